import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Makes closing the renumbering dialog opened from a dialog hide it, the same as Aceptar.
 */
class DialogRenumerarWindowListener2 extends WindowAdapter
{
  private final DialogRenumerar owner;

  DialogRenumerarWindowListener2 (DialogRenumerar v)
  {
    owner = v;
  }
  public void windowClosing(WindowEvent evento)
  {
    owner.dialRenumerar.setVisible(false);
  }
}
