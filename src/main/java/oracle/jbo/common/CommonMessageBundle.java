/*
 * Supplies the English texts of the common runtime as a ListResourceBundle. Each row of one static
 * table pairs a five-digit message code with its text, and the public constants give names to many
 * of those codes. The standard ResourceBundle lookup reads the table through getContents and
 * answers getString(code) from it. A caller such as JboExHelperLocalized therefore gets back
 * either a plain property description or a MessageFormat pattern whose {0} and {1} slots are
 * filled from the error parameters. Codes are matched as strings, so the order of rows does not
 * matter.
 */
package oracle.jbo.common;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the common runtime: property descriptions and configuration messages.
 * The _de, _fr and _ja variants fall back to it.
 */
public class CommonMessageBundle extends ListResourceBundle
{
  /**
   * These are compile-time String constants, so their values are copied into any class that uses
   * them; a changed code takes effect there only after that class is recompiled.
   */
  public static final String STR_DEPLOY_PLATFORM = "02300"; //$NON-NLS-1$
  public static final String STR_CONNECTION_MODE = "02301"; //$NON-NLS-1$
  public static final String STR_HOST_NAME = "02302"; //$NON-NLS-1$
  public static final String STR_CONNECTION_PORT = "02303"; //$NON-NLS-1$
  public static final String STR_APPLICATION_PATH = "02304"; //$NON-NLS-1$
  /**
   * Every constant here has a matching row in the table below; a constant without a row would make
   * getString for it throw MissingResourceException.
   */
  public static final String STR_ENV_USE_PERS_COLL = "02305"; //$NON-NLS-1$
  public static final String STR_ENV_PERS_MAX_ROWS_PER_NODE = "02306"; //$NON-NLS-1$
  public static final String STR_ENV_PERS_MAX_ACTIVE_NODES = "02307"; //$NON-NLS-1$
  public static final String STR_ENV_PCOLL_MGR = "02308"; //$NON-NLS-1$
  public static final String STR_ENV_FETCH_MODE = "02309"; //$NON-NLS-1$
  /**
   * Codes jump from 02309 to 02320 here; 02310 through 02319 have neither a constant nor a row, so
   * looking one up fails with MissingResourceException.
   */
  public static final String STR_DYNAMIC_PACKAGE_NAME = "02320"; //$NON-NLS-1$
  public static final String STR_MOM_CONTEXT_FACTORY = "02321"; //$NON-NLS-1$
  public static final String STR_INITIAL_CONTEXT_FACTORY = "02322"; //$NON-NLS-1$
  public static final String STR_INITIAL_CONTEXT = "02323"; //$NON-NLS-1$
  public static final String STR_IS_LAZY_LOADING_TRUE = "02324"; //$NON-NLS-1$
  public static final String STR_PN_SQLBUILDERIMPL = "02325"; //$NON-NLS-1$
  public static final String STR_PN_SQLTYPEMAP = "02326"; //$NON-NLS-1$
  public static final String STR_ENV_DEFAULT_LANGUAGE = "02327"; //$NON-NLS-1$
  public static final String STR_ENV_DEFAULT_COUNTRY = "02328"; //$NON-NLS-1$
  public static final String STR_SHARED_DATA_HANDLE = "02329"; //$NON-NLS-1$
  public static final String STR_HANDLE_NAME = "02330"; //$NON-NLS-1$
  public static final String STR_GLOBAL_SUBSTITUTION = "02331"; //$NON-NLS-1$
  public static final String STR_ENV_VIEWLINK_MODE = "02332"; //$NON-NLS-1$
  public static final String STR_JBO_PROJECT = "02333"; //$NON-NLS-1$
  public static final String STR_ENV_MAX_CURSORS = "02334"; //$NON-NLS-1$
  public static final String STR_ENV_DO_FAILOVER = "02335"; //$NON-NLS-1$
  public static final String STR_ENV_MAX_JDBC_POOL_SIZE = "02336"; //$NON-NLS-1$
  public static final String STR_ENV_INIT_JDBC_POOL_SIZE = "02337"; //$NON-NLS-1$
  public static final String STR_ENV_ENTITYROWSET_MODE = "02338"; //$NON-NLS-1$
  public static final String STR_PN_POOL_MANAGER = "02339"; //$NON-NLS-1$
  public static final String STR_USE_DEFINE_COLUMN_LENGTH = "02340"; //$NON-NLS-1$
  public static final String STR_TEMPORARY_FILES_HOME = "02341"; //$NON-NLS-1$
  public static final String STR_INTERNAL_CONNECTION_PARAMS = "02342"; //$NON-NLS-1$
  public static final String STR_PN_DEBUG_TYPE = "02343"; //$NON-NLS-1$
  public static final String STR_PN_DEBUG_PREFIX = "02344"; //$NON-NLS-1$
  public static final String STR_PN_SHOW_TIMING = "02345"; //$NON-NLS-1$
  public static final String STR_PN_SHOW_FUNCTION = "02346"; //$NON-NLS-1$
  /**
   * 02347 is skipped in this run of constants; its row further down is keyed by the literal code.
   */
  public static final String STR_PN_SHOW_LEVEL = "02348"; //$NON-NLS-1$
  public static final String STR_PN_SHOW_LINECOUNT = "02349"; //$NON-NLS-1$
  public static final String STR_PN_TRACE_THRESHOLD = "02350"; //$NON-NLS-1$
  public static final String STR_PN_JDBC_DRIVER_VERBOSE = "02351"; //$NON-NLS-1$
  public static final String STR_PN_JBO_JDBC_TRACE = "02352"; //$NON-NLS-1$
  public static final String STR_AM_RELEASE_MODE = "02353"; //$NON-NLS-1$
  public static final String STR_SECURITY_PRINCIPAL = "02354"; //$NON-NLS-1$
  public static final String STR_SECURITY_CREDENTIALS = "02355"; //$NON-NLS-1$
  public static final String STR_ENV_POOL_RECYCLE_THRESHOLD = "02356"; //$NON-NLS-1$
  /**
   * The jump from 02356 to 02366 leaves 02357 to 02365 without constants; those texts are
   * reachable only by their literal codes in the table.
   */
  public static final String STR_ENV_EJB_TRANSACTION_TIMEOUT = "02366"; //$NON-NLS-1$
  public static final String STR_ENV_SESSION_CLASS = "02367"; //$NON-NLS-1$
  public static final String STR_ENV_DBTRANSACTION_FACTORY_CLASS = "02368"; //$NON-NLS-1$
  public static final String STR_ENV_JDBC_POOL_REQUEST_TIMEOUT = "02369"; //$NON-NLS-1$
  /**
   * 02370 and 02371 fall between these two constants and have rows in the table but no names here.
   */
  public static final String STR_ENV_PASSIVATION_STORE = "02372"; //$NON-NLS-1$
  public static final String STR_ENV_JBO_SCHEMA = "02373"; //$NON-NLS-1$
  /**
   * 02374 to 02381 fall in this gap; their rows exist, keyed by literals, in the lower part of the
   * table.
   */
  public static final String STR_MAX_POOL_COOKIE_AGE = "02382"; //$NON-NLS-1$
  public static final String STR_ENV_POOL_CLASS_NAME = "02383"; //$NON-NLS-1$
  public static final String STR_ENV_EJB_TXN_TYPE = "02384"; //$NON-NLS-1$
  public static final String STR_ENV_DO_CONNECTION_POOLING = "02385"; //$NON-NLS-1$
  /**
   * The two EXC_ codes name exception messages with MessageFormat slots: with the parameter
   * "jdbc/HR" this one reads "Data source jdbc/HR not found", and through JboExHelperLocalized,
   * which uses the key as the error code, the full message becomes "JBO-02386: Data source jdbc/HR
   * not found".
   */
  public static final String EXC_DATASOURCE_NOT_FOUND = "02386"; //$NON-NLS-1$
  /**
   * With the parameters "jdbc/HR" and "LOCAL" this code yields "Data source jdbc/HR is not
   * supported by LOCAL"; given only one parameter, MessageFormat leaves the text {1} in place.
   */
  public static final String EXC_UNSUPPORTED_DATASOURCE = "02387"; //$NON-NLS-1$

