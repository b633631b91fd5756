/*
 * Declares the facility name "Vtoz" and a flat set of String constants, each holding a decimal
 * numeral that identifies one item of user-visible text by its constant name. Values are grouped
 * by thousands under section comments: 1–501 first, then the 1000s through 8000s, and a shared
 * 9000 range that runs up to 9128. No two constants in the interface share a value, so each name
 * maps to exactly one numeral. The interface has no methods and no state; callers either implement
 * it to use the names unqualified or refer to them as VtozMsgID.NAME.
 */
package oracle.sysman.resources;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers change
 * nothing. Every value is a compile-time constant string, which Java inlines into referencing
 * classes; changing a value here takes effect there only after those classes are recompiled.
 */
public interface VtozMsgID 
{

// CREATE NEW OBJ 
  public static final String facility = "Vtoz";
  /**
   * Apart from facility, every constant holds digits only. This first block uses 1 and 2, then
   * jumps to 500 and 501 within the same section.
   */
  public static final String CREATE = "1";
  public static final String GENERAL_PAGE_TITLE = "2";
  /**
   * Values are strings, so they compare as text, not numbers. For example, "500" sorts after
   * "1000" because '5' is greater than '1', so ordering these IDs numerically requires parsing
   * them first.
   */
  public static final String PROP_SCHEMA_LABEL = "500";
  public static final String PROP_NAME_LABEL = "501";

// INFO EXEMPLAR
  public static final String EX_DISPLAY_NAME = "1000";
  /**
   * The exemplar block runs without gaps from 1000 to 1006.
   */
  public static final String EX_PROP_TYPE_NAME = "1001";
  public static final String EX_OPTIONS_LABEL = "1002";
  public static final String EX_CLONE_DATA = "1003";
  /**
   * Suffix numbers do not follow value order. EX_CLONE_DATA is 1003, DATA2 is 1004, DATA3 is 1005
   * and DATA4 is 1006, while EX_CLONE_DATA1 sits far away at 9101 under the PLAN section.
   */
  public static final String EX_CLONE_DATA2 = "1004";
  public static final String EX_CLONE_DATA3 = "1005";
  public static final String EX_CLONE_DATA4 = "1006";

// DEPENDENCIES PAGES
  public static final String DEP_ADD_TO_PLAN = "2000";
  /**
   * The dependencies block holds only 2000 to 2002.
   */
  public static final String DEP_DEPENDENCIES_TITLE = "2001";
  public static final String DEP_DEPENDENTS_TITLE = "2002";

// INFO DIR
  public static final String DIR_VIEW_CHANGES_LABEL = "3000";
  /**
   * The 3000 block runs without gaps from 3000 to 3021, but not every constant in it uses the DIR_
   * prefix. A name's prefix therefore does not tell which thousand-range its value falls in.
   */
  public static final String DIR_EDIT_DIRECTIVE_LABEL = "3001";
  public static final String DIR_CANT_START_EDITOR = "3002";
  public static final String DIR_DISPLAY_NAME = "3003";
  public static final String DIR_VIEW_ACTION_COLHEAD = "3004";
  public static final String DIR_VIEW_ATTRIBUTE_COLHEAD = "3005";
  public static final String DIR_VIEW_VALUE_COLHEAD = "3006";
  public static final String DIR_VIEW_ADD_VERB = "3007";
  public static final String DIR_VIEW_DROP_VERB = "3008";
  public static final String DIR_VIEW_CHANGE_VERB = "3009";
  public static final String DIR_PROP_TYPE_NAME = "3010";
  public static final String DIR_VIEW_CHANGES_TITLE = "3011";
  public static final String DIR_VIEW_CHANGES_CLOSE_LABEL = "3012";
  public static final String DIR_REFRESH_CHANGES_LABEL = "3013";
  public static final String DIR_EDIT_SCOPE_LABEL = "3014";
  public static final String DIR_EDIT_SCOPE_TITLE = "3015";
  /**
   * These UE_ constants take 3016 to 3020 inside the DIR block. Other UE_ names appear in the 9000
   * range, for example UE_ERR at 9112 and UE_UPDATES_CHOOSE_VERSION at 9128.
   */
  public static final String UE_UPDATES_SHOWN_LABEL = "3016";
  public static final String UE_DOT_DOT_DOT = "3017";
  public static final String UE_VIEW_UPDATES_LABEL = "3018";
  public static final String UE_UPDATES_SHOWN_INITIAL = "3019";
  public static final String UE_UPDATES_SHOWN_VERSION = "3020";
  public static final String VIEW_CHANGES_VERSION_TITLE = "3021";

// REQ VIEW - GRANTS 
  public static final String GRANTS_INCLUDE_LABEL = "4000";
  /**
   * The grants block is contiguous from 4000 to 4023, giving twenty-four constants with no skipped
   * value.
   */
  public static final String GRANTS_EXCLUDE_LABEL = "4001";
  public static final String GRANTS_REFRESH_LABEL = "4002";
  public static final String GRANTS_INCLUDE_TOOLTIP = "4003";
  public static final String GRANTS_EXCLUDE_TOOLTIP = "4004";
  public static final String GRANTS_REFRESH_TOOLTIP = "4005";
  public static final String GRANTS_DISPLAY_NAME = "4006";
  public static final String GRANTS_WGO_COL_HEAD = "4007";
  public static final String GRANTS_DEF_COL_HEAD = "4008";
  public static final String GRANTS_IN_PLAN_COL_HEAD = "4009";
  public static final String GRANTS_PRIVILEGE_COL_HEAD = "4010";
  public static final String GRANTS_GRANTEE_COL_HEAD = "4011";
  public static final String GRANTS_GRANTOR_COL_HEAD = "4012";
  public static final String GRANTS_OBJECT_COL_HEAD = "4013";
  public static final String GRANTS_ROLE_COL_HEAD = "4014";
  public static final String GRANTS_TRUE_TEXT = "4015";
  public static final String GRANTS_FALSE_TEXT = "4016";
  public static final String GRANTS_GRANTS_TITLE = "4017";
  public static final String GRANTS_OBJ_PRIVS_TITLE = "4018";
  public static final String GRANTS_OBJ_PRIVS_GNTR_TITLE = "4019";
  public static final String GRANTS_ROLE_TITLE = "4020";
  public static final String GRANTS_ROLE_GNTD_TITLE = "4021";
  public static final String GRANTS_SYS_PRIVS_TITLE = "4022";
  public static final String GRANTS_ERR_EXEMPLAR_INFO = "4023";


//Sequence View
// * Job
  public static final String JOB_TEMPORARY_PLAN = "5000";
  /**
   * The job block runs from 5000 to 5017 without gaps, then pauses before resuming at 5019.
   */
  public static final String JOB_TEMP_PLAN_TITLE = "5001";
  public static final String JOB_SAVE_PLAN = "5002";
  public static final String JOB_SAVE_PLAN_AS = "5003";
  public static final String JOB_UNDO_LABEL = "5004";
  public static final String JOB_UNDO_TOOLTIP = "5005";
  public static final String JOB_EXECUTE_LABEL = "5006";
  public static final String JOB_EXECUTE_TOOLTIP = "5007";
  public static final String JOB_SUBMIT_LABEL = "5008";
  public static final String JOB_CANCEL_LABEL = "5009";
  public static final String JOB_INTERRUPT_LABEL = "5010";
  public static final String JOB_INTERRUPT_TOOLTIP = "5011";
  public static final String JOB_KEEP_LABEL = "5012";
  public static final String JOB_KEEP_TOOLTIP = "5013";
  public static final String JOB_CONTINUE_LABEL = "5014";
  public static final String JOB_CONTINUE_TOOLTIP = "5015";
  public static final String JOB_DISPLAY_NAME = "5016";
  public static final String JOB_JOB_PAGE_TITLE = "5017";

