/*
 * Checks that a receive-only cursor manager, built from the remote stub of a full cursor manager,
 * still reports that a specification update is needed while the update it is receiving is blocked.
 * The test thread holds the manager's monitor while a second thread runs synchronize, and it waits
 * until that thread is blocked inside _specificationUpdated. After the monitor is released and the
 * fetch ends, cursors work. The server and connection come from the full data provider's test,
 * whose connect and close are called here directly.
 */
package oracle.express.olapi.data.receiveOnly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.data.full.ExpressDataProviderTest;
import oracle.express.olapi.data.full.ExpressSpecifiedCursorManager;
import oracle.olapi.data.cursor.ValueCursor;
import org.junit.Test;

public class ReceiveOnlyCursorManagerTest
{
  /** A thread that enters createCursor while a fetch delivers the specification finds it not yet in place. */
  @Test
  public void specificationIsNotInPlaceBeforeItsRootIs() throws Exception
  {
    // the same server and connection as the full data provider's test
    ExpressDataProviderTest.connect();
    ExpressDataProvider dp = ExpressDataProviderTest.dp;
    try
    {
      MdmDimension product = (MdmDimension)new MdmMetadataProvider(ExpressDataProviderTest.connection.getDefaultDatabase(), dp).getRootSchema().getDimensions().get(0);
      ExpressSpecifiedCursorManager cm = (ExpressSpecifiedCursorManager)dp.createCursorManager(dp.createCursorManagerSpecification(product.getSource()));
      final ReceiveOnlyCursorManager rocm = new ReceiveOnlyCursorManager(cm.getRemoteStub());

      // The fetch thread is made before the monitor is taken, but it is started only once the
      // monitor is held, so it can never enter the synchronized part first.
      Thread fetch = new Thread(rocm::synchronize);
      // holds the lock as a createCursor of this thread would
      synchronized (rocm)
      {
        fetch.start();
        // The wait gives up after 20 seconds; the assertion after it then fails, instead of the
        // test hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!(fetch.getState() == Thread.State.BLOCKED
                 && Arrays.toString(fetch.getStackTrace()).contains("_specificationUpdated"))
               && System.currentTimeMillis() < end)
          Thread.sleep(10);
        assertEquals(Thread.State.BLOCKED, fetch.getState());
        // Runs on the thread that owns the monitor, so it cannot be held back by the blocked
        // fetch.
        assertTrue(rocm.isSpecificationUpdateNeeded());
      }
      // Once the monitor is released the fetch can finish; the join is bounded at 20 seconds.
      fetch.join(20000);
      ValueCursor cursor = (ValueCursor)rocm.createCursor();
      cursor.setPosition(3);
      // The third product member is PHONE, the same as through the full cursor manager.
      assertEquals("PHONE", cursor.getCurrentString());
    }
    finally
    {
      // Runs even when an assertion fails, so the connection and the server ORB are always closed.
      ExpressDataProviderTest.close();
    }
  }
}
