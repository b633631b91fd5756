// Stand-in for oracle.bali.jle.tool.ControlPoint of the layout editor: a grab point of a selected
// item, at a keypad position (0 top left .. 10 bottom right, as DefaultLinkPort) in content units.
package oracle.bali.jle.tool;

import oracle.bali.jle.LayoutItem;

public class ControlPoint
{
  public ControlPoint(int position, double x, double y, LayoutItem item)
  {
    _position = position;
    _x = x;
    _y = y;
    _item = item;
  }

  public int getPosition() { return _position; }
  public double getX() { return _x; }
  public double getY() { return _y; }
  public LayoutItem getItem() { return _item; }

  private final int _position;
  private final double _x;
  private final double _y;
  private final LayoutItem _item;
}
