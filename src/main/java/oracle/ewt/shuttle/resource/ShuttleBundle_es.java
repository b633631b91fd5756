/*
 * Supplies labels for the six shuttle action keys under the locale suffix es.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_es extends ListResourceBundle
{
  /**
   * This bundle is also the parent of ShuttleBundle_es_ES, so its values fill any key that bundle
   * lacks.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Remover"
    }, 
    {
      "MOVE"      ,"Desplazar"
    },
    {
      "COPY"      ,"Copiar"
    },
    {
      "REMOVE_ALL","Remover Todo"
    },
    {
      "MOVE_ALL"  ,"Desplazar Todo"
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
