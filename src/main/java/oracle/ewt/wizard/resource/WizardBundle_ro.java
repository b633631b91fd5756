package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Romanian text for the nine wizard label keys; ResourceBundle picks it for the ro locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_ro extends ListResourceBundle {
  /**
   * HELP and CANCEL use Java unicode escapes, which the compiler turns into the same characters as
   * literal text.
   */
  static final Object[][] contents = {
    {"FINISH", "&Terminare"},
    {"HELP", "Asisten\u0163\u0103"},
    {"CANCEL", "Renun\u0163are"},
    {"APPLY", "&Aplicare"},
    {"NEXT", "&Următor"},
    {"DELETE", "Eliminare"},
    {"UNTITLED",  "Nedenumit"},
    {"PREV", "&Înapoi"},
    {"ADD", "Adăugare"}};

    public Object[][] getContents() {
        return contents;
    }
}
