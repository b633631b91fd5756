/*
 * Czech message texts for the same code keys, used when the requested language is cs.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_cs extends ListResourceBundle
{
  public Object[][] getContents()  { return contents; }

  /**
   * A key missing here is looked up in the parent base bundle, so a code added only to the base
   * file still shows English text.
   */
  static final Object[][] contents = 
  {
    {"1", "{0}"},
    {"10", "Nep\u0159ipojeno"},
    {"11", "Ji\u017E p\u0159ipojeno"},
    {"20", "Nebylo ud\u011Bleno pr\u00E1vo k nastaven\u00ED vlastnosti DS."},
    {"21", "Nebyla nalezena polo\u017Eka vlastnosti {0} z vlastnosti DS."},
    {"29", "Nezn\u00E1m\u00E1 chyba p\u0159i zpracov\u00E1n\u00ED vlastnost\u00ED DS."},
    {"99", "Vnit\u0159n\u00ED v\u00FDjimka: {0}"}
  };
}
