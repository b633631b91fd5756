/*
 * Carries the Spanish translations of the RepAPI messages in a java.util.ListResourceBundle, with
 * each numeric message code stored as a string key. The _es suffix on the base name is what lets
 * ResourceBundle.getBundle return this class for a Spanish locale. The class relies entirely on
 * ListResourceBundle to turn the table from getContents into a lookup map on first use and to
 * answer getString from it afterwards. Codes are grouped by hundreds, for example 501 to 508 for
 * objects and refresh groups that cannot be found or listed, and 901 to 905 and 951 to 953 for
 * servlet and connection problems.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * Has no fields or methods besides the table and its accessor. A code missing here falls back to a
 * parent bundle when the loader has set one, and a code missing from the whole chain ends in
 * MissingResourceException from getString.
 */
public class RepAPIMessages_es extends ListResourceBundle
{
  /**
   * Exposes the one static array to every instance, so all Spanish bundle instances share the same
   * pairs. ListResourceBundle calls this during its lazy, one-time load, casting each first
   * element to String and throwing NullPointerException if a key or value is null.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each entry maps a code to its Spanish text, and values with {0} or {1} are patterns in
   * java.text.MessageFormat syntax. For key 314, formatting with the argument 42 gives no se ha
   * podido volver a enviar la transacción 42; for key 951, the arguments a and b give la versión
   * del cliente "a" no es compatible con la versión de servlet "b". Since no text here contains a
   * single quote, MessageFormat would not treat any part of these patterns as quoted literal text.
   * Keys are compared as whole strings, so only "314" exactly matches that entry.
   */
  static final Object[][] contents = {
    { "101", "no existen conexiones disponibles en la base de datos"}, 
    { "102", "operación abortada"}, 
    { "103", "no se ha podido iniciar RepAPI"}, 
    { "104", "debe especificar un nombre maestro"}, 
    { "105", "debe especificar un nombre de usuario maestro"}, 
    { "106", "no se ha encontrado o no está publicada la dirección URL \"{0}\" maestra"}, 
    { "107", "la dirección URL \"{0}\" está asociada a otro maestro"}, 
    { "108", "usuario o contraseña no válidos"}, 
    { "109", "se ha procesado la interrupción solicitada por el usuario"}, 
    { "110", "la operación necesita conexión al servidor"}, 
    { "111", "No se permiten varias instancias del cliente RepAPI."}, 
    { "112", "Se deben especificar objetos FDSAccess válidos."}, 

    { "201", "se ha recibido un grupo de refrescamiento nulo desde el servidor"}, 
    { "202", "no se ha podido insertar un nuevo grupo de refrescamiento en la tabla de grupos de refrescamiento"}, 
    { "203", "la tabla \"{0}\" ya existe"}, 
    { "204", "no se han podido insertar vistas materializadas en el grupo de refrescamiento"}, 
    { "205", "no se ha podido borrar la vista materializada \"{0}\""}, 
    { "206", "no se han podido borrar todos los grupos de refrescamiento del servidor"}, 
    { "207", "no se ha podido borrar el grupo de refrescamiento"}, 
    { "208", "no se ha podido crear el grupo de refrescamiento"}, 
    { "209", "fallo del borrado más reciente"}, 
    { "210", "error del servidor durante la creación de un grupo de refrescamiento"}, 
    { "211", "error del servidor durante el borrado de un grupo de refrescamiento"}, 
    { "212", "no hay grupos de refrescamiento que borrar"}, 
    { "213", "no se han podido borrar los metadatos del cliente RepAPI"}, 

    { "301", "fallo al validar el refrescamiento más reciente"}, 
    { "302", "el refrescamiento no puede actualizar la vista materializada \"{0}\""}, 
    { "303", "el refrescamiento no se puede insertar en la vista materializada \"{0}\""}, 
    { "304", "el refrescamiento y el rollback más recientes han fallado para la vista materializada"}, 
    { "305", "no se ha podido enviar un objeto grande para la tabla"}, 
    { "306", "no se ha encontrado el número de transacción antes del último refrescamiento"}, 
    { "307", "no se ha encontrado el número de la última transacción transferida"}, 
    { "308", "no se ha podido volver a transferir (repush) la vista materializada \"{0}\""}, 
    { "309", "no se ha podido obtener el número de secuencia de refrescamiento"}, 
    { "310", "se ha anulado (rollback) el último refrescamiento del maestro"}, 
    { "311", "error durante la transferencia de transacción diferida"}, 
    { "312", "no se ha podido obtener información de transferencia"}, 
    { "313", "error al validar sólo la transferencia"}, 
    { "314", "no se ha podido volver a enviar la transacción {0}"}, 
    { "315", "fallo del refrescamiento más reciente"}, 
    { "316", "fallo de la transferencia más reciente"}, 
    { "317", "error del servidor durante el refrescamiento"}, 
    { "318", "error del servidor durante la transferencia"}, 
    { "319", "el grupo de refrescamiento está en uso"}, 
    { "320", "no se han podido suprimir las filas insertadas"}, 
    { "321", "información de LOB errónea durante el refrescamiento rápido"}, 

    { "401", "el nombre maestro \"{0}\" es diferente al nombre \"{1}\" del archivo offline"}, 
    { "402", "el nombre de usuario maestro es diferente al nombre del archivo offline"}, 
    { "403", "no está permitida la instanciación offline mientras se está online"}, 
    { "404", "no se han podido serializar los datos en el archivo \"{0}\" durante la instanciación offline"}, 
    { "405", "no se ha podido escribir un objeto en el archivo \"{0}\" durante la instanciación offline"}, 
    { "406", "error de conversión durante la instanciación offline"}, 

    { "501", "no se ha encontrado la vista materializada \"{0}\""}, 
    { "502", "no se ha encontrado la tabla de vistas materializadas \"{0}\""}, 
    { "503", "no se ha encontrado el último número de transacción"}, 
    { "504", "no se han podido mostrar todos los grupos de refrescamiento del cliente para el servidor \"{0}\""}, 
    { "505", "no se han podido mostrar todos los grupos de refrescamiento del cliente"}, 
    { "506", "no se han podido mostrar todos los grupos de refrescamiento del servidor \"{0}\""}, 
    { "507", "no se ha podido obtener el grupo de refrescamiento \"{0}\""}, 
    { "508", "el grupo de refrescamiento \"{0}\" no existe"}, 

    { "601", "la base de datos local está corrupta"}, 
    { "602", "el cliente es incompatible con la versión de los maestros \"{0}\""}, 
    { "603", "actualice el cliente a una versión entre \"{0}\" y \"{1}\""}, 
    { "604", "el archivo \"{0}\" no contiene los objetos esperados"}, 
    { "605", "no está permitido un parámetro de entrada nulo para el método \"{0}\""}, 
    { "606", "se ha producido un error genérico de RepAPI"}, 
    { "607", "el tipo de dato \"{0}\" no está soportado"}, 
    { "608", "la operación y el rollback más recientes han fallado"}, 
    { "609", "error del servidor"}, 

    { "701", "nombre de tabla no válido \"{0}\""}, 
    { "702", "nombre de columna no válido \"{0}\""}, 
    { "703", "no se puede instanciar la instantánea actualizable \"{0}\""}, 
    { "704", "número máximo de columnas excedido para \"{0}\""}, 
    { "705", "no se han encontrado filas para actualizar"}, 
    { "706", "no se ha encontrado la tabla \"{0}\""}, 
    { "707", "el controlador JDBC no está instalado correctamente"}, 
    { "708", "cadena de base de datos no válida para el controlador JDBC Thin"}, 
    { "709", "cadena de conexión a la base de datos no válida"}, 

    { "801", "nombre de usuario de la base de datos del cliente no válido"}, 
    { "802", "contraseña de la base de datos del cliente no válida"}, 
    { "803", "dirección URL de JDBC no válida para la base de datos del cliente"}, 
    { "804", "nombre de archivo no válido para la base de datos del cliente"}, 
    { "805", "nombre de archivo de plantilla no válido"}, 
    { "806", "usuario del servidor no válido"}, 
    { "807", "contraseña de la base de datos del cliente no válida"}, 
    { "808", "nombre de la base de datos del servidor no válido"}, 
    { "809", "plantilla no válida"}, 

    { "901", "no existen conexiones disponibles en la base de datos"}, 
    { "902", "no se ha podido conectar al Servlet de RepAPI"}, 
    { "903", "dirección URL de servlet no válida \"{0}\""}, 
    { "904", "se ha producido un error interno de RepAPI-HTTP"}, 
    { "905", "no se permiten varias instancias de objetos FDSAccess"}, 

    { "951", "la versión del cliente \"{0}\" no es compatible con la versión de servlet \"{1}\""}, 
    { "952", "no existen conexiones disponibles en la base de datos"}, 
    { "953", "la solicitud no procede de un un cliente RepAPI"}, 
  };
}
