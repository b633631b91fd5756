package oracle.jdeveloper.cm;

/**
 * Represents the capabilities of an 8i or later Oracle database that can
 * create IIOP connections to the database's JVM. This class represents the
 * metadata for connections of this type.
 */
public final class OracleJServerConnectionType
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
    // Same panel as OracleJdbcConnectionType; the two types differ only in factory and names.
    return "oracle.jdeveloper.cm.dt.cnpanels.OraclePanel";
  }

  /**
   * Provides the class name of the <code>ConnectionFactory</code>
   * to use for creating connections of this type.
   *
   * @return the fully qualified class name of the desired
   *         <code>ConnectionFactory</code>
   */
  public String getFactoryClass() {
    // Unlike the other connection types, this one does not use JdbcConnectionFactory. The name is
    // a string literal, so renaming the factory class means updating it here.
    return "oracle.jdeveloper.cm.IiopConnectionFactory";
  }

  /**
   * Provide the logical/display name of this <code>ConnectionType</code>.
   *
   * @return This connection type's logical name
   */
  public String getName() {
    return "Oracle 8i (JDBC + IIOP)";
  }

  /**
   * Provide a physical/external name of this <code>ConnectionType</code>.
   *
   * @return This connection type's unique physical name
   */
  public String getTypeName() {
    return "ORACLE_JSERVER";
  }

  public String toString() {
    // Lists of connection types display the logical name, not the type name.
    return getName();
  }
}
