/*
 * Maps numeric string keys to Brazilian Portuguese user-interface text for the backup, recovery
 * and recovery-catalog wizards and dialogs, as a java.util.ListResourceBundle. The class holds no
 * logic of its own. getContents hands the static contents table to the ResourceBundle machinery,
 * which reads it the first time a key is looked up and then answers getString or getObject calls
 * from that loaded table. The bundle is picked by ResourceBundle.getBundle for the pt_BR locale
 * through the locale suffix on the class name. A key missing here is then searched in a parent
 * bundle, if one is linked.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to supply key and value pairs; lookup,
 * caching and parent fallback come from ResourceBundle. VtorMsgID is implemented but none of its
 * members are referenced in this class. Callers reach the strings by their key text, for example
 * getString("3019") returns "OK". A key absent from both this table and any parent makes getString
 * throw MissingResourceException.
 */
public class VtorMsg_pt_BR extends ListResourceBundle implements VtorMsgID {
  /**
   * ListResourceBundle calls this when it loads its lookup table, normally once per bundle
   * instance. It returns the shared static array itself, not a copy. Any change a caller makes to
   * a row would therefore also be seen by later loads in the same class loader. The method does no
   * filtering or checking of its own, so every row must hold a non-null key and value;
   * ListResourceBundle rejects a null key or value while loading.
   */
  public Object[][] getContents() { return contents; }

