/*
 * Supplies Russian-locale text for the wizard keys as key/value pairs, which ListResourceBundle
 * looks up by key through getString or getObject.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_ru extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      {"FINISH", "&Готово"},
      {"HELP", "Справка"},
      {"CANCEL", "Отмена"},
      {"APPLY", "&Принять"},
      {"NEXT", "&Следующий"},
      {"DELETE", "Удалить"},
      {"UNTITLED", "Неназванный"},
      {"PREV", "&Назад"},
      {"ADD", "Добавить"}
 };
}
