/*
 * A shared painter that draws nothing, has zero size and reports itself transparent, for places
 * that need some painter.
 */
package oracle.bali.ewt.painter;

import java.awt.Graphics;

/**
 * Paints nothing and takes no space.
 */
public class NullPainter extends AbstractPainter
{
  public static Painter getPainter()
  {
    return _sInstance;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
  }

  private static final NullPainter _sInstance = new NullPainter();
}
