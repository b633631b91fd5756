/*
 * Provides the Brazilian Portuguese message table for the data source layer and plugs it into
 * ResourceBundle's locale lookup for pt_BR. The English message strings serve as keys, so callers
 * use one key for every language. ListResourceBundle pulls the table through getContents once and
 * then serves getString from its own map.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * DataSource layer exceptions
 */


public class QueryBundle_pt_BR extends ListResourceBundle 
{
  /**
   * Each row pairs an English key with text that begins with its BIB- code. Trailing spaces in
   * keys such as "No dimension source found for " are part of the key and must be passed exactly
   * as written. The {0} slots are left for MessageFormat to fill after lookup. Because "Could not
   * commit OLAPI transaction" occurs twice, the BIB-9528 row overrides the BIB-9522 row when the
   * table loads.
   */
  static final Object lContents[][] = {
       {"Could not invoke evaluator: "              ,"BIB-9505 N\u00e3o foi poss\u00edvel chamar o avaliador: {0}"},
       {"Database not set"                         ,"BIB-9506 Banco de dados n\u00e3o definido"},
       {"No dimension source found for "           ,"BIB-9507 N\u00e3o foi encontrada a origem da dimens\u00e3o para  {0}"},
       {"Could not read cursor"                    ,"BIB-9508 Servi\u00e7o OLAP n\u00e3o p\u00f4de ler cursor"},
       {"OLAPI Server did not create cursor"       ,"BIB-9509 Servi\u00e7o OLAP n\u00e3o criou cursor"},
       {"OLAPI Source definition is not valid"     ,"BIB-9510 Defini\u00e7\u00e3o de origem do OLAP n\u00e3o \u00e9 v\u00e1lida"},
       {"Illegal pivot operation"                  ,"BIB-9511 Opera\u00e7\u00e3o de piv\u00f4 inv\u00e1lida"},
       {"Illegal swap operation"                   ,"BIB-9512 Opera\u00e7\u00e3o de swap (troca) inv\u00e1lida"},
       {"Illegal swapEdges operation"              ,"BIB-9513 Opera\u00e7\u00e3o swapEdges inv\u00e1lida"},
       {"Invalid dimension in findSelection"       ,"BIB-9514 Dimens\u00e3o inv\u00e1lida em findSelection"},
       {"No query defined"                         ,"BIB-9515 Nenhuma consulta definida"},
       {"Invalid measure specified"                ,"BIB-9516 Medidas inv\u00e1lidas especificadas:  {0}"},
                     {"Could not undo: can't go back to null query","BIB-9517 N\u00e3o foi poss\u00edvel desfazer: n\u00e3o \u00e9 poss\u00edvel voltar para anular a consulta"},
       {"Could not set state: can't go back to null query","BIB-9518 N\u00e3o foi poss\u00edvel definir o estado: n\u00e3o \u00e9 poss\u00edvel voltar para anular a consulta"},
       {"Could not redo: can't go back to null query","BIB-9519 N\u00e3o foi poss\u00edvel refazer: n\u00e3o \u00e9 poss\u00edvel voltar para anular a consulta"},
       {"Invalid saved DataSource state"           ,"BIB-9520 O estado DataSource salvo \u00e9 inv\u00e1lido"},
       {"Could not initialize OLAPI's CORBA orb transaction service" ,"BIB-9521 N\u00e3o foi poss\u00edvel inicializar o servi\u00e7o de transa\u00e7\u00e3o do CORBA Object Request Broker no servi\u00e7o OLAP"},
       {"Could not commit OLAPI transaction"       ,"BIB-9522 N\u00e3o foi poss\u00edvel submeter o servi\u00e7o de transa\u00e7\u00e3o do OLAP a commit"},
       {"Could not find property"                  ,"BIB-9523 N\u00e3o foi poss\u00edvel encontrar a propriedade"},
       {"No measures found in database"            ,"BIB-9524 N\u00e3o foram encontradas medidas no espa\u00e7o anal\u00edtico"},
       {"submit failed: "                          ,"BIB-9525 Falha na submiss\u00e3o:  {0}"},
       {"commit failed: "                          ,"BIB-9526 Falha no commit: {0}"},
       {"Could not prepare OLAPI transaction"      ,"BIB-9527 N\u00e3o foi poss\u00edvel preparar o servi\u00e7o de transa\u00e7\u00e3o do OLAP"},
       {"Could not commit OLAPI transaction"       ,"BIB-9528 N\u00e3o foi poss\u00edvel submeter o servi\u00e7o de transa\u00e7\u00e3o do OLAP a commit"},
       {"The OLAPI transaction is inactive"        ,"BIB-9529 O servi\u00e7o de transa\u00e7\u00e3o do OLAP est\u00e1 inativo"},
       {"The OLAPI transaction was not prepared"   ,"BIB-9530 O servi\u00e7o de transa\u00e7\u00e3o do OLAP n\u00e3o estava preparado"},
       {"Invalid hierarchy specified"                       ,"BIB-9531 Hierarquia inv\u00e1lida especificada: {0}"},
       {"Invalid dimension specified"                       ,"BIB-9532 Dimens\u00e3o inv\u00e1lida especificada:  {0}"},
       {"Invalid level specified"                           ,"BIB-9533 N\u00edvel inv\u00e1lido especificado:  {0}"},
  };

  /**
   * Called once by ListResourceBundle when the first key is requested. Later lookups read the map
   * built from this result.
   */
  protected Object[][] getContents() 
  {
    // Hands back the shared static table directly, so no per-instance copy exists.
    return lContents;
  }
}
