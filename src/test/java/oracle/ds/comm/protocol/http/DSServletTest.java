/*
 * Registers the resource package through an in-process admin connection, then starts an embedded
 * Jetty server on a free port with DSServlet and DSConsumerServlet, both pointed at the same
 * database URL. The service runs once through DSHTTPDriver. The consumer servlet is then driven
 * through CONNECT, LOOKUP and EXECUTE by form posts, with a cookie store keeping its session
 * between posts. A finally block puts the earlier cookie handler back and stops the server.
 */
package oracle.ds.comm.protocol.http;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.ds.consumer.DSConsumerServlet;
import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDirectDriver;
import oracle.ds.driver.DSHTTPDriver;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DirDServicePkg;
import org.junit.Test;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.servlet.Context;
import org.mortbay.jetty.servlet.ServletHolder;

/** A registered service run over HTTP: by the HTTP driver through DSServlet, and from the consumer servlet's form. */
public class DSServletTest
{
  static final String DB = "jdbc:oracle:thin:@localhost:1521:DSHTTP";

  /**
   * Posts a UTF-8 form body and returns the response as text; a 4xx or 5xx status makes
   * getInputStream throw, which fails the test.
   */
  static String post(String url, String form) throws Exception
  {
    HttpURLConnection h = (HttpURLConnection)new URL(url).openConnection();
    h.setDoOutput(true);
    h.getOutputStream().write(form.getBytes("UTF-8"));
    try (InputStream in = h.getInputStream())
    {
      return new String(in.readAllBytes(), "UTF-8");
    }
  }

  @Test
  public void runsAServiceOverHttp() throws Exception
  {
    DSConnection admin = new DSDirectDriver(DB);
    admin.connect("DSSYS", "dssys");
    DirDServicePkg p = new DirDServicePkg();
    // getParent gives the package directory as the path string that init takes.
    p.init(new File(getClass().getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParent(),
      ((DSAdministrator)admin).getConnectionContext().getDebugger());
    ((DSAdministrator)admin).getServiceRegistry().register(p);
    admin.close();

    // Port 0 lets the system pick a free port; the real port is read from the first connector once
    // the server has started.
    Server server = new Server(0);
    Context ctx = new Context(server, "/ds", Context.SESSIONS);
    ServletHolder ds = new ServletHolder(new DSServlet());
    ds.setInitParameter("DS_ORCL_URL", DB);
    ctx.addServlet(ds, "/DSServlet");
    ServletHolder consumer = new ServletHolder(new DSConsumerServlet());
    consumer.setInitParameter("DS_DRIVER", "oracle.ds.driver.DSDirectDriver");
    consumer.setInitParameter("DS_URL", DB);
    ctx.addServlet(consumer, "/DSConsumerServlet");
    server.start();
    // The session cookie set by CONNECT must go back with LOOKUP and EXECUTE, so a CookieManager
    // is installed and the old default is kept for restoring.
    CookieHandler cookies = CookieHandler.getDefault();
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String base = "http://localhost:" + server.getConnectors()[0].getLocalPort() + "/ds/";
      DSConnection conn = new DSHTTPDriver(base + "DSServlet");
      conn.connect("DSSYS", "dssys");
      StringWriter w = new StringWriter();
      conn.executeSynch(conn.createDSRequest("urn:shop:items", new StringReader("<ITEMS xmlns=\"urn:shop:items:in\"/>")))
        .writeResponse(w);
      conn.close();
      assertTrue(w.toString(), w.toString().contains("<ITEM>pencil</ITEM>"));

      String servlet = base + "DSConsumerServlet?CLIENT_REQ_TYPE=";
      assertTrue(post(servlet + "CONNECT", "USERNAME=DSSYS&PASSWORD=dssys").contains("<option value=\"urn:shop:items\""));
      assertTrue(post(servlet + "LOOKUP", "SERVICE_ID=urn:shop:items").contains("NAME=\"/ITEMS/NAME\""));
      // The form field name is the URL-encoded XPath /ITEMS/NAME, the field name that LOOKUP's
      // form carries.
      String out = post(servlet + "EXECUTE&SERVICE_ID=urn:shop:items", "%2FITEMS%2FNAME=pencil");
      assertTrue(out, out.contains("<ITEMS xmlns=\"urn:shop:items:out\"><ITEM>pencil</ITEM></ITEMS>"));
      // one XML declaration: the answer parses
      javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(out)));
    }
    finally
    {
      CookieHandler.setDefault(cookies);
      server.stop();
    }
  }
}
