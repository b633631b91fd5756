/*
 * Paints one-pixel separator lines along the bottom row or the right column of whatever rectangle
 * it is given, through two shared instances returned by the static getters. An instance keeps no
 * state beyond its direction, so one can serve every grid at once, and the color is looked up from
 * the UI defaults at each paint.
 */
package oracle.bali.ewt.elaf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.UIManager;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

/**
 * One-pixel grid lines in the control shadow color.
 */
public class GridSeparator extends AbstractPainter
{
  public static Painter getVerticalSeparator() { return _sVertical; }

  public static Painter getHorizontalSeparator() { return _sHorizontal; }

  private GridSeparator(boolean horizontal)
  {
    _horizontal = horizontal;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // The minimum is one pixel across the line and zero along it, so the separator adds no length
    // of its own.
    return _horizontal ? new Dimension(0, 1) : new Dimension(1, 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    Color c = UIManager.getColor("controlShadow");
    // Falls back to light gray when the current look defines no control shadow color.
    g.setColor(c == null ? Color.lightGray : c);
    if (_horizontal) g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
    else g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
  }

  private static final Painter _sVertical = new GridSeparator(false);
  private static final Painter _sHorizontal = new GridSeparator(true);
  private final boolean _horizontal;
}
