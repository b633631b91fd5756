/*
 * Holds the Slovenian texts for a directory-browsing dialog, found by getBundle through the _sl
 * suffix. Lookups of a key absent here fall through to the parent bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_sl extends ListResourceBundle
{
	/**
	 * A key listed twice would keep only its later value, since the table is filled row by row.
	 */
	static final Object[][] contents =
	{
		{"OK", "V redu"},
		{"DRIVES", "Pogoni: "},
		{"CANCEL", "Prekini"},
		{"TITLE", "Prebrskaj imenik"},
		{"WRITE_FAILED", "Imenika \"{0}\" ni bilo mogoče ustvariti.  Nimate dovoljenja za pisanje."},
		{"MESSAGE", "Izberite imenik: "},
		{"NO_DIRECTORY", "Imenik \"{0}\" ne obstaja.  Prosimo, izberite veljaven imenik."},
		{"CREATE_FAILED", "Imenika \"{0}\" ni bilo mogoče ustvariti.  Prosimo, izberite drugo ime."},
		{"DIRECTORY", "Imenik: "},
		{"TRY_CREATE", "Imenik \"{0}\" ne obstaja.  Ali ga želite ustvariti?"},
		{"FILE_EXISTS", "Datoteka \"{0}\" že obstaja, vendar ni imenik.  Prosimo, izberite veljaven imenik."}

	};

	/**
	 * Hands back the static array itself, so every instance shares the same rows.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
