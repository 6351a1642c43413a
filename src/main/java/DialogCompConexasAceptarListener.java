/*
 * Hides the owning DialogCompConexas dialog when Aceptar is pressed, reaching it through the
 * package-private dialCompConexas field.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCompConexasAceptarListener implements ActionListener {

    DialogCompConexasAceptarListener(final DialogCompConexas dialog) {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        owner.dialCompConexas.setVisible(false);
    }

    private final DialogCompConexas owner;
}
