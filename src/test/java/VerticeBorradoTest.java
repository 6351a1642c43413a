/*
 * Tests the graph application through its Swing windows. Each test opens a graph file, deletes a
 * vertex through Grafo > Modificar, then runs a menu calculation and checks the text shown. The
 * Ventanas helpers find windows, press buttons and read their text, and closing every window after
 * each test keeps the next one from finding stale dialogs.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/** Tras borrar un vértice que no es el último, los números de vértice ya no son posiciones. */
public class VerticeBorradoTest {

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	/** Abre el fichero y borra el vértice con Grafo > Modificar, como lo haría el usuario. */
	static JFrame abreYBorra(String fichero, String nombre, int vertice) {
		JFrame f = Ventanas.principalCon(fichero);
		borra(f, nombre, vertice);
		return f;
	}

	/**
	 * Picks the vertex by number in the dialog's first selector, removes it and confirms, then
	 * waits until the dialog closes so that later menu actions see the changed graph.
	 */
	static void borra(JFrame f, String nombre, int vertice) {
		Ventanas.menu(f, "Grafo", "Modificar");
		JDialog modificar = Ventanas.dialogo("Modificar datos del grafo: " + nombre);
		Ventanas.elige(modificar, 0, Integer.valueOf(vertice));
		Ventanas.pulsa(modificar, "Eliminar");
		Ventanas.pulsa(modificar, "Aceptar");
		Ventanas.hasta("cierre de Modificar", () -> !modificar.isShowing());
	}

	@Test
	public void laMatrizDePesosVaPorPosicion() {
		JFrame f = abreYBorra("cuadrado.gra", "Cuadrado", 2);
		Ventanas.menu(f, "Cálculos Básicos", "Matriz de Pesos");
		String tabla = Ventanas.texto(Ventanas.dialogo(" Matriz de Pesos"));
		// The remaining vertices 1, 3 and 4 become rows 1 to 3, so 9 joins vertices 1 and 3 and 5
		// joins vertices 3 and 4.
		assertTrue(tabla, tabla.contains("INFINITO 9 INFINITO \n9 INFINITO 5 \nINFINITO 5 INFINITO \n"));
	}

	@Test
	public void elArbolGeneradorVaPorPosicion() {
		JFrame f = abreYBorra("cuadrado.gra", "Cuadrado", 2);
		Ventanas.menu(f, "Cálculos Básicos", "Un Árbol Generador Asociado");
		Ventanas.responde("Arbol");
		Ventanas.acepta();
		Ventanas.menu(f, "Cálculos Básicos", "Ver", "Aristas del Grafo");
		String aristas = Ventanas.texto(Ventanas.dialogo(" Mostrar Aristas del Grafo"));
		// The edges must name the vertex numbers 1-3 and 3-4, not the positions 1-2 and 2-3.
		assertTrue(aristas, aristas.contains(": 1-3   Peso: 9") && aristas.contains(": 3-4   Peso: 5"));
	}

	@Test
	public void ciclicoDaElNumeroDelVertice() {
		JFrame f = abreYBorra("ciclo.gra", "Ciclo", 1);
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Cíclico");
		// Vertex 1 is deleted here, so the vertex in the cycle must be reported by its number 3
		// and not by a shifted position.
		assertEquals("El grafo es CÍCLICO. El vértice 3 aparece en un ciclo", Ventanas.acepta());
	}

	@Test
	public void isomorfosConNumerosQueNoSonPosiciones() {
		JFrame f = Ventanas.principalCon("tres.gra");
		Ventanas.abre(f, "camino.gra");
		borra(f, "Camino", 3);
		Ventanas.menu(f, "Cálculos Básicos", "Grafos Isomorfos");
		JDialog seleccion = Ventanas.dialogo(" Grafos Isomorfos");
		Ventanas.elige(seleccion, 0, "Camino");
		Ventanas.elige(seleccion, 1, "Tres");
		Ventanas.pulsa(seleccion, "OK");
		assertEquals("Los grafos seleccionados son ISOMORFOS", Ventanas.acepta());
		// The result dialog has the same title as the selection dialog, so the selection dialog is
		// excluded by identity.
		String combinacion = Ventanas.texto(Ventanas.ventana("combinación", w -> w instanceof JDialog && w != seleccion && ((JDialog) w).getTitle().equals(" Grafos Isomorfos")));
		// Camino's numbers 1, 2 and 4 remain after deleting 3, and each pairs with a numbered
		// vertex of Tres.
		assertTrue(combinacion, combinacion.contains("N 1  <->  N 2\nN 2  <->  N 1\nN 4  <->  N 3"));
		Ventanas.cierraTodo();
		f = Ventanas.principal();
		Ventanas.abre(f, "tres.gra");
		Ventanas.abre(f, "camino.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Grafos Isomorfos");
		Ventanas.pulsa(Ventanas.dialogo(" Grafos Isomorfos"), "OK");
		assertEquals("Los grafos seleccionados son el mismo", Ventanas.acepta());
	}

	@Test
	public void floydWarshallPorPasosMuestraNumerosDeVertice() {
		JFrame f = abreYBorra("cinco.gra", "Cinco", 3);
		Ventanas.menu(f, "Algoritmos", "Floyd-Warshall", "Por pasos");
		// Iterations 1 to 4 are stepped through, leaving the dialog of iteration 5 open.
		for (int i = 1; i <= 4; i++)
			Ventanas.pulsa(Ventanas.dialogo(" Algoritmo de Floyd-Warshall. Iteración número " + i), "Siguiente Iteración");
		JDialog pesos = Ventanas.dialogo(" Algoritmo de Floyd-Warshall. Iteración número 5");
		Ventanas.pulsa(pesos, "Ver Matriz de Caminos");
		String caminos = Ventanas.texto(Ventanas.ventana("matriz de caminos", w -> w instanceof JDialog && w != pesos && ((JDialog) w).getTitle().equals(pesos.getTitle())));
		// With vertex 3 deleted, the path entries must read 1, 2 and 4.
		assertTrue(caminos, caminos.startsWith("- 1 2 4 \n- - 2 4 \n"));
	}
}
