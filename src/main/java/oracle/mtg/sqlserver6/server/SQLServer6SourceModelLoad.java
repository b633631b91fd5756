/*
 * Copies a source server's catalog into the repository. loadSourceModel reads from MTG_SOURCE_LOAD
 * which catalog tables to copy: first the shared set once under database id 1, then the
 * per-database set for each chosen database, and after each database it asks the live source
 * server for every index's key columns and stores them. truncateSourceModel undoes this by
 * clearing the phase logs, the source model and the stored key columns. Both methods borrow one
 * repository connection, always release it in finally, and turn SQL and migration failures into
 * MigrationSourceModelException.
 */
package oracle.mtg.sqlserver6.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSourceModelException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.SourceModel;
import oracle.mtg.migrationServer.SourceModelTable;
import oracle.mtg.sqlserver6.ui.SQLServer6CaptureWizard;

/**
 * Fills the repository with the catalog tables of the source SQL Server 6.5 databases (those of
 * MTG_SOURCE_LOAD: master's once, the others per database) and the key columns of their indexes
 * (MTG_SYSIDXCOL, MTG_SYSPRIMKEY), asked of the source server with index_col.
 */
public class SQLServer6SourceModelLoad implements oracle.mtg.plugin.server.ResConsts
{
  /**
   * Loaded once when the class is initialized and shared by all instances.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sqlserver6.server.SQLServer6ServerRes");

  private ServiceAccess m_serviceAccess;
  private LoggingImpl m_logService;
  private DatabaseAccess m_dbAccess;
  /**
   * Project database type; it stays 0 if the constructor cannot read it, and then the
   * MTG_SOURCE_LOAD queries match only rows with DB_TYPE 0.
   */
  private int _dbType;

  public SQLServer6SourceModelLoad(ServiceAccess serviceAccess)
  {
    m_serviceAccess = serviceAccess;
    m_logService = serviceAccess.getLoggingService();
    m_dbAccess = serviceAccess.getDatabaseAccess();
    // A failure here is only printed, so construction never fails on it.
    try
    { _dbType = serviceAccess.getProjectService().getProjectInfo().dbtype; }
    catch (Exception e)
    { System.out.println("SQLServer6SourceModelLoad.constructor(): " + e.toString()); }
  }

  public void loadSourceModel(Attribute dbAttrList[])
    throws MigrationStopException, MigrationSourceModelException
  {
    SourceModel sourceModel = new SourceModel(m_logService);
    SQLServer6CaptureWizard capture = new SQLServer6CaptureWizard();
    Connection repos = null;
    try
    {
      // Cancellation is checked once before loading and once per database, never within one
      // database's load.
      CancelOperation.isSet();
      repos = m_dbAccess.getRepositoryConnection();
      _log(res.getString(LOADING_MASTER_TABLES));
      // Shared catalog tables (MULTIPLE = 'N') are loaded once, under database id 1 and with no
      // name prefix.
      sourceModel.populateSourceModel(capture, _dbType, 1, _tables(repos, "N", ""));
      for (int i = 0; i < dbAttrList.length; i++)
      {
        CancelOperation.isSet();
        _log(res.getString(LOADING_SOURCE_MODEL_FOR) + dbAttrList[i].value);
        // Per-database tables get the prefix "name..", so sysobjects of database sales becomes
        // sales..sysobjects, qualified by database with the default owner.
        sourceModel.populateSourceModel(capture, _dbType, dbAttrList[i].id,
                                        _tables(repos, "Y", dbAttrList[i].value + ".."));
        // Runs after the database's catalog copy is loaded, because _insertIndexKeys reads that
        // database's SYSINDEXES and SYSOBJECTS rows from the repository.
        _insertIndexKeys(repos, dbAttrList[i]);
        _log(dbAttrList[i].value + " " + res.getString(SOURCE_MODEL_LOADED));
      }
      // When the connection does not auto-commit, all rows inserted for every database are
      // committed together here.
      if (!repos.getAutoCommit())
        repos.commit();
    }
    catch (SQLException e)
    {
      // An SQLException contributes only its message; a MigrationException below contributes
      // toString, which also names the exception class.
      throw new MigrationSourceModelException(res.getString(FAILED_TO_LOAD_SOURCE) + e.getMessage());
    }
    catch (MigrationException e)
    {
      throw new MigrationSourceModelException(res.getString(FAILED_TO_LOAD_SOURCE) + e.toString());
    }
    finally
    {
      // repos is still null if obtaining the connection failed, so only a connection actually
      // obtained is released.
      if (repos != null)
        m_dbAccess.releaseRepositoryConnection(repos);
    }
  }

