/*
 * Holds the Catalan texts for compound module errors, under the same keys and placeholder order as
 * the default table, so one parameter array fits every language.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_ca extends ListResourceBundle {
    public Object[][] getContents()
    {
        // Hands back the static array directly.
        return contents;
    }

    /**
     * Each doubled apostrophe, as in S''han, follows the MessageFormat rule that a single quote
     * opens quoted text, so '' prints one apostrophe when the {n} placeholders are filled.
     */
    static final Object[][] contents =
        {
            // LOCALIZE THIS
            {"1","Mòdul {0} ({1}): XSLT no vàlid o inexistent en els paràmetres del mòdul"},
            {"2","Mòdul {0} ({1}): El mòdul ha rebut {2} missatges. S''han rebut massa missatges"},
            {"3","Mòdul {0} ({1}): El mòdul no ha rebut cap missatge o els missatges eren nuls."},
            {"4","Mòdul {0} ({1}): No s''ha trobat cap missatge a l''índex {2}"},
            {"5","Mòdul {0} ({1}): Error XSL en aplicar el full d''estil: {2}"},
            {"6","Mòdul {0} ({1}): S''han especificat {2} XSLT per al mòdul. Són massa XSLT"},
            {"7","Mòdul {0} ({1}): Manca la directriu d''execució als paràmetres del mòdul"},
            {"8","Mòdul {0} ({1}): Execució del servei {2}, ha fallat: {3}"},
            {"9","Mòdul {0} ({1}): S''ha produït una excepció interna: {2}"},
            {"10","Mòdul {0} ({1}): Després d''aplicar la transformació simple, el missatge resultant no conté etiquetes de seccionament com ara \"{2}\""+">"},
            {"11","Mòdul {0} ({1}): El mòdul {2} no pot acceptar més d''una dependència (p. ex. més d''una columna no nul·la a la seva fila en el vector de flux d''execució."}
        };

}
