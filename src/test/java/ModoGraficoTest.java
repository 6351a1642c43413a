/*
 * Exercises the graphic-mode dialog reached through Modo > Gráfico: its Grafo menu (new, open,
 * select, delete, save, vertex names, exit), editing vertices, edges and arcs with mouse clicks on
 * PanelDibujo, and Fleury's algorithm traced by clicks. It also supplies the helpers
 * ModoGraficoCalculosTest relies on: entering the mode with a file, clicking a vertex at its
 * stored coordinates, ending a mouse mode, and rendering the panel into an image to test the pixel
 * colors of vertex discs and edge lines. Results are checked directly through the panel's fields,
 * and @After disposes every window so each test starts clean.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/** Modo > Gráfico: la ventana de dibujo, sus menús y el ratón sobre el PanelDibujo. */
public class ModoGraficoTest {

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	/** Entra en el modo gráfico con el grafo actual, que se coloca en círculo. */
	static JDialog entra(JFrame f) {
		Ventanas.menu(f, "Modo", "Gráfico");
		// The selection dialog is accepted with the graph it preselects, which makes the current
		// graph the one drawn.
		Ventanas.pulsa(Ventanas.dialogo("Seleccionar Grafo"), "OK");
		Ventanas.acepta();
		Ventanas.responde("No");
		// The mode dialog is found as the showing JDialog that has a menu bar.
		return Ventanas.modoGrafico();
	}

	@Test
	public void nuevoDistribuidoUniformementeDaPuntoATodosLosVertices() {
		JFrame f = Ventanas.principal();
		Ventanas.menu(f, "Modo", "Gráfico");
		JDialog modo = Ventanas.modoGrafico();
		Ventanas.menu(modo, "Grafo", "Nuevo");
		JDialog datos = Ventanas.dialogo("Datos del grafo");
		// From here on, uncaught exceptions on the event thread are recorded, and the list must
		// stay empty at the end.
		java.util.List<Throwable> errores = Ventanas.errores();
		// The first combo box sets 19 vertices.
		Ventanas.elige(datos, 0, 19);
		Ventanas.pulsa(datos, "Nombrar");
		Ventanas.responde(null); // Cancelar en el primer vértice no cambia nada
		// Distribuir uniformemente gives coordinates to all 19 vertices, which numVerticesConCoord
		// must then count.
		Ventanas.pulsa(datos, "Distribuir uniformemente");
		Ventanas.pulsa(datos, "Aceptar");
		Ventanas.responde(null); // Cancelar el nombre del grafo vuelve a los datos
		Ventanas.pulsa(datos, "Aceptar");
		Ventanas.responde("Diecinueve");
		Ventanas.hasta("título", () -> modo.getTitle().endsWith("Diecinueve"));
		PanelDibujo panel = Ventanas.busca(modo, PanelDibujo.class);
		assertEquals(19, panel.estado.numVerticesConCoord);
		for (int i = 0; i < 19; i++) {
			TVertice v = panel.grafoActual.dimeVertice(i);
			// Each vertex lies within 2 pixels of a circle of radius 165 around (310, 173).
			assertEquals(165, Math.hypot(v.coordX - 310, v.coordY - 173), 2);
		}
		assertEquals("[]", errores.toString());
	}

