/*
 * Thai (th) labels for the six shuttle action keys, used when ResourceBundle resolves the th
 * locale.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_th extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "REMOVE",     "ลบ"        },
    { "MOVE",       "ย้าย"          },
    { "COPY",       "คัดลอก"        },
    { "REMOVE_ALL", "ลบทั้งหมด"   },
    { "MOVE_ALL",   "ย้ายทั้งหมด"     },
    { "COPY_ALL",   "คัดลอกทั้งหมด"    },
  };


  /**
   * Returns the static array without copying it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
