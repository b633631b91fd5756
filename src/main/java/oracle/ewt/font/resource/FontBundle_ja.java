/*
 * Gives the Japanese strings for the font chooser, chosen by ResourceBundle.getBundle for locales
 * resolving to the _ja suffix. ListResourceBundle loads the 42 pairs from getContents into its
 * lookup on the first key request. Any key not listed is taken from the parent bundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle subclass; only getContents is supplied.
 */
public class FontBundle_ja extends ListResourceBundle {

    /**
     * Labels carry the ampersand letter in trailing parentheses, such as "フォント(&F):", and the
     * bundle keeps it verbatim. COLORPALETTE.TOOLTIP separates its three integer MessageFormat
     * arguments with the Japanese comma, so 1, 2, 3 gives "赤: 1、緑: 2、青: 3".
     */
    static final Object[][] contents = {
        {"OK", "OK"},
        {"FONTPANE.JUSTIFY_RIGHT", "右揃え"},
        {"FONTPANE.JUSTIFY_CENTER", "中央揃え"},
        {"COLORPALETTE.TOOLTIP", "赤: {0,number,integer}、緑: {1,number,integer}、青: {2,number,integer}"},
        {"FACE", "フォント:"},
        {"FONTPANE.ITALIC", "イタリック"},
        {"FONTPANE.FONT", "フォント(&F):"},
        {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
        {"FONTPANE.TEXT_COLOR", "テキスト(&T):"},
        {"FONTPANE.STRIKETHRU", "取消線"},
        {"FONTPANE.ALIGNMENT", "文字位置"},
        {"FONTPANE.SUBSCRIPT", "下付き文字"},
        {"FONTPANE.SIZE", "サイズ(&S):"},
        {"FONTPANE.JUSTIFY_TOP", "上揃え"},
        {"FONTPANE.UNDERLINE", "下線"},
        {"HELP", "ヘルプ(&H)"},
        {"FONTPANE.BACKGROUND_COLOR", "バックグラウンド(&B):"},
        {"FONTPANE.SHOW_ACTUAL", "実際のフォント・サイズ(&A)"},
        {"FONTPANE.SUPERSCRIPT", "上付き文字"},
        {"FONTPANE.JUSTIFY_END", "終了"},
        {"FONTPANE.JUSTIFY_MIDDLE", "中央揃え"},
        {"SIZE", "サイズ:"},
        {"FONTPANE.SEMI_EXPANDED", "やや広い"},
        {"CANCEL", "取消"},
        {"FONTPANE.JUSTIFY_FULL", "両端揃え"},
        {"FONTPANE.JUSTIFY_BOTTOM", "下揃え"},
        {"FONTPANE.SEMI_CONDENSED", "やや狭い"},
        {"FONTDIALOG.TITLE", "フォント選択"},
        {"FONTPANE.WIDTH", "間隔(&P)"},
        {"FONTPANE.COLOR", "カラー"},
        {"FONTPANE.BOLD", "ボールド"},
        {"FONTPANE.EXAMPLE", "例:"},
        {"FONTPANE.JUSTIFY_LEFT", "左揃え"},
        {"FONTPANE.JUSTIFY_START", "開始"},
        {"FONTPANE.BORDER_COLOR", "境界線(&R):"},
        {"FONTPANE.NORMAL", "標準"},
        {"FONTPANE.CONDENSED", "狭い"},
        {"TITLE", "フォント"},
        {"FONTPANE.STYLE", "スタイル:"},
        {"SAMPLE", "サンプル:"},
        {"TEXT", "AxBbXxYy"},
        {"FONTPANE.EXPANDED", "広い"},
    };

    /**
     * The same static array is returned on every call, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
