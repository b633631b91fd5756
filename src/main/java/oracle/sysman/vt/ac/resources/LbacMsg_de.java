/*
 * Holds the German text for the label security policy manager's interface: window titles, dialog
 * field labels, option and privilege descriptions, and confirmation questions, each under a
 * numeric string code. The class is a ListResourceBundle, so the standard ResourceBundle lookup
 * calls getContents, builds a key-to-value lookup from the static contents array, and then answers
 * getString or getObject by exact key match. The only state is that static array, which is fixed
 * when the class loads, so no call has to come first. The English table below carries the same
 * codes, so a caller asking for a code gets the text in whichever language the locale selects.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ResourceBundle.getBundle matches when the requested locale is German. For
 * example, a request for base name oracle.sysman.vt.ac.resources.LbacMsg with a German locale
 * resolves to this class. A key that this table does not hold is looked up next in the parent
 * bundle of the fallback chain. If no bundle in the chain holds the key, getString throws
 * MissingResourceException. The class adds no members of its own beyond getContents and the
 * contents table. Implementing LbacMsgID brings in whatever that interface declares.
 */
public class LbacMsg_de extends ListResourceBundle
                        implements LbacMsgID {

   /**
    * ListResourceBundle requires this method to return an array of two-element rows: a String key
    * at index 0 and the value at index 1. The bundle reads these rows to build its lookup, so a
    * row with a null key or a null value makes that loading fail with a NullPointerException
    * instead of being skipped. Row order does not affect lookup, because keys are matched by
    * string equality. This means "1315" and "1320", which share one source line, are found exactly
    * as if each had its own line.
    */
   public Object[][] getContents() {
      // Hands back the static array itself rather than a copy. Every caller of getContents
      // therefore sees the same row objects. Any write into a row would change the text that later
      // lookups through this bundle can return.
      return contents;
   }

   static final Object[][] contents = {
      {"1000"                       , "Oracle Policy Manager"},
      {"1010"                       ,"Copyright (c) Oracle Corporation "+"2000"+".  Alle Rechte vorbehalten."},
      {"1020"                       ,"Sie m\u00fcssen einen g\u00fcltigen Dienstnamen in folgender Form angeben "+
                                     "<hostname>:<port>:<oracle_sid>." },
      {"1030"                       ,"Oracle Label Security Policies"},
      {"1040"                       ,"Labels"                      },
      {"1050"                       ,"Autorisierungen"             },
      {"1060"                       ,"Gesch\u00fctzte Objekte"             },
      {"1061"                       ,"Tabellen"                    },
      {"1062"                       ,"Schemata"                    },
      {"1063"                       ,"Benutzer"                    },
      {"1064"                       ,"Programmbl\u00f6cke"          },
      {"1065"                       ,"Objekt (0)"                  },
      {"1070"                       ,"Policy erstellen"            },
      {"1080"                       ,"Policy l\u00f6schen"              },
      {"1090"                       ,"Policy auf Tabelle anwenden" },
      {"1100"                       ,"Policy aus Tabelle l\u00f6schen"  },
      {"1110"                       ,"Policy auf Schema anwenden"  },
      {"1120"                       ,"Policy aus Schema l\u00f6schen"   },
      {"1130"                       ,"Label erstellen"             },
      {"1160"                       ,"Benutzer autorisieren"       },
      {"1180"                       ,"Programmblock autorisieren"  },
      {"1200"                       ,"Name:"                       },
      {"1205"                       ,"Spaltenname:"                },
      {"1210"                       ,"Allgemein"                   },
      {"1220"                       ,"Policy-Spalte verbergen"     },
      {"1230"                       ,"Policy-Status"               },
      {"1240"                       ,"Policy aktivieren"           },
      {"1250"                       ,"Policy deaktivieren"         },
      {"1260"                       ,"Labels"                      },
      {"1270"                       ,"F\u00fcr diese Policy sind keine "+
                                     "Datenbank-Labels vorhanden."     },
      {"1280"                       ,"Optionen"                    },
      {"1290"                       ,"Policy durchsetzen f\u00fcr:"},
      {"1300"                       ,"Alle Abfragen"               },
      {"1310"                       ,"Alle INSERT-, UPDATE- und DELETE-Vorg\u00e4nge"},
      {"1311"                       ,"Nur INSERT"                  },
      {"1312"                       ,"Nur UPDATE"                  },
      {"1313"                       ,"Nur DELETE"                  },
      {"1314"                       ,"Standardm\u00e4\u00dfigen "+
                                     "Zeilen-Label-Wert der Session verwenden"         },
      {"1315"                       ,"UPDATE-Vorg\u00e4nge, die den "+
                                     "Wert eines Labels festlegen oder "+
                                     "\u00e4ndern, das einer Zeile zugewiesen ist"},{"1320",
                                     "Stellt sicher, dass der Benutzer das neue Label, "+
                                     "das einer Zeile zugewiesen ist, lesen kann"},
      {"1321"                        ,"Hebt die Festlegung aller Durchsetzungsoptionen auf"},
      {"1330"                        ,"Auditing" },      
      {"1350"                        ,"Label in AUDIT-Trail aufnehmen" },
      {"1360"                        ,"Label aus AUDIT-Trail ausschlie"+
                                      "\u00dfen"},
      {"1370"                        ,"Policy angewendet"},
      {"1380"                        ,"Policy entfernt"},
      {"1390"                        ,"Labels und Berechtigungen festgelegt"},
      {"1400"                        ,"Auditing von Berechtigungen"},
      {"1410"                        ,"Vorgang"},
      {"1415"                        ,"Aktivieren"},
      {"1420"                        ,"Audit nach"},
      {"1430"                        ,"Wann soll Auditing stattfinden"},
      {"1440"                        ,"Session"},
      {"1450"                        ,"Zugriff"},
      {"1460"                        ,"Erfolgreicher Vorgang"},
      {"1470"                        ,"Nicht erfolgreicher Vorgang"},
      {"1480"                        ,"Beliebiger Vorgang"},
      {"1490"                        ,"Ebenen"                        },
      {"1500"                        ,"Dem Benutzer Ebenen in "+
                                      "Kurzform zuweisen:"      },
      {"1510"                       ,"H\u00f6chste Ebene des Benutzers"},
      {"1511"                       ,"Niedrigste Ebene des Benutzes"},
      {"1512"                       ,"Standardebene des Benutzers"},
      {"1513"                       ,"Zeilenebene bei INSERT"   },
      {"1520"                       ,"Typ"                     },
      {"1530"                       ,"Kurz"                   },
      {"1540"                       ,"Lang"                    },
      {"1550"                       ,"Beschreibung"            },
      {"1560"                       ,"Aufteilungen"            },
      {"1570"                       ,"Weisen Sie dem Benutzer Aufteilungen zu"+
                                     ", und geben Sie Attribute an:"     },
      {"1580"                       , "WRITE"                  },
      {"1590"                       , "DEFAULT"                },
      {"1600"                       , "ROW"                     },
      {"1610"                       ,"Gruppen"                },
      {"1620"                       ,"Weisen Sie dem Benutzer Gruppen "+
                                     "zu, und geben Sie Attribute an:"     },
      {"1630"                       ,"\u00dcbergeordnet"                 },
      {"1640"                       ,"Labels"                   },
      {"1650"                       ,"Sie haben die folgenden Labels f\u00fcr diesen Benutzer basierend auf den "+
                                     "Ebenen, Aufteilungen und Gruppen festgelegt, die Sie ausgew\u00e4hlt haben:" },
      {"1660"                         ,"Max. Lese-Label:"   },
      {"1670"                         ,"Max. Schreib-Label:"   },
      {"1680"                         ,"Min. Schreib-Label:"  },
      {"1690"                         ,"Standard-Lese-Label"  },
      {"1700"                         ,"Standard-Schreib-Label:" },
      {"1710"                         ,"Standard-Zeilen-Label:" },
      {"1720"                         ,"Berechtigungen"  },
      {"1730"                         ,"M\u00f6glichkeit, die Berechtigungen und "+
                                       "Autorisierungen eines anderen Benutzers anzunehmen"},
      {"1740"                         ,"M\u00f6glichkeit, alle Policy-Daten und Labels "+
                                       "zu lesen und schreiben"},
      {"1750"                         ,"M\u00f6glichkeit, alle Zeilen zu lesen, die von "+
                                        "der Policy gesch\u00fctzt sind"},
      {"1760"                         ,"M\u00f6glichkeit, Daten auf h\u00f6heren Ebenen"+
                                       " zu lesen als der h\u00f6chsten Ebene des Benutzers"},
      {"1770"                         ,"M\u00f6glichkeit, Zeilenebene zu erh\u00f6hen,"+
               " bis zu Max. Ebene der Session"},{"1780"                         ,"M\u00f6glich"+
       "keit, Zeilenebene zu verringern, bis zu Min. Ebene der Session"},
      {"1790"                         ,"M\u00f6glichkeit, Zeilenebene zu erh\u00f6hen,"+
              " bis zu Max. Ebene der Session, um autorisierte Schreibaufteilungen und Gruppen aufzunehmen"},
      {"1800"                         ,"M\u00f6glichkeit, auf autorisierte Aufteilungsdaten "+
                    "zuzugreifen, selbst wenn keine Autorisierung f\u00fcr die Gruppen der Daten vorliegt"   },
      {"1810"                        ,"Schemaname:"                 },
      {"1820"                        ,"Dieses Kontrollk\u00e4stchen ausw\u00e4hlen, um das Feld Funktion zu bearbeiten" },
      {"1830"                        ,"Funktion:"                 },
      {"1840"                         ,"Durchsuchen..."           },{"1850"
               ,"Dieses Kontrollk\u00e4stchen ausw\u00e4hlen, um das Feld Pr\u00e4dikat zu bearbeiten\n(WHERE-Klausel)" } ,
      {"1860"                           ,                     "Nach Angabe einer neuen Ebene dr\u00fccken Sie die Eingabetaste, um die "+
                                       "Ebenenliste basierend auf dem numerischen Wert neu zu sortieren:" },
      {"1870"                           ,"Tag-Nummer"            },
      {"1880"                           ,"Entfernen"              },
      {"1890"                           ,"Nach Angabe einer neuen Aufteilung dr\u00fccken Sie die Eingabetaste, um die "+
                                       "Aufteilungsliste basierend auf dem numerischen Wert neu zu sortieren:" },
      {"1900"                           ,"Nach Angabe einer neuen Gruppe dr\u00fccken Sie die Eingabetaste, um die Gruppenliste "+
                                       "basierend auf dem numerischen Wert neu zu sortieren. W\u00e4hlen Sie NULL, wenn keine "+
                                       "\u00fcbergeordnete Gruppe vorhanden ist:" },
      {"1910"                           ,"Geben Sie die g\u00fcltigen Daten-Labels f\u00fcr die Policy an. Weisen Sie "+
                   "Label-Tag-Nummern (1 bis 8 Ziffern) zu, die optional eine Strategie zur "+
                   "Datenmanipulation implementieren k\u00f6nnen, mit der Labels sinnvoll sortiert und verglichen werden k\u00f6nnen:"},
      {"1920"                             ,"Benutzer-Label" },
      {"1930"                           ,"Daten-Label"},      {"1940"                           ,"Label erstellen"},
      {"1950"                           ,"G\u00fcltige Ebene(n):"},
      {"1960"                           ,"Ausgew\u00e4hlte Ebene:"},
      {"1970"                           ,"G\u00fcltige Aufteilung(en):" },
      {"1980"                           ,"Ausgew\u00e4hlte Aufteilung(en):"},
      {"1990"                           ,"G\u00fcltige Gruppe(n):"   },
      {"2000"                           ,"Ausgew\u00e4hlte Gruppe(n):"},
      {"2010"                           ,"Abbrechen"         },
      {"2020"                           ,"Label-Funktion hinzuf\u00fcgen" },
      {"2030"                           ,"Parameter:"        },
      {"2040"                           ,"Hinzuf\u00fcgen"            },
      {"2050"                           ,"Fehler"     },
      {"2060"                         ,"Policy anwenden"},
      {"2070"                         ,"Ausw\u00e4hlen"},
      {"2080"                           ,"Sie haben die folgenden Labels f\u00fcr diesen Programmblock basierend auf"+
                                         " den Ebenen, Aufteilungen und Gruppen festgelegt, die Sie ausgew\u00e4hlt haben:" },
      {"2090"                          ,"\u00c4ndern" },
      {"2100"                          ,"Numerisch"},
      {"2110"                          ,"Verbindung kann nicht hergestellt werden"},
      {"2120"                          ,"Verbindung kann nicht beendet werden" },
      {"2130"                          ,"Policy"},
      {"2140"                          ,"Validierungsfehler"},
      {"2150"                          ,"Schema"     },
      {"2160"                          ,"Tabelle"                 },
      {"2170"                          ,"Benutzer"                 },
      {"2180"                          ,"Komponenten"                      },
      {"2190"                          ,"Daten-Labels"                  },
      {"2200"                          ,"Label-Komponenten"               },
      {"2210"                          ,"Label"   },
      {"2220"                          ,"Label \u00e4ndern"},
      {"2230"                          ,"Programmblock"},
      {"2240"                           ,"Hilfe f\u00fcr Oracle Policy Manager"},
      {"2250"                        ,"Version 9i Beta"},
      {"2260"                        ,"Warnung"},
      {"2270"                         ,"M\u00f6chten Sie diese Policy wirklich aus der Datenbank l\u00f6schen?"},
      {"2280"                           ,"M\u00f6chten Sie diese Policy wirklich aus dem Schema l\u00f6schen?"},
      {"2290"                          ,"M\u00f6chten Sie diese Policy wirklich aus der Tabelle l\u00f6schen?"},
      {"2300"                           ,"Pr\u00e4dikat:" },
      {"2310"                            ,"Funktion"},
      {"2320"                            ,"Pr\u00e4dikat"},
      {"2330"                            ,"die Datenbank"},
      {"2340"                               ,"Benutzerzugriff l\u00f6schen"},
      {"2350"                               ,"Zugriff auf Programmblock l\u00f6schen" },
      {"2360"                               ,"M\u00f6chten Sie diese Policy f\u00fcr den Benutzer wirklich l\u00f6schen?"},
      {"2370"                               ,"M\u00f6chten Sie diese Policy wirklich aus dem Programmblock l\u00f6schen?"}
      
 };
   

}
