/*
 * Provides Polish versions of the gateway's repository, connection and web service error messages,
 * keyed by string codes that match the other language bundles of the same base name.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through its implicit public no-argument constructor,
 * so the class has to stay public and keep that constructor.
 */
public class DSGatewayExceptionRsrcBundle_pl extends ListResourceBundle 
{
   /**
    * Texts keep tokens such as REQSKELETON, input2html.xsl and DSWebProvider untranslated. Key 23
    * takes a provider id as {0} and a service id as {1}.
    */
   static final Object[][] contents =
   {
      /* Repository exceptions */
      
      { "1", "Nie znaleziono kontekstu o identyfikatorze kontekstu bramki {0}" },
      { "2", "Nie znaleziono odwzorowania identyfikatora kontekstu bramki dla {0}" },
      { "3", "Błąd podczas inicjalizowania puli połączeń DB z {0}@{1}" },
      { "4", "Błąd podczas zamykania puli połączeń DB" },
      
      /* Gateway Internal exceptions */

      { "9", "Błąd wewnętrzny kontekstu bramki {0}" },

      /* Gateway External Connection exceptions */

      { "11", "Brak puli połączeń odwzorowanej na identyfikator kontekstu bramki {0}" },
      { "12", "Błąd podczas inicjalizowania puli połączeń DS z połączeniami DS" },
      { "13", "Błąd podczas nawiązywania połączenia przy użyciu połączenia DS z puli połączeń" },
      { "14", "Błąd podczas zamykania połączenia DS z puli połączeń" },

      /* Gateway InternalProvider exceptions */

      { "19", "Wewnętrzny błąd puli połączeń {0}" },

      /* Web Service specific exceptions */

      { "21", "Domyślne żądanie - niezgodność zapisu/odczytu; bajty odczytane: {0}, bajty zapisane: {1}" },
      { "22", "Domyślne żądanie - niepowodzenie zapisu" },
      { "23", "Domyślne żądanie - nie znaleziono identyfikatora dostawcy:{0} ani identyfikatora usługi:{1}" },
      { "31", "Nie znaleziono dostawcy portalu" },
      { "32", "Nie znaleziono portletu portalu" },
      { "33", "Portlet portalu już  został przyłączony" },
      { "34", "Wypełniacz wejścia usługi nie ma miejsca na przechowywanie pomocniczego adresu URL" },
      { "35", "Nie znaleziono REQSKELETON usługi {0}" },
      { "36", "Niepoprawny REQSKELETON usługi {0}" },
      { "37", "Nie znaleziono input2htmlform.xsl usługi {0}" },
      { "38", "Nie znaleziono input2html.xsl usługi {0}" },
      
      /* Internal WebProvider errors */

      { "39", "DSWebProvider - błąd wewnętrzny" }
   };

   /**
    * A key that is not listed in the returned pairs, such as "5", is not found in this bundle, so
    * getString searches the parent chain and throws MissingResourceException if no bundle has it.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
