/*
 * Builds and shows a modal dialog that fills in a shared TGrafo in place: directed or not,
 * weighted or not, a vertex count from 0 to 50, and vertex names. With a JFrame parent it also
 * offers buttons that open the adjacency matrix, weight matrix, edge and arc dialogs, enabling or
 * disabling them so that only input methods matching the current settings stay usable. With a
 * JDialog parent it drops that panel and adds a check box for spreading the vertices evenly. Every
 * control writes straight into refAMiGrafo. vectorAux is only read, to reject a graph name already
 * in use. Each constructor shows the dialog itself, and because the dialog is modal it returns
 * only after the dialog has been hidden.
 */
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

class DialogDatosIniciales
{
    /*
        Esta clase despliega un diálogo para introducir los datos iniciales
        de un grafo

    */



    JDialog dialDatosIniciales;

    /**
     * Four areas placed by absolute bounds: type options, vertex count and naming, input buttons,
     * and Aceptar/Cancelar.
     */
    private JPanel panelDatosBasicos;
    private JPanel panelVertices;
    private JPanel panelInsertar;
    private JPanel panelSalida;

    /**
     * Each ButtonGroup lets only one of its two radio buttons be selected at a time.
     */
    private ButtonGroup dirigidoono;
    private ButtonGroup ponderadoono;

    private JRadioButton dirigido;
    private JRadioButton noDirigido;
    private JRadioButton ponderado;
    private JRadioButton noPonderado;

    private JLabel etiqVertices;

    /**
     * Holds Integer items 0..50. The listeners cast the selected item back to Integer.
     */
    private JComboBox boxVertices;

    private JButton botonNombrarVertices;

    private JButton botonMatrizAdy;
    private JButton botonMatrizPesos;
    private JButton botonAristas;
    private JButton botonArcos;

    private JButton botonAceptar;
    private JButton botonCancelar;

    private JCheckBox checkVertices;

    /**
     * Loop counter used while filling the combo box.
     */
    private int cont;

    /**
     * Vertex count read from the combo box when the edge or arc dialog is opened.
     */
    private int numVertices = 0;


    /**
     * Graph being edited. Changes are made at once, not when Aceptar is pressed.
     */
    TGrafo refAMiGrafo;
    /**
     * Existing graphs, assumed to be TGrafo elements. They are only used to check that the new
     * graph name is unique.
     */
    Vector vectorAux;


    /**
     * Last child dialog of each kind. Each button press replaces it with a new one.
     */
    private DialogMatrizAdy dialMatrizAdy;
    private DialogMatrizPesos dialMatrizPesos;
    private DialogAristas dialAristas;
    private DialogArcos dialArcos;



