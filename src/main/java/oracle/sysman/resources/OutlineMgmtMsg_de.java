/*
 * Supplies German text for an outline management window as a ListResourceBundle. getContents hands
 * the static contents table to the base class, which turns each two-element row into a
 * key-to-string entry on the first lookup. Keys are numeric strings. Rows from 1000 up hold error
 * and warning messages, and rows from 3000 up hold titles, labels, column headings, prompts and
 * status text. ResourceBundle.getBundle picks this class for a German locale by its _de suffix,
 * and keys not listed here are looked up in the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, only getContents has to be written. Lookup, key
 * enumeration and missing-key handling come from the base class, which throws
 * MissingResourceException once no bundle in the parent chain has the key.
 */
public class OutlineMgmtMsg_de extends ListResourceBundle
  implements OutlineMgmtMsgID
{
  /**
   * The base class calls this when it first needs the entries, not on every getString call. It
   * then holds the rows in its own lookup map, so a later row with the same key would replace an
   * earlier one.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance and every caller
    // shares the same rows. Each row must hold a non-null String key followed by a non-null value,
    // or the base class throws NullPointerException while loading.
    return contents;
  }

  /**
   * Values containing {0} are patterns. Formatted with java.text.MessageFormat and the argument
   * "42", entry 1014 yields a newline followed by "Fehlercode: 42". Under that formatting, a
   * doubled apostrophe as in ''nein'' prints as a single apostrophe, but a value fetched only with
   * getString keeps both. Entry 3000 is a fixed string and is returned as is.
   */
  static final Object[][] contents=
  {
    { "1000", "Um das Outline Management-Fenster anzuzeigen, w\u00e4hlen Sie zuerst eine Datenbank im Navigator-Fensterbereich." },
    { "1001", "Initialisierung von Outline Management nicht erfolgreich." },
    { "1002", "Sie haben nicht die richtigen Berechtigungen f\u00fcr das L\u00f6schen einer Outline. Die Berechtigung DROP ANY OUTLINE ist erforderlich." },
    { "1003", "Sie haben nicht die richtigen Berechtigungen f\u00fcr das \u00c4ndern einer Outline. Die Berechtigung ALTER ANY OUTLINE ist erforderlich." },
    { "1004", "Sie haben nicht die richtigen Berechtigungen f\u00fcr das Erstellen einer Outline. Die Berechtigung CREATE ANY OUTLINE ist erforderlich." },
    { "1005", "Outline Editor kann nicht gestartet werden." },
    { "1006", "Ein zweites Vorkommen von Outline Editor kann nicht gestartet werden." },
    { "1007", "Bevorzugte ID-Daten k\u00f6nnen nicht bestimmt werden. Pr\u00fcfen Sie, ob bevorzugte ID-Daten f\u00fcr die ausgew\u00e4hlte Datenbank festgelegt wurden." },
    { "1008", "Eine Outline mit diesem SQL-Text und dieser Kategorie ist schon vorhanden. Versuchen Sie, zu einer anderen Instanz zu wechseln." },
    { "1009", "Bevorzugte ID-Daten k\u00f6nnen nicht bestimmt werden." },
    { "1010", "Sie haben nicht die richtige Berechtigung, um eine Outline als unbenutzt zu markieren. Die Berechtigung EXECUTE f\u00fcr das Package DBMS_OUTLN ist erforderlich." },
    { "1011", "Outlines werden in Datenbank-Versionen vor 8i  nicht unterst\u00fctzt." },
    { "1012", "Die Verwaltung von Outlines wird in Datenbank-Versionen vor 9i  nicht unterst\u00fctzt." },
    { "1013", "\n{0}" },
    { "1014", "\nFehlercode: {0}" },

    // Titles, buttons, menu items, status text, etc.
    { "3000", "9.0.0.0.0" },
    { "3001", "Outline Management" },
    { "3002", "In Datenbank exportieren..." },
    { "3003", "Outline-Liste &speichern..." },
    { "3004", "S&chlie\u00dfen" },
    { "3005", "&Outlines" },
    { "3006", "&Erstellen..." },
    { "3007", "\u00c4&hnliche erstellen..." },
    { "3008", "&Bearbeiten..." },
    { "3009", "&L\u00f6schen" },
    { "3010", "Benutzt-Flag &zur\u00fccksetzen" },
    { "3011", "Kategorie \u00e4&ndern..." },
    { "3012", "A&ktualisieren" },
    { "3013", "Bearbeiten" },
    { "3014", "Erstellen" },
    { "3015", "\u00c4hnliche erstellen" },
    { "3100", "Name" },
    { "3101", "SQL-Text" },
    { "3102", "Benutzt" },
    { "3103", "Kategorie" },
    { "3104", "Erstellt von" },
    { "3105", "Erstelldatum" },
    { "3106", "Version" },
    { "3107", "Ja" },
    { "3108", "Nein" },
    { "3109", "Outline" },
    { "3200", "In dieser Datenbank sind keine Outlines vorhanden." },
    { "3201", "OK" },
    { "3202", "Hilfe" },
    { "3203", "Abbrechen" },
    { "3204", "Gel\u00f6schte Outlines werden endg\u00fcltig aus der Datenbank entfernt. Dies kann sich auf SQL-Anweisungen auswirken, die die Outline verwenden.\nAusgew\u00e4hlte Outlines l\u00f6schen?" },
    { "3205", "L\u00f6schen" },
    { "3206", "Mit dem Benutzt-Flag wird angegeben, ob der Optimizer die Outline jemals benutzt hat. Wenn die Outline benutzt wurde, k\u00f6nnen Sie das Flag manuell auf ''nein'' zr\u00fccksetzen, um eine nachfolgende Benutzung der Outline zu erkennen. Das Flag wird bei der n\u00e4chsten Benutzung der Outline aktualisiert.\n\nBenutzt-Flag f\u00fcr die ausgew\u00e4hlten Outlines zur\u00fccksetzen?" },
    { "3207", "Benutzt-Flag zur\u00fccksetzen" },
    { "3208", "Kategorie:" },
    { "3209", "Kategorie \u00e4ndern" },
    { "3210", "In Datenbank exportieren" },
    { "3211", "Outline-Liste speichern" },
    { "3212", "Outlines" },
    { "3213", "Gel\u00f6schte Outlines werden endg\u00fcltig aus der Datenbank entfernt. Dies kann sich auf SQL-Anweisungen auswirken, die die Outline(s) benutzen.\n\nAusgew\u00e4hlte Outlines l\u00f6schen?" },
    { "3214", "Verwenden Sie Kategorien, um Aufgaben wie Anwenden,\nImportieren oder Exportieren von Outlines zu vereinfachen."},
    { "3215", "Mit dem Flag Benutzt wird angegeben, ob der Optimizer die Outline jemals benutzt hat. Wenn die Outline benutzt wurde, k\u00f6nnen Sie das Flag manuell auf ''Nein'' zur\u00fccksetzen, damit nachfolgende Benutzungen der Outline erkannt werden k\u00f6nnen. Das Flag wird aktualisiert, wenn die Outline das n\u00e4chste Mal benutzt wird."},
    { "3216", "Soll das Flag Benutzt f\u00fcr die ausgew\u00e4hlte(n) Outline(s) zur\u00fcckgesetzt werden?" },
    { "3217", "Das Flag Benutzt f\u00fcr die ausgew\u00e4hlte(n) Outline(s) ist schon auf ''Nein'' festgelegt." },
    { "3250", "SQL-Text f\u00fcr Outline: " },
    { "3300", "Outline Management" },
    { "3301", "Outline-Daten werden erfasst..." },
    { "3400", "Hilfe zu Outline Management" },
  };
}
