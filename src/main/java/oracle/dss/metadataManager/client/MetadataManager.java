/*
 * Client front end to a MetadataManagerImpl held in this process, to which every lookup method
 * delegates. setConnection registers a connection's implementation, connects it and adds a
 * metadata driver chosen by its driver type. attach and detach then switch all registered drivers
 * together, so connections must be set before attach. free detaches and swaps in a fresh impl,
 * dropping the drivers and everything they loaded. Failures in setConnection go to the error
 * handler instead of being thrown.
 */
package oracle.dss.metadataManager.client;

import java.util.Vector;

import oracle.dss.connection.client.Connection;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.metadataManager.server.drivers.MetadataDriver;
import oracle.dss.metadataManager.server.drivers.mdm.MDMMetadataDriverImpl;
import oracle.dss.metadataManager.server.drivers.persistence.PersistenceMetadataDriverImpl;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * The client of the metadata: a metadata manager in this process and the
 * drivers that fill it, attached and detached together.
 */
public class MetadataManager implements MetadataManagerServices
{
  public MetadataManager()
  {
  }

  public void addDriver(MetadataDriver driver)
  {
    m_impl.addDriver(driver);
  }

  public void addErrorHandler(ErrorHandler eh)
  {
    // A null handler is replaced by a default one, so m_errorHandler is never null.
    m_errorHandler = (eh != null) ? eh : new DefaultErrorHandler();
  }

  public ErrorHandler getErrorHandler() { return m_errorHandler; }

  /** Attaches every driver; 1 when all attached, 0 otherwise. */
  public int attach() throws MetadataManagerException
  {
    // Starts at 1; any driver whose attach returns 0 turns it to 0, but the remaining drivers are
    // still tried.
    int ok = 1;
    MetadataDriver[] d = m_impl.getDrivers();
    for (int i = 0; i < d.length; i++)
      if (!d[i].isAttached() && d[i].attach() == 0)
        ok = 0;
    // The manager counts as attached even when some driver failed; only the return value tells.
    m_attached = true;
    m_impl.setAttachStatus(1);
    return ok;
  }

  public int detach() throws MetadataManagerException
  {
    MetadataDriver[] d = m_impl.getDrivers();
    // Only attached drivers are detached; the result is always 1.
    for (int i = 0; i < d.length; i++)
      if (d[i].isAttached())
        d[i].detach();
    m_attached = false;
    m_impl.setAttachStatus(2);
    return 1;
  }

  public boolean isAttached() { return m_attached; }

  /**
   * Adds the connection, connected, and the metadata driver of its type (the
   * OLAP server for "MDM", the catalog for "PERSISTENCE"); 1 when done, 0 otherwise.
   */
  public int setConnection(Connection connection)
  {
    try
    {
      ConnectionDriver cd = connection.getConnectionDriver();
      // The connection implementation is registered before connecting, so it stays registered even
      // if connect throws.
      m_impl.addConnectionImpl(new ConnectionImpl(cd, connection.getPropertyBag()));
      if (!connection.isConnected())
        connection.connect();
      // Any driver type other than "MDM" gets the persistence driver.
      MetadataDriver driver = "MDM".equals(cd.getDriverType()) ? (MetadataDriver)new MDMMetadataDriverImpl() : new PersistenceMetadataDriverImpl();
      driver.setConnectionDriver(cd);
      addDriver(driver);
      return 1;
    }
    catch (Exception e)
    {
      // Any failure, a null connection included, is reported to the handler and gives 0.
      m_errorHandler.error(e, getClass().getName(), "setConnection");
      return 0;
    }
  }

  /** Names the database the connection reaches; 1 when set. */
  public int setDatabaseString(String database, Connection connection)
  {
    // A null database returns 0 and keeps the previous setting.
    if (database == null)
      return 0;
    m_impl.setDatabaseString(database);
    return 1;
  }

