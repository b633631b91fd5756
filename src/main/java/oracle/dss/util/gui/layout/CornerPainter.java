/*
 * Paints the filler for a crosstab's upper-left corner through one shared painter instance. It
 * first fills the whole area with the "control" UI default color. Then, based on two boolean
 * paint-data flags read from the paint context, it draws a right-edge line, a bottom-edge line, or
 * both in the "normalIntensity" color.
 */
package oracle.dss.util.gui.layout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.UIDefaults;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

public class CornerPainter extends AbstractPainter
{
  private CornerPainter()
  {
  }


  public static Painter getPainter()
  {
    // Created on the first request; later calls return the same instance.
    if (_sPainter == null)
    {
      _sPainter = new CornerPainter();
    }

    return _sPainter;
  }


  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }


  public int getRepaintFlags(PaintContext context)
  {
    return 128;
  }


  /**
   * Paints into the graphics with respect to the specified child of a
   * component.
   **/
  public void paint(PaintContext context,
                    Graphics graphics,
                    int x, int y,
                    int width, int height)
  {
    Color saveColor = graphics.getColor();

    UIDefaults uidefaults = context.getPaintUIDefaults();

    // Subtracting one keeps each line on the last pixel inside the area: x=0 and width=10 give
    // right=9.
    int bottom = (y + height) - 1;
    int right  = (x + width) - 1;

    // Get the active border color and paint vertical line
    Color borderColor = uidefaults.getColor("control");
    Color borderColor2 = uidefaults.getColor("normalIntensity");
    Object obj = context.getPaintData(Crosstab.KEY_HORIZONTAL);
    // Only an actual Boolean.TRUE turns a line on; null or any other value leaves it off.
    boolean draw_horizontal = Boolean.TRUE.equals(obj);
    obj = context.getPaintData(Crosstab.KEY_VERTICAL);
    boolean draw_vertical = Boolean.TRUE.equals(obj);

    graphics.setColor(borderColor);
    graphics.fillRect(x, y , width, height);
    graphics.setColor(borderColor2);
    if (draw_vertical)
    {
      graphics.drawLine(right, y, right, bottom);
    }
    if (draw_horizontal)
    {
      graphics.drawLine(x, bottom, right, bottom);
    }

    // Restoring the saved color keeps the line color from leaking into later painting with this
    // Graphics; a null saved color is left unrestored.
    if (saveColor != null)
    {
      graphics.setColor(saveColor);
    }
  }

  private static Painter  _sPainter = null;

}
