/*
 * zh_CN message for key 999, kept as Unicode escapes that the compiler turns into characters.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSExceptionRsrcBundle_zh_CN extends ListResourceBundle {
    
  public Object[][] getContents(){
    return contents;
  }

  static final Object[][] contents = {
    {"999", "\u5185\u90e8\u5f02\u5e38: {0}"}
  };
}
