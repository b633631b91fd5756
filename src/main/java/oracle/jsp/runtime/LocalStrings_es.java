package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * Localized message strings for the JSP runtime
 */

public class LocalStrings_es extends ListResourceBundle {
  /**
   * Holds the same eighteen keys in the same order as the base bundle. Each {0} stays in its text
   * so that the same single formatting argument fits regardless of language.
   */
  static final Object[][] contents = {
    { "bad_flush",      "No se puede vaciar, JspWriter se ha cerrado." },
    { "buffer_over",    "Desbordamiento del buffer de JspWriter" },
    { "exception_hdr",  "Excepci\u00f3n:" },
    { "buffer_written", "No se ha podido limpiar el buffer de JspWriter, los datos ya est\u00e1n escritos en el flujo."},
    { "no_response",    "Falta el objeto de respuesta necesario en JspWriter."},
    { "bad_include_url","Fallo al incluir {0}: S\u00f3lo se puede incluir una p\u00e1gina JSP o HTML."},
    { "write_failed",   "Fallo de JspWriter.write, JspWriter se hab\u00eda cerrado."},
    { "forward_failed", "Fallo al reenviar {0}: El reenv\u00edo no est\u00e1 soportado en entornos de servlet anteriores a la versi\u00f3n 2.1"},
    { "bad_forward_mime","Fallo al reenviar {0}: No se puede reenviar a este tipo mime."},
    { "bad_forward_url","Fallo al reenviar {0}: S\u00f3lo se puede reenviar a una p\u00e1gina de JSP o HTML."},
    { "print_failed",   "Fallo de JspWriter.print, JspWriter se hab\u00eda cerrado."},
    { "no_page_path",   "No se ha podido determinar la ruta de acceso de la p\u00e1gina."},
    { "bad_include_mime","Fallo al incluir {0}: No se puede incluir para este tipo mime."},
    { "include_failed", "Fallo al incluir {0}: La inclusi\u00f3n no est\u00e1 soportada en entornos de servlet anteriores a la versi\u00f3n 2.1"},
    { "no_events",      "No se pueden ejecutar las aplicaciones JSP con eventos de archivos de comandos en este entorno porque la ejecuci\u00f3n de servlet no soporta interfaces de servlet de la versi\u00f3n 2.1."},
    { "headers_not_allowed", "No se pueden cambiar las cabeceras HTTP en esta respuesta" },
    { "writer_obtained", "Se ha obtenido el escritor" },
    { "outputstream_obtained", "Se ha obtenido OutputStream" }
  };

  /**
   * Returns the shared array unchanged, like the other bundles.
   */
  public Object[][] getContents() {
      return contents;
  }
}
