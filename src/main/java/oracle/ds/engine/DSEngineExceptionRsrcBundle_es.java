/*
 * Supplies Spanish texts for the engine's error messages as a ListResourceBundle keyed by numeric
 * strings. ResourceBundle.getBundle selects it for Spanish locales by the _es suffix and reads
 * getContents once to build its lookup map. For the locale es_ES, this bundle becomes the parent
 * of the _es_ES bundle. Numbered placeholders such as {0} come back unformatted, so the caller has
 * to substitute them. A key missing here is passed on to any parent bundle, and if no bundle in
 * the chain has it, MissingResourceException results.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, which the implicit default constructor
 * supplies, so that getBundle can create it reflectively from its class name.
 */
public class DSEngineExceptionRsrcBundle_es extends ListResourceBundle
{

  /**
   * Each row pairs a String key with its text. A null key or value makes ListResourceBundle throw
   * NullPointerException when it loads. Placeholders are bound by number, not by position, so a
   * translation can reorder them. Key "96" puts {1} before {0}: with service "S1" as {0} and cause
   * "timeout" as {1}, the text names the timeout first and the service at the end. Key "2"
   * likewise places {0} in a different spot than the German text does. Keys such as "24" and "94"
   * have no row and are not answered here.
   */
  static final Object[][] contents =
  {
    //service-engine
    { "1", "Servicio no Válido: No se puede ejecutar el servicio {0} porque no es válido" },
    { "2", "Solicitud no Válida: No se puede procesar la solicitud porque {0} no es válido" },
    { "3", "Respuesta Raw no Válida: No se puede procesar la respuesta raw del proveedor de servicios de tipo {0}" },
    { "4", "Respuesta no Válida: No se puede procesar la respuesta de tipo {0}" },
    { "5", "Respuesta Vacía: El servicio ha producido una respuesta vacía" },
    { "6", "Sesión no Válida: El identificador de sesión {0} proporcionado ha vencido o no es válido" },
    //adapter-manager
    { "10", "Adaptador no Válido: No se puede cargar el adaptador {0}" },
    { "11", "Parámetro del Adaptador no Válido: No se pueden procesar los parámetros del adaptador: {0}" },
    { "12", "Alias no Válido: No se ha podido resolver el alias {0} necesario" },
    { "13", "Parámetro del Adaptador no Válido: No se puede acceder a la dirección URL base del adaptador xsd" },
    //engine-exception messages
    { "20", "Documento XML no Válido: {0}" },
    { "21", "Documento XSL no Válido: {0}" },
    { "22", "Falta el Adaptador de Protocolo" },
    { "23", "Protocolo {0} no válido" },
    { "25", "Errores de Análisis HTML: {0}" },
    { "26", "No se pueden anidar entre sí elementos con la etiqueta {0}, posición {1}" },
    { "27", "Se ha encontrado un elemento con etiqueta {0} fuera de una etiqueta {1} en la posición {2}" },
    // service-exception messages
    { "30", "Se ha producido un error al procesar la solicitud XSQL: {0}" },
    { "31", "Error al abrir la conexión SQL. Se han proporcionado cero o más definiciones de conexión o los parámetros de conexión no son válidos: {0}" },
    { "32", "Error al cerrar la conexión SQL: {0}" },
    { "33", "Error al intentar abrir una conexión de nombre {0}. Se ha encontrado otra conexión con el mismo nombre en la sesión pero su cadena de conexión JDBC no coincide." },
    // http-exception messages
    { "40", "Error durante la conexión HTTP/S: {0}" },
    { "41", "Código de estado HTTP/S no soportado: {0}" },
    { "42", "HTTP/S ha notificado un error fatal con el código de estado: {0}" },
    { "43", "No se puede seguir el redireccionamiento, ya que no se ha proporcionado ninguna etiqueta de ubicación" },
    { "44", "Se ha proporcionado una cookie de HTTP/S no válida. La cookie tiene una sintaxis o unos parámetros incorrectos" },
    // smtp-exception messages
    { "50", "Error al abrir la conexión al host SMTP: {0}" },
    { "51", "Error al cerrar la conexión al host SMTP: {0}" },
    { "52", "Error al enviar el mensaje: {0}" },
    { "53", "SMTP ha registrado un error fatal con el código: {0}" },
    { "54", "Parámetro de correo SMTP no válido, falta el elemento {0}" },
    // file-adapter messages
    { "60", "Operación {0} en los archivos no soportada" },
    { "61", "Se ha producido una excepción de E/S durante una operación de archivo: {0}" },
    // service-manager messages
    { "80", "Fallo de uno o más servicios dependientes durante la ejecución: {0}" },
    { "81", "El módulo compuesto con el identificador {0} es incompatible con otros módulos del flujo de ejecución" },
    { "82", "Fallo de ejecución del servicio compuesto: {0}" },
    { "83", "Ya se ha definido el identificador de módulo {0}" },
    { "84", "Se ha especificado un módulo con el identificador proporcionado o la clase asociada" },
    { "85", "El número de filas de la matriz del flujo de ejecución, {0}, no coincide con el número de módulos definido, {1}" },
    { "86", "Una fila de la matriz del flujo de ejecución no especifica el nombre del módulo asociado" },
    { "87", "El número de columnas de la matriz del flujo de ejecución, {0}, no coincide con el número de filas, {1}" },
    { "88", "La matriz del flujo de ejecución no tiene una fila vacía. Se necesita dicha fila para identificar los módulos iniciales." },
    { "89", "El módulo con el identificador {0} no es un DSEventListener" },
    { "90", "Se ha terminado el flujo de ejecución con más de un mensaje" },
    { "91", "El módulo con el identificador {0} no tiene una fila correspondiente en la matriz del flujo de ejecución" },
    { "92", "El módulo con el identificador {0} no ha podido clonar un mensaje {1}" },
    { "93", "La matriz del flujo de ejecución contiene más de una columna vacía. Sólo se necesita una columna vacía para identificar el módulo final." },
    { "95", "El adaptador de ejecución de failover no ha encontrado el servicio que se debe ejecutar con prioridad {0}" },
    { "96", "Advertencia del adaptador de ejecución de failover: Fallo de ejecución ({1}) del servicio {0}" },
    { "97", "Fallo de ejecución del servicio de failover debido a que ninguno de los servicios se ha terminado correctamente" },
    { "98", "Se ha producido un error interno al escribir en caché la respuesta: {0}" },
    { "99", "Se ha producido un error interno en el sistema de ejecución: {0}" }
  };

  /**
   * Returns the contents of this {@link ListResourceBundle}
   *
   * @return contents - Object[][] containing the contents of the {@link DSEngineExceptionRsrcBundle_es}
   *
   * @see java.util.ListResourceBundle#getContents()
   */
    public Object[][] getContents()
    {
      // Hands back the shared static array, not a copy. ListResourceBundle copies the pairs into
      // its own map on the first lookup, so edits to the array after that point do not affect an
      // already loaded bundle.
      return contents;
    }
}
