/*
 * Defines a flat set of string constants, each a four-digit numeric code starting at "4001", so
 * that other code can refer to a code by name instead of by literal. The interface extends a
 * parent interface with the same simple name, so any class that implements or references it sees
 * the parent's constants and these under one type. It declares no methods and holds no state. All
 * values are compile-time constants, which the Java compiler copies into each class that reads
 * them.
 */
package oracle.mtg.mysql.ui;

/**
 * A field declared here with the same name as one in the parent hides the parent's field for code
 * that refers to it through this interface, while code that refers to it through the parent keeps
 * the parent's value.
 */
public interface ResConsts extends oracle.mtg.plugin.ui.ResConsts{

  /**
   * The modifiers are redundant, since every interface field is implicitly public, static and
   * final. Each value is a String, so "4001" is compared with equals and is not the number 4001.
   */
  public static final String CAPTURE_VERSION = "4001";
  public static final String PLUGIN_NAME_LABEL = "4002";
  public static final String MySQL_ODBC_DATA_SOURCE = "4003";
  public static final String ADD_DB_LABEL = "4004";
  public static final String REMOVE_DB_LABEL = "4005";
  public static final String ALERT_ALREADY_SELECTED = "4006";
  public static final String ALERT_FILE_DOES_NOT_EXIST = "4007";
  public static final String ALERT_FILE_IS_READONLY = "4008";
  public static final String INDEXES = "4009";
  public static final String TYPE = "4010";
  public static final String TABLES = "4011";
  public static final String FKS= "4012";
  public static final String CHECKS = "4013";
  public static final String VALIDATION_RULE = "4014";
  public static final String VALIDATION_RULE_DETAILS = "4014";
  public static final String DEFAULT_VALUE = "4016";
  public static final String DATABASE_PATH = "4017";

  public static final String ODBC_DSN_TITLE = "4019";
  public static final String ODBC_DSN = "4020";
  public static final String ATTACHED_DATABASE_SELECTED = "4021";
  public static final String ADD_DB_BUTTON = "4022";
  public static final String REMOVE_DB_BUTTON = "4023";
  public static final String REMOVE_ALL_DB_BUTTON = "4024";
  public static final String MODIFY_ACCESS_DB_TITLE = "4025";
  public static final String ORACLE_USERNAME = "4026";
  public static final String ORACLE_PASSWORD = "4027";
  public static final String ORACLE_DATA_SOURCE = "4028";
  public static final String ENTER_ORACLE_USERNAME = "4029";
  public static final String ENTER_ORACLE_PASSWORD = "4030";
  public static final String ENTER_ORACLE_DATA_SOURCE = "4031";
  public static final String NOT_ORACLE_ODBC_DRIVER = "4032";
  public static final String LOCAL_TABLE_DELETION = "4033";
  public static final String DELETE_LOCAL_TABLES = "4034";
  public static final String CONFIRM_MODIFY_ACCESS_DB = "4036";
  public static final String ENTER_MySQL_ODBC_DATA_SOURCE = "4038";
  public static final String SOURCEMODEL_DESCRIPTION = "4039";
  public static final String PERFORM_MySQL_MAP = "4040";
  public static final String OLITE = "4041";
  public static final String ORACLE8 = "4042";
  public static final String NOT_DBA_USER="4043";
  public static final String FAILED_TO_LOAD_DLL="4044";
  public static final String DESTINATION_DATABASE="4046";
  
  /**
   * The codes in this block come in pairs: a NAME constant followed by a DESCRIPTION constant one
   * code higher, such as "4048" and "4049", then "4050" and "4051". Code that adds an entry here
   * should add both members of the pair together.
   */
  public static final String ACCESSIBILITY_CHECKS_NAME = "4048";
  public static final String ACCESSIBILITY_CHECKS_DESCRIPTION = "4049";
  public static final String ACCESSIBILITY_CHECK_NAME = "4050";
  public static final String ACCESSIBILITY_CHECK_DESCRIPTION = "4051";
  public static final String ACCESSIBILITY_DATABASES_NAME = "4052";
  public static final String ACCESSIBILITY_DATABASES_DESCRIPTION = "4053";
  public static final String ACCESSIBILITY_DATABASE_NAME = "4054";
  public static final String ACCESSIBILITY_DATABASE_DESCRIPTION = "4055";
  public static final String ACCESSIBILITY_FOREIGN_KEYS_NAME = "4056";
  public static final String ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION = "4057";
  public static final String ACCESSIBILITY_FOREIGN_KEY_NAME = "4058";
  public static final String ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION = "4059";
  public static final String ACCESSIBILITY_INDEXS_NAME = "4060";
  public static final String ACCESSIBILITY_INDEXS_DESCRIPTION = "4061";
  public static final String ACCESSIBILITY_INDEX_NAME = "4062";
  public static final String ACCESSIBILITY_INDEX_DESCRIPTION = "4063";
  public static final String ACCESSIBILITY_PRIMARY_KEYS_NAME = "4064";
  public static final String ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION = "4065";
  public static final String ACCESSIBILITY_PRIMARY_KEY_NAME = "4066";
  public static final String ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION = "4067";
  public static final String ACCESSIBILITY_TABLES_NAME = "4068";
  public static final String ACCESSIBILITY_TABLES_DESCRIPTION = "4069";
  public static final String ACCESSIBILITY_TABLE_NAME = "4070";
  public static final String ACCESSIBILITY_TABLE_DESCRIPTION = "4071";
  
  /**
   * These four codes run one after another, from "4072" to "4075".
   */
  public static final String MODIFY_ACCESS_DATABASE_FOR_ORACLE8 = "4072";
  public static final String MODIFY_ACCESS_DATABASE_FOR_OLITE = "4073";
  public static final String ENTER_ORACLE_ODBC_DETAILS_FOR_ORACLE8 = "4074";
  public static final String ENTER_ORACLE_ODBC_DETAILS_FOR_OLITE = "4075";
  
  /**
   * From here the codes run from "4076" to "4083" with no gaps, and "4083" is the highest code in
   * this interface. Because the compiler copies these values into each reading class, changing a
   * value takes effect only once those classes are recompiled.
   */
  public static final String ENTER_DSN = "4076";
  public static final String SOURCE_PORT = "4077";
  public static final String DATA_SOURCE = "4078";
  public static final String USERNAME_DESCRIPTION = "4079";
  public static final String PASSWORD_DESCRIPTION = "4080";
  public static final String DATASOURCE_DESCRIPTION = "4081";
  public static final String PORT_NUMBER_DESCRIPTION = "4082";
  public static final String MYSQL_CAPTUREWIZARD_GROUP_LABEL = "4083";


}
