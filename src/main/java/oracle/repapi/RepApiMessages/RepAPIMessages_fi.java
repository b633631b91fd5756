/*
 * Finnish text for the same RepAPI error messages, keyed by the same three-digit code strings and
 * loaded through ResourceBundle. Both tables hold the same 95 codes, so a code that resolves in
 * Spanish also resolves here. getBundle chooses this class for Finnish locales and calls
 * getContents once to build its map. Callers read a message by code and substitute numbered
 * placeholders themselves.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * The suffix is a language only, with no country, so getBundle reaches this class for fi_FI as
 * well as plain fi, unless a more specific Finnish bundle exists earlier in the search. Renaming
 * the class or moving the package breaks that match, and lookups then fall back to another
 * locale's text.
 */
public class RepAPIMessages_fi extends ListResourceBundle {
    /**
     * Hands back the static array unchanged on every call. The library copies its pairs into a
     * hash map the first time the bundle is queried, and later getString or getObject calls only
     * read that map.
     */
    public Object[][] getContents() {
	return contents;
    }

    static final Object[][] contents = {
	// First digit: general?
	{"101", "ei yhteyksi\u00E4 tietokantaan"},
	{"102", "toiminto on keskeytetty"},
	{"103", "RepAPI-toimintoa ei voi k\u00E4ynnist\u00E4\u00E4"},
	{"104", "p\u00E4\u00E4tietokannan nimi on m\u00E4\u00E4ritett\u00E4v\u00E4"},
	{"105", "p\u00E4\u00E4tietokannan k\u00E4ytt\u00E4j\u00E4tunnus on m\u00E4\u00E4ritett\u00E4v\u00E4"},
	{"106", "p\u00E4\u00E4tietokannan URL-osoitetta \"{0}\" ei l\u00F6ydy tai se ei ole julkinen"},
	{"107", "URL-osoite \"{0}\" on liitetty eri p\u00E4\u00E4tietokantaan"},
	{"108", "virheellinen k\u00E4ytt\u00E4j\u00E4tunnus tai salasana"},
	{"109", "k\u00E4ytt\u00E4j\u00E4n lopetuspyynt\u00F6 on k\u00E4sitelty"},
	{"110", "toiminto edellytt\u00E4\u00E4 yhteytt\u00E4 palvelimeen"},
	{"111", "Useat RepAPI-ty\u00F6asemainstanssit eiv\u00E4t ole sallittuja."},
	{"112", "Hyv\u00E4ksytt\u00E4v\u00E4(t) FDSAccess-objekti(t) on m\u00E4\u00E4ritett\u00E4v\u00E4."},

	// Second digit: refresh is bad
	{"201", "palvelimelta saatu p\u00E4ivitysryhm\u00E4 oli tyhj\u00E4"},
	{"202", "uutta p\u00E4ivitysryhm\u00E4\u00E4 ei voi lis\u00E4t\u00E4 p\u00E4ivitysryhm\u00E4tauluun"},
	{"203", "taulu \"{0}\" on jo olemassa"},
	{"204", "materialisoituneita n\u00E4kymi\u00E4 ei voi lis\u00E4t\u00E4 p\u00E4ivitysryhm\u00E4\u00E4n"},
	{"205", "materialisoitunutta n\u00E4kym\u00E4\u00E4 \"{0}\" ei voi poistaa"},
	{"206", "kaikkia palvelimen p\u00E4ivitysryhmi\u00E4 ei voi poistaa"},
	{"207", "p\u00E4ivitysryhm\u00E4\u00E4 ei voi poistaa"},
	{"208", "p\u00E4ivitysryhm\u00E4\u00E4 ei voi luoda"},
	{"209", "viimeisin poisto ep\u00E4onnistui"},
	{"210", "palvelimen virhe luotaessa p\u00E4ivitysryhm\u00E4\u00E4"},
	{"211", "palvelimen virhe poistettaessa p\u00E4ivitysryhm\u00E4\u00E4"},
	{"212", "poistettavia p\u00E4ivitysryhmi\u00E4 ei ole"},
	{"213", "RepAPI-asiakkaan metatietoa ei voi poistaa"},

	{"301", "viimeisimm\u00E4n p\u00E4ivityksen vahvistus ep\u00E4onnistui"},
	{"302", "p\u00E4ivitystoiminto ei voi p\u00E4ivitt\u00E4\u00E4 materialisoitunutta n\u00E4kym\u00E4\u00E4 \"{0}\""},
	{"303", "p\u00E4ivitystoiminto ei voi lis\u00E4t\u00E4 materialisoituneeseen n\u00E4kym\u00E4\u00E4n \"{0}\""},
	{"304", "materialisoituneen n\u00E4kym\u00E4n viimeisin p\u00E4ivitys ja peruutus ep\u00E4onnistuivat"},
	{"305", "suurta objektia ei voi l\u00E4hett\u00E4\u00E4 tauluun"},
	{"306", "viimeisint\u00E4 p\u00E4ivityst\u00E4 edelt\u00E4v\u00E4n tapahtuman numeroa ei l\u00F6ydy"},
	{"307", "viimeist\u00E4 tarjottua tapahtumanumeroa ei l\u00F6ydy"},
	{"308", "materialisoitunutta n\u00E4kym\u00E4\u00E4 \"{0}\" ei voi tarjota uudelleen"},
	{"309", "p\u00E4ivityksen j\u00E4rjestysnumeroa ei saatu"},
	{"310", "viimeisin p\u00E4ivitys p\u00E4\u00E4tietokantaan peruutettiin"},
	{"311", "virhe viiv\u00E4stetyss\u00E4 tapahtuman tarjonnassa"},
	{"312", "tarjontatietoja ei saatu"},
	{"313", "virhe Vain tarjonta -vahvistuksessa"},
	{"314", "tapahtumaa {0} ei voi l\u00E4hett\u00E4\u00E4 uudelleen"},
	{"315", "viimeisin p\u00E4ivitys ep\u00E4onnistui"},
	{"316", "viimeisin tarjonta ep\u00E4onnistui"},
	{"317", "palvelimen virhe p\u00E4ivityksen aikana"},
	{"318", "palvelimen virhe tarjonnan aikana"},
	{"319", "p\u00E4ivitysryhm\u00E4 on k\u00E4yt\u00F6ss\u00E4"},
	{"320", "lis\u00E4ttyj\u00E4 rivej\u00E4 ei voi poistaa"},
	{"321", "v\u00E4\u00E4r\u00E4 lob-tieto nopean p\u00E4ivityksen aikana"},

	// Fourth digit: offline
	{"401", "p\u00E4\u00E4tietokannan nimi \"{0}\" eroaa offline-tiedoston nimest\u00E4 \"{1}\""},
	{"402", "p\u00E4\u00E4tietokannan nimi eroaa offline-tiedoston nimest\u00E4"},
	{"403", "offline-instantiointi ei ole sallittu, kun yhteys on muodostettu"},
	{"404", "tietoja ei voi sarjoittaa tiedostoon \"{0}\" offline-instantantionnin aikana"},
	{"405", "objektia ei voi kirjoittaa tiedostoon \"{0}\" offline-instantioinnin aikana"},
	{"406", "muunnosvirhe offline-instatioinnin aikana"},


	{"501", "materialisoitunutta n\u00E4kym\u00E4\u00E4 \"{0}\" ei l\u00F6ydy"},
	{"502", "materialisoituneen taulun n\u00E4kym\u00E4\u00E4 ei l\u00F6ydy: \"{0}\""},
	{"503", "viimeisimm\u00E4n tapahtuman numeroa ei l\u00F6ydy"},
	{"504", "ty\u00F6asemassa ei voi listata kaikkia p\u00E4ivitysryhmi\u00E4 palvelimelle \"{0}\""},
	{"505", "ty\u00F6aseman kaikkia p\u00E4ivitysryhmi\u00E4 ei voi listata"},
	{"506", "kaikkia p\u00E4ivitysryhmi\u00E4 ei voi listata palvelimella \"{0}\""},
	{"507", "p\u00E4ivitysryhm\u00E4\u00E4 \"{0}\" ei saatu"},
	{"508", "p\u00E4ivitysryhm\u00E4\u00E4 \"{0}\" ei ole"},

	{"601", "paikallinen tietokanta on vahingoittunut"},
	{"602", "ty\u00F6asemaversio ei ole yhteensopiva p\u00E4\u00E4tietokantaversion \"{0}\" kanssa"},
	{"603", "p\u00E4ivit\u00E4 ty\u00F6asemaversio johonkin versioon v\u00E4lill\u00E4 \"{0}\" ja \"{1}\""},
	{"604", "tiedosto \"{0}\" ei sis\u00E4ll\u00E4 odotettuja objekteja"},
	{"605", "tyhj\u00E4n arvon sis\u00E4lt\u00E4v\u00E4 sy\u00F6tt\u00F6parametri ei ole sallittu metodille \"{0}\""},
	{"606", "yleinen RepAPI-virhe"},
	{"607", "tietotyyppi\u00E4 \"{0}\" ei tueta"},
	{"608", "viimeisin toiminto ja peruutus ep\u00E4onnistuivat"},
	{"609", "palvelimen virhe"},

	// Seventh digit: sql a problem
	{"701", "virheellinen taulunimi \"{0}\""},
	{"702", "virheellinen sarakenimi \"{0}\""},
	{"703", "p\u00E4ivitett\u00E4v\u00E4\u00E4 otetta ei voi instantioida: \"{0}\""},
	{"704", "sarakkeiden enimm\u00E4ism\u00E4\u00E4r\u00E4 on ylitetty kohteelle \"{0}\""},
	{"705", "vastaavia p\u00E4ivitett\u00E4vi\u00E4 rivej\u00E4 ei ole"},
	{"706", "taulua \"{0}\" ei l\u00F6ytynyt"},
	{"707", "JDBC-ajuria ei ole asennettu oikein"},
	{"708", "JDBC thin -ajurin virheellinen tietokantamerkkijono"},
	{"709", "virheellinen tietokannan yhteysmerkkijono"},

	// more specific parameter problems
	{"801", "virheellinen ty\u00F6asematietokannan k\u00E4ytt\u00E4j\u00E4tunnus"},
	{"802", "virheellinen ty\u00F6asematietokannan salasana"},
	{"803", "virheellinen ty\u00F6asematietokannan JDBC URL -osoite"},
	{"804", "virheellinen ty\u00F6asematietokannan nimi"},
	{"805", "virheellinen mallipohjatiedoston nimi"},
	{"806", "virheellinen palvelimen k\u00E4ytt\u00E4j\u00E4tunnus"},
	{"807", "virheellinen ty\u00F6asematietokannan salasana"},
	{"808", "virheellinen palvelintietokannan nimi"},
	{"809", "virheellinen mallipohja"},

	// repapi-http errors
	{"901", "tietokantaan ei ole yhteyksi\u00E4"},
	{"902", "yhteytt\u00E4 ei voi luoda RepAPI Servlet -sovellukseen"},
	{"903", "Virheellinen servlet-sovelluksen URL-osoite \"{0}\""},
	{"904", "sis\u00E4inen RepAPI-HTTP-virhe"},
	{"905", "useat FDSAccess-objektien instanssit eiv\u00E4t ole sallittuja"},

	// Errores de SERVLET
	{"951", "ty\u00F6asemaversio \"{0}\" ei ole yhteensopiva servlet-sovellusversion \"{1}\" kanssa"},
	{"952", "tietokantaan ei ole yhteyksi\u00E4"},
	{"953", "pyynt\u00F6\u00E4 ei vastaanotettu hyv\u00E4ksytt\u00E4v\u00E4lt\u00E4 RepAPI-ty\u00F6asemalta"}

    };

}
