package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * German bundle with one entry, keyed by the English message text rather than the code 16000; the
 * value is German text prefixed BIB-16000.
 */
public class ConnectionClientBundle_de extends ListResourceBundle
{

   protected Object[][] getContents() {
      return clientResources;
   }

   static final Object clientResources[][] = { 
       {
       "Could not initialize application module, middle tier, or get proxy", "BIB-16000 Konnte Anwendungsmodul, mittlere Ebene, nicht initialisieren bzw. Proxy nicht abrufen "
       }  
   };
}
