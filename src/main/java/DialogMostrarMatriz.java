import java.awt.Dimension;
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
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/** 
<blockquote><pre>
La clase <b>DialogMostrarMatriz</b> crea y visualiza cuadros de dialogo 
modales que muestran una matriz o una tabla.<br>
El Dialog va a ser modal debido ha que no se quiere que el
usuario pueda realizar operaciones con el programa hasta que 
no decida terminar de visualizar la matriz y pulse el boton aceptar
o cierre el cuadro de dialogo.<br>
Hay varios tipos de cuadro de dialogo: 
<li>Uno es para el tipo de matriz en el que aparece 'CERO'
<li>Otros son para las matrices de iteraciones; en estos aparecen mas columnas que vertices hay
<li>Otros son para la matriz de pesos, en la que aparece 'INFINITO', y su matriz de caminos
<li>Otro es para Kruskal
</pre></blockquote>
*/

class DialogMostrarMatriz{

	/**
	Constante que indica que no hay ningun arco o camino entre dos vertices. Por lo tanto, tiene un valor mayor del peso que <br>
	de mayor valor pueden tener los arcos y los caminos.
	*/
	protected static final int kINFINITO = 99999;

	/** Referencia a Frame en el que se incluira el dialogo */
	private JFrame refAFrame;
	/** Referencia a Dialog en el que se incluira el dialogo */	
	private JDialog refADialog;	
	/** Este Dialog será modal ya que no se quiere que el  usuario pueda realizar operaciones con la aplicación. El usuario tendra que  cerrar este cuadro de dialogo  */	
	JDialog dialMostrarMatriz;	
	/**	Dialog que se abrirá después de este y en el que se mostrará la matriz de caminos. */
	JDialog dialMostrarMatrizCams;
	/**	Panel donde se introducirá la matriz. */	
	private JPanel panelMatriz;
	/**	Panel donde irá el boton Aceptar. */	
	private JPanel panelSalida;
	/**	Bton para aceptar la visualizacion de la matriz por parte del usuario. */	
	private JButton botonAceptar;
	/** Boton para visualizar los caminos */
	private JButton botonVerCaminos;	
	/**	Tabla para la visualizacion de la matriz. */	
	private JTable tabla;
	/** Modelo de la tabla a mostrar */
	private TableModel dataModel;
	/**	Barra de desplazamiento para la visualizacion de la matriz. */	
	private JScrollPane scroll;	
	/** Contador auxiliar */
	private int cont;	
	/** Contador auxiliar */
	private int cont2;	
	/** Longitud auxiliar */
	private int longitud;
	/** Para saber si estamos en la última iteración del algoritmo */
	private boolean ultimaIter;
	/**	Referencia al grafo donde se creará el dialogo correspondiente. */		
	TGrafo refAMiGrafo;
	/**	Referencia auxiliar a una arista. */	
	private TArista auxArista;
	/**	Referencia auxiliar a un vertice. */	
	private TVertice auxVert1;
	/**	Referencia auxiliar a un vertice. */	
	private TVertice auxVert2;
	/** Vertice origen */
	private TVertice verticeIni;
	/**	Referencia auxiliar a un vector. */	
	private Vector vectorAux;
	/**	El nombre del cuadro de dialogo. */	
	private String titulet;	
	/**	String auxiliar de cada casilla. */	
	private String cadAux;
	/**	Matriz a mostrar por pantalla. */	
	Integer[][] matrizAMostrar;
	/** Matriz de caminos mínimos en Dijkstra */	
	Par[][] matrizCaminos;
	/** Matriz de caminos mínimos en Warshall y Floyd */
	Integer[][] matrizCaminosFW;
	/** Vector con los pesos mínimos entre el vértice origen y cada vértice */
	private Integer[] vectorPesos;
	/** Vector con los caminos para llegar entre el vértice inicial y cada vértice con el peso mínimo */
	private Par[] vectorCaminos;
	/**	Vector con el orden de las aristas en Kruskal. */		
	Vector vectorKruskal;
	/** Ventana de dialogo para mostrar las etapas de Dijkstra */
	private DialogVerCaminos dialVerCaminos;

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz.
	@param refAFrameAux Referencia al frame al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	*/
	public DialogMostrarMatriz(JFrame refAFrameAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
							   String tituloAux){
		//Inicializo los datos miembro
		refAMiGrafo = refAMiGrafoAux;
		// This dialog is modal and is shown at the end of the constructor, so the constructor
		// returns only after the user hides it. Every component must be in place before that
		// point.
		matrizAMostrar = matrizAMostrarAux;								   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refAFrameAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			// The row and column counts come from the graph, not from the matrix, so the matrix
			// must be at least N by N where N is getNumVertices().
			public int getColumnCount() { return refAMiGrafo.getNumVertices(); }
			public String getColumnName(int col) { 
				TVertice auxVert = new TVertice(refAMiGrafo.dimeVertice(col));
				if(refAMiGrafo.tienenNombreLosVerticesPregunto()) return auxVert.nombreVertice;
				else return (new Integer(auxVert.numVertice)).toString();
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices(); } 
			public Object getValueAt(int row, int col){
				// Zero and negative values both print as "CERO". Every cell in the N by N range
				// must be non-null, because the comparison unboxes it.
				if(matrizAMostrar[row][col] > 0)return matrizAMostrar[row][col];
				else return new String("CERO");
			}
			public boolean isCellEditable(int row,int col){
				// Read-only: the table shows the matrix and never writes back into matrizAMostrar.
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		// Selection is switched off, so clicks leave no highlight on cells or rows.
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		// With a null layout every child needs explicit bounds. The dialog is 466 by 320,
		// panelMatriz covers y 10 to 240 and panelSalida covers y 250 to 290. That 290 bottom edge
		// has to fit inside the 320 height once the title bar and borders are taken off. Setting
		// resizable to false below keeps these fixed sizes from leaving gaps.
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz "));
		// With up to 9 vertices the columns are squeezed to share the 417 px of the scroll pane.
		// Above 9 they keep their own width and the table scrolls sideways instead.
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		// Column dragging is off so the columns stay in the same vertex order as the rows.
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		// The panel lays out the scroll pane by this preferred size, not by bounds. A width of 417
		// leaves 20 of the panel's 437 px for the border and gaps.
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		// Both panels have to be added before the dialog is shown further down, since showing a
		// modal dialog blocks here until it is hidden.
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// Hiding ends the modal wait; the constructor then disposes the dialog and
				// returns to its caller.
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false); 
			}
		});
	}

