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
//         INICIO DE LA CLASE de la VENTA DE DIALOGO DE MOSTRAR ISOMORFISMOS
// requiere un vector con la combinacion correcta de numeros de vertices1
//*************************************************************************

class DialogIsomorfosOK {

    // referencias
    private JFrame refAFrame;
    private JDialog refADialog;


    // componentes del panel de salida de la informacion
    JDialog dialIsomorfosOK;
    private JPanel panelMostrar;
    private JPanel panelSalida;
    private JButton botonAceptar;
    private JTextArea areaMostrar;
    private JScrollPane scroll;

    // variables y constantes
    private int cont, cont2;
    private int numVertices;
    private int posicion;

    // herramientas
    private TGrafo grafo1, grafo2;
    private Vector buenVector;
    private TVertice auxVert1, auxVert2;
    private String cadAux;

    // el dialogo viene dado desde un modo texto 
    private boolean desdeModoTexto;

    /**
     * Builds and shows the dialog at once; because the dialog is modal, the constructor returns
     * only after the user closes it.
     */
    public DialogIsomorfosOK(JFrame unFrame, TGrafo unMiGrafo1, TGrafo unMiGrafo2,
                             Vector buenVectorDesdeMain) {

        refAFrame = unFrame;

        grafo1 = unMiGrafo1;
        grafo2 = unMiGrafo2;
        buenVector = buenVectorDesdeMain;

        desdeModoTexto = true;  // desde modo texto

        // Owner is the frame, chosen in muestra through desdeModoTexto.
        muestra(); // invocamos al metodo muestra
    }

    /**
     * Same as the frame constructor, but the dialog is owned by another dialog.
     */
    public DialogIsomorfosOK(JDialog unDialog, TGrafo unMiGrafo1, TGrafo unMiGrafo2,
                             Vector buenVectorDesdeMain) {

        refADialog = unDialog;

        grafo1 = unMiGrafo1;
        grafo2 = unMiGrafo2;
        buenVector = buenVectorDesdeMain;

        desdeModoTexto = false;  // desde modo grafico

        muestra(); // invocamos al metodo muestra
    }

    //****************************************************************
    // METODO
    // MUESTRA DE LA VENTANA DE DIALOGO
    //****************************************************************
    private void muestra() {

        // construimos la ventana de dialogo
        if (desdeModoTexto) {
            // Modal, so setVisible(true) further down blocks the caller until the dialog is
            // hidden.
            dialIsomorfosOK = new JDialog(refAFrame, " Grafos Isomorfos", true); // ISO ok
        } else {
            dialIsomorfosOK = new JDialog(refADialog, " Grafos Isomorfos", true); // ISO ok 
        }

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
        dialIsomorfosOK.getContentPane().setLayout(null);
        // The content pane has a null layout, so every component needs explicit bounds; the bottom
        // panel ends at 250 + 40 = 290, inside the 320 height.
        dialIsomorfosOK.setBounds(120, 80, 400, 320); // posicion en x,y y anchura y altura

        // 1er cuadro
        panelMostrar.setBorder(new TitledBorder(" Combinación correcta "));
        panelMostrar.setBounds(7, 10, 380, 235);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        cadAux = new String("Grafo: " + grafo1.getNombre() + "  <->  Grafo: " + grafo2.getNombre() + "\n\n");
        areaMostrar.append(cadAux);

        // The loop runs over grafo1's vertices, so buenVector needs at least numVertices entries,
        // one per grafo1 position.
        numVertices = grafo1.getNumVertices();
        // bucle para obtener los vertices del grafo
        for (cont = 0; cont < numVertices; cont++) { // numVertices es el numero de vertices                                          
            auxVert1 = new TVertice(grafo1.dimeVertice(cont));
            cadAux = new String("N " + auxVert1.numVertice);
            if (grafo1.tienenNombreLosVerticesPregunto()) {
                cadAux = cadAux + "  Nombre: " + auxVert1.nombreVertice;
            }

            cadAux = cadAux + "  <->  ";

            // buenVector guarda posiciones de vertice de grafo2 empezando en 1
            posicion = ((Integer) buenVector.elementAt(cont)).intValue() - 1;
            auxVert2 = new TVertice(grafo2.dimeVertice(posicion));
            cadAux = cadAux + "N " + auxVert2.numVertice;
            if (grafo2.tienenNombreLosVerticesPregunto()) {
                cadAux = cadAux + "  Nombre: " + auxVert2.nombreVertice;
            }

            cadAux = cadAux + "\n";
            areaMostrar.append(cadAux);

        } // del bucle for

        // The text area goes into the scroll pane's viewport so the always-on scrollbars scroll
        // it.
        scroll.getViewport().add(areaMostrar);
        panelMostrar.add(scroll);
        dialIsomorfosOK.getContentPane().add(panelMostrar);


        // 2º cuadro
        panelSalida.setBounds(12, 250, 388, 40);

        botonAceptar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Hiding ends the modal wait; the dialog is disposed after it.
                dialIsomorfosOK.setVisible(false);
            }
        });
        // añadimos losbotones...
        panelSalida.add(botonAceptar);
        dialIsomorfosOK.getContentPane().add(panelSalida);


        dialIsomorfosOK.setResizable(false);
        // Everything shown to the user must be added before this line, since the modal call does
        // not return until the dialog is hidden.
        dialIsomorfosOK.setVisible(true); // hacemos que aparezca
        dialIsomorfosOK.dispose(); // ya oculto: se liberan sus recursos

        dialIsomorfosOK.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                dialIsomorfosOK.setVisible(false);
            }
        });

    }// del metodo muestra
}
