package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Danish text for the nine wizard label keys; ResourceBundle picks it for the da locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_da extends ListResourceBundle {
  /**
   * If a key appeared twice, the later pair would replace the earlier in the loaded table.
   */
  static final Object[][] contents = {
    {"FINISH", "&Udfør"},
    {"HELP", "Hjælp"},
    {"CANCEL", "Annullér"},
    {"APPLY", "&Anvend"},
    {"NEXT", "&Næste"},
    {"DELETE", "Slet"},
    {"UNTITLED",  "Ikke-navngivet"},
    {"PREV", "&Tilbage"},
    {"ADD", "Tilføj"}};

    public Object[][] getContents() {
        return contents;
    }
}
