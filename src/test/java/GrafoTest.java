/*
 * Drives the Grafo menu: creating graphs through the Datos del grafo dialog, and modifying,
 * deleting, selecting, saving and leaving. State is checked through the main window text and, with
 * submenu, through the entries of Seleccionar and Borrar. Tests that cancel prompts collect errors
 * with Ventanas.errores and require the list to stay empty.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** El menú Grafo de la ventana principal. */
public class GrafoTest {

	/**
	 * TemporaryFolder gives each test a fresh folder and removes it afterwards, so saved copies do
	 * not pile up between runs.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	/** Los textos de los elementos de un submenú del menú Grafo, con su estado. */
	static String submenu(JFrame f, String nombre) {
		StringBuilder s = new StringBuilder();
		// The menus are read on the event thread, and menu 0 is Grafo.
		Ventanas.enEdt(() -> {
			JMenu grafo = f.getJMenuBar().getMenu(0);
			for (int i = 0; i < grafo.getItemCount(); i++)
				if (grafo.getItem(i) != null && grafo.getItem(i).getText().equals(nombre))
					for (java.awt.Component c : ((JMenu) grafo.getItem(i)).getMenuComponents())
						if (c instanceof JMenuItem)
							s.append(((JMenuItem) c).getText()).append(c.isEnabled() ? "" : "(x)").append(' ');
		});
		return s.toString();
	}

	@Test
	public void nuevoConAristasPideUnNombreValido() {
		JFrame f = Ventanas.principalCon("tres.gra");
		Ventanas.menu(f, "Grafo", "Nuevo");
		JDialog datos = Ventanas.dialogo("Datos del grafo");
		Ventanas.pulsa(datos, "Ponderado");
		// The graph is weighted with three vertices. The second edge, 2-3 with weight 4, is waited
		// for before accepting.
		Ventanas.elige(datos, 0, 3);
		Ventanas.pulsa(datos, "Aristas");
		JDialog aristas = Ventanas.dialogo("Insertar Aristas");
		Ventanas.elige(aristas, 1, 2);
		Ventanas.escribe(aristas, 0, "7");
		Ventanas.pulsa(aristas, "Agregar");
		Ventanas.elige(aristas, 0, 2);
		Ventanas.elige(aristas, 1, 3);
		Ventanas.escribe(aristas, 0, "4");
		Ventanas.pulsa(aristas, "Agregar");
		Ventanas.hasta("dos aristas", () -> Ventanas.texto(aristas).contains("N 2 : 2-3  Peso: 4"));
		Ventanas.pulsa(aristas, "Aceptar");
		Ventanas.pulsa(datos, "Aceptar");
		// An empty name is refused, Tres clashes with the graph already loaded, and Nuevo is
		// accepted.
		Ventanas.responde("");
		assertEquals("Nombre incorrecto", Ventanas.acepta());
		Ventanas.responde("Tres");
		assertEquals("Nombre repetido", Ventanas.acepta());
		Ventanas.responde("Nuevo");
		Ventanas.hasta("cierre de los datos", () -> !datos.isShowing());
		String info = Ventanas.texto(f);
		assertTrue(info, info.contains("Nuevo") && info.contains("Vértices: \n3") && info.contains("Aristas: \n2"));
		assertEquals("Tres Nuevo(x) ", submenu(f, "Seleccionar"));
		assertEquals("Todos Tres Nuevo ", submenu(f, "Borrar"));
	}

