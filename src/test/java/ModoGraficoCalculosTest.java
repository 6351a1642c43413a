/*
 * Runs each entry of the graphic mode's Cálculos básicos and Algoritmos menus on a small graph
 * file and checks the result where it shows up: a message box, a result dialog read through
 * CalculosTest.lee, the status text of the mode dialog, or pixels of a fresh rendering of the
 * PanelDibujo. The static helpers delegate to ModoGraficoTest so each test only passes the panel
 * around. Every test opens its own main window with its file, and @After disposes all windows so
 * no dialog survives into the next test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/** Los cálculos y algoritmos del modo gráfico, cada uno mostrado en el dibujo o en su ventana. */
public class ModoGraficoCalculosTest {

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	/**
	 * Opens the file in a new main window, enters graphic mode and returns the drawing panel.
	 */
	static PanelDibujo entraCon(String fichero) {
		return ModoGraficoTest.entraCon(fichero);
	}

	/**
	 * Menu paths are resolved on the graphic-mode dialog that owns the panel, not on the main
	 * window.
	 */
	static void menu(PanelDibujo panel, String... ruta) {
		Ventanas.menu(ModoGraficoTest.modo(panel), ruta);
	}

	/**
	 * Renders the panel anew on each call, so the color reflects everything painted so far.
	 */
	static Color color(PanelDibujo panel, int numero) {
		return ModoGraficoTest.colorDe(panel, ModoGraficoTest.dibujo(panel), numero);
	}

	/**
	 * Gathers every label, text area and table of the mode dialog, so status messages can be
	 * matched with contains.
	 */
	static String estado(PanelDibujo panel) {
		return Ventanas.texto(ModoGraficoTest.modo(panel));
	}

	@Test
	public void gradoDeUnVerticePinchadoYDeTodos() {
		PanelDibujo panel = entraCon("lazo.gra");
		// De un Vértice then waits for a click. Vertex 1 of lazo.gra has a loop, which counts 2,
		// plus two edges, giving degree 4.
		menu(panel, "Cálculos básicos", "Grado", "De un Vértice");
		ModoGraficoTest.pinchaVertice(panel, 1);
		assertEquals("El vértice seleccionado tiene grado 4", Ventanas.acepta());
		// fin clicks away from the vertices to end the per-vertex mode before the next menu entry
		// is chosen.
		ModoGraficoTest.fin(panel);
		menu(panel, "Cálculos básicos", "Grado", "De todos los vértices");
		// Each row ends with three spaces and a newline, so the expected text must keep that exact
		// layout.
		assertTrue(CalculosTest.lee(" Grado de los Vértices").contains("N 1   Grado: 4   \nN 2   Grado: 2   \n"));
	}

	@Test
	public void matricesDeAdyacenciaYPesos() {
		PanelDibujo panel = entraCon("cuadrado.gra");
		menu(panel, "Cálculos básicos", "Matriz de Adyacencia");
		// Missing adjacencies print as CERO. Row 1 shows vertex 1 joined to 2 and 3, and row 2
		// shows vertex 2 joined to 1 and 4.
		assertTrue(CalculosTest.lee(" Matriz de Adyacencia").contains("CERO 1 1 CERO \n1 CERO CERO 1 \n"));
		menu(panel, "Cálculos básicos", "Matriz de Pesos");
		// Missing edges print as INFINITO. Edge 1-2 weighs 4, 1-3 weighs 9 and 2-4 weighs 2, which
		// match the edges Kruskal picks below.
		assertTrue(CalculosTest.lee(" Matriz de Pesos").contains("INFINITO 4 9 INFINITO \n4 INFINITO INFINITO 2 \n"));
	}

	@Test
	public void simpleCiclicoCompletoYConexo() {
		PanelDibujo panel = entraCon("ciclo.gra");
		menu(panel, "Cálculos básicos", "Grafo...", "Simple");
		assertEquals("El grafo es SIMPLE", Ventanas.acepta());
		menu(panel, "Cálculos básicos", "Grafo...", "Cíclico");
		// ciclo.gra is a digraph in which 3 and 4 form one strong component, so the cycle reported
		// runs through vertex 3.
		assertEquals("El grafo es CÍCLICO. El vértice 3 aparece en un ciclo", Ventanas.acepta());
		menu(panel, "Cálculos básicos", "Grafo...", "Completo");
		assertEquals("El grafo NO es COMPLETO, ya que no existe ningún arco del vértice 1 al vértice 3", Ventanas.acepta());
		menu(panel, "Cálculos básicos", "Grafo...", "Conexo");
		// The closure computed in the Warshall test leaves {1, 2} and {3, 4} unjoined, so there
		// are two components.
		assertEquals("El grafo NO es CONEXO, ya que tiene más de una componente conexa", Ventanas.acepta());
	}

