// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints each cell with the painter getPainter picks for it.
package oracle.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class ProxyPainter extends AbstractPainter
{
  public ProxyPainter(Painter defaultPainter)
  {
    _default = defaultPainter;
  }

  public Painter getDefaultPainter()
  {
    return _default;
  }

  /** The painter for a cell; by default the default painter. */
  public Painter getPainter(Grid grid, int row, int column)
  {
    return _default;
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    _default.paint(pc, g, x, y, w, h);
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    return _default.getPreferredSize(pc);
  }

  private Painter _default;
}
