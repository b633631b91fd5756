/*
 * Border painter that holds a style, width and color per side, where unset widths (-1) and null
 * colors fall back to the common ones. getOwnInsets reserves the width of each drawn side.
 * paintBorder hands the resolved values to a public static routine, which draws each side through
 * line with a dash pattern matched to its style.
 */
package oracle.dss.dataView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import oracle.bali.ewt.painter.AbstractBorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.util.ImmInsets;

/**
 * Paints the four sides of a cell border, each with its own line style (ViewStyle border styles:
 * 0 not used, 1 solid, 2 dash, 3 dot, 4 dot-dash, 5 dash-dot-dot, 6 double, 7 no line), width and
 * color. A width of -1 or a null color on a side takes the common width or color.
 */
public class BorderPainter extends AbstractBorderPainter
{
  protected Color m_color;
  protected int m_width;
  protected int m_top, m_left, m_bottom, m_right;
  protected int m_topWidth = -1, m_leftWidth = -1, m_bottomWidth = -1, m_rightWidth = -1;
  protected Color m_topColor, m_leftColor, m_bottomColor, m_rightColor;
  protected boolean m_separate;

  public BorderPainter(Color color, int width, int top, int left, int bottom, int right)
  {
    m_color = color;
    m_width = width;
    m_top = top;
    m_left = left;
    m_bottom = bottom;
    m_right = right;
  }

  public void setBorderTopLineWidth(int w) { m_topWidth = w; }
  public void setBorderLeftLineWidth(int w) { m_leftWidth = w; }
  public void setBorderBottomLineWidth(int w) { m_bottomWidth = w; }
  public void setBorderRightLineWidth(int w) { m_rightWidth = w; }
  public void setBorderTopColor(Color c) { m_topColor = c; }
  public void setBorderLeftColor(Color c) { m_leftColor = c; }
  public void setBorderBottomColor(Color c) { m_bottomColor = c; }
  public void setBorderRightColor(Color c) { m_rightColor = c; }
  public void setBorderSeparateSetting(boolean b) { m_separate = b; }

  /**
   * Any width of 0 or more overrides the common width, so a width of 0 hides a side even when its
   * style draws.
   */
  private int w(int side) { return side >= 0 ? side : m_width; }

  private Color c(Color side) { return side != null ? side : m_color; }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // Only sides whose style draws reserve space: with top style 1, top width -1 and common width
    // 2, the top inset is 2. Styles 0 and 7 reserve nothing.
    return new ImmInsets(drawn(m_top) ? w(m_topWidth) : 0, drawn(m_left) ? w(m_leftWidth) : 0,
                         drawn(m_bottom) ? w(m_bottomWidth) : 0, drawn(m_right) ? w(m_rightWidth) : 0);
  }

  private static boolean drawn(int style) { return style > 0 && style != 7; }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // The static routine takes styles, widths and colors as top, bottom, left, right, while the
    // constructor uses top, left, bottom, right; keep them matched when changing either.
    paintBorder(g, x, y, width, height, 0, null, m_top, m_bottom, m_left, m_right,
                w(m_topWidth), w(m_bottomWidth), w(m_leftWidth), w(m_rightWidth),
                c(m_topColor), c(m_bottomColor), c(m_leftColor), c(m_rightColor));
  }

  /** Paints the four sides in the box; background, when not null, fills it first. */
  public static void paintBorder(Graphics g, int x, int y, int width, int height, int inset, Color background,
                                 int topStyle, int bottomStyle, int leftStyle, int rightStyle,
                                 int topWidth, int bottomWidth, int leftWidth, int rightWidth,
                                 Color topColor, Color bottomColor, Color leftColor, Color rightColor)
  {
    if (background != null)
    {
      g.setColor(background);
      g.fillRect(x + inset, y + inset, width - 2 * inset, height - 2 * inset);
    }
    // These are the last pixel row and column inside the box: x 0 and width 10 give x2 9, so the
    // right and bottom lines stay within it.
    int x2 = x + width - 1, y2 = y + height - 1;
    // The last argument points into the box: +1 from the top and left, -1 from the bottom and
    // right. It places the second line of a double border.
    line(g, topStyle, topWidth, topColor, x, y, x2, y, 1);
    line(g, bottomStyle, bottomWidth, bottomColor, x, y2, x2, y2, -1);
    line(g, leftStyle, leftWidth, leftColor, x, y, x, y2, 1);
    line(g, rightStyle, rightWidth, rightColor, x2, y, x2, y2, -1);
  }

  private static void line(Graphics g, int style, int width, Color color, int x1, int y1, int x2, int y2, int inward)
  {
    if (!drawn(style) || width <= 0 || color == null)
      return;
    g.setColor(color);
    // Without Graphics2D, every drawn style becomes a plain 1-pixel solid line.
    if (!(g instanceof Graphics2D))
    {
      g.drawLine(x1, y1, x2, y2);
      return;
    }
    Graphics2D g2 = (Graphics2D)g;
    Stroke old = g2.getStroke();
    float[] dash = null;
    // Styles 1 and 6 keep a null dash array, which BasicStroke draws as a solid line.
    switch (style)
    {
      case 2: dash = new float[] {6, 3}; break;
      case 3: dash = new float[] {1, 2}; break;
      case 4: dash = new float[] {1, 2, 6, 2}; break;
      case 5: dash = new float[] {6, 2, 1, 2, 1, 2}; break;
    }
    // The stroke is centered on the line, so a wide line reaches past the box edge by half its
    // width.
    g2.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0));
    g2.drawLine(x1, y1, x2, y2);
    if (style == 6)
    {
      // double: a second line inside the first (inward is -1 for the bottom and right sides)
      int dx = y1 == y2 ? 0 : inward * (width + 1), dy = y1 == y2 ? inward * (width + 1) : 0;
      // The gap is one pixel past the width: a top line of width 2 at y 0 repeats at y 3, and a
      // bottom line at y 9 repeats at y 6.
      g2.drawLine(x1 + dx, y1 + dy, x2 + dx, y2 + dy);
    }
    // Restores the caller's stroke so later painting is not affected.
    g2.setStroke(old);
  }
}
