/*
 * Maps the engine's numeric error codes to Polish message templates, packaged as a
 * ListResourceBundle so that ResourceBundle.getBundle returns it for a "pl" locale. getContents
 * hands the static table to the inherited lookup, which loads every row into a map on first use
 * and then serves getString by key. The key set matches the Norwegian and Portuguese bundles
 * above, code for code. Keeping the sets aligned means a code resolves in each of these locales
 * rather than only in some of them.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * The public class and its implicit public no-argument constructor are both required, because
 * getBundle instantiates bundle classes reflectively. A non-public class, or a class whose only
 * constructor takes parameters, cannot be loaded as a bundle.
 */
public class DSEngineExceptionRsrcBundle_pl extends ListResourceBundle {
  /**
   * Hands back the shared static array unchanged. The inherited handleGetObject and getKeys work
   * from a map built once from this array on the first lookup. Changing the array afterwards
   * therefore has no effect on lookups, and a null key or value, or a non-String key, makes that
   * build throw.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair String keys with templates whose {n} markers are argument indexes. For example, code
   * 92 expects the module ID at index 0 and the message at index 1, and code 87 expects the column
   * count, then the row count. Codes 5, 13, 22, 43, 44, 84, 86, 88, 90, 93 and 97 have no markers,
   * so any arguments passed with them go unused. Characters such as ą, ę and ł are written
   * directly in the string literals. The source must be compiled with the encoding it was saved
   * in, or these letters reach users as different characters.
   */
  static final Object[][] contents = {
                                        /**
                                        Web service errors start with 1 to 9
                                       */
                                        { "1",
    "Niepoprawna usługa: Nie można wykonać usługi {0}, ponieważ jest niepoprawna" },
                                        { "2",
    "Niepoprawne żądanie: Nie można przetworzyć żądania, ponieważ jest niepoprawne {0}" },
                                        { "3",
    "Niepoprawna odpowiedź nieprzetworzona: Nie można przetworzyć nieprzetworzonej odpowiedzi od dostawcy usług, typu {0}" },
                                        { "4",
                                        "Niepoprawna odpowiedź: Nie można przetworzyć odpowiedzi typu {0}" },
                                        { "5",
    "Pusta odpowiedź: Usługa wytworzyła pustą odpowiedź" },
                                        { "6",
                                        "Niepoprawna sesja: Podany identyfikator sesji, {0}, jest nieważny lub niepoprawny" },
    /**
    Adapter errors start with 10 to 19.    
    */
                                        { "10",
    "Niepoprawny adapter: Nie można wczytać adaptera {0}" },
                                        { "11",
    "Niepoprawny parametr adaptera: Nie można przetworzyć parametrów adaptera: {0}" },
                                        { "12",
                                        "Niepoprawny alias: Nie można rozstrzygnąć wymaganego aliasu {0}" },
                                        { "13",
    "Niepoprawny parametr adaptera: Nie można uzyskać dostępu do podstawowego URL w celu uzyskania xsd adaptera" },
    /**
    XML/XSL/HTML errors start with 20 to 29    
    */
                                        { "20",
                                        "Niepoprawny dokument XML: {0}" },
                                        { "21",
                                        "Niepoprawny dokument XSL: {0}" },
                                        { "22",
                                        "Brakujący adapter protokołu" },
                                        { "23",
                                        "Niepoprawny protokół {0}" },
                                        { "25",
                                        "Błędy analizy składniowej HTML: {0}" },
                                        { "26",
                                        "Element o znaczniku {0} nie może być zagnieżdżony w innym, pozycja {1}" },
                                        { "27",
                                        "Napotkano element o znaczniku {0} poza znacznikiem {1}, pozycja {2}" },
    /**
    XSQL errors start with 30 to 39    
    */
                                        { "30",
                                        "Wystąpił błąd podczas przetwarzania XSQL: {0}" },
                                        { "31",
                                        "Błąd podczas otwierania połączenia SQL. Podano zero lub więcej definicji połączeń albo niepoprawne parametry połączenia: {0}" },
                                        { "32",
                                        "Błąd podczas zamykania połączenia SQL: {0}" },
                                        { "33",
                                        "Błąd podczas próby otwarcia połączenia o nazwie {0}. W sesji zostało wykryte inne połączenie o tej samej nazwie, lecz opis połączenia JDBC nie zgadza się." },
    /**
    HTTP/S errors start with 40 to 49
    */
                                        { "40",
                                        "Błąd podczas połączenia HTTP/S: {0}" },
                                        { "41",
    "Nieobsługiwany kod stanu  HTTP/S: {0}" },
                                        { "42",
    "HTTP/S zasygnalizował błąd krytyczny o kodzie stanu: {0}" },
                                        { "43",
    "Nie można podążać zgodnie z przekierowaniem, ponieważ nie podano znacznika położenia" },
                                        { "44",
                                        "Podano niepoprawne cookie HTTP/S. Cookie ma niepoprawną składnię lub niepoprawne parametry" },
    /**
    SMTP errors start with 50 to 59 
    */
                                        { "50",
                                        "Błąd podczas otwierania połączenia z hostem SMTP: {0}" },
                                        { "51",
                                        "Błąd podczas zamykania połączenia z hostem SMTP: {0}" },
                                        { "52",
                                        "Błąd podczas wysyłania komunikatu: {0}" },
                                        { "53",
    "SMTP sygnalizuje błąd krytyczny z kodem: {0}" },
                                        { "54",
    "SMTP - niepoprawny parametr poczty, brakuje elementu {0}" },
    /**
    File errors start with 60 to 69
    */
                                        { "60",
    "Operacja {0} na plikach nie jest obsługiwana" },
                                        { "61",
    "Podczas operacji na pliku wystąpił błąd we-wy: {0}" },
    /**
    Execution flow errors start with 80 to 89
    */
                                        { "80",
    "Niepowodzenie jednej lub więcej usług podczas wykonywania: {0}" },
                                        { "81",
    "Moduł złożony o identyfikatorze {0} jest niezgodny z innymi modułami w cyklu wykonywania" },
                                        { "82",
    "Niepowodzenie wykonania usługi złożonej: {0}" },
                                        { "83",
                                        "Identyfikator modułu, {0}, już został zdefiniowany" },
                                        { "84",
    "Moduł został podany z dostarczonym identyfikatorem lub z powiązaną klasą" },
                                        { "85",
    "Liczba wierszy w macierzy cyklu wykonywania, {0}, nie odpowiada liczbie zdefiniowanych modułów - {1}" },
                                        { "86",
    "Wiersz w macierzy cyklu wykonywania nie określa nazwy powiązanego modułu" },
                                        { "87",
    "Liczba kolumn w macierzy cyklu wykonania, {0}, nie odpowiada liczbie wierszy - {1}" },
                                        { "88",
    "Macierz cyklu wykonywania nie zawiera pustego wiersza. Wiersz taki jest niezbędny do rozpoznania modułów początkowych." },
                                        { "89",
    "Moduł o identyfikatorze {0} nie jest DSEventListener" },
    /**
    Execution flow errors cont. start with 90 to 99
    */
                                        { "90",
    "Cykl wykonywania zakończony z więcej niż jednym komunikatem" },
                                        { "91",
    "Moduł o identyfikatorze {0} nie ma odpowiadającego mu wiersza macierzy cyklu wykonywania" },
                                        { "92",
    "Moduł o identyfikatorze {0} nie mógł sklonować komunikatu {1}" },
                                        { "93",
    "Macierz cyklu wykonywania zawiera więcej niż jedną pustą kolumnę. Tylko jedna pusta kolumna jest potrzebna do zidentyfikowania modułu końcowego." },
                                        { "95",
    "Adapter wykonywania z przejmowaniem (FailOver) nie może znaleźć usługi, która ma być wykonana z priorytetem {0}" },
                                        { "96",
    "Ostrzeżenie adaptera wykonywania z przejmowaniem (FailOver): Wykonanie usługi {0} nie powiodło się ({1})" },
                                        { "97",
    "Wykonanie usługi z przejmowaniem (FailOver) nie powiodło się, ponieważ wykonywanie żadna z usług nie zostało pomyślnie ukończone" },
                                        { "98",
                                        "Podczas buforowania odpowiedzi wystąpił błąd wewnętrzny: {0}" },
                                        { "99",
                                        "W motorze wykonawczym wystąpił błąd wewnętrzny: {0}" },
  };
}
