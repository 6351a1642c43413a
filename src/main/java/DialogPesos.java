/*
 * Builds a modal dialog that changes the weight of one arc (directed graph) or edge (undirected
 * graph) of the given TGrafo, and lists all of them in a scrolled text area. The constructor
 * places the panels with absolute bounds, fills the list once, and then shows the dialog, which
 * blocks until the dialog is hidden. The OK listener checks both text fields, writes the new
 * weight through the graph's arc or edge object, and rebuilds the list in a new text area. The
 * constructor and the listener share the scratch fields cadAux and cont and the aux arc and edge
 * fields.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

class DialogPesos
//definiciones de variables -> he-de preguntar por esos nombres de vertices cada
// vez que hay que imprimir el arco
{
	/**
	 * Package-visible so the window listener can hide it.
	 */
	JDialog dialPesos;
	private JPanel panelIntro,panelOK,panelMostrar,panelSalida,panelAux1,panelAux2;
  private JLabel etiqDimeNumero,etiqNuevoPeso;
  private JTextField textNumero,textPeso;
  private JButton botonOK,botonAceptar;
	private JTextArea areaMostrar;
	private JScrollPane scroll;
	/**
	 * Graph whose arcs or edges are edited; getDirigido() picks which branch each part of the
	 * dialog follows.
	 */
	private TGrafo refAMiGrafo;
	private TArista auxArista,auxArista2;
	private TArco auxArco,auxArco2;
	/**
	 * Scratch fields used both by the constructor and by the OK listener, for building each list
	 * line and for counting loops.
	 */
	private String cadAux;
	private int cont;

	public DialogPesos(JDialog v,TGrafo miGrafo)
	//constructor
	{
    refAMiGrafo=miGrafo;

    // Modal, with the given dialog as owner, so setVisible(true) at the end of the constructor
    // blocks until the dialog is hidden.
    dialPesos=new JDialog(v, "Modificar Pesos",true);

		panelIntro=new JPanel(new BorderLayout());
		// The label, the panel title and the OK branch all switch on getDirigido(): arcs for
		// directed graphs, edges otherwise.
		if (refAMiGrafo.getDirigido() == true)
		  etiqDimeNumero=new JLabel("Número de arco: ");
		else
		  etiqDimeNumero=new JLabel("Número de arista: ");
		textNumero=new JTextField(3);
		etiqNuevoPeso=new JLabel("Nuevo peso: ");
		textPeso=new JTextField(3);

		panelOK=new JPanel();
    botonOK=new JButton("OK");

		panelMostrar=new JPanel();
		// 10 rows by 31 columns, read-only because the list is only output.
		areaMostrar=new JTextArea(10,31);
		areaMostrar.setEditable(false);
		scroll=new JScrollPane();

		panelSalida=new JPanel();
    botonAceptar=new JButton("Aceptar");

		panelAux1=new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelAux2=new JPanel(new FlowLayout(FlowLayout.LEFT));

    // With a null layout, each panel is placed by its own setBounds call below; the dialog itself
    // is 464 by 320 at (88,80).
    dialPesos.getContentPane().setLayout(null);
		dialPesos.setBounds(88,80,464,320);

		//************************** Panel Pesos ***************************
		//*******************************************************************
		panelIntro.setBorder(new TitledBorder(" Pesos "));
		// The number row goes NORTH and the weight row goes SOUTH of the titled panel, each in a
		// left-aligned FlowLayout.
		panelIntro.setBounds(10,55,160,95);
		panelAux1.add(etiqDimeNumero);
		panelAux1.add(textNumero);
		panelIntro.add(panelAux1,BorderLayout.NORTH);
		panelAux2.add(etiqNuevoPeso);
		panelAux2.add(textPeso);
		panelIntro.add(panelAux2,BorderLayout.SOUTH);
		dialPesos.getContentPane().add(panelIntro);

		//*******************************************************************
  	// ************** Panel Botón OK **********************************************
  	//*******************************************************************
  	panelOK.setBorder(new EtchedBorder());
  	panelOK.setBounds(12,160,156,40);
  	botonOK.setToolTipText("Pulsa aquí para modificar el peso");
  	botonOK.addActionListener(new ActionListener()
  	{
  		// Checks run in a fixed order, and each failure shows a warning and returns before
  		// anything changes: empty number, non-numeric number, number outside 1..count, empty
  		// weight, non-numeric weight, negative weight. A field is cleared only on a parse or range
  		// failure; empty fields are left as they are.
  		public void actionPerformed(ActionEvent evento)
  		{
  		  if (refAMiGrafo.getDirigido() == true)
  		  {
  		    cadAux=new String(textNumero.getText());
  		    if (cadAux.equals(""))
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca el número de arco","Aviso",JOptionPane.WARNING_MESSAGE);
  		      return;
  		    }
  		    // The initial 0 is never used: the parse either replaces it or the handler returns.
  		    Integer numero=new Integer(0);
  		    try
  		    {
  		      // Integer(String) throws NumberFormatException for text such as "abc" or "3.5"; a
  		      // sign is accepted, so "-2" parses and is rejected by the range check instead.
  		      numero=new Integer(cadAux);
  		    }
  		    catch (Exception e)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca sólo números en ambos campos","Aviso",JOptionPane.WARNING_MESSAGE);
		        textNumero.setText("");
  		      return;
  		    }
  		    // Numbers shown to the user start at 1; with 5 arcs, 1 to 5 pass and 0 or 6 are
  		    // rejected.
  		    if (numero.intValue() > refAMiGrafo.getNumArcos() || numero.intValue() < 1)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"El arco especificado no existe","Aviso",JOptionPane.WARNING_MESSAGE);
		        textNumero.setText("");
  		      return;
  		    }
  		    cadAux=new String(textPeso.getText());
  		    if (cadAux.equals(""))
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca el nuevo peso","Aviso",JOptionPane.WARNING_MESSAGE);
  		      return;
  		    }
  		    Integer peso=new Integer(0);
  		    try
  		    {
  		      peso=new Integer(cadAux);
  		    }
  		    catch (Exception e)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca sólo números en ambos campos","Aviso",JOptionPane.WARNING_MESSAGE);
		        textPeso.setText("");
  		      return;
  		    }
  		    // Zero is accepted as a weight; -1 is rejected.
  		    if (peso.intValue() < 0)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"El peso tiene que ser mayor o igual a 0","Aviso",JOptionPane.WARNING_MESSAGE);
		        textPeso.setText("");
  		      return;
  		    }
	  	  	// Converts the 1-based number to a 0-based index, so typing 3 edits the arc at index
	  	  	// 2.
	  	  	auxArco=refAMiGrafo.dameArco(numero-1);
	  	  	auxArco.nuevoPeso(peso);
	  	  	// Both fields are cleared only after a successful update, ready for the next edit.
	  	  	textNumero.setText("");
	  	  	textPeso.setText("");
		  		// A new text area replaces the old one as the viewport's single view, so the list
		  		// is rebuilt from scratch rather than appended to.
		  		areaMostrar=new JTextArea(10,31);
		  		areaMostrar.setEditable(false);
		  		scroll.getViewport().add(areaMostrar);
          //**************** Imprimo en areaMostrar todos los arcos *************
  	  		for (cont=0;cont < refAMiGrafo.getNumArcos();cont++)
  	  		{
		  	    auxArco2=refAMiGrafo.dameArco(cont);
		  	    // Vertices are labelled by name when the graph reports that they have names,
		  	    // otherwise by number.
		  	    if (refAMiGrafo.tienenNombreLosVerticesPregunto() == true)
		  	      cadAux=new String("N "+auxArco2.numArco+" : "+auxArco2.verticeO.nombreVertice+"-"+auxArco2.verticeD.nombreVertice);
		  	    else
		  	      cadAux=new String("N "+auxArco2.numArco+" : "+auxArco2.verticeO.numVertice+"-"+auxArco2.verticeD.numVertice);
	          // Here the weight is printed for every arc, while the initial listing adds it only
	          // for weighted graphs.
	          cadAux+="   Peso: "+auxArco2.peso+"  \n";
		  	    areaMostrar.append(cadAux);
		  	  }
  		  }
  		  else
  		  {
  		    // Undirected branch: the same checks and steps as above, but using getNumAristas(),
  		    // dameArista and the vertice1/vertice2 ends.
  		    cadAux=new String(textNumero.getText());
  		    if (cadAux.equals(""))
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca el número de arista","Aviso",JOptionPane.WARNING_MESSAGE);
  		      return;
  		    }
  		    Integer numero=new Integer(0);
  		    try
  		    {
  		      numero=new Integer(cadAux);
  		    }
  		    catch (Exception e)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca sólo números en ambos campos","Aviso",JOptionPane.WARNING_MESSAGE);
		        textNumero.setText("");
  		      return;
  		    }
  		    // Same 1-based range rule as for arcs, using the edge count.
  		    if (numero.intValue() > refAMiGrafo.getNumAristas() || numero.intValue() < 1)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"La arista especificada no existe","Aviso",JOptionPane.WARNING_MESSAGE);
		        textNumero.setText("");
  		      return;
  		    }
  		    cadAux=new String(textPeso.getText());
  		    if (cadAux.equals(""))
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca el nuevo peso","Aviso",JOptionPane.WARNING_MESSAGE);
  		      return;
  		    }
  		    Integer peso=new Integer(0);
  		    try
  		    {
  		      peso=new Integer(cadAux);
  		    }
  		    catch (Exception e)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"Introduzca sólo números en ambos campos","Aviso",JOptionPane.WARNING_MESSAGE);
		        textPeso.setText("");
  		      return;
  		    }
  		    if (peso.intValue() < 0)
  		    {
  		      JOptionPane.showMessageDialog(dialPesos,"El peso tiene que ser mayor o igual a 0","Aviso",JOptionPane.WARNING_MESSAGE);
		        textPeso.setText("");
  		      return;
  		    }
	  	  	// Converts the 1-based edge number to a 0-based index, as for arcs.
	  	  	auxArista=refAMiGrafo.dameArista(numero-1);
	  	  	auxArista.nuevoPeso(peso);
	  	  	textNumero.setText("");
	  	  	textPeso.setText("");
		  		areaMostrar=new JTextArea(10,31);
		  		areaMostrar.setEditable(false);
		  		scroll.getViewport().add(areaMostrar);
            //******* Imprimo en areaMostrar todas las aristas **************
  	  		for (cont=0;cont < refAMiGrafo.getNumAristas();cont++)
  	  		{
		  	    auxArista2=refAMiGrafo.dameArista(cont);
		  	    if (refAMiGrafo.tienenNombreLosVerticesPregunto() == true)
		  	      cadAux=new String("N "+auxArista2.numArista+" : "+auxArista2.vertice1.nombreVertice+"-"+auxArista2.vertice2.nombreVertice);
		  	    else
		  	      cadAux=new String("N "+auxArista2.numArista+" : "+auxArista2.vertice1.numVertice+"-"+auxArista2.vertice2.numVertice);
            cadAux+="   Peso: "+auxArista2.peso+"  \n";
		  	    areaMostrar.append(cadAux);
		  	  }
  		  }
  		}
  	});
  	panelOK.add(botonOK);
  	dialPesos.getContentPane().add(panelOK);

	  //*******************************************************************
	  //******************* Panel Mostrar Grafo *************************
	  //*******************************************************************
		if (refAMiGrafo.getDirigido() == true)
		  panelMostrar.setBorder(new TitledBorder(" Arcos del grafo "));
		else
		  panelMostrar.setBorder(new TitledBorder(" Aristas del grafo "));
		panelMostrar.setBounds(174,10,270,235);
		// Both scroll bars stay visible even when the list fits.
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    //**************** Imprimo en areaMostrar todos los arcos o aristas ****
		if (refAMiGrafo.getDirigido() == true)
		{
  		for (cont=0;cont < refAMiGrafo.getNumArcos();cont++)
  		{
  	    auxArco=refAMiGrafo.dameArco(cont);
  	    if (refAMiGrafo.tienenNombreLosVerticesPregunto() == true)
  	      cadAux=new String("N "+auxArco.numArco+" : "+auxArco.verticeO.nombreVertice+"-"+auxArco.verticeD.nombreVertice);
  	    else
  	      cadAux=new String("N "+auxArco.numArco+" : "+auxArco.verticeO.numVertice+"-"+auxArco.verticeD.numVertice);
  	    // Weights are appended only when the graph is weighted; each line ends with a newline
  	    // either way.
  	    if (refAMiGrafo.getPonderado() == true)
          cadAux+="   Peso: "+auxArco.peso+"  ";
	      cadAux+="\n";
  	    areaMostrar.append(cadAux);
  	  }
	    // The text area becomes the scroll pane's view only after it is filled, and then the
	    // scroll pane goes into the titled panel.
	    scroll.getViewport().add(areaMostrar);
		  panelMostrar.add(scroll );
		}
		else
		{
  		for (cont=0;cont < refAMiGrafo.getNumAristas();cont++)
  		{
  	    auxArista=refAMiGrafo.dameArista(cont);
  	    if (refAMiGrafo.tienenNombreLosVerticesPregunto() == true)
  	      cadAux=new String("N "+auxArista.numArista+" : "+auxArista.vertice1.nombreVertice+"-"+auxArista.vertice2.nombreVertice);
  	    else
  	      cadAux=new String("N "+auxArista.numArista+" : "+auxArista.vertice1.numVertice+"-"+auxArista.vertice2.numVertice);
  	    if (refAMiGrafo.getPonderado() == true)
          cadAux+="   Peso: "+auxArista.peso+"  ";
	      cadAux+="\n";
  	    areaMostrar.append(cadAux);
  	  }
	    scroll.getViewport().add(areaMostrar);
		  panelMostrar.add(scroll );
		}
		dialPesos.getContentPane().add(panelMostrar);

  	//*******************************************************************
  	// ************** Panel Salida **********************************************
  	//*******************************************************************
		panelSalida.setBounds(12,250,440,40);
		// Aceptar only hides the dialog, which ends the blocking setVisible(true) call; the dialog
		// is not disposed here.
		botonAceptar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evento)
			{
				dialPesos.setVisible(false);
			}
		});
		panelSalida.add(botonAceptar);
		dialPesos.getContentPane().add(panelSalida);

    // Under the null layout the panels keep fixed bounds, so the dialog is made non-resizable.
    dialPesos.setResizable(false);
		// Blocks here because the dialog is modal; the statements after it run only once the
		// dialog has been hidden.
		dialPesos.setVisible(true);

    //****************************************************************
    dialPesos.addWindowListener(new DialogPesosWindowListener(this) );
    //****************************************************************
	}
}
