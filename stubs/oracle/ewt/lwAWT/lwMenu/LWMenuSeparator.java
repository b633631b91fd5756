// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): line between groups of menu items.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

public class LWMenuSeparator extends LWComponent
{
  public Dimension getPreferredSize()
  {
    return new Dimension(10, 6);
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    g.setColor(Color.gray);
    g.drawLine(x + 2, y + h / 2, x + w - 3, y + h / 2);
  }
}
