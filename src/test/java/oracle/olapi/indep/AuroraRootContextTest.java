package oracle.olapi.indep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
      AuroraRootContext.main(new String[] {"corbaloc::localhost:1/NameService"});
    }
    finally
    {
      System.setOut(out);
    }
    assertEquals("Usage: AuroraRootContext serviceURL uid pwd", buf.toString().trim());
  }

  /** Without a name service at the URL there is no root context; the failure is kept once. */
  @Test
  public void noNameService()
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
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
    assertNotNull(AuroraRootContext.getLastException());
    assertNull(AuroraRootContext.getLastException());
  }
}
