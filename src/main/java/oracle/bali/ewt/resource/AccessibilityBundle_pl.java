/*
 * Supplies Polish display text for keys that name user actions and date and time fields, and
 * ResourceBundle.getBundle picks it for the _pl suffix. Lookup goes by key alone, so two keys may
 * map to equal text, as TOGGLE_DROP_DOWN and TOGGLE_EXPAND do here.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_pl extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, which ListResourceBundle loads into its lookup map.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Miesiąc"},
    {"SELECT_ALL", "Wybierz wszystko"},
    {"DRILL", "Drąż"},
    {"INCREMENT", "Zwiększenie"},
    {"COMMIT_EDIT", "Zatwierdź edycję"},
    {"ACTIVATE", "Uaktywnij"},
    {"DECREMENT", "Zmniejszenie"},
    {"YEAR", "Rok"},
    {"ZONE_OFFSET", "Strefa czasowa"},
    {"DAY_OF_WEEK", "Dzień tygodnia"},
    {"TOGGLE_DROP_DOWN", "Rozwiń - przełącznik"},
    {"SECOND", "Sekunda"},
    {"HOUR_OF_DAY", "Godzina"},
    {"MINUTE", "Minuta"},
    {"NAVIGATE_RIGHT", "Nawigacja w prawo"},
    {"EDIT", "Edytuj"},
    {"TOGGLE_EXPAND", "Rozwiń - przełącznik"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Dzień"},
    {"NAVIGATE_LEFT", "Nawigacja w lewo"},
    {"COLLAPSE", "Zwiń"},
    {"TOGGLE_SELECTED", "Wybrane - przełącznik"},
    {"CANCEL_EDIT", "Anuluj edycję"},
    {"MILLISECOND", "Milisekunda"},
  };

}
