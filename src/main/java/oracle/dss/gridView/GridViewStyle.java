package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Font;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * <p>The style object for the GridView.</p>
 */
public class GridViewStyle extends ViewStyle
{
  /**
   * Constructs a GridViewStyle with default settings.
   */
  public GridViewStyle()
  {
    super();
  }

  /**
   * This constructor should not be exposed, used locally by constructors
   * that support previous Dataview API.
   */
  public GridViewStyle(DataviewCommon dv, Color backColor, Color foreColor, String fontName, int fontSize, boolean bold
    , boolean italic, int horizontalAlignment, int verticalAlignment, boolean underline, boolean doubleUnderline
    , boolean strikeThrough, boolean wordWrap, Color borderColor, int borderWidth, int borderStyleLeft, int borderStyleRight
    , int borderStyleTop, int borderStyleBottom, Color selectForeground, Color selectBackground)
  {
    // The view is set before setBorder, and setBorder builds the painter from border properties
    // that the super constructor has already applied.
    super(backColor, foreColor, fontName, fontSize, bold
      , italic, horizontalAlignment, verticalAlignment, underline, doubleUnderline
      , strikeThrough, wordWrap, borderColor, borderWidth, borderStyleLeft, borderStyleRight
      , borderStyleTop, borderStyleBottom, selectForeground, selectBackground);

    setView(dv);    //set view of setting this instance variable
    setBorder();
  }

  /**
   * This constructor should not be exposed, used locally by constructors
   * that support previous Dataview API.
   */
  public GridViewStyle(DataviewCommon dv, Color backColor, Color foreColor, Font font, int horizontalAlignment
    , int verticalAlignment, boolean underline, boolean doubleUnderline, boolean strikeThrough, boolean wordWrap
    , Color borderColor, int borderWidth, int borderStyleLeft, int borderStyleRight, int borderStyleTop, int borderStyleBottom
    , Color selectForeground, Color selectBackground)
  {
    super(backColor, foreColor, font, horizontalAlignment
      , verticalAlignment, underline, doubleUnderline, strikeThrough, wordWrap
      , borderColor, borderWidth, borderStyleLeft, borderStyleRight, borderStyleTop, borderStyleBottom
      , selectForeground, selectBackground);

    setView(dv);
    setBorder();
  }

  /**
   * This constructor creates a new GridViewStyle instance that is a copy of the passed
   * in viewStyle.
   * @param viewStyle the Style to create a copy of.
   */
  public GridViewStyle(ViewStyle viewStyle)
  {
    super(viewStyle.getBackground(),
          viewStyle.getForeground(),
          viewStyle.getFont(),
          viewStyle.getHorizontalAlignment(),
          viewStyle.getVerticalAlignment(),
          viewStyle.isUnderline(),
          viewStyle.isDoubleUnderline(),
          viewStyle.isStrikeThrough(),
          viewStyle.isWordWrapEnabled(),
          viewStyle.getBorderColor(Appearance.ALL),
          viewStyle.getBorderWidth(Appearance.ALL),
          viewStyle.getBorderStyle(Appearance.LEFT),
          viewStyle.getBorderStyle(Appearance.RIGHT),
          viewStyle.getBorderStyle(Appearance.TOP),
          viewStyle.getBorderStyle(Appearance.BOTTOM),
          viewStyle.getSelectBackground(),
          viewStyle.getSelectForeground());

    // Insets and reading direction are not constructor arguments, so they are copied separately.
    setInsets(viewStyle.getInsets());
    setReadingDirection(viewStyle.getReadingDirection());
    setBorder();

    /*
     * Only copy the individual border widths that are used, so that the
     * standard defaults apply to the other sides.
     */
    if(viewStyle.isBorderWidthUsed(Appearance.TOP))
      setBorderWidth(Appearance.TOP, viewStyle.getBorderWidth(Appearance.TOP));
    if(viewStyle.isBorderWidthUsed(Appearance.LEFT))
      setBorderWidth(Appearance.LEFT, viewStyle.getBorderWidth(Appearance.LEFT));
    if(viewStyle.isBorderWidthUsed(Appearance.BOTTOM))
      setBorderWidth(Appearance.BOTTOM, viewStyle.getBorderWidth(Appearance.BOTTOM));
    if(viewStyle.isBorderWidthUsed(Appearance.RIGHT))
      setBorderWidth(Appearance.RIGHT, viewStyle.getBorderWidth(Appearance.RIGHT));

    /* The same applies to the color. */
    if(viewStyle.isBorderColorUsed(Appearance.TOP))
      setBorderColor(Appearance.TOP, viewStyle.getBorderColor(Appearance.TOP));
    if(viewStyle.isBorderColorUsed(Appearance.LEFT))
      setBorderColor(Appearance.LEFT, viewStyle.getBorderColor(Appearance.LEFT));
    if(viewStyle.isBorderColorUsed(Appearance.BOTTOM))
      setBorderColor(Appearance.BOTTOM, viewStyle.getBorderColor(Appearance.BOTTOM));
    if(viewStyle.isBorderColorUsed(Appearance.RIGHT))
      setBorderColor(Appearance.RIGHT, viewStyle.getBorderColor(Appearance.RIGHT));

    // The used flags are applied after the per-side setters, so the copy ends with the source's
    // flags whatever those setters recorded.
    setPropertyUsedFlags(viewStyle.getPropertyUsedFlags());
    setView(viewStyle.getView());
    setViewStyleCallback(viewStyle.getViewStyleCallback());
  }

