/*
 * Supplies labels for the six shuttle action keys under the locale suffix ko, written as Unicode
 * escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_ko extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle; a missing key falls back to the
   * parent value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"\uc81c\uac70" // jekeo(removal)
    }, 
    {
      "MOVE"      ,"\uc774\ub3d9" // idong(move)
    },
    {
      "COPY"      ,"\ubcf5\uc0ac" // bogsa(copy)
    },
    {
      "REMOVE_ALL","\ubaa8\ub450 \uc81c\uac70" // modu jekeo(remove all)
    },
    {
      "MOVE_ALL"  ,"\ubaa8\ub450 \uc774\ub3d9" // modu idong(move all)
    },
    {
      "COPY_ALL"  ,"\ubaa8\ub450 \ubcf5\uc0ac" // modu bogsa(copy all)
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
