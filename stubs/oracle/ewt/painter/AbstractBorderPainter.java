// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): base of border painters.
package oracle.ewt.painter;

public abstract class AbstractBorderPainter extends BorderPainter
{
  protected AbstractBorderPainter()
  {
  }

  protected AbstractBorderPainter(Painter inner)
  {
    super(inner);
  }
}
