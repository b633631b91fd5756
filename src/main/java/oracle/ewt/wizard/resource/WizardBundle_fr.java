package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * French text for the nine wizard label keys; ResourceBundle picks it for fr locales and makes it
 * the parent of WizardBundle_fr_CA.
 */
public class WizardBundle_fr extends ListResourceBundle {
  /**
   * Key names must match the default bundle exactly, otherwise lookups fall through to its text.
   */
  static final Object[][] contents = {
    {"FINISH", "&Terminer"},
    {"HELP", "Aide"},
    {"CANCEL", "Annuler"},
    {"APPLY", "&Appliquer"},
    {"NEXT", "&Suivant"},
    {"DELETE", "Supprimer"},
    {"UNTITLED",  "Sans titre"},
    {"PREV", "&Précédent"},
    {"ADD", "Ajouter"}};

    public Object[][] getContents() {
        return contents;
    }
}
