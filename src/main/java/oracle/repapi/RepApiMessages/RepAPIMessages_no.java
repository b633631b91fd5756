/*
 * Holds the Norwegian wording for the same RepAPI message codes, packaged as a ListResourceBundle.
 * The standard getBundle lookup picks it for a locale whose language is "no". Once loaded, each
 * getString call maps a code such as "902" to its lowercase sentence. Any {n} placeholder is left
 * in the text for the caller to fill in.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * The locale suffix _no in the class name is what ResourceBundle matches against the requested
 * locale's language. A plain language lookup therefore finds this class only for the code "no".
 * Whether a locale tagged "nb" reaches it depends on the JDK's own candidate-locale rules. The
 * class needs public visibility and the default constructor for reflective creation.
 */
public class RepAPIMessages_no extends ListResourceBundle {
  /**
   * The bundle calls this lazily on its first lookup and keeps its own map built from the rows.
   * The array returned is the static field itself, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }
  static final Object[][] contents = {
    {"101", "ingen tilkoblinger er tilgjengelig til databasen"},
    {"102", "operasjonen har blitt avbrutt"},
    {"103", "kan ikke starte RepAPI"},
    {"104", "master-navnet m\u00e5 angis"},
    {"105", "master-brukernavnet m\u00e5 angis"},
    {"106", "master-URLen {0} ble ikke funnet eller er ikke publisert"},
    {"107", "URLen {0} er tilknyttet en annen master"},
    {"108", "ugyldig brukernavn eller passord"},
    {"109", "brukeranmodet avbrudd er behandlet"},
    {"110", "operasjonen krever tilkobling til tjeneren"},
    {"111", "Flere forekomster av RepAPI-klienten er ikke tillatt."},
    {"112", "Gyldig(e) FDSAccess-objekt(er) m\u00e5 v\u00e6re angitt."},

    {"201", "mottok oppfriskingsgruppe p\u00e5 null fra tjeneren"},
    {"202", "kan ikke sette ny oppfriskingsgruppe inn i oppfriskingsgruppe-tabell"},
    {"203", "tabellen {0} finnes allerede"},
    {"204", "kan ikke sette stillbilder inn i oppfriskingsgruppen"},
    {"205", "kan ikke fjerne stillbildet {0}"},
    {"206", "kan ikke fjerne alle oppfriskingsgrupper p\u00e5 tjeneren"},
    {"207", "kan ikke fjerne oppfriskingsgruppe"},
    {"208", "kan ikke opprette oppfriskingsgruppe"},
    {"209", "den siste fjerningen mislyktes"},
    {"210", "tjenerfeil under oppretting av en oppfriskingsgruppe"},
    {"211", "tjenerfeil under fjerning av oppfriskingsgruppe"},
    {"212", "det finnes ingen oppfriskingsgrupper \u00e5 fjerne"},
    {"213", "kan ikke fjerne RepAPI-klientmetadata"},

    {"301", "den siste oppfriskingen mislyktes"},
    {"302", "oppfriskingen kan ikke oppdatere stillbildet {0}"},
    {"303", "oppfriskingen kan ikke settes inn i stillbildet {0}"},
    {"304", "den siste oppfriskingen og tilbakestillingen mislyktes for stillbildet"},
    {"305", "kan ikke sende et stort objekt for tabell"},
    {"306", "finner ikke transaksjonsnummeret f\u00f8r siste oppfrisking"},
    {"307", "finner ikke det siste innsatte transaksjonsnummeret"},
    {"308", "kan ikke sette inn stillbildet {0} p\u00e5 nytt"},
    {"309", "kan ikke hente oppfriskingssekvensnummeret"},
    {"310", "den siste oppfriskingen til master ble tilbakestilt"},
    {"311", "feil under innsetting av utsatte transaksjoner"},
    {"312", "kan ikke hente informasjon om innsetting"},
    {"313", "feil under bekreftelse av bare innsetting"},
    {"314", "kan ikke sende transaksjonen {0} p\u00e5 nytt"},
    {"315", "den siste oppfriskingen mislyktes"},
    {"316", "den siste innsettingen mislyktes"},
    {"317", "tjenerfeil under oppfrisking"},
    {"318", "tjenerfeil under innsetting"},
    {"319", "oppfriskingsgruppen er i bruk"},
    {"320", "kan ikke slette innsatte rader"},
    {"321", "ugyldig lob-informasjon ved hurtigoppfrisking"},

    {"401", "master-navnet {0} er forskjellig fra navnet {1} i frakoblet fil"},
    {"402", "master-brukernavnet er forskjellig fra navnet i frakoblet fil"},
    {"403", "verditildeling i frakoblet modus er ikke tillatt i tilkoblet modus"},
    {"404", "kan ikke serialisere data til filen {0} under verditildeling i frakoblet modus"},
    {"405", "kan ikke skrive et objekt til filen {0} under verditildeling i frakoblet modus"},
    {"406", "konverteringsfeil under verditildeling i frakoblet modus"},

    {"501", "finner ikke stillbildet {0}"},
    {"502", "finner ikke stillbildetabellen {0}"},
    {"503", "finner ikke siste transaksjonsnummer"},
    {"504", "kan ikke vise liste over alle oppfriskingsgrupper p\u00e5 klienten for tjeneren {0}"},
    {"505", "kan ikke vise liste over alle oppfriskingsgrupper p\u00e5 klienten"},
    {"506", "kan ikke vise liste over alle oppfriskingsgrupper p\u00e5 tjeneren {0}"},
    {"507", "kan ikke hente oppfriskingsgruppen {0}"},
    {"508", "oppfriskingsgruppen {0} finnes ikke"},

    {"601", "den lokale databasen synes \u00e5 v\u00e6re \u00f8delagt"},
    {"602", "klienten er ikke kompatibel med masterversjonen {0}"},
    {"603", "oppgrader klienten til en hvilken som helst versjon i verdiomr\u00e5det {0} til {1}"},
    {"604", "filen {0} inneholder ikke det forventede objektet"},
    {"605", "nullparametre for inndata er ikke tillatt for metoden {0}"},
    {"606", "det har oppst\u00e5tt en generisk RepAPI-feil"},
    {"607", "datatypen {0} st\u00f8ttes ikke"},
    {"608", "siste operasjon og tilbakestilling mislyktes"},
    {"609", "tjenerfeil"},

    {"701", "ugyldig tabellnavn {0}"},
    {"702", "ugyldig kolonnenavn {0}"},
    {"703", "kan ikke tildele verdi til stillbildet {0}"},
    {"704", "maksmalt antall kolonner er overskredet for {0}"},
    {"705", "ingen samsvarende rader \u00e5 oppdatere"},
    {"706", "tabellen {0} ble ikke funnet"},
    {"707", "JDBC-driveren er ikke riktig installert"},
    {"708", "ugyldig databasestreng for tynn JDBC-driver"},
    {"709", "ugyldig databasetilkoblingsstreng"},

    {"801", "ugyldig klientdatabasebrukenavn"},
    {"802", "ugyldig klientdatabasepassord"},
    {"803", "ugyldig JDBC URL for klientdatabasen"},
    {"804", "ugyldig filnavn for klientdatabasen"},
    {"805", "ugyldig malfilnavn"},
    {"806", "ugyldig tjenerbrukernavn"},
    {"807", "ugyldig klientdatabasepassord"},
    {"808", "ugyldig tjenerdatabasenavn"},
    {"809", "ugyldig mal"},

    {"901", "ingen tilkoblinger er tilgjengelig til databasen"},
    {"902", "kan ikke koble til RepAPI-servlet"},
    {"903", "Ugyldig URL-adresse {0} for servlet"},
    {"904", "det har oppst\u00e5tt en intern RepAPI-HTTP-feil"},
    {"905", "flere forekomster av FDSAccess-objekter er ikke tillatt"},

    {"951", "klientversjonen {0} er ikke kompatibel med servlet-versjonen {1}"},
    {"952", "ingen tilkoblinger er tilgjengelig til databasen"},
    {"953", "anmodningen er ikke fra en gyldig RepAPI-klient"},

  };
}
