/*
 * Checks that ExpressCorbaObjects.discoverOEMTarget raises DiscoverHostException naming the
 * host:port that could not be reached, even after an earlier call found a target. The found target
 * is served by an in-process admin agent, and the unreachable one is a locally bound socket that
 * is not listening.
 */
package oracle.olap.express.Instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import olaphost.AdminAgent;
import olaphost.IORResponder;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class ExpressCorbaObjectsTest
{
  /** A target on a host that can't be reached is reported, also after an earlier target was found. */
  @Test
  public void unreachableTargetAfterAFoundOne() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    AdminAgent agent = new AdminAgent(orb, "9.0.1", new String[] {"9.0.1"});
    agent.addService("XPSVC", ExpressCorbaObjects.OES_SERVICE, "9.0.1");
    IORResponder listener = new IORResponder(0, orb.object_to_string(agent));
    // A client ORB separate from the server-side ORB. Both are shut down in the finally block.
    ClientORB client = new ClientORB(null, true, false);
    // a port held bound but never listening: connects are refused
    try (java.net.Socket held = new java.net.Socket())
    {
      held.bind(new java.net.InetSocketAddress(0));
      // A single ExpressCorbaObjects is used for both calls, so its state from the first discovery
      // is still there during the second.
      ExpressCorbaObjects eco = new ExpressCorbaObjects(client, "");
      eco.discoverOEMTarget("localhost:" + listener.getPort() + ".XPSVC");
      // The first target was discovered and added as one host instance.
      assertEquals(1, eco.getHostInstanceVector().size());
      String gone = "localhost:" + held.getLocalPort();
      try
      {
        eco.discoverOEMTarget(gone + ".XPSVC");
        fail("no DiscoverHostException");
      }
      catch (DiscoverHostException e)
      {
        // m_host carries host:port without the service suffix: "localhost:" plus the held port.
        assertEquals(gone, e.m_host);
      }
    }
    finally
    {
      listener.close();
      client.getValrovioORB().shutdown(false);
      orb.shutdown(false);
    }
  }
}
