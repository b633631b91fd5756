/*
 * Fills a rectangle with copies of one painter, clipping the last row and column to the rectangle.
 */
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Shape;

/**
 * Repeats a painter at its preferred size over the whole rectangle.
 */
public class PainterTiler extends AbstractPainter
{
  public PainterTiler(Painter tile)
  {
    _tile = tile;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension d = _tile.getPreferredSize(context);
    // An empty tile would never advance the loops, so nothing is painted.
    if (d.width <= 0 || d.height <= 0)
      return;
    Shape clip = g.getClip();
    g.clipRect(x, y, width, height);
    // A 50 by 30 area with 20 by 20 tiles paints 3 by 2 tiles; the clip cuts the last column and
    // row, and the caller's clip is restored afterwards.
    for (int ty = y; ty < y + height; ty += d.height)
      for (int tx = x; tx < x + width; tx += d.width)
        _tile.paint(context, g, tx, ty, d.width, d.height);
    g.setClip(clip);
  }

  private final Painter _tile;
}
