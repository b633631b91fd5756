/*
 * Builds the single DSXSQLConnectionManager the XSQL engine uses and fills it from connection
 * definitions. init reads every connection element and registers one DSXSQLConnection per named
 * element. An element named internal wraps the consumer context's JDBC connection; others resolve
 * driver, URL, user, password and autocommit through the adaptor's resolveAliasPA and the request
 * aliases. When the consumer has a session, connections are taken from or stored in the session
 * table keyed by connection name; otherwise a new JDBC connection is opened. create always returns
 * the manager made in the constructor, so the engine sees exactly what init registered, and close
 * delegates to it.
 */
package oracle.ds.engine.pa.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Hashtable;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.AdaptorContext;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.ConsumerContext;
import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.engine.DSConsumerSessionManager;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.InvalidSessionException;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.xsql.XSQLConnectionManager;
import oracle.xml.xsql.XSQLConnectionManagerFactory;

import org.w3c.dom.NodeList;

/**
 * This class should be dedicated to supporting 1 or more DSXSQLConnection
 * objects.
 */
public class DSXSQLConnectionManagerFactory implements XSQLConnectionManagerFactory
                                                 ,DSEngineExceptionConstants
{

  /** JDBC Protocol Adaptor that is using this connection */
  private DSJDBCProtocolAdaptor m_jdbcPA = null;

  /** Data Service-specific context for the Adaptor */
  private AdaptorContext m_cc = null;
  
  /**
   * Debugger taken from the adaptor context in the constructor; also used by tracing before any
   * connection is opened.
   */
  private Debugger m_dbg = null;
  
  /**
   * Request message used only to look up the consumer session.
   */
  private DSRequestMessage m_dsReq = null;
  
  /**
   * Aliases passed to resolveAliasPA for every raw connection value.
   */
  private InputAliases m_aliases = null;
  
  /**
   * Created once per factory; create and close both work on this same instance.
   */
  private DSXSQLConnectionManager m_xsqlconmgr = null;
  
  /** Internally created connection. */
  private boolean m_bInternal = false;
  
  // ----------------------------------------------------------
  // Constructors
  // ----------------------------------------------------------

  public DSXSQLConnectionManagerFactory(DSRequestMessage dsReq,
                                        AdaptorContext ctx,
                                        InputAliases aliases,
                                        DSJDBCProtocolAdaptor jdbcPA)
  {
    // The context must be non-null, because its debugger is read right away.
    m_cc = ctx;
    m_dbg = ctx.getDebugger();
    
    m_dsReq = dsReq;
    
    m_jdbcPA = jdbcPA;
    
    m_aliases = aliases;

    m_xsqlconmgr = new DSXSQLConnectionManager(this);
  }

  

  // ----------------------------------------------------------
  // Methods
  // ----------------------------------------------------------

  
  /**
   * Method called to safely close the connections.
   */
  public void close() throws DSProtocolException
  {
    
    m_xsqlconmgr.close();
    
  }
  
  // ----------------------------------------------------------
  // XSQLConnectionManagerFactory implementation
  // ----------------------------------------------------------

  /**
   * See oracle.xml.xsql.XSQLConnectionManagerFactory.create
   */
  public XSQLConnectionManager create()
  {
    // Returns the shared manager rather than a new one, so connections added by init are visible
    // to every page request.
    return m_xsqlconmgr;
  }
  
  /**
   * Returns a DSXSQLConnection Object.  The connection will be obtained either
   * from the Consumer Session, or a new JDBC connection will be made.
   *
   */
  private DSXSQLConnection getConnection(XMLElement xconnElem,
                                         String connectionName,
                                         boolean bInternal)
      throws DSProtocolException, XSLException
  {
    // The raw element values are read first, then each is resolved through resolveAliasPA before
    // it is validated and used.
    DSXSQLConnection dbconn = null;
    
    /*
     * Get the element-specific information for the connection def
     */
    String rawDriver           = xconnElem.valueOf("dsjdbcpa:driver",
                                                XMLUtils.getSystemNSResolver());
    
    // Relative XPath, so only children of this connection element are read; a missing child yields
    // whatever valueOf returns for no match.
    String rawDbUrl      = xconnElem.valueOf("dsjdbcpa:dburl",
                                                         XMLUtils.getSystemNSResolver());
    
    String rawUsername   = xconnElem.valueOf("dsjdbcpa:username",
                                                         XMLUtils.getSystemNSResolver());
    
    String rawPassword   = xconnElem.valueOf("dsjdbcpa:password",
                                                         XMLUtils.getSystemNSResolver());
    
    String rawAutocommit  = xconnElem.valueOf("dsjdbcpa:autocommit",
                                                         XMLUtils.getSystemNSResolver());
    
    /*
     * Resolve these to actually values 
     */
    String szDriver = ((DSJDBCProtocolAdaptor)m_jdbcPA).
                                  resolveAliasPA(rawDriver, m_aliases);
                                 
    // The resolved URL is also the basis for the session URL compared in getSessionConnection.
    String szJdbcUrl = ((DSJDBCProtocolAdaptor)m_jdbcPA).
                                  resolveAliasPA(rawDbUrl, m_aliases);
             
    String szDbUsername = ((DSJDBCProtocolAdaptor)m_jdbcPA).
                                  resolveAliasPA(rawUsername, m_aliases);
                                 
    String szDbPassword = ((DSJDBCProtocolAdaptor)m_jdbcPA).
                                  resolveAliasPA(rawPassword, m_aliases);
           
    String szAutocommit = ((DSJDBCProtocolAdaptor)m_jdbcPA).
                                  resolveAliasPA(rawAutocommit, m_aliases);
    
    /*
     * Resolve boolean values based on string values.
     */
    
    boolean bAutocommit = false;
    
    // Only the text true, in any case, enables autocommit; null, empty, or any other value leaves
    // it off.
    if ((szAutocommit != null) && szAutocommit.equalsIgnoreCase("true"))
    {
      bAutocommit = true;
    }
    

      // Log some stuff
      m_dbg.trace("DSXSQL_PRI.getConnection.     Driver: " + szDriver);
      m_dbg.trace("DSXSQL_PRI.getConnection.      DbUrl: " + szJdbcUrl);
      m_dbg.trace("DSXSQL_PRI.getConnection.   Username: " + szDbUsername);
      // The password is never written to the trace, only a fixed mask.
      m_dbg.trace("DSXSQL_PRI.getConnection.   Password: " + "********");
      m_dbg.trace("DSXSQL_PRI.getConnection. Autocommit: " + bAutocommit);

      /*
       * Grab the connection from the session if there is one,
       * otherwise allocate a new JDBC connection.
       */
      sanityCheck(szJdbcUrl, szDbUsername, szDbPassword);   
      // URL, user and password are checked first, so blank values fail with code 31 before any
      // session lookup or connect. A null from getSessionConnection means there is no consumer
      // session.
      dbconn = getSessionConnection(connectionName,
                                          bInternal,
                                          szJdbcUrl,
                                          szDbUsername,
                                          szDbPassword,
                                          szDriver,
                                          bAutocommit);
      // Without a session the connection is opened fresh and carries no session URL.
      if (dbconn == null)
      {
        Connection conn = setupJDBCConnection(szJdbcUrl, szDbUsername, szDbPassword, szDriver, bAutocommit);
        dbconn = new DSXSQLConnection(conn,
                                      connectionName,
                                      bInternal,
                                      m_jdbcPA);
      }
    
    return dbconn;
  }
  
  /**
   * Returns a session connection, or null if there is none.
   */
  private synchronized
    DSXSQLConnection getSessionConnection(String connectionName,
                                          boolean bInternal,
                                          String szJdbcUrl,
                                          String szDbUsername,
                                          String szDbPassword,
                                          String szDriver,
                                          boolean bAutocommit)
      throws DSProtocolException
  {
    DSXSQLConnection dbconn = null;
    // A null table means the consumer has no session, and the caller then opens a plain
    // connection.
    Hashtable htProperties = getSessionStorage();
    String szSessionJdbcUrl = null;

    if (htProperties == null)
    {
      return null;
    }
    
    // Insert "username/password" before the '@' of the JDBC url.
    int iAtSign = szJdbcUrl.indexOf('@');
    // A URL with no @ cannot take credentials and fails with code 31 carrying the URL. Only the
    // first @ is used as the split point.
    if (iAtSign == -1)
    {
      throw new DSProtocolException(31, m_jdbcPA, szJdbcUrl);
    }
    String szStartJdbc = szJdbcUrl.substring(0, iAtSign);
    String szEndJdbc = szJdbcUrl.substring(iAtSign);

    // For URL jdbc:x:@h, user u and password p this gives jdbc:x:u/p@h; the result is only stored
    // and compared, never used to connect.
    szSessionJdbcUrl = new String(szStartJdbc + szDbUsername + "/" + szDbPassword + szEndJdbc);
    
    // Session connections are keyed by connection name.
    dbconn = (DSXSQLConnection)htProperties.get(connectionName);

    m_dbg.verbose("DSXSQL_PRI.getSessionConnection Executing in session database connection...");
      
    // This is first time we're using this xsql connection.
    if (dbconn == null)
    {
      // The actual connection is opened with the plain URL plus separate credentials; the session
      // URL is stored alongside it. Putting it in the table lets later requests in the same
      // session reuse it under the same name.
      Connection conn = setupJDBCConnection(szJdbcUrl, szDbUsername, szDbPassword, szDriver, bAutocommit);
      dbconn = new DSXSQLConnection(conn, connectionName, bInternal, m_jdbcPA, szSessionJdbcUrl);

      htProperties.put(connectionName, dbconn);
    }
    else
    {
      // The connection has been resolved once before.
      // The session JDBC url must not change.
      if ((dbconn.getConnectionString() != null)
          && !szSessionJdbcUrl.equals(dbconn.getConnectionString()))
      {
        // Reusing a name with different resolved URL, user or password, for example u/p then v/p
        // on the same URL, fails with code 33. A stored connection with no session URL is reused
        // without the check.
        throw new DSProtocolException(33,
                                      m_jdbcPA, connectionName);
      }
    
    }
    
    return dbconn;
  }

  /**
   * The table comes from the session manager for this request, adaptor and consumer; null means no
   * session. An invalid session becomes code 6 carrying the session id.
   */
  protected Hashtable getSessionStorage() throws DSProtocolException
  {
    try
    {
      Hashtable storage = DSConsumerSessionManager.getInstance().getConsumerSessionContext(m_dsReq, m_jdbcPA,
                                                                                              m_cc.getConsumer());
      return storage;
    }
    catch (InvalidSessionException ise)
    {
      throw new DSProtocolException(6,m_jdbcPA, ise, ise.getSessionID());
    }
    
  }

  /**
   * Open Connections for the JDBC Protocol Adaptor
   */
  public void init(XMLNode xconnParent) throws DSProtocolException
  {
    // The synchronized lock of getSessionConnection is this factory, and parseAdaptorParams
    // creates a new factory on every call.
    IOUtils.traceXMLDocument(m_dbg,
                             xconnParent,
                             "Connections Element");

    try
    {
      // The path starts with //, so it matches connection elements anywhere in the document that
      // contains the given node, not only beneath it.
      NodeList nlConnections = xconnParent.selectNodes("//dsjdbcpa:connection",
                                                       XMLUtils.getSystemNSResolver());

      // A definition block with no connection elements is rejected with code 11.
      if (nlConnections.getLength()<1) 
      {
        throw new DSProtocolException(11,m_jdbcPA);
      }

      DSXSQLConnection dbConnection = null;
      
      boolean bInternal = false;
      
      // A transient variable that is recycled for each iteration
      XMLElement xchildElem = null;
      
     
      for(int i = 0; i < nlConnections.getLength(); i++)
      {

        xchildElem = (XMLElement)nlConnections.item(i);
        
        String szConnectionName = xchildElem.valueOf("@name",
                                                       XMLUtils.getSystemNSResolver());

        // The name internal is matched ignoring case; such an element's driver, URL and
        // credentials are not read.
        if ((szConnectionName != null) && szConnectionName.equalsIgnoreCase("internal"))
        {
          // Use the connection held by the consumer context.
          bInternal = true;
          
          m_dbg.trace("DSXSQL_PRI.getConnection: internal connection");
          
          // get connection context
          ConsumerContext cconnCtx =
                (((DefaultAdaptorContext) m_cc).getConsumerContext());
          

          // Only a ConnectionContext supplies a connection; otherwise no new wrapper is made in
          // this pass.
          if (cconnCtx instanceof ConnectionContext)
          {
            ConnectionContext cctx = (ConnectionContext)cconnCtx;
            // Wrap the consumer context's connection in a DSXSQLConnection
            Connection dbconn1 = cctx.getDBConnection();
             dbConnection =
                new DSXSQLConnection(dbconn1, szConnectionName,
                                                 bInternal, m_jdbcPA);
          }
          
        }
        else
        {
          // Non-internal connections are always marked non-internal, so the manager's close may
          // close them.
          dbConnection = getConnection(xchildElem, szConnectionName, false);
        }
        
        // Registration uses the connection's own name, so the element name becomes the key the
        // XSQL page must request.
        if ((dbConnection != null) && (szConnectionName != null))
        {
          m_xsqlconmgr.addConnection(dbConnection);
          m_dbg.verbose("DSXSQLConnectionManagerFactory.create. Adding connetion with name: " +
            szConnectionName);
        }
      
      }
      
    }
    catch (XSLException xsle)
    {
      // Any XPath failure while reading the definitions becomes code 11.
      throw new DSProtocolException(11, m_jdbcPA, xsle);
    }
    
  }


  /** This method is a checks the connection params for NULL and empty values.
   *  If NULL, throw a DSProtocolException.
   */
  private void sanityCheck(String szDburl, String szDbUser, String szDbPass)
      throws DSProtocolException
  {
    // Whitespace-only values count as empty. Driver and autocommit are not checked here; a blank
    // driver falls back to a default later.
    if ((szDburl == null) || (szDburl.trim().length()==0))
    {
      throw new DSProtocolException(31, m_jdbcPA, "null dburl");
    }
    if ((szDbUser == null) || (szDbUser.trim().length()==0))
    {
      throw new DSProtocolException(31, m_jdbcPA, "null username");
    }
    if ((szDbPass == null) || (szDbPass.trim().length()==0))
    {
      throw new DSProtocolException(31, m_jdbcPA, "null password");
    }
  }


  /**
   *  Opens a JDBC connection, using the Oracle JDBC driver when no
   *  driver is given.
   */
  private Connection setupJDBCConnection(String dburl, String dbUsername, String dbPassword, String driver, boolean bAutocommit)
      throws DSProtocolException
  {
    // The Oracle JDBC driver class is the default whenever the given driver is null or blank.
    String szDriver = new String("oracle.jdbc.driver.OracleDriver");
    
    if ((driver != null) && (driver.trim().length() != 0))
    {
      szDriver = driver;
    }
    
    Connection conn = null;
    try
    {
      // The driver class is loaded and registered on every connect. Any failure here, in
      // connecting, or in setting autocommit becomes code 31 with the cause.
      DriverManager.registerDriver((Driver)Class.forName(szDriver).newInstance());
      m_dbg.verbose("DSXSQL_PRI.setupJDBCConnection " +
          "Connecting to: " + dburl + "with autocommit: " + bAutocommit);
      conn = DriverManager.getConnection(dburl,
                                         dbUsername,
                                         dbPassword);
      // Autocommit is set right after connect, before the connection is wrapped or handed to the
      // XSQL engine.
      conn.setAutoCommit(bAutocommit);

    }
    catch (Exception e)
    {
      throw new DSProtocolException(31, m_jdbcPA, e);
    }

    return conn;
   
  } 

}
