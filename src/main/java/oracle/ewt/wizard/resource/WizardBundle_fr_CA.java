package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Canadian French labels, looked up before WizardBundle_fr for the fr_CA locale, then
 * WizardBundle.
 */
public class WizardBundle_fr_CA extends ListResourceBundle {
  /**
   * Every value here equals its WizardBundle_fr counterpart, so editing one file leaves the other
   * unchanged.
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
