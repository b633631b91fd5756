/*
 * Keeps a database-backed cache of service responses, keyed by an Adler32 checksum of the request
 * text and its input aliases. get() reads the service's caching parameters, builds the lookup text
 * (canonical XML when enabled) and runs a stored procedure that returns any stored response; long
 * requests go through a temporary clob, short ones as a string. put() relies on the key, request
 * text, session id, clob row id and cacheability that the preceding get() left on this instance,
 * so it must follow get(). close() drops the temporary clob, and the static invalidate methods
 * delete every entry or one service's entries. Each database call locks the connection object.
 */
package oracle.ds.engine.cache;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.zip.Adler32;

import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.Debugger;
import oracle.ds.context.RegistryContext;
import oracle.ds.engine.InputAliases;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;
import oracle.ds.utils.DBUtils;
import oracle.ds.utils.DSProperties;
import oracle.ds.utils.IOUtils;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.CLOB;
import oracle.sql.ROWID;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;

/**
 * An instance holds the state of one get/put exchange; a new get() overwrites the key, request
 * text, session id and clob row id of the previous one.
 */
public class CacheManager implements CommunicationMessageConstants
{

  /////////////////////////////////////////////////////////////////////////////////////////////////
  // Constants
  /////////////////////////////////////////////////////////////////////////////////////////////////
  // statements
  private static final String CREATE_CLOB            = "begin ? := DSSYS.DS_CACHEMANAGER.createTempClobReq( ? ); end;";
  /**
   * Takes the ROWID that createTempClobReq saved for the request clob.
   */
  private static final String DELETE_CLOB            = "begin DSSYS.DS_CACHEMANAGER.deleteTempClobReq(?); end;";
  /**
   * Placeholder 1 returns a clob locator for the new entry; the rest are service id, key, expiry,
   * session id and the ROWID of the request clob.
   */
  private static final String PUT_CLOB_REQ_IN_CLOB   = "begin ? := DSSYS.DS_CACHEMANAGER.putResponseWithReqInClob(?, ?, ?, ?, ?); end;";
  /**
   * Same as the clob variant except that placeholder 6 carries the request text itself.
   */
  private static final String PUT_CLOB_REQ_AS_STRING = "begin ? := DSSYS.DS_CACHEMANAGER.putResponseWithReqAsStr(?, ?, ?, ?, ?); end;";
  /**
   * Placeholders 2 to 5 are service id, key, session id and request clob ROWID; 1 returns the
   * result clob, 6 a leading portion of the result and 7 its total size.
   */
  private static final String GET_CLOB               = "begin ? := DSSYS.DS_CACHEMANAGER.getResponseFromCacheWithClob(?, ?, ?, ?, ?, ?); end;";
  /**
   * Same outputs as GET_CLOB, but placeholder 5 carries the request text itself.
   */
  private static final String GET_CLOB_WITH_STRING   = "begin ? := DSSYS.DS_CACHEMANAGER.getResponseFromCacheWithStr(?, ?, ?, ?, ?, ?); end;";
  private static final String DELETE_SESSION         = "begin DSSYS.DS_CACHEMANAGER.deleteSessionResponses(?); end;";
  private static final String DELETE_SERVICE         = "begin DSSYS.DS_CACHEMANAGER.deleteResponsesForService(?); end;";
  private static final String DELETE_ALL             = "begin DSSYS.DS_CACHEMANAGER.deleteAllResponses; end;";
  
  // deployment parameters
  private static final String SERVICE_ID     = "SERVICE_HEADER.NAMING.ID";
  /**
   * Deployment parameter paths read from the DService in setServiceCacheParams.
   */
  private static final String SESSION_PRIVATE= "SERVICE_HEADER.DEPLOYMENT.CACHING.SESSION_PRIVATE";
  private static final String USE_PROTOCOL   = "SERVICE_HEADER.DEPLOYMENT.CACHING.USE_PROTOCOL";
  private static final String MAX_AGE        = "SERVICE_HEADER.DEPLOYMENT.CACHING.MAX_AGE";
  
