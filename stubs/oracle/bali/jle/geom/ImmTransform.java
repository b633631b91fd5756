// Stand-in for oracle.bali.jle.geom.ImmTransform of the layout editor: a transform that is read,
// never changed.
package oracle.bali.jle.geom;

public interface ImmTransform
{
  public java.awt.geom.Point2D transform(java.awt.geom.Point2D src, java.awt.geom.Point2D dst);
  public java.awt.geom.Point2D inverseTransform(java.awt.geom.Point2D src, java.awt.geom.Point2D dst)
    throws java.awt.geom.NoninvertibleTransformException;
  public double getScaleX();
  public double getScaleY();
  public double getTranslateX();
  public double getTranslateY();
}
