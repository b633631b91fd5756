/*
 * Declares the keys the Outline Editor uses to look up its messages, as string constants grouped
 * into numbered blocks: "1000" to "1028" for errors, "2000" for a launch-context error, 3100 to
 * 3820 for menus, dialog titles, labels and warnings, then 3900, 4001 to 4101 for node, index,
 * join and layout labels, and 5000 for the help book title. Every field in an interface is
 * implicitly public, static and final. A class that implements the interface can therefore name
 * the keys unqualified, as OutlineMgmtMsg does with OutlineMgmtMsgID. A key is only a number: the
 * words come from the resource bundle paired with this set, and the same numbers carry other texts
 * in the other sets. facility and helpBook are plain names, not numeric message keys.
 */
package oracle.sysman.resources;

/**
 * Keys must stay distinct within one set, because ListResourceBundle keeps one value per key, so a
 * repeated number would let one entry hide the other. Several names here also appear in
 * OutlineMgmtMsgID with other values: INIT_FAILURE_ERROR is "1000" here and "1001" there. A class
 * implementing both interfaces therefore cannot use such a name unqualified, because the compiler
 * reports it as ambiguous.
 */
public interface OutlineEditorMsgID
{
  /**
   * Its value differs from the facility of OutlineMgmtMsgID and OutlineVboMsgID, whose keys reuse
   * the same numbers, such as "1000", for other messages.
   */
  public final static String facility = "OutlineEditor";

  // Core messages
  public final static String INIT_FAILURE_ERROR = 		"1000";
  /**
   * Error keys run without a gap from "1000" to "1028"; reusing a number already taken in this
   * interface would make two messages share one bundle entry.
   */
  public final static String EDIT_NO_PRIVILEGE_ERROR = 		"1001";
  /**
   * These two pair with OUTLINE_EDITOR_LAUNCH_ERROR and OUTLINE_EDITOR_SIBLING_ERROR in
   * OutlineMgmtMsgID ("1005" and "1006"); the numbers here are different keys in another set.
   */
  public final static String OUTLINE_MGMT_LAUNCH_ERROR = 	"1002";
  public final static String OUTLINE_MGMT_SIBLING_ERROR = 	"1003";
  public final static String OUTLINE_NAME_MISSING_ERROR = 	"1004";
  /**
   * There is one data-source update error per action, numbered 1005 to 1008 in the order save,
   * view, validate, execute.
   */
  public final static String SAVE_DATA_SOURCE_UPDATE_ERROR = 	"1005";
  public final static String VIEW_DATA_SOURCE_UPDATE_ERROR =	"1006";
  public final static String VALIDATE_DATA_SOURCE_UPDATE_ERROR ="1007";
  public final static String EXECUTE_DATA_SOURCE_UPDATE_ERROR =	"1008";

  public final static String OUTLINE_NAME_ERROR = 		"1009";
  public final static String NO_STEP_SELECTED_ERROR = 		"1010";
  public final static String NO_STEP_PROPERTIES_ERROR = 	"1011";
  public final static String NO_STEP_SQL_ERROR = 		"1012";

  /**
   * Bad-name and bad-character keys exist only for save, execute and view; unlike the four
   * data-source update keys, there is no validate variant.
   */
  public final static String SAVE_BAD_NAME_ERROR =		"1013";
  public final static String EXECUTE_BAD_NAME_ERROR =		"1014";
  public final static String VIEW_BAD_NAME_ERROR =		"1015";
  public final static String SAVE_BAD_CHAR_ERROR =		"1016";
  public final static String EXECUTE_BAD_CHAR_ERROR =		"1017";
  public final static String VIEW_BAD_CHAR_ERROR = 		"1018";

