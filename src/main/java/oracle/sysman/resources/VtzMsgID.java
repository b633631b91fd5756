/*
 * Declares the message keys of one bundle as string constants, grouped under headings by the
 * screen or part that uses them. The groups are common texts, the propagate wizard, the baseline
 * stream, session status, plan definition folders, the shuttle dialog, the search application and
 * errors. Code refers to a text through these names rather than through the literal, so a value
 * changed here reaches every user at once. Values must stay unique across all groups, because two
 * names with one value would fetch the same text.
 */
package oracle.sysman.resources;

/**
 * Keys of the VtzMsg bundle: the change-management applications (the search application, the
 * propagate wizard, the shuttle dialog), their database sessions and the plan folders. Values are
 * unique strings and are matched as text, so "0007" and "7" are different keys.
 */
public interface VtzMsgID
{

// COMMON
  public static final String facility = "Vtz";
  /**
   * A wizard's title is WIZ_TITLE_SEPARATOR, WIZ_TITLE_STEP and WIZ_TITLE_OF joined with the
   * wizard name, the page name, the page number and the page count.
   */
  public static final String WIZ_TITLE_STEP = "0006";
  public static final String WIZ_TITLE_SEPARATOR = "0007";
  public static final String WIZ_TITLE_OF = "0008";
  public static final String INTERNAL_ERROR = "0026";
  public static final String CLOSE_BUTTON = "1015";
  /**
   * FIND_APP_BASE_NAME is a key of its own, separate from FIND_APP_NAME in the search group, so
   * the two fetch different texts.
   */
  public static final String FIND_APP_BASE_NAME = "1067";

// PROPAGATE WIZARD
  public static final String WIZ_SAVE_WORK_AS_PLAN = "2015";
  /**
   * The wizard's own keys start at 4001, while WIZ_SAVE_WORK_AS_PLAN above is in the 2000 range;
   * the grouping follows use, not number.
   */
  public static final String PROP_WIZ_NAME = "4001";
  public static final String PROP_INTRO_PAGE_NAME = "4002";
  public static final String PROP_INTRO_TITLE = "4003";
  public static final String PROP_INTRO_BANNER = "4004";
  public static final String PROP_OPTIONS_PAGE_NAME = "4024";
  public static final String PROP_GRANT_PROBLEMS = "4028";
  public static final String PROP_NO_GRANT_PROBLEMS = "4029";
  public static final String PROP_QUICK_COPY = "4036";
  public static final String PROP_CUSTOM_COPY = "4037";
  public static final String PROP_GENERAL_PAGE_NAME = "4038";
  public static final String PROP_GENERAL_BANNER = "4041";
  public static final String PROP_NEW_WORK = "4042";
  public static final String PROP_EXISTING_WORK = "4043";
  public static final String PROP_PLAN_NAME_LABEL = "4044";
  public static final String PROP_INTRO_ACTION = "4067";
  public static final String PROP_QUICK_COPY_TEXT = "4068";
  public static final String PROP_CUSTOM_COPY_TEXT = "4069";

// BASELINE STREAM
  public static final String BASELINE_DESERIALIZE_ERR = "7311";
  /**
   * The stream keys are not consecutive: 7311, then 7314 to 7316. A key added in the gap must be
   * checked against the whole bundle first.
   */
  public static final String BASELINE_SQL_ERR = "7314";
  public static final String BASELINE_LOST_CONNECTION = "7315";
  public static final String BASELINE_READ_ERR = "7316";

// STATUS, SESSIONS
  public static final String FIND_STATUS_READY = "8002";
  public static final String SESSION_CANNOT_CONNECT = "8003";

// PLAN DEFINITION FOLDERS
  /**
   * 8500 and 8501 are SQL string literals and 8502 to 8505 column aliases of the plan folder
   * queries: neither may hold a quote of its kind.
   */
  public static final String FLDR_EXEMPLAR = "8500";
  public static final String FLDR_DIRECTIVE = "8501";
  public static final String FLDR_DEFINITION_COLHEAD = "8502";
  public static final String FLDR_TYPE_COLHEAD = "8503";
  public static final String FLDR_SCHEMA_COLHEAD = "8504";
  public static final String FLDR_NAME_COLHEAD = "8505";

// SHUTTLE DIALOG
  public static final String SHUTTLE_TITLE = "9245";
  public static final String SHUTTLE_BANNER = "9246";
  public static final String SHUTTLE_LEFT_TITLE = "9247";
  public static final String SHUTTLE_RIGHT_TITLE = "9248";
  public static final String SHUTTLE_STOP = "9251";
  public static final String SHUTTLE_DELETE = "9252";
  public static final String SHUTTLE_ADD_EXEMPLAR = "9253";
  public static final String SHUTTLE_ADD_DIRECTIVE = "9254";

// SEARCH APPLICATION
  public static final String FIND_GENERAL_PAGE = "9700";
  public static final String FIND_FOUND = "9701";
  public static final String FIND_NOW = "9702";
  public static final String FIND_NEW_SEARCH = "9703";
  public static final String FIND_CLOSE = "9704";
  public static final String FIND_APP_NAME = "9706";
  /**
   * The Find Now button carries FIND_STOP while a search runs; the application tells the two
   * states apart by the label, so the two texts must differ.
   */
  public static final String FIND_STOP = "9707";
  public static final String FIND_DATABASE_LABEL = "9708";
  public static final String FIND_NAME_LABEL = "9709";
  public static final String FIND_SCHEMAS_LABEL = "9710";
  public static final String FIND_MENU_REMOVE = "9717";
  /**
   * The result column headings share their endings with FLDR_TYPE_COLHEAD to FLDR_NAME_COLHEAD but
   * have their own keys. One heading can therefore change without the other, and these keys are
   * not among the folder query aliases covered by the quoting rule.
   */
  public static final String FIND_TYPE_COLHEAD = "9735";
  public static final String FIND_SCHEMA_COLHEAD = "9736";
  public static final String FIND_NAME_COLHEAD = "9737";
  public static final String FIND_CREATED_COLHEAD = "9738";
  public static final String FIND_MODIFIED_COLHEAD = "9739";
  /**
   * The context menu keys run from 9740 to 9743, while FIND_MENU_REMOVE and FIND_MENU_SAVE_REPORT
   * sit elsewhere in the range.
   */
  public static final String FIND_MENU_EDIT = "9740";
  public static final String FIND_MENU_VIEW = "9741";
  public static final String FIND_MENU_CREATE_LIKE = "9742";
  public static final String FIND_MENU_DEPENDENCIES = "9743";
  public static final String FIND_NEW_SEARCH_QUESTION = "9751";
  /**
   * FIND_STATUS_READY, its counterpart by name, is kept with the session keys at 8002 rather than
   * here.
   */
  public static final String FIND_STATUS_SEARCHING = "9752";
  public static final String FIND_EXTRACT_TITLE = "9756";
  public static final String FIND_MENU_SAVE_REPORT = "9757";
  public static final String FIND_ADVANCED_PAGE = "9759";

// ERRORS
  public static final String SESSION_NO_DICTIONARY_PRIVS = "10077";
  public static final String FIND_SEARCH_FAILED = "10105";
  public static final String FIND_DATE_NOT_AVAILABLE = "10303";
  /**
   * This key is kept among the error keys, though its name is not an error; its position in the
   * interface has no effect on lookup.
   */
  public static final String INSTANCE_PARAMETERS_NAME = "10464";
  public static final String SESSION_UNKNOWN_TARGET = "10472";
}
