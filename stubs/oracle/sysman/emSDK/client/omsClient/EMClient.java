// Stand-in for the management console SDK (client.omsClient): EMClient
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vbo.VboDBServer;

/**
 * The console's client as a tool sees it, with the repository server of the run.
 */
public class EMClient extends Client
{
  private static VboDBServer s_backend;

  public static VboDBServer getBackendVboDBServer()
  {
    return s_backend;
  }

  public static void setBackendVboDBServer(VboDBServer server)
  {
    s_backend = server;
  }
}
