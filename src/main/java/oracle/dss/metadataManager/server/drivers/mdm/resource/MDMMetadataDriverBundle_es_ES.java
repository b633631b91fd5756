/*
 * Holds the Spanish text for the same error codes. Because of the es_ES suffix, standard lookup
 * picks it for Spain, while other Spanish locales fall back to the English base bundle.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for MDM metadata driver, es_ES locale
 */
public class MDMMetadataDriverBundle_es_ES extends ListResourceBundle {

    /**
     * These codes mirror the base bundle and must stay equal to it for the translations to be
     * found.
     */
    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";
    
    /**
     * The message for code 10006 keeps {0} for the dimension name and, unlike the others, ends
     * with a period.
     */
    static final Object[][] sMessages = {
        {EXC_AUTHENTICATION, "No se ha podido conectar con el área de trabajo de análisis del servicio OLAP"},
        {EXC_CONNECTION, "Error en la conexión a metadatos"},
        {EXC_ALREADY_OPEN, "El área de trabajo de análisis ya está abierta"},
        {EXC_UNSUPPORTED_DATABASE, "La base de datos no soporta metadatos de OLAP"},
        {EXC_METADATA_NOT_FOUND, "El objeto solicitado no está disponible"},
        {EXC_OBJECT_CLOSED, "No se puede comunicar con el servicio OLAP"},
        {EXC_NO_DEFAULT_HIERARCHY, "No se ha especificado ninguna jerarquía por defecto para la dimensión {0}."}
    };

    protected Object[][] getContents() {
        return sMessages;
    }
}
