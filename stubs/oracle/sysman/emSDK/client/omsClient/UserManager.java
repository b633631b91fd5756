// Stand-in for the management console SDK (client.omsClient): the users of the management server.
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class UserManager
{
  private User m_current = new User(System.getProperty("user.name"));

  public static UserManager getInstance(ClientRuntime runtime)
  {
    return Client.getInstance(runtime).getUserManager();
  }

  public User getCurrentUser()
  {
    return m_current;
  }
}
