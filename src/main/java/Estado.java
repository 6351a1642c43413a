/**
 * Holds a single public boolean flag, dibujaVertice, which starts false and has no accessors.
 */
class Estado
{
   public Estado() 
   {       
   }      
   public boolean dibujaVertice = false; 
}
