/*
 * Defines the Romanian texts for the gateway error codes, keyed identically to the sibling locale
 * bundles. ResourceBundle.getBundle loads this class for a Romanian locale and asks the parent
 * bundle for any key it lacks.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Instances hold no per-request state, so one loaded bundle can answer lookups for every message
 * key.
 */
public class DSGatewayExceptionRsrcBundle_ro extends ListResourceBundle 
{
   /**
    * Values use Romanian diacritics such as ţ and ş, so the source must be compiled with an
    * encoding that keeps them intact, or the messages come out with garbled characters. Key 3
    * takes two arguments, shown as {0}@{1}.
    */
   static final Object[][] contents =
   {
      /* Repository exceptions */
      
      { "1", "Nu a fost găsit nici un context cu ID-ul contextului de poartă, {0}" },
      { "2", "Nu a fost găsită nici o mapare a ID-ului contextului porţii pentru {0}" },
      { "3", "Eroare la iniţializarea centralizatorului de conexiunii BD cu {0}@{1}" },
      { "4", "Eroare la închiderea centralizatorului de conexiuni BD" },
      
      /* Gateway Internal exceptions */

      { "9", "Eroare internă în contextul porţii, {0}" },

      /* Gateway External Connection exceptions */

      { "11", "Nu a fost mapat nici un centralizator de conexiuni la contextul de poartă cu ID-ul {0}" },
      { "12", "Eroare la iniţializarea centralizatorului de conexiuni DS cu conexiuni DS" },
      { "13", "Eroare la conectare utilizând conexiunea SD în centralizatorul de conexiuni" },
      { "14", "Eroare la închiderea conexiunii SD în centralizatorul de conexiuni" },

      /* Gateway InternalProvider exceptions */

      { "19", "Eroare internă a centralizatorului de conexiuni {0}" },

      /* Web Service specific exceptions */

      { "21", "Neconcordanţă la citirea/scrierea solicitării prestabilite - nr. octeţi citiţi:{0} şi nr. octeţi scrişi:{1}" },
      { "22", "Eroare la scrierea solicitării prestabilite" },
      { "23", "Nu a fost găsită solicitarea prestabilită - ID furnizor:{0} şi ID serviciu:{1}" },
      { "31", "Furnizorul Portal nu a putut fi găsit" },
      { "32", "Portlet-ul Portal nu a putut fi găsit" },
      { "33", "Portlet-ul Portal a fost deja legat" },
      { "34", "Transmiţătorul intrărilor serviciului nu are spaţiu să păstreze URL-ul helper" },
      { "35", "Serviciu {0} REQSKELETON nu a fost găsit" },
      { "36", "Serviciu {0} REQSKELETON nu este valid" },
      { "37", "Serviciu {0} input2htmlform.xsl nu a fost găsit" },
      { "38", "Serviciu {0} input2html.xsl nu a fost găsit" },
      
      /* Internal WebProvider errors */

      { "39", "Eroare internă DSWebProvider" }
   };

   /**
    * ListResourceBundle calls this once to fill its lookup table.
    */
   public Object[][] getContents()
   {
      // The pairs go back as stored, so their keys must match the keys the other locale bundles
      // use, or lookups for this locale will miss.
      return contents;
   }
}
