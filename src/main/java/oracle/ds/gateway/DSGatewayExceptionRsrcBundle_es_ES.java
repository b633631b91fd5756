/*
 * Supplies Spanish (Spain) texts for the gateway error codes. ResourceBundle.getBundle picks this
 * class for locale es_ES ahead of the language-only _es bundle, which becomes its parent in the
 * lookup chain.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * A key missing here, such as "10", is sought along the parent chain, and getString throws
 * MissingResourceException if no bundle in the chain has it.
 */
public class DSGatewayExceptionRsrcBundle_es_ES extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key and copies the rows into its own
   * table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a code with its text. Key "23" carries {0} and {1} after the ProviderId and
   * ServiceId labels, so formatting it needs two arguments.
   */
  static final Object[][] contents = new Object[][]{
{ "1", "No se ha encontrado ningún contexto con el identificador de contexto de gateway {0}" },
{ "2", "No se ha encontrado la asignación de identificador de contexto de gateway para {0}" },
{ "3", "Error al inicializar el conjunto DBConnection con {0}@{1}" }, 
{ "4", "Error al cerrar el conjunto DBConnection" }, 
{ "9", "Error interno de contexto de gateway {0}" }, 
{ "11", "No se ha asignado ningún conjunto de conexiones al identificador de contexto de gateway {0}" }, 
{ "12", "Error al inicializar el conjunto DSConnection con DSConnection" }, 
{ "13", "Error al conectar mediante DSConnection del conjunto de conexiones" }, 
{ "14", "Error al cerrar DSConnection en el conjunto de conexiones" }, 

{ "19", "Error del conjunto de conexiones internas {0}" }, 

{ "21", "La lectura/escritura de solicitudes por defecto no coincide con ByteRead:{0} & BytesWritten:{1}" }, 
{ "22", "Fallo al escribir la solicitud por defecto" }, 
{ "23", "No se ha encontrado la solicitud por defecto ProviderId:{0} & ServiceId:{1}" }, 

{ "31", "No se ha encontrado el proveedor del portal" }, 
{ "32", "No se ha encontrado el portlet del portal" },
{ "33", "Ya se ha enlazado el portlet del portal" }, 
{ "34", "El intérprete de entrada de servicio no tiene ningún lugar para mantener la dirección URL de Helper" },
{ "35", "No se ha encontrado el servicio {0} REQSKELETON" },
{ "36", "El servicio {0} REQSKELETON no es válido" },
{ "37", "No se ha encontrado el servicio {0} input2htmlform.xsl" },
{ "38", "No se ha encontrado el servicio {0} input2html.xsl" },

{ "39", "Error interno de DSWebProvider" }
};
}
