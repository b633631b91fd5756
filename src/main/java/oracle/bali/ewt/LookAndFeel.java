package oracle.bali.ewt;

/**
 * <code>LookAndFeel</code> defines the keys used for the colors,
 * color intensities and looks of the EWT look-and-feel.
 *
 * @see javax.swing.UIManager
 *
 */
public abstract class LookAndFeel
{
  //
  // KEYS
  //
  // These keys are defined by the EWT look-and-feel.
  //

  //
  // Colors
  //

  /**
   * Constant used with color lookups to indicate what
   * Colors associated with desktop should be returned.
   */
  public static final Object DESKTOP = "desktop";

  /**
   * Constant used with color lookups to indicate what
   * Colors associated with active window caption should be returned.
   */
  public static final Object ACTIVE_CAPTION = "actionCaption";

  /**
   * Constant used with color lookups to indicate what active
   * window caption text color should be returned.
   */
  public static final Object ACTIVE_CAPTION_TEXT = "activeCaptionText";

  /**
   * Constant used with color lookups to indicate what active
   * window border color should be returned.
   */
  public static final Object ACTIVE_CAPTION_BORDER = "activeCaptionBorder";

  /**
   * Constant used with color lookups to indicate what
   * Colors associated with inactive window caption should be returned.
   */
  public static final Object INACTIVE_CAPTION = "inactiveCaption";

  /**
   * Constant used with color lookups to indicate what inactive
   * window caption text color should be returned.
   */
  public static final Object INACTIVE_CAPTION_TEXT = "inactiveCaptionText";

  /**
   * Constant used with color lookups to indicate what inactive
   * window border color should be returned.
   */
  public static final Object INACTIVE_CAPTION_BORDER =
                                   "inactiveCaptionBorder";

  /**
   * Constant used with color lookups to indicate
   * what colors associated with windows should be returned.
   */
  public static final Object WINDOW = "window";

  /**
   * Constant used with color lookups to indicate what border
   * color should be returned.
   */
  public static final Object WINDOW_BORDER = "windowBorder";

  /**
   * Constant used with color lookups to indicate what
   * color window text should be returned.
   */
  public static final Object WINDOW_TEXT = "windowText";

  /**
   * Constant used with color lookups to indicate what colors
   * associated with menus should be returned.
   */
  public static final Object MENU = "menu";

  /**
   * Constant used with color lookups to indicate what menu
   * text color should be returned.
   */
  public static final Object MENU_TEXT = "menuText";

  /**
   * Constant used with color lookups to indicate what colors
   * associated with text components should be returned.
   */
  public static final Object TEXT = "text";

  /**
   * Constant used with color lookups to indicate what text's
   * foreground text color should be returned.
   */
  public static final Object TEXT_TEXT = "textText";

  /**
   * Constant used with color lookups to indicate what text's
   * highlight color should be returned.
   */
  public static final Object TEXT_HIGHLIGHT = "textHighlight";

  /**
   * Constant used with color lookups to indicate what
   * highlighted text color should be returned.
   */
  public static final Object TEXT_HIGHLIGHT_TEXT = "textHighlightText";

  /**
   * Constant used with color lookups to indicate what inactive
   * text color should be returned.
   */
  public static final Object TEXT_INACTIVE_TEXT = "textInactiveText";

  /**
   * Constant used with color lookups to indicate what colors
   * associated with controls should be returned.
   */
  public static final Object CONTROL = "control";

  /**
   * Constant used with color lookups to indicate what control text
   * color should be returned.
   */
  public static final Object CONTROL_TEXT = "controlText";

  /**
   * Constant used with color lookups to indicate what control
   * highlight color should be returned.
   */
  public static final Object CONTROL_HIGHLIGHT = "controlHighlight";

  /**
   * Constant used with color lookups to indicate what control
   * light highlight color should be returned.
   */
  public static final Object CONTROL_LT_HIGHLIGHT = "controlLtHighlight";

  /**
   * Constant used with color lookups to indicate what control's
   * shadow color should be returned.
   */
  public static final Object CONTROL_SHADOW = "controlShadow";

  /**
   * Constant used with color lookups to indicate what control's
   * dark shadow color should be returned.
   */
  public static final Object CONTROL_DK_SHADOW = "controlDkShadow";

  /**
   * Constant used with color lookups to indicate what scrollbar
   * color should be returned.
   */
  public static final Object SCROLLBAR = "scrollbar";

  /**
   * Constant used with color lookups to indicate what colors
   * associated with informational messages should be returned.
   */
  public static final Object INFO = "info";

  /**
   * Constant used with color lookups to indicate what
   * informational foreground color should be returned.
   */
  public static final Object INFO_TEXT = "infoText";

  /**
   * Constant used with color lookups to indicate what color
   * tool tips should be returned.
   */
  public static final Object TOOL_TIP = "toolTip";

  /**
   * Constant used with color lookups to indicate what selected
   * focus color should be returned.
   */
  public static final Object SELECTED_FOCUS = "selectedFocus";

  /**
   * Constant used with color lookups to indicate what
   * inactive control text color should be returned.
   */
  public static final Object CONTROL_INACTIVE_TEXT = "controlInactiveText";

  /**
   * Constant used with color lookups to indicate what
   * selection color (as differentiated from "focus highlight" color)
   * should be returned.
   */
  public static final Object SECONDARY_TEXT_HIGHLIGHT =
                                    "secondaryTextHighlight";

  //
  // Color Intensities
  //

  /**
   *  Constant used to indicate an intensity of "light".
   */
  public static final Object LIGHT_INTENSITY = "lightIntensity";

  /**
   *  Constant used to indicate an intensity of "normal".
   */
  public static final Object NORMAL_INTENSITY = "normalIntensity";

  /**
   *  Constant used to indicate an intensity of "dark".
   */
  public static final Object DARK_INTENSITY = "darkIntensity";

  /**
   *  Constant used to indicate an intensity of "very dark".
   */
  public static final Object VERY_DARK_INTENSITY = "veryDarkIntensity";

  //
  // Looks
  //

  /**
   * Constant used to indicate the light look.
   */
  public static final Object LIGHT_LOOK     = "lightLook";

  /**
   * Constant used to indicate the dark look.
   */
  public static final Object DARK_LOOK      = "darkLook";

  /**
   * Constant used to indicate the very dark look.
   */
  public static final Object VERY_DARK_LOOK = "veryDarkLook";
}
