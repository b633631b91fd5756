/*
 * Holds the simplified-Chinese wizard strings, keyed as in the other locales, for
 * ListResourceBundle to look up by key.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Here the ampersand-letter part is placed after the text, in parentheses.
   */
  static final Object[][] contents =
  {
      {"FINISH", "完成(&F)"},
      {"HELP", "帮助"},
      {"CANCEL", "取消"},
      {"APPLY", "应用(&A)"},
      {"NEXT", "下一步(&N)"},
      {"DELETE", "删除"},
      {"UNTITLED", "无标题的"},
      {"PREV", "后退(&B)"},
      {"ADD", "添加"}
 };
}
