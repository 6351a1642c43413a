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
//         INICIO DE LA CLASE de la VENTA DE DIALOGO DE MOSTRAR KRUSKAL Y PRIM
// requiere un vector o las matrices con la informacion
//*************************************************************************

class DialogKruskalPrim {

    // componentes del panel de salida de la informacion
    JDialog dialKruskal, dialPrim;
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

    private Par[] vectorAristasOK;
    private Par[][] matrizCaminos;
    private Integer[][] matrizDePrim;


    /**
     * Kruskal view: only dialKruskal is built here, and dialPrim stays null. Shows the edges
     * marked cogida and their total weight, and returns only after the modal dialog is closed.
     */
    public DialogKruskalPrim(JFrame unFrame, TGrafo unMiGrafo, Vector vectorObtenidoKruskal) {

        refAMiGrafo = unMiGrafo;
        vectorKruskal = vectorObtenidoKruskal;

        // construimos la ventana de dialogo
        dialKruskal = new JDialog(unFrame, " Algoritmo de Kruskal", true);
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
        panelMostrar.setBorder(new TitledBorder(" Aristas del árbol generador de mínimo peso"));
        panelMostrar.setBounds(7, 10, 380, 235);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        cadAux = new String();
        int pesoTotal = 0;
        int numAristasRecorrer = vectorKruskal.size();
        // bucle para obtener las aristas del grafo y su peso
        for (int cont = 0; cont < numAristasRecorrer; cont++) { // numAristasRecorrer es el numero de aristas                                          

            auxArista = (TArista) vectorKruskal.elementAt(cont);

            // Edges not marked cogida are left out of both the list and the total.
            if (auxArista.cogida) {

                auxVert1 = new TVertice(auxArista.vertice1);
                auxVert2 = new TVertice(auxArista.vertice2);

                if (refAMiGrafo.tienenNombreLosVerticesPregunto()) {
                    cadAux = new String("{ " + auxVert1.nombreVertice + " , " +
                                        auxVert2.nombreVertice + " }");
                } else {
                    cadAux = new String("{ " + auxVert1.numVertice + " , " +
                                        auxVert2.numVertice + " }");
                }

                cadAux = cadAux + "  Peso: " + auxArista.peso;
                pesoTotal = pesoTotal + auxArista.peso;

                cadAux = cadAux + "\n";
                areaMostrar.append(cadAux);
            }

        } // del bucle for

        cadAux = new String("\nPeso total de las aristas del árbol generado por KRUSKAL: " + pesoTotal + "    \n");
        areaMostrar.append(cadAux);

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
        // Modal, so this call blocks until the dialog is hidden.
        dialKruskal.setVisible(true); // hacemos que aparezca
        dialKruskal.dispose(); // ya oculto: se liberan sus recursos

        dialKruskal.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                dialKruskal.setVisible(false);
            }
        });

    }// del constructor


    /**
     * Prim view: only dialPrim is built here, and dialKruskal stays null. Both matrices must have
     * at least n-1 rows of n columns, where n is the graph's vertex count.
     */
    public DialogKruskalPrim(JFrame unFrame, TGrafo unMiGrafo, Integer[][] matrizDePrimDesdeAlmatyGrafCompAlg, Par[][] matrizCaminosDesdeAlmatyGrafCompAlg) {

        refAMiGrafo = unMiGrafo;
        matrizDePrim = matrizDePrimDesdeAlmatyGrafCompAlg;   // matriz de prim
        matrizCaminos = matrizCaminosDesdeAlmatyGrafCompAlg; // matriz de caminos

        // el vector aristasOK almacenara las aristas recorridas con el algoritmo de prim;
        //  las posiciones en el vector corresponden a las columnas 
        vectorAristasOK = new Par[refAMiGrafo.getNumVertices()];

        // analizamos la matriz de Prim        
        for (int i = 0; i < (refAMiGrafo.getNumVertices() - 1); i++) {

            // la columna indica el destino de la arista (posicion en el vector aristasOK) 
            for (int j = 0; j < refAMiGrafo.getNumVertices(); j++) {

                // Rows 0 to n-3 take an edge only where the next Prim row is null at that column.
                // The last row, n-2, takes every non-null entry. For example, with n = 4, rows 0
                // and 1 are tested against rows 1 and 2, and row 2 is copied as it stands. With
                // fewer than 2 vertices no row is read and the list stays empty.
                if (i != (refAMiGrafo.getNumVertices() - 2)) {
                    // rellenamos solo cuando pasamos de sig. columna a donde hubo ∞
                    if (((matrizDePrim[i + 1][j]) == null) && (matrizCaminos[i][j] != null)) {
                        // guardamos la arista en vectorAristasOK
                        vectorAristasOK[j] = new Par(matrizCaminos[i][j]);
                    } // del if // POSICION i+1 (ya que el origen puede cambiar si hay hermanos)
                    // la columna solo nos interesara para obtener los valores

                } else { // en la última columna de la matrizCaminos trataremos todas las posiciones
                    // guardamos la info en vectorAristasOK
                    if (matrizCaminos[i][j] != null) {
                        // Reading matrizCaminos at row i, not i+1, keeps the origin recorded at
                        // that step.
                        vectorAristasOK[j] = new Par(matrizCaminos[i][j]);
                    } // del if  
                } // del if externo

            } // del bucle for   
        } // del bucle for


        //-------------- construccion de la ventana -----------------------------------   
        // construimos la ventana de dialogo
        dialPrim = new JDialog(unFrame, " Algoritmo de Prim", true);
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
        dialPrim.getContentPane().setLayout(null);
        dialPrim.setBounds(120, 80, 400, 320); // posicion en x,y y anchura y altura

        // 1er cuadro
        panelMostrar.setBorder(new TitledBorder(" Aristas del árbol generador de mínimo peso"));
        panelMostrar.setBounds(7, 10, 380, 235);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        cadAux = new String();
        // The output follows column order, not the order in which the edges were chosen.
        int pesoTotal = 0, pesoAux = 0;
        // bucle para obtener las aristas del grafo y su peso
        for (int cont2 = 0; cont2 < refAMiGrafo.getNumVertices(); cont2++) {

            // Columns that never received an edge stay null and are skipped.
            if (vectorAristasOK[cont2] != null) {

                // obtenemos los vertices que forman la arista
                auxVert1 = refAMiGrafo.dimeVerticePorNumero(vectorAristasOK[cont2].gradoEntrada);
                // gradoEntrada and gradoSalida are passed as vertex numbers to
                // dimeVerticePorNumero, so they must be numbers of vertices in this graph.
                auxVert2 = refAMiGrafo.dimeVerticePorNumero(vectorAristasOK[cont2].gradoSalida);

                // obtenemos el peso de la arista formada por aux1 y aux2
                pesoAux = refAMiGrafo.dimePesoArista(auxVert1, auxVert2);

                if (refAMiGrafo.tienenNombreLosVerticesPregunto()) {
                    cadAux = new String("{ " + auxVert1.nombreVertice + " , " +
                                        auxVert2.nombreVertice + " }");
                } else {
                    cadAux = new String("{ " + auxVert1.numVertice + " , " +
                                        auxVert2.numVertice + " }");
                }

                cadAux = cadAux + "  Peso: " + pesoAux;
                pesoTotal = pesoTotal + pesoAux;

                cadAux = cadAux + "\n";
                areaMostrar.append(cadAux);
            } // del if

        } // del bucle for

        // If no column received an edge, only this line is shown, with total 0.
        cadAux = new String("\nPeso total de las aristas del árbol generado por PRIM: " + pesoTotal + "    \n");
        areaMostrar.append(cadAux);

        scroll.getViewport().add(areaMostrar);
        panelMostrar.add(scroll);
        dialPrim.getContentPane().add(panelMostrar);

        // 2º cuadro
        panelSalida.setBounds(12, 250, 388, 40);
        botonAceptar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                dialPrim.setVisible(false);
            }
        });
        // añadimos los botones...
        panelSalida.add(botonAceptar);
        dialPrim.getContentPane().add(panelSalida);

        dialPrim.setResizable(false);
        // Modal, so the constructor returns only after this dialog is hidden.
        dialPrim.setVisible(true); // hacemos que aparezca
        dialPrim.dispose(); // ya oculto: se liberan sus recursos

        dialPrim.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                dialPrim.setVisible(false);
            }
        });

    }// del constructor

}
