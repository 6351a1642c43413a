import java.awt.Canvas;
import java.awt.Event;
import java.awt.Graphics;

//Esta clase se emplea para repintar automaticamente el fondo al borrar ************************************************
  class MiCanvas extends Canvas
  {  
    //Constructor -------------------------------------------------------------
    public MiCanvas()
    {
    }
    /**
     * Paints nothing, so any repaint leaves only the cleared background.
     */
    public void paint(Graphics g)
    {
    }            
    public void borrar()
    {
      repaint();
    }
    public void triangular()
    {
      repaint();
    }    
    /**
     * Old AWT event hook. Returning true marks the event as handled.
     */
    public boolean mouseUp(Event evento, int x, int y)
    {
      repaint();
      return true;
    }
  } //class MiCanvas
