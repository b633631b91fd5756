// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an item of a tool bar was used.
package oracle.ewt.toolBar;

import java.awt.AWTEvent;

public class ToolBarEvent extends AWTEvent
{
  public static final int ITEM_ACTION = 2801;

  public ToolBarEvent(Object source, int id, ToolBarItem item)
  {
    super(source, id);
    _item = item;
  }

  public ToolBarItem getItem()
  {
    return _item;
  }

  private ToolBarItem _item;
}