  /**
   * 5018 is assigned to no constant in this interface, so the job values continue at 5019 and run
   * to 5027.
   */
  public static final String JOB_INTERRUPTED = "5019";
  public static final String JOB_SUCCEEDED = "5020";
  public static final String JOB_FAILED = "5021";
  public static final String JOB_EXIT_VALUE = "5022";
  public static final String JOB_SCRIPT_STALE_NOERR = "5023";
  public static final String JOB_SCRIPT_STALE_WARN = "5024";
  public static final String JOB_SCRIPT_CURRENT_WARN = "5025";
  public static final String JOB_SCRIPT_ERRORS = "5026";
  public static final String JOB_SCRIPT_SUSPECT_TITLE = "5027";

//  * Script

  public static final String SCRIPT_GENERATE_LABEL = "6000";
  public static final String SCRIPT_INTERRUPT_LABEL = "6001";
  /**
   * The script block runs from 6000 to 6010 and resumes at 6013; 6011 and 6012 belong to no
   * constant here.
   */
  public static final String SCRIPT_TXN_NOT_STARTED = "6002";
  /**
   * Transaction outcomes come in progress/status pairs: FAILED takes 6006/6007 and SUCCEEDED takes
   * 6008/6009. The warning and error variants further down follow the same pattern.
   */
  public static final String SCRIPT_TXN_PCT_PROGRESS = "6003";
  public static final String SCRIPT_TXN_INTERRUPTED_CHAR = "6004";
  public static final String SCRIPT_TXN_INTERRUPTED_TEXT = "6005";
  public static final String SCRIPT_TXN_FAILED_PROGRESS = "6006";
  public static final String SCRIPT_TXN_FAILED_STATUS = "6007";
  public static final String SCRIPT_TXN_SUCCEEDED_PROGRESS = "6008";
  public static final String SCRIPT_TXN_SUCCEEDED_STATUS = "6009";
  public static final String SCRIPT_EDITOR_TITLE= "6010";

