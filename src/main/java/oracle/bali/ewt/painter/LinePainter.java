/*
 * Draws a horizontal or vertical line through the middle of the rectangle along its full length,
 * in the context's foreground or, if it has none, the Graphics color.
 */
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A one-pixel line across the middle of the rectangle, solid or dotted.
 */
public class LinePainter extends AbstractPainter
{
  public LinePainter(boolean horizontal, boolean dotted)
  {
    _horizontal = horizontal;
    _dotted = dotted;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _horizontal ? new Dimension(0, 1) : new Dimension(1, 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Color fg = context.getPaintForeground();
    if (fg != null) g.setColor(fg);
    int length = _horizontal ? width : height;
    int step = _dotted ? 2 : length;
    // Dotted draws single pixels every second pixel (length 5 gives dots at 0, 2, 4); solid runs
    // once from 0 to length - 1. A length of 0 or less draws nothing, so the zero step never
    // loops.
    for (int i = 0; i < length; i += step)
    {
      int end = _dotted ? i : length - 1;
      if (_horizontal) g.drawLine(x + i, y + height / 2, x + end, y + height / 2);
      else g.drawLine(x + width / 2, y + i, x + width / 2, y + end);
    }
  }

  private final boolean _horizontal;
  private final boolean _dotted;
}
