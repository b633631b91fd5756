/*
 * Supplies Czech texts for registry exception messages as a ListResourceBundle. ResourceBundle
 * lookup picks this class for a locale whose language is cs, calls getContents to build its key
 * table, and then answers getString by numeric string key. A key absent here is looked up in the
 * parent bundle, and a key found in no bundle raises MissingResourceException.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_cs extends ListResourceBundle
{
    /**
     * Returns the shared static array itself rather than a copy; the base class reads it when the
     * first key is requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its text. Keys are decimal strings with gaps, grouped as 1-24
     * access and service failures, 31-38 missing items, 51-55 already existing items, 61-79
     * invalid input and 91-99 internal errors. Markers such as {0} are MessageFormat positional
     * arguments and stay unfilled here: formatting key 23 with X and Y gives Práva služby X nejsou
     * udělena uživateli Y.
     */
    static final Object[][] contents  =  {
        {"1", "Nelze komunikovat s registrem"},
        {"6", "Nelze obsloužit požadavek"},
        {"11", "Nepodporovaná operace"},
        {"19", "Kategorie {0} není prázdná"},
        {"21", "Neoprávněný zákazník služby. Přihlášení zamítnuto."},
        {"22", "Nedostatečná práva"},
        {"23", "Práva služby {0} nejsou udělena uživateli {1}"},
        {"24", "Administrativní práva nejsou udělena uživateli {0}"},
        {"31", "Služba {0} neexistuje"},
        {"32", "Kategorie {0} neexistuje"},
        {"33", "Vlastnost {0} neexistuje"},
        {"34", "Uživatel {0} neexistuje"},
        {"35", "Modul {0} nebyl zaregistrován"},
        {"36", "Dokument {0} neexistuje"},
        {"37", "Binary {0} neexistuje"},
        {"38", "Kategorie pro službu {0} neexistuje"},
        {"51", "Služba {0} existuje"},
        {"52", "Kategorie {0} existuje"},
        {"53", "Vlastnost {0} existuje"},
        {"54", "Uživatel {0} existuje"},
        {"55", "Modul byl zaregistrován"},
        {"61", "Neplatný dokument XML {0}"},
        {"62", "Neplatný balík služby - chyba v přístupu ke komponentě {0}"},
        {"63", "Neplatný balík služby - komponentě {0} chybí její klíč {1}"},
        {"66", "Neplatný řetězec nebo řetězec s hodnotou null kategorie \"{0}\" - syntaktická chyba"},
        {"67", "Neplatná konstanta klasifikačního schématu {0}"},
        {"68", "Neplatný řetězec nebo řetězec s hodnotou null klíčového slova \"{0}\" - syntaktická chyba"},
        {"69", "Neplatný řetězec nebo řetězec s hodnotou null rozhraní \"{0}\" - syntaktická chyba"},
        {"75", "Neplatný modul metadat - objekt : {0}"},
        {"79", "Neplatný objekt - objekt: {0} ; důvod: {1}"},
        {"91", "Vnitřní chyba (špatná konfigurace) - parametr: {0} ; požadován typ třídy (pokud je nutný): {1}"},
        {"92", "Vnitřní chyba (DSRegistryProvider selhání kontroly věcné správnosti) - třída poskytovatele: {0}; metoda kontroly věcné správnosti: {1}"},
        {"93", "Vnitřní chyba (inicializace vnitřních zdrojů) - název zdroje (pokud je znám): {0}"},
        {"94", "Vnitřní chyba (neočekávaný objekt null) - objekt : {0}"},
        {"95", "Vnitřní chyba (porušení integrity registru) - související objekt: {0}"},
        {"96", "Vnitřní chyba (nesprávná velikost zápisu) - očekáváno: {0} bytů; skutečnost: {1} bytů"},
        {"99", "Vnitřní chyba (jiné) - {0}"}
    };
}
