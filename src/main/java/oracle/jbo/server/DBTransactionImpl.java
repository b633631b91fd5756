package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.DataSource;

import oracle.jbo.AfterCommitException;
import oracle.jbo.AfterPostException;
import oracle.jbo.AfterRollbackException;
import oracle.jbo.AlreadyConnectedException;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.DMLException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.JboException;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.SQLStmtException;
import oracle.jbo.Session;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.domain.DataCreationException;
import oracle.jbo.pcoll.PCollManager;
import oracle.sql.REF;
import oracle.sql.StructDescriptor;

/**
 * A class that contains all the database transaction (insert, update, delete) and query
 * methods for a top-level ApplicationModule.  A database transaction represents the resources used by
 * an application module including the JDBC connection needed to talk to the database.
 * <br>
 * The following code snippet shows an example of how to commit your transaction:<br><pre>
 *
 *     try {
 *       DBTransaction txn = yourAppMod.getDBTransaction();
 *       txn.commit();
 *     } catch (JboException e) {
 *       DBTransaction txn = yourAppMod.getDBTransaction();
 *       txn.rollback();
 *     }
 *   </pre>
 * See JboException and its subclasses for more information about exception handling.
 *
 * @see DBTransaction#rollback
 * @see JboException
 */

public class DBTransactionImpl implements DBTransaction {
  protected SQLBuilder mSQLBuilder = SQLBuilderFactory.create();


   /**
    * Indicates that max. supported cursors is not initialized yet.
    */
  public static final int MAX_CURSORS_UNINITIALIZED = -1;

  static final String MTH_executeCommand      = "DBTransactionImpl.executeCommand";
  static final String MTH_dumpQueryResult     = "DBTransactionImpl.dumpQueryResult";

  private Connection           mjdbcConnection;
  private String               mConnectionPoolKey;
  private String               mInternalConnectionPoolKey;
  protected ConnectionCredentials mConnectionCredentials;
  protected ConnectionCredentials mInternalCredentials;
  private HashMap              mRowCache;                     // entity caches keyed by entity def full name
  private boolean              mIsDirty;
  ArrayList                    mTransListeners;

  private int                  mTransPostHdl;
  ArrayList                    mTransPostListeners;
  private HashMap              mTransPostListenerHash;  
  private int                  mSavepointCtr;
  private int                  mLockingMode;
  HashMap                      mValidationListeners;
  private int                  mValidationThreshold;
  private int                  mPostThreshold;
  private static int           mDefaultMaxCursors = -1;
  private int                  mMaxCursors;
  private ArrayList            mSingleUseStmts;
  private ArrayList            mMultiUseStmts;
  private ApplicationModuleImpl mCallback;
  private TransactionHandler   mTxnHandler;
  private PCollManager         mPCollMgr;
  private int                  mClearCacheOnCommit;  // -1=not set, 0 = false, 1 = true
  private int                  mClearCacheOnRollback;// -1=not set, 0 = false, 1 = true
  private boolean              mClosing;
  private ArrayList            mBatchStmtOwners;
  static final String SQLSTATE_72000 = "72000";

  /**
   * public constructor
   * <p> Create a new DBTransactionImpl object using the specified DataSource. </p>
   * @param dataSource the specified DataSource
   */
  public DBTransactionImpl( DataSource dataSource ) {
    // Every constructor sets the same defaults: locking mode 1, both thresholds 10, and both
    // clear-cache flags unset at -1. Connection work happens in initTransaction.
    mSavepointCtr = 0;  
    mTransListeners = new ArrayList();
    mLockingMode = 1;
    mValidationListeners = new HashMap();
    mValidationThreshold = 10;
    mPostThreshold = 10;
    mSingleUseStmts = new ArrayList();
    mMultiUseStmts = new ArrayList();
    mTxnHandler = null;
    mPCollMgr = null;
    mConnectionPoolKey = null;
    mInternalConnectionPoolKey = null;
    mConnectionCredentials = new ConnectionCredentials();
    mInternalCredentials = null;
    mConnectionCredentials.mDataSource = dataSource;
    mRowCache = new HashMap();
    mTransPostListeners = new ArrayList();
    mTransPostListenerHash = new HashMap();
    mTransPostHdl = 0;
    mIsDirty = false;
    mClearCacheOnCommit = -1;
    mClearCacheOnRollback = -1;    
    mClosing = false;
    mBatchStmtOwners = null;
    initTransaction();
  }

  /**
   * public constructor
   * <p> Create a new DBTransactionImpl object using the specified DataSource, username, and password. </p>
   * @param dataSource the specified DataSource
   * @param jdbcUser the specified jdbc user
   * @param jdbcPassword the specified jdbc password
   */
  public DBTransactionImpl( DataSource dataSource, String jdbcUser, String jdbcPassword ) {
    mSavepointCtr = 0;
    mTransListeners = new ArrayList();
    mLockingMode = 1;
    mValidationListeners = new HashMap();
    mValidationThreshold = 10;
    mPostThreshold = 10;
    mSingleUseStmts = new ArrayList();
    mMultiUseStmts = new ArrayList();
    mTxnHandler = null;
    mPCollMgr = null;
    mConnectionPoolKey = null;
    mInternalConnectionPoolKey = null;
    mConnectionCredentials = new ConnectionCredentials();
    mInternalCredentials = null;
    mConnectionCredentials.mDataSource = dataSource;
    mConnectionCredentials.mjdbcUser = jdbcUser;
    mConnectionCredentials.mjdbcPassword = jdbcPassword;    
    mRowCache = new HashMap();
    mTransPostListeners = new ArrayList();
    mTransPostListenerHash = new HashMap();
    mTransPostHdl = 0;
    mIsDirty = false;
    mClearCacheOnCommit = -1;
    mClearCacheOnRollback = -1;    
    mClosing = false;
    mBatchStmtOwners = null;
    initTransaction();
  }

  /**
   * public constructor
   * Create a new DBTransactionImpl object and connect using a supplied connection.
   * @param jdbcConnection the specified JDBC connection
   */
  public DBTransactionImpl( Connection jdbcConnection ) {
    mSavepointCtr = 0;
    mTransListeners = new ArrayList();
    mLockingMode = 1;
    mValidationListeners = new HashMap();
    mValidationThreshold = 10;
    mPostThreshold = 10;
    mSingleUseStmts = new ArrayList();
    mMultiUseStmts = new ArrayList();
    mTxnHandler = null;
    mPCollMgr = null;
    mConnectionPoolKey = null;
    mInternalConnectionPoolKey = null;
    mConnectionCredentials = new ConnectionCredentials();
    mInternalCredentials = null;
    mjdbcConnection = jdbcConnection;
    mRowCache = new HashMap();
    mTransPostListeners = new ArrayList();
    mTransPostListenerHash = new HashMap();
    mTransPostHdl = 0;
    mIsDirty = false;
    mClearCacheOnCommit = -1;
    mClearCacheOnRollback = -1;    
    mClosing = false;
    mBatchStmtOwners = null;
    initTransaction();
  }

  /**
   * public constructor
   * <p> Create a new DBTransactionImpl object using a JDBC URL and connect to the database. </p>
   * @param jdbcURL
   */
  public DBTransactionImpl( String jdbcURL ) {
    mSavepointCtr = 0;
    mTransListeners = new ArrayList();
    mLockingMode = 1;
    mValidationListeners = new HashMap();
    mValidationThreshold = 10;
    mPostThreshold = 10;
    mSingleUseStmts = new ArrayList();
    mMultiUseStmts = new ArrayList();
    mTxnHandler = null;
    mPCollMgr = null;
    mConnectionPoolKey = null;
    mInternalConnectionPoolKey = null;
    mConnectionCredentials = new ConnectionCredentials();
    mInternalCredentials = null;
    mConnectionCredentials.mjdbcURL = jdbcURL;
    mRowCache = new HashMap();
    mTransPostListeners = new ArrayList();
    mTransPostListenerHash = new HashMap();
    mTransPostHdl = 0;
    mIsDirty = false;
    mClearCacheOnCommit = -1;
    mClearCacheOnRollback = -1;    
    mClosing = false;
    mBatchStmtOwners = null;
    initTransaction();
  }

  /**
   * public constructor
   * <p> Create a new DBTransactionImpl object using a URL and a Properties object with additional connection parameters. </p>
   * @param jdbcURL
   * @param jdbcInfo
   */
  public DBTransactionImpl( String jdbcURL, Properties jdbcInfo  ) {
    mSavepointCtr = 0;
    mTransListeners = new ArrayList();
    mLockingMode = 1;
    mValidationListeners = new HashMap();
    mValidationThreshold = 10;
    mPostThreshold = 10;
    mSingleUseStmts = new ArrayList();
    mMultiUseStmts = new ArrayList();
    mTxnHandler = null;
    mPCollMgr = null;
    mConnectionPoolKey = null;
    mInternalConnectionPoolKey = null;
    mConnectionCredentials = new ConnectionCredentials();
    mInternalCredentials = null;
    mConnectionCredentials.mjdbcURL = jdbcURL;
    mConnectionCredentials.mjdbcInfo = jdbcInfo;
    mRowCache = new HashMap();
    mTransPostListeners = new ArrayList();
    mTransPostListenerHash = new HashMap();
    mTransPostHdl = 0;
    mIsDirty = false;
    mClearCacheOnCommit = -1;
    mClearCacheOnRollback = -1;    
    mClosing = false;
    mBatchStmtOwners = null;
    initTransaction();
  }

