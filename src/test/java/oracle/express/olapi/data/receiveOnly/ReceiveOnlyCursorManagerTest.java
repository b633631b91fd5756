package oracle.express.olapi.data.receiveOnly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Properties;

import olaphost.OlapServer;
import oracle.express.connection.Connection;
import oracle.express.connection.ConnectionManager;
import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.olapi.data.cursor.ValueCursor;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class ReceiveOnlyCursorManagerTest
{
  /** A thread that enters createCursor while a fetch delivers the specification finds it not yet in place. */
  @Test
  public void specificationIsNotInPlaceBeforeItsRootIs() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    OlapServer server = new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO", "PHONE"});
    org.omg.CORBA.Object ref = ORB.init(new String[0], null).string_to_object(orb.object_to_string(server.getServer()));
    Properties p = new Properties();
    p.setProperty("UserID", "scott");
    p.setProperty("Password", "tiger");
    Connection connection = ConnectionManager.init().connect(ref, p);
    try
    {
      ExpressDataProvider dp = new ExpressDataProvider(connection, new ExpressTransactionProvider());
      MdmDimension product = (MdmDimension)new MdmMetadataProvider(connection.getDefaultDatabase(), dp).getRootSchema().getDimensions().get(0);
      ExpressSpecifiedCursorManager cm = (ExpressSpecifiedCursorManager)dp.createCursorManager(dp.createCursorManagerSpecification(product.getSource()));
      final ReceiveOnlyCursorManager rocm = new ReceiveOnlyCursorManager(cm.getRemoteStub());

      Thread fetch = new Thread(rocm::synchronize);
      // holds the lock as a createCursor of this thread would
      synchronized (rocm)
      {
        fetch.start();
        long end = System.currentTimeMillis() + 20000;
        while (!(fetch.getState() == Thread.State.BLOCKED
                 && Arrays.toString(fetch.getStackTrace()).contains("_specificationUpdated"))
               && System.currentTimeMillis() < end)
          Thread.sleep(10);
        assertEquals(Thread.State.BLOCKED, fetch.getState());
        assertTrue(rocm.isSpecificationUpdateNeeded());
      }
      fetch.join(20000);
      ValueCursor cursor = (ValueCursor)rocm.createCursor();
      cursor.setPosition(3);
      assertEquals("PHONE", cursor.getCurrentString());
    }
    finally
    {
      connection.close();
      orb.shutdown(false);
    }
  }
}
