/*
 * Builds an Eulerian tour or path with Fleury's method on a working copy of a TGrafo and lists its
 * vertices, one per line, in a modal dialog. Opened from a JFrame with a start number, it computes
 * the walk itself: 0 asks for a tour from the first vertex, and any other value asks for a path
 * from the vertex with that number. The graph's directed flag picks the undirected or the directed
 * variant. Opened from a JDialog, it only displays a vertex Vector handed in, with tip 1 meaning a
 * tour. Each step takes the single edge or arc left at the current vertex. Otherwise it takes the
 * first one whose removal leaves the component count unchanged, removes it from the copy and moves
 * across. hayTour and hayCamino tell the display which list and title to use.
 */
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

/**
 * As in DialogCompConexas, all work runs from the constructors and ends in a modal dialog, so
 * creating an instance blocks until the user closes it.
 */
class DialogFleury {

  private JFrame refAFrame;
  private JDialog refADialog;
  /**
   * Package-private; muestraCaminoOTour assigns a new dialog on every call.
   */
  JDialog dialFleury;
  private JPanel panelMostrar, panelSalida;
  private JButton botonAceptar;
  private JTextArea areaMostrar;
  private JScrollPane scroll;
  /**
   * vertInicial 0 selects a tour from the vertex at index 0; any other value is a vertex number
   * looked up with dimeVerticePorNumero.
   */
  private int cont,cont2,numVertices,vertInicial;
  /**
   * Exactly one of these is set before muestraCaminoOTour runs, and it selects both the Vector
   * that is listed and the border title.
   */
  private boolean hayTour=false, hayCamino=false;
  private TGrafo refAMiGrafo,grafoAux;
  private TVertice auxVert1,auxVert2;
  private Integer[][] matrizCompConexas,matrizR,matrizQ;
  private Vector vectorCompConexas;
  private String cadAux;
  private boolean porFrame;
  /**
   * Each holds TVertice copies in visiting order: the start vertex first, then the far end of
   * every edge or arc taken.
   */
  private Vector tour, camino;

  public DialogFleury(JFrame af, TGrafo g, int vi) {
    refAFrame = af;
    refAMiGrafo = g;
    porFrame = true;
    vertInicial = vi;

    if(refAMiGrafo.getDirigido())
      FleuryDirigido();
    else
      FleuryNoDirigido();
  }

  /**
   * The Vector is copied, so later changes the caller makes to v do not alter what is shown; any
   * tip other than 1 is shown as a path.
   */
  public DialogFleury(JDialog ad, TGrafo g, Vector v, int tip) {
    refADialog = ad;
    refAMiGrafo = g;
    porFrame = false;
    if(tip == 1) {
      hayTour = true;
      tour = new Vector(v);
    }
    else {
      hayCamino = true;
      camino = new Vector(v);
    }
    muestraCaminoOTour();
  }

  private boolean esYaCompConexa(int nComp) {
    int total;

    total = vectorCompConexas.size();
    for(int i=0; i<total; i++)
      if( ((Integer)vectorCompConexas.elementAt(i)).intValue() == nComp )
        return true;
    return false;
  }

