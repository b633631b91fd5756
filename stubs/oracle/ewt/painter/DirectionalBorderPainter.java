// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): line border whose left/right follow the reading direction.
package oracle.ewt.painter;

public class DirectionalBorderPainter extends FixedBorderPainter
{
  public DirectionalBorderPainter(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
