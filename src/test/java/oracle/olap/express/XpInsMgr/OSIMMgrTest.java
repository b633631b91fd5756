/*
 * GUI tests of the OLAP instance manager, run against an in-process CORBA admin agent and a
 * database reached through the Oracle thin driver; the tests that need a display are skipped
 * without one. The main test seeds the database's role and service tables, launches the
 * application on a background thread and fills in its login dialog. It then checks the service
 * tree, log paging and messages, and relaunches through a console session. Other tests cover the
 * startup log, the file view, the services data source and the preference dialog. waitFor polls
 * for a showing window of a class, and find searches the component tree depth-first.
 */
package oracle.olap.express.XpInsMgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;

import olaphost.AdminAgent;
import olaphost.IORResponder;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.olap.express.Admin.ExpressAdmin.LogPager;
import oracle.olap.express.Admin.adminFactory;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.ManageObjectCollection;
import oracle.olap.express.Instance.DatabaseAuthDialog;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Assume;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class OSIMMgrTest
{
  // job: the instance manager logs in to the database, lists its OLAP services in the tree and,
  // when a service is opened, logs in to it through the host's admin agent
  @Test
  public void listsServicesAndLogsInThroughAgent() throws Exception
  {
    // Skipped rather than failed when headless, since the dialogs and frames need a display.
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    System.setProperty("ORACLE_HOME", System.getProperty("java.io.tmpdir"));
    // The agent is served from this VM's ORB, and object_to_string gives the reference string the
    // listener hands out.
    ORB orb = ORB.init(new String[0], null);
    AdminAgent agent = new AdminAgent(orb, "3.0", new String[] {"9.0.1"});
    agent.addService("OLAPSVC", "OLAPServer", "9.0.1");
    agent.addUser("olapsys", "manager");
    // The port read back with getPort goes into the seeded service row and into the expected
    // service name.
    IORResponder listener = new IORResponder(0, orb.object_to_string(agent));
    // Loads the thin driver so DriverManager can resolve the jdbc:oracle:thin URLs used here and
    // in the launched application.
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OSIMTEST", "olapsys", "manager");
         Statement s = c.createStatement())
    {
      // The seeded rows give the manager one role, SELECT_CATALOG_ROLE, and one service, OLAPSVC
      // on localhost at the listener's port.
      s.execute("create table public.user_role_privs(granted_role varchar(30))");
      s.execute("insert into public.user_role_privs values('SELECT_CATALOG_ROLE')");
      s.execute("create table public.all_olap_os_child_instances(host_name varchar(64), service_name varchar(64), agent_port number)");
      s.execute("insert into public.all_olap_os_child_instances values('localhost', 'OLAPSVC', " + listener.getPort() + ")");
    }
    // A one-slot array lets the lambda hand back the launched application; it stays null if launch
    // throws, which finally checks.
    final WebApplication[] app = new WebApplication[1];
    // launch runs on its own thread, and the test joins it only after pushing OK, so launch can
    // wait on the login dialog.
    Thread starter = new Thread(() -> {
      try
      {
        app[0] = WebApplication.launch("oracle.olap.express.XpInsMgr.OSIMMgr", new String[] {"-standalone"});
      }
      catch (Exception e)
      {
        // Wrapped because the lambda cannot throw checked exceptions. The exception ends only the
        // starter thread, so the test then fails where it reads app[0].
        throw new RuntimeException(e);
      }
    });
    starter.start();
    try
    {
      // Polls for up to about 60 s until the login dialog shows.
      final DatabaseAuthDialog login = (DatabaseAuthDialog)waitFor(DatabaseAuthDialog.class);
      login.m_userID.setText("olapsys");
      login.m_password.setText("manager");
      login.m_service.setText("localhost:1521:OSIMTEST");
      // Pushes OK on the event thread, where AWT component work belongs.
      EventQueue.invokeLater(() -> login.simulatePushOK());
      // Waits at most 60 s; if launch is still running after that, app[0] stays null.
      starter.join(60000);
      XpInsMgrComponent comp = (XpInsMgrComponent)app[0].getApplicationComponents().elementAt(0);
      HostInstance service = comp.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(0);
      // The name has the form host.service:port, built from the seeded row, for example
      // localhost.OLAPSVC followed by the listener's port.
      assertEquals("localhost.OLAPSVC:" + listener.getPort(), service.getName());
      final DTree tree = (DTree)find(app[0].getFrame(), DTree.class);
      // Three passes expand items that the previous pass revealed. Opening the service this way
      // logs in to it through the agent, which the next assert checks.
      EventQueue.invokeAndWait(() -> {
        for (int k = 0; k < 3; k++)
          for (DTreeItem item : tree.getVisibleItems())
            item.setExpanded(true);
      });
      assertTrue(service.isLogged());
      // the service by its name with its logs, users and sessions; the agent's log paged as the log page reads it
      java.util.List labels = new java.util.ArrayList();
      for (DTreeItem item : tree.getVisibleItems())
        labels.add(String.valueOf(item));
      // Checks by name, not position, so other items or another order do not fail the check.
      assertTrue(labels.toString(), labels.containsAll(java.util.Arrays.asList(service.getName(), "Logs", "Users", "Sessions")));
      ManageObjectCollection logs = new ManageObjectCollection();
      // Fills logs from the service's existing admin object for the logs node, the way the log
      // page does.
      new AdminManage().log_populate(logs, ((adminFactory)service.m_clientSpecificInstanceAdminObject)
                                     .getExistingAdminObject(RootDataSourceD.NODE_TYPE_LOGS), service);
      LogPager log = (LogPager)logs.getObjectAt(0);
      // With two lines per page, the first page must split into exactly two lines.
      log.SetLinesPerPage(2);
      assertEquals(2, log.GetFirstPage().split("\n").length);
      assertTrue(log.GetLastPage().endsWith("GetLastPage EXPRESSAGENTLOG"));
      Global.setMessageBundle(new MessageBundle("XpInsMgr", Locale.ENGLISH));
      // Message 10507 fills its three arguments in order: Cache, 1 and 9 give the English text
      // shown.
      assertEquals("The value of Cache must be between 1 and 9.", Global.getMessage("10507", "Cache", "1", "9"));

      // launched from the console with its session, it logs in to the database without asking
      OSIMMgr oem = new OSIMMgr(new VdbIDLSession(new VboDBServer().getSession(
        new VxxTargetCredentials("olapsys", "manager", "localhost:1521:OSIMTEST", null, null))));
      // launch runs on its own thread, so a login prompt would block only that thread.
      Thread launcher = new Thread(() -> oem.launch());
      launcher.start();
      launcher.join(20000);
      // If launch is still alive after 20 s, it is waiting on a login dialog.
      assertFalse("asked for the login", launcher.isAlive());
      XpInsMgrComponent oemComp = (XpInsMgrComponent)oem.getApplicationComponents().elementAt(0);
      // The console launch lists the same first service as the standalone one.
      assertEquals(service.getName(), oemComp.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(0).getName());
      oem.exit();
    }
    finally
    {
      // Closes the application, the listener and the ORB even when an assert fails, so no windows
      // or sockets are left for later tests.
      if (app[0] != null)
        app[0].exit();
      listener.close();
      orb.shutdown(false);
    }
  }

  // the startup log lists the settings file but not the database password it holds
  @Test
  public void logLeavesOutDatabasePassword() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // A private ORACLE_HOME holding olap/osim.properties, with the database user and password, and
    // an olap/log folder for osim.log.
    java.io.File home = java.nio.file.Files.createTempDirectory("osim").toFile();
    new java.io.File(home, "olap/log").mkdirs();
    java.nio.file.Files.write(new java.io.File(home, "olap/osim.properties").toPath(), "dbuserid=olapsys\ndbpassword=manager\n".getBytes());
    System.setProperty("ORACLE_HOME", home.getPath());
    Thread starter = new Thread(() -> {
      try
      {
        WebApplication.launch("oracle.olap.express.XpInsMgr.OSIMMgr", new String[] {"-standalone"});
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    starter.start();
    final DatabaseAuthDialog login = (DatabaseAuthDialog)waitFor(DatabaseAuthDialog.class);
    // The log is read only once the login dialog shows, after startup has written its settings.
    String log = new String(java.nio.file.Files.readAllBytes(new java.io.File(home, "olap/log/osim.log").toPath()));
    // Disposing the dialog drops the login, so the starter thread can end within the join.
    EventQueue.invokeLater(() -> login.dispose());
    starter.join(20000);
    assertTrue(log, log.contains("dbuserid=olapsys"));
    // manager is the password value from osim.properties, and it must appear nowhere in the log.
    assertFalse(log, log.contains("manager"));
  }

  // a listed directory's children resolve against it, so a nested directory lists its own files
  @Test
  public void fileViewListsNestedDirectory() throws Exception
  {
    // The tree is home/sub/a.txt: listing home gives sub, and listing sub gives a.txt only if
    // sub's children resolve under home.
    java.io.File home = java.nio.file.Files.createTempDirectory("xfv").toFile();
    new java.io.File(home, "sub").mkdir();
    new java.io.File(home, "sub/a.txt").createNewFile();
    XFileView.XFile[] children = new XFileView(home.getPath()).list();
    assertEquals("sub", children[0].toString());
    assertEquals("a.txt", children[0].list()[0].toString());
  }

  // in olapserver mode the tree's n-th item is the n-th OLAP service, skipping other kinds
  @Test
  public void olapServiceItemUsesItsInstance()
  {
    oracle.olap.express.Instance.ExpressCorbaObjects eco = new oracle.olap.express.Instance.ExpressCorbaObjects("olapserver");
    // empty clears any instances, so the vector holds just the two added below.
    eco.empty();
    oracle.olap.express.Instance.Host host = new oracle.olap.express.Instance.Host("h", 7051);
    // The Express service comes first, so item 0 in olapserver mode must skip it and give the OLAP
    // instance.
    eco.getHostInstanceVector().addElement(new HostInstance(host, "EXP", "ExpressServer"));
    HostInstance olap = new HostInstance(host, "OLAP", "OLAPServer");
    eco.getHostInstanceVector().addElement(olap);
    ServicesDataSource sds = new ServicesDataSource(null, eco, false, "olapserver");
    oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode node =
      (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode)sds.createItem(null, 0);
    // Identity, not equals: the item must hold the very instance that was added.
    assertTrue(olap == ((RootDataSourceD)node.getTreeDataSource()).m_hostInstance);
  }

  // OK stores each preference under its property key, not under its display label
  @Test
  public void preferencesSavedUnderKeys() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Global.setMessageBundle(new MessageBundle("XpInsMgr", Locale.ENGLISH));
    oracle.olap.express.AdminCommon.AppProperties props = new oracle.olap.express.AdminCommon.AppProperties();
    props.setProperty("SocketTimeOut", "12345");
    PreferenceDialog d = new PreferenceDialog(new oracle.ewt.lwAWT.BufferedFrame(), null, props, "");
    // Enter in the dialog acts as OK, which stores the preferences.
    d.keyPressed(new java.awt.event.KeyEvent(d, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n'));
    // Every key in props must be a key of the global preferences table, so the values are stored
    // under keys, not display labels.
    assertTrue(props.keySet().toString(), Global.getPreferencesHashTable().keySet().containsAll(props.keySet()));
    // The value set before the dialog is unchanged after OK.
    assertEquals("12345", props.getProperty("SocketTimeOut"));
  }

  /**
   * Checks the windows up to 600 times, 100 ms apart (about 60 s), and returns the first showing
   * window of class c; if none shows, an AssertionError fails the test.
   */
  private static Window waitFor(Class c) throws InterruptedException
  {
    for (int i = 0; i < 600; i++)
    {
      for (Window w : Window.getWindows())
        if (c.isInstance(w) && w.isShowing())
          return w;
      Thread.sleep(100);
    }
    throw new AssertionError("no " + c.getName() + " shown");
  }

  /**
   * Depth-first: each child is checked before its own subtree, then its later siblings; returns
   * null when nothing matches.
   */
  private static Component find(Container c, Class type)
  {
    for (Component x : c.getComponents())
    {
      if (type.isInstance(x))
        return x;
      if (x instanceof Container && find((Container)x, type) != null)
        return find((Container)x, type);
    }
    return null;
  }
}