  /**
   * public constructor
   * <p> Create a new DBTransactionImpl object using a JDBC URL, username, and password. </p>
   * @param jdbcURL the specified JDBC URL
   * @param jdbcUser the specified JDBC user
   * @param jdbcPassword the specified JDBC password
   */
  public DBTransactionImpl( String jdbcURL, String jdbcUser, String jdbcPassword ) {
    mSavepointCtr = 0;
    mTransListeners = new ArrayList();
    mLockingMode = 1;
    mValidationListeners = new HashMap();
    mValidationThreshold = 10;
    mPostThreshold = 10;
    mSingleUseStmts = new ArrayList();
    mMultiUseStmts = new ArrayList();
    mTxnHandler = null;
    mPCollMgr = null;
    mConnectionPoolKey = null;
    mInternalConnectionPoolKey = null;
    mConnectionCredentials = new ConnectionCredentials();
    mInternalCredentials = null;
    mConnectionCredentials.mjdbcURL = jdbcURL;
    mConnectionCredentials.mjdbcUser = jdbcUser;
    mConnectionCredentials.mjdbcPassword = jdbcPassword;
    mRowCache = new HashMap();
    mTransPostListeners = new ArrayList();
    mTransPostListenerHash = new HashMap();
    mTransPostHdl = 0;
    mIsDirty = false;
    mClearCacheOnCommit = -1;
    mClearCacheOnRollback = -1;    
    mClosing = false;
    mBatchStmtOwners = null;
    initTransaction();
  }

  /**
   * public constructor
   * <p> Create a new DBTransactionImpl object using a JDBC URL, username, password and additional connection parameters. </p>
   * @param jdbcURL the specified JDBC URL
   * @param jdbcUser the specified JDBC user
   * @param jdbcPassword the specified JDBC password
   * @param jdbcInfo additional connection parameters encapsulated in a Properties object
   */
  public DBTransactionImpl( String jdbcURL, String jdbcUser, String jdbcPassword, Properties jdbcInfo ) {
    mSavepointCtr = 0;
    mTransListeners = new ArrayList();
    mLockingMode = 1;
    mValidationListeners = new HashMap();
    mValidationThreshold = 10;
    mPostThreshold = 10;
    mSingleUseStmts = new ArrayList();
    mMultiUseStmts = new ArrayList();
    mTxnHandler = null;
    mPCollMgr = null;
    mConnectionPoolKey = null;
    mInternalConnectionPoolKey = null;
    mConnectionCredentials = new ConnectionCredentials();
    mInternalCredentials = null;
    mConnectionCredentials.mjdbcURL = jdbcURL;
    mConnectionCredentials.mjdbcUser = jdbcUser;
    mConnectionCredentials.mjdbcPassword = jdbcPassword;
    mConnectionCredentials.mjdbcInfo = jdbcInfo;
    mRowCache = new HashMap();
    mTransPostListeners = new ArrayList();
    mTransPostListenerHash = new HashMap();
    mTransPostHdl = 0;
    mIsDirty = false;
    mClearCacheOnCommit = -1;
    mClearCacheOnRollback = -1;    
    mClosing = false;
    mBatchStmtOwners = null;
    initTransaction();
  }

  
  /**
   * Looks the name up in the jdbcInfo Properties passed to the constructor. A value found there is
   * removed from that same object, so the caller's Properties loses the key. A later call, such as
   * one through reconnect, then falls back to the property metadata.
   */
  private String getConnProperty(String fullPropName, PropertyMetadata propMeta) 
  {
      String retVal = null;
      Properties props = this.mConnectionCredentials.mjdbcInfo;

      if (props != null) 
      {
          // look for the specified property in the additional connection params 
          retVal = props.getProperty(fullPropName);

          if (retVal != null) 
          {
              // if property was specified, remove it so it does not get passed to the connection
              props.remove(fullPropName);
          }
      }

      if (retVal == null) 
      {
          // property was not specified, fall back to the property metadata
          retVal = propMeta.getProperty();
      }

      return retVal;
  }  

  private void processConnProperties() {
    String propVal = getConnProperty(PropertyConstants.ENV_USE_PERS_COLL, PropertyMetadata.ENV_USE_PERS_COLL);
    // Only the exact string "false" turns persistent collections off, and nothing here turns them
    // back on. The flag and the two sizes below are static fields of ViewObjectImpl, so whichever
    // transaction sets them last decides for all view objects.
    if ((propVal != null) && (propVal.equals("false"))) {
      ViewObjectImpl.mUsePersColl = false;
    }
    String maxRowsPerNodeStr = PropertyConstants.ENV_PERS_MAX_ROWS_PER_NODE;
    String maxRowsPerNode = getConnProperty(maxRowsPerNodeStr, PropertyMetadata.ENV_PERS_MAX_ROWS_PER_NODE);    
    if ((maxRowsPerNode != null) && (maxRowsPerNode.length() > 0)) {
      // A non-numeric value throws NumberFormatException from the Integer constructor. Values
      // below 5 are raised to 5, so "3" becomes 5.
      int maxRowsPerNodeInt = new Integer(maxRowsPerNode);
      if (maxRowsPerNodeInt < 5) {
        Diagnostic.println("Specified "+maxRowsPerNodeStr+" "+maxRowsPerNodeInt+
                           " too small.  Defaulting to minimum of "+5);
        maxRowsPerNodeInt = 5;
      }
      ViewObjectImpl.mDefaultMaxRowsPerNode = maxRowsPerNodeInt; 
    }
    String maxActiveNodesStr = PropertyConstants.ENV_PERS_MAX_ACTIVE_NODES;
    String maxActiveNodes = getConnProperty(maxActiveNodesStr, PropertyMetadata.ENV_PERS_MAX_ACTIVE_NODES);    
    if ((maxActiveNodes != null) && (maxActiveNodes.length() > 0)) {
      // Same rule with a minimum of 2, so "1" becomes 2.
      int maxActiveNodesInt = new Integer(maxActiveNodes);      
      if (maxActiveNodesInt < 2) {
        Diagnostic.println("Specified "+maxActiveNodesStr+" "+maxActiveNodesInt+
                           " too small.  Defaulting to minimum of "+2);
        maxActiveNodesInt = 2;
      }
      ViewObjectImpl.mDefaultMaxActiveNodes = maxActiveNodesInt; 
    }
    Diagnostic.println("ViewObjectImpl.mUsePersColl is "+ViewObjectImpl.mUsePersColl);
    Diagnostic.println("ViewObjectImpl.mDefaultMaxRowsPerNode is "+
                       ViewObjectImpl.mDefaultMaxRowsPerNode);
    Diagnostic.println("ViewObjectImpl.mDefaultMaxActiveNodes is "+
                       ViewObjectImpl.mDefaultMaxActiveNodes);
  }

  Connection establishNewConnection(ConnectionCredentials cc, StringBuffer connPoolKeyOut) {
    Connection conn = null;
    String poolKey = null;    
    try {
      
      // A DataSource wins whenever it is set, and it gets user and password only if a user is set.
      // Otherwise a URL is used. Each URL branch requires an exact mix of info, user and password.
      // Any other mix, such as a user without a password, matches no branch and returns null.
      if (cc.mDataSource != null) {
        // Connect using a Data Source.
        Diagnostic.println("Trying connection: DataSource='" +
                           cc.mDataSource + "'...");
        if (cc.mjdbcUser != null) {
          conn = cc.mDataSource.getConnection(cc.mjdbcUser,
                                              cc.mjdbcPassword);
        } else {
          conn = cc.mDataSource.getConnection();
        }
      }
      
      
      if ((cc.mDataSource == null) && (cc.mjdbcURL != null) && (cc.mjdbcInfo == null) &&
          (cc.mjdbcUser == null) && (cc.mjdbcPassword == null)) {
        ConnectionPoolManager connPool = ConnectionPoolManagerFactory.getConnectionPoolManager();        
        // Pooling is used only when the pool manager allows a size above 0; otherwise each
        // connection comes straight from DriverManager.
        if (connPool.getMaxPoolSize() > 0) {
          // Connect using a JDBC URL without a username or password.
          poolKey = connPool.generatePoolKey(cc.mjdbcURL, null);
          conn = connPool.getConnection(poolKey, cc.mjdbcURL, null, null, null);
        } else {
          Diagnostic.println("Trying connection/1: url='" + cc.mjdbcURL + "'...");
          conn = DriverManager.getConnection(cc.mjdbcURL);
        }
        JDBCInteract.connect(cc.mjdbcURL);
      }
      
      if ((cc.mDataSource == null) && (cc.mjdbcURL != null) && (cc.mjdbcInfo != null) && 
          (cc.mjdbcUser == null) && (cc.mjdbcPassword == null)) {
        ConnectionPoolManager connPool = ConnectionPoolManagerFactory.getConnectionPoolManager();        
        if (connPool.getMaxPoolSize() > 0) {
          // Connect using a URL and a Properties object with connection parameters.
          poolKey = connPool.generatePoolKey(cc.mjdbcURL, cc.mjdbcInfo);
          conn = connPool.getConnection(poolKey, cc.mjdbcURL, cc.mjdbcInfo, null, null);
        } else {
          Diagnostic.println("Trying connection/2: url='" + cc.mjdbcURL + "' info='" +
                             cc.mjdbcInfo + "' ...");
          conn = DriverManager.getConnection(cc.mjdbcURL, cc.mjdbcInfo);
        }        
        JDBCInteract.connect(cc.mjdbcURL, cc.mjdbcInfo);
      }
      
      if((cc.mDataSource == null) && (cc.mjdbcURL != null) && (cc.mjdbcInfo == null) && 
         (cc.mjdbcUser != null) && (cc.mjdbcPassword != null)) {
        ConnectionPoolManager connPool = ConnectionPoolManagerFactory.getConnectionPoolManager();        
        if (connPool.getMaxPoolSize() > 0) {
          // Connect using a username and password in addition to a URL.
          poolKey = connPool.generatePoolKey(cc.mjdbcURL, cc.mjdbcUser, cc.mjdbcPassword);
          conn = connPool.getConnection(poolKey, cc.mjdbcURL, null, cc.mjdbcUser, cc.mjdbcPassword);
        } else {
          Diagnostic.println("Trying connection/3: url='" + cc.mjdbcURL + "' user='" +
                           cc.mjdbcUser + "' password='*****' ...");
          conn = DriverManager.getConnection(cc.mjdbcURL, cc.mjdbcUser, cc.mjdbcPassword);
        }        
        JDBCInteract.connect(cc.mjdbcURL, cc.mjdbcUser, cc.mjdbcPassword);
      }
      // poolKey stays null for DataSource and unpooled connections, and StringBuffer.append then
      // writes the text "null" into the key.
      connPoolKeyOut.append(poolKey);
      return conn;
    } catch (SQLException e) {
      Diagnostic.println("DBTransactionImpl.initTransaction: Login failed");
      Diagnostic.printStackTrace(e);
      // Any SQLException during login becomes DMLException 26061.
      throw new DMLException(CSMessageBundle.class, "26061", null, (Exception) e);
    }
  }  
  
