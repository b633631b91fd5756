/*
 * Starts the syndication servlet in an embedded Jetty server, with the gateway settings given as
 * init parameters, and posts a single ICE payload to it over HTTP. The response can only succeed
 * if the servlet built its context manager from those parameters during initialisation. The static
 * context manager is cleared before the server starts, so the servlet cannot pick up one left by
 * another test, and again afterwards.
 */
package oracle.syndication.server.servlet;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.syndication.gateway.OSSContextManager;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The syndication servlet makes the gateway's context manager from its init parameters (the gateway database's URL,
    user, password and pool size) before its request manager, and answers an ICE request. */
public class OSSTest
{
  static final String DB = "jdbc:oracle:thin:@localhost:1521:OSSWEB";

  /**
   * Nulls the private static singleton through reflection so that the servlet's init must create
   * it from its own parameters.
   */
  static void resetContextManager() throws Exception
  {
    Field f = OSSContextManager.class.getDeclaredField("ms_ossMgr");
    f.setAccessible(true);
    f.set(null, null);
  }

  @Test
  public void makesItsContextManagerFromItsInitParameters() throws Exception
  {
    resetContextManager();
    // Port 0 lets the system choose a free port; the real port is read back from the connector.
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ServletHolder h = new ServletHolder(new OSS());
    h.setInitParameter("GWCTX_DBURL", DB);
    h.setInitParameter("GWCTX_USERNAME", "DSGATEWAY");
    h.setInitParameter("GWCTX_PASSWORD", "dsgateway");
    h.setInitParameter("GWCTX_DBPOOLSIZE", "1");
    // The servlet is initialised, and its context manager made, when the server starts.
    ctx.addServlet(h, "/OSS");
    server.start();
    try
    {
      HttpURLConnection u = (HttpURLConnection)new URL("http://localhost:" + server.getConnectors()[0].getLocalPort() + "/OSS").openConnection();
      u.setDoOutput(true);
      // The payload is posted with the ICE content type.
      u.setRequestProperty("Content-Type", "application/x-ice");
      try (OutputStream out = u.getOutputStream())
      {
        // A payload with a single nop request from sub1, which needs no stored subscription.
        out.write(("<ice-payload payload-id=\"p1\" timestamp=\"2001-06-01T10:00:00\" ice.version=\"1.1\"><ice-header>"
          + "<ice-sender sender-id=\"sub1\" name=\"Subscriber\" role=\"subscriber\"/><ice-receiver receiver-id=\"oss\" name=\"OSS\"/>"
          + "</ice-header><ice-request request-id=\"r1\"><ice-nop/></ice-request></ice-payload>").getBytes("UTF-8"));
      }
      // Reading the response code sends the request and waits for the answer.
      assertEquals(200, u.getResponseCode());
      try (InputStream in = u.getInputStream())
      {
        String s = new String(in.readAllBytes(), "UTF-8");
        // The answer must carry status 200 together with the nop's success text.
        assertTrue(s, s.contains("numeric=\"200\"") && s.contains("successfully responses to the NOP"));
      }
    }
    finally
    {
      // Stopped in finally so the port and threads are released even when an assertion fails.
      server.stop();
      resetContextManager();
    }
  }
}
