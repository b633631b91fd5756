/*
 * Simplified Chinese message box bundle for zh_CN that supplies all eight keys. Every label,
 * including okLabel, is a Unicode escape.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  /**
   * The font entry matches the base bundle, so only the labels change per locale.
   */
  static final Object[][] contents =
  {
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "\u786E\u5B9A" },
    { "cancelLabel", "\u53D6\u6D88" }, 
    { "ignoreLabel", "\u5FFD\u7565" }, 
    { "abortLabel", "\u653E\u5F03" }, 
    { "yesLabel","\u662F" }, 
    { "noLabel", "\u5426" }, 
    { "retryLabel", "\u91CD\u8BD5" }         
  };
}
