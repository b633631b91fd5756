/*
 * Supplies Brazilian Portuguese labels, confirmation questions and status messages for tablespace,
 * data file, rollback segment, redo log and control file actions. Most keys are VttgMsgID
 * constants. The pt_BR suffix lets ResourceBundle.getBundle select this class for that locale. The
 * inherited ListResourceBundle lookup turns the table from getContents into a map on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttgMsg_pt_BR extends ListResourceBundle
   implements VttgMsgID
{
  /**
   * Rows are {key, text} pairs. The row keyed by the plain string "3013" is found only when a
   * caller looks up exactly that string. Row order is free because lookup goes through a map.
   * CREATE_AT_M3006 keeps a {0} marker for whoever formats it. H_AUTOEXTENSIBLE_M3036 starts with
   * a space and H_PERCENT_FULL_M3038 starts with a percent sign. Both are part of the stored
   * values, so trimming them changes every string built by appending them.
   */
  static final Object[][] contents =
  {
    { ADD_DATAFILE_M3000, "Adicionar Arquivo de dados..." },
    { ADD_ROLLBACK_SEGMENT_M3001, "Adicionar Segmento de Rollback..." },
    { ONLINE_M3002, "Tornar On-line" },
    { OFFLINE_M3003, "Tornar Off-line" },
    { READ_ONLY_M3004, "Tornar Somente para leitura" },
    { READ_WRITE_M3005, "Tornar Grav\u00e1vel" },
    { CREATE_AT_M3006, "Criar em : {0}" },
    { TS_ONLINE_CONFIRM_M3007, "Tem certeza de que deseja colocar este Tablespace On-line?" },
    { DATAFILE_ONLINE_CONFIRM_M3008, "Tem certeza de que deseja colocar este Arquivo de Dados On-line?" },
    { RS_ONLINE_CONFIRM_M3009, "Tem certeza de que deseja colocar este Segmento de Rollback On-line?" },
    { TS_OFFLINE_CONFIRM_M3010, "Tem certeza de que deseja colocar este Tablespace Off-line?" },
    { DATAFILE_OFFLINE_CONFIRM_M3011, "Tem certeza de que deseja colocar este Arquivo de Dados Off-line?" },
    { RS_OFFLINE_CONFIRM_M3012, "Tem certeza de que deseja colocar este Segmento de Rollback Off-line?" },
    { "3013", "N\u00e3o \u00e9 poss\u00edvel obter uma sess\u00e3o para fazer a altera\u00e7\u00e3o!" },
    { READ_ONLY_CONFIRM_M3014, "Tem certeza de que deseja tornar este Tablespace dispon\u00edvel Somente para Leitura?" },
    { READ_WRITE_CONFIRM_M3015, "Tem certeza de que deseja tornar este Tablespace dispon\u00edvel para Leitura/Grava\u00e7\u00e3o?" },
    { TS_TYPE_PERMANENT_M3016, "Normal" },
    { TS_TYPE_TEMPORARY_M3017, "Tempor\u00e1rio" },
    { TS_TYPE_UNDO_M3018, "Imediato" },
    { TS_TYPE_TRANSPORTABLE_M3019, "Para Recupera\u00e7\u00e3o" },
    { SHRINK_M3020, "Compactar..." },
    { STORAGE_MGR_M3021, "Oracle Storage Manager" },
    { TABLESPACES_M3022, "Tablespaces" },
    { DATAFILES_M3023, "Arquivos de dados" },
    { ROLLBACK_SEGMENTS_M3024, "Segmentos de Rollback" },
    { REDO_LOGS_M3025, "Grupos de Redo Log" },
    { SWITCH_LOGFILE_M3027, "Alternar Arquivo de Log" },
    { ISSUE_CKPT_M3028, "Impor Checkpoint" },
    { ARCH_OFFLINE_SUCCESS_M3029, "Arquivo de Log alternado com \u00eaxito." },
    { CHKPOINT_OFFLINE_SUCCESS_M3030, "Checkpoint conclu\u00eddo com \u00eaxito." },
    { STORAGE_STR_M3031, "Armazenamento" },
    { CONTROL_FILE_M3032, "Arquivo de controle" },
    { BACKUP_SUCCESS_M3033, "Backup do arquivo de controle para rastreamento realizado com \u00eaxito em" },
    { BACKUP_CTRLFILE_M3034, "Fazer Backup do Arquivo de Controle para Rastreamento" },
    { ARCHIVE_LOGS_M3035, "Logs de Arquivamento" },
    { H_AUTOEXTENSIBLE_M3036, " com extens\u00e3o autom\u00e1tica" },
    { SHOW_TBS_IN_MAP_M3037, "Mostrar Mapa de Tablespace..." },
    { H_PERCENT_FULL_M3038, "% cheio" },
    { SMU_M3039, "Segmentos SMU" },
  };
  /**
   * Returns the same static table on each call. The base class reads it once to fill its key map,
   * so a new message needs only a row in that table, not code here.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
