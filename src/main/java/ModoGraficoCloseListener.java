/*
 * On window close, hides the dialModoGrafico dialog of the given DialogModoGrafico rather than
 * disposing of it.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ModoGraficoCloseListener extends WindowAdapter  {

  private final DialogModoGrafico widget;

  ModoGraficoCloseListener( DialogModoGrafico w )
  {
    widget = w;
  }

  public void windowClosing( WindowEvent e ) {
     widget.dialModoGrafico.setVisible (false);
  }
}
