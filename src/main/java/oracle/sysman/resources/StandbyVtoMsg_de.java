/*
 * Supplies the German user-interface text for a database standby configuration tool as a Java
 * resource bundle. Each entry pairs a numeric string key with one of these texts: a tab or field
 * label, a help paragraph, a validation message, or a resource state description. Java's
 * ResourceBundle machinery picks this class by its _de suffix for the base name
 * oracle.sysman.resources.StandbyVtoMsg when a German locale is requested. It reads the pairs
 * through getContents. Callers then fetch text by key with getString or getObject.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it only has to supply the key/value table.
 * ResourceBundle.getBundle creates it reflectively through the implicit public no-argument
 * constructor, so the class must keep that constructor and stay public. A key that is not in this
 * table is looked up in the parent bundle chain. getString throws MissingResourceException only
 * when no bundle in that chain has the key.
 */
public class StandbyVtoMsg_de extends ListResourceBundle implements StandbyVtoMsgID
{
	/**
	 * ListResourceBundle calls this when the first lookup needs it and builds its key map from the
	 * returned rows. Each row must therefore be exactly a String key followed by a non-null value.
	 * A null key or value makes loading fail with a NullPointerException. A repeated key would
	 * silently replace the earlier row's text, because the map keeps the last value put.
	 */
	public Object[][] getContents()
	{
		// Hands back the one static table built at class initialization rather than a new array,
		// so repeated calls see identical rows at no cost.
		return contents;
	}

