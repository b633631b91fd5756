/*
 * Supplies Italian message texts as a ListResourceBundle: each row pairs a numeric string key with
 * a text whose {n} markers are filled with arguments in index order. ResourceBundle.getBundle
 * picks this class by its _it suffix for an Italian locale. On the first lookup,
 * ListResourceBundle calls getContents and copies the rows into its own map. A key not found here
 * is searched for up the parent bundle chain, and one found nowhere makes getString throw
 * MissingResourceException. Row order has no effect on lookup, so the IDs need not be sorted.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own, so every instance serves the same static table and all Italian
 * lookups share one set of rows.
 */
public class PrkrMsg_it extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Called by the ListResourceBundle machinery when it builds its lookup map, not by application
   * code.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, so the map is built from exactly the rows declared below.
    return contents;
  }

  /**
   * Each row is {key, text}. ListResourceBundle rejects a row whose key or value is null with a
   * NullPointerException, and a key listed twice would have its later row replace the earlier one
   * in the map. Placeholder indices follow the caller's argument order, not Italian word order:
   * 1008 puts instance {0}, node {1} and cluster database {2} where the sentence needs them, with
   * the extra argument {3} last. When a text is run through java.text.MessageFormat, a doubled
   * apostrophe prints as one. A \n inside a text splits the message across lines, as in 1028 and
   * 1046.
   */
  static final Object[][] contents = {
      // """"""""""""""""""""""""""""""""""""""
      //
      // FILE VALIDITY check messages
      //
      // """"""""""""""""""""""""""""""""""""""
    {"1023", "il file {0} non esiste"},
    {"1024", "il file {0} non ha le autorizzazioni {1}"},
    {"1025", "il file {0} non contiene la propriet\u00E0 {1}"},
    {"1026", "propriet\u00E0 {0} non impostata nel file {1}"},
      // """"""""""""""""""""""""""""""""""""""
      //
      // Configuration errors
      //
      // """"""""""""""""""""""""""""""""""""""
    {"1001", "il database cluster {0} non esiste"},
    {"1002", "il database cluster {0} esiste gi\u00E0"},
    {"1003", "l''istanza {0} non esiste"},
    {"1004", "l''istanza {0} esiste gi\u00E0"},
    {"1057", "la variabile di ambiente non esiste"},
    {"1005", "aggiunta della configurazione del database cluster {0} non riuscita, {1}"},
    {"1006", "eliminazione della configurazione del database cluster {0} non riuscita, {1}"},
    {"1007", "recupero della configurazione del database cluster {0} non riuscito, {1}"},
    {"1008", "aggiunta dell''istanza {0} sul nodo {1} al database cluster {2} non riuscita, {3}"},
    {"1009", "eliminazione dell''istanza {0} dal database cluster {1} non riuscita, {2}"},
    {"1010", "spostamento dell''istanza {0} sul nodo {1} del database cluster {2} non riuscito, {3}"},
    {"1011", "ridenominazione dell''istanza {0} nell''istanza {1} del database cluster {2} non riuscita, {3}"},
    {"1012", "errore {0} durante la serializzazione della configurazione del database cluster {1}"},
    {"1013", "errore {0} durante la deserializzazione della configurazione del database cluster {1}"},
    {"1014", "errore {0} durante la serializzazione della directory"},
    {"1015", "errore {0} durante la deserializzazione della directory"},
    {"1016", "lettura della configurazione del database cluster {0} non riuscita, {1}, {2}"},
    {"1017", "scrittura della configurazione del database cluster {0} non riuscita, {1}, {2}"},
    {"1018", "lettura della directory non riuscita, {0}, {1}"},
    {"1019", "scrittura della directory non riuscita, {0}, {1}"},
    {"1020", "lettura delle informazioni sulla versione non riuscita, {0}, {1}"},
    {"1021", "scrittura delle informazioni sulla versione non riuscita, {0}, {1}"},
    {"1028", "l''unit\u00E0 raw {0} non \u00E8 valida\n[SUGGERIMENTO: inizializzare l''unit\u00E0 raw utilizzando lo strumento \"srvconfig\"]"},
    {"1022", "l''unit\u00E0 raw {0} contiene una versione incompatibile, {1} != {2}"},
    {"1027", "recupero della lista di database cluster non riuscito"},

    {"1029", "Uso: srvconfig [opzioni]\n\ndove le opzioni includono:"},
    {"1030", "\t-help        visualizza il messaggio della Guida della riga di comando"},
    {"1031", "\t-?           equivale all'opzione -help"},
    {"1032", "\t-init       inizializza l'unit\u00E0 raw di configurazione"},
    {"1033", "\t-init -f     forza l'inizializzazione dell'unit\u00E0 raw di configurazione"},
    {"1034", "\t-exp < file>  esporta i contenuti dell'unit\u00E0 raw di configurazione nel file di testo specificato"},
    {"1035", "\t-imp < file>  importa i contenuti del file di testo specificato nell'unit\u00E0 raw di configurazione"},
    {"1036", "\t-conv < file> converte i contenuti del file di configurazione specificato nella configurazione di stile 9.0"},
    {"1037", "\t-version     visualizza le informazioni sulla versione dell'unit\u00E0 raw"},
    {"1038", "argomento {0} non valido specificato nell''opzione -init"},
    {"1039", "opzione {0} non valida specificata"},
    {"1055", "argomenti aggiuntivi {0} non validi specificati nell''opzione {1}"},
    {"1040", "argomento < file> mancante per l''opzione {0}"},
    {"1045", "versione unit\u00E0 raw \"{0}\""},
    {"1041", "srvconfig ha correttamente inizializzato l''unit\u00E0 raw \"{0}\""},
    {"1043", "srvconfig ha correttamente esportato le configurazioni del database cluster nel file \"{0}\""},
    {"1042", "srvconfig ha correttamente importato le configurazioni dal file \"{0}\" per i database cluster {1}"},
    {"1044", "srvconfig ha correttamente convertito la configurazione del database cluster \"{0}\""},
    {"1046", "srvconfig ha rilevato l''unit\u00E0 raw valida \"{0}\"\n[SUGGERIMENTO: specificare l''opzione -init -f per forzarne l''inizializzazione]"},
    {"1047", "l''unit\u00E0 raw {0} \u00E8 utilizzata dal/i daemon nel nodo o nei nodi {1}"},
    {"1048", "# NON MODIFICARE QUESTO FILE - \u00E8 stato generato da \"srvconfig\""},
    {"1049", "\n##########Segue la configurazione del database cluster \"{0}\" ##########\n"},
    {"1050", "creazione del file {0} nella directory {1} non riuscita, verifica delle autorizzazioni e cos\u00EC via"},
    {"1051", "il file {0} non contiene una voce per dbname {1}"},
    {"1052", "il nome file {0} non \u00E8 di tipo <cluster database name>.conf"},// for the conf. file name
    {"1053", "intervallo {0} non valido specificato in node_list = {1}"}, // for config_list
    {"1054", "parametro {0} non valido specificato in inst_oracle_sid = {1}"}, // for config_list
    {"1056", "\u00E8 stata individuata una voce di registro {0} non valida, dovrebbe essere di tipo {1}"}
  };
}
