/*
 * Supplies the MySQL plug-in's UI and accessibility strings as a ListResourceBundle keyed by the
 * ResConsts constants. The constructor links the shared plug-in bundle as parent, so a key missing
 * here is looked up there before the lookup fails. ResourceBundle calls getContents to build its
 * table, pairing each key with the text beside it.
 */
package oracle.mtg.mysql.ui;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * UI strings of the MySQL plug-in; keys not found here come from the shared plug-in bundle.
 */
public class MySQLUIRes extends ListResourceBundle implements ResConsts {

  /**
   * getBundle throws MissingResourceException if the parent bundle cannot be loaded, and then this
   * bundle cannot be constructed at all.
   */
  public MySQLUIRes() {
    setParent(ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes"));
  }

  /**
   * The accessibility descriptions that end in "Selected … is " keep a trailing space, so the
   * selected object's name can be appended directly.
   */
  static final Object[][] contents = {
    { CAPTURE_VERSION, "MySQL Capture Version 2.0.1.0.0 Production" },
    { PLUGIN_NAME_LABEL, "MySQL 3.22/3.23" },
    { SOURCEMODEL_DESCRIPTION, "Source Model of the MySQL databases" },
    { ENTER_DSN, "Enter the user name, password, host name and port of the MySQL server to capture." },
    { MYSQL_CAPTUREWIZARD_GROUP_LABEL, "MySQL Server" },
    { USERNAME_DESCRIPTION, "MySQL user name" },
    { PASSWORD_DESCRIPTION, "Password of the MySQL user" },
    { DATA_SOURCE, "&Host:" },
    { DATASOURCE_DESCRIPTION, "Host name of the MySQL server" },
    { SOURCE_PORT, "P&ort:" },
    { PORT_NUMBER_DESCRIPTION, "Port number of the MySQL server" },
    { DATABASE_PATH, "Database Directory" },
    { TABLES, "Tables" },
    { INDEXES, "Indexes" },
    { CHECKS, "Checks" },
    { TYPE, "Type " },
    { DEFAULT_VALUE, "Default Value" },
    { VALIDATION_RULE_DETAILS, "Check Details" },
    { ACCESSIBILITY_CHECKS_NAME, "MySQL Checks" },
    { ACCESSIBILITY_CHECKS_DESCRIPTION, "you currently have the checks folder tree item selected" },
    { ACCESSIBILITY_CHECK_NAME, "MySQL Check" },
    { ACCESSIBILITY_CHECK_DESCRIPTION, "You are currently in the checks folder. Selected check is " },
    { ACCESSIBILITY_DATABASES_NAME, "MySQL Databases" },
    { ACCESSIBILITY_DATABASES_DESCRIPTION, "you currently have the databases folder tree item selected" },
    { ACCESSIBILITY_DATABASE_NAME, "MySQL Database" },
    { ACCESSIBILITY_DATABASE_DESCRIPTION, "You are currently in the databases folder. Selected database is " },
    { ACCESSIBILITY_INDEXS_NAME, "MySQL Indexes" },
    { ACCESSIBILITY_INDEXS_DESCRIPTION, "you currently have the indexes folder tree item selected" },
    { ACCESSIBILITY_INDEX_NAME, "MySQL Index" },
    { ACCESSIBILITY_INDEX_DESCRIPTION, "You are currently in the indexes folder. Selected index is " },
    { ACCESSIBILITY_PRIMARY_KEYS_NAME, "MySQL Primary Keys" },
    { ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION, "you currently have the primary keys folder tree item selected" },
    { ACCESSIBILITY_PRIMARY_KEY_NAME, "MySQL Primary Key" },
    { ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION, "You are currently in the primary keys folder. Selected primary key is " },
    { ACCESSIBILITY_TABLES_NAME, "MySQL Tables" },
    { ACCESSIBILITY_TABLES_DESCRIPTION, "you currently have the tables folder tree item selected" },
    { ACCESSIBILITY_TABLE_NAME, "MySQL Table" },
    { ACCESSIBILITY_TABLE_DESCRIPTION, "You are currently in the tables folder. Selected table is " }
  };

  /**
   * Returns the shared static array itself; ListResourceBundle reads it once, when the bundle is
   * first queried, so later changes to the array are not seen.
   */
  public Object[][] getContents() {
    return contents;
  }
}
