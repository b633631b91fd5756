/*
 * Supplies the Spanish (Spain) texts for the runtime's message keys as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle loads for the es_ES locale in the
 * oracle.jsp.runtime.LocalStrings family. The library calls getContents once to build its key
 * table, and getString then answers from that table. Keys not found here are looked up in the
 * parent bundles that getBundle chains behind this one.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * The _es_ES suffix ties this class to language es and country ES, so renaming the class stops
 * getBundle from finding it for that locale.
 */
public class LocalStrings_es_ES extends ListResourceBundle
{
  /**
   * Each row is a key followed by its text, and ListResourceBundle throws NullPointerException on
   * a null key or value.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    { "bad_flush", "No se puede vaciar, JspWriter se ha cerrado." },
    { "buffer_over", "Desbordamiento del buffer de JspWriter" },
    { "exception_hdr", "Excepción:" },
    { "buffer_written", "No se ha podido limpiar el buffer de JspWriter, los datos ya están escritos en el flujo." },
    { "no_response", "Falta el objeto de respuesta necesario en JspWriter." },
    { "bad_include_url", "Fallo al incluir {0}: Sólo se puede incluir una página JSP o HTML." },
    { "write_failed", "Fallo de JspWriter.write, JspWriter se había cerrado." },
    { "forward_failed", "Fallo al reenviar {0}: El reenvío no está soportado en entornos de servlet anteriores a la versión 2.1" },
    { "bad_forward_mime", "Fallo al reenviar {0}: No se puede reenviar a este tipo mime." },
    { "bad_forward_url", "Fallo al reenviar {0}: Sólo se puede reenviar a una página de JSP o HTML." },
    { "print_failed", "Fallo de JspWriter.print, JspWriter se había cerrado." },
    { "no_page_path", "No se ha podido determinar la ruta de acceso de la página." },
    { "bad_include_mime", "Fallo al incluir {0}: No se puede incluir para este tipo mime." },
    { "include_failed", "Fallo al incluir {0}: La inclusión no está soportada en entornos de servlet anteriores a la versión 2.1" },
    { "no_events", "No se pueden ejecutar las aplicaciones JSP con eventos de archivos de comandos en este entorno porque la ejecución de servlet no soporta interfaces de servlet de la versión 2.1." },
    { "headers_not_allowed", "No se pueden cambiar las cabeceras HTTP en esta respuesta" },
    { "writer_obtained", "Se ha obtenido el escritor" },
    { "outputstream_obtained", "Se ha obtenido OutputStream" },
    // END OF MATERIAL TO LOCALIZE
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
