/*
 * Italian message texts for the same code keys, used when the requested language is it.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_it extends ListResourceBundle
{
  public Object[][] getContents()  { return contents; }

  /**
   * An exception whose code has no key here and none in the base bundle shows just its number,
   * with a warning printed to standard error.
   */
  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "Non connesso"},
    {"11", "Gi\u00E0 connesso"},
    {"20", "Non \u00E8 stato concesso alcun privilegio per impostare la propriet\u00E0 DS."},
    {"21", "Non \u00E8 stata trovata alcuna voce propriet\u00E0 {0} dalla propriet\u00E0 DS."},
    {"29", "Errore sconosciuto durante l'elaborazione delle propriet\u00E0 DS."},
    {"99", "Eccezione interna: {0}"}
  };
}