  /*
   * Create the java.sql.Connection object
   */
  private void initTransaction() {    
    processConnProperties();
    
    // The default cursor limit is static and read from the environment only by the first
    // transaction created; -1 marks it as not yet read. Later transactions copy the cached value
    // into mMaxCursors.
    if (mDefaultMaxCursors == MAX_CURSORS_UNINITIALIZED) {
      String value = JboEnvUtil.getProperty(PropertyConstants.ENV_MAX_CURSORS);
      if (value == null) {
        mDefaultMaxCursors = new Integer(PropertyConstants.MAX_CURSORS_DEFAULT);
      } else {
        mDefaultMaxCursors = new Integer(value);
      }
      Diagnostic.println("DBTransactionImpl Max Cursors is " + mDefaultMaxCursors);
    }
    
    mMaxCursors = mDefaultMaxCursors;

    // If the mjdbcConnection data member has not yet been instantiated, then we need to
    // create this connection object
    if (mjdbcConnection == null)
    {
      // Reached only when no Connection was passed to the constructor. A supplied connection is
      // used as is, without driver registration or login, and mCredentialsOK is not set for it
      // here.
      try {
        mSQLBuilder.doRegisterDefaultDriver();
      }
      catch (Exception e) {
        Diagnostic.println("DBTransactionImpl.initTransaction: Error in DriverManager.registerDriver");
        Diagnostic.printStackTrace(e);
        throw new DMLException(CSMessageBundle.class, "26060", null, e);
      }

      StringBuffer connPoolKey = new StringBuffer();
      mjdbcConnection = establishNewConnection(mConnectionCredentials, connPoolKey);
      mConnectionPoolKey = connPoolKey.toString();
      // The internal connection and the PCollManager are created only when persistent collections
      // are on and no manager exists yet.
      if (ViewObjectImpl.mUsePersColl && mPCollMgr == null) {
        Connection internalConn = getInternalConnection(false);
        // see if there is a property value specified to set the pcoll manager
        String pcm = getConnProperty(PropertyConstants.ENV_PCOLL_MGR, PropertyMetadata.ENV_PCOLL_MGR);
        
        // init the pcoll environment
        mPCollMgr = new PCollManager(internalConn, null, pcm);
      }

      if (mjdbcConnection != null)  {
        Diagnostic.println("Successfully logged in");
        mConnectionCredentials.mCredentialsOK = true;

      }
      else {
        Diagnostic.ASSERT(false, "Unexpected error.  Connection should have been established");
      }
    }

    // This also runs for a supplied connection. A connection that cannot return its metadata
    // surfaces here as DMLException 26061.
    try {
      // display the JDBC Driver version
      DatabaseMetaData meta = mjdbcConnection.getMetaData();
      Diagnostic.println("JDBCDriverVersion: " + meta.getDriverVersion());

      // display the DB info
      Diagnostic.println("DatabaseProductName: " + meta.getDatabaseProductName());
      // newlines are replaced because the multiline DB version string messes up the diag output
      String dbVersion = meta.getDatabaseProductVersion();
      Diagnostic.println("DatabaseProductVersion: " + dbVersion.replace('\n', ' '));
    }
    // catch SQL Exception during initial connection
    catch (SQLException e)
    {
     Diagnostic.println("DBTransactionImpl.initTransaction: Initial connection problems");
     Diagnostic.printStackTrace(e);
     throw new DMLException(CSMessageBundle.class, "26061", null, (Exception) e);
    }
  }

  PCollManager getPCollManager() {
    return mPCollMgr;
  }
  
  void releaseInternalConnection(Connection c, boolean force) {
    // Unless forced, nothing is released while a PCollManager exists. A pooled connection goes
    // back under the internal pool key; any other is closed, and close errors are ignored.
    if ((force == true) || (mPCollMgr == null)) {
      ConnectionPoolManager connPool = ConnectionPoolManagerFactory.getConnectionPoolManager();        
      if (connPool.getMaxPoolSize() > 0) {
        connPool.returnConnection(mInternalConnectionPoolKey, c);
      } else {
        try {
  	c.close();
        } catch (SQLException s) {}
      }
    }
  }
  
  Connection getInternalConnection(boolean force) {
    Connection r = null;    
    // The PCollManager's connection is preferred; a new internal connection is made only when
    // there is none.
    if (mPCollMgr != null) {
      r = mPCollMgr.getConnection();
    }
    if (r == null)
    {
      Diagnostic.println("Getting a connection for internal use...");
      // Internal credentials are resolved once and cached. With no property set, the outcome
      // depends on where this runs. Inside JServer the result is null, or the main connection
      // itself when forced. Outside JServer a non-Oracle database gets null, and Oracle gets a
      // second connection built from the main credentials. A property value is taken as a JDBC URL
      // alone.
      if (mInternalCredentials == null) {
        String s = PropertyMetadata.INTERNAL_CONNECTION_PARAMS.getProperty();
        if (s == null)
        {
          if (JboEnvUtil.inJServer() == true) {
            if (force == false) {
              Diagnostic.println("   No internal conn for running inside JServer, force="+
                                 force);
              return null;
            } else {
              Diagnostic.println("   Using main conn as internal conn for running inside JServer, force="+
                                 force);
              return mjdbcConnection;
            }
          } else {
  				  if (getSQLBuilder().getDbType() != PropertyConstants.ORACLE) {
  					  Diagnostic.println("   No internal conn for dbtype "+getSQLBuilder().getDbType());
  					  return null;
  				  } else {
  					  mInternalCredentials = mConnectionCredentials;
  				  }
  				}
        } else {
          // connection string specified in property
          mInternalCredentials = new ConnectionCredentials();
          mInternalCredentials.mjdbcURL = s;
        }
      }
	    
      StringBuffer connPoolKey = new StringBuffer();      
      Diagnostic.println("   Creating internal connection...");
      r = establishNewConnection(mInternalCredentials, connPoolKey);
      mInternalConnectionPoolKey = connPoolKey.toString();      
    }
    return r;
  } 


  /**
   * Close the transaction's JDBC connection
   */
  public void closeTransaction() {
    Diagnostic.println("*** closing jdbc connection now **** (" + mjdbcConnection + ")");
    if (mjdbcConnection != null) {
      // mClosing is set before the rollback so that doRollback passes false as the handler's
      // second argument.
      mClosing = true;
      doRollback();
      ConnectionPoolManager connPool = ConnectionPoolManagerFactory.getConnectionPoolManager();        
      // The connection goes back to the pool only when pooling is on and it did not come from a
      // DataSource; otherwise the transaction handler closes it. The pool key is cleared together
      // with the connection.
      if (connPool.getMaxPoolSize() > 0 && mConnectionCredentials.mDataSource == null) {
        connPool.returnConnection(mConnectionPoolKey, mjdbcConnection);
      } else {
        mTxnHandler.handleClose(mjdbcConnection);
      }
      mjdbcConnection = null;
      mConnectionPoolKey = null;
    }
    // The internal connection is released with force, so it goes even though a PCollManager
    // exists.
    if (ViewObjectImpl.mUsePersColl && mPCollMgr != null) {
      Connection internalConn = mPCollMgr.getConnection();
      releaseInternalConnection(internalConn, true);
      mPCollMgr.releaseConnection();      
      mPCollMgr.close();
    }
  }
  
  public SQLBuilder getSQLBuilder() {
    return mSQLBuilder;
  }

  /**
   * Indicates whether the transaction should clear cache on commit
   * @return boolean true indicates ON and false indicates OFF
   */
  public boolean isClearCacheOnCommit() {
    // -1 means unset and defers to the application module definition. With no application module
    // the answer is false.
    boolean b = false;
    // If setting is still unset, check for AM setting as well
    if (mClearCacheOnCommit == -1) {
      ApplicationModuleImpl am = getTxnApplicationModuleImpl();
      if (am != null) {
        b = am.getApplicationModuleDef().isClearCacheOnCommit();
      }
    } else {
      b = (mClearCacheOnCommit == 1)?true:false;
    }
    return b;
  }

  /**
   * Sets the Clear Cache On Commit state for the transaction.
   * @param b
   */
  public void setClearCacheOnCommit(boolean b) {
    mClearCacheOnCommit = (b)?1:0;
  }

  /**
   * Indicates whether the transaction should clear cache on rollback
   * @return boolean true indicates clear cache
   */
  public boolean isClearCacheOnRollback() {
    // Same tri-state rule, but with no application module the default here is true.
    boolean b = true;
    // If setting is still unset, check for AM setting as well
    if (mClearCacheOnRollback == -1) {
      ApplicationModuleImpl am = getTxnApplicationModuleImpl();
      if (am != null) {
        b = am.getApplicationModuleDef().isClearCacheOnRollback();
      }
    } else {
      b = (mClearCacheOnRollback == 1)?true:false;
    }
    return b;
  }

  /**
   * Sets the clear cache on rollback setting for this transaction
   *
   * @param b
   */
  public void setClearCacheOnRollback(boolean b) {
    mClearCacheOnRollback = (b)?1:0;
  }

