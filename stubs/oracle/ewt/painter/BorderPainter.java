// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): border painter base: insets plus an optional inner painter.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public abstract class BorderPainter extends AbstractPainter
{
  private Painter _inner;

  protected BorderPainter()
  {
  }

  protected BorderPainter(Painter inner)
  {
    _inner = inner;
  }

  protected abstract ImmInsets getOwnInsets(PaintContext context);

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    paintBorder(context, g, x, y, w, h);
    if (_inner != null)
    {
      ImmInsets i = getOwnInsets(context);
      _inner.paint(context, g, x + i.left, y + i.top, w - i.left - i.right, h - i.top - i.bottom);
    }
  }

  public ImmInsets getInsets(PaintContext context)
  {
    ImmInsets i = getOwnInsets(context);
    if (_inner == null)
      return i;
    ImmInsets n = _inner.getInsets(context);
    return new ImmInsets(i.top + n.top, i.left + n.left, i.bottom + n.bottom, i.right + n.right);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    ImmInsets i = getInsets(context);
    return new Dimension(i.left + i.right, i.top + i.bottom);
  }
}
