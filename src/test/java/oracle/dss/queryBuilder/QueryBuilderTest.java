/*
 * Drives the query builder against an OlapServer reached over a CORBA ORB. attach connects a
 * MetadataManager through an MDM connection that carries the server's reference, and createQuery
 * builds a query on the first measure. wizardAddsChosenItems runs the builder in wizard mode on a
 * background thread and finds its dialog among the open windows. It then works the items page on
 * the event thread and checks the measures the query ends with.
 * conditionGroupsKeepTheirConditionsOnReload builds a ConditionsPanel without showing a window and
 * activates it twice.
 */
package oracle.dss.queryBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import olaphost.OlapServer;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataUtil.PropertyBag;
import org.junit.Test;
import org.omg.CORBA.ORB;

/** The query builder's wizard over a query of the OLAP server stand-in adds the items chosen to the query. */
public class QueryBuilderTest
{
  /**
   * Searches c's component tree depth first for a JButton whose text equals text. It returns the
   * first match in component order, or null if there is none.
   */
  public static JButton button(java.awt.Container c, String text)
  {
    for (java.awt.Component child : c.getComponents())
    {
      if (child instanceof JButton && text.equals(((JButton)child).getText()))
        return (JButton)child;
      JButton b = child instanceof java.awt.Container ? button((java.awt.Container)child, text) : null;
      if (b != null)
        return b;
    }
    return null;
  }

  /** A metadata manager attached as scott to the server over orb. */
  public static MetadataManager attach(ORB orb, OlapServer server) throws Exception
  {
    Connection c = new Connection();
    c.setDriverType("MDM");
    // The ior property is the server's reference turned into a string by orb, and that same orb is
    // handed to the driver under the ORB key.
    c.setProperty("ior", orb.object_to_string(server.getServer()), 1, 0);
    c.setUsername("scott");
    c.setPassword("tiger");
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue("ORB", "ORB", 0);
    c.getConnectionDriver().setDriverSpecificObject(orb, bag);
    MetadataManager mm = new MetadataManager();
    // The connection is registered under the database name demo and also set as the current
    // connection before attach.
    mm.setDatabaseString("demo", c);
    mm.setConnection(c);
    mm.attach();
    return mm;
  }