  static final Object[][] contents = {
    
    { "2000" ,
      "Este banco de dados n\u00E3o est\u00E1 registrado neste cat\u00E1logo de recupera\u00E7\u00E3o.\n Voc\u00EA pode registrar o banco de dados de destino no cat\u00E1logo de recupera\u00E7\u00E3o pressionando 'Registrar' ou 'Cancelar' para selecionar um cat\u00E1logo de recupera\u00E7\u00E3o diferente daquele em que o banco de dados est\u00E1 registrado \n" },
       
    { "2001" ,
       "N\u00E3o \u00E9 poss\u00EDvel identificar exclusivamente o banco de dados de destino no cat\u00E1logo de recupera\u00E7\u00E3o.\n O seu banco de dados de destino n\u00E3o est\u00E1 no estado 'montado' ou 'aberto' e o seu cat\u00E1logo de recupera\u00E7\u00E3o tem v\u00E1rias entradas com o mesmo nome de banco de dados.\n Voc\u00EA pode montar ou abrir o banco de dados e pressionar 'OK', ou, se voc\u00EA n\u00E3o puder montar o banco de dados de destino, \u00E9 poss\u00EDvel recuperar o arquivo de controle e depois montar ou abrir o banco de dados de destino e pressionar 'OK' \n" },
    
    { "2002" ,
      "N\u00E3o existe um cat\u00E1logo de recupera\u00E7\u00E3o no esquema do usu\u00E1rio.\n Digite um outro local em que haja um cat\u00E1logo de recupera\u00E7\u00E3o ou crie cat\u00E1logo de recupera\u00E7\u00E3o no esquema do usu\u00E1rio." },
    
    { "2003" ,
      "N\u00E3o foi poss\u00EDvel efetuar logon no cat\u00E1logo de recupera\u00E7\u00E3o.\n O nome do usu\u00E1rio ou senha podem estar incorretos ou o usu\u00E1rio n\u00E3o existe no cat\u00E1logo de recupera\u00E7\u00E3o.\n Voc\u00EA pode pressionar 'OK' e digitar o nome do usu\u00E1rio e senha corretos nas credenciais do cat\u00E1logo de recupera\u00E7\u00E3o ou criar um usu\u00E1rio (p. ex., usando o Security Manager) e depois criar um cat\u00E1logo de recupera\u00E7\u00E3o no esquema do usu\u00E1rio." },
     
    { "2004" ,
      "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o cat\u00E1logo de recupera\u00E7\u00E3o.\nO banco de dados do cat\u00E1logo de recupera\u00E7\u00E3o n\u00E3o est\u00E1 aberto.\n Voc\u00EA pode abrir o banco de dados do cat\u00E1logo de recupera\u00E7\u00E3o, pressionar 'Cancelar' e, em seguida, 'Aplicar' ou 'Criar', ou 'Aceitar' para criar uma configura\u00E7\u00E3o de backup sem a valida\u00E7\u00E3o do cat\u00E1logo de recupera\u00E7\u00E3o." },
    
    { "2005" ,
    "Banco(s) de dados com uma estrat\u00E9gia predefinida ativa:\nDeseja remover a estrat\u00E9gia predefinida ativa  do sistema de jobs e criar uma nova?" },
    
    { "2006" ,
      "O diret\u00F3rio deve ser totalmente especificado e apropriadamente finalizado para o SO (ex.: '\\', '/' ou ']')." },

    { "3001" ,
      "Configura\u00E7\u00E3o de Backup" },
    
    { "3002" ,
      "&Geral" },
    
    { "3003" ,
      "Nome:" },
    
    { "3004" ,
      "Descri\u00E7\u00E3o:" },
    
    { "3005" ,
      "Uma configura\u00E7\u00E3o de backup \u00E9 um conjunto de defaults usados para opera\u00E7\u00F5es relacionadas de backup." },

    { "3006" ,
      "Ca&nais" },
    
    { "3008" ,
      "Conjunto de backup" },
    
    { "3009" ,
      "C\u00F3pia da imagem" },
    
    { "3010" ,
      "Digite os par\u00E2metros do canal.\n" },
    
    { "3011" ,
      "Cada canal corresponde a um dispositivo de sa\u00EDda." },
    
    { "3012",
      "Disco" },
    
    { "3013",
      "Fita" },
    
    { "3014",
      "Especifique uma localiza\u00E7\u00E3o b\u00E1sica para a qual voc\u00EA poder\u00E1 copiar todos os arquivos selecionados. Essa localiza\u00E7\u00E3o dever\u00E1 ser terminada apropriada mente para o SO (i.e. '\\', '/' ou ']')." },
    
    { "3015",
      "Nome do Canal:" },
    
    { "3016",
      "Formato:" },
    
    { "3017",
      "<Diret\u00F3rio>b_%u_%s_%p" },
    
    { "3018",
      "Limites de canal..." },
    
    { "3100",
      "N\u00FAmero de canais:" },
    
    { "3102",
      "<Diret\u00F3rio>" },
    
    { "3101",
      "Local-base:" },
    
    { "3103",
    "Defina se a configura\u00E7\u00E3o ser\u00E1 utilizada para backups com uma c\u00F3pia da imagem ou com um conjunto de backup.  Um conjunto de backup pode ser feito em disco ou fita, mas uma c\u00F3pia da imagem s\u00F3 pode ser feita em disco."},

    { "3019",
      "OK" },

    { "3020",
      "Cancelar" },
    
    { "3021",
      "Defini\u00E7\u00E3o de Canal : {0}" },
 
    { "3022",
      "Canais definidos :" },
    
    { "3023",
      "Especifique um nome para o canal" },
   
    { "3024",
      "Cat\u00E1logo de &Recupera\u00E7\u00E3o" },
    
    { "3025",
      "No arquivo de controle do banco de dados de destino" },
    
    { "3026",
      "Em um cat\u00E1logo de recupera\u00E7\u00E3o" },

    { "3027",
      "Onde deseja que as informa\u00E7\u00F5es de backup sejam armazenadas?\n" },
    
    { "3028",
      "Nome do Usu\u00E1rio:" },
    
    { "3029",
      "Senha:" },
    
    { "3030",
      "Nome do Servi\u00E7o:" },
    
    { "3031",
      "Arquivos de Par\u00E2metros:" },
    
    { "3032",
      "Par\u00E2metros de &Backup" },
    
    { "3033",
      "Sobrepor defaults do Recovery Manager" },
    
    { "3034",
      "Backups do Arquivo de Dados" },
    
    { "3038",
      "Backups de log de arquivamento" },
    
    { "3035",
      "Arquivos m\u00E1ximos em um conjunto de backup." },
    
    { "3036",
      "Tamanho m\u00E1ximo de um conjunto de backup." },
    
    { "3037",
      "Tamanho do conjunto de backup:" },

    { "3039",
      "Introdu\u00E7\u00E3o" },
                             
    { "3040",
      "Assistente de Backup : Introdu\u00E7\u00E3o" },

    { "3041",
      "O Assistente de Backup ajuda voc\u00EA a fazer backup de v\u00E1rios objetos,  como o banco de dados, arquivos de dados, tablespaces e logs de arquivamento. Ele tamb\u00E9m \u00E9 \u00FAtil para a cria\u00E7\u00E3o de uma c\u00F3pia da imagem dos arquivos de dados e do arquivo de controle atual." },

    { "3042",
      "O assistente orientar\u00E1 voc\u00EA durante o processo de sele\u00E7\u00E3o dos objetos dos quais ser\u00E1 feito backup ou dos objetos dos quais voc\u00EA quiser fazer uma c\u00F3pia da imagem. Em seguida, ele ir\u00E1 orient\u00E1-lo na submiss\u00E3o de um job de backup atrav\u00E9s do Enterprise Manager para completar a opera\u00E7\u00E3o." },

    { "3043",
      "Configura\u00E7\u00E3o" },
    
    { "3044",
      "Escolha a configura\u00E7\u00E3o para este backup:" },
    
    { "3045",
      "Descri\u00E7\u00E3o da configura\u00E7\u00E3o:" },
    
    { "3046",
      "Acionar Assistente..." },
    
    { "3047",
      "Escolha da estrat\u00E9gia" },
    
    { "3048",
      "Deseja utilizar uma estrat\u00E9gia de backup predefinida ou personalizar sua pr\u00F3pria estrat\u00E9gia?" },
    
    { "3049",
      "Estrat\u00E9gia de backup predefinida" },
    
    { "3050",
      "Personalizar estrat\u00E9gia de backup" },
    
    { "3051",
      "Sele\u00E7\u00E3o de Backup" },
    
    { "3052",
      "Selecione o objeto do qual deseja fazer backup." },
    
    { "3053",
      "Banco de dados completo" },
    
    { "3054",
      "Selecione os arquivos de dados dos quais deseja fazer uma c\u00F3pia da imagem:" },
    
    { "3055",
      "Tablespaces" },
    
    { "3056",
      "Arquivos de dados" },
    
    { "3100",
      "Utilize uma c\u00F3pia da imagem" },
    
    { "3057",
      "Logs de Arquivamento" },
    
    { "3058",
      "Tablespaces dispon\u00EDveis:" },
    
    { "3059",
      "Arquivos de dados dispon\u00EDveis:" },
    
    { "3060",
      "tablespaces selecionados:" },
    
    { "3061",
      "Arquivos de dados selecionados:" },
    
    { "3062",
      "Selecione pelo menos um tablespace." },
    
    { "3063",
      "Selecione pelo menos um arquivo de dados." },
    
    { "3064",
      "Tablespaces" },
    
    { "3065",
      "Arquivos de dados" },
    
    { "3066",
      "Selecione o(s) tablespace(s) do(s) qual(is) deseja fazer backup." },
    
    { "3067",
      "Selecione o(s) arquivo(s) de dados do(s) qual(is) deseja fazer backup:" },
    
    { "3068",
      "Programar" },
    
    { "3069",
      "Op\u00E7\u00F5es de Backup" },
    
    { "3070",
      "Escolha um n\u00EDvel completo ou incremental para este backup." },
    
    { "3071",
      "Arquivo(s) selecionado(s):" },

    { "3072",
      "Copiar arquivo(s) para:" },
    
    { "3074",
      "Campo de local-base n\u00E3o pode ficar vazio" }, 

    { "3073",
      "M/d/yyyy" },    

    { "3075",
    "Deseja incluir os logs arquivados no backup?"},

    { "3076",
    "Quais logs arquivados deseja incluir no backup?"},
  
    { "3077",    
    "Logs arquivados"},

    { "3078",
    "Sim, os logs arquivados selecionados"},
   
    { "3079",
    "Sim, todos os logs arquivados"},

    { "3080",
    "N\u00E3o"},

    { "3081",
    "Logs arquivados selecionados"},

    { "3082",
    "todos os logs arquivados"},
 
    { "3083",
    "Deletar os logs arquivados ap\u00F3s terem sido submetidos a backup"},

    { "3104",
    "Localiza\u00E7\u00E3o"},
  
    { "3105",
 "Especifique um novo local para as c\u00F3pias de imagem. Voc\u00EA pode especificar um local-base para todos os arquivos a serem copiados ou pode especificar um local separado para cada arquivo."},

    { "3106",
    "Copiar todos os arquivos para o local-base:"},
 
    { "3107",
    "Personalizar:"},

    { "3108",
 "Voc\u00EA n\u00E3o tem uma configura\u00E7\u00E3o de backup para conjunto de backup.\n  Cancele o assistente e primeiro crie uma configura\u00E7\u00E3o de backup para o conjunto de backup."},

    { "3109" ,
 "Voc\u00EA n\u00E3o tem uma configura\u00E7\u00E3o de backup para usar c\u00F3pias de imagem.\n Cancele o assistente e crie uma configura\u00E7\u00E3o para c\u00F3pia de imagem."},
    
    { "3084", "Data:"},

    { "3085", "Hor\u00E1rio:"},

    { "3086", "De:"}, 
    
    { "3087","At\u00E9:"},

    { "3088","Tempo de Backup"},

    { "3090","Backup"},
 
    { "3091", 
    "Backup de bancos de dados, arquivos de dados ou logs de arquivamento"},
  
    { "3092", "Script:"},

    { "3093" ,  "Introdu\u00E7\u00E3o"  },

    { "3094" , "Assistente de Recupera\u00E7\u00E3o: Introdu\u00E7\u00E3o" },

    { "3095" ,
    "O assistente de recupera\u00E7\u00E3o ajuda voc\u00EA a recuperar v\u00E1rios objetos como um banco de dados, tablespaces e arquivos de dados." },

    { "3096"  ,
      "O assistente o guiar\u00E1 no processo de especifica\u00E7\u00E3o do que dever\u00E1 ser recuperado e submeter\u00E1 um job de recupera\u00E7\u00E3o atrav\u00E9s do Enterprise Manager para concluir a opera\u00E7\u00E3o."},
    
    { "3097"      ,
     "Selecione o(s) arquivo(s) de dados que deseja restaurar." },

    { "3099"     ,
     "Selecione o(s) tablespace(s) que deseja recuperar." },


    { "4000"     , "Sele\u00E7\u00E3o de Recupera\u00E7\u00E3o" },

    { "4001"     , "O que deseja recuperar?" },

    { "4002"     , "Banco de dados completo" }, 

    { "4004"     , "Tablespaces" },

    { "4005"     , "Arquivos de dados" },

    { "4007"     , "Recupera\u00E7\u00E3o" },
 
    { "4008"     , "Restaura e recupera bancos de dados, arquivos de dados ou tablespaces " },

    { "4010" , "Introdu\u00E7\u00E3o" },                         

    { "4011" , "Assistente do cat\u00E1logo de manuten\u00E7\u00E3o : Introdu\u00E7\u00E3o" },

    { "4012" ,
     "O assistente do cat\u00E1logo de manuten\u00E7\u00E3o ajuda voc\u00EA a executar opera\u00E7\u00F5es do cat\u00E1logo de recupera\u00E7\u00E3o como registro, ressincroniza\u00E7\u00E3o e reinicializa\u00E7\u00E3o." },

    { "4013",
     "O assistente o guiar\u00E1 no processo de especifica\u00E7\u00E3o da opera\u00E7\u00E3o do cat\u00E1logo de recupera\u00E7\u00E3o e submeter\u00E1 um job atrav\u00E9s do Enterprise Manager para concluir a opera\u00E7\u00E3o." },
               
    { "4017"     , "Escolha de opera\u00E7\u00E3o" },

    { "4018"     , "Escolha a opera\u00E7\u00E3o que deseja executar no cat\u00E1logo de recupera\u00E7\u00E3o."},

    { "4019"     , "Registrar banco de dados" },

    { "4020"     , "Ressincronizar cat\u00E1logo" },

    { "4021"     , "Redefinir banco de dados" },

    { "4022"     , "Programar" },

    { "4023"     , "Criar" },

    { "4024"     , "Aplicar" },

    { "4025"     , "A sess\u00E3o do cat\u00E1logo de recupera\u00E7\u00E3o \u00E9 nula" },

    { "4026"     , "Registrar" },
    
    { "4027"     , "Aceitar" },
 
    { "4028"    , "Resumo" }, 

    { "4029"   , "Isto \u00E9 o resumo da opera\u00E7\u00E3o de backup que voc\u00EA solicitou."},

    { "4030"  , "Assistente de Backup" },

    { "4031"  , "Isto \u00E9 o resumo da opera\u00E7\u00E3o de recupera\u00E7\u00E3o que voc\u00EA solicitou." },

    { "4032" , "Assistente de Recupera\u00E7\u00E3o"  },

    { "4033" , "Isto \u00E9 o resumo da opera\u00E7\u00E3o de manuten\u00E7\u00E3o de cat\u00E1logo que voc\u00EA solicitou." },

    { "4034" , "Assistente de Manuten\u00E7\u00E3o do Cat\u00E1logo" },

    { "4035" , "Erro de Estrat\u00E9gia Predefinida" },

    { "4036" , "Sim" },
    
    { "4037" , "N\u00E3o" },

    { "4038"  , "Restaurar At\u00E9"  },

    { "4039" , 
     "Se voc\u00EA pressionar o bot\u00E3o Finalizar agora, o banco de dados ser\u00E1 restaurado para o  hor\u00E1rio mais recente poss\u00EDvel. Se voc\u00EA quiser restaurar para um momento anterior, informe a data e o hor\u00E1rio abaixo."},
 
   { "4040"  , "Incluir arquivo de controle com este backup." },

   { "4041"  , "Renomear" },

   { "4042" ,
     "Deseja restaurar os arquivos em um local diferente? Se desejar, informe um novo caminho e nome no campo 'Novo Nome' correspondente. Quaisquer arquivos renomeados ser\u00E3o trocados automaticamente."},
    
   { "4043"   , "Nome Original"},

   { "4044", "Novo Nome"},

   { "4045", 
     "O banco de dados est\u00E1 em um estado 'ABERTO'. Portanto, s\u00F3 \u00E9 poss\u00EDvel recuperar tablespaces ou arquivos de dados.\n Para ser inteiramente recuperado, o banco de dados deve estar no estado 'MONTADO'."  },

   { "4046" ,
     "O banco de dados est\u00E1 no estado 'INICIADO'. Voc\u00EA somente poder\u00E1 restaurar o arquivo de controle.\n"},

   { "4047" ,
     "A configura\u00E7\u00E3o default para este banco de dados n\u00E3o usa um cat\u00E1logo de recupera\u00E7\u00E3o. O arquivo de controle s\u00F3 pode ser restaurado se tiver sido feito um backup dele com um cat\u00E1logo de recupera\u00E7\u00E3o."},

   { "4048" ,
     "O banco de dados est\u00E1 no modo 'NOARCHIVELOG' e no estado 'MONTADO'. "},

   { "4049" , "Voc\u00EA somente poder\u00E1 restaurar o banco de dados completo."},

   { "4050", "O banco de dados est\u00E1 no estado 'STARTED'. "},

   { "5057" , "Voc\u00EA somente poder\u00E1 restaurar o arquivo de controle"},

   { "4051" , "Biblioteca de configura\u00E7\u00E3o de backup" },

   { "4052" , "Nome" },

   { "4053" , "Descri\u00E7\u00E3o" },
 
   { "4054" , "Usar Cat\u00E1logo de Recupera\u00E7\u00E3o"},

   { "4055" , "Editar..."  },

   { "4056" , "Criar Como..."  },

   { "4057" , "Deletar" },

   { "4058" , "Fechar" },

   { "4059" , "Ajuda" } , 

   { "4060" , "Nenhuma linha selecionada" },

   { "4061" , 
     "Tem certeza de que deseja deletar esta configura\u00E7\u00E3o?\nSe voc\u00EA deletar esta configura\u00E7\u00E3o, isso afetar\u00E1 todos os jobs salvos na biblioteca com esta configura\u00E7\u00E3o"},

   { "4062"  , "Limites" },

   { "4063"  , "Capacidade M\u00E1xima:"},

   { "4064" , "Velocidade M\u00E1xima de Leitura:"},

   { "4065" , "N\u00FAmero M\u00E1ximo de Arquivos Abertos:"},

   { "4066" , "V\u00E1rios Destinos"},

   { "4068" , "Salvar / Submeter"},

   { "4070" , "O banco de dados est\u00E1 no modo 'NOARCHIVELOG'."},

   { "4071"  ,
    "Voc\u00EA s\u00F3 poder\u00E1 executar um backup completo do banco de dados.\n Se o banco de dados estiver aberto no momento do backup, ele ser\u00E1 desativado durante o backup e aberto novamente ap\u00F3s o fim da opera\u00E7\u00E3o. "},
 
   { "4072"  , "Freq\u00FC\u00EAncia de Backup"},

   { "4073" , 
     "Escolha o tipo de descri\u00E7\u00E3o que \u00E9 mais adequado ao seu banco de dados." },

   { "4074" , 
      "Meu banco de dados n\u00E3o \u00E9 atualizado freq\u00FCentemente (DSS)"},
    
   { "4075" , "Backup completo uma vez por semana" },
   
   { "4076" , "Dia do backup:" },

   { "4077" , 
     "Meu banco de dados \u00E9 moderadamente atualizado (OLTP) e n\u00E3o \u00E9 muito grande" },
   
   { "4078" , "Backup completo todos os dias"},
   
   { "4079" , "Meu banco de dados \u00E9 freq\u00FCentemente atualizado e \u00E9 grande ou m\u00E9dio" },
 
   { "4080",  
     "Backup completo uma vez por semana e backup incremental todos os dias" },

   { "4081" , "Dia do backup completo:" },
 
   { "4082" , "Domingo" },

   { "4083" , "Segunda-feira" },

   { "4084" , "Ter\u00E7a-feira" },

   { "4085" , "Quarta-feira" },

   { "4086" , "Quinta-feira" },

   { "4087" , "Sexta-feira" },

   { "4088" , "S\u00E1bado" }, 

   { "4089" , "Data de Backup:" },

   { "4090" , "Hora do Backup:" }, 

   { "4091", 
     "Especifique uma hora em que o backup deve ser feito. Uma hora adequada seria quando o banco de dados estivesse menos ativo."},

   { "4092" , 
    "O banco de dados est\u00E1 em execu\u00E7\u00E3o no modo 'NOARCHIVELOG'. Quando o job de backup \u00E9 executado, o banco de dados \u00E9 fechado e armazenado. Ent\u00E3o, o banco de dados \u00E9 aberto novamente." }, 

   { "4093" , "Tamanho m\u00E1ximo de um conjunto de backup para logs de arquivamento" },

   { "4094" , "Kbytes" },

   { "4095" , "Mbytes" },

   { "4101" , "Kbytes/segundo" },

   { "4102" , "Mbytes/segundo" },
 
   { "4103", "Erro: o campo n\u00E3o pode ficar vazio.  Redefina o valor como 1" },

   { "4104" , "Erro: campo n\u00E3o pode ser zero. Redefina o valor como 1" },

   { "4105" , "O valor n\u00E3o poder\u00E1 ficar acima de {0} quando a unidade for MBytes." },

   { "4096"    , "Credenciais &Preferenciais" }, 

   { "4097"    , 
    "Voc\u00EA pode sobrepor as credenciais preferenciais do sistema de jobs para jobs de backup que usam essa configura\u00E7\u00E3o de backup." }, 

   { "4099" , "O banco de dados que voc\u00EA escolheu est\u00E1 no modo 'INICIADO'.\nO banco de dados deve estar 'ABERTO' ou 'MONTADO' para executar backups." }, 

   { "4100"  , "O banco de dados que voc\u00EA escolheu est\u00E1 fechado.\nO banco de dados deve estar 'ABERTO' ou 'MONTADO' para executar backups." },

   { "5000"  , "Os recursos de gerenciamento de backup do Enterprise Manager suportam somente bancos de dados Oracle8."},

   { "5001"  , "O banco de dados que voc\u00EA escolheu est\u00E1 fechado.\nO banco de dados deve estar 'INICIADO', 'MONTADO' ou 'ABERTO' para executar uma recupera\u00E7\u00E3o."},

   { "5002"  , "O banco de dados est\u00E1 no modo \\'NOARCHIVELOG\\' e \\'ABERTO\\'.\nO banco de dados deve estar \\'MONTADO\\' para executar uma recupera\u00E7\u00E3o."},

   { "5003" , "Voc\u00EA n\u00E3o tem qualquer configura\u00E7\u00E3o de backup que use um cat\u00E1logo de recupera\u00E7\u00E3o"},

   { "5004"  , "O banco de dados que voc\u00EA escolheu est\u00E1 fechado.\nO banco de dados deve estar 'ABERTO' para executar opera\u00E7\u00F5es do cat\u00E1logo."},

   { "5005" , "Nenhum dos destinos selecionados \u00E9 do tipo banco de dados."},

   { "5006" , 
     "Usando as credenciais sobrepostas da configura\u00E7\u00E3o de backup, o seguinte erro ocorreu:\n" },

   { "5007" , 
     "Ocorreu um erro desconhecido durante a conex\u00E3o com o banco de dados de destino." },

   { "5008" , 
     "Usando credenciais preferenciais, o seguinte erro ocorreu:\n" },

   { "5010" , "As credenciais preferenciais n\u00E3o foram sobrepostas na \u00FAltima configura\u00E7\u00E3o usada {0}. Pressione 'Cancelar' e sobreponha as credenciais preferenciais na configura\u00E7\u00E3o de backup ou 'Cancelar' e defina as credenciais preferenciais como 'SYSDBA', ou 'OK' para aceitar a configura\u00E7\u00E3o de backup selecionada como default.\n" },
 
   { "5011" , 
   "As credenciais preferenciais n\u00E3o est\u00E3o definidas como 'SYSDBA' e n\u00E3o h\u00E1 configura\u00E7\u00E3o de backup default alguma.\n Voc\u00EA pode atualizar as credenciais preferenciais para este banco de dados na console ou criar uma configura\u00E7\u00E3o de backup e sobrepor as credenciais preferenciais.\n" },

   { "5012" , 
     "As credenciais preferenciais n\u00E3o est\u00E3o definidas como 'SYSDBA' \n Voc\u00EA pode pressionar 'Cancelar' e alter\u00E1-las ou pressionar 'OK' para aceitar a configura\u00E7\u00E3o de backup como default.\n" },

   { "5013" , "Atribui\u00E7\u00E3o:" },
   { "5014" ,  "SYSDBA"  },

   { "5015" , 
     "As credenciais do n\u00F3 n\u00E3o est\u00E3o definidas para este n\u00F3. Defina as credenciais para este n\u00F3 nas credenciais preferenciais." },

   { "5016" , 
    "As credenciais preferenciais n\u00E3o est\u00E3o definidas como 'SYSDBA', as credenciais preferenciais n\u00E3o foram sobrepostas na \u00FAltima configura\u00E7\u00E3o usada {0} e n\u00E3o houve sobreposi\u00E7\u00E3o de credenciais preferenciais em nenhuma configura\u00E7\u00E3o\n Voc\u00EA pode definir as credenciais preferenciais como 'SYSDBA' ou pressionar 'Cancelar' e sobrepor as credenciais preferenciais na \u00FAltima configura\u00E7\u00E3o de backup usada ou Criar uma nova configura\u00E7\u00E3o de backup com credenciais preferenciais sobrepostas." },
   { "5065" ,
    "N\u00E3o \u00E9 poss\u00EDvel executar esta opera\u00E7\u00E3o porque as credenciais n\u00E3o incluem a atribui\u00E7\u00E3o SYSDBA. As credenciais para esta opera\u00E7\u00E3o s\u00E3o origin\u00E1rias da configura\u00E7\u00E3o de backup {0}.  Uma configura\u00E7\u00E3o de backup especifica credenciais -- sejam elas credenciais preferenciais para o banco de dados (conforme definido no di\u00E1logo Prefer\u00EAncias) ou credenciais espec\u00EDficas para a configura\u00E7\u00E3o de backup." },
   
   { "5017" , 
    "Reveja as informa\u00E7\u00F5es e pressione 'OK' para concluir a opera\u00E7\u00E3o ou pressione 'Cancelar' para voltar e mudar sua solicita\u00E7\u00E3o." },

   { "5018" , "Digite as credenciais de logon do cat\u00E1logo de recupera\u00E7\u00E3o" },
 
   { "5021" ,
     "A opera\u00E7\u00E3o de backup ser\u00E1 executada como um job do Enterprise Manager.\nQuando e com que freq\u00fc\u00eancia voc\u00ea deseja executar seu job?" },

   { "5022" , 
     "Use as credenciais preferenciais (definidas como SYSDBA)"},

   { "5023" , 
     "Sobrepor credenciais preferenciais para jobs de backup"},

   { "5024"  ,   "Digite as credenciais"},

   { "5025"  ,  "Erro de conex\u00E3o"   },

   { "5026" , "Escolha uma configura\u00E7\u00E3o:" },

   { "5027" ,
    "Se voc\u00EA atualizar esta configura\u00E7\u00E3o, todos os jobs que usam esta configura\u00E7\u00E3o na biblioteca ser\u00E3o afetados.\n Se voc\u00EA ainda deseja continuar, renove todos os jobs na biblioteca usando esta configura\u00E7\u00E3o. Deseja continuar?"},

   { "5028" ,  
   "O(s) seguinte(s) arquivo(s) selecionados neste job n\u00E3o existem no banco de dados de destino.\n" },

   { "5029" ,
    "O(s) seguinte(s) tablespace(s) selecionado(s) neste job n\u00E3o existem no banco de dados de destino.\n" },

   { "5031", "Backup completo" },

   { "5032", "Backup incremental" }, 

   { "5033", "N\u00EDvel incremental:"},

   { "5034", "Cumulativo" },

   { "5035", "N\u00E3o cumulativo" },
  
    { "5036", "Backup do banco de dados inteiro." },
    
    { "5037", "Backup de tablespaces selecionados." },
    
    { "5038", "Backup de arquivos de dados selecionados." },

    { "5039", "Backup de logs de arquivamento." },
    
    { "5040", "Backup do banco de dados e dos logs de arquivamento inteiros." },
    
    { "5041", "Backup dos tablespaces e logs de arquivamento selecionados." },
    
    { "5042", "Backup dos arquivos de dados e logs de arquivamento selecionados." },
    
    { "5043", "Estrat\u00E9gia de backup predefinida para fazer o backup do banco de dados inteiro todos os dias." },
    
    { "5044", "Estrat\u00E9gia de backup predefinida para fazer o backup do banco de dados inteiro uma vez por semana." }, 
    
    { "5045", "Estrat\u00E9gia de backup predefinida para fazer o backup do n\u00EDvel incremental 0 do banco de dados inteiro uma vez por semana e do n\u00EDvel incremental 1 a cada dois dias." },
    
    { "5046", "Recupera\u00E7\u00E3o do banco de dados inteiro." },
    
    { "5047", "Recupera\u00E7\u00E3o dos tablespaces selecionados." },
    
    { "5048", "Recupera\u00E7\u00E3o dos arquivos de dados selecionados." },
    
    { "5049", "Recupera\u00E7\u00E3o do arquivo de controle." },
    
    { "5050", "Registrar o(s) banco(s) de dados de destino no cat\u00E1logo de recupera\u00E7\u00E3o." }, 
    
    { "5051", "Ressincronizar cat\u00E1logo de recupera\u00E7\u00E3o." },

    { "5052", "Redefinir as informa\u00E7\u00F5es do banco de dados de destino no cat\u00E1logo de recupera\u00E7\u00E3o." },
 
    { "5053", "Resumo da configura\u00E7\u00E3o:" },

    { "5054", 
      "Durante a valida\u00E7\u00E3o do cat\u00E1logo de recupera\u00E7\u00E3o, o seguinte erro ocorreu:\n" },

    { "5055"  ,
      "Executar recupera\u00E7\u00E3o sem restaurar os arquivos de dados." },

    { "5056" , "Par\u00E2metros:" },

    { "5058" , "Nenhum par\u00E2metro de backup especificado" },

    { "5059" , "Nenhum par\u00E2metro de recupera\u00E7\u00E3o especificado" },

    { "5060"  , "Servidor de Backup:" },

    { "5061"  , "Local" },
  
    { "5062" , "Remoto" },

    { "5063", 
     "O job n\u00E3o pode ser submetido a execu\u00E7\u00E3o.\n Existe um job ativo com o mesmo nome.\n Renomeie o job atual."  } , 

    { "5064",
     "O job n\u00E3o pode ser salvo na biblioteca.\n H\u00E1 um job ativo com o mesmo nome na biblioteca.\n Renomeie o job atual."  }

  };                   
}
