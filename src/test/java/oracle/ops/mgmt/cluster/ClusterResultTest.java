package oracle.ops.mgmt.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ClusterResultTest
{
   /** A failed daemon query keeps its message instead of failing on it as a count. */
   @Test
   public void failedDaemonQueryGivesItsMessage()
   {
      ClusterResult result = new ClusterResult("0|cannot query the daemons");
      assertNull(result.getDaemon());
      assertEquals("cannot query the daemons", result.getErrorString());
   }
}
