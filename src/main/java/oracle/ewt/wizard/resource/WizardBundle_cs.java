package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Czech text for the nine wizard label keys; ResourceBundle picks it for the cs locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_cs extends ListResourceBundle {
  /**
   * Key spelling must match the default bundle exactly, otherwise lookups silently use the
   * fallback text.
   */
  static final Object[][] contents = {
    {"FINISH", "&Dokončit"},
    {"HELP", "Nápověda"},
    {"CANCEL", "Storno"},
    {"APPLY", "&Použít"},
    {"NEXT", "&Další"},
    {"DELETE", "Odstranit"},
    {"UNTITLED",  "Bez názvu"},
    {"PREV", "&Zpět"},
    {"ADD", "Přidat"}};

    public Object[][] getContents() {
        return contents;
    }
}
