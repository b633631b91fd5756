/*
 * Supplies the Japanese (locale code ja) strings for the JEWTBundle family of resources.
 * ResourceBundle.getBundle picks this class by its _ja suffix when the locale asks for Japanese.
 * ListResourceBundle then calls getContents once to load the key/value rows into its own lookup
 * table. Each key is a dotted identifier for a UI label, and each value is the text returned for
 * that key. A key not present here is looked up in the parent bundle that getBundle chains behind
 * this one.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so the implicit public no-argument one is what getBundle uses to
 * create the bundle reflectively.
 */
public class JEWTBundle_ja
  extends ListResourceBundle {
    /**
     * Returns the same static array on every call. ListResourceBundle reads it lazily on the first
     * lookup or key listing, so entries are taken as they stand at that moment.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Each row is {key, value}. Row order does not affect lookup, but if a key were repeated, the
     * later row would replace the earlier one. A null key or value makes loading throw
     * NullPointerException. COLORPALETTE.TOOLTIP is a MessageFormat pattern whose three arguments
     * are printed as integers.
     */
    static final Object[][] contents = {
    {"OK","OK"},
    {"FONTPANE.JUSTIFY_RIGHT","\u53F3"},
    {"FONTPANE.JUSTIFY_CENTER","\u4E2D\u592E"},
    {"COLORPALETTE.TOOLTIP","\u8D64: {0,number,integer}\u3001\u7DD1: {1,number,integer}\u3001\u9752: {2,number,integer}"},
    {"FONTPANE.ITALIC","\u30A4\u30BF\u30EA\u30C3\u30AF"},
    {"FONTPANE.FONT","\u30D5\u30A9\u30F3\u30C8(&F):"},
    {"FONTPANE.EXAMPLE_TEXT","Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR","\u30C6\u30AD\u30B9\u30C8(&T):"},
    {"FONTPANE.STRIKETHRU","\u53D6\u6D88\u3057\u7DDA"},
    {"SHUTTLE.COPY_ALL","\u3059\u3079\u3066\u30B3\u30D4\u30FC"},
    {"FONTPANE.ALIGNMENT","\u8ABF\u6574"},
    {"FONTPANE.SUBSCRIPT","\u4E0B\u4ED8\u304D"},
    {"FONTPANE.SIZE","\u30B5\u30A4\u30BA(&S):"},
    {"FONTPANE.JUSTIFY_TOP","\u4E0A"},
    {"FONTPANE.UNDERLINE","\u4E0B\u7DDA"},
    {"SHUTTLE.REMOVE","\u524A\u9664"},
    {"HELP","\u30D8\u30EB\u30D7(&H)"},
    {"FONTPANE.BACKGROUND_COLOR","\u80CC\u666F(&B):"},
    {"SHUTTLE.MOVE_ALL","\u3059\u3079\u3066\u79FB\u52D5"},
    {"SHUTTLE.REORDER_UP","\u9078\u629E\u3092\u4E0A\u3078\u79FB\u52D5"},
    {"FONTPANE.SHOW_ACTUAL","\u5B9F\u969B\u306E\u30D5\u30A9\u30F3\u30C8\u30FB\u30B5\u30A4\u30BA(&A)"},
    {"WIZARD.APPLY","\u9069\u7528(&A)"},
    {"SHUTTLE.REMOVE_ALL","\u3059\u3079\u3066\u524A\u9664"},
    {"FONTPANE.SUPERSCRIPT","\u4E0A\u4ED8\u304D"},
    {"FONTPANE.JUSTIFY_END","\u7D42\u4E86"},
    {"FONTPANE.JUSTIFY_MIDDLE","\u4E2D\u592E"},
    {"FONTPANE.SEMI_EXPANDED","\u30BB\u30DF\u30FB\u30A8\u30AD\u30B9\u30D1\u30F3\u30C9"},
    {"CANCEL","\u53D6\u6D88"},
    {"FONTPANE.JUSTIFY_FULL","\u4E21\u7AEF\u3092\u8ABF\u6574"},
    {"WIZARD.NEXT","\u6B21\u3078(&N)"},
    {"FONTPANE.JUSTIFY_BOTTOM","\u4E0B"},
    {"SHUTTLE.MOVE","\u79FB\u52D5"},
    {"PAGEITEM.SELECT_LABEL","{0}\u306E\u5024\u3092\u9078\u629E(&V):"},
    {"PAGEITEM.SELECT_DIALOG_TITLE","\u5024\u3092\u9078\u629E"},
    {"FONTPANE.SEMI_CONDENSED","\u30BB\u30DF\u30FB\u30B3\u30F3\u30C7\u30F3\u30B9"},
    {"FONTDIALOG.TITLE","\u30D5\u30A9\u30F3\u30C8\u9078\u629E"},
    {"FONTPANE.WIDTH","\u9593\u9694\u8ABF\u6574(&P)"},
    {"FONTPANE.COLOR","\u30AB\u30E9\u30FC"},
    {"WIZARD.FINISH","\u7D42\u4E86(&F)"},
    {"WIZARD.PREV","\u623B\u308B(&B)"},
    {"FONTPANE.BOLD","\u30DC\u30FC\u30EB\u30C9"},
    {"FONTPANE.EXAMPLE","\u30D7\u30EC\u30D3\u30E5\u30FC:"},
    {"FONTPANE.JUSTIFY_LEFT","\u5DE6"},
    {"FONTPANE.JUSTIFY_START","\u958B\u59CB"},
    {"FONTPANE.BORDER_COLOR","\u5883\u754C(&R):"},
    {"FONTPANE.NORMAL","\u6A19\u6E96"},
    {"FONTPANE.CONDENSED","\u30B3\u30F3\u30C7\u30F3\u30B9"},
    {"SHUTTLE.COPY","\u30B3\u30D4\u30FC"},
    {"FONTPANE.STYLE","\u30B9\u30BF\u30A4\u30EB:"},
    {"SHUTTLE.REORDER_DOWN","\u9078\u629E\u3092\u4E0B\u3078\u79FB\u52D5"},
    {"WIZARD.HELP","\u30D8\u30EB\u30D7"},
    {"FONTPANE.EXPANDED","\u30A8\u30AD\u30B9\u30D1\u30F3\u30C9"},
    {"WIZARD.CANCEL","\u53D6\u6D88"},
    };
}
