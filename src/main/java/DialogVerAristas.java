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
import javax.swing.border.TitledBorder;

//-----------------------------------------------------------
//        Clase para VER LAS ARISTAS : DialogVerAristas 
//-----------------------------------------------------------

class DialogVerAristas
{

	//------------- ATRIBUTOS --------------------------

	JDialog dialVerAristas;   // Diálogo
	private JPanel panelMostrar;  // Panel para Mostrar
	private JPanel panelSalida;     // Panel de salida
	private JButton botonAceptar;   // Botones Aceptar
	private JTextArea areaMostrar;  // Area de Texto para mostrar información
	private JScrollPane scroll;     // panel para las barras de desplazamiento
	private int cont;
	private TGrafo refAMiGrafo; // Referencia al objeto TGrafo
	private TArista auxArista;
	private String cadAux;


	//----------------------------------------------------
	//  DialogVerAristas(frame, Grafo)
	//    Constructor de la clase 
	public DialogVerAristas( JFrame frame, TGrafo refGrafo )
	{ 
		refAMiGrafo = refGrafo;
		dialVerAristas = new JDialog(frame,
				" Mostrar Aristas del Grafo",
				true);

		panelMostrar = new JPanel();
		areaMostrar = new JTextArea( 10, 46 );
		areaMostrar.setEditable(false);
		scroll = new JScrollPane();
		panelSalida = new JPanel();
		botonAceptar = new JButton( "Aceptar" );
		// Null layout: both panels are placed by bounds, with the exit panel below the listing at
		// y=250.
		dialVerAristas.getContentPane().setLayout(null);
		dialVerAristas.setBounds( 120, 80, 400, 320 );  // fijar el tamaño del diálogo
		panelMostrar.setBorder( new TitledBorder(" Aristas del grafo ") );
		panelMostrar.setBounds( 7, 10, 380, 235 );

		// Para que siempre aparezca la barra vertical
		scroll.setVerticalScrollBarPolicy
		(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// Para que siempre aparezca la barra horizontal
		scroll.setHorizontalScrollBarPolicy
		(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		// One line per edge, its ends in stored order. For example, edge 2 between vertices 1 and
		// 4 in an unweighted graph without names gives "N 2 : 1-4". In a weighted graph with named
		// vertices, "N 2 : A-D   Peso: 7  ". With no edges the area stays empty.
		for(cont=0; cont<refAMiGrafo.getNumAristas(); cont++)
		{
			auxArista = refAMiGrafo.dameArista(cont); 
			// cont-esima arista
			if ( refAMiGrafo.tienenNombreLosVerticesPregunto() )
				cadAux = new String("N "+auxArista.numArista+" : "+
						auxArista.vertice1.nombreVertice +"-"+
						auxArista.vertice2.nombreVertice );
			else
				cadAux = new String("N "+auxArista.numArista+" : "+
						auxArista.vertice1.numVertice +"-"+
						auxArista.vertice2.numVertice );
			if ( refAMiGrafo.getPonderado() )
				cadAux = cadAux+"   Peso: "+auxArista.peso + "  ";
			cadAux = cadAux + "\n";
			areaMostrar.append(cadAux); // Línea a la areaMostrar
		}
		// The area becomes the viewport's view, so a long listing scrolls inside the fixed 380x235
		// panel.
		scroll.getViewport().add(areaMostrar);
		panelMostrar.add(scroll);
		dialVerAristas.getContentPane().add(panelMostrar);
		panelSalida.setBounds( 12, 250, 388, 40 );
		// Botón Aceptar
		botonAceptar.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dialVerAristas.setVisible(false);
			} // actionPerformed
		} );

		panelSalida.add(botonAceptar);
		dialVerAristas.getContentPane().add(panelSalida);
		dialVerAristas.setResizable(false);
		// Modal: blocks here until Aceptar or the close box hides the dialog.
		dialVerAristas.setVisible(true);
		dialVerAristas.addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						dialVerAristas.setVisible( false );
					} // windowClosing
				}); // WindowAdapter
	} // DialogVerAristas()

} //-------- Fin de la clase DialogVerAristas ------------
