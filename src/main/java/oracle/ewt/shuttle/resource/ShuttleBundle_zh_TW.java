/*
 * Traditional Chinese (zh_TW) labels for the six shuttle action keys, found through the class
 * name's zh_TW suffix.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_zh_TW extends ListResourceBundle
{
  /**
   * Each row is a key followed by its label.
   */
  static final Object[][] contents =
  {
    { "REMOVE",     "除去"      },
    { "MOVE",       "移動"        },
    { "COPY",       "複製"       },
    { "REMOVE_ALL", "全部除去"   },
    { "MOVE_ALL",   "全部移動"     },
    { "COPY_ALL",   "全部複製"    },
  };


  public Object[][] getContents()
  {
    return contents;
  }
}