  /** Empties the source model and the stored key columns of the databases. */
  public void truncateSourceModel(Attribute dbAttrList[]) throws MigrationSourceModelException
  {
    Connection repos = null;
    try
    {
      repos = m_dbAccess.getRepositoryConnection();
      int projectId = m_serviceAccess.getProjectService().getProjectId();
      // The project's capture, create and migration phase logs are all deleted before the model
      // itself.
      m_logService.deleteCapturePhaseLogs(projectId);
      m_logService.deleteCreatePhaseLogs(projectId);
      m_logService.deleteMigrationPhaseLogs(projectId);
      new SourceModel(m_logService).truncateSourceModel(repos, _dbType);
      for (int i = 0; i < dbAttrList.length; i++)
      {
        // Key-column rows are keyed by DB_ID, so they are cleared only for the databases listed;
        // rows of any other database remain.
        _exec(repos, "DELETE FROM MTG_SYSIDXCOL WHERE DB_ID = ?", dbAttrList[i].id);
        _exec(repos, "DELETE FROM MTG_SYSPRIMKEY WHERE DB_ID = ?", dbAttrList[i].id);
      }
      _log(res.getString(TRUNCATED_MASTER_TABLES));
    }
    catch (SQLException e)
    {
      throw new MigrationSourceModelException(res.getString(FAILED_TO_TRUNCATE) + e.getMessage());
    }
    catch (MigrationException e)
    {
      throw new MigrationSourceModelException(res.getString(FAILED_TO_TRUNCATE) + e.toString());
    }
    finally
    {
      if (repos != null)
        m_dbAccess.releaseRepositoryConnection(repos);
    }
  }

  /**
   * Each MTG_SOURCE_LOAD row for this database type and MULTIPLE flag yields a source table name
   * with the prefix in front, paired with the repository table it is copied into.
   */
  private Vector _tables(Connection repos, String multiple, String prefix) throws SQLException
  {
    PreparedStatement ps = repos.prepareStatement(
      "SELECT SOURCE_SYS_TABLE, ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD WHERE DB_TYPE = ? AND MULTIPLE = ?");
    ps.setInt(1, _dbType);
    ps.setString(2, multiple);
    ResultSet rs = ps.executeQuery();
    Vector v = new Vector();
    while (rs.next())
      v.addElement(new SourceModelTable(prefix + rs.getString(1), rs.getString(2)));
    // Closing the statement also closes its result set.
    ps.close();
    return v;
  }

