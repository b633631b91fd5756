/*
 * Supplies Swedish labels for the file chooser, system menu, option pane and shared buttons.
 * getBundle chooses it for a Swedish locale, and ListResourceBundle serves lookups by key from the
 * pairs in getContents.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_sv extends ListResourceBundle {


	
	/**
	 * The comma after the last row is legal in a Java array initializer and adds no empty row.
	 */
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
	{"FILECHOOSER.OPEN", "&\u00D6ppna"},
	{"FILECHOOSER.LIST", "Lista"},
	{"COMMON.OK", "&OK"},
	{"FILECHOOSER.FOLDER", "Skapa en ny mapp"},
	{"FILECHOOSER.TYPE", "Typ"},
	{"FILECHOOSER.NAME", "Namn"},
	{"COMMON.CANCEL", "Avbryt"},
	{"COMMON.HELP", "&Hj\u00E4lp"},
	{"FILECHOOSER.PREVIEW_LABEL", "F\u00F6rhandsgranska:"},
	{"FILECHOOSER.SIZE", "Storlek"},
	{"SYSTEMMENU.MAXIMIZE", "Ma&ximera"},
	{"FILECHOOSER.DETAILS", "Detaljer"},
	{"OPTIONPANE.NO", "&Nej"},
	{"FILECHOOSER.PREVIEW", "F\u00F6rhandsgranska"},
	{"SYSTEMMENU.MINIMIZE", "Mi&nimera"},
	{"FILECHOOSER.UP", "Upp\u00E5t en niv\u00E5"},
	{"FILECHOOSER.FILES", "&Filer:"},
	{"FILECHOOSER.SAVE", "&Spara"},
	{"SYSTEMMENU.RESIZE", "&\u00C4ndra storlek"},
	{"FILECHOOSER.FILETYPES", "Fil&typ:"},
	{"FILECHOOSER.HOME", "Hem"},
	{"SYSTEMMENU.CLOSE", "&St\u00E4ng"},
	{"SYSTEMMENU.MOVE", "&Flytta"},
	{"FILECHOOSER.FILENAME", "Fil&namn:"},
	{"FILECHOOSER.LOOKIN", "&Plats:"},
	{"SYSTEMMENU.RESTORE", "&\u00C5terst\u00E4ll"},
	{"OPTIONPANE.YES", "&Ja"},
	};

	/**
	 * Returns the shared static table; any key missing from it is searched for in the parent
	 * bundle.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
