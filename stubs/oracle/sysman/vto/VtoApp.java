// Stand-in for the console's administration-object application (oracle.sysman.vto): the object
// server and repository its tools share.
package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBServer;

public class VtoApp
{
  private VboDBServer m_server;

  public VtoApp(VboDBServer server)
  {
    m_server = server;
  }

  public VboDBServer getVboDBServer()
  {
    return m_server;
  }
}
