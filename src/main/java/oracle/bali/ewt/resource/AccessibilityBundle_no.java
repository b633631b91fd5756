/*
 * Supplies Norwegian display text for keys that name user actions and date and time fields, and
 * ResourceBundle.getBundle picks it through the _no suffix. Letters such as å and ø are written
 * literally, so the file must be compiled in the encoding it was saved in.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_no extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every caller shares one array.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Måned"},
    {"SELECT_ALL", "Merk alt"},
    {"DRILL", "Drill"},
    {"INCREMENT", "Øk"},
    {"COMMIT_EDIT", "Lagre redigering"},
    {"ACTIVATE", "Aktiver"},
    {"DECREMENT", "Reduser"},
    {"YEAR", "År"},
    {"ZONE_OFFSET", "Tidssone"},
    {"DAY_OF_WEEK", "Ukedag"},
    {"TOGGLE_DROP_DOWN", "Vis eller skjul meny"},
    {"SECOND", "Sekund"},
    {"HOUR_OF_DAY", "Time"},
    {"MINUTE", "Minutt"},
    {"NAVIGATE_RIGHT", "Naviger mot høyre"},
    {"EDIT", "Rediger"},
    {"TOGGLE_EXPAND", "Utvid eller trekk sammen"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Dag"},
    {"NAVIGATE_LEFT", "Naviger mot venstre"},
    {"COLLAPSE", "Trekk sammen"},
    {"TOGGLE_SELECTED", "Vis eller skjul merkede"},
    {"CANCEL_EDIT", "Avbryt redigering"},
    {"MILLISECOND", "Millisekund"},
  };

}