  /**
   * Removes edges only from grafoAux, built with TGrafo's copy constructor. The loop runs once per
   * edge of the copy, and a step that finds no edge to take appends nothing and keeps v.
   */
  private void FleuryNoDirigido() {

    grafoAux = new TGrafo(refAMiGrafo);
    int nCompConexas,sizeV,posicion;
    TArista auxArista,auxArista2;
    sizeV = grafoAux.getNumAristas();

    // vertInicial 0 means a tour starting at the vertex at index 0.
    if(vertInicial == 0) {
      tour = new Vector();
        // Starts at 1 for one component. Each dead-end step below adds 1 for the vertex it leaves
        // with no edges, so the non-bridge test in later steps compares against the right count.
        nCompConexas=1;
      TVertice v = grafoAux.dimeVertice(0);
      tour.add( new TVertice(v) );
      for(int i=0; i<sizeV; i++) {
        // With a single edge left there is no choice: the first edge touching v is taken even if
        // it is a bridge.
        if( grafoAux.dimeGrado(v) == 1 ) {
          posicion=0;
          while( posicion<grafoAux.getNumAristas() ) {
            auxArista = grafoAux.dameArista(posicion);
            if( (auxArista.vertice1.numVertice == v.numVertice) || (auxArista.vertice2.numVertice == v.numVertice) ) {
              nCompConexas++;
              // Removes every edge on v from the copy; auxArista is still read afterwards to find
              // the other end.
              grafoAux.eliminaAristasConEsteVertice(v.numVertice);
              grafoAux.actualizaMatrizAdy();
              if(auxArista.vertice1.numVertice == v.numVertice) {
                v = new TVertice(auxArista.vertice2);
                tour.add( new TVertice(v) );
              }
              else {
                v = new TVertice(auxArista.vertice1);
                tour.add( new TVertice(v) );
              }
              break;
            }
            posicion++;
          }
        }
        else {
          // Se toma la primera arista cuya eliminacion no cambia el numero de componentes conexas
          for(posicion=0; posicion<grafoAux.getNumAristas(); posicion++) {
            auxArista = grafoAux.dameArista(posicion);
            // Each candidate removal is undone when the count changes, so the next candidate is
            // tested on the same graph as the first.
            if( (auxArista.vertice1.numVertice == v.numVertice) || (auxArista.vertice2.numVertice == v.numVertice) ) {
              // The copy is the one used for the far end and for reinsertion, since auxArista
              // comes from the list that eliminaArista changes.
              auxArista2 = new TArista(auxArista);
              grafoAux.eliminaArista(auxArista.vertice1,auxArista.vertice2,auxArista.peso);
              grafoAux.actualizaMatrizAdy();
              // An unchanged count means the edge was not a bridge, so the walk crosses it and the
              // edge stays removed.
              if( grafoAux.dimeNumeroDeComponentesConexas() == nCompConexas ) {
                if(auxArista2.vertice1.numVertice == v.numVertice) {
                  v = new TVertice(auxArista2.vertice2);
                  tour.add( new TVertice(v) );
                }
                else {
                  v = new TVertice(auxArista2.vertice1);
                  tour.add( new TVertice(v) );
                }
                break;
              }
              // Putting the edge back at its old index keeps the list order, so the loop's next
              // posicion is the next untried edge.
              grafoAux.addAristaEnPosicion(posicion,auxArista2);
              grafoAux.actualizaMatrizAdy();
            }
          }
        }
      }
      // Set after the loop whether or not every edge was used; the dialog shows whatever vertices
      // were collected.
      hayTour = true;
    }
    else {
      camino = new Vector();
        nCompConexas=1;
      TVertice v = grafoAux.dimeVerticePorNumero(vertInicial);
      camino.add( new TVertice(v) );
      // Example: a path graph with edges 1-2 and 2-3, started at vertex 1. sizeV is 2. Vertex 1
      // has degree 1, so 1-2 is removed, the count becomes 2 and camino is [1,2]. Vertex 2 then
      // has degree 1, so 2-3 is removed, the count becomes 3 and camino is [1,2,3].
      for(int i=0; i<sizeV; i++) {
        if( grafoAux.dimeGrado(v) == 1 ) {
          posicion=0;
          while( posicion<grafoAux.getNumAristas() ) {
            auxArista = grafoAux.dameArista(posicion);
            if( (auxArista.vertice1.numVertice == v.numVertice) || (auxArista.vertice2.numVertice == v.numVertice) ) {
              nCompConexas++;
              grafoAux.eliminaAristasConEsteVertice(v.numVertice);
              grafoAux.actualizaMatrizAdy();
              if(auxArista.vertice1.numVertice == v.numVertice) {
                v = new TVertice(auxArista.vertice2);
                camino.add( new TVertice(v) );
              }
              else {
                v = new TVertice(auxArista.vertice1);
                camino.add( new TVertice(v) );
              }
              break;
            }
            posicion++;
          }
        }
        else {
          // Se toma la primera arista cuya eliminacion no cambia el numero de componentes conexas
          for(posicion=0; posicion<grafoAux.getNumAristas(); posicion++) {
            auxArista = grafoAux.dameArista(posicion);
            if( (auxArista.vertice1.numVertice == v.numVertice) || (auxArista.vertice2.numVertice == v.numVertice) ) {
              auxArista2 = new TArista(auxArista);
              grafoAux.eliminaArista(auxArista.vertice1,auxArista.vertice2,auxArista.peso);
              grafoAux.actualizaMatrizAdy();
              if( grafoAux.dimeNumeroDeComponentesConexas() == nCompConexas ) {
                if(auxArista2.vertice1.numVertice == v.numVertice) {
                  v = new TVertice(auxArista2.vertice2);
                  camino.add( new TVertice(v) );
                }
                else {
                  v = new TVertice(auxArista2.vertice1);
                  camino.add( new TVertice(v) );
                }
                break;
              }
              grafoAux.addAristaEnPosicion(posicion,auxArista2);
              grafoAux.actualizaMatrizAdy();
            }
          }
        }
      }
      hayCamino = true;
    }
    // Called once the walk is built; it blocks until the result dialog is closed.
    muestraCaminoOTour();
  }

