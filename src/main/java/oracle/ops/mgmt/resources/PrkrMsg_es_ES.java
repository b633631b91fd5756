/*
 * Supplies the Spain-Spanish text for the srvconfig message catalogue as a ListResourceBundle.
 * getContents hands the static contents table to the ResourceBundle machinery, which turns the
 * pairs into a key lookup the first time a message is requested. The _es_ES suffix on the class
 * name is what lets ResourceBundle.getBundle pick this class for a Spanish-in-Spain locale when it
 * is asked for the PrkrMsg base name. A key absent here is looked up next in the parent bundles
 * along the locale fallback chain. Messages are keyed by numeric strings and carry positional
 * placeholders {0}, {1} and so on, which the caller fills in.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * <code>PrkrMsg_es_ES</code> contiene traducciones al espa\u00f1ol para
 * localizar mensajes de srvconfig.
 *
 */

public class PrkrMsg_es_ES extends ListResourceBundle implements PrkrMsgID
{
   /**
    * ListResourceBundle calls this, not the code that wants a message. The parent class copies the
    * returned pairs into its lookup map once per bundle instance, so the table is not scanned
    * again on each getString. The method returns the shared static array itself, so every instance
    * reads the same pairs.
    */
   public Object[][] getContents()
   {
      // Nothing is sorted or filtered here. The parent class puts each pair into a map, so if a
      // key appears twice, the last value wins. A null key or null value raises
      // NullPointerException when that map is built.
      return contents;
   }

