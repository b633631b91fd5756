/*
 * Supplies the Swedish message texts for the registry's error codes, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle can select for the "sv" locale from
 * the "_sv" suffix on the class name. getContents hands ResourceBundle the static table of code
 * and text pairs, and ResourceBundle builds its lookup map from it on first use. The keys are the
 * same code strings as in the Slovak table, so one code resolves to the text for whichever locale
 * is chosen.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the shared static table. All of its behaviour comes from
 * ListResourceBundle acting on the pairs that getContents returns.
 */
public class DSRegistryExceptionRsrcBundle_sv extends ListResourceBundle
{

  /**
   * Gives ListResourceBundle the full table for it to load. Every row must have a non-null string
   * key and a non-null value, or loading fails with a NullPointerException. If a code appeared
   * twice, only its last text would survive.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call. No copy is made, so what ResourceBundle loads
    // is exactly this table.
    return contents;
  }

  /**
   * Each row maps an error code, written as a string, to its Swedish text. Lookups need the exact
   * string: getString("31") returns the text for that code with "{0}" still in place, and
   * formatting it with java.text.MessageFormat and one argument fills that slot. Code "55" has no
   * placeholder, so any argument passed for it is not shown. A code missing from this table, such
   * as "7", falls through to the parent bundle, or ends in MissingResourceException if no bundle
   * has it.
   */
  static final Object[][] contents = {

  // LOCALIZE THE VALUE PORTION OF THE FOLLOWING STRINGS TO SWEDISH
       // COMMUNICATION_ERROR
       { "1"    ,    "Kunde inte kommunicera med register" },
       // REQUEST_PROCESSING_ERROR
       { "6"    ,    "Kunde inte besvara f\u00f6rfr\u00e5gan" },
       // UNSUPPORTED_OPERATION
       { "11"   ,    "\u00c5tg\u00e4rd utan st\u00f6d" },
       // CATEGORY_NOT_EMPTY
       { "19"   ,    "Kategorin {0} \u00e4r inte tom" },
       // UNAUTHORIZED_CONSUMER_NO_LOGIN
       { "21"   ,    "Ej beh\u00f6rig kund till tj\u00e4nst. Inloggning v\u00e4grad." },
       // PRIVILEGE_INSUFFICIENT
       { "22"   ,    "Otillr\u00e4cklig beh\u00f6righet" },
       // NO_SERVICE_PRIVILEGE
       { "23"   ,    "Tj\u00e4nstebeh\u00f6righeten {0} har inte tilldelats anv\u00e4ndaren {1}" },
       // NO_ADMIN_PRIVILEGE
       { "24"   ,    "Administrativ beh\u00f6righet har inte tilldelats anv\u00e4ndaren {0}" },
       // NO_SERVICE
       { "31"   ,    "Tj\u00e4nsten {0} finns inte" },
       // NO_CATEGORY
       { "32"   ,    "Kategorin {0} finns inte" },
       // NO_PROPERTY
       { "33"   ,    "Egenskapen {0} finns inte" },
       // NO_CONSUMER
       { "34"   ,    "Anv\u00e4ndaren {0} finns inte" },
       // NO_ENGINE
       { "35"   ,    "Motorn {0} har inte registrerats" },
       // NO_DOCUMENT
       { "36"   ,    "Dokumentet {0} finns inte" },
       // NO_BLOB
       { "37"   ,    "Den bin\u00e4ra filen {0} finns inte" },
       // NO_CATEGORY_FOR_SERVICE
       { "38"   ,    "Kategori f\u00f6r tj\u00e4nsten {0} finns inte" },
       // SERVICE_EXISTS
       { "51"   ,    "Tj\u00e4nsten {0} finns" },
       // CATEGORY_EXISTS
       { "52"   ,    "Kategorin {0} finns" },
       // PROPERTY_EXISTS
       { "53"   ,    "Egenskapen {0} finns" },
       // CONSUMER_EXISTS
       { "54"   ,    "Anv\u00e4ndaren {0} finns" },
       // ENGINE_EXISTS
       { "55"   ,    "Motorn har registrerats" },
       // INVALID_XML_DOCUMENT
       { "61"   ,    "Ogiltigt XML-dokument {0}" },
       // INVALID_SERVICE_PACKAGE
       { "62"   ,    "Ogiltigt tj\u00e4nstepaket - fel vid \u00e5tkomst av komponent {0}" },
       // INVALID_SERVICE_PACKAGE_KEY
       { "63",    "Ogiltigt tj\u00e4nstepaket - komponenten {0} saknar nyckel {1}" },
       // INVALID_CATEGORY_STRING
       { "66"   ,    "Ogiltig str\u00e4ng eller null-kategoristr\u00e4ng \"{0}\" - syntaxfel" },
       // INVALID_CLASSIFICATION_SCHEME_CONSTANT
       { "67"   ,    "Ogiltig konstant f\u00f6r klassificeringsschema {0}" },
       // INVALID_KEYWORD_STRING
       { "68"   ,    "Ogiltig str\u00e4ng eller null-nyckelordsstr\u00e4ng \"{0}\" - syntaxfel" },
       // INVALID_INTERFACE_STRING
       { "69"   ,    "Ogiltig str\u00e4ng eller null-gr\u00e4nssnittsstr\u00e4ng \"{0}\" - syntaxfel " },
       // INVALID_ENGINE_META_DATA
       { "75"   ,    "Ogiltiga metadata f\u00f6r motor - objekt: {0}" },
       // INVALID_OBJECT_METADATA_COMBINATION
       { "79"   ,    "Ogiltigt objekt - objekt: {0}; orsak: {1}" },
       // INTERNAL_ERROR_PARAMETER_TYPE
       { "91"   ,   "Internt fel (felkonfiguration) - parameter: {0}; obligatorisk klasstyp (om till\u00e4mpbart): {1}" },
       // INTERNAL_ERROR_PROVIDER_CLASS_SANITY 
       { "92"   ,   "Internt fel (tillst\u00e5ndskontroll av DSRegistryProvider misslyckades) - leverant\u00f6rsklass: {0}; kontrollmetod: {1}" },
       // INTERNAL_ERROR_RESOURCE_INITIALIZATION
       { "93"   ,   "Internt fel (initiering av interna resurser) - resursnamn (om det \u00e4r k\u00e4nt): {0}" },
       // INTERNAL_ERROR_UNEXPECTED_NULL
       { "94"   ,   "Internt fel (ov\u00e4ntat null-objekt) - objekt : {0}" },
       // INTERNAL_ERROR_DATA_INTEGRITY
       { "95"   ,   "Internt fel (\u00f6vertr\u00e4delse av registerintegritet) - relaterat objekt: {0}" },
       // INTERNAL_ERROR_WRITE_SIZE_MISMATCH
       { "96"   ,   "Internt fel (ej \u00f6verensst\u00e4mmande skrivstorlek) - f\u00f6rv\u00e4ntad: {0} byte; faktisk: {1} byte" },
       // INTERNAL_ERROR_OTHER
       { "99"   ,   "Internt fel (annat) - {0}" }
  };

}
