package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  German GUI resource bundle for backup and recovery
 */
public class VtorMsg_de extends ListResourceBundle
	implements VtorMsgID
{

	/**
	 *  GUI messages for backup and recovery
	 */
	static final Object contents[][]={

		// PostPopup ERROR messages
		{"2000",
			"Diese Datenbank ist in diesem Wiederherstellungskatalog nicht registriert.\n" +
			" Sie k\u00f6nnen entweder die Zieldatenbank im Wiederherstellungskatalog registrieren, indem Sie auf 'Registrieren' klicken, oder auf 'Abbrechen' klicken, um einen anderen Wiederherstellungskatalog zu w\u00e4hlen, in dem die Datenbank registriert ist. \n" 
		},
			
		{"2001",
			"Die Zieldatenbank kann im Wiederherstellungskatalog nicht eindeutig identifiziert werden.\n" +
			"Ihre Zieldatenbank befindet sich nicht im Status 'Mounted' oder 'Open', und Ihr Wiederherstellungskatalog hat mehrere Eintr\u00e4ge mit demselben Datenbanknamen.\n" +
			"Sie k\u00f6nnen die Zieldatenbank mit Mount anschlie\u00dfen oder \u00f6ffnen und dann auf 'OK' klicken, oder wenn Sie die Zieldatenbank nicht mit Mount anschlie\u00dfen k\u00f6nnen, k\u00f6nnen Sie die Kontrolldatei wiederherstellen, die Zieldatenbank mit Mount anschlie\u00dfen oder \u00f6ffnen und dann auf  'OK' klicken.\n" 
		},
		
		{"2002",
		    "Im Benutzerschema ist kein Wiederherstellungskatalog vorhanden.\n" +
      		"Entweder geben Sie einen anderen Speicherort ein, in dem ein Wiederherstellungskatalog vorhanden ist, oder Sie erstellen einen Wiederherstellungskatalog im Schema dieses Benutzers."
      	},
		
		{"2003",
		"Anmeldung bei dem Wiederherstellungskatalog wird abgelehnt.\n" +
		"Entweder der Benutzername oder das Kennwort ist falsch oder der Benutzer ist in dem Wiederherstellungskatalog nicht vorhanden.\n" +
		"Sie k\u00f6nnen entweder\n" +
		"auf 'OK' klicken und den richtigen Benutzernamen und das richtige Kennwort in die ID-Daten des Wiederherstellungskatalogs eingeben oder einen Benutzer erstellen (z.B. mit Security Manager) und dann einen Wiederherstellungskatalog im Schema des Benutzers erstellen."
      	},
		
		{"2004",
		"Anmeldung beim Wiederherstellungskatalog nicht m\u00f6glich.\n" +
		"Die Datenbank mit dem Wiederherstellungskatalog ist nicht ge\u00f6ffnet.\n" +
		"Sie k\u00f6nnen entweder die Datenbank mit dem Wiederherstellungskatalog \u00f6ffnen, auf 'Abbrechen' und danach auf 'Anwenden' oder 'Erstellen' klicken, oder auf 'Akzeptieren' klicken, um eine Backup-Konfiguration ohne Validierung des Wiederherstellungskatalogs zu erstellen."
    	},
		
		{"2005",
		"Die folgenden Datenbanken haben schon eine aktive vordefinierte Strategie:\n"+
		"M\u00f6chten Sie die aktive vordefinierte Strategie aus dem Job-System entfernen und eine neue Strategie erstellen?"
      	},

	        
	  {"2006",
	  "Das Verzeichnis muss vollst\u00e4ndig angegeben und f\u00fcr das BS richtig beendet werden (z.B. '\\', '/' oder ']')."
	  },
		
		
		//------------------------------------------
		// "BackupConfigDlg" resources
		//------------------------------------------
		{"3001",               "Backup-Konfiguration"},
		{"3002",              "All&gemein"},
		{"3003",                     "Name:"},
		{"3004",              "Beschreibung:"},
		{"3005",               "Eine Backup-Konfiguration besteht aus einer Gruppe von Standardwerten, "
		                                     +"die f\u00fcr backup-bezogene Vorg\u00e4nge verwendet werden."},
		{"3006",             "&Kan\u00e4le"},
		{"3008",             "Backup Set"},
		{"3009",              "Bildkopie"},
		{"3010",                  "Kanalparameter eingeben.\n"},
		{"3011",              "Jeder Kanal entspricht einem Ausgabeger\u00e4t."},
		{"3012",                    "Platte"},
		{"3013",                    "Band"},
		{"3014",                 "Sie m\u00fcssen einen Basis-Speicherort angeben, in den "
		                                   +"Sie alle ausgew\u00e4hlten Dateien kopieren k\u00f6nnen. "
		                                   +"Der Basis-Speicherort muss entsprechend dem BS richtig beendet werden (z.B. '\\', '/' oder ']')."},
		{"3015",                   "Kanalname:"},
		{"3016",                         "Format:"},
		{"3017",                 "<Verzeichnis>b_%u_%s_%p"},
		{"3018",                 "Kanalgrenzwerte..."},
		{"3100",                  "Anzahl von Kan\u00e4len:"},
		{"3102",                           "<Verzeichnis>"}, 
		{"3101",                 "Basis-Speicherort:"},
		{"3103",                  "W\u00e4hlen Sie, ob die Konfiguration f\u00fcr Backups mit Bildkopie "
		                                 +"oder Sicherungsgruppe benutzt wird. Ein Backup Set kann auf "
		                                 +"Band oder Platte gespeichert werden, w\u00e4hrend eine Bildkopie nur auf Platte gespeichert werden kann."},
		{"3019",           "OK"},
		{"3020",       "Abbrechen"},
		{"3021",      "Kanaldefinition : {0}"},
		{"3022",               "Definierte Kan\u00e4le :"},
		{"3023",               "Geben Sie einen Namen f\u00fcr den Kanal an"},
		{"3024",        "&Wiederherstellungskatalog"}, 
		{"3025",            "In der Kontrolldatei der Zieldatenbank"},
		{"3026",       "In einem Wiederherstellungskatalog"},
		{"3027",       "Wo sollen die Backup-Informationen gespeichert werden?\n"},
		{"3028",                                   "Benutzername:"},
		{"3029",                                   "Kennwort:"},
		{"3030",                               "Dienstname:"},
		{"3031",                            "Parameterdateien:"},
		{"3032",                   "&Backup-Parameter"},
		{"3033",           "Standardwerte von Recovery Manager au\u00dfer Kraft setzen"},
		{"3034",               "Datendatei-Backups"},
 		{"3038",               "Archivelog-Backups"},
		{"3035",                    "Max. Dateien innerhalb eines Backup Sets."},
		{"3036",                     "Max. Gr\u00f6\u00dfe eines Backup Sets."},
		{"3037",                       "Gr\u00f6\u00dfe von Backup Set:"},
		//------------------------------------------
		// "BackupWizard" resources
		//------------------------------------------
		{"3039",    "Einf\u00fchrung"},
		{"3040",    "Backup-Assistent : Einf\u00fchrung"},
		{"3041",    
		"Der Backup-Assistent unterst\u00fctzt Sie bei der Sicherung " 
		+"verschiedener Objekte, wie Datenbanken, Datendateien, Tablespaces und Archivelogs oder beim Anfertigen einer Bildkopie von "
		+"Datendateien und der aktuellen Kontrolldatei."},
		{"3042",
		"Der Assistent f\u00fchrt Sie Schritt f\u00fcr Schritt durch den Prozess der Auswahl der zu sichernden Daten oder der Objekte, "
		+"von denen eine Bildkopie angefertigt werden soll. Er leitet einen Backup-Job durch Enterprise Manager weiter, um den Vorgang abzuschlie\u00dfen."},
		{"3043",  "Konfiguration"},
		{"3044",  "W\u00e4hlen Sie die Konfiguration f\u00fcr diesen Backup:"},
		{"3045",     "Beschreibung der Konfiguration:"},
		{"3046",     "Assistent starten..."},
//BACKUP STRATEGY SELECTION START
		{"3047",  "Strategieauswahl"},
		{"3048",  "M\u00f6chten Sie eine vordefinierte Backup-Strategie verwenden oder Ihre eigene Strategie anpassen?"},
		{"3049",  "Vordefinierte Backup-Strategie"},
		{"3050",  "Backup-Strategie anpassen"},
//BACKUP STRATEGY SELECTION END
		{"3051",        "Backup-Auswahl"},
		{"3052",        "W\u00e4hlen Sie das zu sichernde Objekt. "},
		{"3053",           "Ganze Datenbank"},
		{"3054",   
			"W\u00e4hlen Sie die Datendateien, von denen Sie eine Bildkopie anfertigen m\u00f6chten."},
		{"3055",         "Tablespaces"},
		{"3056",           "Datendateien"},
		{"3100",             "Bildkopie verwenden"},
		{"3057",           "Archivelogs"},
		{"3058",   "Verf\u00fcgbare Tablespaces:"},
		{"3059",  "Verf\u00fcgbare Datendateien:"},
		{"3060",   "Ausgew\u00e4hlte Tablespaces:"},
		{"3061",  "Ausgew\u00e4hlte Datendateien:"},
		{"3062",   "Mindestens einen Tablespace ausw\u00e4hlen."},
		{"3063",    "Mindestens eine Datendatei ausw\u00e4hlen."},
		{"3064",      "Tablespaces"},
		{"3065",        "Datendateien"},
                {"3066",        "W\u00e4hlen Sie den bzw. die zu sichernden Tablespaces."},
    		{"3067",       
    		    "W\u00e4hlen Sie die zu sichernde(n) Datendatei(en)."}, 
		{"3068",           "Ausf\u00fchrungsplan"},
		{"3069",           "Backup-Optionen"},
		{"3070",
		 "W\u00e4hlen Sie eine vollst\u00e4ndige oder inkrementelle Ebene f\u00fcr diesen Backup."},
		{"3071",   "Ausgew\u00e4hlte Datei(en):"},
		{"3072",   "Datei(en) kopieren in:"},
		{"3074",        
			"Feld f\u00fcr Basis-Speicherort darf nicht leer sein"},
		{"3073",             "M/d/yyyy"},
		{"3075",  "Sollen archivierte Logs in dem Backup aufgenommen werden?"},
		{"3076",  "Welche archivierten Logs sollen gesichert werden?"},
		{"3077",         "Archivierte Logs"},
		{"3078",  "Ja, die ausgew\u00e4hlten archivierten Logs"},
		{"3079",              "Ja, alle archivierten Logs"},
		{"3080",              "Nein" },
		{"3081", "Ausgew\u00e4hlte archivierte Logs"},
		{"3082",      "Alle archivierten Logs"},
		{"3083",           "Archivierte Logs l\u00f6schen, nachdem sie gesichert wurden"},
		{"3104", "Speicherort"},
		{"3105",        
			"Geben Sie einen neuen Speicherort f\u00fcr Bildkopien an. "
		+"Sie k\u00f6nnen einen Basis-Speicherort f\u00fcr alle zu kopierenden Dateien oder einen separaten Speicherort f\u00fcr jede Datei angeben."},
		
		{"3106",              "Alle Dateien in Basis-Speicherort kopieren:"},
		{"3107",        "Anpassen:"},
		{"3108",
			"Sie haben keine Backup-Konfiguration mit einem Backup Set. \n"
			+" Brechen Sie den Assistenten ab, und erstellen Sie zuerst eine Backup-Konfiguration mit einem Backup Set."},	
		{"3109",
			"Sie haben keine Backup-Konfiguration mit einer Bildkopie. \n"
			+" Brechen Sie den Assistenten ab, und erstellen Sie zuerst eine Backup-Konfiguration mit einer Bildkopie."},	
		{"3084",                                      	"Datum:"},
		{"3085",                                       	"Zeit:"},
		{"3086",					     	"Von:"},
		{"3087",					       	"Bis:"},
		{"3088",					     "Backup-Zeit"},
		//------------------------------------------
		//Finished Page
		//------------------------------------------
		{"3090",    "Backup"},
		{"3091",    "Backup von Datenbanken, Datendateien, Tablespaces oder Archivelogs"},
		{"3092",    "Skript:"},
		//------------------------------------------
		// "RestoreWizard" resources 
		//------------------------------------------
		{"3093",    "Einf\u00fchrung"},
		{"3094",    "Wiederherstellungs-Assistent : Einf\u00fchrung"},
		{"3095",       
		"Der Wiederherstellungs-Assistent unterst\u00fctzt Sie bei der "
		+"Wiederherstellung verschiedener Objekte, wie Datenbanken, "
		+"Tablespaces und Datendateien." },
		{"3096",           
		"Der Assistent f\u00fchrt Sie Schritt f\u00fcr Schritt durch den Prozess der "
		+"Angabe der wiederherzustellenden Daten und leitet einen "
		+"Wiederherstellen-Job \u00fcber Enterprise Manager weiter, um den Vorgang abzuschlie\u00dfen."},
		// Select Objects
		{"3097",      
				"W\u00e4hlen Sie die wiederherzustellenden Datendateien."},
		{"3099",      "W\u00e4hlen Sie die wiederherzustellenden Tablespaces."},
		{"4000", "Wiederherstellungs-Auswahl"},
		{"4001",             "Was m\u00f6chten Sie wiederherstellen?"},
		{"4002",    "Ganze Datenbank"},
		{"4004", "Tablespaces"},
		{"4005", "Datendateien"},
		{"4007",                 "Wiederherstellung"},
		{"4008",  
		"Schreibt Datenbanken, Datendateien oder Tablespaces zur\u00fcck bzw. stellt sie wieder her "
		+ "" },
		{"4010",     "Einf\u00fchrung"},
		{"4011",     "Katalogverwaltungs-Assistent : Einf\u00fchrung"},
		{"4012",      
			"Der Katalogverwaltungs-Assistent unterst\u00fctzt Sie bei der Ausf\u00fchrung von "
			+"Vorg\u00e4ngen mit Wiederherstellungskatalogen, wie Registrieren, " 
			+"Resynchronisieren und Zur\u00fccksetzen."},
		{"4013", 
		 "Der Assistent f\u00fchrt Sie Schritt f\u00fcr Schritt durch den Prozess der "
		 +"Angabe von Vorg\u00e4ngen mit Wiederherstellungskatalogen und leitet einen "
		 +"Job \u00fcber Enterprise Manager weiter, um den Vorgang abzuschlie\u00dfen."},
		{"4017",     "Auswahl der Vorg\u00e4nge"},
		{"4018",      
		"W\u00e4hlen Sie den Vorgang, der mit dem Wiederherstellungskatalog durchgef\u00fchrt werden soll."},
		{"4019",         "Datenbank registrieren"},
		{"4020",       "Katalog resynchronisieren"},
		{"4021",   "Datenbank zur\u00fccksetzen"},
		{"4022",        "Ausf\u00fchrungsplan"},
		{"4023",                "Erstellen"},
		{"4024",                "Anwenden"},
		{"4025",  "Wiederherstellungskatalog-Session ist null"},
		{"4026", "Registrieren"},
		{"4027",    "Akzeptieren"},
		{"4028",         "Zusammenfassung"},
		{"4029",         
		 "Dies ist die Zusammenfassung des angeforderten Backup-Vorgangs."},
		{"4030",    "Backup-Assistent"},
		{"4031",                  
		 "Dies ist die Zusammenfassung des angeforderten Wiederherstellungsvorgangs."},
		{"4032",    "Wiederherstellungs-Assistent"},
		{"4033",       
		 "Dies ist die Zusammenfassung des angefordeten Vorgangs der Katalogverwaltung."},
		{"4034",    "Katalogverwaltungs-Assistent"},
		{"4035",  "Fehler bei vordefinierter Strategie"},	
		{"4036",  "Ja"},
	    	{"4037",  "Nein"},
		{"4038",  "Zur\u00fcckschreiben bis"},
		{"4039",  
		"Wenn Sie jetzt auf die Schaltfl\u00e4che Fertig klicken, wird die Datenbank auf den letztm\u00f6glichen Zeitpunkt zur\u00fcckgeschrieben. Wenn Sie auf "
        	+ "einen fr\u00fcheren Zeitpunkt zur\u00fcckschreiben m\u00f6chten, geben Sie unten Datum und Zeit ein."},
		{"4040",  "Kontrolldatei in diesem Backup aufnehmen."},
	
		// Used for Restore --> Specify Location
		{"4041",                         "Umbenennen"}, 
		{"4042",        
		"M\u00f6chten Sie die Dateien in einen anderen Speicherort zur\u00fcckschreiben? "
		+"Wenn ja, geben Sie einen neuen Pfad und Namen in das entsprechende Feld \\'Neuer Name\\' ein."
		+
		"Umbenannte Dateien werden automatisch umgeschaltet."},
		{"4043",     "Originalname"},
		{"4044",   "Neuer Name"},
	    {"4045", 
	 "Die Datenbank befindet sich im Status 'OPEN'. Deshalb k\u00f6nnen nur Tablespaces oder Datendateien wiederhergestellt werden." +
	 "\nUm die ganze Datenbank wiederherzustellen, muss sie sich im Status 'MOUNT' befinden."
	    },
	    
	    {"4046", 
		 "Die Datenbank befindet sich im Status 'STARTED'. "
		 		+
  		 		"Sie k\u00f6nnen nur die Kontrolldatei zur\u00fcckschreiben.\n"
	    },
	    {"4047",  
		      			"Die Standardkonfiguration f\u00fcr diese Datenbank benutzt keinen "+
		      			"Wiederherstellungskatalog. Die Kontrolldatei "+
		      			"kann nur wiederhergestellt werden, wenn sie "+
		      			"mit einem Wiederherstellungskatalog gesichert wurde."
	    },
	    {"4048", 
		"Die Datenbank befindet sich im Modus 'NOARCHIVELOG' und im Status 'MOUNTED'. "
	    },
	    {"4049",
		"Sie k\u00f6nnen nur die ganze Datenbank zur\u00fcckschreiben."
	    },
	    {"4050",  
		    "Die Datenbank befindet sich im Status 'STARTED'. "
	    },
	    {"5057",
		    "Sie k\u00f6nnen nur die Kontrolldatei zur\u00fcckschreiben."
	    },
	{"4051", "Backup-Konfigurationsbibliothek"},
	{"4052", "Name"},
	{"4053",  "Beschreibung"},
	{"4054", "Wiederherstellungskatalog benutzen"},
	{"4055", "Bearbeiten..."},
	{"4056", "\u00c4hnliche erstellen..."},
	{"4057", "L\u00f6schen"},
	{"4058", "Schlie\u00dfen"},
	{"4059", "Hilfe"},
	{"4060", 
	"Keine Zeile ist ausgew\u00e4hlt"},
	{"4061", 
	"M\u00f6chten Sie diese Konfigurationsdatei wirklich l\u00f6schen?\n"+
		"Wenn Sie diese Konfiguration l\u00f6schen, wirkt sich dies auf alle Jobs aus, "+
		"die in der Bibliothek mit dieser Konfiguration gespeichert sind"},
    {"4062", "Grenzwerte"},
    {"4063", "Max. Kapazit\u00e4t:"},
    {"4064", "Max. Leserate:"},
    {"4065", "Max. ge\u00f6ffnete Dateien:"},
    {"4066", "Mehrere Ziele"},
    {"4068", "Speichern / Weiterleiten"},
    {"4070", "Die Datenbank befindet sich im Modus 'NOARCHIVELOG'."},
    {"4071", 
    	"Sie k\u00f6nnen nur einen vollst\u00e4ndigen Datenbank-Backup ausf\u00fchren.\n"+
    	"Wenn die Datenbank zum Zeitpunkt des Backup ge\u00f6ffnet ist, wird sie w\u00e4hrend des Backup heruntergefahren "+
	"und wieder hochgefahren, sobald der Backup abgeschlossen ist. "},
{"4072", "Backup-H\u00e4ufigkeit"},
{"4073","W\u00e4hlen Sie die Beschreibung, die am besten auf Ihre Datenbank zutrifft."},
{"4074", "Die Datenbank wird nicht h\u00e4ufig aktualisiert (DSS)"},
{"4075", "Vollst\u00e4ndiger Backup einmal w\u00f6chentlich"},
{"4076", "Backup-Tag:"},
{"4077", "Die Datenbank wird gelegentlich aktualisiert (OLTP) und ist nicht sehr gro\u00df"},
{"4078","Vollst\u00e4ndiger Backup t\u00e4glich"},
{"4079", "Die Datenbank wird h\u00e4ufig aktualisiert und ist gro\u00df bzw. mittelgro\u00df"},
{"4080", "Vollst\u00e4ndiger Backup einmal w\u00f6chentlich und inkrementeller Backup t\u00e4glich"},
{"4081", "Tag f\u00fcr vollst\u00e4ndigen Backup:"},
{"4082", "Sonntag"},
{"4083", "Montag"},
{"4084", "Dienstag"},
{"4085", "Mittwoch"},
{"4086", "Donnerstag"},
{"4087", "Freitag"},
{"4088", "Samstag"},
{"4089", "Backup-Datum:"},
{"4090", "Backup-Zeit:"},
{"4091", 
"Geben Sie eine Zeit an, zu der der Backup durchgef\u00fchrt werden soll. W\u00e4hlen Sie einen Zeitpunkt, zu dem die Datenbank am wenigsten aktiv " +
"ist."},
{"4092", "Die Datenbank wird im Modus 'NOARCHIVELOG' ausgef\u00fchrt. " +
      "Wenn der Backup-Job ausgef\u00fchrt wird, wird die Datenbank geschlossen und der Backup vorgenommen. " +
      "Danach wird die Datenbank wieder ge\u00f6ffnet."},

    {"4093", "Max. Gr\u00f6\u00dfe eines Backup Sets f\u00fcr Archivelogs"},
    {"4094", "KB"},
    {"4095", "MB"},
    // status meters resource strings
    {"4101", "KB/Sek"},
    {"4102", "MB/Sek"},
    {"4103",                  "Fehler: Feld darf nicht leer sein. Setzen Sie den Wert auf 1 zur\u00fcck."},
    {"4104",  "Fehler: Feld darf nicht Null sein. Setzen Sie den Wert auf 1 zur\u00fcck."},
    {"4105", "Wert darf nicht \u00fcber {0} liegen, wenn die Einheit MB ist."},
    {"4096", "&Bevorzugte ID-Daten"},
    {"4097", "Sie k\u00f6nnen die bevorzugten ID-Daten des Job-Systems f\u00fcr Backup-Jobs au\u00dfer Kraft setzen, die diese Backup-Konfiguration benutzen."},
    {"4099", "Die ausgew\u00e4hlte Datenbank befindet sich im Modus 'STARTED'. \n" +
					          "Die Datenbank muss sich im Status 'OPEN' oder 'MOUNTED' befinden, um Backups durchf\u00fchren zu k\u00f6nnen."},
    {"4100", "Die ausgew\u00e4hlte Datenbank ist geschlossen.\n" +
					        "Die Datenbank muss sich im Status 'OPEN' oder 'MOUNTED' befinden, um Backups durchf\u00fchren zu k\u00f6nnen."},
    // VTOR connect failed messages
    {"5000", "Die Backup-Verwaltung von Enterprise Manager unterst\u00fctzt nur Oracle8-Datenbanken."},
    {"5001", "Die ausgew\u00e4hlte Datenbank ist geschlossen.\n"+
    			"Die Datenbank muss sich im Status 'STARTED', 'MOUNTED' oder 'OPEN' befinden, um "+
    			"eine Wiederherstellung durchf\u00fchren zu k\u00f6nnen."},
	{"5002",
	 "Die Datenbank befindet sich im Modus 'NOARCHIVELOG' und im Status 'OPEN'.\n"+
	 "Die Datenbank muss sich im Status 'MOUNTED' befinden, um "+
	 "eine Wiederherstellung durchf\u00fchren zu k\u00f6nnen."
	},
    {"5003", "Sie haben keine Backup-Konfigurationen, die einen " +
    				"Wiederherstellungskatalog benutzen"
    },
	
    {"5004", 
	 "Die ausgew\u00e4hlte Datenbank ist geschlossen.\n"+
	"Die Datenbank muss sich im Status 'OPEN' befinden, um Katalogvorg\u00e4nge durchf\u00fchren zu k\u00f6nnen."},
    {"5005", "Keines der ausgew\u00e4hlten Ziele ist vom Typ Datenbank."},
 
{"5006", 
    "Bei der Benutzung von au\u00dfer Kraft gesetzten ID-Daten der Backup-Konfiguration ist folgender Fehler aufgetreten:\n"},
    {"5007", 
    "Unbekannter Fehler bei Anmeldung bei der Zieldatenbank aufgetreten."},
	{"5008",
		"Bei der Benutzung von bevorzugten ID-Daten ist folgender Fehler aufgetreten:\n"
	},
    {"5010",
      "Zuletzt benutzte Konfiguration {0} verf\u00fcgt \u00fcber keine au\u00dfer Kraft gesetzten bevorzugten ID-Daten. Klicken Sie auf " +
      " \\''Abbrechen\\''  und setzen Sie die bevorzugten ID-Daten in der Backup-Konfiguration au\u00dfer Kraft, oder klicken Sie auf \\''Abbrechen\\''"+
      " und legen die bevorzugten ID-Daten auf  \\''SYSDBA\\'' fest; Sie k\u00f6nnen auch auf "+
      "\\''OK\\'' klicken, um die ausgew\u00e4hlte Backup-Konfiguration als Standardkonfiguration zu akzeptieren.\n"},
    {"5011",
	 "Die bevorzugten ID-Daten sind nicht auf 'SYSDBA'  eingestellt und es ist keine standardm\u00e4\u00dfige Backup-Konfiguration vorhanden.\n" 
	 + "Sie k\u00f6nnen entweder die bevorzugten ID-Daten f\u00fcr diese Datenbank in der Konsole aktualisieren oder eine Backup-Konfiguration erstellen "
	 + "und die bevorzugten ID-Daten au\u00dfer Kraft setzen.\n"},
    {"5012",
     "Die bevorzugten ID-Daten sind nicht auf 'SYSDBA' eingestellt.\n"
     +" Sie k\u00f6nnen entweder auf 'Abbrechen' klicken und die bevorzugten ID-Daten \u00e4ndern, oder auf 'OK' " 
     + "klicken, um die ausgew\u00e4hlte Backup-Konfiguration als Standardkonfiguration zu akzeptieren.\n"},
    {"5013", "Rolle:"},
    {"5014", "SYSDBA"},
{"5015", "F\u00fcr diesen Knoten sind keine Knoten-ID-Daten festgelegt. Legen Sie die ID-Daten f\u00fcr diesen Knoten in den bevorzugten ID-Daten fest."},
    
    {"5016", 
     "Die bevorzugten ID-Daten sind nicht auf \\''SYSDBA\\'' eingestellt, "+
     " die zuletzt benutzte Konfiguration {0} hat keine au\u00dfer Kraft gesetzten bevorzugten ID-Daten und es sind keine Konfigurationen mit au\u00dfer Kraft gesetzten " +
     "bevorzugten ID-Daten vorhanden.\n" +
      "Sie k\u00f6nnen entweder die bevorzugten ID-Daten auf \\''SYSDBA\\'' einstellen oder auf \\''Abbrechen\\'' klicken und die bevorzugten ID-Daten in der zuletzt "
     + "benutzten Backup-Konfiguration au\u00dfer Kraft setzen oder eine neue Backup-Konfiguration mit au\u00dfer Kraft gesetzten bevorzugten ID-Daten "+
     "erstellen."},

{"5065",
	"Sie k\u00f6nnen diesen Vorgang nicht ausf\u00fchren, weil die ID-Daten die SYSDBA-Rolle nicht umfassen. Die ID-Daten f\u00fcr diesen Vorgang stammen aus der Backup-Konfiguration {0}. Eine Backup-Konfiguration gibt ID-Daten an -- entweder die bevorzugten ID-Daten f\u00fcr die Datenbank (wie im Dialogfeld Voreinstellungen angegeben) oder spezifische ID-Daten f\u00fcr die Backup-Konfiguration."},
{"5017",
"\u00dcberpr\u00fcfen Sie diese Information, und klicken Sie auf  'OK', um den Vorgang abzuschlie\u00dfen oder klicken Sie auf 'Abbrechen', um zur\u00fcckzugehen und die Anforderung zu \u00e4ndern."},
    {"5018", "Anmelde-ID-Daten f\u00fcr Wiederherstellungskatalog eingeben"},
    {"5021", "Der Backup-Vorgang wird als Enterprise Manager-Job ausgef\u00fchrt.\n"+ 
		"Wann und wie oft m\u00f6chten Sie Ihren Job ausf\u00fchren?" },
	{"5022", "Bevorzugte ID-Daten verwenden (als SYSDBA festgelegt)"},
	{"5023", "Bevorzugte ID-Daten f\u00fcr Backup-Jobs au\u00dfer Kraft setzen"},
	{"5024", "ID-Daten eingeben"}, 
	{"5025", "Anmeldefehler"},
	{"5026", "Konfiguration w\u00e4hlen:"},
	{"5027",
		"Wenn Sie diese Konfiguration aktualisieren, sind alle Jobs, die diese Konfiguration in der Bibliothek benutzen, betroffen.\n" +
		"Wenn Sie dennoch fortfahren m\u00f6chten, gleichen Sie alle Jobs in der Bibliothek ab, die diese Konfiguration benutzen. "+
		"M\u00f6chten Sie fortfahren?"},			
	{"5028", 
		"Die folgenden in diesem Job ausgew\u00e4hlten Datendateien sind in der Zieldatenbank nicht vorhanden.\n"},
	{"5029", 
		"Die folgenden in diesem Job ausgew\u00e4hlten Tablespaces sind in der Zieldatenbank nicht vorhanden.\n"},

   {"5031", "Vollst\u00e4ndiger Backup"},
   {"5032", "Inkrementeller Backup"},
   {"5033", "Inkrementelle Ebene:"},
   {"5034", "Kumulativ"},
   {"5035", "Nicht-kumulativ"},
   {"5036", "Backup der ganzen Datenbank."},
   {"5037", "Backup von ausgew\u00e4hlten Tablespaces."},
   {"5038", "Backup von ausgew\u00e4hlten Datendateien."},
   {"5039", "Backup von Archivelogs."},
   {"5040", "Backup der ganzen Datenbank und der Archivelogs."},
   {"5041", "Backup der ausgew\u00e4hlten Tablespaces und Archivelogs."},
   {"5042", "Backup der ausgew\u00e4hlten Datendateien und Archivelogs."},
   {"5043", "Vordefinierte Backup-Strategie mit t\u00e4glichem Backup der ganzen Datenbank."},
   {"5044", 
   		"Vordefinierte Backup-Strategie mit Backup der ganzen Datenbank einmal w\u00f6chentlich."},
   {"5045", 
   		"Vordefinierte Backup-Strategie mit Backup der ganzen Datenbank inkrementelle Ebene 0 einmal w\u00f6chentlich und " +
   		"inkrementelle Ebene 1 jeden zweiten Tag."
   	},
   {"5046", "Wiederherstellung der ganzen Datenbank."},
   {"5047", "Wiederherstellung der ausgew\u00e4hlten Tablespaces."},
   {"5048", "Wiederherstellung der ausgew\u00e4hlten Datendateien."},
   {"5049", "Wiederherstellung der Kontrolldatei."},
   {"5050", "Zieldatenbank(en) im Wiederherstellungskatalog registrieren."},
   {"5051", "Wiederherstellungskatalog resynchronisieren."},
   {"5052", "Informationen der Zieldatenbank im Wiederherstellungskatalog zur\u00fccksetzen."},
   {"5053", "Zusammenfassung der Konfiguration:"},
   {
    "5054",
    "Bei der Validierung des Wiederherstellungskatalogs ist folgender Fehler aufgetreten:\n"},
    {"5055", 
    "Wiederherstellung durchf\u00fchren, ohne Datendateien zur\u00fcckzuschreiben."},
    {"5056", 	  "Parameter:"},
    {"5058", "Keine Backup-Parameter angegeben"},
    {"5059", "Keine Wiederherstellungsparameter angegeben"},
   	{"5060", "Backup-Server:"},
 	{"5061", "Lokal"},
 	{"5062", "Entfernt"},
   	
	{"5063",
		"Job kann nicht zur Ausf\u00fchrung weitergeleitet werden. \n"+
		" Ein aktiver Job mit demselben Namen ist vorhanden. \n"+
		 " Benennen Sie den aktuellen Job um."},
	{"5064",
		"Job kann nicht in Bibliothek gespeichert werden.\n"+
		 " Ein Job mit demselben Namen ist schon in der Bibliothek vorhanden.\n"+
		  " Benennen Sie den aktuellen Job um."}

	};


	/**
	*Returns resources
	*/
	public Object[][]getContents()
	{ 
       // ListResourceBundle calls this the first time a key is looked up, then keeps its own map
       // of the rows, so the table is read once. The row order does not affect lookup; 3102 before
       // 3101 is fine. The shared static array is returned itself, not a copy, so changing a row
       // through it would change what later bundles load. A key that is in neither this table nor
       // the base bundle makes getString throw MissingResourceException, and a null key or value
       // in a row makes the first lookup fail.
       return contents;
	}

}