	@Test
	public void nuevoConNombresCanceladosSigue() {
		// errores is taken before the actions, so it collects what they throw.
		java.util.List<Throwable> errores = Ventanas.errores();
		JFrame f = Ventanas.principal();
		Ventanas.menu(f, "Grafo", "Nuevo");
		JDialog datos = Ventanas.dialogo("Datos del grafo");
		Ventanas.elige(datos, 0, 3);
		Ventanas.pulsa(datos, "Nombrar");
		Ventanas.responde("A");
		Ventanas.responde(null); // Cancelar: los demás vértices conservan su nombre
		Ventanas.pulsa(datos, "Aceptar");
		Ventanas.responde(null); // Cancelar el nombre del grafo vuelve a los datos
		Ventanas.pulsa(datos, "Aceptar");
		Ventanas.responde("Tres");
		Ventanas.hasta("cierre de los datos", () -> !datos.isShowing());
		Ventanas.menu(f, "Cálculos Básicos", "Grado", "De todos los vértices");
		String grados = CalculosTest.lee(" Grado de los Vértices");
		// Both the vertex renamed A and the one that kept its default name show degree 0, since no
		// edges were added.
		assertTrue(grados, grados.contains("Nombre: A   Grado: 0") && grados.contains("Nombre: Vertice2   Grado: 0"));
		assertEquals("[]", errores.toString());
	}

	@Test
	public void modificarRenombrarCanceladoActualizaLoRenombrado() {
		java.util.List<Throwable> errores = Ventanas.errores();
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.menu(f, "Grafo", "Modificar");
		JDialog modificar = Ventanas.dialogo("Modificar datos del grafo: Cuadrado");
		// OK in the modify dialog leads to a name prompt, and cancelling it leaves the vertex
		// unchanged.
		Ventanas.pulsa(modificar, "OK");
		Ventanas.responde(null); // Cancelar deja el vértice como estaba
		Ventanas.escribe(modificar, 0, "1");
		Ventanas.pulsa(modificar, "Agregar");
		Ventanas.pulsa(modificar, "Nuevos");
		Ventanas.responde(null);
		Ventanas.pulsa(modificar, "Todos");
		Ventanas.responde("P");
		Ventanas.responde(null); // Cancelar en el segundo: lo renombrado se ve en las cajas
		JComboBox caja = Ventanas.busca(modificar, JComboBox.class);
		// The combo box must show P for the first vertex and Vertice5 for the fifth, which was
		// added above.
		Ventanas.hasta("cajas con nombres", () -> "P".equals(caja.getItemAt(0)) && "Vertice5".equals(caja.getItemAt(4)));
		assertEquals("[]", errores.toString());
	}

