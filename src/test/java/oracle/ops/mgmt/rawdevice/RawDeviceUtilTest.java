/*
 * Runs RawDeviceUtil (srvconfig) in separate JVMs against a OneNodeCluster device, covering init,
 * version, import, export, conversion of an old .conf file, and argument errors. Each call is its
 * own process, so state passes between steps only through the device file.
 */
package oracle.ops.mgmt.rawdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import oracle.ops.mgmt.OneNodeCluster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RawDeviceUtilTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Returns the combined output; the exit status is not checked, so the tests assert on text.
    */
   private String srvconfig(OneNodeCluster c, String... args) throws Exception
   {
      return c.run(null, "oracle.ops.mgmt.rawdevice.RawDeviceUtil", args);
   }

   // job: srvconfig -init / -version / -imp / -exp on the configuration device
   @Test
   public void initImportExport() throws Exception
   {
      OneNodeCluster c = new OneNodeCluster(tmp.getRoot());
      // Before -init the empty device has no valid header, so -version reports it invalid.
      assertTrue(srvconfig(c, "-version").contains("is invalid"));
      srvconfig(c, "-init");
      assertEquals("raw device version \"9.2.0.1.0\"", srvconfig(c, "-version").trim());

      File in = new File(tmp.getRoot(), "in.txt");
      FileWriter w = new FileWriter(in);
      String node = OneNodeCluster.nodeName();
      // The import format is a "db:home:flag" line followed by "db.key = value" lines; node_list
      // uses the local host name so the node is known to the cluster library.
      w.write("db1:/u01/oh:N\ndb1.node_list = \"" + node + "\"\ndb1.inst_oracle_sid = (db11)\n"
              + "db1.environ = \"A=1;B=2\"\n");
      w.close();
      srvconfig(c, "-imp", in.getPath());
      File out = new File(tmp.getRoot(), "out.txt");
      srvconfig(c, "-exp", out.getPath());
      String text = new String(Files.readAllBytes(out.toPath()));
      // Export writes the imported lines back in the same order, which is checked as a substring.
      assertTrue(text, text.contains("db1:/u01/oh:N\ndb1.node_list = \"" + node
                                     + "\"\ndb1.inst_oracle_sid = (db11)\ndb1.environ = \"A=1;B=2\""));
   }

   // job: srvconfig -conv turns an old <db>.conf (node numbers, home from oratab) into a configuration
   @Test
   public void convertConf() throws Exception
   {
      OneNodeCluster c = new OneNodeCluster(tmp.getRoot());
      File oratab = new File(tmp.getRoot(), "oratab");
      FileWriter w = new FileWriter(oratab);
      // oratab maps ops1 to /u01/oh, and -conv reads it through the oracle.oratab property.
      w.write("# oratab\nops1:/u01/oh:N\n");
      w.close();
      File conf = new File(tmp.getRoot(), "ops1.conf");
      w = new FileWriter(conf);
      // node_list holds node number 1; the expected export shows it as the local host name, with
      // the instance ops11.
      w.write("node_list = 1\nenviron = \"A=1\"\n");
      w.close();
      // Added to opts before any srvconfig call, so every run below gets it.
      c.opts.add("-Doracle.oratab=" + oratab);
      srvconfig(c, "-init");
      srvconfig(c, "-conv", conf.getPath());
      File out = new File(tmp.getRoot(), "out.txt");
      srvconfig(c, "-exp", out.getPath());
      String node = OneNodeCluster.nodeName();
      String text = new String(Files.readAllBytes(out.toPath()));
      assertTrue(text, text.contains("ops1:/u01/oh:N\nops1.node_list = \"" + node
                                     + "\"\nops1.inst_oracle_sid = (ops11)\nops1.environ = \"A=1\""));
   }

   @Test
   public void extraArgumentsAndBadHeader() throws Exception
   {
      OneNodeCluster c = new OneNodeCluster(tmp.getRoot());
      // Extra arguments are echoed back together with the option they were given to.
      assertTrue(srvconfig(c, "-version", "x", "y").startsWith("invalid extra arguments x y specified to -version option"));
      srvconfig(c, "-init");
      File in = new File(tmp.getRoot(), "bad.txt");
      FileWriter w = new FileWriter(in);
      // A header line missing its third field is rejected on import with PRKR-1051.
      w.write("db2:/u01/oh\n");
      w.close();
      assertTrue(srvconfig(c, "-imp", in.getPath()).contains("PRKR-1051"));
   }
}
