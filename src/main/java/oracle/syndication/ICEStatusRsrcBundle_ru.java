/*
 * Maps three-digit status codes, held as strings, to Russian message text through the standard
 * ListResourceBundle mechanism. The static contents table holds all the data. getContents hands
 * that table to ListResourceBundle, which builds its key lookup from it on first use and then
 * answers getString and getObject calls from that lookup. ResourceBundle picks locale variants by
 * the _ru class-name suffix, so asking for this bundle family with a Russian locale loads this
 * class.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state, so every instance serves the same static table.
 */
public class ICEStatusRsrcBundle_ru extends ListResourceBundle 
{
  /**
   * Returns the shared array itself, not a copy. ListResourceBundle copies the pairs into its own
   * map the first time a key is requested, so changes to the array after that are not seen by
   * getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key/value pair, and the key is the code as a String, so callers must ask for
   * "410", not the number 410. A null key or value makes building the lookup fail with
   * NullPointerException, and a repeated key would let the later row win. Codes with no row here,
   * such as 404 or 502, go to any parent bundle and otherwise raise MissingResourceException. The
   * text is literal Cyrillic, so the source must be compiled with a matching encoding, for example
   * UTF-8.
   */
  static final Object[][] contents = {
    //RU
    {"200","OK"},                                                                               //NO10N
    {"201","Подтвержден"},                                                                      //NO10N
    {"202","Состояние последовательности пакетов уже является текущим"},                        //NO10N
    {"300","Общая ошибка катастрофической полезной нагрузки"},                                  //NO10N
    {"301","полезная нагрузка неполна/невозможен разбор"},                                      //NO10N
    {"302","полезная нагрузка не является хорошо сформированным XML"},                          //NO10N
    {"303","сбой проверки полезной нагрузки"},                                                  //NO10N
    {"320","Несовместимая версия"},                                                             //NO10N
    {"331","Сбой извлечения внешних данных"},                                                   //NO10N
    {"390","Временное перенаправление полезной нагрузки"},                                      //NO10N
    {"391","Постоянное перенаправление полезной нагрузки"},                                     //NO10N
    {"400","Общая ошибка запроса"},                                                             //NO10N
    {"401","Неполнота/невозможен разбор"},                                                      //NO10N
    {"402","Не является хорошо сформированным XML"},                                            //NO10N
    {"403","Сбой проверки"},                                                                    //NO10N
    {"405","Незнакомый отправитель"},                                                           //NO10N
    {"406","Незнакомая подписка"},                                                              //NO10N
    {"407","Незнакомая операция"},                                                              //NO10N
    {"408","Незнакомые аргументы операции"},                                                    //NO10N
    {"409","Недоступно в этой подписке"},                                                       //NO10N
    {"410","Не найдено"},                                                                       //NO10N
    {"411","Незнакомое состояние последовательности пакетов"},                                  //NO10N
    {"412","Неразрешенный"},                                                                    //NO10N
    {"413","Запрещенный"},                                                                      //NO10N
    {"414","Нарушение условия бизнеса"},                                                        //NO10N
    {"420","Сбой ограничения"},                                                                 //NO10N
    {"422","Нарушение графика, попробуйте еще раз позднее"},                                    //NO10N
    {"430","Не подтверждено"},                                                                  //NO10N
    {"431","Ошибка извлечения внешних данных"},                                                 //NO10N
    {"440","Извините"},                                                                         //NO10N
    {"441","Контрпредложение"},                                                                 //NO10N
    {"442","Выполняются повторные переговоры"},                                                 //NO10N
    {"500","Общая внутренняя ошибка респондента"},                                              //NO10N
    {"501","Временная неполадка респондента"},                                                  //NO10N
    {"503","Не реализовано"},                                                                   //NO10N
    {"601","Сейчас должно быть обработано непредусмотренное сообщение"},                        //NO10N
    {"602","Ожидают избыточные подтверждения"},                                                 //NO10N
    {"603","Больше нет подтверждений для отправки"},                                            //NO10N
    {"604","Больше нет непредусмотренных сообщений"},                                           //NO10N
    };
}
