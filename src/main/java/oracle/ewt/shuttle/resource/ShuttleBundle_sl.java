/*
 * Slovenian (sl) labels for six shuttle action keys, one key and label pair per row.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_sl extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "REMOVE",     "Odstrani"        },
    { "MOVE",       "Premakni"        },
    { "COPY",       "Kopiraj"       },
    { "REMOVE_ALL", "Odstrani vse"   },
    { "MOVE_ALL",   "Premakni vse"   },
    { "COPY_ALL",   "Kopiraj vse"   },
  };


  /**
   * The array is returned directly, so every caller shares one instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
