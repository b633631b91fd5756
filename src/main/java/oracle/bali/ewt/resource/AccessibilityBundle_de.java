/*
 * Holds German (de) text for the accessibility action names. ResourceBundle uses this class for
 * German locales and falls back to the base AccessibilityBundle when a key is missing.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_de extends ListResourceBundle{
  /**
   * Exposes the static table directly. ListResourceBundle builds its key map from it on first
   * lookup.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The keys are the same constants as in the base bundle. Several toggle entries are written as
   * an on/off pair, such as ein/aus.
   */
  static final Object[][] contents = {
    {"MONTH", "Monat"},
    {"SELECT_ALL", "Alle auswählen"},
    {"DRILL", "Aufgliedern"},
    {"INCREMENT", "Erhöhen"},
    {"COMMIT_EDIT", "Änderung festschreiben"},
    {"ACTIVATE", "Aktivieren"},
    {"DECREMENT", "Verringern"},
    {"YEAR", "Jahr"},
    {"ZONE_OFFSET", "Zeitzone"},
    {"DAY_OF_WEEK", "Wochentag"},
    {"TOGGLE_DROP_DOWN", "Dropdown ein/aus"},
    {"SECOND", "Sekunde"},
    {"HOUR_OF_DAY", "Stunde"},
    {"MINUTE", "Minute"},
    {"NAVIGATE_RIGHT", "Nach rechts navigieren"},
    {"EDIT", "Bearbeiten"},
    {"TOGGLE_EXPAND", "Einblenden ein/aus"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Tag"},
    {"NAVIGATE_LEFT", "Nach links navigieren"},
    {"COLLAPSE", "Ausblenden"},
    {"TOGGLE_SELECTED", "Ausgewählte ein/aus"},
    {"CANCEL_EDIT", "Änderung abbrechen"},
    {"MILLISECOND", "Millisekunde"}
  };
}
