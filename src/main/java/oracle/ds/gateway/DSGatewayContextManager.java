package oracle.ds.gateway;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.utils.DBUtils;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.jdbc.pool.OracleConnectionPoolDataSource;
import oracle.sql.CLOB;

/**
 * This class manages the <code>DSGatewayContext</code> related DB objects.
 * Each instance holds a pool of DB connections.
 */
public class DSGatewayContextManager 
                    implements DSGatewayExceptionConstants, 
                                DSGatewayContextManagerConstants, 
                                DSGatewayContextConstants {
  protected OracleConnectionCacheImpl m_occi = null;
  protected static DSGatewayContextManager ms_gwctxMgr = null;
  protected DefaultDebugger m_dbg = new DefaultDebugger();

  /**
   * Indicate if a DS Gateway context manager needs to open a DB session per request
   * (each user request will cost a DB session) or not
   */
  private boolean m_bOpenSessionPerRequest = false;
  /**
   * Constructs a DSGatewayContextManager with a DB connection,
   * <code>props</code>.
   * 
   * @exception DSGatewayException	If database connection fails.
   * 
   * @param props	Properties that is used to establish a database connection
   */
  protected DSGatewayContextManager(Properties props) 
                  throws DSGatewayException {
    super();

    // All configuration and the connection cache are set up here. A construction failure leaves no
    // instance behind.
    init(props);
  }

  /**
   * Adds a provider.
   * 
   * @exception DSGatewayException	If anything is wrong with parameters or database connection.
   * 
   * @param szProviderId	Provider ID.
   * @param szGatewayCtxId	Gateway context ID.
   */
  public void addProvider(String szProviderId, String szGatewayCtxId) 
                  throws DSGatewayException {
    String szStmt =
      "BEGIN " +
              "DSGATEWAY.DS_GATEWAY" + ".addProviderById( ?, ? ); " +
      "END;";

    Connection conn = null;
    OracleCallableStatement call = null;

    try {
      conn = getNewConnection();
      call = (OracleCallableStatement)conn.prepareCall(szStmt);
      
      // Set prepared statement parameters
      call.setString(1, szGatewayCtxId);
      call.setString(2, szProviderId);
        
      // Execute the statement and get the results
      call.execute();
      
      // The commit happens only after execute returned normally. On any SQL error the connection
      // is closed without committing.
      synchronized (conn) {
        conn.commit();				
      }

    }
    catch (SQLException sqle) {
      throw new DSGatewayException(9, sqle);
    }
    finally {
      try {
        // Statements are closed before their connection, and close hands the connection back to
        // the cache. A failure here is thrown from finally, which replaces any exception already
        // leaving the try block.
        if (call != null)
          call.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException sqle) {
        throw new DSGatewayException(9, sqle);
      }
    }
  }

  /**
   * Closes the object. 
   * 
   */
  public void close() throws DSGatewayException {
    try {
      // With no cache created, close does nothing.
      if (m_occi != null)
        m_occi.close();
    }
    catch(SQLException e) {
      throw new DSGatewayException(4, e);
    }
  }

  /**
   * Creates, if not already created, and returns an <code>DSGatewayContextManager</code>.
   * 
   * @exception DSGatewayException	If database connection fails.
   * 
   * @param props	Properties that is used to establish a database connection
   */
  public static DSGatewayContextManager createContextManager(Properties props) 
                  throws DSGatewayException {
    // Once an instance exists, the properties of later calls are ignored and the same instance is
    // returned.
    if (ms_gwctxMgr == null)
      ms_gwctxMgr = new DSGatewayContextManager(props);

    return ms_gwctxMgr;
  }

  /**
   * Returns an <code>DSGatewayContextManager</code>. Returns null if one hasn't been created.
   */
  public static DSGatewayContextManager getContextManager() {
    return ms_gwctxMgr;
  }

  /**
   * Returns the Debugger
   */
  public Debugger getDebugger() {
    return m_dbg;
  }

  /**
   * Returns, as a <code>Reader</code>, the default request.
   * 
   * @exception DSGatewayException	If anything is wrong with database connection.
   * 
   * @param szProviderId	Provider ID.
   * @param szRequestId	Request ID.
   */
  public Reader getDefaultRequest(String szProviderId, String szServiceId, String szRequestId)
                  throws DSGatewayException {
    // Passes no buffer, so the prefix returned by the database is dropped.
    return getDefaultRequest(szProviderId, szServiceId, szRequestId, null);
  }

  /**
   * Returns, as a <code>Reader</code>, the default request.
   * 
   * @exception DSGatewayException	If anything is wrong with database connection.
   * 
   * @param szProviderId	Provider ID.
   * @param szRequestId	Request ID.
   */
  public Reader getDefaultRequest(String szProviderId, String szServiceId, String szRequestId, StringBuffer dsdoc)
                  throws DSGatewayException {

    String szStmt =
      "BEGIN ? :=" +
              "DSGATEWAY.DS_GATEWAY" + ".getDefaultRequest(" +
                           " ?, ?, ? , ?, ?, ? ); " +
      "END;";
    
    Connection conn = null;
    OracleCallableStatement call = null;
    
    try {
        conn = getNewConnection();
        synchronized (conn) {
      call = (OracleCallableStatement)conn.prepareCall(szStmt);

      // Register the CLOB return value as an out parameter
      call.registerOutParameter(1, 2005);
      
      call.setString(2, szProviderId);
      call.setString(3, szServiceId);
      call.setString(4, szRequestId);

      // 12 is Types.VARCHAR and 4 is Types.INTEGER. Index 5 is the prefix, 6 the preloaded text,
      // and 7 the full CLOB length.
      call.registerOutParameter(5, 12); 
      call.registerOutParameter(6, 12); 
      call.registerOutParameter(7, 4); 
      
      // Execute the statement and get the results
      call.execute();

      // The prefix is copied out only when a buffer is supplied. The out parameter is registered
      // and filled either way.
      if(dsdoc !=null) {
        String prefix = call.getString(5); 
        dsdoc.append(prefix);
      }

      String preloaded = call.getString(6); 
      int cloblength = call.getInt(7);
        
      // A null preloaded value counts as "no default request". It is reported as not found before
      // the CLOB is touched.
      if (preloaded == null)
        throw new DSGObjectNotFoundException(23, null,
                             szProviderId, szServiceId);
     
      // When DBUtils reports that the preloaded text is enough, the CLOB is never read. Otherwise
      // the text is rebuilt from the CLOB up to cloblength.
      if (!DBUtils.needMoreFromClob(preloaded, cloblength)) {
        StringReader sr = new StringReader(preloaded);
        return sr;
      }
      else {
       char[] clobChars = 
                  DBUtils.getClobAsCharArray(call.getCLOB(1), 
                                 preloaded, cloblength);
        CharArrayReader car = new CharArrayReader(clobChars);
        return car;
      }
     }
    }
    catch (SQLException sqle) {
      // 20301 lies in the range raised by application code in the database package. Here it means
      // no default request exists for this provider and service.
      if (sqle.getErrorCode()==20301)
        throw new DSGObjectNotFoundException(23, sqle,
                             szProviderId, szServiceId);
      else
        throw new DSGatewayException(9, sqle);
    }
    finally {
      try {
        if (call != null)
          call.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException sqle) {
        throw new DSGatewayException(9, sqle);
      }
    }
  }

  /**
   * Returns the specified <code>DSGatewayContext</code> object.
   * Throws an exception if couldn't be found.
   * 
   * @exception DSGatewayException	If anything is wrong with parameter or database connection.
   * 
   * @param szGatewayCtxId	Gateway context ID
   */
  public DSGatewayContext getGatewayContext(String szGatewayCtxId) 
                  throws DSGatewayException {

m_dbg.trace("DSGatewayContextManager.getGatewayContext ... szGatewayCtxId = " + szGatewayCtxId);
    String szStmt =
      "BEGIN ? :=" +
              "DSGATEWAY.DS_GATEWAY" + ".getGatewayContextById( ? ); " +
      "END;";
    
    Connection conn = null;
    OracleCallableStatement call = null;
    ResultSet rs = null;
    
    try {
      conn = getNewConnection();
      call = (OracleCallableStatement)conn.prepareCall(szStmt);

      // Register a cursor as an out parameter
      call.registerOutParameter(1, -10);
      call.setString(2, szGatewayCtxId);
        
      // Execute the statement and get the results
      call.execute();
      rs = (ResultSet)call.getCursor(1);
      
      // Only the first row of the cursor is used. An empty cursor means the context ID is unknown
      // and raises code 2.
      if (!rs.next()) {
m_dbg.trace("DSGatewayContextManager.getGatewayContext ... szGatewayCtxId = " + szGatewayCtxId + ", no gateway mapped");
        throw new DSGatewayException(2, szGatewayCtxId);
      }

      Hashtable props = new Hashtable();
      // The context ID is stored under its own key, which resultSet2Hashtable never writes.
      props.put("GTWCTX_ID", szGatewayCtxId);
        
      resultSet2Hashtable(rs, props);

m_dbg.trace("DSGatewayContextManager.getGatewayContext ... szGatewayCtxId = " + szGatewayCtxId + " .... DONE");
      return new DSGatewayContext(props);
    }
    catch (SQLException sqle) {
m_dbg.trace("DSGatewayContextManager.getGatewayContext ... szGatewayCtxId = " + szGatewayCtxId + ", creating GTW failed");
sqle.printStackTrace();
      throw new DSGatewayException(9, sqle);
    }
    finally {
      try {
        if (rs != null)
          rs.close();
        if (call != null)
          call.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException sqle) {
        throw new DSGatewayException(9, sqle);
      }
    }
  }

  /**
   * Returns the <code>DSGatewayContext</code> object that the specified Provider is associate with.
   * Throws an exception if such Mapping couldn't be found.
   * 
   * @exception DSGatewayException	If anything is wrong with parameter or database connection.
   * 
   * @param szProviderId	Provider ID.
   */
  public DSGatewayContext getGatewayContextByProviderId(String szProviderId) 
                  throws DSGatewayException {
    // Two database round trips, each on its own pooled connection. A provider with no mapping
    // fails in the first call, with code 2.
    return getGatewayContext(getGatewayContextId(szProviderId));
  }

  /**
   * Returns the <code>DSGatewayContext</code> ID that the specified Provider is associate with.
   * Throws an exception if such Mapping couldn't be found.
   * 
   * @exception DSGatewayException	If anything is wrong with parameter or database connection.
   * 
   * @param szProviderId	Provider ID.
   */
  public String getGatewayContextId(String szProviderId) 
                  throws DSGatewayException {

    String szStmt =
      "BEGIN ? :=" +
              "DSGATEWAY.DS_GATEWAY" + ".getGtwCtxIdByProviderId( ? ); " +
      "END;";
    
    Connection conn = null;
    OracleCallableStatement call = null;
    ResultSet rs = null;
    
    try {
      conn = getNewConnection();
      call = (OracleCallableStatement)conn.prepareCall(szStmt);

      // Register an out paramter
      call.registerOutParameter(1, 12);
      call.setString(2, szProviderId);
        
      // Execute the statement and get the results
      call.execute();
      
      String szGatewayCtxId = call.getString(1);
      return szGatewayCtxId;
    }
    catch (SQLException sqle) {
      switch (sqle.getErrorCode()) {
      // 20301 from getGtwCtxIdByProviderId means the provider has no gateway context mapping.
      case 20301:
        throw new DSGObjectNotFoundException(2, sqle, szProviderId);
      default:
        throw new DSGatewayException(9, sqle);
      }
    }
    finally {
      try {
        if (rs != null)
          rs.close();
        if (call != null)
          call.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException sqle) {
        throw new DSGatewayException(9, sqle);
      }
    }
  }

  private Iterator getGatewayContextIds() 
                  throws DSGatewayException {
    String szStmt =
      "SELECT G.GwCtxId " +
      "FROM DSGatewayContext G ";
    
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    
    try {
      conn = getNewConnection();
      stmt = conn.createStatement();

      rs = stmt.executeQuery(szStmt);
      // IDs are copied into a Vector because the iterator is used after the result set and
      // connection are closed.
      Vector v = new Vector();

      while (rs.next()) {
        String szGatewayCtxId = rs.getString(1);
        v.addElement(szGatewayCtxId);
      }
      
      return v.iterator();
    }
    catch (SQLException sqle) {
      throw new DSGatewayException(9, sqle);
    }
    finally {
      try {
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException sqle) {
        throw new DSGatewayException(9, sqle);
      }
    }

  }

  /**
   * Returns a connection from the pool.
   */
  protected Connection getNewConnection()  
                  throws SQLException {
    Connection conn = m_occi.getConnection();
    // Auto-commit is off for every pooled connection, so each writing method must call commit
    // itself. The read-only methods never commit.
    conn.setAutoCommit(false);
    return conn;
  }

  /**
   * Get the provider id, service id, and request key which the row identified
   * by rowId corresponds to.
   * 
   * @param rowId The row id mapped to a specific provider id, service id, 
   *        request key triple.
   * @param providerId The output parameter which the provider id was put into.
   * @param serviceId  The output parameter which the service id was put into.
   * @param requestKey The output parameter which the request key was put into.
  * 
   * @exception DSGatewayException	thrown in various error conditions.
   */
  public void getProviderIDByRowID(String rowId, 
                   StringBuffer providerId, StringBuffer serviceId,
                   StringBuffer requestKey) 
                  throws DSGatewayException {

    String szStmt =
      "BEGIN " +
              "DSGATEWAY.DS_GATEWAY" + ".getProviderIDByRowID( ? , ? , ? , ?); " +
      "END;";
    
    Connection conn = null;
    OracleCallableStatement call = null;
    
    try {
      conn = getNewConnection();
      call = (OracleCallableStatement)conn.prepareCall(szStmt);

      // Set the row id and register the out parameters
      call.setString(1, rowId);
      call.registerOutParameter(2, 12);
      call.registerOutParameter(3, 12);
      call.registerOutParameter(4, 12);
        
      // Execute the statement and get the results
      call.execute();

      // Results are appended to the given buffers, not replacing their content, so callers pass
      // empty buffers.
      providerId.append(call.getString(2));
      serviceId.append(call.getString(3));
      requestKey.append(call.getString(4));
    }
    catch (SQLException sqle) {
      sqle.printStackTrace();
      int errorCode = sqle.getErrorCode();
      // 20505 from getProviderIDByRowID is reported as code 31, and every other database error as
      // code 9.
      if (errorCode == 20505) {
        throw new DSGatewayException(31, sqle);
      }
      else {
        throw new DSGatewayException(9, sqle);
      }
    }
    finally {
      try {
        if (call != null)
          call.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException sqle) {
        throw new DSGatewayException(9, sqle);
      }
    }
  }

  /**
   * Performs post construction initializations.
   * 
   * @exception DSGatewayException	If database connection fails.
   * 
   * @param props	Properties that is used to establish a database connection
   */
  public void init(Properties props) 
                  throws DSGatewayException {
    // The debug level is optional, but a non-integer value aborts init with code 3 before any
    // database setup.
    String szDbgLevel = props.getProperty("GWCTX_DBGLEVEL");
    try {
      if (szDbgLevel != null) {
        int i = Integer.parseInt(szDbgLevel);
        m_dbg.setOutputLevel(i);
        m_dbg.terse("==== Debug level : " + i  + " ====");
      }
    }
    catch (NumberFormatException nfe) {
      throw new DSGatewayException(3, nfe, szDbgLevel);
    }

    // URL, user name, password and pool size are required. A missing one raises code 9 naming the
    // property.
    String szDbUrl = props.getProperty("GWCTX_DBURL");
    if (szDbUrl == null)
      throw new DSGatewayException(9, "NULL value of property: " + "GWCTX_DBURL");

    String szUsername = props.getProperty("GWCTX_USERNAME");
    if (szUsername == null)
      throw new DSGatewayException(9, "NULL value of property: " + "GWCTX_USERNAME");

    String szPassword = props.getProperty("GWCTX_PASSWORD");
    if (szPassword == null)
      throw new DSGatewayException(9, "NULL value of property: " + "GWCTX_PASSWORD");

    int nDbPoolSize = 1;
    String szDbPoolSize = null;

    try {
      szDbPoolSize = props.getProperty("GWCTX_DBPOOLSIZE");
      // This DSGatewayException is not a NumberFormatException, so it leaves the method unchanged.
      // Only an unparsable number is turned into code 3.
      if (szDbPoolSize == null)
        throw new DSGatewayException(9, "NULL value of property: " + "GWCTX_DBPOOLSIZE");
      nDbPoolSize = Integer.parseInt(szDbPoolSize);
    }
    catch (NumberFormatException nfe) {
      throw new DSGatewayException(3, nfe, szDbPoolSize);
    }

    try {
      OracleConnectionPoolDataSource ocpds = new OracleConnectionPoolDataSource();
      ocpds.setURL(szDbUrl);
      ocpds.setUser(szUsername);
      ocpds.setPassword(szPassword);

      m_occi = new OracleConnectionCacheImpl(ocpds);
      // Equal maximum and minimum limits fix the cache at exactly the configured pool size.
      m_occi.setMaxLimit(nDbPoolSize);
      m_occi.setMinLimit(nDbPoolSize);
    }
    catch (SQLException sqle) {
      // Cache setup failures are reported with the user name and URL, never with the password.
      throw new DSGatewayException(3, sqle, szUsername, szDbUrl);
    }
 
    // Dereference initArg GWCTX_OPEN_SESSION_PER_REQ.
    // If it is TRUE, then set m_bOpenSessionPerRequest to TRUE
    // In all other cases, m_bOpenSessionPerRequest stays FALSE
    String sValue = props.getProperty("GWCTX_OPEN_SESSION_PER_REQ");
    // Only "TRUE" or "FALSE", in any letter case, are accepted. Any other value logs a warning and
    // keeps the default of false.
    if(sValue!=null){
      if(sValue.equalsIgnoreCase("TRUE"))
        m_bOpenSessionPerRequest = true;
      else if(!sValue.equalsIgnoreCase("FALSE"))
        m_dbg.verbose("Warning: initArg GWCTX_OPEN_SESSION_PER_REQ is not defined correctly in"
                  + " properties file." 
                  + " Default value ("
                  + "false"
                  + ") is used");
    }
  }

  /**
  * Indicate if a DS Gateway context manager needs to open a DB session per request
  */
  public boolean isOpenSessionPerRequest() {
    return m_bOpenSessionPerRequest;
  }

  /**
   * A simple test driver.
   */
  static public void main( String [] argv) 
                  throws DSGatewayException, IOException {

    Properties props = new Properties();
    // All four arguments map directly onto the four required properties. With fewer, only usage is
    // printed.
    if (argv.length < 4) {
      System.err.println("Usage: ");
      System.err.println("  java " + DSGatewayContextManager.class.getName() + " <db_url> <db_username> <db_password> <DBConnectionPoolSize>");
      return;
    }
    
    props.setProperty("GWCTX_DBURL", argv[0]);
    props.setProperty("GWCTX_USERNAME", argv[1]);
    props.setProperty("GWCTX_PASSWORD", argv[2]);
    props.setProperty("GWCTX_DBPOOLSIZE", argv[3]);
    
    DSGatewayContextManager manager = null;
    manager = DSGatewayContextManager.createContextManager(props);

    Iterator iter = manager.getGatewayContextIds();
    while (iter.hasNext()) {
      String szGatewayCtxId = (String)iter.next();
      DSGatewayContext gwctx = manager.getGatewayContext(szGatewayCtxId);
      System.err.println("GatwayContext(GtwCtxId=\"" + szGatewayCtxId + "\")" + " = " + gwctx);
    }

    // The provider, service and request IDs here are fixed test values and must exist in the
    // database.
    Reader r = manager.getDefaultRequest("first-test-provider", "test-service-001", "Robin");

    int i;
    long totalChars = 0L;
    System.err.println("*** BEGIN OF DEFAULT REQUEST TEST *** \n");
    // The text is read one character at a time so the total can be counted independently of how it
    // was delivered.
    while ((i = r.read()) != -1) {
      System.err.print((char)i);
      totalChars++;
    }
    System.err.println("\n*** END OF DEFAULT REQUEST TEST *** ");
    System.err.println("Total chars read: " + totalChars);
    r.close();
  }

  /**
   * Removes the specified Provider.
   * 
   * @exception DSGatewayException	If anything is wrong with parameter or database.
   * 
   * @param szProviderId	Provider ID.
   */
  public void removeProvider(String szProviderId) 
                  throws DSGatewayException {
    String szStmt =
      "BEGIN " +
              "DSGATEWAY.DS_GATEWAY" + ".removeProviderById( ? ); " +
      "END;";

    Connection conn = null;
    OracleCallableStatement call = null;

    try {
      conn = getNewConnection();
      call = (OracleCallableStatement)conn.prepareCall(szStmt);
      
      // Set prepared statement parameters
      call.setString(1, szProviderId);
        
      // Execute the statement and get the results
      call.execute();
      
      synchronized (conn) {
        conn.commit();				
      }

    }
    catch(SQLException sqle) {
      switch(sqle.getErrorCode()) {
      // 20301 from removeProviderById means no such provider exists, reported with code 2.
      case 20301:
        throw new DSGObjectNotFoundException(2, sqle, szProviderId);
      default:
        throw new DSGatewayException(9, sqle);
      }
    }
    finally {
      try {
        if (call != null)
          call.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException sqle) {
        throw new DSGatewayException(9, sqle);
      }
    }
  }

  /**
   * Converts ResultSet to Hashtable
   */
  protected int resultSet2Hashtable(ResultSet rs, Hashtable props) 
              throws SQLException {
    int i = 0;

    String szRefString;

    // Columns are read purely by position, so the cursor returned by getGatewayContextById must
    // list these fourteen columns in exactly this order. SQL NULL strings are left out of the
    // table.
    String szUsername = rs.getString(++i);
    if (szUsername != null)
      props.put("GTWCTX_USERNAME", szUsername);

    String szPassword = rs.getString(++i);
    if (szPassword != null)
      props.put("GTWCTX_PASSWORD", szPassword);

    String szDSDriver = rs.getString(++i);
    if (szDSDriver != null)
      props.put("GTWCTX_DSDRIVER", szDSDriver);
      
    String szDSUrl = rs.getString(++i);
    if (szDSUrl != null)
      props.put("GTWCTX_DSURL", szDSUrl);
        
    // getInt yields 0 for SQL NULL, so the pool size and the timeout value are always put, holding
    // 0 when the column is NULL.
    Integer Int = new Integer(rs.getInt(++i));
    if (Int != null)
      props.put("GTWCTX_POOLSIZE", Int);

    Int = new Integer(rs.getInt(++i));
    if (Int != null)
      props.put("GTWCTX_TIMEOUTVAL", Int);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_TIMEOUTMSG", szRefString);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_INRENDERERTYPE", szRefString);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_INRENDERERRSRC", szRefString);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_OUTRENDERERTYPE", szRefString);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_OUTRENDERERRSRC", szRefString);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_HELPERURL", szRefString);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_DSEMIMETYPE", szRefString);
      
    szRefString = rs.getString(++i);
    if (szRefString != null)
      props.put("GTWCTX_DSERENDERERRSRC", szRefString);
      
    // This is the number of columns consumed, 14 for this layout.
    return i;
  }

  /**
   * Inserts or replaces the default request specified by <code>szServiceId</code> and <code>szRequestId</code>.
   * 
   * @exception DSGatewayException	If anything is wrong with the parameters or database.
   * 
   * @param szProviderId	Provider ID.
   * @param szServiceId		Service ID.
   * @param szRequestId		Request ID.
   * @param rdr			Reader that will deliver the default request data.
   */
  public long setDefaultRequest(String szProviderId, String szServiceId, String szRequestId, Reader rdr) 
                  throws DSGatewayException {

    String szStmt =
      "BEGIN ? :=" +
              "DSGATEWAY.DS_GATEWAY" + ".insertDefaultRequest( ?, ?, ? ); " +
      "END;";
    
    Connection conn = null;
    OracleCallableStatement call = null;
    CLOB lob = null;
    
    try {
      conn = getNewConnection();
      synchronized (conn) {
        call = (OracleCallableStatement)conn.prepareCall(szStmt);

        // Register the CLOB return value as an out parameter
        call.registerOutParameter(1, 2005);
      
        call.setString(2, szProviderId);
        call.setString(3, szServiceId);
        call.setString(4, szRequestId);
     
        // Execute the statement and get the results
        call.execute();
        
        lob = call.getCLOB(1);
        if (lob != null) {
          // Uploading the CLOB, updating the service group and committing all run on this one
          // connection. Everything lands in a single transaction, and the commit is reached only
          // when both steps succeeded.
          long readBytes = uploadToCLOB(rdr, lob);
          updateDefReqInServiceGroup(conn, szProviderId, szServiceId, szRequestId);
		  conn.commit();
          return readBytes;  
        } else
          throw new DSGatewayException(22);
      }
    }
    catch(SQLException sqle) {
            throw new DSGatewayException(9, sqle);
    }
    finally {
        try {
                if (call != null)
                        call.close();
                if (conn != null) {
                        try {
                                conn.rollback();
                        }
                        finally {
                                conn.close();
                        }
                }
        }
        catch (SQLException sqle) {
                throw new DSGatewayException(9, sqle);
        }
    }
  }

  /**
   * Updates the default request of the service group on the given connection.
   */
  private void updateDefReqInServiceGroup(Connection conn,
                                          String providerId, String serviceGroup,
                                          String requestKey)
                          throws SQLException {

    String szStmt = "BEGIN " +
      "DSGATEWAY.DS_GATEWAY" + ".updateDefReqInServiceGroup( ?, ?, ? ); " +
      "END;";

    OracleCallableStatement call = null;

    // This statement runs on the caller's connection and transaction. It neither commits nor
    // closes the connection; the caller commits.
    call = (OracleCallableStatement)conn.prepareCall(szStmt);

    call.setString(1, providerId);
    call.setString(2, serviceGroup);
    call.setString(3, requestKey);
    try {
      call.execute();
    }
    finally {
      call.close();
    }
  }
  /**
   * Reads in the content of <code>rdr</code> and writes it to <code>clob</code>.
   * 
   * @exception DSGatewayException	If anything is wrong with the database.
   * 
   * @param rdr		A Reader.
   * @param clob	A CLOB.
   */
  protected long uploadToCLOB(Reader rdr, CLOB clob) 
                  throws DSGatewayException {
    // The count is in characters, though the names say bytes. Example: a buffer size of 32 and a
    // reader delivering 70 characters give writes at positions 1, 33 and 65 of 32, 32 and 6
    // characters, and the method returns 70.
    long totalBytesRead = 0L;
    int bufferSize;
    try {
      bufferSize = clob.getBufferSize();
    }
    catch(SQLException sqle) {
      throw new DSGatewayException(9, sqle);
    }
    char c[] = new char[bufferSize];
    int bytesread = 0;
    long clobWritePos = 0L;

    while (true) {
      try {
        bytesread = rdr.read(c, 0, bufferSize);
      }
      catch(IOException ioe) {
        throw new DSGatewayException(9, ioe);
      }

      if (bytesread < 0)
        break;

      char c2[] = c;
      // Reader.read may fill only part of the buffer. putChars writes the whole array it is given,
      // so a short read is copied into an array of exactly that length. Otherwise leftover
      // characters from the previous, fuller chunk would be written after the new ones.
      if(bytesread != c.length) {
        c2 = new char[bytesread];
        System.arraycopy(c, 0, c2, 0, bytesread);
      }
      int bytesWritten;
      try {
        // CLOB positions are 1-based, so the write offset is the running total plus one.
        bytesWritten = clob.putChars(clobWritePos + 1L, c2);
      }
      catch(SQLException sqle) {
        throw new DSGatewayException(22, sqle);
      }
      // A short write aborts the upload with code 21, carrying the expected and actual counts.
      if(bytesWritten != bytesread)
        throw new DSGatewayException(21, new Integer(bytesread), new Integer(bytesWritten));

      clobWritePos += (long)bytesread;
      totalBytesRead += bytesread;
    }

    return totalBytesRead;
  }
}
