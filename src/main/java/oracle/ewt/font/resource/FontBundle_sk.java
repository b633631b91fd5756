/*
 * Gives Slovak text for the same font chooser keys. getBundle loads it for a locale whose language
 * is "sk", and ListResourceBundle reads getContents to answer lookups by key. Values are fixed at
 * class load, and lookups never change them.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_sk extends ListResourceBundle {
  /**
   * Key/value rows. ListResourceBundle requires each key to be a non-null String; if a key were
   * repeated, the later row would replace the earlier one in its map.
   */
  static final Object[][] contents;
  
  static  {
    // The keys must match the other locale tables exactly, or a lookup falls back to the parent or
    // fails with MissingResourceException. The ampersands stay inside label values as given.
    contents = new Object[][] { { "OK", "OK" }, { "FONTPANE.JUSTIFY_RIGHT", "Vpravo" }, { "FONTPANE.JUSTIFY_CENTER", "Do stredu" }, { "COLORPALETTE.TOOLTIP", "Červená: {0,number,integer}, Zelená: {1,number,integer}, Modrá: {2,number,integer}" }, { "FACE", "Písmo:" }, { "FONTPANE.ITALIC", "Kurzíva" }, { "FONTPANE.FONT", "Pí&smo:" }, { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, { "FONTPANE.TEXT_COLOR", "&Text:" }, { "FONTPANE.STRIKETHRU", "Prečiarknuté" }, { "FONTPANE.ALIGNMENT", "Zarovnanie" }, { "FONTPANE.SUBSCRIPT", "Dolný index" }, { "FONTPANE.SIZE", "&Veľkosť:" }, { "FONTPANE.JUSTIFY_TOP", "Hore" }, { "FONTPANE.UNDERLINE", "Podčiarknuté" }, { "HELP", "&Pomoc" }, { "FONTPANE.BACKGROUND_COLOR", "Po&zadie:" }, { "FONTPANE.SHOW_ACTUAL", "Veľ&kosť aktuálneho písma" }, { "FONTPANE.SUPERSCRIPT", "Horný index" }, { "FONTPANE.JUSTIFY_END", "Koniec" }, { "FONTPANE.JUSTIFY_MIDDLE", "Stred" }, { "SIZE", "Veľkosť" }, { "FONTPANE.SEMI_EXPANDED", "Polorozšírené" }, { "CANCEL", "Zrušiť" }, { "FONTPANE.JUSTIFY_FULL", "Zarovnať" }, { "FONTPANE.JUSTIFY_BOTTOM", "Dole" }, { "FONTPANE.SEMI_CONDENSED", "Polozhustené" }, { "FONTDIALOG.TITLE", "Volič písma" }, { "FONTPANE.WIDTH", "R&iadkovanie" }, { "FONTPANE.COLOR", "Farba" }, { "FONTPANE.BOLD", "Tučné " }, { "FONTPANE.EXAMPLE", "Príklad:" }, { "FONTPANE.JUSTIFY_LEFT", "Vľavo" }, { "FONTPANE.JUSTIFY_START", "Začiatok" }, { "FONTPANE.BORDER_COLOR", "&Orámovanie:" }, { "FONTPANE.NORMAL", "Normálne" }, { "FONTPANE.CONDENSED", "Zhustené" }, { "TITLE", "Písmo" }, { "FONTPANE.STYLE", "Štýl:" }, { "SAMPLE", "Vzor:" }, { "TEXT", "AxBbXxYy" }, { "FONTPANE.EXPANDED", "Rozšírené" } };
  }
  
  /**
   * Returns the shared table itself, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }
}