	@Test
	public void grafoNoDirigidoAsociadoYArbolGenerador() {
		PanelDibujo panel = entraCon("idayvuelta.gra");
		JDialog modo = ModoGraficoTest.modo(panel);
		menu(panel, "Cálculos básicos", "Grafo No Dirigido Asociado");
		// The first name matches the graph already loaded, so it is refused as repeated and the
		// name is asked for again.
		Ventanas.responde("IdaYVuelta");
		assertEquals("Nombre repetido", Ventanas.acepta());
		Ventanas.responde(null); // Cancelar pide el nombre otra vez
		// After Cancel the name counts as incorrect, and a third prompt follows.
		assertEquals("Nombre incorrecto", Ventanas.acepta());
		Ventanas.responde("Asociado");
		Ventanas.acepta();
		// The new graph becomes the current one, which shows in the mode dialog's title.
		Ventanas.hasta("título", () -> modo.getTitle().endsWith("Asociado"));
		// The five arcs of idayvuelta.gra yield five edges in the associated undirected graph.
		assertEquals(5, panel.grafoActual.getNumAristas());
		menu(panel, "Cálculos básicos", "Un Árbol Generador Asociado");
		Ventanas.responde(null);
		assertEquals("Nombre incorrecto", Ventanas.acepta());
		Ventanas.responde("Arbol");
		Ventanas.acepta();
		Ventanas.hasta("título", () -> modo.getTitle().endsWith("Arbol"));
		// A spanning tree of the four vertices has 3 edges.
		assertEquals(3, panel.grafoActual.getNumAristas());
	}

	@Test
	public void grafosIsomorfosTrasBorrarUnVerticeConElRaton() {
		// Both graphs are loaded and Tres is made current from the main window before graphic mode
		// is entered.
		JFrame f = Ventanas.principalCon("tres.gra");
		Ventanas.abre(f, "camino.gra");
		Ventanas.menu(f, "Grafo", "Seleccionar", "Tres");
		Ventanas.acepta();
		PanelDibujo panel = Ventanas.busca(ModoGraficoTest.entra(f), PanelDibujo.class);
		menu(panel, "Grafo", "Seleccionar");
		JDialog seleccionar = Ventanas.dialogo("Seleccionar Grafo");
		Ventanas.elige(seleccionar, 0, "Camino");
		Ventanas.pulsa(seleccionar, "OK");
		Ventanas.acepta();
		// Camino is selected inside graphic mode and becomes the panel's current graph.
		Ventanas.responde("No");
		// Removing vertex 3 of Camino leaves a graph of the same shape as Tres, which the check
		// then confirms.
		menu(panel, "Grafo", "Modificar", "Eliminar Vértices");
		ModoGraficoTest.pinchaVertice(panel, 3);
		ModoGraficoTest.fin(panel);
		menu(panel, "Cálculos básicos", "Grafos Isomorfos");
		JDialog grafos = Ventanas.dialogo(" Grafos Isomorfos");
		Ventanas.elige(grafos, 0, "Camino");
		Ventanas.elige(grafos, 1, "Tres");
		Ventanas.pulsa(grafos, "OK");
		assertEquals("Los grafos seleccionados son ISOMORFOS", Ventanas.acepta());
		// The mapping opens in a second dialog with the same title. It is told apart from the
		// selection dialog by identity.
		String combinacion = Ventanas.texto(Ventanas.ventana("combinación", w -> w instanceof JDialog && w != grafos && " Grafos Isomorfos".equals(((JDialog) w).getTitle())));
		// The remaining vertices 1, 2 and 4 of Camino map onto 2, 1 and 3 of Tres.
		assertTrue(combinacion, combinacion.contains("N 1  <->  N 2\nN 2  <->  N 1\nN 4  <->  N 3"));
	}

	@Test
	public void alcanzablesYQueAlcanzanSeColoreanEnElDibujo() {
		PanelDibujo panel = entraCon("ciclo.gra");
		menu(panel, "Cálculos básicos", "Vértices Alcanzables Desde");
		ModoGraficoTest.pinchaVertice(panel, 1);
		// After clicking vertex 1, vertex 2, which 1 reaches, must take that color, and vertex 3,
		// which 1 cannot reach, stays black.
		assertEquals(new Color(24, 173, 205), color(panel, 2));
		assertEquals(Color.black, color(panel, 3));
		ModoGraficoTest.fin(panel);
		menu(panel, "Cálculos básicos", "Vértices que Alcanzan A");
		ModoGraficoTest.pinchaVertice(panel, 4);
		// Vertex 3 reaches 4, so it is colored. Vertex 1 cannot reach 4 and stays black.
		assertEquals(new Color(118, 153, 218), color(panel, 3));
		assertEquals(Color.black, color(panel, 1));
	}

