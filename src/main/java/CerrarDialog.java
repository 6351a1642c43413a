/*
 * Hides the dialog given at construction whenever the user tries to close its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

class CerrarDialog extends WindowAdapter{
    private JDialog refADialogAcercaDe;
    CerrarDialog(JDialog refADialogAcercaDe){
        this.refADialogAcercaDe = refADialogAcercaDe;
    }
    public void windowClosing(WindowEvent e){
        refADialogAcercaDe.setVisible(false);
    }
}
