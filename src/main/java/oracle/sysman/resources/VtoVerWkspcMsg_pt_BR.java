/*
 * Supplies Brazilian Portuguese dialog, column, menu and message texts as a ListResourceBundle,
 * keyed by numeric strings from 1000 to 1125. The only state is the static contents table, which
 * getContents hands to the ListResourceBundle base class. Lookups such as getString("1002") go
 * through that base class, which builds its own key-to-value table from the array on first use and
 * serves later lookups from it. By the standard ResourceBundle naming rule, the _pt_BR suffix
 * makes ResourceBundle.getBundle choose this class for the pt_BR locale under the base name
 * oracle.sysman.resources.VtoVerWkspcMsg.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
Brazilian Portuguese texts used by the workspace manager versioning dialogs.
*/

public class VtoVerWkspcMsg_pt_BR extends ListResourceBundle implements VtoVerWkspcMsgID
{
   /**
    * ListResourceBundle calls this to get the key and value pairs behind its lookup table. Each
    * inner array must hold exactly a key String at index 0 and its value at index 1. A null key or
    * value makes the base class throw NullPointerException when it builds the table. Every value
    * here is a String, so getString works for all keys. Calling getObject("1001") returns the same
    * text, "&OK", as an Object. The table has gaps: 1057, 1058 and 1067 are absent. A lookup of
    * such a key goes to the parent bundle if one is set, and otherwise throws
    * MissingResourceException.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, with no new array built on each call. Every
      // instance of this class therefore reports the same pairs. The base class builds its lookup
      // table only once per instance, on the first lookup, so the table it keeps reflects the
      // array as it stood at that moment.
      return contents;
   }

   static final Object[][] contents =
   {
      {"1000", "Espa\u00E7o de Trabalho"},

      {"1001", "&OK" },
      {"1002", "&Cancelar" },

      // rollback dialog
      {"1003", "Espa\u00E7o de Trabalho de Rollback"},
      {"1004", "  Altera\u00E7\u00F5es de &rollback desde o ponto de grava\u00E7\u00E3o" },
      {"1005", "  &Todas as altera\u00E7\u00F5es de rollback no espa\u00E7o de trabalho" },
      {"1006", "  &Ponto de grava\u00E7\u00E3o: " },

      // workspace properties dialog
      {"1007", "Geral"},
      {"1008", "Pontos de grava\u00E7\u00E3o"},
      {"1009", "Sess\u00F5es"},

      // refresh dialog
      {"1010", "Renovar Espa\u00E7o de Trabalho" },
      {"1011", "  &Renovar espa\u00E7o de trabalho completo" },
      {"1012", "  Renovar tabela &selecionada do espa\u00E7o de trabalho" },
      {"1013", "&Tabela: " },
      {"1014", "&Onde: " },

      // merge dialog
      {"1015", "Intercalar Espa\u00E7o de Trabalho Ao Pai" },
      {"1016", "  &Remover espa\u00E7o de trabalho ap\u00F3s intercala\u00E7\u00E3o" },
      {"1017", "  &Intercalar espa\u00E7o de trabalho completo" },
      {"1018", "  Intercalar tabela &selecionada do espa\u00E7o de trabalho" },

      // compare dialog
      {"1019", "Mostrar Diferen\u00E7as" },
      {"1020", "Selecionar espa\u00E7os de trabalho a serem comparados:" },
      {"1021", "Usar Dados: " },
      {"1022", "&Espa\u00E7o de Trabalho: " },
      {"1023", "  A&tual" },
      {"1024", "  A partir do &ponto de grava\u00E7\u00E3o" },
      {"1025", "Superior" },
      {"1026", "Inferior" },

      // workspace detail dialog
      {"1027", "Criar" },
      {"1028", "N&ome: " },
      {"1029", "&Descri\u00E7\u00E3o: " },
      {"1030", "Espa\u00E7o de Trabalho &Pai: " },
      {"1031", "Ponto de Grava\u00E7\u00E3o Pai: " },
      {"1032", "Propriet\u00E1rio: " },
      {"1033", "Hor\u00E1rio de Cria\u00E7\u00E3o: " },
      {"1034", "Atributos" },
      {"1035", "Conge&lar espa\u00E7o de trabalho" },
      {"1036", " Nenhum ac&esso" },
      {"1037", " Somente Opera\u00E7\u00F5es do &Workspace Manager" },
      {"1038", " &Somente para Leitura" },
      {"1039", " Gravador &\u00DAnico" },

      // field names in the browselist
      {"1040", "Nome" },
      {"1041", "Descri\u00E7\u00E3o" },
      {"1042", "Tipo" },
      {"1043", "Propriet\u00E1rio" },
      {"1044", "Posi\u00E7\u00E3o" },
      {"1045", "Hor\u00E1rio de Cria\u00E7\u00E3o" },

      // context menu
      {"1046", "Rollback para Ponto de Grava\u00E7\u00E3o" },
      {"1047", "Remover Ponto de Grava\u00E7\u00E3o" },
      {"1048", "Especificar" },
      {"1049", "Impl\u00EDcito" },
      {"1050", "ExpSp" },

      // messages
      {"1051", "O rollback para um ponto de grava\u00E7\u00E3o destr\u00F3i todas as altera\u00E7\u00F5es feitas desde a cria\u00E7\u00E3o do ponto de grava\u00E7\u00E3o. Os pontos de grava\u00E7\u00E3o expl\u00EDcitos criados ap\u00F3s este ponto de grava\u00E7\u00E3o ser\u00E3o removidos.\n\nRollback para ponto de grava\u00E7\u00E3o {0}?"},
      {"1052", "A remo\u00E7\u00E3o de um ponto de grava\u00E7\u00E3o existente \u00E9 uma opera\u00E7\u00E3o permanente que n\u00E3o pode ser desfeita. Voc\u00EA perde a capacidade de voltar a este ponto.\n\nContinuar e marcar o ponto de grava\u00E7\u00E3o {0} para ser removido?"},

      // other text strings
      {"1053", "Sess\u00F5es usando o espa\u00E7o de trabalho"},
      {"1054", "ID da Sess\u00E3o"},
      {"1055", "Nome do Usu\u00E1rio"},
      {"1056", "Status"},
      {"1059", "Tabelas Ativadas para a Vers\u00E3o"},
      {"1060", "{0} {1}"},

      // error messages
      {"1061", "Erro Interno"},
      {"1062", "Comando desconhecido {0}"},
      {"1063", "Voc\u00EA n\u00E3o tem privil\u00E9gios para a cria\u00E7\u00E3o de um novo espa\u00E7o de trabalho em nenhum dos espa\u00E7os de trabalho existentes no momento"},
      {"1064", "Erro de privil\u00E9gios"},
      {"1065", "Foram detectados conflitos. Voc\u00EA precisa resolver esses conflitos e tentar a opera\u00E7\u00E3o {0} novamente.\n\nMostrar os Conflitos?"},

      // version enable dialog
      {"1066", "Selecione na lista abaixo todas as tabelas que deseja ativar para a vers\u00E3o"},
      {"1068", "Tabelas &Dispon\u00EDveis:"},
      {"1069", "Tabelas Ativadas para a &Vers\u00E3o:"},

      // workspace compare messages
      {"1070",
       "Espa\u00E7os de trabalho id\u00EAnticos escolhidos.\nSelecione dois espa\u00E7os de trabalho ou dois pontos de grava\u00E7\u00E3o diferentes em um \u00FAnico espa\u00E7o de trabalho para examinar as diferen\u00E7as."},
      {"1071",
       "Nenhuma tabela foi modificada nos dois espa\u00E7os de trabalho escolhidos."},

      // workspace compare text constants
      {"1072", "&Fechar" },
      {"1073", "Espa\u00E7o de Trabalho Superior: " },
      {"1074", "Espa\u00E7o de Trabalho Inferior: " },
      {"1075", "Ponto de Grava\u00E7\u00E3o Superior: " },
      {"1076", "Ponto de Grava\u00E7\u00E3o Inferior: " },
      {"1077", "Tabela" },
      {"1078", "Esquema" },
      {"1079", "Linhas Diferentes" },
      {"1080", "Linhas em Conflito" },
      {"1081", "Resolu\u00E7\u00E3o" },
      {"1082", "Foram detectadas diferen\u00E7as nas seguintes tabelas:" },
      {"1083","Mostrar &Detalhes ..."},
      {"1084", "Ocultar &Detalhes ..." },
      {"1085", "Diferen\u00E7as em Linhas - Tabela" },
      {"1086", "Dif. &Anterior" },
      {"1087", "&Pr\u00F3xima Dif." },

      // conflict resolution text constants
      {"1088", "Espa\u00E7o de Trabalho" },
      {"1089", "Erro Interno: N\u00E3o \u00E9 poss\u00EDvel encontrar a tabela especificada na lista." },
      {"1090", "Deseja ver os detalhes das diferen\u00E7as da tabela rec\u00E9m-selecionada?" },
      {"1091", "N\u00E3o h\u00E1 conflitos entre o espa\u00E7o de trabalho {0} e seu espa\u00E7o de trabalho pai {1}." },
      {"1092", "Mostrar/Resolver Conflitos" },
      {"1093", "Espa\u00E7o de Trabalho Filho: " },
      {"1094", "Linhas em Conflito - Tabela" },
      {"1095", "Resolver Todos os F&ilhos" },
      {"1096", "Resolver Todos os &Pais" },
      {"1097", "Foram detectados conflitos nas seguintes tabelas:" },
      {"1098", "Nenhum" },
      {"1099", "Resolver para espa\u00E7o de trabalho filho" },
      {"1100", "Resolver para espa\u00E7o de trabalho pai" },
      {"1101", "Resolver linhas individualmente" },
      {"1102", "Resolver para valores-base" },
      {"1103", "Resolver Todas as &Bases" },
      {"1104", "As resolu\u00E7\u00F5es de conflitos desta tabela ser\u00E3o salvas e executadas em OK.\n\nDeseja ver os conflitos detalhados para a tabela rec\u00E9m-selecionada?" },
      {"1105", "N\u00E3o foram resolvidos todos os conflitos.\n\nClique em Sim para continuar e submeter a commit as resolu\u00E7\u00F5es escolhidas. Clique em N\u00C3O para voltar \u00E0 caixa de di\u00E1logo Conflitos.\n\nObserve que, para uma opera\u00E7\u00E3o de intercala\u00E7\u00E3o ou renova\u00E7\u00E3o ser bem-sucedida, todos os conflitos devem ser resolvidos." },
      {"1106", "A linha foi deletada neste espa\u00E7o de trabalho" },
      {"1107", "A linha foi inserida neste espa\u00E7o de trabalho" },
      {"1108", "A linha foi atualizada neste espa\u00E7o de trabalho" },
      {"1109", "A linha n\u00E3o existia neste espa\u00E7o de trabalho" },
      {"1110", "A linha n\u00E3o foi alterada neste espa\u00E7o de trabalho" },
      {"1111", "intercalar" },
      {"1112", "renovar" },
      {"1113", "No momento, h\u00E1 usu\u00E1rios ativos no espa\u00E7o de trabalho {0}. Voc\u00EA n\u00E3o poder\u00E1 resolver conflitos com usu\u00E1rios ativos.\n\nContinuar e mostrar os conflitos mesmo assim?" },

      // error talks
      {"1114", "Devido \u00E0 exce\u00E7\u00E3o que ocorreu, os dados exibidos nas p\u00E1ginas de propriedades podem estar inconsistentes com os dados reais do banco de dados.\n\nDeseja reinicializar as p\u00E1ginas adequadamente?"},
      {"1115", "Algumas das colunas desta tabela usam tipos de dados que n\u00E3o podem ser facilmente exibidos (por exemplo, um blob ou um clob).\n\nEssas colunas n\u00E3o est\u00E3o inclu\u00EDdas nos detalhes mostrados aqui."},

      // pop up help text
      {"1116","A ativa\u00E7\u00E3o de uma tabela para a vers\u00E3o far\u00E1 com que a tabela original seja renomeada como tableName_LT. Uma nova tabela tableName_AUX e uma view com o mesmo nome que a tabela original tamb\u00E9m ser\u00E3o criadas.  A edi\u00E7\u00E3o de determinados atributos desses novos objetos poder\u00E1 resultar em falha na vers\u00E3o, dano e/ou perda de dados.  Consulte a ajuda para obter mais detalhes."},

      // warning prompt for Disable Version
      {"1117", "A vers\u00E3o n\u00E3o pode ser desativada nas tabelas, caso essas tabelas estejam sendo acessadas ou tenham sido alteradas em qualquer espa\u00E7o de trabalho que n\u00E3o seja o LIVE.\n\nTem certeza de que deseja desativar a vers\u00E3o nas tabelas selecionadas?"},

      //col hdr help for savepoint tab in workspace detail dlg
      {"1118", "Um ponto de grava\u00E7\u00E3o \u00E9 um ponto no tempo do espa\u00E7o de trabalho para o qual pode ser efetuado o rollback das opera\u00E7\u00F5es. Pontos de grava\u00E7\u00E3o impl\u00EDcitos s\u00E3o criados automaticamente quando novos espa\u00E7os de trabalho s\u00E3o criados. Para criar um ponto de grava\u00E7\u00E3o expl\u00EDcito, clique na grade abaixo e informe um nome e uma descri\u00E7\u00E3o."},

      // texts below are for compress history dialog
      {"1119","Espa\u00E7o de Trabalho Pai: "},
      {"1120", "Espa\u00E7o de Trabalho: "},
      {"1121", " Atual"},
      {"1122", " A Partir do Ponto de Grava\u00E7\u00E3o"},
      {"1123", " O ponto de grava\u00E7\u00E3o \u00E9 novo"},
      {"1124", " O ponto de grava\u00E7\u00E3o est\u00E1 marcado para rollback"},
      {"1125", " O ponto de grava\u00E7\u00E3o est\u00E1 marcado para dele\u00E7\u00E3o"}
   };
}
