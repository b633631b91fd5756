// Stand-in for oracle.bali.jle.util.GeometryUtils of the layout editor.
package oracle.bali.jle.util;

import java.awt.Point;

public final class GeometryUtils
{
  /** The point rounded to whole pixels. */
  public static Point toPoint(java.awt.geom.Point2D p)
  {
    return new Point((int)Math.round(p.getX()), (int)Math.round(p.getY()));
  }

  private GeometryUtils() {}
}
