/*
 * Japanese message box bundle defining the same eight keys as the base bundle. All labels except
 * okLabel are written as Unicode escapes.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_ja extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  /**
   * okLabel keeps the English text and padding of the base bundle.
   */
  static final Object[][] contents =
  {
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "  OK   " },
    { "cancelLabel", "\u53d6\u6d88" },
    { "ignoreLabel", "\u7121\u8996" },
    { "abortLabel", "\u4e2d\u6b62" },
    { "yesLabel", "\u306f\u3044" },
    { "noLabel", "\u3044\u3044\u3048" },
    { "retryLabel", "\u518d\u8a66\u884c" }
  };
}
