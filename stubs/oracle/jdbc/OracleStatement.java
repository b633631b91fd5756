// Stand-in for the database maker's JDBC driver interface oracle.jdbc.OracleStatement.
package oracle.jdbc;

import java.sql.SQLException;
import java.sql.Statement;

public interface OracleStatement extends Statement
{
  /** Column type hints; H2 converts on get, so these are only checked. */
  void defineColumnType(int column, int type) throws SQLException;
  void defineColumnType(int column, int type, int size) throws SQLException;
  void defineColumnType(int column, int type, String typeName) throws SQLException;
  void clearDefines() throws SQLException;
  int getRowPrefetch();
  void setRowPrefetch(int rows) throws SQLException;
  void closeWithKey(String key) throws SQLException;
}
