/*
 * Provides the Italian strings for the font chooser. ResourceBundle.getBundle selects them for
 * locales that resolve to the _it suffix. ListResourceBundle reads the 42 pairs from getContents
 * when the first key is requested. Any missing key is resolved through the parent bundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle subclass, so only getContents needs supplying.
 */
public class FontBundle_it extends ListResourceBundle {

    /**
     * Keys fall into prefixed groups (FONTPANE., FONTDIALOG., COLORPALETTE.) and unprefixed ones
     * such as OK, CANCEL and HELP; a caller must use the exact key string. COLORPALETTE.TOOLTIP is
     * a MessageFormat pattern, so arguments 10, 20, 30 produce "Rosso: 10, Verde: 20, Blue: 30". A
     * null key or value would cause NullPointerException when the lookup is built.
     */
    static final Object[][] contents = {
        {"OK", "OK"},
        {"FONTPANE.JUSTIFY_RIGHT", "A destra"},
        {"FONTPANE.JUSTIFY_CENTER", "Centrato"},
        {"COLORPALETTE.TOOLTIP", "Rosso: {0,number,integer}, Verde: {1,number,integer}, Blue: {2,number,integer}"},
        {"FACE", "Carattere:"},
        {"FONTPANE.ITALIC", "Corsivo"},
        {"FONTPANE.FONT", "&Carattere:"},
        {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
        {"FONTPANE.TEXT_COLOR", "&Testo:"},
        {"FONTPANE.STRIKETHRU", "Barrato"},
        {"FONTPANE.ALIGNMENT", "Allineamento"},
        {"FONTPANE.SUBSCRIPT", "Pedice"},
        {"FONTPANE.SIZE", "&Dimensione:"},
        {"FONTPANE.JUSTIFY_TOP", "In alto"},
        {"FONTPANE.UNDERLINE", "Sottolineato"},
        {"HELP", "&?"},
        {"FONTPANE.BACKGROUND_COLOR", "&Sfondo:"},
        {"FONTPANE.SHOW_ACTUAL", "&Dimensione effettiva carattere"},
        {"FONTPANE.SUPERSCRIPT", "Apice"},
        {"FONTPANE.JUSTIFY_END", "Alla fine"},
        {"FONTPANE.JUSTIFY_MIDDLE", "Al centro"},
        {"SIZE", "Dimensione:"},
        {"FONTPANE.SEMI_EXPANDED", "Semiespanso"},
        {"CANCEL", "Annulla"},
        {"FONTPANE.JUSTIFY_FULL", "Giustificato"},
        {"FONTPANE.JUSTIFY_BOTTOM", "In basso"},
        {"FONTPANE.SEMI_CONDENSED", "Semiridotto"},
        {"FONTDIALOG.TITLE", "Selezione carattere"},
        {"FONTPANE.WIDTH", "S&paziatura"},
        {"FONTPANE.COLOR", "Colore"},
        {"FONTPANE.BOLD", "Grassetto"},
        {"FONTPANE.EXAMPLE", "Esempio:"},
        {"FONTPANE.JUSTIFY_LEFT", "A sinistra"},
        {"FONTPANE.JUSTIFY_START", "All'inizio"},
        {"FONTPANE.BORDER_COLOR", "Bo&rdo:"},
        {"FONTPANE.NORMAL", "Normale"},
        {"FONTPANE.CONDENSED", "Ridotto"},
        {"TITLE", "Carattere"},
        {"FONTPANE.STYLE", "Stile:"},
        {"SAMPLE", "Esempio:"},
        {"TEXT", "AxBbXxYy"},
        {"FONTPANE.EXPANDED", "Espanso"},
    };

    /**
     * Hands back the same static array on every call rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
