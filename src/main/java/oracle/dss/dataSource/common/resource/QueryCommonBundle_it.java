/*
 * Supplies the Italian text for the query layer's labels, property names and BIB-numbered error
 * messages as a java.util.ListResourceBundle. ResourceBundle.getBundle selects this class by its
 * _it suffix for Italian-language locales such as it_IT or it_CH. The lookup key is the English
 * message text. ListResourceBundle fetches the pairs through getContents when it is first queried
 * and indexes them. Missing keys fall back to parent bundles in the locale chain, where such
 * bundles exist.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * With only a language suffix, this one class answers for all Italian country variants. It keeps
 * no state beyond the static table.
 */
public class QueryCommonBundle_it extends ListResourceBundle {

  static final Object[][] resourceArray = {

    {"Query", "Query"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "Database"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 Errore nella descrizione delle proprietà della query"},
    {"Query event description error", "BIB-9002 Errore nella descrizione dell'evento della query"},
    {"No Suppression", "Nessuna eliminazione"},
    {"Suppress NA Only", "Elimina solo i valori NA"},
    {"Suppress Zero Only", "Elimina solo i valori uguali a zero"},
    {"Suppress NA and Zero", "Elimina i valori NA e uguali a zero"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 Asse non valido per l'eliminazione"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 Nessun constructor con tipo QueryManagerObject"},
    {"QueryBuilder customizer not found", "BIB-9003 Impossibile trovare funzione di personalizzazione di QueryBuilder"},
    {"Could not copy event: ", "BIB-9006 Impossibile copiare l''evento:  {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 L'argomento della misura non deve essere nullo in initCubeQuery"},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Gli argomenti delle dimensioni e delle misure non devono essere entrambi nulli in initQuery"},
    {"Could not create cursor", "BIB-9009 OLAPI non è stato in grado di creare il cursore"},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Indice non compreso nell''intervallo nel cursore dei metadati per asse, dimensione, indice: {0}, {1}, {2}"},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensione non compresa nell''intervallo nel cursore dei metadati per asse, dimensione:  {0}, {1}"},
    {"Measures", "Misure"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 L'argomento per la selezione non deve essere nullo"},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Impossibile creare una nuova istanza di DataSource o una classe secondaria durante la copia"},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 L'argomento per la dimensione non deve essere nullo in setUniverse"},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 Dimensione non valida in getUniverseSelection"},
    {"Could not find property", "BIB-9016 Impossibile trovare la proprietà"},
    {"Could not copy selection list for undo", "BIB-9016 Impossibile copiare la lista di selezioni da annullare"},
    {"Could not redo", "BIB-9017 Impossibile ripetere"},
    {"Could not undo", "BIB-9017 Impossibile annullare"},
    {"QueryManager has not been set", "BIB-9018 QueryManager non impostato"},
    {"QueryManager property description error", "BIB-9019 Errore nella descrizione delle proprietà di QueryManager"},
    {"Could not load AppModule code library: ", "BIB-9020 Impossibile caricare libreria di codice di AppModule:  {0}"},
    {"Could not call getApplicationModule in BISession class", "BIB-9021 Impossibile effettuare la chiamata getApplicationModule nella classe BISession"},
    {"Could not construct a new BISession object.", "BIB-9022 Impossibile creare un nuovo oggetto BISession."},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Impossibile effettuare la chiamata setDeploymentOption per il nuovo oggetto BISession"},
    {"Could not call connect on new BISession object", "BIB-9024 Impossibile effettuare la chiamata Connect per il nuovo oggetto BISession"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 Impossibile effettuare la chiamata createComponentObject per l'oggetto BISession"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 Impossibile trovare getApplicationModule nella classe BISession"},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Impossibile trovare la chiamata setDeploymentOption per il nuovo oggetto BISession"},
    {"Could not call connect on new BISession object", "BIB-9028 Impossibile trovare la connessione per il nuovo oggetto BISession"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 Impossibile trovare la chiamata createComponentObject per l\'oggetto BISession"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 Chiamata a createComponentObject per l\'oggetto BISession non riuscita."},
    {"Cloning not supported in design time.", "BIB-9030 Copia non supportata durante la progettazione."},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Impossibile inizializzare il modulo applicativo, il livello intermedio o trovare il proxy"},
  };

  /**
   * ListResourceBundle invokes this method to build its lookup map. Keys must be non-null Strings
   * and values non-null, or the load throws.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself. Every instance of this bundle shares the same rows.
    return resourceArray;
  }
}
