// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a plain etched line.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class PlainSeparatorPainter extends AbstractPainter
{
  private static final PlainSeparatorPainter _sPainter = new PlainSeparatorPainter();

  public static Painter getSeparatorPainter()
  {
    return _sPainter;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    return new Dimension(2, 2);
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    boolean horizontal = w >= h;
    g.setColor(Color.gray);
    if (horizontal)
      g.drawLine(x, y + h / 2 - 1, x + w - 1, y + h / 2 - 1);
    else
      g.drawLine(x + w / 2 - 1, y, x + w / 2 - 1, y + h - 1);
    g.setColor(Color.white);
    if (horizontal)
      g.drawLine(x, y + h / 2, x + w - 1, y + h / 2);
    else
      g.drawLine(x + w / 2, y, x + w / 2, y + h - 1);
  }
}
