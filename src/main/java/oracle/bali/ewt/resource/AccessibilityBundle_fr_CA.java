/*
 * Supplies Canadian French display text for the same keys, naming user actions and date and time
 * fields, and ResourceBundle.getBundle picks it for the fr_CA locale. Its 24 rows repeat the text
 * of AccessibilityBundle_fr word for word. Because AccessibilityBundle_fr is this bundle's parent,
 * a row removed here would still resolve to the same text there.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_fr_CA extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Hands back the static table unchanged, and ListResourceBundle loads it into its lookup map
    // on first use.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "Mois"},
    {"SELECT_ALL", "Tout s\u00e9lectionner"},
    {"DRILL", "Navigation hi\u00e9rarchique"},
    {"INCREMENT", "Incr\u00e9menter"},
    {"COMMIT_EDIT", "Valider \u00e9dition"},
    {"ACTIVATE", "Activer"},
    {"DECREMENT", "D\u00e9cr\u00e9menter"},
    {"YEAR", "Ann\u00e9e"},
    {"ZONE_OFFSET", "Fuseau horaire"},
    {"DAY_OF_WEEK", "Jour de la semaine"},
    {"TOGGLE_DROP_DOWN", "Activer/D\u00e9sactiver \u00e9l\u00e9ment d\u00e9roulant"},
    {"SECOND", "Seconde"},
    {"HOUR_OF_DAY", "Heure"},
    {"MINUTE", "Minute"},
    {"NAVIGATE_RIGHT", "Naviguer vers la droite"},
    {"EDIT", "Editer"},
    {"TOGGLE_EXPAND", "Activer/d\u00e9sactiver d\u00e9veloppement"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Jour"},
    {"NAVIGATE_LEFT", "Naviguer vers la gauche"},
    {"COLLAPSE", "R\u00e9duire"},
    {"TOGGLE_SELECTED", "Activer/d\u00e9sactiver s\u00e9lection"},
    {"CANCEL_EDIT", "Annuler \u00e9dition"},
    {"MILLISECOND", "Milliseconde"},
  };

}
