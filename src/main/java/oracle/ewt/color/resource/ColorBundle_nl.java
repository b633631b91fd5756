/*
 * Gives the Dutch strings for the color chooser, palette editor and color choice widgets, picked
 * by ResourceBundle for the nl locale. Its one method exposes the key and value rows that
 * ListResourceBundle loads into a map on the first lookup. A key missing here is looked up in the
 * parent bundle instead.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_nl extends ListResourceBundle
{
  /**
   * All values are Strings under the same key names the other locale tables use. A key is only
   * found for locales whose bundle chain contains it; otherwise getString throws
   * MissingResourceException.
   */
  static final Object[][] contents = { { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&G:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, { "COLORPALETTE.TOOLTIP", "Rood: {0,number,integer}, Groen: {1,number,integer}, Blauw: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&Z:" }, { "COLORPALETTE.NO_COLOR", "Geen kleur" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Groen" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Blauw" }, { "COLORPALETTE.EDIT_COLOR", "Aangepaste kleur b&ewerken" }, { "COLORCHOOSER.COLOR_SELECTOR", "Kleurenselectie:" }, { "COLORCHOICE.EDIT_COLOR", "Be&werken..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Tint" }, { "HELP", "&Help" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Intensiteit" }, { "COLORCHOOSER.RED_DESCRIPTION", "Rood" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Geel" }, { "COLORCHOOSER.HTML_LABEL", "&HTML-hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Helderheid" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Annuleren" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" }, { "COLORPALETTE.AVAILABLE_COLORS", "Beschikbare &kleuren" }, { "COLORCHOOSER.SELECTED_COLOR", "Geselecteerde kleur:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Kleurenpaleteditor" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "&Helderh:" }, { "COLORCHOOSER.COLOR_NAME", "&Kleurnaam:" }, { "COLORCHOOSER.LUM_LABEL", "&Lichtst:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Oorspronkelijke kleur:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "&Aangepaste kleuren" }, { "COLORCHOOSER.TITLE", "Kleurenkiezer" }, { "COLORCHOOSER.SAT_LABEL", "&Intens:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Zwart" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Lichtsterkte" }, { "COLORPALETTE.COLOR_NAME", "Kleurnaam:" }, { "COLORCHOOSER.HUE_LABEL", "&Tint:" }, { "COLORCHOICE.NO_COLOR", "&Transparant" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Cyaan" } };

  public Object[][] getContents()
  {
    // The array returned is the shared static field.
    return contents;
  }
}
