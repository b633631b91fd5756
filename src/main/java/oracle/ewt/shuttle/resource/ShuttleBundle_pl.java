/*
 * Supplies labels for the six shuttle action keys under the locale suffix pl, with accented
 * letters as Unicode escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_pl extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle, or lookups return the parent value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Usu\u0144"
    }, 
    {
      "MOVE"      ,"Przenie\u015b"
    },
    {
      "COPY"      ,"Kopiuj"
    },
    {
      "REMOVE_ALL","Usu\u0144 wszystko"
    },
    {
      "MOVE_ALL"  ,"Przenie\u015b wszystko"
    },
    {
      "COPY_ALL"  ,"Kopiuj wszystko"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
