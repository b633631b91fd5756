/*
 * Serves named connections to the XSQL engine. addConnection stores each DSXSQLConnection under
 * its own name, getConnection looks one up by the name the page asks for, and releaseConnection
 * does nothing. Connections stay open across a page run and are only closed through close. close
 * skips internal connections and closes the others only when the owning factory reports no
 * consumer session.
 */
package oracle.ds.engine.pa.jdbc;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ds.context.DefaultDebugger;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.xml.xsql.XSQLConnection;
import oracle.xml.xsql.XSQLConnectionManager;
import oracle.xml.xsql.XSQLPageRequest;

public class DSXSQLConnectionManager implements XSQLConnectionManager
                                                 ,DSEngineExceptionConstants
{

  /** DSXSQLConnections keyed by connection name. */
  private Hashtable m_hstXConns = null;
  
  
  private DefaultDebugger m_dbg = null;
  
  /**
   * Factory that owns this manager; close asks it whether a consumer session exists.
   */
  private DSXSQLConnectionManagerFactory m_cmf =  null;
  
 
  // ----------------------------------------------------------
  // Constructors
  // ----------------------------------------------------------


  /**
   * Constructor
   */
  protected DSXSQLConnectionManager(DSXSQLConnectionManagerFactory cmf)
  {
    m_cmf = cmf;

    m_hstXConns = new Hashtable();
    
    m_dbg = new DefaultDebugger();
    
  }

  public void addConnection(DSXSQLConnection dbconn)
  {
    // A second connection with the same name replaces the first in the table, and close no longer
    // reaches the replaced one.
    m_hstXConns.put(dbconn.getConnectionName(), dbconn);
  }
  
  // ----------------------------------------------------------
  // Methods
  // ----------------------------------------------------------

  /**
   * Method called to safely close the connections.
   */
  public void close() throws DSProtocolException
  {
    // Session storage is fetched once per connection in the loop, so an invalid session makes
    // close throw code 6 before the remaining connections are closed.
    Enumeration e = m_hstXConns.elements();

    DSXSQLConnection dbconn = null;
    
    while (e.hasMoreElements())
    {
      dbconn = (DSXSQLConnection)e.nextElement();

      // Internal connections belong to the consumer context and are not
      // closed here; others are closed only when there is no session.
      if (dbconn.isInternal())
      {
        m_dbg.trace("DSXSQLConnectionManager.close. Not closing internal connection.");
      }
      else if (m_cmf.getSessionStorage() == null)
      {
        m_dbg.trace("DSXSQLConnectionManager.close. No Session, so closing connection: " +
            dbconn.getConnectionName());
        dbconn.close();
      }
    }

  }

  // ----------------------------------------------------------
  // ConnectionManager implementation
  // ----------------------------------------------------------

  /**
   * See oracle.xml.xsql.XSQLConnectionManager.getConnection
   */
  public XSQLConnection getConnection(String name, XSQLPageRequest pagereq)
      throws SQLException
  {
    DSXSQLConnection dbconn = null;
    
    dbconn = (DSXSQLConnection)m_hstXConns.get(name);

    // An unknown name is reported to the XSQL engine as an SQLException naming the missing
    // connection.
    if (dbconn == null)
      throw new SQLException("DSXSQLConnectionManager: Cannot get XSQLConnection " +
        "with name=" + name);

    m_dbg.trace("DSXSQLConnectionManager.getConnection. Connection: " +
      name + " is " +
      (dbconn.getXSQLConnection()));
    
    return dbconn.getXSQLConnection();
  }

  /**
   * Intentionally empty: releasing after each statement would close connections the page or
   * session may still use.
   */
  public void releaseConnection(XSQLConnection c, XSQLPageRequest p) {

    // Do NOT close the connections here; they are closed in close().

  }

}
