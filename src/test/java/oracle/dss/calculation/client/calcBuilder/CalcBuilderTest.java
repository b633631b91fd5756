/*
 * Drives the calculation builder against an in-process OlapServer reached over a CORBA ORB. The
 * query helpers build the server, connect a MetadataManager through the MDM driver by the server's
 * IOR and create a query of its first measure. They leave the ORB and the manager in static fields
 * that the tests then use, so a helper must run before a builder is set up. GUI tests start the
 * builder on its own thread, wait for its dialog, click through pages on the event thread, join
 * the thread and check what it returned. Saved calculations are then selected in the query and
 * read through a cube data director.
 */
package oracle.dss.calculation.client.calcBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;

import olaphost.OlapServer;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.gui.DefaultBuilderDialog;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.WaitDataAvailableEvent;
import org.junit.Test;
import org.omg.CORBA.ORB;

/** The calculation builder's wizard over the metadata and a query of the OLAP server stand-in. */
public class CalcBuilderTest
{
  /**
   * Depth-first search for the first JButton whose label equals text exactly, so "Next >" must
   * match the label including its arrow. A container's own children are checked before their
   * subtrees are searched in turn. Returns null when no button matches.
   */
  private static javax.swing.JButton button(java.awt.Container c, String text)
  {
    for (java.awt.Component child : c.getComponents())
    {
      if (child instanceof javax.swing.JButton && text.equals(((javax.swing.JButton)child).getText()))
        return (javax.swing.JButton)child;
      javax.swing.JButton b = child instanceof java.awt.Container ? button((java.awt.Container)child, text) : null;
      if (b != null)
        return b;
    }
    return null;
  }

  /**
   * Depth-first search returning the first component of the given type, in the order getComponents
   * lists them. Which text field counts as "first" on a page therefore depends on that order.
   * Returns null when none matches.
   */
  private static <T> T find(java.awt.Container c, Class<T> type)
  {
    for (java.awt.Component child : c.getComponents())
    {
      if (type.isInstance(child))
        return type.cast(child);
      T t = child instanceof java.awt.Container ? find((java.awt.Container)child, type) : null;
      if (t != null)
        return t;
    }
    return null;
  }

