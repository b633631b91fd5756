/*
 * Starts an in-process OLAP server on a CORBA ORB with two dimensions and two measures, connects a
 * client to it over a second ORB, and builds one shared data provider for all tests. Each test
 * reaches metadata through a metadata provider on the connection's default database, builds
 * sources from it, and reads values back through cursor managers. The values helper turns any
 * one-value source into a list. The static connection and provider are public so that the
 * receive-only cursor manager test can call connect and close itself and reuse the same server.
 * The expected numbers follow from the cell values loaded in connect.
 */
package oracle.express.olapi.data.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import olaphost.OlapServer;
import oracle.express.TaskInterruptedException;
import oracle.express.connection.AuthenticationException;
import oracle.express.connection.Connection;
import oracle.express.connection.ConnectionManager;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmHierarchy;
import oracle.express.mdm.MdmLevel;
import oracle.express.mdm.MdmMeasure;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmSchema;
import oracle.express.mdm.MdmUnionDimensionDefinition;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.express.spl.SPLExecutor;
import oracle.express.olapi.data.receiveOnly.ReceiveOnlyCursorManager;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class ExpressDataProviderTest
{
  /**
   * Server-side ORB, kept so close can shut it down and so later tests can turn the server object
   * into a string reference again.
   */
  private static ORB orb;
  private static OlapServer server;
  /**
   * Opened once per class by connect and closed in close; other test classes read it directly.
   */
  public static Connection connection;
  public static ExpressDataProvider dp;

  @BeforeClass
  public static void connect() throws Exception
  {
    // Set before any ORB is initialised, so that the ORB's own startup already sees it.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    orb = ORB.init(new String[0], null);
    // UNITS cells are filled with region varying fastest: TV has EAST 1 and WEST 2, RADIO has 3
    // and 4, and PHONE has 5 and 6. The fixedMember test depends on this order.
    server = new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO", "PHONE"})
      .addParents("PRODUCT", new String[] {"RADIO=TV", "PHONE=TV"})
      .addMeasure("SALES", "PRODUCT", new double[] {100, 40, 250})
      .addDimension("REGION", new String[] {"EAST", "WEST"})
      .addMeasure("UNITS", new String[] {"PRODUCT", "REGION"}, new double[] {1, 2, 3, 4, 5, 6});
    // the client calls the server through an ORB of its own
    org.omg.CORBA.Object ref = ORB.init(new String[0], null).string_to_object(orb.object_to_string(server.getServer()));
    // The server was built with the same user and password, so this connection authenticates;
    // wrongPassword relies on a different password being refused.
    Properties p = new Properties();
    p.setProperty("UserID", "scott");
    p.setProperty("Password", "tiger");
    connection = ConnectionManager.init().connect(ref, p);
    dp = new ExpressDataProvider(connection, new ExpressTransactionProvider());
  }

  @AfterClass
  public static void close()
  {
    connection.close();
    // Passing false returns without waiting for calls still in progress; the client ORB made in
    // connect is not shut down here.
    orb.shutdown(false);
  }

  /**
   * Cursor positions are 1-based, so the loop runs from 1 to the extent inclusive. An extent of
   * zero gives an empty list. A source whose cursor is compound fails at the cast.
   */
  private static List values(Source source)
  {
    ValueCursor cursor = (ValueCursor)dp.createCursorManager(dp.createCursorManagerSpecification(source)).createCursor();
    List values = new ArrayList();
    for (long i = 1; i <= cursor.getExtent(); i++)
    {
      cursor.setPosition(i);
      values.add(cursor.getCurrentValue());
    }
    return values;
  }

  /** Metadata is read, sources are built on it and their values come back through cursors. */
  @Test
  public void readMetadataAndValues()
  {
    MdmMetadataProvider mp = new MdmMetadataProvider(connection.getDefaultDatabase(), dp);
    MdmSchema root = mp.getRootSchema();
    MdmDimension product = (MdmDimension)root.getDimensions().get(0);
    MdmMeasure sales = (MdmMeasure)root.getMeasures().get(0);
    assertEquals("SALES", sales.getName());
    StringSource products = (StringSource)product.getSource();
    // Members come back in the order the dimension was loaded, not sorted.
    assertEquals(List.of("TV", "RADIO", "PHONE"), values(products));
    // selectValues keeps the dimension's order, not the order of its argument, so PHONE then TV
    // comes back as TV, PHONE.
    assertEquals(List.of("TV", "PHONE"), values(products.selectValues(new String[] {"PHONE", "TV"})));
    NumberSource phoneSales = (NumberSource)sales.getSource().join(products, dp.createConstantSource("PHONE"));
    assertEquals(List.of(Double.valueOf(250)), values(phoneSales));
    // Joining the measure to all products and totalling gives 100 + 40 + 250 = 390.
    assertEquals(List.of(Double.valueOf(390)), values(((NumberSource)sales.getSource().join(products, products)).total()));
    // The comparison runs element by element: 1 > 2 is false and 5 > 2 is true.
    assertEquals(List.of(Boolean.FALSE, Boolean.TRUE), values(dp.createListSource(new int[] {1, 5}).gt(2)));

    // a measure by its dimension: a compound cursor with the members as output
    CompoundCursor byProduct = (CompoundCursor)dp.createCursorManager(
      dp.createCursorManagerSpecification(sales.getSource().join(products.selectValues(new String[] {"TV", "PHONE"})))).createCursor();
    assertEquals(2, byProduct.getExtent());
    byProduct.setPosition(2);
    // Position 2 of the two selected members is PHONE, and its SALES cell is 250.
    assertEquals("PHONE", ((ValueCursor)byProduct.getOutputs().get(0)).getCurrentValue());
    assertEquals(250.0, byProduct.getValueCursor().getCurrentDouble(), 0);

    // another client reads the same cursor manager through its remote object
    SpecifiedCursorManager cm = dp.createCursorManager(dp.createCursorManagerSpecification(products));
    // The receive-only manager is built only from the remote stub, yet it sees the same three
    // members; position 3 is PHONE.
    ValueCursor shared = (ValueCursor)new ReceiveOnlyCursorManager(((ExpressSpecifiedCursorManager)cm).getRemoteStub()).createCursor();
    shared.setPosition(3);
    assertEquals("PHONE", shared.getCurrentString());
  }

  /** A member drills down to its children through its hierarchy's parent relation, and back up. */
  @Test
  public void drillThroughParentRelation()
  {
    MdmMetadataProvider mp = new MdmMetadataProvider(connection.getDefaultDatabase(), dp);
    MdmDimension product = (MdmDimension)mp.getRootSchema().getDimensions().get(0);
    MdmHierarchy h = (MdmHierarchy)((MdmUnionDimensionDefinition)product.getDefinition()).getRegions().get(0);
    Source members = h.getSource();
    Source parent = h.getParentRelation().getSource();
    // With the parent fixed to TV, the join gives the children of TV in dimension order; the next
    // line goes the other way, from PHONE to its parent.
    assertEquals(List.of("RADIO", "PHONE"), values(members.join(parent, dp.createConstantSource("TV"))));
    assertEquals(List.of("TV"), values(parent.join(members, dp.createConstantSource("PHONE"))));
    MdmUnionDimensionDefinition levels = (MdmUnionDimensionDefinition)h.getDefinition();
    // Region 1 of the hierarchy's definition is the level that holds the children, RADIO and
    // PHONE.
    assertEquals(List.of("RADIO", "PHONE"), values(((MdmLevel)levels.getRegions().get(1)).getSource()));
    // RADIO lies in the level at region 1, so its region number attribute is 1.
    assertEquals(List.of(Integer.valueOf(1)), values(levels.getRegionNumberAttribute().getSource().join(members, dp.createConstantSource("RADIO"))));
  }

  /** A measure of two dimensions with one fixed to a member: by the other, at a cell, totalled. */
  @Test
  public void fixedMember()
  {
    MdmSchema root = new MdmMetadataProvider(connection.getDefaultDatabase(), dp).getRootSchema();
    Source products = ((MdmDimension)root.getDimensions().get(0)).getSource();
    Source regions = ((MdmDimension)root.getDimensions().get(1)).getSource();
    Source units = ((MdmMeasure)root.getMeasures().get(1)).getSource();
    CompoundCursor east = (CompoundCursor)dp.createCursorManager(
      dp.createCursorManagerSpecification(units.join(regions, "EAST").join(products))).createCursor();
    List cells = new ArrayList();
    for (long i = 1; i <= east.getExtent(); i++)
    {
      east.setPosition(i);
      cells.add(east.getValueCursor().getCurrentValue());
    }
    // With EAST fixed, the cursor walks products in order and reads the EAST cells 1, 3 and 5.
    assertEquals(List.of(1.0, 3.0, 5.0), cells);
    assertEquals(List.of(6.0), values(units.join(products, "PHONE").join(regions, "WEST")));
    // Totalling RADIO over both regions gives 3 + 4 = 7.
    assertEquals(List.of(7.0), values(((NumberSource)units.join(products, "RADIO").join(regions, regions)).total()));
  }

  /** After a structure update, a new specification that the server refuses is still to be given. */
  @Test
  public void refusedSpecificationUpdate() throws Exception
  {
    Source products = ((MdmDimension)new MdmMetadataProvider(connection.getDefaultDatabase(), dp).getRootSchema().getDimensions().get(0)).getSource();
    CursorManagerSpecification spec = dp.createCursorManagerSpecification(products);
    // a remote cursor manager whose task is interrupted on every call
    CursorManagerInterface interrupted = (CursorManagerInterface)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {CursorManagerInterface.class}, (proxy, method, args) -> { throw new RemoteTaskInterruptedException(); });
    // The cursor manager gets the proxy as its remote side, so every server call it makes throws.
    ExpressSpecifiedCursorManager cm = new ExpressSpecifiedCursorManager(spec, interrupted, new DefinitionManager(products, spec.getTransaction(), dp, null));
    // Marks the structure as changed, so a specification update becomes due before the update is
    // tried.
    cm._structureUpdated();
    try
    {
      cm.updateSpecification(dp.createCursorManagerSpecification(products));
      fail();
    }
    catch (TaskInterruptedException e)
    {
    }
    // The failed update leaves the flag set, so the update is still due on the next attempt.
    assertTrue(cm.isSpecificationUpdateNeeded());
  }

  /** A wrong password is refused as such. */
  @Test
  public void wrongPassword() throws Exception
  {
    Properties p = new Properties();
    p.setProperty("UserID", "scott");
    p.setProperty("Password", "lion");
    try
    {
      // Uses a fresh client ORB and a new reference to the same server object, just as connect
      // does, so only the password differs.
      ConnectionManager.init().connect(ORB.init(new String[0], null).string_to_object(orb.object_to_string(server.getServer())), p);
      fail();
    }
    catch (AuthenticationException e)
    {
      // The message carries the name of the remote exception.
      assertEquals("RemoteAuthenticationException", e.getMessage());
    }
  }

  @Test
  public void splCommands() throws Exception
  {
    SPLExecutor spl = new SPLExecutor(connection);
    // Each member is followed by a newline, including the last.
    assertEquals("TV\nRADIO\nPHONE\n", spl.executeCommand("show product"));
    // RADIO's SALES cell was loaded as 40.
    assertEquals(40.0, spl.evaluateDecimalExpression("sales('RADIO')"), 0);
  }
}
