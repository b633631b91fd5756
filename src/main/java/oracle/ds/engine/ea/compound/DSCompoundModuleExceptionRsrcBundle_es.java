/*
 * Provides Spanish module error texts under keys "1" to "11" for ResourceBundle lookups in Spanish
 * locales. It also serves as the parent that a more specific Spanish bundle falls back to for keys
 * it lacks. The table is built once as a static field and returned as is.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 * Type: DSCompoundModuleExceptionRsrcBundle_es.
 * <br>Spanish resource bundle.
 */
public class DSCompoundModuleExceptionRsrcBundle_es
    extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows 3 and 7 use only {0} and {1}, so any extra arguments a caller passes are left unused by
   * those patterns.
   */
  static final Object[][] contents = new Object[][] {
    {"1", "Módulo {0} ({1}): Falta XSLT o no es válido en los parámetros del módulos"},
    {"2", "Módulo {0} ({1}): El módulo ha recibido {2} mensajes. Se han recibido demasiados mensajes"},
    {"3", "Módulo {0} ({1}): El módulo ha recibido mensajes nulos o no ha recibido ninguno"},
    {"4", "Módulo {0} ({1}): No se ha encontrado ningún mensaje en el índice {2}"},
    {"5", "Módulo {0} ({1}): Error XSL al aplicar la hoja de estilo: {2}"},
    {"6", "Módulo {0} ({1}): Se han especificado {2} XSLT para el módulo. Demasiados XSLT"},
    {"7", "Módulo {0} ({1}): Falta directiva de ejecución en los parámetros del módulo"},
    {"8", "Módulo {0} ({1}): Fallo al ejecutar servicio {2}: {3}"},
    {"9", "Módulo {0} ({1}): Se ha producido una excepción interna: {2}"},
    {"10", "Módulo {0} ({1}): Después de aplicar una transformación única, el mensaje resultante no contiene etiquetas de sección como \"{2}\">"},
    {"11", "Módulo {0} ({1}): El módulo {2} no puede aceptar más de una dependencia (p. ej. más de una columna no nula en su fila de la matriz de flujo de ejecución)."},
  };
}
