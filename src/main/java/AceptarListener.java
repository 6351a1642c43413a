/*
 * Handles the accept button of a DialogDatosIniciales and works on that dialog's package fields
 * refAMiGrafo, vectorAux and dialDatosIniciales. If the graph has no vertices it only shows a
 * warning. Otherwise it asks for a graph name until the user cancels or gives one that is
 * non-empty and matches no name in vectorAux. A valid name is stored on the graph and the dialog
 * is hidden.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class AceptarListener implements ActionListener
{
/*
    Referencia al DialogDatosIniciales cuyas propiedades
    se usan desde este listener
*/
    private final DialogDatosIniciales dialogo;

   AceptarListener(DialogDatosIniciales d)
{
    dialogo = d;
  }


    public void actionPerformed(ActionEvent evento)
    {
        String nombre = "";
                int repetir = 1;

                
                int max,valido;

                if(dialogo.refAMiGrafo.getNumVertices() == 0 )
                {
                    JOptionPane.showMessageDialog(dialogo.dialDatosIniciales, "Este grafo no tiene vertices", "Error", JOptionPane.WARNING_MESSAGE);
                }
                else
                {


                    // Each pass asks once. repetir drops to 0 only when a name is stored, so empty
                    // or repeated names lead to another prompt.
                    while( repetir != 0)
                    {
                        valido = 1;

                        nombre = JOptionPane.showInputDialog(dialogo.dialDatosIniciales, "Introduce el nombre del grafo:", "Nombre del grafo", JOptionPane.PLAIN_MESSAGE);

                        // Cancelar vuelve a los datos del grafo sin nombrarlo.
                        if( nombre == null ) return;

                        // Any exception thrown here is ignored, and the name is asked for again.
                        try
                        {
                        if( nombre.equals("") )
                        {
                            JOptionPane.showMessageDialog(dialogo.dialDatosIniciales, "Nombre incorrecto", "Aviso", JOptionPane.WARNING_MESSAGE);
                        }
                        else
                        {
                            // vectorAux is taken to hold only TGrafo objects. A different element,
                            // or one with a null name, throws inside the try and the user is asked
                            // again.
                            max = dialogo.vectorAux.size();

                            for(int i = 0; i < max; ++i)
                            {
                                if(((TGrafo)dialogo.vectorAux.elementAt(i)).getNombre().equals(nombre))
                                {
                                    JOptionPane.showMessageDialog(dialogo.dialDatosIniciales, "Nombre repetido", "Aviso", JOptionPane.WARNING_MESSAGE);
                                    // Marks the name as rejected, so the graph keeps its old name
                                    // and the loop repeats.
                                    valido = 0;
                                    break;
                                }
                            }

                            if(valido != 0)
                            {
                                dialogo.refAMiGrafo.setNombre(nombre);
                                repetir = 0;
                            }



                            
                        }
                      }// fin del try

                      catch(Exception e)
                      {
                      }


                    }




                    // Only reached after a valid name. Cancelling the prompt returns earlier and
                    // leaves the dialog open.
                    dialogo.dialDatosIniciales.setVisible(false);

                  
                }
    }

}
