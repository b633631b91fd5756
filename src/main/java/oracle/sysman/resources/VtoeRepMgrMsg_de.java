/*
 * Supplies the German user-interface text for a repository configuration assistant as a Java
 * resource bundle, where each entry pairs a numeric string key with its German wording. The class
 * carries the "_de" suffix, so ResourceBundle.getBundle can pick it for a German locale under the
 * base name without that suffix. Keys it does not define are then looked up in the parent bundles
 * of that chain. The single static table holds titles, paragraphs, error texts, sentence fragments
 * and button labels. Some of these texts carry numbered placeholders that a caller fills in before
 * display.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Inherits key lookup, key enumeration and parent fallback from ListResourceBundle, so it only has
 * to provide the contents table. It also implements VtoeRepMgrMsgID, whose members are not defined
 * here. A key that is absent from this table and from every parent bundle makes getString or
 * getObject throw MissingResourceException.
 */
public class VtoeRepMgrMsg_de extends ListResourceBundle implements VtoeRepMgrMsgID
{
                  /**
                   * Returns the same static array on every call rather than building a new one.
                   * ListResourceBundle reads this array to fill its own key-to-value table before
                   * it answers lookups. Because of that, any change made to the array after the
                   * first lookup is not seen by that bundle instance.
                   */
                  public Object[][] getContents() { return contents; }
                                          
