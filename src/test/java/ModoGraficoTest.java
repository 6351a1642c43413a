import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
		Ventanas.pulsa(Ventanas.dialogo("Seleccionar Grafo"), "OK");
		Ventanas.acepta();
		Ventanas.responde("No");
		return Ventanas.modoGrafico();
	}

	@Test
	public void nuevoDistribuidoUniformementeDaPuntoATodosLosVertices() {
		JFrame f = Ventanas.principal();
		Ventanas.menu(f, "Modo", "Gráfico");
		JDialog modo = Ventanas.modoGrafico();
		Ventanas.menu(modo, "Grafo", "Nuevo");
		JDialog datos = Ventanas.dialogo("Datos del grafo");
		Ventanas.elige(datos, 0, 19);
		Ventanas.pulsa(datos, "Distribuir uniformemente");
		Ventanas.pulsa(datos, "Aceptar");
		Ventanas.responde("Diecinueve");
		Ventanas.hasta("título", () -> modo.getTitle().endsWith("Diecinueve"));
		PanelDibujo panel = Ventanas.busca(modo, PanelDibujo.class);
		assertEquals(19, panel.estado.numVerticesConCoord);
		for (int i = 0; i < 19; i++) {
			TVertice v = panel.grafoActual.dimeVertice(i);
			assertEquals(165, Math.hypot(v.coordX - 310, v.coordY - 173), 2);
		}
	}

	@Test
	public void trasBorrarUnGrafoGuardarTodosLosGraba() {
		JFrame f = Ventanas.principal();
		Ventanas.abre(f, "cuadrado.gra");
		Ventanas.abre(f, "tres.gra");
		JDialog modo = entra(f);
		Ventanas.menu(modo, "Grafo", "Borrar");
		JDialog borrar = Ventanas.dialogo("Borrar Grafo");
		Ventanas.elige(borrar, 0, "Tres");
		Ventanas.pulsa(borrar, "OK");
		assertEquals("Has borrado el grafo: Tres", Ventanas.acepta());
		Ventanas.menu(modo, "Grafo", "Guardar", "Todos los grafos");
		File escrito = new File("c:\\magrada\\grafos\\Cuadrado.gra");
		try {
			assertEquals("Todos los grafos han sido grabados", Ventanas.acepta());
		} finally {
			escrito.delete();
		}
	}

	/** Pincha en el centro del vértice con ese número. */
	static void pinchaVertice(PanelDibujo panel, int numero) {
		TVertice v = panel.grafoActual.dimeVerticePorNumero(numero);
		Ventanas.pincha(panel, v.coordX + 12, v.coordY + 12);
	}

	@Test
	public void fleuryPinchadoEnUnDigrafoConArcosEnAmbosSentidos() {
		JFrame f = Ventanas.principal();
		Ventanas.abre(f, "idayvuelta.gra");
		JDialog modo = entra(f);
		PanelDibujo panel = Ventanas.busca(modo, PanelDibujo.class);
		Ventanas.menu(modo, "Algoritmos", "Fleury");
		for (int v : new int[] {3, 2, 1, 2, 3})
			pinchaVertice(panel, v);
		assertTrue(Ventanas.texto(modo).contains("Selecciona el siguiente vértice"));
		pinchaVertice(panel, 4);
		assertEquals("Enhorabuena, has finalizado correctamente el Camino", Ventanas.acepta());
		String ruta = Ventanas.texto(Ventanas.dialogo(" Algoritmo de Fleury")).replace("N ", "");
		AlgoritmosTest.usaCadaArcoUnaVez(ruta, "2>3", "2>1", "3>2", "1>2", "3>4");
	}
}
