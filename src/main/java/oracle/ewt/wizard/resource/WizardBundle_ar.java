package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Arabic text for the nine wizard label keys; ResourceBundle picks it for the ar locale and falls
 * back to WizardBundle for missing keys.
 */
public class WizardBundle_ar extends ListResourceBundle {
  /**
   * FINISH, APPLY, NEXT and PREV carry an ampersand, as in the default bundle.
   */
  static final Object[][] contents = {
    {"FINISH", "إ&نهاء"},
    {"HELP", "تعليمات"},
    {"CANCEL", "إلغاء"},
    {"APPLY", "&تطبيق"},
    {"NEXT", "ال&تالي"},
    {"DELETE", "حذف"},
    {"UNTITLED",  "بلا عنوان"},
    {"PREV", "لل&خلف"},
    {"ADD", "إضافة"}};

    public Object[][] getContents() {
        return contents;
    }
}
