/*
 * Gives the Finnish strings for the font chooser's labels, buttons, dialog title and color tooltip
 * in a list resource bundle. ResourceBundle.getBundle loads it by its _fi suffix, and lookups for
 * keys not listed here continue in the parent bundle of the same family.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_fi extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key, turning the rows into a hash map that
   * serves every later lookup.
   */
  public Object[][] getContents()
    {
      return contents;
    };

  /**
   * Each row is key then value, and neither may be null. The tooltip pattern takes three integers;
   * with 10, 20 and 30 it reads "Punainen: 10, Vihreä: 20, Sininen: 30".
   */
  static final Object[][] contents =
    {
      {"OK", "OK"},
      {"FONTPANE.JUSTIFY_RIGHT", "Oikea"},
      {"FONTPANE.JUSTIFY_CENTER", "Keskellä vaakasuunnassa"},
      {"COLORPALETTE.TOOLTIP", "Punainen: {0,number,integer}, Vihreä: {1,number,integer}, Sininen: {2,number,integer}"},
      {"FACE", "Fontti:"},
      {"FONTPANE.ITALIC", "Kursivoitu"},
      {"FONTPANE.FONT", "&Fontti:"},
      {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
      {"FONTPANE.TEXT_COLOR", "&Teksti:"},
      {"FONTPANE.STRIKETHRU", "Yliviivattu"},
      {"FONTPANE.ALIGNMENT", "Tasaus"},
      {"FONTPANE.SUBSCRIPT", "Alaindeksi"},
      {"FONTPANE.SIZE", "&Koko:"},
      {"FONTPANE.JUSTIFY_TOP", "Ylhäällä"},
      {"FONTPANE.UNDERLINE", "Alleviivattu"},
      {"HELP", "&Ohje"},
      {"FONTPANE.BACKGROUND_COLOR", "T&austa:"},
      {"FONTPANE.SHOW_ACTUAL", "T&odellinen fonttikoko"},
      {"FONTPANE.SUPERSCRIPT", "Yläindeksi"},
      {"FONTPANE.JUSTIFY_END", "Loppu"},
      {"FONTPANE.JUSTIFY_MIDDLE", "Keskellä pystysuunnassa"},
      {"SIZE", "Koko:"},
      {"FONTPANE.SEMI_EXPANDED", "Puolileveä"},
      {"CANCEL", "Peruuta"},
      {"FONTPANE.JUSTIFY_FULL", "Molemmat reunat"},
      {"FONTPANE.JUSTIFY_BOTTOM", "Alhaalla"},
      {"FONTPANE.SEMI_CONDENSED", "Puolikapea"},
      {"FONTDIALOG.TITLE", "Fonttivalitsin"},
      {"FONTPANE.WIDTH", "&Välistys"},
      {"FONTPANE.COLOR", "Väri"},
      {"FONTPANE.BOLD", "Lihavoitu"},
      {"FONTPANE.EXAMPLE", "Esikatselu:"},
      {"FONTPANE.JUSTIFY_LEFT", "Vasen"},
      {"FONTPANE.JUSTIFY_START", "Alku"},
      {"FONTPANE.BORDER_COLOR", "&Reunus:"},
      {"FONTPANE.NORMAL", "Normaali"},
      {"FONTPANE.CONDENSED", "Kapea"},
      {"TITLE", "Fontti"},
      {"FONTPANE.STYLE", "Tyyli:"},
      {"SAMPLE", "Malli:"},
      {"TEXT", "AxBbXxYy"},
      {"FONTPANE.EXPANDED", "Leveä"},
    };
}
