/*
 * Exercises RepAPIServlet end to end: master data goes into a REPWEB schema over the driver's
 * default connection, a RepServer object is published as test/RServer on a CORBA ORB bound to a
 * free port, and the servlet is served at /repapi by an embedded Jetty server. A RepAPIHttp client
 * then talks to the master through the servlet, first failing while no session-IIOP server
 * property is set, then copying REPWEB into a local H2 database under the temporary folder. The
 * finally block undoes the property, server, ORB and schema in that order.
 */
package oracle.repapi.http.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;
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

/** The replication servlet: only RepAPI clients are served; it reaches the server in a session-IIOP session. */
public class RepAPIServletTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * db becomes a file path under the temporary folder, the same path the test later opens through
   * jdbc:h2; http is the servlet URL the client calls.
   */
  private RepAPIHttp client(String http, String db, String master) throws RepAPIException
  {
    return new RepAPIHttp(new FDSAccess[] { new PolAccess() }, new File(dir.getRoot(), db).getPath(),
                          "SYSTEM", "manager", "SCOTT", "tiger", "MASTER", master, 4096, 4096, true, false, http);
  }

  @Test
  public void clientThroughServlet() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // The commit makes the inserted row visible before any client reads the master.
    Connection m = new OracleDriver().defaultConnection();
    m.createStatement().execute("CREATE SCHEMA IF NOT EXISTS REPWEB");
    // There is no IF NOT EXISTS here, so the test relies on the final DROP SCHEMA ... CASCADE to
    // leave no table behind.
    m.createStatement().execute("CREATE TABLE REPWEB.DEPT (DEPTNO INTEGER PRIMARY KEY, DNAME VARCHAR(14))");
    m.createStatement().execute("INSERT INTO REPWEB.DEPT VALUES (10, 'ACCOUNTING')");
    m.commit();
    // Binding port 0 picks a free port; the socket is closed so the ORB can listen on it.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    Properties p = new Properties();
    p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
    // The same port is named in the master URL and in the session-IIOP property set below.
    p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    com.valrovio.vbroker.orb.ORB orb = (com.valrovio.vbroker.orb.ORB)org.omg.CORBA.ORB.init(new String[0], p);
    // The published name must match the test/RServer tail of the master URL.
    repapihost.RepServer.publish(orb.BOA_init(), "test/RServer");
    // Port 0 lets Jetty choose; the real port is read from the first connector once the server has
    // started.
    Server server = new Server(0);
    Context ctx = new Context(server, "/", Context.SESSIONS);
    ctx.addServlet(new ServletHolder(new RepAPIServlet()), "/repapi");
    server.start();
    try
    {
      String http = "http://localhost:" + server.getConnectors()[0].getLocalPort() + "/repapi";
      HttpURLConnection c = (HttpURLConnection)new URL(http).openConnection();
      // A plain GET that is not a RepAPI request gets 404.
      assertEquals(404, c.getResponseCode());
      String master = "sess_iiop://localhost:" + port + ":ORCL/test/RServer";
      try
      {
        // no session-IIOP server is named
        client(http, "absent", master);
        // Reached only if the client was built without error, which must not happen while the
        // property is unset.
        fail();
      }
      catch (RepAPIException e)
      {
        assertTrue(e.getMessage(), e.getMessage().contains("REP-106"));
      }
      // With this property set the same master URL now resolves.
      System.setProperty("oracle.aurora.sess_iiop.server", "localhost:" + port);
      RepAPIHttp api = client(http, "local", master);
      try
      {
        assertTrue(Arrays.asList(api.showAvailableGroups()).contains("REPWEB"));
        api.createRefreshGroup("REPWEB");
        // After createRefreshGroup the local groups are exactly MASTER then REPWEB, in that order.
        assertArrayEquals(new String[] { "MASTER", "REPWEB" }, api.showLocalGroups());
        // Opens the client's local database directly with the same credentials to check the row
        // was copied into SYSTEM.DEPT.
        Connection l = DriverManager.getConnection("jdbc:h2:" + new File(dir.getRoot(), "local").getAbsolutePath(),
                                                   "SYSTEM", "manager");
        ResultSet rs = l.createStatement().executeQuery("SELECT DNAME FROM SYSTEM.DEPT");
        assertTrue(rs.next() && rs.getString(1).equals("ACCOUNTING"));
        l.close();
      }
      finally
      {
        api.close();
      }
      // the servlet's stub of a client that reconnects without a new session
      new ServerStub("sess_iiop://localhost:" + port + ":ORCL", "test/RServer", "SCOTT", "tiger", null, false, 4096, 4096, 0, false);
    }
    finally
    {
      // Cleared first so later tests never see the session-IIOP server setting.
      System.clearProperty("oracle.aurora.sess_iiop.server");
      server.stop();
      orb.shutdown(false);
      m.createStatement().execute("DROP SCHEMA REPWEB CASCADE");
    }
  }
}
