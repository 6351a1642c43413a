/*
 * Builds and shows a modal, fixed-size window that lists the degree of each vertex of a TGrafo,
 * one text line per vertex. Each constructor reads the graph once, writes every line into a
 * read-only text area inside a scroll pane, and then shows the dialog. A directed graph gets
 * in-degree and out-degree per vertex; an undirected one gets a single degree. The two
 * constructors run the same steps and differ only in whether the owner is a frame or another
 * dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

///////
/////// DialogGradoVertices
///////

class DialogGradoVertices{
  // Atributos para esta forma
  JDialog dialGrados;
  private JPanel panelMostrar;
  private JPanel panelSalida;

  private JButton botonAceptar;
  private JTextArea areaMostrar; // No editable
  private JScrollPane scroll;    // Barras de Scroll
  /**
   * The graph being reported on; it is read only while the constructor builds the text, and the
   * dialog keeps no live link to later changes.
   */
  private TGrafo    refAMiGrafo;
  /**
   * Scratch state for the build loops: current vertex, its formatted line, the loop index and the
   * degrees just read; none of it is used after construction.
   */
  private TVertice  auxVert;
  private String    cadAux;
  private int       cont;
  private int       grado;
  private int       gradoEntrada,gradoSalida;

  // Conector sobre una ventana
  public DialogGradoVertices(JFrame padre,TGrafo UnGrafo){

    // el grafo sobre el que estamos trabajando
    refAMiGrafo = UnGrafo;

    // Inicia la ventana no editable
    dialGrados = new JDialog(padre," Grado de los Vértices", true);

    panelMostrar = new JPanel();
    // Ten rows by 56 columns sets the preferred size of the area, while its text length depends on
    // the vertex count.
    areaMostrar = new JTextArea(10,56);
    areaMostrar.setEditable(false);
    scroll = new JScrollPane();
    panelSalida = new JPanel();
    botonAceptar = new JButton("Aceptar");

    // With a null layout the setBounds calls below are absolute pixel positions, so moving one
    // panel means editing its numbers by hand.
    dialGrados.getContentPane().setLayout(null);
    dialGrados.setBounds(88, 80, 464, 320);

    panelMostrar.setBorder(new TitledBorder(" Grado "));
    // This panel spans y 10 to 245 and the exit panel spans y 250 to 290, both inside the
    // 320-pixel-high dialog, so they do not overlap.
    panelMostrar.setBounds(10, 10, 440, 235);

    // Both scroll bars are always shown, so long named lines and many vertices stay reachable.
    scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    // los vertices
    if(refAMiGrafo.getDirigido()){
      // Vertices are fetched by position from 0 to getNumVertices()-1; with zero vertices the area
      // stays empty but the dialog still opens.
      for(cont=0;cont<refAMiGrafo.getNumVertices();cont++){
        auxVert=refAMiGrafo.dimeVertice(cont);
        gradoEntrada=refAMiGrafo.dimeGradoDeEntrada(auxVert);
        gradoSalida=refAMiGrafo.dimeGradoDeSalida(auxVert);
        if(refAMiGrafo.tienenNombreLosVerticesPregunto()){
          // The name is added only when the graph says its vertices have names, so unnamed graphs
          // show just the number and degrees.
          cadAux=new String("N "+auxVert.numVertice+
                            "  Nombre: "+auxVert.nombreVertice+
                            "   Grado Entrada: "+gradoEntrada+
                            "   Grado Salida: "+gradoSalida+"   ");
        }else{
          // For vertex 3 with in-degree 2 and out-degree 1 this produces "N 3   Grado Entrada: 2
          // Grado Salida: 1   ".
          cadAux=new String("N "+auxVert.numVertice+
                            "   Grado Entrada: "+gradoEntrada+
                            "   Grado Salida: "+gradoSalida+"   ");
        }
        // The newline is added separately so that each vertex ends up on its own line of the text
        // area.
        cadAux=cadAux+"\n";
        areaMostrar.append(cadAux);
      }
      // The area is placed in the viewport only after all lines are appended, so it is already
      // full when shown.
      scroll.getViewport().add(areaMostrar);
      panelMostrar.add(scroll);
    }else{ // el grafo es no dirigido
      for(cont=0;cont<refAMiGrafo.getNumVertices();cont++){
        auxVert=refAMiGrafo.dimeVertice(cont);
        // For an undirected graph a single degree is read per vertex, with no in or out split.
        grado=refAMiGrafo.dimeGrado(auxVert);
        if(refAMiGrafo.tienenNombreLosVerticesPregunto()){
          cadAux=new String("N "+auxVert.numVertice+
                            "  Nombre: "+auxVert.nombreVertice+
                            "   Grado: "+grado+"   ");
        }else{
          cadAux=new String("N "+auxVert.numVertice+
                            "   Grado: "+grado+"   ");
        }
        cadAux=cadAux+"\n";
        areaMostrar.append(cadAux);
      }
      scroll.getViewport().add(areaMostrar);
      panelMostrar.add(scroll);
    }
    dialGrados.getContentPane().add(panelMostrar);

    panelSalida.setBounds(12, 250, 440, 40);

    // cuando estoy listo para regresar
    botonAceptar.addActionListener(
      new ActionListener(){
        public void actionPerformed(ActionEvent eventoCorrido){
          // Hiding the modal dialog ends the blocking setVisible(true) call, which lets the
          // constructor return.
          dialGrados.setVisible(false);
        }
      }
    );

    panelSalida.add(botonAceptar);
    dialGrados.getContentPane().add(panelSalida);

    // fijo las opciones de la ventana
    dialGrados.setResizable(false);
    // Because the dialog is modal, this call blocks until the dialog is hidden, so the constructor
    // does not return while the window is open.
    dialGrados.setVisible(true);
    dialGrados.addWindowListener(
      new WindowAdapter(){
        public void windowClosing(WindowEvent windowCerrado){
          dialGrados.setVisible(false);
        }
      }
    );
  } // fin conector sobre una ventana

