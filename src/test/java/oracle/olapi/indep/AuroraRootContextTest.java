/*
 * Tests AuroraRootContext. With too few arguments main prints its usage line. Given a corbaloc
 * URL, a user and a password, it logs in and out twice through a repository server published in
 * the test. When nothing answers at the URL, getRootContext returns null and records the failure.
 * Standard output, and in one test standard error, is redirected to a buffer and restored in
 * finally.
 */
package oracle.olapi.indep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Properties;

import org.junit.Test;

public class AuroraRootContextTest
{
  /** Too few arguments give the usage line. */
  @Test
  public void usage()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      // One argument instead of the three needed, so main prints only the usage line.
      AuroraRootContext.main(new String[] {"corbaloc::localhost:1/NameService"});
    }
    finally
    {
      System.setOut(out);
    }
    assertEquals("Usage: AuroraRootContext serviceURL uid pwd", buf.toString().trim());
  }

  /** The default initial reference names the session-IIOP host: two rounds log in and out. */
  @Test
  public void loginThroughNameService() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // Opens and closes a server socket on port 0 to find a free port number, then hands that port
    // to the host ORB.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    Properties p = new Properties();
    // The host ORB uses the ORB class named here and listens on the chosen port. RServer is
    // published on its BOA so the corbaloc URL can reach it.
    p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
    p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    com.valrovio.vbroker.orb.ORB host = (com.valrovio.vbroker.orb.ORB)org.omg.CORBA.ORB.init(new String[0], p);
    repapihost.RepServer.publish(host.BOA_init(), "RServer");
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try
    {
      AuroraRootContext.main(new String[] {"corbaloc::localhost:" + port, "scott", "tiger"});
    }
    finally
    {
      System.setOut(out);
      host.shutdown(false);
    }
    // Counts the occurrences of "checkpoint 6" as the number of split parts minus one: two
    // occurrences in the middle of the text give three parts, so 2. The whole output is the
    // failure message.
    assertEquals(buf.toString(), 2, buf.toString().split("checkpoint 6").length - 1);
    assertFalse(buf.toString(), buf.toString().contains("Caught"));
  }

  /** Without a name service at the URL there is no root context; the failure is kept once. */
  @Test
  public void noNameService()
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // Short connect timeouts, so the failed connection to port 1 returns quickly.
    System.setProperty("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "10:50:10");
    PrintStream out = System.out;
    System.setOut(new PrintStream(new ByteArrayOutputStream(), true));
    PrintStream err = System.err;
    System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
    try
    {
      assertNull(AuroraRootContext.getRootContext("corbaloc::localhost:1/NameService"));
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
    // getLastException gives the recorded failure once and then clears it, so the second call
    // returns null.
    assertNotNull(AuroraRootContext.getLastException());
    assertNull(AuroraRootContext.getLastException());
  }
}
