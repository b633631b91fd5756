/*
 * Holds the Slovenian strings for the color dialogs, keyed by the same names used in the other
 * locale bundles of this package. ResourceBundle.getBundle selects the class through its _sl
 * suffix. ListResourceBundle reads getContents once, and after that getString looks each key up in
 * a hash table.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_sl
  extends ListResourceBundle
{
  /**
   * The TOOLTIP pattern takes three arguments in order. The integer style rounds with
   * NumberFormat.getIntegerInstance, so 254.6, 128 and 0 print as "Rdeča: 255; zelena: 128, modra:
   * 0". A key or value left null here would make the first lookup fail with NullPointerException.
   */
  static final Object[][] contents = { { "OK", "V redu" }, { "COLORCHOOSER.YELLOW_LABEL", "&R:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, { "COLORPALETTE.TOOLTIP", "Rdeča: {0,number,integer}; zelena: {1,number,integer}, modra: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&Č:" }, { "COLORPALETTE.NO_COLOR", "Brez barve" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Zelena" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Modra" }, { "COLORPALETTE.EDIT_COLOR", "&Uredi lastno barvo ..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Izbiralec barv" }, { "COLORCHOICE.EDIT_COLOR", "&Uredi ..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Odtenek" }, { "HELP", "&Pomoč" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Nasičenje" }, { "COLORCHOOSER.RED_DESCRIPTION", "Rdeča" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Rumena" }, { "COLORCHOOSER.HTML_LABEL", "&HTML šestnajstiško:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Svetlost" }, { "COLORCHOOSER.MAGENTA_LABEL", "&V:" }, { "CANCEL", "Prekini" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Vijolična" }, { "COLORPALETTE.AVAILABLE_COLORS", "&Barve" }, { "COLORCHOOSER.SELECTED_COLOR", "Izbrana barva:" }, { "COLORCHOOSER.CYAN_LABEL", "&S:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Urejevalnik barvne palete" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "Sv&e:" }, { "COLORCHOOSER.COLOR_NAME", "&Ime barve:" }, { "COLORCHOOSER.LUM_LABEL", "&Sij:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Originalna barva:" }, { "COLORCHOOSER.BLUE_LABEL", "&M:" }, { "COLORPALETTE.CUSTOM_COLORS", "%Lastne barve" }, { "COLORCHOOSER.TITLE", "Prebiralec barv" }, { "COLORCHOOSER.SAT_LABEL", "&Nas:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Črna" }, { "COLORCHOOSER.GREEN_LABEL", "&Z:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Sijajnost" }, { "COLORPALETTE.COLOR_NAME", "Ime barve:" }, { "COLORCHOOSER.HUE_LABEL", "&Odt:" }, { "COLORCHOICE.NO_COLOR", "Pro&zorno" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Sinja" } };
  
  public Object[][] getContents()
  {
    // No copy is made, so any change to the returned array would alter the static field seen by
    // this class.
    return contents;
  }
}
