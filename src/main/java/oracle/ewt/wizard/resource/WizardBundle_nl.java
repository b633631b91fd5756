package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Dutch text for the nine wizard label keys; ResourceBundle picks it for the nl locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_nl extends ListResourceBundle {
  /**
   * HELP keeps the same text as the default bundle; ampersands mark FINISH, APPLY, NEXT and PREV.
   */
  static final Object[][] contents = {
    {"FINISH", "&Voltooien"},
    {"HELP", "Help"},
    {"CANCEL", "Annuleren"},
    {"APPLY", "&Toepassen"},
    {"NEXT", "&Volgende"},
    {"DELETE", "Verwijderen"},
    {"UNTITLED", "Naamloos"},
    {"PREV", "&Terug"},
    {"ADD", "Toevoegen"}};

    public Object[][] getContents() {
        return contents;
    }
}
