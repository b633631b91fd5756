// Stand-in for oracle.bali.jle.geom.Rectangle2D of the layout editor: a rectangle in doubles.
package oracle.bali.jle.geom;

public class Rectangle2D extends java.awt.geom.Rectangle2D.Double
{
  public Rectangle2D() {}

  public Rectangle2D(double x, double y, double width, double height) { super(x, y, width, height); }
}
