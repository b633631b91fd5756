// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): draws a frame (3D edge) around a box.
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

public abstract class FramePainter
{
  public int getThickness()
  {
    return 2;
  }

  public abstract void paint(Graphics g, int x, int y, int width, int height);

  /** Paints with a style; the styles of this stand-in all draw the same frame. */
  public void paint(Graphics g, int x, int y, int width, int height, int style)
  {
    paint(g, x, y, width, height);
  }

  protected static void paint3D(Graphics g, int x, int y, int w, int h, boolean raised)
  {
    Color light = Color.white, dark = Color.gray;
    g.setColor(raised ? light : dark);
    g.drawLine(x, y, x + w - 1, y);
    g.drawLine(x, y, x, y + h - 1);
    g.setColor(raised ? dark : light);
    g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
    g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
  }
}
