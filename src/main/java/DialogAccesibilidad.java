/*
 * Builds and shows a modal dialog that lists, for each vertex of the graph, the vertices marked
 * with 1 in that vertex's row of the matrix returned by algWarshall. The constructor does all the
 * work: it reads the matrix once, builds one text line per row and appends it to a read-only text
 * area inside a scroll pane, then shows the dialog. Because the dialog is modal, the constructor
 * returns only after the user hides it with Aceptar or the close box.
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

class DialogAccesibilidad{
    JDialog dialAccesibilidad;

    private JPanel panelMostrar;
    private JPanel panelSalida;
    private JButton botonAceptar;
    private JTextArea areaMostrar;
    private JScrollPane scroll;
    
    private int cont, cont2, numVertices;
    private TGrafo refAMiGrafo;
    private TVertice auxVert1, auxVert2;
    private Integer matrizR[][];
    private String cadAux;

    public DialogAccesibilidad(JFrame v, TGrafo refAMiGrafo){
        this.refAMiGrafo = refAMiGrafo;        
    
        dialAccesibilidad = new JDialog(v," Accesibilidad",true);

        panelMostrar = new JPanel();
        areaMostrar = new JTextArea(10,46);
        areaMostrar.setEditable(false);
        scroll = new JScrollPane();
        panelSalida = new JPanel();
        botonAceptar = new JButton("Aceptar");
        // With a null layout each panel appears only where its setBounds values place it, so
        // panelMostrar and panelSalida need explicit bounds inside the 400 by 320 window.
        dialAccesibilidad.getContentPane().setLayout(null);
        dialAccesibilidad.setBounds(120,80,400,320);
        panelMostrar.setBorder(new TitledBorder(" Vértices alcanzables desde el "));
        panelMostrar.setBounds(7,10,380,235);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        matrizR = this.refAMiGrafo.algWarshall();
        numVertices = this.refAMiGrafo.getNumVertices();
        // Row cont gives the source vertex; the line starts with its number, adds its name only
        // when the graph reports named vertices, and then the arrow.
        for (cont=0; cont<numVertices; cont++){
            auxVert1 = new TVertice(this.refAMiGrafo.dimeVertice(cont));
            
            cadAux = new String("N "+auxVert1.numVertice);
            if(this.refAMiGrafo.tienenNombreLosVerticesPregunto())
                cadAux+="  Nombre: "+auxVert1.nombreVertice;
            cadAux+="  -> ";
            
            
            for (cont2=0; cont2<numVertices; cont2++){
                // Only the exact value 1 adds a target, and a null entry would throw
                // NullPointerException on intValue. Example: if row cont holds 1 in columns 1 and
                // 3, the line ends with the numbers (or names) of the vertices at positions 1 and
                // 3.
                if(matrizR[cont][cont2].intValue()==1){
                    auxVert2 = new TVertice(this.refAMiGrafo.dimeVertice((cont2)));
                    if(this.refAMiGrafo.tienenNombreLosVerticesPregunto())
                        cadAux+=auxVert2.nombreVertice+"  ";
                    else
                        cadAux+=auxVert2.numVertice+"  ";
                }
            }
            // Each row becomes one line, so line k of the text area belongs to the vertex at
            // position k.
            cadAux+="\n";
            areaMostrar.append(cadAux);
        }

        scroll.getViewport().add(areaMostrar);
        panelMostrar.add(scroll);

        dialAccesibilidad.getContentPane().add(panelMostrar);

        panelSalida.setBounds(12,250,388,40);
        botonAceptar.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                dialAccesibilidad.setVisible(false);
            }
        });
        panelSalida.add(botonAceptar);
        dialAccesibilidad.getContentPane().add(panelSalida);
        dialAccesibilidad.setResizable(false);
        // The dialog is modal, so this call blocks until the dialog is hidden.
        dialAccesibilidad.setVisible(true);
        dialAccesibilidad.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                dialAccesibilidad.setVisible(false);
            }
        });

    }

}
