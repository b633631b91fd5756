/*
 * Supplies Italian text for the numbered PRKP messages. ResourceBundle.getBundle chooses this
 * class for an Italian locale by its _it suffix and resolves each message key from the table
 * below, falling back to the parent bundle for absent keys.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/** This has the Italian version of the PRKP messages */
public class PrkpMsg_it extends ListResourceBundle implements PrkpMsgID
{

  /**
   * Returns the shared static table. Lookups go through the map ListResourceBundle builds from it,
   * keyed by the first element of each row.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Apostrophes are doubled because java.text.MessageFormat treats a single quote as the start of
   * quoted text. Formatted that way, "dell''istanza {0}" yields dell'istanza followed by the first
   * argument. A lone quote would leave {0} unexpanded.
   */
  static final Object[][] contents =
  {
    { "1000",
      "Impossibile recuperare la configurazione per il database cluster {0}"},
    { "1001",
      "Errore durante l''avvio dell''istanza {0} sul nodo {1}"},
    { "1002",
      "Errore durante l''interruzione dell''istanza {0} sul nodo {1}"},
    { "1003",
      "Operazione di avvio parzialmente non riuscita"},
    { "1004",
      "Operazione di chiusura parzialmente non riuscita"},
    { "1005",
      "Avvio del database cluster {0} non riuscito"},
    { "1006",
      "Chiusura del database cluster {0} non riuscita"},
    { "1007",
      "Avvio di tutti i listener associati alle istanze del database cluster {0} non riuscito"},
    { "1009",
      "Interruzione di tutti i listener associati alle istanze del database cluster {0} non riuscita"},
    { "1008",
      "Avvio dei listener associati all''istanza {0} sul nodo {1} non riuscito"},
    { "1010",
      "Interruzione di tutti i listener associati all''istanza {0} sul nodo {1} non riuscita"},
    { "1011",
      "Recupero di tutti i listener associati all''istanza {0} sul nodo {1} non riuscito"},
    { "1011",
      "Recupero dello stato dei listener associati all''istanza {0} sul nodo {1} non riuscito"},
    { "1012",
      "Impostazione della variabile di ambiente {0} per il database cluster {1} non valida"},
    { "1013",
      "{0}: variabile di ambiente non definita per il database cluster {1}"},
    { "1014",
      "{0}: variabile di ambiente non definita per l''istanza {1} del database cluster {2}"},
    { "1015",
      "{0}: variabile di ambiente non definita"}
  };
}
