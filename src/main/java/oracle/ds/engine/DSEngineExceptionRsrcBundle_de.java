/*
 * Supplies German texts for the engine's error messages as a ListResourceBundle whose keys are
 * numeric strings. ResourceBundle.getBundle picks this class for German locales by the _de suffix
 * on the base name, calls getContents when the first lookup needs it, and builds its lookup map
 * from the returned pairs. Texts may hold numbered placeholders such as {0} and {1}, which the
 * bundle returns unchanged; filling them in is left to the code that fetches the string. A key not
 * found here is passed on to whatever parent bundle getBundle links, and a key missing from the
 * whole chain ends in MissingResourceException.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with a public no-argument constructor, which the implicit default
 * constructor provides, because ResourceBundle.getBundle finds the class by name and instantiates
 * it reflectively.
 */
public class DSEngineExceptionRsrcBundle_de extends ListResourceBundle
{

  /**
   * Each row pairs a String key with its text. ListResourceBundle casts every key to String and
   * throws NullPointerException on a null key or value. Keys are not contiguous: "7" to "9", "24"
   * and "94" have no row, so a lookup for them is not answered by this bundle. Rows such as "22"
   * and "43" have no placeholder and always read the same. Example: with 7 filled in for {0} and 6
   * for {1}, key "85" reports seven matrix rows against six defined modules. The comma after the
   * last row is legal in a Java array initializer and adds no row.
   */
  static final Object[][] contents =
  {
    // engine messages
    { "1", "Ungültiger Dienst: Der Dienst {0} kann nicht ausgeführt werden, weil er ungültig ist" },
    { "2", "Ungültige Anforderung: Die Anforderung kann nicht verarbeitet werden, weil sie ungültig ist {0}" },
    { "3", "Ungültige Raw-Antwort: Die Raw-Antwort des Service Providers vom Typ {0} kann nicht verarbeitet werden" },
    { "4", "Ungültige Antwort: Die Antwort vom Typ {0} kann nicht verarbeitet werden" },
    { "5", "Leere Antwort: Der Dienst hat eine leere Antwort erzeugt" },
    { "6", "Ungültige Session: Die angegebene Session-ID {0} ist abgelaufen oder ungültig" },
    // adapter messages
    { "10", "Ungültiger Adapter: Adapter {0} kann nicht geladen werden" },
    { "11", "Ungültiger Adapter-Parameter: Adapter-Parameter können nicht verarbeitet werden: {0}" },
    { "12", "Ungültiger Alias: Obligatorischer Alias {0} konnte nicht aufgelöst werden" },
    { "13", "Ungültiger Adapter-Parameter: Auf Basis-URL für Adapter xsd kann nicht zugegriffen werden" },
    //engine-exception messages
    { "20", "Ungültiges XML-Dokument: {0}" },
    { "21", "Ungültiges XSL-Dokument: {0}" },
    { "22", "Protokoll-Adapter fehlt" },
    { "23", "Ungültiges Protokoll {0}" },
    { "25", "HTML-Parsing-Fehler: {0}" },
    { "26", "Elemente mit Tag {0} können nicht ineinander verschachtelt werden, Position {1}" },
    { "27", "Element mit Tag {0} außerhalb eines {1} Tags in Position {2} angetroffen" },
    // service-exception messages
    { "30", "Fehler bei der Verarbeitung von XSQL-Anforderung: {0}" },
    { "31", "Fehler beim Öffnen von SQL-Verbindung. Null oder mehr Verbindungsdefinitionen angegeben oder ungültige Verbindungsparameter: {0}" },
    { "32", "Fehler beim Schließen von SQL-Verbindung: {0}" },
    { "33", "Fehler beim Öffnen einer Verbindung mit dem Namen {0}. Eine Verbindung mit demselben Namen wurde in der Session gefunden, die jdbc-DB-Adressen stimmten jedoch nicht überein." },
    // http-exception messages
    { "40", "Fehler bei HTTP/S-Verbindung: {0}" },
    { "41", "Nicht unterstützter HTTP/S-Statuscode: {0}" },
    { "42", "HTTP/S hat Abbruchfehler mit Statuscode berichtet: {0}" },
    { "43", "Umleitung kann nicht verfolgt werden, weil kein Location-Tag angegeben wurde" },
    { "44", "Ungültiges HTTP/S-Cookie angegeben. Das Cookie hat die falsche Syntax oder falsche Parameter" },
    // smtp-exception messages
    { "50", "Fehler beim Öffnen von Verbindung zu SMTP-Host: {0}" },
    { "51", "Fehler beim Schließen von Verbindung zu SMTP-Host: {0}" },
    { "52", "Fehler beim Senden von Nachricht: {0}" },
    { "53", "SMTP hat Abbruchfehler berichtet mit Code: {0}" },
    { "54", "Ungültiger SMTP-Mail-Parameter, Element {0} fehlt" },
    // file-adapter messages
    { "60", "Vorgang {0} bei Dateien nicht unterstützt" },
    { "61", "IOException während eines Dateivorgangs aufgetreten: {0}" },
    // service-manager messages
    { "80", "Ein oder mehrere Dienste haben bei der Ausführung eine Fehlfunktion aufgewiesen: {0}" },
    { "81", "Zusammengesetztes Modul mit ID {0} ist mit anderen Modulen im Ausführungsfluss nicht kompatibel" },
    { "82", "Ausführung von zusammengesetztem Dienst nicht erfolgreich: {0}" },
    { "83", "Die Modul-ID {0} wurde schon definiert" },
    { "84", "Ein Modul wurde mit einer ID oder der zugehörigen Klasse angegeben" },
    { "85", "Die Anzahl von Zeilen in der Matrix für den Ausführungsfluss, {0}, stimmt nicht mit der Anzahl von definierten Modulen überein, {1}" },
    { "86", "Eine Zeile in der Matrix für den Ausführungsfluss gibt den zugehörigen Modulnamen nicht an" },
    { "87", "Die Anzahl von Spalten in der Matrix für den Ausführungsfluss, {0}, stimmt nicht mit der Anzahl von Zeilen überein, {1}" },
    { "88", "Die Matrix für den Ausführungsfluss verfügt über keine leere Zeile. Eine leere Zeile ist erforderlich, um die Startmodule zu identifizieren." },
    { "89", "Modul mit ID {0} ist kein DSEventListener" },
    { "90", "Ausführungsfluss mit mehr als einer Meldung beendet" },
    { "91", "Modul mit ID {0} verfügt nicht über die entsprechende Zeile in der Matrix für den Ausführungsfluss" },
    { "92", "Modul mit ID {0} konnte eine Meldung {1} nicht clonen" },
    { "93", "Die Matrix für den Ausführungsfluss enthält mehr als eine leere Spalte. Nur eine leere Spalte ist erforderlich, um das Endmodul zu identifizieren." },
    { "95", "FailOver-Ausführungs-Adapter kann den Dienst nicht finden, der mit Priorität {0} ausgeführt werden soll" },
    { "96", "Warnung von FailOver-Ausführungs-Adapter: Ausführung von Dienst {0} nicht erfolgreich ({1})" },
    { "97", "Ausführung von FailOver-Dienst nicht erfolgreich, weil keiner der Dienste erfolgreich abgeschlossen wurde" },
    { "98", "Beim Antwort-Caching ist ein interner Fehler aufgetreten: {0}" },
    { "99", "In der Ausführungs-Engine ist ein interner Fehler aufgetreten: {0}" },
   };

  /**
   * Returns the contents of this {@link ListResourceBundle}
   *
   * @return contents - Object[][] containing the contents of the {@link DSEngineExceptionRsrcBundle_de}
   *
   * @see java.util.ListResourceBundle#getContents()
   */
    public Object[][] getContents()
    {
      // Hands back the static array itself rather than a copy. ListResourceBundle reads it once,
      // on the first lookup, and then answers from its own map, so later changes to the array do
      // not reach a bundle instance that is already loaded.
      return contents;
    }
}
