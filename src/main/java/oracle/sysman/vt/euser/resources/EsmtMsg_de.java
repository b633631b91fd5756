/*
 * Supplies German display texts, keyed by numeric strings, to the Java resource bundle lookup. The
 * static two-column table holds the key and text pairs, and getContents hands that table to
 * ListResourceBundle. ListResourceBundle copies the pairs into its own lookup map the first time a
 * key is requested, and each later lookup reads that map. When ResourceBundle.getBundle is asked
 * for a German locale, the _de suffix lets it choose this class. A key that is missing here is
 * looked up in the parent bundle chain, and if no bundle has it, a MissingResourceException is
 * thrown.
 */
package oracle.sysman.vt.euser.resources;

import java.util.ListResourceBundle;

/**
* A ListResourceBundle for localized resources.
* 
**/
public class EsmtMsg_de extends ListResourceBundle implements EsmtMsgID
{
	/**
	 * Returns the same static array object on every call, without copying it. ListResourceBundle
	 * reads it once, when it builds its lookup map on the first getObject or getString call. Any
	 * change made to the array after that is not seen by lookups. Each row must have exactly two
	 * elements, a String key and a non-null value, because the map is built from the first and
	 * second element of each row. getString casts the value to String, so every value here is a
	 * String.
	 */
	public Object[][] getContents() { return contents; }