   static final Object[][] contents  =
   {
      { "1023", "el archivo {0} no existe" },
      { "1024", "el archivo {0} no tiene permisos {1}" },
      { "1025", "el archivo {0} no contiene la propiedad {1}" },
      { "1026", "la propiedad {0} no est\u00e1 definida en el " +
           "archivo {1}" },
      { "1001", "la base de datos de agrupamiento {0} no existe" },
      { "1002", "ya existe la base de datos de agrupamiento {0}" },
      { "1003", "la instancia {0} no existe" },
      { "1004", "ya existe la instancia {0}" },
      { "1057", "la variable de entorno no existe" },
      { "1005", "fallo al agregar la configuraci\u00f3n de la base de " +
           "datos de agrupamiento {0}, {1}" },
      { "1006", "fallo al eliminar la configuraci\u00f3n de la base de " +
           "datos de agrupamiento {0}, {1}" },
      { "1007", "fallo al obtener la configuraci\u00f3n de la base de " +
           "datos de agrupamiento {0}, {1}" },
      { "1008", "fallo al agregar la instancia {0} en el nodo {1} a " +
           "la  base de datos de agrupamiento {2}, {3}" },
      { "1009", "fallo al suprimir la instancia {0} de la base de " +
           "datos de agrupamiento {1}, {2}" },
      { "1010", "fallo al mover la instancia {0} al nodo {1} de la " +
           " base de datos de agrupamiento {2}, {3}" },
      { "1011", "fallo al cambiar el nombre de la instancia {0} a la " +
           "instancia {1} de la  base de datos de agrupamiento {2}, {3}" },
      { "1012", "error {0} al serializar la configuraci\u00f3n " +
           "de la base de datos de agrupamiento {1}" },
      { "1013", "error {0} al deserializar la configuraci\u00f3n" +
           " de la  base de datos de agrupamiento {1}" },
      { "1014", "error {0} al serializar el directorio" },
      { "1015", "error {0} al deserializar el directorio" },
      { "1016", "fallo al leer la configuraci\u00f3n de la base de " +
           "datos de agrupamiento {0}, {1}, {2}" },
      { "1017", "fallo al escribir la configuraci\u00f3n de la base de " +
           "datos de agrupamiento {0}, {1}, {2}" },
      { "1018", "fallo al leer el directorio, {0}, {1}" },
      { "1019", "fallo al escribir el directorio, {0}, {1}" },
      { "1020", "fallo al leer la informaci\u00f3n de la versi\u00f3n, " +
           "{0}, {1}" },
      { "1021", "fallo al escribir la informaci\u00f3n de la versi\u00f3n" +
           ", {0}, {1}" },
      { "1028", "el dispositivo raw {0} no es v\u00e1lido\n[INDICACI\u00d3N:" +
           " Inicialice el dispositivo raw con la herramienta \"srv" +
           "config\" ]" },
      { "1022", "el dispositivo raw {0} contiene una versi\u00f3n " +
           "incompatible, {1} != {2}" },
      { "1027", "fallo al recuperar la lista de bases de datos de agrupamiento" },
      { "1029", "Sintaxis: srvconfig [opciones]\n\nentre las opciones se incluye:" },
      { "1030", "\t-help        muestra el mensaje de ayuda de la " +
           "l\u00ednea de comandos" },
      { "1031", "\t-?           igual que la opci\u00f3n -help" },
      { "1032", "\t-init        inicializar el dispositivo raw " +
           "configuraci\u00f3n" },
      { "1033", "\t-init -f     forzar inicializaci\u00f3n del " +
           "dispositivo raw de configuraci\u00f3n" },
      { "1034", "\t-exp <archivo>  exportar el contenido del dispositivo " +
           "raw de configuraci\u00f3n al archivo de texto especificado" },
      { "1035", "\t-imp <archivo>  importar el contenido del " +
           "archivo de texto especificado al dispositivo raw de " +
           "configuraci\u00f3n" },
      { "1036", "\t-conv <archivo> convertir el contenido del " +
           "archivo de configuraci\u00f3n especificado a la " +
           "configuraci\u00f3n de estilo 9.0" },
      { "1037", "\t-version     mostrar informaci\u00f3n de la versi\u00f3n " +
           "del dispositivo raw" },
      { "1038", "se ha especificado un argumento {0} no v\u00e1lido para la " +
           "opci\u00f3n -init" },
      { "1039", "se ha especificado una opci\u00f3n {0} no v\u00e1lida" },
      { "1055", "se han especificado argumentos adicionales {0} no " +
           "v\u00e1lidos para la opci\u00f3n {1}" },
      { "1040", "falta el argumento de <archivo> para la opci\u00f3n {0}" },
      { "1045", "versi\u00f3n del dispositivo raw \"{0}\"" },
      { "1041", "srvconfig ha inicializado correctamente el " +
           "dispositivo raw \"{0}\"" },
      { "1043", "srvconfig ha exportado correctamente las " +
           "configuraciones de bases de datos de agrupamiento al archivo \"{0}\"" },
      { "1042", "srvconfig ha importado correctamente las " +
           "configuraciones del archivo \"{0}\" para las bases de datos " +
           "de agrupamiento {1}" },
      { "1044", "srvconfig ha convertido correctamente la " +
           "configuraci\u00f3n de la base de datos de agrupamiento \"{0}\"" },
      { "1046", "srvconfig ha detectado el dispositivo raw v\u00e1lido " +
           "\"{0}\"\n[INDICACI\u00d3N: Especifique la opci\u00f3n -init -f para forzar " +
           "completamente su inicializaci\u00f3n]" },
      { "1047", "al menos un daemon est\u00e1 utilizando el dispositivo " +
           "raw {0} en el nodo {1}" },
      { "1048", "# NO EDITE ESTE ARCHIVO - se ha generado con \"srvconfig\"" },
      { "1049", "\n########## Continuaci\u00f3n de la configuraci\u00f3n de la " +
           "base de datos de agrupamiento \"{0}\" ##########\n" },
      { "1050", "fallo al crear el archivo {0} en el directorio {1}, " +
           "compruebe los permisos, etc." },
      { "1051", "el archivo {0} no contiene una entrada para " +
           "dbname {1}" },
      { "1052", "el nombre de archivo {0} no tiene el formato <nombre de la " +
           "base de datos de agrupamiento>.conf" },
      { "1053", "se ha especificado un rango no v\u00e1lido {0} en " +
           "node_list = {1}" },
      { "1054", "se ha especificado un par\u00e1metro {0} no v\u00e1lido en " +
           "inst_oracle_sid = {1}" },
      { "1056", "se ha encontrado una entrada de registro {0} no " +
           "v\u00e1lida, debe tener el formato {1}" }
   };
}