//-------------------------------------------------------------------------------------------------------------------

// Este metodo es identico al anterior pero el cuadro de dialogo esta ligado a otro dialogo.

	/**	
	Constructor de los dialogos de visualizacion de una matriz.
	@param refADialogAux Referencia al dialog al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	*/
	public DialogMostrarMatriz(JDialog refADialogAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
												 String tituloAux){
		//Inicializo los datos miembro
		refAMiGrafo = refAMiGrafoAux;
		// Same rules as the frame-owned version: the matrix must be at least N by N with no null
		// cells, and the constructor blocks until the dialog is hidden.
		matrizAMostrar = matrizAMostrarAux;								   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refADialogAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices(); }
			public String getColumnName(int col) { 
				TVertice auxVert = new TVertice(refAMiGrafo.dimeVertice(col));
				if(refAMiGrafo.tienenNombreLosVerticesPregunto()) return auxVert.nombreVertice;
				else return (new Integer(auxVert.numVertice)).toString();
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices(); } 
			public Object getValueAt(int row, int col){
				// Zero and negative values print as "CERO". A null cell would fail when unboxed.
				if(matrizAMostrar[row][col] > 0)return matrizAMostrar[row][col];
				else return new String("CERO");
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		// Same fixed geometry as the frame-owned version; the bounds of the two panels depend on
		// these 466 by 320.
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz "));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false); 
			}
		});
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz de iteraciones en el Algoritmo de Dijkstra.
	@param refAFrameAux Referencia al frame al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param matrizCaminosAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	*/
	public DialogMostrarMatriz(JFrame refAFrameAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
							   Par[][] matrizCaminosAux, TVertice origenAux, String tituloAux, boolean esDijkstra){
		//Inicializo los datos miembro
		refAFrame = refAFrameAux;
		refAMiGrafo = refAMiGrafoAux;
		matrizAMostrar = matrizAMostrarAux;								   	
		matrizCaminos = matrizCaminosAux;
		// The owner frame, the origin vertex and the two vectors built below are kept in fields
		// because the "Ver Caminos" listener reads them after the constructor has returned.
		verticeIni = origenAux;
		// Creo los vectores de peso mínimo y de caminos para llegar con dicho peso mínimo
		vectorPesos = new Integer[refAMiGrafo.getNumVertices()];
		vectorCaminos = new Par[refAMiGrafo.getNumVertices()];
		// For each vertex column j, this keeps the value from the last iteration row before the
		// column turns null. If the column never turns null, it keeps the value from the final
		// row, N-2. Example with N = 4 (rows 0 to 2): a column reading 5, 3, null yields 3, taken
		// from row 1. A column reading 7, 6, 4 yields 4, taken from row 2. A later null transition
		// overwrites an earlier one, and if that row is itself null the entry is left as it was.
		for (int i = 0; i < refAMiGrafo.getNumVertices()-1; i++){
			for (int j = 0; j < refAMiGrafo.getNumVertices(); j++){
				// The final row is tested first so that i+1 never reaches row N-1. The matrix
				// therefore only needs N-1 rows of N columns. With a single vertex the loop does
				// not run and both vectors stay all null.
				if (i == refAMiGrafo.getNumVertices()-2){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					// The path is taken from the same row as the weight, and a new Par is built
					// from that cell rather than keeping the cell itself.
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
				else if (matrizAMostrar[i+1][j] == null){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
			}
		}									   									   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refAFrameAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			// There are N+1 columns: the iteration counter followed by one column per vertex.
			public int getColumnCount() { return refAMiGrafo.getNumVertices()+1; }
			public String getColumnName(int col) { 
				String nombre;
				TVertice auxVert;
				if(col == 0) nombre = new String("N IT.");
				else{
					// Vertex columns start at 1, so the vertex is looked up at col-1.
					auxVert = new TVertice(refAMiGrafo.dimeVertice(col-1));
					if(refAMiGrafo.tienenNombreLosVerticesPregunto()) nombre = auxVert.nombreVertice;
					else nombre = (new Integer(auxVert.numVertice)).toString();
				}
				return nombre;
			}
			// There is one row per iteration, N-1 in all, matching the rows read by the loop
			// above.
			public int getRowCount(){ return refAMiGrafo.getNumVertices()-1; } 
			public Object getValueAt(int row, int col){
				// Column 0 shows the iteration number counted from 1. Every vertex column reads
				// its data at col-1.
				if(col == 0) return new Integer(row+1);
				else{
					// The order matters here. Null is tested before intValue so a null is never
					// unboxed, and kINFINITO is shown as text even when matrizCaminos holds a path
					// for that cell.
					if(matrizAMostrar[row][col-1] == null) return new String("-");
					else if(matrizAMostrar[row][col-1].intValue() == kINFINITO) 
						return new String("INFINITO");
					else if(matrizCaminos[row][col-1] == null)
						return matrizAMostrar[row][col-1];
					else { // El valor en esa celda está marcado con un valor no nulo de matrizCaminos.
						// The path is appended only in the cell the vectors above read from: the
						// last row, or a row whose next row is null in this column. Earlier rows
						// show the bare weight, so each path appears once per column. Example:
						// weights 5, 3, null with paths present print 5, then "3" followed by two
						// spaces and the Par, then "-".
						if(row == refAMiGrafo.getNumVertices()-2) return (new String(matrizAMostrar[row][col-1].toString())) 
							+ "  " + matrizCaminos[row][col-1];
						else if(matrizAMostrar[row+1][col-1] != null) return matrizAMostrar[row][col-1];
						else return (new String(matrizAMostrar[row][col-1].toString())) + "  " + matrizCaminos[row][col-1];
					}
				}	
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
		botonVerCaminos = new JButton("Ver Caminos");
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Iteraciones"));
		// The iteration table has N+1 columns, so at N = 9 ten columns share the 417 px, roughly
		// 41 px each.
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		// Column dragging is off so "N IT." stays first and every vertex column keeps its col-1
		// mapping.
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		// El botón para ver las etapas mediante árboles de cada vértice
		botonVerCaminos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// Each click builds a new DialogVerCaminos from the weights and paths gathered
				// when this dialog was built. Entries the loop left null are passed on as null.
				dialVerCaminos = new DialogVerCaminos(refAFrame, refAMiGrafo, verticeIni, 
													  vectorPesos, vectorCaminos);
			}
		});				
		//Se añade al panel
		panelSalida.add(botonVerCaminos); 		
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false); 
			}
		});
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz de iteraciones, sin boton para ver los caminos.
	@param refAFrameAux Referencia al frame al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param matrizCaminosAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	*/
	public DialogMostrarMatriz(JFrame refAFrameAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
							   Par[][] matrizCaminosAux, TVertice origenAux, String tituloAux, boolean esFloyd, 
							   boolean esDirigido){
		//Inicializo los datos miembro
		refAFrame = refAFrameAux;
		refAMiGrafo = refAMiGrafoAux;
		matrizAMostrar = matrizAMostrarAux;								   	
		matrizCaminos = matrizCaminosAux;
		verticeIni = origenAux;
		// Creo los vectores de peso mínimo y de caminos para llegar con dicho peso mínimo
		vectorPesos = new Integer[refAMiGrafo.getNumVertices()];
		vectorCaminos = new Par[refAMiGrafo.getNumVertices()];
		// Same extraction as in the Dijkstra constructor: for each column, the last value before
		// the column turns null, or row N-2. The matrix needs N-1 rows.
		for (int i = 0; i < refAMiGrafo.getNumVertices()-1; i++){
			for (int j = 0; j < refAMiGrafo.getNumVertices(); j++){
				// Checking the final row first keeps i+1 inside the N-1 rows.
				if (i == refAMiGrafo.getNumVertices()-2){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
				else if (matrizAMostrar[i+1][j] == null){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
			}
		}									   									   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refAFrameAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices()+1; }
			public String getColumnName(int col) { 
				String nombre;
				TVertice auxVert;
				if(col == 0) nombre = new String("N IT.");
				else{
					auxVert = new TVertice(refAMiGrafo.dimeVertice(col-1));
					if(refAMiGrafo.tienenNombreLosVerticesPregunto()) nombre = auxVert.nombreVertice;
					else nombre = (new Integer(auxVert.numVertice)).toString();
				}
				return nombre;
			}
			// There are N-1 rows, one per iteration, under N+1 columns whose first column is the
			// counter.
			public int getRowCount(){ return refAMiGrafo.getNumVertices()-1; } 
			public Object getValueAt(int row, int col){
				if(col == 0) return new Integer(row+1);
				else{
					// Null is tested before intValue, and kINFINITO takes priority over any stored
					// path.
					if(matrizAMostrar[row][col-1] == null) return new String("-");
					else if(matrizAMostrar[row][col-1].intValue() == kINFINITO) 
						return new String("INFINITO");
					else if(matrizCaminos[row][col-1] == null)
						return matrizAMostrar[row][col-1];
					else { // El valor en esa celda está marcado con un valor no nulo de matrizCaminos.
						// As in the Dijkstra table, the path is appended only where the column
						// ends: the last row, or just before a null row.
						if(row == refAMiGrafo.getNumVertices()-2) return (new String(matrizAMostrar[row][col-1].toString())) 
							+ "  " + matrizCaminos[row][col-1];
						else if(matrizAMostrar[row+1][col-1] != null) return matrizAMostrar[row][col-1];
						else return (new String(matrizAMostrar[row][col-1].toString())) + "  " + matrizCaminos[row][col-1];
					}
				}	
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
				//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Iteraciones"));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false);
			}
		});
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz de iteraciones en el Algoritmo de Dijkstra.
	@param refADialogAux Referencia al dialog al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param matrizCaminosAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	*/
	public DialogMostrarMatriz(JDialog refADialogAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
							   Par[][] matrizCaminosAux, TVertice origenAux, String tituloAux, boolean esDijkstra){
		//Inicializo los datos miembro
		refADialog = refADialogAux;
		refAMiGrafo = refAMiGrafoAux;
		matrizAMostrar = matrizAMostrarAux;								   	
		matrizCaminos = matrizCaminosAux;
		verticeIni = origenAux;
		// Creo los vectores de peso mínimo y de caminos para llegar con dicho peso mínimo
		vectorPesos = new Integer[refAMiGrafo.getNumVertices()];
		vectorCaminos = new Par[refAMiGrafo.getNumVertices()];
		// Same extraction as in the frame-owned Dijkstra constructor. For N = 4 a column of 5, 3,
		// null stores 3.
		for (int i = 0; i < refAMiGrafo.getNumVertices()-1; i++){
			for (int j = 0; j < refAMiGrafo.getNumVertices(); j++){
				// The final row is tested first so that the matrix needs only N-1 rows.
				if (i == refAMiGrafo.getNumVertices()-2){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
				else if (matrizAMostrar[i+1][j] == null){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
			}
		}									   									   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refADialogAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices()+1; }
			public String getColumnName(int col) { 
				String nombre;
				TVertice auxVert;
				if(col == 0) nombre = new String("N IT.");
				else{
					auxVert = new TVertice(refAMiGrafo.dimeVertice(col-1));
					if(refAMiGrafo.tienenNombreLosVerticesPregunto()) nombre = auxVert.nombreVertice;
					else nombre = (new Integer(auxVert.numVertice)).toString();
				}
				return nombre;
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices()-1; } 
			public Object getValueAt(int row, int col){
				if(col == 0) return new Integer(row+1);
				else{
					if(matrizAMostrar[row][col-1] == null) return new String("-");
					else if(matrizAMostrar[row][col-1].intValue() == kINFINITO) 
						return new String("INFINITO");
					else if(matrizCaminos[row][col-1] == null)
						return matrizAMostrar[row][col-1];
					else { // El valor en esa celda está marcado con un valor no nulo de matrizCaminos.
						// The path is shown only in the last row of each column's run, matching
						// what the vectors above hold.
						if(row == refAMiGrafo.getNumVertices()-2) return (new String(matrizAMostrar[row][col-1].toString())) 
							+ "  " + matrizCaminos[row][col-1];
						else if(matrizAMostrar[row+1][col-1] != null) return matrizAMostrar[row][col-1];
						else return (new String(matrizAMostrar[row][col-1].toString())) + "  " + matrizCaminos[row][col-1];
					}
				}	
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
		botonVerCaminos = new JButton("Ver Caminos");
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Iteraciones"));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		// El botón para ver las etapas mediante árboles de cada vértice
		botonVerCaminos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// The owner here is refADialog, which was stored above because this listener runs
				// after the constructor has returned.
				dialVerCaminos = new DialogVerCaminos(refADialog, refAMiGrafo, verticeIni, 
													  vectorPesos, vectorCaminos);
			}
		});				
		//Se añade al panel
		panelSalida.add(botonVerCaminos); 		
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false); 
			}
		});
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz de iteraciones, sin boton para ver los caminos.
	@param refADialogAux Referencia al dialog al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param matrizCaminosAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	*/
	public DialogMostrarMatriz(JDialog refADialogAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
							   Par[][] matrizCaminosAux, TVertice origenAux, String tituloAux, boolean esFloyd, 
							   boolean esDirigido){
		//Inicializo los datos miembro
		refADialog = refADialogAux;
		refAMiGrafo = refAMiGrafoAux;
		matrizAMostrar = matrizAMostrarAux;								   	
		matrizCaminos = matrizCaminosAux;
		verticeIni = origenAux;
		// Creo los vectores de peso mínimo y de caminos para llegar con dicho peso mínimo
		vectorPesos = new Integer[refAMiGrafo.getNumVertices()];
		vectorCaminos = new Par[refAMiGrafo.getNumVertices()];
		// Same extraction: for each column, the last value before the column turns null, or the
		// value in row N-2.
		for (int i = 0; i < refAMiGrafo.getNumVertices()-1; i++){
			for (int j = 0; j < refAMiGrafo.getNumVertices(); j++){
				// Testing the final row first keeps i+1 within the N-1 rows.
				if (i == refAMiGrafo.getNumVertices()-2){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
				else if (matrizAMostrar[i+1][j] == null){
					if (matrizAMostrar[i][j] != null)
						vectorPesos[j] = new Integer(matrizAMostrar[i][j].intValue());
					if (matrizCaminos[i][j] != null)
						vectorCaminos[j] = new Par(matrizCaminos[i][j]);
				}
			}
		}									   									   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refADialogAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices()+1; }
			public String getColumnName(int col) { 
				String nombre;
				TVertice auxVert;
				if(col == 0) nombre = new String("N IT.");
				else{
					auxVert = new TVertice(refAMiGrafo.dimeVertice(col-1));
					if(refAMiGrafo.tienenNombreLosVerticesPregunto()) nombre = auxVert.nombreVertice;
					else nombre = (new Integer(auxVert.numVertice)).toString();
				}
				return nombre;
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices()-1; } 
			public Object getValueAt(int row, int col){
				if(col == 0) return new Integer(row+1);
				else{
					if(matrizAMostrar[row][col-1] == null) return new String("-");
					else if(matrizAMostrar[row][col-1].intValue() == kINFINITO) 
						return new String("INFINITO");
					else if(matrizCaminos[row][col-1] == null)
						return matrizAMostrar[row][col-1];
					else { // El valor en esa celda está marcado con un valor no nulo de matrizCaminos.
						// The weight and path are shown together only where the column ends, as in
						// the other iteration tables.
						if(row == refAMiGrafo.getNumVertices()-2) return (new String(matrizAMostrar[row][col-1].toString())) 
							+ "  " + matrizCaminos[row][col-1];
						else if(matrizAMostrar[row+1][col-1] != null) return matrizAMostrar[row][col-1];
						else return (new String(matrizAMostrar[row][col-1].toString())) + "  " + matrizCaminos[row][col-1];
					}
				}	
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");		
		botonVerCaminos = new JButton("Ver Caminos");

		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Iteraciones"));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false);
			}
		});
	}

