package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Croatian text for the nine wizard label keys; ResourceBundle picks it for the hr locale, falling
 * back to WizardBundle for any missing key.
 */
public class WizardBundle_hr extends ListResourceBundle {
  /**
   * Here the ampersand sits mid-word in FINISH and at the end of APPLY, unlike most bundles.
   */
  static final Object[][] contents = {
    {"FINISH", "Za&vršavanje"},
    {"HELP", "Pomoć"},
    {"CANCEL", "Odustajanje"},
    {"APPLY", "Primjen&a"},
    {"NEXT", "&Slijedeći"},
    {"DELETE", "Brisanje"},
    {"UNTITLED", "Bez naziva"},
    {"PREV", "&Prethodni"},
    {"ADD", "Dodavanje"}};

    public Object[][] getContents() {
        return contents;
    }
}
