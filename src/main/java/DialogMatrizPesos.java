import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;

  //Clase principal de Diálogo
  class DialogMatrizPesos{
    
    /**
     * Each constructor builds one modal window and shows it before returning. The other fields
     * serve only that window.
     */
    JDialog dialMatrizPesos;            //simple diálogo

    private JPanel panelMatriz, panelSalida;
    private JButton botonAceptar,botonCancelar;
    private JTable tabla;
    private TableModel dataModel;
    private JScrollPane scroll;         //tabla dentro de barras de desplazamiento
    private int cont, cont2, longitud;
    TGrafo refAMiGrafo;
    private TArista auxArista;
    private TVertice auxVert1, auxVert2;
    private Vector vectorAux;
    private String cadAux;
    /**
     * Working copy of the graph's weights, filled only by the editable constructor. Edits stay
     * here until Accept is pressed.
     */
    Integer[][] matriz;

       //Constructor con el que se "crean" normalmente el diálogo
       public DialogMatrizPesos (JDialog parent, TGrafo elGrafo) {
         
       // Editable view: the table edits the copy in matriz, so Cancel or closing the window leaves
       // the graph unchanged.
       refAMiGrafo=elGrafo;
       longitud = refAMiGrafo.getNumVertices();
          // The copy is sized from the vertex count read once here. A graph with zero vertices
          // gives an empty table.
          matriz = new Integer[longitud][longitud];
          for (cont=0; cont<longitud; cont++)
             for (cont2=0; cont2<longitud; cont2++)
                {
                matriz[cont][cont2] = new Integer (0);
                  //cargo los valores de la matriz de pesos del grafo actual
                matriz[cont][cont2] = new Integer(((Integer)(refAMiGrafo.dimeValorCeldaMatrizPesos(cont, cont2))).intValue());      
                }   
 
       dialMatrizPesos = new JDialog (parent, "Insertar Matriz de Pesos", true);
       
       dataModel = new EditableMatrixModel(this);

       panelMatriz = new JPanel();
       tabla = new JTable(dataModel);
       //La tabla que encajona mi widget Modelo...

       tabla.setCellSelectionEnabled (true);
       //Habilita la selección de celdas simples
       tabla.setRowSelectionAllowed(true);
       //Habilita la selección de filas enteras
       
       panelSalida = new JPanel();
       botonAceptar = new JButton ("Aceptar");
       botonCancelar = new JButton ("Cancelar");
       // With a null layout every panel is placed by setBounds. The matrix panel spans y 10 to 240
       // and the button panel y 250 to 290, inside a dialog 320 high.
       dialMatrizPesos.getContentPane().setLayout (null);
       dialMatrizPesos.setBounds (87, 80, 466, 320);
       //Tamaño 

       panelMatriz.setBorder(new TitledBorder (" Matriz "));
       panelMatriz.setBounds(10, 10, 437, 230);

       // With more than 9 vertices the columns keep their width and the scroll pane scrolls
       // sideways instead of squeezing them.
       if (refAMiGrafo.getNumVertices()>9)
          {
          //Remuevo la opción de redimensionado automático...
          //Caso de La tabla y añade el scroll para evitar desbordes
          tabla.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
          }
       else
          {
          //Asigno el redimensionado automático...
          //Caso de La tabla
          tabla.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
          }
       
       //Deshabilito el reordenado de las columnas de la tabla con mouse
       tabla.getTableHeader().setReorderingAllowed(false);
       tabla.setEnabled(true);
          //Habilito la tabla
       
       // contenedor de la tabla
       scroll = new JScrollPane (tabla);
       // Tamaño del objeto scroll
       scroll.setPreferredSize(new Dimension (417, 190));
       panelMatriz.add(scroll);
         dialMatrizPesos.getContentPane().add (panelMatriz);
       panelSalida.setBounds(12, 250, 437, 40);
       
       botonAceptar.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            
            //Si es un digrafo no hay restricción ninguna; si no, la matriz debe ser simétrica
            if ((refAMiGrafo.getDirigido())||(esSimetricaMatriz()))
                 {
                 // Only the list matching the graph kind is emptied. Then every cell of the copy
                 // is written back, zeros included.
                 if (refAMiGrafo.getDirigido())
                    refAMiGrafo.vaciaVectorArcos();
                 else
                    refAMiGrafo.vaciaVectorAristas();
                 for (cont=0; cont<longitud; cont++)
                    for (cont2=0; cont2<longitud; cont2++)
                      {
                      //actualizo los valores de la matriz de pesos del grafo actual
                      //"al valor introducido"
                      refAMiGrafo.actualizaMatrizPesos(matriz[cont][cont2], cont, cont2);      
                      }   
                  }   
             else

                {
                // Returning here keeps the dialog open so the user can correct the cells.
                JOptionPane.showMessageDialog (dialMatrizPesos, "La Matriz de Pesos introducida no es simétrica. Debe de serlo", " Error", JOptionPane.ERROR_MESSAGE);
                return;
                }
 
           dialMatrizPesos.setVisible (false);
            
             }
       });
 
       botonCancelar.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
           dialMatrizPesos.setVisible (false);
           }
       });     

       panelSalida.add(botonAceptar);
       panelSalida.add(botonCancelar);
       dialMatrizPesos.getContentPane().add (panelSalida);
       //Añado el segundo panel al diálogo
 
       dialMatrizPesos.setResizable (false);
       // The dialog is modal, so this call blocks until the dialog is hidden.
       dialMatrizPesos.setVisible (true);

   dialMatrizPesos.addWindowListener(new DialogMatrizPesosCloseListener(this));
       }

       //otro constructor de mi diálogo
       public DialogMatrizPesos (JFrame parent, TGrafo elGrafo, boolean dummy) {
         
       // Read-only view for a frame parent. The boolean only selects this overload. The table
       // reads the graph directly, so matriz and longitud are not filled.
       refAMiGrafo=elGrafo;

       dialMatrizPesos = new JDialog (parent, " Matriz de Pesos", true);
       
       dataModel = new ReadOnlyFrameMatrixModel(this);

       panelMatriz = new JPanel();
       tabla = new JTable(dataModel);
       //La tabla que encajona mi widget Modelo...

       tabla.setCellSelectionEnabled (false);
       //No selección de celdas simples
       tabla.setRowSelectionAllowed(false);
       //No selección de filas enteras
       
       panelSalida = new JPanel();
       botonAceptar = new JButton ("Aceptar");
       dialMatrizPesos.getContentPane().setLayout (null);
       dialMatrizPesos.setBounds (85, 80, 466, 320);
       //Tamaño 

       panelMatriz.setBorder(new TitledBorder (" Matriz "));
       panelMatriz.setBounds(10, 10, 437, 230);

       if (refAMiGrafo.getNumVertices()>9)
          {
          //Remuevo la opción de redimensionado automático...
          //Caso de La tabla y añade el scroll para evitar desbordes
          tabla.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
          }
       else
          {
          //Asigno el redimensionado automático...
          //Caso de La tabla
          tabla.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
          }
       
       //Deshabilito el reordenado de las columnas de la tabla con mouse
       tabla.getTableHeader().setReorderingAllowed(false);
       tabla.setEnabled(true);
          //Habilito la tabla
       
       // contenedor de la tabla
       scroll = new JScrollPane (tabla);
       // Tamaño del objeto scroll
       scroll.setPreferredSize(new Dimension (417, 190));
       panelMatriz.add(scroll);
         dialMatrizPesos.getContentPane().add (panelMatriz);
       panelSalida.setBounds(12, 250, 437, 40);
       
      botonAceptar.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
           dialMatrizPesos.setVisible (false);
           }
       });     

       panelSalida.add(botonAceptar);
       dialMatrizPesos.getContentPane().add (panelSalida);
       //Añado el segundo panel al diálogo
 
       dialMatrizPesos.setResizable (false);
       dialMatrizPesos.setVisible (true);

   dialMatrizPesos.addWindowListener(new DialogMatrizPesosFrameCloseListener(this));
       }

       //otro constructor como el anterior
       public DialogMatrizPesos (JDialog parent, TGrafo elGrafo, boolean dummy) {
         
       // Same read-only view for a dialog parent, with its own model and close listener.
       refAMiGrafo=elGrafo;

       dialMatrizPesos = new JDialog (parent, " Matriz de Pesos", true);
       
       dataModel = new ReadOnlyDialogMatrixModel(this);

       panelMatriz = new JPanel();
       tabla = new JTable(dataModel);
       //La tabla que encajona mi widget Modelo...

       tabla.setCellSelectionEnabled (false);
       //No selección de celdas simples
       tabla.setRowSelectionAllowed(false);
       //No selección de filas enteras
       
       panelSalida = new JPanel();
       botonAceptar = new JButton ("Aceptar");
       dialMatrizPesos.getContentPane().setLayout (null);
       dialMatrizPesos.setBounds (85, 80, 466, 320);
       //Tamaño 

       panelMatriz.setBorder(new TitledBorder (" Matriz "));
       panelMatriz.setBounds(10, 10, 437, 230);

       if (refAMiGrafo.getNumVertices()>9)
          {
          //Remuevo la opción de redimensionado automático...
          //Caso de La tabla y añade el scroll para evitar desbordes
          tabla.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
          }
       else
          {
          //Asigno el redimensionado automático...
          //Caso de La tabla
          tabla.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
          }
       
       //Deshabilito el reordenado de las columnas de la tabla con mouse
       tabla.getTableHeader().setReorderingAllowed(false);
       tabla.setEnabled(true);
          //Habilito la tabla
       
       // contenedor de la tabla
       scroll = new JScrollPane (tabla);
       // Tamaño del objeto scroll
       scroll.setPreferredSize(new Dimension (417, 190));
       panelMatriz.add(scroll);
         dialMatrizPesos.getContentPane().add (panelMatriz);
       panelSalida.setBounds(12, 250, 437, 40);
       
      botonAceptar.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
           dialMatrizPesos.setVisible (false);
           }
       });     

       panelSalida.add(botonAceptar);
       dialMatrizPesos.getContentPane().add (panelSalida);
       //Añado el segundo panel al diálogo
 
       dialMatrizPesos.setResizable (false);
       dialMatrizPesos.setVisible (true);

   dialMatrizPesos.addWindowListener(new DialogMatrizPesosDialogCloseListener(this));
       }

/**
 * Compares each cell above the diagonal with its mirror, so the diagonal is never checked. For 3
 * vertices that is the pairs (0,1), (0,2) and (1,2). An empty matrix counts as symmetric.
 */
private boolean esSimetricaMatriz ()
{
  for (int fila = 0; fila<longitud; fila++)
     {
     for (int col = fila+1; col<longitud; col++)
         if (matriz[fila][col].intValue() != matriz[col][fila].intValue())
            return false;
      }
   return true;
}
 
   }
//Fin de la clase Diálogo
