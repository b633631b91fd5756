package oracle.dss.dimensionList;

import static org.junit.Assert.assertEquals;

import olaphost.OlapServer;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataUtil.PropertyBag;
import org.junit.Test;
import org.omg.CORBA.ORB;

/** The member picker's list moves its selection over the members of its model. */
public class DimensionListTest
{
  @Test
  public void movesSelectionOverMembers()
  {
    DefaultListDataModel model = new DefaultListDataModel();
    String[] members = {"TV", "RADIO", "PHONE"};
    for (int i = 0; i < members.length; i++)
      model.addElement(new DefaultListDataItem(members[i], 0, 0, members[i], "PRODUCT!" + members[i], null));
    DimensionList list = new DimensionList();
    list.setModel(model);
    assertEquals(3, list.getCount());
    list.doGoBottom();
    assertEquals("PHONE", ((DimListDataItem)list.getSelectedValue()).getText());
    list.doLineUp();
    assertEquals("PRODUCT!RADIO", ((DimListDataItem)list.getSelectedValue()).getValue());
    list.doGoTop();
    assertEquals(0, list.getSelectedIndex());
  }

  /** The member picker's model and dialog list the members of a dimension that the OLAP server holds. */
  @Test
  public void modelListsMembersOfServer() throws Exception
  {
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    OlapServer server = new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO", "PHONE"})
      .addMeasure("SALES", "PRODUCT", new double[] {100, 40, 250});
    Connection c = new Connection();
    c.setDriverType("MDM");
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
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    query.initQuery(null, new String[] {"MDM!SALES"});
    query.setEvaluateCursor(true);
    DataDirectorDimensionModel model = new DataDirectorDimensionModel(query, "MDM!PRODUCT");
    assertEquals(3, model.getSize());
    assertEquals("RADIO", ((DimListDataItem)model.elementAt(1)).getValue());
    // the member picker dialog (made before its panel gets the locale) lists them and selects one
    if (!java.awt.GraphicsEnvironment.isHeadless())
    {
      oracle.dss.dimensionList.dialog.DimensionListDialog dialog =
        new oracle.dss.dimensionList.dialog.DimensionListDialog(mm, query, null, "MDM!PRODUCT");
      DimensionList list = dialog.getDimensionListPanel().getDimensionList();
      assertEquals(3, list.getCount());
      list.setSelectedIndex(1);
      assertEquals("RADIO", dialog.getSelectedMember());
      dialog.dispose();
    }
    query.close();
    mm.detach();
    orb.shutdown(false);
  }
}
