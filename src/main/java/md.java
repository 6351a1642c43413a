/**
 * 
 * Clase principal de la aplicación
 *
 *  
 */


public class md
{           

  /**
   * Entry point that builds FramePrincipal directly, without the magrada start dialog.
   */
  public static void main (String[] args) {

      new FramePrincipal();
  }// metodo main

}// fin de la clase md