  int commitInternal(boolean saveChangeSet) {
      int changeSetId = -1;
      TransactionEvent evt = new TransactionEvent(this);
      // Commit loops at most getPostThreshold() rounds. Each round validates up to
      // getValidationThreshold() times and then posts. With both thresholds at 10, that is at most
      // 10 posts and 100 validate() calls. Listeners still unvalidated after a round's passes
      // raise 28200, and anything still left to post after all rounds raises 28201.
      for (int i = getPostThreshold(); i > 0; i--) {
        if (!hasObjectsToPost()) {  // to handle case of each post removed a listener
          break;
        }
        // validate() drops listeners that become valid, so this loop stops as soon as the map is
        // empty.
        for (int j = getValidationThreshold(); j > 0 &&
              mValidationListeners.size() > 0; j--) {
          validate();
        }
        if (mValidationListeners.size() > 0) {
          throw new JboException(CSMessageBundle.class, "28200", null);
        }
        postChanges(evt);
      }
      if (hasObjectsToPost()) {
        throw new JboException(CSMessageBundle.class, "28201", null);
      }
      TransactionListener[] listeners;
      // Each listener array is a snapshot taken under the lock, so listeners may register or
      // unregister during the callbacks without disturbing iteration. The loops below run the
      // transient pass, then the non-transient pass, then stop.
      synchronized (mTransListeners) {
        listeners = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
      }
      // transient listeners first, then the others
      for (boolean transientPass = true; true; transientPass = !transientPass) {
        for (int i = 0; i < listeners.length; i++) {
          if (listeners[i].isTransientTransactionListener() == transientPass) {
            listeners[i].beforeCommit(evt);
          }
        }
        if (!transientPass)
          break;
      }
      // beforeCommit listeners can still change data. A transient post listener registered at this
      // point would never be posted, so the commit is refused with 28202 before the database
      // commit.
      if (hasTransientTransactionPostListeners()) {
        throw new JboException(CSMessageBundle.class, "28202", null);
      }
      doCommit();      
      // The change set snapshot is taken after the database commit and needs an application
      // module. Without saveChangeSet the result stays -1.
      if (saveChangeSet == true) {
        AMSerializer s = getTxnApplicationModuleImpl().getAMSerializer();
        changeSetId = s.snapCommittedEOs();
      }
      mSavepointCtr = 0;
      ArrayList exceptions = new ArrayList();
      synchronized (mTransListeners) {
        listeners = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
      }
      for (boolean transientPass = true; true; transientPass = !transientPass) {
        for (int i = 0; i < listeners.length; i++) {
          if (listeners[i].isTransientTransactionListener() == transientPass) {
            try {
              // A transient listener is removed right after its afterCommit succeeds; one that
              // throws stays registered. JboExceptions are gathered so every listener is notified,
              // then thrown as one AfterCommitException. By then the database commit has happened
              // and the clear-cache step below is skipped. Other exception types escape at once.
              listeners[i].afterCommit(evt);
              if (transientPass) {
                synchronized (mTransListeners) {
                  removeTransactionListener(listeners[i]); // remove transient listeners
                }
              }
            } catch (JboException e) {
              exceptions.add(e);
            }
          }
        }
        if (!transientPass)
          break;
      }
      if (exceptions.size() != 0) {
        throw new AfterCommitException((Exception []) exceptions.toArray(new Exception[exceptions.size()]));        
      }
      if (isClearCacheOnCommit()) {
        clearECacheWithCheck(null, false);
      }
      return changeSetId;
  }

  /**
   * Commit the transaction
   * <br> 1. The validation listeners are dispatched.
   * <br> 2. The post listeners are dispatched.
   * <br> 3. The database commit is performed.
   * <br> 4. The afterCommit listeners are dispatched.
   *
   * @see DBTransaction#rollback
   */
  public void commit() {
    commitInternal(false);
  }

  /**
   * Commit the transaction and return a changeset id
   * <br> 1. The validation listeners are dispatched.
   * <br> 2. The post listeners are dispatched.
   * <br> 3. The database commit is performed.
   * <br> 4. The afterCommit listeners are dispatched.
   *
   * @see DBTransaction#rollback
   */  
  public int commitAndSaveChangeSet() {
    return commitInternal(true);
  }

  /**
   * Replays the committed entity objects saved under the specified changeset id.
   * @param changeSetId
   */
  public void applyChangeSet(int changeSetId) {
    AMSerializer s = getTxnApplicationModuleImpl().getAMSerializer();
    s.replayCommittedEOs(changeSetId);
  }

  /**
   * Remove the changeset associated with the specified changeset id.
   * @param changeSetId
   */  
  public void removeChangeSet(int changeSetId) {
    AMSerializer s = getTxnApplicationModuleImpl().getAMSerializer();
    s.removeCommittedEOs(changeSetId);
  }
  
  void rollbackValidationListeners(TransactionEvent evt, boolean before) {
    if (mValidationListeners.size() > 0) {
      Iterator ir;
      synchronized (mValidationListeners) {
        ir = mValidationListeners.values().iterator();
      }
      while (ir.hasNext()) {
        Object o = ir.next();
        // Validation listeners that are also TransactionListeners but are not registered in
        // mTransListeners would otherwise miss rollback notification. The contains check keeps
        // registered ones from being notified twice.
        if ((o instanceof TransactionListener) && (!mTransListeners.contains(o))) {
          if (before) {
            ((TransactionListener)o).beforeRollback(evt);
          } else {
            ((TransactionListener)o).afterRollback(evt);
          }
        }
      }
    }
  }

  /**
   * Roll back the transaction
   * <br> 1. The beforeRollback listeners are dispatched.
   * <br> 2. The database roll back is performed.
   * <br> 3. The afterRollback listeners are dispatched.
   * @see DBTransaction#commit
   */
  public void rollback() {
      TransactionEvent evt = new TransactionEvent(this);
      TransactionListener[] listeners;
      
      rollbackValidationListeners(evt, true);
      
      synchronized (mTransListeners) {
        listeners = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
      }
      for (boolean transientPass = true; true; transientPass = !transientPass) {
        for (int i = 0; i < listeners.length; i++) {
          if (listeners[i].isTransientTransactionListener() == transientPass) {
            listeners[i].beforeRollback(evt);
          }
        }
        if (!transientPass)
          break;
      }
      // The database rollback comes after every beforeRollback callback and before any
      // afterRollback callback. Statements are closed after it.
      doRollback();
      mSavepointCtr = 0;
      closeStatements();
      ArrayList exceptions = new ArrayList();

      rollbackValidationListeners(evt, false);
      
      synchronized (mTransListeners) {
        listeners = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
      }
      for (boolean transientPass = true; true; transientPass = !transientPass) {
        for (int i = 0; i < listeners.length; i++) {
          if (listeners[i].isTransientTransactionListener() == transientPass) {
            try {
              listeners[i].afterRollback(evt);
            } catch (JboException e) {
              exceptions.add(e);
            }
          }
        }
        if (!transientPass)
          break;
      }

      removeTransientTransactionListeners();
      removeTransientTransactionPostListeners();
      // Pending validation is discarded by replacing the map; the listeners are not told.
      mValidationListeners = new HashMap();

      // As in commit, the database rollback has already happened when this is thrown, and the
      // cache clear is skipped.
      if (exceptions.size() != 0) {
        throw new AfterRollbackException((Exception [])exceptions.toArray(new Exception[exceptions.size()]));
      }
      if (isClearCacheOnRollback()) {
        clearECacheWithCheck(null, false);
      }
  }

  /**
   * Add a TransactionListener to this transaction.  If the listener is already registered,
   * then it is not added again.
   *
   */
  public void addTransactionListener( TransactionListener tl ) {
    synchronized (mTransListeners) {
      if (!mTransListeners.contains(tl)) {
        mTransListeners.add(tl);
      }
    }
  }

  /**
   * Adds the listener without checking whether it is already registered.
   * @param tl
   */
  public void addTransactionListenerNoCheck(TransactionListener tl) {
    // No lock and no duplicate check; a listener added twice receives each event twice.
    mTransListeners.add(tl);
  }

  /**
   * Remove a TransactionListener from this transaction.  The listener
   * will not be notified for any transaction events after being removed.
   *
   * @see oracle.jbo.TransactionListener#afterRemove
   */
  public void removeTransactionListener( TransactionListener tl ) {
    // afterRemove is called even when the listener was not registered.
    mTransListeners.remove(tl);
    TransactionEvent evt = new TransactionEvent(this);
    tl.afterRemove(evt);    
  }

  /**
   * Add a new TransactionPostListener to this transaction.
   * <br> The listener is only added if it is not already registered
   * for this transaction.
   *
   */
  public void addTransactionPostListener( TransactionPostListener tpl ) {
    synchronized (mTransPostListeners) {
      if (!mTransPostListeners.contains(tpl)) {
        mTransPostListeners.add(tpl);
        // A duplicate add is ignored. Only transient post listeners mark the transaction dirty and
        // receive a handle.
        if (tpl.isTransientTransactionPostListener()) {
          mIsDirty = true;
          setNextTransactionPostHandle(tpl);
        }
      }
    }
  }

  /**
   * Adds the post listener without checking whether it is already registered.
   * @param tl
   */
  public void addTransactionPostListenerNoCheck(TransactionPostListener tl) {
    // Unlike addTransactionPostListener, this takes no lock and does no duplicate check. A
    // listener added twice appears twice in the list and is posted twice.
    mTransPostListeners.add(tl);
    if (tl.isTransientTransactionPostListener()) {
      mIsDirty = true;
      setNextTransactionPostHandle(tl);
    }
  }
  
  void setNextTransactionPostHandle(TransactionPostListener tl) {
    // only assign a handle if the listener does not have one yet
    if (tl.getTransPostHandle() == -1) {                     
      // A handle of -1 means none has been assigned. Handles come from a counter that only
      // increases and is never reset, so a handle is never reused within this transaction object,
      // even after its listener is removed.
      tl.setTransPostHandle(mTransPostHdl);
      mTransPostListenerHash.put(new Integer(mTransPostHdl), tl);
      mTransPostHdl++;
    }
  }

