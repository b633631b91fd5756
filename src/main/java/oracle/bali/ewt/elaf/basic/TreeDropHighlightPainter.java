/*
 * Wraps an item painter and draws a one-pixel line across the top or bottom row of the item's
 * bounds. It reports the item's own sizes, so adding the highlight never changes layout.
 */
package oracle.bali.ewt.elaf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

/**
 * Paints a tree item with a line above (before) or below it, where a drop would insert.
 */
public class TreeDropHighlightPainter extends AbstractPainter
{
  public TreeDropHighlightPainter(Painter item, boolean before)
  {
    _item = item;
    _before = before;
  }

  public Dimension getMinimumSize(PaintContext context) { return _item.getMinimumSize(context); }

  public Dimension getPreferredSize(PaintContext context) { return _item.getPreferredSize(context); }

  public void paint(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    // The item is painted first so that the line lands on top of it.
    _item.paint(context, g, x, y, w, h);
    Color fg = context.getPaintForeground();
    // Uses the context's foreground, or black when the context gives none.
    g.setColor(fg == null ? Color.black : fg);
    // For y=10 and h=20 the line is at row 10 when before is set, and otherwise at row 29.
    int ly = _before ? y : y + h - 1;
    g.drawLine(x, ly, x + w - 1, ly);
  }

  private final Painter _item;
  private final boolean _before;
}
