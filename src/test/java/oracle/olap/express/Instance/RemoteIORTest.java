/*
 * Tests RemoteIOR. main fetches an IOR from the listener at host:port and prints it with a prefix,
 * and getIOR fails with ConnectException when nothing listens at that address.
 */
package oracle.olap.express.Instance;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import olaphost.IORResponder;
import org.junit.Test;

public class RemoteIORTest
{
  /** The tool asks the agent's IOR listener on host:port and prints the IOR. */
  @Test
  public void mainPrintsTheAgentIOR() throws Exception
  {
    IORResponder agent = new IORResponder(0, "IOR:000000000000001b49444c3a4578707265737341");
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Standard output is redirected into a buffer with autoflush so everything main prints can be
    // read afterwards. The original stream is restored in the finally block.
    System.setOut(new PrintStream(buf, true));
    try
    {
      RemoteIOR.main(new String[] {"localhost:" + agent.getPort()});
    }
    finally
    {
      System.setOut(out);
      agent.close();
    }
    // The output is trimmed, so only the printed text counts and not its line ending.
    assertEquals("ExpressAgent ior: IOR:000000000000001b49444c3a4578707265737341", buf.toString().trim());
  }

  @Test(expected = java.net.ConnectException.class)
  public void getIORFailsWithoutAgent() throws Exception
  {
    // a port held bound but never listening: no other process can take it, connects are refused
    try (java.net.Socket held = new java.net.Socket())
    {
      // Reuse is turned off before binding, so while the socket is held no other socket can bind
      // the same port and start listening on it.
      held.setReuseAddress(false);
      held.bind(new java.net.InetSocketAddress(0));
      RemoteIOR.getIOR("localhost:" + held.getLocalPort());
    }
  }
}
