/*
 * Supplies Dutch display text for keys that name user actions and date and time fields.
 * ResourceBundle.getBundle selects it for the _nl suffix, and ListResourceBundle reads the rows
 * through getContents. Every value is plain ASCII, so the source encoding does not affect them.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_nl extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the same static array each time; the trailing comma after the last row is legal Java
    // and adds no row.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Maand"},
    {"SELECT_ALL", "Alles selecteren"},
    {"DRILL", "Drillen"},
    {"INCREMENT", "Vergroten"},
    {"COMMIT_EDIT", "Bewerken vastleggen"},
    {"ACTIVATE", "Activeren"},
    {"DECREMENT", "Verkleinen"},
    {"YEAR", "Jaar"},
    {"ZONE_OFFSET", "Tijdzone"},
    {"DAY_OF_WEEK", "Dag van de week"},
    {"TOGGLE_DROP_DOWN", "Keuzelijst in- of uitschakelen"},
    {"SECOND", "Seconde"},
    {"HOUR_OF_DAY", "Uur"},
    {"MINUTE", "Minuut"},
    {"NAVIGATE_RIGHT", "Naar rechts navigeren"},
    {"EDIT", "Bewerken"},
    {"TOGGLE_EXPAND", "Uitvouwen in- of uitschakelen"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Dag"},
    {"NAVIGATE_LEFT", "Naar links navigeren"},
    {"COLLAPSE", "Samenvouwen"},
    {"TOGGLE_SELECTED", "Geselecteerd in- of uitschakelen"},
    {"CANCEL_EDIT", "Bewerken annuleren"},
    {"MILLISECOND", "Milliseconde"},
  };

}
