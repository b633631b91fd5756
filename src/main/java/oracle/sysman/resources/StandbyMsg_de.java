/*
 * Supplies German UI and job-progress texts for a Data Guard standby-database manager as a Java
 * resource bundle: one static table maps numeric string keys to display strings. The platform's
 * ResourceBundle machinery calls getContents, builds a key-to-value map from the table, and
 * answers getString and getObject lookups from that map. The table is the only state and is never
 * modified by this class. Nothing here formats the texts, so placeholders such as {0} and {1},
 * doubled apostrophes, the & characters and the \t sequences all reach callers exactly as written.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle only requires getContents. Lookup, key enumeration and parent fallback all
 * come from the library. By ResourceBundle naming rules, the _de suffix makes this class the
 * candidate when a German locale is requested for the base name
 * oracle.sysman.resources.StandbyMsg. A key missing here is searched for in the parent bundle
 * chain. getString throws MissingResourceException only when no bundle in that chain has the key.
 */
public class StandbyMsg_de extends ListResourceBundle
    implements StandbyMsgID
{

    /**
     * Each row is a two-element pair: the key String first, then the value. Keys are compared as
     * strings, so "3000" matches only the text "3000" and never the number 3000. The trailing
     * comments are the only link between a key and a symbolic name. Some rows end with a comma
     * inside the braces, which Java allows and which still gives a two-element row. When the
     * library builds its map, each pair is put in order, so if a key occurs more than once, the
     * later row's value is the one returned. Worked example: getString("3017") yields "{0},
     * Schritt {1} von {2}: {3}".
     */
    static final Object[][] contents = {

    {   "3000",   "Assistent Konfiguration &erstellen..."                          },        // TOOLBAR_CREATE_STANDBY
    {   "3002",   "&Rechner hinzufügen..."                                        },        // TOOLBAR_ADD_NODE
    {   "3003",   "Resso&urce hinzufügen..."                                      },        // TOOLBAR_ADD_GENERIC_RESOURCE
    {   "3005",   "Ü&berprüfen..."                                                },        // TOOLBAR_VALIDATE
    {   "3009",   "&Failover..."                                                  },        // TOOLBAR_FAILOVER
    {   "3010",   "&Switchover..."                                                },        // TOOLBAR_SWITCHOVER
    {   "3008",   "Aus Navigator ent&fernen..."                                   },        // TOOLBAR_REMOVE
    {   "3007",   "&Löschen..."                                                   },        // TOOLBAR_DELETE
    {   "3015",   "&Bearbeiten..."                                                },        // TOOLBAR_EDIT
    {   "3004",   "A&ktivieren/Deaktivieren..."                                   },        // TOOLBAR_ON_OFF
    {   "3018",   "Log an&zeigen..."                                              },        // TOOLBAR_ALERT_LOG
    {   "3023",   "Inf&o Data Guard Manager..."                                   },        // TOOLBAR_ABOUT
    {   "3024",   "Ak&tualisieren\tControl+R"                                     },        // TOOLBAR_REFRESH
    {   "3026",   "&Trace\tControl+T"                                             },        // TOOLBAR_TRACE
    {   "3025",   "Assistent Konfiguration erstellen..."                          },        // WIZARD_CREATE_STANDBY
    {   "3011",   "Data Guard-Konfigurationen"                                    },        // NAVIGATOR_ROOT
    {   "3001",   "Datenbank"                                                     },        // NAViGATOR_DATABASE
    {   "3012",   "Data Guard Manager"                                            },        // WINDOW_TITLE
    {   "3014",   "Assistent Data Guard-Rechner hinzufügen"                       },        // WINDOW_TITLE_ADD_NODE
    {   "3016",   "{0}: {1}"                                                      },        // DIALOG_TITLE
    {   "3017",   "{0}, Schritt {1} von {2}: {3}"                                 },        // DIALOG_TITLE_STEP
    {   "3020",   "Willkommen"                                                    },        // WELCOME_TITLE
    {   "3021",   "Dieser Assistent erstellt eine Data Guard-Konfiguration mit "  + 
                  "zwei Data Guard-Rechnern: einem Primär-Rechner und einem "     + 
                  "Standby-Rechner. Rechner können eine Reihe von Ressourcen "    + 
                  "enthalten und befinden sich typischerweise auf "               +
                  "unterschiedlichen Knoten. \n"                                  + 
                  "Eine Data Guard-Datenbankressource wird zu jedem Rechner "     + 
                  "hinzugefügt. Die Primär-Datenbankressource kontrolliert die "  + 
                  "Log-Transport-Services für die Primär-Datenbank. Die "         + 
                  "Standby-Datenbankressource kontrolliert die "                  + 
                  "Log-Apply-Services für eine Standby-Datenbank. Sie werden "    + 
                  "zur Angabe der Primär- und Standby-Datenbanken aufgefordert, " + 
                  "die von diesen Ressourcen kontrolliert werden.\n"              + 
                  "Sie werden zur Angabe von Namen für jede Komponente der "      + 
                  "Data Guard-Konfiguration und zur Angabe der Optionen "         +
                  "aufgefordert, die beim Erstellen der Konfiguration "           +
                  "benutzt werden sollen."                                        },        // WELCOME_MESSAGE
    {   "3022",   "Dieser Assistent fügt einen Standby-Rechner zu einer "         +
                  "bestehenden Data Guard-Konfiguration hinzu. Mit diesem "       +
                  "Assistenten können Sie eine neue Standby-Datenbank "           +
                  "erstellen oder eine bestehende Standby-Datenbank "             +
                  "importieren."                                                  },        // ADD_NODE_INTRO
   {    "3027",   "Dieser Assistent verfügt über wichtige Setup-Voraussetzungen, "+
                  "die überprüft werden müssen, bevor Sie fortfahren. "           +
                  "Für weitere Informationen klicken Sie auf die Schaltfläche "   +
                  "Details."                                                      },        // ADDNODE_PREREQ_MSG
   {    "3028",   "Details..."                                                    },        // PREREQ_ADVANCED

    {    "3030",   "Konfigurationsname"                                            },        // PAGE_TITLE_CONFIGURATION_NAME
    {    "3031",   "Die Data Guard-Konfiguration benötigt einen Namen. Sie "       + 
                   "können einen beliebigen Namen ohne Leerstellen verwenden, "    +
                   "der ein gültiger Oracle-Bezeichner ist. (Weitere "             + 
                   "Einzelheiten finden Sie in der Hilfe.)\n\n"                    + 
                   "Welchen Namen möchten Sie für die Konfiguration benutzen?"     },        // INSTRUCTION_CONFIGURATION_NAME
    {    "3032",   "Konfigurationsname:"                                           },        // LABEL_CONFIGURATION_NAME
    {    "3033",   "Geben Sie einen Konfigurationsnamen an."                       },        // ERROR_CONFIGURATION_NAME_BLANK
    {    "3035",   "Der Konfigurationsname muss ein gültiger "                     +
                   "Oracle-Bezeichner sein."                                       },        // ERROR_CONFIGURATION_NAME_INVALID
    {    "3034",   "Der Konfigurationsname darf keine Leerzeichen enthalten."      },        // ERROR_CONFIGURATION_NAME_SPACES
    {    "3036",   "In der Liste mit erkannten Knoten ist schon eine "             +
                   "Data Guard-Konfiguration mit diesem Namen vorhanden."          },        // ERROR_CONFIGURATION_NAME_EXISTS

    {    "3070",   "Bei Primär-Datenbank anmelden"                                 },        // PAGE_TITLE_PRIMARY_DATABASE_LOGON
    {    "3071",   "Geben Sie Anmelde-ID-Daten an, um sich als Benutzer mit "      + 
                   "SYSDBA-Berechtigungen bei der Datenbank anzumelden."           },        // INSTRUCTION_PRIMARY_DATABASE_LOGON
    {    "3072",   "Benutzername:"                                                 },        // LABEL_USERNAME
    {    "3073",   "Kennwort:"                                                     },        // LABEL_PASSWORD
    {    "3074",   "Dienst:"                                                       },        // LABEL_SERVICE
    {    "3075",   "Anmelden als:"                                                 },        // LABEL_CONNECT_AS

    {    "3076",   "Sie müssen Anmelde-ID-Daten für die Datenbank angeben."        },        // ERROR_DATABASE_CREDENTIAL_EMPTY
    {    "3077",   "Anmeldung bei Datenbank nicht erfolgreich."                    },        // ERROR_DATABASE_CREDENTIAL_INVALID
    {    "3078",   "Bei Standby-Datenbank anmelden"                                },        // PAGE_TITLE_STANDBY_DATABASE_LOGON

    {    "3080",   "Primär-Datenbank"                                              },        // PAGE_TITLE_PRIMARY_SITE_NODE
    {    "3081",   "Eine Datenbank muss zu dem Primär-Rechner hinzugefügt "        + 
                   "werden. Sie können eine beliebige Oracle9i Datenbank wählen, " + 
                   "die von Enterprise Manager erkannt wurde. Die ausgewählte "    + 
                   "Datenbank muss schon als Primär-Datenbank konfiguriert sein. " + 
                   "(Die Liste kann Datenbanken vor Version 9i enthalten; diese "  +
                   "sind mit Data Guard nicht kompatibel.) "                       },        // INSTRUCTION_PRIMARY_SITE_NODE
    {    "3082",   "Wählen Sie eine erkannte Datenbank als Primär-Datenbank."      },        // LABEL_PRIMARY_SITE_NODE
    {    "3083",   "Welchen Namen möchten Sie für den Primär-Rechner verwenden?"   },        // INSTRUCTION_PRIMARY_SITE_NODE_NAME
    {    "3084",   "Primär-Rechnername:"                                           },        // LABEL_PRIMARY_SITE_NODE_NAME
    {    "3085",   "Wählen Sie eine erkannte Datenbank."                           },        // ERROR_PRIMARY_SITE_NODE_BLANK
    {    "3086",   "Geben Sie einen Primär-Rechnernamen an."                       },        // ERROR_PRIMARY_SITE_NODE_NAME_BLANK
    {    "3087",   "Der Rechnername muss ein gültiger Oracle-Bezeichner sein."     },        // ERROR_PRIMARY_SITE_NODE_NAME_INVALID
    {    "3088",   "Der Rechnername darf keine Leerzeichen enthalten."             },        // ERROR_PRIMARY_SITE_NODE_NAME_SPACES
    {    "3089",   "In der Data Guard-Konfiguration ist schon ein Rechner mit "    +
                   "diesem Namen vorhanden."                                       },        // ERROR_PRIMARY_SITE_NODE_EXISTS
    {    "3090",   "Sie müssen sich mit einem Account mit SYSDBA-Berechtigungen "  +
                   "bei der Primär-Datenbank anmelden."                            },        // ERROR_PRIMARY_DATABASE_CREDENTIALS_EMPTY
    {    "3091",   "Die ID-Daten zur Anmeldung bei der Primär-Datenbank sind nicht "+
                   "auf ''SYSDBA'' festgelegt. Ändern Sie die bevorzugten ID-Daten, "+
                   "und fahren Sie dann fort."                                     },        // ERROR_PRIMARY_DATABASE_CREDENTIALS_SYSDBA
    {    "3092",   "Für diesen Knoten sind keine Bevorzugten ID-Daten festgelegt. "+
                   "Wählen Sie einen anderen Knoten, oder beenden Sie den "        +
                   "Assistenten, und legen Sie die ID-Daten für den Knoten in den " +
                   "bevorzugten ID-Daten fest."                                    },        // ERROR_NO_PREFERRED_SITE_NODE_CREDENTIALS
    {    "3093",   "Anmeldung mit bevorzugten ID-Daten nicht erfolgreich:\n"         },        // ERROR_PREFERRED_SITE_NODE_CREDENTIALS_INVALID      
    {    "3094",   "Anmeldung mit außer Kraft gesetzten ID-Daten nicht erfolgreich:\n"},        // ERROR_OVERRIDDEN_SITE_NODE_CREDENTIALS_INVALID     

    {    "3041",   "Eine Standby-Datenbank muss zu dem Standby-Rechner "           +
                   "hinzugefügt werden."                                           },        // PAGE_TITLE_STANDBY_SITE_NODE
    {    "3042",   "Es gibt zwei Möglichkeiten, eine Standby-Datenbank "           +
                   "hinzuzufügen: Erstellen Sie eine neue Datenbank \"ad-hoc\" " +
                   "mit diesem Assistenten, oder fügen Sie einfach eine "          +
                   "bestehende Standby-Datenbank hinzu.\n\n"                       +
                   "Wenn Sie schon eine Standby-Datenbank (außerhalb von "         +
                   "Data Guard Manager) erstellt haben, können Sie sie jetzt "     +
                   "zu dem Rechner hinzufügen. Eine bestehende Standby-Datenbank " +
                   "muss aus der ausgewählten Primär-Datenbank erstellt worden "   +
                   "sein, und muss vollständig als Standby-Datenbank konfiguriert " +
                   "sein.\n\nWie möchten Sie die Standby-Datenbank hinzufügen?"    },        // INSTRUCTION_STANDBY_SITE_NODE
    {    "3043",   "Neue Standby-Datenbank erstellen"                              },        // LABEL_CREATE_STANDBY_DATABASE_OPTION
    {    "3044",   "Bestehende Standby-Datenbank hinzufügen"                       },        // LABEL_ADD_STANDBY_DATABASE_OPTION
    {    "3050",   "Standby-Datenbank-Typ"                                         },        // PAGE_TITLE_STANDBY_DATABASE_TYPE
    {    "3051",   "Es gibt zwei Auswahlen für den Typ der zu erstellenden "       + 
                   "Standby-Datenbank: Physikalisch und Logisch. Eine "            +
                   "Physikalische Standby-Datenbank ist ein genaues Duplikat "     + 
                   "der Primär-Datenbank. Eine Logische Standby-Datenbank "        + 
                   "dupliziert die Daten aus der Primär-Datenbank, die "           + 
                   "physikalischen Dateieigenschaften (wie z.B. "                  +
                   "Blockgröße) können jedoch verschieden sein. (Logische "        + 
                   "Standby-Datenbank ist die einzige Auwahl, wenn der Standby-"   + 
                   "Rechner auf einem Host mit einer anderen Architektur als "     + 
                   "der Primär-Rechner gespeichert ist.)\n\n"                      +
                   "Welchen Typ von Standby-Datenbank möchten Sie erstellen? "     },        // INSTRUCTION_STANDBY_DATABASE_TYPE
    {    "3052",   "Physikalische Standby-Datenbank"                               },        // LABEL_STANDBY_DATABASE_TYPE_PHYSICAL
    {    "3053",   "Logische Standby-Datenbank"                                    },        // LABEL_STANDBY_DATABASE_TYPE_LOGICAL
    {    "3270",   "Methode für Kopieren von Datendatei"                           },        // PAGE_TITLE_OS_COPY_OPTIONS
    {    "3271",   "RMAN-Bildkopie"                                                },        // LABEL_RMAN_COPY
    {    "3272",   "BS-Kopie"                                                      },        // LABEL_OS_COPY
    {    "3273",   "Komprimierung verwenden"                                       },        // LABEL_COMPRESS
    {    "3274",   "Die Datendateien und die Kontrolldatei der Primär-Datenbank "  + 
                   "müssen auf den Standby-Knoten kopiert werden. Dies kann mit "  +
                   "der Bildkopie-Funktion von Oracle Recovery Manager (RMAN) "    +
                   "oder mit einer Betriebssystem (BS)-Kopie geschehen. (Bei "     +
                   "einigen Plattformen ist RMAN die einzig mögliche Kopieren"     +
                   "methode.)\n\n"                                                 +
                   "Bei großen Datenmengen in einem langsamen Netzwerk kann die "  +
                   "Komprimierungsfunktion, die bei der BS-Kopie verfügbar ist, "  +
                   "zu einem schnelleren Kopieren führen. (Die "                   +
                   "Komprimierung kann nicht benutzt werden, wenn Primär- und "    +
                   "Standby-Datenbank auf demselben Knoten gespeichert sind.) "    +
                   "Bei jeder Kopierenmethode gibt es verschiedene Anforderungen " +
                   "an die Umgebung.\n\n"                                          +
                   "Welche Methode möchten Sie für die Kopie verwenden, "          +
                   "RMAN-Bildkopie oder Betriebssystem-Kopie?"                     },        // INSTRUCTION_OS_COPY
    {    "3208",  "Zielverzeichnis auf dem Standby-Host:"                          },        // LABEL_STAGING_DIRECTORY
    {    "3209",  "Netzwerkverzeichnis auf Primär-Host:"                           },        // LABEL_NETWORK_DIRECTORY
    {    "3204",  "Speicherort von Datendateikopie"                                },        // PAGE_TITLE_DATA_FILE_COPY_LOCATION
    {    "3205",  "Bei einer RMAN-Kopie geben Sie dasselbe Netzwerkverzeichnis "   +
                  "für alle Dateien zusammen mit dem Zielpfadnamen auf dem "       +
                  "Standby-Host, der diesem Verzeichnis entspricht, oder ein "     +
                  "anderes Netzwerk und Zielverzeichnis für jede Datei an. "       +
                  "Bei einer BS-Kopie sind nur die Ziele erforderlich. \n\n"       +
                  "In welches bzw. welche Verzeichnisse sollen die Dateien auf "   +
                  "dem Standby-Knoten kopiert werden?"                             },        // INSTRUCTION_STAGING_DIRECTORY
    {    "3206",  "Alle Dateien in dasselbe Verzeichnis kopieren:"                 },        // LABEL_BELOW_DIRECTORY
    {    "3207",  "Dateien in unterschiedliche Verzeichnisse kopieren:"            },        // LABEL_ANYWHERE
    {    "3240",  "Nachdem der Standby-Knoten bereit ist, werden Log-Dateien von " +
                  "dem Primär- zu dem Standby-Knoten geschickt. In welchem "       +
                  "Verzeichnis sollen die Log-Dateien auf dem Standby-Knoten "     +
                  "gespeichert werden?"                                            },


    {    "3248",  "Das Verzeichnis muss vollständig angegeben und entsprechend "   +
                  "den Vorgaben des Betriebssystems beendet werden (z.B. mit "     +
                  "'\\', '/' oder ']').",                                          },        // ERROR_STAGING_LOCATION_INVALID
    {    "3243",  "Sie müssen einen Wert für das Zielverzeichnis auf dem "         +
                  "Standby-Host angeben."                                          },        // ERROR_STAGING_LOCATION_BLANK
    {    "3244",  "Sie müssen einen Wert für das Netzwerkverzeichnis auf dem "     +
                  "Primär-Host angeben."                                           },        // ERROR_NETWORK_LOCATION_BLANK
    {    "3245",  "Sie müssen einen Wert für jedes Feld für das "                  +
                  "Netzwerk-Verzeichnis angeben."                                  },        // ERROR_NETWORK_LOCATION_EMPTY
    {    "3246",  "Sie müssen einen Wert für jedes Feld für das "                  +
                  "Zielverzeichnis angeben."                                       },        // ERROR_STAGING_LOCATION_EMPTY
    {    "3247",  "Die Netzwerk- und Zielverzeichnisse müssen mit dem korrekten "  +
                  "Pfadtrennzeichen beginnen und enden."                           },        // ERROR_LOCATION_INVALID
    {    "3249",  "Sie müssen einen Wert für das archivierte Redo-Log-Verzeichnis" +
                  " auf dem Standby-Knoten angeben."                               },        // ERROR_ARCHIVE_LOG_DEST_BLANK
    {    "3250",  "Benutzerdefinierte Änderungen in der Speicherort-Tabelle sind " +
                  "vorübergehend verloren. Die Änderungen können "                 +
                  "wiederhergestellt werden, indem Sie \"Dateien in "              +
                  "unterschiedliche Verzeichnisse kopieren\" erneut "              +
                  "auswählen."                                                     },          // WARNING_LOSE_STAGING_CHANGE 

    {    "3230",  "Optionen"                                                       },        // PAGE_TITLE_STANDBY_OPTIONS
    {    "3231",  "Ändern Sie den Instanznamen optional, der der neuen Standby-"   + 
                  "Instanz zugewiesen wird. Der Instanzname muss auf dem "         + 
                  "Standby-Knoten eindeutig sein."                                 },        // INSTRUCTION_STANDBY_OPTIONS
    {    "3232",  "Instanzname:"                                                   },        // LABEL_STANDBY_INSTANCE
    {    "3233",  "Die Konfigurationsdatei des Listeners auf dem Standby-Knoten "  + 
                  "wird automatisch geändert, damit die neue Standby-Instanz "     + 
                  "unterstützt wird. Außerdem wird eine neue "                     +
                  "Initialisierungsdatei für die Standby-Instanz installiert. "    + 
                  "Sie können den Inhalt dieser Dateien überprüfen und/oder "      + 
                  "bearbeiten."                                                    },        // LABEL_NETWORK_INITIALIZATION
    {    "3235",  "listener.ora anzeigen/bearbeiten..."                            },        // BUTTON_EDIT_NETWORK_FILE
    {    "3234",  "Initialisierungsdatei anzeigen/bearbeiten..."                   },        // BUTTON_EDIT_INITIALIZATION_FILE
    {    "3236",  "Bearbeiten"                                                     },        // MESSAGE_FILE_TITLE_EDIT
    {    "3237",  "Für das Erstellen der physikalischen Standby-Datenbank "        + 
                  "bleibt die Primär-Datenbank geöffnet. Sie können angeben, "     + 
                  "dass die Primär-Datenbank vor Beginn des Erstellen-Prozesses "  + 
                  "heruntergefahren wird, um eine konsistente Kopie der "          +
                  "Datendatei zu gewährleisten."                                   },        // INSTRUCTION_DATA_FILE_COPY
    {    "3238",  "Primär-Datenbank vor Kopieren von Datendateien herunterfahren"  },        // LABEL_SHUTDOWN_PRIMARY
    {    "3239",  "Die Standby-Datenbank wird mit einer Kennwortdatei "            + 
                  "konfiguriert, um entfernte Verbindungen zu ermöglichen, die "   + 
                  "den SYS-Account mit SYSDBA-Berechtigungen verwenden. Das "      +
                  "Standardkennwort ist \"change_on_install\". Geben Sie optional " + 
                  "ein anderes Kennwort an."                                       },        // LABEL_PASSWORD_FILE
    {    "3260",  "Standby-Kennwort:"                                              },        // LABEL_PASSWORD_VALUE
    {    "3262",  "Kennwort bestätigen"                                            },        // LABEL_PASSWORD_CONFIRM
    {    "3261",  "Die Bestätigung stimmt nicht mit dem Kennwort überein."         },        // ERROR_PASSWORD_CONFIRM

    {    "3060",  "Bestehende Standby-Datenbank hinzufügen"                        },        // PAGE_TITLE_ADD_STANDBY
    {    "3061",  "Wählen Sie eine erkannte Datenbank als Standby-Datenbank. "     + 
                  "Die ausgewählte Datenbank muss vollständig zur Funktion als "   + 
                  "Standby-Datenbank konfiguriert sein."                           },        // INSTRUCTION_ADD_STANDBY
    {    "3062",  "Welcher Name soll für den Standby-Rechner benutzt werden?"      },        // INSTRUCTION_STANDBY_SITE_NODE_NAME
    {    "3063",  "Name von Standby-Rechner:"                                      },        // LABEL_STANDBY_SITE_NODE_NAME
    {    "3064",  "Wählen Sie eine erkannte Datenbank."                            },        // ERROR_ADD_STANDBY_NODE_NULL
    {    "3065",  "Geben Sie einen Namen für den Standby-Rechner an."              },        // ERROR_STANDBY_SITE_NODE_NAME_BLANK
    {    "3066",  "Es wurden keine zusätzlichen Datenbanken erkannt. Erstellen "   + 
                  "Sie entweder eine neue Standby-Datenbank mit diesem "           + 
                  "Assistenten, oder beenden Sie den Assistenten und erkennen "    +
                  "die gewünschte Standby-Datenbank."                              },        // ERROR_ADD_STANDBY_NODE_BLANK

    {    "3720",   "Logische Standby-Unterstützung"                                },        // PAGE_TITLE_LOGICAL_STANDBY_SUPPORT
    {    "3721",   "Einige Datenbanktabellen werden von Logischen Standby-"        +
                   "Datenbanken wegen bestimmter Datentypen nicht unterstützt, "   + 
                   "die in einer oder mehreren Spalten der Tabelle angezeigt werden. "
                                                                                   +
                   "Da diese Datentypen mit der Logischen Standby-Datenbank "      + 
                   "nicht kompatibel sind, können die Tabellen nicht in der "      +
                   "Standby-Datenbank verwaltet werden."+
                   "\n"+
                   "\nÜberprüfen Sie anhand der folgenden Liste, welche"            + 
                   " Tabellen betroffen sind. "                                    },        // INSTRUCTION_NOSUPPORT_TABLES

    {    "3727",  "Optional starten Sie den Logischen Optimierungs-Assistenten, um den Logischen Standby-Vorgang zu optimieren."  },        // INSTRUCTION_WIZARD_LOGICAL_STANDBY

    {    "3722",  "Eigentümer"                                                     },         // COLUMN_NAME_OWNER
    {    "3723",  "Tabellenname"                                                   },         // COLUMN_NAME_TABLE
    {    "3724",  "Spaltenname"                                                    },         // COLUMN_NAME_COLUMN
    {    "3725",  "Datentyp"                                                       },         // COLUMN_NAME_DATA_TYPE
    {    "3726",  "Logischer Optimierungs-Assistent"                               },         // WIZARD_LOGICAL_STANDBY

    {    "3225",   "GetListener"                                                   },        // JOB_GET_NETWORK_FILE
    {    "3226",   "GetOraHome"                                                    },        // JOB_CHECK_ORACLE_HOME
    {    "3227",  "Erneut erkennen"                                                },        // JOB_REDISCOVER_NODE
    {    "3228",  "CreateStandby"                                                  },        // JOB_CREATE_STANDBY_DATABASE
    {    "3229",  "OSCopy"                                                         },        // JOB_OS_COPY
    {    "3420",  "OSCopyProgress"                                                 },        // JOB_OS_COPY_PROGRESS

    {    "3223",  "Standby-Datenbank erstellen"                                    },        // JOB_TITLE_BEGIN_CREATE
    {    "3224",  "Erstellen von Data Guard Standby"                               },        // JOB_TITLE_END_CREATE

    {    "3220",  "Job kann nicht zur Ausführung weitergeleitet werden.\n"         + 
                  "Ein aktiver Job mit demselben Namen ist vorhanden.\n"           +
                  "Benennen Sie den aktuellen Job um."                             },        // ERROR_NAME_EXISTS
    {    "3221",  "Job kann nicht in Bibliothek gespeichert werden.\n"             + 
                  "Ein Job mit demselben Namen ist schon in der Bibliothek "       +
                  "vorhanden.\n"                                                   +
                  "Benennen Sie den aktuellen Job um."                             },        // ERROR_SUBMITJOBLIBRARY_FAILED
    {    "3222",  "Backup von ausgewählten Datendateien."                          },        // JOB_SELECTED_DATAFILES

    {    "3100",  "Oracle-Standardverzeichnis für Standby"                         },        // PAGE_TITLE_ORACLE_HOME_PAGE
    {    "3102",  "Sie können die Standby-Datenbank in jedem Oracle9i-"            + 
                  "Standardverzeichnis erstellen, das von Enterprise Manager auf " +
                  "einem Knoten erkannt wurde. [Nur Oracle-Standardverzeichnisse " + 
                  "auf Knoten, die mit der Architektur des Primärknotens "         +
                  "übereinstimmen, werden angezeigt. In dieser Liste können "      + 
                  "Oracle-Standardverzeichnisse vor Version 9i vorhanden sein; "   + 
                  "sie sind mit Data Guard nicht kompatibel.]"                     },        // PAGE_MESSAGE_ORACLE_HOME_PAGE
    {    "3103",  "Wählen Sie das Oracle-Standardverzeichnis, in dem Sie die "     + 
                  "Standby-Datenbank erstellen möchten."                           },        // INSTRUCTION_ORACLE_HOME_PAGE
    {    "3104",  "(Die Liste enthält nur die Oracle-Standardverzeichnisse auf "   + 
                  "einem Knoten, der mit der Architektur des Primärknotens "       + 
                  "übereinstimmt.)"                                                },        // LABEL_ORACLE_HOME_PAGE

    {    "3107",  "Host"                                                           },        // COLUMN_NAME_HOST
    {    "3108",  "Oracle-Standardverzeichnis"                                     },        // COLUMN_NAME_ORACLE_HOME
    {    "3105",  "Wählen Sie einen erkannten Knoten."                             },        // ERROR_REMOTE_ORACLE_HOME_BLANK
    {    "3106",  "FEHLER: Datei listener.ora konnte nicht von entferntem "        + 
                  "Knoten abgerufen werden. Überprüfen Sie die Job-Ausgabe in "    +
                  "der Enterprise Manager-Konsole."                                },        // ERROR_NO_LISTENER_FILE

    {    "3730",   "Der Parameter DRS_START der ausgewählten Datenbank ist "       + 
                   "festgelegt. Mit ihm wird angegeben, dass die Datenbank "       +
                   "möglicherweise schon Bestandteil einer Data Guard-"            +
                   "Konfiguration ist. Wenn ja, verläuft der Erstellen-Vorgang "   + 
                   "nicht erfolgreich.\n\nMöchten Sie dennoch fortfahren?"         },        // WARNING_DRS_START_SET
    {    "3731",   "Stellen Sie sicher, dass der Parameter DRS_START in den "      + 
                   "Initialisierungsdateien der Primär- und Standby-Datenbank auf" + 
                   " \"true\" festgelegt ist."                                     },        // DRS_START_SET
    {    "3756",   "Fügen Sie einen Eintrag für die neue Standby-Datenbank zu "    +
                   "der Datei oratab des Standby-Knotens hinzu. Sonst kann der "   +
                   "Intelligente Agent die Standby-Datenbank nicht erkennen, wenn "+
                   "er neu gestartet wird."                                        },        // ORATAB_UPDATE
    {    "3757",   "Eine Kennwortdatei zur entfernten Anmeldung konnte für die "   + 
                   "Standby-Datenbank nicht erstellt werden. Um eine entfernte "   +
                   "Verbindung zu der Standby-Datenbank zu öffnen, muss die "      + 
                   "Standby-Datenbank so konfiguriert sein, dass eine "            +
                   "Kennwortdatei zur entfernten Anmeldung benutzt werden kann. "  },        // PASSWORD_FILE_CREATION

    {    "3732",  "Die ausgewählte Primär-Datenbank ist nicht als Primär-Datenbank " +
                  "konfiguriert."                                                  },        // ERROR_NOT_PRIMARY
    {    "3733",  "Die ausgewählte Standby-Datenbank ist nicht als Physikalische "  + 
                  "oder Logische Standby-Datenbank konfiguriert."                  },        // ERROR_NOT_STANDBY
    {    "3734",  "Fehler bei der Validierung der Physikalischen Standby-"         + 
                  "Datenbank: Die ID der ausgewählten Standby-Datenbank stimmt "   + 
                  "nicht mit der Primär-Datenbank überein."                        },        // ERROR_INVALID_STANDBY_ID

    {    "3735",  "Die Version der ausgewählten Standby-Datenbank ist älter als "  + 
                  "die der Primär-Datenbank. Die Version muss identisch oder "     +
                  "neuer sein."                                                    },        //  ERROR_INVALID_STANDBY_VERSION
    {    "3758",  "Die Standby-Kompatibilitätseinstellung muss auf 8.2.0 "         + 
                  "festgelegt sein. Der Instantiierungsprozess kann mit der "      + 
                  "aktuellen Einstellung nicht fortgesetzt werden.\n\n"            +
                  "Beenden Sie den Assistenten, ändern Sie die Einstellung in "    +
                  "der Datenbankinitialisierungsdatei, starten Sie die "           +
                  "Datenbank neu, und starten Sie dann den Assistenten neu."       },       // ERROR_INVALID_STANDBY_COMPATIBILITY
    {    "3759",  "Die Datenbank-Version ist nicht mit Data Guard kompatibel. "    +
                  "Die Version muss mindestens 9.0 sein."                          },       // ERROR_NON_DG_V9_TARGET
    {    "3777",  "Die Datenbank ist keine Datenbank von Enterprise Edition. "     +
                  "Data Guard ist nur in der Enterprise Edition der Datenbank "    +
                  "verfügbar."                                                     },       // ERROR_NON_ENTERPRISE_EDITION
    {    "3760",  "Die Kompatibilitätseinstellung der Primär-Datenbank muss auf "  + 
                  "9.0.0 festgelegt sein. Der Instantiierungsprozess kann mit "    + 
                  "der aktuellen Einstellung nicht fortfahren.\n\nBeenden Sie "    +
                  "den Assistenten, ändern Sie die Einstellung in der "            +
                  "Datenbankinitialisierungsdatei, fahren Sie die Datenbank "      +
                  "erneut hoch, und starten Sie den Assistenten dann neu."         },       // ERROR_INVALID_COMPATABILITY
    {    "3736",  "Die Architektur der ausgewählten Standby-Datenbank stimmt "     +
                  "nicht mit der Primär-Datenbank überein."                        },       // ERROR_ARCHITECTURE_MATCH
    {    "3737",  "Die Primär-Datenbank befindet sich aktuell im NOARCHIVELOG-"    + 
                  "Modus. Der Prozess für das Erstellen der Standby-Datenbank "    + 
                  "kann nicht fortgesetzt werden, wenn sich die Primär-Datenbank " +
                  "in diesem Modus befindet.\n\n"                                  +
                  "Beenden Sie den Assistenten, und versetzen Sie die Datenbank "  + 
                  "in den ARCHIVELOG-Modus. Danach starten Sie den "               +
                  "Assistenten neu. "                                              },       // ERROR_ARCHIVELOG_MODE_PRIMARY
    {    "3753",  "Die Standby-Datenbank befindet sich aktuell im NOARCHIVELOG-"   + 
                  "Modus. Um die Standby-Datenbank später als Primär-Datenbank "    + 
                  "benutzen zu können, muss sie sich im ARCHIVELOG-Modus "         +
                  "befinden\n\n"                                                   +
                  "Es wird empfohlen, dass Sie den Assistenten beenden und die "   + 
                  "Datenbank in den ARCHIVELOG-Modus versetzen. Danach starten "   +
                  "Sie den Assistenten neu. "                                      },       // ERROR_ARCHIVELOG_MODE_STANDBY 
    {    "3738",  "Die Primär-Datenbank ist nicht mit MOUNT angeschlossen. Der "   + 
                  "Prozess für das Erstellen der Standby-Datenbank kann nicht "    + 
                  "fortesetzt werden, wenn sich die Datenbank in diesem "          +
                  "Status befindet. \n\n"                                          +
                  "Beenden Sie den Assistenten, und versetzen Sie die "            + 
                  "Datenbank in den Status Mit Mount angeschlossen oder Geöffnet. " +
                  "Danach starten Sie den Assistenten neu."                        },       // ERROR_STARTUP_MODE_PRIMARY
    {    "3739",  "Die Primär-Datenbank ist aktuell geöffnet. Im Rahmen des "      + 
                  "Prozesses für das Erstellen der Standby-Datenbank wird sie "    + 
                  "inaktiviert (ALTER SYSTEM QUIESCE RESTRICTED). Der "            + 
                  "Inaktivierungsvorgang kann die Datenbank lange blockieren, "    + 
                  "während auf den Abschluss aller Sessions gewartet wird. Die "   +
                  "Primär-Datenbank wird nach Abschluss der Instantiierung "       +
                  "wieder aktiviert.\n\n"                                          +
                  "Es wird empfohlen, dass Sie den Assistenten beenden und die "   +
                  "Datenbank entweder manuell inaktivieren oder sie in den Status "  +
                  "Mit Mount angeschlossen (nicht geöffnet) versetzen und dann den " +
                  "Assistenten neu starten."                                       },       // ERROR_QUIESCE_DATABASE_REQUIRED
    {    "3740",  "WARNUNG: Die Datenbank ist aktuell geöffnet. Im Rahmen des "    + 
                  "Prozesses für das Erstellen der Logischen Standby-Datenbank "   + 
                  "wird die Datenbank heruntergefahren (mit der Option \"sofort\")" +
                  " und erneut hochgefahren, um ein konsistentes Kopieren der "   +
                  "Datendateien sicherzustellen. Dies geschieht automatisch, "     + 
                  "nachdem der Assistent beendet wurde und der Prozess für das "   +
                  "Erstellen der Standby-Datenbank beginnt."                       },       // ERROR_SHUTDOWN_DATABASE_REQUIRED
    {    "3743",  "Die Datenbank ist aktuell geöffnet. Im Rahmen des Prozesses "   + 
                  "für das Erstellen der Logischen Standby-Datenbank muss eine "   + 
                  "geöffnete Datenbank inaktiviert werden. Der Inaktivieren-"      + 
                  "Vorgang ist jedoch in dieser Datenbank nicht verfügbar.\n\n"    +
                  "Beenden Sie den Assistenten, und versetzen Sie die Datenbank "  + 
                  "in den Status Mit Mount angeschlossen (nicht geöffnet). "        +
                  "Danach starten Sie den Assistenten neu."                        },       // ERROR_LOGICAL_QUIESCE_REQUIRED

    {    "3741",  "Keine erkannten Ziele gefunden."                                },       //EXCEPTION_WIZARD_NO_ALTERNATES        
    {    "3742",  "Bei der Physikalischen Standby-Datenbank muss der Standby-"     + 
                  "Knoten der Architektur des Primärknotens entsprechen. In der "  + 
                  "Liste mit erkannten Knoten wurden keine Knoten gefunden, die " +
                  "mit der Architektur des Primärknotens übereinstimmen."          },       //EXCEPTION_WIZARD_NO_STANDARD_NODE_MOUNT
    {    "3744",  "Die Datenbank ist nicht mit MOUNT angeschlossen."               },       // ERROR_STARTUP_MODE_STANDBY
    {    "3745",  "Sie haben Änderungen vorgenommen, die möglicherweise nicht mit " + 
                  "dem Inhalt der Initialisierungsdatei der Standby-Datenbank "    + 
                  "kompatibel sind. Dieser Inhalt kann jetzt nicht geändert "      +
                  "werden, da Sie ihn vorher bearbeitet haben. Überprüfen Sie "    + 
                  "im Register Optionen den Inhalt der Standby-Initialisierungs"   + 
                  "datei, und stellen Sie sicher, dass alle Parameter, die "       +
                  "Pfadnamen enthalten, korrekt sind."                             },       // ERROR_EDIT_INIT_FILE
    {    "3746",  "Zielname für die Primär-Datenbank kann nicht bestimmt werden."  },       //EXCEPTION_DATABASE_TARGET_NAME
    {    "3747",  "Status der Primär-Datenbank kann nicht bestimmt werden."        },       //EXCEPTION_DATABASE_STARTUP_MODE
    {    "3748",  "Die Primär-Datenbank muss geöffnet sein, um die Logische "      + 
                  "Standby-Datenbank zu instantiieren. Beenden Sie den "           + 
                  "Assistenten, und öffnen Sie die Primär-Datenbank."              },       // ERROR_OPEN_REQUIRED
    {    "3749",  "Sie können kein Real Application Cluster zu einer Data "        + 
                  "Guard-Konfiguration hinzufügen."                                },       // RAC_ERROR_MESSAGE 
    {    "3750",  "Fehler beim Abrufen von Validierungsdaten aus der "             + 
                  "Datenbank."                                                     },       // EXCEPTION_METADATA_TYPE_DATA_VALIDATION
    {    "3751",  "WARNUNG: Die Primär-Datenbank befindet sich im NOARCHIVELOG-"   + 
                  "Modus. Beim Erstellen der Data Guard-Konfiguration wird die "   + 
                  "Datenbank heruntergefahren (mit der Option \"sofort\") und "     + 
                  "wieder hochgefahren, um sie in den ARCHIVELOG-Modus zu "        +
                  "versetzen. Dies geschieht automatisch, nachdem der Assistent "  + 
                  "beendet wurde und der Erstellen-Prozess beginnt."                },      // WARNING_PRIMARY_AUTO_ARCHIVELOG_ON
    {    "3752",  "Fehler beim Festlegen des ARCHIVELOG-Modus für die "            + 
                  "Datenbank."                                                     },       // EXCEPTION_SET_ARCHIVELOG_MODE_MESSAGE
    {    "3754",  "Die Ausführung von SHUTDOWN IMMEDIATE\nkann einige Minuten "    + 
                  "dauern."                                                        },       // MESSAGE_SHUTDOWN_WAIT
    {    "3755",  "Das Kopieren der Datendateien dauert etwas länger, \nje nach "  + 
                  "Größe und Anzahl von Dateien."                                  },       // MESSAGE_STAGING_WAIT

    {    "3761",  "Die Prozess des Data Guard Managers für das Erstellen einer "   + 
                  "Standby-Datenbank erzeugt eine Datenbankkopie mit demselben "   + 
                  "Namen und derselben ID wie bei der Primär-Datenbank. Deshalb "  +
                  "kann keine Lokale Standby-Datenbank auf demselben Knoten wie "  +
                  "die Primär-Datenbank erstellt werden. Wählen Sie ein "          +
                  "Oracle-Standardverzeichnis auf einem anderen Knoten als die "   + 
                  "Primär-Datenbank.  " },                                                   // ERROR_ONE_HOST_STANDARD

    {    "3762",  "WARNUNG: Data Guard Manager konnte die Datei listener.ora auf " + 
                  "dem Standby-Knoten nicht automatisch bearbeiten. Prüfen Sie "   +
                  "den Inhalt der Datei, und fügen Sie den erforderlichen "        +
                  "Eintrag für den Standby-Knoten manuell hinzu."                  },      // MESSAGE_OVERWRITE_LISTENER_FAILED

    {    "3763",  "Sie müssen bevorzugte ID-Daten für die Primär-Datenbank "       + 
                  "festgelegt haben, um den Erstellen-Prozess auszuführen.\n\n"    +
                  "Möchten Sie die bevorzugten ID-Daten auf die ID-Daten "         + 
                  "festlegen, mit denen Sie sich bei der Primär-Datenbank "        + 
                  "angemeldet haben? (Wählen Sie ''Nein'', um den Assistenten "     +
                  "zu beenden.)"                                                   },       // WARNING_PREFERRED_CREDS_REQUIRED
    {    "3764",  "Die Einstellung 'shared_pool_size' für die Primär-Datenbank "   + 
                  "ist möglicherweise zu klein. Lesen Sie die Dokumentation für "  + 
                  "die Logische Standby-Datenbank, und ändern Sie diesen Parameter entsprechend."   },     // WARNING_SHARED_POOL
    {    "3765",  "Die Einstellung 'parallel_max_servers' für die Primär-"         + 
                  "Datenbank ist möglicherweise zu klein. Lesen Sie die "          +
                  "Dokumentation für die Logische Standby-Datenbank, und ändern " + 
                  "Sie diesen Parameter entsprechend."                             },       // WARNING_PARALLEL_SERVERS
    {    "3766",  "Fehler beim Festlegen von bevorzugten ID-Daten für Primär-"     + 
                  "Datenbank."                                                     },       // PREFERRED_CREDENTIALS_FAILED

    {    "3767",  "Etwa verbleibende Zeit für das Kopieren von\nDatendateien: "    },       // MESSAGE_STAGING_TIME_LEFT       
    {    "3774",  "Gesamtzeit für das Kopieren von Datendateien: "                 },       // MESSAGE_STAGING_TOTAL_TIME      
    {    "3775",  "Durchschnittliche Blöcke pro Sekunde:"                          },       // MESSAGE_STAGING_BLOCKS_PER_SECOND
    {    "3771",  " Sekunden"                                                      },       // MESSAGE_TIME_FINISHED_SECONDS
    {    "3772",  " Minuten"                                                       },       // MESSAGE_TIME_FINISHED_MINUTES  

    {    "3773",  " Stunden"                                                       },       // MESSAGE_TIME_FINISHED_HOURS
    {    "3768",  " Sekunde"                                                       },       // MESSAGE_TIME_LEFT_SECOND
    {    "3769",  " Minute"                                                        },       // MESSAGE_TIME_LEFT_MINUTE
    {    "3770",  " Stunde"                                                        },       // MESSAGE_TIME_LEFT_HOUR

    {    "3776",  "Architektur von Primärknoten kann nicht bestimmt werden."       },       //  EXCEPTION_ARCHITECTURE_MATCH_MESSAGE
    {    "3778",  "Ein oder mehrere Tablespaces in der Primär-Datenbank "          + 
                  "befinden sich im Online-Backup-Modus. Diese Tablespaces "       + 
                  "müssen aus dem Online-Backup-Modus genommen werden (ALTER "     + 
                  "TABLESPACE END BACKUP), um eine Standby-Datenbank zu "          +
                  "erstellen."                                                     },
    {    "3779",  "Fehler bei der Ausführung von BEGIN/END BACKUP für "            +  
                  "Tablespaces"                                                    },
    {    "3780",  "Die Primär-Datenbank enthält temporäre Datendateien. Diese "    + 
                  "Dateien werden nicht in der neuen Standby-Datenbank "           + 
                  "dupliziert. Sie müssen die temporären Dateien manuell erneut "  + 
                  "auf dem Standby-Knoten erstellen, indem Sie sie zu den "        +
                  "entsprechenden Tablespaces in der Standby-Datenbank "           + 
                  "hinzufügen, nachdem der Erstellen-Prozess abgeschlossen ist. "  + 
                  "(Siehe ALTER TABLESPACE-Befehl.)"                               }, 
    {    "3781",  "Aktuell sind ein oder mehrere Recovery Manager (RMAN)-"         + 
                  "Prozesse bei der Primärdatenbank angemeldet."                   },
    {    "3782",   "Bei der BS-Kopierenprozedur von Data Guard werden die "        +
                   "Primär-Datendateien mit dem Befehl ALTER TABLESPACE BEGIN "    + 
                   "BACKUP in den Hot-Backup-Modus versetzt. Stellen Sie sicher, " + 
                   "dass während der BS-Kopierenprozedur keine RMAN-Backups "      + 
                   "der Primär-Datenbank durchgeführt werden, da die beiden "      + 
                   "Backup-Methoden nicht kompatibel sind. Weitere "               +
                   "Einzelheiten finden Sie in der RMAN-Dokumentation."            },

    {    "3110",  "Standby-Instanznamen wählen"                                    },        // DIALOG_NEW_INSTANCE_TITLE
    {    "3111",  "Instanzname:"                                                   },        // MESSAGE_ENTER_NEW_INSTANCE
    {    "3112",  "Der vorher ausgewählte Instanzname wird auf dem entfernten "    + 
                  "Rechner benutzt. Geben Sie einen neuen Instanznamen an."        },        // MESSAGE_REJECTED_INSTANCE
    {    "3113",  "OK"                                                             },        // BUTTON_TEXT_OK
    {    "3114",  "Hilfe"                                                          },        // BUTTON_TEXT_HELP
    {    "3117",  "Drucken"                                                        },        // BUTTON_TEXT_PRINT
    {    "3119",  "Name von entferntem Oracle-Standardverzeichnis wird abgerufen..."},       // MESSAGE_SEARCHING_HOME
    {    "3120",  "Data Guard-Konfiguration erstellen - Anwendungs-Ressourcen: Schritt 5 von 5" },                         // PAGE_TITLE_CONFIGURATION_RESOURCE 
    {    "3122",  "Eine Anwendungs-Ressource, wie z.B. ein Web-Server oder eine andere Datenbankanwendung kann jederzeit zu der Konfiguration hinzugefügt werden." },  // LABEL_CONFIGURATION_DESCRIPTION  
    {    "3123",  "Möchten Sie jetzt Ressourcen hinzufügen?"                      },        // QUESTION_ADD_RESOURCE
    {    "3124",  "Ja"                                                             },        // BUTTON_YES
    {    "3125",  "Nein"                                                           },        // BUTTON_NO
    {    "3126",  "Hinzufügen..."                                                  },        // BUTTON_ADD
    {    "3127",  "Bearbeiten..."                                                  },        // BUTTON_EDIT
    {    "3128",  "Entfernen"                                                      },        // BUTTON_REMOVE
    {    "3140",  "Zusammenfassung"                                                },        // PAGE_TITLE_DATA_GUARD_CONFIGURATION_REVIEW
    {    "3141",  ""},        // LABEL_DATA_GUARD_CONFIGURATION_REVIEW_DESCRIPTION
    {    "3142",  "Anpassen..."},        // BUTTON_CUSTOMIZE
    {    "3143",  "Klicken Sie auf Fertig, um die Data Guard-Konfiguration zu erstellen."},        // MESSAGE_CLICK_FINISH
    {    "3153",  "Klicken Sie auf Fertig, um den Data Guard-Rechner hinzuzufügen."  },           // MESSAGE_CLICK_FINISH_ADD
    {    "3144",  "Nach dem Erstellen wird die Konfiguration deaktiviert.\n"       + 
                  "Sie kann mit der Menüoption Aktivieren im Menü Konfiguration "   + "aktiviert werden.\n"                       },        // MESSAGE_DISABLED_CONFIGURATION
    {    "3145",  "Konfigurationsname: "                                           },        // LABEL_CONFIGURATION_NAME_COLON
    {    "3146",  "Name von Primär-Rechner: "                                      },        // LABEL_PRIMARY_SITE_NODE_NAME_COLON
    {    "3147",  "Host-Name: "                                                    },        // LABEL_HOST_NAME
    {    "3148",  "Instanzname: "                                                  },        // LABEL_INSTANCE_NAME
    {    "3149",  "Datenbank-Ressource: "                                          },        // LABEL_DATABASE_RESOURCE_NAME
    {    "3150",  "Name von Standby-Rechner: "                                     },        // LABEL_STANDBY_SITE_NAME
    {    "3151",  "Standby-Typ: "                                                  },        // LABEL_STANDBY_TYPE
    {    "3152",  "Status: "                                                       },        // LABEL_STATUS 

    {    "3298",  "Primär-Umgebung wird überprüft"                                 },        // MESSAGE_CHECKING_PRIMARY
    {    "3299",  "Listener-Konfiguationsdatei wird abgerufen"                     },        // MESSAGE_GETTING_NETWORK
    {    "3300",  "Standby initialisieren"                                         },        // MESSAGE_INITIALIZE_STANDBY
    {    "3304",  "Standby-Umgebung wird konfiguriert"                             },        // MESSAGE_PREPARING_STANDBY
    {    "3301",  "{0} Standby-Datenbank wird hochgefahren"                        },        // MESSAGE_STARTING_STANDBY_INSTANCE
    {    "3305",  "Datendateien werden umbenannt"                                  },        // MESSAGE_RENAMING_DATAFILES
    {    "3302",  "Datendateien werden kopiert"                                    },        // MESSAGE_COPYING_DATAFILE
    {    "3303",  "Standby wird erkannt"                                           },        // MESSAGE_DISCOVERING_STANDBY
    {    "3434",  "Discovery von Data Guard-Konfiguration wird aktiviert"          },        // MESSAGE_JOB_ENABLEDG
    {    "3435",  "Data Guard-Konfiguration wird erstellt"                         },        // MESSAGE_JOB_CREATEDG
    {    "3443",  "Data Guard-Rechner wird hinzugefügt"                            },        // MESSAGE_JOB_ADDDGNODE
    {    "3306",  "Primär-Datenbank wird geöffnet"                                 },        // MESSAGE_OPEN_PRIMARY
    {    "3307",  "Primär-Datenbank wird heruntergefahren"                         },        // MESSAGE_SHUTDOWN_PRIMARY
    {    "3308",  "Primär-Datenbank wird mit MOUNT angeschlossen"                  },        // MESSAGE_MOUNT_PRIMARY
    {    "3806",  "Fortschritt bei Data Guard-Konfiguration erstellen"             },        // TITLE_WIZARD_CREATEDG
    {    "3805",  "Fortschritt bei Data Guard-Rechner hinzufügen"                  },        // TITLE_WIZARD_ADDDGNODE
    {    "3807",  "Anmeldung bei Standby-Knoten {0}"                               },        // MESSAGE_JOB_STANDBYLOGIN
    {    "3831",  "Datei listener.ora wird von Knoten {0} abgerufen..."            },        // MESSAGE_JOB_GETLISTENER
    {    "3808",  "Oracle-Standardverzeichnis wird auf Knoten {0} festgelegt"      },        // MESSAGE_JOB_SETORAHOME 
    {    "3809",  "Fehler beim Festlegen von Oracle-Standardverzeichnis"           },        // MESSAGE_ERROR_ORAHOME
    {    "3810",  "Initialisierungsdatei wird auf Knoten {0} installiert"          },        // MESSAGE_JOB_SETINITFILE
    {    "3811",  "Fehler beim Installieren von Initialisierungsdatei"             },        // MESSAGE_ERROR_INITFILE
    {    "3812",  "Datei listener.ora wird auf Knoten {0} installiert"             },        // MESSAGE_JOB_SETLISTENER
    {    "3813",  "Fehler beim Installieren von Datei listener.oa"                 },        // MESSAGE_ERROR_LISTENER 
    {    "3814",  "Listener wird auf Knoten {0} gestartet"                         },        // MESSAGE_JOB_STARTLISTENER
    {    "3815",  "Fehler beim Starten von Listener"                               },        // MESSAGE_ERROR_STARTLISTENER
    {    "3816",  "Instanz {0} wird auf Knoten {1} gestartet"                      },        // MESSAGE_JOB_STARTINSTANCE
    {    "3817",  "Fehler beim Starten von Instanz"                                },        // MESSAGE_ERROR_STARTINSTANCE
    {    "3818",  "Standby-Kontrolldatei wird in {0} auf Knoten {1} kopiert"       },        // MESSAGE_JOB_BACKUP
    {    "3819",  "Fehler beim Kopieren von Standby-Kontrolldatei"                 },        // MESSAGE_ERROR_BACKUP
    {    "3820",  "Kopieren von Datendatei in Standby-Knoten {0} wird vorbereitet..."},      // MESSAGE_JOB_STAGING
    {    "3821",  "Fehler beim Kopieren von Datendateien"                          },        // MESSAGE_ERROR_STAGING
    {    "3822",  "Datendatei {0} wird kopiert..."                                 },        // MESSAGE_JOB_DATAFILECOPY
    {    "3823",  "Fehler beim Kopieren von Datendatei {0}"                        },        // MESSAGE_ERROR_DATAFILECOPY
    {    "3824",  "Intelligenter Agent wird auf Knoten {0} neu gestartet"          },        // MESSAGE_JOB_RESTART_AGENT_CREATEDG
    {    "3825",  "Intelligenter Agent wird auf Knoten {0} neu gestartet"          },        // MESSAGE_JOB_RESTART_AGENT_ADDDGNODE
    {    "3826",  "Konfiguration {0} wird hinzugefügt"                             },        // MESSAGE_JOB_ADDDGCONFIGURATION
    {    "3834",  "Fehler beim Hinzufügen von Konfiguration {0}"                   },        // MESSAGE_ERROR_ADDDGCONFIGURATION
    {    "3832",  "Datendateien für Instanz {0} werden auf Knoten {1} umbenannt"   },        // MESSAGE_JOB_RENAMEDATAFILES
    {    "3833",  "Fehler beim Umbenennen von Dateien"                             },        // MESSAGE_ERROR_RENAMEDATAFILES
    {    "3827",  "Rechner {0} wird hinzugefügt"                                   },        // MESSAGE_JOB_ADDDGNODE
    {    "3835",  "Fehler beim Hinzufügen von Rechner {0}"                         },        // MESSAGE_ERROR_ADDDGNODE
    {    "3828",  "Datenbank-Ressource {0} wird hinzugefügt"                       },        // MESSAGE_JOB_ADDDATABASERESOURCE  
    {    "3836",  "Fehler beim Hinzufügen von Datenbank-Ressource {0}"             },        // MESSAGE_ERROR_ADDDATABASERESOURCE
    {    "3829",  "Ressource {0} wird hinzugefügt"                                 },        // MESSAGE_JOB_ADDAPPLICATIONRESOURCE
    {    "3837",  "Fehler beim Hinzufügen von Ressource {0}"                       },        // MESSAGE_ERROR_ADDAPPLICATIONRESOURCE
    {    "3830",  "Konfiguration {0} wird online geschaltet..."                    },        // MESSAGE_JOB_ENABLECONFIGURATION
    {    "3838",  "Fehler beim Online-Schalten von Konfiguration {0}"              },        // MESSAGE_ERROR_ENABLECONFIGURATION
    {    "3839",  "Primär-Datenbank wird inaktiviert..."                           },        // MESSAGE_JOB_QUIESCEDATABASE
    {    "3840",  "Fehler beim Inaktivieren von Primär-Datenbank"                  },        // MESSAGE_ERROR_QUIESCEDATABASE
    {    "3841",  "Fehler beim Aktivieren von Primär-Datenbank"                    },        // MESSAGE_ERROR_UNQUIESCEDATABASE
    {    "3842",  "Fehler beim Festlegen von Parameter DRS_START auf Instanz {0}"  },        // MESSAGE_ERROR_STARTDRS
    {    "3843",  "Informationen für {0} werden vom Server abgerufen"              },        // MESSAGE_JOB_CHECKENTERPRISEEDITION
    {    "3844",  "Fehler beim Abrufen von Informationen für {0} vom Server"       },        // MESSAGE_ERROR_CHECKENTERPRISEEDITION
    {    "3438",  "Verwaltung von Data Guard-Konfiguration {0} durch OEM wird aktiviert" },  // MESSAGE_JOB_ENABLEOEM
    {    "3441",  "SHUTDOWN IMMEDIATE wird für Primär-Datenbank ausgeführt..."     },        // JOB_SHUTDOWN_IMMEDIATE
    {    "3442",  "STARTUP MOUNT wird für Primär-Datenbank ausgeführt..."          },        // JOB_STARTUP_MOUNT
    {    "3439",  "Primär-Datenbank wird geöffnet..."                              },        // MESSAGE_JOB_OPENDATABASE
    {    "3845",  "Entfernte Anmelde-Kennwortdatei für Instanz {0} wird erstellt"  },        // MESSAGE_JOB_CREATEPASSWORD
    {    "3846",  "Fehler beim Erstellen von entfernter Anmelde-Kennwortdatei"     },        // MESSAGE_ERROR_CREATEPASSWORD

    {    "3847",  "Fehler beim Festlegen von archivierten Redo-Log-Parametern"     },        // MESSAGE_ERROR_SETARCHIVEREDOLOG 

    {    "3848",  "Data Dictionary von Logischer Standby-Datenbank wird erstellt..."  },     // MESSAGE_JOB_CREATEDATADICTIONARY
    {    "3849",  "Fehler beim Erstellen von Data Dictionary für Logische "        + 
                  "Standby-Datenbank"                                              },        // MESSAGE_ERROR_CREATEDATADICTIONARY
    {    "3850",  "Im Oracle-Standardverzeichnis der Standby-Datenbank ist eine "  + 
                  "Kennwortdatei für die entfernte Anmeldung vorhanden. Soll die " + 
                  "Standby-Datenbank diese Datei teilen?"                          },        // QUESTION_PASSWORDFILE_EXISTS

    {    "3858",  "Fehler beim Aktualisieren von Data Guard-Repository"            },        // MESSAGE_ERROR_UPDATE_REPOSITORY
    {    "3859",  "Fehler beim Entfernen von Archive-Log-Ziel"                     },        // MESSAGE_ERROR_REMOVE_ARCHIVELOG_DEST16R

    {    "3436",  "Discovery-Unterstützung für Ziel {0} auf Knoten {1} wird hinzugefügt"},    // MESSAGE_JOB_ADDDATABASEDISCOVERY
    {    "3437",   "Knoten {0} wird erneut erkannt"                                },        // MESSAGE_JOB_REDISCOVERNODE

    {    "3851",   "Data Guard-Initialisierungsparameter werden festgelegt..."     },        // MESSAGE_SETTING_DRS_PARAMETERS
    {    "3852",   "Data Guard-Broker wird schon ausgeführt..."                    },        // MESSAGE_BROKER_ALREADY_STARTED
    {    "3853",   "Warten auf Start von Data Guard-Broker..."                     },        // MESSAGE_WAITING_FOR_BROKER
    {    "3854",   "Zeitüberschreitung beim Warten auf Data Guard-Broker.\n"       + 
                   "Prüfen Sie das Alert-Log der Datenbank und das Data "          + 
                   "Guard-Log auf Fehler."                                         },        // CHECK_ALERT_LOG
    {    "3855",   "Warten auf Abschluss von Erstellen der Standby-Instanz..."     },        // MESSAGE_WAITING_FOR_COMPLETION
    {    "3856",   "Datendatei {0} wird kopiert in\n {1}..."                       },        // MESSAGE_DISPLAYING_COPY
    {    "3857",   "fertig"                                                        },        // DONE
    {    "3860",   "FEHLER: Kopie von Datendatei konnte nicht überprüft werden"    },        // ERROR_CANNOT_VERIFY
    {    "3861",   "FEHLER: Starten von Dateikopie nicht erfolgreich"              },        // ERROR_UNABLE_TO_START

    {    "3360", "Die Data Guard-Konfiguration wurde in einem deaktivierten "      +
                 "Status erstellt. Sie muss mit der Option Aktivieren im Menü "   + 
                 "Konfiguration aktiviert werden. Vor der Aktivierung prüfen "     +
                 "Sie folgendes:",                                                  },        // DISABLED_CONFIGURATION
    {    "3370", "Aufgabenliste der Data Guard-Konfiguration"                      },        // DIALOG_TITLE_TASK
    {    "3361", "Verarbeitung abgeschlossen."                                     },        // MESSAGE_COMPLETED
    {    "3362", "Verarbeitung nicht erfolgreich."                                 },        // MESSAGE_FAILED
    {    "3363", "Wird abgebrochen..."                                             },        // MESSAGE_STOPPING
    {    "3364", "Verarbeitung vom Benutzer abgebrochen."                          },        // MESSAGE_STOPPED
    {    "3365", "3365"                                                            }, 
    {    "3366", "Abbrechen"                                                       },        // BUTTON_LABEL_CANCEL
    {    "3367", "Schließen"                                                       },        // BUTTON_LABEL_CLOSE
    {    "3368", "Details anzeigen"                                                },        // BUTTON_LABEL_SHOWDETAILS
    {    "3369", "Details verbergen"                                               },        // BUTTON_LABEL_HIDEDETAILS

    {    "3350", "Fehler beim Ausführen von Job auf Knoten {0}: "                  },        // ERROR_FROM_NODE

    {    "3351", "Fehler beim Abrufen von Datei listener.ora auf Knoten {0}:"      },        // ERROR_OBTAIN_NETWORK_FILE
    {    "3352", "Fehler beim erneuten Erkennen von Knoten {0}"                    },        // ERROR_REDISCOVER_NODE
    {    "3353", "Fehler beim Starten von Job-Prozess für Erstellen von Standby."  },        // ERROR_BEGIN_CREATE
    {    "3354", "Unerwarteter SQL-Fehler: {0}"                                    },        // ERROR_UNEXPECTED_SQL
    {    "3355", "Fehler beim Abrufen von Initialisierungsparameterdatei für "     + 
                 "Primär-Datenbank."                                               },        // ERROR_GET_INIT_FILE
    {    "3356", "\nBeenden Sie den Assistenten, und beheben Sie das Problem."     },        // ERROR_TERMINATE
    {    "3357", "Fehler beim Bestimmen von Online-Log-Dateien für Standby."       },

    {    "3160",  "Direkt bei einer Datenbank anmelden"                            },        // PAGE_TITLE_CUSTOM_LOGON
    {    "3161",  "Benutzername: "                                                 },        // LABEL_USERNAME_COLON
    {    "3162",  "Kennwort:"                                                      },        // LABEL_PASSWORD_COLON
    {    "3163",  "Dienst: "                                                       },        // LABEL_SERVICE_COLON
    {    "3164",  "_1"                                                             },        // STANDARD_NODE_LABEL
    {    "3165",  "_site"                                                          },        // NODE_NAME_SUFFIX
    {    "3166",  "_primary_site"                                                  },        // PRIMARY_NODE_NAME_SUFFIX
    {    "3167",  "_standby_site"                                                  },        // STANDBY_NODE_NAME_SUFFIX
    {    "3168",  "db_resource"                                                    },        // DATABASE_RESOURCE_NAME_SUFFIX

    {    "3600",  "Failover-Assistent"                                             },        // TITLE_WIZARD_FAILOVER
    {    "3601",  "Switchover-Assistent"                                           },        // TITLE_WIZARD_SWITCHOVER
    {    "3610",  "Willkommen"                                                     },        // DESCRIPTION_WELCOME_TARGET_NODE

    {    "3611",  "Dieser Assistent geht davon aus, dass Ihr Primär-Rechner "      +
                  "eine Fehlfunktion aufweist und ermöglicht Ihnen die Auswahl "   + 
                  "eines neuen Primär-Rechners aus einer Liste mit erkannten "   +
                  "Standby-Rechnern.\n\n"                                          + 
                  "Nach dem Failover kann die Originaldatenbank auf dem " +
                  "Primär-Rechner nie wieder in einer Data Guard-Konfiguration "   + 
                  "benutzt werden, es sei denn, sie wird als Standby-Datenbank "   + 
                  "neu erstellt.\n\n"                                              +
                  "Nach dem Failover, werden verbleibende Physikalische "          +
                  "Standby-Rechner ungültig. "                                     },       // DESCRIPTION_WELCOME_TARGET_NODE_LONG

    {    "3612",  "Mit diesem Assistenten können Rollen zwischen Ihrem Primär-"    +
                  "Rechner und einem erkannten Standby-Rechner gewechselt "        + 
                  "werden. Der Primär-Rechner wird zu einem Standby-Rechner, "     + 
                  "und der erkannte Standby-Rechner wird zum Primär-Rechner."      },   // DESCRIPTION_SWITCHOVER_WELCOME_TARGET_NODE_LONG
    {    "3630",  "Standby"                                                        },        // PAGE_TITLE_CHOOSE_TARGET_STANDBY   
    {    "3631",  "Aus der Liste mit bestehenden, erkannten Standby-Rechnern "     + 
                  "muss ein neuer Primär-Rechner gewählt werden. "                 },        // DESCRIPTION_CHOOSE_TARGET_STANDBY   
    {    "3632",  "Wählen Sie einen erkannten Standby-Rechner, der zum Primär-"    + 
                  "Rechner werden soll."                                           },        // DESCRIPTION_NEW_PRIMARY_CHOOSE_STANDBY   
    {    "3633",  "Wählen Sie einen erkannten Standby-Rechner."                    },        // DESCRIPTION_CHOOSE_STANDBY   

    {    "3650",  "Zusammenfassung"                                                },        // PAGE_TITLE_STARTWARNING_TARGET_NODE     
    {    "3651",  "Angegebener Primär-Rechnername: "                               },        // LABEL_SPECIFIED_PRIMARY_NODE_NAME
    {    "3652",  "Angegebener Standby-Rechnername: "                              },        // LABEL_SPECIFIED_STANDBY_NODE_NAME
    {    "3653",  "Host-Name: "                                                    },        // LABEL_HOST_NAME
    {    "3654",  "Instanzname: "                                                  },        // LABEL_INSTANCE_NAME
    {    "3655",  "Standby-Typ: "                                                  },        // LABEL_STANDBY_TYPE_NAME
    {    "3665",  "Nach dem Failover kann die Original-Primär-Datenbank nie "      + 
                  "mehr in einer Data Guard-Konfiguration benutzt werden.\n\n" +
                  "Möchten Sie wirklich fortfahren?"                               },        // CONTINUE_FAILOVER
    {    "3666",  "Now that the failover has succeeded, please restart the Agent " + 
                  "on the primary site node, then rediscover the new primary "     + 
                  "site node from the Oracle Enterprise Manager Console."          },
    {    "3670",  "Failover zu dem angegebenen Primär-Rechner"                     },       // TITLE_FAILOVER
    {    "3671",  "Primär- und Standby-Rechner werden gewechselt"                  },       // TITLE_SWITCHOVER
    {    "3672",  "Angegebene Primär-Datenbank wird erneut hochgefahren"           },       // TITLE_RESTARTPRIMARY
    {    "3673",  "Angegebene Standby-Datenbank wird erneut hochgefahren"          },       // TITLE_RESTARTSTANDBY
    {    "3680",  "Fehler beim Abrufen des Standby-Backend-Objekts. {0}"           },       // JOB_STANDBY_ERROR
    {    "3681",  "Fehler beim Abrufen des Primär-Backend-Objekts. {0}"            },       // JOB_PRIMARY_ERROR
    {    "3682",  "Failover zu dem angegebenen Primär-Rechner."                    },       // DRMA_FAILOVER
    {    "3683",  "Fehler bei der Kommunikation mit dem Data Guard-Broker "        + 
                  "während Failover. {0}"                                          },       // DRMA_FAILOVER_ERROR
    {    "3684",  "Primär- und Standby-Rechner werden gewechselt."                 },       // DRMA_SWITCHOVER
    {    "3685",  "Fehler bei der Kommunikation mit dem Data Guard-Broker "        + 
                  "während Switchover. {0}"                                        },       // DRMA_SWITCHOVER_ERROR
    {    "3686",  "Angegebene Primär-Datenbank {0} wird erneut hochgefahren"       },       // JOB_RESTART_PRIMARY
    {    "3687",  "Angegebene Standby-Datenbank {0} wird erneut hochgefahren"      },       // JOB_RESTART_STANDBY
    {    "3688",  "Fehler beim Erstellen der Initialisierungsparameterdatei."      },       // ERROR_CREATE_INITORA_PRIMARY
    {    "3689",  "Fehler beim Erstellen der Initialisierungsparameterdatei."      },       // ERROR_CREATE_INITORA_STANDBY
    {    "3690",  "In Initialisierungsparameterdatei wird geschrieben."            },       // JOB_WRITE_INITORA
    {    "3691",  "Fehler beim Schreiben in die Initialisierungsparameterdatei."   },       // ERROR_WRITE_INITORA
    {    "3692",  "Initialisierungsparameterdatei wird gelöscht."                  },       // JOB_DELETE_INITORA
    {    "3693",  "Datenbank wird heruntergefahren."                               },       // JOB_SHUTDOWN
    {    "3694",  "Fehler beim Herunterfahren der Datenbank. {0}"                  },       // ERROR_SHUTDOWN
    {    "3695",  "Datenbank wird hochgefahren."                                   },       // JOB_STARTUP
    {    "3696",  "Fehler beim Hochfahren der Datenbank. {0}"                      },       // ERROR_STARTUP
    {    "3697",  "Warten auf Starten von Data Guard-Broker..."                    },       // CHECK_BROKER
    {    "3698",  "Weiter warten..."                                               },       // CHECK_BROKER_AGAIN
    {    "3699",  "Fehler beim Warten auf Starten von Data Guard-Broker. {0}"      },       // ERROR_CHECK_BROKER

    {    "3400",  "Ressource"                                                      },        // COLUMN_NAME_RESOURCE
    {    "3401",  "Typ"                                                            },        // COLUMN_NAME_TYPE
    {    "3402",  "Zustand"                                                        },        // COLUMN_NAME_STATE
    {    "3403",  "Status"                                                         },        // COLUMN_NAME_STATUS
    {    "3404",  "Fehler"                                                         },        // STATUS_FAILED
    {    "3405",  "Deaktiviert"                                                    },        // STATUS_DISABLED
    {    "3406",  "Online"                                                         },        // STATUS_ONLINE
    {    "3407",  "Offline"                                                        },        // STATUS_OFFLINE
    {    "3408",  "Datenbank-Ressource"                                            },        // TYPE_DATABASE_RESOURCE
    {    "3409",  "Generische Anwendungs-Ressource"                                },        // TYPE_APPLICATION_RESOURCE
    {    "3410",  "Primär"                                                         },        // TYPE_TARGET_PRIMARY

    {    "3411",  "Standby"                                                        },        // TYPE_TARGET_STANDBY
    {    "3412",  "Physikalisch"                                                   },        // TYPE_TARGET_PHYSICAL
    {    "3413",  "Logisch"                                                        },        // TYPE_TARGET_LOGICAL
    {    "3410",  "Oracle Enterprise Manager"                                      },        // ERROR_TITLE_EM

    {    "1000", "Sie müssen sich bei der Primär-Datenbank anmelden, um auf die " + 
                 "Konfiguration zuzugreifen."                                      },        // AbstractSDGLoginPanel.LOGIN_REQUIRED
    {    "1001", "Diese Anwendung erfordert mehr Datenbankberechtigungen als Ihnen "+
                 "aktuell erteilt wurden. Weitere Informationen erhalten Sie von "    + 
                 "Ihrem DBA."                                                      },        // AbstractSDGLoginPanel.INSUFFICIENT_PRIVS
    {    "1002", "Beim Wechsel des Verbindungspunktes zu dem angegebenen Rechner ist "+
                 "ein Fehler aufgetreten. Geben Sie einen alternativen Verbindungspunkt " + 
                 "an."                                                             },        // AbstractSDGLoginPanel.CONNECTION_CHANGE_FAILED
    {    "1003", "Keine Datenbanken wurden erkannt. Erkennen Sie mit dem " +
                 "Discovery-Assistenten eine oder mehrere Datenbanken."            },        // AbstractSDGLoginPanel.NO_DISCOVERED_DATABASES
    {    "1004", "Auf Repository kann nicht zugegriffen werden"                       },        // AbstractSDGLoginPanel.REPOSITORY_ACCESS_ERROR
    {    "1005", "Sie müssen sich als Benutzer mit SYSDBA-Berechtigungen bei der " +
                 "Data Guard-Konfiguration anmelden."                                                   }, 
    {    "1006", "Sie müssen bei dem Oracle Management Server angemeldet sein, um " +
                 "den Data Guard Manager auszuführen."                                                  }, 

    {    "3500", "Anmelden als:"                                    },        //  TargetCredentialPanel.CONNECT_AS
    {    "3511", "Anmelden über:"                                   },        // DBTargetSelectionPanel.CONNECT_VIA
    {    "3501", "Geben Sie ein Kennwort in nur einem Speicherort an."},      // TargetCredentialPanel.DOUBLE_CREDENTIAL
    {    "3502", "Geben Sie einen Dienstnamen in nur einem Speicherort an."},             // TargetCredentialPanel.DOUBLE_SERVICE

    {    "3503", "Anmeldeinformationen Data Guard-Konfiguration"},            // TargetCredentialDialog.TITLE
    {    "3504", "Als bevorzugte ID-Daten speichern"},                         // TargetCredentialPanel.SAVE_AS_PREFERRED_CRED

    {    "3505", "Benutzername:"},             // TargetCredentialPanel.USERNAME
    {    "3506", "Kennwort:"},                 // TargetCredentialPanel.PASSWORD
    {    "3507", "Kennwort bestätigen:"},        // TargetCredentialPanel.CONFIRM_PASSWORD
    {    "3508", "Konfiguration:"},            // TargetCredentialDialog.CONFIGURATION
    {    "3509", "OK"},                        // $Constant.LabelOK
    {    "3510", "Abbrechen"},                 // $Constant.LabelCancel

    {    "3512", " (Primär)"},               // DbTargetSelectionPanel.PRIMARY
    {    "3514", "Aktuell angemeldet über: "},              // DbTargetSelectionPanel.CURRENT_LOGIN
    {    "3515", "FEHLER: In dem Feld Anmelden über ist kein Datenbank-Ziel angegeben."},                   // DBTargetSelectionPanel.ERROR_ADD_STANDBY_NODE_NAME_BLANK
    {    "3516", "Discovery-Informationen für Data Guard-Konfiguration {0} nicht verfügbar. Entfernen Sie die Konfiguration." },                   // INVALID_CONFIGURATION
    {    "3700", "\nUrsache: {0}"},                                                                       // CAUSE  
    {    "3701", "Unbekannt"},  // UNKNOWN
    {    "3950", "Logischer Optimierungs-Assistent"},  // TITLE_WIZARD_OPTIMIZATION
    {    "3900", "Wenn die Data Guard-Konfiguration aus dem Navigator entfernt "      + 
                 "wird, wirkt sich dies nicht auf die Funktionsweise der "            + 
                 "Konfiguration aus. Die Konfiguration muss jedoch neu erkannt werden, " +
                 "damit sie aus dem Data Guard Manager verwaltet werden kann.\n\n"      },  // AbstractSDGDialog.REMOVE_TEXT
    {    "3901", "Möchten Sie {0} wirklich aus dem Navigator entfernen?"   },               // AbstractSDGDialog.REMOVE_CONFIRMATION_TEXT   
    {    "3902", "{0} wird entfernt..."                                                },                       // AbstractSDGDialog.REMOVE_LABEL   
    {    "3903", "Diese Aktion löscht {0} endgültig und kann nicht rückgängig "  +
                 "gemacht werden.  "  },                                                          // AbstractSDGDialog.DELETE_TEXT   
    {    "3904", "Primär- oder Standby-Datenbanken befinden sich möglicherweise "  +
                 "in einem unbekannten Zustand.\n\n" },                           // AbstractSDGDialog.DELETE_TEXT2
    {    "3905", "Möchten Sie {0} wirklich löschen?" },                                       // AbstractSDGDialog.DELETE_CONFIRMATION_TEXT 
    {    "3906", "{0} wird gelöscht..."                                                },                       // AbstractSDGDialog.DELETING_LABEL   
    {    "3907", "aktivieren"          },                                               // AbstractSDGDialog.ON     

    {    "3909", "deaktivieren"},  // AbstractSDGDialog.OFF
    {    "3910", "{0} ist aktuell {1}d.\n\n"      },                      // AbstractSDGDialog.CURRENTLY
    {    "3911", "Alle Rechner und Ressourcen in dieser Konfiguration sind von "  +
                 "dieser Aktion betroffen und können nicht mehr aus dem " +
                 "Data Guard Manager verwaltet werden.\n\n" },              // AbstractSDGDialog.WILL_HAPPEN_TO_CONFIGURATION
    {    "3912", "Alle Ressourcen auf diesem Rechner sind von dieser Aktion "    +
                 "betroffen und können nicht mehr aus dem Data Guard Manager "    +
                 "verwaltet werden.\n\n" },                 // AbstractSDGDialog.WILL_HAPPEN_TO_NODE
    {    "3913", "Möchten Sie wirklich {0} {1}?" },                           // AbstractSDGDialog.TURN_CONFIRMATION_TEXT
    {    "3914", "{0} wird aktiviert..."         },                     // SDGDialog.SWITCH_LABEL

    {    "3915", "{0} wird deaktiviert..."       },                       // AbstractSDGDialog.SWITCHING_LABEL
    {    "3916", "Wenn Sie den Vorgang abbrechen, verbleibt die Data " + 
                 "Guard-Konfiguration möglicherweise in einem unbekannten " +
                 "Status.\n\n" +
                 "Möchten Sie den Vorgang wirklich abbrechen?"          },                              // AbstractSDGDialog.SWITCH_CANCEL_TEXT
    {    "3917", "{0} wird überprüft..."                                                },                       // AbstractSDGDialog.VALIDATE_LABEL
    {    "3918", "Fehler aufgetreten. {0}"                                                },                       // AbstractSDGDialog.VALIDATE_FAILURE_LABEL    

    {    "3975", "Log anzeigen"},              // TreeLogFileAction.TITLE
    {    "3976", "Datei"},                     // TreeLogFileAction.FILE
    {    "3977", "Neu"},                       // TreeLogFileAction.NEW_INSTANCE
    {    "3978", "Konfigurationsprotokoll"},   // TreeLogFileAction.CLUSTER_DB_LOG
    {    "3979", "Alarmprotokoll"},            // TreeLogFileAction.INSTANCE_LOG
    {    "3980", "Schließen"},                 // TreeLogFileAction.CLOSE
    {    "3981", "Fenster"},                   // TreeLogFileAction.WINDOW
    {    "3982", "Überlappend"},                     // TreeLogFileAction.CASCADE
    {    "3983", "Untereinander"},                  // TreeLogFileAction.VERTICAL
    {    "3984", "Nebeneinander"},                // TreeLogFileAction.HORIZONTAL

    {    "3986", "Interner Fehler: Server-API hat XML-Dokument nicht im erwarteten " + 
                  "Format zurückgegeben.\nDie Spalte CREATION_DATE oder LOG_TEXT ist "       +
                  "falsch."},                  // TreeLogFileAction.GET_LOG_TEXT_XML_TRANSACTION_RESULT_INVALID
    {    "3987", "Fehler: Verbindung mit Data Guard-Konfiguration unterbrochen" },         // TreeLogFileAction.ERROR_LOST_CONNECTION
    {    "3988", "Verbindung mit Primär-Rechner ist für diesen Vorgang "               +   
                  "erforderlich" },      // TreeLogFileAction.CONFIGURATION_NODE_REQUIRED
    {    "3989", "Der Data Guard-Broker ist nicht verfügbar.\n\nPrüfen Sie "        + 
                 "den Parameter DRS_START oder das Alert-Log."                           },       // DRMA_BROKER_ERROR_IS_NULL 
    {    "3990", "WARNUNG: Im Rahmen des Offline-Vorgangs wird die Primär-Datenbank " + 
                 "(mit der Option \"sofort\") heruntergefahren und dann NOMOUNT wieder "  + 
                 "hochgefahren. Dies dauert möglicherweise einige Minuten.\n\n"       +
                 "Möchten Sie wirklich fortfahren?"       },                         // TreeDataGuardAction.DATABASE_SHUTDOWN
    {    "3991", "Die Data Guard-Konfiguration muss aktiviert sein, um diesen "   + 
                 "Vorgang durchzuführen."       },                                    // TreeDataGuardAction.REQUIRES_ENABLE
    {    "3992", "Data Guard-Log-Datei wird abgerufen...",          },               // TreeLogFileAction.GET_LOG_TEXT
    {    "3993", "Objekt wird gelöscht..."              },                                  // TreeDeleteAction.DELETING
    {    "3994", "Fehler: Verbindung zur Primär-Datenbank unterbrochen."             },       // AbstractSDGFrontEnd.LOST_CONNECTION_TO_PRIMARY      
    {    "3995", "Fehler: Verbindung zur Standby-Datenbank unterbrochen."             },      // AbstractSDGFrontEnd.LOST_CONNECTION_TO_STANDBY
    {    "3996", "Unerwarteter SQL-Fehler bei der Primär-Datenbank."       },              // AbstractSDGFrontEnd.UNEXPECTED_SQL_ERROR
    {    "3997", "Unerwarteter SQL-Fehler bei der Standby-Datenbank."        },            // AbstractSDGFrontEnd.UNEXPECTED_SQL_ERROR_STANDBY

    {    "4000", "Data Guard Manager"           },           // AboutBox.PRODUCT_NAME
    {    "4001", "Version 1.0.0"             },              // AboutBox.VERSION 
    {    "4002", "Copyright (c) 2000, 2001 Sample Software Ltd. "  }, 
    {    "4003", "Alle Rechte vorbehalten"                       }, 


    {    "4010", "Ziele für archiviertes Log"},                     // DestinationPanel.TITLE
    {    "4011", "Die ausgewählte Primär-Datenbank verfügt schon über ein " + 
                 "oder mehrere Ziele für archiverte Logs, die auf eine " +
                 "Standby-Datenbank zeigen. Data Guard Manager benötigt "  +
                 "weitere Informationen, um sicherzustellen, dass das "  +
                 "neue Ziel, das zu der Primär-Datenbank hinzugefügt "  +
                 "wird, kein bestehendes Ziel dupliziert. \n\n"  +
                 "Wenn eines der bestehenden Ziele der Standby-Datenbank "  +
                 "entspricht, die Sie zu der Data Guard-Konfiguration "  +
                 "hinzufügen, markieren Sie das Ziel, indem Sie es "  +
                 "in der Liste auswählen."},         // DestinationPanel.LABEL
    {    "4012", "OK"                                            },          // DestinationPanel.OK
    {    "4013", "Abbrechen"                                    },           // DestinationPanel.CANCEL
    {    "4014", "ID"                                            },          // DestinationPanel.ID_COLUMN  
    {    "4015", "Ziel"                                          },          // DestinationPanel.DESTINATION_COLUMN
    {    "4016", "Entfernen"                                    },           // DestinationPanel.REMOVE

    {    "4020", "Interner Fehler: Server-API hat ungültiges Rechnerdokument "        +    
                 "zurückgegeben."},          // AbstractSDGFrontEnd.INTERNAL_ERROR

    { "3013", "Assistent Konfiguration erstellen"},                                    // DataGuardFrontEnd
    { "3040", "Methode für Erstellen von Standby"},                                     // CreateStandbyDatabasePanel
    { "3241", "Verzeichnis für Standby-Archive-Log-Datei:"},         // OracleHomePage.ARCHIVE_LOG_LABEL

    { "3513", "Sie können sich über eine beliebige Datenbank bei einer Konfiguration anmelden." +
              " Der Standardwert ist die Primär-Datenbank. "},            // DbTargetSelectionPanel.INSTRUCTIONS
    { "3200", "Primär-Datenbankdateien" },                                        // LABEL_PRIMARY_DATABASE_FILES
    { "3201", "Netzwerkname auf Primär" },                                        // Column name network
    { "3202", "Zielname auf Standby" },                                           // Column name staging
    { "3358", "Fehler beim Abrufen von Datendateiliste in Primär-Datenbank." },   // ERROR_DATAFILE_LIST
    { "3359", "Fehler beim Abrufen von Kontrolldateiname in Primär-Datenbank." },   // ERROR_CONTROLFILE_NAME

    { "4030", "standby_archive_dest: Die Einstellung der Initialisierungsdatei für " +
              "diesen Parameter wird von Data Guard Broker mit einem Wert außer " +
              "Kraft gesetzt, der vorher im Register Speicherort von " +
              "Datendateikopie dieses Assistenten angegeben wurde."},

    { "4031", "fal_server:  Die Einstellung der Initialisierungsdatei für " + 
              "diesen Parameter wird von Data Guard Broker mit einem Standard" +
              "wert außer Kraft gesetzt. Nachdem die Konfiguration erstellt "  +
              "wurde, können Sie den Standardwert im Register Attribute " +
              "der Standby-Datenbankressource ändern."},

    { "4032", "fal_client: Die Einstellung der Initialisierungsdatei für " +
              "diesen Parameter wird von Data Guard Broker mit einem " +
              "Standardwert außer Kraft gesetzt. Nachdem die Konfiguration " +
              "erstellt wurde, können Sie den Standardwert im Register " +
              "Attribute der Standby-Datenbankressource ändern."},

    { "4033", "db_file_name_convert: Die Festlegung dieses Parameters in der " +
              "Initialisierungsdatei verhindert ein automatisches Umbenennen " +
              "von Datendateien durch Data Guard Manager. Wenn Sie diesen " +
              "Parameter hinzufügen, müssen Sie sicherstellen, dass er die "  +
              "Zuordnung von Namen für ALLE Datendateien übernimmt, die auf " +
              "den Standby-Knoten kopiert werden, sonst kann die Datenbank "  +
              "nicht hochgefahren werden."},

    { "4034", "Sie haben Einstellungen zu der Standby-Initialisierungsdatei " +
              "hinzugefügt, die mit der Data Guard-Verwaltung der Datenbank "  +
              "nicht vereinbar sind."},

    { "4035", "Sollen die Änderungen an der Standby-Initialisierungsdatei beibehalten werden?"},

    { "4036", "Überprüfung von Initialisierungsdatei"},

    { "4037", "Ja"},

    { "4038", "Nein"},

    { "4025",  "Der Standby-Rechner ist nicht aktiviert. Melden Sie sich bei "+
               "der Primär-Datenbank an, und wiederholen Sie den Vorgang."}, // AddDgConfigurationTask ERROR_NODE_NOT_ENABLED

    { "3254", "Als Schutz vor einem versehentlichen Überschreiben der " +
        "Primär-Dateien, wenn Primär und Standby auf demselben Knoten " +
        "gespeichert sind, dürfen Netzwerk- und Zielname für eine Datei " +
        "nicht identisch mit dem Namen der Primärdatei sein."},

    { "3037", "Der Konfigurationsname überschreitet die maximale Länge für " +
        "den Client-Zeichensatz."},                       // ERROR_CONFIGURATION_NAME_LENGTH

    { "3035", "Der Rechnername überschreitet die maximale Länge für den " +
        "Client-Zeichensatz."},                          // ERROR_PRIMARY_SITE_NODE_NAME_LENGTH

};


    /**
     * The library calls this lazily, when the first lookup or key enumeration builds the bundle's
     * internal map, and after that it reads the map rather than this array. Every row must have a
     * non-null key and value. A null in either position makes that map-building step throw
     * NullPointerException, so no lookup on the bundle can succeed. All values here are Strings,
     * which getString needs because it casts the stored Object to String.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call hands back the same
        // reference. Any caller that changes a row would be changing the table for this class, and
        // the change would affect the bundle only if it happened before the library's first
        // lookup.
        return contents;
    }

}
