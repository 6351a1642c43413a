/*
 * Shows the connected components of a TGrafo in a modal Swing dialog, one line per component,
 * listing vertex names or numbers. A step-by-step run first computes the Warshall reachability
 * matrix R, its transpose Q and the component matrix RxQ. It creates a DialogMostrarMatriz for
 * each of them in that order, then goes on to the listing. The listing reads the component matrix
 * row by row and records every vertex already placed in a Vector, so each component is printed
 * once, from the first row whose vertex is not yet recorded. The owner is either a JFrame or a
 * JDialog, and porFrame tells the later steps which one to pass on.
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
 * All work runs from the constructors, and each of them ends by showing a modal dialog, so
 * creating an instance blocks until the user closes it.
 */
class DialogCompConexas {

  private JFrame refAFrame;
  private JDialog dialModoGrafico;
  /**
   * Package-private so the listener classes beside it can hide the dialog; resultFinal assigns a
   * new JDialog on each call.
   */
  JDialog dialCompConexas;
  private JPanel panelMostrar, panelSalida;
  private JButton botonAceptar;
  private JTextArea areaMostrar;
  private JScrollPane scroll;
  /**
   * cont walks matrix rows and cont2 walks columns; numCompConexa is the next component label to
   * print, starting at 1.
   */
  private int cont,cont2,numVertices,numCompConexa;
  private TGrafo refAMiGrafo;
  private TVertice auxVert1,auxVert2;
  private Integer[][] matrizCompConexas,matrizR,matrizQ;
  /**
   * Holds the 1-based numbers (matrix index plus 1) of every vertex already printed in some
   * component; esYaCompConexa searches it.
   */
  private Vector vectorCompConexas;
  private String cadAux;
  /**
   * True when opened from a JFrame; it selects the owner passed to every dialog created later.
   */
  private boolean porFrame;
  private DialogMostrarMatriz dialMostrarMatriz;

  public DialogCompConexas(JFrame af, TGrafo g, int tipo) {
    refAFrame = af;
    refAMiGrafo = g;
    porFrame = true;
    // tipo 1 shows the three intermediate matrices before the listing; any other value goes
    // straight to the listing.
    if(tipo == 1)
      porPasos();
    else
      resultFinal();
  }

  /**
   * With a dialog owner the run is always step by step.
   */
  public DialogCompConexas(JDialog ad, TGrafo g) {
    dialModoGrafico = ad;
    refAMiGrafo = g;
    porFrame = false;
    porPasos();
  }

  /**
   * Linear scan of the recorded numbers, so the listing costs one pass of the Vector per row;
   * nComp is compared against 1-based vertex numbers.
   */
  private boolean esYaCompConexa(int nComp) {
    int total;

    total = vectorCompConexas.size();
    for(int i=0; i<total; i++)
      if( ((Integer)vectorCompConexas.elementAt(i)).intValue() == nComp )
        return true;
    return false;
  }

