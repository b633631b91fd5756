/*
 * Holds the Swedish labels and messages used by the font chooser. getBundle instantiates the class
 * reflectively for an "sv" locale, which is why the class stays public with its implicit
 * no-argument constructor. The inherited lookup methods get every value from the array returned by
 * getContents.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_sv extends ListResourceBundle {
  /**
   * The two-column table of key and value. It is static, so all instances share it.
   */
  static final Object[][] contents;
  
  static  {
    // The row order does not matter, because lookup goes by key. A new key should be added to each
    // locale class, so that the Swedish locale does not fall back to another language.
    contents = new Object[][] { { "OK", "OK" }, { "FONTPANE.JUSTIFY_RIGHT", "Höger" }, { "FONTPANE.JUSTIFY_CENTER", "Centrera" }, { "COLORPALETTE.TOOLTIP", "Rött: {0,number,integer}, Grönt: {1,number,integer}, Blått: {2,number,integer}" }, { "FACE", "Teckensnitt:" }, { "FONTPANE.ITALIC", "Kursiv" }, { "FONTPANE.FONT", "&Teckensnitt:" }, { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, { "FONTPANE.TEXT_COLOR", "&Text:" }, { "FONTPANE.STRIKETHRU", "Överstrykning" }, { "FONTPANE.ALIGNMENT", "Justering" }, { "FONTPANE.SUBSCRIPT", "Index" }, { "FONTPANE.SIZE", "&Storlek:" }, { "FONTPANE.JUSTIFY_TOP", "Överst" }, { "FONTPANE.UNDERLINE", "Understrykning" }, { "HELP", "&Hjälp" }, { "FONTPANE.BACKGROUND_COLOR", "&Bakgrund:" }, { "FONTPANE.SHOW_ACTUAL", "Faktisk t&eckenstorlek" }, { "FONTPANE.SUPERSCRIPT", "Exponent" }, { "FONTPANE.JUSTIFY_END", "Slut" }, { "FONTPANE.JUSTIFY_MIDDLE", "Mitten" }, { "SIZE", "Storlek:" }, { "FONTPANE.SEMI_EXPANDED", "Delvis expanderat" }, { "CANCEL", "Avbryt" }, { "FONTPANE.JUSTIFY_FULL", "Justera" }, { "FONTPANE.JUSTIFY_BOTTOM", "Nederst" }, { "FONTPANE.SEMI_CONDENSED", "Delvis komprimerat" }, { "FONTDIALOG.TITLE", "Teckensnittsväljaren" }, { "FONTPANE.WIDTH", "&Avstånd" }, { "FONTPANE.COLOR", "Färg" }, { "FONTPANE.BOLD", "Fet" }, { "FONTPANE.EXAMPLE", "Exempel:" }, { "FONTPANE.JUSTIFY_LEFT", "Vänster" }, { "FONTPANE.JUSTIFY_START", "Start" }, { "FONTPANE.BORDER_COLOR", "&Kantlinje:" }, { "FONTPANE.NORMAL", "Normalt" }, { "FONTPANE.CONDENSED", "Komprimerat" }, { "TITLE", "Teckensnitt" }, { "FONTPANE.STYLE", "Format:" }, { "SAMPLE", "Exempel:" }, { "TEXT", "AxBbXxYy" }, { "FONTPANE.EXPANDED", "Expanderat" } };
  }
  
  /**
   * Returns the shared table for ListResourceBundle to index.
   */
  public Object[][] getContents() {
    return contents;
  }
}
