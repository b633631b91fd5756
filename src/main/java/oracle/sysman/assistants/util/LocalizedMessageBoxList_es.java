/*
 * Spanish message box bundle with the same eight keys as the base bundle, so lookups for Spanish
 * locales never need the base values.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_es extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  // Use \u00ED unicode for í
  static final Object[][] contents =
  { 
    { "applicationFont", new Font("SansSerif", 0, 11) },
    { "okLabel", "  Aceptar   " },
    { "cancelLabel", "Cancelar" },
    { "ignoreLabel", " Ignorar " },
    { "abortLabel", " Abortar " },
    { "yesLabel", "S\u00ED" },
    { "noLabel", "   No   " },
    { "retryLabel", "  Reintentar " }
  };
}