  /**
   * Walks the arcs of a directed copy and mirrors each removal in grafoAux2, an undirected graph
   * built from dameSuNoDirigidoAsociado. Component counts are always taken from grafoAux2, and
   * degrees from grafoAux.
   */
  private void FleuryDirigido() {

    grafoAux = new TGrafo(refAMiGrafo);
    TGrafo grafoAux2 = new TGrafo(grafoAux.dameSuNoDirigidoAsociado());
    int nCompConexas,sizeV,posicion;
    TArco auxArco,auxArco2;
    TArista auxArista2;
    // One iteration per arc in the copy.
    sizeV = grafoAux.getNumArcos();

    if(vertInicial == 0) {
      tour = new Vector();
        nCompConexas=1;
      TVertice v = grafoAux.dimeVertice(0);
      tour.add( new TVertice(v) );
      for(int i=0; i<sizeV; i++) {
        // Only one arc leaves v, so it is taken without a component test.
        if( grafoAux.dimeGradoDeSalida(v) == 1 ) {
          for(posicion=0; posicion<grafoAux.getNumArcos(); posicion++) {
            auxArco = grafoAux.dameArco(posicion);
            // The undirected edge that matches the arc is removed and put back by the arc's own
            // ends and weight, not by position: eliminaArista takes the first edge with those ends
            // in either direction, so the two lists do not keep the same order.
            if( auxArco.verticeO.numVertice == v.numVertice ) {
              grafoAux.eliminaArco(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux.actualizaMatrizAdy();
              grafoAux2.eliminaArista(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux2.actualizaMatrizAdy();
              // v is still the vertex being left here; it is counted as cut off only when no arc
              // enters it any more.
              if( (grafoAux.dimeGradoDeEntrada(v) == 0) )
                nCompConexas++;
              v = new TVertice(auxArco.verticeD);
              tour.add( new TVertice(v) );
              break;
            }
          }
        }
        else {
          // Se toma el primer arco cuya eliminacion no cambia el numero de componentes conexas
          for(posicion=0; posicion<grafoAux.getNumArcos(); posicion++) {
            auxArco = grafoAux.dameArco(posicion);
            if( auxArco.verticeO.numVertice == v.numVertice ) {
              auxArco2 = new TArco(auxArco);
              // Edge form of the arc, with id 0, kept so it can be reinserted into grafoAux2 if
              // the arc is put back.
              auxArista2 = new TArista(0,auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux.eliminaArco(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux.actualizaMatrizAdy();
              grafoAux2.eliminaArista(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux2.actualizaMatrizAdy();
              // Connectivity is judged on the undirected form, so the test asks whether the
              // removal splits the underlying graph and ignores arc directions.
              if( grafoAux2.dimeNumeroDeComponentesConexas() == nCompConexas ) {
                v = new TVertice(auxArco2.verticeD);
                tour.add( new TVertice(v) );
                break;
              }
              // Both graphs are restored at posicion before the next candidate arc is tried.
              grafoAux.addArcoEnPosicion(posicion,auxArco2);
              grafoAux.actualizaMatrizAdy();
              grafoAux2.addAristaEnPosicion(posicion,auxArista2);
              grafoAux2.actualizaMatrizAdy();
            }
          }
        }
      }
      hayTour = true;
    }
    else {
      // Path branch: it matches the tour branch except that it starts at the vertex numbered
      // vertInicial and fills camino.
      camino = new Vector();
        nCompConexas=1;
      TVertice v = grafoAux.dimeVerticePorNumero(vertInicial);
      camino.add( new TVertice(v) );
      for(int i=0; i<sizeV; i++) {
        if( grafoAux.dimeGradoDeSalida(v) == 1 ) {
          for(posicion=0; posicion<grafoAux.getNumArcos(); posicion++) {
            auxArco = grafoAux.dameArco(posicion);
            if( auxArco.verticeO.numVertice == v.numVertice ) {
              grafoAux.eliminaArco(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux.actualizaMatrizAdy();
              grafoAux2.eliminaArista(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux2.actualizaMatrizAdy();
              if( (grafoAux.dimeGradoDeEntrada(v) == 0) )
                nCompConexas++;
              v = new TVertice(auxArco.verticeD);
              camino.add( new TVertice(v) );
              break;
            }
          }
        }
        else {
          // Se toma el primer arco cuya eliminacion no cambia el numero de componentes conexas
          for(posicion=0; posicion<grafoAux.getNumArcos(); posicion++) {
            auxArco = grafoAux.dameArco(posicion);
            if( auxArco.verticeO.numVertice == v.numVertice ) {
              auxArco2 = new TArco(auxArco);
              auxArista2 = new TArista(0,auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux.eliminaArco(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux.actualizaMatrizAdy();
              grafoAux2.eliminaArista(auxArco.verticeO,auxArco.verticeD,auxArco.peso);
              grafoAux2.actualizaMatrizAdy();
              if( grafoAux2.dimeNumeroDeComponentesConexas() == nCompConexas ) {
                v = new TVertice(auxArco2.verticeD);
                camino.add( new TVertice(v) );
                break;
              }
              grafoAux.addArcoEnPosicion(posicion,auxArco2);
              grafoAux.actualizaMatrizAdy();
              grafoAux2.addAristaEnPosicion(posicion,auxArista2);
              grafoAux2.actualizaMatrizAdy();
            }
          }
        }
      }
      hayCamino = true;
    }
    muestraCaminoOTour();
  }

  /**
   * Builds the result dialog from whichever of tour or camino the flags select. Each line is N and
   * the vertex number, followed by its name when the graph has named vertices.
   */
  private void muestraCaminoOTour() {

    if(porFrame)
      dialFleury = new JDialog(refAFrame," Algoritmo de Fleury",true);
    else
      dialFleury = new JDialog(refADialog," Algoritmo de Fleury",true);

    panelMostrar = new JPanel();
    areaMostrar = new JTextArea(10,46);
      areaMostrar.setEditable(false);
    scroll = new JScrollPane();
    panelSalida = new JPanel();
    botonAceptar = new JButton("Aceptar");

    // Null layout with fixed bounds, matching the sizes used by DialogCompConexas.
    dialFleury.getContentPane().setLayout(null);
    dialFleury.setBounds(120,80,400,320);

    if(hayTour)
      panelMostrar.setBorder( new TitledBorder(" Tour Euleriano ") );
    else
      panelMostrar.setBorder( new TitledBorder(" Camino Euleriano ") );
    panelMostrar.setBounds(7,10,380,235);

      scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

    TVertice auxVert;
    if( hayTour || hayCamino ) {
      // numVertices is reused here as the length of the selected list, not as the graph's vertex
      // count.
      if(hayTour)
        numVertices = tour.size();
      else
        numVertices = camino.size();
      for(int i=0; i<numVertices; i++) {
        if(hayTour)
          auxVert = new TVertice( (TVertice)tour.elementAt(i) );
        else
          auxVert = new TVertice( (TVertice)camino.elementAt(i) );
        cadAux = new String("N "+auxVert.numVertice);
        if(refAMiGrafo.tienenNombreLosVerticesPregunto())
          cadAux = cadAux +"  Nombre: "+ auxVert.nombreVertice ;
        cadAux = cadAux +"\n";
        areaMostrar.append(cadAux);
      }
    }

    scroll.getViewport().add(areaMostrar);
    panelMostrar.add(scroll);
    dialFleury.getContentPane().add(panelMostrar);


    panelSalida.setBounds(12,250,388,40);

    botonAceptar.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dialFleury.setVisible(false);
        }
      }
    );

    panelSalida.add(botonAceptar);
    dialFleury.getContentPane().add(panelSalida);
    dialFleury.setResizable(false);
    // Modal: this returns only after Aceptar or the close control hides the dialog.
    dialFleury.setVisible(true);
    dialFleury.dispose(); // ya oculto: se liberan sus recursos

    dialFleury.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          dialFleury.setVisible(false);
        }
      }
    );
  }

}
