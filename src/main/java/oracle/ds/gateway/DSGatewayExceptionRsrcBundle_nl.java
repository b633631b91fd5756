/*
 * Holds the Dutch wording of the gateway error messages under the same numeric string keys as the
 * other locale bundles, so a lookup of one key under a Dutch locale returns this text.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class by its _nl suffix. A key absent here is looked up in
 * the parent bundle for the base name instead.
 */
public class DSGatewayExceptionRsrcBundle_nl extends ListResourceBundle 
{
   /**
    * Numbering has gaps (1 to 4, 9, 11 to 14, 19, 21 to 23, 31 to 39), so callers must ask for
    * exact key strings rather than walk a range. Key 21 takes two arguments, a read byte count as
    * {0} and a written byte count as {1}.
    */
   static final Object[][] contents =
   {
      /* Repository exceptions */
      
      { "1", "Geen context gevonden met gatewaycontext-id {0}." },
      { "2", "Geen toewijzing gatewaycontext-ID gevonden voor {0}." },
      { "3", "Fout bij initialiseren DBConnection Pool met {0}@{1}." },
      { "4", "Fout bij sluiten DBConnection Pool." },
      
      /* Gateway Internal exceptions */

      { "9", "Interne fout gatewaycontext {0}." },

      /* Gateway External Connection exceptions */

      { "11", "Geen verbindingsgroep toegewezen aan gatewaycontext-ID {0}." },
      { "12", "Fout bij initialiseren van DSConnection Pool met DSConnections." },
      { "13", "Fout bij maken van verbinding met DSConnection in verbindingsgroep." },
      { "14", "Fout bij sluiten van DSConnection in verbindingsgroep." },

      /* Gateway InternalProvider exceptions */

      { "19", "Groepsfout interne verbinding {0}." },

      /* Web Service specific exceptions */

      { "21", "Standaardverzoek lezen/schrijven komt niet overeen met ByteRead:{0} & BytesWritten:{1}." },
      { "22", "Schrijffout standaardverzoek" },
      { "23", "Standaardverzoek niet gevonden van provider-ID:{0} & service-ID:{1}." },
      { "31", "Portal-provider kan niet worden gevonden." },
      { "32", "Portal-portlet kan niet worden gevonden." },
      { "33", "Portal-portlet is reeds gebonden." },
      { "34", "Renderer service-invoer kan helperapplicatie-URL niet bevatten." },
      { "35", "Service {0} REQSKELETON niet gevonden." },
      { "36", "Service {0} REQSKELETON niet geldig." },
      { "37", "Service {0} input2htmlform.xsl niet gevonden." },
      { "38", "Service {0} input2html.xsl niet gevonden." },
      
      /* Internal WebProvider errors */

      { "39", "Interne fout DSWebProvider." }
   };

   /**
    * Hands the pair array to ListResourceBundle, which builds its key table from it.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
