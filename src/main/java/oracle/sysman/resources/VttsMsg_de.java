/*
 * Provides German labels for schema object administration, including object folders such as
 * tables, views, indexes and queues, and actions such as split, truncate and compile. getContents
 * returns the static pair table, which ListResourceBundle turns into its key lookup when first
 * queried, so a German-locale getBundle call for this family resolves against it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttsMsg_de extends ListResourceBundle implements VttsMsgID {
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Keys span 3000 to 3047 plus 3339 and 3340, out of order and with gaps such as 3029 and 3041.
   * Both 3339 and 3340 return the same Spatial Index Advisor text. A key in a gap resolves through
   * the parent bundle or raises MissingResourceException.
   */
  static final Object[][] contents = {
  { "3000", "Berechtigung erstellen für..." },
  { "3001", "Synonym erstellen für..." },
  { "3002", "Index erstellen auf..." },
  { "3003", "Queue-Beginn..." },
  { "3004", "Warteschlangenende..." },
  { "3005", "Queue erstellen..." },
  { "3006", "Array-Typen"},
  { "3007", "Cluster"},
  { "3008", "Datenbank-Links"},
  { "3009", "Funktionen"},
  { "3010", "Indizes"},
  { "3011", "Objekttypen"},
  { "3012", "Paketrümpfe"},
  { "3013", "Pakete"},
  { "3014", "Prozeduren"},
  { "3028", "Administration"},
  { "3015", "Queue-Tabellen"},
  { "3016", "Refresh-Gruppen"},
  { "3017", "Sequenzen"},
  { "3018", "Logs für Materialized View (Snapshot-Logs)"},
  { "3019", "Materialized Views (Snapshots)"},
  { "3020", "Synonyme"},
  { "3021", "Tabellentypen"},
  { "3022", "Tabellen"},
  { "3023", "Trigger"},
  { "3024", "Ansichten"},
  { "3025", "Oracle Schema Manager"},
  { "3026", "Teilen..."},
  { "3027", "Abschneiden..."},
  {"3039", "Konsolidieren..."},
  {"3030", "Lokale Indexvorgänge..."},
  {"3033", "Austauschen..."},
  {"3040", "Verschieben..."},
  {"3034", "Tabellendaten-Editor..."},
  {"3035", "Java-Quellen"},
  {"3036", "Inhalt anzeigen..."},
  {"3037", "Schema"},
  {"3038", "Dimensionen"},
  {"3042", "Aktualisieren..."},
  {"3043", "Kompilieren"},
  {"3047", "Meldungen anzeigen..."},
  {"3045", "Advanced Queues"},
  {"3044", "Erläutern..."},
  {"3046", "Partitionen"},
  {"3339","Spatial Index Advisor..."},
  {"3340", "Spatial Index Advisor..."}
  };
}