  /**
   * OutlineMgmtMsgID also declares OUTLINE_DB_VERSION_ERROR, as "1011"; the key here is "1019" and
   * is looked up in this set, not that one.
   */
  public final static String OUTLINE_DB_VERSION_ERROR = 	"1019";
  public final static String EDIT_DB_VERSION_ERROR = 		"1020";
  public final static String OUTLINE_SIGNATURE_ERROR =		"1021";
  public final static String RUN_SQL_ERROR = 			"1022";
  /**
   * These share their names with OutlineMgmtMsgID's "1013" and "1014", whose texts there are
   * "\n{0}" and "\nError code: {0}". The numbers here are not interchangeable with those.
   */
  public final static String ERROR_REASON_DETAIL = 		"1023";
  public final static String ERROR_REASON_CODE = 		"1024";
  public final static String BAD_CREDENTIALS_ERROR = 		"1025";

  /**
   * The names ending in 2 are further keys beside OUTLINE_NAME_ERROR ("1009") and
   * OUTLINE_SIGNATURE_ERROR ("1021"), not replacements for them, and each needs its own bundle
   * entry.
   */
  public final static String OUTLINE_NAME_ERROR2 =              "1026";
  public final static String OUTLINE_SIGNATURE_ERROR2 =         "1027";
  /**
   * OutlineVboMsgID also has OUTLINE_UPGRADE_ERROR, as "1008" in the OutlineVbo set. Its text
   * there says an outline from a previous version cannot be upgraded for editing.
   */
  public final static String OUTLINE_UPGRADE_ERROR =            "1028";
  
  // Properties Class messages
  public final static String LAUNCH_CONTEXT_ERROR = 		"2000";  

  // Main window messages
  public final static String VERSION = 				"3100";
  /**
   * Window keys start at 3100, with 3102 to 3108 for the save, print and close items. The view
   * menu then starts at 3200 and the outline menu at 3300, so each menu has its own hundred.
   */
  public final static String TITLE = 				"3101";

  public final static String SAVE_MENU = 			"3102";
  public final static String SAVE_AS_MENU = 			"3103";
  public final static String PRINT_MENU = 			"3104";
  public final static String CLOSE_MENU = 			"3105";
  public final static String PRINT_SQL_MENU = 			"3106";
  public final static String PRINT_HINT = 			"3107";
  public final static String PRINT_OUTLINE_MENU = 		"3108";

  public final static String VIEW_MENU = 			"3200";
  public final static String EXPAND_LEVELS_MENU = 		"3201";
  public final static String EXPAND_ITEM_MENU = 		"3202";
  public final static String COLLAPSE_ITEM_MENU = 		"3203";
  public final static String VIEW_OUTLINE_MENU = 		"3204";
  public final static String HIDE_OUTLINE_MENU = 		"3205";

  /**
   * 3206 is the orientation label itself, and 3207 to 3212 are its six choices: two join-order
   * choices and four root positions.
   */
  public final static String LABEL_MENU_VIEW_ORIENTATION = 	"3206";
  public final static String LABEL_MENU_VIEW_ORIENT_JOIN_ORDER_ROL = "3207";
  public final static String LABEL_MENU_VIEW_ORIENT_JOIN_ORDER_ROR = "3208";
  public final static String LABEL_MENU_VIEW_ORIENT_ROOT_ON_TOP = "3209";
  public final static String LABEL_MENU_VIEW_ORIENT_ROOT_ON_BOTTOM = "3210";
  public final static String LABEL_MENU_VIEW_ORIENT_ROOT_ON_LEFT = "3211";
  public final static String LABEL_MENU_VIEW_ORIENT_ROOT_ON_RIGHT = "3212";

  /**
   * 3213 is the zoom label. 3214 to 3220 are the fixed levels named 40 through 160 in steps of 20,
   * giving (160 - 40) / 20 + 1 = 7 keys, and 3221 is the fit choice.
   */
  public final static String LABEL_MENU_VIEW_ZOOM =		"3213";
  public final static String LABEL_MENU_VIEW_ZOOM_40 = 		"3214";
  public final static String LABEL_MENU_VIEW_ZOOM_60 =		"3215";
  public final static String LABEL_MENU_VIEW_ZOOM_80 =		"3216";
  public final static String LABEL_MENU_VIEW_ZOOM_100 = 	"3217";
  public final static String LABEL_MENU_VIEW_ZOOM_120 = 	"3218";
  public final static String LABEL_MENU_VIEW_ZOOM_140 = 	"3219";
  public final static String LABEL_MENU_VIEW_ZOOM_160 = 	"3220";
  public final static String LABEL_MENU_VIEW_ZOOM_TOFIT = 	"3221";

