/*
 * French message box bundle that supplies all eight keys of the base bundle, including the shared
 * SansSerif font entry.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_fr extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * retryLabel uses a Unicode escape for its accented letter and, unlike the others, has no
   * padding.
   */
  static final Object[][] contents =
  {
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "  OK   " },
    { "cancelLabel", "Annuler" },
    { "ignoreLabel", " Passer outre " },
    { "abortLabel", " Abandonner  " },
    { "yesLabel", "  Oui   " },
    { "noLabel", "   Non   " },
    { "retryLabel", "R\u00e9essayer" }
  };
}