    /**
     * Full version of the dialog with a JFrame parent, including the Insertar panel.
     */
    public DialogDatosIniciales(JFrame padre, TGrafo pRefAMiGrafo, Vector pVectorAux)
    {
        refAMiGrafo = pRefAMiGrafo;
        vectorAux = pVectorAux;

        // The true argument makes the dialog modal, so setVisible(true) at the end blocks the
        // constructor.
        dialDatosIniciales = new JDialog(padre, "Datos del grafo", true);

        panelDatosBasicos = new JPanel(new FlowLayout());

        dirigidoono = new ButtonGroup();
        dirigido = new JRadioButton("Dirigido");
        noDirigido = new JRadioButton("No Dirigido", true);

        ponderadoono = new ButtonGroup();
        ponderado = new JRadioButton("Ponderado");
        noPonderado = new JRadioButton("No Ponderado", true);

        panelVertices = new JPanel();

        etiqVertices = new JLabel("Número: ");

        boxVertices = new JComboBox();

        botonNombrarVertices = new JButton("Nombrar");

        panelInsertar = new JPanel();

        botonMatrizAdy = new JButton("Matriz de Adyacencia");
        botonMatrizPesos = new JButton("Matriz de Pesos");
        botonAristas = new JButton("Aristas");
        botonArcos = new JButton("Arcos");



        // With a null layout nothing is placed automatically, so each panel is given explicit
        // bounds below.
        dialDatosIniciales.getContentPane().setLayout(null);

        dialDatosIniciales.setBounds(190, 10, 280, 440);




    ///    Creo el PanelDatosBasicos
        panelDatosBasicos.setBorder(new TitledBorder(" Datos básicos "));

        panelDatosBasicos.setBounds(10, 10, 250, 100);

        /** Ahora le añado dos grupos de dos JRadioButton cada uno **/

        dirigido.setToolTipText("Grafo Dirigido");
        dirigido.setMnemonic('D');
        // Directed graphs are entered as arcs, so only the Arcos button stays enabled. The
        // starting state set at 556 matches the preselected No Dirigido.
        dirigido.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    // Pre-selecting a radio button in its constructor fires no action event, so
                    // the graph's flags change only when the user clicks.
                    refAMiGrafo.setDirigido(true);
                    botonAristas.setEnabled(false);
                    botonArcos.setEnabled(true);
                }

            }

        );

        dirigidoono.add(dirigido);

        noDirigido.setToolTipText("Grafo No Dirigido");
        noDirigido.setMnemonic('N');
        noDirigido.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    refAMiGrafo.setDirigido(false);
                    botonAristas.setEnabled(true);
                    botonArcos.setEnabled(false);
                }

            }

        );

        dirigidoono.add(noDirigido);



        ponderado.setToolTipText("Grafo Ponderado");
        ponderado.setMnemonic('P');
        // Weighted graphs use the weight matrix instead of the adjacency matrix. The starting
        // state at 490 matches the preselected No Ponderado.
        ponderado.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    refAMiGrafo.setPonderado(true);
                    botonMatrizAdy.setEnabled(false);
                    botonMatrizPesos.setEnabled(true);
                }

            }

        );

        ponderadoono.add(ponderado);

        noPonderado.setToolTipText("Grafo No Ponderado");
        noPonderado.setMnemonic('o');
        noPonderado.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    refAMiGrafo.setPonderado(false);
                    botonMatrizAdy.setEnabled(true);
                    botonMatrizPesos.setEnabled(false);
                }

            }

        );

        ponderadoono.add(noPonderado);


        panelDatosBasicos.add(noDirigido);
        panelDatosBasicos.add(dirigido);
        panelDatosBasicos.add(noPonderado);
        panelDatosBasicos.add(ponderado);


        dialDatosIniciales.getContentPane().add(panelDatosBasicos);






  ///      Creo el panelVertices ///


        panelVertices.setBorder(new TitledBorder(" Vértices "));

        panelVertices.setBounds(60, 115, 150, 100);

        etiqVertices.setToolTipText("Selecciona el número de vértices del grafo");

        panelVertices.add(etiqVertices);


        /*  Añado los items del combo */

        for(cont = 0; cont <= 50; ++cont)
        {
            // Adds counts 0 through 50 inclusive, which is 51 items, with 0 first.
            boxVertices.addItem(new Integer(cont));
        }

        // Registered after the items are added, so filling the list does not write to the graph.
        // Any choice, including 0, sets the vertex count and enables Nombrar again.
        boxVertices.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    botonNombrarVertices.setEnabled(true);
                    refAMiGrafo.setNumVertices((Integer) boxVertices.getSelectedItem());
                }

            }

        );


        panelVertices.add(boxVertices);

        botonNombrarVertices.setToolTipText("Pulsa aquí para dar nombre a los vértices");
        botonNombrarVertices.setEnabled(false);

        // Names vertices 1 to getNumVertices() in order. Each vertex is asked for again until its
        // name is non-empty, at most 11 characters long and not already used by the graph.
        botonNombrarVertices.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    int fin, num;
                    int pendiente;

                    String nombre = "";

                    num = refAMiGrafo.getNumVertices();

                    // With 0 vertices the loop does not run, yet the graph is still marked as
                    // having names below.
                    for(fin = 1; fin <= num; ++fin)
                    {
                        pendiente = 1;

                        while(pendiente != 0)
                        {
                            nombre = JOptionPane.showInputDialog(dialDatosIniciales, "Introduce el nombre del vértice número " + fin, "Nombre del vértice", JOptionPane.QUESTION_MESSAGE);

                            // Cancelar deja de pedir nombres: si aún no se ha dado ninguno no cambia
                            // nada; si no, los vértices que faltan conservan el suyo.
                            if( nombre == null )
                            {
                                if( fin == 1 ) return;
                                // Example with 3 vertices and Cancelar at vertex 2: fin becomes 3,
                                // break leaves the while loop, ++fin makes it 4 and the for loop
                                // ends.
                                fin = num;
                                break;
                            }

                            if( nombre.equals("") )
                            {
                                JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre incorrecto", "Aviso", JOptionPane.ERROR_MESSAGE);
                            }
                            else
                                {
                                    // An 11-character name is accepted. A 12-character one is
                                    // rejected and asked for again.
                                    if( nombre.length() > 11)
                                    {
                                        JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre muy largo", "Aviso", JOptionPane.ERROR_MESSAGE);
                                    }
                                    else
                                    {
                                        if( refAMiGrafo.existeYaEseVerticePregunto(nombre) )
                                          {
                                            JOptionPane.showMessageDialog(dialDatosIniciales, "Ese nombre ya existe", "Aviso", JOptionPane.ERROR_MESSAGE);
                                          }
                                          else
                                          {
                                              refAMiGrafo.daNombreAlVertice(fin, nombre);
                                              pendiente = 0;
                                          }
                                    }

                                }

                            
                        }

                    }


                    // Marked after the loop, also when Cancelar has ended it before the last
                    // vertex.
                    refAMiGrafo.losVerticesTienenNombreSIoNO(true);

                    // Edges and arcs already entered are updated with the new vertex names.
                    refAMiGrafo.actualizaNombreAristas();
                    refAMiGrafo.actualizaNombreArcos();

                    
                    // Stays disabled until the vertex count is chosen again in the combo box.
                    botonNombrarVertices.setEnabled(false);

                }

            }

        );


        panelVertices.add(botonNombrarVertices);

        dialDatosIniciales.getContentPane().add(panelVertices);






        panelInsertar = new JPanel();

        panelInsertar.setBorder(new TitledBorder(" Insertar "));

        panelInsertar.setBounds(35, 220, 200, 140);

        botonMatrizAdy.setToolTipText("Pulsa aquí para insertar la Matriz de Adyacencia");
        botonMatrizAdy.setMnemonic('M');
        // Refuses to work with 0 vertices. Otherwise it opens the adjacency matrix dialog, then
        // rebuilds the arc list for directed graphs or the edge list for undirected ones from the
        // graph.
        botonMatrizAdy.addActionListener(new ActionListener()
                                         {
                                              public void actionPerformed(ActionEvent evento)
                                              {
                                                  if(refAMiGrafo.getNumVertices() == 0 )
                                                  {
                                                      JOptionPane.showMessageDialog(dialDatosIniciales, "El grafo no tiene vértices", "Aviso", JOptionPane.ERROR_MESSAGE);
                                                  }
                                                  else
                                                  {
                                                      dialMatrizAdy = new DialogMatrizAdy(dialDatosIniciales, refAMiGrafo);

                                                      if(refAMiGrafo.getDirigido())
                                                        refAMiGrafo.actualizaVectorArcos();

                                                      else
                                                          refAMiGrafo.actualizaVectorAristas();

                                                      // Once a matrix is used, edges and arcs can no
                                                      // longer be entered one by one.
                                                      botonAristas.setEnabled(false);
                                                      botonArcos.setEnabled(false);
                                                  }
                                              }
                                          }

                                         );



        botonMatrizPesos.setEnabled(false);
        botonMatrizPesos.setToolTipText("Pulsa aquí para insertar la Matriz de Pesos");
        botonMatrizPesos.setMnemonic('t');
        // Same flow as the adjacency button, but opens the weight matrix dialog. It is enabled
        // only while Ponderado is selected.
        botonMatrizPesos.addActionListener(new ActionListener()
                                         {
                                              public void actionPerformed(ActionEvent evento)
                                              {
                                                  if(refAMiGrafo.getNumVertices() == 0 )
                                                  {
                                                      JOptionPane.showMessageDialog(dialDatosIniciales, "El grafo no tiene vértices", "Aviso", JOptionPane.ERROR_MESSAGE);
                                                  }
                                                  else
                                                  {
                                                      dialMatrizPesos = new DialogMatrizPesos(dialDatosIniciales, refAMiGrafo);

                                                      if(refAMiGrafo.getDirigido())
                                                        refAMiGrafo.actualizaVectorArcos();

                                                      else
                                                          refAMiGrafo.actualizaVectorAristas();

                                                      botonAristas.setEnabled(false);
                                                      botonArcos.setEnabled(false);
                                                  }
                                              }
                                          }

                                         );



        


        botonAristas.setToolTipText("Pulsa aquí para insertar aristas");
        botonAristas.setMnemonic('A');
        // Opens the edge dialog, then locks the type options, the vertex count and both matrix
        // buttons, so the graph's shape cannot change after edges are entered.
        botonAristas.addActionListener(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent evento)
                                        {

                                            if(refAMiGrafo.getNumVertices() == 0 )
                                                  {
                                                      JOptionPane.showMessageDialog(dialDatosIniciales, "El grafo no tiene vértices", "Aviso", JOptionPane.ERROR_MESSAGE);
                                                  }
                                                  else
                                                  {
                                                      // The cast relies on the combo box holding Integer
                                                      // items.
                                                      numVertices = (Integer) boxVertices.getSelectedItem();
                                                      dialAristas = new DialogAristas(dialDatosIniciales, refAMiGrafo);
                                                      dirigido.setEnabled(false);
                                                      noDirigido.setEnabled(false);
                                                      ponderado.setEnabled(false);
                                                      noPonderado.setEnabled(false);
                                                      boxVertices.setEnabled(false);

                                                      botonMatrizAdy.setEnabled(false);
                                                      botonMatrizPesos.setEnabled(false);
                                                  }



                                        }
                                    }

                                    );

        botonArcos.setEnabled(false);
        botonArcos.setToolTipText("Pulsa aquí para insertar arcos");
        botonArcos.setMnemonic('c');
        // Arc version of the handler above. It is enabled only while Dirigido is selected.
        botonArcos.addActionListener(new ActionListener()
                              {
                                  public void actionPerformed(ActionEvent evento)
                                  {

                                      if(refAMiGrafo.getNumVertices() == 0 )
                                                  {
                                                      JOptionPane.showMessageDialog(dialDatosIniciales, "El grafo no tiene vértices", "Aviso", JOptionPane.ERROR_MESSAGE);
                                                  }
                                                  else
                                                  {
                                          
                                    
                                                      numVertices = (Integer) boxVertices.getSelectedItem();
                                                      dialArcos = new DialogArcos(dialDatosIniciales, refAMiGrafo);
                                                      dirigido.setEnabled(false);
                                                      noDirigido.setEnabled(false);
                                                      ponderado.setEnabled(false);
                                                      noPonderado.setEnabled(false);
                                                      boxVertices.setEnabled(false);

                                                      botonMatrizAdy.setEnabled(false);
                                                      botonMatrizPesos.setEnabled(false);
                                                  }
                              }
                              }

                              );



                                    




        panelInsertar.add(botonMatrizAdy);
        panelInsertar.add(botonMatrizPesos);
        panelInsertar.add(botonAristas);
        panelInsertar.add(botonArcos);

        dialDatosIniciales.getContentPane().add(panelInsertar);




