/*
 * Supplies the English text of the plug-in's user interface as a Java resource bundle. Each row of
 * a fixed two-column table pairs a lookup key with its display string. Most keys are constants
 * from ResConsts, which the class implements so they can be named without qualification, and one
 * key is a literal string. ResourceBundle lookups such as getString reach the table through
 * getContents, which ListResourceBundle reads when it builds its key map. The class holds no other
 * state.
 */
package oracle.mtg.plugin.ui;

import java.util.ListResourceBundle;

/** This class contains the externalized constants associated
/* with the Migration Workbench plug-in user-interface.
/**/
public class PlugInUIRes extends ListResourceBundle implements ResConsts
{
    /**
     * Each row is a key followed by its value. ListResourceBundle expects every key to be a
     * non-null String and every value to be non-null, and building the lookup throws an exception
     * otherwise. Some values are fragments that callers join: STEP, a number, OF and a total give
     * text like "Step 2 of 6", and LOADED is a suffix that carries its own leading space.
     * ACCESSIBLE_SOURCE_LOGIN_PAGE contains {0} and {1} placeholders, so it needs
     * MessageFormat-style formatting before display. The row keyed by the literal "SAVE_CHANGES"
     * is found only by that exact string.
     */
    static final Object[][] contents =
    {
       { ACCOUNT_CREATED, "Account Created" },
       { ADDMENUITEM, "Create..." },
       { APPLY, "Apply" },
       { SHORTCUT_APPLY, "&Apply" },
       { BASETYPE, "Base Type" },
       { CAPTURE_ABORTED, "Capture Aborted" },
       { CAPTURE_COMPLETE, "Capture Complete" },
       { CAPTURE_DETAILS, "Capture Details" },
       { CAPTURE_PAGES, "Pages" },
       { CAPTURE_WIZARD, "Capture Wizard" },
       { CAPTUREWIZARD_INTRO, "This wizard allows you to enter details "
                              + "about the databases you would like to "
                              + "capture." },
       { CAPTUREWIZARD_SUMMARY, "You have entered the information below "
                                + "about the databases you would like to "
                                + "capture. Verify the details are "
                                + "correct, then click Finish to begin " 
                                + "capturing." },
       { CLEARING, "Clearing..." },
       { CLEARING_SOURCE_MODEL, "Clearing Source Model" },
       { DATA_TYPE_MAP, "This page allows you to modify the default "
                        + "data type mappings before creating the Oracle "
                        + "Model. However, you can also modify the data "
                        + "type mappings at any stage by selecting Tools "
                        + "-> Options from the menu, then click the Data "
                        + "Type Mappings option." },
       { DATABASE_ID, "Database ID" },
       { DATABASES, "Databases" },
       { DEFAULT_DATABASE, "Default Database" },
       { FAILED_TO_GET_CHECKS, "Failed to get list of Check Constraints." },
       { FAILED_TO_GET_LOGINS, "Failed to get list of logins." },
       { FAILED_TO_GET_PROCS, "Failed to get list of Stored Procecures." },
       { FAILED_TO_GET_RULES, "Failed to get list of Rules." },
       { FAILED_TO_GET_TABLES, "Failed to get list of Tables." },
       { FAILED_TO_GET_TABLES, "Failed to get list of tables." },
       { FAILED_TO_GET_USERS, "Failed to get list of users." },
       { FAILED_TO_GET_USERTYPES, "Failed to get list of user-defined types." },
       { FAILED_TO_GET_VIEWS, "Failed to get list of views." },
       { FAILED_TO_LOAD_SOURCE, "Failed to load Source Model.\n" },
       { FAILED_TO_MAP_SOURCE, "Failed to create the Oracle Model.\n" },
       { FOREIGN_KEY, "Foreign Key" },
       { FK_DATA, "Foreign Key Details" },
       { GROUP, "Group" },
       { GROUPID, "Group ID" },
       { GROUPS, "Groups/Users" },
       { HELP, "Help" },
       { ID, "ID" },
       { INDEX_DATA, "Index Details" },
       { INDEX_NUMBER, "Index Number" },
       { INVALID_PRECISION, "Invalid Scale" },
       { INVALID_SCALE, "Invalid Precision" },
       { LENGTH, "Length" },
       { LOADED, " (Loaded)" },
       { LOADING_COMPLETE, "Loading Complete" },
       { LOADING_SOURCE_MODEL, "Loading Source Model" },
       { LOGIN, "Login" },
       { LOGIN_DATA, "Login Details" },
       { LOGINS, "Logins" },
       { MAP_SOURCE_MODEL, "Create Oracle Model" },
       { MAPPED_SOURCE_MODEL, "Created Oracle Model" },
       { MAPPING_ABORTED, "Mapping Aborted" },
       { MAPPING_SOURCE_MODEL, "Creating Oracle Model" },
       { MIGRATING_FROM, "Objects being migrated from " },
       { NAME, "Name" },
       { NO_DATABASES_SELECTED, "Select one or more databases to capture." },
       { NULLS_ALLOWED, "Allow Nulls" },
       { ODBC_DATA_SOURCE, "&ODBC DSN" },
       { ORACLE, "Oracle" },
       { OWNER, "Owner" },
       { PARSEMENUITEM, "Parse" },
       { PERFORM_MAP, "The Migration Workbench creates the Oracle "
                      + "Model from the information contained in the "
                      + "Source Model. Click Yes to create the Oracle "
                      + "Model now. Otherwise, you can create it at any time "
                      + "by selecting Action -> Create Oracle Model." },
       { PK, "&Primary Key" },
       { PKS, "Primary Keys/Unique Constraints" },
       { PRECISION, "Scale" },
       { PROCS, "Stored Procedures" },
       { QUERY_TEXT, "SQL Text" },
       { PLSQL_TEXT, "PL/SQL Text" },
       { REMOVEMENUITEM, "Delete..." },
       { RENAMEMENUITEM, "Rename" },
       { REVERT, "Revert" },
       { SHORTCUT_REVERT, "&Revert" },
       { SAVING_CAPTURE_DETAILS, "Saving Capture Details" },
       { SAVING_LOADING_DETAILS, "Saving Loading Details" },
       { SCALE, "Precision" },
       { SCALE_LENGTH, "Length/Precision" },
       { SELECT_DATATYPEMAP, "Data Type Mappings" },
       { SELECT_DBS, "Select Databases to Capture" },
       { SELECT_MAPSOURCEMODEL, "Create Oracle Model" },
       { SIZE, "Size" },
       { SYSTEM_ID, "System ID" },
       { TABLE, "Table" },
       { TABLE_DATA, "Column Details" },
       { TABLE_NAME, "Table Name" },
       { TYPE_DATA, "Type Details" },
       { USER_DATA, "User Details" },
       { USER_TYPES, "User-defined Types" },
       { USERSINGROUP, "Users in Group" },
       { WHICH_DBS, "Select each database in the Available list that "
                    + "you want to capture by highlighting it and " 
                    + "clicking the right arrow (>) to move it to "
                    + "the Selected list." },
       { CLEARING_ORACLE_MODEL, "Clearing Oracle Model" },
       { WELCOME, "Welcome" },
       { SAVING, "Saving..." },
       { ENTER_ODBC, "Please enter an ODBC Data Source Name (DSN)." },
       { PRODUCT_NAME, "Oracle Migration Workbench" },
       { STEP, "Step " },
       { OF, " of " },
       { SOURCEDB_DETAILS, "Source Database Details" },
       { SHOW_PAGE, "&Display this page next time" },
       { SOURCE_USER, "&User Name" },
       { SOURCE_LOGIN_ID, "&Login ID" },
       { SOURCE_PASSWORD, "&Password" },
       { AVAILABLE, "&Available Databases" },
       { SELECTED, "&Selected Databases" },
       { YES, "&Yes" },
       { NO, "N&o" },
       { LAST_CAPTURE, "Last Capture was " },
       { LOADING, "Loading" },
       { SUMMARY, "Summary" },
       { MAPPING, "Mapping" },
       { VIEWS, "Views" },
       { TRIGGERS, "Triggers" },
       { OK, "OK" },
       { CANCEL, "Cancel" },
       { CREATE, "Create" },
       { "SAVE_CHANGES", "Do you wish to save the changes?" },
       { GENERAL, "&General" },
       { OBJECT_SCRIPT, "Generate SQL*Loader Scripts" },
       { OBJECT_DATA_MIGRATE, "Are you sure you want to migrate the data in table " },
       { OBJECT_DATA_MIGRATE_SCRIPT, "Are you sure you want to create a script for migrating the data for table " },
       { OBJECT_MIGRATE, "Migrate Table Data" },
       { OBJECT_REMOVE, "Delete from Model" },
       { OBJECT_REMOVE_WARNING, "Are you sure you want to delete " },
       { REFERENCED_TABLE, "Referenced Table" },
       { PK_DATA, "Primary Key Details" },
       { UC_DATA, "Unique Constraint Details" },
       { UNIQUE, "Unique" },
       { USER_ID, "User ID" },
       { TABLE_COLUMN, "Table Column" },
       { ORDER, "Order" },
       { DATABASE, "Database" },
       { ACCESSIBLE_TEXTBOX_TEXT, "TextBox value of " },
       { ACCESSIBLE_LABEL_TEXT, "labelled by " },
       { ACCESSIBLE_APPLY, "this button enables you to apply your changes" },
       { ACCESSIBLE_REVERT, "this button enables you to revert to the previously saved state" },
       { ACCESSIBLE_HELP, "this button activates the Oracle Migration Workbench help system" },
       { ACCESSIBLE_CHECKBOX_TEXT, "You are on a CheckBox labeled by " },
       { SOURCE_MODEL_LABEL, "&Source Model" },
       { SHOW_INTRO_PAGE_DESCRIPTION, "this control enables you to prevent this introductory page from displaying on subsequent activations of the capture wizard" },
       { CREATE_ORACLE_MODEL_YES_DESCRIPTION, "enable this control if you want to create the Oracle Model as part of the capture" },
       { CREATE_ORACLE_MODEL_NO_DESCRIPTION, "enable this control if you do not want to create the Oracle Model as part of the capture" },
       { AVAILABLE_DATABASE_LISTBOX_DESCRIPTION, "this listbox contains the list of databases available for migration" },
       { SELECTED_DATABASE_LISTBOX_DESCRIPTION, "this listbox contains the list of databases currently selected for migration" },
       { ACCESSIBLE_INTRO_PAGE, "This wizard allows you to enter details "
                                + "about the databases you want to "
                                + "capture. This page lists the pages of "
                                + "the wizard, which are Welcome, Source "
                                + "Database Details, Select Databases to "
                                + "Capture, Data Type Mappings, Create "
                                + "Oracle Model, and Summary." },
       { ACCESSIBLE_SOURCE_LOGIN_PAGE, "This page allows you to specify {0} "
                                       + "login details. Specify the password "
                                       + "for the SA user and the ODBC DSN "
                                       + "which defines where the {1} "
                                       + "resides." },
       { ACCESSIBLE_DB_SELECTION_PAGE, "This page allows you to select the "
                                       + "databases you want to capture. It "
                                       + "contains an available list and a "
                                       + "selected list. Highlight databases "
                                       + "from the available list, then use "
                                       + "the arrow buttons to move them to "
                                       + "the selected list." },
       { ACCESSIBLE_DATA_TYPE_MAPPINGS_PAGE, "This page allows you to modify "
                                             + "default data type mappings "
                                             + "before creating the Oracle "
                                             + "Model. To do this, modify the "
                                             + "spreadsheet on this page. You "
                                             + "can also modify data type "
                                             + "mappings by choosing the "
                                             + "Options item on the Tools "
                                             + "menu." },
       { ACCESSIBLE_CREATE_ORACLE_MODEL_PAGE, "This page allows you to choose "
                                              + "when to create the Oracle "
                                              + "Model. Select Yes to create "
                                              + "the Oracle Model during the "
                                              + "capture. Select No to create "
                                              + "the Oracle Model at a later "
                                              + "time." },
       { ACCESSIBLE_SUMMARY_PAGE, "This page summarizes the capture details. "
                                  + "It displays the user name, the ODBC "
                                  + "DSN, the selected databases, whether "
                                  + "you chose to create the Oracle Model, "
                                  + "and the date of last capture. Click "
                                  + "Finish to begin capturing." }
    };

    /**
     * Hands ListResourceBundle the table it turns into its key-to-value map. The base class calls
     * this when a bundle instance is first searched, not on every lookup, so each instance reads
     * the rows once. Later lookups go through the cached map, so they do not see any change made
     * to the array after that first load.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. Every instance of this bundle
        // therefore reads the same rows, and anything written into the returned array changes them
        // for all instances that have not yet loaded.
        return contents;
    }
}
