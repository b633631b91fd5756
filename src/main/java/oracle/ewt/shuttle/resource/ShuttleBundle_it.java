/*
 * Supplies labels for the six shuttle action keys under the locale suffix it.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_it extends ListResourceBundle
{
  /**
   * Each key matches the base ShuttleBundle; any key missing here falls back to the parent bundle.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Rimuovi"
    }, 
    {
      "MOVE"      ,"Sposta"
    },
    {
      "COPY"      ,"Copia"
    },
    {
      "REMOVE_ALL","Rimuovi tutto"
    },
    {
      "MOVE_ALL"  ,"Sposta tutto"
    },
    {
      "COPY_ALL"  ,"Copia tutto"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
