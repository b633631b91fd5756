/*
 * Supplies the default color-chooser and color-palette strings, keyed by names such as
 * COLORCHOOSER.RED_LABEL. ResourceBundle falls back to this bundle when no locale-specific variant
 * has a key. In label values, an & comes before the mnemonic letter, which the chooser locates and
 * strips with StringUtils. COLORPALETTE.TOOLTIP is a MessageFormat pattern whose arguments 0, 1
 * and 2 are formatted as integers in red, green and blue order.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle extends ListResourceBundle {
  /**
   * Each row is a {key, value} pair. Lookup is by key, so the row order does not matter, but each
   * key must match the exact string passed to __getTranslatedString.
   */
  static final Object[][] contents =
  { { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" },
    { "COLORCHOOSER.RED_LABEL", "&R:" },
    { "COLORPALETTE.TOOLTIP", "Red: {0,number,integer}, Green: {1,number,integer}, Blue: {2,number,integer}" },
    { "COLORCHOOSER.BLACK_LABEL", "&K:" },
    { "COLORPALETTE.NO_COLOR", "No Color" },
    { "COLORCHOOSER.GREEN_DESCRIPTION", "Green" },
    { "COLORCHOOSER.BLUE_DESCRIPTION", "Blue" },
    { "COLORPALETTE.EDIT_COLOR", "&Edit Custom Color..." },
    { "COLORCHOOSER.COLOR_SELECTOR", "Color Selector:" },
    { "COLORCHOICE.EDIT_COLOR", "&Edit..." },
    { "COLORCHOOSER.HUE_DESCRIPTION", "Hue" }, { "HELP", "&Help" },
    { "COLORCHOOSER.SAT_DESCRIPTION", "Saturation" },
    { "COLORCHOOSER.RED_DESCRIPTION", "Red" },
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "Yellow" },
    { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" },
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Brightness" },
    { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Cancel" },
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" },
    { "COLORPALETTE.AVAILABLE_COLORS", "Available &Colors" },
    { "COLORCHOOSER.SELECTED_COLOR", "Selected Color:" },
    { "COLORCHOOSER.CYAN_LABEL", "&C:" },
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "Color Palette Editor" },
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "Br&i:" },
    { "COLORCHOOSER.COLOR_NAME", "&Color Name:" },
    { "COLORCHOOSER.LUM_LABEL", "&Lum:" },
    { "COLORCHOOSER.ORIGINAL_COLOR", "Original Color:" },
    { "COLORCHOOSER.BLUE_LABEL", "&B:" },
    { "COLORPALETTE.CUSTOM_COLORS", "C&ustom Colors" },
    { "COLORCHOOSER.TITLE", "Color Chooser" },
    { "COLORCHOOSER.SAT_LABEL", "&Sat:" },
    { "COLORCHOOSER.BLACK_DESCRIPTION", "Black" },
    { "COLORCHOOSER.GREEN_LABEL", "&G:" },
    { "COLORCHOOSER.LUM_DESCRIPTION", "Luminance" },
    { "COLORPALETTE.COLOR_NAME", "Color Name:" },
    { "COLORCHOOSER.HUE_LABEL", "&Hue:" },
    { "COLORCHOICE.NO_COLOR", "&Transparent" },
    { "COLORCHOOSER.CYAN_DESCRIPTION", "Cyan" } };


  /**
   * Returns the shared static array itself; ListResourceBundle builds its key lookup from these
   * pairs.
   */
  public Object[][] getContents() {
    return contents;
  }
}