  /**
   * Remove a TransactionPostListener from this transaction.  The listener
   * will not be notified for any transaction post events after being removed.
   *
   */
  public void removeTransactionPostListener( TransactionPostListener tpl ) {

    // The hash entry of a transient listener is dropped even when the listener is no longer in the
    // list. The handle is reset to -1 in every case, so adding the listener again assigns a fresh
    // one.
    int pos = mTransPostListeners.indexOf(tpl);
    if (pos >= 0) {
      if (tpl.isTransientTransactionPostListener()) {
        mTransPostListenerHash.remove(new Integer(tpl.getTransPostHandle()));
      }
      mTransPostListeners.remove(pos);
    } else if (tpl.isTransientTransactionPostListener()) {
      mTransPostListenerHash.remove(new Integer(tpl.getTransPostHandle()));
    } else {
      Diagnostic.println("###removeTransactionPostListener --- not found###");
    }

    tpl.setTransPostHandle(-1);
  }

  /**
   * Posts all pending changes of the registered post listeners to the database.
   */
  public void postChanges() {
      TransactionEvent evt = new TransactionEvent(this);
      postChanges(evt);
  }

  Entity getTransPostListener(int handle) {
    Object entity = mTransPostListenerHash.get(new Integer(handle));
    // Returns null for an unknown handle or for a listener that is not an Entity.
    if (entity instanceof Entity) {
      return (Entity)entity;
    }
    return null;
  }

  boolean getBatchModeForEntity(EntityDefImpl def) {
    boolean result = false;
    if (mBatchStmtOwners != null) {
      result = mBatchStmtOwners.contains(def.getFullName());
    }
    return result;
  }

  /**
   * Sets the batch mode flag on the transaction for the given EntityDef
   * Used when batching SQL statements for an entity
   *
   * @param pEntityDef
   * @param pBatchMode
   */
  public void setBatchModeForEntity(EntityDefImpl pEntityDef, boolean pBatchMode) {
      // The owner list is created only when batching is first turned on. Owners are kept by entity
      // def full name. The flag is copied onto the entity cache, which findEntityCache creates if
      // it is missing.
      if (mBatchStmtOwners == null && pBatchMode) {
        mBatchStmtOwners = new ArrayList(10);
      }
      if (mBatchStmtOwners != null) {
        if (mBatchStmtOwners.indexOf(pEntityDef.getFullName()) > -1) {
            if (!pBatchMode) {
              mBatchStmtOwners.remove(pEntityDef.getFullName());
              EntityCache cache = findEntityCache(pEntityDef);
                if (cache != null) {
                  cache.mBatchMode = false;
                }
            }
        } else {
            if (pBatchMode) {
              mBatchStmtOwners.add(pEntityDef.getFullName());
              EntityCache cache = findEntityCache(pEntityDef);
                if (cache != null) {
                  cache.mBatchMode = true;
                }
            }
        }
      }
  }
  
  /* If the EO post fails, it must be thrown as a DMLException.  An EO
   * may throw a JboException under any other circumstances.
   */
  protected void postChanges( TransactionEvent evt ) {
    // With nothing registered, no savepoint is taken and the savepoint counter is left unchanged.
    if (mTransPostListeners.size() == 0) {
      return;  // return right away if there is nothing to post
    }
    PreparedStatement ps = null;
    String stmt = null;
    TransactionPostListener[] listeners;
    synchronized (mTransPostListeners) {
      listeners = (TransactionPostListener[]) mTransPostListeners.toArray(new TransactionPostListener[mTransPostListeners.size()]);
    }      
    Diagnostic.println("Saving transaction changes...");
    int i;
    boolean transientPass;
    try {
      // Each post round first sets a savepoint named BO_ plus the counter, so a failure can undo
      // only this round's DML. With the counter at 0 the statement is "SAVEPOINT BO_0". The
      // counter rises only after a round succeeds, so a failed round's name is used again by the
      // next attempt.
      stmt = "SAVEPOINT BO_" + Integer.toString(mSavepointCtr);
      ps = createPreparedStatement(stmt, 1);
      getSQLBuilder().doStatementSetBindingStyleDefault(ps);
      ps.execute();
      ps.close();
      i = 0;
      transientPass = true;
    } catch (SQLException e) {
      if (ps != null) {
        try {
          ps.close();
        } catch ( SQLException x2 ) {
        }
      }
      Diagnostic.println("DBTransactionImpl.postChanges failed...");
      Diagnostic.printStackTrace(e);
      throw new DMLException(6, stmt, (Exception) e);
    }

    // Posting runs in two passes: transient post listeners first, then the rest. Batched
    // statements are flushed at the end of each pass, so DML queued in the first pass reaches the
    // database before the second pass starts.
    try {
      // transient post listeners first, then the others
      do {
        for (i = 0; i<listeners.length; i++) {
          if (listeners[i].isTransientTransactionPostListener() == transientPass) {
            listeners[i].postChanges(evt);
          }          
        }
        
        // Perform a bulk execution of delete, then insert, then update OPs for any
        // entities owning cached batched statements.
        if (mBatchStmtOwners != null) {
          try {
            // 1. Perform a batch delete
            EntityCache cache;
            PreparedStatement batchedStmt;
            // Batched deletes for all owners run before any batched insert or update, walking
            // owners from the last registered to the first. Inserts and updates then run in
            // registration order, with insert before update for each owner. Each statement is
            // closed in finally and its cache slot set to null even when executeBatch throws, so
            // the next round prepares a fresh one.
            for (int p = mBatchStmtOwners.size()-1; p>=0; p--) {
              cache = (EntityCache)mRowCache.get(mBatchStmtOwners.get(p));
              if (cache != null) {
                batchedStmt = cache.mDeleteStatement;
                if (batchedStmt != null) {
                  try {
                    mSQLBuilder.executeBatch(batchedStmt);
                  } finally {
                    cache.mDeleteStatement = null;
                    JDBCInteract.closeStmt(batchedStmt);
                    batchedStmt.close();                  
                  }
                  cache.mDeleteStatement = null;
                }
              }
            }
            // 2. Now perform a batch insert and a batch update
            for (int p = 0; p<mBatchStmtOwners.size(); p++) {
              cache = (EntityCache)mRowCache.get(mBatchStmtOwners.get(p));
              if (cache != null) {
                batchedStmt = cache.mInsertStatement;
                if (batchedStmt != null) {
                  try {
                    mSQLBuilder.executeBatch(batchedStmt);
                  } finally {
                    cache.mInsertStatement = null;
                    JDBCInteract.closeStmt(batchedStmt);
                    batchedStmt.close();  
                  }
                  cache.mInsertStatement = null;
                }
                batchedStmt = cache.mUpdateStatement;
                if (batchedStmt != null) {
                  try {
                    mSQLBuilder.executeBatch(batchedStmt);
                  } finally {
                    cache.mUpdateStatement = null;
                    JDBCInteract.closeStmt(batchedStmt);
                    batchedStmt.close();
                  }
                  cache.mUpdateStatement = null;
                }               
              }
            }
          } catch (SQLException sqle) {
            throw new JboException(sqle);
          }
        }
        transientPass = !transientPass;
      } while (!transientPass);
      
    } catch (JboException e) {
      // Here i holds the index the posting loop had reached when the exception escaped. Each
      // EntityImpl at a lower index gets handlePostChangesError. The loop restarts i at 0 for the
      // second pass, so this covers only entries before that index in the current pass.
      for (int j = 0; i>j; j++) {
        if (listeners[j] instanceof EntityImpl) {
          ((EntityImpl)listeners[j]).handlePostChangesError();
        }
      }
      
      // roll back to the savepoint taken before posting
      stmt = "ROLLBACK WORK TO SAVEPOINT BO_" + Integer.toString(mSavepointCtr);
      // Rolls back to the savepoint taken at the start of this call. This undoes the rows written
      // in this round and keeps earlier successful rounds of the transaction. If this rollback
      // itself fails, its DMLException replaces the original error.
      try {
        ps = createPreparedStatement(stmt, 1);
        getSQLBuilder().doStatementSetBindingStyleDefault(ps);
        ps.execute();
        ps.close();
      } catch (SQLException e2) {
        Diagnostic.println("DBTransactionImpl.postChanges failed...");
        Diagnostic.printStackTrace(e2);
        if (ps != null) {
          try {
            ps.close();
          } catch (SQLException e3) { }
        }
        throw new DMLException(4, stmt, e2);
      }
              
      // A DMLException is tagged with the post handle of listeners[i], and with the row itself
      // when it is a Row, so callers can find the entity that failed.
      if (e instanceof DMLException) {
        DMLException dmle = (DMLException)e;
        dmle.setEntityRowHandle(listeners[i].getTransPostHandle());
        
        if (listeners[i] instanceof Row) {
          dmle.setEntityRow((Row)listeners[i]);
        }        
      }
      throw e;
    }

    // Reached only after every listener and every batch has posted, so the next call takes a new
    // savepoint name. commit and rollback reset the counter to 0.
    mSavepointCtr++;
    ArrayList exceptions = new ArrayList();
    for ( i = 0; i < listeners.length; i++ ) {
      try {
        // Cleanup after a successful post. A non-entity listener leaves the list only when it is a
        // transient TransactionListener. This loop never removes an entity directly: a valid one
        // calls removeFromTransactionPostManager itself, and an invalid one stays registered for
        // the next post. ViewObjectImpl listeners get afterPost. JboExceptions are collected so
        // every listener is visited, then thrown together.
        boolean remove = ((TransactionListener)listeners[i]).isTransientTransactionListener();
        if (listeners[i] instanceof EntityImpl) {
          remove = ((EntityImpl)listeners[i]).isValid();
          if (remove) {  // valid entities remove themselves from the post manager
            ((EntityImpl)listeners[i]).removeFromTransactionPostManager();
            remove = false;
          }
        } else if (listeners[i] instanceof ViewObjectImpl) {
          ((ViewObjectImpl)listeners[i]).afterPost(evt);
        }
        if (remove) {
          synchronized (mTransPostListeners) {
            mTransPostListenerHash.remove(new Integer(listeners[i].getTransPostHandle()));
            mTransPostListeners.remove(listeners[i]);          
          }
        }
      } catch (JboException e) {
        exceptions.add(e);
      }
    }
    if (exceptions.size() != 0) {
      throw new AfterPostException((Exception [])exceptions.toArray(new Exception[exceptions.size()]));
    }
  }

