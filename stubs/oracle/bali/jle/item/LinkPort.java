// Stand-in for oracle.bali.jle.item.LinkPort of the layout editor: where a link attaches to an
// item.
package oracle.bali.jle.item;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Point2D;

public interface LinkPort
{
  public LayoutItem getItem();

  /** The attach point in content coordinates. */
  public Point2D getLocation();
}
