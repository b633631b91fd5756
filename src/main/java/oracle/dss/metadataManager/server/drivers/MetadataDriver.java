/*
 * The manager gives each driver its services when the driver is registered; the driver then builds
 * its objects on attach, exposes the root it built through getRoot, and answers lookups, saves and
 * child listings for them. The int results of the setters, attach, detach, removeMDObject and free
 * are status codes, where the MDM driver returns 1 for done and 0 for not done.
 */
package oracle.dss.metadataManager.server.drivers;

import java.util.Locale;

import oracle.dss.connection.server.drivers.ConnectionDriver;
import oracle.dss.metadataManager.common.MDContentBag;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.metadataUtil.PropertyBag;

/**
 * Supplies the metadata objects of one source (the OLAP server, the catalog) to the metadata manager.
 */
public interface MetadataDriver
{
  public String getDriverType();

  public MetadataManagerServices getMetadataManagerServices();

  public int setMetadataManagerServices(MetadataManagerServices services);

  public ConnectionDriver getConnectionDriver() throws MetadataManagerException;

  public int setConnectionDriver(ConnectionDriver driver);

  public MDObject getRoot();

  public MDObject getMDObject(PropertyBag properties) throws MetadataManagerException;

  public MDObject setMDObject(MDObject object, PropertyBag properties) throws MetadataManagerException;

  public int removeMDObject(MDObject object) throws MetadataManagerException;

  public MDContentBag getChildren(MDObject object) throws MetadataManagerException;

  /**
   * In the MDM driver this needs setConnectionDriver first and returns 0 without a connected
   * server.
   */
  public int attach();

  public int detach();

  public boolean isAttached();

  public int free(MDObject object);

  public void setLocale(Locale locale);

  public Locale getLocale();
}
