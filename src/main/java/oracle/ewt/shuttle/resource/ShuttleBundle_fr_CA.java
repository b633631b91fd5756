/*
 * Supplies labels for the six shuttle action keys under the locale suffix fr_CA.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_fr_CA extends ListResourceBundle
{
  /**
   * Lookups check these values first, then ShuttleBundle_fr, then the base ShuttleBundle.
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
