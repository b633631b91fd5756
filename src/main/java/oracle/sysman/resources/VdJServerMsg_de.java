package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for this catalog. Lookups follow the same rules as any ListResourceBundle: exact
 * key text, with a fallback to the parent bundle.
 */
public class VdJServerMsg_de extends ListResourceBundle implements VdJServerMsgID
{
   /**
    * Get the contents for the key-value pairs in the Message Catalog, for this language.
    */
   public Object[][] getContents() {
    return contents;
   }

   /**
    * Key "0" falls outside the 1500-1999 range named below and has no gloss. It is read like any
    * other entry. The trailing comma after the last row is legal in a Java array initializer, so
    * rows can be appended without editing the one before.
    */
   static final Object[][] contents = {

 
      // Exceptions (numbers 1500-1999)


	{ "0", "1.0"},
       {"1500", "Ung\u00FCltiger Name."}, // Invalid name.
	{"1501", "JServer-Objekt konnte nicht durchsucht werden."}, // JServer Objects could not be browsed.
	{"1502", "JServer-Inhalt konnte nicht aufgelistet werden."}, // JServer contents could not be listed.
	{"1503", "JServer-Session unterbrochen. Melden Sie sich erneut an. "}, // JServer session expired. Please log on again.
	{"1504", "Ung\u00FCltige JServer-Objektattribute angegeben."}, // Invalid JServer object attributes specified.
	{"1505", "JServer-Objektattribute konnten nicht abgerufen werden."}, // JServer object attributes could not be retrieved.
	{"1506", "Keine Berechtigung, Vorgang mit JServer-Namensbereich vorzunehmen."}, // Operation on JServer namespace not authorized.
	{"1507", "JServer-Objektattribute konnten nicht ge\u00E4ndert werden."}, // JServer object attributes could not be modified.
	{"1508", "JServer-Directory-Kontext konnte nicht erstellt werden."}, // JServer Directory context could not be created.
	{"1509", "Der \u00FCbergeordnete Directory-Kontext wurde nicht gefunden."}, // The parent directory context was not found.
       {"1510", "Der Name ist schon im JServer-Namensbereich gebunden."}, // The name is already bound in the JServer namespace.
	{"1511", "JServer-Objekt konnte nicht verschoben werden."}, // JServer object could not be moved.
	{"1512", "JServer-Objekt konnte nicht verkn\u00FCpft werden."}, // JServer object could not be linked.
	{"1513", "JServer-Ausgangskontext konnte nicht abgerufen werden."}, // JServer initial context could not be retrieved.
	{"1514", "JServer-Dienst konnte mit dem URL nicht aufgel\u00F6st werden."}, // JServer service could not be resolved with the URL.
	{"1515", "Berechtigung des Datenbankbenutzers konnte nicht gepr\u00FCft werden."}, // Database user privilege check failed.
	{"1516", "Neue JServer-Session konnte nicht abgerufen werden."}, // New JServer session could not be retrieved.
	{"1517", "Objekt konnte nicht entfernt werden."}, // Object could not be deleted.
	

   };
}
