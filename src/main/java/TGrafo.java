/*
 * Models a graph that is directed or undirected and weighted or not. The vertices sit in
 * vectorVertices, the undirected edges in vectorAristas, the directed arcs in vectorArcos, and two
 * square matrices give row and column i to the vertex at position i. A graph comes from the empty
 * constructor plus setNumVertices, from a deep copy, or from a token file laid out in the keyword
 * order that toString writes. Most edits touch only the lists or only the matrices, so callers
 * rebuild the other side with actualizaMatrizAdy, actualizaMatrizPesos, actualizaVectorAristas or
 * actualizaVectorArcos before reading it. The algorithms read those structures, and several fill
 * caller-owned tables step by step: Warshall closure, components, DFS cycle marking, spanning
 * trees, topological renumbering, acyclic shortest and longest paths, Dijkstra, Floyd–Warshall,
 * Kruskal and Prim.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Vector;

class TGrafo
{

  /**
   * Distance written for unreachable pairs in the shortest-path tables. Because it is an ordinary
   * int, sums such as kINFINITO+4 stay finite and simply compare as larger than any real distance,
   * so minimo keeps the smaller value.
   */
  protected static final int kINFINITO=99999; //infinito

  /**
   * Starting distance for every vertex but the first in algPert, so that maximo replaces it with
   * the first real path length found.
   */
  protected static final int lINFINITO=-99999; //infinito

  /**
   * dirigido picks arcs or edges in nearly every method; ponderado picks whether the weight matrix
   * or the adjacency matrix is written by toString and read back by actualizaVectorAristas and
   * actualizaVectorArcos.
   */
  private boolean dirigido, ponderado;

  /**
   * numVertices is the size of vectorVertices and of both matrices. numParaNumerarLosVertices is
   * the number the next added vertex receives, so numbers keep growing after deletions. numAristas
   * and numArcos are kept equal to the list sizes by the add and elimina methods, and loops use
   * them instead of size().
   */
  private int numVertices, numParaNumerarLosVertices, numAristas, numArcos;

  /**
   * TVertice objects in matrix order: position i is row and column i. A vertex's numVertice need
   * not equal i+1 once vertices have been deleted.
   */
  private Vector vectorVertices;

  /**
   * When verticesConNombre is set, eliminaArista and eliminaArco match endpoints by name, and the
   * actualizaVector methods copy names into new edges.
   */
  private boolean verticesConNombre, verticesAleatorios;

  /**
   * Each edge or arc holds its own TVertice copies of its endpoints, so renaming or moving a
   * vertex needs actualizaNombre… or actualizaCoordsDeVerts… to reach them.
   */
  private Vector vectorAristas, vectorArcos;

  /**
   * Cell [i][j] counts edges or arcs between positions i and j. For undirected graphs
   * actualizaMatrizAdy stores a loop as 2 on the diagonal.
   */
  private Integer [][] matrizAdyacencia;

  /**
   * After actualizaMatrizPesos a pair with no edge holds -1; after setNumVertices, agregaVertices
   * or eliminaVertice every cell is 0.
   */
  private Integer [][] matrizPesos;

  private String nombreGrafo;

  private boolean vertsConCoordenadas;

  /**
   * Reachability closure, replaced with a new array by each call to algWarshall or esCiclicoDir;
   * arrays returned earlier keep their values.
   */
  private Integer[][] matrizR;

  /**
   * Transpose of matrizR, so Q[i][j]=1 when j reaches i.
   */
  private Integer[][] matrizQ;

  /**
   * Cell-wise product of R and Q: 1 exactly when i and j reach each other.
   */
  private Integer[][] matrizCompConexas;

  /**
   * 1-based working copy of the adjacency matrix with a zero row and column 0, overwritten with -2
   * and -1 marks by the DFS.
   */
  private Integer[][] matrizCiclos;

  /**
   * 0-based result of calculaMatrizDeLosCiclos: -2 tree edge, -1 edge that closes a cycle, 0 no
   * edge.
   */
  private Integer[][] matrizCiclosOK;

  /**
   * Holds 1-based positions already assigned to a component while dimeNumeroDeComponentesConexas
   * counts.
   */
  private Vector vectorCompConexas;

  /**
   * One row per Dijkstra step, one column per vertex position; columns of vertices fixed earlier
   * stay unset in later rows.
   */
  private Integer[][] matrizDijkstra;

  private Integer[][] matrizPrim;

  //CONSTRUCTORA
  public TGrafo()
  {
    // Builds an empty graph. vectorVertices and both matrices stay null until setNumVertices runs,
    // so vertex and matrix queries need that call first.
    dirigido=false;
    ponderado=false;
    numVertices=0;
    // Vertex numbering starts at 1.
    numParaNumerarLosVertices=1;
    numAristas=0;
    numArcos=0;
    vectorAristas=new Vector();
    vectorArcos=new Vector();
    nombreGrafo=new String("");
    vertsConCoordenadas=false;
   }

   public TGrafo(TGrafo g)
   {
     // Deep copy: vertices, edges and arcs each go through their own copy constructor, and matrix
     // cells are rebuilt one by one.
     dirigido=g.dirigido;
     ponderado=g.ponderado;
     numVertices=g.numVertices;
     numParaNumerarLosVertices=g.numParaNumerarLosVertices;
     numAristas=g.numAristas;
     numArcos=g.numArcos;
     vectorVertices=new Vector();
     for (int i=0;i<g.vectorVertices.size();i++)
      vectorVertices.addElement(new TVertice((TVertice)g.vectorVertices.elementAt(i)));
     verticesConNombre=g.verticesConNombre;
     verticesAleatorios=g.verticesAleatorios;
     vectorAristas=new Vector();
     for (int i=0;i<g.vectorAristas.size();i++)
      vectorAristas.addElement(new TArista((TArista)g.vectorAristas.elementAt(i)));
     vectorArcos=new Vector();
     for (int i=0;i<g.vectorArcos.size();i++)
      vectorArcos.addElement(new TArco((TArco)g.vectorArcos.elementAt(i)));
     try
     {
       // Matrices are sized from numVertices, so g's matrices must have every one of those cells
       // filled. If a cell is missing, the exception is caught and printed, and the name and
       // vertsConCoordenadas are left unset.
       matrizAdyacencia=new Integer [numVertices][numVertices];
       matrizPesos=new Integer [numVertices][numVertices];
       for (int i=0;i<numVertices;i++)
        for (int j=0;j<numVertices;j++)
        {
          matrizAdyacencia[i][j]=new Integer(g.matrizAdyacencia[i][j].intValue());
          matrizPesos[i][j]=new Integer(g.matrizPesos[i][j].intValue());
        }
       nombreGrafo=new String(g.nombreGrafo);
       vertsConCoordenadas=g.vertsConCoordenadas;
     }
     catch (Exception e)
      {System.out.println("Excepción en el constr. copia de TGrafo: "+e);}
   }

   /**
    * A name made of digits, such as 7, comes from the tokenizer as a number; it is given back as
    * text.
    */
   private static String nombreLeido(StreamTokenizer st)
   {
     // Example: the token 12 arrives as nval 12.0 and becomes "12", not "12.0"; 2.5 stays "2.5"; a
     // word token returns its sval unchanged.
     return st.ttype==st.TT_NUMBER ? java.math.BigDecimal.valueOf(st.nval).stripTrailingZeros().toPlainString() : st.sval;
   }

   public TGrafo(File f) throws Exception
   {
       FileInputStream fileIS = new FileInputStream(f);
       InputStreamReader inputStreamReader=new InputStreamReader(fileIS);
       BufferedReader fileIn=new BufferedReader(inputStreamReader);
       // With the default StreamTokenizer syntax, letters form word tokens and digits form numeric
       // tokens, so every name must be a single token. The constructor checks each keyword in a
       // fixed order and throws an Exception with a numbered message at the first one that does
       // not match.
       StreamTokenizer st=new StreamTokenizer(fileIn); //visualizar palabros de una en una
       //Comenzamos las comprobaciones para ver que el fichero incluye el formato de grafo

       //Leemos el nombre del grafo
       st.nextToken();
       if (!st.sval.equals("nombreGrafo")) throw new Exception("El formato del fichero no es correcto1");

       st.nextToken(); //leemos el nombre del grafo
       // Read through nombreLeido so that a purely numeric name is accepted.
       nombreGrafo = new String(nombreLeido(st));
       st.nextToken();

       //Leemos si el grafo es dirigido o no
       if (st.sval.equals("NoDirigido")) dirigido = false;
       else if (st.sval.equals("Dirigido")) dirigido = true;
       else throw new Exception("El formato del fichero no es correcto2");

       //Leemos si el grafo es ponderado o no
       st.nextToken();
       if (st.sval.equals("NoPonderado")) ponderado = false;
       else if (st.sval.equals("Ponderado")) ponderado = true;
       else throw new Exception("El formato del fichero no es correcto3");

       //Leemos el número de vértices
       st.nextToken();
       if (!st.sval.equals("numVertices")) throw new Exception("El formato del fichero no es correcto4");
       st.nextToken();
       Integer int1;
       try
       {
          // Count read as the token's numeric value cast to int; it fixes how many vertex blocks
          // follow and the matrix size.
          int1 = new Integer((int)st.nval);
       }
       catch (Exception e1) {throw new Exception("El formato del fichero no es correcto5");}
       numVertices = int1.intValue();

       //Leemos el número para numerar los vértices (¿?)
       st.nextToken();
       if (!st.sval.equals("numParaNumerarLosVertices")) throw new Exception("El formato del fichero no es correcto6");
       st.nextToken();
       try
       {
         int1 = new Integer((int)st.nval);
       }
       catch (Exception e1) {throw new Exception("El formato del fichero no es correcto7");}
       // Stored as read rather than recomputed, so vertices added later continue the saved
       // numbering.
       numParaNumerarLosVertices = int1.intValue();

       //Leemos el vector de vértices (información contenida en cada vértice)
       vectorVertices = new Vector();
       TVertice vert;
       // Each vertex block is its name, then "N" and its number, then "X" and "Y" with its
       // coordinates, in that order.
       for (int i=0; i<numVertices; i++)
       {
         vert = new TVertice();

         //Nombre del vértice
         st.nextToken();
         vert.nombreVertice = new String(nombreLeido(st));

         //Número del vértice en la matriz
         st.nextToken();
         if (!st.sval.equals("N")) throw new Exception("El formato del fichero no es correcto8");
         st.nextToken();
         try
         {
            int1 = new Integer((int)st.nval);
         }
         catch (Exception e1) {throw new Exception("El formato del fichero no es correcto9");}
         vert.numVertice = int1.intValue();

         //Coordenadada X del vértice
         st.nextToken();
         if (!st.sval.equals("X")) throw new Exception("El formato del fichero no es correcto10");
         st.nextToken();
         try
         {
            int1 = new Integer((int)st.nval);
         }
         catch (Exception e1) {throw new Exception("El formato del fichero no es correcto11");}
         vert.coordX = int1.intValue();

         //Coordenada Y del vértice
         st.nextToken();
         if (!st.sval.equals("Y")) throw new Exception("El formato del fichero no es correcto12");
         st.nextToken();
         try
         {
            int1 = new Integer((int)st.nval);
         }
         catch (Exception e1) {throw new Exception("El formato del fichero no es correcto13");}
         vert.coordY = int1.intValue();

         //Guardamos el vértice en su vector correspondiente y seguimos la iteración
         vectorVertices.addElement(vert);
       }

       //Guardamos si los vértices tienen nombre o no
       st.nextToken();
       if (!st.sval.equals("verticesConNombre")) throw new Exception("El formato del fichero no es correcto14");
       st.nextToken();
       if (st.sval.equals("true")) verticesConNombre = true;
       else if (st.sval.equals("false")) verticesConNombre = false;
       else throw new Exception("El formato del fichero no es correcto15");

       //Guardamos si los vértices son aleatorios o no
       st.nextToken();
       if (!st.sval.equals("verticesAleatorios")) throw new Exception("El formato del fichero no es correcto16");
       st.nextToken();
       if (st.sval.equals("true")) verticesAleatorios = true;
       else if (st.sval.equals("false")) verticesAleatorios = false;
       else throw new Exception("El formato del fichero no es correcto17");

       //Guardamos si los vértices tienen coordenadas o no
       st.nextToken();
       if (!st.sval.equals("vertsConCoordenadas")) throw new Exception("El formato del fichero no es correcto18");
       st.nextToken();
       if (st.sval.equals("true")) vertsConCoordenadas = true;
       else if (st.sval.equals("false")) vertsConCoordenadas = false;
       else throw new Exception("El formato del fichero no es correcto19");

       //Leemos los arcos o aristas
       vectorAristas = new Vector();
       vectorArcos = new Vector();
       TArco arc;
       TArista ar;
       // Arc and edge blocks are walked by token count. The 3rd token is the origin number, the
       // 10th is the destination number and the 16th is the weight; the tokens between are skipped
       // without checks.
       if (dirigido) //leemos los arcos
       {
         //Leemos el número de arcos
         st.nextToken();
         if (!st.sval.equals("numArcos")) throw new Exception("El formato del fichero no es correcto20");
         st.nextToken();
         try
         {
            int1 = new Integer((int)st.nval);
         }
         catch (Exception e1) {throw new Exception("El formato del fichero no es correcto21");}
         numArcos = int1.intValue();

         //Guardamos el arco en el vector correspondiente
         for (int i=0; i<numArcos; i++)
         {
           st.nextToken();
           st.nextToken();
           st.nextToken();
           // The endpoint is a copy of the vertex already read with that number, which is why the
           // vertex section must come first. An unknown number yields an empty vertex from
           // dimeVerticePorNumero.
           TVertice vert1 = new TVertice(dimeVerticePorNumero((int)st.nval));
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           TVertice vert2 = new TVertice(dimeVerticePorNumero((int)st.nval));
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           int peso;
           // A weight is either a numeric token or the word MENOSUNO, which maps to -1, the weight
           // that unweighted arcs and edges carry.
           if (st.ttype==st.TT_NUMBER) peso = (int)st.nval;
           else if (st.sval.equals("MENOSUNO")) peso=-1;
                else throw new Exception("El formato del fichero no es correcto22");
           // Arcs are numbered 1..numArcos in file order; the number written in the file is not
           // used.
           arc = new TArco((i+1), vert1, vert2, peso);
           vectorArcos.addElement(arc);
         }
       }
       else //leemos las aristas
       {
         //Leemos el número de aristas
         st.nextToken();
         if (!st.sval.equals("numAristas")) throw new Exception("El formato del fichero no es correcto23");
         st.nextToken();
         try
         {
            int1 = new Integer((int)st.nval);
         }
         catch (Exception e1) {throw new Exception("El formato del fichero no es correcto24");}
         numAristas = int1.intValue();

         //Guardamos la arista en el vector correspondiente
         for (int i=0; i<numAristas; i++)
         {
           st.nextToken();
           st.nextToken();
           st.nextToken();
           TVertice vert1 = new TVertice(dimeVerticePorNumero((int)st.nval));
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           TVertice vert2 = new TVertice(dimeVerticePorNumero((int)st.nval));
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           st.nextToken();
           int peso;
           if (st.ttype==st.TT_NUMBER) peso = (int)st.nval;
           else if (st.sval.equals("MENOSUNO")) peso=-1;
                else throw new Exception("El formato del fichero no es correcto25");
           // Edges are numbered 1..numAristas in file order, as arcs are.
           ar = new TArista((i+1), vert1, vert2, peso);
           vectorAristas.addElement(ar);
         }
       }

       //Leemos la matriz de adyacencia o la de pesos
       matrizAdyacencia=new Integer [numVertices][numVertices];
       matrizPesos=new Integer [numVertices][numVertices];
       st.nextToken();
       if (st.sval.equals("MatrizDeAdyacencia"))
       {
        for (int i=0; i<numVertices; i++) //rellenamos la matriz de adyacencia
        {
          for (int j=0; j<numVertices; j++)
          {
            st.nextToken();
            try
            {
               int1 = new Integer((int)st.nval);
            }
            catch (Exception e1) {throw new Exception("El formato del fichero no es correcto26");}
            matrizAdyacencia[i][j] = new Integer(int1.intValue());
            matrizPesos[i][j] = new Integer(0);
          }
        }
      }
      else if (st.sval.equals("MatrizDePesos"))
           {
            for (int i=0; i<numVertices; i++) //rellenamos la matriz de pesos
            {
              for (int j=0; j<numVertices; j++)
              {
                st.nextToken();
                try
                {
                  int1 = new Integer((int)st.nval);
                }
                catch (Exception e1) {throw new Exception("El formato del fichero no es correcto27");}
                matrizPesos[i][j] = new Integer(int1.intValue());
                matrizAdyacencia[i][j] = new Integer(0);
              }
            }
            // actualizaMatrizAdy counts the arcs or edges read above, so the matrix comes from the
            // lists rather than the file.
            actualizaMatrizAdy();
           }
           else throw new Exception("El formato del fichero no es correcto28");

       //Fin de lectura
       fileIS.close();
       inputStreamReader.close();
       fileIn.close();
   }

   /**
    * Copies the references, not the contents, of the vectors and matrices, so later edits through
    * either graph show up in both.
    */
   private void actualizaGrafo(TGrafo grafo) //cambiar por operador de asignacion
   {
     dirigido=grafo.dirigido;
     ponderado=grafo.ponderado;
     numVertices=grafo.numVertices;
     numParaNumerarLosVertices=grafo.numParaNumerarLosVertices;
     numAristas=grafo.numAristas;
     numArcos=grafo.numArcos;
     vectorVertices=grafo.vectorVertices;
     verticesConNombre=grafo.verticesConNombre;
     verticesAleatorios=grafo.verticesAleatorios;
     vectorAristas=grafo.vectorAristas;
     vectorArcos=grafo.vectorArcos;
     matrizAdyacencia=grafo.matrizAdyacencia;
     matrizPesos=grafo.matrizPesos;
     nombreGrafo=grafo.nombreGrafo;
     vertsConCoordenadas=grafo.vertsConCoordenadas;
   }

  //METODOS CONSULTORES/MODIFICADORES/VARIOS

  public void setNombre(String nom) {nombreGrafo=new String(nom);}

  /**
   * Returns a new String, so callers cannot reach the stored name object.
   */
  public String getNombre() {return new String(nombreGrafo);}

  public void setDirigido(boolean d) {dirigido=d;}

  public boolean getDirigido() {return dirigido;}

  public void setPonderado(boolean p) {ponderado=p;}

  public boolean getPonderado() {return ponderado;}

  public boolean getVertsConCoordenadas() {return vertsConCoordenadas;}

  public void setVertsConCoordenadas(boolean b) {vertsConCoordenadas=b;}

  /**
   * A vertex at exactly (0,0) counts as having no coordinates. An empty graph returns true.
   */
  public boolean tienenTodosCoordenadas()
  {
    for (int i=0; i<numVertices; i++)
    {
      TVertice v = (TVertice) vectorVertices.elementAt(i);
      if ((v.coordX==0) && (v.coordY==0)) return false;
    }
    return true;
  }

  /**
   * Replaces all vertices with num fresh ones, numbered 1..num and named
   * "Vertice1".."Vertice"+num, and zeroes both matrices. Example: num=3 gives vertices 1, 2 and 3
   * and leaves numParaNumerarLosVertices at 4. The edge and arc lists are left as they were.
   */
  public void setNumVertices(int num)
  {
    numVertices=num;
    numParaNumerarLosVertices=1;
    vectorVertices=new Vector();
    for (int i=0;i<numVertices;i++)
    {
      vectorVertices.addElement(new TVertice(numParaNumerarLosVertices, "Vertice"+numParaNumerarLosVertices,0,0));
      numParaNumerarLosVertices++;
    }
    verticesConNombre=false;
    verticesAleatorios=false;
    try
    {
       matrizAdyacencia=new Integer [numVertices][numVertices];
       matrizPesos=new Integer [numVertices][numVertices];
       for (int i=0;i<numVertices;i++)
        for (int j=0;j<numVertices;j++)
        {
          matrizAdyacencia[i][j]=new Integer(0);
          matrizPesos[i][j]=new Integer(0);
        }
    }
    catch (Exception e) {System.out.println("He fallado en el setNumVertices.");}
  }

  /**
   * Grows the graph by num vertices and keeps the old top-left block of the matrices. When
   * weighted, both matrices are saved and restored. When unweighted, only the adjacency values are
   * saved, passing through matPesosAux, and the weights come back as 0.
   */
  public void agregaVertices(int num)
  {
    Integer [][] matPesosAux=new Integer [numVertices][numVertices];
    Integer [][] matAdyAux=new Integer [numVertices][numVertices];
    for (int i=0;i<numVertices;i++)
     for (int j=0;j<numVertices;j++)
      if (ponderado)
      {
        int peso=matrizPesos[i][j];
        int aristas=matrizAdyacencia[i][j];
        matPesosAux[i][j]=new Integer(peso);
        matAdyAux[i][j]=new Integer(aristas);
      }
      else
      {
        int aristas=matrizAdyacencia[i][j];
        matPesosAux[i][j]=new Integer(aristas);
      }
    // Old size is kept because numVertices grows before the saved block is copied back.
    int numVAntiguo=numVertices;
    for (int i=0;i<num;i++)
    {
      // New vertices continue from numParaNumerarLosVertices, so after deletions their numbers can
      // exceed numVertices. Example: vertices 1, 2 and 4 with counter 5 plus agregaVertices(1)
      // gives vertex 5 at position 3.
      vectorVertices.addElement(new TVertice(numParaNumerarLosVertices, "Vertice"+numParaNumerarLosVertices,0,0));
      numParaNumerarLosVertices++;
    }
    numVertices+=num;
    matrizAdyacencia=new Integer [numVertices][numVertices];
    matrizPesos=new Integer [numVertices][numVertices];
    for (int i=0;i<numVertices;i++)
     for (int j=0;j<numVertices;j++)
      {
        matrizPesos[i][j]=new Integer(0);
        matrizAdyacencia[i][j]=new Integer(0);
      }
    for (int i=0;i<numVAntiguo;i++)
     for (int j=0;j<numVAntiguo;j++)
      if (ponderado)
      {
        matrizPesos[i][j]=new Integer(matPesosAux[i][j].intValue());
        matrizAdyacencia[i][j]=new Integer(matAdyAux[i][j].intValue());
      }
      else matrizAdyacencia[i][j]=new Integer(matPesosAux[i][j].intValue());
  }

  public int getNumVertices() {return numVertices;}

  /**
   * Renames the first vertex with that number and does nothing when none matches. Edge and arc
   * endpoint copies keep the old name until actualizaNombreAristas or actualizaNombreArcos runs.
   */
  public void daNombreAlVertice(int num, String nom)
  {
    for (int i=0;i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).numVertice==num)
     {((TVertice)vectorVertices.elementAt(i)).nombreVertice=new String(nom); break;}
  }

  public boolean existeYaEseVerticePregunto(int num)
  {
    for (int i=0;i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).numVertice==num)
     return true;
    return false;
  }

  public boolean existeYaEseVerticePregunto(String nom)
  {
    for (int i=0;i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).nombreVertice.equals(nom))
     return true;
    return false;
  }

  /**
   * Writes into v the number of the stored vertex with the same name; v is unchanged when no name
   * matches.
   */
  public void actualizaNumeroDeVertice(TVertice v)
  {
    for (int i=0;i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).nombreVertice.equals(v.nombreVertice))
     {v.numVertice=((TVertice)vectorVertices.elementAt(i)).numVertice; break;}
  }

  /**
   * pos is a 0-based position in vectorVertices, the same index the matrices use.
   */
  public TVertice dimeVertice(int pos) { return (TVertice)vectorVertices.elementAt(pos); }

  /**
   * Returns the stored vertex itself, so changes to it affect the graph. When no number matches,
   * it returns a new vertex from the no-argument constructor instead of null.
   */
  public TVertice dimeVerticePorNumero(int num)
  {
   for (int i=0; i<numVertices; i++)
    if (((TVertice)vectorVertices.elementAt(i)).numVertice==num)
    return (TVertice)vectorVertices.elementAt(i);
   return new TVertice(); //recupera uno vacio
  }

  /**
   * Looks up by numeroAux, which dameGrafoNumerado, algDijkstra, algPrim and asignaNumeroAuxFW
   * set; it returns an empty vertex when none matches.
   */
  public TVertice dimeVerticePorNumeroAux(int num)
  {
   for (int i=0; i<numVertices; i++)
    if (((TVertice)vectorVertices.elementAt(i)).numeroAux==num)
    return (TVertice)vectorVertices.elementAt(i);
   return new TVertice(); //recupera uno vacio
  }

  /**
   * Gives the matrix index for a vertex number, or -1 when absent.
   */
  public int dimePosicionEnVectorDelVertice(int num)
  {
    for (int i=0;i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).numVertice==num) return i;
    return -1;
  }

  /**
   * After the shift, the test is x1 < x2 < x1+24 and y1 < y2 < y1+24, so the vertex's coordinates
   * are the top-left corner of a 24×24 square. Example: for a vertex at (100,50), (110,60) hits
   * and (100,60) misses because the bounds are strict.
   */
  private boolean coordenadasOK(int x1, int y1, int x2, int y2)
  {
    x1+=12; y1+=12;
    if ((x2>(x1-12)) && (x2<(x1+12)) && (y2>(y1-12)) && (y2<(y1+12)))
    return true;
    return false;
  }

  /**
   * Returns the first vertex in list order whose square contains the point. When none does, it
   * returns a new vertex named "VERTICENULO", which callers can test for.
   */
  public TVertice dimeVertice(int x, int y)
  {
   for (int i=0; i<numVertices; i++)
    if (coordenadasOK(((TVertice)vectorVertices.elementAt(i)).coordX, ((TVertice)vectorVertices.elementAt(i)).coordY, x, y))
    return (TVertice)vectorVertices.elementAt(i); //vertices con radio 12 elipse
   TVertice MarkyMark=new TVertice();//NULO
   MarkyMark.nombreVertice="VERTICENULO";
   return MarkyMark;
  }

  public TVertice dimeVerticePorNombre(String nom)
  {
   for (int i=0; i<numVertices; i++)
    if (((TVertice)vectorVertices.elementAt(i)).nombreVertice.equals(nom))
    return (TVertice)vectorVertices.elementAt(i);
   return new TVertice(); //recupera uno vacio
  }

  /**
   * In-degree is the column sum of matrizAdyacencia, so the matrix must be current. When no vertex
   * qualifies, the last vertex examined is returned, which cannot be told apart from a match at
   * the last position; an empty graph returns a new empty vertex.
   */
  public TVertice dimeVerticeConGradoDeEntradaCero()
  {
    TVertice v = new TVertice();
    for (int i=0;i<numVertices;i++)
    {
      v=dimeVertice(i);
      if (dimeGradoDeEntrada(v)==0) return v;
    }
    return v;
  }

  /**
   * Out-degree is the row sum. Like the in-degree search, it falls back to the last vertex when
   * none has out-degree 0.
   */
  public TVertice dimeVerticeConGradoDeSalidaCero()
  {
    TVertice v = new TVertice();
    for (int i=0;i<numVertices;i++)
    {
      v=dimeVertice(i);
      if (dimeGradoDeSalida(v)==0) return v;
    }
    return v;
  }

  /**
   * True when any vertex lies strictly within 30 on both axes. Example: for a vertex at (100,100),
   * (129,71) is near and (129,70) is not.
   */
  public boolean hayVerticeMuyCerca(int x, int y)
  {
    for (int i=0;i<numVertices;i++)
     if (((x<((TVertice)vectorVertices.elementAt(i)).coordX+30) && //+30 superior de vertice,-30 left,etc....
        (x>((TVertice)vectorVertices.elementAt(i)).coordX-30)) && ((y<((TVertice)vectorVertices.elementAt(i)).coordY+30) &&
        (y>((TVertice)vectorVertices.elementAt(i)).coordY-30)))
       return true;
    return false;
  }

  /**
   * Removes the first vertex with that number, then resets both matrices to zeros of the new size
   * even when nothing was removed. All adjacency data is lost, so callers rebuild it with
   * actualizaMatrizAdy. Edges or arcs that touch the vertex stay until
   * eliminaAristasConEsteVertice or eliminaArcosConEsteVertice removes them.
   */
  public void eliminaVertice(int num)
  {
    for (int i=0;i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).numVertice==num)
     {vectorVertices.removeElementAt(i); numVertices--; break;}
    matrizPesos=new Integer [numVertices][numVertices];
    matrizAdyacencia=new Integer [numVertices][numVertices];
    for (int i=0;i<numVertices;i++)
    for (int j=0;j<numVertices;j++) {matrizPesos[i][j]=new Integer(0); matrizAdyacencia[i][j]=new Integer(0);}
  }

  /**
   * Same as the numeric version but matches by name; the matrices are zeroed in the same way.
   */
  public void eliminaVertice(String nom)
  {
    for (int i=0;i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).nombreVertice.equals(nom))
     {vectorVertices.removeElementAt(i); numVertices--; break;}
    matrizPesos=new Integer [numVertices][numVertices];
    matrizAdyacencia=new Integer [numVertices][numVertices];
    for (int i=0;i<numVertices;i++)
     for (int j=0;j<numVertices;j++) {matrizPesos[i][j]=new Integer(0); matrizAdyacencia[i][j]=new Integer(0);}
  }

  public void losVerticesTienenNombreSIoNO(boolean b) {verticesConNombre=b;}

  public boolean tienenNombreLosVerticesPregunto() {return verticesConNombre;}

  public void verticesAleatoriosSIoNO(boolean b) {verticesAleatorios=b;}

  public boolean verticesAleatoriosPregunto() {return verticesAleatorios;}

  /**
   * Treats num as a 1-based position in vectorVertices rather than looking up numVertice, so the
   * two must agree for the intended vertex to move.
   */
  public void asignaCoordsAVertices(int num, int cX, int cY)
  {((TVertice)vectorVertices.elementAt(num-1)).asignaCoords(cX, cY);}

  /**
   * Row sum of the adjacency matrix at the vertex's position. Example: the row [0,2,1] gives 3; an
   * undirected loop adds 2. When no vertex has v's number, posVe stays 0 and the first vertex's
   * row is summed.
   */
  public int dimeGrado(TVertice v)
  {
    int posVe=0;
    for (int i=0; i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).numVertice==v.numVertice) posVe=i;
    int suma=0;
    for (int i=0;i<numVertices;i++)
    suma+=(matrizAdyacencia[posVe][i]).intValue();
    return suma;
  }

  /**
   * Column sum, the count of arcs arriving at v; it uses the same position lookup with the same
   * fallback to position 0.
   */
  public int dimeGradoDeEntrada(TVertice v)
  {
    int posVe=0;
    for (int i=0; i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).numVertice==v.numVertice) posVe=i;
    int suma=0;
    for (int i=0;i<numVertices;i++)
    suma+=matrizAdyacencia[i][posVe].intValue();
    return suma;
  }

  /**
   * Row sum, the count of arcs leaving v; the code matches dimeGrado.
   */
  public int dimeGradoDeSalida(TVertice v)
  {
    int posVe=0;
    for (int i=0; i<numVertices;i++)
     if (((TVertice)vectorVertices.elementAt(i)).numVertice==v.numVertice) posVe=i;
    int suma=0;
    for (int i=0;i<numVertices;i++)
    suma+=(matrizAdyacencia[posVe][i]).intValue();
    return suma;
  }

  public void vaciaVectorAristas() {vectorAristas=new Vector(); numAristas=0;}

  /**
   * Stores a copy of a, so later changes to a do not reach the list. The edge number is kept as
   * given.
   */
  public void addArista(TArista a) {vectorAristas.addElement(new TArista(a)); numAristas++;}

  /**
   * Inserts at a 0-based position without renumbering the edges that follow.
   */
  public void addAristaEnPosicion(int pos, TArista a) {vectorAristas.add(pos, new TArista(a)); numAristas++;}

  public void addAristas(Vector a)
  {
    for (int i=0; i<a.size(); i++)
     addArista(new TArista((TArista)a.elementAt(i))); //se incrementa automaticamente numAristas
  }

  public int getNumAristas() {return numAristas;}

  public TArista dameArista(int pos) {return (TArista)vectorAristas.elementAt(pos);}

  /**
   * Each edge holds copies of its endpoints, so this copies the current vertex names into them,
   * matching by number. An endpoint whose number no longer exists keeps its old name.
   */
  public void actualizaNombreAristas()
  {
    for (int i=0;i<numAristas;i++)
    {
      TArista a=(TArista)vectorAristas.elementAt(i);
      int num1=a.vertice1.numVertice;
      for (int j=0; j<numVertices; j++)
       if (((TVertice)vectorVertices.elementAt(j)).numVertice==num1)
       {((TArista)vectorAristas.elementAt(i)).vertice1.nombreVertice=((TVertice)vectorVertices.elementAt(j)).nombreVertice; break;}
      int num2=a.vertice2.numVertice;
      for (int j=0; j<numVertices; j++)
       if (((TVertice)vectorVertices.elementAt(j)).numVertice==num2)
       {((TArista)vectorAristas.elementAt(i)).vertice2.nombreVertice=((TVertice)vectorVertices.elementAt(j)).nombreVertice; break;}
    }
  }

  /**
   * Removes the first edge joining v1 and v2 in either orientation with exactly that weight;
   * unweighted edges carry -1, so callers pass -1 for them. Endpoints are compared by name when
   * verticesConNombre is set, otherwise by number. Each later edge's numArista drops by one, so
   * numbering 1..n stays consecutive. Returns false when no edge matches.
   */
  public boolean eliminaArista(TVertice v1, TVertice v2, int peso)
  {
    if (verticesConNombre)
    {
      for (int i=0;i<numAristas;i++)
       if (
          (((((TArista)vectorAristas.elementAt(i)).vertice1.nombreVertice.equals(v1.nombreVertice)) && (((TArista)vectorAristas.elementAt(i)).vertice2.nombreVertice.equals(v2.nombreVertice))) ||
          ((((TArista)vectorAristas.elementAt(i)).vertice1.nombreVertice.equals(v2.nombreVertice)) && (((TArista)vectorAristas.elementAt(i)).vertice2.nombreVertice.equals(v1.nombreVertice)))) &&
          (((TArista)vectorAristas.elementAt(i)).peso==peso))
        {vectorAristas.removeElementAt(i); numAristas--; for (int p=i;p<numAristas;p++) ((TArista)vectorAristas.elementAt(p)).numArista--; return true;}
      return false;
    }
    else
    {
      for (int i=0;i<numAristas;i++)
      if (
        (((((TArista)vectorAristas.elementAt(i)).vertice1.numVertice==v1.numVertice) && (((TArista)vectorAristas.elementAt(i)).vertice2.numVertice==v2.numVertice)) ||
        ((((TArista)vectorAristas.elementAt(i)).vertice1.numVertice==v2.numVertice) && (((TArista)vectorAristas.elementAt(i)).vertice2.numVertice==v1.numVertice))) &&
        (((TArista)vectorAristas.elementAt(i)).peso==peso))
        {vectorAristas.removeElementAt(i); numAristas--; for (int p=i;p<numAristas;p++) ((TArista)vectorAristas.elementAt(p)).numArista--; return true;}
      return false;
    }
  }

  /**
   * Removes every edge that touches vertex num. The i-- re-examines the same index, because the
   * next edge has shifted into it after the removal.
   */
  public void eliminaAristasConEsteVertice(int num1)
  {
   for (int i=0;i<numAristas;i++)
   if ((((TArista)vectorAristas.elementAt(i)).vertice1.numVertice==num1) || (((TArista)vectorAristas.elementAt(i)).vertice2.numVertice==num1))
   {
    vectorAristas.removeElementAt(i); numAristas--;
    for (int p=i;p<numAristas;p++) ((TArista)vectorAristas.elementAt(p)).numArista--;
    i--;
   }
  }

  /**
   * Same as the numeric version but matches endpoint names.
   */
  public void eliminaAristasConEsteVertice(String nom1)
  {
   for (int i=0;i<numAristas;i++)
   if ((((TArista)vectorAristas.elementAt(i)).vertice1.nombreVertice.equals(nom1)) || (((TArista)vectorAristas.elementAt(i)).vertice2.nombreVertice.equals(nom1)))
   {
    vectorAristas.removeElementAt(i); numAristas--;
    for (int p=i;p<numAristas;p++) ((TArista)vectorAristas.elementAt(p)).numArista--;
    i--;
   }
  }

  /**
   * Appends edges built from the upper triangle (j ≥ i) of the matrix without clearing the list
   * first, so a rebuild needs vaciaVectorAristas beforehand. Endpoints get the numbers i+1 and
   * j+1, taken from positions, and the name "VerticeAnonimo" until actualizaNombreAristas runs.
   */
  public void actualizaVectorAristas() //puede que una arista deba valer dos veces
  {
    if (!ponderado)
    {
      for (int i=0;i<numVertices;i++)
      for (int j=i;j<numVertices;j++)
       if (matrizAdyacencia[i][j].intValue()!=0)
       {
         TVertice vIni=new TVertice(i+1,"VerticeAnonimo",0,0), vFin=new TVertice(j+1,"VerticeAnonimo",0,0);
         TArista a=new TArista(numAristas+1,vIni,vFin,-1);
         if (i==j)
         {
          // Loops are stored twice on the diagonal, so the count is halved. Example: a diagonal
          // cell of 2 gives one loop, and an off-diagonal cell of 3 gives three parallel edges,
          // each weighted -1.
          int mitad=matrizAdyacencia[i][j].intValue()/2;
          for (int k=0;k<mitad;k++) addArista(a);
         }
         else for (int k=0;k<matrizAdyacencia[i][j].intValue();k++) addArista(a);
       }
      if (verticesConNombre) actualizaNombreAristas();
    }
    else
    {
      // The weighted case makes one edge per non-zero weight cell, with that cell's value as its
      // weight.
      for (int i=0;i<numVertices;i++)
      for (int j=i;j<numVertices;j++)
       if (matrizPesos[i][j].intValue()!=0)
       {
         TVertice vIni=new TVertice(i+1,"VerticeAnonimo",0,0), vFin=new TVertice(j+1,"VerticeAnonimo",0,0);
         TArista a=new TArista(numAristas+1,vIni,vFin,matrizPesos[i][j].intValue());
         addArista(a);
       }
      if (verticesConNombre) actualizaNombreAristas();
    }
  }

  /**
   * Copies each vertex's current coordinates into the endpoint copies held by the edges, matched
   * by number.
   */
  public void actualizaCoordsDeVertsAristas()
  {
     for (int i=0;i<numAristas;i++)
    {
     TVertice v=dimeVerticePorNumero(((TArista)vectorAristas.elementAt(i)).vertice1.numVertice);
     ((TArista)vectorAristas.elementAt(i)).vertice1.coordX=v.coordX;
     ((TArista)vectorAristas.elementAt(i)).vertice1.coordY=v.coordY;
     v=dimeVerticePorNumero(((TArista)vectorAristas.elementAt(i)).vertice2.numVertice);
     ((TArista)vectorAristas.elementAt(i)).vertice2.coordX=v.coordX;
     ((TArista)vectorAristas.elementAt(i)).vertice2.coordY=v.coordY;
    }
  }

  /**
   * Precedence makes the test (same orientation) || (reversed), so orientation is ignored. A loop
   * matches both halves but counts only once per edge.
   */
  public int numAristasEntreEstosVertices(TVertice v1, TVertice v2)
  {
    int numero=0;
    for (int i=0;i<numAristas;i++)
    if (
       (((TArista)vectorAristas.elementAt(i)).vertice1.numVertice==v1.numVertice) && (((TArista)vectorAristas.elementAt(i)).vertice2.numVertice==v2.numVertice) ||
       (((TArista)vectorAristas.elementAt(i)).vertice1.numVertice==v2.numVertice) && (((TArista)vectorAristas.elementAt(i)).vertice2.numVertice==v1.numVertice))
     numero++;
    return numero;
  }

  /**
   * Returns the weight of the first matching edge. -1 means no edge, and it is also the weight of
   * every unweighted edge.
   */
  public int dimePesoArista(TVertice v1, TVertice v2)
  {
    for (int i=0;i<numAristas;i++)
    if (
       (((TArista)vectorAristas.elementAt(i)).vertice1.numVertice==v1.numVertice) && (((TArista)vectorAristas.elementAt(i)).vertice2.numVertice==v2.numVertice) ||
       (((TArista)vectorAristas.elementAt(i)).vertice1.numVertice==v2.numVertice) && (((TArista)vectorAristas.elementAt(i)).vertice2.numVertice==v1.numVertice))
     return ((TArista)vectorAristas.elementAt(i)).peso; //uno cualquiera
    return -1;
  }

  public void vaciaVectorArcos() {vectorArcos=new Vector(); numArcos=0;}

  /**
   * Stores a copy of a, as addArista does.
   */
  public void addArco(TArco a) {vectorArcos.addElement(new TArco(a)); numArcos++;}

  public void addArcoEnPosicion(int pos, TArco a) {vectorArcos.add(pos,new TArco(a)); numArcos++;}

  public void addArcos(Vector a)
  {
    for (int i=0; i<a.size(); i++)
     addArco(new TArco((TArco)a.elementAt(i)));
  }

  public int getNumArcos() {return numArcos;}

  public TArco dameArco(int pos) {return (TArco)vectorArcos.elementAt(pos);}

  /**
   * Copies current vertex names into the origin and destination copies of each arc, matched by
   * number.
   */
  public void actualizaNombreArcos()
  {
    for (int i=0;i<numArcos;i++)
    {
      TArco a=(TArco)vectorArcos.elementAt(i);
      int num1=a.verticeO.numVertice;
      for (int j=0; j<numVertices; j++)
       if (((TVertice)vectorVertices.elementAt(j)).numVertice==num1)
       {((TArco)vectorArcos.elementAt(i)).verticeO.nombreVertice=((TVertice)vectorVertices.elementAt(j)).nombreVertice; break;}
      int num2=a.verticeD.numVertice;
      for (int j=0; j<numVertices; j++)
       if (((TVertice)vectorVertices.elementAt(j)).numVertice==num2)
       {((TArco)vectorArcos.elementAt(i)).verticeD.nombreVertice=((TVertice)vectorVertices.elementAt(j)).nombreVertice; break;}
    }
  }

  /**
   * Unlike eliminaArista, orientation matters: origin must match vO and destination must match vD.
   * Later arcs are renumbered down by one.
   */
  public boolean eliminaArco(TVertice vO, TVertice vD, int peso)
  {
    if (verticesConNombre)
    {
      for (int i=0;i<numArcos;i++)
       if ((((TArco)vectorArcos.elementAt(i)).verticeO.nombreVertice.equals(vO.nombreVertice)) && (((TArco)vectorArcos.elementAt(i)).verticeD.nombreVertice.equals(vD.nombreVertice)) && (((TArco)vectorArcos.elementAt(i)).peso==peso))
        {vectorArcos.removeElementAt(i); numArcos--; for (int p=i;p<numArcos;p++) ((TArco)vectorArcos.elementAt(p)).numArco--; return true;}
      return false;
    }
    else
    {
      for (int i=0;i<numArcos;i++)
      if ((((TArco)vectorArcos.elementAt(i)).verticeO.numVertice==vO.numVertice) && (((TArco)vectorArcos.elementAt(i)).verticeD.numVertice==vD.numVertice) && (((TArco)vectorArcos.elementAt(i)).peso==peso))
        {vectorArcos.removeElementAt(i); numArcos--; for (int p=i;p<numArcos;p++) ((TArco)vectorArcos.elementAt(p)).numArco--; return true;}
      return false;
    }
  }

  /**
   * Removes every arc entering or leaving vertex num; i-- revisits the index the next arc shifts
   * into.
   */
  public void eliminaArcosConEsteVertice(int num1)
  {
   for (int i=0;i<numArcos;i++)
   if ((((TArco)vectorArcos.elementAt(i)).verticeO.numVertice==num1) || (((TArco)vectorArcos.elementAt(i)).verticeD.numVertice==num1))
   {
    vectorArcos.removeElementAt(i); numArcos--;
    for (int p=i;p<numArcos;p++) ((TArco)vectorArcos.elementAt(p)).numArco--;
    i--;
   }
  }

  public void eliminaArcosConEsteVertice(String nom1)
  {
   for (int i=0;i<numArcos;i++)
   if ((((TArco)vectorArcos.elementAt(i)).verticeO.nombreVertice.equals(nom1)) || (((TArco)vectorArcos.elementAt(i)).verticeD.nombreVertice.equals(nom1)))
   {
    vectorArcos.removeElementAt(i); numArcos--;
    for (int p=i;p<numArcos;p++) ((TArco)vectorArcos.elementAt(p)).numArco--;
    i--;
   }
  }

  /**
   * Appends arcs for every non-zero cell of the whole matrix. There is no halving on the diagonal,
   * because a directed loop is counted once. As with edges, the list is not cleared first.
   */
  public void actualizaVectorArcos()
  {
    if (!ponderado)
    {
      for (int i=0;i<numVertices;i++)
       for (int j=0;j<numVertices;j++)
        if (matrizAdyacencia[i][j].intValue()!=0)
        {
         TVertice vIni=new TVertice(i+1,"VerticeAnonimo",0,0), vFin=new TVertice(j+1,"VerticeAnonimo",0,0);
         TArco a=new TArco(numArcos+1,vIni,vFin,-1);//si NO ponderado
         for (int k=0;k<matrizAdyacencia[i][j].intValue();k++) addArco(a);
        }
      if (verticesConNombre) actualizaNombreArcos();
    }
    else
    {
      for (int i=0;i<numVertices;i++)
       for (int j=0;j<numVertices;j++)
        if (matrizPesos[i][j].intValue()!=0)
        {
         TVertice vIni=new TVertice(i+1,"VerticeAnonimo",0,0), vFin=new TVertice(j+1,"VerticeAnonimo",0,0);
         TArco a=new TArco(numArcos+1,vIni,vFin,matrizPesos[i][j].intValue());//si ponderado
         addArco(a);
        }
      if (verticesConNombre) actualizaNombreArcos();
    }
  }

  public void actualizaCoordsDeVertsArcos()
  {
   for (int i=0;i<numArcos;i++)
   {
    TVertice v=dimeVerticePorNumero(((TArco)vectorArcos.elementAt(i)).verticeO.numVertice);
    ((TArco)vectorArcos.elementAt(i)).verticeO.coordX=v.coordX;
    ((TArco)vectorArcos.elementAt(i)).verticeO.coordY=v.coordY;
    v=dimeVerticePorNumero(((TArco)vectorArcos.elementAt(i)).verticeD.numVertice);
    ((TArco)vectorArcos.elementAt(i)).verticeD.coordX=v.coordX;
    ((TArco)vectorArcos.elementAt(i)).verticeD.coordY=v.coordY;
   }
  }

  /**
   * Counts only arcs going from vO to vD, so an arc from vD to vO does not count.
   */
  public int numArcosEntreEstosVertices(TVertice vO, TVertice vD)
  {
    int numero=0;
    for (int i=0;i<numArcos;i++)
     if ((((TArco)vectorArcos.elementAt(i)).verticeO.numVertice==vO.numVertice) && (((TArco)vectorArcos.elementAt(i)).verticeD.numVertice==vD.numVertice))
     numero++;
    return numero;
  }

  /**
   * Weight of the first arc from vO to vD, or -1 when there is none.
   */
  public int dimePesoArco(TVertice vO, TVertice vD)
  {
    for (int i=0;i<numArcos;i++)
     if ((((TArco)vectorArcos.elementAt(i)).verticeO.numVertice==vO.numVertice) && (((TArco)vectorArcos.elementAt(i)).verticeD.numVertice==vD.numVertice))
     return ((TArco)vectorArcos.elementAt(i)).peso; //uno cualquiera
    return -1;
  }

  /**
   * Sets one adjacency cell; pos is the row index and neg the column index.
   */
  public void actualizaMatrizAdy(Integer i, int pos, int neg) {matrizAdyacencia[pos][neg]=new Integer(i.intValue());}

  /**
   * Rebuilds the adjacency matrix from the arc or edge list, looking vertices up by position, so
   * row i always belongs to the vertex at position i. Each cell scans the whole list.
   */
  public void actualizaMatrizAdy()
  {
   if (dirigido)
   {
    for (int i=0;i<numVertices;i++)
     for (int j=0;j<numVertices;j++)
     {
       int num=numArcosEntreEstosVertices(dimeVertice(i), dimeVertice(j));
       matrizAdyacencia[i][j]=new Integer(num);
     }
   }
   else
   {
    for (int i=0;i<numVertices;i++)
     for (int j=0;j<numVertices;j++)
     {
       int num=numAristasEntreEstosVertices(dimeVertice(i), dimeVertice(j));
       // Example: one loop on the vertex at position 1 gives cell [1][1]=2, so dimeGrado counts it
       // twice and the degree sum equals twice the edge count.
       if (i==j) num=num*2; //los lazos cuentan doble
       matrizAdyacencia[i][j]=new Integer(num);
     }
   }
  }

  public Object dimeValorCeldaMatrizAdyacencia(int i, int j) {return matrizAdyacencia[i][j];}

  public void actualizaMatrizPesos(Integer i, int pos, int neg) {matrizPesos[pos][neg]=new Integer(i.intValue());}

  /**
   * Looks up vertices by position, matching the matrix indices. Pairs with no edge store -1.
   */
  public void actualizaMatrizPesos()
  {
    if (dirigido)
    {
     for (int i=0;i<numVertices;i++)
      for (int j=0;j<numVertices;j++)
      {
        // Uses the weight of the first arc found when arcs are parallel.
        int peso=dimePesoArco(dimeVertice(i), dimeVertice(j));
        matrizPesos[i][j]=new Integer(peso);
      }
    }
    else
    {
      for (int i=0;i<numVertices;i++)
      for (int j=0;j<numVertices;j++)
      {
        int peso=dimePesoArista(dimeVertice(i), dimeVertice(j));
        matrizPesos[i][j]=new Integer(peso);
      }
    }
  }

  public Object dimeValorCeldaMatrizPesos(int i, int j) {return matrizPesos[i][j];}

  /**
   * Writes the same keywords in the same order the file constructor reads, with only one matrix:
   * weights when ponderado is set, otherwise adjacency. The vertex and edge lines come from their
   * own toString.
   */
  public String toString()
  {
    String salida=new String("nombreGrafo    "+nombreGrafo+"\n");
    if (dirigido) salida+="Dirigido\n";
    else salida+="NoDirigido\n";
    if (ponderado) salida+="Ponderado\n";
    else salida+="NoPonderado\n";
    salida+="numVertices    "+numVertices+"\n";
    salida+="numParaNumerarLosVertices    "+numParaNumerarLosVertices+"\n";
    for (int i=0;i<numVertices;i++)
    {
      salida+=((TVertice)vectorVertices.elementAt(i)).toString();
      salida+="\n";
    }
    salida+="verticesConNombre    "+verticesConNombre+"\n";
    salida+="verticesAleatorios    "+verticesAleatorios+"\n";
    salida+="vertsConCoordenadas    "+vertsConCoordenadas+"\n";
    if (dirigido)
    {
     salida+="numArcos    "+numArcos+"\n";
     for (int i=0;i<numArcos;i++)
     {
      salida+=((TArco)vectorArcos.elementAt(i)).toString();
      salida+="\n";
     }
    }
    else
    {
     salida+="numAristas    "+numAristas+"\n";
     for (int i=0;i<numAristas;i++)
     {
      salida+=((TArista)vectorAristas.elementAt(i)).toString();
      salida+="\n";
     }
    }
    if (ponderado)
    {
     salida+="MatrizDePesos\n";
     for (int i=0;i<numVertices;i++)
     {
      for (int j=0;j<numVertices;j++)
       {
        salida+=(matrizPesos[i][j].toString())+"  ";
       }
      salida+="\n";
     }
    }
    else
    {
     salida+="MatrizDeAdyacencia\n";
     for (int i=0;i<numVertices;i++)
     {
      for (int j=0;j<numVertices;j++)
       {
        salida+=(matrizAdyacencia[i][j].toString())+"  ";
       }
      salida+="\n";
     }
    }
    return salida;
  }

  /**
   * Inputs here are 0 or 1, so a zero product means at least one input is 0.
   */
  private int operacionAnd(int entrada1, int entrada2) //entero-and (usado en Warshall)
  {
    if (entrada1*entrada2==0) return 0;
    else return 1;
  }

  /**
   * With 0/1 inputs the sum is 0 only when both are 0.
   */
  private int operacionOr(int entrada1, int entrada2) //entero-or (usado en Warshall)
  {
   if (entrada1+entrada2==0) return 0;
   else return 1;
  }

  private int minimo(int a, int b)
  {
    if (a<b) return a;
    else return b;
  }

  private int maximo(int a, int b)
  {
    if (a>b) return a;
    else return b;
  }

  /**
   * Returns a new matrix with result [i][j] = input [j][i]; the input is left unchanged.
   */
  public Integer[][] calculaTraspuesta(Integer[][] matrizResultado, int tamMatriz)
  {
    int m = tamMatriz;
    Integer[][] matrizTraspuesta=new Integer[tamMatriz][tamMatriz];
    for (int i=0;i<tamMatriz;i++)
      for (int j=0;j<m;j++)
        matrizTraspuesta[i][j]=new Integer(matrizResultado[j][i].intValue());
    return matrizTraspuesta;
  }

  /**
   * Returns 1 when a loop exists, with aux set to copies of that vertex. Returns 2 when a pair has
   * parallel edges, with aux set to that pair. Returns 0 for a simple graph. Loops are checked
   * first, so a graph with both reports 1. Counts come from vectorAristas, not the matrix.
   */
  public int esSimple(TArista aux)  //devuelve 0, 1 o 2
  {
    for (int i=0;i<numVertices;i++)
    {
      TVertice v=new TVertice(dimeVertice(i));
      if (numAristasEntreEstosVertices(v,v)!=0)
      {
        aux.vertice1=v; aux.vertice2=v;
        return 1;
      }
    }
    for (int i=0;i<numVertices;i++)
    {
      TVertice v1=new TVertice(dimeVertice(i));
      for (int j=i+1;j<numVertices;j++)
      {
        TVertice v2=new TVertice(dimeVertice(j));
        if (numAristasEntreEstosVertices(v1,v2)>1)
        {
          aux.vertice1=v1; aux.vertice2=v2;
          return 2;
        }
      }
    }
    return 0;
  }

  /**
   * Parallel arcs must share both origin and destination, so arcs 1→2 and 2→1 still count as
   * simple; every ordered pair is checked.
   */
  public int esSimple(TArco aux)  //devuelve 0, 1 o 2
  {
    for (int i=0;i<numVertices;i++)
    {
      TVertice v=new TVertice(dimeVertice(i));
      if (numArcosEntreEstosVertices(v,v)!=0)
      {
        aux.verticeO=v; aux.verticeD=v;
        return 1;
      }
    }
    for (int i=0;i<numVertices;i++)
    {
      TVertice v1=new TVertice(dimeVertice(i));
      for (int j=0;j<numVertices;j++)
      {
        TVertice v2=new TVertice(dimeVertice(j));
        if (numArcosEntreEstosVertices(v1,v2)>1)
        {
          aux.verticeO=v1; aux.verticeD=v2;
          return 2;
        }
      }
    }
    return 0;
  }

  public int esCiclicoNoDir()
  {
    return 0;
  }

  /**
   * Same closure as algWarshall but without forcing the diagonal, so R[i][i]=1 only when vertex i
   * lies on a cycle. Returns the number of the first such vertex, or 0 when there is none.
   */
  public int esCiclicoDir()
  {
    matrizR=new Integer[numVertices][numVertices];
    // For an undirected graph any single edge gives R[i][i]=1 through i→j→i. Example: an edge
    // between positions 0 and 1 makes this return the first vertex's number. The result is
    // therefore meaningful for directed graphs.
    actualizaMatrizAdy();
    for (int i=0; i<numVertices;i++)
     for (int j=0; j<numVertices;j++)
      if (matrizAdyacencia[i][j].intValue()!=0) matrizR[i][j]=new Integer(1);
      else matrizR[i][j]=new Integer(0);
    // The outer index i is the intermediate vertex, and it must stay outermost for the closure to
    // be complete: R[j][k] becomes 1 when R[j][i] and R[i][k] are both 1.
    for (int i=0; i<numVertices;i++)
     for (int j=0;j<numVertices;j++)
      for (int k=0; k<numVertices;k++)
      {
       Integer aux1=new Integer(operacionAnd(matrizR[j][i].intValue(),matrizR[i][k].intValue()));
       Integer aux2=new Integer(operacionOr(matrizR[j][k].intValue(),aux1.intValue()));
       matrizR[j][k]=new Integer(aux2.intValue());
      }
    // Example: with arcs 1→2 and 2→1, i=0 sets R[1][1] and i=1 sets R[0][0], so the number of the
    // vertex at position 0 is returned.
    for (int i=0;i<numVertices;i++)
    if (matrizR[i][i].intValue()==1) return dimeVertice(i).numVertice;
    return 0;
  }

    /**
     * Returns false at the first unordered pair with no edge, copying that pair into aux; loops
     * are ignored. A graph with 0 or 1 vertices returns true.
     */
    public boolean esCompleto(TArista aux)
    {
      for (int i=0;i<numVertices;i++)
      {
        TVertice v1=new TVertice(dimeVertice(i));
        for (int j=i+1;j<numVertices;j++)
        {
           TVertice v2=new TVertice(dimeVertice(j));
           if (numAristasEntreEstosVertices(v1,v2)==0)//fallo
          {
            aux.vertice1=v1; aux.vertice2=v2;
            return false;
          }
        }
      }
      return true;
    }

   /**
    * Needs an arc in both directions for every ordered pair with i ≠ j; the first missing one goes
    * into aux.
    */
   public boolean esCompleto(TArco aux)
   {
     for (int i=0;i<numVertices;i++)
     {
       TVertice v1=new TVertice(dimeVertice(i));
       for (int j=0;j<numVertices;j++)
        if (i!=j)
        {
           TVertice v2=new TVertice(dimeVertice(j));
           if (numArcosEntreEstosVertices(v1,v2)==0)//fallo
           {
            aux.verticeO=v1; aux.verticeD=v2;
            return false;
           }
        }
     }
     return true;
   }

  /**
   * Fills a caller-owned n×n matrix one step per call, and calls must come in the order 0, 1, …,
   * n+1. Step 0 writes 0/1 from adjacency, step p in 1..n uses position p-1 as the intermediate
   * vertex, and step n+1 sets the diagonal. Example: n=3 needs steps 0 to 4. The adjacency matrix
   * is rebuilt on every call, so the graph must not change between steps.
   */
  public void algWarshallPorPasos(Integer[][] matrizResultado, int paso)
  {
    actualizaMatrizAdy();
    if (paso==0) //paso inicial
    {
     for (int i=0; i<numVertices;i++)
     for (int j=0; j<numVertices;j++)
      if (matrizAdyacencia[i][j].intValue()!=0) matrizResultado[i][j]=new Integer(1);
      else matrizResultado[i][j]=new Integer(0);
    }
    else
    if (paso==numVertices+1)
    {
     for (int i=0; i<numVertices; i++) matrizResultado[i][i]=new Integer(1);
    }
    else //pasos intermedios
    {
      for (int i=0;i<numVertices;i++)
      for (int j=0;j<numVertices;j++)
      {
       Integer aux1=new Integer(operacionAnd(matrizResultado[i][paso-1].intValue(),matrizResultado[paso-1][j].intValue()));
       Integer aux2=new Integer(operacionOr(matrizResultado[i][j].intValue(),aux1.intValue()));
       matrizResultado[i][j]=new Integer(aux2.intValue());
      }
    }
  }

  /**
   * Whole closure in one call, matching the stepwise version. Each call allocates a new matrizR
   * and returns it.
   */
  public Integer[][] algWarshall()
  {
    matrizR=new Integer[numVertices][numVertices];
    actualizaMatrizAdy();
    for (int i=0; i<numVertices; i++)
    for (int j=0; j<numVertices; j++)
      if (matrizAdyacencia[i][j].intValue()!=0) matrizR[i][j]=new Integer(1);
      else matrizR[i][j]=new Integer(0);
    for (int i=0; i<numVertices; i++)
     for (int j=0; j<numVertices; j++)
      for (int k=0; k<numVertices; k++)
      {
       Integer aux1=new Integer(operacionAnd(matrizR[j][i].intValue(),matrizR[i][k].intValue()));
       Integer aux2=new Integer(operacionOr(matrizR[j][k].intValue(),aux1.intValue()));
       matrizR[j][k]=new Integer(aux2.intValue());
      }
    // A vertex always reaches itself, so every diagonal cell ends at 1 even without a cycle.
    for (int i=0; i<numVertices; i++) matrizR[i][i]=new Integer(1); //cada vertice se alcanza a si mismo
    return matrizR;
  }

  /**
   * Multiplying R by its transpose cell by cell leaves 1 only where i and j reach each other. For
   * undirected graphs R is symmetric, so this is R itself; for directed graphs it marks mutually
   * reachable vertices.
   */
  public Integer[][] calculaMatrizCompConexas() //solo NO DIGRAFOS, si es digrafo puede calcularse antes su matriz R con algWarshall()
  {
    matrizR=algWarshall();
    matrizQ=calculaTraspuesta(matrizR, numVertices);
    matrizCompConexas=new Integer[numVertices][numVertices];
    for (int i=0; i<numVertices; i++)
    for (int j=0; j<numVertices; j++)
      matrizCompConexas[i][j]=new Integer(matrizR[i][j].intValue()*matrizQ[i][j].intValue());
    return matrizCompConexas;
  }

  /**
   * Linear search of the positions already placed in a component.
   */
  private boolean esYaCompConexa(int num)
  {
    Integer numero;
    int tam=vectorCompConexas.size();
    for (int i=0; i<tam; i++)
    {
      numero=(Integer)vectorCompConexas.elementAt(i);
      if (numero.intValue()==num) return true;
    }
    return false;
  }

  /**
   * Returns 0 for an empty graph. Each call recomputes the closure and replaces vectorCompConexas.
   */
  public int dimeNumeroDeComponentesConexas()
  {
    matrizCompConexas=calculaMatrizCompConexas();
    vectorCompConexas=new Vector();
    // numComp starts at 1 and the result subtracts 1. Example: positions 1–2 connected and 3
    // alone: i=0 adds 1 and 2 (numComp becomes 2), i=1 is skipped, i=2 adds 3 (numComp becomes 3),
    // and 2 is returned.
    int numComp=1;
    for (int i=0; i<numVertices; i++)
     if (!esYaCompConexa(i+1))
     {
      // The diagonal is 1, so each new component also records the vertex that started it.
      for (int j=0;j<numVertices; j++)
       if (matrizCompConexas[i][j].intValue()==1) vectorCompConexas.add(new Integer(j+1));
      numComp++;
     }
    return numComp-1;
  }

  /**
   * Returns a new undirected graph; this graph is left unchanged. Each arc becomes an edge, so two
   * opposite arcs between a pair become two parallel edges and an adjacency count of 2.
   */
  public TGrafo dameSuNoDirigidoAsociado()
  {
    TGrafo nuevo=new TGrafo(this); //una copia del grafo actual
    nuevo.dirigido=false;
    nuevo.ponderado=false;
    nuevo.numAristas=0;
    if (nuevo.getPonderado()==true) //caso ponderado
    {
      for (int i=0;i<nuevo.numArcos; i++)
      {
        TArco aux=(TArco)nuevo.vectorArcos.elementAt(i);
        nuevo.vectorAristas.addElement(new TArista(nuevo.numAristas+1,new TVertice(aux.verticeO),new TVertice(aux.verticeD),-1));
        nuevo.numAristas++;
      }
    }
    else //caso NO ponderado
    {
      // Each arc becomes an edge between copies of its endpoints, numbered from 1 in arc order and
      // keeping the arc's weight.
      for (int i=0;i<nuevo.numArcos; i++)
      {
        TArco aux=(TArco)nuevo.vectorArcos.elementAt(i);
        nuevo.vectorAristas.addElement(new TArista(nuevo.numAristas+1,new TVertice(aux.verticeO),new TVertice(aux.verticeD),aux.peso));
        nuevo.numAristas++;
      }
    }
    // Arcs are cleared before the matrices are rebuilt, because actualizaMatrizAdy and
    // actualizaMatrizPesos read the edge list now that dirigido is false.
    nuevo.numArcos=0;
    nuevo.vectorArcos=new Vector();
    nuevo.actualizaMatrizAdy();
    nuevo.actualizaMatrizPesos();
    return nuevo;
  }

  /**
   * Also rewrites this graph's adjacency matrix from its edge list.
   */
  public Integer[][] calculaMatrizDeLosCiclos()
  {   //solo para Grafos NO dirigidos CONEXOS!!!!!
    actualizaMatrizAdy();
    // The padded row and column 0 let vertices be numbered 1..n in the DFS bookkeeping; matrix
    // position i becomes index i+1.
    matrizCiclos=new Integer[numVertices+1][numVertices+1]; //aux
    for (int i=0; i<numVertices+1; i++)
     {matrizCiclos[0][i]=new Integer(0);matrizCiclos[i][0]=new Integer(0);}
    for (int i=0; i<numVertices; i++)
     for (int j=0; j<numVertices; j++)
      matrizCiclos[i+1][j+1]=new Integer(matrizAdyacencia[i][j].intValue());
    // orden[v] is v's DFS discovery number (0 means not yet reached), and aux[v] records v's tree
    // parent.
    Integer[] aux=new Integer[numVertices+1], orden=new Integer[numVertices+1];
    // The stack holds (parent, child) pairs at odd and even indices from 1 upward. The
    // initialising loop writes indices up to numVertices, so numVertices must stay below 200, and
    // a DFS path can hold at most 99 tree edges.
    Integer[] pila=new Integer[200];
    for (int i=0; i<numVertices+1; i++) {aux[i]=new Integer(0); orden[i]=new Integer(0); pila[i]=new Integer(0);}
    int c=0;
    //algUnionCiclos: recorrido en profundidad; -2 arista del arbol, -1 arista que cierra ciclo
    int i=1,auxA=0,auxB=0,auxC=1,auxD=0;
    boolean cond1=false,cond2=false;
    // Depth-first search over the 1-based copy: tree edges become -2 in both cells and an edge
    // reaching an already-numbered vertex becomes -1. Because the parent edge is already -2 it
    // fails the "> 0" test, so it is not taken as a cycle; a parallel edge beside it is. A loop on
    // a vertex is marked -1.
    do
    {
     // A new DFS tree starts at each vertex not yet reached; in a connected graph the first vertex
     // reaches all others.
     if (orden[i].intValue()==0)
     {
      auxA=i; auxB=0;
      cond1=true;
      while (cond1==true)
      {
       // auxA gets the next discovery number, and its neighbour scan restarts from 1.
       cond1=false; c++; orden[auxA]=new Integer(c); auxC=0;
       cond2=true;
       while (cond2==true)
       {
        cond2=false;
        auxC++;
        if (auxC<=numVertices)
        {
         // Both directions are tested, so the walk works whether or not the matrix is symmetric.
         if ((matrizCiclos[auxA][auxC].intValue() > 0) || (matrizCiclos[auxC][auxA].intValue() > 0))
         {
          if (orden[auxC].intValue()==0)
          {
           auxD=matrizCiclos[auxA][auxC].intValue(); //aristas entre los dos
           matrizCiclos[auxA][auxC]=new Integer(-2); matrizCiclos[auxC][auxA]=new Integer(-2); aux[auxC]=new Integer(auxA);
           // Parallel edges close a cycle: the upper cell, which the spanning tree reads, keeps
           // the tree edge's -2 and the lower one gets -1.
           if (auxD>1) matrizCiclos[Math.max(auxA,auxC)][Math.min(auxA,auxC)]=new Integer(-1);
           // Pushes the tree edge, then descends into the child. cond1 restarts the outer loop,
           // which numbers the child and scans its neighbours.
           pila[auxB+1]=new Integer(auxA); pila[auxB+2]=new Integer(auxC); auxB+=2; auxA=auxC; cond1=true;
          }
          else
          {
           // Reaching an already-numbered vertex along an unmarked edge means this edge closes a
           // cycle. A loop hits this branch, since auxA was numbered before its scan.
           matrizCiclos[auxC][auxA]=new Integer(-1); matrizCiclos[auxA][auxC]=new Integer(-1);
           cond2=true;
          }
         }
         else cond2=true;
        }
        else
        {
         // All neighbours of auxA are done, so the walk pops back to the parent. auxC keeps the
         // child, and the next increment resumes the parent's scan just after it. An empty stack
         // ends this tree.
         if (auxB>=2)
         {
          auxA=pila[auxB-1]; auxC=pila[auxB]; auxB-=2; cond2=true;
         }
         else auxB=0;
        }
       }//fin-whie-cond2
      }//fin-while-cond1
     }
     i++;
    }
    while (i<=numVertices);
    // Example, a triangle 1-2-3: edges 1-2 and 2-3 become tree edges (-2), and edge 3-1 is found
    // from vertex 3 after 1 was numbered, so it becomes -1.
    matrizCiclosOK=new Integer[numVertices][numVertices];
    for (int m=0; m<numVertices; m++)
     for (int k=0; k<numVertices; k++)
      matrizCiclosOK[m][k]=new Integer(matrizCiclos[m+1][k+1].intValue());
    return matrizCiclosOK;
  }

  /**
   * Builds a copy of this graph whose edges are the DFS tree edges (-2) from the upper triangle.
   * Each tree edge takes its weight from this graph when weighted, else -1, and the copy's
   * matrices are rebuilt from them.
   */
  public TGrafo dameUnArbolGeneradorAsoc() //solo NO dirigido CONEXO!!!
  {
    TGrafo nuevo=new TGrafo(this);
    matrizCiclosOK=calculaMatrizDeLosCiclos();
    nuevo.numAristas=0; nuevo.vectorAristas=new Vector();
    for (int i=0; i<numVertices;i++)
     for (int j=i; j<numVertices; j++)
      if (matrizCiclosOK[i][j].intValue()==-2)
      {
       TVertice v1=new TVertice(dimeVertice(i));
       TVertice v2=new TVertice(dimeVertice(j));
       int peso;
       if (ponderado) peso=dimePesoArista(v1,v2);
       else peso=-1;
       nuevo.vectorAristas.addElement(new TArista(nuevo.numAristas+1,v1,v2,peso));
       nuevo.numAristas++;
      }
    nuevo.actualizaMatrizAdy();
    nuevo.actualizaMatrizPesos();
    return nuevo;
  }

  /**
   * Renumbers the vertices of an acyclic digraph in topological order so that every arc runs from
   * a lower number to a higher one, and keeps each vertex's old number in numeroAux. The graph
   * must be acyclic, because the in-degree search falls back to the last vertex when none has
   * in-degree 0.
   */
  public TGrafo dameGrafoNumerado()
  {
    TGrafo nuevo = new TGrafo(this);
    TGrafo aux = new TGrafo(this);
    for (int i=0;i<numVertices;i++)
    {
      TVertice v = nuevo.dimeVertice(i);
      // Old numbers are stashed first, so nuevo's vertices stay findable by old number while
      // numVertice is overwritten.
      v.numeroAux=v.numVertice;
    }
    for (int i=0;i<numVertices;i++)
    {
      // eliminaVertice zeroes the matrix and leaves the removed vertex's arcs in place. Rebuilding
      // here counts arcs only among remaining vertices, so arcs from removed vertices stop adding
      // to in-degrees.
      aux.actualizaMatrizAdy();
      TVertice v2 = aux.dimeVerticeConGradoDeEntradaCero(), v3 = nuevo.dimeVerticePorNumeroAux(v2.numVertice);
      v3.numVertice = (i+1);
      v3.numeroAux = v2.numVertice;
      // Example: arcs 3→1 and 1→2. Round 1 picks 3, which becomes number 1; round 2 picks 1, which
      // becomes 2; round 3 picks 2, which becomes 3. The arcs become 1→2 and 2→3.
      aux.eliminaVertice(v2.numVertice);
    }
    for (int i=0;i<nuevo.vectorArcos.size();i++)
    {
      TArco a = nuevo.dameArco(i);
      // Arc endpoints still hold old numbers, so each is looked up by numeroAux and given the
      // vertex's new number.
      a.verticeO.numVertice=nuevo.dimeVerticePorNumeroAux(a.verticeO.numVertice).numVertice;
      a.verticeD.numVertice=nuevo.dimeVerticePorNumeroAux(a.verticeD.numVertice).numVertice;
    }
    nuevo.actualizaMatrizAdy();
    return nuevo;
  }

  /**
   * Shortest distances from vertex number 1 in a topologically numbered digraph, as produced by
   * dameGrafoNumerado. Processing numbers in order means every predecessor is final before its
   * successors. distancias[i] belongs to vertex number i+1, and pars[i] records the arc, by old
   * numbers in numeroAux, that last lowered it. Both arrays are caller-owned with at least
   * numVertices slots.
   */
  public void algCamMasCortosEnAciclicos(Integer[] distancias, Par[] pars)
  {
    distancias[0]=new Integer(0);
    for (int i=1;i<numVertices;i++)
     distancias[i]=new Integer(kINFINITO);
    for (int i=0;i<numVertices;i++)
    {
     TVertice v1=dimeVerticePorNumero(i+1);
     for (int j=0;j<i;j++)
     {
      TVertice v2=dimeVerticePorNumero(j+1);
      if (numArcosEntreEstosVertices(v2,v1)!=0)
      {
       int distAnt=distancias[i];
       // Example: arcs 1→2 (5), 1→3 (2), 2→3 (1) give [0,5,2]. For vertex 3, j=0 gives 2 and j=1
       // gives 6, so 2 stays. An unreached predecessor offers kINFINITO plus the weight, which
       // never wins.
       distancias[i]=new Integer(minimo(distancias[i].intValue(),distancias[j].intValue()+dimePesoArco(v2,v1)));
       if (distancias[i].intValue()!=distAnt) pars[i]=new Par(v2.numeroAux,v1.numeroAux);
      }
     }
    }
  }

  /**
   * Longest distances from vertex number 1 on a topologically numbered digraph, the critical-path
   * lengths. It mirrors the shortest-path method, starting others at lINFINITO and keeping the
   * larger total.
   */
  public void algPert(Integer[] distancias, Par[] pars)
  {
    distancias[0]=new Integer(0);
    for (int i=1;i<numVertices;i++)
     distancias[i]=new Integer(lINFINITO);
    for (int i=0;i<numVertices;i++)
    {
     TVertice v1=dimeVerticePorNumero(i+1);
     for (int j=0;j<i;j++)
     {
      TVertice v2=dimeVerticePorNumero(j+1);
      if (numArcosEntreEstosVertices(v2,v1)!=0)
      {
       int distAnt=distancias[i];
       distancias[i]=new Integer(maximo(distancias[i].intValue(), distancias[j].intValue()+dimePesoArco(v2,v1)));
       if (distancias[i].intValue()!=distAnt) pars[i]=new Par(v2.numeroAux,v1.numeroAux);
      }
     }
    }
  }

  /**
   * Keeps in pars only the pairs on one chain from the vertex with out-degree 0 back to the vertex
   * with in-degree 0. It needs a current adjacency matrix and numeroAux values from
   * dameGrafoNumerado.
   */
  public void dejaSoloCaminoCritico(Par[] pars)
  {
    TVertice inicio=dimeVerticeConGradoDeEntradaCero(), fin=dimeVerticeConGradoDeSalidaCero();
    Par[] aux=new Par[numVertices];
    for (int i=0;i<numVertices;i++) if (pars[i]!=null) aux[i]=new Par(pars[i]);
    for (int i=0;i<numVertices;i++) pars[i]=null;
    boolean acabado=false;
    int grado=fin.numeroAux;
    while (acabado==false)
    {
     // Walks backward: a pair whose gradoSalida equals the current vertex is kept, and the walk
     // moves to its gradoEntrada. Setting i=0 restarts the scan at index 1, which is harmless
     // because the path methods never fill slot 0. The loop ends only once the chain reaches
     // inicio's numeroAux.
     for (int i=0;i<numVertices;i++)
      if ((aux[i]!=null) && (aux[i].gradoSalida==grado))
      {
       grado=aux[i].gradoEntrada;
       pars[i]=new Par(aux[i]);
       i=0;
       if (grado==inicio.numeroAux) acabado=true;
      }
    }
  }

  /**
   * Dijkstra kept as a table. With k = numVertices-1 vertices other than the start, there are k
   * rows, one per step, and k+1 columns, one per vertex position (numeroAux-1). pars must have at
   * least k rows and numVertices columns, and the graph needs at least two vertices, or row 0 does
   * not exist.
   */
  public Integer[][] algDijkstra(TVertice inicial, Par[][] pars)
  {
    Vector v_fijados=new Vector(), noFijados=new Vector();
    v_fijados.addElement(new TVertice(inicial));
    int aniadido=0;
    for (int i=0;i<numVertices;i++)
    {
     if (((TVertice)vectorVertices.elementAt(i)).numVertice!=inicial.numVertice)
     {
      TVertice aux=new TVertice((TVertice)vectorVertices.elementAt(i));
      // Vertices are copied, and numeroAux is set to position+1 so it indexes the table's columns.
      aux.numeroAux=i+1;
      noFijados.addElement(aux);
     }
     else aniadido=i+1;
    }
    ((TVertice)v_fijados.elementAt(0)).numeroAux=aniadido;
    int k=noFijados.size();
    matrizDijkstra=new Integer[k][k+1];  //algoritmo dijsktra
    TVertice w = (TVertice) v_fijados.elementAt(0), x;
    // Row 0 holds the start's distance 0 and each other vertex's direct weight from the start, or
    // kINFINITO when no edge joins them.
    matrizDijkstra[0][w.numeroAux-1] = new Integer(0);
    for (int i=0;i<noFijados.size();i++)
    {
        x = (TVertice)noFijados.elementAt(i);
        if (dirigido)
        {
          if (numArcosEntreEstosVertices(w,x)!=0)
          {
            int pesoArco = dimePesoArco(w,x);
            matrizDijkstra[0][x.numeroAux-1]=new Integer(pesoArco);
            Par p=new Par(w.numVertice,x.numVertice);
            pars[0][x.numeroAux-1]=p;
          }
          else matrizDijkstra[0][x.numeroAux-1] = new Integer(kINFINITO);
        }
        else
        {
          if (numAristasEntreEstosVertices(w,x)!=0)
          {
            int pesoArista = dimePesoArista(w,x);
            matrizDijkstra[0][x.numeroAux-1]=new Integer(pesoArista);
            Par p=new Par(w.numVertice,x.numVertice);
            pars[0][x.numeroAux-1]=p;
          }
          else matrizDijkstra[0][x.numeroAux-1] = new Integer(kINFINITO);
        }
    }
    int cota=kINFINITO, pos=0;
    TVertice aux1=new TVertice();
    // Picks the smallest unfixed entry; ties go to the last one in list order because of <=. An
    // unreachable vertex is still fixed once only kINFINITO values remain.
    for (int i=1;i<=noFijados.size();i++) //el menor de los no fijados
     if (matrizDijkstra[0][((TVertice)noFijados.elementAt(i-1)).numeroAux-1].intValue()<=cota)
     {
      aux1=(TVertice)noFijados.elementAt(i-1);
      cota=matrizDijkstra[0][((TVertice)noFijados.elementAt(i-1)).numeroAux-1].intValue(); pos=i-1;
     }
    v_fijados.addElement(new TVertice(aux1));
    noFijados.removeElementAt(pos);
    int b=2, d=0;
    while (!noFijados.isEmpty())
    {
      w = (TVertice)v_fijados.elementAt(v_fijados.size()-1);
      for (int g=0;g<noFijados.size();g++)
      {
       x = (TVertice)noFijados.elementAt(g);
       if (dirigido) d=dimePesoArco(w,x);
       else d=dimePesoArista(w,x);
       // -1 from the lookup means no edge, so that edge offers nothing.
       if (d==-1) d=kINFINITO;
       // Row b-1 keeps the previous distance or goes through the vertex w fixed last. Example:
       // edges 1-2 (4), 1-3 (1), 3-2 (2) from 1 give row 0 as [0,4,1]. Fixing 3 then yields
       // min(4,1+2)=3 for vertex 2, with pair (3,2).
       matrizDijkstra[b-1][x.numeroAux-1] = new Integer(minimo(matrizDijkstra[b-2][x.numeroAux-1].intValue(),matrizDijkstra[b-2][w.numeroAux-1].intValue()+d));
       if (matrizDijkstra[b-1][x.numeroAux-1].intValue()!=kINFINITO)
       {
        // An unchanged distance copies the previous row's pair, so each row's pairs name the last
        // edge of the current best path.
        if (matrizDijkstra[b-2][x.numeroAux-1].intValue()==matrizDijkstra[b-1][x.numeroAux-1].intValue())
        { Par p=new Par(pars[b-2][x.numeroAux-1]); pars[b-1][x.numeroAux-1]=p; }
        else
        {
          Par p=new Par(w.numVertice,x.numVertice);
          pars[b-1][x.numeroAux-1]=p;
        }
       }
      }
      cota=kINFINITO; pos=0; //el menor de los no fijados
      for (int g=1;g<=noFijados.size();g++)
       if (matrizDijkstra[b-1][((TVertice)noFijados.elementAt(g-1)).numeroAux-1].intValue()<=cota)
       {
        aux1=(TVertice)noFijados.elementAt(g-1);
        cota=matrizDijkstra[b-1][((TVertice)noFijados.elementAt(g-1)).numeroAux-1].intValue(); pos=g-1;
       }
      v_fijados.addElement(new TVertice(aux1));
      noFijados.removeElementAt(pos);
      b++;
    }
    return matrizDijkstra;
  }

  /**
   * Sets numeroAux to position+1; algFW and algFWPorPasos look vertices up this way, so this must
   * run first.
   */
  public void asignaNumeroAuxFW()
  {
    for (int i=0;i<numVertices;i++)
     dimeVertice(i).numeroAux=i+1; //asignamos este numero para usar con el algoritmo...
  }

  /**
   * Floyd–Warshall one step per call on caller-owned n×n matrices, called with paso 1 to n+1 in
   * order. Step 1 loads direct weights, and step p ≥ 2 uses position p-2 as the intermediate
   * vertex.
   */
  public void algFWPorPasos(Integer[][] matrizD, Integer[][] matrizP, int paso)
  {
    if (paso==1)
    {
     TVertice a1, a2;
     for (int i=0;i<numVertices;i++)
     {
        a1=dimeVerticePorNumeroAux(i+1);
        for (int j=0;j<numVertices;j++)
        {
          a2=dimeVerticePorNumeroAux(j+1);
          // The diagonal starts at kINFINITO, not 0, so after the last step D[i][i] is the
          // shortest cycle through i, or stays kINFINITO.
          if (a1.numeroAux==a2.numeroAux) matrizD[i][j]=new Integer(kINFINITO);
          else
          {
           int k;
           if (dirigido) k=dimePesoArco(a1,a2);
           else k=dimePesoArista(a1,a2);
           if (k==-1) matrizD[i][j]=new Integer(kINFINITO);
           else
           {
             matrizD[i][j]=new Integer(k);
             // P[i][j] holds the 1-based row number of j's predecessor. Pairs with no edge leave P
             // as the caller passed it until a shorter path sets it.
             matrizP[i][j]=new Integer(i+1);
           }
          }
        }
    }
   }
   else
   {
    for (int i=0;i<numVertices;i++)
     for (int j=0;j<numVertices;j++)
     {
       int aux=matrizD[i][j].intValue();
       // Two unreachable legs sum to 199998, which has no int overflow and stays larger than
       // kINFINITO, so minimo keeps the old value.
       matrizD[i][j]=new Integer(minimo(matrizD[i][j].intValue(),matrizD[i][paso-2].intValue()+matrizD[paso-2][j].intValue()));
       // After an improvement, j's predecessor becomes its predecessor on the best path from the
       // intermediate vertex.
       if (aux!=matrizD[i][j].intValue()) matrizP[i][j]=new Integer(matrizP[paso-2][j].intValue());
     }
   }
  }

  /**
   * The whole Floyd–Warshall in one call, matching the stepwise version. Example, arcs 1→2 (3) and
   * 2→3 (4): D[0][2] starts at kINFINITO, and with intermediate index 1 it becomes 7, with
   * P[0][2]=P[1][2]=2.
   */
  public void algFW(Integer[][] matrizD, Integer[][] matrizP)
  {
    TVertice a1, a2;
    for (int i=0;i<numVertices;i++)
    {
     a1=dimeVerticePorNumeroAux(i+1);
     for (int j=0;j<numVertices;j++)
     {
      a2=dimeVerticePorNumeroAux(j+1);
      if (a1.numeroAux==a2.numeroAux) matrizD[i][j]=new Integer(kINFINITO);
      else
      {
       int k;
       if (dirigido) k=dimePesoArco(a1,a2);
       else k=dimePesoArista(a1,a2);
       if (k==-1) matrizD[i][j]=new Integer(kINFINITO);
       else
       {
        matrizD[i][j]=new Integer(k);
        matrizP[i][j]=new Integer(i+1);
       }
      }
     }
    }
    for (int p=2;p<=numVertices+1;p++)
    {
     for (int i=0;i<numVertices;i++)
      for (int j=0;j<numVertices;j++)
      {
       int aux=matrizD[i][j].intValue();
       matrizD[i][j]=new Integer(minimo(matrizD[i][j].intValue(),matrizD[i][p-2].intValue()+matrizD[p-2][j].intValue()));
       if (aux!=matrizD[i][j].intValue()) matrizP[i][j]=new Integer(matrizP[p-2][j].intValue());
      }
  }
  }

  /**
   * Kruskal: appends every edge it examines to aristasAmarilladas in the order considered, with
   * cogida true if kept and false if rejected, then the unexamined ones with false. The Vector
   * copy shares the TArista objects, so the cogida flags are set on this graph's own edges.
   */
  public void algKruskal(Vector aristasAmarilladas)
  {
    TGrafo nuevo = new TGrafo(this);
    nuevo.numAristas=0; nuevo.vectorAristas=new Vector();
    Vector aux=new Vector(vectorAristas), aux1 = new Vector();
    TArista a, prox;
    // Selection sort by weight; the strict < keeps the earlier edge among equal weights.
    while (!aux.isEmpty()) //ordenamos las aristas por peso
    {
      a=(TArista)aux.elementAt(0);
      int peso=a.peso, menor=0;
      for (int i=0;i<aux.size();i++)
      {
        prox=(TArista)aux.elementAt(i);
        if (prox.peso<peso) {menor=i; a=prox; peso=prox.peso;}
      }
      aux1.addElement(a);
      aux.removeElementAt(menor);
    }
    int p=nuevo.getNumVertices();
    boolean hayc = false;
    // Runs until the tree has numVertices-1 edges, so the graph must be connected; with no edges
    // left, elementAt(0) throws.
    while (nuevo.getNumAristas()!=p-1)
    {
      a = (TArista)aux1.elementAt(0);
      nuevo.addArista(new TArista(a));
      hayc=false;
      // The candidate is added first and then tested. Any -1 in the DFS marks means it closed a
      // cycle, loops included, so it is removed again.
      Integer[][] matListasAux=nuevo.calculaMatrizDeLosCiclos();
      for (int i=0;i<p;i++)
       for (int j=0;j<p;j++)
        if (matListasAux[i][j].intValue()==-1) hayc=true;
      if (hayc==true)
      {
        nuevo.eliminaArista(a.vertice1, a.vertice2, a.peso);
        aux1.removeElementAt(0);
        a.cogida=false;
        aristasAmarilladas.addElement(a);
      }
      else
      {
        aux1.removeElementAt(0);
        a.cogida=true;
        aristasAmarilladas.addElement(a);
      }
    }
    for (int i=0;i<aux1.size();i++)
    {
      a = (TArista)aux1.elementAt(i);
      a.cogida=false;
      aristasAmarilladas.addElement(a);
    }
  }

  /**
   * Prim on an undirected graph, using Dijkstra's table layout with the same preconditions on pars
   * and vertex count. Each cell holds the cheapest single edge joining the vertex to the tree
   * built so far, not a path length.
   */
  public Integer[][] algPrim(TVertice inicial, Par[][] pars) //mismo esquema que Dijkstra
  {
    Vector v_fijados=new Vector(), noFijados=new Vector();
    v_fijados.addElement(new TVertice(inicial));
    int aniadido=0;
    for (int i=0;i<numVertices;i++)
    {
     if (((TVertice)vectorVertices.elementAt(i)).numVertice!=inicial.numVertice)
     {
      TVertice aux=new TVertice((TVertice)vectorVertices.elementAt(i));
      aux.numeroAux=i+1;
      noFijados.addElement(aux);
     }
     else aniadido=i+1;
    }
    ((TVertice)v_fijados.elementAt(0)).numeroAux=aniadido;
    int k=noFijados.size();
    matrizPrim=new Integer[k][k+1];
    TVertice w = (TVertice) v_fijados.elementAt(0), x;
    matrizPrim[0][w.numeroAux-1] = new Integer(0);
    for (int i=0;i<noFijados.size();i++)
    {
        x = (TVertice)noFijados.elementAt(i);
        if (numAristasEntreEstosVertices(w,x)!=0)
        {
            int pesoArista = dimePesoArista(w,x);
            matrizPrim[0][x.numeroAux-1]=new Integer(pesoArista);
            Par p=new Par(w.numVertice,x.numVertice);
            pars[0][x.numeroAux-1]=p;
          }
          else matrizPrim[0][x.numeroAux-1] = new Integer(kINFINITO);
    }
    int cota=kINFINITO, pos=0;
    TVertice aux1=new TVertice();
    for (int i=1;i<=noFijados.size();i++) //el menor de los no fijados
     if (matrizPrim[0][((TVertice)noFijados.elementAt(i-1)).numeroAux-1].intValue()<=cota)
     {
      aux1=(TVertice)noFijados.elementAt(i-1);
      cota = matrizPrim[0][((TVertice)noFijados.elementAt(i-1)).numeroAux-1].intValue(); pos=i-1;
     }
    v_fijados.addElement(new TVertice(aux1));
    noFijados.removeElementAt(pos);
    int b=2, d=0;
    while (!noFijados.isEmpty())
    {
      w = (TVertice)v_fijados.elementAt(v_fijados.size()-1);
      for (int g=0;g<noFijados.size();g++)
      {
       x = (TVertice)noFijados.elementAt(g);
       d=dimePesoArista(w,x);
       if (d==-1) d=kINFINITO;
       // Unlike Dijkstra, w's own distance is not added. Example: edges 1-2 (4), 1-3 (1), 3-2 (2)
       // from 1 give row 0 as [0,4,1]. Fixing 3 gives min(4,2)=2 for vertex 2 with pair (3,2), for
       // a tree weight of 3.
       matrizPrim[b-1][x.numeroAux-1] = new Integer(minimo(matrizPrim[b-2][x.numeroAux-1].intValue(),d));
       if (matrizPrim[b-1][x.numeroAux-1].intValue()!=kINFINITO)
       {
        // An unchanged value copies the previous row's pair, so each column names the tree edge
        // currently chosen for that vertex.
        if (matrizPrim[b-2][x.numeroAux-1].intValue()==matrizPrim[b-1][x.numeroAux-1].intValue())
        { Par p=new Par(pars[b-2][x.numeroAux-1]); pars[b-1][x.numeroAux-1]=p; }
        else
        {
          Par p=new Par(w.numVertice,x.numVertice);
          pars[b-1][x.numeroAux-1]=p;
        }
       }
      }
      cota=kINFINITO; pos=0; //el menor de los no fijados
      for (int g=1;g<=noFijados.size();g++)
       if (matrizPrim[b-1][((TVertice)noFijados.elementAt(g-1)).numeroAux-1].intValue()<=cota)
       {
        aux1=(TVertice)noFijados.elementAt(g-1);
        cota=matrizPrim[b-1][((TVertice)noFijados.elementAt(g-1)).numeroAux-1].intValue(); pos=g-1;
       }
      v_fijados.addElement(new TVertice(aux1));
      noFijados.removeElementAt(pos);
      b++;
    }
    return matrizPrim;
  }
}///////FIN GRAFO
