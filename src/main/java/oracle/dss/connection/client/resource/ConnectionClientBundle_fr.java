package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * French bundle with one entry, keyed by the English message text rather than the code 16000; the
 * value is French text prefixed BIB-16000.
 */
public class ConnectionClientBundle_fr extends ListResourceBundle
{

   protected Object[][] getContents() {
      return clientResources;
   }

   static final Object clientResources[][] = { 
       {
       "Could not initialize application module, middle tier, or get proxy", "BIB-16000 Impossible d'initialiser le module applicatif ou la couche intermédiaire ou d'accéder au proxy"
       }  
   };
}
