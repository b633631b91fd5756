// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints a Boolean cell as a check box.
package oracle.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class CheckPainter extends AbstractPainter
{
  private static final CheckPainter _sPainter = new CheckPainter();

  public static Painter getPainter()
  {
    return _sPainter;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    return new Dimension(16, 16);
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    int bx = x + (w - 11) / 2, by = y + (h - 11) / 2;
    g.setColor(pc.getPaintForeground());
    g.drawRect(bx, by, 10, 10);
    if (Boolean.TRUE.equals(pc.getPaintData(null)))
    {
      g.drawLine(bx + 2, by + 5, bx + 4, by + 8);
      g.drawLine(bx + 4, by + 8, bx + 8, by + 2);
    }
  }
}
