/*
 * Keeps the client queries of one process, keyed by ID, and pairs each one with a server side
 * query in a QueryManagerServer created along with the manager. The constructor registers the
 * manager as the proxy's callback object, so event batches from the server arrive in
 * processEventList and go to the client query with the matching ID. Adding a query first gets the
 * ID from the proxy and then records the client under it. Metadata manager changes go to the proxy
 * and then to every query as a database-available flag, and closing closes each query before the
 * proxy.
 */
package oracle.dss.dataSource.client;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryManagerCommon;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

import org.omg.CORBA.ORB;

/**
 * Client side manager of queries. Each QueryClient it holds has a server side
 * query of the same ID in the manager's proxy, a QueryManagerServer of the
 * same process (LOCAL deployment).
 */
public class QueryManager implements QueryManagerCommon, oracle.dss.appmodule.common.CallbackObject
{
  /**
   * Keys are boxed ints, so every lookup, put and remove must wrap the ID the same way to find the
   * entry.
   */
  private Hashtable m_queries = new Hashtable();
  private QueryManagerServer m_proxy = new QueryManagerServer();
  private MetadataManager m_metadataManager = null;
  private Connection m_connection = null;
  /**
   * Transient, so it is not serialized; addErrorHandler replaces it but never with null.
   */
  private transient ErrorHandler m_errorHandler = new DefaultErrorHandler();
  private String m_name = null;

  public QueryManager() {
    // Without this the proxy has no object to deliver query events to, and processEventList would
    // never be called.
    m_proxy.setCallbackObject(this);
  }

  /** Events of the server side queries: each goes to the client query of its ID. */
  public void processEventList(java.util.EventObject[] events) {
    // A null array is treated as empty.
    for (int i = 0; events != null && i < events.length; i++) {
      // Every element must be a QueryEvent; anything else fails the cast.
      oracle.dss.dataSource.common.QueryEvent e = (oracle.dss.dataSource.common.QueryEvent)events[i];
      Query q = getQuery(e.getID());
      // Events whose ID has no registered client query, for example one already removed, are
      // dropped.
      if (q != null)
        q._eventFromServer(e);
    }
  }

  /** The server side manager the client queries send their operations to. */
  public Object getProxy() {
    return m_proxy;
  }

  /** Registers the query; its server side twin is made in the proxy and gives the ID. */
  public int addQuery(Query query) {
    // The ID comes from the proxy, so the client query and its server side query share it.
    int id = m_proxy.addQuery(null);
    // The cast means only QueryClient instances can be added through this method.
    return _addQuery(id, (QueryClient)query);
  }

  /** Registers a query under the ID of an existing server side query. */
  public int _addQuery(int id, QueryClient query) {
    // An existing entry with the same ID is replaced.
    m_queries.put(new Integer(id), query);
    query.setID(id);
    return id;
  }

  public void removeQuery(Query query) {
    // Only the client entry is removed here; nothing is sent to the proxy.
    m_queries.remove(new Integer(query.getID()));
  }

  public Query getQuery(int queryID) {
    return (Query)m_queries.get(new Integer(queryID));
  }

  public Enumeration getQueries() {
    return m_queries.elements();
  }

  public Query createQuery() {
    try {
      // Failures go to the current error handler and null is returned, so callers must check for
      // null.
      return new QueryClient(this);
    }
    catch (Exception e) {
      getErrorHandler().error(e, getClass().getName(), "createQuery");
      return null;
    }
  }

  public void closeQueries(List queries) {
    for (int i = 0; i < queries.size(); i++)
      ((Query)queries.get(i)).close();
  }

  /** Closes every query, then the server side manager. */
  public synchronized void close() {
    // The values are copied first, so the loop is not disturbed if closing a query changes
    // m_queries.
    Query[] qs = (Query[])m_queries.values().toArray(new Query[0]);
    for (int i = 0; i < qs.length; i++)
      qs[i].close();
    // The proxy is closed last, after all client queries.
    m_proxy.close();
  }

  public void setMetadataManager(MetadataManager metadataManager) {
    m_metadataManager = metadataManager;
    // The proxy gets the metadata manager's implementation object, or null when the manager is
    // cleared.
    m_proxy.setMetadataManager(metadataManager != null ? metadataManager.getMetadataManagerImpl() : null);
    // Every registered query then learns whether the database can be used now.
    informQueriesOfMetadataManager(true);
  }

  public MetadataManager getMetadataManager() {
    return m_metadataManager;
  }

  public boolean isDatabaseAvailable() {
    // Available only with a metadata manager that reports itself attached.
    return m_metadataManager != null && m_metadataManager.isAttached();
  }

  /** Tells each query whether the database can be used now. */
  public String informQueriesOfMetadataManager(boolean bRefreshName) {
    // Each query is told the same availability value, and the manager's name is returned.
    Enumeration e = getQueries();
    while (e.hasMoreElements())
      ((Query)e.nextElement())._databaseSet(isDatabaseAvailable());
    return getName();
  }

  public void setConnection(Connection connection) {
    m_connection = connection;
  }

  public Connection getConnection() {
    return m_connection;
  }

  public String getDatabaseString() {
    // Null when no connection has been set.
    return m_connection != null ? m_connection.getConnectionString() : null;
  }

  public void setName(String name) {
    m_name = name;
  }

  public String getName() {
    return m_name;
  }

  public boolean cancel() {
    return m_proxy.cancel();
  }

  public ORB getORB() {
    return m_proxy.getORB(); // in one process, the server side's (its connection's) ORB
  }

  public void addErrorHandler(ErrorHandler eh) {
    // The new handler replaces the old one, and a null one is ignored, so getErrorHandler never
    // returns null.
    if (eh != null)
      m_errorHandler = eh;
  }

  public ErrorHandler getErrorHandler() {
    return m_errorHandler;
  }

  public String getResourceString(String key) {
    try {
      // The bundle is looked up on every call, using the default locale.
      return ResourceBundle.getBundle("oracle.dss.dataSource.common.resource.QueryCommonBundle").getString(key);
    }
    catch (MissingResourceException e) {
      // A missing bundle or key yields the key itself, so callers always get a string.
      return key;
    }
  }
}
