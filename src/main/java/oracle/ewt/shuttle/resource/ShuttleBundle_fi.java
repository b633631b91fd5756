/*
 * Supplies labels for the six shuttle action keys under the locale suffix fi.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_fi extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle, or lookups return the parent value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Poista"
    }, 
    {
      "MOVE"      ,"Siirr\u00e4"
    },
    {
      "COPY"      ,"Kopioi"
    },
    {
      "REMOVE_ALL","Poista kaikki"
    },
    {
      "MOVE_ALL"  ,"Siirr\u00e4 kaikki"
    },
    {
      "COPY_ALL"  ,"Kopioi kaikki"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
