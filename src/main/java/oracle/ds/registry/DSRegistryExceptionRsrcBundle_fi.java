/*
 * Holds the Finnish texts for the registry's numbered error messages as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for any locale whose language is fi, whatever its country. A
 * caller passes a code string such as 31 and gets a pattern whose {0} and {1} slots take the names
 * or sizes it supplies.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only work left to this class is the table. Key lookup, lazy
 * map building and fallback to parent bundles all come from the superclass.
 */
public class DSRegistryExceptionRsrcBundle_fi extends ListResourceBundle {
  /**
   * Returns the shared static array, not a copy; the superclass reads it into its own map once per
   * instance.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Carries the same 37 codes as the Spanish, French, Hungarian and Italian tables, so a code
   * found in one of them is found here too. Code 23 takes the privilege as {0} and the user as
   * {1}: with S and U it formats to Palvelun käyttöoikeutta S ei ole myönnetty käyttäjälle U.
   * Accented letters are Unicode escape sequences, which keeps the source ASCII.
   */
  static final Object[][] contents = {  
       {"1", "Yhteys rekisteriin ei toimi"},
       {"6", "Pyynt\u00f6\u00e4 ei voi palvella"},
       {"11", "Tukematon toiminto"},
       {"19", "Luokka {0} ei ole tyhj\u00e4"},
       {"21", "Ei sallittu palvelun k\u00e4ytt\u00e4j\u00e4. Sis\u00e4\u00e4nkirjaus estetty."},
       {"22", "Riitt\u00e4m\u00e4tt\u00f6m\u00e4t k\u00e4ytt\u00f6oikeudet"},
       {"23", "Palvelun k\u00e4ytt\u00f6oikeutta {0} ei ole my\u00f6nnetty k\u00e4ytt\u00e4j\u00e4lle {1}"},
       {"24", "Hallinnollista oikeutta ei ole my\u00f6nnetty k\u00e4ytt\u00e4j\u00e4lle {0}"},
       {"31", "Palvelua {0} ei ole"},
       {"32", "Luokkaa {0} ei ole"},
       {"33", "Ominaisuutta {0} ei ole"},
       {"34", "K\u00e4ytt\u00e4j\u00e4\u00e4 {0} ei ole"},
       {"35", "Ohjelmaa {0} ei ole rekister\u00f6ity"},
       {"36", "Asiakirjaa {0} ei ole"},
       {"37", "Binaaria {0} ei ole"},
       {"38", "Palvelulla {0} ei ole luokkaa"},
       {"51", "Palvelu {0} on jo olemassa"},
       {"52", "Luokka {0} on jo olemassa"},
       {"53", "Ominaisuus {0} on jo olemassa"},
       {"54", "K\u00e4ytt\u00e4j\u00e4 {0} on jo olemassa"},
       {"55", "Ohjelmaa ei ole rekister\u00f6ity"},
       {"61", "Virheellinen XML-asiakirja {0}"},
       {"62", "Virheellinen palvelupaketti - virhe komponentin {0} k\u00e4yt\u00f6ss\u00e4"},
       {"63", "Virheellinen palvelupaketti - komponentilta {0} puuttuu sen avain {1}"},
       {"66", "Virheellinen tai tyhj\u00e4 luokkamerkkijono \"{0}\" - syntaksivirhe"},
       {"67", "Virheellinen luokitusmenetelm\u00e4n vakio {0}"},
       {"68", "Virheellinen tai tyhj\u00e4 avainsanamerkkijono \"{0}\" - syntaksivirhe"},
       {"69", "Virheellinen tai tyhj\u00e4 liittym\u00e4merkkijono \"{0}\" - syntaksivirhe"},
       {"75", "Virheellinen ohjelman metatieto-objekti: {0}"},
       {"79", "Virheellinen objekti - objekti: {0} ; syy: {1}"},
       {"91", "Sis\u00e4inen virhe (m\u00e4\u00e4ritysvirhe) - parametri: {0} ; tarvitaan luokan tyyppi (jos voimassa): {1}"},
       {"92", "Sis\u00e4inen virhe (DSRegistryProvider-varmuustarkistus ep\u00e4onnistui) - toimittajan luokka: {0}; varmuustarkistusmenetelm\u00e4: {1}"},
       {"93", "Sis\u00e4inen virhe (sis\u00e4isten resurssien alustus) - resurssin nimi (jos tiedossa): {0}"},
       {"94", "Sis\u00e4inen virhe (odottamaton tyhj\u00e4 objekti) - objekti: {0}"},
       {"95", "Sis\u00e4inen virhe (rekisterin eheysvirhe) - liittyv\u00e4 objekti: {0}"},
       {"96", "Sis\u00e4inen virhe (koot eiv\u00e4t t\u00e4sm\u00e4\u00e4 kirjoitettaessa) - odotettiin: {0} tavua; todellinen: {1} tavua"},
       {"99", "Sis\u00e4inen virhe (muut) - {0}"}  
  };
}