  // caching properties
  private static final String PROP_CACHESET      = "cacheSet";
  /**
   * Property names read in the constructor; without them cacheSet and canonical lookup default to
   * true and whitespace preservation to false.
   */
  private static final String PROP_PRESERVEWS    = "cachePreserveWhitespace";
  private static final String PROP_CANONICAL     = "cacheUseCanonicalLookup";
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  // Data members
  /////////////////////////////////////////////////////////////////////////////////////////////////
  private Debugger             m_dbg; 
  /**
   * Built only when canonical lookup is on, and buildCanonicalRequest is only called in that case.
   */
  private CanonicalXMLizer     m_cxml;
  
  /**
   * May be null; sanityCheck refuses to touch the cache then. Also used as the lock for every
   * statement.
   */
  private Connection           m_conn;
  
  // service info
  private DService             m_dServ;
  /**
   * Set by get(); put() sends it again when the request went to the database as a string.
   */
  private String               m_szRequest; //stored in case we put in cache
  /**
   * Read from SERVICE_ID in get() and sent with every lookup and insert.
   */
  private String               m_szServiceID;
  /**
   * A checksum, not a unique id, which is why the full request text is also passed to every lookup
   * and insert.
   */
  private long                 m_lKey;
  /**
   * Header session id for session-private services, otherwise the fixed value "0" shared by all
   * clients.
   */
  private String               m_szSessionID;
  /**
   * Non-null only after get() took the clob path; put() picks its insert variant from it and
   * close() deletes the clob through it.
   */
  private ROWID                m_rowidReq;
  /**
   * Starts false, so put() before any get() returns without writing.
   */
  private boolean              m_bIsCacheable;
  /**
   * In seconds; getExpires multiplies it by 1000.
   */
  private long                 m_lMaxAge;
  private boolean              m_bUseProtocol;
    
  // behavior
  private boolean              m_bCacheSet;
  private boolean              m_bPreserveWS;
  private boolean              m_bCanonical;
  
  
  /////////////////////////////////////////////////////////////////////////////////////////////////
  //                                          Public Methods
  /////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Constructor
   */
  public CacheManager( ConnectionContext cc )
  {
    // A null connection is allowed here; later public calls check for it and log instead of
    // failing.
    m_conn = cc.getDBConnection();
 
    m_dbg = cc.getDebugger();
    
    m_dServ       = null;
    m_rowidReq    = null;
    m_szSessionID = null;
    m_szServiceID = null;
    m_bIsCacheable= false; 
    m_lMaxAge     = 0;
    m_bUseProtocol= false;
    m_bPreserveWS = false;
    m_bCacheSet   = true;
    m_bCanonical  = true;
    
    DSProperties prop = cc.getProperties();
    if(prop != null)
    {
      String val = null;
      val = prop.getProperty( PROP_CACHESET );
      m_dbg.trace("CM.<init> " + PROP_CACHESET + " property:" + val );
      if(val != null)
      {
        try
        {
          // Boolean.valueOf yields true only for "true" in any case, so a value such as "yes"
          // turns the cache off instead of throwing.
          m_bCacheSet = Boolean.valueOf(val).booleanValue();
        }catch( Exception e ){}
      }

      val = prop.getProperty( PROP_PRESERVEWS );
      m_dbg.trace("CM.<init> " + PROP_PRESERVEWS + " property:" + val );
      if(val != null)
      {
        try
        {
          m_bPreserveWS = Boolean.valueOf(val).booleanValue();
        }catch( Exception e ){}
      }
      val = prop.getProperty( PROP_CANONICAL );
      m_dbg.trace("CM.<init> " + PROP_CANONICAL + " property:" + val );
      if(val != null)
      {
        try
        {
          m_bCanonical = Boolean.valueOf(val).booleanValue();
        }catch( Exception e ){}
      }
    }
    else
    {
      m_dbg.terse("Warning: CM.<init> null DSProperties");
    }
    
    // The canonicalizer takes the whitespace flag, so the property must be read before this point.
    if( m_bCanonical )
    {
      m_cxml = new CanonicalXMLizer( m_bPreserveWS );
    }
  }
  
