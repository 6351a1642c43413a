/*
 * Covers the start-up paths and the pieces that join them: loading through Abrir, the java1501
 * coordinate window, placing vertices by mouse in graphic mode, the magrada start dialog, and a
 * run of m.main with System.out captured. Results that appear later than the action are waited for
 * with Ventanas.hasta.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Los arranques y las piezas que los unen: Abrir con su filtro, java1501, el ratón del modo gráfico. */
public class ArranqueTest {

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	@Test
	public void mdMuestraLaVentanaYAbrirCargaUnGrafoYRechazaUnDirectorioOUnFicheroMalo() throws Exception {
		JFrame f = Ventanas.principal();
		assertTrue(Ventanas.texto(f).contains("Sin grafos en memoria"));

		Ventanas.menu(f, "Grafo", "Abrir");
		Ventanas.eligeFichero(Ventanas.datos("cuadrado.gra"));
		assertEquals("El grafo ha sido cargado con exito", Ventanas.acepta());
		String info = Ventanas.texto(f);
		assertTrue(info, info.contains("Cuadrado") && info.contains("Número de Aristas: \n4"));
		Ventanas.menu(f, "Grafo", "Abrir");
		Ventanas.eligeFichero(Ventanas.datos("cuadrado.gra"));
		// The same file a second time is refused because a graph with that name is already loaded.
		// Seleccionar still holds only Cuadrado, marked disabled as the current graph.
		assertEquals("java.lang.Exception: Ya hay en memoria un grafo con el nombre Cuadrado", Ventanas.acepta());
		assertEquals("Cuadrado(x) ", GrafoTest.submenu(f, "Seleccionar"));

		Ventanas.menu(f, "Grafo", "Abrir");
		// An empty name under the data folder is expected to reach the directory case.
		Ventanas.eligeFichero(Ventanas.datos(""));
		assertEquals("Has elegido un directorio", Ventanas.acepta());

		// A temporary .gra file holding only a name line must fail the format check. The finally
		// block deletes it even when the assertion fails.
		File malo = File.createTempFile("malo", ".gra");
		try {
			Files.write(malo.toPath(), "nombre Malo\n".getBytes());
			Ventanas.menu(f, "Grafo", "Abrir");
			Ventanas.eligeFichero(malo);
			assertEquals("java.lang.Exception: El formato del fichero no es correcto1", Ventanas.acepta());
		} finally {
			malo.delete();
		}
		// The failed loads leave Cuadrado in place.
		assertTrue(Ventanas.texto(f).contains("Cuadrado"));
	}

	@Test
	public void java1501MuestraLasCoordenadasDelPuntoPulsado() {
		// main runs on the event thread, and ventana then finds the frame by its type.
		Ventanas.enEdt(() -> java1501.main(new String[0]));
		Window w = Ventanas.ventana("java1501", v -> v instanceof java1501);
		ZonaCoordenadas zona = Ventanas.busca((JFrame) w, ZonaCoordenadas.class);
		Ventanas.pincha(zona, 50, 40);
		// hasta polls because the label is set when the zone repaints, after the click has
		// returned.
		Ventanas.hasta("coordenadas", () -> Ventanas.texto((JFrame) w).contains("x = 50, y = 40"));
	}

	@Test
	public void enElModoGraficoLosClicsColocanLosVerticesYUnenUnArco() {
		JFrame f = Ventanas.principal();
		Ventanas.menu(f, "Modo", "Gráfico");
		JDialog modo = Ventanas.modoGrafico();
		Ventanas.menu(modo, "Grafo", "Nuevo");
		JDialog datos = Ventanas.dialogo("Datos del grafo");
		Ventanas.pulsa(datos, "Dirigido");
		// A directed graph with two vertices, which is named Flecha below.
		Ventanas.elige(datos, 0, 2);
		Ventanas.pulsa(datos, "Aceptar");
		Ventanas.responde("Flecha");

		PanelDibujo panel = Ventanas.busca(modo, PanelDibujo.class);
		Ventanas.pincha(panel, 100, 120);
		Ventanas.pincha(panel, 300, 200);
		// Each click places the next vertex at the clicked point: vertex 0 at x 100, and vertex 1
		// at y 200.
		assertEquals(100, panel.grafoActual.dimeVertice(0).coordX);
		assertEquals(200, panel.grafoActual.dimeVertice(1).coordY);
		assertTrue(Ventanas.texto(modo).contains("Inserta arcos en el grafo"));

		// The arc clicks are 12 pixels right of and below each placing click. The click at 600, 20
		// ends arc input.
		Ventanas.pincha(panel, 112, 132);	// el centro del vértice dibujado
		Ventanas.pincha(panel, 312, 212);
		Ventanas.pincha(panel, 600, 20);	// FIN
		Ventanas.menu(modo, "Modo", "Texto");
		Ventanas.hasta("vuelta a la ventana principal", () -> !modo.isShowing());
		String info = Ventanas.texto(f);
		// Back in text mode, the main window shows the graph with its one arc.
		assertTrue(info, info.contains("Flecha") && info.contains("Número de Arcos: \n1"));
	}

