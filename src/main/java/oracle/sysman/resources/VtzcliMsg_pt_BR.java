/*
 * Holds the Brazilian Portuguese texts for the change-management command line: usage help,
 * execution progress and result messages, and repository and credential errors, keyed by
 * VtzcliMsgID constants. ResourceBundle.getBundle chooses it for the pt_BR locale. The inherited
 * ListResourceBundle code then builds a map from the table that getContents returns, on the first
 * lookup. After that, each getString call reads that map and falls back to the parent bundle for
 * keys absent here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtzcliMsg_pt_BR extends ListResourceBundle
    implements VtzcliMsgID
{
  /**
   * Returns the static table itself on every call; the base class reads it once to fill its lookup
   * map.
   */
  public Object[][]
  getContents()
  {
    return contents;
  }


  /**
   * Rows are {key, text} pairs, and their order does not follow the suffix numbers; for example,
   * S1015 comes before S1013. This is harmless because lookup is by key. The usage texts carry
   * their own indentation: command lines start with one tab and the option, flag and identity
   * lines with two. INFO_USAGE_IDENTITY_S1015 ends with two newlines, so printing it leaves one
   * empty line after it. The command syntax and example lines stay untranslated. Rows such as
   * S2011, S2012, S2014 and S0005 to S0007 keep a {0} marker for the caller to fill.
   * INFO_INSUFFICIENT_CREDENTIALS_S0015 is two literals joined with +. The compiler folds them
   * into one constant, so the sample login command follows the two spaces after the exclamation
   * mark on the same line.
   */
  final static Object[][]
  contents =
  {
    {INFO_SUCCESS_S0000,
     "Sucesso"},
    {INFO_ERROR_S0001,
     "Erro de sintaxe na linha de comandos:"},
    {INFO_USAGE_S1001,
     "Uso:"},
    {INFO_USAGE_LOGIN_S1002,
     "\tocm login <identity>"},
    {INFO_USAGE_LOGOUT_S1003,
     "\tocm logout <identity>"},
    {INFO_USAGE_CAPTURE_S1004,
     "\tocm capture <flags> baseline-spec-name <identity>"},
    {INFO_USAGE_COMPARE_S1005,
       "\tocm compare <flags> comparison-spec-name <identity>"},
    {INFO_USAGE_GENERATE_S1006,
       "\tocm generate <flags> planName databaseName <identity>"},
    {INFO_USAGE_EXECUTE_S1007,
        "\tocm execute <flags> planName databaseName <options> <identity>"},
    {INFO_USAGE_EXEC_OPTIONS_S1008,
        "\t\toptions: -d{forward|backward|cleanup}"},
    {INFO_USAGE_EXEC_OPTIONS_2_S1009,
        "\t\t         -s{cleanup|exit}"},
    {INFO_USAGE_EXEC_OPTIONS_3_S1010,
        "\t\t         -e{undo|exit}"},
    {INFO_USAGE_FLAG_L_S1011,
       "\t\tflags:   -l"},
    {INFO_USAGE_IDENTITY_S1015,
        "\t\tidentity:-id{identity name}\n\n"},
    {INFO_USAGE_EXAMPLE_S1013,
         "\tExemplos: ocm login -idFOOBAR"},
    {INFO_USAGE_EXAMPLE_2_S1014,
        "\t          ocm capture -l baseline_1 -idFOOBAR"},
    {INFO_STATUS_CANCELLED_S0008,
     "Script em execu\u00e7\u00e3o no momento...abortando" },
    {INFO_SCRIPT_FAILED_S2002,
       "Erro de execu\u00e7\u00e3o do script..."},
    {INFO_CLEANUP_FAILED_S2003,
       "Erro ao executar limpeza"},
    {INFO_UNDO_FAILED_S2004,
       "Erro ao executar opera\u00e7\u00e3o desfazer"},
    {INFO_CLEANUP_SUCCEED_S2005,
       "Limpeza bem-sucedida"},
    {INFO_UNDO_SUCCEED_S2006,
       "Opera\u00e7\u00e3o desfazer bem-sucedida"},
    {INFO_SCRIPT_SUCCEED_S2007,
       "Execu\u00e7\u00e3o de script bem-sucedida..."},
    {INFO_EXEC_CLEANUP_S2008,
       "....executando limpeza"},
    {INFO_EXEC_UNDO_S2009,
       "....executando opera\u00e7\u00e3o desfazer"},
    {INFO_CHECK_CREDENTIALS_S0003,
     "As credenciais falharam ao efetuar login no Oracle Management Server"},
    {INFO_DISPLAY_EXCEP_S2011,
       "Exce\u00e7\u00e3o: {0}"},
    {INFO_DISPLAY_ERR_S2012,
       "Erro: {0}"},
    {INFO_DISP_SCRIPT_STAT_S2014,
       "Status de sa\u00edda da execu\u00e7\u00e3o: {0}"},
    {INFO_EXECUTION_FAILED_S0009,
       "Execu\u00e7\u00e3o Falhou"},
    {INFO_EXECUTION_SUCCESS_S2016,
       "Execu\u00e7\u00e3o Bem-Sucedida"},
    {INFO_SCRIPT_EXIT_CODE_FAIL_S2017,
        "Erro ao obter status de sa\u00edda do processo em execu\u00e7\u00e3o."},
    {INFO_FAILED_TO_SET_DISPATCHER_PROP_S2018,
        "Erro ao tentar salvar o status."},
    {INFO_FAILED_TO_SET_DISPATCHER_PROP_S2001,
        "Erro ao tentar salvar o status: {0} "},
    {INFO_ERROR_OBTAINING_RESULTS_S2010,
        "Erro ao tentar armazenar sa\u00edda de job IMEDIATA."},
    {INFO_TARGET_NOT_CORRECTLY_INITIALIZED_S2015,
        "O objeto de destino n\u00e3o foi inicializado da forma adequada"},
    {INFO_BASELINE_NAME_S0005,
        "Linha de base {0} n\u00e3o existe no reposit\u00f3rio."},
    {INFO_COMPARISON_NAME_S0006,
        "Compara\u00e7\u00e3o {0} n\u00e3o existe no reposit\u00f3rio."},
    {INFO_PLAN_NAME_S0007,
        "Plano de Altera\u00e7\u00e3o {0} n\u00e3o existe no reposit\u00f3rio."},
    {INFO_INTERNAL_ERROR_S0004,
        "Ocorreu um erro de processamento."},
    {INFO_CANNOT_LOCATE_REPOSITORY_S0002,
        "N\u00e3o \u00e9 poss\u00edvel encontrar o reposit\u00f3rio especificado."},
    {INFO_REPORT_COMPLETE_WITH_WARNINGS_S0010,
        "Gera\u00e7\u00e3o conclu\u00edda com advert\u00eancias."},
    {INFO_REPORT_COMPLETE_WITH_ERRORS_S0011,
        "Gera\u00e7\u00e3o conclu\u00edda com erros."},
    {INFO_REPORT_FAILED_S0012,
        "Gera\u00e7\u00e3o falhou"},
    {INFO_REPORT_SUCCESSFUL_S2019,
        "Gera\u00e7\u00e3o Bem-sucedida, sem erros."},
    {INFO_BAD_TARGET_DB_S0013,
       "Ocorreu um problema com o banco de dados de destino especificado, {0}."},
    {INFO_NO_PREF_CREDENTIALS_S0014,
        "N\u00e3o foram definidas credenciais preferenciais para o banco de dados de destino, {0}."},
    {INFO_SUCCEED_WITHOUT_ERRORS_S2020,
      "A opera\u00e7\u00e3o ({0}) foi conclu\u00edda com sucesso."},
    {INFO_INSUFFICIENT_CREDENTIALS_S0015,
        "N\u00e3o foram definidas credenciais de login no servidor de gerenciamento!  "
        +
        "> ocm login username/password@management_server_node"},
    {INFO_OCM_CLI_S2021,
      "Oracle Change Manager - CLI" },
    {INFO_IDENTITY_NOTFOUND_S2022,
      "Identidade {0} n\u00e3o encontrada..." },
  };
}