  /**
   * Wraps the request and its input aliases in a CANONICAL_DSREQUEST document
   * and writes its canonical form to the given stream.
   * @param DSRequestMessage
   * @param InputAliases
   * @param ByteArrayOutputStream
   **/
  private void buildCanonicalRequest( DSRequestMessage message, 
                                      InputAliases     input,
                                      ByteArrayOutputStream baos  )
    throws IOException, XSLException, XMLParseException
  {
    // Wrapping the request and aliases in one root element gives the canonicalizer a single
    // document to normalize.
    StringWriter out = new StringWriter();
    out.write( "<CANONICAL_DSREQUEST>\n" );
    out.write( "<DSREQUEST>\n" );
      message.writeRequest( out, false );
    out.write( "</DSREQUEST>\n" );
      out.write( input.toXML() );
    out.write( "</CANONICAL_DSREQUEST>\n" );
    
    StringReader reader = new StringReader( out.toString() );
    
    // The canonical bytes land in baos, which get() then checksums and converts to the stored
    // request text.
    m_cxml.makeItCanonical( reader, baos );
  }
 
  /**
   * Deletes the temp request clob, if any.
   */
  public void close()
  {
    // Without a connection there is nothing to delete.
    if( !sanityCheck() )return;
    
    try
    {
      m_dbg.verbose( "CM.close..." );

      // Returns false when no temp clob was created, so only a real deletion is logged.
      if( deleteTempClobReq() )
      {
        m_dbg.verbose("CM.close... temp Clob exists and is deleted...");
      }

      m_dbg.verbose( "CM.close... Done." );
    }
    catch( SQLException e )
    {
      m_dbg.terse("Warning: CM.close. Exception cleaning up cache. " + e );
      
      IOUtils.traceStackTrace( m_dbg, e );
    }
  }
  
  /**
   * Currently does nothing.
   */
  public void closeSession( String sessionID )
  {
  }
    
  /**
   * creates the temp clob used to store the (large) cache request,
   * and save the ROWID
   */
  private void createTempClobReq( String req ) throws SQLException
  {
    // Statements on the connection are serialized by locking the connection object.
    synchronized( m_conn )
    {
      CLOB tmp = null;
      OracleCallableStatement stmt = null;
      try
      {
        // temp clob
        stmt = (OracleCallableStatement) m_conn.prepareCall( CREATE_CLOB );
        
        stmt.registerOutParameter(1, Types.CLOB);
        stmt.registerOutParameter(2, Types.ROWID);
        
        stmt.execute();
        
        tmp = stmt.getCLOB(1);
        // The ROWID is what later lookup, insert and delete calls pass to refer to this clob.
        m_rowidReq = stmt.getROWID(2);
        
        // LOB positions start at 1, so the whole request is written from the first character.
        tmp.putChars(1, req.toCharArray() );
      }
      finally
      {
        if( stmt != null )
        {
          stmt.close();
        }
      }
    }
  }
  
  
  /**
   * deletes the temp request clob
   */
  private boolean deleteTempClobReq() throws SQLException
  {
    // No temp clob from the last get(), so no call is made.
    if( m_rowidReq == null )return false;
    
    synchronized( m_conn )
    {
      OracleCallableStatement stmt = null;
      try
      {
        // delete 
        stmt = (OracleCallableStatement) m_conn.prepareCall( DELETE_CLOB );
        stmt.setROWID( 1, m_rowidReq );
        
        stmt.executeUpdate();
      }
      finally
      {
        if( stmt != null )
        {
          stmt.close();
        }
      }
    }
    // True signals that a delete statement was executed.
    return true;
  }
 
