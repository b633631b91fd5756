/*
 * Holds the Slovak wording of the same numbered gateway error codes and returns it to
 * ResourceBundle through getContents. The codes must match those of the other locale bundles,
 * because callers look messages up by code alone and get the text for whichever locale getBundle
 * resolved.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

public  class DSGatewayExceptionRsrcBundle_sk extends   ListResourceBundle {
   /**
    * Placeholders such as {0} and {1} follow java.text.MessageFormat syntax. For code "3", the
    * arguments user and host would fill the text as user@host.
    */
   static final Object[][] contents = {
         {"1","Nenašiel sa žiadny kontext s id kontextu gateway {0}"},
         {"2","Nenašlo sa žiadne mapovanie id kontextu gateway pre {0}"},
         {"3","Chyba pri iniciácii DBConnection Pool s {0}@{1}"},
         {"4","Chyba pri zatváraní DBConnection Pool"},
         {"9","Interná chyba kontextu gateway {0}"},
         {"11","Žiadna spoločná oblasť spojenia sa nemapuje do id kontextu gateway {0}"}, 
         {"12","Chyba pri iniciácii DSConnection Pool s DSConnections"},
         {"13","Chyba pri pripájaní pomocou DSConnection v spoločnej oblasti spojenia"},
         {"14","Chyba pri zatváraní DSConnection v spoločnej oblasti spojenia"},
         {"19","Chyba internej spoločnej oblasti spojenia {0}"},
         {"21","Nezhoda čítania/zápisu predvolenej požiadavky; ByteRead:{0} & BytesWritten:{1}"},
         {"22","Zlyhanie zápisu predvolenej požiadavky"},
         {"23","Predvolená požiadavka sa nenašla; ProviderId:{0} & ServiceId:{1}"},
         {"31","Nie je možné nájsť poskytovateľa portálu"},
         {"32","Nie je možné nájsť portlet portálu"},
         {"33","Portlet portálu bol už viazaný"},
         {"34","Podávač vstupu služby nemá miesto na obsiahnutie URL pomocnej triedy"},
         {"35","REQSKELETON služby {0} sa nenašiel"},
         {"36","REQSKELETON služby {0} nie je platný"},
         {"37","input2htmlform.xsl služby {0} sa nenašiel"},
         {"38","input2html.xsl služby {0} sa nenašiel"},
         {"39","Interná chyba DSWebProvidera"},

   };
   /**
    * Hands back the same static array on every call; ListResourceBundle reads it when it first
    * needs a key.
    */
   public Object[][] getContents() {
       return contents;
   }
}
