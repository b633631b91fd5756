/*
 * Carries the Korean strings for the font chooser, picked by ResourceBundle.getBundle for locales
 * that resolve to the _ko suffix. ListResourceBundle reads the 42 pairs from getContents into its
 * lookup the first time a key is needed. A missing key resolves through the parent bundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which provides lookup and key listing from getContents.
 */
public class FontBundle_ko extends ListResourceBundle {

    /**
     * Unlike the Latin-only samples, FONTPANE.EXAMPLE_TEXT and TEXT start with Hangul syllables so
     * Korean glyphs appear in the preview. The tooltip is a MessageFormat pattern: 255, 255, 0
     * yields "적색: 255, 녹색: 255, 청색: 0". A null key or value would throw NullPointerException when
     * the lookup is built.
     */
    static final Object[][] contents = {
        {"OK", "확인"},
        {"FONTPANE.JUSTIFY_RIGHT", "오른쪽 맞춤"},
        {"FONTPANE.JUSTIFY_CENTER", "가운데 맞춤"},
        {"COLORPALETTE.TOOLTIP", "적색: {0,number,integer}, 녹색: {1,number,integer}, 청색: {2,number,integer}"},
        {"FACE", "글꼴:"},
        {"FONTPANE.ITALIC", "기울임"},
        {"FONTPANE.FONT", "글꼴(&F):"},
        {"FONTPANE.EXAMPLE_TEXT", "가나다 Aaa Bbb Ccc"},
        {"FONTPANE.TEXT_COLOR", "텍스트(&T):"},
        {"FONTPANE.STRIKETHRU", "취소선"},
        {"FONTPANE.ALIGNMENT", "정렬"},
        {"FONTPANE.SUBSCRIPT", "아래 첨자"},
        {"FONTPANE.SIZE", "크기(&S):"},
        {"FONTPANE.JUSTIFY_TOP", "위쪽 맞춤"},
        {"FONTPANE.UNDERLINE", "밑줄"},
        {"HELP", "도움말(&H)"},
        {"FONTPANE.BACKGROUND_COLOR", "배경(&B):"},
        {"FONTPANE.SHOW_ACTUAL", "실제 글꼴 크기(&A)"},
        {"FONTPANE.SUPERSCRIPT", "위 첨자"},
        {"FONTPANE.JUSTIFY_END", "끝"},
        {"FONTPANE.JUSTIFY_MIDDLE", "가운데 맞춤"},
        {"SIZE", "크기:"},
        {"FONTPANE.SEMI_EXPANDED", "약간 넓게"},
        {"CANCEL", "취소"},
        {"FONTPANE.JUSTIFY_FULL", "양쪽 맞춤"},
        {"FONTPANE.JUSTIFY_BOTTOM", "아래쪽 맞춤"},
        {"FONTPANE.SEMI_CONDENSED", "약간 좁게"},
        {"FONTDIALOG.TITLE", "글꼴 선택자"},
        {"FONTPANE.WIDTH", "간격(&P)"},
        {"FONTPANE.COLOR", "색"},
        {"FONTPANE.BOLD", "굵게"},
        {"FONTPANE.EXAMPLE", "예제:"},
        {"FONTPANE.JUSTIFY_LEFT", "왼쪽 맞춤"},
        {"FONTPANE.JUSTIFY_START", "시작"},
        {"FONTPANE.BORDER_COLOR", "테두리(&R):"},
        {"FONTPANE.NORMAL", "표준"},
        {"FONTPANE.CONDENSED", "좁게"},
        {"TITLE", "글꼴"},
        {"FONTPANE.STYLE", "스타일:"},
        {"SAMPLE", "예제:"},
        {"TEXT", "가나다AxBbXxYy"},
        {"FONTPANE.EXPANDED", "넓게"},
    };

    /**
     * Returns the static table itself; every instance shares it.
     */
    public Object[][] getContents() {
        return contents;
    }
}
