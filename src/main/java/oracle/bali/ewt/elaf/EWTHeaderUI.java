package oracle.bali.ewt.elaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import oracle.bali.ewt.painter.BorderPainter;
import oracle.bali.ewt.painter.Painter;

//-----Documentation-----------------------------------------------------------

/**
 * UI delegate contract for <code>Header</code> components.
 *
 * <p>Header uses the following UIDefault keys:
 * <ul><table width="80%">
 * <tr valign="top"><th width="40%">Header.DefaultAppearance</th>
 *                  <td>Appearance to use as the default appearance of the Header.</td></tr>
 * <tr valign="top"><th width="40%">Header.DefaultHeaderPainter</th>
 *                  <td>Painter to use as the default painter, if one is not set,
 *                      of each item in the header.</td></tr>
 * </table></ul>
 *
 * @see Header
 */
public abstract class EWTHeaderUI extends ComponentUI
{
  /**
   * Key in UIDefaults to retrieve the Painter to use as the default item
   * Painter for a Header.
   */
  public static final String DEFAULT_PAINTER = "Header.DefaultHeaderPainter";

  /**
   * Key in UIDefaults to retrieve the Appearance to use as the default
   * Appearance for a Header.
   */
  public static final String DEFAULT_APPEARANCE =
    "Header.DefaultAppearance";


  /**
   * Returns the painter for the canvas area in the Header.
   * @param c component to be painted.
   */
  public abstract Painter getExtraCanvasPainter(JComponent c);


  /**
   * Returns the painter for an item in the Header.
   * @param c component to be painted.
   */
  public abstract BorderPainter getHeaderItemBorderPainter(JComponent c);


  /**
   * Returns the painter for the first item in the Header.
   * @param c component to be painted.
   */
  public BorderPainter getFirstItemBorderPainter(JComponent c)
  {
    // Falls back to the ordinary item painter, so a look and feel gives the first item its own
    // border only by overriding this method.
    return getHeaderItemBorderPainter(c);
  }


  /**
   * Returns the painter for the last item in the Header.
   * @param c component to be painted.
   */
  public BorderPainter getLastItemBorderPainter(JComponent c)
  {
    // Same fallback as for the first item; override to give the last item a distinct border.
    return getHeaderItemBorderPainter(c);
  }
}
