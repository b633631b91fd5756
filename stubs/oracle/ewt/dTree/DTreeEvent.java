// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): event of a tree; "-ing" events may be cancelled.
package oracle.ewt.dTree;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class DTreeEvent extends AWTEvent implements Cancelable
{
  public static final int ITEM_EXPANDING = 2501;
  public static final int ITEM_EXPANDED = 2502;
  public static final int ITEM_COLLAPSING = 2503;
  public static final int ITEM_COLLAPSED = 2504;
  public static final int SELECTION_CHANGING = 2505;
  public static final int SELECTION_CHANGED = 2506;

  public DTreeEvent(Object source, int id)
  {
    super(source, id);
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private boolean _cancelled;
}
