/*
 * Supplies labels for the six shuttle action keys under the locale suffix ca.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_ca extends ListResourceBundle
{
  /**
   * Each key matches the base ShuttleBundle; any key missing here falls back to the parent bundle.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Suprimir"
    }, 
    {
      "MOVE"      ,"Moure"
    },
    {
      "COPY"      ,"Copiar"
    },
    {
      "REMOVE_ALL","Suprimir-ho Tot"
    },
    {
      "MOVE_ALL"  ,"Moure-ho Tot"
    },
    {
      "COPY_ALL"  ,"Copiar-ho Tot"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
