package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for this catalog. Any key missing here resolves through the parent bundle chain.
 */
public class VdkbItwMsg_de extends ListResourceBundle implements VdkbItwMsgID {

    /**
     * Hands back the shared static array with no copy. ListResourceBundle turns it into a map
     * once, on first use.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Long messages are joined from string literals with +. These are compile-time constants, so
     * each entry is still a single String. The \n sequences are line breaks in the shown text.
     */
    static final Object[][] contents = {

	{"1000", "ORACLE_HOME ung\u00FCltig.\nDer aktuelle Wert von ORACLE_HOME ist: {0}"         },        // Bad Oracle home.\nThe current OracleHome setting is: {0}
	{"1001", "Ung\u00FCltige Repository-ID-Daten."   },        // Invalid repository preferred credentials.
	{"1006",
	 "Stellen Sie sicher, dass eine Oracle-Datenbank mit g\u00FCltigen bevorzugten ID-Daten\n"
	 + "ausgew\u00E4hlt ist, bevor Sie den Indexoptimierungs-Assistenten starten.\n\n"
	 + "Um bevorzugte ID-Daten festzulegen, verwenden Sie Voreinstellungen... im\n"
	 + "Men\u00FC Konfiguration der Konsole."   },      // Be sure an Oracle database is selected that has valid preferred credentials\nbefore running the Indexoptimizing Expert.\n\nTo set preferred credentials, use Preferences... under the\n<management console>'s Configuration menu.
	{"1007",
	 "Anmeldung bei der Zieldatenbank nicht erfolgreich.\nBenutzername und Kennwort sind nicht verf\u00FCgbar." },   // Failed to log on to target database.\nUsername and/or password unavailable.
	{"1008", "Verbindung zur Zieldatenbank unterbrochen." },  // Connection to target database lost.
	{"1009", "Erstellen oder Ugrade von Repository abgebrochen." },        // Repository Create/Upgrade cancelled/aborted.
	{"1010", "Das bestehende Repository ist inkompatibel und kann nicht umgestellt werden."  }, // "Incompatible repository exists and cannot be upgraded."
	{"1011", "Die Repository-ID-Daten sind ung\u00FCltig."      }, // "Invalid repository credentials.\n"
	{"1012", "Der Repository Manager ist nicht richtig konfiguriert."                                 }, // "Repository manager not configured properly.\n"
	{"1013", "Der Repository Manager konnte das Repository nicht validieren."                                 }, // "Repository manager repository validation error.\n"
	// Dialogs	
	{"1002", "Ung\u00FCltige ID-Daten der Oracle Management Server-Dom\u00E4ne." },        // Invalid OMS domain credentials.
	{"1003", "Der Indexoptimierungs-Assistent konnte sich nicht bei dem Oracle Management Server anmelden. "
	 + "Schlie\u00DFen Sie die Konsole (--oder beenden Sie Expert--), "
	 + "und melden Sie sich erneut bei einem funktionsf\u00E4higen Oracle Management Server an, "
	 + "bevor Sie den Index-Optimierungsassistenten starten." }, // "Indexoptimizing Expert was unable to log in to the Oracle Management Server.\nClose the console (--or exit Expert--), log back in to operational Oracle Management Server,\nand then run the Indexoptimizing Expert."
	{"1004", "Fehler beim Abrufen von Repository-ID-Daten von Oracle Management Server."        },        // Error retrieving repository credentials from the Oracle Management Server.
	{"1005", "Die Dynamic Link Library {0} oder eine der abh\u00E4ngigen Dynamic Link Libraries konnte nicht gefunden werden." },        // Dynamic Link Library {0} or one of its dependents could not be found.

	// dialogs and info messages (numbers 3000 and above)
	{"3000", "Aktueller Vorgang wird gestoppt. Bitte warten..." },        // Stopping current operation.  Please wait...
	{"3001", "*** Aktueller Vorgang gestoppt ***" },                      // *** Current operation stopped.  ***
	{"3002", "Aktueller Vorgang gestoppt. Tempor\u00E4re Daten werden aufger\u00E4umt." },        // Current operation stopped. Cleaning up temporary data...
	{"3003", "Aufr\u00E4umen abgeschlossen." },                           // Cleanup complete.
	{"3004", "Implementierungs-Skript speichern" },                          // Save Implementation Script
	{"3005", "Empfehlungen implementieren"       },                          // Implement Recommendations
	{"3006", "Oracle Expert-Optimierungssitzung speichern"       },                          // Save Oracle Expert Tuning Session
       
    };
}
