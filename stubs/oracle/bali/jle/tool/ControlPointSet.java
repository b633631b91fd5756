// Stand-in for oracle.bali.jle.tool.ControlPointSet of the layout editor: the grab points of one
// selected item.
package oracle.bali.jle.tool;

public class ControlPointSet
{
  public ControlPointSet(ControlPoint[] points)
  {
    _points = points;
  }

  public int getControlPointCount() { return _points.length; }

  public ControlPoint getControlPoint(int i) { return _points[i]; }

  /** The point within distance of (x, y), or null. */
  public ControlPoint getControlPointAt(double x, double y, double distance)
  {
    for (int i = 0; i < _points.length; i++)
      if (Math.abs(_points[i].getX() - x) <= distance && Math.abs(_points[i].getY() - y) <= distance)
        return _points[i];
    return null;
  }

  private final ControlPoint[] _points;
}
