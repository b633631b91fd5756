/*
 * Runs an AdminAgent in a local ORB and serves its IOR string through an IORResponder. The test
 * fetches the IOR back with RemoteIOR.getIOR and narrows it to the ExpressAgent client stub, whose
 * calls must reach the agent.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import olaphost.AdminAgent;
import olaphost.IORResponder;
import oracle.olap.express.Instance.RemoteIOR;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class ExpressAgentStubTest
{
  /** The tools find the agent by its IOR listener and call it through the client stub. */
  @Test
  public void agentCallsThroughStub() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    AdminAgent agent = new AdminAgent(orb, "9.0.1", new String[] {"9.0.1", "6.3.4"});
    // The port is given as 0, and the actual port is read back through getPort.
    IORResponder listener = new IORResponder(0, orb.object_to_string(agent));
    try
    {
      String ior = RemoteIOR.getIOR("localhost:" + listener.getPort());
      ExpressAgent stub = ExpressAgentHelper.narrow(orb.string_to_object(ior));
      assertTrue(stub instanceof _st_ExpressAgent);
      assertEquals("9.0.1", stub.sIDLVer());
      assertEquals(System.getProperty("os.name"), stub.sOSType());
      assertArrayEquals(new String[] {"9.0.1", "6.3.4"}, stub.GetSupportedVersionList());
      // The event log must name the GetSupportedVersionList call made just before.
      assertTrue(stub.ReturnEntireAgentEventLog().contains("GetSupportedVersionList"));
    }
    finally
    {
      // Runs even when an assert fails, so the listener and the ORB are always released.
      listener.close();
      orb.shutdown(false);
    }
  }
}
