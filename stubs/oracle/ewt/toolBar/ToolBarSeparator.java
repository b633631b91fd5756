// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): gap with a line between groups of tool bar items.
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class ToolBarSeparator extends ToolBarBaseItem
{
  public ToolBarSeparator()
  {
    super(-1);
  }

  public void setSize(int width)
  {
    _width = width;
    invalidate();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(_width, 20);
  }

  protected void activate()
  {
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    g.setColor(Color.gray);
    g.drawLine(x + w / 2, y + 2, x + w / 2, y + h - 3);
  }

  private int _width = 8;
}
