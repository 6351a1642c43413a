/*
 * Closing the window hides the given magrada dialog's ventana1 and then ends the whole program
 * with System.exit(0).
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class VentanaCerrar extends WindowAdapter
{
   private final magrada dialogo;

   VentanaCerrar( magrada adaptee )
   {  dialogo = adaptee; }

   public void windowClosing( WindowEvent e )
   {  
        dialogo.ventana1.setVisible(false);
    	System.exit( 0 );
   }
}
