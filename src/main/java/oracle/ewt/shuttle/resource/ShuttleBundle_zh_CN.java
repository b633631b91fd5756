/*
 * Simplified Chinese (zh_CN) labels for six shuttle action keys, checked before any zh or base
 * bundle.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_zh_CN extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "REMOVE",     "删除"        },
    { "MOVE",       "移动"          },
    { "COPY",       "复制"        },
    { "REMOVE_ALL", "全部删除"   },
    { "MOVE_ALL",   "全部移动"     },
    { "COPY_ALL",   "全部复制"    },
  };


  /**
   * ListResourceBundle loads this once into its lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
