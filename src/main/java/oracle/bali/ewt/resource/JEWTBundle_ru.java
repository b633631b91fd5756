package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Keys in the table below have to match the other locale tables character for character. A null
 * entry throws NullPointerException during loading, and a repeated key keeps only its later row.
 * Formatting the tooltip pattern with 0, 255 and 0 through MessageFormat gives "Красный: 0,
 * зеленый: 255, синий: 0". FONTPANE.EXAMPLE_TEXT uses Cyrillic letters, whereas the other tables
 * use the Latin "Aaa Bbb Ccc". Each '&' is kept as literal text.
 */
public class JEWTBundle_ru extends ListResourceBundle
{
    /**
     * Kept public and argument-free because ResourceBundle creates the bundle through reflection.
     */
    public JEWTBundle_ru()
    {
    }
    
  public Object[][] getContents()
  {
      // Returns the shared static array itself, with no copy. ListResourceBundle reads it once,
      // when it builds its lookup map.
      return contents;
  }
    
    // this is the list of the resources
    // the key is the name of the resource
    // the stuff after the comma is the translation
    static final Object[][] contents = {
    { "OK", "&OK" },
    { "FONTPANE.JUSTIFY_RIGHT", "Справа" },
    { "FONTPANE.JUSTIFY_CENTER", "По центру" },
    { "COLORPALETTE.TOOLTIP", "Красный: {0,number,integer}, зеленый: {1,number,integer}, синий: {2,number,integer}" },
    { "FONTPANE.ITALIC", "Курсив" },
    { "FONTPANE.FONT", "&Шрифт:" },
    { "FONTPANE.EXAMPLE_TEXT", "Ааа Ббб Ввв" },
    { "FONTPANE.TEXT_COLOR", "&Текст:" },
    { "FONTPANE.STRIKETHRU", "Перечеркнутый" },
    { "SHUTTLE.COPY_ALL", "Копировать все" },
    { "FONTPANE.ALIGNMENT", "Выравнивание" },    
    { "FONTPANE.SUBSCRIPT", "Нижний индекс" },
    { "FONTPANE.SIZE", "Ра&змер:" },
    { "FONTPANE.JUSTIFY_TOP", "Сверху" },
    { "FONTPANE.UNDERLINE", "Подчеркивание" },
    { "SHUTTLE.REMOVE", "Удалить" },
    { "HELP", "&Справка" },
    { "FONTPANE.BACKGROUND_COLOR", "&Фон:" },
    { "SHUTTLE.MOVE_ALL", "Переместить все" },
    { "SHUTTLE.REORDER_UP", "Переместить выбор вверх" },
    { "FONTPANE.SHOW_ACTUAL", "Де&йствительный размер шрифта" },
    { "WIZARD.APPLY", "&Принять" },
    { "SHUTTLE.REMOVE_ALL", "Удалить все" },    
    { "FONTPANE.SUPERSCRIPT", "Верхний индекс" },
    { "FONTPANE.JUSTIFY_END", "Конец" },
    { "FONTPANE.JUSTIFY_MIDDLE", "По середине" },
    { "FONTPANE.SEMI_EXPANDED", "Мало разреженный" },
    { "CANCEL", "Отмена" },
    { "FONTPANE.JUSTIFY_FULL", "По ширине" },
    { "WIZARD.NEXT", "&Следующий" },
    { "FONTPANE.JUSTIFY_BOTTOM", "Снизу" },
    { "SHUTTLE.MOVE", "Переместить" },
    { "PAGEITEM.SELECT_LABEL", "Выбрать &значение для {0}:" },
    { "PAGEITEM.SELECT_DIALOG_TITLE", "Выбор значения" },
    { "FONTPANE.SEMI_CONDENSED", "Мало уплотненный" },
    { "FONTDIALOG.TITLE", "Выбор шрифта" },    
    { "FONTPANE.WIDTH", "Интер&вал" },
    { "FONTPANE.COLOR", "Цвет" },
    { "WIZARD.FINISH", "&Готово" },
    { "WIZARD.PREV", "&Назад" },
    { "FONTPANE.BOLD", "Полужирный" },
    { "FONTPANE.EXAMPLE", "Образец:" },
    { "FONTPANE.JUSTIFY_LEFT", "Слева" },
    { "FONTPANE.JUSTIFY_START", "Начало" },
    { "FONTPANE.BORDER_COLOR", "&Рамка:" },
    { "FONTPANE.NORMAL", "Нормальный" },
    { "FONTPANE.CONDENSED", "Уплотненный" },
    { "SHUTTLE.COPY", "Копировать" },
    { "FONTPANE.STYLE", "Начертание:" },    
    { "SHUTTLE.REORDER_DOWN", "Переместить выбор вниз" },
    { "WIZARD.HELP", "Справка" },
    { "FONTPANE.EXPANDED", "Разреженный" },
    { "WIZARD.CANCEL", "Отмена" },
  };
}
