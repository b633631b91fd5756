/*
 * Provides Russian patterns for the module error messages under the keys "1" to "11", loaded as a
 * ListResourceBundle for Russian locales. The engine fetches a pattern by key and formats it with
 * the module values in {0} and {1} plus any detail in {2} or {3}.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 *
 * <i>DSCompoundModuleExceptionRsrcBundle_ru</i> contains Russian NLS resources for the compound
 * exception module.
 */

public class DSCompoundModuleExceptionRsrcBundle_ru extends ListResourceBundle 
{
  /**
   * Needed so that ResourceBundle.getBundle can create the bundle through reflection.
   */
  public DSCompoundModuleExceptionRsrcBundle_ru(){}

  /**
   * Returns the shared static table, which ListResourceBundle turns into its key map on first use.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * In MessageFormat a single apostrophe opens a quoted section, so any apostrophe added here must
   * be doubled; key "2" formatted with 5 in {2} reads "Модуль получил 5 сообщений".
   */
  static final Object[][] contents = 
  {
    {"1","Модуль {0} ({1}): Недопустимый или отсутствующий XSLT в параметрах модуля"}, 
    {"2","Модуль {0} ({1}): Модуль получил {2} сообщений. Количество принятых сообщений недопустимо велико."},
    {"3","Модуль {0} ({1}): Модуль не получил ни одного сообщения или получил пустое сообщение"},
    {"4","Модуль {0} ({1}): Не найдено сообщений с индексом {2}"},
    {"5","Модуль {0} ({1}): Ошибка XSL при применении stylesheet: {2}"},
    {"6","Модуль {0} ({1}): Для модуля задано {2} XSLT. Количество XSLT недопустимо велико"},
    {"7","Модуль {0} ({1}): В параметрах модуля отсутствует команда на выполнение"},
    {"8","Модуль {0} ({1}): Выполнение службы {2}, сбой: {3}"},
    {"9","Модуль {0} ({1}): Произошло встроенное исключение: {2}"},
    {"10","Модуль {0} ({1}): После применения одиночного преобразования результирующее сообщение не содержит тегов секционирования, таких как \"{2}\">"},
    {"11","Модуль {0} ({1}): Модуль {2} не может принимать более одной зависимости (например, более одного неопределенного столбца в его строке в матрице порядка выполнения."}
  };

}