  public final static String OUTLINE_MENU = 			"3300";
  public final static String VALIDATE_MENU = 			"3301";
  public final static String REVERT_MENU = 			"3302";
  public final static String EXECUTE_MENU = 			"3303";
  public final static String MANAGE_OUTLINES_MENU = 		"3304";
  public final static String OUTLINE_PROPERTIES_MENU = 		"3305";
  public final static String FIND_MENU = 			"3306";
  public final static String STEP_PROPERTIES_MENU = 		"3307";
  public final static String SESSION_PROPERTIES_MENU = 		"3308";
  public final static String VALIDATE_HINT =			"3309";

  public final static String JOIN_ORDER_MENU = 			"3310";
  public final static String STEP_SQL_MENU = 			"3311";
  /**
   * This is a second revert key beside REVERT_MENU ("3302"); both exist and neither replaces the
   * other.
   */
  public final static String REVERT_MENU2 = 			"3312";

  // Execution Stats dialog messages
  public final static String EXECUTION_STATS_DIALOG_TITLE = 	"3400";
  /**
   * 3402 to 3419 are one key per execution statistic. 3420 to 3424 are button labels;
   * OutlineMgmtMsgID numbers OK, Help and Cancel separately, as 3201 to 3203.
   */
  public final static String STATS_LABEL = 			"3401";
  public final static String ELAPSED_TIME = 			"3402";
  public final static String CPU_TIME = 			"3403";
  public final static String FIRST_ROW_TIME = 			"3404";
  public final static String LOGICAL_BLOCKS = 			"3405";
  public final static String PHYSICAL_BLOCKS = 			"3406";
  public final static String RECURSIVE_CALLS = 			"3407";
  public final static String DATABASE_CALLS = 			"3408";
  public final static String CHAINED_ROWS = 			"3409";
  public final static String NUMBER_ROWS = 			"3410";
  public final static String UGA_MEMORY = 			"3411";
  public final static String PGA_MEMORY = 			"3412";
  public final static String DATABASE_BLOCKS = 			"3413";
  public final static String REDO_ENTRIES = 			"3414";
  public final static String REDO_SIZE = 			"3415";
  public final static String TABLE_SCAN = 			"3416";
  public final static String SORTS_MEMORY = 			"3417";
  public final static String SORTS_DISK = 			"3418";
  public final static String SORTS_ROWS = 			"3419";
  public final static String OK_BUTTON_LABEL = 			"3420";
  public final static String HELP_BUTTON_LABEL = 		"3421";
  public final static String CANCEL_BUTTON_LABEL = 		"3422";
  public final static String EXECUTE_BUTTON_LABEL = 		"3423";
  public final static String CLOSE_BUTTON_LABEL = 		"3424";
  public final static String EXECUTING_OUTLINE = 		"3425"; 
  public final static String EXECUTING_DIALOG_TITLE = 		"3426"; 
  public final static String JOIN_ORDER_DIALOG_TITLE =      	"3427";
  /**
   * 3429 is left unused, and the bind-variable keys begin at 3430.
   */
  public final static String NO_JOIN_ORDER =      		"3428";

  // Bind Var Dialog
  public final static String BIND_VARIABLES_MENU = 		"3430"; 
  public final static String BIND_VARIABLES_DIALOG_TITLE = 	"3431";  // dialog title
  public final static String BIND_VARIABLES_INSTRUCTIONS1 = 	"3432";  // [exec] instructions
  public final static String BIND_VARIABLES_INSTRUCTIONS2 = 	"3433";  // [view,validate] instructions
  public final static String BIND_VARIABLES_QUESTION = 		"3434";  // question for dynamic SQL
  public final static String BIND_VARIABLE = 			"3435";  // table column header
  public final static String DATA_TYPE = 			"3436";  // table column header
  public final static String BOUND_VALUE = 			"3437";  // table column header
  public final static String BIND_CHOOSE_TYPE = 		"3438";  // prompt in column #2        	

