/*
 * Supplies Finnish user-interface strings as a ListResourceBundle: a static initializer fills one
 * shared key/value table once at class load, and getContents gives that table to
 * ListResourceBundle, which builds its lookup map from it on first use. The color-palette tooltip
 * is assembled from green and blue fragments so its placeholders stay in red, green, blue order.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle_fi extends ListResourceBundle
{
  /**
   * Static and final, shared by all instances; the static block assigns it during class
   * initialization, so it is set before any getContents call.
   */
  static final Object[][] contents;

  public JEWTBundle_fi()
  {
    super();
  }

  /**
   * Returns the shared array itself, not a copy, so changing an element would change what every
   * instance reports. ListResourceBundle throws NullPointerException if it finds a null key or
   * value while reading it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static
  {
    // Joined into the tooltip below; with arguments 255, 128, 0 a MessageFormat produces Punainen:
    // 255, Vihreä: 128, Sininen: 0, and the integer style drops fractions by rounding.
    String greenPart = "Vihreä: {1,number,integer}";
    String bluePart = "Sininen: {2,number,integer}";

    // Each row is a key followed by its text, with the same keys as the Greek and Spanish bundles.
    // Unlike those, OK here stores &OK with an ampersand, and ampersands are kept verbatim in all
    // values.
    contents = new Object[][]
    {
      { "OK", "&OK" },
      { "FONTPANE.JUSTIFY_RIGHT", "Oikea" },
      { "FONTPANE.JUSTIFY_CENTER", "Keskellä vaakasuunnassa" },
      { "COLORPALETTE.TOOLTIP", "Punainen: {0,number,integer}, "+greenPart+", "+bluePart },
      { "FONTPANE.ITALIC", "Kursivoitu" },
      { "FONTPANE.FONT", "&Fontti:" },
      { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" },
      { "FONTPANE.TEXT_COLOR", "&Teksti:" },
      { "FONTPANE.STRIKETHRU", "Yliviivattu" },
      { "SHUTTLE.COPY_ALL", "Kopioi kaikki" },
      { "FONTPANE.ALIGNMENT", "Tasaus" },
      { "FONTPANE.SUBSCRIPT", "Alaindeksi" },
      { "FONTPANE.SIZE", "&Koko:" },
      { "FONTPANE.JUSTIFY_TOP", "Ylhäällä" },
      { "FONTPANE.UNDERLINE", "Alleviivattu" },
      { "SHUTTLE.REMOVE", "Poista" },
      { "HELP", "&Ohje" },
      { "FONTPANE.BACKGROUND_COLOR", "T&austa:" },
      { "SHUTTLE.MOVE_ALL", "Siirrä kaikki" },
      { "SHUTTLE.REORDER_UP", "Siirrä valinta ylös" },
      { "FONTPANE.SHOW_ACTUAL", "T&odellinen fonttikoko" },
      { "WIZARD.APPLY", "&Käytä" },
      { "SHUTTLE.REMOVE_ALL", "Poista kaikki" },
      { "FONTPANE.SUPERSCRIPT", "Yläindeksi" },
      { "FONTPANE.JUSTIFY_END", "Loppu" },
      { "FONTPANE.JUSTIFY_MIDDLE", "Keskellä pystysuunnassa" },
      { "FONTPANE.SEMI_EXPANDED", "Puolileveä" },
      { "CANCEL", "Peruuta" },
      { "FONTPANE.JUSTIFY_FULL", "Molemmat reunat" },
      { "WIZARD.NEXT", "&Seuraava" },
      { "FONTPANE.JUSTIFY_BOTTOM", "Alhaalla" },
      { "SHUTTLE.MOVE", "Siirrä" },
      { "PAGEITEM.SELECT_LABEL", "Valitse &arvo kohteelle {0}:" },
      { "PAGEITEM.SELECT_DIALOG_TITLE", "Arvon valinta" },
      { "FONTPANE.SEMI_CONDENSED", "Puolikapea" },
      { "FONTDIALOG.TITLE", "Fonttivalitsin" },
      { "FONTPANE.WIDTH", "&Välistys" },
      { "FONTPANE.COLOR", "Väri" },
      { "WIZARD.FINISH", "&Valmis" },
      { "WIZARD.PREV", "&Takaisin" },
      { "FONTPANE.BOLD", "Lihavoitu" },
      { "FONTPANE.EXAMPLE", "Esikatselu:" },
      { "FONTPANE.JUSTIFY_LEFT", "Vasen" },
      { "FONTPANE.JUSTIFY_START", "Alku" },
      { "FONTPANE.BORDER_COLOR", "&Reunus:" },
      { "FONTPANE.NORMAL", "Normaali" },
      { "FONTPANE.CONDENSED", "Kapea" },
      { "SHUTTLE.COPY", "Kopioi" },
      { "FONTPANE.STYLE", "Tyyli:" },
      { "SHUTTLE.REORDER_DOWN", "Siirrä valinta alas" },
      { "WIZARD.HELP", "Ohje" },
      { "FONTPANE.EXPANDED", "Leveä" },
      { "WIZARD.CANCEL", "Peruuta" }
    };
  }
}
