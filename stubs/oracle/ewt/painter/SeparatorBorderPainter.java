// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): separator lines on chosen sides around an inner border;
// sides: bit 1 top, 2 left, 4 bottom, 8 right (0: top only).
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class SeparatorBorderPainter extends AbstractBorderPainter
{
  public SeparatorBorderPainter(Painter inner, int thickness, boolean etched, int sides)
  {
    super(inner);
    _thickness = thickness * (etched ? 2 : 1);
    _etched = etched;
    _sides = (sides == 0) ? 1 : sides;
  }

  protected ImmInsets getOwnInsets(PaintContext pc)
  {
    return new ImmInsets((_sides & 1) != 0 ? _thickness : 0, (_sides & 2) != 0 ? _thickness : 0,
                         (_sides & 4) != 0 ? _thickness : 0, (_sides & 8) != 0 ? _thickness : 0);
  }

  protected void paintBorder(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    g.setColor(Color.gray);
    if ((_sides & 1) != 0)
      _line(g, x, y, x + w - 1, y, 0, 1);
    if ((_sides & 4) != 0)
      _line(g, x, y + h - _thickness, x + w - 1, y + h - _thickness, 0, 1);
    if ((_sides & 2) != 0)
      _line(g, x, y, x, y + h - 1, 1, 0);
    if ((_sides & 8) != 0)
      _line(g, x + w - _thickness, y, x + w - _thickness, y + h - 1, 1, 0);
  }

  private void _line(Graphics g, int x1, int y1, int x2, int y2, int dx, int dy)
  {
    g.setColor(Color.gray);
    g.drawLine(x1, y1, x2, y2);
    if (_etched)
    {
      g.setColor(Color.white);
      g.drawLine(x1 + dx, y1 + dy, x2 + dx, y2 + dy);
    }
  }

  private int _thickness, _sides;
  private boolean _etched;
}
