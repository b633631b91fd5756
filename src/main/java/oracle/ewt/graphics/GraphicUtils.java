/*
 * Static helper that draws lines of a given thickness.
 */
package oracle.ewt.graphics;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Drawing helpers.
 */
public class GraphicUtils
{
  /** Draws a line thickness pixels wide. */
  public static void drawLine(Graphics g, int x1, int y1, int x2, int y2, int thickness)
  {
    // A thickness of 1 or less, or a context without Java 2D, falls back to a normal one-pixel
    // line.
    if (thickness <= 1 || !(g instanceof Graphics2D))
    {
      g.drawLine(x1, y1, x2, y2);
      return;
    }
    Graphics2D g2 = (Graphics2D)g;
    Stroke old = g2.getStroke();
    g2.setStroke(new BasicStroke(thickness));
    g2.drawLine(x1, y1, x2, y2);
    // The old stroke is put back so later drawing on the same context is unaffected.
    g2.setStroke(old);
  }
}
