/*
 * Traditional Chinese texts for keys "3000" and "3001", which getBundle tries for locale zh_TW
 * before the zh and base bundles.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_zh_TW extends ListResourceBundle implements PrkdMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {

  {"3000", "\u7121\u6cd5\u521d\u59cb\u5316\u4e26\u5411\u7fa4\u96c6\u8edf\u9ad4\u767b\u9304"}, // $NON-NLS-1
  {"3001", "\u6e96\u5099\u597d\u63a5\u6536\u7528\u6236\u8981\u6c42"}, // $NON-NLS-1
  };
}
