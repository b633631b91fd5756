/*
 * Provides the Turkish texts for a directory-browsing dialog, matched by getBundle through the _tr
 * suffix on the class name.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_tr extends ListResourceBundle
{
	/**
	 * Rows hold the same keys as the sibling bundles, so callers can read any of them whatever the
	 * locale.
	 */
	static final Object[][] contents =
	{
		{"OK", "OK"},
		{"DRIVES", "Sürücüler: "},
		{"CANCEL", "İptal"},
		{"TITLE", "Dizine Gözatma"},
		{"WRITE_FAILED", "\"{0}\" dizini yaratılamadı. Yazma izni reddedildi."},
		{"MESSAGE", "Bir Dizin Seçin: "},
		{"NO_DIRECTORY", "\"{0}\" dizini mevcut değil. Lütfen geçerli bir dizin seçin."},
		{"CREATE_FAILED", "\"{0}\" dizini yaratılamadı. Lütfen başka bir ad girin."},
		{"DIRECTORY", "Dizin:"},
		{"TRY_CREATE", "\"{0}\" dizini mevcut değil. Bu dizini oluşturmak ister misiniz?"},
		{"FILE_EXISTS", "\"{0}\" dosyası zaten mevcut, fakat bir dizin değil. Lütfen geçerli bir dizin seçin."}

	};

	/**
	 * Returns the shared static table, which ResourceBundle reads when first queried.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
