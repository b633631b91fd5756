/*
 * Spanish (Spain) text for the RepAPI error messages, looked up by three-digit code strings
 * through the standard ResourceBundle machinery. ResourceBundle.getBundle picks this class when
 * the requested locale resolves to es_ES and calls getContents to build its key map. A caller then
 * fetches a message by code and fills in any numbered placeholders such as {0} and {1}. The
 * hundreds digit groups related failures: general, refresh groups, refresh and push, offline,
 * lookups, versions and generic errors, SQL and JDBC, bad parameters, and HTTP or servlet errors,
 * with the servlet ones from 951.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * The class name must stay as the base bundle name plus the _es_ES suffix for getBundle to find
 * it. With that exact suffix, a bare "es" locale does not reach this table; such a lookup falls
 * back along the locale chain instead. A key absent here is searched in the parent bundle that
 * getBundle chains in, and getString throws MissingResourceException when no bundle in the chain
 * has it.
 */
public class RepAPIMessages_es_ES extends ListResourceBundle {
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it into its
     * lookup map on first access, so later calls are not on the hot path. Every key and value must
     * be non-null there, or building the map fails with a NullPointerException.
     */
    public Object[][] getContents() {
	return contents;
    }

    static final Object[][] contents = {
	// First digit: general?
	{"101", "no existen conexiones disponibles en la base de datos"},
	{"102", "operaci\u00F3n abortada"},
	{"103", "no se ha podido iniciar RepAPI"},
	{"104", "debe especificar un nombre maestro"},
	{"105", "debe especificar un nombre de usuario maestro"},
	{"106", "no se ha encontrado o no est\u00E1 publicada la direcci\u00F3n URL \"{0}\" maestra"},
	{"107", "la direcci\u00F3n URL \"{0}\" est\u00E1 asociada a otro maestro"},
	{"108", "usuario o contrase\u00F1a no v\u00E1lidos"},
	{"109", "se ha procesado la interrupci\u00F3n solicitada por el usuario"},
	{"110", "la operaci\u00F3n necesita conexi\u00F3n al servidor"},
	{"111", "No se permiten varias instancias del cliente RepAPI."},
	{"112", "Se deben especificar objetos FDSAccess v\u00E1lidos."},

	// Second digit: refresh is bad
	{"201", "se ha recibido un grupo de refrescamiento nulo desde el servidor"},
	{"202", "no se ha podido insertar un nuevo grupo de refrescamiento en la tabla de grupos de refrescamiento"},
	{"203", "la tabla \"{0}\" ya existe"},
	{"204", "no se han podido insertar vistas materializadas en el grupo de refrescamiento"},
	{"205", "no se ha podido borrar la vista materializada \"{0}\""},
	{"206", "no se han podido borrar todos los grupos de refrescamiento del servidor"},
	{"207", "no se ha podido borrar el grupo de refrescamiento"},
	{"208", "no se ha podido crear el grupo de refrescamiento"},
	{"209", "fallo del borrado m\u00E1s reciente"},
	{"210", "error del servidor durante la creaci\u00F3n de un grupo de refrescamiento"},
	{"211", "error del servidor durante el borrado de un grupo de refrescamiento"},
	{"212", "no hay grupos de refrescamiento que borrar"},
	{"213", "no se han podido borrar los metadatos del cliente RepAPI"},

	{"301", "fallo al validar el refrescamiento m\u00E1s reciente"},
	{"302", "el refrescamiento no puede actualizar la vista materializada \"{0}\""},
	{"303", "el refrescamiento no se puede insertar en la vista materializada \"{0}\""},
	{"304", "el refrescamiento y el rollback m\u00E1s recientes han fallado para la vista materializada"},
	{"305", "no se ha podido enviar un objeto grande para la tabla"},
	{"306", "no se ha encontrado el n\u00FAmero de transacci\u00F3n antes del \u00FAltimo refrescamiento"},
	{"307", "no se ha encontrado el n\u00FAmero de la \u00FAltima transacci\u00F3n transferida"},
	{"308", "no se ha podido volver a transferir (repush) la vista materializada \"{0}\""},
	{"309", "no se ha podido obtener el n\u00FAmero de secuencia de refrescamiento"},
	{"310", "se ha anulado (rollback) el \u00FAltimo refrescamiento del maestro"},
	{"311", "error durante la transferencia de transacci\u00F3n diferida"},
	{"312", "no se ha podido obtener informaci\u00F3n de transferencia"},
	{"313", "error al validar s\u00F3lo la transferencia"},
	{"314", "no se ha podido volver a enviar la transacci\u00F3n {0}"},
	{"315", "fallo del refrescamiento m\u00E1s reciente"},
	{"316", "fallo de la transferencia m\u00E1s reciente"},
	{"317", "error del servidor durante el refrescamiento"},
	{"318", "error del servidor durante la transferencia"},
	{"319", "el grupo de refrescamiento est\u00E1 en uso"},
	{"320", "no se han podido suprimir las filas insertadas"},
	{"321", "informaci\u00F3n de LOB err\u00F3nea durante el refrescamiento r\u00E1pido"},

	// Fourth digit: offline
	{"401", "el nombre maestro \"{0}\" es diferente al nombre \"{1}\" del archivo offline"},
	{"402", "el nombre de usuario maestro es diferente al nombre del archivo offline"},
	{"403", "no est\u00E1 permitida la instanciaci\u00F3n offline mientras se est\u00E1 online"},
	{"404", "no se han podido serializar los datos en el archivo \"{0}\" durante la instanciaci\u00F3n offline"},
	{"405", "no se ha podido escribir un objeto en el archivo \"{0}\" durante la instanciaci\u00F3n offline"},
	{"406", "error de conversi\u00F3n durante la instanciaci\u00F3n offline"},

	{"501", "no se ha encontrado la vista materializada \"{0}\""},
	{"502", "no se ha encontrado la tabla de vistas materializadas \"{0}\""},
	{"503", "no se ha encontrado el \u00FAltimo n\u00FAmero de transacci\u00F3n"},
	{"504", "no se han podido mostrar todos los grupos de refrescamiento del cliente para el servidor \"{0}\""},
	{"505", "no se han podido mostrar todos los grupos de refrescamiento del cliente"},
	{"506", "no se han podido mostrar todos los grupos de refrescamiento del servidor \"{0}\""},
	{"507", "no se ha podido obtener el grupo de refrescamiento \"{0}\""},
	{"508", "el grupo de refrescamiento \"{0}\" no existe"},

	{"601", "la base de datos local est\u00E1 corrupta"},
	{"602", "el cliente es incompatible con la versi\u00F3n de los maestros \"{0}\""},
	{"603", "actualice el cliente a una versi\u00F3n entre \"{0}\" y \"{1}\""},
	{"604", "el archivo \"{0}\" no contiene los objetos esperados"},
	{"605", "no est\u00E1 permitido un par\u00E1metro de entrada nulo para el m\u00E9todo \"{0}\""},
	{"606", "se ha producido un error gen\u00E9rico de RepAPI"},
	{"607", "el tipo de dato \"{0}\" no est\u00E1 soportado"},
	{"608", "la operaci\u00F3n y el rollback m\u00E1s recientes han fallado"},
	{"609", "error del servidor"},

	// Seventh digit: sql a problem
	{"701", "nombre de tabla no v\u00E1lido \"{0}\""},
	{"702", "nombre de columna no v\u00E1lido \"{0}\""},
	{"703", "no se puede instanciar la instant\u00E1nea actualizable \"{0}\""},
	{"704", "n\u00FAmero m\u00E1ximo de columnas excedido para \"{0}\""},
	{"705", "no se han encontrado filas para actualizar"},
	{"706", "no se ha encontrado la tabla \"{0}\""},
	{"707", "el controlador JDBC no est\u00E1 instalado correctamente"},
	{"708", "cadena de base de datos no v\u00E1lida para el controlador JDBC Thin"},
	{"709", "cadena de conexi\u00F3n a la base de datos no v\u00E1lida"},

	// more specific parameter problems
	{"801", "nombre de usuario de la base de datos del cliente no v\u00E1lido"},
	{"802", "contrase\u00F1a de la base de datos del cliente no v\u00E1lida"},
	{"803", "direcci\u00F3n URL de JDBC no v\u00E1lida para la base de datos del cliente"},
	{"804", "nombre de archivo no v\u00E1lido para la base de datos del cliente"},
	{"805", "nombre de archivo de plantilla no v\u00E1lido"},
	{"806", "usuario del servidor no v\u00E1lido"},
	{"807", "contrase\u00F1a de la base de datos del cliente no v\u00E1lida"},
	{"808", "nombre de la base de datos del servidor no v\u00E1lido"},
	{"809", "plantilla no v\u00E1lida"},

	// repapi-http errors.
	{"901", "no existen conexiones disponibles en la base de datos"},
	{"902", "no se ha podido conectar al Servlet de RepAPI"},
	{"903", "direcci\u00F3n URL de servlet no v\u00E1lida \"{0}\""},
	{"904", "se ha producido un error interno de RepAPI-HTTP"},
	{"905", "no se permiten varias instancias de objetos FDSAccess"},

	// Errores de SERVLET
	{"951", "la versi\u00F3n del cliente \"{0}\" no es compatible con la versi\u00F3n de servlet \"{1}\""},
	{"952", "no existen conexiones disponibles en la base de datos"},
	{"953", "la solicitud no procede de un un cliente RepAPI"}

    };

}
