// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): event of a header item; "-ing" events may be cancelled.
package oracle.ewt.header;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class HeaderEvent extends AWTEvent implements Cancelable
{
  public static final int ITEM_SELECTING = 2101;
  public static final int ITEM_SELECTED = 2102;
  public static final int ITEM_DESELECTING = 2103;
  public static final int ITEM_DESELECTED = 2104;
  public static final int ITEM_RESIZING = 2105;
  public static final int ITEM_RESIZED = 2106;

  public HeaderEvent(Object source, int id, int item)
  {
    super(source, id);
    _item = item;
  }

  public int getHeaderItem()
  {
    return _item;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private int _item;
  private boolean _cancelled;
}
