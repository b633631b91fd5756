/*
 * Supplies German texts for database initialization parameters as a Java resource bundle, keyed by
 * decimal strings from "1" to "328". Each value is one German paragraph: a "Beschreibung"
 * (description), then usually a "Wertebereich" (value range) or "Syntax" line and a "Standardwert"
 * (default) line, split by "\n". The only state is the static two-column table. The only path
 * through the code is getContents handing that table to ListResourceBundle, which turns it into a
 * lookup map the first time any key is requested. Callers never touch the table directly; they ask
 * the bundle for a key and get back the matching German string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * By the ResourceBundle naming rule, ResourceBundle.getBundle picks this class for a German locale
 * when asked for the base name without the "_de" suffix. ListResourceBundle supplies the lookup
 * logic. When a key is absent here, the lookup falls through to the parent bundle chain, and
 * ResourceBundle.getObject throws MissingResourceException only if no bundle in that chain has the
 * key. The class adds no fields or methods of its own beyond the table and its accessor.
 */
public class VtoiInitParamMsg_de extends ListResourceBundle
  implements VtoiInitParamMsgID
{
  /**
   * ListResourceBundle calls this to build its key-to-value map, normally once and lazily on the
   * first lookup, then serves every later getString or getObject from that map. Each row must be a
   * non-null String key followed by a non-null value. ListResourceBundle rejects a null key or
   * value with NullPointerException while loading the table.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than building a fresh one, so every call and
    // every instance of this bundle sees the same rows.
    return contents;
  }

  /**
   * Each inner array is a {key, value} pair: a decimal-string key followed by its German text.
   * ListResourceBundle copies the rows into a hash map, so the order of rows does not matter:
   * "328", placed between "311" and "312", is found like any other key. If a key appeared twice,
   * the later row would replace the earlier one in that map. The doubled single quotes in some
   * texts are stored exactly as written; nothing in this class reduces them to one quote. The long
   * values are joined with "+" from literals only, so each value is a single fixed string.
   */
  static final Object[][] contents =
  {
    {"1", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der (wenn TRUE) Ergebnisse aus den Views GV$ zur\u00fcckgibt, selbst wenn nicht mit allen Instanzen Verbindung aufgenommen werden kann. Dieser Wert ist seit 8.1.3 veraltet \nWertebereich: FALSE | TRUE \nStandardwert  : FALSE"},
    {"2", "Beschreibung    : Ein Anti-Join gibt Zeilen zur\u00fcck, die einer " +
     "NOT IN-Unterabfrage entsprechen. Der Optimizer pr\u00fcft, ob ein Anti-" +
     "Join m\u00f6glich ist, und verarbeitet, wenn ja, die Unterabfrage " +
     "entsprechend dem Wert dieses Parameters. \nWertebereich: " +
     "NESTED_LOOPS | MERGE | HASH \nStandardwert  : NESTED_LOOPS"},
    {"3", "Beschreibung    : Ein Semi-Join gibt Zeilen zur\u00fcck, die " +
     "einer EXISTS-Unterabfrage entsprechen. Semi-Joins k\u00f6nnen " +
     "die Abfrageleistung verbessern, wenn kein Index auf der Spalte " +
     "definiert wurde, die die Unterabfrage beschr\u00e4nkt. \nWertebereich:" +
     " NESTED_LOOPS | MERGE | HASH \nStandardwert  : NESTED_LOOPS"},
    {"4", "Beschreibung    : Wenn dieser Parameter gr\u00f6\u00dfer ist als " +
     "null, wird die Zeit\u00fcberwachung f\u00fcr Meldungen in der Queue " +
     "aktiviert. Die Zeiten k\u00f6nnen in Meldungen benutzt werden, mit " +
     "denen Verz\u00f6gerungs- und Ablaufattribute angegeben werden (in " +
     "der Anwendungsentwicklung benutzt) \nWertebereich: 0 - 10 \nStandardwert  : 0"},
    {"5", "Beschreibung    : Wird nur auf UNIX-Plattformen benutzt, die " +
     "asynchrone Lesezugriffe unterst\u00fctzen. Dieser Wert ist seit 8.0.3 veraltet \nWertebereich: TRUE | FALSE \nStandardwert  : TRUE"},
    {"6", "Beschreibung    : Wird nur auf UNIX-Plattformen benutzt, die " +
     "asynchrone Schreibzugriffe unterst\u00fctzen. Dieser Wert ist seit 8.0.3 veraltet \nWertebereich: TRUE | FALSE \nStandardwert  : TRUE"},
    {"7", "Beschreibung    : Wird benutzt, um die Anzahl von ARCH-Prozessen auf " +
     "Plattformen zu erh\u00f6hen, die keine asynchrone E/A unterst\u00fctzen " +
     "(seit 8.1.3 veraltet). \nWertebereich: 0 - 15 \nStandardwert  : 0"},
    {"8", "Beschreibung    : Jede SYSDBA- oder INTERNAL-Verbindung zu der " +
     "Datenbank generiert eine Audit-Datei in diesem Verzeichnis (nur " +
     "bei UNIX). \nWertebereich: Beliebiger g\u00fcltiger Verzeichnisname \nStandardwert  : ORACLE_HOME/rdbms/audit"},
    {"9", "Beschreibung    : Aktiviert oder deaktiviert das Datenbank-Auditing." +
     " Audit-Datens\u00e4tze werden in SYS.AUD$ geschrieben, wenn der " +
     "Parameter TRUE oder DB ist, oder in eine Betriebssystemdatei, " +
     "wenn der Parameter OS ist. \nWertebereich: NONE | FALSE | DB | TRUE | OS " +
     "\nStandardwert  : NONE"},
    {"10", "Beschreibung    : Gibt an, ob der Optimizer einen Bitmap-Zugriffspfad " +
     "ber\u00fccksichtigt, wenn eine Tabelle nur regul\u00e4re B-Baum-Indizes hat. Dieser Wert " +
     "ist seit 8.1.3 veraltet. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : TRUE"},
    {"11", "Beschreibung    : Dieser Parameter gibt an, ob SGA-Informationen in " +
     "eine generierte Core-Datei ausgegeben werden (bei UNIX) \nWertebereich: FULL | PARTIAL " +
     "\nStandardwert  : FULL"},
    {"12", "Beschreibung    : Gibt den Pfadnamen (Verzeichnis oder Platte) an, " +
     "in den Trace-Dateien f\u00fcr Hintergrundprozesse (LGWR, DBW " +
     "n usw.) w\u00e4hrend Oracle-Vorg\u00e4ngen geschrieben werden. Au\u00dferdem wid der " +
     "Speicherort der Datenbank-ALERT-Datei definiert, in der wichtige Ereignisse und " +
     "Meldungen protokolliert werden. \nWertebereich: Beliebiger g\u00fcltiger Verzeichnisname " +
     "\nStandardwert  : ORACLE_HOME/rdbms/log (betriebssystemabh\u00e4ngig)"},
    {"13", "Beschreibung    : Ein Recovery Manager-Parameter, mit dem die " +
     "Anzahl von E/A-Unterprozessen kontrolliert wird, die pro Kanal von einem " +
     "Backup-, Kopieren- oder Wiederherstellenbefehl benutzt werden. Dieser Wert ist " +
     "seit 8.1.3 veraltet \nWertebereich: 0 - 15 (ein Wert unter 7 wird empfohlen)" +
     "\nStandardwert  : 0"},
    {"14", "Beschreibung    : Ein Recovery Manager-Parameter, mit dem bestimmt " +
     "wird, ob der Server-Prozess oder ein zus\u00e4tzlicher E/A-Unterprozess " +
     "benutzt wird, um von Band zu lesen oder auf Band zu schreiben. \nWertebereich: " +
     "TRUE | FALSE \nStandardwert  : FALSE"},
    {"15", "Beschreibung    : Gibt die Speicherkapazit\u00e4t an, die f\u00fcr das " +
     "Zusammenf\u00fchren von Bitmaps verwendet wird, die aus einem Range Scan " +
     "des Index abgerufen werden. \nWertebereich: Systemabh\u00e4ngig \nStandardwert  : 1MB "},
    {"16", "Beschreibung    : Ein Wert TRUE erm\u00f6glicht die Datenzuordnung, " +
     "selbst wenn die Quell-L\u00e4nge l\u00e4nger ist als die Ziell\u00e4nge " +
     "(SQL92-konform) \nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"17", "Beschreibung    : Die Keep-Pool-Gr\u00f6\u00dfe (von DB_BLOCK_BUFFERS " +
     "zugewiesen). Das Ziel ist, Objekte im Speicher zu behalten, um den E/A-Aufwand zu reduzieren. " +
     "\nWertebereich: Ein bestimmter Zeichenfolgenwert " +
     "(z.B. buffers:400, lru_latches:3) \nStandardwert  : Keiner"},
    {"18", "Beschreibung    : Die Recycle-Pool-Gr\u00f6\u00dfe (aus " +
     "DB_BLOCK_BUFFERS zugewiesen). Das Ziel ist die Wiederverwendung von Speicherplatz, indem Objekte nach der Benutzung gel\u00f6scht werden. " +
     "\nWertebereich: Ein bestimmter Zeichenfolgenwert " +
     "(z.B. buffers:50, lru_latches:1) \nStandardwert  : Keiner"},
    {"19", "Beschreibung    : Bestimmt die H\u00f6chstanzahl von Tabellenbl\u00f6cken, die in " +
     "den Buffer-Cache einer Instanz (oder mehrerer Instanzen bei Cluster-Datenbank) gelesen " +
     "werden. Dieser Wert ist seit 8.1.3 veraltet. " +
     "\nWertebereich: Beliebige Zahl \nStandardwert  : 0.1*DB_BLOCK_BUFFERS "},
    {"20", "Beschreibung    : Anzahl von Byte f\u00fcr E/A-Vorg\u00e4nge. Dieser Wert " +
     "ist seit 8.0.4 veraltet. \nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : " +
     "Betriebssystemabh\u00e4ngig"},
    {"21", "Beschreibung    : Startet den Hintergrundprozess CKPT f\u00fcr das " +
     "Aktualisieren von Datendatei-Headern w\u00e4hrend eines Checkpoint (anstatt den " +
     "Prozess LGWR zu benutzen). Dieser Wert ist seit 8.0.3 veraltet. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"22", "Beschreibung    : Die Anzahl von Undo-Datens\u00e4tzen, die gleichzeitig beim Zur\u00fccksetzen einer Transaktion " +
     "verarbeitet werden. Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: Beliebige " +
     "Zahl \nStandardwert  : 20"},
    {"23", "Beschreibung    : Dieser Parameter bestimmt, ob ge\u00f6ffnete und von " +
     "PL/SQL im Cache gespeicherte Cursor automatisch bei jedem COMMIT geschlossen " +
     "werden. Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"24", "Beschreibung    : Ein Wert, mit dem der Commit Point Site in einer " +
     "verteilten Transaktion bestimmt wird. \nWertebereich: 0-255 \nStandardwert  : " +
     "Betriebssystemabh\u00e4ngig"},
    {"25", "Beschreibung    : Erm\u00f6glicht die Benutzung eines neuen Release, " +
     "w\u00e4hrend gleichzeitig die Abw\u00e4rtskompatibilit\u00e4t mit einem fr\u00fcheren " +
     "Release gew\u00e4hrleistet wird \nWertebereich: Standardm\u00e4\u00dfig " +
     "das aktuelle Release \nStandardwert  : Release-abh\u00e4ngig"},
    {"26", "Beschreibung    : Ist dem Parameter COMPATIBLE \u00e4hnlich, nur " +
     "kann die Datenbank m\u00f6glicherweise nicht wiederhergestellt werden, wenn " +
     "eine fr\u00fchere Version benutzt wird. Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: " +
     "Standardm\u00e4\u00dfig das aktuelle Release " +
     "\nStandardwert  : Release-abh\u00e4ngig"},
    {"27", "Beschreibung    : Aktiviert oder deaktiviert das Zusammenf\u00fchren " +
     "von komplexen Views. Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: TRUE | FALSE  " +
     "\nStandardwert  FALSE :  "},
    {"28", "Beschreibung    : Das Mindestalter (in Tagen), w\u00e4hrend dem " +
     "Datens\u00e4tze im wiederverwendbaren Abschnitt der Kontrolldatei beibehalten werden m\u00fcssen. " +
     "\nWertebereich: 0 - 365 \nStandardwert  : 7 "},
    {"29", "Beschreibung    : Gibt einen oder mehrere Kontrolldateinamen an. " +
     "Oracle empfiehlt, dass mehrere Dateien auf verschiedenen Ger\u00e4ten oder " +
     "das BS-Datei-Mirroring benutzt wird. \nWertebereich: 1 - 8 Dateinamen " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"30", "Beschreibung    : Der Verzeichnisname, der den Speicherort des " +
     "Core-Dumps angibt (bei UNIX) Wertebereich: Beliebiger g\u00fcltiger " +
     "Verzeichnisname \nStandardwert  : ORACLE_HOME/dbs"},
    {"31", "Beschreibung    : Anzahl von CPUs, die f\u00fcr Oracle verf\u00fcgbar " +
     "sind (wird benutzt, um andere Parameterwerte zu berechnen). \u00c4ndern Sie diesen " +
     "Wert nicht. \nWertebereich: 0 - unbegrenzt \nStandardwert  : Automatisch " +
     "von Oracle festgelegt"},
    {"32", "Beschreibung    : CREATE_BITMAP_AREA_SIZE gibt den Speicherplatz an, " +
     "der f\u00fcr das Erstellen von Bitmap-Indizes zugewiesen wird. \nWertebereich:" +
     " Betriebssystemabh\u00e4ngig \nStandardwert  : 8 MB "},
    {"33", "Beschreibung    : Bestimmt, ob gemeinsam genutzte SQL-Bereiche in dem " +
     "gemeinsam genutzten Pool bleiben oder als veraltet gel\u00f6scht werden, w\u00e4hrend " +
     "ein Cursor sie referenziert. \nWertebereich: TRUE | FALSE \nStandardwert  : " +
     "FALSE (als veraltet gel\u00f6scht)"},
    {"34", "Beschreibung    : Anzahl von Oracle-Bl\u00f6cken im Buffer-Cache. Dieser " +
     "Parameter wirkt sich wesentlich auf die gesamte SGA-Gr\u00f6\u00dfe f\u00fcr " +
     "eine Instanz aus \nWertebereich: 4 - betriebssystemabh\u00e4ngig \nStandardwert  : " +
     "32768 "},
    {"35", "Beschreibung    : H\u00f6chstanzahl von Bl\u00f6cken, die der " +
     "Database-Writer-Prozess in einen Stapel w\u00e4hrend eines Checkpoint schreibt. " +
     "Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: 0 - abgeleitet " +
     "\nStandardwert  : 8"},
    {"36", "Beschreibung    : Wird benutzt, um zu kontrollieren, ob " +
     "transaktionsverwaltete Bl\u00f6cke auf Besch\u00e4digung \u00fcberpr\u00fcft " +
     "werden \nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"37", "Beschreibung    : Bestimmt, ob DBWn, ARCH und SQL*loader " +
     "Blockpr\u00fcfsummen f\u00fcr jeden Datenblock berechnen oder "  +
     "\u00fcberpr\u00fcfen, der gelesen oder geschrieben wird. \nWertebereich: " +
     "TRUE | FALSE \nStandardwert  : FALSE"},
    {"38", "Beschreibung    : Gibt die Anzahl von zus\u00e4tzlichen Puffern an, " +
     "die zu dem Buffer-Cache hinzugef\u00fcgt werden k\u00f6nnten, indem Statistiken in " +
     "der Tabelle X$KCBRBH gespeichert werden. Dieser Wert ist seit 8.1.3 veraltet. " +
     "\nWertebereich: 0 - von der Systemspeicherkapazit\u00e4t abh\u00e4ngig \nStandardwert  : " +
     "0 (Sollte bei normalem Vorgang null sein)"},
    {"39", "Beschreibung    : Gibt den oberen Grenzwert der Anzahl von LRU-Latch-Gruppen " +
     "an. Erh\u00f6hen Sie diesen Wert nur, wenn Fehlschl\u00e4ge in V$LATCH h\u00f6her " +
     "sind als  3%. \nWertebereich: 1 - Anzahl von CPUs (7.3) oder 1 - Anzahl von CPUs (8.0+) " +
     "\nStandardwert  : CPU_COUNT/2"},
    {"40", "Beschreibung    : Wenn TRUE, werden Statistiken in der Tabelle X$KCBCBH " +
     "gespeichert, um zu messen, wie sich die Reduzierung von Puffern im Buffer-Cache " +
     "auswirkt. Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"41", "Beschreibung    : Anzahl von m\u00f6glichen Dirty Buffern im Buffer-Cache. " +
     "Dieser Parameter sch\u00e4tzt die Anzahl von Bl\u00f6cken, die w\u00e4hrend der " +
     "Wiederherstellung gelesen werden. \nWertebereich: 1000 bis Gr\u00f6\u00dfe von " +
     "Buffer-Cache (0 begrenzt Dirty Buffers nicht) \nStandardwert  : Alle Puffer " +
     "im Buffer-Cache "},
    {"42", "Beschreibung    : Gr\u00f6\u00dfe (in Byte) eines Oracle-Datenbankblocks. " +
     "Dieser Wert wird beim Erstellen der Datenbank festgelegt und kann danach nicht ge\u00e4ndert " +
     "werden. \nWertebereich: 1024 - 65536 (betriebssystemabh\u00e4ngig) \nStandardwert  : " +
     "2048 (betriebssystemabh\u00e4ngig)"},
    {"43", "Beschreibung    : Gibt die Erweiterung f\u00fcr einen Datenbanknamen " +
     "an (z.B. US.ORACLE.COM). Wird f\u00fcr das Erstellen von eindeutigen Datenbanknamen in einer " +
     "Dom\u00e4ne empfohlen. \nWertebereich: Beliebige Zeichenfolge durch Punkte getrennt und mit " +
     "einer L\u00e4nge von max. 128 Zeichen \nStandardwert  : WORLD"},
    {"44", "Beschreibung    : Anzahl von Bl\u00f6cken, die f\u00fcr Backup-, " +
     "Wiederherstellen- oder Lese- und Schreib-E/A-Vorg\u00e4nge im Direct-Path-Verfahren benutzt werden. " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 64"},
    {"45", "Beschreibung    : H\u00f6chstanzahl von Bl\u00f6cken, die w\u00e4hrend " +
     "eines E/A-Vorgangs mit einem vollst\u00e4ndigen sequentiellen Scan gelesen werden " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 8"},
    {"46", "Beschreibung    : Konvertiert den Dateinamen einer neuen Datendatei " +
     "in der prim\u00e4ren Datenbank in einen Dateinamen in der Standby-Datenbank. \nWertebereich: " +
     "G\u00fcltiges Prim\u00e4r-/Standby-Verzeichnis- und Dateinamenpaar " +
     "\nStandardwert  : Keiner"},
    {"47", "Beschreibung    : Anzahl von gleichzeitigen Schreibzugriffen (Stapel) " +
     "f\u00fcr jede Datenbankdatei, wenn von DBWR geschrieben. Dieser Wert ist seit " +
     "8.1.3 veraltet. \nWertebereich: 1 - 24 \nStandardwert  : 4"},
    {"48", "Beschreibung    : Konvertiert den Dateinamen einer neuen Datendatei " +
     "in der prim\u00e4ren Datenbank in einen Dateinamen in der Standby-Datenbank. " +
     "Dieser Wert wurde in 8.0.3 durch DB_FILE_NAME_CONVERT ersetzt. \nWertebereich: " +
     "G\u00fcltiges Prim\u00e4r-/Standby-Verzeichnis- und Dateinamenpaar " +
     "\nStandardwert  : Keiner"},
    {"49", "Beschreibung    : H\u00f6chstanzahl von Datenbankdateien, die " +
     "f\u00fcr diese Datenbank ge\u00f6ffnet werden k\u00f6nnen. \nWertebereich: " +
     "MAXDATAFILES - betriebssystemabh\u00e4ngig \nStandardwert  : " +
     "Betriebssystemabh\u00e4ngig (200 bei Solaris)"},
    {"50", "Beschreibung    : Datenbankbezeichner, der dem Namen entsprechen " +
     "sollte, der in der Anweisung CREATE DATABASE angegeben wird. \nWertebereich: " +
     "Beliebiger g\u00fcltiger Name mit max. 8 Zeichen \nStandardwert  : Keiner " +
     "(es sollte jedoch ein Name angegeben werden)"},
    {"51", "Beschreibung    : Anf\u00e4ngliche Anzahl von Database-Writer-Prozessen " +
     "f\u00fcr eine Instanz. Dieser Wert wurde in 8.0.3 durch DB_WRITER_PROCESSES ersetzt. " +
     "\nWertebereich: 1 - 10 \nStandardwert  : 1"},
    {"52", "Beschreibung    : Anf\u00e4ngliche Anzahl von Database-Writer-Prozessen " +
     "f\u00fcr eine Instanz. Wenn DBWR_IO_SLAVES benutzt wird, wird nur ein Database-Writer " +
     "benutzt. \nWertebereich: 1 - 10 \nStandardwert  : 1"},
    {"53", "Beschreibung    : Gibt an, ob Datenbank-Links verschl\u00fcsselte " +
     "Kennw\u00f6rter benutzen sollen, wenn sie sich bei anderen Oracle-Servern anmelden." +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"54", "Beschreibung    : Anzahl von E/A-Unterprozessen, die von dem Prozess " +
     "DBW0 benutzt werden. Der DBW0-Prozess und dessen Unterprozesse schreiben " +
     "immer auf Platte. \nWertebereich: 0 - betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : 0"},
    {"55", "Beschreibung    : Wenn dieser Parameter auf TRUE eingestellt ist, " +
     "wird das Aufr\u00e4umen von Bl\u00f6cken beim Festschreiben nicht protokolliert - " +
     "das Protokollieren findet erst statt, wenn das n\u00e4chste Mal auf den Block zugegriffen wird. " +
     "Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : TRUE"},
    {"56", "Beschreibung    : F\u00fcr diskrete Transaktionen kann eine gr\u00f6\u00dfere " +
     "Effizienz erreicht werden, wenn ein schnelleres Rollback-Verfahren verwendet wird. " +
     "Viele Regeln verhindern jedoch, dass diese Transaktionen benutzt " +
     "werden. Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"57", "Beschreibung    : Kontrolliert, ob die E/A bei Datendateien, " +
     "Kontrolldateien und Log-Dateien asynchron erfolgt (d.h. Prozesse \u00fcberlappen " +
     "E/A- und CPU-Anforderungen w\u00e4hrend Table-Scans). \u00c4ndern Sie diesen Parameter nur, wenn Ihre Plattform " +
     "die asynchrone E/A auf Platte unterst\u00fctzt." +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : TRUE"},
    {"58", "Beschreibung    : Zeit in Sekunden, w\u00e4hrend der verteilte " +
     "Transaktionen auf gesperrte Ressourcen warten. Dieser Wert ist seit 8.1.3 " +
     "veraltet. \nWertebereich: 1 - unbegrenzt  \nStandardwert  : 60 Sekunden "},
    {"59", "Beschreibung    : Zeit, die f\u00fcr den Wiederaufbau der " +
     "Kommunikation mit einer entfernten Verbindung verf\u00fcgbar ist, nachdem eine " +
     "verteilte Transaktion nicht erfolgreich verlaufen ist. Gr\u00f6\u00dfere Werte " +
     "minimieren die Zeit f\u00fcr die Wiederherstellung der Verbindung, belegen " +
     "jedoch lokale Ressourcen w\u00e4hrend eines l\u00e4ngeren Zeitraums. (Seit " +
     "8.1.3 veraltet). \nWertebereich: 0 - 1800 Sekunden \nStandardwert  : 200 Sekunden"},
    {"60", "Beschreibung    : H\u00f6chstanzahl von verteilten Transaktionen, " +
     "an denen eine Datenbank gleichzeitig teilnehmen kann. Verringern Sie diesen Wert " +
     "bei anormal hohen Netzwerkfehlern, die zu vielen offenen, verteilten " +
     "Transaktionen f\u00fchren. \nWertebereich: 0 - Wert von TRANSACTIONS-Parameter " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"61", "Beschreibung    : H\u00f6chstanzahl von Tabellensperren, die von allen " +
     "Benutzern erhalten werden. Eine DML-Sperre ist f\u00fcr jede Tabelle erforderlich, " +
     "die einem DML-Vorgang unterzogen wird. So erfordern z.B. drei Benutzer, die zwei " +
     "Tabellen \u00e4ndern, einen Wert von sechs. \nWertebereich: 0 oder 20 bis " +
     "unbegrenzt \nStandardwert  : 4 * TRANSACTIONS (Abgeleitet) "},
    {"62", "Beschreibung    : Eine Enqueue erm\u00f6glicht, dass gleichzeitige " +
     "Prozesse Ressourcen gemeinsam verwenden. Oracle l\u00e4sst z.B. zu, dass ein " +
     "Prozess eine Tabelle im Share-Modus und ein anderer im Share Update-Modus sperrt. " +
     "\nWertebereich: 10 - 65535 (7.3) oder 10 - unbegrenzt (8.1) \nStandardwert  : " +
     "Abgeleitet (ad\u00e4quat, wenn der Wert gr\u00f6\u00dfer ist als DML_LOCKS + 20)"},
    {"63", "Beschreibung    : Gibt an, zu welcher Enterprise-Dom\u00e4ne der " +
     "Server geh\u00f6rt (f\u00fcr Globale Benutzersicherheit). Unter dieser Dom\u00e4ne " +
     "wird im Directory Service nach Enterprise-Rollen f\u00fcr den Server gesucht. \nWertebereich: " +
     "Alle Werte im X.500-DN-Format \nStandardwert  : Keiner"},
    {"64", "Beschreibung    : Wird von den Mitarbeitern des Oracle Support f\u00fcr " +
     "das Debuggen des Systems benutzt. Sollte generell nicht ge\u00e4ndert werden. " +
     "\nWertebereich: Nicht verf\u00fcgbar \nStandardwert  : Keiner"},
    {"65", "Beschreibung    : Ein interner Parameter, der generell nicht ge\u00e4ndert " +
     "werden sollte. Dieser Wert ist seit 8.0 veraltet. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  :  FALSE "},
    {"66", "Beschreibung    : Gibt die Anzahl von E/As an, die bei der Wiederherstellung " +
     "nach einem Crash oder bei der Wiederherstellung einer Instanz ben\u00f6tigt werden. " +
     "Dieser Parameter gibt Ihnen eine genauere Kontrolle \u00fcber die Dauer der " +
     "Wiederherstellung als DB_BLOCK_MAX_DIRTY_TARGET. " +
     "\nWertebereich: 0 deaktiviert die Grenzwerte f\u00fcr die E/A-Wiederherstellung " +
     "oder 1000 bis zu allen Puffern im Cache. \nStandardwert  : Alle Puffer im Cache"},
    {"67", "Beschreibung    : Aktiviert oder deaktiviert Index-Fast-Full-Scans. " +
     "Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE "},
    {"68", "Beschreibung    : Bestimmt die H\u00f6chstanzahl von Prozessen bei " +
     "einem parallelen Rollback. Wird besonders bei Systemen benutzt, bei denen die " +
     "meisten Transaktionen eine lange Ausf\u00fchrungszeit haben. " +
     "\nWertebereich: FALSE | LOW | HIGH \nStandardwert  : LOW (2 * CPU_COUNT)"},
    {"69", "Beschreibung    : Datum, das SYSDATE zur\u00fcckgibt. Wird besonders beim Testen benutzt, " +
     "wenn stets ein festes Datum und nicht das Systemdatum zur\u00fcckgegeben werden muss. Verwenden " +
     "Sie doppelte oder keine Anf\u00fchrungszeichen. Verwenden Sie keine Hochkommata. " +
     "\nWertebereich: YYYY-MM-DD-HH24:MI:SS (oder das standardm\u00e4\u00dfige Oracle-Datumsformat) " +
     "\nStandardwert  : NULL"},
    {"70", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der, wenn TRUE, " +
     "die Wiederherstellungszeit verringert, indem alle anderen Plattenaktivit\u00e4ten " +
     "verhindert werden. Dieser Wert kann dazu f\u00fchren, dass die Datenbank " +
     "w\u00e4hrend l\u00e4ngerer Zeit nicht verf\u00fcgbar ist. Dieser Wert ist seit 8.1.3 veraltet. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : Wenn Datendateien Feinsperren verwenden, " +
     "ist der Standardwert TRUE. Wenn Datendateien Hash-Sperren erwenden, ist der Standardwert FALSE."},
    {"71", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die Anzahl von PCM-Sperren " +
     "bestimmt, die Datenbl\u00f6cke in der SGA abdecken. Der Wert wird auf die n\u00e4chste Primzahl " +
     "gerundet. Dieser Wert ist seit 8.0 veraltet. \nWertebereich: 1 - unbegrenzt (durch Speicher " +
     "und Betriebssystem begrenzt) \nStandardwert  : 0"},
    {"72", "Beschreibung    : Ein Cluster-Datenbank-Parameter, " +
     "der die Zeit (in Hundertstel Sekunden) festlegt, w\u00e4hrend  der " +
     "der Server wartet, bevor ein Hot-Block auf die Platte geschrieben wird. Dadurch k\u00f6nnten " +
     "Instanzkonflikte verringert und der Blockzugriff f\u00fcr eine Instanz optimiert werden. " +
     "\nWertebereich: Beliebige positive Ganzzahl " +
     "(0 deaktiviert die Funktion)\nStandardwert  : 10"},
    {"73", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die Zuordnung " +
     "von Parallel Cache Management- (PCM-) Sperren zu Datendateien kontrolliert. " +
     "\n Syntax         : GC_FILES_TO_LOCKS = ''{file_list=lock_count[!blocks][R][EACH])[:...])'' " +
     "\nStandardwert  : NULL"},
    {"74", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die Anzahl von Sperren bestimmt, " +
     "die f\u00fcr Bl\u00f6cke von Freispeicherlistengruppen f\u00fcr eine Instanz angegeben werden m\u00fcssen. " +
     "Wenn ein Konflikt  zwischen zwei Instanzen besteht, die dieselbe Freispeicherlistengruppe verwenden, stellen " +
     "Sie sicher, dass jede Instanz \u00fcber ihre eigene Freispeicherlistengruppe verf\u00fcgt, oder \u00e4ndern " +
     "Sie diesen Parameter. Dieser Wert ist seit 8.0.5 veraltet. \nWertebereich: 0 - unbegrenzt. " +
     "\nStandardwert  : 5 mal der Wert von GC_SEGMENTS"},
    {"75", "Beschreibung    : Anzahl von Latches f\u00fcr Lock-Prozess (DFS). " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 0 (2 in 8.0.5)"},
    {"76", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die Anzahl " +
     "von Hintergrund-Lock-Prozessen (LCK0 bis LCK9) f\u00fcr eine Instanz bestimmt. Erh\u00f6hen " +
     "Sie den Wert, wenn die verteilte Sperranforderungsrate die Lock-Prozesse s\u00e4ttigt. " +
     "(Sperranforderungen sind asynchron, eine Anforderung wird jedoch gesperrt, bis die Sperre " +
     "erteilt werden kann.) Dieser Wert ist seit 8.1.3 veraltet. \nWertebereich: 1 - 10, oder 0 bei einer " +
     "einzelnen Instanz, die im Exclusive-Modus ausgef\u00fchrt wird " +
     "\nStandardwert  : 1 (ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"},
    {"77", "Beschreibung    : Ein Cluster-Datenbank-Parameter, mit dem angegeben " +
     "wird, dass Lock-Elemente, die freigegeben werden k\u00f6nnen, verwendet werden, um Platz " +
     "f\u00fcr Feinsperren zuzuweisen. Der H\u00f6chstwert wird nur durch die Speicherkapazi" +
     "t\u00e4t begrenzt. \nWertebereich: 50 oder mehr \nStandardwert  : Wert von DB_BLOCK_BUFFERS"},
    {"78", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die Anzahl " +
     "von verteilten Sperren f\u00fcr jeden Rollback-Segmentblock angibt, der " +
     "gleichzeitig ge\u00e4ndert wird. Die Sperren zwingen die Instanz, Rollback-Segmentbl\u00f6cke auf Platte zu schreiben, " +
     "wenn eine andere Instanz eine lesekonsistente Version eines Blocks ben\u00f6tigt. " +
     "\n Syntax         : GC_ROLLBACK_LOCKS = \u00fa{rs_list=lock_count[!blocks][R][EACH])[:...])\u00fa " +
     "\nStandardwert  : \u00fa0-128=32!8REACH\u00fa"},
    {"79", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die H\u00f6chstanzahl " +
     "von Rollback-Segmenten bestimmt, die von allen Instanzen bereitgestellt werden, einschlie\u00dflich dem " +
     "Rollback-Segment SYSTEM. Legen Sie einen h\u00f6heren Wert fest, um zus\u00e4tzliche Instanzen " +
     "oder Rollback-Segmente zu ber\u00fccksichtigen, die zu einem sp\u00e4teren Zeitpunkt hinzugef\u00fcgt " +
     "werden k\u00f6nnen. Dieser Wert ist seit 8.0 veraltet. \nWertebereich: 0 to (GC_ROLLBACK_SEGMENTS * " +
     "(GC_ROLLBACK_LOCKS + 1 ))\nStandardwert  : 20 (ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"},
    {"80", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der " +
     "verteilte Sperren reserviert, die Rollback-Eintr\u00e4ge f\u00fcr Transaktionen in " +
     "Tablespaces enthalten, die offline geschaltet wurden. Erh\u00f6hen Sie diesen Wert, wenn " +
     "mehr als zwei Instanzen vorhanden sind, bei denen Tablespaces w\u00e4hrend der Ausf\u00fchrung " +
     "von Transaktionen offline geschaltet wurden. Dieser Wert ist seit 8.0 " +
     "veraltet. \nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 20 " +
     "(ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"},
    {"81", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die H\u00f6chstanzahl " +
     "von Segmenten bestimmt, f\u00fcr die gleichzeitig Aktivit\u00e4ten der Speicherplatzverwaltung " +
     "ausgef\u00fchrt werden k\u00f6nnen. Wenn Tabellen h\u00e4ufig neue Extents anfordern, erh\u00f6hen Sie " +
     "auf einen Wert, der dreimal der Anzahl von gleichzeitig erweiterten Tabellen entspricht. Dieser " +
     "Wert ist seit 8.0 veraltet. \nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 10 " +
     "(ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"},
    {"82", "Beschreibung    :  Ein Cluster-Datenbank-Parameter, der die " +
     "H\u00f6chstanzahl von Tablespaces in einem Parallel Server bestimmt, die gleichzeitig aus dem " +
     "Offline- in den Online-Status geschaltet werden k\u00f6nnen (oder umgekehrt). Dieser Wert " +
     "ist seit 8.0 veraltet. \nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 5 " +
     "(ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"},
    {"83", "Beschreibung    : Gibt an, ob ein Datenbank-Link denselben Namen " +
     "wie die Datenbank haben muss, zu der die Verbindung hergestellt wird. Wenn dieser " +
     "Parameter FALSE ist, wird keine Pr\u00fcfung vorgenommen. Im Hinblick auf konsistente " +
     "Benennungskonventionen bei der verteilten Verarbeitung, legen Sie diesen Parameter " +
     "auf TRUE fest. \nWertebereich: TRUE | FALSE \nStandardwert  : TRUE"},
    {"84", "Beschreibung    : F\u00fcr Vorg\u00e4nge der parallelen Ausf\u00fchrung " +
     "und f\u00fcr DML- oder DDL-Anweisungen relevant. Dieser Parameter gibt den " +
     "maximalen Speicherplatz in Byte an, der f\u00fcr Hash-Joins benutzt werden soll. Weitere " +
     "Informationen finden Sie im Handbuch Oracle8i Concepts. \nWertebereich: 0 bis " +
     "betriebssystemabh\u00e4ngiger Wert \nStandardwert  : Abgeleitet: 2 * Wert des Parameters SORT_AREA_SIZE"},
    {"85", "Beschreibung    : Wenn dieser Parameter auf TRUE eingestellt ist, " +
     "ber\u00fccksichtigt der Optimizer Hash-Joins bei der Berechnung der effizientesten " +
     "Join-Methode. Oracle empfiehlt einen Wert von TRUE f\u00fcr Data Warehousing-Anwendungen. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : TRUE"},
    {"86", "Beschreibung    : Gibt an, wie viele sequentielle Bl\u00f6cke " +
     "ein Hash-Join in einem E/A-Vorgang liest und schreibt. Dieser Wert ist immer kleiner " +
     "als die maximale E/A-Gr\u00f6\u00dfe des Betriebssystems ausgedr\u00fcckt in " +
     "Oracle-Bl\u00f6cken (MAX_IO_SIZE / DB_BLOCK_SIZE). Oracle berechnet den Wert f\u00fcr jede Abfrage " +
     "mit der Formel R / M <= Po2(M/C) \nWertebereich: Betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : Abfrageabh\u00e4ngig. Wird als 0 angezeigt"},
    {"87", "Beschreibung    : Gibt die Anfangsadresse der System Global Area (SGA) " +
     "zur Laufzeit an. Wird bei Plattformen ignoriert, die die SGA-Anfangsadresse zum " +
     "Link-Zeitpunkt angeben. Verwenden Sie bei 64-Bit-Plattformen diesen Parameter zur " +
     "Angabe der hoch- und niederwertigen 32 Bits. Wenn dieser Parameter nicht festgelegt " +
     "ist, entspricht der Standardwert einer plattformspezifischen Adresse. \nWertebereich: " +
     "Beliebiger ganzzahliger Wert \nStandardwert  : 0"},
    {"88", "Beschreibung    : Aktiviert oder deaktiviert die automatische " +
     "Selbstregistrierung von Heterogeneous Services -(HS-) Agenten. Wenn die Registrierung aktiviert " +
     "ist, werden Informationen in das Data Dictionary hochgeladen, damit weniger Overhead " +
     "entsteht, wenn nachfolgende Verbindungen \u00fcber denselben Agenten aufgebaut werden. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : TRUE"},
    {"89", "Beschreibung    : Wird benutzt, um andere Parameterdateien in " +
     "die aktuelle Parameterdatei einzugliedern. Sie k\u00f6nnen diesen Parameter " +
     "mehrmals auf separaten Zeilen in einer Parameterdatei aufnehmen, allerdings sind " +
     "maximal drei Verschachtelungsebenen zul\u00e4ssig. \nWertebereich: Beliebiger " +
     "g\u00fcltiger Parameterdateiname (Syntax ist IFILE = parameter_file_name) " +
     "\nStandardwert  : NULL"},
    {"90", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die aktuelle " +
     "Instanz einer bestimmten Gruppe zuordnet, wobei eine durch Komma getrennte " +
     "Liste verwendet wird. Instanzgruppen werden benutzt, wenn Abfrage-Unterprozesse " +
     "f\u00fcr parallele Vorg\u00e4nge zugewiesen werden. \nWertebereich: Eine Folge " +
     "von Gruppennamen, durch Kommata getrennt \nStandardwert  : NULL"},
    {"91", "Beschreibung    : Gibt die Knotengruppe an, auf der diese Instanz " +
     "ausgef\u00fchrt werden soll. Dieser Wert ist seit 8.1 veraltet. " +
     "\nWertebereich: Ein Rechnername in Ihrer Umgebung. \nStandardwert  : NULL "},
    {"92", "Beschreibung    : Identifiziert eine Datenbankinstanz eindeutig, " +
     "wenn mehrere Instanzen gemeinsame Dienstnamen verwenden. INSTANCE_NAME darf " +
     "nicht mit dem SID verwechselt werden, der die Instanzen eindeutig identifiziert, " +
     "die Speicherplatz auf einem Host gemeinsam verwenden. \nWertebereich: Beliebige " +
     "alphanumerische Zeichen \nStandardwert  : Datenbank-SID"},
    {"93", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der eine eindeutige " +
     "Nummer zur Zuordnung der Instanz an eine Gruppe aus der Freispeicherliste zuweist, " +
     "die einem Datenbankobjekt geh\u00f6rt, das mit dem Speicherungsparameter FREELIST GROUPS " +
     "erstellt wurde. Verwenden Sie diesen Wert in der Klausel INSTANCE der Anweisung ALTER TABLE " +
     "... ALLOCATE EXTENT, um dieser Instanz dynamisch Extents zuzuweisen.\nWertebereich: " +
     "1 bis MAX_INSTANCES (beim Erstellen der Datenbank angegeben)\nStandardwert  : Niedrigste " +
     "verf\u00fcgbare Nummer (h\u00e4ngt von der Reihenfolge beim Hochfahren der Instanz und von " +
     "den INSTANCE_NUMBER-Werten ab, die anderen Instanzen zugeordnet sind)"},
    {"94", "Beschreibung    :  Maximal zul\u00e4ssige Gr\u00f6\u00dfe in Byte eines " +
     "Java-Sessionspace. \nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 0"},
    {"95", "Beschreibung    : Gibt die Gr\u00f6\u00dfe des Java-Pool-Speichers an, in dem " +
     "gemeinsam benutzte, speicherresidente Darstellungen von Java-Methoden und -Klassendefinitionen " +
     "gespeichert werden. Weitere Informationen finden Sie im Oracle8i Java Developer's " +
     "Guide.\nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : " +
     "Betriebssystemabh\u00e4ngig"},
    {"96", "Beschreibung    : Warngrenzwert in Byte bez\u00fcglich der Gr\u00f6\u00dfe eines " +
     "Java-Sessionspace. \nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 0"},
    {"97", "Beschreibung    : Nur in replizierten Umgebungen relevant. Gibt in " +
     "Sekunden an, wie oft jeder SNPn-Hintergrundprozess der Instanz aktiviert wird. " +
     "\nWertebereich: 1 bis 3600 \nStandardwert  : 60"},
    {"98", "Beschreibung    : Wertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE  "},
    {"99", "Beschreibung    : Nur in replizierten Umgebungen relevant. Gibt " +
     "die Anzahl von SNP-Job-Queue-Prozessen pro Instanz an (SNP0, ... SNP9, " +
     "SNPA, ... SNPZ). Um automatisch Tabellen-Snapshots zu aktualisieren oder " +
     "Anforderungen auszuf\u00fchren, die von DBMS_JOB erstellt werden, legen " +
     "Sie diesen Parameter auf einen Wert von eins oder h\u00f6her fest. \nWertebereich: " +
     "0 bis 36 \nStandardwert  : 0"},
    {"100", "Beschreibung    : Gibt die Mindestzuweisungsgr\u00f6\u00dfe aus dem " +
     "gro\u00dfen Pool an. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 16KB (Minimum) bis 64MB (Maximum) \nStandardwert  : 16KB"},
    {"101", "Beschreibung    : Gibt die Gr\u00f6\u00dfe des " +
     "Zuweisungs-Heaps des Large Pools an, der vom Shared Server f\u00fcr " +
     "den Session-Speicher, die Parallelausf\u00fchrung bei Meldungspuffern und " +
     "den RMAN-Backup bzw. die RMAN-Wiederherstellung f\u00fcr Platten-E/A-Puffer " +
     "benutzt wird. \nWertebereich: 600K (Minimum); >= 20000M (Maximum ist " +
     "betriebssystemabh\u00e4ngig) \nStandardwert  : 0, es sei denn, die " +
     "Parallelausf\u00fchrung oder DBWR_IO_SLAVES ist konfiguriert"},
    {"102", "Beschreibung    :  Gibt die Anzahl von E/A-Unterprozessen an, die " +
     "benutzt werden, wenn der LGWR-Prozess auf Platte schreibt (immer \u00fcber den " +
     "Betriebssystem-Cache). E/A-Unterprozesse simulieren die asynchrone E/A auf " +
     "Plattformen, die die asynchrone E/A nur begrenzt oder gar nicht " +
     "unterst\u00fctzen. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 0 - systemabh\u00e4ngiger Wert \nStandardwert  : 0"},
    {"103", "Beschreibung    : Gibt die H\u00f6chstanzahl von gleichzeitigen " +
     "Benutzer-Sessions an, die zum gleichen Zeitpunkt zul\u00e4ssig sind. " +
     "Wenn dieser Grenzwert erreicht ist, k\u00f6nnen sich nur Benutzer mit der Berechtigung " +
     "RESTRICTED SESSION bei dem Server anmelden. Alle anderen Benutzer erhalten eine Warnmeldung, " +
     "mit der angegeben wird, dass das System die maximale Kapazit\u00e4t erreicht hat. " +
     "\nWertebereich: 0 - Anzahl von Session-Lizenzen \nStandardwert  : 0"},
    {"104", "Beschreibung    : Gibt die H\u00f6chstanzahl von Benutzern an, die Sie in der " +
     "Datenbank erstellen k\u00f6nnen. Die Lizenzierung der gleichzeitigen Verwendung von " +
     "Sessions und die Benutzerlizenzierung d\u00fcrfen nicht beide aktiviert sein. LICENSE_MAX_SESSIONS " +
     "und/oder LICENSE_MAX_USERS m\u00fcssen null sein. \nWertebereich: 0 - Anzahl von Benutzerlizenzen " +
     "\nStandardwert  : 0"},
    {"105", "Beschreibung    : Gibt eine Warngrenze f\u00fcr die Anzahl von " +
     "gleichzeitigen Benutzer-Sessions an. Wenn dieser Grenzwert erreicht ist, k\u00f6nnen sich " +
     "zus\u00e4tzliche Benutzer anmelden, es wird jedoch eine Meldung in die ALERT-Datei geschrieben. " +
     "Benutzer, die sich mit der Berechtigung RESTRICTED SESSION anmelden, erhalten eine Warnmeldung, " +
     "dass das System die maximale Kapazit\u00e4t bald erreicht hat. \nWertebereich: 0 " +
     "\nStandardwert  : 0 - LICENSE_MAX_SESSIONS"},
    {"106", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die Anzahl " +
     "von Sperren angibt, die f\u00fcr den Lock-Manager konfiguriert sind. Die Anzahl von Sperren " +
     "kann mit der Gleichung L = R + (R*(N - 1))/N dargestellt werden, wobei R die Anzahl von " +
     "Ressourcen, N die Gesamtanzahl von Knoten und L die Gesamtanzahl von Sperren darstellt. " +
     "\nWertebereich: 512 (Minimum); Maximum ist betriebssystemabh\u00e4ngig \nStandardwert  : 12000"},
    {"107", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der den Wert " +
     "des Parameters PROCESSES plus der H\u00f6chstanzahl von Instanzen darstellt. " +
     "Beachten Sie, dass die Prozesskonfigurationen pro Lock-Manager-Instanz erfolgen. " +
     "\nWertebereich: 36 (Minimum); PROCESSES + MAX_INSTANCES + Sicherheitsfaktor (Maximum)" +
     "\nStandardwert  : 64 + H\u00f6chstanzahl von Instanzen, die auf dem Port unterst\u00fctzt werden"},
    {"108", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die Anzahl von " +
     "Ressourcen kontrolliert, die von jeder Lock-Manager-Instanz gesperrt werden k\u00f6nnen. Der " +
     "angegebene Wert muss kleiner als 2 * DML_LOCKS plus einem Overhead von ca. 20 Sperren sein. " +
     "\nWertebereich: 256 (Minimum); Maximum ist betriebssystemabh\u00e4ngig \nStandardwert  : 6000"},
    {"109", "Beschreibung    : Eine Oracle Net-Adressliste, die " +
     "Datenbankinstanzen auf demselben Rechner wie die Oracle Net-Listener identifiziert. Jede Instanz " +
     "und jeder Dispatcher wird mit dem Listener registriert, um Client-Verbindungen zu aktivieren. " +
     "Dieser Parameter setzt die Parameter MTS_LISTENER_ADDRESS und MTS_MULTIPLE_LISTENERS au\u00dfer Kraft, " +
     "die seit 8.1 veraltet sind \nWertebereich: Eine g\u00fcltige Oracle Net-Adressliste \nStandardwert  : " +
     "(ADDRESS_LIST=(Address=(Protocol=TCP)(Host=localhost)(Port=1521)) (Address=(Protocol=IPC)" +
     "(Key=DBname)))"},
    {"110", "Beschreibung    : Gibt den Namensbereich an, den der verteilte " +
     "Lock-Manager (DLM) benutzt, um Sperrnamen zu generieren. Dieser Parameter muss m\u00f6glicherweise " +
     "festgelegt werden, wenn eine Standby- oder Clone-Datenbank mit demselben " +
     "Datenbanknamen auf demselben Cluster vorhanden ist.  \nWertebereich: Maximal acht Zeichen, keine Sonderzeichen " +
     "zul\u00e4ssig \nStandardwert  : NULL"},
    {"111", "Beschreibung    : Wird benutzt, um die ganze SGA im " +
     "physikalischen Speicher zu sperren. Dieser Parameter wird auf Plattformen ignoriert, " +
     "die ihn nicht unterst\u00fctzen.  \nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"112", "Beschreibung    : Wird benutzt, um einen bestimmten Bereich " +
     "der gesamten SGA im physikalischen Speicher zu sperren. Dieser Parameter wird auf Plattformen " +
     "ignoriert, die ihn nicht unterst\u00fctzen. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: Betriebssystemspezifisch \nStandardwert  : Betriebssystemspezifisch"},
    {"113", "Beschreibung    : Gibt die Gr\u00f6\u00dfe jedes Archivierungspuffers in " +
     "Redo-Log-Bl\u00f6cken (Betriebssystembl\u00f6cken) an. Dieser Parameter kann zusammen " +
     "mit LOG_ARCHIVE_BUFFERS die Archivierung optimieren, damit sie so schnell wie erforderlich " +
     "ausgef\u00fchrt wird, jedoch nicht so schnell, dass die Systemleistung verringert wird. " +
     "Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 1 to Betriebssystemspezifisch \nStandardwert  : Betriebssystemspezifisch"},
    {"114", "Beschreibung    : Gibt die Anzahl von Puffern an, die zur " +
     "Archivierung zugewiesen werden sollen. Dieser Parameter kann zusammen mit LOG_ARCHIVE_BUFFER_SIZE " +
     "die Archivierung optimieren, so dass sie so schnell wie erforderlich ausgef\u00fchrt wird, " +
     "ohne die Systemleistung zu verringern. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: Betriebssystemspezifisch \nStandardwert  : Betriebssystemspezifisch"},
    {"115", "Beschreibung    : Ist nur anwendbar, wenn die Datenbank im " +
     "ARCHIVELOG-Modus ausgef\u00fchrt wird, oder wenn eine Datenbank aus " +
     "archivierten Redo-Logs wiederhergestellt wird. In 8.1 Enterprise Edition sollte " +
     "stattdessen LOG_ARCHIVE_DEST_n benutzt werden. " +
     "\nWertebereich: Entweder eine NULL-Folge oder ein beliebiger g\u00fcltiger Pfad- oder Ger\u00e4tename, " +
     "mit Ausnahme von Raw-Partitionen \nStandardwert  : NULL"},
    {"116", "Beschreibung    : Das erste von f\u00fcnf lokalen (LOCATION angeben) " +
     "oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Log-Dateien " +
     "dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i " +
     "Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \nWertebereich:" +
     " Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
     "[MANDATORY | OPTIONAL][REOPEN=integer] \nStandardwert  : NULL"},
    {"117", "Beschreibung    : Das zweite von f\u00fcnf lokalen (LOCATION angeben) " +
     "oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Log-Dateien " +
     "dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i " +
     "Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \nWertebereich:" +
     " Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
     "[MANDATORY | OPTIONAL][REOPEN=integer] \nStandardwert  : NULL"},
    {"118", "Beschreibung    : Das dritte von f\u00fcnf lokalen (LOCATION angeben) " +
     "oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Log-Dateien " +
     "dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i " +
     "Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \nWertebereich:" +
     " Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
     "[MANDATORY | OPTIONAL][REOPEN=integer] \nStandardwert  : NULL"},
    {"119", "Beschreibung    : Das vierte von f\u00fcnf lokalen (LOCATION angeben) " +
     "oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Log-Dateien " +
     "dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i " +
     "Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \nWertebereich:" +
     " Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
     "[MANDATORY | OPTIONAL][REOPEN=integer] \nStandardwert  : NULL"},
    {"120", "Beschreibung    : Das f\u00fcnfte von f\u00fcnf lokalen (LOCATION angeben) " +
     "oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Log-Dateien " +
     "dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i " +
     "Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \nWertebereich:" +
     " Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
     "[MANDATORY | OPTIONAL][REOPEN=integer] \nStandardwert  : NULL"},
    {"121", "Beschreibung    : Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden " +
     "archivierten Log-Ziel-Parameter an (nur LOG_ARCHIVE_DEST_1). Wenn dieser Parameter " +
     "aktiviert ist, wird das Log-Ziel archiviert. Wenn er verz\u00f6gert ist, wird das " +
     "Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis es wieder aktiviert wird. " +
     "\nWertebereich: ENABLE | DEFER \nStandardwert  : ENABLE"},
    {"122", "Beschreibung    : Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden " +
     "archivierten Log-Ziel-Parameter an (nur LOG_ARCHIVE_DEST_2). Wenn dieser Parameter " +
     "aktiviert ist, wird das Log-Ziel archiviert. Wenn er verz\u00f6gert ist, wird das " +
     "Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis es wieder aktiviert wird. " +
     "\nWertebereich: ENABLE | DEFER \nStandardwert  : ENABLE"},
    {"123", "Beschreibung    : Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden " +
     "archivierten Log-Ziel-Parameter an (nur LOG_ARCHIVE_DEST_3). Wenn dieser Parameter " +
     "aktiviert ist, wird das Log-Ziel archiviert. Wenn er verz\u00f6gert ist, wird das " +
     "Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis es wieder aktiviert wird. " +
     "\nWertebereich: ENABLE | DEFER \nStandardwert  : ENABLE"},
    {"124", "Beschreibung    : Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden " +
     "archivierten Log-Ziel-Parameter an (nur LOG_ARCHIVE_DEST_4). Wenn dieser Parameter " +
     "aktiviert ist, wird das Log-Ziel archiviert. Wenn er verz\u00f6gert ist, wird das " +
     "Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis es wieder aktiviert wird. " +
     "\nWertebereich: ENABLE | DEFER \nStandardwert  : ENABLE"},
    {"125", "Beschreibung    : Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden " +
     "archivierten Log-Ziel-Parameter an (nur LOG_ARCHIVE_DEST_5). Wenn dieser Parameter " +
     "aktiviert ist, wird das Log-Ziel archiviert. Wenn er verz\u00f6gert ist, wird das " +
     "Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis es wieder aktiviert wird. " +
     "\nWertebereich: ENABLE | DEFER \nStandardwert  : ENABLE"},
    {"126", "Beschreibung    : Gibt ein zweites, anderes Archivierungsziel als " +
     "LOG_ARCHIVE_DEST an. Dieser Parameter wurde in Oracle8i Enterprise Edition durch LOG_ARCHIVE_DEST_n " +
     "ersetzt. \nWertebereich: Eine NULL-Folge oder ein beliebiger g\u00fcltiger Pfad- " +
     "oder Ger\u00e4tename, mit Ausnahme von Raw-Partitionen \nStandardwert  : NULL"},
    {"127", "Beschreibung    : LOG_ARCHIVE_FORMAT ist nur n\u00fctzlich, " +
     "wenn sich die Datenbank im ARCHIVELOG-Modus befindet. Eine Textfolge wird mit " +
     "Variablen %s (Log-Sequenzenummer) und %t (Thread-Nummer) benutzt, um einen eindeutigen " +
     "Dateinamen f\u00fcr archivierte Redo-Log-Dateien anzugeben. Diese Zeichenfolge " +
     "wird an den Parameter LOG_ARCHIVE_DEST angeh\u00e4ngt. " +
     "\nWertebereich: Beliebiger g\u00fcltiger Dateiname " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"128", "Beschreibung    : Gibt die Anzahl von erforderlichen ARCH-Prozessen an. " +
     "Dieser Wert wird entweder beim Hochfahren der Instanz, wenn LOG_ARCHIVE_START = TRUE ist, oder " +
     "wenn der ARCH-Prozess \u00fcber die SQL*Plus- oder SQL-Syntax aufgerufen wird, ausgewertet. " +
     "\nWertebereich: Beliebige Ganzzahl von 1 - 10 einschlie\u00dflich " +
     "\nStandardwert  : 1"},
    {"129", "Beschreibung    : Definiert die Mindestanzahl von Zielen, in die die " +
     "Log-Datei kopiert werden muss, bevor sie \u00fcberschrieben werden kann. Dieser Wert " +
     "muss gr\u00f6\u00dfer als oder gleich der Anzahl von MANDATORY-Zielen in LOG_ARCHIVE_DEST_n " +
     "sein. \nWertebereich: 1 - 5 (auf 1-2 beschr\u00e4nkt, wenn mit LOG_ARCHIVE_DEST und " +
     "LOG_ARCHIVE_DUPLEX_DEST benutzt) \nStandardwert  : 1"},
    {"130", "Beschreibung    : Nur anwendbar, wenn sich die Datenbank im " +
     "ARCHIVELOG-Modus befindet. Gibt an, ob Redo-Logs automatisch oder manuell " +
     "kopiert werden. Der empfohlene Wert ist TRUE, mit dem eine automatische " +
     "Archivierung vorgenommen wird; sonst ist eine manuelle Intervention mit " +
     "dem Befehl ALTER SYSTEM ARCHIVE LOG ... erforderlich, um zu verhindern, dass " +
     "sich die Instanz aufh\u00e4ngt. \nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"131", "Beschreibung    :  Gibt an, ob f\u00fcr jeden Redo-Log-Block eine " +
     "Pr\u00fcfsumme berechnet wird, bevor er in das aktuelle Log geschrieben wird " +
     "(wenn Parameter COMPATIBILITY  >= 7.2.0). Legen Sie diesen Parameter nur auf Anweisung von Oracle " +
     "Support auf TRUE fest, um Probleme mit besch\u00e4digten Daten zu diagnostizieren. " +
     "Dieser Parameter ist seit 8.1.3 veraltet \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"132", "Beschreibung    : Gibt den Speicherplatz in Byte an, der f\u00fcr die " +
     "Pufferung von Redo-Eintr\u00e4gen benutzt wird, bevor diese von LGWR in eine " +
     "Redo-Log-Datei geschrieben werden. Redo-Eintr\u00e4ge enthalten eine Aufzeichnung " +
     "von \u00c4nderungen, die an Datenbankbl\u00f6cken vorgenommen werden. Werte gr\u00f6\u00dfer " +
     "als 65536 k\u00f6nnten die E/A der Redo-Log-Datei reduzieren, besonders bei Systemen " +
     "mit langen oder zahlreichen Transaktionen. \nWertebereich: Betriebssystemabh\u00e4ngig  " +
     "\nStandardwert  : Maximum 500K oder 128K * CPU_COUNT, je nachdem, welcher Wert gr\u00f6\u00dfer ist"},
    {"133", "Beschreibung    : Gibt die Anzahl von BS-Bl\u00f6cken, nicht " +
     "Datenbankbl\u00f6cken, an, die in eine Redo-Log-Datei geschrieben werden m\u00fcssen, " +
     "bevor ein Checkpoint auftritt. Checkpoints treten immer bei einem Log-Wechsel auf, " +
     "unabh\u00e4ngig von diesem Wert. Ein niedrigerer Wert kann die Zeit verringern, " +
     "die f\u00fcr die Wiederherstellung der Instanz erforderlich ist, k\u00f6nnte jedoch zu " +
     "einer \u00fcberm\u00e4\u00dfigen Plattenaktivit\u00e4t f\u00fchren. \nWertebereich: " +
     "unbegrenzt (geben Sie 0 an, um den Parameter zu deaktivieren) " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"134", "Beschreibung    : Gibt die H\u00f6chstanzahl von Sekunden an, " +
     "bevor ein weiterer Checkpoint auftritt. Wenn Sie einen Wert von 0 f\u00fcr die " +
     "Zeit\u00fcberschreitung angeben, werden zeitbasierte Checkpoints deaktiviert. " +
     "Ein niedrigerer Wert kann die Zeit f\u00fcr die Wiederherstellung reduzieren, " +
     "k\u00f6nnte jedoch zu einer \u00fcberm\u00e4\u00dfigen Plattenaktivit\u00e4t " +
     "f\u00fchren. \nWertebereich: 0 - unbegrenzt \nStandardwert  : Oracle8i: 900 Sekunden. " +
     "Enterprise Edition: 1800 Sekunden"},
    {"135", "Beschreibung    : L\u00e4sst zu, dass Checkpoint-Informationen in der " +
     "ALERT-Datei protokolliert werden. Dieser Parameter wird besonders benutzt, um zu " +
     "bestimmen, ob Checkpoints mit der gew\u00fcnschten H\u00e4ufigkeit auftreten. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"136", "Beschreibung    : Konvertiert einen Log-Dateinamen in der prim\u00e4ren " +
     "Datenbank in den \u00e4quivalenten Pfad- und Dateinamen in der Standby-Datenbank. Wenn eine " +
     "Log-Datei zu der prim\u00e4ren Datenbank hinzugef\u00fcgt wird, muss eine entsprechende Datei " +
     "auch zu der Standby-Datenbank hinzugef\u00fcgt werden. Dieser Parameter wurde in " +
     "Oracle8 durch LOG_FILE_NAME_CONVERT ersetzt. \nWertebereich: Beliebige g\u00fcltige " +
     "Pfad-/Dateinamen im Format  ''Pfad-/Dateiname von prim\u00e4rer Log-Datei'',''Pfad-/Dateiname" +
     " von Standby-Log-Datei'' \nStandardwert  : NULL"},
    {"137", "Beschreibung    : Konvertiert einen Log-Dateinamen in der prim\u00e4ren " +
     "Datenbank in den \u00e4quivalenten Pfad- und Dateinamen in der Standby-Datenbank. Wenn eine " +
     "Log-Datei zu der prim\u00e4ren Datenbank hinzugef\u00fcgt wird, muss eine entsprechende Datei " +
     "auch zu der Standby-Datenbank hinzugef\u00fcgt werden. Dieser Parameter ersetzt den Parameter " +
     "LOG_FILE_NAME_CONVERT in Oracle7. \nWertebereich: Beliebige g\u00fcltige Pfad-/Dateinamen " +
     "im Format  ''Pfad-/Dateiname von prim\u00e4rer Log-Datei'',''Pfad-/Dateiname von Standby-Log-Datei''" +
     " \nStandardwert  : NULL"},
    {"138", "Beschreibung    : Gibt die H\u00f6chstanzahl von Redo-Log-Dateien " +
     "an, die von der Instanz ge\u00f6ffnet werden k\u00f6nnen. Gibt au\u00dferdem einen " +
     "oberen Grenzwert f\u00fcr die Gruppennummern an, die angegeben werden k\u00f6nnen, wenn log-bezogene " +
     "Befehle ausgegeben werden. Wenn Sie den Wert verringern, kann die SGA-Gr\u00f6\u00dfe " +
     "verringert werden. Dieser Parameter ist seit 8.1.3 veraltet \nWertebereich: 2 - 255 " +
     "muss ein Minimum von MAXLOGFILES*MAXLOGMEMBERS sein) \nStandardwert  : 255"},
    {"139", "Beschreibung    : Gibt die H\u00f6chstanzahl von Redo-Buffer-Copy-Latches " +
     "an, die verf\u00fcgbar sind, um Log-Eintr\u00e4ge gleichzeitig zu schreiben. " +
     "Um eine gute Leistung bei Multi-Prozessor-Systemen zu erzielen, verwenden Sie " +
     "doppelt so viele Redo-Copy-Latches wie CPUs. Bei Ein-Prozessor-Systemen legen " +
     "Sie den Parameter auf null fest. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 0 (keine Redo-Copy-Latches) - Unbegrenzt \nStandardwert  : " +
     "CPU_COUNT"},
    {"140", "Beschreibung    : Gibt die maximale Gr\u00f6\u00dfe eines Log-Buffer-Schreibvorgangs " +
     "in Byte an, der von dem Redo-Allocation-Latch vorgenommen wird. Bei einer gr\u00f6\u00dferen " +
     "Gr\u00f6\u00dfe wird ein Redo-Buffer-Copy-Latch-Schreibvorgang aufgerufen, wenn LOG_SIMULTANEOUS_COPIES " +
     ">= 0 ist. Dieser Parameter ist seit 8.1.3 veraltet \nWertebereich: Betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"141", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die maximale " +
     "Zeit (in Hundertstel Sekunden) angibt, die zul\u00e4ssig ist, bevor die SCN-\u00c4nderungsnummer, die in der " +
     "SGA einer Instanz gespeichert ist, von LGWR abgeglichen wird. Dies ist ein Leistungsparameter, der nur selten " +
     "ge\u00e4ndert werden sollte, weil die SCN m\u00f6glicherweise nicht zeitgerecht abgeglichen werden kann. " +
     "\nWertebereich: 0 - 90000  " +
     "\nStandardwert  : 700"},
    {"142", "Beschreibung    : Gibt die maximale Gr\u00f6\u00dfe jeder Trace-Datei an. " +
     "\u00c4ndern Sie diesen Grenzwert, wenn Sie bef\u00fcrchten, dass Trace-Dateien zu viel Platz " +
     "belegen. Geben Sie UNLIMITED an, wenn die Gr\u00f6\u00dfe von Dump-Dateien nur durch das " +
     "Betriebssystem begrenzt wird. \nWertebereich: 0 - unbegrenzt (m\u00f6glicherweise gefolgt von 'K' oder 'M') " +
     "\nStandardwert  : 10000 Bl\u00f6cke"},
    {"143", "Beschreibung    : Gibt die H\u00f6chstanzahl von Datenbankrollen an, " +
     "die ein Benutzer aktivieren kann, einschlie\u00dflich Unterrollen. Die konkrete Anzahl " +
     "von Rollen, die ein Benutzer aktivieren kann, betr\u00e4gt 2 plus dem Wert von " +
     "MAX_ENABLED_ROLES, da jeder Benutzer zwei zus\u00e4tzliche Rollen hat, PUBLIC und seine " +
     "eigene Rolle. \nWertebereich: 0 - 148 \nStandardwert  : 20"},
    {"144", "Beschreibung    : Gibt die maximale Gr\u00f6\u00dfe des " +
     "Rollback-Segment-Cache in der SGA an. Die angegebene Zahl steht f\u00fcr die " +
     "H\u00f6chstanzahl von Rollback-Segmenten, die gleichzeitig von einer Instanz " +
     "online gehalten werden k\u00f6nnen (d.h. mit dem Status INUSE). " +
     "\nWertebereich: 2 - 65535 \nStandardwert  : max(30, " +
     "TRANSACTIONS/TRANSACTIONS_PER_ROLLBACK_SEGMENT)"},
    {"145", "Beschreibung    : Kontrolliert die Anzahl von Zweigen in einer verteilten " +
     "Transaktion. Wenn Sie MAX_TRANSACTION_BRANCHES auf einen niedrigeren Wert einstellen, " +
     "wird der Speicher des gemeinsamen Pools leicht entsprechend MAX_TRANSACTION_BRANCHES " +
     "* DISTRIBUTED_TRANSACTIONS * 72 Byte reduziert. Dieser Parameter ist seit 8.1.3 " +
     "veraltet \nWertebereich: 1 - 32 \nStandardwert  : 8"},
    {"146", "Beschreibung    :  Bestimmt Anzahl und Typ von Dispatchern f\u00fcr das " +
     "Einrichten einer gemeinsamen Umgebung mit Shared Server. F\u00fcr diesen Parameter " +
     "k\u00f6nnen verschiedene Optionen angegeben werden. Weitere Informationen finden Sie " +
     "im Oracle8i Administrator\\'s Guide und Oracle Net Administrator\\'s Guide. Ein Beispiel " +
     "f\u00fcr einen Zeichenfolgenwert ist \\'\\'(PROTOCOL=TCP)(DISPATCHERS=3)\\'\\' \nWertebereich: " +
     "G\u00fcltige Angabe von Parametern \nStandardwert  : NULL"},
    {"147", "Beschreibung    : Gibt die Listener-Konfiguration f\u00fcr Shared Server an. " +
     "Der Listener-Prozess erfordert eine Listening-Adresse f\u00fcr Verbindungsanforderungen zu jedem " +
     "Netzwerkprotokoll, das auf dem System benutzt wird. Jeder Eintrag muss einen separaten " +
     "angrenzenden Wert haben, es sei denn, MTS_MULTIPLE_LISTENERS=TRUE. Dieser Parameter ist seit " +
     "8.1.3 veraltet \n Syntax         : (ADDRESS=(PROTOCOL=tcp)(HOST=myhost)(PORT=7002))" +
     "\nStandardwert  : NULL"},
    {"148", "Beschreibung    : Gibt die H\u00f6chstanzahl von Dispatcher-Prozessen an, " +
     "die gleichzeitig in einer Shared Server-Umgebung ausgef\u00fchrt werden k\u00f6nnen. " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : Wenn " +
     "Dispatcher konfiguriert sind, wird standardm\u00e4\u00dfig ein Wert verwendet, der " +
     "gr\u00f6\u00dfer ist als 5, oder die Anzahl von konfigurierten Dispatchern"},
    {"149", "Beschreibung    : Gibt die H\u00f6chstanzahl von gemeinsamen Server-Prozessen " +
     "an, die gleichzeitig in einer Shared Server-Umgebung ausgef\u00fchrt werden k\u00f6nnen. " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 20"},
    {"150", "Beschreibung    : Gibt an, ob mehrere Listener-Adressen mit individuellen " +
     "Eintr\u00e4gen oder mit einer Zeichenfolge ADDRESS_LIST angegeben werden. Wenn TRUE, kann " +
     "der Parameter MTS_LISTENER_ADDRESS wie folgt angegeben werden: \n (ADDRESS_LIST=(ADDRESS=" +
     "(PROTOCOL=tcp)(PORT=5000)(HOST=zeus)) \n (ADDRESS=(PROTOCOL=decnet)(OBJECT=outa)(NODE=zeus)) " +
     "\n Dieser Parameter ist seit 8.1.3 veraltet \nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"151", "Beschreibung    : Gibt die Mustergr\u00f6\u00dfe an, die zur Berechnung von Statistiken " +
     "zur Dispatcher-Rate verwendet wird. Der benutzte Speicherplatz entspricht in etwa der Mustergr\u00f6\u00dfe " +
     "* 8 Byte. Ein Beispiel f\u00fcr die Syntax ist MTS_RATE_LOG_SIZE=(IN_CONNECTS=4) (TOTAL_BUFFERS=32)" +
     "(DEFAULTS=16). Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS | " +
     "CLIENT_BUFFERS | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS " +
     "\nStandardwert  : Jeder angegebene Wert entspricht standardm\u00e4\u00dfig 10"},
    {"152", "Beschreibung    : Gibt die Skalierung an, mit der die Statistiken zur " +
     "Dispatcher-Rate berichtet werden. Die Werte werden in Hundertstel Sekunden angegeben. Ein Beispiel f\u00fcr " +
     "die Syntax ist  MTS_RATE_SCALE=''EVENT_LOOPS=6000)'', d.h. dass die Ereignisschleifen-Statistik jede Minute " +
     "berichtet wird. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS | CLIENT_BUFFERS | " +
     "TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS \nStandardwert  : Jeder angegebene Wert entspricht standardm\u00e4\u00dfig 10"},
    {"153", "Beschreibung    : Gibt die Anzahl von Server-Prozessen an, die f\u00fcr eine Shared Server-Umgebung erstellt " +
     "werden m\u00fcssen, wenn eine Instanz hochgefahren wird. " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig \nStandardwert  : 1"},
    {"154", "Beschreibung    : Ein Shared Server-Parameter, der einen eindeutigen Dienstnamen angibt, der mit einem " +
     "Dispatcher registriert wird, um Datenbankverbindungen aufzubauen. Um sich bei der Datenbank anzumelden, selbst wenn kein " +
     "Dispatcher verf\u00fcgbar ist, legen Sie einen Wert fest, der dem Instanznamen entspricht. Dieser Parameter ist seit 8.1.3 veraltet \nWertebereich: " +
     "Betriebssystemabh\u00e4ngig \nStandardwert  : 0"},
    {"155", "Beschreibung    : Gibt an, welches Kalendersystem Oracle f\u00fcr " +
     "Datumsformate verwendet. Wenn z.B. NLS_CALENDAR auf 'Japanese Imperial' " +
     "festgelegt ist, wird das Datumsformat 'E YY-MM-DD' verwendet. Das Datum " +
     "wird folgenderma\u00dfen angezeigt Mai 15, 1997. Das entsprechende SYSDATE " +
     "wird jedoch als 'H 09-05-15 angezeigt'. \nWertebereich: Arabic Hijrah, " +
     "English Hijrah, Gregorianisch, Japanese Imperial, Persian, ROC Official " +
     "(Republic of China), Thai Buddha \nStandardwert  : Gregorianisch"},
    {"156", "Beschreibung    : Vermeidet die aufwendige Benutzung von NLS_SORT in " +
     "SQL-Anweisungen. Normalerweise erfolgt der Vergleich in der WHERE-Klausel bin\u00e4r, " +
     "bei linguistischen Vergleichen ist jedoch die Funktion NLSSORT erforderlich. Mit " +
     "NLS_COMP kann angegeben werden, dass Vergleiche linguistisch entsprechend dem " +
     "Session-Parameter NLS_SORT erfolgen m\u00fcssen. \nWertebereich: Beliebige " +
     "g\u00fcltige 10 Byte umfassende Zeichenfolge wie in Oracle8i National Language " +
     "Support Guide angegeben \nStandardwert  : BINARY  "},
    {"157", "Beschreibung    : Gibt die Zeichenfolge an, die als lokales W\u00e4hrungssymbol " +
     "f\u00fcr das Zahlenformatelement L benutzt werden soll. Der Standardwert dieses " +
     "Parameters wird von NLS_TERRITORY bestimmt. \nWertebereich: Beliebige g\u00fcltige " +
     "10 Byte umfassende Zeichenfolge wie in Oracle8i National Language Support Guide " +
     "angegeben \nStandardwert  : Von NLS_TERRITORY abgeleitet"},
    {"158", "Beschreibung    : Gibt das Standarddatumsformat an, das mit den Funktionen " +
     "TO_CHAR und TO_DATE benutzt werden soll. Der Standardwert dieses Parameters wird " +
     "von NLS_TERRITORY bestimmt. Der Wert dieses Parameters kann eine beliebige " +
     "Datumsformatmaske in doppelten Anf\u00fchrungszeichen sein. Zum Beispiel: " +
     "''MMM/DD/YYYY'' \nWertebereich: Beliebige g\u00fcltige Datumsformatmaske, die jedoch " +
     "eine feste L\u00e4nge nicht \u00fcberschreitet \nStandardwert  : Abgeleitet"},
    {"159", "Beschreibung    : Gibt die Sprache f\u00fcr Tages- und Monatsnamen und " +
     "Datumsabk\u00fcrzungen an (AM, PM, AD, BC). Der Standardwert dieses Parameters ist " +
     "die Sprache, die mit NLS_LANGUAGE angegeben wird. \nWertebereich: Beliebiger " +
     "g\u00fcltiger NLS_LANGUAGE-Wert \nStandardwert  : Wert von NLS_LANGUAGE"},
    {"160", "Beschreibung    : Wird benutzt, um das standardm\u00e4\u00dfige duale " +
     "W\u00e4hrungssymbol au\u00dfer Kraft zu setzen, das in NLS_TERRITORY " +
     "definiert ist. Das standardm\u00e4\u00dfige duale W\u00e4hrungssymbol wird benutzt, " +
     "wenn dieser Parameter nicht festgelegt ist; sonst wird eine neue Session mit " +
     "deren Wert als dualem W\u00e4hrungssymbol gestartet. \nWertebereich: Beliebiger " +
     "g\u00fcltiger Formatname \nStandardwert  : Duales W\u00e4hrungssymbol"},
    {"161", "Beschreibung    : Gibt die Zeichenfolge an, die als internationales " +
     "W\u00e4hrungssymbol f\u00fcr das Zahlenformatelement C benutzt werden soll. Der " +
     "Standardwert dieses Parameters wird von NLS_TERRITORY bestimmt. " +
     "\nWertebereich: Beliebiger g\u00fcltiger NLS_TERRITORY-Wert \nStandardwert  : " +
     "Von NLS_TERRITORY abgeleitet"},
    {"162", "Beschreibung    : Gibt die Standardsprache der Datenbank, die f\u00fcr " +
     "Meldungen, Tages- und Monatsnamen, Symbole f\u00fcr  AD, BC, AM und PM " +
     "benutzt werden soll, sowie den Standardsortiervorgang an. Beispiele f\u00fcr " +
     "unterst\u00fctzte Sprachen sind Amerikanisch, Franz\u00f6sisch und Japanisch. " +
     "\nWertebereich: Beliebiger g\u00fcltiger Sprachname \nStandardwert  : " +
     "Betriebssystemabh\u00e4ngig"},
    {"163", "Beschreibung    : Gibt die Zeichen an, die als Gruppentrennzeichen und " +
     "Dezimalzeichen benutzt werden sollen. Das Gruppentrennzeichen ist das Zeichen, " +
     "mit dem Ganzzahlen-Gruppen (wie Tausender, Millionen usw.) getrennt werden. Das " +
     "Dezimalzeichen trennt den ganzzahligen Teil einer Zahl vom Dezimalteil. Das " +
     "Format ist <decimal_character><group_separator> " +
     "\nWertebereich: Beliebiges Ein-Byte-Zeichen, mit Ausnahme von \\'+\\', \\'-\\', " +
     "\\'<\\', \\'>\\' \nStandardwert  : Von NLS_TERRITORY abgeleitet "},
    {"164", "Beschreibung    : Gibt die Sortierreihenfolge f\u00fcr ORDER BY-Abfragen " +
     "an. Bei bin\u00e4ren Sortiervorg\u00e4ngen basiert die Sortierreihenfolge f\u00fcr " +
     "ORDER BY-Abfragen auf dem numerischen Wert. Bei linguistischen Sortiervorg\u00e4ngen " +
     "ist ein vollst\u00e4ndiger Table-Scan erforderlich, um die Daten in der Reihenfolge " +
     "des definierten linguistischen Sortiervorgangs zu sortieren. \nWertebereich: BINARY " +
     "oder g\u00fcltiger linguistischer Definitionsname " +
     "\nStandardwert  : Von NLS_LANGUAGE abgeleitet"},
    {"165", "Beschreibung    : Gibt die Benennungskonventionen f\u00fcr die Numerierung " +
     "von Tagen und Wochen, das Standarddatumsformat, das standardm\u00e4\u00dfige " +
     "Dezimalzeichen und Gruppentrennzeichen sowie die standardm\u00e4\u00dfigen " +
     "ISO- und lokalen W\u00e4hrungssymbole an. Unterst\u00fctzte Gebiete umfassen " +
     "Amerika, Frankreich und Japan. F\u00fcr alle Gebiete wird auf den Oracle8i " +
     "National Language Support Guide verwiesen. \nWertebereich: Beliebiger " +
     "g\u00fcltiger Gebietsname \nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"166", "Beschreibung    : Gibt einen Zeichenfolgenwert an, der den" +
     "Standardwert f\u00fcr den Datentyp TIME festlegt, der die Datumzeit-Felder " +
     "HOUR, MINUTE und SECOND enth\u00e4lt. \nSyntax         : TIME '09:26:50' " +
     "(Speichert Wert als 7 Byte). \nStandardwert  : Abgeleitet von NLS_TERRITORY"},
    {"167", "Beschreibung    : Gibt ein Wertepaar (UTC,TZD) an, das den" +
     "Standardwert f\u00fcr den Datentyp TIME WITH TIME ZONE festlegt, der die " +
     "Datumzeit-Felder HOUR, MINUTE, SECOND, TIMEZONE_HOUR und TIMEZONE_MINUTE " +
     "enth\u00e4lt. UTC ist die Universalzeit und TZD die lokale Zeitzone. " +
     "\nSyntax         : TIME '09:26:50.20+ 02:00' " +
     "(Speichert Wert als 9 Byte). \nStandardwert  : Abgeleitet von NLS_TERRITORY " +
     ""},
    {"168", "Beschreibung    : Entspricht NLS_TIME_FORMAT, nur wird der Standardwert f\u00fcr " +
     "den Datentyp TIMESTAMP festgelegt, der die Werte YEAR, MONTH und " +
     "DAY eines Datums sowie die Werte HOUR, MINUTE und " +
     "SECOND der Zeit speichert. \nSyntax         : TIMESTAMP " +
     "'1997-01-31 09:26:50.10' (Speichert Wert als 11 Byte). " +
     "\nStandardwert  : Abgeleitet von NLS_TERRITORY"},
    {"169", "Beschreibung    : Entspricht NLS_TIME_TZ_FORMAT, wobei ein Wertepaar den" +
     "Standardwert f\u00fcr die Daten TIMESTAMP angibt, in denen die Werte " +
     "YEAR, MONTH und DAY eines Datums sowie die Werte HOUR, " +
     "MINUTE und SECOND der Zeit und TIMEZONE_HOUR sowie TIMEZONE_MINUTE " +
     "gespeichert werden. \nSyntax         : TIMESTAMP '1997- 01- 31 09:26:50+ " +
     "02: 00' (Speichert Wert als 13 Byte). " +
     "\nStandardwert  : Abgeleitet von NLS_TERRITORY"},
    {"170", "Beschreibung    : Wird in erster Linie zur Migration von Oracle7 zu " +
     "Oracle8i benutzt. Wenn TRUE, schr\u00e4nken SYSTEM-Berechtigungen wie z.B. " +
     "SELECT ANY TABLE den Zugriff zu Objekten in dem Schema SYS nicht ein " +
     "(Oracle7-Verhalten). Wenn FALSE, k\u00f6nnen Benutzer nur auf Objekte im " +
     "Schema SYS zugreifen, wenn ihnen die Rolle SELECT_CATALOG_ROLE, " +
     "EXECUTE_CATALOG_ROLE oder DELETE_CATALOG_ROLE erteilt wurde. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : TRUE"},
    {"171", "Beschreibung    : Gibt den Prozentsatz der optimalen Cache-Gr\u00f6\u00dfe " +
     "an, um den der Session-Objekt-Cache \u00fcber die optimale Gr\u00f6\u00dfe hinaus " +
     "anwachsen kann; die maximale Gr\u00f6\u00dfe entspricht der optimalen Gr\u00f6\u00dfe " +
     "plus dem Produkt aus diesem Prozentsatz und der optimalen Gr\u00f6\u00dfe. Wenn die " +
     "Cache-Gr\u00f6\u00dfe diese maximale Gr\u00f6\u00dfe \u00fcberschreitet, wird das System " +
     "versuchen, den Cache auf die optimale Gr\u00f6\u00dfe zu verkleinern. " +
     "\nWertebereich: 0% bis betriebssystemabh\u00e4ngiger H\u00f6chstwert " +
     "\nStandardwert  : 10%"},
    {"172", "Beschreibung    : Gibt die Gr\u00f6\u00dfe an, auf die der " +
     "Session-Objekt-Cache reduziert wird, wenn die Gr\u00f6\u00dfe des Cache die " +
     "maximale Gr\u00f6\u00dfe \u00fcberschreitet. \nWertebereich: 10K bis " +
     "betriebssystemabh\u00e4ngiger H\u00f6chstwert \nStandardwert  : 100K"},
    {"173", "Beschreibung    : Gibt einen Wert f\u00fcr das GMS-Standardverzeichnis an. " +
     "Dieser Parameter ist seit 8.1.3 veraltet \nWertebereich: Betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"174", "Beschreibung    : Gibt die H\u00f6chstanzahl von offenen Cursorn (Kontextbereichen) " +
     "an, die f\u00fcr eine Session gleichzeitig m\u00f6glich sind, und beschr\u00e4nkt die Gr\u00f6\u00dfe " +
     "des PL/SQL-Cursor-Cache, den PL/SQL benutzt, damit Anweisungen nicht erneut analysiert " +
     "werden m\u00fcssen, die von einem Benutzer erneut ausgef\u00fchrt werden. Geben Sie einen Wert " +
     "an, der hoch genug ist, damit Ihre Anwendungen stets offene Cursor haben. " +
     "\nWertebereich: 1 - Betriebssystemgrenzwert " +
     "\nStandardwert  : 64"},
    {"175", "Beschreibung    : Gibt die H\u00f6chstanzahl von gleichzeitig ge\u00f6ffneten " +
     "Verbindungen zu entfernten Datenbanken in einer Session an. Der Wert muss gleich oder " +
     "h\u00f6her als die Anzahl von Datenbanken sein, die in einer einzelnen SQL-Anweisung " +
     "referenziert werden, die mehrere Datenbanken referenziert, so dass alle Datenbanken " +
     "ge\u00f6ffnet sein k\u00f6nnen, um die Anweisung auszuf\u00fchren. " +
     "\nWertebereich: 0 - 255 (Wenn 0, sind keine verteilten Transaktionen zul\u00e4ssig). " +
     "\nStandardwert  : 4"},
    {"176", "Beschreibung    : Gibt die H\u00f6chstanzahl von migrierbaren ge\u00f6ffneten " +
     "Verbindungen f\u00fcr  XA-Anwendungen an. XA-Transaktionen verwenden migrierbare " +
     "ge\u00f6ffnete Verbindungen, so dass die Verbindungen im Cache zwischengespeichert " +
     "werden, nachdem eine Transaktion festgeschrieben wurde. Transaktionen k\u00f6nnen " +
     "Verbindungen gemeinsam benutzen, wenn der Benutzer, der die Verbindung erstellt hat, " +
     "gleichzeitig der Eigent\u00fcmer der Transaktion ist. \nWertebereich: 0 - UB4MAXVAL " +
     "\nStandardwert  : 4"},
    {"177", "Beschreibung    : Ein Cluster-Datenbank-Parameter, mit dem Instanzen zu \u00dcberwachungs- und " +
     "Verwaltungszwecken partitioniert werden k\u00f6nnen. Der Wert bestimmt, welche Instanzen " +
     "Informationen in einer Abfrage mit einer festen View GV$ zur\u00fcckgeben. Wenn keine " +
     "Instanzen angegeben werden und eine View GV$ eine Abfrage ist, wird ein Fehler " +
     "zur\u00fcckgegeben. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: Eine Zeichenfolge, die einen Gruppennamen darstellt " +
     "\nStandardwert  : Alle aktiven Instanzen"},
    {"178", "Beschreibung    : L\u00e4sst zu, dass init.ora-Parameter, die das Verhalten " +
     "des Optimizers steuern, ge\u00e4ndert werden. Die betroffenen Parameter sind " +
     "PUSH_JOIN_PREDICATE, FAST_FULL_SCAN_ENABLED, COMPLEX_VIEW_MERGING und " +
     "B_TREE_BITMAP_PLANS. " +
     "\nWertebereich: 8.0.0; 8.0.3; 8.0.4; 8.1.3 \nStandardwert  : 8.0.0"},
    {"179", "Beschreibung    : Passt die Annahmen des statistikorientierten " +
     "Optimizers bez\u00fcglich des Prozentsatzes von Indexbl\u00f6cken an, die im " +
     "Buffer-Cache f\u00fcr Nested-Loop-Joins erwartet werden. Dies wirkt sich auf " +
     "die Bewertung der Ausf\u00fchrung eines Nested-Loop-Joins aus, bei dem ein Index " +
     "benutzt wird. Wenn dieser Parameter auf einen h\u00f6heren Wert eingestellt wird, " +
     "sehen Nested-Loop-Joins f\u00fcr den Optimizer weniger aufwendig aus. " +
     "\nWertebereich: 0 - 100 Prozent \nStandardwert  : 0"},
    {"180", "Beschreibung    : Wird benutzt, um die Optimizer-Leistung zu optimieren, " +
     "wenn zu wenige oder zu viele Indexzugriffspfade ber\u00fccksichtigt werden. Bei " +
     "einem niedrigeren Wert ist die Wahrscheinlichkeit gr\u00f6\u00dfer, dass der Optimizer " +
     "einen Index ausw\u00e4hlt. Wenn dieser Parameter also auf 50 Prozent festgelegt wird, " +
     "sieht der Indexzugriffspfad halb so aufwendig wie normal aus. \nWertebereich: 1 - 10000 " +
     "\nStandardwert  : 100 (Regul\u00e4re Bewertung f\u00fcr einen Indexzugriffspfad)"},
    {"181", "Beschreibung    : Schr\u00e4nkt die Anzahl von Tabellenpermutationen ein, die der " +
     "Optimizer ber\u00fccksichtigt, wenn Abfragen mit umfangreichen Joins analysiert werden. " +
     "Dadurch kann sichergestellt werden, dass die Analysezeiten f\u00fcr Abfragen innerhalb " +
     "annehmbarer Grenzen bleiben, allerdings wird m\u00f6glicherweise nicht der beste Plan " +
     "gefunden. Ein Wert kleiner als 1000 sollte Analysezeiten von wenigen Sekunden oder weniger " +
     "sicherstellen. \nWertebereich: 4-2^32 (~4,3 Milliarden) \nStandardwert  : 80.000"},
    {"182", "Beschreibung    : Gibt das Verhalten des Optimizers an. Wenn dieser " +
     "Parameter auf RULE eingestellt ist, wird der regelbasierte Optimizer benutzt, es sei " +
     "denn, die Abfrage enth\u00e4lt Hinweise. Wenn dieser Parameter auf CHOOSE eingestellt " +
     "ist, wird der statistikorientierte Optimizer benutzt, es sei denn, Tabellen " +
     "in der Anweisung enthalten keine Statistiken. Bei ALL_ROWS oder FIRST_ROWS wird " +
     "immer der statistikorientierte Optimizer verwendet. \nWertebereich: RULE | CHOOSE | " +
     "FIRST_ROWS | ALL_ROWS \nStandardwert  : CHOOSE"},
    {"183", "Beschreibung    : " +
     "\nWertebereich: TRUE | FALSE  \nStandardwert  : TRUE"},
    {"184", "Beschreibung    : Gibt den Parallelit\u00e4tsgrad an, den der " +
     "Optimizer in seinen Bewertungsfunktionen benutzt. Der Optimizer w\u00e4hlt den besten " +
     "seriellen Plan bei niedrigen Werte (wodurch Indizes beg\u00fcnstigt werden). Bei " +
     "hohen Werten verwendet der Optimizer den Parallelit\u00e4tsgrad jedes Objekts bei " +
     "der Berechnung der Bewertung eines vollst\u00e4ndigen Table-Scan-Vorgangs. \nWertebereich: " +
     "0 - 100 \nStandardwert  : 100"},
    {"185", "Beschreibung    : Gibt die H\u00f6chstanzahl von Tabellen in einem " +
     "Abfrageblock an, f\u00fcr die der Optimizer Join-Folgen mit kartesischen Produkten " +
     "ber\u00fccksichtigt. Dadurch kann verhindert werden, dass der Optimizer zu viel Zeit " +
     "mit suboptimalen Join-Folgen verbringt. \nWertebereich: Ein ganzzahliger Wert " +
     "\nStandardwert  : 5"},
    {"186", "Beschreibung    : Gibt den Namen der Oracle Trace-Collection an und wird " +
     "in den Ausgabedateinamen verwendet (Collection-Definitionsdatei .cdf und Data Collection-Datei .dat). " +
     "Wenn dieser Parameter nicht null ist und ORACLE_TRACE_ENABLE = TRUE ist, wird eine standardm\u00e4\u00dfige " +
     "Oracle Trace-Collection gestartet, bis dieser Wert wieder auf NULL gesetzt wird. \nWertebereich: " +
     "Ein g\u00fcltiger Collection-Name mit maximal 16 Zeichen (au\u00dfer bei Plattformen, die Dateinamen " +
     "mit 8 Zeichen erfordern) \nStandardwert  : NULL"},
    {"187", "Beschreibung    : Gibt den Verzeichnispfadnamen an, in dem die Oracle Trace-Collection-Definitionsdateien " +
     "(.cdf) und -Datenerfassungsdateien (.dat) gespeichert sind. " +
     "\nWertebereich: Vollst\u00e4ndiger Verzeichnisname " +
     "\nStandardwert  : Betriebssystemspezifisch (normalerweise ORACLE_HOME/otrace/admin/cdf)"},
    {"188", "Beschreibung    : Gibt die maximale Gr\u00f6\u00dfe in Byte der Oracle Trace-Collection-Datei an. Nachdem " +
     "die Collection-Datei diesen H\u00f6chstwert erreicht hat, wird die Collection deaktiviert. Wenn der Wertebereich null ist, gibt " +
     "es keinen Grenzwert f\u00fcr die Gr\u00f6\u00dfe. \nWertebereich: 0 - 4294967295 " +
     "\nStandardwert  : 5242880"},
    {"189", "Beschreibung    : Um Oracle Trace-Collections f\u00fcr den Server zu aktivieren, legen Sie " +
     "diesen Wert auf TRUE fest. Wenn der Wert TRUE ist, kann Oracle Trace f\u00fcr diesen Server " +
     "benutzt werden. Um eine Collection zu starten, geben Sie einen von null abweichenden Wert f\u00fcr " +
     "ORACLE_TRACE_COLLECTION_NAME an oder starten eine Collection mit Oracle Trace Manager. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"190", "Beschreibung    : Gibt den Namen der Oracle Trace-Produktdefinitionsdatei (.fdf-Datei) an. Diese Datei " +
     "enth\u00e4lt Definitionsinformationen f\u00fcr alle Ereignisse und Datenelemente, die f\u00fcr Produkte erfasst " +
     "werden k\u00f6nnen, die die Datenerfassungs-API von Oracle Trace verwenden. Oracle " +
     "empfiehlt die Benutzung der Standarddatei ORCLED.FDF. \nWertebereich: Ein g\u00fcltiger " +
     "Funktionsname mit max. 16 Zeichen \nStandardwert  : oracled"},
    {"191", "Beschreibung    : Gibt den Verzeichnispfadnamen an, in dem die Definitionsdateien (.fdf) von " +
     "Oracle TRACE gespeichert sind. \nWertebereich: Vollst\u00e4ndiger Verzeichnispfadname " +
     "\nStandardwert  : ORACLE_HOME/otrace/admin/fdf/ (betriebssystemabh\u00e4ngig)"},
    {"192", "Beschreibung    : Nimmt eine Berechtigungspr\u00fcfung der Benutzer vor, die sich bei " +
     "dem Server anmelden, wobei der Betriebssystem-Account-Name und das Kennwort des " +
     "Benutzers verwendet werden. Der Wert dieses Parameters wird mit dem Anfang des " +
     "Betriebssystems-Accounts jedes Benutzers verkettet. Beseitigen Sie BS-Account-Pr\u00e4fixe, " +
     "indem Sie einen Nullwert angeben. \nWertebereich: Beliebiger Bezeichner " +
     "\nStandardwert  : Betriebssystemspezifisch (normalerweise 'OPS$')"},
    {"193", "Beschreibung    : Bestimmt, ob das Betriebssystem oder die Datenbank die Rollen f\u00fcr jeden Benutzer " +
     "definiert. Wenn dieser Parameter TRUE ist, verwaltet das Betriebssystem das Erteilen von Rollen f\u00fcr " +
     "alle Datenbankbenutzer vollst\u00e4ndig. Sonst werden Rollen von der Datenbank identifiziert und verwaltet. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"194", "Beschreibung    : Aktiviert oder deaktiviert einen adaptiven Algorithmus, der die Leistung " +
     "in Mehrbenutzerumgebungen mit der Parallelausf\u00fchrung verbessern soll. Dies geschieht beim Starten " +
     "der Abfrage, indem der angeforderte Parallelit\u00e4tsgrad automatisch basierend auf der " +
     "Systemlast reduziert wird. Erbringt die besten Ergebnisse, wenn PARALLEL_AUTOMATIC_TUNING = TRUE ist " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : Wenn PARALLEL_AUTOMATIC_TUNING = TRUE ist, dann TRUE, sonst FALSE"},
    {"195", "Beschreibung    : Wenn dieser Parameter TRUE ist, bestimmt Oracle die Standardwerte f\u00fcr " +
     "Parameter, die die Parallelausf\u00fchrung kontrollieren. Neben der Einstellung dieses Parameters m\u00fcssen " +
     "Sie die Parallelit\u00e4t f\u00fcr Tabellen in dem System einrichten. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"196", "Beschreibung    : Kann eine Leistungsverbesserung bei gro\u00dfen Ergebnismengen erbringen, die " +
     "mit einer kleinen Ergebnismenge (Gr\u00f6\u00dfe wird in Byte, nicht in Zeilen gemessen) mit einem Hash- " +
     "oder Merge-Join verkn\u00fcpft sind. Wenn dieser Parameter TRUE ist, kann der Optimizer jede Zeile in der " +
     "kleinen Ergebnismenge an jede Cluster-Datenbank \u00fcbertragen, die Zeilen in der gr\u00f6\u00dferen " +
     "Ergebnismenge verarbeitet. \nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"197", "Beschreibung    : Gibt die Standardanzahl von Instanzen f\u00fcr das horizontale Teilen einer " +
     "Tabelle zur Verarbeitung von parallelen Abfragen an. Der Wert dieses Parameters wird benutzt, wenn " +
     "INSTANCES DEFAULT in der PARALLEL-Klausel einer Tabellendefinition angegeben wird. Dieser Parameter " +
     "ist seit 8.1.3 veraltet " +
     "\nWertebereich: 0 - Anzahl von Instanzen \nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"198", "Beschreibung    : Gibt die Gr\u00f6\u00dfe von Meldungen f\u00fcr " +
     "die Parallelausf\u00fchrung an (parallele Abfrage, PDML, parallele Wiederherstellung und Replikation). " +
     "Gr\u00f6\u00dfere Werte als 2048 oder 4096 erfordern einen gr\u00f6\u00dferen gemeinsamen Pool. Wenn PARALLEL_AUTOMATIC_TUNING " +
     "= TRUE ist, werden Meldungspuffer aus dem gro\u00dfen Pool zugewiesen. \nWertebereich: " +
     "2148 - unendlich \nStandardwert  : Im Allgemeinen 2148, wenn PARALLEL_AUTOMATIC_TUNING FALSE ist, oder " +
     "4096, wenn  PARALLEL_AUTOMATIC_TUNING TRUE ist (betriebssystemabh\u00e4ngig)."},
    {"199", "Beschreibung    : Ein Cluster-Datenbank-Parameter, mit dem die parallele Instanzgruppe identifiziert wird, die f\u00fcr " +
     "das Starten von Unterprozessen zur Parallelausf\u00fchrung benutzt wird. Parallele Vorg\u00e4nge starten Unterprozesse " +
     "zur Parallelausf\u00fchrung nur bei Instanzen, die eine \u00fcbereinstimmende Gruppe im Parameter  INSTANCE_GROUPS angeben. " +
     "\nWertebereich: Eine Zeichenfolge, die einen Gruppennamen darstellt " +
     "\nStandardwert  : Gruppe, die aus allen Instanzen besteht, die momentan aktiv sind"},
    {"200", "Beschreibung    : Gibt die H\u00f6chstanzahl von Servern zur Parallelausf\u00fchrung oder Prozessen " +
     "zur parallelen Wiederherstellung f\u00fcr eine Instanz an. Die Anzahl von Abfrage-Servern, die beim Hochfahren " +
     "der Instanz zugewiesen werden, wird je nach Bedarf auf diese Anzahl erh\u00f6ht. \nWertebereich: 0 - 256 " +
     "\nStandardwert  : H\u00e4ngt von CPU_COUNT, PARALLEL_AUTOMATIC_TUNING und PARALLEL_ADAPTIVE_MULTI_USER ab"},
    {"201", "Beschreibung    : Gibt den minimalen permanenten Speicherplatz an, der aus dem gemeinsamen Pool zur " +
     "Benutzung f\u00fcr Meldungen in Parallelausf\u00fchrung zugewiesen wird. Der Speicherplatz wird beim Hochfahren " +
     "der Instanz zugewiesen, wenn PARALLEL_MIN_SERVERS ein von Null abweichender Wert ist. Dieser Parameter ist seit " +
     "8.1.3 veraltet \nWertebereich: 0 - (SHARED_POOL_SIZE * 0.9) " +
     "\nStandardwert  : # von CPUs * PARALLEL_MAX_SERVERS * 1.5 * (BS-Meldungspuffergr\u00f6\u00dfe oder # von CPUs " +
     "* 5 * 1.5 * (BS-Meldungsgr\u00f6\u00dfe)"},
    {"202", "Beschreibung    : Gibt den minimalen Prozentsatz von Threads an, die f\u00fcr die Parallelausf\u00fchrung " +
     "erforderlich sind. Legen Sie diesen Parameter so fest, dass sichergestellt ist, dass eine Fehlermeldung angezeigt und die " +
     "Abfrage nicht sequentiell ausgef\u00fchrt wird, wenn keine ad\u00e4quaten Abfrage-Unterprozesse zur " +
     "Parallelausf\u00fchrung verf\u00fcgbar sind. \nWertebereich: 0 - 100 " +
     "\nStandardwert  : 0, mit dem angegeben wird, dass dieser Parameter nicht benutzt wird. "},
    {"203", "Beschreibung    : Gibt die Mindestanzahl von Abfrage-Serverprozessen an, die Oracle erstellt, wenn die " +
     "Instanz zur Parallelausf\u00fchrung hochgefahren wird. \nWertebereich: 0 - PARALLEL_MAX_SERVERS " +
     "\nStandardwert  : 0"},
    {"204", "Beschreibung    : Legen Sie PARALLEL_SERVER auf TRUE fest, um die Option Cluster-Datenbank zu aktivieren. " +
     "\nWertebereich: TRUE | FALSE \nStandardwert  : FALSE"},
    {"205", "Beschreibung    : Gibt die Leerlaufzeit in Minuten an, nach der Oracle einen Abfrage-Serverprozess beendet. " +
     "Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 0 - unbegrenzt \nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"206", "Beschreibung    : Die Anzahl von Instanzen, die momentan konfiguriert sind. Mit diesem Parameter wird die Gr\u00f6\u00dfe " +
     "von SGA-Strukturen bestimmt, die von der Anzahl von konfigurierten Instanzen abh\u00e4ngig sind. Wenn Sie diesen " +
     "Parameter richtig festlegen, wird die Speichernutzung der SGA verbessert. Mehrere Parameter werden mit dieser Zahl " +
     "berechnet. \nWertebereich: Beliebiger von Null abweichender Wert " +
     "\nStandardwert  : 1"},
    {"207", "Beschreibung    : Beschreibt die Anzahl von Prozessen oder Threads, die eine CPU w\u00e4hrend der parallelen Ausf\u00fchrung " +
     "verarbeiten kann und die zur Optimierung der paralllelen adaptiven und Lastausgleichsalgorithmen benutzt werden. " +
     "Diese Zahl muss verringert werden, wenn der Rechner bei der Ausf\u00fchrung einer repr\u00e4sentativen Abfrage \u00fcberlastet zu sein scheint. " +
     "\nWertebereich: Beliebiger von Null abweichender Wert " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig (im Allgemeinen 2)"},
    {"208", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der die H\u00f6chstzeit in Sekunden angibt, die ablaufen kann, bevor es bei " +
     "einer Session, die einen parallelen Vorgang (DML oder DDL) ausf\u00fchrt, zu einer Zeit\u00fcberschreitung kommt. Dies " +
     "geschieht, wenn eine Session eine Ressource ben\u00f6tigt, die von einer anderen Session gehalten wird, was auf " +
     "einen Deadlock hinweisen k\u00f6nnte. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 0 bis zum H\u00f6chstwert des Betriebssystems " +
     "\nStandardwert  : 300"},
    {"209", "Beschreibung    : Wenn PARTITION_VIEW_ENABLED auf TRUE eingestellt ist, l\u00f6scht der Optimizer nicht ben\u00f6tigte Tabellenzugriffe " +
     "in einer Partitions-View (bzw. \u00fcberspringt diese). Mit diesem Parameter wird auch die Methode ge\u00e4ndert, mit der der statistikorientierte " +
     "Optimizer Statistiken auf einer Partitions-View anhand von Statistiken auf zugrundeliegenden Tabellen berechnet. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"210", "Beschreibung    : Ein Parameter nur f\u00fcr den internen Gebrauch. " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig. \nStandardwert  : Betriebssystemabh\u00e4ngig (/devices/pseudo/pw@0:pw)"},
    {"211", "Beschreibung    : Ein interner Parameter, der generell nicht ge\u00e4ndert " +
     "werden sollte. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"212", "Beschreibung    : Legt die Kompatibilit\u00e4tsebene f\u00fcr PL/SQL fest. " +
     "Wenn dieser Parameter FALSE ist, wird das Verhalten von PL/SQL V3 erzwungen und " +
     "das V2-Verhalten ist nicht zul\u00e4ssig; sonst werden bestimmte Verhaltensweisen " +
     "von PL/SQL V2 akzeptiert, wenn PL/SQL V3 ausgef\u00fchrt wird. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"213", "Beschreibung    : Ein plattform-spezifischer Parameter, der, wenn er TRUE " +
     "ist, alle SGA-Seiten in den Speicher l\u00e4dt, damit die Instanz schnell die maximale " +
     "Leistung erreicht. Dadurch kann die Zeit f\u00fcr das Hochfahren der Instanz und die " +
     "Anmeldung des Benutzers verl\u00e4ngert werden, allerdings werden Seitenfehler bei " +
     "Systemen mit ausreichend Speicher reduziert. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"214", "Beschreibung    : Gibt die H\u00f6chstanzahl von Betriebssystem-Benutzerprozessen " +
     "an, die sich gleichzeitig bei einem Oracle-Server anmelden k\u00f6nnen. Dieser Wert sollte " +
     "alle Hintergrundprozesse ber\u00fccksichtigen, wie z.B. Job-Queue-Prozesse (SNP) und Prozesse zur " +
     "Parallelausf\u00fchrung (Pnnn). \nWertebereich: 6 bis zu einem betriebssystemabh\u00e4ngigen Wert " +
     "\nStandardwert  : H\u00e4ngt von PARALLEL_MAX_SERVERS ab"},
    {"215", "Beschreibung    : Aktiviert oder deaktiviert das Ansto\u00dfen eines Join-Pr\u00e4dikats innerhalb einer " +
     "View. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: TRUE | FALSE  " +
     "\nStandardwert  :  FALSE"},
    {"216", "Beschreibung    : Aktiviert oder deaktiviert das Neuschreiben einer Abfrage f\u00fcr Materialized Views. " +
     "Eine bestimmte Materialized View wird nur aktiviert, wenn sowohl der Session-Parameter als auch die " +
     "individuelle Materialized View aktiviert sind und wenn die statistikorientierte Optimierung " +
     "aktiviert ist. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"217", "Beschreibung    : Der Grad des Neuschreibens von Abfragen, der von dem Oracle-Server erzwungen " +
     "wird. Mit ENFORCED werden Konsistenz und Integrit\u00e4t von Oracle garantiert. Mit TRUSTED ist das " +
     "Neuschreiben mit deklarierten Beziehungen zul\u00e4ssig. Mit STALE_TOLERATED k\u00f6nnen Materialized " +
     "Views f\u00fcr das Neuschreiben ausgew\u00e4hlt werden, selbst wenn sie mit den zugrundeliegenden " +
     "Daten inkonsistent sind. " +
     "\nWertebereich: ENFORCED, TRUSTED, STALE_TOLERATED " +
     "\nStandardwert  : ENFORCED"},
    {"218", "Beschreibung    : Der Speziell gekennzeichnete Name (DN) des RDBMS-Servers. Mit diesem Parameter " +
     "werden Enterprise-Rollen aus einem Enterprise Directory Service abgerufen. Weitere Informationen finden " +
     "Sie im Oracle Advanced Security Administrator's Guide. " +
     "\nWertebereich: Alle Werte im X.500-DN-Format " +
     "\nStandardwert  : Keiner"},
    {"219", "Beschreibung    : Wird benutzt, um bestimmte Vorg\u00e4nge zu beschleunigen, wie z.B. das Hochfahren " +
     "einer sehr gro\u00dfen Datenbank, bei der die meisten Daten in schreibgesch\u00fctzten Tablespaces " +
     "gespeichert sind. Wenn dieser Wert TRUE ist, wird auf Datendateien in schreibgesch\u00fctzten " +
     "Tablespaces als erstes zugegriffen, wenn Daten aus den Tabellen gelesen werden. Eventuelle " +
     "Nebenwirkungen werden im Server Reference-Handbuch beschrieben. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"220", "Beschreibung    : Gibt die Anzahl von Prozessen an, die an der Instanz- oder Datentr\u00e4gerwiederherstellung " +
     "teilnehmen. Ein Wert von null oder eins gibt an, dass die Wiederherstellung seriell von einem Prozess vorgenommen " +
     "werden soll. \nWertebereich: Betriebssystemabh\u00e4ngig (darf PARALLEL_MAX_SERVERS nicht \u00fcberschreiten) " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"221", "Beschreibung    : Ein interner Parameter, der generell nicht ge\u00e4ndert " +
     "werden sollte. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"222", "Beschreibung    : Mit diesem Parameter wird angegeben, wie die Datenbank Abh\u00e4ngigkeiten bei " +
     "entfernten gespeicherten PL/SQL-Prozeduren verarbeitet. Bei TIMESTAMP wird die Prozedur nur ausgef\u00fchrt, wenn " +
     "die Server- und lokalen Zeitstempel \u00fcbereinstimmen. Bei SIGNATURE wird die Prozedur ausgef\u00fchrt, wenn " +
     "die Unterschriften sicher sind. \nWertebereich: TIMESTAMP | SIGNATURE " +
     "\nStandardwert  : TIMESTAMP"},
    {"223", "Beschreibung    : Gibt an, ob Kennw\u00f6rter f\u00fcr berechtigte Benutzer vom Betriebssystem oder " +
     "einer Datei \u00fcberpr\u00fcft werden. Bei NONE ignoriert Oracle die Kennwortdatei. Bei EXCLUSIVE wird jeder " +
     "berechtigte Benutzer einer Berechtigungspr\u00fcfung mit der Kennwortdatei der Datenbank unterzogen. Bei " +
     "SHARED verwenden viele Datenbanken die Kennwortdateibenutzer SYS und INTERNAL gemeinsam. " +
     "\nWertebereich: NONE | SHARED | EXCLUSIVE " +
     "\nStandardwert  : NONE"},
    {"224", "Beschreibung    : Wenn REMOTE_OS_AUTHENT auf TRUE festgelegt ist, ist die Berechtigungspr\u00fcfung von " +
     "entfernten Clients mit dem Wert von OS_AUTHENT_PREFIX m\u00f6glich. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"225", "Beschreibung    : Wenn REMOTE_OS_ROLES auf TRUE festgelegt ist, k\u00f6nnen Rollen vom Betriebssystem " +
     "f\u00fcr entfernte Clients zugewiesen werden. Bei FALSE werden Rollen von der Datenbank f\u00fcr entfernte Clients " +
     "identifiziert und verwaltet. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"226", "Beschreibung    : Die Abh\u00e4ngigkeits\u00fcberwachung ist von wesentlicher Bedeutung, damit der Replication " +
     "Server \u00c4nderungen im Parallelverfahren weiterreichen kann. Bei FALSE werden Lese-/Schreibvorg\u00e4nge in der " +
     "Datenbank schneller ausgef\u00fchrt, es werden jedoch keine Abh\u00e4ngigkeitsinformationen zur parallelen " +
     "Weiterreichung f\u00fcr den Replication Server erzeugt. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : TRUE (aktiviert Lese-/Schreibabh\u00e4ngigkeits\u00fcberwachung)"},
    {"227", "Beschreibung    : Bestimmt, ob Ressourcengrenzwerte in Datenbankprofilen erzwungen werden. Bei FALSE " +
     "wird das Erzwingen von Ressourcengrenzwerten deaktiviert. Bei einem Wert von TRUE wird das Erzwingen von " +
     "Ressourcengrenzwerten aktiviert. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"228", "Beschreibung    : Wenn angegeben, aktiviert der Resource Manager den Plan und alle untergeordneten " +
     "Objekte (Unterpl\u00e4ne, Anweisungen und Nutzungsgruppen) f\u00fcr die Instanz. Wenn nicht angegeben, ist " +
     "Resource Manager deaktiviert, kann jedoch mit dem Befehl ALTER SYSTEM aktiviert werden. " +
     "\nWertebereich: Beliebige g\u00fcltige Zeichenfolge " +
     "\nStandardwert  : NULL"},
    {"229", "Beschreibung    : Gibt ein oder mehrere Rollback-Segmente an, die beim Hochfahren der Instanz " +
     "bereitgestellt werden m\u00fcssen, selbst wenn die Anzahl TRANSACTIONS / TRANSACTIONS_PER_ROLLBACK_SEGMENT " +
     "\u00fcberschreitet. Das Format ist ROLLBACK_SEGMENTS = (rbseg_name [, rbseg_name] ... ) " +
     "\nWertebereich: Beliebige Rollback-Segmentnamen wie in DBA_ROLLBACK_SEGS aufgef\u00fchrt, au\u00dfer " +
     "SYSTEM \nStandardwert  : NULL (standardm\u00e4\u00dfig werden \u00f6ffentliche Rollback-Segmente benutzt)"},
    {"230", "Beschreibung    : Anzahl von rekursiven Cursorn im Cache, die vom Zeilen-Cache-Manager f\u00fcr die " +
     "Auswahl von Zeilen aus dem Data Dictionary benutzt werden. " +
     "Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 10 - 3300 " +
     "\nStandardwert  : 10"},
    {"231", "Beschreibung    : Gibt an, ob Zeilensperren bereitgestellt werden, wenn eine Tabelle aktualisiert " +
     "wird bzw. beim Aktualisieren. Bei ALWAYS werden Zeilensperren nur bereitgestellt, wenn eine Tabelle " +
     "aktualisiert wird. Bei INTENT werden Zeilensperren nur bei SELECT FOR UPDATE benutzt, beim " +
     "Aktualisieren werden jedoch Tabellensperren bereitgestellt. " +
     "\nWertebereich: ALWAYS | DEFAULT | INTENT " +
     "\nStandardwert  : ALWAYS"},
    {"232", "Beschreibung    : Gibt die Anzahl von Sequenzen an, die f\u00fcr den sofortigen Zugriff in der " +
     "SGA im Cache gespeichert werden k\u00f6nnen. Der h\u00f6chste gleichzeitige Zugriff wird erreicht, wenn " +
     "dieser Wert auf die h\u00f6chstm\u00f6gliche Anzahl von Sequenzen eingestellt wird, die gleichzeitig " +
     "in einer Instanz benutzt werden. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 10 - 32000 " +
     "\nStandardwert  : 10"},
    {"233", "Beschreibung    : Gibt die Anzahl von Sequenzen an, die f\u00fcr den sofortigen Zugriff in der " +
     "SGA im Cache gespeichert werden k\u00f6nnen. Der h\u00f6chste gleichzeitige Zugriff wird erreicht, wenn " +
     "dieser Wert auf die h\u00f6chstm\u00f6gliche Anzahl von Sequenzen eingestellt wird, die gleichzeitig " +
     "in einer Instanz benutzt werden. Dieser Parameter ist seit 7.3.4 veraltet " +
     "\nWertebereich: Beliebiger ganzzahliger Wert " +
     "\nStandardwert  : 7"},
    {"234", "Beschreibung    : Gibt an, welche SQL-Cursortypen die seriell-wiederverwendbare Speicherfunktion nutzen sollen. Wenn CURSOR_SPACE_FOR_TIME = TRUE, wird der Wert " +
     "SERIAL_REUSE ignoriert und behandelt als w\u00e4re er auf DISABLE oder NULL festgelegt. " +
     "\nWertebereich: DISABLE  SELECT | DML | PLSQL | ALL | NULL " +
     "\nStandardwert  : NULL"},
    {"235", "Beschreibung    : Bestimmt, ob Abfragen Lesesperren auf Tabellenebene bereitstellen, die eine " +
     "Aktualisierung von gelesenen Objekten verhindern, bis die Transaktion, die die Abfrage enth\u00e4lt, " +
     "festgeschrieben wird. Diese Vorgehensweise stellt wiederholbare Lesezugriffe bereit und gew\u00e4hrleistet, " +
     "dass zwei Abfragen f\u00fcr dieselben Daten innerhalb derselben Transaktion dieselben Werte erhalten. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"236", "Beschreibung    : Gibt Dienstnamen f\u00fcr die Instanz an, mit der Oracle Net-Listener einen " +
     "einzelnen Dienst identifizieren k\u00f6nnen, wie z.B. eine bestimmte Datenbank in einer replizierten " +
     "Umgebung. Wenn der Dienst keine Dom\u00e4ne hat, wird der Parameter DB_DOMAIN angeh\u00e4ngt. " +
     "\n Syntax         : SERVICE_NAMES = name1.domain, name2.domain " +
     "\nStandardwert  : DB_NAME.DB_DOMAIN sofern definiert"},
    {"237", "Beschreibung    : Gibt die Anzahl von Session-Cursorn an, die im Cache gespeichert werden sollen. " +
     "Wenn dieselbe SQL-Anweisung mehrmals analysiert wird, wird deren Session-Cursor in den Session-Cursor-Cache " +
     "verschoben. Dadurch wird die Analysezeit verringert, da der Cursor im Cache gespeichert ist und nicht erneut " +
     "ge\u00f6ffnet werden muss. \nWertebereich: 0 bis betriebssystemabh\u00e4ngiger Wert " +
     "\nStandardwert  : 0"},
    {"238", "Beschreibung    : Gibt die H\u00f6chstanzahl von BFILEs an, die in einer bestimmten Session ge\u00f6ffnet sein k\u00f6nnen. " +
     "Sobald diese Zahl erreicht ist, verlaufen nachfolgende Versuche, weitere Dateien in der Session zu \u00f6ffnen, nicht " +
     "erfolgreich. Dieser Parameter ist auch von dem Betriebssystemparameter  MAX_OPEN_FILES abh\u00e4ngig. \nWertebereich: " +
     "1 - kleinstem Wert von (50, MAX_OPEN_FILES aus BS-Ebene) " +
     "\nStandardwert  : 10"},
    {"239", "Beschreibung    : Gibt die Gesamtanzahl von Benutzer- und System-Sessions an. Die Standardanzahl " +
     "ist gr\u00f6\u00dfer als PROCESSES, um rekursive Sessions zu erm\u00f6glichen. " +
     "\nWertebereich: Beliebiger ganzzahliger Wert " +
     "\nStandardwert  : Abgeleitet (1.1 * PROCESSES + 5)"},
    {"240", "Beschreibung    : Ein UNIX-spezifischer Parameter, mit dem angegeben wird, ob SGA-Informationen in eine generierte Core-Datei " +
     "ausgegeben werden. Bei FULL wird die SGA in dem Core-Dump aufgenommen. Bei PARTIAL wird die SGA nicht ausgegeben. " +
     "\nWertebereich: FULL | PARTIAL " +
     "\nStandardwert  : FULL"},
    {"241", "Beschreibung    : SHARED_MEMORY_ADDRESS und HI_SHARED_MEMORY_ADDRESS geben die Startadresse der SGA zur Laufzeit an. " +
     "Viele Plattformen geben die Startadresse der SGA zum Link-Zeitpunkt an - diese Parameter werden auf diesen Plattformen ignoriert. " +
     "Wenn beide Parameter 0 oder NULL sind, ist die Adresse plattform-spezifisch. " +
     "\nWertebereich: Beliebiger ganzzahliger Wert " +
     "\nStandardwert  : 0"},
    {"242", "Beschreibung    : Gibt die minimale Speichergr\u00f6\u00dfe an, die aus der reservierten Liste " +
     "zugewiesen werden kann, wenn nicht gen\u00fcgend freier Platz in dem gemeinsamen Pool vorhanden ist. Wenn " +
     "dieser Wert erh\u00f6ht wird, wird mehr Speicher aus der gemeinsamen Pool-Liste als aus der reservierten " +
     "Liste angefordert. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 5000 bis SHARED_POOL_RESERVED_SIZE (in Byte) " +
     "\nStandardwert  : 5000"},
    {"243", "Beschreibung    : Gibt den Platz an, der f\u00fcr gro\u00dfe fortlaufende Anforderungen im gemeinsamem Pool-Speicher reserviert wird, um " +
     "eine Leistungsverminderung durch Fragmentierung zu vermeiden. Die Gr\u00f6\u00dfe dieses Pools muss so festgelegt werden, dass alle gro\u00dfen Prozeduren " +
     "und Pakete gespeichert werden k\u00f6nnen, die allgemein ben\u00f6tigt werden, um zu verhindern, dass Objekte aus dem " +
     "gemeinsamen Pool gel\u00f6scht werden. Wertebereich: SHARED_POOL_RESERVED_MIN_ALLOC bis zur H\u00e4lfte von \n " +
     "SHARED_POOL_SIZE (in Byte) " +
     "\nStandardwert  : 5% des Wertes von SHARED_POOL_SIZE"},
    {"244", "Beschreibung    : Gibt die Gr\u00f6\u00dfe des gemeinsamen Pools in Byte an. Der gemeinsame Pool enth\u00e4lt Objekte wie gemeinsame Cursor, " +
     "gespeicherte Prozeduren, Kontrollstrukturen und  Parallel Execution-Meldungspuffer. Gr\u00f6\u00dfere Werte k\u00f6nnen die Leistung in " +
     "Mehrbenutzersystemen verbessern. " +
     "\nWertebereich: 300 KB - betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : Bei 64-Bit, 64MB, sonst 16MB"},
    {"245", "Beschreibung    : Ein verteilter Datenbankparameter, der das Intervall zwischen Aktivierungen f\u00fcr die Snapshot-Aktualisierungsprozesse auf " +
     "der Instanz angibt. Dieser Parameter ist seit 8.1.3 veraltet. " +
     "\nWertebereich: 1 - 3600 Sekunden (eine Sekunde bis 60 Minuten) " +
     "\nStandardwert  : 60 (eine Minute)"},
    {"246", "Beschreibung    : Gibt an, ob Netzwerkverbindungen zwischen der Ausf\u00fchrung von Jobs aufrechterhalten werden sollen. Dieser Parameter ist seit " +
     "8.1.3 veraltet. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"247", "Beschreibung    : Ein verteilter Datenbankparameter, der die Anzahl von Snapshot-Aktualisierungsprozessen pro Instanz angibt. Damit Snapshots " +
     "automatisch aktualisiert werden, legen Sie diesen Parameter auf einen Wert von eins oder h\u00f6her fest. Dieser Parameter ist seit 8.1.3 veraltet. " +
     "\nWertebereich: 0 - 10 " +
     "\nStandardwert  : 0"},
    {"248", "Beschreibung    : Gibt den maximalen User Global Area- (UGA-) Speicher an, der nach Abschluss eines Sortierlaufs beibehalten wird. Dieser " +
     "Speicherplatz wird wieder an die UGA und nicht an das Betriebssystem freigegeben, nachdem die letzte Zeile aus dem Sortierbereich " +
     "abgerufen wurde. " +
     "\nWertebereich: Von dem Wert, der zwei Datenbankbl\u00f6cken entspricht, bis zu dem Wert von SORT_AREA_SIZE " +
     "\nStandardwert  : Wert von SORT_AREA_SIZE"},
    {"249", "Beschreibung    : SORT_AREA_SIZE gibt den maximalen Speicher in Byte an, der f\u00fcr einen Sortiervorgang benutzt werden soll. Nachdem der " +
     "Sortiervorgang abgeschlossen ist, werden Zeilen zur\u00fcckgegeben und der Speicherplatz wird freigegeben. Erh\u00f6hen Sie die Gr\u00f6\u00dfe, um gro\u00dfe " +
     "Sortiervorg\u00e4nge schneller abzuwickeln. Tempor\u00e4re Plattensegmente werden benutzt, wenn die Speicherkapazit\u00e4t \u00fcberschritten wird. " +
     "\nWertebereich: Der Wert, der sechs Datenbankbl\u00f6cken entspricht (Minimum) bis betriebssystemabh\u00e4ngig (Maximum) " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"250", "Beschreibung    : Ein Leistungsparameter, der die Sortierleistung verbessern " +
     "kann, wenn der Systemspeicher und der tempor\u00e4re Speicherplatz abundant sind. Bei AUTO und SORT_AREA_SIZE > 10 * Puffergr\u00f6\u00dfe, werden " +
     "die Speicherpuffer automatisch konfiguriert. Bei TRUE legen Sie SORT_WRITE_BUFFER_SIZE und SORT_WRITE_BUFFERS so fest, dass zus\u00e4tzliche " +
     "Speicherpuffer f\u00fcr Plattenschreibvorg\u00e4nge zugewiesen werden. " +
     "\n Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: AUTO | TRUE | FALSE " +
     "\nStandardwert  : AUTO"},
    {"251", "Beschreibung    : Gibt die Anzahl von Datenbankbl\u00f6cken an, die jedes Mal gelesen werden m\u00fcssen, " +
     "wenn ein Sortiervorgang aus einem tempor\u00e4ren Segment liest. Tempor\u00e4re Segmente werden f\u00fcr " +
     "Sortiervorg\u00e4nge benutzt, die gr\u00f6\u00dfer sind als SORT_AREA_SIZE. Gr\u00f6\u00dfere Werte lesen mehr Daten bei jedem " +
     "Zusammenf\u00fchrenvorgang, k\u00f6nnen jedoch auch zu mehr Zusammenf\u00fchrenvorg\u00e4ngen f\u00fchren. " +
     "\nWertebereich: 1 - systemabh\u00e4ngiger Wert " +
     "\nStandardwert  : 2"},
    {"252", "Beschreibung    : Gibt die Zeit f\u00fcr das Lesen eines einzelnen Datenblockes dividiert durch die " +
     "Blocktransferrate an. Legen Sie den Wert mit der folgenden Gleichung fest:  " +
     "\n sort_read_fac = (avg_seek_time + avg_latency + blk_transfer_time) / (blk_transfer_time) " +
     "\n  Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"253", "Beschreibung    : Gibt die Gr\u00f6\u00dfe des Sortierspeichers in Byte im Kontextbereich an. Dieser Wert sollte nur bei sehr gro\u00dfen " +
     "Indizes erh\u00f6ht werden. Der Sortiervorgang nutzt den Plattenspeicher optimal, wenn SORT_SPACEMAP_SIZE auf " +
     "(total_sort_bytes/sort_area_size) + 64 festgelegt ist. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: Betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"254", "Beschreibung    : Gibt die Gr\u00f6\u00dfe des Sortierpuffers an, wenn der Parameter SORT_DIRECT_WRITES auf TRUE festgelegt ist. Dieser " +
     "Parameter wird zur Benutzung bei der erweiterten Replikation empfohlen. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: Beliebiger ganzzahliger Wert " +
     "\nStandardwert  : 32768"},
    {"255", "Beschreibung    : Gibt die Anzahl von Sortierpuffern an, wenn der Parameter SORT_DIRECT_WRITES auf TRUE eingestellt ist. Dieser " +
     "Parameter wird zur Benutzung bei der erweiterten Replikation empfohlen. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: Beliebiger ganzzahliger Wert " +
     "\nStandardwert  : 2"},
    {"256", "Beschreibung    : Gibt an, wie oft ein Prozess versucht, einen Latch zu erhalten, bevor der Prozess deaktiviert wird. Latches werden " +
     "verwendet, damit eine Ressource w\u00e4hrend sehr kurzer Zeit exklusiv benutzt werden kann. Im Allgemeinen ist weniger CPU-Zeit f\u00fcr " +
     "den Spin als f\u00fcr die Deaktivierung eines Prozesses erforderlich. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 1 - 1.000.000 " +
     "\nStandardwert  : 2000 (bei Oracle 7.x); 1 (bei Oracle 8.0); nicht verf\u00fcgbar in 8i"},
    {"257", "Beschreibung    : Gibt an, ob SELECT-Berechtigungen auf Tabellenebene " +
     "erforderlich sind, um einen Aktualisieren- oder L\u00f6schenvorgang auszuf\u00fchren, " +
     "der Tabellenspaltenwerte referenziert. " +
     "Wertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"258", "Beschreibung    : Deaktiviert oder aktiviert die SQL-Trace-Funktion. Bei TRUE werden " +
     "Optimierungsinformationen erfasst, mit denen die Leistung verbessert werden kann. " +
     "Weil die SQL-Trace-Funktion einen System-Overhead verursacht, sollte TRUE " +
     "nur benutzt werden, wenn Optimierungsinformationen erforderlich sind. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"259", "Beschreibung    : Gbt den Speicherort der Archivelogs an, die von einer " +
     "Prim\u00e4rinstanz stammen. STANDBY_ARCHIVE_DEST und LOG_ARCHIVE_FORMAT " +
     "werden benutzt, um den vollst\u00e4ndigen Namen der Archivelog-Datei auf dem " +
     "Standby-Rechner zu erzeugen. Der RFS-Server in der Standby-Datenbank benutzt diesen Wert anstelle von ARCHIVE_LOG_DEST. " +
     "\nWertebereich: NULL-Folge oder g\u00fcltiger Pfad-/Ger\u00e4tename mit Ausnahme von raw " +
     "\nStandardwert  : NULL"},
    {"260", "Beschreibung    : Gibt an, ob eine statistikorientierte Abfragetransformation " +
     "f\u00fcr Star-Abfragen angewendet wird. Bei TRUE ber\u00fccksichtigt der Optimizer " +
     "die statistikorientierte Transformation f\u00fcr Star-Abfragen; Bei FALSE wird " +
     "keine Transformation benutzt; Bei TEMP_DISABLE werden Abfragetransformationen " +
     "ber\u00fccksichtigt, tempor\u00e4re Tabellen werden jedoch nicht benutzt. " +
     "\nWertebereich: TRUE | FALSE | TEMP_DISABLE " +
     "\nStandardwert  : FALSE"},
    {"261", "Beschreibung    : Kontrolliert, ob die E/A bei sequentiellen Ger\u00e4ten " +
     "(z.B. BACKUP oder RESTORE von Oracle-Daten ZU oder VON Band) asynchron erfolgt. Ein " +
     "Wert von TRUE ist nur g\u00fcltig, wenn Ihre Plattform die asynchrone E/A bei " +
     "sequentiellen Ger\u00e4ten unterst\u00fctzt; verwenden Sie FALSE, wenn die " +
     "Implementierung der asynchronen E/A nicht stabil ist. \nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"262", "Beschreibung    : Bestimmt die Anzahl von tempor\u00e4ren Tabellen, die im tempor\u00e4ren " +
     "Segmentspeicher erstellt werden k\u00f6nnen. F\u00fcr Sortiervorg\u00e4nge, die auf Platte ausgef\u00fchrt werden, ist " +
     "eine tempor\u00e4re Tabellensperre erforderlich. Erh\u00f6hen Sie diesen Wert, wenn viele sortierte Abfragen auf gro\u00dfen Tabellen " +
     "gleichzeitig ausgef\u00fchrt werden. Dieser Parameter ist seit 8.1.3 veraltet " +
     "\nWertebereich: 0 - betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : Abgeleitet (auf Parameter SESSIONS festgelegt)"},
    {"263", "Beschreibung    : Ein Parameter, der die Textsuche aktiviert oder deaktiviert. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"264", "Beschreibung    : Ein Cluster-Datenbank-Parameter, der eine eindeutige Redo-Thread-Nummer f\u00fcr jede Instanz " +
     "angibt. Eine Instanz kann nicht hochgefahren werden, wenn ihr Redo-Thread deaktiviert ist. Ein Wert von Null kann dazu " +
     "f\u00fchren, dass ein verf\u00fcgbarer, aktivierter \u00f6ffentlicher Thread gew\u00e4hlt wird. " +
     "\nWertebereich: 0 - H\u00f6chstanzahl von aktivierten Threads " +
     "\nStandardwert  : 0"},
    {"265", "Beschreibung    : Wird vom Systemadministrator benutzt, um Betriebssystemstatistiken zu erfassen. Im Hinblick auf " +
     "effiziente Ressourcennutzung legen Sie diesen Wert nur fest, wenn erforderlich. Bei dedizierten Servern werden BS-Statistiken " +
     "erfasst, wenn sich ein Benutzer anmeldet bzw. abmeldet und wenn Aufrufe entnommen werden (wenn der angegebene " +
     "Zeitgrenzwert abgelaufen ist). Bei Shared Servern werden Statistiken f\u00fcr angesto\u00dfene oder entnommene Aufrufe " +
     "erfasst. " +
     "\nWertebereich: Zeit in Sekunden " +
     "\nStandardwert  : 0 (BS-Statistiken werden nicht aktualisiert)"},
    {"266", "Beschreibung    : Erfasst Betriebssystem-Timing-Informationen, mit denen die Datenbank und SQL-Anweisungen optimiert " +
     "werden k\u00f6nnen. Um zu verhindern, dass die Zeit vom Betriebssystem angefordert werden muss, legen Sie diesen Wert auf " +
     "Null fest. Ein Wert von TRUE kann n\u00fctzlich sein, um den Fortschritt von lange andauernden Vorg\u00e4ngen anzuzeigen. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"267", "Beschreibung    : Gibt an, ob die Transaktionsebene einen speziellen Redo-Datensatz generiert, der den " +
     "Anmeldenamen des Benutzers, den Benutzernamen, die Session-ID, einige Betriebssysteminformationen und Client-Informationen " +
     "enth\u00e4lt. Diese Datens\u00e4tze k\u00f6nnten bei der Benutzung eines Werkzeugs zur Redo-Log-Analyse n\u00fctzlich sein. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : TRUE"},
    {"268", "Beschreibung    : Gibt die H\u00f6chstanzahl von gleichzeitigen Transaktionen an. Gr\u00f6\u00dfere Werte erh\u00f6hen " +
     "die Gr\u00f6\u00dfe der SGA und k\u00f6nnen die Anzahl von Rollback-Segmenten erh\u00f6hen, die beim Hochfahren der Instanz " +
     "zugewiesen werden. Der Standardwert ist gr\u00f6\u00dfer als SESSIONS, um rekursive Transaktionen zu erm\u00f6glichen. " +
     "\nWertebereich: Ein numerischer Wert " +
     "\nStandardwert  : Abgeleitet (1.1 * SESSIONS)"},
    {"269", "Beschreibung    : Gibt die Anzahl von gleichzeitigen Transaktionen an, die pro Rollback-Segment zul\u00e4ssig sind. " +
     "Die Mindestanzahl von Rollback-Segmenten, die beim Hochfahren bereitgestellt werden, entspricht TRANSACTIONS dividiert durch " +
     "den Wert dieses Parameters. Weitere Rollback-Segmente k\u00f6nnen bereitgestellt werden, wenn sie in dem Parameter " +
     "ROLLBACK_SEGMENTS benannt werden. " +
     "\nWertebereich: 1 - betriebssystemabh\u00e4ngig " +
     "\nStandardwert  : 5"},
    {"270", "Beschreibung    : Bestimmt, ob unbegrenzte Extents f\u00fcr Rollback-Segmente zul\u00e4ssig sind. Dieser Parameter " +
     "ist seit 8.0 veraltet. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"271", "Beschreibung    : Kontrolliert die Benutzung des erweiterten Buffer-Cache-Vorgangs f\u00fcr 32-Bit-Plattformen, " +
     "die mehr als 4 GB physikalischen Speicher unterst\u00fctzen k\u00f6nnen. Dieser Parameter wird auf anderen Plattformen " +
     "ignoriert. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"272", "Beschreibung    : Bestimmt, ob die gemeinsame Seitentabelle aktiviert ist oder nicht. Dieser Parameter ist seit " +
     "8.1.3 veraltet " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"273", "Beschreibung    : Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"274", "Beschreibung    : Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"275", "Beschreibung    : Gibt den Pfadnamen f\u00fcr ein Verzeichnis an, in das der Server Debugging-Trace-Dateien f\u00fcr einen Benutzerprozess schreibt. " +
     "Dieses Verzeichnis k\u00f6nnte z.B. auf C:/ORACLE/UTRC bei NT, /oracle/utrc bei UNIX oder " +
     "DISK$UR3:[ORACLE.UTRC] bei VMS festgelegt werden. " +
     "\nWertebereich: G\u00fcltige lokale Pfadnamen, Verzeichnisse oder Platten " +
     "\nStandardwert  : Betriebssystemabh\u00e4ngig"},
    {"276", "Beschreibung    : Erm\u00f6glicht Datenbankadministratoren die Angabe der Verzeichnisse, die f\u00fcr die Datei-E/A bei PL/SQL " +
     "zul\u00e4ssig sind. Verwenden Sie mehrere Parameter UTL_FILE_DIR, um mehr als ein Verzeichnis anzugeben. Beachten Sie, dass alle Benutzer alle Dateien lesen " +
     "oder schreiben k\u00f6nnen, die in dem bzw. den Parametern UTL_FILE_DIR angegeben werden. " +
     "\nWertebereich: Beliebiger g\u00fcltiger Verzeichnispfad " +
     "\nStandardwert  : Keines"},
    {"277", "Beschreibung    : Bestimmt, ob verschiedene Leistungsfunktionen, die in 7.3.3 aktiviert wurden, aktiviert sind oder nicht. Dieser Parameter ist seit " +
     "8.0 veraltet. " +
     "\nWertebereich: TRUE | FALSE " +
     "\nStandardwert  : FALSE"},
    {"278", "Beschreibung    : Erm\u00f6glicht die Angabe von einer Instanz als Prim\u00e4rinstanz und der anderen Instanz als Sekund\u00e4rinstanz in einem " +
     "zwei Instanzen umfassenden Cluster. Dieser Parameter hat in einem Cluster mit mehr als zwei Instanzen keine Funktionalit\u00e4t. " +
     "\nWertebereich: 1 oder >= Anzahl von Instanzen im Cluster. " +
     "\nStandardwert  : Kein"},
    {"279", "Beschreibung    : Bestimmt, welche SQL-Anweisungen denselben Cursor benutzen k\u00f6nnen. " +
     "\nWertebereich: \n\tFORCE: zwingt Anweisungen, die sich in einigen Literalen unterscheiden k\u00f6nnen, sonst jedoch identisch sind, zur " +
     "gemeinsamen Benutzung eines Cursors, es sei denn, die Literale wirken sich auf die Bedeutung der Anweisung aus.  " +
     "\n\tEXACT: veranlasst, dass nur identische SQL-Anweisungen einen Cursor gemeinsam benutzen. " +
     "\nStandardwert  : EXACT"},
    {"281", "Beschreibung    : Kontrolliert die vom Archivelog-Prozess generierte Ausgabe. Dieser Prozess " +
     "kann ausgel\u00f6st werden durch " +
     "\n\tEinen ARCn-Hintergrundprozess (in den Ausgabe-Logs mit ARCn bezeichnet) " +
     "\n\tEinen expliziten, durch eine Session aufgerufenen Vordergrundprozess (in den Ausgabe-Logs mit ARCH bezeichnet), oder " +
     "\n\tDen RFS-Prozess von Managed Standby.  " +
     "\nWertebereich:  " +
     "\n\t0: Archivelog-Tracing deaktivieren (Standardwert) " +
     "\n\t1: Track-Archivierung von REDO-Log-Datei " +
     "\n\t2: Track-Archivierungsstatus jedes Archivelog-Ziels " +
     "\n\t4: Eigentliche Track-Archivierungsphase " +
     "\n\t8: Track-Archivelog-Ziel-Aktivit\u00e4t " +
     "\n\t16: Detaillierte Track-Archiverlog-Ziel-Aktivit\u00e4t " +
     "\n\t32: \u00c4nderungen von Track-Archivelog-Zielparameter " +
     "\n\t64: Track ARCn-Prozess-Status-Aktvitit\u00e4t " +
     "\nStandardwert  : 0"},
    {"282", "Beschreibung    : Gibt die Gesamtanzahl von virtuellen Circuits an, " +
     "die f\u00fcr ankommende und abgehende Netzwerk-Sessions verf\u00fcgbar sind. Hier " +
     "handelt es sich um einen von mehreren Parametern, die Bestandteil der gesamten " +
     "SGA-Anforderungen einer Instanz sind.  " +
     "\nStandardwert  : Abgeleitet: der Wert des Parameters SESSIONS, wenn Sie die " +
     "Shared Server-Architektur verwenden; sonst 0. "},
    {"283", "Beschreibung    : Gibt die Gesamtanzahl von zuzulassenden Benutzer-Sessions " +
     "in der Shared Server-Architektur an. Durch Festlegen dieses Parameters k\u00f6nnen " +
     "Sie Benutzer-Sessions f\u00fcr dedizierte Server reservieren.  " +
     "\nWertebereich: 0 bis SESSIONS - 5  " +
     "\nStandardwert  : Abgeleitet: Der kleinere Wert von MTS_CIRCUITS und " +
     "SESSIONS - 5 "},
    {"284", "Beschreibung    :  Nicht benutzt "},
    {"285", "Beschreibung: Dieser Parameter ist mit der zeitbasierten Thread-Advance-Funktion verkn\u00fcpft. " +
     "\nWertebereich: 0 oder eine beliebige Ganzzahl von [60, 7200]. " +
     "\nStandardwert: 0 ist der Standardwert, mit dem die zeitbasierte Thread-Advance-Funktion deaktiviert wird. Sonst stellt der Wert eine Anzahl von Sekunden dar."},
    {"286", "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 16K Puffer an. Parameter kann nur festgelegt werden, wenn db_block_size einen anderen Wert als 16K hat. " +
     "\nWertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. " +
     "\nStandardwert: 0M"},
    {"287", "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 2K Puffer an. Parameter kann nur festgelegt werden, wenn db_block_size einen anderen Wert als 2K hat. " +
     "\nWertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. " +
     "\nStandardwert: 0M"},
    {"288", "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 32K Puffer an. Parameter k\u00f6nnen nur festgelegt werden, wenn db_block_size einen anderen Wert als 32K hat. " +
     "\nWertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. " +
     "\nStandardwert: 0M"},
    {"289", "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 4K Puffer an. Parameter kann nur festgelegt werden, wenn db_block_size einen anderen Wert als 4K hat. " +
     "\nWertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. " +
     "\nStandardwert: 0M"},
    {"290", "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 8K Puffer an. Parameter kann nur festgelegt werden, wenn " +
     " db_block_size einen gr\u00f6\u00dferen Wert als 8K hat. " +
     "\nWertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. " +
     "\nStandardwert: 0M"},
    {"291", "Beschreibung: Aktiviert und deaktiviert die Erfassung von Statistiken, um das Verhalten bei verschiedenen Cache-Gr\u00f6\u00dfen vorauszusagen. Informationen werden in der View V$DB_CACHE_ADVICE erfasst. " +
     "\nWertebereich: OFF--Advisory ist ausgeschaltet und der Speicher f\u00fcr Advisory wird nicht zugewiesen, ON--Advisory ist eingeschaltet (d.h. CPU- und Speicher-Overheads treten auf), und READY--Advisory wird ausgeschaltet, der Speicher f\u00fcr Advisory bleibt jedoch zugewiesen. " +
     "\nStandardwert: OFF"},
    {"292", "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr Puffer mit Standardblockgr\u00f6\u00dfe an. " +
     "\nWertebereich: Mindestens 16M. " +
     "\nStandardwert: 48M"},
    {"293", "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Datendatei, Kontrolldatei und Online-Log fest. " +
     "\nWertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."},
    {"294", "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Online-Log und Kontrolldatei fest. Der Standardwert wird immer dann benutzt, wenn beim Erstellen des Online-Logs oder der Kontrolldatei kein Dateiname angegeben wird. " +
     "\nWertebereich:  Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."},
    {"295", "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Online-Log und Kontrolldatei fest. Der Standardwert wird immer dann benutzt, wenn beim Erstellen des Online-Logs oder der Kontrolldatei kein Dateiname angegeben wird. " +
     "\nWertebereich:  Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."},
    {"296", "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Online-Log und Kontrolldatei fest. Der Standardwert wird immer dann benutzt, wenn beim Erstellen des Online-Logs oder der Kontrolldatei kein Dateiname angegeben wird. " +
     "\nWertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."},
    {"297", "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Online-Log und Kontrolldatei fest. Der Standardwert wird immer dann benutzt, wenn beim Erstellen des Online-Logs oder der Kontrolldatei kein Dateiname angegeben wird. " +
     "\nWertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."},
    {"298", "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Online-Log und Kontrolldatei fest. Der Standardwert wird immer dann benutzt, wenn beim Erstellen des Online-Logs oder der Kontrolldatei kein Dateiname angegeben wird. " +
     "\nWertebereich:  Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann.."},
    {"299", "Beschreibung: Gibt die Anzahl von Puffern im KEEP-Buffer-Pool fest. Die Gr\u00f6\u00dfe der Puffer im KEEP-Buffer-Pool entspricht der prim\u00e4ren Blockgr\u00f6\u00dfe (von db_block_size definierte Blockgr\u00f6\u00dfe). " +
     "\nWertebereich: 0 oder mindestens die Gr\u00f6\u00dfe eines Granulums (kleinere Werte werden automatisch auf die Granulumgr\u00f6\u00dfe aufgerundet). " +
     "\nStandardwert: 0 M"},
    {"300", "Beschreibung: Gibt die Gr\u00f6\u00dfe des RECYCLE-Buffer-Pools an. Die Gr\u00f6\u00dfe der Puffer im RECYCLE-Pool entspricht der prim\u00e4ren Blockgr\u00f6\u00dfe. " +
     "\nWertebereich: 0 oder mindestens die G\u00f6\u00dfe eines Granulums (kleinere Werte werden automatisch auf die Granulumgr\u00f6\u00dfe aufgerundet). " +
     "\nStandardwert: 0 M"},
    {"301", "Beschreibung: Mit diesem Parameter kann Oracle bestimmen, ob der Prozess DRMON gestartet werden soll. DRMON ist ein nicht-schwerwiegender Oracle-Hintergrundprozess und ist vorhanden, solange die Instanz vorhanden ist. " +
     "\nWertebereich: TRUE | FALSE. " +
     "\nStandardwert: FALSE"},
    {"302", "Beschreibung: Gibt den FAL-Client-Namen an, der von dem FAL-Dienst benutzt wird (\u00fcber den Parameter FAL_SERVER konfiguriert), um den FAL-Client zu referenzieren. Der Wert des Parameters ist ein Oracle Net-Dienstname. Es wird davon ausgegangen, dass dieser Oracle Net-Dienstname richtig in dem FAL-Server-System konfiguriert wurde und auf den FAL-Client zeigt (d.h. diese Standby-Datenbank). " +
     "\nWertebereich: Der Zeichenfolgenwert eines Oracle Net-Dienstnamens."},
    {"303", "Beschreibung: Gibt den FAL-Server f\u00fcr diese Standby-Datenbank an. Der Wert des Parameters ist ein Oracle Net-Dienstname. Es wird davon ausgegangen, dass dieser Oracle Net-Dienstname richtig in dem Standby-Datenbanksystem  konfiguriert wurde und auf den gew\u00fcnschten FAL-Server zeigt. " +
     "\nWertebereich: Der Zeichenfolgenwert eines Oracle Net-Dienstnamens."},
    {"304", "Beschreibung: Gibt die gesch\u00e4tzte Anzahl von Sekunden f\u00fcr eine Wiederherstellung nach einem Crash bei einer einzelnen Instanz der Datenbank an. FAST_START_MTTR_TARGET wird intern in eine Gruppe von Parametern konvertiert, die den Betrieb der Datenbank \u00e4ndern, sodass die " +
     "Wiederherstellungszeit innerhalb des entsprechenden Teils der gesamten Mean Time To Recover (MTTR) liegt. Der Parameter ist auf die Editions begrenzt, die \u00fcber die Funktion \"fast start fault recovery\" verf\u00fcgen. " +
     "\nWertebereich: [0, 3600]. Berechnet die Grenzwerte \u00fcber der Anzahl von Eintr\u00e4gen im Data Buffer Cache und gr\u00f6\u00dfer als die Anzahl von Bl\u00f6cken im Log mit der maximalen Gr\u00f6\u00dfe. " +
     "\nStandardwert: 0 "},
    {"305", "Beschreibung: Speicherplatz aus der SGA, der f\u00fcr die Speicherung und Verwaltung des globalen Anwendungskontextes zugewiesen wird. " +
     "\nWertebereich: beliebiger ganzzahliger Wert. " +
     "\nStandardwert: 1 M"},
    {"306", "Beschreibung: Gibt das Ziel f\u00fcr das Archivelog an. " +
     "\nWertebereich: ein lokales Dateisystem (auf Platte) oder eine entfernte Archivierung \u00fcber einen Oracle Net-Dienstnamen (tns-Dienst)."},
    {"307", "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archivelog-Ziels. " +
     "\nWertebereich: ENABLE--Aktiviert das Archivelog-Ziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."},
    {"308", "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archivelog-Ziels. " +
     "\nWertebereich: ENABLE--Aktiviert das Archivelog-Ziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."},
    {"309", "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archivelog-Ziels. " +
     "\nWertebereich: ENABLE--Aktiviert das Archivelog-Ziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."},
    {"310", "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archivelog-Ziels. " +
     "\nWertebereich: ENABLE--Aktiviert das Archivelog-Ziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archivelog-Ziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."},
    {"311", "Beschreibung: Gibt das Erstellen von neuen Spalten vom Typ char, varchar2, clob, nchar, nvarchar2, nclob mit Byte- oder Codepoint-Semantik an. Alle Zeichens\u00e4tze haben ihre eigene inh\u00e4rente Definition eines Zeichens. Wenn derselbe Zeichensatz auf dem Client und dem Server benutzt wird, sollten Zeichenfolgen in Zeichen gemessen werden, wie mit diesem Zeichensatz definiert. Bestehende Spalten sind nicht betroffen. " +
     "\nWertebereich: BYTE oder CHAR. " +
     "\nStandardwert: Ma\u00df der Zeichen f\u00fcr den Datenbank-Zeichensatz, der f\u00fcr nls_length_semantics festgelegt ist. BYTE."},
    {"328", "Beschreibung : Ein Parameter, der (wenn TRUE) einen Fehler zur\u00fcckgibt, wenn es bei einer impliziten Konvertierung zu einem Datenverlust kommt. " +
     "\nWertebereich: FALSE | TRUE " +
     "\nStandardwert: TRUE"},
    {"312", "Beschreibung: Gibt die Ziel-Aggregat-PGA-Speicher aller Server-Prozesse an, die der Instanz zugeordnet sind. Legen Sie diesen Parameter auf einen positiven Wert fest, bevor Sie die automatische Festlegung von Arbeitsbereichen aktivieren. Dieser Speicher befindet sich nicht in der SGA. Die Datenbank verwendet diesen Parameter als Zielwert f\u00fcr den benutzten PGA-Speicher. Wenn Sie diesen Parameter festlegen, subtrahieren Sie die SGA von dem Gesamtspeicher im System, der f\u00fcr die Oracle-Instanz verf\u00fcgbar ist. Der restliche Speicher kann pga_aggregate_target zugewiesen werden. " +
     "\nWertebereich: Ganzzahlen plus Buchstabe K, M oder G zur Angabe dieses Grenzwertes in KB, MB oder GB. Mindestwert ist 10 M und H\u00f6chstwert 4000 G  " +
     "\nStandardwert: \"Nicht angegeben\", d.h. die automatische Optimierung von Arbeitsbereichen ist vollst\u00e4ndig deaktiviert."},
    {"313", "Beschreibung: Wird vom PL/SQL-Compiler benutzt. Dieser Parameter gibt eine Liste mit Compiler-Flags in Form einer durch Komma getrennten Liste mit Zeichenfolgen an. " +
     "\nWertebereich: native (PL/SQL-Module werden im systemeigenen Coe kompiliert), interpreted (PL/SQL-Module werden im PL/SQL Byte-Code-Format kompiliert), debug (PL/SQL-Module werden mit Probe-Debug-Symbolen kompiliert), non_debug. " +
     "\nStandardwert: \" interpreted, non_debug \""},
    {"314", "Beschreibung: Gibt den vollst\u00e4ndigen Pfadnamen eines C-Compilers an, mit dem die generierte C-Datei in eine Objektdatei kompiliert wird. Dieser Parameter ist optional. Die plattformspezifische make-Datei, die mit jeder Plattform geliefert wird, enth\u00e4lt einen Standardwert f\u00fcr diesen Parameter. Wenn ein Wert f\u00fcr diesen Parameter angegeben wird, setzt er den Standardwert in der make-Datei au\u00dfer Kraft. " +
     "\nWertebereich: vollst\u00e4ndiger Pfad eines C-Compilers. " +
     "\nStandardwert: keiner"},
    {"315", "Beschreibung: Wird vom PL/SQL-Compiler benutzt. Gibt den Namen eines Verzeichnisses an, in dem die gemeinsamen Objekte, die vom systemeigenen Compiler erzeugt wurden, gespeichert werden. " +
     "\nWertebereich: Verzeichnisname. " +
     "\nStandardwert: keiner"},
    {"316", "Beschreibung: Dieser Parameter gibt den vollst\u00e4ndigen Pfadnamen eines Link-Programms an, wie z.B. ld in UNIX oder GNU ld, mit dem die Objektdatei mit einem gemeinsamen Objekt oder einer DLL verkn\u00fcpft wird. Dieser Parameter ist optional. Die plattformspezifische make-Datei, die mit jeder Plattform geliefert wird, enth\u00e4lt einen Standardwert f\u00fcr diesen Parameter. Wenn ein Wert f\u00fcr diesen Parameter angegeben wird, setzt er den Standardwert in der make-Datei au\u00dfer Kraft. " +
     "\nWertebereich: vollst\u00e4ndiger Pfadname eines Link-Programms. " +
     "\nStandardwert: keiner"},
    {"317", "Beschreibung: Gibt den vollst\u00e4ndigen Pfadnamen einer make-Datei an. Das make-Dienstprogramm (wie mit PLSQL_NATIVE_MAKE_UTILITY angegeben) verwendet diese make-Datei, um das gemeinsame Objekt oder die DLL zu generieren. Eine port-spezifische make-Datei wird mit jeder Plattform geliefert. Sie enth\u00e4lt die Regeln, nach denen das make-Dienstprogramm DLLs auf dieser Plattform generiert." +
     "\nWertebereich: vollst\u00e4ndiger Pfadname einer make-Datei. " +
     "\nStandardwert: keiner"},
    {"318", "Beschreibung: Gibt den vollst\u00e4ndigen Pfadnamen eines make-Dienstprogramms an, wie z.B. make in UNIX oder gmake (GNU make). Das make-Dienstprogramm ist erforderlich, um das gemeinsame Objekt oder die DLL aus der generierten C-Quelle zu generieren. " +
     "\nWertebereich: vollst\u00e4ndiger Pfadname eines make-Dienstprogramms. " +
     "\nStandardwert: keine"},
    {"319", "Beschreibung: Bestimmt, ob die Archivierung von Redo-Log-Dateien auf entfernten Zielen zul\u00e4ssig ist. Der Parameter muss auf den Wert \"TRUE\" festgelegt werden, damit eine Oracle-Datenbankinstanz Redo-Log-Dateien entfernt archiviert und/oder entfernt archivierte Redo-Log-Dateien empf\u00e4ngt. " +
     "\nWertebereich: FALSE | TRUE "+
     "\nStandardwert: TRUE"},
    {"320", "Beschreibung: Gibt die maximale Gr\u00f6\u00dfe der System Global Area f\u00fcr die G\u00fcltigkeitsdauer der Instanz an. " +
     "\nWertebereich: 0 bis betriebssystemabh\u00e4ngig. Beachten Sie, dass der Mindestwert irrelevant ist, da er beim Hochfahren angepasst wird. " +
     "\nStandardwert: Wenn kein Wert angegeben wird, ist der Standardwert von sga_max_size identisch mit der Ausgangsgr\u00f6\u00dfe von SGA beim Hochfahren, angenommen X. Diese Gr\u00f6\u00dfe h\u00e4ngt von der Gr\u00f6\u00dfe verschiedener Pools in der SGA ab, wie Buffer Cache, Shared Pool, Large Pool usw. Wenn ein Wert keiner als X angegeben wird,  ist der Wert der benutzten sga_max_size X. Anders ausgedr\u00fckt, die Gr\u00f6\u00dfe ist max ( X, vom Benutzer angegebener Wert von sga_max_size)."},
    {"321", "Beschreibung: Gibt den Namen der aktuell benutzten Server-Parameterdatei an. " +
     "\nWertebereich: statischer Parameter " +
     "\nStandardwert: Der Parameter SPFILE kann in einer client-seitigen PFILE definiert werden, um den Namen der zu benutzenden Server-Parameterdatei anzugeben. Wenn die standardm\u00e4\u00dfige Server-Parameterdatei vom Server benutzt wird, wird der Wert von SPFILE intern vom Server festgelegt."},
    {"322", "Beschreibung: Gibt an, ob die Dateinamen in der Standby-Datenbank identisch mit den Dateinamen in der Prim\u00e4r-Datenbank sind. " +
     "\nWertebereich: TRUE oder FALSE. Hinweis: Wenn Sie den Wert auf True festlegen und die Standby-Datenbank in demselben System wie die Prim\u00e4r-Datenbank gespeichert ist, k\u00f6nnen die Dateien der Prim\u00e4r-Datenbank \u00fcberschrieben werden. " +
     "\nStandardwert: FALSE."},
    {"323", "Beschreibung: Gibt an, welchen Modus zur Verwaltung des Undo-Bereichs das System benutzen soll. Wenn dieser Parameter auf AUTO festgelegt ist, wird die Instanz im SMU-Modus gestartet. Sonst wird sie im RBU-Modus gestartet. Im RBU-Modus wird der Undo-Bereich extern in Form von Rollback-Segmenten zugeordnet. Im SMU-Modus wird der Undo-Bereich extern in Form von Undo-Tablespaces zugeordnet. " +
     "\nWertebereich: Auto oder Manual " +
     "\nStandardwert: Wenn der Parameter UNDO_MANAGEMENT weggelassen wird, wenn die erste Instanz gestartet wird, wird der Standardwert MANUAL benutzt und die Instanz wird im RBU-Modus gestartet. Wenn es sich nicht um die erste Instanz handelt, wird die Instanz im selben Undo-Modus wie alle anderen bestehenden Instanzen gestartet."},
    {"324", "Beschreibung: Der Parameter UNDO_RETENTION wird benutzt, um den Umfang der festgeschriebenen Undo-Informationen anzugeben, die in der Datenbank erhalten werden sollen. Der Parameterwert kann beim Hochfahren der Instanz festgelegt werden. Der Umfang des Undo-Bereichs, der erforderlich ist, um die Anforderungen der Undo-Erhaltung zu erf\u00fcllen, kann berechnet werden: UndoSpace = RD * UPS, wobei UndoSpace in Anzahl von Undo-Bl\u00f6cken, RD in UNDO_RETENTION in Sekunden und UPS in Undo-Bl\u00f6cken pro Sekunde ausgedr\u00fcckt wird. " +
     "\nWertebereich: Der maximal zul\u00e4ssige Wert ist (2 ** 32) Sekunden. " +
     "\nStandardwert: 30 Sekunden."},
    {"325", "Beschreibung: Mit diesem Parameter k\u00f6nnen Fehler unterdr\u00fcckt werden, w\u00e4hrend versucht wid, RBU-Vorg\u00e4nge (z.B. ALTER ROLLBACK SEGMENT ONLINE) im SMU-Modus auszuf\u00fchren. Dadurch k\u00f6nnen Benutzer die SMU-Funktion benutzen, bevor alle Anwendungsprogramme und Skripts in den SMU-Modus konvertiert werden. " +
     "\nWertebereich: True oder False "+
     "\nStandardwert:False."},
    {"326", "Beschreibung: Undo-Tablespaces werden nur zum Speichern von Undo-Informationen benutzt. UNDO_TABLESPACE ist nur im System Managed Undo (SMU)-Modus zul\u00e4ssig. Der angegebene Undo-Tablespace, <undoname>, wird von der Instanz benutzt. Wenn der Tablespace nicht vorhanden ist oder von einer anderen Instanz benutzt wird, verl\u00e4uft das Hochfahren der Instanz nicht erfolgreich. " +
     "\nStandardwert: Jede Datenbank enth\u00e4lt null oder mehr Undo-Tablespaces. Im SMU-Modus wird jeder ORACLE-Instanz ein einziger Undo-Tablespace zugewiesen."},
    {"327", "Beschreibung: Dieser Parameter gibt die Policy f\u00fcr das Festlegen der Gr\u00f6\u00dfe von Arbeitsbereichen an. Dieser Parameter kontrolliert den Modus, in dem Arbeitsbereiche optimiert werden. " +
     "\nWertebereich: AUTO, MANUAL. " +
     "\nStandardwert AUTO, wenn PGA_AGGREGATE_TARGET festgelegt ist; sonst MANUAL."}
  };
}
