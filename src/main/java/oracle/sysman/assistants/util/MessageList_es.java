/*
 * Spanish message bundle with the three base keys. Placeholders keep the base order, for example
 * {0}:{1}:{2} for the oratab entry.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_es extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
  {
    { "ADD_ENTRY_ORATAB_SCRIPT", "Agregar esta entrada de oratab: {0}:{1}:{2}" },
    { "STEP_N_OF_M", "Paso {0} de {1}"},
    { "CONTENT_LOAD_MSG", "Cargando contenido. Espere..."}
  };

}
