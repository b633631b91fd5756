/*
 * Holds the zh_TW strings for the font-dialog keys, served through ListResourceBundle so that
 * ResourceBundle.getBundle loads it for a zh_TW locale ahead of any less specific FontBundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Here FONTPANE.EXAMPLE_TEXT and TEXT hold one and the same escaped string, while the tr and
	 * zh_CN files use Latin letters for both sample keys. COLORPALETTE.TOOLTIP keeps the
	 * MessageFormat integer style, which prints each of arguments 0 to 2 as a whole number and
	 * rounds any fraction.
	 */
	static final Object[][] contents =
	{
		{"OK", "\u78ba\u5b9a"},
		{"FONTPANE.JUSTIFY_RIGHT", "\u9760\u53f3"},
		{"FONTPANE.JUSTIFY_CENTER", "\u7f6e\u4e2d"},
		{"COLORPALETTE.TOOLTIP", "\u7d05\u8272\uff1a {0,number,integer}, \u7da0\u8272\uff1a {1,number,integer}, \u85cd\u8272\uff1a {2,number,integer}"},
		{"FACE", "\u5b57\u578b\uff1a"},
		{"FONTPANE.ITALIC", "\u659c\u9ad4"},
		{"FONTPANE.FONT", "\u5b57\u578b(&F)\uff1a"},
		{"FONTPANE.EXAMPLE_TEXT", "\u6771\u6797\u79d1\u6280"},
		{"FONTPANE.TEXT_COLOR", "\u6587\u5b57(&T)\uff1a"},
		{"FONTPANE.STRIKETHRU", "\u52a0\u522a\u9664\u7dda"},
		{"FONTPANE.ALIGNMENT", "\u5c0d\u9f4a\u65b9\u5f0f"},
		{"FONTPANE.SUBSCRIPT", "\u4e0b\u6a19"},
		{"FONTPANE.SIZE", "\u5927\u5c0f(&S)\uff1a"},
		{"FONTPANE.JUSTIFY_TOP", "\u4e0a"},
		{"FONTPANE.UNDERLINE", "\u5e95\u7dda"},
		{"HELP", "\u8aaa\u660e(&H)"},
		{"FONTPANE.BACKGROUND_COLOR", "\u80cc\u666f(&B)\uff1a"},
		{"FONTPANE.SHOW_ACTUAL", "\u5be6\u969b\u5b57\u578b\u5927\u5c0f(&A)"},
		{"FONTPANE.SUPERSCRIPT", "\u4e0a\u6a19"},
		{"FONTPANE.JUSTIFY_END", "\u7d50\u675f"},
		{"FONTPANE.JUSTIFY_MIDDLE", "\u4e2d"},
		{"SIZE", "\u5927\u5c0f\uff1a"},
		{"FONTPANE.SEMI_EXPANDED", "\u534a\u52a0\u5bec"},
		{"CANCEL", "\u53d6\u6d88"},
		{"FONTPANE.JUSTIFY_FULL", "\u5de6\u53f3\u5c0d\u9f4a"},
		{"FONTPANE.JUSTIFY_BOTTOM", "\u4e0b"},
		{"FONTPANE.SEMI_CONDENSED", "\u534a\u7dca\u7e2e"},
		{"FONTDIALOG.TITLE", "\u5b57\u578b\u9078\u64c7"},
		{"FONTPANE.WIDTH", "\u6bb5\u843d\u9593\u8ddd(&P)"},
		{"FONTPANE.COLOR", "\u8272\u5f69"},
		{"FONTPANE.BOLD", "\u7c97\u9ad4"},
		{"FONTPANE.EXAMPLE", "\u7bc4\u4f8b\uff1a"},
		{"FONTPANE.JUSTIFY_LEFT", "\u9760\u5de6"},
		{"FONTPANE.JUSTIFY_START", "\u958b\u59cb"},
		{"FONTPANE.BORDER_COLOR", "\u6846\u7dda(&R)\uff1a"},
		{"FONTPANE.NORMAL", "\u6a19\u6e96"},
		{"FONTPANE.CONDENSED", "\u7dca\u7e2e"},
		{"TITLE", "\u5b57\u578b"},
		{"FONTPANE.STYLE", "\u6a23\u5f0f\uff1a"},
		{"SAMPLE", "\u7bc4\u4f8b\uff1a"},
		{"TEXT", "\u6771\u6797\u79d1\u6280"},
		{"FONTPANE.EXPANDED", "\u52a0\u5bec"}
	};

	/**
	 * getBundle needs this public no-argument constructor to instantiate the class by name.
	 */
	public FontBundle_zh_TW()
	{
		super();
	}

	/**
	 * Hands back the static array without copying. ListResourceBundle reads it when it builds its
	 * map on the first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
