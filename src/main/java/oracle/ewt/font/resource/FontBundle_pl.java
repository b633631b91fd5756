/*
 * Supplies Polish display strings for the font chooser dialog and its pane, keyed by the same
 * strings as the other language classes here. ResourceBundle.getBundle selects it by the _pl
 * suffix of a Polish locale, and ListResourceBundle then builds its lookup from getContents.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_pl
  extends ListResourceBundle
{
  /**
   * Labels such as "C&zcionka:" and "Pomo&c" place the '&' before a letter picked for the Polish
   * word, so its position differs between languages and belongs to each translation. Plain keys
   * like FACE or SIZE hold the same words without it.
   */
  static final Object[][] contents =
  {
    {"OK", "OK"},
    {"FONTPANE.JUSTIFY_RIGHT", "Do prawej"},
    {"FONTPANE.JUSTIFY_CENTER", "Wyśrodkowane"},
    {"COLORPALETTE.TOOLTIP", "Czerwony: {0,number,integer}, zielony: {1,number,integer}, niebieski: {2,number,integer}"},
    {"FACE", "Czcionka:"},
    {"FONTPANE.ITALIC", "Kursywa"},
    {"FONTPANE.FONT", "C&zcionka:"},
    {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR", "&Tekst:"},
    {"FONTPANE.STRIKETHRU", "Przekreślenie"},
    {"FONTPANE.ALIGNMENT", "Wyrównanie"},
    {"FONTPANE.SUBSCRIPT", "Indeks dolny"},
    {"FONTPANE.SIZE", "&Rozmiar:"},
    {"FONTPANE.JUSTIFY_TOP", "Do góry"},
    {"FONTPANE.UNDERLINE", "Podkreślenie"},
    {"HELP", "Pomo&c"},
    {"FONTPANE.BACKGROUND_COLOR", "Tł&o:"},
    {"FONTPANE.SHOW_ACTUAL", "&Faktyczny rozmiar czcionki"},
    {"FONTPANE.SUPERSCRIPT", "Indeks górny"},
    {"FONTPANE.JUSTIFY_END", "Do końca"},
    {"FONTPANE.JUSTIFY_MIDDLE", "Do środka"},
    {"SIZE","Rozmiar:"},
    {"FONTPANE.SEMI_EXPANDED", "Półrozszerzone"},
    {"CANCEL", "Anuluj"},
    {"FONTPANE.JUSTIFY_FULL", "Wyjustowane"},
    {"FONTPANE.JUSTIFY_BOTTOM", "Do dołu"},
    {"FONTPANE.SEMI_CONDENSED", "Półzagęszczone"},
    {"FONTDIALOG.TITLE", "Selektor czcionki"},
    {"FONTPANE.WIDTH","&Odstępy"},
    {"FONTPANE.COLOR", "Kolor"},
    {"FONTPANE.BOLD", "Pogrubienie"},
    {"FONTPANE.EXAMPLE", "Przykład:"},
    {"FONTPANE.JUSTIFY_LEFT", "Do lewej"},
    {"FONTPANE.JUSTIFY_START", "Do początku"},
    {"FONTPANE.BORDER_COLOR", "&Krawędź:"},
    {"FONTPANE.NORMAL", "Normalne"},
    {"FONTPANE.CONDENSED", "Zagęszczone"},
    {"TITLE", "Czcionka"},
    {"FONTPANE.STYLE", "Styl:"},
    {"SAMPLE", "Przykład:"},
    {"TEXT", "AxBbXxYy"},
    {"FONTPANE.EXPANDED", "Rozszerzone"}

  };

  public Object[][] getContents()
  {
    return contents;
  }
}
