/*
 * Supplies the default English text for the MDM driver's error codes. It is the base bundle that
 * locale-specific bundles sharing its name and suffix stand in for under the standard
 * ResourceBundle lookup.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for MDM metadata driver, default (English) messages
 */

public class MDMMetadataDriverBundle extends ListResourceBundle {

    /**
     * Each key is the code passed when an exception is built, such as "10004" for missing
     * metadata. The same codes are repeated in every locale bundle and must stay identical.
     */
    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";
    
    /**
     * {0} in the last message is a placeholder for the dimension name.
     */
    static final Object[][] sMessages = {
        {EXC_AUTHENTICATION, "Cannot connect to the analytic workspace in the OLAP service"},
        {EXC_CONNECTION, "Error in connection to metadata"},
        {EXC_ALREADY_OPEN, "Analytic workspace is already open"},
        {EXC_UNSUPPORTED_DATABASE, "Database does not support OLAP metadata"},
        {EXC_METADATA_NOT_FOUND, "Requested object is not available"},
        {EXC_OBJECT_CLOSED, "Cannot communicate with the OLAP service"},
        {EXC_NO_DEFAULT_HIERARCHY, "No default hierarchy has been specified for the {0} dimension"}
    };

    /**
     * Returns the shared table itself, and ListResourceBundle reads its key/value pairs from it.
     */
    protected Object[][] getContents() {
        return sMessages;
    }
}
