/*
 * Hides the renumbering dialog when its window is closed; registered by the constructor that takes
 * a dialog owner.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogRenumerarDialogWindowListener extends WindowAdapter
{
  private final DialogRenumerar owner;

  DialogRenumerarDialogWindowListener (DialogRenumerar v)
  {
    owner = v;
  }
  public void windowClosing(WindowEvent evento)
  {
    owner.dialRenumerar.setVisible(false);
  }
}