  /**
   * Each row holds the code first and the text second. The upper rows use the constants above, and
   * the lower rows use literal codes, among them 02375 to 02378 and 33000 to 33005, which have no
   * constants here. Rows need not be in numeric order because lookup is by key, as 02381 placed
   * before 02375 shows. ListResourceBundle throws NullPointerException when a key or a text is
   * null, and a repeated key would leave only one of its texts reachable.
   */
  static private final Object[][] sMessageStrings =
  {
    { STR_DEPLOY_PLATFORM, "Application deployment platform" },
    { STR_CONNECTION_MODE, "Connection mode used for the VisiBroker ORB (1|2|3|4)" },
    { STR_HOST_NAME, "Name of the host machine" },
    { STR_CONNECTION_PORT, "Connection port" },
    { STR_APPLICATION_PATH, "Application path" },
    { STR_ENV_USE_PERS_COLL, "Use persistent collection for view row spill-over?" },
    { STR_ENV_PERS_MAX_ROWS_PER_NODE, "Maximum number of rows in a persistent collection node" },
    { STR_ENV_PERS_MAX_ACTIVE_NODES, "Maximum number of active (in-memory) nodes in a persistent collection" },
    { STR_ENV_PCOLL_MGR, "Persistent collection manager" },
    { STR_ENV_FETCH_MODE, "Default fetch mode of view objects" },
    { STR_DYNAMIC_PACKAGE_NAME, "Name of the package to load dynamically (no default)" },
    { STR_MOM_CONTEXT_FACTORY, "MetaObjectManager context factory class" },
    { STR_INITIAL_CONTEXT_FACTORY, "Class name of the initial context factory of the BC4J server" },
    { STR_INITIAL_CONTEXT, "MetaObjectManager XML initial context" },
    { STR_IS_LAZY_LOADING_TRUE, "Lazy loading of meta objects (true|false)" },
    { STR_PN_SQLBUILDERIMPL, "SQLBuilder implementation" },
    { STR_PN_SQLTYPEMAP, "TypeMap implementation" },
    { STR_ENV_DEFAULT_LANGUAGE, "Default BC4J session language - part of the locale" },
    { STR_ENV_DEFAULT_COUNTRY, "Default BC4J session country - part of the locale" },
    { STR_SHARED_DATA_HANDLE, "Use shared data handles for common metadata (true|false)" },
    { STR_HANDLE_NAME, "Name of the shared data handle for common metadata" },
    { STR_GLOBAL_SUBSTITUTION, "Global substitution list" },
    { STR_ENV_VIEWLINK_MODE, "Is view link consistency maintained?" },
    { STR_JBO_PROJECT, "Project to use for the global substitution." },
    { STR_ENV_MAX_CURSORS, "Maximum number of cursors the session uses" },
    { STR_ENV_DO_FAILOVER, "Whether failover happens on check-in to the application module pool." },
    { STR_ENV_MAX_JDBC_POOL_SIZE, "Maximum size of a JDBC connection pool" },
    { STR_ENV_INIT_JDBC_POOL_SIZE, "Initial size of a JDBC connection pool" },
    { STR_ENV_ENTITYROWSET_MODE, "Is association consistency of entity row sets maintained?" },
    { STR_PN_POOL_MANAGER, "Which connection pool manager implementation to use" },
    { STR_USE_DEFINE_COLUMN_LENGTH, "Define the column length of all JDBC CHAR or VARCHAR2 columns" },
    { STR_TEMPORARY_FILES_HOME, "Directory in which temporary files are created." },
    { STR_INTERNAL_CONNECTION_PARAMS, "JDBC connect string for storing AM state, VO spill-to-disk, etc." },
    { STR_PN_DEBUG_TYPE, "Type of diagnostic implementation to use" },
    { STR_PN_DEBUG_PREFIX, "Prefix put before debug diagnostic lines" },
    { STR_PN_SHOW_TIMING, "Show timing information between debug calls" },
    { STR_PN_SHOW_FUNCTION, "Show the name of the function in diagnostics (expensive)" },
    { STR_PN_SHOW_LEVEL, "Show the trace level of the diagnostic message (rarely used)" },
    { STR_PN_SHOW_LINECOUNT, "Increment a counter and show it at the start of each diagnostic line." },
    { STR_PN_TRACE_THRESHOLD, "Show only diagnostic messages whose trace level is at most this threshold" },
    { STR_PN_JDBC_DRIVER_VERBOSE, "Put the underlying JDBC driver into verbose mode" },
    { STR_PN_JBO_JDBC_TRACE, "Trace the JDBC calls of the runtime" },
    { STR_AM_RELEASE_MODE, "Release mode for application module pooling" },
    { STR_SECURITY_PRINCIPAL, "JNDI: identity of the principal (e.g. user) for the authentication scheme" },
    { STR_SECURITY_CREDENTIALS, "JNDI: credentials of the principal for the authentication scheme" },
    { STR_ENV_POOL_RECYCLE_THRESHOLD, "Application module pool size threshold for recycling referenced application modules" },
    { STR_ENV_EJB_TRANSACTION_TIMEOUT, "Time after which the bean transaction of the application module session times out" },
    { STR_ENV_SESSION_CLASS, "Name of the middle-tier session class implementing oracle.jbo.Session" },
    { STR_ENV_DBTRANSACTION_FACTORY_CLASS, "DatabaseTransactionFactory class used to create the DatabaseTransaction" },
    { STR_ENV_JDBC_POOL_REQUEST_TIMEOUT, "Time a request waits for a JDBC connection to be released to the connection pool" },
    { STR_ENV_PASSIVATION_STORE, "Store type, database or file, used for passivating the application module." },
    { STR_ENV_JBO_SCHEMA, "Name of the schema where the BC4J runtime libraries are deployed." },
    { STR_MAX_POOL_COOKIE_AGE, "Maximum browser cookie age for pooled application module sessions" },
    { STR_ENV_POOL_CLASS_NAME, "Custom ApplicationPool implementation class" },
    { STR_ENV_EJB_TXN_TYPE, "EJB container transaction type" },
    { STR_ENV_DO_CONNECTION_POOLING, "Whether the application pool releases the application module connection on check-in" },
    { EXC_DATASOURCE_NOT_FOUND, "Data source {0} not found" },
    { EXC_UNSUPPORTED_DATASOURCE, "Data source {0} is not supported by {1}" },
    { "02347", "Substitution rules file" },
    { "02357", "Maximum number of application module instances in the pool" },
    { "02358", "Minimum number of available application module instances" },
    { "02359", "Initial number of application module instances in the pool" },
    { "02360", "Application module pool monitor sleep interval" },
    { "02361", "Maximum age of an available application module instance" },
    { "02362", "Maximum inactive age of an application module instance" },
    { "02363", "Maximum available size of the application module pool" },
    { "02364", "Minimum available size of the application module pool" },
    { "02365", "Passivation store of the application module pool" },
    { "02370", "JDBC connection pool monitor sleep interval" },
    { "02371", "Maximum inactive age of a pooled JDBC connection" },
    { "02374", "Whether application modules are created lazily" },
    { "02379", "Number of rows after which a view row set spills to the persistent collection" },
    { "02380", "Assert level of the runtime" },
    { "02381", "EJB transaction type of the container" },
    { "02375", "Connection {0} not found in XSQLConfig.xml" },
    { "02376", "View object {0} not found" },
    { "02377", "You must specify the {0} attribute" },
    { "02378", "You must specify the attribute {0} or {1}" },
    { "33000", "Cannot find the configuration file {0}" },
    { "33001", "Cannot find the configuration file {0} in the classpath" },
    { "33002", "Connection name missing in the environment" },
    { "33003", "Connection name {0} not defined" },
    { "33004", "Error parsing the configuration file" },
    { "33005", "Configuration {0} not found" },
  };

  /**
   * ListResourceBundle calls this when it first builds its lookup map for the bundle, not on every
   * getString, so the rows are read once per bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the same shared static table on every call; ListResourceBundle only reads it.
    return sMessageStrings;
  }
}
