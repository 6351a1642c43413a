import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The close box only hides the dialog, as Accept does.
 */
class DialogCloseListener2 extends WindowAdapter  {

  private final DialogMatrizPesos widget;

  DialogCloseListener2( DialogMatrizPesos w )
  {
    widget = w;
  }

  public void windowClosing( WindowEvent e ) {
     widget.dialMatrizPesos.setVisible (false);
  }
}