  public static final String SCRIPT_DISCARD_TITLE = "6013";
  public static final String SCRIPT_DISCARD_MSG = "6014";
  public static final String SCRIPT_DISCARD = "6015";
  public static final String SCRIPT_SCRIPT_TITLE = "6016";
  public static final String SCRIPT_MAKE_MORE_EDITS = "6017";
  public static final String SCRIPT_DISCARD_EDITED_SCRIPT = "6018";
  public static final String SCRIPT_VIEW_SCRIPT = "6019";
  public static final String SCRIPT_DISPLAY_NAME = "6020";
  public static final String SCRIPT_DESTLGR_NOT_STARTED = "6021";
  public static final String SCRIPT_DESTLGR_UNDERWAY = "6022";
  public static final String SCRIPT_IMPACT_TITLE = "6023";
  public static final String SCRIPT_IMPACT_LOG_LABEL = "6024";
  public static final String SCRIPT_OPTIONS_TITLE = "6025";
  public static final String SCRIPT_SCHEMA_MAP_GROUP_LABEL = "6026";

  public static final String SCRIPT_WAS_EDITED = "6027";
  /**
   * This value follows 6027 directly, but 6028 is skipped and assigned to no constant here.
   */
  public static final String SCRIPT_EDIT_SCRIPT_LABEL = "6029";
  /**
   * SCRIPT_NO_SCRIPT_FOUND (6030) and NO_SCRIPT_FOUND (9120) have similar names but distinct
   * values, so choosing one over the other selects a different ID.
   */
  public static final String SCRIPT_NO_SCRIPT_FOUND = "6030";
  public static final String SCRIPT_SCHEMAMAP_TITLE = "6031";
  public static final String SCRIPT_SCHEMAMAP_SRC_DB_LABEL = "6032";
  public static final String SCRIPT_SCHEMAMAP_DST_DB_LABEL = "6033";
  public static final String SCRIPT_SCRATCH_TS_GROUP_LABEL = "6034";
  public static final String SCRIPT_ALWYS_USE_SCRTCH_TS_CBOX = "6035";
  public static final String SCRIPT_USE_SCRTCH_TS_AS_REQ_CBOX = "6036";
  public static final String SCRIPT_SCRTCH_TS_NONE = "6037";
  public static final String SCRIPT_SCRTCH_WARN_MSG = "6038";
  public static final String SCRIPT_SCRTCH_TS_TTIP = "6039";

  /**
   * 6040 and 6041 are unassigned here. SCRIPT_SAVETOFILE (6042) is also separate from the plain
   * SAVETOFILE constant, which holds 9006.
   */
  public static final String SCRIPT_SAVETOFILE = "6042";
  /**
   * The success-with-warning pair is 6043/6044 and the success-with-error pair is 6045/6046, each
   * being progress followed by status.
   */
  public static final String SCRIPT_TXN_SUCC_WARN_PROGRESS = "6043";
  public static final String SCRIPT_TXN_SUCC_WARN_STATUS = "6044";
  public static final String SCRIPT_TXN_SUCC_ERR_PROGRESS = "6045";
  public static final String SCRIPT_TXN_SUCC_ERR_STATUS = "6046";

