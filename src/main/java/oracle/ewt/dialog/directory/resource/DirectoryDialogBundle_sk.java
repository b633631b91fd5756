/*
 * Supplies the Slovak texts for a directory-browsing dialog, which ResourceBundle.getBundle
 * selects by the _sk suffix on the class name.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_sk extends ListResourceBundle
{
	/**
	 * Each row pairs a String key with its text; a null key or value makes the first lookup throw
	 * NullPointerException.
	 */
	static final Object[][] contents =
	{
		{"OK", "OK"},
		{"DRIVES", "Mechaniky : "},
		{"CANCEL", "Zrušiť"},
		{"TITLE", "Prehliadať adresár"},
		{"WRITE_FAILED", "Adresár \"{0}\" nemožno vytvoriť.  Zamietnutý prístup na zapisovanie."},
		{"MESSAGE", "Vyberte adresár : "},
		{"NO_DIRECTORY", "Adresár \"{0}\" neexistuje.  Vyberte platný adresár."},
		{"CREATE_FAILED", "Adresár \"{0}\" nemožno vytvoriť.  Skúste iný názov."},
		{"DIRECTORY", "Adresár :  "},
		{"TRY_CREATE", "Adresár \"{0}\" neexistuje.  Chcete sa pokúsiť vytvoriť tento adresár?"},
		{"FILE_EXISTS", "Súbor \"{0}\" už existuje, ale nie je adresár.  Vyberte platný adresár."}

	};

	/**
	 * ResourceBundle calls this once, on first lookup, to build its key table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
