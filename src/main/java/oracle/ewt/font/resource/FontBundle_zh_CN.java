/*
 * Provides the zh_CN strings for the same font-dialog keys that the other FontBundle locale files
 * use. ResourceBundle.getBundle picks this class for that locale, and a key not listed here is
 * looked up in a parent bundle if one exists.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Keys are the lookup names and stay identical across the locale files, so only values are
	 * edited when translating. In COLORPALETTE.TOOLTIP the {n,number,integer} placeholders are
	 * MessageFormat fields filled from arguments 0, 1 and 2. A single quote added to that value
	 * would start quoted literal text.
	 */
	static final Object[][] contents =
	{
		{"OK", "\u786e\u5b9a"},
		{"FONTPANE.JUSTIFY_RIGHT", "\u53f3\u5bf9\u9f50"},
		{"FONTPANE.JUSTIFY_CENTER", "\u5c45\u4e2d"},
		{"COLORPALETTE.TOOLTIP", "\u7ea2\u8272: {0,number,integer}\uff0c\u7eff\u8272: {1,number,integer}\uff0c\u84dd\u8272: {2,number,integer}"},
		{"FACE", "\u5b57\u4f53:"},
		{"FONTPANE.ITALIC", "\u659c\u4f53"},
		{"FONTPANE.FONT", "\u5b57\u4f53(&F):"},
		{"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
		{"FONTPANE.TEXT_COLOR", "\u6587\u672c(&T):"},
		{"FONTPANE.STRIKETHRU", "\u5220\u9664\u7ebf"},
		{"FONTPANE.ALIGNMENT", "\u5bf9\u9f50"},
		{"FONTPANE.SUBSCRIPT", "\u4e0b\u6807"},
		{"FONTPANE.SIZE", "\u5927\u5c0f(&S):"},
		{"FONTPANE.JUSTIFY_TOP", "\u9760\u4e0a"},
		{"FONTPANE.UNDERLINE", "\u4e0b\u5212\u7ebf"},
		{"HELP", "\u5e2e\u52a9(&H)"},
		{"FONTPANE.BACKGROUND_COLOR", "\u80cc\u666f(&B):"},
		{"FONTPANE.SHOW_ACTUAL", "\u5b9e\u9645\u5b57\u4f53\u5927\u5c0f(&A)"},
		{"FONTPANE.SUPERSCRIPT", "\u4e0a\u6807"},
		{"FONTPANE.JUSTIFY_END", "\u7ed3\u675f"},
		{"FONTPANE.JUSTIFY_MIDDLE", "\u7f6e\u4e2d"},
		{"SIZE", "\u5927\u5c0f:"},
		{"FONTPANE.SEMI_EXPANDED", "\u534a\u52a0\u5bbd"},
		{"CANCEL", "\u53d6\u6d88"},
		{"FONTPANE.JUSTIFY_FULL", "\u5206\u6563\u5bf9\u9f50"},
		{"FONTPANE.JUSTIFY_BOTTOM", "\u9760\u4e0b"},
		{"FONTPANE.SEMI_CONDENSED", "\u534a\u7d27\u7f29"},
		{"FONTDIALOG.TITLE", "\u5b57\u4f53\u9009\u62e9\u5668"},
		{"FONTPANE.WIDTH", "\u95f4\u8ddd(&P)"},
			{"FONTPANE.COLOR", "\u989c\u8272"},
		{"FONTPANE.BOLD", "\u7c97\u4f53"},
		{"FONTPANE.EXAMPLE", "\u793a\u4f8b:"},
		{"FONTPANE.JUSTIFY_LEFT", "\u5de6\u5bf9\u9f50"},
		{"FONTPANE.JUSTIFY_START", "\u8d77\u59cb"},
		{"FONTPANE.BORDER_COLOR", "\u8fb9\u6846(&R):"},
		{"FONTPANE.NORMAL", "\u6807\u51c6"},
		{"FONTPANE.CONDENSED", "\u7d27\u7f29"},
		{"TITLE", "\u5b57\u4f53"},
		{"FONTPANE.STYLE", "\u6837\u5f0f:"},
		{"SAMPLE", "\u793a\u4f8b:"},
		{"TEXT", "AxBbXxYy"},
		{"FONTPANE.EXPANDED", "\u52a0\u5bbd"}
	};

	public FontBundle_zh_CN()
	{
		super();
	}

	/**
	 * Returns the shared static array itself. ListResourceBundle calls this once, when it first
	 * builds its lookup map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
