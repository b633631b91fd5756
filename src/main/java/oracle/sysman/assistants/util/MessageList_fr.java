package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_fr extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  /**
   * French messages with keys matching MessageList. This text has a space before each colon, except the oratab field separators.
   */
  static final Object[][] contents =
  {
    { "ADD_ENTRY_ORATAB_SCRIPT", "Ajouter cette entrée dans oratab : {0}:{1}:{2}" },
    { "STEP_N_OF_M", "Etape {0} de {1}"},
    { "CONTENT_LOAD_MSG", "Chargement du contenu. Veuillez patienter..."}
  };

}
