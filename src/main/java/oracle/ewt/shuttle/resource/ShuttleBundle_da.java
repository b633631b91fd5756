/*
 * Supplies labels for the six shuttle action keys under the locale suffix da.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_da extends ListResourceBundle
{
  /**
   * Each key matches the base ShuttleBundle; any key missing here falls back to the parent bundle.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Fjern"
    }, 
    {
      "MOVE"      ,"Flyt"
    },
    {
      "COPY"      ,"Kopi\u00e9r"
    },
    {
      "REMOVE_ALL","Fjern alle"
    },
    {
      "MOVE_ALL"  ,"Flyt alle"
    },
    {
      "COPY_ALL"  ,"Kopi\u00e9r alle"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
