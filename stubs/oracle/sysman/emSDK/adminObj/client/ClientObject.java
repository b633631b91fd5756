// Stand-in for the management console SDK (adminObj.client): ClientObject
package oracle.sysman.emSDK.adminObj.client;

/**
 * The client side of an administered object.
 */
public class ClientObject
{
  public ClientObject()
  {
  }

  /**
   * True while the object is being created and does not yet exist on the server.
   */
  public boolean isCreating()
  {
    return false;
  }

  public boolean sameBackendObject(ClientObject object)
  {
    return object == this;
  }
}
