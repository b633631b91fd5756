/*
 * Gives Croatian text for the color chooser, color palette and color choice dialogs under the
 * shared dotted keys. ResourceBundle.getBundle picks this class for the hr locale by name suffix.
 * ListResourceBundle builds its lookup from the static table that getContents returns.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_hr extends ListResourceBundle {
  /**
   * Passes out the static array itself, not a copy, so a change to any row is seen through every
   * instance.
   */
  public Object[][] getContents() {
    return this.contents;
  }
  
  /**
   * Each row is a key String and its Croatian String; a lookup matches the key exactly, regardless
   * of where the row sits. The tooltip is a MessageFormat pattern with three integer slots, so
   * formatting 255, 128, 0 yields "Crvena: 255, Zelena: 128, Plava: 0". Any '&' in a value is
   * returned as part of the string unchanged.
   */
  static final Object[][] contents = new Object[][] {
      
      { "OK", "Prihvaćanje" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&C:" }, 
      { "COLORPALETTE.TOOLTIP", 
      
        "Crvena: {0,number,integer}, Zelena: {1,number,integer}, Plava: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "Bez boje" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Zelena" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Plava" }, { "COLORPALETTE.EDIT_COLOR", "Ur&eđivanje boje po želji..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Izbornik boje:" }, { "COLORCHOICE.EDIT_COLOR", "Ur&eđivanje..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Boja" }, { "HELP", "&Pomoć" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Zasićenje" }, { "COLORCHOOSER.RED_DESCRIPTION", "Crvena" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Yellow (žuta)" }, { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Bistrina" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Odustajanje" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta (svijetlo ljubičasta)" }, { "COLORPALETTE.AVAILABLE_COLORS", "Raspoložive &boje" }, { "COLORCHOOSER.SELECTED_COLOR", "Odabrana boja:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Uređivač palete boja" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "B&ist:" }, { "COLORCHOOSER.COLOR_NAME", "Naziv &boje:" }, { "COLORCHOOSER.LUM_LABEL", "&Svje:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Izvorna boja:" }, { "COLORCHOOSER.BLUE_LABEL", "&P:" }, { "COLORPALETTE.CUSTOM_COLORS", "Boje po že&lji" }, { "COLORCHOOSER.TITLE", "Izbornik boje" }, { "COLORCHOOSER.SAT_LABEL", "&Zas:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Black (crna)" }, { "COLORCHOOSER.GREEN_LABEL", "&Z:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Svjetlost" }, { "COLORPALETTE.COLOR_NAME", "Naziv boje:" }, { "COLORCHOOSER.HUE_LABEL", "&Boja:" }, { "COLORCHOICE.NO_COLOR", "&Transparent" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Cyan (svijetlo plava)" }
    };
}
