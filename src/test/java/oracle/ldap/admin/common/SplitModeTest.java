/*
 * Tests the split mode across two processes. The test method starts a new JVM that runs this
 * class's main, with system properties choosing the ORB classes and the coordinator, and then
 * checks the exit code and printed lines. main readies an AdminServer and a Coordinator in that
 * ORB and asks the coordinator for server addresses. It then gets the root through AdminClient and
 * prints what it reads, including a PropertyException that crossed the ORB.
 */
package oracle.ldap.admin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

/**
 * The split mode: a Coordinator and an AdminServer made ready in the ORB as their mains do, and
 * the client choosing the server through the coordinator and reading the root through the ORB.
 */
public class SplitModeTest
{
  @Test
  public void clientGetsRootThroughCoordinator() throws Exception
  {
    // a JVM of its own: the ORB classes are chosen once per JVM
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
      "-cp", System.getProperty("java.class.path"),
      "-Dorg.omg.CORBA.ORBClass=com.valrovio.vbroker.orb.ORB",
      "-Dorg.omg.CORBA.ORBSingletonClass=com.valrovio.vbroker.orb.ORB",
      "-D" + AdminClient.useCoordinatorArg + "=true", SplitModeTest.class.getName())
      .redirectErrorStream(true).start();
    // All output is read before waitFor, so a full pipe cannot stall the child.
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(out, 0, p.waitFor());
    // Each server address is a host part without colons or spaces, then :AdminServer: and a
    // number.
    assertTrue(out, out.matches("(?s).*servers [^:\\s]+:AdminServer:\\d+\n.*"));
    assertTrue(out, out.contains("root " + AdminRoot.class.getName() + "\n"));
    // a PropertyException of the server comes back as one on the client: the root's default
    // plug-ins are not in the tree
    assertTrue(out, out.contains("PropertyException "));
  }

  public static void main(String[] args) throws Exception
  {
    Properties props = new Properties();
    props.put("ORBservices", "com.valrovio.vbroker.ObjLocation");
    ORB orb = ORB.init(args, props);
    BOA boa = ((com.valrovio.vbroker.orb.ORB)orb).BOA_init();
    boa.obj_is_ready(new AdminServer("AdminServer"));
    boa.obj_is_ready(new Coordinator("Coordinator"));

    String[] servers = ICoordinatorHelper.bind(orb).getServerAddresses();
    System.out.println("servers " + String.join(",", servers));
    WrapperProxy root = new AdminClient().getAdminRoot();
    System.out.println("root " + root.getProp(IAdminProp.PR_CLASS_NAME));
    try
    {
      root.getProp(273612805);
    }
    catch (PropertyException e)
    {
      System.out.println("PropertyException " + e.getMessage());
    }
    // Exit status 0 tells the parent that main got this far.
    System.exit(0);
  }
}