  /**
   * R, Q and RxQ are computed here only for display; resultFinal computes the component matrix
   * again on its own.
   */
  private void porPasos() {

    numVertices = refAMiGrafo.getNumVertices();
    matrizR = refAMiGrafo.algWarshall();
    matrizQ = refAMiGrafo.calculaTraspuesta(matrizR,numVertices);
    matrizCompConexas = refAMiGrafo.calculaMatrizCompConexas();

    if(porFrame) {
      dialMostrarMatriz = new DialogMostrarMatriz(refAFrame,refAMiGrafo,matrizR," Matriz de Accesibilidad  (Matriz R)");
      dialMostrarMatriz = new DialogMostrarMatriz(refAFrame,refAMiGrafo,matrizQ," Matriz de Acceso  (Matriz Q)");
      dialMostrarMatriz = new DialogMostrarMatriz(refAFrame,refAMiGrafo,matrizCompConexas," Matriz de las Componentes Conexas  (Matriz RxQ)");
    }
    else {
      dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico,refAMiGrafo,matrizR," Matriz de Accesibilidad  (Matriz R)");
      dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico,refAMiGrafo,matrizQ," Matriz de Acceso  (Matriz Q)");
      dialMostrarMatriz = new DialogMostrarMatriz(dialModoGrafico,refAMiGrafo,matrizCompConexas," Matriz de las Componentes Conexas  (Matriz RxQ)");
    }
    // Called last, so the listing dialog comes after the three matrix dialogs have been created.
    resultFinal();
  }

  private void resultFinal() {

    // Modal, so setVisible(true) further down does not return until the dialog is hidden.
    if(porFrame)
      dialCompConexas = new JDialog(refAFrame," Componentes Conexas",true);
    else
      dialCompConexas = new JDialog(dialModoGrafico," Componentes Conexas",true);

    panelMostrar = new JPanel();
    areaMostrar = new JTextArea(10,46);
      areaMostrar.setEditable(false);
    scroll = new JScrollPane();
    panelSalida = new JPanel();
    botonAceptar = new JButton("Aceptar");

    // Null layout: every component is placed by setBounds, so the 400x320 dialog, the 380x235
    // panel at (7,10) and the button strip at (12,250) must be changed together.
    dialCompConexas.getContentPane().setLayout(null);
    dialCompConexas.setBounds(120,80,400,320);

    panelMostrar.setBorder( new TitledBorder(" Componentes Conexas ") );
    panelMostrar.setBounds(7,10,380,235);

      scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);


/**************************************************************************
  Buscamos y mostramos todas las componentes conexas por separado
**************************************************************************/
    numVertices = refAMiGrafo.getNumVertices();
    matrizCompConexas = refAMiGrafo.calculaMatrizCompConexas();
    vectorCompConexas = new Vector();
    cont = 0;
    numCompConexa = 1;
    // Example with three vertices where vertices 1 and 3 share a component: row 0 has 1s in
    // columns 0 and 2, so N 1 lists both and records 1 and 3; row 1 gives N 2 with vertex 2; row 2
    // is skipped because 3 is already recorded.
    while(cont < numVertices) {
      // The label is built for every row, but it is only appended, and the counter only advanced,
      // when the row starts a new component.
      cadAux = new String("N "+numCompConexa);
      cadAux = cadAux +"  ->  {";
      if( !esYaCompConexa(cont+1) ) {
        for(cont2=0; cont2<numVertices; cont2++) {
          // Only row cont is read; a vertex belongs to the component when its column holds exactly
          // 1.
          if( (matrizCompConexas[cont][cont2]).intValue() == 1) {
            vectorCompConexas.add( new Integer(cont2+1) );
            // Copies the vertex at index cont2, then shows its name if the graph has named
            // vertices and its number otherwise.
            auxVert1 = new TVertice(refAMiGrafo.dimeVertice(cont2));
            if(refAMiGrafo.tienenNombreLosVerticesPregunto())
              cadAux = cadAux +"  "+ auxVert1.nombreVertice;
            else
              cadAux = cadAux +"  "+ auxVert1.numVertice;
          }
        }
        numCompConexa++;
        cadAux = cadAux +"  }\n";
        areaMostrar.append(cadAux);
      }
      cont++;
    }
 /*************************************************************************/


    scroll.getViewport().add(areaMostrar);
    panelMostrar.add(scroll);
    dialCompConexas.getContentPane().add(panelMostrar);


    panelSalida.setBounds(12,250,388,40);

    // Aceptar only hides the dialog; the text already appended stays in the text area.
    botonAceptar.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dialCompConexas.setVisible(false);
        }
      }
    );

    panelSalida.add(botonAceptar);
    dialCompConexas.getContentPane().add(panelSalida);
    dialCompConexas.setResizable(false);
    // Blocks here until Aceptar hides the dialog or the close control does, which hides a JDialog
    // by default.
    dialCompConexas.setVisible(true);

    dialCompConexas.addWindowListener(
      new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          dialCompConexas.setVisible(false);
        }
      }
    );
  }

}
