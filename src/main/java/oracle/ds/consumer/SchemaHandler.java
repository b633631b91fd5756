package oracle.ds.consumer;

import java.io.PrintWriter;
import java.util.Hashtable;

import oracle.ds.comm.message.DSRequest;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DService;

/**
 * A <code>SchemaHandler</code> instance is responsible for transforming
 * a service schema definition of a given service into a DSRequest object and
 * transforming the service schema into a HTML form that can be used to gather
 * information to be pushed into the DSRequest object.
 */
public abstract class SchemaHandler
{

  /**
   * Set for subclasses. SchemaHandlerManager stores handlers under getServiceID(), so that value
   * must not change after the handler is stored.
   */
  protected String m_szServiceID;
  protected DService m_service;

  /**
   * Return the service ID associated with this SchemaHandler
   */
  public abstract String getServiceID();

  /**
   * Create a DSRequest from an HTTP request
   * @param conn   DSConnection instance
   * @param formData   HTTP request from the consumer,
   *   the form data is in the form of a java.util.Hashtable, which can be
   *   constructed from a servlet request.
   */
  public abstract DSRequest createRequest(DSConnection conn, Hashtable formData);

  /**
   * Write out the HTML form directly.  This can be used to generate a page containing the HTML form.
   *
   * @param writer - PrintWriter
   */
  public abstract void schemaToHTMLForm(PrintWriter writer);

}
