/*
 * Hides the renumbering dialog when its window is closed; registered by the constructor that takes
 * a frame owner.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogRenumerarFrameWindowListener extends WindowAdapter
{
  private final DialogRenumerar owner;

  DialogRenumerarFrameWindowListener (DialogRenumerar v)
  {
    owner = v;
  }
  public void windowClosing(WindowEvent evento)
  {
    owner.dialRenumerar.setVisible(false);
  }
}