  /**
   * @param DService                - the service to invoke.
   * @param DSRequestMessage        - request 
   * @param InputAliases            - its InputAliases
   * @return DSResponseMessage      - null if no cache hit.
   * @exception CacheException
   */
  public DSResponseMessage get(   DService         service,
                                  DSRequestMessage message,
                                  InputAliases     input  )
    throws CacheException
  {
    m_dbg.verbose( "CM.get... " +
                   "cacheSet: " + m_bCacheSet + " preserveWS: " + m_bPreserveWS + " " +
                   "useCanonical: " + m_bCanonical );
    
    try
    {
      // Clearing cacheability here also makes a later put() a no-op, although put() checks
      // m_bCacheSet itself too.
      if( !m_bCacheSet )
      {
        m_bIsCacheable = false;
        return null;
      }
      
      if( !sanityCheck( service, message ) )return null;
      
      // Kept for setServiceCacheParams and the service id lookup below.
      m_dServ = service;
       
      // calculate session, and check if service is cacheable, to save time
      // if not cacheable, simply return...
      m_bIsCacheable = setServiceCacheParams( message );
      
      // Not session-private without a session id, or neither protocol caching nor a positive
      // MAX_AGE.
      if(!m_bIsCacheable)
      {
        m_dbg.verbose("CM.get. got a cache miss: service response not cachable" );
    
        return null;
      }
      
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      
      // the lookup key is built from the canonical form of the request, if enabled
      if( m_bCanonical ) 
      {
        buildCanonicalRequest( message, input, baos );
      }
      else
      {
        // Without canonicalization the request and aliases are simply concatenated, so any textual
        // difference gives a different key.
        StringWriter out = new StringWriter();
        
        message.writeRequest( out, false );
        
        out.write( input.toXML() );
        
        // getBytes and the later baos.toString both use the platform default charset, so keys
        // depend on it.
        baos.write( out.toString().getBytes() );
      }
      
      // The checksum covers exactly the bytes written above, and the same text is kept for put().
      m_lKey = getChecksum( baos );
      m_szRequest = baos.toString();
      
      StringReader sr = new StringReader( m_szRequest );
      
      if( m_bCanonical )
        IOUtils.traceReader(  m_dbg, sr, false, "CM.get Canonical Request" );
      else
        IOUtils.traceReader(  m_dbg, sr, false, "CM.get Request not in Canonical form" );
    
      m_szServiceID = m_dServ.getChildParameterStringValue( SERVICE_ID );
        
      Reader result = null;
      
      // get result
      if( m_szRequest.length() < getVarchar2Limit() )
      {
        try
        {
          deleteTempClobReq();
        }
        finally
        {
          // Cleared even if the delete throws; the exception then reaches the catch below and
          // get() reports a miss.
          m_rowidReq = null;
        }
        result = getWithString( m_szRequest );
      }
      else
      {
        result = getWithClob( m_szRequest );
      }
      
      // A null reader means the procedure found no stored response.
      if( result == null )
      {
        m_dbg.verbose("CM.:get. got a cache miss");
        
        return null;
      }
      
      m_dbg.verbose("CM.:get. got a cache hit");
      
      // The response object comes from the request so it matches its message type, then is filled
      // from the cached text.
      DSResponseMessage tmp = message.createResponseMessage();

      tmp.readResponse( result );
      
      return tmp;
    }
    catch( Exception e )
    {
      // Any failure, including in parsing the cached response, is logged and reported as a miss by
      // returning null.
      m_dbg.terse("Warning: CM.get. Exception looking up cache. " + e);
      IOUtils.traceStackTrace( m_dbg, e );
    }
    finally
    {
      
      m_dbg.verbose("CM.get... Done.");
    }
    return null;
  }
      
  /**
   * returns checksum from passed-in OutputStream
   */
  private long getChecksum( ByteArrayOutputStream baos )
  {
    // Adler32 gives a 32-bit value held in the low bits of the returned long.
    Adler32 chksum = new Adler32();
    
    byte[] bytes = baos.toByteArray();
    
    chksum.update( bytes, 0, bytes.length );
    
    return chksum.getValue();
  }
    
