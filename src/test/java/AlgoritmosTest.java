/*
 * Drives the Algoritmos menu of the main window through the Ventanas helpers. Each test loads a
 * sample graph, follows a menu path, answers the dialogs that follow and checks the text they
 * show. Dialogs are found by title, so each one is accepted or closed before the next one with the
 * same title is looked for. Ventanas.acepta returns the message it accepted, and the tests compare
 * it with the expected text. Ventanas.cierraTodo runs after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/** El menú Algoritmos de la ventana principal. */
public class AlgoritmosTest {

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	@Test
	public void primDesdeElVerticeElegido() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.menu(f, "Algoritmos", "Prim");
		Ventanas.pulsa(Ventanas.dialogo(" Seleccionar Vértice"), "OK");
		Ventanas.pulsa(Ventanas.dialogo(" Algoritmo de Prim"), "Aceptar");
		// The first Prim dialog and the result dialog share a title, so the predicate also
		// requires the text PRIM to pick out the result.
		String arbol = Ventanas.texto(Ventanas.ventana("aristas de Prim", w -> w instanceof JDialog
				&& " Algoritmo de Prim".equals(((JDialog) w).getTitle()) && Ventanas.texto((JDialog) w).contains("PRIM")));
		// On the same file the Kruskal test lists edges weighing 2, 4 and 5, and 2 + 4 + 5 = 11 is
		// the same total.
		assertTrue(arbol, arbol.contains("Peso total de las aristas del árbol generado por PRIM: 11"));
		Ventanas.menu(f, "Algoritmos", "Prim");
		// Closing the selector window instead of pressing OK must give the no-vertex message and
		// not run the algorithm.
		Ventanas.cierraVentana(Ventanas.dialogo(" Seleccionar Vértice"));
		assertEquals("No has elegido ningún vértice", Ventanas.acepta());
	}

	@Test
	public void floydWarshallEntreDosVertices() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.menu(f, "Algoritmos", "Floyd-Warshall", "Entre dos vértices");
		JDialog selector = Ventanas.dialogo(" Seleccionar Vértices");
		// Only the second chooser is set, to vertex 4, so the first keeps its initial entry and
		// the expected path starts at 1.
		Ventanas.elige(selector, 1, Integer.valueOf(4));
		Ventanas.pulsa(selector, "OK");
		// Weight 6 is 4 for edge {1,2} plus 2 for edge {2,4}, matching the weights the Kruskal
		// test shows for this file.
		assertEquals("Camino: 1  2  4  Peso: 6", Ventanas.acepta());
		Ventanas.menu(f, "Algoritmos", "Floyd-Warshall", "Entre dos vértices");
		Ventanas.cierraVentana(Ventanas.dialogo(" Seleccionar Vértices"));
		assertEquals("No has elegido correctamente", Ventanas.acepta());
	}

	/** Una ruta que usa cada arco una vez: consecutivos unidos por un arco distinto cada vez. */
	static void usaCadaArcoUnaVez(String ruta, String... arcos) {
		// Arrays.asList gives a fixed-size list whose remove throws, so the arcs are copied into
		// an ArrayList that can shrink.
		java.util.List<String> quedan = new java.util.ArrayList<>(java.util.Arrays.asList(arcos));
		String[] v = ruta.trim().split("\\s+");
		// Each consecutive pair a, b must remove one "a>b". remove returns false when that arc was
		// never listed or was already used, and the assertion then fails. For example, "1 2 1"
		// with arcs 1>2 and 2>1 removes both.
		for (int i = 1; i < v.length; i++)
			assertTrue(ruta, quedan.remove(v[i - 1] + ">" + v[i]));
		// Leftover arcs mean the route skipped some, so an empty list shows that every arc was
		// walked exactly once.
		assertTrue(ruta, quedan.isEmpty());
	}

	@Test
	public void fleuryEnUnDigrafoConArcosEnAmbosSentidos() {
		JFrame f = Ventanas.principalCon("idayvuelta.gra");
		Ventanas.menu(f, "Algoritmos", "Fleury");
		// Stripping every "N " prefix leaves only vertex numbers separated by line breaks, which
		// the whitespace split accepts.
		String ruta = Ventanas.texto(Ventanas.dialogo(" Algoritmo de Fleury")).replace("N ", "");
		// Both 2>3 and 3>2, and both 1>2 and 2>1, are listed, so the route must treat opposite
		// directions as different arcs.
		usaCadaArcoUnaVez(ruta, "2>3", "2>1", "3>2", "1>2", "3>4");
	}

	@Test
	public void fleuryNoDirigidoEvitaElPuente() {
		JFrame f = Ventanas.principalCon("pajarita.gra");
		Ventanas.menu(f, "Algoritmos", "Fleury");
		assertTrue(Ventanas.texto(Ventanas.dialogo(" Algoritmo de Fleury")).startsWith("N 1\nN 2\nN 3\nN 4\nN 5\nN 3\nN 1\n"));
	}

	@Test
	public void fleuryRechazaCuatroVerticesImpares() {
		JFrame f = Ventanas.principalCon("estrella.gra");
		Ventanas.menu(f, "Algoritmos", "Fleury");
		assertEquals("El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO", Ventanas.acepta());
	}

	@Test
	public void warshallPorPasosYResultadoFinal() {
		JFrame f = Ventanas.principalCon("ciclo.gra");
		// The expected closure has one row per vertex and CERO where there is no path. Vertex 1
		// reaches 1 and 2, vertex 2 reaches only itself, and 3 and 4 reach each other.
		String cierre = "1 1 CERO CERO \nCERO 1 CERO CERO \nCERO CERO 1 1 \nCERO CERO 1 1 \n";
		Ventanas.menu(f, "Algoritmos", "Warshall", "Por Pasos");
		// Step mode shows the initial matrix and then four iterations. Each dialog is accepted by
		// lee before the next one appears.
		for (String paso : new String[] {"Iteración inicial R0", "Iteración 1", "Iteración 2", "Iteración 3", "Iteración 4"})
			CalculosTest.lee(" Algoritmo de Warshall. " + paso);
		// The final dialog reached by stepping must match the direct Resultado Final run below.
		assertTrue(CalculosTest.lee(" Algoritmo de Warshall. Resultado Final").contains(cierre));
		Ventanas.menu(f, "Algoritmos", "Warshall", "Resultado Final");
		assertTrue(CalculosTest.lee(" Algoritmo de Warshall. Resultado Final").contains(cierre));
	}

	@Test
	public void caminosMasCortosEnUnAciclicoConNombres() {
		JFrame f = Ventanas.principalCon("vuelta.gra");
		Ventanas.menu(f, "Algoritmos", "Caminos Más Cortos en Grafos Acíclicos", "Renumerar");
		// vuelta.gra is refused as not acyclic, and then dag.gra is loaded into the same window.
		assertEquals("El grafo NO es ACÍCLICO. Por tanto, no se puede aplicar este algoritmo", Ventanas.acepta());
		Ventanas.abre(f, "dag.gra");
		Ventanas.menu(f, "Algoritmos", "Caminos Más Cortos en Grafos Acíclicos", "Renumerar");
		assertTrue(CalculosTest.lee(" Caminos Más Cortos en Grafos Acíclicos").contains("N 2 ---> 3\nN 3 ---> 2\n"));
		Ventanas.menu(f, "Algoritmos", "Caminos Más Cortos en Grafos Acíclicos", "Aplicar");
		String caminos = CalculosTest.lee(" Algoritmo de Caminos Más Cortos en Grafos Acíclicos");
		// Paths use the names A to D. A to D goes through C and B with weight 4, the same answer
		// the Dijkstra test expects on this file.
		assertTrue(caminos, caminos.contains("De A a B  ->  Camino: A  C  B   Peso: 2  \nDe A a C  ->  Camino: A  C   Peso: 1  \nDe A a D  ->  Camino: A  C  B  D   Peso: 4"));
	}

	@Test
	public void pertDaElCaminoCritico() {
		JFrame f = Ventanas.principalCon("vuelta.gra");
		Ventanas.menu(f, "Algoritmos", "Pert", "Renumerar");
		assertEquals("El grafo NO es ACÍCLICO. Por tanto, no se puede aplicar este algoritmo", Ventanas.acepta());
		Ventanas.abre(f, "dag.gra");
		Ventanas.menu(f, "Algoritmos", "Pert", "Renumerar");
		// The Renumerar result must be accepted before Aplicar, and its text is not checked here.
		CalculosTest.lee(" Algoritmo de Pert");
		Ventanas.menu(f, "Algoritmos", "Pert", "Aplicar");
		String pert = CalculosTest.lee(" Algoritmo de Pert");
		// The critical path A C D weighs 7, which is more than the weight 4 of the shortest A to D
		// path the other tests expect.
		assertTrue(pert, pert.contains("De A a B  ->  Camino: A  B   Peso: 3  \nDe A a C  ->  Camino: A  C   Peso: 1  \nCAMINO CRÍTICO:  De A a D  ->  Camino: A  C  D   Peso: 7"));
	}

	@Test
	public void dijkstraDesdeElVerticeElegido() {
		JFrame f = Ventanas.principalCon("dag.gra");
		Ventanas.menu(f, "Algoritmos", "Dijkstra");
		// As with Prim, closing the selector gives the no-vertex message.
		Ventanas.cierraVentana(Ventanas.dialogo(" Seleccionar Vértice"));
		assertEquals("No has elegido ningún vértice", Ventanas.acepta());
		Ventanas.menu(f, "Algoritmos", "Dijkstra");
		Ventanas.pulsa(Ventanas.dialogo(" Seleccionar Vértice"), "OK");
		JDialog tabla = Ventanas.dialogo(" Algoritmo de Dijkstra");
		assertTrue(Ventanas.texto(tabla).contains("3 - - - 4  (2,4)"));
		Ventanas.pulsa(tabla, "Ver Caminos");
		// The paths dialog shares the table's title, so the table is excluded by identity.
		String caminos = Ventanas.texto(Ventanas.ventana("caminos", w -> w instanceof JDialog && w != tabla && " Algoritmo de Dijkstra".equals(((JDialog) w).getTitle())));
		assertTrue(caminos, caminos.contains("De A a D  ->  Camino: A  C  B  D   Peso: 4"));
	}

	@Test
	public void kruskalEnUnGrafoConexo() {
		JFrame f = Ventanas.principalCon("islas.gra");
		Ventanas.menu(f, "Algoritmos", "Kruskal");
		// islas.gra is refused as not connected, and then cuadrado.gra is loaded.
		assertEquals("No se puede aplicar el algoritmo. El grafo NO es CONEXO", Ventanas.acepta());
		Ventanas.abre(f, "cuadrado.gra");
		Ventanas.menu(f, "Algoritmos", "Kruskal");
		// Kruskal opens two dialogs with the same title, the steps first and then the tree. lee
		// waits for each to close, so the second call finds the tree.
		String pasos = CalculosTest.lee(" Algoritmo de Kruskal");
		assertTrue(pasos, pasos.contains("{ 2 , 4 } 2 * \n{ 1 , 2 } 4 * \n{ 3 , 4 } 5 * \n"));
		String arbol = CalculosTest.lee(" Algoritmo de Kruskal");
		assertTrue(arbol, arbol.contains("Peso total de las aristas del árbol generado por KRUSKAL: 11"));
	}
}
