package oracle.dss.datautil.client;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.NamingException;

import oracle.dss.connection.client.Connection;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;

/**
 * This class implements a factory for obtaining Metadata Manager (and therefore Query
 * Manager) objects from a Persistence Manager object.  A single PM object may contain more
 * than one of each of these objects, so lookup methods here allow the client to specify
 * which of the persistent objects it is interested in retrieving.
 *
 * <p><b>Package:</b> oracle.dss.datautil.client
 *
 *
 * @see oracle.dss.persistence.persistencemanager.common.PersistenceManager
 */
// TODO: Localize
public class ManagerFactory
{
  /**
   * Private so that only the shared instance returned by getInstance() exists.
   */
  private ManagerFactory()
  {
  }

  /**
   * This method returns the locale we should use for this instance.
   * This should be modified to get the locale from the context.
   */
  private java.util.Locale getLocale()
  {
    // Always the JVM default locale, so every ManagerFactoryException message is in that locale.
    return Locale.getDefault();
  }

  /**
   * Sets the initial PersistenceManager.
   *
   * @param pm PersistenceManager to use for lookups
   */
  public void setInitialPersistenceManager(InitialPersistenceManager pm)
  {
    // A null argument is ignored, so getInstance(null) keeps whatever PersistenceManager was set
    // before.
    if (pm != null)
    {
      m_pm = pm;
    }
  }

  /**
   * Returns the initial PersistenceManager.
   *
   * @return The PersistenceManager.
   */
  public InitialPersistenceManager getInitialPersistenceManager()
  {
    return m_pm;
  }

  /**
   * Sets the managerFolderPath to use with this object.  If set, if contains the path
   * to use when locating persistent managers within the PersistenceManager.  If
   * empty, the lookup begins at the root iteself.
   * This parameter is an empty string by default.
   *
   * @param managerFolderPath The managerFolderPath to set.
   */
  public void setManagerFolderPath(String managerFolderPath)
  {
    // A null argument is ignored, so this path is never null; the empty string means the lookup
    // starts at the PersistenceManager itself.
    if (managerFolderPath != null)
    {
      m_managerFolderPath = managerFolderPath;
    }
  }

  /**
   * Sets the flag determining if new MetadataManager objects should have their connection
   * set automatically.  The Connection will be a PERSISTENCE Connection and will use the
   * PersistenceManager set in this factory as the Persistence Connection.  If the flag
   * is set to false, then it is up to the client to make sure the Connection object is
   * set on the MetadataManager.  This flag defaults to false.
   *
   * @param createPersistenceConnection The createPersistenceConnection to set.
   */
  public void setCreatePersistenceConnection(boolean createPersistenceConnection)
  {
    m_createPersistenceConnection = createPersistenceConnection;
  }

  /**
   * Sets the persistenceConnectionPath to use with this object.  If set, it contains the
   * path to use when locating a Persistence Connection within the PersistenceManager.
   * This Persistence Connection will be used in all Connection objects set automatically
   * if createPersistenceConnection is set to true.  If empty it defaults to the
   * PersistenceManager itself, which presumably is a PM instance.  This parameter is
   * an empty string by default.
   *
   * @param persistenceConnectionPath The persistenceConnectionPath to set.
   */
  public void setPersistenceConnection(String persistenceConnectionPath)
  {
    if (persistenceConnectionPath != null)
    {
      m_persistenceConnectionPath = persistenceConnectionPath;
    }
  }


  /**
   * Returns an instance of a ManagerFactory.  A non-null PM object is passed
   * to setInitialPersistenceManager() on the factory.  All future calls
   * that don't supply a PM reuse the one that was set.
   *
   * @param pm PersistenceManager to use for lookups.
   */
  public static ManagerFactory getInstance(InitialPersistenceManager pm)
  {
    // There is one shared factory, so setting a PersistenceManager here changes it for every
    // caller of getInstance().
    s_factory.setInitialPersistenceManager(pm);
    return s_factory;
  }

  /**
   * Returns an instance of a ManagerFactory.
   */
  public static ManagerFactory getInstance()
  {
    return s_factory;
  }

  /**
   * Static instance so we only have one of these objects.
   */
  private static ManagerFactory s_factory=new ManagerFactory();

