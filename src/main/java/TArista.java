/**
 *
 * Clase TArista.java :: Arista del grafo a  representar
 *
 *
 */

class TArista {
    
    public int numArista;
    /**
     * The constructors store fresh copies of both vertices, so moving or renaming the caller's
     * TVertice afterwards leaves this edge unchanged.
     */
    public TVertice vertice1;
    public TVertice vertice2;

    public int peso;
    /**
     * No constructor assigns cogida, so it starts false.
     */
    public boolean cogida;

   public TArista()
   { this.numArista=0;
     // The default edge joins two vertex-0 copies named VerticeAnonimo at (0,0) with weight 0.
     this.vertice1=new TVertice (0,"VerticeAnonimo",0,0);
     this.vertice2=new TVertice (0,"VerticeAnonimo",0,0);
     this.peso=0;
   }


   public TArista(TArista a)
  {           
     this.numArista=a.numArista;
     this.vertice1=new TVertice (a.vertice1);
     this.vertice2=new TVertice (a.vertice2);
     this.peso=a.peso;
    
   }


   public TArista(int numA,TVertice v1,TVertice v2,int p)
   {
      this.numArista=numA;      
      this.vertice1=new TVertice (v1);
      this.vertice2=new TVertice (v2);
      this.peso=p;     
   }


   public void nuevoPeso(int p)
   { this.peso=p; }


    public String toString()
   {
     String aux=
       new String (this.vertice1+"    "+this.vertice2+"    peso  " );

     // Weight -1 is shown as MENOSUNO; e.g. weight 7 ends the text with "peso  7".
     if (this.peso==-1)
        { aux= aux +"MENOSUNO";      }
      else
        { aux=aux+this.peso;          
        }
     
     return aux;
   }
}