  private void removeTransientTransactionPostListeners() {
    synchronized (mTransPostListeners) {
      // Walks backwards because entries are removed by index. Transient entities leave through
      // removeFromTransactionPostManager instead.
      for (int i = mTransPostListeners.size()-1; i >= 0; i--) {
        TransactionPostListener tpl = (TransactionPostListener)mTransPostListeners.get(i);
        if (tpl.isTransientTransactionPostListener()) {
          if (tpl instanceof EntityImpl) {
            ((EntityImpl)tpl).removeFromTransactionPostManager();
          } else {
            mTransPostListenerHash.remove(new Integer(tpl.getTransPostHandle()));
            mTransPostListeners.remove(i);
          }          
        }
      }
    }
  }

  private void removeTransientTransactionListeners() {  // called after afterRollback
    TransactionEvent evt = new TransactionEvent(this);
    synchronized (mTransListeners) {
      // Walks backwards because entries are removed by index. afterRemove is called after each
      // removal.
      for (int i = mTransListeners.size()-1; i >= 0; i--) {
        TransactionListener tl = (TransactionListener)mTransListeners.get(i);
        if (tl.isTransientTransactionListener()) {
          mTransListeners.remove(i);
          tl.afterRemove(evt);
        }
      }
    }
  }
  
  /**
   * Create and return a new JDBC Statement using the transaction's JDBC connection
   */
  public Statement createStatement(int stmtSize) {
    SQLException sqlException = null;
    Statement s = null;
    try {
      s = mjdbcConnection.createStatement();
      JDBCInteract.createStatement();
      // A size of -1 skips the row prefetch setting.
      if (stmtSize != -1) 
        mSQLBuilder.doStatementSetRowPrefetch(s, stmtSize);
    }
    catch ( SQLException e ) { sqlException = e; }
    if (sqlException != null) {
      Diagnostic.println("DBTransactionImpl.createStatement failed...");
      Diagnostic.printStackTrace(sqlException);
      throw new SQLStmtException(CSMessageBundle.class, "27124", "", (Exception) sqlException);
    }
    return s;
  }

  /**
   * Create and return a new JDBC CallableStatement using the transaction's JDBC connection
   * @param stmt fully-formed SQL statement string to be used in creating the prepared statement
   */
  public CallableStatement createCallableStatement( String stmt, int defaultFetchSize ) {
    CallableStatement cs = null;
    SQLException sqlException = null;
    try {
      cs = mjdbcConnection.prepareCall(stmt);
      JDBCInteract.prepareCall(stmt);
      
      if (defaultFetchSize != -1) 
        mSQLBuilder.doStatementSetRowPrefetch(cs, defaultFetchSize);
    }
    catch ( SQLException e ) { sqlException = e; }
    if (sqlException != null) {
      try {
        if (cs != null)
        {
          cs.close();
          JDBCInteract.closeStmt(cs);
        }
      } catch (SQLException e2) { }
      Diagnostic.println("DBTransactionImpl.createCallableStatement failed...");
      Diagnostic.printStackTrace(sqlException);
      throw new SQLStmtException(CSMessageBundle.class, "27123", stmt, (Exception) sqlException);
    }
    return cs;
  }

  /**
   * Create and return a new JDBC Prepared Statement using the transaction's JDBC connection
   * @param stmt fully-formed SQL statement string to be used in creating the prepared statement
   */
  public PreparedStatement createPreparedStatement( String stmt, int fetchSize ) {
    PreparedStatement ps = null;
    SQLException sqlException = null;
    try {
      ps = mjdbcConnection.prepareStatement(stmt);
      JDBCInteract.prepareStatement(stmt);
      
      mSQLBuilder.doStatementSetRowPrefetch(ps, fetchSize);
    }
    catch ( SQLException e ) { sqlException = e; }
    if (sqlException != null) {
      try {
        if (ps != null)
        {
          ps.close();
          JDBCInteract.closeStmt(ps);
        }
      } catch (SQLException e2) { }
      Diagnostic.println("DBTransactionImpl.createPreparedStatement failed...");
      Diagnostic.printStackTrace(sqlException);
      throw new SQLStmtException(CSMessageBundle.class, "27122", stmt, (Exception) sqlException);
    }
    return ps;
  }

  /**
   * Execute the passed SQL string as an update statement and return the number of rows affected
   * @param cmd SQL statement to be executed as an update
   * @see Row
   */
  public int executeCommand( String cmd ) {
    // Both null and empty commands are rejected. The return value is the update count.
    if ((cmd == null) || (cmd.length() == 0))
      throw new InvalidParamException("DBTransactionImpl.executeCommand", "command", null,
                "null command not allowed");

    Statement s = null;
    SQLException sqlException = null;
    int ret = -1;

    s = createStatement(1);
    JDBCInteract.createStatement();
    getSQLBuilder().doStatementSetBindingStyleDefault(s);
    
    try
    {
      ret = s.executeUpdate(cmd);
      JDBCInteract.executeUpdate(s, cmd);
      
      s.close();
      JDBCInteract.closeStmt(s);
      s = null;
    }
    catch ( SQLException e ) { sqlException = e; }

    if (sqlException != null) {
      try
      {
         if (s != null)
         {
           s.close();
           JDBCInteract.closeStmt(s);
         }
      }
      catch (SQLException e2) {}    // ignore close problems when already in exception condition

      Diagnostic.println("DBTransactionImpl.executeCommand failed...");
      Diagnostic.printStackTrace(sqlException);
      throw new SQLStmtException(CSMessageBundle.class, "27121", cmd, (Exception) sqlException);
   }

    return ret;
  }

  /**
   * Execute the specified SQL query and return the output in a formatted String
   * @param query SQL string you want to execute to create the dump
   * @param dumpClassName custom class you want to create that implements QueryDump (optional)
   * @param params parameter values that may be used when executing the query (optional)
   */
  public String dumpQueryResult( String query, String dumpClassName, String[] params ) {
    // A null or empty class name selects oracle.jbo.server.QueryDumpTab.
    if ((null == dumpClassName) || (dumpClassName.length() == 0))
      dumpClassName = "oracle.jbo.server.QueryDumpTab";

    // create the query dump instance and initialize the query
    QueryDump qd = null;
    Exception otherException = null;
    String dump = null;

    try
    {
      qd = (QueryDump) JBOClass.forName(dumpClassName).newInstance();
      // A non-null result from initialize is returned directly, and the query is not run here.
      dump = qd.initialize(query, params);
      if (dump != null)
        return dump;
    }
    catch ( Exception e ) { otherException = e; }

    if (otherException != null)
    {
      Diagnostic.println("DBTransactionImpl.dumpQueryResult failed...");
      Diagnostic.printStackTrace(otherException);
      throw new SQLStmtException(CSMessageBundle.class, "27120", query, otherException);
    }

    // create a ResultSet for the query and dump it
    ResultSet rs = null;
    Statement s = null;

    if ((null == query) || (query.length() == 0))
      throw new InvalidParamException("DBTransactionImpl.dumpQueryResult", "query", null,
               "null query not allowed");
    s = createStatement(10);
    getSQLBuilder().doStatementSetBindingStyleDefault(s);

    try
    {
      rs = s.executeQuery(query);
      dump = qd.dumpQueryResult(rs, params);

      rs.close();
      s.close();
    }
    catch ( Exception e ) { otherException = e; }

    if (otherException != null) {

      try
      {
         if (rs != null)
            rs.close();
         if (s != null)
            s.close();
       }
      catch (SQLException e2) {}        // ignore close problems when already in exception condition

      Diagnostic.println("DBTransactionImpl.dumpQueryResult failed...");
      Diagnostic.printStackTrace(otherException);
      throw new SQLStmtException(CSMessageBundle.class, "27120", query, otherException);
    }
    return dump;

  }

  /**
   * Get the current locking mode for the transaction
   * @see DBTransaction
   */
  public int getLockingMode() {
    return this.mLockingMode;
  }

  /**
   * Sets the locking mode for the transaction.<P>
   * Valid values are 0, 1 and 2; any other value is rejected
   * with an IllegalArgumentException.
   * @see DBTransaction#getLockingMode
   * @see DBTransaction
   */
  public void setLockingMode( int lockingMode ) {
    if ((lockingMode != 1) && (lockingMode != 2) && (lockingMode != 0))
      throw new IllegalArgumentException();
    this.mLockingMode = lockingMode;
  }

  /*
   *  Retrieve the entity cache for the given entity def.  If not found,
   *  creates it, adds it to the cache map and returns it.
   */
  EntityCache findEntityCache(EntityDefImpl edDef) {
    String       entityName = edDef.getFullName();
    EntityCache  ec         = (EntityCache)mRowCache.get(entityName);

    // Caches are created lazily on first lookup from the def's collection class and kept under the
    // def's full name. A class that cannot be instantiated raises CustomClassNotFoundException.
    if (null == ec) {
      try {
        ec = (EntityCache)edDef.getCollClass().newInstance();
      } catch (Exception e) {
        throw new CustomClassNotFoundException (edDef.getCollClass().getName(), e);
      }
      ec.init(this, edDef);
      mRowCache.put(entityName, ec);  // remember it under the entity name
    }
    return ec;
  }

  void clearECacheWithCheck(String entityName, boolean check) {
    // A null or empty name clears every cache. With check set, a cache holding modified rows
    // raises 25303. When clearing all, caches visited before that one stay cleared.
    if ((null == entityName) || (0 == entityName.length())) {
      Iterator ir = mRowCache.keySet().iterator();
      while (ir.hasNext()) {
        entityName = (String)ir.next();
        if (entityName != null) {
          clearECacheWithCheck(entityName, check);
        }
      }
    } else {
      EntityCache ec = (EntityCache)mRowCache.get(entityName);
      if (check && (ec != null)) {
        if ((ec.getModifiedRows() != null) && (ec.getModifiedRows().size() > 0)) {
          throw new InvalidOperException(CSMessageBundle.class, "25303", new Object[]{entityName});
        }
      }
      if (null != ec) {
        Diagnostic.println("Clearing EO cache for " + entityName);
        ApplicationModuleImpl amImpl = getTxnApplicationModuleImpl();
        // View object caches for the entity are cleared before the entity cache itself.
        if (amImpl != null) {
          amImpl.clearVOCaches(entityName, true);
        }
        ec.clearCache();
      }
    }
  }

