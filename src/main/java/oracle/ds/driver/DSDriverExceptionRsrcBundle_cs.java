/*
 * Supplies the Czech texts for driver errors "1" to "3", matching the default bundle's keys;
 * getContents returns the shared static array itself.
 */
package oracle.ds.driver;

import java.util.ListResourceBundle;

/**
* The Czech driver exception resource bundle.
*/

public class DSDriverExceptionRsrcBundle_cs extends ListResourceBundle
{

    public Object[][] getContents() 
    {
        return contents;
    }

    static final Object[][] contents = {
        {"1"
        , "Vyskytla se chyba protokolu přenosu pro {0}. Kód chyby: {1}"
        },
        {"2"
        , "Přijatá zpráva má neplatný typ obsahu: {0}"
        },
        {"3"
        , "Přijatá zpráva nemá žádné informace o relaci přenosu "
        }
    };
}
