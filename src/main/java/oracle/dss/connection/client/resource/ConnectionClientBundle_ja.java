package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Japanese bundle with one entry, keyed by the English message text, not code 16000; the value is
 * Japanese text prefixed BIB-16000.
 */
public class ConnectionClientBundle_ja extends ListResourceBundle
{

   protected Object[][] getContents() {
      return clientResources;
   }

   static final Object clientResources[][] = { 
       {
       "Could not initialize application module, middle tier, or get proxy", "BIB-16000 アプリケーション・モジュールおよび中間層の初期化、またはプロキシの取得ができませんでした。"
       }  
   };
}
