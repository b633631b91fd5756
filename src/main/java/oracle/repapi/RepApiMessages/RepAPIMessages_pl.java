package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * Holds the Polish texts for the RepAPIMessages base name. ResourceBundle.getBundle finds this
 * class by the "_pl" suffix and creates it through its implicit public no-arg constructor, so the
 * class must stay public and keep that constructor. A key missing here is looked up in the next,
 * more general bundle in the chain. If no bundle in the chain has it, getString throws
 * MissingResourceException instead of returning null.
 */
public class RepAPIMessages_pl extends ListResourceBundle {
   /**
    * Overrides the abstract ListResourceBundle.getContents. The annotation makes the compiler
    * reject a changed signature, which would otherwise leave the bundle without contents.
    */
   @Override
public Object[][] getContents() {
      // Every call returns the same static array, not a copy. ListResourceBundle reads it once per
      // bundle instance, on the first lookup, and builds its own key map. Changing the array after
      // that does not change what that instance returns.
      return contents;
   }

   static final Object[][] contents = {
 /*  0000 */  { "101",  /* No connection available to database */   "brak dost\u0119pnych po\u0142\u0105cze\u0144 do bazy danych" },
 /*  0001 */  { "102",  /* Operation was aborted */   "operacja zosta\u0142a przerwana" },
 /*  0002 */  { "103",  /* Failed to initialize RepAPI */   "nie mo\u017cna uruchomi\u0107 RepAPI" },
 /*  0003 */  { "104",  /* Must specify a master name */   "trzeba poda\u0107 nazw\u0119 nadrz\u0119dn\u0105" },
 /*  0004 */  { "105",  /* Must specify a master username */   "trzeba poda\u0107 nadrz\u0119dn\u0105 nazw\u0119 u\u017cytkownika" },
 /*  0005 */  { "106",  /* The master URL {0} is not found or not published */   "nie znaleziono nadrz\u0119dnego adresu URL \"{0}\" lub nie jest on opublikowany" },
 /*  0006 */  { "107", /* The URL {0} is registered with a different master object */   "URL \"{0}\" jest powi\u0105zany z innym obiektem nadrz\u0119dnym" },
 /*  0007 */  { "108",  /* Invalid username or invalid password */   "niepoprawna nazwa u\u017cytkownika lub niepoprawne has\u0142o" },
 /*  0008 */  { "109",  /* Cancelled by user request */   "przerwano na \u017c\u0105danie u\u017cytkownika" },
 /*  0009 */  { "110",  /* Operation requires a connection to the server */   "operacja wymaga nawi\u0105zania po\u0142\u0105czenia z serwerem" },
 /*  0010 */  { "111",  /* Multiple instances of the RepAPI client are not allowed. */   "Liczne instancje klienta RepAPI nie s\u0105 dozwolone." },
 /*  0011 */  { "112",  /* Valid FDSAccess object(s) must be provided. */   "Musi by\u0107 podany poprawny obiekt (obiekty) FDSAccess." },
 /*  0012 */  { "201",  /* Received a null refresh group from the server */   "z serwera otrzymano grup\u0119 od\u015bwie\u017cania NULL" },
 /*  0013 */  { "202",  /* Unable to insert the new refresh group into the refresh group table */   "nie mo\u017cna wstawi\u0107 nowej grupy od\u015bwie\u017cania do tabeli grup od\u015bwie\u017cania" },
 /*  0014 */  { "203",  /* Table {0} already exists */   "tabela \"{0}\" ju\u017c istnieje" },
 /*  0015 */  { "204",  /* Unable to insert MVIEWs to the refresh group */   "nie mo\u017cna wstawi\u0107 zmaterializowanych perspektyw do grupy od\u015bwie\u017cania" },
 /*  0016 */  { "205",  /* Unable to delete MVIEW {0} */   "nie mo\u017cna usun\u0105\u0107 zmaterializowanej perspektywy \"{0}\"" },
 /*  0017 */  { "206",  /* Unable to delete all the refresh group on the server */   "nie mo\u017cna usun\u0105\u0107 z serwera wszystkich grup od\u015bwie\u017cania" },
 /*  0018 */  { "207",  /* Unable to delete the refresh group */   "nie mo\u017cna usun\u0105\u0107 grupy od\u015bwie\u017cania" },
 /*  0019 */  { "208",  /* Unable to create the refresh group */   "nie mo\u017cna utworzy\u0107 grupy od\u015bwie\u017cania" },
 /*  0020 */  { "209",  /* The last deletion failed */   "niepowodzenie ostatniej operacji usuwania" },
 /*  0021 */  { "210",  /* The server generated an error during creating the refresh group */   "b\u0142\u0105d serwera podczas tworzenia grupy od\u015bwie\u017cania" },
 /*  0022 */  { "211",  /* The server generated an error during deleting the refresh group */   "b\u0142\u0105d serwera podczas usuwania grupy od\u015bwie\u017cania" },
 /*  0023 */  { "212",  /* There are no refresh groups to delete */   "nie ma \u017cadnej grupy od\u015bwie\u017cania do usuni\u0119cia" },
 /*  0024 */  { "213",  /* Unable to delete the RepAPI client meta data */   "nie mo\u017cna usun\u0105\u0107 metadanych klienta RepAPI" },
 /*  0025 */  { "301",  /* The last refresh failed to commit */   "niepowodzenie zatwierdzenia ostatniego od\u015bwie\u017cania" },
 /*  0026 */  { "302",  /* The refresh failed to update the MVIEW {0} */   "za pomoc\u0105 od\u015bwie\u017cania nie mo\u017cna zaktualizowa\u0107 zmaterializowanej perspektywy \"{0}\"" },
 /*  0027 */  { "303",  /* The refresh failed to insert to the MVIEW {0} */   "za pomoc\u0105 od\u015bwie\u017cania nie mo\u017cna wstawi\u0107 do zmaterializowanej perspektywy \"{0}\"" },
 /*  0028 */  { "304",  /* The last refresh and the last rollback failed for the MVIEW */   "ostatnie operacje od\u015bwie\u017cania i wycofania zako\u0144czy\u0142y si\u0119 niepowodzeniem dla zmaterializowanej perspektywy" },
 /*  0029 */  { "305",  /* Unable to push large objects to the table */   "nie mo\u017cna wys\u0142a\u0107 du\u017cego obiektu do tabeli" },
 /*  0030 */  { "306",  /* Unable to find the transaction number prior to the last refresh */   "nie mo\u017cna znale\u017a\u0107 numeru transakcji sprzed ostatniego od\u015bwie\u017cenia" },
 /*  0031 */  { "307",  /* Unable to find the last pushed transaction number */   "nie mo\u017cna znale\u017a\u0107 numeru ostatnio przes\u0142anej transakcji" },
 /*  0032 */  { "308",  /* Unable to repush MVIEWs {0} */   "nie mo\u017cna ponownie przes\u0142a\u0107 zmaterializowanej perspektywy \"{0}\"" },
 /*  0033 */  { "309",  /* Unable to get the refresh sequence */   "nie mo\u017cna uzyska\u0107 numeru sekwencji od\u015bwie\u017cania" },
 /*  0034 */  { "310",  /* The last refresh from masters is rolled back */   "ostatnie od\u015bwie\u017cenie do nadrz\u0119dnego zosta\u0142o wycofane" },
 /*  0035 */  { "311",  /* Error deferred transaction push */   "b\u0142\u0105d podczas odroczonego przesy\u0142ania transakcji" },
 /*  0036 */  { "312",  /* Unable to get the push information */   "nie mo\u017cna uzyska\u0107 informacji o przesy\u0142aniu" },
 /*  0037 */  { "313",  /* Error push only commit */   "b\u0142\u0105d podczas zatwierdzania instrukcji \"tylko do przes\u0142ania\"" },
 /*  0038 */  { "314",  /* Unable to resend the transaction {0} */   "nie mo\u017cna ponownie wys\u0142a\u0107 transakcji {0}" },
 /*  0039 */  { "315",  /* Last refresh failed */   "niepowodzenie ostatniego od\u015bwie\u017cania" },
 /*  0040 */  { "316",  /* Last push failed */   "niepowodzenie ostatniego przesy\u0142ania" },
 /*  0041 */  { "317",  /* the server generated an error during a refresh */   "b\u0142\u0105d serwera podczas od\u015bwie\u017cania" },
 /*  0042 */  { "318",  /* the server generated an error during a push */   "b\u0142\u0105d serwera podczas przesy\u0142ania" },
 /*  0043 */  { "319",  /* The refresh group is in use */   "grupa od\u015bwie\u017cania jest u\u017cywana" },
 /*  0044 */  { "320",  /* Unable to delete inserted rows */   "nie mo\u017cna usun\u0105\u0107 wstawionych wierszy" },
 /*  0045 */  { "321",  /* Incorrect lob information during fast refresh */   "niepoprawne informacje o LOB podczas ostatniego od\u015bwie\u017cania" },
 /*  0046 */  { "401",  /* Master name {0} differs from {1} in the offline file */   "nazwa nadrz\u0119dna \"{0}\" r\u00f3\u017cni si\u0119 od nazwy \"{1}\" w pliku offline" },
 /*  0047 */  { "402",  /* Master username differs from the one in the offline file */   "nadrz\u0119dna nazwa u\u017cytkownika r\u00f3\u017cni si\u0119 od nazwy w pliku offline" },
 /*  0048 */  { "403",  /* Offline instantiation is not allowed in online mode */   "utworzenie instancji offline nie jest dozwolone podczas pracy online" },
 /*  0049 */  { "404",  /* Unable to sequence data to file {0} during offline instantiation */   "nie mo\u017cna wprowadza\u0107 danych partiami do pliku \"{0}\" podczas tworzenia instancji offline" },
 /*  0050 */  { "405",  /* Unable to write an object to file {0} during offline instantiation */   "nie mo\u017cna zapisa\u0107 obiektu do pliku \"{0}\" podczas tworzenia instancji offline" },
 /*  0051 */  { "406",  /* Conversion error during the offline instantiation */   "b\u0142\u0105d konwersji podczas tworzenia instancji offline" },
 /*  0052 */  { "501",  /* Unable to find the MVIEW for {0} */   "nie mo\u017cna znale\u017a\u0107 zmaterializowanej perspektywy \"{0}\"" },
 /*  0053 */  { "502",  /* Unable to find the MVIEW table for {0} */   "nie mo\u017cna znale\u017a\u0107 tabeli zmaterializowanego widoku \"{0}\"" },
 /*  0054 */  { "503",  /* Unable to find the physical last transaction number */   "nie mo\u017cna znale\u017a\u0107 fizycznej numeru ostatniej transakcji" },
 /*  0055 */  { "504",  /* Unable to show all refresh groups on the client server {0} */   "nie mo\u017cna wy\u015bwietli\u0107 wszystkich grup od\u015bwie\u017cania wyst\u0119puj\u0105cych na kliencie serwera \"{0}\"" },
 /*  0056 */  { "505",  /* Unable to show all refresh groups on the client */   "nie mo\u017cna wy\u015bwietli\u0107 wszystkich grup od\u015bwie\u017cania wyst\u0119puj\u0105cych na kliencie" },
 /*  0057 */  { "506",  /* Unable to show all refresh groups on the server {0} */   "nie mo\u017cna wy\u015bwietli\u0107 wszystkich grup od\u015bwie\u017cania wyst\u0119puj\u0105cych na serwerze \"{0}\"" },
 /*  0058 */  { "507",  /* Unable to get the refresh group {0} */   "nie mo\u017cna uzyska\u0107 grupy od\u015bwie\u017cania \"{0}\"" },
 /*  0059 */  { "508",  /* The refresh group {0} does not exist */   "grupa od\u015bwie\u017cania \"{0}\" nie istnieje" },
 /*  0060 */  { "601",  /* The local database may be corrupted */   "lokalna baza danych wydaje si\u0119 by\u0107 uszkodzona" },
 /*  0061 */  { "602",  /* Incompatible client with the master version {0} */   "klient jest niezgodny z wersj\u0105 nadrz\u0119dn\u0105 \"{0}\"" },
 /*  0062 */  { "603",  /* Please upgrade the client to any version between {0} and {1} */   "prosz\u0119 uaktualni\u0107 klienta do wersji z przedzia\u0142u od \"{0}\" do \"{1}\"" },
 /*  0063 */  { "604",  /* The file {0} does not contain the expected objects */   "plik \"{0}\" nie zawiera oczekiwanych obiekt\u00f3w" },
 /*  0064 */  { "605",  /* Null argument not allowed for the method {0} */   "parametr wej\u015bciowy NULL jest niedozwolony dla metody \"{0}\"" },
 /*  0065 */  { "606",  /* Generic RepAPI error occurred */   "wyst\u0105pi\u0142 og\u00f3lny b\u0142\u0105d RepAPI" },
 /*  0066 */  { "607",  /* The data type {0} is not supported */   "typ danych \"{0}\" nie jest obs\u0142ugiwany" },
 /*  0067 */  { "608",  /* The last refresh and rollback failed */   "niepowodzenie ostatniej operacji od\u015bwie\u017cania i zatwierdzania" },
 /*  0068 */  { "609",  /* the server generated an error */   "b\u0142\u0105d serwera" },
 /*  0069 */  { "701",  /* Invalid table name {0} */   "niepoprawna nazwa tabeli \"{0}\"" },
 /*  0070 */  { "702",  /* Invalid column name {0} */   "niepoprawna nazwa kolumny \"{0}\"" },
 /*  0071 */  { "703",  /* Unable to create the updatable snapshot {0} */   "nie mo\u017cna zainicjowa\u0107 aktualizowalnej migawki \"{0}\"" },
 /*  0072 */  { "704",  /* The maximum number of columns is exceeded for {0} */   "przekroczono maksymaln\u0105 liczb\u0119 kolumn dla \"{0}\"" },
 /*  0073 */  { "705",  /* No matching rows were found to be updated */   "nie ma zgodnych wierszy do aktualizacji" },
 /*  0074 */  { "706",  /* The table {0} was not found */   "nie znaleziono tabeli \"{0}\"" },
 /*  0075 */  { "707",  /* The JDBC driver was not correctly installed */   "program obs\u0142ugi JDBC nie jest poprawnie zainstalowany" },
 /*  0076 */  { "708",  /* The Thin JDBC driver connection string is invalid */   "niepoprawny opis bazy danych dla \"cienkiego\" programu obs\u0142ugi JDBC" },
 /*  0077 */  { "709",  /* The database connection string is invalid */   "niepoprawny opis po\u0142\u0105czenia z baz\u0105 danych" },
 /*  0078 */  { "801",  /* Invalid client database username */   "niepoprawna nazwa u\u017cytkownika bazy danych klienta" },
 /*  0079 */  { "802",  /* Invalid client database password */   "niepoprawne has\u0142o bazy danych klienta" },
 /*  0080 */  { "803",  /* Invalid client database JDBC URL */   "niepoprawny adres URL dla JDBC dla bazy danych klienta" },
 /*  0081 */  { "804",  /* Invalid client database filename */   "niepoprawna nazwa pliku dla bazy danych klienta" },
 /*  0082 */  { "805",  /* Invalid template filename */   "niepoprawna nazwa pliku szablonu" },
 /*  0083 */  { "806",  /* Invalid server username */   "niepoprawna nazwa u\u017cytkownika serwera" },
 /*  0084 */  { "807",  /* Invalid client database password */   "niepoprawne has\u0142o bazy danych klienta" },
 /*  0085 */  { "808",  /* Invalid server database name */   "niepoprawna nazwa bazy danych serwera" },
 /*  0086 */  { "809",  /* Invalid template */   "niepoprawny szablon" },
 /*  0087 */  { "901",  /* No connection available to database */   "brak dost\u0119pnych po\u0142\u0105cze\u0144 do bazy danych" },
 /*  0088 */  { "902",  /* Unable to connect to the RepAPI Servlet */   "nie mo\u017cna si\u0119 po\u0142\u0105czy\u0107 z serwletem RepAPI" },
 /*  0089 */  { "903",  /* The servlet URL is invalid {0} */   "Niepoprawny adres URL serwletu \"{0}\"" },
 /*  0090 */  { "904",  /* An internal RepAPI-HTTP error occurred */   "wyst\u0105pi\u0142 wewn\u0119trzny b\u0142\u0105d RepAPI-HTTP" },
 /*  0091 */  { "905",  /* Multiple instances of FDSAccess objects are not allowed */   "liczne instancje obiekt\u00f3w FDSAccess nie s\u0105 dozwolone" },
 /*  0092 */  { "951",  /* The client version {0} is incompatible with the servlet version {1} */   "wersja klienta \"{0}\" jest niezgodna z wersj\u0105 serwletu \"{1}\"" },
 /*  0093 */  { "952",  /* No connection available to database */   "brak dost\u0119pnych po\u0142\u0105cze\u0144 do bazy danych" },
 /*  0094 */  { "953",  /* Request did not come from valid RepAPI client */   "\u017c\u0105danie nie pochodzi od poprawnego klienta RepAPI" }
   };
}
