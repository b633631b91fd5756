package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for this catalog. Keys not listed fall to the parent bundle.
 */
public class VdkbRewMsg_de extends ListResourceBundle implements VdkbRewMsgID {

  public Object[][] getContents() {        return contents;    }

  /**
   * No entry here has a {n} marker. 3004 and 3005 are absent, so requests for them are answered by
   * the parent bundle or fail. The tab indentation of 3003 has no effect.
   */
  static final Object[][] contents = {
       // dialogs and info messages (number 3000 and above)
       {"3000",  "Reorganisieren"},  //Reorganize
       {"3001",   "Dieser Job f\u00FChrt die Reorganisation von Objekten in der Datenbank durch."}, // This job will perform reorganization of objects in a database.
       {"3002", "Explizit: Das Objekt wurde explizit in dem Plan aufgenommen."}, // Explicit: Object was included explicitly as part of the reorganization plan.
	   {"3003", "Explizit"}, // Explicit
       {"3006",    "ALTER: Das Objekt wird von einer oder mehreren ALTER-Anweisungen ge\u00E4ndert, und/oder dem Objekt sind Berechtigungen und Rollen erteilt oder entzogen."},  // ALTER: Some or all of the object will be altered or dropped using ALTER statements.
       {"3007",   "L\u00F6schen-Neu erstellen: Das Objekt wird wegen einer \u00C4nderung, die nicht mit einer ALTER-Anweisung ausgef\u00FChrt werden kann, gel\u00F6scht und neu erstellt."},  //Drop & Recreate: Some or all of the object will be dropped & then recreated because changes cannot be altered using ALTER statements.
       {"3008",  "Neu generiert: Das Objekt wird von einer oder mehreren Anweisungen neu generiert. (Zum Beispiel, ein ganzer Tablespace wird neu generiert.)"},// Regenerate: Some or all of the object will be regenerated. (e.g., entire Tablespace regenerated)
       {"3009", "NONE: Das Objekt wird nicht in dem Skript angezeigt."},  // NONE: This Object will not appear in the reorganization script.
   };
}
