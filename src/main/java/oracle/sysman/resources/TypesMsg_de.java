/*
 * Maps numeric string keys to German display names of target types, with singular names under the
 * 3000 keys and plural or group names under the 4000 keys; for instance, 3013 gives Tabelle and
 * 4013 gives Tabellen. The only state is one static table, which getContents hands to the
 * ListResourceBundle base class. The base class builds its lookup map from that table on first
 * use. Callers therefore reach the text only through ResourceBundle methods such as getString with
 * a key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German resource bundle with the display names of the target types.
 */
public class TypesMsg_de extends ListResourceBundle implements TypesMsgID {
  /**
   * Returns the shared static array itself, not a copy, so every instance of this bundle sees the
   * same rows. ListResourceBundle calls this once, on the first lookup, and copies each row into a
   * hash map, so rows changed after that point are not seen by a bundle that has already loaded. A
   * key that is not in the table is looked up in the parent bundle if one is set; otherwise
   * getString throws MissingResourceException.
   */
  public Object[][] getContents() { return contents; }

  static final Object[][] contents = {
    // LOCALIZE THIS
    // TARGET TYPES
    {"3000",                         "Cluster" },
    {"3001",                         "Datenbank-Link" },
    {"3002",                         "Datendatei" },
    {"3003",                         "Funktion" },
    {"3004",                         "Index" },
    {"3005",                         "Paket" },
    {"3006",                         "Paketrumpf" },
    {"3007",                         "Prozedur" },
    {"3008",                         "Profil" },
    {"3009",                         "Rolle" },
    {"3010",                         "Rollback-Segment" },
    {"4201",                         "SMU-Segment" },
    {"3011",                         "Sequenz" },
    {"3012",                         "Synonym" },
    {"3013",                         "Tabelle" },
    {"3014",                         "Tablespace" },
    {"3015",                         "Trigger" },
    {"3016",                         "Benutzer" },
    {"3017",                         "Ansicht" },
    {"3018",                         "Partition" },
    {"3019",                         "Schema"},
    {"3021",                         "Transaktion"},
    {"3022",                         "Datenbank"},
    {"3023",                         "Gespeicherte Konfiguration"},
    {"3024",                         "Datenbank" },
    {"3025",                         "Advanced Queues" },
    {"3026",                         "Queue" },
    {"3027",                         "Tabellentyp" },
    {"3028",                         "Objekttyp" },
    {"3029",                         "Refresh-Gruppe" },
    {"3030",                         "Materialized View (Snapshot)" },
    {"3031",                         "Materialized View-Log (Snapshot-Log)" },
    {"3032",                         "Index-Partition" },
    {"3033",                         "Tabellen-Partition" },
    {"3034",                         "Objektberechtigung" },
    {"3035",                         "Systemberechtigung" },
    {"3036",                         "Redo-Log-Member" },
    {"3037",                         "Redo-Log-Gruppe" },
    {"3038",                         "Netzwerk" },
    {"3039",                         "Listener" },
    {"3040",                         "Knoten" },
    {"3041",                         "Gruppe" },
    {"3042",                         "Web-Server" },
    {"3043",                         "Cartridge" },
    {"3044",                         "Name-Server" },
    {"3045",                         "Paging" },
    {"3046",                         "Job" },
    {"3047",                         "Ereignis" },
    {"3048",                         "Java-Quelle" },
    {"3020",                         "Session" },
    {"3049",                         "Array-Typ" },
    // types without a META type
    {"3050",                         "Datenbankstatus" },
    {"3051",                         "Kein" },
    {"3052",                         "NICHT-VORHANDEN" },
    {"3053",                         "Unbekannt" },
    {"3054", 		             "Initialisierungsparameter" },
    {"3055", 		             "Ressourcennutzungsgruppe" },
    {"3056", 		             "Ressourcenplan" },
    {"3073", 		             "Ressourcenausf\u00fchrungsplan" },
    {"3057",                         "Dimension" }, 
    {"3069",                         "SQLServer" }, 
    {"3070",                         "Concurrent Manager" }, 
    {"3071",                         "SAP R/3-Server" },
    {"3072",                         "Cluster-Datenbank" },
    {"3058",                         "Cache" },             
    {"3059",                         "LOB-Index" },
    {"3060",                         "LOB-Daten" },
    {"3061",                         "Tempor\u00e4r" },
    {"3062",                         "Verz\u00f6gertes Rollback-Segment" },
    {"3063",                         "Verschachtelte Tabelle" },
    {"3064",                         "Index-Unterpartition" },
    {"3065",                         "Tabellen-Unterpartition" },
    {"3066",                         "LOB-Partition" }, 
    {"3067",                         "LOB-Unterpartition" },    
    {"3068",                         "Archivelog" }, 
    {"3080",                         "Master-Gruppe" },
    {"3081",                         "Vorlage" },
    {"3082",                         "Materialized View-Gruppe" },
    // iAS composite types
    {"3076",                         "iAS-Vorlage" },
    {"3077",                         "Instantiierte iAS-Vorlage" },
    {"3074",                         "Arbeitsbereich" },
    // versioning types
    {"3075",                         "Versions-f\u00e4hige Tabellen"},
    // Data Guard types
    { "3083",                        "Data Guard-Ordner"},
    { "3084",                        "Data Guard-Konfiguration"},
    { "3085",                        "Data Guard-Rechner"},
    { "3086",                        "Data Guard-Datenbank-Ressource"},
    { "3087",                        "Data Guard-Ressource"},


    ///////////////////////////////////////////
    // LOCALIZE THIS
    // META TARGET TYPES
    {"4000",                         "Cluster" },
    {"4001",                         "Datenbank-Links" },
    {"4002",                         "Datendateien" },
    {"4003",                         "Funktionen" },
    {"4004",                         "Indizes" },
    {"4005",                         "Pakete" },
    {"4006",                         "Paketr\u00fcmpfe" },
    {"4007",                         "Prozeduren" },
    {"4008",                         "Profile" },
    {"4009",                         "Rollen" },
    {"4010",                         "Rollback-Segmente" },
    {"4202",                         "SMU-Segmente" },
    {"4011",                         "Sequenzen" },
    {"4012",                         "Synonyme" },
    {"4013",                         "Tabellen" },
    {"4014",                         "Tablespaces" },
    {"4015",                         "Trigger" },
    {"4016",                         "Benutzer" },
    {"4017",                         "Ansichten" },
    {"4018",                         "Partitionen" },
    {"4019",                         "Schemata" },
    {"4021",                         "Transaktionen" },
    {"4023",                         "Gespeicherte Konfigurationen" },
    {"4025",                         "Queue-Tabellen" },
    {"4026",                         "Queues" },
    {"4027",                         "Tabellentypen" },
    {"4028",                         "Objekttypen" },
    {"4029",                         "Refresh-Gruppen" },
    {"4030",                         "Materialized Views (Snapshots)" },
    {"4031",                         "Materialized View-Logs (Snapshot-LogsI" },
    {"4032",                         "Indexpartitionen" },
    {"4033",                         "Tabellenpartitionen" },
    {"4036",                         "Redo-Log-Members" },
    {"4037",                         "Redo-Log-Gruppen" },
    {"4048",                         "Java-Quellen" },
    {"4020",                         "Sessions"},
    {"4049",                         "Array-Typen" },

    {"4055", 		             "Ressourcennutzungsgruppen" },
    {"4056", 		             "Ressourcenpl\u00e4ne" },
    {"4073", 		             "Ressourcenausf\u00fchrungsplan" },
    {"4057",                         "Dimensionen" }, 
    {"4068",                         "Archivelogs" },

    // These META types represent a combination of various object types
    {"4069",                         "Pl\u00e4ne" },
    {"4070",                         "Baselines" }, 
    {"4071",                         "Vergleiche" }, 

    {"4072",                         "Manager-Objekte \u00e4ndern" },
    {"4073",                         "Anforderungen \u00e4ndern" },
    {"4074",                         "Ziele" },
    {"4075",                         "Erfasste Datenbankobjekte" },

    {"4076",                         "Master-Gruppen" },
    {"4077",                         "Vorlagen" },
    {"4078",                         "Materialized View-Gruppen" },
    // iAS composite types
    {"4090",                         "iAS-Vorlagen" },
    {"4091",                         "Instantiierte iAS-Vorlagen" },
  
     /* OLAP and warehouse types */
    {"4210",       "Kubus" },
    {"4211",       "Gr\u00f6\u00dfe" },
    {"4212",       "Ordner" },
    {"4213",       "Kubus" },
    {"4214",       "Gr\u00f6\u00dfen" },
    {"4215",       "Ordner" },

    {"4216",         "EMReporting" },
    {"4217",                         "Sperre" },    
    {"4218",                         "Sperren" },    

};
}
