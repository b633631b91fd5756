/*
 * Supplies labels for the six shuttle action keys under the locale suffix ja, written as Unicode
 * escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_ja extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle, or lookups fall back to the parent
   * value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"\u524a\u9664" 
    }, 
    {
      "MOVE"      ,"\u79fb\u52d5" 
    },
    {
      "COPY"      ,"\u30b3\u30d4\u30fc" 
    },
    {
      "REMOVE_ALL","\u3059\u3079\u3066\u3092\u524a\u9664" 
    },
    {
      "MOVE_ALL"  ,"\u3059\u3079\u3066\u3092\u79fb\u52d5" 
    },
    {
      "COPY_ALL"  ,"\u3059\u3079\u3066\u3092\u30b3\u30d4\u30fc" 
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
