/*
 * German message texts for the same code keys, used when the requested language is de.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_de extends ListResourceBundle
{
  public Object[][] getContents()  { return contents; }

  /**
   * Each row is a key and text pair; the keys must match String.valueOf of the exception code
   * exactly.
   */
  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "Nicht verbunden"},
    {"11", "Schon verbunden"},
    {"20", "Keine Berechtigung f\u00FCr Festlegung von DS-Attribut erteilt"},
    {"21", "Kein Attributeintrag {0} aus DS-Attribut gefunden."},
    {"29", "Unbekannter Fehler bei Verarbeitung von DS-Attributen."},
    {"99", "Interne Exception: {0}"}
  };
}
