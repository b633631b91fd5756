/*
 * Holds the German user-interface text for a reporting application as a ListResourceBundle, which
 * is a static table of string keys paired with German messages and read through getContents. The
 * keys are numeric strings grouped in ranges. Keys 1001 to 1003 cover start-up failure and exit
 * text, keys from 3006 to 3401 cover menus, buttons, dialogs, log-in, job and report-definition
 * labels, and keys 5000 to 5030 cover messages about configuring, changing and removing the
 * reporting web server. The table is built once when the class initialises, is held in a static
 * field and is shared by every instance.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix is the locale part of the name that ResourceBundle.getBundle matches for German
 * locales. A key not found here is looked up in the parent bundles that getBundle chains behind
 * this one. A key found in no bundle makes getString throw MissingResourceException.
 */
public class VtReportingGuiMsg_de extends ListResourceBundle implements VtReportingGuiMsgID
{
  /**
   * ListResourceBundle calls this the first time a key is looked up in an instance and keeps a map
   * built from the pairs, so the array is read once per bundle instance rather than on every
   * getString call.
   */
  public Object[][] getContents()
  {
    // The static array is handed back directly rather than a copy, so a caller that writes into it
    // changes the text seen by every instance of this class.
    return contents;
  }
  /**
   * Each row is a {key, value} pair with two Strings, so getString works for every key. Lookup
   * goes through a map keyed by the string, so row order has no effect: 3140 sits between 3091 and
   * 3092 and is still found by its key. Pieces joined with + are folded into one string at compile
   * time with nothing inserted between them, which is why each piece of 5018 ends in a space.
   * Values such as 3123 and 3129 begin or end with spaces, and \n in 3124 and 3130 splits the text
   * into lines. If a value with {0} goes through java.text.MessageFormat, any apostrophe added
   * later must be doubled.
   */
  static final Object[][] contents =
  {
    {"1001"
    ,"Fehler beim Aufbau der Verbindung zu Datenbank \"{0}\". Wenn die Datenbank hochgefahren ist, nehmen Sie Verbindung mit Oracle Support auf."
    }
    ,{"1002"
    ,"Systemfehler: Initialisierung von \"{0}\" nicht erfolgreich. Bei dem Versuch, die Enterprise Manager Reporting-Anwendung zu starten, ist ein Fehler aufgetreten. Nehmen Sie Verbindung mit Oracle Support auf."
    }
    ,{"1003","Das Programm wird beendet."
    }
    ,{"3006","Reporting"
    }
    ,{"3007","Datei"
    }
    ,{"3008","Neuer Bericht"
    }
    ,{"3009","Neuer Ordner"
    }
    ,{"3010","Beenden"
    }
    ,{"3011","Einrichtung"
    }
    ,{"3012","Reporting Website konfigurieren..."
    }
    ,{"3013","Hilfe"
    }
    ,{"3014","Info..."
    }
    ,{"3015","Inhalt..."
    }
    ,{"3050","Bericht zeigen"
    }
    ,{"3051","Bearbeiten"
    }
    ,{"3052","Veröffentlichen..."
    }
    ,{"3053","Schließen"
    }
    ,{"3054","Abbrechen"
    }
    ,{"3055","Löschen"
    }
    ,{"3056","Aktualisieren"
    }
    ,{"3057","Veröffentlichte Berichte anzeigen..."
    }
    ,{"3058","Neue Berichtdefinition erstellen"
    }
    ,{"3059","OK"
    }
    ,{"3075","Berichtdefinitionen"
    }
    ,{"3090","Reporting Website konfigurieren"
    }
    ,{"3091","Web-&Server-Knoten:"
    }
    ,{"3140","&Port-Nummer: "
    }
    ,{"3092","Kennwort ändern"
    }
    ,{"3093","Neues Kennwort:"
    }
    ,{"3094","Neues Kennwort bestätigen:"
    }
    ,{"3096","Status"
    }
    ,{"3097","SS&L-Port-Nummer:"
    }
    ,{"3098","Web-Server &konfigurieren"
    }
    ,{"3099"
    ,"Ein Reporting Web-Server wird von Enterprise Manager für das Veröffentlichen von Berichten benutzt. Geben Sie den Knoten an, auf dem der Web-Server ausgeführt wird. Standardmäßig wird ein Web-Server in dem Speicherort installiert, in dem der Oracle Management Server installiert ist."
    }
    ,{"3120","Enterprise Manager Reporting wird gestartet. Bitte warten..."
    }
    ,{"3121"
    ,"Der Benutzer, der sich bei {0} anmelden möchte, hat keine Select-Berechtigungen. Beheben Sie das Problem, und wiederholen Sie den Versuch."
    }
    ,{"3122","Anmeldung bei Management Server"
    }
    ,{"3123"," hat ein Problem festgestellt, das die künftige Benutzung verhindern kann."
    }
    ,{"3124"
    ,"In der Anwendung, die Sie gerade ausführen, ist ein Fehler aufgetreten. Wenn Sie die Anwendung nicht beenden, kann es zu einem Funktionalitätsverlust kommen, bis Sie die Anwendung neu starten.\n\nMöchten Sie die Anwendung beenden?"
    }
    ,{"3125","Beenden"
    }
    ,{"3126","?"
    }
    ,{"3127","Wenn Sie auf OK klicken, wird die Anwendung beendet."
    }
    ,{"3128","Anmeldeinformationen"
    }
    ,{"3129"," -- "
    }
    ,{"3130"
    ,"Eine Session kann in der Quelldatenbank des Plans nicht geöffnet werden.\nBeheben Sie das Problem, und wiederholen Sie den Versuch."
    }
    ,{"3131","Bericht"
    }
    ,{"3132","Reporting Website"
    }
    ,{"3133","Zugehörige Berichte zeigen..."
    }
    ,{"3300","Job erstellen"
    }
    ,{"3301","Job zur Ausführungsplanung der Berichtgenerierung erstellt"
    }
    ,{"3302","Report_"
    }
    ,{"3400","Berichtdefinitionen"
    }
    ,{"3401","Bericht erstellen..."
    }
    ,{"5000"
    ,"Um die Reporting Website zu konfigurieren, müssen Sie ein Enterprise Manager-Superadministrator sein."
    }
    ,{"5001"
    ,"Die Reporting Website ist nicht konfiguriert. Sie können die Reporting Website mit folgendem Dialogfeld konfigurieren."
    }
    ,{"5002"
    ,"Die Reporting Website ist nicht konfiguriert. \nUm die Reporting Website zu konfigurieren, müssen Sie ein Enterprise Manager-Superadministrator sein. Ein Superadministrator kann das Dialogfeld Reporting Web-Server konfigurieren aus dem Menü Konfigurieren -> Reporting aufrufen."
    }
    ,{"5003","Der Versuch, das Kennwort des Reports-Benutzers zu ändern, war nicht erfolgreich."
    }
    ,{"5004","Das angegebene Kennwort ist nicht zulässig."
    }
    ,{"5005","Der URL, der für das Konfigurations-Servlet angegeben wurde, hat das falsche Format."
    }
    ,{"5006","Verbindung zu dem Konfigurations-Servlet auf dem angegebenen Web-Server kann nicht hergestellt werden."
    }
    ,{"5007","Keine Antwort von dem Konfigurations-Servlet auf dem angegebenen Web-Server erhalten."
    }
    ,{"5008","Das Handshake auf dem Konfigurations-Servlet war wegen {0} nicht erfolgreich."
    }
    ,{"5009","Konfigurationsinformationen konnten nicht in das Repository geschrieben werden."
    }
    ,{"5010","Konfigurationsinformationen konnten nicht aus dem Repository gelesen werden."
    }
    ,{"5011","Web-Server erfolgreich konfiguriert"
    }
    ,{"5012","Der Versuch, den Web-Server für das Veröffentlichen von Berichten zu konfigurieren, war nicht erfolgreich."
    }
    ,{"5013"
    ,"Der Versuch, den Web-Server für das Veröffentlichen von Berichten zu konfigurieren, war aus folgendem Grund nicht erfolgreich:\n"
    }
    ,{"5014","Dadurch wird die Konfiguration des Web-Servers zu Reporting-Zwecken rückgängig gemacht. Fortfahren?"
    }
    ,{"5015","Dadurch wird die Konfiguration des Reporting Web-Servers geändert. Fortfahren?"
    }
    ,{"5016","Die Konfiguration des Web-Servers wurde erfolgreich aufgehoben"
    }
    ,{"5017","Die Konfiguration des Reporting Web-Servers wurde erfolgreich geändert."
    }

    ,{"5018"
    ,"Konfiguration des Web-Servers konnte nicht aufgehoben werden. "
    + "Wenn Sie mit der Aufhebung der Konfiguration auf Seiten des OMS-Repositorys fortfahren möchten, "
    + "müssen Sie die Konfiguration auf dem Web-Server manuell bereinigen. "
    + "Fortfahren? "
    }

    ,{"5019"
    ,"Die Konfiguration des Web-Servers wurde erfolgreich aufgehoben. Bei der Aufhebung der Konfiguration auf Seiten des OMS-Repositorys ist ein Fehler aufgetreten. "
    + "Diese Konfiguration muss manuell bereinigt werden."
    }

    ,{"5020"
    ,"Die Konfiguration wurde erfolgreich auf Seiten des OMS-Repositorys aufgehoben, jedoch nicht auf dem Web-Server. Auf dem Web-Server muss eine manuelle Bereinigung vorgenommen werden."
    }

    ,{"5021"
    ,"Konfiguration des Web-Servers konnte nicht aufgehoben werden. "
    + "Wenn Sie mit der Änderung der Konfiguration fortfahren möchten, "
    + "müssen Sie die Konfiguration auf dem Web-Server manuell bereinigen. "
    + "Fortfahren? "
    }

    ,{"5022","Die Konfiguration des Reporting Web-Servers konnte nicht wie angefordert geändert werden."
    }

    ,{"5023"
    ,"Die Änderung in der Konfiguration war erfolgreich. Bei der Aufhebung der Konfiguration des Original-Web-Servers ist ein Fehler aufgetreten. "
    + "Diese Konfiguration muss manuell bereinigt werden."
    }

    ,{"5024","Konfiguration von Reporting-Website anzeigen..."
    }

    ,{"5025"
    ,"Für Enterprise Manager Reporting-Dienste ist kein Web-Server konfiguriert. "
    + "Um einen Web-Server für diesen Zweck zu konfigurieren, "
    + "melden Sie sich bei dem Rechner an, auf dem der Web-Server ausgeführt wird, und "
    + "führen Sie das Skript  oemctl aus."
    }

    ,{"5026"
    ,"Der Oracle Management Server {0} ist zur Benutzung von Web-Server {1} @ port {2} für Enterprise Manager Reporting-Dienste konfiguriert."
    }

    ,{"5027"
    ,"Veröffentlichte Berichte können nicht angezeigt werden, weil kein Web-Server für Enterprise Manager Reporting-Dienste konfiguriert ist. "
    + "Um einen Web-Server für diesen Zweck zu konfigurieren, "
    + "melden Sie sich bei dem Rechner an, auf dem der Web-Server ausgeführt wird, und "
    + "führen das Skript oemctl aus."
    }

    ,{"5030","Bericht anzeigen"
    }
  };
}
