/*
 * Supplies the Czech texts for gateway exception messages, keyed by code strings such as "1" or
 * "39". ResourceBundle.getBundle reaches this class through the _cs locale suffix. A code it lacks
 * falls back to the parent bundle.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Gateway ListResourceBundle for Localization of exception
 * messages in Czech

 */
public class DSGatewayExceptionRsrcBundle_cs extends ListResourceBundle {

  /**
   * Called by ListResourceBundle during its one-time lazy load. The returned rows become the
   * bundle's key set.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The codes are sparse strings, not array positions. For example, key "23" formatted with 7 and
   * 9 gives "Výchozí požadavek nenalezen ProviderId:7 & ServiceId:9".
   */
  static final Object[][] contents = {  
    {"1", "Nebyl nalezen kontext s Id kontextu brány {0}"},
    {"2", "Nebylo nalezeno  mapování  Id kontextu brány pro {0}"},
    {"3", "Chyba inicializace DBConnection Pool s {0}@{1}"},
    {"4", "Chyba zavírání DBConnection Pool"},
    {"9", "Vnitřní chyba kontextu brány {0}"},
    {"11", "Nebyl mapován žádný fond aktivních připojení (Connection Pool) k Id {0} kontextu brány"},
    {"12", "Chyba inicializace DSConnection Pool s DSConnections"},
    {"13", "Chyba spojení pomocí DSConnection v Connection Pool"},
    {"14", "Chyba zavírání DSConnection v Connection Pool"},
    {"19", "Vnitřní chyba Connection Pool {0}"},
    {"21", "Neshoda ve výchozím požadavku na čtení/zápis - přečteno bajtů ByteRead: {0} & zapsáno bajtů BytesWritten:{1}"},
    {"22", "Selhání výchozího požadavku zápisu"},
    {"23", "Výchozí požadavek nenalezen ProviderId:{0} & ServiceId:{1}"},
    {"31", "Poskytovatel portálu nenalezen"},
    {"32", "Nelze najít Portlet portálu"},
    {"33", "Portlet portálu byl již připojen"}, 
    {"34", "Poskytovatel vstupu služby nemá místo na uchování adresy URL pomocníka"},
    {"35", "Služba {0} REQSKELETON nenalezena"},
    {"36", "Služba {0} REQSKELETON není platná"},
    {"37", "Služba {0} input2htmlform.xsl nenalezena"},
    {"38", "Služba {0} input2html.xsl nenalezena"},
    {"39", "Vnitřní chyba DSWebProvider"}
  };

}
