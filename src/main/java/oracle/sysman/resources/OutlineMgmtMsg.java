/*
 * Supplies the English text for the Outline Management message keys as a
 * java.util.ListResourceBundle. getContents hands back a static table of {key, text} pairs, and
 * the base class builds its key-to-text lookup from that table. The keys are the constants of
 * OutlineMgmtMsgID, which the class implements so it can name them unqualified. The table follows
 * the same order and groups as that interface.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Checked entry by entry, each numeric key in OutlineMgmtMsgID has one row here, while facility
 * and helpBook have none. A key added to the interface without a row here makes getString throw
 * MissingResourceException unless a parent bundle provides it.
 */
public class OutlineMgmtMsg  extends ListResourceBundle
  implements OutlineMgmtMsgID
{
  /**
   * This returns the shared static array itself, so a caller that writes into it changes the text
   * for every instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is {key, text}, with the key taken from OutlineMgmtMsgID. For example, TITLE resolves
   * to "3001", so getString("3001") returns "Outline Management". ERROR_REASON_DETAIL and
   * ERROR_REASON_CODE are written in MessageFormat syntax with one {0} argument, and both begin
   * with a newline so the argument lands on a line of its own.
   */
  static final Object[][] contents = 
  {
    // core messages 
    { LAUNCH_CONTEXT_ERROR, "To view the Outline Management Window, first select a database in the Navigator pane." },
    { INIT_FAILURE_ERROR, "Outline Management initialization failed." },

    { DELETE_NO_PRIVILEGE_ERROR, "You do not have the correct privileges to delete an outline. DROP ANY OUTLINE privilege is required." },
    { ALTER_NO_PRIVILEGE_ERROR, "You do not have the correct privileges to modify an outline. ALTER ANY OUTLINE privilege is required." },
    { CREATE_NO_PRIVILEGE_ERROR, "You do not have the correct privileges to create an outline. CREATE ANY OUTLINE privilege is required." },

    { OUTLINE_EDITOR_LAUNCH_ERROR, "Cannot launch Outline Editor." },
    { OUTLINE_EDITOR_SIBLING_ERROR,"Cannot launch a second instance of Outline Editor." },

    { PREFERRED_CREDENTIALS_ERROR, "Cannot determine preferred credentials. Please verify that preferred credentials have been set for the selected database."},
    { CHANGE_CATEGORY_ERROR, "An outline with this SQL text and category already exists. Try changing to a different category."},
    { BAD_CREDENTIALS_ERROR, "Cannot determine preferred credentials."},
    { DBMS_OUTLN_NO_PRIVILEGE_ERROR, "You do not have the correct privileges to mark an outline as unused. EXECUTE privilege on the DBMS_OUTLN package is required." },
    { OUTLINE_DB_VERSION_ERROR, "Outlines are not supported in database versions prior to 8i."},
    { MGMT_DB_VERSION_ERROR, "The management of outlines is not supported in database versions prior to 9i."},
    { ERROR_REASON_DETAIL, "\n{0}" },
    { ERROR_REASON_CODE, "\nError code: {0}" },
   
    // Main window messages 
    { VERSION, "9.0.0.0.0" },
    { TITLE, "Outline Management" },

    { DATABASE_EXPORT_MENU,  "Export to Database..." },
    { EXTRACT_TABLE_MENU, "&Save Outline List..." },
    { CLOSE_MENU, "&Close" },

    { OUTLINES_MENU, "&Outlines" },
    { CREATE_OUTLINE_MENU, "&Create..." },
    { CREATE_LIKE_OUTLINE_MENU, "Create &Like..." },
    { EDIT_OUTLINE_MENU, "&Edit..." },
    { DELETE_MENU, "&Delete" },
    { MARK_UNUSED_MENU, "&Reset Used Flag " },
    { CHANGE_CATEGORY_MENU, "C&hange Category..." },
    { REFRESH_MENU, "&Refresh" },

    { EDIT_OUTLINE_HINT,    "Edit"},
    { CREATE_OUTLINE_HINT, 	"Create"},
    { CREATE_LIKE_OUTLINE_HINT, "Create Like"},

     // List Headers 
    { NAME_HEADER, "Name"},
    { SQL_TEXT_HEADER, "SQL Text" },
    { USED_HEADER, "Used" },
    { CATEGORY_HEADER, "Category" },
    { CREATOR_HEADER, "Creator" },
    { TIMESTAMP_HEADER, "Date Created" },
    { VERSION_HEADER, "Version" },
    { USED_YES, "Yes" },
    { USED_NO, "No" },
    { OUTLINE_TABLE_NAME, "Outline" },

     // Dialog messages 
    { LIST_EMPTY_DIALOG, "There are no outlines in this database." },
    { OK_BUTTON_LABEL, "OK" },
    { HELP_BUTTON_LABEL, "Help" },
    { CANCEL_BUTTON_LABEL, "Cancel" },

    { DELETE_WARNING_LABEL, "Deleted outlines are permanently removed from the database which may affect SQL statements that use the outline.\nDelete the selected outlines?" },
    { DELETE_OUTLINES_DIALOG_TITLE, "Delete" },
    { MARK_UNUSED_WARNING_LABEL, "The Used flag indicates whether the optimizer has ever used the outline.  If the outline has been used, you can manually reset the flag to 'no' in order to detect subsequent uses of the outline.  The flag will be updated the next time the outline is used.\n\nReset the Used flag for the selected outlines?" },
    { MARK_UNUSED_DIALOG_TITLE, "Reset Used Flag" },
    { CHANGE_CATEGORY_LABEL, "Category:"},
    { CHANGE_CATEGORY_DIALOG_TITLE, "Change Category" },
    { DATABASE_EXPORT_DIALOG_TITLE, "Export To Database" },

    { SAVE_OUTLINE_LIST_TITLE,      "Save Outline List" },
    { HTML_REPORT_TITLE,      "Outlines" },

    { DELETE_WARNING_LABEL2,        "Deleted outlines are permanently removed from the database, which may affect SQL statements that use the outline(s).\n\nDelete the selected outlines?" },
    { CHANGE_CATEGORY_DESCRIPTION_LABEL, "Use categories to simplify such tasks as applying,\nimporting, or exporting outlines." },
    { MARK_UNUSED_WARNING_LABEL2,   "The Used flag indicates whether the optimizer has ever used the outline.  If the outline has been used, you can manually reset the flag to 'no' in order to detect subsequent uses of the outline.  The flag will be updated the next time the outline is used." },
    { RESET_USED_FLAG_QUESTION,     "Reset the Used flag for the selected outline(s)?" },
    { USED_FLAG_ALREADY_OFF,     "The Used flag for the selected outline(s) is already set to 'No.'" },
    { SQL_TEXT_LABEL,               "SQL Text for Outline: " },

    { SPLASH_TITLE,                 "Outline Management" },
    { SPLASH_LAUNCH_APP,            "Collecting Outline Data..."},

    // Help-related messages
    { HELP_BOOK_TITLE,              "Outline Management Help" }
  };

};
