/*
 * Gathers the fixed values shared by the XpInsMgr package: property keys and their accepted
 * values, file names, parameter and module names, help book names, service-creation codes and help
 * topic identifiers. The class holds no logic and no instance state. Every member is static, so
 * callers read each one as Const.NAME without creating an object. Each final String set from a
 * literal is a compile-time constant, which Java copies into every class that reads it, so a value
 * edited here takes effect in those classes only after they are recompiled.
 */
package oracle.olap.express.XpInsMgr;

/**
 * Declares no constructor, so Java supplies a public no-argument one, though no member needs an
 * instance.
 */
public class Const
{
/* --------------- Properties list  ---------------- */

  public static final String PROP_NODE_LIST = "NodeList";
  public static final String PROP_INSTANCE_LIST = "InstanceList";

  public static final String PROP_DISCOVER_ON_STARTUP = "DiscoverOnStartup";
  
  /**
   * These three keys name the database user, password and connection entries; the class holds only
   * the key names and never a credential value.
   */
  public static final String PROP_DB_USERID = "DBUserID";
  public static final String PROP_DB_PASSWORD = "DBPassword";
  public static final String PROP_DB_CONNECTION = "DBConnection";

  public static final String PROP_DEBUG_TO_LOG_FILE = "DebugToLogFile";
  public static final String PROP_DEBUG_LEVEL = "DebugLevel";

  /**
   * The key text spells TimeOut with a capital O, so a lookup with SocketTimeout, with a
   * lower-case o, would not find this entry.
   */
  public static final String PROP_SOCKET_TIMEOUT = "SocketTimeOut";
  public static final String PROP_GENERAL_TIMEOUT = "GeneralTimeOut";
  public static final String PROP_SOCKET_MODE = "Socket";

  /**
   * Unlike the single-word keys above, these keys carry a dotted XpInsMgr. prefix, and
   * express.proxy below is dotted too, so they differ in form from the rest.
   */
  public static final String PROP_STANDALONE   = "XpInsMgr.standalone";

  public static final String PROP_SERVER_TYPE = "XpInsMgr.server";
    /**
     * Indented under PROP_SERVER_TYPE; its text is all lower case, so equals against OlapServer
     * returns false while equalsIgnoreCase returns true.
     */
    public static final String PROP_VALUE_OLAP_SERVER = "olapserver";

  public static final String PROP_NAMEFACTORY_NAME = "XpInsMgr.rootname";
  public static final String PROP_EXPRESS_PROXY = "express.proxy";

  /**
   * The key text is upper case with an underscore, spelled like the usual environment variable
   * name, although nothing here reads the environment.
   */
  public static final String PROP_ORACLE_HOME = "ORACLE_HOME";

// ------------------------------------------------------------------------------------
//  PROPERTY LIST: SAVE USER PREFERENCES FOR LAYOUT OF APPLICATION
// ------------------------------------------------------------------------------------

  public static final String EIM_LOCATION_TOP_LEFT_X = "ApplicationTOPLEFT_X";
  public static final String EIM_LOCATION_TOP_LEFT_Y = "ApplicationTOPLEFT_Y";
  public static final String EIM_WIDTH = "ApplicationWidth";
  public static final String EIM_HEIGHT = "ApplicationHeight";
  public static final String EIM_SPLITTERBAR_POSITION = "SplitterPosition";
  public static final String EIM_TOOL_TIPS = "ToolTips";

/* -------------- Property values ---------------- */

  public static final String PROP_VALUE_TRUE = "true";
  public static final String PROP_VALUE_FALSE = "false";

  /**
   * A single comma; for example, nodeA,nodeB split on it with String.split gives two entries,
   * while nodeA, gives one, because split drops trailing empty strings.
   */
  public static final String PROP_MULTIPLE_VALUE_DELIM = ",";

  /**
   * The three level names are upper case, and equals is exact, so prod would not match DEBUG_PROD.
   */
  public static final String DEBUG_PROD = "PROD";
  public static final String DEBUG_DBG = "DBG";
  public static final String DEBUG_VDBG = "VDBG";

/* ----------------- Property file name ---------------- */

  public static final String PROP_FILE_NAME = "eim.properties";

  public static final String LOG_FILE_NAME = "eim.log";