	@Test
	public void componentesConexasPorPasosYPinchando() {
		PanelDibujo panel = entraCon("dos.gra");
		menu(panel, "Cálculos básicos", "Componentes Conexas", "Por Pasos");
		// Por Pasos shows the R, Q and R×Q matrices one after another before the component list,
		// and each is read in that order.
		CalculosTest.lee(" Matriz de Accesibilidad  (Matriz R)");
		CalculosTest.lee(" Matriz de Acceso  (Matriz Q)");
		CalculosTest.lee(" Matriz de las Componentes Conexas  (Matriz RxQ)");
		// dos.gra splits into the components {1, 3} and {2, 4}.
		assertTrue(CalculosTest.lee(" Componentes Conexas").contains("N 1  ->  {  1  3  }\nN 2  ->  {  2  4  }\n"));
		menu(panel, "Cálculos básicos", "Componentes Conexas", "Pinchando en el grafo");
		ModoGraficoTest.pinchaVertice(panel, 1);
		// Clicking vertex 1 colors its component: vertex 3 shares it and vertex 2 does not.
		assertEquals(new Color(243, 12, 139), color(panel, 3));
		assertEquals(Color.black, color(panel, 2));
	}

	@Test
	public void warshallPorPasosYResultadoFinal() {
		PanelDibujo panel = entraCon("ciclo.gra");
		// Transitive closure of ciclo.gra. Vertex 1 reaches 2, vertex 2 reaches only itself, and
		// vertices 3 and 4 reach each other.
		String cierre = "1 1 CERO CERO \nCERO 1 CERO CERO \nCERO CERO 1 1 \nCERO CERO 1 1 \n";
		menu(panel, "Algoritmos", "Warshall", "Por Pasos");
		// Step mode shows R0 and then one iteration per vertex, four here, before the final
		// result.
		for (String paso : new String[] {"Iteración inicial R0", "Iteración 1", "Iteración 2", "Iteración 3", "Iteración 4"})
			CalculosTest.lee(" Algoritmo de Warshall. " + paso);
		assertTrue(CalculosTest.lee(" Algoritmo de Warshall. Resultado Final").contains(cierre));
		// The direct entry must give the same closure as the step-by-step run.
		menu(panel, "Algoritmos", "Warshall", "Resultado Final");
		assertTrue(CalculosTest.lee(" Algoritmo de Warshall. Resultado Final").contains(cierre));
	}

	@Test
	public void caminosMasCortosResaltadosEnElDibujo() {
		PanelDibujo panel = entraCon("dag.gra");
		menu(panel, "Algoritmos", "Caminos Más Cortos en Grafos Acíclicos", "Renumerar");
		// The renumbering needed for the acyclic ordering swaps the numbers of vertices 2 and 3.
		assertTrue(CalculosTest.lee(" Caminos Más Cortos en Grafos Acíclicos").contains("N 2 ---> 3\nN 3 ---> 2\n"));
		menu(panel, "Algoritmos", "Caminos Más Cortos en Grafos Acíclicos", "Aplicar");
		// The status text is awaited first, so the rendering is taken only after the path has been
		// highlighted.
		Ventanas.hasta("estado", () -> estado(panel).contains("Caminos Más Cortos en Grafos Acíclicos desde el vértice inicial"));
		BufferedImage img = ModoGraficoTest.dibujo(panel);
		// The shortest-path tree from vertex 1 runs 1→3→2→4. Its arcs are drawn white, and the
		// direct arc 1-2 is not.
		assertTrue(ModoGraficoTest.lineaDeColor(panel, img, 1, 3, Color.white));
		assertTrue(ModoGraficoTest.lineaDeColor(panel, img, 3, 2, Color.white));
		assertTrue(ModoGraficoTest.lineaDeColor(panel, img, 2, 4, Color.white));
		assertFalse(ModoGraficoTest.lineaDeColor(panel, img, 1, 2, Color.white));
	}