  /**
   * Retrieves the QueryManager with the given name and returns it.
   *
   * @param name The name to use for the QueryManager.
   * @param pooled true if you intend to reuse this QM later on
   * @return QueryManager
   */
  public QueryManager lookupQueryManager(String name, boolean pooled)
    throws ManagerFactoryException
  {
    // Check hashtable for pooled query manager.
    if (pooled)
    {
      // The pool is keyed by name only and is checked before the PersistenceManager. A pooled
      // QueryManager is returned even if none is set, or if a different one has been set since. A
      // null name throws NullPointerException from Hashtable.
      QueryManager qm = (QueryManager)m_queryManagerPool.get(name);
      if (qm != null)
      {
        return qm;
      }
    }
    if (m_pm == null)
    {
      throw new ManagerFactoryException("18000", null, getLocale(),null);
    }
    Object metadataMgr = null;
    try
    {
      Object folder = null;
      Object connection = null;
      // If no folder path is set we use the PersistenceManager.
      if (m_managerFolderPath.equals(""))
      {
        folder = m_pm;
      }
      else
      {
        folder = m_pm.lookup(m_managerFolderPath);
      }
      if (m_persistenceConnectionPath.equals(""))
      {
        connection = m_pm;
      }
      else
      {
        connection = m_pm.lookup(m_persistenceConnectionPath);
      }

      // Both the folder and the connection source must resolve to PersistenceManager objects. A
      // path that cannot be resolved at all throws NamingException, reported as 18003.
      if (!(folder instanceof PersistenceManager) ||
          !(connection instanceof PersistenceManager))
        {
          throw new ManagerFactoryException("18001", null, getLocale(),null);
        }
      Context mFolder = (PersistenceManager)folder;
      PersistenceManager persistConnection = (PersistenceManager)connection;
      metadataMgr  = mFolder.lookup(name);
      if (!(metadataMgr instanceof MetadataManager))
      {
        throw new ManagerFactoryException("18002", null, getLocale(),null);
      }
      // set connection
      MetadataManager mdm = (MetadataManager)metadataMgr;
      // The connection is built and connected before attach(). With the flag false, the stored
      // MetadataManager must already carry a usable connection.
      if (m_createPersistenceConnection)
      {
        Connection conn = new Connection();
        conn.setDriverType("PERSISTENCE");
        conn.setRemoteConnection(persistConnection);
        conn.connect();
        mdm.setConnection(conn);
      }
      mdm.attach();
      QueryManager qm = new QueryManager();
      qm.setMetadataManager(mdm);
      // The pool is filled only after attach() succeeds, so a failed lookup leaves no entry. A
      // non-pooled call always builds a new QueryManager and never replaces a pooled one.
      if (pooled)
      {
        m_queryManagerPool.put(name, qm);
      }
      return qm;
    }
    catch (NamingException ne)
    {
      throw new ManagerFactoryException("18003", new Object[] {ne.getLocalizedMessage()}, getLocale(), ne);
    }
    catch (MetadataManagerException mme)
    {
      throw new ManagerFactoryException("18005", new Object[] {mme.getLocalizedMessage()}, getLocale(), mme);
    }
    catch (ConnectionException mme)
    {
      throw new ManagerFactoryException("18004", new Object[] {mme.getLocalizedMessage()}, getLocale(), mme);
    }
  }


  /**
   * Returns the MetadataManager of the looked-up QueryManager, so pooled calls for one name share
   * one MetadataManager.
   */
  public MetadataManager lookupMetadataManager (String name, boolean pooled)
    throws ManagerFactoryException
  {
    QueryManager qm = this.lookupQueryManager(name,pooled);
    if (qm != null)
    {
      return qm.getMetadataManager();
    }
    return null;
  }

  // Members
  /**
   * Lookup table for query manager objects.
   */
  protected Hashtable m_queryManagerPool = new Hashtable(10,10);

  /**
   * PersistenceManager to use in all lookups.
   */
  protected InitialPersistenceManager m_pm;

  /**
   * Empty by default, meaning the PersistenceManager itself is used for both lookups.
   */
  protected String m_managerFolderPath  = "";
  protected String m_persistenceConnectionPath = "";
  protected boolean m_createPersistenceConnection = false;
}
