package oracle.bali.ewt.elaf.basic;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.EWTPageItemUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.graphics.ColorUtils;
import oracle.bali.ewt.util.ImmInsets;

//-----Documentation-----------------------------------------------------------

/**
 * A basic implementation of a EWTPageItemUI, capable of serving as
 * a base for other look and feels.
 */
public abstract class BasicEWTPageItemUI extends EWTPageItemUI
{
  /**
   * Create and initialize a PageItem UI instance.
   */
  protected BasicEWTPageItemUI()
  {
  }


  /**
   * Builds a new appearance on every call. Its vertical justify is 1, whereas the grid and header
   * defaults use 0.
   */
  private static Appearance _getDefaultAppearance()
  {
    UIDefaults defaults = UIManager.getDefaults();
    Appearance appearance = new UIResourceAppearance();
    appearance.setForeground(defaults.getColor(LookAndFeel.TEXT_TEXT));
    appearance.setBackground(defaults.getColor(LookAndFeel.CONTROL));
    appearance.setSelectForeground(
      defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT));
    appearance.setSelectBackground(
      defaults.getColor(LookAndFeel.TEXT_HIGHLIGHT));
    appearance.setInsets(_sDefaultInsets);
    appearance.setVerticalJustify(1);
    appearance.setHorizontalJustify(0);

    return appearance;
  }


  /**
   * Determine the background color that the Page uses to paint the swap
   * rectangle: a darker shade of the control color.
   */
  public Color getSwapBackgroundColor(JComponent c, Appearance appearance)
  {
    // Both arguments are ignored; the color comes from the global UIManager control color, not
    // from the component's appearance.
    return ColorUtils.darkerShadeColor(UIManager.getColor(LookAndFeel.CONTROL));
  }


  /**
   * Determine the foreground color that the Page uses to paint the swap
   * rectangle.
   */
  public Color getSwapForegroundColor(JComponent c, Appearance appearance)
  {
    // Both arguments are ignored; the result is null if UIManager has no "darkIntensity" entry.
    return UIManager.getColor("darkIntensity");
  }


  public void installUI(JComponent c)
  {
    javax.swing.LookAndFeel.installColors(c, "EWTPageItem.background", "EWTPageItem.foreground");
    javax.swing.LookAndFeel.installBorder(c, "EWTPageItem.border");
    c.setOpaque(true);
  }


  public static Object instantiate(
    UIDefaults defaults,
    Object      key,
    String      className
  )
  {
    // This is the only key handled; every other key returns null.
    if ("PageItem.DefaultAppearance".equals(key))
    {
      return _getDefaultAppearance();
    }
    else
      return null;
  }


  public void uninstallUI(JComponent c)
  {
   // Swing removes the border only if it is a UIResource, so a border the application set stays in
   // place.
   javax.swing.LookAndFeel.uninstallBorder(c);
  }


  private static final ImmInsets _sDefaultInsets = new ImmInsets(2, 2, 2, 2);
}
