// Stand-in for oracle.bali.jle.item.DefaultLinkPort of the layout editor: a port at one of nine
// places of an item's bounds, numbered row by row as on a keypad from 0 (top left) to 10 (bottom
// right): 0,1,2 top; 4,5,6 middle; 8,9,10 bottom.
package oracle.bali.jle.item;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.geom.Rectangle2D;

public class DefaultLinkPort implements LinkPort
{
  public DefaultLinkPort(LayoutItem item, int position)
  {
    _item = item;
    _position = position;
  }

  public LayoutItem getItem() { return _item; }

  public int getPosition() { return _position; }

  public Point2D getLocation()
  {
    Rectangle2D r = oracle.bali.jle.util.ItemUtils.parentToContent(_item, _item.getItemBounds());
    double fx = (_position & 3) / 2.0, fy = ((_position >> 2) & 3) / 2.0;
    return new Point2D(r.getX() + r.getWidth() * fx, r.getY() + r.getHeight() * fy);
  }

  private final LayoutItem _item;
  private final int _position;
}
