/*
 * Supplies Swedish user-interface text to java.util.ResourceBundle. ListResourceBundle turns the
 * static key/translation table returned by getContents into a hashed lookup map when the bundle is
 * first queried. Keys match the other locale bundles so callers stay locale-neutral.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Swedish resource bundle for EWT clients.
 * <p>
 * Holds the translated strings used for buttons, labels, tooltips, etc.
 * An '&amp;' in a value marks the mnemonic character.
 */
public class JEWTBundle_sv extends ListResourceBundle
{
  /**
   * Row order does not affect lookup, because rows are hashed by key, and a key listed twice would
   * have its later row replace the earlier one. PAGEITEM.SELECT_LABEL takes one argument:
   * formatting it with "Color" puts that word where {0} stands, and the '&' before 'v' makes 'v'
   * the mnemonic. FONTPANE.SHOW_ACTUAL marks a letter in the middle of a word.
   */
  static final Object[][] contents =
  {
    {"OK","&OK"},
    {"FONTPANE.JUSTIFY_RIGHT","H\u00f6ger"},
    {"FONTPANE.JUSTIFY_CENTER","Centrera"},
    {"COLORPALETTE.TOOLTIP","R\u00f6tt: {0,number,integer}, Gr\u00f6nt: {1,number,integer}, Bl\u00e5tt: {2,number,integer}"},
    {"FONTPANE.ITALIC","Kursiv"},
    {"FONTPANE.FONT","&Teckensnitt:"},
    {"FONTPANE.EXAMPLE_TEXT","Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR","&Text:"},
    {"FONTPANE.STRIKETHRU","\u00d6verstrykning"},
    {"SHUTTLE.COPY_ALL","Kopiera alla"},
    {"FONTPANE.ALIGNMENT","Justering"},
    {"FONTPANE.SUBSCRIPT","Index"},
    {"FONTPANE.SIZE","&Storlek:"},
    {"FONTPANE.JUSTIFY_TOP","\u00d6verst"},
    {"FONTPANE.UNDERLINE","Understrykning"},
    {"SHUTTLE.REMOVE","Ta bort"},
    {"HELP", "&Hj\u00e4lp"},
    {"FONTPANE.BACKGROUND_COLOR","&Bakgrund:"},
    {"SHUTTLE.MOVE_ALL","Flytta alla"},
    {"SHUTTLE.REORDER_UP","Flytta val upp\u00e5t"},
    {"FONTPANE.SHOW_ACTUAL","Faktisk t&eckenstorlek"},
    {"WIZARD.APPLY", "&Anv\u00e4nd"},
    {"SHUTTLE.REMOVE_ALL","Ta bort alla"},
    {"FONTPANE.SUPERSCRIPT","Exponent"},
    {"FONTPANE.JUSTIFY_END","Slut"},
    {"FONTPANE.JUSTIFY_MIDDLE","Mitten"},
    {"FONTPANE.SEMI_EXPANDED","Delvis expanderat"},
    {"CANCEL","Avbryt"},
    {"FONTPANE.JUSTIFY_FULL","Justera"},
    {"WIZARD.NEXT", "&N\u00e4sta"},
    {"FONTPANE.JUSTIFY_BOTTOM","Nederst"},
    {"SHUTTLE.MOVE","Flytta"},
    {"PAGEITEM.SELECT_LABEL","V\u00e4lj ett &v\u00e4rde f\u00f6r {0}:"},
    {"PAGEITEM.SELECT_DIALOG_TITLE","V\u00e4lj v\u00e4rde"},
    {"FONTPANE.SEMI_CONDENSED","Delvis komprimerat"},
    {"FONTDIALOG.TITLE","Teckensnittsv\u00e4ljaren"},
    {"FONTPANE.WIDTH","&Avst\u00e5nd"},
    {"FONTPANE.COLOR","F\u00e4rg"},
    {"WIZARD.FINISH", "&Slutf\u00f6r"},
    {"WIZARD.PREV", "&F\u00f6reg\u00e5ende"},
    {"FONTPANE.BOLD","Fet"},
    {"FONTPANE.EXAMPLE","Exempel:"},
    {"FONTPANE.JUSTIFY_LEFT","V\u00e4nster"},
    {"FONTPANE.JUSTIFY_START","Start"},
    {"FONTPANE.BORDER_COLOR","&Kantlinje:"},
    {"FONTPANE.NORMAL","Normalt"},
    {"FONTPANE.CONDENSED","Komprimerat"},
    {"SHUTTLE.COPY","Kopiera"},
    {"FONTPANE.STYLE","Format:"},
    {"SHUTTLE.REORDER_DOWN","Flytta val ned\u00e5t"},
    {"WIZARD.HELP","Hj\u00e4lp"},
    {"FONTPANE.EXPANDED","Expanderat"},
    {"WIZARD.CANCEL", "Avbryt"}
  };

  /**
   * Hands ListResourceBundle the same static array on every call, and it reads the array once to
   * fill its cache.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
