/*
 * A Swing panel that paints a graph, either as directed arcs or as undirected edges. It also
 * overlays the results of graph algorithms on the drawing and shows a mode-coloured "FIN" button.
 * Outside code hands the panel a TGrafo, a TEstado of mode flags, and result vectors or matrices
 * through the actualiza* methods; paintComponent reads all of them on every repaint. Most setters
 * do not repaint, so callers must store the data before setting the flag that makes paintComponent
 * read it, then call repaint themselves. Clicks are handled by a PanelDibujoMouseAdapter that gets
 * this panel, and haPinchadoEnFin tests the same rectangle that paintComponent fills for the
 * button.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

/***********************************/
/********   CLASE PanelDibujo   ********/
/***********************************/

class PanelDibujo extends JPanel{

 //Constante utilizada operando con infinito
 private final static int kINFINITO = 99999;

 //Referencia al DialogModoGrafico que le ha engendrado
 DialogModoGrafico refADialog;
 //El JDialog de la ventana de diálogo modo grafico
 JDialog dialogModoGraf;
 //El grafo actual con el que se está trabajando
 TGrafo grafoActual;
 //Un aux en el que se almacena un vértice para dibujarlo después
 TVertice auxVert;
 //El estado actual en el que se encuentra la interfaz gráfica
 TEstado estado;
 //El tamaño preferido de este panel
 private Dimension tamano = new Dimension(350,200);

 //Para saber si hay que dibujar el nombre de los vértices
 private boolean conNombreDeVertices;

 //Unos auxVértices
 TVertice auxVert1 = new TVertice();
 TVertice auxVert2 = new TVertice();
 TVertice auxVertF1 = new TVertice();
 TVertice auxVertF2 = new TVertice();
 TVertice auxVertO = new TVertice();
 TVertice auxVertD = new TVertice();
 TVertice auxVertDijkstra = new TVertice();
 TVertice auxVertPrim = new TVertice();

 //Una auxArista
 TArista auxArista = new TArista();
 //Una arista a guardar
 TArista aristaAGuardar = new TArista();
 //Un arco a guardar
 TArco arcoAGuardar = new TArco();
 //Un auxArco
 TArco auxArco = new TArco();
 //La matriz de caminos en un grafo
 Integer [][] matrizR;
 //La matriz de componentes conexas en un grafo no dirigido
 Integer [][] matrizCompConexas;

 Vector tour = new Vector();
 Vector camino = new Vector();

 //El contador del número de componentes conexas, inicializado a 1
 int numCompConexas = 1;

 //Un grafo auxiliar SIN DIRECCIONES
 TGrafo grafoAuxNODIR;

 //La matriz de Dijkstra
 Integer [][] matrizDijkstra;
 //La matriz de los caminos
 Par [][] matrizCaminosDijkstra;

 //El vector de pesos desde Dijkstra
 Integer [] vectorPesos;
 //El vector de pares con los caminos
 Par [] vectorCaminos;
 //El vector de pares con los caminos a resaltar
 Par [] vectorCaminosAResaltar;

 //El grafo numerado
 private TGrafo grafoNumerado;

 //La matriz de Floyd - Warshall
 Integer [][] matrizFW;
 //La matriz de Caminos Floyd - Warshall
 Integer [][] matrizCaminosFW;

 //Un par de auxiliares
 TVertice auxVert1FW;
 TVertice auxVert2FW;

 //Los datos a calcular para Prim
 Integer [][] matrizPrim;
 Par [][] matrizCaminosPrim;

 //Auxs para la construcción de ventanas
 DialogFleury dialFleury;

 DialogMostrarMatriz dialMostrarMatriz;


 /*******************************************/

 //Constructor parametrizado
 public PanelDibujo(DialogModoGrafico r,
                    JDialog dialogModoGraf,
                    TGrafo g,
                    TEstado e,
                    boolean b){

   // Only references are stored, so later changes made elsewhere to the same TGrafo or TEstado
   // objects show up on the next repaint without calling any setter.
   refADialog = r;
   this.dialogModoGraf = dialogModoGraf;
   grafoActual = g;
   estado=e;
   conNombreDeVertices = b;

   //el efecto TridiD
   setBorder(BorderFactory.createCompoundBorder(
	    BorderFactory.createRaisedBevelBorder(),
	    BorderFactory.createLoweredBevelBorder()));
   // A mid grey, so that the white highlights, white numbers and yellow weights drawn later stay
   // readable.
   setBackground(new Color(170,170,170));

   // Mouse handling lives in the adapter, which receives this panel and can reach its fields and
   // methods such as haPinchadoEnFin.
   addMouseListener(new PanelDibujoMouseAdapter(this));
 }



 /**************************************/

 //Toma de las matrices de Dijkstra los pesos y caminos definitivos de cada vértice
 final void calculaPesosYCaminosMinimos (){
   // Fills vectorPesos and vectorCaminos from the n-1 rows of the Dijkstra matrices, where n is
   // the vertex count. For each column it keeps the last non-null row before the first null one,
   // and a non-null value in the final row overrides that. Example with n=4 (rows 0..2): a column
   // with values in rows 0 and 1 and null in row 2 takes row 1. Both target arrays must already be
   // allocated with at least n slots. Columns whose weight cell is null in the chosen row leave
   // their slot unchanged.
   for (int i=0; i<grafoActual.getNumVertices()-1; i++){
     for (int j=0; j<grafoActual.getNumVertices(); j++){
       // Every row except the last can only be taken when the row below it is empty; the final row
       // has no row below, so its non-null values are always taken.
       if (i!=grafoActual.getNumVertices()-2){
         //Solo se toma la ultima fila con datos de cada columna
         if (matrizDijkstra[i+1][j]==null){
           // The weight and path cells are checked separately, so a column may get a path without
           // a weight or the reverse.
           if (matrizDijkstra[i][j]!=null){
             vectorPesos[j] = new Integer (matrizDijkstra[i][j].intValue());
           }
           if (matrizCaminosDijkstra[i][j]!=null){
             vectorCaminos[j] = new Par (matrizCaminosDijkstra[i][j]);
           }
         }
       }else{
         // The last data row is n-2 because the loop stops at i<n-1.
         if (matrizDijkstra[i][j]!=null){
           vectorPesos[j] = new Integer (matrizDijkstra[i][j].intValue());
         }
         if (matrizCaminosDijkstra[i][j]!=null){
           vectorCaminos[j] = new Par (matrizCaminosDijkstra[i][j]);
         }
       }
     }
   }
 }

