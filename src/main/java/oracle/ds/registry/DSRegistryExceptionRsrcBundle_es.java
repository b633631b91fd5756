/*
 * Supplies Spanish texts for registry error codes as a ListResourceBundle whose keys are numeric
 * strings and whose values are message templates. ResourceBundle picks this class for Spanish
 * locales through its "_es" name suffix, then reads the key/value pairs once through getContents.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_es extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself rather than a copy; ListResourceBundle builds its
	 * lookup map from these pairs on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, text}, with the key as a String, so a lookup needs "31", not 31. The
	 * numbering has gaps, and looking up a code absent from the table, such as "2", throws
	 * MissingResourceException. Placeholders are indexes into the argument array, not positions:
	 * in "63", arguments {"pkg", "k"} give "Falta la clave k del componente pkg".
	 */
	static final Object[][] contents =
	{
		{"1", "No se ha podido comunicar con el registro"},
		{"6", "No se ha podido servir la solicitud"},
		{"11", "Operación no Soportada"},
		{"19", "La categoría {0} no está vacía"},
		{"21", "Consumidor de servicios no autorizado. Conexión denegada."},
		{"22", "Privilegios insuficientes"},
		{"23", "El privilegio de servicio {0} no se ha otorgado al usuario {1}"},
		{"24", "El privilegio administrativo no se ha otorgado al usuario {0}"},
		{"31", "El servicio {0} no existe"},
		{"32", "La categoría {0} no existe"},
		{"33", "La propiedad {0} no existe"},
		{"34", "El usuario {0} no existe"},
		{"35", "No se ha registrado el sistema {0}"},
		{"36", "El documento {0} no existe"},
		{"37", "El binario {0} no existe"},
		{"38", "La categoría para el servicio {0} no existe"},
		{"51", "El servicio {0} existe"},
		{"52", "La categoría {0} existe"},
		{"53", "La propiedad {0} existe"},
		{"54", "El usuario {0} existe"},
		{"55", "Se ha registrado el sistema"},
		{"61", "El documento XML {0} no es válido"},
		{"62", "El paquete de servicios no es válido: Error al acceder al componente {0}"},
		{"63", "El paquete de servicios no es válido: Falta la clave {1} del componente {0}"},
		{"66", "La cadena de categoría \"{0}\" no es válida o es nula: Error de sintaxis"},
		{"67", "La constante {0} del esquema de clasificación no es válida"},
		{"68", "La cadena de palabras clave \"{0}\" no es válida o es nula: Error de sintaxis "},
		{"69", "La cadena de interfaz \"{0}\" no es válida o es nula: Error de sintaxis "},
		{"75", "Metadatos del sistema no válidos - objeto: {0}"},
		{"79", "Objeto no válido - objeto: {0}; motivo: {1}"},
        {"91", "Error Interno (configuración errónea) - parámetro: {0}; tipo de clase necesario (si es aplicable): {1}"},
        {"92", "Error Interno (fallo al comprobar el estado de DSRegistryProvider) - clase de proveedor: {0}; método de prueba de estado: {1}"},
        {"93", "Error Interno (al iniciar los recursos internos) - nombre del recurso (si se conoce): {0}"},
        {"94", "Error Interno (objeto nulo inesperado) - objeto: {0}"},
        {"95", "Error Interno (violación de la integridad del registro) - objeto relacionado: {0}"},
        {"96", "Error Interno (no coincide el tamaño de escritura) - esperado: {0} bytes; real: {1} bytes"},
        {"99", "Error Interno (otros): {0}"}
	};
}
