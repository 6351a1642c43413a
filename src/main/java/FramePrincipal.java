import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * Main window of the program. It holds every graph in memory, in vectorGrafos, and one current
 * graph, grafoActual, which almost every menu item works on. The Seleccionar and Borrar menus hold
 * one item per graph, and the item text is the graph name. Handlers find a graph by comparing that
 * text with getNombre(), so graph names work as keys and must stay unique.
 */
class FramePrincipal {

	private JFrame 			framePrincipal;		// Ventana principal
	private JMenuBar 		barraMenu;			// Menu que cuelga de la ventana principal

	// Los menus del menu:
	private JMenu 			grafo, 				// Menu Grafo
							calculosBasicos,	// Menu Calculos Basicos
							algoritmos,			// Menu Algoritmos
							modo,				// Menu Modo
							mas,				// Menu Mas...

					// Submenus de Grafo:
							borrar,				// Submenu Borrar
							seleccionar,		// Submenu Seleccionar
							guardar,			// Submenu Guardar

					// Submenus de Calculos Basicos:
							grado,				// Submenu Grado
							ver, 				// Submenu Ver
							grafo2, 			// Submenu Grafo...
							compConexas,		// Submenu Componentes Conexas

					// Submenus de Algoritmos:
							warshall,			// Submenu Warshall
							camMasCortos, 		// Submenu Caminos Más Cortos en Grafos Acíclicos
							pert, 				// Submenu Pert
							floydWarshall,		// Submenu Floyd-Warshall

					// Submenus de Mas...:
							aspecto; 			// Submenu Aspecto

	// Los items de los menus:
	private JMenuItem		nuevo, 				// Item Nuevo
							modificar,			// Item Modificar
							abrir,				// Item Abrir
								guardarTodos,		// Item dentro del submenu Guardar
								guardarActual,		// Item dentro del submenu Guardar
							salir,				// Item Salir

								gradoVertice, 		// Item dentro del submenu Grado
								gradoTodosVertices,	// Item dentro del submenu Grado

							matAdy, 	// Item Matriz de Adyacencia
							matPesos, 	// Item Matriz de Pesos
								verAristas, 	// Item dentro del submenu Ver
								verArcos, 		// Item dentro del submenu Ver
								simple, 	// Item dentro del submenu Grafo...
								ciclico, 	// Item dentro del submenu Grafo...
								completo, 	// Item dentro del submenu Grafo...
								conexo, 	// Item dentro del submenu Grafo...

							noDirAsoc, 	// Item Grafo No Dirigido Asociado
							arbolGenAsoc, // Item Un Árbol Generador Asociado

							grafsIsomorfos, 	// Item Grafos Isomorfos

							accesibilidad, 		// Item Vértices Alcanzables Desde
							alcanzabilidad, 	// Item Vértices que Alcanzan A

								porPasos, 		// Item dentro del submenu Componentes Conexas
								resultFinal, 	// Item dentro del submenu Componentes Conexas

								porPasosWar,		// Item dentro del submenu Warshall
								resultFinalWar,		// Item dentro del submenu Warshall

							fleury, 	// Item Fleury

								renumerar, 		// Item dentro del submenu Caminos Más Cortos en Grafos Acíclicos
								aplicar, 		// Item dentro del submenu Caminos Más Cortos en Grafos Acíclicos

								renumerar2, 	// Item dentro del submenu Pert
								aplicar2, 		// Item dentro del submenu Pert

							dijkstra, 	// Item Dijkstra

								porPasosFW,			// Item dentro del submenu Floyd-Warshall
								entreDosVerticesFW, // Item dentro del submenu Floyd-Warshall

							kruskal,	// Item Kruskal
							prim,		// Item Prim

					// Items de Modo:
							modoTexto, 		// Item Texto
							modoGrafico, 	// Item Grafico

					// Items de Mas...:
								metal, 		// Item dentro del submenu Aspecto
								motif, 		// Item dentro del submenu Aspecto
								windows, 	// Item dentro del submenu Aspecto
							acercaDe, 	// Item Acerca de

					// Items para rellenar posiciones genéricas:
							aux, 	// Item para posiciones genéricas
							aux2, 	// Item para posiciones genéricas
							todos; 	// Item Todos del submenu Borrar

	private JPanel 		panelNom, 	// Panel para el nombre del grafo
						panelVerts, // Panel para el numero de vertices del grafo
						panelArist, // Panel para el numero de aristas del grafo
						panelArcs, 	// Panel para el numero de arcos del grafo
						panelDir, 	// Panel para la condicion de dirigido
						panelPond, 	// Panel para la condicion de ponderado
						panelInf, 	// Panel para la informacion sobre el grafo actual
						panelPond2, // Pegado al anterior
						panelDir2; 	// Pegado al anterior

	private JLabel 		etiqNoHay, 	// Indica que no hay ningun grafo en memoria
						nombre, 	// Etiqueta informativa
						nombreN, 	// Etiqueta informativa
						numVerts, 	// Etiqueta informativa
						numVertsN, 	// Etiqueta informativa
						numArist, 	// Etiqueta informativa
						numAristN, 	// Etiqueta informativa
						numArcos, 	// Etiqueta informativa
						numArcosN, 	// Etiqueta informativa
						dirigido, 	// Etiqueta informativa
						noDirigido, // Etiqueta informativa
						ponderado, 	// Etiqueta informativa
						noPonderado;// Etiqueta informativa

	private JFileChooser	selector;	// Selector de ficheros

	private FiltroFichero	filtro;		// Para que sólo me saque archivos
											// con extension .gra cuando seleccione
											// uno para cargar o salvar un grafo

	// Construcción de mis propios dialogs, que son extensiones de JDialog:
	private DialogAcercaDe 			dialogAcerca;
	private DialogDatosIniciales 	dialogDatosIniciales;
	private DialogModificar 		dialogModificar;
	private DialogMatrizAdy 		dialMatrizAdy;
	private DialogMatrizPesos 		dialMatrizPesos;

	private DialogSelecVert 		dialSelecVert;
	private DialogGradoVertices 	dialGradoVertices;
	private DialogVerAristas 		dialVerAristas;
	private DialogVerArcos 			dialVerArcos;
	private DialogGrafosIsomorfos 	dialGrafosIsomorfos;
	private DialogAccesibilidad 	dialAccesibilidad;
	private DialogAlcanzabilidad 	dialAlcanzabilidad;
	private DialogCompConexas 		dialCompConexas;
	private DialogFleury 			dialFleury;

	private DialogRenumerar 		dialRenumerar;
	private DialogMostrarMatriz 	dialMostrarMatriz;
	private DialogVerCaminos 		dialVerCaminos;

	private DialogKruskalPrim 		dialKruskal;
	private DialogKruskalPrim 		dialPrim;

	private DialogModoGrafico 		dialogModoGrafico;

	// Vector de grafos:
	private Vector 		vectorGrafos 	= new Vector();
	/**
	 * This must always equal vectorGrafos.size(). Most loops use it as their bound instead of the
	 * vector's size.
	 */
	private int 		numGrafos 		= 0; // Numero de grafos en memoria

	/**
	 * This is null when no graph is current. activaMenus(true) and most handlers use it without a
	 * null check.
	 */
	private TGrafo 		grafoActual 	= null; // Grafo actual

	// Otras variables:
	private Integer	[][] 	matrizCompConexas;	// La uso cuando aplico el metodo
													// calculaMatrizCompConexas en este
													// Frame
	private Vector 			vectorCompConexas;	// Lo uso para comprobar si un
												// vertice ya aparecio en una
												// componente conexa y asi contar
												// las componentes conexas

	private TGrafo 			grafoCamMasCortos;	// El que uso para ser renumerado primero
												// con DialogRenumerar y luego el aplicar
												// calculará sus caminos más cortos con
												// el Algoritmo y se lo pasará a DialogVerCaminos

	private TGrafo 			grafoPert;			// El que uso para ser renumerado primero
												// con DialogRenumerar y luego el aplicar
												// le aplicará el algoritmo Pert y se lo
												// pasará a DialogVerCaminos

	private Integer	[][] 	matrizDeCiclos;		// La uso cuando aplico calculaMatrizDeLosCiclos
													// para guardar el resultado en grafos
													// no dirigidos

	private Integer 	[]	vectorPesos;		// Para los caminos más cortos en acíclicos pasado a DialogVerCaminos
	private Par 		[]	vectorCaminos;		// Para los caminos más cortos en acíclicos pasado a DialogVerCaminos
	private Integer 	[]	vectorPesos2;		// Para el algoritmo del Pert pasado a DialogVerCaminos
	private Par 		[]	vectorCaminos2;		// Para el algoritmo del Pert pasado a DialogVerCaminos

	private Integer 	[][]	matrizDijkstra;		// Para el algoritmo de Dijkstra
	private Par 		[][]	matrizCaminosDijkstra;// Para el algoritmo de Dijkstra

	/**
	 * This is written by eligeEsteVerticeParaDijkstra and shared with Prim.
	 */
	private TVertice 			auxVertDijkstra;		// Auxiliar para Dijkstra

	private Integer 	[][]	matrizFW; 				// Para Floyd-Warshall
	private Integer 	[][]	matrizCaminosFW; 		// Para calcular los caminos en Floyd-Warshall

	/**
	 * These are written by eligeEstosVerticesParaFW and read as soon as the picker returns.
	 */
	private TVertice 			auxVert1FW; 	// Auxiliares para Floyd-Warshall
	private TVertice 			auxVert2FW;

	private Integer 	[][]	matrizPrim;				// Para Prim
	private Par 		[][]	matrizCaminosPrim; 		// Para calcular los caminos en Prim

	private TVertice 			auxVertPrim; 		// Auxiliar para Prim

	private Integer 	[][]	matrizR;			// Para el algoritmo de Warshall

	public FramePrincipal() {
		// Le asigno el aspecto Windows por defecto a la aplicación:
		try {
			// The look and feel is set before any component is created, so every component picks
			// it up. If it fails, a message is printed and the default look is kept, with a
			// fixed-width font for the text areas, as Windows gives, so they fit in their panels
			// whatever look Aspecto chooses later.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e) {
			System.out.println("No se ha podido pasar al aspecto Windows");
			UIManager.put("TextArea.font", new Font("Monospaced", Font.PLAIN, 12));
		}

		// Creo todos los componentes:
		framePrincipal = new JFrame(" MaGraDa");
		nuevo = new JMenuItem("Nuevo");
		modificar = new JMenuItem("Modificar");
		borrar = new JMenu("Borrar");
		seleccionar = new JMenu("Seleccionar");
		abrir = new JMenuItem("Abrir");
		guardar = new JMenu("Guardar");
		salir = new JMenuItem("Salir");


		// Añado a sus correspondientes listeners los menu items:
		nuevo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				{	// Solo me defino un grafo
					// grafoActual is replaced before the dialog opens. If the new graph is then
					// rejected, the graph that was current before (or null) is restored.
					TGrafo grafoAnterior = grafoActual;
					grafoActual = new TGrafo();

					dialogDatosIniciales = new DialogDatosIniciales(framePrincipal, grafoActual, vectorGrafos);

					// An empty name is taken to mean the dialog was not accepted, and the new
					// graph is not kept.
					if(grafoActual.getNombre().equals(""))
						grafoActual = grafoAnterior;
					else{	// Porque he aceptado el grafo en
							// DialogDatosIniciales y he especificado un nombre
							// para el grafo
						vectorGrafos.addElement(grafoActual);
						numGrafos++;
						// Actualizar el texto del Frame:
						framePrincipal.setTitle(" MaGraDa - " + grafoActual.getNombre());

						// Creo y uno un JMenuItem al JMenu seleccionar:
						aux = new JMenuItem(grafoActual.getNombre());
						aux2 = new JMenuItem(grafoActual.getNombre());
						// All existing Seleccionar items are enabled before the new one is added
						// disabled. The disabled item always marks the current graph.
						for(int j = 0 ; j < seleccionar.getItemCount() ; j++)
							seleccionar.getMenuComponent(j).setEnabled(true);

						// aux and aux2 are reassigned for every new graph. The handlers therefore
						// read the clicked item's text from the event, not from these fields.
						aux.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evento) {
								// Metodo al que se llama cuando se hace click
								// con el raton sobre alguno de los item del
								// menu Seleccionar:
								int j;
								String nombreBoton = ((JMenuItem) evento.getSource()).getText();
								framePrincipal.setTitle(" MaGraDa - " + nombreBoton);
								// The picked graph's item is disabled and every other item
								// enabled, so only the current graph cannot be picked again.
								for(j = 0 ; j < seleccionar.getItemCount() ; j++){
									if(  ((JMenuItem) seleccionar.getMenuComponent(j)).getText().equals(nombreBoton)  )
										seleccionar.getMenuComponent(j).setEnabled(false);
									else
										seleccionar.getMenuComponent(j).setEnabled(true);
								}
								// Setting j to numGrafos ends the search at the first graph with a
								// matching name.
								for(j = 0 ; j < numGrafos ; j++){
									if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
										grafoActual = ((TGrafo) (vectorGrafos.elementAt(j)));
										JOptionPane.showMessageDialog(framePrincipal, "Has seleccionado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
										j = numGrafos;
									}
								}
								// Si se está en Seleccionar es porque hay algún grafo en memoria.
								// Por tanto, hay que habilitar todos los menús sin importar qué tipo
								// de grafo sea:
								activaMenus(true);
								actualizaInfCentral();
							}
						});

