package oracle.jbo.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyMetadata;

/**
 * Abstracts a pool of JDBC connections.  The active connection must be
 * accessed, returned, and managed via this class.
 *
 */
class ConnectionPool
{
  /**
   * mConnections tracks every connection that belongs to the pool, whether idle or lent out.
   * mConnectionStack holds only the idle ones. mPoolSize counts entries in mConnections. When both
   * locks are held, mConnections is taken before mConnectionStack.
   */
  private Hashtable mConnections = new Hashtable();
  private Stack mConnectionStack = new Stack();
  private int mPoolSize = 0;
  private String mKey = null;
  /**
   * This counts threads waiting below, so returnConnection notifies only when someone is waiting.
   */
  private int mGuards = 0; // Locked nonzero when pool wants notification

  private boolean mIsInitialized = false;


  ConnectionPool(String key) { mKey = key; }

  /**
   * This method is defined by pooling connection implementations.  It
   * obtains a new connection from the pool, potentially waiting for a
   * shortage to clear, and potentially creating a new connection.
   */
  Connection getConnection(String url,
    Properties info, String user, String password)
  {
    Connection conn = null;

    synchronized (mConnections)
    {
      // The first call creates up to the initial size, capped by the maximum. For example, initial
      // 3 and maximum 2 gives 2 connections. Each new connection is returned to the idle stack so
      // it can be popped below.
      if( mIsInitialized == false )
      {
        int numInitConnections = ConnectionPoolManagerFactory.getConnectionPoolManager().getInitPoolSize();
        int maxPoolSize = ConnectionPoolManagerFactory.getConnectionPoolManager().getMaxPoolSize();
        for(int i=0; i<numInitConnections && mPoolSize<maxPoolSize; i++)
        {
          conn = createConnection( url, info, user, password );
          addConnection( conn );
          returnConnection( conn );

        }      
      }
      // The flag is set even when no connection was created, so pre-filling happens at most once
      // per pool.
      mIsInitialized = true;
    }
    
    synchronized (mConnectionStack)
    {
      // See if something is available; if so, take it right away.
      if (!mConnectionStack.isEmpty())
      {
        conn = (Connection) mConnectionStack.pop();
        Diagnostic.println("Using pooled connection");
      }
    }

    // Otherwise, allocate a new connection and add it to the pool
    if (conn == null)
    {
      synchronized (mConnections) // ensure we check size correctly
      {
        // The size check and addConnection share the mConnections lock, so two threads cannot both
        // grow the pool past the maximum.
        if (mPoolSize<ConnectionPoolManagerFactory.getConnectionPoolManager().getMaxPoolSize() )
        {
            conn = createConnection(url, info, user, password);
            addConnection( conn );
        }
      }
    }

    // Otherwise, wait for one to be returned
    if (conn == null)
    {
      Diagnostic.println("Waiting for a connection to be returned to the pool...");
      synchronized (mConnectionStack) // we share a lock with returnConnection()
      {
        int i = 0;
        // The timeout is in milliseconds and is counted in 1000 ms slices, so 5000 allows about
        // five waits. An interrupted wait still counts as a full slice.
        int waitTimeout = JboEnvUtil.getPropertyAsInt( PropertyMetadata.ENV_JDBC_POOL_REQUEST_TIMEOUT.pName,
            new Integer(PropertyMetadata.ENV_JDBC_POOL_REQUEST_TIMEOUT.pDefault) );
        mGuards++;
        // The loop rechecks after each wakeup, since another thread may pop the connection first.
        while( mConnectionStack.isEmpty() )
        {
          if( i >= waitTimeout )
          {
            Diagnostic.println("Pool wait time was exceeded");
            // The counter is dropped before throwing, so returnConnection does not notify for a
            // thread that has left.
            mGuards--;
            throw new JboException( CSMessageBundle.class, "26069", null );
          }
          try { mConnectionStack.wait( 1000 ); }
          catch( InterruptedException ex ) { }
          i += 1000;
        }
        conn = (Connection)mConnectionStack.pop();
        mGuards--;
      }
    } 

    try
    {
      // test the connection...
      Statement stmt = conn.createStatement();
      stmt.close();
    }
    catch (SQLException ex)
    {
        /* if this connection is broken...*/
      Diagnostic.println("A stale JDBC connection was detected in the connection pool");
      // Removing the connection lowers mPoolSize, which leaves room for the recursive call to
      // create a replacement.
      removeConnection(conn);
      conn = getConnection(url, info, user, password);
    }
     
    return conn;
  }

