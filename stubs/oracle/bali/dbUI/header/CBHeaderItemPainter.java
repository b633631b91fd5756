// Stand-in for oracle.bali.dbUI.header.CBHeaderItemPainter of the query-builder widgets: paints a
// column heading's text centered.
package oracle.bali.dbUI.header;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

public class CBHeaderItemPainter extends AbstractPainter
{
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object label = context.getPaintData(PaintContext.LABEL_KEY);
    if (label == null) return;
    FontMetrics fm = g.getFontMetrics();
    String s = label.toString();
    g.drawString(s, x + (width - fm.stringWidth(s)) / 2, y + (height + fm.getAscent() - fm.getDescent()) / 2);
  }

  public Dimension getMinimumSize(PaintContext context) { return new Dimension(10, 16); }
}
