/*
 * Shows, in a modal read-only dialog, how the vertices of one graph were renumbered in another
 * graph and which vertex is the origin of the paths to compute. Two constructors do the same work,
 * one for a frame owner and one for a dialog owner. Each lays out a scrolled text area with
 * absolute bounds, writes one "old ---> new" line per vertex position, adds the origin line, then
 * shows the dialog and disposes it once Aceptar hides it. tipoAlgoritmo only chooses the title.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

class DialogRenumerar
{
  /**
   * Package-visible so the window listeners can hide it.
   */
  JDialog dialRenumerar;
  private JPanel panelMostrar,panelSalida;
  private JButton botonAceptar;
  private JTextArea areaMostrar;
  private JScrollPane scroll;
  /**
   * numVertices is read from the old graph and bounds the listing loop in both constructors.
   */
  private int cont,cont2,numVertices;
  private TGrafo refAMiGrafo,refAMiNuevoGrafo;
  private TVertice auxVert1,auxVert2;
  private String cadAux;

  public DialogRenumerar(JFrame padre,TGrafo viejoGrafo,TGrafo NuevoGrafo,int tipoAlgoritmo)
//     constructor
//     -si tipoAlgoritmo=0 ------->  Algoritmo de Caminos Mas Cortos en Grafos Aciclicos
//     -si tipoAlgoritmo=1 ------->  Algoritmo de Pert
  {
    refAMiGrafo=viejoGrafo;
    refAMiNuevoGrafo=NuevoGrafo;

    // 0 gives the acyclic shortest-path title; any other value, not only 1, gives the Pert title.
    if (tipoAlgoritmo == 0)
      dialRenumerar=new JDialog(padre," Caminos Más Cortos en Grafos Acíclicos",true);
    else
      dialRenumerar=new JDialog(padre," Algoritmo de Pert",true);
    panelMostrar=new JPanel();
    areaMostrar=new JTextArea(10,46);
    areaMostrar.setEditable(false);
    scroll=new JScrollPane();
    panelSalida=new JPanel();
    botonAceptar=new JButton("Aceptar");

    // With a null layout, each panel is placed by its own setBounds call; the dialog is 400 by 320
    // at (120,80).
    dialRenumerar.getContentPane().setLayout(null);
    dialRenumerar.setBounds(120,80,400,320);

    //*******************************************************************
    //******************* Panel Mostrar Grafo *************************
    //*******************************************************************
    panelMostrar.setBorder(new TitledBorder(" Nueva Numeración de los Vértices"));
    panelMostrar.setBounds(7,10,380,235);
    scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    //**** Inserto en areaMostrar toda la renumeracion de los vertices ****
    cadAux=new String("Antes ---> Ahora\n\n");
    areaMostrar.append(cadAux);
    // The old graph's vertex count bounds the loop, and both graphs are read at each index cont,
    // so the new graph is read at the same positions 0..numVertices-1.
    numVertices=refAMiGrafo.getNumVertices();
    for (cont=0;cont < numVertices;cont++)
    {
      // The vertices at the same index in the two graphs form one row; with old numbers 1,2,3 at
      // indexes 0..2 and new numbers 2,3,1, the rows read "N 1 ---> 2", "N 2 ---> 3", "N 3 --->
      // 1".
      auxVert1=new TVertice(refAMiGrafo.dimeVertice(cont));
      auxVert2=new TVertice(refAMiNuevoGrafo.dimeVertice(cont));
      cadAux=new String("N "+auxVert1.numVertice+" ---> "+auxVert2.numVertice);
      cadAux+="\n";
      areaMostrar.append(cadAux);
    }
    // The origin line prints the numeroAux field, not numVertice, of the vertex returned by the
    // new graph's dimeVerticeConGradoDeEntradaCero.
    cadAux=new String("El origen de los caminos a calcular es el vértice número "+refAMiNuevoGrafo.dimeVerticeConGradoDeEntradaCero().numeroAux+"  \n");
    areaMostrar.append(cadAux);
    scroll.getViewport().add(areaMostrar);
    panelMostrar.add(scroll );
    dialRenumerar.getContentPane().add(panelMostrar);

    //*******************************************************************
    // ************** Panel Salida **********************************************
    //*******************************************************************
    panelSalida.setBounds(12,250,388,40);
    // Aceptar only hides the dialog, which ends the blocking setVisible(true) call below.
    botonAceptar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evento)
      {
        dialRenumerar.setVisible(false);
      }
    });
    panelSalida.add(botonAceptar);
    dialRenumerar.getContentPane().add(panelSalida);

    dialRenumerar.setResizable(false);
    // The dialog is modal, so this call returns only after the dialog has been hidden.
    dialRenumerar.setVisible(true);
    dialRenumerar.dispose(); // ya oculto: se liberan sus recursos

    //****************************************************************
    dialRenumerar.addWindowListener(new DialogRenumerarFrameWindowListener(this) );
    //****************************************************************
  }

  /**
   * Same steps as the JFrame constructor, but with a dialog as owner and the dialog variant of the
   * window listener.
   */
  public DialogRenumerar(JDialog padre,TGrafo viejoGrafo,TGrafo NuevoGrafo,int tipoAlgoritmo)
