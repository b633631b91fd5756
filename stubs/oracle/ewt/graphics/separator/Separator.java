// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a separator line drawn by a painter in a colour.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public class Separator extends LWComponent
{
  public Separator(Painter painter, Color color, int thickness)
  {
    _painter = painter;
    _thickness = Math.max(1, thickness);
    setForeground(color);
  }

  public Dimension getPreferredSize()
  {
    return isPreferredSizeSet() ? super.getPreferredSize() : new Dimension(_thickness * 2, _thickness * 2);
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    _painter.paint(getPaintContext(), g, x, y, w, h);
  }

  private Painter _painter;
  private int _thickness;
}
