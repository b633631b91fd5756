/*
 * Supplies Brazilian Portuguese messages for the layer, query and drawing code as a
 * ListResourceBundle keyed by number. Keys 5000 to 5012 are user-facing errors and a confirmation,
 * 6000 to 6054 are internal-error texts, 6500 to 6508 are patterns built from {n} placeholders,
 * 6700 is a SELECT template, and 7000 and 7001 are button labels. Like the other pt_BR bundles, it
 * is read through getContents on the first lookup and falls back to the parent bundles for missing
 * keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here; handleGetObject and getKeys are inherited from
 * ListResourceBundle and work from the pairs that getContents returns.
 */
public class SdoxMsg_pt_BR extends ListResourceBundle implements SdoxMsgID
{
  /**
   * Returns the static array unchanged. ListResourceBundle builds its lookup map from it on first
   * use, rejects a null key or value with NullPointerException, and keeps the later row when a key
   * appears twice.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Placeholder numbers follow the argument order. In 6501, {0}.{1}({2}) with the arguments A, B
   * and C gives A.B(C), and 6502 adds @{3} to the same form. Template 6700, filled with X, S and
   * T, gives SELECT X from S.T, with the source named as {1}.{2}. Message 5004 ends with ": " and
   * has no placeholder, so any text placed after it follows directly. Messages 6505 to 6508 wrap a
   * supplied value such as an error text or code, for example "{0} (código de erro = {1})" with
   * Falha and 42 gives "Falha (código de erro = 42)".
   */
  static final Object [][] contents = {
    {"5000",  "Tem certeza de que deseja remover a camada \"{0}\"?" },
    {"5001",     "a camada n\u00E3o pode ser eliminada"},
    {"5002",                 "Camada"},
    {"5003",       "Esperava-se SdobLayer."},
    {"5004",       "n\u00E3o foi poss\u00EDvel inicializar o objeto servidor: "},
    {"5005",        "N\u00E3o foi poss\u00EDvel criar o objeto servidor"},
    {"5006", "N\u00E3o foi poss\u00EDvel criar o objeto servidor: {0}"},
    {"5007",  "Falha no m\u00E9todo do servidor com o erro: {0}"},
    {"5008",  "N\u00E3o foi poss\u00EDvel ler os resultados da consulta"},
    {"5009",       "Esperava-se SdobIndex."},
    {"5010",  "Tentativa de obter resultados da consulta antes da emiss\u00E3o da consulta."},
    {"5011",  "n\u00E3o \u00E9 poss\u00EDvel eliminar o array de dimens\u00F5es"},
    {"5012",  "N\u00E3o foi poss\u00EDvel adicionar a camada devido a dados inv\u00E1lidos ou ausentes na view ALL_SDO_GEOM_METADATA. A view USER_SDO_GEOM_METADATA deve ser atualizada."},
        
    {"6000",    "Erro interno"},
    {"6001", "Erro interno: espera-se que uma camada seja selecionada" },
    {"6002", "Erro interno: n\u00E3o \u00E9 poss\u00EDvel encontrar a Cor para a imagem selecionada" },
    {"6003", "Erro interno: tentativa de definir o controle girat\u00F3rio para cor desconhecida" },
    {"6004", "Erro interno: tentativa de definir o controle girat\u00F3rio para imagem de cor desconhecida" },
    {"6005", "Erro interno: N\u00E3o foi poss\u00EDvel localizar a linha de mosaico" },
    {"6006", "Erro interno: A camada n\u00E3o est\u00E1 na tabela de legendas" },
    {"6007", "Erro interno: N\u00E3o \u00E9 poss\u00EDvel consultar sem camadas" },
    {"6008", "Erro interno: Tipo de consulta desconhecido" },
    {"6009", "Erro interno: Esperava-se um relacionamento como parte da consulta SDO_RELATE" },
    {"6010", "Erro interno: Esperava-se uma consulta SDO_WITHIN_DISTANCE" },
    {"6011", "Erro interno: Esperava-se consultar uma geometria" },
    {"6012", "Erro interno: tamanho de destino inconsistente" },
    {"6013", "Erro interno: cor n\u00E3o encontrada na origem da tabela de legendas" },
    {"6014", "Erro interno: o objeto a ser copiado n\u00E3o tem um nome" },
    {"6015", "Erro interno: o objeto a ser obtido do servidor n\u00E3o tem um nome" },
    {"6016", "Erro interno: o nome da tabela n\u00E3o inclui um nome de esquema" },
    {"6017", "Erro interno: o nome da camada n\u00E3o inclui um esquema, tabela e coluna" },
    {"6018", "Erro interno: o objeto da camada 8i n\u00E3o aceita commit" },
    {"6019", "Erro interno: o objeto da camada 8i n\u00E3o aceita remo\u00E7\u00E3o" },
    {"6020", "Erro interno: N\u00E3o foi poss\u00EDvel obter objeto gr\u00E1fico para tela" },
    {"6021", "Erro interno: O objeto Tela n\u00E3o foi inicializado" },
    {"6022", "Erro interno: Tentativa de inicializar o objeto Tela v\u00E1rias vezes" },
    {"6023", "Erro interno: O objeto Imagem n\u00E3o foi inicializado" },
    {"6024", "Erro interno: Tentativa de inicializar o objeto Imagem v\u00E1rias vezes" },
    {"6025", "Erro interno: Tipo de \u00EDndice inv\u00E1lido especificado" },
    {"6026", "Erro interno: inicializa\u00E7\u00E3o insuficiente de objeto de n\u00EDvel intermedi\u00E1rio" },
    {"6027", "Erro interno: tentativa de acessar o \u00EDndice de uma camada que n\u00E3o tem \u00EDndice" },
    {"6028", "Erro interno: tentativa de acessar o \u00EDndice h\u00EDbrido de uma camada que n\u00E3o tem \u00EDndice h\u00EDbrido" },
    {"6029", "Erro interno: Tipo de quadro inv\u00E1lido especificado" },
    {"6030", "Erro interno: o objeto \u00EDndice n\u00E3o foi inicializado" },
    {"6031", "Erro interno: Tipo de \u00E1rea invalido especificado" },
    {"6032", "Erro interno: O n\u00FAmero de dimens\u00F5es informadas \u00E9 insuficiente" },
    {"6033", "Erro interno: N\u00E3o \u00E9 poss\u00EDvel adicionar objeto. Ele j\u00E1 est\u00E1 na lista." },
    {"6034", "Erro interno: N\u00E3o \u00E9 poss\u00EDvel operar na camada especificada. Ela n\u00E3o est\u00E1 na lista" },
    {"6035", "Erro interno: Tipo de quadro desconhecido especificado" },
    {"6036", "Erro interno: N\u00E3o \u00E9 poss\u00EDvel definir o apelido para um \u00EDndice" },
    {"6037", "Erro interno: Tentativa de ler a cor antes de inicializ\u00E1-la" },
    {"6038", "Erro interno: Estado de camada desconhecido" },
    {"6039", "Erro interno: tentativa de operar na camada atual, mas n\u00E3o h\u00E1 nenhuma camada atual" },
    {"6040", "Erro interno: tentativa de redesenhar quadros, mas eles n\u00E3o est\u00E3o sendo exibidos no momento" },
    {"6041", "Erro interno: tentativa de operar em um objeto que n\u00E3o est\u00E1 sendo exibido" },
    {"6042", "Erro interno: A op\u00E7\u00E3o para desenhar todos s\u00F3 pode ser especificada em uma camada" },
    {"6043", "Erro interno: Tentativa de executar uma opera\u00E7\u00E3o inv\u00E1lida no evento" },
    {"6044", "Erro interno: Dimens\u00E3o inv\u00E1lida especificada" },
    {"6045", "Erro interno: Tentativa de executar uma opera\u00E7\u00E3o inv\u00E1lida nas informa\u00E7\u00F5es do desenho" },
    {"6046", "Erro interno: Um listener suspenso j\u00E1 est\u00E1 sendo atendido, n\u00E3o \u00E9 poss\u00EDvel atender a v\u00E1rios listeners suspensos" },
    {"6047", "Erro interno: N\u00E3o \u00E9 poss\u00EDvel interromper este listener, ele n\u00E3o corresponde ao que est\u00E1 sendo atendido no momento" },
    {"6048", "Erro interno: Tentativa de acessar dados n\u00E3o inicializados" },
    {"6049", "Erro interno: Consulta geom\u00E9trica esperada" },
    {"6050", "Erro interno: Consulta geom\u00E9trica n\u00E3o esperada" },
    {"6051", "Erro interno: N\u00E3o foi poss\u00EDvel encontrar esta imagem na tabela de desenhos" },
    {"6052", "Erro interno: N\u00E3o \u00E9 poss\u00EDvel interromper, pois n\u00E3o foram registrados listeners suspensos" },
    {"6053", "Erro interno: N\u00E3o \u00E9 poss\u00EDvel adicionar a camada nomeada" },
    {"6054", "Erro Interno: Consulta n\u00E3o encontrada na tabela de legenda" },
    
    {"6500", "{0}({1})"},
    {"6501", "{0}.{1}({2})"},
    {"6502", "{0}.{1}({2})@{3}"},
      {"6503", "{0}.{1}"},
    {"6504", "{0}.{1}.{2}"},
    {"6505",    "{0} (c\u00F3digo de erro = {1})"},
    {"6506",   "Erro de inicializa\u00E7\u00E3o: {0}"},
    {"6507",     "Falha na opera\u00E7\u00E3o. Ocorreu o seguinte erro: {0}"},
    {"6508",     "N\u00E3o h\u00E1 mais linhas que contenham {0} na coluna {1}."},

    {"6700",     "SELECT {0} from {1}.{2}"},
    
    {"7000",     "OK"},
    {"7001", "Cancelar"}

  };

}
