import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JOptionPane;

//=========================================================================
//-------------------------------------------------------------------------
//                  EVENTOS DE RATÓN SOBRE EL PANEL DE DIBUJO
//-------------------------------------------------------------------------
//=========================================================================



class PanelDibujoMouseAdapter extends MouseAdapter {


  /**
   * This is the mouse handler for a PanelDibujo. It reads and writes the panel's fields and estado
   * directly, so each mode's state lives on the panel rather than here.
   */
  private PanelDibujo panel;

  PanelDibujoMouseAdapter(PanelDibujo panel) {
    this.panel = panel;
  }
  
  /**
   * This handles one click according to the first mode flag set in estado, tested in the order
   * below. Each mode checks FIN first, then matches the click to a vertex with dimeVertice, which
   * reports a miss as a vertex named "VERTICENULO". A numVerticeAEncender of 0 means no vertex is
   * highlighted.
   */
  public void mousePressed(MouseEvent me) {
    String aux = "",aux2 = "";
    // Both weights start at -1, below the accepted range, so the prompt loops run at least once.
    Integer pesoArco = new Integer(-1), pesoArista = new Integer(-1);
    int x = me.getX();                                     // Coordenada X del lugar donde se ha pinchado
    int y = me.getY();                                     // Coordenada Y del lugar donde se ha pinchado


//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "DIBUJA VÉRTICE" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------
	
    if (panel.estado.dibujaVertice)
		{
		// The click is rejected before any state changes, so the same vertex index waits for the
		// next click. This mode has no FIN check, so every vertex must be placed.
		if ( panel.grafoActual.hayVerticeMuyCerca(x,y) )
			{
			panel.refADialog.informa(" Lugar no permitido para colocar el vértice. Ya hay otro muy cerca.");
			return;
			}
		// numVerticesConCoord is the 0-based index of the vertex this click places. The prompt
		// names the following vertex, counted from 1. Example: while index 0 is being placed, it
		// asks for vertex 2. The message is cleared only when the last vertex is placed.
		if (panel.estado.numVerticesConCoord != (panel.grafoActual.getNumVertices()-1))
			{
			panel.refADialog.informa(" Introduce el vértice número "+(panel.estado.numVerticesConCoord+2) );
			}
		else
			{
			panel.refADialog.informa("");
			}
		panel.grafoActual.dimeVertice(panel.estado.numVerticesConCoord).coordX=x;
		panel.grafoActual.dimeVertice(panel.estado.numVerticesConCoord).coordY=y;
		panel.estado.numVerticesConCoord++;
		// Once every vertex has coordinates, the mode switches to inserting arcs or edges,
		// starting with a first-vertex click.
		if (panel.estado.numVerticesConCoord==panel.grafoActual.getNumVertices())
			{
			panel.estado.dibujaVertice=false;
			if (panel.grafoActual.getDirigido())
				{
				// Arcs that existed before the vertices had coordinates get their endpoint
				// coordinates refreshed here. The flag is cleared so the refresh happens only
				// once.
				if (panel.estado.puedeTenerYaAristasOArcos == true) {
					panel.grafoActual.actualizaCoordsDeVertsArcos();
					panel.estado.puedeTenerYaAristasOArcos = false;
				}					
				panel.estado.dibujaArco=true;
				panel.estado.origen = true;
				panel.refADialog.informa(" Inserta arcos en el grafo");
				}
			else
				{
				// Edges that existed before the vertices had coordinates get their endpoint
				// coordinates refreshed here, once.
				if (panel.estado.puedeTenerYaAristasOArcos == true) {
					panel.grafoActual.actualizaCoordsDeVertsAristas();
					panel.estado.puedeTenerYaAristasOArcos = false;
				}
				panel.estado.dibujaArista=true;
				panel.estado.origen = true;
				panel.refADialog.informa(" Inserta aristas en el grafo");
				}
			}
		panel.repaint(); //redibujamos todo
		return;
		}
		
//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "DIBUJA ARISTA" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.dibujaArista) 	{	// Estamos añadiendo aristas
						if (panel.estado.origen)
							{
							if (panel.haPinchadoEnFin(x,y))
								{
								panel.estado.dibujaArista = false;
								panel.estado.numVerticeAEncender = 0;
								panel.refADialog.informa("");                           // Ya no está pintando aristas: pinchó en FIN
								panel.repaint(); 							// Redibujamos todo
								return;
								}
							// The first vertex is kept in panel.auxVert1 and read on the next
							// click. origen says which of the two clicks comes next.
							panel.auxVert1 = new TVertice(panel.grafoActual.dimeVertice(x,y));      //De esta forma "auxVert" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
							if (panel.auxVert1 .nombreVertice.equals("VERTICENULO"))
								{
								panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");		// Hay agua: no se ha pinchado un vértice
								return;
								}
							panel.estado.numVerticeAEncender = panel.auxVert1 .numVertice;
							panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVert1.numVertice + 
								". Ahora pincha en el segundo vértice adyacente de la arista.");    	// Ya se ha seleccionado el vértice origen de la arista a insertar
							panel.estado.origen = false;									 // Ahora sólo se puede seleccionar el vértice destino
							}
						else                                                     // ESTATIVO: Ya se ha seleccionado el primer vértice a insertar en la arista
							{
							if (panel.haPinchadoEnFin(x,y))
								{
								panel.estado.dibujaArista = false;
								// Resetting origen on FIN here means that re-entering the mode
								// starts again with a first vertex.
								panel.estado.origen = true;
								panel.estado.numVerticeAEncender = 0;
								panel.refADialog.informa(""); 							// Ya no está pintando aristas: pinchó en FIN
								panel.repaint();					                // Redibujamos todo
								return;
								}
							panel.auxVert2 = new TVertice(panel.grafoActual.dimeVertice(x,y)); 	     	//De esta forma "auxVert" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
							if (panel.auxVert2.nombreVertice.equals("VERTICENULO"))
								{
								panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         	// Hay agua: no se ha pinchado un vértice
								return;
								}
							panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVert2.numVertice + 
								". Ahora pincha en el primer vértice adyacente de la nueva arista.");    	// Ya se ha seleccionado el vértice destino de la arista a insertar
							panel.estado.origen = true;			           // El siguiente vértice que se pinche estará en el extremo origen de la nueva arista
							if (panel.grafoActual.getPonderado())
								{
								// Only weighted graphs are checked for an existing edge between
								// the pair. The check runs before the weight prompt, so a
								// duplicate is refused without asking for a weight.
								if (panel.grafoActual.numAristasEntreEstosVertices(panel.auxVert1,panel.auxVert2) == 1)  //si los vértices ya están unidos por una arista
									{
									JOptionPane.showMessageDialog(panel.dialogModoGraf, "Entre los vértices especificados ya existe una arista", " Error",  JOptionPane.ERROR_MESSAGE );
									panel.estado.numVerticeAEncender = 0;
									panel.repaint();			                // Redibujamos todo
									return;
									}
								pesoArista = new Integer(-1);
								// The loop ends only on a non-negative integer, and 0 is accepted.
								// Cancel makes showInputDialog return null, so toString throws,
								// the warning shows and the prompt repeats. The dialog cannot be
								// left without giving a weight.
								while (pesoArista.intValue() < 0)
									{
									aux = JOptionPane.showInputDialog(panel.dialogModoGraf, "Introduce el peso de la arista: ", " Peso",  JOptionPane.PLAIN_MESSAGE );
									try  {
										pesoArista = new Integer(aux.toString());
										if (pesoArista.intValue() < 0)
											{
											JOptionPane.showMessageDialog(panel.dialogModoGraf, "Recuerda: coloca sólo números enteros no negativos", " Aviso",  JOptionPane.WARNING_MESSAGE );
											}
										}
									catch (Exception e)
										{       //El número no es válido
										JOptionPane.showMessageDialog(panel.dialogModoGraf, "Recuerda: coloca sólo números enteros no negativos", " Aviso",  JOptionPane.WARNING_MESSAGE );
										}   
									}
								// Edges are numbered from 1. With 3 edges, the new one gets number
								// 4.
								panel.auxArista = new TArista(panel.grafoActual.getNumAristas()+1, panel.auxVert1, panel.auxVert2, pesoArista.intValue());   
								panel.grafoActual.addArista( panel.auxArista );          //Se añade al TGrafo
								panel.estado.numVerticeAEncender = 0;
								}
							else
								{
								// An unweighted edge stores -1 as its weight.
								panel.auxArista = new TArista(panel.grafoActual.getNumAristas()+1, panel.auxVert1, panel.auxVert2, -1);   
								panel.grafoActual.addArista( panel.auxArista );          //Se añade al TGrafo
								panel.estado.numVerticeAEncender = 0;
								}
							}
						panel.repaint();					                // Redibujamos todo
						return;		
						}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "DIBUJA ARCO" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.dibujaArco) 	{	// Estamos añadiendo arcos
				       if (panel.estado.origen)
						{
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.dibujaArco = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa(""); // Ya no está pintando arcos: pinchó en FIN
							panel.repaint(); // Redibujamos todo
							return;
							}
						panel.auxVertO = new TVertice(panel.grafoActual.dimeVertice(x,y));                  //De esta forma "auxVertO" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
						if (panel.auxVertO.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo "); // Hay agua: no se ha pinchado un vértice
							return;
							}
						panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVertO.numVertice + 
							". Ahora pincha en el vértice destino del arco."); // Ya se ha seleccionado el vértice origen del arco a insertar
						panel.estado.origen = false; // Ahora sólo se puede seleccionar el vértice destino
						panel.estado.numVerticeAEncender = panel.auxVertO.numVertice;
						}
						
				else			// estativo (se va a seleccionar el vértice destino del arco)
						{
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.dibujaArco = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa(""); // Ya no está pintando arcos: pinchó en FIN
							panel.repaint(); // Redibujamos todo
							return;
							}
						panel.auxVertD = new TVertice(panel.grafoActual.dimeVertice(x,y));                // De esta forma "auxVertD" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
						if (panel.auxVertD.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo "); // Hay agua: no se ha pinchado un vértice
							return;
							}
						panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVertD.numVertice + 
							". Ahora pincha en el vértice origen del nuevo arco."); //Ya se ha seleccionado el vértice destino del arco a insertar
						panel.estado.origen=true;                                     // El siguiente vértice que se pinche estará en el extremo origen del nuevo arco
						if (panel.grafoActual.getPonderado())
							{
							// Direction matters here: the check counts arcs from auxVertO to
							// auxVertD only.
							if (panel.grafoActual.numArcosEntreEstosVertices(panel.auxVertO,panel.auxVertD) == 1)        // Si los vértices ya están unidos por un arco
								{
								JOptionPane.showMessageDialog(panel.dialogModoGraf, "Entre los vértices especificados ya existe un arco", " Error",  JOptionPane.ERROR_MESSAGE );
								panel.estado.numVerticeAEncender = 0;
								panel.repaint();                                 // Redibujamos todo
								return;
								}
							pesoArco = new Integer(-1);
							// This follows the same rule as the edge weight: only a non-negative
							// integer ends the loop, and Cancel just repeats the prompt.
							while (pesoArco.intValue() < 0)
								{
								aux2 = JOptionPane.showInputDialog(panel.dialogModoGraf, "Introduce el peso del arco: ", " Peso",  JOptionPane.PLAIN_MESSAGE );
								try  {
									pesoArco = new Integer(aux2.toString());
									if (pesoArco.intValue() < 0)
										{
										JOptionPane.showMessageDialog(panel.dialogModoGraf, "Recuerda: coloca sólo números enteros no negativos", " Aviso",  JOptionPane.WARNING_MESSAGE );
										}
									}
								catch (Exception e)
									{       //El número no es válido
									JOptionPane.showMessageDialog(panel.dialogModoGraf, "Recuerda: coloca sólo números enteros no negativos", " Aviso",  JOptionPane.WARNING_MESSAGE );
									}   
								}
							// Arcs are numbered from 1, as edges are: with 3 arcs, the new one
							// gets number 4.
							panel.auxArco = new TArco(panel.grafoActual.getNumArcos()+1, panel.auxVertO, panel.auxVertD, pesoArco.intValue());   
							panel.grafoActual.addArco( panel.auxArco );                      //Se añade al TGrafo
							}
						else
							{
							panel.auxArco = new TArco(panel.grafoActual.getNumArcos()+1, panel.auxVertO, panel.auxVertD, -1);   
							panel.grafoActual.addArco( panel.auxArco );                         //Se añade al TGrafo
							}
						panel.estado.numVerticeAEncender = 0;
						}
					panel.repaint();
					return;
					}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "AÑADIR VÉRTICE" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.anyadirVertice) 	{	// Estamos añadiendo vértices
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.anyadirVertice = false;
							panel.refADialog.informa("");                                   // Ya no está añadiendo vértices: pinchó en FIN
							panel.repaint(); 						// Redibujamos todo
							return;
							}
					        if (panel.grafoActual.hayVerticeMuyCerca(x,y) )
							{
							panel.refADialog.informa(" Lugar no permitido para colocar el vértice. Ya hay otro muy cerca.");
							return;
							}
							
						// A vertex is appended without coordinates, and the last index then
						// receives this click's point. numVerticesConCoord is raised so it keeps
						// matching the vertex count.
						panel.grafoActual.agregaVertices(1);		// Se añade un vértice sin coordenadas
						panel.grafoActual.dimeVertice(panel.grafoActual.getNumVertices()-1).coordX=x;
						panel.grafoActual.dimeVertice(panel.grafoActual.getNumVertices()-1).coordY=y;
						panel.estado.numVerticesConCoord++;	
						panel.repaint();					        // Redibujamos todo
						return;		
			  			}
						
						
