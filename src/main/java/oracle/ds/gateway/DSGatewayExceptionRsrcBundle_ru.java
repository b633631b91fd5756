/*
 * Supplies Russian text for the gateway's error messages as a ListResourceBundle, keyed by numeric
 * codes held as strings. ResourceBundle.getBundle selects this class for a Russian locale through
 * the _ru suffix on the shared base name, and a code missing from this table is resolved through
 * the parent bundle.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

public  class DSGatewayExceptionRsrcBundle_ru extends   ListResourceBundle {
   /**
    * Each row pairs a code with its message. The codes skip numbers and cluster by area: 1 to 9
    * for gateway contexts and database pools, 11 to 19 for connection pools, 21 to 23 for default
    * requests, and 31 to 39 for portal and service lookup.
    */
   static final Object[][] contents = {
         {"1","Не найден контекст в идентификаторе контекста межсетевого шлюза {0}"},
         {"2","Не найдено отображение идентификатора контекста межсетевого шлюза для {0}"},
         {"3","Ошибка инициализации пула DBConnection с {0}@{1}"},
         {"4","Ошибка закрытия пула DBConnection"},
         {"9","Внутренняя ошибка контекста межсетевого шлюза {0}"},
         {"11","Идентификатору контекста межсетевого шлюза {0} не присвоено ни одного пула соединений"}, 
         {"12","Ошибка при инициализации пула DSConnection с соединениями DSConnection"},
         {"13","Ошибка при соединении с помощью DSConnection из пула соединений"},
         {"14","Ошибка при закрытии DSConnection в пуле соединений"},
         {"19","Внутренняя ошибка пула соединений {0}"},
         {"21","Несоответствие чтения/записи для запроса по умолчанию Прочитано байт:{0} и записано байт:{1}"},
         {"22","Сбой записи запроса по умолчанию"},
         {"23","Запрос по умолчанию не найден Идентификатор провайдера:{0} и идентификатор службы:{1}"},
         {"31","Невозможно найти провайдера портала"},
         {"32","Невозможно найти окно портала"},
         {"33","Окно портала уже связано"},
         {"34","В обработчике входных данных службы нет места для сохранения helper URL"},
         {"35","REQSKELETON службы {0} не найден"},
         {"36","Недопустимый REQSKELETON службы {0}"},
         {"37","input2htmlform.xsl службы {0} не найден"},
         {"38","input2html.xsl службы {0} не найден"},
         {"39","Внутренняя ошибка DSWebProvider"},

   };
   public Object[][] getContents() {
       return contents;
   }
}
