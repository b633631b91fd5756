/*
 * Gives the Danish text for each ICE status code. getBundle matches the _da suffix to a locale
 * whose language is da and links ICEStatusRsrcBundle as the parent, so the two classes form one
 * lookup chain.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * A resource bundle containing the Danish ICE status messages.
 */
public class ICEStatusRsrcBundle_da extends ListResourceBundle {
    /**
     * ListResourceBundle builds its map from this array once, on the first key lookup or key
     * listing, and answers later calls from that map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must equal the decimal form of the ICEStatusCode values; ICE602 is 602, so its message
     * is stored under "602". A duplicate key would not be reported, and the later row would
     * replace the earlier one in the map.
     */
    static final Object[][] contents =
    {
      {"200", "OK"},
      {"201", "Bekr\u00E6ftet"},
      {"202", "Tilstand for pakkesekvens er allerede aktiv"},
      {"300", "Alvorlig generisk Payload-fejl"},
      {"301", "payload ikke udf\u00F8rt/kan ikke analysere"},
      {"302", "payload ikke korrekt udformet XML"},
      {"303", "payload-valideringsfejl"},
      {"320", "Inkompatibel version"},
      {"331", "Fejl ved hentning af eksterne data"},
      {"390", "Midlertidig omdirigering af payload"},
      {"391", "Permanent omdirigering af payload"},
      {"400", "Generisk anmodningsfejl"},
      {"401", "Ikke-udf\u00F8rt/kan ikke analysere"},
      {"402", "Ikke korrekt udformet XML"},
      {"403", "Valideringsfejl"},
      {"405", "Ikke-genkendt afsender"},
      {"406", "Ikke-genkendt abonnement"},
      {"407", "Ikke-genkendt operation"},
      {"408", "Ikke-genkendte operationsargumenter"},
      {"409", "Ikke tilg\u00E6ngelig under dette abonnement"},
      {"410", "Ikke fundet"},
      {"411", "Ikke-genkendt tilstand for pakkesekvens"},
      {"412", "Uautoriseret"},
      {"413", "Forbudt"},
      {"414", "Overtr\u00E6delse af arbejdsterm"},
      {"420", "Begr\u00E6nsningsfejl"},
      {"422", "Planovertr\u00E6delse, pr\u00F8v igen senere"},
      {"430", "Ikke bekr\u00E6ftet"},
      {"431", "Fejl ved hentning af eksterne data"},
      {"440", "Undskyld"},
      {"441", "Modforslag"},
      {"442", "Genforhandling i gang"},
      {"500", "Intern generisk fejl hos svarer"},
      {"501", "Midlertidigt problem hos svarer"},
      {"503", "Ikke implementeret"},
      {"601", "Uopfordret meddelelse skal behandles nu"},
      {"602", "Mange udest\u00E5ende bekr\u00E6ftelser"},
      {"603", "Ikke flere bekr\u00E6ftelser til afsendelse"},
      {"604", "Ikke flere uopfordrede meddelelser"}
    };
}
