/*
 * Supplies the German texts for gateway exception messages, found by ResourceBundle.getBundle
 * through the _de suffix. Each code maps to one message, and codes missing here resolve through
 * the parent bundle.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Gateway ListResourceBundle for Localization of exception
 * messages in German

 */
public class DSGatewayExceptionRsrcBundle_de extends ListResourceBundle {

  /**
   * ListResourceBundle invokes this lazily on first access and caches the result. Lookups then go
   * through handleGetObject rather than through this array.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys must match exactly as strings, so getString("9") finds the text but the integer 9 does
   * not. A code found neither here nor in any parent makes getString throw
   * MissingResourceException.
   */
  static final Object[][] contents = {  
    {"1", "Kein Kontext mit Gateway-Kontext-ID {0} gefunden"},
    {"2", "Keine Zuordnung von Gateway-Kontext-ID für {0} gefunden"},
    {"3", "Fehler beim Initialisieren von DBConnectionPool mit {0}@{1}"},
    {"4", "Fehler beim Schließen von DBConnection-Pool"},
    {"9", "Interner Fehler bei Gateway-Kontext {0}"},
    {"11", "Keine Zuordnug von Verbindungs-Pool an Gateway-Kontext-ID {0}"},
    {"12", "Fehler beim Initialisieren von DSConnection-Pool mit DSConnections"},
    {"13", "Fehler bei Verbindung mit DSConnection in Verbindungs-Pool"},
    {"14", "Fehler beim Schließen von DSConnection in Verbindungs-Pool"},
    {"19", "Interner Fehler in Verbindungs-Pool {0}"},
    {"21", "Nicht-Übereinstimmung bei Lesen/Schreiben bei Standardanforderung ByteRead:{0} & BytesWritten:{1}"},
    {"22", "Fehler beim Schreiben von Standardanforderung"},
    {"23", "Standardanforderung nicht gefunden ProviderId:{0} & ServiceId:{1}"},
    {"31", "Portal-Provider nicht gefunden"},
    {"32", "Portal-Portlet nicht gefunden"},
    {"33", "Portal-Portlet schon zugewiesen"}, 
    {"34", "Dienst-Eingabe-Renderer hat keinen Platz zur Aufnahme von Helper-URL"},
    {"35", "Dienst {0} REQSKELETON nicht gefunden"},
    {"36", "Dienst {0} REQSKELETON nicht gültig"},
    {"37", "Dienst {0} input2htmlform.xsl nicht gefunden"},
    {"38", "Dienst {0} input2html.xsl nicht gefunden"},
    {"39", "Interner DSWebProvider-Fehler"}
  };

}
