/*
 * German message table for one application: each numeric string key maps to a fixed German text,
 * and the standard Java resource bundle lookup returns that text. The JDK's
 * ResourceBundle.getBundle picks this class by its _de suffix when the requested locale is German.
 * A key that is missing here is looked up in the parent bundle chain. The only code path is
 * getContents. ListResourceBundle calls it the first time any key is requested, builds an internal
 * map from the returned pairs, and answers every later lookup from that map. The strings are
 * returned exactly as stored, so any placeholders in them are left for the caller to fill in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Supplies the German key-to-text pairs to ListResourceBundle, which does all the lookup work. The
 * class adds no state beyond the static table. It also implements VtolMsgID, whose members are not
 * used by any code in this class. Callers normally reach it through ResourceBundle.getBundle, not
 * by constructing it directly. When they call getString with one of the numeric keys, they get the
 * matching German text back. A key that is neither here nor in a parent bundle makes the lookup
 * throw MissingResourceException.
 */
public class VtolMsg_de extends ListResourceBundle implements VtolMsgID
{
    /**
     * ListResourceBundle calls this once per bundle instance, the first time a key is looked up,
     * and caches the result in a map. Editing the array after that first lookup does not change
     * what the bundle returns. Each row must hold exactly a String key at index 0 and a non-null
     * value at index 1. A null key or value makes that first lookup fail with a
     * NullPointerException, and a non-String key makes it fail with a ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Every instance of this bundle
        // therefore reads the same rows when it builds its lookup map.
        return contents;
    }

    static final Object[][] contents =
    {
        {
            "2000", "Fehler"
        },
        {
            "2001", "Anweisung: --------------------\n\n"
        },
        {
            "2002", "\nStack Trace:-------------------\n\n"
        },
        {
            "2006", "Keine Datenbankverbindung verf\u00fcgbar. Melden Sie sich ab, und wiederholen Sie den Versuch."
        },
        {
            "2003", "Ein Initialisierungsfehler ist aufgetreten. Versuchen Sie folgendes:\n"
            + " 1. Klicken Sie auf das Register Allgemein.\n"
            + " 2. Klicken Sie auf ein anderes Objekt.\n"
            + " 3. Klicken Sie erneut auf dieses Objekt.\n"
            + " 4. Wenn der Fehler weiter auftritt, schlie\u00dfen Sie die Anwendung und starten sie neu."
        },
        {
            "2004", "Fehler beim Ansto\u00dfen von Transaktionen!"
        },
        {
            "2005", "Keine Master-Gruppe ausgew\u00e4hlt. Klicken Sie auf die Master-Gruppe, zu der Objekte hinzugef\u00fcgt werden sollen."
        },
        {
            "9002", "Materialized View-Log"
        },
        {
            "9001", "Allgemein"
        },
        {
            "9003", "Hinzuf\u00fcgen"
        },
        {
            "9004", "Schema"
        },
        {
            "9005", "Tabelle"
        },
        {
            "9006", "Tabellen"
        },
        {
            "9008", "Ansichten"
        },
        {
            "9017", "PL/SQL"
        },
        {
            "9010", "Synonyme"
        },
        {
            "9012", "Indizes"
        },
        {
            "9007", "Ansicht"
        },
        {
            "9013", "Paket"
        },
        {
            "9014", "Paketrumpf"
        },
        {
            "9011", "Index"
        },
        {
            "9015", "Funktion"
        },
        {
            "9016", "Prozedur"
        },
        {
            "9009", "Synonym"
        },
        {
            "9024", "Tablespace"
        },
        {
            "9018", "Status"
        },
        {
            "9026", "Objekte"
        },
        {
            "9019", "Entfernen"
        },
        {
            "9027", "Typ"
        },
        {
            "9025", "Zeigen"
        },
        {
            "3501", "Name"
        },
        {
            "9028", "Materialized Views"
        },
        {
            "9029", "Replikationsaktivit\u00e4t unterbrechen..."
        },
        {
            "9030", "Replikationsstruktur generieren f\u00fcr {0}... "
        },
        {
            "9031", "Erstellen"
        },
        {
            "9032", "Bearbeiten"
        },
        {
            "9033", "Durchsuchen"
        },
        {
            "9034", "Master-Gruppe"
        },
        {
            "9035", "Administrative Anforderung"
        },
        {
            "9036", "Link"
        },
        {
            "9037", "Geplanter Link"
        },
        {
            "9038", "Geplanten Link festlegen"
        },
        {
            "9039", "Minimum"
        },
        {
            "9040", "Job {0} wird ausgef\u00fchrt..."
        },
        {
            "9041", "Um den Weiterreichungsmodus zu \u00e4ndern, muss die Replikationsaktivit\u00e4t unterbrochen werden. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "9042", "Die \u00c4nderung der Weiterreichung ist eine asynchrone Aktivit\u00e4t. M\u00f6glicherweise dauert es etwas "
            + "l\u00e4nger, bevor diese Oberfl\u00e4che die vorgenommenen \u00c4nderungen ber\u00fccksichtigt. Au\u00dferdem muss eine "
            + "Struktur generiert werden, bevor die \u00c4nderungen tats\u00e4chlich wirksam werden."
        },
        {
            "9043", "Weiterreichung \u00e4ndern von "
        },
        {
            "9044", "Aktuell"
        },
        {
            "9045", "Verf\u00fcgbar"
        },
        {
            "9046", "Job-ID"
        },
        {
            "9047", "Trigger"
        },
        {
            "9048", "L\u00f6schen von..."
        },
        {
            "9049", "CHAR"
        },
        {
            "9050", "VARCHAR2"
        },
        {
            "9051", "NUMBER"
        },
        {
            "9052", "DATE"
        },
        {
            "9053", "RAW"
        },
        {
            "9054", "Ung\u00fcltige Daten wurden eingegeben!"
        },
        {
            "9055", "# von Argumenten"
        },
        {
            "9056", "Gruppe"
        },
        {
            "9057", "Segmente"
        },
        {
            "9058", "Master-Definitions-Rechner"
        },
        {
            "9060", "Das Abrufen von Weiterreichungsinformationen kann eine zeitaufwendige Abfrage darstellen. M\u00f6chten Sie die Weiterreichungsinformationen abrufen?"
        },
        {
            "9059", "Weiterreichungsinformationen abrufen?"
        },
        {
            "9061", "Transaktionen erfolgreich angesto\u00dfen!"
        },
        {
            "9062", "Ein anderer Prozess st\u00f6\u00dft die Transaktion bereits an!"
        },
        {
            "9063", "Benutzer\u00e4nderungen anwenden..."
        },
        {
            "8029", "Keine Einsatzvorlage ausgew\u00e4hlt. Klicken Sie auf die Einsatzvorlage, zu der Sie Objekte hinzuf\u00fcgen m\u00f6chten."
        },
        {
            "8030", "Keine Einsatzvorlage ausgew\u00e4hlt. Klicken Sie auf die Einsatzvorlage, zu der Sie Parameter hinzuf\u00fcgen m\u00f6chten."
        },
        {
            "9064", "Materialized View"
        },
        {
            "9065", "Keine Refresh-Gruppe ausgew\u00e4hlt. Klicken Sie auf die Refresh-Gruppe, zu der Materialized Views hinzugef\u00fcgt werden sollen."
        },
        {
            "9066", "Objekt {0} wird zu Gruppe {1} hinzugef\u00fcgt..."
        },
        {
            "9067", "Materialized View {0} wird zu Refresh-Gruppe {1} hinzugef\u00fcgt..."
        },
        {
            "9068", "Dieser Rechner ist nicht der Master-Definitions-Rechner. Objekte k\u00f6nnen nur zu einer Master-Gruppe auf dem Master-Definitions-Rechner hinzugef\u00fcgt werden."
        },
        {
            "9069", "Auf dem ausgew\u00e4hlten Knoten kann keine Datenbankverbindung gefunden werden. "
            + "Versuchen Sie, den Knoten mit der Beschriftung des zu erstellenden Objekttyps auszuw\u00e4hlen."
        },
        {
            "9070", "OK Alle"
        },
        {
            "9071", "\nReplication Manager\nVersion 2.1.0.0.0\n#01\nCopyright(c) 1999 Example Company"
        },
        {
            "9072", "Info Replication Manager"
        },
        {
            "9073", "Es ist keine Repository-Verbindung verf\u00fcgbar!\n\n"
            + "Wenn Sie direkt bei der Datenbank angemeldet sind, ist keine Repository-Verbindung vorhanden, "
            + "in der Sie Ihre Standardwerte speichern k\u00f6nnen. Standardwerte werden nur "
            + "w\u00e4hrend der Dauer dieser Session gespeichert.\n\n"
            + "Wenn Sie den OMS verwenden, blenden Sie eine Datenbankverbindung ein, um eine "
            + "Repository-Verbindung abzurufen."
        },
        {
            "9074", "Voreinstellungen"
        },
        {
            "9075", "Prompt"
        },
        {
            "9076", "Objekte l\u00f6schen"
        },
        {
            "9077", "Objekt l\u00f6schen"
        },
        {
            "9078", "Weiterreichungsmodi abrufen"
        },
        {
            "9079", "Optionen generieren"
        },
        {
            "9080", "Objekt hinzuf\u00fcgen"
        },
        {
            "9081", "Objekt entfernen"
        },
        {
            "9082", "Datenbank hinzuf\u00fcgen"
        },
        {
            "9083", "Gruppe l\u00f6schen"
        },
        {
            "9084", "Zielkarte"
        },
        {
            "9085", "Weiterreichungsinformationen auf Rechner abrufen "
        },
        {
            "9110", "Ein Initialisierungsfehler ist aufgetreten!"
        },
        {
            "9086", "F\u00fcr das Erstellen oder Bearbeiten einer Spaltengruppe muss die Replikationsaktivit\u00e4t unterbrochen werden. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "9087", "Materialized View-Gruppe"
        },
        {
            "9088", "Replikationsaktivit\u00e4t wird \u00fcberpr\u00fcft..."
        },
        {
            "9089", "F\u00fcr das Neuanordnen von Aufl\u00f6sungsmethoden muss die Replikationsaktivit\u00e4t unterbrochen werden. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "9090", "F\u00fcr das Hinzuf\u00fcgen oder Entfernen von Aufl\u00f6sungsmethoden muss die Replikationsaktivit\u00e4t unterbrochen werden. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "9091", "Keine Materialized View-Gruppe ausgew\u00e4hlt. Klicken Sie auf die "
            + "Materialized View-Gruppe, zu der Sie Objekte hinzuf\u00fcgen m\u00f6chten."
        },
        {
            "9092", "Standardwert"
        },
        {
            "9093", "Verz\u00f6gerte Transaktion"
        },
        {
            "9094", "Admin-Anforderungsz\u00e4hler wird abgerufen "
        },
        {
            "9095", "Transaktionsz\u00e4hler wird abgerufen "
        },
        {
            "9096", "Admin-Anforderungen werden auf Master-Rechner angewendet '"
        },
        {
            "9097", "Sequenz"
        },
        {
            "9098", "Sequenzen"
        },
        {
            "9099", "Materialized View {0} wird zu Gruppe {1} hinzugef\u00fcgt..."
        },
        {
            "9100", "Materialized View {0} wird hinzugef\u00fcgt..."
        },
        {
            "9101", "Objekt {0} wird hinzugef\u00fcgt..."
        },
        {
            "9103", "Materialized View"
        },
        {
            "9650", "Zeilen-ID"
        },
        {
            "9651", "Prim\u00e4rschl\u00fcssel"
        },
        {
            "9652", "Log-Tabelle"
        },
        {
            "9653", "Unterst\u00fctzte Refresh-Typen"
        },
        {
            "9654", "Mit Sequenzwert"
        },
        {
            "9100", "Spalten filtern"
        },
        {
            "9101", "Verf\u00fcgbare Spalten"
        },
        {
            "9102", "Spalten filtern"
        },
        {
            "9150", "Ausgangswert"
        },
        {
            "9151", "Maximum"
        },
        {
            "9200", "Verbindungsbezeichner"
        },
        {
            "9203", "Bemerkung"
        },
        {
            "9201", "Master-Definitions-Rechner"
        },
        {
            "9202", "Master-Rechner"
        },
        {
            "9204", "Replikationsaktivit\u00e4t"
        },
        {
            "9205", "Stopp-Anforderung weiterleiten"
        },
        {
            "9206", "Start-Anforderung weiterleiten"
        },
        {
            "9207", "Administrative Anforderungen mit Fehlern"
        },
        {
            "9208", "Administrative Anforderung anzeigen"
        },
        {
            "9209", "Details Administrative Anforderung "
        },
        {
            "9210", "Replikationsstatus wird abgerufen..."
        },
        {
            "9211", "Master-Gruppe wird entfernt..."
        },
        {
            "9212", "Bevor Sie mit der Replikationsaktivit\u00e4t beginnen, pr\u00fcfen Sie, ob die "
            + "Replikationsstruktur f\u00fcr Objekte generiert wurde. Sie k\u00f6nnen dies im "
            + "Register Objekte sehen."
        },
        {
            "9213", "Gesamtanzahl von administrativen Anforderungen"
        },
        {
            "9251", "Master-Rechner"
        },
        {
            "9252", "Dom\u00e4ne"
        },
        {
            "9253", "\u00c4ndern"
        },
        {
            "3005", "Sie m\u00fcssen die \u00c4nderungen Anwenden oder den alten Zustand Wiederherstellen, bevor Sie diesen Befehl ausf\u00fchren!"
        },
        {
            "9254", " in "
        },
        {
            "9255", "Sie haben den Master-Definitions-Rechner ge\u00e4ndert!\n"
            + "Bitte wenden Sie diese \u00c4nderung an bzw. stellen den alten Zustand wieder "
            + "her, bevor Sie fortfahren."
        },
        {
            "9300", "Vorg\u00e4nge"
        },
        {
            "9301", "Replikationsaktivit\u00e4t wiederaufnehmen"
        },
        {
            "9302", "Replikationsaktivit\u00e4t unterbrechen"
        },
        {
            "9303", "Generieren"
        },
        {
            "9304", "Anwenden"
        },
        {
            "9305", "Min. Kommunikationen"
        },
        {
            "9306", "Auf allen Rechnern"
        },
        {
            "9307", "Replikationsstruktur f\u00fcr alle Tabellen"
        },
        {
            "9308", "Administrative Anforderungen"
        },
        {
            "3600", "# von Anforderungen"
        },
        {
            "3750", "M\u00f6chten Sie die Admin-Anforderungen wirklich l\u00f6schen?"
        },
        {
            "9311", "Ausgew\u00e4hlt"
        },
        {
            "9310", "L\u00f6schen"
        },
        {
            "9309", "Alle"
        },
        {
            "3601", "Master-Log wird gel\u00f6scht..."
        },
        {
            "9312", "Anforderung {0} wird gel\u00f6scht..."
        },
        {
            "9313", "M\u00f6chten Sie die ausgew\u00e4hlten Anforderungen wirklich l\u00f6schen?"
        },
        {
            "9314", "F\u00fcr das Generieren der Replikationsstruktur muss die Replikationsaktivit\u00e4t unterbrochen werden. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "9315", "Admin-Anforderungen anwenden"
        },
        {
            "9350", "Validieren"
        },
        {
            "9351", "Fehler"
        },
        {
            "9352", "Links"
        },
        {
            "9353", "Generierung"
        },
        {
            "9354", "G\u00fcltigkeit"
        },
        {
            "9355", "Ausf\u00fchrungsplanung"
        },
        {
            "9356", "Existenz"
        },
        {
            "9357", "Master-Gruppe {0} wird validiert..."
        },
        {
            "9380", "Um die Replikationsaktivit\u00e4t auf der Master-Gruppe zu starten,\n"
            + "m\u00fcssen folgende Schritte ausgef\u00fchrt werden:\n\n"
            + "1.Generieren Sie eine Replikationsstruktur f\u00fcr Objekte. \n"
            + "2. Nehmen Sie die Master-Gruppe wieder auf.\n"
        },
        {
            "9381", "Struktur f\u00fcr Objekte generieren und Replikation starten"
        },
        {
            "9382", "Diese Tabelle kann nicht hinzugef\u00fcgt werden, weil keine Spalten in der Tabelle vorhanden sind."
        },
        {
            "9383", "Bestehendes Objekt verwenden"
        },
        {
            "9384", "Zeilendaten kopieren"
        },
        {
            "9385", "<Nicht anwendbar>"
        },
        {
            "3700", "Objekt(e) zu Gruppe hinzuf\u00fcgen"
        },
        {
            "3701", "Hinzuf\u00fcgen"
        },
        {
            "9020", "Abbrechen"
        },
        {
            "9021", "OK"
        },
        {
            "9022", "Hilfe"
        },
        {
            "3702", "Anzuzeigende Objekte"
        },
        {
            "3703", "Verf\u00fcgbare Objekte"
        },
        {
            "3704", "Ausgew\u00e4hlte Objekte"
        },
        {
            "9400", "Master-Rechner zu der Gruppe hinzuf\u00fcgen"
        },
        {
            "9401", "Anzuzeigende Datenbank-Links"
        },
        {
            "9402", "Bestehende Replikationsrechner"
        },
        {
            "9403", "\u00d6ffentliche Datenbank-Links"
        },
        {
            "9404", "Alle Datenbank-Links"
        },
        {
            "9405", "Keine, manuell unten eingegeben"
        },
        {
            "9406", "Link-Name:"
        },
        {
            "9407", "Verf\u00fcgbare Links"
        },
        {
            "9408", "Dom\u00e4ne zeigen"
        },
        {
            "9409", "Suchoptionen"
        },
        {
            "9410", "Schlie\u00dfen"
        },
        {
            "9411", "Beginnt mit"
        },
        {
            "9412", "Enth\u00e4lt"
        },
        {
            "9450", "Ja"
        },
        {
            "9451", "Nein"
        },
        {
            "9452", "Ja f\u00fcr alle"
        },
        {
            "9453", "Nein f\u00fcr alle"
        },
        {
            "9454", "Soll das Objekt {0} aus der Datenbank gel\u00f6scht werden?"
        },
        {
            "9455", "Objekt l\u00f6schen?"
        },
        {
            "9456", "Melden Sie sich auch bei dem Master-Definitions-Rechner an, um den aktuellen Rechner aus der Master-Gruppe zu entfernen."
        },
        {
            "9457", "Melden Sie sich auch bei dem entfernten Rechner an, um die Master-Gruppe zu entfernen."
        },
        {
            "9500", "Zeitintervall festlegen"
        },
        {
            "9501", "Jeden"
        },
        {
            "9502", "Sekunden"
        },
        {
            "9503", "Minuten"
        },
        {
            "9504", "Stunden"
        },
        {
            "9505", "Tage"
        },
        {
            "9550", "Rollback-Segment ausw\u00e4hlen"
        },
        {
            "9551", "Replikationsaktivit\u00e4t \u00e4ndern?"
        },
        {
            "9552", "Das Hinzuf\u00fcgen oder Entfernen von Objekten aus einer Gruppe erfordert die Unterbrechung der Replikationsaktivit\u00e4t. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "9553", "Das Entfernen von Master-Rechnern erfordert die Unterbrechung (Inaktivierung) der Replikationsaktivit\u00e4t. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "9554", "M\u00f6chten Sie die Replikationsaktivit\u00e4t f\u00fcr die Gruppe wiederaufnehmen?"
        },
        {
            "9555", "Wenn Sie Master-Rechner mit dem Werkzeug Replikationsverwaltung hinzuf\u00fcgen, m\u00fcssen Sie die Replikationsaktivit\u00e4t "
            + "unterbrechen (inaktivieren). Sie k\u00f6nnen jedoch Master-Rechner mit der Replikationsverwaltungs-API hinzuf\u00fcgen, "
            + "ohne die Replikationsaktivit\u00e4t zu unterbrechen. Weitere Instruktionen finden Sie in Replication Management API "
            + "Reference.\n\nM\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen? "
        },
        {
            "3000", "Master-Def.-Rechner \u00e4ndern"
        },
        {
            "3001", "Aktueller Master-Definitions-Rechner"
        },
        {
            "3002", "Verf\u00fcgbare Master-Rechner"
        },
        {
            "3003", "Alle Master ben."
        },
        {
            "3004", "Akt. Master-Def. benachr."
        },
        {
            "3006", "Es sind keine Master-Rechner verf\u00fcgbar, zu denen der Master-Definitions-Rechner umgespeichert werden kann!"
        },
        {
            "3050", "Alternative Schl\u00fcsselspalten festlegen"
        },
        {
            "3051", "Alternative Schl\u00fcsselspalten f\u00fcr Tabelle festlegen '"
        },
        {
            "3052", "'."
        },
        {
            "3100", "Objekteigenschaften festlegen"
        },
        {
            "3101", "Best. Obj. verw."
        },
        {
            "3102", "Zeilendaten kopieren"
        },
        {
            "3200", "Neu anordnen"
        },
        {
            "3201", "Spaltengruppen"
        },
        {
            "3202", "Aufl\u00f6sungsmethoden aktualisieren"
        },
        {
            "3203", "Konfliktaufl\u00f6sung"
        },
        {
            "3204", "Vorg\u00e4nge erfolgen unmittelbar auf dieser Seite!"
        },
        {
            "3205", "Ausgew\u00e4hlte Aufl\u00f6sungsmethoden f\u00fcr Spaltengruppe"
        },
        {
            "3250", "Spaltengruppe"
        },
        {
            "3251", "Gruppenname"
        },
        {
            "9023", "Spalten"
        },
        {
            "3252", "Spaltengruppe {0} erstellen..."
        },
        {
            "3253", "Daten werden abgeglichen..."
        },
        {
            "3254", "Spalten werden aus Spaltengruppe {0} entfernt..."
        },
        {
            "3255", "Spalten werden zu Spaltengruppe {0} hinzugef\u00fcgt..."
        },
        {
            "3300", "{0} wird erstellt..."
        },
        {
            "3301", "Aktualisieren"
        },
        {
            "3302", "N\u00e4chstes Datum"
        },
        {
            "3303", "Intervall"
        },
        {
            "3304", "\u00c4nderungen vor Refresh von Mat. Views zu Master ansto\u00dfen"
        },
        {
            "3305", "Mit Aktualisierung trotz Fehlern fortfahren"
        },
        {
            "3306", "Refresh-Gruppe"
        },
        {
            "3307", "Rollback-Segment"
        },
        {
            "3308", "Standard-Rollback-Segment verwenden"
        },
        {
            "3309", "Gruppe l\u00f6schen, nachdem letztes Member gel\u00f6scht wurde"
        },
        {
            "3400", "Anforderung"
        },
        {
            "3401", "Objekt"
        },
        {
            "3402", "Fehler"
        },
        {
            "3450", "Quelle"
        },
        {
            "3451", "Gruppe"
        },
        {
            "3452", "Wenn"
        },
        {
            "3453", "Benutzer-ID"
        },
        {
            "3454", "Rolle"
        },
        {
            "3455", "Master"
        },
        {
            "3500", "DDL-Text eingeben"
        },
        {
            "3502", "Repliziertes Objekt \u00e4ndern"
        },
        {
            "3503", "Das \u00c4ndern eines replizierten Objekts erfordert die Unterbrechung der Replikationsaktivit\u00e4t. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        },
        {
            "3504", "Wenn Sie Master-Objekte mit dem Werkzeug Replikationsverwaltung \u00e4ndern, m\u00fcssen Sie die Replikationsaktivit\u00e4t "
            + "unterbrechen (inaktivieren). Sie k\u00f6nnen jedoch Spalten mit der Replikationsverwaltungs-API zu einer Master-Tabelle hinzuf\u00fcgen, "
            + "ohne die Replikationsaktivit\u00e4t zu unterbrechen. Insbesondere k\u00f6nnen Sie die Prozedur ADD_MASTER_COLUMN im Package "
            + "DBMS_REPCAT verwenden.\n\nWeitere Instruktionen finden Sie in Replication Management API Reference."
        },
        {
            "3550", "Replikationsstruktur generieren"
        },
        {
            "3551", "Generierungsstatus"
        },
        {
            "3552", "Objekt \u00e4ndern"
        },
        {
            "3553", "Replikationsstruktur"
        },
        {
            "3554", "Prozedur-Pr\u00e4fix"
        },
        {
            "3555", "Paket-Pr\u00e4fix"
        },
        {
            "3650", "DDL ausf\u00fchren"
        },
        {
            "3651", "Master zur Ausf\u00fchrung"
        },
        {
            "3652", "Alles markieren"
        },
        {
            "3653", "Jetzt ausf\u00fchren"
        },
        {
            "3800", "Ziel"
        },
        {
            "3801", "Link aktiviert"
        },
        {
            "3802", "# von Transaktionen"
        },
        {
            "3803", "Ausf\u00fchrungsplan"
        },
        {
            "3804", "Transaktionen ansto\u00dfen"
        },
        {
            "3805", "DB-Ziel"
        },
        {
            "3850", "Materialized View(s) zu Refresh-Gruppe hinzuf\u00fcgen"
        },
        {
            "3851", "Materialized Views ausw\u00e4hlen"
        },
        {
            "3852", "Verf\u00fcgbare Materialized Views"
        },
        {
            "3860", "Materialized Views werden aktualisiert..."
        },
        {
            "3861", "Materialized View {0} wird aktualisiert..."
        },
        {
            "3870", "Jetzt"
        },
        {
            "3871", "Kalenderdatum"
        },
        {
            "3872", "Benutzerausdruck"
        },
        {
            "3873", "Datumsausdruck"
        },
        {
            "3874", "Datumsoptionen"
        },
        {
            "3890", "Parallele Weiterreichung"
        },
        {
            "3891", "Bei Fehler stoppen"
        },
        {
            "3892", "Verz\u00f6gerungssekunden"
        },
        {
            "3893", "Optionen"
        },
        {
            "3894", "Prozesse"
        },
        {
            "3895", "Aktiviert"
        },
        {
            "3896", "Link testen"
        },
        {
            "3897", "Link-Test erfolgreich!"
        },
        {
            "3898", "Link-Test nicht erfolgreich!"
        },
        {
            "3899", "Link {0} wird getestet... "
        },
        {
            "3840", "Stapelgr\u00f6\u00dfe"
        },
        {
            "3841", "Als Benutzer ausf\u00fchren"
        },
        {
            "3900", "Letztes Datum"
        },
        {
            "3901", "Job-Nummer"
        },
        {
            "3902", "Anzahl Fehler"
        },
        {
            "3903", "Unterbrechen"
        },
        {
            "3904", "Wiederaufnehmen"
        },
        {
            "3905", "Jetzt ausf\u00fchren"
        },
        {
            "3906", "Normal"
        },
        {
            "3907", "Unterbrochen"
        },
        {
            "3908", "Lokaler Job"
        },
        {
            "3909", "Entfernter Job"
        },
        {
            "3910", "Benutzer"
        },
        {
            "3911", "Berechtigung"
        },
        {
            "3912", "Anmeldung"
        },
        {
            "3913", "NLS-Umgebung"
        },
        {
            "3914", "Benutzer/Umgebung"
        },
        {
            "3920", "Verf\u00fcgbare Benutzer"
        },
        {
            "3921", "Propagator"
        },
        {
            "3922", "L\u00f6schen-Job"
        },
        {
            "3923", "Angemeldeter Benutzer"
        },
        {
            "3924", "Globaler Name"
        },
        {
            "3925", "Version"
        },
        {
            "3926", "Datenbankjob-Prozesse"
        },
        {
            "3927", "Refresh-Prozesse f\u00fcr Materialized View"
        },
        {
            "3928", "Globale Namen"
        },
        {
            "3929", "Parameter"
        },
        {
            "3940", "Zeilen-Replikationsstruktur"
        },
        {
            "3941", "Minimale Kommunikation"
        },
        {
            "3942", "Pre-7.3-Trigger"
        },
        {
            "3950", "ID"
        },
        {
            "3951", "# von Aufrufen"
        },
        {
            "3952", "Zustellungsauftrag"
        },
        {
            "3953", "Anfangszeit"
        },
        {
            "3955", "Der Job f\u00fcr das Aktualisieren der Materialized View wurde erfolgreich weitergeleitet. Sie "
            + "k\u00f6nnen den Status des Jobs im Fenster Jobs in der Konsole \u00fcberpr\u00fcfen. Der Name des "
            + "Jobs ist"
        },
        {
            "3957", "Materialized View aktualisieren"
        },
        {
            "3958", "Option Sofort f\u00fcllen im Register Aktualisieren ist aktiviert. "
            + "Das Erstellen einer Materialized View, die sofort gef\u00fcllt wird, kann sehr zeitaufwendig "
            + "sein. M\u00f6chten Sie diesen Vorgang jetzt ausf\u00fchren?"
        },
        {
            "3959", "Option Sofort f\u00fcllen im Register Aktualisieren ist aktiviert. "
            + "Das Erstellen einer Materialized View, die sofort gef\u00fcllt wird, kann sehr zeitaufwendig "
            + "sein. M\u00f6chten Sie diesen Vorgang jetzt ausf\u00fchren? "
            + "Eine bessere Alternative besteht darin, einen Job f\u00fcr diese Aufgabe weiterzuleiten, "
            + "indem auf die Schaltfl\u00e4che Job weiterleiten geklickt wird."
        },
        {
            "3960", "Der Job f\u00fcr das Erstellen der Materialized View wurde erfolgreich weitergeleitet. Im "
            + "Fenster Jobs in der Konsole k\u00f6nnen Sie den Status des Jobs pr\u00fcfen. Der Name des Jobs ist"
        },
        {
            "3961", "Neuer Job f\u00fcr das Erstellen der Materialized View kann nicht erstellt werden."
        },
        {
            "3962", "Materialized View erstellen"
        },
        {
            "3963", "Es muss mindestens eine Tabelle vorhanden sein, um die Option Bereits "
            + "erstellte Tabelle zu benutzen."
        },
        {
            "3965", "Materialized View aktualisierbar machen (wird nur in Advanced Replication benutzt)"
        },
        {
            "3966", "Anfangsdatum"
        },
        {
            "3967", "Refresh-Typ"
        },
        {
            "3968", "Letztes Refresh-Datum"
        },
        {
            "3969", "Eigent\u00fcmer"
        },
        {
            "3970", "Master-Info"
        },
        {
            "3971", "Abfrage Materialized View"
        },
        {
            "3972", "Refresh-Methode"
        },
        {
            "3973", "FORCE"
        },
        {
            "3974", "COMPLETE"
        },
        {
            "3975", "FAST"
        },
        {
            "3976", "Prim\u00e4rschl\u00fcssel"
        },
        {
            "3977", "Row-ID"
        },
        {
            "3978", "Materialized View f\u00fcr Neuschreiben von Abfrage aktivieren (nur in Data Warehousing benutzt)"
        },
        {
            "3979", "FORCE - Inkrementelle Aktualisierung, wenn m\u00f6glich, oder vollst\u00e4ndige Aktualisierung, wenn inkrementelle Aktualisierung nicht m\u00f6glich"
        },
        {
            "3980", "FAST - Inkrementelle Aktualisierung"
        },
        {
            "3981", "COMPLETE - Vollst\u00e4ndige Aktualisierung"
        },
        {
            "3983", "auf Anforderung"
        },
        {
            "3984", "bei jedem Festschreiben"
        },
        {
            "3985", "automatisch eingeschaltet"
        },
        {
            "3986", "niemals"
        },
        {
            "3987", "danach Aktualisierung alle"
        },
        {
            "3988", "Durchzuf\u00fchrende Aktualisierung"
        },
        {
            "4001", "Materialized View sofort f\u00fcllen."
        },
        {
            "4002", "Abfrage Materialized View"
        },
        {
            "4003", "Jetzt aktualisieren"
        },
        {
            "4004", "Dies kann ein sehr zeitaufwendiger Vorgang sein. M\u00f6chten Sie ihn jetzt durchf\u00fchren?"
        },
        {
            "3956", "Dies kann ein sehr zeitaufwendiger Vorgang sein. M\u00f6chten Sie ihn jetzt durchf\u00fchren? "
            + "Eine bessere Alternative besteht darin, einen Job f\u00fcr diese Aufgabe weiterzuleiten, "
            + "indem auf die Schaltfl\u00e4che Job weiterleiten geklickt wird."
        },
        {
            "4005", "Aus bestehender Tabelle erstellen"
        },
        {
            "4006", "Eine Tabelle kann als im Voraus initialisierte Materialized View "
            + "registriert werden, wenn die Namen \u00fcbereinstimmen und "
            + "sie zu demselben Schema geh\u00f6ren."
        },
        {
            "4007", "Analysieren"
        },
        {
            "4008", "Kompilieren"
        },
        {
            "4009", "Letztes Analysedatum"
        },
        {
            "4010", "Refresh-Status"
        },
        {
            "4011", "Kompilierungsstatus"
        },
        {
            "4012", "Eine Row-Id-Materialized-View kann nicht in einer bereits generierten "
            + "Tabelle erstellt werden. Um eine bereits generierte Tabelle "
            + "zu benutzen, m\u00fcssen Sie Prim\u00e4rschl\u00fcssel als Refresh-Methode im "
            + "Register Refresh angeben."
        },
        {
            "4013", "Speicherungseinstellung Wie Materialized View"
        },
        {
            "4014", "Speicherungseinstellung Index angeben"
        },
        {
            "4015", "Es ist schon eine Tabelle mit demselben Namen vorhanden. Um diesen "
            + "Namen benutzen zu k\u00f6nnen, m\u00fcssen Sie die Option Aus bestehender "
            + "Tabelle erstellen im Register Allgemein w\u00e4hlen."
        },
        {
            "3982", "Job weiterleiten"
        },
        {
            "3964", "Option Aus bestehender Tabelle erstellen setzt voraus, dass die bereits "
            + "erstellte Tabelle einen Prim\u00e4rschl\u00fcssel hat."
        },
        {
            "4016", "Materialized View nach dem Erstellen analysieren "
            + "(wird nur bei Data Warehousing benutzt)"
        },
        {
            "4017", "Sie haben die Option f\u00fcr das Neuschreiben der Abfrage deaktiviert. "
            + "Deshalb wird diese Materialized View nicht f\u00fcr das Neuschreiben der "
            + "Abfrage benutzt. M\u00f6chten Sie mit der aktuellen Einstellung fortfahren?"
        },
        {
            "4018", "Sie haben die Option f\u00fcr das Neuschreiben der Abfrage deaktiviert. "
            + "Der globale Parameter f\u00fcr das Neuschreiben der Abfrage ist jedoch "
            + "auf False eingestellt. Deshalb wird keine der Materialized Views f\u00fcr "
            + "das Neuschreiben der Abfrage benutzt. M\u00f6chten Sie mit der "
            + "aktuellen Einstellung fortfahren?"
        },
        {
            "4019", "Sie haben die Option f\u00fcr das Neuschreiben der Abfrage deaktiviert. "
            + "Der globale Parameter f\u00fcr das Neuschreiben der Abfrage ist jedoch "
            + "auf False eingestellt. Deshalb wird keine der Materialized Views f\u00fcr "
            + "das Neuschreiben der Abfrage benutzt. Um eine Materialized View f\u00fcr "
            + "das Neuschreiben einer Abfrage zu aktivieren, m\u00fcssen sowohl die "
            + "Option f\u00fcr das Neuschreiben der Abfrage als auch der globale Parameter "
            + "f\u00fcr das Neuschreiben der Abfrage auf True eingestellt sein. M\u00f6chten "
            + "Sie mit der aktuellen Einstellung fortfahren?"
        },
        {
            "3989", "Dieser Job konnte nicht weitergeleitet werden, weil kein Zieldatenbank ausgew\u00e4hlt war. Bevor Sie diesen "
            + "Job weiterleiten, w\u00e4hlen Sie eine Zieldatenbank im Navigatorbaum."
        },
        {
            "3990", "Die ausgew\u00e4hlte Datenbank befindet sich im Modus 'STARTED'. \n"
            + "Dieser Job kann nur weitergeleitet werden, wenn Sie im Modus 'OPEN' bei der Datenbank angemeldet sind. "
        },
        {
            "3991", "Die ausgew\u00e4hlte Datenbank befindet sich im Modus 'MOUNTED'. \n"
            + "Dieser Job kann nur weitergeleitet werden, wenn Sie im Modus 'OPEN' bei der Datenbank angemeldet sind. "
        },
        {
            "3992", "Dieser Job konnte nicht weitergeleitet werden, weil die Bevorzugten ID-Daten entweder nicht "
            + "festgelegt sind oder f\u00fcr diese Datenbank und f\u00fcr den Knoten \"{0}\" ung\u00fcltig sind. Dieser Assistent "
            + "ben\u00f6tigt g\u00fcltige bevorzugte ID-Daten sowohl f\u00fcr die Datenbank als auch den Knoten. Um diese "
            + "Informationen festzulegen, w\u00e4hlen Sie Voreinstellungen aus dem Men\u00fc Konfiguration der Enterprise "
            + "Manager-Konsole und verwenden dann das Register Bevorzugte ID-Daten im Dialogfeld Voreinstellungen."
        },
        {
            "3993", "Dieser Job konnte nicht weitergeleitet werden, weil die Bevorzugten ID-Daten f\u00fcr diese "
            + "Datenbank entweder nicht festgelegt sind oder ung\u00fcltig sind. Um diese Informationen festzulegen, "
            + "w\u00e4hlen Sie Voreinstellungen aus dem Men\u00fc Konfiguration der Enterprise Manager-Konsole und verwenden "
            + "dann das Register Bevorzugte ID-Daten im Dialogfeld Voreinstellungen."
        },
        {
            "3994", "Dieser Job konnte nicht weitergeleitet werden, weil die Bevorzugten ID-Daten f\u00fcr den Knoten \"{0}\" nicht "
            + "festgelegt oder ung\u00fcltig sind. Um diese Informationen festzulegen, w\u00e4hlen Sie Voreinstellungen aus dem Men\u00fc "
            + "Konfiguration der Enterprise Manager-Konsole und verwenden dann das Register Bevorzugte ID-Daten im Dialogfeld "
            + "Voreinstellungen."
        },
        {
            "3995", "Die Materialized View wurde erfolgreich kompiliert."
        },
        {
            "3996", "Keinen Standardindex auf der Materialized View erstellen"
        },
        {
            "3997", "Standardindex mit der folgenden Einstellung erstellen"
        },
        {
            "3998", "Materialized View als aktualisiert betrachten"
        },
        {
            "3999", "Materialized View mit Daten aus Master-Tabellen aktualisieren"
        },
        {
            "4000", "Die Materialized View wurde ge\u00e4ndert, damit sie als aktualisiert betrachtet wird"
        },
        {
            "4036", "Alle Objekte in der Gruppe l\u00f6schen"
        },
        {
            "4037", "Gruppe aus allen Master-Rechnern l\u00f6schen"
        },
        {
            "4038", "Master-Gruppe l\u00f6schen"
        },
        {
            "4039", "Gruppe mit Materialized Views l\u00f6schen"
        },
        {
            "4055", "Aufl\u00f6sungsmethoden neu anordnen"
        },
        {
            "4056", "Methode"
        },
        {
            "4057", "Parameterspalte"
        },
        {
            "4020", "Aufl\u00f6sungsmethoden aktualisieren"
        },
        {
            "4021", "Benutzerfunktion"
        },
        {
            "4022", "Methoden"
        },
        {
            "4023", "Fr\u00fchester Zeitstempel"
        },
        {
            "4024", "Letzter Zeitstempel"
        },
        {
            "4025", "Priorit\u00e4tsgruppe"
        },
        {
            "4026", "Rechnerpriorit\u00e4t"
        },
        {
            "4027", "\u00dcberschreiben"
        },
        {
            "4028", "Verwerfen"
        },
        {
            "4029", "Mittelwert"
        },
        {
            "4030", "Additiv"
        },
        {
            "4031", "F\u00fcr die Gruppe {0} sind keine Priorit\u00e4tsgruppen vorhanden!"
        },
        {
            "4032", "Sie m\u00fcssen den Namen der Benutzerfunktion\n"
            + "(d.h. 'package.function') f\u00fcr diese Aufl\u00f6sungsmethode eingeben.\n"
        },
        {
            "4033", "Sie m\u00fcssen eine Parameterspalte f\u00fcr eine Benutzerfunktion w\u00e4hlen"
        },
        {
            "4034", "Sie m\u00fcssen eine Parameterspalte f\u00fcr die Aufl\u00f6sungsmethode ausw\u00e4hlen"
        },
        {
            "4040", "Fehleraufruf"
        },
        {
            "4041", "Aufruf-#"
        },
        {
            "4042", "Wiederholen"
        },
        {
            "4043", "Fehlerwiederholung {0}..."
        },
        {
            "4044", "Lokaler Fehler"
        },
        {
            "4045", "Aufrufe"
        },
        {
            "4050", "Letzter Fehler"
        },
        {
            "4051", "Job-Status"
        },
        {
            "4060", "Transaktionen"
        },
        {
            "4063", "Verz\u00f6gerte Transaktion(en) l\u00f6schen?"
        },
        {
            "4061", "M\u00f6chten Sie die ausgew\u00e4hlten verz\u00f6gerten Transaktionen wirklich l\u00f6schen?\n"
            + "Das L\u00f6schen von verz\u00f6gerten Transaktionen f\u00fchrt dazu, dass alle \u00c4nderungen innerhalb der Transaktion verloren gehen!"
        },
        {
            "4062", "M\u00f6chten Sie wirklich alle verz\u00f6gerten Transaktionen l\u00f6schen?\n"
            + "Das L\u00f6schen von verz\u00f6gerten Transaktionen f\u00fchrt dazu, dass \u00c4nderungen innerhalb der Transaktion verloren gehen!"
        },
        {
            "4064", "Ansto\u00dfen"
        },
        {
            "4065", "Alle l\u00f6schen"
        },
        {
            "4066", "Ausgew\u00e4hlte l\u00f6schen"
        },
        {
            "4067", "Auf allen Zielen l\u00f6schen"
        },
        {
            "4068", "Verz\u00f6gerte Transaktionen l\u00f6schen"
        },
        {
            "4069", "Verz\u00f6gerte Transaktion {0} wird gel\u00f6scht..."
        },
        {
            "4070", "Transaktionen werden angesto\u00dfen..."
        },
        {
            "4080", "Weiterreichung"
        },
        {
            "4081", "Asynch."
        },
        {
            "4082", "Synch."
        },
        {
            "4083", "Ziel zu Gruppe hinzuf\u00fcgen"
        },
        {
            "4084", "Datenbank"
        },
        {
            "4090", "Datentyp"
        },
        {
            "4091", "Kommentar"
        },
        {
            "4092", "Priorit\u00e4tsgruppe erstellen"
        },
        {
            "4093", "Priorit\u00e4tsgruppe erstellen"
        },
        {
            "4094", "Priorit\u00e4t hinzuf\u00fcgen"
        },
        {
            "4095", "Spaltenl\u00e4nge festlegen"
        },
        {
            "4096", "L\u00e4nge eingeben"
        },
        {
            "5000", "Ansto\u00dfen-Optionen"
        },
        {
            "5001", "Parallelit\u00e4t"
        },
        {
            "5010", "Details"
        },
        {
            "5011", "Als N\u00e4chstes werden die verz\u00f6gerten Transaktionen aufgef\u00fchrt, die zur Ausf\u00fchrung in dieser Datenbank in der Queue stehen."
        },
        {
            "5012", "Transaktionsbericht"
        },
        {
            "5013", "Bericht \u00fcber Transaktionsaufrufe"
        },
        {
            "5020", "Vorgang"
        },
        {
            "5021", "Aufruf-#"
        },
        {
            "5022", "Details f\u00fcr Aufruf-# {0}"
        },
        {
            "5023", "Spalte"
        },
        {
            "5024", "Datentyp"
        },
        {
            "5025", "Originalwert"
        },
        {
            "5026", "Neuer Wert"
        },
        {
            "5027", "Akt. Wert"
        },
        {
            "5028", "Transaktionsaufrufe"
        },
        {
            "5029", "Wert"
        },
        {
            "5040", "Ziel-ID"
        },
        {
            "5041", "Quell-ID"
        },
        {
            "5042", "M\u00f6chten Sie den bzw. die ausgew\u00e4hlten Fehler wirklich l\u00f6schen?"
        },
        {
            "5043", "Fehler l\u00f6schen?"
        },
        {
            "5044", "Als N\u00e4chstes werden die Fehler wegen verz\u00f6gerten Transaktionen in dieser Datenbank aufgef\u00fchrt. W\u00e4hlen Sie einen Fehler aus, und klicken Sie auf Details f\u00fcr weitere Informationen."
        },
        {
            "5045", "Listenbericht..."
        },
        {
            "5046", "Objektbericht..."
        },
        {
            "5047", "Fehlerbericht"
        },
        {
            "5048", "Fehleraufrufe-Bericht"
        },
        {
            "5060", "Fehleraufrufe"
        },
        {
            "6000", "Datum festlegen"
        },
        {
            "6010", "Link zu Master"
        },
        {
            "6011", "Geplant"
        },
        {
            "6012", "\u00d6ffentlich"
        },
        {
            "6013", "W\u00e4hlen Sie den Datenbank-Link f\u00fcr den Zugriff auf den Master-Rechner, "
            + "der die Master-Gruppe enth\u00e4lt, auf der die Materialized View-Gruppe basieren soll."
        },
        {
            "6014", "Verf\u00fcgbare Links"
        },
        {
            "6015", "Master-Gruppen"
        },
        {
            "6016", "W\u00e4hlen Sie eine Master-Gruppe auf der entfernten Datenbank, auf der die "
            + "Materialized View-Gruppe basieren soll. W\u00e4hlen Sie den Weiterreichungsmodus zu diesem Master."
        },
        {
            "6017", "Asynchron"
        },
        {
            "6018", "Synchron"
        },
        {
            "6019", "Bereit"
        },
        {
            "6020", "Weiterreichungsmodus"
        },
        {
            "6021", "F\u00fcgen Sie die zu replizierenden  Objekte aus der Master-Gruppe zu der Gruppe mit Materialized Views hinzu."
        },
        {
            "6022", "Master-Gruppen-Objekte:"
        },
        {
            "6023", "Objekte der Materialized View-Gruppe:"
        },
        {
            "6024", "Das folgende Schema ist nicht vorhanden, deshalb werden Objekte mit diesen Schemata nicht erstellt.\nSchemata:\n"
        },
        {
            "6025", "Pr\u00fcfen, ob Tabelle oder View {0} vorhanden ist..."
        },
        {
            "6026", "Standardspeicherung von Materialized View"
        },
        {
            "6027", "Eine Tabelle oder View mit der Bezeichnung {0} ist vorhanden.\n"
            + "Sie muss gel\u00f6scht werden, bevor eine Materialized View erstellt werden kann."
        },
        {
            "6029", "Pr\u00fcfen, ob Materialized View {0} vorhanden ist..."
        },
        {
            "6030", "Pr\u00fcfen, ob Materialized View-Log vorhanden ist auf {0}..."
        },
        {
            "6031", "Pr\u00fcfen, ob Schema {0} vorhanden ist..."
        },
        {
            "6032", "Standardwerte f\u00fcr Materialized View"
        },
        {
            "6033", "Schnelle Aktualisierung"
        },
        {
            "6034", "Speicherungsklausel verwenden"
        },
        {
            "6035", "W\u00e4hlen Sie die Standardwerte f\u00fcr alle Materialized Views, die erstellt werden."
        },
        {
            "6036", "Speicherung"
        },
        {
            "6037", "Anpassung von Materialized View"
        },
        {
            "6038", "Where-Klausel benutzen"
        },
        {
            "6039", "SQL zeigen"
        },
        {
            "6040", "Materialized View ist schon vorhanden."
        },
        {
            "6041", "Where-Klausel"
        },
        {
            "6042", "Einstellungen f\u00fcr die ausgew\u00e4hlte Materialized View"
        },
        {
            "6043", "W\u00e4hlen Sie die Materialized View, die angepasst werden soll."
        },
        {
            "6044", "SQL f\u00fcr Materialized View {0}"
        },
        {
            "6045", "Where-Klausel f\u00fcr Materialized View {0}"
        },
        {
            "6046", "Speicherung f\u00fcr Materialized View {0}"
        },
        {
            "6047", "Bitte warten"
        },
        {
            "6048", "Gruppe mit Materialized Views {0} wird erstellt..."
        },
        {
            "6049", "Materialized View {0} wird erstellt..."
        },
        {
            "6052", "Einstellungen f\u00fcr Materialized View"
        },
        {
            "6053", "Operatoren"
        },
        {
            "6054", "Tabellenspalten"
        },
        {
            "6055", "Funktionen"
        },
        {
            "6056", "Basis-Tabellenalias"
        },
        {
            "6057", "Geben Sie eine optionale Where-Klausel ein, um die Daten in der Materialized View einzuschr\u00e4nken."
        },
        {
            "6058", "Zeichenfolgenfunktionen"
        },
        {
            "6059", "Numerische Funktionen"
        },
        {
            "6060", "Datumsfunktionen"
        },
        {
            "6061", "Andere Funktionen"
        },
        {
            "6062", "Konvertierungsfunktionen"
        },
        {
            "6063", "Einf\u00fcgen"
        },
        {
            "6064", "Klicken Sie auf die Schaltfl\u00e4che Fertig, um die Auswahlen f\u00fcr die zu erstellende Gruppe mit Materialized Views anzuzeigen."
        },
        {
            "6065", "Klicken Sie auf die Schaltfl\u00e4che Fertig, um die Objekte anzuzeigen, die zu der Materialized View-Gruppe hinzugef\u00fcgt werden sollen."
        },
        {
            "6066", "Fertig"
        },
        {
            "7000", "Setup-Typ"
        },
        {
            "7001", "Master-Rechner einrichten"
        },
        {
            "7002", "Materialized View-Rechner einrichten"
        },
        {
            "7003", "Der Setup-Assistent kann zwei Arten von Replikations-Setups durchf\u00fchren. Sie k\u00f6nnen entweder eine Multimaster-Umgebung oder eine Materialized View-Rechner-Umgebung einrichten."
        },
        {
            "7004", "W\u00e4hlen Sie den Setup-Typ"
        },
        {
            "7005", "Skript aufzeichnen"
        },
        {
            "7006", "Klicken Sie auf die Schaltfl\u00e4che Fertig, um die Auswahlen anzuzeigen und die replizierte Umgebung einzurichten.\n\n"
            + "Optional k\u00f6nnen Sie ein Skript der PL/SQL aufzeichnen, um den Setup vorzunehmen.\n\n"
        },
        {
            "7007", "Rechner anpassen"
        },
        {
            "7008", "Master-Rechner anpassen: {0}"
        },
        {
            "7009", "Materialized View-Rechner anpassen: {0}"
        },
        {
            "7010", "Master-Rechner anpassen"
        },
        {
            "7011", "Materialized View-Rechner anpassen"
        },
        {
            "7012", "Anpassen"
        },
        {
            "7013", "Optional k\u00f6nnen Sie die Einstellungen f\u00fcr einen bestimmten Master-Rechner anpassen, indem Sie diesen ausw\u00e4hlen und auf die Schaltfl\u00e4che Anpassen klicken."
        },
        {
            "7014", "Optional k\u00f6nnen Sie die Einstellungen f\u00fcr einen bestimmten Materialized View-Rechner anpassen, indem Sie diesen ausw\u00e4hlen und auf die Schaltfl\u00e4che Anpassen klicken. "
        },
        {
            "7015", "Schemata"
        },
        {
            "7016", "Die folgenden Schemata werden nicht repliziert:\n\n"
        },
        {
            "7017", "Schema-Kennwort"
        },
        {
            "7018", "W\u00e4hlen Sie die Schemata, die auf den Materialized View-Rechnern erstellt werden m\u00fcssen, wenn diese auf den Materialized View-Rechnern nicht verf\u00fcgbar sind und wenn sie die Objekte in der Vorlage enthalten werden. "
        },
        {
            "7019", "Master-Rechner-Schemata"
        },
        {
            "7020", "Schemata von Materialized View-Rechner"
        },
        {
            "7021", "Link-Ausf\u00fchrungsplanung"
        },
        {
            "7022", "Legen Sie die Standard-Ausf\u00fchrungsplanung f\u00fcr jeden zu erstellenden Datenbank-Link fest."
        },
        {
            "7023", "Oracle 8-Optionen"
        },
        {
            "7024", "Oracle 7-Optionen"
        },
        {
            "7025", "Standardm\u00e4\u00dfige Link-Ausf\u00fchrungsplanung festlegen"
        },
        {
            "7026", "Geben Sie die Datenbanken an, die als Master-Rechner eingerichtet werden sollen. Das Kennwort f\u00fcr das SYSTEM-Account ist auf jedem dieser Rechner erforderlich."
        },
        {
            "7027", "Geben Sie die Datenbanken an, die als Materialized View-Rechner eingerichtet werden sollen. Das Kennwort f\u00fcr das SYSTEM-Account ist auf jedem dieser Rechner erforderlich."
        },
        {
            "7028", "Materialized View-Rechner"
        },
        {
            "7029", "Pr\u00fcfungen werden durchgef\u00fchrt..."
        },
        {
            "7030", "Anmeldung bei Rechner {0}..."
        },
        {
            "7031", "Anmeldung bei Rechner {0} nicht m\u00f6glich..."
        },
        {
            "7032", "Anmeldungsfehler"
        },
        {
            "7033", "Rechner hinzuf\u00fcgen"
        },
        {
            "7034", "Geben Sie die Anmeldeinformationen f\u00fcr das SYSTEM-Account der Datenbank ein, die als Master-Rechner benutzt werden soll, "
            + "auf den Materialized View-Rechner zugreifen sollen."
        },
        {
            "7035", "SYSTEM-Kennwort"
        },
        {
            "7036", "Materialized View-Master-Rechner"
        },
        {
            "7037", "Ausf\u00fchrungsplanung l\u00f6schen"
        },
        {
            "7038", "Vorhandensein von Rollback-Segment pr\u00fcfen..."
        },
        {
            "7039", "F\u00fcr die folgenden Rechner ist kein Standard-Rollback-Segment angegeben. "
            + "F\u00fcr diese Rechner wird der Standardwert benutzt.\nRechner:\n"
        },
        {
            "7040", "Rollback-Segmente sind nicht vorhanden"
        },
        {
            "7041", "Standard-Ausf\u00fchrungsplanung f\u00fcr den L\u00f6schen-Job festlegen."
        },
        {
            "7042", "Standard-Ausf\u00fchrungsplanung f\u00fcr L\u00f6schen-Job festlegen"
        },
        {
            "7043", "Optional geben Sie Schemata an, die auf den Master-Rechnern erstellt werden sollen, um zu replizierende Objekte aufzunehmen."
        },
        {
            "7044", "Standard-Benutzer"
        },
        {
            "7045", "Geben Sie den Standard-Administrator und optional einen anderen Propagator an, die auf jedem Master-Rechner erstellt werden sollen."
        },
        {
            "7046", "Geben Sie den Standard-Administrator und optional einen anderen Propagator an, die auf jedem Materialized View-Rechner erstellt werden sollen."
        },
        {
            "7047", "Propagator und Administrator d\u00fcrfen nicht ein- und dieselbe Person sein."
        },
        {
            "7048", "Administrator"
        },
        {
            "7049", "Propagator\\Empf\u00e4nger"
        },
        {
            "7050", "Anmeldung bei Rechner {0} als {1}..."
        },
        {
            "7051", "Schema ist schon vorhanden"
        },
        {
            "7052", "Kennwort"
        },
        {
            "7053", "Administrator auf dem Materialized View-Rechner"
        },
        {
            "7054", "Propagator/Empf\u00e4nger auf dem Materialized View-Rechner"
        },
        {
            "7055", "Account, bei dem Sie sich auf dem Master-Rechner anmelden m\u00fcssen"
        },
        {
            "7056", "Using-Klausel"
        },
        {
            "7057", "\u00d6ffentlicher Link ist schon vorhanden, funktioniert jedoch nicht!"
        },
        {
            "7058", "\u00d6ffentlicher Link ist schon vorhanden und funktioniert!"
        },
        {
            "7059", "\u00d6ffentlicher Link ist schon vorhanden!"
        },
        {
            "7060", "Von"
        },
        {
            "7061", "An"
        },
        {
            "7062", "Using-Klausel f\u00fcr Link zu dem Master-Rechner:"
        },
        {
            "7063", "Propagator ist schon vorhanden!"
        },
        {
            "7064", "Schema erstellen"
        },
        {
            "7065", "Rechner"
        },
        {
            "7066", "Benutzername"
        },
        {
            "7067", "Rechner hinzugef\u00fcgt"
        },
        {
            "7068", "Auf diesem Rechner ist schon ein Propagator vorhanden. "
            + "Wenn Sie das Kennwort kennen, geben Sie es hier ein."
        },
        {
            "7069", "Auf diesem Rechner ist schon ein Schema vorhanden. "
            + "Wenn Sie das Kennwort kennen, geben Sie es hier ein."
        },
        {
            "7070", "Geben Sie das Kennwort des Accounts ein."
        },
        {
            "7071", "Links, die das Kennwort {0} auf Rechner {1} erfordern, werden nicht erstellt. "
            + "Der Benutzer muss sie erstellen!"
        },
        {
            "7072", "Pr\u00fcfen, ob Schema {0} auf Rechner {1} vorhanden ist..."
        },
        {
            "7073", "Pr\u00fcfung auf Propagator auf Rechner {0}..."
        },
        {
            "7074", "Kennwort des vorhandenen Propagators?"
        },
        {
            "7075", "Anmeldung nicht m\u00f6glich. "
            + "M\u00f6chten Sie es erneut versuchen?"
        },
        {
            "7076", "/*Anmeldung bei Rechner {0} als Benutzer {1}...*/"
        },
        {
            "7077", "Ursache f\u00fcr nicht erfolgreiche Anmeldung: "
        },
        {
            "7078", "Planung von L\u00f6schenvorgang auf Rechner {0}..."
        },
        {
            "7079", "Erstellen von Link {0} auf Rechner {1}..."
        },
        {
            "7080", "Planung von Link {0} auf Rechner {1}..."
        },
        {
            "7081", "Materialized View-Empf\u00e4nger {0} wird auf Master-Rechner {1} eingerichtet..."
        },
        {
            "7082", "Der Empf\u00e4nger {0} auf dem Master-Rechner {1} ist schon vorhanden!\n"
            + "Dem Empf\u00e4nger m\u00fcssen bestimmte Berechtigungen erteilt werden, damit die Replikation einwandfrei ausgef\u00fchrt werden kann.\n"
            + "M\u00f6chten Sie ihm die Berechtigungen erteilen?"
        },
        {
            "7083", "Materialized View-Empf\u00e4nger-Berechtigungen f\u00fcr {0} auf "
            + "Master-Rechner {1} werden erteilt..."
        },
        {
            "7084", "Erstellen von Benutzer {0} auf Rechner {1}..."
        },
        {
            "7085", "/* Erstellen von Replikations-Administrator auf Rechner {0} */"
        },
        {
            "7086", "/* Erstellen von Propagator auf Rechner {0} */"
        },
        {
            "7087", "Erteilen von Berechtigungen f\u00fcr Schema {0} auf Rechner {1}..."
        },
        {
            "7088", "Erstellen von \u00f6ffentlichem Link {0} auf Rechner {1}..."
        },
        {
            "7089", "Testen von Link {0} auf Rechner {1}..."
        },
        {
            "7090", "Erstellen von Empf\u00e4nger {0} auf Rechner {1}..."
        },
        {
            "7091", "Erteilen von Admin-Berechtigungen f\u00fcr {0} auf Rechner {1}..."
        },
        {
            "7092", "/* Einrichten einer Multimaster-Replikationsumgebung */"
        },
        {
            "7093", "/* Einrichten einer Materialized View-Rechner-Replikationsumgebung */"
        },
        {
            "7095", "Dem Empf\u00e4nger {0} wurden umfassende Berechtigungen "
            + "auf dem Master-Rechner {1} erteilt. Zugriff zu diesem Account sollte "
            + "nicht umfassend erteilt werden."
        },
        {
            "7098", "/* Propagator {0} wird auf Rechner {1} registriert ... */"
        },
        {
            "7096", "Materialized View-Index"
        },
        {
            "7097", "Geben Sie den Administrator und optional den Propagator ein, die auf jedem "
            + "Rechner erstellt werden sollen."
        },
        {
            "7100", "Rechnername darf nicht leer sein!"
        },
        {
            "7101", "Kennwort darf nicht leer sein!"
        },
        {
            "7102", "Schema darf nicht leer sein!"
        },
        {
            "8000", "Index-Speicherung"
        },
        {
            "8001", "Lokal"
        },
        {
            "8002", "Propagator/Empf\u00e4nger auf dem Master-Rechner"
        },
        {
            "8003", "Administrator auf dem Master-Rechner"
        },
        {
            "8004", "Zu replizierende Schemata:"
        },
        {
            "8005", "Der Setup-Assistent richtet die folgenden Datenbanken als Master-Rechner ein."
        },
        {
            "8006", "Der Setup-Assistent richtet die folgenden Datenbanken als Materialized View-Rechner ein."
        },
        {
            "8007", "Materialized View-Rechner"
        },
        {
            "8008", "SQL-Skript"
        },
        {
            "8009", "Der Materialized View-Gruppen-Assistent erstellt die folgende Materialized View-Gruppe mit den folgenden replizierten Objekten."
        },
        {
            "8010", "Der Materialized View-Gruppen-Assistent f\u00fcgt die folgenden Objekte zu der Materialized View-Gruppe hinzu."
        },
        {
            "8011", "Pakete"
        },
        {
            "8012", "Paketr\u00fcmpfe"
        },
        {
            "8013", "Zu der Gruppe hinzugef\u00fcgte Objekte"
        },
        {
            "8014", "Trigger"
        },
        {
            "8015", "Prozeduren"
        },
        {
            "8016", "Vorlage f\u00fcr Refresh-Gruppe"
        },
        {
            "8017", "Materialized View-Gruppen-Assistent"
        },
        {
            "8018", "Assistent f\u00fcr das Bearbeiten von Materialized View-Gruppen"
        },
        {
            "5590", "iAS-Vorlage"
        },
        {
            "5591", "Instantiierte iAS-Vorlage"
        },
        {
            "8021", "Einsatzvorlagen-Assistent"
        },
        {
            "8022", "Erstellen\nNeu"
        },
        {
            "8026", "Einsatzvorlagen-Parameter"
        },
        {
            "8024", "Benutzerwerte"
        },
        {
            "8025", "Parameterwert"
        },
        {
            "8027", "Datenbank-Link"
        },
        {
            "8028", "Benutzerwerte\n bearbeiten..."
        },
        {
            "8031", "M\u00f6chten Sie wirklich ALLE Einsatzvorlagen l\u00f6schen?"
        },
        {
            "8032", "M\u00f6chten Sie wirklich ALLE Einsatzvorlagenobjekte entfernen?"
        },
        {
            "8033", "Berechtigte Benutzer"
        },
        {
            "8034", "Vorlagenname"
        },
        {
            "8035", "Ausgew\u00e4hlte Benutzer"
        },
        {
            "8036", "DDL zeigen"
        },
        {
            "8037", "DDL verbergen"
        },
        {
            "8038", "Ausgew\u00e4hlte Spaltengruppen"
        },
        {
            "8040", "Spalte '%s' ist Bestandteil der Konfliktaufl\u00f6sung und kann nicht entfernt werden!"
        },
        {
            "8041", "Spiegelspaltengruppe"
        },
        {
            "8042", "Spalte '%s' wurde schon ausgew\u00e4hlt!"
        },
        {
            "8039", "Spalte '%s' ist ein Prim\u00e4rschl\u00fcssel und kann nicht entfernt werden!"
        },
        {
            "8043", "Spalten-Teilmenge"
        },
        {
            "8046", "Nein"
        },
        {
            "8047", "Ja"
        },
        {
            "8048", "L\u00f6schen"
        },
        {
            "8049", "Aktualisieren"
        },
        {
            "8050", "Master-Objekte ausw\u00e4hlen"
        },
        {
            "8044", "Obligatorisch"
        },
        {
            "8051", "Setup-Assistent"
        },
        {
            "8052", "Setup-Assistent"
        },
        {
            "8053", "Offline-Instantiierungs-Assistent"
        },
        {
            "8054", "Generierung von Vorlagenskript"
        },
        {
            "8055", "Oracle Server"
        },
        {
            "8056", "Java Replication-Client"
        },
        {
            "8057", "Der Offline-Instantiierungs-Assistent kann die erforderlichen "
            + "Instantiierungsdateien f\u00fcr Oracle Server und Oracle Lite generieren."
        },
        {
            "8058", "Client-Typ ausw\u00e4hlen f\u00fcr"
        },
        {
            "8059", "Verf\u00fcgbare Benutzer"
        },
        {
            "8060", "Vorlagensicherheit"
        },
        {
            "8061", "Beschreibung:"
        },
        {
            "8062", "Einsatzvorlage erstellen"
        },
        {
            "8063", "Einsatzvorlagen-Assistent"
        },
        {
            "8065", "Parameterwerte f\u00fcr Vorlagenbenutzer"
        },
        {
            "8064", "Einsatzvorlagenobjekt"
        },
        {
            "8066", "Vorlagentyp: \u00d6ffentlich"
        },
        {
            "8067", "Vorlagentyp: Privat"
        },
        {
            "8068", "Geben Sie einen Speicherort f\u00fcr die generierten Dateien ein"
        },
        {
            "8069", "Geben Sie den Speicherort f\u00fcr die generierten Dateien an"
        },
        {
            "8070", "Einsatzvorlage ausw\u00e4hlen:"
        },
        {
            "8071", "Ausgew\u00e4hlte Benutzer"
        },
        {
            "8072", "Benutzer ausw\u00e4hlen"
        },
        {
            "8084", "Parameterwerte angeben"
        },
        {
            "8073", "Es sind keine Einsatzvorlagen zur Instantiierung vorhanden!"
        },
        {
            "8074", "Sie m\u00fcssen einen Verzeichnispfad f\u00fcr die Dateien angeben, die von dem "
            + "Assistenten f\u00fcr die Offline-Instantiierung generiert werden."
        },
        {
            "8075", "Einsatzvorlage wird entfernt..."
        },
        {
            "8076", "Alle Einsatzvorlagen werden entfernt..."
        },
        {
            "8077", "Rechner-ID"
        },
        {
            "8078", "Rechnername"
        },
        {
            "8079", "Replizierte Spalten"
        },
        {
            "8080", "Benutzer"
        },
        {
            "8081", "Ausgew\u00e4hlte Benutzer haben unterschiedliche Werte. Parameterwert kann nicht ge\u00e4ndert werden."
        },
        {
            "8082", "W\u00e4hlen Sie den bzw. die Benutzer, f\u00fcr die eine Offline-Instantiierung "
            + "vorgenommen werden soll. Au\u00dferdem geben Sie den globalen Namen des Materialized View "
            + "-Rechners an, auf dem dieser Benutzer gespeichert ist."
        },
        {
            "8083", "Optional setzen Sie Parameterwerte f\u00fcr jeden Benutzer au\u00dfer Kraft. "
            + "Sonst werden Standardwerte wie in der Vorlage angegeben benutzt."
        },
        {
            "8085", "Generierung von Offline-Instantiierungsdatei l\u00e4uft..."
        },
        {
            "8086", "Klicken Sie auf die Schaltfl\u00e4che Fertig, um die Generierung der "
            + "Offline-Instantiierungsdatei von Einsatzvorlage {0} zu starten."
        },
        {
            "8087", "Alle Benutzerrechner-IDs m\u00fcssen angegeben werden, damit "
            + "die Offline-Instantiierungsdatei generiert werden kann."
        },
        {
            "8088", "Assistent Vorlagen kopieren"
        },
        {
            "8089", "Einsatzvorlagen kopieren"
        },
        {
            "8090", "Sie k\u00f6nnen eine oder mehrere Einsatzvorlagen auf einen oder mehrere Rechner kopieren."
        },
        {
            "8091", "W\u00e4hlen Sie die zu kopierenden Vorlagen:"
        },
        {
            "8092", "Alle ausgew\u00e4hlten Vorlagen m\u00fcssen einen g\u00fcltigen Namen "
            + "haben, wenn sie kopiert werden. Die L\u00e4nge darf 28 nicht \u00fcberschreiten."
        },
        {
            "8093", "Es wurde keine Einsatzvorlage f\u00fcr das Kopieren ausgew\u00e4hlt!"
        },
        {
            "8094", "Benutzer-Ber."
        },
        {
            "8095", "Neuer Vorlagenname"
        },
        {
            "8096", "Kopierenvorgang l\u00e4uft..."
        },
        {
            "8097", "Kein Master-Rechner wurde f\u00fcr das Kopieren ausgew\u00e4hlt!"
        },
        {
            "8098", "Auf andere(n) Master-Rechner kopieren"
        },
        {
            "8099", "Auf denselben Master-Rechner kopieren"
        },
        {
            "8100", "Name von Datenbank-Link"
        },
        {
            "8101", "Verarbeitung von: {0}"
        },
        {
            "8102", "Vergleichsergebnisse speichern in:"
        },
        {
            "8103", "Vergleichen"
        },
        {
            "8104", "Einsatzvorlagen vergleichen"
        },
        {
            "8105", "W\u00e4hlen Sie 2 zu vergleichende Einsatzvorlagen aus der folgenden Liste:"
        },
        {
            "8106", "Vergleichsergebnisse von Einsatzvorlagen speichern unter"
        },
        {
            "8107", "Vergleichsergebnisse wurden in {0} geschrieben"
        },
        {
            "8108", "    Ergebnisse des Vergleichs von Vorlage {0} mit Vorlage {1}:"
        },
        {
            "8109", "Vergleich erfolgreich, allerdings ist ein \u00d6ffnen- und/oder "
            + "Schreibenfehler bei dem Versuch aufgetreten, die Ergebnisse in {0} zu schreiben. "
            + "Pr\u00fcfen Sie, ob das Verzeichnis vorhanden ist und Sie die erforderlichen "
            + "Schreibberechtigungen f\u00fcr dieses Verzeichnis haben!"
        },
        {
            "8110", "Ergebnisse der Generierung von Offline-Instantiierungsdateien:"
        },
        {
            "8111", "    Die Vorlagen sind identisch!"
        },
        {
            "8112", "Geben Sie eine Eingabeaufforderung und einen Standardwert f\u00fcr "
            + "jeden Parameter an. W\u00e4hrend der Instantiierung der Vorlage werden Benutzer "
            + "mit der von Ihnen angegebenen Eingabeaufforderung zur Eingabe eines Parameterwertes aufgefordert. "
            + "Wenn Benutzer keinen Wert f\u00fcr einen Parameter eingeben, wird der angegebene "
            + "Standardwert benutzt."
        },
        {
            "8113", "Vorlagenparameter:"
        },
        {
            "8114", "Vorlagenparameter"
        },
        {
            "8115", "Benutzer {0} ist nicht berechtigt, auf die "
            + "Vorlage {1} zuzugreifen. M\u00f6chten Sie {2} zu den berechtigten Vorlagenbenutzern hinzuf\u00fcgen?"
        },
        {
            "8116", "Materialized View"
        },
        {
            "8117", "Vorlagenparameter erstellen"
        },
        {
            "8118", "Vorlagenparameter bearbeiten"
        },
        {
            "8119", "Geben Sie f\u00fcr jeden ausgew\u00e4hlten Benutzer einen Parameterwert ein"
        },
        {
            "8120", "Warnung"
        },
        {
            "8121", "Objekte k\u00f6nnen nicht aus einer Vorlage entfernt werden, die schon instantiiert wurde."
        },
        {
            "8122", "Geben Sie einen Vorlagennamen an."
        },
        {
            "8123", "Vorlage mit demselben Namen ist vorhanden. Verwenden Sie einen anderen Namen."
        },
        {
            "8124", "Objekte zu Einsatzvorlage hinzuf\u00fcgen"
        },
        {
            "8125", "Vorlagenobjekte:"
        },
        {
            "8126", "DDL-Vorlage nicht erfolgreich. Stellen Sie sicher, dass die "
            + "DDL-Anweisung korrekt ist. M\u00f6chten Sie fortfahren?"
        },
        {
            "8127", "Vorlage {0} wird erstellt ..."
        },
        {
            "8128", "Berechtigter Benutzer {0} wird erstellt..."
        },
        {
            "8129", "Vorlagenobjekt {0} wird erstellt ..."
        },
        {
            "8130", "Vorlagenparameter {0} wird erstellt ..."
        },
        {
            "8131", "Vorlagenparameter f\u00fcr Benutzer ({0}) und Wert ({1}) wird gebunden ..."
        },
        {
            "8132", "M\u00f6chten Sie fortfahren?"
        },
        {
            "8133", "Festlegung von Spalten-Teilmenge in Arbeit ..."
        },
        {
            "8134", "Verbindungsinformationen"
        },
        {
            "8135", "URL: "
        },
        {
            "8136", "SSL"
        },
        {
            "8137", "Der Vorlagenname darf maximal 28 Zeichen umfassen."
        },
        {
            "8143", "Ein L\u00f6schen-Job wurde schon auf dem Rechner {0} von Benutzer {1} "
            + "geplant. Deshalb wird er nicht erneut von Benutzer {2} geplant."
        },
        {
            "8144", "Ein Ansto\u00dfen-Job wurde schon auf Rechner {0} mit Link {1} von "
            + "Benutzer {2} geplant. Deshalb wird er nicht erneut von Benutzer {3} geplant."
        },
        {
            "8145", "Sicherheit"
        },
        {
            "8146", "Rechner"
        },
        {
            "8147", "Privat"
        },
        {
            "8148", "Alle Einsatzvorlagenobjekte werden entfernt..."
        },
        {
            "8150", "  Generierung von Offline-Instantiierungsdatei abgeschlossen {0}.\n\n"
            + "  Anfangsdatum/-zeit:          {1}\n"
            + "  Enddatum/-zeit:          {2}\n"
            + "  Verzeichnis, in dem Dateien gespeichert werden:    {3}\n"
            + "  Anzahl von angeforderten Instantiierungen:  {4}\n"
            + "  Anzahl von erfolgreichen Instantiierungen:    {5}\n"
            + "  Anzahl von nicht erfolgreichen Instantiierungen:      {6}\n"
        },
        {
            "8149", "mit FEHLERN"
        },
        {
            "8151", "Privat - Nur berechtigte Benutzer k\u00f6nnen auf Vorlage zugreifen"
        },
        {
            "8152", "\u00d6ffentlich - Alle Benutzer k\u00f6nnen auf Vorlage zugreifen"
        },
        {
            "8154", "Willkommen bei dem Einsatzvorlagen-Assistenten.\n\n"
            + "Dieser Assistent f\u00fchrt Sie durch die folgenden Schritte beim Erstellen einer Einsatzvorlage:\n\n"
            + "  Schritt 1: Angabe des Namens\n"
            + "  Schritt 2: Materialized Views hinzuf\u00fcgen\n"
            + "  Schritt 3: Optionen f\u00fcr Teilmengen w\u00e4hlen\n"
            + "  Schritt 4: Zeilen-Teilmenge anwenden\n"
            + "  Schritt 5: Vorlagenparameter definieren\n"
            + "  Schritt 6: Spalten-Teilmenge anwenden\n"
            + "  Schritt 7: Objekte hinzuf\u00fcgen"
        },
        {
            "8155", "Geben Sie die allgemeinen Attribute f\u00fcr die Einsatzvorlage an."
        },
        {
            "8157", "Materialized Views hinzuf\u00fcgen"
        },
        {
            "8158", "F\u00fcgen Sie Materialized Views zu der Einsatzvorlage hinzu, und geben Sie an, ob "
            + "diese aktualisierbar sind. Mit einer aktualisierbaren Materialized View k\u00f6nnen Benutzer "
            + "Zeilen in der Materialized View einf\u00fcgen, aktualisieren und l\u00f6schen. Damit "
            + "eine Materialized View aktualisierbar ist, muss ihre Master-Tabelle Bestandteil einer "
            + "Master-Gruppe sein, und die Master-Tabelle muss einen Prim\u00e4rschl\u00fcssel aufweisen."
        },
        {
            "8159", "Verf\u00fcgbare Tabellen"
        },
        {
            "8160", "Zu erstellende Materialized Views"
        },
        {
            "8161", "Aktualisierbar"
        },
        {
            "8163", "Zeilen-Teilmenge anwenden"
        },
        {
            "8164", "Geben Sie eine WHERE-Klausel f\u00fcr eine Materialized View an, wenn "
            + "diese eine Teilmenge der Zeilen in der Master-Tabelle enthalten soll. Mit "
            + "Vorlagenparametern k\u00f6nnen Sie Zeilen-Teilmengen f\u00fcr einzelne Benutzer anpassen.\n\n"
            + "Um z.B. Umsatzdaten f\u00fcr jeden Vertreter anzupassen, k\u00f6nnen Sie "
            + "die WHERE-Klausel \"sales_rep_id = :sales_rep_id\" definieren. Wenn die Vorlage sp\u00e4ter "
            + "instantiiert wird, kann jeder Vertreter einen eindeutigen Parameterwert angeben."
        },
        {
            "8165", "Vef\u00fcgbare Materialized Views"
        },
        {
            "8166", "Where-Klausel f\u00fcr Materialized View {0}"
        },
        {
            "8167", "WHERE-Klausel grafisch erstellen..."
        },
        {
            "8168", "WHERE-Klausel abrufen"
        },
        {
            "8169", "Wert eingeben f\u00fcr {0}"
        },
        {
            "8170", "Standardwert"
        },
        {
            "8180", "Spaltenname"
        },
        {
            "8181", "Datentyp"
        },
        {
            "8184", "Optionen f\u00fcr Teilmengen w\u00e4hlen"
        },
        {
            "8185", "Eine Materialized View kann eine Teilmenge der Daten "
            + "in einer Master-Tabelle enthalten. Zeilen-Teilmenge bedeutet, "
            + "dass die Materialized View nicht alle Zeilen in der Master-Tabelle "
            + "enth\u00e4lt. Das heisst, die Materialized View wird mit einer "
            + "Abfrage erstellt, die eine WHERE-Klausel enth\u00e4lt. Spalten-Teilmenge "
            + "bedeutet, dass die Materialized View nicht alle Spalten in der Master-Tabelle "
            + "enth\u00e4lt. Das heisst, die Materialized View wird mit einer Abfrage erstellt, "
            + "die eine Teilmenge der Spalten angibt."
        },
        {
            "8186", "Zeilen-Teilmenge anwenden"
        },
        {
            "8187", "Spalten-Teilmenge anwenden"
        },
        {
            "8188", "W\u00e4hlen Sie die gew\u00fcnschten Optionen f\u00fcr die Teilmengen:"
        },
        {
            "8190", "Spalten-Teilmenge anwenden"
        },
        {
            "8191", "Geben Sie die Spalten an, die in jeder Materialized View aufgenommen werden "
            + "sollen. Prim\u00e4rschl\u00fcsselspalten und bei der Konfliktaufl\u00f6sung benutzte Spalten m\u00fcssen aufgenommen werden."
        },
        {
            "8192", "Verf\u00fcgbare Spalten f\u00fcr Materialized View {0}"
        },
        {
            "8201", "F\u00fcgen Sie andere Objekte als Materialized Views zu der Einsatzvorlage "
            + "hinzu. W\u00e4hlen Sie bestehende Objekte, oder klicken Sie auf die Schaltfl\u00e4che "
            + "Neu, um ein neues Objekt auf dem Materialized View-Rechner zu erstellen. Keines "
            + "der Objekte, die Sie in diesem Register hinzuf\u00fcgen, kann auf dem "
            + "Materialized View-Rechner aktualisiert werden. Wenn Sie eine Tabelle hinzuf\u00fcgen, "
            + "wird eine Tabelle und keine Materialized View auf dem Materialized View-Rechner "
            + "erstellt, die alle Zeilen der Master-Tabelle enth\u00e4lt."
        },
        {
            "8203", "Verf\u00fcgbare Objekte"
        },
        {
            "8204", "Ausgew\u00e4hlte Objekte"
        },
        {
            "8212", "Aktualisierbare Materialized Views"
        },
        {
            "8213", "Schreibgesch\u00fctzte Materialized Views"
        },
        {
            "8220", "Die folgenden Objekte werden in der Vorlage {0} erstellt."
        },
        {
            "8221", "SQL f\u00fcr das Erstellen von Vorlage {0}"
        },
        {
            "8222", "Sie haben die Informationen angegeben, die f\u00fcr das Erstellen einer "
            + "Einsatzvorlage erforderlich sind. \u00dcberpr\u00fcfen Sie die zusammenfassenden "
            + "Informationen. Klicken Sie auf die Schaltfl\u00e4che Zur\u00fcck, um \u00c4nderungen "
            + "an der Einsatzvorlage vorzunehmen, oder klicken Sie auf Fertig, um das Erstellen "
            + "der Einsatzvorlage abzuschlie\u00dfen."
        },
        {
            "8700", "Assistent zur Generierung von Vorlagen-Skript"
        },
        {
            "8701", "Willkommen"
        },
        {
            "8702", "Willkommen bei dem Assistenten zur Generierung von Vorlagen-Skripts.\n"
            + "Dieser Assistent richtet den Master-Rechner ein und generiert "
            + "Skripts, mit denen Materialized Views auf den Materialized View-Rechnern "
            + "eingerichtet, erstellt und aktualisiert werden k\u00f6nnen.\n"
            + "Die generierten Skripts k\u00f6nnen an Replikations-Benutzer auf den "
            + "Materialized View-Rechnern zur Ausf\u00fchrung mit Oracle SQL*Plus verteilt werden.\n\n"
            + "  Schritt 1: Vorlage ausw\u00e4hlen\n"
            + "  Schritt 2: Materialized View-Proxy angeben\n"
            + "  Schritt 3: Benutzer ausw\u00e4hlen\n"
            + "  Schritt 4: Parameterwerte angeben\n"
            + "  Schritt 5: Refresh-Ausf\u00fchrungsplan festlegen\n"
            + "  Schritt 6: Schemata ausw\u00e4hlen"
        },
        {
            "8703", "Materialized View-Proxy angeben"
        },
        {
            "8704", "SYSTEM-Kennwort von Master-Rechner"
        },
        {
            "8705", "Der Master-Rechner erfordert einen Benutzer, der als Proxy "
            + "von dem Materialized View-Rechner benutzt wird, wenn es sich f\u00fcr die "
            + "Aktualisierung von Daten anmeldet. Die Zugriffsberechtigungen zu dem "
            + "Materialized View-Rechner werden kontrolliert, indem sie dem Proxy-Benutzer erteilt werden."
        },
        {
            "8706", "Neuen Proxy-Benutzer erstellen"
        },
        {
            "8707", "Keinen Proxy-Benutzer erstellen. Der folgende Proxy-Benutzer ist schon vorhanden"
        },
        {
            "8708", "Proxy-Benutzername"
        },
        {
            "8709", "Proxy-Kennwort"
        },
        {
            "8711", "Geben Sie das SYSTEM-Kennwort an."
        },
        {
            "8712", "Proxy-Benutzer"
        },
        {
            "8713", "Eingabe darf nicht leer sein"
        },
        {
            "8714", "Kennwort und best\u00e4tigtes Kennwort von Proxy-Benutzer sind nicht identisch!"
        },
        {
            "8715", "Kennwort best\u00e4tigen"
        },
        {
            "8716", "Globaler Datenbankname von Materialized View-Rechner"
        },
        {
            "8717", "Refresh-Ausf\u00fchrungsplan festlegen"
        },
        {
            "8718", "W\u00e4hlen Sie ein Anfangsdatum, und geben Sie ein Intervall zur Aktualisierung der Vorlagenobjekte auf dem Materialized View-Rechner an."
        },
        {
            "8719", "Vorlage ausw\u00e4hlen"
        },
        {
            "8720", "W\u00e4hlen Sie den Datenbanktyp auf den Materialized View-Rechnern. Verschiedene "
            + "Skripts werden generiert, je nach Datenbanktyp. Bei einer gemischten Umgebung "
            + "m\u00fcssen Sie den Assistenten einmal f\u00fcr jeden Typ ausf\u00fchren."
        },
        {
            "8721", "Zusammenfassung"
        },
        {
            "8722", "Anmeldung beim aktuellen Rechner als SYSTEM..."
        },
        {
            "8723", "Anmeldung beim aktuellen Rechner nicht m\u00f6glich"
        },
        {
            "8724", "SYSTEM-Kennwort ist f\u00fcr administrative Einrichtung auf dem aktuellen Rechner erforderlich.\n"
            + "Geben Sie das SYSTEM-Kennwort der aktuell angemeldeten Datenbank an. Die aktuelle Datenbank "
            + "entspricht dem Master-Rechner, auf den Materialized View-Rechner zugreifen sollen."
        },
        {
            "8725", "Materialized View-Administrator"
        },
        {
            "8726", "Pr\u00fcfung, ob Schema {0} auf aktuellem Rechner vorhanden ist ..."
        },
        {
            "8727", "{0} ist schon in der aktuellen Datenbank vorhanden. "
            + "Geben Sie einen anderen Namen f\u00fcr den Proxy-Benutzer ein."
        },
        {
            "8728", "Geben Sie den Speicherort f\u00fcr die generierten Dateien ein, "
            + "und klicken Sie auf die Schaltfl\u00e4che Fertig, um mit den Generieren der Datei zu beginnen."
        },
        {
            "8729", "Sie m\u00fcssen mindestens einen Benutzer ausw\u00e4hlen."
        },
        {
            "8730", "Vorlagendatei wird generiert"
        },
        {
            "8731", "Master-Rechner einrichten"
        },
        {
            "8732", "Setup-Skript f\u00fcr Materialized View-Rechner generieren"
        },
        {
            "8733", "Offline-Instantiierungsdateien generieren"
        },
        {
            "8734", "Skript f\u00fcr Aktualisieren von Materialized Views generieren"
        },
        {
            "8735", "Verarbeitung abgeschlossen."
        },
        {
            "8736", "Verarbeitung vom Benutzer abgebrochen."
        },
        {
            "8737", "Verarbeitung nicht erfolgreich."
        },
        {
            "8738", "Wird abgebrochen..."
        },
        {
            "8739", "\n*Zwangsweiser Abbruch wird versucht*"
        },
        {
            "8740", "Abbrechen"
        },
        {
            "8741", "Schlie\u00dfen"
        },
        {
            "8742", "Details zeigen"
        },
        {
            "8743", "Details verbergen"
        },
        {
            "8744", "Name von Setup-Skript"
        },
        {
            "8745", "Verzeichnis von Vorlagen-Skripts"
        },
        {
            "8746", "Name von Refresh-Skript"
        },
        {
            "8747", "Speichern unter..."
        },
        {
            "8748", "Zu erstellende Schemata"
        },
        {
            "8749", "Sie haben die Angabe von Informationen f\u00fcr die Einrichtung des "
            + "Master-Rechners und die Generierung der Skripts abgeschlossen, die "
            + "Materialized Views auf den Materialized View-Rechnern einrichten, erstellen "
            + "und aktualisieren. Diese Skripts m\u00fcssen auf den Materialized View-Rechnern "
            + "mit Oracle SQL*Plus ausgef\u00fchrt werden.\n\n"
            + "\u00dcberpr\u00fcfen Sie die Zusammenfassung. Klicken Sie auf die Schaltfl\u00e4che "
            + "Zur\u00fcck, um \u00c4nderungen vorzunehmen. Klicken Sie auf Skript-Speicherorte..., "
            + "um Namen und Speicherort der Skripts zu \u00e4ndern."
        },
        {
            "8750", "Skript-Speicherorte \u00e4ndern"
        },
        {
            "8751", "Schemata ausw\u00e4hlen"
        },
        {
            "8752", "Geben Sie das System-Kennwort an!"
        },
        {
            "8250", "Globale Standardwerte"
        },
        {
            "8251", "Eingabeaufforderung"
        },
        {
            "8252", "Standardwert f\u00fcr einige Benutzer au\u00dfer Kraft setzen"
        },
        {
            "8253", "Standardwert f\u00fcr Benutzer: {0}"
        },
        {
            "8254", "Standardwert verwenden"
        },
        {
            "8255", "Standardwert au\u00dfer Kraft setzen"
        },
        {
            "8256", "Details f\u00fcr Objekt: {0}"
        },
        {
            "8257", "Details f\u00fcr Parameter: {0}"
        },
        {
            "8138", "Alle entfernen"
        },
        {
            "8142", "Der Vorlagenkommentar darf maximal 30 Zeichen umfassen."
        },
        {
            "8139", "Skript speichern"
        },
        {
            "8140", "In Datei speichern..."
        },
        {
            "8141", "Doppelter Parameter."
        },
        {
            "8300", "Bei Rechner angemeldet "
        },
        {
            "8301", "Enterprise-Modus"
        },
        {
            "8302", "Standard-Modus"
        },
        {
            "8303", "Modus"
        },
        {
            "8304", "Mit den folgenden Instruktionen wird angegeben, wie eine Vorlage "
            + "erstellt, angepasst und eingesetzt wird. Klicken Sie auf die mit "
            + "jedem Schritt verkn\u00fcpfte Schaltfl\u00e4che, um den entsprechenden "
            + "Assistenten zu starten."
        },
        {
            "8305", "Schritt 1 "
        },
        {
            "8306", "Einsatzvorlage erstellen und auff\u00fcllen"
        },
        {
            "8307", "Schritt 2 "
        },
        {
            "8308", "Materialized View-Logs f\u00fcr die Materialized Views in den "
            + "Einsatzvorlagen verwalten"
        },
        {
            "8309", "Schritt 3 "
        },
        {
            "8310", "(Optional) Gruppe von Einsatzrechnern konfigurieren."
        },
        {
            "8311", "Schritt 4 "
        },
        {
            "8312", "Vorlage auf einem Zielrechner einsetzen."
        },
        {
            "8313", "Sie sind dabei, Ihre Replikationseinrichtung abzubrechen. "
            + "Als Folge dieser Aktion werden Sie in den SCHREIBGESCH\u00dcTZTEN Modus "
            + "versetzt. \nM\u00f6chten Sie die Einrichtung wirklich abbrechen?"
        },
        {
            "8314", "Ihre Replikationseinrichtung wurde erfolgreich abgeschlossen. \n"
            + "Wenn Sie die Replikation fortsetzen m\u00f6chten, m\u00fcssen Sie sich erneut als "
            + "Benutzer mit REPADMIN-Berechtigungen anmelden, sonst werden Sie in den "
            + "SCHREIBGESCH\u00dcTZTEN Modus versetzt. \n\n"
            + "M\u00f6chten Sie sich erneut anmelden?"
        },
        {
            "8315", "Einrichtung von Replication Manager"
        },
        {
            "8316", "W\u00e4hlen Sie einen bestehenden Benutzer, oder erstellen Sie einen neuen "
            + "Benutzer als Administrator/Propagator/Empf\u00e4nger auf dem Master-Rechner {0}."
        },
        {
            "8317", "Bestehenden Benutzer w\u00e4hlen"
        },
        {
            "8318", "Neuen Benutzer erstellen"
        },
        {
            "8320", "Modusauswahl"
        },
        {
            "8321", "Aktueller Modus: "
        },
        {
            "8322", "Ausf\u00fchren ..."
        },
        {
            "8400", "Original   "
        },
        {
            "8401", "Vorlage ausw\u00e4hlen"
        },
        {
            "8402", "Neue Werte aufnehmen"
        },
        {
            "8403", "Materialized View-Log"
        },
        {
            "5500", "Name"
        },
        {
            "5501", "Status"
        },
        {
            "5502", "Definitions-Rechner"
        },
        {
            "5520", "Log-Tabelle"
        },
        {
            "5521", "Eigent\u00fcmer"
        },
        {
            "5522", "Master"
        },
        {
            "5530", "Name"
        },
        {
            "5531", "Eigent\u00fcmer"
        },
        {
            "5532", "\u00d6ffentlich"
        },
        {
            "5533", "Instantiiert"
        },
        {
            "5570", "Name"
        },
        {
            "5571", "Eigent\u00fcmer"
        },
        {
            "5580", "Name"
        },
        {
            "5581", "Eigent\u00fcmer"
        },
        {
            "5582", "Refresh-Gruppe"
        },
        {
            "5540", "Name"
        },
        {
            "5541", "Master"
        },
        {
            "5542", "Weiterreichung"
        },
        {
            "5543", "Bemerkungen"
        },
        {
            "5550", "Name"
        },
        {
            "5551", "Schema"
        },
        {
            "5552", "Master-Eigent\u00fcmer"
        },
        {
            "5553", "Master-Tabelle"
        },
        {
            "5554", "Master-Link"
        },
        {
            "5555", "Typ"
        },
        {
            "5556", "Aktualisierbar"
        },
        {
            "5557", "Log kann verwendet werden"
        },
        {
            "5558", "Letzte Aktualisierung"
        },
        {
            "5560", "Name"
        },
        {
            "5561", "Eigent\u00fcmer"
        },
        {
            "5562", "Unterbrochen"
        },
        {
            "5563", "N\u00e4chstes Datum"
        },
        {
            "5564", "Intervall"
        },
        {
            "8451", "Topologie"
        },
        {
            "8452", "Reg. Materialized View"
        },
        {
            "8453", "Reg. Materialized View-Gruppen"
        },
        {
            "8454", "Admin-Anf."
        },
        {
            "8455", "Fehler"
        },
        {
            "8456", "Verz\u00f6gerte Trans"
        },
        {
            "8457", "Auf dieser Datenbank wurde kein Replikations-Setup erkannt."
        },
        {
            "8458", "Topologie-Karte wird aktualisiert. Bitte warten..."
        },
        {
            "8459", "Statusinformationen werden abgerufen. Bitte warten..."
        },
        {
            "8460", "Automatisch aktualisieren, wenn diese Seite angezeigt wird"
        },
        {
            "8461", "Versuch, den Vorgang abzubrechen. Bitte warten..."
        },
        {
            "8462", "Legende"
        },
        {
            "8463", "Master site"
        },
        {
            "8464", "Master-Rechner mit Fehlern"
        },
        {
            "8465", "Materialized View-Rechner"
        },
        {
            "8466", "Materialized View-Rechner mit Fehlern"
        },
        {
            "8467", "Rechner, der sowohl als Master-Rechner als auch als Materialized View-Rechner fungiert "
            + "(Rechner mit Doppelfunktion)"
        },
        {
            "8468", "Rechner mit Doppelfunktion mit Fehlern"
        },
        {
            "8469", "Materialized Views und Materialized View-Gruppen, die auf dem "
            + "ausgew\u00e4hlten Master-Rechner registriert sind"
        },
        {
            "8470", "Datenbank-Link in Funktion zwischen zwei Master-Rechnern"
        },
        {
            "8471", "Unterbrochener Datenbank-Link zwischen zwei Master-Rechnern"
        },
        {
            "8472", "Datenbank-Link zwischen einem Materialized View-Rechner und einem Master-Rechner"
        },
        {
            "8473", "Ein oder mehrere Datenbank-Links von Materialized View-Rechnern zu dem ausgew\u00e4hlten Master-Rechner"
        },
        {
            "8474", "Anzahl von Administrations-Anforderungen "
        },
        {
            "8475", "Anzahl von verz\u00f6gerten Transaktionen, die auf dem Rechner angewendet werden sollen, auf den der Pfeil zeigt."
        },
        {
            "8476", "Anzahl von Fehlertransaktionen auf dem Rechner, auf den der Pfeil zeigt."
        },
        {
            "8512", "Ausf\u00fchrungsplan"
        },
        {
            "8513", "Ansto\u00dfen"
        },
        {
            "8514", "L\u00f6schen"
        },
        {
            "8515", "L\u00f6schen-Ausf\u00fchrungsplan ist nur f\u00fcr Oracle v8 oder h\u00f6her verf\u00fcgbar."
        },
        {
            "8520", "Wenn verz\u00f6gerte Transaktionen regelm\u00e4\u00dfig aus der Queue mit verz\u00f6gerten Transaktionen eines Rechners gel\u00f6scht werden, bleibt die Gr\u00f6\u00dfe der Queue \u00fcberschaubar."
        },
        {
            "8521", "mit Rollback-Segment"
        },
        {
            "8522", "L\u00f6schenvorgang startet am"
        },
        {
            "8523", "Nicht geplant"
        },
        {
            "8524", "danach L\u00f6schen alle"
        },
        {
            "8525", "mit Verz\u00f6gerungssekunden"
        },
        {
            "8526", "L\u00f6schen-Ausf\u00fchrungsplan"
        },
        {
            "8530", "Weiterreichen des L\u00f6schen-Ausf\u00fchrungsplans von replizierten Daten (Ansto\u00dfen) f\u00fcr jeden Datenbank-Link."
        },
        {
            "8531", "Nicht geplant"
        },
        {
            "8532", "Kontinuierliches Ansto\u00dfen"
        },
        {
            "8533", "Regelm\u00e4\u00dfiges Ansto\u00dfen"
        },
        {
            "8534", "Startet am"
        },
        {
            "8535", "danach Ansto\u00dfen alle"
        },
        {
            "8536", "mit Verz\u00f6gerungssekunden"
        },
        {
            "8537", "Parallelweiterreichungs-Prozesse"
        },
        {
            "8538", "Stoppen bei Fehler"
        },
        {
            "8539", "Ausf\u00fchrungsplan deaktivieren"
        },
        {
            "8540", "Optionen"
        },
        {
            "8541", "Ausf\u00fchrungsplan ansto\u00dfen f\u00fcr {0}"
        },
        {
            "8542", "Datenbank-Links:"
        },
        {
            "8544", "Datenbank-Link"
        },
        {
            "8545", "Job-Eigent\u00fcmer"
        },
        {
            "8546", "Ansto\u00dfen-Ausf\u00fchrungsplan bearbeiten"
        },
        {
            "8547", "Nicht weitergeleitet"
        },
        {
            "8548", "Ansto\u00dfen-Ausf\u00fchrungsplan deaktiviert"
        },
        {
            "8550", "Konfiguration"
        },
        {
            "8551", "Initialisierungsparameter"
        },
        {
            "8552", "Status von Administrativen Anforderungen"
        },
        {
            "8553", "Anzahl Fehler"
        },
        {
            "8554", "Anzahl ausstehender Anforderungen"
        },
        {
            "8555", "Parametername"
        },
        {
            "8556", "Wert"
        },
        {
            "8557", "Datenbankparameter f\u00fcr Replikation. Sie k\u00f6nnen global_names und job_queue_processes \u00e4ndern."
        },
        {
            "8560", "DBMS-Jobs"
        },
        {
            "8561", "Job-ID"
        },
        {
            "8562", "Status"
        },
        {
            "8563", "Anzahl Fehler"
        },
        {
            "8564", "Definition"
        },
        {
            "8565", "N\u00e4chstes Datum"
        },
        {
            "8566", "Intervall"
        },
        {
            "8567", "Benutzer"
        },
        {
            "8568", "Unterbrochen"
        },
        {
            "8569", "Normal"
        },
        {
            "8570", "Ausf\u00fchren"
        },
        {
            "8571", "L\u00f6schen"
        },
        {
            "8572", "Bearbeiten..."
        },
        {
            "8573", "M\u00f6chten Sie diesen Job wirklich entfernen?"
        },
        {
            "8574", "Job {0} wird ausgef\u00fchrt."
        },
        {
            "8575", "Als n\u00e4chstes sehen Sie die Liste der Jobs, die mit dem Paket DBMS weitergeleitet wurden."
        },
        {
            "8580", "Job bearbeiten"
        },
        {
            "8581", "OK"
        },
        {
            "8582", "Abbrechen"
        },
        {
            "8583", "Normal"
        },
        {
            "8584", "Unterbrochen"
        },
        {
            "8585", "Festlegen..."
        },
        {
            "8586", "Job-Nummer:"
        },
        {
            "8587", "Status:"
        },
        {
            "8588", "Anzahl Fehler:"
        },
        {
            "8589", "Benutzer:"
        },
        {
            "8590", "Job-Definition:"
        },
        {
            "8591", "N\u00e4chstes Datum:"
        },
        {
            "8592", "Intervall:"
        },
        {
            "8593", "Letztes Datum:"
        },
        {
            "8594", "Der Job kann nicht gefunden werden."
        },
        {
            "8600", "Materialized View-Gruppe wird entfernt..."
        },
        {
            "8610", "Beschreibung:"
        },
        {
            "8611", "Link zu Master:"
        },
        {
            "8620", "Zusammenfassende Informationen zu Materialized View-Replikation auf dem Master-Rechner."
        },
        {
            "8621", "Anzahl von Master-Gruppen"
        },
        {
            "8622", "Anzahl von registrierten Materialized View-Gruppen"
        },
        {
            "8623", "Anzahl von registrierten Materialized Views"
        },
        {
            "8624", "Anzahl von registrierten Materialized View-Logs"
        },
        {
            "8625", "Anzahl von Vorlagen"
        },
        {
            "8640", "Speicherort"
        },
        {
            "8641", "Aktualisierbar"
        },
        {
            "8642", "Registrierte Materialized Views"
        },
        {
            "8643", "Registrierte Materialized View-Gruppen"
        },
        {
            "8650", "Zusammenfassende Informationen zu Materialized View-Replikation auf dem Materialized View-Rechner."
        },
        {
            "8651", "Anzahl von Materialized View-Gruppen"
        },
        {
            "8652", "Anzahl von Materialized Views"
        },
        {
            "8653", "Anzahl von Refresh-Gruppen"
        },
        {
            "8660", "Neu..."
        },
        {
            "8661", "Job erstellen"
        },
        {
            "8662", "Nicht weitergeleitet"
        },
        {
            "8670", "Sie sind nicht als Replikations-Administrator angemeldet.\nSie m\u00fcssen "
            + "sich als Replikations-Administrator anmelden, um eine Master-Gruppe zu erstellen "
            + "und die Replikationsaktivit\u00e4t erfolgreich zu starten.\n"
            + "Melden Sie sich als Replikations-Administrator a, und wiederholen Sie den Versuch."
        },
        {
            "8671", "Setup f\u00fcr Master-Rechner noch nicht erfolgt. F\u00fchren Sie den Setup f\u00fcr "
            + "den Master-Rechner durch, bevor Sie Master-Gruppen erstellen."
        },
        {
            "8672", "Vorlagen-Funktionalit\u00e4t ist nur f\u00fcr Oracle v8.1.5 oder h\u00f6her verf\u00fcgbar."
        },
        {
            "5100", "Materialized View erl\u00e4utern"
        },
        {
            "5101", "In der folgenden Tabelle wird angegeben, ob eine F\u00e4higkeit f\u00fcr Ihre Materialized View "
            + "aktiviert oder deaktiviert ist. Eine Erl\u00e4uterung, warum eine F\u00e4higkeit deaktiviert ist, "
            + "finden Sie in der Spalte Erl\u00e4uterung."
        },
        {
            "5102", "Name der F\u00e4higkeit"
        },
        {
            "5103", "Zugeh\u00f6rige Information"
        },
        {
            "5104", "Zugeh\u00f6rige Nummer"
        },
        {
            "5105", "Meldungsnummer"
        },
        {
            "5106", "Erl\u00e4uterung"
        },
        {
            "5107", "Sequenz"
        },
        {
            "5108", "Erl\u00e4utern"
        },
        {
            "5110", "Sie k\u00f6nnen die folgenden Parameter nicht erstellen, "
            + "weil sie schon in der Vorlage vorhanden sind: {0}."
        },
        {
            "5111", "Sie k\u00f6nnen die folgenden Objekte nicht erstellen, weil sie schon in der Vorlage vorhanden sind: {0}."
        },
        {
            "5112", "\nM\u00f6chten Sie fortfahren?"
        },
        {
            "5600", "Name:"
        },
        {
            "5601", "Ko&mmentar:"
        },
        {
            "5602", "E&igent\u00fcmer:"
        },
        {
            "5603", "Der Vorlagen-Eigent\u00fcmer entspricht dem Account, von dem aus die Backend-Datenbank die "
            + "Vorlage zur Instantiierung vorbereitet. Au\u00dferdem benutzt die Datenbank der mittleren Ebene "
            + "diesen Account zur Instantiierung der Vorlage."
        },
        {
            "5604", "Als diese Vorlage f\u00fcr den Export vorbereitet wurde, wurden einige tempor\u00e4re "
            + "Metadaten f\u00fcr die Vorlage erstellt. Wenn Sie die Vorlage exportieren und in alle Datenbanken "
            + "der mittleren Ebene importieren, sollten Sie die Metadaten aufr\u00e4umen, indem Sie den Vorgang "
            + "Aufr\u00e4umen nach Instantiierung ausw\u00e4hlen. "
        },
        {
            "5605", "Instantiiert auf:"
        },
        {
            "5610", "Hin&zuf\u00fcgen..."
        },
        {
            "5611", "Ent&fernen"
        },
        {
            "5612", "Zu instantiierende O&bjekte:"
        },
        {
            "5613", "Diese Vorlage kann nicht ge\u00e4ndert werden, weil sie f\u00fcr den Export vorbereitet "
            + "und m\u00f6glicherweise auf einigen Datenbanken der mittleren Ebene instantiiert wurde."
        },
        {
            "5650", "Um ein Objekt zu einer iAS-Vorlage hinzuzuf\u00fcgen, muss das enthaltende Schema in "
            + "der Vorlage aufgenommen sein. Um sich als ein bestimmter Benutzer bei der mittleren Ebene "
            + "anzumelden, muss dieser Benutzer in der Vorlage instantiiert sein."
        },
        {
            "5651", "Zu instantiierende &Benutzer:"
        },
        {
            "5614", "Benutzer"
        },
        {
            "5615", "Tabelle"
        },
        {
            "5617", "PL/SQL-Package"
        },
        {
            "5618", "PL/SQL-Prozedur"
        },
        {
            "5619", "PL/SQL-Funktion"
        },
        {
            "5620", "Sequenz"
        },
        {
            "5621", "View"
        },
        {
            "5622", "Tempor\u00e4re Tabelle"
        },
        {
            "5630", "&Refresh-Gruppe:"
        },
        {
            "5632", "&Bearbeiten..."
        },
        {
            "5631", "B&ackend-Datenbank:"
        },
        {
            "5640", "Instantiierte &Objekte:"
        },
        {
            "5670", "Instantiierte &Benutzer:"
        },
        {
            "5660", "Benutzer zu iAS-Vorlage hinzuf\u00fcgen"
        },
        {
            "5661", "W\u00e4hlen Sie die Benutzer, die zu der Vorlage hinzugef\u00fcgt werden sollen:"
        },
        {
            "5663", "&Ausgew\u00e4hlte Benutzer"
        },
        {
            "5662", "&Verf\u00fcgbare Benutzer"
        },
        {
            "5680", "Objekte zu iAS-Vorlage hinzuf\u00fcgen"
        },
        {
            "5681", "W\u00e4hlen Sie die Objekte, die zu der Vorlage hinzugef\u00fcgt werden sollen:"
        },
        {
            "5683", "&Ausgew\u00e4hlte Objekte"
        },
        {
            "5682", "&Verf\u00fcgbare Objekte"
        },
        {
            "5690", "F\u00fcr Export vorbereiten"
        },
        {
            "5691", "F\u00fcr Export vorzubereitende iAS-&Vorlage:"
        },
        {
            "5692", "ID-Daten zur Berechtigungspr\u00fcfung"
        },
        {
            "5693", "&Benutzername"
        },
        {
            "5694", "&Kennwort:"
        },
        {
            "5695", "Um auf Objekte in der Backend-Datenbank von der Datenbank \n"
            + "der mittleren Ebene zuzugreifen, muss {product} einen Proxy \n"
            + "f\u00fcr alle Benutzer in dieser Vorlage einrichten. Geben Sie den Account ein, der zur \n"
            + "Berechtigungspr\u00fcfung von Benutzern verwendet werden soll:"
        },
        {
            "5696", "Nachdem Sie eine Vorlage f\u00fcr den Export vorbereitet haben, exportieren Sie die Vorlage, "
            + "kopieren die Exportdateien in die Rechner der mittleren Ebene und importieren die Dateien in die "
            + "Datenbanken der mittleren Ebene."
        },
        {
            "5697", "Das Kennwort ist f\u00fcr den angegebenen Benutzernamen nicht g\u00fcltig."
        },
        {
            "5700", "Aufr\u00e4umen nach Instantiierung"
        },
        {
            "5701", "{TODO product} entfernt die tempor\u00e4ren Metadaten, die f\u00fcr die Vorlage erstellt wurden. "
            + "Nach Abschluss dieses Vorgangs k\u00f6nnen Sie die Vorlage nicht mehr exportieren oder die generierte "
            + "Export-Dump-Datei importieren. Wenn Sie diese Vorlage auf einer anderen Datenbank der mittleren "
            + "Ebene instantiieren m\u00f6chten, m\u00fcssen Sie die Vorg\u00e4nge F\u00fcr Export vorbereiten und "
            + "Exportieren erneut ausf\u00fchren."
        },
        {
            "5702", "iAS-&Vorlage:"
        },
        {
            "5800", "iAS-Vorlagenfunktionalit\u00e4t wird in Server-Releases vor Oracle 8.1.7 nicht unterst\u00fctzt."
        },
        {
            "5801", "F\u00fcr Export vorbereiten kann nur aufgerufen werden, wenn die Anwendung bei dem Oracle Management Server "
            + "(OMS) angemeldet ist. Beenden und starten Sie die Anwendung neu, und melden Sie sich bei OMS an, "
            + "bevor Sie diesen Befehl erneut ausf\u00fchren."
        },
        {
            "5900", "Priorit\u00e4tsgruppen"
        },
        {
            "5901", "Priorit\u00e4tswerte"
        },
        {
            "5902", "Priorit\u00e4t"
        },
        {
            "5910", "Statistiken"
        },
        {
            "5911", "Als N\u00e4chstes werden die Statistiken zur Replikationsleistung aufgef\u00fchrt."
        },
        {
            "5912", "Roundtrips pro Transaktion"
        },
        {
            "5913", "Durchschn. Byte pro Transaktion"
        },
        {
            "5914", "% Fehlerhafte Transaktionen"
        },
        {
            "5915", "% Sleeping"
        },
        {
            "5916", "Gesamtanzahl von Transaktionen"
        },
        {
            "5917", "Durchschn. Durchsatz"
        },
        {
            "5918", "Durchschn. Latenz"
        },
        {
            "5919", "Gesamte gesendete Byte"
        },
        {
            "5920", "Gesamte empfangene Byte"
        },
        {
            "5921", "Gesamte Roundtrips"
        },
        {
            "5922", "Gesamtanzahl von Admin"
        },
        {
            "5923", "Gesamtanzahl von Fehlern"
        },
        {
            "5924", "Gesamte Sleep-Zeit"
        },
        {
            "5925", "Zur\u00fccksetzen"
        },
        {
            "5926", "Transaktions-Queue"
        },
        {
            "5927", "Als N\u00e4chstes werden die Leistungsstatistiken f\u00fcr die Transaktions-Queue seit "
            + "dem Hochfahren der Instanz aufgef\u00fchrt."
        },
        {
            "5928", "Leistungs-Metrik"
        },
        {
            "5929", "Durchschnittliche Anzahl von Aufrufen"
        },
        {
            "5930", "Ankommende Transaktionsrate"
        },
        {
            "5931", "In Queue gestellte Transaktionen"
        },
        {
            "5932", "In Queue gestellte Aufrufe"
        },
        {
            "5933", "Gel\u00f6schte Transaktionen"
        },
        {
            "5934", "Sekunden seit letztem Enqueue"
        },
        {
            "5935", "Sekunden seit letztem L\u00f6schen"
        },
        {
            "5936", "Dieses Register enth\u00e4lt Statistiken zur Weiterreichung von "
            + "verz\u00f6gerten Transaktionen aus dem aktuellen Rechner zu den Rechnern, "
            + "die in der Spalte Datenbank-Link aufgef\u00fchrt werden. F\u00fcr weitere "
            + "Informationen \u00fcber die Statistiken klicken Sie auf die Schaltfl\u00e4che Hilfe. "
            + "Um Statistiken f\u00fcr einen entfernten Rechner zu l\u00f6schen, w\u00e4hlen Sie den "
            + "Datenbank-Link f\u00fcr den Rechner und klicken auf Zur\u00fccksetzen."
        },
        {
            "5937", "Dieses Register enth\u00e4lt Leistungsstatistiken \u00fcber die "
            + "Queue mit verz\u00f6gerten Transaktionen. Alle Werte seit dem Hochfahren "
            + "der aktuellen Datenbankinstanz werden gespeichert. F\u00fcr weitere "
            + "Informationen \u00fcber die Statistiken klicken Sie auf die Schaltfl\u00e4che Hilfe. "
        },
        {
            "5938", "F\u00fcr das Hinzuf\u00fcgen von Objekten, Bearbeiten von Objekten oder Generieren "
            + "der Replikationsstruktur muss die Replikationsaktivit\u00e4t unterbrochen werden. "
            + "M\u00f6chten Sie die Replikationsaktivit\u00e4t unterbrechen?"
        }
    };
}
