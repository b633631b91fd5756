/*
 * Supplies Italian display text for keys that name user actions and date and time fields, and
 * ResourceBundle.getBundle picks it by its _it suffix. A key missing here is looked up in the
 * parent bundle for a less specific locale, if one is loaded.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_it extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Each row holds a String key and then its text, and lookups match the key exactly, including
    // case.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Mese"},
    {"SELECT_ALL", "Seleziona tutto"},
    {"DRILL", "Espandi"},
    {"INCREMENT", "Incrementa"},
    {"COMMIT_EDIT", "Commit modifica"},
    {"ACTIVATE", "Attiva"},
    {"DECREMENT", "Decrementa"},
    {"YEAR", "Anno"},
    {"ZONE_OFFSET", "Fuso orario"},
    {"DAY_OF_WEEK", "Giorno della settimana"},
    {"TOGGLE_DROP_DOWN", "Attiva/disattiva elenco a discesa"},
    {"SECOND", "Secondo"},
    {"HOUR_OF_DAY", "Ora"},
    {"MINUTE", "Minuto"},
    {"NAVIGATE_RIGHT", "Scorri a destra"},
    {"EDIT", "Modifica"},
    {"TOGGLE_EXPAND", "Attiva/disattiva espansione"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Giorno"},
    {"NAVIGATE_LEFT", "Scorri a sinistra"},
    {"COLLAPSE", "Comprimi"},
    {"TOGGLE_SELECTED", "Attiva/disattiva selezione"},
    {"CANCEL_EDIT", "Annulla modifica"},
    {"MILLISECOND", "Millisecondo"},
  };

}
