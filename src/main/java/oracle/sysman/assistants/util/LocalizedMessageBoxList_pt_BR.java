/*
 * Brazilian Portuguese message box bundle, chosen for the pt_BR locale, with the same eight keys
 * as the base bundle.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Only okLabel is padded; noLabel uses an escape for its accented letter.
   */
  static final Object[][] contents =
  {
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "  OK   " },
    { "cancelLabel", "Cancelar" },
    { "ignoreLabel", "Ignorar" },
    { "abortLabel", "Abortar" },
    { "yesLabel","Sim" },
    { "noLabel", "N\u00e3o" },
    { "retryLabel", "Tentar novamente" }
  };
}
