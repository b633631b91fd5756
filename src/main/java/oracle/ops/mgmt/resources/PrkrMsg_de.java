/*
 * Provides the German texts for the numbered message keys, chosen by ResourceBundle.getBundle for
 * a German locale through the _de suffix. getContents exposes one static table of key and pattern
 * pairs, which ListResourceBundle turns into a lookup map. Callers then fetch a pattern by a key
 * string such as "1005" and substitute arguments into its numbered slots. The rows mix error
 * texts, help lines and success messages, with keys running from 1001 to 1057.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Inherits everything except getContents from ListResourceBundle; PrkrMsgID is named only in the
 * declaration, and the class body uses none of its members.
 */
public class PrkrMsg_de extends ListResourceBundle implements PrkrMsgID
{
  /**
   * Returns the same static array on every call. Because ListResourceBundle caches the map it
   * builds from this array, the table is in practice read once per loaded bundle.
   */
  public Object[][] getContents() { return contents; }

  /**
   * The {n} slots follow java.text.MessageFormat syntax, under which a literal apostrophe would
   * have to be doubled; no text here contains one. Key 1005 with arguments orcl and X yields
   * "Konfiguration von Cluster-Datenbank orcl konnte nicht hinzugefügt werden, X". The comma after
   * the 1056 row is legal in a Java array initializer and adds no empty row. Rows split with + are
   * joined into single constants by the compiler.
   */
  static final Object[][] contents = 
  {
{"1023", "Datei {0} ist nicht vorhanden"},
{"1024", "Datei {0} hat keine {1} Berechtigungen"},
{"1025", "Datei {0} enthält Attribut {1} nicht"},
{"1026", "Attribut {0} in Datei {1} nicht festgelegt"},
{"1001", "Cluster-Datenbank {0} ist nicht vorhanden"},
{"1002", "Cluster-Datenbank {0} ist schon vorhanden"},
{"1003", "Instanz {0} ist nicht vorhanden"},
{"1004", "Instanz {0} ist schon vorhanden"},
{"1057", "Umgebungsvariable ist nicht vorhanden"},
{"1005", "Konfiguration von Cluster-Datenbank {0} konnte nicht hinzugefügt "
 + "werden, {1}"},
{"1006", "Konfiguration von Cluster-Datenbank {0} konnte nicht gelöscht "
 + "werden, {1}"},
{"1007", "Konfiguration von Cluster-Datenbank {0} konnte nicht abgerufen "
 + "werden, {1}"},
{"1008", "Instanz {0} auf Knoten {1} konnte nicht zu Cluster-Datenbank {2} "
 + "hinzugefügt werden, {3}"},
{"1009", "Instanz {0} konnte nicht aus Cluster-Datenbank {1} gelöscht "
 + "werden, {2}"},
{"1010", "Instanz {0} konnte nicht auf Knoten {1} von Cluster-Datenbank {2} "
 + "verschoben werden, {3}"},
{"1011", "Instanz {0} konnte nicht in Instanz {1} von Cluster-Datenbank {2} "
 + "umbenannt werden, {3}"},
{"1012", "Fehler {0} beim Serialisieren von Konfiguration von "
 + "Cluster-Datenbank {1}"},
{"1013", "Fehler {0} beim Deserialisieren von Konfiguration von "
 + "Cluster-Datenbank {1}"},
{"1014", "Fehler {0} beim Serialisieren von Verzeichnis"},
{"1015", "Fehler {0} beim Deserialisieren von Verzeichnis"},
{"1016", "Konfiguration von Cluster-Datenbank {0} konnte nicht gelesen "
 + "werden, {1}, {2}"},
{"1017", "Konfiguration von Cluster-Datenbank {0} konnte nicht geschrieben "
 + "werden, {1}, {2}"},
{"1018", "Verzeichnis konnte nicht gelesen werden, {0}, {1}"},
{"1019", "Verzeichnis konnte nicht geschrieben werden, {0}, {1}"},
{"1020", "Versionsinformationen konnten nicht gelesen werden, {0}, {1}"},
{"1021", "Versionsinformationen konnten nicht geschrieben werden, {0}, {1}"},
{"1028", "Raw-Device {0} ist ungültig\n[HINWEIS: Initialisieren Sie "
 + "Raw-Device mit Werkzeug \"srvconfig\"]"},
{"1022", "Raw-Device {0} enthält inkompatible Version, {1} != {2}"},
{"1027", "Liste mit Cluster-Datenbanken konnte nicht abgerufen werden"},

{"1029", "Verwendung: srvconfig [Optionen]\n\nwobei Optionen folgendes "
 + "umfasst:"},
{"1030", "\t-help        Hilfetext auf Befehlszeile anzeigen"},
{"1031", "\t-?           identisch mit Option -help"},
{"1032", "\t-init        Konfiguration von Raw-Device initialisieren"},
{"1033", "\t-init -f     Initialisierung von Konfiguration von Raw-Device "
 + "erzwingen"},
{"1034", "\t-exp < file>  Inhalt von Konfiguration von Raw-Device in "
 + "angegebene Textdatei exportieren"},
{"1035", "\t-imp < file>  Inhalt von angegebener Textdatei in Konfiguration "
 + "von Raw-Device importieren"},
{"1036", "\t-conv < file> Inhalt von angegebener Konfigurationsdatei in "
 + "Konfiguration für 9.0 konvertieren"},

{"1037", "\t-version     Versionsinformationen für Raw Device anzeigen"},

{"1038", "Ungültiges Argument {0} für Option -init angegeben"},
{"1039", "Ungültige Option {0} angegeben"},
{"1055", "Ungültige zusätzliche Argumente {0} für Option {1} angegeben"},
{"1040", "Fehlendes Argument < file> bei Option {0}"},

{"1045", "Raw-Device Version \"{0}\""},
{"1041", "srvconfig hat Raw-Device \"{0}\" erfolgreich initialisiert"},
{"1043", "srvconfig hat Cluster-Datenbank-Konfigurationen erfolgreich in "
 + "Datei \"{0}\" exportiert"},
{"1042", "srvconfig hat Konfigurationen aus Datei \"{0}\" für "
 + "Cluster-Datenbank {1} erfolgreich importiert"},
{"1044", "srvconfig hat Konfiguration von Cluster-Datenbank \"{0}\" "
 + "erfolgreich konvertiert"},
{"1046", "srvconfig hat gültiges Raw-Device \"{0}\" erkannt\n[HINWEIS: "
 + "geben Sie Option -init -f an, um es zwangsweise zu initialisieren]"},
{"1047", "Raw Device {0} wird von Daemon(s)s auf Knoten {1} benutzt"},


{"1048", "# DIESE DATEI NICHT BEARBEITEN - sie wurde von \"srvconfig\" "
 + "generiert"},
{"1049", "\n########## Konfiguration von Cluster-Datenbank \"{0}\" folgt "
 + "##########\n"},
{"1050", "Erstellen von Datei {0} in Verzeichnis {1} nicht erfolgreich, "
 + "prüfen Sie die Berechtigungen usw."},
{"1051", "Datei {0} enthält keinen Eintrag für dbname {1}"},
{"1052", "Dateiname {0} weist nicht die Form <Cluster-Datenbankname>.conf auf"},
{"1053", "Ungültiger Bereich {0} in node_list = {1} angegeben"},
{"1054", "Ungültiger Parameter {0} in inst_oracle_sid = {1} angegeben"},
{"1056", "Ungültiger Registrierungseintrag {0} gefunden, muss die Form {1} "
 + "aufweisen"},
  };
}
