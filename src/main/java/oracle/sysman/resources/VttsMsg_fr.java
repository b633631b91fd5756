/*
 * Supplies French text for the schema management console, keyed by VttsMsgID. This covers object
 * type folder labels, partition and index operations, queue actions and other popup menu entries.
 * The pairs are exposed through getContents and read by the inherited ResourceBundle lookups.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

///
// NAME
//   VttsMsg_fr.java
// DESCRIPTION
//   This file contains the French messages needed by VtSchemaMgr.
//
// NOTES
//   List of messages contained in this file, by starting message number:
//     3000: messages for various popup menu entries and docking icons
//
public class VttsMsg_fr extends ListResourceBundle implements VttsMsgID
{
    /**
     * Returns the same static array on every call. ListResourceBundle copies its rows into a
     * lookup map on first use, so later getString calls on that bundle do not reach this method.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys must be unique but values need not be; ADVISOR_MENU and ADVISOR_MENU_2 both map to the
     * same text. A key listed twice would not fail: the later row would overwrite the earlier in
     * the lookup map. A null key or value, by contrast, would make the first lookup throw
     * NullPointerException.
     */
    static final Object[][] contents = {
        {GRANTON_MENU, "Accorder des privil\u00e8ges sur..."},
        {CREATESYNONYM_MENU, "Cr\u00e9er un synonyme pour..."},
        {CREATEINDEX_MENU, "Cr\u00e9er un index sur..."},
        {STARTQUEUE_MENU, "D\u00e9marrer une file d'attente..."},
        {STOPQUEUE_MENU, "Arr\u00eater une file d'attente..."},
        {CREATEQUEUE_MENU, "Cr\u00e9ation d'une file d'attente..."},
        {TBLTYPE_LABEL, "Types de tableau"},
        {CLUSTER_LABEL, "Clusters"},
        {DBLINK_LABEL, "Liens de base de donn\u00e9es"},
        {FUNCTION_LABEL, "Fonctions"},
        {INDEX_LABEL, "Index"},
        {OBJTYPE_LABEL, "Types d'objet"},
        {PKGBODY_LABEL, "Corps de package"},
        {PKG_LABEL, "Packages"},
        {PROCEDURE_LABEL, "Proc\u00e9dures"},
        {ADMIN_LBL, "Administration"},
        {QUEUETAB_LABEL, "Tables de files d'attente"},
        {ROLLBACKSEG_LABEL, "Groupes de r\u00e9g\u00e9n\u00e9ration"},
        {SEQUENCE_LABEL, "S\u00e9quences"},
        {SNAPSHOTLOG_LABEL, "Journaux des vues mat\u00e9rialis\u00e9es (journaux des clich\u00e9s)"},
        {SNAPSHOT_LABEL, "Vues mat\u00e9rialis\u00e9es (clich\u00e9s)"},
        {SYNONYM_LABEL, "Synonymes"},
        {TYPE_LBL, "Types de table"},
        {TABLE_LBL, "Tables"},
        {TRIGGER_LABEL, "D\u00e9clencheurs"},
        {VIEW_LABEL, "Vues"},
        {SCHMGR_LBL, "Oracle Schema Manager"},
        {SPLITPARTITION_MENU, "Fractionner..."},
        {TRUNCATEPARTITION_MENU, "Tronquer..."},
        {MERGEPARTITION_MENU, "Fusionner..."},
        {MODINDEX_MENU, "Op\u00e9rations d'index local..."},
        {EXCHNNGPARTITION_MENU, "Echanger..."},
        {MOVEPARTITION_MENU, "D\u00e9placer..."},
        {EDITTDATA_MENU, "Editeur de donn\u00e9es de table..."},
        {JAVA_SRC_LABEL, "Sources Java"},
	{SUMMARY_MENU, "Afficher le sommaire..."},
	{SCHEMA_LABEL, "Sch\u00e9ma"},
	{DIMENSION_LABEL, "Dimensions"},
        {REGENERATE_MENU, "R\u00e9g\u00e9n\u00e9rer..."},
	    {RECOMPILE_MENU, "Compiler"},
	    {PKG_MESSAGES, "Afficher des messages..."},
        {AQ_LABEL, "Files d'attente avanc\u00e9es"},
        {EXPLAINPLAN_MENU, "Expliquer..."},
        {PARTITION_LABEL, "Partitions"},
        {ADVISOR_MENU, "Spatial Index Advisor..."},
        {ADVISOR_MENU_2, "Spatial Index Advisor..."}
    };
}
