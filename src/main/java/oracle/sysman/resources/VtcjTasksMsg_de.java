/*
 * German-language resource bundle that maps numeric string keys to the user-facing text of job
 * tasks: running operating-system commands and scripts, broadcasting messages, and starting or
 * stopping databases and listeners. It also holds their form labels, validation messages and
 * file-import errors. The standard ResourceBundle lookup picks this class for a German locale and
 * reads its key/value pairs through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work. This subclass only supplies the table.
 */
public class VtcjTasksMsg_de extends ListResourceBundle
  implements VtcjTasksMsgID {

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once into its
   * own lookup map, on the first key request.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and lookup goes by key, so the row order does not matter.
   * Every key and value must be non-null, or ListResourceBundle throws NullPointerException when
   * it loads the table. Entries containing {0} are MessageFormat patterns. For example, formatting
   * key 3072 with "a.txt" gives "Die Datei: a.txt wurde nicht gefunden."
   */
  static final Object[][] contents =
  {
    { "2001", "Meldung nicht angegeben." },
    { "2002", "Kennwort nicht angegeben." },
    { "3003", "BS-Befehl ausführen" },
    { "3004", "Einen BS-Befehl ausführen" },
    { "3007", "Nachricht übertragen" },
    { "3008", "Nachricht an Benutzer oder Benutzergruppe übertragen" },
    { "3019", "DBA-Skript ausführen" },
    { "3020", "Skript ausführen, das Befehle auf DBA-Ebene ausführen kann" },
    { "3015", "SQL*Plus-Skript ausführen" },
    { "3016", "Skript ausführen, das SQL*Plus-Befehle enthalten kann" },
    { "3057", "Rman-Skript ausführen" },
    { "3058", "Rman-Skript ausführen" },
    { "3025", "TCL-Skript ausführen" },
    { "3026", "TCL-Skript ausführen" },
    { "3032", "Datenbank herunterfahren" },
    { "3033", "Datenbank herunterfahren" },
    { "3045", "Datenbank hochfahren" },
    { "3046", "Datenbank hochfahren" },
    { "3048", "Listener hochfahren" },
    { "3049", "Oracle Network-Listener hochfahren" },
    { "3052", "Listener herunterfahren" },
    { "3053", "Oracle Network-Listener herunterfahren" },
    { "3000", "Befehl:" },
    { "3001", "Argumente:" },
    { "3005", "Meldungstext:" },
    { "3009", "Parameter:" },
    { "3010", "Bevorzugte ID-Daten außer Kraft setzen:" },
    { "3011", "Benutzername:" },
    { "3012", "Kennwort:" },
    { "3013", "Skripttext:" },
    { "3017", "Anmelden als:" },
    { "3059", "Als SYSDBA anmelden" },
    { "3064", "Rman-Skript:" },
    { "3060", "Weitere ID-Daten..." },
    { "3061", "Wiederherstellungskatalog verwenden" },
    { "3062", "Hilfsdatenbank verwenden:" },
    { "3063", "Dienst:" },
    { "3065", "OK" },
    { "3066", "Abbrechen " },
    { "3067", "Schließen" },
    { "3068", "ID-Daten angeben" },
    { "3069", "Wenn Sie einen Wiederherstellungskatalog verwenden, geben Sie die ID-Daten für die Datenbank des Wiederherstellungskatalogs an. Wenn Sie eine zeitabhängige Wiederherstellung eines Tablespace (TSPITR) durchführen, geben Sie die ID-Daten für die Hilfsdatenbank an." },
    { "3070", "Importieren" },
    { "3071", "Importdatei" },
    { "3072", "Die Datei: {0} wurde nicht gefunden." },
    { "3073", "Kein Lesezugriff zu Datei: {0}." },
    { "3074", "Die Datei: {0} ist eine Systemdatei oder ein Verzeichnis." },
    { "3075", "Die Datei: {0} ist kein gültiger Dateityp." },
    { "3022", "Parameter:" },
    { "3023", "TCL-Skript:" },
    { "3024", "Kein TCL-Skript angegeben" },
    { "3002", "Kein Befehl angegeben" },
    { "3014", "Kein Skript angegeben" },
    { "3027", "Kein Benutzername angegeben" },
    { "3028", "Kein Kennwort angegeben" },
    { "3054", "Anzuzeigende Nachricht:" },
    { "3055", "Job anhalten" },
    { "3056", "Ganzen Job anhalten" },
    { "3029", "Modus:" },
    { "3030", "Sofort" },
    { "3031", "Abbruch" },
    { "3034", "Mit Mount anschließen:" },
    { "3035", "Hochfahren:" },
    { "3036", "Parameterdatei:" },
    { "3037", "Verbindungen einschränken" },
    { "3038", "Hochfahren erzwingen" },
    { "3039", "Normal" },
    { "3040", "Exklusiv" },
    { "3041", "Parallel" },
    { "3042", "Instanz hochfahren, Datenbank mit Mount anschließen und öffnen" },
    { "3043", "Instanz hochfahren und Datenbank mit Mount anschließen" },
    { "3044", "Nur Instanz hochfahren" },
    { "3047", "Einen Listener hochfahren" },
    { "3050", "Standardkennwort außer Kraft setzen" },
    { "3051", "Kennwort:" }
  };
}
