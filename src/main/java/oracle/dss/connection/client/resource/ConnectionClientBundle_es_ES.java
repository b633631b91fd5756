package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Spanish (Spain) bundle with one entry, keyed by the English message text rather than the code
 * 16000; the value is Spanish text prefixed BIB-16000.
 */
public class ConnectionClientBundle_es_ES extends ListResourceBundle
{

   protected Object[][] getContents() {
      return clientResources;
   }

   static final Object clientResources[][] = { 
       {
       "Could not initialize application module, middle tier, or get proxy", "BIB-16000 No se ha podido inicializar el módulo de la aplicación, la capa media u obtener el proxy"
       }  
   };
}
