import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hides the dialog without undoing choices already stored in the graph.
 */
final class CancelarListener implements ActionListener
{
/*
    Referencia al DialogDatosIniciales cuyas propiedades
    se usan desde este listener
*/
    private final DialogDatosIniciales dialogo;

   CancelarListener(DialogDatosIniciales d)
{
    dialogo = d;
  }

   

    public void actionPerformed(ActionEvent evento)
    {
 
               dialogo.dialDatosIniciales.setVisible(false);

    }

}
