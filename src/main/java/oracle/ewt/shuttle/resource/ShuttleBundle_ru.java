/*
 * Russian (ru) labels for the six shuttle action keys, loaded when ResourceBundle resolves the ru
 * locale.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_ru extends ListResourceBundle
{
  /**
   * Keys missing here fall back to the parent bundle.
   */
  static final Object[][] contents =
  {
    { "REMOVE",     "Удалить"      },
    { "MOVE",       "Переместить"        },
    { "COPY",       "Копировать"       },
    { "REMOVE_ALL", "Удалить все"  },
    { "MOVE_ALL",   "Переместить все"    },
    { "COPY_ALL",   "Копировать все"   },
  };


  public Object[][] getContents()
  {
    return contents;
  }
}
