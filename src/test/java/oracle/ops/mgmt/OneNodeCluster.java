/*
 * Sets up a one-node cluster in a directory for tests that run the cluster tools as separate JVMs.
 * The constructor skips the test when the host name does not resolve or gcc is missing. It then
 * compiles the native library, creates an empty device file and a location file naming it, picks a
 * daemon port, and writes a policy granting every permission. javaOpts turns these into system
 * properties, and run/java start a child JVM with them and return its combined output.
 */
package oracle.ops.mgmt;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Assume;

/**
 * A one-node cluster for the tests: the framework library built from stubs/native/srvm.c, a
 * location file naming a plain file as configuration device, and the tools run as programs.
 */
public class OneNodeCluster
{
   public final File dir;
   public final File device;
   public final File locFile;
   public final int  port;
   /** More java options of the programs run. */
   public final List<String> opts = new ArrayList<String>();

   public OneNodeCluster(File dir) throws Exception
   {
      this.dir = dir;
      try
      {
         // The tools look the local node up by name, so an unresolvable host name makes Assume
         // skip the test instead of failing it.
         java.net.InetAddress.getByName(nodeName());
      }
      catch (java.net.UnknownHostException e)
      {
         Assume.assumeTrue("the host name must resolve", false);
      }
      buildLibrary(dir, "srvm");
      device = new File(dir, "config.dev");
      device.createNewFile();
      locFile = new File(dir, "srvConfig.loc");
      FileWriter w = new FileWriter(locFile);
      // The location file holds a single key, srvconfig_loc, naming the device path.
      w.write("srvconfig_loc=" + device.getPath() + "\n");
      w.close();
      // The port is derived from the pid and falls in 20000–39999, so concurrent test JVMs are
      // unlikely to clash; for example pid 45123 gives 20000 + 5123 = 25123.
      port = 20000 + (int) (ProcessHandle.current().pid() % 20000);
      FileWriter p = new FileWriter(new File(dir, "all.policy"));
      // javaOpts passes this file as java.security.policy to every program run.
      p.write("grant { permission java.security.AllPermission; };\n");
      p.close();
   }

   /** The node name the cluster library reports: the kernel's host name. */
   public static String nodeName() throws Exception
   {
      // The host name is read from /proc instead of through InetAddress, and trimmed to drop the
      // trailing newline.
      return new String(Files.readAllBytes(new File("/proc/sys/kernel/hostname").toPath())).trim();
   }

   /** Builds lib&lt;name&gt;.so into dir from stubs/native/&lt;name&gt;.c; skips the test without gcc. */
   public static void buildLibrary(File dir, String name) throws Exception
   {
      String jdk = System.getProperty("java.home");
      Process gcc;
      try
      {
         // Uses the JDK's include and include/linux directories so the JNI headers are found; the
         // source path is relative to the working directory.
         gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + jdk + "/include",
                                  "-I" + jdk + "/include/linux", "-o",
                                  new File(dir, "lib" + name + ".so").getPath(),
                                  "stubs/native/" + name + ".c").inheritIO().start();
      }
      catch (java.io.IOException e)
      {
         // start throws when no gcc executable exists; null then turns into a skip below.
         gcc = null;
      }
      // Skips the test both when gcc cannot start and when it exits non-zero; waitFor only runs
      // when gcc is not null.
      Assume.assumeTrue("gcc needed", gcc != null && gcc.waitFor() == 0);
   }

   /** The java options of the cluster's programs. */
   public List<String> javaOpts()
   {
      // Starts from a copy of opts, so extra options come before the fixed properties and opts
      // itself is left unchanged.
      List<String> o = new ArrayList<String>(opts);
      o.addAll(Arrays.asList("-Djava.library.path=" + dir, "-Dsrvm.configloc=" + locFile,
                           "-Dsrvm.daemon.portnum=" + port,
                           "-Djava.security.policy=" + new File(dir, "all.policy")));
      return o;
   }

   /** Runs a main class with the test classpath; returns its output (stdout and stderr). */
   public String run(Map<String, String> env, String mainClass, String... args) throws Exception
   {
      return java(dir, javaOpts(), env, mainClass, args);
   }

   /** Runs a main class with the test classpath and the options in dir; returns its output. */
   public static String java(File dir, List<String> opts, Map<String, String> env,
                             String mainClass, String... args) throws Exception
   {
      List<String> cmd = new ArrayList<String>();
      cmd.add(System.getProperty("java.home") + "/bin/java");
      cmd.add("-cp");
      cmd.add(System.getProperty("java.class.path"));
      // Lets the programs install a security manager at run time, which newer JDKs refuse without
      // this flag.
      cmd.add("-Djava.security.manager=allow");
      cmd.addAll(opts);
      cmd.add(mainClass);
      cmd.addAll(Arrays.asList(args));
      // stderr is merged into stdout, so the returned text holds both streams in the order they
      // were written.
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      if (env != null)
         pb.environment().putAll(env);
      // Output goes to a file in dir instead of a pipe, so a child that writes a lot cannot block
      // on a full pipe while the parent waits.
      File out = File.createTempFile("out", ".txt", dir);
      pb.redirectOutput(out);
      Process p = pb.start();
      // After 60 seconds the child is killed and whatever it wrote so far is returned, with no
      // error raised.
      if (!p.waitFor(60, java.util.concurrent.TimeUnit.SECONDS))
         p.destroyForcibly();
      return new String(Files.readAllBytes(out.toPath()));
   }
}
