/*
 * Hides the weights dialog when its window is closed, just as the Aceptar button does.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogPesosWindowListener extends WindowAdapter
{
  private final DialogPesos owner;

  DialogPesosWindowListener (DialogPesos v)
  {
    owner = v;
  }
  public void windowClosing(WindowEvent evento)
  {
    owner.dialPesos.setVisible(false);
  }
}
