/*
 * Class-level setup creates the master schema REPFIELD with EMP, publishes RServer on a free port
 * through the ORB, and keeps url and the master statement for all tests. Teardown drops the schema
 * and shuts down the ORB. Each test opens its own H2 local database in a temporary folder through
 * a RepAPI client with PolAccess. The helper sal reads the local EMP table back. All tests share
 * the master's rows, so pushLocalChanges removes its rows above 7800 in finally, leaving the two
 * seed rows that offlineInstantiation counts.
 */
package oracle.repapi.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.poljac.PolAccess;
import oracle.repapi.server.RServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The replication client against the replication server over the ORB, the master's schema REPFIELD as group. */
public class RepAPIServerTest
{
  /**
   * The ORB, the URL and the master statement are set once in serve and shared by every test until
   * stop.
   */
  private static com.valrovio.vbroker.orb.ORB orb;
  private static String url;
  private static Statement master;

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @BeforeClass
  public static void serve() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    Connection m = new OracleDriver().defaultConnection();
    master = m.createStatement();
    master.execute("CREATE SCHEMA IF NOT EXISTS REPFIELD");
    master.execute("CREATE TABLE REPFIELD.EMP (EMPNO INTEGER PRIMARY KEY, ENAME VARCHAR(20), SAL NUMBER(7,2))");
    master.execute("INSERT INTO REPFIELD.EMP VALUES (7369, 'SMITH', 800), (7499, 'ALLEN', 1600.5)");
    master.execute("COMMENT ON TABLE REPFIELD.EMP IS 'UPDATABLE'");
    m.commit();
    // The OS picks a free port, and the socket is closed so that the ORB can bind that port.
    ServerSocket s = new ServerSocket(0);
    int port = s.getLocalPort();
    s.close();
    Properties p = new Properties();
    p.put("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
    p.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    orb = (com.valrovio.vbroker.orb.ORB)org.omg.CORBA.ORB.init(new String[0], p);
    orb.BOA_init().obj_is_ready(new RServer("RServer"));
    // The path of the URL matches the name RServer under which the servant was registered.
    url = "iiop://localhost:" + port + "/RServer";
  }

  @AfterClass
  public static void stop() throws Exception
  {
    master.execute("DROP SCHEMA REPFIELD CASCADE");
    orb.shutdown(false);
  }

  /**
   * sal returns the rows as NAME=SAL sorted by name. The NUMBER(7,2) scale prints 800 as 800.00,
   * giving ALLEN=1600.50 and SMITH=800.00. An empty table gives a single empty string, not an
   * empty array.
   */
  private static String[] sal(File db) throws Exception
  {
    Connection l = DriverManager.getConnection("jdbc:h2:" + db.getAbsolutePath(), "SYSTEM", "manager");
    ResultSet rs = l.createStatement().executeQuery("SELECT ENAME, SAL FROM SYSTEM.EMP ORDER BY 1");
    String s = "";
    while (rs.next())
      s += rs.getString(1) + "=" + rs.getBigDecimal(2) + " ";
    l.close();
    return s.trim().split(" ");
  }

  @Test
  public void createSynchronizeDrop() throws Exception
  {
    File db = new File(dir.getRoot(), "local");
    // The arguments are the local path, the local user and password, the master user and password,
    // the master name, the server URL and false.
    RepAPI api = new RepAPI(new FDSAccess[] { new PolAccess() }, db.getPath(), "SYSTEM", "manager",
                            "SCOTT", "tiger", "MASTER", url, false);
    try
    {
      assertTrue(java.util.Arrays.asList(api.showAvailableGroups()).contains("REPFIELD"));
      api.createRefreshGroup("REPFIELD");
      // The local groups also list MASTER, along with the group just created.
      assertArrayEquals(new String[] { "MASTER", "REPFIELD" }, api.showLocalGroups());
      assertArrayEquals(new String[] { "ALLEN=1600.50", "SMITH=800.00" }, sal(db));

      // The update changes SMITH from 800 to 900 on the master only. synchronize then pulls the
      // change into the local copy.
      master.execute("UPDATE REPFIELD.EMP SET SAL = 900 WHERE EMPNO = 7369");
      api.getRefreshGroup("REPFIELD").synchronize();
      assertArrayEquals(new String[] { "ALLEN=1600.50", "SMITH=900.00" }, sal(db));

      try
      {
        api.createRefreshGroup("NOSUCH");
        fail();
      }
      catch (RepAPIException e)
      {
        // Creating a group the master does not have fails with error number 208.
        assertEquals(208, e.getErrorNum());
      }
      assertEquals(0, api.dropRefreshGroup("REPFIELD"));
      // Once the last group is dropped, showLocalGroups returns null instead of an empty array.
      assertNull(api.showLocalGroups());
    }
    finally
    {
      api.close();
    }
  }

