/*
 * Holds Norwegian message text for status-code keys. ResourceBundle.getBundle selects it for
 * locales whose language is "no", and the inherited getString then searches the pairs this table
 * supplies.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class ICEStatusRsrcBundle_no extends ListResourceBundle
{
	/**
	 * Rows are grouped by hundreds. The 2xx rows hold the OK and confirmation texts, and the
	 * higher groups hold error, redirect and pending-message texts.
	 */
	static final Object[][] contents={
	  
	  {"200", "OK"},
	  {"201", "Bekreftet"},
	  {"202", "Tilstanden til pakkesekvensen er allerede gjeldende"},

	  {"300", "Generisk katastrofal innholdsfeil"},
	  {"301", "innholdet er ufullstendig/kan ikke analyseres"},
	  {"302", "innholdet er feildannet XML"},
	  {"303", "validering av innhold mislyktes"},

	  {"320", "Inkompatibel versjon"},
	  {"331", "Henting av eksterne data mislyktes"},

	  {"390", "Midlertidig omdirigering av innhold"},
	  {"391", "Permanent omdirigering av innhold"},

	  {"400", "Generisk anmodningfeil"},
	  {"401", "Ufullstendig/kan ikke analysere"},
	  {"402", "Feildannet XML"},
	  {"403", "Validering mislyktes"},
	  {"405", "Ukjent avsender"},
	  {"406", "Ukjent abonnement"},
	  {"407", "Ukjent operasjon"},
	  {"408", "Ukjente operasjonsargumenter"},
	  {"409", "Ikke tilgjengelig under dette abonnementet"},
	  {"410", "Ikke funnet"},
	  {"411", "Ukjent tilstand for pakkesekvens"},
	  {"412", "Uautorisert"},
	  {"413", "Forbudt"},
	  {"414", "Brudd på forretningsvilkår"},

	  {"420", "Skrankefeil"},
	  {"422", "Brudd på plan, prøv på nytt senere"},

	  {"430", "Ikke bekreftet"},
	  {"431", "Feil ved henting av eksterne data"},

	  {"440", "Beklager"},
	  {"441", "Teller-forslag"},
	  {"442", "Omforhandling pågår"},

	  {"500", "Generisk intern besvarerfeil"},
	  {"501", "Midlertidig besvarerfeil"},
	  {"503", "Ikke implementert"},

	  {"601", "Den uanmodede meldingen må behandles nå"},
	  {"602", "For mange utestående bekreftelser"},
	  {"603", "Ikke flere bekreftelser å sende"},
	  {"604", "Ikke flere uanmodede meldinger"}
	  
	  };

  /**
   * Returns the shared array itself rather than a copy. The bundle reads it once into its own
   * lookup map, so changes made to the array after the first lookup are not seen through
   * getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
