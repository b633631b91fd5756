/*
 * Italian message texts for the same numeric error codes, stored as a list resource bundle keyed
 * by strings. ResourceBundle.getBundle can pick this class from its "_it" suffix when the locale
 * is Italian. Each value is a pattern whose {0}, {1} slots are filled with arguments when the text
 * is formatted. The code set matches the Hungarian bundle key for key, from "1" through "99" with
 * the same gaps. This lets either language be looked up with the same code.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Supplying a table is all that is needed here; ListResourceBundle handles getString, getKeys and
 * fallback to a parent bundle. A code absent from this table, such as "94", is not found in this
 * class. If no bundle in the chain has it, getString throws MissingResourceException.
 */
public class DSEngineExceptionRsrcBundle_it extends ListResourceBundle {

   /**
    * ListResourceBundle reads this array to fill its internal map, normally once on the first
    * lookup. Changing what this method returns therefore changes every lookup made through the
    * bundle.
    */
   public Object[][] getContents()
   {   
      // Returns the static array directly, with no defensive copy. A caller that writes into the
      // returned rows alters the array that every other caller of getContents receives.
      return contents;
   } 
   /**
    * Many texts write an apostrophe doubled, as in "l''adattatore {0}". Under
    * java.text.MessageFormat, two quotes produce one literal quote, so formatting that pattern
    * with "X" gives "l'adattatore X". Under the same rules, a single quote starts a quoted section
    * in which {0} is not substituted. For example, formatting code "85" with 3 and 4 gives
    * "…matrice del flusso di esecuzione, 3, non corrisponde al numero di moduli definiti, 4".
    */
   static final Object[][] contents = {    
                 {"1", "Servizio non valido: impossibile eseguire il servizio {0} perché non valido"},
                 {"2", "Richiesta non valida: impossibile elaborare la richiesta perché non valida {0}"},
                 {"3", "Risposta raw non valida: impossibile elaborare la risposta raw del provider di servizi di tipo {0}"},
                 {"4", "Risposta non valida: impossibile elaborare la risposta di tipo {0}"},
                 {"5", "Risposta vuota: il servizio ha generato una risposta vuota"},
                 {"6", "Sessione non valida: l''ID di sessione fornito {0} è scaduto o non è valido"},
                 {"10", "Adattatore non valido: impossibile caricare l''adattatore {0}"},
                 {"11", "Parametro adattatore non valido: impossibile elaborare i parametri dell''adattatore: {0}"},
                 {"12", "Alias non valido: impossibile risolvere l''alias richiesto {0}"},
                 {"13", "Parametro adattatore non valido: impossibile accedere all'URL di base per xsd dell'adattatore"},
                 {"20", "Documento XML non valido: {0}"},
                 {"21", "Documento XSL non valido: {0}"},
                 {"22", "Adattatore di protocollo mancante"},
                 {"23", "Protocollo {0} non valido"},
                 {"25", "Errori di analisi HTML: {0}"},
                 {"26", "Gli elementi con la tag {0} non possono essere nidificati l''uno nell''altro, posizione {1}"},
                 {"27", "È stato rilevato un elemento con tag {0} all''esterno di una tag {1} nella posizione {2}"},
                 {"30", "Si è verificato un errore durante l''elaborazione della richiesta XSQL: {0}"},
                 {"31", "Errore durante l''apertura della connessione SQL. Sono state fornite zero o più definizioni di connessione o i parametri di connessione non sono validi: {0}"},
                 {"32", "Errore durante la chiusura della connessione SQL: {0}"},
                 {"33", "Errore durante il tentativo di aprire una connessione denominata {0}. È stata individuata un''altra connessione con lo stesso nome nella sessione ma la relativa stringa di connessione JDBC non corrisponde."},
    			 {"40", "Errore durante la connessione HTTP/S: {0}"},
    			 {"41", "Codice di stato HTTP/S non supportato: {0}"},
                 {"42", "HTTP/S ha riportato un errore irreversibile con codice di stato: {0}"},
                 {"43", "Impossibile seguire il reindirizzamento dal momento che non è stata indicata alcuna tag di posizione"},
                 {"44", "Il cookie HTTP/S fornito non è valido. Il cookie presenta una sintassi o dei parametri non corretti"},
				 {"50", "Errore durante l''apertura della connessione all''host SMTP: {0}"},
				 {"51", "Errore durante la chiusura della connessione all''host SMTP: {0}"},
				 {"52", "Errore durante l''invio del messaggio: {0}"},
				 {"53", "SMTP ha riportato un errore irreversibile con codice: {0}"},
				 {"54", "Parametro di posta SMTP non valido, elemento {0} mancante"},
				 {"60", "Operazione {0} sui file non supportata"},
				 {"61", "IOException durante un''operazione file: {0}"},
				 {"80", "Si è verificato un errore in uno o più servizi dipendenti durante l''esecuzione: {0}"},
				 {"81", "Il modulo composto con ID {0} non è compatibile con gli altri moduli del flusso di esecuzione"},
				 {"82", "Esecuzione servizio composto non riuscita: {0}"},
				 {"83", "L''ID del modulo {0} è stato già definito"},
				 {"84", "È stato già definito un modulo con l'ID fornito o la classe ad esso associata"},
				 {"85", "Il numero di righe della matrice del flusso di esecuzione, {0}, non corrisponde al numero di moduli definiti, {1}"},
				 {"86", "Una delle righe della matrice del flusso di esecuzione non contiene l'indicazione del nome del modulo associato"},
				 {"87", "Il numero di colonne della matrice del flusso di esecuzione, {0}, non corrisponde al numero di righe, {1}"},
				 {"88", "La matrice del flusso di esecuzione non presenta una riga vuota. Tale riga è necessaria per identificare i moduli iniziali."},
				 {"89", "Il modulo con ID {0} non è un DSEventListener"},
				 {"90", "Il flusso di esecuzione è terminato con più di un messaggio"},
				 {"91", "Il modulo con ID {0} non ha una riga corrispondente nella matrice del flusso di esecuzione"},
				 {"92", "Il modulo con ID {0} non è riuscito a copiare un messaggio {1}"},
				 {"93", "La matrice del flusso di esecuzione contiene più di una colonna vuota. Per identificare il modulo finale è necessaria una sola colonna vuota."},
				 {"95", "L''Adattatore di esecuzione FailOver non riesce a individuare il servizio da eseguire con priorità {0}"},
				 {"96", "Avvertenza Adattatore di esecuzione FailOver: esecuzione del servizio {0} non riuscita ({1})"},
				 {"97", "Esecuzione del servizio FailOver non riuscita. Nessuno dei servizi è stato completato correttamente"},
				 {"98", "Si è verificato un errore interno durante l''inserimento nella cache delle risposte: {0}"},
				 {"99", "Si è verificato un errore interno nel motore di esecuzione: {0}"},
               };

}
