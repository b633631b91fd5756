/*
 * Supplies Polish display text for the installer's runtime messages as a fixed table of key and
 * value pairs, which java.util.ResourceBundle serves for the Polish locale. The class holds no
 * logic of its own. ListResourceBundle calls getContents, builds a key lookup from the returned
 * pairs, and answers getString or getObject from that lookup. Values cover platform names, release
 * levels, wizard page prompts, dependency and install-type messages, configuration-tool status,
 * file and permission errors, log fragments, and response-file descriptions. Values are looked up
 * by key, so their order in the array does not affect which text a caller receives.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale is Polish, because the
 * class name is the base bundle name followed by the _pl suffix. The class extends
 * ListResourceBundle, so it only has to supply the pairs; handleGetObject, the key enumeration and
 * the caching all come from the superclass. A key that is absent from this table is looked up in
 * the parent bundle that getBundle links in, so a missing Polish entry shows the fallback text
 * rather than failing. A key found in neither bundle makes getString throw
 * MissingResourceException.
 */
public class OiirRuntimeRes_pl extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this method lazily on the first lookup and turns the pairs into a
     * map. Each inner array must hold exactly two elements, a String key first and a value second.
     * A null key or null value in a pair makes that loading step throw, so every entry must be
     * non-null. If a key is listed more than once, the map keeps the value from the later pair,
     * because the pairs are added in array order.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call hands back the same
        // object. A caller that writes into this array changes the table for all later readers.
        // Keys that were already loaded into the superclass map keep their old value even after
        // such a write, since the map is filled only once.
        return contents;
    }

    /**
     * Each element is a two-item array: the lookup key, then the Polish text. Non-ASCII letters
     * are written as Java Unicode escapes, which the compiler turns into characters, so the source
     * file stays plain ASCII. Entries contain two kinds of placeholder: numbered forms such as {0}
     * and {1}, and percent forms such as %1%. If a {n} entry is passed to java.text.MessageFormat,
     * a doubled apostrophe prints as one apostrophe, and a quoted '{' prints a literal brace. For
     * example, the value '{' {0} '}' with argument abc would print { abc }. Some values keep
     * trailing or leading spaces because callers join them with other text.
     */
    static final Object contents[][] = {
        {
            "S_PLATFORM_912", "Windows NT"
        }, {
            "S_PLATFORM_615", "Windows 95"
        }, {
            "S_PLATFORM_50", "Windows 98"
        }, {
            "S_PLATFORM_453", "Solaris"
        }, {
            "S_PLATFORM_601", "Dec Alpha Windows NT"
        }, {
            "S_PLATFORM_173", "Sun Solaris V2 Intel"
        }, {
            "S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX"
        }, {
            "S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant"
        }, {
            "S_PLATFORM_87", "Digital UNIX"
        }, {
            "S_PLATFORM_610", "IBM SP AIX"
        }, {
            "S_PLATFORM_198", "Sequent Dynix/PTX"
        }, {
            "S_PLATFORM_918", "Unixware"
        }, {
            "S_PLATFORM_913", "DEC Alpha SEVMS (Secure)"
        }, {
            "S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX"
        }, {
            "S_PLATFORM_2", "HP 9000 Series HP-UX"
        }, {
            "S_PLATFORM_30", "IBM 370 390 MVS"
        }, {
            "S_PLATFORM_21", "Novell NetWare 4.11"
        }, {
            "S_PLATFORM_10021", "Novell NetWare 5.00"
        }, {
            "S_PLATFORM_111", "NEC EWS4800 Cisc UNIX"
        }, {
            "S_PLATFORM_90", "Hitachi System V UNIX"
        }, {
            "S_PLATFORM_168", "Silicon Graphics UNIX"
        }, {
            "S_PLATFORM_888", "NC OS"
        }, {
            "S_PLATFORM_46", "Linux"
        }, {
            "S_PLATGROUP_1", "Platformy UNIX"
        }, {
            "S_PLATGROUP_2", "Platformy NetWare"
        }, {
            "S_PLATGROUP_3", "Platformy Windows"
        }, {
            "S_RLEVEL_PRODUCTION", "Wersja produkcyjna"
        }, {
            "S_RLEVEL_BETA", "Wersja beta"
        }, {
            "S_RLEVEL_ALPHA", "Wersja alfa"
        }, {
            "S_RLEVEL_DEVELOPMENT", "Wersja wst\u0119pna"
        }, {
            "S_RLEVEL_RANGE", "Nieznany poziom wydania %1%"
        }, {
            "S_VARTYPE_1", "Napisowy"
        }, {
            "S_VARTYPE_2", "Liczbowy"
        }, {
            "S_VARTYPE_3", "Logiczny"
        }, {
            "S_VARTYPE_4", "Lista napis\u00F3w"
        }, {
            "OIH_RESERVED_ARG", "%1% jest warto\u015Bci\u0105 ZASTRZE\u017BON\u0104 dla %2%"
        }, {
            "OIH_BOOKNAME", "Oracle Universal Installer - pomoc bezpo\u015Brednia"
        }, {
            "S_CANC_WRITE_SESSION", "Obszar docelowy {0} zawiera anulowan\u0105 sesj\u0119 zapisu."
        }, {
            "S_CANC_READ_SESSION", "Obszar docelowy {0} zawiera anulowan\u0105 sesj\u0119 odczytu."
        }, {
            "S_ACTIVE_WRITER_IN_WL", "W obszarze docelowym {0} s\u0105 zapisywane dane przez inn\u0105 sesj\u0119. Nie mo\u017Cna za\u0142o\u017Cy\u0107 blokady zapisu."
        }, {
            "S_ACTIVE_READERS_IN_WL", "Obszar docelowy {0} jest u\u017Cywany jako \u017Ar\u00F3d\u0142o przez inn\u0105 sesj\u0119. Nie mo\u017Cna za\u0142o\u017Cy\u0107 blokady zapisu."
        }, {
            "S_ACTIVE_WRITER_IN_RL", "W obszarze docelowym {0} s\u0105 zapisywane dane przez inn\u0105 sesj\u0119. Nie mo\u017Cna za\u0142o\u017Cy\u0107 blokady odczytu."
        }, {
            "S_OTHER_INVALID_COND", "Obszar docelowy {0} nie mo\u017Ce by\u0107 u\u017Cyty, poniewa\u017C jego stan jest niepoprawny."
        }, {
            "S_SCRATCHPATH_ERROR", "B\u0142\u0105d podczas tworzenia \u015Bcie\u017Cki tymczasowej {0}. "
        }, {
            "S_LOADING", "Wczytywanie..."
        }, {
            "S_WELCOME", "Witamy"
        }, {
            "S_INSTALLER_DESC", "Program Oracle Universal Installer poprowadzi przez proces instalacji i konfiguracji produkt\u00F3w Oracle."
        }, {
            "S_NAVIGATION_PROMPT", "Aby zobaczy\u0107 list\u0119 wszystkich zainstalowanych produkt\u00F3w, prosz\u0119 nacisn\u0105\u0107 przycisk \"Zainstalowane produkty...\"."
        }, {
            "S_FILE_LOC", "Po\u0142o\u017Cenie plik\u00F3w"
        }, {
            "S_FROM", "\u0179r\u00F3d\u0142o..."
        }, {
            "S_FROM_PROMPT", "Prosz\u0119 poda\u0107 pe\u0142n\u0105 \u015Bcie\u017Ck\u0119 dost\u0119pu do pliku reprezentuj\u0105cego produkt(y) do zainstalowania:"
        }, {
            "S_TO", "Miejsce docelowe..."
        }, {
            "S_TO_PROMPT", "Prosz\u0119 wpisa\u0107 lub wybra\u0107 nazw\u0119 katalogu podstawowego Oracle wraz z pe\u0142n\u0105 \u015Bcie\u017Ck\u0105 dost\u0119pu:"
        }, {
            "S_TO_LOC_PROMPT", "Prosz\u0119 wpisa\u0107 lub wybra\u0107 pe\u0142n\u0105 \u015Bcie\u017Ck\u0119 dost\u0119pu do katalogu podstawowego Oracle:"
        }, {
            "S_OHOME_PROMPT", "W kt\u00F3rym katalogu podstawowym Oracle maj\u0105 zosta\u0107 zainstalowane produkty?"
        }, {
            "S_CHOOSE_DIR", "Wyb\u00F3r katalogu"
        }, {
            "S_PATH_LABEL", "\u015Acie\u017Cka:"
        }, {
            "S_NAME_LABEL", "Nazwa:"
        }, {
            "S_LOGIN_STATUS", "Logowanie : {0} "
        }, {
            "S_LOGIN_NA", "Nie dotyczy"
        }, {
            "S_LOGIN_UNSPEC", "Nieokre\u015Blone"
        }, {
            "S_LOGIN_SPEC", "{0} ({1})"
        }, {
            "S_LOGIN_ANONLOGIN", "Anonimowe"
        }, {
            "S_OH_NAME", "Nazwa katalogu podstawowego Oracle"
        }, {
            "S_OH_NAME_PROMPT", "Zosta\u0142o wybrane nowe miejsce docelowe.  Poniewa\u017C w komputerze tym wyst\u0119puje kilka katalog\u00F3w podstawowych Oracle, trzeba nada\u0107 nazw\u0119 nowemu katalogowi.  Prosz\u0119 poda\u0107 nazw\u0119 nowego katalogu podstawowego Oracle."
        }, {
            "S_OH_NAME_LABEL", "Nazwa katalogu podstawowego Oracle:"
        }, {
            "S_ERR_NO_OH_NAME", "Prosz\u0119 poda\u0107 nazw\u0119 dla katalogu podstawowego Oracle."
        }, {
            "S_ERR_BAD_OH_NAME", "Nazwa katalogu podstawowego Oracle jest niepoprawna. Mo\u017Ce sk\u0142ada\u0107 si\u0119 maksymalnie z 16 znak\u00F3w i mo\u017Ce zawiera\u0107 wy\u0142\u0105cznie znaki alfanumeryczne i podkre\u015Blenia '_'."
        }, {
            "S_ERR_DUP_OH_NAME", "Ta nazwa ju\u017C istnieje. Prosz\u0119 poda\u0107 inn\u0105."
        }, {
            "S_ERR_DUP_OH_PATH", "W podanym miejscu ju\u017C wyst\u0119puje katalog podstawowy Oracle o innej nazwie. Prosz\u0119 poda\u0107 inne po\u0142o\u017Cenie."
        }, {
            "S_ERR_OHNAME_NULL", "Nazwa katalogu podstawowego nie zawiera \u017Cadnych znak\u00F3w."
        }, {
            "S_STGINV_PROG_MSG", "Wczytywanie listy produkt\u00F3w. Prosz\u0119 czeka\u0107."
        }, {
            "S_STGINV_PROG_TITLE", "Wczytywanie informacji o produkcie"
        }, {
            "S_STGINV_PROD_PROG_MSG", "Wczytywanie produkt\u00F3w. Prosz\u0119 czeka\u0107."
        }, {
            "S_SUB_LOGIN", "Logowanie subskrybenta"
        }, {
            "S_NEW_SERVER_PROMPT", "\u0141\u0105czenie z {0} odbywa si\u0119 po raz pierwszy"
        }, {
            "S_LOGIN_TYPE_PROMPT", "Prosz\u0119 wybra\u0107 uwierzytelnienia, kt\u00F3re maj\u0105 by\u0107 u\u017Cyte przy logowaniu si\u0119 do tego serwera:"
        }, {
            "S_LOGIN_TYPE", "Rodzaj logowania"
        }, {
            "S_ANON_LABEL", "Logowanie jako u\u017Cytkownik anonimowy"
        }, {
            "S_REGISTERED_LABEL", "Logowanie jako zarejestrowany subskrybent"
        }, {
            "S_USER_CAT", "Identyfikowanie:"
        }, {
            "S_LOGIN_NAME", "Nazwa u\u017Cytkownika:"
        }, {
            "S_PASSWORD", "Has\u0142o:"
        }, {
            "S_CHG_LOGIN_SETTINGS", "Zmie\u0144 ustawienia logowania..."
        }, {
            "S_SETTINGS", "Ustawienia..."
        }, {
            "S_INVENTORY_LOC", "Po\u0142o\u017Cenie spisu instalacyjnego"
        }, {
            "S_INV_LOC_INTRO", "To jest pierwsza instalacja na tym komputerze. Przy pierwszej instalacji nale\u017Cy poda\u0107 katalog bazowy dla plik\u00F3w instalacyjnych."
        }, {
            "S_PROD_FILES_INTRO", "Dla plik\u00F3w instalacyjnych poszczeg\u00F3lnych produkt\u00F3w zostan\u0105 automatycznie utworzone r\u00F3\u017Cne katalogi."
        }, {
            "S_PROD_FILES_SIZE", "Pliki instalacyjne poszczeg\u00F3lnych produkt\u00F3w mog\u0105 mie\u0107 r\u00F3\u017Cny rozmiar, zale\u017Cnie od z\u0142o\u017Cono\u015Bci produkt\u00F3w.  \u015Arednio nale\u017Cy przyjmowa\u0107 150 KB dla ka\u017Cdego produktu."
        }, {
            "S_INV_LOC_LABEL", "Katalog bazowy:"
        }, {
            "S_INV_LOC_DESC", "* Zawiera w podkatalogach pliki sta\u0142e i pliki poszczeg\u00F3lnych produkt\u00F3w."
        }, {
            "S_INV_LOC_REQ", "* Osoba instaluj\u0105ca na tym komputerze produkty lub je deinstaluj\u0105ca musi mie\u0107 prawo zapisu w tym katalogu."
        }, {
            "S_INV_LOC_PROMPT", "Kt\u00F3ry katalog ma by\u0107 u\u017Cyty jako bazowy?"
        }, {
            "S_INV_FILES_LOC", "Pliki spisu instalacyjnego zostan\u0105 umieszczone w: "
        }, {
            "S_PROD_FILES_LOC", "Pliki poszczeg\u00F3lnych produkt\u00F3w zostan\u0105 umieszczone w: "
        }, {
            "S_INV_LOC_NULL_ERR", "Po\u0142o\u017Cenie spisu instalacyjnego musi by\u0107 podane."
        }, {
            "S_INV_LOC_PLATFORM_ERR", "W tym miejscu ju\u017C wyst\u0119puje spis instalacyjny, utworzony przez Instalatora uruchomionego z innego systemu operacyjnego"
        }, {
            "S_INV_LOC_RECOV_ERR", "Miejsce {0}, w kt\u00F3rym w poprzedniej sesji instalacyjnej za\u0142o\u017Cono spis instalacyjny, nie jest ju\u017C dost\u0119pne. Produkty zainstalowane w ostatniej sesji mog\u0105 zosta\u0107 utracone.  Czy mimo to kontynuowa\u0107 tworzenie nowego spisu?"
        }, {
            "S_INV_LOC_INVALID_ERR", "Niepoprawne po\u0142o\u017Cenie spisu instalacyjnego."
        }, {
            "S_INV_LOC_PERM_ERR", "Brak uprawnie\u0144 do zapisywania w miejscu, w kt\u00F3rym ma by\u0107 utworzony spis instalacyjny."
        }, {
            "S_INV_LOC_CREATE_ERR", "Nie uda\u0142o si\u0119 utworzy\u0107 spisu instalacyjnego. By\u0107 mo\u017Ce brak uprawnie\u0144 do zapisywania w tym miejscu."
        }, {
            "S_INV_SETUP_ERR", "Nie mo\u017Cna za\u0142o\u017Cy\u0107 spisu instalacyjnego. By\u0107 mo\u017Ce brak odpowiednich uprawnie\u0144."
        }, {
            "S_INV_BASE_DIR", "<katalog bazowy>"
        }, {
            "S_HOME_PLATFORM_ERR", "W miejscu wybranym na katalog podstawowy Oracle ju\u017C istnieje katalog podstawowy Oracle utworzony podczas pracy z innym SO"
        }, {
            "S_INV_LOC_INFO", "W katalogu tym ka\u017Cda osoba, kt\u00F3ra instaluje lub deinstaluje produkty na tym komputerze, musi mie\u0107 mo\u017Cliwo\u015B\u0107 zapisywania."
        }, {
            "S_INV_LOC_PROMPT_1", "Prosz\u0119 poda\u0107 katalog bazowy dla spisu instalacyjnego:"
        }, {
            "S_UNIX_GROUP", "Nazwa grupy UNIX"
        }, {
            "S_UNIX_GROUP_PROMPT", "Mo\u017Cna poda\u0107 nazw\u0119 grupy UNIX, kt\u00F3ra b\u0119dzie mia\u0142a uprawnienia do uaktualniania oprogramowania Oracle w tym systemie.\n\nJe\u015Bli tylko u\u017Cytkownik 'root' ma mie\u0107 takie prawo, to nale\u017Cy pozostawi\u0107 to pole puste i nacisn\u0105\u0107 przycisk \"Dalej\", aby kontynuowa\u0107 instalacj\u0119.\n"
        }, {
            "S_UNIX_GROUP_LABEL", "Nazwa grupy UNIX: "
        }, {
            "S_RUN_ROOTSH_TITLE", "Uprawnienia do konfigurowania"
        }, {
            "S_RUN_ROOTSH_PROMPT", "Aby instalacja mog\u0142a by\u0107 kontynuowana, u\u017Cytkownik ''root'' musi uruchomi\u0107 skrypt instalacyjny. Prosz\u0119 opu\u015Bci\u0107 to okno, po czym jako ''root'' uruchomi\u0107 {0} z innego okna, a nast\u0119pnie wr\u00F3ci\u0107 tutaj i nacisn\u0105\u0107 przycisk OK."
        }, {
            "S_UNIX_SCRIPT_ERR", "Nie uda\u0142o si\u0119 wygenerowa\u0107 tymczasowego skryptu: {0}. Nie mo\u017Cna kontynuowa\u0107 instalacji."
        }, {
            "S_UNIX_GROUP_ERR", "Nie mo\u017Cna zmieni\u0107 grupowego w\u0142a\u015Bciciela spisu instalacyjnego Oracle Installer na \u017C\u0105dan\u0105 grup\u0119 \"{0}\". Albo podana grupa nie istnieje, albo nie jest do niej przypisany identyfikator bie\u017C\u0105cego u\u017Cytkownika. Je\u015Bli grupa istnieje, to po uko\u0144czeniu instalacji mo\u017Cna uruchomi\u0107 skrypt pow\u0142oki Bourne''a  \"{1}\" jako ''root'' i zmieni\u0107 nazw\u0119 grupy."
        }, {
            "S_ERR_REG_ACCESS", "B\u0142\u0105d podczas pr\u00F3by uzyskania dost\u0119pu do Rejestru"
        }, {
            "S_ROOTSH_INV_LOC_COM", "# Utw\u00F3rz plik wska\u017Anika do spisu instalacyjnego"
        }, {
            "S_ROOTSH_INV_LOC", "Tworzenie pliku wska\u017Anika do spisu instalacyjnego "
        }, {
            "S_ROOTSH_INV_DIR_COM", "# Utw\u00F3rz, je\u015Bli nie istnieje, katalog spisu instalacyjnego"
        }, {
            "S_ROOTSH_INV_DIR", "Tworzenie katalogu spisu instalacyjnego "
        }, {
            "S_ROOTSH_CHGRP", "Zmienianie nazwy grupy z "
        }, {
            "S_ROOTSH_CHGRP_ERR", "OSTRZE\u017BENIE: zmiana grupy "
        }, {
            "S_ROOTSH_TO", " na "
        }, {
            "S_ROOTSH_FAILED", " zako\u0144czy\u0142o si\u0119 niepowodzeniem!"
        }, {
            "S_BS_ROOTSH_DESC", "Aby instalacja mog\u0142a by\u0107 kontynuowana, u\u017Cytkownik o uprawnieniach ''root'' musi wykona\u0107 pewne czynno\u015Bci. Czynno\u015Bci te s\u0105 zapisane w skrypcie pow\u0142oki Bourne''a o nazwie {0}."
        }, {
            "S_BS_EXEC_ROOTSH", "Prosz\u0119 teraz uruchomi\u0107 skrypt {0} z innego okna, po czym - aby kontynuowa\u0107 instalacj\u0119 - nacisn\u0105\u0107 przycisk \"Instaluj\"."
        }, {
            "S_BS_ROOTSH_ERR", "Spis instalacyjny programu Oracle Universal Installer nie istnieje w tym systemie albo w pliku tym nie mo\u017Cna zapisywa\u0107. Mo\u017Cliwe przyczyny to:\n\n1. Skrypt {0} nie zosta\u0142 uruchomiony z uprawnieniami ''root'' lub podczas jego wykonywania wyst\u0105pi\u0142 b\u0142\u0105d.\n\n2. Bie\u017C\u0105cy u\u017Cytkownik nie jest cz\u0142onkiem podanej grupy."
        }, {
            "S_AVAIL_PRODS", "Dost\u0119pne produkty"
        }, {
            "S_CHOOSE_PROD_PROMPT", "Prosz\u0119 wybra\u0107 produkt do zainstalowania."
        }, {
            "S_PUBINV_AVAIL_PRODS", "Dost\u0119pne sk\u0142adniki produktu wg opublikowanego spisu instalacyjnego"
        }, {
            "S_PUBINV_CHOOSE_PROD_PROMPT", "Poni\u017Cej s\u0105 wymienione sk\u0142adniki, kt\u00F3re mo\u017Cna zainstalowa\u0107 z {0}.  Kt\u00F3re z tych sk\u0142adnik\u00F3w zainstalowa\u0107?"
        }, {
            "S_NUM_COMPSELS_ERR", "Przed kontynuowaniem instalacji prosz\u0119 wybra\u0107 co najmniej jeden sk\u0142adnik."
        }, {
            "S_TOP_LEVEL_DOWNGRADE", "Nie mo\u017Cna zainstalowa\u0107 {0}. Jest ju\u017C zainstalowana nowsza wersja tego produktu."
        }, {
            "S_TOP_LEVEL_DOWNGRADE_OH", "Prosz\u0119 spr\u00F3bowa\u0107 zainstalowa\u0107 w innym katalogu podstawowym Oracle."
        }, {
            "S_SHOW_TOP_LEVEL_SETS", "Pokazuje tylko zestawy najwy\u017Cszego poziomu."
        }, {
            "S_HIDE_EXIST_COMPS", "Ukrywa uprzednio pobrane sk\u0142adniki."
        }, {
            "S_COMP_FULL_DISPLAY_NAME", "{0} {1} {2}"
        }, {
            "S_STAGE_SEL", "Tworzenie \u017Ar\u00F3de\u0142 instalacji wybranych element\u00F3w"
        }, {
            "S_PLATFORMS", "platformy"
        }, {
            "S_LANGUAGES", "j\u0119zyki"
        }, {
            "S_PL_PROMPT", "Prosz\u0119 wybra\u0107 {0}, dla kt\u00F3rych maj\u0105 by\u0107 utworzone \u017Ar\u00F3d\u0142a instalacji."
        }, {
            "S_AVAILABLE", "Dost\u0119pne "
        }, {
            "S_SELECTED", "Wybrane "
        }, {
            "S_LANG_SEL", "Wyb\u00F3r j\u0119zyka"
        }, {
            "S_LANG_SEL_PROMPT", "Prosz\u0119 wybra\u0107 j\u0119zyki, kt\u00F3re b\u0119d\u0105 u\u017Cywane przez produkt {0}."
        }, {
            "S_LANG_SELS_PROMPT", "Prosz\u0119 wybra\u0107 j\u0119zyki, w kt\u00F3rych b\u0119d\u0105 uruchamiane produkty."
        }, {
            "S_AVAIL_LANGS_LABEL", "Dost\u0119pne j\u0119zyki: "
        }, {
            "S_SEL_LANGS_LABEL", "Wybrane j\u0119zyki: "
        }, {
            "S_NUM_LANGS_ERR", "Przed kontynuowaniem instalacji prosz\u0119 wybra\u0107 przynajmniej jeden j\u0119zyk."
        }, {
            "S_CONF_LANGS", "Nast\u0119puj\u0105ce produkty by\u0142y uprzednio zainstalowane w {0} i zale\u017C\u0105 od nich inne produkty. Ten j\u0119zyk nie jest dost\u0119pny w wybranym \u017Ar\u00F3dle instalacji.  Po uko\u0144czonej instalacji te produkty nie b\u0119d\u0105 ju\u017C zainstalowane w {0}.\n"
        }, {
            "S_ENGLISH_DESELECT_ERR", "Angielskiego nie mo\u017Cna usun\u0105\u0107 z wybranych j\u0119zyk\u00F3w. Pliki angielskie zawsze s\u0105 instalowane."
        }, {
            "S_LANGS_SELECTION_CONFLICT_WARNING", "Niekt\u00F3re z j\u0119zyk\u00F3w wybranych do instalacji nie s\u0105 obs\u0142ugiwane ma maksymalnym, obecnie wybranym poziomie. Nast\u0119puj\u0105ce j\u0119zyki zostan\u0105 usuni\u0119te z wybranych: {0}"
        }, {
            "S_INSTALL_TYPE", "Typy instalacji"
        }, {
            "S_INSTALL_TYPE_PROMPT", "Jakiego typu przeprowadzi\u0107 instalacj\u0119?"
        }, {
            "S_INSTALL_TYPES_PROMPT", "Prosz\u0119 wybra\u0107 typy instalacji tych produkt\u00F3w "
        }, {
            "S_INSTALL_TYPES_COL_COMPNAME", "Wybrany sk\u0142adnik"
        }, {
            "S_INSTALL_TYPES_COL_DEPMODES", "Typ instalacji"
        }, {
            "S_INSTALL_TYPE_NA", "ND."
        }, {
            "S_TYPICAL", "Standardowa"
        }, {
            "S_MINIMAL", "Minimalna"
        }, {
            "S_MAXIMUM", "Maksymalna"
        }, {
            "S_CUSTOM", "Niestandardowa"
        }, {
            "S_DEP_MODE_NAME_WITH_SIZE", "{0} ({1})"
        }, {
            "S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}"
        }, {
            "S_VERSION_WITH_BUILD", "{0} (Kompilat {1})"
        }, {
            "S_INCORRECT_BUILD_FORMAT", "Numer kompilatu {0} jest niepoprawny. Numer kompilatu musi by\u0107 liczb\u0105 nieujemn\u0105."
        }, {
            "S_WARN_BUILD_NUMBER_USE", "Na tym etapie nie powstaje kandydat do wydania. Je\u015Bli jest to ostateczny kandydat do wydania, prosz\u0119 usun\u0105\u0107 z pliku oraparam.ini flag\u0119 USE_BUILD_NUMBER."
        }, {
            "S_DEP_TITLE", "Zale\u017Cno\u015Bci"
        }, {
            "S_CIRCULAR_DEP", "Wyst\u0119puje zale\u017Cno\u015B\u0107 cykliczna wzgl\u0119dem sk\u0142adnika {0}. Instalacja nie mo\u017Ce by\u0107 kontynuowana."
        }, {
            "S_REQDEP_Q", "Niekt\u00F3re zale\u017Cno\u015Bci dla tego produktu zosta\u0142y znalezione nie w \u017Ar\u00F3dle instalacji, ale w obszarze instalacyjnym. Czy produkt ma zosta\u0107 zainstalowany z ich u\u017Cyciem?"
        }, {
            "S_DEP_INVNOT_FOUND", "Nie uda\u0142o si\u0119 wczyta\u0107 spisu instalacyjnego. Nie mo\u017Cna zbudowa\u0107 drzewa zale\u017Cno\u015Bci."
        }, {
            "S_DEP_NOT_FOUND", "Nie znaleziono wszystkich zale\u017Cno\u015Bci dla sk\u0142adnika  {0}. Brakuje sk\u0142adnika {1}."
        }, {
            "S_DEPPATCH_NOT_FOUND", "Nie znaleziono wszystkich zale\u017Cno\u015Bci dla programu korekcyjnego {0}. Brakuje programu korekcyjnego {1}."
        }, {
            "S_DEPPATCH_NOT_FOUND_IN_PSET", "Program korekcyjny {0} b\u0119d\u0105cy cz\u0119\u015Bci\u0105 zestawu korekcyjnego {1} nie zosta\u0142 wybrany do zainstalowania."
        }, {
            "S_DEPPATCH_NOT_FOUND_IN_PSET_1", "Nie znaleziono w \u017Ar\u00F3dle instalacji."
        }, {
            "S_DEP_PATCH_NOT_ADDED1", "Program korekcyjny {0} nie zosta\u0142 wybrany do zainstalowania, poniewa\u017C podstawowy sk\u0142adnik nie wyst\u0119puje ani w \u017Ar\u00F3dle instalacji, ani w spisie instalacyjnym."
        }, {
            "S_DEP_PATCH_NOT_ADDED2", "Program korekcyjny {0} nie zosta\u0142 wybrany do zainstalowania, poniewa\u017C {0} jest ju\u017C zainstalowany."
        }, {
            "S_INSTALL_CONTINUE_ERROR", "Instalacja nie mo\u017Ce by\u0107 kontynuowana z nast\u0119puj\u0105cych powod\u00F3w: {0}"
        }, {
            "S_DEP_SINGLE_HOME", "{0} jest produktem z jednym katalogiem podstawowym Oracle. Jest ju\u017C zainstalowany w nast\u0119puj\u0105cym miejscu: {1}."
        }, {
            "S_DEP_SINGLE_HOME_DIAGNOSTIC", "Produkty te mo\u017Cna zdeinstalowa\u0107 lub zainstalowa\u0107 w tym samym miejscu, co produkty z jednym katalogiem podstawowym Oracle."
        }, {
            "S_DEPENDENCIES", "Dost\u0119pne sk\u0142adniki produktu"
        }, {
            "S_SHOWALL_DEPS", "Pokazuje wszystkie sk\u0142adniki wraz z wymaganymi zale\u017Cno\u015Bciami."
        }, {
            "S_REQUIRED_DEPS", "Wymagane zale\u017Cno\u015Bci"
        }, {
            "S_DEP_PROMPT", "Wymienione sk\u0142adniki mo\u017Cna zainstalowa\u0107 w ramach {0}.  Kt\u00F3re z tych sk\u0142adnik\u00F3w zainstalowa\u0107?"
        }, {
            "S_DEPS_PROMPT", "Wymienione sk\u0142adniki mo\u017Cna zainstalowa\u0107 w ramach dokonanego wyboru.  Kt\u00F3re z tych sk\u0142adnik\u00F3w zainstalowa\u0107?"
        }, {
            "S_PROD_LOC", "Po\u0142o\u017Cenie produktu"
        }, {
            "S_DEP_CONFLICT", "Konflikt zale\u017Cno\u015Bci"
        }, {
            "S_DEP_SEL_ERROR", "Ten element nie mo\u017Ce by\u0107 wybrany. Nast\u0119puj\u0105ce w\u0119z\u0142y s\u0105 w konflikcie z wyborem: {0}"
        }, {
            "S_DEP_DESEL_ERROR", "Nie mo\u017Cna zrezygnowa\u0107 z wyboru elementu. Nast\u0119puj\u0105ce w\u0119z\u0142y s\u0105 w konflikcie z wyborem: {0}"
        }, {
            "S_DEP_CONFLICT_ERROR", "Nast\u0119puj\u0105ce w\u0119z\u0142y s\u0105 w konflikcie z wyborem {0}."
        }, {
            "S_DEP_DEINST_ERROR", "Ostrze\u017Cenie: Usuni\u0119cie zaznaczenia sk\u0142adnika {0} spowoduje jego zdeinstalowanie. Je\u015Bli sk\u0142adnik nie powinien by\u0107 deinstalowany, to prosz\u0119 go ponownie wybra\u0107."
        }, {
            "S_DEP_CONFLICT_TITLE", "Drzewo konflikt\u00F3w zale\u017Cno\u015Bci"
        }, {
            "S_SHOW_TREE", "Wy\u015Bwietl drzewo"
        }, {
            "S_REQUIRED", " (Wszystkie wymagane)"
        }, {
            "S_ONE_OR_MORE", " (Prosz\u0119 wybra\u0107 przynajmniej jeden)"
        }, {
            "S_DOWNGRADE", " - do obni\u017Cenia wersji"
        }, {
            "S_IN_INSTALL_AREA", " {0} - Tylko w obszarze instalacyjnym"
        }, {
            "S_RULE_TL_SELECTED", "Wyb\u00F3r sk\u0142adnik\u00F3w najwy\u017Cszego poziomu"
        }, {
            "S_REQ_RULE_RESTRICT", "Sk\u0142adnik zgodnie z regu\u0142\u0105 \"wymagane\""
        }, {
            "S_ONE_OR_MORE_RESTRICT", "Sk\u0142adnik \"Tylko wybrane\" zgodnie z regu\u0142\u0105 \"Przynajmniej jeden z\""
        }, {
            "S_EXACTLY_ONE_RESTRICT", " : zgodnie z regu\u0142\u0105 \"dok\u0142adnie jeden z\""
        }, {
            "S_ERR_EXACTLY_ONE", "Do grupy \"dok\u0142adnie jeden z\" wybrano wi\u0119cej ni\u017C jeden element"
        }, {
            "S_ERR_EXACTLY_ONE_NONE", "Do grupy \"dok\u0142adnie jeden z\" nie wybrano \u017Cadnego elementu"
        }, {
            "S_ERR_REQUIRED", "W grupie \"wymagane\" nie zosta\u0142y wybrane wszystkie elementy"
        }, {
            "S_ERR_ONE_OR_MORE", "W grupie \"jeden lub wi\u0119cej\" nie zosta\u0142 wybrany \u017Caden element"
        }, {
            "S_CHOOSE_AT_LEAST_ONE", " (Prosz\u0119 wybra\u0107 przynajmniej jeden)"
        }, {
            "S_UNKNOWN", " nieznane"
        }, {
            "S_PATCH_TO_COMP_DEP", "Program korekcyjny mo\u017Ce by\u0107 zale\u017Cny tylko od innego programu korekcyjnego. Program korekcyjny {0} jest zale\u017Cny od sk\u0142adnika {1}."
        }, {
            "S_MISSING_COMP", " Brakuj\u0105cy sk\u0142adnik: "
        }, {
            "S_FAIL_PREREQ", "Warunek wst\u0119pny dla sk\u0142adnika {0} nie zosta\u0142 spe\u0142niony."
        }, {
            "S_INVALID_PREREQ", "Weryfikacja, kt\u00F3ra jest niezb\u0119dna przy instalowaniu {0}, nie powiod\u0142a si\u0119. Instalacja nie mo\u017Ce by\u0107 kontynuowana."
        }, {
            "S_INSTVER_ERR", "Dla tego \u017Ar\u00F3d\u0142a instalacji jest potrzebny Instalator w wersji {0} lub nowszej."
        }, {
            "S_INST_INSTVER_ERR", "Niekt\u00F3rych z wybranych sk\u0142adnik\u00F3w nie mo\u017Cna by\u0142o zdeinstalowa\u0107, poniewa\u017C zosta\u0142y zainstalowane za pomoc\u0105 Instalatora w wersji {0}. Prosz\u0119 u\u017Cy\u0107 Instalatora w wersji {0} lub nowszej."
        }, {
            "S_CT_CMP_HEADER", "Sk\u0142adniki"
        }, {
            "S_CT_PATCH", "Program korekcyjny"
        }, {
            "S_CT_IS_HEADER", "Stan instalacji"
        }, {
            "S_CTCMP_NOT_INST", "Nie zainstalowane"
        }, {
            "S_CTCMP_VERSION_INST", "Zainstalowane (wersja {0})"
        }, {
            "S_CTCMP_ALREADY_INST", "Ju\u017C zainstalowane"
        }, {
            "S_CTCMP_NEW_INST", "Nowa instalacja"
        }, {
            "S_CTCMP_REINST", "Ponowna instalacja"
        }, {
            "S_CTCMP_UPGRADE", "Uaktualnienie"
        }, {
            "S_CTPATCH_NOT_INST", "Nie zainstalowane"
        }, {
            "S_CTPATCH_VERSION_INST", "Zainstalowana  wersja {0}"
        }, {
            "S_CTPATCH_ALREADY_INST", "Ju\u017C zainstalowane"
        }, {
            "S_CTPATCH_NEW_INST", "Nowy program korekcyjny"
        }, {
            "S_CTPATCH_REINST", "Ponowna instalacja"
        }, {
            "S_CAUTION", "Ostrze\u017Cenie"
        }, {
            "S_WARNING_CMP_SEL", "Zosta\u0142 zaznaczony sk\u0142adnik, dla kt\u00F3rego jest wymagane zaznaczenie przynajmniej jednego dodatkowego sk\u0142adnika. Czy program instalacyjny ma dokona\u0107 wyboru?"
        }, {
            "S_WARNING_CMP_DESEL", "Zosta\u0142o usuni\u0119te zaznaczenie sk\u0142adnika, dla kt\u00F3rego jest wymagane usuni\u0119cie zaznaczenia przynajmniej jednego dodatkowego sk\u0142adnika. Czy program instalacyjny ma usun\u0105\u0107 zaznaczenia?"
        }, {
            "S_ERROR_CMP_DESEL", "To jest wymagany sk\u0142adnik. Nie mo\u017Cna usun\u0105\u0107 zaznaczenia wymaganego sk\u0142adnika."
        }, {
            "S_ERROR_CMP_DESEL_DETAILS", "To jest sk\u0142adnik wymagany zgodnie z nast\u0119puj\u0105cymi regu\u0142ami. "
        }, {
            "S_ERROR_PATCH_DESEL", "To jest wymagany program korekcyjny. Nie mo\u017Cna usun\u0105\u0107 zaznaczenia wymaganego programu korekcyjnego."
        }, {
            "S_DEPTREE_SEL_DETAILS", "Zostan\u0105 wybrane nast\u0119puj\u0105ce sk\u0142adniki: "
        }, {
            "S_DEPTREE_RULE_DETAILS", "Zgodnie z regu\u0142a: {0}"
        }, {
            "S_ERROR_PATCHSET_NOCMOPS", "\u017Baden program korekcyjny z zestawu korekcyjnego {0} nie musi by\u0107 zastosowany."
        }, {
            "S_ERROR_PATCH_NOCMPS", "Wybrane programy korekcyjne nie mog\u0105 by\u0107 zastosowane w tym katalogu podstawowym Oracle. Prosz\u0119 spr\u00F3bowa\u0107 zainstalowa\u0107 je w innym katalogu podstawowym Oracle."
        }, {
            "S_ACCESS_LEVEL", "poziom {0}"
        }, {
            "S_ACCESS_ENABLED", "w\u0142\u0105czone"
        }, {
            "S_ACCESS_DISABLED", "wy\u0142\u0105czone"
        }, {
            "S_ACCESS_OPENED", "otwarte"
        }, {
            "S_ACCESS_CLOSED", "zamkni\u0119te"
        }, {
            "S_ACCESS_USER_SELECTED", "wybrane przez u\u017Cytkownika"
        }, {
            "S_ACCESS_SYSTEM_SELECTED", "wybrane przez system"
        }, {
            "S_ACCESS_NOT_SELECTED", "nie wybrane"
        }, {
            "S_ACCESS_SUB_COMPS_NOT_SELECTED", "nie wszystkie zale\u017Cno\u015Bci wybrane"
        }, {
            "S_SHOW_DETAILS", "Poka\u017C szczeg\u00F3\u0142y"
        }, {
            "S_HIDE_DETAILS", "Ukryj szczeg\u00F3\u0142y"
        }, {
            "S_PROD_HOME", "Po\u0142o\u017Cenie produktu: {0}"
        }, {
            "S_PATH_EMPTY", "Podano pust\u0105 \u015Bcie\u017Ck\u0119."
        }, {
            "S_PROD_HOME_ORACLE", "Po\u0142o\u017Cenie produktu {0} nie wypada w katalogu podstawowym Oracle {1}."
        }, {
            "S_PATH_PERM", "Nie mo\u017Cna utworzy\u0107 katalogu {0}. By\u0107 mo\u017Ce brak uprawnie\u0144 do tworzenia katalogu lub brakuje miejsca w wybranym woluminie."
        }, {
            "S_PATH_INVALID", "Podana \u015Bcie\u017Cka jest niepoprawna."
        }, {
            "S_COMPS_TO_INSTALL", "Po\u0142o\u017Cenie sk\u0142adnik\u00F3w"
        }, {
            "S_COMPS_TO_INSTALL_PROMPT", "Dla niekt\u00F3rych sk\u0142adnik\u00F3w spoza katalogu podstawowego Oracle mo\u017Cna zmieni\u0107 miejsce docelowe: "
        }, {
            "S_SHOW_ALL_COMPS", "Wy\u015Bwietl wszystkie instalowane sk\u0142adniki"
        }, {
            "S_NEW_INSTALL", "Nowe do zainstalowania"
        }, {
            "S_UPGRADES", "Do uaktualnienia"
        }, {
            "S_DOWNGRADES", "Do obni\u017Cenia wersji"
        }, {
            "S_REINSTALL", "Do przeinstalowania"
        }, {
            "S_DEINSTALL", "Do zdeinstalowania"
        }, {
            "S_INMACHINE", "Ju\u017C zainstalowane"
        }, {
            "S_PRODUCTS", " ({0} produkty(-\u00F3w))"
        }, {
            "S_PRODUCT", " (1 produkt)"
        }, {
            "S_LANGUAGE_en", "Angielski"
        }, {
            "S_LANGUAGE_fr", "Francuski"
        }, {
            "S_LANGUAGE_ar", "Arabski"
        }, {
            "S_LANGUAGE_bn", "Bengalski"
        }, {
            "S_LANGUAGE_pt_BR", "Portugalski (Brazylia)"
        }, {
            "S_LANGUAGE_bg", "Bu\u0142garski"
        }, {
            "S_LANGUAGE_fr_CA", "Francuski (Kanada)"
        }, {
            "S_LANGUAGE_ca", "Katalo\u0144ski"
        }, {
            "S_LANGUAGE_hr", "Chorwacki"
        }, {
            "S_LANGUAGE_cs", "Czeski"
        }, {
            "S_LANGUAGE_da", "Du\u0144ski"
        }, {
            "S_LANGUAGE_nl", "Holenderski"
        }, {
            "S_LANGUAGE_ar_EG", "Egipski"
        }, {
            "S_LANGUAGE_en_GB", "Angielski (Wielka Brytania)"
        }, {
            "S_LANGUAGE_et", "Esto\u0144ski"
        }, {
            "S_LANGUAGE_fi", "Fi\u0144ski"
        }, {
            "S_LANGUAGE_de", "Niemiecki"
        }, {
            "S_LANGUAGE_el", "Grecki"
        }, {
            "S_LANGUAGE_iw", "Hebrajski"
        }, {
            "S_LANGUAGE_hu", "W\u0119gierski"
        }, {
            "S_LANGUAGE_is", "Islandzki"
        }, {
            "S_LANGUAGE_in", "Indonezyjski"
        }, {
            "S_LANGUAGE_id", "Indonezyjski"
        }, {
            "S_LANGUAGE_it", "W\u0142oski"
        }, {
            "S_LANGUAGE_ja", "Japo\u0144ski"
        }, {
            "S_LANGUAGE_ko", "Korea\u0144ski"
        }, {
            "S_LANGUAGE_es", "Hiszpa\u0144ski (Ameryka \u0141aci\u0144ska)"
        }, {
            "S_LANGUAGE_lv", "\u0141otewski"
        }, {
            "S_LANGUAGE_lt", "Litewski"
        }, {
            "S_LANGUAGE_ms", "Malajski"
        }, {
            "S_LANGUAGE_es_MX", "Hiszpa\u0144ski (Meksyk)"
        }, {
            "S_LANGUAGE_no", "Norweski"
        }, {
            "S_LANGUAGE_pl", "Polski"
        }, {
            "S_LANGUAGE_pt", "Portugalski"
        }, {
            "S_LANGUAGE_ro", "Rumu\u0144ski"
        }, {
            "S_LANGUAGE_ru", "Rosyjski"
        }, {
            "S_LANGUAGE_zh_CN", "Chi\u0144ski uproszczony"
        }, {
            "S_LANGUAGE_sk", "S\u0142owacki"
        }, {
            "S_LANGUAGE_sl", "S\u0142owe\u0144ski"
        }, {
            "S_LANGUAGE_es_ES", "Hiszpa\u0144ski"
        }, {
            "S_LANGUAGE_sv", "Szwedzki"
        }, {
            "S_LANGUAGE_th", "Tajlandzki"
        }, {
            "S_LANGUAGE_zh_TW", "Chi\u0144ski tradycyjny"
        }, {
            "S_LANGUAGE_tr", "Turecki"
        }, {
            "S_LANGUAGE_uk", "Ukrai\u0144ski"
        }, {
            "S_LANGUAGE_vi", "Wietnamski"
        }, {
            "S_DEP_PROG_MSG", "Analizowanie zale\u017Cno\u015Bci "
        }, {
            "S_DEP_IT_PROG_MSG", "Konfigurowanie typ\u00F3w instalacji "
        }, {
            "S_PREREQ_PROG_MSG", "Wykonywanie za\u0142o\u017Ce\u0144 wst\u0119pnych "
        }, {
            "S_COMP_LOAD_PROG_MSG", "Wczytywanie {0}"
        }, {
            "S_CONTEXT_LOAD_PROG_MSG", "Wczytywanie okien dialogowych dla {0}"
        }, {
            "S_INTERVIEW_PROG_MSG", "Przetwarzanie {0}"
        }, {
            "S_SUMMARY", "Podsumowanie"
        }, {
            "S_SUMMARY_TREE_GS", "Ustawienia globalne"
        }, {
            "S_SUMMARY_INFO_STAGE", "\u0179r\u00F3d\u0142o: {0}"
        }, {
            "S_SUMMARY_INFO_OH", "Miejsce docelowe: {0}"
        }, {
            "S_SUMMARY_INFO_IT", "Typ instalacji: {0}"
        }, {
            "S_SUMMARY_TREE_SPACE", "Wymagania dotycz\u0105ce wolnego miejsca"
        }, {
            "S_SUMMARY_INFO_SPACE", "Wolumen {0} Wymagane {1} : Dost\u0119pne {2}"
        }, {
            "S_SUMMARY_TREE_LANG", "Wersja j\u0119zykowa"
        }, {
            "S_SUMMARY_DISK_FULL", "Prawdopodobnie jest za ma\u0142o miejsca na dysku, aby pomy\u015Blnie wykona\u0107 instalacj\u0119. Czy na pewno kontynuowa\u0107?"
        }, {
            "S_INVENTORY_ERROR", "Problemy z zapisaniem spisu instalacyjnego. Instalacja nie mo\u017Ce by\u0107 kontynuowana. "
        }, {
            "S_INV_DISK_FULL", "Prawdopodobnie jest za ma\u0142o miejsca, aby zapisa\u0107 do spisu instalacyjnego {0}. Czy na pewno kontynuowa\u0107?"
        }, {
            "S_DISK_FULL", "Prawdopodobnie za ma\u0142o miejsca, aby zapisa\u0107 w {0}. Prosz\u0119 zwolni\u0107 wi\u0119cej miejsca i ponowi\u0107 pr\u00F3b\u0119."
        }, {
            "S_INSTALL_HEADING", "Instaluj"
        }, {
            "S_CANCEL_PROMPT", "Aby przerwa\u0107 instalacj\u0119, nale\u017Cy nacisn\u0105\u0107 przycisk \"Anuluj\""
        }, {
            "S_LOG_LOC_PROMPT", "Dziennik z zapisem tej sesji instalacyjnej mo\u017Cna znale\u017A\u0107 w :\n     {0}\nJe\u015Bli b\u0119dzie instalowany inny produkt, to dziennik ten zostanie skopiowany do:\n     {1}"
        }, {
            "S_READMES", "Dokumentacja"
        }, {
            "S_CONFIG_PROMPT", "Aby uruchomi\u0107 narz\u0119dzie konfiguracyjne, nale\u017Cy z listy wybra\u0107 odpowiedni\u0105 pozycj\u0119 i klikn\u0105\u0107 dwukrotnie lub nacisn\u0105\u0107 klawisz spacji."
        }, {
            "S_README_PROMPT", "Aby wy\u015Bwietli\u0107 plik \"Czytaj\", nale\u017Cy z listy wybra\u0107 odpowiedni\u0105 pozycj\u0119 i klikn\u0105\u0107 dwukrotnie lub nacisn\u0105\u0107 klawisz spacji."
        }, {
            "S_README_LABEL", "Pliki dokumentacji:"
        }, {
            "S_CONFIG_LABEL", "Narz\u0119dzia konfiguracyjne:"
        }, {
            "S_CLICK_DONE", "Po uko\u0144czeniu prosz\u0119 nacisn\u0105\u0107 przycisk \"Gotowe\"."
        }, {
            "S_ERR_FILE_NOT_FOUND", "Nie znaleziono pliku "
        }, {
            "S_ERR_EXEC_README", "B\u0142\u0105d podczas wykonywania {0}: By\u0107 mo\u017Ce plik wykonywalny nie jest uwzgl\u0119dniony w instrukcji PATH. Prosz\u0119 poda\u0107 nazw\u0119 pliku wykonywalnego do wy\u015Bwietlenia pliku README."
        }, {
            "S_ERR_EXEC_README1", "B\u0142\u0105d podczas wykonywania {0}. Prosz\u0119 sprawdzi\u0107 wprowadzony plik wykonywalny i ponowi\u0107 pr\u00F3b\u0119."
        }, {
            "S_README_TITLE", "Uwagi do wydania"
        }, {
            "S_README_VIEWER", "Prosz\u0119 poda\u0107 plik wykonywalny do wy\u015Bwietlenia pliku \"{0}\":"
        }, {
            "S_PREDEF_INSTALL", "Instalacja predefiniowana"
        }, {
            "S_README_LOG", "Uruchamianie pliku readme za pomoc\u0105 polecenia {0}"
        }, {
            "S_REQ_TOOLS", "Wymagane narz\u0119dzia konfiguracyjne"
        }, {
            "S_OPT_TOOLS", "Opcjonalne narz\u0119dzia konfiguracyjne"
        }, {
            "S_CONFIG_TOOLS", "Narz\u0119dzia konfiguracyjne"
        }, {
            "S_TOOL_NAME", "Nazwa narz\u0119dzia"
        }, {
            "S_STATUS", "Stan"
        }, {
            "S_TOOL_PROMPT", "Nast\u0119puj\u0105ce narz\u0119dzia zostan\u0105 automatycznie uruchomione:"
        }, {
            "S_REQ_TOOL_LABEL", "Te narz\u0119dzia musz\u0105 by\u0107 pomy\u015Blnie uruchomione, jeszcze przed zako\u0144czeniem instalacji."
        }, {
            "S_OPT_TOOL_LABEL", "Te narz\u0119dzia s\u0105 opcjonalne.\n Zaleca si\u0119, aczkolwiek nie jest to wymagane, aby zosta\u0142y one pomy\u015Blnie uruchomione."
        }, {
            "S_TOOL_RUNNING", "Uruchamianie narz\u0119dzia {0}"
        }, {
            "S_PENDING", "trwa..."
        }, {
            "S_FAILED", "niepowodzenie (zob. szczeg\u00F3\u0142y...)"
        }, {
            "S_SUCCEEDED", "pomy\u015Blnie"
        }, {
            "S_INPROGRESS", "w toku..."
        }, {
            "S_WAITING", "oczekiwanie na pomy\u015Blne uruchomienie {0}..."
        }, {
            "S_CANCELED", "anulowane"
        }, {
            "S_RERUN_REQTOOLS", "Niepowodzenie niekt\u00F3rych z wymaganych narz\u0119dzi. Pomy\u015Blne ich uruchomienie  jest nieodzowne do uko\u0144czenia instalacji.  Prosz\u0119 wybra\u0107 narz\u0119dzia i przeczyta\u0107, dlaczego nie uda\u0142o si\u0119 ich pomy\u015Blnie uruchomi\u0107, po czym rozwi\u0105za\u0107 problemy i ponowi\u0107 pr\u00F3b\u0119."
        }, {
            "S_RERUN_OPTTOOLS", "Jedno lub wi\u0119cej narz\u0119dzi nie zosta\u0142o pomy\u015Blnie uruchomionych. Zaleca si\u0119, aczkolwiek nie jest to wymagane, aby zosta\u0142y one uruchomione. Mo\u017Cna wybra\u0107 te, dla kt\u00F3rych si\u0119 to nie uda\u0142o, przeczyta\u0107 informacje wyja\u015Bniaj\u0105ce, rozwi\u0105za\u0107 sygnalizowane problemy i ponowi\u0107 pr\u00F3b\u0119 uruchomienia. Mo\u017Cna tak\u017Ce nacisn\u0105\u0107 przycisk \"Dalej\", aby kontynuowa\u0107."
        }, {
            "S_NO_OUTPUT", "Brak rezultatu dzia\u0142ania tego narz\u0119dzia."
        }, {
            "S_DETAILS_FOR", "Szczeg\u00F3\u0142y dotycz\u0105ce "
        }, {
            "S_DETAILS_LABEL", "Szczeg\u00F3\u0142y dotycz\u0105ce {0}:"
        }, {
            "S_GENERIC_DETAILS_LABEL", "Szczeg\u00F3\u0142y:"
        }, {
            "S_ERR_SPAWN_CMD", "Podana nazwa nie zosta\u0142a rozpoznana ani jako\nwewn\u0119trzne lub zewn\u0119trzne polecenie, ani funkcjonuj\u0105cy program lub plik wsadowy.\n"
        }, {
            "S_ERR_SPAWN_PATH", "System nie mo\u017Ce znale\u017A\u0107 podanej \u015Bcie\u017Cki.\n"
        }, {
            "S_ERR_SPAWN_DIR", "Nazwa katalogu jest niepoprawna.\n"
        }, {
            "S_ERR_SPAWN_EXE", "System nie mo\u017Ce wykona\u0107 podanego programu.\n"
        }, {
            "S_END_INSTALL", "Koniec instalacji"
        }, {
            "S_DEF_ENDMSG", "To jest koniec tej sesji instalacyjnej."
        }, {
            "S_RELEASE_INFO", "Informacje o wydaniu..."
        }, {
            "S_MORE_TOOLS", "Dodatkowe opcjonalne narz\u0119dzia konfiguracyjne..."
        }, {
            "S_END_DIRECTIONS", "Aby zako\u0144czy\u0107 prac\u0119 Instalatora, nale\u017Cy nacisn\u0105\u0107 przycisk \"Zako\u0144cz\"; aby zainstalowa\u0107 inny produkt - przycisk \"Nast\u0119pna instalacja\"."
        }, {
            "S_INSTALL_SUCCESS", "Instalacja {0} zosta\u0142a pomy\u015Blnie uko\u0144czona."
        }, {
            "S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "Instalacja {0} zosta\u0142a pomy\u015Blnie uko\u0144czona, lecz dzia\u0142anie niekt\u00F3rych opcjonalnych narz\u0119dzi konfiguracyjnych nie powiod\u0142o si\u0119 lub zosta\u0142o anulowane."
        }, {
            "S_INSTALL_FAILURE", "Instalacja {0} nie powiod\u0142a si\u0119."
        }, {
            "S_SEL_PRODS", "wybrane produkty"
        }, {
            "S_REMINDER_LABEL", "Prosz\u0119 pami\u0119ta\u0107..."
        }, {
            "S_WAIT_ON_CANCEL", "Oczekiwanie na stan pozwalaj\u0105cy bezpiecznie anulowa\u0107"
        }, {
            "S_TOOL_BTN_DESC", "Prosz\u0119 nacisn\u0105\u0107 przycisk \"Narz\u0119dzia konfiguracyjne\", aby uruchomi\u0107 dodatkowe narz\u0119dzia konfiguracyjne."
        }, {
            "S_REL_BTN_DESC", "Prosz\u0119 nacisn\u0105\u0107 przycisk \"Informacje o wydaniu\", aby wy\u015Bwietli\u0107 informacje o bie\u017C\u0105cym wydaniu programu."
        }, {
            "S_EXIT_DESC", "Po zako\u0144czeniu"
        }, {
            "S_REG_BTN_DESC", "Prosz\u0119 nacisn\u0105\u0107 przycisk \"Opcje rejestracji\", aby w przysz\u0142o\u015Bci otrzymywa\u0107 powiadomienia o uaktualnieniach."
        }, {
            "S_REG_SETTINGS", "Opcje rejestracji"
        }, {
            "S_CHK_PATCHES_UPDATES", "Sprawd\u017A, czy s\u0105 dost\u0119pne programy korekcyjne i uaktualnienia"
        }, {
            "S_UPDATE_INFO", "Wy\u015Blij informacje do produktach do dzia\u0142u pomocy technicznej Oracle..."
        }, {
            "S_OPTIONAL_CONFIG_TOOLS", "Opcjonalne narz\u0119dzia konfiguracyjne"
        }, {
            "S_WIZARD_PAGE_ACCESSIBLE_NAME", "Strona: {0}"
        }, {
            "S_SILENT_PROP_NOT_SET", "Nie podano \u017Cadnej wymuszonej warto\u015Bci zmiennej {0}, powi\u0105zanej z w\u0142a\u015Bciwo\u015Bci\u0105 {1} w oknie dialogowym {2}."
        }, {
            "S_SILENT_INSTALL_FAILURE", "\"Cicha\" instalacja nie powiod\u0142a si\u0119."
        }, {
            "S_SILENT_INSTALL_DETAILS", "Wi\u0119cej informacji mo\u017Cna znale\u017A\u0107 w {0}."
        }, {
            "S_PROD_INFO_LABEL", "Informacje o produkcie"
        }, {
            "S_PROD_NAME_LABEL", "Nazwa produktu: {0}"
        }, {
            "S_VERSION_LABEL", "Wersja: {0}"
        }, {
            "S_LOCATION_LABEL", "Po\u0142o\u017Cenie: {0}"
        }, {
            "S_DESCRIPTION_LABEL", "Opis:\n{0}"
        }, {
            "S_INSTALL_TYPE_INFO_LABEL", "Informacje o typie instalacji"
        }, {
            "S_INSTALL_TYPE_LABEL", "Typ instalacji: {0}"
        }, {
            "S_INVENTORY", "Spis instalacyjny"
        }, {
            "S_INST_PRODS_PROMPT", "Zainstalowano nast\u0119puj\u0105ce produkty Oracle:"
        }, {
            "S_REM_PRODS_PROMPT", "Aby usun\u0105\u0107 oprogramowanie Oracle, prosz\u0119 zaznaczy\u0107 element(y) i nacisn\u0105\u0107 przycisk \"Usu\u0144\"."
        }, {
            "S_NO_REM_PRODS_PROMPT", "Teraz nie mo\u017Cna zdeinstalowa\u0107. Aby uzyska\u0107 wi\u0119cej informacji, prosz\u0119 nacisn\u0105\u0107 przycisk \"Pomoc\"."
        }, {
            "S_INDEP_PRODS_LABEL", "Produkty niezale\u017Cne"
        }, {
            "S_NO_INST_PRODS_PROMPT", "Nie ma \u017Cadnych zainstalowanych produkt\u00F3w."
        }, {
            "S_ADD_HOME_PROMPT", "Aby zobaczy\u0107 produkty z istniej\u0105cego katalogu podstawowego, kt\u00F3ry nie jest tu wymieniony, prosz\u0119 nacisn\u0105\u0107 przycisk \"Poka\u017C katalog podstawowy\"."
        }, {
            "S_INV_PROD_INFO_LABEL", "Informacje o produkcie: "
        }, {
            "S_INV_LOCATION_LABEL", "Po\u0142o\u017Cenie: "
        }, {
            "S_ACCESS_BUTTON_CHECKED", "Zaznaczony"
        }, {
            "S_ACCESS_BUTTON_UNCHECKED", "Niezaznaczony"
        }, {
            "S_REMOVE", "Usu\u0144"
        }, {
            "S_CONFIRMATION", "Potwierdzenie"
        }, {
            "S_CONF_REMOVE_PROMPT", "Czy na pewno zdeinstalowa\u0107 nast\u0119puj\u0105ce produkty i powi\u0105zane z nimi ich sk\u0142adniki? "
        }, {
            "S_CONF_REMOVE_CANCEL_PROMPT", "Czy na pewno przerwa\u0107 deinstalacj\u0119?"
        }, {
            "S_PRODHOME_LABEL", "Miejsce docelowe dla {0}: "
        }, {
            "S_LOC_PLACEHOLDER", "miejsce docelowe jest tutaj"
        }, {
            "S_AVAIL_DS_STATIC_LABEL", "Dost\u0119pne miejsce na dysku {0}: "
        }, {
            "S_AVAIL_DS_LABEL", "Dost\u0119pne miejsce na dysku: "
        }, {
            "S_TOTAL_REQ_LABEL", "Ca\u0142kowite wymagane miejsce na dysku: "
        }, {
            "S_REQ_DS_STATIC_LABEL", "Wymagane miejsce dla {0}: "
        }, {
            "S_NOT_ENOUGH_SPACE", "Za ma\u0142o miejsca na dysku!"
        }, {
            "S_SHOW_ALL_DRIVES", "Poka\u017C wszystkie dost\u0119pne wolumeny"
        }, {
            "S_GB", "{0}GB"
        }, {
            "S_MB", "{0}MB"
        }, {
            "S_KB", "{0}KB"
        }, {
            "S_DEINST_PENDING", "Trwa deinstalacja..."
        }, {
            "S_INST_PENDING", "Trwa instalacja..."
        }, {
            "S_LINK_PENDING", "Trwa wi\u0105zanie..."
        }, {
            "S_DEINSTALLING", "Deinstalowanie {0}"
        }, {
            "S_INSTALLING", "Instalowanie {0}"
        }, {
            "S_LINKING", "Wi\u0105zanie {0}"
        }, {
            "S_DEINST_INPROG", "Deinstalacja w toku"
        }, {
            "S_INST_INPROG", "Instalacja w toku"
        }, {
            "S_LINK_INPROG", "Wi\u0105zanie w toku"
        }, {
            "S_DEINST_SUCCESS", "Deinstalacja uko\u0144czona pomy\u015Blnie"
        }, {
            "S_INST_SUCCESS", "Instalacja uko\u0144czona pomy\u015Blnie"
        }, {
            "S_LINK_SUCCESS", "Wi\u0105zanie uko\u0144czone pomy\u015Blnie"
        }, {
            "S_DIR_BROWSE", "Wyb\u00F3r katalogu"
        }, {
            "S_DIR_BROWSE_PROMPT", "Prosz\u0119 wybra\u0107 katalog dla {0}:"
        }, {
            "S_ABOUT_DIALOG_TITLE", "Oracle Universal Installer - informacje"
        }, {
            "S_OUI_NAME", "Oracle Universal Installer"
        }, {
            "S_OUI_VERSION", "Wersja {0}"
        }, {
            "S_BY_LINE", "dostarczona przez..."
        }, {
            "S_COPYRIGHT", "Copyright \u00A9 1999, 2001 Oracle Corporation. Wszelkie prawa zastrze\u017Cone."
        }, {
            "S_EXIT_CONFIRM_PROMPT", "Czy na pewno zako\u0144czy\u0107 prac\u0119?"
        }, {
            "S_EXIT_TITLE", "Zako\u0144cz"
        }, {
            "S_HELP_HINT", "Aby uzyska\u0107 wi\u0119cej informacji, prosz\u0119 nacisn\u0105\u0107 przycisk \"Pomoc\"."
        }, {
            "S_RETRY_HINT", "Aby spr\u00F3bowa\u0107 ponownie, prosz\u0119 nacisn\u0105\u0107 przycisk \"Pon\u00F3w\"."
        }, {
            "S_CONTINUE_HINT", "Aby kontynuowa\u0107 z domy\u015Bln\u0105 warto\u015Bci\u0105, prosz\u0119 nacisn\u0105\u0107 przycisk \"Kontynuuj\"."
        }, {
            "S_IGNORE_HINT", "Aby zignorowa\u0107 ten b\u0142\u0105d i kontynuowa\u0107 instalacj\u0119, prosz\u0119 nacisn\u0105\u0107 przycisk \"Zignoruj\"."
        }, {
            "S_PROPAGATE_HINT", "Aby przekaza\u0107 obs\u0142ug\u0119 b\u0142\u0119du do programu, prosz\u0119 nacisn\u0105\u0107 przycisk \"Propagacja\"."
        }, {
            "S_CANCEL_HINT", "Aby przerwa\u0107 t\u0119 instalacj\u0119, prosz\u0119 nacisn\u0105\u0107 przycisk \"Anuluj\"."
        }, {
            "S_OK_HINT", "Aby zako\u0144czy\u0107 t\u0119 instalacj\u0119, prosz\u0119 nacisn\u0105\u0107 przycisk OK."
        }, {
            "S_CANCEL_ALL_WARNING", "Zostanie zatrzymana instalacja wszystkich produkt\u00F3w. Czy na pewno zatrzyma\u0107 instalacj\u0119?"
        }, {
            "S_CANCEL_ALL", "Przerwij instalacj\u0119 wszystkich produkt\u00F3w."
        }, {
            "S_CANCEL_THIS", "Przerwij instalacj\u0119 tylko tego sk\u0142adnika."
        }, {
            "S_DONT_CANCEL", "Nie anuluj.  Wr\u00F3\u0107 do sesji instalacyjnej."
        }, {
            "S_DRIVER", "Automatyczna instalacja"
        }, {
            "S_DRIVER_PROMPT", "Aby u\u017Cy\u0107 predefiniowanego zestawu instalacyjnego, prosz\u0119 wpisa\u0107 pe\u0142n\u0105 \u015Bcie\u017Ck\u0119 lub nacisn\u0105\u0107 przycisk \"Przegl\u0105daj\":"
        }, {
            "S_DRIVER_PROMPT_STATIC", "Instalator u\u017Cywa tego predefiniowanego zestawu instalacyjnego: "
        }, {
            "S_MULTI_DISK_PROMPT", "Prosz\u0119 w\u0142o\u017Cy\u0107 {0} dysk {1} do stacji dysk\u00F3w lub poda\u0107 alternatywne miejsce."
        }, {
            "S_MULTI_DISK_TITLE", "Po\u0142o\u017Cenie dysku"
        }, {
            "S_MULTI_DISK_BROWSE_PROMPT", "Prosz\u0119 poda\u0107 katalog zawieraj\u0105cy {0} dysk {1}:"
        }, {
            "S_INFORMATION_SHORTFORM", " i "
        }, {
            "S_INFORMATION", "Informacje"
        }, {
            "S_YOUR_PRODUCT", "ten produkt"
        }, {
            "S_SEL_PRODUCT", "wybrany produkt"
        }, {
            "S_NOT_AVAIL", "Niedost\u0119pne."
        }, {
            "S_NOT_APPLICABLE", "nd."
        }, {
            "S_ERROR", "B\u0142\u0105d"
        }, {
            "S_WARNING", "Ostrze\u017Cenie"
        }, {
            "S_CAUTION", "Uwaga"
        }, {
            "S_RESULTS", "Wyniki"
        }, {
            "S_ERR_INTERVIEW", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zbierania informacji o tym produkcie: {0}"
        }, {
            "S_ERR_LOAD_FILE", "Nie ma {0} dla tego produktu"
        }, {
            "S_XCPT_BAD_URL", "Wyj\u0105tek - zniekszta\u0142cony URL: "
        }, {
            "S_XCPT_UNEXPECTED_EOF", "Nieoczekiwany koniec pliku"
        }, {
            "S_LICENSE_TITLE", "Umowa Licencyjna Oracle"
        }, {
            "S_LICENSE_DESCRIPTION", "Prosz\u0119 przeczyta\u0107 nast\u0119puj\u0105c\u0105 Umow\u0119 Licencyjn\u0105."
        }, {
            "S_LICENSE_ACCEPT_BUTTON", "Zgadzam si\u0119 na Warunki  Licencji i Ograniczenia Eksportowe"
        }, {
            "S_LICENSE_CANCEL_BUTTON", "Nie zgadzam si\u0119"
        }, {
            "S_OK_BUTTON", "OK"
        }, {
            "S_CANCEL_BUTTON", "Anuluj"
        }, {
            "S_CLOSE_BUTTON", "Zamknij"
        }, {
            "S_DONE_BUTTON", "Gotowe"
        }, {
            "S_YES_BUTTON", "Tak"
        }, {
            "S_NO_BUTTON", "Nie"
        }, {
            "S_EXIT_BUTTON", "Zako\u0144cz"
        }, {
            "S_HELP_BUTTON", "Pomoc"
        }, {
            "S_HELP_NAV_BUTTON", "Pomoc"
        }, {
            "S_ABOUT_BUTTON", "Oracle Universal Installer - informacje..."
        }, {
            "S_DEINSTALL_BUTTON", "Zdeinstaluj produkty..."
        }, {
            "S_INVENTORY_BUTTON", " Zainstalowane produkty... "
        }, {
            "S_PREVIOUS_BUTTON", "  Wstecz  "
        }, {
            "S_NEXT_BUTTON", "Dalej"
        }, {
            "S_INSTALL_BUTTON", "Instaluj"
        }, {
            "S_NEW_SESSION_BUTTON", "Nast\u0119pna instalacja"
        }, {
            "S_BROWSE_BUTTON", "  Przegl\u0105daj...  "
        }, {
            "S_REMOVE_BUTTON", "Usu\u0144..."
        }, {
            "S_SAVE_AS_BUTTON", "Zapisz jako..."
        }, {
            "S_CHANGE_LOC_BUTTON", "Zmie\u0144 po\u0142o\u017Cenie..."
        }, {
            "S_LANGUAGES_BUTTON", "J\u0119zyki..."
        }, {
            "S_DRIVERS_BUTTON", "Automatyczna instalacja..."
        }, {
            "S_CHANGE_LANGUAGES_BUTTON", "J\u0119zyk produktu..."
        }, {
            "S_RETRY_BUTTON", "Pon\u00F3w"
        }, {
            "S_CONTINUE_BUTTON", "Kontynuuj"
        }, {
            "S_PROPAGATE_BUTTON", "Propagacja"
        }, {
            "S_IGNORE_BUTTON", "Ignoruj"
        }, {
            "S_STOP_BUTTON", "  Stop  "
        }, {
            "S_RUN_BUTTON", "  Pon\u00F3w  "
        }, {
            "S_DETAILS_BUTTON", "Szczeg\u00F3\u0142y..."
        }, {
            "S_ADD_OHOME_BUTTON", "Poka\u017C katalog podstawowy..."
        }, {
            "S_PICKAPP_BUTTON", "Ustal przegl\u0105dark\u0119..."
        }, {
            "S_LOG_INV_TITLE", "INVENTORY CONTENTS OF ({0}):"
        }, {
            "S_ERR_SAVE_FILE", "Nie mo\u017Cna zapisa\u0107 w pliku: {0}."
        }, {
            "S_ERROR_JARFILE_NOT_FOUND", "Nie znaleziono pliku {0}."
        }, {
            "S_ERROR_JARFILE_CORRUPT", "{0} jest albo katalogiem, albo uszkodzonym plikiem. Prosz\u0119 poda\u0107 poprawn\u0105 nazw\u0119 pliku."
        }, {
            "S_ERROR_IN_FROM_TO", "Wyst\u0105pi\u0142 problem z uzyskaniem dost\u0119pu do \u017Ar\u00F3d\u0142a instalacji.  Prosz\u0119 upewni\u0107 si\u0119, czy warto\u015Bci \"\u0179r\u00F3d\u0142o\" i \"Miejsce docelowe\" s\u0105 poprawne."
        }, {
            "S_ERROR_HOSTNAME", "Wyst\u0105pi\u0142 problem z uzyskaniem dost\u0119pu do \u017Ar\u00F3d\u0142a instalacji.  Prosz\u0119 upewni\u0107 si\u0119, czy nazwa hosta {0} jest poprawna."
        }, {
            "S_ERROR_FILE_NOT_FOUND", "Wyst\u0105pi\u0142 problem z uzyskaniem dost\u0119pu do \u017Ar\u00F3d\u0142a instalacji.  Nie znaleziono pliku {0}."
        }, {
            "S_ACCESSING_LOGS", "Otwieranie dziennik\u00F3w na potrzeby deinstalacji"
        }, {
            "S_PREPARE_DEINSTALL", "Przygotowywanie deinstalacji..."
        }, {
            "S_STARTING_DEINSTALL", "Rozpoczynanie deinstalacji"
        }, {
            "S_REPEAT_LOG", "Przegl\u0105danie dziennik\u00F3w dla potrzeb deinstalacji"
        }, {
            "S_DEINSTALL_ACTIONS", "Wykonywanie czynno\u015Bci deinstalacyjnych"
        }, {
            "S_USER_CANCEL", "Sesja anulowana przez u\u017Cytkownika "
        }, {
            "S_REMOVING_DI_ENTRY", "Usuwanie pozycji spisu instalacyjnego"
        }, {
            "S_REMOVING_COMP_ENTRY", "Usuwanie pozycji spisu instalacyjnego dla sk\u0142adnika "
        }, {
            "S_START_INSTALL", "Rozpoczynanie instalacji"
        }, {
            "S_PROG_LIB_UPDATE", "Uaktualnianie bibliotek"
        }, {
            "S_INSTALLING_LABEL", "Instalowanie "
        }, {
            "S_MISC_PROBLEM", "Inny problem"
        }, {
            "S_USER_CANCEL_INS", "instalacja anulowana przez u\u017Cytkownika"
        }, {
            "S_UNSUCCESS_MSG", "Przyczyna niepowodzenia instalacji: {0}   Czy zako\u0144czy\u0107 t\u0119 sesj\u0119 teraz?"
        }, {
            "S_STAGE", "\u0179r\u00F3d\u0142o instalacji"
        }, {
            "S_INSTALL", "Instalacja"
        }, {
            "S_TITLE", "Oracle Universal Installer"
        }, {
            "S_APP_TITLE", "Oracle Universal Installer: {0}"
        }, {
            "S_USAGE", "Opis sk\u0142adni: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <miejsce \u017Ar\u00F3d\u0142owe> ] [ -ORACLE_HOME <po\u0142. katalogu podst. Oracle> | -targetStg <miejsce docelowe> ] [-norepeat] [-noaskQn]"
        }, {
            "S_EMPTY_TOLOC", "Podano puste 'Miejsce docelowe'."
        }, {
            "S_ERROR_CREAT_TOLOC", "Nie mo\u017Cna utworzy\u0107 podanego 'Miejsca docelowego'."
        }, {
            "S_ERROR_WRITE_TOLOC", "Nie mo\u017Cna zapisywa\u0107 w podanym 'Miejscu docelowym'."
        }, {
            "S_ERROR_TOLOC_DIR", "Podane 'Miejsce docelowe' nie jest katalogiem."
        }, {
            "S_ERROR_TOLOC_USED", "Podane 'Miejsce docelowe' jest ju\u017C katalogiem podstawowym Oracle utworzonym podczas pracy z innym SO."
        }, {
            "S_ERROR_OPEN_TOLOC", "Nie mo\u017Cna otworzy\u0107 podanego 'Miejsca docelowego'!"
        }, {
            "S_INIT_SAV_INV", "Inicjalizowanie modu\u0142u WCCE zapisywania spisu instalacyjnego"
        }, {
            "S_ERROR_LOADING_COMP", "B\u0142\u0105d podczas wczytywania sk\u0142adnika"
        }, {
            "S_ERROR_LOAD_PROP", "Nie mo\u017Cna wczyta\u0107 w\u0142a\u015Bciwo\u015Bci Instalatora. Prosz\u0119 sprawdzi\u0107 po\u0142o\u017Cenie spisu instalacyjnego. Koniec instalacji."
        }, {
            "S_ERROR_FROMLOC", "Wyst\u0105pi\u0142 problem podczas otwierania \u017Ar\u00F3d\u0142a instalacji.  Prosz\u0119 upewni\u0107 si\u0119, czy '\u0179r\u00F3d\u0142o' zosta\u0142o poprawnie okre\u015Blone."
        }, {
            "S_INVALID_STAGE", "Niepoprawne \u017Ar\u00F3d\u0142o instalacji. Nie ma w nim \u017Cadnego, dost\u0119pnego do instalacji sk\u0142adnika najwy\u017Cszego poziomu dla {0}."
        }, {
            "S_INIT_SESSION_SET_SAV", "Inicjalizowanie modu\u0142u WCCE zapisywania ustawie\u0144 sesji"
        }, {
            "S_INSTALL_INTRRUPT", "Przerwano instalacj\u0119"
        }, {
            "S_START_DESTAGE", "Rozpoczynanie usuwania \u017Ar\u00F3d\u0142a instalacji"
        }, {
            "S_START_STAGE", "Rozpoczynanie tworzenia \u017Ar\u00F3d\u0142a instalacji"
        }, {
            "S_COMPUTE_DEPS", "Wyliczanie zale\u017Cno\u015Bci dla {0}"
        }, {
            "S_UNKNOWN_CLASS", "Nieznany typ klasy zosta\u0142 zachowany jako obiekt spisu instalacyjnego"
        }, {
            "S_UNKNOWN_STAGE_CLASS", "Nieznany typ klasy zosta\u0142 zachowany jako obiekt spisu \u017Ar\u00F3d\u0142a instalacji"
        }, {
            "S_INV_NOTSET", "W tym komputerze jeszcze nie skonfigurowano spisu instalacyjnego"
        }, {
            "S_ERROR_CREAT_DIR", "Nie uda\u0142o si\u0119 utworzy\u0107 katalogu {0}"
        }, {
            "S_ERROR_CREAT_LOCKS_DIR", "Nie uda\u0142o si\u0119 utworzy\u0107 katalogu blokad docelowych"
        }, {
            "S_CALLING", "Wywo\u0142ywanie "
        }, {
            "S_ACTION", "czynno\u015Bci "
        }, {
            "S_QUERY", "zapytania "
        }, {
            "S_LOG_LAUNCHED_TOOL", "Uruchomione narz\u0119dzie konfiguracyjne "
        }, {
            "S_LOG_COMMAND_SPAWNED", "Polecenie, wykorzystywane do uruchamiania, to "
        }, {
            "S_LOG_TOOL_RESULT", "Kod wynikowy do uruchomienia narz\u0119dzia konfiguracyjnego to "
        }, {
            "S_LOG_TOOL_FAILED", "Niepowodzenie narz\u0119dzia konfiguracyjnego {0} "
        }, {
            "S_LOG_TOOL_SUCCEEDED", "Pomy\u015Blne uruchomienie narz\u0119dzia konfiguracyjnego {0} "
        }, {
            "S_LOG_TOOL_CANCELED", "Narz\u0119dzie konfiguracyjne {0} zosta\u0142o anulowane "
        }, {
            "S_LOG_PAGE", "*** {0} Strona***"
        }, {
            "S_LOG_CONFIRM_DEINSTALL", "Nast\u0119puj\u0105ce produkty zostan\u0105 zdeinstalowane:"
        }, {
            "S_LOG_CANCEL_DEINSTALL", "Deinstalacja zosta\u0142a anulowana."
        }, {
            "S_LOG_DIALOG", "*** {0} Dialog: {1} ***"
        }, {
            "S_LOG_USER_SEL", "Wybrane przez u\u017Cytkownika: "
        }, {
            "S_LOG_ALERT", "*** Ostrze\u017Cenie: {0} ***"
        }, {
            "S_LOG_ALERT_WARNING", "Ostrze\u017Cenie:"
        }, {
            "S_LOG_ALERT_ERROR", "B\u0142\u0105d:"
        }, {
            "S_LOG_CUSTOM_BUTTON", "przycisk spec. dla Instalatora"
        }, {
            "S_LOG_UNKNOWN", "nieznane"
        }, {
            "S_LOG_BEGIN_REQ_TOOLS", "Rozpoczynanie pracy wymaganych narz\u0119dzi konfiguracyjnych"
        }, {
            "S_LOG_INVALID_EXIT_CODE", "Niepoprawny kod wyj\u015Bciowy. Nast\u0119puj\u0105cy kod wynikowy zostanie u\u017Cyty dla narz\u0119dzia konfiguracyjnego: "
        }, {
            "S_LOG_BEGIN_OPT_TOOLS", "Rozpoczynanie pracy opcjonalnych, automatycznie uruchamianych narz\u0119dzi konfiguracyjnych"
        }, {
            "S_LOG_TOOL_CANCELED", "Praca narz\u0119dzia konfiguracyjnego {0} zosta\u0142a anulowana"
        }, {
            "S_CONFIG_DEINSTALL_FAILURE", "Polecenie {0} nie zosta\u0142o uruchomione, poniewa\u017C nie wsp\u00F3\u0142pracuje ono z \"cichym\" trybem deinstalacji."
        }, {
            "S_CONFIG_INSTALL_FAILURE", "Narz\u0119dzie konfiguracyjne {0} nie zosta\u0142o uruchomione, poniewa\u017C nie wsp\u00F3\u0142pracuje ono z \"cichym\" trybem deinstalacji."
        }, {
            "S_LOG_LICENSE_NOT_FOUND", "Nie mo\u017Cna znale\u017A\u0107 pliku licencji: "
        }, {
            "S_LOG_ENV_VARS", "Zmienne \u015Brodowiskowe: "
        }, {
            "S_LOG_USER_NAME", "Nazwa u\u017Cytkownika to: "
        }, {
            "S_LOG_INV_READ_ERROR", "Nie mo\u017Cna odczyta\u0107 {0}. Niekt\u00F3re dane ze spisu instalacyjnego mog\u0105 by\u0107 utracone."
        }, {
            "S_LOG_INVALID_INSTALL_LOG", "Nie znaleziono pliku install.log dla tego sk\u0142adnika. Nie wykonano deinstalacji."
        }, {
            "S_LOG_PROTECTED_VALUE", "*Warto\u015B\u0107 chroniona - nie b\u0119dzie zapisana w dzienniku*"
        }, {
            "S_LOG_SELECTED_INSTALL_TYPE", "Zosta\u0142a wybrana instalacja typu \"{0}\""
        }, {
            "S_LOG_COMP_INSTALL_TYPE", "Dla \"{0}\" typem instalacji jest \"{1}\""
        }, {
            "S_LOG_COMP_INSTALL_TYPE_CONFLICT", "Wyst\u0105pi\u0142 konflikt podczas ustawiania typu instalacji dla \"{0}\"  na \"{1}\". Typ instalacji ju\u017C zosta\u0142 ustawiony na \"{2}\". Jest przyjmowane ustawienie \"{3}\""
        }, {
            "S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "Inicjalizowanie dost\u0119pu do \u017Ar\u00F3d\u0142a instalacji i obszaru instalacyjnego"
        }, {
            "S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "Wykonywanie operacji daj\u0105cych dost\u0119p do \u017Ar\u00F3d\u0142a instalacji i obszaru instalacyjnego"
        }, {
            "S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "Rozpoczynanie deinstalacji"
        }, {
            "S_TL_DEINSTALLING", "Deinstalowanie "
        }, {
            "S_TL_PH_1", "instalacja - etap 1"
        }, {
            "S_TL_PH_LINK", "etap wi\u0105zania"
        }, {
            "S_TL_PH_2", "instalacja - etap 2"
        }, {
            "S_TL_START_INSTALL", "Rozpoczynanie instalacji "
        }, {
            "S_TL_OF_COMP", " sk\u0142adnika "
        }, {
            "S_TL_INSTVER", "Wersja Instalatora to "
        }, {
            "S_TL_INIT_SAV_SETUP", "Inicjalizowanie modu\u0142u WCCE konfigurowania spisu instalacyjnego"
        }, {
            "S_TL_DOOP_INVSETUP", "Wykonywanie operacji przez modu\u0142 WCCE konfigurowania spisu instalacyjnego"
        }, {
            "S_TL_INIT_STAGEINV", "Inicjalizowanie modu\u0142u WCCE zapisywania spisu \u017Ar\u00F3d\u0142a instalacji"
        }, {
            "S_TL_CUR_INV", "Bie\u017C\u0105cy spis instalacyjny:"
        }, {
            "S_TL_IND_PRODS", "\tNiezale\u017Cne produkty:"
        }, {
            "S_TL_OHOME", "Katalog podstawowy Oracle: "
        }, {
            "S_TL_OH_NOT_CHANGED", "Ten katalog podstawowy Oracle nie zosta\u0142 zmieniony podczas tej sesji"
        }, {
            "S_PREF_FONT_1", "Sans Serif"
        }, {
            "S_DEFAULT_FONT", "Sans Serif"
        }, {
            "S_DATE_FORMAT", "yyyy-MM-dd_hh-mm-ss"
        }, {
            "S_LOADER_NOT_FOUND", "Nie mo\u017Cna znale\u017A\u0107 odpowiedniego procesu wczytuj\u0105cego bibliotek\u0119"
        }, {
            "S_ACTION_UNAVAILABLE", "Ta czynno\u015B\u0107 nie jest dost\u0119pna w bibliotece dla tej platformy"
        }, {
            "S_EXCEPTION_NOT_FOUND", "Wyj\u0105tek: Nie mo\u017Cna znale\u017A\u0107 "
        }, {
            "S_IN_LIBRARY", " w bibliotece "
        }, {
            "S_UNCAUGHT_RUNTIME_ACTION", "Podczas wykonywania tej czynno\u015Bci wyst\u0105pi\u0142 wyj\u0105tek typu \"runtime\"."
        }, {
            "S_LOG_EXCEPTION_ACTION", "Wyj\u0105tek spowodowany czynno\u015Bci\u0105: "
        }, {
            "S_LOG_EXCEPTION_NAME", "Nazwa wyj\u0105tku: "
        }, {
            "S_LOG_EXCEPTION_STRING", "Tekst wyj\u0105tku: "
        }, {
            "S_LOG_EXCEPTION_SEVERITY", "Poziom wyj\u0105tku: "
        }, {
            "S_LOG_EXCEPTION_HANDLING_FAIL", "Procedura obs\u0142ugi wyj\u0105tku ko\u0144czy instalacj\u0119 sygnalizuj\u0105c niepowodzenie"
        }, {
            "S_LOG_USER_SELECTED_STOPALL", "U\u017Cytkownik przerwa\u0142 instalacj\u0119 wszystkich sk\u0142adnik\u00F3w"
        }, {
            "S_LOG_USER_SELECTED_STOPONLY", "U\u017Cytkownik przerwa\u0142 instalacj\u0119 tylko tego sk\u0142adnika"
        }, {
            "S_LOG_EXCEPTION_HANDLING_IGNORE", "Procedura obs\u0142ugi wyj\u0105tku ignoruje ten wyj\u0105tek"
        }, {
            "S_LOG_EXCEPTION_HANDLING_OPTIONS", "Procedura obs\u0142ugi wyj\u0105tku udost\u0119pnia u\u017Cytkownikowi nast\u0119puj\u0105ce opcje "
        }, {
            "S_LOG_RETRY1", " RETRY "
        }, {
            "S_LOG_IGNORE1", " IGNORE "
        }, {
            "S_LOG_USER_CHOICE", "Wyb\u00F3r u\u017Cytkownika: "
        }, {
            "S_LOG_RETRY2", "Pon\u00F3w"
        }, {
            "S_LOG_IGNORE2", "Zignoruj"
        }, {
            "S_ERROR_OCCURRED", "Wyst\u0105pi\u0142 b\u0142\u0105d"
        }, {
            "S_INSTALL_DEINSTALL_ACTION", " ;czynno\u015B\u0107 czasowa - instalacja i deinstalacja"
        }, {
            "S_INSTALL_ONLY_ACTION", " ;czynno\u015B\u0107 czasowa - tylko instalacja"
        }, {
            "S_DEINSTALL_ONLY_ACTION", " ;czynno\u015B\u0107 czasowa - tylko deinstalacja"
        }, {
            "S_LOG_ENTERING_COMP", "Wprowadzanie sk\u0142adnika: "
        }, {
            "S_LOG_INSTALLATION", " instalacja"
        }, {
            "S_INSTALL_CANT_CONTINUE", "B\u0142\u0105d: {0} w sk\u0142adniku {1}. Instalowanie tego sk\u0142adnika nie mo\u017Ce by\u0107 kontynuowane."
        }, {
            "S_QUERY_UNAVAILABLE", "To zapytanie nie jest dost\u0119pne w bibliotece dla tej platformy"
        }, {
            "S_ERROR_LOADING", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas wczytywania biblioteki: {0}"
        }, {
            "S_UNCAUGHT_RUNTIME_QUERY", "Podczas wykonywania tego zapytania wyst\u0105pi\u0142 wyj\u0105tek typu \"runtime\"."
        }, {
            "S_UNCAUGHT_RUNTIME_VARIABLE", "Podczas ustawiania {0} wyst\u0105pi\u0142 wyj\u0105tek typu \"runtime\"."
        }, {
            "S_LOG_QUERY_RETURNED", "Zapytanie zwr\u00F3ci\u0142o: "
        }, {
            "S_LOG_QUERY_EXCEPTION", "Wyj\u0105tek zapytania: "
        }, {
            "S_LOG_QUERY_EXECPTION_CLASS", "Klasa wyj\u0105tku zapytania: "
        }, {
            "S_LOG_NULL", "null"
        }, {
            "S_LOG_USING_DEFAULT_QUERY", "U\u017Cywana jest domy\u015Blna warto\u015B\u0107 dla zapytania "
        }, {
            "S_LOG_ID", "[ ID::"
        }, {
            "S_LOG_NAME", ", Name ::"
        }, {
            "S_LOG_PROPERTIES", ", Properties :: ["
        }, {
            "S_LOG_TYPE", ", Type ::"
        }, {
            "S_LOG_PROPERTIES", ", CompIDs :: ["
        }, {
            "S_LOG_CID", "[ CID::"
        }, {
            "S_LOG_SELECTED", ", Selected ::"
        }, {
            "S_LOG_MODE_ID", ", ModeID :: "
        }, {
            "S_LOG_RULE_ID", "[ Rule ID::"
        }, {
            "S_LOG_ASK", ", Ask ::"
        }, {
            "S_LOG_OPEN", ", open ::"
        }, {
            "S_LOG_COMPS", ", Comps :: ["
        }, {
            "S_LOG_OIISDEPS", "{ OiisDeps ::"
        }, {
            "S_LOG_RULES_ARE", "[ Rules -> "
        }, {
            "S_LOG_MODES_ARE", "[ Modes -> "
        }, {
            "S_LOG_PLATS", " platf="
        }, {
            "S_LOG_LANGS", " j\u0119zyk="
        }, {
            "S_LOG_PLATSETS", "platSets::"
        }, {
            "S_LOG_PLATSTOSETS", "platsToSets::"
        }, {
            "S_LOG_LANGSETS", "langSets::"
        }, {
            "S_LOG_LANGSTOSETS", "langsToSets::"
        }, {
            "S_LOG_FILEGROUPS", "File Groups:: "
        }, {
            "S_LOG_LANG_FILEGROUPS", "Lang File Groups:: "
        }, {
            "S_LOG_SETTING_VALUE_OF", "Ustawianie warto\u015Bci "
        }, {
            "S_LOG_TO", " na "
        }, {
            "S_LOG_VARIABLE_CANT_SETTO_NULL", "Warto\u015B\u0107 zmiennej {0} nie mo\u017Ce by\u0107 ustawiona na NULL."
        }, {
            "S_LOG_SETTING_CHILDVAR", "Ustawianie warto\u015Bci zmiennej podrz\u0119dnej "
        }, {
            "S_LOG_OF", " dla "
        }, {
            "S_TRANSLATABLE_CONST_NOT_SUPP", "Sta\u0142e typu {0} s\u0105 niet\u0142umaczalne"
        }, {
            "S_CONSTANT_PLATFORM_MISSING", "Nie mo\u017Cna okre\u015Bli\u0107 identyfikatora zasobu, gdy nie s\u0105 podane informacje o platformie"
        }, {
            "S_SOURCE_DEST_SAME", "\u0179r\u00F3d\u0142o jest identyczne z miejscem docelowym."
        }, {
            "S_UNABLE_TO_CREATE_DIR", "Nie mo\u017Cna utworzy\u0107 jednego z katalog\u00F3w w \u015Bcie\u017Cce. {0}"
        }, {
            "S_UNABLE_TO_CREATE_DIR_GEN", "Nie mo\u017Cna utworzy\u0107 jednego z katalog\u00F3w w \u015Bcie\u017Cce {0}."
        }, {
            "S_INCORRECT_PERMISSIONS_SPECIFIED", "Podane uprawnienia {1} s\u0105 niepoprawne. Uprawnie\u0144 tych nie mo\u017Cna ustawi\u0107 dla pliku {0}."
        }, {
            "S_UNABLE_TO_SET_DIR_PROPS", "B\u0142\u0105d podczas ustawiania w\u0142a\u015Bciwo\u015Bci katalogu. {0}"
        }, {
            "S_UNABLE_TO_SET_DIR_PROPS_GEN", "B\u0142\u0105d podczas ustawiania w\u0142a\u015Bciwo\u015Bci katalogu na {0}."
        }, {
            "S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Nie mo\u017Cna utworzy\u0107 katalogu {0}, poniewa\u017C {1} jest katalogiem tylko do odczytu."
        }, {
            "S_OWNERSHIP_ERROR_OWNER_GRP", "Nie uda\u0142o si\u0119 zmieni\u0107 w\u0142a\u015Bciciela pliku {0} na {1}[:{2}]. {3}"
        }, {
            "S_OWNERSHIP_ERROR_GRP", "Nie uda\u0142o si\u0119 zmieni\u0107 w\u0142a\u015Bciciela pliku {0} na {2}. {3}"
        }, {
            "S_OWNERSHIP_ERROR_OWNER", "Nie uda\u0142o si\u0119 zmieni\u0107 w\u0142a\u015Bciciela pliku {0} na {1}. {3}"
        }, {
            "S_PERMISSIONS_NOT_SET", "Nie mo\u017Cna ustawi\u0107 uprawnie\u0144 {1} dla pliku {0}. {2}"
        }, {
            "S_INCORRECT_PERMISSIONS_STR", "Podano niepoprawny tekst uprawnienia."
        }, {
            "S_SYSTEM_EACCES", "Uprawnienia do wyszukiwania s\u0105 zabronione dla sk\u0142adnika b\u0119d\u0105cego prefiksem \u015Bcie\u017Cki. {3}"
        }, {
            "S_PERMISSIONS_SYSTEM_EFAULT", "\u015Acie\u017Cka wskazuje niedozwolony adres."
        }, {
            "S_PERMISSIONS_SYSTEM_EINTR", "Podczas operacji wyst\u0105pi\u0142 b\u0142\u0105d systemu."
        }, {
            "S_PERMISSIONS_SYSTEM_EINVAL", "Grupa lub w\u0142a\u015Bciciel spoza zakresu."
        }, {
            "S_PERMISSIONS_SYSTEM_EIO", "Podczas odczytywania z pliku lub zapisywania w pliku, wyst\u0105pi\u0142 b\u0142\u0105d we-wy."
        }, {
            "S_PERMISSIONS_SYSTEM_ELOOP", "Podczas t\u0142umaczenia \u015Bcie\u017Cki wykryto zbyt wiele \u0142\u0105czy symbolicznych."
        }, {
            "S_PERMISSIONS_SYSTEM_EMULTIHOP", "Sk\u0142adniki \u015Bcie\u017Cki wymagaj\u0105 przeskakiwania do wielu odleg\u0142ych komputer\u00F3w, a typ systemu plik\u00F3w nie zezwala na to. Podczas t\u0142umaczenia \u015Bcie\u017Cki wykryto zbyt wiele \u0142\u0105czy symbolicznych."
        }, {
            "S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "D\u0142ugo\u015B\u0107 argumentu \u015Bcie\u017Cki przekracza maksymaln\u0105 d\u0142ugo\u015B\u0107 \u015Bcie\u017Cki lub d\u0142ugo\u015B\u0107 sk\u0142adnika \u015Bcie\u017Cki przekracza maksymaln\u0105 d\u0142ugo\u015B\u0107 dozwolon\u0105 w systemie."
        }, {
            "S_PERMISSIONS_SYSTEM_ENOLINK", "\u015Acie\u017Cka wskazuje odleg\u0142y komputer, a \u0142\u0105cze do niego nie jest ju\u017C aktywne."
        }, {
            "S_PERMISSIONS_SYSTEM_ENOENT", "Sk\u0142adnik prefiksu \u015Bcie\u017Cki albo plik, do kt\u00F3rego \u015Bcie\u017Cka si\u0119 odwo\u0142uje, nie istnieje lub ma \u015Bcie\u017Ck\u0119 o warto\u015Bci Null."
        }, {
            "S_PERMISSIONS_SYSTEM_ENOTDIR", "Sk\u0142adnik prefiksu \u015Bcie\u017Cki nie jest katalogiem."
        }, {
            "S_PERMISSIONS_SYSTEM_EPERM", "Rzeczywisty identyfikator u\u017Cytkownika nie jest zgodny z identyfikatorem w\u0142a\u015Bciciela pliku albo proces nie jest procesem superu\u017Cytkownika, a system wskazuje, \u017Ce takie uprawnienia s\u0105 wymagane."
        }, {
            "S_PERMISSIONS_SYSTEM_EROFS", "Podany plik wyst\u0119puje w systemie plik\u00F3w tylko do odczytu."
        }, {
            "S_OWNER_SYSTEM_EACCES", "Uprawnienia do wyszukiwania s\u0105 zabronione dla sk\u0142adnika b\u0119d\u0105cego prefiksem \u015Bcie\u017Cki. {3}"
        }, {
            "S_OWNER_SYSTEM_EFAULT", "\u015Acie\u017Cka wskazuje niedozwolony adres."
        }, {
            "S_OWNER_SYSTEM_EINTR", "Podczas operacji wyst\u0105pi\u0142 b\u0142\u0105d systemu."
        }, {
            "S_OWNER_SYSTEM_EINVAL", "Grupa lub w\u0142a\u015Bciciel spoza zakresu."
        }, {
            "S_OWNER_SYSTEM_EIO", "Podczas odczytywania z pliku lub zapisywania w pliku, wyst\u0105pi\u0142 b\u0142\u0105d we-wy."
        }, {
            "S_OWNER_SYSTEM_ELOOP", "Podczas t\u0142umaczenia \u015Bcie\u017Cki wykryto zbyt wiele \u0142\u0105czy symbolicznych."
        }, {
            "S_OWNER_SYSTEM_EMULTIHOP", "Sk\u0142adniki \u015Bcie\u017Cki wymagaj\u0105 przeskakiwania do wielu odleg\u0142ych komputer\u00F3w, a typ systemu plik\u00F3w nie zezwala na to. Podczas t\u0142umaczenia \u015Bcie\u017Cki wykryto zbyt wiele \u0142\u0105czy symbolicznych."
        }, {
            "S_OWNER_SYSTEM_ENAMETOOLONG", "D\u0142ugo\u015B\u0107 argumentu \u015Bcie\u017Cki przekracza maksymaln\u0105 d\u0142ugo\u015B\u0107 \u015Bcie\u017Cki lub d\u0142ugo\u015B\u0107 sk\u0142adnika \u015Bcie\u017Cki przekracza maksymaln\u0105 d\u0142ugo\u015B\u0107 dozwolon\u0105 w systemie."
        }, {
            "S_OWNER_SYSTEM_ENOLINK", "\u015Acie\u017Cka wskazuje odleg\u0142y komputer, a \u0142\u0105cze do niego nie jest ju\u017C aktywne."
        }, {
            "S_OWNER_SYSTEM_ENOENT", "Sk\u0142adnik prefiksu \u015Bcie\u017Cki albo plik, do kt\u00F3rego \u015Bcie\u017Cka si\u0119 odwo\u0142uje, nie istnieje lub ma \u015Bcie\u017Ck\u0119 o warto\u015Bci Null."
        }, {
            "S_OWNER_SYSTEM_ENOTDIR", "Sk\u0142adnik prefiksu \u015Bcie\u017Cki nie jest katalogiem."
        }, {
            "S_OWNER_SYSTEM_EPERM", "Rzeczywisty identyfikator u\u017Cytkownika nie jest zgodny z identyfikatorem w\u0142a\u015Bciciela pliku albo proces nie jest procesem superu\u017Cytkownika, a system wskazuje, \u017Ce takie uprawnienia s\u0105 wymagane."
        }, {
            "S_OWNER_SYSTEM_EROFS", "Podany plik wyst\u0119puje w systemie plik\u00F3w tylko do odczytu."
        }, {
            "S_ERROR_COPYING_FILE", "Nie mo\u017Cna skopiowa\u0107 {0} do {1}. {2}"
        }, {
            "S_SOURCE_DOESNT_EXIST", "Plik \u017Ar\u00F3d\u0142owy {0} nie istnieje."
        }, {
            "S_FILE_ERROR_OPENING_SRC_STRING", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas otwierania pliku \u017Ar\u00F3d\u0142owego. By\u0107 mo\u017Ce brak odpowiednich uprawnie\u0144 pozwalaj\u0105cych na otwarcie tego pliku."
        }, {
            "S_FILE_ERROR_CLOSING_SRC_STRING", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zamykania pliku \u017Ar\u00F3d\u0142owego."
        }, {
            "S_FILE_ERROR_OPENING_DESTN_STRING", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia pliku. Plik mo\u017Ce by\u0107 u\u017Cywany lub brak odpowiednich uprawnie\u0144 pozwalaj\u0105cych na jego utworzenie."
        }, {
            "S_FILE_ERROR_CLOSING_DESTN_STRING", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zamykania pliku docelowego."
        }, {
            "S_ERROR_FILE_SEEK_STRING", "Wyst\u0105pi\u0142 b\u0142\u0105d podczas uzyskiwania dost\u0119pu do pliku \u017Ar\u00F3d\u0142owego."
        }, {
            "S_ERROR_FILE_WRITE_STRING", "Nie mo\u017Cna zapisa\u0107 w miejscu docelowym."
        }, {
            "S_ERROR_FILE_FLUSH_STRING", "Nie mo\u017Cna zapisa\u0107 w miejscu docelowym."
        }, {
            "S_NOT_IN_MODIFY_SESSION", "Nie w sesji modyfikacji"
        }, {
            "S_ENTRY_ALREADY_WRITTEN", "Pozycja {0} ju\u017C wpisana przez wstawienie z {1}"
        }, {
            "S_ALREADY_WRITTEN", " ju\u017C wpisana przez wstawienie z "
        }, {
            "S_NOSUCH_ENTRIES", "Nie ma takiej pozycji"
        }, {
            "S_FNF_IN_JAR", "Pliku {0} nie znaleziono w archiwum {1}"
        }, {
            "S_RESOURCE", "Zas\u00F3b \""
        }, {
            "S_NOT_FOUND", "\" nie zosta\u0142 znaleziony."
        }, {
            "S_MANIFEST_FILE_REQ", "Plik 'manifest' wymaga "
        }, {
            "S_MANIFEST_VERSION_HEADER", "Wersja pliku 'manifest': 1.0 w pierwszym nag\u0142\u00F3wku"
        }, {
            "S_SPAWNER_ALREADY_IN_USE", "B\u0142\u0105d wewn\u0119trzny: Trzeba u\u017Cy\u0107 osobnego procesu uruchamiaj\u0105cego dla {0}."
        }, {
            "S_INVALID_DATA_SPECIFIED", "Podj\u0119to pr\u00F3b\u0119 dodania obiektu \\\'Null\\\' do zestawu. Obiekty \\\'Null\\\' nie mog\u0105 by\u0107 dodawane do zestawu."
        }, {
            "S_ITEM_CANNOT_BE_ADDED", "{0} nie mo\u017Ce zosta\u0107 dodany do zestawu, poniewa\u017C ju\u017C w nim istnieje."
        }, {
            "S_INVALID_ELEMENT_TYPE_SPECIFIED", "Typ elementu {0} jest niepoprawn\u0105 klas\u0105 lub nazw\u0105 interfejsu."
        }, {
            "S_ELEMENT_TYPE_INCORRECT", "{0} nie nale\u017Cy do zestawu. Typ nie odpowiada typowi ({1}) okre\u015Blonemu dla zestawu."
        }, {
            "S_NON_RSP_INSTALL", "Ta instalacja nie jest przeprowadzana z u\u017Cyciem pliku odpowiedzi. "
        }, {
            "S_RSP_NOT_FOUND", "Nie znaleziono podanego pliku odpowiedzi {0}."
        }, {
            "S_RSP_INSTALL", "Ta instalacja jest przeprowadzana z u\u017Cyciem pliku odpowiedzi {0}."
        }, {
            "S_UNIX_GROUP_NAME_DESC", "Grupa UNIX, kt\u00F3ra b\u0119dzie przyj\u0119ta dla katalogu spisu inwentaryzacyjnego. Dotyczy tylko platform UNIX-owych."
        }, {
            "S_FROM_LOCATION_DESC", "Pe\u0142na \u015Bcie\u017Cka dost\u0119pu do archiwum products.jar."
        }, {
            "S_FROM_LOCATION_CD_LABEL_DESC", "Ta zmienna powinna by\u0107 u\u017Cywana tylko w przypadki instalacji z wielu CD-ROM-\u00F3w. Zawiera etykiet\u0119 CD-ROM-u, na kt\u00F3rym znajduje si\u0119 plik \"products.jar\". Etykiet\u0119 t\u0119 mo\u017Cna znale\u017A\u0107 w pliku \"disk.label\", w tym samym katalogu co plik products.jar."
        }, {
            "S_DISK_LOCATION_DESC", "Pe\u0142na \u015Bcie\u017Cka dost\u0119pu do innych dysk\u00F3w."
        }, {
            "S_ORACLE_HOME_VAR_NAME_DESC", "Pe\u0142na \u015Bcie\u017Cka dost\u0119pu do katalogu podstawowego Oracle."
        }, {
            "S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Nazwa katalogu podstawowego Oracle. U\u017Cywana podczas tworzenia folder\u00F3w i us\u0142ug. Dotyczy tylko platform Win32."
        }, {
            "S_TOPLEVEL_COMPONENT_DESC", "Sk\u0142adnik najwy\u017Cszego poziomu, kt\u00F3ry to sk\u0142adnik musi by\u0107 zainstalowany w bie\u017C\u0105cej sesji."
        }, {
            "S_SHOW_SPLASH_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazany pocz\u0105tkowy ekran powitalny, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\"."
        }, {
            "S_SHOW_WELCOME_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona \"Witamy\", to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\"."
        }, {
            "S_SHOW_COMP_LOC_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona po\u0142o\u017Cenia sk\u0142adnik\u00F3w, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nStrona ta pojawia si\u0119 tylko wtedy, kiedy wyst\u0119puj\u0105 produkty, kt\u00F3rych katalogi instalcyjne mo\u017Cna zmieni\u0107.\nWarto\u015B\u0107 \"false\" uniemo\u017Cliwi u\u017Cytkownikowi podanie innego katalogu."
        }, {
            "S_SHOW_CUSTOM_TREE_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona ze struktur\u0105, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nNa stronie tej mo\u017Cna wybiera\u0107 zale\u017Cno\u015Bci. Strona ta pojawia si\u0119 tylko podczas instalacji niestandardowej."
        }, {
            "S_SHOW_SUMMARY_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona podsumowuj\u0105ca, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nNa stronie podsumowuj\u0105cej jest wy\u015Bwietlana lista sk\u0142adnik\u00F3w, kt\u00F3re zostan\u0105 zainstalowane w bie\u017C\u0105cej sesji. "
        }, {
            "S_SHOW_INSTALL_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona post\u0119pu instalacji, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nNa stronie tej s\u0105 wy\u015Bwietlane informacje o bie\u017C\u0105cym stanie instalacji, m.in. - kt\u00F3ry produkt jest instalowany i kt\u00F3ry plik jest kopiowany."
        }, {
            "S_SHOW_REQCONFIGTOOL_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona z wymaganymi narz\u0119dziami konfiguracyjnymi, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nNa stronie tej jest wy\u015Bwietlana lista wymaganych narz\u0119dzi konfiguracyjnych dla tej instalacji.\nS\u0105 podawane informacje o stanie ka\u017Cdego narz\u0119dzia, w tym o ewentualnych niepowodzeniach i ich przyczynach."
        }, {
            "S_SHOW_OPTCONFIGTOOL_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona z opcjonalnymi narz\u0119dziami konfiguracyjnymi, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nNa stronie tej jest wy\u015Bwietlana lista opcjonalnych narz\u0119dzi konfiguracyjnych kt\u00F3re s\u0105 cz\u0119\u015Bci\u0105 tej instalacji i kt\u00F3re s\u0105 skonfigurowane tak, aby zosta\u0142y automatycznie uruchomione.\nS\u0105 podawane informacje o stanie ka\u017Cdego narz\u0119dzia, w tym o ewentualnych niepowodzeniach i ich przyczynach."
        }, {
            "S_SHOW_RELEASENOTES_DESC", "Je\u015Bli pod koniec instalacji maj\u0105 by\u0107 pokazane uwagi o wydaniu (dotycz\u0105ce tej instalacji), to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\". \nTo okno dialogowe jest wywo\u0142ywane ze strony \"Koniec instalacji\". Jest w nim wy\u015Bwietlana lista plik\u00F3w z uwagami o wydaniu, dost\u0119pnymi dla w\u0142a\u015Bnie zainstalowanych produkt\u00F3w.\nWymagane jest tak\u017Ce nadanie zmiennej SHOW_END_SESSION_PAGE warto\u015Bci \"true\"."
        }, {
            "S_SHOW_ROOTCONFIRM_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazane okno dialogowe \"Potwierdzenie\", wzywaj\u0105ce do uruchomienia skryptu root.sh, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nDotyczy tylko platform UNIX-owych."
        }, {
            "S_SHOW_ENDSESSION_DESC", "Je\u015Bli w programie instalacyjnym ma by\u0107 pokazana strona ko\u0144cowa, to nale\u017Cy nada\u0107 warto\u015B\u0107 \"true\".\nNa stronie tej jest wy\u015Bwietlana informacja o pomy\u015Blnym uko\u0144czeniu instalacji lub o jej niepowodzeniu."
        }, {
            "S_SHOW_EXITCONFIRM_DESC", "Je\u015Bli przy ko\u0144czeniu pracy programu instalacyjnego ma by\u0107 wy\u015Bwietlane wezwanie do potwiedzenia, to nale\u017Cy ustawi\u0107 warto\u015B\u0107 \"true\"."
        }, {
            "S_NEXT_SESSION_DESC", "Je\u015Bli u\u017Cytkownicy maj\u0105 mie\u0107 mo\u017Cliwo\u015B\u0107 powrotu do strony \"Po\u0142o\u017Cenie plik\u00F3w\" w celu wybrania innej instalacji, to nale\u017Cy ustawi\u0107 warto\u015B\u0107 \"true\". Znacznik ten musi mie\u0107 tak\u017Ce nadan\u0105 warto\u015B\u0107 \"true\", je\u015Bli trzeba przetwarza\u0107 inny plik odpowiedzi (zob. NEXT_SESSION_RESPONSE)."
        }, {
            "S_NEXT_SESSION_ON_FAIL_DESC", "Je\u015Bli u\u017Cytkownicy maj\u0105 mie\u0107 mo\u017Cliwo\u015B\u0107 uruchomienia innej sesji, nawet je\u017Celi bie\u017C\u0105ca sesja instalacyjna zako\u0144czy\u0142a si\u0119 niepowodzeniem, to nale\u017Cy ustawi\u0107 warto\u015B\u0107 \"true\". Znacznik ten ma zastosowanie tylko wtedy, gdy znacznikowi NEXT_SESSION zosta\u0142a nadana warto\u015B\u0107 \"true\"."
        }, {
            "S_NEXT_SESSION_RESPONSE_DESC", "Opcjonalnie okre\u015Bla pe\u0142n\u0105 \u015Bcie\u017Ck\u0119 dost\u0119pu do pliku odpowiedzi przeznaczonego do u\u017Cycia w nast\u0119pnej sesji. Je\u015Bli zostanie podana tylko nazwa pliku odpowiedzi, to b\u0119dzie on wczytywany z katalogu <TEMP>/oraInstall. Zmienna ta jest aktywna tylko wtedy, gdy znacznikowi NEXT_SESSION zosta\u0142a nadana warto\u015B\u0107 \"true\"."
        }, {
            "S_CHOICES1_FORMAT", "#Dost\u0119pne s\u0105 nast\u0119puj\u0105ce warianty. Warto\u015B\u0107 powinna zawiera\u0107 tylko jeden z nich."
        }, {
            "S_CHOICES2_FORMAT", "#Dost\u0119pne s\u0105 nast\u0119puj\u0105ce warianty. Warto\u015B\u0107 mo\u017Ce zawiera\u0107 dowoln\u0105 ich kombinacj\u0119."
        }, {
            "S_CHOICES_TOPLEVEL_FORMAT", "#Warianty maj\u0105 posta\u0107 Nazwa wewn\u0119trzna, Wersja : Nazwa zewn\u0119trzna. Podaj\u0105c warto\u015B\u0107, prosz\u0119 u\u017Cy\u0107 nazwy wewn\u0119trznej i wersji."
        }, {
            "S_CHOICES3_FORMAT", "#Warianty maj\u0105 posta\u0107 Nazwa wewn\u0119trzna : Nazwa zewn\u0119trzna. Podaj\u0105c warto\u015B\u0107, prosz\u0119 u\u017Cy\u0107 nazwy wewn\u0119trznej."
        }, {
            "S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","
        }, {
            "S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""
        }, {
            "S_DEPENDEE_LIST_FORMAT", "\'{\' {0} \'}\'"
        }, {
            "S_TOPLEVEL_COMP_FORMAT", "\'{\'\"{0}\",\"{1}\"\'}\'"
        }, {
            "S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}"
        }, {
            "S_STRLIST_FROMAT", "\'{\'\"{0}\"\'}\'"
        }, {
            "S_STR_FROMAT", "\"{0}\""
        }, {
            "S_EXAMPLE_FORMAT", "#Przyk\u0142ad : {0} = {1}"
        }, {
            "S_COMPONENT_LANGUAGES_DESC", "J\u0119zyki, w kt\u00F3rych b\u0119d\u0105 zainstalowane sk\u0142adniki."
        }, {
            "S_INSTALL_TYPE_DESC", "Typ instalacji sk\u0142adnika."
        }, {
            "S_PROD_HOME_VARNAME_DESC", "Pe\u0142na \u015Bcie\u017Cka do miejsca, w kt\u00F3rym produkt ma by\u0107 zainstalowany."
        }, {
            "S_DEPENDEES_VARNAME_DESC", "Lista sk\u0142adnik\u00F3w zale\u017Cnych, kt\u00F3re musz\u0105 by\u0107 zainstalowane wraz z tym produktem."
        }, {
            "S_OPTCONFIGTOOLS_VARNAME_DESC", "Lista opcjonalnych narz\u0119dzi konfiguracyjnych, kt\u00F3re trzeba uruchomi\u0107."
        }, {
            "S_NO_INSTALL_DEFN_CREATED", "Nie mo\u017Cna uzyska\u0107 dost\u0119pu do definicji instalacji dla {0}. \u0179r\u00F3d\u0142o instalacji dla tego sk\u0142adnika mo\u017Ce by\u0107 niepoprawne lub uszkodzone."
        }, {
            "S_NON_HTTP_ABS_ERR", "B\u0142\u0105d: Wczytywanie \u015Bcie\u017Cki bezwzgl\u0119dnej nie HTTP {0} z pliku odpowiedzi {1} wczytanego za pomoc\u0105 HTTP"
        }, {
            "S_MISSING_INC_FILE", "Nie mo\u017Cna uzyska\u0107 dost\u0119pu do do\u0142\u0105czonego pliku odpowiedzi {0} z {1}"
        }, {
            "S_NO_TEMP_SPACE", "Za ma\u0142o wolnego miejsca na dysku, w obszarze wymiany danych programu instalacyjnego -  {0}. Prosz\u0119 udost\u0119pni\u0107 wiecej miejsca i ponowi\u0107 pr\u00F3b\u0119."
        }, {
            "S_ENV_VAR_NOT_FOUND", "Nieznana zmienna \u015Brodowiskowa: (0)"
        }, {
            "S_INVALID_CD_NUMBER", "Niepoprawny numer dysku."
        }, {
            "S_NO_CD_NUMBER", "Brak numeru dysku."
        }, {
            "S_INVALID_CD_SIZE", "Niepoprawny rozmiar dysku."
        }, {
            "S_USER_CANCEL_DISK_FIND", "Nie znaleziono plik\u00F3w produktu. Nie mo\u017Cna kontynuowa\u0107 instalacji."
        }, {
            "S_DISK_NOT_FOUND", "Nie znaleziono dysku {0}. Instalacja nie mo\u017Ce by\u0107 kontynuowana."
        }, {
            "S_UPDATES_TITLE", "Uaktualnienia"
        }, {
            "S_REG_PRODUCT", "Produkt"
        }, {
            "S_REG_VERSION", "Wersja"
        }, {
            "S_REG_INS_PRODS", "Zainstalowane produkty"
        }, {
            "S_REG_EMAIL", "Adres poczty elektronicznej:"
        }, {
            "S_REG_HOSTNAME", "Nazwa hosta:"
        }, {
            "S_REG_VIEWBY", "Poka\u017C wg:"
        }, {
            "S_REG_CUR_INS", "Bie\u017C\u0105ca instalacja"
        }, {
            "S_REG_ALL", "Wszystko"
        }, {
            "S_REG_SUPPORT", "Pomoc techniczna"
        }, {
            "S_REG_SEL_PRODS", "Prosz\u0119 wybra\u0107 produkty, odno\u015Bnie kt\u00F3rych maj\u0105 by\u0107 przesy\u0142ane powiadomienia:"
        }, {
            "S_REG_ERROR", "Trzeba poda\u0107 adres poczty elektronicznej i nazw\u0119 hosta!"
        }, {
            "S_REG_INFO", "Informacje o zainstalowanych produktach b\u0119d\u0105 wys\u0142ane do pomocy technicznej:"
        }, {
            "S_REG_UPLOAD", "System wysy\u0142a informacje o oprogramowaniu Oracle zainstalowanym na tym komputerze."
        }, {
            "S_REG_ORACLE_HOME", "* R\u00F3\u017Cne katalogi podstawowe Oracle, w kt\u00F3rych jest zainstalowane oprogramowanie."
        }, {
            "S_REG_INCLUDE", "Informacje obejmuj\u0105:"
        }, {
            "S_REG_DIFF_COMPS", "* R\u00F3\u017Cne sk\u0142adniki zainstalowane w poszczeg\u00F3lnych katalogach podstawowych."
        }, {
            "S_REG_ORDER", "* Kolejno\u015B\u0107 przeprowadzania operacji instalacji i deinstalacji."
        }, {
            "S_REG_LOG", "* Dzienniki instalacyjne wygenerowane podczas instalacji oprogramowania."
        }, {
            "S_REG_DETECT", "Dzia\u0142 pomocy technicznej mo\u017Ce u\u017Cy\u0107 tych informacji do wykrycia sytuacji, kt\u00F3re mog\u0105 prowadzi\u0107 do nieoptymalnego funkcjonowania zainstalowanego sk\u0142adnika."
        }, {
            "S_PUB_EXIT_TITLE", "Post\u0119p przetwarzania"
        }, {
            "S_EXIT_STEP1", "Etap 1"
        }, {
            "S_EXIT_STEP2", "Etap 2"
        }, {
            "S_EXIT_STEP3", "Etap 3"
        }, {
            "S_EXIT_SENDING", "Wysy\u0142anie rejestracji."
        }, {
            "S_EXIT_UPLOAD", "Wysy\u0142anie informacji."
        }, {
            "S_EXIT_CHECK_PATCHES", "Sprawdzanie, czy s\u0105 dost\u0119pne programy korekcyjne i uaktualnienia."
        }, {
            "S_EXIT_PROCESSING", "Przetwarzanie"
        }, {
            "S_EXIT_STOP_PROCESSING", "Przerwij przetwarzanie"
        }, {
            "S_EXIT_DETAILS", "Poka\u017C szczeg\u00F3\u0142y..."
        }, {
            "S_EXIT_CLOSE", "Zamknij"
        }, {
            "S_EXIT_HELP", "Pomoc"
        }
    };

}
