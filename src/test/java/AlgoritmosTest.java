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
}
