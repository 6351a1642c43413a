import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

//------------------------------------------------------
//   Clase DialogVerArcos    VENTANA PARA VER ARCOS 
//------------------------------------------------------

class DialogVerArcos
{

	//------------- ATRIBUTOS --------------------------

	JDialog dialVerArcos;   // Diálogo
	private JPanel panelMostrar;  // Panel para Mostrar
	private JPanel panelSalida;     // Panel de salida
	private JButton botonAceptar;   // Botones Aceptar
	private JTextArea areaMostrar;  // Area de Texto para mostrar los arcos
	private JScrollPane scroll;     // Panel
	private int cont;
	private TGrafo refAMiGrafo; // Referencia al objeto TGrafo
	private TArco auxArco;
	private String cadAux;


	//--------------------------------------------------
	//  DialogVerArcos(frame, Grafo)
	//    Constructor de la clase 
	public DialogVerArcos( JFrame frame, TGrafo refGrafo )
	{ 
		refAMiGrafo = refGrafo;
		dialVerArcos = new JDialog(frame,
				" Mostrar Arcos del Grafo",
				true);

		panelMostrar = new JPanel();
		// 10 rows by 46 columns sets the preferred size of the text shown inside the scroll pane.
		areaMostrar = new JTextArea( 10, 46 );
		areaMostrar.setEditable(false);
		scroll = new JScrollPane();
		panelSalida = new JPanel();
		botonAceptar = new JButton( "Aceptar" );
		// Null layout: both panels are placed by bounds, with the exit panel below the listing at
		// y=250.
		dialVerArcos.getContentPane().setLayout(null);
		dialVerArcos.setBounds( 120, 80, 400, 320 );  // fijar el tamaño del diálogo
		panelMostrar.setBorder( new TitledBorder(" Arcos del grafo ") );
		panelMostrar.setBounds( 7, 10, 380, 235 );

		// Para que siempre aparezca la barra vertical
		scroll.setVerticalScrollBarPolicy
		(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// Para que siempre aparezca la barra horizontal
		scroll.setHorizontalScrollBarPolicy
		(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		// One line per arc. For example, arc 3 from A to B with weight 5 gives "N 3 : A-B   Peso:
		// 5  ". Unnamed vertices show their numbers, and the weight part appears only in weighted
		// graphs. With no arcs the area stays empty.
		for(cont=0; cont<refAMiGrafo.getNumArcos(); cont++)
		{
			auxArco = refAMiGrafo.dameArco(cont);  
			// cont-esimo arco
			if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
				cadAux = new String("N "+auxArco.numArco+" : "+
						auxArco.verticeO.nombreVertice +"-"+
						auxArco.verticeD.nombreVertice );
			else
				cadAux = new String("N "+auxArco.numArco+" : "+
						auxArco.verticeO.numVertice +"-"+
						auxArco.verticeD.numVertice );
			if ( refAMiGrafo.getPonderado() )
				cadAux = cadAux+"   Peso: "+auxArco.peso + "  ";
			cadAux = cadAux + "\n";
			areaMostrar.append(cadAux); // Línea a la areaMostrar
		}
		// The area becomes the viewport's view, so a long listing scrolls inside the fixed 380x235
		// panel.
		scroll.getViewport().add(areaMostrar);
		panelMostrar.add(scroll);
		dialVerArcos.getContentPane().add(panelMostrar);
		panelSalida.setBounds( 12, 250, 388, 40 );
		// Botón Aceptar
		botonAceptar.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dialVerArcos.setVisible(false);
			} // actionPerformed
		} );

		panelSalida.add(botonAceptar);
		dialVerArcos.getContentPane().add(panelSalida);
		dialVerArcos.setResizable(false);
		// Modal: blocks here until Aceptar or the close box hides the dialog.
		dialVerArcos.setVisible(true);
		dialVerArcos.addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						dialVerArcos.setVisible( false );
					} // windowClosing
				}); // WindowAdapter
	} // DialogVerArcos()

} // Fin de la clase DialogVerArcos
