// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a plain line border of fixed widths per side.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class FixedBorderPainter extends AbstractBorderPainter
{
  private ImmInsets _insets;

  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    this(null, top, left, bottom, right);
  }

  public FixedBorderPainter(Painter inner, int top, int left, int bottom, int right)
  {
    super(inner);
    _insets = new ImmInsets(top, left, bottom, right);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    Color c = (context != null) ? context.getPaintForeground() : null;
    g.setColor(c != null ? c.darker() : Color.gray);
    ImmInsets i = _insets;
    g.fillRect(x, y, w, i.top);
    g.fillRect(x, y + h - i.bottom, w, i.bottom);
    g.fillRect(x, y, i.left, h);
    g.fillRect(x + w - i.right, y, i.right, h);
  }
}
