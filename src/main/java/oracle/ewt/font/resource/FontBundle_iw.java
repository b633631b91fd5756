/*
 * Holds the Hebrew strings for the font chooser under the iw suffix, the older ISO 639 code for
 * Hebrew. ResourceBundle.getBundle finds the class by that suffix. ListResourceBundle turns the 42
 * pairs from getContents into its lookup on first use. Absent keys fall back to the parent bundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which supplies lookup and key listing from getContents.
 */
public class FontBundle_iw extends ListResourceBundle {

    /**
     * Values are Hebrew, but FONTPANE.EXAMPLE_TEXT and TEXT stay in Latin letters. The
     * MessageFormat placeholders in COLORPALETTE.TOOLTIP also keep their Latin syntax, so 1, 2, 3
     * yields "אדום: 1, ירוק: 2, כחול: 3". Rows must have exactly a key and a value.
     */
    static final Object[][] contents = {
        {"OK", "אישור"},
        {"FONTPANE.JUSTIFY_RIGHT", "ימין"},
        {"FONTPANE.JUSTIFY_CENTER", "מרכז"},
        {"COLORPALETTE.TOOLTIP", "אדום: {0,number,integer}, ירוק: {1,number,integer}, כחול: {2,number,integer}"},
        {"FACE", "גופן:"},
        {"FONTPANE.ITALIC", "נטוי"},
        {"FONTPANE.FONT", "&גופן:"},
        {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
        {"FONTPANE.TEXT_COLOR", "&טקסט:"},
        {"FONTPANE.STRIKETHRU", "קו חוצה"},
        {"FONTPANE.ALIGNMENT", "יישור"},
        {"FONTPANE.SUBSCRIPT", "כתב תחתי"},
        {"FONTPANE.SIZE", "&גודל:"},
        {"FONTPANE.JUSTIFY_TOP", "למעלה"},
        {"FONTPANE.UNDERLINE", "קו תחתון"},
        {"HELP", "&עזרה"},
        {"FONTPANE.BACKGROUND_COLOR", "&רקע:"},
        {"FONTPANE.SHOW_ACTUAL", "&גודל גופן נוכחי"},
        {"FONTPANE.SUPERSCRIPT", "כתב עילי"},
        {"FONTPANE.JUSTIFY_END", "סוף"},
        {"FONTPANE.JUSTIFY_MIDDLE", "אמצע"},
        {"SIZE", "גודל:"},
        {"FONTPANE.SEMI_EXPANDED", "מורחב למחצה"},
        {"CANCEL", "ביטול"},
        {"FONTPANE.JUSTIFY_FULL", "יישור לשני הצדדים"},
        {"FONTPANE.JUSTIFY_BOTTOM", "למטה"},
        {"FONTPANE.SEMI_CONDENSED", "דחוס למחצה"},
        {"FONTDIALOG.TITLE", "בוחר גופנים"},
        {"FONTPANE.WIDTH", "&ריווח"},
        {"FONTPANE.COLOR", "צבע"},
        {"FONTPANE.BOLD", "מודגש"},
        {"FONTPANE.EXAMPLE", "דוגמה:"},
        {"FONTPANE.JUSTIFY_LEFT", "שמאל"},
        {"FONTPANE.JUSTIFY_START", "התחלה"},
        {"FONTPANE.BORDER_COLOR", "&גבול:"},
        {"FONTPANE.NORMAL", "רגיל"},
        {"FONTPANE.CONDENSED", "דחוס"},
        {"TITLE", "גופן"},
        {"FONTPANE.STYLE", "סגנון:"},
        {"SAMPLE", "דוגמה:"},
        {"TEXT", "AxBbXxYy"},
        {"FONTPANE.EXPANDED", "מורחב"},
    };

    /**
     * The shared static table is returned directly, not copied.
     */
    public Object[][] getContents() {
        return contents;
    }
}
