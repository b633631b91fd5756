/*
 * Supplies Norwegian texts for the engine's error codes through the standard ListResourceBundle
 * mechanism. Each row of the contents table pairs a numeric code, written as a String, with a
 * message template. ResourceBundle.getBundle picks this class for a Norwegian ("no") locale by its
 * class-name suffix. The inherited lookup then calls getContents, builds its key map from the
 * rows, and answers getString or getObject by key. The codes are grouped in blocks of ten and
 * leave gaps, so a request for an unlisted code such as "24" or "94" finds nothing here. It falls
 * through to the parent bundle chain, ending in MissingResourceException if no bundle has it.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own besides the shared static table. getBundle creates the class
 * reflectively and needs a public no-argument constructor, which the implicit default constructor
 * provides. Declaring only a constructor with parameters would stop the bundle from loading.
 */
public class DSEngineExceptionRsrcBundle_no extends ListResourceBundle {
  /**
   * Returns the static array itself, not a copy. ListResourceBundle calls this once, at the first
   * key lookup, and copies the pairs into its own map, so later edits to the array are not seen.
   * Every key must be a non-null String and every value non-null, or that first load fails with an
   * exception.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, template} pair, and keys are matched as exact strings. A caller holding
   * the number 27 must look up "27"; "027" or " 27" would not match. The placeholders use
   * java.text.MessageFormat's indexed syntax. If formatted that way, code 27 takes three arguments
   * in order (tag, enclosing tag, position), and code 85 takes two counts (matrix rows, then
   * defined modules). No key appears twice; with a repeated key only one of the texts would be
   * reachable. No template contains an apostrophe, which MessageFormat would read as a quote that
   * hides any braces after it.
   */
  static final Object[][] contents = {
                                        /**
                                        Web service errors start with 1 to 9
                                       */
                                        { "1",
    "Ugyldig tjeneste: Kan ikke utføre tjenesten {0} fordi den er ugyldig" },
                                        { "2",
    "Ugyldig anmodning: Kan ikke behandle anmodningen fordi den er ugyldig {0}" },
                                        { "3",
    "Ugyldig rå-svar: Kan ikke behandle tjenesteleverandørens rå-svar av typen {0}" },
                                        { "4",
                                        "Ugyldig svar: Kan ikke behandle svaret av typen {0}" },
                                        { "5",
    "Ugyldig svar: Tjenesten produserte et tomt svar" },
                                        { "6",
                                        "Ugyldig sesjon: Den angitte sesjons-IDen {0} er utløpt eller ugyldig" },
    /**
    Adapter errors start with 10 to 19.    
    */
                                        { "10",
    "Ugyldig adapter: Kan ikke laste adapteren {0}" },
                                        { "11",
    "Ugyldig adapterparameter: Kan ikke behandle adapterparametrene: {0}" },
                                        { "12",
                                        "Ugyldig tilnavn: Det nødvendige tilnavnet {0} kunne ikke tolkes" },
                                        { "13",
    "Ugyldig adapterparameter: Fikk ikke tilgang til grunnleggende URL-adresse for adapteren xsd" },
    /**
    XML/XSL/HTML errors start with 20 to 29    
    */
                                        { "20",
                                        "Ugyldig XML-dokument: {0}" },
                                        { "21",
                                        "Ugyldig XSL-dokument: {0}" },
                                        { "22",
                                        "Manglende protokolladapter" },
                                        { "23",
                                        "Ugyldig protokoll, {0}" },
                                        { "25",
                                        "Feil ved HTML-analyse: {0}" },
                                        { "26",
                                        "Elementer med merket {0} kan ikke nestes inn i hverandre, posisjon {1}" },
                                        { "27",
                                        "Fant et element med merket {0} utenfor et {1}-merke i posisjonen {2}" },
    /**
    XSQL errors start with 30 to 39    
    */
                                        { "30",
                                        "Det oppstod en feil ved behandling av XSQL-anmodningen: {0}" },
                                        { "31",
                                        "Feil ved åpning av SQL-tilkobling. Null eller flere tilkoblingsdefinisjoner er angitt, eller ugyldige tilkoblingsparametre: {0}" },
                                        { "32",
                                        "Feil ved lukking av SQL-tilkoblingen: {0}" },
                                        { "33",
                                        "Feil ved forsøk på å åpne en tilkobling med navnet {0}. En annen tilkobling med samme navn ble funnet i sesjonen, men jdbc-tilkoblingsstrengen samsvarer ikke." },
    /**
    HTTP/S errors start with 40 to 49
    */
                                        { "40",
                                        "Feil under HTTP/S-tilkobling: {0}" },
                                        { "41",
    "Ikke-støttet HTTP/S-statuskode: {0}" },
                                        { "42",
    "HTTP/S rapporterte om en kritisk feil med statuskoden: {0}" },
                                        { "43",
    "Kan ikke følge omdirigering fordi det er ikke angitt noe plasseringsmerke" },
                                        { "44",
                                        "Ugyldig HTTP/S-cookie er angitt. Cookien har gal syntaks eller gale parametre" },
    /**
    SMTP errors start with 50 to 59 
    */
                                        { "50",
                                        "Feil ved åpning av tilkobling til SMTP-verten: {0}" },
                                        { "51",
                                        "Feil ved lukking av tilkobling til SMTP-verten: {0}" },
                                        { "52",
                                        "Feil ved sending av melding: {0}" },
                                        { "53",
    "SMTP rapporterte om en kritisk feil med koden: {0}" },
                                        { "54",
    "Ugyldig SMTP-postparameter, mangler elementet {0}" },
    /**
    File errors start with 60 to 69
    */
                                        { "60",
    "Operasjonen {0} på filer er ikke støttet" },
                                        { "61",
    "IOException oppstod under en filoperasjon: {0}" },
    /**
    Execution flow errors start with 80 to 89
    */
                                        { "80",
    "Én eller flere avhengige tjenester mislyktes under utføring: {0}" },
                                        { "81",
    "Den sammensatte modulen med IDen {0} er ikke kompatibel med andre moduler i utføringsflyten" },
                                        { "82",
    "Utføringen av den sammensatte tjenesten mislyktes: {0}" },
                                        { "83",
                                        "Modul-IDen {0} er allerede definert" },
                                        { "84",
    "En modul er angitt med en ID eller dens tilhørende klasse" },
                                        { "85",
    "Antall rader i utføringsflytmatrisen, {0}, samsvarer ikke med antall definerte moduler, {1}" },
                                        { "86",
    "En rad i utføringsflytmatrisen angir ikke det tilknyttede modulnavnet" },
                                        { "87",
    "Antall kolonner i utføringsflytmatrisen, {0}, samsarer ikke med antall rader, {1}" },
                                        { "88",
    "Utføringsflytmatrisen har ikke en tom rad. En slik rad er nødvendig for å identifisere startmodulene." },
                                        { "89",
    "Modulen med IDen {0} er ikke en DSEventListener" },
    /**
    Execution flow errors cont. start with 90 to 99
    */
                                        { "90",
    "Utføringsflyten ble avsluttet med mer enn én melding" },
                                        { "91",
    "Modulen med IDen {0} har ikke en tilsvarende rad i utføringsflytmatrisen" },
                                        { "92",
    "Modulen med IDen {0} kunne ikke klone en melding {1}" },
                                        { "93",
    "Utføringsflytmatrisen inneholder mer enn én tom kolonne. Bare én tom kolonne er nødvendig for å identifisere sluttmodulen." },
                                        { "95",
    "Utføringsadapteren FailOver finner ikke tjenesten som skal utføres med prioriteten {0}" },
                                        { "96",
    "Advarsel for utføringsadapteren FailOver: Utføringen av tjenesten {0} mislyktes ({1})" },
                                        { "97",
    "Utføringen av FailOver-tjenesten mislyktes fordi ingen av tjenstene ble fullført på en vellykket måte" },
                                        { "98",
                                        "Det oppstod en intern feil ved hurtigbufring av svar: {0}" },
                                        { "99",
                                        "Det oppstod en intern feil i utføringsmotoren: {0}" },
  };
}
