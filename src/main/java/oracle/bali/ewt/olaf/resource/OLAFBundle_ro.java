/*
 * Supplies Romanian labels for file chooser controls, window menu commands, yes/no answers and the
 * OK, Cancel and Help buttons. getBundle selects the class by its _ro suffix, and key lookups are
 * answered from the pairs in getContents.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_ro extends ListResourceBundle {


	
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
	{"FILECHOOSER.OPEN", "De&schidere"},
	{"FILECHOOSER.LIST", "Listare"},
	{"COMMON.OK", "OK"},
	{"FILECHOOSER.FOLDER", "Creare dosar"},
	{"FILECHOOSER.TYPE", "Tip"},
	{"FILECHOOSER.NAME", "Nume"},
	{"COMMON.CANCEL", "Renun\u0163are"},
	{"COMMON.HELP", "&Asisten\u0163\u0103"},
	{"FILECHOOSER.PREVIEW_LABEL", "Previzualizare:"},
	{"FILECHOOSER.SIZE", "Dimensiune"},
	{"SYSTEMMENU.MAXIMIZE", "Ma&ximizare"},
	{"FILECHOOSER.DETAILS", "Detalii"},
	{"OPTIONPANE.NO", "&Nu"},
	{"FILECHOOSER.PREVIEW", "Previzualizare"},
	{"SYSTEMMENU.MINIMIZE", "Mi&nimizare"},
	{"FILECHOOSER.UP", "Un nivel mai sus"},
	{"FILECHOOSER.FILES", "&Fi\u015Fiere:"},
	{"FILECHOOSER.SAVE", "&Salvare"},
	{"SYSTEMMENU.RESIZE", "&Dimensionare"},
	{"FILECHOOSER.FILETYPES", "&Tip fi\u015Fier:"},
	{"FILECHOOSER.HOME", "Re\u015Fedin\u0163\u0103"},
	{"SYSTEMMENU.CLOSE", "&\u00CEnchidere"},
	{"SYSTEMMENU.MOVE", "&Mutare"},
	{"FILECHOOSER.FILENAME", "&Nume fi\u015Fier:"},
	{"FILECHOOSER.LOOKIN", "&Loca\u0163ie:"},
	{"SYSTEMMENU.RESTORE", "&Restaurare"},
	{"OPTIONPANE.YES", "&Da"},
	};

	/**
	 * Asking for a key that is absent here and from every parent bundle makes getString throw
	 * MissingResourceException rather than return null.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
