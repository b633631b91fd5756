/*
 * Connects a MetadataManager to an in-process OlapServer holding one dimension and one measure,
 * then reads measures, dimensions and the dimension's values. Set-up runs once per class and is
 * shared through static fields. The ORB serves the server and is handed to the MDM driver, and the
 * connection carries the server's IOR. The manager is bound to database string "demo", then
 * attached. Teardown detaches before shutting the ORB down.
 */
package oracle.dss.metadataManager.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import olaphost.OlapServer;
import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.olapi.data.cursor.ValueCursor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.dss.metadataUtil.PropertyBag;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

/** The metadata manager reads the cube of the OLAP server through an MDM connection. */
public class MetadataManagerTest
{
  private static ORB serverOrb;
  private static MetadataManager mm;

  @BeforeClass
  public static void connect() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    serverOrb = ORB.init(new String[0], null);
    OlapServer server = new OlapServer(serverOrb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO", "PHONE"})
      .addMeasure("SALES", "PRODUCT", new double[] {100, 40, 250});
    // the connection binds the server by its IOR, through the server's ORB
    Connection c = new Connection();
    c.setDriverType("MDM");
    c.setConnectionString("olapserver");
    c.setProperty("ior", serverOrb.object_to_string(server.getServer()), 1, 0);
    c.setUsername("scott");
    c.setPassword("tiger");
    PropertyBag orb = new PropertyBag();
    orb.setStrPropertyValue("ORB", "ORB", 0);
    c.getConnectionDriver().setDriverSpecificObject(serverOrb, orb);
    mm = new MetadataManager();
    // Each step returns 1 on success, so a break in the connection chain fails at the step that
    // broke.
    assertEquals(1, mm.setDatabaseString("demo", c));
    assertEquals(1, mm.setConnection(c));
    assertEquals(1, c.getConnectionStatus());
    assertEquals(1, mm.attach());
  }

  @AfterClass
  public static void close() throws Exception
  {
    mm.detach();
    serverOrb.shutdown(false);
  }

  @Test
  public void measuresDimensionsAndSources() throws Exception
  {
    MDMeasure[] measures = mm.getMeasures();
    assertEquals(1, measures.length);
    assertEquals("SALES", measures[0].getName());
    // With one measure, the union of dimensionalities is just PRODUCT.
    MDDimension[] dims = mm.dimensionalityOfMeasures(measures, "Union");
    assertEquals(1, dims.length);
    assertEquals("PRODUCT", dims[0].getName());
    assertEquals(measures[0], mm.getMeasureByUniqueID(measures[0].getUniqueID()));

    // the OLAP source of the dimension, its values through a cursor
    Source product = (Source)mm.getMetadataManagerImpl().getSourceByID(dims[0].getUniqueID(), "demo");
    DataProvider dp = product.getDataProvider();
    ValueCursor cursor = (ValueCursor)dp.createCursorManager(dp.createCursorManagerSpecification(product)).createCursor();
    List values = new ArrayList();
    // Cursor positions start at 1 and run to the extent inclusive; the values come back in the
    // server's order, TV, RADIO, PHONE.
    for (long i = 1; i <= cursor.getExtent(); i++)
    {
      cursor.setPosition(i);
      values.add(cursor.getCurrentValue());
    }
    assertEquals(List.of("TV", "RADIO", "PHONE"), values);
  }
}
