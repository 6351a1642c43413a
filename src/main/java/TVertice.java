/**
 *
 * Clase TVertice.java :: Vertice del grafo a  representar
 *
 *
 */

class TVertice {
    
    public int numVertice; 
    public int numeroAux;
   
    public String nombreVertice; 
    public int coordX;
    public int coordY;  
    

   public TVertice()
  {           
     // numVertice is set before the name is built, so the default name is "Vértice0".
     this.numVertice=0;
     this.numeroAux=0;
     this.nombreVertice=new String ("Vértice"+this.numVertice);
     this.coordX=0;
     this.coordY=0; 
    
   }


    public TVertice(TVertice v)
   {
      this.numVertice=v.numVertice;
      this.numeroAux=v.numeroAux;
      // Shares the same name String rather than copying it; String is immutable, so neither vertex
      // can change it for the other.
      this.nombreVertice=v.nombreVertice;
      this.coordX=v.coordX;
      this.coordY=v.coordY;     
   }
   

   public TVertice(int numV,String aNombre,int aCoordX,int aCoordY)
   {      
      this.numVertice=numV;
      // numeroAux always starts at 0 here, while the copy constructor carries it over.
      this.numeroAux=0;
      this.nombreVertice=new String (aNombre);
      this.coordX=aCoordX;
      this.coordY=aCoordY;
   }


   public void asignaCoords(int x,int y)
   { this.coordX=x;
    this.coordY=y; }


   /**
    * Example: vertex 2 named A at (10,5) prints "A  N 2  X 10  Y 5".
    */
   public  String toString()
   { return this.nombreVertice+"  N "+this.numVertice+
            "  X "+ this.coordX+ "  Y "+this.coordY;
   }

}
