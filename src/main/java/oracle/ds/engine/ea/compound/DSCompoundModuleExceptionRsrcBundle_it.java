/*
 * Supplies Italian module error messages for ResourceBundle lookups in Italian locales. The keys
 * run from "1" to "11", as in the other language tables, so one key resolves to the matching text
 * in any of them.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 * Type: DSCompoundModuleExceptionRsrcBundle_it.
 * <br>Italian resource bundle.
 */
public class DSCompoundModuleExceptionRsrcBundle_it
    extends ListResourceBundle {

  /**
   * Returns the shared static table, which ListResourceBundle reads when it first builds its
   * lookup map. If a key were repeated, the later row would be the one kept.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Doubled apostrophes, as in un''eccezione and l''applicazione, become a single apostrophe when
   * the pattern is formatted.
   */
  static final Object[][] contents = new Object[][] {
    { "1", "Modulo {0} ({1}): XSLT non valido o mancante nei parametri del modulo" },
    { "2", "Modulo {0} ({1}): il modulo ha ricevuto {2} messaggi. Troppi messaggi ricevuti" },
    { "3", "Modulo {0} ({1}): il modulo non ha ricevuto alcun messaggio o un messaggio nullo" },
    { "4", "Modulo {0} ({1}): non è stato individuato alcun messaggio nell''indice {2}" },
    { "5", "Modulo {0} ({1}): errore XSL durante l''applicazione del foglio di stile: {2}" },
    { "6", "Modulo {0} ({1}): sono stati specificati {2} XSLT per il modulo. Troppi XSLT" },
    { "7", "Modulo {0} ({1}): direttiva di esecuzione mancante nei parametri del modulo" },
    { "8", "Modulo {0} ({1}): esecuzione del servizio {2} non riuscita: {3}" },
    { "9", "Modulo {0} ({1}): si è verificata un''eccezione interna: {2}" },
    { "10", "Modulo {0} ({1}): dopo l''applicazione di una singola trasformazione il messaggio risultante non contiene le tag di sezionamento come \"{2}\">" },
    { "11", "Modulo {0} ({1}): il modulo {2} non può accettare più di una dipendenza, ad esempio più di una colonna non nulla nella riga della matrice del flusso di esecuzione." },
  };
}
