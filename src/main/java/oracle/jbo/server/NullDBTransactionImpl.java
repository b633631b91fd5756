/*
 * A placeholder DBTransaction for an application module that has no database connection. Every
 * operation that needs a live connection throws NotConnectedException, and isConnected reports
 * false. The connect, reconnect(boolean) and connectToDataSource methods instead build a real
 * DBTransactionImpl. Each of these paths gets a TransactionHandler from the session's
 * TransactionHandlerFactory, begins it, creates the transaction through
 * DatabaseTransactionFactory, and hands both to initTxn, which passes the result to the module
 * through txnCreated. mCallback is dereferenced on every one of these paths, so
 * setTxnApplicationModuleImpl has to be called before any of them.
 */
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Properties;

import javax.sql.DataSource;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.NotConnectedException;
import oracle.jbo.Session;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

/**
 * This class serves as the null implementation of the 
 * DBTransaction interface. This class takes on the role of throwing 
 * NotConnectedException on all the methods of DBTransaction
 * interface.
 */
public class NullDBTransactionImpl implements DBTransaction
{
  //attach transaction to the application module
  private ApplicationModuleImpl mCallback;
  /**
   * Read only by reconnect(boolean), which rebuilds a transaction from these values when
   * mCredentialsOK is true and throws otherwise.
   */
  protected ConnectionCredentials mConnectionCredentials = new ConnectionCredentials();

  /**
   * Stores the module that supplies the session for handler creation and that receives any
   * transaction built here.
   */
  void setTxnApplicationModuleImpl(ApplicationModuleImpl callback)
  {
    mCallback = callback;
  }

  /**
   * Like most methods below, this throws at once instead of acting, so a caller cannot commit,
   * post or query through an unconnected module.
   */
  public void closeTransaction() 
  {
    throw new NotConnectedException();
  }
  public void commit()
  {
    throw new NotConnectedException();
  }

  /**
   * @inheritDoc
   */
  public int commitAndSaveChangeSet()
  {
    throw new NotConnectedException();
  }

  /**
   * @inheritDoc
   */
  public void applyChangeSet(int changeSetId)
  {
    throw new NotConnectedException();
  }


  /**
   * @inheritDoc
   */
  public void removeChangeSet(int changeSetId)
  {
    throw new NotConnectedException();
  }

  public void rollback()
  {
    throw new NotConnectedException();
  }
  public void postChanges() 
  {
    throw new NotConnectedException();
  }
  public boolean isDirty()
  {
    throw new NotConnectedException();
  }
  public void setPostThreshold(int threshold)
  {
    throw new NotConnectedException();
  }
  public int getPostThreshold()
  {
    throw new NotConnectedException();
  }
  public void setValidationThreshold(int threshold)
  {
    throw new NotConnectedException();
  }
  public int getValidationThreshold()
  {
    throw new NotConnectedException();
  }
  public void addTransactionListener(TransactionListener listener)
  {
    throw new NotConnectedException();
  }
  public void addTransactionListenerNoCheck(TransactionListener listener)
  {
    throw new NotConnectedException();
  }
  public void removeTransactionListener(TransactionListener listener)
  {
    throw new NotConnectedException();
  }
  public void addTransactionPostListener(TransactionPostListener listener)
  {
    throw new NotConnectedException();
  }
  public void addTransactionPostListenerNoCheck(TransactionPostListener listener)
  {
    throw new NotConnectedException();
  }
  public void removeTransactionPostListener(TransactionPostListener listener)
  {
    throw new NotConnectedException();
  }
  public Statement createStatement(int queryTimeout)
  {
    throw new NotConnectedException();
  }
  public CallableStatement createCallableStatement(String stmtString, int queryTimeout)
  {
    throw new NotConnectedException();
  }
  public PreparedStatement createPreparedStatement(String sqlString,
                                                   int queryTimeout)
  {
    throw new NotConnectedException();
  }
  public int executeCommand(String command)
  {
    throw new NotConnectedException();
  }
  public String dumpQueryResult(String sqlText, String rowSep, String[] colSep)
  {
    throw new NotConnectedException();
  }
  public void validate()
  {
    throw new NotConnectedException();
  }
  public void addToValidationListeners(ValidationListener listener)
  {
    throw new NotConnectedException();
  }

  /**
   * The handler is begun before the transaction exists, and initTxn then opens it on the new
   * connection; the other connect overloads repeat this begin, create, init order and differ only
   * in which factory create call they make.
   */
  public void connect(Connection conn)
  {
    TransactionHandler now = createTransactionHandler();
    now.begin();
    initTxn(DatabaseTransactionFactory.getFactory().create(conn), now);
  }

