/*
 * Spanish bundle for the es_ES locale. ResourceBundle prefers it over the _es bundle for Spain,
 * though every entry here matches _es.
 */
package oracle.sysman.assistants.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalizedMessageBoxList_es_ES extends ListResourceBundle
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
