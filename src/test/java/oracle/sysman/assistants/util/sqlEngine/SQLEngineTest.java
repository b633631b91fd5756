/*
 * Runs the SQL engine's main in a separate JVM against an Oracle home whose sqlplus is a wrapper
 * around a stub. The expected output shows a query failing on the idle instance first, then
 * startup and a list of datafiles. The same steps are repeated with os.name changed in the child
 * JVM. Each run uses its own SID based on the test JVM's pid, and afterwards any process whose
 * command line starts with ora_pmon_ and that SID is ended.
 */
package oracle.sysman.assistants.util.sqlEngine;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.ops.mgmt.OneNodeCluster;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SQLEngineTest
{
   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Reads a process's command line from Linux's /proc; a failed read, for example because the
    * process has exited, returns a value that matches nothing.
    */
   private static String cmdline(ProcessHandle p)
   {
      try
      {
         return new String(Files.readAllBytes(new File("/proc/" + p.pid() + "/cmdline").toPath()));
      }
      catch (Exception e)
      {
         return "";
      }
   }

   // job: SQLEngine <oh> <sid> drives the SQL client: the idle instance fails the query, then
   // startup and the datafile list
   @Test
   public void startupAndQuery() throws Exception
   {
      startupAndQuery("oracle.sysman.assistants.util.sqlEngine.SQLEngine");
   }

   /** SQLEngine's main on a Unix whose name sets no library path (Solaris reports SunOS). */
   public static class SunOSClient
   {
      public static void main(String[] args) throws Exception
      {
         // the JDK reads os.name for its processes once, before the name is changed
         new ProcessBuilder("true").start().waitFor();
         System.setProperty("os.name", "SunOS");
         SQLEngine.main(args);
      }
   }

   // the same on a Unix whose name sets no library path
   @Test
   public void startupAndQueryOnSunOS() throws Exception
   {
      startupAndQuery(SunOSClient.class.getName());
   }

   /**
    * Shared by both tests; mainClass is the class the child JVM runs, with the Oracle home and the
    * SID as its arguments.
    */
   private void startupAndQuery(String mainClass) throws Exception
   {
      File dir = tmp.getRoot();
      OneNodeCluster.buildLibrary(dir, "OsUtils");
      File oh = tmp.newFolder("oh");
      new File(oh, "bin").mkdir();
      new File(oh, "dbs").mkdir();
      // bin/sqlplus is a shell wrapper that sets SQLPLUS_CLASSPATH to this JVM's class path and
      // then execs the stub with all of its arguments.
      File sqlplus = new File(oh, "bin/sqlplus");
      FileWriter w = new FileWriter(sqlplus);
      w.write("#!/bin/sh\nSQLPLUS_CLASSPATH='" + System.getProperty("java.class.path") + "' exec "
              + new File("stubs/bin/sqlplus").getAbsolutePath() + " \"$@\"\n");
      w.close();
      // Without the execute bit the wrapper could not be run as a command.
      sqlplus.setExecutable(true);
      // Built from this JVM's pid, so parallel runs do not share an instance.
      String sid = "t" + ProcessHandle.current().pid();
      try
      {
         String out = OneNodeCluster.java(dir, Arrays.asList("-Djava.library.path=" + dir), null,
            mainClass, oh.getPath(), sid);
         assertTrue(out, out.contains("SQLFatalErrorException: ORA-01034: ORACLE not available\n"));
         // The datafile name uses the SID in upper case: for pid 4242 it becomes T4242.mv.db under
         // the home's dbs.
         assertTrue(out, out.contains("Datafile [0] = " + oh + "/dbs/" + sid.toUpperCase() + ".mv.db\n"));
      }
      finally
      {
         // the instance's process stays up after the program; end it
         ProcessHandle.allProcesses().filter(p -> cmdline(p).startsWith("ora_pmon_" + sid + "\0"))
            .forEach(ProcessHandle::destroy);
      }
   }
}
