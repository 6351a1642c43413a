import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

// **CLASE PARA EL CONTROL DE LAS ACCIONES DEL BOTON DEL DIALOGO ACERCA DE**********************************

  class OyenteDeBotonAcercaDe implements ActionListener
  { 
      private JDialog refADialogAcercaDe; 
      private JDialog dialogAuxiliar;

      //Constructor
      OyenteDeBotonAcercaDe(JDialog refADialogAcercaDe)
      {
        this.refADialogAcercaDe = refADialogAcercaDe;
      }

      public void actionPerformed(ActionEvent evento)
      { 
        // Only hides the dialog. It is kept with its contents and can be shown again with
        // setVisible(true).
        refADialogAcercaDe.setVisible(false);       
      }
      
  } //FROM CLASE OyenteDeBotonAcercaDe
