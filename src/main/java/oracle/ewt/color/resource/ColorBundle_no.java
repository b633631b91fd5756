/*
 * Carries the Norwegian strings for the color chooser, palette editor and color choice widgets,
 * selected by ResourceBundle for the no locale. ListResourceBundle calls getContents when it first
 * needs a key and keeps the resulting map, falling back to the parent bundle for keys not in this
 * table.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_no extends ListResourceBundle
{
  /**
   * For the tooltip, java.text.MessageFormat fills {0}, {1} and {2} with the red, green and blue
   * values formatted as whole numbers; for example, arguments 12, 200, 7 yield those numbers after
   * the three color words.
   */
  static final Object[][] contents = { { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, { "COLORPALETTE.TOOLTIP", "Rød: {0,number,integer}, Grønn: {1,number,integer}, Blå: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "Ingen farge" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Grønn" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Blå" }, { "COLORPALETTE.EDIT_COLOR", "&Rediger egendefinert farge..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Fargeutvelger:" }, { "COLORCHOICE.EDIT_COLOR", "&Rediger..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Nyanse" }, { "HELP", "&Hjelp" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Metning" }, { "COLORCHOOSER.RED_DESCRIPTION", "Rød" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Gul" }, { "COLORCHOOSER.HTML_LABEL", "&HTML-heksadesimal:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Lysstyrke" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Avbryt" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" }, { "COLORPALETTE.AVAILABLE_COLORS", "Tilgjengelige &farger" }, { "COLORCHOOSER.SELECTED_COLOR", "Valgt farge:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editor for fargepalett" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "L&ys:" }, { "COLORCHOOSER.COLOR_NAME", "&Fargenavn:" }, { "COLORCHOOSER.LUM_LABEL", "&Lum:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Opprinnelig farge:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "&Egendefinerte farger" }, { "COLORCHOOSER.TITLE", "Fargevelger" }, { "COLORCHOOSER.SAT_LABEL", "&Met:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Svart" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Luminans" }, { "COLORPALETTE.COLOR_NAME", "Fargenavn:" }, { "COLORCHOOSER.HUE_LABEL", "&Nyanse:" }, { "COLORCHOICE.NO_COLOR", "&Gjennomsiktig" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Cyan" } };

  public Object[][] getContents()
  {
    // No copy is made; callers share this array.
    return contents;
  }
}
