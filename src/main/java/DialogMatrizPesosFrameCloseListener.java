/*
 * Registered by the read-only constructor with a frame parent; closing the window only hides the
 * dialog, just as Aceptar does.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogMatrizPesosFrameCloseListener extends WindowAdapter  {

  private final DialogMatrizPesos widget;

  DialogMatrizPesosFrameCloseListener( DialogMatrizPesos w )
  {
    widget = w;
  }

  public void windowClosing( WindowEvent e ) {
     widget.dialMatrizPesos.setVisible (false);
  }
}
