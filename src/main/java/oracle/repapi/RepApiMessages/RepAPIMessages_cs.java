/*
 * Holds Czech texts for the numeric message codes as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle returns for a Czech locale under this base name. It uses the same set
 * of codes as the Catalan table, and only the message strings differ. The first lookup makes the
 * bundle call getContents and fill an internal map from the rows. After that, getString returns
 * the text for a code such as "508" straight from that map.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * getBundle derives this class name from the base name plus the locale suffix, so the name and
 * package must stay as they are for Czech lookups to find it. Keys absent here go to a parent
 * bundle in the chain, if any. If no bundle holds the key, getString throws
 * MissingResourceException.
 */
public class RepAPIMessages_cs extends ListResourceBundle {

    /**
     * Invoked by ListResourceBundle while it loads its lookup, not by code that wants a message.
     * Every key must be a non-null String and every value non-null, or loading fails with an
     * exception.
     */
    public Object[][] getContents() {
        // Hands back the shared static array. Nothing copies it, so all instances of the bundle
        // see the same rows.
        return contents;
    }

    /**
     * Rows pair a code string with its Czech text. {0} and {1} are MessageFormat argument slots
     * numbered from zero. For example, with arguments A and B, code 951 reads: verze klienta "A"
     * není kompatibilní s verzí servletu "B". These texts contain no apostrophes, so MessageFormat
     * quoting rules never change their output, unlike the doubled apostrophes in the Catalan
     * table. The quotes shown around arguments are written as \" escapes inside the Java string. A
     * code added here should also be added to every other language bundle so each locale shows its
     * own wording.
     */
    static final Object[][] contents = {
      
        { "101", "není k dispozici připojení k databázi" }, 
        { "102", "operace byla zrušena" }, 
        { "103", "nelze spustit RepAPI" }, 
        { "104", "musí být zadán název master" }, 
        { "105", "musí být zadáno jméno uživatele master" }, 
        { "106", "URL master \"{0}\" nebyl nalezen nebo není zveřejněn" }, 
        { "107", "URL \"{0}\" je přidruženo k jinému master" }, 
        { "108", "neplatné uživatelské jméno nebo heslo" }, 
        { "109", "byla zpracována žádost uživatele o zrušení operace" }, 
        { "110", "operace vyžaduje spojení se serverem " }, 
        { "111", "Více instancí RepAPI klienta není povoleno. " }, 
        { "112", "Musí být specifikován jeden nebo více platných objektů FDSAccess. " }, 
        { "201", "ze serveru přijato nula obnovovacích skupin" }, 
        { "202", "do tabulky obnovovacích skupin nelze vložit novou obnovovací skupinu" }, 
        { "203", "tabulka \"{0}\" již existuje" }, 
        { "204", "do obnovovací skupiny nelze vložit materializované pohledy" }, 
        { "205", "nelze zrušit materializovaný pohled  \"{0}\"" }, 
        { "206", "nelze zrušit všechny obnovovací skupiny na serveru" }, 
        { "207", "nelze zrušit obnovovací skupinu" }, 
        { "208", "nelze vytvořit obnovovací skupinu" }, 
        { "209", "poslední zrušení selhalo" }, 
        { "210", "chyba serveru při vytvoření obnovovací skupiny" }, 
        { "211", "chyba serveru při zrušení obnovovací skupiny" }, 
        { "212", "nejsou žádné obnovovací skupiny, které lze zrušit" }, 
        { "213", "nelze zrušit metadata klienta RepAPI" }, 
        { "301", "selhalo potvrzení (commit) posledního obnovení" }, 
        { "302", "funkce obnovení nemohla aktualizovat materializovaný pohled \"{0}\"" }, 
        { "303", "funkce obnovení nemohla provést vložení do materializovaného pohledu \"{0}\"" }, 
        { "304", "poslední obnovení a rollback selhalo pro materializovaný pohled" }, 
        { "305", "nelze odeslat velký objekt do tabulky" }, 
        { "306", "nelze najít číslo transakce před posledním obnovením" }, 
        { "307", "nelze nalézt poslední vložené číslo transakce" }, 
        { "308", "nelze znovu vložit materializovaný pohled \"{0}\"" }, 
        { "309", "nelze získat číslo sekvence obnovení" }, 
        { "310", "poslední obnovení do master bylo odmítnuto (rolled back)" }, 
        { "311", "chyba při vložení odložené transakce" }, 
        { "312", "nelze získat informace o vložení" }, 
        { "313", "chyba při potvrzení (commit) akce vložit (push)" }, 
        { "314", "nelze znovu poslat transakci {0}" }, 
        { "315", "selhalo poslední obnovení" }, 
        { "316", "selhalo poslední vložení" }, 
        { "317", "chyba serveru během obnovení" }, 
        { "318", "chyba serveru během vložení" }, 
        { "319", "obnovovací skupina se používá" }, 
        { "320", "nelze odstranit vložené řádky" }, 
        { "321", "chybná informace lob během posledního obnovení" }, 
        { "401", "název master \"{0}\" je odlišný od názvu \"{1}\" v souboru offline" }, 
        { "402", "jméno uživatele master je odlišné od jména v souboru offline" }, 
        { "403", "vytvoření instance offline není povoleno ve stavu online" }, 
        { "404", "nelze sestavit sériová data do souboru \"{0}\" během vytváření instance offline" }, 
        { "405", "nelze zapsat objekt do souboru \"{0}\" během vytváření instance offline" }, 
        { "406", "chyba konverze během vytváření instance offline" }, 
        { "501", "nelze nalézt materializovaný pohled \"{0}\"" }, 
        { "502", "nelze nalézt tabulku pro materializovaný pohled \"{0}\"" }, 
        { "503", "nelze nalézt číslo poslední transakce" }, 
        { "504", "nelze vypsat všechny obnovovací skupiny na klientovi pro server \"{0}\"" }, 
        { "505", "nelze vypsat seznam všech obnovovacích skupin na klientovi" }, 
        { "506", "nelze vypsat všechny obnovovací skupiny na serveru \"{0}\"" }, 
        { "507", "nelze získat obnovovací skupinu \"{0}\"" }, 
        { "508", "obnovovací skupina \"{0}\" neexistuje" }, 
        { "601", "místní databáze je zřejmě poškozena" }, 
        { "602", "klient není kompatibilní s verzí master \"{0}\"" }, 
        { "603", "aktualizujte klienta na libovolnou verzi v rozsahu \"{0}\" to \"{1}\"" }, 
        { "604", "soubor \"{0}\" neobsahuje očekávané objekty" }, 
        { "605", "vstupní parametr s hodnotou null není povolen pro metodu \"{0}\"" }, 
        { "606", "došlo ke generické chybě RepAPI" }, 
        { "607", "\"{0}\" datový typ není podporován" }, 
        { "608", "poslední operace a rollback selhaly" }, 
        { "609", "chyba serveru" }, 
        { "701", "neplatný název tabulky \"{0}\"" }, 
        { "702", "neplatný název sloupce \"{0}\"" }, 
        { "703", "není možné vytvořit instanci aktualizovatelného snímku \"{0}\"" }, 
        { "704", "byl překročen maximální počet sloupců pro \"{0}\"" }, 
        { "705", "pro aktualizaci nebyly nalezeny žádné řádky" }, 
        { "706", "tabulka \"{0}\" nebyla nalezena" }, 
        { "707", "ovladač JDBC není řádně nainstalován" }, 
        { "708", "neplatný databázový řetězec pro tenký ovladač JDBC" }, 
        { "709", "neplatný připojovací řetězec k připojení do databáze" }, 
        { "801", "neplatné uživatelské jméno klientské databáze" }, 
        { "802", "neplatné heslo klientské databáze" }, 
        { "803", "neplatné JDBC adresy URL pro klientskou databázi" }, 
        { "804", "neplatný název pro klientskou databázi" }, 
        { "805", "neplatný název souboru se šablonou" }, 
        { "806", "neplatné uživatelské jméno pro server" }, 
        { "807", "neplatné heslo klientské databáze" }, 
        { "808", "neplatný název databáze serveru" }, 
        { "809", "neplatná šablona" }, 
        { "901", "nejsou dostupná žádná připojení do databáze" }, 
        { "902", "není možné se spojit s RepAPI Servletem" }, 
        { "903", "Neplatná adresa URL servletu \"{0}\"" }, 
        { "904", "vyskytla se interní chyba RepAPI-HTTP " }, 
        { "905", "není povoleno více instancí objektů FDSAccess" }, 
        { "951", "verze klienta \"{0}\" není kompatibilní s verzí servletu \"{1}\"" }, 
        { "952", "nejsou dostupná žádná připojení do databáze" }, 
        { "953", "požadavek není od platného klienta RepAPI" }        
        
    };
}
