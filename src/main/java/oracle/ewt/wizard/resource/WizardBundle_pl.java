package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Polish text for the nine wizard label keys; ResourceBundle picks it for the pl locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_pl extends ListResourceBundle {
  /**
   * Ampersands sit at the start of FINISH, APPLY, NEXT and PREV only, as in the default.
   */
  static final Object[][] contents = {
    {"FINISH", "&Zakończ"},
    {"HELP", "Pomoc"},
    {"CANCEL", "Anuluj"},
    {"APPLY", "&Zastosuj"},
    {"NEXT", "&Dalej"},
    {"DELETE", "Usuń"},
    {"UNTITLED",  "Bez tytułu"},
    {"PREV", "&Wstecz"},
    {"ADD",  "Dodaj"}};

    public Object[][] getContents() {
        return contents;
    }
}
