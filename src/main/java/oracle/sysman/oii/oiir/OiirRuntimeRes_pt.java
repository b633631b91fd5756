/*
 * Supplies the Portuguese text for the installer runtime as a Java resource bundle: one static
 * table pairs each message key with its translated string. The bundle machinery calls getContents
 * once to build its key lookup, and callers then fetch strings by key. The keys cover platform
 * names, revision levels, dialog captions, prompts, errors and log text. Many values hold numbered
 * placeholders such as {0} and {1}, which the caller fills when it formats the message. A few
 * values use %1% and %2% tokens instead; java.text.MessageFormat treats these as plain text, so
 * they stay unchanged if formatted that way.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies handleGetObject and getKeys from the pairs that getContents returns,
 * so this class only has to provide the table. The _pt suffix is the ResourceBundle naming
 * convention for a Portuguese locale, so ResourceBundle.getBundle picks this class for that
 * locale. When a key is absent here, getString searches any parent bundle in the chain. If no
 * bundle in the chain has the key, getString throws MissingResourceException.
 */
public class OiirRuntimeRes_pt extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time a bundle instance needs its lookup map, and
     * caches the result for the rest of that instance's life. Each pair must have a non-null
     * String key and a non-null value, or building the map throws NullPointerException. Keys are
     * put into a HashMap in array order, so if a key appears twice the later pair's value is the
     * one lookups return. S_CAUTION is listed twice with the same text, so either entry yields the
     * same result.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same table. Editing an element of the array after a bundle has built
        // its map changes nothing for that bundle, because the map was filled from the array once.
        // A value such as "'{' {0} '}'" follows MessageFormat quoting, where text in single quotes
        // is literal. Formatted with the argument x, it produces "{ x }".
        return contents;
    }

    //
    // platform names
    //
    static final Object[][] contents = {
        {"S_PLATFORM_912", "Windows NT"},
        {"S_PLATFORM_615", "Windows 95"},
        {"S_PLATFORM_50", "Windows 98"},
        {"S_PLATFORM_453", "Solaris"},
        {"S_PLATFORM_601", "Dec Alpha Windows NT"},
        {"S_PLATFORM_173", "Sun Solaris V2 Intel"},
        {"S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX"},
        {"S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant"},
        {"S_PLATFORM_87", "Digital UNIX"},
        {"S_PLATFORM_610", "IBM SP AIX"},
        {"S_PLATFORM_198", "Sequent Dynix/PTX"},
        {"S_PLATFORM_918", "Unixware"},
        {"S_PLATFORM_913", "DEC Alpha SEVMS (Secure)"},
        {"S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX"},
        {"S_PLATFORM_2", "HP 9000 Series HP-UX"},
        {"S_PLATFORM_30", "IBM 370 390 MVS"},
        {"S_PLATFORM_21", "Novell NetWare 4.11"},
        {"S_PLATFORM_10021", "Novell NetWare 5.00"},
        {"S_PLATFORM_111", "NEC EWS4800 Cisc UNIX"},
        {"S_PLATFORM_90", "Hitachi System V UNIX"},
        {"S_PLATFORM_168", "Silicon Graphics UNIX"},
        {"S_PLATFORM_888", "NC OS"},
        {"S_PLATFORM_46", "Linux"},

        //
        // versionInfo platform groups
        //
        {"S_PLATGROUP_1", "Plataformas Unix"},
        {"S_PLATGROUP_2", "Plataformas de Ambiente de Trabalho"},
        {"S_PLATGROUP_3", "Plataformas Windows"},

        //
        // revision levels
        //
        {"S_RLEVEL_PRODUCTION", "Produção"},
        {"S_RLEVEL_BETA", "Beta"},
        {"S_RLEVEL_ALPHA", "Alfa"},
        {"S_RLEVEL_DEVELOPMENT", "Desenvolvimento"},
        {"S_RLEVEL_RANGE", "Nível de Versão Revista Desconhecido %1%"},

        //
        // variant TypeName
        //
        {"S_VARTYPE_1", "Cadeia de Caracteres"},
        {"S_VARTYPE_2", "Numérica"},
        {"S_VARTYPE_3", "Booleana"},
        {"S_VARTYPE_4", "Lista de Cadeia de Caracteres"},

        //
        // Variant reserved argument values
        //
        {"OIH_RESERVED_ARG", "%1% é um valor RESERVADO de %2%"},

        //
        // Book Name
        //
        {"OIH_BOOKNAME", "Auxílio Interactivo do Oracle Universal Installer"},

    {"S_CANC_WRITE_SESSION",
        "A área de destino {0} contém uma sessão de escrita cancelada."},
    {"S_CANC_READ_SESSION",
        "A área de destino {0} contém uma sessão de leitura cancelada."},

        {"S_ACTIVE_WRITER_IN_WL", 
        "Outra sessão está a escrever na área de destino {0}. Não é possível obter um bloqueio de escrita."},
        {"S_ACTIVE_READERS_IN_WL", 
        "A área de destino {0} está a ser utilizada como origem por outra sessão. Não é possível obter um bloqueio de escrita."},
        {"S_ACTIVE_WRITER_IN_RL", 
        "Outra sessão está a escrever na área de destino {0}. Não é possível obter um bloqueio de leitura."},
        {"S_OTHER_INVALID_COND", 
        "A área de destino {0} não pode ser utilizada, porque está num estado inválido."},
        {"S_SCRATCHPATH_ERROR",
         "Erro na criação do percurso inicial {0}. "},

    // UI components - general (dialog titles, button captions, etc)
        {"S_LOADING",                       "A carregar..."},
        {"S_WELCOME",                       "Bem-vindo"},
        {"S_INSTALLER_DESC",                "O Oracle Universal Installer fornece indicações sobre a instalação e configuração de produtos Oracle."},
        {"S_NAVIGATION_PROMPT",             "Seleccione \"Produtos Instalados...\" para ver todos os produtos instalados."},
        {"S_FILE_LOC",                      "Localização dos Ficheiros"},
        {"S_FROM",                          "Origem..."},
        {"S_FROM_PROMPT",
                                            "Introduza o percurso completo do ficheiro correspondente ao(s) produto(s) que pretende instalar:"},
        {"S_TO",                            "Destino..."},
        {"S_TO_PROMPT",
                                            "Introduza ou seleccione um nome do Oracle Home e o percurso completo:"},
        {"S_TO_LOC_PROMPT",                 "Introduza ou seleccione o percurso completo do Oracle Home:"},


    // UI components for inventory dialog
        {"S_OHOME_PROMPT",                  "Em que Oracle Home pretende instalar os produtos?"},

        {"S_CHOOSE_DIR",                    "Escolha o Directório"},
        {"S_PATH_LABEL",                    "Percurso:"},
        {"S_NAME_LABEL",                    "Nome:"},


    // Subscriber Login Dialog Box
        {"S_LOGIN_STATUS",                  "Entrada em Sessão : {0} "},
        {"S_LOGIN_NA",                      "Não Aplicável"},
        {"S_LOGIN_UNSPEC",                  "Não Especificado"},
        {"S_LOGIN_SPEC",                    "{0} ({1})"},
        {"S_LOGIN_ANONLOGIN",               "Anónimo"},

    // OH Name Dialog Box
        {"S_OH_NAME",                       "Nome do Oracle Home"},
        {"S_OH_NAME_PROMPT",
                "Escolheu uma nova localização de destino.  Visto que este computador tem vários directórios Oracle Home, é necessário nomear o Oracle Home.  Especifique um nome para o novo Oracle Home."},
        {"S_OH_NAME_LABEL",                 "Nome do Oracle Home:"},
        {"S_ERR_NO_OH_NAME",                "Introduza um nome para o directório Oracle Home."},
        {"S_ERR_BAD_OH_NAME",               "O nome do directório Oracle Home não é válido. Os nomes dos directórios Oracle Home têm de ter 16 caracteres ou menos e conter caracteres alfanuméricos ou '_'."},
        {"S_ERR_DUP_OH_NAME",               "Esse nome já existe. Introduza outro nome."},
        {"S_ERR_DUP_OH_PATH",               "A localização especificada já tem um directório Oracle Home com um nome diferente. Especifique outra localização"},
        {"S_ERR_OHNAME_NULL",               "O nome do directório Oracle Home é nulo."},

    // Inventory Loading Dialog
        {"S_STGINV_PROG_MSG",           "A carregar a lista de produtos. Aguarde."},
        {"S_STGINV_PROG_TITLE",         "A carregar Informações do Produto"},
        
        {"S_STGINV_PROD_PROG_MSG",      "A carregar produtos. Aguarde."},

    // UI components for subscriber Dialog
        { "S_SUB_LOGIN",                    "Entrada em Sessão do Subscritor"},
        { "S_NEW_SERVER_PROMPT",            "Primeira ligação a {0} "},
        { "S_LOGIN_TYPE_PROMPT",
                                            "Escolha as credenciais de entrada em sessão para utilização neste servidor:"},
        { "S_LOGIN_TYPE",                   "Tipo de Entrada em Sessão"},
        { "S_ANON_LABEL",                   "Entrar em sessão como utilizador anónimo"},
        { "S_REGISTERED_LABEL",             "Entrar em sessão como subscritor registado"},
        { "S_USER_CAT",                     "Autenticação:"},
        { "S_LOGIN_NAME",                   "Nome de Entrada em Sessão:"},
        { "S_PASSWORD",                     "Senha:"},

    // Change Login Settings Link
        { "S_CHG_LOGIN_SETTINGS",           "Alterar Entrada em Sessão.."},
        { "S_SETTINGS",                     "Definições.."},


    // UI components for Inventory Location Dialog
        {"S_INVENTORY_LOC",                 "Localização do Inventário"},
        {"S_INV_LOC_INTRO",                 "Está a iniciar a primeira instalação neste computador. Como parte desta primeira instalação, é necessário especificar um directório base para os ficheiros de instalação."},
        {"S_PROD_FILES_INTRO",              "Será configurado automaticamente outro directório para os ficheiros de instalação por produto."},
        {"S_PROD_FILES_SIZE",               "Os ficheiros de instalação por produto podem variar em tamanho, de acordo com a complexidade dos produtos que instalar.  Calcule uma média de cerca de 150KB por produto."},
        {"S_INV_LOC_LABEL",                 "O directório base:"},
        {"S_INV_LOC_DESC",                  "* Contém os ficheiros por produto e permanentes em subdirectórios."},
        {"S_INV_LOC_REQ",   
                                            "* É necessário que qualquer pessoa que instale ou desinstale produtos neste computador possa escrever neste subdirectório."},
        {"S_INV_LOC_PROMPT",                "Directório base:"},
        {"S_INV_FILES_LOC",                 "Localização dos ficheiros do inventário: "},
        {"S_PROD_FILES_LOC",                "Localização dos ficheiros por produto: "},
        {"S_INV_LOC_NULL_ERR",              "A localização do inventário não pode estar vazia."},
        {"S_INV_LOC_PLATFORM_ERR",
                                            "Esta localização já tem um inventário que foi criado ao executar o Installer a partir de outro SO"},
        {"S_INV_LOC_RECOV_ERR",             "A localização do inventário {0} definida pela sessão de instalação anterior já não está acessível. Poderá perder os produtos instalados na última sessão. Pretende continuar e criar um novo inventário?"},
        {"S_INV_LOC_INVALID_ERR",           "A localização do inventário é inválida."},
        {"S_INV_LOC_PERM_ERR",              "Não tem permissão para escrever na localização do Inventário."},
        {"S_INV_LOC_CREATE_ERR",            "Não foi possível criar a localização do inventário. Poderá não ter permissão de escrita nesta localização."},
        {"S_INV_SETUP_ERR",
                                            "Incapaz de configurar o inventário. Poderá não ter as permissões adequadas."},
        {"S_INV_BASE_DIR",                  "<directório base>"},
        {"S_HOME_PLATFORM_ERR",
                                            "A localização do Oracle Home seleccionado já contém um Oracle Home criado ao executar um SO diferente"},


        {"S_INV_LOC_INFO",                  "É necessário que qualquer pessoa que instale ou desinstale produtos neste computador tenha acesso de escrita a este directório."},

        {"S_INV_LOC_PROMPT_1",              "Especifique o directório de base para o inventário da instalação:"},

    // UI components for Unix groupname dialog
        {"S_UNIX_GROUP",                    "Nome de Grupo UNIX"},
        {"S_UNIX_GROUP_PROMPT",
                                            "Pode especificar um nome de grupo UNIX que terá permissão para actualizar o software Oracle neste sistema.\n\nSe pretende que apenas a raiz tenha permissão, deixe o campo em branco e prima \"Seguinte\" para continuar a instalação.\n"},
        {"S_UNIX_GROUP_LABEL",              "Nome de Grupo UNIX: "},

    // UI components for Unix root.sh dialog
        {"S_RUN_ROOTSH_TITLE",              "Privilégios de Configuração"},
        {"S_RUN_ROOTSH_PROMPT",             "É necessário executar um ficheiro de comandos de configuração como root antes de ser possível continuar a instalação. Deixe esta janela aberta, execute {0} como root a partir de outra janela e, em seguida, regresse a esta janela e seleccione OK para continuar."},
        {"S_UNIX_SCRIPT_ERR",               "Incapaz de gerar o ficheiro de comandos temporário: {0}. Incapaz de continuar a instalação."},
        {"S_UNIX_GROUP_ERR",
         "Incapaz de modificar a propriedade do grupo do inventário do Oracle Installer para o nome de grupo pedido \"{0}\". O grupo especificado não existe ou a ID de utilizador actual não pertence a esse grupo. Se o grupo existir, é possível executar o ficheiro de comandos da shell de Bourne {1} como raiz, para alterar o nome do grupo após a conclusão da instalação."},

    //
    // Used by generated root.sh file
    //
        {"S_ERR_REG_ACCESS", "Erro ao ter acesso ao registo"},
        {"S_ROOTSH_INV_LOC_COM",
                                            "# Criar o ficheiro apontador da localização do Inventário do Software"},
        {"S_ROOTSH_INV_LOC", "A criar o ficheiro apontador do Inventário Oracle "},
        {"S_ROOTSH_INV_DIR_COM", "# Crie o Directório do Inventário, se este não existir"},
        {"S_ROOTSH_INV_DIR", "A criar o Directório do Inventário Oracle "},
        {"S_ROOTSH_CHGRP",                  "A alterar o nome de grupo de "},
        {"S_ROOTSH_CHGRP_ERR",              "AVISO: chrgrp de "},
        {"S_ROOTSH_TO",                     " para "},
        {"S_ROOTSH_FAILED",                 " falhou!"},
    
    // UI components for Base Setup root.sh dialog
        {"S_BS_ROOTSH_DESC",
                                            "Algumas acções necessitam de ser executadas com privilégios de raiz antes da instalação poder continuar. Estas acções são armazenadas num ficheiro de comandos da Shell de Bourne designada por {0}."},
        {"S_BS_EXEC_ROOTSH",
                                            "Execute agora o ficheiro de comandos {0} a partir de outra janela e, em seguida, prima \"Continuar\" para continuar a instalação."},
        {"S_BS_ROOTSH_ERR",
                                            "O Inventário do Oracle Universal Installer deste sistema não existe ou não é possível escrever nele. Causas possíveis:\n\n1. O ficheiro de comandos {0} não foi executado com privilégios de raiz ou ocorreu um erro durante a execução.\n\n2. Não é membro do grupo do Installer especificado."},

    // UI components for ChooseProduct (CTP) Dialog
        {"S_AVAIL_PRODS",                   "Produtos Disponíveis"},
        {"S_CHOOSE_PROD_PROMPT",            "Seleccione o produto para instalar."},

    // UI components for Published Inventory
        {"S_PUBINV_AVAIL_PRODS",            "Componentes de Produto Disponíveis do Inventário Publicado"},
        {"S_PUBINV_CHOOSE_PROD_PROMPT",
                                            "Os componentes seguintes podem ser instalados a partir de {0}. Seleccione os componentes para instalação."},

    // UI components for Selections Dialog
        {"S_NUM_COMPSELS_ERR", "Seleccione pelo menos um produto antes de continuar a instalação."},

   // Errors
        {"S_TOP_LEVEL_DOWNGRADE", "Não é possível instalar {0}. Já está instalada uma versão mais recente deste produto."},
        {"S_TOP_LEVEL_DOWNGRADE_OH",  " Tente instalar num Oracle home diferente."},

    // UI components for Top-Level Selections Dialog
        {"S_SHOW_TOP_LEVEL_SETS",         "Mostrar apenas conjuntos de nível superior."},
        {"S_HIDE_EXIST_COMPS",            "Ocultar componentes descarregados anteriormente."},
        {"S_COMP_FULL_DISPLAY_NAME",      "{0} {1} {2}"},
       
   
    // UI components for Stage Selections Dialog 
        {"S_STAGE_SEL",                     "Selecções de transferência"},
        {"S_PLATFORMS",                     "plataformas"},
        {"S_LANGUAGES",                     "línguas"},
        {"S_PL_PROMPT",
                                            "Seleccione o {0} para o qual pretende transferir o produto."},
        {"S_AVAILABLE",                     "Disponível "},
        {"S_SELECTED",                      "Seleccionado "},


    // UI components for Product Languages Dialog
        {"S_LANG_SEL",                      "Selecção da Língua"},
        {"S_LANG_SEL_PROMPT",               "Seleccione as línguas de execução do produto {0}."},
        {"S_LANG_SELS_PROMPT",              "Seleccione as línguas nas quais serão executados os produtos."},

        {"S_AVAIL_LANGS_LABEL",             "Línguas Disponíveis: "},
        {"S_SEL_LANGS_LABEL",               "Línguas Seleccionadas: "},
        {"S_NUM_LANGS_ERR",                 "Seleccione pelo menos uma língua antes de continuar a instalação."},

        {"S_CONF_LANGS",
            "Os produtos seguintes foram instalados em {0} e existem dependências de outros produtos. Esta língua não está disponível na área de transferência seleccionada. Após a instalação, estes produtos já não estarão instalados em {0}.\n"},
        {"S_ENGLISH_DESELECT_ERR",
         "Não é possível retirar o inglês das línguas seleccionadas. Serão sempre instalados ficheiros em inglês"},

        {"S_LANGS_SELECTION_CONFLICT_WARNING", 
              "Algumas das línguas seleccionadas para instalação não são suportadas pelo nível superior actualmente seleccionado. As línguas que se seguem serão retiradas das línguas seleccionadas: {0}"},
    // UI components for Installation Types Dialog
        {"S_INSTALL_TYPE",                  "Tipos de Instalação"},
        {"S_INSTALL_TYPE_PROMPT",           "Tipo de instalação"},
        {"S_INSTALL_TYPES_PROMPT",          "Seleccione os tipos de instalação para estes produtos "},
        {"S_INSTALL_TYPES_COL_COMPNAME",    "Componente Seleccionado"},
        {"S_INSTALL_TYPES_COL_DEPMODES",    "Tipo de instalação"},

        {"S_INSTALL_TYPE_NA",               "N/D"},
        {"S_TYPICAL",                       "Normal"},
        {"S_MINIMAL",                       "Mínima"},
        {"S_MAXIMUM",                       "Máxima"},
        {"S_CUSTOM",                        "Personalizada"},
           
        {"S_DEP_MODE_NAME_WITH_SIZE",       "{0} ({1})"},
        {"S_DEP_MODE_NAME_WITHOUT_SIZE",    "{0}"},
        {"S_VERSION_WITH_BUILD",            "{0} (Build {1})"},
        
        {"S_INCORRECT_BUILD_FORMAT",        "O número do build {0} está incorrecto. O número do build deve ser um número não negativo."},  

        {"S_WARN_BUILD_NUMBER_USE",         "Esta versão intermédia não é candidata a versão revista. Se se tratar de uma candidata a versão revista final, retire o indicador USE_BUILD_NUMBER do oraparam.ini."},

    // UI components for Dependency Dialog
        {"S_DEP_TITLE",                     "Dependências"},
        {"S_CIRCULAR_DEP",
         "Existe uma Dependência circular no componente {0}. Não é possível continuar a instalação."},
        {"S_REQDEP_Q",
                "Algumas das dependências deste produto não se encontram na área de transferência, mas estão na área de instalação. Pretende que o produto seja instalado utilizando-as?"},
        {"S_DEP_INVNOT_FOUND",
                "Não foi possível carregar o inventário de instalação. Incapaz de criar a Árvore de dependências."},
        {"S_DEP_NOT_FOUND",
                "Não foram encontradas todas as dependências do componente {0}. Falta o Componente {1} ."},
        {"S_DEPPATCH_NOT_FOUND",
                "Não foram encontradas todas as dependências da correcção {0}. Falta a Correcção {1}."},
         {"S_DEPPATCH_NOT_FOUND_IN_PSET",
                "A correcção {0}, parte integrante do conjunto de correcções {1}, não foi seleccionada para instalação."},
         {"S_DEPPATCH_NOT_FOUND_IN_PSET_1",
                "Não encontrado na área de transferência."},
                   
         {"S_DEP_PATCH_NOT_ADDED1", "A correcção {0} não foi seleccionada para instalação, porque o componente base não está na área de transferência e no inventário de instalação."},
                   
         {"S_DEP_PATCH_NOT_ADDED2", "A correcção {0} não foi seleccionada para instalação, porque {0} já está instalado."},
         {"S_INSTALL_CONTINUE_ERROR", "Não é possível continuar a instalação pelas seguintes razões. {0}"},
         {"S_DEP_SINGLE_HOME",
                 "{0} é um produto com um único Oracle Home. Já está instalado em {1}."},
         {"S_DEP_SINGLE_HOME_DIAGNOSTIC",
              "É possível desinstalar estes produtos ou instalá-los na mesma localização dos produtos com um único directório Home."},


    // UI components for Dependency Options Dialog
        {"S_DEPENDENCIES",                  "Componentes do Produto Disponíveis"},
        {"S_SHOWALL_DEPS", "Mostrar todos os componentes, bem como as dependências necessárias."},
        {"S_REQUIRED_DEPS", "Dependências Necessárias"},
        {"S_DEP_PROMPT",
                 "Os componentes seguintes podem ser instalados como parte de {0}. Seleccione os componentes para instalação:"},
        {"S_DEPS_PROMPT",
                 "Os componentes seguintes podem ser instalados como parte das selecções. Seleccione os componentes para instalação."},
        {"S_PROD_LOC",                      "Localização do Produto"},

        // UI components for Dependency Conflict Dialog
        {"S_DEP_CONFLICT",                  "Conflito de Dependências"},
        {"S_DEP_SEL_ERROR", "O item não pode ser seleccionado. Os seguintes nós estão em conflito na selecção: {0}"},
        
        {"S_DEP_DESEL_ERROR", "A selecção do item não pode ser anulada. Os seguintes nós estão em conflito na selecção: {0}"},
                    // {0} dependency error        
        {"S_DEP_CONFLICT_ERROR", "Os seguintes nós estão em conflito na selecção {0}."},
                 
                    //{0} remove component        
        {"S_DEP_DEINST_ERROR", "Aviso: Se anular a selecção de {0} este componente será desinstalado. Se não pretender que o componente seja desinstalado, seleccione-o novamente."},
        {"S_DEP_CONFLICT_TITLE", "Árvore de Dependências em Conflito"}, 

        {"S_SHOW_TREE",                     "Mostrar Árvore"},
        {"S_REQUIRED",                      " (Todos Obrigatórios)"},
        {"S_ONE_OR_MORE",                   " (Escolha pelo menos uma)"},   
        {"S_DOWNGRADE",                     " - reverter para versão anterior"},
        {"S_IN_INSTALL_AREA",               " {0} - Apenas na Área de Instalação"},
        {"S_RULE_TL_SELECTED", "Selecções de componentes de nível superior"},
        {"S_REQ_RULE_RESTRICT", "Componente sob regra de obrigatoriedade"},
        {"S_ONE_OR_MORE_RESTRICT", "Único componente seleccionado sob a regra de pelo menos um"},
        {"S_EXACTLY_ONE_RESTRICT", " : Sob a regra de Apenas um"},
        {"S_ERR_EXACTLY_ONE",               "Foi seleccionado mais do que um item para um grupo de regras de apenas um"},
        {"S_ERR_EXACTLY_ONE_NONE",          "Nenhum item seleccionado para um grupo de apenas um"},
        {"S_ERR_REQUIRED",                  "Não foram seleccionados todos os items num grupo de regras de obrigatoriedade"},
        {"S_ERR_ONE_OR_MORE",               "Não foram seleccionados items num grupo de um ou mais"},
        {"S_CHOOSE_AT_LEAST_ONE",           " (Escolha pelo menos um)"},
        {"S_UNKNOWN",                       " desconhecido"},
        {"S_PATCH_TO_COMP_DEP",             "Uma correcção só pode depender de outra correcção. A correcção {0} depende do componente {1}."},

        // UI components for post-installation Dialog
        { "S_MISSING_COMP",                 " Componente em Falta: "},
        { "S_FAIL_PREREQ",                  "Falha no pré-requisito do componente {0}."},
        { "S_INVALID_PREREQ",               "Falha na validação que é um pré-requisito para a instalação de {0}. Não é possível continuar a instalação."},
        { "S_INSTVER_ERR",                  "A área de transferência necessita da versão {0} do Installer ou posterior."},
        { "S_INST_INSTVER_ERR",             "Não é possível desinstalar alguns dos componentes seleccionados, porque foram instalados com a versão {0} do Installer. Utilize a versão {0} ou superior do Installer."},

        { "S_CT_CMP_HEADER",                "Componentes"},
        { "S_CT_PATCH",                     "Correcção"},
        { "S_CT_IS_HEADER",                 "Estado da Instalação"},
        { "S_CTCMP_NOT_INST",               "Não Instalado"},
        { "S_CTCMP_VERSION_INST",           "Instalado (v.{0})"},
        { "S_CTCMP_ALREADY_INST",           "Já Instalado"},
        { "S_CTCMP_NEW_INST",               "Nova Instalação"},
        { "S_CTCMP_REINST",                 "Reinstalação"},
        { "S_CTCMP_UPGRADE",                "Actualização"},
        { "S_CTPATCH_NOT_INST",             "Não Instalado"},
        { "S_CTPATCH_VERSION_INST",         "v.{0} Instalada"},
        { "S_CTPATCH_ALREADY_INST",         "Já Instalado"},
        { "S_CTPATCH_NEW_INST",             "Nova Correcção"},
        { "S_CTPATCH_REINST",               "Reinstalação"},

    // UI components for all 'Warnings'
        {"S_CAUTION",                       "Atenção"},
        {"S_WARNING_CMP_SEL",
                "Foi seleccionado um componente que torna obrigatória a selecção de, pelo menos, um componente adicional.  Pretende que o Installer faça as selecções automaticamente?"},
        {"S_WARNING_CMP_DESEL",
                "Foi anulada a selecção de um componente que torna obrigatória a anulação da selecção de, pelo menos, um componente adicional.  Pretende que o Installer anule as selecções automaticamente?"},
        {"S_ERROR_CMP_DESEL", "O componente é obrigatório. Não é possível anular a selecção de um componente obrigatório."},
        {"S_ERROR_CMP_DESEL_DETAILS", "O componente é obrigatório sob as seguintes regras."},
        {"S_ERROR_PATCH_DESEL", "A correcção é obrigatória. Não é possível anular a selecção de uma correcção obrigatória."},
        {"S_DEPTREE_SEL_DETAILS", "Serão seleccionados os seguintes Componentes : "},
        {"S_DEPTREE_RULE_DETAILS", "Sob a Regra : {0}"},
        {"S_ERROR_PATCHSET_NOCMOPS", "Não é necessário aplicar nenhuma correcção do conjunto de correcções {0}."},
        {"S_ERROR_PATCH_NOCMPS", "Não é possível aplicar as correcções seleccionadas neste directório Oracle Home. Tente instalá-las num directório Oracle Home diferente."},
    
     // Access levels
        { "S_ACCESS_LEVEL",         "nível {0}"},
        { "S_ACCESS_ENABLED",       "activado"},
        { "S_ACCESS_DISABLED",      "desactivado"},
        { "S_ACCESS_OPENED",        "aberto"},
        { "S_ACCESS_CLOSED",        "fechado"},
        { "S_ACCESS_USER_SELECTED", "seleccionado pelo utilizador"},
        { "S_ACCESS_SYSTEM_SELECTED",  "seleccionado pelo sistema"},
        { "S_ACCESS_NOT_SELECTED", "não seleccionado"},
        { "S_ACCESS_SUB_COMPS_NOT_SELECTED",  "não foram seleccionadas todas as dependências"},

    // Show/Hide Details Button Text
        {"S_SHOW_DETAILS",                  "Mostrar Detalhes"},
        {"S_HIDE_DETAILS",                  "Ocultar Detalhes"},

    // Production Home Error Messages
        {"S_PROD_HOME", "Localização do Produto : {0}"},
        {"S_PATH_EMPTY",                    "Foi especificado um percurso vazio."},
        {"S_PROD_HOME_ORACLE",              "A localização {0} do produto  não se insere na localização do Oracle Home {1}."},
        {"S_PATH_PERM",
         "Incapaz de criar o directório {0}. É possível que não tenha a permissão adequada para criar o directório ou que não exista espaço no volume."},
        {"S_PATH_INVALID",                  "O percurso especificado é inválido."},
        {"S_COMPS_TO_INSTALL",              "Localização de Componentes"},
        {"S_COMPS_TO_INSTALL_PROMPT",
                 "É possível alterar as localizações de destino dos componentes Não OracleHome: "},
        {"S_SHOW_ALL_COMPS",  "Mostrar todos os componentes que serão instalados"},
        {"S_NEW_INSTALL",                   "Novas Instalações"},
        {"S_UPGRADES",                      "Actualizações"},
        {"S_DOWNGRADES",                    "Reversões para versões anteriores"},
        {"S_REINSTALL",                     "Reinstalações"},
        {"S_DEINSTALL",                     "Desinstalações"},
        {"S_INMACHINE",                     "Já Instalado"},
        {"S_PRODUCTS",                      " ({0} produtos)"},
        {"S_PRODUCT",                       " (1 produto)"},
   

    // Languages
        {"S_LANGUAGE_en",                   "Inglês"},
        {"S_LANGUAGE_fr",                   "Francês"},
        {"S_LANGUAGE_ar",                   "Árabe"},
        {"S_LANGUAGE_bn",                   "Bengali"},
        {"S_LANGUAGE_pt_BR",                "Português do Brasil"},
        {"S_LANGUAGE_bg",                   "Búlgaro"},
        {"S_LANGUAGE_fr_CA",                "Francês do Canadá"},
        {"S_LANGUAGE_ca",                   "Catalão"},
        {"S_LANGUAGE_hr",                   "Croata"},
        {"S_LANGUAGE_cs",                   "Checo"},
        {"S_LANGUAGE_da",                   "Dinamarquês"},
        {"S_LANGUAGE_nl",                   "Holandês"},
        {"S_LANGUAGE_ar_EG",                "Egípcio"},
        {"S_LANGUAGE_en_GB",                "Inglês (Reino Unido)"},
        {"S_LANGUAGE_et",                   "Estónio"},
        {"S_LANGUAGE_fi",                   "Finlandês"},
        {"S_LANGUAGE_de",                   "Alemão"},
        {"S_LANGUAGE_el",                   "Grego"},
        {"S_LANGUAGE_iw",                   "Hebraico"},
        {"S_LANGUAGE_hu",                   "Húngaro"},
        {"S_LANGUAGE_is",                   "Islandês"},
        {"S_LANGUAGE_in",                   "Javanês"},
        {"S_LANGUAGE_id",                   "Javanês"},
        {"S_LANGUAGE_it",                   "Italiano"},
        {"S_LANGUAGE_ja",                   "Japonês"},
        {"S_LANGUAGE_ko",                   "Coreano"},
        {"S_LANGUAGE_es",                   "Espanhol da América Latina"},
        {"S_LANGUAGE_lv",                   "Letão"},
        {"S_LANGUAGE_lt",                   "Lituano"},
        {"S_LANGUAGE_ms",                   "Malaio"},
        {"S_LANGUAGE_es_MX",                "Espanhol do México"},
        {"S_LANGUAGE_no",                   "Norueguês"},
        {"S_LANGUAGE_pl",                   "Polaco"},
        {"S_LANGUAGE_pt",                   "Português"},
        {"S_LANGUAGE_ro",                   "Romeno"},
        {"S_LANGUAGE_ru",                   "Russo"},
        {"S_LANGUAGE_zh_CN",                "Chinês Simplificado"},
        {"S_LANGUAGE_sk",                   "Eslovaco"},
        {"S_LANGUAGE_sl",                   "Esloveno"},
        {"S_LANGUAGE_es_ES",                "Espanhol"},
        {"S_LANGUAGE_sv",                   "Sueco"},
        {"S_LANGUAGE_th",                   "Siamês"},
        {"S_LANGUAGE_zh_TW",                "Chinês Tradicional"},
        {"S_LANGUAGE_tr",                   "Turco"},
        {"S_LANGUAGE_uk",                   "Ucraniano"},
        {"S_LANGUAGE_vi",                   "Vietnamita"},


         // Progress Messages
        {"S_DEP_PROG_MSG",                  "A analisar as dependências "},
        {"S_DEP_IT_PROG_MSG",               "A configurar os tipos de instalação "},
        {"S_PREREQ_PROG_MSG",               "A executar os pré-requisitos "},
        {"S_COMP_LOAD_PROG_MSG",            "A carregar {0}"},
        {"S_CONTEXT_LOAD_PROG_MSG",         "A carregar caixas de diálogo de {0}"},
        {"S_INTERVIEW_PROG_MSG",            "A processar {0}"},

    // UI components for the "Summary" Dialog
        {"S_SUMMARY",                       "Resumo"},
        {"S_SUMMARY_TREE_GS",               "Definições Globais"},
        {"S_SUMMARY_INFO_STAGE",            "Origem : {0}"},
        {"S_SUMMARY_INFO_OH",               "Destino : {0}"},
        {"S_SUMMARY_INFO_IT",               "Tipo de Instalação : {0}"},
        {"S_SUMMARY_TREE_SPACE",            "Espaço Necessário"},
        {"S_SUMMARY_INFO_SPACE",
                                            "Volume {0} Necessário {1} : Disponível {2}"},
        {"S_SUMMARY_TREE_LANG",             "Língua dos Produtos"},
        {"S_SUMMARY_DISK_FULL",
                                            "É possível que não exista espaço suficiente na unidade para uma instalação com êxito. Continuar?"},
        {"S_INVENTORY_ERROR",
                 "Problema na gravação do inventário. Não é possível continuar a instalação. "},
    
        {"S_INV_DISK_FULL",
                                            "É possível que não exista espaço suficiente para escrever no inventário {0}. Continuar?"},
        {"S_DISK_FULL",
                                            "É possível que não exista espaço suficiente para escrever em {0}. Crie mais espaço nesta localização e tente novamente."},

    // UI components for the "Install" Dialog
        {"S_INSTALL_HEADING",               "Instalação"},
        {"S_CANCEL_PROMPT",
                                            "Se pretende parar a instalação, seleccione \"Cancelar\""},

        {"S_LOG_LOC_PROMPT",
                                            "Pode encontrar um diário desta sessão de instalação em:\n     {0}\nSe instalar outro produto, o diário acima será copiado para:\n     {1}"},
        {"S_READMES",                       "Documentação"},
        {"S_CONFIG_PROMPT",
                 "Para lançar uma ferramenta de configuração, seleccione o item apropriado nas listas abaixo e seleccione duas vezes ou prima a barra de espaços."},
        {"S_README_PROMPT",
                 "Para visualizar um ficheiro do tipo readme, seleccione o item apropriado nas listas abaixo e seleccione duas vezes ou prima a barra de espaços."},
        {"S_README_LABEL",                  "Ficheiros de Documentação:"},
        {"S_CONFIG_LABEL",                  "Ferramentas de Configuração:"},
        {"S_CLICK_DONE",
                                            "Seleccione \"Concluído\" quando tiver terminado."},
        {"S_ERR_FILE_NOT_FOUND",            "Incapaz de encontrar o ficheiro "},
        {"S_ERR_EXEC_README",
         "Erro na execução de {0}: Esta situação pode ocorrer se o executável não estiver no PATH. Introduzir um executável para visualizar o README?"},
        {"S_ERR_EXEC_README1",
         "Erro na execução de {0}. Verifique o executável introduzido e tente novamente."},
        {"S_README_TITLE",                  "Notas da Versão Revista"},
        {"S_README_VIEWER",                 "Escreva o executável para visualizar o ficheiro \"{0}\":"},
        {"S_PREDEF_INSTALL",                "Instalação Pré-definida"},
        {"S_README_LOG",                    "A gerar o ficheiro do tipo readme com o comando {0}"},
        {"S_REQ_TOOLS",                     "Ferramentas de Configuração Necessárias"},
        {"S_OPT_TOOLS",                     "Ferramentas de Configuração Opcionais"},
        {"S_CONFIG_TOOLS",                  "Ferramentas de Configuração"},
        {"S_TOOL_NAME",                     "Nome da Ferramenta"},
        {"S_STATUS",                        "Estado"},
        {"S_TOOL_PROMPT",
                                            "As seguintes ferramentas serão iniciadas automaticamente:"},
        {"S_REQ_TOOL_LABEL",
                 "É necessário que estas ferramentas sejam concluídas com êxito, para que a instalação possa ser concluída."},

        {"S_OPT_TOOL_LABEL",
                 "Estas ferramentas são opcionais.\n Recomenda-se, embora não seja necessário, que estas ferramentas sejam concluídas com êxito."},

        {"S_TOOL_RUNNING",                  "A executar a ferramenta {0}"},
        {"S_PENDING",                       "pendente..."},
        {"S_FAILED",                        "falhou (consulte os detalhes...)"},
        {"S_SUCCEEDED",                     "concluído com êxito"},
        {"S_INPROGRESS",                    "em execução..."},
        {"S_WAITING",
                                            "a aguardar que {0} seja concluído com êxito..."},
        {"S_CANCELED",                      "cancelado"},
        {"S_RERUN_REQTOOLS",
                 "Falha em algumas ferramentas necessárias. Todas as ferramentas necessárias têm de ser executadas com êxito para concluir a instalação. Seleccione as ferramentas que falharam, leia os detalhes para examinar as razões das falhas, corrija os problemas e repita a instalação."},
        {"S_RERUN_OPTTOOLS",
                 "Falharam uma ou mais ferramentas. Recomenda-se, mas não é necessário, que estas ferramentas sejam executadas com êxito para esta instalação. Agora, pode seleccionar estas ferramentas, ler os detalhes para analisar a razão das falhas, corrigir esses problemas e executar as ferramentas novamente. Ou seleccione \"Seguinte\" para continuar."},
        {"S_NO_OUTPUT",                     "Não existe saída de dados disponível para esta ferramenta."},
        {"S_DETAILS_FOR",                   "Detalhes de "},
        {"S_DETAILS_LABEL",                 "Detalhes de {0}:"},
        {"S_GENERIC_DETAILS_LABEL",         "Detalhes:"},
        {"S_ERR_SPAWN_CMD",
                 "O nome especificado não é reconhecido como um \ncomando interno ou externo, programa ou um ficheiro batch.\n"},
        {"S_ERR_SPAWN_PATH",                "O sistema não consegue encontrar o percurso especificado.\n"},
        {"S_ERR_SPAWN_DIR",                 "O nome do directório é inválido.\n"},
        {"S_ERR_SPAWN_EXE",                 "O sistema não consegue executar o programa especificado.\n"},

    // UI components for the "End Installation" Dialog
        {"S_END_INSTALL",                   "Fim da Instalação"},
        {"S_DEF_ENDMSG",                    "Concluiu esta sessão de instalação."},
        {"S_RELEASE_INFO",                  "Informações da Versão Revista..."},
        {"S_MORE_TOOLS",                    "Ferramentas de Configuração Opcionais Adicionais..."},
        {"S_END_DIRECTIONS",
                                            "Seleccione \"Sair\" para sair do Installer ou seleccione \"Instalação Seguinte\" para instalar outro produto."},
        {"S_INSTALL_SUCCESS",               "A instalação de {0} teve êxito."},
        {"S_INSTALL_SUCCESS_MINUS_OPTTOOLS",
                "A instalação de {0} foi concluída com êxito, mas algumas ferramentas de configuração opcionais falharam ou foram canceladas."},
        {"S_INSTALL_FAILURE",               "A instalação de {0} não teve êxito."},
        {"S_SEL_PRODS",                     "os produtos seleccionados"},
        {"S_REMINDER_LABEL",                "Não esquecer..."},
        {"S_WAIT_ON_CANCEL",                "A aguardar um estado seguro para cancelar"},
        {"S_TOOL_BTN_DESC",
                                            "Seleccione o botão Ferramentas de Configuração para lançar Ferramentas de Configuração adicionais."},
        {"S_REL_BTN_DESC",
                 "Seleccione o botão Informações da Versão Revista para visualizar informações sobre a versão revista actual."},
        {"S_EXIT_DESC",                     "Ao Sair"},
        {"S_REG_BTN_DESC",
         "Seleccione o botão Definições de Registo para se inscrever e receber notificações de futuras actualizações."},
        {"S_REG_SETTINGS",                  "Definições de Registo"},
        {"S_CHK_PATCHES_UPDATES",           "Verificar a existência de correcções e actualizações"},
        {"S_UPDATE_INFO",                   "Exportar informações sobre os produtos para o Serviço de Apoio a Clientes em..."},
        {"S_OPTIONAL_CONFIG_TOOLS",         "Ferramentas de Configuração Opcionais"},

    // Wizard dialog page names
        {"S_WIZARD_PAGE_ACCESSIBLE_NAME",    "Página {0}"},
        {"S_SILENT_PROP_NOT_SET",
                                            "Não foi especificado nenhum valor imposto para a variável {0}, associada à propriedade {1}, na caixa de diálogo {2}."},
        {"S_SILENT_INSTALL_FAILURE",        "Esta instalação silenciosa não teve êxito."},
        {"S_SILENT_INSTALL_DETAILS",        "Consulte {0} para obter mais detalhes."},
        {"S_PROD_INFO_LABEL",               "Informações do Produto"},
        {"S_PROD_NAME_LABEL",               "Nome do Produto: {0}"},
        {"S_VERSION_LABEL",                 "Versão: {0}"},
        {"S_LOCATION_LABEL",                "Localização: {0}"},
        {"S_DESCRIPTION_LABEL",             "Descrição:\n{0}"},
        {"S_INSTALL_TYPE_INFO_LABEL",       "Informações do Tipo de Instalação"},
        {"S_INSTALL_TYPE_LABEL",            "Tipo de instalação: {0}"},

    // UI components for the "Software Inventory" Dialog
        {"S_INVENTORY",                     "Inventário"},
        {"S_INST_PRODS_PROMPT",             "Se tiver os seguintes produtos Oracle instalados:"},
        {"S_REM_PRODS_PROMPT",
                                            "Se pretende retirar software Oracle, coloque uma marca de selecção no(s) item(s) e seleccione \"Retirar\"."},
        {"S_NO_REM_PRODS_PROMPT",
                                            "Não pode desinstalar neste momento. Para obter mais informações, seleccione \"Auxílio\"."},
        {"S_INDEP_PRODS_LABEL",             "Produtos Independentes"},
        {"S_NO_INST_PRODS_PROMPT",
                                            "Não existem produtos instalados."},
        {"S_ADD_HOME_PROMPT",
                 "Para visualizar produtos de um Oracle Home existente que não seja apresentado, seleccione \"Mostrar Oracle Home\"."},
        {"S_INV_PROD_INFO_LABEL",           "Informações do Produto: "},
        {"S_INV_LOCATION_LABEL",            "Localização: "},
        {"S_ACCESS_BUTTON_CHECKED",         "Seleccionado"},
        {"S_ACCESS_BUTTON_UNCHECKED",       "Não Seleccionado"},

    // UI components for the "Remove Software" Dialog
        {"S_REMOVE",                        "Retirar"},

    // UI components for the "Confirmation" Dialog
        {"S_CONFIRMATION",                  "Confirmação"},
        {"S_CONF_REMOVE_PROMPT",
                                            "Tem a certeza que pretende desinstalar o(s) seguinte(s) produto(s) e componente(s) dependente(s)? "},
        {"S_CONF_REMOVE_CANCEL_PROMPT",     "Tem a certeza que pretende parar a desinstalação?"},

        {"S_PRODHOME_LABEL",                "Localização de Destino de {0}: "},
        {"S_LOC_PLACEHOLDER", 
                                            "a localização do produto é esta"},
        {"S_AVAIL_DS_STATIC_LABEL",         "Espaço em Disco Disponível em {0}: "},
        {"S_AVAIL_DS_LABEL",                "Espaço em Disco Disponível em: "},
        {"S_TOTAL_REQ_LABEL",               "Espaço Total em Disco Necessário : "},
        {"S_REQ_DS_STATIC_LABEL",           "Espaço em Disco Necessário para {0}: "},
        {"S_NOT_ENOUGH_SPACE",              "Não existe espaço suficiente em disco!"},
        {"S_SHOW_ALL_DRIVES",               "Mostrar todos os volumes disponíveis"},
        {"S_GB",                            "{0}GB"},
        {"S_MB",                            "{0}MB"},
        {"S_KB",                            "{0}KB"},
        {"S_DEINST_PENDING",                "Desinstalação pendente..."},
        {"S_INST_PENDING",                  "Instalação pendente..."},
        {"S_LINK_PENDING",                  "Ligação pendente..."},
        {"S_DEINSTALLING",                  "A desinstalar {0}"},
        {"S_INSTALLING",                    "A instalar {0}"},
        {"S_LINKING",                       "A referenciar {0}"},
        {"S_DEINST_INPROG",                 "Desinstalação em execução"},
        {"S_INST_INPROG",                   "Instalação em execução"},
        {"S_LINK_INPROG",                   "Ligação em execução"},
        {"S_DEINST_SUCCESS",                "Desinstalação com êxito"},
        {"S_INST_SUCCESS",                  "Instalação com êxito"},
        {"S_LINK_SUCCESS",                  "Ligação com êxito"},

    // Directory dialog (for "Browse" buttons)
        {"S_DIR_BROWSE",                    "Escolha o Directório"},
        {"S_DIR_BROWSE_PROMPT",             "Escolha a localização do directório para {0}:"},


    // "About this Installer" dialog

        {"S_ABOUT_DIALOG_TITLE",
                                            "Acerca do Oracle Universal Installer"},
        {"S_OUI_NAME",                      "Oracle Universal Installer"},
        {"S_OUI_VERSION",                   "Versão {0}"},
        {"S_BY_LINE",                       "apresentado por..."},
        {"S_COPYRIGHT",
                 "Copyright \u00A9 1999, 2001 Oracle Corporation. Todos os direitos reservados."},


    // Exit dialog box

        {"S_EXIT_CONFIRM_PROMPT",           "Pretende mesmo sair?"},
        {"S_EXIT_TITLE",                    "Sair"},

            // hints
        {"S_HELP_HINT", "Prima \"Auxílio\" para obter mais informações."},
        {"S_RETRY_HINT", "Prima \"Repetir\" para tentar novamente."},
        {"S_CONTINUE_HINT", "Prima \"Continuar\" para utilizar o valor por omissão e continuar."},
        {"S_IGNORE_HINT", "Prima \"Ignorar\" para ignorar este erro e continuar."},
        {"S_PROPAGATE_HINT", "Prima \"Propagar\" para propagar este erro com valores pré-definidos."},
        {"S_CANCEL_HINT", "Prima \"Cancelar\" para parar esta instalação"},
        {"S_OK_HINT", "Prima \"OK\" para concluir esta instalação"},

    // Cancel Dialog
        {"S_CANCEL_ALL_WARNING",
          "A instalação de todos os produtos será interrompida. Tem a certeza de que pretende parar a instalação?"},
        {"S_CANCEL_ALL",                    "Parar a instalação de todos os produtos."},
        {"S_CANCEL_THIS",                   "Parar a instalação só deste componente."},
        {"S_DONT_CANCEL",
                                            "Não cancelar.  Voltar à sessão do Installer."},

    // Driver Dialog
        {"S_DRIVER",                        "Instalação Automática"},
        {"S_DRIVER_PROMPT",
                 "Para utilizar o conjunto de instalação pré-definido, escreva o percurso completo ou seleccione \"Percorrer\":"},
        {"S_DRIVER_PROMPT_STATIC",          "O Installer está a utilizar a instalação pré-definida: "},

    //Multi Disk Dialog
        {"S_MULTI_DISK_PROMPT",
                                            "Insira o disco {0} {1} na unidade de disco ou especifique uma localização alternativa."},
        {"S_MULTI_DISK_TITLE",              "Localização do Disco"},
        {"S_MULTI_DISK_BROWSE_PROMPT", "Especifique o directório que contém {0} disco {1}:"},

    // Dialog Box Icons
        {"S_INFORMATION_SHORTFORM",         " i "},

    // Dialog Titles
        {"S_INFORMATION",                   "Informação"},

    // Miscellaneous Messages
        {"S_YOUR_PRODUCT",                  "produto"},
        {"S_SEL_PRODUCT",                   "produto seleccionado"},
        {"S_NOT_AVAIL",                     "Não está disponível."},
        {"S_NOT_APPLICABLE",                "n/d"},

    // Used in Interview
        {"S_ERROR",                         "Erro"},
        {"S_WARNING",                       "Aviso"},
        {"S_CAUTION",                       "Atenção"},
        {"S_RESULTS",                       "Resultados"},
        {"S_ERR_INTERVIEW",
                                            "Ocorrência de erro durante o questionário deste componente: {0}"},
        {"S_ERR_LOAD_FILE",                 "Não existe {0} para este produto"},
        {"S_XCPT_BAD_URL",                  "Excepção de URL incorrecto: "},
        {"S_XCPT_UNEXPECTED_EOF",           "EOF Inesperado"},

    // License Dialog
        { "S_LICENSE_TITLE",                "Contrato de Licença da Oracle"},
        { "S_LICENSE_DESCRIPTION",          "Leia o seguinte Contrato de Licença."},
        { "S_LICENSE_ACCEPT_BUTTON",
                                            "Aceito o Contrato de Licença e Restrições à Exportação"},
        { "S_LICENSE_CANCEL_BUTTON",        "Não Aceito"},

    // Buttons in GUI
        {"S_OK_BUTTON",                     "OK"},
        {"S_CANCEL_BUTTON",                 "Cancelar"},
        {"S_CLOSE_BUTTON",                  "Fechar"},
        {"S_DONE_BUTTON",                   "Concluído"},
        {"S_YES_BUTTON",                    "Sim"},
        {"S_NO_BUTTON",                     "Não"},
        {"S_EXIT_BUTTON",                   "Sair"},
        {"S_HELP_BUTTON",                   "Auxílio"},
        {"S_HELP_NAV_BUTTON",               "Auxílio"},
        {"S_ABOUT_BUTTON",                  "Acerca do Oracle Universal Installer..."},
        {"S_DEINSTALL_BUTTON",              " Desinstalar os Produtos..."},
        {"S_INVENTORY_BUTTON",              " Produtos Instalados... "},
        {"S_PREVIOUS_BUTTON",               "  Anterior  "},
        {"S_NEXT_BUTTON",                   "Seguinte"},
        {"S_INSTALL_BUTTON",                "Instalar"},
        {"S_NEW_SESSION_BUTTON",            "Instalação Seguinte"},
        {"S_BROWSE_BUTTON",                 "  Percorrer...  "},
        {"S_REMOVE_BUTTON",                 "Retirar..."},
        {"S_SAVE_AS_BUTTON",                "Gravar Como..."},
        {"S_CHANGE_LOC_BUTTON",             "Alterar a Localização..."},
        {"S_LANGUAGES_BUTTON",              "Línguas..."},
        {"S_DRIVERS_BUTTON",                "Instalação Automática..."},
        {"S_CHANGE_LANGUAGES_BUTTON",       "Língua dos Produtos..."},
        {"S_RETRY_BUTTON",                  "Repetir"},
        {"S_CONTINUE_BUTTON",               "Continuar"},
        {"S_PROPAGATE_BUTTON",              "Propagar"},
        {"S_IGNORE_BUTTON",                 "Ignorar"},
        {"S_STOP_BUTTON",                   "  Parar  "},
        {"S_RUN_BUTTON",                    "  Repetir  "},
        {"S_DETAILS_BUTTON",                "Detalhes..."},
        {"S_ADD_OHOME_BUTTON",              "Mostrar o Oracle Home..."},
        {"S_PICKAPP_BUTTON",                "Especificar o visualizador..."},

    // Logging Messages
        { "S_LOG_INV_TITLE",                "CONTEÚDO DO INVENTÁRIO DE ({0}):"},
        { "S_ERR_SAVE_FILE",                "Incapaz de escrever no ficheiro: {0}."},
    //
    // Error Messages
    //

    // product init
        { "S_ERROR_JARFILE_NOT_FOUND",      "O ficheiro {0} não foi encontrado."},
        { "S_ERROR_JARFILE_CORRUPT",
    "{0} é um directório ou um ficheiro corrompido. Especifique um nome de ficheiro válido."},
        {"S_ERROR_IN_FROM_TO",
                 "Problema no acesso à área de transferência. Certifique-se de que os valores especificados em 'Origem' e 'Destino' são válidos."},
        {"S_ERROR_HOSTNAME",
                 "Problema no acesso à área de transferência. Certifique-se de que o nome do host {0} é válido."},
        {"S_ERROR_FILE_NOT_FOUND",
                "Problema no acesso à área de transferência. O ficheiro {0} não foi encontrado."},



    // Installer session messages

        {"S_ACCESSING_LOGS",    "A ter acesso aos diários para desinstalação"},
        {"S_PREPARE_DEINSTALL",    "A preparar a desinstalação..."},
        {"S_STARTING_DEINSTALL",    "A começar a desinstalação"},
        {"S_REPEAT_LOG",    "A repetir as transversais do diário para efectuar a limpeza"},
        {"S_DEINSTALL_ACTIONS",    "A executar as acções de desinstalação"},
        {"S_USER_CANCEL",    "Sessão cancelada pelo utilizador "},
        {"S_REMOVING_DI_ENTRY",    "A retirar as entradas do inventário"},
        {"S_REMOVING_COMP_ENTRY",    "A retirar a entrada do inventário do componente "},
        {"S_START_INSTALL", "A iniciar a instalação"},
        {"S_PROG_LIB_UPDATE", "A actualizar as bibliotecas"},
        {"S_INSTALLING_LABEL", "A instalar "},
        {"S_MISC_PROBLEM", "Problema diverso"},
        {"S_USER_CANCEL_INS", "instalação cancelada pelo utilizador"},
        {"S_UNSUCCESS_MSG", "Instalação sem êxito porque: {0}   Terminar esta sessão agora?"},
        {"S_STAGE", "Área de Transferência"},
        {"S_INSTALL", "A instalar"},
        {"S_TITLE", "Oracle Universal Installer"},
        {"S_APP_TITLE", "Oracle Universal Installer: {0}"},
        {"S_USAGE", "Utilização: java oracle.sysman.oii.oiic.OiicInstaller "
                    + "[-help] [-sessionType  {0}  | {1} ] "
                    + "[-sourceLoc <source Stg Loc> ] "
                    + "[ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] "
                    + "[-norepeat] [-noaskQn]"},
        {"S_EMPTY_TOLOC", "Foi especificado um \"Destino\" vazio."},
        {"S_ERROR_CREAT_TOLOC", "Incapaz de criar o \"Destino\" especificado."},
        {"S_ERROR_WRITE_TOLOC", "Incapaz de escrever no \"Destino\" especificado."},
        {"S_ERROR_TOLOC_DIR", "O \"Destino\" especificado não é um directório."},
        {"S_ERROR_TOLOC_USED", "O \"Destino\" especificado já é um directório Oracle Home criado noutro SO"},
        {"S_ERROR_OPEN_TOLOC", "Não é possível abrir o \"Destino\" especificado!"},
        {"S_INIT_SAV_INV", "A inicializar o WCCE de gravação do inventário do Installer"},
        {"S_ERROR_LOADING_COMP", "Erro no carregamento do componente"},
        {"S_ERROR_LOAD_PROP",
            "Incapaz de carregar as propriedades do Installer. Verifique a localização do inventário. A sair da instalação."},
        {"S_ERROR_FROMLOC",
                 "Problema na abertura da área de transferência. Certifique-se de que a \"Origem\" especificada é válida."},
        {"S_INVALID_STAGE",
                "Área de transferência inválida. Não existem componentes de nível superior de {0} disponíveis para instalação nesta área de transferência."},
        {"S_INIT_SESSION_SET_SAV", "A inicializar a sessão com definição de WCCE de gravação"},
        {"S_INSTALL_INTRRUPT", "Instalação interrompida"},
        {"S_START_DESTAGE", "A Iniciar a Remoção da Área de Transferência"},
        {"S_START_STAGE", "A iniciar a Transferência"},
        {"S_COMPUTE_DEPS", "A calcular as dependências de {0}"},
        {"S_UNKNOWN_CLASS", "Tipo de classe desconhecido armazenado como o despejo binário do inventário de instalação"},
        {"S_UNKNOWN_STAGE_CLASS", "Tipo de classe desconhecido armazenado como o despejo binário do inventário de transferência"},
        {"S_INV_NOTSET", "O inventário ainda não foi configurado nesta máquina"},
        {"S_ERROR_CREAT_DIR", "Não foi possível criar o directório {0}"},
        {"S_ERROR_CREAT_LOCKS_DIR", "Não foi possível criar o directório de bloqueios de destino"},

        {"S_CALLING",          "A chamar "},
        {"S_ACTION",           "acção "},
        {"S_QUERY",            "consulta "},

        // LAUNCH_TOOL
        {"S_LOG_LAUNCHED_TOOL",                   "Foi lançada a ferramenta de configuração "},
        {"S_LOG_COMMAND_SPAWNED",                 "O comando que está a ser gerado é "},
        {"S_LOG_TOOL_RESULT",                     "O código de resultado para o lançamento de uma ferramenta de configuração é "},
        {"S_LOG_TOOL_FAILED",                     "A ferramenta de configuração {0} falhou "},
        {"S_LOG_TOOL_SUCCEEDED",                  "A ferramenta de configuração {0} foi concluída com êxito "},
        {"S_LOG_TOOL_CANCELED",                   "A ferramenta de configuração {0} foi cancelada "},

        // LOG WINDOW PAGE
        {"S_LOG_PAGE",                            "*** {0} Página***"},

        // LOG WINDOW STATIC DIALOG
        {"S_LOG_CONFIRM_DEINSTALL",               "Serão desinstalados os seguintes produtos:"},
        {"S_LOG_CANCEL_DEINSTALL",                "A desinstalação foi cancelada."},
        {"S_LOG_DIALOG",                          "*** {0} Caixa de Diálogo: {1} ***"},
        {"S_LOG_USER_SEL",                        "Seleccionados pelo Utilizador: "},
        {"S_LOG_ALERT",                           "*** Alerta: {0} ***"},
        {"S_LOG_ALERT_WARNING",                   "Aviso:"},
        {"S_LOG_ALERT_ERROR",                     "Erro :"},

        // LOG_LAUNCHED_TOOL
        {"S_LOG_CUSTOM_BUTTON",                    "um botão específico do Installer"},
        {"S_LOG_UNKNOWN",             "desconhecido"},
        {"S_LOG_BEGIN_REQ_TOOLS",                  "A iniciar a execução das ferramentas de configuração necessárias"},
        {"S_LOG_INVALID_EXIT_CODE",               "Código de Saída Inválido. O código de resultado seguinte será utilizado para a ferramenta de configuração: "},
        {"S_LOG_BEGIN_OPT_TOOLS",                  "A iniciar a execução das ferramentas opcionais de configuração de lançamento automático "},
        {"S_LOG_TOOL_CANCELED",                   "A ferramenta de configuração {0} foi cancelada"},
        {"S_CONFIG_DEINSTALL_FAILURE",            "O comando {0} não foi lançado, porque não suporta o modo de desinstalação silencioso."},
        {"S_CONFIG_INSTALL_FAILURE",              "A ferramenta de configuração {0} não foi lançada, porque não suporta o modo silencioso."},
        {"S_LOG_LICENSE_NOT_FOUND",            "Não é possível encontrar o ficheiro da licença: "},
        {"S_LOG_ENV_VARS",            "Variáveis do ambiente: "},
        {"S_LOG_USER_NAME",            "O nome de utilizador é: "},

        {"S_LOG_INV_READ_ERROR",     "Incapaz de ler {0}. É possível que se tenham perdido informações do inventário."},

        // LAUNCH_DESCRIPTOR_FILE
        {"S_LOG_INVALID_INSTALL_LOG",                  "O install.log deste componente não foi encontrado. Acções de desinstalação não executadas."},
        {"S_LOG_PROTECTED_VALUE",     "*Protected value, not to be logged*"},

        {"S_LOG_SELECTED_INSTALL_TYPE",               "O tipo de instalação seleccionado é \"{0}\""},
        {"S_LOG_COMP_INSTALL_TYPE",               "O tipo de instalação de \"{0}\" é \"{1}\""},
        {"S_LOG_COMP_INSTALL_TYPE_CONFLICT",               "Conflito na definição do tipo de instalação de \"{0}\" para \"{1}\". O tipo de instalação já foi definido para \"{2}\". A definir para \"{3}\""},

        {"S_TL_INSTACCESSSETUPWCCE_INITIALIZE",      "A inicializar a configuração de acesso do Installer"},
        {"S_TL_INSTACCESSSETUPWCCE_DOOPERATION",     "A efectuar operação da configuração de acesso do Installer"},
        {"S_TL_INSTALLACTIONSPHASE_BEGIN_DI",        "A iniciar as desinstalações"},
        {"S_TL_DEINSTALLING",                        "A desinstalar "},
        {"S_TL_PH_1",                                "fase 1 da instalação"},
        {"S_TL_PH_LINK",                             "fase da ligação"},
        {"S_TL_PH_2",                                "fase 2 da instalação"},
        {"S_TL_START_INSTALL",                       "A iniciar a instalação "},
        {"S_TL_OF_COMP",                             " do componente "},
        {"S_TL_INSTVER",                             "A versão do Installer é "},

        {"S_TL_INIT_SAV_SETUP",   "A inicializar o WCCE de configuração do inventário"},
        {"S_TL_DOOP_INVSETUP",    "A efectuar operação no WCCE de configuração do inventário"},
        {"S_TL_INIT_STAGEINV", "A inicializar WCCE de gravação do inventário de transferência."},

        {"S_TL_CUR_INV",      "Inventário Actual:"},
        {"S_TL_IND_PRODS",    "\tProdutos Independentes:"},

        {"S_TL_OHOME",          "Oracle Home: "},
        {"S_TL_OH_NOT_CHANGED", "Este directório Oracle Home não foi alterado nesta sessão"},

        {"S_PREF_FONT_1", "Sans Serif"},
        {"S_DEFAULT_FONT", "Sans Serif"},
        {"S_DATE_FORMAT", "dd-MM-yyyy_hh-mm-ss-a"},
        {"S_LOADER_NOT_FOUND", "Não foi possível encontrar o Carregador de Bibliotecas apropriado"},
        {"S_ACTION_UNAVAILABLE", "Esta acção não está disponível na biblioteca desta plataforma"},
        {"S_EXCEPTION_NOT_FOUND", "Excepção: Incapaz de encontrar "},
        {"S_IN_LIBRARY", " na Biblioteca "},
        {"S_UNCAUGHT_RUNTIME_ACTION", "Ocorrência de excepção de runtime durante a execução desta acção."},
        {"S_LOG_EXCEPTION_ACTION", "Excepção retirada a partir da acção: "},
        {"S_LOG_EXCEPTION_NAME", "Nome da Excepção: "},
        {"S_LOG_EXCEPTION_STRING", "Cadeia de Caracteres da Excepção: "},
        {"S_LOG_EXCEPTION_SEVERITY", "Nível de Rigor da Excepção: "},
        {"S_LOG_EXCEPTION_HANDLING_FAIL", "Rotina de tratamento de excepções definido para falhar a instalação"},
        {"S_LOG_USER_SELECTED_STOPALL", "O utilizador seleccionou a paragem da instalação de todos os componentes"},
        {"S_LOG_USER_SELECTED_STOPONLY", "O utilizador só seleccionou a paragem da instalação deste componente"},
        {"S_LOG_EXCEPTION_HANDLING_IGNORE", "Rotina de tratamento de excepções definido para ignorar a excepção"},
        {"S_LOG_EXCEPTION_HANDLING_OPTIONS", "Rotina de tratamento de excepções definido para solicitar ao utilizador opções para "},
        {"S_LOG_RETRY1", " REPETIR "},
        {"S_LOG_IGNORE1", " IGNORAR "},
        {"S_LOG_USER_CHOICE", "Escolha do utilizador : "},
        {"S_LOG_RETRY2", "Repetir"},
        {"S_LOG_IGNORE2", "Ignorar"},
        {"S_ERROR_OCCURRED", "Ocorrência de Erro"},
        {"S_INSTALL_DEINSTALL_ACTION", " ;Instalar e Desinstalar acção de tempo"},
        {"S_INSTALL_ONLY_ACTION", " ;Instalar acção só de tempo"},
        {"S_DEINSTALL_ONLY_ACTION", " ;Desinstalar acção só de tempo"},
        {"S_LOG_ENTERING_COMP", "A introduzir componente: "},
        {"S_LOG_INSTALLATION", " instalação"},
        {"S_INSTALL_CANT_CONTINUE", "Erro: {0} no componente {1}. Não é possível continuar a instalação deste componente."},
        {"S_QUERY_UNAVAILABLE", "Esta consulta não está disponível na biblioteca desta plataforma"},
        {"S_ERROR_LOADING", "Ocorrência de erro durante o carregamento da biblioteca : {0}"},
        {"S_UNCAUGHT_RUNTIME_QUERY", "Ocorrência de excepção de runtime durante a execução desta consulta."},
        {"S_UNCAUGHT_RUNTIME_VARIABLE", "Ocorrência de excepção em runtime durante a definição de {0}"},
        {"S_LOG_QUERY_RETURNED", "A consulta devolveu : "},
        {"S_LOG_QUERY_EXCEPTION", "Excepção da Consulta: "},
        {"S_LOG_QUERY_EXECPTION_CLASS", "Classe da Excepção da Consulta: "},
        {"S_LOG_NULL", "nulo"},
        {"S_LOG_USING_DEFAULT_QUERY", "A utilizar o valor por omissão para a consulta "},
        {"S_LOG_ID","[ ID::"},
        {"S_LOG_NAME",", Name ::"},
        {"S_LOG_PROPERTIES",", Properties :: ["},
        {"S_LOG_TYPE",", Type ::"},
        {"S_LOG_PROPERTIES",", CompIDs :: ["},
        {"S_LOG_CID","[ CID::"},
        {"S_LOG_SELECTED",", Selected ::"},
        {"S_LOG_MODE_ID",", ModeID :: "},
        {"S_LOG_RULE_ID","[ Rule ID::"},
        {"S_LOG_ASK", ", Ask ::"},
        {"S_LOG_OPEN", ", open ::"},
        {"S_LOG_COMPS", ", Comps :: ["},
        {"S_LOG_OIISDEPS",  "{ OiisDeps ::"},
        {"S_LOG_RULES_ARE","[ Rules -> "},
        {"S_LOG_MODES_ARE", "[ Modes -> "},
        {"S_LOG_PLATS"," plats="},
        {"S_LOG_LANGS"," langs="},
        {"S_LOG_PLATSETS","platSets::"},
        {"S_LOG_PLATSTOSETS","platsToSets::"},
        {"S_LOG_LANGSETS", "langSets::"},
        {"S_LOG_LANGSTOSETS","langsToSets::"},
        {"S_LOG_FILEGROUPS", "File Groups:: "},
        {"S_LOG_LANG_FILEGROUPS", "Lang File Groups:: "},
        {"S_LOG_SETTING_VALUE_OF", "A definir o valor de  "},
        {"S_LOG_TO", " para "},
        {"S_LOG_VARIABLE_CANT_SETTO_NULL","Não é possível definir a variável {0} como NULL."},
        {"S_LOG_SETTING_CHILDVAR", "A definir o valor da variável filho "},
        {"S_LOG_OF", " de "},
        {"S_TRANSLATABLE_CONST_NOT_SUPP","As constantes do tipo {0} não são convertíveis"},
        {"S_CONSTANT_PLATFORM_MISSING","Não é possível definir a ID de recurso da constante sem as informações da Plataforma"},

        {"S_SOURCE_DEST_SAME", "A origem é igual ao destino."},

        // MAKE_DIRECTORY
        {"S_UNABLE_TO_CREATE_DIR", "Incapaz de criar um dos directórios do percurso. {0}"},
        {"S_UNABLE_TO_CREATE_DIR_GEN", "Incapaz de criar um dos directórios do percurso {0}."},


        // SET_PERMISSIONS
        {"S_INCORRECT_PERMISSIONS_SPECIFIED", "As permissões {1} especificadas são inválidas. Não é possível definir as permissões do ficheiro {0}."},

        // SET_DIRECTORY_PROPERTIES
        {"S_UNABLE_TO_SET_DIR_PROPS", "Erro na definição das propriedades do directório. {0}"},
        {"S_UNABLE_TO_SET_DIR_PROPS_GEN", "Erro na definição das propriedades do directório para {0}."},

        // WCCE
        {"S_UNABLE_TO_CREATE_DIR_READ_ONLY", "Não é possível criar o directório {0}, porque {1} é um directório só de leitura."},
        {"S_OWNERSHIP_ERROR_OWNER_GRP", "Não foi possível alterar a propriedade do ficheiro {0} para {1}[:{2}]. {3}"},
        {"S_OWNERSHIP_ERROR_GRP", "Não foi possível alterar a propriedade do ficheiro {0} para {2}. {3}"},
        {"S_OWNERSHIP_ERROR_OWNER", "Não foi possível alterar a propriedade do ficheiro {0} para {1}. {3}"},
        {"S_PERMISSIONS_NOT_SET", "Não é possível definir as permissões {1} do ficheiro {0}. {2}"},
        {"S_INCORRECT_PERMISSIONS_STR", "Foi especificada uma cadeia de caracteres de permissão incorrecta."},
        {"S_SYSTEM_EACCES", "A permissão de pesquisa é recusada num componente do prefixo do percurso. {3}"},
        {"S_PERMISSIONS_SYSTEM_EFAULT", "O percurso aponta para um endereço ilegal."},
        {"S_PERMISSIONS_SYSTEM_EINTR", "Ocorrência de erro do sistema durante a operação."},
        {"S_PERMISSIONS_SYSTEM_EINVAL", "O grupo ou o proprietário está fora do intervalo."},
        {"S_PERMISSIONS_SYSTEM_EIO", "Ocorrência de erro de E/S durante a leitura ou escrita no sistema de ficheiros."},
        {"S_PERMISSIONS_SYSTEM_ELOOP", "Foram encontradas demasiadas referências simbólicas no percurso de conversão."},
        {"S_PERMISSIONS_SYSTEM_EMULTIHOP", "Alguns componentes do percurso requerem saltos para vários computadores remotos e o tipo de sistema de ficheiros não o permite. Foram encontradas demasiadas referências simbólicas no percurso de conversão."},
        {"S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "O comprimento do argumento do percurso excede o percurso máximo ou o comprimento de um componente do percurso excede o comprimento máximo permitido pelo sistema."},
        {"S_PERMISSIONS_SYSTEM_ENOLINK", "O percurso aponta para um computador remoto e a referência ao computador já não está activa."},
        {"S_PERMISSIONS_SYSTEM_ENOENT", "Um componente do prefixo do percurso ou o ficheiro referenciado pelo percurso não existe ou é um nome de percurso nulo."},
        {"S_PERMISSIONS_SYSTEM_ENOTDIR", "Um componente do prefixo do percurso não é um directório."},
        {"S_PERMISSIONS_SYSTEM_EPERM", "A ID de utilizador efectiva não corresponde ao proprietário do ficheiro ou o processo não é super utilizador e o sistema indica que esse privilégio é necessário."},
        {"S_PERMISSIONS_SYSTEM_EROFS", "O ficheiro nomeado reside num sistema de ficheiros só de leitura."},
        {"S_OWNER_SYSTEM_EACCES", "A permissão de pesquisa é recusada num componente do prefixo do percurso. {3}"},
        {"S_OWNER_SYSTEM_EFAULT", "O percurso aponta para um endereço ilegal."},
        {"S_OWNER_SYSTEM_EINTR", "Ocorrência de erro do sistema durante a operação."},
        {"S_OWNER_SYSTEM_EINVAL", "O grupo ou o proprietário está fora do intervalo."},
        {"S_OWNER_SYSTEM_EIO", "Ocorrência de erro de E/S durante a leitura ou escrita no sistema de ficheiros."},
        {"S_OWNER_SYSTEM_ELOOP", "Foram encontradas demasiadas referências simbólicas no percurso de conversão."},
        {"S_OWNER_SYSTEM_EMULTIHOP", "Alguns componentes do percurso requerem saltos para vários computadores remotos e o tipo de sistema de ficheiros não o permite. Foram encontradas demasiadas referências simbólicas no percurso de conversão."},
        {"S_OWNER_SYSTEM_ENAMETOOLONG", "O comprimento do argumento do percurso excede o percurso máximo ou o comprimento de um componente do percurso excede o comprimento máximo permitido pelo sistema."},
        {"S_OWNER_SYSTEM_ENOLINK", "O percurso aponta para um computador remoto e a referência a esse computador já não está activa."},
        {"S_OWNER_SYSTEM_ENOENT", "Um componente do prefixo do percurso ou o ficheiro referenciado pelo percurso não existe ou é um nome de percurso nulo."},
        {"S_OWNER_SYSTEM_ENOTDIR", "Um componente do prefixo do percurso não é um directório."},
        {"S_OWNER_SYSTEM_EPERM", "A ID de utilizador efectiva não corresponde ao proprietário do ficheiro ou o processo não é super utilizador e o sistema indica que esse privilégio é necessário."},
        {"S_OWNER_SYSTEM_EROFS", "O ficheiro nomeado reside num sistema de ficheiros só de leitura."},

        // COPY_FILE
        {"S_ERROR_COPYING_FILE", "Incapaz de copiar {0} para {1}. {2}"},
        {"S_SOURCE_DOESNT_EXIST", "O ficheiro de origem {0} não existe."},
        {"S_FILE_ERROR_OPENING_SRC_STRING", "Foi encontrado um erro na abertura do ficheiro de origem. É possível que não tenha permissões suficientes para abrir o ficheiro."},
        {"S_FILE_ERROR_CLOSING_SRC_STRING", "Foi encontrado um erro no fecho do ficheiro de origem."},
        {"S_FILE_ERROR_OPENING_DESTN_STRING", "Foi encontrado um erro na criação do ficheiro. É possível que o ficheiro esteja a ser utilizado ou que não tenha permissões suficientes para criar o ficheiro."},
        {"S_FILE_ERROR_CLOSING_DESTN_STRING", "Foi encontrado um erro no fecho do ficheiro de destino."},
        {"S_ERROR_FILE_SEEK_STRING", "Foi encontrado um erro no acesso ao ficheiro de origem."},
        {"S_ERROR_FILE_WRITE_STRING", "Incapaz de escrever no destino."},
        {"S_ERROR_FILE_FLUSH_STRING", "Incapaz de escrever no destino."},

        {"S_NOT_IN_MODIFY_SESSION", "Não está em sessão de modificação"},
        {"S_ENTRY_ALREADY_WRITTEN", "Entrada {0} já foi escrita por inserir a partir de {1}"},
        {"S_ALREADY_WRITTEN", " já escrito por inserir a partir de "},
        {"S_NOSUCH_ENTRIES", "Não existem entradas deste tipo"},
        {"S_FNF_IN_JAR", "Ficheiro {0} não encontrado no jar {1}"},
        {"S_RESOURCE", "Recurso \""},
        {"S_NOT_FOUND", "\" não encontrado."},

        // Manifest
        {"S_MANIFEST_FILE_REQ", "O ficheiro de Manifest necessita de  "},
        {"S_MANIFEST_VERSION_HEADER", "Versão de Manifest: 1.0 no 1º cabeçalho"},

        {"S_SPAWNER_ALREADY_IN_USE", "Erro interno : É necessário utilizar um gerador distinto para {0}."},

        // collections
        {"S_INVALID_DATA_SPECIFIED", "Foi efectuada uma tentativa de adição de um objecto \\'nulo\\' ao conjunto. Não é possível acrescentar objectos nulos ao conjunto."},
        {"S_ITEM_CANNOT_BE_ADDED", "Não é possível acrescentar {0} ao conjunto, porque já existe no conjunto."},
        {"S_INVALID_ELEMENT_TYPE_SPECIFIED", "O tipo de elemento {0} é um nome de classe ou interface inválido."},
        {"S_ELEMENT_TYPE_INCORRECT", "{0} não pertence ao conjunto. O tipo não corresponde ao tipo ({1}) especificado para o conjunto."},

        // response file
        {"S_NON_RSP_INSTALL", "Esta instalação não é executada através da utilização do ficheiro de resposta. "},
        {"S_RSP_NOT_FOUND", "O ficheiro de resposta especificado {0} não foi encontrado."},
        {"S_RSP_INSTALL", "Esta instalação está a ser executada através da utilização do ficheiro de resposta {0}."},

        // variable descriptions
        {"S_UNIX_GROUP_NAME_DESC", "Grupo de unix que será definido para o directório do inventário. Válido apenas em plataformas Unix."},
        {"S_FROM_LOCATION_DESC", "Percurso completo de products.jar."},
        {"S_FROM_LOCATION_CD_LABEL_DESC", "Esta variável só deve ser utilizada em instalações de vários CDs. Inclui a etiqueta do Disco Compacto no qual se encontra o ficheiro \"products.jar\". A etiqueta encontra-se no ficheiro \"disk.label\" existente no mesmo directório que products.jar."},
        {"S_DISK_LOCATION_DESC", "Percurso completo para os outros discos."},
        {"S_ORACLE_HOME_VAR_NAME_DESC", "Localização Completa do directório Oracle Home."},
        {"S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Nome do directório Oracle Home. Utilizado na criação de pastas e serviços. Válido apenas em Plataformas Win32."},
        {"S_TOPLEVEL_COMPONENT_DESC", "Componente de nível superior que tem de ser instalado na sessão actual."},
        {"S_SHOW_SPLASH_DESC", "Definir como TRUE se for necessário mostrar o logótipo inicial no Installer."},
        {"S_SHOW_WELCOME_DESC",
        "Definir como TRUE se for necessário mostrar a página Bem-vindo no Installer."
        },
        {"S_SHOW_COMP_LOC_DESC",
        "Definir como TRUE se for necessário mostrar a página de localização dos componentes no Installer .\nEsta página só aparece se existirem produtos cujo directório de instalação pode ser alterado.\nSe definir como FALSE, impedirá o utilizador de especificar directórios alternativos."
        },
        {"S_SHOW_CUSTOM_TREE_DESC",
        "Definir como TRUE se for necessário mostrar a página da árvore personalizada no Installer.\nNesta página, é possível seleccionar ou anular a selecção de dependências. Esta página só aparece num tipo de instalação personalizado."
        },
        {"S_SHOW_SUMMARY_DESC",
        "Definir como TRUE se for necessário mostrar a página de resumo no Installer.\nA página de resumo mostra a lista de componentes que serão instalados nesta sessão. "
        },
        {"S_SHOW_INSTALL_DESC",
        "Definir como TRUE se for necessário mostrar a página de progresso da instalação no Installer.\nEsta página mostra o estado actual da instalação. O estado actual inclui o produto que está a ser instalado e o ficheiro que está a ser copiado."
        },
        {"S_SHOW_REQCONFIGTOOL_DESC",
        "Definir como TRUE se for necessário mostrar a página das ferramentas de configuração necessárias no Installer.\nEsta página mostra a lista das ferramentas de configuração necessárias que fazem parte desta instalação.\nMostra o estado de cada ferramenta, incluindo quaisquer falhas com informações detalhadas sobre o motivo da falha."
        },
        {"S_SHOW_OPTCONFIGTOOL_DESC", "Definir como TRUE se for necessário mostrar a página de ferramentas de configuração opcionais no Installer.\nEsta página mostra a lista das ferramentas de configuração opcionais que fazem parte desta instalação e que estão configuradas para lançamento automático.\nMostra o estado de cada ferramenta, incluindo quaisquer falhas com informações detalhadas sobre o motivo da falha."},
        {"S_SHOW_RELEASENOTES_DESC", "Definir como TRUE se for necessário mostrar as notas da versão revista desta instalação no fim da instalação.\nÉ possível lançar esta caixa de diálogo a partir da página Fim da Instalação e mostra a lista de notas da versão revista disponíveis para os produtos agora instalados.\n É necessário que a variável SHOW_END_SESSION_PAGE também esteja definida como TRUE."},
        {"S_SHOW_ROOTCONFIRM_DESC", "Definir como TRUE se for necessário mostrar a caixa de diálogo Confirmação a solicitar a execução do ficheiro de comandos root.sh.\nVálido apenas em plataformas Unix."},

        {"S_SHOW_ENDSESSION_DESC", "Definir como TRUE se for necessário mostrar a página de sessão concluída no Installer.\nEsta página mostra se a instalação foi concluída com êxito ou não."},



        {"S_SHOW_EXITCONFIRM_DESC", "Definir como TRUE se for necessário mostrar a confirmação ao sair do Installer."},
        {"S_NEXT_SESSION_DESC", "Definir como TRUE para permitir aos utilizadores regressarem à página Localização dos Ficheiros para executar outra instalação. Também é necessário definir este indicador como TRUE para processar outro ficheiro de resposta (consulte NEXT_SESSION_RESPONSE)."},
        {"S_NEXT_SESSION_ON_FAIL_DESC", "Definir como TRUE para permitir aos utilizadores invocarem outra sessão, mesmo que tenha ocorrido uma falha na sessão de instalação actual. Este indicador só é relevante se NEXT_SESSION estiver definido como TRUE."},
        {"S_NEXT_SESSION_RESPONSE_DESC", "Opcionalmente, especifica o percurso completo do ficheiro de resposta da sessão seguinte. Se for especificado apenas um nome de ficheiro, o ficheiro de resposta é obtido a partir do directório <TEMP>/oraInstall. Esta variável só está activa se NEXT_SESSION estiver definido como TRUE."},

        // formatting
        {"S_CHOICES1_FORMAT", "#Estão disponíveis as seguintes escolhas. O valor só deve conter uma destas escolhas."},
        {"S_CHOICES2_FORMAT", "#Estão disponíveis as seguintes escolhas. O valor pode conter qualquer combinação destas escolhas."},
        {"S_CHOICES_TOPLEVEL_FORMAT", "#As escolhas têm o formato Nome Interno, Versão : Nome Externo. Utilize o nome interno e a versão durante a especificação do valor."},
        {"S_CHOICES3_FORMAT", "#As escolhas têm o formato Nome Interno : Nome Externo. Utilize o nome interno durante a especificação do valor."},
        {"S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","},
        {"S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""},
        {"S_DEPENDEE_LIST_FORMAT", "'{' {0} '}'"},
        {"S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'"},
        {"S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}"},
        {"S_STRLIST_FROMAT", "'{'\"{0}\"'}'"},
        {"S_STR_FROMAT", "\"{0}\""},
        {"S_EXAMPLE_FORMAT", "#Exemplo : {0} = {1}"},
        // extra variables
        {"S_COMPONENT_LANGUAGES_DESC", "Línguas nas quais os componentes serão instalados."},
        {"S_INSTALL_TYPE_DESC", "Tipo de instalação do componente."},
        {"S_PROD_HOME_VARNAME_DESC", "Percurso completo no qual o produto tem de ser instalado."},
        {"S_DEPENDEES_VARNAME_DESC", "Lista de Dependências que é necessário instalar com este produto."},
        {"S_OPTCONFIGTOOLS_VARNAME_DESC", "Lista de ferramentas de Configuração Opcionais que é necessário lançar."},
        // errors
        {"S_NO_INSTALL_DEFN_CREATED", "Não é possível ter acesso à definição da instalação de {0}. É possível que a área de transferência deste componente esteja incorrecta ou tenha sido corrompida."},
        {"S_NON_HTTP_ABS_ERR", "Erro: No carregamento do percurso absoluto não http {0} a partir de http foi carregado o ficheiro de resposta {1}"},
        {"S_MISSING_INC_FILE", "Incapaz de ter acesso ao ficheiro de resposta incluído {0} a partir de {1}"},
        {"S_NO_TEMP_SPACE", "Não existe espaço em disco suficiente na área de comutação do Installer {0}. Disponibilize algum espaço e tente novamente."},
        {"S_ENV_VAR_NOT_FOUND", "Variável de ambiente desconhecida: (0)"},
        {"S_INVALID_CD_NUMBER", "Valor inválido de Número do Disco."},
        {"S_NO_CD_NUMBER", "Não existe nenhum valor de Número do Disco."},
        {"S_INVALID_CD_SIZE", "Valor inválido de Dimensão do Disco."},
        {"S_USER_CANCEL_DISK_FIND", "Incapaz de encontrar os ficheiros do produto. Não é possível continuar esta instalação."},
        {"S_DISK_NOT_FOUND", "Incapaz de encontrar o disco {0}. Não é possível continuar a instalação."},

        // Register with E-mail
        {"S_UPDATES_TITLE", "Actualizações"},
        {"S_REG_PRODUCT", "Produto"},
        {"S_REG_VERSION", "Versão"},
        {"S_REG_INS_PRODS", "Produtos Instalados"},
        {"S_REG_EMAIL", "EMail:"},
        {"S_REG_HOSTNAME", "Nome do host:"},
        {"S_REG_VIEWBY", "Visualizar por:"},
        {"S_REG_CUR_INS", "Instalação actual"},
        {"S_REG_ALL", "Todos"},
        {"S_REG_SUPPORT", "Serviço de Apoio a Clientes"},
        {"S_REG_SEL_PRODS", "Seleccione os produtos para os quais pretende receber notificações:"},
        {"S_REG_ERROR", "É necessário especificar o email e o nome do host!"},
        {"S_REG_INFO", "As informações sobre os produtos instalados serão enviadas para o Serviço de Apoio a Clientes em:"},
        {"S_REG_UPLOAD", "O sistema exporta informações sobre o software Oracle instalado no computador."},
        {"S_REG_ORACLE_HOME", "* Os diferentes directórios Oracle Home nos quais o software está instalado."},
        {"S_REG_INCLUDE", "Estas informações incluem:"},
        {"S_REG_DIFF_COMPS", "* Os diferentes componentes instalados em cada directório Oracle Home."},
        {"S_REG_ORDER", "* Ordem segundo a qual a instalação e a desinstalação foram efectuadas."},
        {"S_REG_LOG", "* Diários de instalação que foram gerados durante a instalação."},
        {"S_REG_DETECT", "É possível ao Serviço de Apoio a Clientes utilizar as informações para detectar situações que possam provocar um comportamento não excelente do componente."},

        // Submit Register Updates dialog
        {"S_PUB_EXIT_TITLE", "Progresso do Processamento"},
        {"S_EXIT_STEP1", "Passo 1"},
        {"S_EXIT_STEP2", "Passo 2"},
        {"S_EXIT_STEP3", "Passo 3"},
        {"S_EXIT_SENDING", "A Enviar Registo."},
        {"S_EXIT_UPLOAD", "Exportar Informações."},
        {"S_EXIT_CHECK_PATCHES", "A Verificar a Existência de Correcções e Actualizações."},
        {"S_EXIT_PROCESSING", "A Processar"},
        {"S_EXIT_STOP_PROCESSING", "Parar Processamento"},
        {"S_EXIT_DETAILS", "Mostrar Detalhes..."},
        {"S_EXIT_CLOSE", "Fechar"},
        {"S_EXIT_HELP", "Auxílio"}
    };
}
