/*
 * Supplies the Finnish texts for the engine's error messages as a java.util.ListResourceBundle.
 * getContents hands back a static table of key and text pairs, and the standard ResourceBundle
 * lookup reads that table by string key. The _fi suffix on the class name is what lets
 * ResourceBundle.getBundle pick this class for a Finnish locale. Keys that are not present here
 * are looked up in a parent bundle, if one exists.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state. ResourceBundle.getBundle creates the class reflectively through its
 * implicit public no-argument constructor, so the class has to stay public and keep that
 * constructor.
 */
public class DSEngineExceptionRsrcBundle_fi extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this method on
     * the first lookup and copies the pairs into its own map, so an instance that is already
     * loaded will not see later changes to the array.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, text}, and every key is a decimal string, so callers must ask for "85",
     * not the int 85. Keys are grouped in blocks by area: 1-6 service and request, 10-13 adapters,
     * 20-27 XML, XSL and HTML, 30-33 SQL, 40-44 HTTP/S, 50-54 SMTP, 60-61 files, 80-93 execution
     * flow, 95-97 failover, and 98-99 internal. Some numbers are skipped, so looking up "7" finds
     * nothing here; getString then tries the parent chain and throws MissingResourceException if
     * no bundle in it has the key.
     */
    static final Object[][] contents =
    { {"1", "Virheellinen palvelu: Palvelua {0} ei voi suorittaa, sillä palvelussa on virhe"},
      {"2", "Virheellinen pyyntö: Pyyntöä ei voi käsitellä, sillä pyynnössä on virhe {0}"},
      {"3", "Virheellinen raakavastaus: Ei voi käsitellä palveluntarjoajan raakavastausta tyyppi {0}"},
      {"4", "Virheellinen vastaus: Ei voi käsitellä vastausta tyyppi {0}"},
      {"5", "Tyhjä vastaus: Palvelu tuotti tyhjän vastauksen"},
      {"6", "Virheellinen istunto: Annettu istuntotunnus on {0} on vanhentunut tai virheellinen"},

      {"10", "Virheellinen sovitin: Sovitinta {0} ei voi ladata"},
      {"11", "Virheellinen sovittimen parametri: Sovittimen parametreja ei voi käsitellä: {0}"},
      {"12", "Virheellinen alias: Vaadittua aliasta {0} ei voi selvittää"},
      {"13", "Virheellinen sovittimen parametri: Sovitin-xsd:n URL-perusosoitetta ei voi käyttää"},

      {"20", "Virheellinen XML-asiakirja: {0}"},
      {"21", "Virheellinen XSL-asiakirja: {0}"},
      {"22", "Yhteyskäytäntösovitin puuttuu"},
      {"23", "Virheellinen yhteyskäytäntö {0}"},
      {"25", "HTML-jäsennysvirheet: {0}"},
      {"26", "Elementtiä, jossa on tunniste {0}, ei asettaa sisäkkäin toisen elementin kanssa paikassa {1}"},
      {"27", "Elementtti, jossa on tunniste {0}, esiintyy tunnisteen {1} ulkopuolella paikassa {2}"},

      {"30", "Virhe käsiteltäessä XSQL-pyyntöä: {0}"},
      {"31", "Virhe avattaessa SQL-yhteyttä. Annettiin ainakin nolla yhteysmääritystä tai virheelliset yhteysparametrit: {0}"},
      {"32", "Virhe suljettaessa SQL-yhteyttä: {0}"},
      {"33", "Virhe yritettäessä avata yhteys nimeltä {0}. Toinen samaa nimeä käyttävä yhteys löytyi istunnosta, mutta sen jdbc-yhteysmerkkijono ei täsmää."},

      {"40", "Virhe HTTP/S-yhteyden aikana: {0}"},
      {"41", "Tukematon HTTP/S-tilakoodi: {0}"},
      {"42", "HTTP/S ilmoitti vakavasta virheestä tilakoodilla: {0}"},
      {"43", "Uudelleenohjausta ei voi seurata, sillä Sijainti-tunnistetta ei annettu"},
      {"44", "Annettiin virheellinen HTTP/S-Cookie-tiedosto. Cookie-tiedoston syntaksi tai parametrit ovat virheellisiä"},

      {"50", "Virhe muodostettaessa yhteys SMTP-pääkoneeseen: {0}"},
      {"51", "Virhe suljettaessa yhteys SMTP-pääkoneeseen: {0}"},
      {"52", "Virhe lähetettäessä sanoma: {0}"},
      {"53", "SMTP ilmoitti vakavasta virheestä koodilla: {0}"},
      {"54", "Virheellinen SMTP-postiparametri, elementti {0} puuttuu"},

      {"60", "Toimintoa {0} ei tueta tiedostoissa"},
      {"61", "IO-poikkeus tiedostotoiminnossa: {0}"},

      {"80", "Yksi tai useita riippuvia palveluita epäonnistui suorituksessa: {0}"},
      {"81", "Yhdistelmämoduuli, jonka tunnus on {0}, ei ole yhteensopiva suorituskulun muiden moduulien kanssa"},
      {"82", "Yhdistelmäpalvelun suoritus epäonnistui: {0}"},
      {"83", "Moduulin tunnus {0} on jo määritetty"},
      {"84", "Moduulille on määritetty tunnus tai siihen liittyvä luokka"},
      {"85", "Suorituskulkutaulukon {0} rivien määrä ei vastaa määritettyjen moduulien määrää {1}"},
      {"86", "Suorituskulkukaaviossa oleva rivi ei määritä siihen liittyvän moduulin nimeä"},
      {"87", "Suorituskulkukaavion sarakkeiden määrä, {0}, ei vastaa rivien määrää, {1}"},
      {"88", "Suorituskulkukaaviossa ei ole tyhjää riviä. Tyhjä rivi tarvitaan aloitusmoduulien tunnistamiseen."},
      {"89", "Moduuli, jolla on tunnus {0}, ei ole DSEventListener"},
      {"90", "Useampi kuin yksi sanoma keskeytti suorituskulun"},
      {"91", "Moduulilla, jonka tunnus on {0}, ei ole vastaavaa riviä suorituskulkukaaviossa"},
      {"92", "Moduuli, jonka tunnus on {0}, ei voi kloonata sanomaa {1}"},
      {"93", "Suorituskulkukaaviossa on useita tyhjiä sarakkeita. Viimeisen moduulin tunnistamiseen tarvitaan vain yksi tyhjä sarake."},

      {"95", "FailOver-suoritussovitin ei löydä palvelua, joka suoritettaisiin prioriteetilla {0}"},
      {"96", "FailOver-suoritussovitin: Palvelun {0} suoritus epäonnistui ({1})"},
      {"97", "FailOver-palvelun suoritus epäonnistui, sillä yhdenkään palvelun suoritus ei onnistunut"},

      {"98", "Sisäinen virhe tallennettaessa vastaus välimuistiin: {0}"},
      {"99", "Sisäinen virhe suoritusohjelmassa: {0}"}
    };
}
