/*
 * Clears one source database's captured index and primary key columns by deleting its DB_ID rows
 * from both tables in turn, using one prepared statement each.
 */
package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The index and primary key columns captured per source database (MTG_SYSIDXCOL,
 * MTG_SYSPRIMKEY), keyed by the database's DB_ID.
 */
public class Informix7IndexKeyStore
{
  /** Removes the stored key columns of a source database. */
  public static void truncate(Connection conn, int dbId) throws SQLException
  {
    String[] tables = {"MTG_SYSIDXCOL", "MTG_SYSPRIMKEY"};
    for (int i = 0; i < tables.length; i++)
    {
      // The table name comes from the fixed array, and only the id is bound.
      PreparedStatement ps = conn.prepareStatement("DELETE FROM " + tables[i] + " WHERE DB_ID = ?");
      ps.setInt(1, dbId);
      // No commit is made here, so whether the deletes persist depends on the connection's commit
      // mode.
      ps.executeUpdate();
      ps.close();
    }
  }
}
