/*
 * Panel with a double bevel border that marks where the mouse was last pressed. Each press stores
 * the position in one reused Point and repaints. Painting then passes that point to the java1501
 * application through presentaCoor, draws a 2x2 dot centred on it and labels it with its
 * coordinates.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

class ZonaCoordenadas extends JPanel
{

   Point punto = null;
   java1501 ejemplo;
   Dimension tamano = new Dimension( 350, 200 );

   public ZonaCoordenadas( java1501 laAplicacion )
   {
      ejemplo = laAplicacion;
      setBorder(
         BorderFactory.createCompoundBorder(
            BorderFactory.createRaisedBevelBorder(),
            BorderFactory.createLoweredBevelBorder() ) );

      addMouseListener( new MouseAdapter()
      {
         public void mousePressed( MouseEvent e )
         {
            int xPos = e.getX();
            int yPos = e.getY();

            if ( punto == null )
               punto = new Point( xPos, yPos );
            else {
               punto.x = xPos; punto.y = yPos;
            }
            repaint();
         }
      });
   }

   public Dimension getPreferredSize()
   {  return tamano; }


   public void paintComponent( Graphics g )
   {
      super.paintComponent( g );

      // presentaCoor runs on every repaint once a point exists, including repaints not caused by a
      // click, e.g. after a resize.
      if ( punto != null ) {
          ejemplo.presentaCoor(punto);
          g.fillRect( punto.x - 1, punto.y - 1, 2, 2 );
          g.drawString( new StringBuffer( "(" ).append(
            punto.x ).append( "," ).append( punto.y ).append(
            ")" ).toString(), punto.x, punto.y );
      }
   }
}
