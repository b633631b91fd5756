package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Hebrew text for the nine wizard label keys, picked by ResourceBundle for the iw locale, falling
 * back to WizardBundle.
 */
public class WizardBundle_iw extends ListResourceBundle {
  /**
   * FINISH, APPLY, NEXT and PREV each begin with an ampersand, like the default bundle.
   */
  static final Object[][] contents = {
    {"FINISH", "&סיום"},
    {"HELP", "עזרה"},
    {"CANCEL", "ביטול"},
    {"APPLY", "&החל"},
    {"NEXT", "&הבא"},
    {"DELETE", "מחיקה"},
    {"UNTITLED",  "ללא שם"}, 
    {"PREV",  "&הקודם"}, 
    {"ADD", "הוספה"}};

    public Object[][] getContents() {
        return contents;
    }
}
