/*
 * Swedish counterpart of the RepAPI message table, mapping the same numeric code strings to
 * Swedish sentences. The inherited ListResourceBundle logic pulls the rows from getContents once
 * and answers later getString calls from that map. A caller that resolves bundles by locale gets
 * this class for Swedish and can then turn a code like "212" into user-facing text. The codes
 * follow the same hundred-based grouping as the other language tables: setup and login,
 * refresh-group management, refresh and push processing, offline instantiation, lookups, general
 * faults, schema and JDBC issues, client/server parameters, and servlet errors.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * The _sv suffix is what ResourceBundle.getBundle matches against a Swedish locale. Missing keys
 * fall through to a parent bundle only if the lookup chain supplies one; otherwise getString
 * throws MissingResourceException.
 */
public class RepAPIMessages_sv extends ListResourceBundle {
    /**
     * Hands back the shared static array directly, so the same object is returned on every call.
     * Each inner array must be exactly a String key followed by its value. ListResourceBundle
     * rejects null entries with a NullPointerException while it builds its lookup map.
     */
    public Object[][] getContents() {
        // All values are Strings, which keeps getString usable for every key listed.
        return contents;
    }

    /**
     * Keys are code numbers written as strings, so lookups must pass "706" rather than the integer
     * 706. Placeholders such as {0} in "903" or {0} and {1} in "951" follow
     * java.text.MessageFormat positional syntax and stay unformatted here. For example, "951"
     * expects the client version first and the servlet version second. Some codes share the same
     * sentence: "901" and "952" read identically, "101" differs only by its preposition, and "802"
     * and "807" are both the client-database password text. Keys are not repeated, so each code
     * resolves to one sentence.
     */
    static final Object[][] contents =
    {
        { "101", "inga anslutningar tillgängliga för databasen" },
        { "102", "åtgärden har avbrutits" },
        { "103", "kan inte starta RepAPI" },
        { "104", "huvudnamnet måste anges" },
        { "105", "huvudanvändarnamnet måste anges" },
        { "106", "huvud-URL \"{0}\" hittades inte eller var inte publicerad" },
        { "107", "URL-adressen \"{0}\" är associerad med en annan huvudnod" },
        { "108", "ogiltigt användarnamn eller lösenord" },
        { "109", "avbrott begärt av användaren utfört" },
        { "110", "anslutning till servern krävs för denna åtgärd" },
        { "111", "Flera instanser av RepAPI-klienter är inte tillåtna." },
        { "112", "Giltigt/giltiga FDSAccess-objekt måste anges." },     
        {"201", "tog emot null-uppdateringsgrupp från servern"},
        {"202", "kan inte infoga ny uppdateringsgrupp i tabellen för uppdateringsgrupper"},
        {"203", "tabellen \"{0}\" finns redan"},
        {"204", "kan inte infoga materialiserade vyer i uppdateringsgruppen"},
        {"205", "kan inte ta bort den materialiserade vyn \"{0}\""},
        {"206", "kan inte ta bort alla uppdateringsgrupper på servern"},
        {"207", "kan inte ta bort uppdateringsgrupp"},
        {"208", "kan inte skapa uppdateringsgrupp"},
        {"209", "den senaste borttagningen misslyckades"},
        {"210", "serverfel vid skapande av en uppdateringsgrupp"},
        {"211", "serverfel vid borttagning av uppdateringsgrupp"},
        {"212", "det finns inga uppdateringsgrupper att ta bort"},
        {"213", "kan inte ta bort metadata för RepAPI-klienten"},
        { "301", "den senaste uppdateringen bekräftades inte" },
        { "302", "uppdateringen kan inte uppdatera den materialiserade vyn \"{0}\"" },
        { "303", "uppdateringen kan inte infogas i den materialiserade vyn \"{0}\"" },
        { "304", "den senaste uppdateringen och återställningen misslyckades för materialiserad vy" },
        { "305", "kan inte skicka ett stort objekt för tabellen" },
        { "306", "kan inte hitta transaktionsnumret före senaste uppdatering" },
        { "307", "kan inte hitta det senast stackplacerade transaktionsnumret" },
        { "308", "kan inte placera den materialiserade vyn \"{0}\" i stacken igen" },
        { "309", "kan inte hämta sekvensnummer för uppdatering" },
        { "310", "den senaste uppdateringen av huvudtabellen återställdes" },
        { "311", "fel vid fördröjd stackplacering av transaktion" },
        { "312", "kan inte hämta information om stackplacering" },
        { "313", "fel vid uppstod vid bekräftelse av endast stackplacering" },
        { "314", "kan inte skicka transaktionen {0} igen" },
        { "315", "den senaste uppdateringen misslyckades" },
        { "316", "den senaste stackplaceringen misslyckades" },
        { "317", "serverfel vid uppdatering" },
        { "318", "serverfel vid stackplacering" },
        { "319", "uppdateringsgrupp används" },
        { "320", "kan inte ta bort infogade rader" },
        { "321", "felaktig LOB-information vid snabbuppdatering" },


        { "401", "huvudnamnet \"{0}\" är inte samma som namnet \"{1}\" i den inaktiva filen" },
        { "402", "huvudanvändarnamnet är inte samma som namnet i den inaktiva filen" },
        { "403", "att skapa en inaktiv instans är inte tillåtet i aktivt läge" },
        { "404", "kan inte serialisera data till filen \"{0}\" när inaktiva instanser skapas" },
        { "405", "kan inte spara ett objekt i filen \"{0}\" när inaktiva instanser skapas" },
        { "406", "konverteringsfel vid skapande av inaktiv instans" },

        { "501", "kan inte hitta den materialiserade vyn \"{0}\"" },
        { "502", "kan inte hitta tabellen med den materialiserade vyn \"{0}\"" },
        { "503", "kan inte hitta det senaste transaktionsnumret" },
        { "504", "kan inte lista alla uppdateringsgrupper på klienten åt servern \"{0}\"" },
        { "505", "kan inte lista alla uppdateringsgrupper på klienten" },
        { "506", "kan inte lista alla uppdateringsgrupper på servern \"{0}\"" },
        { "507", "kan inte hämta uppdateringsgruppen \"{0}\"" },
        { "508", "uppdateringsgruppen \"{0}\" saknas" },

        { "601", "den lokala databasen verkar vara skadad" },
        { "602", "klienten är inkompatibel med huvudversionen \"{0}\"" },    
        { "603", "uppgradera klienten till en version i intervallet \"{0}\" till \"{1}\"" },    
        { "604", "filen \"{0}\" innehåller inte förväntade objekt" },
        { "605", "NULL är inte en tillåten indataparameter för metoden \"{0}\"" },
        { "606", "ett allmänt RepAPI-fel har uppstått" },
        { "607", "datatypen \"{0}\" stöds inte" },
        { "608", "den senaste åtgärden och återställningen misslyckades" },
        { "609", "serverfel" },

        { "701", "ogiltigt tabellnamn \"{0}\"" },
        { "702", "ogiltigt kolumnnamn \"{0}\"" },
        { "703", "kan inte instansiera den uppdateringsbara ögonblicksbilden \"{0}\"" },
        { "704", "största tillåtna antal kolumner har överskridits för \"{0}\"" },
        { "705", "det finns inga matchande rader att uppdatera" },
        { "706", "tabellen \"{0}\" saknas" },
        { "707", "JDBC-drivrutinen är inte installerad på rätt sätt" },
        { "708", "ogiltig databassträng för tunn JDBC-drivrutin" },
        { "709", "ogiltig anslutningssträng för databas" },

        { "801", "ogiltigt användarnamn för klientdatabas" },
        { "802", "ogiltigt lösenord för klientdatabas" },
        { "803", "ogiltig JDBC-URL för klientdatabasen" },
        { "804", "ogiltigt filnamn för klientdatabasen" },
        { "805", "ogiltigt filnamn för mall" },
        { "806", "ogiltigt användarnamn för server" },
        { "807", "ogiltigt lösenord för klientdatabas" },
        { "808", "ogiltigt namn för serverdatabas" },
        { "809", "ogiltig mall" },
        { "901", "inga anslutningar tillgängliga till databasen" },
        { "902", "kan inte ansluta till RepAPI-servleten" },
        { "903", "Ogiltig URL \"{0}\" för servlet"},
        { "904", "RepAPI-HTTP: ett internt fel har uppstått" },
        { "905", "flera instanser av FDSAccess-objekt är inte tillåtna" },

        { "951", "klientens version \"{0}\" är inkompatibel med servletens version \"{1}\"" }, 
        { "952", "inga anslutningar tillgängliga till databasen" },
        { "953", "förfrågan kommer inte från en giltig RepAPI-klient" }
    };
}
