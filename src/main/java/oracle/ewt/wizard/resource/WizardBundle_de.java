package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * German text for the nine wizard label keys; ResourceBundle picks it for the de locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_de extends ListResourceBundle {
  /**
   * Ampersands appear only in FINISH, APPLY, NEXT and PREV, matching the default bundle.
   */
  static final Object[][] contents = {
    {"FINISH", "&Fertig"},
    {"HELP", "Hilfe"},
    {"CANCEL", "Abbrechen"},
    {"APPLY", "&Anwenden"},
    {"NEXT", "&Weiter"},
    {"DELETE", "Löschen"},
    {"UNTITLED",  "Unbenannt"}, 
    {"PREV",  "&Zurück"},
    {"ADD", "Hinzufügen"}};

    public Object[][] getContents() {
        return contents;
    }
}
