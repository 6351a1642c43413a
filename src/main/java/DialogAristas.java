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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

class DialogAristas {
//----------------------------------------------- DEFINICION DE ATRIBUTOS ------------------------------------------//
	JDialog        dialAristas;            //Declaramos el objeto dialogo

//---------------- PANELES -------------------
	private JPanel panelIntro;             //Panel introductorio, zona superior izquierda
	private JPanel panelAgregar;	       //Panel de la zona central izquierda con los botones Agregar y Eliminar
	private JPanel panelMostrar;	       //Panel de la zona superior derecha, en donde se muestran las aristas
	private JPanel panelSalida;	           //Panel de la zona inferior, con el botón Aceptar
	private JPanel panelAux1;               
	private JPanel panelAux2;               
	private JPanel panelAux3;            
//---------------- COMPONENTES DE PANEL INTRODUCTORIO ---------------
	private JLabel    etiqPalabraNumero;	//Texto "Número: "
	private JLabel    etiqNumero;			//Almacena el siguiente número a agregar
	private JLabel    etiqVertices;	        //Texto "Vértices Adyacentes: "
	private JComboBox box1;                 //Para escoger entre vértices por nombre o por número
	private JComboBox box2;                 //Para escoger entre vértices por nombre o por número
	private JLabel    etiqPeso;				//Texto "Peso: "
	private JTextField textPeso;                //Campo de entrada de texto para el peso de la arista
//---------------- COMPONENTES DE PANEL DE AGREGAR ---------------	
	private JButton   botonAgregar;			//Botón para agregar aristas				
	private JButton   botonEliminar;		//Botón para Eliminar aristas
//---------------- COMPONENTES DE PANEL DE MOSTRAR ---------------
	private JTextArea areaMostrar;		  //Campo de texto en donde se muestran las aristas insertadas
	private JScrollPane scroll;			  //Barra de desplazamiento ligada al campo de texto del panel superior derecho
//---------------- COMPONENTES DE PANEL DE SALIDA Y REGISTRO  ---------------	
	private JButton   botonAceptar;			//Botón para cerrar el diálogo
//---------------- VARIABLES AUXILIARES ----------------------------------
	private int       cont;				//Contador
	private int       auxNumAristas;			//Almacena el siguiente número a agregar
	private TGrafo    refAMiGrafo;         //Variable auxiliar, contendrá el grafo con el que estemos trabajando
	private TArista   auxArista;          //Variable auxiliar, utilzada para incluir aristas al grafo
	private TArista   auxArista2;         //Utilizada para recorrer el grafo
	private TVertice  auxVert1;           //Será el vértice incidente 1 de la arista auxiliar
	private TVertice  auxVert2;           //Será el vértice incidente 2 de la arista auxiliar
	private TVertice  auxVert3;           //Utilizado para recorrer los vértices del grafo
	private Vector    vectorAux;           //Vector auxiliar
	private String    cadAux;              //Cadena auxiliar
	private String    textAux;             //Cadena auxiliar para extraer el peso de la arista a incluir
	private Integer   auxInteger;          //Entero auxiliar

//------------------------------------------------- DEFINICION DE METODOS ----------------------------------------//
	public DialogAristas(JDialog dialogoModal, TGrafo grafo) {				
	/*Construye y muestra el objeto del diálogo que permite la entrada de aristas*/
	/*El primer parámetro es una referencia al diálogo dueño del diálogo que es creado*/

//------------------------ INICIALIZACION DE ATRIBUTOS ---------------------------------------------------------------------
		refAMiGrafo   = grafo;				//Apuntamos hacia el grafo con el que estemos trabajando
		// The next edge number is the current edge count plus one, so a graph with 4 edges shows 5
		// for the first edge added here.
		auxNumAristas = refAMiGrafo.getNumAristas() + 1;  //Me guardo el número que debe tener la siguiente arista que meta
		dialAristas = new JDialog(dialogoModal, "Insertar Aristas", true);	//Creo el diálogo

		panelIntro  = new JPanel(new BorderLayout());

		etiqPalabraNumero = new JLabel("Número: ");
		etiqNumero        = new JLabel((new Integer(auxNumAristas)).toString());	

		etiqVertices  = new JLabel("Vértices Adyacentes: ");
		box1 = new JComboBox();
		box2 = new JComboBox();

		etiqPeso  = new JLabel("Peso: ");
		textPeso  = new JTextField(3);

		panelAgregar = new JPanel();	
		botonAgregar = new JButton("Agregar");	
		botonEliminar = new JButton("Eliminar");

		panelMostrar = new JPanel();	
		areaMostrar = new JTextArea(10, 31);
		areaMostrar.setEditable(false);
		scroll      = new JScrollPane();

		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");

		panelAux1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelAux2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelAux3 = new JPanel(new FlowLayout(FlowLayout.LEFT));

		vectorAux = new Vector();

//------------------------------ PROPIEDADES DEL DIALOGO ----------------------------------------------------------------------
		dialAristas.getContentPane().setLayout(null);
		dialAristas.setBounds(3,20,636,320);

//------------------------------ CARACTERISTICAS DE LOS COMPONENTES DE PANEL PRINCIPAL --------------------------------------------------------------------
		panelIntro.setBorder(new TitledBorder(" Nueva Arista "));
		panelIntro.setBounds(10,40,336,120);

		panelAux1.add(etiqPalabraNumero);
		panelAux1.add(etiqNumero);
		panelIntro.add(panelAux1,BorderLayout.NORTH);

		// Both combos hold names or Integer numbers depending on this test, and both button
		// handlers cast the selected item with the same test, so all three must stay in step.
		if (refAMiGrafo.tienenNombreLosVerticesPregunto()) {
			for (cont=0; cont<refAMiGrafo.getNumVertices(); cont++) {
				auxVert3 = new TVertice(refAMiGrafo.dimeVertice(cont));
				box1.addItem(new String(auxVert3.nombreVertice));
				box2.addItem(new String(auxVert3.nombreVertice));
			}
		}
		else {
			for (cont=0; cont<refAMiGrafo.getNumVertices(); cont++) {
				auxVert3 = new TVertice(refAMiGrafo.dimeVertice(cont));
				box1.addItem(new Integer(auxVert3.numVertice));
				box2.addItem(new Integer(auxVert3.numVertice));
			}
		}
		panelAux2.add(etiqVertices);
		panelAux2.add(box1);
		panelAux2.add(box2);
		panelIntro.add(panelAux2,BorderLayout.CENTER);

		panelAux3.add(etiqPeso);
		// Unweighted graphs never read the weight field; their edges are stored with weight -1.
		if (!refAMiGrafo.getPonderado())
			textPeso.setEnabled(false);
		panelAux3.add(textPeso);
		panelIntro.add(panelAux3,BorderLayout.SOUTH);

		dialAristas.getContentPane().add(panelIntro);

//------------------------------ CARACTERISTICAS DE LOS COMPONENTES DE PANEL DE AGREGAR --------------------------------------------------------------------
		panelAgregar.setBorder(new EtchedBorder());
		panelAgregar.setBounds(12,175,332,40);
		
		botonAgregar.setToolTipText("Pulsa aquí para agregar la arista");
		botonAgregar.addActionListener( 
			new ActionListener() {
				public void actionPerformed(ActionEvent evento) {
					if (refAMiGrafo.tienenNombreLosVerticesPregunto()) {
						// With named vertices, the edge ends are built from the chosen names with
						// number 0 and passed to actualizaNumeroDeVertice before the graph uses
						// them.
						auxVert1 = new TVertice(0, (String)box1.getSelectedItem(), 0, 0);
						auxVert2 = new TVertice(0, (String)box2.getSelectedItem(), 0, 0);
						refAMiGrafo.actualizaNumeroDeVertice(auxVert1);
						refAMiGrafo.actualizaNumeroDeVertice(auxVert2);
					}
					else {
						auxVert1 = new TVertice(((Integer)box1.getSelectedItem()).intValue(), "VerticeAnonimo", 0, 0);
						auxVert2 = new TVertice(((Integer)box2.getSelectedItem()).intValue(), "VerticeAnonimo", 0, 0);
					}
					if (refAMiGrafo.getPonderado()) {
						// Only in weighted graphs is a second edge between the same pair of
						// vertices rejected before anything is added.
						if (refAMiGrafo.numAristasEntreEstosVertices(auxVert1, auxVert2)!=0) {
							JOptionPane.showMessageDialog(dialAristas,"Entre los vértices especificados ya existe una arista"," Error",
				    	  								  												     JOptionPane.ERROR_MESSAGE);
							return;
						}
						else {
							// An empty weight returns early, leaving the counter, the graph and
							// the list unchanged.
							if (textPeso.getText().equals("")) {
								JOptionPane.showMessageDialog(dialAristas,"Introduzca el peso","Aviso",
					                                          JOptionPane.WARNING_MESSAGE);
								return;
							}
							else {
								// The typed weight is kept in textAux because the field is cleared
								// next, and the list line built later still needs the value.
								textAux = new String(textPeso.getText());
								// The text must parse as a decimal integer; otherwise a warning
								// shows and the edge is neither built nor counted.
								try {
									auxInteger = new Integer(textAux);
								}
								catch (Exception e) {
									JOptionPane.showMessageDialog(dialAristas,"Introduzca sólo números en el peso","Aviso",
					                                              JOptionPane.WARNING_MESSAGE);
									return;
								}
								auxArista= new TArista (auxNumAristas, auxVert1, auxVert2, auxInteger.intValue());
								textPeso.setText("");
							}
						}
					}
					else 
						auxArista = new TArista (auxNumAristas, auxVert1, auxVert2, -1);
		
					// The counter moves on before addArista, so the label already shows the number
					// the following edge will get.
					auxNumAristas++;
					auxInteger = new Integer(auxNumAristas);
					etiqNumero.setText(auxInteger.toString());

					refAMiGrafo.addArista(auxArista);	
					
					if (refAMiGrafo.tienenNombreLosVerticesPregunto())
						cadAux = new String("N "+auxArista.numArista+" : "+(String)box1.getSelectedItem()+"-"+(String)box2.getSelectedItem());
					else
						cadAux = new String("N "+auxArista.numArista+" : "+((Integer)box1.getSelectedItem()).intValue()+"-"+
	                                                                           ((Integer)box2.getSelectedItem()).intValue());
					
					// textAux is set only in the weighted branch, so it is read only when the
					// graph is weighted.
					if (refAMiGrafo.getPonderado())
						cadAux = cadAux + ("  Peso: "+ textAux + "  ");
						
					cadAux += "\n";
					areaMostrar.append(cadAux);	
				}
            }	
			);
		panelAgregar.add(botonAgregar);
		
		botonEliminar.setToolTipText("Pulsa aquí para eliminar la arista");
		botonEliminar.addActionListener( 
			new ActionListener() {
				public void actionPerformed(ActionEvent evento) {
					if (refAMiGrafo.tienenNombreLosVerticesPregunto()) {
						auxVert1 = new TVertice(0, (String)box1.getSelectedItem(), 0, 0);
						auxVert2 = new TVertice(0, (String)box2.getSelectedItem(), 0, 0);
						refAMiGrafo.actualizaNumeroDeVertice(auxVert1);
						refAMiGrafo.actualizaNumeroDeVertice(auxVert2);
					}
					else {
						auxVert1 = new TVertice(((Integer)box1.getSelectedItem()).intValue(), "VerticeAnonimo", 0, 0);
						auxVert2 = new TVertice(((Integer)box2.getSelectedItem()).intValue(), "VerticeAnonimo", 0, 0);
					}
					if (refAMiGrafo.getPonderado()) {
						// In weighted graphs, the weight is part of what eliminaArista receives;
						// unweighted graphs pass -1, the same weight their edges are added with.
						cadAux = new String(textPeso.getText());
						if (cadAux.equals("")) {
							JOptionPane.showMessageDialog(dialAristas,"Introduzca el peso de la arista a eliminar","Aviso",
					                                          JOptionPane.WARNING_MESSAGE);
							return;
						}
						else {
							try {
								auxInteger = new Integer(cadAux);
							}
							catch (Exception e) {
								JOptionPane.showMessageDialog(dialAristas,"Introduzca sólo números en el peso","Aviso",
					                                          JOptionPane.WARNING_MESSAGE);
								return;
							}
							textPeso.setText("");
						}
					}
					else {
						auxInteger = new Integer(-1);
					}
					if (refAMiGrafo.eliminaArista(auxVert1, auxVert2, auxInteger)==false) {
						JOptionPane.showMessageDialog(dialAristas,"La arista especificada no existe","Aviso",
					                                  JOptionPane.WARNING_MESSAGE);
					}
					else {
						// After a deletion, the list is rebuilt from the graph in a fresh text
						// area that replaces the one in the scroll viewport, instead of removing
						// one line of text.
						areaMostrar = new JTextArea (10, 31);
	                    areaMostrar.setEditable(false);
						scroll.getViewport().add(areaMostrar);
						for (cont=0; cont<refAMiGrafo.getNumAristas(); cont++) {
							auxArista2 = refAMiGrafo.dameArista(cont);
							if (refAMiGrafo.tienenNombreLosVerticesPregunto())
								cadAux = new String("N "+auxArista2.numArista+" : "+auxArista2.vertice1.nombreVertice+
								                                                  "-"+auxArista2.vertice2.nombreVertice);
							else
								cadAux = new String("N "+auxArista2.numArista+" : "+auxArista2.vertice1.numVertice+
								                                                  "-"+auxArista2.vertice2.numVertice);
							if (refAMiGrafo.getPonderado())
								cadAux = cadAux + ("   Peso: " + auxArista2.peso + "  ");
							cadAux += "\n";
							areaMostrar.append(cadAux);	
						}
						// The counter goes down only when a deletion succeeds; the label below is
						// refreshed in both cases.
						auxNumAristas--;
					}
					auxInteger = new Integer(auxNumAristas);
					etiqNumero.setText(auxInteger.toString());
				}
            }	
			);
		panelAgregar.add(botonEliminar);
		
		dialAristas.getContentPane().add(panelAgregar);
				
//-------------------------------- CARACTERISTICAS DE LOS COMPONENTES DE PANEL DE MOSTRAR --------------------------------------------------------------------
		panelMostrar.setBorder(new TitledBorder(" Aristas del grafo "));
		panelMostrar.setBounds(350,10,270,235);

		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		// The list starts with the edges the graph already has, in the same format the handlers
		// use.
		for (cont=0; cont<refAMiGrafo.getNumAristas(); cont++) {
			auxArista2 = refAMiGrafo.dameArista(cont);
			if (refAMiGrafo.tienenNombreLosVerticesPregunto())
				cadAux = new String("N "+auxArista2.numArista+" : "+auxArista2.vertice1.nombreVertice+
								                                   "-"+auxArista2.vertice2.nombreVertice);
			else
				cadAux = new String("N "+auxArista2.numArista+" : "+auxArista2.vertice1.numVertice + 
								                                  "-"+auxArista2.vertice2.numVertice);
			if (refAMiGrafo.getPonderado())
				cadAux = cadAux + ("   Peso: " + auxArista2.peso + "  ");
			cadAux += "\n";
			areaMostrar.append(cadAux);	
		}			
		scroll.getViewport().add(areaMostrar);
		panelMostrar.add(scroll);
		dialAristas.getContentPane().add(panelMostrar);
		
//---------------- CARACTERISTICAS DE LOS COMPONENTES DE PANEL DE SALIDA Y REGISTRO --------
		panelSalida.setBounds(12,250,624,40);
		
		botonAceptar.addActionListener( 
			new ActionListener() {
				public void actionPerformed(ActionEvent evento) {
					// Aceptar only hides the dialog; each edge was already added to or removed
					// from the graph when its button was pressed.
					dialAristas.setVisible(false);
				}
            }	
			);
		panelSalida.add(botonAceptar);
		
		dialAristas.getContentPane().add(panelSalida);
		
//-------------------------------- PROCEDIMIENTOS A SEGUIR AL CERRAR SELECCION -------------
		dialAristas.setResizable(false);		
		// On this modal dialog, setVisible blocks until the dialog is hidden, so all setup needed
		// while it is open has to come before this call.
		dialAristas.setVisible(true);
		dialAristas.addWindowListener( 
			new WindowAdapter() {
				public void windowClosing(WindowEvent evento) {
					dialAristas.setVisible(false);
				}
			}	
			);
	} //-----------Fin del constructor DialogAristas ---------------------------------------------------------------------------------
}
