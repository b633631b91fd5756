/*
 * Supplies Hungarian display text for keys that name user actions and date and time fields, and
 * ResourceBundle.getBundle finds it through the _hu suffix. Most values write accented letters
 * directly, so javac must read the file in the encoding it was saved in. TOGGLE_EXPAND uses
 * Unicode escape sequences instead, which resolve the same under any encoding.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_hu extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the table itself rather than a copy, so each call yields the same array.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Hónap"},
    {"SELECT_ALL", "Mindent kijelöl"},
    {"DRILL", "Részletezés"},
    {"INCREMENT", "Növelés"},
    {"COMMIT_EDIT", "Szerkesztés jóváhagyása"},
    {"ACTIVATE", "Aktiválás"},
    {"DECREMENT", "Csökkentés"},
    {"YEAR", "Év"},
    {"ZONE_OFFSET", "Időzóna"},
    {"DAY_OF_WEEK", "A hét napja"},
    {"TOGGLE_DROP_DOWN", "Legördülés"},
    {"SECOND", "Másodperc"},
    {"HOUR_OF_DAY", "Óra"},
    {"MINUTE", "Perc"},
    {"NAVIGATE_RIGHT", "Mozgás jobbra"},
    {"EDIT", "Szerkesztés"},
    {"TOGGLE_EXPAND", "Kib\u0151v\u00edt\u00e9s"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Nap"},
    {"NAVIGATE_LEFT", "Mozgás balra"},
    {"COLLAPSE", "Összecsukás"},
    {"TOGGLE_SELECTED", "Kijelölt ki-/bekapcsolása"},
    {"CANCEL_EDIT", "Szerkesztés visszavonása"},
    {"MILLISECOND", "Ezredmásodperc"},
  };

}
