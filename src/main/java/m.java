/**
 * Prints "Antes: Hola", then builds a copy with every 'o' replaced by 'm' and prints "Despues:
 * Hmla".
 */
class m {

     public static void main (String args[])
     {
         String cadena = new String("Hola");
         System.out.println(new StringBuffer("Antes: ").
            append(cadena).toString());
         String cadena1 = cadena.replace( 'o', 'm' );
         System.out.println(new StringBuffer("Despues: ").
            append(cadena1).toString());
     }

}
