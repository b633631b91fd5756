/*
 * Holds European Portuguese labels for the file chooser, window menu, yes/no prompts and common
 * buttons. For a Brazilian locale, getBundle tries OLAFBundle_pt_BR first and falls back to this
 * class only for keys that bundle lacks.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_pt extends ListResourceBundle {

	
	/**
	 * Values keep their ampersands exactly as written; nothing in this class strips or interprets
	 * them, so moving one means editing the string itself.
	 */
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
	{"FILECHOOSER.OPEN", "A&brir"},
	{"FILECHOOSER.LIST", "Lista"},
	{"COMMON.OK", "&OK"},
	{"FILECHOOSER.FOLDER", "Criar nova pasta"},
	{"FILECHOOSER.TYPE", "Tipo"},
	{"FILECHOOSER.NAME", "Nome"},
	{"COMMON.CANCEL", "Cancelar"},
	{"COMMON.HELP", "Au&x\u00EDlio"},
	{"FILECHOOSER.PREVIEW_LABEL", "Pr\u00E9-visualizar:"},
	{"FILECHOOSER.SIZE", "Dimens\u00E3o"},
	{"SYSTEMMENU.MAXIMIZE", "Ma&ximizar"},
	{"FILECHOOSER.DETAILS", "Detalhes"},
	{"OPTIONPANE.NO", "&N\u00E3o"},
	{"FILECHOOSER.PREVIEW", "Pr\u00E9-visualizar"},
	{"SYSTEMMENU.MINIMIZE", "Mi&nimizar"},
	{"FILECHOOSER.UP", "Um n\u00EDvel para cima"},
	{"FILECHOOSER.FILES", "&Ficheiros:"},
	{"FILECHOOSER.SAVE", "&Gravar"},
	{"SYSTEMMENU.RESIZE", "Dimen&s\u00E3o"},
	{"FILECHOOSER.FILETYPES", "&Tipo de Ficheiro:"},
	{"FILECHOOSER.HOME", "P\u00E1gina principal"},
	{"SYSTEMMENU.CLOSE", "&Fechar"},
	{"SYSTEMMENU.MOVE", "&Deslocar"},
	{"FILECHOOSER.FILENAME", "&Nome do Ficheiro:"},
	{"FILECHOOSER.LOOKIN", "&Localiza\u00E7\u00E3o:"},
	{"SYSTEMMENU.RESTORE", "&Repor"},
	{"OPTIONPANE.YES", "&Sim"},
	};

	/**
	 * ListResourceBundle calls this to fill its key table. The array returned is the shared static
	 * one.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
