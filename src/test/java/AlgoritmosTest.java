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

	static JFrame abre(String fichero) {
		JFrame f = Ventanas.principal();
		Ventanas.abre(f, fichero);
		return f;
	}

	@Test
	public void primDesdeElVerticeElegido() {
		JFrame f = abre("cuadrado.gra");
		Ventanas.menu(f, "Algoritmos", "Prim");
		Ventanas.pulsa(Ventanas.dialogo(" Seleccionar Vértice"), "OK");
		Ventanas.pulsa(Ventanas.dialogo(" Algoritmo de Prim"), "Aceptar");
		String arbol = Ventanas.texto(Ventanas.ventana("aristas de Prim", w -> w instanceof JDialog
				&& " Algoritmo de Prim".equals(((JDialog) w).getTitle()) && Ventanas.texto((JDialog) w).contains("PRIM")));
		assertTrue(arbol, arbol.contains("Peso total de las aristas del árbol generado por PRIM: 11"));
		Ventanas.menu(f, "Algoritmos", "Prim");
		Ventanas.cierraVentana(Ventanas.dialogo(" Seleccionar Vértice"));
		assertEquals("No has elegido ningún vértice", Ventanas.acepta());
	}

	@Test
	public void floydWarshallEntreDosVertices() {
		JFrame f = abre("cuadrado.gra");
		Ventanas.menu(f, "Algoritmos", "Floyd-Warshall", "Entre dos vértices");
		JDialog selector = Ventanas.dialogo(" Seleccionar Vértices");
		Ventanas.elige(selector, 1, Integer.valueOf(4));
		Ventanas.pulsa(selector, "OK");
		assertEquals("Camino: 1  2  4  Peso: 6", Ventanas.acepta());
		Ventanas.menu(f, "Algoritmos", "Floyd-Warshall", "Entre dos vértices");
		Ventanas.cierraVentana(Ventanas.dialogo(" Seleccionar Vértices"));
		assertEquals("No has elegido correctamente", Ventanas.acepta());
	}

	/** Una ruta que usa cada arco una vez: consecutivos unidos por un arco distinto cada vez. */
	static void usaCadaArcoUnaVez(String ruta, String... arcos) {
		java.util.List<String> quedan = new java.util.ArrayList<>(java.util.Arrays.asList(arcos));
		String[] v = ruta.trim().split("\\s+");
		for (int i = 1; i < v.length; i++)
			assertTrue(ruta, quedan.remove(v[i - 1] + ">" + v[i]));
		assertTrue(ruta, quedan.isEmpty());
	}

	@Test
	public void fleuryEnUnDigrafoConArcosEnAmbosSentidos() {
		JFrame f = abre("idayvuelta.gra");
		Ventanas.menu(f, "Algoritmos", "Fleury");
		String ruta = Ventanas.texto(Ventanas.dialogo(" Algoritmo de Fleury")).replace("N ", "");
		usaCadaArcoUnaVez(ruta, "2>3", "2>1", "3>2", "1>2", "3>4");
	}
}
