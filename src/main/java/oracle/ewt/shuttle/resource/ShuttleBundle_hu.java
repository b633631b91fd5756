/*
 * Supplies labels for the six shuttle action keys under the locale suffix hu, with accented
 * letters as Unicode escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_hu extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle for lookups to find these values.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Elt\u00e1vol\u00edt\u00e1s"
    }, 
    {
      "MOVE"      ,"Mozgat\u00e1s"
    },
    {
      "COPY"      ,"M\u00e1sol\u00e1s"
    },
    {
      "REMOVE_ALL","Minden elt\u00e1vol\u00edt\u00e1sa"
    },
    {
      "MOVE_ALL"  ,"Minden mozgat\u00e1sa"
    },
    {
      "COPY_ALL"  ,"Minden m\u00e1sol\u00e1sa"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
