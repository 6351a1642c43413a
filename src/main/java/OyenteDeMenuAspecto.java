/*
 * Switches the Swing look and feel from the aspecto menu. actionPerformed reads the clicked item's
 * text. For Metal, Motif or Windows it installs that look and feel, disables the menu component at
 * index 0, 1 or 2 respectively and enables the other two. It then refreshes the frame's whole
 * component tree so the change shows at once.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

class OyenteDeMenuAspecto implements ActionListener {
	private String cadenaLeida;
	private JFrame refAFrame;
	private JMenu refAAspecto;

	OyenteDeMenuAspecto(JFrame frame, JMenu aspecto) {
		refAFrame = frame;
		refAAspecto = aspecto;
	}

	public void actionPerformed(ActionEvent e) {
		// The cast sits outside every try, so a source that is not a JMenuItem throws here; text
		// matching none of the three names changes nothing.
		cadenaLeida = ((JMenuItem) e.getSource()).getText();

		if (cadenaLeida.equals("Metal")) {
			try {

				// If this throws, control reaches the catch before any enabled state changes, so
				// the menu still reflects the previous look.
				UIManager
						.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
				refAAspecto.getMenuComponent(0).setEnabled(false);
				refAAspecto.getMenuComponent(1).setEnabled(true);
				refAAspecto.getMenuComponent(2).setEnabled(true);
				SwingUtilities.updateComponentTreeUI(refAFrame);
				refAFrame.validate();

			} catch (Exception ex) {
				System.out.println("No he podido poner el Metal");
			}
		}

		if (cadenaLeida.equals("Motif")) {
			try {

				UIManager
						.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
				refAAspecto.getMenuComponent(0).setEnabled(true);
				refAAspecto.getMenuComponent(1).setEnabled(false);
				refAAspecto.getMenuComponent(2).setEnabled(true);
				SwingUtilities.updateComponentTreeUI(refAFrame);
				refAFrame.validate();

			} catch (Exception ex) {
				System.out.println("No he podido poner el Motif");
			}
		}

		if (cadenaLeida.equals("Windows")) {
			try {

				UIManager
						.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
				refAAspecto.getMenuComponent(0).setEnabled(true);
				refAAspecto.getMenuComponent(1).setEnabled(true);
				refAAspecto.getMenuComponent(2).setEnabled(false);
				SwingUtilities.updateComponentTreeUI(refAFrame);
				refAFrame.validate();

			} catch (Exception ex) {
				System.out.println("No he podido poner el windows");
			}
		}

	}
}
