import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Pequeña aplicación que contiene una ZonaCoordenadas y muestra las
 * coordenadas del punto que se ha pulsado en ella.
 */
class java1501 extends JFrame {

	JLabel etiqCoor = new JLabel(" Pulsa en la zona");

	public java1501() {
		super(" Coordenadas");
		getContentPane().add(new ZonaCoordenadas(this), BorderLayout.CENTER);
		getContentPane().add(etiqCoor, BorderLayout.SOUTH);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
		setVisible(true);
	}

	// ZonaCoordenadas llama a este método cada vez que se repinta con un punto
	public void presentaCoor(Point p) {
		etiqCoor.setText(" x = " + p.x + ", y = " + p.y);
	}

	public static void main(String args[]) {
		new java1501();
	}
}
