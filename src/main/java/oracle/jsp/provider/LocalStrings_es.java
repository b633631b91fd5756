/*
 * Spanish texts for the eight JSP provider message keys, supplied to java.util.ResourceBundle as a
 * ListResourceBundle. The _es suffix makes it the bundle for Spanish locales, and it is the parent
 * of any es_XX regional bundle.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_es extends ListResourceBundle{
  /**
   * Rows are key/message pairs. In bad_root, {0} is the contained item and {1} is the container,
   * so a caller passes arguments in that order.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "No se ha podido determinar la ruta de acceso desde el contexto de servlet"},
    { "bad_root",
      "{0} no está contenido en {1}"},
    { "null_provider",
      "La información sobre la ruta de acceso del proveedor no puede ser nula."},
    { "no_encoding",
      "Error de E/S de JSP inesperado: Se ha captado UnsupportedEncodingException pero "+
      "no se ha proporcionado ninguna codificación"},
    { "bad_session",
      "La sesión {0} no es válida."},
    { "bad_request",
      "Objeto solicitado no válido, no se ha podido distribuir al JSP solicitado {0}"},
    { "no_jspservlet",
      "No se ha encontrado JspServlet, no se ha podido distribuir al JSP solicitado {0}"},
    { "no_real_path",
      "No se ha podido determinar la ruta de acceso real desde el contexto de servlet"}
  };

  /**
   * This returns the shared static array itself, so every lookup sees the same table.
   */
  public Object[][] getContents ()
  {
    return contents;
  }

}