//-------------------------------------------------------------------------
	/**	
	Constructor de los dialogos de visualizacion de una matriz de pesos de una iteracion,
	con un boton para ver su matriz de caminos.
	@param refAFrameAux Referencia al frame al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param matrizCaminosFWAux Matriz de caminos asociada
	@param tituloAux titulo que tendra el cuadro de dialogo.
	@param ultimaIterAux si es la última iteración
	*/
	public DialogMostrarMatriz(JFrame refAFrameAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
							   Integer[][] matrizCaminosFWAux, String tituloAux, boolean ultimaIterAux){
		//Inicializo los datos miembro
		refAFrame = refAFrameAux;
		refAMiGrafo = refAMiGrafoAux;
		matrizAMostrar = matrizAMostrarAux;								   	
		matrizCaminosFW = matrizCaminosFWAux;
		titulet = tituloAux;
		// titulet and ultimaIter are stored so the "Ver Matriz de Caminos" listener can reopen the
		// paths dialog with the same title and the same button label.
		ultimaIter = ultimaIterAux;
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refAFrameAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices(); }
			public String getColumnName(int col) { 
				// This header passes col+1 to dimeVerticePorNumeroAux, whereas the paths table
				// passes col to dimeVertice, so the two lookups receive indices that differ by
				// one.
				TVertice auxVert = new TVertice(refAMiGrafo.dimeVerticePorNumeroAux(col+1));
				if(refAMiGrafo.tienenNombreLosVerticesPregunto()) return auxVert.nombreVertice;
				else return (new Integer(auxVert.numVertice)).toString();
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices(); } 
			public Object getValueAt(int row, int col){
				// Only a cell exactly equal to kINFINITO prints as "INFINITO"; a value such as
				// kINFINITO + 5 prints as a number. Cells must be non-null because intValue is
				// called on each one.
				if(matrizAMostrar[row][col].intValue() == kINFINITO) 
					return new String("INFINITO");
				else return matrizAMostrar[row][col];
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		// Both labels run the same listener, which only hides the dialog. The caller moves on to
		// the next iteration because this modal constructor then returns.
		if(ultimaIter) botonAceptar = new JButton("Aceptar");
		else botonAceptar = new JButton("Siguiente Iteración");
		botonVerCaminos = new JButton("Ver Matriz de Caminos");		
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Pesos"));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		// El botón para ver la matriz de caminos
		botonVerCaminos.addActionListener(new ActionListener() {
			// This opens a second modal dialog from inside this one's listener. The call blocks
			// until the paths dialog is hidden, and each click builds a fresh paths dialog.
			public void actionPerformed(ActionEvent e) { 
				// refAFrame has the static type JFrame, so this picks the frame-owned
				// ensenyaMatrizCaminos.
				ensenyaMatrizCaminos(refAFrame, refAMiGrafo, matrizCaminosFW, titulet, ultimaIter);
			}
		});				
		//Se añade al panel
		panelSalida.add(botonVerCaminos); 		
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false);
			}
		});
	}

