import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

class DialogMatrizAdy {
	/*****************************************************/
	/*          DECLARACIÓN DE PROPIEDADES               */
	/*****************************************************/
	JDialog dialMatrizAdy;

	private JPanel panelMatriz;
	private JPanel panelSalida;
	private JButton botonAceptar;
	private JButton botonCancelar;
    private JTable tabla;
	private TableModel dataModel;
	private JScrollPane scroll;
    private int cont;
	private int cont2;
	private int longitud;

	TGrafo refAMiGrafo;  /* Referencia a mi grafo */
	private TArista auxArista;
	private TVertice  auxVert1;
	private TVertice  auxVert2;
	private Vector vectorAux;
	private String cadAux;
	Integer[][] matriz;

    /*****************************************************/
	/*           DEFINICIÓN DE MÉTODOS DE LA CLASE       */
	/*****************************************************/
	public DialogMatrizAdy (JDialog ventana,TGrafo refGrafo ) {

		refAMiGrafo=refGrafo;
		longitud = refAMiGrafo.getNumVertices();
		// The matrix is sized by the vertex count at construction time. Edits go to this copy,
		// filled with new Integer objects, and reach the graph only through Aceptar.
		matriz = new Integer[longitud][longitud];
		/* INICIALIZAR MATRIZ: COPIO LOS VALORES ACTUALES DE LA MATRIZ DE ADYACENCIA DEL GRAFO */

		for(cont=0;(cont<longitud);cont++)
			for(cont2=0;(cont2<longitud);cont2++)
				matriz[cont][cont2]= new Integer(((Integer)refAMiGrafo.dimeValorCeldaMatrizAdyacencia(cont,cont2)).intValue());

		// Inicalización de los objetos y propiedades
		dialMatrizAdy = new JDialog (ventana, "Insertar Matriz de Adyacencia", true);

		// The editable model. Rows and columns both follow the graph's vertex count, while cell
		// values come from the local copy.
		dataModel = new AbstractTableModel() {
			/* Número de columnas que tendrá */
			public int getColumnCount() {
				return refAMiGrafo.getNumVertices();
			}//getColumnCount

			/* Número de filas que tendrá */
			public int getRowCount() {
				return refAMiGrafo.getNumVertices();
			}//getRowCount

			/* Nombre de la columna */
			public String getColumnName(int col) {
                // A header shows the vertex's name when the graph uses names, and its number
                // otherwise.
                TVertice vertice = new TVertice(refAMiGrafo.dimeVertice(col));
				if (refAMiGrafo.tienenNombreLosVerticesPregunto())
                    return vertice.nombreVertice;
				else /* Que muestre el número del vértice */
					return (new Integer(vertice.numVertice)).toString();
			}/*getColumnName*/

			/* Valor de la celda */
			public Object getValueAt (int row, int col) {
				/* Se muestra el valor introducido en la matriz */
                return matriz[row][col];
			}//getValueAt

			public boolean isCellEditable (int row, int col) {
				return true;
			}//isCellEditable

			// Only valid entries reach matriz. A negative number, or an odd one on the diagonal of
			// an undirected graph, resets the cell to 0. Text that is not an integer leaves the
			// cell as it was.
			public void setValueAt (Object value, int row, int col) {
				/******************************************
				 * ACTUALIZA LA MATRIZ DE ADYACENCIA
				 ******************************************/
				 try
				 {
					// Si el valor no es un número se mostrará el cartel del bloque catch
                    Integer colocado = new Integer(value.toString());
                    
					if(colocado.intValue()<0)
					{
						JOptionPane.showMessageDialog(dialMatrizAdy, "Recuerda: coloca sólo números positivos", " Aviso", JOptionPane.WARNING_MESSAGE);
						// Lo pongo con todo de nuevo a 0
                        matriz[row][col] = new Integer(0);
                        return;
					}
					else if(!(refAMiGrafo.getDirigido()) && (row == col) && ((colocado.intValue() % 2) != 0))
					{
						// In an undirected adjacency matrix a loop counts twice on its vertex, so
						// diagonal cells must be even. For example, 3 is rejected and 2 is
						// accepted. Negatives were already turned away above.
						JOptionPane.showMessageDialog(dialMatrizAdy, "En la diagonal de la matriz sólo debe haber números pares", " Aviso", JOptionPane.WARNING_MESSAGE);
						// Lo pongo con todo de nuevo a 0
                        matriz[row][col] = new Integer(0);
                        return;
					}
					else
						matriz[row][col] = colocado;
				}
				catch ( Exception error )
				{
					// This also covers a null value and numbers beyond the int range, such as
					// "3000000000", which Integer rejects. The cell keeps its previous value.
					JOptionPane.showMessageDialog(dialMatrizAdy, "Recuerda: coloca sólo números positivos", " Aviso", JOptionPane.WARNING_MESSAGE);
				}
			}/* setValueAt */
    }; // Fin de la clase abstracta

        // Creo el panel sobre el que se reflejará la matriz.
		panelMatriz = new JPanel();
        
        // Asigno la matriz
        tabla = new JTable(dataModel);

        tabla.setCellSelectionEnabled(true);

        // Cells can be selected singly so they can be edited one at a time.
        tabla.setRowSelectionAllowed(true);
         
        /* Propiedades del panel de salida */
		panelSalida = new JPanel();        
		
        /* Propiedades del botón Aceptar */
		botonAceptar = new JButton ("Aceptar");
        /* Propiedades del botón Cancelar */
		botonCancelar = new JButton ("Cancelar");

		/* Hago que el Dialogo no tenga algun gestor que controle su tamaño y ubicación */
		dialMatrizAdy.getContentPane().setLayout(null);

		// Las propiedades del dialogo serán definidas por sus coordenadas
		dialMatrizAdy.setBounds(87,80,466,320);

		// Panel de la matriz
		panelMatriz.setBorder (new TitledBorder(" Matriz "));				  // Con borde
		// The content pane has no layout manager, so every component needs explicit bounds. The
		// matrix panel ends at y = 240, and the button panel starts at y = 250.
		panelMatriz.setBounds (10,10,437,230);

		// Con más de 9 vértices las columnas no se autodimensionan
		if(refAMiGrafo.getNumVertices()>9)
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        // Pongo la tabla para que, de momento, con seleccion de celdas no se puedan mover columnas ya que esto NO nos interesa
        tabla.getTableHeader().setReorderingAllowed(false);

        // La tabla queda habilitada para la edición
        tabla.setEnabled(true);


        // Metemos la tabla en un JScrollPane.
        // El JScrollPane no es nada más que un contenedor que permite mostrar información más grandes que el tamaño que el proporcionamos.En el caso anterior si en la matriz se estan mostrando pocos pesos y la matriz no tiene muchas aristas lo vamos a ver sin necesidad de tener hacer scroll.
        scroll = new JScrollPane (tabla);
        // The scroll pane is 20 pixels narrower than the 437-wide panel so that it fits inside the
        // titled border.
        scroll.setPreferredSize (new Dimension(417,190));
        panelMatriz.add (scroll);

		/*  LO AÑADO AL DIALOGO */
		dialMatrizAdy.getContentPane().add (panelMatriz);

		// Panel de Salida
		panelSalida.setBounds (12,250,437,40);

		/* Le añado los escuchadores de eventos */
		botonAceptar.addActionListener (new ActionListener ( ) {
            // Accepting an undirected graph requires a symmetric matrix. Otherwise the dialog
            // stays open with the edits kept.
            public void actionPerformed(ActionEvent ev) {
				// Cuando el grafo no es dirigido compruebo que la matriz sea simétrica
				if ( !(refAMiGrafo.getDirigido()) && (!esSimetricaMatriz()) )
				{
					// Matriz introducida no es simétrica no la acepto
					JOptionPane.showMessageDialog(dialMatrizAdy,"La Matriz de Adyacencia introducida no es simétrica. Debe de serlo"," Error",JOptionPane.ERROR_MESSAGE);
				}
				else
				{
                    // The arcs or the edges are emptied first so that the graph is rebuilt from
                    // the edited matrix alone; on Cancelar nothing here runs and the graph keeps
                    // its old values.
                    if(refAMiGrafo.getDirigido())
                        refAMiGrafo.vaciaVectorArcos();
                    else
                        refAMiGrafo.vaciaVectorAristas();

					// Every cell, zeros included, is written back through actualizaMatrizAdy, row
					// by row. The fields cont and cont2 are reused as counters, as in the
					// constructor's copy loop.
					for(cont=0;(cont<longitud);cont++)
						for(cont2=0;(cont2<longitud);cont2++)
							refAMiGrafo.actualizaMatrizAdy(matriz[cont][cont2],cont,cont2);

					// Vuelvo
					dialMatrizAdy.setVisible(false);
				}
            }
        }); // Fin del evento
  
		// Panel de Salida
		botonCancelar.addActionListener (new ActionListener ( ) {
            public void actionPerformed(ActionEvent ev) {
                // Vuelvo
                dialMatrizAdy.setVisible(false);
            } // end actionperformed
        } ); // Fin del evento
        
		// Añado al panel de salida los dos botones
		panelSalida.add (botonAceptar);
		panelSalida.add (botonCancelar);
    
		/* LO AÑADO AL DIALOGO */
		dialMatrizAdy.getContentPane().add (panelSalida);

		// El tamaño del dialogo no podrá cambiarse
		dialMatrizAdy.setResizable(false);
		// The dialog is modal, so this call returns only once the dialog has been hidden by a
		// button or by closing the window. The code after it runs only then.
		dialMatrizAdy.setVisible(true);
		// Control del cerrado del dialogo
		dialMatrizAdy.addWindowListener ( new WindowAdapter ( ) {
            public void windowClosing (WindowEvent evt) {
                // Closing the window behaves like Cancelar: the graph is left unchanged.
                dialMatrizAdy.setVisible(false);
            } 
        } ); // Fin del evento

	}//Constructor DialogMatrizAdy

