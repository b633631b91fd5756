/*
 * Brazilian Portuguese message bundle with the three base keys and the base placeholder order.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
  {
    { "ADD_ENTRY_ORATAB_SCRIPT", "Adicionar esta entrada ao oratab: {0}:{1}:{2}" },
    { "STEP_N_OF_M", "Etapa {0} de {1}"},
    { "CONTENT_LOAD_MSG", "Carregando contexto. Aguarde..."}
  };

}
