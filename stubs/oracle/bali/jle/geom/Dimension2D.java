// Stand-in for oracle.bali.jle.geom.Dimension2D of the layout editor: a size in doubles.
package oracle.bali.jle.geom;

public class Dimension2D extends java.awt.geom.Dimension2D implements java.io.Serializable
{
  public Dimension2D() {}

  public Dimension2D(double width, double height) { _w = width; _h = height; }

  public double getWidth() { return _w; }

  public double getHeight() { return _h; }

  public void setSize(double width, double height) { _w = width; _h = height; }

  public String toString() { return "Dimension2D[" + _w + "," + _h + "]"; }

  private double _w;
  private double _h;
}
