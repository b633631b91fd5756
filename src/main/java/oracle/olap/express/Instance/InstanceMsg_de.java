/*
 * Supplies the German texts for one resource bundle family: button captions, labels for login and
 * database-login fields, product and script names, and long error messages made of a headline, a
 * cause and a remedy. ResourceBundle.getBundle picks this class for a German locale because of the
 * _de suffix on its name. The library then calls getContents once and builds its key-to-text
 * lookup from the rows. Callers ask for a text by its five-digit string key, and a key missing
 * here is looked up in the parent bundle of the same base name, if one exists. Four image path
 * constants sit beside the table and are read as plain fields.
 */
package oracle.olap.express.Instance;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection. The package, the base name and the _de suffix
 * together are what the library searches for, so renaming or moving the class stops German lookups
 * from finding it. Lookups then fall back to another locale's bundle, or fail with
 * MissingResourceException. The members of InstanceMsgID are inherited unchanged and take no part
 * in the bundle lookup itself.
 */
public class InstanceMsg_de  extends ListResourceBundle
	implements InstanceMsgID
{
	/**
	 * Each of these paths starts with a slash, so Class.getResource resolves it from the classpath
	 * root, not relative to this package. As static final String literals they are compile-time
	 * constants, and the compiler copies them into every class that reads them. A changed path
	 * therefore only reaches those classes after they are recompiled too.
	 */
	public static final String EXPRESS_SERVER_ICON_PATH = "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";
	/**
	 * These fields are not rows of contents, so getString, getObject and getKeys never see them.
	 * Asking the bundle for one of these names throws MissingResourceException instead of
	 * returning the path.
	 */
	public static final String EXPRESS_DBADMIN_APPICON = "/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif";
	/**
	 * Reading one of these through the class name ties the caller to this German class whatever
	 * the current locale is. Unlike the bundle texts, the value is never chosen per locale by
	 * getBundle.
	 */
	public static final String EXPRESS_XPINSMGR_APPICON = "/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif";
	/**
	 * The image must be packaged at exactly this path. If it is missing, nothing fails here:
	 * getResource simply returns null when the image is loaded, and the failure shows up at that
	 * point.
	 */
	public static final String EXPRESS_PALETTE_ICON = "/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif";

	/**
	 * ListResourceBundle calls this lazily on the first lookup, copies every row into an internal
	 * hash map and caches that map for the bundle's lifetime, so later lookups do not call it
	 * again. Each row is read as a String key (cast) and a value. A null key or value makes the
	 * load throw NullPointerException, and a non-String key throws ClassCastException. Rows are
	 * inserted in order, so a repeated key would keep the last row's value.
	 */
	public Object [][] getContents()
	{
		// Returns the shared static array itself, not a copy. A caller that changes a row changes
		// it for any bundle that loads later, while a bundle already loaded keeps the map it
		// built. Texts come back exactly as stored: the ampersands inside labels and the {0}, {1}
		// and {2} markers are not touched here. The markers are filled only if a caller formats
		// the text, for example with java.text.MessageFormat. For the 20004 pattern, which reads
		// "{1} auf Host {0}", the arguments ("alpha", "Agent") put Agent in front of "auf Host
		// alpha".
		return contents;
	}

	static final Object[][] contents =
	{
		{ "00001"      , "OK"                 },
		{ "00002"  , "Abbrechen"              },
		{ "00003"    , "&Hilfe"               },
		
		{ "00100"           , "Benutzer-ID:"                   },
		{ "00101"           , "Kennwort:"                   },
		{ "00102"   , "Kennwort best\u00E4tigen:" },
		{ "00103"       , "Dom\u00E4ne:"                  },
		{ "00104"        , "Express Server"       },
		{ "00105"  , "Express Server"      },
		{ "00106" , "Oracle Express Administrator"    },
		{ "00109" , "Oracle OLAP Services Instance Manager"   },
		{ "00107", "Oracle Express Instance Manager" },
		{ "00108",      "Express Server-Anwendungen"  },

		{ "00200", "Berechtigung pr\u00FCfen"},
		{ "00201"             , "&Benutzer-ID:"                   },
		{ "00202"                , "&Kennwort:"                   },
		{ "00203"             , "D&om\u00E4ne:"                  },
		{ "00204"             , "&Dienst:"                  },

		{ "00205", "Datenbankberechtigung pr\u00FCfen"},
		{ "00206", "DB Proxy &Benutzer-ID:"},
		{ "00207"	, "DB Proxy &Kennwort :"},
		{ "00208", "DB Proxy &Dienst :"},

		{ "00301" ,      "Oracle Express Agent"          }, 
		{ "00302"  , "Oracle OLAP Services Agent"    },
		{ "00303",      "Oracle Express Server"         },
		{ "00304" , "Oracle OLAP Service"           },
		{ "00305" ,      "Oracle Express Instance Manager"          }, 
		{ "00306" , "Oracle OLAP Services Instance Manager"    },
		{ "00307",      "express.sh"         },
		{ "00308" , "olap.sh"           },
		
		{ "00401", "Berechtigung Instanzverwaltung"},
		{ "00402", "Berechtgiung OLAP Services-Verwaltung"},

        { "20001",
          "Anmeldung bei {1} nicht m\u00F6glich.\n\n" +
          "Ursache: Ein Versuch, sich bei {1} auf {0} anzumelden, war nicht erfolgreich. \n\n" +
          "Ma\u00DFnahme: Pr\u00FCfen Sie, ob {1} auf {0} l\u00E4uft. Wenn der Host-Rechner eine Windows NT-basierte Plattform ist, pr\u00FCfen Sie, ob der Dienst {1} mit dem Windows NT Dienste-Manager ausgef\u00FChrt wird. Wenn der Host-Rechner eine UNIX-basierte Plattform ist, pr\u00FCfen Sie, ob Sie das Skript {2} ausgef\u00FChrt haben." },
        { "20002", 
          "{1} {2} kann auf Host {0} nicht gefunden werden.\n\n" +
          "Ursache: {2} auf Host {1} konnte {0} nicht finden.\n\n" +
          "Ma\u00DFnahme: Stellen Sie sicher, dass {0} auf Host {1} vorhanden ist." },          
        { "20003", 
          "Unbekannter Fehler:+[{0}]\n\n" +
          "Ursache: Ein unerwarteter Fehler ist aufgetreten.\n\n" +
          "Ma\u00DFnahme: Starten Sie OLAP Service Environment neu, und wiederholen Sie den Versuch." },          
        { "20004", 
          "{1} auf Host {0} reagiert nicht (Nicht implementiert).\n\n" +
          "Ursache: {1} auf Host {0} hat nicht reagiert.\n\n" +
          "Ma\u00DFnahme: Starten Sie {1} auf Host {0} neu, um dieses Problem zu beheben." },          
        { "20005", 
          "{1} auf Host {0} reagiert nicht (Unbekannt).\n\n" +
          "Ursache: {1} auf Host {0} hat nicht reagiert.\n\n" +
          "Ma\u00DFnahme: Starten Sie {1} auf Host {0} neu, um dieses Problem zu beheben." },          
        { "20006", 
          "{1} auf Host {0} reagiert nicht (Marshalling-Fehler).\n\n" +
          "Ursache: {1} auf Host {0} hat nicht reagiert.\n\n" +
          "Ma\u00DFnahme: Starten Sie {1} auf Host {0} neu, um dieses Problem zu beheben." },          
        { "20007", "F\u00FCr den ausgew\u00E4hlten Dienst sind keine Sessions vorhanden."},      
        { "20008", "Agenten-Fehler = {0}"},
        { "20009", 
          "Nicht vorhandener Benutzer-Account oder ung\u00FCltiges Kennwort.\n\n" +
          "Ursache: Die eingegebene Kombination Benutzer/Kennwort ist nicht g\u00FCltig.\n\n" +
          "Ma\u00DFnahme: Stellen Sie sicher, dass der Benutzer-Id-Account vorhanden ist und Sie das richtige Kennwort eingegeben haben." },
        { "20012", 
          "Berechtigungspr\u00FCfung kann nicht abgeschlossen werden - Zeit\u00FCberschreitung.\n\n" +
          "Ursache: Zeit\u00FCberschreitung bei der Berechtigungspr\u00FCfung, w\u00E4hrend darauf gewartet wurde, dass {0} reagiert.\n\n" +
          "Ma\u00DFnahme: Stellen Sie sicher, dass der Dienst {0} ausgef\u00FChrt wird. Um zu pr\u00FCfen, ob der Dienst auf Windows NT ausgef\u00FChrt wird oder um den Dienst zu starten, verwenden Sie den Windows NT Dienste-Manager. Bei UNIX f\u00FChren Sie das Skript {1} aus." },
        { "20013", 
          "{1} auf Host {0} reagiert nicht.\n\n" +
          "Ursache: {1} auf Host {0} reagiert nicht und wird m\u00F6glicherweise nicht ausgef\u00FChrt.\n\n" +
          "Ma\u00DFnahme: Pr\u00FCfen Sie, ob {1} auf Host {0} ausgef\u00FChrt wird. Um zu pr\u00FCfen, ob der Dienst auf Windows NT ausgef\u00FChrt wird oder um den Dienst zu starten, verwenden Sie den Windows NT Dienste-Manager. Bei UNIX f\u00FChren Sie das Skript {2} aus. Wenn es ausgef\u00FChrt wird, starten Sie {1} neu." },
        { "20014", 
          "Dienst {0} wird schon ausgef\u00FChrt.\n\n" +
          "Ursache: Es wurde versucht, einen Dienst {1} zu starten, der schon ausgef\u00FChrt wird.\n\n" +
          "Ma\u00DFnahme: Um den Dienst zu stoppen und neu zu starten, w\u00E4hlen Sie den Dienst im OSIM Navigator-Fenster, w\u00E4hlen Instanz unter dem Eintrag f\u00FCr den Dienst und w\u00E4hlen die entsprechende Start-Option im Register Instanz-Status." },
		{ "20015", 
		  "Der Benutzer hat keine ausreichenden Berechtigungen, diesen Dienst zu verwalten.\n{0}\n\n" +
		  "Ursache: Der aktuelle Benutzer hat die folgenden Berechtigungen auf der NT-Plattform nicht.\n" +
		  "1. Als Bestandteil des Betriebssystems fungieren\n" + 
		  "2. Quoten erh\u00F6hen.\n" +
		  "3. Token auf Prozessebene ersetzen.\n\n" +
		  "Ma\u00DFnahme: Weisen Sie dem Benutzer die drei oben aufgef\u00FChrten Berechtigungen mit dem Werkzeug Benutzer-Manager auf der NT-Plattform zu."},  

		{ "20016", 
          "Datenbankberechtigungspr\u00FCfung nicht erfolgreich.\n\n" +
          "Ursache: {0} \n\n" +
          "Ma\u00DFnahme:  Pr\u00FCfen Sie, ob Benutzername, Kennwort und Dienst korrekt sind." },
		{ "20017",
		  "Diese Anwendung erfordert, dass Sie sich mit einer Benutzer-ID anmelden, der die Rolle 'SELECT_CATALOG_ROLE' erteilt wurde.\n\n" +
		  "Ursache: Nur eine Benutzer-ID mit der Rolle 'SELECT_CATALOG_ROLE' kann sich bei der Anwendung anmelden.\n\n" +
		  "Ma\u00DFnahme: Erteilen Sie der Benutzer-ID die Rolle 'SELECT_CATALOG_ROLE'."
		},

		{ "20018",
		  "Falsche Berechtigungen f\u00FCr diesen Vorgang.\n\n" +
		  "Ursache: Die Datenbank-Benutzer-ID, die f\u00FCr die Anmeldung benutzt wird, hat nicht die erforderlichen Berechtigungen zur Ausf\u00FChrung dieses Vorgangs.\n\n" +
		  "Ma\u00DFnahme: Melden Sie sich als Datenbankbenutzer an, der eine der folgenden Berechtigungen hat: {0}. Um die entsprechenden Berechtigungen zuzuweisen, verwenden Sie die Sicherheits-Funktion des OLAP Services Instance Managers."
		},
        { "20019",
		  "Falsche Berechtigungen f\u00FCr diesen Vorgang.\n\n" +
		  "Ursache: Die Datenbank-Benutzer-ID, die f\u00FCr die Anmeldung benutzt wird, hat nicht die erforderlichen Berechtigungen zur Ausf\u00FChrung dieses Vorgangs.\n\n" +
		  "Ma\u00DFnahme: Melden Sie sich als Datenbankbenutzer an, der eine der folgenden Berechtigungen hat: {0}. Um die entsprechenden Berechtigungen zuzuweisen, verwenden Sie die Sicherheits-Funktion des OLAP Services Instance Managers."
		},
		{ "20020",
		  "Falsche Berechtigungen f\u00FCr diesen Vorgang.\n\n" +
		  "Ursache: Die Datenbank-Benutzer-ID, die f\u00FCr die Anmeldung benutzt wird, hat nicht die erforderlichen Berechtigungen f\u00FCr das L\u00F6schen eines Dienstes.\n\n" +
		  "Ma\u00DFnahme: Melden Sie sich mit den ID-Daten eines OESDBA-Benutzers, und wiederholen Sie den Vorgang. "
		},

		{ "20021", 
		  "Knoten kann nicht erkannt werden.\n\n" +
		  "Ursache: Visibroker for Java 3.3 Bibliotheksdateien sind installiert, diese Version von {0} Instance Manager kann jedoch nur mit Visibroker for Java 3.4 Bibliotheksdateien benutzt werden.\n\n" +
		  "Ma\u00DFnahme: Deinstallieren Sie {0} Instance Manager und Visibroker for Java 3.3, und installieren Sie dann {0} Instance Manager und Visibroker for Java 3.4 neu." }, 
		{ "20022", 
          "Berechtigungspr\u00FCfung kann nicht abgeschlossen werden - Zeit\u00FCberschreitung.\n\n" +
          "Ursache: Bei der Berechtigungspr\u00FCfung ist es zu einer Zeit\u00FCberschreitung gekommen, w\u00E4hrend darauf gewartet wurde, dass die Datenbank reagiert.\n\n" +
          "Ma\u00DFnahme: Stellen Sie sicher, dass die Datenbank und der Listener hochgefahren sind." },
        { "20023",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Der OLAP Services Authentication Provider hatte keinen Speicherplatz mehr, als er versucht hat, die ID-Daten zu validieren.\n\n" +
		  "Ma\u00DFnahme: Starten Sie die OLAP Services-Umgebung f\u00FCr {0} neu." },
        { "20024",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Der OLAP Services Authentication Provider ist veraltet.\n\n" +
		  "Ma\u00DFnahme: Pr\u00FCfen Sie den Schl\u00FCssel Security\\AuthenticationProviderPath in olap.key oder der Windows NT-Registrierung f\u00FCr OLAP Service {0}." },
        { "20025",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Die angegebenen ID-Daten sind nicht ausreichend.\n\n" +
		  "Ma\u00DFnahme: Stellen Sie sicher, dass die Proxy-Verbindungen f\u00FCr die Benutzer-ID festgelegt sind, die f\u00FCr die Anmeldung bei OSIM benutzt wird. " +
		  "Dies kann mit der folgenden SQL-Abfrage geschehen: alter user <client_userid> grant connect through <server_userid> - wobei client_userid die Benutzer-ID ist, mit der die Anmeldung bei OSIM erfolgt, und server_userid den Schl\u00FCssel Security\\OlapProxyUID in olap.key oder der Windows NT-Registrierung f\u00FCr OLAP Service {0} referenziert." },
        { "20026",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Ein Fehler bei der Berechtigungspr\u00FCfung wurde festgestellt, als versucht wurde, die angegebenen ID-Daten zu validieren.\n\n" +
		  "Ma\u00DFnahme: Stellen Sie sicher, dass die Proxy-Verbindungen f\u00FCr die Benutzer-ID festgelegt sind, die f\u00FCr die Anmeldung bei OSIM benutzt wird. " +
		  "Dies kann mit der folgenden SQL-Abfrage geschehen: alter user <client_userid> grant connect through <server_userid> - wobei client_userid die Benutzer-ID ist, mit der die Anmeldung bei OSIM erfolgt, und server_userid den Schl\u00FCssel Security\\OlapProxyUID in olap.key oder der Windows NT-Registrierung f\u00FCr OLAP Service {0} referenziert." },
        { "20027",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Der Pfadname des OLAP Services Authentication Providers ist ung\u00FCltig.\n\n" +
		  "Ma\u00DFnahme: Pr\u00FCfen Sie den Schl\u00FCssel Security\\AuthenticationProviderPath in olap.key oder der Windows NT-Registrierung f\u00FCr OLAP Service {0}." },
        { "20028",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Der OLAP Services Authentication Provider ist ung\u00FCltig oder besch\u00E4digt.\n\n" +
		  "Ma\u00DFnahme: Pr\u00FCfen Sie den Schl\u00FCssel Security\\AuthenticationProviderPath in olap.key oder der Windows NT-Registrierung f\u00FCr OLAP Service {0}." },
        { "20029",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Dem Access Provider fehlen Registrierungsparameter.\n\n" +
		  "Ma\u00DFnahme: Siehe Beschreibung der fehlenden Parameters in dem OLAP Services Agent Log - OLAPServicesAgent.log - im Verzeichnis olap\\log im ORACLE HOME f\u00FCr OLAP Service {0}." },
        { "20030",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Ein angegebener Attributwert war falsch.\n\n" +
		  "Ma\u00DFnahme: Weitere Informationen finden Sie in dem OLAP Services Agent Log - OLAPServicesAgent.log - im Verzeichnis olap\\log im ORACLE HOME f\u00FCr OLAP Service {0}." },
        { "20031",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Die angegebenen ID-Daten stimmen nicht \u00FCberein.\n\n" +
		  "Ma\u00DFnahme: Stellen Sie sicher, dass die Proxy-Verbindungen f\u00FCr die Benutzer-ID festgelegt sind, die f\u00FCr die Anmeldung bei OSIM benutzt wird. " +
		  "Dies kann mit der folgenden SQL-Abfrage geschehen: alter user <client_userid> grant connect through <server_userid> - wobei client_userid die Benutzer-ID ist, mit der die Anmeldung bei OSIM erfolgt, und server_userid den Schl\u00FCssel Security\\OlapProxyUID in olap.key oder der Windows NT-Registrierung f\u00FCr den OLAP Service {0} referenziert." },
        { "20032",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Ein interner Fehler bei dem Access Provider ist aufgetreten.\n\n" +
		  "Ma\u00DFnahme: Weitere Informationen finden Sie in dem OLAP Services Agent Log - OLAPServicesAgent.log - im Verzeichnis olap\\log im ORACLE HOME f\u00FCr OLAP Service {0}." },
        { "20033",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Ein ung\u00FCltiges Handle wurde an den Access Provider \u00FCbergeben.\n\n" +
		  "Ma\u00DFnahme: Weitere Informationen finden Sie in dem OLAP Services Agent Log - OLAPServicesAgent.log - im Verzeichnis olap\\log im ORACLE HOME f\u00FCr OLAP Service {0}." },
        { "20034",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Ein ung\u00FCltiges Argument wurde an den Access Provider \u00FCbergeben.\n\n" +
		  "Ma\u00DFnahme: Weitere Informationen finden Sie in dem OLAP Services Agent Log - OLAPServicesAgent.log - im Verzeichnis olap\\log im ORACLE HOME f\u00FCr OLAP Service {0}." },
        { "20035",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Bei dem Access Provider ist ein nicht unterst\u00FCtzter Vorgang aufgetreten.\n\n" +
		  "Ma\u00DFnahme: Weitere Informationen finden Sie in dem OLAP Services Agent Log - OLAPServicesAgent.log - im Verzeichnis olap\\log im ORACLE HOME f\u00FCr OLAP Service {0}." },
        { "20036",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Die angegebenen Benutzer-ID-Daten verf\u00FCgen nicht \u00FCber die erforderlichen Berechtigungen f\u00FCr den Einsatz von OSIM.\n\n" +
		  "Ma\u00DFnahme: Stellen Sie sicher, dass die Proxy-Verbindungen f\u00FCr die Benutzer-ID festgelegt sind, die f\u00FCr die Anmeldung bei OSIM benutzt wird. " +
		  "Dies kann mit der folgenden SQL-Abfrage geschehen: alter user <client_userid> grant connect through <server_userid> - wobei client_userid die Benutzer-ID ist, mit der die Anmeldung bei OSIM erfolgt, und server_userid den Schl\u00FCssel Security\\OlapProxyUID in olap.key oder der Windows NT-Registrierung f\u00FCr den OLAP Service {0} referenziert." },
        { "20037",
		  "Fehler bei der Berechtigungspr\u00FCfung.\n\n" +
		  "Ursache: Der Access Provider hat einen Fehlercode zur\u00FCckgegeben.\n\n" +
		  "Ma\u00DFnahme: Weitere Informationen finden Sie in dem OLAP Services Agent Log - OLAPServicesAgent.log - im Verzeichnis olap\\log im ORACLE HOME f\u00FCr OLAP Service {0}." },
        { "20038",
		  "Inkompatible Version von OSIM und Olap Services Agent.\n\n" +
		  "Ursache: Sie melden sich bei Olap Services Agent Version {0} zur Verwaltung von Olap Services auf Host {1} an.\n\n" +
		  "Ma\u00DFnahme: Sie m\u00FCssen einen Upgrade zu OSIM Version {2} oder h\u00F6her vornehmen, um Olap Services auf diesem Host zu verwalten." },
        { "20039",
		  "Versionen von OSIM und Olap Services Agent sind nicht kompatibel. " +
		  "Sie haben m\u00F6glicherweise Probleme bei der Verwaltung von Olap Services f\u00FCr diesen Host, da es sich um eine neuere Version von Olap Services Agent handelt.\n\n" +
		  "Ursache: Sie melden sich bei Olap Services Agent Version {0} zur Verwaltung von Olap Services auf Host {1} an. \n\n" +
		  "Ma\u00DFnahme: Sie sollten OSIM Version {2} oder h\u00F6her zur Verwaltung von Olap Services auf diesem Host verwenden.\n\n" +
		  "M\u00F6chten Sie fortfahren?" },

	};
};
