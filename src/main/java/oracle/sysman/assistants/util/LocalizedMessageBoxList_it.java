/*
 * Italian message box bundle with the same eight keys and font as the base bundle. ResourceBundle
 * picks it for Italian locales.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_it extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  // Use \u00EC unicode for ì
  static final Object[][] contents =
  { 
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "  OK   " },
    { "cancelLabel", "Annulla" },
    { "ignoreLabel", " Ignora " },
    { "abortLabel", " Interrompi  " },
    { "yesLabel", "S\u00EC" },
    { "noLabel", "   No   " },
    { "retryLabel", "  Riprova " }
  };
}
