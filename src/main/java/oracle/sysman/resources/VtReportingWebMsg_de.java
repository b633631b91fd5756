/*
 * Holds the German text for the web side of the reporting feature as a ListResourceBundle, which
 * is a static table of numeric string keys paired with German messages and read through
 * getContents. Keys 1000 to 1081 cover configuration results, report-generation failures, session
 * and credential errors and empty-category notices. Keys 1100 to 1116 cover page labels and
 * error-page text, and 1500 is a message for a missing report. The final run of keys, 1200 to
 * 1223, holds prompts, confirmations and results worded for a command-line configuration utility.
 * Many messages end in a {0} placeholder after their fixed text, and the whole table is created
 * once at class initialisation and shared by every instance.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de name suffix makes ResourceBundle.getBundle choose this class for German locales. A key
 * missing here falls through to the parent chain that getBundle sets up, and getString throws
 * MissingResourceException if no bundle in that chain has the key.
 */
public class VtReportingWebMsg_de extends ListResourceBundle implements VtReportingWebMsgID
{
  /**
   * ListResourceBundle turns these pairs into a map on the first key lookup and keeps that map, so
   * this method is read once per instance. Every key and value is a String, so getString can be
   * used for each entry.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, so a caller that writes into it would alter the text
    // for every instance of this class.
    return contents;
  }
  /**
   * Pairs are {key, value}, and lookup goes by key, not by position. Pieces joined with + become
   * one constant string at compile time with nothing inserted between them, so each piece carries
   * its own trailing space, as in 1002 and 1021. The {0} at the end of 1021, 1031, 1032, 1063,
   * 1066, 1067 and 1075 follows that space. Values 1209 and 1214 take several indexed arguments:
   * 1209 uses {0} to {3} in order, and 1214 uses {1} twice, so one argument shows in both places.
   * Values 1203 to 1205 end in a colon and a space, and \n splits 1205 and the later messages into
   * lines.
   */
  static final Object[][] contents =
  {
    {"1000","Konfiguration nicht erfolgreich: "
    }
    ,{"1001","Konfiguration erfolgreich: "
    }
    ,{"1002"
    ,"Der Web-Server ist aktuell zur Benutzung von OMS Host {0}, "
    + "Repository {1} konfiguriert. "
    + "Sie verfügen nicht über die erforderlichen ID-Daten, um die Konfiguration zu ändern."
    }
    ,{"1003","Konfigurationsinformationen aus der HTTP-Anforderung konnten nicht gelesen werden"
    }
    ,{"1004","Konfigurationsinformationen konnten nicht in die Konfig-Datei geschrieben werden."
    }
    ,{"1005","Der Web-Server ist aktuell nicht konfiguriert."
    }
    ,{"1006","Die Konfigurationsinformationen konnten nicht aus der Konfig-Datei gelöscht werden."
    }
    ,{"1020"
    ,"Die empfangene HTTP-Meldung verfügt nicht über die richtigen Parameter."
    }
    ,{"1021"
    ,"Reporting-Rahmen konnte die erforderlichen Informationen nicht aus dem OMS abrufen. "
    + "Bitten Sie den EM-Administrator um Prüfung, "
    + "ob der OMS hochgefahren und der Web-Server richtig für die Berichterstellung konfiguriert ist. "
    + "{0}"
    }
    ,{"1030","Berichtgenerierung nicht erfolgreich"
    }
    ,{"1031"
    ,"Der Bericht konnte nicht generiert werden, weil kein OEM-Client erstellt werden konnte. "
    + "Bitten Sie den EM-Administrator um Prüfung, "
    + "ob der OMS hochgefahren und der Web-Server richtig für die Berichterstellung konfiguriert ist. "
    + "{0}"
    }
    ,{"1032"
    ,"Der Bericht konnte wegen eines internen Generierungsfehlers nicht generiert werden. "
    + "Wenn dieser Fehler erneut auftritt, bitten Sie den EM-Administrator um Prüfung, "
    + "ob das OEM Repository und der OMS hochgefahren sind. "
    + "{0}"
    }
    ,{"1033","Der Bericht konnte wegen einer unerwarteten Exception nicht generiert werden. {0}"
    }
    ,{"1050","Klicken Sie auf das Ziel, für das Sie den Bericht generieren möchten:"
    }
    ,{"1060"
    ,"Bericht konnte nicht generiert werden. "
    + "Dieser Bericht erfordert ein Ziel zur Laufzeit, das nicht angegeben wurde."
    }
    ,{"1061","Versuch, die Generierung eines Berichts auf Anforderung aus einem Job auszulösen."
    }
    ,{"1062"
    ,"Der angeforderte Bericht wird per Definition generiert, wenn die Generierung durch einen Job ausgelöst wird. "
    + "Die Generierung dieses Berichts wurde jedoch noch von keinem Job ausgelöst. "
    + "Prüfen Sie, ob die Ausführung eines Jobs für diesen Bericht geplant wurde. "
    }
    ,{"1063"
    ,"Session für das OEM Repository konnte nicht aufgerufen werden. "
    + "Prüfen Sie, ob das OEM Repository hochgefahren ist. "
    + "{0}"
    }
    ,{"1064"
    ,"Session für die Zieldatenbank konnte nicht aufgerufen werden. "
    + "Prüfen Sie, ob die Datenbank {0} hochgefahren ist und ID-Daten für den"
    + " Eigentümer {1} des Berichts festgelegt wurden. "
    }
    ,{"1065"
    ,"Session für die Zieldatenbank konnte wegen ungültiger ID-Daten nicht aufgerufen werden. Legen Sie gültige ID-Daten für den Bericht-Eigentümer für die Zieldatenbank fest."
    }
    ,{"1066"
    ,"Die erforderlichen Informationen konnten nicht aus OMS abgerufen werden. "
    + "Prüfen Sie, ob der OMS hochgefahren und die Berichterstellung korrekt konfiguriert ist. "
    + "{0}"
    }
    ,{"1067"
    ,"Die erforderlichen Informationen konnten nicht aus dem OEM-Repository abgefragt werden. Prüfen Sie, ob das OEM Repository hochgefahren ist. {0}"
    }
    ,{"1070","{0} ist kein Superadministrator. Machen Sie {0} zum Superadministrator."
    }
    ,{"1071"
    ,"Für das Servlet wurde kein OMS-Speicherort zur Anmeldung angegeben. "
    + "Prüfen Sie, ob die Berichterstellung erfolgreich für diesen Web-Server konfiguriert wurde. "
    }
    ,{"1075"
    ,"Reporting-Rahmen konnte die erforderlichen Informationen von dem OMS nicht erhalten. "
    + "Bitten Sie den EM-Administrator um Prüfung, "
    + "ob der OMS hochgefahren und der Web-Server korrekt für die Berichterstellung konfiguriert ist. "
    + "{0}"
    }
    ,{"1076","Dieser Web-Server ist nicht zur Veröffentlichung berechtigt."
    }
    ,{"1077","OMS-Dienst zur Berichterstellung konnte Konfigurationsinformationen nicht abfragen."
    }
    ,{"1078","Reporting ist noch nicht konfiguriert."
    }
    ,{"1079","Problem beim Erstellen von SSL-Socket von OMS zu Web-Server."
    }
    ,{"1080","Die ausgewählte Kategorie enthält keine Berichte."
    }
    ,{"1081","Die ausgewählte Unterkategorie enthält keine Berichte."
    }
    ,{"1100","Copyright 2000 Oracle Corporation. Alle Rechte vorbehalten."
    }
    ,{"1101","Titel"
    }
    ,{"1102","Beschreibung"
    }
    ,{"1103","Ansicht nach Kategorie"
    }
    ,{"1104","Ansicht nach Ziel"
    }
    ,{"1105","Berichte für {0} : {1}"
    }
    ,{"1106","Berichte für Kategorie : {0}"
    }
    ,{"1107","Privacy-Anweisung"
    }
    ,{"1108","Reporting-Standardverzeichnis"
    }
    ,{"1109","Hilfe"
    }
    ,{"1110","Die folgenden Fehler sind aufgetreten: "
    }
    ,{"1111","Nicht verarbeitete Exception von OEMDirectoryServlet"
    }
    ,{"1112","Reporting-Fehlerseite"
    }
    ,{"1200","Die von dem Servlet empfangene Abfragefolge enthält nicht alle erforderlichen Parameter."
    }
    ,{"1201","Generierung des Berichts für {0} ({1}) nicht erfolgreich."
    }
    ,{"1202","Der Bericht, den Sie anzeigen möchten, wird gerade von einem Job generiert. Versuchen Sie etwas später, diesen Bericht anzuzeigen."
    }
    ,{"1113","Fehler bei Anmeldung bei Ziel:"
    }
    ,{"1114","Fehler!......."
    }
    ,{"1115","Fehler!.......\n\n Datei konnte nicht geschrieben werden "
    }
    ,{"1116","Fehler!.......\n\n URL konnte nicht umgeleitet werden "
    }
    ,{"1500","Bericht {0} ist nicht vorhanden. Prüfen Sie den Berichtnamen."
    }
    ,{"1200","\nDieses Befehlszeilen-Dienstprogramm konfiguriert einen Web-Server auf diesem Rechner, sodass er\nfür Enterprise Manager-Reporting benutzt werden kann. Beantworten Sie jede Eingabeaufforderung, und drücken Sie die\nEingabetaste. Nachdem Sie jede Eingabeaufforderung beantwortet haben, werden Sie zur Bestätigung aufgefordert,\nbevor der Web-Server konfiguriert wird.\n\nUm dieses Dienstprogramm zu beenden, drücken Sie CTRL-C.\nWeitere Hilfe finden Sie in EM_ReportingConfig.HTML.\n\n"
    }
    ,{"1201","Web-Server-Name [Standardwert ist {0}]: "
    }
    ,{"1202","Port-Nummer [Standardwert ist {0}]: "
    }
    ,{"1203","Oracle Management Server [Standardwert ist {0}]: "
    }
    ,{"1204","Kennwort für REPORTS_USER-Administrator : "
    }
    ,{"1205","\nSie haben alle erforderlichen Informationen zur Konfiguration des Web-Servers angegeben.\nSoll der Web-Server jetzt konfiguriert werden? [J/N, Standardwert ist J]: "
    }
    ,{"1206","\nHINWEIS: "
    }
    ,{"1207","\nKONFIGURATION ABGESCHLOSSEN: "
    }
    ,{"1208"
    ,"Der Web-Server wurde erfolgreich konfiguriert.\n"
    + "Sie können jetzt die Enterprise Manager Reporting Homepage mit dem URL aufrufen\n"
    + "{0}.\n"
    + "Sie können auch mit dem Menübefehl Veröffentlichte Berichte anzeigen in der Enterprise Manager-Konsole\n"
    + "auf die Reporting Homepage zugreifen.\n"
    }
    ,{"1209"
    ,"Der Management Server wurde ursprünglich zur Benutzung des Web-Servers {0} auf Port {1}\n"
    + "konfiguriert.\n"
    + "Er wird jetzt zur Benutzung des Web-Servers {2} auf Port {3} konfiguriert.\n"
    + "Die Konfiguration des Original-Web-Servers wird automatisch für\n"
    + "Enterprise Manager Reporting-Dienste aufgehoben, wenn diese das nächste Mal gestartet werden.\n"
    }
    ,{"1210","\nKONFIGURATION NICHT ERFOLGREICH: "
    }
    ,{"1212"
    ,"Das Kennwort, das für den Administrator REPORTS_USER auf diesem\n"
    + "Management Server angegeben wurde, ist entweder falsch oder immer noch das\n"
    + "Standardkennwort. Wenn immer noch das Standardkennwort benutzt wird, ändern Sie dieses\n"
    + "mit der Enterprise Manager-Konsole, bevor Sie versuchen, den\n"
    + "Reporting Web-Server zu konfigurieren.\n"
    }
    ,{"1213"
    ,"Mit dem Management Server {0} konnte keine Verbindung aufgenommen werden.\n"
    + "Prüfen Sie, ob der Management Server auf dem Knoten vorhanden ist und läuft.\n"
    }
    ,{"1214"
    ,"Der Management Server {0} benutzt einen anderen Web-Server {1}\n"
    + "für Enterprise Manager Reporting-Dienste. Die Konfiguration dieses Web-Servers {2}\n"
    + "wird aufgehoben und unterstützt Enterprise Manager Reporting nicht mehr.\n\n"
    + "Um später auf Enterprise Manager Reports zuzugreifen, verwenden Sie den Web-Server\n"
    + "{1}."
    }
    ,{"1220"
    ,"Der Bericht konnte nicht generiert werden, weil keine Verbindung zu "
    + "dem Oracle Management Server {0} hergestellt werden konnte."
    }
    ,{"1221","Prüfen Sie, ob der Oracle Management Server läuft und der Web-Server richtig für Enterprise Manager Reporting konfiguriert wurde."
    }
    ,{"1222"
    ,"Um den Web-Server für Enterprise Manager Reporting zu konfigurieren, melden Sie sich bei dem Rechner an, auf dem der Web-Server läuft und führen das Skript oemctl aus."
    }
    ,{"1223"
    ,"Prüfen Sie außerdem, ob das Kennwort, das für den Administrator REPORTS_USER"
    + " bei der Konfiguration des Web-Servers angegeben wurde, immer noch richtig ist."
    }
  };
}
