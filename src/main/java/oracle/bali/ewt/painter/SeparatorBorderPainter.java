/*
 * Reserves thickness plus gap on one edge and fills only the outer thickness there, so the gap
 * separates the line from the inner painter.
 */
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import oracle.bali.ewt.util.ImmInsets;

/**
 * A border that draws a separator line of the given thickness on one edge: the bottom edge if
 * horizontal, else the right edge (the left one for reading direction 2).
 */
public class SeparatorBorderPainter extends AbstractBorderPainter
{
  public SeparatorBorderPainter(int thickness, boolean horizontal, int gap)
  {
    this(thickness, horizontal, gap, null);
  }

  public SeparatorBorderPainter(int thickness, boolean horizontal, int gap, Painter inside)
  {
    super(inside);
    _thickness = thickness;
    _horizontal = horizontal;
    _gap = gap;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // Example: thickness 1, gap 3, horizontal gives a bottom inset of 4; the line is the bottom
    // pixel row and the three rows above it stay empty.
    int t = _thickness + _gap;
    if (_horizontal) return new ImmInsets(0, 0, t, 0);
    // The insets and paintBorder must agree on the side, so both test reading direction 2 the same
    // way.
    return (context.getReadingDirection() == 2) ? new ImmInsets(0, t, 0, 0) : new ImmInsets(0, 0, 0, t);
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Color fg = context.getPaintForeground();
    // Gray when the context has no foreground.
    g.setColor(fg == null ? Color.gray : fg);
    if (_horizontal)
      g.fillRect(x, y + height - _thickness, width, _thickness);
    else if (context.getReadingDirection() == 2)
      g.fillRect(x, y, _thickness, height);
    else
      g.fillRect(x + width - _thickness, y, _thickness, height);
  }

  private final int _thickness;
  private final boolean _horizontal;
  private final int _gap;
}
