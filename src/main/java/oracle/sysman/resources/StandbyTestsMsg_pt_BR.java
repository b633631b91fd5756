/*
 * Supplies Brazilian Portuguese texts for Data Guard standby event tests, keyed by four-digit
 * numeric strings. getContents hands ListResourceBundle one shared static table. In it, most texts
 * come in groups of three: a title, a description, and a message whose {0} slot is filled in later
 * with a measured value. The title lines start with the product name, and two closing messages
 * report a database target that cannot be tested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyTestsMsg_pt_BR extends ListResourceBundle implements StandbyTestsMsgID
{
  /**
   * This is a compile-time constant, so each APP_NAME + "..." entry below is joined into one
   * string when compiled. It is not rebuilt at run time.
   */
  private static final String APP_NAME = "Data Guard";

  public Object[][] getContents()
  {
        return contents;
  }

  /**
   * Keys step in tens per test. The x0 key holds the title, x1 the description and x2 the message
   * with placeholders. For example, "1012" formatted with MessageFormat and the argument 3 ends in
   * "... do standby é 3." The key "1072" has two slots, the status in {0} and a further text in
   * {1}. Keys "1080" and "1081" take the database target name in {0}. No "1004" entry exists, so
   * getString("1004") on this bundle alone throws MissingResourceException. Because of the class
   * name, the parent bundle would be looked up first.
   */
  static final Object[][] contents = 
  {
    { "1000", APP_NAME + " Configura\u00E7\u00E3o" },
    { "1001", APP_NAME + " Configura\u00E7\u00F5es" },
    { "1002", APP_NAME + " Site" },
    { "1003", APP_NAME + " Sites" },
    
    { "1005", "N\u00FAmero de ocorr\u00EAncias" },

    { "1006", "Limite cr\u00EDtico (logs)" },
    { "1007", "Limite de advert\u00EAncias (logs)" },
    { "1008", "Limite cr\u00EDtico (minutos)" },
    { "1009", "Limite de advert\u00EAncias (minutos)" },

    { "1010", APP_NAME + " Retardo de Aplica\u00E7\u00E3o Real" },
    { "1011", "A diferen\u00E7a (no n\u00FAmero de redo logs arquivados) entre o log atual do principal e o \u00FAltimo log aplicado do standby." },
    { "1012", "A diferen\u00E7a (no n\u00FAmero de redo logs arquivados) entre o log atual do principal e o \u00FAltimo log aplicado do standby \u00E9 {0}." },
    
    { "1020", APP_NAME + " Dados N\u00E3o Aplicados" },
    { "1021", "A diferen\u00E7a de tempo (em minutos) entre o \u00FAltimo redo log arquivado recebido e o \u00FAltimo log aplicado no standby." },
    { "1022", "A diferen\u00E7a de tempo (em minutos) entre o \u00FAltimo redo log arquivado recebido e o \u00FAltimo log aplicado no standby \u00E9 {0}." },
    
    { "1030", APP_NAME + " Logs N\u00E3o Aplicados" },
    { "1031", "A diferen\u00E7a (no n\u00FAmero de redo logs arquivados) entre o \u00FAltimo log recebido e o \u00FAltimo log aplicado no standby." },
    { "1032", "A diferen\u00E7a (no n\u00FAmero de redo logs arquivados) entre o \u00FAltimo log recebido e o \u00FAltimo log aplicado no standby \u00E9 {0}." },

    { "1040", APP_NAME + " Logs N\u00E3o Fornecidos" },
    { "1041", "A diferen\u00E7a (no n\u00FAmero de redo logs arquivados) entre o log atual do principal e o \u00FAltimo log fornecido para o standby." },
    { "1042", "A diferen\u00E7a (no n\u00FAmero de redo logs arquivados) entre o log atual do principal e o \u00FAltimo log fornecido para o standby \u00E9 {0}." },
    
    { "1050", APP_NAME + " Perda de Dados em Potencial" },
    { "1051", "A diferen\u00E7a de tempo (em minutos) entre o redo log atual do principal e o \u00FAltimo log do standby recebido." },
    { "1052", "A diferen\u00E7a de tempo (em minutos) entre o redo log atual do principal e o \u00FAltimo log do standby recebido \u00E9 {0}." },
    
    { "1060", APP_NAME + " Tempo de Recupera\u00E7\u00E3o" },
    { "1061", "O tempo (em minutos) necess\u00E1rio para recuperar o standby." },
    { "1062", "O tempo de recupera\u00E7\u00E3o do standby \u00E9 {0}." },    
    
    { "1070", APP_NAME + " Status" },
    { "1071", "O status da configura\u00E7\u00E3o do Data Guard." },
    { "1072", "O status da configura\u00E7\u00E3o \u00E9 {0}. {1}" },

    { "1080", "Uma configura\u00E7\u00E3o do Data Guard contendo o destino de banco de dados {0} n\u00E3o est\u00E1 sendo gerenciada. Crie ou descubra uma configura\u00E7\u00E3o do Data Guard com esse destino de banco de dados e, depois, submeta o teste de Evento novamente." },
    { "1081", "O reposit\u00F3rio n\u00E3o cont\u00E9m informa\u00E7\u00F5es suficientes para submeter o teste de evento. Crie uma nova configura\u00E7\u00E3o do Data Guard ou conecte-se a uma configura\u00E7\u00E3o existente que contenha o destino de banco de dados {0} e, depois, submeta o teste de evento novamente." }
    };
}
