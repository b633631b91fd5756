package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Korean text for the nine wizard label keys; ResourceBundle picks it for the ko locale, falling
 * back to WizardBundle.
 */
public class WizardBundle_ko extends ListResourceBundle {
  /**
   * As in the Japanese bundle, four values end with a parenthesized ampersand and Latin letter.
   */
  static final Object[][] contents = {
    {"FINISH", "완료(&F)"}, 
    {"HELP", "도움말"}, 
    {"CANCEL", "취소"}, 
    {"APPLY", "적용(&A)"}, 
    {"NEXT", "다음(&N)"}, 
    {"DELETE", "삭제"}, 
    {"UNTITLED", "제목 없음"}, 
    {"PREV", "뒤로(&B)"}, 
    {"ADD", "추가"}};

    public Object[][] getContents() {
        return contents;
    }
}
