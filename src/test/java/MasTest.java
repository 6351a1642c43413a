/*
 * Drives the main window's Más... menu. One test switches the look and feel through Aspecto and
 * checks that asking for Windows leaves Motif in place and only prints a notice to standard
 * output. The other opens Acerca de and checks its logo and text. The @After step disposes every
 * window and restores Metal, because the look and feel is global to the JVM and would otherwise
 * carry into later tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

/** El menú Más... de la ventana principal. */
public class MasTest {

	@After
	public void cierra() throws Exception {
		Ventanas.cierraTodo();
		Ventanas.enEdt(() -> {
			try {
				UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	@Test
	public void aspectoMotifYWindowsFueraDeWindows() {
		JFrame f = Ventanas.principal();
		Ventanas.menu(f, "Más...", "Aspecto", "Motif");
		Ventanas.hasta("aspecto Motif", () -> "CDE/Motif".equals(UIManager.getLookAndFeel().getName()));
		// System.out is swapped for an auto-flushing buffer so the printed notice can be awaited.
		// The finally restores it even when the wait times out.
		PrintStream antes = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida, true));
		try {
			Ventanas.menu(f, "Más...", "Aspecto", "Windows");
			Ventanas.hasta("aviso", () -> salida.toString().contains("No he podido poner el windows"));
		} finally {
			System.setOut(antes);
		}
		// The failed switch must leave the previous look and feel untouched.
		assertEquals("CDE/Motif", UIManager.getLookAndFeel().getName());
		Ventanas.menu(f, "Más...", "Aspecto", "Metal");
		Ventanas.hasta("aspecto Metal", () -> "Metal".equals(UIManager.getLookAndFeel().getName()));
	}

	@Test
	public void acercaDeMuestraElLogo() {
		JFrame f = Ventanas.principal();
		Ventanas.menu(f, "Más...", "Acerca de");
		JDialog acerca = Ventanas.dialogo(" Acerca De");
		// The logo is the first button found in the dialog that carries an icon.
		JButton logo = Ventanas.busca(acerca, JButton.class, b -> b.getIcon() != null);
		assertEquals(300, ((ImageIcon) logo.getIcon()).getIconWidth());
		assertTrue(Ventanas.texto(acerca).contains("Departamento Ficticio"));
		Ventanas.pulsa(acerca, "Aceptar");
		// Aceptar closes the dialog asynchronously, so its closing is polled.
		Ventanas.hasta("cierre", () -> !acerca.isShowing());
	}
}
