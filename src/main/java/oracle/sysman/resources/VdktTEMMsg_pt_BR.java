/*
 * Supplies Brazilian Portuguese texts for a tablespace map screen under numeric string keys: error
 * messages, menu and dialog labels, column headings, report captions, progress messages and a few
 * non-prose settings. As a ListResourceBundle, the class only returns its key/value table. Java's
 * ResourceBundle machinery calls getContents, builds a lookup map from the table and answers
 * getString or getObject by key. ResourceBundle.getBundle can resolve to this class when asked for
 * this base name with the pt_BR locale, and keys missing here fall through to the parent bundle in
 * the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A lookup such as getString("3043") returns the text paired with that key. A key found neither
 * here nor in any parent bundle makes ResourceBundle throw MissingResourceException. getBundle
 * creates the class through its public no-argument constructor, which the implicit default
 * constructor provides, and the class keeps no state besides the shared static table.
 */
public class VdktTEMMsg_pt_BR extends ListResourceBundle implements VdktTEMMsgID
{
  /**
   * ListResourceBundle calls this the first time a key is looked up and copies the pairs into its
   * own hash map, and later lookups are answered from that map. Each inner array must hold a
   * String key at index 0 and a non-null value at index 1. A null key or value makes building the
   * map throw NullPointerException, and a non-String key makes it throw ClassCastException.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. Because queries are answered from the map built on first use, a change
    // made to the array afterwards does not show through a bundle that has already loaded.
    return contents;
  }

  static final Object[][] contents ={
   {"1000",
    "O Mapa de Tablespace n\u00e3o p\u00f4de ser acionado porque n\u00e3o "  +
    "havia um tablespace selecionado. Selecione um tablespace na \u00e1rvore do " +
    "navegador antes de tentar acionar o Mapa de Tablespace."},
   {"1001",
    "Inicializa\u00e7\u00e3o do Mapa de Tablespace falhou. " +
    "Desconecte-se e tente novamente."},
   {"1002",
    "Houve uma tentativa para acionar um Mapa de Tablespace com privil\u00e9gios insuficientes. " +
    "O privil\u00e9gio SELECT ANY TABLE \u00e9 exigido para acionar o Mapa de Tablespace. "},
   {"1003",
    "O tablespace selecionado \u00e9 um tablespace tempor\u00e1rio. " +
    "O Mapa de Tablespace s\u00f3 est\u00e1 dispon\u00edvel para tablespaces " +
    "permanentes."},
   {"1004",
    "O tablespace selecionado \u00e9 um tablespace de undo. " +
    "O Mapa de Tablespace n\u00e3o est\u00e1 dispon\u00edvel para tablespaces" +
    " de undo."},
   {"1005",
    "O tablespace selecionado \u00e9 um tablespace off-line gerenciado localmente. " +
    "Para ver o Mapa de " +
    "Tablespace de um tablespace gerenciado localmente, o tablespace dever\u00e1 " +
    "estar on-line."},
   {"3000", "Mapa de Tablespace"},
   {"3001", "Coletando Dados da Lista de Segmentos e Mapa de Tablespace..."},
   {"3010", "Imprimir"},
   {"3011", "Resumo e Mapa de Tablespace..."},
   {"3012", "Relat\u00f3rio de An\u00e1lise do Tablespace..."},
   {"3013", "Salvar o Relat\u00f3rio de An\u00e1lise do Tablespace..."},
   {"3014", "Fechar"},
   {"3015", "E&xibir"},
   {"3016", "Renovar"},
   {"3017", "Mais zoom"},
   {"3018", "Menos zoom"},
   {"3019", "&Ferramentas"},
   {"3020", "Reorganizar Tablespace..."},
   {"3021", "Reorganizar Segmentos Selecionados..."},
   {"3022", "Unir Extens\u00f5es Livres"},
   {"3023", "Op\u00e7\u00f5es de An\u00e1lise do Tablespace..."},
   {"3060", "Mostrar Mapa Gr\u00e1fico"},
   {"3061", "Mostrar Mapa Tabular"},
   {"3025", "Mapa de Tablespace"},
   {"3026", "An\u00e1lise do Tablespace"},
   {"3027", "Relat\u00f3rio de An\u00e1lise do Tablespace"},
   {"3028", "Reorganizar?"},
   {"3029", "An\u00e1lise"},
   {"3030", "Tipo"},
   {"3031", "Nome do Segmento"},
   {"3032", "Extens\u00f5es"},
   {"3033", "Tamanho(blocos)"},
   {"3034", "ExtensM\u00e1x"},
   {"3035", "Pr\u00f3ximo(kbytes)"},
   {"3036", "PctAument"},
   {"4200", "Extens\u00e3o"},
   {"4201", "Nome do Segmento"},
   {"4202", "ID do Bloco"},
   {"4203", "ID da Extens\u00e3o"},
   {"4204", "Tamanho da Extens\u00e3o"},
   {"4205", "Nome do Arquivo"},
   {"3043", "N\u00e3o h\u00e1 segmentos neste tablespace."},
   {"3044",
    "N\u00e3o foi poss\u00edvel efetuar o zoom porque n\u00e3o havia mem\u00f3ria livre " +
    "suficiente para criar a imagem do mapa."},
   {"3045",
    "N\u00e3o havia mem\u00f3ria livre suficiente para criar a imagem do mapa com " +
    "fator de escala default. Um fator de escala menor foi usado e, como resultado, " +
    "pode haver partes pretas ou vermelhas na exibi\u00e7\u00e3o do mapa."},
   {"3046", "O objeto n\u00e3o ser\u00e1 inclu\u00eddo quando o Assistente de Reorganiza\u00e7\u00e3o for acionado."},
   {"3047", "O objeto ser\u00e1 inclu\u00eddo quando o Assistente de Reorganiza\u00e7\u00e3o for acionado."},
   {"3048", "A An\u00e1lise do Tablespace n\u00e3o foi executada."},
   {"3049", "N\u00e3o h\u00e1 problemas no segmento detectado pela An\u00e1lise do Tablespace."},
   {"3050", "O segmento tem um status de advert\u00eancia para um ou mais problemas. Para exibir os resultados da an\u00e1lise, clique na guia Relat\u00f3rio da An\u00e1lise do Tablespace."},
   {"3051", "O segmento tem um status de alerta para um ou mais problemas. Para exibir os resultados da an\u00e1lise, clique na guia Relat\u00f3rio da An\u00e1lise do Tablespace."},
   {"3055", "Nome do Segmento: "},
   {"3056", "Id do Bloco: "},
   {"3057", "Id da Extens\u00e3o: "},
   {"3058", "Tamanho(blocos): "},
   {"3059", "Arquivo de dados: "},
   
   {"4220", "N\u00e3o selecionado para reorganiza\u00e7\u00e3o"},
   {"4221", "Selecionado para reorganiza\u00e7\u00e3o"},
   {"4222", "A an\u00e1lise n\u00e3o foi realizada"},
   {"4223", "Advert\u00eancia"},
   {"4224", "Alerta"},
   {"4225", "OK"},

   {"4226", "Cache"},
   {"4227", "Cluster"},
   {"4228", "\u00cdndice"},
   {"4229", "Parti\u00e7\u00e3o de \u00cdndice"},
   {"4230", "\u00cdndice de LOB"},
   {"4231", "Parti\u00e7\u00e3o de LOB"},
   {"4232", "Segmento de LOB"},
   {"4233", "Segmento de Rollback"},
   {"4234", "Tabela"},
   {"4235", "Parti\u00e7\u00e3o de Tabela"},
   {"4236", "Tempor\u00e1rio"},

   {"4020", "Ajuda do Mapa de Tablespace"},
   {"4022", "vdkttem"},

   {"4030", "12"},  
   {"4031", "10"},
   {"4032", "9"},
   {"4033", "Arial"},
   {"4034", "Resumo de Tablespaces e Mapa"},
    
   {"4116", "Tablespace: "},
   {"4041", "Banco de Dados: "},
   {"4042", "Banco de Dados Local"},
   {"4043", "Gerado: "},
   {"4040", "Status: "},
   {"4044", "On-line, Somente para Leitura"},
   {"4045", "On-line, Leitura e Grava\u00e7\u00e3o"},
   {"4046", "Off-line"},
   {"4047", "Conte\u00fado: "},
   {"4048", "Tempor\u00e1rio"},
   {"4049", "Permanente"},
   {"4050", "Log: "},
   {"4051", "Ativada"},
   {"4052", "Desativada"},
   {"4053", "Gerenciamento de Extens\u00f5es: "},
   {"4054", "Gerenciado por Dicion\u00e1rio"},
   {"4055", "Gerenciado Localmente, Aloca\u00e7\u00e3o Uniforme"},
   {"4056", "Gerenciado Localmente, Aloca\u00e7\u00e3o de Sistema"},
   {"4060", "Nome do Arquivo de Dados"},
   {"4062", "Utilizado (M)"},
   {"4063", "Tamanho (M)"},
   {"4064", "Utilizado %"},
   {"4065", "Total para o tablespace:"},
   {"4066", "Auto-Extens\u00edvel"},
   {"4067", "Sim"},
   {"4068", "N\u00e3o"},
   
   {"4070", "220"},
   {"4072", "65"},
   {"4073", "65"},
   {"4074", "65"},
   {"4075", "65"},
   {"4076", "80"},
   {"4077", "100"},
   {"4078", "210"},
   {"4079", "50"},
   {"4080", "70"},

   {"4085", ""},
   {"4086", "WARNING"},
   {"4087", "ALERT"},
   {"4088", "A an\u00e1lise do tablespace ainda n\u00e3o foi executada para este tablespace."},
   {"4095", "Mapeamento de Extens\u00f5es do Tablespace"},
   {"4096", "Lista de Arquivos de Dados"},
   {"4097", "Lista de Segmentos"},
   {"4100", "Usado"},
   {"4101", "Selecionado"},
   {"4102", "Livre"},
   {"4103", "Cabe\u00e7alho"},
   {"4104", "Tamanho (M): {0}"},
   {"4105", "Utilizado (M): {0}"},
   {"4106", "Utilizado %: {0}"},
   {"4107", "Auto-Extens\u00edvel: {0}"},
   {"4108", "Sim"},
   {"4109", "N\u00e3o"},
   {"4115", "N\u00e3o existem segmentos neste tablespace."},
   
   {"4120", "Op\u00e7\u00f5es de An\u00e1lise do Tablespace"},
   {"4121", "OK"},
   {"4122", "Cancelar"},
   {"4123", "Redefinir Defaults"},
   {"4124", "Verifique os seguintes problemas na sess\u00e3o atual"},
   {"4126", "Detectar segmentos que est\u00e3o entre"},
   {"4127", "extens\u00f5es de MAXEXTENTS"},
   {"4128", "Detectar segmentos com mais de"},
   {"4129", "% altera\u00e7\u00e3o/migra\u00e7\u00e3o de linhas"},
   {"4130", "Alertas"},
   {"4131", "Detectar segmentos constitu\u00eddos por mais de"},
   {"4132", "extens\u00f5es"},
   {"4133", "Detectar segmentos que n\u00e3o podem se estender devido ao espa\u00e7o livre insuficiente"},
   {"4134", "Detectar \u00edndices fragmentados"},
   {"4135", "Advert\u00eancias"},
   {"4136", "Detectar objetos do usu\u00e1rio no tablespace SYSTEM"},
   {"4137", "Detectar segmentos usando um PCTINCREASE"},
   {"4138", "As seguintes op\u00e7\u00f5es devem conter valores maiores que 0:"},
   {"4139", "Selecione pelo menos uma op\u00e7\u00e3o para a An\u00e1lise do Tablespace."},

   {"4145", "Renovando: Dados da Lista de Segmentos e Mapa de Tablespace"},
   {"4146", "Renovando: "},
   {"4147", "Coletando: "},
   {"4148", "Utilizando Coletado Anteriormente: "},
   {"4149", "Dados da Lista de Segmentos e Mapa de Tablespace"},
   {"4150", "Dados Encadeados de Linhas"},
   {"4151", "Dados de Fragmenta\u00e7\u00e3o de \u00cdndices"},
   {"4152", "Verificando Problemas de Gerenciamento de Espa\u00e7o"},
   {"4153", "Gerando e Carregando Relat\u00f3rio de An\u00e1lise de Tablespace"},
   
   {"4154", "Mapa de Tablespace:  Trabalho em Andamento"},
   {"4155", "Cancelando..."},

   {"4156", "Processamento conclu\u00eddo."},
   {"4157", "Processamento conclu\u00eddo. Para exibir os resultados da an\u00e1lise,\nclique na guia Relat\u00f3rio da An\u00e1lise do Tablespace."},
   {"4158", "Processamento conclu\u00eddo. Para exibir os resultados da an\u00e1lise, clique na\nguia Relat\u00f3rio da An\u00e1lise do Tablespace. Os segmentos com problemas\nque podem ser corrigidos usando o Assistente de Reorganiza\u00e7\u00e3o tamb\u00e9m foram\nselecionados para reorganiza\u00e7\u00e3o."},
   {"4159", "Houve falha no processamento."},
   {"4160", "O processamento foi cancelado pelo usu\u00e1rio."},
   {"4161", "O processamento foi encerrado por imposi\u00e7\u00e3o."},

   {"4162", "Cancelar"},
   {"4163", "Fechar"},
   {"4164", "Mostrar Detalhes"},
   {"4165", "Ocultar Detalhes"},
   {"4166", "Gerando relat\u00f3rio"},
   {"4167", "Carregando relat\u00f3rio"},
  };
}
