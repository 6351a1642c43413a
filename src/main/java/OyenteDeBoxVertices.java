import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

// **CLASE PARA EL OYENTE DEL COMBO BOX INICIAL DEL DIALOGO DE DATOS INICIALES **********************************
  class OyenteDeBoxVertices implements ItemListener
  {
    //Atributos
    private JComboBox refABoxOrigen, refABoxDestino;
    int numVertices;
    int cont;

    //Constructor
    OyenteDeBoxVertices (Integer cantVertices, JComboBox refABoxOrigen, JComboBox refABoxDestino)
    { 
      // Auto-unboxing: a null cantVertices throws NullPointerException here.
      numVertices = cantVertices;
      this.refABoxOrigen = refABoxOrigen;
      this.refABoxDestino = refABoxDestino;
    }
    
    //Itemizar origen y destino
    public void itemStateChanged(ItemEvent evento)
    {
      // A JComboBox fires one event for the deselected item and one for the selected item; only
      // the second refills both boxes, emptied first, with 1..numVertices.
      if (evento.getStateChange() != ItemEvent.SELECTED) return;
      refABoxOrigen.removeAllItems();
      refABoxDestino.removeAllItems();
      for (cont=1; cont<=numVertices; cont++)      
         refABoxOrigen.addItem(Integer.toString(cont));    
      
      for (cont = 1; cont<=numVertices; cont++)      
         refABoxDestino.addItem(Integer.toString(cont));                
    }    
  } //CLASE OyenteDeBoxVertices
