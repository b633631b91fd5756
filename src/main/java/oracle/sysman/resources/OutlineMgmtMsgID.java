/*
 * Declares the string keys for the Outline Management messages in numbered blocks. Errors take
 * 1000 to 1014, the main window and menus 3000 to 3015, list headers 3100 to 3109 and dialogs 3200
 * to 3217, followed by 3250, 3300 and 3301, and 3400 for the help title. OutlineMgmtMsg implements
 * this interface and pairs each numeric key with its text.
 */
package oracle.sysman.resources;

/**
 * Names such as INIT_FAILURE_ERROR, BAD_CREDENTIALS_ERROR and HELP_BOOK_TITLE also occur in
 * OutlineEditorMsgID with other numbers. A class implementing both interfaces cannot use those
 * names unqualified.
 */
public interface OutlineMgmtMsgID
{
  /**
   * This differs from "OutlineEditor" and "OutlineVbo", whose sets reuse numbers such as "1000"
   * for other messages.
   */
  public final static String facility = "OutlineMgmt";

  // core messages 
  public final static String LAUNCH_CONTEXT_ERROR = 		"1000";
  public final static String INIT_FAILURE_ERROR = 		"1001";

  public final static String DELETE_NO_PRIVILEGE_ERROR = 	"1002";
  public final static String ALTER_NO_PRIVILEGE_ERROR = 	"1003";
  public final static String CREATE_NO_PRIVILEGE_ERROR = 	"1004";

  /**
   * Their texts in OutlineMgmtMsg refer to launching Outline Editor. OutlineEditorMsgID has the
   * reverse pair, OUTLINE_MGMT_LAUNCH_ERROR and OUTLINE_MGMT_SIBLING_ERROR, under its own numbers.
   */
  public final static String OUTLINE_EDITOR_LAUNCH_ERROR = 	"1005";
  public final static String OUTLINE_EDITOR_SIBLING_ERROR = "1006";
  
  public final static String PREFERRED_CREDENTIALS_ERROR = "1007";
  public final static String CHANGE_CATEGORY_ERROR = "1008";
  public final static String BAD_CREDENTIALS_ERROR = "1009";
  public final static String DBMS_OUTLN_NO_PRIVILEGE_ERROR = "1010";
  public final static String OUTLINE_DB_VERSION_ERROR = "1011";
  public final static String MGMT_DB_VERSION_ERROR = "1012";
  /**
   * Their texts in OutlineMgmtMsg are "\n{0}" and "\nError code: {0}", each taking one argument.
   */
  public final static String ERROR_REASON_DETAIL = "1013";
  public final static String ERROR_REASON_CODE = "1014";
  
  // Main window messages 
  public final static String VERSION = "3000";
  public final static String TITLE = "3001";

  public final static String DATABASE_EXPORT_MENU = "3002";
  public final static String EXTRACT_TABLE_MENU = "3003";
  public final static String CLOSE_MENU = "3004";

  public final static String OUTLINES_MENU = "3005";
  public final static String CREATE_OUTLINE_MENU = "3006";
  public final static String CREATE_LIKE_OUTLINE_MENU = "3007";
  public final static String EDIT_OUTLINE_MENU = "3008";
  public final static String DELETE_MENU = "3009";
  public final static String MARK_UNUSED_MENU = "3010";
  public final static String CHANGE_CATEGORY_MENU = "3011";
  public final static String REFRESH_MENU = "3012";

  public final static String EDIT_OUTLINE_HINT = "3013";
  public final static String CREATE_OUTLINE_HINT =		"3014";
  public final static String CREATE_LIKE_OUTLINE_HINT = "3015";

  // List headers 
  public final static String NAME_HEADER = 			"3100";
  public final static String SQL_TEXT_HEADER = 		"3101";
  public final static String USED_HEADER = 			"3102";
  public final static String CATEGORY_HEADER = 		"3103";
  public final static String CREATOR_HEADER = 		"3104";
  public final static String TIMESTAMP_HEADER = 	"3105";
  public final static String VERSION_HEADER = 		"3106";
  /**
   * In OutlineMgmtMsg these map to "Yes" and "No".
   */
  public final static String USED_YES = 			"3107";
  public final static String USED_NO = 			"3108";
  public final static String OUTLINE_TABLE_NAME = 		"3109";
  // Dialog messages 
  public final static String LIST_EMPTY_DIALOG = 		"3200";
  public final static String OK_BUTTON_LABEL = 		"3201";
  public final static String HELP_BUTTON_LABEL = 		"3202";
  public final static String CANCEL_BUTTON_LABEL = 		"3203";

  public final static String DELETE_WARNING_LABEL = 	"3204";
  public final static String DELETE_OUTLINES_DIALOG_TITLE = 	"3205";
  public final static String MARK_UNUSED_WARNING_LABEL = 		"3206";
  public final static String MARK_UNUSED_DIALOG_TITLE = 	"3207";
  public final static String CHANGE_CATEGORY_LABEL = 	"3208";
  public final static String CHANGE_CATEGORY_DIALOG_TITLE = 	"3209";
  public final static String DATABASE_EXPORT_DIALOG_TITLE = 	"3210";
  public final static String SAVE_OUTLINE_LIST_TITLE = "3211";
  public final static String HTML_REPORT_TITLE = "3212";
  
  /**
   * These are separate entries, not replacements. MARK_UNUSED_WARNING_LABEL2 leaves out the
   * closing question that MARK_UNUSED_WARNING_LABEL includes, and that question is given on its
   * own by RESET_USED_FLAG_QUESTION.
   */
  public final static String DELETE_WARNING_LABEL2 = 	"3213";
  public final static String CHANGE_CATEGORY_DESCRIPTION_LABEL = "3214";
  public final static String MARK_UNUSED_WARNING_LABEL2 = 		"3215" ;
  public final static String RESET_USED_FLAG_QUESTION = 		"3216" ;
  public final static String USED_FLAG_ALREADY_OFF =		"3217";
        
  /**
   * This key stands alone at 3250, between the dialog block and the splash keys.
   */
  public final static String SQL_TEXT_LABEL = 	"3250";

  public final static String SPLASH_TITLE =                     	"3300";
  public final static String SPLASH_LAUNCH_APP =                	"3301";

  // Help-related messages
  public final static String HELP_BOOK_TITLE = "3400";
  /**
   * This is not a numeric key and has no row in OutlineMgmtMsg; its value is a plain name,
   * "outlineMgmt".
   */
  public final static String helpBook = "outlineMgmt";

}
