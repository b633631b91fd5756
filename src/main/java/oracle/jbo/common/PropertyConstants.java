package oracle.jbo.common;

/**
 * Interface : PropertyConstants
 * ----------------------------------------------------------------------------
 *
 * Interface containing the supported property names and values understood
 * by the ADF Business Components framework.
 */
public interface PropertyConstants
{

  /**
   * Every field of an interface is implicitly public, static and final, so the constants below
   * without "public" are just as visible. As compile-time constants they are copied into each
   * class that reads them, so changing a value here takes effect only after those classes are
   * recompiled.
   */
  static final String TRUE                                              = "true";
  static final String FALSE                                             = "false";

  // ADF BC environment parameters commonly used in intializing the framework

  static final String ENV_DEFAULT_LANGUAGE                              = "jbo.default.language";
  static final String ENV_DEFAULT_COUNTRY                               = "jbo.default.country";

  static final String ENV_USE_PERS_COLL                                 = "jbo.use.pers.coll";
  static final String ENV_PERS_MAX_ROWS_PER_NODE                        = "jbo.pers.max.rows.per.node";
  /**
   * Unlike most defaults in this interface, these two are ints, not strings. They pair with the
   * row and node properties on either side, so a caller parsing those properties can fall back to
   * them without converting.
   */
  static final int    DEFAULT_MAX_ROWS_PER_NODE                         = 70;
  static final int    DEFAULT_MAX_ACTIVE_NODES                          = 10;
  static final String ENV_PERS_MAX_ACTIVE_NODES                         = "jbo.pers.max.active.nodes";
  static final String ENV_PCOLL_MGR                                     = "jbo.pcoll.mgr";

  /**
   * The accepted values of jbo.fetch.mode are the three strings that follow. Renaming one changes
   * the text users must write in their configuration.
   */
  static final String ENV_FETCH_MODE                                    = "jbo.fetch.mode";
  static final String ENV_FETCH_AS_NEEDED                               = "AS.NEEDED";
  static final String ENV_FETCH_ALL                                     = "ALL";
  static final String ENV_FETCH_DEFAULT                                 = "DEFAULT";

  /**
   * The key's text ("assoc.consistent") does not match the constant's name. Its two values alias
   * FALSE and TRUE, so "true" selects the new-and-modified behaviour.
   */
  static final String ENV_ENTITYROWSET_MODE                             = "jbo.assoc.consistent";
  static final String ENV_ENTITYROWSET_INCONSISTENT                     = FALSE;
  static final String ENV_ENTITYROWSET_NEW_AND_MODIFIED                 = TRUE;
  /**
   * These values also alias FALSE and TRUE, so "true" selects consistent view links.
   */
  static final String ENV_VIEWLINK_MODE                                 = "jbo.viewlink.consistent";
  static final String ENV_VIEWLINK_INCONSISTENT                         = FALSE;
  static final String ENV_VIEWLINK_CONSISTENT                           = TRUE;

  static final String ENV_MAX_CURSORS                                   = "jbo.max.cursors";
  /**
   * Pool and cursor defaults are kept as strings, like the property values they stand in for, and
   * are parsed to numbers by whoever reads them.
   */
  static final String MAX_CURSORS_DEFAULT                               = "50";
  static final String ENV_MAX_JDBC_POOL_SIZE                            = "jbo.maxpoolsize";
  /**
   * This is Integer.MAX_VALUE, the largest value that still parses as an int. A larger string here
   * would make Integer.parseInt throw.
   */
  static final String MAX_JDBC_POOL_SIZE_DEFAULT                        = "2147483647";
  static final String ENV_INIT_JDBC_POOL_SIZE                           = "jbo.initpoolsize";
  static final String INIT_JDBC_POOL_SIZE_DEFAULT                       = "0";
  static final String ENV_JDBC_POOL_REQUEST_TIMEOUT                     = "jbo.poolrequesttimeout";
  static final String JDBC_POOL_REQUEST_TIMEOUT_DEFAULT                 = "30000";
  static final String PN_POOL_MANAGER                                   = "jbo.ConnectionPoolManager";
  static final String JBO_POOL_MANAGER                                  =
    "oracle.jbo.server.ConnectionPoolManagerImpl";
  static final String ENV_DO_FAILOVER                                   = "jbo.dofailover";
  /**
   * These defaults are defined through TRUE and FALSE, so they follow any change to those two
   * constants.
   */
  static final String DO_FAILOVER_DEFAULT                               = PropertyConstants.TRUE;
  static final String ENV_POOL_RECYCLE_THRESHOLD                        = "jbo.recyclethreshold";
  static final String POOL_RECYCLE_THRESHOLD_DEFAULT                    = "10";

