/**
 *
 * Clase TArco.java :: Arco del grafo a  representar
 *
 *
 */

class TArco {
    
    public int numArco;
 
    
    /**
     * Each constructor stores its own copies of the vertices, so later changes to the caller's
     * TVertice objects, such as new coordinates, do not reach this arc.
     */
    public TVertice verticeO;  
    public TVertice verticeD;  

    public int peso;   
 
   public TArco()
   { this.numArco=0;
     // The default arc joins two vertex-0 copies named VerticeAnonimo at (0,0).
     this.verticeO=new TVertice (0,"VerticeAnonimo",0,0);
     this.verticeD=new TVertice (0,"VerticeAnonimo",0,0);
     this.peso=0;
   }



   public TArco(TArco a)
  {           
     this.numArco=a.numArco;
     this.verticeO=new TVertice (a.verticeO);
     this.verticeD=new TVertice (a.verticeD);     
     this.peso=a.peso;
    
   }


   public TArco(int numA,TVertice oVert,TVertice dVert,int p)
   {
      this.numArco=numA;      
      this.verticeO=new TVertice (oVert);
      this.verticeD=new TVertice (dVert);
      this.peso=p;  
     
   }


   public void nuevoPeso(int p)
   { this.peso=p; }


    public String toString()
   {
     String aux=
       new String (this.verticeO+"    "+this.verticeD+"    peso  " );

     // A weight of -1 prints as MENOSUNO instead of the number; any other weight, e.g. 5, prints
     // as "peso  5".
     if (this.peso==-1)
        { aux= aux +"MENOSUNO";      }
      else
        { aux=aux+this.peso;
        }     

     return aux;
   }
}