	// Constructor
	public DialogMatrizAdy (JFrame ventana, TGrafo mat, boolean tipo) {
		/* tipo es de relleno */
		refAMiGrafo = mat;

		// The third parameter is not used; this constructor only shows the matrix, for a JFrame
		// owner.
		dialMatrizAdy = new JDialog (ventana, " Matriz de Adyacencia", true);

		// A read-only model that reads the graph on every paint instead of keeping a copy.
		dataModel = new AbstractTableModel() {
			/* Número de columnas que tendrá */
			public int getColumnCount() {
				return refAMiGrafo.getNumVertices();
			}//getColumnCount

			/* Número de filas que tendrá */
			public int getRowCount() {
				return refAMiGrafo.getNumVertices();
			}//getRowCount

			/* Nombre de la columna */
			public String getColumnName(int col) {
                TVertice vertice = new TVertice(refAMiGrafo.dimeVertice(col));

				if (refAMiGrafo.tienenNombreLosVerticesPregunto())
                    return vertice.nombreVertice;
				else /* Que muestre el número del vértice */
					return (new Integer(vertice.numVertice)).toString();
			}/*getColumnName*/

			/* Valor de la celda */
			public Object getValueAt (int row, int col) {
				/* Se muestra la Matriz de Adyacencia */
				if ( ((Integer)refAMiGrafo.dimeValorCeldaMatrizAdyacencia(row,col)).intValue() > 0)
					return refAMiGrafo.dimeValorCeldaMatrizAdyacencia(row,col);
				else
					return new String("CERO");
			}//getValueAt

			// These dialogs only display the matrix. No cell can be edited, even though the table
			// is enabled.
			public boolean isCellEditable (int row, int col) {
				return false;
			}//isCellEditable
		};

		panelMatriz = new JPanel();

        tabla = new JTable(dataModel);
        tabla.setCellSelectionEnabled(false);
        tabla.setRowSelectionAllowed(false);

		/* Propiedades del panel de salida */
		panelSalida = new JPanel();

		/* Propiedades del botón Aceptar */
		botonAceptar = new JButton ("Aceptar");

		/* Hago que el Dialogo no tenga algun gestor que controle su tamaño y ubicación */
		dialMatrizAdy.getContentPane().setLayout(null);

		// Las propiedades del dialogo serán definidas por sus coordenadas
		dialMatrizAdy.setBounds(85,80,466,320);

		// Panel de la matriz
		panelMatriz.setBorder (new TitledBorder(" Matriz "));                 // Con borde
		panelMatriz.setBounds (10,10,437,230);

		// Con más de 9 vértices las columnas no se autodimensionan
		if(refAMiGrafo.getNumVertices()>9)
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		// No movimientos de columnas cuando pulso
		tabla.getTableHeader().setReorderingAllowed(false);

		// Definimos propiedades del área donde se mostrará el mismo
		tabla.setEnabled(true);
		
		// La tabla dentro de un JScrollPane.
        scroll = new JScrollPane (tabla);
        scroll.setPreferredSize (new Dimension(417,190));
        panelMatriz.add (scroll);

		/* LO AÑADO AL DIALOGO */
		dialMatrizAdy.getContentPane().add (panelMatriz);

		// Panel de Salida
		panelSalida.setBounds (12,250,437,40);

		/* Le añado los escuchadores de eventos */
		botonAceptar.addActionListener (new ActionListener ( ) {
            public void actionPerformed(ActionEvent ev) {
				// Vuelvo
				dialMatrizAdy.setVisible(false);
            }
        }); // Fin del evento

		// Añado al panel de salida el botón
		panelSalida.add (botonAceptar);

		/* LO AÑADO AL DIALOGO */
		dialMatrizAdy.getContentPane().add (panelSalida);

		// El tamaño del dialogo no podrá cambiarse
		dialMatrizAdy.setResizable(false);
		dialMatrizAdy.setVisible(true);

		// Control del cerrado del dialogo
		dialMatrizAdy.addWindowListener ( new WindowAdapter ( ) {
            public void windowClosing (WindowEvent evt) {
                dialMatrizAdy.setVisible(false);
            }
        } ); // Fin del evento
	}//Constructor DialogMatrizAdy

