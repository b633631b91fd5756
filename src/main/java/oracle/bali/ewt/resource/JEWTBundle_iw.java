/*
 * Supplies Hebrew text through ListResourceBundle. getContents exposes the contents table, the
 * superclass indexes its key/value pairs on first lookup, and callers fetch strings by key. Every
 * non-ASCII letter in the values is written as a Unicode escape sequence, which the compiler turns
 * into characters before parsing, so the file does not depend on its source encoding. The '&'
 * markers, digits, punctuation and {n,number,integer} placeholders stay plain ASCII, so
 * MessageFormat and the reading code find them as in the other bundles.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Named with the iw language code, which java.util.Locale has long used for Hebrew, so getBundle
 * reaches this class for Hebrew locales. Keys missing here fall through to any parent bundle and
 * otherwise raise MissingResourceException.
 */
public class JEWTBundle_iw extends ListResourceBundle
{
    // Format of translation is as follows:
    // Each entry contains key followed by translated string
    static final Object[][] contents =
    {
        
        {"OK", "\u05d0\u05d9\u05e9\u05d5\u05e8"},
        {"FONTPANE.JUSTIFY_RIGHT", "\u05dc\u05d9\u05de\u05d9\u05df"},
        {"FONTPANE.JUSTIFY_CENTER", "\u05dc\u05de\u05e8\u05db\u05d6"},
        {"COLORPALETTE.TOOLTIP", "\u05d0\u05d3\u05d5\u05dd: {0,number,integer}, \u05d9\u05e8\u05d5\u05e7: {1,number,integer}, \u05db\u05d7\u05d5\u05dc: {2,number,integer}"},
        {"FONTPANE.ITALIC", "\u05e0\u05d8\u05d5\u05d9"},
        {"FONTPANE.FONT", "&\u05d2\u05d5\u05e4\u05df:"},
        {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb \u05d0\u05d0 \u05d1\u05d1"},
        {"FONTPANE.TEXT_COLOR", "&\u05d8\u05e7\u05e1\u05d8:"},
        {"FONTPANE.STRIKETHRU", "\u05e7\u05d5 \u05d7\u05d5\u05e6\u05d4"},
        {"SHUTTLE.COPY_ALL", "\u05d4\u05e2\u05ea\u05e7 \u05d4\u05db\u05dc"},
        {"FONTPANE.ALIGNMENT", "\u05d9\u05d9\u05e9\u05e8"},
        {"FONTPANE.SUBSCRIPT", "\u05db\u05ea\u05d1 \u05ea\u05d7\u05ea\u05d9"},
        {"FONTPANE.SIZE", "&\u05d2\u05d5\u05d3\u05dc:"},
        {"FONTPANE.JUSTIFY_TOP", "\u05dc\u05de\u05e2\u05dc\u05d4"},
        {"FONTPANE.UNDERLINE", "\u05e7\u05d5 \u05ea\u05d7\u05ea\u05d9"},
        {"SHUTTLE.REMOVE", "\u05d4\u05e1\u05e8"},
        {"HELP", "&\u05e2\u05d6\u05e8\u05d4"},
        {"FONTPANE.BACKGROUND_COLOR", "&\u05e8\u05e7\u05e2:"},
        {"SHUTTLE.MOVE_ALL", "\u05d4\u05e2\u05d1\u05e8 \u05d4\u05db\u05dc"},
        {"SHUTTLE.REORDER_UP", "\u05d4\u05e2\u05dc\u05d4 \u05d1\u05d7\u05d9\u05e8\u05d4"},
        {"FONTPANE.SHOW_ACTUAL", "&\u05d2\u05d5\u05d3\u05dc \u05d4\u05d2\u05d5\u05e4\u05df \u05d4\u05d0\u05de\u05d9\u05ea\u05d9"},
        {"WIZARD.APPLY", "&\u05d4\u05d7\u05dc"},
        {"SHUTTLE.REMOVE_ALL", "\u05d4\u05e1\u05e8 \u05d4\u05db\u05dc"},
        {"FONTPANE.SUPERSCRIPT", "\u05db\u05ea\u05d1 \u05e2\u05d9\u05dc\u05d9"},
        {"FONTPANE.JUSTIFY_END", "\u05e1\u05d9\u05d5\u05dd"},
        {"FONTPANE.JUSTIFY_MIDDLE", "\u05dc\u05d0\u05de\u05e6\u05e2"},
        {"FONTPANE.SEMI_EXPANDED", "\u05de\u05d5\u05e8\u05d7\u05d1 \u05dc\u05de\u05d7\u05e6\u05d4"},
        {"CANCEL", "\u05d1\u05d9\u05d8\u05d5\u05dc"},
        {"FONTPANE.JUSTIFY_FULL", "\u05d9\u05d9\u05e9\u05e8 \u05dc\u05e9\u05e0\u05d9 \u05d4\u05e6\u05d3\u05d3\u05d9\u05dd"},
        {"WIZARD.NEXT", "&\u05d4\u05d1\u05d0"},
        {"FONTPANE.JUSTIFY_BOTTOM", "\u05dc\u05de\u05d8\u05d4"},
        {"SHUTTLE.MOVE", "\u05d4\u05e2\u05d1\u05e8"},
        {"PAGEITEM.SELECT_LABEL", "\u05d1\u05d7\u05e8 &\u05e2\u05e8\u05da \u05e2\u05d1\u05d5\u05e8 {0}:"},
        {"PAGEITEM.SELECT_DIALOG_TITLE", "\u05d1\u05d7\u05e8 \u05e2\u05e8\u05da"},
        {"FONTPANE.SEMI_CONDENSED", "\u05d3\u05d7\u05d5\u05e1 \u05dc\u05de\u05d7\u05e6\u05d4"},
        {"FONTDIALOG.TITLE", "\u05d1\u05d5\u05e8\u05e8 \u05d2\u05d5\u05e4\u05e0\u05d9\u05dd"},
        {"FONTPANE.WIDTH", "&\u05e8\u05d9\u05d5\u05d5\u05d7"},
        {"FONTPANE.COLOR", "\u05e6\u05d1\u05e2"},
        {"WIZARD.FINISH", "&\u05e1\u05d9\u05d5\u05dd"},
        {"WIZARD.PREV", "&\u05d4\u05e7\u05d5\u05d3\u05dd"},
        {"FONTPANE.BOLD", "\u05de\u05d5\u05d3\u05d2\u05e9"},
        {"FONTPANE.EXAMPLE", "\u05d3\u05d5\u05d2\u05de\u05d4:"},
        {"FONTPANE.JUSTIFY_LEFT", "\u05dc\u05e9\u05de\u05d0\u05dc"},
        {"FONTPANE.JUSTIFY_START", "\u05d4\u05ea\u05d7\u05dc\u05d4"},
        {"FONTPANE.BORDER_COLOR", "&\u05d2\u05d1\u05d5\u05dc:"},
        {"FONTPANE.NORMAL", "\u05e8\u05d2\u05d9\u05dc"},
        {"FONTPANE.CONDENSED", "\u05d3\u05d7\u05d5\u05e1"},
        {"SHUTTLE.COPY", "\u05d4\u05e2\u05ea\u05e7"},
        {"FONTPANE.STYLE", "\u05e1\u05d2\u05e0\u05d5\u05df:"},
        {"SHUTTLE.REORDER_DOWN", "\u05d4\u05d5\u05e8\u05d3 \u05d1\u05d7\u05d9\u05e8\u05d4"},
        {"WIZARD.HELP", "\u05e2\u05d6\u05e8\u05d4"},
        {"FONTPANE.EXPANDED", "\u05de\u05d5\u05e8\u05d7\u05d1"},
        {"WIZARD.CANCEL", "\u05d1\u05d9\u05d8\u05d5\u05dc"},
    };


    /**
     * ListResourceBundle calls this when it first indexes a bundle instance; each row must keep a
     * String key and a non-null value. COLORPALETTE.TOOLTIP keeps its placeholders in the logical
     * order {0}, {1}, {2}. Formatting it with 255, 0 and 128 puts 255 after the first label, 0
     * after the second and 128 after the third. The blank line and the trailing comma inside the
     * initializer add no rows.
     */
    public Object[][] getContents()
    {
      // Returns the static array directly, so every instance of this class shares the same rows.
      return contents;
    }
}