 /**************************************/


 final boolean haPinchadoEnFin (int x, int y){
   // Strict bounds, so only the interior of the 30x20 button drawn at (585,10) counts. For example
   // (600,20) returns true, while (585,20) on the left border returns false.
   if (((x>585) && (x<615)) && ((y>10) && (y<30))) return true;
   else return false;
 }

 /**************************************/

 public Dimension getPreferredSize() {
   // The same Dimension object is returned each time, so anyone who changes it changes this
   // panel's preferred size.
   return tamano;
 }

 /**************************************/

  public void actualizaGrafo(TGrafo g){
    // Neither this setter nor the next two repaint; the caller must call repaint for the change to
    // show.
    grafoActual = g;
  }

  public void actualizaGrafoNumerado(TGrafo g){
    grafoNumerado = g;
  }

  public void actualizaEstado(TEstado e){
    estado = e;
  }

  public void actualizaNombreVerts(boolean b){
    conNombreDeVertices = b;
    // The vertex-name flag is only read in paintComponent, so a repaint right away is enough to
    // apply it.
    repaint();
  }

  public void actualizaVectorPesosYCaminos (Integer [] vP, Par [] vC, Par [] vC2){
    // The arrays are shared, not copied. hayQueResaltar reads the first getNumVertices() slots of
    // vC2, so vC2 must be at least that long whenever highlighting is on.
    vectorPesos = vP;
    vectorCaminos = vC;
    vectorCaminosAResaltar = vC2;
  }

  public void actualizaMatricesFW (Integer [][] mFW, Integer [][] mCaminosFW){
    // matrizFW and matrizCaminosFW are only stored here; paintComponent does not read them.
    matrizFW = mFW;
    matrizCaminosFW = mCaminosFW;
  }

  public void actualizaVectorKruskal (Vector aristasOrdKruskal){
    // A new array of getNumVertices() slots is filled from the front with one Par per chosen edge,
    // holding the two vertex numbers. A spanning forest has at most n-1 edges, so it fits. More
    // than n chosen edges would overflow the array.
    vectorCaminosAResaltar = new Par [(grafoActual.getNumVertices())];
    int contadorAristas = 0;
    for (int i=0; i<aristasOrdKruskal.size(); i++){
       TArista ari = (TArista) aristasOrdKruskal.elementAt(i);
       // Only edges flagged cogida are kept; the order of aristasOrdKruskal is preserved in the
       // packed array.
       if (ari.cogida){
         Par auxPar = new Par (ari.vertice1.numVertice, ari.vertice2.numVertice);
         vectorCaminosAResaltar[contadorAristas] = auxPar;
         contadorAristas++;
       }
    }
  }

  private boolean hayQueResaltar (TVertice nodoO, TVertice nodoD){
    // Directed graphs match only the exact ordered pair, with gradoEntrada as origin and
    // gradoSalida as destination. Null slots are skipped, so a partly filled array like the
    // Kruskal one works.
    if (grafoActual.getDirigido()){
      for (int i=0; i<grafoActual.getNumVertices(); i++){
        if ((vectorCaminosAResaltar[i]!=null)&&((vectorCaminosAResaltar[i].gradoEntrada==nodoO.numVertice)&&(vectorCaminosAResaltar[i].gradoSalida==nodoD.numVertice))) return true;
      }
      return false;
    }else{
      // Undirected graphs match the pair in either order, so an edge stored as (3,5) also
      // highlights when drawn as (5,3).
      for (int i=0; i<grafoActual.getNumVertices(); i++){
        if ((vectorCaminosAResaltar[i]!=null)&&(((vectorCaminosAResaltar[i].gradoEntrada==nodoO.numVertice)&&(vectorCaminosAResaltar[i].gradoSalida==nodoD.numVertice))||
             ((vectorCaminosAResaltar[i].gradoEntrada==nodoD.numVertice)&&(vectorCaminosAResaltar[i].gradoSalida==nodoO.numVertice)))) return true;
      }
      return false;
    }
  }

