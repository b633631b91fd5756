package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/** This class extends ListResourceBundle
and delivers the German text for FGAC.  */
public class FgacMsg_de extends ListResourceBundle
  implements oracle.sysman.vt.ac.resources.FgacMsgID
{
  /**
   * ListResourceBundle calls this once, on the first key lookup. It copies the rows into its own
   * lookup table, so editing the array afterwards does not change a bundle that is already loaded.
   */
  public Object[][] getContents()
  {
    // The shared static array is handed back as it is, not as a copy.
    return contents;
  }
  
  /**
   * Each row pairs a String key with its German text. ListResourceBundle requires the key to be a
   * String. Row order plays no part in lookup, so 1230 may stand before 1180. When a key appears
   * twice, as 1390 does, the text of the last row wins. A key that is not listed here is looked up
   * in the parent bundles that getBundle chains in. The 1220 text carries an embedded line break
   * between its two parts.
   */
  static final Object[][] contents = 
  {

    { "1000","Feinzugriffs-Policys"},

    { "1010","Feinzugriffs-Policy erstellen"},
    { "1020","Feinzugriffs-Policy l\u00f6schen"},

    // Error/Warning text
    { "1030","Fehler"},
    { "1040","Warnung"},

    // Validation Error text
    { "1050","Fehler validieren"},

    // General text
    { "1060","Policy"},
    { "1070","Allgemein"},
    { "1080","Objektname:"},
    { "1090","Policy-Funktionsname:"},
    { "1100","Policy-Funktions-Package:"},
    { "1110","Policy-Funktionseigent\u00fcmer:"},
    { "1120","Objektname:"},
    { "1130","Objekteigent\u00fcmer:"},
    { "1140","Policy-Status"},
    { "1150","Policy aktivieren"},
    { "1160","Policy deaktivieren"},
    { "1170","M\u00f6chten Sie diese Policy wirklich aus der Datenbank l\u00f6schen?"},

    { "1230","Policy durchsetzen f\u00fcr:"},        // enforce on
    { "1180","INSERT-Vorg\u00e4nge"},                // INSERT ops
    { "1190","UPDATE-Vorg\u00e4nge"},                // UPDATE ops
    { "1200","DELETE-Vorg\u00e4nge"},                // DELETE ops
    { "1210","SELECT-Vorg\u00e4nge"},
    { "1220","UPDATE_CHECK zulassen: \u00c4nderungen an der Zeile werden nur zugelassen,\n" +
                              "wenn sie noch vom Benutzer angezeigt werden k\u00f6nnen"},

    { "1240","Durchsetzung"},                        // Enforcement
    { "1250","Anwendungskontexte"},                  // Application Contexts
    { "1260","Name von gesch\u00fctztem Package:"},              // Trusted Package Name
    { "1270","Schema von gesch\u00fctztem Package:"},            // Trusted Package Owner
    { "1280","Zugriff erfolgt lokal"},               // Accessed Locally
    { "1290","Zugriff erfolgt global"},              // Accessed Globally
    { "1300","Extern initialisiert"},                // Initialized Externally
    { "1310","Global initialisiert"},                // Initialized Globally
    { "1320","Zugriffsmethoden"},                    // Access Methods
    { "1330","Policy-Gruppen"},                      // Policy Groups
    { "1350","Policys"},                             // Policies
    { "1360","Anwendungskontext erstellen"},                    // Create Application Context
    { "1370","Policy-Kontext hinzuf\u00fcgen"},                      // Add Policy Context
    { "1380","Policy-Kontext l\u00f6schen"},                   // Remove Policy Context
    
    { "1390","Anwendungskontext l\u00f6schen"},                     // Delete Application Context

    { "1390","Anwendungskontext l\u00f6schen"},                 // Remove application context

    { "1400","Policy-Gruppe erstellen"},		// Create Policy Group
    { "1410","Policy-Gruppe l\u00f6schen"},		// Delete Policy Group
    { "1420","Policy zu Gruppe hinzuf\u00fcgen"},		// Add Policy To Group
    { "1430","Policy aus Gruppe l\u00f6schen"},	// Remove Policy From Group

    { "1440","M\u00f6chten Sie diesen Anwendungskontext wirklich aus der Datenbank l\u00f6schen?"},
    { "1450","Attribut:"},	
    { "1460","Objekt durchsuchen"},	
    { "1470","Ausw\u00e4hlen"},	

    { "1480","M\u00f6chten Sie diese Policy-Gruppe wirklich aus der Datenbank l\u00f6schen?"}, // Are you really sure you want to delete this Policy Group from the database?
    { "1490","Policy-Name:"}, // Policy Name
    { "1500","Name von Policy-Gruppe:"}, // Policy Group Name
  };
}
