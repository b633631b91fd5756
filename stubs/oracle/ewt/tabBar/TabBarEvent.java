// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a tab of a tab bar was selected.
package oracle.ewt.tabBar;

import java.awt.AWTEvent;

public class TabBarEvent extends AWTEvent
{
  public static final int SELECTION_CHANGED = 2601;

  public TabBarEvent(Object source, int id, TabBarItem item)
  {
    super(source, id);
    _item = item;
  }

  public TabBarItem getItem()
  {
    return _item;
  }

  private TabBarItem _item;
}
