import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

//---------------------------------------------
//     Clase DialogSeleccionar
//         Representa un diálogo para elegir el grafo de trabajo	
//---------------------------------------------

class DialogSeleccionar
{

	//------------- ATRIBUTOS --------------------------

	JDialog dialSeleccionar;   // Diálogo
	private JPanel panelSeleccionar; // Panel para seleccionar
	private JPanel panelSalida;     // Panel de salida
	private JComboBox boxGrafos;  // boxGrafos con los nombres de los Grafos
	private JButton botonOK;         // Botones Aceptar
	private TGrafo refAMiGrafo;  // Referencia al objeto Grafo
	private Vector vectorin ;  // Referencia al vector de grafos 
	private DialogModoGrafico auxModoGrafico;

	//-------------------------------------------
	//  DialogSeleccionar(dialogModoGrafico, auxModoGrafico, Grafo, vectorin)
	//    Constructor de la clase 
	public DialogSeleccionar( JDialog dialogModoGrafico, DialogModoGrafico auxModoGrafico, 
			TGrafo grafo, Vector vectorin)
	{
		this.auxModoGrafico = auxModoGrafico;
		this.vectorin = vectorin;
		// Owned by the mode dialog. Being modal, it blocks input there and the constructor waits
		// in setVisible until it is hidden.
		dialSeleccionar = new JDialog( dialogModoGrafico, 
				"Seleccionar Grafo", true );
		panelSeleccionar = new JPanel( new FlowLayout(FlowLayout.CENTER) );
		boxGrafos = new JComboBox();
		dialSeleccionar.getContentPane().setLayout( null );
		dialSeleccionar.setBounds( 160, 170, 340, 120 );  // fijar el tamaño del diálogo
		panelSeleccionar.setBorder( new TitledBorder(" Selecciona Grafo ") );
		panelSeleccionar.setBounds( 10, 10, 315, 70 );

		// Items are the graph names in vector order; the OK handler finds the graph by the
		// selected position.
		for(int i=0; i<vectorin.size(); i++)
		{
			boxGrafos.addItem(new String ( ( (TGrafo)vectorin.elementAt(i) ).getNombre() ));
		}

		panelSeleccionar.add( boxGrafos );
		// Botón OK
		botonOK = new JButton( "OK" );
		botonOK.addActionListener( new ActionListener()
		{  
			public void actionPerformed( ActionEvent e )
			{
				String nombre="";

				nombre = (String)boxGrafos.getSelectedItem();
				int tam = vectorin.size();

				// The box holds the graphs in vector order, so the selected index is the graph's
				// position, even when two graphs share a name. With an empty vector the loop does
				// nothing and the dialog hides without changing the graph.
				for(int i=0; i<tam; i++)
					if ( i == boxGrafos.getSelectedIndex() )
					{
						auxModoGrafico.cambiarGrafo( (TGrafo)vectorin.elementAt(i) );
						// Shown only when a graph was actually switched.
						JOptionPane.showMessageDialog(dialSeleccionar,
								new String( "Has seleccionado el grafo: "+nombre),
								"Aviso",
								JOptionPane.WARNING_MESSAGE );
						break;
					}

				dialSeleccionar.setVisible(false);
			}						// actionPerformed
		} );

		panelSeleccionar.add(botonOK);
		dialSeleccionar.getContentPane().add(panelSeleccionar);
		dialSeleccionar.setResizable(false);
		dialSeleccionar.setVisible(true);
		dialSeleccionar.addWindowListener( new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dialSeleccionar.setVisible( false );
			} // windowClosing
		}); // WindowAdapter
	} // DialogSeleccionar()

} // DialogSeleccionar
