/*
 * Supplies the Brazilian Portuguese text for a LogMiner viewer user interface as a standard Java
 * resource bundle: window titles, button and tab labels, column descriptions, confirmation prompts
 * and error messages. ResourceBundle.getBundle picks this class by its _pt_BR suffix for the pt_BR
 * locale. ListResourceBundle then calls getContents to read the key/value table into its own
 * lookup map. Callers ask for a text by its numeric string key, for example getString("6004"), and
 * get the translated value back. A key that is not in this table is looked up in the parent
 * bundles for the locales pt and then the base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The lookup logic comes entirely from ListResourceBundle, so this class only has to provide the
 * table. It also implements LMViewerMsgID, but adds no members of its own beyond getContents and
 * the table.
 */
public class LMViewerMsg_pt_BR extends ListResourceBundle
    implements LMViewerMsgID
{
   /**
    * ListResourceBundle calls this when it first needs the table and builds its key map from the
    * rows. Later lookups use that map instead of searching the array again.
    */
   public Object[][] getContents()
   {
       // Returns the shared static array itself, not a copy, so every instance of this bundle sees
       // the same rows.
       return contents;
   }
  
   static final Object[][] contents =
   {
	{"6000","Oracle LogMiner(tm) Viewer"},		// LOGMINER_VIEWER_TITLE
	{"6001","Criar Pesquisa - "},		// CREATE_SEARCH_TITLE
	{"6002","Criar..."},		// CREATE_NEW_BUTTON 
	{"6003"," Salvar Como... "},		// SAVE_AS_BUTTON 
	{"6004"," Fechar "},		// CLOSE_BUTTON
	{"6005","  Ajuda  "},		// HELP_BUTTON
	{"6006","Critérios de Pesquisa"},		// SEARCH_CRITERIA_TAB_TITLE
	{"6007","Opções de Exibição"},		// DISPLAY_OPTIONS_TAB_TITLE
	{"6008","Arquivos de Redo Log"},		// USE_LOG_FILES_TAB_TITLE
	{"6009","  Resultados da Pesquisa"},		// LOGMINER_VIEWER_RESULTS_TITLE			
	{"6010","Exibir Redo/Undo..."},		// VIEW_REDO_UNDO
	{"6011","Salvar Lista..."},		// SAVE_LIST
	{"6012","Filtro Gráfico"},		// CHOOSE_GRAPHICAL_FILTER_RADIO
	{"6013","Filtro de Texto"},		// CHOOSE_TEXTUAL_FILTER_RADIO
	{"6015","NOVO"},			// NEW
	{"6014","AND"},				// AND
	{"6016","OR"},				// OR
	{"6017","NOT"},				// NOT
	{"6018","DELETE"},			// DELETE
	{"6019","Faixa de Horários"},		// TIME_RANGE
	{"6020","Disponível em Arquivos de Redo Log"},		// AVAILABLE_IN_LOG_FILES
	{"6021","Selecionado"},		// SELECTED
	{"6022","Horário de Início:"},		// START_TIME
	{"6023","Horário de Término:"},		// END_TIME
	{"6024","Localizar Agora"},		// FIND_NOW
	{"6025","Escolha as colunas a serem selecionadas, sua ordem e os nomes de exibição:"},		// SELECT_COLUMNS
	{"6026","Descrição"},		// COLUMN_DETAILS
	{"6027","não utilizado"},		// SELECT_EVERYTHING
	{"6028","Alterar Arquivos de Redo Log..."},		// EDIT_LOG_FILES
	{"6029","Alterar Dicionário..."},		// EDIT_DICTIONARY
	{"6030","Nome do Arquivo de Redo Log"},		// LOG_NAME
	{"6031","Horário de Início"},		// LOG_START_TIME
	{"6032","Horário de Término"},		// LOG_END_TIME
	{"6033","SCN Inicial"},		// LOG_START_SCN
	{"6034","SCN de Término"},		// LOG_END_SCN
	{"6035","Exibir Redo/Undo"},		// VIEW_REDO_UNDO_TITLE
	{"6036"," Anterior "},		// PREVIOUS
	{"6037"," Próximo "},		// NEXT
	{"6038","não utilizado"},
	{"6039","não utilizado"},
	{"6040","não utilizado"},
	{"6041","não utilizado"},
	{"6042","não utilizado"},
	{"6043","não utilizado"},
	{"6044","não utilizado"},
	{"6045","Aplicar SQL Redo..."},		// GET_SQL_REDO
	{"6046","Aplicar SQL Undo..."},		// GET_SQL_UNDO
	{"6047","Número de alteração do sistema - Designado quando a transação que gera o registro de redo é submetida a commit."},		// SCN_DETAILS
	{"6048","Data e horário - Registrados quando é gerado o registro de redo. Os timestamps são aproximados e não deverão ser usados na dedução da ordem dos registros de redo. Para deduzir a ordem dos registros de redo, use o SCN."},		// TIMESTAMP_DETAILS
	{"6049","OK"},		// OK
	{"6050","Restringir Pesquisa"},		// WARNING
	{"6051","Sua pesquisa retornará mais de {0,number,integer} linhas de dados do arquivo de redo log.  Você poderá restringir a pesquisa especificando quantas linhas de dados deseja ver, poderá extrair todas as linhas especificadas pela pesquisa ou cancelar e, em seguida, fornecer mais informações de filtro para a pesquisa."},		// WARNING_TYPE_1 
	{"6052","Especificar número de linhas para a pesquisa  "},		// WARNING_TYPE_2
	{"6053","Extrair todas as linhas especificadas pela pesquisa"},		// WARNING_TYPE_3
	{"6055","Você deve especificar um valor para o número de linhas ou selecionar uma opção de pesquisa diferente."},		// MUST_SPECIFY_NUM_OF_ROWS
	{"6056","Salvar Lista"},		// SAVE_LIST_FILE_DIALOG_TITLE
	{"6057","Resultados da Pesquisa do Oracle LogMiner(tm) Viewer"},		
	{"6058","LogMinerViewerResults"},	// Default filename for save as..
	{"6059","  Resultados da Pesquisa ({0})"},	// LOGMINER_VIEWER_RESULTS_TITLE_1
	{"6060","Alterar Arquivos de Redo Log"},	// EDIT_LOG_FILES_TITLE
	{"6061","Alterar Dicionário"},		// EDIT_DICTIONARY_TITLE
	{"6062","Cancelar"},			// CANCEL
	{"6063","Nome do usuário - Nome do usuário que iniciou a operação que gerou o registro de redo. O nome do usuário será reportado como NULL se o parâmetro de banco de dados TRANSACTION_AUDITING estiver definido como FALSE; ele será TRUE por default para o Oracle 8.1 e releases mais recentes."},	// USERNAME_DETAILS
	{"6064","Operação SQL - Tipo de operação SQL que gerou o registro de redo. As seguintes operações serão reportadas: INSERT, DELETE, UPDATE, COMMIT e BEGIN_TRANSACTION (reportada como START). Todas as demais operações são reportadas como INTERNAL."},	// OPERATION_DETAILS
	{"6065","Proprietário de segmento - Nome do usuário proprietário do segmento que contém o objeto que foi alterado"},	// SEG_OWNER_DETAILS
	{"6066","Nome do segmento - Nome da estrutura para a qual o segmento foi alocado (por exemplo, nome de tabela, nome de cluster). As tabelas particionadas terão um nome de segmento constituído de duas partes: o nome da tabela, seguido de vírgula, seguido do nome da partição."},	// SEG_NAME_DETAILS
	{"6067","SQL redo - Contém uma instrução SQL que representa a instrução SQL original que gerou o registro de redo. As duas podem não ser exatamente iguais. Por exemplo, uma única instrução SQL que modifica 10 registros será reportada como 10 registros de redo."},	// SQL_REDO_DETAILS
	{"6068","SQL undo - Contém a instrução SQL que desfará a alteração que gerou o registro de redo. "},	// SQL_UNDO_DETAILS
	{"6069","Número do thread - Identifica o thread do servidor de banco de dados que gerou o registro de redo. Aplicável com a configuração do servidor multithread."},
	{"6070","Identificador do arquivo de redo log - Identifica o arquivo de redo que contém o registro de redo. Ele pode ser usado para a obtenção do nome do arquivo de redo log da tabela V$LOGMNR_LOGS. Isso também é conhecido como número seqüencial."},
	{"6071","Número de segmentos de undo do XID (identificador de transação) - Identifica a transação que gerou a alteração. O identificador de transação é construído a partir das colunas XIDUSN, XIDSLT e XIDSQN."},		// XIDUSN_DETAILS
	{"6072","Número do slot do XID (identificador de transação) - Identifica a transação que gerou a alteração. O identificador de transação é construído a partir das colunas XIDUSN, XIDSLT e XIDSQN."},		// XIDSLT_DETAILS
	{"6073","Número de seqüência do XID (identificador de transação) - Identifica a transação que gerou a alteração. O identificador de transação é construído a partir das colunas XIDUSN, XIDSLT e XIDSQN."},		// XIDSQN_DETAILS
	{"6074","Número de seqüência do RBA (redo block address) - Identifica o bloco do arquivo de redo log que contém o registro de redo. O RBA é construído a partir das colunas RBASQN, RBABLK e RBABYTE."},		// RBASQN_DETAILS
	{"6075","Número do bloco RBA (redo block address) - Identifica o bloco do arquivo de redo log que contém o registro de redo. O RBA é construído a partir das colunas RBASQN, RBABLK e RBABYTE."},		// RBABLK_DETAILS
	{"6076","Deslocamento em bytes do RBA (redo block address) - Identifica o bloco do arquivo de redo log que contém o registro de redo. O RBA é construído a partir das colunas RBASQN, RBABLK e RBABYTE."},		// RBABYTE_DETAILS
	{"6077","Número do arquivo UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN."},		// UBAFIL_DETAILS
	{"6078","Número do bloco UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN."},		// UBABLK_DETAILS
	{"6079","Índice de registros UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN."},		// UBAREC_DETAILS
	{"6080","Número de seqüência do UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN."},		// UBASQN_DETAILS
	{"6081","Número absoluto do arquivo de bloco de dados - Identifica o bloco de dados alterado pela transação. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."},		// ABS_FILE#_DETAILS
	{"6082","Número relativo do arquivo de bloco de dados - Refere-se ao tablespace do objeto. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."},		// REL_FILE#_DETAILS
	{"6083","Número do bloco de dados - Identifica o bloco dentro do arquivo. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."},		// DATA_BLK#_DETAILS
	{"6084","Número do objeto de bloco de dados - Identifica o objeto. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."},		// DATA_OBJ#_DETAILS
	{"6085","Número do objeto de dados do bloco de dados - Identifica o objeto dentro do tablespace. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#."},		// DATA_OBJD#_DETAILS
	{"6086","Tipo de segmento - Número que indica o tipo de segmento. O tipo de segmento TABLE é reportado como o número 2. Todos os demais tipos de segmento são reportados como o número 0."},		// SEG_TYPE_DETAILS
	{"6087","Nome do tipo de segmento - O nome do tipo de segmento (por exemplo TABLE, INDEX). O tipo de segmento TABLE é reportado. Todos os demais tipos de segmento são reportados como NULL."},		// SEG_TYPE_NAME_DETAILS
	{"6088","Tablespace - Nome do tablespace contendo o objeto que foi alterado."},		// TABLE_SPACE_DETAILS
	{"6089","Informações sobre a sessão - String contendo informações sobre a sessão que gerou o registro de redo. Inclui o nome do usuário do banco de dados, o nome do usuário do sistema operacional (SO), o nome da máquina, o nome do terminal do SO, o ID de processo do SO, o nome do programa."},		// SESSION_INFO_DETAILS
	{"6090","Rollback - Identifica registros de redo que foram gerados como resultado de uma instrução ROLLBACK. Um valor 1 indica que um ROLLBACK ocorreu, caso contrário, o valor será 0."},		// ROLLBACK_DETAILS
	{"6091","Identificador de conjunto de registros - Identifica de forma exclusiva o conjunto de registros de redo usado para gerar uma instrução SQL."},		// RS_ID_DETAILS
	{"6092","Flag SQL de continuação - Indica se os dados se estendem por vários registros de redo. Um valor 1 indica que os dados ultrapassam 4000 caracteres e continuam no próximo registro redo."},		// SQL_CONT_FLAG_DETAILS
	{"6093","Informações - Contém uma mensagem informativa que acompanha o campo STATUS. 'Arquivo de dicionário desatualizado' é reportado nesta coluna."},		// INFO_DETAILS
	{"6095","Status - Indica o status da conversão de dados de redo. Um valor 0 indica que a conversão foi concluída sem erros. Um valor 2 indica que houve problemas na conversão."},		// STATUS_DETAILS
	{"6094","Identificador de linha - Id de linha físico da linha que foi alterada. O id de linha é formatado da seguinte maneira: número do objeto de dados de 6 caracteres, número do arquivo de dados de 3 caracteres, número do bloco de dados de 6 caracteres, número da linha de 3 caracteres."},		// ROW_ID_DETAILS
	{"6096","Número da sessão - Designado para a sessão que gerou o registro de redo. Uma sessão é uma conexão específica de um usuário a uma instância Oracle através de um processo de usuário."},		// SESSION_NUM_DETAILS
	{"6097","Número de série - Designado para a sessão que gerou o registro de redo. As colunas SESSION# e SERIAL# podem ser usadas para identificar a sessão de forma exclusiva. Consulte a documentação de V$SESSION para obter mais informações."},		// SERIAL_NUM_DETAILS
	{"6098","Opções de Validação"},		// VALIDATION_OPTIONS_DIALOG_TITLE
	{"6099","Ocorre um erro ao validar o nome do seguinte arquivo de redo log:\n\n{0}\n\nMensagem de erro: {1}\nSelecione uma opção e clique em OK ou clique em Cancelar para interromper o processo de validação."},			// VALIDATION_OPTIONS_SELECTION_TEXT_1
	{"6100","Ignorar este nome de arquivo de redo log"},		// VALIDATION_OPTIONS_RADIO_1
	{"6101","Ignorar este e todos os outros nomes de arquivos de redo log"},		// VALIDATION_OPTIONS_RADIO_2
	{"6103","Informe os nomes dos arquivos de redo log na caixa de edição abaixo. Um nome de arquivo de redo log deve estar no formato do nó do banco de dados e deve incluir o caminho completo.\n\nPara informar os nomes dos arquivos de redo log, digite-os na caixa de edição ou clique em Adicionar para obter opções adicionais.\n\n"},	// ENTER_LOG_FILE_NAMES_DIALOG_HELP
	{"6104","Limpar"},		// CLEAR_BUTTON
	{"6105","Adicionar..."},		// ADD_BUTTON
	{"6106","Usar o dicionário que está contido nos arquivos de redo log"},		// USE_LOGS_RADIO_BUTTON
	{"6107","Usar um arquivo de dicionário existente"},		// USE_DICTIONARY_FILE_RADIO_BUTTON
	{"6108","Usar o catálogo on-line (dicionário de dados)"},		// USE_CATALOG_RADIO_BUTTON
	{"6109","Nome do Arquivo:"},		// DICTIONARY_FILENAME_TEXT
	{"6110","Criar Dicionário..."},		// CREATE_DICTIONARY_BUTTON
	{"6111","Criar Dicionário"},		// CREATE_DICTIONARY_DIALOG_TITLE
	{"6112","Colocar o dicionário nos arquivos de redo log"},		// INCLUDE_DICT_LOGS_BUTTON
	{"6113","Criar um arquivo de dicionário separado"},		// CREATE_DICT_FILE_BUTTON
	{"6114","Localização:"},		// LOCATION
	{"6115","Nome do Arquivo:"},		// FILENAME
	{"6116","Não é possível exibir os dados porque você não selecionou as colunas SQL_REDO e SQL_UNDO para a pesquisa.\n\nUse a guia Opções de Exibição para selecionar as colunas SQL_REDO e SQL_UNDO. Em seguida, execute a pesquisa novamente.\n\nVocê poderá usar a opção Exibir Redo/Undo nos resultados da pesquisa."},		// MIGHT_NEED_RERUN_SEARCH
	{"6117","Criar..."},		// CREATE_ELLIPSIS
	{"6118","Criar Como..."},		// SAVE_AS_ELLIPSIS
	{"6119","Editar..."},		// EDIT_ELLIPSIS
	{"6120","Remover"},		// DELETE
	{"6121","Criar Pesquisa"},		// CREATE_SEARCH
	{"6122","Editar Pesquisa"},		// EDIT_SEARCH
	{"6123","Sem título"},		// UNTITLED
	{"6124","Nome:"},		// NAME
	{"6125","Salvar somente os critérios da pesquisa"},		// SAVE_SEARCH_CRITERIA
	{"6126","Salvar somente os resultados da pesquisa"},		// SAVE_SEARCH_RESULTS
	{"6127","Salvar os critérios e os resultados da pesquisa"},		// BOTH_SAVE
	{"6128","Salvar os critérios e/os resultados em um objeto de pesquisa. Os objetos de pesquisa são armazenados no repositório."},		// SAVE_SEARCH_TEXT
	{"6129","Criar Objeto de Pesquisa"},		// SAVE_SEARCH_TITLE
	{"6130","Salvar"},		// SAVE
	{"6131","Todos os nomes de arquivos de redo log serão removidos da caixa de edição. Tem certeza de que deseja continuar?"},		// CLEAR_WARNING_TEXT
	{"6132","Procurar..."},		// BROWSE
	{"6133","Adicionar Nomes de Arquivos de Redo Log"},		// ENTER_LOG_FILE_NAMES_ADD_DIALOG_TITLE
	{"6134","Os nomes de arquivos de redo log especificados aqui serão adicionados à caixa de edição Alterar Arquivos de Redo Log."},		// ENTER_LOG_FILE_NAMES_ADD_DIALOG_HELP
	{"6135","Usar arquivos de redo log do banco de dados de análise"},		// USE_LOG_FILES_BUTTON
	{"6136","Especificar arquivos de redo log usando um arquivo de importação"},		// USE_IMPORT_FILE_BUTTON
	{"6137","Especificar arquivos de redo log usando uma seqüência de arquivos de redo log arquivados"},		// SPECIFY_ARCHIVE_LOG_FILES
	{"6138","Importar Nome de Arquivo:"},                                // IMPORT_FILE
	{"6139","Diretório:"},                                                // DIRECTORY
	{"6140","Formato do Nome de Arquivo:"},			// FILE_NAME_FORMAT
	{"6141","Início da Seqüência:"},			// SEQUENCE_START
	{"6142","Término da Seqüência:"},			// SEQUENCE_END
	{"6143","Nenhum arquivo de redo log foi validado com êxito. Especifique outro conjunto de arquivos de redo log."},	// NO_VALID_LOG_FILES
	{"6144","Usar arquivos de redo log on-line"},			// ADD_ONLINE_LOGS
	{"6145","Usar arquivos de redo log arquivados"},		// ADD_ARCHIVE_LOGS
	{"6146","Dicionário: Será usado o dicionário contido nos arquivos de redo log."},	// USER_ANY_DICTIONARY_SELECTED
	{"6147","Dicionário: Será usado o dicionário contido em {0}."},				// USE_DICTIONARY_FILE_SELECTED
	{"6148","Dicionário: Será usado o catálogo on-line."},	// USE_CATALOG_SELECTED
	{"6149","Colunas:"},			// COLUMNS
	{"6150","WHERE   \nCláusula: "},			// WHERE_CLAUSE
	{"6151","Nome"},
	{"6152","Descrição"},
	{"6153","Se você alternar para o Filtro Gráfico, perderá todas as alterações feitas no Filtro Textual. Deseja continuar?"},		// SWITCHING_TO_GRAPHICAL
	{"6154","Sobre o Oracle LogMiner(tm) Viewer"},
	{"6155","Oracle LogMiner(tm) Viewer\nVersão 9.0.0.0.0\nCopyright \\u00A9 Oracle Corporation 2001.\nTodos os Direitos Reservados."},		// ABOUT_LOGMINER_VIEWER
	{"6156","Os números de seqüência não podem ser nulos. Informe uma faixa de Seqüência válida."},		// NULL_START_AND_END_SEQUENCE
	{"6157","Informe um número de seqüência inicial."},		// ENTER_START_SEQUENCE
	{"6158","Faixa Inválida. Informe uma faixa de Seqüência válida."},		// INVALID_START_AND_END_SEQUENCE
	{"6159","O arquivo de importação não pode ser encontrado ou está inacessível.  Verifique o nome de um arquivo existente e acessível."},	// IMPORT_FILE_DOESNT_EXIST
	{"6160","O nome do arquivo de importação é nulo.  Forneça um nome de arquivo."},				// IMPORT_FILE_IS_NULL
	{"6161","Aplicar"},
	{"6162","Reverter"},
	{"6163","Timestamp"},		// Headers for the table
	{"6164","SCN"},
	{"6165","Nome do Usuário"},
	{"6166","Operação"},
	{"6167","Proprietário"},
	{"6168","Tabela"},
	{"6169","SQL Redo"},
	{"6170","SQL Undo"},
	{"6177","Tablespace"},		// Headers for the table
	{"6178","XIDUSN"},			// Headers for hidden columns
	{"6179","XIDSLT"},			// Headers for hidden columns
	{"6180","XIDSQN"},			// Headers for hidden columns
	{"6181","Informações sobre a Sessão"},		// Headers for hidden columns
	{"6171","Dicionário: Não selecionado. Para selecionar, use Alterar Dicionário."},		// NO_DICT_SELECTED
	{"6172","Especifique um nome de objeto de pesquisa no campo Nome."},		// SEARCH_NAME_NULL
	{"6173","Não é possível usar Localizar Agora para procurar os arquivos de redo log porque você não especificou um dicionário do LogMiner para a pesquisa.\n\nClique em Alterar Dicionário, na guia Arquivos de Redo Log, para selecionar uma opção de dicionário e execute a pesquisa novamente."},		// FIND_NOW_ERROR
	{"6174","Tem certeza de que deseja remover o objeto de pesquisa \"{0}\"?"},		// CONFIRM_REMOVE_SEARCH
	{"6175","Usar os mesmos arquivos de redo log para futuras pesquisas"},		// USE_SAME_LOG_FILES_FOR_FUTURE
	{"6176","Usar os mesmos horários de início e interrupção para pesquisas futuras"},		// USE_SAME_TIMES_FOR_FUTURE
	{"6182","Tipo de Objeto de Pesquisa"},
	{"6183","Opções de Objeto de Pesquisa"},
	{"6184","Acionar independente"},		
	{"6185","O nome do objeto de pesquisa é muito longo ({0} caracteres). O tamanho máximo de um nome de objeto de pesquisa é 64 caracteres."},		// The search name is too long, the maximum length is 64 characters
	{"6186","O nome de exibição não pode ficar em branco. Você poderá editar o campo do nome de exibição para especificar um nome diferente."},
	{"6187","O nome de exibição especificado é muito longo ({0} caracteres) e será truncado para o comprimento máximo de 30 caracteres."},
	{"6188","Esta operação interrompe o trabalho que está em andamento. Deseja aplicar suas alterações antes de continuar?"},
	{"6189","Mostrar somente as transações submetidas a commit"},
	{"6190","O objeto de pesquisa não foi inicializado corretamente. Reconecte-se e tente novamente. É necessário sair e reiniciar o Oracle LogMiner(tm) Viewer."},
	{"6191","LogMiner Viewer"}, 
	{"6192","Nenhum banco de dados foi adicionado à árvore para o modo independente. Use a Console do Enterprise Manager no modo independente e adicione um ou mais bancos de dados à árvore. Em seguida, execute o Oracle LogMiner(tm) Viewer."}, 
	{"6193","Não é possível salvar objetos de pesquisa porque não há um repositório do Enterprise Manager disponível. Para salvar objetos de pesquisa você deve estar conectado ao Oracle Management Server ou ter um repositório independente."},
	{"6194","Informe o nome do arquivo de dicionário no campo abaixo.  O nome do arquivo deve estar no formato do nó de banco de dados e deve incluir o caminho completo.  O diretório especificado no caminho do arquivo deve ser informado ao banco de dados mediante o parâmetro de inicialização UTL_FILE_DIR.  Consulte a ajuda on-line para obter mais informações."},
	{"6195","Você pode armazenar o dicionário nos arquivos de redo log ou especificar um nome de arquivo de dicionário abaixo.  O nome do arquivo deve estar no formato do nó de banco de dados e deve incluir o caminho completo.  O diretório especificado no caminho do arquivo deve ser informado ao banco de dados mediante o parâmetro de inicialização UTL_FILE_DIR.  Consulte a ajuda on-line para obter mais informações."},
	{"6196","Não é possível criar um dicionário do LogMiner para o banco de dados selecionado porque o parâmetro de inicialização de banco de dados UTL_FILE_DIR não tem um valor.\n\nPara definir um valor para o parâmetro UTL_FILE_DIR, adicione-o ao arquivo de parâmetros de banco de dados e, depois, interrompa e reinicialize o banco de dados.\n\nQuando o banco de dados for reinicializado, interrompa e reinicialize o LogMiner Viewer, selecione o banco de dados e use a opção Criar Dicionário novamente."},
	{"6197","Número de linhas:"},
	{"6198","Nome do conjunto de colunas 1 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_NAME1
	{"6199","Valor de redo do conjunto 1 de colunas para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_REDO_VAL1
	{"6200","Valor de undo do conjunto de colunas 1 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_UNDO_VAL1
	
	{"6201","Nome do conjunto de colunas 2 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_NAME2
	{"6202","Valor de redo do conjunto de colunas 2 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_REDO_VAL2
	{"6203","Valor de undo do conjunto de colunas 2 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_UNDO_VAL2
	
	{"6204","Nome do conjunto de colunas 3 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_NAME3
	{"6205","Valor de redo do conjunto de colunas 3 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_REDO_VAL3
	{"6206","Valor de undo do conjunto de colunas 3 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_UNDO_VAL3
	
	{"6207","Nome do conjunto de colunas 4 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_NAME4
	{"6208","Valor de redo do conjunto de colunas 4 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_REDO_VAL4
	{"6209","Valor de undo do conjunto de colunas 4 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_UNDO_VAL4
	
	{"6210","Nome do conjunto de colunas 5 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_NAME5
	{"6211","Valor de redo do conjunto de colunas 5 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_REDO_VAL5
	{"6212","Valor de undo do conjunto de colunas 5 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo.  Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações."},		// COL_SET_UNDO_VAL5
	
	{"6213","Número da seqüência SQL - Identifica várias linhas contendo instruções SQL_REDO válidas que são geradas a partir de um único registro de redo (inserções de array, cargas diretas). Todas essas linhas terão o mesmo RS_ID, com um SSN exclusivo."},		// SQL_SEQ_NUM
	{"6214","Data e horário - Horário no qual a transação que gerou o registro de redo foi submetida a commit. Será exibido para qualquer registro DML se a opção 'Mostrar somente transações submetidas a commit' estiver selecionada. Caso contrário, será preenchido somente para o registro COMMIT e será equivalente a TIMESTAMP."},		// COMMIT_TIMESTAMP
	{"6215","Número de alteração do sistema para commit - O SCN do registro submetido a commit referente à transação que gerou o registro de redo. Será exibido para qualquer registro DML se a opção 'Mostrar somente transações submetidas a commit' estiver selecionada. Caso contrário, será preenchido somente para o registro COMMIT e será equivalente ao SCN."},		// COMMIT_SCN
	{"6216","Tipo de operação SQL - Número que indica o tipo de operação que gerou o registro de redo."},		// OPERATION_CODE
	{"6217","Tamanho de dados de SQL_REDO - Contém o tamanho do valor de dados da coluna SQL_REDO se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN."},		// SQL_REDO_LENGTH
	{"6218","Deslocamento em bytes de SQL_REDO - Contém o deslocamento em bytes dos dados da coluna SQL_REDO na coluna indicada por SQL_COLUMN_NAME. É válido somente se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN."},		// SQL_REDO_OFFSET
	{"6219","Handle SQL_REDO - Um handle opaco para a parte de SQL redo do registro de redo. Usado como um argumento para a função mine_value do LogMiner para acesso a valores de dados individuais."},		// SQL_REDO_HANDLE
	{"6220","Número de seqüência - Um número que indica a ordem de cada registro de redo de uma transação. Será exibido para qualquer registro DML se a opção 'Mostrar somente transações submetidas a commit' estiver selecionada. "},		// SEQUENCE_NUMBER
	{"6221","Nome de coluna SQL - Contém o nome da coluna LOB ou LONG se o valor SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN."},		// SQL_COL_NAME
	{"6222","Tipo de coluna SQL - Indica se as colunas SQL_REDO e SQL_UNDO têm dados LOB ou LONG."},	// SQL_COLUMN_TYPE
	{"6223","Tamanho de dados de SQL_UNDO - Contém o tamanho do valor de dados da coluna SQL_UNDO se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN."},		// SQL_UNDO_LENGTH
	{"6224","Deslocamento em bytes de SQL_UNDO - Contém o deslocamento em bytes dos dados da coluna SQL_UNDO na coluna indicada por SQL_COLUMN_NAME. Será válido somente se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN."},		// SQL_UNDO_OFFSET
	{"6225","Handle SQL_REDO - Um handle opaco para a parte de SQL undo do registro de redo. Usado como um argumento para a função mine_value do LogMiner para acesso a valores de dados individuais."},		// SQL_UNDO_HANDLE
	{"6226","Expandir Tabela de Resultados da Pesquisa"},		// EXPAND_LOGMINER_VIEWER_RESULTS_TABLE
	{"6227","Contrair Tabela de Resultados da Pesquisa"},		// SHRINK_LOGMINER_VIEWER_RESULTS_TABLE
	{"6228","Ajuda do Oracle LogMiner(tm) Viewer"},
	{"6229","O arquivo de importação contém caracteres que não podem ser impressos.  Forneça um arquivo de importação que contenha somente texto."},
	{"6230","Está faltando %s ou %S no formato do Nome de Arquivo. Informe um formato de Nome de Arquivo válido."},	
	{"6231","&Sobre o Oracle LogMiner(tm) Viewer..."},		// ABOUT
	{"6232","Não foram encontrados arquivos de redo log no intervalo de tempo especificado. Selecione outro intervalo de tempo na guia Critérios de Pesquisa e execute a pesquisa novamente."},
	{"6233","Não é possível criar uma nova pesquisa de arquivo de redo log, pois o banco de dados selecionado não oferece suporte ao Oracle LogMiner(tm).\n\nÉ necessário usar um banco de dados Oracle8i (8.1.5) ou mais recente para criar uma nova pesquisa. Selecione um banco de dados Oracle8i ou mais recente e use novamente a opção Criar."},	// INCOMPATIBLE_DB
	{"6234","Não é possível criar uma nova pesquisa de arquivo de redo log porque ocorreu um erro ao obter a versão do banco de dados.\n\nÉ necessário usar um banco de dados Oracle8i (8.1.5) ou mais recente para criar uma nova pesquisa. Selecione um banco de dados Oracle8i ou mais recente e use novamente a opção Criar."}, // ERROR_GETTING_DATABASE_VERSION
	{"6235","Não foram selecionadas colunas para a operação.\n\nUse a guia Opções de Exibição para selecionar uma ou mais colunas e execute a operação novamente."},	
	{"6236","LogMinerDictionary.ora"},
	{"6237","Não foram encontrados registros de redo log para seus critérios de pesquisa.\n\nUse a guia Critérios de Pesquisa para alterar o filtro e execute a pesquisa novamente."},
	{"6238","Há uma incompatibilidade de banco de dados entre os arquivos de redo log e o dicionário do LogMiner. Os arquivos de redo log e o dicionário do LogMiner devem ser todos provenientes do mesmo banco de dados.\n\nUse a guia Arquivos de Redo Log para alterar os arquivos de redo log ou altere o dicionário. Em seguida, execute a pesquisa novamente."},
	{"6239","Não é possível criar uma nova pesquisa de arquivos de redo log porque você não tem o privilégio SYSDBA.\n\nConecte-se ao banco de dados como um usuário com privilégio SYSDBA para poder criar uma nova pesquisa. "},// NO_SYSDBA_PRIV
	{"6240","Não é possível criar uma nova pesquisa de arquivos de redo log devido ao seguinte erro:\n\n{0}\n\nSaia do LogMiner Viewer, reinicialize-o e tente executar a operação novamente."},	// CANT_CREATE_LOGMINER_SESSION
	{"6241","Insira o nome de arquivo de um dicionário existente do LogMiner no campo abaixo.\n\nO nome de arquivo deve estar no formato do nó do banco de dados e deve incluir o caminho completo. O diretório especificado na caminho deve ser informado ao banco de dados mediante o parâmetro de inicialização UTL_FILE_DIR.\n\nSe você não tiver um arquivo de dicionário do LogMiner, clique em Criar Dicionário para criar um.\n\n"},	// SELECT_DICTIONARY_FILE_HELP
	{"6242","Selecione uma opção de dicionário do LogMiner. Se você não tiver um dicionário e os arquivos de redo log forem provenientes do banco de dados selecionado, use o catálogo on-line ou clique em Criar Dicionário para criar um dicionário."},	// PLEASE_SELECT_DICT_OR_CREATE
	{"6243","Não foi possível concluir a pesquisa devido ao seguinte erro:\n\n{0}\n\nEsse erro ocorre quando você coloca o valor do filtro entre aspas simples. Se tiver usado aspas simples, remova-as e execute a pesquisa novamente.\n\nSe não tiver usado aspas simples, selecione Filtro Textual para analisar a cláusula WHERE e corrigir o problema." },	// PROBABLY_USED_SINGLE_QUOTES
	{"6244","Não foi possível concluir sua pesquisa devido ao seguinte erro:\n\n{0}\n\nCorrija o problema identificado pelo erro e execute a pesquisa novamente."},	// LOGMNR_PLSQL_ERROR
	{"6245","Tem certeza de que deseja cancelar o diálogo Criar Pesquisa?"},
	{"6246","A pesquisa retornou dados do arquivo de redo log. Consulte a tabela Resultados da Pesquisa para exibir os dados."},
	{"6247","O dicionário do LogMiner não foi criado devido ao seguinte erro:\n\n{0}\n\nCorrija o problema identificado pelo erro e tente novamente."},	// CANT_CREATE_DICTIONARY
	{"6248","Usar arquivos de redo log de: {0}"},	// USE_LOGS_FROM
	{"6249","Não há objetos de pesquisa para o banco de dados:\n\n{0}\n\nPara criar um novo objeto de pesquisa para o banco de dados, selecione o banco de dados e clique no botão Criar, na barra de ferramentas, ou escolha a opção Criar, no menu Objeto."},
	{"6250","Não foi estabelecida uma sessão de repositório. Os recursos que usam o repositório não estão disponíveis. Isso inclui criar, exibir e usar objetos de pesquisa salvos.\n\nUse o LogMiner Viewer para selecionar e pesquisar arquivos de redo log, exibir e extrair os resultados. Para isso, selecione um banco de dados, clique no botão Criar, na barra de ferramentas, ou escolha a opção Criar, no menu Objeto."},
	{"6251","Os seguintes arquivos de redo log serão pesquisados:"},
	{"6252","Critérios de Consulta"},
	{"6253","Estes arquivos de redo log serão usados para sua consulta:"},
	{"6254","  Resultados da Consulta"},
	{"6255","  Resultados da Consulta ({0})"},
	{"6256","Resultados da Consulta do Oracle LogMiner(tm) Viewer"},
	{"6257","Expandir Tabela de Resultados da Consulta"},
	{"6258","Contrair Tabela de Resultados da Consulta"},
	{"6259","Tem certeza de que deseja remover a consulta salva \"{0}\"?"},
	{"6260","Criar Consulta"},
	{"6261","Editar Consulta"},
	{"6262","Tem certeza de que deseja cancelar o diálogo Criar Consulta?"},
	{"6263","Salvar Consulta"},
	{"6264","Sua consulta será salva no repositório e aparecerá na árvore do navegador."},
	{"6265","Opções"},
	{"6266","Salvar apenas consulta"},
	{"6267","Salvar apenas resultados"},
	{"6268","Salvar consulta e resultados"},
	{"6269","O nome da consulta é muito grande ({0} caracteres). Um nome de consulta pode ter no máximo 64 caracteres."}, 	// INVALID_QUERY_NAME_LENGTH
	{"6270","Especifique um nome de consulta no campo Nome."}, 						// NO_QUERY_NAME
	{"6274","Restringir Consulta"},										// FETCH_ALL_QUERY_ROWS_DIALOG_TITLE
	{"6275","Sua consulta retornará mais de {0,number,integer} linhas de dados do arquivo de redo log. Você pode restringir a consulta especificando quantas linhas de dados deseja ver, bem como extrair todas as linhas especificadas pela consulta, ou cancelar e, depois, fornecer mais informações de filtro para a consulta."},	// WARNING_TYPE_4
	{"6276","Especificar o número de linhas para a consulta  "},						
	{"6277","Extrair todas as linhas especificadas pela consulta"},						// WARNING_TYPE_6
	{"6278","Especifique um valor para o número de linhas ou selecione uma opção diferente."},		  // specify the number of rows message
	{"6279","Criar Consulta..."},										// CREATE_QUERY_ELLIPSIS
	{"6280","Salvar Consulta..."},		
	{"6281","Não é possível usar Exibir Redo/Undo porque as colunas SQL_REDO e SQL_UNDO não foram selecionadas para esta consulta.\n\nUse a guia Opções de Exibição para selecionar as colunas SQL_REDO e SQL_UNDO. Em seguida, clique novamente em Localizar Agora.\n\nExibir Redo/Undo poderá, então, ser usada nos resultados da consulta."},	// NEED_TO_SELECT_SQL_COLUMNS
	{"6282","Não é possível executar a função Localizar Agora porque não foi especificado um dicionário do LogMiner para esta consulta.\n\nClique em Definir Dicionário, na guia Arquivos de Redo Log, para selecionar uma opção de dicionário e, depois, clique novamente em Localizar Agora."},
	{"6283","A consulta não foi inicializada adequadamente. Restabeleça conexão e tente novamente. Você deve sair e reiniciar o Oracle LogMiner Viewer."},
	{"6284","Não é possível salvar a consulta porque não há um repositório disponível do Enterprise Manager. Para salvar consultas, você deve estar conectado ao Oracle Management Server ou ter um repositório independente."},
	{"6285","Não foram encontrados registros de arquivo de redo log no intervalo de tempo especificado. Selecione outro intervalo de tempo na guia Critérios de Pesquisa e, depois, clique novamente em Localizar Agora."},
	{"6286","Não foi possível criar a consulta porque o banco de dados selecionado não oferece suporte ao Oracle LogMiner(tm).\n\nA versão do banco de dados deve ser Oracle8i (8.1.5) ou mais recente para que uma consulta possa ser criada. Selecione um banco de dados Oracle8i ou mais recente e clique novamente na opção Criar."},
	{"6287","Não foi possível criar a consulta porque ocorreu um erro ao obter a versão do banco de dados.\n\nA versão do banco de dados deve ser Oracle8i (8.1.5) ou mais recente para que uma consulta possa ser criada. Selecione um banco de dados Oracle8i ou mais recente e clique novamente na opção Criar."},
	{"6288","Não foram encontrados registros com os critérios de consulta especificados.\n\nUse a guia Critérios de Consulta para alterar o filtro e, depois, clique novamente em Localizar Agora."},
	{"6289","Há uma incompatibilidade de banco de dados entre os arquivos de redo log e o dicionário do LogMiner. Os arquivos de redo log e o dicionário do LogMiner devem ser provenientes do mesmo banco de dados.\n\nUse a guia Arquivos de Redo Log para alterar os arquivos de redo log ou o dicionário, e, depois, clique novamente em Localizar Agora."},
	{"6290","As credenciais fornecidas não especificaram uma conta de banco de dados com o privilégio SYSDBA. Não foi possível estabelecer uma conexão com o banco de dados:\n\n{0}\n\nO LogMiner Viewer requer uma conta de banco de dados com o privilégio SYSDBA. Use o diálogo a seguir para especificar credenciais para essa conta."},
	{"6291","Não foi possível criar uma consulta devido ao seguinte erro:\n\n{0}\n\nVerifique o erro e corrija o problema. Você deve sair e reiniciar o LogMiner Viewer."},
	{"6292","Não foi possível concluir a consulta devido ao seguinte erro:\n\n{0}\n\nEsse erro ocorre quando o valor do filtro é encerrado por aspas simples. Se o valor do filtro for encerrado por aspas simples, remova-as e clique novamente em Localizar Agora.\n\nCaso contrário, selecione Filtro Textual para verificar a cláusula WHERE e corrigir o problema." },
	{"6293","Não foi possível concluir a consulta devido ao seguinte erro:\n\n{0}\n\nCorrija o problema identificado pelo erro e, depois, clique novamente em Localizar Agora."},
	{"6294","A consulta retornou dados do arquivo de redo log. Consulte a tabela Resultados da Consulta para visualizar os dados."},
	{"6295","Não há consultas salvas para o banco de dados:\n\n{0}\n\nPara criar uma consulta para um banco de dados, selecione o banco de dados. Em seguida, clique no botão Criar Consulta, na barra de ferramentas, ou escolha a opção Criar Consulta, no menu Objeto."},
	{"6296","Não foi estabelecida uma sessão de repositório. Os recursos que usam o repositório não estão disponíveis. Isso inclui a criação, a exibição e o uso de consultas salvas.\n\nÉ possível usar o LogMiner Viewer para selecionar e consultar arquivos de redo log e para exibir e extrair os resultados. Para isso, selecione um banco de dados e clique no botão Criar Consulta, na barra de ferramentas, ou escolha a opção Criar Consulta, no menu Objeto."},
	{"6297","Oracle LogMiner Viewer"},				// Mac menu file item 1
	{"6298","&Sobre o Oracle LogMiner Viewer..."},			// Mac menu help item 1
	{"6299","Sobre o Oracle LogMiner Viewer"},			// Mac menu help item 2
	{"6300","Oracle LogMiner(tm) Viewer\nVersão {0}\nCopyright \\u00A9 Oracle Corporation 2001.\nTodos os Direitos Reservados."},
	{"6301","Ajuda do Oracle LogMiner Viewer"},
	{"6302","Definir Dicionário..."},				// SET_DICTIONARY_ELLIPSIS
	{"6303","Definir Dicionário"},					// SET_DICTIONARY
	{"6304","Dicionário: Não selecionado. Use Definir Dicionário para selecionar um."},	// NO_DICT_SELECTED_1
	{"6305","Não foi possível acessar a consulta salva devido ao seguinte erro:\n\n{0}\n\nVerifique o erro e corrija o problema ou selecione outra consulta salva ou um banco de dados diferente. Você deve sair e reiniciar o LogMiner Viewer."},	// CANT_OPEN_REPOSITORY
	{"6306","Não é possível expandir a árvore do navegador sem um repositório. Se você tiver um repositório, expanda a árvore usando o sinal de mais (+) e especifique as credenciais para estabelecer login no repositório.\n\nVocê pode usar o LogMiner Viewer sem um repositório. Para isso, selecione um banco de dados na árvore. Depois, clique no botão Criar Consulta, na barra de ferramentas, ou escolha a opção Criar Consulta, no menu Objeto."},
	{"6307","Nome da Consulta:"},						// QUERY_NAME
	{"6308","Informe o nome de arquivo de um dicionário existente do LogMiner no campo abaixo.\n\nO nome de arquivo deve estar no formato do nó do banco de dados e deve incluir o caminho completo. O diretório especificado no caminho deve ser informado ao banco de dados mediante o parâmetro de inicialização UTL_FILE_DIR."},	// SELECT_DICTIONARY_FILE_HELP_1
	{"6309","Se você não tiver um arquivo de dicionário do LogMiner, clique em Criar Dicionário para criar um."},								// DICTIONARY_FILE_HELP2
	{"6310","Selecione a opção de dicionário do LogMiner mais adequada para seu ambiente. Consulte a ajuda on-line para obter mais informações sobre essas opções."},												// DICTIONARY_FILE_HELP3
	{"6311","O processo de criação de um dicionário do LogMiner pode demorar um pouco dependendo do tamanho e da estrutura do banco de dados.\n\nTem certeza de que deseja continuar?"},									// DICTIONARY_FILE_HELP4
   };	

}
