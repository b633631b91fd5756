package oracle.jdeveloper.cm;

/**
 * Defines the connection type interface
 *
 */
public interface ConnectionType {
    /**
     * Get the connection configuration panel class name
     *
     * @return the connection configuration panel class name
     */
    public String getConnConfigPanelClass();


    /**
     * Get the factory class name
     *
     * @return the factory class name
     */
    public String getFactoryClass();


    /**
     * Get the connection type name
     *
     * @return the connection type name
     */
    public String getName();


    /**
     * Get the type name
     *
     * @return the type name
     */
    public String getTypeName();


    /**
     * Get the string representation
     *
     * @return the string representation
     */
    public String toString();
}
