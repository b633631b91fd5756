package oracle.jms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.pool.OracleDataSource;
import oracle.jdbc.pool.OracleOCIConnectionPool;

/**
   The <CODE>AQjmsConnection</CODE> implements the
   <CODE>javax.jms.QueueConnection</CODE> and
   <CODE>javax.jms.TopicConnection</CODE> interfaces.
   <CODE>AQjmsConnection</CODE> object represents a physical connection with
   the JMS provider.
*/

public class AQjmsConnection implements QueueConnection, TopicConnection
{		
  // MEMBER DATA 
  String hostname;       // hostname on which database lives
  String oracle_sid;     // sid of the database
  int portno;            // portno on which instance is running
  String user;           // name of the user used to connect
  Connection db_conn;    // database connection.
  OracleOCIConnectionPool cpool;      // OCI Connection pool.
  boolean created_pool;  // was the connection pool created by this connection ?
  String driver;         // driver type - oci8/thin.
  String client_id;      // client id.
  int  conn_type;        // QUEUE or TOPIC domain
  boolean started;       // connection started ?

  // JMS META DATA.
  AQjmsConnectionMetaData metadata;

  // STRING TO CONNECT TO DATABASE.
  String connect_str;

  // open JMS session.
  Session jms_sess_open;

  // make sure we close ONLY connections we opened
  // if Connection was provided to us, we shouldn't close it.
  boolean opened_new_conn;

  // allow internal operations(sends, receives, commit etc) on session
  // even if we are in the midst of closing resources.
  volatile boolean close_in_progress;

  // AQ/JMS EVENT LISTENER, CREATED ON DEMAND.
  AQjmsEventListener eventListener;

  // dbversion
  short dbversion;

  // receive exceptions
  AQjmsExceptionListener m_el;

  // CONSTRUCTORS 

  /**
     This constructor is used to construct an <CODE>AQjmsConnection</CODE>
     object from host, sid, portno, username, passwd and driver type.
     All of these parameters are used to construct a url.
     If jdbc_driver is "oci8" or "oci" then a connection pool
     is created.
     Else, a new connection is created.
     
     This routine is called from 
     - QueueConnectionFactory
     - TopicConnectionFactory
     
     @param hostname host of database
     @param portno port number to contact database
     @param oracle_sid sid of the database
     @param jdbc_driver can be "oci8" or "thin"
     @param type should be QUEUE or TOPIC
     @param username user name
     @param passwd password
     @exception JMSException
  */
  
  AQjmsConnection(String hostname, String oracle_sid, int portno,
		  String username, String passwd, String jdbc_driver,
		  int type)
    throws JMSException
  {
    this.hostname = hostname;
    this.oracle_sid = oracle_sid;
    this.portno = portno;
    driver = jdbc_driver;
    user = username; 
    // The domain is checked before any database resource is opened.
    if (type == AQjmsConstants.QUEUE || type == AQjmsConstants.TOPIC)
      conn_type = type;
    else
      AQjmsError.throwEx(127);
    
    try
      {
	// "oci" and "oci8" in any case lead to a pool, and driver is reduced to "oci8". On the other
	// branch, driver is replaced by the protocol the connection reports.
	if (driver.equalsIgnoreCase("oci8") ||
	    driver.equalsIgnoreCase("oci"))
	  {
	    cpool = createPool(hostname, oracle_sid,
			       portno, username, passwd);
	    created_pool = true;
	    driver = "oci8";
	  }
	else 
	  {
	    db_conn =  connect(hostname, oracle_sid, portno,
			       driver, username, passwd);
	    // Sessions must be transacted, so work is committed explicitly rather than per statement.
	    db_conn.setAutoCommit(false);
	    // dbversion is read only from a direct connection. Pool-based connections leave it 0.
	    dbversion =((OracleConnection)db_conn).getVersionNumber();
	    // This marks ownership, so close() closes this connection. The pool path leaves it false
	    // and relies on created_pool instead.
	    opened_new_conn = true;
	    driver = ((OracleConnection)db_conn).getProtocolType();
	    cpool = null;
	  }
      }
    catch(SQLException sql_ex)
      {
	AQjmsOracleDebug.traceEx(3, 
	         "AQjmsConnection constructor", sql_ex);
	throw new AQjmsException(sql_ex);
      }
    catch(ClassNotFoundException cl_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                 "AQjmsConnection: constructor - ClassNotFound", cl_ex);
	AQjmsError.throwEx(109, cl_ex);
      }
    started = false;
    metadata = new AQjmsConnectionMetaData();
    jms_sess_open = null;
    close_in_progress = false;

