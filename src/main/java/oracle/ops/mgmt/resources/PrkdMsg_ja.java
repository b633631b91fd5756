/*
 * Supplies Japanese texts for keys "3000" and "3001" as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by its _ja suffix.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkdMsg_ja extends ListResourceBundle implements PrkdMsgID
{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and every key is a String.
   */
  static final Object[][] contents = {

  {"3000", "\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u3067\u306e\u521d\u671f\u5316\u3068\u767b\u9332\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"}, // $NON-NLS-1

  {"3001", "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u8981\u6c42\u3092\u53d7\u3051\u53d6\u308b\u6e96\u5099\u304c\u3067\u304d\u307e\u3057\u305f\u3002"}, // $NON-NLS-1
  };
}
