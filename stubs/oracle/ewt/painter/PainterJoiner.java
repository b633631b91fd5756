// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints two painters side by side (e.g. icon and label).
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class PainterJoiner extends AbstractPainter
{
  private Painter _first, _second;
  private int _gap;

  public PainterJoiner(Painter first, Painter second, int gap)
  {
    _first = first;
    _second = second;
    _gap = gap;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    Dimension a = _first.getPreferredSize(pc), b = _second.getPreferredSize(pc);
    return new Dimension(a.width + _gap + b.width, Math.max(a.height, b.height));
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int w, int h)
  {
    int fw = _first.getPreferredSize(pc).width;
    _first.paint(pc, g, x, y, fw, h);
    _second.paint(pc, g, x + fw + _gap, y, Math.max(0, w - fw - _gap), h);
  }
}
