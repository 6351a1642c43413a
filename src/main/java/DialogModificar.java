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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Modal dialog that edits a graph in place: adding and removing edges or arcs, changing weights,
 * and adding, deleting and renaming vertices. Every change goes straight to the TGrafo passed in.
 */
class DialogModificar {
	
	JDialog dialModificar;
	private JPanel panelAristOArc;
	private JPanel panelVertices;
	private JPanel panelSalida;
	
	private JPanel panelAgregarVertices;
	private JPanel panelEliminarVertices;
	private JPanel panelRenombrarVertices;
	private JPanel panelAux1;
	private JPanel panelAux2;				
	private JPanel panelAux3;
	private JPanel panelAux4;
	private JPanel panelAux5;
	
	                    		
	private JLabel etiqNumeroActual;
	private JLabel etiqNumero;
	private JLabel etiqCuantosMas;
	private JLabel etiqEliminar;
	private JLabel etiqElige;
	
	
	private JComboBox box1;
	private JComboBox box2;
                   			
	private JTextField textNumVertices;
	
	private JButton botonAgregarOEliminar;
	private JButton botonPesos;
	private JButton botonAgregar1;
	private JButton botonEliminar;
	private JButton botonNuevos;
	private JButton botonTodos;
	private JButton botonOK;
	private JButton botonAceptar;
		
	private DialogAristas dialAristas;
	private DialogArcos dialArcos;
	private DialogPesos dialPesos;
	
