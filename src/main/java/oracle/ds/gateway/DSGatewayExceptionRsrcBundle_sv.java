/*
 * Gives Swedish message text for the gateway's error codes, one key per failure, such as pool
 * setup, default request handling or missing service stylesheets. ListResourceBundle turns the
 * table from getContents into its key lookup, so getString with a code string returns the Swedish
 * sentence.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

public  class DSGatewayExceptionRsrcBundle_sv extends   ListResourceBundle {
   /**
    * Code "21" takes two arguments, {0} for bytes read and {1} for bytes written, matching the
    * labels inside its message. Keys must be String and neither column may be null, or
    * ListResourceBundle throws NullPointerException when it loads the table.
    */
   static final Object[][] contents = {
         {"1","Kontext saknas med kontext-id {0} för gateway"},
         {"2","Mappning till kontext-id för gateway saknas för {0}"},
         {"3","Fel vid initiering av databasanslutningspool med {0}@{1} "},
         {"4","Fel vid stängning av databasanslutningspool"},
         {"9","Internt fel {0} för gateway-kontext "},
         {"11","Ingen anslutningspool har mappats till kontext-id {0} för gateway"}, 
         {"12","Fel vid initiering av pool för DSConnection med DSConnections"},
         {"13","Fel vid anslutning med DSConnection i anslutningspool"},
         {"14","Fel vid stängning av DSConnection i anslutningspool"},
         {"19","Internt fel {0} för anslutningspool"},
         {"21","Standardförfrågans läsning/skrivning är inkompatibel. ByteRead:{0} & BytesWritten:{1} "},
         {"22","Skrivfel i standardförfrågan"},
         {"23","ProviderId:{0} & ServiceId:{1} saknas i standardförfrågan"},
         {"31","Portalleverantören saknas"},
         {"32","Portlet för Portal saknas"},
         {"33","Portlet för Portal har redan bundits"},
         {"34","Visningsobjekt för tjänsteindata har inget utrymme för att innehålla hjälp-URL"},
         {"35","Tjänsten {0} REQSKELETON saknas"},
         {"36","Tjänsten {0} REQSKELETON är ogiltig"},
         {"37","Tjänsten {0} input2htmlform.xsl saknas"},
         {"38","Tjänsten {0} input2html.xsl saknas"},
         {"39","Internt fel för DSWebProvider"},

   };
   public Object[][] getContents() {
       return contents;
   }
}
