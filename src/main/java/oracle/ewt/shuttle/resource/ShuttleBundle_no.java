/*
 * Supplies labels for the six shuttle action keys under the locale suffix no.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_no extends ListResourceBundle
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
      "MOVE"      ,"Flytt"
    },
    {
      "COPY"      ,"Kopier"
    },
    {
      "REMOVE_ALL","Fjern alt"
    },
    {
      "MOVE_ALL"  ,"Flytt alt"
    },
    {
      "COPY_ALL"  ,"Kopier alt"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
