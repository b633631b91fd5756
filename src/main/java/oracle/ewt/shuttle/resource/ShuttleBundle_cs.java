/*
 * Supplies labels for the six shuttle action keys under the locale suffix cs, with accented
 * letters as Unicode escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_cs extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle for lookups to find these values.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Odebrat"
    }, 
    {
      "MOVE"      ,"P\u0159idat"
    },
    {
      "COPY"      ,"Kop\u00edrovat"
    },
    {
      "REMOVE_ALL","Odebrat v\u0161e"
    },
    {
      "MOVE_ALL"  ,"P\u0159idat v\u0161e"
    },
    {
      "COPY_ALL"  ,"Kop\u00edrovat v\u0161e"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