  /** The server side manager the query manager works with. */
  public MetadataManagerImpl getMetadataManagerImpl()
  {
    return m_impl;
  }

  /** Detaches and drops the drivers and their objects. */
  public void free() throws MetadataManagerException
  {
    // Detach first so the drivers release their connections, then a new impl drops the drivers and
    // cached objects; m_attached is false after detach.
    detach();
    m_impl = new MetadataManagerImpl();
  }

  /**
   * These lookups go straight to the current impl, so after free they see the new, empty one.
   */
  public MDFolder getRoot() { return m_impl.getRoot(); }
  public MDRoot getMDRoot() { return m_impl.getMDRoot(); }
  public MDObject getMDObject(PropertyBag properties) throws MetadataManagerException { return m_impl.getMDObject(properties); }
  public MDObject getMDObject(String propertyName, String value, String objectType) throws MetadataManagerException { return m_impl.getMDObject(propertyName, value, objectType); }
  public MDObject getMDObjectByPath(String path) throws MetadataManagerException { return m_impl.getMDObjectByPath(path); }
  public MDObject setMDObject(MDObject object, PropertyBag properties) throws MetadataManagerException { return m_impl.setMDObject(object, properties); }
  public void setMDObjectInCache(MDObject object) throws MetadataManagerException { m_impl.setMDObjectInCache(object); }
  public MDObject[] getChildrenFromIndex(MDObject parent) { return m_impl.getChildrenFromIndex(parent); }
  public MDFolder getFolderByUniqueID(String id) throws MetadataManagerException { return m_impl.getFolderByUniqueID(id); }
  public MDMeasure getMeasureByUniqueID(String id) throws MetadataManagerException { return m_impl.getMeasureByUniqueID(id); }
  public MDDimension getDimensionByUniqueID(String id) throws MetadataManagerException { return m_impl.getDimensionByUniqueID(id); }
  public MDHierarchy getHierarchyByUniqueID(String id) throws MetadataManagerException { return m_impl.getHierarchyByUniqueID(id); }
  public MDLevel getLevelByUniqueID(String id) throws MetadataManagerException { return m_impl.getLevelByUniqueID(id); }
  public MDAttribute getAttributeByUniqueID(String id) throws MetadataManagerException { return m_impl.getAttributeByUniqueID(id); }
  public MDSelection getSelectionByUniqueID(String id) throws MetadataManagerException { return m_impl.getSelectionByUniqueID(id); }
  public MDMeasure getMeasure(String propertyName, String value) throws MetadataManagerException { return m_impl.getMeasure(propertyName, value); }
  public MDDimension getDimension(String propertyName, String value) throws MetadataManagerException { return m_impl.getDimension(propertyName, value); }
  public MDMeasure[] getMeasures() throws MetadataManagerException { return m_impl.getMeasures(); }
  public MDDimension[] getDimensions() throws MetadataManagerException { return m_impl.getDimensions(); }
  public MDDimension getMeasureDimension(String measure) throws MetadataManagerException { return m_impl.getMeasureDimension(measure); }

  public MDDimension[] dimensionalityOfMeasures(String[] measures, String combine) throws MetadataManagerException
  {
    return m_impl.dimensionalityOfMeasures(measures, combine);
  }

  public MDDimension[] dimensionalityOfMeasures(MDMeasure[] measures, String combine) throws MetadataManagerException
  {
    Vector ids = new Vector();
    // A null array gives an empty ID list; otherwise each measure is passed by its unique ID.
    for (int i = 0; measures != null && i < measures.length; i++)
      ids.addElement(measures[i].getUniqueID());
    return dimensionalityOfMeasures((String[])ids.toArray(new String[0]), combine);
  }

  /**
   * Replaced by free(); m_errorHandler is never null.
   */
  private MetadataManagerImpl m_impl = new MetadataManagerImpl();
  private ErrorHandler m_errorHandler = new DefaultErrorHandler();
  private boolean m_attached = false;
}
