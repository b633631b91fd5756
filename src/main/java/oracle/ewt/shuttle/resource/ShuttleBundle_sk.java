/*
 * Slovak (sk) labels for the six shuttle action keys, selected by ResourceBundle through the class
 * name's sk suffix.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_sk extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "REMOVE",     "Odstrániť"        },
    { "MOVE",       "Presunúť"           },
    { "COPY",       "Kopírovať"          },
    { "REMOVE_ALL", "Odstrániť všetko"   },
    { "MOVE_ALL",   "Presunúť všetko"    },
    { "COPY_ALL",   "Kopírovať všetko"   },
  };


  /**
   * Called by ListResourceBundle to load its key map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
