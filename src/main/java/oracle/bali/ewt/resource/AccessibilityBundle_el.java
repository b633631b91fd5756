/*
 * Holds Greek (el) text for the accessibility action names. ResourceBundle selects this class for
 * Greek locales, and the base AccessibilityBundle supplies any key that is not listed here.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_el extends ListResourceBundle{
  /**
   * Returns the shared static table unchanged for ListResourceBundle to read.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The keys must stay identical to the base bundle's. Only the right-hand values are Greek, and
   * AM_PM keeps the Latin AM/PM text.
   */
  static final Object[][] contents = {
    {"MONTH", "Μήνας"},
    {"SELECT_ALL", "Επιλογή όλων"},
    {"DRILL", "Ανάπτυξη"},
    {"INCREMENT", "Aύξηση"},
    {"COMMIT_EDIT", "Οριστικοποίηση (commit) επεξεργασίας"},
    {"ACTIVATE", "Ενεργοποίηση"},
    {"DECREMENT", "Mείωση"},
    {"YEAR", "Έτος"},
    {"ZONE_OFFSET", "Ζώνη ώρας"},
    {"DAY_OF_WEEK", "Ημέρα της εβδομάδας"},
    {"TOGGLE_DROP_DOWN", "Εναλλαγή αναπτυσσόμενης λίστας"},
    {"SECOND", "Δευτερόλεπτο"},
    {"HOUR_OF_DAY", "Ώρα"},
    {"MINUTE", "Λεπτό"},
    {"NAVIGATE_RIGHT", "Μετακίνηση δεξιά"},
    {"EDIT", "Επεξεργασία"},
    {"TOGGLE_EXPAND", "Εναλλαγή ανάπτυξης"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Ημέρα"},
    {"NAVIGATE_LEFT", "Μετακίνηση αριστερά"},
    {"COLLAPSE", "Σύμπτυξη"},
    {"TOGGLE_SELECTED", "Εναλλαγή επιλογής"},
    {"CANCEL_EDIT", "Ακύρωση επεξεργασίας"},
    {"MILLISECOND", "Χιλιοστό δευτερολέπτου"}
  };
}
