/*
 * German message bundle with the same three keys and placeholders as the base bundle. The oratab
 * entry keeps the {0}:{1}:{2} order.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_de extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
  {
    { "ADD_ENTRY_ORATAB_SCRIPT", "Diesen Eintrag in oratab hinzufügen: {0}:{1}:{2}" },
    { "STEP_N_OF_M", "Schritt {0} von {1}"},
    { "CONTENT_LOAD_MSG", "Inhalt wird geladen. Bitte warten..."}
  };

}
