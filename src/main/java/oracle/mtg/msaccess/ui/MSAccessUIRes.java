/*
 * Supplies the English text for the Microsoft Access plug-in's capture wizard, source-model tree,
 * accessibility descriptions and database-modification dialogs as a key/value table served through
 * the standard ResourceBundle lookup. The keys are constants inherited from the two implemented
 * ResConsts interfaces, and every value is a String. On construction the bundle attaches the
 * generic plug-in bundle as its parent, so a key missing from this table is looked up there next.
 * getContents hands the table to ListResourceBundle, which loads it on the first key request and
 * answers later getString or getObject calls from that loaded copy.
 */
package oracle.mtg.msaccess.ui;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Implementing both constant interfaces lets the table use their key names without qualification.
 * Where a key is written with the full interface name, as for PKS, FK_DATA and UC_DATA, that
 * constant is taken from oracle.mtg.plugin.ui.ResConsts. The class must keep a public no-argument
 * constructor if it is to be created by ResourceBundle.getBundle, because getBundle instantiates
 * bundle classes reflectively through that constructor.
 */
public class MSAccessUIRes extends ListResourceBundle
  implements ResConsts, oracle.mtg.plugin.ui.ResConsts {

  /**
   * Every instance gets the plug-in bundle as its parent, whether getBundle creates it or it is
   * built directly with new. ResourceBundle.getObject first asks this bundle's own table and goes
   * to the parent only when the key is absent here. An entry here therefore overrides a parent
   * entry with the same key, and a key defined in neither bundle ends in MissingResourceException.
   */
  public MSAccessUIRes() {
    // The parent is named by a string, so moving or renaming PlugInUIRes is not caught at compile
    // time and shows up only when this constructor runs. getBundle resolves it for the default
    // locale and throws MissingResourceException if no bundle with that base name exists, so
    // construction fails rather than leaving the parent unset. getBundle caches loaded bundles, so
    // repeated construction does not reload the parent each time.
    setParent(ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes"));
  }

  /**
   * Each row is {key, value}, and when the table is loaded ListResourceBundle throws
   * NullPointerException for a null key or value and ClassCastException for a non-String key.
   * Several values are fragments that a caller joins to other text: the leading space in " is
   * already selected for migration." separates it from a file name placed before it, and the
   * descriptions ending in "is " expect the selected item's name after them. The "\\" sequences in
   * the source are single backslashes in the stored text.
   */
  static final Object[][] contents = {
    {CAPTURE_VERSION
     , "Microsoft Access Capture Version 2.0.1.0.0 Production"
    },
    {PLUGIN_NAME_LABEL
     , "Microsoft Access"
    },
    {SOURCEMODEL_DESCRIPTION
     , "Source Model of Microsoft Access data dictionary"
    },
    {ADD_DB_LABEL
     , "This page allows you to select the XML file that represents " +
"the Microsoft Access database that you would like to migrate to Oracle. " +
"You must first generate the XML file by activating the appropriate version " +
"of the Oracle Migration Workbench Exporter for Microsoft Access.\n\n"+
"If you are migrating a Microsoft Access 97 database, run Microsoft Access 97 " +
"and open the omwb97.mde application located in the following directory: \n\n" +
"{0}\\Omwb\\msaccess_exporter\n\n" +
"If you are migrating a Microsoft Access 2000 database, run Microsoft Access 2000 " +
"and open the omwb2000.mde application located in the following directory: \n\n" +
"{0}\\Omwb\\msaccess_exporter\n\n" +
"After executing the Oracle Migration Workbench Exporter for Microsoft Access, " +
"select the XML file by clicking Add XML File. " +
"For more information, refer to the online help."
    },
    {REMOVE_DB_LABEL
     , "You can remove the XML file by clicking the Remove XML File button."
    },
    {ALERT_ALREADY_SELECTED
     , " is already selected for migration."
    },
    {ALERT_FILE_DOES_NOT_EXIST
     , "File does not exist."
    },
    {ALERT_FILE_IS_READONLY
     , "File is Read-Only. File must be writable in order to be migrated."
    },
    {INDEXES
     , "Indexes"
    },
    {TYPE
     , "Type "
    },
    {oracle.mtg.plugin.ui.ResConsts.PKS
     , "Primary Keys"
    },
    {TABLES
     , "Tables"
    },
    {FKS
     , "Relations"
    },
    {CHECKS
     , "Table Validation Rules"
    },
    {VALIDATION_RULE
     , "Validation Rule"
    },
    {DEFAULT_VALUE
     , "Default Value"
    },
    {DATABASE_PATH
     , "Path"
    },
    {VALIDATION_RULE_DETAILS
     , "Validation Rule Details"
    },
    {oracle.mtg.plugin.ui.ResConsts.FK_DATA
     , "Relation Details"
    },
    {oracle.mtg.plugin.ui.ResConsts.UC_DATA
     , "Primary Key Details"
    },
    {ODBC_DSN_TITLE
     , "Oracle ODBC DSN..."
    },
    {ODBC_DSN_TITLE
     , "Enter Oracle ODBC DSN"
    },
    {ATTACHED_DATABASE_SELECTED
     , "You must select the master application database in order to " +
       "remove its attached databases."
    },
    {ADD_DB_BUTTON
     , "&Add XML File..."
    },
    {REMOVE_DB_BUTTON
     , "&Remove XML File"
    },
    {REMOVE_ALL_DB_BUTTON
     , "Remove &All"
    },
    {MODIFY_ACCESS_DATABASE_FOR_ORACLE8
     , "The Migration Workbench can automatically modify your Microsoft Access " +
       "database so that your original Microsoft Access forms and reports " +
       "continue to work after you have migrated the data to " +
       "Oracle8/Oracle8i.\n\n" +
       "Please note that you must only modify the Microsoft Access database once " +
       "the migration of the schema objects and data is complete. " +
       "Please refer to the online Help for more details."
    },
    {MODIFY_ACCESS_DATABASE_FOR_OLITE
     , "The Migration Workbench can automatically modify your Microsoft Access " +
       "database so that your original Microsoft Access forms and reports " +
       "continue to work after you have migrated the data to " +
       "Oracle8i Lite.\n\n" +
       "Please note that you must only modify the Microsoft Access database once " +
       "the migration of the schema objects and data is complete. " +
       "Please refer to the online Help for more details."
    },
    {ENTER_ORACLE_ODBC_DETAILS_FOR_ORACLE8
     , "Enter Oracle8/Oracle8i ODBC details. " +
        "Note that the user name you specify must have DBA privileges on the " +
        "Oracle8/Oracle8i database."
    },
    {ENTER_ORACLE_ODBC_DETAILS_FOR_OLITE
     , "Enter Oracle8i Lite ODBC details. " +
        "Note that the user name you specify must have DBA privileges on the " +
        "Oracle8i Lite database."
    },
    {MODIFY_ACCESS_DB_TITLE
     , "Modify Microsoft Access Database"
    },
    {ORACLE_USERNAME
     , "User name"
    },
    {ORACLE_PASSWORD
     , "Password"
    },
    {ORACLE_DATA_SOURCE
     , "ODBC Data Source"
    },
    {ENTER_ORACLE_USERNAME
     , "Please enter a user name."
    },
    {ENTER_ORACLE_PASSWORD
     , "Please enter a password."
    },
    {ENTER_ORACLE_DATA_SOURCE
     , "Please enter an Oracle Data Source Name (DSN)."
    },
    {NOT_ORACLE_ODBC_DRIVER
     , "Non-Oracle ODBC Driver specified!"
    },
    {LOCAL_TABLE_DELETION
     , "Delete Local Microsoft Access Tables"
    },
    {DELETE_LOCAL_TABLES
     , "This removes the tables from your Microsoft Access database. " +
        "Make sure you have a backup before you proceed!"
    },
    {CONFIRM_MODIFY_ACCESS_DB
     , "Are you sure you want to modify your Microsoft Access database?"
    },
    {MSACCESS_ODBC_DATA_SOURCE
     , "Microsoft Access ODBC Data Source:"
    },
    {ENTER_MSACCESS_ODBC_DATA_SOURCE
     , "Please specify an Microsoft Access ODBC Data Source."
    },
    {OLITE
     , "Oracle8i Lite"
    },
    {ORACLE8
     , "Oracle8/Oracle8i"
    },
    {NOT_DBA_USER
     , "Specified user does not have DBA privileges on the Oracle database."
    },
    {DESTINATION_DATABASE
     , "Destination Database"
    },
    {PERFORM_MSACCESS_MAP
     , "The Migration Workbench creates the Oracle Model from the information " +
        "contained in the Source Model. " +
        "Click Yes to create the Oracle Model now. " +
        "Otherwise, you can create it at any time by selecting " +
        "Action -> Create Oracle Model.\n\n" +
        "Would you like to create the Oracle Model?"
    },
    {ACCESSIBILITY_CHECKS_NAME
     , "Access Table Validation Rules"
    },
    {ACCESSIBILITY_CHECKS_DESCRIPTION
     , "you currently have the table validation rules folder tree item selected"
    },
    {ACCESSIBILITY_CHECK_NAME
     , "Access Table Validation Rule"
    },
    {ACCESSIBILITY_CHECK_DESCRIPTION
     , "You are currently in the table validation rules folder. " +
       "Selected validation rule is "
    },
    {ACCESSIBILITY_DATABASES_NAME
     , "Access Databases"
    },
    {ACCESSIBILITY_DATABASES_DESCRIPTION
     , "you currently have the databases folder tree item selected"
    },
    {ACCESSIBILITY_DATABASE_NAME
     , "Access Database"
    },
    {ACCESSIBILITY_DATABASE_DESCRIPTION
     , "You are currently in the databases folder. " +
       "Selected database is "
    },
    {ACCESSIBILITY_FOREIGN_KEYS_NAME
     , "Access Relations"
    },
    {ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION
     , "you currently have the relations keys folder tree item selected"
    },
    {ACCESSIBILITY_FOREIGN_KEY_NAME
     , "Access Relation"
    },
    {ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION
     , "You are currently in the relations folder. Selected relation is "
    },
    {ACCESSIBILITY_INDEXS_NAME
     , "Access Indexes"
    },
    {ACCESSIBILITY_INDEXS_DESCRIPTION
     , "you currently have the indexes folder tree item selected"
    },
    {ACCESSIBILITY_INDEX_NAME
     , "Access Index"
    },
    {ACCESSIBILITY_INDEX_DESCRIPTION
     , "You are currently in the indexes folder. Selected index is "
    },
    {ACCESSIBILITY_PRIMARY_KEYS_NAME
     , "Access Primary Keys"
    },
    {ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION
     , "you currently have the primary keys folder tree item selected"
    },
    {ACCESSIBILITY_PRIMARY_KEY_NAME
     , "Access Primary Key"
    },
    {ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION
     , "You are currently in the primary keys folder. Selected primary key is "
    },
    {ACCESSIBILITY_TABLES_NAME
        , "Access Tables"
    },
    {ACCESSIBILITY_TABLES_DESCRIPTION
        , "you currently have the tables folder tree item selected"
    },
    {ACCESSIBILITY_TABLE_NAME
        , "Access Table"
    },
    {ACCESSIBILITY_TABLE_DESCRIPTION
        , "You are currently in the tables folder. Selected table is "
    },
    {IS_NOT_VALID_XML_FILE
        , " is not a well formed XML file."
    },
    {SPREADTABLE_TITLE
        , "Microsoft Access XML Data File"
    },
    {NO_XML_FILE_SPECIFIED
        , "You must select an XML file before continuing!"
    },

    {ONLY_SINGLE_XML_FILE_PERMITTED
     , "The Microsoft Access Capture Wizard currently only supports the selection " +
       "of a single XML file."
    },
    {ADD_DB_BUTTON_DESCRIPTION
        , "this control activates a File Open dialog from which you can " +
          "select the XML file"
    },
    {REMOVE_DB_BUTTON_DESCRIPTION
        , "this control enables you to remove the currently selected XML file " +
          "from the spreadtable"
    },
    {XML_SPREADTABLE_NAME
        ,  "XML File Spreadtable"
    },
    {XML_SPREADTABLE_DESCRIPTION
        , "this spreadtable contains the path to the selected XML file"
    },
    {ACCESSIBLE_INTRO_PAGE
     , "This wizard allows you to enter details about the databases you would " +
       "like to capture. " +
       "This page lists the pages of the wizard, which are Welcome, " +
       "Select Databases to Capture, Data Type Mappings, " +
       "Create Oracle Model, and Summary."
    },
    {ACCESSIBLE_DB_SELECTION_PAGE
     , "This page allows you to select the XML file for the Microsoft Access " +
       "database that you want to migrate. " +
       "For information on how to generate the XML file tab to the " +
       "Add XML File button on this page"
    },
    {ACCESSIBLE_SUMMARY_PAGE
     , "This page summarizes the capture details. It displays the Microsoft " +
       "Access ODBC Data Source, the selected xml file, whether you chose to " +
       "create the Oracle Model, and the date of the last capture. " +
       "Click Finish to begin capturing."
    },
    {ACCESSIBLE_ADD_DB_BUTTON_DESC
     , "Add XML File... This button allows you to select the XML file that " +
       "represents the Microsoft Access database that you would like to migrate " +
       "to Oracle. You must first generate the XML file by activating the " +
       "appropriate version of the Oracle Migration Workbench Exporter for " +
       "Microsoft Access. If you are migrating a Microsoft Access 97 database, " +
       "run Microsoft Access 97 and open the OMWB97.MDE application located in " +
       "the following directory {0}\\OMWB\\MSACCESS_EXPORTER. If you are " +
       "migrating a Microsoft Access 2000 database, run Microsoft Access 2000 " +
       "and open the OMWB2000.MDE application located in the following directory " +
       "{0}\\OMWB\\MSACCESS_EXPORTER. After executing the Oracle Migration " +
       "Workbench Exporter for Microsoft Access, select the generated XML file " +
       "by clicking Add XML File. For more information, refer to the online help " +
       "by selecting the Help"
    }
  };

  /**
   * Returns the static array itself rather than a copy. ListResourceBundle copies its rows into a
   * private lookup map on first use, so edits made to the array after that point do not reach an
   * instance that has already loaded. The array is still shared by every instance and is visible
   * to the whole package, so its rows should be treated as fixed.
   */
  public Object[][] getContents() { return contents; }
}