//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "ELIMINAR VÉRTICE" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.eliminaVertice) 	{	// Estamos eliminando vértices
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.eliminaVertice = false;
							panel.refADialog.informa("");                                   // Ya no está eliminando vértices: pinchó en FIN
							panel.repaint(); 						// Redibujamos todo
							return;
							}
						// This is checked before the click is matched to a vertex. With one vertex
						// left, any click, hit or miss, only shows the warning.
						if (panel.grafoActual.getNumVertices() == 1)			// Si sólo queda un vértice es que se va a quedar sin ellos
							{
							panel.refADialog.informa("");
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "El grafo no puede quedarse sin vértices", " Aviso",  JOptionPane.WARNING_MESSAGE );
							return;
							}
						panel.auxVert1 = new TVertice(panel.grafoActual.dimeVertice(x,y)); 		//De esta forma "auxVert" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
						if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         		// Hay agua: no se ha pinchado un vértice
							return;
							}																// else ESTADO ESTATIVO. Se va a eliminar el vértice selecc.
						panel.refADialog.informa(" Has eliminado vértice número " + panel.auxVert1.numVertice + 
							". Ahora pincha en el siguiente vértice a eliminar.");
						// The arcs or edges touching the vertex are removed first, then the vertex
						// itself. numVerticesConCoord then drops by one to keep matching the
						// vertex count.
						if (panel.grafoActual.getDirigido()) {
							panel.grafoActual.eliminaArcosConEsteVertice(panel.auxVert1.numVertice);
						}
						else {
							panel.grafoActual.eliminaAristasConEsteVertice(panel.auxVert1.numVertice);
						}
						panel.grafoActual.eliminaVertice(panel.auxVert1.numVertice);				// Se quita el vértice del grafo
						panel.estado.numVerticesConCoord--;	
						panel.repaint();					                // Redibujamos todo
						return;		
			  			}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "RENOMBRAR VÉRTICE" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.renombraVertice) 	{	// Estamos renombrando vértices
					        if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.renombraVertice = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");                                   // Ya no está renombrando vértices: pinchó en FIN
							panel.repaint(); 						// Redibujamos todo
							return;
							}
						// The other branches wrap dimeVertice in new TVertice, but this one keeps
						// the returned object, so the name set below lands on that object.
						panel.auxVert1 = panel.grafoActual.dimeVertice(x,y);
						if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         			// Hay agua: no se ha pinchado un vértice
							return;
							}								// else se ha seleccionado un vértice
						panel.estado.numVerticeAEncender = panel.auxVert1.numVertice;
						panel.repaint();					                // Redibujamos todo para mostrar el vértice seleccionado cambiado de color
						boolean pregunto = true;
						// The prompt repeats until existeYaEseVerticePregunto no longer reports
						// the name as taken. Only then is the name assigned; Cancel keeps the old one.
						while (pregunto) {
							aux = JOptionPane.showInputDialog(panel.dialogModoGraf, "Introduce el nombre del vértice: ", " Renombrar vértice",  JOptionPane.PLAIN_MESSAGE );
							if (aux == null) break;
							if (panel.grafoActual.existeYaEseVerticePregunto(aux)) {
								JOptionPane.showMessageDialog(panel.dialogModoGraf, "Ese nombre de vértice esta repetido", " Aviso",  JOptionPane.WARNING_MESSAGE );
							}
							else {
								pregunto = false;
								panel.auxVert1.nombreVertice = aux;
							}
						}
						// This runs once the prompt is done, named or cancelled.
						if (panel.grafoActual.getDirigido()) {
							panel.grafoActual.actualizaNombreArcos();	
						}
						else {
							panel.grafoActual.actualizaNombreAristas();	
						}
						panel.refADialog.informa(" Selecciona el vértice a renombrar");
						panel.estado.numVerticeAEncender = 0;
						panel.repaint();					                // Redibujamos todo
						return;		
			  			}