  static final String ENV_DO_CONNECTION_POOLING                         = "jbo.doconnectionpooling";
  static final String DO_CONNECTION_POOLING_DEFAULT                     = PropertyConstants.FALSE;

  static final String ENV_PASSIVATION_STORE                             = "jbo.passivationstore";
  static final String PASSIVATION_STORE_DATABASE                        = "database";
  static final String PASSIVATION_STORE_FILE                            = "file";
  static final String PASSIVATION_STORE_NULL                            = "null";
  /**
   * The default is the four-character string "null", not a Java null. A lookup that finds no value
   * must substitute this string rather than compare against null.
   */
  static final String PASSIVATION_STORE_DEFAULT                         = PASSIVATION_STORE_NULL;

  /**
   * The key "RELEASE_MODE" takes one of the three mode strings below. Reserved is the default.
   */
  public static final String AM_RELEASE_MODE                            = "RELEASE_MODE";
  public static final String AM_RELEASE_RESERVED                        = "Reserved";
  public static final String AM_RELEASE_STATEFUL                        = "Stateful";
  public static final String AM_RELEASE_STATELESS                       = "Stateless";
  public static final String AM_RELEASE_DEFAULT                         = AM_RELEASE_RESERVED;


  public static final String ENV_MAX_POOL_COOKIE_AGE                    = "jbo.maxpoolcookieage";
  public static final String MAX_POOL_COOKIE_AGE_DEFAULT                = "-1";

  /**
   * Connection pool class and runtime mode properties
   */
  public static final String ENV_POOL_CLASS_NAME                        = "PoolClassName";
  /**
   * This key keeps its mixed casing "IsStateLessRuntime", and matching it depends on that exact
   * spelling.
   */
  public static final String IS_STATELESS_RUNTIME                       = "IsStateLessRuntime";
  /**
   * ADF BC property name for getting type mapper name space information
   */
  static final String PN_SQLTYPEMAP                                     = "jbo.TypeMapEntries";

  /**
   * ADF BC property name for getting sql builder implementation class name
   */
  static final String PN_SQLBUILDERIMPL                                 = "jbo.SQLBuilder";


  //for PN_SQLBUILDERIMPL
  static final String ORACLE                                            = "Oracle";
  /**
   * OLite, SQL92 and Java, together with ORACLE above, are the values listed for the SQL builder
   * property jbo.SQLBuilder.
   */
  static final String OLITE                                             = "OLite";
  static final String SQL92                                             = "SQL92";
  static final String JAVA                                              = "Java";

  /**
   *  Used by the <code>PersistableValueImpl</code> class to load classes on demand.
   */
  static final String PV_IMPL_CREATE_METHODNAME                         = "getInterface";

  /**
   * Used by the <code>XMLDeclarableImpl</code> class to get <code>XMLContext</code>.
   */
  static final String XML_CONTEXT                                       = "XMLContext";

  /**
   * Used by the <code>JBOResourceBundle</code> class to look for additional
   * timing information to dump to the server log file to enable timing of
   * JDBC interactions.
   */
  static final String PN_JBO_JDBC_TRACE                                 = "jbo.jdbc.trace";

  /**
   * Marker used on JDBC interactions to show whether they were entered as
   * "direct" JDBC interactions via a direct call to a JDBC Connection
   * instance, or whether the JDBC was made indirectly, as is the case if
   * for example, a method where called on an Entity that caused some JDBC
   * is to be made.
   */
  static final String JDBC_MARKER                                       = "  // JBO-JDBC-INTERACT";

  /************************************************************************/
  /******************* SUBSTITUTION CONSTANTS *****************************/
  /************************************************************************/
  /**
   * Default package name for dynamic classes generated by the framework.
   */
  static final String DYNAMIC_PKG_NAME                                  = "JBODynamicObjectsPackage";

