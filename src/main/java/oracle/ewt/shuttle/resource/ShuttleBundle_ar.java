/*
 * Supplies labels for the six shuttle action keys under the locale suffix ar, written as Unicode
 * escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_ar extends ListResourceBundle
{
  /**
   * Keys must match the base ShuttleBundle exactly, or lookups fall back to the parent value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"\u0625\u0632\u0627\u0644\u0629"
    }, 
    {
      "MOVE"      ,"\u0646\u0642\u0644"
    },
    {
      "COPY"      ,"\u0646\u0633\u062e"
    },
    {
      "REMOVE_ALL","\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0643\u0644"
    },
    {
      "MOVE_ALL"  ,"\u0646\u0642\u0644 \u0627\u0644\u0643\u0644"
    },
    {
      "COPY_ALL"  ,"\u0646\u0633\u062e \u0627\u0644\u0643\u0644"
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
