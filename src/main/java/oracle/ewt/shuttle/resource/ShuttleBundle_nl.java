/*
 * Supplies labels for the six shuttle action keys under the locale suffix nl, with accented
 * letters as Unicode escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_nl extends ListResourceBundle
{
  /**
   * Each key matches the base ShuttleBundle; any key missing here falls back to the parent bundle.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Verwijderen"
    }, 
    {
      "MOVE"      ,"Verplaatsen"
    },
    {
      "COPY"      ,"Kopi\u00ebren"
    },
    {
      "REMOVE_ALL","Alles verwijderen"
    },
    {
      "MOVE_ALL"  ,"Alles verplaatsen"
    },
    {
      "COPY_ALL"  ,"Alles kopi\u00ebren"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
