/*
 * Maps numeric string keys to German message texts for creating, upgrading and removing a
 * repository. The 1000 and 2000 keys hold error texts, the 3000 keys hold progress lines, the 4000
 * keys hold short operation words, and the 5000 and 5100 keys hold validation prompts. Like the
 * target-type bundle above, it exposes one static table through getContents, and
 * ListResourceBundle builds its lookup map from that table on first use. The texts carry numbered
 * placeholders such as {0} and {1}, which are left for the caller to fill, and \n escapes that
 * split a message over several lines.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German resource bundle with the messages of the repository operations.
 */
public class VboeMsg_de extends ListResourceBundle implements VboeMsgID {
  /**
   * Returns the static array itself rather than a copy, so every instance of this bundle works
   * from the same rows. ListResourceBundle calls it once, on the first lookup, and copies the rows
   * into its own hash map, where a repeated key would keep only its last text. A key missing here
   * is then searched in the parent bundle if one is set, and getString throws
   * MissingResourceException when no bundle has it.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row pairs a String key with its text, and neither may be null; row order does not affect
   * lookup, so 2016 can follow 2005. Texts split with + are constant expressions joined into one
   * string, and a space or \n on one side of each join keeps words apart. In 3013 the {1} slot
   * follows the quoted name with no space, so text placed there must bring its own space; with
   * repo as {0} and the 4001 text as {1}, the line reads Repository-Benutzer "repo" kaskadierend
   * wird gelöscht...
   */
  static final Object[][] contents = {
    // LOCALIZE THIS

	//______________________________________________________________________________
	// SEVERE ERROR MESSAGES
	{ "1000",      ">>>Eine unerwartete Exception ist aufgetreten:\n >>> {0}" },
        { "1001",      ">>>Keine Ma\u00dfnahmen f\u00fcr L\u00f6schen von Repository getroffen." },
	{ "2000",      ">>>Verbindung nicht erfolgreich\n >>>Ursache: {0}" },
	{ "2001",      ">>>Datenbankverbindung unterbrochen\n >>>Ursache: {0}" },
	{ "2002",      ">>>SQL-Exception aufgetreten: \n >>>Ursache: {0}\n >>>SQL-Anweisung:\n {1}" },
	{ "2003",      ">>>Datei nicht gefunden: {0}" },
	{ "2004",      ">>>SQL-Anweisung nicht richtig abgeschlossen\n >>> in Datei: {0}\n >>> ab Zeilennummer: {1}" },
	{ "2005",      "Init-Parameter \"{0}\" Wert = {1} ist kleiner als Mindestwert = {2}" },
	{ "2016",      "Init-Parameter \"{0}\" Wert = {1} ist kleiner als der empfohlene Wert = {2}" },
	{ "2006",      ">>>Repository-Benutzer konnte nicht erstellt werden." },
	{ "2007",      ">>>Repository-Benutzerberechtigungen konnten nicht erteilt werden." },
	{ "2008",      ">>>Repository-Benutzer konnte nicht gel\u00f6scht werden." },
	{ "2009",      ">>>Standard-Tablespace konnte nicht erstellt werden." },
	{ "2010",      ">>>Tempor\u00e4rer Tablespace konnte nicht erstellt werden." },
	{ "2011",      ">>>Standard-Tablespace konnte nicht gel\u00f6scht werden." },
	{ "2012",      ">>>Tempor\u00e4rer Tablespace konnte nicht gel\u00f6scht werden." },
	{ "2013",      ">>>Flag Aktualisierung-in-Arbeit von Repository konnte nicht gel\u00f6scht werden." },
	{ "2014",      ">>>Management Server konnte nicht zu Client-Registrierung hinzugef\u00fcgt werden." },
	{ "2015",      ">>>Management Server konnte nicht aus Client-Registrierung entfernt werden." },
	{ "2017",      ">>>Lokale Datenbank konnte nicht erstellt werden." },
	{ "2018",      ">>>OEM-Tablespace konnte nicht erstellt werden." },
	{ "2019",      ">>>Entsprechender tempor\u00e4rer Tablespace konnte nicht gefunden werden. " },
        //______________________________________________________________________________
	//LOW SEVERITY MESSAGES
	{ "3000",                       "1.0" },
	{ "3001",                       "Anmeldung bei {0}..." },
	{ "3002",                       "Abmeldung von {0}..." },
	{ "3003",                       "Repository f\u00fcr Schema \"{0}\" wird aufgef\u00fcllt..." },
	{ "3004",                       "Repository f\u00fcr Schema \"{0}\" wird geleert..." },
	{ "3005",                       "Registrierung wird aufgef\u00fcllt..." },
	{ "3006",                       "SQL-Skript {0} wird ausgef\u00fchrt..." },
	{ "3007",                       "\n SQL-Skript {0} normal abgeschlossen.\n {1} Dateien gelesen\n {2} SQL-Anweisungen verarbeitet" },
	{ "3008",                       "\n Bei Ausf\u00fchrung von SQL-Skript sind Fehler aufgetreten.Wird vorzeitig beendet..." },
	{ "3009",                       "Konfigurationsparameter f\u00fcr Management Server werden festgelegt..." },
	{ "3010",                       "Repository f\u00fcr Schema \"{0}\" wird gel\u00f6scht..." },
	{ "3011",                       "Repository-Benutzer \"{0}\" wird erstellt..." },
	{ "3012",                       "Repository-Benutzer werden Berechtigungen erteilt..." },
	{ "3013",                       "Repository-Benutzer \"{0}\"{1} wird gel\u00f6scht..." },
	{ "3014",                       "Tablespaces f\u00fcr Benutzer \"{0}\" werden erstellt..." },
	{ "3015",                       "Konfigurationsparameter f\u00fcr Management Server werden gel\u00f6scht..." },
	{ "3016",                       "Management Server \"{0}\" wird zu Client-Registrierung hinzugef\u00fcgt..." },
	{ "3017",                       "Management Server \"{0}\" wird aus Client-Registrierung entfernt..." },
	{ "3018",                       "R\u00fcckkehr zu Verbindung {0}..." },
	{ "3019",                       "NT-Dienst {0} wird gestartet ..." },
	{ "3020",                       "NT-Dienst {0} wird gestoppt ..." },
	{ "3021",                       "Repository f\u00fcr Schema \"{0}\" wird umgestellt ..." },
	{ "3022",                       "Repository f\u00fcr  \"{0}\" wird erstellt..." },
	{ "3023",                       "Repository f\u00fcr \"{0}\" wird gel\u00f6scht..." },
	{ "3024",                       "Repository f\u00fcr \"{0}\" wird umgestellt..." },
	{ "3025",                       "Tablespace OEM_REPOSITORY wird erstellt..." },
	{ "3026",                       "Tablespace OEM_REPOSITORY ist schon vorhanden." },
	{ "3027",                       "Java-Aktionsklasse {0} wird ausgef\u00fchrt..." },
	{ "3028",                       "NT-Dienst {0} wird erstellt ..." },
	{ "3029",                       "NT-Dienst {0} wird entfernt ..." },
	{ "3030",                       "Standalone-Repositoy wird erstellt" },
	{ "3031",                       "Standalone-Repository wird umgestellt" },
	{ "3032",                       "Tabelle \"{0}\" wird umgestellt. Dies kann etwas l\u00e4nger dauern." },
	{ "3033",                       "Lokale Datenbank mit SID \"{0}\" wird erstellt..." },
	{ "3034",                       "Tablespaces f\u00fcr Repository-Benutzer \"{0}\" werden \u00fcberpr\u00fcft..." },
	{ "3035",                       "Tablespace \"{0}\" wird erstellt..." },
	{ "3036",                       "Tempor\u00e4rer Tablespace \"{0}\" nicht gefunden.\nTempor\u00e4rer Tablespace f\u00fcr Repository-Benutzer ge\u00e4ndert in \"{1}\"..." },
	{ "3037",                       "Prolog-Vorg\u00e4nge werden ausgef\u00fchrt..." },
	{ "3038",                       "Epilog-Vorg\u00e4nge werden ausgef\u00fchrt..." },
	//______________________________________________________________________________
	// OPERATION
	{ "4000",                    "Unbekannt" },
	{ "4001",                    " kaskadierend" },   // the leading space is intentional
	{ "4002",                    "Erstellen" },
	{ "4003",                    "Upgrade" },
	{ "4004",                    "L\u00f6schen" },
	{ "4005",                    "<Unbekannter Vorgangs-Code: {0}>" },
	{ "4006",                    "Benutzer ausw\u00e4hlen" },
	{ "4007",                    "Fortfahren" },
	//______________________________________________________________________________
	// PRODUCT VALIDATION MESSAGES

	{ "5000",                            "Ein Repository f\u00fcr Produkt \"{0}\" ist schon vorhanden." }, 

	{ "5001",                            "F\u00fcr Produkt \"{0}\" wurde kein Repository in Schema f\u00fcr Benutzer \"{1}\" gefunden." }, 

	{ "5002",                            "In Verzeichnis \"{0}\" wurden keine Kontrolldateien (*.vte) gefunden." }, 

	{ "5003",                            "Syntaxfehler in Datei \"{0}\" in Zeilennummer {1}:\n {2}" }, 

	{ "5004",                            "Dieser Vorgang f\u00fcr Produkt \"{0}\" kann auf \"{1}\" nicht ausgef\u00fchrt werden. " +
										 "Dieser Vorgang f\u00fcr das Produkt kann auf den folgenden Plattformen ausgef\u00fchrt werden:\n {2}" }, 
	{ "5005",                            "  {0}" },
	
	{ "5006",                            "Das Repository f\u00fcr Produkt \"{0}\" in Schema f\u00fcr Benutzer \"{1}\" hat eine sp\u00e4tere " +
										 "Versionsnummer als erwartet.\nBitten Sie Ihren Administrator, einen Software-Upgrade vorzunehmen." },
	
	{ "5007",                            "Das Repository f\u00fcr Produkt \"{0}\" in Schema f\u00fcr Benutzer \"{1}\" hat eine fr\u00fchere " +
										 "Versionsnummer als erwartet.\nBitten Sie Ihren Administrator, einen Software-Upgrade " +
										 "vorzunehmen." },
	
	{ "5008",                            "In diesem Schema wurde kein Enterprise Management-Repository gefunden." },	
	
	{ "5009",                            "Interne Version {0} von Repository kann nicht zu externer Version f\u00fcr Produkt \"{1}\" konvertiert " +
										 "werden." },
	{ "5010",                            "Produkt \"{0}\" wurde in den Kontrolldateien (*.vte) nicht gefunden." }, 

	{ "5011",                              "W\u00e4hrend der Ausf\u00fchrung einer Produktaktion ist eine unerwartete Exception aufgetreten: \n {0}" }, 

	{ "5012",                            "W\u00e4hrend einer Produktvalidierung ist eine unerwartete Exception aufgetreten: \n {0}" }, 
	
	{ "5013",                            "Vorgang kann f\u00fcr Produkt \"{0}\" nicht ausgef\u00fchrt werden, weil schon ein anderer Vorgang f\u00fcr das " +
										 "Produkt ausgef\u00fchrt wird oder weil ein vorheriger Vorgang bei dem Produkt nicht erfolgreich " +
										 "verlaufen ist." },

	{ "5014",                            "Beim Upgrade der Enterprise Manager-Registrierung ist eine Exception aufgetreten:\n{0}" },

	{ "5015",                         "Der Repository-Benutzername \"{0}\" ist l\u00e4nger als {1} Zeichen. Geben Sie einen neuen Repository-Benutzernamen ein." },

	{ "5016",                            "Diese Datenbank kann kein Enterprise Manager-Repository unterst\u00fctzen, weil: " +
										 "\n\nDer Parameter COMPATIBLE verf\u00fcgt \u00fcber einen Wert {0}, dieser muss jedoch " +
										 "{1} oder h\u00f6her sein." },	

	{ "5017",                            "F\u00fcr Benutzer \"{0}\" wurde kein Repository gefunden.\n\n" +
										 "Ein Standalone-Repository von Enterprise Manager wird in dem Schema f\u00fcr diesen Benutzer erstellt." +
										 "\n\nDies dauert einige Minuten.\n\nFortfahren?" },	

	{ "5018",                            "Das Standalone-Repository f\u00fcr Benutzer \"{0}\" ist veraltet.\n\n" +
										 "Das Repository wird auf die aktuelle Version dieser Software umgestellt.\n\n" +
										 "Dies wird einige Minuten dauern.\n\n" +
										 "Fortfahren?" },	

	{ "5019",                            "Das Repository f\u00fcr Benutzer \"{0}\" ist ein Standalone-Repository und kann m\u00f6glicherweise nicht f\u00fcr " +
										 "diesen Zweck verwendet werden.\nW\u00e4hlen Sie ein Nicht-Standalone-Repository."	  },	

	{ "5020",                            "Das Repository f\u00fcr Benutzer \"{0}\" ist kein Standalone-Repository und kann m\u00f6glicherweise nicht f\u00fcr diesen " +
										 "Zweck verwendet werden.\nW\u00e4hlen Sie ein Standalone-Repository." },
	{ "5021",                            "Das Schema f\u00fcr Benutzer \"{0}\" enth\u00e4lt ein Enterprise Management V1.x Repository.  Dieses " +
										 "Enterprise Management-Repository kann nicht gemeinsam mit einem Enterprise Management V1 Repository " +
										 "in demselben Schema vorhanden sein.\n\n W\u00e4hlen Sie einen anderen Benutzer." },

	{ "5022",                            "Der Versuch, eine Datenbank f\u00fcr das Enterprise Manager-Repository zu erstellen, war nicht erfolgreich. Grund:\n{0}" },
	
	{ "5023",                            "Der Benutzer \"{0}\" ist keine g\u00fcltige Auswahl f\u00fcr ein Enterprise Manager-Repository.\n\nW\u00e4hlen Sie einen anderen Benutzer." },
	
	{ "5024",                            "Der Benutzer \"{0}\" enth\u00e4lt schon ein vollst\u00e4ndiges und aktuelles Enterprise Manager-Repository." +
									     "\n\nWenn Sie das bestehende Repository \u00fcberschreiben m\u00f6chten, verwenden Sie zuerst die Option L\u00f6schen." },
	
	{ "5025",                                   "Der Vorgang {0} ist f\u00fcr den Benutzer \"{1}\" nicht g\u00fcltig. Das Schema f\u00fcr diesen Benutzer " +
                                                "enth\u00e4lt ein (teilweises)  Enterprise Manager-Repository, muss jedoch m\u00f6glicherweise auf " +
                                                "die neueste Version umgestellt werden. " +
                                                "\n\nUm ein Repository umzustellen, verwenden Sie die Option Upgrade." },
    
	{ "5026",                                   "Der Benutzer \"{0}\" ist schon vorhanden und enth\u00e4lt ein unvollst\u00e4ndiges Enterprise" +
                                                " Management-Repository.  " +
 										        "M\u00f6glicherweise wird gerade ein Vorgang f\u00fcr das Erstellen, L\u00f6schen oder " +
 										        "Upgraden des Repositories ausgef\u00fchrt, oder ein vorheriger Vorgang war nicht erfolgreich. " +
										        "Wenn mit dem aktuellen Vorgang fortgefahren wird, k\u00f6nnen unvollst\u00e4ndige Komponenten " +
										        "ersetzt und fehlende Komponenten in dem Repository erstellt werden.\n\nWas " +
										        "m\u00f6chten Sie tun?\n\n- Anderen Benutzer ausw\u00e4hlen.\n\n- Fortfahren und das ausgew\u00e4hlte " +
										        "Repository verwenden.\n\nWenn schon an einer anderen Stelle ein Repository-Vorgang aktiv " +
										        "ausgef\u00fchrt wird, fahren Sie NICHT fort. Der Versuch, gleichzeitig Vorg\u00e4nge mit demselben " +
										        "Repository auszuf\u00fchen, kann zu einer Besch\u00e4digung des Repositories f\u00fchren." },
	
	{ "5027",                            "Ein Repository konnte nicht erstellt werden, weil dem Benutzer \"{0}\" eine oder mehrere Berechtigungen " +
                                             "oder Rollen fehlen, die erforderlich sind, um ein Management-Server-Repository zu erstellen und zu unterst\u00fctzen.\n\n" +
                                             "{1}\n\n" + 
                                             "W\u00e4hlen Sie einen anderen Repository-Benutzer, oder f\u00fcgen Sie die erforderlichen Berechtigungen oder Rollen hinzu." },
	
	{ "5028",                            "Der Standard-Tablespace f\u00fcr Benutzer \"{0}\" enth\u00e4lt nicht gen\u00fcgend freien Platz." },

	{ "5029",                            "Interne Versionsinformationen des Repositories k\u00f6nnen externer Version f\u00fcr Produkt \"{0}\" nicht zugeordnet werden." },
	
	{ "5030",                            "Diese Datenbank (Oracle {0} {1}, {2}) unterst\u00fctzt kein Enterprise Manager-Repository.\n" +
                                         "Eine der folgenden Datenbanken muss benutzt werden:\n\n" +
                                         "  Oracle 8.0.6 Enterprise Edition, Objekte aktiviert\n" +
                                         "  Oracle 8i\n" +
                                         "  Oracle 9i\n\n" +
                                         "W\u00e4hlen Sie eine andere Datenbank, oder stellen Sie diese Datenbank auf eine unterst\u00fctzte Version um." },
	
	{ "5031",                            "Standard Edition" },

	{ "5032",                            "Enterprise Edition" },
	
	{ "5033",                            "Objekte aktiviert" },
	
	{ "5034",                            "Objekte nicht aktiviert" },
	
	//______________________________________________________________________________
	// REPOSITORY ACTION VALIDATION MESSAGES
    
	{ "5100",                            "Kein Repository-Vorgang in Antwortdatei angegeben." },
    
	{ "5101",                            "Ung\u00fcltiger oder nicht unterst\u00fctzter Repository-Vorgang \"{0}\" in Antwortdatei angegeben." },
    
	{ "5102",                            "Befehl nicht gefunden:\n  \"{0}\"" },
    
	{ "5103",                            "Der Befehl:\n\n\"{0}\"\n\nhat folgenden Status zur\u00fcckgegeben: {1}" },
    
	{ "5104",                            "Anmeldung bei Repository-Benutzer nicht erfolgreich. Versuchen Sie es mit einem anderen Benutzer.\n\n{0}"},

};
}