//Conector sobre otro dialogo
public DialogGradoVertices(JDialog padre,TGrafo UnGrafo){

    // el grafo sobre el que estamos trabajando
    refAMiGrafo = UnGrafo;

    // Inicia la ventana no editable
    dialGrados = new JDialog(padre," Grado de los Vértices", true);

    panelMostrar = new JPanel();
    areaMostrar = new JTextArea(10,56);
    areaMostrar.setEditable(false);
    scroll = new JScrollPane();
    panelSalida = new JPanel();
    botonAceptar = new JButton("Aceptar");

    // Null layout again, so the bounds below are absolute and must stay in step with the frame
    // constructor.
    dialGrados.getContentPane().setLayout(null);
    dialGrados.setBounds(88, 80, 464, 320);

    panelMostrar.setBorder(new TitledBorder(" Grado "));
    panelMostrar.setBounds(10, 10, 440, 235);

    scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    // los vertices
    if(refAMiGrafo.getDirigido()){
      for(cont=0;cont<refAMiGrafo.getNumVertices();cont++){
        auxVert=refAMiGrafo.dimeVertice(cont);
        gradoEntrada=refAMiGrafo.dimeGradoDeEntrada(auxVert);
        gradoSalida=refAMiGrafo.dimeGradoDeSalida(auxVert);
        if(refAMiGrafo.tienenNombreLosVerticesPregunto()){
          cadAux=new String("N "+auxVert.numVertice+
                            "  Nombre: "+auxVert.nombreVertice+
                            "   Grado Entrada: "+gradoEntrada+
                            "   Grado Salida: "+gradoSalida+"   ");
        }else{
          cadAux=new String("N "+auxVert.numVertice+
                            "   Grado Entrada: "+gradoEntrada+
                            "   Grado Salida: "+gradoSalida+"   ");
        }
        cadAux=cadAux+"\n";
        areaMostrar.append(cadAux);
      }
      scroll.getViewport().add(areaMostrar);
      panelMostrar.add(scroll);
    }else{ // el grafo es no dirigido
      for(cont=0;cont<refAMiGrafo.getNumVertices();cont++){
        auxVert=refAMiGrafo.dimeVertice(cont);
        grado=refAMiGrafo.dimeGrado(auxVert);
        if(refAMiGrafo.tienenNombreLosVerticesPregunto()){
          cadAux=new String("N "+auxVert.numVertice+
                            "  Nombre: "+auxVert.nombreVertice+
                            "   Grado: "+grado+"   ");
        }else{
          cadAux=new String("N "+auxVert.numVertice+
                            "   Grado: "+grado+"   ");
        }
        cadAux=cadAux+"\n";
        areaMostrar.append(cadAux);
      }
      scroll.getViewport().add(areaMostrar);
      panelMostrar.add(scroll);
    }
    dialGrados.getContentPane().add(panelMostrar);

    panelSalida.setBounds(12, 250, 440, 40);

    // cuando estoy listo para regresar
    botonAceptar.addActionListener(
      new ActionListener(){
        public void actionPerformed(ActionEvent eventoCorrido){
          dialGrados.setVisible(false);
        }
      }
    );

    panelSalida.add(botonAceptar);
    dialGrados.getContentPane().add(panelSalida);

    // fijo las opciones de la ventana
    dialGrados.setResizable(false);
    // Blocks until the dialog is hidden, just as in the frame constructor.
    dialGrados.setVisible(true);
    dialGrados.addWindowListener(
      new WindowAdapter(){
        public void windowClosing(WindowEvent windowCerrado){
          dialGrados.setVisible(false);
        }
      }
    );
  } // fin conector sobre otro dialogo

} // fin clase
