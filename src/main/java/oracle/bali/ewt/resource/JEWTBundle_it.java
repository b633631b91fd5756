/*
 * Supplies Italian text through ListResourceBundle. getContents exposes the contents table, the
 * superclass indexes its key/value pairs on first lookup, and callers fetch strings by key with
 * getString. Placeholder values such as COLORPALETTE.TOOLTIP are MessageFormat patterns filled by
 * the caller.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class for Italian locales by its name suffix. Keys absent here fall through
 * to any parent bundle, or raise MissingResourceException if found nowhere.
 */
public class JEWTBundle_it extends ListResourceBundle
{
    // Format of translation is as follows:
    // Each entry contains key followed by translated string
    static final Object[][] contents =
    {
      {"OK", "OK"},
      {"FONTPANE.JUSTIFY_RIGHT", "A destra"},
      {"FONTPANE.JUSTIFY_CENTER", "Al centro"},
      {"COLORPALETTE.TOOLTIP", "Rosso: {0,number,integer}, Verde: {1,number,integer}, Blu: {2,number,integer}"},
      {"FONTPANE.ITALIC", "Corsivo"},
      {"FONTPANE.FONT", "&Carattere:"},
      {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
      {"FONTPANE.TEXT_COLOR", "&Testo:"},
      {"FONTPANE.STRIKETHRU", "Barrato"},
      {"SHUTTLE.COPY_ALL", "Copia tutto"},
      {"FONTPANE.ALIGNMENT", "Allineamento"},
      {"FONTPANE.SUBSCRIPT", "Pedice"},
      {"FONTPANE.SIZE", "&Dimensione:"},
      {"FONTPANE.JUSTIFY_TOP", "In alto"},
      {"FONTPANE.UNDERLINE", "Sottolineato"},
      {"SHUTTLE.REMOVE", "Rimuovi"},
      {"HELP", "&?"},
      {"FONTPANE.BACKGROUND_COLOR", "&Sfondo:"},
      {"SHUTTLE.MOVE_ALL", "Sposta tutto"},
      {"SHUTTLE.REORDER_UP", "Sposta selezione in alto"},
      {"FONTPANE.SHOW_ACTUAL", "&Dimensione carattere effettiva"},
      {"WIZARD.APPLY", "&Applica"},
      {"SHUTTLE.REMOVE_ALL", "Rimuovi tutto"},
      {"FONTPANE.SUPERSCRIPT", "Apice"},
      {"FONTPANE.JUSTIFY_END", "Fine"},
      {"FONTPANE.JUSTIFY_MIDDLE", "A metà"},
      {"FONTPANE.SEMI_EXPANDED", "Semiespansa"},
      {"CANCEL", "Annulla"},
      {"FONTPANE.JUSTIFY_FULL", "Giustifica"},
      {"WIZARD.NEXT", "A&vanti"},
      {"FONTPANE.JUSTIFY_BOTTOM", "In basso"},
      {"SHUTTLE.MOVE", "Sposta"},
      {"PAGEITEM.SELECT_LABEL", "Scegliere un &valore per {0}:"},
      {"PAGEITEM.SELECT_DIALOG_TITLE", "Scegli valore"},
      {"FONTPANE.SEMI_CONDENSED", "Semiridotta"},
      {"FONTDIALOG.TITLE", "Selezione carattere"},
      {"FONTPANE.WIDTH", "S&paziatura"},
      {"FONTPANE.COLOR", "Colore"},
      {"WIZARD.FINISH", "&Fine"},
      {"WIZARD.PREV", "&Indietro"},
      {"FONTPANE.BOLD", "Grassetto"},
      {"FONTPANE.EXAMPLE", "Esempio:"},
      {"FONTPANE.JUSTIFY_LEFT", "A sinistra"},
      {"FONTPANE.JUSTIFY_START", "Inizio"},
      {"FONTPANE.BORDER_COLOR", "Bo&rdo:"},
      {"FONTPANE.NORMAL", "Normale"},
      {"FONTPANE.CONDENSED", "Ridotta"},
      {"SHUTTLE.COPY", "Copia"},
      {"FONTPANE.STYLE", "Stile:"},
      {"SHUTTLE.REORDER_DOWN", "Sposta selezione in basso"},
      {"WIZARD.HELP", "?"},
      {"FONTPANE.EXPANDED", "Espansa"},
      {"WIZARD.CANCEL", "Annulla"},
  } ;
  

    /**
     * The superclass calls this on its first lookup and indexes the rows by key, so row order does
     * not matter. A null key or value would make that indexing fail. The trailing comma after the
     * last row adds no element. Formatting COLORPALETTE.TOOLTIP with 10, 20 and 30 yields "Rosso:
     * 10, Verde: 20, Blu: 30". HELP and WIZARD.HELP differ only by the '&' in HELP.
     */
    public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }
}
