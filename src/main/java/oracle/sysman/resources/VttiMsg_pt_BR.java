/*
 * Maps VttiMsgID constants to Brazilian Portuguese texts for instance management: session and
 * transaction actions, startup and shutdown menu items, archiving choices, privilege errors and
 * resource plan labels. ResourceBundle.getBundle chooses it for the pt_BR locale. The
 * ListResourceBundle machinery then builds a key map from getContents the first time any key is
 * requested. Keys not listed here go to the parent bundle, and a key found in no bundle raises
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttiMsg_pt_BR extends ListResourceBundle
   implements VttiMsgID
{
  /**
   * Rows are {key, text} pairs. Their order does not follow the numeric suffixes (M3045 and M3046
   * sit after M3015), which is harmless because lookup goes through a map. CREATE_AT_M3043 holds a
   * {0} marker that stays literal until the text is formatted. INIT_NODE_QUESTION_M3037 is just a
   * question mark. A null key or text in any row makes the first lookup throw
   * NullPointerException.
   */
  static final Object[][] contents =
  {
    { OSM_INST_ALTER_SESSION_BACK_BTN_PERFORMANCE_M3000, "N\u00e3o \u00e9 poss\u00edvel obter uma sess\u00e3o para fazer a altera\u00e7\u00e3o!" },
    { SESSION_TREE_KILL_SESSION_M3001, "Eliminar Sess\u00e3o" },
    { SESSION_TREE_IMMEDIATE_M3002, "Imediato" },
    { SESSION_TREE_AFTER_TRANSACTION_M3003, "Ap\u00f3s a Transa\u00e7\u00e3o" },
    { COMMIT_M3004, "Impor Commit" },
    { ROLLBACK_M3005, "Impor Rollback" },
    { SPLITPANE_HINT_CONFIGURATION_M3007, "Configura\u00e7\u00e3o" },
    { SPLITPANE_HINT_SESSION_M3008, "Sess\u00e3o" },
    { SPLITPANE_HINT_TRANSACATION_M3009, "Transa\u00e7\u00e3o" },
    { MAIN_TREE_RESTRICT_M3011, "Restringir" },
    { MAIN_TREE_EXPORT_TO_FILE_M3013, "Exportar para Arquivo..." },
    { INIT_NODE_INIT_INSTANCE_M3014, "Inicializar..." },
    { INIT_NODE_SHUTDOWN_INSTANCE_M3015, "Desativar..." },
    { INIT_NODE_CREATE_SPFILE_M3045, "Criar spfile..." },
    { INIT_NODE_CREATE_PFILE_M3046, "Criar pfile..." },
    { ARCHIVING_AUTOMATIC_M3019, "Arquivamento Autom\u00e1tico" },
    { ARCHIVING_MANUAL_M3020, "Arquivar Manualmente" },
    { ARCHIVE_SINGLE_LOG_NODE_CURRENT_M3021, "Atual..." },
    { ARCHIVE_SINGLE_LOG_NODE_ALL_M3022, "Tudo..." },
    { ARCHIVE_SINGLE_LOG_NODE_NEXT_M3023, "Pr\u00f3ximo..." },
    { INSTANCE_OPTIONS_ICON_SIDE_CAPTION_RESTRICTED_SESSION_CONNS_M3024, "Conex\u00f5es de sess\u00e3o restritas." },
    { INSTANCE_OPTIONS_ICON_SIDE_CAPTION_ALL_SESSION_CONNS_ALLOWED_M3025, "Todas as conex\u00f5es de sess\u00e3o permitidas." },
    { INSTANCE_MANAGER_M3026, "Oracle Instance Manager" },
    { OI_INIT_STORED_CONFIGURATION_M3028, "Configura\u00e7\u00f5es Armazenadas" },
    { OI_INIT_SESSIONS_M3029, "Sess\u00f5es" },
    { OI_INIT_SUSPECT_TRANSACTIONS_M3030, "Transa\u00e7\u00f5es Duvidosas" },
    { NEED_SYSDBA_TO_SHUTDOWN_M3032, "Voc\u00ea deve ter o privil\u00e9gio SYSDBA para desativar um banco de dados." },
    { NEED_SYSDBA_TO_INITIALIZE_M3033, "Voc\u00ea deve ter o privil\u00e9gio SYSDBA para inicializar um banco de dados." },
    { INIT_NODE_INITIALIZED_M3034, "Inst\u00e2ncia" },
    { INIT_NODE_SAVE_M3035, "Salvar..." },
    { INIT_NODE_REMOVE_M3036, "Tem certeza de que deseja remover a configura\u00e7\u00e3o?" },
    { INIT_NODE_QUESTION_M3037, "?" },
    { BACKGROUND_PROCESSES_M3038, "Segundo Plano" },
    { RESOURCE_CONSUMER_TREE_NODE_STR_M3039, "Grupos de Consumidores de Recursos" },
    { RESOURCE_PLAN_STR_M3040, "Planos de Recursos" },
    { SHOW_SCHEMA_OBJECT_PRIV_GRANTEES_M3041, "Mostrar Favorecidos..." },
    { SWITCH_RESOURCE_CONSUMER_GROUP_M3042, "Comutar Grupo de Consumidores" },
    { CREATE_AT_M3043, "Criar em : {0}" },
    { RESOURCE_PLAN_SCHEDULE_M3044, "Programa\u00e7\u00e3o do Plano de Recursos" },
    { TREE_ATTRIB_HD_LOCKS_M3047, "Bloqueios" },
  };
  /**
   * Returns the static table itself; ListResourceBundle copies its pairs into a map once and
   * answers later lookups from that map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
