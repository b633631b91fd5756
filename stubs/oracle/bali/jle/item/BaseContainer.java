// Stand-in for oracle.bali.jle.item.BaseContainer of the layout editor: an item holding child
// items (in its own coordinates), painted in order, last on top.
package oracle.bali.jle.item;

import java.awt.Graphics;
import java.awt.Shape;
import java.util.Vector;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.AffineTransform;

public class BaseContainer extends BaseItem
{
  public BaseContainer()
  {
    this(false);
  }

  /** clip: children are cut to the container's bounds. */
  public BaseContainer(boolean clip)
  {
    _clip = clip;
  }

  public boolean allowsChildren() { return true; }

  public void addItem(LayoutItem child) { addItem(child, _children.size()); }

  public void addItem(LayoutItem item, int pos)
  {
    if (item.getItemParent() != null) item.getItemParent().removeItem(item);
    _children.insertElementAt(item, Math.min(Math.max(pos, 0), _children.size()));
    item.setItemParent(this);
    repaintItem();
  }

  public LayoutItem getItem(int indx) { return (LayoutItem)_children.elementAt(indx); }
  public int getItemCount() { return _children.size(); }

  public LayoutItem[] getItems()
  {
    LayoutItem[] items = new LayoutItem[_children.size()];
    _children.copyInto(items);
    return items;
  }

  /** The top child containing the point (in this container's coordinates), or null. */
  public LayoutItem getItemAt(double x, double y)
  {
    for (int i = _children.size() - 1; i >= 0; i--)
    {
      LayoutItem c = getItem(i);
      if (c.contains(x, y)) return c;
    }
    return null;
  }

  /** The deepest item under the point (in the parent's coordinates). */
  public LayoutItem getHitItem(double x, double y)
  {
    if (!hitTest(x, y) && getItemParent() != null) return null;
    double lx = x - getItemLocation().getX(), ly = y - getItemLocation().getY();
    for (int i = _children.size() - 1; i >= 0; i--)
    {
      LayoutItem hit = getItem(i).getHitItem(lx, ly);
      if (hit != null) return hit;
    }
    return hitTest(x, y) ? this : null;
  }

  public void removeAllItems()
  {
    for (int i = 0; i < _children.size(); i++) getItem(i).setItemParent(null);
    _children.removeAllElements();
    repaintItem();
  }

  public void removeItem(int indx)
  {
    LayoutItem item = getItem(indx);
    _children.removeElementAt(indx);
    item.setItemParent(null);
    repaintItem();
  }

  public void removeItem(LayoutItem item)
  {
    int i = _children.indexOf(item);
    if (i >= 0) removeItem(i);
  }

  public void paintItem(Graphics g, AffineTransform xf0)
  {
    super.paintItem(g, xf0);
    AffineTransform xf = new AffineTransform((java.awt.geom.AffineTransform)xf0);
    xf.translate(getItemLocation().getX(), getItemLocation().getY());
    Shape clip = g.getClip();
    if (_clip && getItemParent() != null)
      g.clipRect((int)xf.getTranslateX(), (int)xf.getTranslateY(),
                 (int)(getItemSize().getWidth() * xf.getScaleX()), (int)(getItemSize().getHeight() * xf.getScaleY()));
    for (int i = 0; i < _children.size(); i++) getItem(i).paintItem(g, xf);
    g.setClip(clip);
  }

  private final boolean _clip;
  private final Vector _children = new Vector();
}