    // When a pool exists it takes precedence over db_conn for the exception listener.
    if (created_pool || cpool != null)
      m_el = new AQjmsExceptionListener(cpool);
    else
      m_el = new AQjmsExceptionListener(db_conn);
  }

  /**
     AQjmsConnection Constructor ---
     This constructor is used to construct an Oracle JMS AQjmsConnection
     object from URI, username and password.
     This should be called from 
     - TopicConnectionFactory
     - QueueConnectionFactory
     This routine can handle URI's of the type 
     - jdbc:oracle:oci8:@alias               --- when using tnsnames.ora
     - jdbc:oracle:thin:@xxx.yy.zz:1521:sid  --- when using thin driver
     - jdbc:oracle:@alias                    --- when using thin driver
     - jdbc:oracle:oci8:@alias               --- when using oci8 driver
     
     If 'oci' is identified then an OCI connection pool is created
     and the driver type is set to "oci8".
     Else, a new connection is opened and the driver type is taken
     from it.
     
     @param url host of database
     @param username user name
     @param passwd password
     @param connection_type should be QUEUE or TOPIC
     @exception JMSException
  */
  
  AQjmsConnection(String url, String username, String passwd, int connection_type)
    throws JMSException
  {
    if (connection_type == AQjmsConstants.QUEUE || connection_type == AQjmsConstants.TOPIC)
      conn_type = connection_type;
    else
      AQjmsError.throwEx(127);
     
    try
      {
	// if jdbc:oracle:oci8 then use connection pool.
	if (isOci8Url(url))
	  {
	    cpool = createPool(username, passwd, url);
	    
	    if (cpool != null)
	      {
		created_pool = true;
		user = username;
		driver = "oci8";
	      }
	  }
	// for other urls a plain connection is opened
	else
	  {
	    // The Oracle driver is registered so DriverManager can resolve a jdbc:oracle url.
	    DriverManager.registerDriver (new OracleDriver());
	    db_conn = DriverManager.getConnection(url, username, passwd);
	    db_conn.setAutoCommit(false);
	    dbversion =((OracleConnection)db_conn).getVersionNumber();
	    opened_new_conn = true;
	    cpool = null;
	  }
      }
    catch(SQLException sql_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                "AQjmsConnection: constructor url un/ps", sql_ex);
	throw new AQjmsException(sql_ex);
      }
    catch(ClassNotFoundException cl_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                 "AQjmsConnection: constructor - ClassNotFound", cl_ex);      
	AQjmsError.throwEx(109, cl_ex);
      }
    started = false;
    metadata = new AQjmsConnectionMetaData();
    jms_sess_open = null;
    close_in_progress = false;

    try 
      {
	// For a direct connection, user and driver come from the live connection. For a pool, user
	// stays the name that was passed in.
	if (db_conn != null)
	  {
	    user = ((OracleConnection)db_conn).getUserName();
	    driver = ((OracleConnection)db_conn).getProtocolType();
	  }
      }
    catch(SQLException sql_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                 "AQjmsConnection constructor url no_user", sql_ex);      
	throw new AQjmsException(sql_ex);
      }

    if (created_pool || cpool != null)
      m_el = new AQjmsExceptionListener(cpool);
    else
      m_el = new AQjmsExceptionListener(db_conn);
  }


  /**
     This constructor is used to construct an Oracle JMS AQjmsConnection
     object from URI and properties.
     This should be called from 
     - TopicConnectionFactory
     - QueueConnectionFactory
     
     Parameters "user", "password" should be set in info to 
     specify user name and password to the database.
     
     This routine can handle URI's of the type
     - jdbc:oracle:thin:@host:port:sid              --- using host,port,sid
     - jdbc:oracle:oci8:@host:port:sid              --- using host,port,sid
     - jdbc:oracle:oci:@host:port:sid               --- using host,port,sid
     - jdbc:oracle:thin:@tnsnames_alias             --- when using tnsnames.ora    
     - jdbc:oracle:oci8:@tnsnames_alias             --- when using tnsnames.ora 
     - jdbc:oracle:thin:@(description=(address=(host=host)   --- when using thin
     (protocol=tcp)(port=port))(connect_data=(sid=sid)))
     - jdbc:oracle:oci8:@(description=(address=(host=host)   --- when using oci8
     (protocol=tcp)(port=port))(connect_data=(sid=sid)))
     
     If 'oci' is identified then an OCI connection pool is created
     and the driver type is set to "oci8".
     Else, a new connection is opened and the driver type is taken
     from it.
     
     @param connection_type should be QUEUE or TOPIC
     @param info should have "user" and "password"
     @exception JMSException
  */

  AQjmsConnection(String url, Properties info, int connection_type)
    throws JMSException
  {
    if (connection_type == AQjmsConstants.QUEUE || connection_type == AQjmsConstants.TOPIC)
      conn_type = connection_type;
    else
      AQjmsError.throwEx(127);
     
    try
      { 
	// if jdbc:oracle:oci8 then use connection pool.
	if (isOci8Url(url))
	  {
	    // info is dereferenced on this path, so a null info fails here. Only the other branch
	    // accepts null.
	    cpool = createPool(info.getProperty("user"), 
			       info.getProperty("password"), url);
	    
	    if (cpool != null)
	      {
		// other props will be set to defaults.
		cpool.setPoolConfig(info);
		created_pool = true;
		user = info.getProperty("user");
		driver = "oci8";
	      }
	  }
	else
	  {
	    DriverManager.registerDriver (new OracleDriver());
	    // With a null info the connection is made from the url alone.
	    if (info !=null)
	      db_conn = DriverManager.getConnection(url, info);
	    else
	      db_conn = DriverManager.getConnection(url);

	    db_conn.setAutoCommit(false);
	    dbversion =((OracleConnection)db_conn).getVersionNumber();
	    opened_new_conn = true;
	    cpool = null;
	  }
      }
    catch(SQLException sql_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                 "AQjmsConnection: constructor url", sql_ex);      	
	throw new AQjmsException(sql_ex);
      }
    catch(ClassNotFoundException cl_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                 "AQjmsConnection: constructor - ClassNotFound", cl_ex);      	
	AQjmsError.throwEx(109, cl_ex);
      }
    started = false;
    metadata = new AQjmsConnectionMetaData();
    jms_sess_open = null;
    close_in_progress = false;

    try 
      {
	if (db_conn != null)
	  {
	    user = ((OracleConnection)db_conn).getUserName();
	    driver = ((OracleConnection)db_conn).getProtocolType();
	  }
      }
    catch(SQLException sql_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                 "AQjmsConnection constructor url no_user", sql_ex);      
	throw new AQjmsException(sql_ex);
      }

    if (created_pool || cpool != null)
      m_el = new AQjmsExceptionListener(cpool);
    else
      m_el = new AQjmsExceptionListener(db_conn);
  }

  /** 
      This constructor is used to create an AQjmsConnection
      object from an existing database connection.
      
      This routine is called from 
      -  createTopicConnection
      -  createQueueConnection
      ConnectionFactories.
      
      The user can pass in a connection from any thin/oci8 driver type.
      
      @param db_connection db connection to be used
      @param connection_type should be either QUEUE or TOPIC 
      @exception JMSException 
      
  */

  AQjmsConnection(Connection db_connection, int connection_type)
    throws JMSException
  {
    Class cl = null;

    if (connection_type == AQjmsConstants.QUEUE || connection_type == AQjmsConstants.TOPIC)
      conn_type = connection_type;
    else
      AQjmsError.throwEx(127);

    try { 
      // The class is loaded by name for the isInstance test below. Any failure maps to 109.
      cl = Class.forName("oracle.jdbc.driver.OracleConnection");
    } catch (Exception e){ 
      AQjmsError.throwEx(109);
    }

    try 
      {
	// A null connection gives 111, and a connection that is not an OracleConnection gives 112.
	if (db_connection == null)
	  AQjmsError.throwEx(111);
	else if (cl.isInstance(db_connection))
	  db_conn = db_connection;
	else
	  AQjmsError.throwEx(112);

	// Connections flagged for XA keep their auto-commit setting untouched.
	if (!((OracleConnection)db_conn).getUsingXAFlag())
	  db_conn.setAutoCommit(false);

	dbversion =((OracleConnection)db_conn).getVersionNumber();
 	user = ((OracleConnection)db_conn).getUserName();
	cpool = null;

      } 
    catch (SQLException sql_ex)
      {
	AQjmsOracleDebug.traceEx(3,
                   "AQjmsConnection: constructor db_conn", sql_ex);      	
	throw new AQjmsException(sql_ex);
      }
    started = false;
    metadata = new AQjmsConnectionMetaData();
    // The caller owns this connection, so close() leaves it open.
    opened_new_conn = false;
    jms_sess_open = null;
    close_in_progress = false;

    driver = ((OracleConnection)db_conn).getProtocolType();
    m_el = new AQjmsExceptionListener(db_conn);
  }   


  /**
     This constructor is used to create an AQjmsConnection
     object from an existing connection pool object.
     
     This routine is called from 
     - createQueueConnection,
     - createTopicConnection
     ConnectionFactories
     
     @param connection_pool connection pool to be used
     @param connection_type should be either QUEUE or TOPIC
     @exception JMSException
  */

  AQjmsConnection(OracleOCIConnectionPool connection_pool, int connection_type)
    throws JMSException
  {
    Class cl = null;

    if (connection_type == AQjmsConstants.QUEUE || connection_type == AQjmsConstants.TOPIC)
      conn_type = connection_type;
    else
      AQjmsError.throwEx(127);

    try
      {
	cl = Class.forName("oracle.jdbc.pool.OracleOCIConnectionPool");
      }
    catch (Exception e)
      {
	AQjmsError.throwEx(109);
      }

    if (connection_pool == null)
      AQjmsError.throwEx(111);
    else if (cl.isInstance(connection_pool))
      cpool = connection_pool;
    else
      AQjmsError.throwEx(112);

    user = ((OracleDataSource)connection_pool).getUser();
    started = false;
    metadata = new AQjmsConnectionMetaData();
    // The caller owns this pool, so close() never closes it. dbversion stays 0 on this path.
    created_pool = false; 
    jms_sess_open = null;
    close_in_progress = false;

    driver = ((OracleDataSource)connection_pool).getDriverType();

    m_el = new AQjmsExceptionListener(connection_pool);
  }

  /**
     This function returns the underlying JDBC connection.
  */

  Connection getDBConnection()
  {
    // This is null for pool-based connections and after close().
    return db_conn;
  }


  /**
     in some cases - use:
     oci8 - connection pool
     thin - simple connection

     @return driver type oci8/thin
  */

  String getDriver()
  {
    return driver;
  }

  // called from AQjmsSession
  AQjmsEventListener getEventListener()
  {
    return eventListener;
  }

  /**
     Get AQjmsConnection's open jms_session.
     @return JMS session in this connection
  */

  Session getJmsSession()
  {
    return jms_sess_open;
  }
  
  /**
     @return current session open in this connection
  */

    public Session getCurrentJmsSession()
    {
	return jms_sess_open;
    }

  
  /**
     @return connection pool associated with connection
  */

  public OracleOCIConnectionPool getOCIConnectionPool()
    throws JMSException
  {
    // This is null for direct connections and after close() releases an owned pool.
    return cpool;
  }


  /**
     is the underlying connection still alive.

     @return true if connection is closed or no longer alive, false o.w.
  */

  boolean isConnectionClosed()
  {
    boolean closed = false;
 

    // close() started, so report the connection as closed
    if (close_in_progress)
      return true;

    // With a pool and no direct connection, this reports open without probing the pool. Any
    // exception from isClosed counts as closed.
    if (db_conn != null)
      {
	try
	  {
	    if (!db_conn.isClosed())
	      closed = false;
	    else 
	      closed = true;
	  }
	catch (Exception e)
	  {
	    //connection was closed.
	    closed = true;
	  }
      }
    else
      {
	// db_conn may be null since oci8
	if (created_pool || cpool != null)
	  return false;
	else
	  closed = true;
      }
    return closed;
  }


  /**
     is the underlying connection still alive.

     @return true if connection is not closed, false o.w.

  */

  boolean isConnectionStarted()
    throws JMSException
  {
    // This reflects liveness, not the started flag. A stopped but open connection returns true.
    return !isConnectionClosed();
  }



  /**
     Starts the connection: starts the event listener, if any,
     and resumes the exception listener.
     
     @see #stop
     @exception JMSException event listeners cannot be started
  */
  
  
  public synchronized void start()
    throws JMSException
  {
    // The closed check comes first, so start on a closed connection throws 114 even if it was
    // already started.
    if (isConnectionClosed())
      AQjmsError.throwEx(114);

    // A repeated start is a no-op, so the listeners are not resumed twice.
    if (started)
      return;
    
    if(eventListener != null)
      eventListener.startAQjmsEventListener();
    
    // resume exception listener
    m_el.resumeExceptionListener();

    started = true;
  }

  /**
     Stops the connection: stops the event listener, if any,
     and suspends the exception listener.

     @exception JMSException event listeners cannot be stopped.
     @see #start
  */
  
  public synchronized void stop()
    throws JMSException
  {
    if (isConnectionClosed())
      AQjmsError.throwEx(114);

    // A repeated stop is a no-op, so the listeners are not suspended twice.
    if (!started)
      return;

    if(eventListener != null)
      eventListener.stopAQjmsEventListener();

    // suspend exception listener
    m_el.suspendExceptionListener();

    started = false;
  } 

  /**
     does the url indicate the oci driver.
     
     @see #connect
  */

  boolean isOci8Url(String url)
    throws JMSException
  {
    // The prefix test is case-insensitive and matches both "oci" and "oci8". A null url takes the
    // DriverManager path.
    if (url != null)
      return url.toLowerCase().startsWith("jdbc:oracle:oci");
    else
      return false;
  }
    
  /**
     get JMS meta data for the connection.
     
     @return JMS connection metadata.
     @exception JMSException
     @see AQjmsConnectionMetaData
  */
  
  
  public ConnectionMetaData getMetaData()
    throws JMSException
  {
    if (isConnectionClosed())
      AQjmsError.throwEx(114);

    return metadata; 
  }

  
  /**
     get client id associated with the connection.
     
     @return the name of the user of the connection
     @see #setClientID
  */
  
  public String getClientID()
    throws JMSException
  {
    if (isConnectionClosed())
      AQjmsError.throwEx(114);

    // The client id is always the database user name, since setClientID always throws 102.
    return user;
  }

  
  /**
     setting the client id is not allowed.
     
     @param clientID client id of connection
     @see #getClientID
  */
  
  public void setClientID(String clientID)
    throws JMSException
  {
    AQjmsError.throwEx(102);
  }

  public ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector,
						     ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    AQjmsError.throwEx(102);
    return null;
  }

  public ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector,
						     ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    AQjmsError.throwEx(102);
    return null;
  }

  public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName,
							    String messageSelector, ServerSessionPool sessionPool,
							    int maxMessages)
    throws JMSException
  {
    AQjmsError.throwEx(102);
    return null;
  }
  
  
  /**
     release the JMS resources associated with connection.
     
     @exception JMSException
  */
  
  public void close()
    throws JMSException
  {
    AQjmsOracleDebug.trace(5, "AQjmsConnectionn.close", "closing connection");

    // The flag is set before taking the lock in closeConnectionResources, so isConnectionClosed
    // reports closed at once, even while another thread still holds the monitor. It is volatile so
    // other threads see it without locking. From here on, start, stop, getMetaData, getClientID
    // and the session factories throw 114.
    close_in_progress = true;
    closeConnectionResources();

    AQjmsOracleDebug.trace(5, "AQjmsConnection.close", "connection closed");

  }
  
  /**
   * This shares the monitor with start, stop, setJmsSession and clearJmsSession. The event
   * listener and the session each have their own catch, so a failure in one still lets the
   * database cleanup run.
   */
  synchronized void closeConnectionResources()
  {
    // will stop the thread
    m_el.close();

      // The connection close and the pool close share this try. A SQLException from db_conn.close
      // skips the pool close and leaves db_conn set, and is only traced.
      try
	{
	  try
	    {
	      // STOP EVENT LISTENER
	      if (eventListener != null) 
		{
		  AQjmsOracleDebug.trace(3, 
			"AQjmsConnection.closeConnectionResources", "calling stop event listener");

		  eventListener.stopAQjmsEventListener();
		  eventListener = null;
		}
	    }
	  catch (Exception ex)
	    {
	      AQjmsOracleDebug.traceEx(3,
		      "AQjmsConnection.closeConnectionResources-ex", ex);
	      // drop the event listener anyway.
	      eventListener = null;
	    }

	  try
	    {
	      // CLOSE JMS SESSION.
	      if (jms_sess_open != null)
		{
		  jms_sess_open.close();
		  jms_sess_open = null;
		}
	    }
	  catch (Exception ex)
	    {
	      AQjmsOracleDebug.traceEx(3,
		      "AQjmsConnection.closeConnectionResources-ex", ex);
	      // drop the session anyway.
	      jms_sess_open = null;
	    }
	      
	  // CLOSE DATABASE CONNECTIONS

	  // close database connection if this object opened it
	  if (opened_new_conn && db_conn != null)
	    db_conn.close();
	  
	  // if create_pool is true then cpool was also created by us - so close it
	  if (created_pool && cpool != null)
	    {
	      cpool.close();
	      // Resetting ownership means a second close never closes the pool again.
	      created_pool = false;
	      cpool = null;
	    }
	  
	  AQjmsOracleDebug.trace(5,
	           "AQjmsConnection.closeConnectionResources", "Connection closed");

	  // This is cleared even when the caller supplied the connection. That connection is then no
	  // longer referenced here but is still open.
	  db_conn = null;
	}
      catch (SQLException sql_ex)
	{
	  AQjmsOracleDebug.traceEx(3,
		  "AQjmsConnection.closeConnectionResources-sqlex", sql_ex);
	}
  }

  /**
     get the exception listener registered with this connection.
     
     @return exception listener
     @see #setExceptionListener
  */
  
  public ExceptionListener getExceptionListener()
    throws JMSException
  {
    return m_el.getExceptionListener();
  }
  
  
  /**
     Set the exception listener for this connection.
     
     @param listener exception listener
     @exception JMSException implementation error
     @see #getExceptionListener
  */
  
  public void setExceptionListener(ExceptionListener listener)
    throws JMSException
  {
    m_el.setExceptionListener(listener);
  }

  /**
     get the ping period registered with this connection.
  
     @return ping period
     @see #setPingPeriod
  */

  long getPingPeriod()
  {
    return m_el.getPingPeriod();
  }

  /**
     Set the ping period for this connection.

     @param period
     @see #getPingPeriod
  */

  void setPingPeriod(long period)
  {
    m_el.setPingPeriod(period);
  }



  /**
     Clear the currently open JMS session.

     @see #setJmsSession
  */

  synchronized void clearJmsSession()
  {
    // After this, a connection without a pool can create a session again.
    jms_sess_open = null;
  }

  
  private static Connection connect(String hostname, String oracle_sid, 
				    int portno, String driver, 
				    String username, String passwd) 
       throws SQLException, ClassNotFoundException, JMSException
    {
      String url;
      DriverManager.registerDriver (new OracleDriver());

      // CONSTRUCT URL STRING

      // create connection string for the driver 
      if (driver.equals("oci8") || driver.equals("oci"))
	{
	  url = new String("jdbc:oracle:oci8:");
	  url = url.concat("@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(PORT="
			   + portno);
	  url = url.concat(")(HOST="+hostname+"))(CONNECT_DATA=(SID=");
	  url = url.concat(oracle_sid+")))");
	}
      else if (driver.equals("thin"))
	{
	  url = new String("jdbc:oracle:thin:");
	  url = url.concat("@"+hostname+":"+portno+":"+oracle_sid);
	}
      else 
	{
	  AQjmsError.throwEx(135);
	  throw new AQjmsException("unsupported driver", 0);
	}
      
      // CONNECT TO DATABASE
      AQjmsOracleDebug.trace(5, "AQjmsConnection.connect", 
	     "Connect as : "+ username);
      return DriverManager.getConnection(url, username, passwd);    
    }

    /**
       create OracleOCIConnectionPool 
       
       @exception SQLException connection failed
       @exception ClassNotFoundException no drivers
       @exception JMSException on other errors
    */
    
    private static OracleOCIConnectionPool createPool(String hostname, 
	     String oracle_sid, int portno, String username, String passwd)
      throws SQLException, ClassNotFoundException, JMSException
    {
      // This is the same descriptor as the oci8 branch of connect. Parts are inserted without
      // checks, for example
      // jdbc:oracle:oci8:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(PORT=1521)(HOST=host))(CONNECT_DATA=(SID=sid))).
      String url = new String("jdbc:oracle:oci8:");
      url = url.concat("@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(PORT="
	   + portno);
      url = url.concat(")(HOST="+hostname+"))(CONNECT_DATA=(SID=");
      url = url.concat(oracle_sid+")))");      
      
      AQjmsOracleDebug.trace(5, "AQjmsConnection.createPool", 
	     "Connect as : "+ username);

      return createPool(username, passwd, url);
    }

    
    /**
       create OracleOCIConnectionPool 
       
       @exception SQLException connection failed
       @exception ClassNotFoundException no drivers
       @exception JMSException on other errors
    */

    private static OracleOCIConnectionPool createPool(String username, 
						      String password, String url)
      throws SQLException, ClassNotFoundException, JMSException
    {
      // get pool properties.
      Properties prop = new Properties();
      // Pool limits are passed as strings. The pool starts at 1 connection, grows by 1 and is
      // capped at DEFAULT_CPOOL_CACHE_SIZE (50).
      prop.put(OracleOCIConnectionPool.CONNPOOL_MIN_LIMIT,
	       Integer.toString(AQjmsConstants.DEFAULT_CPOOL_MIN_LIMIT));
      prop.put(OracleOCIConnectionPool.CONNPOOL_INCREMENT,
	       Integer.toString(AQjmsConstants.DEFAULT_CPOOL_INCREMENT));
      prop.put(OracleOCIConnectionPool.CONNPOOL_MAX_LIMIT,
	       Integer.toString(AQjmsConstants.DEFAULT_CPOOL_CACHE_SIZE));
      
      AQjmsOracleDebug.trace(5, "AQjmsConnection.createPool", 
	     "Connect as : "+ username +" with url "+url);
      
      return new OracleOCIConnectionPool(username, password,
					 url, prop);    
    }
  
    /**
       creates a JMS session for the connection.
       Without a connection pool only one session per connection
       is allowed.

       @param ack_mode acknowledge mode
       @param transacted must be true
       @exception JMSException
  */

  public QueueSession createQueueSession(boolean transacted, int ack_mode)
    throws JMSException
  {
    if (!transacted)
      AQjmsError.throwEx(102);

    // The order differs from createTopicSession. A non-transacted call on a closed connection gets
    // 102 here but 114 there.
    if (isConnectionClosed())
      AQjmsError.throwEx(114);

    // jms session can be created only ONCE per connection.
    if (!created_pool && cpool == null)
      {
	// The single-session limit applies only without a pool. This check is not under the lock, and
	// setJmsSession checks again.
	if (getJmsSession() != null)
	  // only ONE session per connection
	  AQjmsError.throwEx(106);
      }

    QueueSession aq_sess = new AQjmsSession(this, ack_mode, transacted, AQjmsConstants.QUEUE);
    
    setJmsSession(aq_sess);
    return aq_sess;
  }


  /**
     creates a JMS session for the connection.
     Without a connection pool only one session per connection
     is allowed.
     
     @param ack_mode acknowledge mode
     @param transacted must be true
     @exception JMSException
  */
  
  public TopicSession createTopicSession(boolean transacted, int ack_mode)
    throws JMSException
  {
    TopicSession aq_sess = null;

    if (isConnectionClosed())
      AQjmsError.throwEx(114);
  
    if (!transacted)
      AQjmsError.throwEx(102);

    // jms session can be created only ONCE per connection.
    if (!created_pool && cpool == null)
    {
      if (getJmsSession() != null)
	// only ONE session per connection
	AQjmsError.throwEx(106);
    }

    aq_sess = new AQjmsSession(this, ack_mode, transacted, AQjmsConstants.TOPIC);
    setJmsSession((Session)aq_sess);

    return aq_sess;
  }

  /**
     set the currently open JMS session.
     Without a connection pool there should only be one.
     
     @param curr_session open JMS session
     @see #getJmsSession
  */
  
  synchronized void setJmsSession(Session curr_session)
    throws JMSException
  {
    // This repeats the single-session rule under the lock, so of two racing creates only one
    // registers. With a pool it simply replaces the previous session, and close then closes only
    // the most recent one.
    if (jms_sess_open != null && !created_pool && cpool == null)
      AQjmsError.throwEx(106);
    else 
      jms_sess_open = curr_session;
  }


  /**
     not part of public JMS API, for others.
     create the event listener of this connection if it does not exist yet.

     @exception JMSException
  */

  synchronized AQjmsEventListener createEventListener()
    throws JMSException
  {
    AQjmsOracleDebug.trace(3,
	   "AQjmsSession.startEventListener", "enter");

    // The listener is created once and reused. One created after start() is not started by
    // start(), because start() only acts on a listener that already exists.
    if(eventListener == null)
      eventListener = new AQjmsEventListener("oracle.jms.AQjmsHttpRcv", 1024);

    AQjmsOracleDebug.trace(3,
	   "AQjmsSession.createEventListener", "start");

    AQjmsOracleDebug.trace(3,
	   "AQjmsSession.createEventListener", "exit");

    return eventListener;
  }

    // finalize method: clean up.
    // if client has not closed connection then clean up
    // db connection and so on.
    
    protected void finalize()
    {
	try 
	{
	    // The connection is closed only if it is still open. Exceptions are dropped because
	    // nothing can receive them from a finalizer.
	    if (!isConnectionClosed())
		close();
	}
	catch(Exception e)
	{
	}
	
	AQjmsOracleDebug.println("AQjmsConnection.finalize");
    }

  /* JMS 1.1: a session of the connection's kind */
  public Session createSession(boolean transacted, int ack_mode) throws JMSException
  {
    if (conn_type == AQjmsConstants.TOPIC)
      return createTopicSession(transacted, ack_mode);
    return createQueueSession(transacted, ack_mode);
  }

  public ConnectionConsumer createConnectionConsumer(javax.jms.Destination dest, String messageSelector,
                                                     ServerSessionPool sessionPool, int maxMessages)
    throws JMSException
  {
    if (dest instanceof Topic)
      return createConnectionConsumer((Topic) dest, messageSelector, sessionPool, maxMessages);
    return createConnectionConsumer((Queue) dest, messageSelector, sessionPool, maxMessages);
  }
}