						aux.setEnabled(false);
						seleccionar.add(aux);

						aux2.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evento) {
								int j, k;
								String nombreBoton = ((JMenuItem) evento.getSource()).getText();

								// Busco en vectorGrafos el grafo que debo borrar y
								// (si está en seleccionar) lo elimino (de seleccionar
								// y de borrar):
								for( j = 0 ; j < numGrafos ; j++){
									if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
										// There are three cases: the graph is not current; it is
										// current and others remain; or it is the last graph.
										if(!grafoActual.getNombre().equals(nombreBoton)){
											// No coincide con el actual:
											vectorGrafos.removeElementAt(j);
											numGrafos--;
											borrar.remove((JMenuItem) evento.getSource());

											for(k = 0 ; k < seleccionar.getItemCount() ; k++){
												if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
													seleccionar.remove(k);
													JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
													k = seleccionar.getItemCount();
												}
											}
										}
										else{
											// Coincide con el actual
											if(numGrafos > 1){
												vectorGrafos.removeElementAt(j);
												numGrafos--;
												// Actualizo el nuevo grafo actual al primero del vector de grafos:
												grafoActual = (TGrafo) (vectorGrafos.elementAt(0));
												framePrincipal.setTitle(" MaGraDa -" + grafoActual.getNombre());

												for(k = 0 ; k < seleccionar.getItemCount() ; k++){
													if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
														seleccionar.remove(k);
														k = seleccionar.getItemCount();
													}
												}

												for(k = 1 ; k < seleccionar.getItemCount() ; k++){
													seleccionar.getMenuComponent(k).setEnabled(true);
												}
												seleccionar.getMenuComponent(0).setEnabled(false);
												borrar.remove((JMenuItem) evento.getSource());

												activaMenus(true);
												JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el que tenías seleccionado en la actualidad", "Aviso", JOptionPane.WARNING_MESSAGE);
											}
											else{	// Ya sólo quedaba uno, así que no hay grafo actual
												// Only one graph remained, so it sits at index 0 in
												// both the vector and Seleccionar.
												vectorGrafos.removeElementAt(0);
												numGrafos--;
												grafoActual = null;
												framePrincipal.setTitle(" MaGraDa");

												seleccionar.remove(0);
												borrar.remove((JMenuItem) evento.getSource());

												JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el único que tenías", "Aviso", JOptionPane.WARNING_MESSAGE);

												activaMenus(false); // Deshabilitar los menus, con la excepción de Grafo
											}
										}
										actualizaInfCentral();
										// The handler returns right after the first matching graph
										// is removed. The indexes of a loop still running would no
										// longer match the shrunken vector.
										return;
									}
								}
							}
						});

						// Añado el menu item a borrar:
						borrar.add(aux2);

						activaMenus(true);

						actualizaInfCentral();
					}
				}
			}
		});


		modificar.setEnabled(false);
		modificar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				// Modificar un grafo existente

				dialogModificar = new DialogModificar(framePrincipal, grafoActual);

				// The graph may have been edited, so the info panel is rebuilt.
				actualizaInfCentral(); // por si hubiera cambiado algo
			}
		});


		todos = new JMenuItem("Todos");
		todos.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				// This runs numGrafos times and removes the first graph item from each menu on
				// every pass. It assumes each menu holds exactly one item per graph.
				for(int j = 0 ; j < numGrafos ; j++){
					seleccionar.remove(0);
					borrar.remove(2);	// Primer grafo, tras el item Todos y el separador
				}
				activaMenus(false); // Deshabilitar los menus
				// A new Vector replaces the old one. Any dialog that still holds the old vector
				// will not see this change.
				vectorGrafos = new Vector();
				numGrafos = 0;
				grafoActual = null;
				framePrincipal.setTitle(" MaGraDa");
				actualizaInfCentral();
				JOptionPane.showMessageDialog(framePrincipal, "Todos los grafos han sido borrados", "Aviso", JOptionPane.WARNING_MESSAGE);
			}
		});
		borrar.add(todos);
		borrar.addSeparator();
		borrar.setEnabled(false);
		seleccionar.setEnabled(false);

		abrir.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				// Abrir un ficheros con extension .gra

				File dir = new File("c:\\magrada\\grafos");

				selector = new JFileChooser(); // Abrir Fichero
				filtro = new FiltroFichero(); // FiltroFichero es una clase que he creado yo

				filtro.addExtension("gra");
				filtro.setDescription("Grafos generados por MaGraDa");
				selector.addChoosableFileFilter(filtro);

				selector.setDialogTitle(" Abrir Grafo");
				selector.setCurrentDirectory(dir);

				if(selector.showOpenDialog(framePrincipal)==JFileChooser.APPROVE_OPTION){
					File f = selector.getSelectedFile();
					if (f != null){
						if (f.isDirectory()){
							JOptionPane.showMessageDialog(framePrincipal, "Has elegido un directorio", " Error", JOptionPane.ERROR_MESSAGE);
						}else{
							TGrafo grafoAnterior = grafoActual;
							try{
								// If reading the file throws, or a graph in memory already has its
								// name, the handler returns before any list or menu has been
								// changed. Seleccionar and Borrar find graphs by name.
								grafoActual = new TGrafo(f);
								for(int j = 0 ; j < numGrafos ; j++)
									if(((TGrafo) vectorGrafos.elementAt(j)).getNombre().equals(grafoActual.getNombre()))
										throw new Exception("Ya hay en memoria un grafo con el nombre " + grafoActual.getNombre());
							}catch(Exception e){
								grafoActual = grafoAnterior;
								JOptionPane.showMessageDialog(framePrincipal, e, " Error", JOptionPane.ERROR_MESSAGE);
								return;
							}

							vectorGrafos.addElement(grafoActual);
							numGrafos++;
							// Actualizar el texto del Frame:
							framePrincipal.setTitle(" MaGraDa - " + grafoActual.getNombre());

							activaMenus(true);

							// Creo y uno un JMenuItem al JMenu seleccionar:
							aux = new JMenuItem(grafoActual.getNombre());
							aux2 = new JMenuItem(grafoActual.getNombre());
							for(int j = 0 ; j < seleccionar.getItemCount() ; j++)
								seleccionar.getMenuComponent(j).setEnabled(true);

							aux.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent evento) {
									// Metodo al que se llama cuando se hace click
									// con el raton sobre alguno de los item del
									// menu Seleccionar:
									int j;
									String nombreBoton = ((JMenuItem) evento.getSource()).getText();
									framePrincipal.setTitle(" MaGraDa - " + nombreBoton);
									for(j = 0 ; j < seleccionar.getItemCount() ; j++){
										if(  ((JMenuItem) seleccionar.getMenuComponent(j)).getText().equals(nombreBoton)  )
											seleccionar.getMenuComponent(j).setEnabled(false);
										else
											seleccionar.getMenuComponent(j).setEnabled(true);
									}
									for(j = 0 ; j < numGrafos ; j++){
										if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
											grafoActual = ((TGrafo) (vectorGrafos.elementAt(j)));
											JOptionPane.showMessageDialog(framePrincipal, "Has seleccionado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
											j = numGrafos;
										}
									}
									// Si se está en Seleccionar es porque hay algún grafo en memoria.
									// Por tanto, hay que habilitar todos los menús sin importar qué tipo
									// de grafo sea:
									activaMenus(true);
									actualizaInfCentral();
								}
							});

							aux.setEnabled(false);
							seleccionar.add(aux);

							aux2.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent evento) {
									int j, k;
									String nombreBoton = ((JMenuItem) evento.getSource()).getText();

									// Busco en vectorGrafos el grafo que debo borrar y
									// (si está en seleccionar) lo elimino (de seleccionar
									// y de borrar):
									for( j = 0 ; j < numGrafos ; j++){
										if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
											if(!grafoActual.getNombre().equals(nombreBoton)){
												// No coincide con el actual:
												vectorGrafos.removeElementAt(j);
												numGrafos--;
												borrar.remove((JMenuItem) evento.getSource());

												for(k = 0 ; k < seleccionar.getItemCount() ; k++){
													if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
														seleccionar.remove(k);
														JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
														k = seleccionar.getItemCount();
													}
												}
											}
											else{
												// Coincide con el actual
												if(numGrafos > 1){
													vectorGrafos.removeElementAt(j);
													numGrafos--;
													// Actualizo el nuevo grafo actual al primero del vector de grafos:
													grafoActual = (TGrafo) (vectorGrafos.elementAt(0));
													framePrincipal.setTitle(" MaGraDa -" + grafoActual.getNombre());

													for(k = 0 ; k < seleccionar.getItemCount() ; k++){
														if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
															seleccionar.remove(k);
															k = seleccionar.getItemCount();
														}
													}

													for(k = 1 ; k < seleccionar.getItemCount() ; k++){
														seleccionar.getMenuComponent(k).setEnabled(true);
													}
													seleccionar.getMenuComponent(0).setEnabled(false);
													borrar.remove((JMenuItem) evento.getSource());

													activaMenus(true);
													JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el que tenías seleccionado en la actualidad", "Aviso", JOptionPane.WARNING_MESSAGE);
												}
												else{	// Ya sólo quedaba uno, así que no hay grafo actual
													vectorGrafos.removeElementAt(0);
													numGrafos--;
													grafoActual = null;
													framePrincipal.setTitle(" MaGraDa");

													seleccionar.remove(0);
													borrar.remove((JMenuItem) evento.getSource());

													JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el único que tenías", "Aviso", JOptionPane.WARNING_MESSAGE);
													activaMenus(false); // Deshabilitar los menus, con la excepción de Grafo
												}
											}
											actualizaInfCentral();
											return;
										}
									}
								}
							});

							// Añado el menu item a borrar:
							borrar.add(aux2);
							actualizaInfCentral();
							JOptionPane.showMessageDialog(framePrincipal, "El grafo ha sido cargado con exito", " Aviso", JOptionPane.WARNING_MESSAGE);
						}
					}
				}else{
					JOptionPane.showMessageDialog(framePrincipal, "No has elegido ningún fichero", " Aviso", JOptionPane.WARNING_MESSAGE);
				}
			}// Cierra actionPerformed
		});

		guardarTodos = new JMenuItem("Todos los grafos");
		guardarActual = new JMenuItem("Grafo actual");
		guardar.add(guardarTodos);
		guardar.addSeparator();
		guardar.add(guardarActual);
		guardar.setEnabled(false);

		guardarTodos.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				TGrafo grafo;
				String directorio = "c:\\magrada\\grafos\\";

				try{ // Para escribir los ficheros de salvar
					// Each graph is written to a file named after it in a fixed folder, and an
					// existing file of that name is overwritten. The first failure stops the loop,
					// but files already written remain.
					for(int i = 0 ; i < numGrafos ; i++){
						grafo = (TGrafo) vectorGrafos.elementAt(i);

						String miRuta = new String(directorio + grafo.getNombre() + ".gra");

						DataOutputStream datosUsuario = new DataOutputStream(new FileOutputStream(miRuta));
						// writeBytes writes one byte per char, keeping only the low eight bits.
						datosUsuario.writeBytes(new String (grafo.toString()));
						datosUsuario.close();
					}

					JOptionPane.showMessageDialog(framePrincipal, "Todos los grafos han sido grabados", " Aviso", JOptionPane.WARNING_MESSAGE);
				}
				catch(Exception e){
					JOptionPane.showMessageDialog(framePrincipal, "Error al intentar guardar el grafo " + grafoActual.getNombre(), " Error", JOptionPane.ERROR_MESSAGE);
				}
			}
		});

		guardarActual.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				String miRuta;
				File f;
				String directorio = "c:\\magrada\\grafos";

				selector = new JFileChooser(); // Selector de ficheros
				filtro = new FiltroFichero(); // FiltroFichero es una clase que he creado yo

				filtro.addExtension("gra");
				filtro.setDescription("Grafos generados por MaGraDa");
				selector.addChoosableFileFilter(filtro);

				selector.setDialogTitle(" Guardar Grafo");
				selector.setCurrentDirectory(new File(directorio));

				if(selector.showOpenDialog(framePrincipal)==JFileChooser.APPROVE_OPTION){
					f = selector.getSelectedFile();

					if (f != null){
						if (f.isDirectory()){
							JOptionPane.showMessageDialog(framePrincipal, "Has elegido un directorio", " Error", JOptionPane.ERROR_MESSAGE);
						}else{
							try {
								miRuta = new String(f.getAbsolutePath());
								// ".gra" is always appended. Choosing "red.gra" writes
								// "red.gra.gra".
								miRuta = new String(miRuta + ".gra");

								DataOutputStream datosUsuario = new DataOutputStream(new FileOutputStream(miRuta));
								datosUsuario.writeBytes(new String (grafoActual.toString()));
								datosUsuario.close();

								JOptionPane.showMessageDialog(framePrincipal, "El grafo " + grafoActual.getNombre() + " ha sido grabado con exito en: " + miRuta, " Aviso", JOptionPane.WARNING_MESSAGE);
							}
							catch(Exception e){
								JOptionPane.showMessageDialog(framePrincipal, "Error al intentar guardar el grafo " + grafoActual.getNombre(), " Error", JOptionPane.ERROR_MESSAGE);
							}
						}
					}
				}
				else{
					JOptionPane.showMessageDialog(framePrincipal, "No has elegido ningún fichero para guardar el grafo", " Aviso", JOptionPane.WARNING_MESSAGE);
				}
			} // Cierra la actionPerformed
		});

		salir.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				TGrafo grafo;
				String directorio = "c:\\magrada\\grafos\\";

				String siOpcion = "Si, por favor!";
				Object[] opciones = {siOpcion, "No, gracias!"};

				if(numGrafos != 0){
					int eleccion = JOptionPane.showOptionDialog(framePrincipal, "Deseas guardar los grafos que tienes ahora en memoria?", " Antes de irte", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, opciones, siOpcion);

					// 0 is the index of siOpcion. "No" and closing the dialog both skip saving.
					if(eleccion == 0){	// Para escribir los ficheros de salvar:
						try{
							for(int i = 0 ; i < numGrafos ; i++){
								grafo = (TGrafo) vectorGrafos.elementAt(i);

								String miRuta = new String(directorio + grafo.getNombre() + ".gra");

								DataOutputStream datosUsuario = new DataOutputStream(new FileOutputStream(miRuta));
								datosUsuario.writeBytes(new String (grafo.toString()));
								datosUsuario.close();
							}

							JOptionPane.showMessageDialog(framePrincipal, "Todos los grafos han sido grabados", " Aviso", JOptionPane.WARNING_MESSAGE);
						}
						catch(Exception e){
							JOptionPane.showMessageDialog(framePrincipal, "Error al intentar guardar el grafo " + grafoActual.getNombre(), " Error", JOptionPane.ERROR_MESSAGE);
						}
					}
				}

				// The program exits whether or not saving succeeded.
				System.exit(0);
			}
		});

		// Añado todos los componentes a las veces que toquen:
		grafo = new JMenu("Grafo");
		grafo.add(nuevo);
		grafo.add(modificar);
		grafo.add(borrar);
		grafo.addSeparator();
		grafo.add(seleccionar);
		grafo.addSeparator();
		grafo.add(abrir);
		grafo.add(guardar);
		grafo.addSeparator();
		grafo.add(salir);


		grado = new JMenu("Grado");
			grado.setEnabled(false);

			gradoVertice = new JMenuItem("De un Vértice");
			gradoVertice.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					// Para calcular el grado de un vertice:

					grafoActual.actualizaMatrizAdy();

					// The adjacency matrix is refreshed before the dialog reads degrees from
					// grafoActual.
					dialSelecVert = new DialogSelecVert(framePrincipal, grafoActual);
				}
			});
			grado.add(gradoVertice);


			gradoTodosVertices = new JMenuItem("De todos los vértices");
			gradoTodosVertices.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					// Para calcular el grado de todos los vertices:
					grafoActual.actualizaMatrizAdy();

					dialGradoVertices = new DialogGradoVertices(framePrincipal, grafoActual);
				}
			});
			grado.add(gradoTodosVertices);

		matAdy = new JMenuItem("Matriz de Adyacencia");
		matAdy.setEnabled(false);
		matAdy.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				if(grafoActual == null)
					JOptionPane.showMessageDialog(framePrincipal, "No hay grafos en la actualidad", " Aviso", JOptionPane.WARNING_MESSAGE);
				else{
					grafoActual.actualizaMatrizAdy();

					dialMatrizAdy = new DialogMatrizAdy(framePrincipal, grafoActual, true);
				}
			}
		});

		matPesos = new JMenuItem("Matriz de Pesos");
		matPesos.setEnabled(false);
		matPesos.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				if(grafoActual == null)
					JOptionPane.showMessageDialog(framePrincipal, "No hay grafos en la actualidad", " Aviso", JOptionPane.WARNING_MESSAGE);
				else{
					grafoActual.actualizaMatrizPesos();

					dialMatrizPesos = new DialogMatrizPesos(framePrincipal, grafoActual, true);
				}
			}
		});

		ver = new JMenu("Ver");
			ver.setEnabled(false);

			verAristas = new JMenuItem("Aristas del Grafo");
			verAristas.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					if(grafoActual.getNumAristas() == 0){
						JOptionPane.showMessageDialog(framePrincipal, "El grafo no tiene ninguna arista", " Aviso", JOptionPane.WARNING_MESSAGE);
					}else
						dialVerAristas = new DialogVerAristas(framePrincipal, grafoActual);
				}
			});
			ver.add(verAristas);


			verArcos = new JMenuItem("Arcos del Grafo");
			verArcos.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					if(grafoActual.getNumArcos() == 0){
						JOptionPane.showMessageDialog(framePrincipal, "El grafo no tiene ningún arco", " Aviso", JOptionPane.WARNING_MESSAGE);
					}else
						dialVerArcos = new DialogVerArcos(framePrincipal, grafoActual);
				}
			});
			ver.add(verArcos);


		grafo2 = new JMenu("Grafo...");
			grafo2.setEnabled(false);

			simple = new JMenuItem("Simple");
			simple.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					if(grafoActual.getDirigido()){
						TArco arco = new TArco();

						// esSimple returns 0 for a simple graph, 1 for a loop and 2 for parallel
						// arcs or edges. The arco or arista passed in is filled with the offending
						// vertices, which the messages read.
						switch(grafoActual.esSimple(arco)){
							case 0: JOptionPane.showMessageDialog(framePrincipal, "El grafo es SIMPLE", " Grafo Simple", JOptionPane.INFORMATION_MESSAGE); break;
							case 1: JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es SIMPLE, ya que el vértice " + arco.verticeO.numVertice + " tiene un bucle", " Grafo Simple", JOptionPane.INFORMATION_MESSAGE); break;
							case 2: JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es SIMPLE, ya que existe más de un arco entre los vertices " + arco.verticeO.numVertice + " y " + arco.verticeD.numVertice, " Grafo Simple", JOptionPane.INFORMATION_MESSAGE); break;
						}
					}else{
						TArista arista = new TArista();

						switch(grafoActual.esSimple(arista)){
							case 0: JOptionPane.showMessageDialog(framePrincipal, "El grafo es SIMPLE", " Grafo Simple", JOptionPane.INFORMATION_MESSAGE); break;
							case 1: JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es SIMPLE, ya que el vértice " + arista.vertice1.numVertice + " tiene un bucle", " Grafo Simple", JOptionPane.INFORMATION_MESSAGE); break;
							case 2: JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es SIMPLE, ya que existe más de una arista entre los vértices " + arista.vertice1.numVertice + " y " + arista.vertice2.numVertice, " Grafo Simple", JOptionPane.INFORMATION_MESSAGE); break;
						}
					}
				}
			});
			grafo2.add(simple);


			ciclico = new JMenuItem("Cíclico");
			ciclico.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					if(!grafoActual.getDirigido()){
						matrizDeCiclos = grafoActual.calculaMatrizDeLosCiclos();
						int numvertices = grafoActual.getNumVertices();

						// A cell equal to -1 marks the vertex at position i as lying on a cycle.
						// The first one found is reported, and the handler returns.
						for(int i = 0 ; i < numvertices ; i++){
							for(int j = 0 ; j < numvertices ; j++)
								if(matrizDeCiclos[i][j].intValue() == -1){
									JOptionPane.showMessageDialog(framePrincipal, "El grafo es CÍCLICO. El vértice " + grafoActual.dimeVertice(i).numVertice + " aparece en un ciclo", " Grafo Cíclico", JOptionPane.INFORMATION_MESSAGE);
									return;
								}
						}
						JOptionPane.showMessageDialog(framePrincipal, "El grafo es ACÍCLICO", " Grafo Cíclico", JOptionPane.INFORMATION_MESSAGE);
					}else{	// Dirigido
						int aux;

						// A nonzero value is the number of a vertex on a cycle. It is shown by
						// name when the vertices have names, and by number otherwise.
						aux = grafoActual.esCiclicoDir();

						if(aux == 0){
							JOptionPane.showMessageDialog(framePrincipal, "El grafo es ACÍCLICO", " Grafo Cíclico", JOptionPane.INFORMATION_MESSAGE);
						}
						else{
							if(grafoActual.tienenNombreLosVerticesPregunto()){
								TVertice ver = new TVertice( grafoActual.dimeVerticePorNumero(aux) );
								JOptionPane.showMessageDialog(framePrincipal, "El grafo es CÍCLICO. El vértice " + ver.nombreVertice + " aparece en un ciclo", " Grafo Cíclico", JOptionPane.INFORMATION_MESSAGE);
							}
							else
								JOptionPane.showMessageDialog(framePrincipal, "El grafo es CÍCLICO. El vértice " + aux + " aparece en un ciclo", " Grafo Cíclico", JOptionPane.INFORMATION_MESSAGE);
						}
					}
				}
			});
			grafo2.add(ciclico);


			completo = new JMenuItem("Completo");
			completo.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					if(grafoActual.getDirigido()){
						TArco arco = new TArco();

						// When esCompleto is false, it has filled arco with a pair of vertices
						// that has no arc between them. That pair is shown to the user.
						if(grafoActual.esCompleto(arco))
							JOptionPane.showMessageDialog(framePrincipal, "El grafo es COMPLETO", " Grafo Completo", JOptionPane.INFORMATION_MESSAGE);
						else
							JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es COMPLETO, ya que no existe ningún arco del vértice " + arco.verticeO.numVertice + " al vértice " + arco.verticeD.numVertice , " Grafo Completo", JOptionPane.INFORMATION_MESSAGE);
					}else{
						TArista arista = new TArista();

						if(grafoActual.esCompleto(arista))
							JOptionPane.showMessageDialog(framePrincipal, "El grafo es COMPLETO", " Grafo Completo", JOptionPane.INFORMATION_MESSAGE);
						else
							JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es COMPLETO, ya que no existe ninguna arista entre los vértices " + arista.vertice1.numVertice + " y " + arista.vertice2.numVertice , " Grafo Completo", JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
			grafo2.add(completo);


			conexo = new JMenuItem("Conexo");
			conexo.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){

					int j, v, numCompConexas, numvertices = grafoActual.getNumVertices();
					numCompConexas = 1; // Uno más que el número de componentes conexas encontradas

					matrizCompConexas = grafoActual.calculaMatrizCompConexas();

					// esYaCompConexa reads this vector, so it must be emptied before each count.
					// Otherwise vertices from an earlier count would be skipped.
					vectorCompConexas = new Vector();

					// Worked example: edges 1-2 and vertex 3 on its own. At v=0, vertices 1 and 2
					// are recorded and the count becomes 2. At v=1 the vertex is skipped. At v=2,
					// vertex 3 is recorded and the count becomes 3. Only a final value of 2 means
					// connected.
					for(v = 0 ; v < numvertices ; v++){
						if(esYaCompConexa(v + 1)){
							// Salto el vertice, porque ya está en una componente conexa anterior
						}else{
							// Apunto los vertices de la componente conexa de este vertice:
							for( j = 0 ; j < numvertices ; j++){
								// Row v of the matrix has a 1 in every column whose vertex shares
								// v's component. Column j stands for vertex number j + 1.
								if(matrizCompConexas[v][j].intValue() == 1)
									vectorCompConexas.add(new Integer(j + 1));
							}
							numCompConexas++;
						}
					}

					if(numCompConexas == 2)
						JOptionPane.showMessageDialog(framePrincipal, "El grafo es CONEXO", " Grafo Conexo", JOptionPane.INFORMATION_MESSAGE);
					else
						JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es CONEXO, ya que tiene más de una componente conexa", " Grafo Conexo", JOptionPane.INFORMATION_MESSAGE);
				}
			});
			grafo2.add(conexo);


		noDirAsoc = new JMenuItem("Grafo No Dirigido Asociado");
		noDirAsoc.setEnabled(false);
		noDirAsoc.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				String nombreNuevo, nombreOriginal;
				boolean nombreValido;
				int i, size,
					veces = 1;

				if(!grafoActual.getDirigido())
					JOptionPane.showMessageDialog(framePrincipal, "Esta opción sólo es para grafos DIRIGIDOS", " Error", JOptionPane.ERROR_MESSAGE);
				else{
					nombreOriginal = new String(grafoActual.getNombre() );

					// grafoActual is replaced by a copy of the associated graph before it is
					// named. From here on the original is reached only through vectorGrafos.
					grafoActual = new TGrafo ( grafoActual.dameSuNoDirigidoAsociado() );

					// Darle el nombre:
					while(veces != 0){

						nombreValido = true;

						nombreNuevo = JOptionPane.showInputDialog(framePrincipal, "Introduce el nombre del grafo no dirigido asociado recién creado", " Nombre del grafo", JOptionPane.QUESTION_MESSAGE);

						// Cancel returns null and is treated like an empty name. The loop ends
						// only once a valid name is given.
						if( nombreNuevo == null || nombreNuevo.equals("") ){
							JOptionPane.showMessageDialog(framePrincipal, "Nombre incorrecto", " Aviso", JOptionPane.ERROR_MESSAGE);
						}
						else{
							// Busco a ver si ya había un grafo con el nombre elegido:
							size = vectorGrafos.size();
							// The name must be unique, because Seleccionar and Borrar find graphs
							// by name. With a repeated name, lookups would reach only the first
							// graph that has it.
							for(i = 0 ; i < size ; i++){
								if(  ((TGrafo) (vectorGrafos.elementAt(i) ) ).getNombre().equals(nombreNuevo)  ){
									JOptionPane.showMessageDialog(framePrincipal, "Nombre repetido", " Aviso", JOptionPane.ERROR_MESSAGE);
									nombreValido = false;
									i = size;
								}
							}
							if(nombreValido){
								grafoActual.setNombre(nombreNuevo);

								JOptionPane.showMessageDialog(framePrincipal, "Acabas de crear el GRAFO NO DIRIGIDO ASOCIADO del grafo " + nombreOriginal + " con el nombre de " + grafoActual.getNombre() , " Aviso", JOptionPane.INFORMATION_MESSAGE);
								veces = 0;
							}
						}
					}

					vectorGrafos.addElement(grafoActual);
					numGrafos++;
					// Actualizar el texto del Frame:
					framePrincipal.setTitle(" MaGraDa - " + grafoActual.getNombre());

					aux = new JMenuItem(grafoActual.getNombre());
					aux2 = new JMenuItem(grafoActual.getNombre());
					for(i = 0 ; i < seleccionar.getItemCount() ; i++)
						seleccionar.getMenuComponent(i).setEnabled(true);

					aux.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evento) {
							// Metodo al que se llama cuando se hace click
							// con el raton sobre alguno de los item del
							// menu Seleccionar:
							int j;
							String nombreBoton = ((JMenuItem) evento.getSource()).getText();
							framePrincipal.setTitle(" MaGraDa - " + nombreBoton);
							for(j = 0 ; j < seleccionar.getItemCount() ; j++){
								if(  ((JMenuItem) seleccionar.getMenuComponent(j)).getText().equals(nombreBoton)  )
									seleccionar.getMenuComponent(j).setEnabled(false);
								else
									seleccionar.getMenuComponent(j).setEnabled(true);
							}
							for(j = 0 ; j < numGrafos ; j++){
								if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
									grafoActual = ((TGrafo) (vectorGrafos.elementAt(j)));
									JOptionPane.showMessageDialog(framePrincipal, "Has seleccionado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
									j = numGrafos;
								}
							}
							// Si se está en Seleccionar es porque hay algún grafo en memoria.
							// Por tanto, hay que habilitar todos los menús sin importar qué tipo
							// de grafo sea:
							activaMenus(true);
							actualizaInfCentral();
						}
					});

					aux.setEnabled(false);
					seleccionar.add(aux);

					aux2.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evento) {
							int j, k;
							String nombreBoton = ((JMenuItem) evento.getSource()).getText();

							// Busco en vectorGrafos el grafo que debo borrar y
							// (si está en seleccionar) lo elimino (de seleccionar
							// y de borrar):
							for( j = 0 ; j < numGrafos ; j++){
								if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
									if(!grafoActual.getNombre().equals(nombreBoton)){
										// No coincide con el actual:
										vectorGrafos.removeElementAt(j);
										numGrafos--;
										borrar.remove((JMenuItem) evento.getSource());

										for(k = 0 ; k < seleccionar.getItemCount() ; k++){
											if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
												seleccionar.remove(k);
												JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
												k = seleccionar.getItemCount();
											}
										}
									}
									else{
										// Coincide con el actual
										if(numGrafos > 1){
											vectorGrafos.removeElementAt(j);
											numGrafos--;
											// Actualizo el nuevo grafo actual al primero del vector de grafos:
											grafoActual = (TGrafo) (vectorGrafos.elementAt(0));
											framePrincipal.setTitle(" MaGraDa -" + grafoActual.getNombre());

											for(k = 0 ; k < seleccionar.getItemCount() ; k++){
												if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
													seleccionar.remove(k);
													k = seleccionar.getItemCount();
												}
											}

											for(k = 1 ; k < seleccionar.getItemCount() ; k++){
												seleccionar.getMenuComponent(k).setEnabled(true);
											}
											seleccionar.getMenuComponent(0).setEnabled(false);
											borrar.remove((JMenuItem) evento.getSource());

											activaMenus(true);
											JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el que tenías seleccionado en la actualidad", "Aviso", JOptionPane.WARNING_MESSAGE);
										}
										else{	// Ya sólo quedaba uno, así que no hay grafo actual
											vectorGrafos.removeElementAt(0);
											numGrafos--;
											grafoActual = null;
											framePrincipal.setTitle(" MaGraDa");

											seleccionar.remove(0);
											borrar.remove((JMenuItem) evento.getSource());

											JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el único que tenías", "Aviso", JOptionPane.WARNING_MESSAGE);
											activaMenus(false); // Deshabilitar los menus, con la excepción de Grafo
										}
									}
									actualizaInfCentral();
									return;
								}
							}
						}
					});

					// Añado el menu item a borrar:
					borrar.add(aux2);
					actualizaInfCentral();

					activaMenus(true);
				}
			}// Cierra el actionPerformed
		});


		arbolGenAsoc = new JMenuItem("Un Árbol Generador Asociado");
		arbolGenAsoc.setEnabled(false);
		arbolGenAsoc.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				String nombreNuevo, nombreOriginal;
				boolean nombreValido;
				int i, size,
					veces = 1;

				if(grafoActual.getDirigido())
					JOptionPane.showMessageDialog(framePrincipal, "Esta opción sólo es para grafos NO DIRIGIDOS", " Error", JOptionPane.ERROR_MESSAGE);
				else{

					nombreOriginal = new String(grafoActual.getNombre() );

					// This works like the associated undirected graph above. The new tree becomes
					// the current graph and goes through the same naming loop.
					grafoActual = new TGrafo ( grafoActual.dameUnArbolGeneradorAsoc() );

					// Darle el nombre:
					while(veces != 0){

						nombreValido = true;

						nombreNuevo = JOptionPane.showInputDialog(framePrincipal, "Introduce el nombre del árbol generador asociado recién creado", " Nombre del grafo", JOptionPane.QUESTION_MESSAGE);

						if( nombreNuevo == null || nombreNuevo.equals("") ){
							JOptionPane.showMessageDialog(framePrincipal, "Nombre incorrecto", " Aviso", JOptionPane.ERROR_MESSAGE);
						}
						else{
							// Busco a ver si ya había un grafo con el nombre elegido:
							size = vectorGrafos.size();
							for(i = 0 ; i < size ; i++){
								if(  ((TGrafo) (vectorGrafos.elementAt(i) ) ).getNombre().equals(nombreNuevo)  ){
									JOptionPane.showMessageDialog(framePrincipal, "Nombre repetido", " Aviso", JOptionPane.ERROR_MESSAGE);
									nombreValido = false;
									i = size;
								}
							}
							if(nombreValido){
								grafoActual.setNombre(nombreNuevo);

								JOptionPane.showMessageDialog(framePrincipal, "Acabas de crear un ÁRBOL GENERADOR ASOCIADO del grafo " + nombreOriginal + " con el nombre de " + grafoActual.getNombre() , " Aviso", JOptionPane.INFORMATION_MESSAGE);
								veces = 0;
							}
						}
					}

					vectorGrafos.addElement(grafoActual);
					numGrafos++;
					// Actualizar el texto del Frame:
					framePrincipal.setTitle(" MaGraDa - " + grafoActual.getNombre());

					aux = new JMenuItem(grafoActual.getNombre());
					aux2 = new JMenuItem(grafoActual.getNombre());
					for(i = 0 ; i < seleccionar.getItemCount() ; i++)
						seleccionar.getMenuComponent(i).setEnabled(true);

					aux.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evento) {
							// Metodo al que se llama cuando se hace click
							// con el raton sobre alguno de los item del
							// menu Seleccionar:
							int j;
							String nombreBoton = ((JMenuItem) evento.getSource()).getText();
							framePrincipal.setTitle(" MaGraDa - " + nombreBoton);
							for(j = 0 ; j < seleccionar.getItemCount() ; j++){
								if(  ((JMenuItem) seleccionar.getMenuComponent(j)).getText().equals(nombreBoton)  )
									seleccionar.getMenuComponent(j).setEnabled(false);
								else
									seleccionar.getMenuComponent(j).setEnabled(true);
							}
							for(j = 0 ; j < numGrafos ; j++){
								if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
									grafoActual = ((TGrafo) (vectorGrafos.elementAt(j)));
									JOptionPane.showMessageDialog(framePrincipal, "Has seleccionado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
									j = numGrafos;
								}
							}
							// Si se está en Seleccionar es porque hay algún grafo en memoria.
							// Por tanto, hay que habilitar todos los menús sin importar qué tipo
							// de grafo sea:
							activaMenus(true);
							actualizaInfCentral();
						}
					});

					aux.setEnabled(false);
					seleccionar.add(aux);

					aux2.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evento) {
							int j, k;
							String nombreBoton = ((JMenuItem) evento.getSource()).getText();

							// Busco en vectorGrafos el grafo que debo borrar y
							// (si está en seleccionar) lo elimino (de seleccionar
							// y de borrar):
							for( j = 0 ; j < numGrafos ; j++){
								if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
									if(!grafoActual.getNombre().equals(nombreBoton)){
										// No coincide con el actual:
										vectorGrafos.removeElementAt(j);
										numGrafos--;
										borrar.remove((JMenuItem) evento.getSource());

										for(k = 0 ; k < seleccionar.getItemCount() ; k++){
											if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
												seleccionar.remove(k);
												JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
												k = seleccionar.getItemCount();
											}
										}
									}
									else{
										// Coincide con el actual
										if(numGrafos > 1){
											vectorGrafos.removeElementAt(j);
											numGrafos--;
											// Actualizo el nuevo grafo actual al primero del vector de grafos:
											grafoActual = (TGrafo) (vectorGrafos.elementAt(0));
											framePrincipal.setTitle(" MaGraDa -" + grafoActual.getNombre());

											for(k = 0 ; k < seleccionar.getItemCount() ; k++){
												if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
													seleccionar.remove(k);
													k = seleccionar.getItemCount();
												}
											}

											for(k = 1 ; k < seleccionar.getItemCount() ; k++){
												seleccionar.getMenuComponent(k).setEnabled(true);
											}
											seleccionar.getMenuComponent(0).setEnabled(false);
											borrar.remove((JMenuItem) evento.getSource());

											activaMenus(true);
											JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el que tenías seleccionado en la actualidad", "Aviso", JOptionPane.WARNING_MESSAGE);
										}
										else{	// Ya sólo quedaba uno, así que no hay grafo actual
											vectorGrafos.removeElementAt(0);
											numGrafos--;
											grafoActual = null;
											framePrincipal.setTitle(" MaGraDa");

											seleccionar.remove(0);
											borrar.remove((JMenuItem) evento.getSource());

											JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el único que tenías", "Aviso", JOptionPane.WARNING_MESSAGE);
											activaMenus(false); // Deshabilitar los menus, con la excepción de Grafo
										}
									}
									actualizaInfCentral();
									return;
								}
							}
						}
					});

					// Añado el menu item a borrar:
					borrar.add(aux2);
					actualizaInfCentral();

					activaMenus(true);
				}
			}
		});


		grafsIsomorfos = new JMenuItem("Grafos Isomorfos");
		grafsIsomorfos.setEnabled(false);
		grafsIsomorfos.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				int i, j, size;

				// Este algoritmo sólo lo hago para grafos NO PONDERADOS:

				size = vectorGrafos.size();
				// The count covers every graph in memory, not only the current one. At least two
				// unweighted graphs are needed.
				i = 0;	// Para contar los no ponderados
				for(j = 0 ; j < size ; j++)
					if( !( ((TGrafo)(vectorGrafos.elementAt(j))).getPonderado()  ) )
						i++;

				if(i < 2) {	// (no hay al menos dos grafos que sean no ponderados)
					JOptionPane.showMessageDialog(framePrincipal, "Hace falta al menos DOS grafos distintos NO PONDERADOS para ejecutar esta opción", " Aviso", JOptionPane.WARNING_MESSAGE);
				}
				else{
					dialGrafosIsomorfos = new DialogGrafosIsomorfos(framePrincipal, vectorGrafos);
				}
			}
		});


		accesibilidad = new JMenuItem("Vértices Alcanzables Desde");
		accesibilidad.setEnabled(false);
		accesibilidad.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				// The dialog opens on grafoActual as it is and runs no check of its own here.
				dialAccesibilidad = new DialogAccesibilidad(framePrincipal, grafoActual);
			}
		});


		alcanzabilidad = new JMenuItem("Vértices que Alcanzan A");
		alcanzabilidad.setEnabled(false);
		alcanzabilidad.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				dialAlcanzabilidad = new DialogAlcanzabilidad(framePrincipal, grafoActual);
			}
		});


		// Componentes Conexas:
		compConexas = new JMenu("Componentes Conexas");
		compConexas.setEnabled(false);

			porPasos = new JMenuItem("Por Pasos");
			porPasos.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					// The last argument picks the mode: 1 shows the steps, and 2 below shows only
					// the result.
					dialCompConexas = new DialogCompConexas(framePrincipal, grafoActual, 1);
				}
			});
			compConexas.add(porPasos);


			resultFinal = new JMenuItem("Resultado Final");
			resultFinal.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					dialCompConexas = new DialogCompConexas(framePrincipal, grafoActual, 2);
			}
		});
		compConexas.add(resultFinal);


		calculosBasicos = new JMenu("Cálculos Básicos");
			calculosBasicos.add(grado);
			calculosBasicos.addSeparator();

			calculosBasicos.add(matAdy);
			calculosBasicos.add(matPesos);
			calculosBasicos.addSeparator();

			calculosBasicos.add(ver);
			calculosBasicos.addSeparator();

			calculosBasicos.add(grafo2);
			calculosBasicos.addSeparator();

			calculosBasicos.add(noDirAsoc);
			calculosBasicos.add(arbolGenAsoc);
			calculosBasicos.addSeparator();

			calculosBasicos.add(grafsIsomorfos);
			calculosBasicos.addSeparator();

			calculosBasicos.add(accesibilidad);
			calculosBasicos.add(alcanzabilidad);

			calculosBasicos.add(compConexas);

		// Warshall:
		warshall = new JMenu("Warshall");
		warshall.setEnabled(false);

			porPasosWar = new JMenuItem("Por Pasos");
			porPasosWar.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					int numvertices = grafoActual.getNumVertices();

					matrizR = new Integer[numvertices][numvertices];

					// This makes n + 2 calls. Call 0 is shown as R0, calls 1 to n as iterations,
					// and call n + 1 as the final result. With 3 vertices, the titles are R0,
					// Iteración 1, 2, 3 and Resultado Final. Every step fills the same matrizR in
					// place, so each dialog shows the matrix as it stood after that call.
					for(int i = 0 ; i < numvertices + 2 ; i++){
						grafoActual.algWarshallPorPasos(matrizR, i);
						if(i == 0)		// iteracion 0
							dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizR, " Algoritmo de Warshall. Iteración inicial R0");
						else if (i == (numvertices + 1))	// iteracion final
								dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizR, " Algoritmo de Warshall. Resultado Final");
						     else	// resto de iteraciones
						     	dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizR, " Algoritmo de Warshall. Iteración " + i);
					}
				}
			});
			warshall.add(porPasosWar);


			resultFinalWar = new JMenuItem("Resultado Final");
			resultFinalWar.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					matrizR = grafoActual.algWarshall();
					dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizR, " Algoritmo de Warshall. Resultado Final");
				}
			});
			warshall.add(resultFinalWar);


		fleury = new JMenuItem("Fleury");
		fleury.setEnabled(false);
		fleury.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				int i, j, v, numCompConexas, numvertices;
				int desbalanceados = 0, vertInicial = 0, vertFinal = 0;
				int vertImparSiHay = 0, numImpares = 0, numPares = 0;

				TGrafo grafoAux;

				// A directed graph needs two things for an Eulerian tour or path. Its associated
				// undirected graph must be connected. Also, either every vertex is balanced
				// (in-degree equals out-degree), or exactly two are not: one with out-degree one
				// higher, which is the start, and one with in-degree one higher, which is the end.
				if(grafoActual.getDirigido()){
					// Fleury para dirigidos: el no dirigido asociado debe ser conexo
					// y el grafo debe tener todos los vértices balanceados (TOUR) o sólo
					// dos vértices no balanceados (CAMINO EULERIANO).

					grafoAux = new TGrafo( grafoActual.dameSuNoDirigidoAsociado() );

					// Compruebo que el grafo asociado es conexo:
					numvertices = grafoAux.getNumVertices();

					matrizCompConexas = grafoAux.calculaMatrizCompConexas();

					vectorCompConexas = new Vector();

					// The count starts at 1 and goes up once for each new component, so a
					// connected graph ends at 2. See the example in the Conexo handler.
					numCompConexas = 1;
					for( v = 0 ; v < numvertices ; v++){
						if(esYaCompConexa(v + 1)){
							// Salto el vertice, porque ya está en una componente conexa anterior
						}else{
							// Apunto los vertices de la componente conexa de este vertice:
							for( j = 0 ; j < numvertices ; j++){
								if(matrizCompConexas[v][j].intValue() == 1)
									vectorCompConexas.add(new Integer(j + 1));
							}
							numCompConexas++;
						}
					}

					if(numCompConexas != 2){
						JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo de FLEURY. El grafo NO DIRIGIDO ASOCIADO NO es CONEXO", " Aviso", JOptionPane.WARNING_MESSAGE);
					} else{
						// El grafo NO dirigido es conexo, así que continúo.
						// Buscamos los vértices no balanceados (deberán de ser como mucho dos).
						// vertInicial es el de más grado de salida y vertFinal el de
						// más grado de entrada.
						TVertice ver;
						int valor1X, valor2X;

						// The adjacency matrix is refreshed before the degree queries, as the
						// Grado handlers do.
						grafoActual.actualizaMatrizAdy();

						for( v = 0 ; v < numvertices ; v++){
							ver = new TVertice( grafoActual.dimeVertice(v) );
							valor1X = grafoActual.dimeGradoDeEntrada(ver);
							valor2X = grafoActual.dimeGradoDeSalida(ver);
							// The handler stops as soon as a third unbalanced vertex appears,
							// because no tour or path can exist then.
							if( valor1X != valor2X ){
								desbalanceados++;
								if(desbalanceados > 2){
									JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO", " Aviso", JOptionPane.WARNING_MESSAGE);
									return;
								}
								// Example: in 0 and out 1 makes this the start vertex; in 1 and
								// out 0 makes it the end vertex. Unbalanced vertices that differ
								// by more than one set neither. vertInicial or vertFinal then
								// stays 0, which case 2 below rejects.
								if(valor1X == (valor2X - 1)){
									vertInicial = ver.numVertice;
								}
								if(valor1X == (valor2X + 1)) {
									vertFinal = ver.numVertice;
								}
							}
						}

						// Case 0 is a tour, and 0 is passed as the start vertex. Case 2 starts at
						// vertInicial. Any other count was rejected above.
						switch(desbalanceados){
							case 0:
								dialFleury = new DialogFleury(framePrincipal, grafoActual, 0);
								break;
							case 1:
								JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO", " Aviso", JOptionPane.WARNING_MESSAGE);
								break;
							case 2:
								if( (vertFinal == 0) || (vertInicial == 0) )
									JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO", " Aviso", JOptionPane.WARNING_MESSAGE);
								else
									dialFleury = new DialogFleury(framePrincipal, grafoActual, vertInicial);
						}
					}
					return;
				}

				numvertices = grafoActual.getNumVertices();

				matrizCompConexas = grafoActual.calculaMatrizCompConexas();

				vectorCompConexas = new Vector();

				numCompConexas = 1;
				for( v = 0 ; v < numvertices ; v++){
					if(esYaCompConexa(v + 1)){
						// Salto el vertice, porque ya está en una componente conexa anterior
					}else{
					// Apunto los vertices de la componente conexa de este vertice:
						for( j = 0 ; j < numvertices ; j++){
							if(matrizCompConexas[v][j].intValue() == 1)
								vectorCompConexas.add(new Integer(j + 1));
						}
						numCompConexas++;
					}
				}

				if(numCompConexas != 2){
					JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo de FLEURY. El grafo NO es CONEXO", " Aviso", JOptionPane.WARNING_MESSAGE);
				} else{
					TVertice ver;
					// Cuento los vértices de grado par e impar:
					for( i = 0 ; i < numvertices ; i++){
						ver = new TVertice( grafoActual.dimeVertice(i) );
						// In the undirected case, vertImparSiHay keeps the last odd-degree vertex
						// seen. With odd vertices 2 and 5, the walk starts at 5. With no odd
						// vertex, it stays 0.
						if( (grafoActual.dimeGrado(ver) % 2) == 0 ) {
							numPares++;
						}
						else {
							numImpares++;
							vertImparSiHay = ver.numVertice;
						}
					}
					// All even degrees give a tour, and exactly two odd degrees give a Eulerian
					// path. Every other case is refused.
					if( (numvertices == numPares) || (numImpares == 2) )
						dialFleury = new DialogFleury(framePrincipal, grafoActual, vertImparSiHay);
					else
						JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO", " Aviso", JOptionPane.WARNING_MESSAGE);
				}

			}
		});

		camMasCortos = new JMenu("Caminos Más Cortos en Grafos Acíclicos");
		camMasCortos.setEnabled(false);

			renumerar = new JMenuItem("Renumerar");
			renumerar.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					// esCiclicoDir() returns 0 for an acyclic graph and a vertex number otherwise.
					// Only acyclic graphs go on.
					if(grafoActual.esCiclicoDir() != 0){
						JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es ACÍCLICO. Por tanto, no se puede aplicar este algoritmo", " Grafo Cíclico", JOptionPane.WARNING_MESSAGE);
					}
					else{
						// Le renumero al grafo actual los vertices, pero creandome yo uno
						// nuevo de igual contenido y luego lo renumero.
						// Así me quedo con el actual sin numerar, y a la vez tengo uno
						// numerado donde aplicar el algoritmo.

						grafoCamMasCortos = new TGrafo( grafoActual.dameGrafoNumerado() );

						// The dialog gets the original graph and the renumbered copy. grafoActual
						// itself keeps its numbering.
						dialRenumerar = new DialogRenumerar(framePrincipal, grafoActual, grafoCamMasCortos, 0);

						// Renumerar and Aplicar must be used in that order. Aplicar reads
						// grafoCamMasCortos, which only Renumerar fills. activaMenus(true) sets
						// this pair back to Renumerar enabled and Aplicar disabled, so the
						// sequence starts over after any selection or deletion.
						renumerar.setEnabled(false);
						aplicar.setEnabled(true);
					}
				}
			});
			camMasCortos.add(renumerar);


			aplicar = new JMenuItem("Aplicar");
			aplicar.setEnabled(false);
			aplicar.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){

					// The arrays are sized from grafoActual, while the algorithm runs on the
					// renumbered copy. Both have the same vertex count.
					vectorPesos = new Integer[grafoActual.getNumVertices()];
					vectorCaminos = new Par[grafoActual.getNumVertices()];

					grafoCamMasCortos.algCamMasCortosEnAciclicos(vectorPesos, vectorCaminos);

					dialVerCaminos = new DialogVerCaminos(framePrincipal, grafoCamMasCortos, vectorPesos, vectorCaminos, true);
				}
			});
			camMasCortos.add(aplicar);


		pert = new JMenu("Pert");
		pert.setEnabled(false);

			renumerar2 = new JMenuItem("Renumerar");
			renumerar2.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					if(grafoActual.esCiclicoDir() != 0) {
						JOptionPane.showMessageDialog(framePrincipal, "El grafo NO es ACÍCLICO. Por tanto, no se puede aplicar este algoritmo", " Grafo Cíclico", JOptionPane.WARNING_MESSAGE);
					}
					else{
						int valor1,		// Para contar cuántos vertices tienen grado de salida 0
							valor2;		// Para contar cuántos vertices tienen grado de entrada 0

						// Pert needs exactly one vertex with in-degree 0 and exactly one with
						// out-degree 0. A second one of either kind stops the loop at once. Having
						// none is checked after the loop.
						valor1 = valor2 = 0;

						// Compruebo que exista un único vértice con grado de salida 0 y uno con grado de entrada 0.
						for(int k = 0 ; k < grafoActual.getNumVertices(); k++ ){
							TVertice ver = grafoActual.dimeVertice(k);

							if( grafoActual.dimeGradoDeEntrada(ver) == 0 ){
								valor2++;
								if(valor2 > 1){
									JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo. El grafo tiene más de un vértice con grado de entrada 0", " Aviso", JOptionPane.WARNING_MESSAGE);
									return;
								}
							}

							if( grafoActual.dimeGradoDeSalida(ver) == 0 ){
								valor1++;
								if (valor1 > 1){
									JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo. El grafo tiene más de un vértice con grado de salida 0", " Aviso", JOptionPane.WARNING_MESSAGE);
									return;
								}
							}
						}

						// At this point each count is 0 or 1, because values above 1 already
						// returned.
						if( valor2 != 1 ){
							JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo. El grafo no tiene ningún vértice con grado de entrada 0", " Aviso", JOptionPane.WARNING_MESSAGE);
							return;
						}
						if(valor1 != 1){
							JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo. El grafo no tiene ningún vértice con grado de salida 0", " Aviso", JOptionPane.WARNING_MESSAGE);
							return;
						}
						// En este tipo de grafos podremos aplicar el algoritmo.

						// Le renumero al grafo actual los vertices, pero creandome yo uno
						// nuevo de igual contenido y luego lo renumero.
						// Así me quedo con el actual sin numerar, y a la vez tengo uno
						// numerado donde aplicar el algoritmo.

						grafoPert = new TGrafo( grafoActual.dameGrafoNumerado() );

						dialRenumerar = new DialogRenumerar(framePrincipal, grafoActual, grafoPert, 1);

						// The same two-step rule as Caminos Más Cortos applies: Aplicar uses
						// grafoPert, which only Renumerar2 sets.
						renumerar2.setEnabled(false);
						aplicar2.setEnabled(true);
					}
				}// Cierra el actionPerformed
			});
			pert.add(renumerar2);


			aplicar2 = new JMenuItem("Aplicar");
			aplicar2.setEnabled(false);
			aplicar2.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){

					// The arrays are sized from grafoActual and filled from the renumbered copy
					// grafoPert, which has the same number of vertices.
					vectorPesos2 = new Integer[grafoActual.getNumVertices()];
					vectorCaminos2 = new Par[grafoActual.getNumVertices()];

					grafoPert.algPert(vectorPesos2, vectorCaminos2);

					dialVerCaminos = new DialogVerCaminos(framePrincipal, grafoPert, vectorPesos2, vectorCaminos2, false);
				}// Cierra el actionPerformed
			});
			pert.add(aplicar2);


		dijkstra = new JMenuItem("Dijkstra");
		dijkstra.setEnabled(false);
		dijkstra.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				if( !(grafoActual.getPonderado()) )
					JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no es PONDERADO", " Error", JOptionPane.ERROR_MESSAGE);
				else{
					auxVertDijkstra = new TVertice();

					// auxVertDijkstra is read as soon as the constructor returns. This works only
					// if DialogSelecVert blocks until it is closed and reports the choice through
					// eligeEsteVerticeParaDijkstra. A numVertice of 0 is taken as "nothing
					// chosen", so vertex numbers start at 1.
					dialSelecVert = new DialogSelecVert(framePrincipal, grafoActual, devuelveThis());	// Me fijo en el auxVertDijkstra que me habrá devuelto el que he elegido.

					if(auxVertDijkstra.numVertice == 0)	// No había elegido ninguno.
						JOptionPane.showMessageDialog(framePrincipal, "No has elegido ningún vértice", " Aviso", JOptionPane.WARNING_MESSAGE);
					else{	// Había elegido uno:
						// The array has getNumVertices() - 1 rows and getNumVertices() columns: 5
						// vertices give a 4 x 5 array. With 0 vertices the row count is -1, and
						// the allocation throws NegativeArraySizeException.
						matrizCaminosDijkstra = new Par[(grafoActual.getNumVertices() - 1)][grafoActual.getNumVertices()];
						matrizDijkstra = grafoActual.algDijkstra(auxVertDijkstra, matrizCaminosDijkstra);
						dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizDijkstra, matrizCaminosDijkstra, auxVertDijkstra, " Algoritmo de Dijkstra", true);
					}
				}
			}
		});

		floydWarshall = new JMenu("Floyd-Warshall");
		floydWarshall.setEnabled(false);

			porPasosFW = new JMenuItem("Por pasos");
			porPasosFW.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evento){
					if( !(grafoActual.getPonderado()) )
						JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no es PONDERADO", " Error", JOptionPane.ERROR_MESSAGE);
					else {
						matrizFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];
						matrizCaminosFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];

						// numeroAux must be assigned before algFWPorPasos runs. The matrices are
						// indexed by it and not by numVertice.
						grafoActual.asignaNumeroAuxFW();

						// This runs getNumVertices() + 1 steps, numbered 1 to n + 1. Only the last
						// step passes true to the dialog. With 3 vertices, steps 1, 2 and 3 pass
						// false and step 4 passes true. The same two arrays are passed to every
						// step and filled in place.
						for(int i = 0 ; i < (grafoActual.getNumVertices() + 1) ; i++){
							grafoActual.algFWPorPasos(matrizFW, matrizCaminosFW, (i + 1));
							if(i == grafoActual.getNumVertices())
								dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizFW, matrizCaminosFW, " Algoritmo de Floyd-Warshall. Iteración número " + ( i + 1 ), true);
							else
								dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizFW, matrizCaminosFW, " Algoritmo de Floyd-Warshall. Iteración número " + ( i + 1 ), false);
						}
					}
				}
			});
			floydWarshall.add(porPasosFW);


			entreDosVerticesFW = new JMenuItem("Entre dos vértices");
			entreDosVerticesFW.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				boolean fin;

				if( !(grafoActual.getPonderado()) )
					JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no es PONDERADO", " Error", JOptionPane.ERROR_MESSAGE);
				else{
					// numeroAux is set before the picker opens and before algFW runs, because the
					// path code below indexes by it.
					grafoActual.asignaNumeroAuxFW();

					auxVert1FW = auxVert2FW = new TVertice();	// numVertice 0: nada elegido
					dialSelecVert = new DialogSelecVert(framePrincipal, grafoActual, devuelveThis(), true);
					if( (auxVert1FW.numVertice == 0) || (auxVert2FW.numVertice == 0) )
						JOptionPane.showMessageDialog(framePrincipal, "No has elegido correctamente", " Aviso", JOptionPane.WARNING_MESSAGE);
					else{
						// Two vertices are compared by numVertice, and choosing the same vertex
						// twice is refused.
						if(auxVert1FW.numVertice == auxVert2FW.numVertice)
							JOptionPane.showMessageDialog(framePrincipal, "Elige vértices distintos", " Aviso", JOptionPane.WARNING_MESSAGE);
						else{
							matrizFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];
							matrizCaminosFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];

							grafoActual.algFW(matrizFW, matrizCaminosFW);

							int numAux1, columna;
							int x; // Valor que voy cogiendo de matrizCaminosFW y me da la columna
							Vector camino;	// Para poner el camino al revés y luego mostrarlo por pantalla
							String mensajeCamino = "";	// Para concatenar los numeros
							TVertice verX;

							// Rows and columns are indexed by numeroAux - 1, but the text shown to
							// the user uses numVertice. A null cell for the pair (origin, target)
							// means no path exists.
							numAux1 = auxVert1FW.numeroAux; // Fila del vertice de origen

							// Puedo obtener el camino en sentido inverso así:

							if(matrizCaminosFW[numAux1 - 1][auxVert2FW.numeroAux - 1] == null){

								// No hay camino:
								JOptionPane.showMessageDialog(framePrincipal, "No existe camino para ir del vértice " + auxVert1FW.numVertice + " al " + auxVert2FW.numVertice, " Algoritmo de Floyd - Warshall", JOptionPane.INFORMATION_MESSAGE);
							}
							else{	// Si que hay:
								camino = new Vector();
								// El último elemento del camino habrá de ser el auxVert2FW.numeroAux
								verX = grafoActual.dimeVerticePorNumeroAux( auxVert2FW.numeroAux );
								camino.addElement( new Integer(verX.numVertice) ); // Le añado así el último vértice

								fin = false;
								columna = auxVert2FW.numeroAux - 1;
								while(!fin){
									// In the origin's row, each cell of matrizCaminosFW holds the
									// numeroAux of the vertex just before that column's vertex on
									// the shortest path. The path is therefore rebuilt backwards,
									// and each vertex is prepended. Example: origin aux 1, target
									// aux 2, path 1 → 3 → 2. Cell [0][1] is 3, then cell [0][2] is
									// 1, which equals numAux1 and ends the loop, giving "1 3 2". x
									// is unboxed from an Integer, so a null cell reached partway
									// along the chain throws NullPointerException.
									x = matrizCaminosFW[numAux1 - 1][columna]; // Saco "X"
									// Numero de columna = x - 1
									columna = x - 1;

									verX = grafoActual.dimeVerticePorNumeroAux(x);
									camino.add(0, new Integer(verX.numVertice));

									// Compruebo si llegué:
									if(numAux1 == x) fin = true;
								}

								// Miro el peso y lo pongo:
								int peso = matrizFW[auxVert1FW.numeroAux - 1][auxVert2FW.numeroAux - 1];

								mensajeCamino = new String();
								for(int j = 0 ; j < camino.size() ; j++){
									mensajeCamino = mensajeCamino + ( (Integer) camino.elementAt(j) ).toString() + "  ";	// dos espacios
								}
								// Muestro el camino y su peso:
								JOptionPane.showMessageDialog(framePrincipal, "Camino: " + mensajeCamino + "Peso: " + peso, " Algoritmo de Floyd - Warshall", JOptionPane.INFORMATION_MESSAGE);
							}
						}

					}
				}
			}
			});
			floydWarshall.add(entreDosVerticesFW);


		// Kruskal:
		kruskal = new JMenuItem("Kruskal");
		kruskal.setEnabled(false);
		kruskal.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				// Kruskal and Prim need an undirected, weighted graph. activaMenus enables them
				// only for that kind of graph, and this check repeats the rule.
				if(grafoActual.getDirigido() || !(grafoActual.getPonderado()))
					JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no es NO DIRIGIDO y PONDERADO", " Error", JOptionPane.ERROR_MESSAGE);
				else{
					// Kruskal sólo se aplica a grafos conexos
					int v, j, numCompConexas, numvertices = grafoActual.getNumVertices();

					numCompConexas = 1; // Uno más que el número de componentes conexas encontradas
					matrizCompConexas = grafoActual.calculaMatrizCompConexas();

					vectorCompConexas = new Vector();

					for(v = 0 ; v < numvertices ; v++){
						if(esYaCompConexa(v + 1)){
							// Salto el vertice, porque ya está en una componente conexa anterior
						}else{
							// Apunto los vertices de la componente conexa de este vertice:
							for( j = 0 ; j < numvertices ; j++){
								if( matrizCompConexas[v][j].intValue() == 1)
									vectorCompConexas.add(new Integer(j + 1));
							}
							numCompConexas++;
						}
					}

					// Kruskal runs only on a connected graph, which the count of 2 confirms, as in
					// Conexo.
					if(numCompConexas != 2){
						JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo. El grafo NO es CONEXO", " Algoritmo de Kruskal", JOptionPane.INFORMATION_MESSAGE);
					} else{
						// El grafo es conexo, así que aplico Kruskal
						Vector vector = new Vector();
						// algKruskal fills the vector, and the same vector is then passed to both
						// dialogs.
						grafoActual.algKruskal(vector);

						dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, vector);

						dialKruskal = new DialogKruskalPrim(framePrincipal, grafoActual, vector);
					}
				}
			}
		});


		// Prim:
		prim = new JMenuItem("Prim");
		prim.setEnabled(false);
		prim.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				int v, j, numCompConexas, numvertices;

				if(grafoActual.getDirigido() || !(grafoActual.getPonderado()))
					JOptionPane.showMessageDialog(framePrincipal, "El grafo actual no es NO DIRIGIDO y PONDERADO", " Error", JOptionPane.ERROR_MESSAGE);
				else{
					numvertices = grafoActual.getNumVertices();

					numCompConexas = 1; // Uno más que el número de componentes conexas encontradas
					matrizCompConexas = grafoActual.calculaMatrizCompConexas();

					vectorCompConexas = new Vector();

					for(v = 0 ; v < numvertices ; v++){
						if(esYaCompConexa(v + 1)){
							// Salto el vertice, porque ya está en una componente conexa anterior
						}else{
							// Apunto los vertices de la componente conexa de este vertice:
							for( j = 0 ; j < numvertices ; j++){
								if( matrizCompConexas[v][j].intValue() == 1)
									vectorCompConexas.add(new Integer(j + 1));
							}
							numCompConexas++;
						}
					}

					if(numCompConexas != 2){
						JOptionPane.showMessageDialog(framePrincipal, "No se puede aplicar el algoritmo. El grafo NO es CONEXO", " Algoritmo de Prim", JOptionPane.INFORMATION_MESSAGE);
					} else{
						// El grafo es conexo, así que aplico Prim, pidiendo antes el vértice inicial
						auxVertDijkstra = new TVertice();

						dialSelecVert = new DialogSelecVert(framePrincipal, grafoActual, devuelveThis());

						// Prim reuses the Dijkstra vertex picker, so the chosen vertex arrives in
						// auxVertDijkstra, reset above, and not in auxVertPrim. It is moved across
						// here, and the shared field is cleared.
						auxVertPrim = auxVertDijkstra;
						auxVertDijkstra = null;	// El dialog devuelve el vértice elegido en auxVertDijkstra

						if(auxVertPrim.numVertice == 0)	// No había elegido ninguno.
							JOptionPane.showMessageDialog(framePrincipal, "No has elegido ningún vértice", " Aviso", JOptionPane.WARNING_MESSAGE);

						else{	// Había elegido uno:
							// The shape matches the Dijkstra arrays: getNumVertices() - 1 rows by
							// getNumVertices() columns.
							matrizCaminosPrim = new Par[(grafoActual.getNumVertices() - 1) ][grafoActual.getNumVertices()];
							matrizPrim = grafoActual.algPrim(auxVertPrim, matrizCaminosPrim);
							dialMostrarMatriz = new DialogMostrarMatriz(framePrincipal, grafoActual, matrizPrim, matrizCaminosPrim, auxVertPrim, " Algoritmo de Prim", true, true);
							dialPrim = new DialogKruskalPrim(framePrincipal, grafoActual, matrizPrim, matrizCaminosPrim);
						}

					}
				}
			}
		});


		algoritmos = new JMenu("Algoritmos");
		algoritmos.add(warshall);
		algoritmos.addSeparator();

		algoritmos.add(fleury);
		algoritmos.addSeparator();

		algoritmos.add(camMasCortos);
		algoritmos.add(pert);
		algoritmos.addSeparator();

		algoritmos.add(dijkstra);
		algoritmos.add(floydWarshall);
		algoritmos.addSeparator();

		algoritmos.add(kruskal);
		algoritmos.add(prim);


		modo = new JMenu("Modo");
		modoTexto = new JMenuItem("Texto");		// Siempre deshabilitado
		modoTexto.setEnabled(false);
		modo.add(modoTexto);


		modoGrafico = new JMenuItem("Gráfico");
		modoGrafico.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				int j;

				// The dialog receives vectorGrafos itself, so it can add or remove graphs, but it
				// receives numGrafos only as a copy. Any change it makes through cambiarGrafo is
				// seen afterwards, because grafoActual is read again below.
				dialogModoGrafico = new DialogModoGrafico(framePrincipal, devuelveThis(), grafoActual, vectorGrafos, numGrafos);

				// The count is read back from the vector because the dialog may have changed it.
				// Every loop and menu rebuild below depends on this value.
				numGrafos = vectorGrafos.size();

				if(numGrafos == 0){ 	// No me ha quedado ningún grafo
					// Vacío los items de Seleccionar y de Borrar:
					for(j = seleccionar.getItemCount() ; j > 0 ; j--){
						seleccionar.remove(0);
						borrar.remove(2);
					}
					activaMenus(false);	// ningún grafo
					framePrincipal.setTitle(" MaGraDa");
				}
				else{
					// Vacío los items de Seleccionar y de Borrar:
					for( j = seleccionar.getItemCount() ; j > 0 ; j--){
						seleccionar.remove(0);
						borrar.remove(2);
					}

					// Vuelvo a crear los items de cada grafo:
					for(j = 0 ; j < numGrafos ; j++){	// ya he vaciado seleccionar
						aux = new JMenuItem( ( (TGrafo)(vectorGrafos.elementAt(j))).getNombre() );
						aux2 = new JMenuItem( ( (TGrafo)(vectorGrafos.elementAt(j))).getNombre() );

				  		aux.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evento) {
								// Metodo al que se llama cuando se hace click
								// con el raton sobre alguno de los item del
								// menu Seleccionar:
								int j;
								String nombreBoton = ((JMenuItem) evento.getSource()).getText();
								framePrincipal.setTitle(" MaGraDa - " + nombreBoton);
								for(j = 0 ; j < seleccionar.getItemCount() ; j++){
									if(  ((JMenuItem) seleccionar.getMenuComponent(j)).getText().equals(nombreBoton)  )
										seleccionar.getMenuComponent(j).setEnabled(false);
									else
										seleccionar.getMenuComponent(j).setEnabled(true);
								}
								for(j = 0 ; j < numGrafos ; j++){
									if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
										grafoActual = ((TGrafo) (vectorGrafos.elementAt(j)));
										JOptionPane.showMessageDialog(framePrincipal, "Has seleccionado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
										j = numGrafos;
									}
								}
								// Si se está en Seleccionar es porque hay algún grafo en memoria.
								// Por tanto, hay que habilitar todos los menús sin importar qué tipo
								// de grafo sea:
								activaMenus(true);
								actualizaInfCentral();
							}
						});

						seleccionar.add(aux);

						aux2.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evento) {
							int j, k;
							String nombreBoton = ((JMenuItem) evento.getSource()).getText();

							// Busco en vectorGrafos el grafo que debo borrar y
							// (si está en seleccionar) lo elimino (de seleccionar
							// y de borrar):
							for( j = 0 ; j < numGrafos ; j++){
								if(   ((TGrafo) (vectorGrafos.elementAt(j))).getNombre().equals(nombreBoton)   ){
									if(!grafoActual.getNombre().equals(nombreBoton)){
										// No coincide con el actual:
										vectorGrafos.removeElementAt(j);
										numGrafos--;
										borrar.remove((JMenuItem) evento.getSource());

										for(k = 0 ; k < seleccionar.getItemCount() ; k++){
											if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
												seleccionar.remove(k);
												JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton, "Aviso", JOptionPane.WARNING_MESSAGE);
												k = seleccionar.getItemCount();
											}
										}
									}
									else{
										// Coincide con el actual
										if(numGrafos > 1){
											vectorGrafos.removeElementAt(j);
											numGrafos--;
											// Actualizo el nuevo grafo actual al primero del vector de grafos:
											grafoActual = (TGrafo) (vectorGrafos.elementAt(0));
											framePrincipal.setTitle(" MaGraDa -" + grafoActual.getNombre());

											for(k = 0 ; k < seleccionar.getItemCount() ; k++){
												if(  ((JMenuItem) seleccionar.getMenuComponent(k)).getText().equals(nombreBoton)  ){
													seleccionar.remove(k);
													k = seleccionar.getItemCount();
												}
											}

											for(k = 1 ; k < seleccionar.getItemCount() ; k++){
												seleccionar.getMenuComponent(k).setEnabled(true);
											}
											seleccionar.getMenuComponent(0).setEnabled(false);
											borrar.remove((JMenuItem) evento.getSource());

											activaMenus(true);
											JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el que tenías seleccionado en la actualidad", "Aviso", JOptionPane.WARNING_MESSAGE);
										}
										else{	// Ya sólo quedaba uno, así que no hay grafo actual
											vectorGrafos.removeElementAt(0);
											numGrafos--;
											grafoActual = null;
											framePrincipal.setTitle(" MaGraDa");

											seleccionar.remove(0);
											borrar.remove((JMenuItem) evento.getSource());

											JOptionPane.showMessageDialog(framePrincipal, "Has borrado el grafo: " + nombreBoton + ", que era el único que tenías", "Aviso", JOptionPane.WARNING_MESSAGE);
											activaMenus(false); // Deshabilitar los menus, con la excepción de Grafo
										}
									}
									actualizaInfCentral();
									return;
								}
							}
							}
						});
						borrar.add(aux2);
					}

					// Deshabilito en Seleccionar el item del grafo actual:
					for(j = 0 ; j < seleccionar.getItemCount() ; j++){
						if(  ((JMenuItem) seleccionar.getMenuComponent(j)).getText().equals(grafoActual.getNombre())  ){
							seleccionar.getMenuComponent(j).setEnabled(false);
							j = seleccionar.getItemCount();
						}
					}

					activaMenus(true);

					framePrincipal.setTitle(" MaGraDa - " + grafoActual.getNombre());
				}
				actualizaInfCentral();
			}
		});
		modo.add(modoGrafico);


		metal = new JMenuItem("Metal");
		motif = new JMenuItem("Motif");
		windows = new JMenuItem("Windows");
		// Windows starts disabled, matching the look chosen in the constructor.
		windows.setEnabled(false);


		aspecto = new JMenu("Aspecto");
		aspecto.add(metal);
		aspecto.add(motif);
		aspecto.add(windows);

		acercaDe = new JMenuItem("Acerca de");

		mas = new JMenu("Más...");
		mas.add(aspecto);
		mas.add(acercaDe);


		// Los oyentes para los menu items:
		acercaDe.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evento){
				dialogAcerca = new DialogAcercaDe(framePrincipal);
			}
		});

		// All three items share one listener type, which receives the Aspecto menu along with the
		// frame.
		metal.addActionListener( new OyenteDeMenuAspecto(framePrincipal, aspecto) );
		motif.addActionListener( new OyenteDeMenuAspecto(framePrincipal, aspecto) );
		windows.addActionListener( new OyenteDeMenuAspecto(framePrincipal, aspecto) );

		// Crear la barra de menu para que cuelgue de la ventana principal:
        barraMenu = new JMenuBar();
		barraMenu.add(grafo);
		barraMenu.add(calculosBasicos);
		barraMenu.add(algoritmos);
		barraMenu.add(modo);
		barraMenu.add(mas);

		// The gaps of 130 and 30 pixels keep the info panel away from the window edges.
		framePrincipal.getContentPane().setLayout(new BorderLayout(130,30));
		framePrincipal.setJMenuBar(barraMenu);

		// The window's initial position and size are 500 x 300 at (70, 90).
		framePrincipal.setBounds(70,90,500,300);
		framePrincipal.setVisible(true);

		actualizaInfCentral();

 		framePrincipal.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent a) {	// Cuando cierro la ventana
     			// Closing the window exits without the save prompt that Salir shows.
     			System.exit(0);
    		}
    	} );
	}


 	// Cambia el grafo actual:
      	public void cambiarGrafo(TGrafo grafo)
      	{
      		// This only swaps the reference. The menus and the info panel are not refreshed here.
      		// The Modo Gráfico handler does that once its dialog returns.
      		grafoActual = grafo;
      	}   // Cierra cambiarGrafo


      // Devuelve esta instancia para pasarla a los dialogs que la necesitan:
      public FramePrincipal devuelveThis(){
      	// Inside the anonymous listeners, this means the listener, so this method supplies the
      	// frame to the dialogs that call back into it.
      	return this;
      }


	// Vértice elegido en DialogSelecVert (Dijkstra y Prim):
	public void eligeEsteVerticeParaDijkstra(TVertice ver){
		// Both the Dijkstra and Prim handlers read the vertex from here after DialogSelecVert
		// returns.
		auxVertDijkstra = ver;
	}


	// Algoritmo de Floyd-Warshall:
	public void eligeEstosVerticesParaFW(TVertice ver1, TVertice ver2){
		// The Entre dos vértices handler reads both vertices as soon as its picker returns.
		auxVert1FW = ver1;
		auxVert2FW = ver2;
	}


	// Metodo actualizaInfCentral() el que pone la info que cuelga de la ventana
      private void actualizaInfCentral()
      {
		// The whole panel is built again on every call. GridLayout(5,1) gives five rows: name,
		// vertices, arcs or edges, directed and weighted.
		panelInf = new JPanel(new GridLayout(5,1));
		panelInf.setSize(20, 20);
		panelInf.setBorder( new TitledBorder(" Grafo Actual ") );

		// With no current graph, only the "Sin grafos" label is shown, and the method returns
		// early.
		if(grafoActual == null){
			etiqNoHay = new JLabel(" Sin grafos en memoria");

			panelNom = new JPanel();
			panelNom.add(etiqNoHay);
			panelInf.add(panelNom);	// Lo voy apilando por orden de llamada.

			// Vacío el contenido de la ventana y pongo el panelInf en el centro:
			framePrincipal.getContentPane().removeAll();
			// Empty panels fill the four border regions, so the info panel sits in the centre
			// within the BorderLayout gaps.
			framePrincipal.getContentPane().add(new JPanel(), BorderLayout.NORTH);
			framePrincipal.getContentPane().add(new JPanel(), BorderLayout.SOUTH);
			framePrincipal.getContentPane().add(new JPanel(), BorderLayout.EAST);
			framePrincipal.getContentPane().add(new JPanel(), BorderLayout.WEST);
			framePrincipal.getContentPane().add(panelInf, BorderLayout.CENTER);
			// validate() is needed after removeAll() and add(), or the new panel is not laid out.
			framePrincipal.validate();
			return;
		}

        nombre = new JLabel("Nombre: ");
        if(grafoActual != null){
			nombreN = new JLabel(grafoActual.getNombre());
        }else{
           nombreN = new JLabel("");
        }
        panelNom = new JPanel();
		panelNom.add(nombre);
		panelNom.add(nombreN);
		panelInf.add(panelNom);		// Lo voy apilando por orden de llamada.


		numVerts = new JLabel("Número de Vértices: ");
        if(grafoActual != null){
           Integer aux = new Integer(grafoActual.getNumVertices());
           numVertsN = new JLabel(aux.toString());
        }else{
           numVertsN = new JLabel("");
        }
        panelVerts = new JPanel();
        panelVerts.add(numVerts);
        panelVerts.add(numVertsN);
        panelInf.add(panelVerts);


        if(grafoActual.getDirigido()){
           numArcos = new JLabel("Número de Arcos: ");
          	if(grafoActual != null){
				Integer aux = new Integer(grafoActual.getNumArcos());
				numArcosN = new JLabel(aux.toString());
          	}else{
            	numArcosN = new JLabel("");
         	}
           	panelArist = new JPanel();
           	panelArist.add(numArcos);
           	panelArist.add(numArcosN);
           	panelInf.add(panelArist);
        }
        else{
           	numArist = new JLabel("Número de Aristas: ");
          	if(grafoActual != null){
				Integer aux = new Integer(grafoActual.getNumAristas());
				numAristN = new JLabel(aux.toString());
          	}else{
            	numAristN = new JLabel("");
          	}
          	panelArist = new JPanel();
          	panelArist.add(numArist);
          	panelArist.add(numAristN);
          	panelInf.add(panelArist);
        }

		// Dirigido / No Dirigido y Ponderado / No Ponderado:
	    if(grafoActual != null){
          panelDir2 = new JPanel();
          if(grafoActual.getDirigido()){
             dirigido = new JLabel("Dirigido");
             panelDir2.add(dirigido);
             panelInf.add(panelDir2);
          }
          else{
             noDirigido = new JLabel("No Dirigido");
   	         panelDir2.add(noDirigido);
          	 panelInf.add(panelDir2);
          }

          panelPond2 = new JPanel();
          if(grafoActual.getPonderado()){
             ponderado = new JLabel("Ponderado");
   	         panelPond2.add(ponderado);
          	 panelInf.add(panelPond2);
          }
          else{
             noPonderado = new JLabel("No Ponderado");
   	         panelPond2.add(noPonderado);
          	 panelInf.add(panelPond2);
          }
        }

		// Vacío el contenido de la ventana y pongo el panelInf en el centro:
		framePrincipal.getContentPane().removeAll();
		framePrincipal.getContentPane().add(new JPanel(), BorderLayout.NORTH);
		framePrincipal.getContentPane().add(new JPanel(), BorderLayout.SOUTH);
		framePrincipal.getContentPane().add(new JPanel(), BorderLayout.EAST);
		framePrincipal.getContentPane().add(new JPanel(), BorderLayout.WEST);
		framePrincipal.getContentPane().add(panelInf, BorderLayout.CENTER);
		framePrincipal.validate();

     } // Cierra actualizaInfCentral






   /**
    * When hay is true, grafoActual must not be null, because its type is read to decide which
    * items to enable. When hay is false, the Grafo menu keeps its own items enabled.
    */
   private void activaMenus(boolean hay){
   		// Habilita o deshabilita los menus según haya grafo actual y según su tipo

		// Modificar:
		modificar.setEnabled(hay);

		// Borrar:
		borrar.setEnabled(hay);

		// Seleccionar:
		seleccionar.setEnabled(hay);

		// Guardar:
		guardar.setEnabled(hay);

		// Grado:
		grado.setEnabled(hay);

		// Matriz de Adyacencia:
		matAdy.setEnabled(hay);

		// Matriz de Pesos:
		if(hay){
			// The weight matrix is offered only for weighted graphs.
			if(grafoActual.getPonderado())
				matPesos.setEnabled(true);
			else
				matPesos.setEnabled(false);
		}
		else
			matPesos.setEnabled(false);

		// Ver:
		if(hay){
		   	ver.setEnabled(true);

			// Only the item matching the graph's kind is enabled: arcs for directed graphs, edges
			// for undirected ones.
			if(grafoActual.getDirigido()){
				verArcos.setEnabled(true);
				verAristas.setEnabled(false);
			}
            else{
				verAristas.setEnabled(true);
				verArcos.setEnabled(false);
            }
		}else
			ver.setEnabled(false);

		// Grafo...
		grafo2.setEnabled(hay);

		// Grafo No Dirigido Asociado
		if(hay){
			if(grafoActual.getDirigido())
				noDirAsoc.setEnabled(true);
			else
				noDirAsoc.setEnabled(false);
		}else
			noDirAsoc.setEnabled(false);

		// Árbol Generador Asociado
		if(hay){
			if(grafoActual.getDirigido())
				arbolGenAsoc.setEnabled(false);
			else
				arbolGenAsoc.setEnabled(true);
		}else
			arbolGenAsoc.setEnabled(false);

		// Grafos Isomorfos
		grafsIsomorfos.setEnabled(hay);

		// Vértices Alcanzables Desde
		accesibilidad.setEnabled(hay);

		// Vértices que Alcanzan A
		alcanzabilidad.setEnabled(hay);

		// Componentes Conexas
		compConexas.setEnabled(hay);

		// Warshall
		warshall.setEnabled(hay);

		// Fleury
		fleury.setEnabled(hay);

		// camMasCortos
		if(hay){
			// Caminos Más Cortos and Pert are offered only for directed, weighted graphs. Each
			// also restarts its Renumerar-then-Aplicar sequence.
			if(grafoActual.getDirigido()){
				if( grafoActual.getPonderado() ){
					camMasCortos.setEnabled(true);
				   	renumerar.setEnabled(true);
					aplicar.setEnabled(false);
				}
				else
					camMasCortos.setEnabled(false);
			}
			else
				camMasCortos.setEnabled(false);
		}
		else
			camMasCortos.setEnabled(false);

		// Pert
		if(hay){
			if(grafoActual.getDirigido()){
				if( grafoActual.getPonderado() ){
					pert.setEnabled(true);
				   	renumerar2.setEnabled(true);
					aplicar2.setEnabled(false);
				}
				else
					pert.setEnabled(false);
			}
			else
				pert.setEnabled(false);
		}
		else
			pert.setEnabled(false);

		// Dijkstra
		if(hay){
			if(grafoActual.getPonderado())
				dijkstra.setEnabled(true);
			else
				dijkstra.setEnabled(false);
		}
		else
			dijkstra.setEnabled(false);

		// Floyd-Warshall
		floydWarshall.setEnabled(hay);

		// Kruskal y Prim:
		if(hay){
			// Kruskal and Prim require an undirected, weighted graph.
			if(!grafoActual.getDirigido() && grafoActual.getPonderado()){
				kruskal.setEnabled(true);
				prim.setEnabled(true);
			}
			else{
				kruskal.setEnabled(false);
				prim.setEnabled(false);
			}
		}
		else{
			kruskal.setEnabled(false);
			prim.setEnabled(false);
		}
	}


	// Devuelve true si el vertice i ya está en alguna componente conexa:
	private boolean esYaCompConexa(int i)
	{
		// This is a linear scan over the recorded vertex numbers, which start at 1. Callers pass v
		// + 1 for the 0-based loop index v.
		int k, size = vectorCompConexas.size();

		for(k = 0 ; k < size ; k++){
			if( ((Integer)(vectorCompConexas.elementAt(k))).intValue() == i ) return true;
		}// for k

		return false;
	}// esYaCompConexa


} // Cierra FramePrincipal