//-------------------------------------------------------------------------

	/**	
	Muestra la matriz de caminos de una iteracion en un nuevo cuadro de dialogo.
	@param refAFrameAux Referencia al frame al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizCaminosFWAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	@param ultimaIterAux si es la última iteración
	*/
	public void ensenyaMatrizCaminos(JFrame refAFrameAux, TGrafo refAMiGrafoAux, Integer[][] matrizCaminosFWAux, 
									 String tituloAux, boolean ultimaIterAux){
		//Inicializo los datos miembro
		refAFrame = refAFrameAux;
		// These fields are shared with the weights dialog. The weights dialog keeps working
		// because its components are already in its content pane, and its listeners only read
		// dialMostrarMatriz, refAFrame, refAMiGrafo, matrizCaminosFW, titulet and ultimaIter. A
		// caller passing different values here changes what that listener passes next time.
		refAMiGrafo = refAMiGrafoAux;
		matrizCaminosFW = matrizCaminosFWAux;
		//Cuadro de dialogo
		dialMostrarMatrizCams = new JDialog(refAFrameAux, tituloAux, true);
		// Replacing dataModel, tabla, panelMatriz and the buttons below leaves the weights table
		// intact, since its model reads matrizAMostrar, which is not reassigned.
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices(); }
			public String getColumnName(int col) { 
				TVertice auxVert = new TVertice(refAMiGrafo.dimeVertice(col));
				if(refAMiGrafo.tienenNombreLosVerticesPregunto()) return auxVert.nombreVertice;
				else return (new Integer(auxVert.numVertice)).toString();
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices(); } 
			public Object getValueAt(int row, int col){
				// A null cell shows "-". Any other value is a numeroAux, shown as its vertex's number.
				if(matrizCaminosFW[row][col] == null) return new String("-");
				else return new Integer(refAMiGrafo.dimeVerticePorNumeroAux(matrizCaminosFW[row][col].intValue()).numVertice);
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		// The label follows ultimaIterAux so it matches the weights dialog underneath.
		if(ultimaIterAux) botonAceptar = new JButton("Aceptar");
		else botonAceptar = new JButton("Siguiente Iteración");
		botonVerCaminos = new JButton("Ver Matriz de Pesos");		
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatrizCams.getContentPane().setLayout(null);
		dialMostrarMatrizCams.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Caminos"));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatrizCams.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultan los dos cuadros de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// The paths dialog is hidden first, so its modal wait ends inside the weights
				// dialog's listener. Hiding the weights dialog then lets that constructor return,
				// so one click here closes both and moves on.
				dialMostrarMatrizCams.setVisible(false);
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		// El botón vuelve a la matriz de pesos
		botonVerCaminos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// This hides only the paths dialog, returning the user to the weights dialog,
				// which is still open.
				dialMostrarMatrizCams.setVisible(false); 
			}
		});				
		//Se añade al panel
		panelSalida.add(botonVerCaminos); 		
		//Se añade el panel de salida al dialogo
		dialMostrarMatrizCams.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatrizCams.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatrizCams.setVisible(true);
		dialMostrarMatrizCams.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatrizCams.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatrizCams.setVisible(false);
			}
		});
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz de pesos de una iteracion,
	con un boton para ver su matriz de caminos, ligado a otro dialogo.
	@param refADialogAux Referencia al dialog al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizAMostrarAux Matriz que se quiere mostrar
	@param matrizCaminosFWAux Matriz de caminos asociada
	@param tituloAux titulo que tendra el cuadro de dialogo.
	@param ultimaIterAux si es la última iteración
	*/
	public DialogMostrarMatriz(JDialog refADialogAux, TGrafo refAMiGrafoAux, Integer[][] matrizAMostrarAux, 
							   Integer[][] matrizCaminosFWAux, String tituloAux, boolean ultimaIterAux){
		//Inicializo los datos miembro
		refADialog = refADialogAux;
		refAMiGrafo = refAMiGrafoAux;
		// Same rules as the frame-owned weights constructor: cells must be non-null, and kINFINITO
		// is matched exactly.
		matrizAMostrar = matrizAMostrarAux;								   	
		matrizCaminosFW = matrizCaminosFWAux;
		titulet = tituloAux;
		ultimaIter = ultimaIterAux;
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refADialogAux, tituloAux, true);
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices(); }
			public String getColumnName(int col) { 
				// As in the frame-owned version, the header passes col+1 here, while the paths
				// table passes col.
				TVertice auxVert = new TVertice(refAMiGrafo.dimeVerticePorNumeroAux(col+1));
				if(refAMiGrafo.tienenNombreLosVerticesPregunto()) return auxVert.nombreVertice;
				else return (new Integer(auxVert.numVertice)).toString();
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices(); } 
			public Object getValueAt(int row, int col){
				// Only exact kINFINITO prints as "INFINITO"; a null cell would fail on intValue.
				if(matrizAMostrar[row][col].intValue() == kINFINITO) 
					return new String("INFINITO");
				else return matrizAMostrar[row][col];
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		// Both labels only hide the dialog; the caller advances when this constructor returns.
		if(ultimaIter) botonAceptar = new JButton("Aceptar");
		else botonAceptar = new JButton("Siguiente Iteración");
		botonVerCaminos = new JButton("Ver Matriz de Caminos");		
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Pesos"));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		// El botón para ver la matriz de caminos
		botonVerCaminos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// refADialog has the static type JDialog, so this picks the dialog-owned
				// ensenyaMatrizCaminos and the paths dialog is owned by a dialog rather than a
				// frame.
				ensenyaMatrizCaminos(refADialog, refAMiGrafo, matrizCaminosFW, titulet, ultimaIter);
			}
		});				
		//Se añade al panel
		panelSalida.add(botonVerCaminos); 		
		//Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false);
			}
		});
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz de kruskal. 
	@param refAFrameAux propio frame que le llama
	@param vectorKruskalAux Vector con el orden de las aristas en Kruskal
	*/
	public DialogMostrarMatriz(JFrame refAFrameAux, Vector vectorKruskalAux){
		//Inicializo los datos miembro
		vectorKruskal = vectorKruskalAux;								   									   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(refAFrameAux, " Algoritmo de Kruskal", true);
		//La matriz tendra un LayoutManager nulo, que se encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dataModel = new AbstractTableModel() {
			// There are always three columns: the edge, its weight, and whether Kruskal kept it.
			public int getColumnCount() { return 3; }
			public String getColumnName(int col) { 
				// A column index outside 0 to 2 gets an empty header.
				String s = new String();
				switch(col){
					case 0: s = new String("Aristas"); break;	
					case 1: s = new String("Peso"); break;	
					case 2: s = new String("Aristas en el Árbol"); break;							
				}
				return s;
			}
			// There is one row per edge in vectorKruskal, and an empty vector gives an empty
			// table.
			public int getRowCount(){ return vectorKruskal.size(); } 
			public Object getValueAt(int row, int col){
				TArista auxArista;
				String s = new String();
				switch(col){
					// Every element of vectorKruskal must be a TArista, or this cast fails. Rows
					// follow the order of the vector.
					case 0: auxArista = (TArista)vectorKruskal.elementAt(row);
							// Edges are labelled by numVertice even when the vertices have names,
							// unlike the matrix dialogs.
							s = new String("{ " + auxArista.vertice1.numVertice + " , " + 
							auxArista.vertice2.numVertice + " }"); 
							break;
					case 1: auxArista = (TArista)vectorKruskal.elementAt(row);
							s = new String((new Integer(auxArista.peso)).toString());
							break;
					// An edge not marked cogida is reported as "FORMA CICLO", and a kept edge is
					// marked with "*".
					case 2: if (((TArista)vectorKruskal.elementAt(row)).cogida) 
								s = new String("*");
							else s = new String("FORMA CICLO");
							break;
				}
				return s;
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};		
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
		// This uses a null layout with the same fixed bounds as the matrix dialogs, so the panel
		// positions below depend on the 466 by 320 size.
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Orden de Aristas "));
		// With only three columns, they are always squeezed to the table width, whatever the
		// number of edges.
		panelMatriz.setBounds(10,10,437,230);
		//Las columnas se ajustan siempre al ancho de la tabla
		if(vectorKruskal.size() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
	    //Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false); 
			}
		});		
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Constructor de los dialogos de visualizacion de una matriz de kruskal. 
	@param dialogAux propio dialog que le llama
	@param vectorKruskalAux Vector con el orden de las aristas en Kruskal
	*/
	public DialogMostrarMatriz(JDialog dialogAux, Vector vectorKruskalAux){
		//Inicializo los datos miembro
		vectorKruskal = vectorKruskalAux;								   									   	
		//Cuadro de dialogo
		dialMostrarMatriz = new JDialog(dialogAux, " Algoritmo de Kruskal", true);
		//La matriz tendra un LayoutManager nulo, que se encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dataModel = new AbstractTableModel() {
			// The column layout is the same as in the frame-owned Kruskal dialog: edge, weight and
			// a kept mark.
			public int getColumnCount() { return 3; }
			public String getColumnName(int col) { 
				String s = new String();
				switch(col){
					case 0: s = new String("Aristas"); break;	
					case 1: s = new String("Peso"); break;	
					case 2: s = new String("Aristas en el Árbol"); break;							
				}
				return s;
			}
			// Rows follow vectorKruskal; an empty vector gives an empty table.
			public int getRowCount(){ return vectorKruskal.size(); } 
			public Object getValueAt(int row, int col){
				TArista auxArista;
				String s = new String();
				switch(col){
					// Elements must be TArista, and edges are labelled by vertex number, not by
					// name.
					case 0: auxArista = (TArista)vectorKruskal.elementAt(row);
							s = new String("{ " + auxArista.vertice1.numVertice + " , " + 
							auxArista.vertice2.numVertice + " }"); 
							break;
					case 1: auxArista = (TArista)vectorKruskal.elementAt(row);
							s = new String((new Integer(auxArista.peso)).toString());
							break;
					// Edges not marked cogida show as closing a cycle.
					case 2: if (((TArista)vectorKruskal.elementAt(row)).cogida) 
								s = new String("*");
							else s = new String("FORMA CICLO");
							break;
				}
				return s;
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};		
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
		dialMostrarMatriz.getContentPane().setLayout(null);
		dialMostrarMatriz.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Orden de Aristas "));
		panelMatriz.setBounds(10,10,437,230);
		//Las columnas se ajustan siempre al ancho de la tabla
		if(vectorKruskal.size() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatriz.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultaral cuadro de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
	    //Se añade el panel de salida al dialogo
		dialMostrarMatriz.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatriz.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatriz.setVisible(true);
		dialMostrarMatriz.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatriz.setVisible(false); 
			}
		});		
	}

