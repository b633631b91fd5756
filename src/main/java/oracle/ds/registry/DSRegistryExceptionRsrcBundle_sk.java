/*
 * Supplies the Slovak message texts for the registry's error codes, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle can select for the "sk" locale from
 * the "_sk" suffix on the class name. ResourceBundle calls getContents, which returns the static
 * contents table of key and text pairs, and builds its lookup map from it. Callers then ask for a
 * message by the error code written as a string. The texts carry numbered placeholders in
 * java.text.MessageFormat syntax, which stay as written until someone formats them.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the shared static table, so each instance, and each call on it,
 * sees the same pairs.
 */
public class DSRegistryExceptionRsrcBundle_sk extends ListResourceBundle
{

  /**
   * Returns the whole key and text table. ListResourceBundle reads it when it first needs a lookup
   * and keeps its own map after that. A null key or value in the table would make that load fail
   * with a NullPointerException, and a repeated key would keep only the last text.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than building a new one, so every call returns the
    // same object.
    return contents;
  }

  /**
   * Each row pairs a key, the error code as a string, with its Slovak text. Lookups match the
   * exact string, so getString("23") finds a row but an integer 23 or the string "023" does not.
   * The codes are not contiguous: after "1" comes "6", then "11". A request for "2" finds nothing
   * here and goes up the bundle's parent chain, ending in MissingResourceException if no bundle
   * has it. For "23", formatting the text with two arguments puts the first at {0} and the second
   * at {1}.
   */
  static final Object[][] contents = {

  // LOCALIZE THE VALUE PORTION OF THE FOLLOWING STRINGS TO SLOVAK
       // COMMUNICATION_ERROR
       { "1"    ,    "Nie je mo\u017En\u00E9 komunikova\u0165 s registrom" },
       // REQUEST_PROCESSING_ERROR
       { "6"    ,    "Nie je mo\u017En\u00E9 obsl\u00FA\u017Ei\u0165 po\u017Eiadavku" },
       // UNSUPPORTED_OPERATION
       { "11"   ,    "Nepodporovan\u00E1 oper\u00E1cia" },
       // CATEGORY_NOT_EMPTY
       { "19"   ,    "Kateg\u00F3ria {0} nie je pr\u00E1zdna" },
       // UNAUTHORIZED_CONSUMER_NO_LOGIN
       { "21"   ,    "Neautorizovan\u00FD spotrebite\u013E slu\u017Eby. Prihl\u00E1senie odmietnut\u00E9." },
       // PRIVILEGE_INSUFFICIENT
       { "22"   ,    "Nedostato\u010Dn\u00E9 privil\u00E9gi\u00E1" },
       // NO_SERVICE_PRIVILEGE
       { "23"   ,    "Privil\u00E9gium slu\u017Eby {0} nie je pridelen\u00E9 pou\u017E\u00EDvate\u013Eovi {1}" },
       // NO_ADMIN_PRIVILEGE
       { "24"   ,    "Administrat\u00EDvne privil\u00E9gium nie je pridelen\u00E9 pou\u017E\u00EDvate\u013Eovi {0}" },
       // NO_SERVICE
       { "31"   ,    "Slu\u017Eba {0} neexistuje" },
       // NO_CATEGORY
       { "32"   ,    "Kateg\u00F3ria {0} neexistuje" },
       // NO_PROPERTY
       { "33"   ,    "Vlastnos\u0165 {0} neexistuje" },
       // NO_CONSUMER
       { "34"   ,    "Pou\u017E\u00EDvate\u013E {0} neexistuje" },
       // NO_ENGINE
       { "35"   ,    "Mechanizmus {0} nebol zaregistrovan\u00FD" },
       // NO_DOCUMENT
       { "36"   ,    "Dokument {0} neexistuje" },
       // NO_BLOB
       { "37"   ,    "Bin\u00E1rna {0} neexistuje" },
       // NO_CATEGORY_FOR_SERVICE
       { "38"   ,    "Kateg\u00F3ria pre slu\u017Ebu {0} neexistuje" },
       // SERVICE_EXISTS
       { "51"   ,    "Slu\u017Eba {0} existuje" },
       // CATEGORY_EXISTS
       { "52"   ,    "Kateg\u00F3ria {0} existuje" },
       // PROPERTY_EXISTS
       { "53"   ,    "Vlastnos\u0165 {0} existuje" },
       // CONSUMER_EXISTS
       { "54"   ,    "Pou\u017E\u00EDvate\u013E {0} existuje" },
       // ENGINE_EXISTS
       { "55"   ,    "Mechanizmus bol zaregistrovan\u00FD" },
       // INVALID_XML_DOCUMENT
       { "61"   ,    "Neplatn\u00FD dokument XML {0}" },
       // INVALID_SERVICE_PACKAGE
       { "62"   ,    "Neplatn\u00FD bal\u00EDk slu\u017Eby - chyba pri pr\u00EDstupe ku komponentu {0}" },
       // INVALID_SERVICE_PACKAGE_KEY
       { "63"   ,    "Neplatn\u00FD bal\u00EDk slu\u017Eby - komponentu {0} ch\u00FDba k\u013E\u00FA\u010D {1}" },
       // INVALID_CATEGORY_STRING
       { "66"   ,    "Neplatn\u00FD alebo nulov\u00FD re\u0165azec kateg\u00F3rie \"{0}\" - syntaktick\u00E1 chyba " },
       // INVALID_CLASSIFICATION_SCHEME_CONSTANT
       { "67"   ,    "Neplatn\u00E1 kon\u0161tanta klasifika\u010Dnej sch\u00E9my {0}" },
       // INVALID_KEYWORD_STRING
       { "68"   ,    "Neplatn\u00FD alebo nulov\u00FD re\u0165azec k\u013E\u00FA\u010Dov\u00E9ho slova \"{0}\" - syntaktick\u00E1 chyba " },
       // INVALID_INTERFACE_STRING
       { "69"   ,    "Neplatn\u00FD alebo nulov\u00FD re\u0165azec rozhrania \"{0}\" - syntaktick\u00E1 chyba " },
       // INVALID_ENGINE_META_DATA
       { "75"   ,    "Neplatn\u00E9 metad\u00E1ta mechanizmu - objekt: {0}" },
       // INVALID_OBJECT_METADATA_COMBINATION
       { "79"   ,    "Neplatn\u00FD objekt - objekt: {0}; d\u00F4vod: {1}" },
       // INTERNAL_ERROR_PARAMETER_TYPE
       { "91"   ,   "Intern\u00E1 chyba (nespr\u00E1vna konfigur\u00E1cia) - parameter: {0}; vy\u017Eadovan\u00FD typ triedy (ak sa hod\u00ED): {1}" },
       // INTERNAL_ERROR_PROVIDER_CLASS_SANITY
       { "92"   ,   "Intern\u00E1 chyba (zlyhanie kontroly sol\u00EDdnosti DSRegistryProvidera) - trieda poskytovate\u013Ea: {0}; met\u00F3da testu sol\u00EDdnosti: {1}" },
       // INTERNAL_ERROR_RESOURCE_INITIALIZATION
       { "93"   ,   "Intern\u00E1 chyba (pri inici\u00E1cii intern\u00FDch prostriedkov) - n\u00E1zov zdroja (ak je zn\u00E1my): {0}" },
       // INTERNAL_ERROR_UNEXPECTED_NULL
       { "94"   ,   "Intern\u00E1 chyba (neo\u010Dak\u00E1van\u00FD nulov\u00FD objekt) - objekt: {0}" },
       // INTERNAL_ERROR_DATA_INTEGRITY
       { "95"   ,   "Intern\u00E1 chyba (poru\u0161enie integrity registra) - s\u00FAvisiaci objekt: {0}" },
       // INTERNAL_ERROR_WRITE_SIZE_MISMATCH
       { "96"   ,   "Intern\u00E1 chyba (nezhoda vo ve\u013Ekosti z\u00E1pisu) - o\u010Dak\u00E1van\u00E9: {0} bajtov; v skuto\u010Dnosti: {1} bajtov" },
       // INTERNAL_ERROR_OTHER
       { "99"   ,   "Intern\u00E1 chyba (in\u00E9) - {0}" }
  };

}
