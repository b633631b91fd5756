/*
 * Holds the Slovak texts for the numbered srvconfig and cluster database configuration messages,
 * packaged as a ListResourceBundle that ResourceBundle chooses for the sk locale from the
 * class-name suffix. getContents exposes one static table, which ListResourceBundle copies into
 * its map on first use, so every later lookup reads from that map. The returned strings keep their
 * {n} placeholders, and callers substitute arguments by index. A key absent here is resolved
 * through ResourceBundle's parent-locale fallback.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * A public class whose implicit public no-argument constructor lets ResourceBundle.getBundle
 * instantiate it reflectively. All data lives in the static table.
 */
public class PrkrMsg_sk extends ListResourceBundle implements PrkrMsgID 
{
    /**
     * Called by ListResourceBundle when it first loads its lookup map. Every row must have a
     * non-null key and value, or that load throws NullPointerException.
     */
    public Object[][] getContents() 
    {
        // Returns the shared array each time, not a fresh copy. After the map is built, changing
        // the array no longer alters lookups.
        return contents;
    }

    /**
     * Every row pairs a string key with a template, so a lookup passes "1017" as text, and the
     * unsorted order (1057 after 1004, 1056 last) makes no difference once the rows are in the
     * map. Slovak word order moves the verb, yet the indices keep their meaning: in 1017, {0} is
     * the cluster database and {1}, {2} the trailing details, as in the other locales. Usage rows
     * 1030 to 1037 begin with a tab and pad the option column for alignment.
     */
    static final Object[][] contents = 
    {
           {"1023"                       ,"súbor {0} neexistuje"},
           {"1024"                       ,"súbor {0} nemá povolenia {1}"},
           {"1025"                       ,"súbor {0} neobsahuje vlastnosť {1}"},
           {"1026"                       ,"vlastnosť {0} nie je nastavená v súbore {1}"},
           {"1001"                       ,"klastrová databáza {0} neexistuje"},
           {"1002"                       ,"klastrová databáza {0} už existuje"},
           {"1003"                       ,"inštancia {0} neexistuje"},
           {"1004"                       ,"inštancia {0} už existuje"},
           {"1057"                       ,"premenná prostredia neexistuje"},
           {"1005"                       ,"pridanie konfigurácie klastrovej databázy {0} zlyhalo, {1}"},
           {"1006"                       ,"odstránenie konfigurácie klastrovej databázy {0} zlyhalo, {1}"},
           {"1007"                       ,"získanie konfigurácie klastrovej databázy {0} zlyhalo, {1}"},
           {"1008"                       ,"pridanie inštancie {0} na uzol {1} do klastrovej databázy {2} zlyhalo, {3}"},
           {"1009"                       ,"odstránenie inštancie {0} z klastrovej databázy {1} zlyhalo, {2}"},
           {"1010"                       ,"premiestnenie inštancie {0} na uzol {1} klastrovej databázy {2} zlyhalo, {3}"},
           {"1011"                       ,"premenovanie inštancie {0} na inštanciu {1} klastrovej databázy {2} zlyhalo, {3}"},
           {"1012"                       ,"chyba {0} počas serializácie konfigurácie klastrovej databázy {1}"},
           {"1013"                       ,"chyba {0} počas deserializácie konfigurácie klastrovej databázy {1}"},
           {"1014"                       ,"chyba {0} počas serializácie adresára"},
           {"1015"                       ,"chyba {0} počas deserializácie adresára"},
           {"1016"                       ,"čítanie konfigurácie klastrovej databázy {0} zlyhalo, {1}, {2}"},
           {"1017"                       ,"zápis konfigurácie klastrovej databázy {0} zlyhal, {1}, {2}"},
           {"1018"                       ,"čítanie adresára zlyhalo, {0}, {1}"},
           {"1019"                       ,"zápis adresára zlyhal, {0}, {1}"},
           {"1020"                       ,"čítanie informácií o verzii zlyhalo, {0}, {1}"},
           {"1021"                       ,"zápis informácií o verzii zlyhal, {0}, {1}"},
           {"1028"                       ,"prvotné zariadenie {0} je neplatné\n[Pomôcka: iniciujte prvotné zariadenie pomocou nástroja \"srvconfig\"]"},
           {"1022"                       ,"prvotné zariadenie {0} obsahuje nekompatibilnú verziu, {1} != {2}"},
           {"1027"                       ,"zlyhanie pri vyvolaní zoznamu klastrových databáz"},
           {"1029"                       ,"Použitie: srvconfig [voľby]\n\nkde medzi voľby patrí:"},
           {"1030"                       ,"\t-help        zobraziť pomocnú správu z príkazového riadka"},
           {"1031"                       ,"\t-?           rovnako ako pri voľbe -help"},
           {"1032"                       ,"\t-init        iniciácia konfigurácie prvotného zariadenia"},
           {"1033"                       ,"\t-init -f     vynútiť iniciáciu konfigurácie prvotného zariadenia"},
           {"1034"                       ,"\t-exp <súbor>  export obsahu konfigurácie prvotného zariadenia do daného textového súboru"},
           {"1035"                       ,"\t-imp <súbor>  import obsahu daného textového súboru do konfigurácie prvotného zariadenia"},
           {"1036"                       ,"\t-conv <súbor> konverzia obsahu daného konfiguračného súboru na konfiguráciu štýlu 9.0"},
           {"1037"                       ,"\t-version     zobraziť informáciu o verzii prvotného zariadenia"},
           {"1038"                       ,"neplatný argument {0} zadaný pre voľbu -init"},
           {"1039"                       ,"zadaná neplatná voľba {0}"},
           {"1055"                       ,"neplatné argumenty {0} navyše zadané pre voľbu {1}"},
           {"1040"                       ,"chýba argument <súbor> pre voľbu {0}"},
           {"1045"                       ,"verzia prvotného zariadenia \"{0}\""},
           {"1041"                       ,"srvconfig úspešne inicioval prvotné zariadenie \"{0}\""},
           {"1043"                       ,"srvconfig úspešne exportoval konfigurácie klastrovej databázy do súboru \"{0}\""},
           {"1042"                       ,"srvconfig úspešne importoval konfigurácie zo súboru \"{0}\" pre klastrové databázy {1}"},
           {"1044"                       ,"srvconfig úspešne skonvertoval konfiguráciu klastrovej databázy \"{0}\""},
           {"1046"                       ,"srvconfig zistil platné prvotné zariadenie \"{0}\"\n[Pomôcka: zadajte voľbu -init -f, aby ste vynútili jeho iniciáciu]"},
           {"1047"                       ,"prvotné zariadenie {0} používajú daemoni na uzloch {1}"},
           {"1048"                       ,"# NEUPRAVUJTE TENTO SÚBOR - vygeneroval ho \"srvconfig\""},
           {"1049"                       ,"\n########## Konfigurácia klastrovej databázy \"{0}\" nasleduje ##########\n"},
           {"1050"                       ,"vytvorenie súboru {0} v adresári {1} zlyhalo. Skontrolujte povolenia atď."},
           {"1051"                       ,"súbor {0} neobsahuje položku pre dbname {1}"},
           {"1052"                       ,"názov súboru {0} nemá formu <názov klastrovej databázy>.conf"},
           {"1053"                       ,"neplatný rozsah {0} zadaný v node_list = {1}"},
           {"1054"                       ,"neplatný parameter {0} zadaný v inst_oracle_sid = {1}"},
           {"1056"                       ,"našla sa neplatná položka registra {0}, mala by mať formu {1}"}
    };
}
