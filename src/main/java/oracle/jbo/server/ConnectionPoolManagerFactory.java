/*
 * Lazily builds a single process-wide ConnectionPoolManager from the class named by the
 * pool-manager property, then hands that same instance to every caller. Creation runs under a
 * static lock, so concurrent first calls still produce only one instance.
 */
package oracle.jbo.server;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyMetadata;

/**
 *
 * A class used to get the Connection Pool manager class.
 *
 */
public class ConnectionPoolManagerFactory
{

  private static Object mLock;
  private static ConnectionPoolManager mConnectionPoolManager = null;
  
  private ConnectionPoolManagerFactory()
  {
  }

  static
  {
    mLock = new Object();
  }

  public static ConnectionPoolManager getConnectionPoolManager()
  {
    synchronized (mLock)
    {
      if (mConnectionPoolManager == null)
      {
        String className = PropertyMetadata.PN_POOL_MANAGER.getProperty();
        mConnectionPoolManager = create(className);
      }
    }
    return mConnectionPoolManager;
  }

  /**
   * If the class cannot be found, instantiated or accessed, or is not a ConnectionPoolManager,
   * poolMgr stays null, so the class name is logged and a bare RuntimeException is thrown.
   */
  private static ConnectionPoolManager create(String className)
  {
      ConnectionPoolManager poolMgr = null;
    try
    {
      Class cls = JBOClass.forName(className);
      Object o = cls.newInstance();
      if (o instanceof ConnectionPoolManager)
      {
        poolMgr = (ConnectionPoolManager) o;
      }
    }
    catch (ClassNotFoundException ex)
    {
    }
    catch (InstantiationException ex)
    {
    }
    catch (IllegalAccessException ex)
    {
    }

    if( poolMgr == null )
    {
      Diagnostic.println("Unable to load implementation "+className);
      throw new RuntimeException();
    }
    return poolMgr;
  }
}
