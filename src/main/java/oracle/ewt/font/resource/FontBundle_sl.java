/*
 * Slovenian resource table for the font selection dialog and pane, found by getBundle through the
 * "_sl" class name suffix. ListResourceBundle turns the rows returned by getContents into a map
 * the first time a string is requested, and answers each later request from that map.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_sl extends ListResourceBundle {
  /**
   * Stores the strings, one key and value per inner array. It is built only in the static
   * initializer.
   */
  static final Object[][] contents;
  
  static  {
    // COLORPALETTE.TOOLTIP takes three integer arguments formatted by number,integer; a fourth
    // argument would be ignored and a missing one leaves its placeholder text.
    contents = new Object[][] { { "OK", "V redu" }, { "FONTPANE.JUSTIFY_RIGHT", "Poravnaj desno" }, { "FONTPANE.JUSTIFY_CENTER", "Na sredino" }, { "COLORPALETTE.TOOLTIP", "Rdeča: {0,number,integer}, zelena: {1,number,integer}, modra: {2,number,integer}" }, { "FACE", "Pisava:" }, { "FONTPANE.ITALIC", "Ležeče" }, { "FONTPANE.FONT", "&Pisava:" }, { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, { "FONTPANE.TEXT_COLOR", "&Besedilo:" }, { "FONTPANE.STRIKETHRU", "Prečrtano" }, { "FONTPANE.ALIGNMENT", "Poravnava" }, { "FONTPANE.SUBSCRIPT", "Podpisano" }, { "FONTPANE.SIZE", "&Velikost:" }, { "FONTPANE.JUSTIFY_TOP", "Zgoraj" }, { "FONTPANE.UNDERLINE", "Podčrtano" }, { "HELP", "&Pomoč" }, { "FONTPANE.BACKGROUND_COLOR", "&Ozadje:" }, { "FONTPANE.SHOW_ACTUAL", "&Dejanska velikost pisave" }, { "FONTPANE.SUPERSCRIPT", "Nadpisano" }, { "FONTPANE.JUSTIFY_END", "Na koncu" }, { "FONTPANE.JUSTIFY_MIDDLE", "Na sredini" }, { "SIZE", "Velikost:" }, { "FONTPANE.SEMI_EXPANDED", "Delno razširjeno" }, { "CANCEL", "Prekini" }, { "FONTPANE.JUSTIFY_FULL", "Obojestransko" }, { "FONTPANE.JUSTIFY_BOTTOM", "Spodaj" }, { "FONTPANE.SEMI_CONDENSED", "Delno stisnjeno" }, { "FONTDIALOG.TITLE", "Izbiralec pisav" }, { "FONTPANE.WIDTH", "R&azmak" }, { "FONTPANE.COLOR", "Barva" }, { "FONTPANE.BOLD", "Krepko" }, { "FONTPANE.EXAMPLE", "Primer" }, { "FONTPANE.JUSTIFY_LEFT", "Poravnaj levo" }, { "FONTPANE.JUSTIFY_START", "Na začetku" }, { "FONTPANE.BORDER_COLOR", "&Rob:" }, { "FONTPANE.NORMAL", "Običajno" }, { "FONTPANE.CONDENSED", "Stisnjeno" }, { "TITLE", "Pisava" }, { "FONTPANE.STYLE", "Slog:" }, { "SAMPLE", "Vzorec:" }, { "TEXT", "AxBbZzŽž" }, { "FONTPANE.EXPANDED", "Razširjeno" } };
  }
  
  /**
   * Hands the static table to ListResourceBundle for loading.
   */
  public Object[][] getContents() {
    return contents;
  }
}
