/*
 * Runs a daemon scenario end to end on a OneNodeCluster. The test builds a home directory with
 * stub sqlplus, lsnrctl and gsd programs, and clustca starts the daemon. The Client main then runs
 * cluster calls in its own JVM and prints the results, and the test matches that text. The daemon
 * stopper always runs in finally, and a final srvconfig -init must print nothing but warnings.
 */
package oracle.ops.mgmt.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.ops.mgmt.OneNodeCluster;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ParallelServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OPSMDaemonTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /** The cluster library calls of a client, run against the daemon. */
   public static class Client
   {
      /**
       * Each println gives a line that the test matches exactly, so changing the format or order
       * breaks the expected text; args[0] is the home directory.
       */
      public static void main(String[] args) throws Exception
      {
         String node = Cluster.getLocalNode();
         ParallelServer ops = Cluster.createParallelServer("db1", args[0]);
         // Registers db11 on the local node; the same call at the end then provokes the
         // duplicate-instance error.
         ops.addInstance("db11", node);
         ops.setEnv(new String[] {"A"}, new String[] {"1"});
         System.out.println("list=" + Arrays.asList(Cluster.listParallelServers()));
         System.out.println("A=" + ops.getEnv("A") + " node=" + ops.getConfiguration().getNode("db11"));
         System.out.println("running=" + ops.isRunning() + " exists=" + Cluster.isExists(node, args[0]));
         System.out.println("start=" + ops.start() + " up=" + ops.isRunning("db11"));
         System.out.println("stop=" + ops.stop() + " up=" + ops.isRunning("db11"));
         // The expected text is "true 1 true -1": isListenerRunning gives 1 after startListener
         // and -1 after stopListener.
         System.out.println("listeners=" + ops.startListener() + " " + ops.isListenerRunning("db11")
                            + " " + ops.stopListener() + " " + ops.isListenerRunning("db11"));
         try
         {
            // Adding db11 a second time must throw ConfigurationException, and its message is
            // printed for the test to match.
            ops.addInstance("db11", node);
         }
         catch (ConfigurationException e)
         {
            System.out.println(e.getMessage());
         }
      }
   }

   // job: clustca starts the daemon (bin/gsd), clients manage a cluster database through it
   // (configuration, environment, instance start and stop), then the daemon stopper ends it
   @Test(timeout = 180000)
   public void clustcaDaemonClientStop() throws Exception
   {
      OneNodeCluster c = new OneNodeCluster(tmp.getRoot());
      File oh = tmp.newFolder("oh");
      new File(oh, "bin").mkdir();
      new File(oh, "dbs").mkdir();
      File sqlplus = new File(oh, "bin/sqlplus");
      FileWriter w = new FileWriter(sqlplus);
      // The wrapper passes the test classpath in SQLPLUS_CLASSPATH and execs the stub with the
      // same arguments.
      w.write("#!/bin/sh\nSQLPLUS_CLASSPATH='" + System.getProperty("java.class.path") + "' exec "
              + new File("stubs/bin/sqlplus").getAbsolutePath() + " \"$@\"\n");
      w.close();
      sqlplus.setExecutable(true);
      // COPY_ATTRIBUTES keeps the executable bit of the stub scripts.
      Files.copy(new File("stubs/bin/lsnrctl").toPath(), new File(oh, "bin/lsnrctl").toPath(),
                 StandardCopyOption.COPY_ATTRIBUTES);
      File gsd = new File(oh, "bin/gsd");
      Files.copy(new File("stubs/bin/gsd").toPath(), gsd.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
      Map<String, String> env = new HashMap<String, String>();
      env.put("SRVM_CLASSPATH", System.getProperty("java.class.path"));
      // javaOpts is read here, before ORACLE_HOME is added to opts on the next line, so
      // SRVM_JAVA_OPTS carries the cluster properties without it.
      env.put("SRVM_JAVA_OPTS", String.join(" ", c.javaOpts()));
      c.opts.add("-DORACLE_HOME=" + oh);
      String node = OneNodeCluster.nodeName();
      // "-nodeinfo <host>,1" gives this host node number 1.
      c.run(env, "oracle.ops.clustca.ClustCA", "-nodeinfo", node + ",1");

      File log = new File(oh, "srvm/log/gsd.out");
      // Polls the daemon log for READY up to 100 times at 200 ms, about 20 seconds in all; after
      // that the test goes on anyway and the client checks fail.
      for (int i = 0; i < 100 && !(log.exists() && new String(Files.readAllBytes(log.toPath())).contains("READY")); i++)
         Thread.sleep(200);
      try
      {
         String out = c.run(null, Client.class.getName(), oh.getPath());
         // The expected block traces the Client lines in order: the database is listed, A=1 is
         // set, nothing is running until start, and stop brings db11 down.
         assertTrue(out, out.contains("list=[db1]\nA=1 node=" + node + "\nrunning=false exists=true\n"
                                      + "start=true up=true\nstop=true up=false\nlisteners=true 1 true -1\n"));
         assertTrue(out, out.contains("PRKR-1008 : adding of instance db11 on node " + node
                                      + " to cluster database db1 failed, PRKR-1004 : instance db11 already exists"));
         // While the daemon runs, srvconfig -init -f reports PRKR-1047.
         assertTrue(c.run(null, "oracle.ops.mgmt.rawdevice.RawDeviceUtil", "-init", "-f").contains("PRKR-1047"));
      }
      finally
      {
         // Run in finally so the daemon is stopped even when an assertion fails.
         c.run(null, "oracle.ops.mgmt.daemon.OPSMDaemonStopper");
      }
      String out = c.run(null, "oracle.ops.mgmt.rawdevice.RawDeviceUtil", "-init", "-f");
      // WARNING lines are removed; any other remaining text means -init reported an error after
      // the daemon was stopped.
      assertEquals("", out.replaceAll("WARNING.*\n", ""));
   }
}