  /**
   * Clears the entity cache, which is a set of entity
   * objects cached at the DBTransaction level.
   */
  public void clearEntityCache(String entityName) {
    clearECacheWithCheck(entityName, true);
  }

  private void addDriver(String driver)
  {
    Diagnostic.println("addDriver(" + driver + ")");
    try {
      Properties javaInfo = System.getProperties();
      String drivers = javaInfo.getProperty("jdbc.drivers");

      if (drivers == null) drivers = "";
      else drivers = drivers + ":";

      // jdbc.drivers is colon-separated, and the driver is not appended when its name already
      // occurs anywhere in it. The class is loaded in either case; a missing class raises
      // DMLException 26060.
      if (drivers.indexOf(driver) < 0) {
        Diagnostic.println("*** adding JDBC driver: " + driver);
        javaInfo.put("jdbc.drivers", drivers + driver);
      }
    } catch (Exception e) {}

    try {
      JBOClass.forName(driver);

      Diagnostic.println("Successfully loaded JDBC driver class " + driver);
    } catch (ClassNotFoundException e) {
      Diagnostic.println("DBTransactionImpl.addDriver failed...");
      Diagnostic.printStackTrace(e);
      throw new DMLException(CSMessageBundle.class, "26060", null, (Exception) e);
    }
  }

  public void addToValidationListeners(ValidationListener vl) {
    // A listener is keyed by itself, so adding it twice keeps one entry. The transaction becomes
    // dirty either way.
    mValidationListeners.put(vl, vl);
    mIsDirty = true;
  }

  void removeFromValidationListeners(ValidationListener vl) {
    mValidationListeners.remove(vl);
  }

  public synchronized void validate() {
      // Iterates a copy because a listener's validate may change the map while the loop runs.
      HashMap valLists = (HashMap)mValidationListeners.clone();
      Iterator ir = valLists.values().iterator();
      while (ir.hasNext()) {
        ValidationListener vl = (ValidationListener)ir.next();
        vl.validate();
        if (vl.isValid()) {
          removeFromValidationListeners(vl);  // remove if valid
        }
      }
  }

  public void setValidationThreshold(int threshold) {
    // Values of 0 or less become 1 here and in setPostThreshold, so at least one round always
    // runs.
    mValidationThreshold = (threshold > 0) ? threshold : 1;
  }

  public int getValidationThreshold() {
    return mValidationThreshold;
  }

  public void setPostThreshold(int threshold) {
      mPostThreshold = (threshold > 0) ? threshold : 1;
  }

  public int getPostThreshold() {
      return mPostThreshold;
  }

  private boolean hasTransientTransactionPostListeners() {
    for (int i=0; i < mTransPostListeners.size();i++) {
      if (((TransactionPostListener)mTransPostListeners.get(i)).isTransientTransactionPostListener()) {
        return true;
      }
    }
    return false;
  }
  
  boolean hasObjectsToPost() {
    // Pending work means any transient post listener or any listener still awaiting validation.
    return (hasTransientTransactionPostListeners()) || (mValidationListeners.size() > 0);
  }

  public boolean isDirty() {
    return mIsDirty;
  }

  /**
   * Dump any entity objects in the cache tied to this
   * given transaction to the given java.io.Writer 'w'.
   * @param w
   */
  public void dumpEntityCaches(Writer w) {
     Iterator ir = mRowCache.values().iterator();
     while (ir.hasNext()) {
       ((EntityCache)ir.next()).dump(w);
     }
  }

  /*
   *  Closes the given statement, and removes it from the tracking list.
   */
  void closeStatement(PreparedStatement stmt, boolean update) {
    if (null == stmt) return;

    if (update) {
      removeStatement(stmt, isSingleUseStatement(stmt));
    }
    try {
      stmt.close();
      JDBCInteract.closeStmt(stmt);
    } catch (SQLException e) {
      // SQLSTATE 72000 during close is swallowed; any other state becomes DMLException 26064. When
      // update is true, the statement has already left the tracking lists by then.
      if (e.getSQLState().compareTo(SQLSTATE_72000) != 0) { // SQLSTATE 72000 is ignored
        Diagnostic.println("DBTransactionImpl.closeStatement failed...");
        Diagnostic.printStackTrace(e);
        throw new DMLException(CSMessageBundle.class, "26064", null, (Exception) e);
      }
    }
  }

  /**
   * Create and return a new JDBC Prepared Statement using the transaction's JDBC connection
   * @param stmt fully-formed SQL statement string to be used in creating the prepared statement
   */
  PreparedStatement createReUsePreparedStatement( String stmt, int fetchSize ) {

    PreparedStatement ps = createPreparedStatement(stmt, fetchSize);

    int ssize = mMultiUseStmts.size() + mSingleUseStmts.size();
    // Ten cursors below mMaxCursors are held in reserve. With mMaxCursors 50 and 40 tracked
    // statements, one more gives 41 > 40, so freed statements are closed first. The new statement
    // is then tracked as single-use, because 41 still exceeds 40 using the count taken before
    // closeFreedStatements. Below the reserve it is tracked as multi-use.
    if (ssize+1 > mMaxCursors-10) {
      Diagnostic.println("Number of cursor available: "+(mMaxCursors-ssize));
      closeFreedStatements();
      Diagnostic.println("Number of cursor available: "+(mMaxCursors-ssize));
    }
    ssize++;
    addStatement(ps, ssize > mMaxCursors-10);

    return ps;
  }

  /* A statement is single-use unless it is tracked as a multi-use statement.
   */
  boolean isSingleUseStatement(PreparedStatement ps) {
    // Any statement not in the multi-use list counts as single-use, including one this class never
    // tracked.
    return (mMultiUseStmts.contains(ps)) ? false : true;
  }

  void removeStatement(PreparedStatement ps, boolean singleUseStmt) {
    if (singleUseStmt) {
      mSingleUseStmts.remove(ps);
    } else {
      mMultiUseStmts.remove(ps);
    }
  }

  void addStatement(PreparedStatement ps, boolean singleUseStmt) {
    if (singleUseStmt) {
      mSingleUseStmts.add(ps);
    } else {
      mMultiUseStmts.add(ps);
    }

  }

  private void closeFreedStatements() {
    Diagnostic.println("Closing freed statements...");   
    Iterator ir = mRowCache.values().iterator();
    while (ir.hasNext()) {
      ((EntityCache)ir.next()).closeStatements();
    }
      
    TransactionListener[] listeners;
    synchronized (mTransListeners) {
      listeners = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
    }
    for (int i = 0; i<listeners.length; i++) {
      // Only non-transient ViewRowSetImpl listeners are asked to close freed statements.
      if ((!listeners[i].isTransientTransactionListener()) && (listeners[i] instanceof ViewRowSetImpl)) {
          ((ViewRowSetImpl)listeners[i]).getViewObjectImpl().closeFreedStatements();
      } 
    }
  }

  private void closeStatements() {
    Iterator ir = mRowCache.values().iterator();
    while (ir.hasNext()) {
      ((EntityCache)ir.next()).closeStatements();
    }
      
    TransactionListener[] listeners;
    synchronized (mTransListeners) {
      listeners = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
    }
    for (int i = 0; i<listeners.length; i++) {
      if ((!listeners[i].isTransientTransactionListener()) && (listeners[i] instanceof ViewRowSetImpl)) {
          ((ViewRowSetImpl)listeners[i]).getViewObjectImpl().closeStatements();
      } 
    }
  }
  
  /**
   * Show cursor usage for all EO caches and all VO managed queries.
   * @param w
   */
  public void showCursorUsage(Writer w) {
    PrintWriter pw  = new PrintWriter(w, true);
    pw.println("Number of max cursors: "+mMaxCursors);
    int ssize = mMultiUseStmts.size() + mSingleUseStmts.size();
    pw.println("Number of open cursors: "+ssize);
    ViewObject vos[] = mCallback.getViewObjects();
    // Only entity defs reachable through this application module's view objects are reported, each
    // once.
    ArrayList eds = new ArrayList();
    for (int i=0;i<vos.length; i++) {
       EntityDefImpl[] vodefs = ((ViewObjectImpl)vos[i]).getViewDef().getEntityDefs();
       for (int j=0; j<vodefs.length;j++) {
         if (!eds.contains(vodefs[j])) {
            eds.add(vodefs[j]);
         }
       }
    }
    for (int i=0; i<eds.size(); i++) {
      String name = ((EntityDefImpl)eds.get(i)).getFullName();
      EntityCache cache = (EntityCache)mRowCache.get(name);
      if (cache != null) {
        pw.println("+++++ "+name+" +++++");
        cache.showCursorUsage(w);
      }
    }
  }

  protected void doCommit() {
    mTxnHandler.handleCommit(mjdbcConnection, true);
    // Commit and rollback both clear the dirty flag, which validation listeners and transient post
    // listeners set.
    mIsDirty = false;
  }

