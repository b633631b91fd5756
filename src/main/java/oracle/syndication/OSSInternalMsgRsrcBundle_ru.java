/*
 * Supplies Russian text for message keys 701 to 713; ResourceBundle.getBundle picks this class
 * when the requested locale is Russian, matched by the _ru suffix on the class name.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSInternalMsgRsrcBundle_ru extends ListResourceBundle
{
  public OSSInternalMsgRsrcBundle_ru() {}
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row pairs a string key with its message; ListResourceBundle rejects a null key or value
   * with NullPointerException when it indexes the rows.
   */
  static final Object[][] contents = {
    { "701", "Сбой при обработке подписки" },
    { "702", "Подписка уже существует" },
    { "703", "Провайдер содержимого уже существует" },
    { "704", "Провайдер содержимого не найден" },
    { "705", "Адаптер провайдера содержимого не найден" },
    { "706", "Сбой при загрузке класса адаптера провайдера содержимого" },
    { "707", "Исключение ввода/вывода при попытке передачи запроса" },
    { "708", "Ошибка ответа HTTP" },
    { "709", "Неверный тип содержимого для ответа" },
    { "710", "Сбой порождения планировщика" },
    { "711", "Абонент уже существует" },
    { "712", "Абонент не найден" },
    { "713", "Абонент не найден или отсутствует поставщик содержимого, назначенный текущему абоненту" } };
}