  /**
   * Constructs an instance of this class based on the incoming appearance.<p>
   *
   * @param dv The view this style belongs to
   * @param appearance The incoming appearance from which property values
   *                   are fetched
   */
  public GridViewStyle(DataviewCommon dv, Appearance appearance)
  {
    // The painter is rebuilt from the border values taken from the appearance.
    super(dv, appearance);
    setBorder();
  }

  /**
   * Delegates to clone, so the result is always a GridViewStyle.
   */
  public Appearance copy()
  {
    return (Appearance)clone();
  }

  public Object clone()
  {
    // The copy comes from the copy constructor. With the callback off, the property setters below
    // skip the view style callback, and it is turned back on before returning.
    GridViewStyle copyStyle = new GridViewStyle(this.m_view, this);
    //don't use callback method to set property to cloned style object for efficiency
    copyStyle.m_bUseCallback = false;

    //always set the boolean value
    copyStyle.setUnderline(isUnderline());
    copyStyle.setDoubleUnderline(isDoubleUnderline());
    copyStyle.setStrikeThrough(isStrikeThrough());
    copyStyle.setWordWrapEnabled(isWordWrapEnabled());

    copyStyle.setBorderColor( ALL , getBorderColor( ALL ));
    copyStyle.setBorderWidth( ALL , getBorderWidth( ALL ));

    copyStyle.setBorderStyle( LEFT , getBorderStyle( LEFT ));
    copyStyle.setBorderStyle( RIGHT , getBorderStyle( RIGHT ));
    copyStyle.setBorderStyle( TOP , getBorderStyle( TOP ));
    copyStyle.setBorderStyle( BOTTOM , getBorderStyle( BOTTOM ));

    copyStyle.setPropertyUsedFlags(getPropertyUsedFlags());

    //copy the individual border widths and colors that are used (top, left, bottom, right)
    for (int i = Appearance.TOP; i <= Appearance.RIGHT; i = i << 1)
    {
      if (isBorderWidthUsed(i))
      {
        copyStyle.setBorderWidth(i, getBorderWidth(i));
      }
    }
    for (int i = Appearance.TOP; i <= Appearance.RIGHT; i = i << 1)
    {
      if (isBorderColorUsed(i))
      {
        copyStyle.setBorderColor(i, getBorderColor(i));
      }
    }

    // Reapplied after the per-side setters, so the clone's used flags match this style's exactly.
    copyStyle.setPropertyUsedFlags(getPropertyUsedFlags());
    copyStyle.m_bUseCallback = true;

    return (Appearance)copyStyle;
  }

