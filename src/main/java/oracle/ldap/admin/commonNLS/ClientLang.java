/*
 * Supplies the English texts for a client that connects, browses, edits and searches objects. The
 * texts cover menu items, dialog buttons, status messages, search operators and time units, each
 * under a PR_STR_ key. ResourceBundle.getBundle loads this class as the base bundle for its fully
 * qualified name, and locale classes named ClientLang_de and ClientLang_de_DE sit in front of it
 * in the lookup chain. A key that those classes lack is answered from here. getContents hands
 * ListResourceBundle the table, and the base class builds its key lookup from it.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
 * Lookups go through ResourceBundle.getString or getObject. Both throw MissingResourceException
 * when neither this table nor any parent bundle holds the requested key.
 */
public class ClientLang extends ListResourceBundle
{

	/**
	 * Returns the static table itself, not a copy. Each row must be a pair made of a non-null
	 * String key and a non-null value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * PR_STR_HELP appears twice with the same text, so a lookup returns "Help" either way. Values
	 * with \n break across lines: PR_STR_UNSAVED_CHANGES shows the question on its own line, then
	 * a blank line, then "Details:". PR_STR_PROP_MOD and PR_STR_STATUS_OF end with a space, so
	 * text placed directly after them stays separated. Go by key rather than wording when
	 * searching: PR_STR_NOT_NULL displays "Present".
	 */
	static final Object[][] contents =
	{
			{ "PR_STR_FILE", "File" },
			{ "PR_STR_CHANGE_DATABASE_CONNECTION",
					"Change Database Connection..." },
			{ "PR_STR_CONNECT", "Connect..." },
			{ "PR_STR_DISCONNECT", "Disconnect" },
			{ "PR_STR_EXIT", "Exit" },
			{ "PR_STR_EDIT", "Edit" },
			{ "PR_STR_DELETE", "Delete" },
			{ "PR_STR_VIEW", "View" },
			{ "PR_STR_REFRESH", "Refresh" },
			{ "PR_STR_TEAR_OFF", "Tear-Off" },
			{ "PR_STR_ADVANCED_MODE", "Advanced Mode" },
			{ "PR_STR_HELP", "Help" },
			{ "PR_STR_CONTENTS", "Contents" },
			{ "PR_STR_SEARCH_FOR_HELP_ON", "Search For Help On..." },
			{ "PR_STR_CONTEXT_SENSITIVE_HELP", "Context-Sensitive Help..." },
			{ "PR_STR_HOW_TO_USE_HELP", "How To Use Help" },
			{ "PR_STR_SYSTEM_OBJECTS", "System Objects" },
			{ "PR_STR_APPLY", "Apply" },
			{ "PR_STR_REVERT", "Revert" },
			{ "PR_STR_HELP", "Help" },
			{ "PR_STR_OK", "OK" },
			{ "PR_STR_CANCEL", "Cancel" },
			{ "PR_STR_VIEW_RESULTS_AS", "View Results As:" },
			{ "PR_STR_SEARCH", "Search" },
			{ "PR_STR_GENERAL", "General" },
			{ "PR_STR_UNSAVED_CHANGES",
					"The current editor has unsaved changes.\nSave your changes now?\n\nDetails:\n" },
			{ "PR_STR_QUICK_TOUR", "Quick Tour" },
			{ "PR_STR_LOGIN", "Login" },
			{ "PR_STR_GOTO_PREV_OBJ", "Go to previous object" },
			{ "PR_STR_GOTO_NEXT_OBJ", "Go to next object" },
			{ "PR_STR_GOTO_PARE_OBJ", "Go to parent object" },
			{ "PR_STR_STOP", "Stop" },
			{ "PR_STR_REMOVE", "Remove" },
			{ "PR_STR_CLOSE", "Close" },
			{ "PR_STR_DETAILS", "Details" },
			{ "PR_STR_AN_ERR_OCCURED", "An internal error has occurred." },
			{ "PR_STR_NOTICE", "Notice" },
			{ "PR_STR_WARNING", "Warning" },
			{ "PR_STR_ERROR", "Error" },
			{ "PR_STR_EXCEPTION", "Exception" },
			{ "PR_STR_NO_HELP", "Help topic not available for this object." },
			{ "PR_STR_NO_CHILDREN", "No Children" },
			{ "PR_STR_PROGRESS", "Progress:" },
			{ "PR_STR_BG_CMD_DONE", "Background commands complete !" },
			{ "PR_STR_VIEW_AS", "View As:" },
			{ "PR_STR_EXPANDING", "Expanding" },
			{ "PR_STR_1_CHILD", "1 Child." },
			{ "PR_STR_LOV_FOR", "List Of Values For." },
			{ "PR_STR_LOV", "List Of Values." },
			{ "PR_STR_TREE", "Tree" },
			{ "PR_STR_TABLE", "Table" },
			{ "PR_STR_DOWN", "Down" },
			{ "PR_STR_UP", "Up" },
			{ "PR_STR_NO_EDITOR", "No Editor" },
			{ "PR_STR_TAB_PAGE_MOD",
					"The following tab page has been modified:" },
			{ "PR_STR_QUEUE", "Queue" },
			{ "PR_STR_READY", "Ready" },
			{ "PR_STR_CREATE", "Create" },
			{ "PR_STR_CREATE_LIKE", "Create Like" },
			{ "PR_STR_CHILDREN", "Children" },
			{ "PR_STR_PROP_MOD", "The following property has been modified: " },
			{ "PR_STR_SAVE", "Save" },
			{ "PR_STR_BROWSE", "Browse" },
			{ "PR_STR_USING_CRITERIA",
					"Use the mouse's menu button to create\ncomplex search expressions." },
			{ "PR_STR_CRITERIA_MODIFIED",
					"The criteria expression has been changed." },
			{ "PR_STR_AND", "And" },
			{ "PR_STR_OR", "Or" },
			{ "PR_STR_NOT", "Not" },
			{ "PR_STR_NEW", "New" },
			{ "PR_STR_SELECT", "Select" },
			{ "PR_STR_FIND_OBJECTS", "Find Objects" },
			{ "PR_STR_BEGINS_WITH", "Begins With" },
			{ "PR_STR_ENDS_WITH", "Ends With" },
			{ "PR_STR_CONTAINS", "Contains" },
			{ "PR_STR_EXACT_MATCH", "Exact Match" },
			{ "PR_STR_GREATER_OR_EQUAL", "Greater or Equal" },
			{ "PR_STR_LESS_OR_EQUAL", "Less or Equals" },
			{ "PR_STR_NOT_NULL", "Present" },
			{ "PR_STR_SEARCH_CRITERIA", "Search Criteria" },
			{ "PR_STR_SEARCH_DESCP", "Press this button to start the search." },
			{ "PR_STR_SECONDS", "seconds" },
			{ "PR_STR_MINUTES", "minutes" },
			{ "PR_STR_HOURS", "hours" },
			{ "PR_STR_DAYS", "days" },
			{ "PR_STR_WEEKS", "weeks" },
			{ "PR_STR_MONTHS", "months" },
			{ "PR_STR_YEARS", "years" },
			{ "PR_STR_CONNECTING", "Connecting..." },
			{ "PR_STR_LOADING_SCHEMA", "Loading Schema..." },
			{ "PR_STR_ANONYMOUS_CONNECTING",
					"Connecting as Anonymous user with no password specified..." },
			{ "PR_STR_STATUS_OF", "Status of " },
			{ "PR_STR_EXEC_SUCCESSFULLY", "Executed Successfully." },
			{ "PR_STR_EXECUTING", "Executing..." },
			{ "PR_STR_BROWSE_FOR_DEFINING_VALUE",
					"Press Browse button for defining the value." },
			{ "PR_STR_ADVANCED", "Advanced" },
			{ "PR_STR_FIND", "Find" } };
}
