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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

//****************************************************************+
//         INICIO DE LA CLASE de la VENTA DE DIALOGO DE MOSTRAR KRUSKAL
// requiere un vector con la informacion
//*************************************************************************

class DialogKruskal {

    // componentes del panel de salida de la informacion
    JDialog dialKruskal;
    private JPanel panelMostrar;
    private JPanel panelSalida;
    private JButton botonAceptar;
    private JTextArea areaMostrar;
    private JScrollPane scroll;

    // herramientas
    private TGrafo refAMiGrafo;
    private TVertice auxVert1, auxVert2;
    private TArista auxArista;

    private Vector vectorKruskal;
    private String cadAux;


    /**
     * Lists the edges of the Kruskal result and their total weight. The dialog is built and shown
     * inside the constructor and is modal, so the constructor returns only when it is closed.
     */
    public DialogKruskal(JFrame unFrame, TGrafo unMiGrafo, Vector vectorObtenidoKruskal) {

        refAMiGrafo = unMiGrafo;
        vectorKruskal = vectorObtenidoKruskal;

        // construimos la ventana de dialogo
        dialKruskal = new JDialog(unFrame, " Algoritmo de Kruskal", true); // Kruskal
        panelMostrar = new JPanel();
        areaMostrar = new JTextArea(10, 46);
        areaMostrar.setEditable(false);
        scroll = new JScrollPane();

        panelSalida = new JPanel();
        botonAceptar = new JButton("Aceptar");

        //-------------------------------------------------------------------------
        // añadimos los componentes e implementamos los metodos
        //-------------------------------------------------------------------------

        // dimensionamos la ventana de dialogo           
        dialKruskal.getContentPane().setLayout(null);
        dialKruskal.setBounds(120, 80, 400, 320); // posicion en x,y y anchura y altura

        // 1er cuadro
        panelMostrar.setBorder(new TitledBorder(" Aristas del arbol generador de minimo peso"));
        panelMostrar.setBounds(7, 10, 380, 235);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        cadAux = new String();
        int pesoTotal = 0;
        // With an empty vector, only the total line, with weight 0, is written.
        int numAristasRecorrer = vectorKruskal.size();
        // bucle para obtener las aristas del grafo y su peso
        for (int cont = 0; cont < numAristasRecorrer; cont++) { // numAristasRecorrer es el numero de aristas                                          

            auxArista = (TArista) vectorKruskal.elementAt(cont);

            // Only edges marked cogida belong to the tree; all others are skipped and add nothing
            // to the total.
            if (auxArista.cogida) {

                auxVert1 = new TVertice(auxArista.vertice1);
                auxVert2 = new TVertice(auxArista.vertice2);

                // The choice between names and numbers is made once for the whole graph, not per
                // vertex.
                if (refAMiGrafo.tienenNombreLosVerticesPregunto()) {
                    cadAux = new String("{ " + auxVert1.nombreVertice + " , " +
                                        auxVert2.nombreVertice + " }");
                } else {
                    cadAux = new String("{ " + auxVert1.numVertice + " , " +
                                        auxVert2.numVertice + " }");
                }

                cadAux = cadAux + "  Peso: " + auxArista.peso;
                // The total sums only the printed edges, so it matches the listed lines.
                pesoTotal = pesoTotal + auxArista.peso;

                cadAux = cadAux + "\n";
                areaMostrar.append(cadAux);
            }

        } // del bucle for

        cadAux = new String("\nPeso total de las aristas del arbol generado por KRUSKAL: " + pesoTotal + "    \n");
        areaMostrar.append(cadAux);

        // The area is placed in the viewport so the always-on scrollbars scroll it.
        scroll.getViewport().add(areaMostrar);
        panelMostrar.add(scroll);
        dialKruskal.getContentPane().add(panelMostrar);

        // 2º cuadro
        panelSalida.setBounds(12, 250, 388, 40);

        botonAceptar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                dialKruskal.setVisible(false);
            }
        });

        // añadimos los botones...
        panelSalida.add(botonAceptar);

        dialKruskal.getContentPane().add(panelSalida);

        dialKruskal.setResizable(false);
        // Modal, so nothing after this line runs until the dialog is hidden.
        dialKruskal.setVisible(true); // hacemos que aparezca
        dialKruskal.dispose(); // ya oculto: se liberan sus recursos

        dialKruskal.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                dialKruskal.setVisible(false);
            }
        });

    }// del constructor
}
