/*
 * Italian message bundle with the three base keys. It keeps {0}:{1}:{2} for the oratab entry and
 * {0}, {1} for the step count.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_it extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
  {
    { "ADD_ENTRY_ORATAB_SCRIPT", "Aggiungi questa voce nel file oratab: {0}:{1}:{2}" },
    { "STEP_N_OF_M", "Passo {0} di {1}"},
    { "CONTENT_LOAD_MSG", "Caricamento del contenuto in corso. Attendere..."}
  };

}
