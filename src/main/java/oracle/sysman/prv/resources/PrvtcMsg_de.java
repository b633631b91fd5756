package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the German messages (all text that is exposed to the end user)
 * of the Cluster Database.
 */
public class PrvtcMsg_de extends ListResourceBundle implements PrvtcMsgID 
{
    /**
     * The base class reads this array once, on the first lookup, and caches the pairs; later
     * changes to it are not seen.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so every instance uses one table.
        return contents;
    }

    /**
     * The translatable message text.
     */
    static final Object[][] contents =
    {
        /* ID,    Message Text */
        {"4001", "Cluster-Datenbanken"},	
	{"4002", "Cluster-Datenbank-Instanzen"},
        {"4003", "Cluster-Datenbank"},
	{"4004", "Cluster-Datenbank-Instanz"},
	{"4010", "Verwandte Werkzeuge..."},
	{"4011", "Details anzeigen/bearbeiten..."},
	{"4012", "Entfernen"},

	{"5000", "Cluster-Datenbank hochfahren"},
	{"5001", "Cluster-Datenbank hochfahren"},
	{"5002", "Cluster-Datenbank herunterfahren"},
	{"5003", "Cluster-Datenbank herunterfahren"},
	{"5004", "DBA-Skript auf Cluster-Datenbank ausf\u00fchren"},
	{"5005", "DBA-Skript auf Cluster-Datenbank ausf\u00fchren..."}
	
    }; // end contents

}