  protected void doRollback() {
    // The second argument is false only while closeTransaction is running.
    mTxnHandler.handleRollback(mjdbcConnection, (mClosing == false));
    mIsDirty = false;
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connect(Connection conn) {
    // The transaction connects during construction, so every connect variant throws.
    throw new AlreadyConnectedException();  // cannot connect if already connected
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connect(String url) {
    throw new AlreadyConnectedException();
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connect(String url, Properties info) {
    throw new AlreadyConnectedException();
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connect(String url, String username, String password) {
    throw new AlreadyConnectedException();
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connectToDataSource(String dataSourceName, String connectionType, String fileName, String environment) {
    throw new AlreadyConnectedException();
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connectToDataSource(String dataSourceName, String connectionType, String fileName, String username, String passwd, String environment) {
    throw new AlreadyConnectedException();
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connectToDataSource(DataSource ds, boolean isTransactional) {
    throw new AlreadyConnectedException();
  }

  /**
   * This method will result in the AlreadyConnectedException being thrown.
   */
  public void connectToDataSource(DataSource ds, String username, String passwd, boolean isTransactional) {
    throw new AlreadyConnectedException();
  }

  /**
   * Convenience method to find out if a database connection exists.  It tries calling
   * the createStatement method.
   */
  public boolean isConnected() {
    // Counts as connected only if a statement could be created without an SQLException.
    boolean connected = false;
    try {
      if (mjdbcConnection != null) {
        Statement st = mjdbcConnection.createStatement();
        connected = true;
        st.close();
      }
    } catch (SQLException e) {
    }
    return connected;
  }

  /**
   * Close the JDBC connection.
   */
  public void disconnect(boolean throwExceptions) {
    if (throwExceptions) {
      TransactionListener[] listeners;
      synchronized (mTransListeners) {
        listeners = (TransactionListener[]) mTransListeners.toArray(new TransactionListener[mTransListeners.size()]);
      }  
      for (int i=0;i<listeners.length;i++) {
        if ((!listeners[i].isTransientTransactionListener()) && (listeners[i] instanceof ViewObjectImpl)) {
          RowSet[] vrs = ((ViewObjectImpl)listeners[i]).getRowSets();
          for (int k=0;k<vrs.length;k++) {
            ViewRowSetImpl vrsImpl = null;
            if (vrs[k] instanceof ViewObjectImpl) {
              vrsImpl = ((ViewObjectImpl)vrs[k]).getDefaultRowSet();
            } else {
              vrsImpl = (ViewRowSetImpl)vrs[k];
            }          
            // Disconnect is refused with 25224 while any non-forward-only row set has fetched some
            // rows but not all of them. Forward-only row sets and queries with no rows fetched do
            // not block it.
            if (vrsImpl != null && vrsImpl.mQC != null && !vrsImpl.isForwardOnly() && 
                !vrsImpl.mQC.isFetchComplete() && vrsImpl.mQC.getFetchedRowCount() > 0) {
              throw new JboException(CSMessageBundle.class, "25224", null);  
            }
          }
        }
      }
      // All entity and view object statements are closed before the connection itself.
      Iterator ir = mRowCache.values().iterator();
      while (ir.hasNext()) {
        ((EntityCache)ir.next()).closeStatements();
      }
      for (int i=0;i<listeners.length;i++) {
        if ((!listeners[i].isTransientTransactionListener()) && (listeners[i] instanceof ViewObjectImpl)) {
          ViewObjectImpl tmp = ((ViewObjectImpl)listeners[i]);
          tmp.closeFreedStatements();
          tmp.closeStatements();
        }
      }
      closeTransaction(); // disconnect only after all statements are closed
    } else {
      // This path resets state and ignores any failure while closing. It always tells the
      // application module that the transaction is gone.
      mCallback.resetState(false);
      try {
        closeTransaction();
      } catch (Exception e) {
      } finally {
        mCallback.txnRemoved(this);
      }
    }
  }

  /**
   * Reopens the JDBC connection using the connection info used
   * by the original database connection.
   */
  public void reconnect() {
    // mCredentialsOK is set only in initTransaction, after this class has opened the connection
    // itself.
    if (mConnectionCredentials.mCredentialsOK) {
      initTransaction();
      getTransactionHandler().handleOpen(this.getJdbcConnection());
      registerSynchronization();
    } else {
      throw new JboException("Established Credentials are invalid!");
    }
  }


  /**
   * Closes the JDBC connection and creates a new transaction using the connection info
   * used by the original database connection.
   * @param force true forces a reconnect
   */
  public void reconnect(boolean force) {
    if (force || !isConnected()) {
    
      // Closing errors are ignored. A new transaction is built from the stored URL, user, password
      // and info and handed to the application module; this instance stays closed.
      mCallback.resetState(true);
      try {
        closeTransaction();
      } catch (Exception e) { }
    
      initTxn(DatabaseTransactionFactory.getFactory()
      		.create(mConnectionCredentials.mjdbcURL,
      				mConnectionCredentials.mjdbcUser,
      				mConnectionCredentials.mjdbcPassword,
      				mConnectionCredentials.mjdbcInfo));
    }
  }


  /**
   * Disconnect (database connection-wise) and remove transaction from application module.
   */
  public void disconnect() {
    mCallback.resetState(false);
    try {
      closeTransaction();
    } catch (Exception e) {
    } finally {
      mCallback.txnRemoved(this);
    }
  }

  /**
   * Use this method to override the default transaction handler.
   */
  public void setTransactionHandler(TransactionHandler handler ) {
    // null is rejected. JTA handlers are registered for synchronization right away.
    if (handler == null)
      throw new IllegalArgumentException();
    mTxnHandler = handler;
    registerSynchronization();
  }

  /**
   * Retrieves the transaction handler associated with this transaction.
   * return the transaction handler associated with this transaction.
   */
  public TransactionHandler getTransactionHandler() {
    return mTxnHandler;
  }

  void setTxnApplicationModuleImpl(ApplicationModuleImpl callback) {
    mCallback = callback;
    if ((callback != null) && (mPCollMgr != null)) {
      mPCollMgr.setName(callback.getName());
    }
  }

  ApplicationModuleImpl getTxnApplicationModuleImpl() {
    return mCallback;
  }

  /**
   * Create a new EntityImpl instance that is added to the transaction.
   * @param edef the entity def associated with the entity object to create
   * @param ntuple some initial attribute values (may contain nulls)
   */
  public EntityImpl createEntityInstance(EntityDefImpl edef, AttributeList ntuple) {
    return edef.createInstance(this, ntuple);
  }

  /**
   * Create a new EntityImpl instance that is added to the transaction.
   * @param edef the entity def name associated with the entity object to create
   * @param ntuple some initial attribute values (may contain nulls)
   */
  public EntityImpl createEntityInstance(String edef, AttributeList ntuple) {
    return EntityDefImpl.findDefObject(edef).createInstance(this, ntuple);
  }

  /**
   * Finds an entity with the primary key specified by the Key.
   */
  public EntityImpl findByPrimaryKey(EntityDefImpl edef, Key key) {
    return edef.findByPrimaryKey(this, key);

  }

  /**
   * Finds a row with the primary key specified by the Key.
   */
  public EntityImpl findByPrimaryKey( String edef, Key key ) {
    return EntityDefImpl.findDefObject(edef).findByPrimaryKey(this, key);
  }

  /**
   * Method createViewObject. Return a view object 
   * @param defFullName   fully qualified VO name, e.g., <package>.<name> 
   * @return ViewObject
   */
  public ViewObject createViewObject(String defFullName) {
      return mCallback.createViewObject(null, defFullName);
  }

  /**
   * Method createViewObjectFromQueryClauses.
   * @param select          the select clause SQL
   * @param from            the from clause SQL
   * @param where           the where clause SQL
   * @param orderby         the order by clause SQL
   * @param groupby         the group by clause SQL
   * @return ViewObject
   */
  public ViewObject createViewObjectFromQueryClauses(String select,
                                                     String from,
                                                     String where,
                                                     String orderby, 
                                                     String groupby) {
    return mCallback.createViewObjectFromQueryClauses("", select, from, where, orderby, groupby);
  }

  /**
   * Method createViewObjectFromQueryStmt.
   * @param query               the entire SQL query
   * @return ViewObject
   */
  public ViewObject createViewObjectFromQueryStmt(String query) {
     return mCallback.createViewObjectFromQueryStmt("", query);
  }
  
  public ApplicationModule createApplicationModule(String defFullName) {
    return mCallback.createApplicationModule(null, defFullName);
  }

  /**
   * Creates a view link between the given view objects.
   */
  public ViewLink createViewLink(String attr, ViewObject oDriverVO, ViewObject oDestVO) {
    return mCallback.createViewLink(null, attr, oDriverVO, oDestVO);
  }

  /**
   * Create the view link based on the EntityDef association.
   * @param associationName
   * @param oDriverVO
   * @param oDestVO
   * @return
   */
  public ViewLink createViewLinkFromEntityAssocName(String associationName, ViewObject oDriverVO, ViewObject oDestVO) {
    return mCallback.createViewLinkFromEntityAssocName(null, associationName, oDriverVO, oDestVO);
  }

  /**
   *
   * @param name
   * @param drivingVO
   * @param masterCols
   * @param detailVO
   * @param detailCols
   * @param joinOperation
   * @return
   */
  public ViewLink createViewLinkBetweenViewObjects(String name, ViewObject drivingVO, AttributeDef[] masterCols, ViewObject detailVO, AttributeDef[] detailCols, String joinOperation) {
    return mCallback.createViewLinkBetweenViewObjects(null, name, drivingVO, masterCols, detailVO, detailCols, joinOperation);
  }

  /**
   * Method addWarning.
   * @param w the JboWarning
   */
  public void addWarning( JboWarning w ) {
    mCallback.addWarning(w);
  }

  /*
   * Get the session associated with this application module.
   */
  public Session getSession()
  {
    return mCallback.getSession();
  }

  private void initTxn(DBTransactionImpl txn) {
    // Set the mCallback
    txn.setTxnApplicationModuleImpl(mCallback);
    mCallback.txnCreated(txn);
  }

  protected Connection getJdbcConnection() {
    return mjdbcConnection;
  }

  public Object createRef(String refStr, byte[] ref) {
    try {
      return new REF(new StructDescriptor(refStr, mjdbcConnection), mjdbcConnection, ref);
    }
    catch (Exception e) {
      // Any failure while building the REF becomes a DataCreationException.
      DataCreationException exception = new DataCreationException(REF.class.getName(),e);
      throw exception;
    }
  }

  private void registerSynchronization() {
      // Only JTA handlers are registered for synchronization; any other handler is left alone.
      if (mTxnHandler instanceof JTATransactionHandler) {
          ((JTATransactionHandler)mTxnHandler).registerSynchronization(this);
      }
  }

}
