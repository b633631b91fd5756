package oracle.jdeveloper.cm;

/**
 * Represents the capabilities of an Oracle Database that can be connected
 * to using JDBC. This class represents the metadata for
 * connections of this type.
 */
public final class OracleJdbcConnectionType
    implements ConnectionType {
  /**
   * Provides the class name of the ConnectionType-specific panel for
   * creating a new <code>ConnectionDescriptor</code> representing
   * connections of this type.
   * <p/>
   *
   * @return the fully qualified class name of the new connection configuration
   *         panel
   */
  public String getConnConfigPanelClass() {
    // Same panel as OracleJServerConnectionType; the two types differ only in factory and names.
    return "oracle.jdeveloper.cm.dt.cnpanels.OraclePanel";
  }

  /**
   * Provides the class name of the <code>ConnectionFactory</code>
   * to use for creating connections of this type.
   * <p/>
   *
   * @return the fully qualified class name of the desired
   *         <code>ConnectionFactory</code>
   */
  public String getFactoryClass() {
    // Shared with the ODBC bridge, Lite and third-party types. The name is a string literal, so
    // renaming the factory means updating it here.
    return "oracle.jdeveloper.cm.JdbcConnectionFactory";
  }

  /**
   * Provide the logical/display name of this <code>ConnectionType</code>.
   * <p/>
   *
   * @return This connection type's logical name
   */
  public String getName() {
    return "Oracle (JDBC)";
  }

  /**
   * Provide a physical/external name of this <code>ConnectionType</code>.
   * <p/>
   *
   * @return This connection type's unique physical name
   */
  public String getTypeName() {
    return "JDBC";
  }

  public String toString() {
    // Lists of connection types display the logical name, not the type name.
    return getName();
  }
}