//-------------------------------------------------------------------------------------------------------------------

	/**	
	Muestra la matriz de caminos de una iteracion en un nuevo cuadro de dialogo ligado a otro dialogo.
	@param dialogAux Referencia al dialog al que estará ligado. 
	@param refAMiGrafoAux Referencia al grafo que pide la matriz.
	@param matrizCaminosFWAux Matriz que se quiere mostrar
	@param tituloAux titulo que tendra el cuadro de dialogo.
	@param ultimaIterAux si es la última iteración
	*/
	public void ensenyaMatrizCaminos(JDialog dialogAux, TGrafo refAMiGrafoAux, Integer[][] matrizCaminosFWAux, 
									 String tituloAux, boolean ultimaIterAux){
		//Inicializo los datos miembro
		refADialog = dialogAux;
		// These overwrite the same shared fields as the frame-owned version. The weights dialog's
		// listener later passes refADialog, matrizCaminosFW, titulet and ultimaIter back in.
		refAMiGrafo = refAMiGrafoAux;
		matrizCaminosFW = matrizCaminosFWAux;
		//Cuadro de dialogo
		dialMostrarMatrizCams = new JDialog(refADialog, tituloAux, true);
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return refAMiGrafo.getNumVertices(); }
			public String getColumnName(int col) { 
				TVertice auxVert = new TVertice(refAMiGrafo.dimeVertice(col));
				if(refAMiGrafo.tienenNombreLosVerticesPregunto()) return auxVert.nombreVertice;
				else return (new Integer(auxVert.numVertice)).toString();
			}
			public int getRowCount(){ return refAMiGrafo.getNumVertices(); } 
			public Object getValueAt(int row, int col){
				// A null cell in the paths matrix shows "-", any other its vertex's number.
				if(matrizCaminosFW[row][col] == null) return new String("-");
				else return new Integer(refAMiGrafo.dimeVerticePorNumeroAux(matrizCaminosFW[row][col].intValue()).numVertice);
			}
			public boolean isCellEditable(int row,int col){
				return false;
			}
		};
		panelMatriz = new JPanel();
		tabla = new JTable(dataModel);
		tabla.setCellSelectionEnabled(false);
		tabla.setRowSelectionAllowed(false);
		panelSalida = new JPanel();
		if(ultimaIterAux) botonAceptar = new JButton("Aceptar");
		else botonAceptar = new JButton("Siguiente Iteración");
		botonVerCaminos = new JButton("Ver Matriz de Pesos");		
		//La matriz tendra un LayoutManager nulo, quese encarga de los componentes, que se le añadan, el Jdialog es su opadre.
		//Asi el padre es quien se encarga del posicionamiento de los componentes.
		dialMostrarMatrizCams.getContentPane().setLayout(null);
		dialMostrarMatrizCams.setBounds(87,80,466,320);
		
		//El panel matriz
		panelMatriz.setBorder(new TitledBorder(" Matriz de Caminos"));
		panelMatriz.setBounds(10,10,437,230);
		//Si el numero de vertices es mayor que 9 el que redimensiona es el usuario
		if(refAMiGrafo.getNumVertices() > 9) 
			tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		else tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);	
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setEnabled(true);		
		//-------Crea una barra de desplazamiento 
		scroll = new JScrollPane(tabla);
		scroll.setPreferredSize(new Dimension(417,190));
		//-------Se añade al panel
		panelMatriz.add(scroll);
		dialMostrarMatrizCams.getContentPane().add(panelMatriz);
		//Posicion del panel de salida
		panelSalida.setBounds(12,250,437,40);
		//Cuando se pulsa en el boton aceptar se ocultan los dos cuadros de dialogo
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// The paths dialog is hidden first to end its modal wait, then the weights dialog,
				// so its constructor returns and the next iteration can start.
				dialMostrarMatrizCams.setVisible(false);
				dialMostrarMatriz.setVisible(false); 
			}
		});
		//Se añade al panel
		panelSalida.add(botonAceptar);
		// El botón vuelve a la matriz de pesos
		botonVerCaminos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				// This returns to the weights dialog, which is still open, without leaving the
				// current iteration.
				dialMostrarMatrizCams.setVisible(false); 
			}
		});				
		//Se añade al panel
		panelSalida.add(botonVerCaminos); 		
		//Se añade el panel de salida al dialogo
		dialMostrarMatrizCams.getContentPane().add(panelSalida);

		//No se puede redimensionar
		dialMostrarMatrizCams.setResizable(false);
		//Para que el Dialog sea visible
		dialMostrarMatrizCams.setVisible(true);
		dialMostrarMatrizCams.dispose(); // ya oculto: se liberan sus recursos
		//Si se cierra el Dialog se oculta
		dialMostrarMatrizCams.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){ 
				dialMostrarMatrizCams.setVisible(false);
			}
		});
	}
//-------------------------------------------------------------------------------------------------------------------
}
