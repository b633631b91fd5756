package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * Holds the Portuguese texts for the RepAPIMessages base name. ResourceBundle.getBundle selects
 * this class by the "_pt" suffix and creates it through its implicit public no-arg constructor, so
 * the class must stay public with no declared constructor that takes arguments. Keys not listed
 * here are searched for in more general bundles of the chain. If none has the key, getString
 * throws MissingResourceException.
 */
public class RepAPIMessages_pt extends ListResourceBundle {
   /**
    * Implements the abstract ListResourceBundle.getContents. With the annotation, the compiler
    * reports a signature mismatch instead of leaving the bundle without contents.
    */
   @Override
public Object[][] getContents() {
      // Returns the shared static array itself on every call. ListResourceBundle copies its rows
      // into a private map the first time this bundle instance is asked for a key. Edits to the
      // array made afterwards are not seen by that instance.
      return contents;
   }

   static final Object[][] contents = {
 /*  0000 */  { "101",  /* No connection available to database */   "n\u00e3o existem liga\u00e7\u00f5es dispon\u00edveis para a base de dados" },
 /*  0001 */  { "102",  /* Operation was aborted */   "a opera\u00e7\u00e3o foi abortada" },
 /*  0002 */  { "103",  /* Failed to initialize RepAPI */   "incapaz de iniciar a RepAPI" },
 /*  0003 */  { "104",  /* Must specify a master name */   "\u00e9 necess\u00e1rio especificar o nome do mestre" },
 /*  0004 */  { "105",  /* Must specify a master username */   "\u00e9 necess\u00e1rio especificar o nome de utilizador do mestre" },  
 /*  0005 */  { "106",  /* The master URL {0} is not found or not published */   "o URL do mestre \"{0}\" n\u00e3o foi encontrado ou n\u00e3o est\u00e1 publicado" },
 /*  0006 */  { "107", /* The URL {0} is registered with a different master object */   "o URL \"{0}\" est\u00e1 associado a um mestre diferente" },
 /*  0007 */  { "108",  /* Invalid username or invalid password */   "nome de utilizador ou senha inv\u00e1lida" },
 /*  0008 */  { "109",  /* Cancelled by user request */   "o cancelamento pedido pelo utilizador foi processado" },
 /*  0009 */  { "110",  /* Operation requires a connection to the server */   "a opera\u00e7\u00e3o requer a liga\u00e7\u00e3o ao servidor" },
 /*  0010 */  { "111",  /* Multiple instances of the RepAPI client are not allowed. */   "N\u00e3o s\u00e3o permitidas v\u00e1rias inst\u00e2ncias do cliente RepAPI." },
 /*  0011 */  { "112",  /* Valid FDSAccess object(s) must be provided. */   "\u00c9 necess\u00e1rio especificar objecto(s) FDSAccess v\u00e1lido(s)." },
 /*  0012 */  { "201",  /* Received a null refresh group from the server */   "foi recebido um grupo de renova\u00e7\u00e3o nulo do servidor" },
 /*  0013 */  { "202",  /* Unable to insert the new refresh group into the refresh group table */   "incapaz de inserir o grupo de renova\u00e7\u00e3o novo na tabela de grupos de renova\u00e7\u00e3o" },
 /*  0014 */  { "203",  /* Table {0} already exists */   "a tabela \"{0}\" j\u00e1 existe" },
 /*  0015 */  { "204",  /* Unable to insert MVIEWs to the refresh group */   "incapaz de inserir vistas materializadas no grupo de renova\u00e7\u00e3o" },
 /*  0016 */  { "205",  /* Unable to delete MVIEW {0} */   "incapaz de suprimir a vista materializada \"{0}\"" },
 /*  0017 */  { "206",  /* Unable to delete all the refresh group on the server */   "incapaz de suprimir todos os grupos de renova\u00e7\u00e3o do servidor" },
 /*  0018 */  { "207",  /* Unable to delete the refresh group */   "incapaz de suprimir o grupo de renova\u00e7\u00e3o" },
 /*  0019 */  { "208",  /* Unable to create the refresh group */   "incapaz de criar o grupo de renova\u00e7\u00e3o" },
 /*  0020 */  { "209",  /* The last deletion failed */   "falha na supress\u00e3o mais recente" },
 /*  0021 */  { "210",  /* The server generated an error during creating the refresh group */   "erro do servidor durante a cria\u00e7\u00e3o do grupo de renova\u00e7\u00e3o" },
 /*  0022 */  { "211",  /* The server generated an error during deleting the refresh group */   "erro do servidor durante a supress\u00e3o do grupo de renova\u00e7\u00e3o" },
 /*  0023 */  { "212",  /* There are no refresh groups to delete */   "n\u00e3o existem grupos de renova\u00e7\u00e3o para supress\u00e3o" },
 /*  0024 */  { "213",  /* Unable to delete the RepAPI client meta data */   "incapaz de suprimir os metadados do cliente da RepAPI" },
 /*  0025 */  { "301",  /* The last refresh failed to commit */   "falha na confirma\u00e7\u00e3o da renova\u00e7\u00e3o mais recente" },
 /*  0026 */  { "302",  /* The refresh failed to update the MVIEW {0} */   "a opera\u00e7\u00e3o de renova\u00e7\u00e3o n\u00e3o conseguiu actualizar a vista materializada \"{0}\"" },
 /*  0027 */  { "303",  /* The refresh failed to insert to the MVIEW {0} */   "a opera\u00e7\u00e3o de renova\u00e7\u00e3o n\u00e3o conseguiu inserir na vista materializada \"{0}\"" },
 /*  0028 */  { "304",  /* The last refresh and the last rollback failed for the MVIEW */   "falha na renova\u00e7\u00e3o e rollback mais recentes da vista materializada" },
 /*  0029 */  { "305",  /* Unable to push large objects to the table */   "incapaz de enviar um objecto grande para a tabela" },
 /*  0030 */  { "306",  /* Unable to find the transaction number prior to the last refresh */   "incapaz de encontrar o n\u00famero da transac\u00e7\u00e3o antes da \u00faltima renova\u00e7\u00e3o" },
 /*  0031 */  { "307",  /* Unable to find the last pushed transaction number */   "incapaz de encontrar o n\u00famero da \u00faltima transac\u00e7\u00e3o pushed" },
 /*  0032 */  { "308",  /* Unable to repush MVIEWs {0} */   "incapaz de efectuar repush da vista materializada \"{0}\"" },
 /*  0033 */  { "309",  /* Unable to get the refresh sequence */   "incapaz de obter o n\u00famero sequencial da renova\u00e7\u00e3o" },
 /*  0034 */  { "310",  /* The last refresh from masters is rolled back */   "a \u00faltima renova\u00e7\u00e3o do mestre foi anulada" },
 /*  0035 */  { "311",  /* Error deferred transaction push */   "erro ao efectuar push da transac\u00e7\u00e3o diferida" },
 /*  0036 */  { "312",  /* Unable to get the push information */   "incapaz de obter informa\u00e7\u00f5es do push" },
 /*  0037 */  { "313",  /* Error push only commit */   "erro ao efectuar push only commit" },
 /*  0038 */  { "314",  /* Unable to resend the transaction {0} */   "incapaz de reenviar a transac\u00e7\u00e3o {0}" },
 /*  0039 */  { "315",  /* Last refresh failed */   "falha na renova\u00e7\u00e3o mais recente" },
 /*  0040 */  { "316",  /* Last push failed */   "falha no push mais recente" },
 /*  0041 */  { "317",  /* the server generated an error during a refresh */   "erro do servidor durante a renova\u00e7\u00e3o" },
 /*  0042 */  { "318",  /* the server generated an error during a push */   "erro do servidor durante o push" },
 /*  0043 */  { "319",  /* The refresh group is in use */   "o grupo de renova\u00e7\u00e3o est\u00e1 a ser utilizado" },
 /*  0044 */  { "320",  /* Unable to delete inserted rows */   "incapaz de apagar as linhas inseridas" },
 /*  0045 */  { "321",  /* Incorrect lob information during fast refresh */   "informa\u00e7\u00f5es do lob incorrectas durante a renova\u00e7\u00e3o r\u00e1pida" },
 /*  0046 */  { "401",  /* Master name {0} differs from {1} in the offline file */   "o nome do mestre \"{0}\" \u00e9 diferente do nome \"{1}\" existente no ficheiro n\u00e3o interactivo" },
 /*  0047 */  { "402",  /* Master username differs from the one in the offline file */   "o nome de utilizador do mestre \u00e9 diferente do nome existente no ficheiro n\u00e3o interactivo" },
 /*  0048 */  { "403",  /* Offline instantiation is not allowed in online mode */   "a coloca\u00e7\u00e3o em inst\u00e2ncias n\u00e3o interactiva n\u00e3o \u00e9 permitida em modo interactivo" },
 /*  0049 */  { "404",  /* Unable to sequence data to file {0} during offline instantiation */   "incapaz de sequenciar dados para o ficheiro \"{0}\" durante a coloca\u00e7\u00e3o em inst\u00e2ncias n\u00e3o interactiva" },
 /*  0050 */  { "405",  /* Unable to write an object to file {0} during offline instantiation */   "incapaz de escrever um objecto no ficheiro \"{0}\" durante a coloca\u00e7\u00e3o em inst\u00e2ncias n\u00e3o interactiva" }, 
 /*  0051 */  { "406",  /* Conversion error during the offline instantiation */   "erro de convers\u00e3o durante a coloca\u00e7\u00e3o em inst\u00e2ncias n\u00e3o interactiva" },
 /*  0052 */  { "501",  /* Unable to find the MVIEW for {0} */  "incapaz de encontrar a vista materializada \"{0}\"" }, 
 /*  0053 */  { "502",  /* Unable to find the MVIEW table for {0} */  "incapaz de encontrar a tabela de vistas materializadas \"{0}\"" },
 /*  0054 */  { "503",  /* Unable to find the physical last transaction number */   "incapaz de encontrar o n\u00famero da \u00faltima transac\u00e7\u00e3o" },
 /*  0055 */  { "504",  /* Unable to show all refresh groups on the client server {0} */   "incapaz de apresentar todos os grupos de renova\u00e7\u00e3o no cliente do servidor \"{0}\"" },
 /*  0056 */  { "505",  /* Unable to show all refresh groups on the client */   "incapaz de apresentar todos os grupos de renova\u00e7\u00e3o do cliente" },
 /*  0057 */  { "506",  /* Unable to show all refresh groups on the server {0} */   "incapaz de apresentar todos os grupos de renova\u00e7\u00e3o no servidor \"{0}\"" },
 /*  0058 */  { "507",  /* Unable to get the refresh group {0} */   "incapaz de obter o grupo de renova\u00e7\u00e3o \"{0}\"" },
 /*  0059 */  { "508",  /* The refresh group {0} does not exist */   "o grupo de renova\u00e7\u00e3o \"{0}\" n\u00e3o existe" },
 /*  0060 */  { "601",  /* The local database may be corrupted */   "a base de dados local parece estar corrompida" },
 /*  0061 */  { "602",  /* Incompatible client with the master version {0} */   "o cliente \u00e9 incompat\u00edvel com a vers\u00e3o do mestre \"{0}\"" },
 /*  0062 */  { "603",  /* Please upgrade the client to any version between {0} and {1} */   "actualize o cliente para qualquer vers\u00e3o no intervalo \"{0}\" a \"{1}\"" },
 /*  0063 */  { "604",  /* The file {0} does not contain the expected objects */   "o ficheiro \"{0}\" n\u00e3o cont\u00e9m os objectos esperados" },
 /*  0064 */  { "605",  /* Null argument not allowed for the method {0} */   "n\u00e3o s\u00e3o suportados par\u00e2metros de entrada de dados nulos para o m\u00e9todo \"{0}\"" },
 /*  0065 */  { "606",  /* Generic RepAPI error occurred */   "ocorr\u00eancia de erro gen\u00e9rico da RepAPI" },
 /*  0066 */  { "607",  /* The data type {0} is not supported */   "o tipo de dados \"{0}\" n\u00e3o \u00e9 suportado" },
 /*  0067 */  { "608",  /* The last refresh and rollback failed */   "falha na opera\u00e7\u00e3o e rollback mais recentes" },
 /*  0068 */  { "609",  /* the server generated an error */   "erro do servidor" },
 /*  0069 */  { "701",  /* Invalid table name {0} */   "nome da tabela inv\u00e1lido \"{0}\"" },
 /*  0070 */  { "702",  /* Invalid column name {0} */   "nome da coluna inv\u00e1lido \"{0}\"" },
 /*  0071 */  { "703",  /* Unable to create the updatable snapshot {0} */   "n\u00e3o \u00e9 poss\u00edvel colocar em inst\u00e2ncias o instant\u00e2neo actualiz\u00e1vel \"{0}\"" },
 /*  0072 */  { "704",  /* The maximum number of columns is exceeded for {0} */   "foi excedido o n\u00famero m\u00e1ximo de colunas de \"{0}\"" },
 /*  0073 */  { "705",  /* No matching rows were found to be updated */   "n\u00e3o existem linhas correspondentes para actualiza\u00e7\u00e3o" },
 /*  0074 */  { "706",  /* The table {0} was not found */   "a tabela \"{0}\" n\u00e3o foi encontrada" },
 /*  0075 */  { "707",  /* The JDBC driver was not correctly installed */   "o driver JDBC n\u00e3o est\u00e1 correctamente instalado" },
 /*  0076 */  { "708",  /* The Thin JDBC driver connection string is invalid */   "a cadeia de caracteres do driver JDBC Thin \u00e9 inv\u00e1lida" },
 /*  0077 */  { "709",  /* The database connection string is invalid */   "a cadeia de caracteres de liga\u00e7\u00e3o \u00e0 base de dados \u00e9 inv\u00e1lida" },
 /*  0078 */  { "801",  /* Invalid client database username */   "o nome de utilizador da base de dados do cliente \u00e9 inv\u00e1lido" },
 /*  0079 */  { "802",  /* Invalid client database password */   "a senha da base de dados do cliente \u00e9 inv\u00e1lida" },
 /*  0080 */  { "803",  /* Invalid client database JDBC URL */   "o URL de JDBC da base de dados do cliente \u00e9 inv\u00e1lido" },
 /*  0081 */  { "804",  /* Invalid client database filename */   "o nome do ficheiro da base de dados do cliente \u00e9 inv\u00e1lido" },
 /*  0082 */  { "805",  /* Invalid template filename */   "o nome do ficheiro do modelo \u00e9 inv\u00e1lido" },
 /*  0083 */  { "806",  /* Invalid server username */   "o nome de utilizador do servidor \u00e9 inv\u00e1lido" },
 /*  0084 */  { "807",  /* Invalid client database password */   "a senha da base de dados do cliente \u00e9 inv\u00e1lida" },
 /*  0085 */  { "808",  /* Invalid server database password */   "a senha da base de dados do servidor \u00e9 inv\u00e1lida" },
 /*  0086 */  { "809",  /* Invalid template */   "modelo inv\u00e1lido" },
 /*  0087 */  { "901",  /* No connection available to database */   "n\u00e3o existem liga\u00e7\u00f5es dispon\u00edveis para a base de dados" },
 /*  0088 */  { "902",  /* Unable to connect to the RepAPI Servlet */  "incapaz de ligar ao Servlet da RepAPI" },
 /*  0089 */  { "903",  /* The servlet URL is invalid {0} */   "o URL do servlet \u00e9 inv\u00e1lido \"{0}\"" },
 /*  0090 */  { "904",  /* An internal RepAPI-HTTP error occurred */  "ocorr\u00eancia de erro interno de RepAPI-HTTP" },
 /*  0091 */  { "905",  /* Multiple instances of FDSAccess objects are not allowed */   "n\u00e3o s\u00e3o permitidas v\u00e1rias inst\u00e2ncias de objectos FDSAccess" },
 /*  0092 */  { "951",  /* The client version {0} is incompatible with the servlet version {1} */   "a vers\u00e3o do cliente \"{0}\" \u00e9 incompat\u00edvel com a vers\u00e3o do servlet \"{1}\"" },
 /*  0093 */  { "952",  /* No connection available to database */  "n\u00e3o existem liga\u00e7\u00f5es dispon\u00edveis para a base de dados" },
 /*  0094 */  { "953",  /* Request did not come from valid RepAPI client */   "o pedido n\u00e3o prov\u00e9m de um cliente de RepAPI v\u00e1lido" }
   };
}
