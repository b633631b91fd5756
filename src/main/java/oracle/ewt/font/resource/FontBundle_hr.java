/*
 * Supplies Croatian strings for the font chooser as 42 key/value pairs. ResourceBundle.getBundle
 * selects this class when the requested locale resolves to the _hr suffix. ListResourceBundle
 * builds its key lookup from getContents the first time a key is requested. A key missing here is
 * looked up in the parent bundle instead.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; key lookup and key listing come from ListResourceBundle.
 */
public class FontBundle_hr extends ListResourceBundle {

    /**
     * Each row is {key, value}, and a null in either slot makes ListResourceBundle throw
     * NullPointerException while building its lookup. COLORPALETTE.TOOLTIP is a MessageFormat
     * pattern with three integer arguments, so 255, 128, 0 yields "Crvena: 255, Zelena: 128,
     * Plava: 0".
     */
    static final Object[][] contents = {
        {"OK", "Prihvaćanje"},
        {"FONTPANE.JUSTIFY_RIGHT", "Desno"},
        {"FONTPANE.JUSTIFY_CENTER", "Središnje"},
        {"COLORPALETTE.TOOLTIP", "Crvena: {0,number,integer}, Zelena: {1,number,integer}, Plava: {2,number,integer}"},
        {"FACE", "Font:"},
        {"FONTPANE.ITALIC", "Kurziv"},
        {"FONTPANE.FONT", "&Font:"},
        {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
        {"FONTPANE.TEXT_COLOR", "&Tekst:"},
        {"FONTPANE.STRIKETHRU", "Precrtano"},
        {"FONTPANE.ALIGNMENT", "Poravnanje"},
        {"FONTPANE.SUBSCRIPT", "Mala donja slova"},
        {"FONTPANE.SIZE", "&Veličina:"},
        {"FONTPANE.JUSTIFY_TOP", "Vrh"},
        {"FONTPANE.UNDERLINE", "Potcrtano"},
        {"HELP", "&Pomoć"},
        {"FONTPANE.BACKGROUND_COLOR", "&Pozadina:"},
        {"FONTPANE.SHOW_ACTUAL", "Trenut&ačna veličina slova"},
        {"FONTPANE.SUPERSCRIPT", "Mala gornja slova"},
        {"FONTPANE.JUSTIFY_END", "Kraj"},
        {"FONTPANE.JUSTIFY_MIDDLE", "Sredina"},
        {"SIZE", "Veličina:"},
        {"FONTPANE.SEMI_EXPANDED", "Polu-prošireno"},
        {"CANCEL", "Odustajanje"},
        {"FONTPANE.JUSTIFY_FULL", "Ujednačeno"},
        {"FONTPANE.JUSTIFY_BOTTOM", "Dno"},
        {"FONTPANE.SEMI_CONDENSED", "Polu-zbijeno"},
        {"FONTDIALOG.TITLE", "Izbornik fonta"},
        {"FONTPANE.WIDTH", "Ra&zmak"},
        {"FONTPANE.COLOR", "Boja"},
        {"FONTPANE.BOLD", "Podebljano"},
        {"FONTPANE.EXAMPLE", "Primjer:"},
        {"FONTPANE.JUSTIFY_LEFT", "Lijevo"},
        {"FONTPANE.JUSTIFY_START", "Početak"},
        {"FONTPANE.BORDER_COLOR", "&Rubnica:"},
        {"FONTPANE.NORMAL", "Uobičajeno"},
        {"FONTPANE.CONDENSED", "Zbijeno"},
        {"TITLE", "Font"},
        {"FONTPANE.STYLE", "Stil:"},
        {"SAMPLE", "Primjer:"},
        {"TEXT", "AxBbXxYy"},
        {"FONTPANE.EXPANDED", "Prošireno"},
    };

    /**
     * Returns the shared static array itself rather than a copy, so every instance reads the same
     * rows.
     */
    public Object[][] getContents() {
        return contents;
    }
}
