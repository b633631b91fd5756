/*
 * Provides the Italian translations of gateway exception messages, looked up by code strings such
 * as "3" or "23". ResourceBundle lookup selects this class for an Italian locale and calls
 * getContents to fill its key map the first time the bundle is needed. The codes cover gateway
 * contexts, database and DS connection pools, default requests, and portal and service input
 * errors. Any code not present here is taken from the parent bundle.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Inherits lookup, key enumeration and parent fallback unchanged from ListResourceBundle.
 */
public class DSGatewayExceptionRsrcBundle_it extends ListResourceBundle
{

   public Object[][] getContents()
   {
      // The same array is returned on every call.
      return contents;
   }

   /**
    * Messages taking arguments use positional placeholders: code 3, for example, takes {0} and {1}
    * joined by @, and code 21 takes two byte counts.
    */
   static final Object[][] contents =
   {
      { "1", "Non è stato individuato alcun contesto con ID di contesto gateway {0}" },
      { "2", "Non è stato individuato alcun mapping di ID di contesto gateway per {0}" },
      { "3", "Errore durante l''inizializzazione del pool di connessioni database con {0}@{1}" },
      { "4", "Errore durante la chiusura del pool di connessioni database" },
      { "9", "Errore interno di contesto gateway {0}" },
      { "11", "Non è stato mappato alcun pool di connessioni all''ID di contesto gateway {0}" },
      { "12", "Errore durante l'inizializzazione del pool di connessioni database con DSConnection" },
      { "13", "Errore durante la connessione mediante DSConnection nel pool di connessioni" },
      { "14", "Errore durante la chiusura di DSConnection nel pool di connessioni" },
      { "19", "Errore interno del pool di connessioni {0}" },
      { "21", "Mancata corrispondenza lettura scrittura della richiesta predefinita ByteRead:{0} & BytesWritten:{1}" },
      { "22", "Errore di scrittura della richiesta predefinita" },
      { "23", "Richiesta predefinita non individuata ProviderId:{0} & ServiceId:{1}" },
      { "31", "Impossibile individuare il provider del portale" },
      { "32", "Impossibile individuare il portlet del portale" },
      { "33", "Il portlet del portale è già stato delimitato" },
      { "34", "Spazio nel renderer di input del servizio non disponibile per contenere l'URL dell'helper" },
      { "35", "REQSKELETON del servizio {0} non individuato" },
      { "36", "REQSKELETON del servizio {0} non valido" },
      { "37", "input2htmlform.xsl del servizio {0} non individuato" },
      { "38", "input2html.xsl del servizio {0} non individuato" },
      { "39", "Errore interno DSWebProvider" },
   };
}