  public static final String OSIM_PROP_FILE_NAME = "osim.properties";

  public static final String OSIM_LOG_FILE_NAME = "osim.log";

/* ----------------- Adding new parameters ---------------- */

  public static final String PARAM_MULTIPLE_DIRECTORY = "Multiple";
  public static final String PARAM_DIRECTORY = "Directory";

  public static final String PARAM_DATABASE_PAGING_MANAGEMENT = "DatabasePagingManagement";
  public static final String PARAM_DEFAULT_DRIVE_MAP = "DefaultDriveMap";
  public static final String PARAM_EXCEPTION_MANAGEMENT = "ExceptionManagement";
  public static final String PARAM_IO_MANAGEMENT = "I/O Management";
  public static final String PARAM_IDENTIFIERS = "Identifiers";
  public static final String PARAM_LOCALE = "Locale";
  public static final String PARAM_MEMORY_MANAGEMENT = "MemoryManagement";
  public static final String PARAM_SECURITY = "Security";
  public static final String PARAM_SERVER_INIT = "ServerInitialization";
  public static final String PARAM_SERVER_TERM = "ServerTermination";
  public static final String PARAM_SESSION_MANAGEMENT = "SessionManagement";
  public static final String PARAM_INIT_SESSION_OPS = "InitialSessionOperations";
  public static final String PARAM_WEB_AGENT = "WebAgent";
  public static final String PARAM_OLAPI = "Olapi";
  public static final String PARAM_CONNECTION_POOLING = "ConnectionPool";

  public static final String PARAM_SQL_MANAGEMENT = "SQLManagement";
  public static final String PARAM_SECURITY_DBA = "DBA";

/* ------------------ Express server modules ------------------------- */

  public static final String MODULE_WORKSPACE_MANAGER = "Workspace Manager";
  public static final String MODULE_MEMORY_MANAGER = "Memory Manager";
  public static final String MODULE_EXCEPTION_MANAGER = "Exception Manager";
  public static final String MODULE_STACK_MANAGER = "Stack Manager";
  public static final String MODULE_INTERNATIONAL_CHAR = "International Character";
  public static final String MODULE_IO_MANAGER = "I/O Manager";
  public static final String MODULE_THREAD_POOL_MANAGER = "Thread Pool Manager";
  public static final String MODULE_PAGING_MANAGER = "Paging Manager";
  public static final String MODULE_SECURITY_MANAGER = "Security Manager";
  public static final String MODULE_EXPRESS_ENGINE = "Express Engine";
  public static final String MODULE_ORACLE_CALL = "Oracle Call";
  public static final String MODULE_SQL =  "SQL" ;
  public static final String MODULE_SESSION_MANAGER_IT = "Session Manager Init/Term";
  /**
   * This value has spaces around its slash while MODULE_SESSION_MANAGER_IT has none, so Init /
   * Term and Init/Term are different strings to equals.
   */
  public static final String MODULE_INIT_TERM = "Init / Term";
  public static final String MODULE_SHELL_COMMAND = "Shell Command";
  public static final String MODULE_PERSISTENT_SESSION = "Persistent Session";
  public static final String MODULE_EXTERNAL_CALL = "External Call";
  public static final String MODULE_CORBA_SESSION_MANAGER = "Corba Session Manager";
  public static final String MODULE_XCA = "XCA";
  public static final String MODULE_SNAPI_RPC = "Snapi RPC";
  public static final String MODULE_SNAPI_ENGINE = "Snapi Engine";
  public static final String MODULE_WEB_AGENT = "Web Agent";
  public static final String MODULE_WEB_AGENT_RPC = "Web Agent RPC";

/* ----------------- Helpbook names ----------------------------------*/

  public static final String HELP_BOOK_EXPRESS = "master";
  public static final String HELP_BOOK_OLAPSERVER = "master";

/* ------------------- Add Instance --------------------------- */

  public static int SERVICE_CREATE = 0;
  public static final int SERVICE_CREATE_LIKE = 1;

  /**
   * OLAPServer is a single mixed-case word, so it is not equal to PROP_VALUE_OLAP_SERVER, which is
   * olapserver in lower case.
   */
  public static final String SERVICE_TYPE = "OLAPServer";

/* ------------------------------------------------------------------------------------
//  HELP TOPIC NAMES
// ------------------------------------------------------------------------------------ */

