/*
 * Hungarian message texts for the same code keys, used when the requested language is hu.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_hu extends ListResourceBundle
{
  public Object[][] getContents() { return contents; }

  /**
   * Key 1 maps to a bare {0}, so an exception with code 1 shows its first parameter as the whole
   * text after the DS-001: prefix.
   */
  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "Nincs kapcsolat"},
    {"11", "A kapcsolat m\u00E1r l\u00E9trej\u00F6tt"},
    {"20", "Nincs jogosults\u00E1ga a DS tulajdons\u00E1g megad\u00E1s\u00E1hoz."},
    {"21", "Nem tal\u00E1lhat\u00F3 {0} tulajdons\u00E1gbejegyz\u00E9s a DS tulajdons\u00E1gban."},
    {"29", "Ismeretlen hiba a DS tulajdons\u00E1gok feldolgoz\u00E1sa sor\u00E1n."},
    {"99", "Bels\u0151 kiv\u00E9tel: {0}"}
  };
}