  /**
   * Creates the transaction from a JDBC URL alone, using the default handler kind.
   */
  public void connect(String jdbcURL)
  {
    TransactionHandler now = createTransactionHandler();
    now.begin();
    initTxn(DatabaseTransactionFactory.getFactory().create(jdbcURL), now);
  }
  /**
   * Same sequence as the other overloads, passing the URL and a Properties object to the factory.
   */
  public void connect(String jdbcURL, Properties jdbcInfo)
  {
    TransactionHandler now = createTransactionHandler();
    now.begin();
    initTxn(DatabaseTransactionFactory.getFactory().create(jdbcURL, jdbcInfo), now);
  }

  /**
   * Same sequence as the other overloads, passing an explicit user and password to the factory.
   */
  public void connect(String jdbcURL, String jdbcUser, String jdbcPassword)
  {
    TransactionHandler now = createTransactionHandler();
    now.begin();
    initTxn(DatabaseTransactionFactory.getFactory().create(jdbcURL, jdbcUser, 
                                                           jdbcPassword), 
            now);
  }
  public void disconnect()
  {
    throw new NotConnectedException();
  }
  /**
   * Always false, since this object stands for the unconnected state.
   */
  public boolean isConnected()
  {
    return false;
  }
  /**
   * The force flag is not read. When the stored credentials are marked OK, the module state is
   * reset before a fresh handler and transaction are built from the stored URL, user, password and
   * properties. Without them it throws, just like the other operations.
   */
  public void reconnect(boolean force)
  {
    if (mConnectionCredentials.mCredentialsOK)
    {
      mCallback.resetState(true);
      TransactionHandler now = createTransactionHandler();
      now.begin();
      initTxn(DatabaseTransactionFactory.getFactory().create(mConnectionCredentials.mjdbcURL,
                                                             mConnectionCredentials.mjdbcUser,
                                                             mConnectionCredentials.mjdbcPassword,
                                                             mConnectionCredentials.mjdbcInfo),
              now);
    }
    else
    {
      throw new NotConnectedException();
    }
  }
  public void setLockingMode(int lockingMode) 
  {
    throw new NotConnectedException();
  }
  public int getLockingMode() 
  {
    throw new NotConnectedException();
  }
  public TransactionHandler getTransactionHandler()
  {
    throw new NotConnectedException();
  }
  public void setTransactionHandler(TransactionHandler transactionHandler)
  {
    throw new NotConnectedException();
  }

  /**
   * The order of steps matters. The transaction is tied to the module and to its handler before
   * handleOpen receives the JDBC connection, and txnCreated comes last so the module is handed a
   * transaction that is already wired.
   */
  private void initTxn(DBTransactionImpl txn, TransactionHandler now)
  {
    txn.setTxnApplicationModuleImpl(mCallback);
    txn.setTransactionHandler(now);
    now.handleOpen(txn.getJdbcConnection());
    mCallback.txnCreated(txn);
  }

  /**
   * Casts the module's session to SessionImpl to reach its handler factory; a session of another
   * type makes the cast throw ClassCastException.
   */
  private TransactionHandler createTransactionHandler()
  {
    TransactionHandlerFactory thf = 
      ((oracle.jbo.server.SessionImpl)mCallback.getSession()).getTransactionHandlerFactory();
    return thf.createTransactionHandler();
  }

  /**
   * The JTA variant of the factory lookup, used only by connectToDataSource when the data source
   * is JTA-based.
   */
  private JTATransactionHandler createJTATransactionHandler()
  {
    TransactionHandlerFactory thf = 
      ((oracle.jbo.server.SessionImpl)mCallback.getSession()).getTransactionHandlerFactory();
    return thf.createJTATransactionHandler();
  }


  /**
   * Entity creation and primary-key lookups both need a connection, so every overload throws here.
   */
  public EntityImpl createEntityInstance(EntityDefImpl e, 
                                         AttributeList attrs)
  {
    throw new NotConnectedException();
  }
  public EntityImpl createEntityInstance(String entityDefName, 
                                         AttributeList attrs)
  {
    throw new NotConnectedException();
  }
  public EntityImpl findByPrimaryKey(EntityDefImpl defObj, Key primaryKey)
  {
    throw new NotConnectedException();
  }
  public EntityImpl findByPrimaryKey(String entityDefFullName,
                                     Key primaryKey)
  {
    throw new NotConnectedException();
  }
  /**
   * Creating view objects, nested modules or view links also needs a connection and is refused in
   * the same way.
   */
  public ViewObject createViewObject(String defName)
  {
    throw new NotConnectedException();
  }
  
  public ViewObject createViewObjectFromQueryClauses(String name, 
                                                     String selectClause, 
                                                     String fromClause, 
                                                     String whereClause, 
                                                     String orderByClause)
  {
    throw new NotConnectedException();
  }
  
