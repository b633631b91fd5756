// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints nothing but asks for a fixed size.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class FixedSizePainter extends AbstractPainter
{
  private Dimension _size;

  public FixedSizePainter(int width, int height)
  {
    this(NullPainter.getPainter(), width, height);
  }

  public FixedSizePainter(Painter inner, int width, int height)
  {
    _inner = inner;
    _size = new Dimension(width, height);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    _inner.paint(context, g, x, y, w, h);
  }

  private Painter _inner;

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(_size);
  }
}
