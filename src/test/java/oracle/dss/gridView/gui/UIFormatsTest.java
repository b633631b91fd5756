/*
 * Round-trips UIFormats through its own XML string: first a named format with no conditions, then
 * one with a single list condition and a two-entry selected list.
 */
package oracle.dss.gridView.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class UIFormatsTest
{
  @Test
  public void formatsReadBackTheirOwnXML() throws Exception
  {
    // no conditions and no selected list
    UIFormats empty = new UIFormats();
    empty.setName("Plain");
    UIFormats read = new UIFormats();
    assertTrue(read.setXMLAsString(empty.getXMLAsString()));
    assertEquals("Plain", read.getName());

    // a list condition holding a single number
    Vector one = new Vector();
    one.addElement(new Double(2900));
    Vector conditions = new Vector();
    // The cast to Object picks the constructor that takes the data as an Object; the one-number
    // Vector reads back as that Double alone, not as a list.
    conditions.addElement(new ConditionElement("Sales", (Object)one, true));
    UIFormats withCondition = new UIFormats();
    withCondition.setConditions(conditions);
    withCondition.setSelectedList(new boolean[] {true, false});
    read = new UIFormats();
    assertTrue(read.setXMLAsString(withCondition.getXMLAsString()));
    assertEquals(new Double(2900), ((ConditionElement)read.getConditions().elementAt(0)).getData());
    assertEquals(2, read.getSelectedList().length);
  }
}
