/*
 * Keeps the preferences in two repository tables, borrowing a pooled repository connection for
 * each call and returning it in a finally block. Errors are printed to standard output and
 * swallowed, so callers see null, default flags or an unchanged value instead of an exception.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Reads and writes the preferences in the repository. */
public class PreferenceServiceImpl implements PreferenceService
{
  /** Number of message types: info, error, warning, summary, debug. */
  public static final int MESSAGE_TYPES = 5;

  /**
   * Used only to reach the DatabaseAccess that lends out repository connections.
   */
  private MigrationServer m_WorkbenchServer;

  public PreferenceServiceImpl(MigrationServer server)
  {
    m_WorkbenchServer = server;
  }

  public String getGeneralPref(String name)
  {
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT PREF_VALUE FROM MTG_GENERAL_PREF WHERE PREF_NAME = ?");
      ps.setString(1, name);
      ResultSet rs = ps.executeQuery();
      // A missing row gives null; if several rows share the name, only the first one read is
      // returned.
      String value = rs.next() ? rs.getString(1) : null;
      rs.close();
      ps.close();
      return value;
    }
    catch (SQLException | oracle.mtg.migration.MigrationSQLException e)
    {
      System.out.println("EXCEPTION : PreferenceServiceImpl.getGeneralPref() " + e.getMessage());
      return null;
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  public void setGeneralPref(String name, String value)
  {
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "UPDATE MTG_GENERAL_PREF SET PREF_VALUE = ? WHERE PREF_NAME = ?");
      ps.setString(1, value);
      ps.setString(2, name);
      // Acts as an upsert: when no row was updated, the preference is inserted, assuming the
      // table's column order is name, then value.
      int rows = ps.executeUpdate();
      ps.close();
      if (rows == 0)
      {
        ps = conn.prepareStatement("INSERT INTO MTG_GENERAL_PREF VALUES (?, ?)");
        ps.setString(1, name);
        ps.setString(2, value);
        ps.executeUpdate();
        ps.close();
      }
      // Commits only when auto-commit is off, since JDBC does not allow commit on a connection in
      // auto-commit mode.
      if (!conn.getAutoCommit())
        conn.commit();
    }
    catch (SQLException | oracle.mtg.migration.MigrationSQLException e)
    {
      System.out.println("EXCEPTION : PreferenceServiceImpl.setGeneralPref() " + e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  public boolean[] getMessageTypeStates()
  {
    // A type without a row is shown.
    boolean[] states = new boolean[MESSAGE_TYPES];
    for (int i = 0; i < MESSAGE_TYPES; i++)
      states[i] = true;
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT MESSAGE_TYPE_ID, STATE FROM MTG_MESSAGE_TYPE_DISPLAY_PREF");
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        int type = rs.getInt(1);
        // Ids outside 0 to 4 are skipped so that they cannot index past the array; a STATE of 1
        // means shown and any other value means hidden.
        if (type >= 0 && type < MESSAGE_TYPES)
          states[type] = rs.getInt(2) == 1;
      }
      rs.close();
      ps.close();
    }
    catch (SQLException | oracle.mtg.migration.MigrationSQLException e)
    {
      System.out.println("EXCEPTION : PreferenceServiceImpl.getMessageTypeStates() " + e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
    return states;
  }

  public void setMessageTypeState(int messageType, boolean state)
  {
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "UPDATE MTG_MESSAGE_TYPE_DISPLAY_PREF SET STATE = ? WHERE MESSAGE_TYPE_ID = ?");
      ps.setInt(1, state ? 1 : 0);
      ps.setInt(2, messageType);
      // Only updates: a type with no row stays unchanged and keeps showing in
      // getMessageTypeStates.
      ps.executeUpdate();
      ps.close();
      if (!conn.getAutoCommit())
        conn.commit();
    }
    catch (SQLException | oracle.mtg.migration.MigrationSQLException e)
    {
      System.out.println("EXCEPTION : PreferenceServiceImpl.setMessageTypeState() " + e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  /** The DATAFILE_DIR preference, or ORACLE_HOME/Omwb/Oracle_Scripts when it is empty. */
  public String getMigrationScriptsDirectory()
  {
    String dir = getGeneralPref("DATAFILE_DIR");
    // Covers an unset preference and a failed lookup, both of which return null; with the
    // ORACLE_HOME system property set to /u01/app this gives /u01/app/Omwb/Oracle_Scripts on Unix,
    // and without it ./Omwb/Oracle_Scripts.
    if (dir == null || dir.length() == 0)
      dir = System.getProperty("ORACLE_HOME", ".") + File.separator + "Omwb"
            + File.separator + "Oracle_Scripts";
    return dir;
  }
}
