/*
 * Supplies the default labels for the six shuttle action keys, which serve as the fallback when a
 * locale bundle lacks a key.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Remove"
    },
    {
      "MOVE"      ,"Move"
    },
    {
      "COPY"      ,"Copy"
    },
    {
      "REMOVE_ALL","Remove All"
    },
    {
      "MOVE_ALL"  ,"Move All"
    },
    {
      "COPY_ALL"  ,"Copy All"
    }
  };

  /**
   * Returns the same static array on each call, and ListResourceBundle builds its key lookup from
   * it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
