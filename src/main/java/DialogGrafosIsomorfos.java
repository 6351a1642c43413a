/*
 * Lets the user pick two unweighted graphs from a shared list in a modal dialog, then decides
 * whether they are isomorphic. Pressing OK turns each chosen name into a graph. It then rejects
 * the pair, each time with its own message, if it is the same graph, if the directedness differs,
 * if the vertex counts differ or if the degree multisets differ. Only when all of these pass does
 * a depth-first search try every assignment of grafo2's vertex positions to grafo1's vertices,
 * comparing adjacency matrices. The search reports through the isoMorfo and vectorTriunfador
 * fields, and a success opens DialogIsomorfosOK with the winning mapping.
 */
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class DialogGrafosIsomorfos{
  
  /**
   * Modal, so showing it blocks the constructor until OK or closing the window hides it.
   */
  JDialog dialGrafosIsomorfos;
  
  private JPanel panelSeleccionar;
  private JPanel panelSalida;
  
  private JComboBox boxGrafos1;
  private JComboBox boxGrafos2;  
  
  private JButton botonOK;
        
  /**
   * Parent for messages; only one of refAFrame and dialModoGrafico is set, depending on which
   * constructor ran.
   */
  private JFrame refAFrame;
  private JDialog dialModoGrafico;
  
  private TGrafo grafo1;
  private TGrafo grafo2;
  
  /**
   * The caller's graph list, read both to fill the boxes and to turn the picked names back into
   * graphs.
   */
  private Vector vectorGrafos;
  /**
   * Degree lists for the current comparison; vectorGrados2 loses one entry per successful match
   * while checking.
   */
  private Vector vectorGrados1;
  private Vector vectorGrados2;
  
  /**
   * Partial mapping handed to the first PDR call; it starts empty.
   */
  private Vector vectorPos;
  
  /**
   * Copy of the first complete mapping whose permuted matrix matched; set only on success and
   * passed to DialogIsomorfosOK.
   */
  private Vector vectorTriunfador;
  
  /**
   * Vertex count n for the search; Contorno, Descomposicion and the matrix builder all size their
   * work from it.
   */
  private int numVerticesPDR;
  
  /**
   * Set by Inicio at each complete mapping and read by PDR to stop descending once true.
   */
  private boolean isoMorfo = false;
  
  /**
   * Scratch matrices rebuilt at every complete mapping: columns are permuted into matrizAux, then
   * rows into matrizAuxFin.
   */
  private Integer[][] matrizAux;
  private Integer[][] matrizAuxFin;
  
  private DialogIsomorfosOK dialIsomorfosOK;
      
  public DialogGrafosIsomorfos(JFrame refPantalla, Vector vGrafosTmp){
  
    refAFrame = refPantalla;
            
    vectorGrafos = vGrafosTmp;
    
    dialGrafosIsomorfos = new JDialog(refAFrame," Grafos Isomorfos",true);
                
    panelSeleccionar = new JPanel(new FlowLayout(FlowLayout.CENTER));

    boxGrafos1 = new JComboBox();    
    boxGrafos2 = new JComboBox();
    
    dialGrafosIsomorfos.getContentPane().setLayout(null);
    dialGrafosIsomorfos.setBounds(160,170,340,120);
    
    panelSeleccionar.setBorder(new TitledBorder(" Selecciona Grafos "));
    panelSeleccionar.setBounds(10,10,315,70);
    
    // Only unweighted graphs are listed, in vector order, and both boxes get the same names, so
    // the same graph can be picked twice.
    for(int i=0; i<vectorGrafos.size(); i++){
      if(!((TGrafo)vectorGrafos.elementAt(i)).getPonderado()){
       boxGrafos1.addItem(new String(((TGrafo)vectorGrafos.elementAt(i)).getNombre()));
       boxGrafos2.addItem(new String(((TGrafo)vectorGrafos.elementAt(i)).getNombre()));
      }
    }

    panelSeleccionar.add(boxGrafos1);
    panelSeleccionar.add(boxGrafos2);
    
    botonOK = new JButton("OK");
    
    botonOK.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent evt){
       
	String nombre1 = "";
	String nombre2 = "";
	
	String nombreBoxGrafos1 = (String)boxGrafos1.getSelectedItem();
	String nombreBoxGrafos2 = (String)boxGrafos2.getSelectedItem();
	
	int tamañoVector = vectorGrafos.size();
	
	boolean localizado1 = false;
	boolean localizado2 = false;
	
	// Each name resolves to the first graph in vectorGrafos with that name, weighted or not, and
	// the loop stops once both are found. With nothing selected, no name equals the null
	// selection, so the fields keep their earlier values.
	for(int i=0; i<tamañoVector && (!localizado1 || !localizado2); i++){

	  if(!localizado1){
	    nombre1 = ((TGrafo)vectorGrafos.elementAt(i)).getNombre();
	    
            if(nombre1.equals(nombreBoxGrafos1)){
	      grafo1 = (TGrafo)vectorGrafos.elementAt(i);
	      localizado1 = true;
	    }
	  }
	  
	  if(!localizado2){
	    nombre2 = ((TGrafo)vectorGrafos.elementAt(i)).getNombre();
	    
            if(nombre2.equals(nombreBoxGrafos2)){
	      grafo2 = (TGrafo)vectorGrafos.elementAt(i);
	      localizado2 = true;
	    }
	  }
	}
		
	// Compares references; when both boxes are empty on first use, both fields are still null and
	// this warning is shown.
	if(grafo1 == grafo2){

          JOptionPane.showMessageDialog(refAFrame, "Los grafos seleccionados son el mismo", 
	                                                             " Aviso", 
						       JOptionPane.WARNING_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	}
	
	// Directedness must match, because the degree check later reads only grafo1's flag.
	if((grafo1.getDirigido() && !grafo2.getDirigido()) || (!grafo1.getDirigido() && grafo2.getDirigido())){

          JOptionPane.showMessageDialog(refAFrame, "Los grafos seleccionados NO son ISOMORFOS, ya que uno"
	                                                                    +" es dirigido y el otro no", 
	                                                                    " Grafos Isomorfos", 
						              JOptionPane.INFORMATION_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	}

	// Must precede the degree check, which walks both graphs using grafo1's vertex count.
	if(grafo1.getNumVertices() != grafo2.getNumVertices()){

          JOptionPane.showMessageDialog(refAFrame, "Los grafos seleccionados NO son ISOMORFOS, ya que tienen distinto número de vértices", 
	                                                                    " Grafos Isomorfos", 
						              JOptionPane.INFORMATION_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	}

	// Equal degree multisets are needed but not enough, so passing only leads on to the full
	// search.
	if(!mismaSucesionDeGrados()){

          JOptionPane.showMessageDialog(refAFrame, "Los grafos seleccionados NO son ISOMORFOS, ya que sus vértices no tienen los mismos grados", 
	                                                                    " Grafos Isomorfos", 
						              JOptionPane.INFORMATION_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	} 
	
	int n = grafo1.getNumVertices();
	vectorPos = new Vector();
	// Must be set before PDR runs, since every search step sizes its work from it.
	numVerticesPDR = n;
	
	PDR(vectorPos);

	if(isoMorfo){
	  
          JOptionPane.showMessageDialog(refAFrame, "Los grafos seleccionados son ISOMORFOS", 
	                                                                     " Grafos Isomorfos", 
							     JOptionPane.INFORMATION_MESSAGE);
	  
	  // vectorTriunfador holds the mapping found by the search and is only meaningful on this
	  // branch.
	  dialIsomorfosOK = new DialogIsomorfosOK(refAFrame,grafo1,grafo2,vectorTriunfador);
	}
	else{
          JOptionPane.showMessageDialog(refAFrame, "Los grafos seleccionados NO son ISOMORFOS. No coinciden"
	                                                               +" sus matrices de adyacencia",
	  					         " Grafos Isomorfos", 
						      JOptionPane.INFORMATION_MESSAGE);
	}	
	
	dialGrafosIsomorfos.setVisible(false);
      }
    });
    
    panelSeleccionar.add(botonOK);
    
    dialGrafosIsomorfos.getContentPane().add(panelSeleccionar);
        
    dialGrafosIsomorfos.setResizable(false);
    // Blocks here until the modal dialog is hidden.
    dialGrafosIsomorfos.setVisible(true);
  
    dialGrafosIsomorfos.addWindowListener( new WindowAdapter(){
	    public void windowClosing(WindowEvent ev){
      		dialGrafosIsomorfos.setVisible(false);
    	}
    });
  } 

  /**
   * Builds the same dialog and runs the same checks as the constructor above, but the owner is a
   * dialog. Messages and DialogIsomorfosOK use dialModoGrafico as parent, and refAFrame stays
   * null.
   */
  public DialogGrafosIsomorfos(JDialog dialModo, Vector vGrafosTmp){
  
    dialModoGrafico = dialModo;
            
    vectorGrafos = vGrafosTmp;
    
    dialGrafosIsomorfos = new JDialog(dialModoGrafico," Grafos Isomorfos",true);
                
    panelSeleccionar = new JPanel(new FlowLayout(FlowLayout.CENTER));

    boxGrafos1 = new JComboBox();    
    boxGrafos2 = new JComboBox();
    
    dialGrafosIsomorfos.getContentPane().setLayout(null);
    dialGrafosIsomorfos.setBounds(160,170,340,120);
    
    panelSeleccionar.setBorder(new TitledBorder(" Selecciona Grafos "));
    panelSeleccionar.setBounds(10,10,315,70);
    
    for(int i=0; i<vectorGrafos.size(); i++){
      if(!((TGrafo)vectorGrafos.elementAt(i)).getPonderado()){
       boxGrafos1.addItem(new String(((TGrafo)vectorGrafos.elementAt(i)).getNombre()));
       boxGrafos2.addItem(new String(((TGrafo)vectorGrafos.elementAt(i)).getNombre()));
      }
    }

    panelSeleccionar.add(boxGrafos1);
    panelSeleccionar.add(boxGrafos2);
    
    botonOK = new JButton("OK");
    
    botonOK.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent evt){
       
	String nombre1 = "";
	String nombre2 = "";
	
	String nombreBoxGrafos1 = (String)boxGrafos1.getSelectedItem();
	String nombreBoxGrafos2 = (String)boxGrafos2.getSelectedItem();
	
	int tamañoVector = vectorGrafos.size();
	
	boolean localizado1 = false;
	boolean localizado2 = false;
	
	for(int i=0; i<tamañoVector && (!localizado1 || !localizado2); i++){

	  if(!localizado1){
	    nombre1 = ((TGrafo)vectorGrafos.elementAt(i)).getNombre();
	    
            if(nombre1.equals(nombreBoxGrafos1)){
	      grafo1 = (TGrafo)vectorGrafos.elementAt(i);
	      localizado1 = true;
	    }
	  }
	  
	  if(!localizado2){
	    nombre2 = ((TGrafo)vectorGrafos.elementAt(i)).getNombre();
	    
            if(nombre2.equals(nombreBoxGrafos2)){
	      grafo2 = (TGrafo)vectorGrafos.elementAt(i);
	      localizado2 = true;
	    }
	  }
	}
	
	if(grafo1 == grafo2){

          JOptionPane.showMessageDialog(dialModoGrafico, "Los grafos seleccionados son el mismo", 
	                                                                 " Aviso", 
						           JOptionPane.WARNING_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	}
	
	if((grafo1.getDirigido() && !grafo2.getDirigido()) || (!grafo1.getDirigido() && grafo2.getDirigido())){

          JOptionPane.showMessageDialog(dialModoGrafico, "Los grafos seleccionados NO son ISOMORFOS, ya que uno"
	                                                                    +" es dirigido y el otro no", 
	                                                                    " Grafos Isomorfos", 
						              JOptionPane.INFORMATION_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	}
	
	if(grafo1.getNumVertices() != grafo2.getNumVertices()){

          JOptionPane.showMessageDialog(dialModoGrafico, "Los grafos seleccionados NO son ISOMORFOS, ya que tienen distinto número de vértices", 
	                                                                    " Grafos Isomorfos", 
						              JOptionPane.INFORMATION_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	}
	
	if(!mismaSucesionDeGrados()){

          JOptionPane.showMessageDialog(dialModoGrafico, "Los grafos seleccionados NO son ISOMORFOS, ya que sus vértices no tienen los mismos grados", 
	                                                                    " Grafos Isomorfos", 
						              JOptionPane.INFORMATION_MESSAGE);
	  dialGrafosIsomorfos.setVisible(false);
	  return;
	}
	
	int n = grafo1.getNumVertices();
	vectorPos = new Vector();
	numVerticesPDR = n;
	
	PDR(vectorPos);
	
	if(isoMorfo){
	  
          JOptionPane.showMessageDialog(dialModoGrafico, "Los grafos seleccionados son ISOMORFOS", 
	                                                                     " Grafos Isomorfos", 
							   JOptionPane.INFORMATION_MESSAGE);
	  
	  dialIsomorfosOK = new DialogIsomorfosOK(dialModoGrafico,grafo1,grafo2,vectorTriunfador);
	}
	else{
          JOptionPane.showMessageDialog(dialModoGrafico,"Los grafos seleccionados NO son ISOMORFOS. No coinciden"
	                                                               +" sus matrices de adyacencia",
							      "Grafos Isomorfos", 
                              			    JOptionPane.INFORMATION_MESSAGE);
	}
	
	dialGrafosIsomorfos.setVisible(false);
      }
    });
    
    panelSeleccionar.add(botonOK);
    
    dialGrafosIsomorfos.getContentPane().add(panelSeleccionar);
        
    dialGrafosIsomorfos.setResizable(false);
    dialGrafosIsomorfos.setVisible(true);
  
    dialGrafosIsomorfos.addWindowListener( new WindowAdapter(){
	    public void windowClosing(WindowEvent ev){
      		dialGrafosIsomorfos.setVisible(false);
    	}
    });
  }    
  
  /**
   * Returns true when both graphs have the same multiset of degrees. Both adjacency matrices are
   * refreshed first, and the later matrix comparison reads them, so this must run before PDR.
   */
  private boolean mismaSucesionDeGrados(){
    
    grafo1.actualizaMatrizAdy();
    grafo2.actualizaMatrizAdy();
    
    // Directed graphs compare (in, out) pairs, so a vertex matches only one whose two degrees are
    // both equal.
    if(grafo1.getDirigido()){
    
      vectorGrados1 = new Vector();
      vectorGrados2 = new Vector();  

      int numVertices = grafo1.getNumVertices();

      for(int i=0; i<numVertices; i++){
        TVertice verticeGrafo = new TVertice(grafo1.dimeVertice(i));
	Par paraGrados = new Par(grafo1.dimeGradoDeEntrada(verticeGrafo), grafo1.dimeGradoDeSalida(verticeGrafo));
	vectorGrados1.add(paraGrados);
      }

      for(int i=0; i<numVertices; i++){
        TVertice verticeGrafo = new TVertice(grafo2.dimeVertice(i));      
	Par paraGrados = new Par(grafo2.dimeGradoDeEntrada(verticeGrafo), grafo2.dimeGradoDeSalida(verticeGrafo));
	vectorGrados2.add(paraGrados);
      }  

      int tamañoVector1 = vectorGrados1.size();

      // Each grafo1 pair removes the first esIgual pair from vectorGrados2, so one grafo2 vertex
      // can't match two grafo1 vertices. Both lists hold n entries, so matching all n proves the
      // multisets equal.
      for(int i=0; i<tamañoVector1; i++){

        Par paraGrados = (Par)vectorGrados1.elementAt(i);
	boolean localizado = false;

	int tamañoVector2 = vectorGrados2.size();

	for(int j=0; j<tamañoVector2; j++){
	  Par paraGrados2 = (Par)vectorGrados2.elementAt(j);
	  if(paraGrados.esIgual(paraGrados2)){
	    localizado = true;
	    vectorGrados2.removeElementAt(j);
	    break;
	  }
        }

	if(!localizado)
	  return false;
      }

      return true;    
    }
    else{
 
      int tamañoVector1, tamañoVector2;
      
      vectorGrados1 = new Vector();
      vectorGrados2 = new Vector();  
	
      int numVertices = grafo1.getNumVertices();

      for(int i=0; i<numVertices; i++){
        TVertice verticeGrafo = new TVertice(grafo1.dimeVertice(i));
	vectorGrados1.add(new Integer(grafo1.dimeGrado(verticeGrafo)));
      }

      for(int i=0; i<numVertices; i++){
        TVertice verticeGrafo = new TVertice(grafo2.dimeVertice(i));
	vectorGrados2.add(new Integer(grafo2.dimeGrado(verticeGrafo)));
      }

      tamañoVector1 = vectorGrados1.size();

      // With grafo1 degrees [2,1,1] against [1,2,1], the 2 takes index 1, the first 1 takes index
      // 0 and the last 1 takes the remaining entry. Against [2,2,0], the first 1 finds nothing and
      // false is returned.
      for(int i=0; i<tamañoVector1; i++){

        int grado = ((Integer)vectorGrados1.elementAt(i)).intValue();
	boolean localizado = false;

	tamañoVector2 = vectorGrados2.size();
	
	for(int j=0; j<tamañoVector2; j++){
	  if(((Integer)vectorGrados2.elementAt(j)).intValue() == grado){
	    localizado = true;
	    vectorGrados2.removeElementAt(j);
	    break;
	  }
        }

	if(!localizado)
	  return false;
      }
   
      return true;
    }
  }
  
  /**
   * Linear scan for nVertice among the mapping's entries; Descomposicion uses it to skip positions
   * already assigned.
   */
  private boolean loTiene(Vector isoMerfos, int nVertice){
  
    int tamañoVector = isoMerfos.size();
        
    for(int i=0; i<tamañoVector; i++){
      if(((Integer)isoMerfos.elementAt(i)).intValue() == nVertice)
        return true;
    } 
    
    return false;
  }
  
  /**
   * Position k of isoMerfos holds the 1-based grafo2 position that grafo1's vertex k maps to. After
   * both passes, matrizAuxFin[i][j] is grafo2's cell (p(i), p(j)). With p = [2,1],
   * matrizAuxFin[0][1] is grafo2's cell (1,0).
   */
  private boolean hazMatriz2YDimeSiEsIgual(Vector isoMerfos){
  
    // First pass: column j of matrizAux is grafo2's column p(j), where p(j) is the mapping's entry
    // at j minus one.
    matrizAux = new Integer[numVerticesPDR][numVerticesPDR];
    
    for(int j=0; j<numVerticesPDR; j++){
      int numVertice = ((Integer)isoMerfos.elementAt(j)).intValue() -1;
      for(int i=0; i<numVerticesPDR; i++){
        matrizAux[i][j] = new Integer(((Integer)grafo2.dimeValorCeldaMatrizAdyacencia(i,numVertice)).intValue());
      }
    }
    
    // Second pass reorders rows the same way, taking row p(i) of matrizAux.
    matrizAuxFin = new Integer[numVerticesPDR][numVerticesPDR];
    
    for(int i=0; i<numVerticesPDR; i++){
      int numVertice = ((Integer)isoMerfos.elementAt(i)).intValue() -1;
      for(int j=0; j<numVerticesPDR; j++){
        matrizAuxFin[i][j] = new Integer(matrizAux[numVertice][j].intValue());
      }
    }    
    
    // The first differing cell rejects this mapping and leaves vectorTriunfador as it was.
    for(int i=0; i<numVerticesPDR; i++){
      for(int j=0; j<numVerticesPDR; j++){
        if(((Integer)grafo1.dimeValorCeldaMatrizAdyacencia(i,j)).intValue() != matrizAuxFin[i][j].intValue())
	  return false;
      }
    }
    
    vectorTriunfador = new Vector(isoMerfos);
    return true;
  }
  
  /**
   * A mapping is complete at numVerticesPDR entries; PDR adds one entry per level, so it never
   * grows past that.
   */
  private boolean Contorno(Vector isoMerfos){
  
    int tamañoVector = isoMerfos.size();
    
    int tamañoISO = numVerticesPDR;
        
    if(tamañoVector == tamañoISO)
      return true;
    
    return false;
  }
  
  /**
   * Stores the outcome in isoMorfo, which PDR and the OK handler read; PDR ignores the return
   * value.
   */
  private boolean Inicio(Vector isoMerfos){

    isoMorfo = hazMatriz2YDimeSiEsIgual(isoMerfos);
    
    return isoMorfo;
  }
    
  /**
   * Returns the positions 1..n not yet in the mapping, in ascending order. With n = 4 and mapping
   * [3,1] it returns [2,4].
   */
  private Vector Descomposicion(Vector isoMerfos){
  
    Vector isoMerfosAux = new Vector();
    
    for(int i=0; i<numVerticesPDR; i++){

      // Candidates are grafo2's positions counted from 1; they index grafo2's matrix after
      // subtracting one, whatever the vertices' numbers are.
      if(!loTiene(isoMerfos,i+1)){
        isoMerfosAux.addElement(new Integer(i+1));
      }
    }
    return isoMerfosAux;
  }
  
  /**
   * Depth-first search over every ordering of the n vertex positions, up to n! complete mappings.
   * isoMerfos is the partial mapping built so far.
   */
  private void PDR(Vector isoMerfos){

    // Leaves are evaluated without checking isoMorfo first. With n = 0 the empty mapping is
    // already complete, and its empty matrices compare equal, so it counts as a match.
    if(Contorno(isoMerfos)){
      Inicio(isoMerfos);
      return;
    }
    else{
      Vector descomp = new Vector();
      
      // Checked only here, on inner nodes. A node one entry short of complete has exactly one
      // candidate left, so after a success every later call stops here and no later leaf can reset
      // isoMorfo to false.
      if(isoMorfo){
        return;
      }
     
      descomp = Descomposicion(isoMerfos);
          
      for(int i=0; i<descomp.size(); i++){
        // Each child gets its own copy so siblings don't see each other's additions. Candidates
        // are tried in ascending order, so the first match found is the lexicographically smallest
        // matching mapping.
        Vector vectorAux = new Vector(isoMerfos);

	vectorAux.add(descomp.elementAt(i));        
        PDR(vectorAux);
      }
    } 
  }
}
