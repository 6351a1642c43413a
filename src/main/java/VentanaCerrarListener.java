import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window acts like Cancelar: the dialog is hidden, not disposed.
 */
final class VentanaCerrarListener extends WindowAdapter
{
/*
    Referencia al DialogDatosIniciales cuyas propiedades
    se usan desde este listener
*/
    private final DialogDatosIniciales dialogo;

   VentanaCerrarListener(DialogDatosIniciales d)
{
    dialogo = d;
  }



    public void windowClosing(WindowEvent evento)
    {
        dialogo.dialDatosIniciales.setVisible(false);

    }

}
