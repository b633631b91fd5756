/*
 * Supplies the default English texts for query, cursor and OLAP service transaction errors, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle loads it as the base bundle for this base
 * name. The locale classes beside it share its keys, and this bundle is the parent they fall back
 * to. Each key is the English message text, and each value is that text prefixed by a BIB-95nn
 * code, with {0} where an argument goes when the text is run through java.text.MessageFormat.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public and keep its implicit public
 * no-argument constructor.
 */
public class QueryBundle extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair. A caller's key must match exactly, including the trailing
     * colon and space on keys such as "submit failed: ", or getString throws
     * MissingResourceException. The key "Could not commit OLAPI transaction" appears twice, with
     * codes 9522 and 9528. A bundle holds one value per key, so a lookup returns only one of the
     * two.
     */
    static final Object[][] resources =
        {
        {"Could not invoke evaluator: ", "BIB-9505 Could not invoke evaluator: {0}"},
        {"Database not set",           "BIB-9506 Database not set"},
        {"No dimension source found for ", "BIB-9507 No dimension source found for {0}"},
        {"Could not read cursor", "BIB-9508 OLAP service could not read cursor"},
        {"OLAPI Server did not create cursor", "BIB-9509 OLAP service did not create cursor"},


        {"OLAPI Source definition is not valid", "BIB-9510 OLAP Source definition is not valid"},
        {"Illegal pivot operation",    "BIB-9511 Illegal pivot operation"},
        {"Illegal swap operation",     "BIB-9512 Illegal swap operation"},
        {"Illegal swapEdges operation", "BIB-9513 Illegal swapEdges operation"},
        {"Invalid dimension in findSelection", "BIB-9514 Invalid dimension in findSelection"},
        {"No query defined", "BIB-9515 No query defined"},
        {"Invalid measure specified", "BIB-9516 Invalid measures specified: {0}"},
        {"Could not undo: can't go back to null query", "BIB-9517 Could not undo: cannot go back to null query"},
        {"Could not set state: can't go back to null query", "BIB-9518 Could not set state: cannot go back to null query"},
        {"Could not redo: can't go back to null query", "BIB-9519 Could not redo: cannot go back to null query"},
        {"Invalid saved DataSource state", "BIB-9520 Invalid saved DataSource state"},

        {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Could not initialize the CORBA Object Request Broker's transaction service in the OLAP service"},

        {"Could not commit OLAPI transaction", "BIB-9522 Could not commit OLAP service transaction"},

        {"Could not find property",    "BIB-9523 Could not find property"},
        {"No measures found in database",    "BIB-9524 No measures found in analytic workspace"},

        {"submit failed: ",             "BIB-9525 Submit failed: {0}"},
        {"commit failed: ",             "BIB-9526 Commit failed: {0}"},


        {"Could not prepare OLAPI transaction",      "BIB-9527 Could not prepare OLAP service transaction"},

        {"Could not commit OLAPI transaction",       "BIB-9528 Could not commit OLAP service transaction"},
        {"The OLAPI transaction is inactive",             "BIB-9529 The OLAP service transaction is inactive"},
        {"The OLAPI transaction was not prepared",             "BIB-9530 The OLAP service transaction was not prepared"},

        {"Invalid hierarchy specified",     "BIB-9531 Invalid hierarchy specified: {0}"},
        {"Invalid dimension specified",     "BIB-9532 Invalid dimension specified: {0}"},
        {"Invalid level specified",     "BIB-9533 Invalid level specified: {0}"}

        };


    /**
     * ListResourceBundle builds its key table from the pairs returned here.
     */
    protected Object[][] getContents() {
      // Hands back the one static array itself for every instance; final fixes only the reference,
      // not the rows inside it.
      return resources;
    }

}
