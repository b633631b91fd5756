// Stand-in for oracle.bali.jle.geom.AffineTransform of the layout editor: a java.awt.geom affine
// transform that is also an ImmTransform.
package oracle.bali.jle.geom;

public class AffineTransform extends java.awt.geom.AffineTransform implements ImmTransform
{
  public AffineTransform() {}

  public AffineTransform(java.awt.geom.AffineTransform t) { super(t); }

  public AffineTransform(ImmTransform t)
  {
    super(t.getScaleX(), 0, 0, t.getScaleY(), t.getTranslateX(), t.getTranslateY());
  }
}
