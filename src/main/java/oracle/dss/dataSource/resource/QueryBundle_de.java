/*
 * Supplies German texts for the same messages as QueryBundle, under the same English keys.
 * getBundle picks this class for any German locale, such as de_DE or de_AT, ahead of the base
 * class. A lookup of a key this table lacks goes on to QueryBundle as the parent. The BIB codes
 * match the base bundle's, so a message can be matched by code whatever language is shown.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit public no-argument constructor, because getBundle
 * instantiates it by reflection.
 */
public class QueryBundle_de extends ListResourceBundle
{
    /**
     * For example, getString("Database not set") under Locale.GERMAN returns "BIB-9506 Datenbank
     * nicht eingestellt". Keys must stay in English and exactly equal to the base bundle's keys,
     * or callers' lookups miss and fall through to the English text. As in the base bundle, the
     * commit key is listed twice, with codes 9522 and 9528, and only one value per key is kept.
     */
    static final Object[][] resources =
        {
        {"Could not invoke evaluator: ", "BIB-9505 Konnte Evaluator nicht aufrufen : {0}"},
        {"Database not set",           "BIB-9506 Datenbank nicht eingestellt"},
        {"No dimension source found for ", "BIB-9507 Keine Dimension-Quelle gefunden für {0}"},
        {"Could not read cursor", "BIB-9508 OLAP-Service konnte Cursor nicht lesen"},
        {"OLAPI Server did not create cursor", "BIB-9509 OLAP-Service hat keinen Cursor erstellt"},


        {"OLAPI Source definition is not valid", "BIB-9510 OLAP-Quelldefinition ist nicht gültig"},
        {"Illegal pivot operation",    "BIB-9511 Ungültiger Pivot-Vorgang"},
        {"Illegal swap operation",     "BIB-9512 Ungültiger Swap-Vorgang"},
        {"Illegal swapEdges operation", "BIB-9513 Ungültiger swapEdges-Vorgang"},
        {"Invalid dimension in findSelection", "BIB-9514 Ungültige Dimension in findSelection"},
        {"No query defined", "BIB-9515 Keine Abfrage definiert"},

                  {"Invalid measure specified", "BIB-9516 Ungültige Werte angegeben:: {0}"},

        {"Could not undo: can't go back to null query", "BIB-9517 Konnte nicht rückgängig gemacht werden: kann nicht zu Null-Abfrage zurückkehren"},
        {"Could not set state: can't go back to null query", "BIB-9518 Konnte Status nicht einstellen: kann nicht zu Null-Abfrage zurückkehren"},
        {"Could not redo: can't go back to null query", "BIB-9519 Wiederherstellen war nicht möglich: kann nicht zu Null-Abfrage zurückkehren"},
        {"Invalid saved DataSource state", "BIB-9520 Ungültiger gespeicherter DataSource-Status"},

        {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Konnte den ORB-Transaktionsdienst (Object Request Broker) CORBA im OLAP-Service nicht initialisieren"},

        {"Could not commit OLAPI transaction", "BIB-9522 Konnte die OLAP-Service-Transaktion nicht festschreiben"},

        {"Could not find property",    "BIB-9523 Konnte Eigenschaft nicht finden"},
        {"No measures found in database",    "BIB-9524 Keine Werte im Analysearbeitsbereich gefunden"},

        {"submit failed: ",             "BIB-9525 Submit nicht erfolgreich: {0}"},
        {"commit failed: ",             "BIB-9526 Commit nicht erfolgreich: {0}"},


        {"Could not prepare OLAPI transaction",      "BIB-9527 Konnte OLAP-Service-Transaktion nicht vorbereiten"},

        {"Could not commit OLAPI transaction",       "BIB-9528 Konnte OLAP-Service-Transaktion nicht festschreiben"},
        {"The OLAPI transaction is inactive",             "BIB-9529 Die OLAP-Service-Transaktion ist inaktiv"},
        {"The OLAPI transaction was not prepared",             "BIB-9530 Die OLAP-Service-Transaktion wurde nicht vorbereitet"},

        {"Invalid hierarchy specified",     "BIB-9531 Ungültige Hierarchie angegeben:  {0}"},
        {"Invalid dimension specified",     "BIB-9532 Ungültige Dimension angegeben: {0}"},
        {"Invalid level specified",     "BIB-9533 Ungültige Ebene angegeben:  {0}"}


        };


    /**
     * Returns the shared static array directly; ListResourceBundle reads its pairs to build the
     * lookup table.
     */
    protected Object[][] getContents() {
      return resources;
    }

}
