/*
 * Supplies Dutch display strings for the font chooser dialog and pane through standard
 * ResourceBundle lookup. ResourceBundle.getBundle picks this class for a Dutch locale by its name
 * suffix. ListResourceBundle then turns the rows returned by getContents into a table that
 * getString searches by key, and each key matches one used by the other language classes of this
 * package.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_nl
  extends ListResourceBundle
{
  /**
   * Entry order carries no meaning, since the rows are loaded into a key table.
   * COLORPALETTE.TOOLTIP uses MessageFormat syntax, so formatting it with 255, 0, 128 gives "Rood:
   * 255, Groen: 0, Blauw: 128".
   */
  static final Object[][] contents =
  {
    {"OK", "OK"},
    {"FONTPANE.JUSTIFY_RIGHT", "Rechts"},
    {"FONTPANE.JUSTIFY_CENTER", "Centreren"},
    {"COLORPALETTE.TOOLTIP", "Rood: {0,number,integer}, Groen: {1,number,integer}, Blauw: {2,number,integer}"},
    {"FACE", "Lettertype:"},
    {"FONTPANE.ITALIC", "Cursief"},
    {"FONTPANE.FONT", "&Lettertype:"},
    {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR", "&Tekst:"},
    {"FONTPANE.STRIKETHRU", "Doorhalen"},
    {"FONTPANE.ALIGNMENT", "Uitlijning"},
    {"FONTPANE.SUBSCRIPT", "Subscript"},
    {"FONTPANE.SIZE", "&Grootte:"},
    {"FONTPANE.JUSTIFY_TOP", "Boven"},
    {"FONTPANE.UNDERLINE", "Onderstepen"},
    {"HELP", "&Help"},
    {"FONTPANE.BACKGROUND_COLOR", "&Achtergrond:"},
    {"FONTPANE.SHOW_ACTUAL", "&Werkelijke lettergrootte"},
    {"FONTPANE.SUPERSCRIPT", "Superscript"},
    {"FONTPANE.JUSTIFY_END", "Einde"},
    {"FONTPANE.JUSTIFY_MIDDLE", "Midden"},
    {"SIZE","Grootte:"},
    {"FONTPANE.SEMI_EXPANDED", "Gedeeltelijk verbreed"},
    {"CANCEL", "Annuleren"},
    {"FONTPANE.JUSTIFY_FULL", "Uitvullen"},
    {"FONTPANE.JUSTIFY_BOTTOM", "Onder"},
    {"FONTPANE.SEMI_CONDENSED", "Gedeeltelijk versmald"},
    {"FONTDIALOG.TITLE", "Lettertypekiezer"},
    {"FONTPANE.WIDTH","S&patiëring"},
    {"FONTPANE.COLOR", "Kleur"},
    {"FONTPANE.BOLD", "Vet"},
    {"FONTPANE.EXAMPLE", "Voorbeeld:"},
    {"FONTPANE.JUSTIFY_LEFT", "Links"},
    {"FONTPANE.JUSTIFY_START", "Begin"},
    {"FONTPANE.BORDER_COLOR", "&Kader:"},
    {"FONTPANE.NORMAL", "Normaal"},
    {"FONTPANE.CONDENSED", "Versmald"},
    {"TITLE", "Lettertype"},
    {"FONTPANE.STYLE", "Stijl:"},
    {"SAMPLE", "Voorbeeld:"},
    {"TEXT", "AxBbXxYy"},
    {"FONTPANE.EXPANDED", "Verbreed"}

  };

  public Object[][] getContents()
  {
    return contents;
  }
}