	@Test
	public void trasBorrarUnGrafoGuardarTodosLosGraba() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		// A second graph is loaded so that one remains after Tres is deleted.
		Ventanas.abre(f, "tres.gra");
		JDialog modo = entra(f);
		Ventanas.menu(modo, "Grafo", "Borrar");
		JDialog borrar = Ventanas.dialogo("Borrar Grafo");
		Ventanas.elige(borrar, 0, "Tres");
		Ventanas.pulsa(borrar, "OK");
		assertEquals("Has borrado el grafo: Tres", Ventanas.acepta());
		Ventanas.menu(modo, "Grafo", "Guardar", "Todos los grafos");
		// Save-all writes the remaining graph to this file. The finally removes it even if the
		// message check fails.
		File escrito = new File("c:\\magrada\\grafos\\Cuadrado.gra");
		try {
			assertEquals("Todos los grafos han sido grabados", Ventanas.acepta());
		} finally {
			escrito.delete();
		}
	}

	/** Pincha en el centro del vértice con ese número. */
	static void pinchaVertice(PanelDibujo panel, int numero) {
		// The stored coordinates are the disc's top-left corner, so +12 on each axis lands near
		// its middle. colorDe's +4 near the left edge relies on the same origin.
		TVertice v = panel.grafoActual.dimeVerticePorNumero(numero);
		Ventanas.pincha(panel, v.coordX + 12, v.coordY + 12);
	}

	static void fin(PanelDibujo panel) {
		// (600, 20) lies outside the circle of radius 165 around (310, 173) where the vertices are
		// placed, so this click ends the current mouse mode without hitting a vertex.
		Ventanas.pincha(panel, 600, 20);
	}

	/** Abre el fichero en la ventana principal y entra con él en el modo gráfico. */
	static PanelDibujo entraCon(String fichero) {
		return Ventanas.busca(entra(Ventanas.principalCon(fichero)), PanelDibujo.class);
	}

	static JDialog modo(PanelDibujo panel) {
		// The dialog is read from the panel's own field instead of being searched among the
		// windows.
		return panel.dialogModoGraf;
	}

	/** El dibujo del panel tal como se ve ahora. */
	static BufferedImage dibujo(PanelDibujo panel) {
		// Painting runs on the event thread into an RGB image of the panel's size, so the capture
		// matches the panel's current state.
		BufferedImage img = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		Ventanas.enEdt(() -> panel.paint(img.getGraphics()));
		return img;
	}

	/** El color del disco del vértice con ese número, junto a su borde izquierdo. */
	static Color colorDe(PanelDibujo panel, BufferedImage img, int numero) {
		TVertice v = panel.grafoActual.dimeVerticePorNumero(numero);
		// Samples the pixel 4 to the right of and 13 below the stored corner, which is inside the
		// disc.
		return new Color(img.getRGB(v.coordX + 4, v.coordY + 13));
	}

	/** Si la línea del vértice a al b tiene ese color a un tercio del camino. */
	static boolean lineaDeColor(PanelDibujo panel, BufferedImage img, int a, int b, Color c) {
		TVertice va = panel.grafoActual.dimeVerticePorNumero(a), vb = panel.grafoActual.dimeVerticePorNumero(b);
		// The point lies three tenths of the way from a's centre (+13) toward b. For example, a at
		// (100, 100) and b at (200, 100) give x = 100 + 13 + 30 = 143 and y = 113.
		int x = va.coordX + 13 + (vb.coordX - va.coordX) * 3 / 10, y = va.coordY + 13 + (vb.coordY - va.coordY) * 3 / 10;
		// The 5×5 search around that point accepts a line that passes a pixel or two away from the
		// computed spot.
		for (int i = -2; i <= 2; i++)
			for (int j = -2; j <= 2; j++)
				if (img.getRGB(x + i, y + j) == c.getRGB()) return true;
		return false;
	}

	@Test
	public void fleuryPinchadoEnUnDigrafoConArcosEnAmbosSentidos() {
		JFrame f = Ventanas.principalCon("idayvuelta.gra");
		JDialog modo = entra(f);
		PanelDibujo panel = Ventanas.busca(modo, PanelDibujo.class);
		Ventanas.menu(modo, "Algoritmos", "Fleury");
		// The route 3, 2, 1, 2, 3 uses arcs 3>2, 2>1, 1>2 and 2>3, after which the program still
		// asks for the next vertex.
		for (int v : new int[] {3, 2, 1, 2, 3})
			pinchaVertice(panel, v);
		assertTrue(Ventanas.texto(modo).contains("Selecciona el siguiente vértice"));
		// Going on to 4 uses the last arc, 3>4, and completes the path.
		pinchaVertice(panel, 4);
		assertEquals("Enhorabuena, has finalizado correctamente el Camino", Ventanas.acepta());
		// The listed route, with its "N " prefixes removed, is checked against the five arcs.
		String ruta = Ventanas.texto(Ventanas.dialogo(" Algoritmo de Fleury")).replace("N ", "");
		AlgoritmosTest.usaCadaArcoUnaVez(ruta, "2>3", "2>1", "3>2", "1>2", "3>4");
	}

	@Test
	public void abrirCargaYColocaEnCirculoYRechazaUnDirectorio() {
		JFrame f = Ventanas.principal();
		Ventanas.menu(f, "Modo", "Gráfico");
		JDialog modo = Ventanas.modoGrafico();
		Ventanas.menu(modo, "Grafo", "Abrir");
		// The data folder itself is chosen, and it is refused with a message.
		Ventanas.eligeFichero(Ventanas.datos(""));
		assertEquals("Has elegido un directorio", Ventanas.acepta());
		Ventanas.menu(modo, "Grafo", "Abrir");
		Ventanas.eligeFichero(Ventanas.datos("tres.gra"));
		Ventanas.responde("No");
		assertEquals("El grafo ha sido cargado con exito", Ventanas.acepta());
		assertTrue(modo.getTitle().endsWith("Tres"));
		Ventanas.menu(modo, "Grafo", "Abrir");
		Ventanas.eligeFichero(Ventanas.datos("tres.gra"));
		// A second load of the same file fails because the name Tres is already in memory. The
		// message shows the exception's toString.
		assertEquals("java.lang.Exception: Ya hay en memoria un grafo con el nombre Tres", Ventanas.acepta());
		PanelDibujo panel = Ventanas.busca(modo, PanelDibujo.class);
		// 475 is 310 + 165, the rightmost point of the circle checked in the Nuevo test.
		assertEquals(475, panel.grafoActual.dimeVertice(0).coordX);
		// With no algorithm run, vertex 3's disc is drawn black.
		assertEquals(Color.black, colorDe(panel, dibujo(panel), 3));
	}

	@Test
	public void seleccionarOtroGrafo() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.abre(f, "tres.gra");
		JDialog modo = entra(f);
		assertTrue(modo.getTitle().endsWith("Cuadrado"));
		Ventanas.menu(modo, "Grafo", "Seleccionar");
		JDialog seleccionar = Ventanas.dialogo("Seleccionar Grafo");
		Ventanas.elige(seleccionar, 0, "Tres");
		Ventanas.pulsa(seleccionar, "OK");
		assertEquals("Has seleccionado el grafo: Tres", Ventanas.acepta());
		Ventanas.responde("No");
		Ventanas.hasta("título", () -> modo.getTitle().endsWith("Tres"));
		// Tres has 3 vertices, and all of them are placed once it becomes current.
		assertEquals(3, Ventanas.busca(modo, PanelDibujo.class).estado.numVerticesConCoord);
	}

	@Test
	public void guardarElGrafoActualConSusCoordenadas() throws Exception {
		PanelDibujo panel = entraCon("tres.gra");
		// A unique temporary name is reserved and its file deleted. The program saves to that path
		// plus .gra, which is the file checked and then removed.
		File destino = File.createTempFile("dibujo", "");
		destino.delete();
		File escrito = new File(destino.getPath() + ".gra");
		Ventanas.menu(modo(panel), "Grafo", "Guardar", "Grafo actual");
		Ventanas.eligeFichero(destino);
		try {
			assertEquals("El grafo Tres ha sido grabado con exito en: " + escrito.getPath(), Ventanas.acepta());
			TGrafo leido = new TGrafo(escrito);
			// Reading the file back shows the coordinates were saved, with vertex 0 still at x =
			// 475.
			assertTrue(leido.getVertsConCoordenadas());
			assertEquals(475, leido.dimeVertice(0).coordX);
		} finally {
			escrito.delete();
		}
	}

	@Test
	public void verticesConNombreCambiaElDibujo() {
		PanelDibujo panel = entraCon("dag.gra");
		BufferedImage sinNombres = dibujo(panel);
		Ventanas.menu(modo(panel), "Grafo", "Vértices con nombre");
		// Rendering is repeated until any pixel differs from the capture taken before names were
		// turned on.
		Ventanas.hasta("nombres dibujados", () -> {
			BufferedImage conNombres = dibujo(panel);
			for (int x = 0; x < conNombres.getWidth(); x++)
				for (int y = 0; y < conNombres.getHeight(); y++)
					if (conNombres.getRGB(x, y) != sinNombres.getRGB(x, y)) return true;
			return false;
		});
	}

	@Test
	public void salirOfreceGuardarYTermina() {
		PanelDibujo panel = entraCon("tres.gra");
		// System.exit is intercepted so the test JVM keeps running, and Ventanas.pidioSalir
		// records the attempt.
		Ventanas.sinSalir(() -> {
			Ventanas.menu(modo(panel), "Grafo", "Salir");
			// Declining the save offer lets the exit go ahead.
			assertEquals("Deseas guardar los grafos que tienes ahora en memoria?", Ventanas.responde("No, gracias!"));
			Ventanas.hasta("salida", () -> Ventanas.pidioSalir);
		});
	}

	@Test
	public void modificarVerticesConElRaton() {
		PanelDibujo panel = entraCon("tres.gra");
		JDialog modo = modo(panel);
		Ventanas.menu(modo, "Grafo", "Modificar", "Agregar Vértices");
		// A click at (300, 160) in add mode creates vertex 4 in Tres.
		Ventanas.pincha(panel, 300, 160);
		assertEquals(4, panel.grafoActual.getNumVertices());
		Ventanas.menu(modo, "Cálculos básicos", "Grado", "De un Vértice");
		// While adding is still active, a degree request only shows a notice in the dialog's text.
		assertTrue(Ventanas.texto(modo).contains("Acaba de agregar nuevos vértices antes de  pedir el grado"));
		fin(panel);
		Ventanas.menu(modo, "Grafo", "Modificar", "Recolocar Vértices");
		// Recolocar takes the clicked vertex 4 and moves it to the next click, so coordY then
		// records 250.
		pinchaVertice(panel, 4);
		Ventanas.pincha(panel, 330, 250);
		fin(panel);
		assertEquals(250, panel.grafoActual.dimeVerticePorNumero(4).coordY);
		Ventanas.menu(modo, "Grafo", "Modificar", "Renombrar Vértices");
		// The first prompt is cancelled and the second one sets the name, so only the second click
		// renames the vertex.
		pinchaVertice(panel, 4);
		Ventanas.responde(null);	// Cancelar deja el nombre que tenía
		pinchaVertice(panel, 4);
		Ventanas.responde("Nuevo");
		fin(panel);
		assertEquals("Nuevo", panel.grafoActual.dimeVerticePorNumero(4).nombreVertice);
		Ventanas.menu(modo, "Grafo", "Modificar", "Eliminar Vértices");
		pinchaVertice(panel, 1);
		fin(panel);
		// Deleting vertex 1 leaves 3 of the 4 vertices.
		assertEquals(3, panel.grafoActual.getNumVertices());
		assertEquals(0, panel.grafoActual.getNumAristas());	// las dos aristas tocaban el vértice 1
	}

	@Test
	public void agregarYEliminarAristasConPeso() {
		PanelDibujo panel = entraCon("cuadrado.gra");
		JDialog modo = modo(panel);
		Ventanas.menu(modo, "Grafo", "Modificar", "Agregar Aristas");
		pinchaVertice(panel, 1);
		pinchaVertice(panel, 4);
		// A negative weight is rejected with a notice, and the weight is asked for again.
		Ventanas.responde("-2");
		assertEquals("Recuerda: coloca sólo números enteros no negativos", Ventanas.acepta());
		Ventanas.responde("7");
		fin(panel);
		// Indices 0 and 3 hold vertices 1 and 4, the two clicked ends.
		assertEquals(7, panel.grafoActual.dimePesoArista(panel.grafoActual.dimeVertice(0), panel.grafoActual.dimeVertice(3)));
		Ventanas.menu(modo, "Grafo", "Modificar", "Eliminar Aristas");
		pinchaVertice(panel, 1);
		pinchaVertice(panel, 2);
		fin(panel);
		// cuadrado.gra starts with 4 edges. Adding 1-4 and removing 1-2 leaves 4.
		assertEquals(4, panel.grafoActual.getNumAristas());
		assertEquals(0, panel.grafoActual.numAristasEntreEstosVertices(panel.grafoActual.dimeVertice(0), panel.grafoActual.dimeVertice(1)));
	}

	@Test
	public void agregarYEliminarArcos() {
		PanelDibujo panel = entraCon("ciclo.gra");
		JDialog modo = modo(panel);
		Ventanas.menu(modo, "Grafo", "Modificar", "Agregar Arcos");
		pinchaVertice(panel, 2);
		pinchaVertice(panel, 3);
		fin(panel);
		// ciclo.gra has 3 arcs, and adding 2→3 makes 4.
		assertEquals(4, panel.grafoActual.getNumArcos());
		Ventanas.menu(modo, "Grafo", "Modificar", "Eliminar Arcos");
		// Arcs are directed: there is no 2→1, so that pair is refused, and 1→2 is removed instead.
		pinchaVertice(panel, 2);
		pinchaVertice(panel, 1);
		assertEquals(" Entre los vértices especificados no hay ningún arco", Ventanas.acepta());
		pinchaVertice(panel, 1);
		pinchaVertice(panel, 2);
		fin(panel);
		assertEquals(3, panel.grafoActual.getNumArcos());
		assertEquals(0, panel.grafoActual.numArcosEntreEstosVertices(panel.grafoActual.dimeVertice(0), panel.grafoActual.dimeVertice(1)));
	}

	@Test
	public void fleuryPinchadoEnUnNoDirigidoNoDejaCruzarUnPuente() {
		PanelDibujo panel = entraCon("pajarita.gra");
		Ventanas.menu(modo(panel), "Algoritmos", "Fleury");
		// After 1, 2, 3, taking edge 3-1 would leave vertex 1 cut off from the unused edges, so
		// Fleury refuses it.
		for (int v : new int[] {1, 2, 3, 1})
			pinchaVertice(panel, v);
		assertEquals("Esa arista no se puede quitar porque aumentaría el número de componentes conexas. Elige otra", Ventanas.acepta());
		// Continuing from 3 through 4 and 5 back to 3 and then 1 uses every edge and closes the
		// tour.
		for (int v : new int[] {4, 5, 3, 1})
			pinchaVertice(panel, v);
		assertEquals("Enhorabuena, has finalizado correctamente el Tour", Ventanas.acepta());
		// The recorded order lists every visit, starting and ending at vertex 1.
		assertTrue(Ventanas.texto(Ventanas.dialogo(" Algoritmo de Fleury")).startsWith("N 1\nN 2\nN 3\nN 4\nN 5\nN 3\nN 1\n"));
	}
}
