/*
 * Romanian (ro) labels for the six shuttle action keys.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_ro extends ListResourceBundle
{
  /**
   * Keys must match the other bundles' keys exactly, because lookup is by string.
   */
  static final Object[][] contents =
  {
    { "REMOVE",     "Eliminare"      },
    { "MOVE",       "Mutare"         },
    { "COPY",       "Copiere"        },
    { "REMOVE_ALL", "Eliminare globală"   },
    { "MOVE_ALL",   "Mutare globală"      },
    { "COPY_ALL",   "Copiere globală"     },
  };


  public Object[][] getContents()
  {
    return contents;
  }
}