	//variables auxiliares
	private int cont;
	private int auxNumAristas;
	private TGrafo refAMiGrafo;
	private TArista auxArista;
	private TArista auxArista2;
	private TVertice auxVert1;
	private Vector vectorAux;
	private Vector vectorVerticesNuevos;
	private String cadAux;
	private String textAux;
	private Integer auxInteger;
	
	
	/**
	 * Builds and shows the dialog. The dialog is modal, so this constructor does not return until
	 * the dialog is hidden.
	 */
	public DialogModificar(JFrame ref, TGrafo gra){
	
		refAMiGrafo = gra;
		
		//creo el dialogo
		dialModificar = new JDialog(ref,"Modificar datos del grafo: " + refAMiGrafo.getNombre(),true);
		
		//creo los paneles y los botones
		panelAristOArc = new JPanel(new FlowLayout());
		
		botonAgregarOEliminar = new JButton("Agregar / Eliminar");
		botonPesos = new JButton("Pesos");
		
		panelVertices = new JPanel();
		panelAgregarVertices = new JPanel(new BorderLayout());

		etiqNumeroActual = new JLabel("Número actual: ");
		// Shows the current vertex count. It is rewritten after every add and delete.
		etiqNumero = new JLabel(new Integer(refAMiGrafo.getNumVertices()).toString());
		etiqCuantosMas = new JLabel("Cuántos mas?: ");
		textNumVertices = new JTextField(3);
		
		botonAgregar1 = new JButton("Agregar");
		
		panelEliminarVertices = new JPanel();
		
		etiqEliminar = new JLabel("Selecciona vértice: ");
		
		box1 = new JComboBox();
		
		botonEliminar = new JButton("Eliminar");
		
		panelRenombrarVertices = new JPanel(new BorderLayout());
		
		botonNuevos = new JButton("Nuevos");
		botonTodos = new JButton("Todos");
		etiqElige = new JLabel("Elige: ");
		box2 = new JComboBox();
		botonOK = new JButton("OK");
		
		panelSalida = new JPanel();
		botonAceptar = new JButton("Aceptar");
		
		panelAux1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelAux2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelAux3 = new JPanel(new FlowLayout());
		panelAux4 = new JPanel(new FlowLayout());
		panelAux5 = new JPanel(new FlowLayout());		
		
		//establezco el diseño del dialogo y el tamano
		dialModificar.getContentPane().setLayout(null);
		// The content pane uses a null layout, so each top-level panel is placed by its own
		// setBounds within this 590x440 dialog.
		dialModificar.setBounds(25,20,590,440);
						
						
		//estas son las propiedades del panel de aristas o arcos
		if (refAMiGrafo.getDirigido())
			panelAristOArc.setBorder(new TitledBorder(" Arcos "));
		else panelAristOArc.setBorder(new TitledBorder(" Aristas "));
		// Left column, below the top edge of the vertices panel.
		panelAristOArc.setBounds(10,143,180,105);
						
		//propiedades del boton agregar o eliminar
		if (refAMiGrafo.getDirigido())
			botonAgregarOEliminar.setToolTipText("Pulsa aquí para agregar o eliminar arcos");		
		else botonAgregarOEliminar.setToolTipText("Pulsa aquí para agregar o eliminar aristas");			
		// The graph's directed flag chooses between the arc editor and the edge editor.
		botonAgregarOEliminar.addActionListener(new ActionListener() {
  			public void actionPerformed(ActionEvent evt) {
				
				if (refAMiGrafo.getDirigido()){
					dialArcos = new DialogArcos(dialModificar,refAMiGrafo);		
				}
				else{
					dialAristas = new DialogAristas(dialModificar,refAMiGrafo);
				}
			}
		});
		panelAristOArc.add(botonAgregarOEliminar);
		
		//propiedades del boton pesos
		//si el grafo no es ponderado entonces no podemos modificar los pesos
		if (refAMiGrafo.getPonderado() == false){
			// Weights can only be edited on a weighted graph.
			botonPesos.setEnabled(false);
		}
		//fin del ponderado
		if (refAMiGrafo.getDirigido())
			botonPesos.setToolTipText("Pulsa aquí para modificar los pesos de los arcos");
		else botonPesos.setToolTipText("Pulsa aquí para modificar los pesos de las aristas");		
		botonPesos.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
			
				if (refAMiGrafo.getDirigido()){ //si el grafo es dirigido trabajamos con los arcos
					// The weights dialog opens only when there is at least one arc. An empty graph
					// gets a warning instead.
					if (refAMiGrafo.getNumArcos() != 0) {
						dialPesos = new DialogPesos(dialModificar,refAMiGrafo);
					}
					else{
						JOptionPane.showMessageDialog(dialModificar,"Este grafo no tiene arcos","Aviso",JOptionPane.WARNING_MESSAGE);
					}						
				}
				else{
					// Same rule for undirected graphs, counting edges.
					if (refAMiGrafo.getNumAristas() != 0) {
						dialPesos = new DialogPesos(dialModificar,refAMiGrafo);					
					}
					else{
						JOptionPane.showMessageDialog(dialModificar,"Este grafo no tiene aristas","Aviso",JOptionPane.WARNING_MESSAGE);
					}
				}						
			} 
		});
		panelAristOArc.add(botonPesos);
		
		dialModificar.getContentPane().add(panelAristOArc);
				
						
		//estas son las propiedades del panel de vertices
		panelVertices.setBorder(new TitledBorder(" Vértices "));				
		// Right column. It holds the add, delete and rename blocks stacked by the panel's default
		// FlowLayout.
		panelVertices.setBounds(200,10,372,345);			
		
		//formo el panelAgregarVertices			
		panelAgregarVertices.setBorder(new TitledBorder(" Agregar "));
		
		//formo el panelAux1
		panelAux1.add(etiqNumeroActual);
		panelAux1.add(etiqNumero);
		
		panelAgregarVertices.add(panelAux1,BorderLayout.NORTH);
						
		//formo el panelAux2
		panelAux2.add(etiqCuantosMas);
		panelAux2.add(textNumVertices);
		
		panelAgregarVertices.add(panelAux2,BorderLayout.CENTER);
						
		//formo el panelAux3 y añado el panel al panel panelAgregarVertices
		//añado el panel al dialolgo
				
		//definicion del boton agregar
		botonAgregar1.setToolTipText("Agrega al grafo el número de vértices indicado");
		botonAgregar1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
			
				// A fresh vector is made on every press, so Nuevos only covers the vertices from
				// the most recent Agregar.
				vectorVerticesNuevos = new Vector();
				
				int limite,auxCont;
				
				// limite holds the vertex count before adding, so only the new vertices are
				// appended to the combo boxes below.
				limite = refAMiGrafo.getNumVertices();
				
				cadAux = new String(textNumVertices.getText());
				
				//compruebo si el campo esta vacio cuando se quiere agregar
				if (cadAux.equals("")){
					JOptionPane.showMessageDialog(dialModificar,"Introduzca el número de vértices a agregar","Aviso",JOptionPane.WARNING_MESSAGE);
					return;
				}
				
				Integer auxInt = new Integer(0);
				
				
				//controlo el formato
				try{
					// new Integer(String) throws NumberFormatException for non-digits and for
					// values outside the int range; both cases are reported the same way.
					auxInt = new Integer(cadAux);
					
				}
				catch(Exception ex){
					JOptionPane.showMessageDialog(dialModificar,"Introduzca sólo números en el campo agregar","Aviso",JOptionPane.WARNING_MESSAGE);
					textNumVertices.setText("");
					return;
				}
				
				//compruebo que el número no sea negativo o 0
				if (auxInt.intValue() < 1){
					JOptionPane.showMessageDialog(dialModificar,"El número de vértices a agregar ha de ser mayor que 0","Aviso",JOptionPane.WARNING_MESSAGE);
					textNumVertices.setText("");
					return;				
				}
				
				//si no hubo problemas, agrego vertices
				refAMiGrafo.agregaVertices(auxInt);
				
				//guardo la referencia a los nuevos vertices
				auxCont = refAMiGrafo.getNumVertices();
				// agregaVertices appends the new vertices after the existing ones, so they sit at
				// indices limite..auxCont-1. Walking backwards and inserting at 0 keeps them in
				// ascending order: with 5 vertices plus 3, indices 7, 6 and 5 are inserted in
				// turn, leaving [5,6,7]. Each entry is a copy that keeps the vertex's name at
				// creation time, which the Nuevos handler compares against later.
				for (int k = 0; k < auxInt.intValue(); k++)
					vectorVerticesNuevos.add(0,new TVertice(refAMiGrafo.dimeVertice(auxCont-k-1)));
				
				
						
				etiqNumero.setText(new Integer(refAMiGrafo.getNumVertices()).toString());
				textNumVertices.setText("");
				//------------------------------------------------------------
				
				
				//si el grafo tiene nombrados sus vértices, los agregados tambien deben estar nombrados
				if (refAMiGrafo.tienenNombreLosVerticesPregunto()){
					for (int k = limite; k < refAMiGrafo.getNumVertices(); k++){
						
						auxVert1 = new TVertice(refAMiGrafo.dimeVertice(k));
						box1.addItem(new String(auxVert1.nombreVertice));								
						box2.addItem(new String(auxVert1.nombreVertice));								
					}
				}
				else{ //los nuevos vertices no tienen nombre
				
					for (int k = limite; k < refAMiGrafo.getNumVertices(); k++){
						
						auxVert1 = new TVertice(refAMiGrafo.dimeVertice(k));
						box1.addItem(new Integer(auxVert1.numVertice));								
						box2.addItem(new Integer(auxVert1.numVertice));								
					}
				}

				//habilito el boton nuevos
				botonNuevos.setEnabled(true);	
			} 
		});
		panelAux3.add(botonAgregar1);
		
		panelAgregarVertices.add(panelAux3, BorderLayout.SOUTH);
		
		//añado al panelAgregar el dialogo
		panelVertices.add(panelAgregarVertices);
						
						
		//formo blog eliminarVertices
		panelEliminarVertices.setBorder(new TitledBorder(" Eliminar "));
						
		//añado el label
		panelEliminarVertices.add(etiqEliminar);
						
		//añado la caja de seleccion
		//consulto si el grado tiene vértices nombrados o no.
		if(refAMiGrafo.tienenNombreLosVerticesPregunto()){
			// The initial fill uses the same String-or-Integer rule as every later change to the
			// boxes, in graph vertex order.
			for (cont = 0; cont < refAMiGrafo.getNumVertices(); cont++){
				auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont));
				box1.addItem(new String(auxVert1.nombreVertice));
			}
		}
		else{
			for (cont = 0; cont < refAMiGrafo.getNumVertices(); cont++){
				auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont));
				box1.addItem(new Integer(auxVert1.numVertice));
			}
		}
		
		//añado la caja al panel
		panelEliminarVertices.add(box1);			
							
		//definicion del boton eliminarVertice
		botonEliminar.setToolTipText("Elimina el vértice seleccionado");
		botonEliminar.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
			
				// The graph is never left with zero vertices.
				if (refAMiGrafo.getNumVertices() == 1){
					JOptionPane.showMessageDialog(dialModificar,"El grafo no puede quedarse sin vértices","Aviso",JOptionPane.WARNING_MESSAGE);
					return;
				}
				
				// Edges or arcs touching the vertex are removed before the vertex itself. Combo
				// items are Strings when vertices are named and Integers when they are not, and
				// the casts below depend on that match.
				if (refAMiGrafo.tienenNombreLosVerticesPregunto()){ //el grafo tiene vertices nombrados
				
					//elimino el vertice de las aristas o de los arcos
					if (refAMiGrafo.getDirigido()) // si es dirigido trabajo con los arcos
						refAMiGrafo.eliminaArcosConEsteVertice((String)box1.getSelectedItem());
					else  //si no es dirigido trabajo con las aristas
						refAMiGrafo.eliminaAristasConEsteVertice((String)box1.getSelectedItem());
					
					//elimino el vertice de la lista de vertices
					refAMiGrafo.eliminaVertice((String)box1.getSelectedItem());
		
					//actualizo los datos de la caja de seleccion indicandole la posicion que se eliminó
					int j = box1.getSelectedIndex();
					// box1 and box2 always hold the same vertices in the same order, so the index
					// selected in box1 also identifies the entry in box2. Every add, remove and
					// refill must touch both boxes to keep this true.
					box1.removeItemAt(j);
					box2.removeItemAt(j);
				}
				else{  //ningun vertice esta nombrado
				
					//elimino el vertice de las aristas o de los arcos
					if (refAMiGrafo.getDirigido()){ //si el grafo es dirigido trabajo con los arcos
						refAMiGrafo.eliminaArcosConEsteVertice(((Integer)box1.getSelectedItem()).intValue());
					}
					else{  //si no es dirigido trabajo con las aristas
						refAMiGrafo.eliminaAristasConEsteVertice(((Integer)box1.getSelectedItem()).intValue());
					}
					
					//elimino el vertice de la lista de vertices
					refAMiGrafo.eliminaVertice(((Integer)box1.getSelectedItem()).intValue());
						
					//actualizo los datos de la caja de seleccion indicandole la posicion que se eliminó
					int j = box1.getSelectedIndex();
					box1.removeItemAt(j);
					box2.removeItemAt(j);
				}
				
				//actualizo la etiqueta
				auxInteger = new Integer(refAMiGrafo.getNumVertices());
				etiqNumero.setText(auxInteger.toString());
					
			} 
		});
		panelEliminarVertices.add(botonEliminar);
						
						
		//añado al dialogo el panelEliminarVertices
		panelVertices.add(panelEliminarVertices);
						
						
		//formo blog renombrarVertices
		panelRenombrarVertices.setBorder(new TitledBorder(" Renombrar "));

		//formo el panelAux4
		//añado el boton Nuevos y lo desactivo, sólo se activa cuando agregamos vértices
		botonNuevos.setEnabled(false); //no activamos
		// vectorVerticesNuevos is only filled by Agregar, which is also what enables this button.
		botonNuevos.setToolTipText("Renombra sólo los vértices nuevos");
		
		//definicion del boton nuevos
		botonNuevos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				
				TVertice temp;
		
				// Each new vertex is prompted for until it gets a valid name. The prompting stops
				// early if the vertex has since been deleted or already renamed, meaning its
				// current name differs from the copy taken when it was added.
				for (int k = 0; k < vectorVerticesNuevos.size(); k++){
					
					//activo el renombre del vertice.
					//con bvc (boolean vertice correcto) determino si el vertice que estamos procesando
					//sufrió una modificación o no
					boolean bvc = true; 
					
					while (bvc){
						// The element is copied again on every pass, so a retry compares against
						// the same name as the first attempt.
						temp = new TVertice((TVertice) vectorVerticesNuevos.elementAt(k));
					
						//consulto si existe el vertice actual si no existe el bucle se acaba
						if (refAMiGrafo.existeYaEseVerticePregunto(temp.numVertice) == false){
							JOptionPane.showMessageDialog(dialModificar,"El vértice " + temp.nombreVertice + " ha sido eliminado","Aviso",JOptionPane.WARNING_MESSAGE);
							bvc = false;
							break;
						}
						
						TVertice temp2 = refAMiGrafo.dimeVerticePorNumero(temp.numVertice);
						//si existe pero ya esta renombrado, el bucle se acaba
						if (!temp2.nombreVertice.equals(temp.nombreVertice)){
							JOptionPane.showMessageDialog(dialModificar,"El vértice " + temp2.nombreVertice + " ya ha sido renombrado","Aviso",JOptionPane.WARNING_MESSAGE);
							bvc = false;
							break;
						}
									
						String texto;
						if (refAMiGrafo.tienenNombreLosVerticesPregunto()){
							texto = JOptionPane.showInputDialog(dialModificar,"Introduce el nuevo nombre para el vértice  " + temp.nombreVertice,"Nombre del vértice",JOptionPane.PLAIN_MESSAGE);
						}
						else{
							texto = JOptionPane.showInputDialog(dialModificar,"Introduce el nuevo nombre para el vértice número " + temp.numVertice,"Nombre del vértice",JOptionPane.PLAIN_MESSAGE);
						}
						
						//cancelar deja de pedir nombres; lo renombrado hasta aquí se actualiza abajo
						if (texto == null){
							if (k == 0) return;
							k = vectorVerticesNuevos.size();
							break;
						}
			
						//compruebo si el campo vertice esta vacio
						if (texto.equals("")){
							JOptionPane.showMessageDialog(dialModificar,"Nombre incorrecto","Aviso",JOptionPane.WARNING_MESSAGE);
							continue;
						}
						else if(texto.length() > 11){
							JOptionPane.showMessageDialog(dialModificar,"Nombre muy largo","Aviso",JOptionPane.WARNING_MESSAGE);
							continue;
						}
						//consulto si ese nombre esta escogido para otro vértice
						if (refAMiGrafo.existeYaEseVerticePregunto(texto)){
							JOptionPane.showMessageDialog(dialModificar,"Ese nombre ya existe","Aviso",JOptionPane.WARNING_MESSAGE);
						}
						else{  //si ese nombre no esta escogido
							refAMiGrafo.daNombreAlVertice(temp.numVertice,texto);
							bvc = false;
						}
					}
				}
		
				// After any rename, the whole graph counts as named. Edge or arc names are
				// refreshed from the vertex names. Both boxes are then rebuilt from scratch with
				// String names, so the delete handler's String casts apply from now on.
				refAMiGrafo.losVerticesTienenNombreSIoNO(true);
		
				if(refAMiGrafo.getDirigido()) //si el grafo es dirigido
					refAMiGrafo.actualizaNombreArcos();
				else //sino es dirigido
					refAMiGrafo.actualizaNombreAristas();
			
				
				//actualizo las cajas box1 y box2
				box1.removeAllItems();
				box2.removeAllItems();
																								
				//añado los vertices a las cajas box1 y box2 con los nuevos nombres
				for (int k = 0; k < refAMiGrafo.getNumVertices(); k++){
					TVertice auxVert = new TVertice(refAMiGrafo.dimeVertice(k));
					box1.addItem(new String(auxVert.nombreVertice));
					box2.addItem(new String(auxVert.nombreVertice));
				}
				
			} 
		});
		panelAux4.add(botonNuevos);
		//-------------------------
				
		//definicion del boton todos
		botonTodos.setToolTipText("Renombra todos los vértices del grafo");
		
		//codigo para el boton todos
		botonTodos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {

				
				// k runs from 1 to n, so vertex index k-1 covers every vertex in list order.
				for (int k = 1; k <= refAMiGrafo.getNumVertices(); k++){
					//boolean para el while
					boolean i = true;
					
					while (i){
						// The vertex is re-read on every pass, so the prompt shows its current
						// name or number.
						TVertice temp2 = new TVertice(refAMiGrafo.dimeVertice(k-1));
						
						String texto;
						if (refAMiGrafo.tienenNombreLosVerticesPregunto()){
							texto = JOptionPane.showInputDialog(dialModificar,"Introduce el nuevo nombre para el vértice  " + temp2.nombreVertice,"Nombre del vértice",JOptionPane.PLAIN_MESSAGE);
						}
						else{
							texto = JOptionPane.showInputDialog(dialModificar,"Introduce el nuevo nombre para el vértice número " + temp2.numVertice,"Nombre del vértice",JOptionPane.PLAIN_MESSAGE);
						}
						
						//cancelar deja de pedir nombres; lo renombrado hasta aquí se actualiza abajo
						if (texto == null){
							if (k == 1) return;
							k = refAMiGrafo.getNumVertices();
							break;
						}
			
						//compruebo si el campo vertice esta vacio
						if (texto.equals("")){
							JOptionPane.showMessageDialog(dialModificar,"Nombre incorrecto","Aviso",JOptionPane.WARNING_MESSAGE);
							continue;
						}
						else if(texto.length() > 11){
							JOptionPane.showMessageDialog(dialModificar,"Nombre muy largo","Aviso",JOptionPane.WARNING_MESSAGE);
							continue;
						}
						//consulto si ese nombre esta escogido para otro vértice
						if (refAMiGrafo.existeYaEseVerticePregunto(texto)){
							JOptionPane.showMessageDialog(dialModificar,"Ese nombre ya existe","Aviso",JOptionPane.WARNING_MESSAGE);
						}
						else{  //si ese nombre no esta escogido
						
							refAMiGrafo.daNombreAlVertice(temp2.numVertice,texto);

							//acabo el bucle
							i = false;
						}
						
					}
				}
		
				refAMiGrafo.losVerticesTienenNombreSIoNO(true);
				
				if(refAMiGrafo.getDirigido()) //si el grafo es dirigido
					refAMiGrafo.actualizaNombreArcos();
				else //sino es dirigido
					refAMiGrafo.actualizaNombreAristas();
			
				
				//actualizo las cajas box1 y box2
				box1.removeAllItems();
				box2.removeAllItems();
																								
				//añado los vertices a las cajas box1 y box2 con los nuevos nombres
				for (int k = 0; k < refAMiGrafo.getNumVertices(); k++){
					TVertice auxVert = new TVertice(refAMiGrafo.dimeVertice(k));
					box1.addItem(new String(auxVert.nombreVertice));
					box2.addItem(new String(auxVert.nombreVertice));
				}
				
			} 
		});
		panelAux4.add(botonTodos);
		//-------------------------
		panelRenombrarVertices.add(panelAux4, BorderLayout.NORTH);
		
		//formo el panelAux5
		panelAux5.add(etiqElige);
		
		//inicializo e introduzco datos en la caja box2
		//consulto si el grado tiene vértices nombrados
		if(refAMiGrafo.tienenNombreLosVerticesPregunto()){
			// box2 is filled in the same order as box1 so that the two boxes share indices.
			for (cont = 0; cont < refAMiGrafo.getNumVertices(); cont++){
				auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont));
				box2.addItem(new String(auxVert1.nombreVertice));
				
			}
		}
		else{
			for (cont = 0; cont < refAMiGrafo.getNumVertices(); cont++){
				auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont));
				box2.addItem(new Integer(auxVert1.numVertice));
			}
							
		}
		
		panelAux5.add(box2);
		
		//definicion del boton OK
		botonOK.setToolTipText("Renombra sólo el vértice seleccionado");
		botonOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
						
				int contador;
				contador = 0;
				String texto = new String("");
				String cadAux2 = new String("");
		
				//activo el renombre del vertice.
				//con bv (boolean vertice) determino si el vertice que estamos procesando
				//sufrió una modificación o no
				boolean bv = true; 
				// This repeats until a name is accepted. Every rejection asks again for the same
				// selected vertex.
				while (bv){
					TVertice temp6 = new TVertice();
					
					// The selected item is a name or a number depending on the naming mode, and
					// the vertex is looked up the same way.
					if (refAMiGrafo.tienenNombreLosVerticesPregunto()){
						cadAux2 = new String((String)box2.getSelectedItem());
						temp6 = new TVertice(refAMiGrafo.dimeVerticePorNombre(cadAux2));
					}
					else{
						contador = ((Integer)box2.getSelectedItem()).intValue();
						temp6 = new TVertice(refAMiGrafo.dimeVerticePorNumero(contador));
					}
					
					if (refAMiGrafo.tienenNombreLosVerticesPregunto()){
						texto = JOptionPane.showInputDialog(dialModificar,"Introduce el nuevo nombre para el vértice  " + temp6.nombreVertice,"Nombre del vértice",JOptionPane.PLAIN_MESSAGE);
					}
					else{ //le pasamos como parametro el numero del vertice pues no esta nombrado
						texto = JOptionPane.showInputDialog(dialModificar,"Introduce el nuevo nombre para el vértice número " + temp6.numVertice,"Nombre del vértice",JOptionPane.PLAIN_MESSAGE);
					}
		
					//cancelar deja el vértice como estaba
					if (texto == null) return;
		
					//compruebo si el campo vertice esta vacio
					if (texto.equals("")){
						JOptionPane.showMessageDialog(dialModificar,"Nombre incorrecto","Aviso",JOptionPane.WARNING_MESSAGE);
						continue;
					}
					else if(texto.length() > 11){
						JOptionPane.showMessageDialog(dialModificar,"Nombre muy largo","Aviso",JOptionPane.WARNING_MESSAGE);
						continue;
					}
					//consulto si ese nombre esta escogido para otro vértice
					if (refAMiGrafo.existeYaEseVerticePregunto(texto)){
						JOptionPane.showMessageDialog(dialModificar,"Ese nombre ya existe","Aviso",JOptionPane.WARNING_MESSAGE);
					}
					else{  //si ese nombre no esta escogido
						refAMiGrafo.daNombreAlVertice(temp6.numVertice,texto);
						bv = false;
					}
				}
		
				
					
				// The same refresh as after the other rename buttons: mark the graph named, update
				// edge or arc names, and refill both boxes with Strings.
				refAMiGrafo.losVerticesTienenNombreSIoNO(true);
						
				if(refAMiGrafo.getDirigido()) //si el grafo es dirigido
					refAMiGrafo.actualizaNombreArcos();
				else //sino es dirigido
					refAMiGrafo.actualizaNombreAristas();
			
				
				//actualizo las cajas box1 y box2
				box1.removeAllItems();
				box2.removeAllItems();
																								
				//añado los vertices a las cajas box1 y box2 con los nuevos nombres
				for (int k = 0; k < refAMiGrafo.getNumVertices(); k++){
					TVertice temp4 = new TVertice(refAMiGrafo.dimeVertice(k));
					box1.addItem(new String(temp4.nombreVertice));
					box2.addItem(new String(temp4.nombreVertice));
				}

			}
		});
		panelAux5.add(botonOK);
		//-------------------------
		panelRenombrarVertices.add(panelAux5, BorderLayout.SOUTH);
					
		
		//añado el renombrarVertices al dialogo
		panelVertices.add(panelRenombrarVertices);
						
		//añado al dialogo el panelVertices
		dialModificar.getContentPane().add(panelVertices);
						
						
		//estas son las propiedades del panelSalida
		panelSalida.setBounds(10,370,570,40);			
			
			
		//definicion del boton aceptar
		botonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
					
				// Every action was applied to the graph as soon as it ran, so hiding the dialog is
				// all that is left to do. There is nothing to commit or undo.
				dialModificar.setVisible(false);			
			} 
		});
		panelSalida.add(botonAceptar);
		
		
		//añado al dialogo el panelSalida
		dialModificar.getContentPane().add(panelSalida);
			
			
		//finalizo la definicion del dialogo			
		dialModificar.setResizable(false);
		// The dialog is modal, so this call blocks until the dialog is hidden by Aceptar or by
		// closing the window.
		dialModificar.setVisible(true);
		dialModificar.dispose(); // ya oculto: se liberan sus recursos
		dialModificar.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent evt){
				dialModificar.setVisible(false);							
			}
		});



	}
	
}
