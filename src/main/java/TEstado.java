/**
 *
 * Clase TEstado.java :: Estado de la aplicacion
 *
 *
 */

class TEstado {
        
        /**
         * Every flag is a public mutable field read and written directly; all start false, and
         * within this class only the constructor and reset assign them.
         */
        public boolean dibujaVertice;
        public boolean dibujaVertsAleatorios;
        public boolean dibujaArista;
        public boolean dibujaArco;
        public boolean dibujaPeso;
        public boolean origen;
        public boolean puedeTenerYaAristasOArcos;
        
        /**
         * When adding a flag, assign it in both the constructor and reset and add it to toString,
         * or a reset would leave its old value behind.
         */
        public boolean anyadirVertice; 
        public boolean eliminaVertice;
        public boolean renombraVertice;
        public boolean recolocaVertice;
        public boolean vertRecogido;
        public boolean eliminaArista;
        public boolean eliminaArco;
        
      
        /**
         * These are plain booleans; nothing in this class stops several of them, or flags from
         * other groups, being true at once.
         */
        public boolean dimeGradoVertice;
        public boolean dimeAccesibilidad;
        public boolean dimeAlcanzabilidad;
        public boolean dimeComponenteConexa;

        public boolean tourEuleriano;
        public boolean caminoEuleriano;

        /**
         * No behaviour in this class depends on these application flags; they are only stored,
         * cleared and printed here.
         */
        public boolean aplicaCamMasCortos;
        public boolean aplicaPert;
        public boolean aplicaDijkstra;
        public boolean aplicaFW;
        public boolean aplicaKruskal;
        public boolean aplicaPrim;

        public boolean puedeYaResaltar;

        /**
         * Holds a vertex number with no range check here; it starts at 0 and reset returns it to
         * 0.
         */
        public int numVerticeAEncender;
  
        public int numVerticeAEncender2;

        /**
         * Also starts at 0 and is zeroed by reset; nothing in this class increments it, so its
         * value comes only from outside writes.
         */
        public int numVerticesConCoord;


    
       /**
        * The explicit assignments match Java's defaults for boolean and int fields, so a new
        * instance and one just passed through reset hold identical values.
        */
       public TEstado()
       {
            // Acciones sobre el grafo
        this.dibujaVertice=false;
        this.dibujaVertsAleatorios=false;
        this.dibujaArista=false;
        this.dibujaArco=false;
        this.dibujaPeso=false;
        this.origen=false;
        this.puedeTenerYaAristasOArcos=false;
        
        this.anyadirVertice=false;
        this.eliminaVertice=false;

        this.renombraVertice=false;
        this.recolocaVertice=false;
        this.vertRecogido=false;

        this.eliminaArista=false;
        this.eliminaArco=false;
     
        // Estudio del grafo
        this.dimeGradoVertice=false;
        this.dimeAccesibilidad=false;
        this.dimeAlcanzabilidad=false;
        this.dimeComponenteConexa=false;

        this.tourEuleriano=false;
        this.caminoEuleriano=false;
        
        // Aplicaciones

       this.aplicaCamMasCortos=false;
       this.aplicaPert=false;

       this.aplicaDijkstra=false;
       this.aplicaFW=false;
       this.aplicaKruskal=false;
       this.aplicaPrim=false;

       this.puedeYaResaltar=false;
       
       // generales de ayuda
       this.numVerticeAEncender=0;
       this.numVerticeAEncender2=0;
       this.numVerticesConCoord=0;


     }

    /**
     * Returns every flag to false and the two vertex numbers and numVerticesConCoord to 0, giving
     * the same state as a newly constructed TEstado.
     */
    public void reset()