  @Test
  public void pushLocalChanges() throws Exception
  {
    // MILLER is inserted before the group is created, so the local copy starts with MILLER at
    // 1300.
    master.execute("INSERT INTO REPFIELD.EMP VALUES (7934, 'MILLER', 1300)");
    File db = new File(dir.getRoot(), "push");
    RepAPI api = new RepAPI(new FDSAccess[] { new PolAccess() }, db.getPath(), "SYSTEM", "manager",
                            "SCOTT", "tiger", "MASTER", url, false);
    try
    {
      api.createRefreshGroup("REPFIELD");
      Connection l = DriverManager.getConnection("jdbc:h2:" + db.getAbsolutePath(), "SYSTEM", "manager");
      l.createStatement().execute("UPDATE SYSTEM.EMP SET SAL = 1500 WHERE EMPNO = 7934");
      // FORD is inserted and deleted locally before synchronizing. The expected master rows lack
      // FORD, so only the net change is pushed.
      l.createStatement().execute("INSERT INTO SYSTEM.EMP VALUES (7902, 'FORD', 3000)");
      l.createStatement().execute("DELETE FROM SYSTEM.EMP WHERE EMPNO = 7902");
      l.createStatement().execute("INSERT INTO SYSTEM.EMP VALUES (7900, 'JAMES', 950)");
      l.close();
      api.getRefreshGroup("REPFIELD").synchronize();
      ResultSet rs = master.executeQuery("SELECT ENAME, SAL FROM REPFIELD.EMP WHERE EMPNO > 7800 ORDER BY 1");
      String s = "";
      while (rs.next())
        s += rs.getString(1) + "=" + rs.getBigDecimal(2) + " ";
      // Above 7800, the master now has JAMES as a new row and MILLER updated from 1300 to 1500.
      assertEquals("JAMES=950.00 MILLER=1500.00 ", s);
      assertTrue(java.util.Arrays.asList(sal(db)).contains("JAMES=950.00"));
      api.dropRefreshGroup("REPFIELD");
    }
    finally
    {
      api.close();
      // Deleting the rows above 7800 returns the master to its two seed rows for the other tests.
      master.execute("DELETE FROM REPFIELD.EMP WHERE EMPNO > 7800");
    }
  }

  @Test
  public void offlineInstantiation() throws Exception
  {
    // This writes the instantiation file scott.inst into the temporary folder, which the offline
    // client reads below.
    RServer.offline_instantiate_plsql("REPFIELD", "SITE1", "SCOTT", "MASTER", url, (byte)0,
                                      dir.getRoot().getPath(), "scott.inst", 0, 4096, 4096);
    File db = new File(dir.getRoot(), "offline");
    // This constructor takes no server URL, so the client starts without a connection, as the next
    // assertion checks.
    RepAPI api = new RepAPI(new FDSAccess[] { new PolAccess() }, db.getPath(), "SYSTEM", "manager", "MASTER", "SCOTT");
    try
    {
      assertTrue(!api.isConnected());
      api.offlineInstantiate(new File(dir.getRoot(), "scott.inst").getPath());
      // The local EMP has the two seed rows, because pushLocalChanges removes its own rows.
      assertEquals(2, sal(db).length);
    }
    finally
    {
      api.close();
    }
  }
}