    static final Object[][] contents = 
    {
				{ "1000", "9.0" },
				{ "1002", "Enterprise Security Manager" },
				{ "1003",
				   "Server-Prozess ist gestartet und bereit. Mit CTRL-C beenden" },
				{ "1001", "Benutzer" },
                { "2009",
					"Enterprise-Dom\u00e4nen"
                },
                { "2010",
					"Profil sch\u00fctzen"
                },
                { "2011",
					"Gesch\u00fctzte Zertifikate"
                },
                { "2534",
				    "Enterprise Trusted Certificate Set"
                },
                { "1022",
					"Oracle Enterprise Security Manager(TM)"+
                    "\nVersion 9.0"+
                    "\n"+
                    "\nCopyright (c) 2000, Oracle Corporation"+
                    "\nAlle Rechte vorbehalten"
                },
                { "1023",
					"OK"
                },
                { "2008",
					"Verzeichnis"
                },
                { "2100",
					" Erteilen "
                },
                { "2101",
                    " Entziehen "
                },
                { "2102",
                    "Erteilt:"
                },
                { "2103",
                    " Verf\u00fcgbar"
                },
                { "2104",
                    " Duplikat"
                },
                { "2105",
                    " Allgemein"
                },
                { "2431",
					" Details"
                },
                { "2203",
					" Entfernen"
                },
                { "2208",
					" Benutzerquelle: "
                },
                { "2200",
					" Benutzer erstellen "
                },
                { "2150",
					" Benutzer bearbeiten"
                },
                { "2119",
					" Verzeichnis suchen "
                },
                { "3014",
					" Auswahl"
                },
                { "2300",
					" Verf\u00fcgbare Datenbanken"
                },
                { "2301",
					" Ausgew\u00e4hlte Datenbanken"
                },
                { "2400",
					" Verf\u00fcgbare Globale Rollen"
                },
                { "2401",
					" Ausgew\u00e4hlte Globale Rollen"
                },
				{ "2433",
					" Verf\u00fcgbare Enterprise-Rolle(n)"
                },
				{ "2434",
					" Ausgew\u00e4hlte Enterprise-Rolle(n)"
                },
                { "2106",
					"Nicht zugewiesen"
                },
				{ "2130",
					"Kontextattribut-Einstellungen"
                },
                { "2127",
					"Benutzer-ID"
                },
                { "2129",
					"Kennwort-Policy"
                },
                { "2131",
                    "Anwendungs-GUID"
                },
                { "2126",
                    "Version"
                },
                { "2128",
					"Allgemeine Benutzer-Suchbasen"
                },
                { "2132",
                    "Verzeichnispfad"
                },
                { "2133",
                    "Typ"
                },
				{ "2201",
					" Enterprise-Rolle"
				},
                { "2107",
					"Enterprise-Rollen"
                },
				{ "2202", "Enterprise-Benutzer"  },
				{ "2299", 	 "Benutzer, nach Suchbasis"  },
                { "2118",
					"Datenbankschema-Zuordnung"
                },
                { "2302",
					"Benutzername: "
                },
                { "2303",
                    "Speziell gekennzeichneter Name: "
                },
                { "2111",
                    "Enterprise-Dom\u00e4nen"
                },
                { "2112",
                    "Datenbanken"
                },
                { "2206",
					"Datenbank"
                },
                { "2125",
					"Oracle Contexts"
                },
                { "2134",
					"Standardm\u00e4\u00dfiger Oracle Context"
                },
                { "2121",
					"Oracle Net Service-Benennung"
                },
                { "2122",
					"Oracle Net-Profile"
                },
                { "2113",
					"Enterprise-Dom\u00e4ne"
                },
                { "2207",
					"Globale Datenbankrollen"
                },
				{ "2405",
                    "Speziell gekennzeichneter Name: "
                },
                { "2402",
					"Dom\u00e4nenname:"
                },
                { "2403",
                    "Speziell gekennzeichneter Name: "
                },
                { "2108",
                    "Quelle.."
                },
                { "2109",
                    "Relative Baumposition:"
                },
                { "2432",
                    "Name:"
                },
                { "2114",
                    "Speziell gekennzeichneter Name"
                },
				{ "2120",
					"Name"
                },
                { "2115",
					"Directory Server"
                },
                { "2117",
					"Enterprise-Benutzer"
                },
                { "2116",
					"Enterprise-Rolle"
                },
				{ "2305",
					"Einschreibungsbasis"
                },
                { "2290",
					"Verzeichnis durchsuchen..."
                },
                { "2291",
					"Benennungskontext: "
                },
                { "2298",
					"Eintrag:"
                },
                { "2294",
					"Suchbarer Attributname"
                },
                { "2295",
					"Suchbarer Attributwert"
                },
                { "2123",
					"Attributname"
                },
                { "2124",
					"Attributwert"
                },
                { "2292",
					"Attribute f\u00fcr Verzeichnissuche"
                },
                { "2293",
					"Ergebnisse von Verzeichnissuche"
                },
                { "2296",
					"\"Verzeichniseintrag"
                },
                { "2297",
					"Erweiterte Suche"
                },
                { "2536",
					"Anmeldung"
                },
				{ "2537",
					"Anmeldung bei Directory Server"
                },
				{ "2542",
					"Verzeichnisobjekt"
                },
				{ "2565",
					"Verzeichnisobjekt erstellen"
                },
                { "2538",
					"Administrativer Kontext"
				},
                { "2543",
					"Typ"
				},
                { "2544",
					"Name"
				},
                { "2546",
					"Verzeichnisobjekteintrag"
				},
                { "2545",
					"Basis"
				},
                { "2547",
					"Erstellen"
				},
                { "2548",
					"Benutzername"
                },
                { "2549",
					"Kennwort"
                },
                { "2550",
					"Dienst"
                },
                { "2551",
					"Datenbankanmeldung"
                },
				{ "2012",
					"Administratoren"
                },
				{ "2013",
					"Administratoren von Enterprise-Dom\u00e4ne"
                },
				{ "2014",
					"Datenbankadministratoren"
                },
				{ "2015",
					"Datenbankinstallations-Administratoren"
                },
                { "2569",
					"LDAP-Suche"
                },
                { "2570",
					"Directory-Suchoptionen"
                },
                { "2571",
					"H\u00f6chstanzahl von Ergebnissen:"
                },
				{ "2572",
					"Max. Zeit f\u00fcr Suche (Sekunden):"
					},
				{ "2573",
					"LDAP-Suchfilter f\u00fcr Benutzereintr\u00e4ge:"
					},
                { "2574",
					"Enterprise-Benutzer-Basis"
					},
				{ "2575",
					"Standardwerte festlegen"
					},
				{ "2576",
					"Akzeptieren"
					},
                { "2579",
					"Namen zeigen mit:"
					},
                { "2580",
					"Jetzt suchen"
					},
                { "2581",
					"Durchsuchen..."
					},
                { "2582",
					"L\u00f6schen"
					},

                { "2561",
					"Anmeldung bei Directory erfolgreich"
					},
				{ "2562",
					"Abmeldung bei Directory erfolgreich"
				},
				{ "2563",
					"Objekt erfolgreich erstellt"
					},
				{ "2564",
					"Objekt erfolgreich entfernt"
					},

				{ "2520",
					"Betreff"
				},

				{ "2521",
					"Ausgebender Benutzer"
				},

				{ "2527",
					"Seriennummer"
				},

				{ "2523",
					"Ablaufdatum"
				},

				{ "2524",
					"Fingerprint (MD5)"
				},

				{ "2525",
					"Fingerprint (SHA1)"
				},

				{ "2526",
					"Nicht verf\u00fcgbar"
				},

				{ "2528",
					""
				},

				{ "2530",
					""
				},

				{ "2529",
					""
				},

				{ "2531",
					""
				},

				{ "2532",
					""
				},

				{ "2533",
					""
				},

				{ "2435",
				"Directory"
			    },
                { "2436",
		                " Anmelden..."
		        },
			    { "2437",
		                " Abmelden"
		        },
		        { "2439",
		                "Objekt"
		        },
                { "2577",
				        "Befehl"
		        },
		        { "2440",
			            " Erstellen... "
			    },
			    { "2441",
			            " L\u00f6schen"
			    },
                { "2566",
                        "Bearbeiten"
                },
				{ "2578",
				"Benutzer"
				},
				{ "2567",
					"Directory-Suchoptionen..."
				},
		        { "2406",
			        "Anmeldung bei neuem Directory Server..."
		        },
			{ "2407",
				"Erstellen..."
			},
			{ "2408",
				"\u00c4hnliche erstellen..."
			},
			{ "2409",
				"Bearbeiten..."
			},
			{ "2410",
				"Entfernen"
			},
		        { "2444",
		                        "Hinzuf\u00fcgen..."
		        },
		        { "2450",
		                        "Bericht..."
			},
			{ "2411",
				"Benutzer zeigen..."
			},
			{ "2412",
				"Rollen zeigen..."
			},
			{ "2413",
				"Datenbanken zeigen..."
			},
			{ "2414",
				"Filter..."
			},
			{ "2438",
				"Anmeldung bei Directory"
		        },
		        { "2558",
				"Abmeldung von Directory"
		        },
		        { "2442",
				"Objekt erstellen"
		        },
		        { "2443",
				"Objekt l\u00f6schen"
		        },
			{ "2304",
				"Neuer Verzeichnisbenutzer"
			},
			{ "2415",
				"Bitte geben Sie die Filterzeichenfolge ein"
			},
			{ "2416",
				"Bitte geben Sie den LDAP URL ein"
			},
			{ "2417",
				"ldap://localhost:389"
			},

			{ "2552",
				"M\u00f6chten Sie dieses Objekt wirklich aus dem Directory l\u00f6schen?"
			},
			{ "2507",
				"M\u00f6chten Sie diese Enterprise-Dom\u00e4ne wirklich aus dem Directory l\u00f6schen?"
			},
			{ "2539",
				"M\u00f6chten Sie diese Datenbank wirklich aus dem Directory l\u00f6schen?"
			},
			{ "2504",
				"M\u00f6chten Sie diese Enterprise-Rolle wirklich aus dem Directory l\u00f6schen?"
			},
			{ "2500",
				"Ein unbekannter Anwendungsfehler ist aufgetreten:"
			},
			{ "2513",
				"Beim Zugriff auf den Directory Server ist ein Abbruchfehler aufgetreten:"
			},
			{ "2514",
				"Beim Zugriff auf den Directory Server wurde ein Konfigurationsfehler entdeckt:"
			},
			{ "2515",
			    "Die Datei LDAP.ORA konnte auf dem OMS-Rechner nicht gefunden werden oder der Eintrag NETWORKOBJ_CONTEXT f\u00fcr diese Datei ist nicht richtig definiert."
			},
			{ "2516",
				"Beim Zugriff auf den Administration Server wurde ein Fehler entdeckt:"
			},
			{ "2517",
				"Der Administration Server wurde auf dem benutzten Oracle Management Server-Rechner nicht hochgefahren "
			},
			{ "2518",
				"Bei dem Versuch, CORBA Object Request Broker zu benutzen, wurde ein Fehler entdeckt:"
			},
			{ "2519",
				"Der CORBA Naming Service ist nicht verf\u00fcgbar. Bitte stellen Sie sicher, dass der von der Anwendung benutzte OMS erfolgreich hochgefahren wurde."
			},
			{ "2501",
				" Zus\u00e4tzliche Information: "
			},
			{ "2502",
				"Eine oder mehrere der ausgew\u00e4hlten Datenbanken geh\u00f6ren zu einer anderen Enterprise-Dom\u00e4ne."
			},
			{ "2512",
				"Eine oder mehrere Datenbanken k\u00f6nnen nicht aus der Enterprise-Dom\u00e4ne entfernt werden. Es sind Enterprise-Rollen vorhanden, die die ausgew\u00e4hlte(n) Datenbank(en) referenzieren."
			},
			{ "2503",
				"Anwendung konnte nicht gestartet werden. Pr\u00fcfen Sie, ob der Server-Prozess ausgef\u00fchrt wird."
			},
			{ "2505",
				"In dieser Datenbank sind keine Globalen Rollen definiert"
			},
			{ "2506",
				"Diese Enterprise-Dom\u00e4ne kann nicht entfernt werden. Eine oder mehrere Enterprise-Rollen sind unter dieser Enterprise-Dom\u00e4ne im Directory Server vorhanden."
			},
	        { "2505",
				"In dieser Datenbank sind keine Globalen Rollen definiert."
			},
			{ "2508",
				"Erstellen-Vorgang kann nicht abgeschlossen werden. Eingabe fehlt in einem oder mehreren obliatorischen Feldern."
			},
			{ "3000",
				"In dem Verzeichnis sind keine Datenbanken ver\u00f6ffentlicht, die dieser Enterprise-Dom\u00e4ne zugewiesen werden sollen."
			},
			{ "3001",
				"In dieser Enterprise-Dom\u00e4ne sind keine Enterprise-Rollen definiert."
			},
			{ "3002",
				"\"In dieser Enterprise-Dom\u00e4ne sind keine Datenbanken zur Benutzung f\u00fcr die Enterprise-Rolle definiert." 
			},
			{ "3003",
				"F\u00fcr diese Enterprise-Dom\u00e4ne sind keine Datenbanken definiert, aus denen Globale Rollen zugewiesen werden sollen."
			},
			{ "3004",
				"Unter dem ausgew\u00e4hlten Administrativen Kontext sind keine Enterprise-Rollen verf\u00fcgbar, die dem Enterprise-Benutzer erteilt werden k\u00f6nnen."
			},
			{ "3006",
				"In dieser Datenbank sind keine Benutzerschema-Zuordnungen vorhanden."
			},
			{ "3005",
				"\"Eine oder mehrere zu entziehende Globale Rollen geh\u00f6ren nicht zu der ausgew\u00e4hlten Datenbank."
			},
			{ "3007",
				"In der angegebenen Suchbasis sind keine Benutzer verf\u00fcgbar, die dieser Enterprise-Rolle zugewiesen werden k\u00f6nnen."
			},
			{ "3008",
				"In der angegebenen Suchbasis sind keine Benutzer verf\u00fcgbar, die als Datenbankadministratoren zugewiesen werden k\u00f6nnen."
			},
			{ "3009",
				"In der angegebenen Suchbasis sind keine Benutzer verf\u00fcgbar, die als Administratoren der Enterprise-Dom\u00e4ne zugewiesen werden k\u00f6nnen."
			},
			{ "3010",
				"In der angegebenen Suchbasis sind keine Benutzer verf\u00fcgbar, die als Datenbanksicherheits-Administratoren zugewiesen werden k\u00f6nnen."
			},
			{ "3011",
				"Enterprise-Benutzer kann nicht gel\u00f6scht werden. Stellen Sie sicher, dass diesem Enterprise-Benutzer keine Enterprise-Rollen mehr erteilt sind."
			},
			{ "2418",
				"Keine Enterprise-Dom\u00e4ne im Directory Server gefunden"
			},
			{ "2419",
				"Nicht angemeldet"
			},
			{ "2420",
				"Bitte starten Sie den Naming Service und ESM-Server"
			},
			{ "2421",
				"Directory Server ist m\u00f6glicherweise nicht hochgefahren"
			},
			{ "2451",
				"Kategorie:"
			},
			{ "2452",
				"Vollst\u00e4ndige Kontext-Verwaltung"
			},
			{ "2453",
				"Verwaltung von Directory-Benutzer"
			},
			{ "2454",
				"Verwaltung von Datenbanksicherheit"
			},
			{ "2455",
				"Datenbankregistrierung"
			},
			{ "2456",
				"Oracle Net-Verwaltung "
			},
			{ "2422",
				"Ung\u00fcltiger Proxy angetroffen"
			},
			{ "2423",
				"\"Ung\u00fcltiges Client-Objekt aufgetreten"
			},
			{ "2424",
				"Unbekannter Fehler gefunden"
			},
			{ "2425",
				" Verf\u00fcgbar "
			},
			{ "2426",
				" Ausgew\u00e4hlt "
			},
			{ "2429",
				"Aktuelle Benutzer-Datenbank-Links aktivieren"
			},
			{ "2446",
				"Benutzer-Berechtigungspr\u00fcfung"
			},
			{ "2447",
				"Nur Oracle Wallet (SSL)"
			},
			{ "2448",
				"Nur Kennwort"
			},
			{ "2449",
				"Oracle Wallet (SSL) und Kennwort"
			},
			{ "2445",
				"Optionen f\u00fcr Datenbank-Sicherheit"
			},
			{ "2430",
				"Aktuelle Benutzer-Datenbank-Links"
			},
			{ "2431",
				""
			},
			{ "2509",
				"Benutzername"
			},
			{ "2554",
				"Schema"
		        },
		        { "2553",
				"Directory-Eintrag"
			},
			{ "2510",
				"Speziell gekennzeichneter Name"
			},
			{ "2555",
				"Eintrag"
			},
			{ "2556",
				"Unterbaum"
			},
			{ "2557",
				"Schema-Zuweisungen"
		    },
			{ "2511",
				"W\u00e4hlen Sie den Verzeichniseintrag, in dem diese Enterprise-Dom\u00e4ne gespeichert werden soll."
			},

			{ "2541",
				"Datenbankschema-Name"
			},

		    { "1004", "Anwendung wird gestartet..." },

		    { "1020", "Anmeldung bei Directory nicht erfolgreich. Pr\u00fcfen Sie, ob der richtige Host- und Port-Wert angegeben wurde." },
		    { "1021", "Zus\u00e4tzliche Informationen:" },
		    { "1005",			"Copyright (c) Oracle Corporation 1997, 1999" },
			{ "3015",
				"Benutzer"
			},
			{ "3016",
				"Eine Ebene"
			},
			{ "3017",
				"Unterebene"
			},
		        { "3018",
				"Jetzt suchen"
		        },
			{	"3019",
				"Suchkriterien"
			},
			{   "3020",
				"Namen zeigen mit:"
		        },

			{ "3021",
				"Unterb\u00e4ume aufnehmen"
			},
	        { "2559",
				"Erneut anmelden"
			},
			{ "2560",
				"Abmelden"
			},
			{ "3100",
				"Benutzer:"
			},
			{ "3101",
				"Kennwort:"
			},
			{ "3102",
				"Host-Name:"
			},
			{ "3103",
				"Port-Nummer:"
			},
			{ "3104",
				"Wallet-Speicherort:"
			},
			{ "3105",
				"Wallet-Kennwort:"
			},
			{ "3106",
				"Geben Sie einen g\u00fcltigen Host-Namen f\u00fcr den Directory Server ein."
			},
			{ "3107",
				"Kennwort-Berechtigungspr\u00fcfung"
			},
			{ "3108",
				"SSL-Client-Berechtigungspr\u00fcfung"
			},
			{ "3109",
				"Systemeigene Berechtigungspr\u00fcfung"
			},
			{ "3110",
				"Durchsuchen..."
			},
			{ "3111",
				"Administrativer Kontext"
			},
			{ "3013",
				"Unvollst\u00e4ndige Suche"
			},
			{ "3012",
				"Die Ergebnisse Ihrer Suche sind unvollst\u00e4ndig. Es sind zu viele Ergebnisse zur Anzeige vorhanden. Optimieren Sie die Suchkriterien."
			},
			{ "3022",
				"Datenbanken hinzuf\u00fcgen"
			},
			{ "3023",
				"Zug\u00e4ngliche Enterprise-Dom\u00e4nen hinzuf\u00fcgen"
			},
			{ "3024",
				"Zug\u00e4ngliche Dom\u00e4nen"
			},
			{ "2583",
				"Rollenname:"
			},
			{ "2589",
				"Enterprise-Rolle erstellen..."
			},
			{ "2588",
				"Enterprise-Dom\u00e4ne erstellen..."
			},
			{ "2587",
				"Enterprise-Benutzer erstellen..."
			},
			{ "2586",
				"Enterprise-Benutzer entfernen"
			},
			{ "2585",
				"Enterprise-Rolle entfernen"
			},
			{ "2584",
				"Enterprise-Dom\u00e4ne entfernen"
			},
			{ "2590",
				"Directory-Anmeldung \u00e4ndern..."
			},
			{ "2591",
				"Vorg\u00e4nge"
			},
			{ "2593",
				"Oracle Context:"
			},
			{ "2592",
				"Enterprise-Dom\u00e4ne:"
			},
			{ "3112",
				"Rolle"
			},
			{ "2016",
				"Enterprise-Rolle erstellen"
			},
			{ "2017",
				"Enterprise-Dom\u00e4ne erstellen"
			},
			{ "3200",
				"Enterprise-Rollen hinzuf\u00fcgen"
			},
			{ "3201",
				"Globale Datenbankrollen hinzuf\u00fcgen"
			},
			{ "3202",
				"Enterprise-Benutzer hinzuf\u00fcgen"
			},
			{ "3203",
				"Zuordnungen von Datenbankschema hinzuf\u00fcgen"
			},

			{ "5000",
				"Ausgegeben f\u00fcr"
			},
			{ "5001",
				"Ausgegeben von"
			},
			{ "5002",
				"Wallet generieren..."
			},
			{ "5003",
				"Wallet neu generieren"
			},
			{ "5004",
				"Kennwort von Wallet-Administrator"
			},
			{ "5005",
				"Wallet konnte nicht erstellt werden"
			},
			{ "5006",
				"Wallet erfolgreich erstellt"
			},
			{ "5007",
				"Berechtigung von Zertifizierungsstelle \u00fcberpr\u00fcft"
			},
			{ "5008",
				"Details Zertifikat"
			},
			{ "5009",
				"Benutzer-DN hat falsches Format"
			},
			{ "5010",
				"Falsches Zertifizierungs-Kennwort"
			},
			{ "5011",
				"Wallet kann nicht erstellt werden"
			},
			{ "5012",
				"Status"
			},
			{ "5013",
				"Erstellt"
			},
			{ "5014",
				"Nicht erstellt"
			},
			{ "5015", "Bin\u00e4rinhalt"},
			{ "4000",
				"Anmeldung bei Directory nicht erfolgreich. Stellen Sie sicher, dass der richtige Host- und Port-Wert angegeben ist."
				},
{ "4001",
"Net8 LDAP-Initialisierungsfehler."
}, { "4002",
"Net8 LDAP-Initialisierungsfehler."
},{ "4003",
"Directory-Berechtigungspr\u00fcfung nicht erfolgreich."
},{ "4004",
"Zeit\u00fcberschreitung bei Directory-Vorgang."
},{ "4005",
"Keine Eintr\u00e4ge im Directory Server im ausgew\u00e4hlten Speicherort gefunden."
},{ "4006",
"Net8 LDAP-Puffergr\u00f6\u00dfe ist zu klein."
},{ "4007",
"Berechtigung abgelehnt. Ihre Anmeldung hat nicht die korrekten Berechtigungen f\u00fcr diesen Vorgang."
},{ "4008",
"Attribut ist nicht vorhanden."
},{ "4009",
"Keine Werte f\u00fcr das angeforderte Attribut gefunden."
},{ "4010",
"In dem Verzeichnis mit diesem Speziell gekennzeichneten Namen ist schon ein Eintrag vorhanden."
},{ "4011",
"Bei der Ausf\u00fchrung dieses Vorgangs ist es zu einem allgemeinen LDAP-Fehler gekommen. Ein unzul\u00e4ssiger Vorgang wurde f\u00fcr diesen Directory-Eintrag versucht."
},{ "4012",
"Diese Suche hat den zul\u00e4ssigen Grenzwert f\u00fcr abgerufene Eintr\u00e4ge oder die zul\u00e4ssige Zeit f\u00fcr den Abschluss der Suche \u00fcberschritten. Nicht alle Eintr\u00e4ge wurden zur\u00fcckgegeben."
},
{ "5500",
"Namensfeld enth\u00e4lt unzul\u00e4ssige(s) Zeichen."
},
			{ "5016", "Neue Benutzeroptionen"},
			{ "5017", "E-Mail-Erweiterung"	},
			{ "5018", "Namens-Suffix"},
			{ "5019", "System-Kennwort"},
			{ "5020", "Neue Benutzeroptionen"},
			{ "5600", "Anmeldung auf  berechtigte Enterprise-Dom\u00e4nen begrenzen"},

			{  "5601", "Fehler bei Zugriffsbeschr\u00e4nkung:"}
    };
}
