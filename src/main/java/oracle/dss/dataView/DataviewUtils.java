/*
 * Gathers static helpers that views and their parts call to translate alignment constants in both
 * directions, scale sizes by a percent zoom, and pad text heights for underlines. It also selects
 * a page in a view's paging control and copies a style from one styleable part to another. None of
 * the helpers keeps any state.
 */
package oracle.dss.dataView;

import javax.swing.SwingConstants;

import oracle.bali.ewt.graphics.Appearance;

/**
 * Conversions shared by the views: alignments between Swing and the toolkit's
 * justify values, and sizes at a zoom factor.
 */
public class DataviewUtils
{
  /** Swing LEFT, CENTER, RIGHT, LEADING to the toolkit's justify values. */
  public static int convertHorizAlignToEWT(int align)
  {
    switch (align)
    {
      case SwingConstants.LEFT: return Appearance.JUSTIFY_LEFT;
      case SwingConstants.CENTER: return Appearance.JUSTIFY_CENTER;
      case SwingConstants.RIGHT: return Appearance.JUSTIFY_RIGHT;
      // LEADING and any unlisted value fall to JUSTIFY_START, so convertHorizAlignToJava turns it
      // back into LEADING and the round trip keeps all four Swing values.
      default: return Appearance.JUSTIFY_START;
    }
  }

  public static int convertHorizAlignToJava(int justify)
  {
    switch (justify)
    {
      case Appearance.JUSTIFY_LEFT: return SwingConstants.LEFT;
      case Appearance.JUSTIFY_CENTER: return SwingConstants.CENTER;
      case Appearance.JUSTIFY_RIGHT: return SwingConstants.RIGHT;
      // JUSTIFY_START and any unknown justify value come back as LEADING.
      default: return SwingConstants.LEADING;
    }
  }

  /** Swing TOP, CENTER, BOTTOM to the toolkit's justify values. */
  public static int convertVertAlignToEWT(int align)
  {
    switch (align)
    {
      case SwingConstants.TOP: return Appearance.JUSTIFY_TOP;
      case SwingConstants.BOTTOM: return Appearance.JUSTIFY_BOTTOM;
      // Swing CENTER and any unknown value both map to JUSTIFY_CENTER.
      default: return Appearance.JUSTIFY_CENTER;
    }
  }

  public static int convertVertAlignToJava(int justify)
  {
    switch (justify)
    {
      case Appearance.JUSTIFY_TOP: return SwingConstants.TOP;
      case Appearance.JUSTIFY_BOTTOM: return SwingConstants.BOTTOM;
      default: return SwingConstants.CENTER;
    }
  }

  /** A size at the zoom factor (in percent); 0 or less means no zoom. */
  public static int scaleByZoom(int size, int zoomFactor)
  {
    // Rounds to the nearest pixel: 10 at 150 gives 15, and 11 at 150 gives 16.5, which rounds to
    // 17.
    return zoomFactor <= 0 ? size : Math.round(size * zoomFactor / 100f);
  }

  /** The actual size of a size shown at the zoom factor. */
  public static int scaleDownByZoom(int size, int zoomFactor)
  {
    // Rounding can make the round trip inexact: 1 at 150 scales up to 2, and 2 scales back down to
    // 1.33, which rounds to 1.
    return zoomFactor <= 0 ? size : Math.round(size * 100f / zoomFactor);
  }

  /** A text height with room for an underline (1 pixel) or a double underline (3 pixels). */
  public static int adjustForEnhancedFont(int height, boolean underline, boolean doubleUnderline)
  {
    // A double underline takes precedence, so passing both flags adds only 3.
    if (doubleUnderline)
      return height + 3;
    if (underline)
      return height + 1;
    return height;
  }

  /** Selects the page item at index in the view's paging control. */
  public static void selectPageItem(Dataview view, int index)
  {
    if (view == null || view.getPagingControl() == null)
      return;
    DataviewPagingComponent pc = view.getPagingControl().getPagingComponent();
    // An index outside the component's items is ignored, so no page changes and nothing is thrown.
    if (index >= 0 && index < pc.getItemCount())
      pc.setSelectedItem(pc.getItem(index));
  }

  /** Gives to a copy of the style of from, as GridViewUtils.copyDatabodyStyleProperties does. */
  public static void copyStyleProperties(oracle.dss.dataView.managers.Styleable to, oracle.dss.dataView.managers.Styleable from)
  {
    if (to == null || from == null || from.getViewStyle() == null)
      return;
    // Sets a clone so that later changes to either part's style do not reach the other.
    to.setViewStyle((oracle.dss.dataView.managers.ViewStyle)from.getViewStyle().clone());
  }
}
