/*
 * Exercises the query client over an OlapServer served by a CORBA ORB. connect runs once before
 * all tests and attaches a shared MetadataManager through the MDM driver; close detaches it and
 * shuts the ORB down after them. Tests create queries from the shared manager and apply selections
 * and layouts. Others save and restore selection state and swap the measure of calculation steps.
 * Evaluated cells are read through a cube data director whose listener keeps the data access, and
 * that data also feeds a text export and a graph image map. Each test that creates a query closes
 * it.
 */
package oracle.dss.dataSource.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import olaphost.OlapServer;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.common.Query;
import oracle.dss.export.TextExport;
import oracle.dss.graph.Graph;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.calcStep.RelationshipCalcStep;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.WaitDataAvailableEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

/** A query of the query client over the metadata of the OLAP server stand-in. */
public class QueryClientTest
{
  /**
   * Shared by every test: set once in connect and released in close.
   */
  private static ORB serverOrb;
  private static MetadataManager mm;

  @BeforeClass
  public static void connect() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    serverOrb = ORB.init(new String[0], null);
    // UNITS values are listed product by product, EAST before WEST: TV 10 and 1, RADIO 4 and 2,
    // PHONE 25 and 5.
    OlapServer server = new OlapServer(serverOrb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO", "PHONE"})
      .addDimension("REGION", new String[] {"EAST", "WEST"})
      .addMeasure("SALES", "PRODUCT", new double[] {100, 40, 250})
      .addMeasure("UNITS", new String[] {"PRODUCT", "REGION"}, new double[] {10, 1, 4, 2, 25, 5})
      .addMeasure("PROFIT", "PRODUCT", new double[] {-95, 30, -300})
      .addMeasure("PLAN", "PRODUCT", new double[] {-100, 50, -250});
    // the connection binds the server by its IOR, through the server's ORB
    Connection c = new Connection();
    c.setDriverType("MDM");
    c.setConnectionString("olapserver");
    // The server's object reference is passed as its stringified IOR in the "ior" property.
    c.setProperty("ior", serverOrb.object_to_string(server.getServer()), 1, 0);
    c.setUsername("scott");
    c.setPassword("tiger");
    PropertyBag orb = new PropertyBag();
    orb.setStrPropertyValue("ORB", "ORB", 0);
    c.getConnectionDriver().setDriverSpecificObject(serverOrb, orb);
    mm = new MetadataManager();
    mm.setDatabaseString("demo", c);
    mm.setConnection(c);
    // After attach, getMeasures lists the server's measures, SALES first, which queryOfMeasure
    // relies on.
    mm.attach();
  }

  @AfterClass
  public static void close() throws Exception
  {
    mm.detach();
    serverOrb.shutdown(false);
  }

  /**
   * The query lays out the measure and its dimension with their default selections, then takes a
   * selection and a pivot.
   */
  @Test
  public void queryOfMeasure() throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    query.initQuery(null, new String[] {mm.getMeasures()[0].getUniqueID()});
    // The default layout puts the measure across, its dimension down and nothing on the page edge.
    assertEquals("[[MDM!MEASURE], [MDM!PRODUCT], []]", Arrays.deepToString(query.getLayout()));
    assertEquals(List.of("MDM!SALES"), ((MemberStep)query.findSelection("MDM!MEASURE").getStep(0)).getMembers());
    // With no selection given, the product dimension starts with a first/last step, not a member
    // list.
    assertTrue(query.findSelection("MDM!PRODUCT").getStep(0) instanceof FirstLastStep);

    Selection products = new Selection("MDM!PRODUCT");
    products.addStep(new MemberStep("MDM!PRODUCT", new Vector(List.of("TV", "PHONE"))));
    // Applying a selection for MDM!PRODUCT replaces the product selection, so its first step is
    // now the member step.
    query.applySelection(products);
    assertEquals(List.of("TV", "PHONE"), ((MemberStep)query.findSelection("MDM!PRODUCT").getStep(0)).getMembers());