                  static final Object[][] contents = {     

// Title strings 

  { "3000",  "1.0"  },
  { "3001", "Konfigurationsassistent"},
  { "3002", "Fortschritt Konfigurationsassistent"},
  { "3101", "Repository erstellen"},
  { "3102", "Datenbank f\u00fcr Repository ausw\u00e4hlen"},
  { "3103", "Repository-Anmeldeinformationen"},
  { "3104", "Repository-Benutzer-Tablespaces"},
  { "3105", "Repository-Benutzer-Tablespaces erstellen"},
  { "3106", "Repository-Benutzer-Tablespaces ausw\u00e4hlen"},
  { "3107", "Konfigurationsvorgang"},
  { "3108", "Repository-Vorgang"},
  { "3109", "Repository-Zusammenfassung erstellen"},
  { "3110", "Repository ausw\u00e4hlen"},
  { "3111", "Optionen f\u00fcr Repository l\u00f6schen ausw\u00e4hlen"},
  { "3112", "Repository- Zusammenfassung l\u00f6schen"},
  { "3113", "Auf Konfigurationsdatei kann nicht zugegriffen werden"},
  { "3114", "Zusammenfassung der Konfigurationsparameter"},
  { "3115", "Konfigurationsparameter bearbeiten"},
  { "3116", "Repository-Tablespace erstellen"},
  { "3117", "Repository-Zusammenfassung upgraden"},
  { "3118", "Optionen f\u00fcr Neues Repository erstellen"},
  { "3119", "Datenbank-Speicherort ausw\u00e4hlen"},
  { "3120", "ID-Daten f\u00fcr DBA-Benutzer angeben"},
  { "3121", "Oracle Management Server konfigurieren"},
  { "3122", "Willkommen!"},
  { "3123", "Management-Region ausw\u00e4hlen"},


// Paragraph strings

  { "3150", ""
    + "Der Enterprise Manager-Konfigurationsassistent (EMCA) konfiguriert den Oracle Management Server auf diesem Rechner. Sie konfigurieren den Oracle Management Server, indem Sie den Speicherort eines Repositorys angeben. Der Oracle Management Server verwendet das Repository zur Speicherung von Informationen zur Systemverwaltung.\n"
    + "\n"
    + "Ein Enterprise Manager-Repository besteht aus einer Gruppe von Tabellen und anderen Objekten in einer Oracle-Datenbank. "
    + "Wenn Sie kein Repository haben, erstellt dieser Assistent eines f\u00fcr Sie. Dieser Assistent kann auch eine neue Datenbank f\u00fcr das Repository erstellen, "
    + "vorausgesetzt, bei der Installation wurden sowohl die Datenbank-Software als auch der Oracle Management Server in demselben Oracle-Standardverzeichnis installiert."
    },
    
               { "3151", "Diese Seite das n\u00e4chste Mal anzeigen"},

               { "3200", "" 
    + "Der Enterprise Management-Konfigurationsassistent verwaltet die Konfiguration des Oracle Management Servers (OMS) auf diesem Host. "
    + "Die Konfiguration gibt ein Repository an, das vom Oracle Management Server zur Aufnahme von Management-Informationen benutzt wird."
               },
               { "3201", "Welchen Vorgang m\u00f6chten Sie ausf\u00fchren?"},

               { "3202", "Lokalen Oracle Management Server konfigurieren."},         
               { "3203", 
                      "Lokalen Oracle Management Server zur Benutzung eines Enterprise Manager-Repositorys konfigurieren oder neu konfigurieren."},

               { "3204", "Bestehendes Repository upgraden."},
               { "3205", 
                      "Enterprise Manager-Repository f\u00fcr diese Version der Software upgraden."},

               { "3206", "Bestehendes Repository l\u00f6schen."},
               { "3207", 
                      "Enterprise Manager-Repository l\u00f6schen und Konfiguration des lokalen Oracle Management Servers aufheben, wenn dieser dieses Repository benutzt."},
              
               { "3300", ""
                     + "Der Konfigurationsassistent von Enterprise Manager verwaltet Oracle Management Server-Repositorys und erm\u00f6glicht Ihnen die Konfiguration des Oracle Management Servers f\u00fcr diesen Knoten."},
              
               { "3301", 
                     "Datenbank f\u00fcr das Repository des Oracle Management Servers w\u00e4hlen. Hinweis: "
                     + "Damit dieser Vorgang erfolgreich verl\u00e4uft, muss die Datenbank installiert und hochgefahren sein."},
               { "3302", "Anmeldung bei der Datenbank als Benutzer mit DBA-Berechtigungen:"},

               { "3303", "Benutzername:"},
               { "3304", "Kennwort:"},
               { "3305", "Dienst:"},
               { "3306", "Anmelden als:"},
        
               { "3307",         ""
                     + "Tipp: Wenn der Oracle Net-Dienst nicht f\u00fcr dieses Oracle-Standardverzeichnis konfiguriert ist, "
                     + "kann der Dienst in folgender Form angegeben werden <Host>:<Port>:<Sid>.\n Zum Beispiel: orange:1521:orcl"}, 

               { "3308", "Anmeldung bei Datenbank..."},

              
               { "3400",                   ""
                     + "In dieser Datenbank wurde kein Repository-Tablespace von Enterprise Manager gefunden."
                     + "\nEs wird empfohlen, dass das Enterprise Manager-Repository in seinem eigenen Tablespace, OEM_REPOSITORY, gespeichert wird. Sie k\u00f6nnen jedoch auch einen bestehenden Tablespace verwenden. "},
               { "3401",                "Empfohlenen Tablespace erstellen."},
               { "3402",                          "Der Tablespace wird erstellt, wenn Sie auf Weiter klicken."},
               { "3403",                          "Normalerweise wird ein Standarddatendateiname verwendet. "
                                                                          + "Unter ungew\u00f6hnlichen Umst\u00e4nden m\u00fcssen Sie jedoch m\u00f6glicherweise einen Datendateinamen angeben:"},
               { "3404",                    "Standarddatendateiname au\u00dfer Kraft setzen"},
               { "3405",                                          "Datendatei:"},
               { "3406",                    "Tablespace OEM_REPOSITORY wird erstellt..."},
         
               { "3500",                  "" 
               + "Ein Enterprise Manager-Repository geh\u00f6rt einem Datenbankbenutzer. "
               + "Um diesen Vorgang durchzuf\u00fchren, m\u00fcssen Sie sich als dieser Benutzer bei der Repository-Datenbank anmelden."},
               { "3501",                     "Geben Sie den Repository-Benutzernamen und das -Kennwort ein"},
               { "3502",                      "Geben Sie das Repository-Benutzerkennwort ein"},
               { "3503",                                                       "Benutzername:"},
               { "3504",                                                       "Kennwort:"},
               { "3506",                                   "Speichern Sie Benutzernamen und Kennwort nicht"},

               { "3800",                        "" 
               + "Der Benutzer, den Sie f\u00fcr das Repository angegeben haben, ist in dieser Datenbank nicht vorhanden. Der Konfigurationsassistent "
               + "erstellt den Benutzer f\u00fcr Sie, muss jedoch den Standard- und tempor\u00e4ren Tablespace zur Angabe f\u00fcr diesen Benutzer kennen."},
               { "3801",                                         "Benutzer-Tablespaces angeben:"},
               { "3802",                                             "Standard-Tablespace:"},
               { "3803", "Neuen Tablespace OEM_REPOSITORY erstellen (empfohlen)"},
               { "3804",                                 "Standard-Datendateinamen au\u00dfer Kraft setzen"},
               { "3805",                                                       "Datendatei:"},
               { "3806",                                        "Bestehenden Tablespace verwenden"},
               { "3807",                                           "Tempor\u00e4rer Tablespace:"},
               { "3808",                                 "Tablespace OEM_REPOSITORY wird erstellt..."},
               { "3809",                                     "Tablespace-Eigenschaften werden \u00fcberpr\u00fcft..."},

               { "4000",                                                   ""
                     + "Sie haben die folgenden Optionen f\u00fcr das Erstellen Ihres Respository ausgew\u00e4hlt. Pr\u00fcfen Sie, ob diese Optionen korrekt sind, und klicken Sie dann auf die Schaltfl\u00e4che Fertig, um das Repository zu erstellen."},
               { "4001",                                                  "Erstellen-Optionen"},
               { "4002",                                                         "Repository-Benutzername:"},
               { "4003",                                                                        "Bestehenden Benutzer verwenden:"},
               { "4004",                                                                    "Kennwort:"},
               { "4005",                                                            "In Datenbank: "},
               { "4006",                                                     "Benutzer erstellen:"},
               { "4007",                                                         "Standard-Tablespace:"},
               { "4008",                                                       "Tempor\u00e4rer Tablespace:"},
               { "4009",                                                          "OMS-Konfiguration aktualisieren:"},
               { "4010",                                                      "Repository f\u00fcr Komponenten erstellen:"},
               { "4011",                                                "Benutzername/Kennwort speichern:"},
               { "4012",                                                        "Lokale Datenbank erstellen:"},
               { "4013",                                                                   "Lokaler Datenbank-SID:"},
               { "4014",                                                            "Hinweise:"},
               { "4015",                                                             "Sie sollten das Kennwort f\u00fcr den sp\u00e4teren Gebrauch aufzeichnen."},
               { "4016",                                                                 "Um eine dieser Optionen zu \u00e4ndern, klicken Sie auf die Schaltfl\u00e4che Zur\u00fcck und w\u00e4hlen dann Benutzerdefiniert."},
               
               { "4100",  
                      "Die ausgew\u00e4hlte Datenbank enth\u00e4lt die folgenden Enterprise Manager-Repositories, bei denen es sich um {0} handeln kann."
                      + "\n\nW\u00e4hlen Sie ein Repository als {1}:"},
               { "4101",                                                               "Upgrade erfolgt"},
               { "4102",                                                               "gel\u00f6scht"},
               { "4103",                                                 "In der Datenbank wurden keine {0} Repositories gefunden."},
               { "4104",                                                         "Upgrade m\u00f6glich"},
               { "4105",                                                          "L\u00f6schen m\u00f6glich"},
               { "4106",                                                    "Benutzername"},
               { "4107",                                                               "Version"},
               { "4108",                                                        "Typ"},



               { "4200",                                                   ""
                     + "Sie haben die folgenden Optionen f\u00fcr das L\u00f6schen Ihres Repository ausgew\u00e4hlt. Pr\u00fcfen Sie, ob diese Optionen korrekt sind, und klicken Sie dann auf die Schaltfl\u00e4che Fertig, um das Repository zu l\u00f6schen."},
               { "4201",                                             "L\u00f6schen-Optionen"}, 
               { "4202",                                                    "Benutzername:"},
               { "4203",                                                       "In Datenbank: "},
               { "4204",                                                         "Benutzer und Repository l\u00f6schen:"},
               { "4205",                                         "Nur Repository l\u00f6schen:"},
               { "4206",                                                     "OMS-Konfiguration aktualisieren:"},
               { "4220",                                          "WARNING!"},
               { "4221",                                         "Benutzen Komponenten von Oracle Enterprise Manager dieses Repository? "
                     + "Bevor Sie versuchen, diesen Vorgang auszuf\u00fchren, m\u00fcssen Sie sicherstellen, dass keine Anwendungen (einschlie\u00dflich Oracle Management Servern) dieses Repository verwenden. "
                     + "Wenn dieses Repository momentan von einem Oracle Management Server verwendet wird, f\u00fchrt dieser Repository-Vorgang zu einer Fehlfunktion dieses Servers."},
               
               { "4300",                                              ""
                     + "Sie k\u00f6nnen den Repository-Benutzer oder nur die Schemaobjekte "
                     + "l\u00f6schen, aus denen das Repository besteht."},
               { "4301",                                                 "Was m\u00f6chten Sie tun?"},
               { "4302",                                    "Nur Repository l\u00f6schen"},
               { "4303",                                         ""
                     + "Wenn dem Benutzer andere Schemaobjekte geh\u00f6ren, "
                     + "bleiben diese unber\u00fchrt. Diese Option setzt voraus, dass Sie das "
                     + "Kennwort f\u00fcr den Benutzer angeben."},
               { "4304",                                                     "Repository-Benutzer und all seine Schemaobjekte l\u00f6schen"},
               { "4305",                                                   ""
                     + "Dadurch werden ALLE Schemaobjekte im Schema des Benutzer und der Repository-Benutzer selbst gel\u00f6scht."},
               { "4306",                                                               "Kennwort:"},
               { "4307",                                                       ""
                     + "Die Option \"{0}\" ist nicht verf\u00fcgbar, \n"
                     + "weil das Repository nicht auf dem neuesten Stand ist."},

               { "4400",                                                 "" 
                     + "Sie haben keine Schreibberechtigung zu der Konfigurationsdatei \"{0}\". "
                     + "Die Schreibberechtigung f\u00fcr diese Datei ist erforderlich, um diesen Oracle "
                     + "Management Server anzuweisen, das neue Repository zu verwalten."},
               { "4401",                                         "Wie m\u00f6chten Sie fortfahren?"},
               { "4402",                                    "Vorgang dennoch durchf\u00fchren."},
               { "4403",                            ""
                     + "Sie k\u00f6nnen diese Option w\u00e4hlen, wenn Sie einfach einen Repository-Vorgang durchf\u00fchren "
                     + "und die Konfiguration des Oracle Management Servers nicht ge\u00e4ndert werden soll. Sie k\u00f6nnen den "
                     + "Oracle Management Server sp\u00e4ter mit der Option Konfigurationsparameter des Management Servers bearbeiten konfigurieren."},
               { "4404",                                    "Vorgang nicht ausf\u00fchren."},
               { "4405",                            ""
                     + "Diese Option hindert Sie an der Ausf\u00fchrung des Vorgangs. Sie k\u00f6nnen zum vorherigen Register "
                     + "zur\u00fcckgehen, den Schreibschutz der Konfigurationsdatei aufheben und dann normal fortfahren."},


               { "4500",            ""
                     + "Sie haben die folgenden Konfigurationsparameter ausgew\u00e4hlt. Pr\u00fcfen Sie, ob diese korrekt sind, und klicken Sie dann auf die Schaltfl\u00e4che Fertig, um die Parameter zu aktualisieren."},
               { "4501",           "Konfigurationsparameter"},
               { "4502",                            "Benutzername:"},
               { "4503",                            "Kennwort:"},
               { "4504",                "**********"},
               { "4505",                             "Dienst:"},
               { "4506",                           "Knoten ist Master:"},
               { "4507",                         "Master-Knoten:"},
               { "4508",                             "(Ge\u00e4ndert)"},
               { "4509",                           "(Nicht ge\u00e4ndert)"},
               { "4510",                      "Management-Region:"},

               { "4600",                                    "" 
                                                                                                    + "Der Oracle Management Server auf diesem Knoten ist momentan so konfiguriert, dass die folgenden Repository-Anmeldeinformationen benutzt werden. Nehmen Sie die gew\u00fcnschten \u00c4nderungen vor, und klicken Sie dann auf Weiter. "
                                                                                                    + "(Hier vorgenommene \u00c4nderungen wirken sich nicht auf die ID-Daten der Datenbank des Repository-Benutzers aus.)"},
               { "4601",                                       "Repository-Anmeldeinformationen:"},

               { "4602",                                                               "Benutzername:"},
               { "4603",                                                              "Kennwort:"},
               { "4604",                                                      "Kennwort best\u00e4tigen:"},
               { "4605",                                                               "Dienst:"},
               { "4606",                                                     "Dieser Knoten ist Master."},
               { "4607",                                                           "Master-Knoten:"},
               { "4608",                                         "Speichern Sie Benutzername und Kennwort nicht"},
               { "4609",                                           "Normalerweise wird dies aus Bequemlichkeitsgr\u00fcnden empfohlen. Weitere Einzelheiten finden Sie in der Online-Hilfe."},
               { "4610",                                       "Anmeldung bei Repository erfolgt..."},
               { "4611",                                                 "Repository wird validiert..."},
                    
               { "4800",                                                     ""
                     + "Sie haben die folgenden Optionen f\u00fcr das Umstellen Ihres Repository gew\u00e4hlt. Pr\u00fcfen Sie, ob diese Optionen richtig sind, und klicken Sie dann auf die Schaltfl\u00e4che Fertig, um das Repository umzustellen."},
               { "4801",                                            "Upgrade-Optionen"},
               { "4802",                                                    "Benutzername:"},
               { "4803",                                                       "In Datenbank: "},
               { "4820",                                                 "WARNUNGEN!"},
               { "4821",                                                ""
                                                                                                    + "Haben Sie Ihr Repository gesichert? Sie m\u00fcssen Ihr Repository unbedingt sichern, bevor Sie einen "
                                                                                                    + "Upgrade vornehmen. Wenn der gesamte Upgrade-Prozess nicht erfolgreich abgeschlossen werden kann, kann "
                                                                                                    + "dies zu einem unbrauchbaren Repository f\u00fchren."},


               { "4900", 
                      "" +
                      "Der Konfigurationsassistent von Enterprise Manager kann das Erstellen eines neuen Repositories automatisieren, "
                      + "oder Sie k\u00f6nnen die Details f\u00fcr das Erstellen eines neuen Repositories angeben."
               },
               { "4910", "Welche Option m\u00f6chten Sie w\u00e4hlen?"},

               { "4920",             "Standard"},
               { "4930",        
                     "" +
                     "F\u00fchrt alle Standardaktionen f\u00fcr das Erstellen eines neuen "
                     + "Repositories aus. Diese Aktionen k\u00f6nnen folgendes umfassen:\n" +
                     "  - Erstellen einer neuen Datenbank\n"
                     + "  - Erstellen eines neuen Datenbankbenutzers f\u00fcr das Repository\n"
                     + "  - Auff\u00fcllen des Repositories"
               },      
               { "4940",              "Benutzerdefiniert"},
               { "4950",
                     "" +
                     "Der Konfigurationsassistent von Enterprise Manager fordert "
                     + "Sie zur Angabe der erforderlichen Informationen auf, um die "
                     + "auszuf\u00fchrenden Aktionen zu bestimmen."
               },      

               { "5000",              
                     "" +
                     "Sie k\u00f6nnen das Enterprise Manager-Repository in einer "
                     + "neuen lokalen Datenbankinstanz oder in einer bestehenden "
                     + "Datenbank an einer beliebigen Stelle in Ihrem Netzwerk "
                     + "speichern."},
               { "5001",       "Wo m\u00f6chten Sie Ihr Repository speichern?"},

               { "5002",              "In einer neuen lokalen Datenbankinstanz"},
               { "5003",             
                     ""
                     + "Eine neue Datenbankinstanz wird im aktuellen Oracle-Standardverzeichnis erstellt, und Ihr Repository wird in dieser Instanz erstellt. Der Oracle-Systembezeichner (SID) f\u00fcr die erstellte Instanz ist:"
               },
               { "5004", "SID:"},   
               { "5005",                     "<Nicht angegeben>"},   
               { "5006",                      "SID \u00e4ndern..."},
               { "5007",                    "(Der SID \"{0}\" ist schon vorhanden.)"},
               { "5008",               "In einer anderen bestehenden Datenbank"},
               { "5009", 
               ""
               + "Sie werden zur Angabe einer bestehenden Datenbank aufgefordert, in der Ihr Repository "
               + "gespeichert wird."},



               { "5100", 
                     ""
                     + "Der Oracle Management Server auf diesem Host erfordert ein Repository zur Aufnahme von "
                     + "Informationen \u00fcber die Server und Ziele, die Sie verwalten. Er kann ein neues oder "
                     + "bestehendes Repository verwenden."},

               { "5101", "Was m\u00f6chten Sie tun?"},

               { "5102",             "Neues Repository erstellen"},
               { "5103",
               "" 
                     + "Verwenden Sie diese Auswahl, wenn Sie den ersten Oracle Management Server in "
                     + "Ihrer Umgebung konfigurieren. Ein neues Repository wird in einer Datenbank erstellt."},
               { "5104",        "Bestehendes Repository verwenden"},
               { "5105",
               ""
               + "Verwenden Sie diese Auswahl, um einen zweiten oder weitere Oracle Management Server zu "
               + "konfigurieren, damit ein bestehendes Repository mit anderen Oracle Management Servern "
               + "gemeinsam benutzt wird."},

               { "5200", "" 
                     + "Um ein Enterprise Management-Repository in dieser lokalen Datenbank zu erstellen, "
                     + "m\u00fcssen Sie die ID-Daten f\u00fcr einen g\u00fcltigen DBA-berechtigten Datenbankbenutzer in dieser Datenbank angeben. "
                     + "Der DBA-berechtigte Benutzer wird f\u00fcr das Erstellen des Repository-Benutzers benutzt. "
                     + "Hinweis: Damit dieser Vorgang erfolgreich verl\u00e4uft, muss die Datenbank hochgefahren sein. "},

                     { "5300", "" 
                           + "Eine Management-Region ist eine Gruppierung von Knoten, die von einem oder mehreren "
                           + "Oracle Management Servern verwaltet werden kann, die dieses Enterprise Manager-Repository "
                           + "gemeinsam benutzen. Bei den meisten Konfigurationen sollte die Management-Region DEFAULT "
                           + "gew\u00e4hlt werden, es sei denn, es bestehen besondere Anforderungen. F\u00fcr weitere Einzelheiten "
                           + "klicken Sie auf Hilfe. "},

                           { "5301", "F\u00fcr welche Region konfigurieren?"},
                           { "5302",         "Bestehende Region"},
                           { "5303",
                                 "Region ausw\u00e4hlen:"
                           },
                           { "5304",              "Neue Region, die Sie erstellen"},
                           { "5305",
                                 "Regions-Name: "
                           },
                           { "5306",
                                 ""
                                 +     "Die Management-Region f\u00fcr diesen OMS ist schon zugewiesen.\n"
                                 +     "Mit der Management-Konsole k\u00f6nnen Sie eine Neuzuweisung zu einer anderen Region vornehmen."
                           },



                           // Error messages

                           { "9000",                           ""
                                 + "Anmeldung nicht erfolgreich.\n"
                                 + "Ursache: {0}"},

                           { "9001",               ""
                                 + "Datenbankverbindung unterbrochen.\n"
                                 + "Ursache: {0}"},

                           { "9002",                      ""
                                 + "Ein Benutzername ist erforderlich.\n"
                                 + "Geben Sie einen Benutzernamen an."},

                           { "9003",                      ""
                                 + "Ein Kennwort ist erforderlich.\n"
                                 + "Geben Sie ein Kennwort an."},

                           { "9004",                          ""
                                 + "Kein Kennwort wurde angegeben.\n"
                                 + "Sind Sie sicher, dass f\u00fcr diesen Benutzer kein Kennwort erforderlich ist."},

                           { "9005",                      "Best\u00e4tigung stimmt nicht mit Kennwort \u00fcberein."}, 

                           { "9006",      "Fehler beim Laden der Standard-Tablespace-Namen."}, 

                           { "9007",    "Fehler beim Laden der tempor\u00e4ren Tablespace-Namen."}, 

                           { "9008",              "Sowohl ein Standard- als auch ein tempor\u00e4rer Tablespace sind erforderlich.\n"
                                 +     "W\u00e4hlen Sie einen Tablespace aus jeder Kategorie."},

                           { "9009",        "Datendatei-Pfadnamen f\u00fcr Standard- und tempor\u00e4re Tablespaces sind erforderlich.\n"
                                 +     "Geben Sie einen Datendatei-Pfadnamen f\u00fcr jeden Tablespace-Typ an."},

                           { "9010",           "Fehler beim Laden von Repository-Benutzernamen."}, 

                           { "9011", "" 
                                 + "Es wurden keine \u00c4nderungen an den Konfigurationsparametern vorgenommen.\n"
                                 + "Nehmen Sie die \u00c4nderungen vor, oder brechen Sie den Vorgang ab."},

                           { "9012",                  "" 
                                 + "Der Benutzer ist schon vorhanden und enth\u00e4lt ein "
                                 + "Enterprise Management V1-Repository. \nEin Enterprise Management-Repository kann nicht "
                                 + "gleichzeitig mit einem V1-Repository in demselben Schema vorhanden sein. \nW\u00e4hlen Sie einen anderen Benutzernamen."},                             

                           { "9013",          "" 
                                 + "Der Benutzer ist schon vorhanden und enth\u00e4lt schon ein "
                                 + "unvollst\u00e4ndiges Enterprise Management-Repository. "
                                 + "Ein Erstellen-, L\u00f6schen oder Upgrade-Vorgang f\u00fcr ein Repository wird m\u00f6glicherweise gerade ausgef\u00fchrt oder ein vorheriger Vorgang "
                                 + "war nicht erfolgreich. Wenn Sie mit dem aktuellen Vorgang fortfahren, k\u00f6nnen unvollst\u00e4ndige Komponenten ersetzt und fehlende Komponenten in dem Repository erstellt werden.\n\n"
                                 + "Was m\u00f6chten Sie tun?\n\n"
                                 + " - Anderen Benutzer ausw\u00e4hlen. \n\n"
                                 + " - Fortfahren und ausgew\u00e4hltes Repository benutzen.\n\n"
                                 + "Wenn schon ein Repository-Vorgang an anderer Stelle aktiv ist, fahren Sie NICHT fort. "
                                 + "Wenn versucht wird, gleichzeitige Vorg\u00e4nge mit demselben Repository auszuf\u00fchren, "
                                 + "kann dies zu einer Besch\u00e4digung des Repositories f\u00fchren."},

                           { "9014",                      "Benutzer ausw\u00e4hlen"},

                           { "9015",                     "Fortfahren"},

                           { "9016",                ""
                                 + "Der Benutzer ist schon in dieser Datenbank vorhanden.\n"
                                 + "M\u00f6chten Sie das Repository dennoch in diesem Benutzerschema erstellen?"},

                           { "9017",      ""
                                 + "Wenn ein Oracle Management Server dieses Repository momentan benutzt, "
                                 + "f\u00fchrt die Ausf\u00fchrung dieses Repository-Vorgangs zu einer Fehlfunktion des Servers.\n"
                                 + "Sind Sie sicher, dass dieser Repository-Vorgang ohne Probleme ausgef\u00fchrt werden kann?"},

                           { "9018",                ""
                                 +     "Sie haben angegeben, dass dieser Knoten nicht der Master-Management Server f\u00fcr dieses Repository ist, haben jedoch den Namen des Knotens, auf dem der Master-Management Server des Repository gespeichert ist, nicht angegeben.\n"
                                 +     "Geben Sie den Knotennamen f\u00fcr den Master-Management Server dieses Repository an."},

                           { "9019",                   "Eine unerwartete Exception ist aufgetreten:\n"
                                 + "{0}"},

                           { "9020", "Der Standard-Tablespace f\u00fcr den Benutzer enth\u00e4lt nicht gen\u00fcgend freien Platz."},

                           { "9021",                 ""
                                 +     "SQL-Exception aufgetreten: \n"
                                 +     " Ursache: {0}\n"
                                 +     " Oracle-Fehler: {1}\n"
                                 +     " Fehler-Code: {2}"
                                 +     "{3}"},
                           { "9022",                       "\n SQL-Anweisung:"},

                           { "9023",  "Konfigurationsassistent abbrechen.\n"
                                 + "Sind Sie sicher?"},

                           { "9024",              ""
                                 + "Vorgang abgeschlossen.\n"
                                 + "Anderen Vorgang ausf\u00fchren?"},

                           { "9025",                ""
                                 + "Ende der SQL-Anweisung, die in Zeile {0} in Datei {1} beginnt, kann nicht gefunden werden" },

                           { "9026",                         "Datei nicht gefunden: {0}" },         

                           { "9027",                  ""
                                 +    "E/A-Exception aufgetreten:\n{0}"},

                           { "9028",                       ""
                                 + "Es sind keine Nicht-System-Rollback-Segmente in dieser Datenbank vorhanden.\n"
                                 + "Tablespaces werden zwangsweise auf SYSTEM gesetzt."},

                           { "9029",                  ""
                                 + "Sie haben festgelegt, dass der Standard- oder tempor\u00e4re Tablespace des Benutzers SYSTEM sein soll. "
                                 + "Es wird empfohlen, dass der SYSTEM-Tablespace nur f\u00fcr Data-Dictionary-Tabellen und das SYSTEM-Rollback-Segment benutzt wird.\n"
                                 + "Sind Sie sicher?"},

                           { "9030",                      ""
                                 +      "Der Oracle Management Server auf diesem Recher verwaltet momentan ein Repository, "
                                 +      "das Benutzer \"{0}\" auf Dienst \"{1}\" geh\u00f6rt.\n\n"
                                 + "Soll er stattdessen das Repository verwalten, das Benutzer \"{2}\" auf Dienst \"{3}\" geh\u00f6rt?"},

                           { "9031",           ""
                                 +      "Der Oracle Management Server auf diesem Rechner hat das gerade "
                                 +      "gel\u00f6schte Repository verwaltet. Wenn Sie das Repository, das von diesem Oracle Management "
                                 +      "Server verwaltet wird, nicht \u00e4ndern, k\u00f6nnen Sie den Oracle "
                                 +      "Management Server nicht starten.\nM\u00f6chten Sie die Konfiguration des Oracle Management Servers \u00e4ndern?"},

                           { "9032",                         ""
                                 + "Sie haben keine Schreibberechtigung f\u00fcr die Konfigurationsdatei \"{0}\"."
                                 + " Sie ben\u00f6tigen eine Schreibberechtigung f\u00fcr diese Datei, damit "
                                 + "der Vorgang erfolgreich ausgef\u00fchrt werden kann.\n"
                                 + "Beheben Sie das Problem, und wiederholen Sie den Versuch."},

                           { "9033",                          ""
                                 + "Der ausgew\u00e4hlte Datenbankbenutzer hat nicht die erforderlichen DBA-Berechtigungen.\n"
                                 + "Melden Sie sich als Benutzer mit DBA-Berechtigungen bei der Datenbank an."},

                           { "9034",                                ""
                                 + "Diese Datenbank unterst\u00fctzt m\u00f6glicherweise kein Oracle Enterprise Manager-Repository, weil:\n\n"
                                 + "{0}\n"
                                 + "F\u00fcr den richtigen Einsatz des Oracle Management Servers verwenden Sie empfohlene Parametereinstellungen.\n\n"
                                 + "M\u00f6chten Sie wirklich fortfahren?"},

                           { "9035",                           ""
                                 + "Dem ausgew\u00e4hlten Benutzer \"{0}\" fehlen eine oder mehrere Berechtigungen oder Rollen, "
                                 + "die f\u00fcr das Erstellen und Unterst\u00fctzen eines Enterprise Manager-Repositorys erforderlich sind."},

                           { "9036",                 ""
                                 +    "Transaktions-Exception aufgetreten: \n"
                                 +    "Ursache: {0}"},

                           { "9037",                            ""
                                 +         "Der Benutzer \"{0}\" ist keine g\u00fcltige Auswahl f\u00fcr ein Enterprise Manager-Repository.\n"
                                 + "W\u00e4hlen Sie einen anderen Benutzer."},

                           { "9038",                                        ""
                                 +    "Der Benutzer \"{0}\" enth\u00e4lt schon ein vollst\u00e4ndiges und aktuelles "
                                 +    "Enterprise Manager-Repository.\n\n"
                                 +    "Wenn Sie das bestehende Repository \u00fcberschreiben m\u00f6chten, w\u00e4hlen Sie zuerst die Option L\u00f6schen."},

                           { "9039",                        ""
                                 + "Diese Datenbank unterst\u00fctzt kein Oracle Enterprise Manager-Repository, weil:\n\n"
                                 + "{0}\n"
                                 + "\u00c4ndern Sie Ihre Datenbankparameter in die empfohlenen Werte, oder w\u00e4hlen Sie eine "
                                 + "andere Datenbank, und wiederholen Sie den Versuch."},

                           { "9040",                             ""
                                 + "Der Vorgang {0} ist f\u00fcr den Benutzer \"{1}\" nicht g\u00fcltig. "
                                 + "Das Schema des Benutzers enth\u00e4lt schon ein (partielles) Enterprise "
                                 + "Manager-Repository. Dieses muss jedoch m\u00f6glicherweise auf die neueste Version umgestellt werden.\n\n"
                                 + "Zur Umstellung eines Repositorys verwenden Sie die Option Upgrade."},

                           { "9041",          ""
                                 +      "Der Benutzer ist schon vorhanden und enth\u00e4lt ein nicht "
                                 +      "gemeinsam benutzbares Enterprise Management-Repository. Ein Enterprise "
                                 +      "Management-Repository kann nur gemeinsam benutzbar oder nicht gemeinsam benutzbar sein. "
                                 +      "\nDieser Vorgang erfordert ein gemeinsam benutzbares Repository. "
                                 +      "\nW\u00e4hlen Sie einen anderen Benutzernamen."},

                           { "9042",             ""
                                 +      "Der Versuch, sich bei dem DBA-berechtigten Account anzumelden, "
                                 +      "war nicht erfolgreich.\nM\u00f6chten Sie den Vorgang mit anderen ID-Daten wiederholen?"},

                           { "9043",                             ""
                                 + "\u00c4ndern Sie den Oracle-Systembezeichner (SID), der die lokale Datenbankinstanz "
                                 + "identifiziert, in der Ihr Enterprise Manager-Repository erstellt wird.\n\n"
                                 + "Oracle empfiehlt, dass Sie einen Datenbank-SID w\u00e4hlen, der NICHT von diesem "
                                 + "Enterprise Manager-Repository verwaltet wird."},

                           { "9044",     ""
                                 +      "Geben Sie einen neuen SID an, oder brechen Sie den Vorgang ab." },

                           { "9045",     ""
                                 +      "Geben Sie einen Globalen Datenbanknamen an, oder brechen Sie den Vorgang ab." },

                           { "9046",     ""
                                 +      "Der ausgew\u00e4hlte SID, \"{0}\", ist schon auf dem lokalen Rechner vorhanden.\n"
                                 + "W\u00e4hlen Sie einen anderen SID."},

                           { "9047",     ""
                                 +      "Der SID-Name, \"{0}\", ist ung\u00fcltig.\n"
                                 + "Geben Sie einen anderen SID-Namen an."},

                           { "9048",    ""
                                 +     "Der globale Datenbankname, \"{0}\", ist ung\u00fcltig.\n"
                                 + "Geben Sie einen anderen globalen Datenbanknamen an."},

                           { "9049", ""
                                 +     "Der Datenbank-Benutzername muss f\u00fcr jedes Enterprise Management-Repository in Ihrem Netzwerk eindeutig sein. "
                                 + "(F\u00fcr weitere Details klicken Sie auf Hilfe.)"
                                 + "\n\nIst der Benutzername \"{0}\" eindeutig?"},

                           { "9050",              ""
                     + "Anmeldung bei dem Repository war erfolgreich."},

                           { "9051",   ""
                                 +     "Der Oracle Management Server auf diesem Recher ist aktuell "
                                 +     "wie folgt konfiguriert:\n\n"        
                                 +     "  Benutzername: {0}\n"
                                 +     "  Dienst: {1}\n\n"
                                 + "Sie k\u00f6nnen auf \"{2}\" "
                                 +     "klicken, um diese Konfiguration zu bearbeiten. Wenn Sie eine "
                                 +     "neue Konfiguration erstellen m\u00f6chten, klicken Sie auf  \"{3}\".\n\n"
                                 +     "Diese Konfiguration bearbeiten oder neue Konfiguration erstellen?"},

                           { "9052",   "Bearbeiten"}, 
                           { "9053", "Erstellen"}, 

                           { "9054",         "<Benutzername nicht gespeichert>"},

                           { "9055",            ""
                                 +     "Kein Repository angegeben.\nW\u00e4hlen Sie ein Repository aus der Liste."},

                           { "9056",    "Repository-Anmeldung"},

                           { "9057", ""
                                 +     "F\u00fcr das Repository wurden keine ID-Daten angegeben.\n"
                                 +     "Geben Sie den Benutzernamen und das Kennwort f\u00fcr Ihr Repository an, damit der "
                                 +     "Konfigurationsassistent sich bei dem Repository anmelden kann."},

                           { "9058",                          "Benutzername:"},             

                           { "9059",                          "Kennwort:"},

                           { "9060",                           "Dienst:"},             

                           { "9061",       ""
                                 +     "Die angegebenen ID-Daten waren ung\u00fcltig.\n"
                                 +     "Geben Sie einen g\u00fcltigen Benutzernamen und ein Kennwort an."},

                           { "9062",             "Repository wird \u00fcberpr\u00fcft"},

                           { "9063",                          ""
                                 +  "Management-Region \"{0}\" ist in diesem Repository schon vorhanden.\n"
                                 +  "W\u00e4hlen Sie eine andere Region."},

                           { "9064",        ""
                                 + "Name von Management-Region \"{0}\" ist ung\u00fcltig.\n"
                                 + "W\u00e4hlen Sie eine andere Region."},


                           { "9065",                              ""
                                 +    "Ein leerer Dienst ist nicht g\u00fcltig. Oracle empfiehlt, dass Sie "
                                 +    "das Format host:port:sid f\u00fcr Dienste verwenden.\n"
                                 +     "Geben Sie einen anderen Dienst ein."},

                           { "9066",              ""
                                 +      "Der Repository-Benutzername \"{0}\" ist f\u00fcr den Gebrauch durch Enterprise "
                                 +      "Manager reserviert.\nW\u00e4hlen Sie einen anderen Benutzernamen."},

                           // Messages used as fragments

                           { "10002",                                       "Ja"},
                           { "10003",                                        "Nein"},
                           { "10004",                       "Verarbeitung abgeschlossen."},
                           { "10005",                         "Verarbeitung vom Benutzer abgebrochen."},
                           { "10006",                          "Verarbeitung nicht erfolgreich"},
                           { "10007",                       "Wird abgebrochen..."},
                           { "10008",                "\n*Zwangsweise Beendigung wird versucht*"},
                           { "10009",           "Konfigurationsparameter aktualisieren."},
                           { "10010",                             "Benutzer und Schemaobjekte l\u00f6schen.\n(Dies kann l\u00e4nger dauern...)"},
                           { "10011",                       "Repository-Objekte l\u00f6schen."},
                           { "10012",                               "Repository-Benutzer erstellen."},
                           { "10013",            "Schema f\u00fcr Repository vorbereiten."},
                           { "10014",                               "Repository erstellen."},
                           { "10015",           "Registrierung auff\u00fcllen."},
                           { "10016",              "Konfigurationsparameter festlegen."},
                           { "10017",                                   "Repository upgraden."},
                           { "10018",                                   "Unbekannt"},
                           { "10019",                                    "(Nicht gespeichert)"},
                           { "10020",                              "Erstellen"},
                           { "10021",                             "Umstellen"},
                           { "10022",                              "L\u00f6schen"},
                           { "10023",           "Lokale Datenbank erstellen."},
                           { "10024",               "SID \u00e4ndern"},
                           { "10025",             "Neue Datenbankinstanz erstellen"},
                           { "10028",                "Globaler Datenbankname:"},
                           { "10030",                 "SID:"},
                           { "10031",        "Bestehende Datenbankinstanz verwenden"},
                           { "10034",                            "Auf diesem Rechner wurden keine bestehenden SIDs gefunden."},
                           { "10035",                          "Welcher SID soll f\u00fcr dieses Repository benutzt werden?"},
                           { "10036",                                "Standalone"},
                           { "10037",                                "Enterprise"},


                           // Titles for buttons, checkboxes, etc.   

                           { "11000", "Abbrechen"},
                           { "11001", "Schlie\u00dfen"},
                           { "11002", "&Details zeigen"},
                           { "11003", "&Details verbergen"}

                  };

}
