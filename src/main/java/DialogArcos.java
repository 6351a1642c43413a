import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/*****************************************************************************
*   CLASE D I A L O G A R C O S                                               *
*   Crea la ventana que permite la insercion                                  *
*   y eliminacion de arcos en el objeto de tipo TGrafo actual   		      *
*   Metodos: DialogArcos (Referencia a ventana superior, a mi grafo)		  *
*****************************************************************************/

class DialogArcos
{
        JDialog dialArcos;               // Dialogo de arcos
        private JPanel panelIntro;       //Panel de arco a agregar
        private JPanel panelAgregar;     // Panel del boton para agregar arco
        private JPanel panelMostrar;     //Panel de texto que muestra  arcos
        private JPanel panelSalida;      //Panel de salida del dialogo
        private JPanel panelAux1;        //Paneles auxiliares
        private JPanel panelAux2;
        private JPanel panelAux3;
        private JPanel panelAux4;
        private JPanel panelAux5;
        private JLabel etiqPalabraNumero;  //Etiquetas de
        private JLabel etiqNumero;         // arco a agregar
        private JLabel etiqVerticeOrigen;  // o eliminar
        private JLabel etiqVerticeDestino;
        private JLabel etiqPeso;
        private JComboBox box1;     //Campo para introducir vertice origen
        private JComboBox box2;     //Campo para introducir vertice destino
        private JTextField textPeso;             //Campo para introducir el peso
        private JButton botonAgregar;    //Boton para agregar arco
        private JButton botonEliminar;   //Boton para eliminar arco
        private JButton botonAceptar;    //Boton de salida
        private JTextArea areaMostrar;   //Area de texto con arcos ingresados
        private JScrollPane scroll;      //Barra de scroll para el area de texto
        private int cont;                //Contador para recorrer el vector de aristas
        private int auxNumArcos;          //Numero de aristas
        private TGrafo refAMiGrafo;		//Objeto referenciado de tipo grafo
        private TArco auxArco;			 //Auxiliar de tipo arco
        private TArco auxArco2;			 //Auxiliar de tipo arco
        private TVertice auxVertO;			// vertice origen insertado
        private TVertice auxVertD;			// vertice destino insertado
        private TVertice auxVert3;		 //Auxiliar de tipo vertice
        private Vector vectorAux;			 //Vector auxiliar
        private String cadAux; 			//Cadena auxiliar para escribir en el area de texto del panel
        private String textAux; 			//Cadena auxiliar para recibir del campo el peso de la arista insertada
        private Integer auxInteger;      //Numero auxiliar tipo Integer


