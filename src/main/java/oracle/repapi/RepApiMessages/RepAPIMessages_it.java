/*
 * Supplies Italian message texts for the Java resource bundle lookup, keyed by numeric error codes
 * stored as strings. The class holds one static table of key and text pairs and hands it to
 * ListResourceBundle through getContents. ListResourceBundle builds its key lookup from that
 * table, so the class itself keeps no other state and needs no call order beyond construction.
 * Texts that contain argument markers such as {0} and {1} are returned as stored, with the markers
 * left in the text.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for an Italian locale because of the _it suffix on
 * the base name. A key missing from this table is looked up in the parent bundle if one is set,
 * and getObject throws MissingResourceException when no bundle in the chain has it.
 */
public class RepAPIMessages_it extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, which requires a public
   * constructor with no arguments. Removing it or adding parameters would make the locale lookup
   * fail to load this class. It needs no setup because the table is a static field.
   */
  public RepAPIMessages_it(){
  }
  
  static final Object[][] contents = {
    // LOCALIZE THE FOLLOWING
      {"101", "nessuna connessione disponibile per il database"}
      ,{"102", "l'operazione \u00E8 stata interrotta"}
      ,{"103", "impossibile avviare RepAPI"}
      ,{"104", "\u00E8 necessario specificare il nome del master"}
      ,{"105", "\u00E8 necessario specificare il nome utente del master"}
      ,{"106", "URL master \"{0}\" non trovato o non pubblicato"}
      ,{"107", "L\\''URL \"{0}\" \u00E8 associato ad un altro master"}
      ,{"108", "nome utente o password non valida"}
      ,{"109", "interruzione richiesta dall'utente elaborata"}
      ,{"110", "l'operazione richiede una connessione al server"}
      ,{"111", "Non sono consentite pi\u00F9 istanze del client RepAPI."}
      ,{"112", "\u00C8 necessario specificare oggetti FDSAccess validi."}
      ,{"201", "ricevuto un gruppo di aggiornamento nullo dal server"}
      ,{"202", "impossibile inserire un nuovo gruppo di aggiornamento nella tabella dei gruppi di aggiornamento"}
      ,{"203", "la tabella \"{0}\" esiste gi\u00E0"}
      ,{"204", "impossibile inserire viste materializzate nel gruppo di aggiornamento"}
      ,{"205", "impossibile eliminare la vista materializzata \"{0}\""}
      ,{"206", "impossibile eliminare tutti i gruppi di aggiornamento nel server"}
      ,{"207", "impossibile eliminare il gruppo di aggiornamento"}
      ,{"208", "impossibile creare il gruppo di aggiornamento"}
      ,{"209", "l'eliminazione pi\u00F9 recente non \u00E8 riuscita"}
      ,{"210", "errore del server durante la creazione di un gruppo di aggiornamento"}
      ,{"211", "errore del server durante l'eliminazione di un gruppo di aggiornamento"}
      ,{"212", "non ci sono gruppi di aggiornamento da rilasciare"}
      ,{"213", "impossibile eliminare metadati del client RepAPI"}
      ,{"301", "l'esecuzione del commit dell'aggiornamento pi\u00F9 recente non \u00E8 riuscito"}
      ,{"302", "non \u00E8 stato possibile aggiornare la vista materializzata \"{0}\""}
      ,{"303", "l\\''aggiornamento non \u00E8 stato in grado di effettuare l\\''inserimento nella vista materializzata \"{0}\""}
      ,{"304", "l'aggiornamento e il rollback pi\u00F9 recenti non sono riusciti sulla vista materializzata"}
      ,{"305", "impossibile inviare un oggetto di grandi dimensioni per la tabella"}
      ,{"306", "impossibile trovare il numero di transazioni prima dell'ultimo aggiornamento"}
      ,{"307", "impossibile trovare l'ultimo numero di transazioni inviate"}
      ,{"308", "impossibile rinviare la vista materializzata \"{0}\""}
      ,{"309", "impossibile ottenere il numero di frequenza di aggiornamento"}
      ,{"310", "\u00E8 stato eseguito il rollback dell'ultimo aggiornamento del master"}
      ,{"311", "errore durante l'invio differito delle transazioni"}
      ,{"312", "impossibile ottenere le informazioni di invio"}
      ,{"313", "errore durante l'esecuzione del commit di solo invio"}
      ,{"314", "impossibile inviare nuovamente la transazione {0}"}
      ,{"315", "l'aggiornamento pi\u00F9 recente non \u00E8 riuscito"}
      ,{"316", "l'invio pi\u00F9 recente non \u00E8 riuscito"}
        ,{"317", "errore del server durante l'aggiornamento"}
        ,{"318", "errore del server durante l'invio"}
        ,{"319", "il gruppo di aggiornamento \u00E8 in uso"}
        ,{"320", "impossibile eliminare le righe inserite"}
        ,{"321", "informazioni LOB errate durante l'aggiornamento rapido"}
              ,{"401", "il nome master \"{0}\" \u00E8 diverso dal nome \"{1}\" nel file non in linea"}
      ,{"402", "il nome utente del master \u00E8 diverso dal nome nel file non in linea"}
      ,{"403", "la creazione di istanze non in linea non \u00E8 consentita mentre lo stato \u00E8 in linea"}
      ,{"404", "impossibile serializzare i dati nel file \"{0}\" durante la creazione di istanze non in linea"}
      ,{"405", "impossibile scrivere un oggetto nel file \"{0}\" durante la creazione di istanze non in linea"}
      ,{"406", "errore di conversione durante la creazione di istanze non in linea"}
      ,{"501", "impossibile trovare la vista materializzata \"{0}\""}
      ,{"502", "impossibile trovare la tabella \"{0}\" della vista materializzata"}
      ,{"503", "impossibile trovare l'ultimo numero di transazione"}
      ,{"504", "impossibile elencare tutti i gruppi di aggiornamento del client per il server \"{0}\""}
      ,{"505", "impossibile elencare tutti i gruppi di aggiornamento nel client"}
      ,{"506", "impossibile elencare tutti i gruppi di aggiornamento del server \"{0}\""}
      ,{"507", "impossibile ottenere il gruppo di aggiornamento \"{0}\""}
      ,{"508", "il gruppo di aggiornamento \"{0}\" non esiste"}
      ,{"601", "il database locale sembra essere danneggiato"}
      ,{"602", "il client non \u00E8 compatibile con la versione principale \"{0}\""}
      ,{"603", "aggiorna il client a una versione qualsiasi compresa tra \"{0}\" e \"{1}\""}
      ,{"604", "il file \"{0}\" non contiene gli oggetti previsti"}
      ,{"605", "non sono consentiti parametri di input nulli per il metodo \"{0}\""}
      ,{"606", "si \u00E8 verificato un errore RepAPI generico"}
      ,{"607", "il tipo di dati \"{0}\" non \u00E8 supportato"}
      ,{"608", "l'operazione e il rollback pi\u00F9 recenti non sono riusciti"}
      ,{"609", "errore del server"}
      ,{"701", "nome di tabella \"{0}\" non valido"}
      ,{"702", "nome di colonna \"{0}\" non valido"}
      ,{"703", "impossibile creare istanze dello snapshot \"{0}\" aggiornabile"}
      ,{"704", "numero massimo di colonne superato per \"{0}\""}
      ,{"705", "nessuna riga corrispondente da aggiornare"}
      ,{"706", "tabella \"{0}\" non trovata"}
      ,{"707", "il driver JDBC non \u00E8 stato installato correttamente"}
      ,{"708", "stringa database non valida per il driver JDBC Thin"}
      ,{"709", "stringa di connessione database non valida"}
      ,{"801", "nome utente database client non valido"}
      ,{"802", "password database client non valida"}
      ,{"803", "URL JDBC non valido per il database client"}
      ,{"804", "nome file non valido per il database client"}
      ,{"805", "nome file modello non valido"}
      ,{"806", "nome utente server non valido"}
      ,{"807", "password database client non valida"}
      ,{"808", "nome database server non valido"}
      ,{"809", "modello non valido"}
      ,{"901", "nessuna connessione al database disponibile"}
      ,{"902", "impossibile connettersi al servlet RepAPI"}
      ,{"903", "URL \"{0}\" servlet non valido"}
      ,{"904", "si \u00E8 verificato un errore interno RepAPI-HTTP"}
      ,{"905", "non sono consentite pi\u00F9 istanze degli oggetti FDSAccess"}
      ,{"951", "la versione client \"{0}\" non \u00E8 compatibile con la versione servlet \"{1}\""}
      ,{"952", "nessuna connessione al database disponibile"}
      ,{"953", "richiesta da un client RepAPI valido"}
  };
  
  /**
   * ListResourceBundle calls this method when it first needs the lookup map. It returns the shared
   * static array itself rather than a copy, so every instance of this bundle sees the same rows.
   */
  public Object[][] getContents() {
    return contents;
  }
}
