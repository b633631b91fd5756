/*
 * Checks the cluster variant of the network utilities against a real single-node setup: a freshly
 * built native library, this machine's node name and an Oracle home in a temporary folder. The
 * test writes a listener.ora and a sqlnet.ora into the home's network/admin directory and runs
 * Client in a separate JVM with the library path set. It then compares the tnsnames.ora that was
 * produced and the SID list added to listener.ora against the exact expected text.
 */
package oracle.sysman.assistants.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.ops.mgmt.OneNodeCluster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetworkUtilsOPSTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Runs in its own JVM; args[0] is the node name and args[1] the Oracle home.
    */
   public static class Client
   {
      public static void main(String[] args) throws Exception
      {
         NetworkUtilsOPS net = new NetworkUtilsOPS(new String[] { args[0] }, args[1]);
         // Prints the boolean result of creating the net service entries for service
         // db.example.com with instance db1.
         System.out.println(net.createNetServiceEntries("db.example.com", new String[] { "LISTENER" },
                                                        new String[] { "db1" }));
         // Prints the result of adding SID db1 to LISTENER.
         System.out.println(net.addSidToListener("LISTENER", "db1", args[1], "db.example.com", args[0]));
      }
   }

   // job: the net service entries of a cluster database's instances, written from the node's
   // listener file into tnsnames.ora
   @Test
   public void netServiceEntries() throws Exception
   {
      File dir = tmp.getRoot();
      // Both native libraries are built into the temporary root, which the child JVM is then given
      // as java.library.path.
      OneNodeCluster.buildLibrary(dir, "OsUtils");
      OneNodeCluster.buildLibrary(dir, "srvm");
      String node = OneNodeCluster.nodeName();
      // The home's network/admin directory, where the entries are read and written.
      File admin = tmp.newFolder("oh", "network", "admin");
      FileWriter w = new FileWriter(new File(admin, "listener.ora"));
      // The listener's address uses this machine's node name on port 1521; that address is
      // expected to be copied into the entries.
      w.write("LISTENER =\n  (DESCRIPTION_LIST =\n    (DESCRIPTION =\n      (ADDRESS = (PROTOCOL = TCP)(HOST = "
              + node + ")(PORT = 1521))))\n");
      w.close();
      w = new FileWriter(new File(admin, "sqlnet.ora"));
      // The default domain adds .example.com to the instance entry's name, making db1.example.com.
      w.write("NAMES.DEFAULT_DOMAIN = example.com\n");
      w.close();
      String oh = new File(dir, "oh").getPath();
      String out = OneNodeCluster.java(dir, Arrays.asList("-Djava.library.path=" + dir), null,
                                       Client.class.getName(), node, oh);
      // Each call prints true or false on its own line, so both calls must have returned true.
      assertTrue(out, out.endsWith("true\ntrue\n"));
      String tns = new String(Files.readAllBytes(new File(admin, "tnsnames.ora").toPath()));
      String addr = "(ADDRESS=(PROTOCOL=TCP)(HOST=" + node + ")(PORT=1521))";
      // Two entries are expected: the instance entry wraps the address in ADDRESS_LIST and names
      // INSTANCE_NAME, and the service entry gives the bare address with only SERVICE_NAME.
      assertEquals("db1.example.com =\n  (DESCRIPTION=(ADDRESS_LIST=" + addr
                   + ")(CONNECT_DATA=(SERVICE_NAME=db.example.com)(INSTANCE_NAME=db1)))\n\n"
                   + "db.example.com =\n  (DESCRIPTION=" + addr
                   + "(CONNECT_DATA=(SERVICE_NAME=db.example.com)))\n\n", tns);
      String lsnr = new String(Files.readAllBytes(new File(admin, "listener.ora").toPath()));
      assertTrue(lsnr, lsnr.contains("SID_LIST_LISTENER =\n  (SID_LIST=(SID_DESC=(GLOBAL_DBNAME=db.example.com)(ORACLE_HOME="
                                     + oh + ")(SID_NAME=db1)))"));
   }
}
