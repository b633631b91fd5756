/*
 * Supplies labels for the six shuttle action keys under the locale suffix es_ES.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_es_ES extends ListResourceBundle
{
  /**
   * Lookups check these values first, then ShuttleBundle_es, then the base ShuttleBundle.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Suprimir"
    }, 
    {
      "MOVE"      ,"Mover"
    },
    {
      "COPY"      ,"Copiar"
    },
    {
      "REMOVE_ALL","Suprimir Todo"
    },
    {
      "MOVE_ALL"  ,"Mover Todo"
    },
    {
      "COPY_ALL"  ,"Copiar Todo"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
