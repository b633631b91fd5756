/*
 * Supplies the English text for the SQL Server 6.5 plug-in screens as a ListResourceBundle. Its
 * keys are the constants from the two ResConsts interfaces it implements. The constructor links a
 * parent bundle, so a key that is missing here is looked up in the generic plug-in bundle.
 * getContents hands the static key/value table to ListResourceBundle, which builds its lookup map
 * from it the first time a key is requested.
 */
package oracle.mtg.sqlserver6.ui;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This class provides UI resource strings for the SQLServer6 user interface.
 */
public class SQLServer6UIRes extends ListResourceBundle implements ResConsts, oracle.mtg.plugin.ui.ResConsts {

  /**
   * The constructor must stay public with no arguments, because ResourceBundle.getBundle creates
   * bundle classes by reflection through that constructor.
   */
  public SQLServer6UIRes() {
    // Linking the parent makes getString fall back to the generic plug-in strings for keys this
    // table lacks. An entry here with the same key as one in the parent overrides the parent's
    // value for this bundle. If the parent bundle cannot be found, getBundle throws
    // MissingResourceException, so constructing this bundle fails as well.
    setParent(ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes"));
  }

  /**
   * Each row is a {key, value} pair. ListResourceBundle puts the rows into a map in order, so if a
   * key appears twice, the later row wins. A null key or value causes an exception when the map is
   * first built. Several accessibility values end in a trailing space, so any text appended after
   * them stays separated by that space.
   */
  static final Object[][] contents = {
    { CAPTURE_VERSION, "SQL Server 6.5 Capture Version 2.0.1.0.0 Production" },
    { PLUGIN_NAME_LABEL, "SQL Server 6.5" },

    
    { SQL_SERVER_6_5_SOURCEDESC,"Source Model of SQL Server 6.5 data dictionary"},
	// SQL Server 6.5 Conversion UI
    { FUNCTION, "&Function" },
    { RETURN_VALUE, "Return &Value:" },
    { PROCEDURE, "Pr&ocedure" },
    { GENERATE_EXCEPTIONS, "Generate &Exceptions" },
    { GENERATE_DEBUG_INFO, "Generate &Debug Info" },
    { ADD_PROCEDURE_NAME, "Add procedure &name to local variables" },
    { GENERATE_COMMENTS, "Generate &Comments" },
    { USE_COLUMN_NAME_ALIASES, "&Use column name aliases in reference cursor" },
    { APPEND_PROCEDURE_NAME, "A&ppend procedure name to temp table" },
    { GENERATE_O8I_TEMP_TABLES, "Generate Oracle&8i temp tables" },
    { MORE_RESERVED_WORDS, "Allow 'Reserved &Words' in table names" },
    { TYPE_OF_RESULT_SET, "Type of Result Set:" },
    { SINGLE_RESULT_SET, "Single Result Set" },
    { POWER_BUILDER, "Power Builder" },
    { MULTIPLE_OUTPUT_ARGUMENTS, "Multiple Output Arguments" },
    { PARAMETER_HANDLING, "Parameter Handling:" },
    { DEFAULT, "Default" },
    { MAKE_VARIABLE_INOUT, "Make variable In-Out" },
    { ADD_INOUT_VARIABLE, "Add In-Out Variable" },
    { PARSE_OPTIONS, "&Parse Options" },
    { APPLY_CHANGES, "Do you want to apply the changes?" },
    { ERROR_HAS_OCCURED, "An error has occured. No preferences were found in the repository" },
    { AUTO_SELECT, "&Auto Select" },
    { CHECKS, "Check Constraints" },
    { FKS, "Foreign Keys" },
    { INDEXES, "Indexes" },
    { RULES, "Rules" },
    { TYPE, "Type " },
    { TABLES, "Tables" },
    { VIEW_LOG, "\nView Log Window for details." },
    { PARSE_SUCCESSFUL, " was successfully parsed - you can view the result in the Oracle Model." },
    { REPLICATE_TRANCOUNT, "E&mulate @@TRANCOUNT" },
    { ACCESSIBILITY_DATABASES_NAME,"SQLServer6 Databases" },
    { ACCESSIBILITY_DATABASES_DESCRIPTION,"you currently have the databases folder tree item selected" },
    { ACCESSIBILITY_DATABASE_NAME,"SQLServer6 Database" },
    { ACCESSIBILITY_DATABASE_DESCRIPTION,"You are currently in the databases folder. Selected database is " },
    { ACCESSIBILITY_LOGINS_NAME,"SQLServer6 Logins" },
    { ACCESSIBILITY_LOGINS_DESCRIPTION,"you currently have the logins folder tree item selected" },
    { ACCESSIBILITY_LOGIN_NAME,"SQLServer6 Login" },
    { ACCESSIBILITY_LOGIN_DESCRIPTION,"You are currently in the logins folder. Selected login is " },
    { ACCESSIBILITY_CHECKS_NAME,"SQLServer6 Check Constraints" },
    { ACCESSIBILITY_CHECKS_DESCRIPTION,"you currently have the check constraints folder tree item selected" },
    { ACCESSIBILITY_CHECK_NAME,"SQLServer6 Check Constraint" },
    { ACCESSIBILITY_CHECK_DESCRIPTION,"You are currently in the check constraints folder. Selected check constraint is " },
    { ACCESSIBILITY_FOREIGN_KEYS_NAME,"SQLServer6 Foreign Keys" },
    { ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION,"you currently have the foreign keys folder tree item selected" },
    { ACCESSIBILITY_FOREIGN_KEY_NAME,"SQLServer6 Foreign Key" },
    { ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION,"You are currently in the foreign keys folder. Selected foreign key is " },
    { ACCESSIBILITY_GROUPS_NAME,"SQLServer6 Groups" },
    { ACCESSIBILITY_GROUPS_DESCRIPTION,"you currently have the groups folder tree item selected" },
    { ACCESSIBILITY_GROUP_NAME,"SQLServer6 Group" },
    { ACCESSIBILITY_GROUP_DESCRIPTION,"You are currently in the groups folder. Selected group is " },
    { ACCESSIBILITY_USER_NAME,"SQLServer6 User" },
    { ACCESSIBILITY_USER_DESCRIPTION,"You are currently in the users folder. Selected user is " },
    { ACCESSIBILITY_INDEXS_NAME,"SQLServer6 Indexes" },
    { ACCESSIBILITY_INDEXS_DESCRIPTION,"you currently have the indexes folder tree item selected" },
    { ACCESSIBILITY_INDEX_NAME,"SQLServer6 Index" },
    { ACCESSIBILITY_INDEX_DESCRIPTION,"You are currently in the indexes keys folder. Selected index is " },
    { ACCESSIBILITY_PRIMARY_KEYS_NAME,"SQLServer6 Primary Keys" },
    { ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION,"you currently have the primary keys folder tree item selected" },
    { ACCESSIBILITY_PRIMARY_KEY_NAME,"SQLServer6 Primary Key" },
    { ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION,"You are currently in the primary keys folder. Selected primary key is " },
    { ACCESSIBILITY_PROCEDURES_NAME,"SQLServer6 Stored Procedures" },
    { ACCESSIBILITY_PROCEDURES_DESCRIPTION,"you currently have the stored procedures folder tree item selected" },
    { ACCESSIBILITY_PROCEDURE_NAME,"SQLServer6 Stored Procedure" },
    { ACCESSIBILITY_PROCEDURE_DESCRIPTION,"You are currently in the stored procedures folder. Selected stored procedure is " },
    { ACCESSIBILITY_RULES_NAME,"SQLServer6 Rules" },
    { ACCESSIBILITY_RULES_DESCRIPTION,"you currently have the rules folder tree item selected" },
    { ACCESSIBILITY_RULE_NAME,"SQLServer6 Rule" },
    { ACCESSIBILITY_RULE_DESCRIPTION,"You are currently in the rules folder. Selected rule is " },
    { ACCESSIBILITY_TABLES_NAME,"SQLServer6 Tables" },
    { ACCESSIBILITY_TABLES_DESCRIPTION,"you currently have the tables folder tree item selected" },
    { ACCESSIBILITY_TABLE_NAME,"SQLServer6 Table" },
    { ACCESSIBILITY_TABLE_DESCRIPTION,"You are currently in the tables folder. Selected table is " },
    { ACCESSIBILITY_TRIGGERS_NAME,"SQLServer6 Triggers" },
    { ACCESSIBILITY_TRIGGERS_DESCRIPTION,"you currently have the triggers folder tree item selected" },
    { ACCESSIBILITY_TRIGGER_NAME,"SQLServer6 Trigger" },
    { ACCESSIBILITY_TRIGGER_DESCRIPTION,"You are currently in the triggers folder. Selected trigger is " },
    { ACCESSIBILITY_USER_DEF_TYPES_NAME,"SQLServer6 User Defined Types" },
    { ACCESSIBILITY_USER_DEF_TYPES_DESCRIPTION,"you currently have the user defined types folder tree item selected" },
    { ACCESSIBILITY_USER_DEF_TYPE_NAME,"SQLServer6 User Defined Type" },
    { ACCESSIBILITY_USER_DEF_TYPE_DESCRIPTION,"You are currently in the user defined types folder. Selected user defined type is " },
    { ACCESSIBILITY_VIEWS_NAME,"SQLServer6 Views" },
    { ACCESSIBILITY_VIEWS_DESCRIPTION,"you currently have the views folder tree item selected" },
    { ACCESSIBILITY_VIEW_NAME,"SQLServer6 View" },
    { ACCESSIBILITY_VIEW_DESCRIPTION,"You are currently in the views folder. Selected view is " },
    { ACCESSIBILITY_SS6_FN_RETURN_VALUE,"You may enter a return value here " },
    { ACCESSIBLE_SS6_CHECKBOX_TEXT,"You are on a CheckBox labeled by " },
    { ACCESSIBLE_SS6_CHOICE_TEXT,"You are on a pop-up menu containing the following choices,     " },

    { USERNAME_DESCRIPTION,    	"this control is used to display the SQLServer6 system administrator login ID. All SQLServer6 servers must have a system administrator login ID called sa."},
    { PASSWORD_DESCRIPTION,    	"this control enables you to enter the password for the SQLServer6 system administrator login ID"},
    { DATASOURCE_DESCRIPTION,    	"this control enables you to specify the SQLServer6 ODBC Data Source Name"},
    { SQLSERVER6_CAPTUREWIZARD_SOURCE,     "This page enables the user to provide the relevant login information for Microsoft SQL Server 6.5. You must specify the password for the sa login id and the ODBC Data Source Name (ODBC DSN) that defines where your Microsoft SQL Server 6.5 resides. You can configure the DSN through the ODBC Data Source Administrator within the Control Panel of Microsoft Windows."},
    { SQLSERVER6_CAPTUREWIZARD_GROUP_LABEL,     "Microsoft SQL Server 6.5 Login Information"}
  };

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once to
   * build its map, so the array should be treated as read-only.
   */
  public Object[][] getContents() { return contents; }
  
}
