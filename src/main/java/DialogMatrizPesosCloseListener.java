/*
 * Registered by the editable constructor; closing the window only hides the dialog, so the graph
 * keeps its old weights.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogMatrizPesosCloseListener extends WindowAdapter  {

  private final DialogMatrizPesos widget;

  DialogMatrizPesosCloseListener( DialogMatrizPesos w )
  {
    widget = w;
  }

  public void windowClosing( WindowEvent e ) {
     widget.dialMatrizPesos.setVisible (false);
  }
}