  /**
   * when should it expire?
   * 
   */
  private Timestamp getExpires( ProtocolCachingParams pcParam )
  {
    // A null result means the response must not be cached.
    try
    {
      Date now  = new Date();
      Date expR = null;
      
      // Protocol expiry wins when enabled and parameters are given; a missing or past date rejects
      // the response.
      if( m_bUseProtocol && pcParam != null )
      {
        expR = pcParam.getResponseExpiration();
        
        if( expR == null || expR.before( now ) )
          return null;
      }
      else
      {
        // Without protocol expiry, a non-positive MAX_AGE means no caching.
        if( m_lMaxAge <= 0 )
        {
          return null;
        }
        // MAX_AGE is in seconds, so 300 gives now plus 300000 ms.
        expR = new Date( now.getTime() + (m_lMaxAge*1000) );
      }
      
      return new Timestamp( expR.getTime() );
    }
    catch( Exception e )
    {
      m_dbg.terse("Warning: CM.getExpires. Exception getting expiration: " + e);
      IOUtils.traceStackTrace( m_dbg, e );
      return null;
    }
  }
  
  /**
   * get the maximum length for varchar2. 
   */
  private int getVarchar2Limit()
  {
    // Compared against String.length, so the limit is in characters.
    return 1000;
  }
  
      
  /**
   * with Clob
   */
  private Reader getWithClob( String sReq )
    throws Exception
   