  public static final String HELPTOPIC_AUTHENTICATE_DB =
      "vtosim_authenticate_dialog_box";

  public static final String HELPTOPIC_DISCOVERNODESDB_DB =
      "vtosim_discover_nodes_dialog_box";

  public static final String HELPTOPIC_MODULES_SHEET =
      "vtosim_modules_sheet_general_page";

  public static final String HELPTOPIC_LOGS_DB = "logs_db";

  public static final String HELPTOPIC_EVENTLOG_SHEET =
      "vtosim_event_log_sheet_general_page";

  /**
   * Most module topics follow the form vtosim_ plus the module name plus _module, but the remote
   * operations, shell command, external call, performance monitor, direct call, both web agent,
   * persistent session, both snapi and xca topics have no vtosim_ prefix.
   */
  public static final String HELPTOPIC_MODULE_WIZARD_ONE =
      "vtosim_olap_services_modules";

  public static final String HELPTOPIC_ADDPARAM_NEW_DB =
      "vtosim_add_new_parameter_dialog_box";

  public static final String HELPTOPIC_WORKSPACE_MANAGER_MODULE =
      "vtosim_workspace_manager_module";

  public static final String HELPTOPIC_MEMORY_MANAGER_MODULE =
      "vtosim_memory_manager_module";

  public static final String HELPTOPIC_EXCEPTION_MANAGER_MODULE =
      "vtosim_exception_manager_module";

  public static final String HELPTOPIC_STACK_MANAGER_MODULE =
      "vtosim_stack_manager_module";

  public static final String HELPTOPIC_INTERNATL_MANAGER_MODULE =
      "vtosim_international_character_module";

  public static final String HELPTOPIC_IO_MANAGER_MODULE =
      "vtosim_io_manager_module";

  public static final String HELPTOPIC_THREADPOOL_MANAGER_MODULE =
      "vtosim_thread_pool_manager_module";

  public static final String HELPTOPIC_PAGING_MANAGER_MODULE =
      "vtosim_paging_manager_module";

  public static final String HELPTOPIC_SECURITY_MANAGER_MODULE =
      "vtosim_security_manager_module";

  public static final String HELPTOPIC_EXPRESS_ENGINE_MODULE =
      "vtosim_express_engine_module";

  public static final String HELPTOPIC_REMOTE_OPERATIONS_MODULE =
      "remote_operations_module";

  public static final String HELPTOPIC_SHELL_COMMAND_MODULE =
      "shell_command_module";

  public static final String HELPTOPIC_INITTERM_MODULE =
      "vtosim_initterm_module";

  public static final String HELPTOPIC_EXTERNAL_CALL_MODULE =
      "external_call_module";

  public static final String HELPTOPIC_PERFORMANCE_MONITOR_MODULE =
      "performance_monitor_module";

  public static final String HELPTOPIC_DIRECT_CALL_MODULE =
      "direct_call_module";

  public static final String HELPTOPIC_WEBAGENT_RPC_MODULE =
      "web_agent_rpc_module";

  public static final String HELPTOPIC_WEBAGENT_MODULE =
      "web_agent_module";

  public static final String HELPTOPIC_SESSION_MANAGER_MODULE =
      "vtosim_session_manager_module";

  public static final String HELPTOPIC_CORBA_SESSION_MANAGER_MODULE =
      "vtosim_corba_session_manager_module";

  public static final String HELPTOPIC_PERSISTEN_SESSION_MODULE =
      "persistent_session_module";

  public static final String HELPTOPIC_SNAPI_REMOTE_OPS_MODULE =
      "snapi_remote_ops_module";

  public static final String HELPTOPIC_SNAPI_ENGINE_MODULE =
      "snapi_engine_module";

  public static final String HELPTOPIC_OLAPI_MODULE =
      "vtosim_olap_api_module";

  public static final String HELPTOPIC_XCA_MODULE =
      "xca_module";

  /**
   * Most parameter page topics end in _parameters_general_page; HELPTOPIC_INIT_SESSION and
   * HELPTOPIC_WEBAGENT_PARAMS instead use short names ending in _params, and the extra-parameters
   * sheet ends in _custom_page.
   */
  public static final String HELPTOPIC_DB_PAGING =
      "vtosim_database_paging_management_parameters_general_page";