//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "RECOLOCAR VÉRTICE" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.recolocaVertice) 	{	// Estamos recolocando vértices
						// vertRecogido splits the move into two clicks: pick a vertex, then its
						// new spot. The second click is taken as the spot exactly as it falls,
						// with no FIN or proximity check.
						if (panel.estado.vertRecogido == false) {
							if (panel.haPinchadoEnFin(x,y))
								{
								panel.estado.recolocaVertice = false;
								panel.estado.vertRecogido = false;
								panel.estado.numVerticeAEncender = 0;
								panel.refADialog.informa("");                                   // Ya no está recolocando vértices: pinchó en FIN
								panel.repaint(); 						// Redibujamos todo
								return;
								}
							panel.auxVert1 = panel.grafoActual.dimeVertice(x,y);
							if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
								{
								panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         			// Hay agua: no se ha pinchado un vértice
								return;
								}								// else se ha seleccionado un vértice
							panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVert1.numVertice + 
								". Pincha ahora en el nuevo lugar donde lo quieres colocar.");  		// Ya se ha seleccionado el vértice a recolocar
							panel.estado.vertRecogido = true;
							panel.estado.numVerticeAEncender = panel.auxVert1.numVertice;							
						}
						else {
							panel.estado.vertRecogido = false;
							// The vertex is looked up again by number, so the coordinates go to
							// the vertex holding that number in grafoActual. The arc or edge
							// coordinates are refreshed afterwards.
							panel.grafoActual.dimeVerticePorNumero(panel.auxVert1.numVertice).coordX=x;
							panel.grafoActual.dimeVerticePorNumero(panel.auxVert1.numVertice).coordY=y;
							if (panel.grafoActual.getDirigido()) {
								panel.grafoActual.actualizaCoordsDeVertsArcos();
							}
							else {
								panel.grafoActual.actualizaCoordsDeVertsAristas();
							}
							panel.refADialog.informa(" Selecciona el vértice a recolocar");
							panel.estado.numVerticeAEncender = 0;
						}
						panel.repaint();					                // Redibujamos todo
						return;		
			  		}
						
//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "ELIMINA ARISTA" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.eliminaArista) 	{	// Estamos eliminando aristas
						if (panel.estado.origen)
							{
							if (panel.haPinchadoEnFin(x,y))
								{
								panel.estado.eliminaArista = false;
								panel.estado.numVerticeAEncender = 0;
								panel.refADialog.informa("");                                   // Ya no está eliminando aristas: pinchó en FIN
								panel.repaint(); 						// Redibujamos todo
								return;
								}
							panel.auxVert1 = new TVertice(panel.grafoActual.dimeVertice(x,y)); 		//De esta forma "auxVert" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
							if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
								{
								panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         		// Hay agua: no se ha pinchado un vértice
								return;
								}
							panel.estado.numVerticeAEncender = panel.auxVert1.numVertice;               // else se ha seleccionado un vértice
							panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVert1.numVertice + 
								". Ahora pincha en el segundo vértice adyacente de la arista.");  		// Ya se ha seleccionado el primer vértice de la arista a eliminar
							panel.estado.origen = false;
							}
						else                                                    // ESTATIVO: Ya se ha seleccionado el primer vértice de la arista
							{
							if (panel.haPinchadoEnFin(x,y))
								{
								panel.estado.eliminaArista = false;
								panel.estado.origen = true;
								panel.estado.numVerticeAEncender = 0;
								panel.refADialog.informa("");                                   // Ya no está eliminando aristas: pinchó en FIN
								panel.repaint(); 						// Redibujamos todo
								return;
								}
							panel.auxVert2 = new TVertice(panel.grafoActual.dimeVertice(x,y)); 		//De esta forma "auxVert" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
							if (panel.auxVert2.nombreVertice.equals("VERTICENULO"))
								{
								panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         			// Hay agua: no se ha pinchado un vértice
								return;
								}
							panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVert2.numVertice + 
								". Ahora pincha en el primer vértice adyacente de la nueva arista a eliminar.");// Ya se ha seleccionado el segundo vértice de la arista a eliminar
							panel.estado.origen = true;			            // El siguiente vértice que se pinche estará en el extr. origen de la nueva arista
							// A pair with no edge between them goes back to the first-click state.
							if (panel.grafoActual.numAristasEntreEstosVertices(panel.auxVert1,panel.auxVert2) == 0)			//si los vértices NO están unidos por una arista
								{
								JOptionPane.showMessageDialog(panel.dialogModoGraf, " Entre los vértices especificados no hay ninguna arista", " Aviso",  JOptionPane.WARNING_MESSAGE );
								panel.refADialog.informa(" Selecciona el primer vértice de la arista a eliminar");
								panel.estado.origen = true;
								panel.estado.numVerticeAEncender = 0;
								panel.repaint();			                // Redibujamos todo
								return;
								}
							if (panel.grafoActual.getPonderado()) {
								// In weighted graphs, the weight of one edge between the pair is
								// looked up and passed on, and eliminaArista receives that weight.
								// Unweighted graphs pass -1, the weight their edges were created
								// with.
								int pesoAristaAEliminar = panel.grafoActual.dimePesoArista(panel.auxVert1,panel.auxVert2);       //Obtenemos el peso de una de las aristas entre esos dos vért.
								panel.grafoActual.eliminaArista( panel.auxVert1, panel.auxVert2, pesoAristaAEliminar);     	 // Se quita la arista del grafo
							}
							else {
								panel.grafoActual.eliminaArista( panel.auxVert1, panel.auxVert2, -1);     	 // Se quita la arista del grafo
							}
							panel.estado.origen = true;
							panel.estado.numVerticeAEncender = 0;
							}
						panel.repaint();
						return;		
					}


//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "ELIMINA ARCO" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.eliminaArco) 	{	// Estamos eliminando arcos
						if (panel.estado.origen)
							{
							if (panel.haPinchadoEnFin(x,y))
								{
								panel.estado.eliminaArco = false;
								panel.estado.numVerticeAEncender = 0;
								panel.refADialog.informa("");                                   // Ya no está eliminando arcos: pinchó en FIN
								panel.repaint(); 						// Redibujamos todo
								return;
								}
							panel.auxVertO = new TVertice(panel.grafoActual.dimeVertice(x,y));                //De esta forma "auxVertO" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
							if (panel.auxVertO.nombreVertice.equals("VERTICENULO"))
								{
								panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         			// Hay agua: no se ha pinchado un vértice
								return;
								}
							panel.estado.numVerticeAEncender = panel.auxVertO.numVertice;
							panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVertO.numVertice + 
								". Ahora pincha en el vértice destino del arco a eliminar."); 		// Ya se ha seleccionado el vértice origen del arco a eliminar
							panel.estado.origen = false;									// Ahora sólo se puede seleccionar el vértice destino
							}
						else									// ESTATIVO (se va a seleccionar el vértice destino del arco)
							{
							if (panel.haPinchadoEnFin(x,y))
								{
								panel.estado.eliminaArco = false;
								panel.estado.origen = true;
								panel.estado.numVerticeAEncender = 0;
								panel.refADialog.informa("");                                   // Ya no está eliminando arcos: pinchó en FIN
								panel.repaint(); 						// Redibujamos todo
								return;
								}
							panel.auxVertD = new TVertice(panel.grafoActual.dimeVertice(x,y));                //De esta forma "auxVertD" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
							if (panel.auxVertD.nombreVertice.equals("VERTICENULO"))
								{
								panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         			// Hay agua: no se ha pinchado un vértice
								return;
								}
							panel.refADialog.informa(" Has pinchado el vértice número " +panel.auxVertD.numVertice + 
								". Ahora pincha en el vértice origen del nuevo arco a eliminar.");		//Ya se ha seleccionado el vértice destino del arco a eliminar
							panel.estado.origen=true;			          	// El siguiente vértice que se pinche estará en el extremo origen del nuevo arco
							if (panel.grafoActual.numArcosEntreEstosVertices(panel.auxVertO,panel.auxVertD) == 0)		// Si el arco no existe
								{
								JOptionPane.showMessageDialog(panel.dialogModoGraf, " Entre los vértices especificados no hay ningún arco", " Aviso",  JOptionPane.WARNING_MESSAGE ); 
								panel.estado.origen = true;
								panel.estado.numVerticeAEncender = 0;
								panel.repaint();            	 	 	// Redibujamos todo
								return;
								}
							if (panel.grafoActual.getPonderado()) {							
								// In weighted graphs, the weight of one arc from origin to
								// destination is looked up and passed on. Unweighted graphs pass
								// -1, the weight their arcs were created with.
								int pesoArcoAEliminar = panel.grafoActual.dimePesoArco(panel.auxVertO,panel.auxVertD);    		//Obtenemos el peso de uno de los arcos entre esos dos vért.
								panel.grafoActual.eliminaArco( panel.auxVertO, panel.auxVertD,pesoArcoAEliminar);        // Se quita el arco del grafo
							}
							else {
								panel.grafoActual.eliminaArco( panel.auxVertO, panel.auxVertD, -1);       // Se quita el arco del grafo
							}
							panel.estado.origen = true;
							panel.estado.numVerticeAEncender = 0;
							}
						panel.repaint();
						return;
					}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "DIME GRADO" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.dimeGradoVertice) 	{	// Estamos viendo  el grado de un vértice
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.dimeGradoVertice = false;
							panel.refADialog.informa("");                                   // Ya no está mirando el grado: pinchó en FIN
							panel.repaint(); 						// Redibujamos todo
							return;
							}
						panel.auxVert1 = panel.grafoActual.dimeVertice(x,y);
						if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         			// Hay agua: no se ha pinchado un vértice
							return;
							}
						panel.estado.numVerticeAEncender = panel.auxVert1.numVertice;
						// A directed graph reports in-degree and out-degree separately; an
						// undirected one reports a single degree.
						if (panel.grafoActual.getDirigido()) {
							int gradoEntrada = panel.grafoActual.dimeGradoDeEntrada(panel.auxVert1);
							int gradoSalida = panel.grafoActual.dimeGradoDeSalida(panel.auxVert1);
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "El vértice seleccionado tiene grado de entrada " + gradoEntrada + " y grado de salida " + gradoSalida, " Grado del Vértice",  JOptionPane.INFORMATION_MESSAGE );	
						}
						else {
							int grado = panel.grafoActual.dimeGrado(panel.auxVert1);
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "El vértice seleccionado tiene grado " + grado, " Grado del Vértice",  JOptionPane.INFORMATION_MESSAGE );	
						}
						panel.refADialog.informa(" Selecciona el vértice del que quieres saber su grado");
						panel.estado.numVerticeAEncender = 0;
						panel.repaint();
						return;
					}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "DIME ACCESIBILIDAD" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.dimeAccesibilidad) 	{	// Estamos viendo  la accesibilidad de un vértice
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.dimeAccesibilidad = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");                                   // Ya no está mirando la accesibilidad: pinchó en FIN
							panel.repaint(); 						// Redibujamos todo
							return;
							}
						panel.auxVert1 = panel.grafoActual.dimeVertice(x,y);
						if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         			// Hay agua: no se ha pinchado un vértice
							return;
							}
						// The reachability matrix is recomputed on every click, so it matches the
						// graph as it is now.
						panel.matrizR = panel.grafoActual.algWarshall();
						panel.estado.numVerticeAEncender = panel.auxVert1.numVertice;
						panel.refADialog.informa(" Selecciona el vértice del que quieres saber su accesibilidad");
						panel.repaint();
						return;
					}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "DIME ALCANZABILIDAD" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.dimeAlcanzabilidad) 	{	// Estamos viendo  la alcanzabilidad de un vértice
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.dimeAlcanzabilidad = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");                                    // Ya no está mirando la alcanzabilidad: pinchó en FIN
							panel.repaint(); 					         // Redibujamos todo
							return;
							}
						panel.auxVert1 = panel.grafoActual.dimeVertice(x,y);
						if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         	 		 // Hay agua: no se ha pinchado un vértice
							return;
							}
						panel.matrizR = panel.grafoActual.algWarshall();
						panel.estado.numVerticeAEncender = panel.auxVert1.numVertice;
						panel.refADialog.informa(" Selecciona el vértice del que quieres saber su alcanzabilidad");
						panel.repaint();
						return;
					}



