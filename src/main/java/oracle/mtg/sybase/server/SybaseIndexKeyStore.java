/*
 * Fills the repository key-column tables by walking the captured indexes and asking the live
 * source server for each key column name in turn. insertAllIndexKeys reads index rows from the
 * repository and borrows a source connection from SybaseServiceImpl's cache. It writes one
 * MTG_SYSIDXCOL row per key column, plus an MTG_SYSPRIMKEY row when the index backs a primary key
 * or unique constraint. truncate clears both tables for a database, and
 * SybaseServiceImpl.getIndexColumns later reads them back.
 */
package oracle.mtg.sybase.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The index and primary key columns of a captured source database (MTG_SYSIDXCOL,
 * MTG_SYSPRIMKEY), keyed by the database's DB_ID. The key column names are asked of the source
 * server with index_col, for the indexes captured into SYBASE_SYSINDEXES.
 */
public class SybaseIndexKeyStore
{
  private SybaseServiceImpl m_service;
  private Connection m_repository;

  public SybaseIndexKeyStore(SybaseServiceImpl service, Connection repository)
  {
    m_service = service;
    m_repository = repository;
  }

  /** Stores the key columns of every index of the user tables of a source database. */
  public void insertAllIndexKeys(int dbId) throws SQLException
  {
    // Only indexes of user tables with at least one key are read, and indid 0 and 255 are
    // excluded. The join to SYBASE_SYSDATABASES supplies the database name that becomes the source
    // catalog.
    PreparedStatement ps = m_repository.prepareStatement(
      "SELECT i.\"ID\", i.\"INDID\", i.\"NAME\", i.\"STATUS\", i.\"STATUS2\", o.\"NAME\", o.\"UID\", d.\"NAME\" "
      + "FROM SYBASE_SYSINDEXES i, SYBASE_SYSOBJECTS o, SYBASE_SYSDATABASES d "
      + "WHERE i.\"DB_ID\" = ? AND o.\"DB_ID\" = i.\"DB_ID\" AND o.\"ID\" = i.\"ID\" AND o.\"TYPE\" = 'U' "
      + "AND i.\"KEYCNT\" > 0 AND i.\"INDID\" > 0 AND i.\"INDID\" < 255 AND d.\"DBID\" = i.\"DB_ID\"");
    ps.setInt(1, dbId);
    ResultSet rs = ps.executeQuery();
    PreparedStatement idx = m_repository.prepareStatement("INSERT INTO MTG_SYSIDXCOL "
      + "(DB_ID, TABLE_ID, TABLE_NAME, INDEX_NUM, KEY_COLID, KEY_COL) VALUES (?, ?, ?, ?, ?, ?)");
    PreparedStatement pk = m_repository.prepareStatement("INSERT INTO MTG_SYSPRIMKEY "
      + "(DB_ID, TABLE_ID, TABLE_NAME, PK_ID, INDEX_NAME, KEY_COLID, KEY_COL) VALUES (?, ?, ?, ?, ?, ?, ?)");
    Connection source = m_service.getSourceConnection();
    try
    {
      PreparedStatement col = null;
      while (rs.next())
      {
        int tableId = rs.getInt(1);
        int indId = rs.getInt(2);
        String table = rs.getString(6).trim();
        // This is the same test as SybaseServiceImpl._indexes: bit 2 must be set in both status
        // and status2. For example, status 2 with status2 2 counts as primary, while status 2 with
        // status2 0 does not.
        boolean primary = (rs.getInt(4) & 2) != 0 && (rs.getInt(5) & 2) != 0;
        // The catalog is switched and the statement prepared once, from the first row. All rows
        // share one DB_ID, so one catalog fits them all.
        if (col == null)
        {
          source.setCatalog(rs.getString(8).trim());
          col = source.prepareStatement("SELECT index_col(?, ?, ?, ?)");
        }
        // key numbers run from 1 until index_col answers null
        for (int n = 1; ; n++)
        {
          col.setString(1, table);
          col.setInt(2, indId);
          col.setInt(3, n);
          // The fourth argument is the table owner's uid from sysobjects.
          col.setInt(4, rs.getInt(7));
          ResultSet key = col.executeQuery();
          String name = key.next() ? key.getString(1) : null;
          key.close();
          if (name == null)
            break;
          idx.setInt(1, dbId);
          idx.setInt(2, tableId);
          idx.setString(3, table);
          idx.setInt(4, indId);
          idx.setInt(5, n);
          idx.setString(6, name);
          idx.executeUpdate();
          if (primary)
          {
            pk.setInt(1, dbId);
            pk.setInt(2, tableId);
            pk.setString(3, table);
            // PK_ID takes the table id, so getIndexColumns and _remove find a primary key by table
            // id alone.
            pk.setInt(4, tableId);
            pk.setString(5, rs.getString(3).trim());
            pk.setInt(6, n);
            pk.setString(7, name);
            pk.executeUpdate();
          }
        }
      }
      if (col != null)
        col.close();
    }
    finally
    {
      m_service.releaseSourceConnection(source);
      rs.close();
      ps.close();
      idx.close();
      pk.close();
    }
    if (!m_repository.getAutoCommit())
      m_repository.commit();
  }

  /** Removes the stored key columns of a source database. */
  public static void truncate(Connection conn, int dbId) throws SQLException
  {
    // Both deletes run without committing; the caller commits, as removeSchemaObject does through
    // _remove.
    String[] tables = {"MTG_SYSIDXCOL", "MTG_SYSPRIMKEY"};
    for (int i = 0; i < tables.length; i++)
    {
      PreparedStatement ps = conn.prepareStatement("DELETE FROM " + tables[i] + " WHERE DB_ID = ?");
      ps.setInt(1, dbId);
      ps.executeUpdate();
      ps.close();
    }
  }
}
