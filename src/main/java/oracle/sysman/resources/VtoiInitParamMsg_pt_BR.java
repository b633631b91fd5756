/*
 * Holds the Brazilian Portuguese help texts for database initialization parameters as a Java
 * resource bundle. Each one is stored under a decimal string key. When ResourceBundle.getBundle is
 * asked for this base name with the pt_BR locale, the platform loads this class by its name
 * suffix. On the first lookup, ListResourceBundle calls getContents and builds its key-to-value
 * table from the returned array. After that, getString("42") returns the Portuguese text stored
 * under key "42". Most values follow the same layout: a "Descrição" part, then "\nFaixa de
 * Valores:" and "\nValor Default:" sections, so a caller can show them as separate lines.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the only method needed here is getContents; the base class
 * supplies lookup, key enumeration and fallback to a parent bundle. A key absent from this table
 * is looked for in the parent chain, and getObject throws MissingResourceException if no bundle in
 * the chain has it.
 */
public class VtoiInitParamMsg_pt_BR extends ListResourceBundle
     implements VtoiInitParamMsgID
{
  /**
   * Called by ListResourceBundle the first time a key is looked up. Every row must be a
   * two-element pair with a String key first, and neither element may be null, or building the
   * lookup table fails. Rows may appear in any order because lookup goes by key, not by position.
   * If a key appears twice, the later row replaces the earlier one in the table.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, so each call returns the same object. The base
    // class copies the pairs into its own table once, so the array is not read again for later
    // lookups.
    return contents;
  }
  // ================= The Localization Strings Set ============
  static final Object[][] contents =
  {
    {
    "1",      "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que" +
              " (se definido como TRUE) retorna resultados das views GV$," +
              " mesmo que todas as inst\u00E2ncias n\u00E3o possam ser" +
              " contactadas. Este valor est\u00E1 obsoleto desde a vers\u00E3o 8.1.3. \nFaixa" +
              " de Valores: FALSE | TRUE \nValor Default: FALSE"
    },
    {
    "2",      "Descri\u00E7\u00E3o    : Uma antijun\u00E7\u00E3o retorna linhas que correspondam a uma " +
              "subconsulta NOT IN." +
              " O otimizador verifica se uma antijun\u00E7\u00E3o \u00E9 poss\u00EDvel e, se for," +
              " processa a subconsulta de acordo com o valor deste" +
              " par\u00E2metro. \nFaixa de Valores: NESTED_LOOPS | MERGE | HASH \nValor" +
              " Default  : NESTED_LOOPS"
    },
    {
    "3",      "Descri\u00E7\u00E3o    : Uma semijun\u00E7\u00E3o retorna linhas que correspondam a um" +
              " subconsulta EXISTS. As semijun\u00E7\u00F5es poder\u00E3o melhorar o" +
              " desempenho da consulta, caso nenhum \u00EDndice tenha sido definido" +
              " na coluna que restringe a subconsulta. \nFaixa de Valores: NESTED_LOOPS |" +
              " MERGE | HASH \nValor Default  : NESTED_LOOPS"
    },
    {
    "4",      "Descri\u00E7\u00E3o    : Se for maior do que zero, a monitora\u00E7\u00E3o de tempo ser\u00E1 ativada para" +
              " as mensagens da fila. Os tempos podem ser usados nas" +
              " mensagens que especificam propriedades de retardo e" +
              " expira\u00E7\u00E3o (usadas no desenvolvimento de aplica\u00E7\u00F5es)" +
              " \nFaixa de Valores: 0 - 10 \nValor Default  : 0"
    },
    {
    "5",      "Descri\u00E7\u00E3o: Usado apenas em plataformas UNIX que aceitam leituras ass\u00EDncronas." +
              " Esse estava obsoleto em 8.0.3. \nFaixa de Valores: TRUE| FALSE" +
              " \nValor Default : TRUE"
    },
    {
    "6",      "Descri\u00E7\u00E3o: Usado apenas em plataformas UNIX que aceitam grava\u00E7\u00F5es ass\u00EDncronas." +
              " Esse valor estava obsoleto em 8.0.3. \nFaixa de Valores:" +
              " TRUE| FALSE \nValor Default: TRUE"
    },
    {
    "7",      "Descri\u00E7\u00E3o: Usado para aumentar o n\u00FAmero de processos ARCH nas" +
              " plataformas que n\u00E3o aceitam E/S ass\u00EDncrona" +
              " (obsoleto em 8.1.3). \nFaixa de Valores: 0 -" +
              " 15 \nValor Default: 0"
    },
    {
    "8",      "Descri\u00E7\u00E3o    : Cada conex\u00E3o SYSDBA ou INTERNAL com o banco de dados gera um" +
              " arquivo de auditoria neste diret\u00F3rio (somente para UNIX)." +
              " \nFaixa de Valores: Qualquer nome de diret\u00F3rio v\u00E1lido" +
              " \nValor Default  : ORACLE_HOME/rdbms/audit"
    },
    {
    "9",      "Descri\u00E7\u00E3o: Ativa ou desativa a auditoria de banco de dados." +
              " Os registros de auditoria s\u00E3o gravados na tabela SYS.AUD$ quando o" +
              " par\u00E2metro \u00E9 definido como TRUE ou DB, ou em um arquivo do sistema operacional Se o" +
              " par\u00E2metro for SO. \nFaixa de Valores: NONE| FALSE | DB | TRUE | OS \nValor" +
              " Default: NONE"
    },
    {
    "10",     "Descri\u00E7\u00E3o: Especifica se o otimizador considera um caminho de acesso de bitmap" +
              " quando uma tabela tem apenas \u00EDndices em \u00E1rvore B comuns." +
              " Esse valor estava obsoleto em 8.1.3. \nFaixa" +
              " de Valores: TRUE| FALSE \nValor Default: TRUE"
    },
    {
    "11",     "Descri\u00E7\u00E3o    : Se \u00E9 efetuado o dump das informa\u00E7\u00F5es de SGA para um arquivo" +
              " central gerado (para UNIX) \nFaixa de Valores: FULL/PARTIAL \nValor Default" +
              "  : FULL"
     },
    {
    "12",     "Descri\u00E7\u00E3o    : Especifica o caminho (diret\u00F3rio ou disco) em que" +
              " os arquivos de rastreamento s\u00E3o gravados para os processos" +
              " de segundo plano (LGWR, DBW n etc.) durante as opera\u00E7\u00F5es Oracle." +
              " Ele tamb\u00E9m define a localiza\u00E7\u00E3o do arquivo de alerta do banco de dados que registra eventos" +
              " e mensagens significativos. \nFaixa de Valores: Qualquer nome de diret\u00F3rio" +
              " v\u00E1lido \nValor Default  : ORACLE_HOME/rdbms/log (depende" +
              " do sistema operacional)"
    },
    {
    "13",     "Descri\u00E7\u00E3o: Um par\u00E2metro do Recovery Manager usado para controlar o" +
              " n\u00FAmero de escravos de E/S utilizados por canal por um" +
              " backup, c\u00F3pia ou comando de restaura\u00E7\u00E3o. Esse " +
              " valor estava obsoleto em 8.1.3. \nFaixa de Valores: 0 - 15" +
              " (recomenda-se um valor abaixo de 7). \nValor Default: 0"
    },
    {
    "14",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Recovery Manager que" +
              " determina se \u00E9 usado o processo do servidor ou um escravo de E/S" +
              " adicional para ler ou gravar em fita. \nFaixa de Valores: TRUE | FALSE" +
              " \nValor Default  : FALSE"
    },
    {
    "15",     "Descri\u00E7\u00E3o    : Especifica a quantidade de mem\u00F3ria usada para" +
              " intercalar bitmaps recuperados de uma varredura de faixa do \u00EDndice." +
              " \nFaixa de Valores: Depende do sistema \nValor Default  : 1MB "
    },
    {
    "16",     "Descri\u00E7\u00E3o    : Um valor TRUE permite a designa\u00E7\u00E3o de dados mesmo que o tamanho" +
              " da origem seja maior do que o do destino (compat\u00EDvel com SQL92)" +
              " \nFaixa de Valores: TRUE | FALSE \nValor Default  : FALSE"
    },
    {
    "17",     "Descri\u00E7\u00E3o: O tamanho do pool de manuten\u00E7\u00E3o (alocado de DB_BLOCK_BUFFERS)." +
              " O objetivo \u00E9 reter objetos na mem\u00F3ria para reduzir a E/S. \nFaixa de" +
              " Valores: Um valor de string espec\u00EDfico (ex. buffers:400, lru_latches:3)." +
              " \nValor Default: Nenhum"
    },
    {
    "18",     "Descri\u00E7\u00E3o    : O tamanho do pool de reciclagem (alocado de DB_BLOCK_BUFFERS)." +
              " O objetivo \u00E9 reutilizar a mem\u00F3ria eliminando os objetos ap\u00F3s o uso." +
              " \nFaixa de Valores: Um valor de string espec\u00EDfico (ex.: buffers:50, lru_latches:1)" +
              " \nValor Default  : Nenhum"
    },
    {
    "19",     "Descri\u00E7\u00E3o    : Determina o m\u00E1ximo de blocos de tabelas" +
              " que ser\u00E3o lidos no cache de buffer de uma inst\u00E2ncia (ou de v\u00E1rias inst\u00E2ncias" +
              " do Banco de Dados de Cluster). Este valor est\u00E1 obsoleto desde a vers\u00E3o 8.1.3." +
              " \nFaixa de Valores: Qualquer n\u00FAmero. \nValor Default: 0.1*DB_BLOCK_BUFFERS" +
              " "
    },
    {
    "20",     "Descri\u00E7\u00E3o: N\u00FAmero de bytes utilizados para Opera\u00E7\u00F5es de E/S." +
              " Esse valor estava obsoleto em 8.0.4. \nFaixa de Valores:" +
              " Depende do sistema operacional. \nValor Default: Depende do sistema operacional"
    },
    {
    "21",     "Descri\u00E7\u00E3o: Inicia o processo de segundo plano CKPT para" +
              " atualiza\u00E7\u00E3o de cabe\u00E7alhos de arquivos de dados durante um checkpoint" +
              " (em vez de usar um processo LGWR). Esse valor estava obsoleto em 8.0.3. \nFaixa de Valores:" +
              " TRUE| FALSE \nValor Default: FALSE"
    },
    {
    "22",     "Descri\u00E7\u00E3o: O n\u00FAmero de registros de desfazer processados ao mesmo tempo ao fazer" +
              " o rollback de uma transa\u00E7\u00E3o. Esse valor estava obsoleto em 8.1.3." +
              " \nFaixa de Valores: Qualquer n\u00FAmero. \nValor Default: 20"
    },
    {
    "23",     "Descri\u00E7\u00E3o: Esse par\u00E2metro controla se os cursores abertos e" +
              " armazenados na mem\u00F3ria por PL/SQL s\u00E3o fechados automaticamente a" +
              " cada COMMIT. Esse valor estava obsoleto em 8.1.3. \nFaixa de Valores:" +
              " TRUE| FALSE \nValor Default: FALSE"
    },
    {
    "24",     "Descri\u00E7\u00E3o    : Um valor que determina o site do ponto de commit em" +
              " uma transa\u00E7\u00E3o distribu\u00EDda." +
              " \nFaixa de Valores: 0-255 \nValor Default  : Depende do" +
              " sistema operacional"
    },
    {
    "25",     "Descri\u00E7\u00E3o    : Permite que voc\u00EA use uma nova release e, ao mesmo" +
              " tempo, garante a retrocompatibilidade com uma" +
              " release anterior \nFaixa de Valores: O default \u00E9 a vers\u00E3o atual \nValor Default :" +
              " Depende da release"
    },
    {
    "26",     "Descri\u00E7\u00E3o: Semelhante ao par\u00E2metro COMPATIBLE, exceto pelo fato de" +
              " que o banco de dados poder\u00E1 n\u00E3o ser capaz de se recuperar" +
              " se for utilizada uma vers\u00E3o anterior. Esse valor estava obsoleto em 8.1.3." +
              " \nFaixa de Valores: Default para a release atual. \nValor Default: Depende da release."
    },
    {
    "27",     "Descri\u00E7\u00E3o:  Ativa ou desativa a intercala\u00E7\u00E3o complexa de view." +
              " Esse valor estava obsoleto em 8.1.3. \nFaixa de Valores: TRUE|" +
              " FALSE \nValor Default: FALSE"
    },
    {
    "28",     "Descri\u00E7\u00E3o    : O per\u00EDodo m\u00EDnimo (em dias) que os registros da se\u00E7\u00E3o" +
              " reutiliz\u00E1vel do arquivo de controle devem ser mantidos. \nFaixa de Valores:" +
              " 0 - 365 \nValor Default  : 7 "
    },
    {
    "29",     "Descri\u00E7\u00E3o    : Especifica um ou mais nomes de arquivos de controle." +
              " A Oracle recomenda o uso de v\u00E1rios arquivos em diferentes dispositivos ou o" +
              " espelhamento de arquivos OS. \nFaixa de Valores: 1 - 8 nomes de arquivos" +
              " \nValor Default  : Depende do sistema operacional"
    },
    {
    "30",     "Descri\u00E7\u00E3o    : O nome de diret\u00F3rio que especifica a localiza\u00E7\u00E3o" +
              " do dump central (para UNIX)" +
              " Faixa de Valores: Qualquer nome de diret\u00F3rio v\u00E1lido \nValor Default  : ORACLE_HOME/dbs"
    },
    {
    "31",     "Descri\u00E7\u00E3o    : O n\u00FAmero de CPUs dispon\u00EDveis para o Oracle (usado para calcular" +
              " outros valores de par\u00E2metros)." +
              " N\u00E3o altere este valor. \nFaixa de Valores: 0 - ilimitado \nValor Default  :" +
              " Definido automaticamente pelo Oracle"
    },
    {
    "32",     "Descri\u00E7\u00E3o    : CREATE_BITMAP_AREA_SIZE especifica a mem\u00F3ria alocada para a" +
              " cria\u00E7\u00E3o de \u00EDndice de bitmaps. \nFaixa de Valores: Depende do sistema operacional" +
              " \nValor Default  : 8 MB "
    },
    {
    "33",     "Descri\u00E7\u00E3o    : Determina se as \u00E1reas SQL ser\u00E3o mantidas no pool compartilhado" +
              " ou eliminadas dele conforme o vencimento enquanto houver" +
              " um cursor fazendo refer\u00EAncia a elas." +
              " \nFaixa de Valores: TRUE | FALSE" +
              " \nValor Default  : FALSE (vencido)"
    },
    {
    "34",     "Descri\u00E7\u00E3o    : O n\u00FAmero de blocos Oracle no cache de buffer. Este par\u00E2metro" +
              " afeta significativamente o tamanho total da SGA para uma inst\u00E2ncia" +
              " \nFaixa de Valores: 4 - Depende do sistema operacional \nValor Default  :" +
              " 32768 "
    },
    {
    "35",     "Descri\u00E7\u00E3o: O n\u00FAmero m\u00E1ximo de blocos que o processo database writer gravar\u00E1" +
              " em um lote durante um checkpoint. Esse valor estava obsoleto em" +
              "  8.1.3. \nFaixa de Valores: 0 - derivado. \nValor Default: 8"
    },
    {
    "36",     "Descri\u00E7\u00E3o    : Usado para controlar se haver\u00E1 ou n\u00E3o verifica\u00E7\u00E3o da exist\u00EAncia" +
              " de danos nos blocos gerenciados da transa\u00E7\u00E3o \nFaixa de Valores:" +
              " TRUE | FALSE \nValor Default  : FALSE"
    },
    {
    "37",     "Descri\u00E7\u00E3o    : Especifica se o DBWn, o ARCH e o SQL*loader" +
              " calculam ou confirmam somas de verifica\u00E7\u00E3o para cada bloco de dados lido ou gravado." +
              " \nFaixa de Valores: TRUE | FALSE" +
              " \nValor Default  : FALSE"
    },
    {
    "38",     "Descri\u00E7\u00E3o: Especifica o n\u00FAmero de buffers extra que podem ser adicionados ao cache" +
              " de buffer ao armazenar estat\u00EDsticas na tabela X$KCBRBH." +
              " Esse valor estava obsoleto em 8.1.3. \nFaixa de Valores: 0 - depende da capacidade de" +
              " mem\u00F3ria do sistema\nValor Default: 0 (Deve ser zero para o funcionamento normal)"
    },
    {
    "39",     "Descri\u00E7\u00E3o    : Especifica o limite mais alto do n\u00FAmero de" +
              " conjuntos de latches LRU. Aumente este valor somente se as perdas" +
              " forem superiores a 3% em V$LATCH. \nFaixa de Valores: 1 - o n\u00FAmero de" +
              " CPUs (7.3) ou 1 - o n\u00FAmero de CPUs (8.0+)" +
              " \nValor Default  : CPU_COUNT/2"
    },
    {
    "40",     "Descri\u00E7\u00E3o: Se TRUE, as estat\u00EDsticas ser\u00E3o armazenadas na" +
              " tabela X$KCBCBH para avalia\u00E7\u00E3o do efeito da redu\u00E7\u00E3o de" +
              " buffers no cache de buffer. Esse valor \u00E9 obsoleto como o do 8.1.3." +
              " \nFaixa de Valores: TRUE| FALSE" +
              " \nValor Default: FALSE"
    },
    {
    "41",     "Descri\u00E7\u00E3o    : O n\u00FAmero de  buffers que podem estar sujos no" +
              " cache de buffer. Ele estima o n\u00FAmero de blocos que s\u00E3o lidos" +
              " durante a recupera\u00E7\u00E3o. \nFaixa de Valores: 1000 at\u00E9 o" +
              " tamanho do cache de buffer (0 n\u00E3o limita os buffers sujos)" +
              " \nValor Default  : Todos os buffers do cache de buffer"
    },
    {
    "42",     "Descri\u00E7\u00E3o    : O tamanho (em bytes) de um bloco de banco de dados" +
              " Oracle. Este valor \u00E9 definido na cria\u00E7\u00E3o do banco de dados e n\u00E3o pode ser" +
              " alterado depois. \nFaixa de Valores: 1024 - 65536 (depende do sistema" +
              " operacional) \nValor Default  : 2048 (depende do sistema operacional)"
    },
    {
    "43",     "Descri\u00E7\u00E3o    : Especifica a extens\u00E3o para um nome de banco de dados (ex.: US.ORACLE.COM)" +
              " Recomendado para a cria\u00E7\u00E3o de nomes de bancos de dados exclusivos em um dom\u00EDnio." +
              " \nFaixa de Valores: Qualquer string separada por pontos e contendo at\u00E9 128 caracteres" +
              " \nValor Default  : WORLD"
    },
    {
    "44",     "Descri\u00E7\u00E3o    : O n\u00FAmero de blocos de banco de dados usados para fazer backup," +
              " restaurar ou direcionar opera\u00E7\u00F5es de E/S de leitura e grava\u00E7\u00E3o de caminho." +
              " \nFaixa de Valores: Depende do sistema operacional \nValor Default  : 64"
    },
    {
    "45",     "Descri\u00E7\u00E3o    : O n\u00FAmero m\u00E1ximo de blocos lidos durante uma opera\u00E7\u00E3o de E/S que" +
              " envolve uma varredura seq\u00FCencial completa \nFaixa de Valores: Depende do" +
              " sistema operacional \nValor Default  : 8"
    },
    {
    "46",     "Descri\u00E7\u00E3o    : Converte o nome de um arquivo de dados novo do banco" +
              " de dados principal em um nome de arquivo do banco de dados standby." +
              " \nFaixa de Valores: Um par de diret\u00F3rio e nome de arquivo principal/standby v\u00E1lido" +
              " \nValor Default  : Nenhum"
    },
    {
    "47",     "Descri\u00E7\u00E3o: O n\u00FAmero de grava\u00E7\u00F5es simult\u00E2neas (lotes) para cada arquivo" +
              " de banco de dados quando gravado por DBWR. Esse valor estava obsoleto em" +
              " 8.1.3. \nFaixa de Valores: 1 - 24 \nValor Default: 4"
    },
    {
    "48",     "Descri\u00E7\u00E3o    : Converte o nome de um arquivo de dados novo do banco de dados" +
              " principal em um nome de arquivo do banco de dados standby." +
              " Este valor foi substitu\u00EDdo por DB_FILE_NAME_CONVERT em 8.0.3." +
              "\nFaixa de Valores: Um par de diret\u00f3rio e nome de arquivo principal/standby v\u00E1lido" +
              " \nValor Default  : Nenhum"
    },
    {
    "49",     "Descri\u00E7\u00E3o    : O n\u00FAmero m\u00E1ximo de arquivos de banco de dados" +
              " que podem ser abertos para este banco de dados. \nFaixa de Valores: MAXDATAFILES - depende" +
              " do sistema operacional  \nValor Default  : Depende do sistema operacional" +
              " (200 em Solaris)"
    },
    {
    "50",
    "Descri\u00E7\u00E3o    : Um identificador de banco de dados que deve corresponder" +
    " ao nome especificado na instru\u00E7\u00E3o" +
    " CREATE DATABASE. \nFaixa de Valores: Qualquer nome v\u00E1lido de" +
    " at\u00E9 8 caracteres \nValor Default  : Nenhum (mas deve ser especificado)"
    },
    {
    "51",     "Descri\u00E7\u00E3o    : O n\u00FAmero inicial de processos database writer (para grava\u00E7\u00E3o" +
              " no banco de dados) referentes a uma inst\u00E2ncia. Este valor foi substitu\u00EDdo" +
              " por DB_WRITER_PROCESSES em 8.0.3." +
              " \nFaixa de Valores: 1 - 10 \nValor Default  : 1"
    },
    {
    "52",     "Descri\u00E7\u00E3o    : O n\u00FAmero inicial de processos database writer (para grava\u00E7\u00E3o" +
              " no banco de dados) referentes a uma inst\u00E2ncia. Se for usado DBWR_IO_SLAVES, somente um database writer ser\u00E1 utilizado." +
              " \nFaixa de Valores: 1 - 10 \nValor Default  : 1"
    },
    {
    "53",     "Descri\u00E7\u00E3o    : Especifica se os v\u00EDnculos de banco" +
              " de dados devem usar senhas criptografadas na conex\u00E3o com outros Oracle" +
              " Servers." +
              "\nFaixa de Valores: TRUE | FALSE \nValor Default  : FALSE"
    },
    {
    "54",     "Descri\u00E7\u00E3o    : O n\u00FAmero de escravos de E/S usados pelo processo DBW0. O processo DBW0" +
              " e seus escravos sempre gravam em disco." +
              " \nFaixa de Valores: 0 - depende do sistema operacional \nValor Default  :" +
              " 0"
    },
    {
    "55",     "Descri\u00E7\u00E3o: Quando definido como TRUE, a limpeza de bloco de log n\u00E3o ocorre" +
              " no momento do commit - ela acontece na pr\u00F3xima vez em que o" +
              " bloco \u00E9 acessado. Esse valor estava obsoleto em 8.1.3. \nFaixa de Valores:" +
              " TRUE| FALSE \nValor Default : TRUE"
    },
    {
    "56",     "Descri\u00E7\u00E3o: Uma maior efici\u00EAncia pode ser obtida para transa\u00E7\u00F5es discretas com um" +
              " mecanismo de rollback mais r\u00E1pido. No entanto, muitas regras impedem o uso" +
              " dessas transa\u00E7\u00F5es. Esse valor estava obsoleto em  8.1.3." +
              " \nFaixa de Valores: TRUE| FALSE \nValor Default : FALSE"
    },
    {
    "57",     "Descri\u00E7\u00E3o    : Controla se a E/S em arquivos de dados, arquivos de" +
              " controle e arquivos de log s\u00E3o ass\u00EDncronas (isto \u00E9, os processos sobrep\u00F5em" +
              " solicita\u00E7\u00F5es de E/S e CPU durante varreduras da tabela). S\u00F3 altere este par\u00E2metro" +
              " se a sua plataforma aceitar E/S ass\u00EDncrona em disco." +
              "\nFaixa de Valores: TRUE | FALSE \nValor Default  : TRUE"
    },
    {
    "58",     "Descri\u00E7\u00E3o: O tempo em segundos que as transa\u00E7\u00F5es distribu\u00EDdas" +
              " aguardar\u00E3o os recursos bloqueados. Esse valor estava obsoleto em 8.1.3." +
              " \nFaixa de Valores: 1 - ilimitado. \nValor Default: 60 segundos"
    },
    {
    "59",     "Descri\u00E7\u00E3o: O tempo dispon\u00EDvel para o restabelecimento das comunica\u00E7\u00F5es com" +
              " uma conex\u00E3o remota depois que uma transa\u00E7\u00E3o distribu\u00EDda falhar." +
              " Os valores maiores minimizam o tempo de reconex\u00E3o, mas consomem" +
              " recursos locais por um per\u00EDodo de tempo maior (obsoleto como 8.1.3)." +
              " \nFaixa de Valores: 0 - 1800 segundos. \nValor Default : 200 segundos"
    },
    {
    "60",     "Descri\u00E7\u00E3o    : O n\u00FAmero m\u00E1ximo de transa\u00E7\u00F5es distribu\u00EDdas de" +
              " que um banco de dados pode participar ao mesmo tempo. Diminua este valor" +
              " para falhas de rede absurdamente altas que causam muitas transa\u00E7\u00F5es duvidosas." +
              " \nFaixa de Valores: 0 - valor do par\u00E2metro " +
              "TRANSACTIONS \nValor Default  : Depende do sistema operacional"
    },
    {
    "61",     "Descri\u00E7\u00E3o    : O n\u00FAmero m\u00E1ximo de bloqueios de tabela obtidos por todos os" +
              " usu\u00E1rios. \u00C9 necess\u00E1rio um bloqueio DML para cada tabela submetida a uma" +
              " opera\u00E7\u00E3o DML. Por exemplo, tr\u00EAs usu\u00E1rios modificando duas tabelas" +
              " requer um valor de seis. \nFaixa de Valores: 0 ou 20 a ilimitado" +
              " \nValor Default  : 4 * TRANSACTIONS (Derivado) "
    },
    {
    "62",     "Descri\u00E7\u00E3o    : Um enfileiramento permite que processos concorrentes compartilhem" +
              " recursos. Por exemplo, o Oracle permite que um processo bloqueie" +
              " uma tabela no modo de compartilhamento e outro no modo de atualiza\u00E7\u00E3o" +
              " de compartilhamento." +
              " \nFaixa de Valores: 10 - 65535 (7.3) ou 10 - Ilimitado (8.1) \nValor Default" +
              "  : Derivado (Adequado se o valor for maior do que DML_LOCKS + 20)"
    },
    {
    "63",     "Descri\u00E7\u00E3o    : Indica o Dom\u00EDnio Enterprise ao qual o servidor pertence" +
              " (para Seguran\u00E7a de Usu\u00E1rio Global). As atribui\u00E7\u00F5es Enterprise para o servidor" +
              " ser\u00E3o pesquisadas neste dom\u00EDnio do servi\u00E7o de diret\u00F3rio." +
              " \nFaixa de Valores: Todos os valores do formato Nome Distinto X.500" +
              " \nValor Default  : Nenhum"
    },
    {
    "64",     "Descri\u00E7\u00E3o    : Usado pela equipe de suporte t\u00E9cnico Oracle para depurar o sistema." +
              " Geralmente n\u00E3o deve ser alterado. \nFaixa de Valores: N\u00E3o dispon\u00EDvel" +
              " \nValor Default  : Nenhum"
    },
    {
    "65",     "Descri\u00E7\u00E3o: Um par\u00E2metro interno que geralmente n\u00E3o deve ser" +
              " modificado. Esse valor estava obsoleto em" +
              " 8.0. \nFaixa de Valores: TRUE | FALSE" +
              " \nValor Default: FALSE"
    },
    {
    "66",     "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero de E/Ss que devem" +
              " ser necess\u00E1rias durante a recupera\u00E7\u00E3o de inst\u00E2ncia ou falha." +
              " Ele oferece controle mais preciso da dura\u00E7\u00E3o da recupera\u00E7\u00E3o do que o DB_BLOCK_MAX_DIRTY_TARGET." +
              " \nFaixa de Valores: 0 desativa os limites de recupera\u00E7\u00E3o de" +
              " E/S ou 1000 a todos os buffers do cache. \nValor Default  : Todos" +
              " os buffers do cache"
    },
    {
    "67",     "Descri\u00E7\u00E3o: Ativa ou desativa as varreduras integrais r\u00E1pidas de \u00EDndice." +
              " Esse valor estava obsoleto em 8.1.3. \nFaixa de Valores: TRUE| FALSE" +
              " \nValor Default : FALSE"
    },
    {
    "68",     "Descri\u00E7\u00E3o    : Determina o n\u00FAmero m\u00E1ximo de processos ao executar rollback paralelo." +
              " \u00C9 \u00FAtil em sistemas onde a maioria das transa\u00E7\u00F5es \u00E9 demorada." +
              " \nFaixa de Valores: FALSE | LOW | HIGH" +
              " \nValor Default  : LOW (2 * CPU_COUNT)"
    },
    {
    "69",     "Descri\u00E7\u00E3o    : A data que o SYSDATE retorna. Isso \u00E9 \u00FAtil para" +
              " testes em que uma data fixa, e n\u00E3o a data do sistema, deve sempre" +
              " ser retornada. Use aspas duplas ou nenhuma. N\u00E3o use aspas simples." +
              " \nFaixa de Valores: AAAA-MM-DD-HH24:MI:SS (ou o formato de data Oracle default)" +
              " \nValor Default  : NULL"
    },
    {
    "70",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que, se definido" +
              " como TRUE, diminui o tempo de recupera\u00E7\u00E3o impedindo todas as outras atividades de disco." +
              " Esse valor pode deixar o banco de dados n\u00E3o dispon\u00EDvel por" +
              " per\u00EDodos de tempo maiores. Esse valor estava obsoleto desde a vers\u00E3o 8.1.3." +
              " \nFaixa de Valores: TRUE| FALSE \nValor Default: Se algum" +
              " arquivo de dados usar bloqueios refinados, o default ser\u00E1 TRUE." +
              " Se algum arquivo de dados usar bloqueios hash," +
              " o default ser\u00E1 FALSE."
    },
    {
    "71",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que determina o n\u00FAmero de bloqueios PCM" +
              " que abrangem blocos de dados na SGA. O valor" +
              " \u00E9 arredondado para o n\u00FAmero principal mais pr\u00F3ximo. Esse valor estava obsoleto" +
              " desde a vers\u00E3o 8.0." +
              " \nFaixa de Valores: 1 - ilimitado (limitado pela mem\u00F3ria e pelo sistema operacional)." +
              " \nValor Default: 0"
    },
    {
    "72",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que determina o" +
              " intervalo de tempo que o servidor aguarda (em cent\u00E9simos de segundo)" +
              " antes de gravar um bloco cheio no disco." +
              " Isso poder\u00E1 diminuir a conten\u00E7\u00E3o de inst\u00E2ncia e otimizar o acesso a blocos de" +
              " uma inst\u00E2ncia." +
              " \nFaixa de Valores: Qualquer inteiro positivo (0 desativa o recurso)." +
              " \nValor Default  : 10"
    },
    {
    "73",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que controla o" +
              " mapeamento de bloqueios PCM (Parallel Cache Management) em arquivos" +
              " de dados." +
              " \n Sintaxe         : GC_FILES_TO_LOCKS = '{file_list=lock_count[!blocks][R][EACH][:...]'" +
              " \nValor Default  : NULL"
    },
    {
    "74",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que determina o" +
              " n\u00FAmero de bloqueios a serem especificados para blocos de grupos" +
              " de free list de uma inst\u00E2ncia. Se houver conten\u00E7\u00E3o entre as duas" +
              " inst\u00E2ncias que compartilham o mesmo grupo de free list, certifique-se de" +
              " que cada inst\u00E2ncia tenha seu pr\u00F3prio grupo de freelist ou altere esse par\u00E2metro." +
              " Esse valor estava obsoleto desde a vers\u00E3o 8.0.5. \nFaixa de Valores: 0 - ilimitado." +
              " \nValor Default : 5 vezes o valor de GC_SEGMENTS"
    },
    {
    "75",     "Descri\u00E7\u00E3o    : \n O n\u00FAmero de latches para o processo de bloqueio (DFS)." +
              " Faixa de Valores: Depende do sistema" +
              " operacional \nValor Default  : 0"
    },
    {
    "76",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que determina o" +
              " n\u00FAmero de processos em segundo plano (de LCK0 a LCK9) para uma inst\u00E2ncia." +
              " Aumente o valor se a taxa de solicita\u00E7\u00E3o de bloqueio distribu\u00EDdo saturar os processos de" +
              " bloqueio. (As solicita\u00E7\u00F5es de bloqueio s\u00E3o ass\u00EDncronas, mas uma solicita\u00E7\u00E3o" +
              " fica bloqueada at\u00E9 que o bloqueio possa ser concedido)." +
              " Esse valor estava obsoleto desde a vers\u00E3o  8.1.3." +
              " \nFaixa de Valores: 1 - 10 ou 0 para uma \u00FAnica inst\u00E2ncia sendo" +
              " executada no modo exclusivo."+
              " \nValor Default: 1 (ignorado quando o banco de dados \u00E9 montado no modo exclusivo)"
    },
    {
    "77",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que especifica se ser\u00E3o usados" +
              " elementos de bloqueio que podem ser liberados para alocar espa\u00E7o para" +
              " bloqueios detalhados. O valor m\u00E1ximo \u00E9 imposto apenas pelas restri\u00E7\u00F5es de mem\u00F3ria. " +
              " \nFaixa de Valores: 50 ou mais. \nValor Default  : Valor de DB_BLOCK_BUFFERS"
    },
    {
    "78",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que especifica o" +
              " n\u00FAmero de bloqueios distribu\u00EDdos para cada bloco de segmento de rollback modificado" +
              " simultaneamente. Os bloqueios for\u00E7am a inst\u00E2ncia a gravar blocos de segmentos de rollback" +
              " no disco quando outra inst\u00E2ncia precisar de uma vers\u00E3o com leitura consistente de um bloco." +
              " \nSyntax         : GC_ROLLBACK_LOCKS = '{rs_list=lock_count[!blocks][R][EACH][:...]'" +
              " \nValor Default : '0-128=32!8REACH'"
    },
    {
    "79",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que determina o n\u00FAmero m\u00e1ximo de" +
              " segmentos de rollback adquiridos por todas as inst\u00E2ncias, incluindo o segmento de rollback" +
              " SYSTEM. Defina um valor mais alto para permitir inst\u00E2ncias adicionais ou" +
              " segmentos de rollback que poder\u00E3o ser inclu\u00EDdos no futuro." +
              " Esse valor estava obsoleto desde a vers\u00E3o 8.0." +
              " \nFaixa de Valores:" +
              " 0 a (GC_ROLLBACK_SEGMENTS * (GC_ROLLBACK_LOCKS + 1 )) \nValor Default  :" +
              " 20 (ignorado quando o banco de dados \u00E9 montado no modo exclusivo)"
    },
    {
    "80",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que reserva bloqueios" +
              " distribu\u00EDdos que cont\u00EAm entradas de rollback para transa\u00E7\u00F5es nos tablespaces que ficaram off-line." +
              " Aumente o valor se houver mais de duas inst\u00E2ncias nas quais os" +
              " tablespaces ficam off-line enquanto as transa\u00E7\u00F5es est\u00E3o sendo executadas." +
              " Esse valor estava obsoleto desde a vers\u00E3o 8.0." +
              " \nFaixa de Valores: Depende do sistema operacional. \nValor Default  :" +
              " 20 (ignorado quando o banco de dados \u00E9 montado no modo exclusivo)"
    },
    {
    "81",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que determina o" +
              " n\u00FAmero m\u00E1ximo de segmentos que podem ter atividades de gerenciamento de espa\u00E7o executadas" +
              " simultaneamente. Se as tabelas obtiverem novas extens\u00F5es freq\u00FCentemente, aumente o valor" +
              " para tr\u00EAs vezes o n\u00FAmero de tabelas estendidas simultaneamente. Esse valor estava obsoleto" +
              " desde a vers\u00E3o 8.0." +
              " \nFaixa de Valores: Depende do sistema operacional. \nValor Default  :" +
              " 10 (ignorado quando o banco de dados \u00E9 montado no modo exclusivo)"
    },
    {
    "82",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que determina o n\u00FAmero m\u00E1ximo de tablespaces" +
              " em um Banco de Dados de Cluster que podem ser alterados de off-line para on-line (ou vice-versa) ao mesmo tempo." +
              " Esse valor estava obsoleto desde a vers\u00E3o 8.0." +
              " \nFaixa de Valores: Depende do sistema operacional. \nValor Default  :" +
              " 5 (ignorado quando o banco de dados \u00E9 montado no modo exclusivo)"
    },
    {
    "83",     "Descri\u00E7\u00E3o    : Especifica se um v\u00EDnculo de banco de dados precisa ter o mesmo nome" +
              " que o banco de dados ao qual ele se conecta. Quando \u00E9 FALSE, nenhuma verifica\u00E7\u00E3o \u00E9 realizada." +
              " Para conven\u00E7\u00F5es de nomenclatura consistentes no processamento distribu\u00EDdo, defina" +
              " este par\u00E2metro como TRUE." +
              " \nFaixa de Valores: TRUE | FALSE" +
              " \nValor Default  : TRUE"
    },
    {
    "84",     "Descri\u00E7\u00E3o    : \u00C9 importante para opera\u00E7\u00F5es de execu\u00E7\u00E3o" +
              " paralela e para instru\u00E7\u00F5es DML ou DDL. Ele especifica a mem\u00F3ria" +
              " m\u00E1xima, em bytes, a ser usada para jun\u00E7\u00F5es hash." +
              " Consulte o manual Oracle8i Concepts para obter mais informa\u00E7\u00F5es." +
              " \nFaixa de Valores: 0 a valor depende do sistema operacional" +
              " \nValor Default  : Derivado: 2 * valor do par\u00E2metro SORT_AREA_SIZE"
    },
    {
    "85",     "Descri\u00E7\u00E3o    : Se for definido como TRUE, o otimizador considerar\u00E1 as jun\u00E7\u00F5es" +
              " hash ao calcular o m\u00E9todo de jun\u00E7\u00E3o mais eficiente." +
              " A Oracle recomenda um valor de TRUE para aplica\u00E7\u00F5es de data warehousing." +
              " \nFaixa de Valores: TRUE | FALSE" +
              " \nValor Default  : TRUE"
    },
    {
    "86",     "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero de blocos seq\u00FCenciais que uma jun\u00E7\u00E3o hash" +
              " l\u00EA e grava em uma E/S." +
              " O valor \u00E9 sempre inferior ao tamanho m\u00E1ximo de E/S do sistema" +
              " operacional expresso como blocos Oracle (MAX_IO_SIZE / DB_BLOCK_SIZE)." +
              " O Oracle calcula o valor para cada consulta usando a f\u00F3rmula R /" +
              " M <= Po2(M/C)" +
              " \nFaixa de Valores: Depende do sistema operacional" +
              " \nValor Default  : Depende da consulta. Aparece como 0"
    },
    {
    "87",     "Descri\u00E7\u00E3o    : Especifica o endere\u00E7o inicial em runtime da SGA (System Global Area)." +
              " Ele \u00E9 ignorado em plataformas que especificam o endere\u00E7o inicial SGA\u00FAs" +
              " no momento do v\u00EDnculo." +
              " Em plataformas de 64 bits, use este par\u00E2metro para especificar 32 bits" +
              " de ordem superior e ordem inferior. Quando n\u00E3o \u00E9 definido," +
              " o default \u00E9 uma localiza\u00E7\u00E3o espec\u00EDfica da plataforma." +
              " \nFaixa de Valores: Qualquer valor inteiro \nValor Default  : 0"
    },
    {
    "88",     "Descri\u00E7\u00E3o    : Ativa ou desativa ou auto-registro autom\u00E1tico de agentes HS" +
              " (Heterogeneous Services)." +
              " Quando ativado, ocorre o upload das informa\u00E7\u00F5es para o dicion\u00E1rio de dados" +
              " a fim de diminuir o overhead nas conex\u00F5es subseq\u00FCentes atrav\u00E9s do" +
              " mesmo agente." +
              " \nFaixa de Valores: TRUE | FALSE" +
              " \nValor Default  : TRUE"
    },
    {
    "89",     "Descri\u00E7\u00E3o    : Usado para incorporar outros arquivos de par\u00E2metros ao arquivo" +
              " de par\u00E2metros atual." +
              " Voc\u00EA pode incluir este par\u00E2metro v\u00E1rias vezes," +
              " em linhas separadas, em um arquivo de par\u00E2metros," +
              " mas h\u00E1 um limite de tr\u00EAs n\u00EDveis de aninhamento." +
              " \nFaixa de Valores: Qualquer nome v\u00E1lido de arquivo" +
              " de par\u00E2metros (a sintaxe \u00E9 IFILE = parameter_file_name)" +
              " \nValor Default  : NULL"
    },
    {
    "90",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que designa" +
              " a inst\u00E2ncia atual para um determinado grupo usando uma lista separada" +
              " por v\u00EDrgulas." +
              " Os grupos de inst\u00E2ncias s\u00E3o usados na aloca\u00E7\u00E3o de escravos" +
              " de consultas para opera\u00E7\u00F5es paralelas. \nFaixa de Valores: uma string" +
              " de nomes de grupos, separados por v\u00EDrgulas. \nValor Default  :" +
              " NULL"
    },
    {
    "91",     "Descri\u00E7\u00E3o: Especifica o conjunto de n\u00F3s que" +
              " essa inst\u00E2ncia dever\u00E1 executar. Esse valor estava" +
              " obsoleto em 8.1." +
              " \nFaixa de Valores: O nome de uma m\u00E1quina no seu ambiente." +
              " \nValor Default: NULL"
    },
    {
    "92",     "Descri\u00E7\u00E3o    : Identifica uma inst\u00E2ncia de banco" +
              " de dados de forma exclusiva quando v\u00E1rias inst\u00E2ncias" +
              " compartilham nomes de servi\u00E7os comuns." +
              " O INSTANCE_NAME n\u00E3o deve ser confundido com o SID," +
              " o qual, na realidade, identifica a mem\u00F3ria compartilhada" +
              " de inst\u00E2ncias em um host de forma exclusiva." +
              " \nFaixa de Valores: quaisquer caracteres alfanum\u00E9ricos" +
              " \nValor Default  : O SID do banco de dados"
    },
    {
    "93",     "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados" +
              " de Cluster que designa um n\u00FAmero exclusivo para" +
              " mapear a inst\u00E2ncia para um grupo de free lists" +
              " pertencente a um objeto de banco de dados criado com o par\u00E2metro de armazenamento FREELIST GROUPS." +
              " Use este valor na cl\u00E1usula INSTANCE da instru\u00E7\u00E3o ALTER TABLE ... ALLOCATE EXTENT" +
              " para alocar dinamicamente as extens\u00F5es nessa inst\u00E2ncia." +
              " \nFaixa de Valores: 1 a MAX_INSTANCES (especificado na cria\u00E7\u00E3o do banco de dados)." +
              " \nValor Default  : O n\u00FAmero" +
              " mais baixo dispon\u00EDvel (depende da ordem de inicializa\u00E7\u00E3o" +
              " de inst\u00E2ncias e dos valores de INSTANCE_NUMBER" +
              " designados a outras inst\u00E2ncias)"
    },
    {
    "94",     "Descri\u00E7\u00E3o    :   \n " +
              "O tamanho m\u00E1ximo permitido, em bytes, de uma sessionspace Java." +
              " \nFaixa de Valores: Depende do sistema operacional \nValor" +
              " Default  : 0"
    },
    {
    "95",     "Descri\u00E7\u00E3o    : Especifica o tamanho em bytes da mem\u00F3ria de pool Java," +
              " que armazena representa\u00E7\u00F5es de mem\u00F3ria compartilhada de m\u00E9todos Java e defini\u00E7\u00F5es de classe." +
              " Consulte o Oracle8i Java Developer's Guide" +
              " para obter mais informa\u00E7\u00F5es." +
              "\nFaixa de Valores: Depende do sistema operacional" +
              " \nValor Default  : Depende do sistema operacional"
    },
    {
    "96",     "Descri\u00E7\u00E3o    :  \n O limite de advert\u00EAncia," +
              " em bytes, no tamanho de uma sessionspace Java." +
              " \nFaixa de Valores: Depende do sistema operacional" +
              " \nValor Default  : 0"
    },
    {
    "97",     "Descri\u00E7\u00E3o    : \u00C9 relevante apenas em ambientes replicados." +
              " Ele especifica, em segundos, a freq\u00FC\u00EAncia com que cada processo" +
              " de segundo plano SNPn da inst\u00E2ncia \u00E9 ativado." +
              " \nFaixa de Valores: 1 a 3600 \nValor Default  : 60"
    },
    {
    "98",     "Descri\u00E7\u00E3o    :  " +
              " \nFaixa de Valores: TRUE | FALSE \nValor Default" +
              "  : FALSE "
    },
    {
    "99",     "Descri\u00E7\u00E3o    : \u00C9 relevante apenas em ambientes replicados." +
              " Ele especifica o n\u00FAmero de processos da fila de jobs SNP por inst\u00E2ncia" +
              " (SNP0, ... SNP9, SNPA, ... SNPZ). Para atualizar automaticamente snapshots" +
              " de tabelas ou fazer solicita\u00E7\u00F5es criadas pelo DBMS_JOB," +
              "  defina este par\u00E2metro em um ou um valor maior." +
              " \nFaixa de Valores: 0 a 36 \nValor Default  : 0"
    },
    {
    "100",    "Descri\u00E7\u00E3o: Especifica o tamanho m\u00EDnimo de aloca\u00E7\u00E3o do pool maior." +
              " Esse par\u00E2metro estava obsoleto em 8.1.3." +
              " \nFaixa de Valores: 16KB (M\u00EDnimo) a 64MB (M\u00E1ximo)." +
              " \nValor Default: 16KB"
    },
    {
    "101",    "Descri\u00E7\u00E3o    : Especifica o tamanho do heap de aloca\u00E7\u00E3o do pool grande," +
              " que \u00E9 usado pelo Servidor Compartilhado para a mem\u00F3ria da sess\u00E3o," +
              " para a execu\u00E7\u00E3o paralela de buffers de mensagens e para backup e recupera\u00E7\u00E3o" +
              " RMAN de buffers de E/S do disco." +
              " \nFaixa de Valores: 600K (m\u00EDnimo); >= 20000M (o m\u00E1ximo \u00E9 espec\u00EDfico do" +
              " sistema operacional)." +
              " \nValor Default : 0, a n\u00E3o ser que a execu\u00e7\u00e3o paralela ou DBWR_IO_SLAVES" +
              " estejam configurados"
    },
    {
    "102",    "Descri\u00E7\u00E3o: Especifica o n\u00FAmero de escravos de E/S utilizados quando o" +
              " processo LGWR grava em disco (sempre atrav\u00E9s do cache do sistema operacional)." +
              " Os escravos de E/S simulam E/S ass\u00EDncrona em plataformas com pouco" +
              " ou nenhum suporte ass\u00EDncrono. Esse par\u00E2metro estava obsoleto em 8.1.3." +
              " \nFaixa de Valores: 0 - valor dependente do sistema. \nValor Default: 0"
    },
    {
    "103",    "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo de sess\u00F5es de" +
              " usu\u00E1rios concorrentes permitidas simultaneamente." +
              " Quando este limite \u00E9 atingido, somente os usu\u00E1rios com o privil\u00E9gio" +
              " RESTRICTED SESSION podem se conectar ao servidor." +
              " Todos os outros usu\u00E1rios recebem uma mensagem de advert\u00EAncia indicando" +
              " que o sistema atingiu a capacidade m\u00E1xima." +
              " \nFaixa de Valores: 0 - n\u00FAmero de licen\u00E7as de sess\u00E3o" +
              " \nValor Default  : 0"
    },
    {
    "104",    "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo de usu\u00E1rios que voc\u00EA pode" +
              " criar no banco de dados. O licenciamento de uso de sess\u00E3o concorrente e o licenciamento" +
              " de usu\u00E1rio n\u00E3o devem estar ambos ativados." +
              " O LICENSE_MAX_SESSIONS ou o LICENSE_MAX_USERS, ou ambos, devem ser zero." +
              " \nFaixa de Valores: 0 - n\u00FAmero de licen\u00E7as de usu\u00E1rio" +
              " \nValor Default  : 0"
    },
    {
    "105",     "Descri\u00E7\u00E3o    : Especifica um limite de advert\u00EAncia no n\u00FAmero de sess\u00F5es de usu\u00E1rios concorrentes." +
               " Quando este limite \u00E9 atingido, outros usu\u00E1rios podem se conectar, mas uma mensagem \u00E9 gravada" +
               " no arquivo ALERT. Os usu\u00E1rios que se conectam com o privil\u00E9gio RESTRICTED SESSION recebem uma mensagem" +
               " de advert\u00EAncia informando que o sistema est\u00E1 atingindo sua capacidade m\u00E1xima." +
               " \nFaixa de Valores: 0 \nValor Default  : 0 - LICENSE_MAX_SESSIONS"
    },
    {
    "106",    "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que especifica o" +
              " n\u00FAmero de bloqueios configurados para o gerenciador de bloqueios." +
              " O n\u00FAmero de bloqueios pode ser representado pela equa\u00E7\u00E3o L =" +
              " R + (R*(N - 1))/N, onde R \u00E9 o n\u00FAmero de recursos, N \u00E9 o n\u00FAmero total" +
              " de n\u00F3s e L \u00E9 o n\u00FAmero total de bloqueios." +
              " \nFaixa de Valores: 512 (m\u00EDnimo); o m\u00E1ximo depende do sistema operacional. " +
              " \nValor Default  : 12000"
    },
    {
    "107",    "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que representa o valor" +
              " do par\u00E2metro PROCESSES, mais o n\u00FAmero m\u00E1ximo de inst\u00E2ncias." +
              " Observe que as configura\u00E7\u00F5es de processos s\u00E3o feitas por inst\u00E2ncia do gerenciador de bloqueios." +
              " \nFaixa de Valores: 36 (m\u00EDnimo); PROCESSES + MAX_INSTANCES + fator de seguran\u00E7a (m\u00E1ximo)." +
              " \nValor Default  : 64 + o n\u00FAmero m\u00E1ximo de" +
              " inst\u00E2ncias suportadas na porta"
    },
    {
    "108",    "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que controla o" +
              " n\u00FAmero de recursos que podem ser bloqueados por cada inst\u00E2ncia do gerenciador de bloqueios." +
              " O valor especificado deve ser menor do que 2 * DML_LOCKS, mais um overhead de" +
              " cerca de 20 bloqueios." +
              " \nFaixa de Valores: 256 (m\u00ednimo); o m\u00e1ximo depende do sistema operacional." +
              " \nValor Default  : 6000"
    },
    {
    "109",    "Descri\u00E7\u00E3o    : Uma lista de endere\u00E7os do Oracle Net que identifica inst\u00E2ncias do" +
              " banco de dados na mesma m\u00E1quina que os listeners do Oracle Net." +
              " As inst\u00E2ncias e os dispatchers s\u00E3o registrados com o listener para permitir conex\u00F5es com" +
              " o cliente. Este par\u00E2metro sobrep\u00F5e os par\u00E2metros MTS_LISTENER_ADDRESS e MTS_MULTIPLE_LISTENERS," +
              " que se tornaram obsoletos desde a vers\u00E3o 8.1." +
              " \nFaixa de Valores: Uma lista de endere\u00E7os v\u00E1lidos do Oracle Net. \nValor Default: (ADDRESS_LIST=(Address=" +
              "(Protocol=TCP)(Host=localhost)(Port=1521)) (Address=(Protocol=IPC)(Key=DBname)))"
    },
    {
    "110",    "Descri\u00E7\u00E3o    : Especifica o name space" +
              " que o DLM (Distributed Lock Manager) usa para gerar nomes de bloqueios." +
              " Talvez seja necess\u00E1rio defini-lo se houver um" +
              " banco de dados standby ou clone com o mesmo nome no mesmo cluster. " +
              " \nFaixa de Valores: At\u00e9 oito caracteres," +
              " nenhum caractere especial \u00e9 permitido" +
              " \nValor Default  : NULL"
    },
    {
    "111",    "Descri\u00E7\u00E3o    : Usado para bloquear a SGA na mem\u00F3ria f\u00EDsica." +
              " Ele \u00E9 ignorado em plataformas que n\u00E3o o suportam. " +
              " \nFaixa de Valores: TRUE | FALSE \nValor Default  : FALSE"
    },
    {
    "112",    "Descri\u00E7\u00E3o : Usado para bloquear \u00E1rea espec\u00edficas de toda a SGA" +
              " na mem\u00f3ria f\u00edsica." +
              " Ele \u00e9 ignorado em plataformas que n\u00e3o o" +
              " suportam. Este par\u00e2metro estava obsoleto em 8.1.3 \\n" +
              " Faixa de Valores: Espec\u00edfico do sistema operacional \\n Valor" +
              " Default : Espec\u00edfico do sistema operacional."
    },
    {
    "113",    "Descri\u00E7\u00E3o: Especifica o tamanho de" +
              " cada buffer de arquivamento, em blocos redo log (blocos do sistema" +
              " operacional). Esse par\u00E2metro, com LOG_ARCHIVE_BUFFERS," +
              " pode ajustar o arquivamento para que ele seja executado" +
              " t\u00E3o rapidamente quanto necess\u00E1rio, mas n\u00E3o t\u00E3o r\u00E1pido a ponto" +
              " de reduzir o desempenho do sistema. Este par\u00E2metro estava obsoleto" +
              " em 8.1.3. \nFaixa de Valores: 1 - Espec\u00EDfico do sistema operacional." +
              " \nValor Default: Espec\u00EDfico do sistema operacional"
    },
    {
    "114",   "Descri\u00E7\u00E3o: Especifica o n\u00FAmero de buffers" +
             " a serem alocados para arquivamento. Esse par\u00E2metro com" +
             " LOG_ARCHIVE_BUFFER_SIZE, pode ajustar o arquivamento para" +
             " que ele seja executado t\u00E3o rapidamente quanto necess\u00E1rio, sem" +
             " prejudicar o desempenho do sistema." +
             " Esse par\u00E2metro estava obsoleto em 8.1.3." +
             " \nFaixa de Valores: Espec\u00EDficos do sistema operacional." +
             " \nValor Default: Espec\u00EDfico do sistema operacional"
    },
    {
    "115",  "Descri\u00E7\u00E3o    : Aplic\u00E1vel apenas se o" +
            " banco de dados estiver em execu\u00E7\u00E3o no modo" +
            " ARCHIVELOG ou se voc\u00ea estiver recuperando um banco de dados" +
            " a partir de redo logs arquivados. No 8.1 Enterprise Edition," +
            " o LOG_ARCHIVE_DEST_n deve ser usado em seu lugar." +
            " \nFaixa de Valores: Uma string NULL ou qualquer caminho" +
            " ou nome de dispositivo v\u00E1lido, exceto parti\u00E7\u00F5es brutas" +
            " \nValor Default  : NULL"
    },
    {
    "116",  "Descri\u00E7\u00E3o    : O primeiro dos cinco destinos" +
            " locais (especifique LOCATION) ou remotos (especifique SERVICE)" +
            " em que os arquivos redo log de arquivamento podem ser duplicados." +
            " Este par\u00E2metro \u00E9 v\u00E1lido apenas para bancos de dados" +
            " oracle8i Enterprise Edition ou acima." +
            " \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service" +
            " | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer]" +
            " \nValor Default  : NULL"
    },
    {
    "117",  "Descri\u00E7\u00E3o    :  O segundo dos cinco destinos" +
            " locais (especifique LOCATION) ou remotos (especifique SERVICE)" +
            " em que os arquivos redo log de arquivamento podem ser duplicados." +
            " Este par\u00E2metro \u00E9 v\u00E1lido apenas para bancos de dados oracle8i Enterprise Edition ou acima." +
            " \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
            "[MANDATORY | OPTIONAL]" +
            "[REOPEN=integer]" +
            " \nValor Default  : NULL"
    },
    {
    "118",  "Descri\u00E7\u00E3o    :  O terceiro dos cinco destinos" +
            " locais (especifique LOCATION) ou remotos (especifique SERVICE)" +
            " em que os arquivos redo log de arquivamento podem ser duplicados." +
            " Este par\u00E2metro \u00E9 v\u00E1lido apenas para bancos de dados oracle8i Enterprise Edition ou acima." +
            " \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
            "[MANDATORY | OPTIONAL]" +
            "[REOPEN=integer]" +
            " \nValor Default  : NULL"
    },
    {
    "119", "Descri\u00E7\u00E3o    :  O quarto dos cinco destinos" +
           " locais (especifique LOCATION) ou remotos (especifique SERVICE)" +
           " em que os arquivos redo log de arquivamento podem ser duplicados." +
           " Este par\u00E2metro \u00E9 v\u00E1lido apenas para bancos de dados oracle8i Enterprise Edition ou acima." +
           " \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
           "[MANDATORY | OPTIONAL]" +
           "[REOPEN=integer]" +
           " \nValor Default  : NULL"
    },
    {
    "120", "Descri\u00E7\u00E3o    :  O quinto dos cinco destinos" +
           " locais (especifique LOCATION) ou remotos (especifique SERVICE)" +
           " em que os arquivos redo log de arquivamento podem ser duplicados." +
           " Este par\u00E2metro \u00E9 v\u00E1lido apenas para bancos de dados oracle8i Enterprise Edition ou acima." +
           " \nFaixa de Valores: Sintaxe usando (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)" +
           "[MANDATORY | OPTIONAL]" +
           "[REOPEN=integer]" +
           " \nValor Default  : NULL"
    },
    {
    "121", "Descri\u00E7\u00E3o    : Especifica o estado de disponibilidade dos" +
           " par\u00E2metros de destino de log arquivado correspondente" +
           " (LOG_ARCHIVE_DEST_1 somente). Se ativado, o destino do log ser\u00E1" +
           " arquivado. Se adiado, o destino ser\u00E1 exclu\u00EDdo das" +
           " opera\u00E7\u00F5es de arquivamento at\u00E9 ser reativado. \nFaixa" +
           " de Valores: ENABLE | DEFER \nValor Default  : ENABLE"
    },
    {
    "122", "Descri\u00E7\u00E3o    : Especifica o estado de disponibilidade dos" +
           " par\u00E2metros de destino de log arquivado correspondente" +
           " (LOG_ARCHIVE_DEST_2 somente). Se ativado, o destino do log ser\u00E1" +
           " arquivado. Se adiado, o destino ser\u00E1 exclu\u00EDdo das" +
           " opera\u00E7\u00F5es de arquivamento at\u00E9 ser reativado." +
           " \nFaixa de Valores: ENABLE | DEFER \nValor Default  : ENABLE"
    },
    {
    "123", "Descri\u00E7\u00E3o    : Especifica o estado de disponibilidade dos" +
           " par\u00E2metros de destino de log arquivado correspondente" +
           " (LOG_ARCHIVE_DEST_3 somente). Se ativado, o destino do log ser\u00E1" +
           " arquivado. Se adiado, o destino ser\u00E1 exclu\u00EDdo das" +
           " opera\u00E7\u00F5es de arquivamento at\u00E9 ser reativado." +
           " \nFaixa de Valores: ENABLE | DEFER \nValor Default  : ENABLE"
    },
    {
    "124", "Descri\u00E7\u00E3o    : Especifica o estado de disponibilidade dos" +
           " par\u00E2metros de destino de log arquivado correspondente" +
           " (LOG_ARCHIVE_DEST_4 somente). Se ativado, o destino do log ser\u00E1" +
           " arquivado. Se adiado, o destino ser\u00E1 exclu\u00EDdo das" +
           " opera\u00E7\u00F5es de arquivamento at\u00E9 ser reativado." +
           " \nFaixa de Valores: ENABLE | DEFER \nValor Default  : ENABLE"
    },
    {
    "125", "Descri\u00E7\u00E3o    : Especifica o estado de disponibilidade dos" +
           " par\u00E2metros de destino de log arquivado correspondente" +
           " (LOG_ARCHIVE_DEST_5 somente). Se ativado, o destino do log ser\u00E1" +
           " arquivado. Se adiado, o destino ser\u00E1 exclu\u00EDdo das" +
           " opera\u00E7\u00F5es de arquivamento at\u00E9 ser reativado." +
           " \nFaixa de Valores: ENABLE | DEFER \nValor Default  : ENABLE"
    },
    {
    "126", "Descri\u00E7\u00E3o    : Especifica um segundo destino de arquivamento" +
           " diferente de LOG_ARCHIVE_DEST." +
           " Este par\u00E2metro foi substitu\u00EDdo pelo LOG_ARCHIVE_DEST_n" +
           " no Oracle8i Enterprise Edition." +
           " \nFaixa de Valores: Uma string NULL ou qualquer caminho ou" +
           " nome de dispositivo v\u00E1lido, exceto parti\u00E7\u00F5es brutas" +
           " \nValor Default  : NULL"
    },
    {
    "127", "Descri\u00E7\u00E3o    : O LOG_ARCHIVE_FORMAT \u00E9 \u00FAtil apenas" +
           " quando o banco de dados est\u00E1 no modo ARCHIVELOG." +
           " \u00C9 usada uma string de texto com vari\u00E1veis %s (n\u00FAmero da seq\u00FC\u00EAncia de log) e %t (n\u00FAmero do thread)" +
           " para especificar um nome de arquivo exclusivo para arquivos de redo log arquivados." +
           " Esta string \u00E9 anexada ao par\u00E2metro LOG_ARCHIVE_DEST." +
           " \nFaixa de Valores: Qualquer nome de arquivo v\u00E1lido" +
           " \nValor Default  : Depende do sistema operacional"
    },
    {
    "128", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero de processos ARCH" +
           " necess\u00E1rios. Este valor \u00E9 avaliado na inicializa\u00E7\u00E3o da" +
           " inst\u00E2ncia, se LOG_ARCHIVE_START = TRUE," +
           " ou quando o processo ARCH for executado via SQL*Plus" +
           " ou sintaxe SQL. \nFaixa de Valores: Qualquer inteiro de 1 - 10" +
           " inclusive \nValor Default  : 1"
    },
    {
    "129", "Descri\u00E7\u00E3o    : Define o n\u00famero m\u00EDnimo de destinos" +
           " em que o arquivo de log deve ser copiado para que" +
           " possa ser sobregravado. Este valor deve ser maior ou" +
           " igual ao n\u00famero de destinos MANDATORY em" +
           "  LOG_ARCHIVE_DEST_n. \nFaixa de Valores: 1 - 5 (restrito" +
           " a 1-2 quando usado com LOG_ARCHIVE_DEST e LOG_ARCHIVE_DUPLEX_DEST)" +
           " \nValor Default  : 1"
    },
    {
    "130", "Descri\u00E7\u00E3o    : Aplic\u00E1vel somente quando o banco" +
           " de dados est\u00E1 no modo ARCHIVELOG. Ele especifica se os redo" +
           " logs ser\u00E3o copiados manual ou automaticamente." +
           " O valor recomendado \u00E9 TRUE, que executa o arquivamento" +
           " autom\u00E1tico; caso contr\u00E1rio, ser\u00E1 necess\u00E1ria" +
           " a interven\u00E7\u00E3o manual atrav\u00E9s do comando ALTER SYSTEM ARCHIVE LOG ..., para" +
           " evitar que a inst\u00E2ncia seja interrompida." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "131", "Descri\u00E7\u00E3o: Especifica se todos os blocos redo log" +
           " ter\u00E3o uma soma de verifica\u00E7\u00E3o calculada antes" +
           " que eles sejam gravados no log atual (se o par\u00E2metro COMPATIBILITY  >= 7.2.0)." +
           " Defina esse par\u00E2metro como TRUE apenas sob" +
           " orienta\u00E7\u00E3o do pessoal Suporte T\u00E9cnico Oracle" +
           " para diagnosticar problemas de  danos aos dados." +
           " Esse par\u00E2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: TRUE| FALSE" +
           " \nValor Default: FALSE"
    },
    {
    "132", "Descri\u00E7\u00E3o    : Especifica a mem\u00F3ria, em bytes, que" +
           " \u00E9 usada em entradas de redo do buffer antes de elas serem" +
           " gravadas em um arquivo de redo log pelo LGWR." +
           " As entradas de redo mant\u00EAm um registro de altera\u00E7\u00F5es" +
           " feitas em blocos de banco de dados. Os valores acima de 65536" +
           " poder\u00E3o reduzir a E/S do arquivo de redo log," +
           " especialmente em sistemas com transa\u00E7\u00F5es longas" +
           " ou numerosas." +
           " \nFaixa de Valores: Depende do sistema operacional " +
           " \nValor Default  : M\u00E1ximo de 500K ou 128K * CPU_COUNT, o que for maior"
    },
    {
    "133", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero de blocos do SO," +
           " e n\u00E3o blocos de banco de dados, que devem ser gravados" +
           " em um arquivo de redo log antes que um checkpoint ocorra." +
           " Os checkpoints sempre ocorrer\u00E3o em uma altern\u00E2ncia de log" +
           " independente deste valor. Um valor mais baixo pode reduzir" +
           " o tempo necess\u00E1rio para recupera\u00E7\u00E3o de inst\u00E2ncia," +
           " mas n\u00E3o poder\u00E1 causar atividade de disco em excesso." +
           " \nFaixa de Valores: ilimitado (especifique 0 para desativar o par\u00E2metro)" +
           " \nValor Default  : Depende do sistema operacional"
    },
    {
    "134", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo" +
           " de segundos antes que outro checkpoint ocorra." +
           " A especifica\u00E7\u00E3o de um valor de 0 para o timeout desativa" +
           " os checkpoints baseados em hor\u00E1rio." +
           " Um valor mais baixo pode reduzir do tempo de recupera\u00E7\u00E3o de" +
           " inst\u00E2ncia, mas poder\u00E1 causar atividade de disco em excesso." +
           " \nFaixa de Valores: 0 - ilimitado" +
           " \nValor Default  : Oracle8i: 900 segundos. Enterprise Edition: 1800 segundos"
    },
    {
    "135", "Descri\u00E7\u00E3o    : Permite que as informa\u00E7\u00F5es de" +
           " checkpoint sejam registradas no arquivo de alerta." +
           " Este par\u00E2metro \u00E9 \u00FAtil para determinar se os" +
           " checkpoints est\u00E3o ocorrendo na freq\u00FC\u00EAncia desejada." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "136", "Descri\u00E7\u00E3o    : Converte um nome de arquivo de log" +
           " do banco de dados principal no caminho e nome de arquivo" +
           " equivalentes do banco de dados standby. Quando um arquivo" +
           " de log \u00E9 adicionado ao banco de dados principal, um arquivo" +
           " correspondente deve estar no banco de dados standby." +
           " Este par\u00E2metro foi substitu\u00EDdo pelo LOG_FILE_NAME_CONVERT" +
           " no Oracle8." +
           " \nFaixa de Valores: Qualquer caminho/nome de arquivo v\u00E1lido com o" +
           " formato ''caminho/nome do arquivo de log principal'',''caminho/nome do arquivo de log standby''" +
           " \nValor Default  : NULL"
    },
    {
    "137", "Descri\u00E7\u00E3o    : Converte um nome de arquivo de log" +
           " do banco de dados principal no caminho e nome de arquivo" +
           " equivalentes do banco de dados standby. Quando um arquivo" +
           " de log \u00E9 adicionado ao banco de dados principal, um arquivo" +
           " correspondente deve estar no banco de dados standby." +
           " Este par\u00E2metro substitui o par\u00E2metro LOG_FILE_NAME_CONVERT" +
           " no Oracle7." +
           " \nFaixa de Valores: Qualquer caminho/nome de arquivo v\u00E1lido com o" +
           " formato ''caminho/nome do arquivo de log principal'',''caminho/nome do arquivo de log standby''" +
           " \nValor Default  : NULL"
    },
    {
    "138", "Descri\u00E7\u00E3o: Especifica o n\u00famero m\u00e1ximo de arquivos" +
           " redo log que podem ser abertos pela inst\u00E2ncia." +
           " Tamb\u00E9m fornece um limite superior para os n\u00fameros de grupo" +
           " que podem ser especificados durante a emiss\u00E3o de comandos relativos ao log." +
           " A redu\u00E7\u00E3o do valor poder\u00E1 diminuir o tamanho SGA. Esse par\u00E2metro" +
           " estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: 2 - 255 (com um m\u00ednimo" +
           " de MAXLOGFILES*MAXLOGMEMBERS)" +
           " \nValor Default: 255"
    },
    {
    "139", "Descri\u00E7\u00E3o: Especifica o n\u00FAmero" +
           " m\u00E1ximo de latches de c\u00F3pias de redo buffer dispon\u00edveis" +
           " para grava\u00E7\u00E3o de entradas de log simult\u00E2neas." +
           " Para obter um bom desempenho em sistemas multiprocessadores," +
           " use duas vezes mais o n\u00FAmero de latches de c\u00F3pias redo" +
           " que CPUs. Para um sistema com um \u00fanico processador," +
           "  defina em zero. Esse par\u00E2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: 0 (sem latches de c\u00F3pias redo) - ilimitado." +
           " \nValor Default: CPU_COUNT"
    },
    {
    "140", "Descri\u00E7\u00E3o: Especifica o tamanho m\u00E1ximo de" +
           " uma grava\u00E7\u00E3o de buffer de log," +
           " em bytes, executada pelo latch de aloca\u00E7\u00E3o de redo." +
           " Um tamanho maior do que esse abrir\u00E1 uma grava\u00E7\u00E3o" +
           " de latch de c\u00F3pia de redo buffer se LOG_SIMULTANEOUS_COPIES >= 0." +
           " Esse par\u00E2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: Depende do sistema operacional." +
           " \nValor Default: Depende do sistema operacional"
    },
    {
    "141", "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster" +
           " que especifica o tempo m\u00E1ximo (em cent\u00E9simos de segundo) permitido antes que o SCN (System Change Number)" +
           " mantido na SGA de uma inst\u00E2ncia seja renovado pelo LGWR." +
           " Este \u00E9 um par\u00E2metro de desempenho que raramente dever\u00E1 ser alterado," +
           " pois o SCN pode n\u00E3o ser renovado oportunamente." +
           " \nFaixa de Valores: 0 - 90000 \nValor Default  :" +
           " 700"
    },
    {
    "142", "Descri\u00E7\u00E3o    : Especifica o tamanho m\u00E1ximo de" +
           " cada arquivo de rastreamento. Altere este limite se achar" +
           " que os arquivos de rastreamento ocupar\u00E3o muito espa\u00E7o." +
           " Especifique UNLIMITED se os arquivos de dump puderem ser" +
           " t\u00E3o grandes quanto permite o sistema operacional." +
           " \nFaixa de Valores: 0 - ilimitado (pode ser seguido por um 'K' ou 'M')" +
           " \nValor Default  : 10000 blocos"
    },
    {
    "143", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo de" +
           " atribui\u00E7\u00F5es de banco de dados que um usu\u00E1rio pode" +
           " ativar, incluindo subatribui\u00E7\u00F5es. O n\u00FAmero real de" +
           " atribui\u00E7\u00F5es que um usu\u00E1rio pode ativar \u00E9 2 mais" +
           " o valor de MAX_ENABLED_ROLES, pois cada usu\u00E1rio tem duas atribui\u00E7\u00F5es" +
           " adicionais, PUBLIC e a sua pr\u00F3pria atribui\u00E7\u00E3o." +
           " \nFaixa de Valores: 0 - 148 \nValor Default  : 20"
    },
    {
    "144", "Descri\u00E7\u00E3o    : Especifica o tamanho m\u00E1ximo do cache" +
           " de segmentos de rollback na SGA. O n\u00FAmero especificado" +
           " significa o n\u00FAmero m\u00E1ximo de segmentos de rollback que" +
           " podem ser mantidos on-line (isto \u00E9, com o status de INUSE)" +
           " simultaneamente por uma inst\u00E2ncia." +
           " \nFaixa de Valores: 2 - 65535" +
           " \nValor Default  : m\u00E1x(30, TRANSACTIONS/TRANSACTIONS_PER_ROLLBACK_SEGMENT)"
    },
    {
    "145", "Descri\u00E7\u00E3o: Controla o n\u00FAmero de" +
           " ramifica\u00E7\u00F5es em uma transa\u00E7\u00E3o distribu\u00EDda." +
           " A defini\u00E7\u00E3o de MAX_TRANSACTION_BRANCHES para um valor menor" +
           " reduz ligeiramente a mem\u00F3ria de pool compartilhada de acordo" +
           " com MAX_TRANSACTION_BRANCHES * DISTRIBUTED_TRANSACTIONS * 72 bytes" +
           ". Esse par\u00E2metro estava obsoleto em 8.1.3. \nFaixa" +
           " de Valores: 1 - 32 \nValor Default: 8"
    },
    {
    "146", "Descri\u00E7\u00E3o    : Define o n\u00FAmero e o tipo de" +
           " dispatchers para configurar um ambiente compartilhado usando" +
           " um Servidor Compartilhado. V\u00E1rias op\u00E7\u00F5es podem ser" +
           " especificadas para este par\u00E2metro; desse modo," +
           " \u00E9 recomend\u00E1vel consultar os manuais Oracle8i Administrator's Guide e Oracle Net Administrator's Guide" +
           " para obter mais informa\u00E7\u00F5es. Um valor de string de exemplo \u00E9 ''(PROTOCOL=TCP)(DISPATCHERS=3)''." +
           " \nFaixa de Valores: Especifica\u00E7\u00E3o v\u00E1lida de par\u00E2metros." +
           " \nValor Default: NULL"
    },
    {
    "147", "Descri\u00E7\u00E3o    : Especifica a configura\u00E7\u00E3o de listener para o Servidor" +
           " Compartilhado. O processo de Listener requer um endere\u00E7o de listening" +
           " para solicita\u00E7\u00F5es de conex\u00E3o com cada protocolo de rede usado no sistema." +
           " Cada entrada dever\u00E1 ter um valor adjacente separado," +
           " a menos que MTS_MULTIPLE_LISTENERS=TRUE." +
           " Este par\u00E2metro estava obsoleto desde a vers\u00E3o 8.1.3" +
           " \nSintaxe: (ADDRESS=(PROTOCOL=tcp)(HOST=myhost)(PORT=7002))" +
           " \nValor Default: NULL"
    },
    {
    "148", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo" +
           " de processos de dispatcher que podem ser executados" +
           " simultaneamente em um ambiente de Servidor Compartilhado." +
           " \nFaixa de Valores: Depende do sistema operacional" +
           " \nValor Default: Se houver dispatchers configurados," +
           " o default ser\u00E1 5 ou o n\u00FAmero de dispatchers configurados," +
           " dos dois o que for maior"
    },
    {
    "149", "Descri\u00E7\u00E3o    : Especifica o n\u00famero m\u00e1ximo" +
           " de processos de servidor compartilhado que podem ser executados" +
           " simultaneamente em um ambiente de Servidor Compartilhado." +
           " \nFaixa de Valores: Depende do sistema operacional." +
           " \nValor Default: 20"
    },
    {
    "150", "Descri\u00E7\u00E3o: Especifica se os v\u00e1rios endere\u00E7os de" +
           " listener s\u00E3o informados com entradas individuais ou uma string" +
           " ADDRESS_LIST. Quando TRUE, o par\u00E2metro MTS_LISTENER_ADDRESS pode" +
           " ser especificado como: " +
           "\n   (ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(PORT=5000)(HOST=zeus)) " +
           "\n                 (ADDRESS=(PROTOCOL=decnet)(OBJECT=outa)(NODE=zeus))" +
           " " +
           "\nEsse par\u00E2metro estava obsoleto em 8.1.3. \nFaixa" +
           " de Valores: TRUE| FALSE \nValor Default: FALSE"
    },
    {
    "151", "Descri\u00E7\u00E3o: Especifica o tamanho da amostra utilizada" +
           " para calcular estat\u00EDsticas de taxa de dispatcher." +
           " A quantidade de mem\u00f3ria usada \u00e9 aproximadamente" +
           " o tamanho da amostra: * 8 bytes." +
           " Um exemplo da sintaxe \u00E9  MTS_RATE_LOG_SIZE=(IN_CONNECTS=4)" +
           " (TOTAL_BUFFERS=32)(DEFAULTS=16). Esse par\u00e2metro estava" +
           " obsoleto em 8.1.3. \nFaixa de Valores: DEFAULTS | EVENT_LOOPS |" +
           " MESSAGES | SERVER_BUFFERS |  CLIENT_BUFFERS |" +
           " TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS" +
           " \nValor Default: O default \u00E9 10 para cada valor especificado"
    },
    {
    "152", "Descri\u00E7\u00E3o: Especifica a escala na qual as estat\u00edsticas" +
           " de taxa do dispatcher s\u00E3o reportadas." +
           " Os valores s\u00E3o especificados em  cent\u00E9simos de segundo." +
           " Um exemplo da sintaxe \u00E9 MTS_RATE_SCALE=''EVENT_LOOPS=6000)'', que" +
           " significa que estat\u00edsticas de loops de eventos ser\u00E3o reportadas" +
           " a cada minuto. Esse par\u00E2metro estava obsoleto em 8.1.3. \nFaixa de Valores:" +
           " DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS |  CLIENT_BUFFERS" +
           " | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS" +
           " \nValor Default: O default \u00E9 10 para cada valor especificado."
    },
    {
    "153", "Descri\u00E7\u00E3o    : Especifica o n\u00famero de processos de" +
           " servidor a serem criados para um ambiente de Servidor Compartilhado" +
           " quando uma inst\u00E2ncia for iniciada. \nFaixa de Valores: Depende do sistema operacional." +
           " \nValor Default: 1"
    },
    {
    "154", "Descri\u00E7\u00E3o    : Um par\u00E2metro de Servidor Compartilhado que especifica" +
           " um nome de servi\u00E7o exclusivo que \u00E9 registrado com um dispatcher" +
           " para estabelecer conex\u00F5es com o banco de dados." +
           " Para estabelecer uma conex\u00E3o com o banco de dados mesmo que n\u00E3o haja" +
           " um dispatcher dispon\u00EDvel, defina um valor de igual para o nome da inst\u00E2ncia. Este par\u00E2metro" +
           " estava obsoleto desde a vers\u00E3o 8.1.3. \nFaixa de Valores: Depende do sistema operacional." +
           " \nValor Default: 0"
    },
    {
    "155", "Descri\u00E7\u00E3o    : Especifica qual sistema de calend\u00E1rio" +
           " o Oracle usa para formatos de data." +
           " Por exemplo, se NLS_CALENDAR estiver definido como" +
           " 'Japon\u00eas Imperial', o formato de data ser\u00e1 'E AA-MM-DD'" +
           " e a data ser\u00e1 15 de maio de 1997, ent\u00e3o o SYSDATE" +
           " ser\u00e1 exibido como 'H 09-05-15'." +
           " \nFaixa de Valores: H\u00e9gira \u00c1rabe," +
           " H\u00e9gira Ingl\u00eas, Gregoriano, Japon\u00eas Imperial," +
           " Persa, Rep\u00fablica da China Oficial, Tai Buda" +
           " \nValor Default  : Gregoriano"
    },
    {
    "156", "Descri\u00E7\u00E3o    : Evita o inc\u00f4modo processo de usar" +
           " o NLS_SORT em instru\u00E7\u00F5es SQL." +
           " Normalmente, a compara\u00E7\u00E3o na cl\u00E1usula" +
           " WHERE \u00E9 bin\u00e1ria, mas para a compara\u00e7\u00e3o" +
           " ling\u00fc\u00edstica, a fun\u00e7\u00e3o NLSSORT \u00e9 necess\u00e1ria." +
           " O NLS_COMP pode ser usado para indicar que as compara\u00e7\u00f5es" +
           " devem ser ling\u00fc\u00edsticas de acordo com o par\u00E2metro de sess\u00E3o NLS_SORT." +
           " \nFaixa de Valores: Qualquer string v\u00E1lida de 10" +
           " bytes, conforme especificado no Oracle8i National Language" +
           " Support Guide" +
           " \nValor Default  : BINARY  "
    },
    {
    "157", "Descri\u00E7\u00E3o    : Especifica a string a ser usada como s\u00edmbolo" +
           " de moeda local para o elemento de formato de n\u00famero L." +
           " O valor default deste par\u00E2metro \u00E9 determinado pelo" +
           " NLS_TERRITORY." +
           " \nFaixa de Valores: Qualquer string v\u00E1lida de 10 bytes," +
           " conforme especificado no Oracle8i National Language Support" +
           " Guide" +
           " \nValor Default  : Derivado de NLS_TERRITORY"
    },
    {
    "158", "Descri\u00E7\u00E3o    : Especifica o formato de data default a ser usado" +
           " com as fun\u00E7\u00F5es TO_CHAR e TO_DATE." +
           " O valor default deste par\u00E2metro \u00E9 determinado pelo" +
           " NLS_TERRITORY. O valor deste par\u00E2metro pode ser qualquer" +
           " m\u00E1scara de formato de data v\u00E1lida entre aspas duplas." +
           " Por exemplo: ''MMM/DD/YYYY''" +
           " \nFaixa de Valores: Qualquer m\u00E1scara de formato de data" +
           " v\u00E1lida que n\u00E3o exceda um tamanho fixo" +
           " \nValor Default  : Derivado"
    },
    {
    "159", "Descri\u00E7\u00E3o    : Especifica o idioma para a grafia de" +
           " nomes de dia e m\u00eas, al\u00e9m de abrevia\u00e7\u00f5es" +
           " de data (AM, PM, AD, BC)." +
           " O valor default deste par\u00E2metro \u00E9 o idioma especificado" +
           " pelo NLS_LANGUAGE. " +
           "\nFaixa de Valores: Qualquer valor NLS_LANGUAGE v\u00E1lido" +
           " \nValor Default  : Valor de NLS_LANGUAGE"
    },
    {
    "160", "Descri\u00E7\u00E3o    : Usado para sobregravar o" +
           " s\u00edmbolo de moeda dual default definido no NLS_TERRITORY." +
           " O s\u00edmbolo de moeda dual default \u00E9 usado" +
           " quando este par\u00E2metro n\u00E3o est\u00E1 definido;" +
           " caso contr\u00e1rio, uma nova sess\u00E3o ser\u00E1 iniciada" +
           " com o seu valor como o s\u00edmbolo de moeda dual." +
           " \nFaixa de Valores: Qualquer nome de formato v\u00E1lido" +
           " \nValor Default  : S\u00edmbolo de moeda dual"
    },
    {
    "161", "Descri\u00E7\u00E3o    : Especifica a string a ser usada como o s\u00edmbolo" +
           " de moeda internacional para o elemento de formato de n\u00famero" +
           " C. O valor default deste par\u00E2metro \u00E9 determinado" +
           " pelo NLS_TERRITORY." +
           " \nFaixa de Valores: Qualquer valor NLS_TERRITORY v\u00E1lido" +
           " \nValor Default  : Derivado de NLS_TERRITORY"
    },
    {
    "162", "Descri\u00E7\u00E3o    : Especifica o idioma default do banco de" +
           " dados, que \u00E9 usado para mensagens, nomes de dia e m\u00eas," +
           " s\u00edmbolos para AD, BC, AM e PM, e o mecanismo de classifica\u00E7\u00E3o default." +
           " Ingl\u00EAs americano, franc\u00EAs e japon\u00EAs s\u00E3o" +
           " exemplos de idiomas suportados. " +
           "\nFaixa de Valores: Qualquer nome de idioma v\u00E1lido" +
           " \nValor Default  : Depende do sistema operacional"
    },
    {
    "163", "Descri\u00E7\u00E3o    : Especifica os caracteres a serem usados" +
           " como separador de grupo e decimal. O separador de grupo" +
           " \u00E9 o caractere que separa grupos de inteiros (como" +
           " milhares, milh\u00f5es etc.). O decimal separa a por\u00e7\u00e3o" +
           " inteira de um n\u00famero de uma por\u00e7\u00e3o" +
           " decimal. O formato \u00E9 <decimal_character><group_separator>." +
           " \nFaixa de Valores: Qualquer caractere de um \u00fanico" +
           " byte, exceto \\'+\\', \\'-\\', \\'<\\', \\'>\\'" +
           " \nValor Default  : Derivado de NLS_TERRITORY"
    },
    {
    "164", "Descri\u00E7\u00E3o    : Especifica a seq\u00fc\u00eancia de intercala\u00E7\u00E3o" +
           " para consultas ORDER BY. Nas classifica\u00E7\u00F5es bin\u00E1rias," +
           " essa seq\u00FC\u00EAncia de intercala\u00E7\u00E3o se baseia no" +
           " valor num\u00E9rico. Nas classifica\u00E7\u00F5es ling\u00Fc\u00EDsticas," +
           " \u00E9 necess\u00E1rio uma varredura de tabela completa para" +
           " intercalar os dados na ordem definida." +
           " \nFaixa de Valores: BINARY ou nome de defini\u00e7\u00e3o ling\u00fc\u00edstica v\u00E1lido" +
           " \nValor Default  : Derivado de NLS_LANGUAGE"
    },
    {
    "165", "Descri\u00E7\u00E3o    : Especifica as conven\u00e7\u00f5es de" +
           " nomenclatura para numera\u00e7\u00e3o de dia e semana," +
           " formato de data default, caractere decimal default" +
           " e separador de grupo, al\u00e9m dos s\u00edmbolos default" +
           " de moeda ISO e local. Os territ\u00f3rios suportados incluem" +
           " Am\u00e9rica, Fran\u00e7a e Jap\u00e3o. Consulte o Oracle8i" +
           " National Language Support Guide para ver todos os territ\u00f3rios." +
           " \nFaixa de Valores: Qualquer nome de territ\u00f3rio v\u00E1lido" +
           " \nValor Default  : Depende do sistema operacional"
    },
    {
    "166", "Descri\u00E7\u00E3o    : Especifica um valor de" +
           " string que define o default para o tipo de dados TIME" +
           " \"hor\u00e1rio\" que cont\u00e9m os campos de hor\u00e1rio/data" +
           " HOUR \"hora\", MINUTE \"minutos\" e SECOND \"segundos\"." +
           " \nSintaxe         : TIME \"hor\u00e1rio\" \'09:26:50\' (Armazena" +
           " valor como 7 bytes)." +
           " \nValor Default  : Derivado a partir de NLS_TERRITORY"
    },
    {
    "167", "Descri\u00E7\u00E3o    : Especifica um par de valores" +
           " (UTC,TZD) que define o default para o tipo de dados TIME" +
           " WITH TIME ZONE \"hor\u00e1rio com fuso hor\u00e1rio\" que cont\u00e9m os campos hor\u00e1rio/data" +
           " HOUR \"hor\u00e1rio\", MINUTE \"minutos\", SECOND \"segundos\"," +
           " TIMEZONE_HOUR e TIMEZONE_MINUTE. UTC \u00E9 a hora" +
           " universal, e TZD, o fuso hor\u00e1rio local." +
           " \nSintaxe         : TIME \"hor\u00e1rio\"\" \'09:26:50.20+ 02:00\'" +
           " (Armazena valor como 9 bytes)." +
           " \nValor Default  : Derivado a partir de NLS_TERRITORY " +
           ""
    },
    {
    "168", "Descri\u00E7\u00E3o    : Semelhante a NLS_TIME_FORMAT," +
           " por\u00E9m define o default para o tipo de dados TIMESTAMP" +
           " \"marca\u00e7\u00e3o de hor\u00e1rio\" que armazena" +
           " os valores de YEAR \"ano\", MONTH \"m\u00eas\" e DAY" +
           " \"dia\" de uma data, bem como os valores de HOUR \"hora\"," +
           " MINUTE \"minutos\" e SECOND \"segundos\" de hor\u00e1rio." +
           " \nSintaxe         : TIMESTAMP \"marca\u00e7\u00e3o" +
           " de hor\u00e1rio\" \'1997-01-31 09:26:50.10\' (Armazena valor" +
           " como 11 bytes)." +
           " \nValor Default  : Derivado a partir de NLS_TERRITORY" +
           ""
    },
    {
    "169", "Descri\u00E7\u00E3o    : Semelhante a NLS_TIME_TZ_FORMAT," +
           " onde um par de valores especifica o default para os" +
           " dados de TIMESTAMP \"marca\u00e7\u00e3o de hor\u00e1rio\"" +
           " que armazena os valores de YEAR \"ano\", MONTH \"m\u00eas\"" +
           " e DAY \"dia\" de uma data, bem como os valores de HOUR" +
           " \"hora\", MINUTE \"minutos\" e SECOND" +
           " \"segundos\" de hor\u00e1rio, bem como TIMEZONE_HOUR e" +
           " TIMEZONE_MINUTE." +
           " \nSintaxe         : TIMESTAMP \"marca\u00e7\u00e3o de hor\u00e1rio\"" +
           " \\'1997-01-31 09:26:50+ 02: 00\\' (Armazena valor como 13" +
           " bytes)." +
           " \nValor Default  : Derivado a partir de NLS_TERRITORY" +
           ""
    },
    {
    "170", "Descri\u00E7\u00E3o    : Usado principalmente para" +
           " migra\u00E7\u00E3o do Oracle7 para Oracle8i. Se for TRUE," +
           " os privil\u00E9gios SYSTEM, como, por exemplo, SELECT ANY" +
           " TABLE, n\u00E3o limitar\u00E3o o acesso aos objetos do esquema" +
           " SYS (comportamento do Oracle7). Se for  FALSE, os usu\u00E1rios" +
           " poder\u00E3o acessar apenas os objetos do esquema" +
           " SYS quando o SELECT_CATALOG_ROLE, o EXECUTE_CATALOG_ROLE" +
           " ou DELETE_CATALOG_ROLE for concedido." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : TRUE"
    },
    {
    "171", "Descri\u00E7\u00E3o    : Especifica o percentual do tamanho do cache ideal" +
           " que o cache de objetos de sess\u00E3o pode atingir al\u00E9m" +
           " do tamanho ideal; o tamanho m\u00e1ximo \u00e9 igual ao tamanho" +
           " ideal mais o produto deste percentual pelo tamanho ideal." +
           " Quando o tamanho do cache exceder este limite," +
           " o sistema tentar\u00e1 reduzi-lo ao tamanho considerado" +
           " ideal." +
           " \nFaixa de Valores: 0% ao valor m\u00e1ximo que" +
           " depende do sistema operacional \nValor Default  : 10%" +
           ""
    },
    {
    "172", "Descri\u00E7\u00E3o    : Especifica o tamanho ao qual o cache" +
           " de objetos de sess\u00E3o \u00E9 reduzido quando o" +
           " tamanho do cache excede o limite." +
           " \nFaixa de Valores: 10K ao valor m\u00e1ximo que depende" +
           " do sistema operacional \nValor Default  : 100K" +
           ""
    },
    {
    "173", "Descri\u00E7\u00E3o: Especifica um valor para o diret\u00F3rio" +
           " home GMS. Esse par\u00E2metro estava obsoleto em 8.1.3" +
           " \nFaixa de Valores: Depende do sistema operacional." +
           " \nValor Default: Depende do sistema operacional"
    },
    {
    "174", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo" +
           " de cursores abertos (\u00E1reas de contexto) que uma sess\u00E3o" +
           " pode ter ao mesmo tempo, e restringe o tamanho do cache de cursores" +
           " PL/SQL que o PL/SQL usa para evitar nova an\u00E1lise de instru\u00E7\u00F5es reexecutadas por um usu\u00E1rio." +
           " Defina este valor alto o suficiente para evitar que" +
           " suas aplica\u00E7\u00F5es fiquem sem cursores abertos." +
           " \nFaixa de Valores: 1 - limite do sistema operacional" +
           " \nValor Default  : 64"
    },
    {
    "175", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo de" +
           " conex\u00F5es concorrentes abertas com bancos de dados remotos" +
           " em uma sess\u00E3o. O valor deve ser igual ou maior do que" +
           " o n\u00FAmero de bancos de dados mencionados em uma \u00FAnica" +
           " instru\u00E7\u00E3o SQL que fa\u00e7a refer\u00eancia" +
           " a v\u00E1rios bancos de dados, para que todos eles possam estar abertos" +
           " para executar a instru\u00e7\u00e3o." +
           " \nFaixa de Valores: 0 - 255" +
           " (Se for 0, n\u00e3o ser\u00e1 permitida nenhuma transa\u00e7\u00e3o distribu\u00EDda)." +
           " \nValor Default  : 4"
    },
    {
    "176", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo" +
           " de conex\u00F5es abertas migr\u00e1veis para Aplica\u00E7\u00F5es XA." +
           " As transa\u00e7\u00f5es XA usam conex\u00f5es abertas migr\u00e1veis," +
           " para que as conex\u00f5es sejam armazenadas em cache" +
           " ap\u00f3s o commit de uma transa\u00E7\u00E3o. As transa\u00E7\u00F5es podem compartilhar conex\u00F5es se o usu\u00e1rio que criou a conex\u00e3o" +
           " for o propriet\u00e1rio da transa\u00E7\u00E3o." +
           " \nFaixa de Valores: 0 - UB4MAXVAL" +
           " \nValor Default  : 4"
    },
    {
    "177", "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster que permite a parti\u00e7\u00e3o de" +
           " inst\u00E2ncias para fins de monitora\u00E7\u00E3o e administra\u00E7\u00E3o." +
           " O valor determina quais inst\u00E2ncias retornar\u00E3o informa\u00E7\u00F5es em" +
           " uma consulta da view  GV$ fixa. Se n\u00E3o for especificada nenhuma" +
           " inst\u00E2ncia e uma view GV$ for consultada, ser\u00E1 retornado um erro." +
           " Esse par\u00E2metro estava obsoleto desde a vers\u00E3o 8.1.3" +
           " \nFaixa de Valores: Uma string representando um nome de grupo." +
           " \nValor Default  : Todas as inst\u00E2ncias ativas"
    },
    {
    "178", "Descri\u00E7\u00E3o    : Permite que os par\u00E2metros init.ora," +
           " os quais controlam o comportamento do otimizador," +
           " sejam alterados. Os par\u00E2metros afetam o PUSH_JOIN_PREDICATE," +
           " o FAST_FULL_SCAN_ENABLED, o COMPLEX_VIEW_MERGING e o" +
           " B_TREE_BITMAP_PLANS." +
           " \nFaixa de Valores: 8.0.0; 8.0.3; 8.0.4; 8.1.3" +
           " \nValor Default  : 8.0.0"
    },
    {
    "179", "Descri\u00E7\u00E3o    : Ajusta os pr\u00e9-requisitos" +
           " do otimizador baseado em custo para o percentual de" +
           " blocos de \u00EDndice previstos para estar no cache" +
           " de buffer para jun\u00E7\u00F5es de loops aninhados." +
           " Isso afeta o custo da execu\u00e7\u00e3o de uma jun\u00e7\u00e3o" +
           " de loops aninhados onde um \u00edndice \u00e9 usado." +
           " A defini\u00e7\u00e3o deste par\u00E2metro para um valor" +
           " mais alto faz com que a jun\u00e7\u00e3o de loops aninhados" +
           " pare\u00e7a ter menos custo para o otimizador." +
           " \nFaixa de Valores: 0 - 100 por cento \nValor Default  : 0"
    },
    {
    "180", "Descri\u00E7\u00E3o    : \u00C9 usado para ajustar o desempenho do otimizador" +
           " quando poucos ou muitos caminhos de acesso a \u00EDndice" +
           " s\u00E3o considerados." +
           " Um valor mais baixo faz com que o otimizador tenha" +
           " maior probabilidade de selecionar um \u00EDndice. Isto" +
           " \u00E9, defini-lo em 50 por cento far\u00E1 com que o" +
           " caminho de acesso a \u00EDndice pare\u00E7a ter um custo" +
           " 50 por cento menor do que o normal." +
           " \nFaixa de Valores: 1 - 10000" +
           " \nValor Default  : 100 (O custo normal para um caminho" +
           " de acesso a \u00EDndice)"
    },
    {
    "181", "Descri\u00E7\u00E3o    : Restringe o n\u00FAmero de permutas" +
           " de tabela que o otimizador considerar\u00E1 ao analisar" +
           " consultas com jun\u00e7\u00f5es grandes. Isso pode ajudar" +
           " a garantir que os tempos de an\u00E1lise de consulta" +
           " fiquem dentro dos limites aceit\u00E1veis, \u00E0 custa" +
           " de n\u00E3o encontrar o plano melhor." +
           " Um valor inferior a 1000 deve assegurar tempos de an\u00E1lise" +
           " de alguns segundos ou menos." +
           " \nFaixa de Valores: 4-2^32 (~4,3 bilh\u00f5es)" +
           " \nValor Default  : 80.000"
    },
    {
    "182", "Descri\u00E7\u00E3o    : Especifica o comportamento" +
           " do otimizador." +
           " Quando definido como RULE, o otimizador baseado em" +
           " regras \u00E9 usado, a menos que a consulta contenha" +
           " dicas. Quando definido como CHOOSE, o otimizador" +
           " baseado em custo \u00E9 usado, a n\u00E3o ser que" +
           " as tabelas da instru\u00E7\u00E3o n\u00E3o contenham" +
           " estat\u00edsticas. O ALL_ROWS ou o FIRST_ROWS sempre" +
           " usam o otimizador baseado em custo. " +
           "\nFaixa de Valores: RULE | CHOOSE | FIRST_ROWS | ALL_ROWS" +
           " \nValor Default  : CHOOSE"
    },
    {
    "183", "Descri\u00E7\u00E3o    :" +
           " \nFaixa de Valores: TRUE | FALSE  \nValor Default  :" +
           " TRUE"
    },
    {
    "184", "Descri\u00E7\u00E3o    : Especifica a grau de paralelismo que" +
           " o otimizador usa em suas fun\u00e7\u00f5es de custo." +
           " O otimizador escolhe o melhor plano serial para" +
           " valores baixos (que favorece \u00edndices)." +
           " Para os valores altos, o otimizador usa o grau" +
           " de paralelismo de cada objeto no c\u00e1lculo do" +
           " custo de uma opera\u00E7\u00E3o de varredura de tabela" +
           " completa." +
           " \nFaixa de Valores: 0 - 100" +
           " \nValor Default  : 100"
    },
    {
    "185", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo de" +
           " tabelas em um bloco de consulta para" +
           " as quais o otimizador considerar\u00E1 ordens de jun\u00E7\u00E3o" +
           " com produtos cartesianos. Isso pode evitar" +
           " que o otimizador gaste muito tempo em" +
           " ordena\u00E7\u00F5es de jun\u00E7\u00E3o subideais." +
           " \nFaixa de Valores: Um valor inteiro" +
           " \nValor Default  : 5"
    },
    {
    "186", "Descri\u00E7\u00E3o    : Especifica o nome de" +
           " coleta do Oracle Trace e \u00E9 usado nos nomes" +
           " de arquivos de sa\u00edda (arquivo de defini\u00e7\u00E3o" +
           " de coleta .cdf e arquivo de coleta de dados .dat)." +
           " Se este par\u00E2metro n\u00E3o for nulo e o ORACLE_TRACE_ENABLE" +
           " = TRUE, ser\u00E1 iniciada uma coleta do Oracle Trace " +
           " default at\u00E9 este valor ser definido como NULL novamente." +
           " \nFaixa de Valores: Um nome de coleta v\u00E1lido contendo" +
           " at\u00E9 16 caracteres (exceto para plataformas que imponham nomes" +
           " de arquivos de 8 caracteres)" +
           " \nValor Default  : NULL"
    },
    {
    "187", "Descri\u00E7\u00E3o    : Especifica o caminho do" +
           " diret\u00f3rio em que os arquivos de defini\u00e7\u00E3o" +
           " de coleta do Oracle Trace (.cdf) e de coleta de" +
           " dados (.dat) est\u00E3o localizados." +
           " \nFaixa de Valores: Caminho do diret\u00f3rio completo" +
           " \nValor Default  : Espec\u00EDfico do sistema" +
           " operacional (normalmente ORACLE_HOME/otrace/admin/cdf)"
    },
    {
    "188", "Descri\u00E7\u00E3o    : Especifica o tamanho m\u00E1ximo, em bytes," +
           " do arquivo de coleta do Oracle Trace." +
           " Uma vez que o arquivo de coleta alcance este limite, a coleta" +
           " ser\u00E1 desativada. Quando a faixa de valores \u00e9 zero," +
           " n\u00E3o h\u00E1 limite de tamanho." +
           " \nFaixa de Valores: 0 - 4294967295" +
           " \nValor Default  : 5242880"
    },
    {
    "189", "Descri\u00E7\u00E3o    : Para ativar coletas do Oracle Trace" +
           " para o servidor, defina este valor como TRUE." +
           " Quando definido como TRUE, o Oracle Trace pode ser usado para" +
           " o servidor. Para iniciar uma coleta, especifique um valor diferente" +
           " de nulo para o ORACLE_TRACE_COLLECTION_NAME ou inicie uma" +
           " coleta usando o Oracle Trace Manager." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "190", "Descri\u00E7\u00E3o    : Especifica o nome do arquivo de" +
           " defini\u00e7\u00E3o de produto do Oracle Trace (arquivo" +
           " .fdf). Este arquivo cont\u00e9m informa\u00e7\u00f5es" +
           " de defini\u00e7\u00E3o para todos os eventos e itens de dados" +
           " que possam ser coletados para produtos que usam a API de" +
           " coleta de dados do Oracle Trace. A Oracle recomenda o uso" +
           " do arquivo default ORCLED.FDF." +
           " \nFaixa de Valores: Um nome de recurso v\u00E1lido contendo" +
           " at\u00E9 16 caracteres" +
           " \nValor Default  : oracled"
    },
    {
    "191", "Descri\u00E7\u00E3o    : Especifica o caminho do" +
           " diret\u00f3rio em que os arquivos de defini\u00e7\u00E3o de" +
           " recursos (.fdf) do Oracle TRACE est\u00E3o localizados." +
           " \nFaixa de Valores: Caminho do diret\u00f3rio completo" +
           " \nValor Default  : ORACLE_HOME/otrace/admin/fdf/ (depende" +
           " do sistema operacional)"
    },
    {
    "192", "Descri\u00E7\u00E3o    : Autentica os usu\u00E1rios que" +
           " est\u00E3o se conectando ao servidor usando o nome de conta" +
           " e senha do sistema operacional" +
           " dos usu\u00E1rios." +
           " O valor deste par\u00E2metro \u00E9 concatenado com o in\u00edcio" +
           " da conta de sistema operacional de cada usu\u00E1rio." +
           " Elimine os prefixos de conta do SO especificando um valor nulo." +
           " \nFaixa de Valores: Qualquer identificador" +
           " \nValor Default  : Espec\u00EDfico do sistema operacional" +
           " (normalmente 'OPS$')"
    },
    {
    "193", "Descri\u00E7\u00E3o    : Determina se o sistema operacional" +
           " ou o banco de dados identifica ou n\u00E3o as atribui\u00E7\u00F5es" +
           " de cada usu\u00E1rio." +
           " Se for TRUE, o sistema operacional gerenciar\u00E1 completamente" +
           " as concess\u00f5es de atribui\u00e7\u00f5es de todos os usu\u00e1rios" +
           " do banco de dados. Caso contr\u00e1rio, as atribui\u00e7\u00f5es" +
           " ser\u00E3o identificadas e gerenciadas pelo banco de dados." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "194", "Descri\u00E7\u00E3o    : Ativa ou desativa um algoritmo adaptativo" +
           " projetado para melhorar o desempenho em ambientes multiusu\u00E1rio usando a execu\u00E7\u00E3o paralela." +
           " Ele faz isso na inicializa\u00E7\u00E3o da consulta, reduzindo automaticamente o grau de" +
           " paralelismo requisitado com base na carga do sistema. \u00C9" +
           " melhor utilizado quando PARALLEL_AUTOMATIC_TUNING = TRUE" +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : If PARALLEL_AUTOMATIC_TUNING" +
           " = TRUE, then TRUE, else FALSE"
    },
    {
    "195", "Descri\u00E7\u00E3o    : Se for TRUE, o Oracle determinar\u00E1" +
           " os valores default para os par\u00E2metros que controlam a Execu\u00E7\u00E3o Paralela." +
           " Al\u00E9m de definir este par\u00E2metro, voc\u00ea deve configurar o paralelismo" +
           " para as tabelas do sistema." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "196", "Descri\u00E7\u00E3o    : Pode melhorar o desempenho de" +
           " conjuntos de resultados grandes unidos a um conjunto de" +
           " resultados pequeno (o tamanho \u00E9 medido em bytes," +
           " n\u00E3o em linhas) utilizando-se uma jun\u00E7\u00E3o hash" +
           " ou de intercala\u00E7\u00E3o." +
           " Se definido como TRUE, o otimizador poder\u00E1 divulgar" +
           " cada linha do conjunto de resultados pequeno para cada Banco de Dados de Cluster" +
           " que esteja processando linhas no conjunto maior." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "197", "Descri\u00E7\u00E3o: Especifica o n\u00FAmero" +
           " default de inst\u00E2ncias entre as quais dividir uma" +
           " tabela para processamento de consulta em paralelo." +
           " O valor desse par\u00E2metro \u00E9 usado se INSTANCES" +
           " DEFAULT for especificado na cl\u00E1usula PARALLEL da" +
           " defini\u00E7\u00E3o da tabela. Esse par\u00e2metro" +
           " estava obsoleto em 8.1.3. " +
           "\nFaixa de Valores: 0 - n\u00FAmero de inst\u00E2ncias." +
           " \nValor Default: Depende do sistema operacional"
    },
    {
    "198", "Descri\u00E7\u00E3o    : Especifica o tamanho de mensagens para execu\u00e7\u00e3o paralela" +
           " (consulta paralela, PDML, Recupera\u00E7\u00E3o Paralela e replica\u00e7\u00E3o)." +
           " Os valores maiores do que 2048 ou 4096 requerem um pool compartilhado maior." +
           " Se PARALLEL_AUTOMATIC_TUNING = TRUE, os buffers de mensagens ser\u00e3o alocados" +
           " fora do Pool Grande." +
           " \nFaixa de Valores: 2148 - infinito" +
           " \nValor Default  : Normalmente 2148, se PARALLEL_AUTOMATIC_TUNING" +
           " for FALSE, ou 4096, se PARALLEL_AUTOMATIC_TUNING for TRUE" +
           " (Depende do sistema operacional)."
    },
    {
    "199", "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster usado para" +
           " identificar o grupo de inst\u00E2ncias paralelas usado para a gera\u00E7\u00E3o de" +
           " escravos de execu\u00E7\u00E3o paralela." +
           " As opera\u00E7\u00F5es paralelas geram escravos de execu\u00E7\u00E3o paralela" +
           " apenas nas inst\u00E2ncias que especificam um grupo correspondente no" +
           " par\u00E2metro INSTANCE_GROUPS." +
           " \nFaixa de Valores: Uma string representando um nome de grupo." +
           " \nValor Default  : Grupo formado por todas as inst\u00E2ncias atualmente" +
           " ativas"
    },
    {
    "200", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo de" +
           " servidores de execu\u00E7\u00E3o paralela ou processos de" +
           " recupera\u00E7\u00E3o paralela para uma inst\u00E2ncia." +
           " O n\u00FAmero de servidores de consulta alocados na inicializa\u00E7\u00E3o" +
           " da inst\u00E2ncia aumentar\u00E1 para este n\u00FAmero conforme a" +
           " demanda exigir." +
           " \nFaixa de Valores: 0 - 256" +
           " \nValor Default  : Depende de CPU_COUNT, PARALLEL_AUTOMATIC_TUNING e" +
           " PARALLEL_ADAPTIVE_MULTI_USER"
    },
    {
    "201", "Descri\u00E7\u00E3o: Especifica a quantidade m\u00ednima" +
           " de mem\u00f3ria permanente que ser\u00e1 alocada do pool" +
           " compartilhado para ser usada por mensagens em execu\u00e7\u00E3o" +
           " paralela. A mem\u00F3ria ser\u00e1 alocada na inicializa\u00e7\u00E3o" +
           " da inst\u00E2ncia se PARALLEL_MIN_SERVERS for um valor diferente" +
           " de zero. Esse par\u00E2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: 0 - (SHARED_POOL_SIZE * 0.9)" +
           " \nValor Default: # de CPUs * PARALLEL_MAX_SERVERS * 1.5 *" +
           " (Tamanho do buffer de mensagens do SO ou # de CPUs * 5 *" +
           " 1.5 * (Tamanho da mensagem do SO))"
    },
    {
    "202", "Descri\u00E7\u00E3o    : Especifica o percentual m\u00ednimo de" +
           " threads necess\u00E1rios para a execu\u00E7\u00e3o paralela." +
           " Defina este par\u00E2metro para assegurar que se os escravos" +
           " de consulta adequados n\u00E3o estiverem dispon\u00edveis" +
           " para execu\u00E7\u00E3o paralela, uma mensagem de erro" +
           " ser\u00E1 exibida e a consulta n\u00E3o ser\u00E1 executada" +
           " em seq\u00fc\u00EAncia." +
           " \nFaixa de Valores: 0 - 100" +
           " \nValor Default  : 0, que indica que este par\u00E2metro n\u00E3o" +
           " \u00E9 usado. "
    },
    {
    "203", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00ednimo" +
           " de processos do servidor de consultas que o Oracle cria" +
           " quando a inst\u00E2ncia \u00E9 iniciada para execu\u00E7\u00E3o" +
           " paralela." +
           " \nFaixa de Valores: 0 - PARALLEL_MAX_SERVERS" +
           " \nValor Default  : 0"
    },
    {
    "204", "Descri\u00E7\u00E3o    : Defina PARALLEL_SERVER como TRUE para ativar a op\u00e7\u00e3o Banco de Dados de Cluster." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "205", "Descri\u00E7\u00E3o: Especifica o tempo inativo, em minutos," +
           " ap\u00f3s o qual o Oracle encerra o processo de servidor" +
           " da consulta. Esse par\u00E2metro estava obsoleto em" +
           " 8.1.3." +
           " \nFaixa de Valores: 0 - ilimitado." +
           " \nValor Default: Depende do sistema operacional"
    },
    {
    "206", "Descri\u00E7\u00E3o    : O n\u00FAmero de inst\u00E2ncias" +
           " atualmente configuradas. \u00C9 usado para dimensionar estruturas" +
           " SGA que dependam do n\u00FAmero de inst\u00E2ncias configuradas." +
           " A defini\u00E7\u00E3o adequada deste par\u00E2metro aperfei\u00E7oar\u00E1" +
           " o uso de mem\u00f3ria da SGA." +
           " V\u00E1rios par\u00E2metros s\u00E3o calculados com este n\u00FAmero." +
           " \nFaixa de Valores: Qualquer valor diferente de zero" +
           " \nValor Default  : 1"
    },
    {
    "207", "Descri\u00E7\u00E3o    : Descreve o n\u00FAmero de processos" +
           " ou threads que uma CPU pode tratar durante a execu\u00E7\u00E3o" +
           " paralela para ajustar os algoritmos adaptativos paralelos e" +
           " de balanceamento de carga. Este n\u00FAmero dever\u00E1 ser reduzido" +
           " se a m\u00E1quina parecer sobrecarregada quando uma consulta representativa" +
           " for executada." +
           " \nFaixa de Valores: Qualquer valor diferente de zero" +
           " \nValor Default  : Depende do sistema operacional (normalmente 2)"
    },
    {
    "208", "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados" +
           " de Cluster que especifica o m\u00E1ximo de tempo, em segundos," +
           " que poder\u00E1 decorrer antes que uma sess\u00E3o, executando" +
           " uma opera\u00E7\u00E3o paralela (DML ou DDL), sofra timeout." +
           " Isso acontece quando uma sess\u00E3o requer um recurso mantido por outra sess\u00E3o," +
           " o que poderia indicar um  dead-lock." +
           " Esse par\u00E2metro estava obsoleto desde a vers\u00E3o 8.1.3." +
           " \nFaixa de Valores: De 0 ao m\u00E1ximo do sistema operacional." +
           " \nValor Default  : 300"
    },
    {
    "209", "Descri\u00E7\u00E3o    : Se PARTITION_VIEW_ENABLED estiver definido como TRUE," +
           " o otimizador remover\u00e1 (ou pular\u00e1) os acessos desnecess\u00e1rios \u00e0 tabela" +
           " em uma view de parti\u00e7\u00e3o. Este par\u00e2metro tamb\u00e9m" +
           " altera a maneira como o otimizador baseado em custo calcula estat\u00edsticas em" +
           " uma view de parti\u00e7\u00e3o a partir de estat\u00edsticas em tabelas" +
           " subordinadas." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "210", "Descri\u00E7\u00E3o    : Um par\u00E2metro somente para uso interno." +
           " \nFaixa de Valores: Depende do sistema operacional." +
           " \nValor Default  : Depende do sistema operacional (/dispositivos/pseudo/pw@0:pw)"
    },
    {
    "211", "Descri\u00E7\u00E3o    : Um par\u00E2metro interno que" +
           " em geral n\u00E3o deve ser modificado." +
           " \nFaixa de Valores: TRUE | FALSE " +
           " \nValor Default  : FALSE"
    },
    {
    "212", "Descri\u00E7\u00E3o    : Define o n\u00edvel de compatibilidade" +
           " para PL/SQL. Quando \u00E9 FALSE \"falso\", o comportamento" +
           " V3 de PL/SQL \u00E9 cumprido e o comportamento V2 n\u00e3o" +
           " \u00E9 permitido; caso contr\u00E1rio, alguns comportamentos" +
           " V2 de PL/SQL ser\u00E3o aceitos ao executar V3 de PL/SQL." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "213", "Descri\u00E7\u00E3o    : Um par\u00E2metro espec\u00edfico da" +
           " plataforma, que, se for TRUE, carregar\u00e1 todas as" +
           " p\u00E1ginas da SGA na mem\u00f3ria para permitir que a" +
           " inst\u00E2ncia alcance rapidamente o desempenho m\u00E1ximo." +
           " Isso pode aumentar o tempo de inicializa\u00E7\u00E3o da inst\u00E2ncia" +
           " e de login do usu\u00E1rio, mas reduz as falhas de p\u00E1ginas" +
           " em sistemas com mem\u00f3ria suficiente." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "214", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero m\u00E1ximo de" +
           " processos de usu\u00E1rios do sistema operacional que se conectam" +
           " simultaneamente a um Oracle Server." +
           " Este valor dever\u00E1 permitir todos os processos de" +
           " segundo plano, como processos de Fila de Jobs (SNP) e execu\u00E7\u00E3o" +
           " paralela (Pnnn)." +
           " \nFaixa de Valores: 6 a um valor que depende do sistema" +
           " operacional \nValor Default  : Depende de PARALLEL_MAX_SERVERS"
    },
    {
    "215", "Descri\u00E7\u00E3o: Ativa ou desativa a especifica\u00e7\u00e3o de jun\u00e7\u00e3o recebida" +
           " em uma view. Esse par\u00E2metro estava obsoleto em" +
           " 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Default:" +
           " FALSE"
    },
    {
    "216", "Descri\u00E7\u00E3o    : Ativa ou desativa a regrava\u00e7\u00e3o" +
           " de consultas para views materializadas. Uma view materializada" +
           " em particular \u00E9 ativada apenas quando tanto o par\u00E2metro" +
           " de sess\u00E3o como a view materializada individual s\u00E3o" +
           " ativados, al\u00E9m da otimiza\u00e7\u00e3o baseada em custo ." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "217", "Descri\u00E7\u00E3o    : O grau de regrava\u00e7\u00e3o de consulta" +
           " imposto pelo servidor Oracle. Com o ENFORCED, a consist\u00eancia" +
           " e a integridade s\u00E3o garantidas pela Oracle. Com o TRUSTED," +
           " s\u00E3o permitidas regrava\u00e7\u00f5es com o uso de relacionamentos" +
           " declarados. Com o STALE_TOLERATED, as views materializadas s\u00E3o" +
           " identificadas para regrava\u00e7\u00e3o mesmo quando est\u00E3o inconsistentes" +
           " com os dados subordinados." +
           " \nFaixa de Valores: ENFORCED,TRUSTED ,STALE_TOLERATED" +
           " \nValor Default  : ENFORCED"
    },
    {
    "218", "Descri\u00E7\u00E3o    : O Nome Distinto do servidor RDBMS." +
           " Ele \u00E9 usado para recuperar atribui\u00E7\u00F5es" +
           " Enterprise de um servi\u00E7o de diret\u00F3rio enterprise." +
           " Consulte o Oracle Advanced Security Administrator\\'s Guide" +
           " para obter mais informa\u00E7\u00F5es." +
           " \nFaixa de Valores: Todos os valores de formato de Nome" +
           " Distinto  X.500" +
           " \nValor Default  : Nenhum"
    },
    {
    "219", "Descri\u00E7\u00E3o    : Usado para acelerar determinadas" +
           " opera\u00E7\u00F5es, como, por exemplo, a inicializa\u00E7\u00E3o" +
           " de um banco de dados muito grande em que a maioria dos dados" +
           " est\u00E1 armazenada em tablespaces somente para leitura." +
           " Quando \u00E9 TRUE, os arquivos de dados de tablespaces somente" +
           " para leitura s\u00E3o acessados pela primeira vez quando os dados" +
           " s\u00E3o lidos a partir deles." +
           " Consulte o manual Server Reference para conhecer os" +
           " poss\u00edveis efeitos colaterais." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "220", "Descri\u00E7\u00E3o    : Especifica o n\u00FAmero de processos a participarem da" +
           " recupera\u00E7\u00E3o de inst\u00E2ncia ou m\u00eddia." +
           " Um valor zero ou um indica que a recupera\u00E7\u00E3o" +
           " deve ser realizada serialmente por um processo." +
           " \nFaixa de Valores: Depende do sistema operacional" +
           " (n\u00e3o pode exceder PARALLEL_MAX_SERVERS) \nValor Default  : Depende" +
           " do sistema operacional"
    },
    {
    "221", "Descri\u00E7\u00E3o: Um par\u00E2metro interno que" +
           " geralmente n\u00E3o deve ser modificado. Esse par\u00e2metro" +
           " estava obsoleto em 8.1.3 \nFaixa de Valores: TRUE| FALSE" +
           " \nValor Default: FALSE"
    },
    {
    "222", "Descri\u00E7\u00E3o    : Usado para especificar a maneira" +
           " como o banco de dados trata as depend\u00eancias para procedimentos" +
           " armazenados PL/SQL remotos. Com o TIMESTAMP, o procedimento" +
           " ser\u00E1 executado apenas se os timestamps do servidor e" +
           " local coincidirem. Com o SIGNATURE, o procedimento ser\u00E1" +
           " executado se as assinaturas forem seguras." +
           " \nFaixa de Valores: TIMESTAMP/SIGNATURE" +
           " \nValor Default  : TIMESTAMP"
    },
    {
    "223", "Descri\u00E7\u00E3o    : Especifica se as senhas de usu\u00E1rios" +
           " com privil\u00E9gios ser\u00E3o verificadas pelo sistema" +
           " operacional ou por um arquivo." +
           " Com NONE, o Oracle ignora o arquivo de senhas." +
           " Com EXCLUSIVE, cada usu\u00E1rio com privil\u00E9gios" +
           " \u00e9 autenticado com o uso do arquivo de senhas do banco" +
           " de dados. Com SHARED, muitos bancos de dados compartilham os" +
           " usu\u00E1rios do arquivo de senhas SYS e INTERNAL." +
           " \nFaixa de Valores: NONE | SHARED | EXCLUSIVE" +
           " \nValor Default  : NONE"
    },
    {
    "224", "Descri\u00E7\u00E3o    : A defini\u00E7\u00E3o de REMOTE_OS_AUTHENT" +
           " como TRUE permite a autentica\u00E7\u00E3o de clientes" +
           " remotos com o valor de OS_AUTHENT_PREFIX." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "225", "Descri\u00E7\u00E3o    : A defini\u00E7\u00E3o de REMOTE_OS_ROLES" +
           " como TRUE permite que as atribui\u00E7\u00F5es sejam designadas" +
           " pelo sistema operacional para clientes remotos. Como FALSE, as" +
           " atribui\u00E7\u00F5es s\u00E3o identificadas e gerenciadas pelo" +
           " banco de dados para clientes remotos." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "226", "Descri\u00E7\u00E3o    : O controle de depend\u00eancia \u00E9" +
           " essencial para o Servidor de Replica\u00e7\u00e3o propagar altera\u00e7\u00f5es" +
           " em paralelo." +
           " Quando o valor \u00E9 FALSE, as opera\u00E7\u00F5es de leitura/grava\u00e7\u00e3o do" +
           " banco de dados s\u00e3o executadas mais rapidamente, mas" +
           " nenhuma informa\u00E7\u00E3o de depend\u00EAncia de propaga\u00E7\u00E3o paralela" +
           " \u00E9 produzida para o Servidor de Replica\u00E7\u00E3o." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : TRUE (ativa o controle de depend\u00eancia de leitura/grava\u00e7\u00e3o)"
    },
    {
    "227", "Descri\u00E7\u00E3o    : Determina se os limites de recursos de" +
           " perfis de banco de dados ser\u00E3o impostos." +
           " O valor FALSE desativa a imposi\u00e7\u00e3o de" +
           " limites de recursos. Um valor TRUE ativa a imposi\u00e7\u00E3o de limites de recursos." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "228", "Descri\u00E7\u00E3o    : Quando especificado, o gerenciador de recursos ativar\u00E1" +
           " o plano e todos os descendentes (subplanos, diretivas e grupos de consumidores) para" +
           " a inst\u00E2ncia. Se n\u00E3o for especificado, o gerenciador de recursos ser\u00E1" +
           " desativado, mas poder\u00E1 ser ativado com o comando ALTER SYSTEM." +
           " \nFaixa de Valores: Qualquer string de caracteres v\u00E1lida" +
           " \nValor Default  : NULL"
    },
    {
    "229", "Descri\u00E7\u00E3o    : Especifica um ou mais segmentos de rollback a serem adquiridos durante" +
           " a inicializa\u00e7\u00e3o da inst\u00E2ncia, mesmo se o n\u00famero exceder TRANSACTIONS /" +
           " TRANSACTIONS_PER_ROLLBACK_SEGMENT. O formato \u00E9 ROLLBACK_SEGMENTS = (rbseg_name" +
           " [, rbseg_name] ... )" +
           " \nFaixa de Valores: Qualquer nome de segmento de rollback listado em DBA_ROLLBACK_SEGS," +
           " exceto SYSTEM" +
           " \nValor Default  : NULL (segmentos de rollback p\u00fablicos s\u00e3o usados por default)"
    },
    {
    "230", "Descri\u00E7\u00E3o: O n\u00FAmero de cursores recorrentes de cache" +
           " utilizados pelo gerenciador de cache de linha para a sele\u00e7\u00e3o" +
           " de linhas do dicion\u00e1rio de dados. Esse par\u00e2metro estava" +
           " obsoleto em 8.1.3 \nFaixa de Valores: 10 - 3300 \nValor" +
           " Default: 10"
    },
    {
    "231", "Descri\u00E7\u00E3o    : Especifica se ser\u00e3o adquiridos bloqueios de" +
           " linhas quando uma tabela for atualizada. Com ALWAYS, os" +
           " bloqueios de linhas s\u00E3o adquiridos quando uma tabela" +
           " \u00E9 atualizada. Com INTENT, somente bloqueios de" +
           " linhas s\u00E3o usados em uma instru\u00E7\u00E3o SELECT" +
           " FOR UPDATE, mas os bloqueios de tabela s\u00E3o adquiridos" +
           " no momento da atualiza\u00E7\u00E3o." +
           " \nFaixa de Valores: ALWAYS | DEFAULT | INTENT" +
           " \nValor Default  : ALWAYS"
    },
    {
    "232", "Descri\u00E7\u00E3o: Especifica o n\u00famero" +
           " de seq\u00fc\u00eancias que podem ser armazenadas no cache em" +
           " SGA para acesso imediato." +
           " A concorr\u00eancia mais alta \u00e9 obtida quando esse" +
           " valor \u00E9 definido para o maior n\u00famero" +
           " poss\u00edvel de seq\u00fc\u00eancias que ser\u00e1 usado" +
           " em uma inst\u00E2ncia em uma ocasi\u00E3o." +
           " Esse par\u00e2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: 10 - 32000" +
           " \nValor Default: 10"
    },
    {
    "233", "Descri\u00E7\u00E3o: Especifica o n\u00famero" +
           " de seq\u00fc\u00eancias que podem ser armazenadas no cache em SGA para acesso imediato." +
           " A concorr\u00eancia mais alta \u00e9 obtida quando esse valor" +
           " \u00E9 definido como o maior n\u00famero poss\u00edvel" +
           " de seq\u00fc\u00eancias que ser\u00e1 utilizado em uma inst\u00E2ncia" +
           " em uma ocasi\u00E3o. Esse par\u00e2metro estava obsoleto em 7.3.4." +
           " \nFaixa de Valores: Qualquer valor inteiro." +
           " \nValor Default: 7"
    },
    {
    "234", "Descri\u00E7\u00E3o    : Indica que tipos de cursores SQL dever\u00E3o usar o recurso" +
           " de mem\u00f3ria reutiliz\u00e1vel serial. Se CURSOR_SPACE_FOR_TIME = TRUE, o valor" +
           " de SERIAL_REUSE ser\u00E1 ignorado e tratado como se estivesse definido como DISABLE" +
           " ou NULL." +
           " \nFaixa de Valores: DISABLE | SELECT | DML | PLSQL | ALL | NULL" +
           " \nValor Default  : NULL"
    },
    {
    "235", "Descri\u00E7\u00E3o    : Determina se as consultas adquirem bloqueios" +
           " de leitura em n\u00edvel de tabela," +
           " impedindo qualquer atualiza\u00E7\u00E3o de objetos lidos at\u00E9" +
           " ser efetuado o commit da transa\u00E7\u00E3o contendo a consulta." +
           " Este modo de opera\u00E7\u00E3o oferece" +
           " leituras repet\u00EDveis e garante que duas consultas" +
           " para os mesmos dados dentro da mesma transa\u00e7\u00e3o" +
           " vejam os mesmos valores." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "236", "Descri\u00E7\u00E3o    : Especifica nomes de servi\u00E7os para a" +
           " inst\u00E2ncia que podem ser usados por listeners do Oracle" +
           " Net na identifica\u00e7\u00e3o de um \u00FAnico servi\u00E7o," +
           " como um banco de dados espec\u00edfico em um ambiente replicado." +
           " Se o servi\u00E7o n\u00E3o tiver nenhum dom\u00ednio," +
           " o par\u00E2metro DB_DOMAIN ser\u00e1 acrescentado." +
           " \nSintaxe         : SERVICE_NAMES = nome1.dom\u00ednio," +
           " nome2.dom\u00ednio \nValor Default: DB_NAME.DB_DOMAIN, se" +
           " definido"
    },
    {
    "237", "Descri\u00E7\u00E3o    : Especifica o n\u00famero de cursores" +
           " de sess\u00E3o em cache." +
           " Quando a mesma instru\u00e7\u00e3o SQL \u00e9 analisada" +
           " v\u00E1rias vezes, o seu cursor de sess\u00E3o \u00E9" +
           " movido para o cache de cursores de sess\u00E3o." +
           " Isso reduz o tempo de an\u00E1lise," +
           " pois o cursor \u00E9 armazenado em cache e n\u00E3o" +
           " precisa ser reaberto." +
           " \nFaixa de Valores: 0" +
           " a valor que depende do sistema operacional" +
           " \nValor Default  : 0"
    },
    {
    "238", "Descri\u00E7\u00E3o    : Especifica o n\u00famero m\u00e1ximo" +
           " de BFILEs que podem ser abertos em uma determinada sess\u00E3o." +
           " Uma vez que este n\u00famero seja atingido," +
           " as tentativas subseq\u00FCentes de abrir" +
           " mais arquivos falhar\u00E3o." +
           " Este par\u00E2metro tamb\u00E9m depende do" +
           " par\u00E2metro do sistema operacional" +
           " MAX_OPEN_FILES." +
           " \nFaixa de Valores: 1" +
           " - o menor de (50, MAX_OPEN_FILES do n\u00edvel do SO)" +
           " \nValor Default  : 10"
    },
    {
    "239", "Descri\u00E7\u00E3o    : Especifica o n\u00famero" +
           " total de sess\u00F5es de usu\u00E1rios e do sistema." +
           " O n\u00FAmero default \u00E9 maior do que PROCESSES" +
           " para permitir sess\u00F5es recursivas." +
           " \nFaixa de Valores: Qualquer valor inteiro" +
           " \nValor Default  : Derivado (1.1 * PROCESSES + 5)"
    },
    {
    "240", "Descri\u00E7\u00E3o    : Um par\u00E2metro espec\u00edfico" +
           " do UNIX que determina se as informa\u00e7\u00f5es da SGA s\u00E3o" +
           " transferidas por dump para um arquivo central gerado. Quando" +
           " FULL, a SGA \u00E9 inclu\u00edda no dump central." +
           " Quando PARTIAL, n\u00E3o ocorre o dump da SGA." +
           " \nFaixa de Valores: FULL | PARTIAL" +
           " \nValor Default  : FULL"
    },
    {
    "241", "Descri\u00E7\u00E3o    : SHARED_MEMORY_ADDRESS e" +
           " HI_SHARED_MEMORY_ADDRESS especificam o endere\u00E7o" +
           " inicial da SGA em runtime. Muitas plataformas especificam" +
           " o endere\u00E7o inicial da SGA no momento do v\u00ednculo" +
           " - esses par\u00E2metros s\u00E3o ignorados nessas plataformas." +
           " Se ambos os par\u00E2metros forem 0 ou NULL, o endere\u00E7o" +
           " ser\u00E1 espec\u00EDfico da plataforma." +
           " \nFaixa de Valores: Qualquer valor inteiro" +
           " \nValor Default  : 0"
    },
    {
    "242", "Descri\u00E7\u00E3o: Especifica o tamanho m\u00ednimo" +
           " da mem\u00f3ria que pode ser alocado da lista reservada" +
           " se n\u00e3o houver espa\u00e7o livre suficiente no pool" +
           " compartilhado." +
           " O aumento do valor faz com que seja necess\u00E1ria mais" +
           " mem\u00f3ria da lista de pool compartilhado em" +
           " vez da lista reservada. Esse par\u00e2metro estava obsoleto em" +
           " 8.1.3. \nFaixa de Valores: 5000" +
           " a SHARED_POOL_RESERVED_SIZE (em bytes)." +
           " \nValor Default: 5000"
    },
    {
    "243", "Descri\u00E7\u00E3o    : Especifica o espa\u00E7o reservado" +
           " para grandes solicita\u00E7\u00F5es cont\u00EDguas de mem\u00F3ria" +
           " de pool compartilhado para evitar a diminui\u00e7\u00e3o" +
           " do desempenho atrav\u00E9s da fragmenta\u00E7\u00E3o." +
           " Este pool dever\u00E1 ser dimensionado para armazenar" +
           " todos os grandes procedimentos e pacotes normalmente" +
           " necess\u00E1rios para evitar o descarregamento de" +
           " objetos do pool compartilhado. Faixa de Valores: " +
           "SHARED_POOL_RESERVED_MIN_ALLOC \u00E0 metade de \n SHARED_POOL_SIZE (em bytes)" +
           " \nValor Default  : 5% do valor de SHARED_POOL_SIZE"
    },
    {
    "244", "Descri\u00E7\u00E3o    : Especifica o tamanho do pool compartilhado em bytes." +
           " O pool compartilhado cont\u00e9m objetos como cursores compartilhados," +
           " procedimentos armazenados, estruturas de controle e buffers de mensagens de" +
           " Execu\u00E7\u00E3o Paralela. Os valores maiores podem melhorar o desempenho em sistemas multiusu\u00E1rio." +
           " \nFaixa de Valores: 300 Kbytes - depende do sistema operacional" +
           " \nValor Default  : If 64 bit, 64MB, else 16MB"
    },
    {
    "245", "Descri\u00E7\u00E3o: Par\u00E2metro de um banco de dados distribu\u00EDdo" +
           " que especifica o intervalo entre wake-ups para os processos de renova\u00E7\u00E3o de snapshotna" +
           " inst\u00E2ncia. Esse par\u00E2metro estava obsoleto em" +
           " 8.1.3. \nFaixa de Valores: 1 - 3600 segundos (um segundo" +
           " para 60 minutos). \nValor Default: 60 (um minuto)"
    },
    {
    "246", "Descri\u00E7\u00E3o: Especifica se as conex\u00f5es de rede devem" +
           " ser mantidas entre a execu\u00e7\u00e3o de jobs." +
           " Esse par\u00E2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: TRUE| FALSE" +
           " \nValor Default: FALSE"
    },
    {
    "247", "Descri\u00E7\u00E3o: Par\u00E2metro de um banco de dados distribu\u00EDdo" +
           " que especifica o n\u00famero de processos de renova\u00e7\u00e3o de snapshot" +
           " por inst\u00E2ncia. Para que os snapshots sejam atualizados automaticamente," +
           " defina esse par\u00E2metro para um ou outro valor superior." +
           " Esse par\u00E2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: 0 - 10 \nValor Default: 0"
    },
    {
    "248", "Descri\u00E7\u00E3o    : Especifica o volume m\u00E1ximo, em bytes," +
           " de mem\u00F3ria UGA (User Global Area) retida ap\u00f3s uma execu\u00e7\u00e3o de classifica\u00e7\u00e3o." +
           " Essa mem\u00f3ria \u00E9 novamente liberada para a UGA," +
           " e n\u00E3o para o sistema operacional, ap\u00f3s a \u00faltima linha" +
           " ser extra\u00edda do espa\u00e7o de classifica\u00e7\u00e3o." +
           " \nFaixa de Valores: Do valor equivalente a dois blocos" +
           " de banco de dados ao valor de SORT_AREA_SIZE" +
           " \nValor Default  : O valor de SORT_AREA_SIZE"
    },
    {
    "249", "Descri\u00E7\u00E3o    : SORT_AREA_SIZE especifica a mem\u00F3ria m\u00E1xima, em" +
           " bytes, a ser usada para uma classifica\u00e7\u00e3o." +
           " Ap\u00f3s o t\u00E9rmino da classifica\u00e7\u00e3o, as linhas s\u00E3o retornadas" +
           " e a mem\u00f3ria \u00e9 liberada. Aumente o tamanho para obter maior efici\u00EAncia" +
           " de classifica\u00e7\u00f5es grandes. Ser\u00e3o usados segmentos de disco tempor\u00e1rios" +
           " se a mem\u00f3ria for excedida." +
           " \nFaixa de Valores: O valor equivalente a seis blocos de" +
           " banco de dados (m\u00ednimo) ao valor que depende do sistema" +
           " operacional (m\u00e1ximo)" +
           " \nValor Default  : Depende do sistema operacional"
    },
    {
    "250", "Descri\u00E7\u00E3o: Um par\u00E2metro de desempenho que pode" +
           " aperfei\u00E7oar o desempenho da ordena\u00e7\u00e3o se" +
           " houver bastante mem\u00f3ria no sistema e espa\u00e7o tempor\u00e1rio." +
           " Quando   AUTO, e SORT_AREA_SIZE > 10 * tamanho" +
           " do buffer, os buffers de mem\u00f3ria s\u00e3o configurados" +
           " automaticamente. Quando VERDADEIRO, defina SORT_WRITE_BUFFER_SIZE e SORT_WRITE_BUFFERS" +
           " para alocar buffers de mem\u00f3ria adicional para grava\u00e7\u00f5es" +
           " de disco. Esse par\u00e2metro estava obsoleto em 8.1.3." +
           " \nFaixa de Valores: AUTO | TRUE| FALSE" +
           " \nValor Default : AUTO"
    },
    {
    "251", "Descri\u00E7\u00E3o    : Especifica o n\u00famero de blocos" +
           " de banco de dados a serem lidos sempre que uma classifica\u00e7\u00e3o" +
           " realizar uma leitura a partir de um segmento tempor\u00e1rio." +
           " Os segmentos tempor\u00e1rios s\u00e3o usados para classifica\u00e7\u00f5es" +
           " maiores do que SORT_AREA_SIZE. Os valores maiores ler\u00e3o" +
           " mais dados para cada passagem de intercala\u00e7\u00e3o," +
           " mas poder\u00e3o causar mais passagens." +
           " \nFaixa de Valores: 1 - valor dependente do sistema" +
           " \nValor Default  : 2"
    },
    {
    "252", "Descri\u00E7\u00E3o: Especifica o tempo para leitura de" +
           " um \u00FAnico bloco de banco de dados dividido pela taxa de" +
           " transfer\u00eancia do bloco. Defina o valor utilizando a" +
           " seguinte equa\u00e7\u00e3o: " +
           "\n sort_read_fac = (avg_seek_time + avg_latency + blk_transfer_time) / (blk_transfer_time) " +
           "\n Esse par\u00e2metro estava obsoleto em" +
           " 8.1.3. \nFaixa de Valores: Depende do sistema operacional." +
           " \nValor Default : Depende do Sistema Operacional"
    },
    {
    "253", "Descri\u00E7\u00E3o: Especifica o tamanho em  bytes do mapa de" +
           " espa\u00e7o de classifica\u00e7\u00e3o na \u00e1rea de contexto." +
           " Esse valor s\u00f3 dever\u00e1 ser aumentado para \u00edndices muito" +
           " grandes. A classifica\u00e7\u00e3o otimiza o uso do" +
           " armazenamento em disco se SORT_SPACEMAP_SIZE for definido como" +
           " (total_sort_bytes/sort_area_size) + 64 Esse par\u00e2metro estava" +
           " obsoleto em 8.1.3. \nFaixa de Valores: Depende do sistema" +
           " operacional. \nValor Default : Depende do sistema operacional"
    },
    {
    "254", "Descri\u00E7\u00E3o: Especifica o tamanho do buffer de classifica\u00e7\u00e3o quando o par\u00e2metro " +
           " SORT_DIRECT_WRITES est\u00E1 definido como VERDADEIRO. Esse par\u00E2metro \u00E9 recomend\u00E1vel" +
           " para uso com replica\u00e7\u00e3o avan\u00e7ada. Esse par\u00e2metro estava obsoleto" +
           " em 8.1.3. \nFaixa de Valores: Qualquer valor inteiro. \nValor Default: 32768"
    },
    {
    "255", "Descri\u00E7\u00E3o: Especifica o n\u00famero de buffers de" +
           " classifica\u00e7\u00e3o quando o par\u00e2metro SORT_DIRECT_WRITES est\u00E1 definido" +
           "  como VERDADEIRO. Esse par\u00E2metro \u00E9 recomend\u00E1vel para uso com" +
           " replica\u00e7\u00e3o avan\u00e7ada. Esse par\u00e2metro estava obsoleto" +
           " em 8.1.3. \nFaixa de Valores: Qualquer valor inteiro." +
           " \nValor Default: 2"
    },
    {
    "256", "Descri\u00E7\u00E3o: Especifica o n\u00famero de vezes que um processo tentar\u00e1" +
           " obter um latch antes de desistir." +
           " Os latches s\u00E3o empregados para uso exclusivo de um recurso por um per\u00edodo" +
           " muito breve de tempo. Em geral, leva menos tempo de CPU para" +
           " girar um processo do que para interromp\u00ea-lo. Esse par\u00e2metro estava obsoleto" +
           " em 8.1.3. \nFaixa de Valores: 1 - 1,000,000" +
           " \nValor Default: 2000 (para o Oracle 7.x); 1 (para o" +
           " Oracle 8.0); n\u00e3o dispon\u00edvel no 8i"
    },
    {
    "257", "Descri\u00E7\u00E3o    : Especifica se os processos SELECT em n\u00edvel de tabela s\u00E3o" +
           " necess\u00E1rios para executar uma atualiza\u00E7\u00E3o ou dele\u00E7\u00E3o" +
           " que fa\u00e7a refer\u00eancia a valores de colunas da tabela." +
           " Faixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "258", "Descri\u00E7\u00E3o    : Ativa ou desativa o recurso de rastreamento" +
           " SQL." +
           " Quando \u00E9 TRUE, s\u00E3o coletadas informa\u00E7\u00F5es" +
           " de ajuste que s\u00E3o \u00FAteis para o aumento do desempenho." +
           " Como o recurso de rastreamento SQL causa overhead do sistema," +
           " o valor TRUE s\u00F3 deve ser usado quando as informa\u00E7\u00F5es" +
           " de ajuste s\u00E3o necess\u00E1rias." +
           " \nFaixa de Valores: TRUE | FALSE" +
           " \nValor Default  : FALSE"
    },
    {
    "259", "Descri\u00E7\u00E3o    : Especifica a localiza\u00e7\u00e3o de logs de arquivamento" +
           " que chegam de uma inst\u00E2ncia prim\u00e1ria." +
           " STANDBY_ARCHIVE_DEST e LOG_ARCHIVE_FORMAT s\u00E3o usados" +
           " para fabricar o nome de arquivo de log de arquivamento" +
           " no site standby. O servidor RFS do banco de dados" +
           " standby usa esse valor no lugar do ARCHIVE_LOG_DEST." +
           " \nFaixa de Valores: string NULL ou nome de caminho/dispositivo" +
           " v\u00E1lido que n\u00e3o seja raw" +
           " \nValor Default  : NULL"
    },
    {
    "260", "Descri\u00E7\u00E3o    : Determina se uma transforma\u00e7\u00e3o de" +
           " consulta baseada em custo ser\u00E1 aplicada a consultas" +
           " em estrela. Quando TRUE, o otimizador considera a" +
           " transforma\u00e7\u00e3o baseada em custo para consultas" +
           " em estrela; quando FALSE, nenhuma transforma\u00e7\u00e3o" +
           " ser\u00E1 usada; quando TEMP_DISABLE, as transforma\u00e7\u00f5es" +
           " de consulta ser\u00e3o consideradas, mas n\u00e3o ser\u00e3o" +
           " usadas tabelas tempor\u00e1rias." +
           " \nFaixa de Valores: TRUE | FALSE | TEMP_DISABLE" +
           " \nValor Default  : FALSE"
    },
    {
    "261", "Descri\u00E7\u00E3o    : Usado para controlar se a E/S em dispositivos" +
           " seq\u00fcenciais (por exemplo, BACKUP ou RESTAURA\u00C7\u00C3O" +
           " de dados Oracle DE ou PARA a fita) \u00e9 ass\u00edncrona." +
           " Um valor TRUE \u00e9 v\u00E1lido apenas quando a sua plataforma suporta E/S" +
           " ass\u00EDncrona em dispositivos seq\u00fcenciais;" +
           " use FALSE quando a implementa\u00e7\u00e3o de E/S ass\u00EDncrona" +
           " n\u00e3o for est\u00E1vel. \nFaixa de Valores: TRUE |" +
           " FALSE " +
           "\nValor Default  : FALSE"
    },
    {
    "262", "Descri\u00E7\u00E3o: Determina o n\u00famero de tabelas tempor\u00e1rias" +
           " que podem ser criadas no espa\u00e7o de segmento tempor\u00e1rio." +
           " Um bloqueio de tabela tempor\u00e1rio \u00e9 necess\u00e1rio" +
           " para as classifica\u00e7\u00f5es realizadas no disco." +
           " Aumente esse n\u00famero quando muitas consultas classificadas" +
           " em tabelas grandes forem executadas ao mesmo" +
           " tempo. Esse par\u00e2metro estava obsoleto em 8.1.3. \nFaixa" +
           " de Valores: 0 - depende do sistema operacional. \nValor" +
           " Default: Derivado (definido para o par\u00e2metro SESSIONS)"
    },
    {
    "263", "Descri\u00E7\u00E3o    : Um par\u00E2metro que ativa ou desativa a pesquisa em texto." +
           " \nFaixa de Valores: TRUE | FALSE  \nValor Default  : FALSE "
    },
    {
    "264", "Descri\u00E7\u00E3o    : Um par\u00E2metro do Banco de Dados de Cluster" +
           " que especifica um n\u00famero exclusivo" +
           " de redo thread para cada inst\u00E2ncia." +
           " N\u00E3o \u00E9 poss\u00edvel iniciar uma inst\u00E2ncia quando" +
           " seu redo thread est\u00E1 desativado." +
           " Um valor zero permite que um thread p\u00fablico dispon\u00edvel" +
           " e ativado seja selecionado." +
           " \nFaixa de Valores: 0 - n\u00famero m\u00e1ximo de threads ativados." +
           " \nValor Default  : 0"
    },
    {
    "265", "Descri\u00E7\u00E3o    : Usado pelo administrador do sistema para reunir estat\u00edsticas do sistema operacional." +
           " Para utilizar o recurso com efici\u00EAncia, defina este valor" +
           " somente quando exigido. Para servidores dedicados, as estat\u00edsticas do SO" +
           " s\u00E3o coletadas quando um usu\u00E1rio se conecta, desconecta" +
           " e quando se recebem chamadas (se o limite do tempo especificado tiver terminado)." +
           " Para Servidores Compartilhados, as estat\u00edsticas s\u00E3o coletadas" +
           " em rela\u00e7\u00e3o a chamadas enviadas e recebidas." +
           " \nFaixa de Valores: Tempo, em segundos. " +
           "\nValor Default: 0 (as estat\u00edsticas de SO n\u00e3o s\u00e3o renovadas)"
    },
    {
    "266", "Descri\u00E7\u00E3o    : Coleta informa\u00e7\u00f5es de sincronia" +
           " do sistema operacional que podem ser usadas para ajustar" +
           " o banco de dados e as instru\u00e7\u00f5es SQL. Para evitar" +
           " o overhead de solicita\u00e7\u00e3o do tempo do sistema operacional," +
           " defina este valor em zero. Um valor TRUE tamb\u00e9m" +
           " pode ser \u00FAtil para exibir o andamento de opera\u00e7\u00f5es" +
           " longas. " +
           "\nFaixa de Valores: TRUE | FALSE " +
           "\nValor Default  : FALSE"
    },
    {
    "267", "Descri\u00E7\u00E3o    : Determina se a camada de transa\u00e7\u00e3o" +
           " gera um registro de redo especial contendo o nome de logon do" +
           " usu\u00E1rio, o nome do usu\u00E1rio, o ID da sess\u00E3o," +
           " algumas informa\u00E7\u00F5es sobre o sistema operacional" +
           " e informa\u00e7\u00f5es sobre o cliente. Esses registros" +
           " podem ser \u00FAteis na utiliza\u00e7\u00E3o de uma" +
           " ferramenta de an\u00E1lise de redo logs." +
           " \nFaixa de Valores: TRUE | FALSE " +
           "\nValor Default  : TRUE"
    },
    {
    "268", "Descri\u00E7\u00E3o    : Especifica o n\u00famero m\u00e1ximo" +
           " de transa\u00e7\u00f5es concorrentes." +
           " Os valores maiores aumentam o tamanho da SGA e podem aumentar o" +
           " n\u00FAmero de segmentos de rollback alocados durante a" +
           " inicializa\u00E7\u00E3o da inst\u00E2ncia." +
           " O valor default \u00E9 maior do que SESSIONS para permitir transa\u00e7\u00f5es" +
           " recursivas." +
           " \nFaixa de Valores: Um valor num\u00E9rico" +
           " \nValor Default  : Derivado (1.1 * SESSIONS)"
    },
    {
    "269", "Descri\u00E7\u00E3o    : Especifica o n\u00famero de transa\u00e7\u00f5es concorrentes" +
           " permitidas por segmento de rollback. O n\u00famero m\u00ednimo de segmentos" +
           " de rollback adquiridos na inicializa\u00E7\u00E3o \u00E9 o valor de" +
           " TRANSACTIONS dividido pelo valor deste par\u00E2metro. Mais segmentos de" +
           " rollback poder\u00E3o ser adquiridos se eles forem nomeados" +
           " no par\u00E2metro ROLLBACK_SEGMENTS. " +
           "\nFaixa de Valores: 1 - depende do sistema operacional " +
           "\nValor Default  : 5"
    },
    {
    "270", "Descri\u00E7\u00E3o: Determina se as extens\u00f5es ilimitadas s\u00e3o" +
           " permitidas para segmentos de rollback. Esse" +
           " par\u00E2metro estava obsoleto em 8.0. \nFaixa de Valores: TRUE|" +
           " FALSE \nValor Default: FALSE"
    },
    {
    "271",       "Descri\u00E7\u00E3o    :" +
           " Controla o uso do mecanismo de cache de buffer estendido" +
           " para as plataformas de 32 bits que suportam mais de 4GB de mem\u00f3ria" +
           " f\u00edsica. Ele \u00E9 ignorado nas outras plataformas." +
           " \nFaixa de Valores: TRUE | FALSE \nValor Default" +
           "  : FALSE"
    },
    {
    "272", "Descri\u00E7\u00E3o: Determina se a tabela de p\u00e1gina compartilhada est\u00E1" +
           " ativada ou n\u00e3o. Esse par\u00E2metro estava obsoleto em " +
           " 8.1.3. \nFaixa de Valores: TRUE| FALSE \nValor Default:" +
           " FALSE"
    },
    {
    "273", "Descri\u00E7\u00E3o    : Um par\u00E2metro interno que" +
           " em geral n\u00E3o deve ser modificado." +
           " \nFaixa de Valores: TRUE | FALSE " +
           " \nValor Default  : FALSE"
    },
    {
    "274", "Descri\u00E7\u00E3o    : Um par\u00E2metro interno que" +
           " em geral n\u00E3o deve ser modificado." +
           " \nFaixa de Valores: TRUE | FALSE  \nValor Default  :" +
           " FALSE"
    },
    {
    "275",     "Descri\u00E7\u00E3o    : Especifica o caminho de" +
           " um diret\u00f3rio em que o servidor gravar\u00e1" +
           " arquivos de rastreamento de dire\u00e7\u00e3o para" +
           " um processo de usu\u00e1rio." +
           " Por exemplo, este diret\u00f3rio pode ser definido" +
           " como C:/ORACLE/UTRC no NT; como /oracle/utrc no UNIX;" +
           " ou como DISK$UR3:[ORACLE.UTRC] no VMS." +
           " \\nFaixa de Valores: Um caminho, diret\u00f3rio ou disco v\u00E1lido" +
           " \\nValor Default  : Depende do sistema operacional"

    },
    {
    "276", "Descri\u00E7\u00E3o    : Permite que os administradores de banco" +
           " de dados especifiquem diret\u00f3rios que s\u00E3o permitidos" +
           " para E/S de arquivo de PL/SQL." +
           " Use v\u00E1rios par\u00E2metros UTL_FILE_DIR para especificar" +
           " mais de um diret\u00f3rio. Observe que todos os usu\u00E1rios" +
           " podem ler ou gravar todos os arquivos especificados" +
           " no(s) par\u00E2metro(s) UTL_FILE_DIR." +
           " \nFaixa de Valores: Qualquer caminho de diret\u00f3rio" +
           " v\u00E1lido." +
           " \nValor Default  : Nenhum"
    },
    {
    "277", "Descri\u00E7\u00E3o: Determina se v\u00E1rios recursos de desempenho ativados" +
           " no 7.3.3 est\u00E3o ativos ou n\u00e3o. Esse par\u00E2metro estava obsoleto" +
           " em 8.0. \nFaixa de Valores: TRUE| FALSE \nValor Default: FALSE"
    },
    {
    "278",       "Descri\u00E7\u00E3o    : Permite que voc\u00ea designe uma" +
           " inst\u00E2ncia em um cluster de duas inst\u00E2ncias" +
           " como inst\u00E2ncia principal e a outra inst\u00E2ncia" +
           " como inst\u00E2ncia secund\u00E1ria." +
           " Esse par\u00E2metro n\u00E3o tem funcionalidade em" +
           " um cluster com mais de duas inst\u00E2ncias." +
           " \nFaixa de Valores: 1 ou >= ou o n\u00famero de" +
           " inst\u00E2ncia do cluster." +
           " \nValor Default  : Nenhum"
    },
    {
    "279",     "Descri\u00E7\u00E3o: Controla o tipo de instru\u00e7\u00e3o SQL que" +
           " pode terminar compartilhando o mesmo" +
           " cursor." +
           " \nFaixa de Valores:" +
           " \n\tFORCE: for\u00e7a as instru\u00e7\u00f5es que" +
           " podem ser diferentes em alguns itens, mas" +
           " s\u00E3o id\u00eanticas em outros, a compartilhar o cursor," +
           " a menos que esses itens afetem o significado da instru\u00e7\u00e3o" +
           "\n\tEXACT: faz com que apenas as instru\u00e7\u00f5es" +
           "  SQL id\u00eanticas compartilhem o cursor."+
           " \nValor Default: EXACT"
    },
    {
    "281",     "Descri\u00E7\u00E3o: Controla a sa\u00edda gerada pelo" +
           " processo de log de arquivamento. Esse processo" +
           " pode ser iniciado por"+
           " \n\tum processo em segundo plano  ARCn (designado" +
           " como ARCn nos logs de sa\u00edda)"+
           " \n\tUm processo em primeiro plano aberto por uma sess\u00E3o" +
           " expl\u00edcita (designado como ARCH nos logs de sa\u00edda)," +
           " ou"+
           " \n\tO processo do servidor de arquivos remoto (RFS)" +
           " de Standby Gerenciado. " +
           " \nFaixa de Valores: " +
           " \n\t0: Desativar rastreamento de log de arquivamento " +
           " (esse \u00E9 o default)"+
           " \n\t1: Rastrear arquivamento do arquivo de " +
           " REDO log\n\t2: Rastrear status de arquivamento de cada" +
           " destino de log de arquivamento"+
           " \n\t4: Rastrear fase operacional de arquivamento"+
           " \n\t8: Rastrear atividade de destino de log de arquivamento"+
           " \n\t16: Rastrear atividade de destino de log de arquivamento detalhado" +
           "\n\t32: Rastrear modifica\u00e7\u00f5es de par\u00E2metro" +
           " de destino de log de arquivamento"+
           "\n\t64: Rastrear atividade de estado de processo ARCn"+
           " \nValor Default: 0"
    },
    {
    "282",  "Descri\u00E7\u00E3o    : Especifica o n\u00famero total" +
            " de circuitos virtuais que est\u00E3o dispon\u00edveis" +
            " para sess\u00F5es de rede de entrada e de sa\u00edda." +
            " \u00C9 um dos diversos par\u00E2metros que contribuem" +
            " para os requisitos de SGA total de uma inst\u00E2ncia. " +
           " \nValor Default  : Derivado: o valor do par\u00E2metro SESSIONS," +
           " se voc\u00ea estiver usando a arquitetura de Servidor Compartilhado;" +
           " caso contr\u00e1rio, o valor ser\u00e1 0. " +
           "" },
    {
    "283",       "Descri\u00E7\u00E3o    : Especifica o total permitido de sess\u00f5es" +
           " do usu\u00E1rio na arquitetura de Servidor Compartilhado." +
           " A defini\u00E7\u00E3o deste par\u00E2metro permite reservar" +
           " sess\u00F5es de usu\u00E1rio para servidores dedicados." +
           " \nFaixa de Valores: 0 a SESSIONS - 5 " +
           " \nValor Default: Derivado: " +
           "o menor valor entre MTS_CIRCUITS e SESSIONS - 5 " +
           ""
    },
    {
    "284", "Descri\u00E7\u00E3o:  N\u00e3o utilizado"
    },
    {
    "285",     "Descri\u00E7\u00E3o: Este par\u00E2metro est\u00E1" +
           " associado ao recurso de avan\u00e7o de thread baseado" +
           " em tempo." +
           " \nFaixa de Valores: 0 ou qualquer inteiro de [60,"+
           " 7200]." +
           " \nValor Default: 0 \u00E9 o valor default, que desativa o" +
           " recurso de avan\u00e7o de thread baseado em tempo. Caso" +
           " contr\u00e1rio, o valor representa o n\u00famero de segundos"
    },
    {
    "286",     "Descri\u00E7\u00E3o: Especifica o tamanho do cache para" +
           " buffers de 16K. O par\u00e2metro pode ser definido" +
           " somente quando db_block_size tiver um valor" +
           " diferente de 16K." +
           " \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis" +
           " restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas" +
           " da plataforma." +
           " \nValor Default: 0M"
    },
    {
    "287",     "Descri\u00E7\u00E3o: Especifica o tamanho do cache para" +
           " buffers de 2K. Os par\u00e2metros podem ser definidos" +
           " somente quando db_block_size tiver um valor" +
           " diferente de 2K." +
           " \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis" +
           " restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas" +
           " da plataforma." +
           " \nValor Default: 0M"
    },
    {
    "288",     "Descri\u00E7\u00E3o: Especifica o tamanho do cache para" +
           " buffers de 32K. O par\u00e2metro pode ser definido" +
           " somente quando db_block_size tiver um valor" +
           " diferente de 32K." +
           " \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis" +
           " restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas" +
           " da plataforma." +
           " \nValor Default: 0M"
    },
    {
    "289",     "Descri\u00E7\u00E3o: Especifica o tamanho do cache para" +
           " buffers de 4K. O par\u00e2metro pode ser definido" +
           " somente quando db_block_size tiver um valor" +
           " diferente de 4K." +
           " \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis" +
           " restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas" +
           " da plataforma." +
           " \nValor Default: 0M"
    },
    {
    "290",     "Descri\u00E7\u00E3o: Especifica o tamanho do cache para" +
           " buffers de 8K. O par\u00e2metro pode ser definido" +
           " somente quando db_block_size tiver um valor" +
           " diferente de 8K." +
           " \nFaixa de Valores: 0M ou pelo menos 16M. S\u00e3o aplic\u00e1veis" +
           " restri\u00e7\u00f5es de tamanho de bloco espec\u00edficas" +
           " da plataforma." +
           " \nValor Default: 0M"
    },
    {
    "291",     "Descri\u00E7\u00E3o: Ativa e desativa o agrupamento de" +
           " estat\u00EDsticas para estimar o comportamento com" +
           " diferentes tamanhos de cache. As informa\u00e7\u00f5es" +
           " s\u00E3o coletadas na view V$DB_CACHE_ADVICE." +
           " \nFaixa de Valores: OFF -- O Supervisor est\u00e1 desativado," +
           " e a mem\u00f3ria n\u00e3o est\u00e1 alocada para ele" +
           ", ON -- O Advisory est\u00e1 ativado (ou seja, s\u00e3o" +
           " gerados overheads de mem\u00f3ria e CPU) e READY--" +
           " O Supervisor est\u00e1 desativado, mas a mem\u00f3ria" +
           " permanece alocada para ele." +
           " \nValor Default: OFF"
    },
    {
    "292",     "Descri\u00E7\u00E3o: Especifica o tamanho do cache para" +
           " buffers com tamanho de bloco padr\u00E3o." +
           " \nFaixa de Valores: Pelo menos 16M." +
           " \nValor Default: 48M"
    },
    {
    "293",     "Descri\u00E7\u00E3o: Define a localiza\u00e7\u00e3o default" +
           " para a cria\u00e7\u00e3o de arquivos de dados, arquivos" +
           " de controle e logs on-line." +
           " \nFaixa de Valores: O nome de um diret\u00f3rio do sistema" +
           " de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve" +
           " ter permiss\u00f5es que possibilitem ao Oracle criar" +
           " arquivos nele." +
           ""
    },
    {
    "294",     "Descri\u00E7\u00E3o: Define a localiza\u00e7\u00e3o default" +
           " para a cria\u00e7\u00e3o de logs on-line" +
           " e arquivos de controle. O default ser\u00E1" +
           " usado sempre que n\u00e3o for especificado um nome" +
           " de arquivo durante a cria\u00e7\u00e3o do log on-line" +
           " ou do arquivo de controle." +
           " \nFaixa de Valores: O nome de um diret\u00f3rio do sistema" +
           " de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve" +
           " ter permiss\u00f5es que possibilitem ao Oracle criar" +
           " arquivos neles." +
           ""
    },
    {
    "295",      "Descri\u00E7\u00E3o: Define a localiza\u00e7\u00e3o default" +
           " para a cria\u00e7\u00e3o de logs on-line" +
           " e arquivos de controle. O default ser\u00E1" +
           " usado sempre que n\u00e3o for especificado um nome" +
           " de arquivo durante a cria\u00e7\u00e3o do log on-line" +
           " ou do arquivo de controle." +
           " \nFaixa de Valores: O nome de um diret\u00f3rio do sistema" +
           " de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve" +
           " ter permiss\u00f5es que possibilitem ao Oracle criar" +
           " arquivos neles." +
           ""
    },
    {
    "296",     "Descri\u00E7\u00E3o: Define a localiza\u00e7\u00e3o default" +
           " para a cria\u00e7\u00e3o de logs on-line" +
           " e arquivos de controle. O default ser\u00E1" +
           " usado sempre que n\u00e3o for especificado um nome" +
           " de arquivo durante a cria\u00e7\u00e3o do log on-line" +
           " ou do arquivo de controle." +
           " \nFaixa de Valores: O nome de um diret\u00f3rio do sistema" +
           " de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve" +
           " ter permiss\u00f5es que possibilitem ao Oracle criar" +
           " arquivos neles." +
           ""
    },
    {
    "297",     "Descri\u00E7\u00E3o: Define a localiza\u00e7\u00e3o default" +
           " para a cria\u00e7\u00e3o de logs on-line" +
           " e arquivos de controle. O default ser\u00E1" +
           " usado sempre que n\u00e3o for especificado um nome" +
           " de arquivo durante a cria\u00e7\u00e3o do log on-line" +
           " ou do arquivo de controle." +
           " \nFaixa de Valores: O nome de um diret\u00f3rio do sistema" +
           " de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve" +
           " ter permiss\u00f5es que possibilitem ao Oracle criar" +
           " arquivos neles." +
           ""
    },
    {
    "298",     "Descri\u00E7\u00E3o: Define a localiza\u00e7\u00e3o default" +
           " para a cria\u00e7\u00e3o de logs on-line" +
           " e arquivos de controle. O default ser\u00E1" +
           " usado sempre que n\u00e3o for especificado um nome" +
           " de arquivo durante a cria\u00e7\u00e3o do log on-line" +
           " ou do arquivo de controle." +
           " \nFaixa de Valores: O nome de um diret\u00f3rio do sistema" +
           " de arquivos. O diret\u00f3rio j\u00e1 deve existir e deve" +
           " ter permiss\u00f5es que possibilitem ao Oracle criar" +
           " arquivos neles." +
           ""
    },
    {
    "299",     "Descri\u00E7\u00E3o: Especifica o n\u00famero de" +
           " buffers no pool de buffer KEEP." +
           " O tamanho dos buffers do pool de buffer KEEP \u00e9 o tamanho" +
           " do bloco principal (o tamanho de bloco definido" +
           " por db_block_size)." +
           " \nFaixa de Valores: 0 ou pelo menos o tamanho de um gr\u00E2" +
           "nulo (valores menores s\u00E3o automaticamente" +
           " arredondados para o tamanho do gr\u00E2nulo)." +
           " \nValor Default: 0M"
    },
    {
    "300",     "Descri\u00E7\u00E3o: Especifica o tamanho do pool de" +
           " buffer RECYCLE. O tamanho de buffers do pool RECYCLE" +
           " \u00e9 o tamanho do bloco principal." +
           " \nFaixa de Valores: 0 ou pelo menos o tamanho de um gr\u00E2" +
           "nulo (valores menores s\u00E3o automaticamente" +
           " arredondados para o tamanho do gr\u00E2nulo)." +
           " \nValor Default: 0M"
    },
    {
    "301",     "Descri\u00E7\u00E3o: Permite que o Oracle determine se o processo DRMON deve ser iniciado." +
           " O DRMON \u00e9 um processo de segundo plano do Oracle que n\u00e3o gera" +
           " erros fatais e que existe enquanto a inst\u00E2ncia existir." +
           " \nFaixa de Valores: TRUE | FALSE." +
           " \nValor Default: FALSE"
    },
    {
    "302",     "Descri\u00E7\u00E3o: Especifica o nome do cliente FAL que" +
           " \u00E9 usado pelo servi\u00E7o FAL (configurado" +
           " com o par\u00E2metro FAL_SERVER) para fazer" +
           " refer\u00eancia ao cliente FAL." +
           " O valor do par\u00E2metro \u00E9 um nome de servi\u00E7o do Oracle Net." +
           " Este nome de servi\u00E7o do Oracle Net deve estar configurado corretamente no sistema do servidor" +
           " FAL a fim de apontar o cliente FAL (ou seja, este banco de dados standby)." +
           " \nFaixa de Valores: O valor de string de um nome de servi\u00E7o do Oracle Net." +
           ""
    },
    {
    "303",     "Descri\u00E7\u00E3o: Especifica o servidor FAL para este banco de dados standby." +
           " O valor \u00E9 um nome de servi\u00E7o do Oracle Net." +
           " O nome de servi\u00E7o do Oracle Net deve estar configurado corretamente no sistema do banco de dados" +
           " standby a fim de apontar o servidor FAL desejado." +
           " \nFaixa de Valores: O valor de string de um nome de servi\u00E7o do Oracle Net." +
           ""
    },
    {
    "304",     "Descri\u00E7\u00E3o: Especifica o n\u00famero estimado de segundos desejados" +
           " para uma recupera\u00e7\u00e3o em caso de falha de uma \u00FAnica" +
           " inst\u00E2ncia do banco de dados. FAST_START_MTTR_TARGET \u00e9 convertido" +
           " internamente para um conjunto de par\u00E2metros que modificam a opera\u00e7\u00e3o do banco de dados" +
           " de forma que o tempo de recupera\u00e7\u00e3o fique dentro do intervalo geral de MTTR (Mean Time To" +
           " Recover, Tempo M\u00e9dio para Recupera\u00e7\u00e3o). O par\u00e2metro limita-se \u00E0s edi\u00e7\u00f5es" +
           " que t\u00eam o recurso de \"recupera\u00e7\u00e3o em caso de falha na inicializa\u00e7\u00e3o r\u00E1" +
           "pida\"." +
           " \nFaixa de Valores: [0, 3600]. Ele calcular\u00e1 limites acima" +
           " do n\u00famero de entrada no cache de buffer de dados" +
           " e \u00e9 maior do que o n\u00famero de blocos" +
           " existentes no log de tamanho m\u00E1ximo." +
           " \nValor Default: 0 "
    },
    {
    "305",     "Descri\u00E7\u00E3o: Quantidade de mem\u00f3ria" +
           " da SGA a ser alocada para armazenar e gerenciar" +
           " o contexto geral das aplica\u00e7\u00f5es." +
           " \nFaixa de Valores: qualquer valor de inteiro." +
           " \nValor Default: 1 M"
    },
    {
    "306",     "Descri\u00E7\u00E3o: Especifica o destino do log de arquivamento." +
           " \nFaixa de Valores: uma localiza\u00e7\u00e3o no sistema" +
           " de arquivos local (localiza\u00e7\u00e3o no disco)" +
           " ou um arquivamento remoto mediante um nome de" +
           " servi\u00E7o do Oracle Net (servi\u00E7o tns)."
    },
    {
    "307",     "Descri\u00E7\u00E3o: Identifica o \u00faltimo estado definido pelo usu\u00e1rio" +
           " de um determinado destino de log de arquivamento." +
           " \nFaixa de Valores: ENABLE -- Ativa o destino" +
           " do log de arquivamento se os atributos do destino" +
           " forem v\u00E1lidos, DEFER -- Adia o processamento" +
           " do destino do log de arquivamento mesmo que os atributos do destino sejam v\u00E1lidos" +
           " ou ALTERNATE -- Adia o processamento do destino" +
           " do log de arquivamento at\u00e9 o momento em" +
           " que uma falha em outro destino ative este destino" +
           " automaticamente se os atributos do destino alternativo" +
           " forem v\u00E1lidos."
    },
    {
    "308",     "Descri\u00E7\u00E3o: Identifica o \u00faltimo" +
           " estado definido pelo usu\u00e1rio de um determinado destino de log de arquivamento." +
           " \nFaixa de Valores: ENABLE -- Ativa o destino" +
           " do log de arquivamento se os atributos do destino forem v\u00E1lidos," +
           " DEFER -- Adia o processamento do destino do log de arquivamento mesmo que os atributos do" +
           " destino sejam v\u00E1lidos" +
           " ou ALTERNATE -- Adia o processamento do destino" +
           " do log de arquivamento at\u00e9 o momento em que uma falha em outro destino ative este destino" +
           " automaticamente se os atributos do destino alternativo forem v\u00E1lidos."
    },
    {
    "309",     "Descri\u00E7\u00E3o: Identifica o \u00faltimo" +
           " estado definido pelo usu\u00e1rio de um determinado destino de log de arquivamento." +
           " \nFaixa de Valores: ENABLE -- Ativa o destino" +
           " do log de arquivamento se os atributos do destino forem v\u00E1lidos," +
           " DEFER -- Adia o processamento do destino do log de arquivamento mesmo que os atributos do" +
           " destino sejam v\u00E1lidos" +
           " ou ALTERNATE -- Adia o processamento do destino" +
           " do log de arquivamento at\u00e9 o momento em que uma falha em outro destino ative este destino" +
           " automaticamente se os atributos do destino alternativo forem v\u00E1lidos."
    },
    {
    "310",     "Descri\u00E7\u00E3o: Identifica o \u00faltimo" +
           " estado definido pelo usu\u00e1rio de um determinado destino de log de arquivamento." +
           " \nFaixa de Valores: ENABLE -- Ativa o destino" +
           " do log de arquivamento se os atributos do destino forem v\u00E1lidos," +
           " DEFER -- Adia o processamento do destino do log de arquivamento mesmo que os atributos do" +
           " destino sejam v\u00E1lidos" +
           " ou ALTERNATE -- Adia o processamento do destino" +
           " do log de arquivamento at\u00e9 o momento em que uma falha em outro destino ative este destino" +
           " automaticamente se os atributos do destino alternativo forem v\u00E1lidos."
    },
    {
    "311",     "Descri\u00E7\u00E3o: Especifica a cria\u00e7\u00e3o" +
           " de novas colunas char, varchar2, clob, nchar," +
           " nvarchar2 e nclob utilizando-se a sem\u00e2ntica" +
           " de byte ou c\u00f3digo. Todos os conjuntos de caracteres" +
           " tem sua pr\u00f3pria defini\u00e7\u00e3o inerente" +
           " no que se refere a um caractere. Quando o mesmo" +
           " conjunto de caracteres \u00e9 usado no cliente" +
           " e no servidor, as strings devem ser medidas em" +
           " caracteres, conforme definido por esse conjunto" +
           " de caracteres. As colunas existentes n\u00e3o ser\u00e3o" +
           " afetadas." +
           " \nFaixa de Valores: BYTE ou CHAR." +
           " \nValor Default: Mede os caracteres do conjunto" +
           " de caracteres de banco de dados para nls_length_semantics." +
           " BYTE."
    },
    {
    "328",     "Descri\u00E7\u00E3o: Um par\u00E2metro" +
           " que (se definido como TRUE) retorna um erro" +
           " quando h\u00E1 perda de dados na convers\u00E3o impl\u00EDcita." +
           " \nFaixa de Valores: FALSE | TRUE" +
           " \nValor Default: TRUE"
    },
    {
    "312",     "Descri\u00E7\u00E3o: Especifica as mem\u00f3rias PGA agregadas de destino de" +
           " todos os processos do servidor acrescentados \u00e0 inst\u00E2ncia. Defina este par\u00E2metro" +
           " com um valor positivo antes de ativar a defini\u00E7\u00E3o autom\u00E1tica de \u00E1reas de trabalho. Essa mem\u00F3ria n\u00E3o reside" +
           " na SGA. O banco de dados usa este par\u00E2metro como um valor de destino da mem\u00f3ria PGA" +
           " por ele utilizada. Ao definir este par\u00E2metro, subtraia a SGA do total de mem\u00f3ria do sistema dispon\u00edvel" +
           " para a inst\u00E2ncia do Oracle. O restante da mem\u00f3ria pode ser designado para pga_aggregate_target." +
           " \nFaixa de Valores: Inteiros mais a letra K, M ou G para especificar" +
           " o limite em kilobytes, megabytes ou gigabytes. O valor m\u00ednimo \u00e9 10M e o m\u00e1ximo, 4000G " +
           " \nDefault: \"N\u00e3o Especificado\", o que significa que o ajuste autom\u00e1tico das \u00e1reas de trabalho" +
           " est\u00e1 totalmente desativado."
    },
    {
    "313",     "Descri\u00E7\u00E3o: Usado pelo compilador de PL/SQL. Especifica uma lista de flags do compilador como uma lista de" +
           " strings separados por v\u00edrgulas." +
           " \nFaixa de Valores: nativo (m\u00f3dulos PL/SQL ser\u00E3o compilados para o c\u00F3digo nativo.)," +
           " interpretado (em seguida, os m\u00f3dulos PL/SQL ser\u00E3o compilados no formato de c\u00f3digo de bytes PL/SQL)," +
           " depurar (os m\u00f3dulos PL/SQL ser\u00E3o compilados com s\u00edmbolos de depura\u00e7\u00e3o de verifica\u00e7\u00e3o)," +
           " non_debug." +
           " \nValor Default: \" interpretado, non_debug \""
    },
    {
    "314",     "Descri\u00E7\u00E3o: Especifica o nome de caminho completo de um" +
           " compilador C, que \u00E9 usado para compilar" +
           " em um arquivo de objeto o arquivo C gerado." +
           " Este par\u00E2metro \u00E9 opcional." +
           " O make file espec\u00edfico da plataforma" +
           " que acompanha cada plataforma conter\u00E1 um" +
           " valor default para este par\u00E2metro." +
           " Se for especificado um valor para este" +
           " par\u00E2metro, ele sobrepor\u00E1 o valor default" +
           " no make file." +
           " \nFaixa de Valores: caminho completo de um compilador C." +
           " \nValor Default: nenhum"
    },
    {
    "315",     "Descri\u00E7\u00E3o: Usado pelo compilador de PL/SQL." +
           " Ele especifica o nome de um diret\u00f3rio" +
           " no qual s\u00E3o armazenados os objetos compartilhados" +
           " gerados pelo compilador nativo." +
           " \nFaixa de Valores: nome de diret\u00f3rio." +
           " \nValor Default: nenhum"
    },
    {
    "316",     "Descri\u00E7\u00E3o: Este par\u00E2metro especifica" +
           " o nome de caminho completo de um vinculador, como" +
           " ld em UNIX ou Id GNU, que \u00E9 usado para" +
           " vincular o arquivo de objeto a uma DLL ou objeto" +
           " compartilhado. Este par\u00E2metro \u00E9 opcional. O make" +
           " file espec\u00edfico da plataforma que acompanha" +
           " cada plataforma conter\u00E1 um valor default para este par\u00E2metro. Se" +
           " for especificado um valor para este par\u00E2metro," +
           " ele sobrepor\u00E1 o valor default no make file." +
           " \nFaixa de Valores: nome de caminho completo de" +
           " um vinculador." +
           " \nValor Default: nenhum"
    },
    {
    "317",     "Descri\u00E7\u00E3o: Especifica o nome de caminho" +
           " completo de um make file. O make utility (especificado" +
           " por PLSQL_NATIVE_MAKE_UTILITY) usa este make" +
           " file para gerar a DLL ou o objeto compartilhado." +
           " Um make file espec\u00edfico da porta acompanha" +
           " cada plataforma e cont\u00e9m as regras que o make utility" +
           " deve observar para gerar DLLs nessa plataforma." +
           " \nFaixa de Valores: nome de caminho completo de" +
           " um make file." +
           " \nValor Default: nenhum"
    },
    {
    "318",     "Descri\u00E7\u00E3o: Especifica o nome de caminho completo de um make utility," +
           " como make em UNIX ou gmake (GNU make). O make utility \u00E9 necess\u00E1rio para gerar a DLL ou o objeto" +
           " compartilhado a partir da origem C." +
           " \nFaixa de Valores: nome de caminho completo de um make utility." +
           " \nValor Default: nenhum"
    },
    {
    "319",      "Descri\u00E7\u00E3o: Controla se \u00e9 permitido o arquivamento de arquivos de redo log em destinos remotos." +
           " O par\u00E2metro deve ser definido com o valor \"TRUE\" para que uma inst\u00E2ncia do banco de dados Oracle possa" +
           " arquivar e/ou receber os arquivos de REDO log arquivados remotamente." +
           " \nFaixa de Valores: FALSE | TRUE" +
           " \nValor Default: TRUE"
    },
    {
    "320",     "Descri\u00E7\u00E3o: Especifica o tamanho m\u00E1ximo da SGA durante a vida \u00FAtil da" +
           " inst\u00E2ncia." +
           " \nFaixa de Valores: 0 para dependente" +
           " do sistema operacional. Observe que o valor m\u00ednimo \u00e9 irrelevante, uma vez que \u00e9 ajustado" +
           " na inicializa\u00e7\u00e3o." +
           " \nValor Default: Se n\u00e3o for especificado nenhum" +
           " valor, o valor default de sga_max_size ser\u00e1" +
           " igual ao tamanho inicial da SGA na inicializa\u00e7\u00e3o," +
           " por exemplo, X. Esse tamanho depende dos tamanhos de" +
           " diferentes pools da SGA, como cache de buffer," +
           " pool compartilhado, pool grande e assim por diante." +
           " Se for especificado um valor menor do que  X, o valor de sga_max_size em uso ser\u00e1 X. Em outras" +
           " palavras, esse \u00E9 o valor m\u00E1ximo ( X, valor especificado pelo usu\u00E1rio para sga_max_size)."
    },
    {
    "321",     "Descri\u00E7\u00E3o: Especifica o nome do arquivo de par\u00E2metros do servidor atual que est\u00E1 em uso." +
           " \nFaixa de Valores: par\u00E2metro est\u00E1tico" +
           " \nValor Default: O par\u00E2metro SPFILE pode ser" +
           " definido em um PFILE do lado cliente para indicar o nome do arquivo de par\u00E2metros do servidor a ser" +
           " usado. Quando o arquivo de par\u00E2metros default do servidor for usado pelo servidor, o valor de SPFILE ser\u00E1" +
           " definido internamente pelo servidor."
    },
    {
    "322",     "Descri\u00E7\u00E3o: Indica se os nomes de arquivo do standby devem ou n\u00E3o ser iguais aos do principal." +
           " \nFaixa de Valores: TRUE ou FALSE. Observa\u00e7\u00e3o: Se voc\u00ea definir o valor como True e o standby estiver" +
           " no mesmo sistema que o banco de dados principal, os arquivos existentes no banco de dados principal poder\u00e3o ser" +
           " sobregravados." +
           " \nValor Default: FALSE."
    },
    {
    "323",     "Descri\u00E7\u00E3o: Especifica o modo de gerenciamento de espa\u00e7o undo que deve ser usado pelo sistema. Se" +
           " definido como AUTO, a inst\u00E2ncia \u00e9 iniciada no modo SMU. Caso contr\u00E1rio, ela \u00E9 iniciada no modo RBU." +
           " No modo RBU, o espa\u00e7o undo \u00e9 alocado externamente como segmentos de rollback. No modo SMU, o espa\u00e7o" +
           " undo \u00e9 alocado externamente como tablespaces undo." +
           " \nFaixa de Valores: Auto ou Manual" +
           " \nValor Default: se o par\u00E2metro UNDO_MANAGEMENTfor omitido na inicializa\u00e7\u00e3o da primeira inst\u00E2ncia," +
           " ser\u00e1 usado o valor default de MANUAL e a inst\u00E2ncia ser\u00e1 iniciada no modo RBU. Se essa n\u00e3o for" +
           " a primeira inst\u00E2ncia, ela ser\u00e1 iniciada no mesmo modo undo que todas as demais inst\u00E2ncias existentes."
    },
    {
    "324",     "Descri\u00E7\u00E3o: O par\u00E2metro UNDO_RETENTION \u00e9 usado para especificar o volume de informa\u00E7\u00F5es" +
           " de undo submetidas a commit a serem retidas no banco de dados. O valor do par\u00E2metro pode ser definido na" +
           " inicializa\u00e7\u00e3o da inst\u00E2ncia. A quantidade de espa\u00e7o undo necess\u00e1ria para atender aos" +
           " requisitos de reten\u00e7\u00e3o undo pode ser calculada da seguinte forma: UndoSpace = RD * UPS," +
           " onde UndoSpace \u00e9 expresso em n\u00famero de blocos undo, RD \u00e9 expresso em UNDO_RETENTION (em segundos)" +
           " e UPS \u00e9 expresso em blocos undo por segundo." +
           " \nFaixa de Valores: O valor m\u00e1ximo permitido \u00e9 (2 ** 32) segundos." +
           " \nValor Default: 30 segundos."
    },
    {
    "325",     "Descri\u00E7\u00E3o: Permite que os usu\u00e1rios suprimam erros durante tentativas de executar opera\u00e7\u00f5es RBU (por" +
           " exemplo, ALTER ROLLBACK SEGMENT ONLINE) no modo SMU. Isso permite que os usu\u00e1rios utilizem o recurso SMU antes que" +
           " todos os scripts e programas aplicativos sejam convertidos para o modo SMU." +
           " \nFaixa de Valores: True ou False" +
           " \nValor Default: False."
    },
    {
    "326",      "Descri\u00E7\u00E3o: Os tablespaces undo s\u00e3o usados para armazenar informa\u00e7\u00f5es de undo. UNDO_TABLESPACE" +
           " \u00e9 permitido apenas no modo SMU (System Managed Undo). O tablespace undo especificado, <undoname>, ser\u00e1" +
           " usado pela inst\u00E2ncia. Se o tablespace n\u00e3o existir, se n\u00e3o for um tablespace undo ou se estiver sendo usado" +
           " por outra inst\u00E2ncia, ocorrer\u00e1 uma falha na INICIALIZA\u00c7\u00c3O da inst\u00E2ncia." +
           " \nDefault: Cada banco de dados cont\u00e9m zero ou mais tablespaces undo. No modo SMU, a cada inst\u00e2ncia" +
           " do ORACLE \u00e9 designado um (e somente um) tablespace undo."
    },
    {
    "327",     "Descri\u00E7\u00E3o: Especifica a pol\u00edtica de dimensionamento de \u00e1reas de trabalho. Este par\u00e2metro" +
           " controla o modo de ajuste das \u00e1reas de trabalho." +
           " \nFaixa de Valores: AUTO, MANUAL." +
           " \nDefault AUTO se PGA_AGGREGATE_TARGET estiver definido; caso contr\u00e1rio, MANUAL."
    }
  };
}
