/*
 * Supplies Polish message text for status-code keys to the standard resource-bundle machinery.
 * That machinery picks this class by its "_pl" suffix and builds its key-to-message map from the
 * table on first use.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * A lookup for a key missing here, for instance "421" or "502", falls through to the parent bundle
 * when one exists and otherwise throws MissingResourceException.
 */
public class ICEStatusRsrcBundle_pl extends ListResourceBundle
{
  /**
   * The escaped quotes in the "202" message become literal double quotes in the text. None of the
   * messages carries a {0}-style placeholder to fill in.
   */
  static final Object[][] contents=
  {

  { "200", "OK" },
  { "201", "Potwierdzone" },
  { "202", "Stan sekwencji pakietu jest już \"bieżący\"" },

  { "300", "Ogólny krytyczny błąd ładunku" },
  { "301", "ładunek niekompletny/nie można dokonać analizy składniowej" },
  { "302", "ładunek nie jest dobrze ukształtowanym XML" },
  { "303", "niepowodzenie weryfikacji ładunku" },

  { "320", "Niezgodna wersja" },
  { "331", "Niepowodzenie pobrania zewnętrznych danych" },

  { "390", "Tymczasowe przekierowanie ładunku" },
  { "391", "Stałe przekierowanie ładunku" },

  { "400", "Ogólny błąd żądania" },
  { "401", "Niepełne/nie można dokonać analizy składniowej" },
  { "402", "Nie w pełni ukształtowany XML" },
  { "403", "Niepowodzenie weryfikacji" },
  { "405", "Nieznany nadawca" },
  { "406", "Nieznana subskrypcja" },
  { "407", "Nieznana operacja" },
  { "408", "Nieznane argumenty operacji" },
  { "409", "Niedostępne w ramach tej subskrypcji" },
  { "410", "Nie znaleziono" },
  { "411", "Nieznany stan sekwencji pakietu" },
  { "412", "Nieautoryzowane" },
  { "413", "Zabronione" },
  { "414", "Naruszenie warunków działania" },

  { "420", "Niepowodzenie więzów" },
  { "422", "Naruszenie harmonogramu, proszę później ponownie spróbować" },

  { "430", "Nie potwierdzono" },
  { "431", "Błąd podczas pobierania zewnętrznych danych" },

  { "440", "Przepraszam" },
  { "441", "Kontrpropozycja" },
  { "442", "Renegocjacje w toku" },

  { "500", "Ogólny błąd wewnętrznego procesu odpowiadającego" },
  { "501", "Tymczasowy problem procesu odpowiadającego" },
  { "503", "Niezaimplementowane" },

  { "601", "Nieplanowany komunikat musi być teraz przetworzony" },
  { "602", "Nadmierne zaległe potwierdzenia" },
  { "603", "Nie ma już więcej potwierdzeń do wysłania" },
  { "604", "Nie ma już więcej nieplanowanych komunikatów" }

  };

  /**
   * Called by ListResourceBundle rather than by application code. Each inner array must hold the
   * key at index 0 and the message at index 1.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
