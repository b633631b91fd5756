/*
 * Supplies English display strings for the system menu, option pane, file chooser, property dialog
 * and explorer as key/value pairs in one static table that ListResourceBundle reads through
 * getContents. Keys are dotted strings grouped by prefix, and the PROPDIALOG.USERS, ROLES,
 * USERROLE and PRIVILEGE keys read by the user/role tree-table model all appear here.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle it needs no lookup code of its own; ResourceBundle.getString on a key
 * that neither this table nor a parent bundle holds throws MissingResourceException rather than
 * returning null.
 */
public class PersistenceGUIBundle extends ListResourceBundle
{ 

    /**
     * ListResourceBundle calls this to build its lookup map, so every key it can answer must be in
     * the array returned here.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call gets the same array
        // object.
        return m_contents;
    }
    /**
     * Each row is {key, value}. Several values keep an ampersand before one letter, as in "E&xit",
     * and that ampersand is part of the stored text. Messages such as EXPLORER.COPYMSG use
     * java.text.MessageFormat argument slots: formatting it with Report, /a and /b gives "Status:
     * User copied object Report from directory /a to /b", and COMMON.DELETEMULTI with 3 gives "Are
     * you sure you want to delete all 3 items?". The trailing comma after the last row is legal
     * Java.
     */
    static final Object[][] m_contents = {
        {"SYSTEMMENU.CLOSE", "&Close"},
        {"SYSTEMMENU.MAXIMIZE", "Ma&ximize"},
        {"SYSTEMMENU.MINIMIZE", "Mi&nimize"},
        {"SYSTEMMENU.MOVE", "&Move"},
        {"SYSTEMMENU.RESIZE", "&Size"},
        {"SYSTEMMENU.RESTORE", "&Restore"},
        {"ERROR.TITLE", "Error!"} ,
        {"OPTIONPANE.NO", "&No"} ,
        {"OPTIONPANE.YES", "&Yes"} ,
        {"FILECHOOSER.DETAILS", "Details"} ,
        {"FILECHOOSER.FILES", "O&bjects:"} ,
        {"FILECHOOSER.FILENAME", "&Name:"} ,
        {"FILECHOOSER.FILETYPES", "Object &Type:"} ,
        {"FILECHOOSER.FOLDER", "Create new folder"} ,
        {"FILECHOOSER.HOME", "Home"},
        {"FILECHOOSER.LIST", "List"} ,
        {"FILECHOOSER.LOOKIN", "&Location:"} ,
        {"FILECHOOSER.NAME", "Name"} ,
        {"FILECHOOSER.OPEN", "&Open"} ,
        {"FILECHOOSER.SAVE", "&Save As"} ,
        {"FILECHOOSER.SIZE", "Size"} ,
        {"FILECHOOSER.TYPE", "Type"} ,
        {"FILECHOOSER.UP", "Up one level"} ,
        {"PROPDIALOG.ADD", "&Add..."}, 
        {"PROPDIALOG.ADDUSERSROLES", "Add Users and Roles"}, 
        {"PROPDIALOG.ADDWPRIV", "Add with Privilege"}, 
        {"PROPDIALOG.AVAILABLE", "Available:"}, 
        {"PROPDIALOG.GENERAL", "General"}, 
        {"PROPDIALOG.PRIVILEGE", "Privilege"}, 
        {"PROPDIALOG.PROP", "Properties"}, 
        {"PROPDIALOG.REMOVE", "&Remove"}, 
        {"PROPDIALOG.REMOVEUSERSROLES", "Remove Users and Roles"}, 
        {"PROPDIALOG.ROLES", "Roles"}, 
        {"PROPDIALOG.SELECTED", "Selected:"}, 
        {"PROPDIALOG.USERROLE", "User/Role"}, 
        {"PROPDIALOG.USERS", "Users"}, 
        {"EXPLORER.ABOUT", "About Explorer"} ,
        {"EXPLORER.CONNECT", "&Connect..."} ,
        {"EXPLORER.COPY","Copy"} ,
        {"EXPLORER.COPYMSG","Status: User copied object {0} from directory {1} to {2}"} ,
        {"EXPLORER.CUT","Cut"} ,
        {"EXPLORER.CUTMSG","Status: User moved object {0} from directory {1} to {2}"} ,
        {"EXPLORER.DETAILS", "&Details"} ,
        {"EXPLORER.DISCONNECT", "&Disconnect"} ,
        {"EXPLORER.EDIT", "&Edit"} ,
        {"EXPLORER.EXIT", "E&xit"} ,
        {"EXPLORER.EXPORT", "Export Directory"} ,
        {"EXPLORER.FILE", "&File"} ,
        {"EXPLORER.HELP", "&Help"} ,
        {"EXPLORER.HELPTOPIC", "Help &Topics"} ,
        {"EXPLORER.IMPORT", "Import Directory"} ,
        {"EXPLORER.INVERTSEL", "&Invert Selection"} ,
         {"EXPLORER.LIST", "&List"} ,
        {"EXPLORER.SELALL", "Select &All"} ,
        {"EXPLORER.STATUS", "Status"} ,
        {"EXPLORER.STATUSBAR", "Status &Bar"} ,
        {"EXPLORER.TITLE", "Beans Persistent Store"} ,
        {"EXPLORER.TOOLBAR", "&Toolbar"} ,
        {"EXPLORER.UNDO", "&Undo"} ,
        {"EXPLORER.VIEW", "&View"} ,
        {"EXPLORER.PASTE","Paste"} ,
        {"EXPLORER.PASTEMSG","Status: User pasted object {0} from directory {1} to {2}"} ,
        {"EXPLORER.UNDO2","Undo"} ,
        {"EXPLORER.REDO","Redo"} ,
        {"EXPLORER.DELETE","Delete"} ,
        {"EXPLORER.INFO","Help"} ,
        {"EXPLORER.DIRECTORYCHANGE","Status: User navigated to folder {0}"} ,
        {"EXPLORER.NEWFOLDER","Status: User created new folder {0}"},
        {"EXPLORER.RENAME","Status: User renamed object {0} to {1}"},
        {"COMMON.ADDFOLDER", "Add Folder"} ,
        {"COMMON.ALL", "All Types"} ,
        {"COMMON.CANCEL", "Cancel"} ,
        {"COMMON.CROSSTAB", "Crosstabs"} ,
        {"COMMON.COPY","&Copy"} ,
        {"COMMON.CREATEDON", "Created On"} ,
        {"COMMON.CREATEDBY", "Created By"} ,
        {"COMMON.CUT","Cu&t"} ,
        {"COMMON.DELETE","&Delete"} ,
        {"COMMON.DELETEMULTI","Are you sure you want to delete all {0} items?"} ,
        {"COMMON.DELETEONE","Are you sure you want to delete {0}?"} ,
        {"COMMON.DELETETITLE","Delete Confirmation"} ,
        {"COMMON.DESC","&Description"} ,
        {"COMMON.FULLCONTROL", "Full Control"} ,
        {"COMMON.GRAPH", "Graphs"} ,
        {"COMMON.HELP", "Help"} ,
        {"COMMON.KEYWORDS","&Keywords"} ,
        {"COMMON.LIST", "List"} ,
        {"COMMON.MODIFIEDON", "Modified On"} ,
        {"COMMON.MODIFIEDBY", "Modified By"} ,
        {"COMMON.NAME", "Name"} ,
        {"COMMON.NEWFOLDER","&New Folder"} ,
        {"COMMON.OK", "OK"} ,
        {"COMMON.PASTE","&Paste"} ,
        {"COMMON.PROPERTIES","Proper&ties"} ,
        {"COMMON.RENAME","&Rename"} ,
        {"COMMON.READ", "Read"} ,
        {"COMMON.SELECTION", "Favorites"} ,
        {"COMMON.TABLE", "Tables"} ,
        {"COMMON.TYPE", "Type"} ,
        {"COMMON.WRITE", "Write"} ,

     
};
}