  /**
   * The advanced-options constants close the script block at 6050, its highest value.
   */
  public static final String SCRIPT_ADVANCED_TITLE = "6047";
  public static final String SCRIPT_COMMIT_INTERVAL_LABEL = "6048";
  public static final String SCRIPT_COMMIT_INTERVAL_CBOX = "6049";
  public static final String SCRIPT_COMMIT_INTERVAL_ROW = "6050";

//* Plan
  public static final String PLAN_SAVE_PLAN_MODAL = "7000";
  /**
   * The plan block runs from 7000 to 7022 with no gaps.
   */
  public static final String PLAN_DISPLAY_NAME = "7001";
  public static final String PLAN_PLAN_LABEL = "7002";
  public static final String PLAN_SOURCE_DB_LABEL = "7003";
  public static final String PLAN_DESCRIPTION_LABEL = "7004";
  public static final String PLAN_PROP_ATTS_TITLE = "7005";
  public static final String PLAN_IGN_PHYS_ATTR_CBOX = "7006";
  public static final String PLAN_IGN_TABLESPACE_CBOX = "7007";
  public static final String PLAN_STORAGE_ATTR_LABEL = "7008";
  public static final String PLAN_COLUMN_ATTR_LABEL = "7009";
  public static final String PLAN_DONT_DROP_COLS_CBOX = "7010";
  public static final String PLAN_GRANT_ATTR_LABEL = "7011";
  public static final String PLAN_DONT_REVOKE_GRANTS_CBOX = "7012";
  public static final String PLAN_CONSTRAINT_ATTR_LABEL = "7013";
  public static final String PLAN_DONT_DROP_CONSTRNTS_CBOX = "7014";
  public static final String PLAN_MATCH_CONSTRNTS_LABEL = "7015";
  public static final String PLAN_MATCH_CONS_BY_DEF_CBOX = "7016";
  public static final String PLAN_MATCH_CONS_BY_NAME_CBOX = "7017";
  public static final String PLAN_IGN_NAME_DIFFS_CBOX = "7018";
  public static final String PLAN_GENERAL_ATTR_LABEL = "7019";
  /**
   * The overwrite-destination-data checkbox IDs are spread out: the base name is 7020, CBOX2 is
   * 7021, CBOX11 is 7022, CBOX1 is 9102 and CBOX3 is 9103.
   */
  public static final String PLAN_OVERWRITE_DEST_DATA_CBOX = "7020";
  public static final String PLAN_OVERWRITE_DEST_DATA_CBOX2 = "7021";
  public static final String PLAN_OVERWRITE_DEST_DATA_CBOX11 = "7022";

//* Destination View
  public static final String DEST_DISPLAY_NAME = "8000";
  /**
   * The destination block holds only 8000 to 8003.
   */
  public static final String DEST_DATABASE_LABEL = "8001";
  public static final String DEST_STATUS_LABEL = "8002";
  public static final String DEST_DESCRIPTION_LABEL = "8003";

//* Baseline View
  public static final String BL_DISPLAY_NAME = "9000";
  /**
   * The baseline constants take 9000 to 9005. From 9006 onward the 9000 range collects constants
   * from many sections in rising order, so a section comment does not bound a separate range.
   */
  public static final String BL_BASELINE_LABEL = "9001";
  public static final String BL_DATABASE_LABEL = "9002";
  public static final String BL_CREATED_LABEL = "9003";
  public static final String BL_DESCRIPTION_LABEL = "9004";
  public static final String BL_SCOPE_SPEC_LABEL = "9005";

  /**
   * SAVETOFILE is 9006, distinct from SCRIPT_SAVETOFILE at 6042.
   */
  public static final String SAVETOFILE = "9006";
  public static final String SCRIPT_FILTER_SQL = "9007";
  public static final String SCRIPT_SAVE_TITLE = "9008";
  
  /**
   * 9009 is assigned to no constant here; values resume at 9010 with the save and filter pairs for
   * impact, job and TCL.
   */
  public static final String FILEOPEN_ERROR = "9010";
  public static final String IMPACT_FILTER = "9011";
  public static final String IMPACT_SAVE_TITLE = "9012";
  public static final String JOB_FILTER = "9013";
  public static final String JOB_SAVE_TITLE = "9014";

  public static final String TCL_SAVE_TITLE = "9015";
  public static final String TCL_FILTER = "9016";
  
