package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Finnish text for the nine wizard label keys; ResourceBundle picks it for the fi locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_fi extends ListResourceBundle {
  /**
   * Ampersands sit in FINISH, APPLY, NEXT and PREV only, as in the default bundle.
   */
  static final Object[][] contents = {
    {"FINISH", "&Valmis"},
    {"HELP", "Ohje"},
    {"CANCEL", "Peruuta"},
    {"APPLY", "&Käytä"},
    {"NEXT", "&Seuraava"},
    {"DELETE", "Poista"},
    {"UNTITLED",  "Nimetön"},
    {"PREV", "&Takaisin"},
    {"ADD", "Lisää"}};

    public Object[][] getContents() {
        return contents;
    }
}
