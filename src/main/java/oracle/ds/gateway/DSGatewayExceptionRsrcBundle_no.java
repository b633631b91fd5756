/*
 * Maps the gateway's error codes to Norwegian message texts. ListResourceBundle turns the pairs
 * below into a lookup table that serves getString and getObject for Norwegian locales.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Adds no state beyond the pair array; lookup, caching and parent fallback all come from
 * ListResourceBundle.
 */
public class DSGatewayExceptionRsrcBundle_no extends ListResourceBundle 
{
   /**
    * Each inner array is one pair: element 0 is the key and element 1 the text. A null in either
    * place makes ListResourceBundle throw NullPointerException when it builds its table.
    */
   static final Object[][] contents =
   {
      /* Repository exceptions */
      
      { "1", "Ingen kontekst ble funnet med Gateway-kontekst-IDen {0}" },
      { "2", "Ingen tilordning av Gateway-kontekst-ID ble funnet for {0}" },
      { "3", "Feil ved initialisering av DBConnection-gruppen med {0}@{1}" },
      { "4", "Feil ved lukking av DBConnection-gruppen" },
      
      /* Gateway Internal exceptions */

      { "9", "Intern feil for Gateway-kontekst {0}" },

      /* Gateway External Connection exceptions */

      { "11", "Ingen tilkoblingsgruppe er tilordnet til Gateway-kontekst-IDen {0}" },
      { "12", "Feil ved initialisering av DSConnection-gruppen med DSConnections" },
      { "13", "Feil ved tilkobling ved hjelp av DSConnection i tilkoblingsgruppen" },
      { "14", "Feil ved lukking av DSConnection i tilkoblingsgruppen" },

      /* Gateway InternalProvider exceptions */

      { "19", "Intern feil i tilkoblingsgruppen {0}" },

      /* Web Service specific exceptions */

      { "21", "Manglende READ/WRITE-samsvar mellom standardanmodningens ByteRead:{0} og BytesWritten:{1}" },
      { "22", "Skriving av standardanmodning mislyktes" },
      { "23", "Standardanmodningen ble ikke funnet for ProviderId:{0} & ServiceId:{1}" },
      { "31", "Portalleverandøren ble ikke funnet" },
      { "32", "Portalportletten ble ikke funnet" },
      { "33", "Portalportletten er allerede bundet" },
      { "34", "De gjengitte tjenesteinndataene har ikke plass til hjelperens URL-adresse" },
      { "35", "Tjenesten {0} REQSKELETON ble ikke funnet" },
      { "36", "Tjenesten {0} REQSKELETON er ikke gyldig" },
      { "37", "Tjenesten {0} input2htmlform.xsl ble ikke funnet" },
      { "38", "Tjenesten {0} input2html.xsl ble ikke funnet" },
      
      /* Internal WebProvider errors */

      { "39", "Intern DSWebProvider-feil" }
   };

   /**
    * ListResourceBundle calls this lazily and copies the pairs into a map, so if a key appeared
    * twice, the later pair would win.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