  /** A query of mm's first measure. */
  public static Query createQuery(MetadataManager mm) throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    // initQuery gets null first and only the first measure's unique ID, so SALES heads the measure
    // list the wizard test checks.
    query.initQuery(null, new String[] {mm.getMeasures()[0].getUniqueID()});
    return query;
  }

  @Test
  public void wizardAddsChosenItems() throws Exception
  {
    // Skipped on headless machines because the wizard shows real windows.
    assumeFalse(GraphicsEnvironment.isHeadless());
    // Set before ORB.init so the property is in place when the ORB starts.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    OlapServer server = new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO"})
      .addMeasure("SALES", "PRODUCT", new double[] {100, 40})
      .addMeasure("COSTS", "PRODUCT", new double[] {60, 25})
      .addMeasure("UNITS", "PRODUCT", new double[] {10, 4});
    MetadataManager mm = attach(orb, server);
    Query query = createQuery(mm);

    final QueryBuilder builder = new QueryBuilder();
    builder.setMetadataManager(mm);
    builder.setQueryContext(query);
    builder.setMode("wizard");
    final boolean[] result = {true};
    // builder.run is kept off the test thread; its return value is written into result for the
    // check after join.
    Thread t = new Thread()
    {
      public void run() { result[0] = builder.run(); }
    };
    t.start();
    QueryBuilderDialog found = null;
    // Polls every 100 ms, up to about ten seconds, for a showing QueryBuilderDialog; if none
    // appears, found stays null and assertNotNull fails.
    for (int i = 0; i < 100 && found == null; i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w instanceof QueryBuilderDialog && w.isShowing())
          found = (QueryBuilderDialog)w;
    }
    final QueryBuilderDialog dialog = found;
    assertNotNull(dialog);
    assertEquals("welcomePanel", dialog.getPanelId(0));
    assertEquals("itemsPanel", dialog.getPanelId(1));
    // the items page lists the metadata folder's measures and dimensions, loaded as the folder opens
    final JButton next = button(dialog, "Next >");
    final ItemsPanel items = (ItemsPanel)dialog.getPanel("itemsPanel");
    final StringBuilder rows = new StringBuilder();
    // Clicking Next and reading the tree run on the event thread; expandRow(0) opens the root so
    // its measures and dimensions become rows.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        next.doClick();
        javax.swing.JTree tree = items.m_availableItems.m_tree;
        tree.expandRow(0);
        for (int r = 0; r < tree.getRowCount(); r++)
          rows.append(tree.getPathForRow(r).getLastPathComponent()).append(' ');
      }
    });
    // The rows start with ROOT and then the three measures in alphabetical order, not the order
    // they were added; PRODUCT comes later, with spaces on both sides.
    assertTrue(rows.toString(), rows.toString().startsWith("ROOT COSTS SALES UNITS "));
    assertTrue(rows.toString(), rows.toString().contains(" PRODUCT "));
    // ">" follows the available tree's selection and moves COSTS; a double click moves UNITS
    final JButton add = button(dialog, ">");
    final boolean[] enabled = new boolean[2];
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        javax.swing.JTree tree = items.m_availableItems.m_tree;
        // The add button is read as disabled before any selection and enabled once row 1, COSTS,
        // is selected.
        enabled[0] = add.isEnabled();
        tree.setSelectionRow(1);
        enabled[1] = add.isEnabled();
        add.doClick();
        tree.setSelectionRow(3);
        java.awt.Rectangle r = tree.getRowBounds(3);
        // Row 3, UNITS, gets a MOUSE_CLICKED event with a click count of 2 inside its bounds,
        // which is the double click that moves it.
        tree.dispatchEvent(new java.awt.event.MouseEvent(tree, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 5, r.y + 5, 2, false));
        button(dialog, "Finish").doClick();
      }
    });
    assertFalse(enabled[0]);
    assertTrue(enabled[1]);
    t.join(5000);
    assertTrue(result[0]);
    // SALES comes from createQuery; COSTS and UNITS follow in the order they were moved.
    assertEquals("[MDM!SALES, MDM!COSTS, MDM!UNITS]", java.util.Arrays.toString(query.getMeasures()));
    orb.shutdown(false);
  }

  @Test
  public void conditionGroupsKeepTheirConditionsOnReload() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    OlapServer server = new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO"})
      .addMeasure("SALES", "PRODUCT", new double[] {100, 40});
    MetadataManager mm = attach(orb, server);
    Query query = createQuery(mm);

    QueryBuilder builder = new QueryBuilder();
    builder.setMetadataManager(mm);
    // The panel is built directly, without the wizard. Query and layout accesses are set,
    // condition grouping is turned on and the step views are set up before the ConditionsPanel is
    // made for PRODUCT.
    builder.setQbMembers(query.createQueryAccess(), query.createQueryAccess(), query.createLayoutAccess());
    builder.setConditionGroupingEnabled(true);
    builder.initStepViews();
    ConditionsPanel panel = new ConditionsPanel(builder, "MDM!PRODUCT");
    // the conditions are loaded each time the tab is shown; a group must not keep the earlier ones
    panel.setActive(true);
    // The first child of the tree root is taken as the group; a second activation must leave its
    // child count unchanged.
    javax.swing.tree.TreeNode group = ((javax.swing.tree.TreeNode)panel.getTree().getModel().getRoot()).getChildAt(0);
    int count = group.getChildCount();
    panel.setActive(true);
    assertEquals(count, group.getChildCount());
    orb.shutdown(false);
  }
}
