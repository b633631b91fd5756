/*
 * Supplies Turkish labels for the file chooser, system menu, option pane and common buttons.
 * getBundle picks this class from its _tr suffix, and each key is resolved from the pairs in
 * getContents, or from a parent bundle when the key is not listed here.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_tr extends ListResourceBundle {


	
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
	{"FILECHOOSER.OPEN", "&A\u00E7\u0131k"},
	{"FILECHOOSER.LIST", "Listele"},
	{"COMMON.OK", "OK"},
	{"FILECHOOSER.FOLDER", "Yeni klas\u00F6r yarat"},
	{"FILECHOOSER.TYPE", "T\u00FCr"},
	{"FILECHOOSER.NAME", "Name"},
	{"COMMON.CANCEL", "Cancel"},
	{"COMMON.HELP", "&Help"},
	{"FILECHOOSER.PREVIEW_LABEL", "\u00D6nizleme:"},
	{"FILECHOOSER.SIZE", "Boyut"},
	{"SYSTEMMENU.MAXIMIZE", "B\u00FCy\u00FC&t"},
	{"FILECHOOSER.DETAILS", "Detaylar"},
	{"OPTIONPANE.NO", "&Hay\u0131r"},
	{"FILECHOOSER.PREVIEW", "\u00D6nizleme"},
	{"SYSTEMMENU.MINIMIZE", "K\u00FC\u00E7\u00FC&lt"},
	{"FILECHOOSER.UP", "Bir d\u00FCzey yukar\u0131"},
	{"FILECHOOSER.FILES", "&Dosyalar:"},
	{"FILECHOOSER.SAVE", "&Kaydet"},
	{"SYSTEMMENU.RESIZE", "Bo&yutland\u0131r"},
	{"FILECHOOSER.FILETYPES", "Dosya &T\u00FCr\u00FC:"},
	{"FILECHOOSER.HOME", "Giri\u015F Sayfas\u0131"},
	{"SYSTEMMENU.CLOSE", "Ka&pat"},
	{"SYSTEMMENU.MOVE", "T&a\u015F\u0131"},
	{"FILECHOOSER.FILENAME", "Dosya &Ad\u0131:"},
	{"FILECHOOSER.LOOKIN", "&Yerle\u015Fim:"},
	{"SYSTEMMENU.RESTORE", "&Yeniden y\u00FCkle"},
	{"OPTIONPANE.YES", "E&vet"},
	};

	/**
	 * Returns the shared array rather than a copy, so changing its rows would change what this
	 * bundle serves.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
