/*
 * Polish message patterns for compound-module errors, read by string key through the inherited
 * ListResourceBundle lookup when getBundle resolves the pl locale suffix.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_pl extends ListResourceBundle{

  public DSCompoundModuleExceptionRsrcBundle_pl()
  {
  }
  
  
  /**
   * ListResourceBundle calls this to build its key table; the static array is returned directly,
   * so every instance of the bundle shares it.
   */
  public Object[][] getContents() {    
      return contents;  
  }

  /**
   * Each row is a key and a pattern; a null in either slot would make the inherited table build
   * throw NullPointerException.
   */
  static final Object[][] contents = {
    {"1", "Moduł {0} ({1}): Niepoprawne lub brakujące XSLT w parametrach modułu"},
    {"2", "Moduł {0} ({1}): Moduł odebrał {2} komunikaty(-ów). Odebrano zbyt wiele komunikatów"},
    {"3", "Moduł {0} ({1}): Moduł odebrał zero komunikatów lub komunikat Null"},
    {"4", "Moduł {0} ({1}): Nie znaleziono żadnego komunikatu pod indeksem {2}"},
    {"5", "Moduł {0} ({1}): Błąd XSL podczas stosowania arkusza stylów: {2}"},
    {"6", "Moduł {0} ({1}): Dla modułu podano {2} XSLT. Zbyt wiele XSLT"},
    {"7", "Moduł {0} ({1}): W parametrach modułu brakuje dyrektywy wykonania"},
    {"8", "Moduł {0} ({1}): Wykonywanie usługi {2}, niepowodzenie: {3}"},
    {"9", "Moduł {0} ({1}): Wystąpił wyjątek wewnętrzny: {2}"},
    {"10", "Moduł {0} ({1}): Po zastosowaniu jednej transformacji wynikowy komunikat nie zawiera znaczników dzielących na sekcje, takich jak \"{2}\">"},
    {"11", "Moduł {0} ({1}): Moduł {2} nie może przyjąć więcej niż jednej zależności (np. więcej niż jednej kolumny nie-Null w wierszu macierzy cyklu wykonywania)."}  
   }; 
  
  
}