	public DialogArcos( JDialog ventana , TGrafo miGrafo )
        {
                // Guardar objeto tipo TGrafo
                refAMiGrafo = miGrafo;
                // Holds the number the next added arc will receive, one past the arcs present on
                // opening, e.g. 3 existing arcs give 4.
                auxNumArcos = refAMiGrafo.getNumArcos() + 1 ;

                // Crear el dialogo de arcos y el panelIntro intermedio
            	dialArcos = new JDialog(ventana,"Insertar Arcos",true);
                // The content pane uses no layout manager, so this panel and the others only
                // appear with the size given by their setBounds calls.
                panelIntro = new JPanel( new BorderLayout() );

                //Crear etiquetas, campos de escritura y botones							//Numero de arco a insertar no se edita
                etiqPalabraNumero = new JLabel("Número: ");etiqNumero = new JLabel( (new Integer(auxNumArcos)).toString() );
                etiqVerticeOrigen = new JLabel("Vértice Origen:   "); box1 = new JComboBox();
                etiqVerticeDestino = new JLabel("Vértice Destino: "); box2 = new JComboBox();
                etiqPeso = new JLabel("Peso: "); textPeso = new JTextField(3);

                //Crear panel para agregar o eliminar arcos
				panelAgregar = new JPanel();
                botonAgregar = new JButton("Agregar");
                botonEliminar = new JButton("Eliminar");

                //Crear panel para mostrar arcos
                panelMostrar = new JPanel();
                areaMostrar = new JTextArea(10,31);
                areaMostrar.setEditable(false);
                scroll = new JScrollPane();

                //Crear panel y boton para salida del Dialogo
                panelSalida = new JPanel();
                botonAceptar = new JButton("Aceptar");

                // Los Paneles Auxiliares
                panelAux1 = new JPanel(new FlowLayout(FlowLayout.LEFT)); // Panel para poner numero de arco
                panelAux2 = new JPanel(new FlowLayout(FlowLayout.LEFT));  // Panel para poner origen de arco
                panelAux3 = new JPanel(new FlowLayout(FlowLayout.LEFT));  // Panel para poner destino del arco
                panelAux4 = new JPanel(new FlowLayout(FlowLayout.LEFT));  // Panel para poner el peso del arco
                panelAux5 = new JPanel(new BorderLayout()); // Panel para poner datos de Origen y Destino una a lado de otra

				// Crear objeto vector auxiliar
                vectorAux = new Vector();
				//Establecer layout del contenedor
            	dialArcos.getContentPane().setLayout(null);
                //Establecer medidas y posiciones de dialogo
                dialArcos.setBounds( 53 , 20 , 536 , 320 );

                //Establecer tipo de borde
               	panelIntro.setBorder(new TitledBorder(" Nuevo Arco "));
                //Aqui se definen el tamaño y posicion
           		panelIntro.setBounds(10, 28, 236, 145 );

                // Poner las etiquetas de "Numero" y el numero de arco,
		       //en el primer panel auxiliar y este al panel intermedio
		       //en posicion "North"
                 panelAux1.add ( etiqPalabraNumero );panelAux1.add( etiqNumero );
                 // panelIntro holds the arc number in the north, origin and destination in the
                 // center and the weight in the south.
                 panelIntro.add( panelAux1 , BorderLayout.NORTH );

                 // Poner en los combobox los numeros o /nombre de los vertices disponibles
               if( refAMiGrafo.tienenNombreLosVerticesPregunto() )
                   for( cont = 0; cont < refAMiGrafo.getNumVertices() ; cont++ ){
                   		auxVert3 = new TVertice( refAMiGrafo.dimeVertice( cont ) );
                        // Items are Strings when vertices have names and Integers otherwise; both
                        // listeners cast getSelectedItem by the same
                        // tienenNombreLosVerticesPregunto test, so the two must stay in step.
                        box1.addItem( new String( auxVert3.nombreVertice ) );
                        box2.addItem( new String( auxVert3.nombreVertice ) );
                   }
                else
            	   for( cont = 0; cont < refAMiGrafo.getNumVertices() ; cont++ ){
                 		auxVert3 = new TVertice( refAMiGrafo.dimeVertice( cont ) );
                        box1.addItem( new Integer( auxVert3.numVertice ) );
                        box2.addItem( new Integer( auxVert3.numVertice ) );
                   }

				// Agregar etiquetas pedir entrada en puertos comboBox respecticos al segundo panel auxiliar y este al panel intermedio
				panelAux2.add( etiqVerticeOrigen ); panelAux2.add( box1 );
                panelAux3.add( etiqVerticeDestino ); panelAux3.add( box2 );
				// Agregar panelAux2 y 3 al panel5
				panelAux5.add( panelAux2 , BorderLayout.NORTH ); panelAux5.add( panelAux3 , BorderLayout.SOUTH );
				// Agregar el panelAux5 en el panel intermedio en posicion "Center"
				panelIntro.add( panelAux5 , BorderLayout.CENTER );

	            //Agregar etiqueta para el peso en el panelAux4 y este en el panel intermedio en posicion "South"
                panelAux4.add( etiqPeso );
                // In an unweighted graph the weight cannot be typed; such arcs are created and
                // searched for with weight -1.
                if( !refAMiGrafo.getPonderado() )
                	textPeso.setEnabled( false );
		        panelAux4.add( textPeso ); panelIntro.add( panelAux4 , BorderLayout.SOUTH );

            	//Finalmente se agrega el panel intermedio al dialogo
              	dialArcos. getContentPane().add(panelIntro);

                //Establecer tipo de borde para el panel de agregar o eliminar arista
                panelAgregar.setBorder( new EtchedBorder() );
                //Aqui se definen el tamaño y posicion
           		panelAgregar.setBounds( 12, 187, 232, 40 );
                // se crea el abrir dialogo y se pone el corazon de la clase
                botonAgregar.setToolTipText("Pulsa aquí para agregar el arco");
                botonAgregar.addActionListener(
                		new ActionListener(){
							public void actionPerformed( ActionEvent Ventana ) {
                            	//Se rescatan los vertices que conforman al arista
                            	// se rescata el nombre del vertice
                               	if ( refAMiGrafo.tienenNombreLosVerticesPregunto() ) {
                            		// The number 0 is provisional; actualizaNumeroDeVertice is
                            		// called on both vertices before they reach
                            		// numArcosEntreEstosVertices, addArco or eliminaArco.
                            		auxVertO = new TVertice( 0,(String)box1.getSelectedItem(),0,0 ) ;
                            		auxVertD = new TVertice( 0, (String)box2.getSelectedItem(), 0, 0 );
									// se actualiza el numero del vertice origen y destino
									refAMiGrafo.actualizaNumeroDeVertice( auxVertO );	refAMiGrafo.actualizaNumeroDeVertice( auxVertD );
                                }
                            	//Se rescata el numero del vertice
                                else {
                                	// Unnamed vertices carry the number picked in the combo and
                                	// the fixed name "VerticeAnonimo".
                                	auxVertO = new TVertice( ( (Integer)box1.getSelectedItem() ).intValue() , "VerticeAnonimo" , 0 , 0 );
                                	auxVertD = new TVertice( ( (Integer)box2.getSelectedItem() ).intValue() , "VerticeAnonimo" , 0 , 0 );
                                }

								//El arco se crea como arco ponderado y con peso
                                if( refAMiGrafo.getPonderado() ){
                                	// Only weighted graphs refuse a second arc between the same
                                	// origin and destination; the unweighted branch adds without
                                	// this check.
                                	if( refAMiGrafo.numArcosEntreEstosVertices( auxVertO , auxVertD ) != 0 ){
                                		JOptionPane.showMessageDialog( dialArcos ,
                                									   "Entre los vértices especificados ya existe un arco" ,
                                             						   " Error" , JOptionPane.ERROR_MESSAGE );
                                		// Returning here leaves the counter, the label and the
                                		// weight field unchanged.
                                		return;
                                	}
                                	else{
                                		if (textPeso.getText().equals("") ){
											JOptionPane.showMessageDialog( dialArcos ,
                                         			   					   "Introduzca el peso" , "Aviso" ,
                                         			   					   JOptionPane.WARNING_MESSAGE );
											return;
                                        }
	                                    else{
                                        	// se crea el arco
                                        	textAux = new String( textPeso.getText() );
                                        	// Text that is not a whole number, such as "2.5" or "
                                        	// ", gets a warning here, so no arc is added and the
                                        	// counter does not move.
                                        	try{
                                        		auxInteger = new Integer( textAux );
                                        	}
                                        	catch( Exception e ){
                                        		JOptionPane.showMessageDialog( dialArcos , "Introduzca sólo números en el peso" , "Aviso" ,
                                        									   JOptionPane.WARNING_MESSAGE );
                                        		return;
                                        	}
                                        	auxArco = new TArco( auxNumArcos , auxVertO , auxVertD , auxInteger.intValue() );
                                        	// The field is cleared but textAux keeps the weight
                                        	// for the listing line below.
                                        	textPeso.setText(""); // se limpia el texto
                                        }
                                    }
                                }

                                else {
                                    //El arco se crea sin peso
                                    auxArco = new TArco( auxNumArcos , auxVertO , auxVertD , -1 );
                                }

								// se asigna  en el label el siguiente numero de arco
                            	auxNumArcos++;
                                // The counter is advanced after the arc was built with the old
                                // value, e.g. the arc gets number 4 and the label then shows 5.
                                auxInteger = new Integer( auxNumArcos );
                                etiqNumero.setText( auxInteger.toString() );

                                // Se agrega el arco
                                refAMiGrafo.addArco( auxArco );

								// agregar arco en formato " # : 0-1" en areaMostrar
                            	if( refAMiGrafo.tienenNombreLosVerticesPregunto() )
                            		cadAux = new String( new StringBuffer().append( "N " ).append( auxArco.numArco ).append( " : " ).append( ( String )box1.getSelectedItem() ).append ( "-" ).append( ( String )box2.getSelectedItem() ).toString() );
                                else
                                	cadAux = new String( new StringBuffer().append( "N " ).append( auxArco.numArco ).append( " : " ).append( ( ( Integer )box1.getSelectedItem() ).intValue() ).append ( "-" ).append( ( ( Integer )box2.getSelectedItem() ).intValue() ).toString() );
                                // The weight is taken from textAux because textPeso was already
                                // cleared; it is shown as typed, so "07" is listed as 07 while the
                                // arc stores 7.
                                if( refAMiGrafo.getPonderado() )
                                    cadAux = new StringBuffer().append( cadAux , 0 , cadAux.length() ).append( new StringBuffer().append( "  Peso: " ).append( textAux ).append( "  " ).toString() ).toString() ;
                                cadAux = new StringBuffer().append( cadAux ).append( "\n" ).toString() ;
                            	// Agregar only appends the new line; the whole listing is
                            	// rewritten only after a deletion.
                            	areaMostrar.append( cadAux );
							}
						}
                );
                panelAgregar.add( botonAgregar);
                // se crea el abrir dialogo y se pone el corazon de la clase
                botonEliminar.setToolTipText("Pulsa aquí para eliminar el arco");
                botonEliminar.addActionListener(
							new ActionListener(){
                            	public void actionPerformed( ActionEvent Ventana ) {
                            		//Se rescatan los vertices que conforman al arista
                            		//se rescata el nombre del vertice
                            		if ( refAMiGrafo.tienenNombreLosVerticesPregunto() ) {
                            			auxVertO = new TVertice( 0 , ( String )box1.getSelectedItem() , 0 , 0 );
                            			auxVertD = new TVertice( 0 , ( String )box2.getSelectedItem() , 0 , 0 );
										//se actualiza el numero del vertice origen y destino
			                            refAMiGrafo.actualizaNumeroDeVertice( auxVertO ); refAMiGrafo.actualizaNumeroDeVertice( auxVertD );
                                    }
                                    // se rescata el numero del vertice
									else {
                                		auxVertO = new TVertice( ( ( Integer )box1.getSelectedItem() ).intValue() , "VerticeAnonimo" , 0 , 0 );
                                    	auxVertD = new TVertice( ( ( Integer )box2.getSelectedItem() ).intValue() , "VerticeAnonimo" , 0 , 0 );
                                    }

                                    if ( refAMiGrafo.getPonderado() ){
                                    	// In a weighted graph the arc to delete is matched by
                                    	// origin, destination and weight, so the weight is
                                    	// required.
                                    	cadAux = new String( textPeso.getText() ); // se rescata el peso del arco a borrar
										// Only a completely empty field is caught here; any other
										// non-numeric text is refused in the conversion below.
										if ( cadAux.equals("") ){
											JOptionPane.showMessageDialog( dialArcos ,
																		   "Introduzca el peso del arco a eliminar" , "Aviso" ,
                                   						   	   	           JOptionPane.WARNING_MESSAGE );
											return;
                                   		}
                                        else{
                                        	// se convierte el peso introducido
	                                    	try{
	                                    		auxInteger = new Integer( cadAux );
	                                    	}
	                                    	catch( Exception e ){
	                                    		JOptionPane.showMessageDialog( dialArcos , "Introduzca sólo números en el peso" , "Aviso" ,
	                                    									   JOptionPane.WARNING_MESSAGE );
	                                    		return;
	                                    	}
                                            // The field is cleared only after the weight parsed
                                            // successfully.
                                            textPeso.setText("");
                                        }
                                    }
                                    else{
                                    	// el arco sin peso se busca con peso -1
										auxInteger = new Integer( -1 );
                                   	}

                                    //Error si el arco especificado no existe
                                    if ( refAMiGrafo.eliminaArco( auxVertO , auxVertD , auxInteger ) ){
                                      	//Se reorganizan las aristas
                                    	areaMostrar = new JTextArea( 10 , 31 );
                            			// After a deletion the listing is rebuilt from the graph
                            			// in a new text area; the field now points to it, so later
                            			// Agregar presses append there.
                            			areaMostrar.setEditable( false );
                            			// A viewport shows a single view, so adding the new area
                            			// replaces the old one.
                            			scroll.getViewport().add( areaMostrar );
                                    	for(cont  = 0  ; cont < refAMiGrafo.getNumArcos() ; cont++ )
                                    	{
                                    		// Shown numbers come from each arc's numArco, not from
                                    		// its position in the loop.
                                    		auxArco2 = refAMiGrafo.dameArco( cont );

							            	// agregar arco en formato " # : 0-1" en areaMostrar
                            				if( refAMiGrafo.tienenNombreLosVerticesPregunto() )
					                            cadAux = new String( new StringBuffer().append( "N " ).append( auxArco2.numArco ).append( " : " ).append( auxArco2.verticeO.nombreVertice ).append ( "-" ).append( auxArco2.verticeD.nombreVertice ).toString() );
                                    		else
                                    			cadAux = new String( new StringBuffer().append( "N " ).append( auxArco2.numArco ).append( " : " ).append( auxArco2.verticeO.numVertice ).append ( "-" ).append( auxArco2.verticeD.numVertice ).toString() );

                                    		if( refAMiGrafo.getPonderado() )
                                    	    	cadAux = new StringBuffer().append( cadAux ).append( new StringBuffer().append( "   Peso: " ).append( auxArco2.peso ).append( "  " ).toString() ).toString() ;
                                			cadAux = new StringBuffer().append( cadAux ).append( "\n" ).toString() ;
                            	    		areaMostrar.append( cadAux );
                                    	}
                                        // The next number drops by one per successful deletion,
                                        // e.g. the label goes from 4 to 3.
                                        auxNumArcos--;
                                    }
                                    else
                                    	JOptionPane.showMessageDialog( dialArcos , "El arco especificado no existe" , "Aviso" , JOptionPane.WARNING_MESSAGE );
                                       	// This and the next line run whether or not the deletion
                                       	// succeeded, because the else above covers only the
                                       	// message; on failure they re-show the unchanged number.
                                       	auxInteger = new Integer( auxNumArcos );
                                  	etiqNumero.setText( auxInteger.toString() );
                                }
                        }
                );
                panelAgregar.add( botonEliminar);
				//Finalmente se agrega el panelAgregar al dialogo
                dialArcos.getContentPane().add( panelAgregar );


                // Panel del area de texto
                //Establecer tipo de borde para el panel de las aristas
                panelMostrar.setBorder(new TitledBorder(" Arcos del grafo "));
                //Aqui se definen el tamaño y posicion
           		panelMostrar.setBounds( 250, 10, 270, 235 );

                //Establecer las caracteristicas de la barra de scroll
                scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
                // Both scrollbars are always shown, so long arc lines can be scrolled sideways.
                scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

				//Si el grafo ya contenia arcos se escriben en el area de texto del dialogo
                for(cont  = 0  ; cont < refAMiGrafo.getNumArcos() ; cont++ ){
                	// Arcs already in the graph are listed before the area is placed in the scroll
                	// pane.
                	auxArco2 = refAMiGrafo.dameArco( cont );
                	if( refAMiGrafo.tienenNombreLosVerticesPregunto() )
                        cadAux = new String( new StringBuffer().append( "N " ).append( auxArco2.numArco ).append( " : " ).append( auxArco2.verticeO.nombreVertice ).append ( "-" ).append( auxArco2.verticeD.nombreVertice ).toString() );
                    else
                    	cadAux = new String( new StringBuffer().append( "N " ).append( auxArco2.numArco ).append( " : " ).append( auxArco2.verticeO.numVertice ).append ( "-" ).append( auxArco2.verticeD.numVertice ).toString() );
                    if( refAMiGrafo.getPonderado() )
                    	cadAux = new StringBuffer().append( cadAux ).append( "   Peso: " ).append( auxArco2.peso ).append( "  " ).toString() ;
                    cadAux = new StringBuffer().append( cadAux ).append( "\n" ).toString() ;
                	areaMostrar.append( cadAux );
              	}

                // Agregar el area de texto a la barra de scroll
                scroll.getViewport().add(areaMostrar);
      	        // Agregar el scroll al panel de texto de arcos
               	panelMostrar.add( scroll );
             	// Por ultimo se agrega el panel al frame
            	dialArcos.getContentPane().add( panelMostrar );


                //Configurar panel de salida
                panelSalida.setBounds( 12, 250, 512, 40 );
                // Aceptar only hides the dialog; each Agregar or Eliminar press has already
                // changed the graph, so there is nothing to undo.
                botonAceptar.addActionListener(
                	new ActionListener(){ public void actionPerformed( ActionEvent Ventana ) {dialArcos.setVisible(false);} }
                );
				panelSalida.add( botonAceptar );
                //Finalmente se agrega el panel de salida al dialogo
				dialArcos.getContentPane().add( panelSalida );



                // A fixed size keeps the absolute panel positions valid.
                dialArcos.setResizable( false ); // Para que la ventana no se pueda maximizar, ni redimencionar
				// The dialog is modal, so this call blocks until Aceptar or closing hides it;
				// every component and listener the user needs must be set up before this line.
				dialArcos.setVisible(true);

       			dialArcos.addWindowListener(
            			new WindowAdapter() { public void windowClosing(WindowEvent Ventana) {dialArcos.setVisible(false);} }
                );
		}

}//(FIN DE LA CLASE DialogArcos)
