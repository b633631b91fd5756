/*
 * Exercises the forms plug-in inside the management console. The first test needs a display and a
 * repository. It seeds a listener instance row, points the agent script directory at a temporary
 * tree whose start script prints a process id, and loads the plug-ins into the shared
 * ClientRuntime. It then launches the console, drives the navigator tree and right mouse menu on
 * the event thread, and polls for the resulting window and stored pid. The other two tests call a
 * command handler and property pages directly and pass as long as nothing throws.
 */
package oracle.sysman.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ConsoleApplication;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormsConsoleTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  // job: hosted in the console, the plug-in lists a listener target with the instances the
  // repository keeps for its node, shows an instance's property sheet and starts it through the
  // job system, which keeps the started process id
  @Test(timeout = 60000)
  public void listsTargetsShowsPropertiesAndStartsListener() throws Exception
  {
    // A headless JVM skips the test rather than failing it.
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:@VIFREPO", "vif_developer", "x");
    Statement s = c.createStatement();
    // Records whether this run created the table. Cleanup then drops only a table it made, and
    // otherwise deletes just row 901.
    boolean created = false;
    try
    {
      s.execute("create table smp_forms_instances (instance_id number, name varchar2(64), node varchar2(64), "
                + "parameters varchar2(512), type number, pid number, version varchar2(16))");
      created = true;
    }
    catch (SQLException exists)
    {
    }
    // Instance 901 starts with pid -1, so the pid polled below reaches 4242 only after the start
    // has run.
    s.execute("insert into smp_forms_instances values (901, 'lsnrX', 'node9', 'port=9001 mode=socket', 0, -1, '6.0')");
    File dir = new File(tmp.getRoot(), "oracle/forms/general");
    dir.mkdirs();
    // The start script only prints 4242; the test expects that output to become the stored pid of
    // instance 901.
    FileWriter w = new FileWriter(new File(dir, "frmstart.tcl"));
    w.write("puts 4242\n");
    w.close();
    System.setProperty("emsdk.agent.scripts", tmp.getRoot().getPath());
    System.setProperty("emsdk.repository", "vif_developer/x@VIFREPO");

    ClientRuntime rt = ClientRuntime.getDefault();
    String[] plugins = { "oracle_sysman_forms=oracle.sysman.vif.FormsDataSource", "oracle.sysman.vif.FormsTestsDataSource",
                         "oracle.sysman.vif.FormsDisplayDriver", "oracle.sysman.vif.FormsCommandHandler",
                         "oracle.sysman.vif.FormsMenuFactory" };
    for (String p : plugins)
      rt.loadPlugin(p);
    // The target's node, node9, matches the seeded row's node, which lets the tree list lsnrX
    // beneath this target.
    TargetManager.getInstance(rt).addTarget(new Target("lsnr9{/oh9}", "oracle_forms_listener"), "node9", "3", null);
    // Snapshot of the windows open before launch, so cleanup disposes only the ones opened after
    // it.
    List before = java.util.Arrays.asList(Window.getWindows());
    final ConsoleApplication app = (ConsoleApplication)WebApplication.launch(ConsoleApplication.class.getName(), new String[0]);
    try
    {
      final VtaEmTree tree = app.getTree();
      final List labels = new ArrayList();
      final DTreeItem[] instance = new DTreeItem[1];
      // Tree work runs on the event thread. Each pass expands only what is visible, so three
      // passes open three levels, enough to reach the instance below the group and target nodes.
      EventQueue.invokeAndWait(() -> {
        for (int k = 0; k < 3; k++)
          for (DTreeItem item : tree.getVisibleItems())
            item.setExpanded(true);
        for (DTreeItem item : tree.getVisibleItems())
        {
          labels.add(((TreeItem)item).getLabel());
          if ("lsnrX".equals(((TreeItem)item).getLabel()))
            instance[0] = item;
        }
        // This selection is what issue() takes its menu commands from.
        tree.getSelection().selectItem(instance[0]);
      });
      assertTrue(labels.toString(), labels.containsAll(java.util.Arrays.asList("Forms Servers", "lsnr9{/oh9}", "lsnrX")));

      issue(rt, "VIF_PROP");
      Label name = null;
      // Polls up to 50 times at 100 ms, about 5 seconds, for a showing window that holds a Label
      // with the instance name.
      for (int i = 0; i < 50 && name == null; i++)
      {
        Thread.sleep(100);
        for (Window win : Window.getWindows())
          if (win.isShowing() && name == null)
            name = (Label)find(win, "lsnrX");
      }
      // A positive width shows the label was laid out, not merely created.
      assertTrue("the General page shows the name", name != null && name.getWidth() > 0);

      issue(rt, "VIF_START");
      long pid = -1;
      // Polls up to 100 times at 100 ms, about 10 seconds, reading instance 901's pid from the
      // repository until it is 4242.
      for (int i = 0; i < 100 && pid != 4242; i++)
      {
        Thread.sleep(100);
        pid = FormsServices.getDBMgr().getPID(901);
      }
      assertEquals(4242, pid);
    }
    finally
    {
      // Runs even when an assertion fails: the console exits, windows opened since the snapshot
      // are disposed, and the repository is restored before the connection closes.
      app.exit();
      for (Window win : Window.getWindows())
        if (!before.contains(win))
          win.dispose();
      s.execute(created ? "drop table smp_forms_instances" : "delete from smp_forms_instances where instance_id = 901");
      c.close();
    }
  }

  // job: a command issued while no navigator node is selected passes the forms plug-in's handler,
  // so the console hands it on to the other plug-ins
  @Test
  public void commandWithNothingSelected()
  {
    ClientRuntime rt = ClientRuntime.getDefault();
    // The original navigator tree resource is saved and put back in finally, so later tests in the
    // same runtime still see it.
    Object nav = rt.getResource("EMSDK_NAV_TREE_RSC");
    // An empty tree leaves nothing selected.
    rt.setResource("EMSDK_NAV_TREE_RSC", new DataDrivenTree());
    try
    {
      // OLAP_CMD is not a forms command. The test passes if the handler returns without throwing.
      new FormsCommandHandler().commandIssued(new CommandEvent(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, "OLAP_CMD")));
    }
    finally
    {
      rt.setResource("EMSDK_NAV_TREE_RSC", nav);
    }
  }

  // job: the General page of a metrics server or client whose parameters are blank opens
  @Test
  public void metricsPagesWithBlankParameters()
  {
    FormsBaseInstanceNode server = new FormsMetricsServerInstanceNode(null, FormsConst.ORACLE_FORMS_METRICS_SERVER_INSTANCE);
    FormsBaseInstanceNode client = new FormsMetricsClientInstanceNode(null, FormsConst.ORACLE_FORMS_METRICS_CLIENT_INSTANCE);
    // One blank-parameter record is shared by both nodes, and each page must build from the empty
    // string without throwing.
    FormsBaseInstanceData data = new FormsBaseInstanceData();
    data.label = "ms1";
    data.version = "6.0";
    data.param = "";
    server.setData(data);
    client.setData(data);
    new FormsMetricsServerPropPage(new FormsClientObject(null, server)).onCreatePage();
    new FormsMetricsClientPropPage(new FormsClientObject(null, client)).onCreatePage();
  }

  /** Chooses the command of the selected node's right mouse menu, as the console does. */
  private static void issue(final ClientRuntime rt, final String command) throws Exception
  {
    // Runs on the event thread, expects at least one selection and uses the first. Every
    // CommandListener plug-in receives the event, with the matching PopupMenuCommandItem as its
    // source.
    EventQueue.invokeAndWait(() -> {
      Vector items = ((MenuFactoryAdapter)rt.getResource("EMSDK_MNU_FCT_ADP_RSC"))
        .getMenuCommandItems(EMSelectionManager.getInstance(rt).getAllSelections()[0]);
      for (Object i : items)
        if (i instanceof PopupMenuCommandItem && command.equals(((PopupMenuCommandItem)i).getCommand()))
          for (Object l : rt.getPlugins(CommandListener.class))
            ((CommandListener)l).commandIssued(new CommandEvent(new ActionEvent(i, ActionEvent.ACTION_PERFORMED, command)));
    });
  }

  /**
   * Depth-first search over nested AWT containers for a Label whose text equals text exactly.
   * Returns the first match in component order, or null if there is none.
   */
  private static Component find(Container c, String text)
  {
    for (Component x : c.getComponents())
    {
      if (x instanceof Label && text.equals(((Label)x).getText()))
        return x;
      if (x instanceof Container && find((Container)x, text) != null)
        return find((Container)x, text);
    }
    return null;
  }
}
