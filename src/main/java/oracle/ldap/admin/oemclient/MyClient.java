package oracle.ldap.admin.oemclient;

import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class MyClient extends ClientObject {

  /**
   * Always reports no match with any other client object.
   */
  public boolean sameBackendObject(ClientObject object) {
    return false;
  }

  /**
   * Tells whether the object is being created; never the case here.
   */
  public boolean isCreating() {
    return false;
  }

}
