/*
 * Holds string keys and fixed values shared across the application: property names and values,
 * window layout keys, debug levels, file names, knowledge base parameter names, tracing module
 * names and a help book ID. All are public static final Strings, so they are inlined at compile
 * time into the classes that use them. A change only takes effect once those classes are
 * recompiled.
 */
package oracle.olap.express.cubeviewer;

/*
 * Constants used by Express Instance Manager
 */
public class Const {

	/************************************************************************************
	 *
	 * properties file key strings
	 *
	 ************************************************************************************
	 */
	//generic Prop names
    public static final String PROP_NODE_LIST = "NodeList";
    /**
     * Each key must match, including case, the text under which its value is stored.
     */
    public static final String PROP_INSTANCE_LIST = "InstanceList";
    public static final String PROP_DISCOVER_ON_STARTUP = "DiscoverOnStartup";
    public static final String PROP_DB_USERID = "DBUserID";
    public static final String PROP_DB_PASSWORD = "DBPassword";
    public static final String PROP_DB_CONNECTION = "DBConnection";
    public static final String PROP_DEBUG_TO_LOG_FILE = "DebugToLogFile";
    public static final String PROP_DEBUG_LEVEL = "DebugLevel";
    public static final String PROP_SOCKET_TIMEOUT = "SocketTimeOut";
    public static final String PROP_GENERAL_TIMEOUT = "GeneralTimeOut";
    public static final String PROP_SOCKET_MODE = "Socket";
    /**
     * BaseMgr.launchAsOEM reads this key after scanning the command line. A value of "true" turns
     * the launch flag off. A value of "false" turns it back on even when -standalone was given.
     * Any other value, or no value, keeps the command-line result.
     */
    public static final String PROP_STANDALONE = "XpInsMgr.standalone";
    public static final String PROP_SERVER_TYPE = "XpInsMgr.server";
    /**
     * Unlike its neighbours, this is a value to compare against, not a key to look up.
     */
    public static final String PROP_VALUE_OLAP_SERVER = "olapserver";
    public static final String PROP_NAMEFACTORY_NAME = "XpInsMgr.rootname";
    public static final String PROP_EXPRESS_PROXY = "express.proxy";
  public static final String PROP_ORACLE_HOME = "ORACLE_HOME";
	// properties prop names
    public static final String EIM_LOCATION_TOP_LEFT_X = "EIMTOPLEFT_X";
    public static final String EIM_LOCATION_TOP_LEFT_Y = "EIMTOPLEFT_Y";
    public static final String EIM_WIDTH = "EIMWidth";
    public static final String EIM_HEIGHT = "EIMHeight";
    public static final String EIM_SPLITTERBAR_POSITION = "SplitterPosition";
    public static final String EIM_TOOL_TIPS = "ToolTips";
	// properties prop values
    public static final String PROP_VALUE_TRUE = "true";
    public static final String PROP_VALUE_FALSE = "false";
	// delimiter for multiple valued properties
    public static final String PROP_MULTIPLE_VALUE_DELIM = ",";
	// Debug constants
    public static final String DEBUG_PROD = "PROD";
    /**
     * Three debug level names, kept as short uppercase strings.
     */
    public static final String DEBUG_DBG = "DBG";
    public static final String DEBUG_VDBG = "VDBG";
	// properties file names
    public static final String PROP_FILE_NAME = "eim.properties";
    public static final String LOG_FILE_NAME = "eim.log";
    /*****************************************************************************************
   *
   * Knowledge base param names
   *
   ***************************************************************************************** */
   public static final String PARAM_MULTIPLE_DIRECTORY = "Multiple";
   /**
    * Parameter names are used as given, including the space and slash in "I/O Management", so they
    * must be written exactly when matched.
    */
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
   /*****************************************************************************************
   *
   * Tracing constants
   *
   ***************************************************************************************** */
   public static final String MODULE_WORKSPACE_MANAGER = "Workspace Manager";
   /**
    * Module names are display text containing spaces and slashes, so they must be compared whole
    * rather than split on separators.
    */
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
   public static final String MODULE_SQL = "SQL";
   public static final String MODULE_SESSION_MANAGER_IT = "Session Manager Init/Term";
   public static final String MODULE_INIT_TERM = "Init / Term";
   public static final String MODULE_SHELL_COMMAND = "Shell Command";
   public static final String MODULE_PERSISTENT_SESSION = "Persistent Session";
   public static final String MODULE_EXTERNAL_CALL = "External Call";
   public static final String MODULE_CORBA_SESSION_MANAGER = "Corba Session Manager";
   public static final String MODULE_XCA = "XCA";
   public static final String MODULE_SNAPI_RPC = "Snapi RPC";
   public static final String MODULE_SNAPI_ENGINE= "Snapi Engine";
   public static final String MODULE_WEB_AGENT = "Web Agent";
   public static final String MODULE_WEB_AGENT_RPC = "Web Agent RPC";


	/**
    * Help book ID for the OLAP server.
    */
   public static final String HELP_BOOK_OLAPSERVER = "master";

}
