/*
 * Start-up dialog: a modal window showing a logo image and two buttons. The constructor tries to
 * switch to the Windows look and feel, places the button panel with absolute bounds, loads
 * logo1.jpg and finally shows itself. Because the dialog is modal, that last setVisible call
 * blocks until the dialog is hidden. Comenzar creates a FramePrincipal and hides the dialog, while
 * Salir or closing the window ends the program.
 */
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

class magrada extends JDialog
{
    Image imagen;
    JPanel panelGrande;
    JPanel panelBoton;
    JButton botonOK;
    JButton botonSalir;
    FramePrincipal fp;
    magrada ventana1; // para cerrarla cuando se clique el botonOK
    
    public magrada()
    {  
       try{
        UIManager.setLookAndFeel(
      "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception evt)
        { System.out.println("No se ha podido pasar al aspecto Windows");}

       setModal(true);
       // With a null layout every child needs explicit bounds, which is why panelBoton gets
       // setBounds below; without them the panel would have zero size and not appear.
       getContentPane().setLayout(null);
       setTitle(" MaGraDa 1.1 - Grafos para Matemática Discreta");    
       setBounds(151,77,337,325);
       ventana1=this;
       addWindowListener(new VentanaCerrar(this));


       
      panelBoton = new JPanel();
      panelBoton.setLayout( new FlowLayout() );
     
      panelBoton.setBounds(0,250,325,60);
            
      // Boton OK
      botonOK = new JButton( " Comenzar " );      
      botonOK.addActionListener( 
              new ActionListener() {
              public void actionPerformed(ActionEvent e) 
              {            
              fp=new FramePrincipal();                      
              ventana1.setVisible(false);              
              
              }
           });              
      
      panelBoton.add(botonOK);

      
      //Boton Salir
      botonSalir = new JButton( " Salir " );
      botonSalir.addActionListener(                      
              new ActionListener() {
              public void actionPerformed(ActionEvent e)
              {                
                 System.exit(0);               
              }
           });      
      botonSalir.setFocusPainted( true );

      panelBoton.add(botonSalir);
    
      
      getContentPane().add(panelBoton); 

      validate();

      // Toolkit.getImage loads asynchronously, so the image may not be ready at the first paint;
      // passing this as the observer in drawImage gets the dialog repainted as data arrives.
      imagen=Toolkit.getDefaultToolkit().getImage("logo1.jpg");

      
      this.setVisible(true);
    }// fin constructor

 public static void main(String args[])
 {
  new magrada();
 }// fin main

   public void paint(Graphics g) 
 {
         super.paint(g);	// los botones también
         g.translate(getInsets().left, getInsets().top);
         g.drawImage(imagen,20, 20,imagen.getWidth(this)/3,
                 imagen.getHeight(this)/3,this);       
  }// fin paint


  
}
