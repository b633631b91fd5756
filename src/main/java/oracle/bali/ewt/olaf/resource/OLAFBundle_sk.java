/*
 * Supplies Slovak labels for file chooser, window menu, yes/no and common button text. getBundle
 * picks the class from its _sk suffix, and each key lookup reads the pairs that getContents
 * exposes.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_sk extends ListResourceBundle {


	/**
	 * Row order does not matter, because lookups go through the key table that ListResourceBundle
	 * builds rather than by position. The Slovak letters are raw characters, so the source
	 * encoding used at compile time must cover them.
	 */
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
			{ "FILECHOOSER.OPEN","&Otvoriť" },
			{ "FILECHOOSER.LIST","Zoznam" },
			{ "COMMON.OK","&OK" },
			{ "FILECHOOSER.FOLDER","Vytvoriť nový priečinok" },
			{ "FILECHOOSER.TYPE","Typ" },
			{ "FILECHOOSER.NAME","Názov" },
			{ "COMMON.CANCEL","Zrušiť" },
			{ "COMMON.HELP","&Pomoc" },
			{ "FILECHOOSER.PREVIEW_LABEL","Ukážka:" },
			{ "FILECHOOSER.SIZE","Veľkosť" },
			{ "SYSTEMMENU.MAXIMIZE","Ma&ximalizovať" },
			{ "FILECHOOSER.DETAILS","Podrobnosti" },
			{ "OPTIONPANE.NO","&Nie" },
			{ "FILECHOOSER.PREVIEW","Ukážka" },
			{ "SYSTEMMENU.MINIMIZE","Mi&nimalizovať" },
			{ "FILECHOOSER.UP","O úroveň vyššie" },
			{ "FILECHOOSER.FILES","&Súbory:" },
			{ "FILECHOOSER.SAVE","&Uložiť" },
			{ "SYSTEMMENU.RESIZE","&Veľkosť" },
			{ "FILECHOOSER.FILETYPES","&Typ súboru:" },
			{ "FILECHOOSER.HOME","Domov" },
			{ "SYSTEMMENU.CLOSE","&Zavrieť" },
			{ "SYSTEMMENU.MOVE","Pre&miestniť" },
			{ "FILECHOOSER.FILENAME","&Názov súboru:" },
			{ "FILECHOOSER.LOOKIN","&Lokalita:" },
			{ "SYSTEMMENU.RESTORE","&Obnoviť" },
			{ "OPTIONPANE.YES","Án&o" }
	};

	/**
	 * The array is static, so every instance of this bundle returns the same rows.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
