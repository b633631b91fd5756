/*
 * Runs two Unix utility mains in a separate JVM, each against a temporary oratab that
 * -Doracle.oratab points to. The Oratab main gets an Oracle home, a parameter file and a SID. It
 * must print its add, check and remove trace, leave the oratab unchanged, and leave a symbolic
 * link to the parameter file under the home's dbs directory. The OsUtilsUnix main must print the
 * oratab's SIDs and positive figures for memory and free disk space.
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

public class OratabTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   // job: Oratab <oh> <ifile> <sid> links the parameter file, adds, checks and removes SID zee
   @Test
   public void addCheckRemove() throws Exception
   {
      File dir = tmp.getRoot();
      OneNodeCluster.buildLibrary(dir, "OsUtils");
      File oratab = new File(dir, "oratab");
      FileWriter w = new FileWriter(oratab);
      // The comment line and the existing orcl entry must both survive the add and the remove.
      w.write("# comment\norcl:/u01/oh:N\n");
      w.close();
      File oh = tmp.newFolder("oh");
      // dbs must exist, because that is where the link to the parameter file is created.
      new File(oh, "dbs").mkdir();
      File ifile = tmp.newFile("init.ora");
      String out = OneNodeCluster.java(dir, Arrays.asList("-Djava.library.path=" + dir,
         "-Doracle.oratab=" + oratab), null, "oracle.sysman.assistants.util.Oratab",
         oh.getPath(), ifile.getPath(), "db1");
      // The exact output of the main, line by line.
      assertEquals("Adding zee\nChecking zee\nzee exists\nRemoving zee\nChecking zee\nzee doesn't exists\n", out);
      assertEquals("# comment\norcl:/u01/oh:N\n", new String(Files.readAllBytes(oratab.toPath())));
      // The link is named after the SID, so db1 gives dbs/initdb1.ora, and it points at the
      // parameter file passed in.
      assertEquals(ifile.toPath(), Files.readSymbolicLink(new File(oh, "dbs/initdb1.ora").toPath()));
   }

   // job: OsUtilsUnix <oh> <path> prints the SIDs of the oratab, volumes, memory and free space
   @Test
   public void osUtilsUnix() throws Exception
   {
      File dir = tmp.getRoot();
      OneNodeCluster.buildLibrary(dir, "OsUtils");
      File oratab = new File(dir, "oratab");
      FileWriter w = new FileWriter(oratab);
      // The second line is commented out and the third has flag Y.
      w.write("orcl:/u01/oh:N\n#x:/y:N\ndb2:/u02/oh:Y\n");
      w.close();
      String out = OneNodeCluster.java(dir, Arrays.asList("-Djava.library.path=" + dir,
         "-Doracle.oratab=" + oratab), null, "oracle.sysman.assistants.util.OsUtilsUnix",
         "/u01/oh", dir.getPath());
      // orcl is expected as the first SID, followed directly by the volumes output.
      assertTrue(out, out.contains("SID[0] is :orcl\nVolumes [0] is :"));
      // The memory figures and the free space must be positive integers with no leading zero; (?s)
      // lets .* cross lines, and the output must end right after the free space line.
      assertTrue(out, out.matches("(?s).*Total phy mem is :[1-9][0-9]*\nAvail phy mem is :[1-9][0-9]*\nFree disk space on \\[.*\\] :[1-9][0-9]*\n"));
   }
}
