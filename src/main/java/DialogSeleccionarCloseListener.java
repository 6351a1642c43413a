/*
 * Window listener that hides the given DialogSeleccionar's dialog, without disposing it, when the
 * user closes its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogSeleccionarCloseListener extends WindowAdapter
{
	DialogSeleccionarCloseListener(DialogSeleccionar seleccionar)
	{
		this.seleccionar = seleccionar;
	}

	public void windowClosing(WindowEvent e)
	{
		seleccionar.dialSeleccionar.setVisible(false);
	}				//La ventana no es visible

	private final DialogSeleccionar seleccionar;
}
