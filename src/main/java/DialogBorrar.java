import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class DialogBorrar {
//----------------------------------------------- DEFINICION DE ATRIBUTOS ------------------------------------------//
	JDialog dialBorrar; 			 //Declaramos el objeto dialogo
//---------------- PANELES -------------------
	private JPanel panelBorrar; 	 //Panel general en donde dispondremos todos los paneles
	private JPanel panel1;			 //Panel auxiliar con el Combo y los botones OK y Todos

//---------------- COMPONENTES DE LOS PANELES ---------------
	private JComboBox  boxGrafos;		 //Combo con todos los grafos cargados en memoria
	private JButton    botonOK;		 //Botón para borrar el grafo selecionado
	private JButton    botonTodos;	     //Botón para borrar todos los grafos
	private JMenuItem borrar;		     //Opción del menú principal para borrar un grafo
	private JMenuItem seleccionar;     //Opción del menú principal para seleccionar un grafo
	private JMenuItem modificar;	     //Opción del menú principal para modificar un grafo
	private JMenuItem nombrarVertices;
	private JMenuItem guardar;         //Opción del menú principal para guardar un grafo en disco
	
	private DialogModoGrafico refADialModGraf; //Referencia al diálogo modal
	private TGrafo refAMiGrafo;		 //Utilizado para apuntar hacia el grafo seleccionado
	private Vector vectorin;		 //Contendrá todos los grafos cargados en memoria
//------------------------------------------------- DEFINICION DE METODOS ----------------------------------------//
	public DialogBorrar(JDialog dialogoModal, DialogModoGrafico EVAdialogoModal, TGrafo EVAmiGrafo, Vector EVAvectorin,
						JMenuItem EVAborrar, JMenuItem EVAseleccionar, JMenuItem EVAmodificar, JMenuItem EVAnombrarVertices, 
					    JMenuItem EVAguardar) {			
	/*Construye y muestra el objeto del diálogo que permite el borrado de grafos*/
	/*El primer parámetro es una referencia al diálogo dueño del diálogo que es creado*/

//------------------------ INICIALIZACION DE ATRIBUTOS ---------------------------------------------------
		refADialModGraf = EVAdialogoModal;		         //Cargo referencia al diálogo modal
		refAMiGrafo     = EVAmiGrafo;			         //Cargo referencia al grafo con el que estoy trabajando
		vectorin        = EVAvectorin;					 //Cargo referencia al vector con todos los grafos cargados
		borrar          = EVAborrar;					 //Referencia a la opción para borrar el grafo
		seleccionar     = EVAseleccionar;			     //Referencia a la opción para escoger el grafo a trabajar
		modificar       = EVAmodificar;				 //Referencia a la opción para modificar el grafo
		nombrarVertices = EVAnombrarVertices;          //Referencia a la opción para cambiar los nombres de los vértices
		guardar         = EVAguardar;                  //Referencia a la opción para guardar el grafo en disco
			
		dialBorrar = new JDialog(dialogoModal, "Borrar Grafo", true);	//Creo el diálogo

		panelBorrar = new JPanel(new BorderLayout());		   		 	//Creo el panel general
		panel1       = new JPanel(new FlowLayout(FlowLayout.CENTER));	//Creo el panel auxiliar

		boxGrafos = new JComboBox();                                     //Creo el Combo con todos los grafos en memoria

//-----------------------PROPIEDADES DEL DIALOGO --------------------------------------------------------------
		dialBorrar.getContentPane().setLayout(null);
		dialBorrar.setBounds(160,170,340,120);

//--------------------CARACTERISTICAS DE LOS COMPONENTES DEL PANEL GENERAL ---------------------------------
		panelBorrar.setBorder(new TitledBorder(" Borrar Grafo "));
		panelBorrar.setBounds(10,10,315,70);
		
		for (int numGra=0; numGra<vectorin.size(); numGra++)
			boxGrafos.addItem(new String(((TGrafo)vectorin.elementAt(numGra)).getNombre()));
		panel1.add(boxGrafos);

		botonOK = new JButton("OK");
		botonOK.setToolTipText("Borra el grafo seleccionado");
		botonOK.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evento) {
					String text = (String)boxGrafos.getSelectedItem();
					for (int i=0; i<vectorin.size(); i++) {	//Recorro el vector buscando el grafo seleccionado
						if (((TGrafo)vectorin.elementAt(i)).getNombre().equals(text)) {
							// Deleting the graph in use needs a replacement: the first remaining
							// graph if there is one, or null if none is left.
							if (refAMiGrafo.getNombre().equals(text)) {
								if (vectorin.size()>1) {
									vectorin.removeElementAt(i);
									// After the removal, element 0 is the first remaining graph,
									// and it becomes the current one.
									refADialModGraf.cambiarGrafo((TGrafo)vectorin.elementAt(0));
									JOptionPane.showMessageDialog(dialBorrar,"Has borrado el grafo: "+text+", que era el que tenías seleccionado en la actualidad","Aviso",
				                                          			   JOptionPane.WARNING_MESSAGE);
									// The scan ends once the current graph has been replaced,
									// after the status message below.
									i = vectorin.size();
								}
								else {
									// Only one graph is left here, so index 0 is the selected one.
									vectorin.removeElementAt(0);
									refADialModGraf.cambiarGrafo(null);
									JOptionPane.showMessageDialog(dialBorrar,"Has borrado el grafo: "+text+", que era el único que tenías","Aviso",
				                                          			   JOptionPane.WARNING_MESSAGE);
									// With no graphs left, the menu options that act on a graph
									// are disabled.
									borrar.setEnabled(false);
									modificar.setEnabled(false); 
									seleccionar.setEnabled(false);
									nombrarVertices.setEnabled(false);               
									guardar.setEnabled(false);	
								}
							}
							else {
								vectorin.removeElementAt(i);
								JOptionPane.showMessageDialog(dialBorrar,"Has borrado el grafo: "+text,"Aviso",
					                                      		   JOptionPane.WARNING_MESSAGE);
							}
							// The status message is sent for every removed graph whose name
							// matched the selection.
							refADialModGraf.informa(" El grafo "+text+" ha sido borrado");
						}
					}
					// The dialog closes after OK whether or not a graph with that name was found.
					dialBorrar.setVisible(false);
				}
            }	
			);
		panel1.add(botonOK);							

		botonTodos = new JButton("Todos");
		botonTodos.setToolTipText("Borra todos los grafos");
		botonTodos.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent evento) {
					// The size is read once before the loop, because each removal shrinks the
					// vector; removing index 0 that many times empties it, e.g. 3 graphs take 3
					// removals.
					int tamVector = vectorin.size();
					for (int i=0; i<tamVector; i++) {	//Elimino todos los grafos del vector
						vectorin.removeElementAt(0);
					}
					borrar.setEnabled(false);
					modificar.setEnabled(false); 
					seleccionar.setEnabled(false);
					nombrarVertices.setEnabled(false);               
					guardar.setEnabled(false);	
					// The current graph is set to null only after the vector is empty and the menu
					// options are disabled.
					refADialModGraf.cambiarGrafo(null);
					JOptionPane.showMessageDialog(dialBorrar,"Todos los grafos han sido borrados","Aviso",
				                                     			   JOptionPane.WARNING_MESSAGE);
					dialBorrar.setVisible(false);
				}
            }	
			);
		panel1.add(botonTodos);							
		
		panelBorrar.add(panel1);
		dialBorrar.getContentPane().add(panelBorrar);
	
//-------------------------------- PROCEDIMIENTOS A SEGUIR AL CERRAR SELECCION -------------
		dialBorrar.setResizable(false);		
		// Being modal, this call blocks until the dialog is hidden, so the window listener below
		// is attached only after that.
		dialBorrar.setVisible(true);
		dialBorrar.addWindowListener( 
			new WindowAdapter() {
				public void windowClosing(WindowEvent evento) {
					dialBorrar.setVisible(false);
				}
			}	
			);
	 } //-----------Fin del procedimiento DialogBorrar ------------------------------------------------------------------------------------
}
