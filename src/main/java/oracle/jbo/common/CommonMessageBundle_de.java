/*
 * Supplies the German wording for a message bundle. A fixed table pairs each key with its
 * translated text, and getContents hands that table out. The keys are of two kinds: STR_
 * constants, named without qualification and so inherited through CommonMessageBundle, which
 * describe configuration settings; and literal numeric codes such as "02375" and "33000", whose
 * texts carry {0} and {1} slots for arguments. The table is built once, when the class is
 * initialized, and nothing writes to it afterwards.
 */
package oracle.jbo.common;

/**
 * German variant of CommonMessageBundle. It declares only a logging initializer and getContents,
 * so everything else, including the key constants, comes from the superclass.
 */
public class CommonMessageBundle_de extends CommonMessageBundle
{
  /**
   * Runs once, when the JVM initializes the class. Static initializers run in textual order, so
   * this log line is written before sMessageStrings is built and is not repeated on later lookups.
   */
  static
  {
    // Goes through Diagnostic, so whether and where this line appears is decided by that class.
    Diagnostic.println("CommonMessageBundle_de (language base) being initialized");
  }

  static private final Object[][] sMessageStrings =
  {
    { STR_DEPLOY_PLATFORM, "Anwendungsplattform" },
    { STR_CONNECTION_MODE, "Verbindungsmodus, der  f\u00FCr Valrovio ORB (1|2|3|4) verwendet wird." },
    { STR_HOST_NAME, "Name des Host-Rechners" },
    { STR_CONNECTION_PORT, "Verbindungsanschluss" },
    { STR_APPLICATION_PATH, "Anwendungspfad" },
    { STR_ENV_USE_PERS_COLL, "Persistente Collection f\u00FCr Spill-Over von View-Zeile verwenden?" },
    { STR_ENV_PERS_MAX_ROWS_PER_NODE, "H\u00F6chstanzahl von Zeilen in einem persistenten Collection-Knoten" },
    { STR_ENV_PERS_MAX_ACTIVE_NODES, "H\u00F6chstanzahl von aktiven (In-Memory-) Knoten in einer persistenten Collection" },
    { STR_ENV_PCOLL_MGR, "Manager f\u00FCr persistente Collection" },
    { STR_DYNAMIC_PACKAGE_NAME, "Name des dynamisch zu ladenden Package (kein Default)" },
    { STR_MOM_CONTEXT_FACTORY, "MetaObjectManager Context-Factory-Klasse" },
    { STR_INITIAL_CONTEXT_FACTORY, "Klassenname des Initial-Context-Factory von BC4J Server" },
    { STR_INITIAL_CONTEXT, "MetaObjectManager XML-Initial-Context" },
    { STR_IS_LAZY_LOADING_TRUE, "Verz\u00F6gertes Laden von  Metaobjekten (true|false)" },
    { STR_PN_SQLBUILDERIMPL, "SQLBuilder-Implementation" },
    { STR_PN_SQLTYPEMAP, "TypeMap-Implementation" },
    { STR_ENV_DEFAULT_LANGUAGE, "Die standardm\u00E4\u00DFige BC4J-Sitzungssprache  - Teil des Locale" },
    { STR_ENV_DEFAULT_COUNTRY, "Das standardm\u00E4\u00DFige BC4J-Sitzungsland - Teil des Locale" },
    { STR_SHARED_DATA_HANDLE, "Verwenden Sie Shared-Data-Handles f\u00FCr gemeinsame Metadaten (true|false)" },
    { STR_HANDLE_NAME, "Name des Shared-Data-Handles f\u00FCr gemeinsame Metadaten" },
    { STR_GLOBAL_SUBSTITUTION, "Globale Substitutionsliste" },
    { STR_JBO_PROJECT, "F\u00FCr die globale Substitution zu verwendendes Projekt." },
    { STR_ENV_MAX_CURSORS, "H\u00F6chstanzahl der von der Sitzung zu verwendenden Cursor  " },
    { STR_ENV_DO_FAILOVER, "Legt fest, ob das Failover beim Einchecken in den  Anwendungsmodul-Pool auftreten soll." },
    { STR_ENV_MAX_JDBC_POOL_SIZE, "Maximale Gr\u00F6\u00DFe eines JDBC-Verbindungs-Pools" },
    { STR_ENV_INIT_JDBC_POOL_SIZE, "Ausgangsgr\u00F6\u00DFe eines JDBC-Verbindungs-Pools" },
    { STR_ENV_ENTITYROWSET_MODE, "Wird f\u00FCr die Konsistenz der Zuordnungen von Entity-Zeilenmengen gesorgt?" },
    { STR_PN_POOL_MANAGER, "Welche Implementation eines Verbindungs-Pool-Managers soll verwendet werden?" },
    { STR_USE_DEFINE_COLUMN_LENGTH, "Spaltenl\u00E4nge f\u00FCr alle JDBC CHAR- oder VARCHAR2-Spalten definieren" },
    { STR_TEMPORARY_FILES_HOME, "Legen Sie ein Verzeichnis fest, in dem tempor\u00E4re Dateien erstellt werden sollen." },
    { STR_INTERNAL_CONNECTION_PARAMS, "Legt den JDBC-Connect-String f\u00FCr die Speicherung des AM-Status fest, VO Spill-to-Disk, etc." },
    { STR_PN_DEBUG_TYPE, "Der zu verwendendeTyp von Diagnoseimplementation " },
    { STR_PN_DEBUG_PREFIX, "DebugDiagnostic-Zeilen vorangestelltes Pr\u00E4fix" },
    { STR_PN_SHOW_TIMING, "Timing-Informationen zwischen Debug-Aufrufen anzeigen" },
    { STR_PN_SHOW_FUNCTION, "Den Namen der Funktion in Diagnostics anzeigen (teuer)" },
    { STR_PN_SHOW_LEVEL, "Die tats\u00E4chliche Trace-Ebene der Diagnosemeldung anzeigen (wird selten verwendet)" },
    { STR_PN_SHOW_LINECOUNT, "Inkrementieren Sie einen Z\u00E4hler, und zeigen Sie ihn am Anfang jeder Diagnosezeile an." },
    { STR_PN_TRACE_THRESHOLD, "Nur Diagnosemeldungen mit einer Trace-Ebene anzeigen, die kleiner oder gleich diesem Schwellenwert ist" },
    { STR_PN_JDBC_DRIVER_VERBOSE, "Schalten Sie den zugrunde liegenden JDBC-Treiber in den Verbose-Modus" },
    { STR_AM_RELEASE_MODE, "Release-Modus f\u00FCr das Anwendungsmodul-Pooling" },
    { STR_SECURITY_PRINCIPAL, "JNDI: Identit\u00E4t des Principal (z.B. Benutzer) f\u00FCr das Authentifizierungsschema" },
    { STR_SECURITY_CREDENTIALS, "JNDI: ID-Daten des Principal f\u00FCr das Authentifizierungsschema" },
    { STR_ENV_POOL_RECYCLE_THRESHOLD, "Schwellenwert der Anwendungsmodul-Poolgr\u00F6\u00DFe f\u00FCr das Recycling referenzierter Anwendungsmodule " },
    { STR_ENV_EJB_TRANSACTION_TIMEOUT, "Zeit, nach der die Bean-Transaktion der Anwendungsmodulsitzung abl\u00E4uft " },
    { STR_ENV_SESSION_CLASS, "Name der Session-Klasse in der mittleren Schicht, die die oracle.jbo.Session-Schnittstelle implementiert" },
    { STR_ENV_DBTRANSACTION_FACTORY_CLASS, "F\u00FCr die Erstellung der DatabaseTransaction zu verwendende DatabaseTransactionFactory-Klasse" },
    { STR_ENV_JDBC_POOL_REQUEST_TIMEOUT, "Zeit, die eine Anforderung warten sollte, bis  eine JDBC-Verbindung f\u00FCr den Verbindungs-Pool freigegeben wird" },
    { STR_ENV_PASSIVATION_STORE, "Der Speichertyp, d. h. Datenbank oder Datei, der f\u00FCr die Deaktivierung des Anwendungsmoduls verwendet werden soll. " },
    { STR_ENV_JBO_SCHEMA, "Name des Schemas, in dem die BC4J-Runtime-Libraries bereitgestellt werden." },
    { "02375", "Verbindung {0}  in XSQLConfig.xml nicht gefunden" },
    { "02376", "View-Objekt {0} nicht gefunden" },
    { "02377", "Sie m\u00FCssen das {0} Attribut angeben" },
    { "02378", "Sie m\u00FCssen das Attribut {0} oder {1} angeben" },
    { STR_MAX_POOL_COOKIE_AGE, "Maximales Browser-Cookie-Alter f\u00FCr in Pool befindliche  Anwendungsmodulsitzungen" },
    { STR_ENV_POOL_CLASS_NAME, "Benutzerdefinierte ApplicationPool-Implementation-Klasse" },
    { STR_ENV_EJB_TXN_TYPE, "EJB-Container-Transaktionstyp" },
    { STR_ENV_DO_CONNECTION_POOLING, "Legt fest, ob der Anwendungs-Pool die Anwendungsmodulverbindung beim Einchecken freigeben soll " },
    { "33000", "Kann die Konfigurationsdatei {0} nicht finden" },
    { "33001", "Kann die Konfigurationsdatei {0} im Klassenpfad nicht finden" },
    { "33002", "Verbindungsname fehlt in der Umgebung" },
    { "33003", "Verbindungsname {0} nicht definiert" },
    { "33004", "Fehler beim Parsing der Konfigurationsdatei" },
    { "33005", "Konfiguration {0} nicht gefunden" }
  };
  
  /**
   * Returns the key/text rows for the German texts. Every call yields the same static array
   * instance, built once at class initialization, rather than a copy.
   */
  public Object[][] getContents()
  {
    // Hands back the shared array itself, so every caller reads the same rows.
    return sMessageStrings;
  }
}
