/*
 * Supplies the English display text for the Informix Dynamic Server 7.3 capture plug-in as a Java
 * resource bundle. The keys are constants from the two ResConsts interfaces. A lookup first
 * searches the static contents table, which getContents hands to the bundle machinery. A key not
 * found there is passed on to the parent bundle that the constructor attaches, the generic plug-in
 * UI resources. The table holds capture wizard help text, parser option labels, object folder
 * captions and accessibility names and descriptions for tree nodes and login fields.
 */
package oracle.mtg.informix7.ui;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Implementing both ResConsts interfaces lets the table name every key constant unqualified,
 * whether it is specific to this plug-in or shared with the generic plug-in. Because this class
 * extends ListResourceBundle, it only has to supply the key/value pairs; key lookup and fallback
 * to the parent bundle are inherited. Each key must be a String, and no key or value may be null,
 * or ListResourceBundle throws a NullPointerException when it builds its lookup table. An '&'
 * inside a value, as in "&Host Name" or "P&ort Number", marks the mnemonic character of that
 * label. Several values begin or end with a space or a newline, such as "Selected table is " or
 * "\nView Log Window for details.", so that callers can append an object name or append the value
 * to a longer message.
 */
public class Informix7UIRes extends ListResourceBundle
implements ResConsts, oracle.mtg.plugin.ui.ResConsts
{
	///////////////////////////////////////
	/////// c o n s t r u c t o r /////////
	///////////////////////////////////////

    /**
     * <d>Constructor</d>
     */
	public Informix7UIRes()
	{
		// fall back to the generic plug-in resources for keys not defined here
		setParent(ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes"));
	}
	
	/////////////////////////////////////////////////
	///// external methods ///////////////////////
	/////////////////////////////////////////////////

	/**
	* Returns an array in which each element is a pair of objects
	* An element's key the element as a string, and an element's value is the element as an object.
	* 
	* @return Object[][]
	*/
	public Object[][] getContents()
	{
		// This returns the static array itself, not a copy, so every instance shares the same
		// rows, and anything a caller changes in it is seen by all of them. ListResourceBundle
		// reads the array when it builds its lookup table on the first key request, taking the
		// first element of each row as the key and the second as the value. Adding a new message
		// therefore means adding one {KEY, "text"} row to the contents table. The key constant
		// must also exist in one of the implemented ResConsts interfaces, or the table will not
		// compile.
		return contents;
	}
	
	/////////////////////////////////////////////////
	///////////// data members /////////////////
	////////////////////////////////////////////////
	static final Object[][] contents = 
	{
		{CAPTURE_VERSION, "Informix Dynamic Server 7.3 Capture Version 2.0.1.0.0 Production"},
		{CAPTUREWIZARD_SOURCE_INFORMIX7, "This page enables the user to provide the relevant login information " +
										 "for the Informix Dynamic Server. You must specify the password for " +
										 "the 'informix' user, the host name of the system on which the Informix " +
										 "Dynamic Server resides, the Informix Dynamic Server port number " +
										 "and the name of the Informix Dynamic Server to which you want to connect.  " +
										 "This information will be used to create the database URL which is passed " +
										 "to the Informix Dynamic Server JDBC Driver."},
		{CAPTUREWIZARD_GROUP_LABEL, "Informix Dynamic Server Login Information"},
		{PLUGIN_NAME_LABEL, "Informix Dynamic Server 7.3"},
		{INFORMIX_7_3_SOURCEDESC, "Source Model of Informix Dynamic Server 7.3 data dictionary"},
		{FUNCTION, "Function"},
		{RETURN_VALUE, "Return Value:"},
		{PROCEDURE, "Procedure"},
		{GENERATE_EXCEPTIONS, "Generate Exception Blocks"},
		{GENERATE_DEBUG_INFO, "Generate Debug Info"},
		{ADD_PROCEDURE_NAME, "Add procedure name to local variables"},
		{GENERATE_COMMENTS, "Generate Comments"},
		{USE_COLUMN_NAME_ALIASES, "Use column name aliases in reference cursor"},
		{APPEND_PROCEDURE_NAME, "Append procedure name to temp table"},
		{GENERATE_O8I_TEMP_TABLES, "Generate Oracle8i temp tables"},
		{MORE_RESERVED_WORDS, "Allow 'Reserved Words' in table names"},
		{TYPE_OF_RESULT_SET, "Type of Result Set:"},
		{SINGLE_RESULT_SET, "Single Result Set"},
		{POWER_BUILDER, "Power Builder"},
		{MULTIPLE_OUTPUT_ARGUMENTS, "Multiple Output Arguments"},
		{PARAMETER_HANDLING, "Parameter Handling:"},
		{DEFAULT, "Default"},
		{MAKE_VARIABLE_INOUT, "Make variable In-Out"},
		{ADD_INOUT_VARIABLE, "Add In-Out Variable"},
		{PARSE_OPTIONS, "&Parse Options"},
		{APPLY_CHANGES, "Do you want to apply the changes?"},
		{ERROR_HAS_OCCURED, "An error has occured, no preferences were found in repository"},
		{AUTO_SELECT, "Auto Select"},
		{CHECKS, "Check Constraints"},
		{FKS, "Foreign Keys"},
		{INDEXES, "Indexes"},
		{JDBC_URL, "JDBC URL"},
		{RULES, "Rules"},
		{TYPE, "Type "},
		{TABLES, "Tables"},
		{PRK, "Primary Keys"},
		{UNC, "Unique Constraints"},
		{VIEW_LOG, "\nView Log Window for details."},
		{PARSE_SUCCESSFUL, " was successfully parsed - you can view the result in the Oracle Model."},
		{REPLICATE_TRANCOUNT, "Emulate @@TRANCOUNT"},
		{EMULATE_SYSTEM, "Emulate Informix SYSTEM command"},
		{USEDDLMANAGER, "Execute &DDL statements using DDL_Manager procedure"},
		{SAVEPOINT_ROLLBACK,	"R&ollback to last SAVEPOINT"},
		{DISPLAY_MESSAGES, "Display Parser &Generated Messages"},
		{DISPLAY_WARNINGS, "Display Parser Generated &Warnings"},
		{REMOVE_COMMENTS, "&Remove Original Comments"},
		{EMULATE_SYSTEM, "Emulate Informix &SYSTEM command"},
		{USERS, "Users"},
		{SYNONYMS, "Synonyms"},
		{DEFAULTS, "Defaults"},
		{ROLES, "Roles"},
		{ROLE, "Role"},
		{SYSPRIVS, "System Privileges"},
		{USRPRIVS, "User Privileges"},
		{SYNONYM_DATA, "Synonym Base Object Details"},
		{DEFAULT_DATA, "Default Details"},
		{DBSPACES, "Dbspaces"},
		{DBSPACE_DATA, "Dbspace Details"},
		{ROLE_DATA, "Role Details"},
		{DBSVRPGSZ, "Database Server Page Size"},
		{SIZEPAGES, "Size(Pages)"},
		{SIZEKB, "Size(Kb)"},
		{SIZEMB, "Size(Mb)"},
		{OFFSET, "Offset"},
		{PUBLSYNS, "Synonyms - Public "},
		{PUBLSYN, "Public Synonym"},
		{PRIVSYNS, "Synonyms - Private "},
		{PRIVSYN, "Private Synonym"},
		// following are for use in accessibility for the tree items.
		{ACCESSIBILITY_DATABASES_NAME, "Informix Databases"},
		{ACCESSIBILITY_DATABASES_DESCRIPTION, "you currently have the databases folder tree item selected"},
		{ACCESSIBILITY_DATABASE_NAME, "Informix Database"},
		{ACCESSIBILITY_DATABASE_DESCRIPTION, "You are currently in the databases folder. Selected database is "},
		{ACCESSIBILITY_LOGINS_NAME, "Informix Logins"},
		{ACCESSIBILITY_LOGINS_DESCRIPTION, "you currently have the logins folder tree item selected"},
		{ACCESSIBILITY_LOGIN_NAME, "Informix Login"},
		{ACCESSIBILITY_LOGIN_DESCRIPTION, "You are currently in the logins folder. Selected login is "},
		{ACCESSIBILITY_CHECKS_NAME, "Informix Check Constraints"},
		{ACCESSIBILITY_CHECKS_DESCRIPTION, "you currently have the check constraints folder tree item selected"},
		{ACCESSIBILITY_CHECK_NAME, "Informix Check Constraint"},
		{ACCESSIBILITY_CHECK_DESCRIPTION, "You are currently in the check constraints folder. Selected check constraint is "},
		{ACCESSIBILITY_FOREIGN_KEYS_NAME, "Informix Foreign Keys"},
		{ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION, "you currently have the foreign keys folder tree item selected"},
		{ACCESSIBILITY_FOREIGN_KEY_NAME, "Informix Foreign Key"},
		{ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION, "You are currently in the foreign keys folder. Selected foreign key is "},
		{ACCESSIBILITY_GROUPS_NAME, "Informix Groups"},
		{ACCESSIBILITY_GROUPS_DESCRIPTION, "you currently have the groups folder tree item selected"},
		{ACCESSIBILITY_GROUP_NAME, "Informix Group"},
		{ACCESSIBILITY_GROUP_DESCRIPTION, "You are currently in the groups folder. Selected group is "},
		{ACCESSIBILITY_INDEXS_NAME, "Informix Indexes"},
		{ACCESSIBILITY_INDEXS_DESCRIPTION, "you currently have the indexes folder tree item selected"},
		{ACCESSIBILITY_INDEX_NAME, "Informix Index"},
		{ACCESSIBILITY_INDEX_DESCRIPTION, "You are currently in the indexes keys folder. Selected index is "},
		{ACCESSIBILITY_PROCEDURES_NAME, "Informix Stored Procedures"},
		{ACCESSIBILITY_PROCEDURES_DESCRIPTION, "you currently have the stored procedures folder tree item selected"},
		{ACCESSIBILITY_PROCEDURE_NAME, "Informix Stored Procedure"},
		{ACCESSIBILITY_PROCEDURE_DESCRIPTION, "You are currently in the stored procedures folder. Selected stored procedure is "},
		{ACCESSIBILITY_RULES_NAME, "Informix Rules"},
		{ACCESSIBILITY_RULES_DESCRIPTION, "you currently have the rules folder tree item selected"},
		{ACCESSIBILITY_RULE_NAME, "Informix Rule"},
		{ACCESSIBILITY_RULE_DESCRIPTION, "You are currently in the rules folder. Selected rule is "},
		{ACCESSIBILITY_TABLES_NAME, "Informix Tables"},
		{ACCESSIBILITY_TABLES_DESCRIPTION, "you currently have the tables folder tree item selected"},
		{ACCESSIBILITY_TABLE_NAME, "Informix Table"},
		{ACCESSIBILITY_TABLE_DESCRIPTION, "You are currently in the tables folder. Selected table is "},
		{ACCESSIBILITY_TRIGGERS_NAME, "Informix Triggers"},
		{ACCESSIBILITY_TRIGGERS_DESCRIPTION, "you currently have the triggers folder tree item selected"},
		{ACCESSIBILITY_TRIGGER_NAME, "Informix Trigger"},
		{ACCESSIBILITY_TRIGGER_DESCRIPTION, "You are currently in the triggers folder. Selected trigger is "},
		{ACCESSIBILITY_USER_NAME, "Informix User"},
		{ACCESSIBILITY_USER_DESCRIPTION, "You are currently in the users folder. Selected user is "},
		{ACCESSIBILITY_USER_DEF_TYPES_NAME, "Informix User Defined Types"},
		{ACCESSIBILITY_USER_DEF_TYPES_DESCRIPTION, "you currently have the user defined types folder tree item selected"},
		{ACCESSIBILITY_USER_DEF_TYPE_NAME, "Informix User Defined Type"},
		{ACCESSIBILITY_USER_DEF_TYPE_DESCRIPTION, "You are currently in the user defined types folder. Selected user defined type is "},
		{ACCESSIBILITY_VIEWS_NAME, "Informix Views"},
		{ACCESSIBILITY_VIEWS_DESCRIPTION, "you currently have the views folder tree item selected"},
		{ACCESSIBILITY_VIEW_NAME, "Informix View"},
		{ACCESSIBILITY_VIEW_DESCRIPTION, "You are currently in the views folder. Selected view is "},
		{ACCESSIBILITY_PRIMARY_KEYS_NAME, "Informix Primary Keys"},
		{ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION, "you currently have the primary keys folder tree item selected"},
		{ACCESSIBILITY_PRIMARY_KEY_NAME, "Informix Primary Key"},
		{ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION, "You are currently in the primary keys folder. Selected primary key is "},
		{ACCESSIBILITY_UNIQUE_CONSTRAINTS_NAME, "Informix Unique Constraints"},
		{ACCESSIBILITY_UNIQUE_CONSTRAINTS_DESCRIPTION, "you currently have the unique constraints folder tree item selected"},
		{ACCESSIBILITY_UNIQUE_CONSTRAINT_NAME, "Informix Unique Constraint"},
		{ACCESSIBILITY_UNIQUE_CONSTRAINT_DESCRIPTION, "You are currently in the unique constraints folder. Selected unique constraint key is "},
		{ACCESSIBILITY_IDS7_FN_RETURN_VALUE, "You may enter a return value here "},
		{ACCESSIBLE_IDS7_CHOICE_TEXT, "You are on a pop-up menu containing the following choices,     "},
		{ACCESSIBILITY_SYNONYMS_NAME, "Informix Synonyms"},
		{ACCESSIBILITY_SYNONYMS_DESCRIPTION, "you currently have the synonyms folder tree item selected"}, 
		{ACCESSIBILITY_SYNONYM_NAME, "Informix Synonym"},
		{ACCESSIBILITY_SYNONYM_DESCRIPTION, "You are currently in the synonyms folder. Selected synonyms is "},
		{ACCESSIBILITY_DEFAULTS_NAME, "Informix Defaults"},
		{ACCESSIBILITY_DEFAULTS_DESCRIPTION, "you currently have the defaults folder tree item selected"}, 
		{ACCESSIBILITY_DEFAULT_NAME, "Informix Default"},
		{ACCESSIBILITY_DEFAULT_DESCRIPTION, "You are currently in the defaults folder. Selected default is "},
		{ACCESSIBILITY_DBSPACES_NAME, "Informix Dbspaces"},
		{ACCESSIBILITY_DBSPACES_DESCRIPTION, "you currently have the dbspaces folder tree item selected"}, 
		{ACCESSIBILITY_DBSPACE_NAME, "Informix Dbspace"},
		{ACCESSIBILITY_DBSPACE_DESCRIPTION, "You are currently in the dbspaces folder. Selected dbspace is "},
		{ACCESSIBILITY_ROLES_NAME, "Informix Roles"},
		{ACCESSIBILITY_ROLES_DESCRIPTION, "you currently have the roles folder tree item selected"}, 
		{ACCESSIBILITY_ROLE_NAME, "Informix Role"},
		{ACCESSIBILITY_ROLE_DESCRIPTION, "You are currently in the roles folder. Selected role is "},
		{ACCESSIBILITY_PUBLSYNS_NAME, "Informix Public Synonyms"},
		{ACCESSIBILITY_PUBLSYNS_DESCRIPTION, "you currently have the public synonyms folder tree item selected"}, 
		{ACCESSIBILITY_PUBLSYN_NAME, "Informix Public Synonym"},
		{ACCESSIBILITY_PUBLSYN_DESCRIPTION, "You are currently in the public synonyms folder. Selected public synonym is "},
		{ACCESSIBILITY_PRIVSYNS_NAME, "Informix Private Synonyms"},
		{ACCESSIBILITY_PRIVSYNS_DESCRIPTION, "you currently have the private synonyms folder tree item selected"}, 
		{ACCESSIBILITY_PRIVSYN_NAME, "Informix Private Synonym"},
		{ACCESSIBILITY_PRIVSYN_DESCRIPTION, "You are currently in the private synonyms folder. Selected private synonym is "},
		{INFORMIX_HOST_NAME_LABEL, "&Host Name"},
		{INFORMIX_PORT_NUMBER_LABEL, "P&ort Number"},
		{INFORMIX_DATABASE_SERVER_LABEL, "&Database Server"},
		{INFORMIX_SOURCE_USER_DESCRIPTION, "this control is used to display the informix user name. All Informix servers must have an informix user."},
		{INFORMIX_USER_PASSWORD_DESCRIPTION, "this control enables you to enter the password for the informix user"},
		{INFORMIX_HOST_NAME_DESCRIPTION, "this control enables you to specify the name or IP address of the machine on which the Informix server resides"},
		{INFORMIX_PORT_NUMBER_DESCRIPTION, "this control enables you to specify the port number on which the Informix server is listening"},
		{INFORMIX_DATABASE_SERVER_DESCRIPTION, "this control enables you to specify the Informix database server name"},			
		{REMOVE_COMMENTS_DESC, "enabling this checkbox instructs the parser to generate the PL SEQUEL procedures without including the original comments."},
		{EMULATE_SYSTEM_DESC,"enabling this checkbox instructs the parser to produce emulation code for the Informix SYSTEM statement"},
		{SAVEPOINT_ROLLBACK_DESC, "enabling this checkbox instructs the parser to convert Informix rollback work statements to PL SEQUEL rollback to savepoint statements"},
		{DISPLAY_MESSAGES_DESC, "enabling this checkbox instructs the parser to generate parser messages as comments within the generated PL SEQUEL code."},
		{DISPLAY_WARNINGS_DESC, "enabling this checkbox instructs the parser to generate parser warnings as comments within the generated PL SEQUEL code."},
		{USEDDLMANAGER_DESC, "enabling this checkbox instructs the parser to execute any data definition language statement using the DLL Manager PL SEQUEL stored procedure"},
		{ACCESSIBLE_SOURCE_LOGIN_PAGE, "This page allows you to specify Informix Dynamic server login details. You must specify the password to the Informix user, the host name, the port number, and the Informix Dynamic server database name."},
		{ACCESSIBLE_SUMMARY_PAGE, "This page summarizes the capture details. It displays the user name, the JDBC URL, the databases you selected to capture, whether you chose to create the Oracle Model with the capture, and the date of the last capture. Click Finish to begin capturing."},		
   };
}
