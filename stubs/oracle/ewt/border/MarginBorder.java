// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): empty margins.
package oracle.ewt.border;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;

public class MarginBorder extends FixedBorderPainter implements Border
{
  public MarginBorder(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }

  protected void paintBorder(PaintContext pc, java.awt.Graphics g, int x, int y, int w, int h)
  {
  }
}
