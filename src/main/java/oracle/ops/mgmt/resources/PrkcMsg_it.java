/*
 * Maps message keys "1000" through "1022" to Italian texts through ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _it suffix for an Italian locale. It asks
 * getContents for the table only when it first builds its lookup map.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_it extends ListResourceBundle implements PrkcMsgID {

  /**
   * Hands back the shared static array rather than a copy, so a change to any of its rows affects
   * every later lookup made through this class.
   */
  public Object[][] getContents() {
    return PrkcMsg_it.contents;
  }



  /**
   * The texts for keys "1019" and "1020" write the apostrophe twice. If they are formatted with
   * java.text.MessageFormat, each pair prints as one apostrophe. A single one would open a quoted
   * section and hide the {0} that follows it.
   */
  static final Object[][] contents = new Object[][] { 
//General Messages
    
    { "1000",        "Non è stato individuato alcun nodo attivo nel cluster"},
    { "1001",   "Errore durante la sottomissione dei comandi nel buffer" },
    { "1002",             "Tutti i comandi sottomessi non sono stati eseguiti correttamente"},
    { "1003",            "Interrotto durante il blocco" },

//Node specific messages
        
    { "1004",            "Problema durante la copia del file nei nodi" },
    { "1005",          "Problema durante la rimozione del file dai nodi" },
    { "1006",            "Problema durante lo spostamento del file nei nodi" },
    { "1007",           "Problema durante la creazione di directory sui nodi" },
    { "1008",           "Problema durante la rimozione di directory dai nodi" },
    { "1009",     "Avvio del servizio su tutti i nodi non riuscito" },
    { "1010",     "Interruzione del servizio su tutti i nodi non riuscita" },
    { "1011",     "Eliminazione del servizio da tutti i nodi non riuscita" },
    { "1012",       "Creazione del servizio su tutti i nodi non riuscita" },

//Transaction specific messages

    { "1013",     "Fase di preparazione della transazione non riuscita. Transazione sottoposta a rollback" },
    { "1014",    "Seconda fase della transazione non riuscita. Utilizzare procedure manuali per il cleanup" },

//Miscellaneous messages

    { "1015",            "Problema durante la creazione di collegamenti simbolici tra i file" },
    { "1016",     "Problema durante il recupero del valore della variabile di ambiente" },
    { "1017",     "Problema durante il riavvio di GSD"},
    { "1018", "Errore durante il recupero del nodo coordinatore" },
    { "1019",         "Errore durante la creazione dell''handle per il daemon sul nodo {0}" },
    { "1020",    "Eccezione durante l''esecuzione dell''operazione sul nodo remoto {0}" },

//CRS
    { "1021",  "Problema nel clusterware" },

    //clusterware Warnings

    { "1022", "Impossibile recuperare il \"nome nodo\" per il nodo {0} in {1}" },

};
  
}
