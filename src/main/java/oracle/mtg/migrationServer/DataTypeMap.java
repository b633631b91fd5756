/*
 * Caches the project's mapping from source types to Oracle types in a static Hashtable. loadTypes
 * reads the rows for one source database type and swaps in a new table, and the three lookup
 * methods read from it by trimmed, lower-cased source type; until loadTypes has run, they find
 * nothing and return null or 0.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * The open project's data type map (MTG_SOURCE_DATA_TYPE_MAP): for each source type its
 * selected Oracle type with default precision or length and scale. Source types are looked up
 * without regard to case.
 */
public class DataTypeMap
{
  /**
   * Each value is {Oracle type String, Integer precision or length, Integer scale}, and the whole
   * table is replaced on reload.
   */
  private static Hashtable s_types = new Hashtable();   // source type -> Object[] {type, prec, scale}

  /** Loads the map of a source database type; the first selected row of each source type wins. */
  public static synchronized void loadTypes(Connection conn, int dbType)
    throws oracle.mtg.migration.MigrationSQLException
  {
    try
    {
      _load(conn, dbType);
    }
    catch (SQLException e)
    {
      throw new oracle.mtg.migration.MigrationSQLException(e.getMessage());
    }
  }

  private static void _load(Connection conn, int dbType) throws SQLException
  {
    Hashtable types = new Hashtable();
    // Descending order puts rows with the higher selected value first, and the containsKey check
    // below keeps just that row.
    PreparedStatement ps = conn.prepareStatement(
      "SELECT source_type, oracle_type, precision_or_length, scale FROM MTG_SOURCE_DATA_TYPE_MAP"
      + " WHERE db_type = ? ORDER BY selected DESC");
    ps.setInt(1, dbType);
    ResultSet rs = ps.executeQuery();
    while (rs.next())
    {
      // The key is normalised the same way as in _get, so ' VarChar ' and 'varchar' find the same
      // entry.
      String src = rs.getString(1).trim().toLowerCase();
      if (!types.containsKey(src))
        types.put(src, new Object[] {rs.getString(2).trim(), Integer.valueOf(rs.getInt(3)),
                                     Integer.valueOf(rs.getInt(4))});
    }
    rs.close();
    ps.close();
    // The map is built in a local table and assigned at the end, so a failure part-way leaves the
    // previous map in place, and readers never see a half-filled one.
    s_types = types;
  }

  /** @return the Oracle type of a source type, or null when the map has none */
  public static String dataTypeLookUp(String sourceType)
  {
    Object[] t = _get(sourceType);
    return t == null ? null : (String)t[0];
  }

  /** @return the default precision or length, 0 when none */
  public static int dataTypePrecisionOrLength(String sourceType)
  {
    Object[] t = _get(sourceType);
    return t == null ? 0 : ((Integer)t[1]).intValue();
  }

  /** @return the default scale, 0 when none */
  public static int dataTypeScale(String sourceType)
  {
    Object[] t = _get(sourceType);
    return t == null ? 0 : ((Integer)t[2]).intValue();
  }

  private static Object[] _get(String sourceType)
  {
    return sourceType == null ? null : (Object[])s_types.get(sourceType.trim().toLowerCase());
  }
}
