package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

/**
 * Korean bundle with one entry, keyed by the English message text, not code 16000; the value is
 * Korean text prefixed BIB-16000.
 */
public class ConnectionClientBundle_ko extends ListResourceBundle
{

   protected Object[][] getContents() {
      return clientResources;
   }

   static final Object clientResources[][] = { 
       {
       "Could not initialize application module, middle tier, or get proxy", "BIB-16000 응용 프로그램 모듈, 중간 계층을 초기화할 수 없거나 proxy를 얻을 수 없음"
       }  
   };
}