  {
    OracleCallableStatement stmtGet = null;
    Reader                  result  = null;
        
    try
    {
      // request is long: use temp clob
      // temp clob for request
      createTempClobReq( sReq );
   
      synchronized( m_conn )
      {
        // get result
        stmtGet = (OracleCallableStatement) m_conn.prepareCall( GET_CLOB );
    
        // Service id, key and session id must match the stored entry, and the full request text in
        // the clob is sent as well.
        stmtGet.setString( 2, m_szServiceID  );
        stmtGet.setLong(   3, m_lKey         );
        stmtGet.setString( 4, m_szSessionID  );
        stmtGet.setROWID ( 5, m_rowidReq     );
    
        stmtGet.registerOutParameter(1, Types.CLOB);    // get result clob to pass to parser
        stmtGet.registerOutParameter(6, Types.VARCHAR); // a portion of the result
        stmtGet.registerOutParameter(7, Types.INTEGER); // size of the result
    
        stmtGet.execute();
     
        // The varchar portion may already hold the whole result, which avoids reading the clob.
        String portion = stmtGet.getString( 6 );
        int    csize   = stmtGet.getInt( 7 );
    
        // No portion means a miss.
        if( portion == null )
        {
          // null result
          result = null;
        }
        else if( !DBUtils.needMoreFromClob( portion, csize ) )
        {
          // need not lookup clob
          result = new StringReader( portion );
        }
        else
        { 
          // need to get clob
          CLOB clob = (CLOB) stmtGet.getCLOB(1);
          // DBUtils combines the portion, the size and the clob to produce the full response text.
          char[] content = DBUtils.getClobAsCharArray( clob, portion, csize );
  
          result = new CharArrayReader( content );
        }
      }
    }
    finally
    {
      // A failure to close is only logged, so an already read result is still returned.
      try
      {
        if( stmtGet != null ) stmtGet.close();
      }
      catch( SQLException e )
      {
        m_dbg.terse("Warning: CM.get. Exception in closing cache statement. " + e);
        IOUtils.traceStackTrace( m_dbg, e );
      }
    }
    // Null here means a cache miss.
    return result;
  }
  
  
  /**
   * when request is in a string (varchar2 type)
   */
  private Reader getWithString( String sReq )
    throws Exception
  {
    OracleCallableStatement stmtGet = null;
    Reader                  result  = null;
   
    try
    {
      // get result
      synchronized( m_conn )
      {
        // Unlike getWithClob, no temp clob is created; the request text goes in placeholder 5.
        stmtGet = (OracleCallableStatement) m_conn.prepareCall( GET_CLOB_WITH_STRING );
    
        stmtGet.setString( 2, m_szServiceID  );
        stmtGet.setLong(   3, m_lKey         );
        stmtGet.setString( 4, m_szSessionID  );
        stmtGet.setString( 5, sReq           );
    
        stmtGet.registerOutParameter(1, Types.CLOB);    // get result clob to pass to parser
        stmtGet.registerOutParameter(6, Types.VARCHAR); // a portion of the result
        stmtGet.registerOutParameter(7, Types.INTEGER); // size of the result
    
        stmtGet.execute();
     
        // Same portion/size handling as getWithClob.
        String portion = stmtGet.getString( 6 );
        int    csize   = stmtGet.getInt( 7 );
    
        if( portion == null )
        {
          // null result
          result = null;
        }
        else if( !DBUtils.needMoreFromClob( portion, csize ) )
        {
          // need not lookup clob
          result = new StringReader( portion );
        }
        else
        { 
          // need to get clob
          CLOB clob = (CLOB) stmtGet.getCLOB(1);
    
          char[] content = DBUtils.getClobAsCharArray( clob, portion, csize );
  
          result = new CharArrayReader( content );
        }
      }
    }
    finally
    {
      try
      {
        // Close failures are logged without losing the result.
        if( stmtGet != null ) stmtGet.close();
      }
      catch( SQLException e )
      {
        m_dbg.terse("Warning: CM.get. Exception in closing cache statement. " + e);
        IOUtils.traceStackTrace( m_dbg, e );
      }
    }
    return result;
  }
  
  
  /** 
   * To invalidate cache (i.e. remove all cache entries)
   */
  public static void invalidateCache( RegistryContext rc )
  {
    // Static, so it uses the registry's connection and debugger rather than instance state.
    Connection conn = rc.getDBConnection();
    Debugger   dbg  = rc.getDebugger();
    
    synchronized( conn )
    {
      OracleCallableStatement stmt = null;
      try
      {
        stmt = (OracleCallableStatement) conn.prepareCall( DELETE_ALL );
    
        // Errors are logged and not rethrown, so callers cannot tell whether entries were removed.
        stmt.executeUpdate();
      }
      catch( SQLException e )
      {
        dbg.terse("Warning: CM.invalidateCache. Exception cleaninig up cache. " + e );
        IOUtils.traceStackTrace( dbg, e );
      }
      finally
      {
        try
        {
          if( stmt != null )stmt.close();
          
          dbg.verbose("CM.invalidateCache: all cache entries have been invalidated.");
        }
        catch( SQLException e )
        {
          dbg.terse("Warning: CM.invalidateCache. Exception cleaninig up cache. " + e );
          IOUtils.traceStackTrace( dbg, e );
        }
      }
    }
  }
  

  /** 
   * To invalidate cache entries for a specific service
   */
  public static void invalidateCacheForService( String szServID, RegistryContext rc )
  {
    Connection conn = rc.getDBConnection();
    Debugger   dbg  = rc.getDebugger();
    
    synchronized( conn )
    {
      OracleCallableStatement stmt = null;
      try
      {
        stmt = (OracleCallableStatement) conn.prepareCall( DELETE_SERVICE );
    
        // Only entries stored under this service id are deleted.
        stmt.setString( 1, szServID  );
    
        stmt.executeUpdate();
      }
      catch( SQLException e )
      {
        dbg.terse("Warning: CM.invalidateCacheForService. Exception cleaninig up cache for service " + 
                  szServID + ". " + e);
        IOUtils.traceStackTrace( dbg, e );
      }
      finally
      {
        try
        {
          if( stmt != null )stmt.close();
          
          dbg.verbose("CM.invalidateCacheForService: cache entries for service " + szServID + 
                      " have been invalidated.");
        }
        catch( SQLException e )
        {
          dbg.terse("Warning: CM.invalidateCacheForService. Exception cleaninig up cache for service " + 
                    szServID + ". " + e);
          IOUtils.traceStackTrace( dbg, e );
        }
      }
    }
  }
    
      
    