  public static final String DATES_LBL = "9017";
  public static final String CREDATE_LBL = "9018";
  public static final String MODDATE_LBL = "9019";
  /**
   * The OK and Cancel button constants take the consecutive values 9020 and 9021.
   */
  public static final String OK_BUTTON_TEXT = "9020";
  public static final String CANCEL_BUTTON_TEXT = "9021";
  
  public static final String PRINTHTML = "9022";
// Info Task Dialog View
  public static final String TASK_NAME_HDR = "9023";
  public static final String TASK_OPER_HDR = "9024";
  public static final String TASK_START_DATE_HDR = "9025";
  /**
   * 9026 is skipped here. The task header constants are not contiguous: 9023–9025 sit here, while
   * STATUS, TYPE, OWNER, TARGET and VERSION headers take 9047, 9048, 9049, 9062 and 9093.
   */
  public static final String TASK_LAST_UPDATE_LABEL = "9027";
// end Info Task Dialog View

  public static final String NO_PLAN_INFO_ERR = "9028";

// General ScriptName View
  public static final String BL_OPERATION_FAILED_ERR = "9029";
// DiffComparison View
  public static final String COMPARISON = "9030";
  public static final String COMPARISON_NAME = "9031";
  public static final String DESCRIPTION_LABEL = "9032";
  public static final String SCOPE_SPEC_LABEL = "9033";
  public static final String CANNOT_CREATE_EXEMP_ERR = "9034";

  public static final String REP_CONNECT_ERR = "9035";

  public static final String NO_EXEMP_INFO_ERR = "9036";

//* Script View
  public static final String SCRIPT_INFO_DISP_ERR = "9037";

//TASK MANAGER

  public static final String TRANS_NO_OUT_ERR = "9038";
  public static final String DEST_DESCR_SAVE_ERR = "9039";
  public static final String DIR_DEF_UPDATE_ERR = "9040";
  public static final String SAVE_DIR_ERR = "9041";
  public static final String DIR_EDITOR_LAUNCH_ERR = "9042";

  public static final String GRANT_SYSTEM_ERR = "9043";
  public static final String INCORRECT_GRANT_PAGE_TYPE = "9044";

  /**
   * ERROR is the bare name in this group and takes 9045.
   */
  public static final String ERROR = "9045";
  public static final String INCORRECT_INIT_ERR = "9046";
  public static final String TASK_STATUS_HDR = "9047";

  public static final String TASK_TYPE_HDR = "9048";
  public static final String TASK_OWNER_HDR = "9049";

// TASK MANAGER 
  public static final String NO_JOB_OUTPUT_ERR = "9050";
  public static final String SCRIPT_EXECUTE_ERR = "9051";
  public static final String SCRIPT_EXECUTE_ACTIVE_ERR = "9052";
  public static final String EXIT_STATUS_ERR = "9053";
  public static final String SCRIPT_FILE_CREATE_ERR = "9054";
  public static final String IMMED_JOB_OUT_ERR = "9055";
  public static final String DEST_OBJ_INIT_ERR = "9056";
  /**
   * 9057 is assigned to no constant here, so JOB_OPTIONS follows DEST_OBJ_INIT_ERR at 9056 with
   * 9058.
   */
  public static final String JOB_OPTIONS = "9058";
  public static final String DEST_STATUS_INFO_ERR = "9059";
  public static final String OPERATION_ERR = "9060";
  public static final String SAVE_STATUS_ERR = "9061";
  public static final String TASK_TARGET_HDR = "9062";

// COMPARISON TASK VIEWS  
  public static final String PLAN_NAME_ERR = "9063";
  public static final String SOURCE_DB_ERR = "9064";
  public static final String PLAN_DESC_ERR = "9065";
  public static final String LOGICAL_SQL_COMP_LABEL = "9066";
  public static final String PLAN_SET_OPTION_ERR = "9067";

//SCRIPT VIEW
  public static final String SCRIPT_OPTIONS_INIT_ERR = "9068";
  public static final String SCRIPT_OPTIONS_CRED_ERR = "9069";
  public static final String SCRIPT_SCRTCH_SAVE_ERR = "9070";
  public static final String SCRIPT_USE_SCRTCH_SAVE_ERR = "9071";
  public static final String UNKNOWN_DEST_STATUS_ERR = "9072";
  public static final String SCRIPT_INFO_DISPLAY_ERR = "9073";
  public static final String NO_TRANS_OUT_ERR = "9074";
  public static final String EDIT_SCRIPT_ERR = "9075";
  public static final String REMOVE_EDITED_SCRIPT_ERR = "9076";

//TASK DIALOG
  
