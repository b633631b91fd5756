/*
 * Supplies Hungarian text through ListResourceBundle. getContents exposes the contents table, the
 * superclass indexes its key/value pairs on first lookup, and callers fetch each string by key.
 * COLORPALETTE.TOOLTIP and PAGEITEM.SELECT_LABEL are MessageFormat patterns with numbered
 * placeholders.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class for Hungarian locales by its name suffix. A key missing here falls
 * through to any parent bundle, and a key found nowhere raises MissingResourceException.
 */
public class JEWTBundle_hu extends ListResourceBundle
{
    // Format of translation is as follows:
    // Each entry contains key followed by translated string
    static final Object[][] contents =
    {
      {"OK", "&OK"},
      {"FONTPANE.JUSTIFY_RIGHT", "Jobbra"},
      {"FONTPANE.JUSTIFY_CENTER", "Középre"},
      {"COLORPALETTE.TOOLTIP", "Vörös: {0,number,integer}, Zöld: {1,number,integer}, Kék: {2,number,integer}"},
      {"FONTPANE.ITALIC", "D\u0151lt"},
      {"FONTPANE.FONT", "&Bet\u0171készlet:"},
      {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
      {"FONTPANE.TEXT_COLOR", "&Szöveg:"},
      {"FONTPANE.STRIKETHRU", "Áthúzott"},
      {"SHUTTLE.COPY_ALL", "Minden másolása"},
      {"FONTPANE.ALIGNMENT", "Igazítás"},
      {"FONTPANE.SUBSCRIPT", "Alsó index"},
      {"FONTPANE.SIZE", "&Méret:"},
      {"FONTPANE.JUSTIFY_TOP", "Felülre"},
      {"FONTPANE.UNDERLINE", "Aláhúzott"},
      {"SHUTTLE.REMOVE", "Eltávolítás"},
      {"HELP", "&Súgó"},
      {"FONTPANE.BACKGROUND_COLOR", "&Háttér:"},
      {"SHUTTLE.MOVE_ALL", "Minden mozgatása"},
      {"SHUTTLE.REORDER_UP", "Kijelölés mozgatása felfelé"},
      {"FONTPANE.SHOW_ACTUAL", "&Valódi bet\u0171méret"},
      {"WIZARD.APPLY", "&Alkalmaz"},
      {"SHUTTLE.REMOVE_ALL", "Minden eltávolítása"},
      {"FONTPANE.SUPERSCRIPT", "Fels\u0151 index"},
      {"FONTPANE.JUSTIFY_END", "Végére"},
      {"FONTPANE.JUSTIFY_MIDDLE", "Középre"},
      {"FONTPANE.SEMI_EXPANDED", "Félritkított"},
      {"CANCEL", "Mégse"},
      {"FONTPANE.JUSTIFY_FULL", "Sorkizárt"},
      {"WIZARD.NEXT", "&Következ\u0151"},
      {"FONTPANE.JUSTIFY_BOTTOM", "Alulra"},
      {"SHUTTLE.MOVE", "Mozgatás"},
      {"PAGEITEM.SELECT_LABEL", "É&rték kiválasztása {0} számára:"},
      {"PAGEITEM.SELECT_DIALOG_TITLE", "Érték kiválasztása"},
      {"FONTPANE.SEMI_CONDENSED", "Féls\u0171rített"},
      {"FONTDIALOG.TITLE", "Bet\u0171készlet kiválasztása"},
      {"FONTPANE.WIDTH", "&Bet\u0171köz"},
      {"FONTPANE.COLOR", "Szín"},
      {"WIZARD.FINISH", "&Befejezés"},
      {"WIZARD.PREV", "&Vissza"},
      {"FONTPANE.BOLD", "Félkövér"},
      {"FONTPANE.EXAMPLE", "Példa:"},
      {"FONTPANE.JUSTIFY_LEFT", "Balra"},
      {"FONTPANE.JUSTIFY_START", "Elejére"},
      {"FONTPANE.BORDER_COLOR", "Ke&ret:"},
      {"FONTPANE.NORMAL", "Normál"},
      {"FONTPANE.CONDENSED", "S\u0171rített"},
      {"SHUTTLE.COPY", "Másolás"},
      {"FONTPANE.STYLE", "Stílus:"},
      {"SHUTTLE.REORDER_DOWN", "Kijelölés mozgatása lefelé"},
      {"WIZARD.HELP", "Súgó"},
      {"FONTPANE.EXPANDED", "Ritkított"},
      {"WIZARD.CANCEL", "Mégse"},
  } ;
  

    /**
     * The superclass calls this when it builds its lookup table, so every key must be a non-null
     * String and every value non-null. The comma after the last row adds no element, because Java
     * ignores a trailing comma in an array initializer. Letters written as Unicode escape
     * sequences compile to the same characters whatever the source encoding. The literal accented
     * letters depend on the compiler reading the file with the right encoding.
     */
    public Object[][] getContents()
  {
    // Returns the static array itself, so all instances share one table.
    return contents;
  }
}
