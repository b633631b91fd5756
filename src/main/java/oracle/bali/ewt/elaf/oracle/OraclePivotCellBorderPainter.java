package oracle.bali.ewt.elaf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.UIDefaults;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.painter.AbstractBorderPainter;
import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.util.ImmInsets;

/**
 * This painter is used for the OraclePivotGridUI header look
 * 
 * (This class is protected API for use only within EWT.)
 * (This class is not intended for reference or API use outside of EWT.)
 * 
 *  
 */
class OraclePivotCellBorderPainter extends AbstractBorderPainter
{
  /** 
   *  Returns the shared instance of this painter
   */
  public static BorderPainter getBorderPainter()
  {
    // The painter is created on the first call and the same instance is returned afterwards.
    if (_sInstance == null)
      _sInstance = new OraclePivotCellBorderPainter();

    return _sInstance;
  }

  /**
   * Return the dimensions needed to surround this painter.
   */
  @Override
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _sInsets;
  }

  /** 
   * @see AbstractBorderPainter#isBorderTransparent 
   */
  @Override
  protected boolean isBorderTransparent(PaintContext context)
  {
    // All of this painter is opaque.
    return false;
  }

  /**
   * Paint the border.
   */
  @Override
  protected void paintBorder(
    PaintContext context, 
    Graphics   g, 
    int        x,
    int        y, 
    int        w,
    int        h)
  {
    Object outlinedata =      context.getPaintData(
            "pivotheader.outline");
    // Only Boolean.TRUE turns a flag on; null or any other value reads as false.
    boolean isOutline = Boolean.TRUE.equals(outlinedata);

    Object horzdata =      context.getPaintData(
            "pivotheader.horizontal");
    boolean isHorizontal = Boolean.TRUE.equals(horzdata);

    Color origcolor = g.getColor();
    int state = context.getPaintState();
    UIDefaults defaults = context.getPaintUIDefaults();
    int max_y = y + h;
    int max_x = x + w;

    Color bgColor = defaults.getColor(
            LookAndFeel.CONTROL);
           


    // Paint borders culling horizontal or vertical depending on the
    // context state
    g.setColor(defaults.getColor(
            LookAndFeel.NORMAL_INTENSITY));
    // In outline mode, a horizontal header skips the bottom line and a vertical one skips the
    // right line. Outside outline mode both lines are drawn.
    if (!isOutline || !isHorizontal)
      g.drawLine(x, max_y, max_x, max_y); // left bottom to right bottom

    if (!isOutline || isHorizontal)
      g.drawLine( max_x, y, max_x, max_y);     // right top to right bottom

    Object draw_data = context.getPaintData(PivotTable.KEY_DRAW_RAISED);
    // Drawing raised is the default when the data is absent or not a Boolean.
    boolean draw_raised = true;
    if (draw_data instanceof Boolean)
      draw_raised = ((Boolean)draw_data).booleanValue();

    // The white highlight edges are drawn only when bit 4 of the paint state is clear.
    if(draw_raised && (state & 4) == 0)
    {
      g.setColor(Color.white);
      if (!isOutline || !isHorizontal)
        g.drawLine(x, y, max_x, y); // left top to right top


      if (!isOutline || isHorizontal)
        g.drawLine(x, y, x, max_y); // left top to left bottom

      // The single-pixel corners where a white edge meets a shadow line are repainted in the
      // control color.
      g.setColor(bgColor);
      g.drawLine(x, max_y, x, max_y); // left bottom corner
      g.drawLine(max_x, y, max_x, y);     // right top corner
    }

    // Reset the color.
    if (origcolor != null)
      g.setColor(origcolor);
  }

  /**
   * Singleton constructor
   */
  private OraclePivotCellBorderPainter()
  {
    super();
  }

  private static BorderPainter _sInstance;
  private static final ImmInsets _sInsets = new ImmInsets(2, 2, 1, 0);
}