//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "DIME CC" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.dimeComponenteConexa) 	{	// Estamos viendo  la componente conexa de un vértice
						if (panel.haPinchadoEnFin(x,y))
							{
							panel.estado.dimeComponenteConexa = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");                                    // Ya no está mirando la componente conexa: pinchó en FIN
							panel.repaint(); 					         // Redibujamos todo
							return;
							}
						panel.auxVert1 = panel.grafoActual.dimeVertice(x,y);
						if (panel.auxVert1.nombreVertice.equals("VERTICENULO"))
							{
							panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         	 		 // Hay agua: no se ha pinchado un vértice
							return;
							}
						// The component matrix is also recomputed on every click.
						panel.matrizCompConexas = panel.grafoActual.calculaMatrizCompConexas();
						panel.estado.numVerticeAEncender = panel.auxVert1.numVertice;
						panel.refADialog.informa(" Selecciona el vértice del que quieres saber su componente conexa");
						panel.repaint();
						return;
					}

//-------------------------------------------------------------------------------------------------------
//                           LA ACCIÓN "TOUR" ESTÁ ACTIVA (dirigido)
//-------------------------------------------------------------------------------------------------------

      else if (panel.estado.tourEuleriano && panel.grafoActual.getDirigido()) {			// Estamos realizando un TOUR sobre un dirigido
            if (panel.haPinchadoEnFin(x,y))
		{
		panel.estado.tourEuleriano = false;
		panel.estado.numVerticeAEncender = 0;
		panel.refADialog.informa("");    
		// Every exit from the tour calls ponGrafoAnterior and resets auxVertF1, auxVertF2,
		// numCompConexas, tour and grafoAuxNODIR to their starting values.
		panel.refADialog.ponGrafoAnterior();
		panel.auxVertF1 = new TVertice();
		panel.auxVertF2 = new TVertice();
		panel.numCompConexas = 1;
		panel.tour = new Vector();
		panel.grafoAuxNODIR = new TGrafo();                                   // Ya no está haciendo el tour: pinchó en FIN
		panel.repaint(); 						// Redibujamos todo
		return;
		}
	    panel.auxVertF2 = panel.grafoActual.dimeVertice(x,y); 		//De esta forma "auxVertF2" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
	    if (panel.auxVertF2.nombreVertice.equals("VERTICENULO"))
		{
		panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         		// Hay agua: no se ha pinchado un vértice
		return;
		}
		
			else {
				panel.refADialog.informa("Selecciona el siguiente vértice del TOUR");
			}
			
			// A numVertice of 0 marks that no start vertex has been chosen yet. Every exit from
			// the tour resets auxVertF1 to new TVertice(), so the next click picks the start
			// again.
			if (panel.auxVertF1.numVertice==0) // primero
				{
				panel.auxVertF1 = new TVertice(panel.auxVertF2);
				panel.auxVertF2 = new TVertice();
				panel.tour.add(new TVertice(panel.auxVertF1));
				// The undirected copy is taken when the start vertex is chosen, before any arc is
				// removed.
				panel.grafoAuxNODIR = new TGrafo(panel.grafoActual.dameSuNoDirigidoAsociado());
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.repaint();
				return;
				}
			panel.estado.numVerticeAEncender = panel.auxVertF2.numVertice;                                 
			// This check comes before the loops below, which look for an arc from auxVertF1 to
			// auxVertF2. When the pair has no arc, the step is refused here and the tour does not
			// move.
			if (panel.grafoActual.numArcosEntreEstosVertices(panel.auxVertF1, panel.auxVertF2) == 0)			//si los vértices NO están unidos por un arco
				{
				JOptionPane.showMessageDialog(panel.dialogModoGraf, "No hay ningún arco entre esos dos vértices", " Error",  JOptionPane.ERROR_MESSAGE );
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.repaint();			                // Redibujamos todo
				return;
				}

			// An out-degree of 1 leaves no choice, so the only arc is taken without the component
			// test. The count is then recomputed from the undirected copy, because it may rise at
			// this step.
			if (panel.grafoActual.dimeGradoDeSalida(panel.auxVertF1) == 1) {        //el vértice actual sólo tiene un arco de salida
				for (int i = 0; i < panel.grafoActual.getNumArcos(); i++) {
					panel.auxArco = panel.grafoActual.dameArco(i);
					// The edge of grafoAuxNODIR that matches the arc is removed and restored by
					// the arc's own ends and weight, not by index: the two lists do not keep the
					// same order once arcs run both ways between two vertices.
					if (panel.auxArco.verticeO.numVertice == panel.auxVertF1.numVertice && panel.auxArco.verticeD.numVertice == panel.auxVertF2.numVertice) {
						panel.grafoActual.eliminaArco(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoActual.actualizaMatrizAdy();
						panel.grafoAuxNODIR.eliminaArista(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoAuxNODIR.actualizaMatrizAdy();
						panel.numCompConexas = panel.grafoAuxNODIR.dimeNumeroDeComponentesConexas();
						panel.auxVertF1 = new TVertice(panel.auxVertF2);
						panel.tour.add(new TVertice(panel.auxVertF1));
						// No arcs left means the tour is complete. The reset below matches the FIN
						// branch, so the next tour starts from scratch.
						if (panel.grafoActual.getNumArcos() == 0) {	//has acabado el TOUR
                            panel.repaint();	//PARA QUE SE VEA EL ÚLTIMO ARCO MARCADO
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Enhorabuena, has finalizado correctamente el Tour", " Tour Finalizado",  JOptionPane.INFORMATION_MESSAGE );
							panel.dialFleury = new DialogFleury(panel.dialogModoGraf, panel.grafoActual, panel.tour, 1);
							panel.estado.tourEuleriano = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");
							panel.refADialog.ponGrafoAnterior();
							panel.auxVertF1 = new TVertice();
							panel.auxVertF2 = new TVertice();
							panel.numCompConexas = 1;
							panel.tour = new Vector();
							panel.grafoAuxNODIR = new TGrafo();
							panel.repaint(); 						// Redibujamos todo
							return;
						}
						break;
					}
				}
			}
			else {
				for (int i = 0; i < panel.grafoActual.getNumArcos(); i++) {
					panel.auxArco = panel.grafoActual.dameArco(i);
					if (panel.auxArco.verticeO.numVertice == panel.auxVertF1.numVertice && panel.auxArco.verticeD.numVertice == panel.auxVertF2.numVertice) {
						// Copies are taken before the removal so that the arc and edge can be put
						// back unchanged if the test below rejects the move.
						panel.arcoAGuardar = new TArco(panel.auxArco);
						panel.aristaAGuardar = new TArista(0, panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoActual.eliminaArco(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoActual.actualizaMatrizAdy();
						panel.grafoAuxNODIR.eliminaArista(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoAuxNODIR.actualizaMatrizAdy();
						// The arc is removed from both graphs on trial. It stays removed only if
						// the undirected copy still has numCompConexas components. Otherwise both
						// are restored and auxVertF1 does not move.
						if (panel.grafoAuxNODIR.dimeNumeroDeComponentesConexas() != panel.numCompConexas) {		//hay más componentes --> no válido (excepto final)
							panel.grafoActual.addArco(panel.arcoAGuardar);
							panel.grafoActual.actualizaMatrizAdy();
							panel.grafoAuxNODIR.addArista(panel.aristaAGuardar);
							panel.grafoAuxNODIR.actualizaMatrizAdy();
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Ese arco no se puede quitar. Aumentaría las componentes conexas del NO DIRIGIDO ASOCIADO", " Aviso",  JOptionPane.WARNING_MESSAGE );
							panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
							break;
						}
						else {	//has seleccionado un arco que va bien
							// There is no return here. The step runs on past the later plain ifs,
							// whose conditions fail, and ends at the final else, which repaints.
							panel.auxVertF1 = new TVertice(panel.arcoAGuardar.verticeD);
							panel.tour.add(new TVertice(panel.auxVertF1));
							break;
						}
					}
				}
			}	//ahora en tour.elementAt(0) tenemos vértice de partida. Y resto del tour también
		}

//-------------------------------------------------------------------------------------------------------
//                           LA ACCIÓN "TOUR" ESTÁ ACTIVA (no dirigido)
//-------------------------------------------------------------------------------------------------------

      if (panel.estado.tourEuleriano && !panel.grafoActual.getDirigido()) {			// Estamos realizando un TOUR sobre un NO DIRIGIDO
            if (panel.haPinchadoEnFin(x,y))
		{
		panel.estado.tourEuleriano = false;
		panel.estado.numVerticeAEncender = 0;
		panel.refADialog.informa("");    
		// The undirected tour never uses grafoAuxNODIR, so only the other tour fields are reset.
		panel.refADialog.ponGrafoAnterior();
		panel.auxVertF1 = new TVertice();
		panel.auxVertF2 = new TVertice();
		panel.numCompConexas = 1;
		panel.tour = new Vector();                                    // Ya no está haciendo el tour: pinchó en FIN
		panel.repaint(); 						// Redibujamos todo
		return;
		}
	    panel.auxVertF2 = panel.grafoActual.dimeVertice(x,y); 		//De esta forma "auxVertF2" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
	    if (panel.auxVertF2.nombreVertice.equals("VERTICENULO"))
		{
		panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         		// Hay agua: no se ha pinchado un vértice
		return;
		}
		
			else {
				panel.refADialog.informa("Selecciona el siguiente vértice del TOUR");
			}
			
			if (panel.auxVertF1.numVertice==0) // primero
				{
				panel.auxVertF1 = new TVertice(panel.auxVertF2);
				panel.auxVertF2 = new TVertice();
				panel.tour.add(new TVertice(panel.auxVertF1));
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.repaint();
				return;
				}
			panel.estado.numVerticeAEncender = panel.auxVertF2.numVertice;                                 
			if (panel.grafoActual.numAristasEntreEstosVertices(panel.auxVertF1, panel.auxVertF2) == 0)			//si los vértices NO están unidos por una arista
				{
				JOptionPane.showMessageDialog(panel.dialogModoGraf, "No hay ninguna arista entre esos dos vértices", " Error",  JOptionPane.ERROR_MESSAGE );
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.repaint();			                // Redibujamos todo
				return;
				}

			// With degree 1, eliminaAristasConEsteVertice removes just that one edge, and
			// auxVertF1 is left isolated. That is why the count rises by exactly one. Example: 1
			// component before the step, 2 after.
			if (panel.grafoActual.dimeGrado(panel.auxVertF1) == 1) {        //el vértice actual sólo tiene una arista
				for (int i = 0; i < panel.grafoActual.getNumAristas(); i++) {
					panel.auxArista = panel.grafoActual.dameArista(i);
					if ((panel.auxArista.vertice1.numVertice == panel.auxVertF1.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF2.numVertice) || (panel.auxArista.vertice1.numVertice == panel.auxVertF2.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF1.numVertice)) {
						panel.numCompConexas += 1;					//al quitar esta arista sabemos que seremos de +1 componentes conexas
						panel.grafoActual.eliminaAristasConEsteVertice(panel.auxVertF1.numVertice);
						panel.grafoActual.actualizaMatrizAdy();
						panel.auxVertF1 = new TVertice(panel.auxVertF2);
						panel.tour.add(new TVertice(panel.auxVertF1));
						if (panel.grafoActual.getNumAristas() == 0) {	//has acabado el TOUR
                            panel.repaint();	//PARA QUE SE VEA LA ÚLTIMA ARISTA MARCADA
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Enhorabuena, has finalizado correctamente el Tour", " Tour Finalizado",  JOptionPane.INFORMATION_MESSAGE );
							panel.dialFleury = new DialogFleury(panel.dialogModoGraf, panel.grafoActual, panel.tour, 1);
							panel.estado.tourEuleriano = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");
							panel.refADialog.ponGrafoAnterior();
							panel.auxVertF1 = new TVertice();
							panel.auxVertF2 = new TVertice();
							panel.numCompConexas = 1;
							panel.tour = new Vector();
							panel.repaint();
							return;
						}
						break;
					}
				}
			}
			else {
				for (int i = 0; i < panel.grafoActual.getNumAristas(); i++) {
					panel.auxArista = panel.grafoActual.dameArista(i);
					if ((panel.auxArista.vertice1.numVertice == panel.auxVertF1.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF2.numVertice) || (panel.auxArista.vertice1.numVertice == panel.auxVertF2.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF1.numVertice)) {
						panel.aristaAGuardar = new TArista(panel.auxArista);
						panel.grafoActual.eliminaArista(panel.auxArista.vertice1, panel.auxArista.vertice2, panel.auxArista.peso);
						panel.grafoActual.actualizaMatrizAdy();
						// This is the same trial removal as in the directed case, but tested on
						// grafoActual itself. A rise in components restores the saved edge.
						if (panel.grafoActual.dimeNumeroDeComponentesConexas() != panel.numCompConexas) {		//hay más componentes --> no válido (excepto final)
							panel.grafoActual.addArista(panel.aristaAGuardar);
							panel.grafoActual.actualizaMatrizAdy();
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Esa arista no se puede quitar porque aumentaría el número de componentes conexas. Elige otra", " Aviso",  JOptionPane.WARNING_MESSAGE );
							panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
							break;
						}
						else {	
							// Edges are stored either way round, so the next vertex is whichever
							// end is not auxVertF1.
							if (panel.aristaAGuardar.vertice1.numVertice == panel.auxVertF1.numVertice) {	//has seleccionado una arista que va bien
								panel.auxVertF1 = new TVertice(panel.aristaAGuardar.vertice2);
								panel.tour.add(new TVertice(panel.auxVertF1));
								break;
							}
							else {
								panel.auxVertF1 = new TVertice(panel.aristaAGuardar.vertice1);
								panel.tour.add(new TVertice(panel.auxVertF1));
								break;
							}
						}						
					}
				}
			}	//ahora en tour.elementAt(0) tenemos vértice de partida. Y resto del tour también
		}
		
		
// -------------------------------------------------------------------------------------------------------
//                           LA ACCIÓN "CAMINO" ESTÁ ACTIVA (dirigido)
// -------------------------------------------------------------------------------------------------------

      if (panel.estado.caminoEuleriano && panel.grafoActual.getDirigido()) {			// Estamos realizando un CAMINO  sobre un dirigido
            if (panel.haPinchadoEnFin(x,y))
		{
		panel.estado.caminoEuleriano = false;
		panel.estado.numVerticeAEncender = 0;
		panel.refADialog.informa("");    
		panel.refADialog.ponGrafoAnterior();
		panel.auxVertF1 = new TVertice();
		panel.auxVertF2 = new TVertice();
		panel.numCompConexas = 1;
		panel.camino = new Vector();
		panel.grafoAuxNODIR = new TGrafo();                                   // Ya no está haciendo el camino: pinchó en FIN
		panel.repaint(); 						// Redibujamos todo
		return;
		}
	    panel.auxVertF2 = panel.grafoActual.dimeVertice(x,y); 		//De esta forma "auxVertF2" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
	    if (panel.auxVertF2.nombreVertice.equals("VERTICENULO"))
		{
		panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         		// Hay agua: no se ha pinchado un vértice
		return;
		}
		
			if (panel.auxVertF1.numVertice==0) // primero
				{
				panel.auxVertF1 = new TVertice(panel.auxVertF2);
				panel.auxVertF2 = new TVertice();
				// A directed path must start where the out-degree exceeds the in-degree by exactly
				// one. Example: in 2, out 3 is accepted; in 2, out 2 is rejected.
				if (panel.grafoActual.dimeGradoDeEntrada(panel.auxVertF1) != (panel.grafoActual.dimeGradoDeSalida(panel.auxVertF1)-1) ) {	//el camino ha de comenzar en un vértice de este tipo
					JOptionPane.showMessageDialog(panel.dialogModoGraf, "El vértice elegido no es válido como partida de un CAMINO EULERIANO", " Error",  JOptionPane.ERROR_MESSAGE );
					// auxVertF1 was already overwritten above, so it is reset here to keep the
					// next click a start choice.
					panel.auxVertF1 = new TVertice();
					return;
				}
				panel.camino.add(new TVertice(panel.auxVertF1));
				panel.grafoAuxNODIR = new TGrafo(panel.grafoActual.dameSuNoDirigidoAsociado());
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.refADialog.informa("Selecciona el siguiente vértice del CAMINO");	
				panel.repaint();
				return;
				}
		else {
			panel.refADialog.informa("Selecciona el siguiente vértice del CAMINO"); 
			}

			panel.estado.numVerticeAEncender = panel.auxVertF2.numVertice;                                 
			if (panel.grafoActual.numArcosEntreEstosVertices(panel.auxVertF1, panel.auxVertF2) == 0)			//si los vértices NO están unidos por un arco
				{
				JOptionPane.showMessageDialog(panel.dialogModoGraf, "No hay ningún arco entre esos dos vértices", " Error",  JOptionPane.ERROR_MESSAGE );
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.repaint();			                // Redibujamos todo
				return;
				}

			if (panel.grafoActual.dimeGradoDeSalida(panel.auxVertF1) == 1) {        //el vértice actual sólo tiene un arco de salida
				for (int i = 0; i < panel.grafoActual.getNumArcos(); i++) {
					panel.auxArco = panel.grafoActual.dameArco(i);
					if (panel.auxArco.verticeO.numVertice == panel.auxVertF1.numVertice && panel.auxArco.verticeD.numVertice == panel.auxVertF2.numVertice) {
						panel.grafoActual.eliminaArco(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoActual.actualizaMatrizAdy();
						panel.grafoAuxNODIR.eliminaArista(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoAuxNODIR.actualizaMatrizAdy();
						panel.numCompConexas = panel.grafoAuxNODIR.dimeNumeroDeComponentesConexas();
						panel.auxVertF1 = new TVertice(panel.auxVertF2);
						panel.camino.add(new TVertice(panel.auxVertF1));
						if (panel.grafoActual.getNumArcos() == 0) {	//has acabado el CAMINO
                            panel.repaint();	//PARA QUE SE VEA EL ÚLTIMO ARCO MARCADO
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Enhorabuena, has finalizado correctamente el Camino", " Camino Finalizado",  JOptionPane.INFORMATION_MESSAGE );
							panel.dialFleury = new DialogFleury(panel.dialogModoGraf, panel.grafoActual, panel.camino, 2);
							panel.estado.caminoEuleriano = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");
							panel.refADialog.ponGrafoAnterior();
							panel.auxVertF1 = new TVertice();
							panel.auxVertF2 = new TVertice();
							panel.numCompConexas = 1;
							panel.camino = new Vector();
							panel.grafoAuxNODIR = new TGrafo();
							panel.repaint(); 						// Redibujamos todo
							return;
						}
						break;
					}
				}
			}
			else {
				for (int i = 0; i < panel.grafoActual.getNumArcos(); i++) {
					panel.auxArco = panel.grafoActual.dameArco(i);
					if (panel.auxArco.verticeO.numVertice == panel.auxVertF1.numVertice && panel.auxArco.verticeD.numVertice == panel.auxVertF2.numVertice) {
						panel.arcoAGuardar = new TArco(panel.auxArco);
						panel.aristaAGuardar = new TArista(0, panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoActual.eliminaArco(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoActual.actualizaMatrizAdy();
						panel.grafoAuxNODIR.eliminaArista(panel.auxArco.verticeO, panel.auxArco.verticeD, panel.auxArco.peso);
						panel.grafoAuxNODIR.actualizaMatrizAdy();
						if (panel.grafoAuxNODIR.dimeNumeroDeComponentesConexas() != panel.numCompConexas) {		//hay más componentes --> no válido (excepto final)
							panel.grafoActual.addArco(panel.arcoAGuardar);
							panel.grafoActual.actualizaMatrizAdy();
							panel.grafoAuxNODIR.addArista(panel.aristaAGuardar);
							panel.grafoAuxNODIR.actualizaMatrizAdy();
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Ese arco no se puede quitar. Aumentaría las componentes conexas del NO DIRIGIDO ASOCIADO", " Aviso",  JOptionPane.WARNING_MESSAGE );
							panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
							break;
						}
						else {	//has seleccionado un arco que va bien
							panel.auxVertF1 = new TVertice(panel.arcoAGuardar.verticeD);
							panel.camino.add(new TVertice(panel.auxVertF1));
							break;
						}
					}
				}
			}
		}

//-------------------------------------------------------------------------------------------------------
//                           LA ACCIÓN "CAMINO" ESTÁ ACTIVA (no dirigido)
//-------------------------------------------------------------------------------------------------------

      if (panel.estado.caminoEuleriano && !panel.grafoActual.getDirigido()) {			// Estamos realizando un CAMINO sobre un NO DIRIGIDO
            if (panel.haPinchadoEnFin(x,y))
		{
		panel.estado.caminoEuleriano = false;
		panel.estado.numVerticeAEncender = 0;
		panel.refADialog.informa("");    
		panel.refADialog.ponGrafoAnterior();
		panel.auxVertF1 = new TVertice();
		panel.auxVertF2 = new TVertice();
		panel.numCompConexas = 1;
		panel.camino = new Vector();                                    // Ya no está haciendo el camino: pinchó en FIN
		panel.repaint(); 						// Redibujamos todo
		return;
		}
	    panel.auxVertF2 = panel.grafoActual.dimeVertice(x,y); 		//De esta forma "auxVertF2" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
	    if (panel.auxVertF2.nombreVertice.equals("VERTICENULO"))
		{
		panel.refADialog.informa(" AGUA!!! Pincha de nuevo ");         		// Hay agua: no se ha pinchado un vértice
		return;
		}
		
		if (panel.auxVertF1.numVertice==0) // primero
				{
				panel.auxVertF1 = new TVertice(panel.auxVertF2);
				panel.auxVertF2 = new TVertice();
				// The start vertex must have odd degree. Example: degree 3 is accepted, degree 2
				// is rejected.
				if (panel.grafoActual.dimeGrado(panel.auxVertF1)%2==0) {	//el camino ha de comenzar en un vértice de grado impar
					JOptionPane.showMessageDialog(panel.dialogModoGraf, "El vértice elegido no es válido como partida de un CAMINO EULERIANO. Tiene que tener grado impar", " Error",  JOptionPane.ERROR_MESSAGE );
					// This is the same reset as in the directed case. Without it, the rejected
					// vertex would count as the start.
					panel.auxVertF1 = new TVertice();
					return;
				}
				panel.camino.add(new TVertice(panel.auxVertF1));
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.refADialog.informa("Selecciona el siguiente vértice del CAMINO");
				panel.repaint();
				return;
				}
		else {
			panel.refADialog.informa("Selecciona el siguiente vértice del CAMINO");	
			}
			
			panel.estado.numVerticeAEncender = panel.auxVertF2.numVertice;                                 
			if (panel.grafoActual.numAristasEntreEstosVertices(panel.auxVertF1, panel.auxVertF2) == 0)			//si los vértices NO están unidos por una arista
				{
				JOptionPane.showMessageDialog(panel.dialogModoGraf, "No hay ninguna arista entre esos dos vértices", " Error",  JOptionPane.ERROR_MESSAGE );
				panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
				panel.repaint();			                // Redibujamos todo
				return;
				}

			if (panel.grafoActual.dimeGrado(panel.auxVertF1) == 1) {        //el vértice actual sólo tiene una arista
				for (int i = 0; i < panel.grafoActual.getNumAristas(); i++) {
					panel.auxArista = panel.grafoActual.dameArista(i);
					if ((panel.auxArista.vertice1.numVertice == panel.auxVertF1.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF2.numVertice) || (panel.auxArista.vertice1.numVertice == panel.auxVertF2.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF1.numVertice)) {
						panel.numCompConexas += 1;					//al quitar esta arista sabemos que seremos de +1 componentes conexas
						panel.grafoActual.eliminaAristasConEsteVertice(panel.auxVertF1.numVertice);
						panel.grafoActual.actualizaMatrizAdy();
						panel.auxVertF1 = new TVertice(panel.auxVertF2);
						panel.camino.add(new TVertice(panel.auxVertF1));
						if (panel.grafoActual.getNumAristas() == 0) {	//has acabado el CAMINO
                            panel.repaint();	//PARA QUE SE VEA LA ÚLTIMA ARISTA MARCADA
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Enhorabuena, has finalizado correctamente el Camino", " Camino Finalizado",  JOptionPane.INFORMATION_MESSAGE );
							panel.dialFleury = new DialogFleury(panel.dialogModoGraf, panel.grafoActual, panel.camino, 2);
							panel.estado.caminoEuleriano = false;
							panel.estado.numVerticeAEncender = 0;
							panel.refADialog.informa("");
							panel.refADialog.ponGrafoAnterior();
							panel.auxVertF1 = new TVertice();
							panel.auxVertF2 = new TVertice();
							panel.numCompConexas = 1;
							panel.camino = new Vector();
							panel.repaint();
							return;
						}
						break;
					}
				}
			}
			else {
				for (int i = 0; i < panel.grafoActual.getNumAristas(); i++) {
					panel.auxArista = panel.grafoActual.dameArista(i);
					if ((panel.auxArista.vertice1.numVertice == panel.auxVertF1.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF2.numVertice) || (panel.auxArista.vertice1.numVertice == panel.auxVertF2.numVertice && panel.auxArista.vertice2.numVertice == panel.auxVertF1.numVertice)) {
						panel.aristaAGuardar = new TArista(panel.auxArista);
						panel.grafoActual.eliminaArista(panel.auxArista.vertice1, panel.auxArista.vertice2, panel.auxArista.peso);
						panel.grafoActual.actualizaMatrizAdy();
						if (panel.grafoActual.dimeNumeroDeComponentesConexas() != panel.numCompConexas) {		//hay más componentes --> no válido (excepto final)
							panel.grafoActual.addArista(panel.aristaAGuardar);
							panel.grafoActual.actualizaMatrizAdy();
							JOptionPane.showMessageDialog(panel.dialogModoGraf, "Esa arista no se puede quitar porque aumentaría el número de componentes conexas. Elige otra", " Aviso",  JOptionPane.WARNING_MESSAGE );
							panel.estado.numVerticeAEncender = panel.auxVertF1.numVertice;
							break;
						}
						else {	
							if (panel.aristaAGuardar.vertice1.numVertice == panel.auxVertF1.numVertice) {	//has seleccionado una arista que va bien
								panel.auxVertF1 = new TVertice(panel.aristaAGuardar.vertice2);
								panel.camino.add(new TVertice(panel.auxVertF1));
								break;
							}
							else {
								panel.auxVertF1 = new TVertice(panel.aristaAGuardar.vertice1);
								panel.camino.add(new TVertice(panel.auxVertF1));
								break;
							}
						}						
					}
				}
			}	//ahora en camino.elementAt(0) tenemos vértice de partida. Y resto del camino también
		}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "APLICA CAMINOS MÁS CORTOS" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

		
      if (panel.estado.aplicaCamMasCortos)
		{
		// In this mode and the PERT and Kruskal modes, clicks carry no data: anything but FIN only
		// repeats the hint. Leaving clears puedeYaResaltar, which stops the highlight.
		if (panel.haPinchadoEnFin(x,y))
			{
			panel.estado.aplicaCamMasCortos = false;
			panel.estado.puedeYaResaltar = false;
			panel.estado.numVerticeAEncender = 0;
			panel.refADialog.informa(""); 						// Ya no está aplicando el algoritmo: pinchó en FIN
			panel.repaint();					                // Redibujamos todo
			return;
			}
		panel.refADialog.informa(" Pincha en FIN para acabar ");
		return;
		}
		
//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "APLICA PERT" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

		
      else if (panel.estado.aplicaPert)
		{
		if (panel.haPinchadoEnFin(x,y))
			{
			panel.estado.aplicaPert = false;
			panel.estado.puedeYaResaltar = false;
			panel.estado.numVerticeAEncender = 0;
			panel.refADialog.informa(""); 						// Ya no está aplicando PERT, pinchó en FIN
			panel.repaint();					                // Redibujamos todo
			return;
			}
		panel.refADialog.informa(" Pincha en FIN para acabar ");							//pinchar en FIN para acabar (o salir del menú)
		return;
		}
		
//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "APLICA DIJKSTRA" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

		
      else if (panel.estado.aplicaDijkstra)
		{
		if (panel.haPinchadoEnFin(x,y))
			{
			panel.estado.aplicaDijkstra = false;
			panel.estado.puedeYaResaltar = false;
			panel.estado.numVerticeAEncender = 0;
			panel.refADialog.informa(""); 						// Ya no está aplicando Dijkstra: pinchó en FIN
			panel.repaint();					                // Redibujamos todo
			return;
			}
		panel.auxVertDijkstra = panel.grafoActual.dimeVertice(x,y);
		if (panel.auxVertDijkstra.nombreVertice.equals("VERTICENULO"))
			{
			panel.refADialog.informa(" AGUA!!! Pincha de nuevo "); 		// Hay agua: no se ha pinchado un vértice
			return;
			}
		panel.estado.numVerticeAEncender = panel.auxVertDijkstra.numVertice;
		panel.repaint();					                // Redibujamos todo

		// The array has one row fewer than there are vertices and one column per vertex. With 5
		// vertices it is 4 x 5. algDijkstra fills it.
		panel.matrizCaminosDijkstra = new Par[panel.grafoActual.getNumVertices()-1][panel.grafoActual.getNumVertices()];
		panel.matrizDijkstra = panel.grafoActual.algDijkstra(panel.auxVertDijkstra, panel.matrizCaminosDijkstra);		//matriz sin el vector de anteriores
		panel.dialMostrarMatriz = new DialogMostrarMatriz(panel.dialogModoGraf, panel.grafoActual, panel.matrizDijkstra, panel.matrizCaminosDijkstra, panel.auxVertDijkstra, " Algoritmo de Dijkstra", true);
		// Both vectors are reallocated on every click, one slot per vertex, before
		// calculaPesosYCaminosMinimos fills them.
		panel.vectorPesos = new Integer[panel.grafoActual.getNumVertices()];
		panel.vectorCaminos = new Par[panel.grafoActual.getNumVertices()];
		panel.calculaPesosYCaminosMinimos();
		panel.vectorCaminosAResaltar = panel.vectorCaminos;
		// This is set only after vectorCaminosAResaltar points at the new paths.
		panel.estado.puedeYaResaltar = true;
		
		panel.repaint();					                // Redibujamos todo
		panel.refADialog.informa(" Selecciona el nuevo vértice inicial del algoritmo de Dijkstra");
		return;
		}
		
//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "APLICA FLOYD - WARSHALL" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

		
      else if (panel.estado.aplicaFW)
		{
		// origen is reused here to track which of the two vertices the next click chooses.
		if (panel.estado.origen) {	//ESTATIVA PRIMERO (NO HA COGIDO AUN EL 1)
			if (panel.haPinchadoEnFin(x,y))
				{
				panel.estado.aplicaFW = false;
				panel.estado.puedeYaResaltar = false;
				panel.estado.numVerticeAEncender = 0;
				panel.estado.numVerticeAEncender2 = 0;
				panel.refADialog.informa(""); 						// Ya no está aplicando Floyd-Warshall: pinchó en FIN
				panel.repaint();					                // Redibujamos todo
				return;
				}
			panel.auxVert1FW = new TVertice(panel.grafoActual.dimeVertice(x,y)); 	       //De esta forma "auxVert" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
			if (panel.auxVert1FW.nombreVertice.equals("VERTICENULO"))
				{
				panel.refADialog.informa(" AGUA!!! Pincha de nuevo "); 		// Hay agua: no se ha pinchado un vértice
				return;
				}	
			panel.estado.numVerticeAEncender = panel.auxVert1FW.numVertice;
			panel.estado.numVerticeAEncender2 = 0;
			panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVert1FW.numVertice + 
				". Ahora pincha en el segundo vértice para poder aplicar Floyd-Warshall");    // Ya se ha seleccionado el primer vértice
			panel.estado.origen = false;
			// Clearing this on the first click removes the previously highlighted path until a
			// second vertex is chosen.
			panel.estado.puedeYaResaltar = false;
			}
		else {
			if (panel.haPinchadoEnFin(x,y))
				{
				panel.estado.aplicaFW = false;
				panel.estado.origen = true;
				panel.estado.puedeYaResaltar = false;
				panel.estado.numVerticeAEncender = 0;
				panel.estado.numVerticeAEncender2 = 0;
				panel.refADialog.informa(""); 						// Ya no está aplicando Floyd-Warshall: pinchó en FIN
				panel.repaint();					                // Redibujamos todo
				return;
				}
			panel.auxVert2FW = new TVertice(panel.grafoActual.dimeVertice(x,y)); 	       //De esta forma "auxVert" SÓLO SIRVE PARA RECONOCER EL VÉRTICE PINCHADO
			if (panel.auxVert2FW.nombreVertice.equals("VERTICENULO"))
				{
				panel.refADialog.informa(" AGUA!!! Pincha de nuevo "); 		// Hay agua: no se ha pinchado un vértice
				return;
				}	
			// The two clicks must name different vertices. An equal pair goes back to the
			// first-click state without reading the matrices.
			if (panel.auxVert1FW.numVertice == panel.auxVert2FW.numVertice)		{		//entonces ha pinchado en dos vertices iguales 
				JOptionPane.showMessageDialog(panel.dialogModoGraf, "Elige vértices distintos", " Aviso",  JOptionPane.WARNING_MESSAGE );
				panel.estado.numVerticeAEncender = 0;
				panel.estado.numVerticeAEncender2 = 0;
				panel.estado.puedeYaResaltar = false;
				panel.estado.origen = true;
				panel.refADialog.informa(" Selecciona el primer vértice");
				panel.repaint();
				return;
			}
			panel.estado.numVerticeAEncender2 = panel.auxVert2FW.numVertice;
			panel.refADialog.informa(" Has pinchado el vértice número " + panel.auxVert2FW.numVertice + 
				". Pincha en otro vértice si quieres seguir con Floyd-Warshall");    // Ya se ha seleccionado el segundo vértice
			// With origen back to true, a third click starts a new pair while this path stays
			// highlighted.
			panel.estado.origen = true;
			// matrizCaminosFW is indexed from 0, but its entries are numeroAux values counted from
			// 1. indiceI stays 1-based and is shifted by one at each lookup. indiceJ is shifted
			// once here. This branch only reads matrizCaminosFW and matrizFW, so both must already
			// be filled when aplicaFW is set.
			int indiceI = panel.auxVert1FW.numeroAux;
			int indiceJ = panel.auxVert2FW.numeroAux - 1;		//PREVIO: decrementar (para recorridos matriz)
			// A null entry means there is no path from the first vertex to the second. The
			// highlight is cleared and no pairs are built.
			if (panel.matrizCaminosFW[indiceI-1][indiceJ] == null) {		//NO EXISTE CAMINO ENTRE LOS VÉRTICES ESPECIFICADOS
				JOptionPane.showMessageDialog (panel.dialogModoGraf, "No existe camino para ir del vértice " + panel.auxVert1FW.numVertice + " al " + panel.auxVert2FW.numVertice, " Algoritmo de Floyd - Warshall", JOptionPane.INFORMATION_MESSAGE); 
				panel.estado.numVerticeAEncender = 0;
				panel.estado.numVerticeAEncender2 = 0;
				panel.estado.puedeYaResaltar = false;
				panel.repaint();					                // Redibujamos todo para que se vea la selección de vértices
				return;
			}
			Vector ruta = new Vector();
			// The destination is put into ruta first; each predecessor is then placed in front of
			// it.
			panel.auxVert = panel.grafoActual.dimeVerticePorNumeroAux(panel.auxVert2FW.numeroAux);
			ruta.addElement(new Integer(panel.auxVert.numVertice));
			boolean terminoBuscarRuta = false;
			// This walks the predecessor chain backwards from the destination, putting each vertex
			// at the front of ruta, and stops when the predecessor is the origin's numeroAux.
			// Example with origin numeroAux 2 and destination 5: entry [1][4] is 3, so indiceJ
			// becomes 2 and the vertex with numeroAux 3 is put first. Entry [1][2] is 2, which
			// equals indiceI, so the loop ends with three vertices in ruta. The loop only ends if
			// the chain reaches indiceI.
			while (!terminoBuscarRuta) {
				// Only the first entry of the chain is checked for null above. Every later entry
				// is unboxed as it is.
				int anterior = panel.matrizCaminosFW[indiceI-1][indiceJ];
				indiceJ = anterior - 1;
				panel.auxVert = panel.grafoActual.dimeVerticePorNumeroAux(anterior);
				ruta.add(0, new Integer(panel.auxVert.numVertice));
				if (indiceI == anterior) {
					terminoBuscarRuta = true;
				}
			}
			// This turns ruta into consecutive pairs, one per step of the path. Example: ruta [4,
			// 7, 2] gives (4,7) in slot 0 and (7,2) in slot 1. The rest of the array, sized to the
			// vertex count, stays null. ruta holds at least two entries here, so starting jBis at
			// 1 is valid.
			boolean terminoArmarVectorCaminos = false;
			panel.vectorCaminos = new Par[panel.grafoActual.getNumVertices()];		//lo inicializo a lo posible
			int indice = 0;
			int iBis = (Integer)(ruta.elementAt(0));		//el primer vértice del camino
			int jBis = 1;						//el segundo vertice del camino
			while (!terminoArmarVectorCaminos) {
				int otro = (Integer)(ruta.elementAt(jBis));
				Par parAdicional = new Par(iBis, otro);
				panel.vectorCaminos[indice] = parAdicional;
				indice += 1;
				iBis = otro;
				jBis += 1;
				if (jBis == ruta.size()) {
					terminoArmarVectorCaminos = true;
				}
			}
				//Ahora tenemos en panel.vectorCaminos todos los pares origen - destino que unen los vertices origen y destino pinchados
				panel.vectorCaminosAResaltar = panel.vectorCaminos;
				panel.estado.puedeYaResaltar = true;
				panel.repaint();					                // Redibujamos todo para que se vea selección camino de FW 
				// Unlike the lookups above, both indices are shifted here: matrizFW is indexed by
				// numeroAux - 1 in both dimensions.
				int pesoDelCamino = panel.matrizFW[panel.auxVert1FW.numeroAux-1][panel.auxVert2FW.numeroAux-1];
				JOptionPane.showMessageDialog (panel.dialogModoGraf, "Peso del camino entre los vértices solicitados: " + pesoDelCamino, " Algoritmo de Floyd-Warshall", JOptionPane.INFORMATION_MESSAGE); 
			}
		panel.repaint();					                // Redibujamos todo
		return;
		}

//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "APLICA KRUSKAL" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

		
      else if (panel.estado.aplicaKruskal)
		{
		if (panel.haPinchadoEnFin(x,y))
			{
			panel.estado.aplicaKruskal = false;
			panel.estado.puedeYaResaltar = false;
			panel.refADialog.informa(""); 						// Ya no está pintando: pinchó en FIN
			panel.repaint();					                // Redibujamos todo
			return;
			}
		panel.refADialog.informa(" Pincha en FIN para acabar ");							//pinchar en FIN para acabar (o salir del menú)
		return;
		}
		
//-------------------------------------------------------------------------------------------------------
//                                      LA ACCIÓN "APLICA PRIM" ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------

		
      else if (panel.estado.aplicaPrim)
		{
		if (panel.haPinchadoEnFin(x,y))
			{
			panel.estado.aplicaPrim = false;
			panel.estado.puedeYaResaltar = false;
			panel.estado.numVerticeAEncender = 0;
			panel.refADialog.informa(""); 						// Ya no está aplicando Prim: pinchó en FIN
			panel.repaint();					                // Redibujamos todo
			return;
			}
		panel.auxVertPrim = panel.grafoActual.dimeVertice(x,y);
		if (panel.auxVertPrim.nombreVertice.equals("VERTICENULO"))
			{
			panel.refADialog.informa(" AGUA!!! Pincha de nuevo "); 		// Hay agua: no se ha pinchado un vértice
			return;
			}
		panel.estado.numVerticeAEncender = panel.auxVertPrim.numVertice;
		panel.repaint();					                // Redibujamos todo

		panel.matrizCaminosPrim = new Par[panel.grafoActual.getNumVertices()-1][panel.grafoActual.getNumVertices()];
		panel.matrizPrim = panel.grafoActual.algPrim(panel.auxVertPrim, panel.matrizCaminosPrim);		//matriz sin el vector de anteriores
		panel.dialMostrarMatriz = new DialogMostrarMatriz(panel.dialogModoGraf, panel.grafoActual, panel.matrizPrim, panel.matrizCaminosPrim, panel.auxVertPrim, " Algoritmo de Prim", true, true);
		panel.vectorPesos = new Integer[panel.grafoActual.getNumVertices()];
		panel.vectorCaminos = new Par[panel.grafoActual.getNumVertices()];
		// calculaPesosYCaminosMinimos is given Prim's matrices through the Dijkstra fields. They
		// are set just before the call and set to null right after, so once this returns those
		// fields hold neither Prim's nor Dijkstra's result.
		panel.matrizDijkstra = panel.matrizPrim;
		panel.matrizCaminosDijkstra = panel.matrizCaminosPrim;
		panel.calculaPesosYCaminosMinimos();
		panel.matrizDijkstra = null;
		panel.matrizCaminosDijkstra = null;
		panel.vectorCaminosAResaltar = panel.vectorCaminos;
		panel.estado.puedeYaResaltar = true;
		
		panel.repaint();					                // Redibujamos todo
		// This sums the non-null weights into the total weight of the tree. Example: weights 2,
		// null, 5 give 7.
		int suma = 0;
		for (int i = 0; i < panel.grafoActual.getNumVertices(); i++) {
			if (panel.vectorPesos[i] != null) {
				suma += panel.vectorPesos[i].intValue();
			}
		}
		panel.refADialog.informa(" Algoritmo de Prim. Árbol Generador de Mínimo Peso. Peso Total: " + suma + ". Selecciona el vertice inicial");
		return;
		}
				
		
//-------------------------------------------------------------------------------------------------------
//                                      NINGUNA ACCIÓN ESTÁ ACTIVA
//-------------------------------------------------------------------------------------------------------
		
      else panel.repaint();

 }  //Cierra el mousePressed
	
}
