/*
 * Checks TGrafo directly, without windows: it covers rejecting malformed .gra files with numbered
 * format messages, a write-and-read round trip through toString, degrees with loops, component
 * counts, cycle detection, and how parallel edges affect spanning trees and Kruskal. Malformed
 * inputs are built by changing one piece of cuadrado.gra and writing the result into a temporary
 * folder that the JUnit rule removes after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Las reglas de TGrafo en que se apoyan los trabajos: lectura de ficheros, grados, componentes y ciclos. */
public class TGrafoTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	static TGrafo lee(String fichero) throws Exception {
		return new TGrafo(Ventanas.datos(fichero));
	}

	/** El fichero cuadrado.gra con un cambio, leído por TGrafo; devuelve el mensaje del error. */
	String errorAlLeer(String original, String cambiado) throws Exception {
		// Reading and writing as ISO-8859-1 keeps every byte of the file unchanged apart from the
		// replaced text.
		String texto = new String(Files.readAllBytes(Ventanas.datos("cuadrado.gra").toPath()), StandardCharsets.ISO_8859_1);
		// This guard makes sure the replacement really happens; without it the copy would stay
		// valid and the test would fail for the wrong reason.
		assertTrue(texto.contains(original));
		File malo = carpeta.newFile();
		Files.write(malo.toPath(), texto.replace(original, cambiado).getBytes(StandardCharsets.ISO_8859_1));
		try {
			new TGrafo(malo);
		} catch (Exception e) {
			return e.getMessage();
		}
		// Reaching this line means the constructor accepted the damaged file.
		fail("se leyó un fichero mal formado");
		return null;
	}

	@Test
	public void unFicheroMalFormadoSeRechaza() throws Exception {
		// The number at the end of each message identifies which check failed, so each kind of
		// damage is pinned to its check.
		assertEquals("El formato del fichero no es correcto1", errorAlLeer("nombreGrafo", "nombre"));
		assertEquals("El formato del fichero no es correcto2", errorAlLeer("NoDirigido", "Dirigible"));
		assertEquals("El formato del fichero no es correcto8", errorAlLeer("Vertice2  N 2", "Vertice2  M 2"));
		assertEquals("El formato del fichero no es correcto25", errorAlLeer("peso  9", "peso  nueve"));
		assertEquals("El formato del fichero no es correcto28", errorAlLeer("MatrizDePesos", "Matriz"));
	}

	@Test
	public void loQueSeGuardaSeLeeIgual() throws Exception {
		TGrafo tareas = lee("dag.gra");
		assertEquals("C", tareas.dameArco(1).verticeD.nombreVertice);
		assertEquals(6, tareas.dimePesoArco(tareas.dimeVertice(2), tareas.dimeVertice(3)));
		assertEquals(-1, lee("ciclo.gra").dameArco(0).peso);	// MENOSUNO
		File copia = carpeta.newFile();
		Files.write(copia.toPath(), tareas.toString().getBytes(StandardCharsets.ISO_8859_1));
		// Writing toString to a file and reading it back must reproduce the same text.
		assertEquals(tareas.toString(), new TGrafo(copia).toString());
		// Names made only of digits must still read back as names.
		tareas.setNombre("2024");
		tareas.daNombreAlVertice(tareas.dimeVertice(0).numVertice, "7");	// nombres que se leen como números
		tareas.actualizaNombreArcos();
		Files.write(copia.toPath(), tareas.toString().getBytes(StandardCharsets.ISO_8859_1));
		assertEquals(tareas.toString(), new TGrafo(copia).toString());
	}

	@Test
	public void losLazosCuentanEnLosGrados() throws Exception {
		TGrafo lazo = lee("lazo.gra");
		lazo.actualizaMatrizAdy();
		assertEquals(4, lazo.dimeGrado(lazo.dimeVertice(0)));	// el lazo suma 2 y las dos aristas 1 cada una
		assertEquals(2, lazo.dimeGrado(lazo.dimeVertice(1)));
		TGrafo digrafo = lee("vuelta.gra");
		// A loop on vertex 0 adds one to both its in-degree and its out-degree, bringing each to
		// 2.
		digrafo.addArco(new TArco(3, digrafo.dimeVertice(0), digrafo.dimeVertice(0), 1));
		digrafo.actualizaMatrizAdy();
		assertEquals(2, digrafo.dimeGradoDeEntrada(digrafo.dimeVertice(0)));
		assertEquals(2, digrafo.dimeGradoDeSalida(digrafo.dimeVertice(0)));
	}

	@Test
	public void componentesConexas() throws Exception {
		assertEquals(2, lee("dos.gra").dimeNumeroDeComponentesConexas());
		assertEquals(1, lee("estrella.gra").dimeNumeroDeComponentesConexas());
		assertEquals(2, lee("islas.gra").dimeNumeroDeComponentesConexas());	// un vértice aislado es su propia componente
		assertEquals(3, lee("ciclo.gra").dimeNumeroDeComponentesConexas());	// en un digrafo, las fuertemente conexas: {1} {2} {3 4}
		assertEquals(2, lee("ciclo.gra").dameSuNoDirigidoAsociado().dimeNumeroDeComponentesConexas());
	}

	/** Si la matriz de los ciclos marca alguna arista como de ciclo (-1). */
	static boolean hayCiclo(TGrafo g) {
		for (Integer[] fila : g.calculaMatrizDeLosCiclos())
			for (Integer celda : fila)
				if (celda.intValue() == -1) return true;
		return false;
	}

	@Test
	public void deteccionDeCiclos() throws Exception {
		// esCiclicoDir gives 0 when there is no cycle and a nonzero value otherwise: 1 for
		// vuelta.gra, and 5 once the fifth vertex gets a loop.
		assertEquals(0, lee("dag.gra").esCiclicoDir());
		assertEquals(1, lee("vuelta.gra").esCiclicoDir());
		TGrafo conLazo = lee("cinco.gra");
		conLazo.addArco(new TArco(6, conLazo.dimeVertice(4), conLazo.dimeVertice(4), 1));
		assertEquals(5, conLazo.esCiclicoDir());
		assertTrue(hayCiclo(lee("cuadrado.gra")));
		assertTrue(hayCiclo(lee("lazo.gra")));
		// A star and two separate components contain no cycle.
		assertTrue(!hayCiclo(lee("estrella.gra")) && !hayCiclo(lee("dos.gra")));
	}

	@Test
	public void lasAristasParalelasCierranUnCiclo() throws Exception {
		TGrafo estrella = lee("estrella.gra");
		// An edge parallel to one already there closes a cycle between the same two vertices.
		estrella.addArista(new TArista(4, estrella.dimeVertice(0), estrella.dimeVertice(1), -1));
		assertTrue(hayCiclo(estrella));
		TGrafo cuadrado = lee("cuadrado.gra");
		cuadrado.addArista(new TArista(5, cuadrado.dimeVertice(3), cuadrado.dimeVertice(2), 1));
		assertEquals(3, cuadrado.dameUnArbolGeneradorAsoc().getNumAristas());	// la arista 4-3 del árbol sigue
		cuadrado = lee("cuadrado.gra");
		cuadrado.addArista(new TArista(5, cuadrado.dimeVertice(1), cuadrado.dimeVertice(3), 1));
		// algKruskal fills the vector with the edges it examined and flags the chosen ones in
		// cogida.
		java.util.Vector pasos = new java.util.Vector();
		cuadrado.algKruskal(pasos);
		int peso = 0;
		for (Object a : pasos)
			if (((TArista) a).cogida) peso += ((TArista) a).peso;
		assertEquals(10, peso);	// 2-4 (1), 1-2 (4) y 3-4 (5); la otra 2-4 cerraría un ciclo
	}
}
