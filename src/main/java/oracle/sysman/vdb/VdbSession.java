package oracle.sysman.vdb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A database session over JDBC (jdbc:oracle:thin:@service), used both auto-committing and in
 * read-only transactions.
 */
public class VdbSession implements VdbAutoCommitSession, VdbTransactionSession
{
  private Connection m_conn;
  private VxxTargetCredentials m_cred;

  public VdbSession(Connection conn)
  {
    m_conn = conn;
  }

  public VdbSession(VxxTargetCredentials cred) throws VdbLostConnectionException
  {
    m_cred = cred;
    try
    {
      Class.forName("oracle.jdbc.driver.OracleDriver");
      Properties p = new Properties();
      p.setProperty("user", cred.username);
      p.setProperty("password", cred.password == null ? "" : cred.password);
      if (cred.role != null && cred.role.length() > 0)
        p.setProperty("internal_logon", cred.role);
      m_conn = DriverManager.getConnection(cred.service.startsWith("jdbc:") ? cred.service
                                           : "jdbc:oracle:thin:@" + cred.service, p);
    }
    catch (Exception e)
    {
      throw new VdbLostConnectionException(e.getMessage());
    }
  }

  public Connection getConnection() throws VdbLostConnectionException
  {
    if (m_conn == null)
      throw new VdbLostConnectionException("session closed");
    return m_conn;
  }

  public VxxTargetCredentials getCredentials()
  {
    return m_cred;
  }

  public VdbStatement createStatement(String sql)
  {
    return new VdbStatement(sql);
  }

  public VdbCallableStatement createCallableStatement(String sql)
  {
    return new VdbCallableStatement(sql);
  }

  public VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      PreparedStatement ps = stmt.prepare(getConnection());
      if (stmt instanceof VdbCallableStatement)
      {
        ps.execute();
        return new VdbResultSet(null);
      }
      ResultSet rs = ps.executeQuery();
      return new VdbResultSet(rs);
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode());
    }
  }

  public int executeDML(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      PreparedStatement ps = stmt.prepare(getConnection());
      if (stmt instanceof VdbCallableStatement)
      {
        ps.execute();
        return 0;
      }
      return ps.executeUpdate();
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode());
    }
  }

  /** The database's block size in bytes. */
  public int getDBBlockSize() throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement("select value from v$parameter where name = 'db_block_size'");
    try
    {
      VdbResultSet rs = executeQuery(stmt);
      if (!rs.next())
        throw new VdbSQLException("db_block_size is not set");
      return Integer.parseInt(rs.getString(1).trim());
    }
    finally
    {
      stmt.close();
    }
  }

  public VdbReadOnlyTransaction startReadOnlyTransaction() throws VdbTransactionException, VdbLostConnectionException
  {
    getConnection();
    return new VdbReadOnlyTransaction(this);
  }

  public void close()
  {
    try
    {
      if (m_conn != null)
        m_conn.close();
    }
    catch (SQLException e)
    {
      // already gone
    }
    m_conn = null;
  }

  /** The user the session is logged on as. */
  public String getUsername() throws VdbLostConnectionException
  {
    if (m_cred != null)
      return m_cred.username;
    try
    {
      return getConnection().getMetaData().getUserName();
    }
    catch (java.sql.SQLException e)
    {
      throw new VdbLostConnectionException(e.getMessage());
    }
  }

  /**
   * Compares the database's version (sys.v$instance) with version, number by number:
   * "8.1.7" against "8.1" gives a positive number.
   */
  public int compareDatabaseProductVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement("select version from sys.v$instance");
    try
    {
      VdbResultSet rs = executeQuery(stmt);
      String v = rs.next() ? rs.getString(1) : "0";
      rs.close();
      String[] a = v.trim().split("\\."), b = version.trim().split("\\.");
      for (int i = 0; i < Math.max(a.length, b.length); i++)
      {
        int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
        if (x != y)
          return x < y ? -1 : 1;
      }
      return 0;
    }
    finally
    {
      stmt.close();
    }
  }
}
