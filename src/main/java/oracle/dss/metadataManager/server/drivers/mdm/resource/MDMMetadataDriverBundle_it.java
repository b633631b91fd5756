/*
 * Holds the Italian text for the same error codes and is chosen for Italian locales; any key it
 * lacks resolves to the English base bundle.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for MDM metadata driver, it locale
 */
public class MDMMetadataDriverBundle_it extends ListResourceBundle {

    /**
     * These codes must equal those in the base bundle, since lookups by key are what tie each
     * translation to its error.
     */
    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";

    /**
     * The message for code 10006 keeps the {0} placeholder where the dimension name goes.
     */
    static final Object[][] sMessages = {
        {EXC_AUTHENTICATION, "Impossibile effettuare la connessione all'area di lavoro analitica nel servizio OLAP"},
        {EXC_CONNECTION, "Errore nella connessione ai metadati"},
        {EXC_ALREADY_OPEN, "L'area di lavoro analitica è già aperta"},
        {EXC_UNSUPPORTED_DATABASE, "Il database non supporta i metadati OLAP"},
        {EXC_METADATA_NOT_FOUND, "L'oggetto richiesto non è disponibile"},
        {EXC_OBJECT_CLOSED, "Impossibile comunicare con il servizio OLAP"},
        {EXC_NO_DEFAULT_HIERARCHY, "Non è stata specificata alcuna gerarchia predefinita per la dimensione {0}."}
    };

    protected Object[][] getContents() {
        return sMessages;
    }
    
}
