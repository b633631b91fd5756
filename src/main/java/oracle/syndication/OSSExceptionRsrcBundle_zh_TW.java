/*
 * zh_TW message for key 999; Unicode escapes keep the source ASCII, and {0} takes one argument.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_zh_TW extends ListResourceBundle {

  public Object[][] getContents(){
    return contents;
  }

  static final Object[][] contents = {
    {"999", "\u5167\u90e8\u7570\u5e38\u72c0\u6cc1: {0}"}
  };
}
