/*
 * Supplies Brazilian Portuguese labels under the same keys as the Portuguese bundle. Because the
 * class name carries both language and country, getBundle prefers it over OLAFBundle_pt for a
 * pt_BR locale, and that Portuguese bundle becomes its parent for any key absent here.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_pt_BR extends ListResourceBundle {


	
	/**
	 * Keys are matched exactly and case-sensitively. A key spelled differently from the one a
	 * caller passes is not found here, and the lookup moves on to the parent bundle.
	 */
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
	{"FILECHOOSER.OPEN", "Abr&ir"},
	{"FILECHOOSER.LIST", "Lista"},
	{"COMMON.OK", "OK"},
	{"FILECHOOSER.FOLDER", "Criar nova pasta"},
	{"FILECHOOSER.TYPE", "Tipo"},
	{"FILECHOOSER.NAME", "Nome"},
	{"COMMON.CANCEL", "Cancelar"},
	{"COMMON.HELP", "&Ajuda"},
	{"FILECHOOSER.PREVIEW_LABEL", "Visualiza\u00E7\u00E3o:"},
	{"FILECHOOSER.SIZE", "Tamanho"},
	{"SYSTEMMENU.MAXIMIZE", "Ma&ximizar"},
	{"FILECHOOSER.DETAILS", "Detalhes"},
	{"OPTIONPANE.NO", "&N\u00E3o"},
	{"FILECHOOSER.PREVIEW", "Visualiza\u00E7\u00E3o"},
	{"SYSTEMMENU.MINIMIZE", "Mi&nimizar"},
	{"FILECHOOSER.UP", "Subir um n\u00EDvel"},
	{"FILECHOOSER.FILES", "&Arquivos:"},
	{"FILECHOOSER.SAVE", "&Salvar"},
	{"SYSTEMMENU.RESIZE", "&Dimensionar"},
	{"FILECHOOSER.FILETYPES", "&Tipo de Arquivo:"},
	{"FILECHOOSER.HOME", "In\u00EDcio"},
	{"SYSTEMMENU.CLOSE", "&Fechar"},
	{"SYSTEMMENU.MOVE", "&Mover"},
	{"FILECHOOSER.FILENAME", "&Nome do Arquivo:"},
	{"FILECHOOSER.LOOKIN", "&Localiza\u00E7\u00E3o:"},
	{"SYSTEMMENU.RESTORE", "&Restaurar"},
	{"OPTIONPANE.YES", "&Sim"},
	};

	/**
	 * Returns the static table directly; ListResourceBundle reads it when it builds its lookup
	 * map.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

}
