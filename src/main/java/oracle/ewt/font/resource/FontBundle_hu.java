/*
 * Holds the Hungarian strings for the font chooser, picked by ResourceBundle.getBundle for locales
 * that resolve to the _hu suffix. The 42 pairs are read once through getContents into
 * ListResourceBundle's lookup table. Keys not present fall through to the parent bundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * The ListResourceBundle subclass needs only getContents; key lookup and key listing come from the
 * superclass.
 */
public class FontBundle_hu extends ListResourceBundle {

    /**
     * Values such as "&Betűkészlet:" keep the ampersand as part of the string; the bundle does not
     * interpret it. TEXT uses ő and ű so the sample shows Hungarian accented letters. The tooltip
     * pattern takes three integers, e.g. 0, 0, 255 gives "Vörös: 0, Zöld: 0, Kék: 255".
     */
    static final Object[][] contents = {
        {"OK", "OK"},
        {"FONTPANE.JUSTIFY_RIGHT", "Jobbra"},
        {"FONTPANE.JUSTIFY_CENTER", "Középre"},
        {"COLORPALETTE.TOOLTIP", "Vörös: {0,number,integer}, Zöld: {1,number,integer}, Kék: {2,number,integer}"},
        {"FACE", "Betűtípus: "},
        {"FONTPANE.ITALIC", "Dőlt"},
        {"FONTPANE.FONT", "&Betűkészlet:"},
        {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
        {"FONTPANE.TEXT_COLOR", "&Szöveg:"},
        {"FONTPANE.STRIKETHRU", "Áthúzott"},
        {"FONTPANE.ALIGNMENT", "Igazítás"},
        {"FONTPANE.SUBSCRIPT", "Alsó index"},
        {"FONTPANE.SIZE", "&Méret:"},
        {"FONTPANE.JUSTIFY_TOP", "Felülre"},
        {"FONTPANE.UNDERLINE", "Aláhúzott"},
        {"HELP", "&Súgó"},
        {"FONTPANE.BACKGROUND_COLOR", "&Háttér:"},
        {"FONTPANE.SHOW_ACTUAL", "&Valódi betűméret"},
        {"FONTPANE.SUPERSCRIPT", "Felső index"},
        {"FONTPANE.JUSTIFY_END", "Végére"},
        {"FONTPANE.JUSTIFY_MIDDLE", "Középre"},
        {"SIZE", "Méret:"},
        {"FONTPANE.SEMI_EXPANDED", "Félritkított"},
        {"CANCEL", "Mégse"},
        {"FONTPANE.JUSTIFY_FULL", "Sorkizárt"},
        {"FONTPANE.JUSTIFY_BOTTOM", "Alulra"},
        {"FONTPANE.SEMI_CONDENSED", "Félsűrített"},
        {"FONTDIALOG.TITLE", "Betűkészlet kiválasztása"},
        {"FONTPANE.WIDTH", "&Betűköz"},
        {"FONTPANE.COLOR", "Szín"},
        {"FONTPANE.BOLD", "Félkövér"},
        {"FONTPANE.EXAMPLE", "Példa:"},
        {"FONTPANE.JUSTIFY_LEFT", "Balra"},
        {"FONTPANE.JUSTIFY_START", "Elejére"},
        {"FONTPANE.BORDER_COLOR", "Ke&ret:"},
        {"FONTPANE.NORMAL", "Normál"},
        {"FONTPANE.CONDENSED", "Sűrített"},
        {"TITLE", "Betűtípus"},
        {"FONTPANE.STYLE", "Stílus:"},
        {"SAMPLE", "Minta:"},
        {"TEXT", "AxBbŐőŰű"},
        {"FONTPANE.EXPANDED", "Ritkított"},
    };

    /**
     * Returns the static table itself, shared by all instances and not copied.
     */
    public Object[][] getContents() {
        return contents;
    }
}
