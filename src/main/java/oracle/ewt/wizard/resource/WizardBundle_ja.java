package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Japanese text for the nine wizard label keys; ResourceBundle picks it for the ja locale, falling
 * back to WizardBundle.
 */
public class WizardBundle_ja extends ListResourceBundle {
  /**
   * FINISH, APPLY, NEXT and PREV append a parenthesized ampersand and Latin letter, F, A, N, B.
   */
  static final Object[][] contents = {
    {"FINISH", "完了(&F)"}, 
    {"HELP", "ヘルプ"},
    {"CANCEL", "取消"}, 
    {"APPLY", "適用(&A)"}, 
    {"NEXT", "次へ(&N)"},
    {"DELETE", "削除"}, 
    {"UNTITLED", "無題"},
    {"PREV", "戻る(&B)"}, 
    {"ADD", "追加"}}; 

    public Object[][] getContents() {
        return contents;
    }
}
