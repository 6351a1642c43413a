/*
 * Read-only table model for the DialogMatrizPesos constructor with a frame parent; it reads each
 * weight directly from the graph rather than from matriz, which that constructor never fills, and
 * no cell can be edited.
 */
import javax.swing.table.AbstractTableModel;

class ReadOnlyFrameMatrixModel extends AbstractTableModel 
{
  private final DialogMatrizPesos widget;

  ReadOnlyFrameMatrixModel(DialogMatrizPesos w) {
    widget = w;
  }

  public int getColumnCount() {
    return widget.refAMiGrafo.getNumVertices();
  }

  public String getColumnName(int columna) {
    TVertice vertAuxi = new TVertice(widget.refAMiGrafo.dimeVertice(columna));
    if (widget.refAMiGrafo.tienenNombreLosVerticesPregunto())
      return (vertAuxi.nombreVertice);
    else
      return (new Integer(vertAuxi.numVertice)).toString();
  }

  public int getRowCount() {
    return widget.refAMiGrafo.getNumVertices();
  }

  public Object getValueAt(int fila, int columna) {
  //Zona sólo de lectura
  if ( ((Integer)(widget.refAMiGrafo.dimeValorCeldaMatrizPesos (fila, columna))).intValue()>=0)
     return widget.refAMiGrafo.dimeValorCeldaMatrizPesos (fila, columna);
    //un peso negativo se muestra como INFINITO
  else
     return new String("INFINITO");
  }

  public boolean isCellEditable(int fila, int columna) {
      return false;
  }
}
