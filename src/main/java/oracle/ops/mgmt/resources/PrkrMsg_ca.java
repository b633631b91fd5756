/*
 * Supplies Catalan message templates for the codes of PrkrMsgID as a ListResourceBundle, which the
 * standard ResourceBundle lookup picks for the "ca" locale from the _ca suffix of the class name.
 * The static contents table pairs each code with a template, and getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it. After that, getString(code) returns the
 * matching text. Templates hold positional placeholders {0}, {1} and so on that a caller fills in.
 * Every code declared in PrkrMsgID, 1001 through 1057, has a row here.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Implementing PrkrMsgID puts the code constants in scope unqualified, so rows can write
 * FILE_NOT_FOUND rather than PrkrMsgID.FILE_NOT_FOUND.
 */
public class PrkrMsg_ca extends ListResourceBundle implements PrkrMsgID 
{
 /**
  * Each row is {code, template}, and row order has no effect on lookup: NO_ENV, the highest code,
  * sits among the instance messages. ListResourceBundle rejects a null key or value with
  * NullPointerException, and if a code is repeated, the later row wins. A placeholder's number is
  * its index into the caller's arguments. For example, ADD_INST takes four: instance {0}, node
  * {1}, database {2}, then a detail {3} after the comma. Some templates join two literals with +
  * and an embedded \n, so INVALID_RAW_DEVICE and VALID_RAW_DEVICE print a second, bracketed hint
  * line. UTIL_ lines start with \t and pad the option names with spaces so the descriptions line
  * up. The SUCC_ and RAW_DEVICE_VERSION templates wrap {0} in escaped \" quotes.
  */
 static final Object[][] contents = {
        { FILE_NOT_FOUND, "el fitxer {0} no existeix" },
        { NO_FILE_PERMS, "el fitxer {0} no té {1} permisos" },
        { PROPERTY_NOT_FOUND, "el fitxer {0} no conté la propietat {1}" },
        { PROPERTY_NOT_SET, "la propietat {0} no està establerta al fitxer {1}" },
        { NO_OPS, "la base de dades de clústers {0} no existeix"},
        { OPS_EXISTS, "la base de dades de clústers {0} ja existeix"},
        { NO_INST, "l'instance {0} no existeix"},
        { INST_EXISTS, "l'instance {0} ja existeix"},
        { NO_ENV, "la variable d'entorn no existeix"},
        { ADD_CONFIG, "ha fallat l'addició de la configuració de la base de dades de clústers {0}, {1}"},
        { DEL_CONFIG, "ha fallat l'eliminació de la configuració de la base de dades de clústers {0}, {1}"},
        { GET_CONFIG, "ha fallat l'obtenció de la configuració de la base de dades de clústers {0}, {1}"},
        { ADD_INST, "ha fallat l'addició de l'instance {0} del node {1} a la base de dades de clústers {2}, {3}"},
        { DEL_INST, "ha fallat l'eliminació de l'instance {0} de la base de dades de clústers {1}, {2}"},
        { MOV_INST, "ha fallat el trasllat de l'instance {0} al node {1} de la base de dades de clústers {2}, {3}"},
        { REN_INST, "ha fallat el canvi de nom de l'instance {0} per l'instance {1} de la base de dades de clústers {2}, {3}"},
        { SERIAL_CONFIG, "error {0} en serialitzar la configuració de la base de dades de clústers {1}"},
        { DESERIAL_CONFIG, "error {0} en deserialitzar la configuració de la base de dades de clústers {1}"},
        { SERIAL_DIR, "error {0} en serialitzar el directori"},
        { DESERIAL_DIR, "error {0} en deserialitzar el directori"},
        { READ_CONFIG, "ha fallat la lectura de la configuració de la base de dades de clústers {0}, {1}, {2}"},
        { WRITE_CONFIG, "ha fallat l'escriptura de la configuració de la base de dades de clústers {0}, {1}, {2}"},
        { READ_DIR, "ha fallat la lectura del directori, {0}, {1}"},
        { WRITE_DIR, "ha fallat l'escriptura al directori, {0}, {1}"},
        { READ_VERSION, "ha fallat la lectura de l'informació de la versió, {0}, {1}"},
        { WRITE_VERSION, "ha fallat l'escriptura de la informació de la versió, {0}, {1}"},
        { INVALID_RAW_DEVICE, "el dispositiu binari {0} no és vàlid\n"
                             +"[RECOMANACIÓ: inicialitzeu el dispositiu binari amb l'eina \"srvconfig\"]"},
        { INCOMPATIBLE, "el dispositiu binari {0} conté una versió incompatible, {1} != {2}"},
        { NO_OPS_LIST, "no s'ha pogut recuperar la llista de bases de dades de clústers"},
        { UTIL_BANNER, "Ús: srvconfig [opcions]\n\non les opcions són:"},
        { UTIL_HELP, "\t-help        mostrar el missatge d'ajuda de la línia de comandes"},
        { UTIL_QMARK, "\t-?           igual que l'opció -help"},
        { UTIL_INIT, "\t-init        inicialitzar dispositiu binari de configuració"},
        { UTIL_INITF, "\t-init -f     forçar la inicialització del dispositiu binari de configuració"},
        { UTIL_EXPORT, "\t-exp <fitxer>  exportar el contingut del dispositiu binari de configuració al fitxer de text"},
        { UTIL_IMPORT, "\t-imp <fitxer>  importar el contingut del fitxer de text al dispositiu binari de configuració"},
        { UTIL_CONVERT, "\t-conv <fitxer> convertir el contingut del fitxer config a una configuració de tipus 9.0"},
        { UTIL_VERSION, "\t-version     mostrar la informació de la versió del dispositiu binari"},
        { INVALID_INIT, "s'ha especificat l'argument no vàlid {0} a l'opció -init"},
        { INVALID_OPT, "s'ha especificat l'opció no vàlida {0}"},
        { EXTRA_ARGS, "s'han especificat els arguments adicionals no vàlids {0} a l'opció {1}"},
        { MISSING_FILE , "manca l'argument <fitxer> de l'opció {0}"},
        { RAW_DEVICE_VERSION, "versió de dispositiu binari \"{0}\""},
        { SUCC_INIT, "srvconfig ha inicialitzat correctament el dispositiu binari \"{0}\""},
        { SUCC_EXPORT, "srvconfig ha exportat correctament les configuracions de base de dades de clúster al fitxer \"{0}\""},
        { SUCC_IMPORT, "srvconfig ha importat correctament les configuracions del fitxer \"{0}\" per a les bases de dades de clústers {1}"},
        { SUCC_CONVERT, "srvconfig ha convertit correctament la configuració de la base de dades de clústers \"{0}\""},
        { VALID_RAW_DEVICE, "srvconfig ha detectat el dispositiu binari vàlid \"{0}\"\n"
                           +"[RECOMANACIÓ: especifiqueu l'opció -init -f per forçar-ne la inicialització]"},
        { BUSY_RAW_DEVICE, "el dispositiu binari {0} està essent utilitzat per daemon(s) al(s) node(s) {1}"},
        { EXPORT_BANNER, "# NO EDITEU AQUEST FITXER - ha estat generat per \"srvconfig\""},
        { CONFIG_BANNER, "\n########## Ara es farà la configuració de la base de dades de clústers \"{0}\" ##########\n"},
        { FILE_CREATE, "ha fallat la creació del fitxer {0} al directori {1}, comproveu els permisos, etc." },
        { NO_ORATAB_ENTRY, "el fitxer {0} no conté cap entrada per a dbname {1}" },
        { INVALID_CONFIG_FILE, "el nom del fitxer {0} no té el format <nom de la base de dades de clústers>.conf" },
        { INVALID_RANGE_SPEC, "s'ha especificat un rang no vàlid {0} a node_list = {1}" },
        { INVALID_PARAM_SPEC, "s'ha especificat un paràmetre no vàlid {0} a inst_oracle_sid = {1}" },
        { INVALID_REGISTRY_ENTRY, "s'ha trobat una entrada de registre no vàlida {0}, hauria de tenir el format {1}"},
      };

     /**
      * Returns the static array itself, the same object on every call; ListResourceBundle reads it
      * when it first builds its lookup table.
      */
     public Object[][] getContents(){
        return contents;
      }
}
