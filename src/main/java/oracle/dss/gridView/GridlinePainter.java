package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;

/**
 * GridlinePainter paints gridlines.
 */
public class GridlinePainter extends AbstractPainter
{
  /**
   * Constructs a gridline painter.
   * @param horizontal specifies whether the lines are horizontal
   * @param gl3D specifies whether 3D gridlines should be painted
   */
  public GridlinePainter(boolean horizontal, boolean gl3D)
  {
    // The direction is fixed here, and no setter in this class changes it.
    _horizontal = horizontal;
    m_3D = gl3D;
  }

  /**
   * Returns the minimum size of the gridline's bounding box.
   * @param context the paint context
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    // A 3D gridline is two adjacent one-pixel lines (y and y+1, or x and x+1), so it needs at
    // least 2 pixels across; a flat line needs 1.
    if (m_3D)
      return new Dimension(2,2);
    else
      return new Dimension(1,1);
  }

  /**
   * Returns the flags that indicate how the gridline needs to be painted.
   * @param context the paint context
   */
  public int getRepaintFlags(PaintContext context)
  {
    // Each value is the same paint-state bit that the matching paint path tests: bit 4 in the 3D
    // methods, bit 1 in the flat ones.
    if (m_3D)
      return 4;
    else
      return 1;
  }

  /**
   * Paints the gridline within the specified bounds.
   * @param context the paint context
   * @param g the graphics context
   * @param x the left corner horizontal bound positioned so that the
   *                  leftmost pixel is x, and the rightmost pixel is x+w-1
   * @param y the top corner vertical bound positioned so that the upper-most
   *                  pixel is y, and the bottom-most pixel is y+h-1
   * @param w the width bound
   * @param h the height bound
   */
  public void paint(
    PaintContext context,
    Graphics g,
    int x,
    int y,
    int w,
    int h)
  {
    // The helpers below change the graphics color, so the caller's color is saved here and
    // restored afterwards.
    Color saved = g.getColor();

    if (_horizontal)
    {
      if (m_3D)
        paintHorizontal3D(context, g, x, y, w, h);
      else
        paintHorizontal(context, g, x, y, w, h);
    }
    else
    {
      if (m_3D)
        paintVertical3D(context, g, x, y, w, h);
      else
        paintVertical(context, g, x, y, w, h);
    }

    if (saved != null)
      g.setColor(saved);
  }

  /**
   * Returns the gridline color.
   */
  public Color getColor()
  {
    return m_color;
  }

  /**
   * Sets the gridline color.
   * @param color the gridline color
   */
  public void setColor(Color color)
  {
    m_color = color;
  }

  /**
   * Returns the 3D setting.
   */
  public boolean is3D()
  {
    return m_3D;
  }

  /**
   * Paints the horizontal gridline within the specified bounds.
   * @param context the paint context
   * @param g the graphics context
   * @param x the left corner horizontal bound positioned so that the
   *                  leftmost pixel is x, and the rightmost pixel is x+w-1
   * @param y the top corner vertical bound positioned so that the upper-most
   *                  pixel is y, and the bottom-most pixel is y+h-1
   * @param w the width bound
   * @param h the height bound
   */
  protected void paintHorizontal(
    PaintContext context,
    Graphics g,
    int x,
    int y,
    int w,
    int h)
  {
    g.setColor(m_color);

    // Paint-state bit 1 clear means enabled, which gives a solid line.
    boolean enabled = (context.getPaintState() & 1) == 0;

    // if not enabled
      // add in the background line
    if (enabled)
      g.drawLine(x, y, x + w - 1, y);
    else
    {
      Color gv = g.getColor();
      Color gvDisabled = context.getPaintUIDefaults().getColor("Grid.disabledBackground");
      // When disabled, grid-color and background pixels alternate to form a dotted line; for x=0
      // and w=4, pixels 0 and 2 get the grid color and 1 and 3 get the background.
      for (int i = x; i <= (x + w - 1); i+=2)
      {
        g.setColor(gv);
        g.drawLine(i, y, i, y);
        g.setColor(gvDisabled);
        g.drawLine(i + 1, y, i + 1, y);
      }
    }
  }

