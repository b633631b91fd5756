package oracle.sysman.vdb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

/**
 * Session to a database held for the console; here over JDBC with the driver of
 * jdbc:oracle:thin:@&lt;service&gt;, committing after each DML statement.
 */
public class VdbCORBASession extends VdbIDLSession
{
  private Connection m_conn;
  private String     m_service;
  private String     m_user;
  private String     m_password;

  public VdbCORBASession(String user, String password, String service)
    throws VdbLostConnectionException
  {
    m_service = service;
    m_user = user;
    m_password = password;
    try
    {
      Class.forName("oracle.jdbc.driver.OracleDriver");
      Properties p = new Properties();
      p.setProperty("user", user);
      p.setProperty("password", password == null ? "" : password);
      m_conn = DriverManager.getConnection("jdbc:oracle:thin:@" + service, p);
    }
    catch (Exception e)
    {
      throw new VdbLostConnectionException(e.getMessage());
    }
  }

  private PreparedStatement prepare(String sql, String[] binds)
    throws VdbLostConnectionException, SQLException
  {
    if (m_conn == null)
      throw new VdbLostConnectionException("session closed");
    PreparedStatement ps = m_conn.prepareStatement(sql);
    for (int i = 0; binds != null && i < binds.length; i++)
      ps.setString(i + 1, binds[i]);
    return ps;
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbLostConnectionException, VdbSQLException
  {
    try
    {
      PreparedStatement ps = prepare(sql, binds);
      ResultSet rs = ps.executeQuery();
      int n = rs.getMetaData().getColumnCount();
      Vector rows = new Vector();
      while (rs.next())
      {
        String[] row = new String[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getString(i + 1);
        rows.addElement(row);
      }
      ps.close();
      String[][] result = new String[rows.size()][];
      rows.copyInto(result);
      return result;
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode());
    }
  }

  public int executeDMLWithBinds(String sql, String[] binds)
    throws VdbLostConnectionException, VdbSQLException
  {
    try
    {
      PreparedStatement ps = prepare(sql, binds);
      int count = ps.executeUpdate();
      ps.close();
      if (!m_conn.getAutoCommit())
        m_conn.commit();
      return count;
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode());
    }
  }

  /** The first column of the first row as a number. */
  public int executeSingletonIntQuery(String sql) throws VdbLostConnectionException, VdbSQLException
  {
    String[][] rows = executeQueryWithBinds(sql, null);
    if (rows.length == 0 || rows[0][0] == null)
      throw new VdbSQLException("no value returned by " + sql);
    return Integer.parseInt(rows[0][0].trim());
  }

  public String getService()
  {
    return m_service;
  }

  public String getConnectDescriptor()
  {
    return m_service;
  }

  public String getConnectString()
  {
    return m_service;
  }

  public String getUsername()
  {
    return m_user;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getRole()
  {
    return null;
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
}
