/*
 * Supplies German text for numeric string keys through the standard ResourceBundle lookup:
 * validation messages, dialog labels, table column headings, test-send status notices and
 * message-definition templates for e-mail and paging settings. ResourceBundle.getBundle picks this
 * class by its _de suffix when a German locale is requested, then obtains the key/value pairs from
 * getContents. Keys missing here fall back to any parent bundle that getBundle links in. The
 * static table is the only state, and no call order is needed beyond what the base class handles
 * itself.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that lookup, key enumeration and parent fallback all come from the
 * base class, leaving this class to provide only the table.
 */
public class VtcvMsg_de
extends ListResourceBundle
  implements VtcvMsgID
{

  /**
   * The base class calls this lazily, on the first getObject or getKeys, and copies every pair
   * into its own hash map. The order of rows in the table therefore has no effect on lookup.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy. Once the base class has built its map,
    // later changes to this array are not seen by lookups.
    return contents;
  }

  /**
   * Each row is a key and its value, both Strings. Keys must be unique within the table, because
   * the base class stores the pairs in a map and a repeated key would silently replace the earlier
   * value; a null key or value makes that load throw NullPointerException. Values are returned
   * verbatim, so ampersands, MessageFormat-style placeholders such as {0} and tokens like <name>
   * stay in the text for whatever code reads them. Octal escapes such as \344 and literal umlauts
   * compile to the same characters. Keys sharing a value, such as 3305 and 3313, remain separate
   * entries.
   */
  static final Object contents[][] = { { "2007", "E-Mail von Empfänger darf nicht leer sein. Geben Sie eine gültige E-Mail-ID ein." }, { "2000", "Ungültige PIN. Geben Sie eine gültige PIN ein." }, { "2001", "Träger-Name darf nicht leer sein. Geben Sie einen gültigen Wert ein." }, { "2002", "Ungültige Zeitüberschreitung. Geben Sie einen Wert zwischen 30 und 300 ein." }, { "2003", "Ungültige Zeitverzögerung. Geben Sie eine gültigen Wert ein." }, { "2004", "Ungültiger Landeskennzahl. Geben Sie einen gültigen Wert ein." }, { "2005", "Ungültige Vorwahl. Geben Sie einen gültigen Wert ein." }, { "2006", "Ungültige Telefonnummer. Geben Sie einen gültigen Wert ein." }, { "3300", "&Zeitstempelformat" }, { "3301", "Abgekürzte Form &verwenden" }, { "3302", "&Keine Titel aufnehmen" }, { "3393", "Job-Ausgabe an&hängen" }, { "3304", "&Verfügbar:" }, { "3303", "A&usgewählt:" }, { "3305", "Name" }, { "3306", "Typ (Ereignis oder Job)" }, { "3307", "Eigentümer" }, { "3308", "Zieltyp" }, { "3309", "Zielname" }, { "3310", "Knotenname" }, { "3311", "Status" }, { "3312", "Zeitstempel" }, { "3313", "Name" }, { "3314", "Ergebnis" }, { "3315", "Status" }, { "3316", "Zeitstempel" }, { "3317", "Filter" }, { "3318", "E-Mail" }, { "3319", "Betreff" }, { "3320", "Nachrichten-Hauptteil" }, { "3321", "pro Test" }, { "3322", "Paging" }, { "3323", "Paging-Server" }, { "3324", "&E-Mail von Empfänger:" }, { "3325", "Betreff-&Präfix:" }, { "3326", "Betreff-Präfix ist optional" }, { "3327", "Nachrichtenl\344nge be&grenzen:" }, { "3328", "Aktuelle Definition:" }, { "3329", "&Test" }, { "3333", "E-Mail-Voreinstellungen" }, { "3330", "Definition von E-Mail-Betreff" }, { "3331", "Definition von Nachrichten-Hauptteil für E-Mail" }, { "3332", "Testdefinition von E-Mail pro Ereignis" }, { "3334", "Paging-Voreinstellungen" }, { "3335", "T&räger:" }, { "3336", "&PIN:" }, { "3337", "Für alphanumerische Paging-Dienste ist eine PIN-Nummer erforderlich" }, { "3338", "Definition von Paging-Hauptteil" }, { "3339", "Testdefinition Paging pro Ereignis" }, { "3340", "Benachrichtigungsfilter" }, { "3341", "Paging-Server" }, { "3394", "&Ereignis-Filter" }, { "3395", "&Job-Filter" }, { "3342", "Ping-Server" }, { "3396", "Ser&ver" }, { "3397", "T&räger" }, { "3343", "Server hinzufügen" }, { "3344", "Server entfernen" }, { "3345", "Träger hinzufügen" }, { "3346", "Träger entfernen" }, { "3347", "&Test-Träger" }, { "3348", "Träger für Paging-Server: {0}" }, { "3349", "Konfiguration von Paging-Träger: {0}" }, { "3350", "Paging-Träger hinzufügen" }, { "3354", "Paging-Server hinzufügen" }, { "3355", "Host-Name:" }, { "3357", "Test-Träger" }, { "3358", "PIN" }, { "3361", "Betreff" }, { "3362", "Hauptteil" }, { "3363", "Test" }, { "3364", "Geben Sie den Namen des Rechners ein, auf dem der Paging-Server ausgeführt wird." }, { "3365", "Geben Sie die PIN-Nummer f\374r das Testen des Paging-Tr\344gers ein." }, { "3366", "Kein" }, { "3367", "Ereignisstatus" }, { "3368", "Job-Status" }, { "3369", "E-Mail" }, { "3370", "Seite" }, { "3371", "Alarm" }, { "3372", "Warnung" }, { "3373", "Löschen" }, { "3374", "Knoten heruntergefahren" }, { "3375", "Erneut zuweisen" }, { "3376", "Start" }, { "3377", "Vollständig" }, { "3378", "Nicht erfolgreich" }, { "3379", "Löschen" }, { "3420", "Versuch, Testseite zu senden. Bitte warten..." }, { "3421", "Oracle Enterprise Manager - Test-Träger" }, { "3422", "Versuch, Test-E-Mail zu senden. Bitte warten..." }, { "3423", "Oracle Enterprise Manager - Test-E-Mail" }, { "3430", "Numerisch" }, { "3431", "Alphanumerisch" }, { "3432", "Ja" }, { "3433", "Nein" }, { "3013", "In Gebrauch" }, { "3434", "Name" }, { "3435", "Typ" }, { "3436", "Protokoll" }, { "3437", "Na&me:" }, { "3438", "T&yp:" }, { "3439", "&Protokoll:" }, { "3400", "Name=<name>" }, { "3401", "Typ(Ereignis oder Job)=<type>" }, { "3402", "Eigentümer=<owner>" }, { "3403", "Target Type=<target_type>" }, { "3404", "Target Name=<target_name>" }, { "3405", "Node Name=<node_name>" }, { "3406", "Status=<status>" }, { "3407", "Timestamp=<time_stamp>" }, { "3408", "Name=<name>" }, { "3409", "Ergebnis=<result>" }, { "3410", "Status=<status>" }, { "3411", "Timestamp=<time_stamp>" }, { "3351", "Ausgewählter Paging-Träger wird entfernt. Paging-Träger dennoch entfernen?" }, { "3352", "Ping von Paging-Server erfolgreich." }, { "3353", "Ping von Paging-Server nicht erfolgreich." }, { "3356", "Ausgewählter Paging-Server und alle zugehörigen Träger werden entfernt. Paging-Server dennoch entfernen?" }, { "3359", "Testseite wurde erfolgreich gesendet." }, { "3360", "Test-Seite konnte nicht gesendet werden." }, { "3391", "Test-E-Mail wurde erfolgreich gesendet." }, { "3392", "Test-E-Mail konnte nicht gesendet werden." }, { "3000", "OK" }, { "3001", "Abbrechen" }, { "3002", "Host-Name" }, { "3003", "Hilfe" }, { "3014", "Test-Träger" }, { "3015", "Träger entfernen" }, { "3051", "Status" }, { "3052", "Server entfernen" }, { "3053", "Ping von Server" }, { "3054", "Hochgefahren" }, { "3055", "Heruntergefahren" }, { "3102", "Verbindungsattribute" }, { "3103", "Ze&itüberschreitung (in Sekunden)" }, { "3104", "&Verzögerung (in Sekunden)" }, { "3105", "Wähleigenschaften" }, { "3106", "Landes&kennzahl:" }, { "3107", "Vor&wahl:" }, { "3108", "N&ummer:" }, { "3109", "Su&ffix:" }, { "3110", "TEST" } };

}
