/*
 * Supplies labels for the six shuttle action keys under the locale suffix hr.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_hr extends ListResourceBundle
{
  /**
   * Each key matches the base ShuttleBundle; any key missing here falls back to the parent bundle.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"Uklanjanje"
    }, 
    {
      "MOVE"      ,"Pomicanje"
    },
    {
      "COPY"      ,"Kopiranje"
    },
    {
      "REMOVE_ALL","Uklanja sve"
    },
    {
      "MOVE_ALL"  ,"Pomi\u010de sve"
    },
    {
      "COPY_ALL"  ,"Kopira sve"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
