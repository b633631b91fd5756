/*
 * Fills the repository's copies of a source database's dictionary tables, and empties them again.
 * truncateSourceModel deletes every row of the tables that MTG_SOURCE_LOAD lists for a database
 * type, whatever their DB_ID. populateSourceModel reads each SourceModelTable over the plug-in's
 * source connection and inserts its rows under one DB_ID. Both connections are handed back when
 * the copy ends or fails.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.plugin.ui.Migrate;

/**
 * The source model in the repository: copies of the source database's data dictionary tables
 * (listed in MTG_SOURCE_LOAD), each row tagged with the DB_ID of its source database.
 */
public class SourceModel
{
  private LoggingImpl m_logService;

  public SourceModel(LoggingImpl logService)
  {
    m_logService = logService;
  }

  /** Empties the source model tables of a database type. */
  public void truncateSourceModel(Connection conn, int dbType) throws SQLException
  {
    // The table names are gathered and the result set closed before any DELETE, because executing
    // a new statement on the same Statement closes its open result set.
    Statement stmt = conn.createStatement();
    Vector tables = new Vector();
    ResultSet rs = stmt.executeQuery("SELECT ORACLE_SYS_TABLE FROM MTG_SOURCE_LOAD WHERE DB_TYPE = "
                                     + dbType);
    while (rs.next())
      tables.addElement(rs.getString(1));
    rs.close();
    for (Enumeration e = tables.elements(); e.hasMoreElements(); )
      stmt.executeUpdate("DELETE FROM " + e.nextElement());
    stmt.close();
  }

  /**
   * Copies each source table into its repository table for the database dbId: the repository
   * table has a DB_ID column followed by the source table's columns.
   */
  public void populateSourceModel(Migrate capture, int dbType, int dbId, Vector tables)
    throws MigrationStopException, SQLException
  {
    DatabaseAccess dba = MigrationServer.SERVER.getDatabaseAccess();
    Connection repository;
    try
    {
      repository = dba.getRepositoryConnection();
    }
    catch (oracle.mtg.migration.MigrationSQLException e)
    {
      // The repository error is rethrown as a plain SQLException that carries only its reason
      // text.
      throw new SQLException(e.reason);
    }
    Connection source = null;
    try
    {
      source = capture.getSourceConnection(MigrationApp.APP, "");
      for (Enumeration e = tables.elements(); e.hasMoreElements(); )
      {
        // The cancel check runs once per table, before that table's rows are read.
        CancelOperation.isSet();
        SourceModelTable t = (SourceModelTable)e.nextElement();
        Statement select = source.createStatement();
        ResultSet rs = select.executeQuery("SELECT * FROM " + t.getSourceTable());
        ResultSetMetaData md = rs.getMetaData();
        // The insert lists DB_ID first, then every source column upper-cased and double-quoted:
        // source columns id and name give INSERT INTO T (DB_ID, "ID", "NAME") VALUES (?, ?, ?).
        StringBuffer sql = new StringBuffer("INSERT INTO " + t.getOracleTable() + " (DB_ID");
        StringBuffer values = new StringBuffer(") VALUES (?");
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          sql.append(", \"").append(md.getColumnName(i).toUpperCase()).append('"');
          values.append(", ?");
        }
        PreparedStatement insert = repository.prepareStatement(sql.append(values).append(")").toString());
        while (rs.next())
        {
          insert.setInt(1, dbId);
          for (int i = 1; i <= md.getColumnCount(); i++)
            insert.setObject(i + 1, rs.getObject(i));
          insert.executeUpdate();
        }
        insert.close();
        rs.close();
        select.close();
        m_logService.writeInfoLog(t.getSourceTable(), 0, 0, 0, Logging.SCHEMA_OBJ_NONE, 0);
      }
      // There is one commit after all tables, made only when auto-commit is off; with auto-commit
      // on, each insert already stands alone.
      if (!repository.getAutoCommit())
        repository.commit();
    }
    finally
    {
      // The source connection is released only if it was obtained; the repository connection is
      // always released.
      if (source != null)
        capture.releaseSourceConnection(MigrationApp.APP, source);
      dba.releaseRepositoryConnection(repository);
    }
  }
}
