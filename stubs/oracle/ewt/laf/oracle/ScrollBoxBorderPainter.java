// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): one-pixel line around a scroll box.
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;

public class ScrollBoxBorderPainter extends FixedBorderPainter
{
  public ScrollBoxBorderPainter()
  {
    super(1, 1, 1, 1);
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    g.setColor(Color.gray);
    g.drawRect(x, y, w - 1, h - 1);
  }
}
