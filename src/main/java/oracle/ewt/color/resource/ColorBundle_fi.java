/*
 * Supplies Finnish text for the color chooser, color palette and color choice dialogs as fixed
 * key/value pairs. ResourceBundle.getBundle selects this class for a Finnish locale by its _fi
 * name suffix, and ListResourceBundle calls getContents to build its key lookup from one static
 * table shared by every instance.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_fi extends ListResourceBundle {
  /**
   * Returns the shared static array itself rather than a copy, so editing a row here changes it
   * for every instance of this bundle.
   */
  public Object[][] getContents() {
    return this.contents;
  }
  
  /**
   * Each row is a String key followed by its Finnish String value, and ListResourceBundle throws
   * NullPointerException on a null key or value. The tooltip value is a MessageFormat pattern with
   * integer arguments 0 to 2, so formatting it with 255, 128, 0 gives "Punainen: 255, Vihreä: 128,
   * Sininen: 0".
   */
  static final Object[][] contents = new Object[][] {
      
      { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, 
      { "COLORPALETTE.TOOLTIP", 
        "Punainen: {0,number,integer}, Vihreä: {1,number,integer}, Sininen: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "Ei väriä" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Vihreä" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Sininen" }, { "COLORPALETTE.EDIT_COLOR", "Muokkaa &muuta väriä..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Värin valitsin:" }, { "COLORCHOICE.EDIT_COLOR", "&Muokkaa..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Värisävy" }, { "HELP", "&Ohje" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Värikylläisyys" }, { "COLORCHOOSER.RED_DESCRIPTION", "Punainen" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Keltainen" }, { "COLORCHOOSER.HTML_LABEL", "&HTML-heksakoodi:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Valoisuus" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Peruuta" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Fuksia" }, { "COLORPALETTE.AVAILABLE_COLORS", "V&ärivalikoima" }, { "COLORCHOOSER.SELECTED_COLOR", "Valittu väri:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Väripalettieditori" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "V&aloisuus:" }, { "COLORCHOOSER.COLOR_NAME", "&Väri:" }, { "COLORCHOOSER.LUM_LABEL", "&Kirkkaus:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Alkuperäinen väri:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "Muut &värit" }, { "COLORCHOOSER.TITLE", "Värivalitsin" }, { "COLORCHOOSER.SAT_LABEL", "K&ylläisyys:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Musta" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Kirkkaus" }, { "COLORPALETTE.COLOR_NAME", "Väri:" }, { "COLORCHOOSER.HUE_LABEL", "&Sävy:" }, { "COLORCHOICE.NO_COLOR", "&Läpinäkyvä" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Syaani" }
    };
}
