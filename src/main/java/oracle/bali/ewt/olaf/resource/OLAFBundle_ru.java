/*
 * Supplies Russian labels for the file chooser, window system menu, option pane and common buttons
 * as key/value string pairs. getBundle loads this class for a Russian locale, and
 * ListResourceBundle answers lookups by key from the array that getContents returns.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_ru extends ListResourceBundle {


	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
			{ "FILECHOOSER.OPEN","&Открыть" },
			{ "FILECHOOSER.LIST","Список" },
			{ "COMMON.OK","&OK" },
			{ "FILECHOOSER.FOLDER","Создать новую папку" },
			{ "FILECHOOSER.TYPE","Тип" },
			{ "FILECHOOSER.NAME","Имя" },
			{ "COMMON.CANCEL","Отмена" },
			{ "COMMON.HELP","&Справка" },
			{ "FILECHOOSER.PREVIEW_LABEL","Предв. Просмотр:" },
			{ "FILECHOOSER.SIZE","Размер" },
			{ "SYSTEMMENU.MAXIMIZE","Ма&ксимизировать" },
			{ "FILECHOOSER.DETAILS","Сведения" },
			{ "OPTIONPANE.NO","&Нет" },
			{ "FILECHOOSER.PREVIEW","Предв. просмотр" },
			{ "SYSTEMMENU.MINIMIZE","Ми&нимизировать" },
			{ "FILECHOOSER.UP","На один уровень вверх" },
			{ "FILECHOOSER.FILES","&Файлы:" },
			{ "FILECHOOSER.SAVE","&Сохранить" },
			{ "SYSTEMMENU.RESIZE","&Размер" },
			{ "FILECHOOSER.FILETYPES","&Тип файла:" },
			{ "FILECHOOSER.HOME","Домашний" },
			{ "SYSTEMMENU.CLOSE","&Закрыть" },
			{ "SYSTEMMENU.MOVE","&Переместить" },
			{ "FILECHOOSER.FILENAME","&Имя файла:" },
									{   "FILECHOOSER.LOOKIN", "Распо&ложение" },
			{ "SYSTEMMENU.RESTORE","&Восстановить" },
			{ "OPTIONPANE.YES","&Да" }
	};

	/**
	 * Returns the same array object on every call.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
