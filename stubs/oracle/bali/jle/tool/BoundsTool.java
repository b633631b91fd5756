// Stand-in for oracle.bali.jle.tool.BoundsTool of the layout editor: a SelectionTool that also
// moves movable selected items by dragging, and resizes resizable ones by their grab points.
package oracle.bali.jle.tool;

import java.awt.Graphics;
import java.util.HashSet;
import java.util.Vector;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.geom.Rectangle2D;
import oracle.bali.jle.util.ItemUtils;

public class BoundsTool extends SelectionTool
{
  /** Mode bits: 1 move, 16 resize (17 both). */
  public static final int MODE_MOVE = 1;
  public static final int MODE_RESIZE = 16;

  public int getMode() { return _mode; }
  public void setMode(int mode) { _mode = mode; }

  /** Flags kept on the item, seen by every bounds tool. */
  public static void setMovable(LayoutItem item, boolean movable) { _flag(item, _MOVABLE_KEY, movable); }
  public static boolean isMovable(LayoutItem item) { return item.getProperty(_MOVABLE_KEY) != null; }
  public static void setResizable(LayoutItem item, boolean resizable) { _flag(item, _RESIZABLE_KEY, resizable); }
  public static boolean isResizable(LayoutItem item) { return item.getProperty(_RESIZABLE_KEY) != null; }

  public void addBoundsToolListener(BoundsToolListener l) { _listeners.addElement(l); }
  public void removeBoundsToolListener(BoundsToolListener l) { _listeners.removeElement(l); }

  /** The grab points of a selected item: its four corners. */
  protected ControlPointSet fetchControlPointSet(LayoutItem item)
  {
    Rectangle2D r = ItemUtils.parentToContent(item, item.getItemBounds());
    return new ControlPointSet(new ControlPoint[] {
      new ControlPoint(0, r.getX(), r.getY(), item), new ControlPoint(2, r.getMaxX(), r.getY(), item),
      new ControlPoint(8, r.getX(), r.getMaxY(), item), new ControlPoint(10, r.getMaxX(), r.getMaxY(), item) });
  }

  protected void processMousePressed(JLEEvent e)
  {
    _grab = null;
    LayoutItem[] sel = getSelectedItems();
    for (int i = 0; i < sel.length && (_mode & MODE_RESIZE) != 0; i++)
    {
      if (!isResizable(sel[i])) continue;
      ControlPoint cp = fetchControlPointSet(sel[i]).getControlPointAt(e.getX(), e.getY(), 3);
      if (cp != null) { _grab = cp; break; }
    }
    if (_grab == null) super.processMousePressed(e);
    _last = new Point2D(e.getX(), e.getY());
    _dragged = false;
  }

  protected void processMouseDragged(JLEEvent e)
  {
    if (_last == null) return;
    double dx = e.getX() - _last.getX(), dy = e.getY() - _last.getY();
    if (dx == 0 && dy == 0) return;
    LayoutItem[] sel = (_grab != null) ? new LayoutItem[] { _grab.getItem() } : getSelectedItems();
    for (int i = 0; i < sel.length; i++)
    {
      LayoutItem item = sel[i];
      boolean resize = _grab != null;
      if (resize ? !isResizable(item) : (!isMovable(item) || (_mode & MODE_MOVE) == 0)) continue;
      BoundsToolEvent ev = new BoundsToolEvent(this, item, dx, dy);
      _fire(resize ? 3 : 0, ev);
      if (ev.isCancelled()) continue;
      if (resize)
      {
        Dimension2D d = item.getItemSize();
        item.setItemSize(Math.max(1, d.getWidth() + dx), Math.max(1, d.getHeight() + dy));
        _fire(4, ev);
      }
      else
      {
        Point2D p = item.getItemLocation();
        item.setItemLocation(p.getX() + dx, p.getY() + dy);
        _fire(1, ev);
      }
      _dragged = true;
    }
    _last = new Point2D(e.getX(), e.getY());
    e.consume();
  }

  protected void processMouseReleased(JLEEvent e)
  {
    if (_dragged)
    {
      LayoutItem[] sel = (_grab != null) ? new LayoutItem[] { _grab.getItem() } : getSelectedItems();
      for (int i = 0; i < sel.length; i++) _fire(_grab != null ? 5 : 2, new BoundsToolEvent(this, sel[i], 0, 0));
    }
    _last = null;
    _grab = null;
  }

  public void paintTool(Graphics g)
  {
    super.paintTool(g);
    if (getCanvas() == null) return;
    LayoutItem[] sel = getSelectedItems();
    for (int i = 0; i < sel.length; i++)
    {
      if (!isResizable(sel[i])) continue;
      ControlPointSet set = fetchControlPointSet(sel[i]);
      for (int j = 0; j < set.getControlPointCount(); j++)
      {
        ControlPoint cp = set.getControlPoint(j);
        java.awt.Point p = getCanvas().contentToDevice(cp.getX(), cp.getY());
        getBoundsPainter().drawControlPoint(g, cp, p.x, p.y);
      }
    }
  }

  /** 0 moving, 1 move positioning, 2 moved, 3 resizing, 4 resize positioning, 5 resized. */
  private void _fire(int kind, BoundsToolEvent e)
  {
    Object[] ls = _listeners.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      BoundsToolListener l = (BoundsToolListener)ls[i];
      switch (kind)
      {
        case 0: l.itemMoving(e); break;
        case 1: l.itemMovePositioning(e); break;
        case 2: l.itemMoved(e); break;
        case 3: l.itemResizing(e); break;
        case 4: l.itemResizePositioning(e); break;
        default: l.itemResized(e); break;
      }
    }
  }

  private int _mode = MODE_MOVE | MODE_RESIZE;
  private static final Object _MOVABLE_KEY = new oracle.bali.share.collection.StringKey("MOVABLE");
  private static final Object _RESIZABLE_KEY = new oracle.bali.share.collection.StringKey("RESIZABLE");
  private final Vector _listeners = new Vector();
  private Point2D _last;
  private ControlPoint _grab;
  private boolean _dragged;
}
