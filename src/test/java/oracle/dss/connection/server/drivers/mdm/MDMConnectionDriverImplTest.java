/*
 * Connects twice through the MDM driver to an OlapServer served over a CORBA ORB, with an
 * unchanged connection string, user and password. It checks that the driver-specific
 * "ExpressConnection" object after the second connect is the same instance as after the first. The
 * ORB is shut down in finally whether or not the check passes.
 */
package oracle.dss.connection.server.drivers.mdm;

import static org.junit.Assert.assertSame;

import olaphost.OlapServer;
import oracle.dss.connection.client.Connection;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.metadataUtil.PropertyBag;
import org.junit.Test;
import org.omg.CORBA.ORB;

/** The MDM driver over the OLAP server stand-in. */
public class MDMConnectionDriverImplTest
{
  /** Connecting again with the same connection string, user and password keeps the open connection. */
  @Test
  public void connectAgainWithTheSameBagKeepsTheConnection() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    try
    {
      OlapServer server = new OlapServer(orb, "scott", "tiger")
        .addDimension("PRODUCT", new String[] {"TV", "RADIO"})
        .addMeasure("SALES", "PRODUCT", new double[] {100, 40});
      Connection c = new Connection();
      c.setDriverType("MDM");
      c.setConnectionString("olapserver");
      // The server is reached by its stringified object reference, and the driver gets the same
      // ORB that serves it.
      c.setProperty("ior", orb.object_to_string(server.getServer()), 1, 0);
      c.setUsername("scott");
      c.setPassword("tiger");
      PropertyBag orbBag = new PropertyBag();
      orbBag.setStrPropertyValue("ORB", "ORB", 0);
      c.getConnectionDriver().setDriverSpecificObject(orb, orbBag);
      // Built over the client connection's driver and property bag, so its driver-specific objects
      // reflect what connect set up.
      ConnectionImpl impl = new ConnectionImpl(c.getConnectionDriver(), c.getPropertyBag());
      c.connect();
      // Read after the first connect, then compared by reference with the one after the second; an
      // equal but new object would fail assertSame.
      Object first = impl.getDriverSpecificObject("ExpressConnection");
      c.connect();
      assertSame(first, impl.getDriverSpecificObject("ExpressConnection"));
    }
    finally
    {
      orb.shutdown(false);
    }
  }
}
