/*
 * Registers a service package over a direct connection, then starts Jetty on a free port with
 * DSExecutionServlet, whose init parameters name the account it connects as. Two GET requests
 * follow: the first asks for the service's input form, and the second submits a field value and
 * checks the rendered result.
 */
package oracle.ds.consumer;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDirectDriver;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DirDServicePkg;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** The execution servlet runs a registered service in the database its code names, as the account its init parameters name. */
public class DSExecutionServletTest
{
  static String get(String url) throws Exception
  {
    HttpURLConnection h = (HttpURLConnection)new URL(url).openConnection();
    // Responses of 400 and up are read from the error stream, so a failing page's text shows up in
    // the assertion message instead of as an exception.
    try (InputStream in = h.getResponseCode() < 400 ? h.getInputStream() : h.getErrorStream())
    {
      return new String(in.readAllBytes(), "UTF-8");
    }
  }

  @Test
  public void connectsAsTheAccountOfItsInitParameters() throws Exception
  {
    // DSSYS's first login sets its password
    DSConnection admin = new DSDirectDriver("jdbc:oracle:thin:@localhost:1521:DB816");
    admin.connect("DSSYS", "manager");
    DirDServicePkg p = new DirDServicePkg();
    // The package directory is the folder that holds the MANIFEST resource on the test class path.
    p.init(new File(getClass().getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParent(),
      ((DSAdministrator)admin).getConnectionContext().getDebugger());
    ((DSAdministrator)admin).getServiceRegistry().register(p);
    admin.close();

    // Port 0 lets Jetty choose a free port, which is read back from the first connector.
    Server server = new Server(0);
    Context ctx = new Context(server, "/ds", Context.SESSIONS);
    ServletHolder exec = new ServletHolder(new DSExecutionServlet());
    exec.setInitParameter("DS_USERNAME", "DSSYS");
    exec.setInitParameter("DS_PASSWORD", "manager");
    ctx.addServlet(exec, "/DSExecutionServlet");
    server.start();
    try
    {
      String servlet = "http://localhost:" + server.getConnectors()[0].getLocalPort() + "/ds/DSExecutionServlet?SERVICE_ID=urn:shop:items";
      // ds_input=1 asks for the input form, whose fields are named by element path, such as
      // /ITEMS/NAME.
      String form = get(servlet + "&ds_input=1");
      assertTrue(form, form.contains("NAME=\"/ITEMS/NAME\""));
      // Submits that field by its path name; the answer is expected to contain the renderer's
      // output.
      String out = get(servlet + "&/ITEMS/NAME=pencil");
      assertTrue(out, out.contains("TestRenderer"));
    }
    finally
    {
      // Stopped in finally, so that a failed assertion does not leave the server running.
      server.stop();
    }
  }
}