  /**
   * Polls every 100 ms, up to 100 times (about ten seconds), for a showing DefaultBuilderDialog,
   * because the builder opens it on another thread. Returns null if none shows in time.
   */
  private static DefaultBuilderDialog dialog() throws InterruptedException
  {
    for (int i = 0; i < 100; i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w instanceof DefaultBuilderDialog && w.isShowing())
          return (DefaultBuilderDialog)w;
    }
    return null;
  }

  /**
   * Set by the query helpers and read by the tests afterwards; each test that creates an ORB shuts
   * it down at its end.
   */
  private static ORB orb;
  private static MetadataManager mm;

  /** A query of SALES over PRODUCT (TV 100, RADIO 40), whose server also has COSTS (60, 25). */
  private static Query query() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // The same ORB serves the OlapServer and, through the driver below, carries the client's calls
    // to it.
    orb = ORB.init(new String[0], null);
    // SALES is added first, so query(server) selects SALES; COSTS is reachable only through the
    // metadata, as an operand for the builder.
    return query(new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO"})
      .addMeasure("SALES", "PRODUCT", new double[] {100, 40})
      .addMeasure("COSTS", "PRODUCT", new double[] {60, 25}));
  }

  /** A query of the first measure of the server. */
  private static Query query(OlapServer server) throws Exception
  {
    Connection c = new Connection();
    c.setDriverType("MDM");
    // The server is found by its stringified object reference, stored as the connection's "ior"
    // property.
    c.setProperty("ior", orb.object_to_string(server.getServer()), 1, 0);
    c.setUsername("scott");
    c.setPassword("tiger");
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue("ORB", "ORB", 0);
    // The driver gets the very ORB object that serves the OlapServer, under a bag that names it
    // "ORB".
    c.getConnectionDriver().setDriverSpecificObject(orb, bag);
    mm = new MetadataManager();
    mm.setDatabaseString("demo", c);
    mm.setConnection(c);
    // Attaching connects the manager; mm stays attached and is reused by the tests that call this
    // helper.
    mm.attach();
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    // The query starts from the unique id of the first measure the manager lists, with the other
    // parameter left null.
    query.initQuery(null, new String[] {mm.getMeasures()[0].getUniqueID()});
    return query;
  }

  @Test
  public void wizardPagesAndCancel() throws Exception
  {
    // Skipped without a display, since the wizard opens a real dialog.
    assumeFalse(GraphicsEnvironment.isHeadless());
    Query query = query();
    final CalcBuilder builder = new CalcBuilder();
    builder.setMetadataManager(mm);
    builder.setQueryContext(query);
    builder.setMode("wizard");
    // Starts as true so that the assertFalse after the join holds only if run actually returned
    // false within the timeout.
    final boolean[] result = {true};
    Thread t = new Thread()
    {
      public void run() { result[0] = builder.run(); }
    };
    t.start();
    DefaultBuilderDialog dialog = dialog();
    // the wizard opens on the welcome page; Next shows the name and type page
    assertEquals("welcomePanel", dialog.getPanelId(0));
    // Panel 0 is the welcome page and panel 1 the name and type page, the order in which Next
    // walks them.
    assertEquals(CalcBuilder.CALCBUILDER_NAMEANDTYPE, dialog.getPanelId(1));
    // Looked up once and reused: the dialog keeps the same Next button while its pages change.
    final javax.swing.JButton next = button(dialog, "Next >");
    // Clicking on the event thread with invokeAndWait means the page switch is finished before the
    // isShowing check runs.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run() { next.doClick(); }
    });
    assertTrue(((java.awt.Component)builder.getPanel(CalcBuilder.CALCBUILDER_NAMEANDTYPE)).isShowing());
    // a name and a type: Next stores the page, which then validates, and shows the type's template
    final java.awt.Container nameType = (java.awt.Container)builder.getPanel(CalcBuilder.CALCBUILDER_NAMEANDTYPE);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        find(nameType, javax.swing.JTextField.class).setText("Margin");
        javax.swing.JTree types = find(nameType, javax.swing.JTree.class);
        // Expanding row 0 opens the root, so row 1 is its first child, the type selected here.
        types.expandRow(0);
        types.setSelectionRow(1);
        next.doClick();
      }
    });
    assertTrue(((java.awt.Component)builder.getPanel(CalcBuilder.CALCBUILDER_TEMPLATE)).isShowing());
    final javax.swing.JButton cancel = button(dialog, "Cancel");
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run() { cancel.doClick(); }
    });
    // Bounded wait: if Cancel did not end run, the join gives up after five seconds and result is
    // still true.
    t.join(5000);
    assertFalse(result[0]);
    orb.shutdown(false);
  }

  /**
   * The Share page over a dimension with a hierarchy fills For: and In: with the dimension and its
   * hierarchy; the saved Share of SALES is each product's part of SALES over all the products.
   */
  @Test
  public void shareOfMeasureOverDimension() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    // Builds its own server because this test needs PRODUCT with a parent member ALL over TV and
    // RADIO.
    orb = ORB.init(new String[0], null);
    // SALES is given for ALL, TV and RADIO in that order: 200, 150 and 50.
    Query query = query(new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"ALL", "TV", "RADIO"})
      .addParents("PRODUCT", new String[] {"TV=ALL", "RADIO=ALL"})
      .addMeasure("SALES", "PRODUCT", new double[] {200, 150, 50}));
    // The builder works on this query and manager; the first three arguments are left null.
    final CalcBuilderMetadataManager builder = new CalcBuilderMetadataManager(null, null, null, query, mm);
    // Filled by the builder thread with the object invoke returns, which is read after the join.
    final MDObject[] saved = {null};
    Thread t = new Thread()
    {
      public void run() { try { saved[0] = builder.invoke(); } catch (Exception e) { e.printStackTrace(); } }
    };
    t.start();
    final DefaultBuilderDialog dialog = dialog();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        button(dialog, "Next >").doClick();
        java.awt.Container nameType = (java.awt.Container)builder.getPanel(CalcBuilder.CALCBUILDER_NAMEANDTYPE);
        find(nameType, javax.swing.JTextField.class).setText("SalesShare");
        javax.swing.JTree types = find(nameType, javax.swing.JTree.class);
        // getRowCount is re-read on each pass, so rows shown by expanding earlier rows are
        // expanded too, until the whole type tree is open.
        for (int r = 0; r < types.getRowCount(); r++)
          types.expandRow(r);
        // Selects every row whose last path component prints as "Share"; if several do, the last
        // one stays selected.
        for (int r = 0; r < types.getRowCount(); r++)
          if ("Share".equals(String.valueOf(types.getPathForRow(r).getLastPathComponent())))
            types.setSelectionRow(r);
        // From the type page, Next twice reaches the last page, and Finish saves the calculation.
        button(dialog, "Next >").doClick();
        button(dialog, "Next >").doClick();
        button(dialog, "Finish").doClick();
      }
    });
    t.join(5000);
    // The saved calculation is named after the text typed on the name page, under the PERSISTENCE
    // root.
    assertEquals("PERSISTENCE!/SalesShare", saved[0].getUniqueID());

    // The measure selection is replaced by a single member step for the saved calculation, and the
    // products by all members, so every product gets a cell.
    Selection measures = query.findSelection("MDM!MEASURE");
    measures.removeAllSteps();
    measures.addStep(new MemberStep("MDM!MEASURE", new java.util.Vector(java.util.Arrays.asList(new String[] {saved[0].getUniqueID()}))));
    query.applySelection(measures);
    Selection products = query.findSelection("MDM!PRODUCT");
    products.removeAllSteps();
    products.addStep(new AllStep("MDM!PRODUCT"));
    query.applySelection(products);
    DataAccess data = dataAccess(query);
    // The denominator is the total over all three members: 200 + 150 + 50 = 400. ALL gives 200/400
    // = 0.5, TV 150/400 = 0.375 and RADIO 50/400 = 0.125.
    assertEquals(0.5, ((Number)data.getValue(0, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    assertEquals(0.375, ((Number)data.getValue(1, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    assertEquals(0.125, ((Number)data.getValue(2, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    orb.shutdown(false);
  }

  /**
   * The wizard's calculation, saved as a measure (CalcBuilderMetadataManager.invoke), is selected
   * in the query like any measure and evaluated there: SALES + COSTS.
   */
  @Test
  public void savedCalculationIsAMeasureOfTheQuery() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless());
    Query query = query();
    // invoke runs the wizard and returns the saved object; it runs on its own thread because the
    // clicks below must come from the event thread.
    final CalcBuilderMetadataManager builder = new CalcBuilderMetadataManager(null, null, null, query, mm);
    final MDObject[] saved = {null};
    Thread t = new Thread()
    {
      public void run() { try { saved[0] = builder.invoke(); } catch (Exception e) { e.printStackTrace(); } }
    };
    t.start();
    final DefaultBuilderDialog dialog = dialog();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run() { button(dialog, "Next >").doClick(); }
    });
    final java.awt.Container nameType = (java.awt.Container)builder.getPanel(CalcBuilder.CALCBUILDER_NAMEANDTYPE);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // "Margin", a simple addition of SALES and COSTS (the template's first two measures),
        // saved in the root folder
        find(nameType, javax.swing.JTextField.class).setText("Margin");
        javax.swing.JTree types = find(nameType, javax.swing.JTree.class);
        types.expandRow(0);
        types.setSelectionRow(1);
        button(dialog, "Next >").doClick();
        button(dialog, "Next >").doClick();
        button(dialog, "Finish").doClick();
      }
    });
    t.join(5000);
    assertEquals("PERSISTENCE!/Margin", saved[0].getUniqueID());

    Selection measures = query.findSelection("MDM!MEASURE");
    // The member step is built empty and then given its members, instead of passing them to the
    // constructor as the Share test does.
    MemberStep step = new MemberStep("MDM!MEASURE");
    step.setMembers(new java.util.Vector(java.util.Arrays.asList(new String[] {saved[0].getUniqueID()})));
    measures.removeAllSteps();
    measures.addStep(step);
    query.applySelection(measures);
    Selection products = query.findSelection("MDM!PRODUCT");
    products.removeAllSteps();
    products.addStep(new AllStep("MDM!PRODUCT"));
    query.applySelection(products);
    DataAccess data = dataAccess(query);
    // the measure across, the products down
    assertEquals("PERSISTENCE!/Margin", data.getMemberMetadata(0, 0, 0, "value"));
    // TV is row 0: SALES 100 + COSTS 60 = 160.
    assertEquals(160.0, ((Number)data.getValue(0, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    // RADIO is row 1: 40 + 25 = 65.
    assertEquals(65.0, ((Number)data.getValue(1, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    orb.shutdown(false);
  }

  /**
   * The save page of a step loaded again keeps the short name saved in it and names after the
   * calculation what is still the type's default.
   */
  @Test
  public void savePageLoadsStep()
  {
    // No dialog is shown and no server is used, so this test also runs without a display.
    CalcBuilder builder = new CalcBuilder();
    builder.setMode("wizard");
    // A calculation step made by CalcStepUtil; description 0 holds the short name and description
    // 1 the calculation's name.
    oracle.dss.selection.calcStep.CalcStep step = oracle.dss.calculation.client.CalcStepUtil.getCalcStep(200, null);
    step.setDescription(1, "Margin");
    step.setDescription(0, "Net");
    builder.setBuilderContent(step);
    // Builds the pages without running the wizard, so getPanel can return the save page.
    assertTrue(builder.initializePanelManager());
    SaveCalcPanel save = (SaveCalcPanel)builder.getPanel(CalcBuilder.CALCBUILDER_SAVECALC);
    // Activating the page loads the step's descriptions into its fields.
    assertTrue(save.setActive(true));
    // the first field is the short name
    assertEquals("Net", find(save, javax.swing.JTextField.class).getText());
    // Deactivating stores the page back into the step, and description 2, still at the type's
    // default, takes the name from description 1.
    assertTrue(save.setActive(false));
    assertEquals("Margin", step.getDescription(2));
  }

  /**
   * A builder over a saved calculation, opened in tabbed mode, has the save page first and no
   * welcome page, as tabbed mode orders them.
   */
  @Test
  public void tabbedModeOverSavedCalculation()
  {
    // Wraps the step in a measure under the "Persistence Object" user object, which marks it as a
    // saved calculation for the builder.
    oracle.dss.selection.calcStep.CalcStep step = oracle.dss.calculation.client.CalcStepUtil.getCalcStep(200, null);
    oracle.dss.metadataManager.common.MDMeasure measure = new oracle.dss.metadataManager.common.MDMeasure();
    measure.addUserObject("Persistence Object", new oracle.dss.metadataUtil.UserObject(step, "PERSISTENCE"));
    // Tabbed mode with the measure and an unattached manager; no query is needed just to build the
    // pages.
    CalcBuilderMetadataManager builder = new CalcBuilderMetadataManager(null, "tabbed", measure, null, new MetadataManager());
    assertTrue(builder.initializePanelManager());
    // The first entry of the panel list is the save page, not the welcome page.
    assertEquals(CalcBuilder.CALCBUILDER_SAVECALC, ((oracle.dss.datautil.gui.panel.StandardPanel)builder.getPanelList().elementAt(0)).getId());
  }

  /**
   * The lists of the builder leave out what lacks the label asked for (the stand-in's dimensions
   * have no medium label, its hierarchies no short one), and a formula that does not parse gives
   * no value.
   */
  @Test
  public void labelsAndValuesOverTheServer() throws Exception
  {
    // No display is needed: this test only lists metadata and parses formulas.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    orb = ORB.init(new String[0], null);
    Query query = query(new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"ALL", "TV", "RADIO"})
      .addParents("PRODUCT", new String[] {"TV=ALL", "RADIO=ALL"})
      .addMeasure("SALES", "PRODUCT", new double[] {200, 150, 50}));
    java.util.Vector items = new java.util.Vector();
    // The call succeeds but adds nothing, because no dimension has a medium label.
    assertTrue(oracle.dss.datautil.DataUtils.getDimensions(mm, "dimMediumName", items));
    assertEquals(0, items.size());
    // items is reused and still empty; hierarchies have no short label, so nothing is added.
    assertTrue(oracle.dss.datautil.DataUtils.getHierarchies(mm, "MDM!PRODUCT", "dimShortName", items));
    assertEquals(0, items.size());
    // With the long label, the PRODUCT hierarchy is listed; element 0 is it, since the earlier
    // calls left the vector empty.
    assertTrue(oracle.dss.datautil.DataUtils.getHierarchies(mm, "MDM!PRODUCT", "dimLongName", items));
    assertEquals("PRODUCT.H", String.valueOf(items.elementAt(0)));

    oracle.dss.calculation.parser.gui.CalcParser parser = new oracle.dss.calculation.parser.gui.CalcParser();
    parser.setContext(mm, query);
    // The literal 2 parses to a Long value of 2.
    assertEquals(Long.valueOf(2), parser.toCalcValue("2", "dimName", "dimName").getValue());
    // A formula that does not parse yields null instead of throwing.
    assertEquals(null, parser.toCalcValue("2 + * 3", "dimName", "dimName"));
    orb.shutdown(false);
  }

  /** The data of the query's cube, as a view's data director gets it. */
  private static DataAccess dataAccess(Query query) throws Exception
  {
    // The listener keeps the data access from either event and ignores waiting. The value is read
    // right after addDataDirectorListener returns, so it is non-null only if the director notified
    // the listener during that call.
    CubeDataDirector dd = query.createCubeDataDirector();
    dd.setDataMap(new DataMap(DataMap.DATA_UNFORMATTED), 10, 10);
    final DataAccess[] data = {null};
    dd.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { data[0] = e.getDataAccess(); }
      public void viewDataAvailable(DataAvailableEvent e) { data[0] = e.getDataAccess(); }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    return data[0];
  }
}
