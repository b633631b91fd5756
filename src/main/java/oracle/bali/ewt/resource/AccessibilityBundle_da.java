/*
 * Holds Danish (da) text for the accessibility action names. ResourceBundle selects this class for
 * Danish locales, and the base AccessibilityBundle answers any key not defined here.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_da extends ListResourceBundle{
  /**
   * Returns the static table itself, not a copy, for ListResourceBundle to index.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The keys mirror the base bundle. A key spelled differently would never be found and would show
   * the English text.
   */
  static final Object[][] contents = {
    {"MONTH", "Måned"},
    {"SELECT_ALL", "Vælg alle"},
    {"DRILL", "Bor"},
    {"INCREMENT", "Forøg"},
    {"COMMIT_EDIT", "Bekræft Redigér"},
    {"ACTIVATE", "Aktivér"},
    {"DECREMENT", "Formindsk"},
    {"YEAR", "År"},
    {"ZONE_OFFSET", "Tidszone"},
    {"DAY_OF_WEEK", "Ugedag"},
    {"TOGGLE_DROP_DOWN", "Slå rulleliste til/fra"},
    {"SECOND", "Sekund"},
    {"HOUR_OF_DAY", "Time"},
    {"MINUTE", "Minut"},
    {"NAVIGATE_RIGHT", "Navigér til højre"},
    {"EDIT", "Redigér"},
    {"TOGGLE_EXPAND", "Slå Udvid til/fra"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Dag"},
    {"NAVIGATE_LEFT", "Navigér til venstre"},
    {"COLLAPSE", "Skjul"},
    {"TOGGLE_SELECTED", "Slå Valgt til/fra"},
    {"CANCEL_EDIT", "Annullér Redigér"},
    {"MILLISECOND", "Millisekund"}
  };
}