  /**
   * Sets the border painter of this style from its border widths, colors
   * and styles. Individual sides are painted separately when any side's
   * width or color is set.
   */
  public void setBorder()
  {
    // While noBorderSet is true, the existing border painter is kept and nothing is rebuilt.
    if(noBorderSet)
    {
      return;
    }
    CellBorderPainter noBorderPainter;
    // With no per-side width or color in use, one painter uses the ALL width and color for every
    // side, and only the line styles differ per side.
    if (!isBorderWidthUsed(Appearance.LEFT) && !isBorderWidthUsed(Appearance.TOP) &&
        !isBorderWidthUsed(Appearance.BOTTOM) && !isBorderWidthUsed(Appearance.RIGHT) &&
        !isBorderColorUsed(Appearance.TOP) && !isBorderColorUsed(Appearance.LEFT) &&
        !isBorderColorUsed(Appearance.BOTTOM) && !isBorderColorUsed(Appearance.RIGHT))
    {
      noBorderPainter = CellBorderPainter.getPainter(getBorderColor(ALL),
                                                     getBorderWidth(ALL),
                                                     getBorderStyle(TOP),
                                                     getBorderStyle(LEFT),
                                                     getBorderStyle(BOTTOM),
                                                     getBorderStyle(RIGHT), false);
    }
    else
    {
      // Once any side has its own width or color, each side is set individually. A width of -1 or
      // a null color marks a side with no value of its own.
      noBorderPainter = CellBorderPainter.getPainter(getBorderColor(ALL),
                                                     getBorderWidth(ALL),
                                                     getBorderStyle(TOP),
                                                     getBorderStyle(LEFT),
                                                     getBorderStyle(BOTTOM),
                                                     getBorderStyle(RIGHT), true);
      //Border widths
      if(isBorderWidthUsed(Appearance.TOP))
      {
        noBorderPainter.setBorderTopLineWidth(getBorderWidth(Appearance.TOP));
      }
      else
      {
        noBorderPainter.setBorderTopLineWidth(-1);
      }
      if(isBorderWidthUsed(Appearance.LEFT))
      {
        noBorderPainter.setBorderLeftLineWidth(getBorderWidth(Appearance.LEFT));
      }
      else
      {
        noBorderPainter.setBorderLeftLineWidth(-1);
      }
      if(isBorderWidthUsed(Appearance.BOTTOM))
      {
        noBorderPainter.setBorderBottomLineWidth(getBorderWidth(Appearance.BOTTOM));
      }
      else
      {
        noBorderPainter.setBorderBottomLineWidth(-1);
      }
      if(isBorderWidthUsed(Appearance.RIGHT))
      {
        noBorderPainter.setBorderRightLineWidth(getBorderWidth(Appearance.RIGHT));
      }
      else
      {
        noBorderPainter.setBorderRightLineWidth(-1);
      }
      //Border colors
      if(isBorderColorUsed(Appearance.TOP))
      {
        noBorderPainter.setBorderTopColor(getBorderColor(Appearance.TOP));
      }
      else
      {
        noBorderPainter.setBorderTopColor(null);
      }
      if(isBorderColorUsed(Appearance.LEFT))
      {
        noBorderPainter.setBorderLeftColor(getBorderColor(Appearance.LEFT));
      }
      else
      {
        noBorderPainter.setBorderLeftColor(null);
      }
      if(isBorderColorUsed(Appearance.BOTTOM))
      {
        noBorderPainter.setBorderBottomColor(getBorderColor(Appearance.BOTTOM));
      }
      else
      {
        noBorderPainter.setBorderBottomColor(null);
      }
      if(isBorderColorUsed(Appearance.RIGHT))
      {
        noBorderPainter.setBorderRightColor(getBorderColor(Appearance.RIGHT));
      }
      else
      {
        noBorderPainter.setBorderRightColor(null);
      }

      // Tells the painter to use the per-side values set above.
      noBorderPainter.setBorderSeparateSetting(true);
    }
    setBorderPainter(noBorderPainter);
  }

  /**
   * When true, setBorder leaves the current painter unchanged.
   */
  protected boolean noBorderSet = false;
}
