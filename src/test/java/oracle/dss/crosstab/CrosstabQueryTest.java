/*
 * Builds a two-dimension cube on a CORBA OLAP server, attaches a metadata manager to it, and shows
 * a query of its UNITS measure in a crosstab. The tests then act as a user would, with a page
 * pick, a header swap and a press on a drill image, each checked through the crosstab model's data
 * access. attach wires the connection to the server's ORB. Every test detaches the manager and
 * shuts the ORB down in finally, and select and cell wrap the selection and unformatted-value
 * calls.
 */
package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;

import olaphost.OlapServer;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataMap;
import org.junit.Assume;
import org.junit.Test;
import org.omg.CORBA.ORB;

/** A crosstab over a query of the OLAP server stand-in, paged and pivoted by its user. */
public class CrosstabQueryTest
{
  @Test
  public void pageAndPivotOverCube() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    // Set before ORB.init so the property is in place when the ORB starts.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    // UNITS values go two per product, EAST then WEST: TV 10 and 1, RADIO 4 and 2, PHONE 25 and 5.
    MetadataManager mm = attach(orb, new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO", "PHONE"})
      .addDimension("REGION", new String[] {"EAST", "WEST"})
      .addMeasure("UNITS", new String[] {"PRODUCT", "REGION"}, new double[] {10, 1, 4, 2, 25, 5}));
    try
    {
      QueryManager qm = new QueryManager();
      qm.setMetadataManager(mm);
      Query query = qm.createQuery();
      query.initQuery(null, new String[] {"MDM!UNITS"});
      select(query, "MDM!PRODUCT", "TV", "RADIO", "PHONE");
      select(query, "MDM!REGION", "EAST", "WEST");
      query.setEvaluateCursor(true);
      Crosstab ct = new Crosstab();
      ct.setDataSource(query);
      javax.swing.JFrame frame = new javax.swing.JFrame();
      frame.add(ct);
      CrosstabModel model = ct.getCrosstabModel();
      // products across, the measure down, EAST on the page
      assertEquals(10.0, cell(model, 0, 0), 0);
      // Column 2 is PHONE on the EAST page, so 25.
      assertEquals(25.0, cell(model, 0, 2), 0);

      // the user picks WEST in the page item
      ct.getPagingControl().getPagingComponent().getItem(0).setSelectedIndex(1);
      // On WEST, TV and PHONE read 1 and 5, the second value of each product.
      assertEquals(1, model.getDataAccess().getEdgeCurrentSlice(DataAccess.PAGE_EDGE));
      assertEquals(1.0, cell(model, 0, 0), 0);
      assertEquals(5.0, cell(model, 0, 2), 0);

      // the user swaps the column header's dimension with the row header's
      ((CrosstabControllerAdapter)ct.getCrosstabController()).swap(
        new PivotEvent(ct.getCrosstabColumnHeader(), PivotEvent.SWAP, ct.getCrosstabRowHeader(), 0, 0));
      // After the swap the measure is across, PRODUCT down and REGION still on the page. So row
      // slice 1 is RADIO, and cell (1, 0) is RADIO on EAST, 4.
      assertEquals("[[MDM!MEASURE], [MDM!PRODUCT], [MDM!REGION]]", Arrays.deepToString(query.getLayout()));
      assertEquals("RADIO", model.getDataAccess().getMemberMetadata(1, 0, 1, "value"));
      // pages are not shared: the new layout starts on the first page
      assertEquals(4.0, cell(model, 1, 0), 0);

      // the cube's dimensions are flat lists: no member can be drilled
      assertFalse(model.getControllerActions().canDrill(ct, 1, 0, 0, 0));
      query.close();
      frame.dispose();
    }
    finally
    {
      // Runs even when an assertion fails, so neither the manager nor the ORB outlives the test.
      mm.detach();
      orb.shutdown(false);
    }
  }

  /** A member of the column header drills to its children, and a second drill closes them. */
  @Test
  public void drillMemberToChildrenAndBack() throws Exception
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    // PRODUCT is a hierarchy in which ALL is the parent of TV and RADIO. The UNITS pairs, EAST
    // first, are ALL 11 and 6, TV 10 and 1, RADIO 1 and 5.
    MetadataManager mm = attach(orb, new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"ALL", "TV", "RADIO"})
      .addParents("PRODUCT", new String[] {"TV=ALL", "RADIO=ALL"})
      .addDimension("REGION", new String[] {"EAST", "WEST"})
      .addMeasure("UNITS", new String[] {"PRODUCT", "REGION"}, new double[] {11, 6, 10, 1, 1, 5}));
    try
    {
      QueryManager qm = new QueryManager();
      qm.setMetadataManager(mm);
      Query query = qm.createQuery();
      query.initQuery(null, new String[] {"MDM!UNITS"});
      query.setEvaluateCursor(true);
      Crosstab ct = new Crosstab();
      ct.setDataSource(query);
      javax.swing.JFrame frame = new javax.swing.JFrame();
      frame.add(ct);
      CrosstabModel model = ct.getCrosstabModel();
      // the products across start with the top of their hierarchy
      assertEquals(1, model.getDataAccess().getEdgeExtent(DataAccess.COLUMN_EDGE));
      assertEquals(11.0, cell(model, 0, 0), 0);

      // The first drill opens ALL's two children beside it, giving three columns; RADIO is the
      // third, with 1 on EAST.
      pressDrillImage(ct);
      assertEquals(3, model.getDataAccess().getEdgeExtent(DataAccess.COLUMN_EDGE));
      assertEquals("RADIO", model.getDataAccess().getMemberMetadata(DataAccess.COLUMN_EDGE, 0, 2, "value"));
      assertEquals(1.0, cell(model, 0, 2), 0);

      // Pressing the same image again closes the children and leaves only ALL.
      pressDrillImage(ct);
      assertEquals(1, model.getDataAccess().getEdgeExtent(DataAccess.COLUMN_EDGE));
      assertEquals("ALL", model.getDataAccess().getMemberMetadata(DataAccess.COLUMN_EDGE, 0, 0, "value"));
      query.close();
      frame.dispose();
    }
    finally
    {
      mm.detach();
      orb.shutdown(false);
    }
  }

  /**
   * Binds a connection to the server by the string form of its object reference and hands the
   * client driver the same ORB, then attaches a metadata manager. The database string and
   * connection are set before attach, and the caller owns detach.
   */
  private static MetadataManager attach(ORB orb, OlapServer server) throws Exception
  {
    Connection c = new Connection();
    c.setDriverType("MDM");
    c.setConnectionString("olapserver");
    c.setProperty("ior", orb.object_to_string(server.getServer()), 1, 0);
    c.setUsername("scott");
    c.setPassword("tiger");
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue("ORB", "ORB", 0);
    c.getConnectionDriver().setDriverSpecificObject(orb, bag);
    MetadataManager mm = new MetadataManager();
    mm.setDatabaseString("demo", c);
    mm.setConnection(c);
    mm.attach();
    return mm;
  }

  /** The user presses the drill image of the first column header cell. */
  private static void pressDrillImage(Crosstab ct)
  {
    Grid g = ct.getCrosstabColumnHeader().getGrid();
    Rectangle b = g.getCellBounds(0, 0);
    // Sends a single left-button press 6 pixels inside the cell's top-left corner; only the press
    // is sent, with no release or click.
    g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, b.x + 6, b.y + 6, 1, false, MouseEvent.BUTTON1));
  }

  private static void select(Query query, String dim, String... members) throws Exception
  {
    // Applies a selection of the dimension made of one member step that holds the given members in
    // the order given.
    Selection s = new Selection(dim);
    s.addStep(new MemberStep(dim, new Vector(Arrays.asList(members))));
    query.applySelection(s);
  }

  private static double cell(CrosstabModel model, int row, int col) throws Exception
  {
    // Reads the unformatted value at row and column of the current page as a double; the cast
    // throws if the cell does not hold a Number.
    return ((Number)model.getDataAccess().getValue(row, col, DataMap.DATA_UNFORMATTED)).doubleValue();
  }
}
