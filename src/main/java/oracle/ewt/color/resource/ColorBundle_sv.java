/*
 * Maps the shared color dialog keys to Swedish text, and is found by ResourceBundle.getBundle
 * through the _sv suffix in its name. ListResourceBundle turns the pairs from getContents into a
 * lookup table on first use. A key missing here is then searched for in the parent bundles.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_sv
  extends ListResourceBundle
{
  /**
   * The first element of each row is the key and the second is the displayed text. The three
   * placeholders in TOOLTIP are filled by MessageFormat, so 0, 255 and 64 yield "Rött: 0, Grönt:
   * 255, Blått: 64".
   */
  static final Object[][] contents = { { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, { "COLORPALETTE.TOOLTIP", "Rött: {0,number,integer}, Grönt: {1,number,integer}, Blått: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "Ingen färg" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Grönt" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Blått" }, { "COLORPALETTE.EDIT_COLOR", "R&edigera anpassad färg..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Färgväljaren:" }, { "COLORCHOICE.EDIT_COLOR", "R&edigera..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Nyans" }, { "HELP", "&Hjälp" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Mättnad" }, { "COLORCHOOSER.RED_DESCRIPTION", "Rött" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Gult" }, { "COLORCHOOSER.HTML_LABEL", "&HTML-hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Ljusstyrka" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Avbryt" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" }, { "COLORPALETTE.AVAILABLE_COLORS", "Tillgängliga &färger" }, { "COLORCHOOSER.SELECTED_COLOR", "Vald färg:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Redigerare till färgpalett" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "L&ju:" }, { "COLORCHOOSER.COLOR_NAME", "&Färgnamn:" }, { "COLORCHOOSER.LUM_LABEL", "&Lum:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Ursprungsfärg:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "&Anpassade färger" }, { "COLORCHOOSER.TITLE", "Färgväljaren" }, { "COLORCHOOSER.SAT_LABEL", "&Mät:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Svart" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Luminans" }, { "COLORPALETTE.COLOR_NAME", "Färgnamn:" }, { "COLORCHOOSER.HUE_LABEL", "&Nyans:" }, { "COLORCHOICE.NO_COLOR", "&Transparent" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Cyan" } };
  
  public Object[][] getContents()
  {
    // Returns the class-wide array unchanged; every instance shares it.
    return contents;
  }
}
