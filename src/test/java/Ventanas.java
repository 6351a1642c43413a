import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Ayudas de las pruebas: manejan las ventanas reales del programa desde el hilo de la prueba.
 * Lo que puede abrir un diálogo modal se lanza con invokeLater; después se espera a la ventana.
 */
class Ventanas {

	static final long PLAZO = 20000;

	static File datos(String nombre) {
		return new File("src/test/resources/" + nombre);
	}

	/** Cierra todas las ventanas que queden de la prueba anterior. */
	static void cierraTodo() {
		enEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	static void enEdt(Runnable r) {
		try {
			if (SwingUtilities.isEventDispatchThread()) r.run();
			else SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Espera a que el hilo de eventos despache lo pendiente. */
	static void sincroniza() {
		enEdt(() -> {});
	}

	static <T> T hasta(String que, Supplier<T> s) {
		long fin = System.currentTimeMillis() + PLAZO;
		while (System.currentTimeMillis() < fin) {
			sincroniza();
			T t = s.get();
			if (t != null && !Boolean.FALSE.equals(t)) return t;
			try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
		throw new AssertionError("No llegó: " + que);
	}

	static Window ventana(String que, Predicate<Window> p) {
		return hasta(que, () -> {
			Window hallada = null;
			for (Window w : Window.getWindows())
				if (w.isShowing() && p.test(w)) hallada = w;
			return hallada;
		});
	}

	/** La ventana principal, abierta como lo hace md. */
	static JFrame principal() {
		enEdt(() -> md.main(new String[0]));
		return (JFrame) ventana("ventana principal", w -> w instanceof JFrame);
	}

	static JDialog dialogo(String titulo) {
		return (JDialog) ventana(titulo, w -> w instanceof Dialog && titulo.trim().equals(((Dialog) w).getTitle().trim()));
	}

	/** El diálogo modal del modo gráfico: tiene barra de menús. */
	static JDialog modoGrafico() {
		return (JDialog) ventana("modo gráfico", w -> w instanceof JDialog && ((JDialog) w).getJMenuBar() != null);
	}

	static <T extends Component> T busca(Container c, Class<T> clase, Predicate<T> p) {
		for (Component h : c.getComponents()) {
			if (clase.isInstance(h) && p.test(clase.cast(h))) return clase.cast(h);
			if (h instanceof Container) {
				T t = busca((Container) h, clase, p);
				if (t != null) return t;
			}
		}
		return null;
	}

	static <T extends Component> T busca(Container c, Class<T> clase) {
		return busca(c, clase, x -> true);
	}

	/** Pulsa un elemento de menú siguiendo la ruta de textos, como lo haría el usuario. */
	static void menu(Window w, String... ruta) {
		JMenuBar barra = w instanceof JFrame ? ((JFrame) w).getJMenuBar() : ((JDialog) w).getJMenuBar();
		hasta("menú " + String.join(" > ", ruta), () -> {
			Component[] hijos = barra.getComponents();
			JMenuItem item = null;
			for (String paso : ruta) {
				item = null;
				for (Component h : hijos)
					if (h instanceof JMenuItem && ((JMenuItem) h).getText().trim().equals(paso)) item = (JMenuItem) h;
				if (item == null || !item.isEnabled()) return null;
				if (item instanceof JMenu) hijos = ((JMenu) item).getMenuComponents();
			}
			final JMenuItem elegido = item;
			SwingUtilities.invokeLater(elegido::doClick);
			return true;
		});
	}

	/** Pulsa el botón con ese texto dentro del contenedor. */
	static void pulsa(Container c, String texto) {
		AbstractButton b = hasta("botón " + texto, () -> busca(c, AbstractButton.class, x -> texto.equals(x.getText().trim()) && x.isEnabled()));
		SwingUtilities.invokeLater(b::doClick);
	}

	static void elige(Container c, int indiceCombo, Object valor) {
		enEdt(() -> {
			int i = 0;
			for (Component h : todos(c))
				if (h instanceof JComboBox && i++ == indiceCombo) ((JComboBox) h).setSelectedItem(valor);
		});
	}

	/** Escribe en el campo de texto número indice del contenedor. */
	static void escribe(Container c, int indice, String texto) {
		enEdt(() -> {
			int i = 0;
			for (Component h : todos(c))
				if (h instanceof javax.swing.JTextField && i++ == indice) ((javax.swing.JTextField) h).setText(texto);
		});
	}

	static java.util.List<Component> todos(Container c) {
		java.util.List<Component> l = new java.util.ArrayList<>();
		for (Component h : c.getComponents()) {
			l.add(h);
			if (h instanceof Container) l.addAll(todos((Container) h));
		}
		return l;
	}

	/** Todo el texto que muestra el contenedor: etiquetas, áreas de texto y tablas. */
	static String texto(Container c) {
		StringBuilder s = new StringBuilder();
		enEdt(() -> {
			for (Component h : todos(c)) {
				if (h instanceof JLabel) s.append(((JLabel) h).getText()).append('\n');
				if (h instanceof JTextComponent) s.append(((JTextComponent) h).getText()).append('\n');
				if (h instanceof JTable) {
					JTable t = (JTable) h;
					for (int i = 0; i < t.getRowCount(); i++) {
						for (int j = 0; j < t.getColumnCount(); j++)
							s.append(t.getValueAt(i, j)).append(' ');
						s.append('\n');
					}
				}
			}
		});
		return s.toString();
	}

	static JOptionPane panelDeMensaje() {
		Window w = ventana("mensaje", v -> v instanceof JDialog && busca((JDialog) v, JOptionPane.class) != null);
		return busca((JDialog) w, JOptionPane.class);
	}

	/**
	 * Espera un JOptionPane, lo contesta y devuelve su mensaje. Con texto, lo escribe en la
	 * entrada y acepta; con otro valor, elige esa opción; sin nada, acepta.
	 */
	static String responde(Object respuesta) {
		JOptionPane p = panelDeMensaje();
		String mensaje = String.valueOf(p.getMessage());
		SwingUtilities.invokeLater(() -> {
			if (p.getWantsInput()) {
				p.setInputValue(respuesta);
				p.setValue(JOptionPane.OK_OPTION);
			} else p.setValue(respuesta == null ? JOptionPane.OK_OPTION : respuesta);
		});
		hasta("cierre del mensaje", () -> !p.isShowing());
		return mensaje;
	}

	static String acepta() {
		return responde(null);
	}

	/** Contesta al selector de ficheros que esté abierto eligiendo f. */
	static void eligeFichero(File f) {
		Window w = ventana("selector de ficheros", v -> v instanceof JDialog && busca((JDialog) v, JFileChooser.class) != null);
		JFileChooser fc = busca((JDialog) w, JFileChooser.class);
		SwingUtilities.invokeLater(() -> {
			fc.setSelectedFile(f.getAbsoluteFile());
			fc.approveSelection();
		});
	}

	/** Una pulsación de ratón en (x, y) sobre el componente. */
	static void pincha(Component c, int x, int y) {
		SwingUtilities.invokeLater(() -> {
			long t = System.currentTimeMillis();
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
		});
		sincroniza();
	}

	/** Cierra la ventana con su botón de cierre, sin elegir nada. */
	static void cierraVentana(Window w) {
		SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
	}

	/** Anota desde ahora las excepciones que escapen del hilo de eventos. */
	static java.util.List<Throwable> errores() {
		java.util.List<Throwable> l = new java.util.Vector<>();
		Thread.setDefaultUncaughtExceptionHandler((hilo, e) -> { l.add(e); e.printStackTrace(); });
		return l;
	}

	static volatile boolean pidioSalir;

	/** Ejecuta la acción con System.exit vigilado: la salida se anota en pidioSalir y no ocurre. */
	static void sinSalir(Runnable accion) {
		pidioSalir = false;
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission p) {}
			public void checkExit(int estado) {
				pidioSalir = true;
				throw new SecurityException("salida vigilada");
			}
		});
		try {
			accion.run();
		} finally {
			System.setSecurityManager(null);
		}
	}

	/** La ventana principal con el fichero ya abierto. */
	static JFrame principalCon(String fichero) {
		JFrame f = principal();
		abre(f, fichero);
		return f;
	}

	/** Abre un fichero .gra con Grafo > Abrir y acepta el aviso de carga. */
	static void abre(Window w, String fichero) {
		menu(w, "Grafo", "Abrir");
		eligeFichero(datos(fichero));
		acepta();
	}
}
