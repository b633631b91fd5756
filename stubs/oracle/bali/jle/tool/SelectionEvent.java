// Stand-in for oracle.bali.jle.tool.SelectionEvent of the layout editor: an item being selected,
// deselected or deleted; the -ing events may be cancelled.
package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.LayoutItem;

public class SelectionEvent extends EventObject implements oracle.ewt.event.Cancelable
{
  public static final int ITEM_SELECTING = 1;
  public static final int ITEM_SELECTED = 2;
  public static final int ITEM_DESELECTING = 3;
  public static final int ITEM_DESELECTED = 4;
  public static final int ITEM_DELETING = 5;
  public static final int ITEM_DELETED = 6;

  public SelectionEvent(SelectionTool source, int id, LayoutItem item)
  {
    super(source);
    _id = id;
    _item = item;
  }

  public int getId() { return _id; }
  public LayoutItem getItem() { return _item; }
  public void cancel() { _cancelled = true; }
  public boolean isCancelled() { return _cancelled; }

  private final int _id;
  private final LayoutItem _item;
  private boolean _cancelled;
}
