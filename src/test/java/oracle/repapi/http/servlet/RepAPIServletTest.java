package oracle.repapi.http.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.repapi.client.FDSAccess;
import oracle.repapi.http.client.RepAPIHttp;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.poljac.PolAccess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The replication servlet: only RepAPI clients are served, and the server login is reported back to the client. */
public class RepAPIServletTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void clientThroughServlet() throws Exception
  {
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ctx.addServlet(new ServletHolder(new RepAPIServlet()), "/repapi");
    server.start();
    try
    {
      String http = "http://localhost:" + server.getConnectors()[0].getLocalPort() + "/repapi";
      HttpURLConnection c = (HttpURLConnection)new URL(http).openConnection();
      assertEquals(404, c.getResponseCode());
      try
      {
        // the servlet logs in to the server in a database session (session-IIOP), which is not served here
        new RepAPIHttp(new FDSAccess[] { new PolAccess() }, new File(dir.getRoot(), "local").getPath(),
                       "SYSTEM", "manager", "SCOTT", "tiger", "MASTER", "sess_iiop://localhost:2481:ORCL/test/RServer",
                       4096, 4096, true, false, http);
        fail();
      }
      catch (RepAPIException e)
      {
        assertTrue(e.getMessage(), e.getMessage().contains("REP-106"));
      }
    }
    finally
    {
      server.stop();
    }
  }
}