  /**
   * Key columns of the indexes of the database's user tables; an index that enforces a primary key
   * constraint (sysobjects type 'K', index status 2048) also gives the key's columns under the constraint's id.
   */
  private void _insertIndexKeys(Connection repos, Attribute db) throws SQLException
  {
    // Selects every index of each user table that has keys and an INDID from 1 to 254. The fifth
    // column is the id of a type 'K' object with the index's name when the index STATUS has bit
    // 2048, and null otherwise.
    PreparedStatement ps = repos.prepareStatement(
      "SELECT i.\"ID\", i.\"INDID\", i.\"NAME\", o.\"NAME\", "
      + "(SELECT MAX(k.\"ID\") FROM SYSOBJECTS k WHERE k.\"DB_ID\" = i.\"DB_ID\" AND k.\"TYPE\" = 'K' AND k.\"NAME\" = i.\"NAME\" "
      + "AND BITAND(CAST(i.\"STATUS\" AS INTEGER), 2048) = 2048) "
      + "FROM SYSINDEXES i, SYSOBJECTS o WHERE i.\"DB_ID\" = ? AND o.\"DB_ID\" = i.\"DB_ID\" AND o.\"ID\" = i.\"ID\" "
      + "AND o.\"TYPE\" = 'U' AND i.\"KEYCNT\" > 0 AND i.\"INDID\" > 0 AND i.\"INDID\" < 255");
    ps.setInt(1, db.id);
    ResultSet rs = ps.executeQuery();
    PreparedStatement idx = repos.prepareStatement("INSERT INTO MTG_SYSIDXCOL "
      + "(DB_ID, TABLE_ID, TABLE_NAME, INDEX_NUM, KEY_COLID, KEY_COL) VALUES (?, ?, ?, ?, ?, ?)");
    PreparedStatement pk = repos.prepareStatement("INSERT INTO MTG_SYSPRIMKEY "
      + "(DB_ID, TABLE_ID, TABLE_NAME, PK_ID, INDEX_NAME, KEY_COLID, KEY_COL) VALUES (?, ?, ?, ?, ?, ?, ?)");
    // index_col has to run on the live source server, so a source connection is borrowed from the
    // shared service and returned in finally.
    SQLServer6ServiceImpl service = SQLServer6ServiceLocator.getServiceInstance(m_serviceAccess);
    Connection source = service.getSourceConnection();
    try
    {
      // index_col resolves the table name in the current database, so the catalog is switched to
      // this database first.
      source.setCatalog(db.value);
      PreparedStatement col = source.prepareStatement("SELECT index_col(?, ?, ?)");
      while (rs.next())
      {
        // trim removes surrounding blanks, so index_col and the inserted rows both get the bare
        // name.
        String table = rs.getString(4).trim();
        // getInt turns the subquery's null into 0, so a pkId of 0 means the index backs no primary
        // key.
        int pkId = rs.getInt(5);
        // key numbers run from 1 until index_col answers null
        for (int n = 1; ; n++)
        {
          col.setString(1, table);
          col.setInt(2, rs.getInt(2));
          col.setInt(3, n);
          ResultSet key = col.executeQuery();
          // An empty result is treated the same as a null answer.
          String name = key.next() ? key.getString(1) : null;
          key.close();
          // For a two-column key, n = 1 and n = 2 return names and n = 3 returns null, so the loop
          // ends after writing two rows.
          if (name == null)
            break;
          // One MTG_SYSIDXCOL row is written per key column, with KEY_COLID set to its 1-based
          // position n.
          idx.setInt(1, db.id);
          idx.setInt(2, rs.getInt(1));
          idx.setString(3, table);
          idx.setInt(4, rs.getInt(2));
          idx.setInt(5, n);
          idx.setString(6, name);
          idx.executeUpdate();
          // Key columns of a primary-key index are also written to MTG_SYSPRIMKEY, under the
          // constraint's id and the index's name.
          if (pkId != 0)
          {
            pk.setInt(1, db.id);
            pk.setInt(2, rs.getInt(1));
            pk.setString(3, table);
            pk.setInt(4, pkId);
            pk.setString(5, rs.getString(3).trim());
            pk.setInt(6, n);
            pk.setString(7, name);
            pk.executeUpdate();
          }
        }
      }
      col.close();
    }
    finally
    {
      // The source connection goes back to the service before the repository statements are
      // closed; closing ps also closes rs.
      service.releaseSourceConnection(source);
      ps.close();
      idx.close();
      pk.close();
    }
  }

  /**
   * Runs an update with a single int parameter, such as the DELETEs above, and closes its
   * statement.
   */
  private static void _exec(Connection c, String sql, int id) throws SQLException
  {
    PreparedStatement ps = c.prepareStatement(sql);
    ps.setInt(1, id);
    ps.executeUpdate();
    ps.close();
  }

  private void _log(String text)
  {
    // Every loader entry is logged with the same fixed arguments after the text.
    m_logService.writeInfoLog(text, 0, 0, 0, Logging.SCHEMA_OBJ_NONE, 0);
  }
}