/*  Panel Aceptar y Cancelar */

        panelSalida = new JPanel(new FlowLayout(FlowLayout.CENTER));
        // At y = 370 it sits below the Insertar panel, which ends at y = 360, inside a dialog 440
        // high.
        panelSalida.setBounds(0, 370, 270, 100);



        botonAceptar = new JButton("Aceptar");
        botonAceptar.setMnemonic('e');

        // Same rules as AceptarListener: no vertices gives an error, otherwise a name is asked for
        // until it is non-empty and unused, and the dialog closes only after it is stored.
        botonAceptar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evento)
            {
                String nombre = "";
                int repetir = 1;

                int i,max,valido;

                // The dialog stays open, so the user can choose a vertex count first.
                if(refAMiGrafo.getNumVertices() == 0 )
                {
                    JOptionPane.showMessageDialog(dialDatosIniciales, "Este grafo no tiene vértices", "Error", JOptionPane.ERROR_MESSAGE);
                }
                else
                {


                    while( repetir != 0)
                    {
                        valido = 1;

                        nombre = JOptionPane.showInputDialog(dialDatosIniciales, "Introduce el nombre del grafo:", "Nombre del grafo", JOptionPane.QUESTION_MESSAGE);

                        // Cancelar vuelve a los datos del grafo sin nombrarlo.
                        if( nombre == null ) return;

                      

                        if( nombre.equals("") )
                        {
                            JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre incorrecto", "Aviso", JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        {
                            max = vectorAux.size();

                            // Linear search by exact, case-sensitive name. There is no try here,
                            // so an exception from the cast or from getNombre leaves the listener
                            // with the dialog still open.
                            for(i = 0; i < max; ++i)
                            {
                                if(((TGrafo)vectorAux.elementAt(i)).getNombre().equals(nombre))
                                {
                                    JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre repetido", "Aviso", JOptionPane.ERROR_MESSAGE);
                                    valido = 0;
                                    break;
                                }
                            }

                            if(valido != 0)
                            {
                                // Stored only after the whole list has been checked without a
                                // match.
                                refAMiGrafo.setNombre(nombre);
                                repetir = 0;
                            }



                            
                        }

                    }




                    // Only reached with a valid name. Cancelling the name prompt returns earlier
                    // and keeps the dialog open.
                    dialDatosIniciales.setVisible(false);
                    
                  
                }
            }

        }

        );


        botonCancelar = new JButton("Cancelar");
        botonCancelar.setMnemonic('C');

        // Only hides the dialog. Settings already applied to refAMiGrafo by the other controls are
        // kept.
        botonCancelar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evento)
            {
               dialDatosIniciales.setVisible(false);
            }
        }

        );




        panelSalida.add(botonAceptar);
        panelSalida.add(botonCancelar);

        dialDatosIniciales.getContentPane().add(panelSalida);


        

        // The fixed size protects the absolute positions set with setBounds.
        dialDatosIniciales.setResizable(false);
        // Blocks here until the dialog is hidden, because the dialog is modal. The code after this
        // line runs only once it has closed.
        dialDatosIniciales.setVisible(true);


        /** Añadimos un listener para la ventana **/

        dialDatosIniciales.addWindowListener(new WindowAdapter()
                                            {
                                                public void windowClosing(WindowEvent evento)
                                                {
                                                    dialDatosIniciales.setVisible(false);

                                                }
                                            }

                                            );







    }// fin del constructor


    /** Constructor con un JDialog como padre; permite elegir si los vértices se distribuyen uniformemente */

    public DialogDatosIniciales(JDialog padre, TGrafo pRefAMiGrafo, Vector pVectorAux)
    {
        // Smaller version with a JDialog parent: no Insertar panel, plus the even distribution
        // check box.
        refAMiGrafo = pRefAMiGrafo;
        vectorAux = pVectorAux;

        dialDatosIniciales = new JDialog(padre, "Datos del grafo", true);

        panelDatosBasicos = new JPanel(new FlowLayout());

        dirigidoono = new ButtonGroup();
        dirigido = new JRadioButton("Dirigido");
        noDirigido = new JRadioButton("No Dirigido", true);

        ponderadoono = new ButtonGroup();
        ponderado = new JRadioButton("Ponderado");
        noPonderado = new JRadioButton("No Ponderado", true);

        panelVertices = new JPanel();

        etiqVertices = new JLabel("Número: ");

        boxVertices = new JComboBox();

        // Its state is passed to the graph through verticesAleatoriosSIoNO, both when it is
        // toggled and when the vertex count changes.
        checkVertices = new JCheckBox("Distribuir uniformemente");



        botonNombrarVertices = new JButton("Nombrar");




        dialDatosIniciales.getContentPane().setLayout(null);

        // Only 330 high because there is no Insertar panel. The exit panel moves up to y = 260.
        dialDatosIniciales.setBounds(190, 80, 280, 330);




    ///    Creo el PanelDatosBasicos
        panelDatosBasicos.setBorder(new TitledBorder(" Datos básicos "));

        panelDatosBasicos.setBounds(10, 10, 250, 100);

        /** Ahora le añado dos grupos de dos JRadioButton cada uno **/

        dirigido.setToolTipText("Grafo Dirigido");
        dirigido.setMnemonic('D');
        // Here the radio buttons only set the graph's flags, because there are no input buttons to
        // enable or disable.
        dirigido.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    refAMiGrafo.setDirigido(true);
                }

            }

        );

        dirigidoono.add(dirigido);

        noDirigido.setToolTipText("Grafo No Dirigido");
        noDirigido.setMnemonic('N');
        noDirigido.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    refAMiGrafo.setDirigido(false);
                }

            }

        );

        dirigidoono.add(noDirigido);



        ponderado.setToolTipText("Grafo Ponderado");
        ponderado.setMnemonic('P');
        ponderado.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    refAMiGrafo.setPonderado(true);
                }

            }

        );

        ponderadoono.add(ponderado);

        noPonderado.setToolTipText("Grafo No Ponderado");
        noPonderado.setMnemonic('o');
        noPonderado.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    refAMiGrafo.setPonderado(false);
                }

            }

        );

        ponderadoono.add(noPonderado);


        panelDatosBasicos.add(noDirigido);
        panelDatosBasicos.add(dirigido);
        panelDatosBasicos.add(noPonderado);
        panelDatosBasicos.add(ponderado);


        dialDatosIniciales.getContentPane().add(panelDatosBasicos);


  ///      Creo el panelVertices ///


        panelVertices.setBorder(new TitledBorder(" Vértices "));

        // Taller than in the other constructor to make room for the check box.
        panelVertices.setBounds(45, 115, 180, 130);

        etiqVertices.setToolTipText("Selecciona el número de vértices del grafo");

        panelVertices.add(etiqVertices);


        /*  Añado los items del combo */

        for(cont = 0; cont <= 50; ++cont)
        {
            boxVertices.addItem(new Integer(cont));
        }

        // Sets the vertex count and then passes on the current check box state again, so the graph
        // has both values whichever control changed last.
        boxVertices.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    botonNombrarVertices.setEnabled(true);
                    refAMiGrafo.setNumVertices((Integer) boxVertices.getSelectedItem());

                    if(checkVertices.isSelected())
                        refAMiGrafo.verticesAleatoriosSIoNO(true);

                    else
                        refAMiGrafo.verticesAleatoriosSIoNO(false);


                }

            }

        );


        panelVertices.add(boxVertices);


        // Toggling the box changes only the distribution flag. The vertex count is left as it is.
        checkVertices.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    if(checkVertices.isSelected())
                        refAMiGrafo.verticesAleatoriosSIoNO(true);

                    else
                        refAMiGrafo.verticesAleatoriosSIoNO(false);
                }

            }

        );

        panelVertices.add(checkVertices);


        botonNombrarVertices.setToolTipText("Pulsa aquí para dar nombre a los vértices");
        botonNombrarVertices.setEnabled(false);

        // Same naming rules as the other constructor, but it does not call actualizaNombreAristas
        // or actualizaNombreArcos afterwards.
        botonNombrarVertices.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent evento)
                {
                    int fin, num;
                    int pendiente;

                    String nombre = "";

                    num = refAMiGrafo.getNumVertices();

                    for(fin = 1; fin <= num; ++fin)
                    {
                        pendiente = 1;

                        while(pendiente != 0)
                        {
                            nombre = JOptionPane.showInputDialog(dialDatosIniciales, "Introduce el nombre del vértice número " + fin, "Nombre del vértice", JOptionPane.QUESTION_MESSAGE);

                            // Cancelar deja de pedir nombres: si aún no se ha dado ninguno no cambia
                            // nada; si no, los vértices que faltan conservan el suyo.
                            if( nombre == null )
                            {
                                if( fin == 1 ) return;
                                // As in the other naming loop, this setting makes ++fin exceed
                                // num, so the for loop ends after break.
                                fin = num;
                                break;
                            }

                            if( nombre.equals("") )
                            {
                                JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre incorrecto", "Aviso", JOptionPane.ERROR_MESSAGE);

                            }
                            else
                            {
                                if( nombre.length() > 11)
                                {
                                    JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre muy largo", "Aviso", JOptionPane.ERROR_MESSAGE);
                                }
                                else
                                {
                                    if( refAMiGrafo.existeYaEseVerticePregunto(nombre) )
                                    {
                                        JOptionPane.showMessageDialog(dialDatosIniciales, "Ese nombre ya existe", "Aviso", JOptionPane.ERROR_MESSAGE);
                                    }
                                    else
                                    {
                                        refAMiGrafo.daNombreAlVertice(fin, nombre);
                                        pendiente = 0;
                                    }

                                }

                            }


                        }

                    }


                    // Set even when Cancelar ended the loop early or there were 0 vertices.
                    refAMiGrafo.losVerticesTienenNombreSIoNO(true);

                    

                    // Naming is done again only after a new vertex count is chosen.
                    botonNombrarVertices.setEnabled(false);

                }

            }

        );


        panelVertices.add(botonNombrarVertices);

        dialDatosIniciales.getContentPane().add(panelVertices);





