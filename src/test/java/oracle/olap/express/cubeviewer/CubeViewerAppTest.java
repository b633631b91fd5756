/*
 * GUI tests start the cube viewer against a database seeded with OLAP catalog rows and drive its
 * cube list dialog; the tests that need a display are skipped without one. The measure test binds
 * an in-process OLAP server by name through ORB system properties. It launches the viewer on a
 * background thread, accepts the listed cube, and reads the crosstab and the about box. The cancel
 * test pushes Cancel instead and checks that no viewer opens. System properties set for a run are
 * cleared in finally, since later tests in the same VM read them; the locale test only reads the
 * German and French bundles.
 */
package oracle.olap.express.cubeviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.SwingUtilities;

import olaphost.OlapServer;
import oracle.dss.crosstab.CrosstabModel;
import oracle.olap.express.AdminCommon.Global;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import org.junit.Assume;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class CubeViewerAppTest
{
  // job: the cube viewer, started by the console on a database with its session, lists the
  // OLAP catalog's cubes, binds the service's OLAP server by name and shows the cube's measure
  @Test
  public void showsMeasureOfChosenCube() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    // the server's metadata ids of a catalog cube's measures are M_owner.cube.measure
    OlapServer server = new OlapServer(orb, "sh", "sh")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO"})
      .addDimension("REGION", new String[] {"EAST", "WEST"})
      .addMeasure("M_SH.SALES.AMOUNT", new String[] {"PRODUCT", "REGION"}, new double[] {10, 20, 30, 40})
      // another cube's measure on the same server stays out of the viewer's columns
      .addMeasure("M_SH.COSTS.PRICE", new String[] {"PRODUCT"}, new double[] {500, 600});
    // A private ORACLE_HOME whose olap/cv.properties holds the three start settings written below,
    // with logging to a file turned off.
    File home = Files.createTempDirectory("cvhome").toFile();
    new File(home, "olap").mkdirs();
    Files.write(new File(home, "olap/cv.properties").toPath(),
                "UseSmartAgent=true\nNewLaunch=false\nDebugToLogFile=false\n".getBytes());
    System.setProperty("ORACLE_HOME", home.getPath());
    // the OLAP service's server is bound by its name through the VisiBroker ORB
    System.setProperty("org.omg.CORBA.ORBClass", "com.valrovio.vbroker.orb.ORB");
    // Maps the name OLAPSVC, the ServerName in the seeded attribute, to the reference string of
    // the in-process server.
    System.setProperty("org.omg.CORBA.ORBInitRef.OLAPSVC", orb.object_to_string(server.getServer()));
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:CVTEST", "sh", "sh");
         Statement s = c.createStatement())
    {
      // The seeded rows give one service, the cube SH.SALES with measure AMOUNT, its fact table
      // SALES_FACT and the view SALES_MV over it. Owner, cube and measure match the server's id
      // M_SH.SALES.AMOUNT.
      s.execute("create table public.user_role_privs(granted_role varchar(30))");
      s.execute("insert into public.user_role_privs values('SELECT_CATALOG_ROLE')");
      s.execute("create table public.all_olap_os_child_instances(host_name varchar(64), service_name varchar(64), olapi_ior varchar(4000), attribute varchar(400))");
      // olapi_ior is null, so the viewer has to reach the server through the ServerName in
      // attribute.
      s.execute("insert into public.all_olap_os_child_instances values('localhost', 'OLAPSVC', null, 'ServerName=OLAPSVC;osagent_port=14000')");
      s.execute("create table public.all_olap_cubes(owner varchar(30), cube_name varchar(30))");
      s.execute("insert into public.all_olap_cubes values('SH', 'SALES')");
      s.execute("create table public.all_olap_cube_measures(owner varchar(30), cube_name varchar(30), measure_name varchar(30))");
      s.execute("insert into public.all_olap_cube_measures values('SH', 'SALES', 'AMOUNT')");
      s.execute("create table public.dba_olap_cube_measure_maps(owner varchar(30), cube_name varchar(30), fact_table_owner varchar(30), fact_table_name varchar(30))");
      s.execute("insert into public.dba_olap_cube_measure_maps values('SH', 'SALES', 'SH', 'SALES_FACT')");
      s.execute("create table public.dba_mview_detail_relations(mview_name varchar(30), detailobj_owner varchar(30), detailobj_name varchar(30), detailobj_type varchar(30))");
      s.execute("insert into public.dba_mview_detail_relations values('SALES_MV', 'SH', 'SALES_FACT', 'TABLE')");
    }
    // another tool run before in this VM may have left its messages as the general ones
    Global.setMessageBundle(new MessageBundle("CubeViewerApp"));
    // Gives the launched viewer the user, password and database in the form
    // user/password@host:port:sid.
    System.setProperty("emsdk.target", "sh/sh@localhost:1521:CVTEST");
    final WebApplication[] app = new WebApplication[1];
    Thread starter = new Thread(() -> {
      try
      {
        app[0] = WebApplication.launch("oracle.olap.express.cubeviewer.CubeViewerApp", new String[0]);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    starter.start();
    try
    {
      // The cube list shows once the catalog has been read; its default button accepts the
      // selected cube, SH.SALES.
      final ListDialog cubes = (ListDialog)waitFor(ListDialog.class);
      SwingUtilities.invokeLater(() -> cubes.getRootPane().getDefaultButton().doClick());
      // Waits up to 60 s for launch to return after the cube is accepted.
      starter.join(60000);
      // m_ct is static, so the viewer the launch built is read from the class, not from app[0].
      CrosstabMeasTest viewer = CubeViewerComponent.m_ct;
      assertNotNull(viewer);
      CrosstabModel model = viewer.getCrosstab().getCrosstabModel();
      // products down, the measure across, the first region on the page
      assertEquals("TV", String.valueOf(model.getRowDataSource().getData(0, 0)));
      // With REGION varying fastest, the values 10, 20, 30 and 40 belong to TV/EAST, TV/WEST,
      // RADIO/EAST and RADIO/WEST. With EAST on the page, AMOUNT reads 10 for TV and 30 for RADIO,
      // shown with two decimals.
      assertEquals("10.00", String.valueOf(model.getCrosstabDataSource().getData(0, 0)));
      assertEquals("30.00", String.valueOf(model.getCrosstabDataSource().getData(0, 1)));
      // Help > About shows the about box
      javax.swing.JMenuBar bar = viewer.m_frame.getJMenuBar();
      // Clicks each menu item whose text starts with About; null entries such as separators are
      // skipped.
      for (int m = 0; m < bar.getMenuCount(); m++)
        for (int i = 0; i < bar.getMenu(m).getItemCount(); i++)
        {
          final javax.swing.JMenuItem item = bar.getMenu(m).getItem(i);
          if (item != null && item.getText().startsWith("About"))
            SwingUtilities.invokeLater(() -> item.doClick());
        }
      AboutDialog about = (AboutDialog)waitFor(AboutDialog.class);
      assertEquals("About Oracle Cube Viewer", about.getTitle());
      // Hides the about box on the event thread and waits for that, before finally disposes the
      // frame.
      SwingUtilities.invokeAndWait(() -> about.setVisible(false));
    }
    finally
    {
      // Cleared so that later tests in this VM do not launch against this database or bind through
      // this ORB setup.
      System.clearProperty("emsdk.target");
      System.clearProperty("org.omg.CORBA.ORBClass");
      System.clearProperty("org.omg.CORBA.ORBInitRef.OLAPSVC");
      // m_ct is static, so the frame this launch left behind is disposed here.
      if (CubeViewerComponent.m_ct != null)
        CubeViewerComponent.m_ct.m_frame.dispose();
      if (app[0] != null)
        app[0].exit();
      orb.shutdown(false);
    }
  }

  // job: under a German or French locale the viewer's labels come from that locale's bundle
  @Test
  public void localizedLabels()
  {
    // The third argument names the package holding the bundles; each locale must resolve
    // DIALOG_CANCEL to its own translation.
    MessageBundle bundle = new MessageBundle("CubeViewerApp", java.util.Locale.GERMAN, "oracle.olap.express.cubeviewer");
    assertEquals("Abbrechen", bundle.getMessage(CubeViewerAppMsgID.DIALOG_CANCEL));
    bundle = new MessageBundle("CubeViewerApp", java.util.Locale.FRENCH, "oracle.olap.express.cubeviewer");
    assertEquals("Annuler", bundle.getMessage(CubeViewerAppMsgID.DIALOG_CANCEL));
  }

  // Cancel in the cube list ends the application and opens no viewer
  @Test
  public void cancelInCubeListExits() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    File home = Files.createTempDirectory("cvhome").toFile();
    new File(home, "olap").mkdirs();
    Files.write(new File(home, "olap/cv.properties").toPath(), "DebugToLogFile=false\n".getBytes());
    System.setProperty("ORACLE_HOME", home.getPath());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:CVCANCEL", "sh", "sh");
         Statement s = c.createStatement())
    {
      s.execute("create table public.user_role_privs(granted_role varchar(30))");
      s.execute("insert into public.user_role_privs values('SELECT_CATALOG_ROLE')");
      s.execute("create table public.all_olap_os_child_instances(host_name varchar(64), service_name varchar(64), olapi_ior varchar(4000), attribute varchar(400))");
      // No measure tables are seeded, since this run stops at the cube list.
      s.execute("insert into public.all_olap_os_child_instances values('localhost', 'OLAPSVC', null, 'ServerName=OLAPSVC')");
      s.execute("create table public.all_olap_cubes(owner varchar(30), cube_name varchar(30))");
      s.execute("insert into public.all_olap_cubes values('SH', 'SALES')");
    }
    Global.setMessageBundle(new MessageBundle("CubeViewerApp"));
    System.setProperty("emsdk.target", "sh/sh@localhost:1521:CVCANCEL");
    // m_ct before the launch; after Cancel it must be unchanged, because no viewer is built.
    CrosstabMeasTest before = CubeViewerComponent.m_ct;
    final WebApplication[] app = new WebApplication[1];
    Thread starter = new Thread(() -> {
      try
      {
        app[0] = WebApplication.launch("oracle.olap.express.cubeviewer.CubeViewerApp", new String[0]);
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    // A daemon thread, so a launch still stuck after the join does not keep the VM running.
    starter.setDaemon(true);
    starter.start();
    try
    {
      final ListDialog cubes = (ListDialog)waitFor(ListDialog.class);
      // the buttons OK and Cancel are below the list
      final javax.swing.JButton cancel = (javax.swing.JButton)((java.awt.Container)cubes.getContentPane().getComponent(2)).getComponent(1);
      assertEquals("Cancel", cancel.getText());
      SwingUtilities.invokeLater(() -> cancel.doClick());
      starter.join(20000);
      // launch must return after Cancel, and hasInitFailed then reports the cancelled start.
      assertNotNull("the start went on after Cancel", app[0]);
      assertEquals(true, ((CubeViewerApp)app[0]).hasInitFailed());
      assertEquals(before, CubeViewerComponent.m_ct);
    }
    finally
    {
      System.clearProperty("emsdk.target");
    }
  }

  /**
   * Same polling as in the other GUI tests: up to about 60 s for a showing window of class c, then
   * an AssertionError.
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
}
