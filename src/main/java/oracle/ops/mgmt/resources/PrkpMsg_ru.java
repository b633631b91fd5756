/*
 * Supplies Russian text for message codes 1000 through 1015, covering cluster database
 * configuration, instance and listener start and stop failures, and undefined environment
 * variables. ResourceBundle reads the rows through getContents and answers lookups by code. The
 * texts keep placeholders such as {0} unfilled, so formatting is left to whoever fetches them.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * The _ru suffix is what lets ResourceBundle.getBundle pick this class for a Russian locale.
 */
public class PrkpMsg_ru extends ListResourceBundle implements PrkpMsgID {
    /**
     * Hands back the same static array on each call rather than a copy.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row pairs a code string with its text; lookup goes by key, so the 1009 row sitting
     * before 1008 resolves as if sorted.
     */
    static final Object[][] contents = {
                { "1000",		"Невозможно извлечь конфигурацию для кластерной базы данных {0}" },
                { "1001",	"Ошибка запуска экземпляра {0} на узле {1}" },
                { "1002",	"Ошибка остановки экземпляра {0} на узле {1}" },
                { "1003",	"Частичный сбой операции запуска" },
                { "1004",	"Частичный сбой операции остановки" },
                { "1005",	"Сбой запуска кластерной базы данных {0}" },
                { "1006",	"Сбой отключения кластерной базы данных {0}" },
                { "1007",	"Сбой при запуске всех прослушивателей, связанных со всеми экземплярами кластерной базы данных {0}" },
                { "1009",	"Сбой при остановке всех прослушивателей, связанных со всеми экземплярами кластерной базы данных {0}" },
                { "1008",	"Сбой при запуске прослушивателей, связанных с экземпляром {0} на узле {1}" },
                { "1010",	"Сбой при остановке всех прослушивателей, связанных с экземпляром {0} на узле {1}" },
                { "1011",	"Сбой при получении всех прослушивателей, связанных с экземпляром {0} на узле {1}" },
                { "1011",	"Сбой при получении состояния всех прослушивателей, связанных с экземпляром {0} на узле {1}" },
                { "1012",	"Недопустимая установка переменной среды {0} для кластерной базы данных {1}" },
                { "1013",	"{0}: неопределенная переменная среды для кластерной базы данных {1}" },
                { "1014",	"{0}: неопределенная переменная среды для экземпляра {1} кластерной базы данных {2}" },
                { "1015",	"{0}: неопределенная переменная среды" }
    };
}
