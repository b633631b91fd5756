/*
 * Supplies the Brazilian Portuguese text for a tool that builds change plans, generates and runs
 * scripts and tracks jobs. It covers dialog titles, button captions, column headers, prompts,
 * error messages and file-name patterns, each stored under a numeric string key. Because the class
 * is a ListResourceBundle, ResourceBundle.getBundle picks it by its _pt_BR suffix when that locale
 * is requested, and the base class calls getContents to build its key-to-text table. Callers read
 * a text with getString(key). A key missing here is looked up in any parent bundle that getBundle
 * set, and getString throws MissingResourceException if no bundle in the chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All lookup behavior is inherited from ListResourceBundle. getBundle creates the class by
 * reflection, which needs the public no-argument constructor that Java supplies implicitly here,
 * so adding a constructor with parameters and no no-argument one would stop the bundle from
 * loading.
 */
public class VtozMsg_pt_BR extends ListResourceBundle implements VtozMsgID
{
    /**
     * ListResourceBundle calls this itself, not application code, the first time the bundle is
     * queried, and copies the rows into a hash table keyed by the first column. Each row must be a
     * two-element array. Its first element must be a String, or the cast during that load fails,
     * and neither element may be null, or the load throws NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the single static array itself, not a copy. The base class reads it only once,
        // so this array is the sole source of the lookup table for the life of the bundle.
        return contents;
    }

    /**
     * Rows are found by key, not by position, so their order does not matter: 4003 sits before
     * 4002 and 7022 before 7021, yet each resolves to its own text. A repeated key would make the
     * later row replace the earlier one. Placeholders such as {0} and {1} (keys 501, 3002, 3020,
     * 6003, 9113, 9117) use java.text.MessageFormat syntax, so formatting 6003 with 40 gives "40%
     * concluído...". Embedded \n breaks lines, and leading spaces indent the continuation lines in
     * entries such as 1005, 1006 and 7020.
     */
    final static Object[][] contents =
    {

      {"9010", "Erro ao Abrir Arquivo"},

      {"1", "Criar"},
      {"2", "Geral"},
      {"500", "Esquema:"},
      {"501", "{0} para {1}:"},
      {"1000", "Exemplar"},
      {"1001", "Exemplar"},
      {"1002", "Opções de Exemplar:"},
      {"1003", "Copiar Dados de Tabela."},
      {"9101",
        "Marque esta opção para " +
        "copiar os dados da tabela para os bancos de dados de destino, substituindo \n" +
        "dados existentes."},
      {"1004",
        "Nos casos a seguir, esse parâmetro será ignorado:"},
      {"1005",
        "    - Se este for um exemplar modificado, os respectivos " +
        "dados de tabela não serão copiados para o \n    banco de dados de destino."},
      {"1006",
        "    - Se a opção Copiar Dados de Tabela estiver marcada na guia " +
        "Opção de Propagação para este plano de alteração, \n" +
        "    os dados de tabela dos exemplares do plano (exceto dos exemplares modificados) " +
        "serão copiados \n" +
        "    para o banco de dados de destino. Os dados de tabela dos exemplares modificados " +
        "não são copiados."},
      {"2000", "Adicionar ao Plano"},
      {"2001", "Dependências"},
      {"2002", "Dependentes"},
      {"3000", "Exibir Alterações"},
      {"3001", "Editar Diretiva..."},
      {"3002",    "Não é possível acionar editor de diretiva " +
                                        "para {0}. Talvez o objeto correspondente não mais " +
                                        "exista no banco de dados de origem do plano."},
      {"3003", "Diretiva"},
      {"3004", "Ação"},
      {"3005", "Atributo"},
      {"3006", "Valor"},
      {"3007", "Adicionar"},
      {"3008", "Eliminar"},
      {"3009", "Alterar"},
      {"3010", "Diretiva"},
      {"3011", "Exibir Alterações"},
      {"3012", "Fechar"},
      {"3013", "Renovar Alterações"},
      {"3014", "Editar Escopo..."},
      {"3015", "Editar Escopo da Diretiva"},
      {"3016", "As alterações mostradas são desde:"},
      {"3017", " ... "},
      {"3018", "Exibir alterações desde:"},
      {"3019", "Definição Inicial"},
      {"3020", "Versão {0}"},
      {"3021", "Exibir Alterações Desde a Versão"},

      // Grants tab id
      {"4000", "Incluir"},
      {"4001", "Excluir"},
      {"4003", "Incluir concessão(ões) selecionada(s) no plano de alteração"},
      {"4004", "Remover concessão(ões) selecionada(s) do plano de alteração"},
      {"4002", "Renovar"},
      {"4005",
      "Renovar concessão(ões) selecionada(s) no plano com a(s) concessão(ões) mais recente do banco de dados"},
      {"4006", "Concessões"},
      {"4007", "Concessível?"},
      {"4008", "Default?"},
      {"4009", "No plano?"},
      {"4010", "Privilégio"},
      {"4011", "Favorecido"},
      {"4012", "Concessor"},
      {"4013", "Objeto"},
      {"4014", "Atribuição"},
      {"4015", "Verdadeiro"},
      {"4016", "Falso"},
      {"4017", "Concessões"},
      {"4018", "Privs. de Objeto"},
      {"4019", "Privs. de Objeto (Concessor)"},
      {"4020", "Atribuição"},
      {"4021", "Atribuição (Concedido)"},
      {"4022", "Privs. do Sistema"},
      {"4023", "Erro ao obter informações sobre exemplar."},
      {"5000", "Este plano é temporário e será deletado a menos que seja salvo. Pressione Cancelar " +
                                 "para voltar e salvar. Pressione OK para continuar e deletar o plano."},
      {"5001", "Salvar com Cuidado"},
      {"5002", "Salvar Plano"},
      {"5003", "Salvar Plano como"},

      {"5004", "Desfazer"},
      {"5005", "Executar um script para desfazer as alterações"},
      {"5006", "Executar"},
      {"5007", "Executar script"},
      {"5008", "Submeter Como Job..."},
      {"5009", "Cancelar"},
      {"5010", "Interromper"},
      {"5011", "Interromper script executado no momento"},
      {"5012", "Manter"},
      {"5013", "Executar script para remover itens temporários e suportar o botão 'Desfazer'"},
      {"5014", "Continuar"},
      {"5015", "Executar script da última etapa concluída com êxito"},

      {"5016", "Job"},
      {"5017", "Log de Execução"},
      {"5019", "interrompido!"},
      {"5020", "Execução de script bem-sucedida."},
      {"5021", "Execução de script falhou."},
      {"5022", "Valor de Saída:"},
      {"5023", "O plano foi modificado desde que o script foi gerado.\n"
                          +"Deseja executar o script mesmo assim?"},
      {"5024", "O plano foi modificado desde que o script foi " +
                                             "gerado, e o script contém advertências.\n Deseja " +
                                             "executar o script mesmo assim?"},
      {"5025", "Quando o script foi gerado, mensagens de advertência foram incluídas " +
                            "no relatório de impacto. Se você ainda não tiver feito isso, revise as " +
                            "mensagens de advertência antes de executar o script.\n Deseja executar " +
                            "o script agora?"},
      {"5026", "O script tem erros e não pode ser executado. Verifique o diagnóstico " +
                          "Relatório de Impacto, corrija a causa dos erros e gere um novo script."},
      {"5027", "Problemas de script"},

      {"6000", "Gerar"},
      {"6001", "Interromper"},
      {"6002", "Não iniciado"},
      {"6003", "{0}% concluído..."},
      {"6004", "?"},
      {"6005", "A tradução foi interrompida."},
      {"6006", "Falhou"},
      {"6007", "A última tradução falhou."},
      {"6008", "Bem-sucedido"},
      {"6009", "A última tradução foi bem-sucedida."},
      {"6043", "Bem-sucedido, com advertências"},
      {"6044", "A última tradução foi bem-sucedida, com advertências."},
      {"6045", "Bem-sucedido, com erros de tradução"},
      {"6046", "A última tradução foi bem-sucedida, com erros de tradução."},
      {"6010", "Editar Script Tcl Oracle"},
      {"6013", "Realmente descartar edições?"},
      {"6014", "Você modificou o script. Realmente deseja encerrar e descartar "
                                + "essas edições?"},
      {"6015", "Descartar Edições e Encerrar"},
      {"6016", "Resumo do Script"},
      {"6017", "Fazer mais edições..."},
      {"6018", "Descartar script editado..."},
      {"6019", "Visualizar Script..."},
      {"6020", "Script"},
      {"6021", " -- Pressione Gerar para gerar um script e um relatório de impacto."},
      {"6022", "Tradução em andamento"},
      {"6023", "Relatório de Impacto"},
      {"6024", "Log de Impacto:"},
      {"6025", "Opções"},
      {"6026", "Mapeamento de esquema"},
      {"6027", " -- O script foi editado e salvo.\n" +
              " -- Os problemas com o script editado serão mostrados como erros durante\n" +
              " -- a execução do script."},
      {"6029", "Editar script..."},
      {"6030", "Nenhum script encontrado"},
      {"6047", "Opções Avançadas"},
      {"6031", "\n" +
"Você poderá ter objetos de banco de dados correspondentes em esquemas com " +
"nomes diferentes, por exemplo, a tabela SALES no esquema FINANCE e a tabela " +
"SALES no esquema FINANCE_V2.\n\n" +
"Para identificar os esquema mapeados, selecione-os e clique no botão de seta."},
      {"6032", "Banco de Dados de Origem"},
      {"6033", "Banco de Dados de Destino"},
      {"6034", "Tablespace scratch"},
      {"6035", "Usar sempre"},
      {"6036", "Usar se necessário"},
      {"6037", "<nenhum especificado>"},
      {"6038", "Você especificou que um tablespace scratch deverá ser "
                                   +"sempre usado, mas não especificou um tablespace.\n"
                                   +"Especifique um tablespace."},
      {"6039", "Selecione um tablespace a ser usado para "
                                 +"armazenamento temporário durante execução do script."},
      {"6042", "Salvar Como..."},

      {"6048", "Intervalo de commit"},
      {"6049", "Usar intervalo de commit"},
      {"6050", "   linhas"},

      {"7000", "Salvar"},
      {"7001", "Plano"},
      {"7002", "Nome do Plano:"},
      {"7003", "B de D origem:"},
      {"7004", "Descrição:"},
      {"7005", "Opções de Propagação"},
      {"7006","Ignorar atributos físicos"},
      {"7007","Ignorar tablespace"},
      {"7008", "Opções de Armazenamento:"},
      {"7009", "Opções de Coluna:"},
      {"7010", "Eliminar colunas que não estiverem na origem"},
      {"7011", "Opções de Concessão:"},
      {"7012", "Revogar concessões que não estiverem na origem"},
      {"7013", "Opções de Restrição:"},
      {"7014", "Eliminar restrições que não estiverem na origem"},
      {"7015", "Corresponder Restrições"},
      {"7016", "por definição"},
      {"7017", "por nome"},
      {"7018", "Ignorar diferenças de nome"},
      {"7019", "Opções Gerais:"},
      {"7020",
        "    Quando esta opção está selecionada:"},
      {"9102",
       "    - Os dados para exemplares de tabela do plano (exceto para exemplares modificados)"},
      {"7022",
       "      serão copiados para o banco de dados de destino, substituindo os dados existentes."},
      {"7021",
       "      Os dados dos exemplares de tabela modificados não serão copiados para o destino."},
      {"9103",
       "    - A definição Copiar Dados de Tabela para cada exemplar da tabela é ignorada."},
      {"9104",
       "Estas opções aplicam-se apenas a exemplares."},
      {"9000", "Linha de Base"},
      {"9001", "Nome da Linha de Base:"},
      {"9002", "Banco de dados:"},
      {"9003", "Criação:"},
      {"9004", "Descrição:"},
      {"9005", "Especificação do escopo:"},

      {"8000", "Destino"},
      {"8001", "Banco de dados de destino:"},
      {"8002", "Status atual:"},
      {"8003", "Descrição:"},

      {"9006", "Salvar Como..."},
      {"9007", "*.sql"},
      {"9008", "Salvar Script"},
      {"9022", "Imprimir..."},
      {"9011", "*.html"},
      {"9012", "Salvar Log de Impacto"},
      {"9013", "*.log"},
      {"9014", "Salvar Log de Execução"},
      {"9015", "Salvar Script TCL"},
      {"9016", "*.tcl"},

      {"9017", "Datas"},
      {"9018", "Criação: "},
      {"9019", "Modificação: "},

      {"9020", "OK"},
      {"9021", "Cancelar"},

      {"9023", "Nome"},
      {"9024", "Operação"},
      {"9025", "Data de Início"},
      {"9027", "Última atualização em:"},
      {"9047", "Status"},
      {"9048", "Tipo"},
      {"9049", "Proprietário"},
      {"9062", "Destino(s)"},
      {"9077", "Histórico"},
      {"9079", "Pendente"},
      {"9080", "Histórico"},
      {"9081", "Esta ação deletará os registros do histórico permanentemente do banco de dados.. Prosseguir?"},
      {"9082", "Registro(s) do histórico deletado(s) com sucesso"},

      {"9083", "Para usar esta operação, selecione primeiro um item."},
      {"9084", "Você selecionou mais de um item. Selecione apenas 1 item."},

      {"9085", "Interromper"},
      {"9086", "Renovar"},
      {"9087", "IrPara"},
      {"9088", "Salvar Lista"},
      {"9089", "Fechar"},
      {"9095", "Mover para Histórico"},
      {"9090", "Manter"},
      {"9091", "Remover"},
      {"9092", "Desfazer"},
      {"9093", "Versão"},
      {"9094", "Você não pode manipular este objeto porque ele não existe no repositório. " +
              "Existe apenas o registro histórico para este objeto. Talvez você queira limpar antigos registros históricos."},

      {"9096", "Esta ação moverá as tarefas ativas selecionadas para a página Histórico. Você poderá removê-las do histórico posteriormente... Continuar?"},

      {"9100", "Esta ação moverá as tarefas pendentes selecionadas para a página Histórico. Em vez disso, "+
                "recomendamos que você use o botão Ir Para e conclua as tarefas. Porém, "+
              "se você realmente movê-las, ainda assim poderá concluí-las na página Histórico. "+
              "Deseja continuar a movimentação?"}
       ,
      {"9028", "Erro ao tentar obter informações para este plano."},
      {"9029", "Erro ao tentar obter informações para este plano."},
      {"9030", "Comparação"},
      {"9031", "Nome da Comparação:"},
      {"9032", "Descrição:"},
      {"9033", "Especificação de Escopo:"},
      {"9034", "Não é possível criar exemplar para "},
      {"9035", "Conexão com repositório perdida."},
      {"9036", "Não é possível obter informações sobre exemplar."},
      {"9037", "Erro ao tentar exibir informações sobre script."},
      {"9038", "Erro ao tentar obter saída da tradução."},
      {"9039", "Erro ao tentar salvar descrição do destino."},
      {"9040", "Erro ao tentar atualizar uma definição de diretiva."},
      {"9041", "Erro ao salvar diretiva."},
      {"9042", "Erro ao tentar acionar editor de diretiva."},
      {"9043", "Erro do sistema"},
      {"9044", "Tipo de página com concessões inválidas"},
      {"9045", "Erro:"},
      {"9046", "Não foi inicializado da forma adequada"},
      {"9050", "Erro ao tentar obter saída de job anterior."},
      {"9051", "Erro ao tentar executar o script."},
      {"9052", "Erro ao tentar executar o script Interativamente."},
      {"9053", "Tentativa de obter status de saída do processo em execução."},
      {"9054", "Erro ao tentar criar um arquivo de script."},
      {"9055", "Erro ao tentar armazenar saída de job IMEDIATA."},
      {"9056", "O objeto de destino não foi inicializado da forma adequada"},
      {"9058", "Opções"},
      {"9059", "Erro ao tentar obter informações sobre status do destino."},
      {"9060", "Erro ao tentar executar esta operação."},
      {"9061", "Erro ao tentar Salvar Status."},
      {"9063", "Erro ao tentar Definir o nome do plano."},
      {"9064", "Erro ao tentar definir o nome do banco de dados de origem."},
      {"9065", "Erro ao tentar definir a descrição do plano."},
      {"9066", "Comparação de SQL Lógico"},
      {"9067", "Erro ao tentar definir uma opção para este plano."},
      {"9068", "Erro ao tentar inicializar a página de opções de script:"},
      {"9069", "Problema nas Credenciais de Destino"},
      {"9070", "Erro ao tentar salvar tablespace scratch."},
      {"9071", "Erro ao tentar salvar definição para utilização de tablespace scratch."},
      {"9072", "Erro ao tentar determinar status do destino."},
      {"9073", "Não foi possível exibir informações de script."},
      {"9074", "Erro ao tentar obter saída da tradução."},
      {"9075", "Erro ao tentar editar o script."},
      {"9076", "Erro ao tentar descartar o script editado."},

      {"9097", "A sua solicitação de alteração inclui uma alteração de senha. A senha não será criptografada e qualquer administrador de sistema poderá vê-la (no script gerado, por exemplo). Para evitar isso, não use o Change Manager para alterar senhas."},

      {"9098", "Relatório de Tarefas Pendentes do Change Manager"},
      {"9099", "Relatório de Histórico do Change Manager"},
      {"9105", "Visualizador de Log de Execução:"},
      {"9106", "SQL Gerado"},

      {"9107", "Inicializando..."},
      {"9108", "Carregando Relatório de Impacto..."},
      {"9109", "Pronto"},
      {"9110", "Usar Exemplar Original"},
      {"9111", "Usar Exemplar Modificado"},
      {"9113", "Não é possível mostrar o objeto {0}."},
      {"9112", "Erro ao tentar mostrar o objeto de Exemplar."},
      {"9114", "Erro ao tentar atualizar uma definição de exemplar."},
      {"9116", "Este exemplar tem algumas modificações. Tem certeza de que deseja descartar essas modificações?"},
      {"9117",
           "O script foi submetido para execução como o job \"{0}\".\n"
          +"Use a console, se precisar de mais detalhes, precisar abortar ou se \n"
          +" quiser corrigir erros de execução neste job submetido.\n"
          +"Os botões desta página estarão disponíveis quando você regenerar o script."
      },
      {
       "9118",
           "Submeter como um job executará o script gerado e "
          +"as alterações serão permanentes. Quando o job for submetido, você poderá desfazer "
          +"as alterações ou corrigir erros de execução a partir do Change Manager. Você terá "
          +"de usar a Console do OEM para monitorar o status do job submetido. Deseja continuar?"
      },
      {
       "9119", "Submeter"
      },
      {"9120",
          "Nenhum script foi encontrado para execução. Gere o script."
      },

      {"9121",
          "Se o objeto de destino de um exemplar existir:"
      },
      {"9122",
          "Aplique alterações de um exemplar existente à " +
          "definição de exemplar original e\n reconcilie as " +
          "diferenças entre o exemplar e o \nobjeto de destino."
      },
      {"9127",
          "Não reconcilie as diferenças entre a definição de exemplar e o objeto de destino, \n" +
          "mas aplique as alterações feitas ao exemplar desde que:"
      },
      {"9123",
          "O exemplar foi definido"
      },
      {"9124",
          "Esta versão do plano:"
      },
      {"9125",
          "Se o objeto de destino para um exemplar não existir, a definição de exemplar \n" +
          "e suas alterações (se houver) serão aplicadas ao banco de dados de destino."
      },
      {"9126",
          "A última vez em que este script foi executado para este destino"
      },
      {"9128", "Versão"}
    };
}
