/*
 * Supplies the Russian strings for the font chooser (labels, alignment and width choices, buttons,
 * colour tooltip) as a Java resource bundle. ResourceBundle.getBundle chooses this class by its
 * "_ru" suffix for a Russian locale. ListResourceBundle then calls getContents to build its key
 * map. A key absent from the table is looked up in the parent bundle, if one is set.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_ru extends ListResourceBundle {
  /**
   * Each row is a pair: a String key, then its display value. The table is filled once when the
   * class loads.
   */
  static final Object[][] contents;
  
  static  {
    // The tooltip pattern keeps the {0}, {1} and {2} placeholders so that MessageFormat can insert
    // the red, green and blue integers in that order.
    contents = new Object[][] { { "OK", "OK" }, { "FONTPANE.JUSTIFY_RIGHT", "Справа" }, { "FONTPANE.JUSTIFY_CENTER", "По центру" }, { "COLORPALETTE.TOOLTIP", "Красный: {0,number,integer}, зеленый: {1,number,integer}, синий: {2,number,integer}" }, { "FACE", "Шрифт:" }, { "FONTPANE.ITALIC", "Курсив" }, { "FONTPANE.FONT", "&Шрифт:" }, { "FONTPANE.EXAMPLE_TEXT", "Ааа Ббб Ввв" }, { "FONTPANE.TEXT_COLOR", "&Текст:" }, { "FONTPANE.STRIKETHRU", "Перечеркнутый" }, { "FONTPANE.ALIGNMENT", "Выравнивание" }, { "FONTPANE.SUBSCRIPT", "Нижний индекс" }, { "FONTPANE.SIZE", "Ра&змер:" }, { "FONTPANE.JUSTIFY_TOP", "Сверху" }, { "FONTPANE.UNDERLINE", "Подчеркивание" }, { "HELP", "&Справка" }, { "FONTPANE.BACKGROUND_COLOR", "&Фон:" }, { "FONTPANE.SHOW_ACTUAL", "Де&йствительный размер шрифта" }, { "FONTPANE.SUPERSCRIPT", "Верхний индекс" }, { "FONTPANE.JUSTIFY_END", "Конец" }, { "FONTPANE.JUSTIFY_MIDDLE", "По середине" }, { "SIZE", "Размер:" }, { "FONTPANE.SEMI_EXPANDED", "Мало разреженный" }, { "CANCEL", "Отмена" }, { "FONTPANE.JUSTIFY_FULL", "По ширине" }, { "FONTPANE.JUSTIFY_BOTTOM", "Снизу" }, { "FONTPANE.SEMI_CONDENSED", "Мало уплотненный" }, { "FONTDIALOG.TITLE", "Выбор шрифта" }, { "FONTPANE.WIDTH", "Интер&вал" }, { "FONTPANE.COLOR", "Цвет" }, { "FONTPANE.BOLD", "Полужирный" }, { "FONTPANE.EXAMPLE", "Образец:" }, { "FONTPANE.JUSTIFY_LEFT", "Слева" }, { "FONTPANE.JUSTIFY_START", "Начало" }, { "FONTPANE.BORDER_COLOR", "&Рамка:" }, { "FONTPANE.NORMAL", "Нормальный" }, { "FONTPANE.CONDENSED", "Уплотненный" }, { "TITLE", "Шрифт" }, { "FONTPANE.STYLE", "Начертание:" }, { "SAMPLE", "Образец:" }, { "TEXT", "АаБбЮюЯя" }, { "FONTPANE.EXPANDED", "Разреженный" } };
  }
  
  /**
   * The same static array is returned on every call.
   */
  public Object[][] getContents() {
    return contents;
  }
}
