/*
 * Declares the resource keys that the Sybase tree nodes pass to m_res.getString to fetch localized
 * labels and accessibility names and descriptions. Every value is a short numeric string between
 * 5001 and 5098, and only the exact string matters. A node class names a constant, the constant
 * supplies the key, and the resource lookup maps that key to display text. Classes such as
 * SybaseDatabaseComponents implement the interface so they can use the constants without
 * qualifying them.
 */
package oracle.mtg.sybase.ui;

/**
 * Extending the plugin-level interface brings its keys into scope, so code here can write
 * ResConsts.FAILED_TO_GET_CHECKS, ResConsts.DATABASE_ID or ResConsts.FK_DATA even though none of
 * them is declared below; a name declared here that matched an inherited one would hide the
 * inherited constant for code that reads it through this interface.
 */
public interface ResConsts
  extends oracle.mtg.plugin.ui.ResConsts
{
  /**
   * Interface fields are implicitly public, static and final, and these strings are compile-time
   * constants, so the compiler copies each value into every class that reads it; after changing a
   * value, recompile those classes or they keep using the old key.
   */
  static final String CAPTURE_VERSION = "5001";
  static final String PLUGIN_NAME_LABEL = "5002";
  static final String SYBASE_SYSTEM_11_SOURCEDESC = "5003";
  static final String FUNCTION = "5004";
  static final String RETURN_VALUE = "5005";
  static final String PROCEDURE = "5006";
  static final String GENERATE_EXCEPTIONS = "5007";
  static final String GENERATE_DEBUG_INFO = "5008";
  static final String ADD_PROCEDURE_NAME = "5009";
  static final String GENERATE_COMMENTS = "5010";
  static final String USE_COLUMN_NAME_ALIASES = "5011";
  static final String APPEND_PROCEDURE_NAME = "5012";
  static final String GENERATE_O8I_TEMP_TABLES = "5013";
  static final String TYPE_OF_RESULT_SET = "5014";
  static final String SINGLE_RESULT_SET = "5015";
  static final String POWER_BUILDER = "5016";
  static final String MULTIPLE_OUTPUT_ARGUMENTS = "5017";
  static final String PARAMETER_HANDLING = "5018";
  static final String DEFAULT = "5019";
  static final String MAKE_VARIABLE_INOUT = "5020";
  static final String ADD_INOUT_VARIABLE = "5021";
  static final String PARSE_OPTIONS = "5022";
  static final String APPLY_CHANGES = "5023";
  static final String ERROR_HAS_OCCURED = "5024";
  static final String AUTO_SELECT = "5025";
  static final String CHECKS = "5026";
  static final String INDEXES = "5027";
  static final String FKS = "5028";
  static final String RULES = "5029";
  static final String TYPE = "5030";
  static final String TABLES = "5031";
  static final String VIEW_LOG = "5032";
  static final String PARSE_SUCCESSFUL = "5033";
  static final String MORE_RESERVED_WORDS = "5034";
  static final String REPLICATE_TRANCOUNT = "5035";
  static final String ACCESSIBILITY_CHECKS_DESCRIPTION = "5036";
  static final String ACCESSIBILITY_CHECK_NAME = "5037";
  static final String ACCESSIBILITY_CHECK_DESCRIPTION = "5038";
  static final String ACCESSIBILITY_DATABASES_NAME = "5039";
  static final String ACCESSIBILITY_DATABASES_DESCRIPTION = "5040"; 
  static final String ACCESSIBILITY_DATABASE_NAME = "5041"; 
  static final String ACCESSIBILITY_DATABASE_DESCRIPTION = "5042"; 
  static final String ACCESSIBILITY_FOREIGN_KEYS_NAME = "5043";
  static final String ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION = "5044";
  static final String ACCESSIBILITY_FOREIGN_KEY_NAME = "5045";
  static final String ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION = "5046";
  /**
   * Key values do not follow declaration order: this group-list pair uses 5097 and 5098, while the
   * single-group pair just below uses 5047 and 5048, so when adding a key, check the whole list
   * for a free value rather than taking the number after a neighbour.
   */
  static final String ACCESSIBILITY_GROUPS_NAME = "5097"; 
  static final String ACCESSIBILITY_GROUPS_DESCRIPTION = "5098"; 
  static final String ACCESSIBILITY_GROUP_NAME = "5047"; 
  static final String ACCESSIBILITY_GROUP_DESCRIPTION = "5048"; 
  static final String ACCESSIBILITY_INDEXS_NAME = "5049";
  static final String ACCESSIBILITY_INDEXS_DESCRIPTION = "5050";
  static final String ACCESSIBILITY_INDEX_NAME = "5051";
  static final String ACCESSIBILITY_INDEX_DESCRIPTION = "5052";
  static final String ACCESSIBILITY_LOGINS_NAME = "5053"; 
  static final String ACCESSIBILITY_LOGINS_DESCRIPTION = "5054"; 
  static final String ACCESSIBILITY_LOGIN_NAME = "5055";
  static final String ACCESSIBILITY_LOGIN_DESCRIPTION = "5056";
  static final String ACCESSIBILITY_PRIMARY_KEYS_NAME = "5057";
  static final String ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION = "5058";
  static final String ACCESSIBILITY_PRIMARY_KEY_NAME = "5059";
  static final String ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION = "5060";
  /**
   * Values jump from 5060 to 5062 here; lookups match the exact string, so nothing depends on the
   * keys being consecutive.
   */
  static final String ACCESSIBILITY_PROCEDURES_NAME = "5062";
  static final String ACCESSIBILITY_PROCEDURES_DESCRIPTION = "5063";
  static final String ACCESSIBILITY_PROCEDURE_NAME = "5064";
  static final String ACCESSIBILITY_PROCEDURE_DESCRIPTION = "5065";
  static final String ACCESSIBILITY_RULES_NAME = "5066";
  static final String ACCESSIBILITY_RULES_DESCRIPTION = "5067";
  static final String ACCESSIBILITY_RULE_NAME = "5068";
  static final String ACCESSIBILITY_RULE_DESCRIPTION = "5069";
  static final String ACCESSIBILITY_TABLES_NAME = "5070";
  static final String ACCESSIBILITY_TABLES_DESCRIPTION = "5071";
  static final String ACCESSIBILITY_TABLE_NAME = "5072";
  static final String ACCESSIBILITY_TABLE_DESCRIPTION = "5073";
  static final String ACCESSIBILITY_TRIGGERS_NAME = "5074"; 
  static final String ACCESSIBILITY_TRIGGERS_DESCRIPTION = "5075"; 
  static final String ACCESSIBILITY_TRIGGER_NAME = "5076"; 
  static final String ACCESSIBILITY_TRIGGER_DESCRIPTION = "5077"; 
  static final String ACCESSIBILITY_USER_NAME = "5078"; 
  static final String ACCESSIBILITY_USER_DESCRIPTION = "5079"; 
  static final String ACCESSIBILITY_USER_DEF_TYPES_NAME = "5080";
  static final String ACCESSIBILITY_USER_DEF_TYPES_DESCRIPTION = "5081";
  static final String ACCESSIBILITY_USER_DEF_TYPE_NAME = "5082";
  static final String ACCESSIBILITY_USER_DEF_TYPE_DESCRIPTION = "5083";
  static final String ACCESSIBILITY_VIEWS_NAME = "5084";
  static final String ACCESSIBILITY_VIEWS_DESCRIPTION = "5085";
  static final String ACCESSIBILITY_VIEW_NAME = "5086";
  static final String ACCESSIBILITY_VIEW_DESCRIPTION = "5087";
  /**
   * This name key sits apart from its description key, 5036, but SybaseChecks reads the two
   * together in its constructor.
   */
  static final String ACCESSIBILITY_CHECKS_NAME = "5088";
  static final String ACCESSIBILITY_SYBASE_FN_RETURN_VALUE = "5089";
  static final String ACCESSIBLE_SYBASE_CHECKBOX_TEXT = "5090";
  static final String ACCESSIBLE_SYBASE_CHOICE_TEXT = "5091";
  static final String USERNAME_DESCRIPTION = "5092";
  static final String PASSWORD_DESCRIPTION = "5093";
  static final String DATASOURCE_DESCRIPTION = "5094";
  static final String SYBASE_CAPTUREWIZARD_SOURCE = "5095";
  static final String SYBASE_CAPTUREWIZARD_GROUP_LABEL = "5096";
}
