/*
 * Supplies labels for the six shuttle action keys under the locale suffix fr.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_fr extends ListResourceBundle
{
  /**
   * This bundle is also the parent of ShuttleBundle_fr_CA, so its values fill any key that bundle
   * lacks.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Enlever"
    }, 
    {
      "MOVE"      ,"D\u00e9placer"
    },
    {
      "COPY"      ,"Copier"
    },
    {
      "REMOVE_ALL","Enlever tout"
    },
    {
      "MOVE_ALL"  ,"D\u00e9placer tout"
    },
    {
      "COPY_ALL"  ,"Copier tout"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