    // Swapping the first two edges pivots the query: products across, the measure down.
    query.layout(new String[][] {{"MDM!PRODUCT"}, {"MDM!MEASURE"}, {}});
    assertEquals("[[MDM!PRODUCT], [MDM!MEASURE], []]", Arrays.deepToString(query.getLayout()));
    query.close();
  }

  /**
   * A selection's saved state restores its steps and drills: base steps left alone appear once, a
   * base member step keeps its members beside the added one, and a drill target replaced by
   * another is restored as the new target.
   */
  @Test
  public void selectionStateRestoresStepsAndDrills() throws Exception
  {
    Selection products = new Selection("MDM!PRODUCT");
    products.addStep(new MemberStep("MDM!PRODUCT", new Vector(List.of("TV", "RADIO"))));
    products.addStep(new MemberStep("MDM!PRODUCT", new Vector(List.of("PHONE"))));
    products.addStep(new MemberStep("MDM!PRODUCT", new Vector(List.of("RADIO"))));
    DrillStep drill = new DrillStep("MDM!PRODUCT", "H");
    drill.addDrillDownTarget("TV", null, 0, null);
    products.setDrillStep(drill);
    // Everything added before this call is the base state that the changes below are measured
    // against.
    products.setBaseState();
    ((MemberStep)products.getStep(0)).addMember("PHONE");
    // An AllStep added after the base state is the fourth step the restore must bring back.
    products.addStep(new AllStep("MDM!PRODUCT"));
    drill.removeDrillDownTarget("TV");
    // The drill target TV is replaced by RADIO; the restore must show RADIO alone.
    drill.addDrillDownTarget("RADIO", "TV", 0, null);

    // The state string is taken after all changes, and setState(null) runs between saving and
    // restoring it.
    String state = products.getState();
    products.setState(null);
    products.setState(state);
    // Three base member steps, each once, plus the added AllStep give four.
    assertEquals(4, products.getStepCount());
    // PHONE, added to the first base step, is restored beside its TV and RADIO.
    assertEquals(List.of("TV", "RADIO", "PHONE"), ((MemberStep)products.getStep(0)).getMembers());
    assertEquals(List.of("RADIO"), products.getDrillStep().getDrillDownTargets());
  }

  /** Member and match steps added after the base state come back from the saved state as such. */
  @Test
  public void selectionStateRestoresNewMemberAndMatchSteps() throws Exception
  {
    Selection products = new Selection("MDM!PRODUCT");
    // The base state is taken while the selection is still empty, so both steps below count as
    // new.
    products.setBaseState();
    products.addStep(new MemberStep("MDM!PRODUCT", new Vector(List.of("PHONE"))));
    products.addStep(new MatchStep("MDM!PRODUCT", MatchStep.BEGINS_WITH, "T"));

    String state = products.getState();
    products.setState(null);
    products.setState(state);
    assertEquals(List.of("PHONE"), ((MemberStep)products.getStep(0)).getMembers());
    assertEquals("T", ((MatchStep)products.getStep(1)).getMatchText());
  }

  /** A calculation over SALES in EAST whose measure is now UNITS works on UNITS in EAST. */
  @Test
  public void dependentIdReplacesOnlyTheMeasure()
  {
    RankStep rank = new RankStep();
    rank.setRankMeasure(salesInEast());
    // One measure, so one dependent id; only the measure part of the cell changes.
    rank.setDependentIDs(new Vector(List.of("MDM!UNITS")));
    assertUnitsInEast(rank.getRankMeasure());
    RelationshipShareStep share = new RelationshipShareStep();
    share.setShareMeasure(salesInEast());
    share.setDependentIDs(new Vector(List.of("MDM!UNITS")));
    assertUnitsInEast(share.getShareMeasure());
    SimpleMathCalcStep math = new SimpleMathCalcStep();
    math.setLeftOperand(salesInEast());
    math.setRightOperand(salesInEast());
    // Two operands take two ids, one each; only the left operand is checked.
    math.setDependentIDs(new Vector(List.of("MDM!UNITS", "MDM!UNITS")));
    assertUnitsInEast(math.getLeftOperand());
    RelationshipCalcStep relation = new RelationshipCalcStep();
    relation.setLeftOperand(salesInEast());
    relation.setRightOperand(salesInEast());
    relation.setDependentIDs(new Vector(List.of("MDM!UNITS", "MDM!UNITS")));
    assertUnitsInEast(relation.getLeftOperand());
  }

  private static CalcValue salesInEast()
  {
    // A cell address whose measure dimension is MDM!MEASURE, naming SALES in EAST; each call
    // builds a fresh address, so operands never share one.
    QDR qdr = new QDR("MDM!MEASURE");
    qdr.addDimMemberPair("MDM!MEASURE", "MDM!SALES");
    qdr.addDimMemberPair("MDM!REGION", "EAST");
    return new CalcValue(qdr, QDR.class);
  }

  private static void assertUnitsInEast(CalcValue value)
  {
    // The value is the address itself, since salesInEast wraps the QDR typed as QDR.class.
    QDR qdr = (QDR)value.getValue();
    assertEquals("MDM!UNITS", qdr.getDimMember("MDM!MEASURE").getData());
    assertEquals("EAST", qdr.getDimMember("MDM!REGION").getData());
  }

  /** An evaluated query of a measure by two dimensions shows the members and cells of the cube. */
  @Test
  public void evaluatedQueryShowsCells() throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    query.initQuery(null, new String[] {"MDM!UNITS"});
    // A measure of two dimensions spreads them: PRODUCT across, the measure down, REGION on the
    // page edge.
    assertEquals("[[MDM!PRODUCT], [MDM!MEASURE], [MDM!REGION]]", Arrays.deepToString(query.getLayout()));
    // Only an evaluated cursor lets the director hand the listener cell values.
    query.setEvaluateCursor(true);
    CubeDataDirector dd = query.createCubeDataDirector();
    dd.setDataMap(new DataMap(DataMap.DATA_UNFORMATTED), 10, 10);
    final DataAccess[] data = {null};
    dd.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { data[0] = e.getDataAccess(); }
      public void viewDataAvailable(DataAvailableEvent e) { data[0] = e.getDataAccess(); }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    assertEquals("TV", data[0].getMemberMetadata(0, 0, 0, "value"));
    assertEquals("MDM!UNITS", data[0].getMemberMetadata(1, 0, 0, "value"));
    assertEquals("EAST", data[0].getMemberMetadata(2, 0, 0, "value"));
    // Row 0, column 0 is UNITS for TV in EAST, the first value given: 10.
    assertEquals(10.0, ((Number)data[0].getValue(0, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);

    Selection products = new Selection("MDM!PRODUCT");
    products.addStep(new MemberStep("MDM!PRODUCT", new Vector(List.of("RADIO", "PHONE"))));
    query.applySelection(products);
    Selection regions = new Selection("MDM!REGION");
    regions.addStep(new MemberStep("MDM!REGION", new Vector(List.of("WEST"))));
    query.applySelection(regions);
    // The listener's data access reflects the applied selections: two products across.
    assertEquals(2, data[0].getEdgeExtent(0));
    assertEquals("PHONE", data[0].getMemberMetadata(0, 0, 1, "value"));
    // Column 0 is RADIO and column 1 PHONE, both in WEST: 2 and 5.
    assertEquals(2.0, ((Number)data[0].getValue(0, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    assertEquals(5.0, ((Number)data[0].getValue(0, 1, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    query.close();
  }

  /**
   * A range of 10 percent around a negative plan value keeps the member within it: TV's -95 lies
   * between -110 and -90, while RADIO and PHONE lie outside their ranges.
   */
  @Test
  public void percentRangeAroundNegativeValues() throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    // PROFIT alone gets the default layout, with products down on edge 1.
    query.initQuery(null, new String[] {"MDM!PROFIT"});
    query.setEvaluateCursor(true);
    CubeDataDirector dd = query.createCubeDataDirector();
    dd.setDataMap(new DataMap(DataMap.DATA_UNFORMATTED), 10, 10);
    final DataAccess[] data = {null};
    dd.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { data[0] = e.getDataAccess(); }
      public void viewDataAvailable(DataAvailableEvent e) { data[0] = e.getDataAccess(); }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    Selection products = new Selection("MDM!PRODUCT");
    // Keeps products whose PROFIT lies within 10 percent of PLAN. TV's plan of -100 gives -110 to
    // -90, and -95 lies inside. RADIO's plan of 50 gives 45 to 55, which excludes 30. PHONE's plan
    // of -250 gives -275 to -225, which excludes -300.
    products.addStep(new TwoMeasNumRangeStep("MDM!PRODUCT", "MDM!PROFIT", "MDM!PLAN",
      TwoMeasNumRangeStep.OP_WITHIN, new Float(10), true));
    query.applySelection(products);
    // Only TV is left on the product edge.
    assertEquals(1, data[0].getEdgeExtent(1));
    assertEquals("TV", data[0].getMemberMetadata(1, 0, 0, "value"));
    query.close();
  }

  /** A cube data director hands its listeners a cube data access, which TextExport writes as CSV. */
  @Test
  public void textExportOfQuery() throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    query.initQuery(null, new String[] {"MDM!UNITS"});
    query.setEvaluateCursor(true);
    CubeDataDirector dd = query.createCubeDataDirector();
    dd.setDataMap(new DataMap(DataMap.DATA_UNFORMATTED), 10, 10);
    final DataAccess[] data = {null};
    dd.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { data[0] = e.getDataAccess(); }
      public void viewDataAvailable(DataAvailableEvent e) { data[0] = e.getDataAccess(); }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    java.io.StringWriter out = new java.io.StringWriter();
    // Exports the data of the current page as CSV to a string.
    new TextExport(data[0], dd, new java.io.PrintWriter(out), TextExport.EXPORT_FORMAT_CSV, TextExport.EXPORT_PAGEDIM_CURRENT).export();
    // The page row names REGION and EAST, then the product header, then the UNITS row with TV's
    // 10.0. Line endings are made \n because PrintWriter ends lines with the platform separator.
    assertEquals("\"REGION\",\"EAST\",\" \"\n\"\",\"TV\"\n\"UNITS\",\"10.0\"\n", out.toString().replace("\r\n", "\n"));
    query.close();
  }

  /** Turning the page tells the cube data director's listeners with a cube data access of the new page. */
  @Test
  public void pageChangeGivesCubeDataAccess() throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    query.initQuery(null, new String[] {"MDM!UNITS"});
    Selection regions = new Selection("MDM!REGION");
    regions.addStep(new MemberStep("MDM!REGION", new Vector(List.of("EAST", "WEST"))));
    query.applySelection(regions);
    query.setEvaluateCursor(true);
    CubeDataDirector dd = query.createCubeDataDirector();
    dd.setDataMap(new DataMap(DataMap.DATA_UNFORMATTED), 10, 10);
    final DataAccess[] changed = {null};
    dd.addDataDirectorListener(new DataDirectorListener()
    {
      public void viewDataChanged(DataChangedEvent e) { changed[0] = e.getDataAccess(); }
      public void viewDataAvailable(DataAvailableEvent e) { }
      public void waitDataAvailable(WaitDataAvailableEvent e) { }
    });
    // Moves page edge 2 to slice 1, WEST of the selected EAST and WEST, which fires a data change.
    dd.changeEdgeCurrentSlice(2, 1);
    assertTrue(String.valueOf(changed[0]), changed[0] instanceof oracle.dss.util.CubeDataAccess);
    assertEquals(1, changed[0].getEdgeCurrentSlice(2));
    assertEquals("WEST", changed[0].getMemberMetadata(2, 0, 1, "value"));
    // TV in WEST is 1.
    assertEquals(1.0, ((Number)changed[0].getValue(0, 0, DataMap.DATA_UNFORMATTED)).doubleValue(), 0);
    query.close();
  }

  /** The image map of a graph over the query names series and group in its tooltips. */
  @Test
  public void graphTooltipsOfQuery() throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    query.initQuery(null, new String[] {"MDM!SALES"});
    query.setEvaluateCursor(true);
    // The graph draws the evaluated query directly, with SALES over the products.
    Graph graph = new Graph(query);
    java.io.StringWriter map = new java.io.StringWriter();
    graph.writeImagemapXML(new java.io.PrintWriter(map), Graph.MAP_DATA);
    // TV's tooltip gives group, series and value, with the value formatted to two decimals:
    // 100.00.
    assertTrue(map.toString(), map.toString().contains("<Line>TV</Line>\n<Line>SALES</Line>\n<Line>100.00</Line>"));
    query.close();
  }
}
