// Stand-in for oracle.bali.ewt.plaf.GridFocusPainter of the Swing toolkit: the dotted focus
// rectangle of a grid cell.
package oracle.bali.ewt.plaf;

import java.awt.Color;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractBorderPainter;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.util.ImmInsets;

public class GridFocusPainter extends AbstractBorderPainter
{
  public static BorderPainter getBorderPainter() { return _sInstance; }

  protected ImmInsets getOwnInsets(PaintContext context) { return _INSETS; }

  protected boolean isBorderTransparent(PaintContext context) { return true; }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    if ((context.getPaintState() & PaintContext.STATE_FOCUSED) == 0) return;
    Color fg = context.getPaintForeground();
    g.setColor(fg == null ? Color.black : fg);
    for (int i = x; i < x + w; i += 2) { g.drawLine(i, y, i, y); g.drawLine(i, y + h - 1, i, y + h - 1); }
    for (int j = y; j < y + h; j += 2) { g.drawLine(x, j, x, j); g.drawLine(x + w - 1, j, x + w - 1, j); }
  }

  private static final ImmInsets _INSETS = new ImmInsets(1, 1, 1, 1);
  private static final GridFocusPainter _sInstance = new GridFocusPainter();
}
