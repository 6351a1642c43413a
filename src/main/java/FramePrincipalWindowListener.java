import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// **CLASE QUE TERMINA LA APLICACION AL CERRAR LA VENTANA DEL FRAME PRINCIPAL**********************************

  class FramePrincipalWindowListener extends WindowAdapter
  { 
    private final FramePrincipal framePrincipal;
    
    FramePrincipalWindowListener(FramePrincipal framePrincipal)
    {
      this.framePrincipal = framePrincipal;    
    }
    public void windowClosing(WindowEvent evento)
    {
      // Ends the whole JVM with status 0 and closes every other window and dialog without asking.
      System.exit(0);
    }
  } //from class FramePrincipalWindowListener
