package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

import javax.sql.DataSource;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.JboWarning;
import oracle.jbo.Key;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

/**
  This web-enabled interface provides transaction and session level information, and
  exposes various services at this level.  Its base implementation is DBTransactionImpl.
 */
public interface DBTransaction extends Transaction, ValidationManager, TransactionManager
{
  /**
   * -1 lies outside the 0 and 1 settings listed for setPostThreshold, so it can't be mistaken for
   * either of them.
   */
  public static final int DEFAULT = -1;

  /**
     Closes the transaction and disconnects from the data source.
   */
  public void closeTransaction();

  /**
   * Set the number of StorageListeners to be registered within the live row
   * collections before a disconnect is forced, i.e. releasing the underlying
   * connection back to the pool.
   * <p>
   *  1   causes entire ViewRowSet to be listened to directly
   *  0   never release , i.e. avoid faulting the entire ViewRowSet
   *  DEFAULT causes the threshhold value to be read from the server xcfg
   *          property DATABASE_POST_THRESHHOLD, using a default value of 0
   * @deprecated not implemented.
   */
  public void setPostThreshold(int threshhold);

  /**
   *  1   causes entire ViewRowSet to be listened to directly
   *  0   never release , i.e. avoid faulting the entire ViewRowSet
   * @deprecated not implemented.
   */
  public int getPostThreshold();

  /**
   * @deprecated sets the row value collection storage listener threshhold
   */
  public void setValidationThreshold(int threshhold);

  /**
   * @deprecated gets the row value collection storage listener threshhold
   */
  public int getValidationThreshold();

  /**
   * Register a transaction listener for this transaction, to be notified of transaction events
   * such as commit, rollback.  this allows registration before a parent exists.
   * @param listener the listener to register
   */
  public void addTransactionListener(TransactionListener listener);

  /**
   * Takes the same listener type as addTransactionListener. The name marks it as the variant
   * without a check; the checking is left to the implementing class.
   */
  public void addTransactionListenerNoCheck(TransactionListener listener);

  /**
   * Remove a transaction listener for this transaction
   * @param listener the listener to remove
   */
  public void removeTransactionListener(TransactionListener listener);

  /**
   * Post listeners use their own add and remove methods, separate from the TransactionListener
   * methods above. A listener added here is taken back with removeTransactionPostListener.
   */
  public void addTransactionPostListener(TransactionPostListener listener);

  /**
   * The same listener type as addTransactionPostListener, in the variant without a check, like
   * addTransactionListenerNoCheck.
   */
  public void addTransactionPostListenerNoCheck(TransactionPostListener listener);
    
  /**
   * The counterpart of addTransactionPostListener; TransactionListener registrations are
   * unaffected.
   */
  public void removeTransactionPostListener(TransactionPostListener listener);

  /**
     Returns a JDBC Statement for the connection associated with this transaction.
     Use this JDBC Statement to do under the covers operations in the Business Components framework.
     @param resultSetType the JDBC constant that must be passed in
  */
  public Statement createStatement(int resultSetType);

  /**
     Returns a JDBC CallableStatement for the connection associated with this transaction.
     Use this JDBC CallableStatement to do under the covers operations in the Business Components framework.
     @param resultSetType the JDBC constant that must be passed in
  */
  public CallableStatement createCallableStatement(String sql, int resultSetType);

  /**
     Returns a JDBC PreparedStatement for the connection associated with this transaction.
     Use this JDBC PreparedStatement to do under the covers operations in the Business Components framework.
     @param resultSetType the JDBC constant that must be passed in
  */
  public PreparedStatement createPreparedStatement(String sql, int resultSetType);

  /**
     Gets the TransactionHandler instance that handles low-level transaction operations.
   */
  public TransactionHandler getTransactionHandler();

  /**
     Sets the TransactionHandler to the custom TansactionHandler passed in.  This
     method must be called before connect().

     @param th a custom implementation of TransactionHandler
   */
  public void setTransactionHandler(TransactionHandler th);

  /**
     Connects using the given JDBC connection.
   */
  public void connect(Connection c);

  /**
     Connects to a datasource
     @param ds DataSource instance
     @param managed true if container managed, otherwise false
   */
  public void connectToDataSource(DataSource ds, boolean managed);

