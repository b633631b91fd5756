// Stand-in for oracle.bali.jle.geom.Point2D of the layout editor: a point in double coordinates.
package oracle.bali.jle.geom;

public class Point2D extends java.awt.geom.Point2D.Double
{
  public Point2D() {}

  public Point2D(double x, double y) { super(x, y); }
}
