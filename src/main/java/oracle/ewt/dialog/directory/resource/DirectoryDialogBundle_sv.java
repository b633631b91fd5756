/*
 * Gives the Swedish texts for a directory-browsing dialog, resolved by getBundle through the _sv
 * suffix on the class name.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_sv extends ListResourceBundle
{
	/**
	 * Keys match the other locale bundles; a "{0}" is left in the text untouched, as this class
	 * does no substitution.
	 */
	static final Object[][] contents =
	{
		{"OK", "OK"},
		{"DRIVES", "Enheter: "},
		{"CANCEL", "Avbryt"},
		{"TITLE", "Bläddra i katalog"},
		{"WRITE_FAILED", "Katalogen  \"{0}\" kan inte skapas. Skrivbehörighet saknas."},
		{"MESSAGE", "Välj en katalog: "},
		{"NO_DIRECTORY", "Katalogen  \"{0}\" finns inte. Välj en giltig katalog."},
		{"CREATE_FAILED", "Katalogen  \"{0}\" kan inte skapas. Försök med ett annat namn."},
		{"DIRECTORY", "Katalog: "},
		{"TRY_CREATE", "Katalogen  \"{0}\" finns inte. Vill du skapa den?"},
		{"FILE_EXISTS", "Filen  \"{0}\" finns redan, men är ingen katalog. Välj en giltig katalog."}

	};

	/**
	 * ResourceBundle reads these rows lazily, the first time a key is asked for.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
