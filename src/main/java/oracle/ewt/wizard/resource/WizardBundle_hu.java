package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Hungarian text for the nine wizard label keys; ResourceBundle picks it for the hu locale,
 * falling back to WizardBundle for any missing key.
 */
public class WizardBundle_hu extends ListResourceBundle {
  /**
   * FINISH, APPLY, NEXT and PREV start with an ampersand; other values have none.
   */
  static final Object[][] contents = {
    {"FINISH", "&Befejezés"},
    {"HELP", "Súgó"},
    {"CANCEL", "Mégse"},
    {"APPLY", "&Alkalmaz"},
    {"NEXT", "&Következő"},
    {"DELETE", "Törlés"},
    {"UNTITLED",  "Anonim"},
    {"PREV", "&Vissza"},
    {"ADD", "Hozzáadás"}};

    public Object[][] getContents() {
        return contents;
    }
}
