/*
 * Builds and runs a modal window in which graphs are created, loaded, saved, edited on a drawing
 * canvas and analysed through menu commands. The constructor wires each menu item to an anonymous
 * listener. Most listeners either compute a result at once and show it in a dialog, or set a flag
 * in the shared TEstado object, pass it to the PanelDibujo canvas and wait for the user to click
 * vertices there. All listeners share grafoActual, the Vector of loaded graphs and the numGrafos
 * count, and each change of current graph is passed on to the owning FramePrincipal. activaMenus
 * enables only the commands that suit the current graph's type, and luzRoja refuses to start a new
 * canvas mode while another is still active.
 */
import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/* ********************************** DialogModoGrafico ************************************* */

class DialogModoGrafico
{
	// Declaración de componentes
	JDialog dialModoGrafico;
	
	/**
	 * Menu bar and its menus; the indentation follows the nesting. Grafo holds Modificar and
	 * Guardar, Cálculos básicos holds Grado, Grafo... and Componentes Conexas, and Algoritmos
	 * holds the Warshall, shortest-path, Pert and Floyd-Warshall submenus.
	 */
	private JMenuBar		barraMenu;
		private JMenu			grafo;
		private JMenu				modificar;
		private JMenu				guardar;
		private JMenu			calculosBasicos;
		private JMenu				grado;
		private JMenu				grafo2;
		private JMenu				compConexas;
		private JMenu			algoritmos;
		private JMenu				camMasCortos;
		private JMenu				pert;
		private JMenu				floydWarshall;
		private JMenu				warshall;
		private JMenu			modo;
		
					
		/**
		 * One item per command. Each is created in the constructor just before its listener and
		 * added to a menu later. Every item that activaMenus touches must exist before its first
		 * call, which comes right after the Algoritmos menu is filled.
		 */
		private JMenuItem			nuevo,
										borrar,
										seleccionar,
										abrir,
									nombrarVertices,
									salir,
										guardarTodos,
										guardarActual,
										anyadirAristas,
										elimAristas,
										anyadirArcos,
										elimArcos,
										anyadirVertice,
										elimVertice,
										renombrarVertices,
										recolocarVertices,
										gradoTodosVertices,
										gradoVertice,
									matAdy,
									matPesos,
									simple,
									ciclico,
									completo,
									conexo,
									noDirAsoc,
									arbolGenAsoc,
									grafsIsomorfos,
									accesibilidad,
									alcanzabilidad,
									porPasos,
									resultFinal,
									porPasosWar,
									resultFinalWar,
									fleury,
									renumerar,
									aplicar,
									renumerar2,
									aplicar2,
									dijkstra,
									porPasosFW,
									entreDosVerticesFW,
									kruskal,
									prim,
									modoTexto,
									modoGrafico;
									
		/**
		 * Status bar. Every informa overload writes into etiqEstado, so no informa call may run
		 * before this label is created near the end of the constructor.
		 */
		private JPanel				barraEstado;
		private JLabel				etiqEstado;
	
		/**
		 * Both are rebuilt on each Abrir or Guardar grafo actual command, with a fresh filter that
		 * offers only the gra extension.
		 */
		private JFileChooser		selector;
		private FiltroFichero		filtro;
	
		private DialogDatosIniciales	dialogDatosIniciales;
		private DialogSeleccionar		dialSeleccionar;
		private DialogBorrar			dialBorrar;
		private DialogMatrizAdy			dialMatrizAdy;
		private DialogMatrizPesos		dialMatrizPesos;
		private DialogSelecVert			dialSelecVert;
		private DialogGradoVertices		dialGradoVertices;
		private DialogGrafosIsomorfos 	dialGrafosIsomorfos;
		private DialogCompConexas		dialCompConexas;
		private DialogRenumerar 		dialRenumerar;
		private DialogMostrarMatriz		dialMostrarMatriz;
		private DialogKruskal			dialKruskal;
		
		/**
		 * Graphs held in memory. The constructor stores the caller's Vector itself, so additions
		 * and removals here are seen by the caller. New, loaded and derived graphs are appended at
		 * the end, and the last element becomes the fallback current graph when a new or loaded
		 * graph is dropped.
		 */
		private	Vector					vectorGrafos;
	
		/**
		 * Count kept beside vectorGrafos: incremented on each append, decremented when a new graph
		 * is dropped, and reset from the vector's size after Borrar. Both save loops write this
		 * many entries.
		 */
		private int					numGrafos = 0;
	
		/**
		 * Graph shown on the canvas and used by every command. It is null when nothing is loaded,
		 * and then activaMenus(false) keeps the commands that read it disabled.
		 */
		private TGrafo 				grafoActual;
		/**
		 * Holds the graph that was current before Fleury replaced grafoActual with a copy;
		 * ponGrafoAnterior puts it back.
		 */
		private TGrafo 				grafoAnterior;
		/**
		 * Renumbered copies. Renumerar fills one of these and the matching Aplicar reads it:
		 * grafoCamMasCortos for shortest paths, grafoPert for Pert. Each Aplicar needs its own
		 * Renumerar to have run first, so the two sequences don't share data.
		 */
		private TGrafo 				grafoCamMasCortos;
		private TGrafo 				grafoPert;
		
		/**
		 * Canvas. It receives estado, the current graph and the computed results through its
		 * actualiza methods, and the window shows them after repaint.
		 */
		private PanelDibujo			lienzo;
		/**
		 * Mode flags shared with the canvas. A listener sets one flag and calls
		 * lienzo.actualizaEstado, and luzRoja reads the same flags to refuse a second mode.
		 */
		private TEstado				estado;
		
		/**
		 * Owning frame. Its cambiarGrafo is called on each change of grafoActual, so both windows
		 * point at the same current graph.
		 */
		private FramePrincipal		refAFramePrin;
	
