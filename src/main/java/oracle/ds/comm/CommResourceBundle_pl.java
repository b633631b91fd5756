/*
 * Holds the Polish texts for the same numbered communication exception codes.
 * ResourceBundle.getBundle picks this class for a Polish locale by the _pl suffix on the family
 * name CommResourceBundle. ListResourceBundle then reads the pairs from getContents once and
 * answers key lookups from its own map. Each value is a pattern whose {0} and {1} markers are
 * replaced by the caller's arguments in positional order.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Polish message texts for communication exceptions.
 *
 */
public class CommResourceBundle_pl extends ListResourceBundle
  implements CommExceptionConstants
{
  /**
   * Supplies the raw pair table to ListResourceBundle, which reads it once, on first lookup,
   * rather than on every getString call.
   */
  public Object[][] getContents()
  {
    // Each row must hold exactly a String key followed by a non-null value, because
    // ListResourceBundle casts the first element to String and rejects null entries while loading.
    return contents;
  }

  /**
   * Rows follow the numbered ranges marked in the comments, with gaps left between groups. For
   * example, entry 55 puts its single argument after the colon, so formatting it with 3 yields a
   * message ending in ": 3". Entry 21 escapes its inner quotation marks with backslashes so that
   * they stay inside the Java string literal.
   */
  static final Object[][] contents =
  { 

                                      /* Polish Message Text */

    /*
     * 1 - 20 Communication Messages
     */
{"1", 
   "Komunikat dot. komunikacji nie jest poprawny, ponieważ brakuje {1} nagłówka" }, 
{"2", 
   "Komunikat dot. komunikacji nie jest poprawny, ponieważ podczas jego weryfikacji nie było żadnego komunikatu XML" }, 
{"3", 
   "Komunikat dot. komunikacji nie jest poprawny, ponieważ podczas jego weryfikacji wystąpiło niepowodzenie analizy składniowej XML" }, 
{"4", 
   "Komunikat dot. komunikacji nie jest poprawny wskutek niepowodzenia operacji we-wy podczas odczytywania z procesu odczytującego" }, 
{"5", 
   "Komunikat dot. komunikacji nie jest poprawny wskutek niepowodzenia operacji we-wy podczas zapisywania do procesu zapisującego" }, 
{"6", 
   "Komunikat dot. komunikacji nie jest poprawny wskutek błędu JMS podczas odczytywania komunikatu tekstowego (TextMessage) JMS" }, 
{"7", 
"Komunikat dot. komunikacji nie ma xpath {0}" }, 
{"8", 
   "Komunikat dot. komunikacji nie jest poprawny wskutek niepowodzenia transformacji XSLT podczas odczytywania komunikatu" }, 
{"9", 
   "Komunikat dot. komunikacji nie jest poprawny, ponieważ {0} nie jest typem komunikatu {1}" }, 
    /*
     * 21 - 30 Event Message Exceptions
     */
{"21", 
   "Komunikat zdarzenia nie jest poprawny, ponieważ nie jest typu \"komunikat zdarzenia\"" }, 
{"22", 
   "Komunikat zdarzenia nie jest poprawny wskutek błędu JMS podczas odczytywania komunikatu tekstowego (TextMessage) JMS" }, 
{"23", 
   "Komunikat zdarzenia nie jest poprawny, ponieważ podczas odczytu z procesu odczytującego wystąpiło niepowodzenie analizy składniowej XML" }, 
{"24", 
   "Komunikat zdarzenia nie jest poprawny wskutek niepowodzenia transformacji XSLT podczas odczytywania z procesu odczytującego" }, 
    /*
     * 31 - 40 Lifecycle Exceptions
     */
{"31", 
   "Nie udało się załadować {0} wskutek niepowodzenia inicjalizacji połączenia z bazą danych podczas konfigurowania {1}" }, 
{"32", 
   "Niepowodzenie inicjalizacji wskutek błędu identyfikacji" }, 
{"33", 
   "Niepowodzenie inicjalizacji podczas tworzenia menedżera komunikacji" }, 
{"34", 
   "Niepowodzenie inicjalizacji, ponieważ menedżer inicjalizacji ma wartość Null" }, 
{"35", 
   "Niepowodzenie inicjalizacji, ponieważ bezpośredni program obsługi ma wartość Null" }, 
{"36", 
   "Nie udało się załadować {0}, ponieważ nie można utworzyć właściciela tematu." }, 
{"37", 
   "Nie udało się załadować {0} wskutek błędu AQ/JMS podczas inicjalizowania {1}" }, 
    /*
     * 41 - 50 Connectivity Exceptions
     */
{"41", 
   "Niepowodzenie połączenia DSE wskutek błędu {0} połączenia bazy danych" }, 
{"42", 
   "Niepowodzenie połączenia DSE wskutek błędu {0} połączenia HTTP" }, 
    /*
     * 51 - 80 Execution Exceptions
     */
{"51", 
   "Niepowodzenie wykonania DSE" }, 
{"52", 
   "Niepowodzenie wykonania DSE wskutek błędu we-wy" }, 
{"53", 
   "Niepowodzenie wykonania DSE wskutek błędu JMS" }, 
{"54", 
   "Niepowodzenie wykonania DSE podczas próby dekrementacji identyfikatora żądania o wartości Null" }, 
{"55", 
   "Niepowodzenie wykonania DSE z niespójną liczbą żądań: {0}" }, 
{"56", 
   "Niepowodzenie wykonania DSE z typem synchronizacji żądania o wartości Null" }, 
    /*
     * 61 - 70 Event Publish Exceptions
     */
{"61", 
   "Niepowodzenie opublikowania zdarzenia wskutek błędu we-wy" }, 
{"62", 
   "Niepowodzenie opublikowania zdarzenia wskutek błędu AQ" }, 
{"63", 
   "Niepowodzenie opublikowania zdarzenia wskutek błędu bazy danych" }, 
    /*
     * 81 - 100 Monitoring Failed Exceptions
     */
{"81", 
   "Niepowodzenie monitora (połączenie lub uruchomienie)" }, 
  };
}