  /**
   * Paints the vertical gridline within the specified bounds.
   * @param context the paint context
   * @param g the graphics context
   * @param x the left corner horizontal bound positioned so that the
   *                  leftmost pixel is x, and the rightmost pixel is x+w-1
   * @param y the top corner vertical bound positioned so that the upper-most
   *                  pixel is y, and the bottom-most pixel is y+h-1
   * @param w the width bound
   * @param h the height bound
   */
  protected void paintVertical(
    PaintContext context,
    Graphics g,
    int x,
    int y,
    int w,
    int h)
  {
   g.setColor(m_color);

    boolean enabled = (context.getPaintState() & 1) == 0;

    // if not enabled
      // add in the background line
    if (enabled)
      g.drawLine(x, y, x, y + h - 1);
    else
    {
      Color gv = g.getColor();
      Color gvDisabled = context.getPaintUIDefaults().getColor("Grid.disabledBackground");
      // Same alternation as the horizontal case, stepping down the column two pixels at a time.
      for (int i = y; i <= (y + h - 1); i+=2)
      {
        g.setColor(gv);
        g.drawLine(x, i, x, i);
        g.setColor(gvDisabled);
        g.drawLine(x, i + 1, x, i + 1);
      }
    }
  }

  /**
   * Paints the horizontal raised gradient within the specified bounds.
   * @param context the paint context
   * @param g the graphics context
   * @param x the left corner horizontal bound positioned so that the
   *                  leftmost pixel is x, and the rightmost pixel is x+w-1
   * @param y the top corner vertical bound positioned so that the upper-most
   *                  pixel is y, and the bottom-most pixel is y+h-1
   * @param w the width bound
   * @param h the height bound
   */
  protected void paintHorizontal3D(
            PaintContext context,
            Graphics g,
            int x,
            int y,
            int w,
            int h)
  {
    Color top, bottom;
    context.getPaintUIDefaults();

    // With state bit 4 set, both lines use the darker shade, so there is no raised effect.
    // Otherwise a dark line over a light one gives the raised look.
    if ((context.getPaintState() & 4) != 0)
    {
      top = darker(m_color);
      bottom = top;
    }
    else
    {
      top = darker(m_color);
      bottom = brighter(m_color);
    }

    Color _top = top;
    Color _bottom = bottom;
    int rx = x + w -1;

    g.setColor(_top);
    // The first line stops one pixel short of the right edge and the second runs the full width;
    // for x=10 and w=5, rx is 14, so the top covers 10..13 and the bottom covers 10..14.
    g.drawLine(x, y, rx - 1, y);

    // The second line lies one row below, so h must be at least 2, as getMinimumSize reports.
    y++;

    g.setColor(_bottom);
    g.drawLine(x, y, rx, y);
  }

  /**
   * Paints the vertical raised gradient within the specified bounds.
   * @param context the paint context
   * @param g the graphics context
   * @param x the left corner horizontal bound positioned so that the
   *                  leftmost pixel is x, and the rightmost pixel is x+w-1
   * @param y the top corner vertical bound positioned so that the upper-most
   *                  pixel is y, and the bottom-most pixel is y+h-1
   * @param w the width bound
   * @param h the height bound
   */
  protected void paintVertical3D(
            PaintContext context,
            Graphics g,
            int x,
            int y,
            int w,
            int h)
  {
    Color top, bottom;
    context.getPaintUIDefaults();

    if ((context.getPaintState() & 4) != 0)
    {
      top = darker(m_color);
      bottom = top;
    }
    else
    {
      top = darker(m_color);
      bottom = brighter(m_color);
    }

    Color _top = top;
    Color _bottom = bottom;
    int by = y + h -1;

    g.setColor(_top);
    // The left line stops one pixel above the bottom and the right line runs the full height, like
    // the horizontal case turned sideways.
    g.drawLine(x, y, x, by - 1);

    x++;

    g.setColor(_bottom);
    g.drawLine(x, y, x, by);
  }

  protected Color brighter(Color base)
  {
    float[] hsb = new float[3];

    Color.RGBtoHSB(base.getRed(), base.getGreen(), base.getBlue(), hsb);
    // Saturation drops to 10% and brightness moves 90% of the way to 1. The default gray 204
    // (brightness 0.8) becomes brightness 0.98, about gray 250.
    hsb[1] *= 0.1;  // desaturate
    hsb[2] += (1 - hsb[2]) * 0.9; // brighten.
    return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
  }

  protected Color darker(Color base)
  {
    float[] hsb = new float[3];

    Color.RGBtoHSB(base.getRed(), base.getGreen(), base.getBlue(), hsb);
    // Saturation moves halfway to 1 and brightness is halved. The default gray 204 becomes
    // brightness 0.4, gray 102.
    hsb[1] += (1 - hsb[1]) * 0.5;  // saturate
    hsb[2] *= 0.5; // darken.
    return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
  }

  protected boolean _horizontal;
  /**
   * The default is a light gray used until setColor is called. A null color would make brighter
   * and darker fail in the 3D paths.
   */
  protected Color m_color = new Color(204,204,204);
  protected boolean m_3D = false;
}
