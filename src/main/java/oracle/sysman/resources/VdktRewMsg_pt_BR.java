/*
 * Supplies the Brazilian Portuguese text of the Reorganization Wizard as a ListResourceBundle:
 * each row of the static table pairs a numeric string key with a translated message, label, file
 * name or pattern. Following the ResourceBundle naming convention, ResourceBundle.getBundle picks
 * this class for the pt_BR locale when the base name VdktRewMsg is requested. On the first lookup,
 * ListResourceBundle calls getContents once and builds its key index from the rows; later
 * getString or getObject calls read that index. A key missing here is searched in any parent
 * bundle that getBundle attaches; if none has it, MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 Reorganization Wizard resource bundle
 *
  */
public class VdktRewMsg_pt_BR extends ListResourceBundle
    implements VdktRewMsgID {
    /**
     * ListResourceBundle calls this once, when it first needs to build its lookup table. It
     * returns the shared static array itself, not a copy, so the rows it sees are exactly the ones
     * declared below. It must keep returning an array of two-element rows, each holding a String
     * key first and its value second; otherwise the bundle cannot load.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, value}, and every key here is a distinct numeric string. The row order
     * does not matter for lookups: for example, 3113 appears between 3101 and 3102, and the
     * 3190–3197 rows come after 6002, yet each is still found by its key. If a key were repeated,
     * the later row would silently replace the earlier one in the bundle's map, so any new entry
     * needs an unused number. Long texts are joined with + and are compile-time constants. Some
     * values carry formatting inside the string itself, such as embedded \n line breaks, leading
     * indentation, or trailing spaces; these should be kept as they are when the text is edited.
     * Values 3080, 3081 and 6002 are file or topic names, and 3109 and 3111 hold pattern letters
     * rather than Portuguese prose, so they are not translated like the other entries.
     */
    static final Object[][] contents = {
        {
      "1000",
      "Não é possível acionar o Assistente de Reorganização, pois nenhum" +
      " banco de dados foi selecionado. Selecione um banco de dados de " +
      "destino na árvore do navegador antes de tentar acionar o Assistente" +
      " de Reorganização."},
        {"1001",
      "Não é possível acionar o Assistente de Reorganização, pois o banco" +
      " de dados de destino foi configurado manualmente. Descubra o banco " +
      "de dados de destino usando o Assistente de Descoberta que pode ser" +
      " acionado no menu Navegador da console do Oracle Enterprise Manager" +
      ". Observe que um Agente Inteligente ativo pode estar em execução no" +
      " mesmo nó em que o banco de dados de destino está localizado."},
        {"1007",
      "Atualmente, o Assistente de Reorganização não suporta a " +
      "reorganização de um esquema inteiro. Selecione os objetos de " +
      "esquema a serem reorganizados individualmente."},
        {"1008",
      "O Assistente de Reorganização não suporta a reorganização de " +
      "containers. Selecione os objetos de esquema a serem reorganizados " +
      "individualmente."},
        {"1009",
      "Não foi possível acionar o Assistente de Reorganização, pois " +
      "houve um problema com a validação das credenciais preferenciais " +
      "do destino. Verifique se as credenciais do banco de dados e do " +
      "nó foram definidas corretamente para o banco de dados nas " +
      "definições das 'Credenciais Preferenciais'."},
        {"1010",
      "Não foi possível acionar o Assistente de Reorganização, pois" +
      " nenhum segmento de destino foi selecionado. Antes de acionar o" +
      " Assistente de Reorganização, selecione um ou mais segmentos na " +
      "lista de segmentos, clicando na coluna Reorganizar?."},
        {"3001", "Assistente de Reorganização"},
        {"3002", "Assistente de Reorganização"},
        {"3006", "Bem-vindo"},
        {"3007", "Exibir esta página na próxima vez"},
        {"3008", "A reorganização é necessária para:"},
        {"3009",
      "     - Realocando objetos para outro tablespace\n     -" +
      " Recriando objetos com atributos ideais de armazenamento\n " +
      "    - Reconstruindo tabelas fragmentadas\n     - Reconstruindo " +
      "índices fragmentados\n     - Corrigindo linhas migradas"},
        {"3010",
      "Perde-se muito tempo efetuando as reorganizações, além de elas" +
      " impactarem a disponibilidade do objeto. Como conseqüência, elas" +
      " devem ser destinadas a maximizar o desempenho das aplicações" +
      " com mínimo impacto na disponibilidade. Por exemplo, em vez de" +
      " reconstruir todo o tablespace, é possível alcançar as mesmas" +
      " vantagens concentrando-se nos objetos selecionados do " +
      "tablespace.\n\nAs reorganizações podem ser executadas " +
      "imediatamente ou programadas para serem executadas durante " +
      "as horas fora de pico para maximizar a disponibilidade do " +
      "objeto. "},
        {"3011",
      "A reorganização do tablespace é necessária para:"},
        {"3012",
      "     - Corrigindo a fragmentação do espaço livre do tablespace"},
        {"3013",
      "Perde-se muito tempo efetuando as reorganizações, além de elas" +
      " impactarem a disponibilidade do objeto.  Como conseqüência, elas" +
      " devem ser destinadas a maximizar o desempenho da aplicação com" +
      " mínimo impacto na disponibilidade.\n\nAs reorganizações podem ser" +
      " executadas imediatamente ou programadas para serem executadas " +
      "durante as horas fora de pico para maximizar a disponibilidade " +
      "do objeto. "},
        {"3014", "A reorganização é necessária para:"},
        {"3015",
      "     - Realocando objetos para outro tablespace\n     -" +
      " Recriando objetos com atributos ideais de armazenamento" +
      "\n     - Reconstruindo tabelas fragmentadas\n     - " +
      "Reconstruindo índices fragmentados\n     - Corrigindo linhas" +
      " migradas"},
        {"3016",
      "Perde-se muito tempo efetuando as reorganizações, além de elas" +
      " impactarem a disponibilidade do objeto.  Como conseqüência, elas" +
      " devem ser destinadas a maximizar o desempenho da aplicação com" +
      " mínimo impacto na disponibilidade.\n\nAs reorganizações podem" +
      " ser executadas imediatamente ou programadas para serem executadas" +
      " durante as horas fora de pico para maximizar a disponibilidade" +
      " do objeto. "},
        {"3020", "Opção de Reorganização"},
        {"3021",
      "Que tipo de reorganização deseja executar?"},
        {"3022",
      "Reorganizar objetos de esquema"},
        {"3023",
      "Use esta opção para alterar os atributos de armazenamento de um" +
      " objeto ou eliminar problemas relacionados a espaço."},
        {"3024",
      "Reorganizar um tablespace inteiro"},
        {"3025",
      "Use esta opção para que seja executada uma desfragmentação e uma" +
      " reorganização completas nos tablespaces."},
        {"3026",
      "Corrigir linhas migradas"},
        {"3027",
      "Use esta opção para corrigir linhas migradas sem reorganizar a" +
      " tabela inteira,"},
        {"3030", "Seleção de Objeto"},
        {"3031", "Selecione um ou mais objetos a" +
      " serem reorganizados."},
        {"3032", "Selecione um ou mais objetos para" +
      " corrigir linhas migradas."},
        {"3033", "Disponível"},
        {"3034", "Selecionado"},
        {"3035", "Adicionar"},
        {"3036", "Remover"},
        {"3037", "Interromper"},
        {"3038", "Não é possível adicionar o(s)" +
      " objeto(s) a seguir."},
        {"3040", "Método de Reorganização de Tablespace"},
        {"3041", "Qual método deve ser usado durante a " +
      "reorganização do tablespace?"},
        {"3042",
      "Recriar objetos usando os atributos de armazenamento do tablespace"},
        {"3043",
      "Use esta opção para garantir que todos os objetos do tablespace tenham" +
      " exatamente o mesmo tamanho de extensão. Essa é a opção recomendada" +
      " porque ela elimina problemas de fragmentação de espaço livre em" +
      " tablespaces."},
        {"3044",
      "Recriar objetos usando seus atributos de armazenamento existentes"},
        {"3045",
      "Use esta opção para garantir que todos os objetos do tablespace" +
      " sejam recriados com os tamanhos de extensão existentes."},
        {"3050", "Atributos de Objeto" },
        {"3051", "Os atributos dos objetos de esquema selecionados podem ser" +
      " alterados durante a reorganização. Selecione um objeto para alterar" +
      " seus atributos. Quando acabar de fazer todas as alterações" +
      " necessárias, clique em Próximo." },
        {"3055", "Tablespace Scratch"},
        {"3056",
      "As reorganizações são executadas dentro do banco de dados e requerem" +
      " espaço livre suficiente. Quando um objeto de esquema não está sendo" +
      " realocado para outro tablespace, é necessário um espaço temporário" +
      " durante a reorganização."},
        {"3057",
      "As reorganizações são executadas dentro do banco de dados e requerem" +
      " espaço livre suficiente. Para otimizar o layout do tablespace, todos" +
      " os objetos do tablespace serão deslocados para um tablespace scratch" +
      " durante a reorganização."},
        {"3058",
      "A correção de linhas migradas é executada dentro do banco de dados e" +
      " exige espaço livre suficiente. As linhas com problemas serão movidas" +
      " para um espaço temporário durante a correção."},
        {"3059",
      "Qual tablespace tem espaço livre suficiente?"},
        {"3060", "Tablespace Atual"},
        {"3061",
      "Use esta opção se você tiver espaço suficiente no tablespace atual" +
      " do objeto para manter duas cópias do objeto. Esta é a opção mais" +
      " rápida para mover os dados somente uma vez."},
        {"3062",
      "Use esta opção se você tiver espaço suficiente no tablespace atual" +
      " do objeto para manter duas cópias das linhas que estão sendo" +
      " corrigidas."},
        {"3063",
      "Use esta opção se você não tiver espaço suficiente no tablespace" +
      " atual do objeto para manter duas cópias do objeto."},
        {"3065",
      "Use esta opção se você não tem espaço suficiente no tablespace atual" +
      " do objeto para manter duas cópias das linhas que estão sendo" +
      " corrigidas."},
        {"3066", "Método de Reorganização"},
        {"3067",
      "Alguns tipos de objeto, dependendo da versão do servidor Oracle," +
      " podem ser reorganizados on-line. Com uma reorganização on-line," +
      " os objetos têm mais disponibilidade, mas a reorganização é mais" +
      " lenta."},
        {"3068",
      "Você deseja que a reorganização favoreça a velocidade ou" +
      " a disponibilidade?"},
        {"3069", "Velocidade (Reorganização Off-line)"},
        {"3070",
      "Use esta opção quando a disponibilidade não for importante ou" +
      " quando houver uma janela de manutenção que permita programar a" +
      " reorganização. Esta opção resulta na reorganização mais rápida" +
      " possível."},
        {"3071", "Disponibilidade (Reorganização On-line)"},
        {"3072",
      "Use esta opção quando a alta disponibilidade do objeto for" +
      " importante. Esta opção resulta na mais alta disponibilidade" +
      " possível."},
        {"3073", "\n\nObservação: Na conclusão de uma" +
      " reorganização de tabela on-line, todas as restrições associadas a " +
      "essa tabela são renomeadas através da utilização do nome existente" +
      " acrescido do sufixo $$OCMinterim."},
        {"3075", "Resumo de Impacto e Script de Job"},
        {"3076",
      "Gere e exiba o Resumo de Impacto e Script de Job."},
        {"3077", "Resumo de Impacto"},
        {"3078", "Resumo do Job"},
        {"3079", "Gerar..."},
        {"3080", "ReorgImpactRpt.html"},
        {"3081", "ReorgScript.html"},
        {"3085", "Assistente de Reorganização:"+
      " Trabalho em Andamento"},
        {"3086",
      "Gerando Resumo de Impacto e Script de Job"},
        {"3087", "Cancelando..."},
        {"3088", "Processamento concluído."},
        {"3089", "Houve falha no processamento."},
        {"3090", "O processamento foi cancelado pelo usuário."},
        {"3091",
      "O processamento foi encerrado por imposição."},
        {"3092", "Cancelar"},
        {"3093", "Fechar"},
        {"3094", "Mostrar Detalhes"},
        {"3095", "Ocultar Detalhes"},
        {"3100", "Programar"},
        {"3101",
      "Digite as informações de programação do job a ser submetido e" +
      " pressione Finalizar para obter um resumo do job."},
        {"3113",
      "Digite as informações de programação do job a ser submetido."},
        {"3102", "Especifique o nome e a descrição do job."},
        {"3103", "Nome:  "},
        {"3104", "Descrição:  "},
        {"3105", "Para quando você deseja" +
      " programar o job?"},
        {"3106", "Imediatamente"},
        {"3107","Submeter posteriormente"},
        {"3108", "Data: "},
        {"3109","M/d/yyyy"},
        {"3110", "Horário: "},
        {"3111","h:mm a"},
        {"3112","Especifique um nome de job válido."},
        {"3120", "Cluster"},
        {"3121", "Tabela"},
        {"3122", "Partição de Tabela"},
        {"3123", "Índice"},
        {"3124", "Partição de Índice"},
        {"3125", "Dependentes"},
        {"3140", "Resumo do Assistente de Reorganização"},
        {"3141", "Geral"},
        {"3142", "Opção Reorg.:"},
        {"3143","Reorganizar Todo o Tablespace"},
        {"3144", "Reorganizar Objetos de Esquema"},
        {"3145", "Corrigir Linhas Migradas"},
        {"3146", "Método Reorg.:"},
        {"3147", "Favorecer velocidade"},
        {"3148", "Favorecer disponibilidade"},
        {"3149", "Destino:"},
        {"3150", "Tablespace Scratch:"},
        {"3151", "Tablespace Atual"},
        {"3152", "Informações sobre Job"},
        {"3153", "Nome:"},
        {"3154", "Descrição:"},
        {"3155", "Programação:"},
        {"3156","Submeter o job agora"},
        {"3157","Submeter o job posteriormente"},
        {"3158", "Data:"},
        {"3159", "Horário:"},
        {"3160", "Objetos Selecionados"},
        {"3180", "ReorgPlan"},
        {"3181", "Plano gerado pelo Reorg Wizard."},

        /* Fatal Messages */
        {"5000",
       "Nenhum objeto foi selecionado para reorganização. Selecione pelo menos um objeto antes de continuar."}, //5000


        /* Informational Messages */
        {"5001",
      "Um ou mais atributos foram modificados. Deseja aplicar essas" +
      " modificações ao plano de reorganização?"}, //5001

        /* Error / Warning Messages */
        {"5002",
      "Ocorreu um erro ao gerar o Resumo de Impacto e o Script de Job.  "},//5002
        {"5003",
      "Uma advertência foi detectada durante a geração do Resumo de " +
      "Impacto e Script de Job.  "}, //5003
        {"5004",
      "Um erro foi detectado durante a geração do Resumo de Impacto e" +
      " Script de Job.  "}, //5004
        {"5005",
    "Deseja continuar?"}, //5005
        {"5006",
      "O Resumo de Impacto e o Script de Job não foram gerados. Pressione" +
      " o botão Gerar para gerá-los antes de continuar."}, //5006
        {"5007",
      " A geração de um novo Resumo de Impacto e Script de Job expurga os" +
      " dados existentes. Tem certeza de que deseja gerar um novo Resumo" +
      " de Impacto e Script de Job?"}, //5007
        {"5008",
      "Não há nenhum tablespace disponível para uso  como tablespace" +
      " scratch. Cancele a seleção de pelo menos um tablespace para" +
      " reorganização."}, //5008
        {"5009",
      "Dica: Aumente o tamanho do assistente para ver melhor todos os" +
      " atributos do objeto selecionado."}, //5009

        /* Help */

        {"6000", "Ajuda do Assistente de Reorganização Oracle"},
        {"6002", "vdktrew"},
        {"3190", "\n\nObservação: Após a conclusão da" +
      " reorganização on-line da tabela, todas as restrições associadas a" +
      " essa tabela serão renomeadas com o nome existente, seguido de um" +
      " sufixo $OEM."},
      {"3191",
      "Gere e exiba o Relatório de Impacto e o Resumo do Job.\nObservação: " +
      "O Resumo do Job é um resumo do script. O script real inclui" +
      " instruções OraTcl e de banco de dados necessárias para a execução do" +
      " job."},
      {"3192",
      "Gerando Relatório de Impacto e Resumo do Job"}, //3192

      {"3193",
      "Ocorreu um erro durante a geração do Relatório de Impacto e do" +
      " Resumo do Job.  "}, //3193
        {"3194",
      "Foi detectada uma advertência durante a geração do Relatório" +
      " de Impacto e do Resumo do Job.  "}, //3194
        {"3195",
      "Foi detectado um erro durante a geração do Relatório de Impacto" +
      " e do Resumo do Job.  "}, //3195
        {"3196",
      "O Relatório de Impacto e o Resumo do Job não foram gerados. " +
      "Pressione o botão Gerar para gerá-los antes de continuar."}, //3196
        {"3197",
      "A geração de um novo Relatório de Impacto e Resumo do Job" +
      " expurga os dados existentes. Tem certeza de que deseja gerar" +
      " um novo Relatório de Impacto e Resumo do Job?"}, //3197

  };
}
