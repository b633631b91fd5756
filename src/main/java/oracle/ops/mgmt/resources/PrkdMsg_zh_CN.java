/*
 * Simplified Chinese texts for keys "3000" and "3001", chosen by getBundle for locale zh_CN;
 * getContents hands its static array to ListResourceBundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_zh_CN extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {

  {"3000", "\u65e0\u6cd5\u521d\u59cb\u5316\u5e76\u6ce8\u518c\u96c6\u7fa4\u7ec4\u4ef6"}, // $NON-NLS-1
  {"3001", "\u5df2\u51c6\u5907\u597d\u63a5\u6536\u5ba2\u6237\u673a\u8bf7\u6c42"}, // $NON-NLS-1
  };
}
