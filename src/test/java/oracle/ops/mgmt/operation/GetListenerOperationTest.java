/*
 * Writes a listener.ora under network/admin of a temporary home and checks which listeners are
 * attributed to an instance. An instance gets a listener when the SID_LIST_<name> entry names its
 * SID, or when the listener has no SID_LIST at all. A second test shows that with no such
 * listener, CheckListenerOperation reports NONE_RUNNING.
 */
package oracle.ops.mgmt.operation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import oracle.ops.mgmt.database.ParallelServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GetListenerOperationTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /** An instance has the listeners whose SID_LIST names it and those without a SID_LIST. */
   @Test
   public void listenersOfTheInstance() throws Exception
   {
      File admin = tmp.newFolder("network", "admin");
      // L1 serves db1, L2 serves db2 and SHARED has no SID_LIST; SID_DESC is written across
      // several lines for L1 and on one line for L2, so both layouts are parsed.
      Files.write(new File(admin, "listener.ora").toPath(), (
         "L1 =\n  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1601))\n"
         + "SID_LIST_L1 =\n  (SID_LIST =\n    (SID_DESC =\n      (SID_NAME = db1)\n    )\n  )\n"
         + "L2 =\n  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1602))\n"
         + "SID_LIST_L2 =\n  (SID_LIST =\n    (SID_DESC = (SID_NAME = db2))\n  )\n"
         + "SHARED =\n  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1603))\n").getBytes());
      String oh = tmp.getRoot().getPath();
      // "DB1" in upper case matches SID_NAME db1, so the match ignores case, and the names come
      // back in file order.
      assertArrayEquals(new String[] {"L1", "SHARED"}, ((GetListenerResult)new GetListenerOperation("DB1", oh).run()).getListenerNames());
      assertArrayEquals(new String[] {"L2", "SHARED"}, ((GetListenerResult)new GetListenerOperation("db2", oh).run()).getListenerNames());
   }

   /** An instance that no listener serves has none running. */
   @Test
   public void noListenerOfTheInstanceIsNoneRunning() throws Exception
   {
      File admin = tmp.newFolder("network", "admin");
      Files.write(new File(admin, "listener.ora").toPath(), (
         "L1 =\n  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1601))\n"
         + "SID_LIST_L1 =\n  (SID_LIST =\n    (SID_DESC = (SID_NAME = db1))\n  )\n").getBytes());
      // Only L1 exists and its SID_LIST names db1 alone, so db2 has no listener here.
      CheckListenerResult r = (CheckListenerResult)new CheckListenerOperation("db2", tmp.getRoot().getPath(), null).run();
      // Having no listener at all gives NONE_RUNNING instead of an error.
      assertEquals(ParallelServer.NONE_RUNNING, r.getRunningStatus());
   }
}
