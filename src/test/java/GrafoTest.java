import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/** El menú Grafo de la ventana principal. */
public class GrafoTest {

	@After
	public void cierra() {
		Ventanas.cierraTodo();
	}

	@Test
	public void nuevoCanceladoDejaElGrafoQueHabia() {
		JFrame f = Ventanas.principal();
		Ventanas.abre(f, "cuadrado.gra");
		Ventanas.menu(f, "Grafo", "Nuevo");
		Ventanas.pulsa(Ventanas.dialogo("Datos del grafo"), "Cancelar");
		Ventanas.menu(f, "Grafo", "Modificar");
		JDialog modificar = Ventanas.dialogo("Modificar datos del grafo: Cuadrado");
		assertTrue(Ventanas.texto(modificar).contains("Número actual: \n4"));
	}
}
