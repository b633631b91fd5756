/*
 * Supplies the Norwegian texts for the communication exception messages through the standard
 * ResourceBundle mechanism. getContents hands back the static contents table, and
 * ListResourceBundle turns its key/value pairs into a lookup map the first time a key is
 * requested. Keys are numeric codes written as strings and grouped in ranges by failure kind, and
 * the values are message patterns whose {n} markers are filled with arguments by whoever formats
 * the text.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Norwegian message texts for communication exceptions.
 *
 */
public class CommResourceBundle_no extends ListResourceBundle
  implements CommExceptionConstants
{
  /**
   * ListResourceBundle calls this when it first builds its lookup map, so returning the shared
   * static array gives every instance the same pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Codes are looked up as strings such as "41", not as numbers, and a code with no row here, such
   * as "10", makes getString throw MissingResourceException unless a parent bundle supplies it.
   * Entry 1 names only placeholder {1}, so the header value has to be passed as the second
   * argument.
   */
  static final Object[][] contents =
  { 

                                      /* Norwegian Message Text */

    /*
     * 1 - 20 Communication Messages
     */
{"1", 
   "Kommunikasjonsmeldingen er ikke gyldig på grunn av manglende hode {1}" }, 
{"2", 
   "Kommunikasjonsmeldingen er ikke gyldig på grunn av manglende XML-melding under validering" }, 
{"3", 
   "Kommunikasjonsmeldingen er ikke gyldig på grunn av mislykket XML-analyse under validering" }, 
{"4", 
   "Kommunikasjonsmeldingen er ikke gyldig på grunn av mislykket I/U ved lesing fra leseprosess" }, 
{"5", 
   "Kommunikasjonsmeldingen er ikke gyldig på grunn av mislykket I/U ved skriving til skriveprosess" }, 
{"6", 
   "Kommunikasjonsmeldingen er ikke gyldig på grunn av en JMS-feil ved lesing fra JMS-tekstmelding" }, 
{"7", 
   "Kommunikasjonsmeldingen har ikke xpath {0}" }, 
{"8", 
   "Kommunikasjonsmeldingen er ikke gyldig på grunn av mislykket XSLT-transformering ved lesing av melding" }, 
{"9", 
   "Kommunikasjonsmeldingen er ikke gyldig fordi {0} er ikke samme type som meldingen {1}" }, 
    /*
     * 21 - 30 Event Message Exceptions
     */
{"21", 
   "Hendelsesmeldingen er ikke gyldig fordi den har ikke riktig type for en hendelsesmelding" }, 
{"22", 
   "Hendelsesmeldingen er ikke gyldig på grunn av JMS-feil ved lesing fra JMS-tekstmelding" }, 
{"23", 
   "Hendelsesmeldingen er ikke gyldig på grunn av feil ved XML-analyse ved lesing fra leseprosess" }, 
{"24", 
   "Hendelsesmeldingen er ikke gyldig på grunn av feil ved XSLT-transformering ved lesing fra leseprosess" }, 
    /*
     * 31 - 40 Lifecycle Exceptions
     */
{"31", 
   "{0} kunne ikke laste på grunn av initialiseringsfeil ved DB-tilkobling under oppsett av {1}" }, 
{"32", 
   "Initialiserinen mislyktes på grunn av en autentiseringsfeil" }, 
{"33", 
   "Initialiseringen mislyktes ved oppretting av kommunikasjonsstyreren" }, 
{"34", 
   "Initialiseringen mislyktes fordi kommunikasjonsstyreren er null" }, 
{"35", 
   "Initialiseringen mislyktes fordi direkte driver er null" }, 
{"36", 
   "{0} ble ikke lastet fordi emneeieren kan ikke opprettes." }, 
{"37", 
   "{0} ble ikke lastet på grunn av AQ/JMS-feil ved initialisering av {1}." }, 
    /*
     * 41 - 50 Connectivity Exceptions
     */
{"41", 
   "DSE-tilkoblingen mislyktes på grunn av feil ved DB-tilkobling til {0}" }, 
{"42", 
   "DSE-tilkoblingen mislyktes på grunn av feil ved HTTP-tilkobling til {0}" }, 
    /*
     * 51 - 80 Execution Exceptions
     */
{"51", 
   "DSE-utføringen mislyktes" }, 
{"52", 
   "DSE-utføringen mislyktes på grunn av en I/U-feil" }, 
{"53", 
   "DSE-utføringen mislyktes på grunn av en JMS-feil" }, 
{"54", 
   "DSE-utføringen mislyktes ved forsøk på å redusere nullanmodnings-ID" }, 
{"55", 
   "DSE-utføringen mislyktes med inkonsistent anmodningsantall: {0}" }, 
{"56", 
   "DSE-utføringen mislyktes med synk.type for nullanmodning" }, 
    /*
     * 61 - 70 Event Publish Exceptions
     */
{"61", 
   "Publiseringshendelsen mislyktes på grunn av en I/U-feil" }, 
{"62", 
   "Publiseringshendelsen mislyktes på grunn av en AQ-feil" }, 
{"63", 
   "Publiseringshendelsen mislyktes på grunn av en DB-feil" }, 
    /*
     * 81 - 100 Monitoring Failed Exceptions
     */
{"81", 
   "Overvåkingen (tilkobling eller oppstart) mislyktes" }, 
  };
}