  /**
   * JOIN_ORDER_DESCRIPTION_LABEL and EXECUTE_ON_OK continue the count from the bind-variable
   * block, at 3439 and 3440.
   */
  public final static String JOIN_ORDER_DESCRIPTION_LABEL = "3439";

  public final static String EXECUTE_ON_OK  		= "3440";

  // Print Dialog message
  public final static String PRINT_TITLE = 			"3500";
  /**
   * The splash keys share the 3500 block with the print titles, taking 3501 and 3502 between
   * PRINT_TITLE and PRINT_SQL_TITLE. OutlineMgmtMsgID gives the same names the numbers 3300 and
   * 3301.
   */
  public final static String SPLASH_TITLE =                     "3501";
  public final static String SPLASH_LAUNCH_APP =                "3502";
  public final static String PRINT_SQL_TITLE = 			"3503";
  public final static String PRINT_OUTLINE_TITLE = 		"3504";

  // Properties Page of the Outline Editor Dialog
  public final static String SQL_TEXT_LABEL =           	"3600";
  public final static String NAME_LABEL =               	"3601";
  public final static String CATEGORY_LABEL =           	"3602";
  public final static String OUTLINE_EDIT_LABEL =	"3603";

  // Execute Dialog
  public final static String EXECUTE_DIALOG_TITLE =		"3700";
  public final static String EXECUTE_LABEL =			"3701";
  public final static String EXECUTION_COMPLETE = 		"3702";
  /**
   * The Save As title and label are numbered inside the execute dialog block, at 3703 and 3704.
   */
  public final static String SAVE_AS_DIALOG_TITLE =		"3703";
  public final static String SAVE_AS_LABEL =			"3704";

  // Nodes Dialog/Property Page messages
  public final static String DIF_NULL_NODE_VECTOR = 		"3750";
  /**
   * The DIF_ keys fill 3750 to 3763 without gaps, and COLON takes the next number, 3764.
   */
  public final static String DIF_NODE_COUNT =        		"3751";
  public final static String DIF_NULL_NODE =         		"3752";
  public final static String DIF_NULL_INDEX =   		"3753";
  public final static String DIF_CHILD_COUNT =  		"3754";
  public final static String DIF_JOIN_ORDER_DENIED =		"3755";
  public final static String DIF_ACCESS_TYPE =  		"3756";
  public final static String DIF_INDEXES =      		"3757";
  public final static String DIF_NODE =			   	"3758"; 
  public final static String DIF_REQUESTED = 			"3759";
  public final static String DIF_OPT_WILL_USE =			"3760";
  public final static String DIF_JOIN_METHOD =                  "3761";
  public final static String DIF_DISTRIBUTION =                 "3762";
  public final static String DIF_SWAP_INPUTS =			"3763";
  public final static String COLON =				"3764";

  // Properties Page of the Outline Editor Dialog
  public final static String OUTLINE_PROPERTIES_DIALOG_TITLE = 	"3800";
  /**
   * YES_LABEL and NO_LABEL (3806, 3807) are separate from OutlineMgmtMsgID's USED_YES and USED_NO
   * (3107, 3108).
   */
  public final static String USED_LABEL =			"3801";
  public final static String OPTIMIZER_LABEL =			"3802";
  public final static String RULE_BASED_LABEL =			"3803";
  public final static String COST_BASED_LABEL =			"3804";
  public final static String STAR_TRANS_LABEL =			"3805";
  public final static String YES_LABEL =			"3806";
  public final static String NO_LABEL =				"3807";

