/*
 * Supplies the Catalan texts for driver errors "1" to "3", matching the keys of the default
 * bundle.
 */
package oracle.ds.driver;

import java.util.ListResourceBundle;

/**
* The Catalan driver exception resource bundle.
*/

public class DSDriverExceptionRsrcBundle_ca extends ListResourceBundle
{

    public Object[][] getContents() 
    {
        return contents;
    }
    
    /**
     * The doubled apostrophes are read as single apostrophes when the text is formatted with
     * java.text.MessageFormat.
     */
    static final Object[][] contents = {
        {"1"
        , "S''ha produït un error de protocol de transport de {0}. Codi d''error: {1}"
        },
        {"2"
        , "El missatge rebut té un tipus de contingut no vàlid: {0}"
        },
        {"3"
        , "El missatge rebut no conté informació sobre les sessions de transport"
        }
    };

}
