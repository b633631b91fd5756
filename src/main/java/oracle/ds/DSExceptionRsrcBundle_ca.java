/*
 * Catalan message texts for the same code keys, chosen by ResourceBundle.getBundle when the
 * requested language is ca.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_ca extends ListResourceBundle
{
  public Object[][] getContents()  { return contents; }

  /**
   * In entry 21 the doubled quote in s''ha prints as one apostrophe once MessageFormat runs.
   */
  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "No connectat"},
    {"11", "Ja est\u00E0 connectat"},
    {"20", "No s'ha atorgat cap privilegi per establir la propietat DS."},
    {"21", "No s''ha trobat cap propietat {0} de la propietat DS."},
    {"29", "Error desconegut en processar propietats DS."},
    {"99", "Excepci\u00F3 interna: {0}"}
  };
}