  // Other Dialogs
  public final static String REVERT_CHANGES_DIALOG_TITLE = 	"3808";
  /**
   * The numbering runs straight on from the properties page block: 3800 to 3807 there, then 3808
   * onward here.
   */
  public final static String REVERT_WARNING_LABEL =		"3809";
  public final static String EXIT_DIALOG_TITLE = 		"3810";
  public final static String EXIT_WARNING_LABEL1 = 		"3811";
  public final static String HIDE_WARNING_LABEL = 		"3812";
  public final static String EXIT_WARNING_LABEL2 = 		"3813";
  public final static String EXIT_WARNING_TITLE2 = 		"3814";
  public final static String FIND_NOW_BUTTON_LABEL = 		"3815";
  /**
   * REVERT_CHANGES_DIALOG_TITLE2, EXIT_WARNING_LABEL1_2 and HIDE_WARNING_LABEL_2 (3816 to 3818)
   * sit beside 3808, 3811 and 3812 as separate entries.
   */
  public final static String REVERT_CHANGES_DIALOG_TITLE2 = 	"3816";
  public final static String EXIT_WARNING_LABEL1_2 = 		"3817";
  public final static String HIDE_WARNING_LABEL_2 = 		"3818";

  public final static String VALIDATE_CHANGES_EXPLANATION = 	"3819";
  public final static String VALIDATE_NO_CHANGES = 		"3820";

  /**
   * This is the only key in the 3900 range.
   */
  public final static String STEP_NAME_SEPERATOR =		"3900";

  // Primary Identifier for the Outline
  public final static String OUTLINE_DISPLAY_NAME =		"4001";

  // Items from the EOFC Base Labels 
  public final static String NAME_LABEL_TEXT = 			"4003";
  /**
   * 4002 is skipped after OUTLINE_DISPLAY_NAME ("4001"). SQL_TEXT_LABEL_TEXT ("4005") and
   * SQL_TEXT_LABEL ("3600") are different keys, so the _TEXT suffix matters when picking one.
   */
  public final static String CATEGORY_LABEL_TEXT =		"4004";
  public final static String SQL_TEXT_LABEL_TEXT =		"4005";
  public final static String PROPERTIES_PAGE_LABEL =		"4006";

  // Execute Dialog
  public final static String NODE_NUMBER_LABEL_TEXT =		"4007";
  /**
   * Like the other _TEXT names, these three are distinct from COST_BASED_LABEL, RULE_BASED_LABEL
   * and STAR_TRANS_LABEL (3804, 3803, 3805).
   */
  public final static String COST_BASED_LABEL_TEXT =		"4008";
  public final static String RULE_BASED_LABEL_TEXT =		"4009";
  public final static String STAR_TRANS_LABEL_TEXT = 		"4010";
  public final static String PRESQL_CREATE_LABEL_TEXT = 	"4011";
  public final static String PRESQL_MODIFY_LABEL_TEXT = 	"4012";

  /**
   * 4013 to 4015 are unused, and the numbering resumes here at 4016.
   */
  public final static String USE_INDEX_LABEL = 		"4016";
  public final static String FIND_INDEX_DIALOG_TITLE = 		"4017";

  public final static String INDEXES_LABEL_TEXT = 		"4018";
  public final static String IN_HINT_LABEL_TEXT = 		"4019";
  public final static String TABLE_INDEXES_LABEL_TEXT = 	"4020";
  public final static String ACCESS_METHOD_LABEL_TEXT = 	"4021";
  public final static String TABLE_NAME_LABEL_TEXT = 		"4022";
  public final static String TABLE_ALIAS_LABEL_TEXT = 		"4023";
  public final static String SCHEMA_LABEL_TEXT = 		"4024";

  public final static String ACCESS_METHOD_DIALOG_TITLE 	= "4025";
  public final static String INDEX_LABEL_TEXT 			= "4026";
  public final static String FIND_LABEL_TEXT 			= "4027";
  public final static String OCE_LABEL_TEXT 			= "4028";

