package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Italian text for the nine wizard label keys; ResourceBundle picks it for the it locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_it extends ListResourceBundle {
  /**
   * HELP maps to a single question mark rather than a word.
   */
  static final Object[][] contents = {
    {"FINISH", "&Fine"},
    {"HELP", "?"},
    {"CANCEL", "Annulla"},
    {"APPLY", "&Applica"},
    {"NEXT", "A&vanti"},
    {"DELETE", "Elimina"},
    {"UNTITLED",  "Senza titolo"},
    {"PREV", "&Indietro"},
    {"ADD", "Aggiungi"}};

    public Object[][] getContents() {
        return contents;
    }
}
