/*
 * Finnish message texts for the same code keys, used when the requested language is fi.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_fi extends ListResourceBundle
{
  public Object[][] getContents() { return contents; }

  /**
   * For code 99 the text becomes DS-099: Sisäinen poikkeus: plus the nested message, then a
   * newline, a tab and the nested localized message.
   */
  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "Ei yhdistetty"},
    {"11", "On jo yhdistetty"},
    {"20", "K\u00E4ytt\u00F6oikeuksia ei ole my\u00F6nnetty DS-ominaisuuden asetusta varten."},
    {"21", "Ominaisuussy\u00F6tett\u00E4 ei l\u00F6ydy DS-ominaisuudesta."},
    {"29", "Tuntematon virhe k\u00E4sitelt\u00E4ess\u00E4 DS-ominaisuuksia."},
    {"99", "Sis\u00E4inen poikkeus: {0}"}
  };
}
