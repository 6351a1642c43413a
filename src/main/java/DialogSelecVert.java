/*
 * Builds a modal dialog that lists the graph's vertices in a combo box and acts on the one or two
 * picked when OK is pressed. Each constructor fills the box, wires the OK handler and then shows
 * the dialog, so the constructor call blocks until the handler hides it. The first constructor
 * reports the chosen vertex's degree. The second passes one vertex to eligeEsteVerticeParaDijkstra
 * on the main frame, and the third passes two vertices to eligeEstosVerticesParaFW. Items are
 * either vertex names or vertex numbers, depending on whether the graph's vertices have names.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class DialogSelecVert
{

	//------------- ATRIBUTOS --------------------------

	JDialog dialSeleccionarVert;   // Diálogo
	private JPanel panelSeleccionar; // Panel para seleccionar
	private JPanel panelSalida;     // Panel de salida
	private JComboBox boxVertices;  // boxVertices con las etiquetas de los Vertices
	/**
	 * Second vertex box; only the two-vertex constructor creates it, so it stays null in the other
	 * two.
	 */
	private JComboBox boxVertices2;  // boxVertices con las etiquetas de los Vertices
	private JButton botonOK;         // Botones Aceptar
	private TGrafo refAMiGrafo;  // Referencia al objeto Grafo
	/**
	 * Receiver of the chosen vertices; the degree constructor leaves it null and never reads it.
	 */
	private FramePrincipal refAClaseFramePrincipal;


	//-------------------------------------------
	//  DialogSelecVert(frame, Grafo)
	//    Constructor de la clase 
	public DialogSelecVert(JFrame frame, TGrafo refGrafo)
	{
		refAMiGrafo = refGrafo;
		// Modal, so the setVisible(true) near the end of the constructor does not return until the
		// OK handler or a window close hides the dialog.
		dialSeleccionarVert = new JDialog(frame,
				" Seleccionar Vértice", true);

		panelSeleccionar = new JPanel( new FlowLayout(FlowLayout.CENTER));
		boxVertices = new JComboBox();
		// With a null layout nothing is placed automatically, so the panel needs the setBounds
		// call below or it would not appear.
		dialSeleccionarVert.getContentPane().setLayout(null);
		dialSeleccionarVert.setBounds(230, 170, 200, 120);  // fijar el tamaño del diálogo
		panelSeleccionar.setBorder(new TitledBorder(" Selecciona Vértice "));
		panelSeleccionar.setBounds(10, 10, 175, 70);
		// añadir los vertices al boxVertices
		if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
			for(int i=0; i<refAMiGrafo.getNumVertices(); i++)
				boxVertices.addItem( new String(refAMiGrafo.dimeVertice(i).nombreVertice) );
		else
			for(int i=0; i<refAMiGrafo.getNumVertices(); i++)
				boxVertices.addItem( new Integer(refAMiGrafo.dimeVertice(i).numVertice) );

		// Items are String names when the vertices are named, else Integer vertex numbers; the OK
		// handler repeats the same test and casts to the matching type, so both tests must agree.
		panelSeleccionar.add( boxVertices );
		// Botón OK
		botonOK = new JButton( "OK" );
		botonOK.addActionListener( new ActionListener()
		{  
			public void actionPerformed( ActionEvent evt )
			{
				String etiqueta=""; // Etiqueta del Vértice; Por defecto cadena vacía
				TVertice par;

				if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
				{
					etiqueta = (String)boxVertices.getSelectedItem();
					par = new TVertice( refAMiGrafo.dimeVerticePorNombre(etiqueta) );
				}
				else
				{
					// With no vertices in the graph the box is empty and getSelectedItem returns
					// null.
					int num = ((Integer)boxVertices.getSelectedItem()).intValue();
					par = new TVertice( refAMiGrafo.dimeVerticePorNumero(num) );
				}

				// A directed graph reports in-degree and out-degree separately, e.g. a vertex with
				// arcs A->B and C->A gives entrada 1 and salida 1; an undirected graph gets a
				// single degree.
				if ( refAMiGrafo.getDirigido() )
				{
					int grado1 =  refAMiGrafo.dimeGradoDeEntrada(par);
					int grado2 =  refAMiGrafo.dimeGradoDeSalida(par);
					JOptionPane.showMessageDialog( dialSeleccionarVert,
							new String( "El vértice seleccionado tiene grado de "+
									"entrada "+grado1+
									" y grado de salida "+grado2 ),
							" Grado del Vértice",
							JOptionPane.INFORMATION_MESSAGE )  ;
				}
				else
				{
					int grado =  refAMiGrafo.dimeGrado(par);
					JOptionPane.showMessageDialog( dialSeleccionarVert,
							new String( "El vértice seleccionado tiene grado "+
									grado ),
							" Grado del Vértice",
							JOptionPane.INFORMATION_MESSAGE )  ;
				}
				// Hiding the modal dialog releases the blocked setVisible(true) in the
				// constructor, which then continues to dispose.
				dialSeleccionarVert.setVisible(false);
			}						// actionPerformed
		} );

		panelSeleccionar.add(botonOK);
		dialSeleccionarVert.getContentPane().add(panelSeleccionar);
		dialSeleccionarVert.setResizable(false);
		dialSeleccionarVert.setVisible(true);
		dialSeleccionarVert.dispose(); // ya oculto: se liberan sus recursos
		dialSeleccionarVert.addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						dialSeleccionarVert.setVisible( false );
					} // windowClosing
				}); // WindowAdapter
	} // DialogSelecVert()


	//-------------------------------------------
	//  DialogSelecVert(frame, Grafo, FramePrincipal)
	//    Constructor de la clase 
	public DialogSelecVert(JFrame frame, TGrafo refGrafo, FramePrincipal claseFramePrincipal)
	{
		refAMiGrafo = refGrafo;
		refAClaseFramePrincipal = claseFramePrincipal;

		dialSeleccionarVert = new JDialog(frame,
				" Seleccionar Vértice", true);

		panelSeleccionar = new JPanel( new FlowLayout(FlowLayout.CENTER));
		boxVertices = new JComboBox();
		dialSeleccionarVert.getContentPane().setLayout(null);
		dialSeleccionarVert.setBounds(230, 170, 200, 120);  // fijar el tamaño del diálogo
		panelSeleccionar.setBorder(new TitledBorder(" Selecciona Vértice Inicial"));
		panelSeleccionar.setBounds(10, 10, 175, 70);
		// añadir los vertices al boxVertices
		if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
			for(int i=0; i<refAMiGrafo.getNumVertices(); i++)
				boxVertices.addItem( new String(refAMiGrafo.dimeVertice(i).nombreVertice) );
		else
			for(int i=0; i<refAMiGrafo.getNumVertices(); i++)
				boxVertices.addItem( new Integer(refAMiGrafo.dimeVertice(i).numVertice) );

		panelSeleccionar.add( boxVertices );
		// Botón OK
		botonOK = new JButton( "OK" );
		botonOK.addActionListener( new ActionListener()
		{  
			public void actionPerformed( ActionEvent evt )
			{
				String etiqueta=""; // Etiqueta del Vértice; Por defecto cadena vacía
				TVertice par;

				if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
				{
					etiqueta = (String)boxVertices.getSelectedItem();
					par = new TVertice( refAMiGrafo.dimeVerticePorNombre(etiqueta) );
				}
				else
				{
					int num = ((Integer)boxVertices.getSelectedItem()).intValue();
					par = new TVertice( refAMiGrafo.dimeVerticePorNumero(num) );
				}

				// The frame receives the vertex before the dialog hides, so it already holds the
				// choice when the constructor returns.
				refAClaseFramePrincipal.eligeEsteVerticeParaDijkstra(par);

				dialSeleccionarVert.setVisible(false);
			}						// actionPerformed
		} );

		panelSeleccionar.add(botonOK);
		dialSeleccionarVert.getContentPane().add(panelSeleccionar);
		dialSeleccionarVert.setResizable(false);
		dialSeleccionarVert.setVisible(true);
		dialSeleccionarVert.dispose(); // ya oculto: se liberan sus recursos
		dialSeleccionarVert.addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						dialSeleccionarVert.setVisible( false );
					} // windowClosing
				}); // WindowAdapter
	} // DialogSelecVert()


	//-------------------------------------------
	//  DialogSelecVert(frame, Grafo, FramePrincipal, Dos)
	//    Constructor de la clase 
	public DialogSelecVert(JFrame frame, TGrafo refGrafo, FramePrincipal claseFramePrincipal, boolean Dos)
	{
		refAMiGrafo = refGrafo;
		refAClaseFramePrincipal = claseFramePrincipal;

		dialSeleccionarVert = new JDialog(frame,
				" Seleccionar Vértices", true);

		panelSeleccionar = new JPanel( new FlowLayout(FlowLayout.CENTER));
		boxVertices = new JComboBox();
		boxVertices2 = new JComboBox();
		dialSeleccionarVert.getContentPane().setLayout(null);
		// Taller than the single-vertex dialog (180 against 120), so the 130-high panel has room
		// for both boxes and the button.
		dialSeleccionarVert.setBounds(230, 170, 200, 180);  // fijar el tamaño del diálogo
		panelSeleccionar.setBorder(new TitledBorder(" Selecciona los Dos Vértices"));
		panelSeleccionar.setBounds(10, 10, 175, 130);
		// añadir los vertices al boxVertices
		if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
			for(int i=0; i<refAMiGrafo.getNumVertices(); i++)
			{
				boxVertices.addItem( new String(refAMiGrafo.dimeVertice(i).nombreVertice) );
				boxVertices2.addItem( new String(refAMiGrafo.dimeVertice(i).nombreVertice) );
			}
		else
			for(int i=0; i<refAMiGrafo.getNumVertices(); i++)
			{
				boxVertices.addItem( new Integer(refAMiGrafo.dimeVertice(i).numVertice) );
				boxVertices2.addItem( new Integer(refAMiGrafo.dimeVertice(i).numVertice) );
			}

		panelSeleccionar.add( boxVertices );
		panelSeleccionar.add( boxVertices2 );
		// Botón OK
		botonOK = new JButton( "OK" );
		botonOK.addActionListener( new ActionListener()
		{  
			public void actionPerformed( ActionEvent evt )
			{
				String etiqueta=""; // Etiqueta del Vértice; Por defecto cadena vacía
				TVertice par1, par2;

				if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
				{
					etiqueta = (String)boxVertices.getSelectedItem();
					// Vertices are passed exactly as the graph lookup returns them, without the
					// new TVertice wrapping used by the other two constructors.
					par1 = refAMiGrafo.dimeVerticePorNombre(etiqueta);

					etiqueta = (String)boxVertices2.getSelectedItem();
					par2 = refAMiGrafo.dimeVerticePorNombre(etiqueta);
				}
				else
				{
					int num = ((Integer)boxVertices.getSelectedItem()).intValue();
					par1 = refAMiGrafo.dimeVerticePorNumero(num); 
					int num2 = ((Integer)boxVertices2.getSelectedItem()).intValue();
					par2 = refAMiGrafo.dimeVerticePorNumero(num2); 
				}

				// Both vertices go to the frame in one call, with the first box as the first
				// argument and the second box as the second.
				refAClaseFramePrincipal.eligeEstosVerticesParaFW(par1, par2);

				dialSeleccionarVert.setVisible(false);
			}						// actionPerformed
		} );

		panelSeleccionar.add(botonOK);
		dialSeleccionarVert.getContentPane().add(panelSeleccionar);
		dialSeleccionarVert.setResizable(false);
		dialSeleccionarVert.setVisible(true);
		dialSeleccionarVert.dispose(); // ya oculto: se liberan sus recursos
		dialSeleccionarVert.addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						dialSeleccionarVert.setVisible( false );
					} // windowClosing
				}); // WindowAdapter
	} // DialogSelecVert()

} // DialogSelecVert