		/**
		 * Scratch data for the connectivity checks. It holds the matrix from
		 * calculaMatrizCompConexas and the vertex numbers already placed in a component. Each
		 * check rebuilds it, and esYaCompConexa reads it.
		 */
		private Integer[][]			matrizCompConexas;
		private Vector				vectorCompConexas;
		/**
		 * Results kept between computing and display: the cycle matrix, shortest-path and Pert
		 * weights and paths, Floyd-Warshall distances and paths, and the Warshall reachability
		 * matrix.
		 */
		private Integer[][]			matrizDeCiclos;
		private Integer[]			vectorPesos;
		private Par[]				vectorCaminos;
		private Integer[]			vectorPesos2;
		private Par[]				vectorCaminos2;
		private Par[]				vectorCaminos2AResaltar;
		private Integer[][]			matrizFW;
		private Integer[][]			matrizCaminosFW;
		private Integer[][]			matrizR;
			
			
	/* ******************************** Constructores ****************************************** */
	public DialogModoGrafico(JFrame frame, FramePrincipal refAFramePrin, TGrafo grafoInicial,
								Vector vectorGrafos, int numGrafosInicial)
	{
		// Listeners read these fields when they fire, not when they are created. A later change to
		// grafoActual or numGrafos is therefore seen by every command.
		this.refAFramePrin = refAFramePrin;
		this.grafoActual = grafoInicial;
		this.numGrafos = numGrafosInicial;
		this.vectorGrafos = vectorGrafos;
		
		// Creación del frame del modo Grafico
		if (this.grafoActual == null) 
			dialModoGrafico = new JDialog(frame, " MaGraDa", true);
		else
			dialModoGrafico = new JDialog(frame, new StringBuffer(" MaGraDa - ").append(this.grafoActual.getNombre()) .toString(), true);				
		
		// Creación de los menús del modo Grafico
		nuevo = 				new JMenuItem("Nuevo");
		modificar = 		new JMenu("Modificar");
		borrar = 				new JMenuItem("Borrar");
		seleccionar = 			new JMenuItem("Seleccionar");
		abrir =					new JMenuItem("Abrir");
		guardar = 			new JMenu("Guardar");
		nombrarVertices =		new JMenuItem("Vértices con nombre");
		salir =					new JMenuItem("Salir");
		
		//	Asociación de escuchadores a los items y submenús del menú Grafo
		nuevo.addActionListener(new ActionListener()
		{
			// Nuevo creates an empty TGrafo, registers it and lets DialogDatosIniciales fill in
			// its data. After that dialog returns, the graph's name shows whether the user
			// completed it.
			public void actionPerformed(ActionEvent ev)
			{
				informa("");
				grafoActual = new TGrafo();
				// The frame is told about the new graph before its data exist, so both windows
				// already share the object that DialogDatosIniciales edits.
				refAFramePrin.cambiarGrafo(grafoActual);
				vectorGrafos.addElement(grafoActual);	//Lo inserto en el vector de grafos
			   numGrafos++;							//Uno mas

				// Clears every mode left from the previous graph before the canvas is refreshed.
				estado.reset();
				lienzo.actualizaEstado(estado);
				lienzo.repaint(); 
				
				dialogDatosIniciales = new DialogDatosIniciales(dialModoGrafico, grafoActual, vectorGrafos);
				
				// An empty name after the dialog means the data were not completed. The graph is
				// taken back out of the vector and the count, and the last remaining graph, or
				// null when none is left, becomes current again. Example: with A and B loaded and
				// the new graph dropped, B becomes current.
				if (grafoActual.getNombre().equals(""))
				{
					vectorGrafos.removeElement(grafoActual);
					numGrafos--;
					if (vectorGrafos.size() > 0)
					{
						grafoActual = (TGrafo)vectorGrafos.elementAt(vectorGrafos.size() - 1);
						refAFramePrin.cambiarGrafo(grafoActual);
					}
					else
					{
				 		grafoActual = null;
						refAFramePrin.cambiarGrafo(grafoActual);
					}
					
					// Each vertex of the restored graph counts as already placed, so the canvas
					// draws them all.
					if (grafoActual != null)
						estado.numVerticesConCoord = grafoActual.getNumVertices();
					lienzo.actualizaEstado(estado);
					lienzo.actualizaGrafo(grafoActual);
					lienzo.repaint();
					
					return ;
				}
				
				// With random placement the vertices go on a circle at once and the canvas goes
				// straight into edge or arc insertion. Otherwise the user places the vertices one
				// by one, starting with vertex 1.
				if (grafoActual.verticesAleatoriosPregunto())
				{
					algCircunf();
					
					estado.dibujaVertsAleatorios = true;
					estado.numVerticesConCoord = grafoActual.getNumVertices();
					estado.origen = true;	// OJO: Esto es por las aristas o arcos que pueda introducir
					if (grafoActual.getDirigido()) 
					{
						estado.dibujaArco = true;
						informa(" Inserta arcos en el grafo");
					}
					else 
					{
						estado.dibujaArista = true;
						informa(" Inserta aristas en el grafo");
					}
					
					// Weighted graphs also ask for a weight on each new edge or arc.
					if (grafoActual.getPonderado())	estado.dibujaPeso = true;
						lienzo.actualizaEstado(estado);
						lienzo.actualizaGrafo(grafoActual);
					lienzo.repaint();
				}
				else
				{
					// Manual placement: the canvas waits for clicks that give each vertex its
					// position, and the status bar asks for vertex 1.
					estado.dibujaVertice = true;
					
					lienzo.actualizaEstado(estado);	//Actualizo el lienzo enviandole un nuevo ESTADO
					lienzo.actualizaGrafo(grafoActual);
					
					informa(1);
				}
				
				// Set in both branches, including manual placement, where the canvas has not yet
				// received the clicks.
				grafoActual.setVertsConCoordenadas(true);
				
				dialModoGrafico.setTitle(new StringBuffer(" MaGraDa - ").append(grafoActual.getNombre())
																									.toString());
				// activaMenus(true) reads grafoActual's type. It is non-null here because the
				// empty-name case has already returned.
				activaMenus(true);
			}
		});
		
		anyadirVertice = 	new JMenuItem("Agregar Vértices");
		anyadirVertice.addActionListener(new ActionListener()
		{
			// Only switches the canvas into vertex-insertion mode; the canvas handles the clicks
			// that follow.
			public void actionPerformed(ActionEvent ev)
			{
				
				// luzRoja comes first, so a mode that is still running (placing vertices,
				// inserting edges, showing a result) must end before this one starts.
				if (luzRoja(" agregar un nuevo vértice")) return ;
				
				informa(" Inserta el nuevo vértice");
				
				estado.anyadirVertice = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		modificar.add(anyadirVertice);
		
		elimVertice = 		new JMenuItem("Eliminar Vértices");
		elimVertice.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				
				// Refused while another canvas mode is active; otherwise the next click on the
				// canvas picks the vertex to delete.
				if (luzRoja(" eliminar un vértice")) return ;
				
				informa(" Selecciona el vértice a eliminar");
				
				estado.eliminaVertice = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		modificar.add(elimVertice);
		
		renombrarVertices = 	new JMenuItem("Renombrar Vértices");
		renombrarVertices.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				
				// Same guard; the canvas then handles the vertex that is clicked and the new name.
				if (luzRoja(" renombrar un vértice")) return ;
				
				informa(" Selecciona el vértice a renombrar");
				
				estado.renombraVertice = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();

			}
		});
		modificar.add(renombrarVertices);
		
		recolocarVertices = 	new JMenuItem("Recolocar Vértices");
		recolocarVertices.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				
				// Same guard; the canvas then moves the vertex that is clicked.
				if (luzRoja(" recolocar un vértice")) return;
				
				informa(" Selecciona el vértice a recolocar");
				
				estado.recolocaVertice = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();

			}
		});
		modificar.add(recolocarVertices);
		modificar.addSeparator();
		
		anyadirAristas = 	new JMenuItem("Agregar Aristas");
		anyadirAristas.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				
				// Compruebo si ya estas insertando aristas
				if (estado.dibujaArista) 
				{
					// Asking for the mode that is already running gets this notice. luzRoja would
					// also refuse it, but its message would tell the user to finish the very mode
					// they asked for.
					informa(" Ya estas insertando aristas, no?");
					
					return ;
				}
				
				if (luzRoja(" agregar nuevas aristas")) return;
			
				informa(" Selecciona el primer vértice de la nueva arista");
				
				estado.dibujaArista = true;	
				// origen set to true makes the next click choose the first endpoint rather than
				// the second.
				estado.origen = true;	
				
				// Weighted graphs also prompt for the weight of each edge drawn.
				if (grafoActual.getPonderado())	estado.dibujaPeso = true;
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		modificar.add(anyadirAristas);
		
		elimAristas = 		new JMenuItem("Eliminar Aristas");
		elimAristas.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Compruebo si ya estas eliminando aristas
				if (estado.eliminaArista) 
				{
					// Same repeat check as for adding edges, with the deletion flag.
					informa(" Ya estas eliminando aristas, no?");
					
					return ;
				}
				
				if (luzRoja(" eliminar aristas")) return;
				
				informa(" Selecciona el primer vértice de la arista a eliminar");
				
				estado.eliminaArista = true;	
				// The next click chooses the first vertex of the edge to remove.
				estado.origen = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
				
			}
		});
		modificar.add(elimAristas);
		modificar.addSeparator();
		
		anyadirArcos = 	new JMenuItem("Agregar Arcos");
		anyadirArcos.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Compruebo si ya estas insertando arcos
				if (estado.dibujaArco) 
				{
					informa(" Ya estas insertando arcos, no?");
					
					return ;
				}
				
				if (luzRoja(" agregar nuevos arcos.")) return;
				
				informa(" Selecciona el vértice origen del nuevo arco");
				
				// Arcs are directed, so the first click chooses the origin and the second the
				// destination.
				estado.dibujaArco = true;	
				estado.origen = true;	
				
				// Weights are asked for only on weighted graphs, as with edges.
				if (grafoActual.getPonderado())	estado.dibujaPeso = true;
					lienzo.actualizaEstado(estado);
					lienzo.repaint();
			}
		});
		modificar.add(anyadirArcos);
		
		elimArcos = 	new JMenuItem("Eliminar Arcos");
		elimArcos.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Compruebo si ya estas eliminando arcos
				if (estado.eliminaArco) 
				{
					informa(" Ya estas eliminando arcos, no?");
					
					return ;
				}
			
				if (luzRoja(" eliminar arcos")) return;
			
				informa(" Selecciona el vértice origen del arco a eliminar");
				
				// The next click chooses the origin of the arc to remove.
				estado.eliminaArco = true;	
				estado.origen = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
				
			}
		});
		modificar.add(elimArcos);
				
		
		// Pasemos a los submenúes del menú Grafo
		borrar.addActionListener(new ActionListener()
		{
			// Borrar hands the graph list and the menus to DialogBorrar, then rebuilds the
			// window's state from whatever graphs remain.
			public void actionPerformed(ActionEvent evento)
			{
					// DialogBorrar receives this object through devuelveThis(), so grafoActual is
					// read again afterwards instead of being taken as unchanged.
					dialBorrar = new DialogBorrar(dialModoGrafico, devuelveThis(), grafoActual,
															vectorGrafos, borrar, seleccionar,
															modificar, nombrarVertices, guardar);
					numGrafos = vectorGrafos.size();	// DialogBorrar quita grafos del vector

				// activaMenus(true) calls getDirigido on grafoActual, so a null current graph must
				// take the false branch.
				if (grafoActual == null) activaMenus(false);
				else activaMenus(true);

				// With no graphs left, the title drops the graph name and the frame receives the
				// current value of grafoActual.
				if (vectorGrafos.size() == 0)
				{
					dialModoGrafico.setTitle(" MaGraDa ");
					refAFramePrin.cambiarGrafo(grafoActual);
				}
				else dialModoGrafico.setTitle(new StringBuffer(" MaGraDa - ")
										.append(grafoActual.getNombre()) .toString());
				
				// Any mode from before the deletion is cleared, and every vertex of the remaining
				// current graph is counted as placed.
				estado.reset();
				if (grafoActual != null)
					estado.numVerticesConCoord = grafoActual.getNumVertices();
				lienzo.actualizaEstado(estado);
				lienzo.actualizaGrafo(grafoActual);
				lienzo.repaint();
			}
		});
		
		
		seleccionar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evento)
			{
				// seleccionaGrafo needs a non-null grafoActual. Seleccionar is enabled only while
				// more than one graph is loaded.
				seleccionaGrafo();
				
				activaMenus(true);
			}
		});
		
		abrir.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evento)
			{
				// Default starting folder for the chooser; the user can browse elsewhere.
				String rutaInicial = "c:\\magrada\\grafos";	// Directorio inicial por defecto
				
				selector = new JFileChooser();
				// Creamos un nuevo FiltroFichero
				filtro = new FiltroFichero();
				// The filter restricts the chooser's list to files with the gra extension.
				filtro.addExtension("gra");
				filtro.setDescription("Grafos generados por MaGraDa");
	
				// Añadimos el filtro a la instancia selectora
				selector.addChoosableFileFilter(filtro);

				selector.setDialogTitle(" Abrir Grafo");
				selector.setCurrentDirectory(new File(rutaInicial));

				int valor_retorno;
				valor_retorno = selector.showOpenDialog(dialModoGrafico);
				// Cancelling or closing the chooser leaves everything unchanged.
				if (valor_retorno == JFileChooser.APPROVE_OPTION) 
				{
					File fichero = selector.getSelectedFile();	
					if (fichero != null)
					{
						// A directory can't be parsed as a graph, so it is refused before the
						// TGrafo constructor runs.
						if (fichero.isDirectory())
						{
							JOptionPane.showMessageDialog(dialModoGrafico, "Has elegido un directorio",
																		" Error", JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						try
						{
							// The TGrafo constructor throws when the file cannot be read as a
							// graph, and so does a name already in memory. Only a graph that loads
							// is added to vectorGrafos.
							grafoActual = new TGrafo(fichero);
							// A graph with the same name as one already in memory is refused
							// through the same catch as an unreadable file.
							for (int j = 0; j < vectorGrafos.size(); j++)
								if (((TGrafo)vectorGrafos.elementAt(j)).getNombre().equals(grafoActual.getNombre()))
									throw new Exception("Ya hay en memoria un grafo con el nombre " + grafoActual.getNombre());
							refAFramePrin.cambiarGrafo(grafoActual);
						}
						catch (Exception e)
						{
							// The exception itself is shown. grafoActual may already point at the
							// rejected graph, so it is reset to the last graph in the vector, or
							// to null, and the canvas redraws that graph.
							JOptionPane.showMessageDialog(dialModoGrafico, e, " Error",
																		JOptionPane.ERROR_MESSAGE);
							
							// Pongo el último grafo con el que se estaba trabajando.
							if (vectorGrafos.size() > 0)
							{
								grafoActual = (TGrafo)vectorGrafos.elementAt(vectorGrafos.size() -1);
								refAFramePrin.cambiarGrafo(grafoActual);
							}
							else
							{
						 		grafoActual = null;
								refAFramePrin.cambiarGrafo(grafoActual);
							}
							
							if (grafoActual != null)
								estado.numVerticesConCoord = grafoActual.getNumVertices();
							
							lienzo.actualizaEstado(estado);
							lienzo.actualizaGrafo(grafoActual);
							lienzo.repaint();
							
							return;
						}
						
						// Reached only when the load threw nothing; the graph then joins the
						// vector and the count.
						vectorGrafos.addElement(grafoActual);	//Lo inserto en el vector de grafos				
						numGrafos++;
						activaMenus(true);

						
						// Clears any running mode before the new graph is shown.
						estado.reset();
						lienzo.actualizaEstado(estado);
						lienzo.repaint();
						
						// Si el grafo no tenía todos sus vertices con coordenadas 
						// le muestro los vertices para que pueda 
						// colocarlos a su gusto
						if(!grafoActual.tienenTodosCoordenadas()) pintaGrafoEnModoTexto();
						
						// Edge or arc end points are recomputed from the vertex coordinates, so
						// lines are drawn between the vertices' current positions.
						if (grafoActual.getDirigido())
							grafoActual.actualizaCoordsDeVertsArcos();
						else grafoActual.actualizaCoordsDeVertsAristas();
						
						// Si el grafo recien cargado utiliza vertices aleatorios
						if (grafoActual.verticesAleatoriosPregunto() || !estado.dibujaVertice)
						{
							// estado.dibujaVertice is false unless the user chose manual placement
							// in pintaGrafoEnModoTexto. In that case the whole graph is shown with
							// every vertex counted as placed. Manual placement instead leaves the
							// canvas collecting clicks.
							estado.reset();
							estado.numVerticesConCoord = grafoActual.getNumVertices();
							informa("");
							lienzo.actualizaEstado(estado);
							lienzo.actualizaGrafo(grafoActual);
							lienzo.repaint();
						}

						dialModoGrafico.setTitle(new StringBuffer(" MaGraDa - ")
													.append(grafoActual.getNombre()).toString());

						
						// Confirms the load only after the title shows the new graph's name.
						JOptionPane.showMessageDialog(dialModoGrafico,
												"El grafo ha sido cargado con exito",	 " Aviso",
																						JOptionPane.WARNING_MESSAGE);
					}
				}
			}
		});
		
		
		guardarTodos = 	new JMenuItem("Todos los grafos");
		guardarActual = 	new JMenuItem("Grafo actual");
		guardar.add(guardarTodos);
		guardar.addSeparator();
		guardar.add(guardarActual);
		
		
		// Añado escuchadores para los items del menú guardar
		guardarTodos.addActionListener(new ActionListener()
		{
			// Each of the first numGrafos graphs is written as its toString text to a file named
			// after the graph, with the gra extension, in a fixed base folder. An existing file of
			// that name is overwritten.
			public void actionPerformed(ActionEvent evento)
			{
				TGrafo grafo;
				String rutaBase = "c:\\magrada\\grafos\\";
				
				try
				{
					for (int j = 0; j < numGrafos; j++)
					{
						grafo = (TGrafo)vectorGrafos.elementAt(j);
						String rutaGrafo = new String(new StringBuffer(rutaBase).append(grafo.getNombre())
																				.append(".gra").toString());
	
						DataOutputStream ficheroGrafo = new
												DataOutputStream(new FileOutputStream(rutaGrafo));
					
						// writeBytes writes only the low eight bits of each character of the text.
						ficheroGrafo.writeBytes(new String(grafo.toString()));
						ficheroGrafo.close();
					}
					
					JOptionPane.showMessageDialog(dialModoGrafico,
								"Todos los grafos han sido grabados", " Aviso",
								JOptionPane.WARNING_MESSAGE);		
				}
				catch(Exception e)
				{
					// The first write that throws ends the loop. Graphs earlier in the vector are
					// already saved and later ones are not.
					JOptionPane.showMessageDialog(dialModoGrafico,
										new StringBuffer("Error al intentar guardar el grafo ")
										.append(grafoActual.getNombre()).toString(),
										" Error", JOptionPane.ERROR_MESSAGE);
				}
			}		
		});
		
			
		guardarActual.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evento)
			{
				// The user picks a file and ".gra" is appended to the chosen path. Example:
				// choosing "red" writes red.gra.
				selector = new JFileChooser();

				String rutaInicial = "c:\\magrada\\grafos\\";	// Directorio inicial
			
				// Creamos un nuevo FiltroFichero
				filtro = new FiltroFichero();
				filtro.addExtension("gra");
				filtro.setDescription("Grafos generados por MaGraDa");
				// Le añadimos el filtro a la instancia selector.
				selector.addChoosableFileFilter(filtro);
				selector.setDialogTitle(" Guardar Grafo");
				selector.setCurrentDirectory(new File(rutaInicial));

				int valor_retorno;
				valor_retorno = selector.showOpenDialog(dialModoGrafico);
				if (valor_retorno == JFileChooser.APPROVE_OPTION) 
				{
					File ficheroSeleccionado = selector.getSelectedFile();
					
					if (ficheroSeleccionado != null)
					{
						if (ficheroSeleccionado.isDirectory())
						{
							JOptionPane.showMessageDialog(dialModoGrafico, "Has elegido un directorio",
																		" Error", JOptionPane.ERROR_MESSAGE);
							return;
						}
						
						try
						{
							String rutaAbsoluta = new String(ficheroSeleccionado.getAbsolutePath());
							String rutaConExtension = new StringBuffer(rutaAbsoluta).append(".gra")
																							 .toString();
		
							DataOutputStream ficheroGrafo = new DataOutputStream(new FileOutputStream(rutaConExtension));
							// The current graph is written as its toString text, the same format
							// the save-all loop uses.
							ficheroGrafo.writeBytes(new String(grafoActual.toString()));
							ficheroGrafo.close();
							
							JOptionPane.showMessageDialog(dialModoGrafico,
									new StringBuffer("El grafo ").append(grafoActual.getNombre())
										.append(" ha sido grabado con exito en: ")
										.append(rutaConExtension).toString(), " Aviso",
											JOptionPane.WARNING_MESSAGE);		
						}
						catch(Exception e)
						{
							JOptionPane.showMessageDialog(dialModoGrafico,
										new StringBuffer("Error al intentar guardar el grafo ")
											.append(grafoActual.getNombre()).toString(),
											" Error", JOptionPane.ERROR_MESSAGE);
						}
					}
				}
				else
				{
					// Shown when the chooser is cancelled or closed; nothing is written.
					JOptionPane.showMessageDialog(dialModoGrafico,
							"No has elegido ningún fichero para guardar el grafo",	" Aviso",
							JOptionPane.WARNING_MESSAGE);
				}
			}
		});
		
		
		nombrarVertices.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// The item's own text holds the toggle state: each click flips both the label and
				// whether the canvas draws vertex names.
				if (nombrarVertices.getText().equals("Vértices con nombre"))	
				{
					nombrarVertices.setText("Vértices sin nombre");
					lienzo.actualizaNombreVerts(true);
				}
				else
				{
					nombrarVertices.setText("Vértices con nombre");
					lienzo.actualizaNombreVerts(false); 
				}
	
			}
		});
		
		
		salir.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent evento)
			{
				String opcionSi = "Si, por favor!";
				Object[] opciones = {opcionSi,
					"No, gracias!"};

				// The save prompt appears only while graphs are in memory. Whatever the answer,
				// and even after a save error, the application ends with System.exit(0).
				if (numGrafos != 0)
				{
					int respuesta = JOptionPane.showOptionDialog(dialModoGrafico,
						"Deseas guardar los grafos que tienes ahora en memoria?", 
						" Antes de irte",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null,  opciones, opcionSi);
		
					// YES_OPTION is index 0, the first of the two custom options.
					if (respuesta == JOptionPane.YES_OPTION)
					{
						TGrafo grafo;
						String rutaBase = "c:\\magrada\\grafos\\";
	
						try
						{
							for (int j = 0; j < numGrafos; j++)
							{
								grafo = (TGrafo)vectorGrafos.elementAt(j);

								String rutaArchivo = new String(new StringBuffer(rutaBase)
									.append(grafo.getNombre()).append(".gra").toString());
								DataOutputStream ficheroGrafo = new DataOutputStream(
											new FileOutputStream(rutaArchivo));
	
								ficheroGrafo.writeBytes(new String(grafo.toString()));
								ficheroGrafo.close();
							}
							JOptionPane.showMessageDialog(dialModoGrafico,
											"Todos los grafos han sido grabados", " Aviso",
												JOptionPane.WARNING_MESSAGE);		
						}
						catch(Exception e)
						{
							JOptionPane.showMessageDialog(dialModoGrafico,
												new StringBuffer("Error al intentar guardar el grafo ")
													.append(grafoActual.getNombre()).toString(),
										" Error", JOptionPane.ERROR_MESSAGE);
						}
					}
				}
				
				System.exit(0);
			}
		});
		
		
		// Una vez añadidos los items y submenus al menú Grafo
		grafo = 			new JMenu("Grafo");
		grafo.add(nuevo);
		grafo.add(modificar);
		grafo.add(borrar);
		grafo.addSeparator();
		grafo.add(seleccionar);
		grafo.addSeparator();
		grafo.add(abrir);
		grafo.add(guardar);
		grafo.addSeparator();
		grafo.add(nombrarVertices);
		grafo.addSeparator();
		grafo.add(salir);
		
		
		
		
		// Submenus del menu Calculos Basicos
		grado = 	new JMenu("Grado");
		
		//Items del submenu Grado
		gradoVertice = new JMenuItem("De un Vértice");
		gradoVertice.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Actualizo la matriz ya que si ha modificado el grafo
				// no podemos estar seguros de que la matriz este actualizada
				grafoActual.actualizaMatrizAdy();

				if (luzRoja(" pedir el grado de un vértice")) return;
				
				informa(" Selecciona el vértice del que quieres saber el grado");
				
				// The canvas then reports the degree of the vertex the user clicks.
				estado.dimeGradoVertice = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		grado.add(gradoVertice);

		
		gradoTodosVertices = new JMenuItem("De todos los vértices");
		gradoTodosVertices.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Actualizo la matriz ya que si ha modificado el grafo
				// no podemos estar seguros de que la matriz este actualizada
				grafoActual.actualizaMatrizAdy();
				// Unlike the single-vertex query, this needs no canvas mode and so skips luzRoja;
				// the dialog gets the freshly rebuilt matrix.
				dialGradoVertices = new DialogGradoVertices(dialModoGrafico, grafoActual);
			}
		});
		grado.add(gradoTodosVertices);
		
		
		// Items del submenu calculosBasicos
		matAdy =		new JMenuItem("Matriz de Adyacencia");
		matAdy.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				
				// Checks for a missing graph directly instead of relying only on the menu being
				// disabled.
				if(grafoActual == null)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
										"No hay grafos en la actualidad", " Aviso",
										JOptionPane.WARNING_MESSAGE);		
					return;
				}
				
				// The matrix is rebuilt first so the dialog shows the graph as it is now, after
				// any edits.
				grafoActual.actualizaMatrizAdy();
				dialMatrizAdy = new DialogMatrizAdy(dialModoGrafico, grafoActual, true);
			}
		});

		matPesos =		new JMenuItem("Matriz de Pesos");
		matPesos.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				
				if(grafoActual == null)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
										"No hay grafos en la actualidad", " Aviso",
										JOptionPane.WARNING_MESSAGE);		
					return;
				}
				
				// The weight matrix is refreshed from the current weighted edges before the dialog
				// reads it.
				grafoActual.actualizaMatrizPesos();
				dialMatrizPesos = new DialogMatrizPesos(dialModoGrafico, grafoActual, true);
			}
		});
		
		// Submenu Grafo de calculosBasicos
		grafo2 = new JMenu("Grafo...");
		//Items del submenu grafo2
		simple =			new JMenuItem("Simple");
		simple.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// esSimple returns 0 for a simple graph, 1 for a loop and 2 for a repeated arc or
				// edge, and fills the object it is given with the vertices involved. A code
				// outside these three shows nothing.
				if(grafoActual.getDirigido())
				{
					TArco arco = new TArco();
									
					switch(grafoActual.esSimple(arco))
					{
						case 0: JOptionPane.showMessageDialog(dialModoGrafico, "El grafo es SIMPLE",
																			" Grafo Simple",
																			JOptionPane.INFORMATION_MESSAGE);	
									return;
						case 1: JOptionPane.showMessageDialog(dialModoGrafico, 
									new StringBuffer("El grafo NO es SIMPLE, ya que el vértice ")
										.append(arco.verticeO.numVertice)
										.append(" tiene un bucle").toString(),	" Grafo Simple",
										JOptionPane.INFORMATION_MESSAGE);	
									return;
						case 2: JOptionPane.showMessageDialog(dialModoGrafico, 
									new StringBuffer("El grafo NO es SIMPLE, ya que existe más de un arco entre los vértices ")
										.append(arco.verticeO.numVertice).append(" y ")
										.append(arco.verticeD.numVertice).toString(),
										  " Grafo Simple", JOptionPane.INFORMATION_MESSAGE);	
										return;
					}
				}
				else
				{
					// Undirected version; the TArista passed in gets the loop vertex or the
					// repeated pair.
					TArista arista = new TArista();
			
					switch(grafoActual.esSimple(arista))
					{
						case 0: JOptionPane.showMessageDialog(dialModoGrafico,
														"El grafo es SIMPLE",
														" Grafo Simple",
														JOptionPane.INFORMATION_MESSAGE);	
									return;
						case 1: JOptionPane.showMessageDialog(dialModoGrafico,
														new StringBuffer("El grafo NO es SIMPLE, ya que el vértice ")
														.append(arista.vertice1.numVertice)
														.append(" tiene un bucle").toString(),
														" Grafo Simple",
														JOptionPane.INFORMATION_MESSAGE);	
									return;
						case 2: JOptionPane.showMessageDialog(dialModoGrafico,
														new StringBuffer("El grafo NO es SIMPLE, ya que existe más de una arista entre los vértices ")
														.append(arista.vertice1.numVertice)
														.append(" y ").append(arista.vertice2.numVertice).toString(),
														" Grafo Simple", JOptionPane.INFORMATION_MESSAGE);	
									return;
					}
				}
			}
		});
		grafo2.add(simple);
		
		
		ciclico =		new JMenuItem("Cíclico");
		ciclico.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Undirected graphs are checked through the cycle matrix; directed ones go through
				// esCiclicoDir.
				if(!grafoActual.getDirigido())
				{	
					matrizDeCiclos = grafoActual.calculaMatrizDeLosCiclos();
					int numVertices = grafoActual.getNumVertices();
					
					for (int i = 0; i < numVertices; i++)
					{
						for (int j = 0; j < numVertices; j++)
						{
							// A -1 anywhere in row i marks the vertex at position i as lying on a
							// cycle. The first one found is reported.
							if(matrizDeCiclos[i][j].intValue() == -1)
							{
								JOptionPane.showMessageDialog(dialModoGrafico, 
									new StringBuffer("El grafo es CÍCLICO. El vértice ")
									.append(grafoActual.dimeVertice(i).numVertice).append(" aparece en un ciclo").toString(),	
									" Grafo Cíclico", JOptionPane.INFORMATION_MESSAGE);	
								return;
							}
						}
					}
					
					JOptionPane.showMessageDialog(dialModoGrafico,
									"El grafo es ACÍCLICO",
									" Grafo Cíclico",
									JOptionPane.INFORMATION_MESSAGE);	
					return;
				}
				else
				{
					// 0 is read as acyclic; any other value is shown as the number of a vertex
					// that lies on a cycle.
					int numVertice = grafoActual.esCiclicoDir();
					
					if (numVertice == 0) 
					{
						JOptionPane.showMessageDialog(dialModoGrafico,
							"El grafo es ACÍCLICO",	" Grafo Cíclico",
							JOptionPane.INFORMATION_MESSAGE);
					}						
					else
					{	
						JOptionPane.showMessageDialog(dialModoGrafico,
							new StringBuffer("El grafo es CÍCLICO. El vértice ").append(numVertice)
								.append(" aparece en un ciclo").toString(), " Grafo Cíclico",
								JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
		});
		grafo2.add(ciclico);
		
		
		completo = 		new JMenuItem("Completo");
		completo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				if(grafoActual.getDirigido())
				{
					TArco arco = new TArco();
					
					// When the graph is not complete, esCompleto fills arco with an ordered pair
					// of vertices that has no arc between them.
					if (grafoActual.esCompleto(arco))
					{
						JOptionPane.showMessageDialog(dialModoGrafico,
							"El grafo es COMPLETO", " Grafo Completo",
							JOptionPane.INFORMATION_MESSAGE);
					}
					else
					{
					 	JOptionPane.showMessageDialog(dialModoGrafico,
												new StringBuffer("El grafo NO es COMPLETO, ya que no existe ningún arco del vértice ")
													.append(arco.verticeO.numVertice)
													.append(" al vértice ").append(arco.verticeD.numVertice).toString(),
														" Grafo Completo",
														JOptionPane.INFORMATION_MESSAGE);
					 }
				}
				else
				{
					TArista arista = new TArista();
					// For undirected graphs the TArista passed in gets a pair of vertices that has
					// no edge between them.
					if (grafoActual.esCompleto(arista))
					{
						JOptionPane.showMessageDialog(dialModoGrafico,
							"El grafo es COMPLETO", " Grafo Completo",
							JOptionPane.INFORMATION_MESSAGE);
					}
					else
					{
					 	JOptionPane.showMessageDialog(dialModoGrafico,
												new StringBuffer("El grafo NO es COMPLETO, ya que no existe ninguna arista entre los vértices ")
													.append(arista.vertice1.numVertice)
													.append(" y ").append(arista.vertice2.numVertice).toString(),
														" Grafo Completo",
														JOptionPane.INFORMATION_MESSAGE);
					 }
				}
			}
		});
		grafo2.add(completo);
		
		
		conexo = 		new JMenuItem("Conexo");
		conexo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Starts at 1, so a single component ends at 2. Example: vertices 1–3 where only 1
				// and 2 are joined and the rows mark each vertex's own component. Row 0 adds 1 and
				// 2 and raises the count to 2. Vertex 2 is skipped. Row 2 adds 3 and raises it to
				// 3, which is reported as not connected.
				int numComponentes = 1;
				
				int numVertices = grafoActual.getNumVertices();
	
				matrizCompConexas = grafoActual.calculaMatrizCompConexas();
				vectorCompConexas = new Vector();
				
				for (int i = 0; i < numVertices; i++)
				{
					// Empty statement: a vertex already in vectorCompConexas belongs to a
					// component found earlier, so its row is skipped.
					if (esYaCompConexa(i+1));
					else
					{
						for (int j = 0; j < numVertices; j++)
						{
							if (matrizCompConexas[i][j].intValue() == 1)
							{
								// Vertex numbers here are matrix positions plus one, the same
								// numbering esYaCompConexa compares against.
								vectorCompConexas.add(new Integer(j + 1));
							}
						}
						numComponentes++;
					}
				}
				
				if (numComponentes == 2)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
						"El grafo es CONEXO",
						" Grafo Conexo", JOptionPane.INFORMATION_MESSAGE);	

				}
				else
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
						"El grafo NO es CONEXO, ya que tiene más de una componente conexa",
						" Grafo Conexo", JOptionPane.INFORMATION_MESSAGE);	
				}
			}
		});
		grafo2.add(conexo);


		// Items del submenu calculosBasicos
		noDirAsoc =		new JMenuItem("Grafo No Dirigido Asociado");
		noDirAsoc.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				String nombreDirigido;
				String nombre2 = "";
				boolean otraVez = true;
	
				// Only directed graphs have an associated undirected graph; the menu item is also
				// disabled for undirected ones.
				if (!grafoActual.getDirigido())
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
							 	"Esta opción sólo es para grafos DIRIGIDOS", " Error",
							 	JOptionPane.ERROR_MESSAGE);	
					return;
				}
				
				// The directed graph's name is kept for the message, because grafoActual is
				// replaced on the next line.
				nombreDirigido = new String(grafoActual.getNombre());
				
				// The new graph becomes current and the frame is told before a name is chosen. The
				// loop below leaves only once a valid name is set.
				grafoActual = new TGrafo(grafoActual.dameSuNoDirigidoAsociado());
				refAFramePrin.cambiarGrafo(grafoActual);
	
				while (otraVez)
				{
					boolean valido = true;
					// Selección del nombre del grafo
					nombre2= JOptionPane.showInputDialog(dialModoGrafico, 
						"Introduce el nombre del grafo no dirigido asociado recién creado", " Nombre del grafo",
						JOptionPane.QUESTION_MESSAGE);
					
					// A name must be non-empty and different from every graph in vectorGrafos. An
					// empty or repeated name, or Cancel, asks again, as in the main window.
					if (nombre2 != null && !nombre2.equals(""))
					{
						// This local numGrafos shadows the field. The field is still the one
						// incremented after the loop.
						int numGrafos = vectorGrafos.size();
						
						for (int j = 0; j < numGrafos; j++)
							if (((TGrafo)vectorGrafos.elementAt(j)).getNombre().equals(nombre2))
							{
								JOptionPane.showMessageDialog(dialModoGrafico,
									"Nombre repetido", " Aviso", JOptionPane.ERROR_MESSAGE);	
								valido = false;							
								break;
							}
						
						if (valido)
						{
							grafoActual.setNombre(nombre2);
							JOptionPane.showMessageDialog(dialModoGrafico,
									new StringBuffer("Acabas de crear el GRAFO NO DIRIGIDO ASOCIADO del grafo ")
										.append(nombreDirigido).append(" con el nombre de ")
										.append(grafoActual.getNombre()).toString(), " Aviso",
										JOptionPane.INFORMATION_MESSAGE);
							otraVez = false;
						}
					}
					else	
						JOptionPane.showMessageDialog(dialModoGrafico,
									"Nombre incorrecto", " Aviso",
									JOptionPane.ERROR_MESSAGE);		
				}
	
				// Only after a valid name is the new graph added to the vector and counted.
				vectorGrafos.addElement(grafoActual);	//Lo inserto en el vector de grafos				
				numGrafos++;
				activaMenus(true);

				
				estado.reset();
				lienzo.actualizaEstado(estado);
				lienzo.repaint();

				
				// As after Abrir: unless manual placement is running, the whole new graph is shown
				// with all vertices counted as placed.
				if (grafoActual.verticesAleatoriosPregunto() ||
					!estado.dibujaVertice)
				{
					estado.reset();
					estado.numVerticesConCoord = grafoActual.getNumVertices();
					informa("");
					lienzo.actualizaEstado(estado);
					lienzo.actualizaGrafo(grafoActual);
					lienzo.repaint();
				}

				dialModoGrafico.setTitle(new StringBuffer(" MaGraDa - ")
											.append(grafoActual.getNombre()).toString());
			}
		});
		
		
		arbolGenAsoc =		new JMenuItem("Un Árbol Generador Asociado");
		arbolGenAsoc.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				String nombreOriginal;
				String nombre2 = "";
				boolean otraVez = true;
	
				// A spanning tree is built only for undirected graphs; the menu item is disabled
				// for directed ones.
				if (grafoActual.getDirigido())
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
									"Esta opción sólo es para grafos NO DIRIGIDOS", " Error",
									JOptionPane.ERROR_MESSAGE);	
					return;
				}
				
				nombreOriginal = new String(grafoActual.getNombre());
				
				// The tree becomes the current graph and is passed to the frame before it has a
				// name.
				grafoActual = new TGrafo(grafoActual.dameUnArbolGeneradorAsoc());

				refAFramePrin.cambiarGrafo(grafoActual);
	
				while (otraVez)
				{
					boolean valido = true;
					// Selección del nombre del grafo
					nombre2= JOptionPane.showInputDialog(dialModoGrafico, 
											"Introduce el nombre del árbol generador asociado recién creado", " Nombre del grafo",
																					JOptionPane.QUESTION_MESSAGE);
					
					// Same naming rule as for the associated undirected graph: non-empty and
					// different from every graph in memory. A null result from Cancel also asks
					// again.
					if (nombre2 != null && !nombre2.equals(""))
					{
						int numGrafos = vectorGrafos.size();
						
						for (int j = 0; j < numGrafos; j++)
							if (((TGrafo)vectorGrafos.elementAt(j)).getNombre().equals(nombre2))
							{
								JOptionPane.showMessageDialog(dialModoGrafico,
												"Nombre repetido", " Aviso",
												JOptionPane.ERROR_MESSAGE);	
								valido = false;							
								break;
							}
						
						if (valido)
						{
							grafoActual.setNombre(nombre2);
							JOptionPane.showMessageDialog(dialModoGrafico,
										new StringBuffer("Acabas de crear un ÁRBOL GENERADOR ASOCIADO del grafo ")
										.append(nombreOriginal).append(" con el nombre de ")
										.append(grafoActual.getNombre()).toString(), " Aviso",
										JOptionPane.INFORMATION_MESSAGE);
							otraVez = false;
						}
					}
					else	
						JOptionPane.showMessageDialog(dialModoGrafico,
									"Nombre incorrecto",	" Aviso",
									JOptionPane.ERROR_MESSAGE);		
				}
	
				// The tree is added and counted only once it has a valid name.
				vectorGrafos.addElement(grafoActual);	//Lo inserto en el vector de grafos				
				numGrafos++;
				activaMenus(true);

				
				estado.reset();
				lienzo.actualizaEstado(estado);
				lienzo.repaint();

				
				// As after Abrir: unless manual placement is running, the tree is shown with every
				// vertex counted as placed.
				if (grafoActual.verticesAleatoriosPregunto() || !estado.dibujaVertice)
				{
					estado.reset();
					estado.numVerticesConCoord = grafoActual.getNumVertices();
					informa("");
					lienzo.actualizaEstado(estado);
					lienzo.actualizaGrafo(grafoActual);
					lienzo.repaint();
				}

				dialModoGrafico.setTitle(new StringBuffer(" MaGraDa - ")
										.append(grafoActual.getNombre()).toString());
			}
		});
		
		
		
		// Items final calculos basicos
		
		grafsIsomorfos =	new JMenuItem("Grafos Isomorfos");
		grafsIsomorfos.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Counts the unweighted graphs among all those in memory, not just the current
				// one. Two are needed before the comparison dialog opens.
				int cont = 0;
				
				int numGrafos = vectorGrafos.size();
				
				for (int i = 0; i < numGrafos; i++)
					if (!((TGrafo)vectorGrafos.elementAt(i)).getPonderado())
						cont++;
	
				if (cont < 2)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
									"Hace falta al menos DOS grafos distintos NO PONDERADOS para ejecutar esta opción",
									" Aviso",
									JOptionPane.WARNING_MESSAGE);		
					return;
				}
	
				dialGrafosIsomorfos = new DialogGrafosIsomorfos(dialModoGrafico, vectorGrafos);
			}
		});
			
		accesibilidad =		new JMenuItem("Vértices Alcanzables Desde");
		accesibilidad.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" pedir información sobre la accesibilidad")) return;
				
				informa(" Selecciona el vértice del que quieres saber sus vértices alcanzables");
				
				// The canvas then shows the vertices reachable from the one the user clicks.
				estado.dimeAccesibilidad = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		
		
		alcanzabilidad = new JMenuItem("Vértices que Alcanzan A");
		alcanzabilidad.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" pedir información sobre la alcanzabilidad")) return;
				
				informa(" Selecciona el vértice del que quieres saber los vértices que lo alcanzan");
				
				// The reverse query: the canvas shows the vertices from which the clicked vertex
				// can be reached.
				estado.dimeAlcanzabilidad = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		
		
		compConexas = new JMenu("Componentes Conexas");
		porPasos = new JMenuItem("Por Pasos");
		porPasos.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Step-by-step component view in its own dialog; no canvas mode is started, so
				// luzRoja is not consulted.
				dialCompConexas = new DialogCompConexas(dialModoGrafico, grafoActual);
			}
		});
		compConexas.add(porPasos);
		
		
		resultFinal = new JMenuItem("Pinchando en el grafo");
		resultFinal.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" pedir información sobre las componentes conexas")) return;
				
				informa(" Selecciona el vértice del que quieres saber su componente conexa");
				
				// Result view: the canvas shows the component of the vertex the user clicks.
				estado.dimeComponenteConexa = true;	
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		compConexas.add(resultFinal);

		calculosBasicos = 		new JMenu("Cálculos básicos");
		
		//Añado items y submenus al menu calculos basicos
		calculosBasicos.add(grado);
		calculosBasicos.addSeparator();
		calculosBasicos.add(matAdy);
		calculosBasicos.add(matPesos);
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
	
		/*
		 *	Submenus del menu algoritmos
		 */
		warshall = 		new JMenu("Warshall");
		
		// Items del sub-submenu Warshall
		porPasosWar = new JMenuItem("Por Pasos");
		porPasosWar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Calls the step method numVertices + 2 times and opens one dialog per call.
				// Example with 3 vertices: i = 0 shows R0, i = 1 to 3 show iterations 1 to 3, and
				// i = 4 is titled as the final result.
				int numVertices = grafoActual.getNumVertices();
				// A single matrix is shared by all the steps; each call to algWarshallPorPasos
				// works on it in place.
				matrizR = new Integer[numVertices][numVertices];
	
				for (int i = 0; i < numVertices+2; i++)
				{
					grafoActual.algWarshallPorPasos(matrizR, i);
					
					if (i == 0)
					{
						dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico, grafoActual, 
								matrizR, " Algoritmo de Warshall. Iteración inicial R0");
					}
					else if (i == numVertices+1)
					{
						dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico, grafoActual,
								matrizR, " Algoritmo de Warshall. Resultado Final");
					}
					else
					{
						dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico, grafoActual, 
								matrizR, new StringBuffer(" Algoritmo de Warshall. Iteración ")
								.append(i).toString());
					}
				}
			}
		});
		warshall.add(porPasosWar);
		
		
		resultFinalWar = new JMenuItem("Resultado Final");
		resultFinalWar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// One call returns the finished reachability matrix, with no intermediate dialogs.
				matrizR = grafoActual.algWarshall();

				dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico, grafoActual, 
						matrizR, " Algoritmo de Warshall. Resultado Final");
			}
		});
		warshall.add(resultFinalWar);
			
			
		// FIN WARSHALL
		
		
		fleury =		new JMenuItem("Fleury");
		fleury.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" ejecutar el algoritmo de Fleury")) return;
				
				if (grafoActual.getDirigido())
				{
					// For a directed graph, connectivity is checked on its associated undirected
					// graph, through the same component count used by Conexo.
					TGrafo grafoNoDirigido = new TGrafo(grafoActual.dameSuNoDirigidoAsociado());
					
					int numComponentes = 1;
					
					int numVertices = grafoNoDirigido.getNumVertices();
		
					matrizCompConexas = grafoNoDirigido.calculaMatrizCompConexas();
					vectorCompConexas = new Vector();
					
					for (int i = 0; i < numVertices; i++)
					{
						if (esYaCompConexa(i+1));
						else
						{
							for (int j = 0; j < numVertices; j++)
							{
								if (matrizCompConexas[i][j].intValue() == 1)
								{
									vectorCompConexas.add(new Integer(j + 1));
								}
							}
							numComponentes++;
						}
					}
					
					if (numComponentes != 2)
					{
						JOptionPane.showMessageDialog(dialModoGrafico,
							"No se puede aplicar el algoritmo de FLEURY. El grafo NO DIRIGIDO ASOCIADO NO es CONEXO", " Aviso",
							JOptionPane.WARNING_MESSAGE);
						return;						
					}
					
					// The adjacency matrix is refreshed before the in-degree and out-degree
					// queries below.
					grafoActual.actualizaMatrizAdy();
					
					int gradoEntrada;
					int gradoSalida;
					int vertInicioImpar = 0;
					int vertInicioPar = 0;
					// Counts vertices whose in-degree and out-degree differ. vertInicioImpar takes
					// a vertex with one more outgoing arc, vertInicioPar one with one more
					// incoming arc, and 0 is read as none found.
					int caminoEuleriano = 0;
					
					for (int i = 0; i < numVertices ; i++)
					{
						TVertice v = new TVertice(grafoActual.dimeVertice(i));
						gradoEntrada = grafoActual.dimeGradoDeEntrada(v);
						gradoSalida = grafoActual.dimeGradoDeSalida(v);
	
						if (gradoEntrada != gradoSalida)
						{
							caminoEuleriano++;
							
							// A third unbalanced vertex rules out both a tour and a path, so the
							// scan stops early.
							if (caminoEuleriano > 2)
							{
								JOptionPane.showMessageDialog(dialModoGrafico,
									"El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO",
									" Aviso", JOptionPane.WARNING_MESSAGE);
								return;						
							}
							else 
							{
								if (gradoEntrada == gradoSalida - 1) 
									vertInicioImpar = v.numVertice;
								if (gradoEntrada== gradoSalida + 1) 
									vertInicioPar = v.numVertice;
							}
						}
					}
	
					// 0 unbalanced vertices allow a tour. Exactly 1 allows neither. 2 allow a path
					// only when one vertex has out = in + 1 and the other has in = out + 1.
					switch(caminoEuleriano)
					{
						case 0: informa(" Selecciona el vértice del que quieres partir para formar un TOUR EULERIANO");
									estado.tourEuleriano = true;
									break;
						case 1: JOptionPane.showMessageDialog(dialModoGrafico,
									"El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO",
									" Aviso", JOptionPane.WARNING_MESSAGE);
								return;
						// Example: vertex 1 with in 0 and out 1, and vertex 4 with in 1 and out 0,
						// set both numbers, so a path is offered. Two vertices that are both off
						// by more than one leave them at 0.
						case 2: if (vertInicioImpar == 0 || vertInicioPar == 0)
									{
											JOptionPane.showMessageDialog(dialModoGrafico,
												"El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO",
												" Aviso", JOptionPane.WARNING_MESSAGE);
											return;
									}
								else
								{
									informa(" Selecciona el vértice del que quieres partir para formar un CAMINO EULERIANO");
									estado.caminoEuleriano = true;
								}
								break;
					}
	
				}
				else
				{
					int numComponentes = 1;
					
					int numVertices = grafoActual.getNumVertices();
		
					matrizCompConexas = grafoActual.calculaMatrizCompConexas();
					vectorCompConexas = new Vector();
					
					for (int i = 0; i < numVertices; i++)
					{
						if (esYaCompConexa(i+1));
						else
						{
							for (int j = 0; j < numVertices; j++)
							{
								if (matrizCompConexas[i][j].intValue() == 1)
								{
									vectorCompConexas.add(new Integer(j + 1));
								}
							}
							numComponentes++;
						}
					}
					
					if (numComponentes != 2)
					{
						JOptionPane.showMessageDialog(dialModoGrafico,
							"No se puede aplicar el algoritmo de FLEURY. El grafo NO es CONEXO", " Aviso",
							JOptionPane.WARNING_MESSAGE);
						return;						
					}					
	
					int gradoAuxiliar;
					int numVertPares = 0;
					int numVertImpares = 0;
					
					for (int i = 0; i < numVertices ; i++)
					{
						TVertice v = new TVertice(grafoActual.dimeVertice(i));
						gradoAuxiliar = grafoActual.dimeGrado(v);
						
						if (gradoAuxiliar % 2 == 0) numVertPares++;
						else
						{
							numVertImpares++;
						}
					}
	
					// A tour needs every degree even, and a path needs exactly two odd degrees.
					// Example: with 5 vertices and degrees 2, 3, 2, 3, 2 there are 3 even and 2
					// odd, so a path is offered.
					if (numVertices != numVertPares && numVertImpares != 2)
					{
						JOptionPane.showMessageDialog(dialModoGrafico,
								"El grafo actual no tiene ningún TOUR ni ningún CAMINO EULERIANO", " Aviso",
								JOptionPane.WARNING_MESSAGE);
						return;						
					}
					
					if (numVertices == numVertPares)
					{
						informa(" Selecciona el vértice del que quieres partir para formar un TOUR EULERIANO");
						estado.tourEuleriano = true;
					}
					else
					{
						informa(" Selecciona el vértice del que quieres partir para formar un CAMINO EULERIANO");
						estado.caminoEuleriano = true;
					}
				}
				
				// The original is kept in grafoAnterior and the canvas works on a copy, so
				// ponGrafoAnterior can bring back the unchanged graph.
				grafoAnterior = grafoActual;
				grafoActual = new TGrafo(grafoActual);	// Nos interesa trabajar sobre una instancia nueva
				
				lienzo.actualizaEstado(estado);
				lienzo.actualizaGrafo(grafoActual);
				lienzo.repaint();
			}
		});
		
		
		camMasCortos = 	new JMenu("Caminos Más Cortos en Grafos Acíclicos");
		renumerar =		new JMenuItem("Renumerar");
		renumerar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" ejecutar el algoritmo de Caminos Más Cortos en Grafos Acíclicos")) return;				
				
				// The acyclic shortest-path method needs a directed, weighted graph; the menu is
				// also enabled only for that type.
				if (!grafoActual.getPonderado() || !grafoActual.getDirigido())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
							 	"El grafo actual no es DIRIGIDO y PONDERADO", " Error",
							 	JOptionPane.ERROR_MESSAGE);	
					return;
				}
				
	
				// Miro si el grafo es ciclico o no
				if (grafoActual.esCiclicoDir() != 0)
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
							 	"El grafo NO es ACÍCLICO. Por tanto, no se puede aplicar este algoritmo", " Grafo Cíclico",
							 	JOptionPane.WARNING_MESSAGE);	
					return;
				}
				
				// The renumbered copy is what Aplicar runs on; DialogRenumerar shows it beside the
				// current graph.
				grafoCamMasCortos = new TGrafo(grafoActual.dameGrafoNumerado());
	
				dialRenumerar = new DialogRenumerar(dialModoGrafico, grafoActual,
																	grafoCamMasCortos, 0);
	
				// Locks the pair into order. Aplicar stays disabled until this step has built
				// grafoCamMasCortos, and activaMenus(true) resets the pair to Renumerar enabled
				// and Aplicar disabled.
				renumerar.setEnabled(false);
				aplicar.setEnabled(true);
			}
		});
		camMasCortos.add(renumerar);
		
		
		aplicar =		new JMenuItem("Aplicar");
		aplicar.setEnabled(false);
		aplicar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" ejecutar el algoritmo de Caminos Más Cortos en Grafos Acíclicos")) return;				
				
				if (!grafoActual.getPonderado() || !grafoActual.getDirigido())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
					 	"El grafo actual no es DIRIGIDO y PONDERADO", " Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
	
				// Both arrays are sized by the vertex count and filled by
				// algCamMasCortosEnAciclicos.
				vectorPesos = new Integer[grafoActual.getNumVertices()];
				vectorCaminos = new Par[grafoActual.getNumVertices()];
				
				grafoCamMasCortos.algCamMasCortosEnAciclicos(vectorPesos, vectorCaminos);
	
				informa(" Caminos Más Cortos en Grafos Acíclicos desde el vértice inicial");
					
				estado.aplicaCamMasCortos = true;
				// The canvas starts highlighting from the renumbered graph's vertex with in-degree
				// zero, using its numeroAux.
				estado.numVerticeAEncender = grafoCamMasCortos.dimeVerticeConGradoDeEntradaCero().numeroAux;
	
				estado.puedeYaResaltar = true;
				lienzo.actualizaEstado(estado);
	
				lienzo.actualizaGrafoNumerado(grafoCamMasCortos);	
				// The same path array is passed twice, as both the full paths and the paths to
				// highlight; Pert passes a second, trimmed array here.
				lienzo.actualizaVectorPesosYCaminos(vectorPesos, vectorCaminos, vectorCaminos);	
				lienzo.repaint();
			}
		});
		camMasCortos.add(aplicar);
		
		
		
		pert = 			new JMenu("Pert");
		renumerar2 =	new JMenuItem("Renumerar");
		renumerar2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" ejecutar el algoritmo de Pert")) return;				
				
				if (!grafoActual.getPonderado() || !grafoActual.getDirigido())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
							 	"El grafo actual no es DIRIGIDO y PONDERADO", " Error", JOptionPane.ERROR_MESSAGE);	
					return;
				}
	
				// Miro si el grafo es ciclico o no
				if (grafoActual.esCiclicoDir() != 0)
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
						 "El grafo NO es ACÍCLICO. Por tanto, no se puede aplicar este algoritmo",
													" Grafo Cíclico", JOptionPane.WARNING_MESSAGE);	
					return;
				}
				
	
				// Vamos a comprobar si tiene un solo vertice con grado de entrada cero
				// y otro con grado de salida cero
				int cont = 0;
				int cont2 = 0;
	
				TVertice v;
				
				// Checks, in one pass, for exactly one vertex with in-degree 0 and exactly one
				// with out-degree 0. The loop returns as soon as a second one of either kind
				// appears.
				for (int i=0; i < grafoActual.getNumVertices(); i++)
				{
					v = grafoActual.dimeVertice(i);
							
					if (grafoActual.dimeGradoDeEntrada(v) == 0)
					{
						cont++;
						if (cont > 1)
						{
							JOptionPane.showMessageDialog(dialModoGrafico,
								"No se puede aplicar el algoritmo. El grafo tiene más de un vértice con grado de entrada 0",
								" Aviso", JOptionPane.WARNING_MESSAGE);
							return;
						}
					}
					if (grafoActual.dimeGradoDeSalida(v) == 0)
					{
						cont2++;	
						if (cont2 > 1)
						{
							JOptionPane.showMessageDialog(dialModoGrafico,
								"No se puede aplicar el algoritmo. El grafo tiene más de un vértice con grado de salida 0",
								" Aviso", JOptionPane.WARNING_MESSAGE);
							return;
						}
					}
				}
	
				// Reaching here with cont = 0 means no vertex has in-degree 0; the cont2 check
				// below does the same for out-degree.
				if (cont != 1)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
						"No se puede aplicar el algoritmo. El grafo no tiene ningún vértice con grado de entrada 0",
						" Aviso", JOptionPane.WARNING_MESSAGE);
					return;
				}
				if (cont2 != 1)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
						"No se puede aplicar el algoritmo. El grafo no tiene ningún vértice con grado de salida 0",
						" Aviso", JOptionPane.WARNING_MESSAGE);
					return;
				}
	
				grafoPert = new TGrafo(grafoActual.dameGrafoNumerado());
	
				dialRenumerar = new DialogRenumerar(dialModoGrafico, grafoActual, grafoPert, 1);
	
				// Same ordering lock as the shortest-path pair: Aplicar stays disabled until
				// grafoPert exists.
				renumerar2.setEnabled(false);
				aplicar2.setEnabled(true);
			}
		});
		pert.add(renumerar2);

		aplicar2 =		new JMenuItem("Aplicar");
		aplicar2.setEnabled(false);
		aplicar2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				if (luzRoja(" ejecutar el algoritmo de Pert")) return;				
				
				if (!grafoActual.getPonderado() || !grafoActual.getDirigido())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico, "El grafo actual no es DIRIGIDO y PONDERADO",
																	" Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
	
				vectorPesos2 = new Integer[grafoActual.getNumVertices()];
				vectorCaminos2 = new Par[grafoActual.getNumVertices()];
				vectorCaminos2AResaltar = new Par[grafoActual.getNumVertices()];
				
				grafoPert.algPert(vectorPesos2, vectorCaminos2);
	
				// Copies each non-null path with the Par copy constructor. dejaSoloCaminoCritico
				// then trims the copies in vectorCaminos2AResaltar, while vectorCaminos2 keeps
				// every path for the canvas.
				for(int i = 0; i < grafoActual.getNumVertices(); i++)
				{
					// Esto lo hago para poder resaltar y que me dibuje bien el camino critico
					// y al mismo tiempo tener los otros caminos sin resaltar
					if (vectorCaminos2[i] != null)	
						vectorCaminos2AResaltar[i] = new Par(vectorCaminos2[i]);
					
				}
				grafoPert.dejaSoloCaminoCritico(vectorCaminos2AResaltar);
	
				informa(" Camino Crítico del grafo según el algoritmo de Pert");
					
				estado.aplicaPert = true;
				// Highlighting starts from the renumbered graph's vertex with in-degree zero, the
				// single source checked before renumbering.
				estado.numVerticeAEncender = grafoPert.dimeVerticeConGradoDeEntradaCero().numeroAux;
				estado.puedeYaResaltar = true;
					
				lienzo.actualizaEstado(estado);
	
				lienzo.actualizaGrafoNumerado(grafoPert);
				lienzo.actualizaVectorPesosYCaminos(vectorPesos2, vectorCaminos2, vectorCaminos2AResaltar);
				lienzo.repaint();
			}
		});
		pert.add(aplicar2);
		
		
		dijkstra = 		new JMenuItem("Dijkstra");
		dijkstra.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" ejecutar el algoritmo de Dijkstra")) return;				
				
				if (!grafoActual.getPonderado())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico, "El grafo actual no es PONDERADO",
																	" Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
	
				informa(" Selecciona el vértice inicial del algoritmo de Dijkstra");
					
				estado.aplicaDijkstra = true;
				// Dijkstra still needs a start vertex, so highlighting stays off until the canvas
				// has one. Kruskal, whose result is complete at once, sets this flag to true.
				estado.puedeYaResaltar = false;
					
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
		
		floydWarshall = new JMenu("Floyd-Warshall");
		porPasosFW = new JMenuItem("Por pasos");
		porPasosFW.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				if (!grafoActual.getPonderado())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico, "El grafo actual no es PONDERADO",
																	" Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				// The distance and path matrices are shared by every step and updated in place.
				matrizFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];
				matrizCaminosFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];
	
				// Vertices get their auxiliary numbers before the step method runs.
				grafoActual.asignaNumeroAuxFW();
	
				// Runs numVertices + 1 steps, numbered 1 to numVertices + 1 in the titles. The
				// dialog for the last step gets true as its final argument; the earlier ones get
				// false.
				for (int i = 0; i < grafoActual.getNumVertices()+1; i++)
				{
					grafoActual.algFWPorPasos(matrizFW, matrizCaminosFW, i+1);
		
					if(i == grafoActual.getNumVertices())
					{
						dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico, grafoActual,
								matrizFW, matrizCaminosFW, new StringBuffer(
								" Algoritmo de Floyd-Warshall. Iteración número ")
								.append(i+1).toString(), true);
					}
					else
					{
						dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico, grafoActual, 
								matrizFW, matrizCaminosFW, new StringBuffer(
								" Algoritmo de Floyd-Warshall. Iteración número ")
								.append(i+1).toString(), false);
					}
				}
				
			}
		});
		floydWarshall.add(porPasosFW);
			

		entreDosVerticesFW = new JMenuItem("Entre dos vértices");
		entreDosVerticesFW.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				// Checks the weights first, then the canvas mode, unlike most commands, which call
				// luzRoja first.
				if (!grafoActual.getPonderado())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
						 	"El grafo actual no es PONDERADO", " Error",
						 	JOptionPane.ERROR_MESSAGE);	
					return;
				}
				
				if (luzRoja(" ejecutar el algoritmo de Dijkstra")) return;				
				
				grafoActual.asignaNumeroAuxFW();

				matrizFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];
				matrizCaminosFW = new Integer[grafoActual.getNumVertices()][grafoActual.getNumVertices()];
	
				// All pairs are computed now and handed to the canvas, so each pair of clicks only
				// looks up the stored result.
				grafoActual.algFW(matrizFW, matrizCaminosFW);
	
				lienzo.actualizaMatricesFW(matrizFW, matrizCaminosFW);
	
				
				informa(" Selecciona el primer vértice");
				
				estado.aplicaFW = true;
				// origen set to true makes the next click choose the first of the two vertices.
				estado.origen = true;
				
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
				
					
	
			}
		});
		floydWarshall.add(entreDosVerticesFW);
		
		kruskal = 		new JMenuItem("Kruskal");
		kruskal.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" ejecutar el algoritmo de Kruskal")) return;				
				
				// Kruskal and Prim need an undirected, weighted graph; their menu items are
				// enabled only for that type.
				if (grafoActual.getDirigido() || !grafoActual.getPonderado())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
						 	"El grafo actual no es NO DIRIGIDO y PONDERADO", " Error",
						 	JOptionPane.ERROR_MESSAGE);	
					return;
				}
				
				int numComponentes = 1;
				
				int numVertices = grafoActual.getNumVertices();
	
				matrizCompConexas = grafoActual.calculaMatrizCompConexas();
				vectorCompConexas = new Vector();
				
				for (int i = 0; i < numVertices; i++)
				{
					if (esYaCompConexa(i+1));
					else
					{
						for (int j = 0; j < numVertices; j++)
						{
							if (matrizCompConexas[i][j].intValue() == 1)
							{
								vectorCompConexas.add(new Integer(j + 1));
							}
						}
						numComponentes++;
					}
				}
				
				// The same component count as Conexo; anything other than 2 means more than one
				// component.
				if (numComponentes != 2)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
						"No se puede aplicar el algoritmo. El grafo NO es CONEXO", " Algoritmo de Kruskal",
						JOptionPane.INFORMATION_MESSAGE);	
					return;						
				}					
		
				Vector vectorAristas = new Vector();
				// algKruskal fills vectorAristas with the edges it examined and marks the chosen
				// ones with cogida.
				grafoActual.algKruskal(vectorAristas);
				dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico, vectorAristas);								
	
				// The total weight adds only the chosen edges. Example: if edges of weight 2, 3
				// and 5 are examined and the first two are chosen, the bar shows 5.
				int pesoTotal = 0;
								
				for (int i = 0; i < vectorAristas.size(); i++)
				{
					TArista arista = (TArista)vectorAristas.elementAt(i);
					if (arista.cogida)
					{
						pesoTotal += arista.peso;
					}
				}
				
				informa(new StringBuffer(" Algoritmo de Kruskal. Árbol Generador de Mínimo Peso. Peso Total: ")
								.append(pesoTotal).toString());
	
				// The result is already complete, so highlighting can start at once from
				// vectorAristas.
				estado.aplicaKruskal = true;
				estado.puedeYaResaltar = true;
				lienzo.actualizaEstado(estado);
				lienzo.actualizaVectorKruskal(vectorAristas);
				lienzo.repaint();
			}
		});
		
		prim = 		new JMenuItem("Prim");
		prim.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{

				if (luzRoja(" ejecutar el algoritmo de Prim")) return;				
				
				if (grafoActual.getDirigido() || !grafoActual.getPonderado())
				{
					 JOptionPane.showMessageDialog(dialModoGrafico,
						 	"El grafo actual no es NO DIRIGIDO y PONDERADO", " Error",
						 	JOptionPane.ERROR_MESSAGE);	
					return;
				}
				
				int numComponentes = 1;
				
				int numVertices = grafoActual.getNumVertices();
	
				matrizCompConexas = grafoActual.calculaMatrizCompConexas();
				vectorCompConexas = new Vector();
				
				for (int i = 0; i < numVertices; i++)
				{
					if (esYaCompConexa(i+1));
					else
					{
						for (int j = 0; j < numVertices; j++)
						{
							if (matrizCompConexas[i][j].intValue() == 1)
							{
								vectorCompConexas.add(new Integer(j + 1));
							}
						}
						numComponentes++;
					}
				}
				
				// Same connectivity requirement as Kruskal; a disconnected graph has no spanning
				// tree.
				if (numComponentes != 2)
				{
					JOptionPane.showMessageDialog(dialModoGrafico,
						"No se puede aplicar el algoritmo. El grafo NO es CONEXO", " Algoritmo de Prim",
						JOptionPane.INFORMATION_MESSAGE);	
					return;						
				}					
		
				informa(" Selecciona el vértice inicial del algoritmo de Prim");
	
				estado.aplicaPrim = true;
				// As with Dijkstra, highlighting waits until the user has clicked the start vertex
				// on the canvas.
				estado.puedeYaResaltar = false;
				lienzo.actualizaEstado(estado);
				lienzo.repaint();
			}
		});
			
		
		
		// Creo el menu de algoritmos

		algoritmos = 		new JMenu("Algoritmos");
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

		// With no graphs at start, the graph-dependent commands begin disabled. With a starting
		// graph, activaMenus(true) runs at the end of the constructor, once the canvas exists.
		if (numGrafos == 0) activaMenus(false);
		
		modo = 		new JMenu("Modo");
		modoTexto = 	new JMenuItem("Texto");
		modo.add(modoTexto);
		modoTexto.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				// Switching to text mode only hides this dialog.
				dialModoGrafico.setVisible(false);
			}
		});
		
		modoGrafico = 	new JMenuItem("Gráfico");
		// The item for the mode already shown stays disabled.
		modoGrafico.setEnabled(false);
		modo.add(modoGrafico);
		
		
		barraMenu = new JMenuBar();
		barraMenu.add(grafo);
		barraMenu.add(calculosBasicos);
		barraMenu.add(algoritmos);
		barraMenu.add(modo);

		// No layout manager is used, so the canvas and the status bar use the fixed bounds set
		// below in a dialog that can't be resized.
		dialModoGrafico.getContentPane().setLayout(null);
		dialModoGrafico.setJMenuBar(barraMenu);
		
		// estado is created after the listeners that use it; they only read it when they fire. The
		// canvas constructor on the next line receives it.
		estado = new TEstado();

		// Creación del panel de dibujo
		lienzo = new PanelDibujo(this, dialModoGrafico, grafoActual, estado, false);
		// Canvas area of 626 by 370 pixels. algCircunf centres its circle at (310, 173) inside it.
		lienzo.setBounds(2,5,626,370);
		dialModoGrafico.getContentPane().add(lienzo);
				
		// Creación de la barra de estado
		barraEstado = new JPanel(new BorderLayout());
		barraEstado.setBounds(2,377,626,50);
		barraEstado.setBorder(new TitledBorder(" Barra de Estado "));
		etiqEstado = new JLabel(" Bienvenido al modo gráfico del programa");
		barraEstado.add(etiqEstado, "Center");

		dialModoGrafico.getContentPane().add(barraEstado);
		
		// seleccionaGrafo uses estado, lienzo and etiqEstado, so it runs only after all three
		// exist.
		if (grafoActual != null)
		{
			seleccionaGrafo();
			activaMenus(true);
		}
		
		dialModoGrafico.setSize(640,480);
		dialModoGrafico.setResizable(false);
		// On a modal dialog, setVisible(true) blocks the constructor until the dialog is hidden.
		dialModoGrafico.setVisible(true);
	
		dialModoGrafico.addWindowListener(
		new WindowAdapter()
		{
			public void windowClosing(WindowEvent ev)
			{
				// Closing the window hides the dialog, as the Texto command does.
				dialModoGrafico.setVisible(false);
			}
		});
	}

		
	/* **************************************** Métodos **************************************** */
	private void activaMenus(boolean estado)
	{
		// The parameter estado shadows the TEstado field inside this method. With true,
		// grafoActual must be non-null, because its type is read below.
		modificar.setEnabled(estado);
		if (estado)
		{
			anyadirVertice.setEnabled(true);
			elimVertice.setEnabled(true);
			renombrarVertices.setEnabled(true);
			recolocarVertices.setEnabled(true);
		
			// Directed graphs get only the arc commands and undirected graphs only the edge
			// commands.
			if (grafoActual.getDirigido())
			{
				anyadirArcos.setEnabled(true);
				elimArcos.setEnabled(true);
				anyadirAristas.setEnabled(false);
				elimAristas.setEnabled(false);
			}
			else
			{
				anyadirArcos.setEnabled(false);
				elimArcos.setEnabled(false);
				anyadirAristas.setEnabled(true);
				elimAristas.setEnabled(true);
			}
		}
			
		borrar.setEnabled(estado);
		
		// Seleccionar also needs at least two graphs; with one there is nothing to switch to.
		if (estado && vectorGrafos.size() > 1) seleccionar.setEnabled(true);
		else seleccionar.setEnabled(false);
			
		guardar.setEnabled(estado);
		nombrarVertices.setEnabled(estado);
				
		grado.setEnabled(estado);
		
		matAdy.setEnabled(estado);	
		if (estado)
		{
			// The weight matrix is offered only for weighted graphs.
			if (grafoActual.getPonderado())	matPesos.setEnabled(true);
			else matPesos.setEnabled(false);
		}
		else matPesos.setEnabled(false);
				
		grafo2.setEnabled(estado);
			
		if (estado)
		{
			// Only a directed graph has an associated undirected graph, and only an undirected one
			// gets the spanning-tree command.
			if (grafoActual.getDirigido()) 	noDirAsoc.setEnabled(true);
			else noDirAsoc.setEnabled(false);
		}
		else noDirAsoc.setEnabled(false);
				
		if (estado)
		{
			if (grafoActual.getDirigido()) 	arbolGenAsoc.setEnabled(false);
			else arbolGenAsoc.setEnabled(true);
		}
		else arbolGenAsoc.setEnabled(false);
				
		grafsIsomorfos.setEnabled(estado);
		accesibilidad.setEnabled(estado);
		alcanzabilidad.setEnabled(estado);
		compConexas.setEnabled(estado);
		warshall.setEnabled(estado);
		fleury.setEnabled(estado);
		
		if (estado)
		{
			// Shortest paths in acyclic graphs need a directed, weighted graph. Enabling the menu
			// also resets its pair to Renumerar on and Aplicar off.
			if (grafoActual.getDirigido() && grafoActual.getPonderado())
			{
				camMasCortos.setEnabled(true);
				renumerar.setEnabled(true);
				aplicar.setEnabled(false);
			}
			else camMasCortos.setEnabled(false);
		}
		else camMasCortos.setEnabled(false);
		
		if (estado)
		{		
			// Pert has the same type rule and the same Renumerar/Aplicar reset.
			if (grafoActual.getDirigido() && grafoActual.getPonderado())
			{ 
				pert.setEnabled(true);
				renumerar2.setEnabled(true);
				aplicar2.setEnabled(false);
			}
			else pert.setEnabled(false);
		}
		else pert.setEnabled(false);
	
		if (estado)
		{
			// Dijkstra and Floyd-Warshall need only a weighted graph.
			if (grafoActual.getPonderado())	dijkstra.setEnabled(true);
			else dijkstra.setEnabled(false);
		}
		else dijkstra.setEnabled(false);
	
		if (estado)
		{
			if (grafoActual.getPonderado())	floydWarshall.setEnabled(true);
			else floydWarshall.setEnabled(false);
		}
		else floydWarshall.setEnabled(false);
		
		if (estado)
		{
			// Kruskal and Prim need an undirected, weighted graph.
			if (!grafoActual.getDirigido() && grafoActual.getPonderado())
			{	
				kruskal.setEnabled(true);
				prim.setEnabled(true);
			}
			else
			{
				kruskal.setEnabled(false);
				prim.setEnabled(false);
			}
		}
		else
		{
			kruskal.setEnabled(false);
			prim.setEnabled(false);
		}
	}
	
	
	
	private boolean esYaCompConexa(int v)
	{
		// Linear search of the vertex numbers already placed in a component. Example: with
		// vectorCompConexas holding 1 and 2, v = 2 returns true and v = 3 returns false.
		int numComp = vectorCompConexas.size();
		
		for (int i = 0; i < numComp; i++)
		{
			if (((Integer)vectorCompConexas.elementAt(i)).intValue() == v)
			{
				return true;
			}
		}
		
		return false;
	}
	
	
	
	private boolean luzRoja(String texto)
	{
		// Tests the mode flags in a fixed order and reports the first one set, with texto naming
		// the command that was refused. It returns true to tell the caller to stop and false when
		// no mode is active.
		if(estado.dibujaVertice) 
		{
			informa(new StringBuffer(
					" Acaba de colocar los vértices antes de ").append(texto).toString());
			return true;
		}
		else if (estado.dibujaArista)
		{
			informa(new StringBuffer(
					" Acaba de insertar aristas antes de ").append(texto).toString());
			return true;
		}
		else if (estado.dibujaArco)
		{
			informa(new StringBuffer(
					" Acaba de insertar arcos antes de ").append(texto).toString());
			return true;
		}
		else if (estado.anyadirVertice)
		{
			informa(new StringBuffer(
					" Acaba de agregar nuevos vértices antes de ").append(texto).toString());
			return true;
		}
		else if (estado.eliminaVertice)
		{
			informa(new StringBuffer(
					" Acaba de eliminar vértices antes de ").append(texto).toString());
			return true;
		}
		else if (estado.renombraVertice)
		{
			informa(new StringBuffer(
					" Acaba de renombrar vértices antes de ").append(texto).toString());
			return true;
		}
		else if (estado.recolocaVertice)
		{
			informa(new StringBuffer(
					" Acaba de recolocar vértices antes de ").append(texto).toString());
			return true;
		}
		else if (estado.eliminaArista)
		{
			informa(new StringBuffer(
					" Acaba de eliminar aristas antes de ").append(texto).toString());
			return true;
		}
		else if (estado.eliminaArco)
		{
			informa(new StringBuffer(
					" Acaba de eliminar arcos antes de ").append(texto).toString());
			return true;
		}
		else if (estado.dimeGradoVertice)
		{
			informa(new StringBuffer(
					" Acaba de informarte de los grados de un vértice antes de ").append(texto).toString());
			return true;
		}
		else if (estado.dimeAccesibilidad)
		{
			informa(new StringBuffer(
					" Acaba de informarte sobre la accesibilidad de los vértices antes de ").append(texto).toString());
			return true;
		}
		else if (estado.dimeAlcanzabilidad)
		{
			informa(new StringBuffer(
				" Acaba de informarte sobre la alcanzabilidad de los vértices antes de ").append(texto).toString());
			return true;
		}
		else if (estado.dimeComponenteConexa)
		{
			informa(new StringBuffer(
				" Acaba de informarte sobre las componentes conexas antes de ").append(texto).toString());
			return true;
		}
		else if (estado.tourEuleriano)
		{
			informa(new StringBuffer(
				" Acaba de formar el Tour Euleriano en el grafo antes de ").append(texto).toString());
			return true;
		}
		else if (estado.caminoEuleriano)
		{
			informa(new StringBuffer(
				" Acaba de formar el Camino Euleriano en el grafo antes de ").append(texto).toString());
			return true;
		}
		else if (estado.aplicaCamMasCortos)
		{
			informa(new StringBuffer(
					" Acaba de trabajar con el algoritmo de Caminos Más Cortos en Acíclicos antes de ")
					.append(texto).toString());
			return true;
		}
		else if (estado.aplicaPert)
		{
			informa(new StringBuffer(
					" Acaba de trabajar con el algoritmo de Pert antes de ")
					.append(texto).toString());
			return true;
		}
		else if (estado.aplicaDijkstra)
		{
			informa(new StringBuffer(
					" Acaba de trabajar con el algoritmo de Dijkstra antes de ")
					.append(texto).toString());
			return true;
		}
		else if (estado.aplicaFW)
		{
			informa(new StringBuffer(
					" Acaba de trabajar con el algoritmo de Floyd-Warshall antes de ")
					.append(texto).toString());
			return true;
		}
		else if (estado.aplicaKruskal)
		{
			informa(new StringBuffer(
					" Acaba de trabajar con el algoritmo de Kruskal antes de ")
					.append(texto).toString());
			return true;
		}
		else if (estado.aplicaPrim)
		{
			informa(new StringBuffer(
					" Acaba de trabajar con el algoritmo de Prim antes de ")
					.append(texto).toString());
			return true;
		}
		
		// No mode is active, so the caller may start its own.
		return false;
	}

	
	
	private void seleccionaGrafo()
	{
		// DialogSeleccionar receives this object, so grafoActual is read afterwards as the graph
		// the user chose. It must be non-null for the calls below.
		dialSeleccionar = new DialogSeleccionar(dialModoGrafico, devuelveThis(), grafoActual, vectorGrafos);
	
		// Si el grafo recién seleccionado no tiene todos sus vértices con coordenadas, hay que colocarlos
		if (!grafoActual.tienenTodosCoordenadas())
		{
			pintaGrafoEnModoTexto();
			
		}
		
		// Line end points are refreshed from the vertex coordinates before drawing.
		if (grafoActual.getDirigido())
			grafoActual.actualizaCoordsDeVertsArcos();
		else grafoActual.actualizaCoordsDeVertsAristas();
		
		// Unless manual placement has just started, all vertices are counted as placed and the
		// whole graph is drawn.
		if (grafoActual.verticesAleatoriosPregunto() || (!estado.dibujaVertice))
		{
			estado.reset();
			estado.numVerticesConCoord = grafoActual.getNumVertices();
			informa("");
			lienzo.actualizaEstado(estado);
			lienzo.actualizaGrafo(grafoActual);
			lienzo.repaint();
		}
		dialModoGrafico.setTitle(new StringBuffer(" MaGraDa - ").append(grafoActual.getNombre()).toString());
	}
	
	
	
	private void algCircunf()
	{
		int numVertices = grafoActual.getNumVertices();
		// With zero vertices there is nothing to lay out, and returning here also avoids dividing
		// by zero on the next line.
		if (numVertices <= 0) return ;
	
		// Integer division: 7 vertices give 51 degrees, so the points span 357 degrees and the gap
		// before the first one is 3 degrees wider.
		int anguloGrd = 360/numVertices;
		double 		anguloRad = Math.PI*anguloGrd/180;
		int 	numPuntos = numVertices;
		double anguloActual = 0;
		
		for(int i = 0; i < numPuntos; i++)
		{
			// Vertex i + 1 goes on a circle of radius 165 around (310, 173). y is subtracted
			// because screen y grows downwards. Example with 4 vertices: (475, 173), (310, 8),
			// (145, 173), (310, 338).
			grafoActual.asignaCoordsAVertices(i+1, 
				310 + (int)(165*Math.cos(anguloActual)),
				173 - (int)(165*Math.sin(anguloActual)));
			anguloActual += anguloRad;
		}
		
		/*
		 * Ahora que hemos asignado las coordenadas a todos los vertices actualizamos
		 * las coordenadas de las aristas o arcos
		 */
		if (grafoActual.getDirigido())
			grafoActual.actualizaCoordsDeVertsArcos();
		else grafoActual.actualizaCoordsDeVertsAristas();
	}
	
	
	
	private void pintaGrafoEnModoTexto()
	{
		// Clears any mode before deciding how the graph's vertices get their positions.
		estado.reset();
			
		
		// Si el grafo ya tiene todos sus vértices con coordenadas, se pinta directamente
		
		if (grafoActual.getDirigido())
			grafoActual.actualizaCoordsDeVertsArcos();
		else grafoActual.actualizaCoordsDeVertsAristas();
	
	
		// A fully placed graph is drawn at once and no question is asked.
		if (grafoActual.tienenTodosCoordenadas())
		{
			estado.numVerticesConCoord = grafoActual.getNumVertices();
			lienzo.actualizaEstado(estado);
			lienzo.actualizaGrafo(grafoActual);
			lienzo.repaint();
			return;
		}
		
		String opcionSi = "Si";
		Object[] opciones = {opcionSi,
					"No"};
		int respuesta = JOptionPane.showOptionDialog(dialModoGrafico,
						"¨Quieres colocar tu los vértices sobre la pantalla?",
						" Pregunta", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null,  opciones, opcionSi);
	
	
		// Si quiero colocar los vertices en la pantalla
		if (respuesta == JOptionPane.YES_OPTION)
		{
			// Manual placement. The canvas collects a click for each vertex, and
			// puedeTenerYaAristasOArcos tells it the graph may already have edges or arcs.
			estado.dibujaVertice = true;
			estado.puedeTenerYaAristasOArcos = true;
			lienzo.actualizaEstado(estado);
			lienzo.actualizaGrafo(grafoActual);
			lienzo.repaint();
			informa(1);

		}
		else if (respuesta == JOptionPane.NO_OPTION)
		{
			// Se colocan en forma de círculo
			
			algCircunf();
					
			// The circle gives every vertex coordinates, so the graph is marked as placed and
			// every vertex is counted.
			grafoActual.setVertsConCoordenadas(true);

			estado.dibujaVertsAleatorios = true;
			estado.numVerticesConCoord = grafoActual.getNumVertices();
			lienzo.actualizaEstado(estado);
			lienzo.actualizaGrafo(grafoActual);
			lienzo.repaint();	
		}
		else System.out.println("Venga ,fess up!");
	}
	
	
	// Métodos que controlan el paso del vector de grafos  y grafoActual del FramePrincipal 
	// a sus homólogos de DialogModoGrafico
	public void cambiarGrafo(TGrafo grafoAux)
	{
		// Keeps this window and the frame on the same current graph; dialogs that hold this object
		// use it to switch graphs.
		grafoActual = grafoAux;
		refAFramePrin.cambiarGrafo(grafoActual);
	}
	
	
	public void ponGrafoAnterior()
	{
		// Restores the graph saved before Fleury and tells only the canvas. The frame is not
		// notified here.
		grafoActual = grafoAnterior;
		lienzo.actualizaGrafo(grafoActual);
	}
	
	
	public DialogModoGrafico devuelveThis()
	{
		// Inside the anonymous listeners this refers to the listener, so they call this method to
		// pass the dialog itself to other dialogs.
		return this;
	}
	
	
	public void informa(int numVertice)
	{
		// Prompt used during manual placement, for example "vertex number 1" after a new graph or
		// a placement choice.
		etiqEstado.setText(new StringBuffer(" Introduce el vértice número ")
															.append(numVertice).toString());
	}

	
	public void informa(String mensaje)
	{
		// Plain message; an empty string clears the status bar.
		etiqEstado.setText(mensaje);
	}

	public void informa(Point p)
	{
		// Shows the point's x and y coordinates in the status bar.
		etiqEstado.setText(new StringBuffer("Pecadorrrr: (") .append(p.x) .append(", ")
								.append(p.y).append(")")                     .toString());
	}

	// End Class Declaration
}
