// Stand-in for oracle.bali.jle.tool.DefaultBoundsPainter of the layout editor: draws the outline
// of selected items and their grab points.
package oracle.bali.jle.tool;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class DefaultBoundsPainter
{
  public DefaultBoundsPainter() {}

  /** Draws the selection outline (device coordinates). */
  public void drawBounds(Graphics g, Rectangle r)
  {
    g.setColor(Color.blue);
    g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
  }

  /** Draws one grab point centered at (x, y) (device coordinates). */
  public void drawControlPoint(Graphics g, ControlPoint controlPoint, int x, int y)
  {
    g.setColor(Color.black);
    g.fillRect(x - 2, y - 2, 5, 5);
  }
}
