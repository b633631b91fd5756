/*
 * Stores dependency rows and reads name-change rows in the repository, always scoped to the
 * project id that the server's project service reports. Every method takes a repository connection
 * and releases it in finally, and writes commit only when the connection is not in auto-commit.
 * Failures become MigrationSQLException, except in getMappedColumnName, which falls back to the
 * unchanged name.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;

/** Keeps the dependencies and name changes of the open project in the repository. */
public class DependencyManagerImpl implements DependencyManager
{
  private MigrationServer m_WorkbenchServer;

  public DependencyManagerImpl(MigrationServer server)
  {
    m_WorkbenchServer = server;
  }

  /** The dependency gets a new id from MTG_DEPENDENCY_SEQUENCE. */
  public void addDependency(Dependency dependency) throws MigrationSQLException
  {
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT MTG_DEPENDENCY_SEQUENCE.NEXTVAL FROM DUAL");
      ResultSet rs = ps.executeQuery();
      rs.next();
      dependency.dependencyId = rs.getInt(1);
      rs.close();
      ps.close();
      // A positional insert with no column list: the values follow the table's column order,
      // namely project id, entity, dependentOn, relationship, id.
      ps = conn.prepareStatement("INSERT INTO MTG_DEPENDENCY VALUES (?, ?, ?, ?, ?)");
      ps.setInt(1, _projectId());
      ps.setInt(2, dependency.entityId);
      ps.setInt(3, dependency.dependentOn);
      ps.setInt(4, dependency.relationship);
      ps.setInt(5, dependency.dependencyId);
      ps.executeUpdate();
      ps.close();
      // Commits only when the connection is not in auto-commit; with auto-commit on, the insert is
      // already committed.
      _commit(conn);
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  public void deleteDependenciesOf(int entityId) throws MigrationSQLException
  {
    _update("DELETE FROM MTG_DEPENDENCY WHERE PROJECT_ID = ? AND ENTITY_ID = ?", entityId);
  }

  public void deleteAllDependencies() throws MigrationSQLException
  {
    // -1 tells _update to bind only the project id, so each statement clears all of the project's
    // rows in its table. The three deletes run on separate connections and commits, so a failure
    // midway leaves the earlier tables already cleared.
    _update("DELETE FROM MTG_DEPENDENCY WHERE PROJECT_ID = ?", -1);
    _update("DELETE FROM MTG_COL_DEP_CHG WHERE PROJECT_ID = ?", -1);
    _update("DELETE FROM MTG_ENTITY_DEP_CHG WHERE PROJECT_ID = ?", -1);
  }

  /** The name changes recorded for an entity, oldest first. */
  public ColumnDependencyChange[] getColumnInfo(int entityId) throws MigrationSQLException
  {
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT CHANGE_TYPE, CURRENT_VALUE, ORIGINAL_VALUE FROM MTG_COL_DEP_CHG"
        + " WHERE PROJECT_ID = ? AND ENTITY_ID = ?");
      ps.setInt(1, _projectId());
      ps.setInt(2, entityId);
      ResultSet rs = ps.executeQuery();
      Vector v = new Vector();
      while (rs.next())
        v.addElement(new ColumnDependencyChange(entityId, rs.getString(1), rs.getString(2),
                                                rs.getString(3)));
      rs.close();
      ps.close();
      // The Vector is copied into an array of exact size; no rows give an empty array, never null.
      ColumnDependencyChange[] changes = new ColumnDependencyChange[v.size()];
      v.copyInto(changes);
      return changes;
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  /** The name a source column got in the Oracle model; the name itself when it was not changed. */
  public String getMappedColumnName(String name)
  {
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(
        "SELECT CURRENT_VALUE FROM MTG_COL_DEP_CHG WHERE PROJECT_ID = ? AND ORIGINAL_VALUE = ?");
      ps.setInt(1, _projectId());
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      // The first matching row wins; when there is no match, the name is returned as given, so
      // 'EMP_NO' stays 'EMP_NO' if it was never renamed.
      String mapped = rs.next() ? rs.getString(1) : name;
      rs.close();
      ps.close();
      return mapped;
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : DependencyManagerImpl.getMappedColumnName() " + e);
      return name;
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  /** Runs a delete for the open project; entityId is bound second unless it is -1. */
  private void _update(String sql, int entityId) throws MigrationSQLException
  {
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    try
    {
      conn = dba.getRepositoryConnection();
      PreparedStatement ps = conn.prepareStatement(sql);
      // The project id is always parameter one, so any SQL passed with a real entity id must have
      // the entity id as parameter two.
      ps.setInt(1, _projectId());
      if (entityId != -1)
        ps.setInt(2, entityId);
      ps.executeUpdate();
      ps.close();
      _commit(conn);
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  /**
   * Converts a bad project id into MigrationSQLException, so every caller deals with a single
   * exception type; the catch-all in getMappedColumnName absorbs it too.
   */
  private int _projectId() throws MigrationSQLException
  {
    try
    {
      return m_WorkbenchServer.getProjectService().getProjectId();
    }
    catch (MigrationBadIdException e)
    {
      throw new MigrationSQLException(e.reason);
    }
  }

  private static void _commit(Connection conn) throws SQLException
  {
    if (!conn.getAutoCommit())
      conn.commit();
  }
}