  //----------------------------------------------------------------------

  /**
   *    Name of the property for MO Context Factory
   */
  public static final String MOM_CONTEXT_FACTORY                        = "MetaObjectContextFactory";

  /**
   * When MetaObjectContextFactory is not specified this will the default class.
   */
  public static final String MOM_CONTEXT_FACTORY_DEFAULT                =
    "oracle.jbo.server.xml.DefaultMomContextFactory";

  /**
   *    Name of the property for MO Context
   */
  public static final String MOM_INITIAL_CONTEXT                        = "MetaObjectContext";


  /**
   * When MetaObjectInitialContext property is not specified this will be the default class
   */
  public static final String MOM_INITIAL_CONTEXT_DEFAULT                =
    "oracle.jbo.server.xml.XMLContextImpl";

  /*
   * Name of the property that specifies whether the MDS stub allows lazy loading of base object.
   */
  public static final String IS_LAZY_LOADING_TRUE                       = "IsLazyLoadingTrue";


  /*
   * Name of the property that specifies whether the MDS stub can supports instance substitutions.
   */
  public static final String GLOBAL_SUBSTITUTION                        = "Factory-Substitution-List";

  //----------------------------------------------------------------------

  /**
   * The internal name of the jbo project archive.
   */
  static final String JBO_PROJECT                                       = "jbo.project";

  /**
   * The name of the parameter that controls activation of a shared data
   * handle for the application module.
   */
  public static final String SHARED_DATA_HANDLE                         = "ActivateSharedDataHandle";

  /**
   * The name of the parameter that specifies an arbitrary name to be associated
   * with an oracle.jbo.common.SharedLogicContainer.  Application modules that
   * request the same HandleName can share data defined in the container.
   */
  public static final String HANDLE_NAME                                = "HandleName";

  /** The property name for using defined column lengths */
  public static final String USE_DEFINE_COLUMN_LENGTH                   =
    "oracle.jbo.defineColumnLength";

  /**
   * Environment parameter that provides a hint what transaction timeout to
   * ask for when the application module's database transaction begins.
   */
  public static final String ENV_EJB_TRANSACTION_TIMEOUT                = "jbo.ejb.txntimeout";
  /**
   * This default is the string "60" and has to parse as a number wherever it is read.
   */
  public static final String ENV_EJB_TRANSACTION_TIMEOUT_DEFAULT        = "60";

  /**
   * The environment parameter that specifies the location of the temporary
   * files directory for ADF components.
   */
  public static final String TEMPORARY_FILES_HOME                       = "jbo.tmpdir";

  /**
   * The environment parameter/connection property that marks a connection
   * as internal to the ADF connection pool.
   */
  public static final String INTERNAL_CONNECTION_PARAMS                 = "jbo.server.internal_connection";

  /**
   * Specify the ejb method transaction attribute type
   */
  public static final String ENV_EJB_TXN_TYPE                           = "jbo.ejb.txntype";
  /**
   * These are the two allowed values of jbo.ejb.txntype. The default aliases global.
   */
  public static final String EJB_TXN_TYPE_GLOBAL                        = "global";
  public static final String EJB_TXN_TYPE_LOCAL                         = "local";
  public static final String ENV_EJB_TXN_TYPE_DEFAULT                   = EJB_TXN_TYPE_GLOBAL;

  /**The internal persist manager name of the OraclePersistManager. */
  public static final String PERSIST_MGR_ORACLE                         =
    "oracle.jbo.pcoll.OraclePersistManager";

  /**The internal persist manager name of the NonePersistManager. */
  public static final String PERSIST_MGR_NONE                           = "None";
  
  /** Internal name of jbo.session */  
  public static final String ENV_SESSION_CLASS = "SessionClass";
  
  /**
   * Like SessionClass, this key has no "jbo." prefix.
   */
  public static final String ENV_DBTRANSACTION_FACTORY_CLASS = "TransactionFactory";

  /**
   * This key uses the "oracle.jbo." prefix rather than "jbo.".
   */
  public static final String ENV_JBO_SCHEMA = "oracle.jbo.schema";
}