  private void pintaAristas (Graphics graf,
                             int iNumAristas,
                             float iCoordXAux1,
                             float iCoordYAux1,
                             float iCoordXAux2,
			                 float iCoordYAux2){

    float coordX1 = iCoordXAux1;
    float coordY1 = iCoordYAux1;
    float coordX2 = iCoordXAux2;
    float coordY2 = iCoordYAux2;
    // Scratch offsets for at most 51 parallel lines: the one drawn at xNeg plus 50 stored here.
    int [] coordXAux = new int [50];
    int [] coordYAux = new int [50];

    // A single edge is a plain line between the two vertex centres.
    if (iNumAristas==1){
      graf.drawLine((int)coordX1, (int)coordY1, (int)coordX2, (int)coordY2);
    }else{

	    float distancia = 10;	//Para que las aristas N y N+1 queden separadas distancia
   	//Primero: Hallamos un punto concreto para fijar la ubicación de las paralelas.
		float x = (coordX2-coordX1);
		float y = (coordY2-coordY1);
		// (xAux,yAux) is (x,y) rotated by 90 degrees. Dividing by the length gives the unit normal
		// used to place parallel lines side by side. Equal endpoints give length 0 and NaN
		// coordinates.
		float xAux = (coordY2-coordY1);
		float yAux = (coordX1-coordX2);
		float modulo = (float)Math.sqrt(x*x+y*y);

	  //Segundo: Hallamos el vector unitario perpendicular.
		float xU = xAux/modulo;
		float yU = yAux/modulo;
		// The bundle starts 10 px (distancia) to one side of the centre line and spans 20 px
		// (2*distancia) to the other side.
		int xNeg = (int) (coordX1 - distancia*xU);
		int yNeg = (int) (coordY1 - distancia*yU);
   //Tercero: El vector X recorrido desde XNEG.
   		for (int j=2; j<=iNumAristas; j++){
   		  // The k-th line is shifted by 20/(n-1)*k px along the normal. With n=3 the lines sit at
   		  // -10, 0 and +10 px from the centre line.
   		  coordXAux[j-2] = xNeg + (int)(((2)*distancia/(iNumAristas-1))*(j-1)*xU);
   		  coordYAux[j-2] = yNeg + (int)(((2)*distancia/(iNumAristas-1))*(j-1)*yU);
   		}
   		// Each line is the shifted start point plus the unshifted (x,y) delta, so all lines stay
   		// parallel and of equal length.
   		graf.drawLine (xNeg, yNeg, xNeg+(int)x, yNeg+(int)y);

   		for (int l=0; l<(iNumAristas-1); l++){

   		  int coordXSiguiente = coordXAux[l];
   		  int coordYSiguiente = coordYAux[l];
   		  graf.drawLine(coordXSiguiente, coordYSiguiente, coordXSiguiente+(int)x, coordYSiguiente+(int)y);
   		}
   	  }
    }



