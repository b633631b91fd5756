package oracle.dss.dimensionList;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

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
}