//     constructor
//     -si tipoAlgoritmo=0 ------->  Algoritmo de Caminos Mas Cortos en Grafos Aciclicos
//     -si tipoAlgoritmo=1 ------->  Algoritmo de Pert
  {
    refAMiGrafo=viejoGrafo;
    refAMiNuevoGrafo=NuevoGrafo;

    if (tipoAlgoritmo == 0)
      dialRenumerar=new JDialog(padre," Caminos Más Cortos en Grafos Acíclicos",true);
    else
      dialRenumerar=new JDialog(padre," Algoritmo de Pert",true);
    panelMostrar=new JPanel();
    areaMostrar=new JTextArea(10,46);
    areaMostrar.setEditable(false);
    scroll=new JScrollPane();
    panelSalida=new JPanel();
    botonAceptar=new JButton("Aceptar");

    dialRenumerar.getContentPane().setLayout(null);
    dialRenumerar.setBounds(120,80,400,320);

    //*******************************************************************
    //******************* Panel Mostrar Grafo *************************
    //*******************************************************************
    panelMostrar.setBorder(new TitledBorder(" Nueva Numeración de los Vértices"));
    panelMostrar.setBounds(7,10,380,235);
    scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    //**** Inserto en areaMostrar toda la renumeracion de los vertices ****
    cadAux=new String("Antes ---> Ahora\n\n");
    areaMostrar.append(cadAux);
    numVertices=refAMiGrafo.getNumVertices();
    for (cont=0;cont < numVertices;cont++)
    {
      auxVert1=new TVertice(refAMiGrafo.dimeVertice(cont));
      auxVert2=new TVertice(refAMiNuevoGrafo.dimeVertice(cont));
      cadAux=new String("N "+auxVert1.numVertice+" ---> "+auxVert2.numVertice);
      cadAux+="\n";
      areaMostrar.append(cadAux);
    }
    cadAux=new String("El origen de los caminos a calcular es el vértice número "+refAMiNuevoGrafo.dimeVerticeConGradoDeEntradaCero().numeroAux+"  \n");
    areaMostrar.append(cadAux);
    scroll.getViewport().add(areaMostrar);
    panelMostrar.add(scroll );
    dialRenumerar.getContentPane().add(panelMostrar);

    //*******************************************************************
    // ************** Panel Salida **********************************************
    //*******************************************************************
    panelSalida.setBounds(12,250,388,40);
    botonAceptar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evento)
      {
        dialRenumerar.setVisible(false);
      }
    });
    panelSalida.add(botonAceptar);
    dialRenumerar.getContentPane().add(panelSalida);

    dialRenumerar.setResizable(false);
    dialRenumerar.setVisible(true);
    dialRenumerar.dispose(); // ya oculto: se liberan sus recursos

    //****************************************************************
    dialRenumerar.addWindowListener(new DialogRenumerarDialogWindowListener(this) );
    //****************************************************************
  }
}
