/*
 * Holds Czech (cs) text for the accessibility action names, used by ResourceBundle for Czech
 * locales. A key that is absent here falls through to the base AccessibilityBundle.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_cs extends ListResourceBundle{
  /**
   * Gives ListResourceBundle the static table itself as its single source of entries.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The keys must equal the base bundle's keys. Only the values are translated, and AM_PM stays
   * AM/PM.
   */
  static final Object[][] contents = {
    {"MONTH", "Měsíc"},
    {"SELECT_ALL", "Vybrat vše"},
    {"DRILL", "Procházet"},
    {"INCREMENT", "Přírůstek"},
    {"COMMIT_EDIT", "Potvrdit úpravy"},
    {"ACTIVATE", "Aktivovat"},
    {"DECREMENT", "Úbytek"},
    {"YEAR", "Rok"},
    {"ZONE_OFFSET", "Časové pásmo"},
    {"DAY_OF_WEEK", "Den v týdnu"},
    {"TOGGLE_DROP_DOWN", "Přepnout rozevírání"},
    {"SECOND", "Vteřina"},
    {"HOUR_OF_DAY", "Hodina"},
    {"MINUTE", "Minuta"},
    {"NAVIGATE_RIGHT", "Navigovat vpravo"},
    {"EDIT", "Upravit"},
    {"TOGGLE_EXPAND", "Přepnout rozbalení"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Den"},
    {"NAVIGATE_LEFT", "Navigovat vlevo"},
    {"COLLAPSE", "Sbalit"},
    {"TOGGLE_SELECTED", "Přepnout vybrané"},
    {"CANCEL_EDIT", "Zrušit úpravy"},
    {"MILLISECOND", "Milisekunda"}
  };
}