   public static final String TASK_DIALOG_TITLE = "9077";
   /**
    * 9078 is skipped; task dialog values resume at 9079 and run without gaps to 9093.
    */
   public static final String PENDING_PAGE_TITLE = "9079";
   public static final String HISTORY_PAGE_TITLE = "9080";
   public static final String HISTORY_REMOVE_WARN = "9081";
   public static final String HISTORY_DELETE_SUCCESS = "9082";
   public static final String TASK_NO_SELECTION_ERR = "9083";
   public static final String TASK_MANY_SELECTION_ERR = "9084";
   public static final String TASK_INTERRUPT_BTTN = "9085";
   public static final String TASK_REFRESH_BTTN = "9086";
   public static final String TASK_GOTO_BTTN = "9087";
   public static final String TASK_EXTRACT_BTTN = "9088";
   public static final String TASK_CLOSE_BTTN = "9089";
   /**
    * These task-dialog labels (9090–9092) are separate from the job labels with similar words,
    * such as JOB_KEEP_LABEL at 5012 and JOB_UNDO_LABEL at 5004.
    */
   public static final String TASK_KEEP_LABEL = "9090";
   public static final String TASK_REMOVE_LABEL = "9091";
   public static final String TASK_UNDO_LABEL = "9092";
   public static final String TASK_VERSION_HDR = "9093";
   
//TASK VIEWS

   public static final String TASK_DOESNT_EXIST = "9094";
   public static final String TASK_PURGE_BTTN = "9095";
   public static final String ACTIVE_HISTORY_PURGE_WARN = "9096";
   public static final String SECURITY_WARNING = "9097";
   public static final String TASK_PENDING_REPORT_TITLE = "9098";
   public static final String TASK_HISTORY_REPORT_TITLE = "9099";
   public static final String PENDING_HISTORY_PURGE_WARN = "9100";

//PLAN
   public static final String EX_CLONE_DATA1 = "9101";
   public static final String PLAN_OVERWRITE_DEST_DATA_CBOX1 = "9102";
   public static final String PLAN_OVERWRITE_DEST_DATA_CBOX3 = "9103";
   public static final String PLAN_OPTION_ATTR_LABEL = "9104";

//PostSubmission

   public static final String JOB_PS_TITLE = "9105";

//OTHER

   public static final String GENERATED_SQL = "9106";

// PENDING TASK MANAGER

   public static final String INITIALIZING_HISTORY = "9107";
   
// IMPACT REPORT VIEW
   public static final String IMPACT_REPORT_LOADING = "9108";

// AUTO UPDATE
   
   public static final String READY_STATUS = "9109";
   /**
    * USE_EXACT_COPY and USE_MODIFIED_COPY are consecutive at 9110 and 9111, just after
    * READY_STATUS at 9109.
    */
   public static final String USE_EXACT_COPY = "9110";
   public static final String USE_MODIFIED_COPY = "9111";

   public static final String UE_ERR = "9112";
   public static final String UE_ERR_NOOBJ = "9113";
   public static final String EXEMPLAR_UPDATE_ERR = "9114";
   /**
    * 9115 is assigned to no constant here, so UE_DISCARD_CHANGES follows EXEMPLAR_UPDATE_ERR
    * (9114) with 9116.
    */
   public static final String UE_DISCARD_CHANGES = "9116";
   public static final String SUBMIT_HELP_MESSAGE = "9117";
   public static final String SUBMIT_WARNING_MESSAGE = "9118";
   public static final String SUBMIT_LBL = "9119";
   public static final String NO_SCRIPT_FOUND = "9120";
   public static final String CHANGE_TYPE = "9121";
   public static final String ORIGINAL_OBJECT = "9122";
   public static final String UPDATEDCHANGE_OBJECT = "9123";
   public static final String ADVUPDATEDCHANGE_OBJECT = "9124";
   public static final String APPLYCHANGE_LABEL = "9125";
   public static final String APPLYCHANGE4 = "9126";
   public static final String USECHANGE_OBJECT = "9127";
   /**
    * 9128 is the highest value in the interface, and the values from 9116 up to it are
    * consecutive.
    */
   public static final String UE_UPDATES_CHOOSE_VERSION = "9128";
}
