import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

// **CLASE DIALOGO QUE MUESTRA EL RESULTADO DE LOS CAMINOS DE PESO MINIMO APLICANDO EL ALGORITMO DE DIJKSTRA********
  class DialogVerCaminos 
  {    	 
    //Atributos. 
    JDialog dialVerCaminos;     //dialogo contenido en el FramePrincipal. 

    private JPanel  panelMostrar; //niveles dentro del dialogo de mostrar

    private JPanel  panelSalida;  
    private JButton botonAceptar;   
    private JTextArea areaMostrar;
    private JScrollPane scroll;    //para añadir barras de deslizamiento
    /**
     * cont and cont2 are fields shared by every loop below. Each inner loop resets cont2 itself.
     */
    private int cont, cont2, numVertices;
    private TGrafo refAMiGrafo;
    private TVertice auxVert1, auxVert2;  //para aux
    private String cadAux;
    private TVertice verticeIni;
    /**
     * vectorPesos and vectorCaminos run in parallel: vectorPesos[i] is the weight shown for the
     * path whose last link is vectorCaminos[i]. Both need at least getNumVertices() slots, since
     * every scan runs to that bound.
     */
    private Integer[]  vectorPesos;
    private Par[]  vectorCaminos;       
    
    // Constructor **************************************************************************
    public DialogVerCaminos(JFrame frame, TGrafo refAMiGrafo, TVertice verticeIni, Integer vectorPesos[], Par[] vectorCaminos)
    {      	
       // Builds, fills and shows a modal dialog with one line per graph vertex: the path from
       // verticeIni to it and its weight. All text is written here once and never refreshed.
       this.refAMiGrafo = refAMiGrafo;
       this.vectorPesos = vectorPesos;
       this.vectorCaminos = vectorCaminos;
       this.verticeIni = verticeIni;
       // Modal and owned by the frame, so it stays over it and blocks input to it while shown.
       dialVerCaminos = new JDialog(frame, " Algoritmo de Dijkstra", true);  //dialog child
       
       panelMostrar = new JPanel();            
       // 10 rows by 46 columns give the preferred size the scroll pane takes inside the FlowLayout
       // of panelMostrar.
       areaMostrar = new JTextArea(10,46); //dentro del panelMostrar       
       areaMostrar.setEditable(false); //para que no se pueda editar el JTextArea
       scroll = new JScrollPane();      
              
       panelSalida = new JPanel();             
       botonAceptar = new JButton("Aceptar");               

       //Construir interfaz gráfica *************************************
       dialVerCaminos.getContentPane().setLayout(null);
       // The content pane has a null layout, so a component shows only with explicit bounds. These
       // fit the 400x320 dialog: 7+380=387 wide for the paths panel, 250+40=290 high for the exit
       // panel.
       dialVerCaminos.setBounds(120, 80, 400, 320); //colocar dialogo
       				                                                           
       // Contruir el panel de mostrar  ***************************************************************
       panelMostrar.setBorder(new TitledBorder(" Caminos de peso mínimo del vértice solicitado al resto "));       
       panelMostrar.setBounds(7, 10, 380, 235);  //colocar el panel en su sitio
       // Both bars always show, so lines longer than the 46 visible columns stay reachable.
       scroll.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
       scroll.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );          
       numVertices = refAMiGrafo.getNumVertices();
       // cont is a position in the graph's list (dimeVertice). Path links use vertex numbers,
       // looked up with dimeVerticePorNumero.
       for (cont=0; cont<numVertices; cont++)
       {  
         auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont));
         // The start vertex itself gets the fixed line "Camino: ---   Peso: 0" in the else branch.
         if (verticeIni.numVertice != auxVert1.numVertice)
         {  
           //Indicar que camino en concreto vamos a recorrer ****************************************
           if (refAMiGrafo.tienenNombreLosVerticesPregunto())  //que nombre tiene el primer vertice del camino
            cadAux = new String ("De "+verticeIni.nombreVertice+" a "+auxVert1.nombreVertice);
           else 
             cadAux = new String ("Del "+verticeIni.numVertice+" al "+auxVert1.numVertice);
           //Recorrer el vector de caminos hasta llegar al inicial ***********************************
           Vector vector = new Vector(); //se guardan los vertices existentes en el camino
           boolean fin = false, sinCamino = false;        
           // The walk starts at the target and goes backwards. The vector holds vertex numbers,
           // not positions.
           int num = auxVert1.numVertice;
           vector.addElement(new Integer(num));
           while (fin == false)    //hay camino que seguir
           {
             // Each Par links gradoEntrada (previous vertex) to gradoSalida (next vertex). The
             // link ending at num is found, its gradoEntrada is prepended, and the vector ends
             // ordered from start to target. Example: links 1->3 and 3->5, target 5: [5], [3,5],
             // [1,3,5].
             for (cont2=0; cont2<numVertices; cont2++)
               if ((vectorCaminos[cont2] != null) && (vectorCaminos[cont2].gradoSalida == num))
               {
                 num = vectorCaminos[cont2].gradoEntrada;
                 vector.add(0, new Integer(num));
                 // Restarts the scan, since the next link back can sit anywhere in the array.
                 cont2=0;  
                 if (num == verticeIni.numVertice)
                   fin = true;
               }  
            // If no link ends at the target, the vector still holds only the target after a full
            // pass. This is the only exit besides reaching verticeIni.
            if (vector.size() == 1)  //no se ha encontrado camino entre los dos vertices
            {
              sinCamino = true;
              fin = true;
            }
           } //while
           //Dibujar el camino hallado o los mensajes de que no hay *****************************************************
           if (sinCamino == true)                       //Caso 1: no tiene camino                    
           {
             cadAux = cadAux+"  ->  Camino: ---   "+"Peso: INFINITO  ";
           }  
           else
           {             
             cadAux = cadAux+"  ->  Camino: ";            
             for (cont2=0; cont2<vector.size(); cont2++)   //insertar el camino en cadAux
             {
               // Path entries are vertex numbers, so the lookup is by number, not by list
               // position.
               auxVert2 = new TVertice(refAMiGrafo.dimeVerticePorNumero(((Integer)vector.elementAt(cont2)).intValue()));
               if (refAMiGrafo.tienenNombreLosVerticesPregunto())
                 cadAux = cadAux+auxVert2.nombreVertice+"  ";
               else 
                 cadAux = cadAux+auxVert2.numVertice+"  ";
             }
             //Insertar el peso hallado ***************************************************
             boolean hallado=false;
             // Finds the slot of the link ending at the target. The break leaves cont2 on that
             // slot, so vectorPesos[cont2] reads the weight paired with that link.
             for (cont2=0; cont2<numVertices; cont2++)
             {
               if (vectorCaminos[cont2] != null)
               {
                 if (vectorCaminos[cont2].gradoSalida == auxVert1.numVertice)
                 {
                   hallado = true;
                   break;
                 } 
               }  
               else 
                 num = cont2;
             }                
             if (hallado == true)
               cadAux += (" "+"Peso: "+vectorPesos[cont2].intValue()+"  ");
             else 
               cadAux += (" "+"Peso: "+vectorPesos[num].intValue()+"  ");
           }     
         } 
         else  // si el vertice es el mismo --> Peso=0 y camino= ---     ***********************************************
         {
           if (refAMiGrafo.tienenNombreLosVerticesPregunto())  //que nombre tiene el vertice del camino
             cadAux = new String("De "+verticeIni.nombreVertice+" a "+verticeIni.nombreVertice);
           else 
             cadAux = new String("Del "+verticeIni.numVertice+" al "+verticeIni.numVertice);
           cadAux = cadAux+"  ->  Camino: ---   Peso: 0  "; 
         }
         // One line per vertex, in the graph's list order.
         cadAux = cadAux+"\n";           
         areaMostrar.append(cadAux);//Volcar el resto de caminos al panelMostrar ****************************************
       }
               
       // The text area becomes the viewport's view, so the scroll pane sizes and scrolls to it.
       scroll.getViewport().add(areaMostrar); //para añadir barras de deslizamiento  
       panelMostrar.add(scroll);     
       dialVerCaminos.getContentPane().add(panelMostrar);    

       //Construcción del panel de salida ******************************************************
       panelSalida.setBounds(12, 250, 388, 40); //colocar el panel de salida en su sitio
       // Aceptar only hides the dialog.
       botonAceptar.addActionListener(
         new ActionListener()
         { 
           public void actionPerformed(ActionEvent evento)
           { 
             dialVerCaminos.setVisible(false); //ocultar dialogo       
           }
         }
       );
       panelSalida.add(botonAceptar);
       dialVerCaminos.getContentPane().add(panelSalida);   
       dialVerCaminos.setResizable(false);	
       // The dialog is modal, so this call returns only after the dialog is hidden.
       dialVerCaminos.setVisible(true);
       dialVerCaminos.addWindowListener
       (
         new WindowAdapter()
         {
           public void windowClosing(WindowEvent evento)
           {
             dialVerCaminos.setVisible(false);
           }
         }
       );       
     }//Constructor

  //Constructor DIBUJAR CAMINOS HALLADOS POR EL ALGORITMO DE DIJKSTRA DENTRO DE OTRO DIALOGO ***********************
  public DialogVerCaminos(JDialog dialog, TGrafo refAMiGrafo, TVertice verticeIni, Integer vectorPesos[], Par[] vectorCaminos)
  {      	
     // Same output as the first constructor, but owned by another dialog, so it opens over that
     // dialog and blocks it.
     this.refAMiGrafo = refAMiGrafo;
     this.vectorPesos = vectorPesos;
     this.vectorCaminos = vectorCaminos;
     this.verticeIni = verticeIni;
     dialVerCaminos = new JDialog(dialog, " Algoritmo de Dijkstra", true);  
       
     panelMostrar = new JPanel();            
     areaMostrar = new JTextArea(10,46); //dentro del panelMostrar       
     areaMostrar.setEditable(false); //para que no se pueda editar el JTextArea
     scroll = new JScrollPane();      
              
     panelSalida = new JPanel();             
     botonAceptar = new JButton("Aceptar");               

     //Construir interfaz gráfica *************************************
     dialVerCaminos.getContentPane().setLayout(null);
     dialVerCaminos.setBounds(120, 80, 400, 320); //colocar dialogo
       				                                                           
     // Contruir el panel de mostrar  ***************************************************************
     panelMostrar.setBorder(new TitledBorder(" Caminos de peso mínimo del vértice solicitado al resto "));       
     panelMostrar.setBounds(7, 10, 380, 235);  //colocar el panel en su sitio
     scroll.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
     scroll.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );          
     numVertices = refAMiGrafo.getNumVertices();
     for (cont=0; cont<numVertices; cont++)
     {  
        auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont));
        if (verticeIni.numVertice != auxVert1.numVertice)
        {  
          //Indicar que camino en concreto vamos a recorrer ****************************************
          if (refAMiGrafo.tienenNombreLosVerticesPregunto())  //que nombre tiene el primer vertice del camino
           cadAux = new String ("De "+verticeIni.nombreVertice+" a "+auxVert1.nombreVertice);
          else 
           cadAux = new String ("Del "+verticeIni.numVertice+" al "+auxVert1.numVertice);
          //Recorrer el vector de caminos hasta llegar al inicial ***********************************
          Vector vector = new Vector(); //se guardan los vertices existentes en el camino
          boolean fin = false, sinCamino = false;        
          int num = auxVert1.numVertice;
          vector.addElement(new Integer(num));
          while (fin == false)    //hay camino que seguir
          {
            // Same backward walk as above: each link ending at num steps back one vertex and
            // prepends it.
            for (cont2=0; cont2<numVertices; cont2++)
              if ((vectorCaminos[cont2] != null) && (vectorCaminos[cont2].gradoSalida == num))
              {
                num = vectorCaminos[cont2].gradoEntrada;
                vector.add(0, new Integer(num));
                cont2=0;  
                if (num == verticeIni.numVertice)
                  fin = true;
              }  
            if (vector.size() == 1)  //no se ha encontrado camino entre los dos vertices
            {
              sinCamino = true;
              fin = true;
            }
          } //while
          //Dibujar el camino hallado o los mensajes de que no hay *****************************************************
          if (sinCamino == true)                       //Caso 1: no tiene camino                    
          {
              cadAux = cadAux+"  ->  Camino: ---   "+"Peso: INFINITO  ";
          }  
          else                                         //Caso 2: tiene camino
          {             
            cadAux = cadAux+"  ->  Camino: ";            
            for (cont2=0; cont2<vector.size(); cont2++)   //insertar el camino en cadAux
            {
              auxVert2 = new TVertice(refAMiGrafo.dimeVerticePorNumero(((Integer)vector.elementAt(cont2)).intValue()));
              if (refAMiGrafo.tienenNombreLosVerticesPregunto())
                cadAux = cadAux+auxVert2.nombreVertice+"  ";
              else 
                cadAux = cadAux+auxVert2.numVertice+"  ";
            }
            //Insertar el peso hallado ***************************************************
            boolean hallado=false;
            // The break keeps cont2 on the slot whose link ends at the target, the index also used
            // for vectorPesos.
            for (cont2=0; cont2<numVertices; cont2++)
            {
              if (vectorCaminos[cont2] != null)
              {
                 if (vectorCaminos[cont2].gradoSalida == auxVert1.numVertice)
                 {
                    hallado = true;
                    break;
                 } 
              }  
              else 
                num = cont2;
            }                
            if (hallado == true)
              cadAux += (" "+"Peso: "+vectorPesos[cont2].intValue()+"  ");
            else 
              cadAux += (" "+"Peso: "+vectorPesos[num].intValue()+"  ");
          }     
        } 
        else  // si el vertice es el mismo --> Peso=0 y camino= ---     ***********************************************
        {
           if (refAMiGrafo.tienenNombreLosVerticesPregunto())  //que nombre tiene el vertice del camino
             cadAux = new String("De "+verticeIni.nombreVertice+" a "+verticeIni.nombreVertice);
           else 
             cadAux = new String("Del "+verticeIni.numVertice+" al "+verticeIni.numVertice);
           cadAux = cadAux+"  ->  Camino: ---   Peso: 0  "; 
        }
        cadAux = cadAux+"\n";           
        areaMostrar.append(cadAux);//Volcar el resto de caminos al panelMostrar ****************************************
    }
               
    scroll.getViewport().add(areaMostrar); //para añadir barras de deslizamiento
    panelMostrar.add(scroll);    
    dialVerCaminos.getContentPane().add(panelMostrar);    

    //Construcción del panel de salida ******************************************************
    panelSalida.setBounds(12, 250, 388, 40); //colocar el panel de salida en su sitio
    botonAceptar.addActionListener(
      new ActionListener()
      { 
        public void actionPerformed(ActionEvent evento)
        { 
          dialVerCaminos.setVisible(false); //ocultar dialogo       
        }
      }
    );
    panelSalida.add(botonAceptar);
    dialVerCaminos.getContentPane().add(panelSalida);   
    dialVerCaminos.setResizable(false);	
    dialVerCaminos.setVisible(true);
    dialVerCaminos.addWindowListener
    (
      new WindowAdapter()
      {
        public void windowClosing(WindowEvent evento)
        {
         dialVerCaminos.setVisible(false);
        }
      }
    );  
  }//Constructor **************************************************************************

  //Constructor caminos de peso maximo y mínimo desde el primer vertice *******************************************
  public DialogVerCaminos(JFrame frame, TGrafo refAMiGrafo, Integer vectorPesos[], Par[] vectorCaminos, boolean caminosMinimos)
  {      	
     // Lists paths from the vertex numbered 1. caminosMinimos chooses between shortest paths in an
     // acyclic graph (true) and Pert longest paths (false). It matches links by numeroAux, not by
     // numVertice.
     this.refAMiGrafo = refAMiGrafo;
     this.vectorPesos = vectorPesos;
     this.vectorCaminos = vectorCaminos;
     if (caminosMinimos == true)
       dialVerCaminos = new JDialog(frame, " Algoritmo de Caminos Más Cortos en Grafos Acíclicos", true);  //dialog child
     else 
       dialVerCaminos = new JDialog(frame, " Algoritmo de Pert", true);  //dialog child
     panelMostrar = new JPanel();            
     areaMostrar = new JTextArea(10,46); //dentro del panelMostrar       
     areaMostrar.setEditable(false); //para que no se pueda editar el JTextArea
     scroll = new JScrollPane();      
              
     panelSalida = new JPanel();             
     botonAceptar = new JButton("Aceptar");               

     //Construir interfaz gráfica *************************************
     dialVerCaminos.getContentPane().setLayout(null);
     dialVerCaminos.setBounds(120, 80, 400, 320); //colocar dialogo
       				                                                           
     // Contruir el panel de mostrar  ***************************************************************
     if (caminosMinimos == true)
       panelMostrar.setBorder(new TitledBorder(" Caminos de peso mínimo del primer vértice al resto "));       
     else 
       panelMostrar.setBorder(new TitledBorder(" Caminos de peso máximo del primer vértice al resto "));       
     panelMostrar.setBounds(7, 10, 380, 235);  //colocar el panel en su sitio
     scroll.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
     scroll.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );          
     // The start is always the vertex with number 1. All comparisons below use its numeroAux.
     verticeIni = new TVertice(refAMiGrafo.dimeVerticePorNumero(1));
     numVertices = refAMiGrafo.getNumVertices();
     for (cont=0; cont<numVertices; cont++)
     {  
           auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont));
           cadAux = new String(); 
           // In Pert mode, a vertex with no outgoing edges is marked as the end of a critical
           // path.
           if ((caminosMinimos == false) && (refAMiGrafo.dimeGradoDeSalida(auxVert1) == 0))
             cadAux = cadAux+"CAMINO CRÍTICO:  ";           
           
           if (refAMiGrafo.tienenNombreLosVerticesPregunto())  
           //que nombre tiene el primer vertice del camino
             cadAux = cadAux+"De "+verticeIni.nombreVertice+" a "+auxVert1.nombreVertice;                 
           else 
             cadAux = cadAux+"Del "+verticeIni.numeroAux+" al "+auxVert1.numeroAux;          
         //Recorrer el vector de caminos hasta llegar al inicial ***********************************
         Vector vector = new Vector(); //se guardan los vertices existentes en el camino        
         boolean fin = false, sinCamino = false;        
         // vectorCaminos must be built with numeroAux values here, since gradoSalida and
         // gradoEntrada are compared with them.
         int num = auxVert1.numeroAux;
         vector.addElement(new Integer(num));
         while (fin == false)    //hay camino que seguir
         {
             for (cont2=0; cont2<numVertices; cont2++)
               if ((vectorCaminos[cont2] != null) && 
                   (vectorCaminos[cont2].gradoSalida == num))
               {
                 num = vectorCaminos[cont2].gradoEntrada;
                 vector.add(0, new Integer(num));
                 cont2=0;  
                 if (num == verticeIni.numeroAux)
                   fin = true;
               }  
             if (vector.size() == 1)  //no se ha encontrado camino entre los dos vertices
             {
                 sinCamino = true;
                 fin = true;
             }
         } //while
         //Dibujar el camino hallado o los mensajes de que no hay curva  *****************************************************
         if (sinCamino == false)                       //Caso 1: tiene camino                    
         {            
            cadAux = cadAux+"  ->  Camino: ";            
            for (cont2=0; cont2<vector.size(); cont2++)   //insertar el camino en cadAux
            {
              // Path entries are numeroAux values, so the vertex is fetched with
              // dimeVerticePorNumeroAux.
              auxVert2 = new TVertice(refAMiGrafo.dimeVerticePorNumeroAux(((Integer)vector.elementAt(cont2)).intValue()));
              if (refAMiGrafo.tienenNombreLosVerticesPregunto())
                cadAux = cadAux+auxVert2.nombreVertice+"  ";
              else 
                cadAux = cadAux+auxVert2.numeroAux+"  ";
            }
            //Insertar el peso hallado ***************************************************
            boolean hallado=false;
            for (cont2=0; cont2<numVertices; cont2++)
            {
              if (vectorCaminos[cont2] != null)
              {
                 // Matches on numeroAux, the same numbering the walk above used.
                 if (vectorCaminos[cont2].gradoSalida == auxVert1.numeroAux)
                 {
                    hallado = true;
                    break;
                 } 
              }  
              else 
                num = cont2;
            }                
            if (hallado == true)
              cadAux += (" "+"Peso: "+vectorPesos[cont2].intValue()+"  ");
            else 
              cadAux += (" "+"Peso: "+vectorPesos[num].intValue()+"  ");
         } 
         else  
         {  
            // The start vertex has no incoming link, so it also lands in the no-path branch.
            // Comparing numVertice separates it (weight 0) from unreachable vertices (INFINITO).
            if (verticeIni.numVertice == auxVert1.numVertice)  // si el vertice es el mismo --> Peso=0 y camino= ---  
               cadAux = cadAux+"  ->  Camino: ---   "+"Peso: 0  ";  
            else  //Caso 2: no tiene camino    
               cadAux = cadAux+"  ->  Camino: ---   "+"Peso: INFINITO  ";          
         }         
        cadAux = cadAux+"\n";   
        
        
        areaMostrar.append(cadAux); //Volcar el resto de caminos al panelMostrar ****************************************
    }
             
    scroll.getViewport().add(areaMostrar); //para añadir barras de deslizamiento
    panelMostrar.add(scroll);    
    dialVerCaminos.getContentPane().add(panelMostrar);    
    
    //Construcción del panel de salida ******************************************************
    panelSalida.setBounds(12, 250, 388, 40); //colocar el panel de salida en su sitio
    botonAceptar.addActionListener(
      new ActionListener()
      { 
        public void actionPerformed(ActionEvent evento)
        { 
          dialVerCaminos.setVisible(false); //ocultar dialogo       
        }
      }
    );
    panelSalida.add(botonAceptar);
    dialVerCaminos.getContentPane().add(panelSalida);   
    dialVerCaminos.setResizable(false);	
    dialVerCaminos.setVisible(true);
    dialVerCaminos.addWindowListener
    (
      new WindowAdapter()
      {
         public void windowClosing(WindowEvent evento)
         {
            dialVerCaminos.setVisible(false);
         }
      }
   );  
  }//Constructor *********************************************************************************************

  }//clase DIALOGO que visualiza los caminos hallados
