/*
 * Hides the owning DialogCompConexas dialog when its window is closing, through the
 * package-private dialCompConexas field, without disposing it.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCompConexasCloseListener extends WindowAdapter {

    DialogCompConexasCloseListener(final DialogCompConexas dialog) {
        owner = dialog;
    }

    public void windowClosing(WindowEvent e) {
        owner.dialCompConexas.setVisible(false);
    }

    private final DialogCompConexas owner;
}
