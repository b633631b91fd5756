/*
 * Maps four-digit keys to German texts for instance administration: sessions, startup and
 * shutdown, archiving, stored configurations and resource plans. As a ListResourceBundle it is
 * chosen by ResourceBundle.getBundle for German locales and answers lookups from the static
 * contents table that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttiMsg_de extends ListResourceBundle implements VttiMsgID {
  public Object[][] getContents() {
    return contents;
  }

 /**
  * Rows are not sorted by key; for example 3045 and 3046 come before 3019. That does not matter
  * because the base class looks entries up by key, not position. Prompt 3036 has no question mark,
  * which 3037 holds as a separate entry, and 3043 carries a {0} placeholder.
  */
 static final Object[][] contents = {
  {"3000","Session zur Durchführung der Änderung kann nicht aufgebaut werden!"},
  {"3001","Session abbrechen"},
  {"3002","Sofort"},
  {"3003","Nach Transaktion"},
  {"3004","Commit erzwingen"},
  {"3005","Rollback erzwingen"},
  {"3007","Konfiguration"},
  {"3008","Session"},
  {"3009","Transaktion"},
  {"3011","Einschränken"},
  {"3013","In Datei exportieren..."},
  {"3014","Hochfahren..."},
  {"3015","Herunterfahren..."},
  {"3045","Spfile erstellen..."},
  {"3046","Pfile erstellen..."},
  {"3019","Automatische Archivierung"},
  {"3020","Manuelle Archivierung"},
  {"3021","Aktuell..."},
  {"3022","Alle..."},
  {"3023","Nächste..."},
  {"3024","Session-Verbindungen eingeschränkt."},
  {"3025","Alle Session-Verbindungen aktiviert."},
  {"3026","Oracle Instance Manager"},
  {"3028","Gespeicherte Konfigurationen"},
  {"3029","Sessions"},
  {"3030","Offene, verteilte Transaktionen"},
  {"3032","Sie benötigen die Berechtigung SYSDBA, um eine Datenbank herunterzufahren."},
  {"3033","Sie benötigen die Berechtigung SYSDBA, um eine Datenbank hochzufahren."},
  {"3034","Instanz"},
  {"3035","Speichern..."},
  {"3036","Möchten Sie die Konfiguration wirklich entfernen"},
  {"3037","?"},
  {"3038","Hintergrund"},
  {"3039","Ressourcennutzungsgruppen"},
  {"3040","Ressourcenpläne"},
  {"3041","Berechtigungsempfänger zeigen..."},
  {"3042","Nutzungsgruppe wechseln..."},
  {"3043","Erstellen auf : {0}"},
  {"3044","Ausführung von Ressourcenplan"},
  {"3047","Sperren"}
  };

}