	// Constructor
	public DialogMatrizAdy(JDialog padre, TGrafo mat, boolean tipo){
		/* tipo es de relleno */
		refAMiGrafo=mat;

		// For a JDialog owner; the third parameter is not used here either.
		dialMatrizAdy = new JDialog (padre, " Matriz de Adyacencia", true);

		// Same read-only model as the JFrame constructor; only the owner type of the dialog
		// differs.
		dataModel = new AbstractTableModel ( ) {
			/* Número de columnas que tendrá */
			public int getColumnCount() {
				return refAMiGrafo.getNumVertices();
			}//getColumnCount

			/* Número de filas que tendrá */
			public int getRowCount() {
				return refAMiGrafo.getNumVertices();
			}//getRowCount

			/* Nombre de la columna */
			public String getColumnName(int col) {

                TVertice vertice = new TVertice(refAMiGrafo.dimeVertice(col));
                
				if (refAMiGrafo.tienenNombreLosVerticesPregunto())
                    return vertice.nombreVertice;
				else /* Que muestre el número del vértice */
					return (new Integer(vertice.numVertice)).toString();
			}/*getColumnName*/

			/* Valor de la celda */
			public Object getValueAt (int row, int col) {
				/* Se muestra la Matriz de Adyacencia */
				if ( ((Integer)refAMiGrafo.dimeValorCeldaMatrizAdyacencia(row,col)).intValue() > 0)
					return refAMiGrafo.dimeValorCeldaMatrizAdyacencia(row,col);
				else
					return new String("CERO");
			}//getValueAt

			public boolean isCellEditable (int row, int col) {
				return false;
			}//isCellEditable
		};

		panelMatriz=new JPanel();

        tabla = new JTable(dataModel);
        tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);

