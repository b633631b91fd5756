/*
 * Supplies the Brazilian Portuguese texts of the standby and Data Guard user interface as a table
 * of key and value pairs that the standard ResourceBundle machinery reads. The static contents
 * array holds every pair, and getContents hands that array to ListResourceBundle, which turns it
 * into a lookup map the first time any key is requested. Callers then fetch a text by its numeric
 * string key. When the bundle is found through ResourceBundle.getBundle, a key that is absent here
 * is looked up in the parent bundles of the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

//-------------------------------------------------------------------------
// This class implements the message catalog for localization 
//-------------------------------------------------------------------------
public class StandbyMsg_pt_BR extends ListResourceBundle implements StandbyMsgID
{

   /**
    * ListResourceBundle calls this method when it first needs a key, not on every lookup, and
    * caches what it builds. It walks the returned rows in order and puts each key and value into
    * its map. Because of that, a key that appears twice ends with the value of its last row, and a
    * row with a null key or value fails the whole load with a NullPointerException. Lookups by key
    * do not depend on the order of the rows.
    */
   public Object[][] getContents() 
   {
      // Returns the shared static array itself rather than a copy. The map is built only once, so
      // changing a row after the first lookup would not change what getString returns for that
      // bundle instance.
      return contents;
   }

   static final Object[][] contents = 
   {
//-----------------------------------------------------------
// App Launcher Menus
//-----------------------------------------------------------
{"3000", "&Criar Assistente de Configura\u00E7\u00E3o..."},
{"3002", "A&dicionar Site..."},
{"3003", "Adicionar Re&curso..."},
{"3005", "&Verificar..."},
{"3009", "&Failover..."},
{"3010", "&Altern\u00E2ncia..."},
{"3008", "&Remover do Navegador..."},
{"3007", "De&letar..."},
{"3015", "&Editar..."},
{"3004", "A&tivar/Desativar..."},
{"3018", "Exibi&r Log..."},
{"3023", "&Sobre o Data Guard Manager..."},
{"3024", "&Renovar\tControl+R"},
{"3026", "&Rastrear\tControl+T"},

//-----------------------------------------------------------
// App Launcher Tooltips
//-----------------------------------------------------------
{"3025", "Criar Assistente de Configura\u00E7\u00E3o..."},
{"3011", "Configura\u00E7\u00F5es do Data Guard"},
{"3001", "Banco de Dados"},
{"3012", "Data Guard Manager"},

//-----------------------------------------------------------
// Wizard Titles 
//-----------------------------------------------------------
{"3014", "Assistente de Adi\u00E7\u00E3o de Site do Data Guard"},
{"3016", "{0}: {1}"},
{"3017", "{0}, etapa {1} de {2}: {3}"},
{"3020", "Bem-vindo"},
{"3021", 
"Este assistente cria uma configura\u00E7\u00E3o do Data Guard contendo dois " +
"sites do Data Guard: um site principal e um site standby. Os sites podem " +
"conter um conjunto de recursos e geralmente ficam em n\u00F3s diferentes.\n\n" +
"Um recurso de banco de dados do Data Guard ser\u00E1 adicionado a cada site. O " +
"recurso do banco de dados principal controla os servi\u00E7os de transporte de " +
"log do banco de dados principal. O recurso do banco de dados standby " +
"controla os servi\u00E7os de aplica\u00E7\u00E3o de log de um banco de dados standby. \u00C9 " +
"necess\u00E1rio especificar os bancos de dados principal e standby a serem " +
"controlados por esses recursos.\n\n" +
"Voc\u00EA dever\u00E1 fornecer os nomes de cada componente da configura\u00E7\u00E3o do " +
"Data Guard e especificar as op\u00E7\u00F5es a serem usadas para criar a " +
"configura\u00E7\u00E3o."},

{"3022", 
"Este assistente adiciona um site standby a uma configura\u00E7\u00E3o existente do " +
"Data Guard. O assistente permite criar um novo banco de dados standby ou " +
"importar um banco de dados standby existente."
},
{"3027", 
"Este assistente tem importantes pr\u00E9-requisitos de instala\u00E7\u00E3o que devem ser " +
"verificados antes de prosseguir. Pressione o bot\u00E3o Detalhes para obter " +
"mais informa\u00E7\u00F5es."},
{"3028", "Detalhes..."},
{"3030", "Nome da Configura\u00E7\u00E3o"},
{"3031", 
"A configura\u00E7\u00E3o do Data Guard deve ter um nome. Voc\u00EA pode usar qualquer " +
"nome, desde que n\u00E3o tenha espa\u00E7os e que seja um identificador Oracle " +
"v\u00E1lido. (Consulte a Ajuda para obter detalhes.)\n\nQue nome deseja usar " +
"para a configura\u00E7\u00E3o?"},
{"3032", "Nome da Configura\u00E7\u00E3o:"},
{"3033", "Especifique um nome para a configura\u00E7\u00E3o."},
{"3035", "O nome da configura\u00E7\u00E3o deve ser um identificador Oracle v\u00E1lido."},
{"3034", "O nome da configura\u00E7\u00E3o n\u00E3o deve conter espa\u00E7os."},
{"3036", "J\u00E1 existe uma configura\u00E7\u00E3o do Data Guard com este nome na lista de n\u00F3s descobertos."},

{"3070", "Estabelecer Conex\u00E3o com o Banco de Dados Principal"},
{"3071", 
"Fornecer credenciais de login para estabelecer conex\u00E3o com o banco de " +
"dados como um usu\u00E1rio com privil\u00E9gios SYSDBA."},
{"3072", "Nome do Usu\u00E1rio:"},
{"3073", "Senha:"},
{"3074", "Servi\u00E7o:"},
{"3075", "Conectar como:"},
{"3076", "Voc\u00EA deve fornecer credenciais de login para o banco de dados."},
{"3077", "Falha na conex\u00E3o com o banco de dados."},

{"3078", "Conex\u00E3o com o Banco de Dados Standby."},

{"3080", "Banco de Dados Principal"},
{"3081", 
"\u00C9 necess\u00E1rio adicionar um banco de dados ao site principal. Escolha " +
"qualquer banco de dados Oracle9i descoberto pelo Enterprise Manager. O " +
"banco de dados escolhido j\u00E1 deve estar configurado para funcionar como um " +
"banco de dados principal. (A lista deve incluir bancos de dados anteriores " +
"\u00E0 vers\u00E3o 9i, que n\u00E3o s\u00E3o compat\u00EDveis com o Data Guard.)"},
{"3082", 
"Selecione um banco de dados descoberto para se tornar o banco de dados principal."},

{"3083", "Que nome deseja usar para o site principal?"},
{"3084", "Nome do Site Principal:"},
{"3085", "Selecione um banco de dados descoberto."},
{"3086", "Especifique um nome de site principal."},
{"3087", "O nome do site deve ser um identificador Oracle v\u00E1lido."},
{"3088", "O nome do site n\u00E3o deve conter espa\u00E7os."},
{"3089", "J\u00E1 existe um site com este nome na configura\u00E7\u00E3o do Data Guard."},
{"3090",  "Voc\u00EA deve se conectar ao banco de dados principal usando uma conta com privil\u00E9gios SYSDBA."},   
{"3091",  "As credenciais usadas para estabelecer conex\u00E3o com o banco de dados principal " +
          "n\u00E3o est\u00E3o definidas como 'SYSDBA'. Altere as credenciais preferenciais " +
          "e, em seguida, continue."},   
{"3092",  "As credenciais preferenciais n\u00E3o foram definidas para este n\u00F3. " +
          "Selecione um n\u00F3 diferente ou " +
          "saia do assistente e defina as credenciais para o n\u00F3 nas credenciais preferenciais."},
{"3093", "Falha na conex\u00E3o usando credenciais preferenciais:\n"},
{"3094", "Falha na conex\u00E3o usando credenciais sobrepostas:\n"},

{"3041", 
"\u00C9 necess\u00E1rio adicionar um banco de dados standby ao site standby."},
{"3042", 
"H\u00E1 duas formas de adicionar um banco de dados standby: Crie um novo banco de " +
"dados standby usando este assistente ou adicione um banco de dados standby " +
"existente.\n\nSe voc\u00EA j\u00E1 tiver criado um banco de dados standby (fora do " +
"Data Guard Manager), \u00E9 poss\u00EDvel adicion\u00E1-lo ao site. \u00C9 necess\u00E1rio que o " +
"banco de dados standby existente tenha sido criado a partir do banco de " +
"dados principal escolhido e ele deve estar configurado para funcionar como " +
"um banco de dados standby.\n\nDe que forma voc\u00EA gostaria de adicionar o " +
"banco de dados standby?"},
{"3043", "Criar um novo banco de dados standby"},
{"3044", "Adicionar um banco de dados standby"},

{"3050", "Tipo de Banco de Dados Standby"},
{"3051", 
"H\u00E1 duas op\u00E7\u00F5es para o tipo de banco de dados standby a ser criado: f\u00EDsico e l\u00F3gico. Um banco de dados standby f\u00EDsico \u00E9 uma duplicata exata do banco de dados principal. Um standby l\u00F3gico duplica os dados do principal, mas as caracter\u00EDsticas do arquivo f\u00EDsico (como tamanho de blocos) podem ser diferentes. (O standby l\u00F3gico \u00E9 a \u00FAnica op\u00E7\u00E3o se o site standby ficar em um host com arquitetura diferente daquela do site principal.)\n\nQue tipo de banco de dados standby voc\u00EA deseja criar? "},
{"3052", "Standby F\u00EDsico"},
{"3053", "Standby L\u00F3gico"},

{"3270", "M\u00E9todo de C\u00F3pia do Arquivo de Dados"},
{"3271", "C\u00F3pia da Imagem do RMAN"},
{"3272", "C\u00F3pia do SO"},
{"3273", "Usar compacta\u00E7\u00E3o"},
{"3274", 
"Os arquivos de dados e o arquivo de controle do banco de dados principal " +
"devem ser copiados para o n\u00F3 standby. Isso pode ser feito utilizando-se o " +
"recurso de c\u00F3pia de imagem do Oracle Recovery Manager (RMAN) ou uma c\u00F3pia do " +
"sistema operacional (SO). (Em algumas plataformas, a op\u00E7\u00E3o de c\u00F3pia do SO " +
"pode n\u00E3o estar dispon\u00EDvel.)\n\nO recurso de compacta\u00E7\u00E3o dispon\u00EDvel com o m\u00E9todo " +
"de c\u00F3pia do SO pode resultar em uma c\u00F3pia mais r\u00E1pida no caso de um " +
"conjunto de dados grande em uma rede lenta. (A compacta\u00E7\u00E3o n\u00E3o fica " +
"dispon\u00EDvel quando o principal e o standby est\u00E3o no mesmo n\u00F3.) Cada m\u00E9todo de " +
"c\u00F3pia apresenta requisitos distintos de ambiente; consulte a ajuda para " +
"obter mais detalhes.\n\nQual m\u00E9todo voc\u00EA gostaria de usar para a c\u00F3pia: a " +
"c\u00F3pia de imagem do RMAN ou a c\u00F3pia do SO?"},   

{"3208",    "Diret\u00F3rio de destino no host standby:"},
{"3209",    "Diret\u00F3rio de rede no host principal:"},

{"3204", "Localiza\u00E7\u00E3o da C\u00F3pia do Arquivo de Dados"},
{"3205", 
"No caso de uma c\u00F3pia do RMAN, especifique o mesmo diret\u00F3rio da rede " +
"para todos os arquivos, junto com o nome do caminho de destino do host " +
"standby correspondente a esse diret\u00F3rio, ou especifique uma rede e um " +
"diret\u00F3rio de destino diferentes para cada arquivo. No caso de uma c\u00F3pia do " +
"SO, somente os destinos s\u00E3o necess\u00E1rios.\n\n" +
"Para qual(is) diret\u00F3rio(s) do n\u00F3 standby voc\u00EA deseja copiar os arquivos?"},
{"3206", "Copiar todos os arquivos no mesmo diret\u00F3rio:"},
{"3207", "Copiar arquivos em diret\u00F3rios diferentes:"},

{"3240", 
"Quando o standby estiver operando, os arquivos de redo log arquivados ser\u00E3o fornecidos do principal para o standby. Em qual diret\u00F3rio do n\u00F3 standby voc\u00EA deseja colocar os arquivos de log?"},

{"3248", 
"Especifique o diret\u00F3rio e finalize-o adequadamente para o sistema " +
"operacional (por exemplo '\\', '/' ou ']')."},

{"3243", "Voc\u00EA deve fornecer um valor para o diret\u00F3rio de destino do host standby."},
{"3244", "Voc\u00EA deve fornecer um valor para o diret\u00F3rio de rede do host principal."},
{"3245", "Voc\u00EA deve fornecer um valor para cada campo do diret\u00F3rio de rede."},
{"3246", "Voc\u00EA deve fornecer um valor para cada campo do diret\u00F3rio de destino."},
{"3247", "Os diret\u00F3rios de rede e de destino devem come\u00E7ar e terminar com o caractere de separa\u00E7\u00E3o de caminho adequado."},
{"3249", 
"Voc\u00EA deve fornecer um valor para o diret\u00F3rio de redo logs arquivados no " +
"standby."},
{"3250", 
"Quaisquer altera\u00E7\u00F5es personalizadas feitas na tabela do local ser\u00E3o " +
"temporariamente perdidas. Para recuperar as altera\u00E7\u00F5es, selecione " +
"novamente a op\u00E7\u00E3o \"Copiar arquivos para diret\u00F3rios diferentes\"."},

{"3230", "Op\u00E7\u00F5es"},
{"3231", 
"Como op\u00E7\u00E3o, altere o nome de inst\u00E2ncia que ser\u00E1 fornecido \u00E0 nova " +
"inst\u00E2ncia standby. O nome de inst\u00E2ncia deve ser exclusivo no n\u00F3 standby."},
{"3232", "Nome da Inst\u00E2ncia:"},

{"3233", 
"O arquivo de configura\u00E7\u00E3o do listener do n\u00F3 standby ser\u00E1 alterado para " +
"suportar a nova inst\u00E2ncia standby. Al\u00E9m disso, um novo arquivo de " +
"inicializa\u00E7\u00E3o ser\u00E1 instalado para a inst\u00E2ncia standby. Voc\u00EA pode " +
"examinar e/ou editar o conte\u00FAdo desses arquivos."},
{"3235", "Exibir/Editar listener.ora..."},
{"3234", "Exibir/Editar arquivo de inicializa\u00E7\u00E3o..."},
{"3236", "Editar"},
{"3237", 
"Para a cria\u00E7\u00E3o do standby f\u00EDsico, o banco de dados principal ser\u00E1 " +
"deixado aberto. Voc\u00EA pode especificar que o principal seja desativado " +
"antes do in\u00EDcio do processo de cria\u00E7\u00E3o para garantir uma c\u00F3pia " +
"consistente do arquivo de dados."},
{"3238", "Desativar o banco de dados principal antes da c\u00F3pia do arquivo de dados"},
{"3239", 
"O banco de dados standby ser\u00E1 configurado com um arquivo de senha para " +
"permitir conex\u00F5es remotas usando a conta SYS com privil\u00E9gios SYSDBA. A " +
"senha default \u00E9 \"change_on_install\". Como op\u00E7\u00E3o, especifique uma senha " +
"diferente."},
{"3260", "Senha Standby:"},
{"3262", "Confirmar Senha:"},
{"3261", "A confirma\u00E7\u00E3o n\u00E3o coincide com a senha."},
  
{"3060", "Adicionar Banco de Dados Standby Existente"},
{"3061", 
"Selecione um banco de dados descoberto que dever\u00E1 se tornar o banco de " +
"dados standby. O banco de dados escolhido deve ser configurado para funcionar " +
"como um banco de dados standby."},
{"3062", 
"Que nome voc\u00EA deseja usar para o site standby?"},
{"3063", "Nome do Site Standby:"},
{"3064", "Selecione um banco de dados descoberto."},
{"3065", "Especifique um nome de site standby."},
{"3066", 
"N\u00E3o foram descobertos bancos de dados adicionais. Crie um novo banco de " +
"dados standby usando este assistente ou saia do assistente e descubra o " +
"banco de dados standby que voc\u00EA deseja usar."},

{"3720", "Suporte a Standby L\u00F3gico"},
{"3721", 
"Algumas tabelas do banco de dados n\u00E3o s\u00E3o suportadas pelo standby " +
"l\u00F3gico devido a certos tipos de dados que aparecem em uma ou mais " +
"colunas da tabela. Como esses tipos de dados s\u00E3o incompat\u00EDveis com o " +
"standby l\u00F3gico, as tabelas n\u00E3o podem ser mantidas no banco de dados " +
"standby.\n\nExamine a lista abaixo para verificar quais tabelas foram afetadas."       },
{"3727", 
"Como op\u00E7\u00E3o, acione o Assistente de Ajuste L\u00F3gico para ajustar a " +
"op\u00E7\u00E3o do standby l\u00F3gico." },
{"3722", "Propriet\u00E1rio"},
{"3723", "Nome da Tabela"},
{"3724", "Nome da Coluna"},
{"3725", "Tipo de Dados"},
{"3726", "Assistente de Ajuste L\u00F3gico"},
//-----------------------------------------------------------
// Error Messages 
//-----------------------------------------------------------
{"3225", "GetListener"},
{"3226", "GetOraHome"},
{"3227", "Redescobrir"},
{"3228", "CreateStandby"},
{"3229", "OSCopy"},
{"3420", "OSCopyProgress"},

//-----------------------------------------------------------
// Job Titles Messages 
//-----------------------------------------------------------
{"3223", "Criar um banco de dados standby"},
{"3224", "Cria\u00E7\u00E3o Standby do Data Guard"},

// WIZARD JOB SUBMISSION ERRORS
{"3220", 
"O job n\u00E3o pode ser submetido a execu\u00E7\u00E3o.\n J\u00E1 existe um job ativo " +
"com o mesmo nome.\n Renomeie o job atual."},

{"3221", 
"O job n\u00E3o pode ser salvo na biblioteca.\n H\u00E1 um job ativo com o mesmo " +
"nome na biblioteca.\n Renomeie o job atual."},

// WIZARD JOB STEP NAME - PROGRESS DIALOG
{"3222", "Backup de arquivos de dados selecionados."},
   
//----------------------------------------------------------
// Oracle Home selection wizard panel
//-----------------------------------------------------------
{"3100", "Oracle Home Standby"},
{"3102", 
"Voc\u00EA pode criar o banco de dados standby em qualquer Oracle Home do Oracle9i " +
"que tenha sido descoberto em um n\u00F3 pelo Enterprise Manager. (Somente " +
"ser\u00E3o mostrados os Oracle Homes que est\u00E3o em n\u00F3s compat\u00EDveis com a " +
"arquitetura do n\u00F3 principal. A lista poder\u00E1 incluir Oracle Homes de " +
"vers\u00F5es anteriores \u00E0 9i; eles n\u00E3o s\u00E3o compat\u00EDveis com o Data Guard.)"   },
{"3103", 
"Selecione o Oracle Home no qual deseja criar o banco de dados standby."},

{"3104", 
"(A lista cont\u00E9m apenas os Oracle Homes que est\u00E3o em um n\u00F3 que " +
"corresponde \u00E0 arquitetura do n\u00F3 principal.)"},
{"3107", "Host"},
{"3108", "Oracle Home"},

{"3105", "Selecione um n\u00F3 descoberto."},
{"3106", 
"ERRO: Falha ao recuperar o arquivo listener.ora do n\u00F3 remoto. Verifique a " +
"sa\u00EDda do job na Console do Enterprise Manager."},

//-----------------------------------------------------------
// Validation Messages
//-----------------------------------------------------------

{"3730", 
"O par\u00E2metro DRS_START do banco de dados selecionado est\u00E1 definido, " +
"indicando que pode ser parte de uma configura\u00E7\u00E3o do Data Guard. Se ele " +
"fizer parte de uma configura\u00E7\u00E3o do Data Guard, haver\u00E1 falha no processo " +
"de cria\u00E7\u00E3o.\n\nDeseja continuar mesmo assim?"},
{"3731", 
"Certifique-se de que o par\u00E2metro DRS_START esteja definido como \"true\" nos " +
"arquivos de inicializa\u00E7\u00E3o dos bancos de dados principal e standby."},

{"3756", 
"Adicione uma entrada referente ao novo banco de dados standby no arquivo oratab do " +
"n\u00F3 standby. Se isso n\u00E3o for feito, o Agente Inteligente n\u00E3o conseguir\u00E1 " +
"descobrir o banco de dados standby caso o Agente seja reinicializado."},

{"3757", 
"N\u00E3o foi poss\u00EDvel criar um arquivo de senha para login remoto do banco de dados " +
"standby. Para abrir uma conex\u00E3o remota com o standby, este deve ser " +
"configurado para usar um arquivo de senha para login remoto."},

{"3732", 
"O principal selecionado n\u00E3o est\u00E1 configurado como um banco de dados principal."},
{"3733", 
"O standby selecionado n\u00E3o est\u00E1 configurado como um banco de dados standby " +
"f\u00EDsico ou l\u00F3gico."},
{"3734", 
"Erro de valida\u00E7\u00E3o do standby f\u00EDsico: O ID de banco de dados do standby " +
"selecionado n\u00E3o coincide com o do principal."},
{"3735", 
"A vers\u00E3o de banco de dados do standby selecionado \u00E9 anterior \u00E0 do " +
"principal. A vers\u00E3o deve ser igual ou mais recente."},

{"3758", 
"A defini\u00E7\u00E3o de compatibilidade do banco de dados standby deve ser " +
"especificada para 9.0.0. N\u00E3o \u00E9 poss\u00EDvel continuar com o processo de " +
"cria\u00E7\u00E3o do standby usando a defini\u00E7\u00E3o atual.\n\n" +
"Saia do assistente, altere a defini\u00E7\u00E3o no arquivo de inicializa\u00E7\u00E3o do " +
"banco de dados, reinicialize o banco de dados e, depois, o assistente."},

{"3759", 
"A vers\u00E3o do banco de dados n\u00E3o \u00E9 compat\u00EDvel com o Data Guard. A vers\u00E3o " +
"deve ser pelo menos 9.0."},

{"3777", 
"O banco de dados n\u00E3o pertence \u00E0 Enterprise Edition. O Data Guard est\u00E1 " +
"dispon\u00EDvel somente na Enterprise Edition do banco de dados."},

{"3760", 
"A defini\u00E7\u00E3o de compatibilidade do banco de dados principal deve ser " +
"especificada para 9.0.0. N\u00E3o \u00E9 poss\u00EDvel continuar com o processo de " +
"cria\u00E7\u00E3o usando a defini\u00E7\u00E3o atual.\n\n" +
"Saia do assistente, altere a defini\u00E7\u00E3o no arquivo de inicializa\u00E7\u00E3o do " +
"banco de dados, reinicialize o banco de dados e, depois, o assistente."},

{"3736", 
"A arquitetura do banco de dados standby selecionado n\u00E3o \u00E9 compat\u00EDvel com a " +
"do banco de dados principal."},
{"3737", 
"O banco de dados principal est\u00E1 no modo NOARCHIVELOG. N\u00E3o \u00E9 poss\u00EDvel " +
"continuar com o processo de cria\u00E7\u00E3o do standby quando o banco de " +
"dados principal est\u00E1 nesse modo.\n\n" +
"Saia do assistente, coloque o banco de dados no modo ARCHIVELOG e " +
"reinicialize o assistente."},
{"3753", 
"O banco de dados standby est\u00E1 no modo NOARCHIVELOG. Para poder usar o " +
"banco de dados standby como o principal posteriormente, ele deve estar " +
"no modo ARCHIVELOG.\n\n\u00C9 recomend\u00E1vel sair do assistente, colocar o " +
"banco de dados standby no modo ARCHIVELOG e, depois, reiniciar o " +
"assistente."},

{"3738", 
"O banco de dados principal n\u00E3o est\u00E1 montado. N\u00E3o \u00E9 poss\u00EDvel " +
"continuar com o processo de cria\u00E7\u00E3o do standby quando o banco de dados " +
"principal est\u00E1 nesse estado.\n\n" +
"Saia do assistente, coloque o banco de dados principal no estado montado " +
"ou aberto e reinicialize o assistente."},
{"3739", 
"O banco de dados principal est\u00E1 aberto no momento. Como parte do processo " +
"de cria\u00E7\u00E3o do standby, ele ser\u00E1 desativado " +
"(ALTER SYSTEM QUIESCE RESTRICTED). A opera\u00E7\u00E3o de desativa\u00E7\u00E3o poder\u00E1 ser " +
"bloqueada por um longo per\u00EDodo de tempo enquanto aguarda o encerramento " +
"de todas as sess\u00F5es ativas. O banco de dados principal ser\u00E1 reativado ap\u00F3s a " + 
"conclus\u00E3o do processo de cria\u00E7\u00E3o do standby.\n\n" +
"\u00C9 recomend\u00E1vel sair do assistente, desativar o banco de dados " +
"manualmente ou coloc\u00E1-lo no estado montado (n\u00E3o aberto) e " + 
"reinicializar o assistente."},

{"3740", 
"ADVERT\u00CANCIA: No momento, o banco de dados est\u00E1 aberto. Como parte do " +
"processo de cria\u00E7\u00E3o do standby l\u00F3gico, o banco de dados ser\u00E1 " +
"desativado (com a op\u00E7\u00E3o \"imediato\") e reinicializado para garantir uma " +
"c\u00F3pia consistente do arquivo de dados. Isso ocorrer\u00E1 automaticamente " +
"depois que o assistente for encerrado e que o processo de cria\u00E7\u00E3o do " +
"standby for iniciado."},

{"3743", 
"No momento, o banco de dados est\u00E1 aberto. Como parte do processo de " +
"cria\u00E7\u00E3o do standby l\u00F3gico, o banco de dados aberto deve ser " +
"desativado. Entretanto, a opera\u00E7\u00E3o de desativa\u00E7\u00E3o n\u00E3o est\u00E1 " +
"dispon\u00EDvel neste banco de dados.\n\n" +
"Saia do assistente, coloque o banco de dados no estado montado " +
"(n\u00E3o aberto) e reinicialize o assistente."},

{"3741", 
"Nenhum destino descoberto foi encontrado."},
{"3742", 
"Para um standby f\u00EDsico, o n\u00F3 standby deve ser compat\u00EDvel com a " +
"arquitetura do n\u00F3 principal. N\u00E3o foram encontrados n\u00F3s compat\u00EDveis " +
"com a arquitetura do n\u00F3 principal na lista de n\u00F3s descobertos."},
{"3744", 
"O banco de dados n\u00E3o est\u00E1 montado."},

{"3745", 
"Voc\u00EA fez altera\u00E7\u00F5es que podem ser incompat\u00EDveis com o conte\u00FAdo " +
"do arquivo de inicializa\u00E7\u00E3o do standby. Esse conte\u00FAdo n\u00E3o pode ser " +
"alterado porque voc\u00EA j\u00E1 o editou anteriormente. Na p\u00E1gina Op\u00E7\u00F5es, " +
"reexamine o conte\u00FAdo do arquivo de inicializa\u00E7\u00E3o do standby e certifique-se " +
"de que todos os par\u00E2metros contendo nomes de caminhos estejam corretos."},

{"3746", 
"N\u00E3o \u00E9 poss\u00EDvel determinar o nome de destino do banco de dados principal."},

{"3747",
"N\u00E3o \u00E9 poss\u00EDvel determinar o estado do banco de dados principal."},

{"3748", 
"O banco de dados principal deve ser aberto para executar a cria\u00E7\u00E3o do " +
"standby l\u00F3gico. Saia do assistente e abra o banco de dados principal."},

{"3749", 
"N\u00E3o \u00E9 poss\u00EDvel adicionar um Cluster de Aplica\u00E7\u00E3o Real a uma configura\u00E7\u00E3o " +
"do Data Guard."},

{"3750",
"Erro ao obter dados de valida\u00E7\u00E3o do banco de dados."},

{"3751", 
"ADVERT\u00CANCIA: O banco de dados principal est\u00E1 no modo NOARCHIVELOG. Como " +
"parte do processo de cria\u00E7\u00E3o da configura\u00E7\u00E3o do Data Guard, o banco de " +
"dados ser\u00E1 desativado (com a op\u00E7\u00E3o \"imediato\") e reinicializado para " +
"ser colocado no modo ARCHIVELOG. Isso ocorrer\u00E1 automaticamente depois " +
"que o assistente for encerrado e que o processo de cria\u00E7\u00E3o for iniciado."},

{"3752", 
"Erro ao definir o modo ARCHIVELOG no banco de dados."},


{"3754",
"A execu\u00E7\u00E3o de um SHUTDOWN IMMEDIATE\n" +
"pode demorar v\u00E1rios minutos."  },

{"3755",  
"A c\u00F3pia dos arquivos de dados levar\u00E1 algum tempo,\n" +
"dependendo do tamanho e do n\u00FAmero de arquivos." },

{"3761", 
"O processo de cria\u00E7\u00E3o do standby do Data Guard Manager produz uma c\u00F3pia do " +
"banco de dados com o mesmo nome e ID do principal. Por esse motivo, n\u00E3o " +
"\u00E9 poss\u00EDvel criar um standby l\u00F3gico no mesmo n\u00F3 que o principal. " +
"Escolha um Oracle Home de um n\u00F3 diferente do principal."},

{"3762", 
"ADVERT\u00CANCIA: O Data Guard Manager n\u00E3o p\u00F4de editar automaticamente o arquivo " +
"listener.ora do n\u00F3 standby. Examine o conte\u00FAdo do arquivo e edite-o a fim de " +
"adicionar a entrada necess\u00E1ria para o standby."},

{"3763", 
"Voc\u00EA deve ter credenciais preferenciais definidas para que o banco de " +
"dados principal execute o processo de cria\u00E7\u00E3o.\n\n" +
"Gostaria de definir as credenciais preferenciais para as credenciais " +
"com as quais voc\u00EA se conectou ao principal? (Escolha 'N\u00E3o' para sair do " +
"assistente.)"},          

{"3764", 
"A defini\u00E7\u00E3o 'shared_pool_size' do principal \u00E9 muito pequena. Consulte a " +
"documenta\u00E7\u00E3o do standby l\u00F3gico para ajustar este par\u00E2metro adequadamente."},          
{"3765", 
"A defini\u00E7\u00E3o 'parallel_max_servers' do principal \u00E9 muito pequena. Consulte " +
"a documenta\u00E7\u00E3o do standby l\u00F3gico para ajustar este par\u00E2metro adequadamente."},          
{"3766", 
"Erro ao definir as credenciais preferenciais do principal."},          
{"3767", "Tempo aproximado restante para copiar os\narquivos de dados: "},
{"3774", "Tempo total para copiar os arquivos de dados: "},
{"3775", "M\u00E9dia de blocos por segundo: "},
{"3771", " segundos"},
{"3772", " minutos"},
{"3773", " horas"},
{"3768", " segundo"},
{"3769", " minuto"},
{"3770", " hora"},
{"3776",
               "N\u00E3o \u00E9 poss\u00EDvel determinar a arquitetura do n\u00F3 principal."},

{"3778",
"H\u00E1 um ou mais tablespaces do banco de dados principal no modo de backup a quente. Esses " +
"tablespaces devem ser removidos do modo de backup a quente " +
"(ALTER TABLESPACE END BACKUP) a fim de se criar um banco de dados standby."},
{"3779",
    "Erro ao executar BEGIN/END BACKUP nos tablespaces"},
{"3780",
"O banco de dados principal cont\u00E9m arquivos de dados tempor\u00E1rios. Esses arquivos n\u00E3o ser\u00E3o duplicados no novo banco de dados standby. " +
"Voc\u00ea deve recriar manualmente os arquivos tempor\u00E1rios no n\u00F3 standby adicionando-os aos respectivos tablespaces do banco de dados standby ap\u00F3s a conclus\u00E3o do processo de cria\u00E7\u00E3o. (Consulte o comando ALTER TABLESPACE.)"},

{"3781",
"No momento, h\u00E1 um ou mais processos do Recovery Manager (RMAN) conectados ao banco de dados principal."},

{"3782",
"O procedimento de c\u00F3pia do SO do Data Guard coloca os arquivos de dados do principal no modo de backup a quente mediante o comando ALTER TABLESPACE BEGIN BACKUP. Certifique-se de que nenhum backup RMAN do banco de dados principal seja executado durante a execu\u00E7\u00E3o do procedimento de c\u00F3pia do SO, uma vez que os dois m\u00E9todos de backup n\u00E3o s\u00E3o compat\u00EDveis. Consulte a documenta\u00E7\u00E3o do RMAN para obter mais detalhes."},
                                                 
//-----------------------------------------------------------
// Success messages - instance/listener name/status checking
//-----------------------------------------------------------
{"3110","Escolher o Nome da Inst\u00E2ncia Standby"},
{"3111","Nome da Inst\u00E2ncia:"},
{"3112", 
"O nome de inst\u00E2ncia selecionado anteriormente est\u00E1 em uso na m\u00E1quina " +
"remota. Especifique um novo nome de inst\u00E2ncia."},
{"3113","OK"},
{"3114","Ajuda"},
{"3117","Imprimir"},

{"3119", "Recuperando o nome do Oracle home remoto..."},

//-----------------------------------------------------------
// Wizard Resource Page
//-----------------------------------------------------------
{"3120", "Criar Configura\u00E7\u00E3o do Data Guard - Recursos da Aplica\u00E7\u00E3o: Etapa 5 de 5"},
{"3122", 
"A qualquer momento, \u00E9 poss\u00EDvel adicionar \u00E0 configura\u00E7\u00E3o um recurso de " +
"aplica\u00E7\u00E3o, como um Servidor Web ou outra aplica\u00E7\u00E3o de banco de dados."},
{"3123", "Deseja adicionar algum recurso neste momento?  "},
{"3124", "Sim"},
{"3125", "N\u00E3o"},
{"3126", "Adicionar..."},
{"3127", "Editar..."},
{"3128", "Remover"},

//-----------------------------------------------------------
// Summary page
//-----------------------------------------------------------
{"3140", "Resumo"},
{"3141", ""},
{"3142", "Personalizar..."},
{"3143", "Clique em Finalizar para criar a configura\u00E7\u00E3o do Data Guard."},
{"3153", "Clique em Finalizar para adicionar o site do Data Guard."},
{"3144", "Ap\u00F3s a cria\u00E7\u00E3o, a configura\u00E7\u00E3o ser\u00E1 desativada.\n" +
         "Para ativ\u00E1-la, use a op\u00E7\u00E3o Ativar do menu Configura\u00E7\u00E3o.\n"},
{"3145", "Nome da Configura\u00E7\u00E3o: "},
{"3146", "Nome do Site Principal: "},
{"3147", "Nome do Host: "},
{"3148", "Nome da Inst\u00E2ncia: "},
{"3149", "Recurso de Banco de Dados: "},
{"3150", "Nome do Site Standby: "},
{"3151", "Tipo de Standby: "},
{"3152", "Estado: "},

//-----------------------------------------------------------
// Wizard Labels    
//-----------------------------------------------------------
{"3298", "Verificando o Ambiente do Principal"},
{"3299", "Recuperando Arquivo de Configura\u00E7\u00E3o de Listener"},
{"3300", "Inicializar standby"},
{"3304", "Configurando Ambiente Standby"},
{"3301", "Iniciando {0} Banco de Dados Standby"},
{"3305", "Renomeando Arquivos de Dados"},
{"3302", "Copiando Arquivos de Dados"},
{"3303", "Descobrindo Standby"},
{"3434", "Ativando a Descoberta da Configura\u00E7\u00E3o do Data Guard"},
{"3435", "Criando a Configura\u00E7\u00E3o do Data Guard"},
{"3443", "Adicionando Site do Data Guard"},
{"3306", "Abrindo o Banco de Dados Principal"},
{"3307", "Desativando o Banco de Dados Principal"},
{"3308", "Montando o Banco de Dados Principal"},

//-----------------------------------------------------------
// Wizard Titles    
//-----------------------------------------------------------
{"3806", "Criar Andamento da Configura\u00E7\u00E3o do Data Guard"},
{"3805", "Adicionar Andamento do Site do Data Guard"},

//-----------------------------------------------------------
// Wizard Progress messages    
//-----------------------------------------------------------
{"3807", "Conectando ao n\u00F3 standby {0}"},
{"3831", "Recuperando o arquivo listener.ora do n\u00F3 {0}..."},

{"3808", "Estabelecendo o Oracle home no n\u00F3 {0}"},
{"3809", "Erro ao estabelecer o Oracle home"},

{"3810", "Instalando o arquivo de inicializa\u00E7\u00E3o no n\u00F3 {0}"},
{"3811", "Erro ao instalar o arquivo de inicializa\u00E7\u00E3o"},

{"3812", "Instalando o arquivo listener.ora no n\u00F3 {0}"},
{"3813", "Erro ao instalar o arquivo listener.ora"},

{"3814", "Iniciando o listener no n\u00F3 {0}"},
{"3815", "Erro ao iniciar o listener"},

{"3816", "Iniciando a inst\u00E2ncia {0} no n\u00F3 {1}"},
{"3817", "Erro ao iniciar a inst\u00E2ncia"},

{"3818", "Copiando o arquivo de controle do standby para {0} no n\u00F3 {1}"},
{"3819", "Erro ao copiar arquivo de controle standby"},

{"3820", "Preparando-se para copiar arquivos de dados para o n\u00F3 standby {0}..."},
{"3821", "Erro ao copiar arquivos de dados"},

{"3822", "Copiando o arquivo de dados {0}..."},
{"3823", "Erro ao copiar o arquivo de dados {0}"},
{"3824", "Reiniciando o Agente Inteligente no n\u00F3 {0}"},
{"3825", "Reiniciando o Agente Inteligente no n\u00F3 {0}"},

{"3826", "Adicionando a configura\u00E7\u00E3o {0}"},
{"3834", "Erro ao adicionar a configura\u00E7\u00E3o {0}"},

{"3832", "Renomeando arquivos de dados para a inst\u00E2ncia {0} no n\u00F3 {1}"},
{"3833", "Erro ao renomear arquivos"},

{"3827", "Adicionando o site {0}"},
{"3835", "Erro ao adicionar o site {0}"},

{"3828", "Adicionando o recurso de banco de dados {0}"},
{"3836", "Erro ao adicionar o recurso de banco de dados {0}"},

{"3829", "Adicionando o recurso {0}"},
{"3837", "Erro ao adicionar o recurso {0}"},

{"3830", "Colocando a configura\u00E7\u00E3o {0} on-line..."},
{"3838", "Erro ao colocar a configura\u00E7\u00E3o {0} on-line"},
{"3839", "Silenciando o banco de dados principal..."},
{"3840", "Erro ao silenciar o banco de dados principal"},
{"3841", "Erro ao reativar o banco de dados principal"},
{"3842", "Erro ao definir o par\u00E2metro DRS_START na inst\u00E2ncia {0}"},
{"3843", "Recuperando informa\u00E7\u00F5es para {0} do servidor "},
{"3844", "Erro ao recuperar informa\u00E7\u00F5es para {0} do servidor"},

{"3438", "Ativando o gerenciamento da configura\u00E7\u00E3o {0} do Data Guard pelo OEM"},

{"3441", "Executando SHUTDOWN IMMEDIATE no banco de dados principal..."},
{"3442", "Executando STARTUP MOUNT no banco de dados principal..."},
{"3439", "Abrindo o banco de dados principal..."},
   
{"3845", "Criando o arquivo de senha de login remoto para a inst\u00E2ncia {0}"},
{"3846", "Erro ao criar arquivo de senha de login remoto"},
{"3847", "Erro ao definir os par\u00E2metros do redo log arquivado"},
{"3848", "Criando dicion\u00E1rio de dados do standby l\u00F3gico..."},
{"3849", "Erro ao criar dicion\u00E1rio de dados do standby l\u00F3gico"},

{"3850", "J\u00E1 existe um arquivo de senha de login remoto no Oracle " +
         "Home do standby. Deseja que o banco de dados standby " +
         "compartilhe este arquivo?"},

{"3858", "Erro ao atualizar o reposit\u00F3rio do Data Guard"},
{"3859", "Erro ao remover o destino do log de arquivamento"},

{"3436", "Adicionando suporte de descoberta para o destino {0} no n\u00F3 {1}"},
{"3437", "Redescobrindo o n\u00F3 {0}"},

{"3851", "Definindo par\u00E2metros de inicializa\u00E7\u00E3o do Data Guard..."},
{"3852", "O controlador do Data Guard j\u00E1 est\u00E1 em execu\u00E7\u00E3o..."},
{"3853", "Aguardando a inicializa\u00E7\u00E3o do controlador do Data Guard..."},
{"3854", "O tempo de espera pela inicializa\u00E7\u00E3o do controlador do Data Guard foi ultrapassado.\n" +
         "Verifique o log de alerta do banco de dados e o log do Data Guard para identificar os erros."},

{"3855", "Aguardando a conclus\u00E3o da cria\u00E7\u00E3o da inst\u00E2ncia do standby..."},

{"3856", "Copiando o arquivo de dados {0} para\n {1}..."},
{"3857", "conclu\u00EDdo"},
{"3860", "ERRO: Falha ao verificar a c\u00F3pia do arquivo de dados"},
{"3861", "ERRO: Falha no procedimento de inicializa\u00E7\u00E3o do arquivo de c\u00F3pia"},

{"3360", 
"A configura\u00E7\u00E3o do Data Guard foi criada no estado desativado. Para " +
"ativ\u00E1-la, use a op\u00E7\u00E3o Ativar do menu Configura\u00E7\u00E3o. Antes de " +
"ativ\u00E1-la, verifique o seguinte:"},
{"3370", "Lista de Tarefas de Configura\u00E7\u00E3o do Data Guard"},

//-----------------------------------------------------------
// Processing Messages
//-----------------------------------------------------------

{"3361", "Processamento conclu\u00EDdo."},
{"3362", "Falha no processamento."},
{"3363", "Cancelando..."},
{"3364", "Processamento cancelado pelo usu\u00E1rio."},
{"3365","3365"},
{"3366", "Cancelar"},
{"3367", "Fechar"},
{"3368", "Mostrar Detalhes"},
{"3369", "Ocultar Detalhes"},


//-----------------------------------------------------------
// ProgressDialog Error Messages
//-----------------------------------------------------------
{"3350", "Erro ao executar o job no n\u00F3 {0}: "},
{"3351", "Erro ao obter o arquivo listener.ora no n\u00F3 {0}: "},
{"3352", "Erro ao redescobrir o n\u00F3 {0}"},
{"3353", "Erro ao iniciar o processo do job de cria\u00E7\u00E3o do standby."},
{"3354", "Erro SQL inesperado: {0}"},
{"3355", "Erro ao recuperar o arquivo de par\u00E2metros de inicializa\u00E7\u00E3o do banco de dados principal."},
{"3356", "\nSaia do assistente e corrija o problema."},
{"3357", "Erro ao determinar os arquivos de log on-line para o standby."},

//-----------------------------------------------------------
// "Connect Directly" Dialog
//-----------------------------------------------------------
{"3160", "Conectar diretamente a um banco de dados"},
{"3161", "Nome do Usu\u00E1rio: "},
{"3162", "Senha: "},
{"3163", "Servi\u00E7o: "},
{"3164", "_1"},
{"3165", "_site"},
{"3166", "_primary_site"},
{"3167", "_standby_site"},
{"3168", "db_resource"},

//-----------------------------------------------------------
// Failover/Switchover Titles    
//-----------------------------------------------------------
{"3600", "Assistente de Failover"},
{"3601", "Assistente de Altern\u00E2ncia"},

//-----------------------------------------------------------
// Failover/Switchover Wizard Pages    
//-----------------------------------------------------------

{"3610", "Bem-vindo"},    
{"3611", 
"Este assistente presume que o site principal tenha falhado e permite " +
"escolher um novo site principal em uma lista de sites standby descobertos.\n\n" +
"Ap\u00F3s o failover, o banco de dados do site principal original nunca mais poder\u00E1 " +
"ser usado em uma configura\u00E7\u00E3o do Data Guard a menos que seja recriado como um banco " +
"de dados standby.\n\n" +
"Ap\u00F3s o failover, quaisquer sites standby f\u00EDsicos se tornar\u00E3o inv\u00E1lidos."},

{"3612", 
"Este assistente permite alternar as atribui\u00E7\u00F5es entre o site principal e "+
"um site standby descoberto. O site principal se tornar\u00E1 o site standby, e o " +
"site standby descoberto passar\u00E1 a ser o site principal."},

{"3630", "Standby"},      
{"3631", 
"Um novo site principal deve ser escolhido na lista de sites standby descobertos existentes."},
{"3632", "Selecione um site standby descoberto que dever\u00E1 se tornar o site principal."},
{"3633", "Selecione um site standby descoberto."},

{"3650", "Resumo"},
{"3651", "Nome do Site Principal Designado: "},
{"3652", "Nome do Site Standby Designado: "},
{"3653", "Nome do Host: "},
{"3654", "Nome da Inst\u00E2ncia: "},
{"3655", "Tipo de Standby: "},

{"3665", 
"Ap\u00F3s o failover, o banco de dados principal original nunca mais poder\u00E1 ser " +
"usado em uma configura\u00E7\u00E3o do Data Guard.\n\n" +
"Tem certeza de que deseja continuar?"},
{"3666", 
"Now that the failover has succeeded, please restart the Agent on the " +
"primary site node, then rediscover the new primary site node from the " +
"Oracle Enterprise Manager Console."},

{"3670", "Executando o Failover para o Site Principal Designado"},
{"3671", "Alternando Sites Prim\u00E1rio e Standby"},

//-----------------------------------------------------------
//  Failover/Switchover Wizard Guide Page Progress Items
//-----------------------------------------------------------
{"3672", "Reiniciando o Banco de Dados Principal Designado"},
{"3673", "Reiniciando o Banco de Dados Standby Designado"},

//-----------------------------------------------------------
//  Failover/Switchover Wizard Guide Page Progress Messages
//-----------------------------------------------------------
{"3680", "Erro ao recuperar o objeto backend standby. {0}"},
{"3681", "Erro ao recuperar objeto backend principal. {0}"},
{"3682", "Executando failover para o site principal designado."},
{"3683", "Erro ao comunicar-se com o controlador do Data Guard durante o failover. {0}"},
{"3684", "Alternando sites principal e standby."},
{"3685", "Erro ao comunicar-se com o controlador do Data Guard durante a altern\u00E2ncia. {0}"},
{"3686", "Reiniciando o banco de dados principal designado {0}"},
{"3687", "Reiniciando o banco de dados standby designado {0} {0}"},
{"3688", "Criando o arquivo de par\u00E2metros de inicializa\u00E7\u00E3o."},
{"3689", "Erro ao criar o arquivo de par\u00E2metros de inicializa\u00E7\u00E3o."},
{"3690", "Gravando no arquivo de par\u00E2metros de inicializa\u00E7\u00E3o."},
{"3691", "Erro ao gravar no arquivo de par\u00E2metros de inicializa\u00E7\u00E3o."},
{"3692", "Deletando o arquivo de par\u00E2metros de inicializa\u00E7\u00E3o."},
{"3693", "Desativando o banco de dados."},
{"3694", "Erro ao desativar o banco de dados. {0}"},
{"3695", "Iniciando o banco de dados."},
{"3696", "Erro ao iniciar o banco de dados. {0}"},
{"3697", "Aguardando a inicializa\u00E7\u00E3o do controlador do Data Guard..."},
{"3698", "Aguardando..."},
{"3699", "Erro durante a espera pela inicializa\u00E7\u00E3o do controlador do Data Guard. {0}"},

//-----------------------------------------------------------
//  Navigator Tree Node Columns    
//-----------------------------------------------------------
{"3400", "Recurso"},
{"3401", "Tipo"},
{"3402", "Estado"},
{"3403", "Status"},
{"3404", "Erro"},

{"3405", "Desativado"},
{"3406", "On-line"},
{"3407", "Off-line"},

{"3408", "Recurso de Banco de Dados"},
{"3409", "Recurso de Aplica\u00E7\u00E3o Geral"},
{"3410", "Principal"},
{"3411", "Standby"},
{"3412", "F\u00EDsico"},
{"3413", "L\u00F3gico"},

// Same key as above; this later entry replaces the earlier one
{"3410", "Oracle Enterprise Manager"},

//-----------------------------------------------------------
// Program Messages    
//-----------------------------------------------------------
{"1000", "Conecte-se ao banco de dados principal para acessar a configura\u00E7\u00E3o."},
{"1001", "Esta aplica\u00E7\u00E3o requer mais privil\u00E9gios de banco de dados do que os "  +
         "que voc\u00EA tem. Entre em contato com o DBA para obter mais informa\u00E7\u00F5es."},
{"1002", "Houve um erro ao alternar o ponto de conex\u00E3o para o site especificado. " +
         "Informe um ponto de conex\u00E3o alternativo."},
{"1003", "Nenhum banco de dados foi descoberto. Use o Assistente de Descoberta para " +
         "descobrir um ou mais bancos de dados."},

{"1004", "N\u00E3o \u00E9 poss\u00EDvel acessar o reposit\u00F3rio"},
{"1005", "Conecte-se \u00E0 configura\u00E7\u00E3o do Data Guard como um usu\u00E1rio com privil\u00E9gios SYSDBA."},
{"1006", "Conecte-se ao Oracle Management Server para poder executar o Data Guard Manager"},

//-----------------------------------------------------------
// Connection Information Dialog
//-----------------------------------------------------------
{"3500", "Conectar como:"},
{"3511", "Conectar Atrav\u00E9s De:"},
{"3501", "Especifique uma senha em apenas uma localiza\u00E7\u00E3o."},
{"3502", "Especifique um nome de servi\u00E7o em apenas uma localiza\u00E7\u00E3o."},
{"3503", "Informa\u00E7\u00F5es sobre a Conex\u00E3o \u00E0 Configura\u00E7\u00E3o do Data Guard"},
{"3504", "Salvar como Credencial Preferencial"},
{"3505", "Nome do Usu\u00E1rio:"},
{"3506", "Senha:"},
{"3507", "Confirmar Senha:"},
{"3508", "Configura\u00E7\u00E3o:"},
{"3509", "OK"},
{"3510", "Cancelar"},
{"3512", " (Principal)"},
{"3514", "Atualmente Conectado Atrav\u00E9s De: "},
{"3515", "ERRO: N\u00E3o h\u00E1 nenhum destino de banco de dados especificado no campo conectar atrav\u00E9s de."},
{"3516", "As informa\u00E7\u00F5es sobre a descoberta da configura\u00E7\u00E3o {0} do Data Guard n\u00E3o est\u00E3o dispon\u00EDveis. Remova a configura\u00E7\u00E3o."},

//-----------------------------------------------------------
// Other Messages
//-----------------------------------------------------------
{"3700", "\nMotivo: {0}"},
{"3701", "Desconhecido"},

//-----------------------------------------------------------
// Logical Data Tables Wizard
//-----------------------------------------------------------
{"3950", "Assistente de Ajuste L\u00F3gico"},


//-----------------------------------------------------------
// Delete Messages
//-----------------------------------------------------------
{"3900", 
"A remo\u00E7\u00E3o da configura\u00E7\u00E3o do Data Guard do Navegador n\u00E3o afetar\u00E1 o " +
"funcionamento da configura\u00E7\u00E3o. Entretanto, voc\u00EA deve redescobrir a " +
"configura\u00E7\u00E3o para gerenci\u00E1-la a partir do Data Guard Manager.\n\n"},
{"3901", "Tem certeza de que deseja remover o {0} do Navegador?"},
{"3902", "Removendo {0}..."},

{"3903", "Esta a\u00E7\u00E3o deletar\u00E1 permanentemente o {0} e n\u00E3o poder\u00E1 ser desfeita."},
{"3904",  "Qualquer banco de dados principal ou standby poder\u00E1 ficar em um estado desconhecido.\n\n"},
{"3905",  "Tem certeza de que deseja deletar o {0}?"},
{"3906",  "Deletando {0}..."},

//-----------------------------------------------------------
// App Launcher Enable/Disable Warning
//-----------------------------------------------------------
{"3907", "ativado"},
{"3909", "desativado"},
{"3910", "{0} est\u00E1 {1}d no momento.\n\n"},
{"3911", 
"Todos os sites e recursos desta configura\u00E7\u00E3o ser\u00E3o afetados por esta a\u00E7\u00E3o e n\u00E3o poder\u00E3o mais "+
"ser gerenciados no Data Guard Manager.\n\n"},

{"3912", 
"Todos os recursos deste site ser\u00E3o afetados por esta a\u00E7\u00E3o e n\u00E3o poder\u00E3o mais "+
"ser gerenciados a partir do Data Guard Manager.\n\n"},

{"3913", "Tem certeza de que deseja {0} o {1}?"},
{"3914", "Ativando {0}..."},
{"3915","Desativando {0}..."},

{"3916", 
"O cancelamento desta opera\u00E7\u00E3o poder\u00E1 deixar a configura\u00E7\u00E3o do Data Guard "+
"em um estado Desconhecido.\n\nTem certeza de que deseja cancelar?"},

{"3917", "Verificando {0}..."},
{"3918", "Ocorreu um erro. {0}"},

// View Log Dialog
{"3975", "Exibir Log"},
{"3976", "Arquivo"},
{"3977", "Novo"},
{"3978", "Log de Configura\u00E7\u00E3o"},
{"3979", "Log de Alerta"},
{"3980", "Fechar"},
{"3981", "Janela"},
{"3982", "Em Cascata"},
{"3983", "Lado a Lado Horizontalmente"},
{"3984", "Lado a Lado Verticalmente"},

{"3986", "Erro interno: A API do servidor retornou o documento XML em um formato que n\u00E3o era o esperado.\n" +
         "A coluna CREATION_DATE ou LOG_TEXT est\u00E1 incorreta."},
{"3987", "Erro: A conex\u00E3o com a configura\u00E7\u00E3o do Data Guard foi perdida"},

{"3988",
"Para esta opera\u00E7\u00E3o, \u00E9 necess\u00E1ria a conex\u00E3o com o site principal"},
{"3989", "O controlador do Data Guard n\u00E3o est\u00E1 dispon\u00EDvel.\n\n" +
"Verifique o par\u00E2metro DRS_START ou o log de alerta."},

{"3990", 
"ADVERT\u00CANCIA: Como parte da opera\u00E7\u00E3o off-line, o banco de dados " +
"principal ser\u00E1 desativado (com a op\u00E7\u00E3o \"imediato\") e inicializado " +
"como n\u00E3o montado. Esse processo pode demorar um pouco para ser " +
"finalizado.\n\nTem certeza de que deseja continuar?"},

{"3991", "A configura\u00E7\u00E3o do Data Guard deve estar ativada para que esta opera\u00E7\u00E3o " +
         "seja executada."},
   
{"3992", "Extraindo arquivo de log do Data Guard..."},

{"3993", "Deletando objeto...."},

{"3994", "Erro: A conex\u00E3o com o banco de dados principal foi perdida."},
{"3995", "Erro: A conex\u00E3o com o banco de dados standby foi perdida."},
{"3996", "Houve um erro inesperado de SQL no banco de dados principal."},
{"3997", "Houve um erro inesperado de SQL no banco de dados standby."},

//-----------------------------------------------------------
// About Box Messages
//-----------------------------------------------------------
{"4000", "Data Guard Manager"},
{"4001", "Vers\u00E3o 1.0.0"},
{"4002", "Copyright  (c)  2000, 2001 Oracle Corporation "},
{"4003", "Todos os Direitos Reservados"},

//-----------------------------------------------------------
// Archive Destination Selection
//-----------------------------------------------------------
{"4010", "Destinos de Log Arquivado"},
{"4011", 
"O banco de dados principal j\u00E1 tem um ou mais destinos de log arquivado " +
"que apontam para um banco de dados standby. O Data Guard Manager precisa de mais " +
"informa\u00E7\u00F5es para garantir que o novo destino a ser adicionado ao principal " +
"n\u00E3o duplique um destino existente.\n\n" +
"Se um dos destinos existentes corresponder ao banco de dados standby que " +
"voc\u00EA adicionar\u00E1 \u00E0 configura\u00E7\u00E3o do Data Guard, selecione o destino na lista " +
"para marc\u00E1-lo."},
{"4012", "OK"},
{"4013", "Cancelar"},
{"4014", "ID"},
{"4015", "Destino"},
{"4016", "Remover"},

{"4020",  "Erro interno: A API do servidor retornou um documento inv\u00E1lido do site."},

{"3013",           "Assistente de Cria\u00E7\u00E3o de Configura\u00E7\u00E3o"},

{"3040", "M\u00E9todo de Cria\u00E7\u00E3o do Standby"},

{"3241", "Diret\u00F3rio do arquivo de log arquivado no standby:"},

{"3513", 
"Voc\u00EA pode se conectar \u00E0 configura\u00E7\u00E3o usando qualquer banco de dados. " +
"O default \u00E9 o banco de dados principal."},

{"3200", "Arquivos do banco de dados principal"},
{"3201", "Nome de rede no principal"},
{"3202", "Nome de destino no standby"},

{"3358", "Erro ao recuperar a lista de arquivos de dados do banco de dados principal."},
{"3359", "Erro ao recuperar o nome do arquivo de controle do banco de dados principal."},
{"4030",
"standby_archive_dest: A defini\u00E7\u00E3o do arquivo de inicializa\u00E7\u00E3o para "+
"este par\u00E2metro ser\u00E1 sobreposta pelo controlador do Data Guard com o valor "+
"fornecido anteriormente na p\u00E1gina Localiza\u00E7\u00E3o da C\u00F3pia do " +
"Arquivo de Dados deste assistente."},

{"4031", 
"fal_server: A defini\u00E7\u00E3o do arquivo de inicializa\u00E7\u00E3o para este " +
"par\u00E2metro ser\u00E1 sobreposta pelo controlador do Data Guard com um valor " +
"default. Depois que a configura\u00E7\u00E3o for criada, voc\u00EA poder\u00E1 alterar o valor "+
"default na p\u00E1gina Propriedades do recurso do banco de dados standby."},

{"4032", 
"fal_client: A defini\u00E7\u00E3o do arquivo de inicializa\u00E7\u00E3o para este " +
"par\u00E2metro ser\u00E1 sobreposta pelo controlador do Data Guard com um valor " +
"default. Depois que a configura\u00E7\u00E3o for criada, voc\u00EA poder\u00E1 alterar o " +
"valor default na p\u00E1gina Propriedades do recurso do banco de dados standby."},

{"4033", 
"db_file_name_convert: Definir este par\u00E2metro no arquivo de inicializa\u00E7\u00E3o " +
"impede que o arquivo de dados seja automaticamente renomeado pelo Data Guard " +
"Manager. Se adicion\u00E1-lo, certifique-se de que ele lide com mapeamento de nomes para " +
"TODOS os arquivos de dados que ser\u00E3o copiados para o n\u00F3 do standby "+
"caso contr\u00E1rio, ocorrer\u00E1 uma falha na inicializa\u00E7\u00E3o do banco de dados " +
"standby."},

{"4034", 
"Voc\u00EA adicionou defini\u00E7\u00F5es ao arquivo de inicializa\u00E7\u00E3o do standby que " +
"entram em conflito com o gerenciamento do banco de dados pelo Data Guard."},  
{"4035", 
"Deseja manter as altera\u00E7\u00F5es feitas no arquivo de inicializa\u00E7\u00E3o do standby?"},
{"4036", "Verifica\u00E7\u00E3o do Arquivo de Inicializa\u00E7\u00E3o"},
{"4037", "Sim"},
{"4038", "N\u00E3o"},
                                                    
{"4025", 
"O site standby n\u00E3o est\u00E1 ativado. Reconecte-se ao banco de dados principal e " +
"repita a opera\u00E7\u00E3o."},
   
{"3254", 
"Para proteger-se contra a sobregrava\u00E7\u00E3o inadvertida de arquivos do " +
"principal quando o principal e o standby estiverem no mesmo n\u00F3, o nome de rede " +
"ou de destino de um arquivo n\u00E3o pode ser igual ao nome de arquivo no " +
"principal."},
{"3037", "O nome da configura\u00E7\u00E3o excedeu o tamanho m\u00E1ximo para o conjunto de caracteres do cliente."},
// Same key as an earlier entry; this later entry replaces the earlier one
{"3035", "O nome do site excedeu o tamanho m\u00E1ximo para o conjunto de caracteres " +
         "do cliente."},
};

}
