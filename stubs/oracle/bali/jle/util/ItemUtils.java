// Stand-in for oracle.bali.jle.util.ItemUtils of the layout editor: item tree helpers.
package oracle.bali.jle.util;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Rectangle2D;

public final class ItemUtils
{
  /** The item's index among the parent's children, or -1. */
  public static int getItemIndex(LayoutItem item, LayoutItem parent)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
      if (parent.getItem(i) == item) return i;
    return -1;
  }

  /** A rectangle in the item's parent's coordinates moved into content (root) coordinates. */
  public static Rectangle2D parentToContent(LayoutItem item, java.awt.geom.Rectangle2D r)
  {
    double x = r.getX(), y = r.getY();
    for (LayoutItem p = item.getItemParent(); p != null && p.getItemParent() != null; p = p.getItemParent())
    {
      x += p.getItemLocation().getX();
      y += p.getItemLocation().getY();
    }
    return new Rectangle2D(x, y, r.getWidth(), r.getHeight());
  }

  /** A point in the item's parent's coordinates to device coordinates. */
  public static java.awt.Point parentToDevice(LayoutItem item, java.awt.geom.Point2D p)
  {
    LayoutItem parent = item.getItemParent();
    java.awt.geom.Point2D d = (parent == null) ? p : parent.getDeviceTransform().transform(p, null);
    return new java.awt.Point((int)Math.round(d.getX()), (int)Math.round(d.getY()));
  }

  /** A size in the item's parent's units to device units. */
  public static java.awt.Dimension parentToDevice(LayoutItem item, java.awt.geom.Dimension2D d)
  {
    LayoutItem parent = item.getItemParent();
    double sx = (parent == null) ? 1 : parent.getDeviceTransform().getScaleX();
    double sy = (parent == null) ? 1 : parent.getDeviceTransform().getScaleY();
    return new java.awt.Dimension((int)Math.ceil(d.getWidth() * sx), (int)Math.ceil(d.getHeight() * sy));
  }

  private ItemUtils() {}
}