  public ViewObject createViewObjectFromQueryStmt(String queryStmt)
  {
    throw new NotConnectedException();
  }
  public ApplicationModule createApplicationModule(String amName)
  {
    throw new NotConnectedException();
  }
  public ViewLink createViewLink(String viewLinkName, 
                                 ViewObject src, ViewObject dst)
  {
    throw new NotConnectedException();
  }
  public ViewLink createViewLinkFromEntityAssocName(String assocDefFullName, 
                                                    ViewObject src, 
                                                    ViewObject dst)
  {
    throw new NotConnectedException();
  }
  public ViewLink createViewLinkBetweenViewObjects(String linkName,
                                                   ViewObject srcVO,
                                                   AttributeDef[] srcAttrs,
                                                   ViewObject dstVO,
                                                   AttributeDef[] dstAttrs, 
                                                   String cardinality)
  {
    throw new NotConnectedException();
  }
  /**
   * Even warnings and the session cannot be reached through this placeholder.
   */
  public void addWarning(JboWarning warning)
  {
    throw new NotConnectedException();
  }
  public Session getSession()
  {
    throw new NotConnectedException();
  }
  public SQLBuilder getSQLBuilder()
  {
    throw new NotConnectedException();
  }
  /**
   * @see oracle.jbo.server.DBTransaction#isClearCacheOnCommit()
   */
  public boolean isClearCacheOnCommit()
  {
    throw new NotConnectedException();
  }
  /**
   * @see oracle.jbo.server.DBTransaction#setClearCacheOnCommit(boolean)
   */
  public void setClearCacheOnCommit(boolean clearCacheOnCommit)
  {
    throw new NotConnectedException();
  }
  /**
   * @see oracle.jbo.server.DBTransaction#isClearCacheOnRollback()
   */
  public boolean isClearCacheOnRollback()
  {
    throw new NotConnectedException();
  }
  /**
   * @see oracle.jbo.server.DBTransaction#setClearCacheOnRollback(boolean)
   */
  public void setClearCacheOnRollback(boolean clearCacheOnRollback)
  {
    throw new NotConnectedException();
  }
  
  /**
   * @see oracle.jbo.server.DBTransaction#createRef(String, byte[])
   */
  public Object createRef(String refTypeName,byte[] bytes)
  {
    throw new NotConnectedException();    
  }
  
  /**
   * @see oracle.jbo.server.DBTransaction#clearEntityCache(String)
   */
  public void clearEntityCache(String entityName)
  {
    throw new NotConnectedException();    
  }
  /**
   * Unlike reconnect(boolean), the no-argument form never uses the stored credentials and always
   * throws.
   */
  public void reconnect()
  {
    throw new NotConnectedException();
  }
  public void disconnect(boolean force)
  {
    throw new NotConnectedException();
  }

  
  /**
   * Passes null for the database user and password, so the final overload creates the transaction
   * from the data source alone.
   */
  public void connectToDataSource(String adfName, String jdbcDataSourceName, 
                                  String user, String password)
  {
    connectToDataSource(adfName,jdbcDataSourceName, user, password, null, null);
  }

  public void connectToDataSource(String adfName, String jdbcDataSourceName, 
                                  String user, String password,
                                  String dbUser, String dbPassword)
  {
    // The SQLBuilder looks the data source up by its names and also reports whether it is
    // JTA-based, which decides the kind of handler.
    SQLBuilder sqlBuilder = SQLBuilderFactory.getBuilder();
    DataSource ds = 
      sqlBuilder.lookupDataSource(adfName, jdbcDataSourceName, user, password);
    connectToDataSource(ds, dbUser, dbPassword, sqlBuilder.isDataSourceJTABased(ds));
  }


  public void connectToDataSource(DataSource jdbcDataSource, 
                                  boolean JTABased)
  {
    // With a null user, the transaction is created from the data source without credentials.
    connectToDataSource(jdbcDataSource, null, null, JTABased);
  }

  public void connectToDataSource(DataSource jdbcDataSource, String user,
                                  String password, boolean JTABased)
  {
    TransactionHandler transactionHandler = null;
    DBTransactionImpl txn = null;
    // For example, a JTA-based source gets a JTATransactionHandler, while any other source gets
    // the handler from createTransactionHandler.
    if (JTABased)
      transactionHandler = createJTATransactionHandler();
    else
      transactionHandler = createTransactionHandler();
    // The handler is begun before the transaction is created, the same order the connect methods
    // use.
    transactionHandler.begin();
    // Only the user decides which factory call is used. When the user is null the password is
    // ignored, even if it is non-null.
    if (user != null)
      txn = 
          DatabaseTransactionFactory.getFactory().create(jdbcDataSource, user, 
                                                         password);
    else
      txn = DatabaseTransactionFactory.getFactory().create(jdbcDataSource);
    initTxn(txn, transactionHandler);
  }
}
