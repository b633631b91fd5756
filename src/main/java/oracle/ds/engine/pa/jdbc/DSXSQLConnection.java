package oracle.ds.engine.pa.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.xml.xsql.XSQLConnection;

/**
 * Object used for holding XSQLConnection and Connection
 *
 */
public class DSXSQLConnection implements DSEngineExceptionConstants
{

  /** Whether the connection is the internal one taken from the consumer
   *  context.
   */
  private boolean m_bInternal = false;

  /**
   * The JDBC connection that m_xconn is built on; close acts on this one.
   */
  private Connection m_conn = null;

  private XSQLConnection m_xconn = null;
  
  private DSJDBCProtocolAdaptor m_jdbcPA = null;
  
  /** String used to see if connection is session specific.
   *  This is the JDBC url with the <username> and
   *  <password> resolved.
   *  
   *  This is NULL if the connection is not a session connection.
   */
  private String m_szJdbcUrl = null;

  // Some Constructors

  /**
   * For creating a XSQLConnection whose connection is already initialized.
   */
  public DSXSQLConnection(java.sql.Connection conn,
                          String szConnectionName,
                          boolean bInternal,
                          DSJDBCProtocolAdaptor jdbcPA)
  {
    m_conn = conn;
    // m_xconn is built on the same connection object as m_conn in both constructors.
    m_xconn = new XSQLConnection(conn, szConnectionName);
    m_bInternal = bInternal;
    m_jdbcPA = jdbcPA;
    // A null url marks a connection that is not tied to a session.
    m_szJdbcUrl = null;
  }

  /**
   * For creating a XSQLConnection whose connection is already initialized,
   * keeping the resolved session JDBC url.
   */
  public DSXSQLConnection(java.sql.Connection conn,
                          String szConnectionName,
                          boolean bInternal,
                          DSJDBCProtocolAdaptor jdbcPA,
                          String szJdbcUrl)
  {
    m_conn = conn;
    m_xconn = new XSQLConnection(conn, szConnectionName);
    m_bInternal = bInternal;
    m_jdbcPA = jdbcPA;
    // The session url with username and password inserted. getSessionConnection compares it when
    // the name is reused.
    m_szJdbcUrl = szJdbcUrl;
  }

  /**
   * Accessor for internal connections.  Internal connections are not
   * closed by the connection manager.
   */
  public boolean isInternal() { return m_bInternal; }


  // ----------------------------------------------------------
  // Methods
  // ----------------------------------------------------------


  /**
   * Method called to safely close the connections.
   */  
  public void close() throws DSProtocolException
  {
    try
    {
      // Closes regardless of m_bInternal, so callers must check isInternal first, as
      // DSXSQLConnectionManager.close does.
      m_conn.close();
    }
    catch (SQLException e)
    {
      throw new DSProtocolException(32, m_jdbcPA, e);
    }
  }

  // ----------------------------------------------------------
  // Accessors
  // ----------------------------------------------------------

  public java.sql.Connection getConnection() { return m_conn; }

  /**
   * This name is the key in the manager's table and in the session storage.
   */
  public String getConnectionName() { return m_xconn.getConnectionName(); }

  public String getConnectionString() { return m_szJdbcUrl; }

  public XSQLConnection getXSQLConnection() { return m_xconn; }

}
