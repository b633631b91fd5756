/*
 * Draws a patch level as a drop-down: the inherited version text fills the left part of the cell,
 * and a square grey button with a down arrow sits at the right edge. getChoicePainter creates one
 * instance lazily and shares it.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints the patch level of a patches row as a choice: the level and a
 * drop-down arrow, to show that another level can be picked.
 */
public class OiifcCTPatchChoicePainter extends OiifcCTVersionPainter
{
  private static Painter s_painter;

  public static synchronized Painter getChoicePainter()
  {
    if (s_painter == null)
      s_painter = new OiifcCTPatchChoicePainter();
    return s_painter;
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    // The button is a square as wide as the cell is tall, so the text gets width minus height,
    // never below 0.
    super.paint(pc, g, x, y, Math.max(0, width - height), height);
    int a = x + width - height;
    g.setColor(Color.lightGray);
    g.fillRect(a, y, height, height);
    g.setColor(Color.black);
    // The triangle is inset 3 pixels from the button's sides and spans a third to two thirds of
    // its height: with height 18 it runs from (a+3,y+6) to (a+15,y+6) and down to (a+9,y+12).
    g.fillPolygon(new int[] { a + 3, a + height - 3, a + height / 2 },
                  new int[] { y + height / 3, y + height / 3, y + 2 * height / 3 }, 3);
  }
}
