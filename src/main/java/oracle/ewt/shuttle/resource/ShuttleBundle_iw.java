/*
 * Supplies labels for the six shuttle action keys under the locale suffix iw, written as Unicode
 * escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_iw extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle, or lookups fall back to the parent
   * value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"\u05d4\u05e1\u05e8" 
    }, 
    {
      "MOVE"      ,"\u05d4\u05d6\u05d6" 
    },
    {
      "COPY"      ,"\u05d4\u05e2\u05ea\u05e7" 
    },
    {
      "REMOVE_ALL","\u05d4\u05e1\u05e8 \u05d4\u05db\u05dc" 
    },
    {
      "MOVE_ALL"  ,"\u05d4\u05d6\u05d6 \u05d4\u05db\u05dc" 
    },
    {
      "COPY_ALL"  ,"\u05d4\u05e2\u05ea\u05e7 \u05d4\u05db\u05dc" 
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
