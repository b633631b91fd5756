package oracle.dss.metadataManager.client;

import java.util.Vector;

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
    m_errorHandler = (eh != null) ? eh : new DefaultErrorHandler();
  }

  public ErrorHandler getErrorHandler() { return m_errorHandler; }

  /** Attaches every driver; 1 when all attached, 0 otherwise. */
  public int attach()
  {
    int ok = 1;
    MetadataDriver[] d = m_impl.getDrivers();
    for (int i = 0; i < d.length; i++)
      if (!d[i].isAttached() && d[i].attach() == 0)
        ok = 0;
    m_attached = true;
    return ok;
  }

  public int detach()
  {
    MetadataDriver[] d = m_impl.getDrivers();
    for (int i = 0; i < d.length; i++)
      if (d[i].isAttached())
        d[i].detach();
    m_attached = false;
    return 1;
  }

  public boolean isAttached() { return m_attached; }

  /** Detaches and drops the drivers and their objects. */
  public void free()
  {
    detach();
    m_impl = new MetadataManagerImpl();
  }

  public MDFolder getRoot() throws MetadataManagerException { return m_impl.getRoot(); }
  public MDRoot getMDRoot() throws MetadataManagerException { return m_impl.getMDRoot(); }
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
    for (int i = 0; measures != null && i < measures.length; i++)
      ids.addElement(measures[i].getUniqueID());
    return dimensionalityOfMeasures((String[])ids.toArray(new String[0]), combine);
  }

  private MetadataManagerImpl m_impl = new MetadataManagerImpl();
  private ErrorHandler m_errorHandler = new DefaultErrorHandler();
  private boolean m_attached = false;
}
