// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): border drawn by a frame painter.
package oracle.ewt.border;

import java.awt.Graphics;

import oracle.ewt.graphics.frame.FramePainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;

public class FrameBorder extends FixedBorderPainter implements Border
{
  public FrameBorder(FramePainter frame)
  {
    this(frame.getThickness(), frame);
  }

  public FrameBorder(int thickness, FramePainter frame)
  {
    super(thickness, thickness, thickness, thickness);
    _frame = frame;
  }

  protected void paintBorder(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    _frame.paint(g, x, y, w, h);
  }

  private FramePainter _frame;
}
