/*
 * Drives the Cálculos Básicos menu. Each test loads a sample graph, runs one calculation, and
 * matches the dialog text or message against fixed strings. Several calculations open a chain of
 * dialogs, which lee reads and closes one at a time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.junit.After;
import org.junit.Test;

/** El menú Cálculos Básicos de la ventana principal. */
public class CalculosTest {

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	/** El texto del diálogo con ese título, que luego se cierra con Aceptar. */
	static String lee(String titulo) {
		// The text is read while the dialog is still shown, before Aceptar is pressed. Waiting
		// until the dialog is hidden stops the next search from finding it again, which matters
		// when consecutive dialogs share a title.
		JDialog d = Ventanas.dialogo(titulo);
		String texto = Ventanas.texto(d);
		Ventanas.pulsa(d, "Aceptar");
		Ventanas.hasta("cierre de " + titulo, () -> !d.isShowing());
		return texto;
	}

	@Test
	public void gradoDeUnVerticeYDeTodosConLazo() {
		JFrame f = Ventanas.principalCon("lazo.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Grado", "De un Vértice");
		Ventanas.pulsa(Ventanas.dialogo(" Seleccionar Vértice"), "OK");
		// In lazo.gra vertex 1 has a loop. The chosen vertex has degree 4, and the full list below
		// agrees, with N 1 at 4 and N 2 at 2.
		assertEquals("El vértice seleccionado tiene grado 4", Ventanas.acepta());
		Ventanas.menu(f, "Cálculos Básicos", "Grado", "De todos los vértices");
		assertTrue(lee(" Grado de los Vértices").contains("N 1   Grado: 4   \nN 2   Grado: 2   \n"));
	}

	@Test
	public void matrizDeAdyacenciaYArcos() {
		JFrame f = Ventanas.principalCon("idayvuelta.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Matriz de Adyacencia");
		String m = lee(" Matriz de Adyacencia");
		// There is one row per vertex. Row 4 is all CERO because none of the five arcs listed
		// below leaves vertex 4, while arc 3-4 puts a 1 in row 3, column 4.
		assertTrue(m, m.contains("CERO 1 CERO CERO \n1 CERO 1 CERO \nCERO 1 CERO 1 \nCERO CERO CERO CERO \n"));
		Ventanas.menu(f, "Cálculos Básicos", "Ver", "Arcos del Grafo");
		assertTrue(lee(" Mostrar Arcos del Grafo").contains("N 1 : 2-3\nN 2 : 2-1\nN 3 : 3-2\nN 4 : 1-2\nN 5 : 3-4\n"));
	}

	@Test
	public void simpleCiclicoCompletoYConexo() {
		JFrame f = Ventanas.principalCon("lazo.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Simple");
		// lazo.gra is not simple. The later checks reload other files with abre.
		assertEquals("El grafo NO es SIMPLE, ya que el vértice 1 tiene un bucle", Ventanas.acepta());
		Ventanas.abre(f, "cuadrado.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Simple");
		assertEquals("El grafo es SIMPLE", Ventanas.acepta());
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Cíclico");
		assertEquals("El grafo es CÍCLICO. El vértice 1 aparece en un ciclo", Ventanas.acepta());
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Completo");
		assertEquals("El grafo NO es COMPLETO, ya que no existe ninguna arista entre los vértices 1 y 4", Ventanas.acepta());
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Conexo");
		assertEquals("El grafo es CONEXO", Ventanas.acepta());
		Ventanas.abre(f, "dos.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Cíclico");
		// dos.gra has two components, so it is found acyclic and not connected.
		assertEquals("El grafo es ACÍCLICO", Ventanas.acepta());
		Ventanas.menu(f, "Cálculos Básicos", "Grafo...", "Conexo");
		assertEquals("El grafo NO es CONEXO, ya que tiene más de una componente conexa", Ventanas.acepta());
	}

	@Test
	public void grafoNoDirigidoAsociado() {
		JFrame f = Ventanas.principalCon("idayvuelta.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Grafo No Dirigido Asociado");
		// IdaYVuelta is expected to be refused as a name already in use, and Asociado is then
		// accepted.
		Ventanas.responde("IdaYVuelta");
		assertEquals("Nombre repetido", Ventanas.acepta());
		Ventanas.responde("Asociado");
		Ventanas.acepta();
		String info = Ventanas.texto(f);
		// The associated graph has five edges and is undirected.
		assertTrue(info, info.contains("Asociado") && info.contains("Aristas: \n5") && info.contains("No Dirigido"));
		Ventanas.menu(f, "Cálculos Básicos", "Ver", "Aristas del Grafo");
		assertTrue(lee(" Mostrar Aristas del Grafo").contains("N 4 : 1-2\nN 5 : 3-4\n"));
	}

	@Test
	public void verticesAlcanzablesDesdeYQueAlcanzanA() {
		JFrame f = Ventanas.principalCon("ciclo.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Vértices Alcanzables Desde");
		// Each row lists the vertices a vertex reaches, and the reverse listing below mirrors it.
		// For example, 1 reaches 2, so 2 is reached from 1.
		assertTrue(lee(" Accesibilidad").contains("N 1  -> 1  2  \nN 2  -> 2  \nN 3  -> 3  4  \nN 4  -> 3  4  \n"));
		Ventanas.menu(f, "Cálculos Básicos", "Vértices que Alcanzan A");
		assertTrue(lee(" Alcanzabilidad").contains("N 1  <- 1  \nN 2  <- 1  2  \nN 3  <- 3  4  \nN 4  <- 3  4  \n"));
	}

	@Test
	public void componentesConexasPorPasosYResultadoFinal() {
		JFrame f = Ventanas.principalCon("dos.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Componentes Conexas", "Por Pasos");
		// Step mode shows R, Q and RxQ before the components, and each lee closes one dialog so
		// the next can appear.
		assertTrue(lee(" Matriz de Accesibilidad  (Matriz R)").contains("1 CERO 1 CERO \nCERO 1 CERO 1 \n"));
		lee(" Matriz de Acceso  (Matriz Q)");
		lee(" Matriz de las Componentes Conexas  (Matriz RxQ)");
		// Vertices 1 and 3 form one component and 2 and 4 the other, matching the 1 in row 1,
		// column 3 of R.
		String componentes = "N 1  ->  {  1  3  }\nN 2  ->  {  2  4  }\n";
		String c = lee(" Componentes Conexas");
		assertTrue(c, c.contains(componentes));
		Ventanas.menu(f, "Cálculos Básicos", "Componentes Conexas", "Resultado Final");
		assertTrue(lee(" Componentes Conexas").contains(componentes));
	}

	@Test
	public void verAristasCabeEnSuPanel() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.menu(f, "Cálculos Básicos", "Ver", "Aristas del Grafo");
		JScrollPane scroll = Ventanas.busca(Ventanas.dialogo(" Mostrar Aristas del Grafo"), JScrollPane.class);
		java.awt.Rectangle dentro = scroll.getBounds();
		// The scroll pane's bounds must lie inside its parent's area, so that the list is not cut
		// off.
		assertTrue(dentro.toString(), new java.awt.Rectangle(scroll.getParent().getSize()).contains(dentro));
	}
}
