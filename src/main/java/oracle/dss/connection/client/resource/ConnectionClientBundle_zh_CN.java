package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Chinese (China) bundle with one entry, keyed by the English message text, not code 16000; the
 * value is Chinese text prefixed BIB-16000.
 */
public class ConnectionClientBundle_zh_CN extends ListResourceBundle
{

   protected Object[][] getContents() {
      return clientResources;
   }

   static final Object clientResources[][] = { 
       {
       "Could not initialize application module, middle tier, or get proxy", "BIB-16000 无法初始化应用程序模块和中间层, 也无法获取代理"
       }  
   };
}
