// Stand-in for the mobile database's JDBC driver: its prepared statement with the batch size
// extension.
package oracle.lite.poljdbc;

import java.sql.SQLException;

public interface OraclePreparedStatement extends java.sql.PreparedStatement
{
  /** Rows sent to the database together. */
  void setExecuteBatch(int rows) throws SQLException;
}
