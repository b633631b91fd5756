/*
 * Supplies the Spanish (Spain) texts for the registry's numbered error messages as a
 * ListResourceBundle. ResourceBundle.getBundle picks it from the _es_ES suffix only for the es_ES
 * locale, while plain es or es_MX falls back along the parent chain. Callers look a message up by
 * its code string and fill its {n} slots with arguments.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * The inherited getString and getObject build a key map from getContents on first use. A code
 * missing here is then sought in parent bundles, and MissingResourceException is thrown only if
 * none of them has it.
 */
public class DSRegistryExceptionRsrcBundle_es_ES extends ListResourceBundle {
  /**
   * Hands back the static table itself rather than a copy, so every instance reads the same rows.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Rows are {code, pattern} pairs with sparse codes: 31 to 38 say an item is missing, 51 to 55
   * that it exists, and 91 to 99 are internal errors. Passed through MessageFormat, code 96 with
   * arguments 10 and 8 yields esperado: 10 bytes; real: 8 bytes. Accents are written as Unicode
   * escape sequences, so the source stays ASCII and any compile encoding reads it alike.
   */
  static final Object[][] contents = {  
      {"1", "No se ha podido comunicar con el registro"},
      {"6", "No se ha podido servir la solicitud"},
      {"11", "Operaci\u00f3n no Soportada"},
      {"19", "La categor\u00eda {0} no est\u00e1 vac\u00eda"},
      {"21", "Consumidor de servicios no autorizado. Conexi\u00f3n denegada."},
      {"22", "Privilegios insuficientes"},
      {"23", "El privilegio de servicio {0} no se ha otorgado al usuario {1}"},
      {"24", "El privilegio administrativo no se ha otorgado al usuario {0}"},
      {"31", "El servicio {0} no existe"},
      {"32", "La categor\u00eda {0} no existe"},
      {"33", "La propiedad {0} no existe"},
      {"34", "El usuario {0} no existe"},
      {"35", "No se ha registrado el sistema {0}"},
      {"36", "El documento {0} no existe"},
      {"37", "El binario {0} no existe"},
      {"38", "La categor\u00eda para el servicio {0} no existe"},
      {"51", "El servicio {0} existe"},
      {"52", "La categor\u00eda {0} existe"},
      {"53", "La propiedad {0} existe"},
      {"54", "El usuario {0} existe"},
      {"55", "Se ha registrado el sistema"},
      {"61", "El documento XML {0} no es v\u00e1lido"},
      {"62", "El paquete de servicios no es v\u00e1lido: Error al acceder al componente {0}"},
      {"63", "El paquete de servicios no es v\u00e1lido: Falta la clave {1} del componente {0}"},
      {"66", "La cadena de categor\u00eda \"{0}\" no es v\u00e1lida o es nula: Error de sintaxis "},
      {"67", "La constante {0} del esquema de clasificaci\u00f3n no es v\u00e1lida"},
      {"68", "La cadena de palabras clave \"{0}\" no es v\u00e1lida o es nula: Error de sintaxis "},
      {"69", "La cadena de interfaz \"{0}\" no es v\u00e1lida o es nula: Error de sintaxis "},
      {"75", "Metadatos del sistema no v\u00e1lidos - objeto: {0}"},
      {"79", "Objeto no v\u00e1lido - objeto: {0}; motivo: {1}"},
      {"91", "Error Interno (configuraci\u00f3n err\u00f3nea) - par\u00e1metro: {0}; tipo de clase necesario (si es aplicable): {1}"},
      {"92", "Error Interno (fallo al comprobar el estado de DSRegistryProvider) - clase de proveedor: {0}; m\u00e9todo de prueba de estado: {1}"},
      {"93", "Error Interno (al iniciar los recursos internos) - nombre del recurso (si se conoce): {0}"},
      {"94", "Error Interno (objeto nulo inesperado) - objeto: {0}"},
      {"95", "Error Interno (violaci\u00f3n de la integridad del registro) - objeto relacionado: {0}"},
      {"96", "Error Interno (no coincide el tama\u00f1o de escritura) - esperado: {0} bytes; real: {1} bytes"},
      {"99", "Error Interno (otros): {0}"}  
  };
}