  private void pintaArcos (Graphics graf,
                           int iNumArcosAux1,
                           int iNumArcosAux2,
                           Color iColor1,
			   Color iColor2,
                           float iCoordXAux1,
                           float iCoordYAux1,
                           float iCoordXAux2,
			   float iCoordYAux2,
			   boolean iSwitch){

    float coordX1 = iCoordXAux1;
    float coordY1 = iCoordYAux1;
    float coordX2 = iCoordXAux2;
    float coordY2 = iCoordYAux2;
    int [] coordXAux = new int [50];
    int [] coordYAux = new int [50];
    int [] coordXAuxAux = new int [50];
    int [] coordYAuxAux = new int [50];

    // Matches the 26 px vertex disc, so arrowheads stop on the disc's rim.
    float radioDeNodo = 13;

    //Si es falso, el arco se dibuja en sentido contrario
    boolean switchPaneles = iSwitch;

    // In the single-arc case, switchPaneles chooses between the two colours. The multi-arc branch
    // resets the colour per direction anyway.
    if (switchPaneles) graf.setColor(iColor1);
    else graf.setColor(iColor2);

    if ((iNumArcosAux1+iNumArcosAux2)==1){

      // When the caller passes the higher-numbered vertex first (iSwitch false), the lone arc runs
      // from the second point to the first, so the ends are swapped to draw it in its true
      // direction.
      if (!switchPaneles){
	//Conmutamos
	float iCoordXAuxAux = coordX1;
	float iCoordYAuxAux = coordY1;
	coordX1 = coordX2;
	coordY1 = coordY2;
	coordX2 = iCoordXAuxAux;
	coordY2 = iCoordYAuxAux;
      }
      float x = (coordX2-coordX1);
      float y = (coordY2-coordY1);
      float modulo = (float)Math.sqrt(x*x+y*y);
      float xUni = x/modulo;
      float yUni = y/modulo;
      // The shaft stops 26 px before the destination centre. The arrowhead's base is 4.33 px to
      // each side of that point, and its tip is 13 px before the centre, on the rim. Example from
      // (0,0) to (100,0): shaft to (74,0), base corners (74,4) and (74,-4), tip at (87,0).
      int coordX3 = (int) (coordX2 - 2*radioDeNodo*xUni);
      int coordY3 = (int) (coordY2 - 2*radioDeNodo*yUni);

      graf.drawLine ((int)coordX1, (int)coordY1, coordX3, coordY3);

      float xAux = (coordY1-coordY2);
      float yAux = (coordX2-coordX1);

      float xAuxUnit = xAux/modulo;
      float yAuxUnit = yAux/modulo;
      // (xAux,yAux) is the unit normal pointing the other way from the one in the multi-arc
      // branch; that is harmless because both base corners use plus and minus.
      int coordX4 = (int) (coordX3 + (radioDeNodo/3)*xAuxUnit);
      int coordY4 = (int) (coordY3 + (radioDeNodo/3)*yAuxUnit);
      int coordX5 = (int) (coordX3 - (radioDeNodo/3)*xAuxUnit);
      int coordY5 = (int) (coordY3 - (radioDeNodo/3)*yAuxUnit);

      int coordX6 = (int) (coordX2 - radioDeNodo*xUni);
      int coordY6 = (int) (coordY2 - radioDeNodo*yUni);

      graf.drawLine (coordX4, coordY4, coordX5, coordY5);
      graf.drawLine (coordX4, coordY4, coordX6, coordY6);
      graf.drawLine (coordX5, coordY5, coordX6, coordY6);

    }else{
       //Primero: Hallamos un punto concreto para fijar la ubicación de las paralelas.
	  float distancia = 10;	//Para que las aristas N y N+1 queden separadas distancia
	  // Start points are spread 20 px across the centre line as in pintaAristas. Indices
	  // 0..iNumArcosAux1-1 are the forward arcs and the rest are the return arcs.
	  float x = (coordX2-coordX1);
	  float y = (coordY2-coordY1);
	  float xAux = (coordY2-coordY1);
	  float yAux = (coordX1-coordX2);
	  float modulo = (float)Math.sqrt(x*x+y*y);
	  //Segundo: Hallamos el vector unitario perpendicular.
	  float xU = xAux/modulo;
	  float yU = yAux/modulo;
	  int xNeg = (int) (coordX1 - distancia*xU);
	  int yNeg = (int) (coordY1 - distancia*yU);
	  // Unlike pintaAristas, slot 0 here holds the first line itself, so the loop below fills
	  // slots 1..total-1.
	  coordXAux[0] = xNeg;
	  coordYAux[0] = yNeg;
	  for (int j=2; j<=(iNumArcosAux1+iNumArcosAux2); j++){
	    coordXAux[j-1] = xNeg + (int)((2*distancia/((iNumArcosAux1+iNumArcosAux2)-1))*(j-1)*xU);
	    coordYAux[j-1] = yNeg + (int)((2*distancia/((iNumArcosAux1+iNumArcosAux2)-1))*(j-1)*yU);
	  }
	  // Each end point is its start point plus the full centre-to-centre delta, so every parallel
	  // line ends level with the destination centre.
	  for (int j=0; j<(iNumArcosAux1+iNumArcosAux2); j++){
	    int x1Aux = coordXAux[j];
	    int y1Aux = coordYAux[j];
	    int x2Aux = x1Aux+(int)x;
	    int y2Aux = y1Aux+(int)y;
	    coordXAuxAux[j] = x2Aux;
	    coordYAuxAux[j] = y2Aux;
	  }

        //ida
	float u1 = x/modulo;
        float u2 = y/modulo;

        graf.setColor(iColor1);

          for (int j=0; j<iNumArcosAux1; j++){
	 //Interseccion con la circunferencia del nodo destino
	  int A = (int) (x*x+y*y);
	  int B = (int) (2*(x*(coordXAuxAux[j]-coordX2)+y*(coordYAuxAux[j]-coordY2)));
	  int C = (int) ((coordXAuxAux[j]-coordX2)*(coordXAuxAux[j]-coordX2)+
	                   (coordYAuxAux[j]-coordY2)*(coordYAuxAux[j]-coordY2) - radioDeNodo*radioDeNodo);

	  float soluc1 = ((-(float)(B) + (float)Math.sqrt((B*B)-(4*A*C)))/(2*A));
	  float soluc2 = ((-(float)(B) - (float)Math.sqrt((B*B)-(4*A*C)))/(2*A));
	  float lambda;
	  // The non-positive root is the rim crossing that lies back toward the origin, where the
	  // arrow tip belongs.
	  if (soluc1<=0) {
	    lambda = soluc1;
	  }else{
	    lambda = soluc2;
	  }
	  int coordX3 = (int) (coordXAuxAux[j] + lambda*x);
	  int coordY3 = (int) (coordYAuxAux[j] + lambda*y);
	  // The shaft ends one radius short of the tip, leaving room for the arrowhead.
	  int coordX4 = (int) (coordX3 - radioDeNodo*u1);
	  int coordY4 = (int) (coordY3 - radioDeNodo*u2);

	  graf.drawLine (coordXAux[j], coordYAux[j], coordX4, coordY4);

          // The arrowhead base is radius/3 to each side along the normal, with its apex at the rim
          // point found above.
          int coordX5 = (int) (coordX4 + (radioDeNodo/3)*xU);
          int coordY5 = (int) (coordY4 + (radioDeNodo/3)*yU);
          int coordX6 = (int) (coordX4 - (radioDeNodo/3)*xU);
          int coordY6 = (int) (coordY4 - (radioDeNodo/3)*yU);
	  graf.drawLine (coordX5, coordY5, coordX6, coordY6);

	  graf.drawLine (coordX5, coordY5, coordX3, coordY3);
	  graf.drawLine (coordX6, coordY6, coordX3, coordY3);
        }

	//vuelta
	graf.setColor(iColor2);
	// Return arcs use the same geometry mirrored: the line is intersected with the origin circle,
	// and the arrow points back at the first vertex.
	for (int j=iNumArcosAux1; j<(iNumArcosAux1+iNumArcosAux2); j++){
	 //Interseccion con la circunferencia del nodo origen
	  int A = (int) (x*x+y*y);
	  int B = (int) (2*(x*(coordXAux[j]-coordX1)+y*(coordYAux[j]-coordY1)));
	  int C = (int) ((coordXAux[j]-coordX1)*(coordXAux[j]-coordX1)+
	                   (coordYAux[j]-coordY1)*(coordYAux[j]-coordY1) - radioDeNodo*radioDeNodo);

	  float soluc1 = ((-(float)(B) + (float)Math.sqrt((B*B)-(4*A*C)))/(2*A));
	  float soluc2 = ((-(float)(B) - (float)Math.sqrt((B*B)-(4*A*C)))/(2*A));
	  float lambda;
	  // Here the parameter starts at the origin-side start point, so the non-negative root is the
	  // crossing on the destination-facing side of the origin circle.
	  if (soluc1>=0) {
	    lambda = soluc1;
	  }else{
	    lambda = soluc2;
	  }

	  int coordX3 = (int) (coordXAux[j] + lambda*x);
	  int coordY3 = (int) (coordYAux[j] + lambda*y);
	  // Stepping one radius forward along d leaves room for the arrowhead between the shaft end
	  // and the rim.
	  int coordX4 = (int) (coordX3 + radioDeNodo*u1);
	  int coordY4 = (int) (coordY3 + radioDeNodo*u2);

	  // The shaft is drawn from the far end of the parallel line, so the return arrow visually
	  // starts at the second vertex.
	  graf.drawLine (coordXAuxAux[j], coordYAuxAux[j], coordX4, coordY4);

          int coordX5 = (int) (coordX4 + (radioDeNodo/3)*xU);
          int coordY5 = (int) (coordY4 + (radioDeNodo/3)*yU);
          int coordX6 = (int) (coordX4 - (radioDeNodo/3)*xU);
          int coordY6 = (int) (coordY4 - (radioDeNodo/3)*yU);
	  graf.drawLine (coordX5, coordY5, coordX6, coordY6);

	  graf.drawLine (coordX5, coordY5, coordX3, coordY3);
	  graf.drawLine (coordX6, coordY6, coordX3, coordY3);
        }

    }
  }

