/*
 * Supplies Norwegian display strings for the font chooser, read through ResourceBundle key lookup.
 * ListResourceBundle calls getContents, loads each key/value row into its table, and answers
 * getString(key) from that table; a key absent here is looked up in the parent bundle that
 * getBundle links in.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_no
  extends ListResourceBundle
{
  /**
   * FONTPANE.JUSTIFY_CENTER and FONTPANE.JUSTIFY_MIDDLE map to the same text, which lookup allows
   * because only keys need to be distinct; a repeated key would instead have one row replace the
   * other.
   */
  static final Object[][] contents =
  {
    {"OK", "OK"},
    {"FONTPANE.JUSTIFY_RIGHT", "Høyrejuster"},
    {"FONTPANE.JUSTIFY_CENTER", "Midtstill"},
    {"COLORPALETTE.TOOLTIP", "Rød: {0,number,integer}, Grønn: {1,number,integer}, Blå: {2,number,integer}"},
    {"FACE", "Skrift:"},
    {"FONTPANE.ITALIC", "Kursiv"},
    {"FONTPANE.FONT", "&Skrift:"},
    {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR", "&Tekst:"},
    {"FONTPANE.STRIKETHRU", "Gjennomstreking"},
    {"FONTPANE.ALIGNMENT", "Justering"},
    {"FONTPANE.SUBSCRIPT", "Senket skrift"},
    {"FONTPANE.SIZE", "S&tørrelse:"},
    {"FONTPANE.JUSTIFY_TOP", "Toppjuster"},
    {"FONTPANE.UNDERLINE", "Understreking"},
    {"HELP", "&Hjelp"},
    {"FONTPANE.BACKGROUND_COLOR", "&Bakgrunn:"},
    {"FONTPANE.SHOW_ACTUAL", "&Faktisk skriftstørrelse"},
    {"FONTPANE.SUPERSCRIPT", "Hevet skrift"},
    {"FONTPANE.JUSTIFY_END", "Slutt"},
    {"FONTPANE.JUSTIFY_MIDDLE", "Midtstill"},
    {"SIZE","Størrelse:"},
    {"FONTPANE.SEMI_EXPANDED", "Halvsperret"},
    {"CANCEL", "Avbryt"},
    {"FONTPANE.JUSTIFY_FULL", "Blokkjuster"},
    {"FONTPANE.JUSTIFY_BOTTOM", "Bunnjuster"},
    {"FONTPANE.SEMI_CONDENSED", "Halvknepet"},
    {"FONTDIALOG.TITLE", "Skriftvelger"},
    {"FONTPANE.WIDTH","&Avstand"},
    {"FONTPANE.COLOR", "Farge"},
    {"FONTPANE.BOLD", "Fet"},
    {"FONTPANE.EXAMPLE", "Eksempel:"},
    {"FONTPANE.JUSTIFY_LEFT", "Venstrejuster"},
    {"FONTPANE.JUSTIFY_START", "Start"},
    {"FONTPANE.BORDER_COLOR", "&Ramme:"},
    {"FONTPANE.NORMAL", "Normal"},
    {"FONTPANE.CONDENSED", "Knepet"},
    {"TITLE", "Skrift"},
    {"FONTPANE.STYLE", "Stil:"},
    {"SAMPLE", "Eksempel:"},
    {"TEXT", "AxBbXxYy"},
    {"FONTPANE.EXPANDED", "Sperret"}

  };

  /**
   * Hands back the static table itself on every call rather than a new array, so all instances of
   * this bundle share the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