	@Test
	public void nuevoCanceladoDejaElGrafoQueHabia() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.menu(f, "Grafo", "Nuevo");
		Ventanas.pulsa(Ventanas.dialogo("Datos del grafo"), "Cancelar");
		Ventanas.menu(f, "Grafo", "Modificar");
		JDialog modificar = Ventanas.dialogo("Modificar datos del grafo: Cuadrado");
		// Cancelling Nuevo keeps Cuadrado with its four vertices.
		assertTrue(Ventanas.texto(modificar).contains("Número actual: \n4"));
	}

	@Test
	public void modificarAgregaVerticeAristaYPeso() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.menu(f, "Grafo", "Modificar");
		JDialog modificar = Ventanas.dialogo("Modificar datos del grafo: Cuadrado");
		Ventanas.escribe(modificar, 0, "x");
		Ventanas.pulsa(modificar, "Agregar");
		// A count that is not a number is refused, and 1 then raises the vertex count from 4 to 5.
		assertEquals("Introduzca sólo números en el campo agregar", Ventanas.acepta());
		Ventanas.escribe(modificar, 0, "1");
		Ventanas.pulsa(modificar, "Agregar");
		Ventanas.hasta("quinto vértice", () -> Ventanas.texto(modificar).contains("Número actual: \n5"));
		Ventanas.pulsa(modificar, "Agregar / Eliminar");
		JDialog aristas = Ventanas.dialogo("Insertar Aristas");
		// The new edge joins vertex 5 to the first chooser's vertex with weight 3, and is listed
		// as 5-1.
		Ventanas.elige(aristas, 0, 5);
		Ventanas.escribe(aristas, 0, "3");
		Ventanas.pulsa(aristas, "Agregar");
		Ventanas.pulsa(aristas, "Aceptar");
		Ventanas.pulsa(modificar, "Pesos");
		JDialog pesos = Ventanas.dialogo("Modificar Pesos");
		// Edge 1 gets weight 8, which the list shows as 1-2 with weight 8.
		Ventanas.escribe(pesos, 0, "1");
		Ventanas.escribe(pesos, 1, "8");
		Ventanas.pulsa(pesos, "OK");
		Ventanas.hasta("peso cambiado", () -> Ventanas.texto(pesos).contains("Peso: 8"));
		Ventanas.pulsa(pesos, "Aceptar");
		Ventanas.pulsa(modificar, "Aceptar");
		Ventanas.menu(f, "Cálculos Básicos", "Ver", "Aristas del Grafo");
		String lista = Ventanas.texto(Ventanas.dialogo(" Mostrar Aristas del Grafo"));
		assertTrue(lista, lista.contains("N 1 : 1-2   Peso: 8") && lista.contains("N 5 : 5-1   Peso: 3"));
	}

	@Test
	public void borrarUnGrafoYTodos() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.abre(f, "tres.gra");
		Ventanas.menu(f, "Grafo", "Borrar", "Cuadrado");
		assertEquals("Has borrado el grafo: Cuadrado", Ventanas.acepta());
		// After Cuadrado is deleted, Tres is left and is current.
		assertEquals("Tres(x) ", submenu(f, "Seleccionar"));
		Ventanas.menu(f, "Grafo", "Borrar", "Todos");
		assertEquals("Todos los grafos han sido borrados", Ventanas.acepta());
		assertTrue(Ventanas.texto(f).contains("Sin grafos en memoria"));
	}

	@Test
	public void seleccionarCambiaElGrafoActual() {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		Ventanas.abre(f, "tres.gra");
		// Tres, the last graph opened, is current, and selecting Cuadrado moves the disabled mark
		// to it.
		assertEquals("Cuadrado Tres(x) ", submenu(f, "Seleccionar"));
		Ventanas.menu(f, "Grafo", "Seleccionar", "Cuadrado");
		assertEquals("Has seleccionado el grafo: Cuadrado", Ventanas.acepta());
		assertTrue(Ventanas.texto(f).contains("Cuadrado"));
		assertEquals("Cuadrado(x) Tres ", submenu(f, "Seleccionar"));
	}

	@Test
	public void guardarElActualYTodos() throws Exception {
		JFrame f = Ventanas.principalCon("cuadrado.gra");
		File copia = new File(carpeta.getRoot(), "copia");
		Ventanas.menu(f, "Grafo", "Guardar", "Grafo actual");
		Ventanas.eligeFichero(copia);
		// The saver adds .gra to the chosen name, and the reloaded copy must print the same as the
		// original file.
		assertEquals("El grafo Cuadrado ha sido grabado con exito en: " + copia.getAbsolutePath() + ".gra", Ventanas.acepta());
		TGrafo leido = new TGrafo(new File(copia.getAbsolutePath() + ".gra"));
		assertEquals(new TGrafo(Ventanas.datos("cuadrado.gra")).toString(), leido.toString());

		// Saving all graphs writes each one to a fixed folder under the graph's name. The finally
		// block deletes the file even if an assertion fails.
		File todos = new File("c:\\magrada\\grafos\\Cuadrado.gra");
		Ventanas.menu(f, "Grafo", "Guardar", "Todos los grafos");
		try {
			assertEquals("Todos los grafos han sido grabados", Ventanas.acepta());
			assertTrue(todos.exists());
		} finally {
			todos.delete();
		}
	}

	@Test
	public void salirOfreceGuardarYTermina() {
		JFrame f = Ventanas.principalCon("tres.gra");
		File guardado = new File("c:\\magrada\\grafos\\Tres.gra");
		// The save prompt is answered yes, and every graph is saved before the exit request that
		// hasta waits for.
		Ventanas.sinSalir(() -> {
			Ventanas.menu(f, "Grafo", "Salir");
			assertEquals("Deseas guardar los grafos que tienes ahora en memoria?", Ventanas.responde("Si, por favor!"));
			assertEquals("Todos los grafos han sido grabados", Ventanas.acepta());
			Ventanas.hasta("salida", () -> Ventanas.pidioSalir);
		});
		// delete returns true only if the file existed, so this also checks that the save
		// happened.
		assertTrue(guardado.delete());
	}
}
