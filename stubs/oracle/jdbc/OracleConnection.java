// Stand-in for the database maker's JDBC driver interface oracle.jdbc.OracleConnection:
// the driver-specific connection members the tree calls, served by a wrapped H2 connection.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

public interface OracleConnection extends Connection
{
  /** Server release as digits, e.g. 8170 for 8.1.7. */
  short getVersionNumber() throws SQLException;
  String getUserName() throws SQLException;
  /** "thin", "oci8" or "kprb", as given in the URL. */
  String getProtocolType();
  Properties getDBAccessProperties() throws SQLException;
  void close_statements() throws SQLException;
  int getStmtCacheSize();
  boolean getUsingXAFlag();
  void setUsingXAFlag(boolean value);
  void setDefaultExecuteBatch(int batch) throws SQLException;
  int getDefaultExecuteBatch();
  /** The SQL type name to SQLData class map, kept by the connection (a Hashtable). */
  Map<String, Class<?>> getTypeMap();
  void setTypeMap(Map<String, Class<?>> map);
  /** Rows fetched at a time by statements made after this call. */
  void setDefaultRowPrefetch(int rows) throws SQLException;
}
