/*
 * Holds the French versions of the same keyed interface strings, served by
 * java.util.ListResourceBundle when ResourceBundle.getBundle resolves a French locale for this
 * base name. The lookup is built lazily from getContents. Keys missing here fall back to the
 * parent bundle chain. Callers reach this text only through the bundle API, never through the
 * class directly.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * The _fr suffix must match the locale language code exactly, or getBundle will not find this
 * class for French requests.
 */
public class BLAFBundle_fr extends ListResourceBundle
{
  /**
   * Hands back the static array as is. Any change to its rows after the bundle has built its
   * lookup is not seen by that bundle instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key strings must match the English keys character for character, since a mismatch silently
   * falls back to the parent text. In NAVBAR_MULTI_FORMAT the slots are filled by position, so
   * arguments A, B, C and D produce "A-B" directly followed by C and then D, with no separators
   * added. Trailing spaces, as in NAVBAR_STEP_TEXT, are part of the returned value.
   */
  static final Object[][] contents =
  {
    {"NONEMPTY_VALIDATION_FORMAT", "Vous devez saisir une valeur pour \"%label%\"."},
    {"TABLE_ADD_ROW_MULTI_TEXT", "Ajouter {0} lignes "},
    {"SHUTTLE_REORDER_DOWN_ALL_ALT", "Déplacer les éléments sélectionnés vers le bas de la liste"},
    {"NAVBAR_MULTI_NEXT_TEXT", "Avancer de {0}"},
    {"CONFIRMATION_MESSAGE_TEXT", "Confirmation"},
    {"TABLE_SELECT_COLUMN", "Sélectionner"},
    {"NAVBAR_SINGLE_NEXT_TEXT", "Suivant"},
    {"NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}"},
    {"REQUIRED_ICON_TEXT", "Obligatoire"},
    {"SHUTTLE_REORDER_DOWN_ALT", "Déplacer les éléments sélectionnés d'une ligne vers le bas"},
    {"INFORMATION_MESSAGE_TEXT", "Informations"},
    {"TIME_VALIDATION_FORMAT", "La valeur \"%value%\" saisie dans \"%label%\" n'est pas une heure."},
    {"SHUTTLE_REMOVE_TXT", "Supprimer"},
    {"CALENDAR_DIALOG_TITLE", "Choisir une date"},
    {"SHUTTLE_REMOVE_ALL_TXT", "Tout supprimer"},
    {"SHUTTLE_REMOVE_ALT", "Supprimer les éléments sélectionnés de la liste"},
    {"DATE_BUTTON_TIP", "Cliquer pour choisir une date"},
    {"ERROR_ICON_TEXT", "Erreur"},
    {"SHUTTLE_MOVE_TXT", "Déplacer"},
    {"MESSAGE_BOX_LIST_FORMAT", " : {0}"},
    {"TABLE_TOTAL_ROW_TEXT", "Total"},             
    {"CALENDAR_NEXT_MONTH_TIP", "Mois suivant"},
    {"ERROR_MESSAGE_TEXT", "Erreur"},
    {"NAVBAR_NEXT_TEXT", "Suivant"},
    {"SHUTTLE_REMOVE_ALL_ALT", "Supprimer tous les éléments de la liste"},
    {"TABLE_ADD_ROW_SINGLE_TEXT", "Ajouter une ligne"},
    {"SHUTTLE_MOVE_ALT", "Déplacer les éléments sélectionnés dans une autre liste"},
    {"WARNING_MESSAGE_TEXT", "Avertissement"},
    {"DECIMAL_VALIDATION_FORMAT", "La valeur \"%value%\" saisie dans \"%label%\" n'est pas un nombre."},
    {"QUICK_LINKS_RETURN_TOP_TXT", "Revenir en haut"},
    {"CANCEL_BUTTON_LABEL", "Annuler"},
    {"CALENDAR_TITLE_FORMAT", "{0} {1}"},
    {"QUICK_LINKS_ALT_FORMAT", "Cliquer pour accéder \u0155 l'en-t\u0119te \"{0}\""},
    {"NAVBAR_STEP_TEXT", "Etape "},
    {"INFO_ICON_TEXT", "Informations"},
    {"QUICK_LINKS_RETURN_TOP_ALT", "Cliquer pour revenir en haut de la page"},
    {"SHUTTLE_REORDER_UP_ALT", "Déplacer les éléments sélectionnés d'une ligne vers le haut"},
    {"TIP_LABEL", "Propriété"},
    {"NAVBAR_OF_TEXT", " de "},
    {"WARNING_ICON_TEXT", "Avertissement"},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT", "Mettre \u0155 jour"},
    {"SHUTTLE_REORDER_UP_ALL_ALT", "Déplacer les éléments sélectionnés vers le haut de la liste"},
    {"DEFAULT_VALIDATION_FORMAT", "Valeur non valide :\"%value%\" dans \"%label%\"."},
    {"DATE_TIME_VALIDATION_FORMAT", "La valeur \"%value%\" saisie dans \"%label%\" n'est pas une valeur d'horodatage."},
    {"CALENDAR_PREVIOUS_MONTH_TIP", "Mois précédent"},
    {"SHUTTLE_MOVE_ALL_TXT", "Tout déplacer"},
    {"FORM_SUBMIT_ERRORS", "Echec de validation du panneau :" },
    {"NAVBAR_PREVIOUS_TEXT", "Précédent"},
    {"NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}"},
    {"SHUTTLE_MOVE_ALL_ALT", "Déplacer tous les éléments dans une autre liste"},
    {"DATE_VALIDATION_FORMAT", "La valeur \"%value%\" saisie dans \"%label%\" n'est pas une date."},
    {"NAVBAR_MULTI_BACK_TEXT", "Reculer de {0}"},    
    {"NAVBAR_SINGLE_BACK_TEXT", "Précédent"},
  };
}
