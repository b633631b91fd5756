/*
 * Exercises the member picker's list and its models. A DefaultListDataModel filled by hand drives
 * DimensionList's selection and keyboard moves. A DataDirectorDimensionModel reads its members
 * from an in-process OlapServer reached over CORBA. That server test must build its pieces in
 * order (ORB, server, connection, attached metadata manager, query) and tears them down in
 * reverse. The event test records each ListDataEvent as text, so one assertion compares the whole
 * sequence of indexes.
 */
package oracle.dss.dimensionList;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JViewport;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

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
    // With three rows the bottom is index 2, PHONE; one line up is index 1, whose value is
    // "PRODUCT!RADIO".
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
    // The server is found by the stringified reference of its servant, made by the same ORB the
    // driver is handed below.
    c.setProperty("ior", orb.object_to_string(server.getServer()), 1, 0);
    c.setUsername("scott");
    c.setPassword("tiger");
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue("ORB", "ORB", 0);
    // The driver gets the test's own ORB, so client and server share one ORB in one process.
    c.getConnectionDriver().setDriverSpecificObject(orb, bag);
    MetadataManager mm = new MetadataManager();
    mm.setDatabaseString("demo", c);
    mm.setConnection(c);
    mm.attach();
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    // Here the model's values are the bare member names, unlike the hand-built items above.
    query.initQuery(null, new String[] {"MDM!SALES"});
    query.setEvaluateCursor(true);
    DataDirectorDimensionModel model = new DataDirectorDimensionModel(query, "MDM!PRODUCT");
    assertEquals(3, model.getSize());
    assertEquals("RADIO", ((DimListDataItem)model.elementAt(1)).getValue());
    // the member picker dialog (made before its panel gets the locale) lists them and selects one
    if (!java.awt.GraphicsEnvironment.isHeadless())
    {
      // Reached only with a display; headless runs check the model alone.
      oracle.dss.dimensionList.dialog.DimensionListDialog dialog =
        new oracle.dss.dimensionList.dialog.DimensionListDialog(mm, query, null, "MDM!PRODUCT");
      DimensionList list = dialog.getDimensionListPanel().getDimensionList();
      assertEquals(3, list.getCount());
      list.setSelectedIndex(1);
      assertEquals("RADIO", dialog.getSelectedMember());
      dialog.dispose();
    }
    // Released in reverse of set-up: the query before the manager detaches, and the ORB last,
    // without waiting for pending requests.
    query.close();
    mm.detach();
    orb.shutdown(false);
  }

  /** The model tells its views which rows were added, replaced or removed. */
  @Test
  public void modelReportsChangedRows()
  {
    DefaultListDataModel model = new DefaultListDataModel();
    final List events = new ArrayList();
    model.addListDataListener(new ListDataListener() {
      public void intervalAdded(ListDataEvent e) { events.add("added " + e.getIndex0() + "-" + e.getIndex1()); }
      public void intervalRemoved(ListDataEvent e) { events.add("removed " + e.getIndex0() + "-" + e.getIndex1()); }
      public void contentsChanged(ListDataEvent e) { events.add("changed " + e.getIndex0() + "-" + e.getIndex1()); }
    });
    model.addElement("TV");
    model.addElement("PHONE");
    // Inserting at 1 shifts PHONE to index 2 and reports only the new row, 1-1; the later remove
    // at 1 takes RADIO out again, leaving FAX and PHONE.
    model.insertElementAt("RADIO", 1);
    model.setElementAt("FAX", 0);
    model.removeElementAt(1);
    assertEquals(Arrays.asList(new String[] {"added 0-0", "added 1-1", "added 1-1", "changed 0-0", "removed 1-1"}), events);
  }

  /** With no row selected, Enter, Left and Right drill nothing; Home selects the first row though the selected row is the top one shown. */
  @Test
  public void keysWithoutSelectionAndGoTop()
  {
    DefaultListDataModel model = new DefaultListDataModel();
    // Every row is drillable, so Enter, Left and Right would have something to drill if a row were
    // selected.
    for (int i = 0; i < 10; i++)
      model.addElement(new DefaultListDataItem("M" + i, 0, DimensionList.DRILLSTATE_DRILLABLE, null, "PRODUCT!M" + i, null));
    DimensionList list = new DimensionList();
    list.setModel(model);
    int[] keys = {KeyEvent.VK_ENTER, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT};
    for (int i = 0; i < keys.length; i++)
      list.handleKeyPressed(new KeyEvent(list, KeyEvent.KEY_PRESSED, 0, 0, keys[i], KeyEvent.CHAR_UNDEFINED));
    assertEquals(-1, list.getSelectedIndex());

    // three rows shown, rows 5 to 7
    JViewport viewport = new JViewport();
    viewport.setView(list);
    // The row height comes from the first cell, so the viewport sizes below hold whole rows.
    int row = list.getCellBounds(0, 0).height;
    viewport.setSize(new Dimension(100, 3 * row));
    // The list takes its full ten-row preferred size so the viewport can scroll it; a view
    // position 5 rows down shows rows 5 to 7.
    list.setSize(list.getPreferredSize());
    viewport.setViewPosition(new Point(0, 5 * row));
    list.setSelectedIndex(5);
    assertEquals(5, list.getFirstVisibleIndex());
    // doGoTop still moves to row 0 when the selected row is already the first one shown.
    list.doGoTop();
    assertEquals(0, list.getSelectedIndex());
  }
}
