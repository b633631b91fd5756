/*
 * Holds the Polish texts for the same PrkrMsg keys, served through ListResourceBundle.
 * ResourceBundle.getBundle chooses this class for a Polish locale by its _pl suffix, calls
 * getContents on the first lookup and keeps the rows in a lookup table from then on. Each key is a
 * numeric string, and each value is a pattern whose {0}, {1} placeholders are filled by position
 * with the values given for that message.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Reflection in ResourceBundle.getBundle needs this class to be public with a public no-argument
 * constructor, which the implicit one provides. Any key missing here falls back to the parent
 * bundle, if one exists, before lookup fails with MissingResourceException.
 */
public class PrkrMsg_pl extends ListResourceBundle implements PrkrMsgID {
    /**
     * Hands back the shared static array itself. Only the first lookup reads it, and a null key or
     * value in any row makes that load throw NullPointerException.
     */
    public Object[][] getContents() { 
       return contents; 
    }
    static final Object[][] contents = {
        {"1023", "plik {0} nie istnieje"},
        {"1024", "plik {0} nie ma przypisanych uprawnie\u0144 {1}"},
        {"1025", "plik {0} nie zawiera w\u0142a\u015bciwo\u015bci {1}"},
        {"1026", "w\u0142a\u015bciwo\u015b\u0107 {0} nie jest ustawiona w pliku {1}"},
        {"1001", "klasterowa baza danych {0} nie istnieje"},
        {"1002", "klasterowa baza danych {0} ju\u017c istnieje"},
        {"1003", "instancja {0} nie istnieje"},
        {"1004", "instancja {0} ju\u017c istnieje"},
        {"1057", "zmienna \u015brodowiskowa nie istnieje"},
        {"1005", "niepowodzenie dodawania konfiguracji klasterowej bazy danych {0}, {1}"},
        {"1006", "niepowodzenie usuwania konfiguracji klasterowej bazy danych {0}, {1}"},
        {"1007", "niepowodzenie uzyskiwania konfiguracji klasterowej bazy danych {0}, {1}"},
        {"1008", "niepowodzenie dodawania instancji {0} w w\u0119\u017ale {1} do klasterowej bazy danych {2}, {3}"},
        {"1009", "niepowodzenie usuwania instancji {0} z klasterowej bazy danych {1}, {2}"},
        {"1010", "niepowodzenie przenoszenia instancji {0} do w\u0119z\u0142a {1} klasterowej bazy danych {2}, {3}"},
        {"1011", "niepowodzenie zmieniania nazwy instancji {0} na {1} dla klasterowej bazy danych {2}, {3}"},
        {"1012", "b\u0142\u0105d {0} podczas serializacji konfiguracji klasterowej bazy danych {1}"},
        {"1013", "b\u0142\u0105d {0} podczas deserializacji konfiguracji klasterowej bazy danych {1}"},
        {"1014", "b\u0142\u0105d {0} podczas serializacji katalogu"},
        {"1015", "b\u0142\u0105d {0} podczas deserializacji katalogu"},
        {"1016", "niepowodzenie odczytania konfiguracji klasterowej bazy danych {0}, {1}, {2}"},
        {"1017", "niepowodzenie zapisania konfiguracji klasterowej bazy danych {0}, {1}, {2}"},
        {"1018", "niepowodzenie odczytania katalogu, {0}, {1}"},
        {"1019", "niepowodzenie zapisania katalogu, {0}, {1}"},
        {"1020", "niepowodzenie odczytania informacji o wersji, {0}, {1}"},
        {"1021", "niepowodzenie zapisania informacji o wersji, {0}, {1}"},
        {"1028", "urz\u0105dzenie RAW {0} jest niepoprawne\n[WSKAZ\u00d3WKA: prosz\u0119 zainicjalizowa\u0107 urz\u0105dzenie RAW za pomoc\u0105 narz\u0119dzia \"srvconfig\"]"},
        {"1022", "urz\u0105dzenie RAW {0} zawiera niezgodn\u0105 wersj\u0119, {1} != {2}"},
        {"1027", "nie uda\u0142o si\u0119 wyszuka\u0107 listy klasterowych baz danych"},
        {"1029", "Sk\u0142adnia wywo\u0142ania: srvconfig [opcje]\n\ngdzie opcje obejmuj\u0105:"},
        {"1030", "\t-help        wy\u015bwietlenie informacji pomocniczych o wierszu polecenia"},
        {"1031", "\t-?           odpowiednik opcji -help"},
        {"1032", "\t-init        zainicjalizowanie konfiguracji urz\u0105dzenia RAW"},
        {"1033", "\t-init -f     wymuszona inicjalizacja konfiguracji urz\u0105dzenia RAW"},
        {"1034", "\t-exp <plik>  wyeksportowanie danych o konfiguracji urz\u0105dzenia RAW do podanego pliku tekstowego"},
        {"1035", "\t-imp <plik>  zaimportowanie danych z podanego pliku tekstowego do konfiguracji urz\u0105dzenia RAW"},
        {"1036", "\t-conv <plik> konwersja danych z podanego pliku tekstowego do konfiguracji w stylu 9.0"},
        {"1037", "\t-version     wy\u015bwietlenie informacji o wersji urz\u0105dzenia RAW"},
        {"1038", "dla opcji -init podano niepoprawny argument {0}"},
        {"1039", "podano niepoprawn\u0105 opcj\u0119 {0}"},
        {"1055", "podano niepoprawne dodatkowe argumenty {0} dla opcji {1}"},
        {"1040", "dla opcji {0} brakuje argumentu <plik>"},
        {"1045", "urz\u0105dzenie RAW, wersja \"{0}\""},
        {"1041", "srvconfig pomy\u015blnie zainicjalizowa\u0142o urz\u0105dzenie RAW \"{0}\""},
        {"1043", "srvconfig pomy\u015blnie pomy\u015blnie wyeksportowa\u0142o konfiguracje klasterowych baz danych do pliku \"{0}\""},
        {"1042", "srvconfig pomy\u015blnie pomy\u015blnie zaimportowa\u0142o konfiguracje z pliku \"{0}\" dla klasterowych baz danych {1}"},
        {"1044", "srvconfig pomy\u015blnie pomy\u015blnie przekszta\u0142ci\u0142o konfiguracj\u0119 klasterowej bazy danych \"{0}\""},
        {"1046", "srvconfig wykry\u0142o poprawne urz\u0105dzenie RAW \"{0}\"\n[WSKAZ\u00d3WKA: prosz\u0119 u\u017cy\u0107 opcji -init -f, aby wymusi\u0107 inicjalizacj\u0119 urz\u0105dzenia]"},
        {"1047", "urz\u0105dzenie RAW {0} jest u\u017cywane przez proces(y) typu demon w w\u0119\u017ale (w\u0119z\u0142ach) {1}"},
        {"1048", "# PROSZ\u0118 NIE EDYTOWA\u0106 TEGO PLIKU - zosta\u0142 wygenerowany przez \"srvconfig\""},
        {"1049", "\n########## Poni\u017cej wyst\u0119puje konfiguracja bazy danych \"{0}\" ##########\n"},
        {"1050", "niepowodzenie utworzenia pliku {0} w katalogu {1}; prosz\u0119 sprawdzi\u0107 uprawnienia itp."},
        {"1051", "plik {0} nie zawiera wpisu okre\u015blaj\u0105cego nazw\u0119 bazy danych (dbname) {1}"},
        {"1052", "nazwa pliku {0} nie ma postaci <nazwa klasterowej bazy danych>.conf"},
        {"1053", "podano niepoprawny zakres {0} w node_list = {1}"},
        {"1054", "podano niepoprawny parametr {0} w inst_oracle_sid = {1}"},
        {"1056", "znaleziono niepoprawny wpis do rejestru: {0}; powinien mie\u0107 posta\u0107: {1}"}
    };
}
