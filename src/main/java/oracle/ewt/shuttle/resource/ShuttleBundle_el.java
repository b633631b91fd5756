/*
 * Supplies labels for the six shuttle action keys under the locale suffix el, written as Unicode
 * escapes.
 */
package oracle.ewt.shuttle.resource;

import java.util.ListResourceBundle;

public class ShuttleBundle_el extends ListResourceBundle
{
  /**
   * Key names must stay identical to the base ShuttleBundle; a missing or misspelled key falls
   * back to the parent value.
   */
  static final Object[][] contents =
  {
    {
      "REMOVE"    ,"\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae" // diagraphi
    }, 
    {
      "MOVE"      ,"\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7" // metakinisi
    },
    {
      "COPY"      ,"\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae" // antigrafi
    },
    {
      "REMOVE_ALL","\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03cc\u03bb\u03c9\u03bd" // diagrafi olon
    },
    {
      "MOVE_ALL"  ,"\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd" // metakinisi olon
    },
    {
      "COPY_ALL"  ,"\u0391\u03bd\u03c4\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae \u03cc\u03bb\u03c9\u03bd" // antigrafi olon
    }
  };

  /**
   * Returns the same static array each time, and ListResourceBundle builds its lookup table from
   * it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
