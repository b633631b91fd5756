// Stand-in for oracle.bali.ewt.grid.bigCell.BigCellPainter of the Swing toolkit: paints a big cell
// once over its whole block with an inner painter, with optional separators.
package oracle.bali.ewt.grid.bigCell;

import java.awt.Color;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

public class BigCellPainter extends AbstractPainter
{
  public BigCellPainter(Painter inner)
  {
    _inner = inner;
  }

  public Painter getPainter() { return _inner; }

  public boolean getHorizontalSeparatorsVisible() { return _h; }
  public void setHorizontalSeparatorsVisible(boolean v) { _h = v; }
  public boolean getVerticalSeparatorsVisible() { return _v; }
  public void setVerticalSeparatorsVisible(boolean v) { _v = v; }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (_inner != null) _inner.paint(context, g, x, y, width, height);
    g.setColor(Color.lightGray);
    if (_h) g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    if (_v) g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
  }

  private final Painter _inner;
  private boolean _h = true;
  private boolean _v = true;
}
