package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for this message catalog. ResourceBundle.getBundle picks it by the _de suffix for
 * a German locale. A key not found here is looked up in the parent bundle chain. A key found
 * nowhere makes getString throw MissingResourceException.
 */
public class VbozMsg_de extends ListResourceBundle implements VbozMsgID
{
   /**
    * Get the contents for the key-value pairs in the Message Catalog, for this language.
    */
   public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it into a map
    // once, on the first lookup. Every key must be a String, and a null key or value makes that
    // load throw NullPointerException.
    return contents;
   }

   /**
    * Keys are matched as exact text. Row order has no effect, so 2019-2021 ahead of 2011, or 6034
    * ahead of 6031, resolve the same. Gaps such as 2010 are harmless. If a key appears twice, the
    * later row silently replaces the earlier one.
    */
   static final Object[][] contents = {

      // static text strings (numbers 1000-1999)
      {"1000", "Objekttypen:"}, //Object Types
      {"1001", "Schemata:"}, //Schemas
      {"1002", "Letzte"}, //Most Recent 
      {"1003", "Vorletzte"}, //Penultimate 

      // dialogs and info messages (numbers 2000-2999)
      {"2000", "Bitte geben Sie ein g\u00FCltiges Ziel an."}, //Please specify a valid target.
      {"2001", "M\u00F6chten Sie Ziel \"{0}\" wirklich entfernen?"}, //Are you sure you want to remove target \"{0}\"?
      {"2002", "Dieser Plan enth\u00e4lt schon Ziel \"{0}\"."}, //This plan already contains target \"{0}\".
      {"2003", "\u00DCbersetzung begonnen..."}, //Translation starting...
      {"2004", "\u00DCbersetzungsfehler bei "}, //Exception during translation for 
      {"2005", "Daten kopieren: "}, //Copy some data: 
      {"2006", "Editiertes Skript f\u00FCr Ziel \"{0}\" nicht gefunden."}, //Edited script not found for target \"{0}\".
      {"2007", "Flags f\u00FCr Ziel \"{0}\" nicht gefunden."}, //Flags not found for target \"{0}\".
      {"2008", "Kein Skript generiert."}, //No script generated.
      {"2009", "Skript wird generiert"}, // Script generation started. Click on the Generate tab to view the generated script.
      {"2019", "Skript generiert: keine Fehler"}, // Script generated with no errors. Click on the Generate tab to view the generated script. 
      {"2020", "Skript generiert: Warnungen"}, // Script generated with warnings. Click on the Generate tab to view the generated script.                    
      {"2021", "Skript generiert: Fehler"}, // Script generated with errors. Click on the Generate tab to view the generated script.
      {"2011", "Skriptgenerierung nicht erfolgreich."}, //Script generation unsuccessful
      {"2012", "Job weitergeleitet."}, //Job submitted
      {"2013", "Ausf\u00FChrung von"}, //Execution of
      {"2014", "\u00C4nderungen werden r\u00FCckg\u00E4ngig gemacht"}, //Changes are being rolled back
      {"2015", "Ausf\u00FChrung erfolgreich."}, //Execution successful
      {"2016", "Ausf\u00FChrung nicht erfolgreich."}, //Execution unsuccessful
      {"2017", "\u00C4nderungen wurden endg\u00FCltig gemacht."}, //Changes have been committed.
      {"2018", "\u00C4nderungen wurden verworfen."}, // Changes have been discarded.

      // part of confirmation dialog (numbers 3000-3999)
      {"3000", "M\u00F6chten Sie die Anweisung f\u00FCr {0}{1}\"{2}\" wirklich entfernen?"}, //Are you sure you want to remove directive for {0}{1}\"{2}\"?

      // part of confirmation dialog (numbers 4000-4999)
      {"4000", "M\u00F6chten Sie das Muster f\u00FCr {0}{1}\"{2}\" wirklich entfernen?"}, //Are you sure you want to remove pattern for {0}{1}\"{2}\"?

      // dialogs and info messages (numbers 5000 and above)
      {"5000", "Es ist schon ein Plan mit der Bezeichnung \"{0}\" vorhanden.\nBitte w\u00E4hlen Sie einen anderen Namen.\nEine vollst\u00E4ndige Liste mit bestehenden Namen von \u00C4nderungspl\u00E4nen finden Sie in Ihrem Ordner Pl\u00E4ne im Navigatorbaum von Change Manager."}, //A change plan called \"{0}\" already exists.\nPlease choose another name.\nA full list of existing change plan names can\nbe found by viewing the Plans folder in the\nChange Manager navigation tree.
      {"5001", "Bitte geben Sie einen g\u00FCltigen Plannamen an."}, //Please specify a valid plan name.
      {"5002", "Bitte geben Sie einen Plannamen an, der nicht mit \"{0}\" beginnt."}, //Please specify a plan name that does not start with \"{0}\".
      {"5003", "M\u00F6chten Sie Plan \"{0}\" wirklich entfernen?"}, //Are you sure you want to remove plan \"{0}\"?
      {"5004", "DD-MON-YYYY  HH24:MI:SS"}, 
      {"5005", "Plan nicht gefunden."}, //Plan not found.
      {"5006", "M\u00F6chten Sie Baseline \"{0}\" wirklich entfernen?"}, // Are you sure you want to remove baseline \"{0}\"?
      {"5007", "M\u00F6chten Sie Vergleich \"{0}\" wirklich entfernen?"}, // Are you sure you want to remove comparison \"{0}\"?

      // dialogs and info messages (numbers 6000 and above)
      {"6000", "Generierung"}, //Generation
      {"6001", "Ausf\u00FChren"}, //Execution
      {"6002", "Ausf\u00FChrung r\u00FCckg\u00E4ngig machen"}, //Execution Rollback
      {"6003", "Ausf\u00FChrung beibehalten"}, //Execution Commit
      {"6004", "Erfassen"}, //Capture
      {"6005", "Vergleich"}, //Comparison

      {"6006", "Ausf\u00FChrung erfolgreich , \"Behalten\" oder \"R\u00FCckg\u00E4ngig\" nicht ausgef\u00FChrt"}, //Execution Successful, Commit or Rollback not executed
      {"6007", "Ausf\u00FChrung nicht erfolgreich"}, //Execution Unsuccessful
      {"6008", "\u00DCbersetzung nicht gestartet"}, //Translation not started
      {"6009", "\u00DCbersetzung erfolgt"}, //Translation in progress
      {"6010", "\u00DCbersetzung erfolgreich"}, //Translation successful
      {"6011", "\u00DCbersetzung mit Warnungen abgeschlossen"}, //Translation completed with warnings
      {"6012", "\u00DCbersetzung mit Fehlern abgeschlossen"}, //Translation completed with errors
      {"6013", "\u00DCbersetzung nicht erfolgreich"}, //Translation unsuccessful
      {"6014", "Job weitergeleitet"}, //Job submitted
      {"6015", "Wird ausgef\u00FChrt"}, //Executing
      {"6016", "Ausf\u00FChrung wird zur\u00FCckgeschrieben"}, //Execution rolling back
      {"6017", "Ausf\u00FChrung erfolgreich"}, //Execution successful
      {"6018", "Ausf\u00FChrung festgeschrieben"}, //Execution committed
      {"6019", "Ausf\u00FChrung abgebrochen"}, //Execution aborted
      {"6020", "Unbekannter Erfassungsstatus"}, //Unknown capture status
      {"6021", "Wird erfasst"}, //Capturing
      {"6022", "Erfassung unterbrochen"}, //Capture suspended
      {"6023", "Erfasst"}, //Captured
      {"6024", "Erfassung nicht erfolgreich"}, //Capture unsuccessful
      {"6025", "Unbekannter Vergleichsstatus"}, //"Unknown compare status"
      {"6026", "Wird verglichen"}, //"Comparing"
      {"6027", "Vergleich unterbrochen"}, // Compare suspended
      {"6028", "Verglichen"}, // Compared
      {"6029", "Vergleich nicht erfolgreich"}, // Compare unsuccessful

      {"6030", "Ung\u00FCltige Start-Id."}, // Invalid Start Id.
      {"6034", "Veraltet"}, // Obsolete
      {"6031", "Sie k\u00F6nnen die neueste Version des Objekts hier nicht entfernen. Wenn Sie die neueste Version mit der Option Entfernen aus dem Men\u00fc Objekt in Change Manager entfernen, werden alle Versionen des Objekts entfernt. "}, // You cannot remove the latest version of the object from here. If you want to remove the latest version then only use the 'Remove' option from object menu in Change Manager as this will remove all the versions of the object.
      {"6032", "Es ist schon ein Vergleich mit der Bezeichnung \"{0}\" vorhanden.\nBitte w\u00E4hlen Sie einen anderen Namen."}, // A compare called \"{0}\" already exists.\nPlease choose another name.
      {"6033", "Bitte geben Sie einen Vergleichsnamen an."}, // Please specify a compare name.
      
      {"6036", "\"Nicht anwendbar\""}, // "Not applicable"
      
      {"6070", "Fehler bei dem Versuch, das Skript auszuf\u00FChren."}, // Error trying to execute script.
      {"6071", "Unterbrochen!"}, // Aborted!
      {"6072", "Skript erfolgreich ausgef\u00FChrt."}, // Script executed successfully.
      {"6073", "Beendigungswert:"}, // Exit Value:
      {"6074", "Skript-Ausf\u00FChrung nicht erfolgreich."}, // Script execution unsuccessful.
      {"6075", "Versuch, Beendigungsstatus von laufendem Prozess abzurufen."}, // Trying to get exit status from running process.
      {"6076", "Fehler bei dem Versuch, vorherige Jobausgabe abzurufen."}, // Error trying to retrieve previous job output.
      {"6077", "Fehler bei dem Versuch, IMMED-Jobausgabe zu speichern."}, // Error trying to save IMMED job output.
      {"6078", "Das Zielobjekt war nicht ausreichend initialisiert"},      // Target object was not initialized sufficiently.
      {"6079", "Geben Sie einen g\u00FCltigen Quell-Datenbanknamen an"},   // Specify a Source Database name that is valid.
      {"6080", "Das Skript kann nicht ausgef\u00FChrt werden, wahrscheinlich weil Oracle Change Manager \nnicht richtig installiert ist oder die Anwendung keinen Speicherplatz mehr hat."}, // Unable to execute script, it may be due to a missing Oracle Change Manager installation or the application being out of memory.
      {"6081", "SQL-Exception: "}, // SQL Exception: 
      {"6082", "Verbindung unterbrochen: "}, // Connection Terminated: 
      {"6083", "Transaktionsfehler:"}, // Transaction Error:
      {"6084", "Exception bei \u00DCbersetzungsversuch: "}, // Exception Translating: 
   };
}
