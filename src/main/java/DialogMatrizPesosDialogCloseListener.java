/*
 * Registered by the read-only constructor with a dialog parent; closing the window only hides the
 * dialog, just as Aceptar does.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogMatrizPesosDialogCloseListener extends WindowAdapter  {

  private final DialogMatrizPesos widget;

  DialogMatrizPesosDialogCloseListener( DialogMatrizPesos w )
  {
    widget = w;
  }

  public void windowClosing( WindowEvent e ) {
     widget.dialMatrizPesos.setVisible (false);
  }
}