	@Test
	public void magradaComienzaYAlCerrarseTermina() {
		// invokeLater defers main to a later event, so enEdt returns without waiting for the
		// dialog that main shows.
		Ventanas.enEdt(() -> SwingUtilities.invokeLater(() -> magrada.main(new String[0])));
		JDialog inicio = (JDialog) Ventanas.ventana("magrada", w -> w instanceof magrada);
		JButton comenzar = Ventanas.busca(inicio, JButton.class, b -> b.getText().trim().equals("Comenzar"));
		// Painting onto a white image lets the test check that the button is drawn, not only
		// present.
		BufferedImage imagen = new BufferedImage(inicio.getWidth(), inicio.getHeight(), BufferedImage.TYPE_INT_RGB);
		Ventanas.enEdt(() -> {
			Graphics g = imagen.getGraphics();
			g.setColor(Color.white);
			g.fillRect(0, 0, imagen.getWidth(), imagen.getHeight());
			inicio.paint(g);
		});
		// convertPoint maps the button's corner into dialog coordinates, which match the image
		// because the dialog paints from its origin.
		Point esquina = SwingUtilities.convertPoint(comenzar, 0, 0, inicio);
		boolean conTexto = false;	// el texto del botón se pinta oscuro
		for (int x = 0; x < comenzar.getWidth(); x++)
			for (int y = 0; y < comenzar.getHeight(); y++)
				conTexto |= new Color(imagen.getRGB(esquina.x + x, esquina.y + y)).getRed() < 100;
		assertTrue("el botón Comenzar se ve", conTexto);
		Ventanas.pulsa(inicio, "Comenzar");
		JFrame f = (JFrame) Ventanas.ventana("ventana principal", w -> w instanceof JFrame);
		assertTrue(Ventanas.texto(f).contains("Sin grafos en memoria"));
		assertFalse(inicio.isShowing());

		Ventanas.enEdt(() -> SwingUtilities.invokeLater(() -> magrada.main(new String[0])));
		// Each new start dialog is told apart from the earlier ones by identity.
		JDialog otro = (JDialog) Ventanas.ventana("magrada", w -> w instanceof magrada && w != inicio);
		// Inside sinSalir the test waits for pidioSalir, here after closing the window and below
		// after pressing Salir.
		Ventanas.sinSalir(() -> {
			Ventanas.cierraVentana(otro);
			Ventanas.hasta("salida al cerrar", () -> Ventanas.pidioSalir);
		});
		Ventanas.enEdt(() -> SwingUtilities.invokeLater(() -> magrada.main(new String[0])));
		JDialog tercero = (JDialog) Ventanas.ventana("magrada", w -> w instanceof magrada && w != inicio && w != otro);
		Ventanas.sinSalir(() -> {
			Ventanas.pulsa(tercero, "Salir");
			Ventanas.hasta("salida con Salir", () -> Ventanas.pidioSalir);
		});
	}

	@Test
	public void mCambiaLaOPorM() {
		java.io.PrintStream antes = System.out;
		java.io.ByteArrayOutputStream salida = new java.io.ByteArrayOutputStream();
		// An autoflushing stream collects what m.main prints. The finally block restores
		// System.out even if main throws.
		System.setOut(new java.io.PrintStream(salida, true));
		try {
			m.main(new String[0]);
		} finally {
			System.setOut(antes);
		}
		// Using lineSeparator keeps the expected text right on any platform.
		assertEquals("Antes: Hola" + System.lineSeparator() + "Despues: Hmla" + System.lineSeparator(), salida.toString());
	}
}
