package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the German messages (all text that is exposed to the end user)
 * of the Cluster Database startup, shutdown and result titles.
 */
public class PrvttiMsg_de extends ListResourceBundle implements PrvttiMsgID 
{
    /**
     * Keys are matched as exact strings. A key not found here or in a parent bundle raises
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The translatable message text.
     */
    static final Object[][] contents =
    {
	/* ID, String */
	{"1001", "Hochfahren..."},
	{"1002", "Herunterfahren..."},
	{"1003", "Ergebnisse..."},
	{"1004", "Fortschritt..."},
    }; // end contents

}
