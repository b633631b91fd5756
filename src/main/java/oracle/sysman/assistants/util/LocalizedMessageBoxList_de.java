/*
 * German message box bundle that ResourceBundle.getBundle selects for German locales. It defines
 * the same eight keys as the base bundle, so no key falls back to it.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Label padding differs from the base bundle; the font entry is identical.
   */
  static final Object[][] contents =
  { 
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "  OK   " }, 
    { "cancelLabel", "Abbrechen" }, 
    { "ignoreLabel", " Ignorieren " }, 
    { "abortLabel", " Abbruch  " }, 
    { "yesLabel","  Ja   " }, 
    { "noLabel", "   Nein   " }, 
    { "retryLabel", "  Wiederholen " } 
  };
}