     {
        // Acciones sobre el grafo
        this.dibujaVertice=false;
        this.dibujaVertsAleatorios=false;
        this.dibujaArista=false;
        this.dibujaArco=false;
        this.dibujaPeso=false;
        this.origen=false; 
        this.puedeTenerYaAristasOArcos=false;
        
        this.anyadirVertice=false;
        this.eliminaVertice=false;

        this.renombraVertice=false;
        this.recolocaVertice=false;
        this.vertRecogido=false;

        this.eliminaArista=false;
        this.eliminaArco=false;
       
        // Estudio del grafo
        this.dimeGradoVertice=false;
        this.dimeAccesibilidad=false;
        this.dimeAlcanzabilidad=false;
        this.dimeComponenteConexa=false;

        this.tourEuleriano=false;
        this.caminoEuleriano=false;
        
        // Aplicaciones

       this.aplicaCamMasCortos=false;
       this.aplicaPert=false;
       this.aplicaDijkstra=false;
       this.aplicaFW=false;
       this.aplicaKruskal=false;
       this.aplicaPrim=false;

       this.puedeYaResaltar=false;
       
        // generales
       
       this.numVerticeAEncender2=0;
       this.numVerticeAEncender=0;
       this.numVerticesConCoord=0;


     }


   
    /**
     * Builds a multi-line report with one "name: value" line for each listed field, e.g. starting
     * "dibujaVertice: false" on a fresh object; the two numVerticeAEncender lines sit between
     * eliminaArista and eliminaArco.
     */
    public String toString()
   {
      String aux=
       new String ("dibujaVertice: "+this.dibujaVertice+"\n"+
                 "dibujaVertsAleatorios: "+ this.dibujaVertsAleatorios+"\n"+
                 "dibujaArista: "+this.dibujaArista +"\n"+
                 "dibujaArco: "+ this.dibujaArco+ "\n"+
                 "dibujaPeso: "+ this.dibujaPeso+ "\n"+
                 "origen: "+ this.origen+ "\n"+
                 "puedeTenerYaAristasOArcos: "+ this.puedeTenerYaAristasOArcos+ "\n"+
                 "anyadirVertice: "+ this.anyadirVertice +"\n"+
                 "eliminaVertice: "+ this.eliminaVertice +"\n"+
                 "renombraVertice: "+ this.renombraVertice +"\n"+

                 "recolocaVertice: "+ this.recolocaVertice +"\n"+
                 "vertRecogido: "+ this.vertRecogido+"\n"+
                 "eliminaArista: "+ this.eliminaArista+"\n"+ 
                 "numVerticeAEncender: "+ this.numVerticeAEncender+"\n"+
                 "numVerticeAEncender2: "+ this.numVerticeAEncender2+"\n"+
                
                 "eliminaArco: "+ this.eliminaArco+"\n"+
                 "dimeGradoVertice: "+ this.dimeGradoVertice +"\n"+
                 "dimeAccesibilidad: "+ this.dimeAccesibilidad +"\n"+
                 "dimeAlcanzabilidad: "+ this.dimeAlcanzabilidad +"\n"+
                 "dimeComponenteConexa: "+ this.dimeComponenteConexa+"\n"+                 
                 "tourEuleriano: "+ this.tourEuleriano +"\n"+
                 "caminoEuleriano: "+ this.caminoEuleriano +"\n"+
                 "aplicaCamMasCortos: "+ this.aplicaCamMasCortos +"\n"+
                 "aplicaPert: "+ this.aplicaPert +"\n"+

                 "aplicaDijkstra: "+ this.aplicaDijkstra +"\n"+
                 "aplicaFW: "+ this.aplicaFW+"\n"+  
                 "aplicaKruskal: "+ this.aplicaKruskal +"\n"+
                 "aplicaPrim: "+ this.aplicaPrim+"\n"+

                 "puedeYaResaltar: "+ this.puedeYaResaltar+"\n"

               );

                          
     // The extra newline appended after the last line leaves the text ending in a blank line, e.g.
     // "puedeYaResaltar: false\n\n".
     return aux+"\n";
   }

}
