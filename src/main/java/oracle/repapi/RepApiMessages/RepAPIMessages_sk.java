/*
 * Slovak-language message table for RepAPI errors, keyed by numeric code strings and read through
 * the standard ResourceBundle lookup. ListResourceBundle calls getContents when the bundle is
 * first queried and builds its key-to-text map from the rows. After that, getString or getObject
 * with a code such as "508" returns the Slovak sentence. Codes are grouped by hundreds: connection
 * and login, refresh-group creation and dropping, refresh and push, offline instantiation,
 * lookups, general failures, table/column/JDBC problems, client and server settings, and
 * servlet/HTTP errors.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Slovak locale from the _sk suffix on the base
 * name RepAPIMessages. A key not listed here is then looked up in whatever parent bundle that
 * machinery links, if one exists, before a MissingResourceException is thrown.
 */
public class RepAPIMessages_sk extends ListResourceBundle {
    /**
     * Returns the static array itself rather than a copy, so each call hands back the same rows.
     * ListResourceBundle reads each row as {String key, Object value}. A null key or value in any
     * row makes that map building fail with a NullPointerException.
     */
    public Object[][] getContents() {
        // Every value is a plain String, so callers can use getString without a
        // ClassCastException.
        return contents;
    }

    /**
     * Each key is the decimal error code as text, so lookups must pass "305", not the number 305.
     * Values with {0} or {1} carry positional slots in java.text.MessageFormat syntax that the
     * bundle leaves as literal text. For example, "603" has two slots for the lower and upper
     * client version, and "314" has one slot for the transaction. Several codes share identical
     * wording: "101", "901" and "952" all say no database connections are available, and "802" and
     * "807" both name the client database password. Keys are unique, so each code maps to exactly
     * one sentence.
     */
    static final Object[][] contents =
    {
        { "101", "nie sú k dispozícii žiadne pripojenia k databáze" },
        { "102", "operácia bola prerušená" },
        { "103", "nemožno spustiť RepAPI" },
        { "104", "názov nadradenej jednotky musí byť špecifikovaný" },
        { "105", "meno nadradeného používateľa musí byť špecifikované" },
        { "106", "nadradené URL \"{0}\" sa nenašlo alebo nie je publikované" },
        { "107", "URL \"{0}\" je spojené s inou nadradenou jednotkou" },
        { "108", "neplatné meno používateľa alebo heslo" },
        { "109", "používateľom požadované prerušenie spracované" },
        { "110", "operácia vyžaduje pripojenie k serveru" },
        { "111", "Viacnásobné inštancie klienta RepAPI nie sú povolené." },
        { "112", "Treba zadať platné objekty FDSAccess." }, 
        {"201", "prijatá nulová skupina obnovy zo servera"},
        {"202", "nemožno vložiť novú skupinu obnovy do tabuľky skupiny obnovy"},
        {"203", "tabuľka \"{0}\" už existuje"},
        {"204", "nemožno vložiť materializované pohľady do skupiny obnovy"},
        {"205", "nemožno zrušiť materializovaný pohľad \"{0}\""},
        {"206", "nemožno zrušiť všetky skupiny obnovy na servere"},
        {"207", "nemožno zrušiť skupinu obnovy"},
        {"208", "nemožno vytvoriť skupinu obnovy"},
        {"209", "najnovšie zrušenie zlyhalo"},
        {"210", "chyba servera počas vytvárania skupiny obnovy"},
        {"211", "chyba servera počas zrušenia skupiny obnovy"},
        {"212", "nie sú žiadne skupiny obnovy, ktoré by sa dali zrušiť"},
        {"213", "nemožno zrušiť metadáta RepAPI klienta"},
        { "301", "najnovšia obnova sa nepotvrdila" },
        { "302", "obnova nedokázala aktualizovať materializovaný pohľad \"{0}\"" },
        { "303", "obnova nedokázala vložiť do materializovaného pohľadu \"{0}\"" },
        { "304", "najnovšia obnova a rollback pre materializovaný pohľad zlyhali" },
        { "305", "nemožno poslať veľký objekt pre tabuľku" },
        { "306", "nemožno nájsť číslo transakcie pred poslednou obnovou" },
        { "307", "nemožno nájsť číslo poslednej transakcie vloženej do zásobníka" },
        { "308", "nemožno znovu vložiť do zásobníka materializovaný pohľad \"{0}\"" },
        { "309", "nemožno získať číslo sekvencie obnovy" },
        { "310", "posledná obnova na nadradenú jednotku bola vrátená" },
        { "311", "chyba počas vkladania odloženej transakcie do zásobníka" },
        { "312", "nemožno získať informáciu o vkladaní do zásobníka" },
        { "313", "chyba počas potvrdenia vkladania do zásobníka" },
        { "314", "nemožno znovu poslať transakciu {0}" },
        { "315", "najnovšia obnova zlyhala" },
        { "316", "najnovšie ukladanie do zásobníka zlyhalo" },
        { "317", "chyba servera počas obnovy" },
        { "318", "chyba servera počas vkladania do zásobníka" },
        { "319", "skupina obnovy sa používa" },
        { "320", "nemožno odstrániť vložené riadky" },
        { "321", "nesprávna lob informácia počas rýchlej obnovy" },


        { "401", "názov hlavnej jednotky \"{0}\" je iný ako názov \"{1}\" v offline súbore" },
        { "402", "meno nadradeného používateľa sa líši od mena v offline súbore" },
        { "403", "offline inštanciácia nie je povolená v stave online" },
        { "404", "nemožno serializovať dáta do súboru \"{0}\" počas offline inštanciácie" },
        { "405", "nemožno zapísať objekt do súboru \"{0}\" počas offline inštanciácie" },
        { "406", "chyba konverzie počas offline inštanciácie" },

        { "501", "nemožno nájsť materializovaný pohľad \"{0}\"" },
        { "502", "nie je možné nájsť tabuľku materializovaného pohľadu \"{0}\"" },
        { "503", "nemožno nájsť číslo poslednej transakcie" },
        { "504", "nie je možné vypísať všetky skupiny obnovy na klientovi pre server \"{0}\"" },
        { "505", "nemožno vypísať všetky skupiny obnovy na klientovi" },
        { "506", "nie je možné vypísať všetky skupiny obnovy na serveri \"{0}\"" },
        { "507", "nemožno získať skupinu obnovy \"{0}\"" },
        { "508", "skupina obnovy \"{0}\" neexistuje" },

        { "601", "zdá sa, že lokálna databáza je poškodená" },
        { "602", "klient je nekompatibilný s verziou hlavnej jednotky \"{0}\"" },    
        { "603", "aktualizujte klienta na akúkoľvek verziu v rozsahu \"{0}\" až \"{1}\"" },    
        { "604", "súbor \"{0}\" neobsahuje očakávané objekty" },
        { "605", "nulový vstupný parameter nie je povolený pre metódu \"{0}\"" },
        { "606", "došlo ku generickej chybe RepAPI" },
        { "607", "dátový typ \"{0}\" nie je podporovaný" },
        { "608", "najnovšia operácia a rollback zlyhali" },
        { "609", "chyba servera" },

        { "701", "neplatný názov tabuľky \"{0}\"" },
        { "702", "neplatný názov stĺpca \"{0}\"" },
        { "703", "nie je možné inštancovať aktualizovateľnú snímku \"{0}\"" },
        { "704", "maximálny počet stĺpcov prekročený pre \"{0}\"" },
        { "705", "žiadne vyhovujúce riadky na aktualizáciu" },
        { "706", "tabuľka \"{0}\" sa nenašla" },
        { "707", "JDBC ovládač nie je správne nainštalovaný" },
        { "708", "neplatný databázový reťazec pre tenký ovládač JDBC" },
        { "709", "neplatný pripojovací reťazec databázy" },

        { "801", "neplatné meno používateľa databázy klienta" },
        { "802", "neplatné heslo používateľa databázy klienta" },
        { "803", "neplatné URL JDBC pre databázu klienta" },
        { "804", "neplatný názov súboru pre databázu klienta" },
        { "805", "neplatný názov súboru šablóny" },
        { "806", "neplatné meno používateľa servera" },
        { "807", "neplatné heslo používateľa databázy klienta" },
        { "808", "neplatný názov databázy servera" },
        { "809", "neplatná šablóna" },
        { "901", "nie sú k dispozícii žiadne pripojenia k databáze" },
        { "902", "nie je možné sa pripojiť k servletu RepAPI" }, 
        { "903", "Neplatné URL servletu \"{0}\""},
        { "904", "vyskytla sa interná chyba RepAPI-HTTP" },
        { "905", "viacnásobné inštancie objektov FDSAccess nie sú povolené" },

        { "951", "verzia klienta \"{0}\" je nekompatibilná s verziou servletu \"{1}\"" }, 
        { "952", "nie sú k dispozícii žiadne pripojenia k databáze" },
        { "953", "požiadavka nie je od platného klienta RepAPI" }
    };
}
