/*
 * Supplies Czech values for the font-choice keys; getBundle selects it for a cs locale and falls
 * back to FontBundle for keys absent here.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * Relies on the inherited ListResourceBundle lookup, so a key here must be spelled exactly as in
 * FontBundle, or the base English text is shown instead.
 */
public class FontBundle_cs extends ListResourceBundle {


    /**
     * Some values mix literal letters with Unicode escapes; the compiler turns each escape into
     * its character before parsing, so the stored string is the same either way, and that
     * translation also runs inside comments, where a malformed escape stops compilation.
     */
    static final Object[][] contents = {
            { "OK", "OK" },
            { "FONTPANE.JUSTIFY_RIGHT", "Vpravo" },
            { "FONTPANE.JUSTIFY_CENTER", "Na střed" },
            { "COLORPALETTE.TOOLTIP", "Červená: {0,number,integer}, zelená: {1,number,integer}, modrá: {2,number,integer}" },
            { "FACE", "Písmo:" },
            { "FONTPANE.ITALIC", "Kurzíva" },
            { "FONTPANE.FONT", "&Písmo:" },
            { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" },
            { "FONTPANE.TEXT_COLOR", "&Text:" },
            { "FONTPANE.STRIKETHRU", "Přeškrtnuté" },
            { "FONTPANE.ALIGNMENT", "Zarovnání" },
            { "FONTPANE.SUBSCRIPT", "Dolní index" },
            { "FONTPANE.SIZE", "&Velikost:" },
            { "FONTPANE.JUSTIFY_TOP", "Nahoru" },
            { "FONTPANE.UNDERLINE", "Podtržené" },
            { "HELP", "&Nápověda" },
            { "FONTPANE.BACKGROUND_COLOR", "&Pozadí:" },
            { "FONTPANE.SHOW_ACTUAL", "&Skutečná velikost písma" },
            { "FONTPANE.SUPERSCRIPT", "Horní index" },
            { "FONTPANE.JUSTIFY_END", "Konec" },
            { "FONTPANE.JUSTIFY_MIDDLE", "Doprostřed" },
            { "SIZE", "Velikost:" },
            { "FONTPANE.SEMI_EXPANDED", "Poloroz\u0161ířené" },
            { "CANCEL", "Storno" },
            { "FONTPANE.JUSTIFY_FULL", "Do bloku" },
            { "FONTPANE.JUSTIFY_BOTTOM", "Dolů" },
            { "FONTPANE.SEMI_CONDENSED", "Polozúžené" },
            { "FONTDIALOG.TITLE", "Volba písma" },
            { "FONTPANE.WIDTH", "\u0158ád&kování" },
            { "FONTPANE.COLOR", "Barva" },
            { "FONTPANE.BOLD", "Tučné" },
            { "FONTPANE.EXAMPLE", "Příklad:" },
            { "FONTPANE.JUSTIFY_LEFT", "Vlevo" },
            { "FONTPANE.JUSTIFY_START", "Spustit" },
            { "FONTPANE.BORDER_COLOR", "Ok&raj:" },
            { "FONTPANE.NORMAL", "Obyčejné" },
            { "FONTPANE.CONDENSED", "Zúžené" },
            { "TITLE", "Písmo" },
            { "FONTPANE.STYLE", "Řez:" },
            { "SAMPLE", "Vzorek:" },
            { "TEXT", "AxBbXxYy" },
            { "FONTPANE.EXPANDED", "Roz\u0161ířené" }
    };


    /**
     * Hands back the static table; the superclass reads it into a map once, when a key is first
     * requested.
     */
    public Object[][] getContents() {
        return contents;
    }
}
