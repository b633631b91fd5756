// Part of the stand-in for the database maker's oracle.sql package: where a LOB fetched from a
// table lives (table, column and the row's H2 _ROWID_), so writes through the LOB reach the row.
package oracle.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

final class Locator
{
  final Connection conn;
  final String table, column;
  final Object rowid;

  Locator(Connection conn, String table, String column, Object rowid)
  {
    this.conn = conn; this.table = table; this.column = column; this.rowid = rowid;
  }

  void write(Object value) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("UPDATE " + table + " SET " + column + " = ? WHERE _ROWID_ = ?");
    try
    {
      st.setObject(1, value);
      st.setObject(2, rowid);
      st.executeUpdate();
    }
    finally
    {
      st.close();
    }
  }

  static Locator of(Connection conn, String table, String column, Object rowid)
  {
    return table == null || rowid == null ? null : new Locator(conn, table, column, rowid);
  }
}