  /**
     Connects to a datasource.
     @param ds DataSource instance
     @param userName - username for the connection
     @param passwd - password for the connection.  Note that for managedDataSources, this will be ignored.
     @param managed true if container managed, otherwise false
   */
  public void connectToDataSource(DataSource ds, String userName, String passwd,
                                   boolean managed);


  /**
     Re-connects using the parameters from the last call to 'connect' or 'disconnect'

     @throw IllegalStateException if connect was never called
   */
  public void reconnect();

  /**
     Disconnects from the underlying connection
   */
  public void disconnect(boolean closeConn);

  /**
     Creates an EntityImpl instance for an EntityDef registered with the type system.  Note that the
     object can be subsequently linked to the corresponding View Rows.

     @param def is the EntityDef
     @param row a the Row for which you want to create an Entity Object
     @return the EntityImpl instance
     @throws JboException
  */
  public EntityImpl createEntityInstance(EntityDefImpl def, AttributeList row);

  /**
     Creates an EntityImpl instance for the name of an EntityDef registered with the type system.  Note that the
     object can be subsequently linked to the corresponding View Rows.

     @param name is the name of the EntityDef
     @param row a the Row for which you want to create an Entity Object
     @return the EntityImpl instance
     @throws JboException
  */
  public EntityImpl createEntityInstance(String name, AttributeList row);

  /*
   * for fine grained access control of entity impls
   */
  public EntityImpl findByPrimaryKey(EntityDefImpl entity_def, Key keyVal);

  /*
  * for fine grained access control of entity impls
  * findByPrimaryKey(String entity_ref, key name)
  * creates an entity def
  * and call the next version
  * findByPrimaryKey(EntityDefObject entity_def)
  */
  public EntityImpl findByPrimaryKey(String entity_ref, Key keyVal);

  /**
     @return a ViewObject instance for the name of a View Def
     @throws JboException
  */
  public ViewObject createViewObject(String objectDefName);

  /**
     @return a ViewObject instance for the name of a View Def
     @param selectClause the select clause of the view object that will be dynamically created
     @param fromClause the from clause of the view object that will be dynamically created
     @param whereClause the where clause of the view object that will be dynamically created
     @param orderByClause the order by clause of the view object that wil be dynamically created
     @param groupByClause the group by clause of the view object that will be dynamically created
     @throws JboException
  */
  public ViewObject createViewObjectFromQueryClauses(String selectClause, String fromClause, String whereClause, String orderByClause, String groupByClause);

  /**
     @return a ViewObject instance for the name of a View Def
     @param queryStatement the query statement of the view object that will be dynamically created
     @throws JboException
  */
  public ViewObject createViewObjectFromQueryStmt(String queryStatement);

  /**
     @return a ApplicationModule instance for the name of an application Def
     @throws JboException
   */
  public ApplicationModule createApplicationModule(String amDefName);

  /**
     Creates a ViewLink instance for the name of a View Link Def and two different views.
     @param viewLinkDefName is the name of the View Link Def to link the two views
     @param sourceVO is the source view object
     @param destVO is the destination view object
     @throws JboException
  */
  public ViewLink createViewLink(String viewLinkDefName, ViewObject sourceVO, ViewObject destVO);

  /*
   * Returns ViewLink object assicuated with the source and dest view objects and the entity association def
   *
   */
  public ViewLink createViewLinkFromEntityAssocName(String entityAssocName,
                                                   ViewObject sourceVO,
                                                   ViewObject destVO);

  /**
     Creates a ViewLink instance for the name of a View Link Def and two different views.
   * @param viewLinkName is the name of the View Link Def to link the two views
   * @param sourceVO is the source view object
   * @param sourceAttributes is the source LinkAttributes
   * @param destVO is the destination view object
   * @param destAttributes is the destination LinkAttributes
   * @param usageTreeName usageTreeName
     @throws JboException
  */

  public ViewLink createViewLinkBetweenViewObjects(String usageTreeName,
                                                   ViewObject sourceVO,
                                                   AttributeDef[] sourceAttributes,
                                                   ViewObject destVO,
                                                   AttributeDef[] destAttributes,
                                                   String viewLinkName
                                                   );

  /**
   * Add a warning object to the transaction
   * 
   * @param newWarning new warning object to be added
   */
  public void addWarning(JboWarning newWarning);

  /**
   * Returns the transaction's session.
   */ 
  
  public Session getSession();
  
  /**
   * Returns the transaction's SQLBuilder instance
   */
  public SQLBuilder getSQLBuilder();
}
