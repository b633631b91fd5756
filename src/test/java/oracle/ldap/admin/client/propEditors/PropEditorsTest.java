package oracle.ldap.admin.client.propEditors;

import static org.junit.Assert.*;

import java.awt.Point;

import oracle.ldap.admin.client.common.AdminTextArea;
import oracle.ldap.admin.common.AdminProp;
import org.junit.Test;

public class PropEditorsTest
{
  // revert and update rebuild the list: the backing objects must match the labels again
  @Test
  public void shuttleListRevertAndUpdateKeepObjectsInStepWithLabels() throws Exception
  {
    AdminProp ap = new AdminProp();
    ap.setProp(269484033, new String[] { "a", "b", "c" });
    ShuttleList list = new ShuttleList(ap, 269484033);
    list.revert();
    assertEquals(3, list.getObjectItems().length);
    list.update();
    assertEquals(3, list.getObjectItems().length);
    assertEquals("c", list.getObjectItem(2));
  }

  // hit test of a line: near the segment hits, its extension and an unpainted line do not
  @Test
  public void graphLineHitsNearSegmentOnly()
  {
    GraphLine line = new GraphLine((NodePort)null);
    assertFalse(line.isMouseOn(0, 0));
    line.m_beginPoint = new Point(0, 0);
    line.m_endPoint = new Point(100, 0);
    assertTrue(line.isMouseOn(50, 5));
    assertFalse(line.isMouseOn(300, 0));
  }

  // preferred width grows by one character width per column
  @Test
  public void textAreaPreferredWidthScalesWithColumns()
  {
    AdminTextArea area = new AdminTextArea("");
    int diff = area.getPreferredSize(1, 40).width - area.getPreferredSize(1, 20).width;
    assertTrue("width grew only by " + diff, diff >= 40);
  }

  // a card view whose property gives no card list answers the editor calls and shuts down
  @Test
  public void cardViewWithoutCardListShutsDown()
  {
    CardView view = new CardView(new AdminProp(), null);
    assertFalse(view.isModified(null));
    view.shutdown();
  }

  // each change of the split view's child list rebuilds it, not only the first one
  @Test
  public void splitPanelViewRebuildsOnEveryChildListChange()
  {
    final int[] reads = new int[1];
    AdminProp ap = new AdminProp()
    {
      public Object getProp(int id) throws oracle.ldap.admin.common.PropertyException
      {
        if (id != 272630384)
          return super.getProp(id);
        reads[0]++;
        return new AdminProp[] { new AdminProp(), new AdminProp() };
      }
    };
    SplitPanelView view = new SplitPanelView(ap, null, true);
    ap.sendAdminPropertyChangeEvents(272630384, null);
    ap.sendAdminPropertyChangeEvents(272630384, null);
    assertEquals(3, reads[0]);
    view.shutdown();
  }
}
