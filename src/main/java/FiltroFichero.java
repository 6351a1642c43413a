import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * Filtro para el selector de ficheros: deja ver los directorios y los ficheros
 * con alguna de las extensiones añadidas.
 */
class FiltroFichero extends FileFilter {

	private Vector extensiones = new Vector();	// Extensiones aceptadas, sin el punto
	private String descripcion = "";

	public void addExtension(String extension) {
		extensiones.addElement(extension.toLowerCase());
	}

	public void setDescription(String descripcion) {
		this.descripcion = descripcion;
	}

	public boolean accept(File f) {
		if (f.isDirectory())
			return true;
		String nombre = f.getName();
		int punto = nombre.lastIndexOf('.');
		return punto > 0 && extensiones.contains(nombre.substring(punto + 1).toLowerCase());
	}

	public String getDescription() {
		return descripcion;
	}
}