  public static final String HELPTOPIC_DEFAULT_DRIVE_MAP =
      "vtosim_default_drive_map_parameters_general_page";

  public static final String HELPTOPIC_EXCEPTION_MGMT =
      "vtosim_exception_management_parameters_general_page";

  public static final String HELPTOPIC_IO_MGMT =
      "vtosim_io_management_parameters_general_page";

  public static final String HELPTOPIC_IDENTIFIER_PARAMS =
      "vtosim_identifiers_parameters_general_page";

  public static final String HELPTOPIC_LOCALE_PARAMS =
      "vtosim_locale_parameters_general_page";

  public static final String HELPTOPIC_MEMORY_MGMT =
      "vtosim_memory_management_parameters_general_page";

  public static final String HELPTOPIC_SECURITY_PARAMS =
      "vtosim_security_parameters_general_page";

  public static final String HELPTOPIC_SERVER_INIT_PARAMS =
      "vtosim_server_initialization_parameters_general_page";

  public static final String HELPTOPIC_SERVER_TERM_PARAMS =
      "vtosim_server_termination_parameters_general_page";

  public static final String HELPTOPIC_SESSION_MGMT =
      "vtosim_session_management_parameters_general_page";

  public static final String HELPTOPIC_INIT_SESSION =
      "initialsessops_params";

  public static final String HELPTOPIC_WEBAGENT_PARAMS =
      "webagent_params";

  public static final String HELPTOPIC_PARAM_SHEET_MORE_PARAMS =
      "vtosim_parameter_sheet_custom_page";

  public static final String HELPTOPIC_SQL_MANAGEMENT =
      "vtosim_sql_management_parameters_general_page";

  public static final String HELPTOPIC_PARAM_CONNECTION_POOLING =
      "vtosim_connection_pool_parameters_general_page";

  /**
   * Dialog topics mostly end in _dialog_box, but the refresh dialog topic is servicerefresh_db,
   * and the two instance sheet topics end in _page.
   */
  public static final String HELPTOPIC_PREFERENCE_DIALOG_HELP =
      "vtosim_preferences_for_osim_dialog_box";

  public static final String HELPTOPIC_REFRESH_DIALOG_HELP =
      "servicerefresh_db";

  public static final String HELPTOPIC_INSTANCE_STATE_HELP =
      "vtosim_instance_sheet_state_page";

  public static final String HELPTOPIC_INSTANCE_PROPERTIES_HELP =
      "vtosim_instance_sheet_properties_page";

  public static final String HELPTOPIC_CREATESERVICE_DB =
      "vtosim_create_service_dialog_box";

  public static final String HELPTOPIC_COPYSERVICE_DB =
      "vtosim_copy_service_dialog_box";

  public static final String HELPTOPIC_CREATESERVICELIKE_DB =
      "vtosim_create_service_like_dialog_box";

  public static final String HELPTOPIC_REMOVE_SERVICE_DB =
      "vtosim_remove_service_dialog_box";

  public static final String HELPTOPIC_REMOVE_SESSION_DB =
      "vtosim_remove_sessions_from_servicename_dialog_box";

  public static final String HELPTOPIC_EXPRESS_SESSION_SHEET =
      "vtosim_sessions_sheet_general_page";

  public static final String HELPTOPIC_SETPATH_DIALOG =
      "";

  /**
   * Of the three role sheet topics, only the DBA one carries the vtosim_ prefix; the default and
   * initial role topics are short names ending in _sheet.
   */
  public static final String HELPTOPIC_DEFAULT_ROLE_SHEET =
      "defaultrole_sheet";

  public static final String HELPTOPIC_DBA_ROLE_SHEET =
      "vtosim_dba_role_sheet_general_page";

    public static final String HELPTOPIC_INITIAL_ROLE_SHEET =
        "initializerole_sheet";

  /**
   * Both closing topics keep the vtosim_ prefix, one naming a dialog box and one a sheet's general
   * page, in line with most entries above.
   */
  public static final String HELPTOPIC_XFILECHOOSER_DB =
      "vtosim_xfilechooser_dialog_box";

  public static final String HELPTOPIC_INSTANCE_SECURITY_SHEET =
      "vtosim_instance_security_sheet_general_page";
}
