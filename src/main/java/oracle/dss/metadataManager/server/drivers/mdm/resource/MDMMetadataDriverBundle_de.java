/*
 * Holds the German text for the same error codes and is chosen for German locales under the
 * standard ResourceBundle lookup. Any key missing here falls back to the English base bundle.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for MDM metadata driver, de locale
 */
public class MDMMetadataDriverBundle_de extends ListResourceBundle {

    /**
     * These codes must match the base bundle exactly, or lookups for them fall through to the
     * English text.
     */
    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";
    
    /**
     * The German message for code 10006 keeps the {0} placeholder for the dimension name.
     */
    static final Object[][] sMessages = {
        {EXC_AUTHENTICATION, "Verbindung zum Analysearbeitsbereich im OLAP-Service kann nicht hergestellt werden"},
        {EXC_CONNECTION, "Fehler bei Verbindungsherstellung mit Metadaten"},
        {EXC_ALREADY_OPEN, "Analysearbeitsbereich ist bereits geöffnet"},
        {EXC_UNSUPPORTED_DATABASE, "Datenbank unterstützt keine OLAP-Metadaten"},
        {EXC_METADATA_NOT_FOUND, "Gewünschtes Objekt ist nicht verfügbar"},
        {EXC_OBJECT_CLOSED, "Kommunikation mit dem OLAP-Service nicht möglich"},
        {EXC_NO_DEFAULT_HIERARCHY, "Für die {0} Dimension wurde keine Standard-Hierarchie angegeben"}
    };

    protected Object[][] getContents() {
        return sMessages;
    }
    
}
