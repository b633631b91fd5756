/*
 * Maps the shared color dialog keys to Hungarian strings. ResourceBundle.getBundle loads this
 * class for a Hungarian locale through the _hu suffix. ListResourceBundle fetches the static table
 * through getContents and serves getString and getObject calls from the map it builds out of it.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_hu extends ListResourceBundle {
  /**
   * Returns the single static table that every instance shares; a row changed through the returned
   * array is changed for all of them.
   */
  public Object[][] getContents() {
    return this.contents;
  }
  
  /**
   * Every row holds a String key followed by its Hungarian value, and a null in either place makes
   * ListResourceBundle throw NullPointerException. In the tooltip MessageFormat pattern, slots 0,
   * 1 and 2 are formatted as integers, so 255, 128, 0 read "Vörös: 255, Zöld: 128, Kék: 0". Keys
   * are unique, so every row can be found.
   */
  static final Object[][] contents = new Object[][] {
      
      { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, 
      { "COLORPALETTE.TOOLTIP", 
      
        "Vörös: {0,number,integer}, Zöld: {1,number,integer}, Kék: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "Nincs szín" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Zöld" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Kék" }, { "COLORPALETTE.EDIT_COLOR", "&Egyedi szín szerkesztése..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Szín kiválasztása:" }, { "COLORCHOICE.EDIT_COLOR", "Sz&erkesztés..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Szín" }, { "HELP", "&Súgó" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Telítettség" }, { "COLORCHOOSER.RED_DESCRIPTION", "Vörös" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Sárga" }, { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Fényerő" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Mégse" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Bíbor" }, { "COLORPALETTE.AVAILABLE_COLORS", "Elérhető s&zínek" }, { "COLORCHOOSER.SELECTED_COLOR", "Kiválasztott szín:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Színpaletta-szerkesztő" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "&Fényerő:" }, { "COLORCHOOSER.COLOR_NAME", "&Szín neve:" }, { "COLORCHOOSER.LUM_LABEL", "&Fényesség:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Eredeti szín:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "E&gyedi színek" }, { "COLORCHOOSER.TITLE", "Szín kiválasztása" }, { "COLORCHOOSER.SAT_LABEL", "&Telítettség:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Fekete" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Fényesség" }, { "COLORPALETTE.COLOR_NAME", "Szín neve:" }, { "COLORCHOOSER.HUE_LABEL", "&Szín:" }, { "COLORCHOICE.NO_COLOR", "&Átlátszó" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Ciánkék" }
    };
}
