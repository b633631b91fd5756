// Stand-in for oracle.bali.jle.tool.BoundsToolEvent of the layout editor: an item moved or resized
// by a delta (content units); the -ing events may be cancelled.
package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.LayoutItem;

public class BoundsToolEvent extends EventObject implements oracle.ewt.event.Cancelable
{
  public BoundsToolEvent(BoundsTool source, LayoutItem item, double dx, double dy)
  {
    super(source);
    _item = item;
    _dx = dx;
    _dy = dy;
  }

  public LayoutItem getItem() { return _item; }
  public double getDeltaX() { return _dx; }
  public double getDeltaY() { return _dy; }
  public void cancel() { _cancelled = true; }
  public boolean isCancelled() { return _cancelled; }

  private final LayoutItem _item;
  private final double _dx;
  private final double _dy;
  private boolean _cancelled;
}
