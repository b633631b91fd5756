/*
 * Holds the traditional-Chinese wizard strings, sharing keys with the sibling bundles, and returns
 * them through getContents for key lookup.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys stay in English, while only the second element of each row is localized.
   */
  static final Object[][] contents =
  {
      {"FINISH", "完成(&F)"},
      {"HELP", "說明"},
      {"CANCEL", "取消"},
      {"APPLY", "套用(&A)"},
      {"NEXT", "下一步(&N)"},
      {"DELETE", "刪除"},
      {"UNTITLED", "未命名"},
      {"PREV", "上一步(&B)"},
      {"ADD", "新增"}
 };
}
