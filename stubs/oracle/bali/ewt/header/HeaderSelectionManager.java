// Stand-in for oracle.bali.ewt.header.HeaderSelectionManager of the Swing toolkit.
package oracle.bali.ewt.header;

import oracle.bali.ewt.selection.OneDSelection;

public interface HeaderSelectionManager
{
  public void setHeader(Header header);
  public void addSelection(OneDSelection selection);
  /** A click on an item; extend = shift held, toggle = control held. */
  public void selectItem(int item, boolean extend, boolean toggle);
}
