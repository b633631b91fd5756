/*
 * Maps VxxIcacheMsgID keys to French error, information and synchronization-schedule texts for the
 * cache administration layer. These cover rejected table, PL/SQL and query additions, XML listener
 * registration, and performance graph failures. They also cover message and file parsing errors
 * and cache state problems. The entries are served through the inherited ResourceBundle lookups,
 * which raise MissingResourceException for a key found neither here nor in a parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
*
* This file contains the French messages needed by VxxIcache.
*/
public class VxxIcacheMsg_fr extends ListResourceBundle implements VxxIcacheMsgID
{
    /**
     * Gives ListResourceBundle the static table on its first lookup; the array itself is returned,
     * so all callers share one instance.
     */
    public Object[][] getContents()
    {
        // If any row had a null key or value, the map built from this array on first lookup would
        // throw NullPointerException. A repeated key would keep only its last value.
        return contents;
    }

    static final Object[][] contents = {
	{ERR_ILLEGAL_STATE, "Erreur interne"},  
	
	{ERR_ADDTBL_NO_NAME, "Tentative d'ajout d'une table sans nom."},
	{ERR_ADDTBL_INV_RULE, "Tentative d'ajout d'une table avec une r\u00E8gle de synchronisation non valide."},
	{ERR_ADDTBL_BAD_INTERVAL, "Tentative d'ajout d'une table avec un intervalle de synchronisation non valide."},
	{ERR_ADDTBL_EXISTS, "Tentative d'ajout d'une table qui existe d\u00E9j\u00E0."},
	{ERR_ADDTBL_NO_STARTTIME, "Tentative d'ajout d'une table sans date/heure de d\u00E9but de synchronisation."},
	{ERR_ADDTBL_INV_INTERVAL, "La valeur de l'intervalle de synchronisation ne peut \u00EAtre ni z\u00E9ro ni vide. Elle a \u00E9t\u00E9 d\u00E9finie automatiquement \u00E0 1."},

	{ERR_ADDPLSQL_NO_NAME, "Tentative d'ajout d'un objet PL/SQL ne portant pas de nom."},
	{ERR_ADDPLSQL_EXISTS, "Tentative d'ajout d'un objet PL/SQL qui existe d\u00E9j\u00E0."},
	{ERR_ADDPLSQL_INV_TYPE, "Type d'objet PL/SQL non valide."},

	{ERR_ADDQUERY_INV_LIMIT, "Tentative d'ajout d'une interrogation dont le nombre d'ex\u00E9cutions est inf\u00E9rieur \u00E0 z\u00E9ro."},
	{ERR_ADDQUERY_NULL, "Tentative d'ajout d'une interrogation NULL."},
	{ERR_ADDQUERY_NO_SCHEMA, "Tentative d'ajout d'une interrogation sans nom utilisateur."},

	{ERR_XML_REPEAT_REGISTER, "Tentative d'inscription multiple du m\u00EAme gestionnaire XML."},
	{ERR_XML_NOT_REGISTERED, "Tentative de d\u00E9sinscription d'un module d'\u00E9coute n'ayant jamais \u00E9t\u00E9 inscrit."},

    {ERR_PERFDATA_NODATASOURCE, "Surveillance impossible des performances sur le noeud {0}. Aucune cartouche de donn\u00e9es prise en charge n''a \u00e9t\u00e9 trouv\u00e9e."},
    {ERR_PERFDATA_CREATEGRAPH, "Erreur lors de l''affichage des graphiques de performances pour {0}. Certains graphiques ne seront pas disponibles."},
    {ERR_PERFDATA_DATAGATHERER_OFFLINE, "Connexion impossible \u00E0 Data Gatherer pour {0}. Certains graphiques de performances ne seront pas disponibles."},

	{ERR_CACHE_DOWN, "Tentative de communication avec un cache arr\u00EAt\u00E9."},

	{ERR_PARSE_LIST_OF_CACHE, "Erreur lors de l'analyse de la liste des objets en m\u00E9moire cache."},
	{ERR_PARSE_TBL_IS_NULL, "Impossible de trouver la table d'objets."},
	{ERR_PARSE_ADD_EXISTING_CACHE, "Tentative d'ajout d'un objet qui est d\u00E9j\u00E0 en m\u00E9moire cache."},
	{ERR_PARSE_ATT_NULL, "Erreur lors de l''analyse du message. L''attribut {0} est introuvable."},
	{ERR_PARSE_INV_STATUS, "Erreur lors de l''analyse du statut du cache. Le statut {0} n''est pas valide."},
	{ERR_PARSE_INV_DATE, "Erreur lors de l''analyse de la date : {0}"},
	{ERR_PARSE_UNKNOWN_CODE, "D\u00E9tection d''un statut inconnu : {0}"},
	{ERR_PARSE_LIST_OF_FILE, "Erreur lors de l'analyse de la liste de fichiers."},
	{ERR_PARSE_NO_SUCH_FILE, "Fichier introuvable."},
	{ERR_PARSE_DEL_NONEXISTING_FILE, "Tentative de suppression d'un fichier existant."},
	{ERR_PARSE_ADD_EXISTING_FILE, "Tentative d'ajout d'un fichier qui est d\u00E9j\u00E0 pr\u00E9sent."},

	{ERR_CACHE_NOT_EXIST, "Tentative d''exploitation d''un cache inconnu : {0}"},
	{ERR_TBL_BRANCH_NO_SCHEMA, "Tentative d'obtention des tables en m\u00E9moire cache avant l'obtention de la liste des sch\u00E9mas."},
	{ERR_NO_CACHE_SELECTED, "Aucun cache s\u00E9lectionn\u00E9."},
	{ERR_NO_TBL_SELECTED, "Aucune table s\u00E9lectionn\u00E9e."},
	{ERR_TBL_NOT_SELECTED_BY_CACHE, "Table {0} s\u00E9lectionn\u00E9e introuvable."},

	{ERR_SYNCRULE_NOT_FOUND, "R\u00E8gle de synchronisation introuvable."},

	{ERR_CACHE_NOT_IN_RIGHT_STATUS, "Le cache s\u00E9lectionn\u00E9 doit \u00EAtre en cours d'ex\u00E9cution ou en pause pour pouvoir ex\u00E9cuter l'op\u00E9ration demand\u00E9e."},
	{ERR_CANT_COMM_W_CACHE, "Communication impossible avec le cache s\u00E9lectionn\u00E9 : {0}."},
	
	{INFO_SYNC_INCREMENTAL, "Incr\u00E9mentielle"},
	{INFO_SYNC_INCRE_SCHED, "Incr\u00E9mentielle, programm\u00E9e"},
	{INFO_SYNC_COMPLETE, "Compl\u00E8te"},
	{INFO_SYNC_COMPLE_SCHED, "Compl\u00E8te, programm\u00E9e"},
	{INFO_SYNC_MISC, "Divers"},
	{INFO_SYNC_DETAIL, "{0} (chaque {1}{2}, d\u00E9butant le {3})"},
	{INFO_SYNC_DETAIL_MIN, "minute"},
	{INFO_SYNC_DETAIL_MINS, " minutes"},
	{INFO_SYNC_DETAIL_HR, "heure"},
	{INFO_SYNC_DETAIL_HRS, " heures"},
	{INFO_SYNC_DETAIL_DY, "jour"},
	{INFO_SYNC_DETAIL_DYS, " jours"},
	{INFO_SYNC_DETAIL_WK, "semaine"},
	{INFO_SYNC_DETAIL_WKS, " semaines"},
	{INFO_SYNC_DETAIL_MINS_NOS, "Minutes"},
	{INFO_SYNC_DETAIL_HRS_NOS, "Heures"},
	{INFO_SYNC_DETAIL_DYS_NOS, "Jours"},
	{INFO_SYNC_DETAIL_WKS_NOS, "Semaines"},

	{INFO_NOTE_STEP_DONE, "Les \u00E9tapes suppl\u00E9mentaires ont \u00E9t\u00E9 signal\u00E9es comme \u00E9tant termin\u00E9es."},
	
	{INFO_NOTE_CMD_RESULT2, "{0} {1}"},

	{ERR_NO_TBLNAME_BEFORE_ADD, "La liste de travaux n'a pas \u00E9t\u00E9 cr\u00E9\u00E9e avant l'enregistrement."},
	{ERR_UNKNOWN_COMMAND, "Commande inconnue {0}"},
	{ERR_NO_STEPS_IN_DISPLAY, "Aucune \u00E9tape dans la bo\u00EEte de dialogue de d\u00E9roulement de l'op\u00E9ration."},
	
	{ERR_UNKNOWN_PLSQLOBJ_TYPE, "Type d''objet PL/SQL inconnu : {0}"},

	{ERR_CALL_BEFORE_STATUS_SET, "Appel effectu\u00E9 avant la configuration du statut."},
	
	{ERR_CACHE_OBJ_NO_EXIST_IN_ORACLE, "L''objet {0} n''existe plus dans la base de donn\u00E9es d''origine. Afin de conserver la coh\u00E9rence avec la base de donn\u00E9es d''origine, enlevez cet objet de tous les caches."}
    };
}
