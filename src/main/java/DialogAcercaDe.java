/*
 * Builds and shows a modal about dialog with three tabs: one holding a button that displays an
 * image loaded from the file logo2.jpg, one with a fixed grid of author labels, and one with
 * contact labels. The tabbed panel fills the centre of a BorderLayout, empty panels pad the west,
 * east and north sides, and the Aceptar button sits to the south. Both the button listener and a
 * CerrarDialog window listener receive the same dialog reference.
 */
import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;

/**
 * clase DialogAcercaDe muestra la información relativa al programa y a sus autores
 */
class DialogAcercaDe{
    private JDialog dialAcercaDe;
    private JPanel panelDePestanyas;
    private JPanel panelPrograma;
    private JPanel panelAutor;
    private JPanel panelContacto;
    private JPanel panelDeBoton;
    private JPanel panel1, panel2, panel3, panel4;
    private JTabbedPane pestanya;
    private JLabel etiq1, etiq2, etiq3, etiq4;
    private JLabel etiq5, etiq6, etiq7, etiq8;
    private JButton boton, botonImagen;
    private Image imagen;
    private ImageIcon icono;

    public DialogAcercaDe(JFrame v){
        dialAcercaDe = new JDialog(v, " Acerca De", true);
       	dialAcercaDe.getContentPane().setLayout(new BorderLayout());
    	// Panel de pestañas
        panelDePestanyas = new JPanel();
    	panelDePestanyas.setLayout(new BorderLayout());

        // Panel sobre el programa
        panelPrograma = new JPanel();
        panelPrograma.setLayout(new BorderLayout());
        // The path is relative, so it is resolved against the working directory; Toolkit loads the
        // image lazily, and a missing file gives an empty icon rather than an exception.
        imagen = Toolkit.getDefaultToolkit().getImage("logo2.jpg");
        icono = new ImageIcon(imagen);
        botonImagen = new JButton(icono);
        panelPrograma.add(botonImagen,"Center");
        pestanya = new JTabbedPane();
        pestanya.addTab(" El Programa ", panelPrograma);

        // Panel sobre los autores
        panelAutor = new JPanel();
        // With a null layout panel1 shows only because of its setBounds call; 17,17,333,160 leaves
        // a margin inside the tab.
        panelAutor.setLayout(null);
        
        panel1 = new JPanel();
        // Four rows of one column, one label per row; the leading spaces in each label push the
        // text towards the middle.
        panel1.setLayout(new GridLayout(4,1));
        panel1.setBounds(17,17,333,160);
        panel1.setBorder(new EtchedBorder());
        
        etiq1 = new JLabel("                     Ana Pérez Ruiz");
        etiq2 = new JLabel("                           Luis Gómez Sanz");
        etiq3 = new JLabel("                          Carlos Romero Vidal");
        etiq4 = new JLabel("                      Departamento Ficticio");
        panel1.add(etiq1);
        panel1.add(etiq2);
        panel1.add(etiq3);
        panel1.add(etiq4);
        panelAutor.add(panel1);
        pestanya.addTab(" Autores ", panelAutor);

    	// Panel de contacto
    	panelContacto = new JPanel();
        panelContacto.setLayout(null);

        // The tab is added before panel4 is filled; the later contents still appear because the
        // tab holds the panel itself.
        pestanya.addTab(" Contacto ", panelContacto);

        // Otro panel con la información de contacto

        panel4 = new JPanel();
        panel4.setLayout(new GridLayout(4,1));
        panel4.setBounds(17,17,333,160);
        panel4.setBorder(new EtchedBorder());

        etiq5 = new JLabel("                          Carlos Romero Vidal");
        etiq6 = new JLabel("    Departamento Ficticio");
        etiq7 = new JLabel("                          Centro Ejemplar");
        etiq8 = new JLabel("                      e-mail: autor@correo.example");
        panel4.add(etiq5);
        panel4.add(etiq6);
        panel4.add(etiq7);
        panel4.add(etiq8);
        panelContacto.add(panel4);
    	panelDePestanyas.add(pestanya, BorderLayout.CENTER);

        //  Panel con el botón aceptar
        panelDeBoton = new JPanel();
        boton = new JButton("Aceptar");
        boton.addActionListener(new OyenteDeBotonAcercaDe(dialAcercaDe));
        panelDeBoton.add(boton);

        // Paneles vacíos que sirven de margen al oeste, este y norte del diálogo.
        panel1 = new JPanel();
        panel2 = new JPanel();
        panel3 = new JPanel();
        dialAcercaDe.getContentPane().add(panelDePestanyas, BorderLayout.CENTER);
        dialAcercaDe.getContentPane().add(panel1,BorderLayout.WEST);
        dialAcercaDe.getContentPane().add(panel2,BorderLayout.EAST);
        dialAcercaDe.getContentPane().add(panel3,BorderLayout.NORTH);
        dialAcercaDe.getContentPane().add(panelDeBoton, BorderLayout.SOUTH);

        dialAcercaDe.setBounds(120,90,400,300);
        dialAcercaDe.setResizable(false);
        // The dialog is modal, so this call blocks the constructor until the dialog is hidden.
        dialAcercaDe.setVisible(true);
        dialAcercaDe.addWindowListener(new CerrarDialog(dialAcercaDe));
    }
    public void paint(Graphics g){
        // Desplaza según los márgenes del panel y dibuja la imagen a un sexto de su tamaño
        g.translate(panelPrograma.getInsets().left, panelPrograma.getInsets().top);
        // Integer division scales each side to a sixth: a 600 by 300 image is drawn 100 by 50 at
        // offset 70,30. While the size is still unknown getWidth returns -1, and -1/6 is 0.
        g.drawImage(imagen, 70, 30, imagen.getWidth(panelPrograma)/6,
				               imagen.getHeight(panelPrograma)/6, panelPrograma);
    }
}