  /**
   * Update the cache content with the input response message
   */
  public void put( DSResponseMessage   result,
                   ProtocolCachingParams pcParam  )
    throws CacheException
  {
    m_dbg.verbose( "CM.put... " +
                   "cacheSet: " +  m_bCacheSet + " preserveWS: " + m_bPreserveWS );
    
    // Caching turned off by the cacheSet property.
    if( !m_bCacheSet )return;
    
    if( !sanityCheck( result ) )return;
    
    // Set by the preceding get(); false when that get() found the service not cacheable or never
    // ran.
    if( !m_bIsCacheable )
    {
      m_dbg.verbose("CM.put. service response not cachable");
        
      return;
    }
    
    // Get expiration, if expired -> skip cache
    // getExpires uses the protocol expiration or the MAX_AGE parameter
    Timestamp expires = getExpires( pcParam );
    
    // Expired or no usable lifetime, so nothing is stored.
    if( expires == null )
    {
      m_dbg.trace("CM.put. response expired, skip caching");
        
      return;
    }
    
    try
    {
      StringWriter out = new StringWriter();
      
      // The serialized response text is what later lookups return.
      result.writeResponse( out );
      
      String sResp = out.toString();
      
      // get() leaves m_rowidReq set only when the request was too long for a string, so the insert
      // variant matches how the lookup was made.
      if( m_rowidReq == null )
      {
        putWithReqAsStr( m_szRequest, sResp, expires );
      }
      else
      {
        putWithReqInClob( sResp, expires );
      }
    }
    catch( Exception e )
    {
      m_dbg.terse("Warning: CM.put. Exception inserting in cache. " + e);
      IOUtils.traceStackTrace( m_dbg, e );
    }
    finally
    {
      m_dbg.verbose("CM.put... Done.");
    }
  }
  
  
  /**
   * when the request is passed as a string (varchar2 type)
   */
  private void putWithReqAsStr( String szReq, String szResp, Timestamp expires )
     throws Exception
  {
    synchronized( m_conn )
    {
      OracleCallableStatement stmt = null;
      try
      {
        // insert response
        stmt = (OracleCallableStatement) m_conn.prepareCall( PUT_CLOB_REQ_AS_STRING );
  
        // Key fields match those getWithString used, so a later lookup of the same request finds
        // this entry.
        stmt.setString( 2, m_szServiceID  );
        stmt.setLong(   3, m_lKey         );
        stmt.setTimestamp( 4,expires      );
        stmt.setString( 5, m_szSessionID  );
        stmt.setString( 6, szReq          );
  
        stmt.registerOutParameter(1, Types.CLOB);
  
        stmt.executeUpdate();
  
        // The procedure creates the entry and hands back its clob; the response is written into it
        // afterwards.
        CLOB cached = (CLOB) stmt.getCLOB( 1 );
  
        // Written from position 1, the first LOB character.
        cached.putChars( 1, szResp.toCharArray() );
      }
      finally
      {
        if( stmt != null )
        {
          stmt.close();
        }
      }
    }
  }
   
  
  /**
   * when the request resides in a clob
   */
  private void putWithReqInClob( String szResp, Timestamp expires )
    throws Exception
  {
    synchronized( m_conn )
    {
      OracleCallableStatement  stmt   = null;
      
      try
      {
        // insert response
        stmt = (OracleCallableStatement) m_conn.prepareCall( PUT_CLOB_REQ_IN_CLOB );
        
        // Refers to the request by the ROWID of the temp clob instead of sending its text again.
        stmt.setString( 2, m_szServiceID  );
        stmt.setLong(   3, m_lKey         );
        stmt.setTimestamp( 4,expires      );
        stmt.setString( 5, m_szSessionID  );
        stmt.setROWID ( 6, m_rowidReq     );
      
        stmt.registerOutParameter(1, Types.CLOB);
      
        stmt.executeUpdate();
        
        CLOB cached = (CLOB) stmt.getCLOB( 1 );
        
        // Fills the new entry's clob with the response from position 1.
        cached.putChars( 1, szResp.toCharArray() );
      }
      finally
      {
        if( stmt != null )
        {
          stmt.close();
        }
      }
    }
  }
    
  
  /**
   * Sanity checks before accessing the cache
   */
  private boolean sanityCheck()
  {
    // Shared base check; the overloads below add null checks on their arguments first.
    if( m_conn == null )
    {
      m_dbg.terse("Warning: CM.sanityCheck no db connection.");
      return false;
    }
    return true;
  }
  /**
   * Used by put() before touching the response.
   */
  private boolean sanityCheck( DSResponseMessage response )
  {
    if( response == null )
    {
      m_dbg.terse("Warning: CM.sanityCheck null DSResponseMessage.");
      
      return false;
    }
    return sanityCheck();
  }
  /**
   * Used by get(); a null service or request skips the cache with a warning.
   */
  private boolean sanityCheck( DService service, DSRequestMessage request )
  {
    if( service == null )
    {
      m_dbg.terse("Warning: CM.sanityCheck null DService.");
      
      return false;
    }
    if( request == null )
    {
      m_dbg.terse("Warning: CM.sanityCheck null DSRequestMessage.");
      
      return false;
    }
    return sanityCheck();
  }
  
  
  /**
   * Sets the session id, use-protocol and max-age caching parameters.
   * Returns false if the response is not cacheable, if the service is session private
   * and no session was sent by the client, or if a parameter could not be read.
   */
  private boolean setServiceCacheParams( DSRequestMessage message )
  {
    try
    {
      String  val  = null;
      
      //session private
      Boolean bTmp = Boolean.FALSE;
      // A missing or blank value means the service is not session-private.
      val = m_dServ.getChildParameterStringValue( SESSION_PRIVATE );
      if( val != null && val.trim().length() != 0 )
      {
        bTmp = Boolean.valueOf( val );
      }
      
      // Taken from the request header; only required when the service is session-private.
      m_szSessionID = (String)message.getHeaderValue( "MSG_SESS_ID" );
      // Session-private services without a session id are never cached, since entries could not be
      // tied to a client.
      if( bTmp.booleanValue() && 
          ( m_szSessionID == null || m_szSessionID.trim().length() == 0 ) )
      {
        //no session-id: caching has to be skipped.
        return false;
      }
      if( !bTmp.booleanValue() )
      {
        // Non-private services share one entry per request under the session id "0".
        m_szSessionID = "0"; // as in numeric.
      }
      
      
      //use protocol
      val = m_dServ.getChildParameterStringValue( USE_PROTOCOL );
      // Missing or blank means expiry comes from MAX_AGE only.
      if( val == null || val.trim().length() == 0 )
      {
        m_bUseProtocol = false;
      }
      else
      {
        m_bUseProtocol = Boolean.valueOf( val ).booleanValue();
      }
      
      //max age
      DSParameter p = m_dServ.getChildParameter( MAX_AGE );
      
      m_lMaxAge = 0;
      if( p != null )
      {
        // A non-numeric MAX_AGE throws NumberFormatException, which is not caught here and makes
        // get() log it and return null.
        m_lMaxAge = Long.valueOf( p.getStringValue() ).longValue();
      }
    }
    catch( DSRegistryException e )
    {
      m_dbg.terse("Warning: CM.setSrviceCacheParams. Exception getting param: " + e );
      IOUtils.traceStackTrace( m_dbg, e );
      return false;
    }
    
    // double check caching needed
    if( !m_bUseProtocol && m_lMaxAge <= 0 )
    {
      return false;
    }
  
    return true;
  }
}