	@Test
	public void pertResaltaElCaminoCritico() {
		PanelDibujo panel = entraCon("dag.gra");
		menu(panel, "Algoritmos", "Pert", "Renumerar");
		CalculosTest.lee(" Algoritmo de Pert");
		menu(panel, "Algoritmos", "Pert", "Aplicar");
		// Awaiting the status text ensures the critical path is painted before the capture.
		Ventanas.hasta("estado", () -> estado(panel).contains("Camino Crítico del grafo según el algoritmo de Pert"));
		BufferedImage img = ModoGraficoTest.dibujo(panel);
		// The critical path found runs 1→3→4, and arc 2→4 must stay off it.
		assertTrue(ModoGraficoTest.lineaDeColor(panel, img, 1, 3, Color.white));
		assertTrue(ModoGraficoTest.lineaDeColor(panel, img, 3, 4, Color.white));
		assertFalse(ModoGraficoTest.lineaDeColor(panel, img, 2, 4, Color.white));
	}

	@Test
	public void dijkstraDesdeElVerticePinchado() {
		PanelDibujo panel = entraCon("dag.gra");
		menu(panel, "Algoritmos", "Dijkstra");
		ModoGraficoTest.pinchaVertice(panel, 1);
		assertTrue(CalculosTest.lee(" Algoritmo de Dijkstra").contains("3 - - - 4  (2,4)"));
		BufferedImage img = ModoGraficoTest.dibujo(panel);
		// From vertex 1, the shortest route to 2 passes through 3, so 3-2 is highlighted while 3-4
		// is not.
		assertTrue(ModoGraficoTest.lineaDeColor(panel, img, 3, 2, Color.white));
		assertFalse(ModoGraficoTest.lineaDeColor(panel, img, 3, 4, Color.white));
	}

	@Test
	public void floydWarshallPorPasosYEntreDosVerticesPinchados() {
		PanelDibujo panel = entraCon("dag.gra");
		menu(panel, "Algoritmos", "Floyd-Warshall", "Por pasos");
		// Iteration dialogs 1 to 4 each advance with Siguiente Iteración. The fifth shows the
		// final weights.
		for (int i = 1; i <= 4; i++)
			Ventanas.pulsa(Ventanas.dialogo(" Algoritmo de Floyd-Warshall. Iteración número " + i), "Siguiente Iteración");
		JDialog pesos = Ventanas.dialogo(" Algoritmo de Floyd-Warshall. Iteración número 5");
		// Row of vertex 1: INFINITO to itself, 2 to vertex 2, 1 to vertex 3 and 4 to vertex 4.
		assertTrue(Ventanas.texto(pesos).contains("INFINITO 2 1 4 \n"));
		Ventanas.pulsa(pesos, "Aceptar");
		menu(panel, "Algoritmos", "Floyd-Warshall", "Entre dos vértices");
		// Clicking the same vertex twice is refused, and the pair must be picked again.
		ModoGraficoTest.pinchaVertice(panel, 1);
		ModoGraficoTest.pinchaVertice(panel, 1);
		assertEquals("Elige vértices distintos", Ventanas.acepta());
		ModoGraficoTest.pinchaVertice(panel, 1);
		ModoGraficoTest.pinchaVertice(panel, 4);
		// The weight 4 from 1 to 4 matches the matrix row, and the route ends with arc 2-4, which
		// is drawn white.
		assertEquals("Peso del camino entre los vértices solicitados: 4", Ventanas.acepta());
		assertTrue(ModoGraficoTest.lineaDeColor(panel, ModoGraficoTest.dibujo(panel), 2, 4, Color.white));
	}

	@Test
	public void kruskalYPrimDanElPesoDelArbol() {
		PanelDibujo panel = entraCon("cuadrado.gra");
		menu(panel, "Algoritmos", "Kruskal");
		// The picked edges, marked with *, come in weight order 2, 4 and 5.
		assertTrue(CalculosTest.lee(" Algoritmo de Kruskal").contains("{ 2 , 4 } 2 * \n{ 1 , 2 } 4 * \n{ 3 , 4 } 5 * \n"));
		// The total 11 equals 2 + 4 + 5 from the table above.
		assertTrue(estado(panel).contains("Árbol Generador de Mínimo Peso. Peso Total: 11"));
		ModoGraficoTest.fin(panel);
		menu(panel, "Algoritmos", "Prim");
		// Prim starts from the clicked vertex 3 and must reach the same total as Kruskal.
		ModoGraficoTest.pinchaVertice(panel, 3);
		CalculosTest.lee(" Algoritmo de Prim");
		// The total appears in the status only after the Prim dialog has been read, so it is
		// polled.
		Ventanas.hasta("peso de Prim", () -> estado(panel).contains("Algoritmo de Prim. Árbol Generador de Mínimo Peso. Peso Total: 11"));
	}
}
