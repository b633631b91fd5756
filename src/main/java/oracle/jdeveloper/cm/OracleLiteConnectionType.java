package oracle.jdeveloper.cm;

/**
 * Represents the capabilities of an Oracle Lite database. This class
 * represents the metadata for connections of this type.
 */
public final class OracleLiteConnectionType
    implements ConnectionType {
  /**
   * Provides the class name of the ConnectionType-specific panel for
   * creating a new <code>ConnectionDescriptor</code> representing
   * connections of this type.
   *
   * @return the fully qualified class name of the new connection configuration
   *         panel
   */
  public String getConnConfigPanelClass() {
    // The panel is named by a string, so renaming the panel class means updating this literal.
    return "oracle.jdeveloper.cm.dt.cnpanels.LitePanel";
  }

  /**
   * Provides the class name of the <code>ConnectionFactory</code>
   * to use for creating connections of this type.
   *
   * @return the fully qualified class name of the desired
   *         <code>ConnectionFactory</code>
   */
  public String getFactoryClass() {
    // Shared with the other JDBC-based types; they differ only in panel and names.
    return "oracle.jdeveloper.cm.JdbcConnectionFactory";
  }

  /**
   * Provide the logical/display name of this <code>ConnectionType</code>.
   *
   * @return This connection type's logical name
   */
  public String getName() {
    return "Oracle Lite";
  }

  /**
   * Provide a physical/external name of this <code>ConnectionType</code>.
   *
   * @return This connection type's unique physical name
   */
  public String getTypeName() {
    return "ORACLE_LITE";
  }

  public String toString() {
    // Lists of connection types display the logical name, not the type name.
    return getName();
  }
}
