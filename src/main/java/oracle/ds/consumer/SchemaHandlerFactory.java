package oracle.ds.consumer;

import oracle.ds.registry.DService;

/**
 * A factory class for creating a <code>SchemaHandler</code> instance based on a
 * service
 */
public class SchemaHandlerFactory
{

  /**
   * Create a SchemaHandler instance.
   * @param szServiceID  The service ID
   * @param szFormUrl  The URL to the form
   * @return the schema handler instance
   */
  public static SchemaHandler getSchemaHandler(String szServiceID, String szFormUrl)
  {
    SchemaHandler sh = null;

    // Always a DefaultSchemaHandler. The ID and form URL are passed through without checks.
    sh = new DefaultSchemaHandler(szServiceID, szFormUrl);

    return sh;
  }

  /**
   * Create a SchemaHandler instance.
   * @param szServiceID    The service ID
   * @param szFormUrl    The URL to the form
   * @param service      The DService instance associated with this service
   * @return the schema handler instance
   */
  public static SchemaHandler getSchemaHandler(String szServiceID, String szFormUrl, DService service)
  {
    SchemaHandler sh = null;

    // Same as above, but the handler also receives the looked-up service.
    sh = new DefaultSchemaHandler(szServiceID, szFormUrl, service);

    return sh;
  }
}
