/*
 * Carries the transferred items as a plain Object beside the AWT source and id; Shuttle passes the
 * Transferable array it transferred.
 */
package oracle.ewt.shuttle;

import java.awt.AWTEvent;

/**
 * Items moved, removed or reordered by a shuttle.
 */
public class ShuttleEvent extends AWTEvent
{
  public static final int ITEMS_MOVED = 2301;
  public static final int ITEMS_REMOVED = 2302;
  public static final int ITEMS_REORDERED = 2303;

  public ShuttleEvent(Object source, int id, Object items)
  {
    super(source, id);
    _items = items;
  }

  public Object getItems()
  {
    return _items;
  }

  private Object _items;
}
