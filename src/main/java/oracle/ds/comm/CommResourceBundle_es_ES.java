/*
 * Holds the Spain-specific Spanish texts for the same numeric error keys, with the same rows,
 * order and wording as CommResourceBundle_es. ResourceBundle checks the most specific locale
 * first, so a request for es_ES is answered from this table before its parent es is consulted. If
 * the two tables are not kept in step, users in Spain see different text from other Spanish users.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Implements CommExceptionConstants, yet the table below keys its rows by literal strings rather
 * than by names taken from that interface.
 */
public class CommResourceBundle_es_ES extends ListResourceBundle implements CommExceptionConstants {
  /**
   * Returns the shared static array; ListResourceBundle calls this when first asked for a key and
   * caches the pairs for each bundle instance.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Slots are bound by their index. Row "1" uses only {1}, so a formatter fills it from the second
   * argument, while row "31" takes {0} and then {1}.
   */
  static final Object[][] contents= {
    {"1","El mensaje de comunicación no es válido, ya que falta la cabecera {1}"},
    {"2","El mensaje de comunicación no es válido, ya que no se producido ningún mensaje XML al validar"},
    {"3","El mensaje de comunicación no es válido debido a un fallo en el análisis XML al validar"},
    {"4","El mensaje de comunicación no es válido debido a un fallo de E/S al leer del lector"},
    {"5","El mensaje de comunicación no es válido debido a un fallo de E/S al escribir en el escritor"},
    {"6","El mensaje de comunicación no es válido debido a un error de JMS al leer de JMS TextMessage"},
    {"7","El mensaje de comunicación no tiene {0} de xpath"},
    {"8","El mensaje de comunicación no es válido debido a un fallo en la transformación de XSLT al leer mensaje"},
    {"9","El mensaje de comunicación no es válido, ya que {0} no es un tipo de mensaje {1}"},
    {"21","El mensaje de evento no es válido, ya que no es del tipo de mensaje Evento"},
    {"22","El mensaje de evento no es válido debido a un error de JMS al leer de JMS TextMessage"},
    {"23","El mensaje de evento no es válido debido a un fallo en el análisis XML al leer del lector"},
    {"24","El mensaje de evento no es válido debido a un fallo en la transformación de XSLT al leer del lector"},
    {"31","Fallo al cargar {0} debido a un fallo de inicialización de la conexión a la base de datos durante la configuración de {1}"},
    {"32","Fallo de inicialización debido a un error de autenticación"},
    {"33","Fallo de inicialización al crear el gestor de comunicación"},
    {"34","Fallo de inicialización debido a que el gestor de comunicación es nulo"},
    {"35","Fallo de inicialización debido a que el controlador directo es nulo"},
    {"36","Fallo al cargar {0}, ya que no se puede crear el propietario del tema."},
    {"37","Fallo al cargar {0} debido a un error de AQ/JMS al inicializar {1}."},
    {"41","Fallo al conectar DSE debido a un error de conexión a la base de datos a {0}"},
    {"42","Fallo al conectar DSE debido a un error de conexión HTTP a {0}"},
    {"51","Fallo al ejecutar DSE"},
    {"52","Fallo al ejecutar DSE debido a un error de E/S"},
    {"53","Fallo al ejecutar DSE debido a un error de JMS"},
    {"54","Fallo al ejecutar DSE al intentar disminuir un identificador de solicitud nulo"},
    {"55","Fallo al ejecutar DSE con un recuento de solicitudes inconsistente: {0}"},
    {"56","Fallo al ejecutar DSE con un tipo de sincronización de solicitudes nulo"},
    {"61","Fallo al publicar el evento debido a un error de E/S"},
    {"62","Fallo al publicar el evento debido a un error de AQ"},
    {"63","Fallo al publicar el evento debido a un error de la base de datos"},
    {"81","Fallo del monitor (conectar o iniciar)"}
  
  };
}
