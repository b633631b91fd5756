/*
 * Maps the shared accessibility keys to Russian labels. ListResourceBundle reads the pairs once,
 * on the first lookup made through an instance, and then serves getString and getObject from them.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * AccessibilityBundle for locale "ru".
 * <p>
 * Resource bundle containing labels for accessibility properties on EWT
 * widgets. Translatable strings are tagged with BEGIN and END comments.
 */
public class AccessibilityBundle_ru extends ListResourceBundle
{
    public AccessibilityBundle_ru()
    {
    }

    /**
     * ListResourceBundle copies these pairs into a hash map. Row order therefore has no effect on
     * lookups, and if a key appears twice, the later row's value wins.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Only the values between the BEGIN and END markers are meant to change. The keys must stay
     * exactly as written because lookups match them character for character.
     */
    static final Object contents[][] =
        { 
          //BEGIN TRANSLATABLE
          { "MONTH", "Месяц" },
          { "SELECT_ALL", "Выбрать все" },
          { "DRILL", "Переход по иерархии" },
          { "INCREMENT", "Приращение"},
          { "COMMIT_EDIT", "Фиксировать правку" },
          { "ACTIVATE", "Активизировать"},
          { "DECREMENT","Декремент"},
          { "YEAR", "Год"},
          { "ZONE_OFFSET", "Часовой пояс"},
          { "DAY_OF_WEEK", "День недели"},
          { "TOGGLE_DROP_DOWN", "Открыть/закрыть комбинированный список"},
          { "SECOND", "Секунды"},
          { "HOUR_OF_DAY", "Часы"},
          { "MINUTE", "Минуты"},
          { "NAVIGATE_RIGHT", "Перейти вправо"},
          { "EDIT", "Редактировать"},
          { "TOGGLE_EXPAND", "Развернуть/свернуть"},
          { "AM_PM", "AM/PM"},
          { "DAY_OF_MONTH", "День"},
          { "NAVIGATE_LEFT", "Перейти влево"},
          { "COLLAPSE", "Свернуть"},
          { "TOGGLE_SELECTED", "Переключить выбранное"},
          { "CANCEL_EDIT", "Отменить правку" },
          { "MILLISECOND", "Миллисекунды"}
       
        //END TRANSLATABLE
        };
}
