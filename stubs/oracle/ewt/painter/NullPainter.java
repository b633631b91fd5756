// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints nothing.
package oracle.ewt.painter;

import java.awt.Graphics;

public class NullPainter extends AbstractPainter
{
  private static final NullPainter _sPainter = new NullPainter();

  public static Painter getPainter()
  {
    return _sPainter;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
  }
}