 /**************************************/

 public void paintComponent (Graphics graf){
   // Vertices are drawn as 26 px discs whose top-left corner is (coordX,coordY), so adding this
   // radius gives a vertex's centre for every line.
   float radioDeNodo = 13;
   super.paintComponent (graf);

   if (estado.numVerticesConCoord == 0) return;	//Protección para los diálogos
   						//Modales que piden vértices en
						//grafos donde aún los verts
						//no tienen coordenadas

   if (grafoActual.getDirigido()){

    // Arcs are drawn only while this flag is false. Vertices and the FIN button below are drawn in
    // every case.
    if (!estado.puedeTenerYaAristasOArcos){

        for (int j=0; j<grafoActual.getNumArcos(); j++){

	        TVertice verOrig = grafoActual.dameArco(j).verticeO;
	        TVertice verDest = grafoActual.dameArco(j).verticeD;
	        int peso = grafoActual.dameArco(j).peso;
		String stringTemp = new String (new Integer ((peso)).toString());
	        graf.setColor(Color.blue);

	        //Si son el mismo vértice (arco reflexivo)
                if (verOrig.numVertice==verDest.numVertice){

		   // A self-loop is a 30 px circle shifted up and left, so it overlaps the vertex's
		   // top-left corner.
		   graf.drawOval((verOrig.coordX-10), (verOrig.coordY-10), 30, 30);

                   if (grafoActual.getPonderado()){
		     int coordXAuxAux = (verOrig.coordX-10);
		     int coordYAuxAux = (verOrig.coordY-10);
		     graf.setColor(new Color (170,0,170));
	 	     // The weight box sits on the loop's top-left. One-digit weights get a 16 px box and
	 	     // larger weights a 20 px box, with the text moved to suit.
	 	     if (peso<10){
		       graf.fill3DRect((coordXAuxAux-4), (coordYAuxAux-4), 16, 16, true);
                       graf.setColor(Color.white);
                       graf.drawString (stringTemp, (coordXAuxAux), (coordYAuxAux+8));
		     }else{
		       graf.fill3DRect((coordXAuxAux-8), (coordYAuxAux-8), 20, 20, true);
  		       graf.setColor(Color.white);
                       graf.drawString (stringTemp, (coordXAuxAux-5), (coordYAuxAux+6));
		     }
		   }
                }else{
		  //Si el vértice origen tiene menor número que el destino
		  if (verOrig.numVertice<verDest.numVertice){
		     // The lower-numbered vertex is always passed first. Every arc between the same pair
		     // then gives the same pintaArcos call and the same bundle, drawn over itself once per
		     // arc. m2 counts the forward arcs and n2 the backward ones.
		     int m2 = grafoActual.numArcosEntreEstosVertices(verOrig, verDest);	//Arcos O->D
		     int n2 = grafoActual.numArcosEntreEstosVertices(verDest, verOrig);	//Arcos D->O

                     //Colores para los arcos
                     Color color1 = Color.blue;
                     Color color2 = Color.blue;

                     //Si hay que resaltar caminos
		     if (estado.puedeYaResaltar){

		         // A highlighted arc is drawn white; color1 covers origin-to-destination and
		         // color2 the reverse.
		         if (hayQueResaltar(verOrig, verDest)) {color1=Color.white;}
                         else {color1=Color.blue;}
                         if (hayQueResaltar(verDest, verOrig)) {color2=Color.white;}
                         else {color2=Color.blue;}

                     }

		     pintaArcos (graf, m2, n2, color1, color2, (verOrig.coordX+radioDeNodo), (verOrig.coordY+radioDeNodo), (verDest.coordX+radioDeNodo), (verDest.coordY+radioDeNodo), true);

		  //Si el vértice destino tiene menor número que el origen
		  }else{
		     int n2 = grafoActual.numArcosEntreEstosVertices(verDest, verOrig);	//Arcos D->O
		     int m2 = grafoActual.numArcosEntreEstosVertices(verOrig, verDest);	//Arcos O->D

		      //Colores para los arcos
                     Color color1 = Color.blue;
                     Color color2 = Color.blue;

                     //Si hay que resaltar caminos
		     if (estado.puedeYaResaltar){

                         // The pair is passed destination first here, so the roles flip. color2,
                         // which pintaArcos uses for the second-to-first direction, is the colour
                         // of this origin-to-destination arc.
                         if (hayQueResaltar(verOrig, verDest)) {color2=Color.white;}
                         else {color2=Color.blue;}
                         if (hayQueResaltar(verDest, verOrig)) {color1=Color.white;}
                         else {color1=Color.blue;}

                     }
		     // false tells pintaArcos the first point is not this arc's origin, which matters for
		     // the swap when the pair has one arc.
		     pintaArcos (graf, n2, m2, color1, color2, (verDest.coordX+radioDeNodo), (verDest.coordY+radioDeNodo), (verOrig.coordX+radioDeNodo), (verOrig.coordY+radioDeNodo), false);
                  }
	        }
	}

        // Weights are drawn in a second pass, after every arc, so no later arc line covers a label
        // box.
        if (grafoActual.getPonderado()){

          for (int j=0; j<grafoActual.getNumArcos(); j++){

            TVertice verOrig = grafoActual.dameArco(j).verticeO;
            TVertice verDest = grafoActual.dameArco(j).verticeD;
            int peso = grafoActual.dameArco(j).peso;
            String stringTemp = new String (new Integer ((peso)).toString());
 	 //Basta con hallar el punto x,y y pintar el cuadradito, aunque hay que situarlo en el punto antes del vértice

	    //Primero: Hallamos un punto concreto para fijar la ubicación de las paralelas.
	    float x1 = verOrig.coordX+radioDeNodo;
	    float y1 = verOrig.coordY+radioDeNodo;
	    float x2 = verDest.coordX+radioDeNodo;
	    float y2 = verDest.coordY+radioDeNodo;

	    float x = (x2-x1);
	    float y = (y2-y1);
	    float moduloNoUnit = (float)Math.sqrt(x*x+y*y);
	    float moduloUnit = (float)Math.sqrt(x*x+y*y);

	    float uX = x/moduloUnit;
	    float uY = y/moduloUnit;

	    float xAux = (y2-y1);	//Para el vector unitario
	    float yAux = (x1-x2);
	    float xU = xAux/moduloNoUnit;
	    float yU = yAux/moduloNoUnit;

            int coordXAux, coordYAux;
            int n, m;
            //Si el vértice origen tiene menor número que el destino
	    if (verOrig.numVertice<verDest.numVertice){
              n = grafoActual.numArcosEntreEstosVertices(verOrig, verDest);	//Arcos O->D
              m = grafoActual.numArcosEntreEstosVertices(verDest, verOrig);	//Arcos D->O
            }else{
              m = grafoActual.numArcosEntreEstosVertices(verOrig, verDest);	//Arcos O->D
              n = grafoActual.numArcosEntreEstosVertices(verDest, verOrig);	//Arcos D->O
            }

          // The label sits 52 px (4 radii) back from the destination centre along the arc. When
          // the pair has more than one arc it also moves 10 px along the normal, to one side of
          // the centre line, the same side the parallel bundle starts from.
          if (n+m==1){
            coordXAux = (int)(x2 - (radioDeNodo*4)*uX);
            coordYAux = (int)(y2 - (radioDeNodo*4)*uY);
          }else{
            coordXAux = (int)(x2 - 4*radioDeNodo*uX - 10*xU);
            coordYAux = (int)(y2 - 4*radioDeNodo*uY - 10*yU);
          }

            graf.setColor(new Color (170,0,170));
            // The box size and text shift grow with digit count: one digit gives a 16 px box with
            // text at -4, two digits a 20 px box with text at -7, and three or more a 20 px box
            // with text at -11.
            if (peso<10){
              graf.fill3DRect((coordXAux-8), (coordYAux-8), 16, 16, true);
              graf.setColor(Color.white);
              graf.drawString (stringTemp, (coordXAux-4), (coordYAux+4));
            }else{
             graf.fill3DRect((coordXAux-10), (coordYAux-10), 20, 20, true);
             graf.setColor(Color.white);
             if (peso>99){
               graf.drawString (stringTemp, (coordXAux-11), (coordYAux+4));
             }else{
               graf.drawString (stringTemp, (coordXAux-7), (coordYAux+4));
             }
            }
          }
        }




    }



   }else{

    if (!estado.puedeTenerYaAristasOArcos){

        for (int j=0; j<grafoActual.getNumAristas(); j++){

	        TVertice verOrig = grafoActual.dameArista(j).vertice1;
	        TVertice verDest = grafoActual.dameArista(j).vertice2;
	        int peso = grafoActual.dameArista(j).peso;
		String stringTemp = new String (new Integer ((peso)).toString());

             // Edges are red, or white when highlighting is on and hayQueResaltar matches either
             // order of the pair.
             graf.setColor(Color.red);
     	     if (estado.puedeYaResaltar){
     	       if (hayQueResaltar(verOrig, verDest)) graf.setColor (Color.white);
	       else{
	          graf.setColor(Color.red);
               }
     	     }

                if (verOrig.numVertice==verDest.numVertice){
		   graf.drawOval((verOrig.coordX-10), (verOrig.coordY-10), 30, 30);

                   if (grafoActual.getPonderado()){
		     int coordXAuxAux = (verOrig.coordX-10);
		     int coordYAuxAux = (verOrig.coordY-10);
		     graf.setColor(new Color (170,0,170));
	 	     if (peso<10){
		       graf.fill3DRect((coordXAuxAux-4), (coordYAuxAux-4), 16, 16, true);
                       graf.setColor(Color.white);
                       graf.drawString (stringTemp, (coordXAuxAux), (coordYAuxAux+8));
		     }else{
		       graf.fill3DRect((coordXAuxAux-8), (coordYAuxAux-8), 20, 20, true);
  		       graf.setColor(Color.white);
                       graf.drawString (stringTemp, (coordXAuxAux-5), (coordYAuxAux+6));
		     }
		   }
                }else{
		    // Like the arc case, the lower-numbered vertex goes first so every edge of a parallel
		    // pair redraws the same bundle.
		    int m = grafoActual.numAristasEntreEstosVertices(verOrig, verDest);
		    //Si el primer vértice tiene menor número que el segundo
		    if (verOrig.numVertice<verDest.numVertice){
			pintaAristas (graf, m, (verOrig.coordX+radioDeNodo), (verOrig.coordY+radioDeNodo), (verDest.coordX+radioDeNodo), (verDest.coordY+radioDeNodo));
		    //Si el segundo vértice tiene menor número que el primero
                    }else{
			pintaAristas (graf, m, (verDest.coordX+radioDeNodo), (verDest.coordY+radioDeNodo), (verOrig.coordX+radioDeNodo), (verOrig.coordY+radioDeNodo));
                    }

                    // Undirected weights are drawn right after their edge rather than in a
                    // separate pass, so an edge drawn later can cross a label.
                    if (grafoActual.getPonderado()){
                       //Basta con hallar el punto x,y y pintar el cuadradito, aunque hay que situarlo en el punto antes del vértice

	               float x1 = verOrig.coordX+radioDeNodo;
	               float y1 = verOrig.coordY+radioDeNodo;
	               float x2 = verDest.coordX+radioDeNodo;
	               float y2 = verDest.coordY+radioDeNodo;

	               float x = (x2-x1);
	               float y = (y2-y1);
	               float moduloUnit = (float)Math.sqrt(x*x+y*y);
	               float uX = x/moduloUnit;
	               float uY = y/moduloUnit;

                       int coordXAux, coordYAux;
                       // The label sits 39 px (3 radii) from the second vertex's centre, on the
                       // centre line, with no sideways shift.
                       coordXAux = (int) (x2 - 3*radioDeNodo*uX);
                       coordYAux = (int) (y2 - 3*radioDeNodo*uY);

                       graf.setColor(new Color (170,0,170));
                       if (peso<10){
                         graf.fill3DRect((coordXAux-8), (coordYAux-8), 16, 16, true);
                         graf.setColor(Color.white);
                         graf.drawString (stringTemp, (coordXAux-4), (coordYAux+4));
                       }else{
                         graf.fill3DRect((coordXAux-10), (coordYAux-10), 20, 20, true);
                         graf.setColor(Color.white);
                         if (peso>99){
                           graf.drawString (stringTemp, (coordXAux-11), (coordYAux+4));
                         }else{
                           graf.drawString (stringTemp, (coordXAux-7), (coordYAux+4));
                         }
                       }
                    }

		}
	}
      }

  }

  	// Vertices are drawn after all lines, so discs cover line ends. Only the first
  	// numVerticesConCoord vertices in the graph's order are drawn.
  	for (int j = 0; j<estado.numVerticesConCoord; j++){
	     int x = grafoActual.dimeVertice(j).coordX;
	     int y = grafoActual.dimeVertice(j).coordY;
		 int num = grafoActual.dimeVertice(j).numVertice;

           graf.setColor(Color.black);
    	// The one or two highlighted vertices get a white 24 px disc inset by one pixel; the
    	// others get a black 26 px disc.
    	if ((estado.numVerticeAEncender == num)||(estado.numVerticeAEncender2==num)){
           graf.setColor(Color.white);
	       graf.fillOval(x+1, y+1, 24, 24);
	} else{
           graf.fillOval(x, y, 26, 26);
        }

    	// Number text is black on a highlighted disc and white on a normal one.
    	if ((estado.numVerticeAEncender == num)||(estado.numVerticeAEncender2==num)){
            graf.setColor(Color.black);
    	} else{
            graf.setColor(Color.white);
        }

            //Si se calculan datos a partir de un vértice concreto que se desea pulsar:
            if (estado.puedeYaResaltar){
              // In result mode every vertex except the selected one shows its number raised to
              // y+12 and its computed weight in yellow at y+21. FW, Kruskal and Prim skip this
              // because their results are not per-vertex weights.
              if ((estado.numVerticeAEncender!=num)&&(!estado.aplicaFW)&&(!estado.aplicaKruskal)&&(!estado.aplicaPrim)){
                if (num>=10){
                  graf.drawString (new Integer (num).toString(), x+5, y+12);
                  int posFinal=0;
                  // PERT Y CAMINOS MÁS CORTOS
                  if ((estado.aplicaCamMasCortos)||(estado.aplicaPert)){
                    // For shortest paths or PERT, the index is the first Par in vectorCaminos
                    // whose gradoSalida is this vertex. Each null slot passed on the way also sets
                    // the index, and with neither a match nor a null the index stays 0.
                    // vectorCaminos and vectorPesos must hold at least getNumVertices() entries.
                    for (int i=0; i<grafoActual.getNumVertices(); i++){
                      if (vectorCaminos[i]!=null){
                         if (vectorCaminos[i].gradoSalida==grafoActual.dimeVertice(j).numVertice){
                           posFinal = i;
                           break;
                         }
                      }else{
                         posFinal = i;
                      }
                    }
                  }else{
                      // Otherwise the weight sits at the vertex's own position in the graph's
                      // vertex vector.
                      posFinal = grafoActual.dimePosicionEnVectorDelVertice (num);
                  }
                  graf.setColor(Color.yellow);
                  // The kINFINITO sentinel (99999) is shown as "oo" instead of a number.
                  if (vectorPesos[posFinal].intValue()==kINFINITO){
                    graf.drawString ("oo", x+8, y+21);
                  }else{
                    graf.drawString (new Integer (vectorPesos[posFinal].intValue()).toString(), x+12, y+21);
                  }

                }else{
                  graf.drawString (new Integer (num).toString(), x+5, y+12);
                  int posFinal=0;
                  // PERT Y CAMINOS MÁS CORTOS
                  if ((estado.aplicaCamMasCortos)||(estado.aplicaPert)){
                    for (int i=0; i<grafoActual.getNumVertices(); i++){
                      if (vectorCaminos[i]!=null){
                         if (vectorCaminos[i].gradoSalida==grafoActual.dimeVertice(j).numVertice){
                           posFinal = i;
                           break;
                         }
                      }else{
                         posFinal = i;
                      }
                    }
                  }else{
                      posFinal = grafoActual.dimePosicionEnVectorDelVertice (num);
                  }
                  graf.setColor(Color.yellow);
                  if (vectorPesos[posFinal].intValue()==kINFINITO){
                    graf.drawString ("oo", x+10, y+21);
                  }else{
                    graf.drawString (new Integer (vectorPesos[posFinal].intValue()).toString(), x+12, y+21);
                  }
                }
              //... y si se ha pinchado en algún vértice en particular o no quiero pintar con el resultado de fondo
              }else{
                // Numbers are roughly centred in the disc: two digits start at x+5 and one digit
                // at x+9.
                if (num>=10){
                  graf.drawString (new Integer (num).toString(), x+5, y+17);
                }else{
                  graf.drawString (new Integer (num).toString(), x+9, y+17);
                }
              }
            //Si no hay que resaltar
            }else{
                if (num>=10){
                  graf.drawString (new Integer (num).toString(), x+5, y+17);
                }else{
                  graf.drawString (new Integer (num).toString(), x+9, y+17);
                }
            }

	     // The name is placed at x+27, just past the 26 px disc, in black on the grey background.
	     if (conNombreDeVertices){
               graf.setColor(Color.black);
	       String nombreVertice = grafoActual.dimeVertice(j).nombreVertice;
	       graf.drawString (nombreVertice, (x+27), (y+17));
	     }
  	}

   //Aquí ya hemos pintado el grafo; quedan los botones de FIN

   if (estado.dibujaArista){
      // Each mode flag fills the same 30x20 button at (585,10) that haPinchadoEnFin tests, with
      // its own colour. If several flags are set, the last one painted shows.
      graf.setColor(new Color(255,110,0));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.yellow);
      graf.drawString ("FIN",590,25);
   }
   if (estado.dibujaArco){
      graf.setColor(new Color(0,130,0));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.yellow);
      graf.drawString ("FIN",590,25);
   }
   if (estado.anyadirVertice){
      graf.setColor(new Color(255,50,50));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.yellow);
      graf.drawString ("FIN",590,25);
   }
   if (estado.eliminaVertice){
      graf.setColor(new Color(255,200,0));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.renombraVertice){
      graf.setColor(new Color(200,170,200));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }
   if (estado.recolocaVertice){
      graf.setColor(new Color(250,200,250));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.eliminaArista){
      graf.setColor(new Color(0,200,255));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }
   if (estado.eliminaArco){
      graf.setColor(new Color(82,164,173));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.dimeGradoVertice){
      graf.setColor(new Color(6,231,249));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.dimeAccesibilidad){
      graf.setColor(new Color(24, 173, 205));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);

      // The selected vertex's row of matrizR is read, and every other vertex with a 1 in it is
      // repainted in this colour over its normal disc. matrizR must be set, numVertices square and
      // free of nulls.
      int posVertice = grafoActual.dimePosicionEnVectorDelVertice(estado.numVerticeAEncender);
      int numVerts = grafoActual.getNumVertices();

      for (int i=0; i<numVerts; i++){
	// Column i is mapped back to a vertex by position, so the matrix must use the graph's vertex
	// order.
	if (matrizR[posVertice][i].intValue()==1){
	  TVertice auxVert = new TVertice (grafoActual.dimeVertice(i));
  	  int coordX = auxVert.coordX;
  	  int coordY = auxVert.coordY;
	  //Los pinto
	  if (auxVert.numVertice!=estado.numVerticeAEncender){
	     graf.setColor(new Color(24, 173, 205));
	     graf.fillOval(coordX, coordY, 26, 26);
	     graf.setColor(Color.white);

	     if (auxVert.numVertice>=10){
               graf.drawString (new Integer (auxVert.numVertice).toString(), coordX+5, coordY+17);
             }else{
               graf.drawString (new Integer (auxVert.numVertice).toString(), coordX+9, coordY+17);
             }
	  }
        }
      }
   }

   if (estado.dimeAlcanzabilidad){
      graf.setColor(new Color(118,153, 218));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);

      int posVertice = grafoActual.dimePosicionEnVectorDelVertice(estado.numVerticeAEncender);
      int numVerts = grafoActual.getNumVertices();

      for (int i=0; i<numVerts; i++){
	// This reads the selected vertex's column instead of its row, the transpose of the
	// accessibility case above.
	if (matrizR[i][posVertice].intValue()==1){
  	  TVertice auxVert = new TVertice (grafoActual.dimeVertice(i));
  	  int coordX = auxVert.coordX;
  	  int coordY = auxVert.coordY;
	  //Los pinto
	  if (auxVert.numVertice!=estado.numVerticeAEncender){
	     graf.setColor(new Color(118,153, 218));
	     graf.fillOval(coordX, coordY, 26, 26);
	     graf.setColor(Color.white);
             if (auxVert.numVertice>=10){
               graf.drawString (new Integer (auxVert.numVertice).toString(), coordX+5, coordY+17);
             }else{
               graf.drawString (new Integer (auxVert.numVertice).toString(), coordX+9, coordY+17);
             }
	  }
        }
      }
   }

   if (estado.dimeComponenteConexa){
      graf.setColor(new Color(243,12,139));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);

      graf.drawString ("FIN",590,25);

      int posVertice = grafoActual.dimePosicionEnVectorDelVertice(estado.numVerticeAEncender);
      int numVerts = grafoActual.getNumVertices();

      for (int i=0; i<numVerts; i++){
	// Unlike the two cases above, the selected vertex itself is not skipped, so it is also
	// repainted in the component colour over its highlight.
	if (matrizCompConexas[posVertice][i].intValue()==1){
  	  TVertice auxVert = new TVertice (grafoActual.dimeVertice(i));
  	  int coordX = auxVert.coordX;
  	  int coordY = auxVert.coordY;
	  //Los pinto
	  graf.setColor(new Color(243,12,139));
	  graf.fillOval(coordX, coordY, 26, 26);
	  graf.setColor(Color.white);
          if (auxVert.numVertice>=10){
            graf.drawString (new Integer (auxVert.numVertice).toString(), coordX+5, coordY+17);
          }else{
            graf.drawString (new Integer (auxVert.numVertice).toString(), coordX+9, coordY+17);
          }
        }
      }
   }

   // Euler tour and Euler path modes only paint the button here; no overlay comes from the tour or
   // camino vectors.
   if (estado.tourEuleriano){
      graf.setColor(new Color(244,226, 225));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);

   }

   if (estado.caminoEuleriano){
      graf.setColor(new Color(140, 143, 166));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);

   }


   if (estado.aplicaCamMasCortos){
      graf.setColor(new Color(237,241,78));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.aplicaPert){
      graf.setColor(new Color(11,207,230));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.aplicaDijkstra){
      graf.setColor(new Color(159,198,217));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.aplicaFW){
      graf.setColor(new Color(92,141,167));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.aplicaKruskal){
      graf.setColor(new Color(0,177,191));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

   if (estado.aplicaPrim){
      graf.setColor(new Color(204,254,5));
      graf.fill3DRect (585,10,30,20,true);
      graf.setColor(Color.black);
      graf.drawString ("FIN",590,25);
   }

 }

}
