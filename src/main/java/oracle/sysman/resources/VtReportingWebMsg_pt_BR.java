/*
 * Supplies the Brazilian Portuguese texts for a reporting web application and for its command-line
 * web server setup prompts. The texts sit in a table of key and text rows held in one static
 * array. The _pt_BR suffix lets ResourceBundle.getBundle pick this class for a pt_BR locale, and
 * every lookup is served from the table that getContents returns. The rows from "1000" to "1500"
 * hold setup results, report generation errors and page labels. The rows after them start again at
 * "1200" and hold console prompts and setup outcome texts, several with embedded '\n' line breaks.
 * Because some keys occur twice, row order decides which text such a key yields.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class implements the Portuguese (Brazilian) resource bundle for the
 * Reporting Web application.
 */
public class VtReportingWebMsg_pt_BR extends ListResourceBundle
  implements VtReportingWebMsgID
{
  /**
   *
   * Return the message table for the Reporting Web
   *
   * @return  the key and message pairs
   *
   */
  public Object[][] getContents()
  {
    // ListResourceBundle loads this table into its own key map one row at a time. The keys "1200",
    // "1201" and "1202" each occur twice, so a lookup of "1200" returns the multi-line
    // command-line introduction. Likewise, "1201" returns the web server name prompt with its {0}
    // default, and "1202" returns the port number prompt. The same array is returned on every
    // call, not a copy, and every row needs a non-null String key and value. Placeholders such as
    // {0} and {1} in "1105" or "1209" come back unfilled for the caller to substitute. A missing
    // key falls through to any parent bundle and then to MissingResourceException.
    return contents;
  }

  /**
   * Message keys and their texts; a later entry with the same key
   * replaces an earlier one.
   */
  static final Object[][] contents =
  {
    {"1000","Falha na Configura\u00E7\u00E3o: "},
    {"1001","Configura\u00E7\u00E3o Obteve \u00CAxito: "},

    {"1002",
     "O servidor web est\u00E1 configurado para usar o Host {0} do OMS, o reposit\u00F3rio {1}. Voc\u00EA n\u00E3o tem as credenciais " +
     "necess\u00E1rias para alterar a configura\u00E7\u00E3o."},
    {"1003","Falha ao ler as informa\u00E7\u00F5es de configura\u00E7\u00E3o da solicita\u00E7\u00E3o http"},
    {"1004","Falha ao gravar as informa\u00E7\u00F5es de configura\u00E7\u00E3o do arquivo de configura\u00E7\u00E3o"},
    {"1005","O servidor web n\u00E3o est\u00E1 configurado."},
    {"1006","Falha ao apagar as informa\u00E7\u00F5es de configura\u00E7\u00E3o do arquivo de configura\u00E7\u00E3o"},
    {"1020","A mensagem HTTP recebida n\u00E3o tem os par\u00E2metros corretos."},

    {"1021",
    "A Estrutura de Gera\u00E7\u00E3o de Relat\u00F3rios n\u00E3o p\u00F4de obter as informa\u00E7\u00F5es necess\u00E1rias " +
    "do OMS. Verifique com o Administrador do EM se o OMS est\u00E1 ativo e se o servidor web est\u00E1 configurado " +
    "corretamente para a gera\u00E7\u00E3o de relat\u00F3rios. {0}"},
    {"1030","Falha na Gera\u00E7\u00E3o do Relat\u00F3rio"},
    {"1031",
    "Ocorreu uma falha na gera\u00E7\u00E3o do relat\u00F3rio por n\u00E3o ter sido poss\u00EDvel criar um Cliente " +
    "OEM. Verifique com o Administrador do EM " +
    "se o OMS est\u00E1 ativo e se o servidor web est\u00E1 configurado corretamente para a gera\u00E7\u00E3o de relat\u00F3rio. {0}"},

    {"1032",
    "Ocorreu uma falha na gera\u00E7\u00E3o do relat\u00F3rio devido a um erro interno durante a " +
    "gera\u00E7\u00E3o. Se a falha for recorrente, " +
    "verifique com o Administrador do EM se o Reposit\u00F3rio do OEM e o OMS est\u00E3o ativos. {0}"},

    {"1033",
    "Ocorreu uma falha na gera\u00E7\u00E3o do relat\u00F3rio devido a uma exce\u00E7\u00E3o inesperada. {0}"},

    {"1050","Clique no destino no qual voc\u00EA deseja criar o relat\u00F3rio:"},

    {"1060","N\u00E3o foi poss\u00EDvel gerar o relat\u00F3rio. No momento da execu\u00E7\u00E3o, esse relat\u00F3rio faz uma nova consulta a um destino que n\u00E3o foi especificado."},

    {"1061","Tentativa de disparar a gera\u00E7\u00E3o de um relat\u00F3rio sob demanda a partir de um job."},

    {"1062",
     "O relat\u00F3rio solicitado est\u00E1 definido para ser gerado quando for disparado por um job. "+
     "Entretanto, nenhum job disparou a gera\u00E7\u00E3o desse relat\u00F3rio. " +
     "Verifique se h\u00E1 um job programado para esse relat\u00F3rio."},

    {"1063","N\u00E3o foi poss\u00EDvel obter a sess\u00E3o para o Reposit\u00F3rio do OEM. " +
            "Certifique-se de que o Reposit\u00F3rio do OEM esteja ativo. {0}"},

    {"1064",
     "N\u00E3o foi poss\u00EDvel obter a sess\u00E3o para o banco de dados de destino. " +
     "Certifique-se de que o banco de dados esteja ativo e que tenham sido definidas credenciais para o propriet\u00E1rio {1} do relat\u00F3rio."},

    {"1065", "N\u00E3o foi poss\u00EDvel obter a sess\u00E3o para o banco de dados de destino devido a " +
             "credenciais inv\u00E1lidas. Defina credenciais v\u00E1lidas para o propriet\u00E1rio do relat\u00F3rio do banco de dados de destino."},

    {"1066","N\u00E3o foi poss\u00EDvel obter as informa\u00E7\u00F5es necess\u00E1rias do OMS. " +
            "Certifique-se de que o OMS esteja ativo e que o recurso de gera\u00E7\u00E3o de relat\u00F3rios esteja " +
            "configurado corretamente. {0}"},

    {"1067","N\u00E3o foi poss\u00EDvel consultar as informa\u00E7\u00F5es necess\u00E1rias no Reposit\u00F3rio do OEM. " +
            "Certifique-se de que o Reposit\u00F3rio do OEM esteja ativo. {0}"},

    {"1070", "{0} n\u00E3o \u00E9 um superadministrador. " +
             "Torne {0} um superadministrador."},
    { "1071" ,"N\u00E3o foi especificada nenhuma localiza\u00E7\u00E3o do OMS \u00E0 qual o Servlet deve se conectar. " +
              "Certifique-se de que o recurso de gera\u00E7\u00E3o de relat\u00F3rios tenha sido configurado corretamente para este servidor web."},

    {"1075","A Estrutura de Gera\u00E7\u00E3o de Relat\u00F3rios recusou as informa\u00E7\u00F5es " +
            "necess\u00E1rias do OMS. " +
            "Verifique com o Administrador do EM se o OMS est\u00E1 ativo e " +
            "se o servidor web foi configurado corretamente para a gera\u00E7\u00E3o de relat\u00F3rios. {0}"},

    {"1076","Este servidor web n\u00E3o est\u00E1 autorizado a publicar."},

    {"1077","O servi\u00E7o de gera\u00E7\u00E3o de relat\u00F3rios do OMS n\u00E3o p\u00F4de " +
            "consultar as informa\u00E7\u00F5es de configura\u00E7\u00E3o."},
    {"1078","O recurso de gera\u00E7\u00E3o de relat\u00F3rios ainda n\u00E3o foi configurado."},

    {"1079" ,"Ocorreu um problema ao criar um socket SSL do OMS para o servidor web."},
    {"1080","A categoria selecionada n\u00E3o cont\u00E9m nenhum relat\u00F3rio."},
    {"1081","A subcategoria selecionada n\u00E3o cont\u00E9m nenhum relat\u00F3rio."},

    {"1100","Copyright 2000 Oracle Corporation. Todos os direitos reservados."},
    {"1101","T\u00EDtulo"},
    {"1102","Descri\u00E7\u00E3o"},
    {"1103","Exibir por Categoria"},
    {"1104","Exibir por Destino"},

    {"1105","Relat\u00F3rios de {0} : {1}"},
    {"1106","Relat\u00F3rios da Categoria : {0}"},
    {"1107","Pol\u00EDtica de Privacidade"},
    {"1108","Home Page de Gera\u00E7\u00E3o de Relat\u00F3rios"},
    {"1109","Ajuda"},

    {"1110","Ocorreram os Seguintes Erros:"},
    {"1111","Exce\u00E7\u00E3o N\u00E3o Resolvida de OEMDirectoryServlet"},
    {"1112", "P\u00E1gina de Erros de Gera\u00E7\u00E3o de Relat\u00F3rios"},

    {"1200","A string de consulta recebida pelo Servlet n\u00E3o tem todos os par\u00E2metros necess\u00E1rios."},
    {"1201","Falha ao gerar o relat\u00F3rio em {0} ({1})."},
    {"1202","O relat\u00F3rio que voc\u00EA deseja exibir est\u00E1 sendo gerado por um Job. Aguarde alguns segundos e tente exibir o relat\u00F3rio."},

    {"1113","Erro ao Conectar-se com o Destino: "},
    {"1114","Erros!......."},
    {"1115","Erros!.......\n\n N\u00E3o foi poss\u00EDvel gravar o arquivo"},
    {"1116","Erros!.......\n\n N\u00E3o foi poss\u00EDvel redirecionar o URL "},
    {"1500","O relat\u00F3rio {0} n\u00E3o existe. Verifique o nome do relat\u00F3rio."},

  {"1200",
  "\n" +
  "Este utilit\u00E1rio de linha de comandos configura um servidor web nesta m\u00E1quina para que\n" +
  "ele possa ser usado para a gera\u00E7\u00E3o de relat\u00F3rios do Enterprise Manager. Responda a todos os prompts e\n" +
  "pressione Retornar. Depois de responder a cada prompt, voc\u00EA ser\u00E1 solicitado a confirmar as informa\u00E7\u00F5es\n" +
  "antes de o servidor web ser configurado.\n" +
  "\n" +
  "Para sair do utilit\u00E1rio, pressione CTRL-C.\n" +
  "Para obter Ajuda, consulte EM_ReportingConfig.HTML.\n" + "\n"
    },

  {"1201", "Nome do servidor web [o default \u00E9 {0}]: "},
  {"1202", "N\u00FAmero da porta [o default \u00E9 {0}]: "},
  {"1203", "Oracle Management Server [o default \u00E9 {0}]: "},
  {"1204", "Senha do Administrador de REPORTS_USER: "},
  {"1205",
  "\n" +
  "Voc\u00EA forneceu todas as informa\u00E7\u00F5es necess\u00E1rias para configurar o servidor web.\n" +
  "Deseja configurar o servidor web agora? [S/N, o default \u00E9 S]: "},

  {"1206", "\nOBSERVA\u00C7\u00C3O: " },

  {"1207", "\nCONFIGURA\u00C7\u00C3O CONCLU\u00CDDA: " },

  {"1208",
  "O servidor web foi configurado com \u00EAxito.\n" +
  "Agora voc\u00EA pode acessar a Home Page de Gera\u00E7\u00E3o de Relat\u00F3rios do Enterprise Manager usando o URL\n" +
  "{0}.\n" +
  "Voc\u00EA pode tamb\u00E9m acessar a Home Page de Gera\u00E7\u00E3o de Relat\u00F3rios usando o\n" +
  "comando de menu Exibir Relat\u00F3rios Publicados na Console do Enterprise Manager.\n" },

  {"1209",
  "O servidor de gerenciamento foi originalmente configurado para usar o servidor web\n" +
  "{0} na porta {1}.\n" +
  "Agora ele ser\u00E1 configurado para usar o servidor web {2} na porta {3}.\n" +
  "O servidor web original ter\u00E1 sua configura\u00E7\u00E3o automaticamente cancelada para os\n" +
  "servi\u00E7os de Gera\u00E7\u00E3o de Relat\u00F3rios do Enterprise Manager na pr\u00F3xima vez que for iniciado.\n" },

  {"1210","\nFALHA NA CONFIGURA\u00C7\u00C3O: "},

  {"1212", "A senha especificada para o administrador REPORTS_USER\n" +
  "neste servidor de gerenciamento est\u00E1 incorreta ou ainda est\u00E1 definida com a senha\n" +
  "default. Se a senha ainda estiver definida com o default, altere\n" +
  "esta senha usando a Console do Enterprise Manager antes de tentar\n" +
  "configurar o servidor web de gera\u00E7\u00E3o de relat\u00F3rios.\n"},

  {"1213",
  "N\u00E3o foi poss\u00EDvel entrar em contato com o servidor de gerenciamento {0}.\n" +
  "Certifique-se de que o servidor de gerenciamento exista no n\u00F3 e que esteja em execu\u00E7\u00E3o.\n"},

  {"1214",
  "O servidor de gerenciamento {0} est\u00E1 usando um servidor web diferente {1}\n" +
  "para os servi\u00E7os de gera\u00E7\u00E3o de relat\u00F3rios do Enterprise Manager. Este servidor web {2}\n" +
  "ter\u00E1 sua configura\u00E7\u00E3o cancelada e n\u00E3o mais oferecer\u00E1 suporte aos servi\u00E7os de Gera\u00E7\u00E3o de Relat\u00F3rios do Enterprise Manager.\n" +
  "\n" +
  "Para acessar os Relat\u00F3rios do Enterprise Manager no futuro, use o servidor web\n" +
  "{1}."},

  {"1220",
     "Ocorreu uma falha na gera\u00E7\u00E3o dos relat\u00F3rios porque n\u00E3o foi poss\u00EDvel estabelecer uma conex\u00E3o " +
     "com o Oracle Management Server {0}." },

  {"1221","Certifique-se de que o Oracle Management Server esteja em execu\u00E7\u00E3o e " +
          "de que o servidor web tenha sido configurado adequadamente para a Gera\u00E7\u00E3o de Relat\u00F3rios " +
          "do Enterprise Manager."},

  {"1222", "Para configurar o servidor web para a Gera\u00E7\u00E3o de Relat\u00F3rios " +
           "do Enterprise Manager, " +
           "estabele\u00E7a login na m\u00E1quina onde o servidor web est\u00E1 em execu\u00E7\u00E3o e execute " +
           "o script oemctl."},

  {"1223",  "Verifique tamb\u00E9m se a senha especificada " +
            "para o administrador REPORTS_USER durante " +
            "a configura\u00E7\u00E3o do servidor web " +
            "ainda est\u00E1 correta." }
  };
}
/* end class VtReportingWebMsg_pt_BR */
