package oracle.bali.ewt.elaf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.UIDefaults;

import oracle.bali.ewt.elaf.EWTStatusBarUI;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.olaf.OracleButtonPainter;
import oracle.bali.ewt.painter.AbstractBorderPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.util.ImmInsets;

/**
 * The painter for the status bar border.
 * <p>
 * (This class is protected API for use only within EWT.)
 * (This class is not intended for reference or API use outside of EWT.)
 */
class OracleStatusBarPainter extends AbstractBorderPainter
{
  public OracleStatusBarPainter()
  {
    super();
  }

  public OracleStatusBarPainter(Painter inside)
  {
    super(inside);
  }

  /**
   * Return the insets of the border.
   */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _sInsets;
  }

  /**
   * Return the repaint flags needed when 'context' changes.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // Three fixed flags are added to whatever the superclass requests.
    return super.getRepaintFlags(context) | 4 | 0x400 | 0x80;
  }

  /**
   * Return true since the entire border area is transparent.
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    // Reporting the border as transparent tells the superclass that not every border pixel is
    // painted here.
    return true;
  }

  /**
   * Paint the border.
   */
  protected void paintBorder(PaintContext context, 
                             Graphics   g,
                             int        x, 
                             int        y, 
                             int        width, 
                             int        height)
  {
    int           state    = context.getPaintState();
    UIDefaults    defaults = context.getPaintUIDefaults();

    Color         saved    = g.getColor();

    // These are inclusive last pixels. For example, y = 0 and height = 20 give bottom = 19.
    int bottom = y + height - 1;
    int right  = x + width  - 1;

    // If the status bar is pressed, all curves and lines must be
    // sunken so flip the shadow and highlight colors
    boolean sunken = ((state & 4) != 0);

    Color interiorColor = context.getPaintBackground();

    Color shadow        = defaults.getColor(ColorScheme.CONTROL_SHADOW_DARK);
    // When sunken, the highlight becomes the shadow color, so the bottom line and the lower curve
    // parts turn dark too.
    Color normalHighlight = sunken ? shadow : Color.white;

    // Left side curve
    x += _EXTRA_CURVE_WIDTH;
    // The curves sit 5 pixels in from each side, and the final argument gives the facing
    // direction: 1 on the left, -1 on the right.
    OracleButtonPainter.drawSideCurve(g, shadow, shadow, shadow, normalHighlight,
                     normalHighlight, interiorColor, x, y, bottom, 1);
    // Right side curve
    right -= _EXTRA_CURVE_WIDTH;
    OracleButtonPainter.drawSideCurve(g, shadow, normalHighlight, normalHighlight, normalHighlight,
                     normalHighlight, interiorColor, right, y, bottom, -1);

    // The straight lines start 2 pixels inside each curve. For example, x = 0 and width = 100 put
    // the curves at 5 and 94, and the lines run from 7 to 92.
    x += 2;
    right -= 2;

    // Top line in shadow color
    g.setColor(shadow);
    g.drawLine(x, y, right, y);

    // Bottom line
    g.setColor(normalHighlight);
    g.drawLine(x, bottom, right, bottom);

    // Now draw a line of interior color inside each line
    g.setColor(interiorColor);
    // A second line in the interior color sits just inside the top and bottom lines. The splitter
    // pixels below are drawn onto these rows.
    g.drawLine(x, y + 1, right, y + 1);
    g.drawLine(x, bottom - 1, right, bottom - 1);

    // Fill in any resizable splitters.
    int [] splitterLocations = (int[])context.getPaintData(
                                    EWTStatusBarUI.RESIZABLE_SPLITTERS_KEY);

    // The paint data must be an int[] or absent, since any other type fails the cast above. Each
    // value is the left pixel of a splitter three pixels wide.
    if (splitterLocations != null)
    {
      for (int i=0; i < splitterLocations.length; i++)
      {
        int xloc = splitterLocations[i];

        if (sunken)
        {
          // The splitter is dark shadow color; the corners
          // are handled by the colors above.
          g.setColor(shadow);
          // When sunken, only the middle pixel, xloc + 1, is marked on each inner row.
          g.drawLine(xloc+1, y+1, xloc+1, y+1);
          g.drawLine(xloc+1, bottom-1, xloc+1, bottom-1);
        }
        else
        {
          // Three pixel wide notch in the top and bottom lines.
          g.setColor(interiorColor);
          // This clears the outer lines over xloc through xloc + 2, then marks a highlight pixel
          // at xloc and a shadow pixel at xloc + 2 on each inner row.
          g.drawLine(xloc, y, xloc + 2, y);
          g.drawLine(xloc, bottom, xloc + 2, bottom);

          g.setColor(normalHighlight);
          g.drawLine(xloc, y+1, xloc, y+1);
          g.drawLine(xloc, bottom-1, xloc, bottom-1);

          g.setColor(shadow);
          g.drawLine(xloc + 2, y+1, xloc + 2, y+1);
          g.drawLine(xloc + 2, bottom-1, xloc + 2, bottom-1);
        }
      }
    }


    // The saved color is restored even if it is null.
    g.setColor(saved);
  }


  private static final int _EXTRA_CURVE_WIDTH = 5;

  private static final int _NORMAL_BORDER = 2;

  /**
   * 5 + 2 = 7, which matches the x + 5 + 2 where the straight lines start, so the side insets
   * cover the curves.
   */
  private static final int _EXTRA_BORDER  = (_NORMAL_BORDER +
                                             _EXTRA_CURVE_WIDTH);

  private static ImmInsets _sInsets = new ImmInsets(_NORMAL_BORDER,
                                                    _EXTRA_BORDER,
                                                    _NORMAL_BORDER,
                                                    _EXTRA_BORDER);
}
