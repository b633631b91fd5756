/*
 * Copies every row of one source table into a destination table as a Runnable, so a caller can
 * start it on its own thread and later block in isFinished. run borrows a source connection from
 * the plug-in and a repository connection from the server, reads the source with SELECT * and
 * replays each row through a positional INSERT. Its outcome reaches waiters through m_finished and
 * m_failure, which are set under the object's monitor.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.plugin.ui.Migrate;

/**
 * Copies the rows of one source table into its Oracle table, on a worker thread. The source
 * connection comes from the plug-in for the table's connection context; rows are inserted in
 * batches of the BATCH_SIZE preference and committed every COMMIT_AFTER rows.
 */
public class LoadTableData implements Runnable
{
  private Migrate      m_capture;
  private String       m_owner;
  private String       m_sourceTable;
  private String       m_destinationTable;
  private int          m_objId;
  private String       m_context;
  private boolean      m_finished;
  private SQLException m_failure;
  /**
   * Counts rows added to the insert batch, so after a failure it can include rows that were never
   * committed.
   */
  private int          m_rows;

  /**
   * @param sourceTable the table as the source database names it
   * @param destinationTable owner.table in the destination
   */
  public LoadTableData(Migrate capture, String owner, String sourceTable, String destinationTable,
                       int objId, String connectionContext)
  {
    m_capture = capture;
    m_owner = owner;
    m_sourceTable = sourceTable;
    m_destinationTable = destinationTable;
    m_objId = objId;
    m_context = connectionContext;
  }

  public String getDestinationTableName()
  {
    return m_destinationTable;
  }

  public int getRowCount()
  {
    return m_rows;
  }

  public int getObjectId()
  {
    return m_objId;
  }

  /** Waits for the copy to end; a failed copy throws its SQLException. */
  public synchronized void isFinished() throws SQLException
  {
    // Loops on the flag so that a spurious wakeup cannot return before run has stored its outcome;
    // an interrupt is turned into an SQLException.
    while (!m_finished)
    {
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        throw new SQLException("interrupted");
      }
    }
    if (m_failure != null)
      throw m_failure;
  }

  public void run()
  {
    SQLException failure = null;
    DatabaseAccess dba = MigrationServer.SERVER.getDatabaseAccess();
    PreferenceServiceImpl prefs = MigrationServer.SERVER.getPreferenceService();
    Connection source = null;
    Connection dest = null;
    try
    {
      int batch = _pref(prefs, "BATCH_SIZE", 100);
      int commitAfter = _pref(prefs, "COMMIT_AFTER", 5000);
      source = m_capture.getSourceConnection(MigrationApp.APP, m_context);
      try
      {
        dest = dba.getRepositoryConnection();
      }
      catch (oracle.mtg.migration.MigrationSQLException e)
      {
        throw new SQLException(e.reason);
      }
      // The old auto-commit setting is restored only after a successful load; switching it off
      // makes commits happen only at COMMIT_AFTER points and at the end.
      boolean autoCommit = dest.getAutoCommit();
      dest.setAutoCommit(false);
      Statement select = source.createStatement();
      ResultSet rs = select.executeQuery("SELECT * FROM " + m_sourceTable);
      int cols = rs.getMetaData().getColumnCount();
      // One placeholder per source column, so the destination's columns must match the source's in
      // count and order; three columns give INSERT INTO owner.table VALUES (?, ?, ?).
      StringBuffer sql = new StringBuffer("INSERT INTO " + m_destinationTable + " VALUES (");
      for (int i = 0; i < cols; i++)
        sql.append(i == 0 ? "?" : ", ?");
      PreparedStatement insert = dest.prepareStatement(sql.append(")").toString());
      int pending = 0;
      while (rs.next())
      {
        for (int i = 1; i <= cols; i++)
          insert.setObject(i, rs.getObject(i));
        insert.addBatch();
        m_rows++;
        if (++pending == batch)
        {
          insert.executeBatch();
          pending = 0;
        }
        // With batch 100 and commitAfter 5000, rows 100, 200 and so on are flushed above, and row
        // 5000 is also committed; of 12,345 rows the last 45 are flushed after the loop.
        if (m_rows % commitAfter == 0)
        {
          insert.executeBatch();
          pending = 0;
          dest.commit();
        }
      }
      if (pending > 0)
        insert.executeBatch();
      dest.commit();
      insert.close();
      rs.close();
      select.close();
      dest.setAutoCommit(autoCommit);
    }
    catch (SQLException e)
    {
      // Kept so that isFinished throws it; an error raised by the rollback itself is ignored so
      // this first error is the one reported.
      failure = e;
      try
      {
        if (dest != null)
        {
          // the connection goes back to the repository's pool: it commits again on its own
          dest.rollback();
          dest.setAutoCommit(true);
        }
      }
      catch (SQLException e2)
      {
      }
    }
    catch (RuntimeException e)
    {
      failure = new SQLException(e.toString());
    }
    finally
    {
      try
      {
        if (source != null)
          m_capture.releaseSourceConnection(MigrationApp.APP, source);
        if (dest != null)
          dba.releaseDestinationConnection(dest);
      }
      finally
      {
        // Nested in its own finally so that waiters are woken even when releasing a connection
        // throws.
        synchronized (this)
        {
          m_failure = failure;
          m_finished = true;
          notifyAll();
        }
      }
    }
  }

  /**
   * Any exception is caught, so an unset (null) preference, a non-numeric value or a failed lookup
   * all give defaultValue.
   */
  private static int _pref(PreferenceServiceImpl prefs, String name, int defaultValue)
  {
    try
    {
      return Integer.parseInt(prefs.getGeneralPref(name).trim());
    }
    catch (Exception e)
    {
      return defaultValue;
    }
  }
}
