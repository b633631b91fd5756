/*
 * Provides Finnish texts for the same numbered error messages as the other CommResourceBundle
 * locales, as a fixed array of key–text pairs that ListResourceBundle turns into a lookup map.
 * Callers ask by key, such as "55", and receive a pattern whose {0} slot they fill, for example
 * with the inconsistent request count. Keys that share a tens digit describe one area, from
 * message validation up to the monitor at "81".
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Chosen for the language code fi; a key missing here falls back to the parent bundle in the
 * lookup chain.
 */
public class CommResourceBundle_fi extends ListResourceBundle implements CommExceptionConstants {
  /**
   * Gives ListResourceBundle the same static array on every call, so all instances share one
   * table.
   */
  public Object[][] getContents() { return contents; }

  /**
   * The slots sit inside Finnish phrasing, as in "Kohteen {0}" for row "31". A formatter still
   * binds each slot by its index rather than its position, so callers pass arguments in the same
   * order for every language.
   */
  static final Object[][] contents= {
    {"1","Tietoliikennesanoma ei ole hyväksyttävä puuttuvan otsikon {1} takia"},
    {"2","Tietoliikennesanoma ei ole hyväksyttävä, sillä XML-sanomaa ei ole tarkistettaessa oikeellisuutta"},
    {"3","Tietoliikennesanoma ei ole hyväksyttävä, sillä XML-jäsennys epäonnistui tarkistettaessa oikeellisuutta"},
    {"4","Tietoliikennesanoma ei ole hyväksyttävä, sillä IO epäonnistui luettaessa lukijalta"},
    {"5","Tietoliikennesanoma ei ole hyväksyttävä, sillä IO epäonnistui kirjoitettaessa kirjoittajaan"},
    {"6","Tietoliikennesanoma ei ole hyväksyttävä JMS TextMessage -luvun aikana tapahtuneen JMS-virheen takia"},
    {"7","Tietoliikennesanomasta puuttuu xpath {0}"},
    {"8","Tietoliikennesanoma ei ole hyväksyttävä, sillä XSLT-muunnos epäonnistui sanomaa luettaessa"},
    {"9","Tietoliikennesanoma ei ole hyväksyttävä, sillä {0} ei ole tyypin {1} sanoma"},
    {"21","Tapahtumasanoma ei ole hyväksyttävä, sillä sen tyyppi ei ole Tapahtumasanoma"},
    {"22","Tapahtumasanoma ei ole hyväksyttävä JMS TextMessage -luvun aikana tapahtuneen JMS-virheen takia"},
    {"23","Tapahtumasanoma ei ole hyväksyttävä, sillä XML-jäsennys epäonnistui luettaessa lukijalta"},
    {"24","Tapahtumasanoma ei ole hyväksyttävä, sillä XSLT-muunnos epäonnistui luettaessa lukijalta"},
    {"31","Kohteen {0} lataus epäonnistui, sillä DB Connection -alustus epäonnistui kohteen {1} alustuksen aikana"},
    {"32","Alustus epäonnistui valtuustarkistusvirheen takia"},
    {"33","Alustus epäonnistui luotaessa tietoliikenteen hallintaohjelmaa "},
    {"34","Alustus epäonnistui, sillä tietoliikenteen hallintaohjelma on tyhjä"},
    {"35","Alustus epäonnistui, sillä suora ohjain on tyhjä"},
    {"36","Kohteen {0} lataus epäonnistui, sillä aiheen omistajaa ei voi luoda."},
    {"37","Kohteen {0} lataus epäonnistui kohteen {1} alustuksessa tapahtuneen AQ/JMS-virheen takia."},
    {"41","DSE-yhteyden muodostus epäonnistui tietokantayhteydessä kohteeseen {0} tapahtuneen virheen takia"},
    {"42","DSE-yhteyden muodostus epäonnistui HTTP-yhteydessä kohteeseen {0} tapahtuneen virheen takia"},
    {"51","DSE-suoritus epäonnistui"},
    {"52","DSE-suoritus epäonnistui IO-virheen takia"},
    {"53","DSE-suoritus epäonnistui JMS-virheen takia"},
    {"54","DSE-suoritus epäonnistui yritettäessä vähentää tyhjää pyynnön tunnusta"},
    {"55","DSE-suoritus epäonnistui epäyhtenäisen pyyntömäärän takia: {0}"},
    {"56","DSE-suoritus epäonnistui tyhjän pyynnön synkronointityypin takia"},
    {"61","Julkaisutapahtuma epäonnistui IO-virheen takia"},
    {"62","Julkaisutapahtuma epäonnistui AQ-virheen takia"},
    {"63","Julkaisutapahtuma epäonnistui tietokantavirheen takia"},
    {"81","Seuranta (yhteyden muodostus tai käynnistys) epäonnistui"}
  
  };
}
