/*
 * Holds shared configuration names and defaults. DSCmdLineInitUtils implements this interface to
 * inherit them, and "DEF_XML" matches the element its default-request lookup reads.
 */
package oracle.ds.utils;

public interface DSConfigConstants
{
    public static final String DS_CONN_NICKNAMES = "DS_CONN_NICKNAMES";
    public static final String DS_DRIVER = "DS_DRIVER";
    public static final String DS_URL = "DS_URL";
    public static final String DS_DEF_REQ = "DEF_XML";
    public static final String JMSD_LOG_FILE = "JMSD_LOG_FILE";
    public static final String JMSD_NUM_THREADS = "JMSD_NUM_THREADS";
    public static final String DS_CONN_NICKNAME_DEFAULT = "Default";
    public static final String DRIVER_PKG = "oracle.ds.driver";
    public static final String DRIVER_DEFAULT = "oracle.ds.driver.DSDirectDriver";
    public static final String URL_DEFAULT = "jdbc:oracle:oci8:@";
}
