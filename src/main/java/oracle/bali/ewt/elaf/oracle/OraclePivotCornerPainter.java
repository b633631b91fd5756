package oracle.bali.ewt.elaf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.UIDefaults;

import oracle.bali.ewt.elaf.EWTPivotTableUI;
import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

/**
 *
 * (This class is protected API for use only within EWT.)
 * (This class is not intended for reference or API use outside of EWT.)
 */
class OraclePivotCornerPainter extends AbstractPainter
{
  /**
   * Static flag for a corner painter that is painted in the upper
   * left of a PivotTable
   */
  public static final int UPPER_LEFT          = 0x03;

  /**
   * Static flag for a corner painter that is painted in the upper
   * right of a PivotTable
   */
  public static final int UPPER_RIGHT         = 0x01;


  /**
   * Returns the upper left corner painter.
   */
  public static Painter getPainter()
  {
    // The no-argument form always returns the upper-left painter.
    return getPainter(UPPER_LEFT);
  }

  /**
   * Any type other than the two constants returns null. The two constants serve as case labels, so
   * their values must stay distinct. Each painter is created on first request and shared
   * afterwards.
   */
  public static Painter getPainter(int type)
  {
    Painter retVal = null;
    switch (type)
    {
      case UPPER_LEFT:
        if (_sUpperLeft == null)
          _sUpperLeft = new OraclePivotCornerPainter(type);
        retVal = _sUpperLeft;
        break;
      case UPPER_RIGHT:
        if (_sUpperRight == null)
          _sUpperRight = new OraclePivotCornerPainter(type);
        retVal = _sUpperRight;
        break;
    }
    return retVal;
  }



  /**
   * Returns the default minimum size.
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  // @inheritDoc
  public int getRepaintFlags(PaintContext  context)
  {
    // The same flags are returned whatever the context holds.
    return 128;
  }

  /**
   * @see Painter#paint
   */
  public void paint(PaintContext context, Graphics g,
                    int x, int y, int w, int h)
  {
    Color origcolor = g.getColor();
    // _corner is only ever set by getPainter to one of the two constants, so one branch always
    // runs.
    switch (_corner)
    {
      case UPPER_RIGHT:
        _paintUpperRight(context, g, x, y, w, h);
        break;
      case UPPER_LEFT:
        _paintUpperLeft(context, g, x, y, w, h);
        break;
    }
    if (origcolor != null)
      g.setColor(origcolor);
  }


  private OraclePivotCornerPainter(int type)
  {
    super();
    _corner = type;
  }

  

  /**
   * paint in pivot table upper Left
   */
  private void _paintUpperLeft(PaintContext  context,
                               Graphics  g,
                               int       x,
                               int       y,
                               int       w,
                               int       h)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    // These are the last pixels inside the area, so lines stay within w by h. For example, x = 10
    // and w = 5 give rx = 14.
    int  by = y + h - 1;
    int  rx = x + w - 1;
    Color darkcolor =
            defaults.getColor("normalIntensity");
    Object horz = context.getPaintData(EWTPivotTableUI.HORIZONTAL_KEY);
    boolean isHorizontal = Boolean.TRUE.equals(horz);

    Object vert = context.getPaintData(EWTPivotTableUI.VERTICAL_KEY);
    boolean isVertical = Boolean.TRUE.equals(vert);

    // always paint the background
    g.setColor(context.getPaintBackground());
    // The background is filled even when neither edge flag is set. A flag counts only when it is
    // Boolean.TRUE.
    g.fillRect(x, y, w, h);
    // paint the edges according to proximity.
    g.setColor(darkcolor);
    // Horizontal draws the bottom edge and vertical draws the right edge. The upper-right corner
    // draws its vertical edge on the left instead.
    if (isHorizontal)
      g.drawLine(x, by, rx, by); // left bottom to right bottom

    if (isVertical)
      g.drawLine( rx, y, rx, by);     // right top to right bottom
  }

  /**
   * paint in pivot table upper Right
   */
  private void _paintUpperRight(PaintContext  context,
                               Graphics  g,
                               int       x,
                               int       y,
                               int       w,
                               int       h)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    int  by = y + h - 1;
    int  rx = x + w - 1;
    Color darkcolor =
            defaults.getColor("normalIntensity");
    Object horz = context.getPaintData(EWTPivotTableUI.HORIZONTAL_KEY);
    boolean isHorizontal = Boolean.TRUE.equals(horz);

    Object vert = context.getPaintData(EWTPivotTableUI.VERTICAL_KEY);
    boolean isVertical = Boolean.TRUE.equals(vert);

    // always paint the background
    g.setColor(context.getPaintBackground());
    g.fillRect(x, y, w, h);
    // paint the edges according to proximity.
    g.setColor(darkcolor);
    if (isVertical)
      g.drawLine( x, y, x, by);     // left top to left bottom
    if (isHorizontal)
      g.drawLine(x, by, rx, by); // left bottom to right bottom
  }

  private int _corner;

  private static Painter _sUpperLeft;
  private static Painter _sUpperRight;

}
