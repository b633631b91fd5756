package oracle.ds.consumer;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DService;

/**
 * Maintains a set of SchemaHandler objects
 *
 */
public class SchemaHandlerManager
{
  /**
   * Keyed by service ID. Hashtable rejects null keys and values, so a null ID throws
   * NullPointerException on get or put.
   */
  Hashtable m_htSHs = new Hashtable();  //Contains SchemaHandlers

  /**
   * Create a SchemaHandler object for the specified service.
   * @param serviceID the service ID
   * @param conn a DSConnection object
   * @param formURL the URL to the form
   * @exception DSException an exception
   * @return a SchemaHandler instance
   */
  public SchemaHandler createSchemaHandler(String serviceID, DSConnection conn, String formURL)
    throws DSException
  {
    SchemaHandler sh = null;
    // If the lookup throws DSException, nothing is stored in the cache.
    DService serv = conn.lookupService(serviceID);

    sh = SchemaHandlerFactory.getSchemaHandler(serviceID, formURL, serv);

    // Replaces any handler already stored under the same ID. Callers check then create without a
    // lock, so two threads may both create one; the last put wins.
    putSchemaHandler(sh);

    return sh;
  }

  /**
   * Get all the SchemaHandler instances which have been stored in this manager.
   * @return an Enumeration of SchemaHandlers
   */
  public Enumeration getAllSchemaHandlers()
  {
    return m_htSHs.elements();
  }

  /**
   * Get the SchemaHandler instance of the given service ID.
   * @return a SchemaHandler instance
   */
  public SchemaHandler getSchemaHandler(String szServiceID)
  {
    if ( m_htSHs == null)
	return null;
    return (SchemaHandler) m_htSHs.get(szServiceID);
  }

  /**
   * Add a SchemaHandler
   * @param sh a SchemaHandler instance
   */
  protected void putSchemaHandler(SchemaHandler sh)
  {
    m_htSHs.put(sh.getServiceID(), sh);
  }
}
