/*
 * Supplies Italian text for the Communication library's exception messages as a ListResourceBundle
 * keyed by numeric strings. ResourceBundle.getBundle picks this class for an Italian locale by its
 * _it suffix, and the framework calls getContents to fill its key lookup. Any key absent here
 * falls back to the parent bundle. Each value is a MessageFormat-style template whose {n} slots
 * are filled from the caller's arguments.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Bundle of data resources for the Communication data services library
 * exceptions.
 */

public class CommResourceBundle_it  extends ListResourceBundle 
implements CommExceptionConstants
{
  /**
   * ListResourceBundle calls this and turns the returned pairs into its lookup table the first
   * time a key is requested. The static array itself is handed back, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row pairs a string key with its Italian template, and the keys are grouped by decade: 1–9
   * cover communication message validity, 21–24 event messages, 31–37 initialization and loading,
   * 41–42 DSE connection, 51–56 DSE execution, 61–63 event publishing, and 81 monitoring.
   * Placeholders are positional, so key 1 uses only {1}: for arguments ("a", "Host") only "Host"
   * appears in the text. Under MessageFormat a doubled quote, as in key 31's l''installazione,
   * prints as a single apostrophe.
   */
  static final Object[][] contents = 
{
             {"1", 
              "Messaggio di comunicazione non valido poiché manca l''intestazione {1}"}
,             {"2", 
              "Messaggio di comunicazione non valido poiché non esiste alcun messaggio XML durante la convalida"}
,             {"3", 
              "Messaggio di comunicazione non valido a causa di un errore di analisi XML durante la convalida"}  
,             {"4", 
              "Messaggio di comunicazione non valido a causa di un errore I/O durante la lettura dal dispositivo di lettura"}  
,             {"5", 
              "Messaggio di comunicazione non valido a causa di un errore I/O durante la scrittura nel dispositivo di scrittura"}  
,             {"6", 
              "Messaggio di comunicazione non valido a causa di un errore JMS durante la lettura dal TextMessage JMS"}  
,             {"7", 
              "Il messaggio di comunicazione non presenta alcun xpath {0}"}  
,             {"8", 
              "Messaggio di comunicazione non valido a causa di un errore di trasformazione XSLT durante la lettura del messaggio"}  
,             {"9", 
              "Messaggio di comunicazione non valido poiché {0} non è del tipo Messaggio {1}"}                
,
             {"21", 
              "Messaggio evento non valido poiché non è del tipo Messaggio evento"}                
,
             {"22", 
              "Messaggio evento non valido a causa di un errore JMS durante la lettura dal TextMessage JMS"}  
,             {"23", 
              "Messaggio evento non valido a causa di un errore di analisi XML durante la lettura dal dispositivo di lettura"}  
,             {"24", 
              "Messaggio evento non valido a causa di un errore di trasformazione XSLT durante la lettura dal dispositivo di lettura"}                
,
             {"31", 
              "Caricamento di {0} non riuscito a causa di un errore di inizializzazione della connessione al database durante l''installazione di {1}"}                
,
             {"32", 
              "Inizializzazione non riuscita a causa di un errore di autenticazione"}                
,
             {"33", 
              "Inizializzazione non riuscita durante la creazione di Communication Manager"}                
,
             {"34", 
              "Inizializzazione non riuscita poiché Communication Manager è nullo"}                
,
             {"35", 
              "Inizializzazione non riuscita poiché il driver diretto è nullo"}                
,
             {"36", 
              "Caricamento di {0} non riuscito poiché non è possibile creare il proprietario dell''argomento."}
,
             {"37", 
              "Caricamento di {0} non riuscito a causa di un errore AQ/JMS durante l''inizializzazione di {1}."}
,
             {"41", 
              "Connessione DSE non riuscita a causa di un errore di connessione del database a {0}"}                
,
             {"42", 
              "Connessione DSE non riuscita a causa di un errore di connessione HTTP a {0}"}                
,
             {"51", 
              "Esecuzione DSE non riuscita"}                
,
             {"52", 
              "Esecuzione DSE non riuscita a causa di un errore I/O"}                
,
             {"53", 
              "Esecuzione DSE non riuscita a causa di un errore JMS"}                
,             {"54", 
              "Si è verificato un errore di esecuzione DSE durante il tentativo di diminuire l'ID della richiesta nullo"}
,             {"55", 
              "Esecuzione DSE non riuscita con conteggio delle richieste non coerente: {0}"}                
,
             {"56", 
              "Esecuzione DSE non riuscita con tipo di sincronizzazione richieste nullo"}                
,
             {"61", 
              "Evento di pubblicazione non riuscito a causa di un errore I/O"}                
,
             {"62", 
              "Evento di pubblicazione non riuscito a causa di un errore AQ"}                
,
             {"63", 
              "Evento di pubblicazione non riuscito a causa di un errore DB"}                
,
             {"81", 
              "Monitoraggio (connessione o avvio) non riuscito"}                

 };
}
