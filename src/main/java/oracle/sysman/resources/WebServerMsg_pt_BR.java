/*
 * Provides Brazilian Portuguese texts for the HTTP server screens, keyed mostly by WebServerMsgID
 * constants. They cover menu actions, status page labels, the ping dialog, start and stop job
 * names and descriptions, submit results and credential errors. ResourceBundle.getBundle chooses
 * this class for the pt_BR locale. The inherited ListResourceBundle lookup then loads the table
 * returned by getContents into a map once and answers each getString from it. Keys absent here
 * fall through to the parent bundle, and a key found in no bundle raises MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class WebServerMsg_pt_BR extends ListResourceBundle implements WebServerMsgID
{
  /**
   * Returns the static table itself rather than building one. A null key or text in it makes the
   * base class throw NullPointerException when it first builds its map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Rows are {key, text}, and the wide spacing is only alignment. The row keyed by the plain
   * string "3103" is reached only with that exact string. An & inside a text, as in De&sativado,
   * is stored as written, so whatever shows it must handle that character. STATUS_CHANGED_AT_M3215
   * carries trailing spaces that M3216 lacks, and both belong to the values. Several keys share
   * one text, such as M3202 and M3700. The \n in the submit messages splits them into two lines.
   * Ping messages M3502 and M3504 keep {0} unformatted.
   */
  final static Object[][] contents = 
  {
{WEB_SERVER_STR_M3000,                                     "Servidor HTTP"},
{WEB_SERVERS_STR_M3001,                                    "Servidores HTTP"},
{INITIALIZE_M3100,                                         "Inicializa\u00e7\u00e3o"},
{SHUTDOWN_M3101,                                           "Desativar"},
{PING_M3102,                                               "Ping no Servidor HTTP"},
{"3103",                                                   "Editar..."},
{GENERAL_TABPAGE_M3200,                                    "Geral"},
{STATUS_LABEL_M3201,                                       "Estado"},                          
{INITIALIZING_STR_M3202,                                   "De&sativado"},
{SHUTTING_DOWN_STR_M3203,                                  "&Iniciado"}, 
{PING_COMPLETED_STR_M3204,                                 "Ping"}, 
{INDEX_CONFIRM_WEBSRVR_INFO_M3205,                         "Informa\u00e7\u00f5es"},
{INDEX_CONFIRM_WEBSRVR_TEXT_MESSAGE_M3206,                 "Nome do Servidor: "},
{INDEX_CONFIRM_WEBSRVR_URL_M3207,                          "Porta: "},
{INDEX_CONFIRM_WEBSRVR_FILLER_M3208,                       "Vers\u00e3o: "},
{INDEX_CONFIRM_WEBSRVR_FILLER1_M3209,                      "Diret\u00f3rio Raiz do Servidor:"},
{INDEX_CONFIRM_WEBSRVR_FILLER2_M3210,                      "URL de Status: "},
{DISPLAY_ROOT_PRIV_ERROR_M3211,                            "A inicializa\u00e7\u00e3o do servidor http nesta porta requer privil\u00e9gios de root."},
{INDEX_CONFIRM_CONFIG_FILE_M3212,                          "Localiza\u00e7\u00e3o do Arquivo de Configura\u00e7\u00e3o"},
{DISPLAY_ROOT_NO_CONFIG_FILE_M3213,                        "N\u00e3o especificado"},
{AUTO_REFRESH_TEXT_M3214,                                  "Renovar &Automaticamente"},
{STATUS_CHANGED_AT_M3215,                                  "Estado desde                                                        "},
{STATUS_CHANGED_AT_NO_SPACE_M3216,                         "Estado desde"},
{INVALID_PORT_NUMBER_MSG_M3217,                            "N\u00famero de porta especificado inv\u00e1lido: "},
{PING_STATUS_TITLE_M3500,                                  "Ping no Servidor HTTP"},
{PING_STATUS_MESSAGE_M3501,                                "Ping no Servidor HTTP em Andamento"},
{PING_STATUS_ERROR_MESSAGE_M3502,                          "Falha no ping {0}: O servidor http n\u00e3o est\u00e1 dispon\u00edvel."},
{CLOSE_BUTTON_LABEL_M3503,                                 "Fechar"},
{PING_STATUS_SUCCESS_MESSAGE_M3504,                        "O servidor HTTP {0} respondeu com \u00eaxito."},
{WEB_SERVER_STATUS_PING_NOW_BUTTON_M3505,                  "Executar P&ing Agora.."},
{WEB_SERVER_PAGE_TITLE_PINGING_M3506,                      "Executando Ping no Servidor HTTP"},
{WEB_SERVER_STATUS_BUTTON_LABEL_PINGING_M3506,             "Executando Ping no Servidor HTTP"},
{WEB_SERVER_STATUS_BUTTON_ALTTEXT_PINGING_M3507,           "Executando Ping"},
{SPLITPANE_HINT_PINGING_M3508,                             "Aguarde..."},
{WEB_SERVER_BUTTON_PREFALT_M3509,                          "Sobrepor Credenciais Preferenciais do N\u00f3"},
{DISPLAY_ROOT_PRIV_ERROR_SHUTDOWN_M3510,                   "Para iniciar/interromper este servidor http, \u00e9 necess\u00e1rio fornecer privil\u00e9gios de root:"},
{INITIALIZE_SUBMIT_JOB_MESSAGE_M3550,                      "Inicializar Servidor HTTP"},
{INITIALIZE_SUBMIT_SUCCESS_MESSAGE_M3551,                  "Foi submetida uma tarefa para iniciar o servidor http.\nConsulte o Painel de Jobs para verificar o status."},
{INITIALIZE_SUBMIT_ERROR_MESSAGE_M3552,                    "No momento, o servidor http est\u00e1 em execu\u00e7\u00e3o."},
{SHUTDOWN_SUBMIT_JOB_MESSAGE_M3600,                        "Desativar Servidor HTTP "},
{SHUTDOWN_SUBMIT_SUCCESS_MESSAGE_M3601,                    "Foi submetida uma tarefa para desativar o servidor http.\nConsulte o Painel de Jobs para verificar o status."},
{SHUTDOWN_SUBMIT_ERROR_MESSAGE_M3602,                      "No momento, o servidor http n\u00e3o est\u00e1 em execu\u00e7\u00e3o."},
{INITIALIZE_JOB_NAME_M3300,                                "Inicializar Servidor HTTP"},
{INITIALIZE_JOB_DESC_M3301,                                "Para iniciar o servidor http."},
{SHUTDOWN_JOB_NAME_M3302,                                  "Desativar Servidor HTTP"},
{SHUTDOWN_JOB_DESC_M3303,                                  "Para interromper o servidor http."},
{WEBSRVR_METRIC_MISC_M3304,                                "N\u00e3o s\u00e3o necess\u00e1rios par\u00e2metros para esta tarefa."},
{WEBSRVR_STATUS_UP_DOWN_M3305,                             "Servidor HTTP Ativo/Inativo"},
{WEBSRVR_STATUS_UP_DOWN_DESC_M3306,                        "Evento de Servidor HTTP Ativo/Inativo."},
{WEBSRVR_PING_CHECK_DESC_M3307,                            "N\u00e3o s\u00e3o necess\u00e1rios par\u00e2metros para este teste."},
{WEBSRVR_PING_CHECK_ERROR_M3308,                           "O Servidor HTTP est\u00e1 inativo."},
{PREFERRED_CREDENTIALS_NOTDEFINED_M3650,                   "Erro interno. N\u00e3o foi poss\u00edvel Criar Job.\nEntre em contato com o Suporte T\u00e9cnico Oracle."},
{WEB_SERVER_PREFERRED_CREDENTIALS_NOTDEFINED_ERROR_M3651,  "As Credenciais Preferenciais n\u00e3o foram definidas"},
{LABEL_BUTTON_INITIALIZING_M3700,                          "De&sativado"},
{LABEL_BUTTON_SHUTTING_DOWN_M3701,                         "&Iniciado"},
{AUTO_REFRESH_TEXT_AND_BUTTON_M3703,                       "Renovar &Automaticamente"},
{WEB_SERVER_STATUS_PING_NOW_BUTTON_AND_GROUPBOX_M3702,     "Executar P&ing Agora.."},
  };
}