		/* Propiedades del panel de salida */
		panelSalida=new JPanel();

		/* Propiedades del botón Aceptar */
		botonAceptar=new JButton ("Aceptar");

		/* Hago que el Dialogo no tenga algun gestor que controle su tamaño y ubicación */
		dialMatrizAdy.getContentPane().setLayout(null);

		// Las propiedades del dialogo serán definidas por sus coordenadas
		dialMatrizAdy.setBounds(85,80,466,320);

		// Panel de la matriz
		panelMatriz.setBorder (new TitledBorder(" Matriz "));                       // Con borde
		panelMatriz.setBounds (10,10,437,230);

		// Con más de 9 vértices las columnas no se autodimensionan
		if(refAMiGrafo.getNumVertices()>9)
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		// No movimientos de columnas cuando pulso
		tabla.getTableHeader().setReorderingAllowed(false);

		// Definimos propiedades del área donde se mostrará el mismo
		tabla.setEnabled(true);

		// Metemos la tabla en un JScrollPane.
        scroll = new JScrollPane (tabla);
        scroll.setPreferredSize (new Dimension(417,190));
        panelMatriz.add (scroll);

		/* LO AÑADO AL DIALOGO */
		dialMatrizAdy.getContentPane().add (panelMatriz);

		// Panel de Salida
		panelSalida.setBounds (12,250,437,40);

		/* Le añado los escuchadores de eventos */
        
		botonAceptar.addActionListener(new ActionListener ( ) {
 			public void actionPerformed(ActionEvent ev) {
				// Vuelvo
				dialMatrizAdy.setVisible(false);
            }
        }); // Fin del evento

		// Añado al panel de salida el botón
		panelSalida.add(botonAceptar);
		/* LO AÑADO AL DIALOGO */
		dialMatrizAdy.getContentPane().add(panelSalida);

		// El tamaño del dialogo no podrá cambiarse
		dialMatrizAdy.setResizable(false);
		dialMatrizAdy.setVisible(true);

		// Control del cerrado del dialogo
		dialMatrizAdy.addWindowListener ( new WindowAdapter ( ) {
            public void windowClosing (WindowEvent evt) {
				dialMatrizAdy.setVisible(false);
            } 
         });// Fin evento
 	}// Fin del Constructor

	/**
	 * The undirected case must be symmetric before Aceptar writes anything. Only pairs above the
	 * diagonal are compared with their mirror cells, n(n-1)/2 checks in all: 6 for 4 vertices. The
	 * diagonal is never compared. With 0 vertices the result is true.
	 */
	private boolean esSimetricaMatriz ( ){
		for ( int i=0; i<longitud; i++ ){
			for ( int j=i+1; j<longitud; j++ )
				if (matriz[i][j].intValue() != matriz[j][i].intValue()) return false;
		} // Fin del for i
		// No mismatched pair was found.
		return true;
	}// Fin de esSimetricaMatriz

 }//CLASE DialogMatrizAdy
