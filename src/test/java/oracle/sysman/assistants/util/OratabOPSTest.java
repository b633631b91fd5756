/*
 * Checks the cluster variant of the oratab editor on this node. It writes a one-line oratab into a
 * temporary folder and runs Client in a separate JVM, with the native library path and
 * -Doracle.oratab pointing at that file. Client adds an entry twice, prints the file, and then
 * removes the entry. The test expects exactly one new line after the adds and the original content
 * after the removal.
 */
package oracle.sysman.assistants.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.ops.mgmt.OneNodeCluster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OratabOPSTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /** Adds db1 to the node's oratab twice (the second is a no-op), then removes it. */
   public static class Client
   {
      /**
       * args[0] is the node name; the same node is passed to every call.
       */
      public static void main(String[] args) throws Exception
      {
         String node = args[0];
         OratabOPS oratab = new OratabOPS(node, "/u01/oh");
         oratab.addEntry("db1", "db11", node);
         oratab.addEntry("db1", "db11", node);
         // The file is read through Oratab.ORATAB_FILE; the assertion expects this to be the
         // temporary file named by -Doracle.oratab.
         System.out.println("after add: " + new String(Files.readAllBytes(new File(Oratab.ORATAB_FILE).toPath())));
         oratab.removeEntry("db1", "db11", node);
      }
   }

   // job: the cluster variant of the oratab registry edits a node's oratab through the cluster
   // commands (copy from the node, change, copy back)
   @Test
   public void addAndRemoveOnNode() throws Exception
   {
      File dir = tmp.getRoot();
      OneNodeCluster.buildLibrary(dir, "OsUtils");
      OneNodeCluster.buildLibrary(dir, "srvm");
      File oratab = new File(dir, "oratab");
      FileWriter w = new FileWriter(oratab);
      w.write("orcl:/u01/oh:N\n");
      w.close();
      String node = OneNodeCluster.nodeName();
      // The child JVM gets the temporary folder as its library path and the temporary file as its
      // oratab.
      String out = OneNodeCluster.java(dir, Arrays.asList("-Djava.library.path=" + dir,
         "-Doracle.oratab=" + oratab), null, Client.class.getName(), node);
      // One db1 line with the default N flag, even though it was added twice; the blank line at
      // the end comes from println after the file's own newline.
      assertEquals(out, "after add: orcl:/u01/oh:N\ndb1:/u01/oh:N\n\n", out);
      // Removing db1 leaves exactly the original single line.
      assertEquals("orcl:/u01/oh:N\n", new String(Files.readAllBytes(oratab.toPath())));
   }
}
