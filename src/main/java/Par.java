/**
 *
 * Clase para almacenar un par de grados (entrada, salida)
 *
 */

class Par {

    public int gradoEntrada;
    public int gradoSalida;

    public Par(int gradoEntrada,int gradoSalida)
    {
        this.gradoEntrada=gradoEntrada;
        this.gradoSalida=gradoSalida;
    }


    /**
     * Copies both degrees from p; a null p throws NullPointerException.
     */
    public Par(Par p)
    {
        this.gradoEntrada=p.gradoEntrada;
        this.gradoSalida=p.gradoSalida;
    }



    /**
     * True only when both degrees match, e.g. (2,1) and (2,3) differ.
     */
    public boolean esIgual(Par otro)
    {
        return (this.gradoEntrada==otro.gradoEntrada && this.gradoSalida==otro.gradoSalida);
    }


    public String toString()
    {

        // Formats gradoEntrada and gradoSalida as "(2,1)" with no spaces.
        return "("+gradoEntrada+ ","+gradoSalida+")";

    }

}
