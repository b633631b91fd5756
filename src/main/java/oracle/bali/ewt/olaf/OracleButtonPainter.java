/*
 * Draws a rounded button side one pixel row at a time, then restores the caller's color.
 */
package oracle.bali.ewt.olaf;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Drawing helpers for the rounded button look.
 */
public class OracleButtonPainter
{
  /**
   * Draws the curved side of a button from top to bottom at x: outer, upper and lower edge colors,
   * inner highlight and interior fill. direction is 1 for a left side, -1 for a right side.
   */
  public static void drawSideCurve(Graphics g, Color outer, Color upper, Color lower,
                                   Color innerUpper, Color innerLower, Color interior,
                                   int x, int top, int bottom, int direction)
  {
    int h = bottom - top;
    // A bottom at or above top draws nothing.
    if (h <= 0) return;
    Color saved = g.getColor();
    for (int i = 0; i <= h; i++)
    {
      // the curve bulges most at the middle
      int d = Math.abs(2 * i - h);
      // The offset grows with the square of the distance from the middle, from 0 there to 4 at the
      // ends: h=10 gives 4 at i=0, 1 at i=2 and 0 at i=5.
      int off = (d * d * 4) / Math.max(1, h * h);
      int px = x + direction * off;
      // The end rows take the outer color; rows above the middle use the upper color and the rest
      // use the lower.
      g.setColor(i == 0 || i == h ? outer : (i < h / 2 ? upper : lower));
      g.drawLine(px, top + i, px, top + i);
      if (interior != null)
      {
        g.setColor(i < h / 2 ? innerUpper : innerLower);
        g.drawLine(px + direction, top + i, px + direction, top + i);
        g.setColor(interior);
        g.drawLine(px + 2 * direction, top + i, x + 4 * direction, top + i);
      }
    }
    g.setColor(saved);
  }
}
