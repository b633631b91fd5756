/*
 * Spanish texts for locale es_ES, which ResourceBundle.getBundle picks ahead of the plain es
 * bundle.
 */
package oracle.ds;

import java.util.ListResourceBundle;

public class DSExceptionRsrcBundle_es_ES extends ListResourceBundle
{
  public Object[][] getContents() { return contents; }

  /**
   * The entries are the same as in the es file, so changing only one makes Spain differ from other
   * Spanish locales.
   */
  static final Object[][] contents =
  {
    {"1", "{0}"},
    {"10", "No conectado"},
    {"11", "Ya est\u00E1 conectado"},
    {"20", "No se ha otorgado ning\u00FAn privilegio para definir la propiedad de DS."},
    {"21", "No se ha encontrado ninguna entrada de propiedad {0} para la propiedad de DS."},
    {"29", "Error desconocido al procesar las propiedades de DS."},
    {"99", "Excepci\u00F3n Interna: {0}"}
  };
}