/*  Panel Aceptar y Cancelar */

        panelSalida = new JPanel(new FlowLayout(FlowLayout.CENTER));
        panelSalida.setBounds(0, 260, 270, 100);



        botonAceptar = new JButton("Aceptar");
        botonAceptar.setMnemonic('e');

        // Same graph name check as the other constructor's Aceptar button: the name must be
        // non-empty and not match any TGrafo name in vectorAux.
        botonAceptar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evento)
            {
                String nombre = "";
                int repetir = 1;

                int i,max,valido;

                if(refAMiGrafo.getNumVertices() == 0 )
                {
                    JOptionPane.showMessageDialog(dialDatosIniciales, "Este grafo no tiene vértices", "Error", JOptionPane.ERROR_MESSAGE);
                }
                else
                {


                    while( repetir != 0)
                    {
                        valido = 1;

                        nombre = JOptionPane.showInputDialog(dialDatosIniciales, "Introduce el nombre del grafo:", "Nombre del grafo", JOptionPane.QUESTION_MESSAGE);

                        // Cancelar vuelve a los datos del grafo sin nombrarlo.
                        if( nombre == null ) return;



                        if( nombre.equals("") )
                        {
                            JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre incorrecto", "Aviso", JOptionPane.ERROR_MESSAGE);
                        }
                        else
                        {
                            max = vectorAux.size();

                            for(i = 0; i < max; ++i)
                            {
                                // Relies on every element being a TGrafo with a non-null name. An
                                // exception here escapes the listener.
                                if(((TGrafo)vectorAux.elementAt(i)).getNombre().equals(nombre))
                                {
                                    JOptionPane.showMessageDialog(dialDatosIniciales, "Nombre repetido", "Aviso", JOptionPane.ERROR_MESSAGE);
                                    valido = 0;
                                    break;
                                }
                            }

                            if(valido != 0)
                            {
                                refAMiGrafo.setNombre(nombre);
                                repetir = 0;
                            }




                        }

                    }




                    // Only reached after setNombre. Cancelling the prompt returns earlier and
                    // keeps the dialog open.
                    dialDatosIniciales.setVisible(false);


                }
            }

        }

        );


        botonCancelar = new JButton("Cancelar");
        botonCancelar.setMnemonic('C');

        botonCancelar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evento)
            {
               // Closes without undoing the changes already written to the graph.
               dialDatosIniciales.setVisible(false);
            }
        }

        );




        panelSalida.add(botonAceptar);
        panelSalida.add(botonCancelar);

        dialDatosIniciales.getContentPane().add(panelSalida);



        

        dialDatosIniciales.setResizable(false);
        // The modal dialog blocks until it is hidden, so the constructor returns only after the
        // user closes it.
        dialDatosIniciales.setVisible(true);


        /** Añadimos un adaptador para la ventana **/

        dialDatosIniciales.addWindowListener(new WindowAdapter()
                                            {
                                                public void windowClosing(WindowEvent evento)
                                                {
                                                   dialDatosIniciales.setVisible(false);

                                                }
                                            }

                                            );







    }// fin del constructor




}// fin de la clase
