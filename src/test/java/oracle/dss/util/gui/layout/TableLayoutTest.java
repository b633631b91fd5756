/*
 * Checks that hiding the duplicate-rows control in a table layout takes its checkbox panel from
 * three components to one, and that the one left is the show-page-items checkbox.
 */
package oracle.dss.util.gui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TableLayoutTest
{
  @Test
  public void hidingDuplicateRowsControlKeepsShowPageItems()
  {
    TableLayout layout = new TableLayout();
    layout.setDuplicateRowsControlVisible(true);
    assertEquals(3, layout.m_chkBoxHolderPanel.getComponentCount());
    layout.setDuplicateRowsControlVisible(false);
    assertEquals(1, layout.m_chkBoxHolderPanel.getComponentCount());
    assertSame(layout.m_showPageItemsChkBox, layout.m_chkBoxHolderPanel.getComponent(0));
  }
}