  public final static String COST_LABEL_TEXT 			= "4029";
  public final static String CARDINALITY_LABEL_TEXT 		= "4030";
  public final static String BYTES_LABEL_TEXT 			= "4031";
  public final static String PJP_LABEL_TEXT 			= "4032";

  public final static String FIND_INDEXES_DIALOG_TITLE 		= "4033";
  public final static String FIND_ITEM_DIALOG_TITLE 		= "4034";

  public final static String JOIN_METHOD_DIALOG_TITLE 		= "4035";
  public final static String JOIN_METHOD_LABEL_TEXT 		= "4036";
  public final static String DISTRIBUTION_METHOD_LABEL_TEXT     = "4037";
  public final static String UNKNOWN_JOIN_TEXT 			= "4038";
  public final static String NO_DISTRIBUTION_TEXT 		= "4039";
  public final static String UNKNOWN_DISTRIBUTION_TEXT 		= "4040";
  public final static String SWAP_JOIN_INPUTS_TEXT 		= "4041";

  public final static String FIND_ITEM_LABEL_TEXT 		= "4042";
  public final static String JOIN_PREDICATE_LABEL_TEXT 		= "4043";
  public final static String ZOOM_OUT_MENU_TEXT 		= "4044";
  public final static String ZOOM_IN_MENU_TEXT 			= "4045";
  public final static String UNZOOM_MENU_TEXT 			= "4046";
  public final static String FIND_MENU_TEXT 			= "4047";

  /**
   * These are distinct from COLLAPSE_ITEM_MENU and EXPAND_ITEM_MENU (3203, 3202), even though the
   * names differ only by _TEXT.
   */
  public final static String COLLAPSE_ITEM_MENU_TEXT 		= "4048";
  public final static String EXPAND_ITEM_MENU_TEXT 		= "4049";
  public final static String LAYOUT_VERTICAL_MENU_TEXT 		= "4050";
  public final static String LAYOUT_HORIZONTAL_MENU_TEXT 	= "4051";
  public final static String LAYOUT_JOIN_ORDER_MENU_TEXT 	= "4052";
  public final static String COLLAPSE_ALL_LABEL_TEXT 		= "4053";
  public final static String EXPAND_ALL_LABEL_TEXT 		= "4054";
  public final static String EXPAND_NUMBER_LABEL_TEXT 		= "4055";
  public final static String EXPAND_PARTIAL_LABEL_TEXT 		= "4056";
  public final static String EXPAND_NUMBER_MENU_TEXT 		= "4057";
  public final static String EXPANSION_DIALOG_TITLE 		= "4058";

  /**
   * USED_LABEL_TEXT ("4059") is a different key from USED_LABEL ("3801").
   */
  public final static String USED_LABEL_TEXT 			= "4059";
  public final static String APPLY_BUTTON_LABEL 		= "4060";
  public final static String UNKNOWN_NODE 			= "4061";
  public final static String INDEX_ONLY_ACCESS_METHOD		= "4062";
  public final static String INVALIDATE_OUTLINE_WARNING		= "4063";
  public final static String INVALIDATE_OUTLINE_TITLE 		= "4064";

  public final static String SPECIFY_INDEX 			= "4065";
  public final static String SPECIFY_INDEXES_FOR_ANDEQUAL 			= "4066";

  /**
   * These title variants jump to 4100 and 4101, apart from ACCESS_METHOD_DIALOG_TITLE ("4025") and
   * JOIN_METHOD_DIALOG_TITLE ("4035").
   */
  public final static String ACCESS_METHOD_DIALOG_TITLE2 	= "4100";
  public final static String JOIN_METHOD_DIALOG_TITLE2 		= "4101";

  // Help-related messages 
  public final static String HELP_BOOK_TITLE 			= "5000";
  /**
   * This is not a message key: it has a lower-case name and a word value, unlike HELP_BOOK_TITLE
   * ("5000"). The matching OutlineMgmtMsgID.helpBook holds "outlineMgmt" and has no row in
   * OutlineMgmtMsg.
   */
  public final static String helpBook 				= "outlineEditor";

}