	/**
	 * Keys are decimal-digit strings grouped by screen area, and the row order does not matter for
	 * lookup. For example, 3204 precedes 3203 and 3834 precedes 3809, and both still resolve
	 * correctly through the map. Keys that map to "" make getString return an empty string instead
	 * of throwing. Rows 3211 and 3260 carry {0} and {1} placeholders, which only mean something
	 * when run through java.text.MessageFormat. For example, formatting 3211 with 5 and 2 yields
	 * "zwischen 5 Sekunden und 2 Stunden". Strings split with + are joined into single constants
	 * at compile time. Embedded \n sequences break lines in multi-line displays.
	 */
	static final Object[][] contents = 
	{

		{"3005", "Allgemein"},
		{"3008", "Abh\u00E4ngigkeiten"},
		{"3009", "Attribute"},
		{"3010", "Schreibgesch\u00FCtzte Attribute"},
		{"3004", "Name:"},
		{"3006", "Konfigurationsname:"},
		{"3016", "Ressourcen-Name:"},

		{"3007", "Information"},
		{"3011", "Ressourcen-Status"},
		{"3012", "Konfigurierte Rollen"},
		{"3013", "Ressourcen-Status"},
		{"3015", "Ressourcen-Beschreibung"},
		
		{"3017", "Status:"},
		{"3018", "Fehler: "},
		{"3019", "Prim\u00E4r"},
		{"3020", "Standby"},
		{"3021", "Details..."},
		{"3022", "Automatische Failover-Policy"},

		{"3023", "Policy"},

		{"3024", "Automatisches Failback aktivieren"},
		{"3025", "Die automatische Failover-Liste stellt eine sortierte " +
						"Liste mit Failover-Rechnern bereit. W\u00E4hlen Sie unter " +
						"den verf\u00FCgbaren Rechnern, und sortieren Sie dann " +
						"die Liste."},
		{"3026", "Verf\u00FCgbare Rechner:"},
		{"3027", "Ausgew\u00E4hlte Rechner:"},


		/*
		Property description strings.
		*/

		{"3100", "Legen Sie dieses obligatorische Attribut auf einem Standby-Rechner " +
						"fest, um die Attribute des Parameters LOG_ARCHIVE_DEST_n f\u00FCr " +
						"den Rechner anzugeben (z.B. \"reopen=30 delay=10 mandatory\"). Sie " +
						"k\u00F6nnen die Dienst- und Speicherort-Attribute nicht angeben, weil sie " +
						"automatisch von Data Guard-Broker verwaltet werden.\n\n" +
						"Entsprechende Initialisierungsparameter: LOG_ARCHIVE_DEST_n\n" +
						"Standardwert: \"\"\n" +
						"Typ: Zeichenfolge"},
						
		{"3101", "Legen Sie dieses obligatorische Attribut auf einem Standby-Rechner " +
						"fest, um das Abh\u00E4ngigkeitsattribut f\u00FCr den Parameter LOG_ARCHIVE_DEST_n " +
						"f\u00FCr den Rechner anzugeben. Das Attribut ist ein Rechnername " +
						"(Prim\u00E4r- oder Standby-Rechner), von dem dieser Rechner f\u00FCr " +
						"das Empfangen von archivierten Redo-Log-Dateien abh\u00E4ngig ist.\n\n" +
						"Betrachten Sie z.B. einen Prim\u00E4r-Rechner (Boston) und zwei Standby-Rechner " +
						"(SanJose und Chicago). Um anzugeben, dass der Rechner SanJose von dem Rechner " +
						"Chicago f\u00FCr das Empfangen von archivierten Redo-Log-Dateien abh\u00E4ngig " +
						"ist, legen Sie ArchiveDestDependency von Rechner SanJose auf den Wert \"Chicago\" fest.\n\n" +
						"Entspechender Initialisierungsparameter: LOG_ARCHIVE_DEST_n\n" +
						"Standardwert: \"\"\n" +
						"Typ: Zeichenfolge"},
						
		{"3102", ""},
		
		// Status message string.
		{"3126", "Dieses schreibgesch\u00FCtzte Attribut enth\u00E4lt " +
						"(gegebenenfalls) den Fehlerstatus der Log-Transport-Services " +
						"f\u00FCr jeden der aktuell aktivierten Standby-Rechner. Der " +
						"Fehlerstatus kann eine leere Zeichenfolge sein, mit der angegeben " +
						"wird, dass kein Fehler vorhanden ist."},
						
		{"3103", ""},				
		
		{"3104", "Legt den Zeileneintrag MAX_SGA in LOGSTDBY$PARAMETERS fest"},				
		
		{"3105", "Legt den Zeileneintrag "+" MAX_SLAVES in " +
					"LOGSTDBY$PARAMETERS fest."},				

		{"3106", "Legt den Zeileneintrag MAX_EVENTS_RECORDED in " + 
					"LOGSTDBY$PARAMETERS fest."},				

		{"3107", "Legt den Zeileneintrag TRANSACTION_CONSISTENCY in " + 
					"LOGSTDBY$PARAMETERS fest."},				

		{"3108", "Legt den Zeileneintrag RECORD_SKIP_ERRORS in " + 
					"LOGSTDBY$PARAMETERS fest."},				

		{"3109", "Legt den Zeileneintrag RECORD_SKIPPED_DDL in " + 
					"LOGSTDBY$PARAMETERS fest."},				

		{"3110", "Legt den Zeileneintrag RECORD_APPLIED_DDL in " + 
					"LOGSTDBY$PARAMETERS fest."},				

		{"3111", ""},				
		{"3112", ""},				
		
		{"3113", "Legen Sie dieses obligatorische Attribut auf einem " +
						"Standby-Rechner fest, um den Speicherort anzugeben, auf dem " +
						"archivierte Redo-Log-Dateien, die von der Prim\u00E4r-Datenbank " +
						"empfangen werden, gespeichert werden.\n\n" +
						"Entsprechender Initialisierungsparameter: STANDBY_ARCHIVE_DEST\n" +
						"Standardwert: \"\"\n" +
						"Typ: Dateispezifikation"},				
		
		{"3114", "Legen Sie dieses optionale Attribut auf einen ganzzahligen Wert auf den Prim\u00E4r- " +
						"und Standby-Rechnern fest, um den Fortschritt der Log-Transport- und " +
						"-Apply-Services zu verfolgen. (In der Dokumentation finden Sie " +
						"eine Liste mit g\u00FCltigen Werten.) " +
						"Oracle schreibt Trace-Dateien in die Prim\u00E4r- und " +
						"Standby-Knoten, die einen Audit-Trail f\u00FCr jedes " +
						"archivierte Redo-Log enthalten.\n\n" +
						"Entsprechender Initialisierungsparameter: LOG_ARCHIVE_TRACE\n" +
						"Standardwert: 127\n" +
						"Typ: Ganzzahl\n"},				
		
		{"3115", "\n\n"},
		
		{"3116", "Legen Sie dieses optionale  " +
						"Attribut auf einem Standby-Rechner fest, um den FAL-Server " +
						"(Fetch Archive Log Server) f\u00FCr die Standby-Datenbank zuzuweisen.\n\n" +
						"Hinweis: Wenn das Attribut FalServer oder FalClient leer ist (\"\"), " +
						"legt der Guard f\u00FCr die Datenbank-Ressourcen den " +
						"Wert automatisch fest. Wenn Sie jedoch versuchen, " +
						"den Wert zu \u00FCberpr\u00FCfen, wird er als leer " +
						"angezeigt (\"\").\n\n" +
						"Entsprechender Initialisierungsparameter: FAL_SERVER\n" +
						"Standardwert: \"\"\n" +
						"Typ: Oracle Net Service Name"},				
		
		{"3117", "Legen Sie dieses optionale Attribut auf einem Standby-Rechner fest, um den FAL " +
						"(Fetch Archive Log Server)-Client-Namen zuzuweisen, mit dem der FAL-Server " +
						"den FAL-Client referenziert.\n\n" +
						"Hinweis: Wenn das Attribut FalServer oder FalClient " +
						"leer ist (\"\"), legt der Guard der " +
						"Datenbank-Ressourcen den Wert automatisch fest.\n" +
						"Wenn Sie jedoch versuchen, den Wert zu \u00FCberpr\u00FCfen, " +
						"wird er als leer angezeigt (\"\").\n\n" +
						"Entsprechender Initialisierungsparameter: FAL_CLIENT\n" +
						"Standardwert: \"\"\n" +
						"Typ: Oracle Net Service Name"},								
	
		{"3118", "Legen Sie dieses optionale Attribut auf einem Standby-Rechner " +
						"fest, um anzugeben, ob die Dateinamen in der Standby-Datenbank " +
						"identisch mit den Dateinamen in der Prim\u00E4r-Datenbank sind.\n\n" +
						"Entsprechender Initialisierungsparameter: STANDBY_PRESERVES_NAMES\n" +
						"Standardwert: False\n" +
						"Typ: Boolesch"},				
		
		{"3119", "Legen Sie dieses optionale Attribut auf dem Prim\u00E4r-Rechner " +
						"fest, um die Verf\u00FCgbarkeit von Standby-Datenbanken " +
						"zu erh\u00F6hen, indem nach Ablauf der von Ihnen angegebenen " +
						"Zeit (in Sekunden) ein Log-Wechsel auf dem Prim\u00E4r-Rechner " +
						"erzwungen wird.\n\n" +
						"Entsprechender Initialisierungsparameter: ARCHIVE_LAG_TARGET\n" +
						"Standardwert: 0\n" +
						"Typ: Sekunden"},				
		
	{"3120", "Transaktionen in dieser Liste werden von der Log-Apply-Engine \u00FCbersprungen."},
	{"3121", "Anweisungen, Schemata und Tabellen dieser Liste werden w\u00E4hrend der Anwendung " +
						"des Redo-Logs \u00FCbersprungen. Stattdessen wird die angegebene Prozedur " +
						"ausgef\u00FChrt."},
	
	{"3122", ""},
						
	{"3123", ""},				
		
	{"3124", ""},
	{"3125", ""},				
		
/* 3201 */	 {"3201", "Konfigurationszusammenfassung"},
				{"3202", "Rechner"},
				{"3204", "Konfigurationsstatus"},
				{"3203", "Information"},
/* 3208 */		{"3208", "Nur Rechner anzeigen"},
/* 3209 */		{"3209", "Rechner und Ressourcen anzeigen"},

/* 3260 */		{"3260", "Sie m\u00FCssen sich bei Data Guard-Konfiguration {0} anmelden, um "
				+ "deren Attribute anzuzeigen."},
/* 3261 */		{"3261", "Anmelden..."},

/* 3210 */	{"3210", "Mit der Integrit\u00E4tspr\u00FCfung wird das Intervall angegeben, mit " +
						"dem der Data Guard-Broker den Status aller Rechner in der " +
						"Konfiguration pr\u00FCft. Bei niedrigen Werten wird die Zeit f\u00FCr " +
						"das Erkennen eines Fehlers reduziert, der Verkehr zwischen " +
						"den Servern jedoch erh\u00F6ht."},

/* 3211 */	{"3211", "Das Intervall der Integrit\u00E4tspr\u00FCfung liegt nicht innerhalb " +
						"des g\u00FCltigen Bereichs. Das Intervall muss zwischen {0} " +
						"Sekunden und {1} Stunden liegen. " +
						"Geben Sie ein g\u00FCltiges Intervall an."},


/* 3220 */	{"3220", "Status \u00E4ndern"},	
		
			{"3221", "Konfigurationstatus"},	
/* 3230 */	{"3230", "Rechnername:"},	
			{"3205", "Rechnerstatus"},

/* 3231 */	{"3231", "Rechnerzusammenfassung"},
/* 3232 */	{"3232", "Ressource"},
		
			{"3233", "Rechnerinformationen"},		

/* 3240 */	{"3240", "Ressourcen-Zusammenfassung"},		
/* 3241 */	{"3241", "Standby-Typ:"},
			{"3206", "Generischer Ressourcen-Status"},	
			{"3207", "Datenbank-Ressourcen-Status"},	
/* 3242 */	{"3242", "Host:"},	
/* 3243 */	{"3243", "Datenbankname:"},		
/* 3244 */	{"3244", "Datenbankversion:"},		
/* 3245 */	{"3245", "Instanz:"},	
/* 3246 */	{"3246", "Prim\u00E4r-Datenbank"},
/* 3247 */	{"3247", "Physikalische Standby-Datenbank"},
/* 3248 */	{"3248", "Logische Standby-Datenbank"},
/* 3249 */	{"3249", "Ressourcen-Informationen"},	
/* 3250 */	{"3250", "Generische Anwendungs-Ressource"},
/* 3251 */	{"3251", "Package:"},
/* 3252 */	{"3252", "Schreibgesch\u00FCtzt:"},	
/* 3253 */	{"3253", "\u00DCbergeordnet:"},
/* 3254 */	{"3254", "Rolle:"},

	 
	/***** table *****/
/* 3400 */	{"3400", "Attributname"	},
/* 3401 */	{"3401", "Wert"	},	
/* 3402 */	{"3402", "Beschreibung"	},	
/* 3403 */	{"3403", "Kein"	},
/* 3404 */	{"3404", "Keine Attribute vorhanden."	},

	/***** edit button panel *****/
/* 3405 */	{"3405", "Log-Dateien"	},
/* 3406 */	{"3406", "Wert anzeigen/bearbeiten..."	},	

	/***** message panel *****/
/* 3407 */	{"3407", "Attribut bearbeiten:"	},
/* 3408 */	{"3408", "Attribut anzeigen:"	},
/* 3409 */	{"3409", "(Um den Wert anzuzeigen oder zu bearbeiten, " +
						"klicken Sie auf die Schaltfl\u00E4che Wert anzeigen/bearbeiten.)"},
/* 3410 */	{"3410", "Um dieses Attribut anzuzeigen, muss die " +
						"Ressource online und aktiviert sein."	},
/* 3411 */	{"3411", "Kein Wert angegeben - Standardwert verwenden."},

	/*****  LOG Information Panel *****/
/* 3430 */	{"3430", "Diese"	},	
/* 3431 */	{"3431", "Logs wurden nicht \u00FCbertragen:"	},
/* 3432 */	{"3432", "Logs wurden empfangen, jedoch nicht " + 
						"angewendet:"	},
/* 3433 */	{"3433", "Dieses Log wurde nicht \u00FCbertragen:"	},
/* 3434 */	{"3434", "Dieses Log wurde empfangen, jedoch " + 
						"nicht angewendet:"	},
/* 3435 */	{"3435", "Es sind keine Logs zur \u00DCbertragung vorhanden."},
/* 3436 */	{"3436", "Alle Logs, die empfangen wurden, " + 
						"wurden angewendet."},
/* 3437 */	{"3437", "Log-Nr."	},
/* 3438 */	{"3438", "Generierungszeit"	},		
/* 3439 */	{"3439", "Abschlusszeit"	},		

	/***** AppSkipRecordPanel *****/
/* 3500 */	{"3500", "Nicht erfolgreiche Transaktion "  
						+ "\u00FCberspringen"	},
/* 3501 */	{"3501", "Zu \u00FCberspringende Transaktionen:"},
/* 3502 */	{"3502", "  Keine nicht erfolgreichen Transaktionen."},
/* 3503 */	{"3503", "Eine nicht erfolgreiche Transaktion " +
						"f\u00FChrt dazu, dass die Log-Apply-Services " + 
						"gestoppt werden. Um eine Transaktion zu \u00FCberspringen, " + 
						"f\u00FCgen Sie sie zu der folgenden Tabelle hinzu."	},
/* 3504 */	{"3504", "  Die letzte nicht erfolgreiche Transaktion " +
						"ist:"},
	  
	  {"3505", "XIDUSN"	},
	  {"3506", "XIDSLT"	},
	  {"3507", "XIDSQN"	},
	  {"3508", "Status-Code:"},
/* 3509 */	{"3509", "Eine Transaktion \u00FCberspringen."},
/* 3510 */	{"3510", "Wenn eine Transaktion dazu f\u00FChrt, " + 
						"dass die Log-Apply-Services gestoppt werden, k\u00F6nnen " +
						"Sie die Transaktion \u00FCberspringen."	},
/* 3511 */	{"3511", "Zu \u00FCberspringende Transaktion"},


   /***** AppSkipPanel *****/
/* 3530 */	{"3530", "Nicht erfolgreiche Anweisungen f\u00FChren dazu, dass die " + 
						"Logical Apply-Engine stoppt. \u00DCberspringen Sie diese " +					     "Anweisungen und Fehler, damit die Engine " + 
						"nicht gestoppt wird."},
/* 3531 */	{"3531", "Eine Anweisung oder einen Fehler \u00FCberspringen."},
/* 3532 */	{"3532", "F\u00FCgen Sie eine Anweisung oder einen Fehler hinzu, " +
						"damit die Logical-Apply-Services nicht gestoppt " +
						"werden."},

/* 3533 */	{"3533", "Was soll vermieden werden"},
/* 3534 */	{"3534", "Diesen Anweisungstyp immer \u00FCberspringen."},
/* 3535 */	{"3535", "Wenn die Anweisung einen Fehler zur\u00FCckgibt, " + "stoppen Sie die Log-Apply-Services nicht."},
/* 3536 */	{"3536", "Welche Anweisung"},
/* 3537 */	{"3537", "Anweisung:"},


/* 3538 */	{"3538", "Schema:"},
/* 3539 */	{"3539", "Objektname:"},
/* 3540 */	{"3540", "Alternative"},
/* 3541 */	{"3541", "Aufzurufende Prozedur:"},
  
  /***** State  Ressource table strings *****/

  {"3700", "Status"},
  {"3701", "Zustand"},
  {"3702", "Name"},
  {"3703", "Status"},
  {"3704", "Zustand"},
  {"3705", "Typ"},
  
  /***** State Panel strings *****/
  {"3706", "Zuletzt aktualisiert:"},
  {"3707", "\u00C4ndern..."},
  {"3708", "Integrit\u00E4tspr\u00FCfung"},
  {"3709", "Intervall f\u00FCr Integrit\u00E4tspr\u00FCfung:"},
  {"3710", "OK"},  
  {"3711", "Abbrechen"},
  {"3712", "Stunden"},
  {"3713", "Minuten"},
  {"3714", "Sekunden"},

  /***** res state edit panel strings *****/
  {"3715", "Zustand:"},
  {"3716", "Typ:"},

  /*********   res attr menu strings **********/
  {"3722", "Aktiviert:"},
  {"3717", "Online"},
  {"3718", "Offline"},
  {"3726", "Unterbrochen"},		
  {"3719", "Unbekannt"},		
  {"3720", "Hinzuf\u00FCgen"},
  {"3721", "Entfernen"},
  {"3723", "Rechner"},
  {"3724", "Status"},		
  {"3725", ":"},
  {"3727", "Ja"},
  {"3728", "Nein"},
  {"3729", "Verwerfen"},

  /***** table model strings *****/
  {"3600", "Die Tabelle enth\u00E4lt eine falsche Anzahl von Spalten."},
  {"3601", "Die Tabelle enth\u00E4lt einen ung\u00FCltigen Spaltennamen."},
  /********************To show rows that user wants to see*********************/
  {"3900", "Verf\u00FCgbare Spalten"},
  {"3901", "Ausgew\u00E4hlte Spalten"},

  {"3902", "Obligatorische Prim\u00E4rschl\u00FCssel"},
  {"3903", "Optionale Prim\u00E4rschl\u00FCssel"},

  {"3904", "Logische Standby-Datenbank ben\u00F6tigt zus\u00E4tzliche Informationen, " +
		"um sicherzustellen, dass die unten aufgef\u00FChrten Tabellen richtig verwaltet werden. " +
		"Diese Tabellen enthalten Spalten, die verhindern, dass die Logische Standby-Datenbank " +
		"einen Prim\u00E4schl\u00FCssel zur eindeutigen Kennzeichnung von Zeilen bestimmt.\n\n" +
		"F\u00FCr jede Tabelle w\u00E4hlen Sie eine Spalte oder eine Gruppe von Spalten, die als " +
		"Prim\u00E4rschl\u00FCssel zur eindeutigen Kennzeichnung von Zeilen benutzt werden k\u00F6nnen. " +
		"(Nur die Spalten, die entsprechende Datentypen enthalten, werden aufgef\u00FChrt.) " +
		"Wenn dies bei einigen oder allen Tabellen nicht m\u00F6glich ist, k\u00F6nnen Sie diese Tabellen " +
		"als zu \u00FCberspringende Tabellen festlegen oder nichts tun, damit die Logische Standby-Datenbank " +
		"versucht, sie zu verwalten, ohne die Richtigkeit zu gew\u00E4hrleisten."	},
  {"3905", "Die Logische Standby-Datenbank kann die unten aufgef\u00FChrten Tabellen richtig " +
		"verwalten. Sie k\u00F6nnen die Protokollierungs-Performance jedoch verbessern, " +
		"indem Sie einen Prim\u00E4rschl\u00FCssel f\u00FCr jede Tabelle angeben.\n\n" +
		"F\u00FCr jede Tabelle w\u00E4hlen Sie eine Spalte oder eine Gruppe von Spalten, " +
		"die als Prim\u00E4rschl\u00FCssel zur eindeutigen Kennzeichnung von Zeilen benutzt " +
		"werden k\u00F6nnen. (Nur die Spalten, die entsprechende Datentypen enthalten, " +
		"werden aufgef\u00FChrt.) "	},


	/*******************   Add Generic Resource Wizard strings *****************/
/* 3802 */	{"3802", "Geben Sie das " +
		"Schema und den PL/SQL-Package-Namen zur Identifizierung dieser Ressource an."},
/* 3803 */	{"3803", "Welchen Namen m\u00F6chten Sie f\u00FCr " +
		"die Ressource verwenden?"},
/* 3804 */	{"3804", "Ressourcen-Name:"},
/* 3805 */	{"3805", "Wie lautet der " +
		"Name des Schemas, das das Package enth\u00E4lt?"},
/* 3806 */	{"3806", "Schema-Name:"},	
/* 3807 */	{"3807", "Wie lautet der Name des PL/SQL-Packages?"},
/* 3808 */	{"3808", "Package-Name:"},
/* 3834 */	{"3834", "Standardzustand:"},
/* 3835 */	{"3835", "Rolle:"},
/* 3836 */	{"3836", "\u00DCbergeordnet:"},
					
/* 3809 */	{"3809", "Geben Sie einen Ressourcen-Namen an."},
/* 3810 */	{"3810", "Geben Sie einen Schema-Namen an."},
/* 3811 */	{"3811", "Geben Sie einen Package-Namen an."},

/* 3827 */	{"3827", "Der Ressourcen-Name muss ein g\u00FCltiger Oracle-Bezeichner sein."},
/*3828*/	{"3828", "Der Ressourcen-Name darf keine Leerzeichen enthalten."},
/* 3829 */	{"3829", "Der Ressourcen-Name darf keine Anf\u00FChrungszeichen enthalten."},
/* 3830 */	{"3830", "Eine Ressource mit diesem Namen ist schon vorhanden. Geben Sie einen anderen Namen an."},

/* 3812 */	{"3812", "Assistent Generische Ressource hinzuf\u00FCgen"},		
/* 3813 */	{"3813", "Willkommen"},	
/* 3814 */	{"3814", "Name"},	
/* 3815 */	{"3815", "Zustand"},		
/* 3816 */	{"3816", "\u00DCbergeordnet"},		
/* 3817 */	{"3817", "Zusammenfassung"},
/* 3818 */	{"3818", "Dieser Assistent f\u00FCgt eine generische Ressource zu einem " +
		"Rechner hinzu.\n\n" + "In der Datenbank auf diesem Rechner muss schon ein PL/SQL-Package installiert " +
		"sein. Dieses Package muss den Spezifikationen f\u00FCr " + "Generische Ressourcen des Data Guard entsprechen. " +
		"Weitere Informationen \u00FCber das Erstellen von Ressourcen-Packages finden Sie in der Hilfe.\n\n\n " + "Beim Erstellen einer generischen Ressource werden folgende Schritte ausgef\u00FChrt: \n\n" + "     1. Angabe des Ressourcen-Packages.\n" + "     2. Auswahl von Prim\u00E4r- oder Standby-Rolle.\n" + "     3. Auswahl einer \u00FCbergeordneten Ressource."},	
/* 3819 */	{"3819", "Ressourcen-Name:\t"},
/* 3837 */	{"3837", "Rechner:\t\t\t\t"},
/* 3820 */	{"3820", "Schema:\t\t\t"},
/* 3821 */	{"3821", "Paket:\t\t\t"},
/* 3822 */	{"3822", "Rolle:\t\t\t"},
/* 3825 */	{"3825", "Standardzustand:\t\t"},
/* 3826 */	{"3826", "\u00DCbergeordnet:\t\t\t"},
/* 3823 */	{"3823", "Prim\u00E4r"},
/* 3824 */	{"3824", "Standby"},
/* 3832 */	{"3832", "W\u00E4hlen Sie eine \u00FCbergeordnete Ressource, die online sein muss, bevor diese Ressource online sein kann."},
/* 3831 */	{"3831", "W\u00E4hlen Sie einen Standardzustand f\u00FCr diese Ressource. " +
					"Ein Standardzustand kann einer der Online-Status f\u00FCr diese Ressource sein. " +
					"Dies ist der Zustand, in dem sich die Ressource befindet, wenn sie online geschaltet wird."},
/* 3833 */	{"3833", "W\u00E4hlen Sie die Prim\u00E4r- oder Standby-Rolle f\u00FCr diese Ressource. " +
						"Eine Ressource kann nur in einer Rolle online sein."},
	
	{"3840", "Online: Data Guard-Konfiguration wird ausgef\u00FChrt"},
	{"3841", "Offline: Data Guard-Konfiguration wird gestoppt"},
	{"3842", "Online: Data Guard-Rechner wird ausgef\u00FChrt"},
	{"3843", "Offline: Data Guard-Rechner wird gestoppt"},
	{"3844", "Online: Generische Ressource wird ausgef\u00FChrt"},
	{"3845", "Offline: Generische Ressource ist gestoppt"},


	/* State Edit strings for PRIMARY RESOURCE. */
	{"3847", "Offline: Datenbank wird Nomount gestartet, Log-Transport ist gestoppt"},
	{"3848", "Unterbrochen: Datenbank ist mit Schreibzugriff ge\u00F6ffnet, Log-Transport ist gestoppt"},
	{"3846","Online: Datenbank ist mit Schreibzugriff ge\u00F6ffnet, Log-Transport wird ausgef\u00FChrt"},

	/* State Edit strings for PHYSICAL STANDBY RESOURCE. */
	{"3850", "Offline: Datenbank wird Nomount gestartet, Log-Apply ist gestoppt"},
	{"3852", "Unterbrochen: Datenbank ist mit begrenztem Schreibzugriff ge\u00F6ffnet, Log-Apply ist gestoppt."},
	{"3853", "Online: Datenbank ist mit begrenztem Schreibzugriff ge\u00F6ffnet, Log-Apply wird ausgef\u00FChrt"},
	{"3854", "Unterbrochen: Datenbank ist mit Mount angeschlossen, Log-Apply ist gestoppt"},
	{"3855", "Online: Datenbank ist mit Mount angeschlossen, Log-Apply wird ausgef\u00FChrt"},
	
	/* RDBMS Session summary message*/
/* 3856 */	{"3856", "Die folgenden Benutzer-Sessions sind noch"+
      " angemeldet. Diese Sessions k\u00F6nnen dazu f\u00FChren, dass dieser Vorgang"+
      " nicht erfolgreich verl\u00E4uft und sollten unterbrochen werden, bevor"+
      " fortgefahren wird. Unterbrechen Sie diese Sessions, und wiederholen Sie den Vorgang."+
      "\n\nM\u00F6chten Sie mit diesem Vorgang fortfahren?"},
/* 3857 */	{"3857", "Dialogfeld Ge\u00F6ffnete Sessions pr\u00FCfen"},
/* 3863 */	{"3863", "Fortfahren"},
/* 3864 */	{"3864", "Abbrechen"},
 /* 3858 */	{"3858", "SID"},
 /* 3862 */	{"3862", "Seriennummer"},
 /* 3859 */	{"3859", "Benutzer"},
 /* 3860 */	{"3860", "Rechner"},      
 /* 3861 */	{"3861", "Programm"},

	 {"3906", "Dieses Attribut muss von Data Guard festgelegt "+
		"werden, damit die Konfiguration richtig ausgef\u00FChrt werden kann. "+ 
		"Geben Sie einen Wert an."},
	 {"3907", "Der entspechende Datenbankparameter wurde nicht "+
		"von Data Guard festgelegt."},
	 {"3908", "Der entsprechende Datenbankparameter wurde von "+
		"Data Guard auf diesen Wert festgelegt."},
	 {"3909", "Dieses Attribut ist schreibgesch\u00FCtzt."},
	 {"3910","Legen Sie dieses optionale Attribut "+
		"auf einem Standby-Rechner auf AUTO fest, um anzugeben, ob die Dateinamen "+
		"in der Standby-Datenbank identisch mit den Namen in der Prim\u00E4r-Datenbank "+
		"sind.\n\nEntsprechende Initialisierungsparameter: STANDBY_FILE_MANAGEMENT\n"+
		"Standardwert: Manuell\nZul\u00E4ssige Werte: Manuell | Auto"}
  };

}
