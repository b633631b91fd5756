package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The VtReporting resource bundle for Portuguese - Brazilian.
 */
public class VtReportingGuiMsg_pt_BR extends ListResourceBundle implements VtReportingGuiMsgID
{
  /**
   * Return the message table for the Reporting GUI.
   * 
   * @return  the key and message pairs
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this to build its key lookup, and it gets the same static array
    // each time rather than a copy, so callers must not modify it. Every row needs a non-null
    // String key and a non-null value, or ListResourceBundle throws when it loads the table. A key
    // that is absent here, such as "3000", is looked up next in any parent bundle; if none has it,
    // getString throws MissingResourceException. Placeholders come back untouched, for example {0}
    // in "1001" or {0}, {1} and {2} in "5026", so the caller must fill them in. Characters such as
    // '&' in "3091" and the leading space in "3123" are also returned exactly as written.
    return contents;
  }

  /**
   * Message keys and their texts.
   */
  static final Object[][] contents =
  {
    {"1001", "Erro ao estabelecer conex\u00E3o com o banco de dados \"{0}\". " +
             "Se o banco de dados estiver ativo, entre em contato com o Suporte T\u00E9cnico Oracle."},
    {"1002",  "Erro do sistema: Houve uma falha na inicializa\u00E7\u00E3o de \"{0}\". " +
              "Ocorreu um erro durante tentativa de iniciar a aplica\u00E7\u00E3o de Relat\u00F3rio do Enterprise Manager. " +
              "Entre em contato com o Suporte T\u00E9cnico Oracle."},
    {"1003","O programa ser\u00E1 encerrado."},
    {"3006","Gera\u00E7\u00E3o de Relat\u00F3rios"},
    {"3007","Arquivo"},
    {"3008","Novo Relat\u00F3rio"},
    {"3009","Nova Pasta"},
    {"3010","Sair"},
    {"3011","Configurar"},
    {"3012","Configurar Website de Gera\u00E7\u00E3o de Relat\u00F3rios..."},
    {"3013","Ajuda"},
    {"3014","Sobre..."},
    {"3015","Conte\u00FAdo..."},


    {"3050", "Mostrar Relat\u00F3rio"},
    {"3051", "Editar..."},
    {"3052", "Publicar..."},
    {"3053", "Fechar"},
    {"3054", "Cancelar"},
    {"3055", "Deletar"},
    {"3056", "Renovar"},
    {"3057", "Exibir Relat\u00F3rios Publicados..."},
    {"3058", "Criar Nova Defini\u00E7\u00E3o de Relat\u00F3rio"},
    {"3059", "OK"},
    {"3075", "Defini\u00E7\u00F5es de Relat\u00F3rio"},


    {"3090", "Configurar Website de Gera\u00E7\u00E3o de Relat\u00F3rios"},
    {"3091", "N\u00F3 do &Servidor Web:"},
    {"3140", "N\u00FAmero da &Porta: "},
    {"3092", "Alterar Senha"},
    {"3093", "Nova Senha:"},
    {"3094", "Confirmar Nova Senha:"},
    {"3096", "Status"},
    {"3097", "N\u00FAmero da Porta SS&L:"},
    {"3098", "&Configurar Servidor Web"},
    {"3099", "O Enterprise Manager usa um servidor web de gera\u00E7\u00E3o de relat\u00F3rios para publicar relat\u00F3rios. " +
             "Especifique o n\u00F3 onde o servidor web est\u00E1 sendo executado. " +
             "Por default, \u00E9 instalado um servidor web onde o Oracle Management Server est\u00E1 instalado."},

    {"3120", "Acionando Gera\u00E7\u00E3o de Relat\u00F3rios do Enterprise Manager. " +
             "Aguarde..."},
    {"3121", "O usu\u00E1rio que est\u00E1 tentando se conectar com {0} n\u00E3o tem os privil\u00E9gios selecionados. " +
             "Corrija o problema e tente novamente."},
    {"3122", "Conectando-se ao Servidor de Gerenciamento"},
    {"3123", " detectou um problema que pode impedir o uso."},
    {"3124", "Ocorreu um erro na aplica\u00E7\u00E3o que voc\u00EA est\u00E1 usando. " +
             "Se voc\u00EA n\u00E3o sair da aplica\u00E7\u00E3o, poder\u00E1 haver perda de funcionalidade, " +
             "a menos que a aplica\u00E7\u00E3o seja reinicializada.\n\n" +
             "Deseja sair?"},
    {"3125", "Sair"},
    {"3126", "?"},
    {"3127", "Pressione OK para encerrar a aplica\u00E7\u00E3o."},

    {"3128", "Informa\u00E7\u00F5es de Login"},
    {"3129", " -- "},
    {"3130", "N\u00E3o foi poss\u00EDvel abrir uma sess\u00E3o no banco de dados de origem do plano.\n" +
             "Corrija o problema e tente novamente."},
    {"3131", "Relat\u00F3rio"},
    {"3132", "Website de Gera\u00E7\u00E3o de Relat\u00F3rios"},
    {"3133", "Mostrar relat\u00F3rios relacionados..."},

    {"3300", "Criar Job"},
    {"3301", "Job criado para programar gera\u00E7\u00E3o de relat\u00F3rios"},
    {"3302", "Report_"},

    {"3400", "Defini\u00E7\u00F5es de Relat\u00F3rio"},
    {"3401", "Criar Relat\u00F3rio..."},

    {"5000", "Para configurar o website de gera\u00E7\u00E3o de relat\u00F3rios, voc\u00EA deve ser um superadministrador do Enterprise Manager."},
    {"5001", "O website de gera\u00E7\u00E3o de relat\u00F3rios n\u00E3o est\u00E1 configurado. " +
             "Para configur\u00E1-lo, use o di\u00E1logo a seguir."},
    {"5002", "O website de gera\u00E7\u00E3o de relat\u00F3rios n\u00E3o est\u00E1 configurado.\n" +
             "Para configur\u00E1-lo, voc\u00EA deve ser um superadministrador do Enterprise Manager. " +
             "Um superadministrador pode usar o di\u00E1logo Configurar Servidor Web de Gera\u00E7\u00E3o de Relat\u00F3rios, " +
             "no menu Configurar -> Gera\u00E7\u00E3o de Relat\u00F3rios."},
    {"5003", "Ocorreu uma falha durante tentativa de alterar a senha do usu\u00E1rio de relat\u00F3rios."},
    {"5004", "A senha especificada n\u00E3o \u00E9 v\u00E1lida."},
    {"5005", "O URL especificado para o servlet de configura\u00E7\u00E3o \u00E9 incorreto."},
    {"5006", "Falha ao estabelecer conex\u00E3o com o servlet de configura\u00E7\u00E3o no servidor web especificado."},
    {"5007", "Falha ao obter resposta do servlet de configura\u00E7\u00E3o no servidor web especificado."},
    {"5008", "Ocorreu uma falha no handshake do servlet de configura\u00E7\u00E3o devido a {0}."},
    {"5009", "Falha ao gravar informa\u00E7\u00F5es de configura\u00E7\u00E3o no Reposit\u00F3rio."},
    {"5010", "Falha ao ler informa\u00E7\u00F5es de configura\u00E7\u00E3o do Reposit\u00F3rio."},
    {"5011", "O servidor web foi configurado com \u00EAxito"},

    {"5012", "Falha na tentativa de configurar o servidor web para publica\u00E7\u00E3o de relat\u00F3rios."},
    {"5013", "Ocorreu uma falha na tentativa de configurar o servidor web para publica\u00E7\u00E3o de relat\u00F3rios devido ao seguinte motivo:\n"},
    {"5014", "Este procedimento desfar\u00E1 a configura\u00E7\u00E3o do servidor web para fins de relat\u00F3rio. " +
             "Deseja continuar?"},
    {"5015", "Este procedimento alterar\u00E1 a configura\u00E7\u00E3o do servidor web de gera\u00E7\u00E3o de relat\u00F3rios. " +
             "Deseja continuar?"},

    {"5016", "O cancelamento da configura\u00E7\u00E3o do servidor web foi bem-sucedido"},
    {"5017", "A configura\u00E7\u00E3o do servidor web de gera\u00E7\u00E3o de relat\u00F3rios foi alterada com \u00EAxito."},
    {"5018", "Falha no cancelamento da configura\u00E7\u00E3o do servidor web. " +
             "Se voc\u00EA optar por continuar com esse processo na extremidade do reposit\u00F3rio do OMS, " +
             "dever\u00E1 remover a configura\u00E7\u00E3o manualmente no servidor web. Deseja continuar?"},
    {"5019", "O cancelamento da configura\u00E7\u00E3o do servidor web foi bem-sucedido. " +
             "Houve um erro no cancelamento da configura\u00E7\u00E3o na extremidade do reposit\u00F3rio do OMS. " +
             "Ela dever\u00E1 ser removida manualmente."},
    {"5020", "O cancelamento da configura\u00E7\u00E3o foi bem-sucedido na extremidade do reposit\u00F3rio do OMS, " +
             "mas falhou no servidor web. O servidor web ter\u00E1 de ser limpo manualmente."},
    {"5021", "Falha no cancelamento da configura\u00E7\u00E3o do servidor web. " +
             "Se voc\u00EA optar por continuar com o processo de altera\u00E7\u00E3o da configura\u00E7\u00E3o, " +
             "dever\u00E1 remover a configura\u00E7\u00E3o do servidor web manualmente. Deseja continuar?"},
    {"5022", "Falha ao alterar a configura\u00E7\u00E3o do servidor web de gera\u00E7\u00E3o de relat\u00F3rios, conforme solicitado."},
    {"5023", "A configura\u00E7\u00E3o foi alterada com \u00EAxito. " +
             "Ocorreu um erro no cancelamento da configura\u00E7\u00E3o do servidor web original. " +
             "Ela dever\u00E1 ser removida manualmente."},
    {"5024", "Exibir a Configura\u00E7\u00E3o do Web Site de Gera\u00E7\u00E3o de Relat\u00F3rios..."},

    {"5025", "N\u00E3o h\u00E1 nenhum servidor web configurado para os servi\u00E7os de Gera\u00E7\u00E3o de Relat\u00F3rios " +
             "do Enterprise Manager. " +
             "Para configurar um servidor web para essa finalidade, estabele\u00E7a login na m\u00E1quina onde est\u00E1 sendo executado o servidor web e execute o script oemctl."},
    {"5026",
             "O Oracle Management Server {0} est\u00E1 configurado para usar o servidor web {1} na porta {2} para os servi\u00E7os de Gera\u00E7\u00E3o de Relat\u00F3rios do Enterprise Manager." },
    {"5027", "Os relat\u00F3rios publicados n\u00E3o podem ser exibidos porque " +
             "n\u00E3o h\u00E1 nenhum servidor web configurado para os servi\u00E7os de Gera\u00E7\u00E3o de Relat\u00F3rios " +
             "do Enterprise Manager. " +
             "Para configurar um servidor web para essa finalidade, estabele\u00E7a login na m\u00E1quina onde est\u00E1 sendo executado o servidor web e execute o script oemctl."},

    {"5030", "Exibir Relat\u00F3rio"},

  };

} /* end class VtReportingGuiMsg_pt_BR */
