/*
 * Supplies Italian texts for the query error messages, under the same English keys as QueryBundle.
 * getBundle chooses it for any Italian locale, such as it_IT or it_CH. A key this table lacks is
 * looked up in the parent QueryBundle. Each value starts with the base bundle's BIB code, so logs
 * and callers can match messages by code across languages.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Must remain public, with the implicit public no-argument constructor, for getBundle to create
 * it.
 */
public class QueryBundle_it extends ListResourceBundle
{
    /**
     * For example, getString("Database not set") under Locale.ITALIAN returns "BIB-9506 Database
     * non impostato". Keys must equal the base bundle's English strings exactly, trailing ": "
     * included, or the lookup misses here. "Could not commit OLAPI transaction" has two rows, with
     * codes 9522 and 9528, and the bundle keeps only one value for that key.
     */
    static final Object[][] resources =
        {
        {"Could not invoke evaluator: ", "BIB-9505 Impossibile richiamare la funzione di valutazione:  {0}"},
        {"Database not set",           "BIB-9506 Database non impostato"},
        {"No dimension source found for ", "BIB-9507 Nessuna origine di dimensione trovata per  {0}"},
        {"Could not read cursor", "BIB-9508 il servizio OLAP non è stato in grado di leggere il cursore"},
        {"OLAPI Server did not create cursor", "BIB-9509 OLAP il servizio non ha creato il cursore"},


        {"OLAPI Source definition is not valid", "BIB-9510 OLAP Definizione di origine non valida"},
        {"Illegal pivot operation",    "BIB-9511 Operazione pivot non valida"},
        {"Illegal swap operation",     "BIB-9512 Operazione di swapping non valida"},
        {"Illegal swapEdges operation", "BIB-9513 Operazione swapEdges non valida"},
        {"Invalid dimension in findSelection", "BIB-9514 Dimensione non valida in findSelection"},
        {"No query defined", "BIB-9515 Nessuna query definita"},
                  {"Invalid measure specified", "BIB-9516 Misure specificate non valide:  {0}"},
        {"Could not undo: can't go back to null query", "BIB-9517 Impossibile annullare: non è possibile tornare a una query nulla"},
        {"Could not set state: can't go back to null query", "BIB-9518 Impossibile impostare lo stato: non è possibile tornare a una query nulla"},
        {"Could not redo: can't go back to null query", "BIB-9519 Impossibile ripetere: non è possibile tornare a una query nulla"},
        {"Invalid saved DataSource state", "BIB-9520 Stato di DataSource salvato non valido"},

        {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Impossibile inizializzare il servizio della transazione dell'ORB (Object Request Broker) CORBA nel servizio OLAP"},

        {"Could not commit OLAPI transaction", "BIB-9522 Impossibile eseguire il commit della transazione del servizio OLAP"},

        {"Could not find property",    "BIB-9523 Impossibile trovare la proprietà"},
        {"No measures found in database",    "BIB-9524 Nessuna misura trovata nell'area di lavoro analitica"},

        {"submit failed: ",             "BIB-9525 Sottomissione non riuscita:  {0}"},
        {"commit failed: ",             "BIB-9526 Commit non riuscito:  {0}"},


        {"Could not prepare OLAPI transaction",      "BIB-9527 Impossibile preparare la transazione del servizio OLAP"},

        {"Could not commit OLAPI transaction",       "BIB-9528 Impossibile eseguire il commit della transazione del servizio OLAP"},
        {"The OLAPI transaction is inactive",             "BIB-9529 La transazione del servizio OLAP è inattiva"},
        {"The OLAPI transaction was not prepared",             "BIB-9530 La transazione del servizio OLAP non è stata preparata"},

        {"Invalid hierarchy specified",     "BIB-9531 Gerarchia specificata non valida:  {0}"},
        {"Invalid dimension specified",     "BIB-9532 Dimensione specificata non valida:  {0}"},
        {"Invalid level specified",     "BIB-9533 Livello specificato non valido:  {0}"}


        };


    /**
     * Gives ListResourceBundle the shared static array to build its lookup table from; no copy is
     * made.
     */
    protected Object[][] getContents() {
      return resources;
    }

}
