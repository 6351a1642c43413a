/*
 * Table model for the editable weights dialog: the grid is sized by the graph's vertex count, and
 * cells are read from and written to the dialog's matriz copy, so edits reach the graph only when
 * Aceptar copies matriz back.
 */
import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

class EditableMatrixModel extends AbstractTableModel 
{
  private final DialogMatrizPesos widget;

  EditableMatrixModel(DialogMatrizPesos w) {
    widget = w;
  }

  public int getColumnCount() {
    return widget.refAMiGrafo.getNumVertices();
  }

  /**
   * The header shows the vertex name when the graph reports named vertices, otherwise the vertex
   * number.
   */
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
    return widget.matriz[fila][columna];
  }

  public void setValueAt(Object valor, int fila, int columna) {
  try {
     // Parses the cell text: "-3" stores 0 after a warning, while "abc" or a null value throws, is
     // caught below, and leaves the cell's previous value.
     Integer valEnt = new Integer(valor.toString());
     //Los pesos negativos se sustituyen por 0
     if (valEnt.intValue()<0)
        {
       JOptionPane.showMessageDialog (widget.dialMatrizPesos, "Recuerda: coloca sólo números positivos", " Aviso", JOptionPane.WARNING_MESSAGE);
        widget.matriz[fila][columna] = new Integer (0);
        }
     else widget.matriz[fila][columna] = valEnt;
     } catch (Exception e) {
       JOptionPane.showMessageDialog (widget.dialMatrizPesos, "Recuerda: coloca sólo números positivos", " Aviso", JOptionPane.WARNING_MESSAGE);
     }
  }

  public boolean isCellEditable(int fila, int columna) {
     //Todas las celdas son editables
     return true;
  }
}
