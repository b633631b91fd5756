/*
 * Holds Polish labels for the file chooser, system menu, option pane and common buttons, each
 * under a dotted key. ResourceBundle.getBundle picks this class for a Polish locale and answers
 * each key lookup from the pairs that getContents returns.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_pl extends ListResourceBundle {


	
	/**
	 * Each row is a key followed by its value. Keys and values here are non-null strings, because
	 * ListResourceBundle rejects nulls when it builds its lookup table.
	 */
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
	{"FILECHOOSER.OPEN", "&Otw\u00F3rz"},
	{"FILECHOOSER.LIST", "Lista"},
	{"COMMON.OK", "&OK"},
	{"FILECHOOSER.FOLDER", "Utw\u00F3rz nowy folder"},
	{"FILECHOOSER.TYPE", "Typ"},
	{"FILECHOOSER.NAME", "Nazwa"},
	{"COMMON.CANCEL", "Anuluj"},
	{"COMMON.HELP", "Pomo&c"},
	{"FILECHOOSER.PREVIEW_LABEL", "Podgl\u0105d:"},
	{"FILECHOOSER.SIZE", "Rozmiar"},
	{"SYSTEMMENU.MAXIMIZE", "Ma&ksymalizuj"},
	{"FILECHOOSER.DETAILS", "Szczeg\u00F3\u0142y"},
	{"OPTIONPANE.NO", "&Nie"},
	{"FILECHOOSER.PREVIEW", "Podgl\u0105d"},
	{"SYSTEMMENU.MINIMIZE", "Mi&nimalizuj"},
	{"FILECHOOSER.UP", "Jeden poziom w g\u00f3r\u0119"},
	{"FILECHOOSER.FILES", "&Pliki:"},
	{"FILECHOOSER.SAVE", "&Zapisz"},
	{"SYSTEMMENU.RESIZE", "&Rozmiar"},
	{"FILECHOOSER.FILETYPES", "&Typ pliku:"},
	{"FILECHOOSER.HOME", "Strona startowa"},
	{"SYSTEMMENU.CLOSE", "&Zamknij"},
	{"SYSTEMMENU.MOVE", "&Przenie\u015B"},
	{"FILECHOOSER.FILENAME", "&Nazwa pliku:"},
	{"FILECHOOSER.LOOKIN", "&Po\u0142o\u017Cenie:"},
	{"SYSTEMMENU.RESTORE", "Przy&wr\u00F3\u0107"},
	{"OPTIONPANE.YES", "&Tak"},
	};

	/**
	 * Hands back the shared static array itself, not a copy.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
