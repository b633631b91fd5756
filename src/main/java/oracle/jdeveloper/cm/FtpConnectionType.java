package oracle.jdeveloper.cm;

/**
 * Public FTP connection type class.
 * Note that the <tt>(FTP)</tt> identifier all starting with
 * a capital letter must be used as the connection type string.
 *
 *
 * @see oracle.jdeveloper.cm.ConnectionDescriptor
 */
public final class FtpConnectionType implements ConnectionType {
    /**
     * Get the connection panel class name
     *
     * @return the connection panel class name
     */
    public String getConnConfigPanelClass() {
        return "oracle.jdeveloper.cm.dt.cnpanels.FtpPanel";
    }


    /**
     * Get the factory class name
     *
     * @return the factory class name
     */
    public String getFactoryClass() {
        return "oracle.jdeveloper.cm.FtpConnectionFactory";
    }


    /**
     * Get the connection type name
     *
     * @return the connection type name
     */
    public String getName() {
        return "FTP";
    }


    /**
     * Get the type name
     *
     * @return the type name
     */
    public String getTypeName() {
        // This is the key under which the factory is registered, so a descriptor's connection type
        // must match it exactly, case included.
        return "FTP";
    }


    /** Returns the string representation of this ConnectionType
      * @returns string representing this ConnectionType
      */
    public String toString() {
        return getName();
    }
}
