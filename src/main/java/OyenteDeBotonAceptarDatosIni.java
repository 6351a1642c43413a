import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

// **CONTROLA LA ACCION DEL BOTON ACEPTAR DE LA VENTANA DE DATOS INICIALES***************************************
  class OyenteDeBotonAceptarDatosIni implements ActionListener
  { 
     private JDialog refADialogDatosIni;
     //Constructor
     OyenteDeBotonAceptarDatosIni(JDialog refADialogDatosIni)
     {
       this.refADialogDatosIni = refADialogDatosIni;
     }
     public void actionPerformed(ActionEvent event)
     { 
       // Hides rather than disposes, so the dialog and its entered values can be shown again.
       refADialogDatosIni.setVisible(false);
     }
  } //FROM CLASE OyenteDeBotonAceptarDatosIni
