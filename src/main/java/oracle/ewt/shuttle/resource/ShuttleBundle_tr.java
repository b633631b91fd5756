/*
 * Turkish (tr) labels for the six shuttle action keys, chosen by ResourceBundle from the class
 * name's tr suffix.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_tr extends ListResourceBundle
{
  /**
   * Keys missing here fall back to a parent bundle.
   */
  static final Object[][] contents =
  {
    { "REMOVE",     "Kaldır"         },
    { "MOVE",       "Taşı"           },
    { "COPY",       "Kopyala"        },
    { "REMOVE_ALL", "Tümünü Kaldır"  },
    { "MOVE_ALL",   "Tümünü Taşı"    },
    { "COPY_ALL",   "Tümünü Kopyala" },
  };


  public Object[][] getContents()
  {
    return contents;
  }
}
