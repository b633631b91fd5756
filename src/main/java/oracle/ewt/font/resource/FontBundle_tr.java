/*
 * Supplies the Turkish-locale strings for the font dialog and its panes as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle selects through the _tr suffix of
 * the class name and which answers getString lookups from the key/value rows in contents.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_tr extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and values must be non-null because ListResourceBundle
	 * copies every row into its lookup map on first use. A repeated key would keep only the later
	 * row's value. COLORPALETTE.TOOLTIP is a MessageFormat pattern whose fields {0}, {1} and {2}
	 * are filled from the first three format arguments.
	 */
	static final Object[][] contents =
	{
		{"OK", "Tamam"},
		{"FONTPANE.JUSTIFY_RIGHT", "Sa\u011f"},
		{"FONTPANE.JUSTIFY_CENTER", "Orta"},
		{"COLORPALETTE.TOOLTIP", "K\u0131rm\u0131z\u0131: {0,number,integer}, Ye\u015fil: {1,number,integer}, Mavi: {2,number,integer}"},
		{"FACE", "Yaz\u0131 Tipi:"},
		{"FONTPANE.ITALIC", "\u0130talik"},
		{"FONTPANE.FONT", "Yaz\u0131 &Tipi:"},
		{"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"},
		{"FONTPANE.TEXT_COLOR", "&Metin:"},
		{"FONTPANE.STRIKETHRU", "\u00dczeri \u00c7izili"},
		{"FONTPANE.ALIGNMENT", "Hizalama"},
		{"FONTPANE.SUBSCRIPT", "Altyaz\u0131"},
		{"FONTPANE.SIZE", "&Boyut:"},
		{"FONTPANE.JUSTIFY_TOP", "\u00dcst"},
		{"FONTPANE.UNDERLINE", "Alt\u0131 \u00c7izili"},
		{"HELP", "Ya&rd\u0131m"},
		{"FONTPANE.BACKGROUND_COLOR", "Artala&n:"},
		{"FONTPANE.SHOW_ACTUAL", "&As\u0131l yaz\u0131 tipi boyutu"},
		{"FONTPANE.SUPERSCRIPT", "\u00dcstyaz\u0131"},
		{"FONTPANE.JUSTIFY_END", "Son"},
		{"FONTPANE.JUSTIFY_MIDDLE", "Orta"},
		{"SIZE", "Boyut:"},
		{"FONTPANE.SEMI_EXPANDED", "Yar\u0131 Geni\u015fletilmi\u015f"},
		{"CANCEL", "\u0130ptal"},
		{"FONTPANE.JUSTIFY_FULL", "Yaslama"},
		{"FONTPANE.JUSTIFY_BOTTOM", "Alt"},
		{"FONTPANE.SEMI_CONDENSED", "Yar\u0131 Daralt\u0131lm\u0131\u015f"},
		{"FONTDIALOG.TITLE", "Yaz\u0131 Tipi Se\u00e7ici"},
		{"FONTPANE.WIDTH", "&Bo\u015fluk B\u0131rakma"},
			{"FONTPANE.COLOR", "Renk"},
		{"FONTPANE.BOLD", "Kal\u0131n"},
		{"FONTPANE.EXAMPLE", "\u00d6rnek:"},
		{"FONTPANE.JUSTIFY_LEFT", "Sol"},
		{"FONTPANE.JUSTIFY_START", "Ba\u015flang\u0131\u00e7"},
		{"FONTPANE.BORDER_COLOR", "&S\u0131n\u0131r:"},
		{"FONTPANE.NORMAL", "Normal"},
		{"FONTPANE.CONDENSED", "Daralt\u0131lm\u0131\u015f"},
		{"TITLE", "Yaz\u0131 Tipi"},
		{"FONTPANE.STYLE", "Stil:"},
		{"SAMPLE", "\u00d6rnek:"},
		{"TEXT", "AxBbXxYy"},
		{"FONTPANE.EXPANDED", "Geni\u015fletilmi\u015f"}
	};

	/**
	 * A public no-argument constructor is required because ResourceBundle.getBundle creates the
	 * bundle reflectively by class name.
	 */
	public FontBundle_tr()
	{
		super();
	}

	public Object[][] getContents()
	{
		return contents;
	}
}
