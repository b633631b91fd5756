/*
 * Holds Finnish (fi) text for the accessibility action names. ResourceBundle chooses this class
 * for Finnish locales, and any key missing here resolves through the base AccessibilityBundle.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_fi extends ListResourceBundle{
  /**
   * Returns the shared static table, which ListResourceBundle turns into its lookup map.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The keys must equal those of the base bundle. Several toggle actions are written as a
   * state-change phrase, and AM_PM stays AM/PM.
   */
  static final Object[][] contents = {
    {"MONTH", "Kuukausi"},
    {"SELECT_ALL", "Valitse kaikki"},
    {"DRILL", "Siirry"},
    {"INCREMENT", "Lisäys"},
    {"COMMIT_EDIT", "Vahvista muokkaus"},
    {"ACTIVATE", "Aktivoi"},
    {"DECREMENT", "Vähennys"},
    {"YEAR", "Vuosi"},
    {"ZONE_OFFSET", "Aikavyöhyke"},
    {"DAY_OF_WEEK", "Viikonpäivä"},
    {"TOGGLE_DROP_DOWN", "Vaihda avattavan luetteloruudun tila"},
    {"SECOND", "Sekunti"},
    {"HOUR_OF_DAY", "Tunti"},
    {"MINUTE", "Minuutti"},
    {"NAVIGATE_RIGHT", "Siirry oikealle"},
    {"EDIT", "Muokkaa"},
    {"TOGGLE_EXPAND", "Vaihda laajennettu-tila"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Päivä"},
    {"NAVIGATE_LEFT", "Siirry vasemmalle"},
    {"COLLAPSE", "Tiivistä"},
    {"TOGGLE_SELECTED", "Vaihda valittu-tila"},
    {"CANCEL_EDIT", "Peruuta muokkaus"},
    {"MILLISECOND", "Millisekunti"}
  };
}