  /**
   * This method is defined by pooling connection implementations.  It
   * returns a connection to the pool for use by others.
   */
  void returnConnection(Connection conn)
  {
    // Only connections tracked by this pool may be returned. Any other connection throws 26068.
    if (mConnections.get(conn) == null)
      throw new JboException( CSMessageBundle.class, "26068", null );

    synchronized (mConnectionStack)
    {
      mConnectionStack.push(conn); // reuse
      // One connection was pushed, so only one waiter is woken.
      if( mGuards > 0 )
        mConnectionStack.notify();
    }
  }

  /**
   * This method is defined by pooling connection implementations.  It
   * adds a new connection to the pool.
   */
  void addConnection(Connection conn)
  {
    synchronized (mConnections)
    {
      // Adding a connection that is already tracked does nothing and leaves the size unchanged.
      if ( mConnections.get(conn) != null )
        return;
      
      // Adding past the maximum pool size throws 26067.
      if ( mPoolSize >= ConnectionPoolManagerFactory.getConnectionPoolManager().getMaxPoolSize() )
        throw new JboException( CSMessageBundle.class, "26067", null ); 

      mPoolSize++;
      mConnections.put(conn, conn); // track pooled connections
    }
  }

  /**
   * This method is defined by pooling connection implementations.  It
   * removes a connection from the pool.
   */
  void removeConnection(Connection conn)
  {
    synchronized (mConnections)
    {
      // The size drops only if the connection was tracked, so removing twice is harmless.
      if ( mConnections.remove(conn) != null)
        mPoolSize--;
    }
  }

  /**
   * This method is defined by pooling connection implementations.  It
   * creates a new JDBC connection.
   */
  Connection createConnection(String url,
    Properties info, String user, String password)
  {
    Connection conn = null;
    try
    {
      // The JDBC call is chosen by which of info, user and password are null. Any other
      // combination returns null without connecting.
      if( info == null && user == null && password == null)
      {
        Diagnostic.println("Trying connection/1: url=" + "'" + url + "'" + "...");
        conn = DriverManager.getConnection(url);
      }
      if( info != null && user == null && password != null)
      {
      }
      if( info != null && user == null && password == null)
      {
        // Only the property names are logged, since the values may hold credentials
        Diagnostic.println("Trying connection/2: url=" + "'" + url + "'" + 
          " info=" + "'" + info.keySet().toString() + "'" + " ...");
        conn = DriverManager.getConnection(url,info);
      }
      if( info == null && user != null && password != null )
      {
        Diagnostic.println("Trying connection/3: url=" + "'" + url + "'" + 
          " user=" + "'" + user + "'" + " password=" + "'*****'" + " ...");
        conn = DriverManager.getConnection(url, user, password);
      }
    }
    catch (SQLException sqlex)
    {
      Diagnostic.println("DBTransactionImpl.initTransaction: Login failed");
      Diagnostic.printStackTrace(sqlex);
      // Login failures are rethrown as DMLException 26061.
      throw new DMLException( CSMessageBundle.class, "26061", null, sqlex );
    } 
    return conn;
  }

  /**
   * This method is defined by pooling connection implementations.  It
   * returns the current size of the pool.
   */
  int getPoolSize()
  {
    return mPoolSize;
  }

  /**
   * This method is defined by pooling connection implementations.  It
   * returns the key used to identify this pool.
   */
  String getKey()
  {
    return mKey;
  }

}
