/*
 * Keeps one ConnectionPool per key string, creating each pool on first use, and forwards each get,
 * add, return and remove call to the pool for that key. Pool sizes come from environment
 * properties read once at construction, and the pools read them back through the factory's shared
 * manager. Keys are built from the URL, with user and password appended only when both are known.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyMetadata;

/**
 *
 * A class used by DBTransactionImpl to operate on connection pools.
 *
 */
class ConnectionPoolManagerImpl
  implements ConnectionPoolManager
{
  private Hashtable mConnectionPools = null;
  private int mInitPoolSize = 0;
  private int mMaxPoolSize = Integer.MAX_VALUE;
  private static final String USER = "user";
  private static final String PASSWORD = "password";


  ConnectionPoolManagerImpl()
  {
    init();
  }
  
  private void init()
  {
    mInitPoolSize = JboEnvUtil.getPropertyAsInt( PropertyMetadata.ENV_INIT_JDBC_POOL_SIZE.pName,
        new Integer(PropertyMetadata.ENV_INIT_JDBC_POOL_SIZE.pDefault) );
    mMaxPoolSize  = JboEnvUtil.getPropertyAsInt( PropertyMetadata.ENV_MAX_JDBC_POOL_SIZE.pName,
                                              new Integer(PropertyMetadata.ENV_MAX_JDBC_POOL_SIZE.pDefault) );
    mConnectionPools = new Hashtable(10);
  }
  
  public Connection getConnection(String poolKey, String url, Properties info,
        String user, String password)
  {
    return getConnectionPool( poolKey ).getConnection(url, info, user, password);
  }

  public void addConnection(String poolKey, Connection conn)
  {
    getConnectionPool( poolKey ).addConnection( conn );
  }

  public void returnConnection(String poolKey, Connection conn)
  {
    getConnectionPool( poolKey ).returnConnection( conn );
  }

  public void removeConnection(String poolKey, Connection conn)
  {
    getConnectionPool( poolKey ).removeConnection( conn );
  }
  
  /**
   * Only the user and password entries of the properties affect the key, so other properties never
   * change it. If either entry is absent, the key is the bare URL.
   */
  public String generatePoolKey(String url, Properties connInfo)
  {
    String key = url;

    String user = null;
    String password = null;
    if( connInfo != null )
    {
      user = (String)connInfo.get(USER);
      password = (String)connInfo.get(PASSWORD);
      if( user != null && password != null )
        key = generatePoolKey(url, user, password );
    }
    return key;
  }
  /**
   * For example, url U, user u and password p give U:u/p, while a null user or password yields
   * just U.
   */
  public String generatePoolKey(String url, String user, String password)
  {
    String key = url;
    if( user != null && password != null )
    {
      String sep = ":";
      String slash = "/";

      StringBuffer sb = new StringBuffer(128) ;
      sb.append(key);
      sb.append(sep);
      sb.append(user);
      sb.append(slash);
      sb.append(password);

      key = sb.toString();
    }
    return key;
  }

  public int getInitPoolSize()
  {
    return mInitPoolSize;
  }
  
  public int getMaxPoolSize()
  {
    return mMaxPoolSize;
  }


  /**
   * The lookup and insert share the table lock, so two threads asking for a new key receive the
   * same pool.
   */
  private ConnectionPool getConnectionPool(String poolKey)
  {
    ConnectionPool pool = null;

    synchronized (mConnectionPools)
    {
      pool = (ConnectionPool)mConnectionPools.get(poolKey);
      if( pool == null )
      {
        pool = new ConnectionPool(poolKey);
        mConnectionPools.put(poolKey, pool);
      }
    }
    return pool;
  }


}
