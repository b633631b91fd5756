/*
 * Provides the German wording of the RepAPI messages as a java.util.ListResourceBundle whose keys
 * are the numeric message codes in string form. Because the class name is the base name plus _de,
 * ResourceBundle.getBundle chooses it for a locale whose language is German, such as de_DE, when
 * no more specific country bundle is found. On first lookup the bundle obtains the pairs from
 * getContents and stores them in an internal map. It then serves later getString or getObject
 * calls from that map without calling getContents again. The key set matches the Danish and
 * Spanish bundles, so the same code yields the same message in each language.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * Adds nothing beyond the static table. Key enumeration, lookup and fallback to a parent bundle
 * all come from ListResourceBundle. A code present in no bundle of the chain makes getString throw
 * MissingResourceException rather than return null.
 */
public class RepAPIMessages_de extends ListResourceBundle
{
  /**
   * Must return pairs whose first element is a String and whose second is a non-null object.
   * ListResourceBundle casts each key to String and rejects a null key or value with
   * NullPointerException during its one-time load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair each code with its German text, grouped by hundreds, such as 401 to 406 for offline
   * instantiation and 801 to 809 for invalid client or server settings. Entries with {0} or {1}
   * use the indexed placeholder syntax of java.text.MessageFormat; for key 603, supplying the
   * version strings a and b as arguments would produce Client auf beliebige Version im Bereich von
   * "a" bis "b" upgraden. Lookups are exact string matches on the code, so "0603" or " 603" find
   * nothing here.
   */
  static final Object[][] contents = {
    { "101", "Keine Verbindungen zu der Datenbank verfügbar"}, 
    { "102", "Der Vorgang wurde abgebrochen"}, 
    { "103", "RepAPI kann nicht gestartet werden"}, 
    { "104", "Der Master-Name muß angegeben werden"}, 
    { "105", "Der Master-Benutzername muß angegeben werden"}, 
    { "106", "Master-URL \"{0}\" wurde nicht gefunden oder ist nicht veröffentlicht"}, 
    { "107", "URL \"{0}\" ist mit einem anderen Master verknüpft"}, 
    { "108", "Benutzername oder Kennwort ungültig"}, 
    { "109", "Vom Benutzer angeforderter Abbruch verarbeitet"}, 
    { "110", "Vorgang erfordert Verbindung zum Server"}, 
    { "111", "Mehrere Instanzen von RepAPI-Client sind nicht zulässig."}, 
    { "112", "Gültige FDSAccess-Objekte müssen angegeben werden."}, 

    { "201", "Keine Aktualisierungsgruppe vom Server empfangen"}, 
    { "202", "Neue Aktualisierengruppe kann nicht in Aktualisierengruppentabelle eingefügt werden"}, 
    { "203", "Tabelle \"{0}\" ist schon vorhanden"}, 
    { "204", "Materialized Views können nicht in Aktualisierengruppe eingefügt werden"}, 
    { "205", "Materialized View \"{0}\" kann nicht gelöscht werden"}, 
    { "206", "Nicht alle Aktualisierengruppen auf dem Server können gelöscht werden"}, 
    { "207", "Aktualisierengruppe kann nicht gelöscht werden"}, 
    { "208", "Aktualisierengruppe kann nicht erstellt werden"}, 
    { "209", "Der letzte Löschenvorgang war nicht erfolgreich"}, 
    { "210", "Server-Fehler beim Erstellen einer Aktualisierengruppe"}, 
    { "211", "Server-Fehler beim Löschen einer Aktualisierengruppe"}, 
    { "212", "Keine zu löschenden Aktualisierengruppen vorhanden"}, 
    { "213", "Metadaten von RepAPI-Client können nicht gelöscht werden"}, 

    { "301", "Der letzte Aktualisierenvorgang konnte nicht festgeschrieben werden"}, 
    { "302", "Refresh kann Materialized View \"{0}\" nicht aktualisieren"}, 
    { "303", "Refresh-Vorgang kann keine Daten in Materialized View \"{0}\" einfügen"}, 
    { "304", "Der letzte Refresh- und Rollback-Vorgang war für Materialized View nicht erfolgreich"}, 
    { "305", "Großes Objekt für Tabelle kann nicht gesendet werden"}, 
    { "306", "Transaktionsnummer vor letztem Refresh kann nicht gefunden werden"}, 
    { "307", "Zuletzt angestoßene Transaktionsnummer kann nicht gefunden werden"}, 
    { "308", "Materialized View \"{0}\" kann nicht erneut angestoßen werden"}, 
    { "309", "Refresh-Sequenznummer kann nicht ermittelt werden"}, 
    { "310", "Der letzte Refresh für den Master wurde zurückgesetzt"}, 
    { "311", "Fehler beim Anstoßen von verzögerter Transaktion"}, 
    { "312", "Anstoßen-Informationen können nicht ermittelt werden"}, 
    { "313", "Fehler beim Festschreiben von Nur-Anstoßen"}, 
    { "314", "Transaktion {0} kann nicht erneut gesendet werden"}, 
    { "315", "Der letzte Refresh-Vorgang war nicht erfolgreich"}, 
    { "316", "Der letzte Anstoßenvorgang war nicht erfolgreich"}, 
    { "317", "Server-Fehler beim Refresh"}, 
    { "318", "Server-Fehler beim Anstoßen"}, 
    { "319", "Aktualisierengruppe wird benutzt"}, 
    { "320", "Eingefügte Zeilen können nicht gelöscht werden"}, 
    { "321", "Fehlerhafte Lob-Information beim schnellen Refresh"}, 

    { "401", "Master-Name \"{0}\" unterscheidet sich von dem Namen \"{1}\" in Offline-Datei"}, 
    { "402", "Master-Benutzername unterscheidet sich von dem Namen in Offline-Datei"}, 
    { "403", "Offline-Instantiierung ist im Online-Betrieb nicht zulässig"}, 
    { "404", "Daten können während Offline-Instantiierung nicht in Datei \"{0}\" serialisiert werden"}, 
    { "405", "Während Offline-Instantiierung kann kein Objekt in Datei \"{0}\" geschrieben werden"}, 
    { "406", "Konvertierungsfehler während Offline-Instantiierung"}, 

    { "501", "Materialized View \"{0}\" kann nicht gefunden werden"}, 
    { "502", "Materialized View-Tabelle \"{0}\" kann nicht gefunden werden"}, 
    { "503", "Letzte Transaktionsnummer kann nicht gefunden werden"}, 
    { "504", "Nicht alle Aktualisierengruppen auf dem Client für Server \"{0}\" können aufgelistet werden"}, 
    { "505", "Nicht alle Aktualisierengruppen auf dem Client können aufgelistet werden"}, 
    { "506", "Nicht alle Aktualisierengruppen auf Server \"{0}\" können aufgelistet werden"}, 
    { "507", "Aktualisierengruppe \"{0}\" kann nicht ermittelt werden"}, 
    { "508", "Aktualisierengruppe \"{0}\" ist nicht vorhanden"}, 

    { "601", "Lokale Datenbank scheint beschädigt zu sein"}, 
    { "602", "Client ist mit Master-Version \"{0}\" nicht kompatibel"}, 
    { "603", "Client auf beliebige Version im Bereich von \"{0}\" bis \"{1}\" upgraden"}, 
    { "604", "Datei \"{0}\" enthält die erwarteten Objekte nicht"}, 
    { "605", "Für Methode \"{0}\" ist kein Null-Eingabeparameter zulässig"}, 
    { "606", "Ein allgemeiner RepAPI-Fehler ist aufgetreten"}, 
    { "607", "Datentyp \"{0}\" wird nicht unterstützt"}, 
    { "608", "Letzter Vorgang und letztes Rollback nicht erfolgreich"}, 
    { "609", "Server-Fehler"}, 

    { "701", "Ungültiger Tabellenname \"{0}\""}, 
    { "702", "Ungültiger Spaltenname \"{0}\""}, 
    { "703", "Aktualisierbarer Snapshot \"{0}\" kann nicht instantiiert werden"}, 
    { "704", "Höchstanzahl von Spalten überschritten für  \"{0}\""}, 
    { "705", "Keine übereinstimmenden Zeilen zur Aktualisierung"}, 
    { "706", "Tabelle \"{0}\" nicht gefunden"}, 
    { "707", "JDBC-Treiber ist nicht richtig installiert"}, 
    { "708", "Ungültige DB-Adresse für JDBC Thin Driver"}, 
    { "709", "Ungültige DB-Adresse"}, 

    { "801", "Ungültiger Client-Datenbank-Benutzername"}, 
    { "802", "Ungültiges Client-Datenbank-Kennwort"}, 
    { "803", "Ungültiger JDBC-URL für die Client-Datenbank"}, 
    { "804", "Ungültiger Dateiname für die Client-Datenbank"}, 
    { "805", "Ungültiger Vorlagendateiname"}, 
    { "806", "Ungültiger Server-Benutzername"}, 
    { "807", "Ungültiges Client-Datenbank-Kennwort"}, 
    { "808", "Ungültiger Server-Datenbankname"}, 
    { "809", "Ungültige Vorlage"}, 

    { "901", "Keine Verbindungen zur Datenbank verfügbar"}, 
    { "902", "Anmeldung bei RepAPI Servlet nicht möglich"}, 
    { "903", "Ungültiger Servlet-URL \"{0}\""}, 
    { "904", "Ein interner RepAPI-HTTP-Fehler ist aufgetreten"}, 
    { "905", "Mehrere Instanzen von FDSAccess-Objekten nicht zulässig"}, 

    { "951", "Client-Version \"{0}\" ist mit Servlet-Version \"{1}\" nicht kompatibel"}, 
    { "952", "Keine Verbindungen zur Datenbank verfügbar"}, 
    { "953", "Anforderung nicht von einem gültigen RepAPI-Client"}, 
  };
}
