/*
 * Border painters for grid view cell styles, built only through getPainter so the separate-sides
 * flag is always set.
 */
package oracle.dss.gridView;

import java.awt.Color;

import oracle.dss.dataView.BorderPainter;

/**
 * The border painter of a grid view cell style.
 */
public class CellBorderPainter extends BorderPainter
{
  /**
   * This is private, so every instance comes from getPainter.
   */
  private CellBorderPainter(Color color, int width, int top, int left, int bottom, int right)
  {
    super(color, width, top, left, bottom, right);
  }

  /** A painter for the common color and width and the four line styles; separate is set when the sides get their own values next. */
  public static CellBorderPainter getPainter(Color color, int width, int top, int left, int bottom, int right, boolean separate)
  {
    CellBorderPainter p = new CellBorderPainter(color, width, top, left, bottom, right);
    // The flag is set before the painter is returned, so callers never see it unset.
    p.setBorderSeparateSetting(separate);
    return p;
  }
}
