import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The close box only hides the dialog, as the buttons do.
 */
class DialogCloseListener extends WindowAdapter  {

  private final DialogMatrizPesos widget;

  DialogCloseListener( DialogMatrizPesos w )
  {
    widget = w;
  }

  public void windowClosing( WindowEvent e ) {
     widget.dialMatrizPesos.setVisible (false);
  }
}
