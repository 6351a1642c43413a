/*
 * Builds and shows a modal dialog that lists, for each vertex of the graph, the vertices marked
 * with 1 in that vertex's column of the matrix returned by algWarshall. It reads the same matrix
 * as the accessibility listing, but by column rather than by row: for each column one text line is
 * built and appended to a read-only scrolled text area. Since the dialog is modal, the constructor
 * returns only once the user hides it.
 */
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

class DialogAlcanzabilidad{
    JDialog dialAlcanzabilidad;

    private JPanel panelMostrar;
    private JPanel panelSalida;
    private JButton botonAceptar;
    private JTextArea areaMostrar;
    private JScrollPane scroll;
    
    private int contColumna, contFila, numVertices;
    private TGrafo refAMiGrafo;
    private TVertice auxVert1, auxVert2;
    private Integer matrizR[][];
    private String cadAux;

    public DialogAlcanzabilidad(JFrame v, TGrafo refAMiGrafo){
        this.refAMiGrafo = refAMiGrafo;
        
        dialAlcanzabilidad = new JDialog(v," Alcanzabilidad",true);

        panelMostrar = new JPanel();
        areaMostrar = new JTextArea(10,46);
        areaMostrar.setEditable(false);
        scroll = new JScrollPane();
        panelSalida = new JPanel();
        botonAceptar = new JButton("Aceptar");
        // With a null layout, panels appear only where their setBounds values place them.
        dialAlcanzabilidad.getContentPane().setLayout(null);
        dialAlcanzabilidad.setBounds(120,80,400,320);
        panelMostrar.setBorder(new TitledBorder(" Vértices que alcanzan al "));
        panelMostrar.setBounds(7,10,380,235);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        matrizR = this.refAMiGrafo.algWarshall();
        numVertices = this.refAMiGrafo.getNumVertices();
        // The outer loop walks columns, so the vertex at position contColumna is the target named
        // at the start of the line, followed by the arrow pointing back to it.
        for (contColumna=0; contColumna<numVertices; contColumna++){
            auxVert1 = new TVertice(this.refAMiGrafo.dimeVertice((contColumna)));
            
            cadAux = new String("N "+auxVert1.numVertice);
            if(this.refAMiGrafo.tienenNombreLosVerticesPregunto())
                cadAux+="  Nombre: "+auxVert1.nombreVertice;
            cadAux+="  <- ";

            
            for (contFila=0; contFila<numVertices; contFila++){
                // Indexing [contFila][contColumna] reads down the column, and only the exact value
                // 1 adds a source. Example: if column 2 holds 1 in rows 0 and 4, the line for
                // position 2 lists the vertices at positions 0 and 4.
                if(matrizR[contFila][contColumna].intValue()==1){
                    auxVert2 = new TVertice(this.refAMiGrafo.dimeVertice((contFila)));
                    if(this.refAMiGrafo.tienenNombreLosVerticesPregunto())
                        cadAux+=auxVert2.nombreVertice+"  ";
                    else
                        cadAux+=auxVert2.numVertice+"  ";
                }
            }
            // One line per column, so line k of the text area belongs to the vertex at position k.
            cadAux+="\n";
            areaMostrar.append(cadAux);
        }

        scroll.getViewport().add(areaMostrar);
        panelMostrar.add(scroll);

        dialAlcanzabilidad.getContentPane().add(panelMostrar);

        panelSalida.setBounds(12,250,388,40);
        botonAceptar.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                dialAlcanzabilidad.setVisible(false);
            }
        });
        panelSalida.add(botonAceptar);
        dialAlcanzabilidad.getContentPane().add(panelSalida);
        dialAlcanzabilidad.setResizable(false);
        dialAlcanzabilidad.setVisible(true);
        dialAlcanzabilidad.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                dialAlcanzabilidad.setVisible(false);
            }
        });

    }

}
