package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.appmodule.common.CallbackObject;
import oracle.dss.connection.common.ConnectionException;
import oracle.dss.connection.server.ConnectionImpl;
import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.CancelSupport;
import oracle.dss.dataSource.common.CloneException;
import oracle.dss.dataSource.common.CursorCarryingEvent;
import oracle.dss.dataSource.common.EventList;
import oracle.dss.dataSource.common.MMListener;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.PropertySupport;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryDataAccess;
import oracle.dss.dataSource.common.QueryEvent;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.QueryManagerCommon;
import oracle.dss.dataSource.common.QueryManagerObject;
import oracle.dss.dataSource.common.QueryRuntimeException;
import oracle.dss.dataSource.common.QueryState;
import oracle.dss.dataSource.common.QueryUtil;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerObject;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.Operation;
import oracle.dss.util.QDR;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.ReferenceResolver;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;
import oracle.express.connection.Connection;
import oracle.jbo.ComponentObjectListener;
import oracle.jbo.JboContext;
import oracle.jbo.server.ComponentObjectImpl;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

import org.omg.CORBA.ORB;

/**
 * This class implements the <code>QueryManagerObject</code>
 * interface for the server-implementation of the query manager.
 * It manages various <code>QueryServer</code> objects.
 *
 * @see oracle.dss.dataSource.common.QueryManagerObject
 */
public class QueryManagerServer extends ComponentObjectImpl implements QueryManagerObject, Serializable, ErrorHandlerCallback, QueryManagerCommon, ReferenceResolver
{
    public static final boolean DEBUG = false;

    /**
     * Maps Integer query IDs to Query objects.
     */
    protected Hashtable m_queryTable = new Hashtable();
    protected int m_queryID; //starts at zero
    /**
     * Null until clone() first runs. It then maps old query IDs to clone IDs.
     */
    protected transient Hashtable m_cloneList;
    protected transient EventList m_piggybackevents = new EventList();
    protected transient EventList m_events = new EventList();
    protected transient CancelSupport m_cancelSupport = new CancelSupport(this);
    private transient PersistableAttributes m_attrs;
    private transient MMListener m_MMListener = new MMListener(this);
    private boolean m_validateXML = false;
    private transient Transaction m_transaction;
    private transient TransactionProvider m_transactionProvider;
    private transient Locale m_locale;

   protected MetadataManagerImpl m_database;
    protected String name;
    protected transient ErrorHandler m_eh = new DefaultErrorHandler();
    protected final static String XMLName = "QueryManager";
    protected CallbackObject client;

    static Class cubeCursorClass;
    static Class queryDataDirectorClass;

    /**
     * Creates a new <code>QueryManagerServer</code> object.
     */
    public QueryManagerServer() {
        // Each client platform gets its own proxy class for this component.
        setProxyClassName(JboContext.PLATFORM_VB, "oracle.dss.appmodule.client.corba.QueryManagerObjectImpl");
        setProxyClassName("8i", "oracle.dss.appmodule.client.corba.QueryManagerObjectImpl");
        setProxyClassName("Ejb", "com.oracle.dss.appmodule.client.ejb.QueryManagerObjectImpl");
    }

    /**
     * Returns the first connection whose driver type is "MDM". Returns null if there is none or
     * the connection lookup throws. getMetadataManager throws QueryRuntimeException when no
     * metadata manager is set.
     */
    protected ConnectionImpl getConnection() {
		try
		{
	        ConnectionImpl cons[] = getMetadataManager().getConnectionImpls();

			for(int i = 0; i < cons.length; i++) {
				if (cons[i].getDriverType().equals("MDM"))
				return cons[i];
			}
			//no MDM connection found
			return null;
		} catch (MetadataManagerException e) { }
		return null;
    }
    /**
     * Gets the database field for this QueryManager.
     * @return The first database (as a string) currently associated with
     * this QueryManager.
     */
    public String getDatabaseString() {
        // Only the first database string is returned; this throws if the array is empty.
        return getMetadataManager().getDatabaseStrings()[0];
    }

    /**
     * Sets the <code>ErrorHandler</code> for this QueryManager to the
     * supplied <code>ErrorHandler</code>.
     * @param eh    The <code>ErrorHandler</code> which will be called if an error
     * occurrs while processing this QueryManager.
     * @see oracle.dss.util.ErrorHandlerCallback
     * @see oracle.dss.util.ErrorHandler
     * @see oracle.dss.util.DefaultErrorHandler
     */
    public void addErrorHandler(ErrorHandler eh) {
        if (eh != null)
            m_eh = eh;
    }

    /**
     * Removes the <code>ErrorHandler</code> for this QueryManager and
     * replaces it with the default <code>ErrorHandler</code>.
     * @see oracle.dss.util.ErrorHandler
     * @see oracle.dss.util.DefaultErrorHandler
     */
    public void removeErrorHandler() {
        addErrorHandler(new DefaultErrorHandler());
    }

    public ErrorHandler getErrorHandler() {
        return m_eh;
    }

    /**
     * Sets the locale for this QueryManager.
     * @param locale the <code>java.util.Locale</code> object to be used
     * @see java.util.Locale
     */
    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    /**
     * Returns the <code>java.util.Locale</code> object set for this QueryManager
     * @return java.util.Locale, which defaults to the locale of the session
     * of the associated ApplicationModule.
     * @see java.util.Locale
     */
    public Locale getLocale() {
        // An explicitly set locale wins. Otherwise the application module's session locale is
        // used.
        if (m_locale!=null) return m_locale;
        // Outside an application module (in the client's process) the default locale is used.
        return getApplicationModule() != null ? getApplicationModule().getSession().getLocale() : Locale.getDefault();
    }

    /**
     * Returns a <code>List</code> of integers representing the IDs for
     * all the queries.
     * @return A <code>List</code> of query IDs.  Use this call with the
     * methods <code>{@link #closeQuery(int)}</code> and
     * <code>{@link #closeQueries(int[])}</code>.
     */
    public List getQueryIDs() {
        // Order follows Hashtable enumeration and is not the creation order.
        List al = new ArrayList();
        Enumeration e = getQueries();
        while (e.hasMoreElements()) {
            Query q = (Query)e.nextElement();
            al.add(new Integer(q.getID()));
        }
        return al;
    }

    public MapSupport getMapSupport(int queryID) {
	    Query query = getQuery(queryID);
	    if (query != null)
	        return query.getMapSupport();
        else
            return null;
	}

    public PropertySupport getPropertySupport(int queryID) {
	    Query query = getQuery(queryID);
	    if (query != null)
	        return query.getPropertySupport();
        else
            return null;
	}

    /**
     * Returns an <code>Enumeration</code> containing the <code>Queries</code>.
     * @return An <code>Enumeration</code> of the contained <code>Query</code>
     * objects.
     * @see oracle.dss.dataSource.common.Query
     */
    public Enumeration getQueries() {
        return m_queryTable.elements();
    }

    /**
     * Closes the query with the given ID, if there is one.
     * @param id the query ID to close
     * @see #getQueryIDs
     */
    public void closeQuery(int id) {
        QueryServer q = (QueryServer)getQuery(id);
        if (q != null)
            q.close();
    }

    /**
     * Closes all the queries managed by this QueryManager.
     */
    public synchronized void close() {
        Enumeration e = getQueries();
        while (e.hasMoreElements()) {
            Query q = (Query)e.nextElement();
            q.close();
        }
    }

    /**
     * Closes the specified queries.
     *
     * @param queries  A list of queries to close
     */
    public void closeQueries(List queries) {
        int a[] = new int[queries.size()];
        QueryServer q = null;
        for (int i=0; i<a.length; i++)
            a[i] = ((Query)queries.get(i)).getID();

        closeQueries(a);
    }

    /**
     * Closes the queries corresponding to the specified query ids.
     * IDs without a query are skipped.
     *
     * @param queryIDs  An array of query ids specifying
     * the queries to close.
     */
    public void closeQueries(int [] queryIDs) {
        Query q = null;
        for (int i=0; i<queryIDs.length; i++) {
            q = getQuery(queryIDs[i]);
            if (q != null)
                q.close();
        }
    }

    /**
     * Creates a <code>QueryServer</code> and adds it to the table of
     * QueryServer objects.
     * @return A new query object.
     * @see oracle.dss.dataSource.QueryServer
     */
    public Query createQuery() {
        return getQuery(addQuery(null));
    }


    /**
     * Add an instance of a Query to this QueryManager.  This method is not meant to be
     * called by the end user.  If no query is supplied, a new
     * <code>QueryServer</code> is created; otherwise the supplied query
     * is given a new ID and added to the table.
     * @param query optional query to add
     * @return the ID of the query, or -1 if a new query could not be created
     * @see oracle.dss.dataSource.common.Query
     */
    public int addQuery(Query query) { //hidden methods tag
        // A null argument builds a new QueryServer bound to this manager, and the ID that query
        // reports is returned. Construction failures are reported and give -1. Because IDs start
        // at zero, getQuery(-1) is null, so createQuery returns null on failure.
        if (query == null) //then create query and return query ID
        {
            Query q;
            try {
                q = new QueryServer(this);
            } catch (Exception ex) {
                getErrorHandler().error(ex, getClass().getName(), "addQuery");
                return -1;
            }
            return q.getID();
        }
        else //need to add the query properties
        {
            // A supplied query always gets a fresh ID, replacing any ID it had.
            int id = getQueryID();
            query.setID(id);
            m_queryTable.put(new Integer(id), query);
            return id;
        }
    }

    /**
     * Removes an instance of a Query from this QueryManager.  This method is not meant to be
     * called by the end user.
     * @param queryID the id of the query to remove
     */
    public void removeQuery(int queryID) { //hidden method tag
        // The table entry is removed only when a query with that ID exists.
        QueryServer query = (QueryServer)getQuery(queryID);
        if (query != null) {
            m_queryTable.remove(new Integer(queryID));
        }
    }

    public Query getQuery(int queryID) { //hidden method tag
        return (Query)m_queryTable.get(new Integer(queryID));
    }

    /**
     * Removes a query from the list of queries.
     *
     * @param q the query to remove
     */
    public void removeQuery(Query q) {
        removeQuery(q.getID());
    }

    /**
     * IDs come from a post-incremented counter: 0, 1, 2 and so on. They are never reused after a
     * query is removed.
     */
    protected int getQueryID() {
        return m_queryID++;
    }

    protected boolean isDatabaseAvailable() {
        if (m_database != null) {
             // Only an attach status of 1 counts as available, and a null metadata manager is
             // never available.
             if (m_database.getAttachStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    public void evaluateDBObjectClient(int queryID, MDObject MDO) {
        QueryServer query = (QueryServer)getQuery(queryID);
        if (query != null)
            query.evaluateDBObjectClient(MDO);
    }

    public void setDefaultLayoutCounts(int dimCount, int measureCount, int queryID) {
        QueryServer query = (QueryServer)getQuery(queryID);
        if (query != null)
            query.setDefaultLayoutCounts(dimCount, measureCount);
    }

    public void setAlwaysRebuild(int queryID, boolean b) {
        QueryServer query = (QueryServer)getQuery(queryID);
        if (query != null)
            query.setAlwaysRebuild(b);
    }

    /**
     * Gets the <code>QueryState</code> corresponding to the query id, or
     * null if there is no such query.
     */
    public QueryState getQueryState(int queryID) throws CloneException {
        QueryServer query = (QueryServer)getQuery(queryID);
        if (query != null)
            return query.getQueryState();
        else
            return null;
    }

    /**
     * Sets the debug mode on or off for every query.
     * @param b the debug mode
     * @see oracle.dss.dataSource.QueryServer
     */
    public void setDebugMode(boolean b) {
        Enumeration e = getQueries();
        while (e.hasMoreElements()) {
            Query q = (Query)e.nextElement();
            q.setDebugMode(b);
        }
    }

    public void setDebugModeQuery(int queryID, boolean b) {
        Query query = (QueryServer)getQuery(queryID);
        if (query != null)
            query.setDebugMode(b);
    }


    public void setSuppressionState(int queryID, int s[]) {
        Query query = (QueryServer)getQuery(queryID);
        if (query != null)
            query.setSuppressionState(s);
    }

    public void setEvaluateCursor(int queryID, boolean b) throws QueryException, InvalidStepArgException, SelectionException, MetadataManagerException {
        QueryServer query = (QueryServer)getQuery(queryID);
        if (query != null)
            query.setEvaluateCursor(b);
    }

    public void setHierarchicalDrilling(int queryID, boolean b) {
        Query query = (QueryServer)getQuery(queryID);
        if (query != null)
            query.setHierarchicalDrilling(b);
    }

    public void setPageInformation(int queryID, boolean shared, int current, QDR qdr) {
        Query query = (QueryServer)getQuery(queryID);
        if (query != null) {
            query.setSharePage(shared);
            // The requested page is applied only when page sharing is on after the update;
            // otherwise page 0 is used.
            query.setCurrentPage(query.isSharePage()?current:0, qdr);
        }
    }

    /**
     * Closes the queries before the QueryManager object
     * is garbage collected.
     * @throws Throwable
     */
    protected void finalize() throws Throwable {
        // All queries are closed when the manager is collected.
        super.finalize();
        close();
    }

    /**
     * Resolves a reference to one of the queries of this QueryManagerServer.
     * @param ref the <code>Reference</code> object holding the query ID
     * @return the query, or null if <code>ref</code> is null
     * @throws Exception if a problem resolving the reference occurs
     */
    public Persistable resolveReference(Reference ref) throws Exception {
        // The reference holds the query ID as an int. An unknown ID gives null.
        if (ref != null)
            return getQuery(ref.getInt());

        return null;
    }


    public void initialize(java.util.Hashtable hash) { }

    public Vector getPersistableComponents(int ID) {
        QueryServer query = (QueryServer)getQuery(ID);
        if (query != null) {
            return Utility.copyArrayToVector(query.getPersistableComponents());
        }
        return null;
    }

    public Object getXML(int ID, XMLContext context) {
        QueryServer query = (QueryServer)getQuery(ID);
        if (query != null)
            return query.getXML(context);
        return null;
    }

    public void setXML(int ID, XMLContext context, ObjectNode node, AggregateInfo[] ai) {
        QueryServer query = (QueryServer)getQuery(ID);
        if (query != null) {

            query.setXML(context, node);

            query.setPersistableComponents(ai);
        }
    }

    public void setXMLValidated(int ID, boolean b) {
        // An ID of -1 sets the manager-wide validation flag instead of a single query's flag.
        if (ID == -1) {
            setXMLValidated(b);
            return;
        }

        Query query = (Query)getQuery(ID);
        if (query != null)
            query.setXMLValidated(b);
    }

    public void setXMLValidated(boolean b) {
        m_validateXML = b;
    }

    public boolean isXMLValidated() {
        return m_validateXML;
    }

    public Hashtable getCloneList() {
        return m_cloneList;
    }

    public QueryManagerObject cloneQM() throws CloneNotSupportedException {
        return (QueryManagerObject)clone();
    }

    /**
     * Events raised by the copy are delivered at once. A delivery failure is reported, not thrown.
     */
    public void copyQueryInto(int oldID, int newID, boolean cursor) throws CloneNotSupportedException {
        ((QueryServer)getQuery(oldID)).copyQueryInto((QueryServer)getQuery(newID), true, cursor);

        try {
            _processEvents();
        } catch (Exception e) {
            getErrorHandler().error(e, getClass().getName(), "copyQueryInto");
        }
    }

    /**
     * Creates and returns a copy of this <code>QueryManagerServer</code>
     * with clones of all its queries.
     * @return The clone of the <code>QueryManagerServer</code>.
     * @throws <code>CloneNotSupportedException</code> when the clone is not
     * created successfully.
     */
    public Object clone() throws CloneNotSupportedException {
        // The new manager shares this manager's MetadataManagerImpl reference.
        QueryManagerServer qmc = (QueryManagerServer)getApplicationModule().createComponentObject(null, "oracle.dss.appmodule.QueryManager");
        qmc.m_database = m_database;
        Enumeration e = getQueries();
        m_cloneList = new Hashtable();
        while (e.hasMoreElements()) {
            QueryServer oldQuery = (QueryServer)e.nextElement();
            // The clone's entry is removed from this manager's table under its new ID, and the
            // clone is then moved to the new manager. m_cloneList maps each old query ID to the ID
            // of its clone, for example 3 to 7.
            QueryServer newQuery = (QueryServer)oldQuery.clone(false);
            newQuery.getPropertySupport().setEvaluateCursor(oldQuery.isEvaluateCursor());
            removeQuery(newQuery.getID());
            try {
                newQuery.setQueryManager(qmc);
            } catch (Exception x) {
                getErrorHandler().error(x, getClass().getName(), "clone");
                // A failure to rebind any clone aborts the whole clone with
                // CloneNotSupportedException.
                throw new CloneNotSupportedException(x.getMessage());
            }
            m_cloneList.put(new Integer(oldQuery.getID()), new Integer(newQuery.getID()));
        }
        return qmc;
    }


    /**
    * This cancels a query currently being executed (if generating cursor or fetching data).
    *
    * @return true if cancelled successfully, false otherwise
    */
    public boolean cancel() {
        return m_cancelSupport.cancel();
    }


    /**
     * The metadata-manager listener moves from the old manager to the new one, so only the current
     * manager notifies this object. The queries are then told whether the database is attached.
     */
    public String setMetadataManager(MetadataManagerObject m) {
        if (m_database != null)
            m_database.removeListener(m_MMListener);
        m_database = (MetadataManagerImpl)m;
        if (m_database != null)
            m_database.addListener(m_MMListener);
        return informQueriesOfMetadataManager(isDatabaseAvailable());
    }

    /**
     * The cancel support gets the IOR string of the remote connection stub. This happens only when
     * the database is attached and the MDM connection has status 1; otherwise null is returned and
     * the cancel support is left unchanged.
     */
    private String _setupCancelObject() {
        //pass the IOR of the remote connection stub to the cancel support
        String ior = null;
        if (isDatabaseAvailable())
        {
            ConnectionImpl ci = getConnection();
            if (ci != null && ci.getConnectionStatus()==1)
            {
                try {
                    Connection con = (Connection)ci.getExpressConnection();
                    if (con!=null) {
                        org.omg.CORBA.Object o = con.getRemoteStub();
                        ior = getORB().object_to_string(o);
                        m_cancelSupport.setDatabase(ior);
                    }
                } catch (ConnectionException e) {
                    getErrorHandler().error(e, getClass().getName(), "setMetadataManager");
                }
            }
        }
        return ior;
    }

    /**
     * Events are processed after each query is told, so one query's events are delivered before
     * the next query is informed. Failures are reported and do not stop the loop. The return value
     * is the cancel IOR, or null.
     */
    public String informQueriesOfMetadataManager(boolean databaseOK) {
        Enumeration e = m_queryTable.elements();
        while (e.hasMoreElements()) {
            Query oq = (Query)e.nextElement();
            oq._databaseSet(databaseOK);
            try {
                _processEvents();
            } catch (Exception ex) {
                getErrorHandler().error(ex, getClass().getName(), "setDatabase");
            }
        }

        return _setupCancelObject();
    }

    public MetadataManagerImpl getMetadataManager() {
        if (m_database == null)
            throw new QueryRuntimeException(getResourceString("Database not set"), null);
        return m_database;
    }


    public ORB getORB() {
        try {
            return getConnection().getORB();
        }
        catch (ConnectionException ce) {
            getErrorHandler().error(ce, getClass().getName(), "getORB");
            return null;
        }

    }

    public String getTagName() { return XMLName; }

    /**
     * Only an empty node named QueryManager is written; setXML ignores its input. Queries persist
     * through getPersistableComponents.
     */
    public Object getXML(XMLContext context) {
        ObjectNode node = new ObjectNode(XMLName);
        return node;
    }

    public void setXML(XMLContext context, Object xmlObject) {
    }

    public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs) {
        // Caller attributes are merged into the cached instance. Object type and version are
        // always overwritten afterwards.
        if (m_attrs == null)
            m_attrs = new PersistableAttributes();
        if (attrs != null) //then initialize with values from caller
            m_attrs.merge(attrs);
        m_attrs.setObjectType("QueryManager");
        m_attrs.setObjectTypeVersion(1);
        return m_attrs;
    }

    public void setPersistableAttributes(PersistableAttributes pa) {
        m_attrs = pa;
    }

    public void setPersistableComponents(AggregateInfo[] persistables) {
        if (persistables == null)
            return;

        // Each restored query is rebound to this manager. A failure is reported, and the remaining
        // queries are still rebound.
        for (int i=0; i<persistables.length; i++) {
            QueryServer query = (QueryServer)persistables[i].getPersistable();
            try {
                query.setQueryManager(this);
            } catch (Exception e) {
                getErrorHandler().error(e, getClass().getName(), "setPersistableComponents");
            }
        }
    }

    /**
     * Returns null rather than an empty array when there are no queries.
     */
    public AggregateInfo[] getPersistableComponents() {
        Vector v = new Vector();
        Enumeration e = getQueries();
        AggregateInfo[] ret = null;
        while (e.hasMoreElements()) {
            QueryServer persist = (QueryServer)e.nextElement();
            v.addElement(new AggregateInfo(persist, 0));
        }
        AggregateInfo ai;
        if (v.size() > 0) {
            ret = new AggregateInfo[v.size()];
            for (int i=0; i<v.size(); i++) {
                ai = (AggregateInfo)v.elementAt(i);
                ret[i] = ai;
            }
        }
        return ret;
    }

    public String getXMLAsString() {
        String ret = null;
        try {
            XMLObjectWriter xow = new XMLObjectWriter();
            xow.writeObjectNode((ObjectNode)getXML(null));
            ret = xow.toString();
        } catch (Exception e) {
            getErrorHandler().error(e, getClass().getName(), "getXMLAsString");
        }
        return ret;
    }

    public boolean setXMLAsString(String xmlString) throws BIPersistenceException {

        try {
            XMLObjectReader xor = new XMLObjectReader(xmlString);

            // When validation is on, a DTD error is reported and logged, and the XML is still
            // read.
            if (m_validateXML) {
                try {
                    xor.setValidationMode(true);
                    xor.setDTD("/oracle/dss/dataSource/common/QueryManager.dtd", "QueryManager");
                } catch (BIParseException bipe) {
                    getErrorHandler().error(bipe, getClass().getName(), "setXMLAsString");
                    getErrorHandler().log("Syntax error in DTD in line number "+ bipe.getLineNumber() + ", column number " + bipe.getColumnNumber(), getClass().getName(), "setXMLAsString");
                }
            }

            setXML(null, xor.readObjectNode());
            return true;
        } catch (BIParseException bipe) {
            getErrorHandler().error(bipe, getClass().getName(), "setXMLAsString");
            getErrorHandler().log("Syntax error in XML in line number "+ bipe.getLineNumber() + ", column number " + bipe.getColumnNumber(), getClass().getName(), "setXMLAsString");
            getErrorHandler().log(xmlString, getClass().getName(), "setXMLAsString");
            getErrorHandler().log("Error starts at:", getClass().getName(), "setXMLAsString");
            getErrorHandler().log(xmlString.substring(bipe.getColumnNumber()), getClass().getName(), "setXMLAsString");
        } catch (Exception e) {
            getErrorHandler().error(e, getClass().getName(), "setXMLAsString");
        }

        return false;
    }

    public Object sendQueue(BaseOperationQueue opQueue) throws Exception
    {
        String setEvaluateCursorS = "setEvaluateCursor";
        QueryServer query = (QueryServer)getQuery(opQueue.getID());
        // The query's current transaction is forced before any operation in the queue runs.
        query._forceCurrentTransaction(null);

        Object ret = null;
        Operation lastOperation, operation;
        lastOperation = opQueue.getLastCursorGeneratingOperation();
        Enumeration opEnum = opQueue.getOperations().elements();
        boolean evalCur = query.isEvaluateCursor();

        //evaluate the cursor only when the last cursor-generating operation runs
        if (lastOperation != null && !lastOperation.getName().equals(setEvaluateCursorS))
            query.getPropertySupport().setEvaluateCursor(false);

        while (opEnum.hasMoreElements()) {
            operation = (Operation)opEnum.nextElement();
            try {
                // The original evaluate-cursor setting is restored just before the last
                // cursor-generating operation runs.
                if (lastOperation != null && lastOperation == operation && !lastOperation.getName().equals(setEvaluateCursorS))
                    query.getPropertySupport().setEvaluateCursor(evalCur);
                ret = operation.execute(query);
            } catch (Exception x) {
                if (lastOperation != null && !lastOperation.getName().equals(setEvaluateCursorS))
                    query.getPropertySupport().setEvaluateCursor(evalCur);
                // Any failure rolls back the query's transaction. An InvocationTargetException is
                // unwrapped through QueryUtil.getException and rethrown. Other exceptions are
                // reported to the error handler and then rethrown unchanged.
                query._rollbackTransaction();
                if (x instanceof InvocationTargetException) {
                    Throwable t = ((InvocationTargetException)x).getTargetException();
                    throw QueryUtil.getException(x);
                } else {
                    getErrorHandler().error(x, getClass().getName(), "sendQueue");
                }
                throw x;
            }
        }

        //reset it back to evalCur
        if (lastOperation != null && !lastOperation.getName().equals(setEvaluateCursorS))
            query.getPropertySupport().setEvaluateCursor(evalCur);

        // A ValidationObject result has its tokens converted before it is returned.
        if (ret != null) {
            if (ret instanceof ValidationObject)
                ((ValidationObject)ret)._convertTokens();
        }

        // Events raised by the whole queue are delivered once, after the last operation has run.
        _processEvents();
        return ret;

    }

    /**
     * Every event is queued for normal delivery. It is also kept as a piggyback event, but only
     * while component listeners are registered.
     */
    protected synchronized void _eventHelper(QueryEvent e, int id)
    {
        if (getCompListeners().size()>0) {
            //keep a list of each piggyback event
            m_piggybackevents.addElement(e);
        }
        m_events.addElement(e);
    }

    protected Transaction getTransaction() {

        // The transaction is looked up once and cached. The field is transient, so it is looked up
        // again after deserialization.
        if (m_transaction == null)
            m_transaction = getTransactionProvider().getCurrentTransaction();
        return m_transaction;
    }

    protected TransactionProvider getTransactionProvider() {

        // On a ConnectionException the provider stays null, and the lookup is retried on the next
        // call.
        if (m_transactionProvider == null) {
            try
            {
                m_transactionProvider = (TransactionProvider)getConnection().getTransactionProvider();
            } catch (ConnectionException e) {
                getErrorHandler().error(e, getClass().getName(), "getTransactionProvider");
            }
        }
        return m_transactionProvider;
    }

    /**
     * Piggyback events are sent and then discarded on every call, even when no component listener
     * exists.
     */
    private void _processEvents() throws Exception {
        Vector v = getCompListeners();
        if (v.size()>0) {
            //fire the piggyback events
            EventList el = new EventList();
            QueryEvent e;
            ComponentObjectListener col;
            // Only the first component listener receives piggyback events. The last event in the
            // list is flagged so the listener knows the series is complete.
            int lastIndex = m_piggybackevents.size()-1;

            for (int i=0; i< m_piggybackevents.size(); i++) {
                e = (QueryEvent)m_piggybackevents.elementAt(i);
                if (i==lastIndex)
                    e.setLastEvent(true); //indicate that this event is the last in a series of events
                col = (ComponentObjectListener)v.elementAt(0);
                col.eventOccured(e);
            }
        }

       //throw and reinitialize the piggyback event list

       m_piggybackevents = new EventList();

        //Invoke the event list
        if (m_events != null && m_events.size()>0) {
            // Whether the event list fires is decided by the listeners of the query that owns the
            // first event only. Any Throwable from the listeners is rethrown as the exception from
            // QueryUtil.getException.
            QueryEvent e = (QueryEvent)m_events.elementAt(0);
            Query q = (Query)getQuery(e.getID());
            if (q.anyListeners()) {

                try {
                    m_events.fire(this, null, false);
                } catch (Throwable t) {
                    throw QueryUtil.getException(t);
                }
            }
        }

        // With a callback client, every pending event is handed to it in one batch. Each
        // cursor-carrying event first gets its own data access built from a clone of the cube
        // cursor, so the client does not share the live cursor. Without a client, pending events
        // are dropped.
        if (client != null) {
            EventObject[] eo = getEventList();
            QueryEvent e;
            CursorCarryingEvent cce;
            QueryDataAccess dataAccess;
            QueryDataAccess newDataAccess;
            Constructor constructor;
            for (int i=0; i<eo.length; i++) {
                e = (QueryEvent)eo[i];
                newDataAccess = null;
                if (e instanceof CursorCarryingEvent) {
                    cce = (CursorCarryingEvent)e;
                    dataAccess = (QueryDataAccess)(cce.getDataAccess());

                    if (dataAccess != null) {
                        constructor = null;
                        try {
                            // The constructor must take a CubeCursor and a QueryDataDirector. Both
                            // Class objects are looked up once and cached in the static fields, so
                            // later events reuse them.
                            constructor = dataAccess.getClass().getConstructor(new Class[]{cubeCursorClass != null ? cubeCursorClass : (cubeCursorClass = classForName("oracle.dss.dataSource.common.CubeCursor")), queryDataDirectorClass != null ? queryDataDirectorClass : (queryDataDirectorClass = classForName("oracle.dss.dataSource.common.QueryDataDirector"))});
                        } catch (NoSuchMethodException nsme) {
                            getErrorHandler().error(nsme, getClass().getName(), "_processEvents");
                        }

                        //temporarily mark the cursor uninitialized so that the clone is not evaluated
                        try {
                            // The cursor is marked uninitialized only while it is cloned, so the
                            // clone is not evaluated. The saved flag is put back right after the
                            // new data access is built. If building it throws, the error is
                            // reported and the event carries a null data access.
                            boolean m_init = dataAccess.getCubeCursor().m_initialized;
                            dataAccess.getCubeCursor().m_initialized = false;

                            newDataAccess =
                                (QueryDataAccess)(
                                constructor.newInstance(
                                    new Object[]{dataAccess.getCubeCursor().clone(), dataAccess.getDataDirector()}));

                            dataAccess.getCubeCursor().m_initialized = m_init; //setting it back

                        } catch (Exception ex) {
                            getErrorHandler().error(ex, getClass().getName(), "_processEvents");
                        }
                        cce.setDataAccess(newDataAccess);
                   }
                }
            }

            client.processEventList(eo);
        } else {
            m_events = new EventList();
        }

    }

    public boolean isRegWithPiggyMan() { //hidden method
        return true;
    }

    /**
     * Sets the callback object.  The callback object is notified of events.
     * @param co callback object
     */
    public void setCallbackObject(CallbackObject co) {
        client = co;
    }

    public String getResourceString(String id) {
        ResourceBundle rb;
        Locale loc = getLocale();
        rb = null;
        if (loc != null) rb=ResourceBundle.getBundle("oracle.dss.dataSource.resource.QueryBundle", loc);
        else rb = ResourceBundle.getBundle("oracle.dss.dataSource.resource.QueryBundle");
        if (rb!=null) {
            String s = rb.getString(id);
            return s;
        }else
            return id;
    }

    public String clientgetResourceString(String id) {
        ResourceBundle rb;
        Locale loc = getLocale();
        rb = null;
        if (loc != null)
            rb=ResourceBundle.getBundle("oracle.dss.dataSource.common.resource.QueryCommonBundle", loc);
        else
            rb = ResourceBundle.getBundle("oracle.dss.dataSource.common.resource.QueryCommonBundle");
        if (rb!=null) {
            String s = rb.getString(id);
            return s;
        }else
            return id;
    }

    /**
     * Returns the current query event objects as an array and clears the event list.
     */

    private EventObject[] getEventList() {
        // The pending events are snapshotted into an array and the list is replaced, so events
        // raised later are not lost or delivered twice.
        EventList el = (EventList)m_events.clone();

        EventObject[] events = new EventObject[el.size()];
        for(int i=0; i<el.size();i++)
            events[i] = (EventObject)el.elementAt(i);
        m_events = new EventList();
        return events;
    }

    /**
     * A missing class becomes an unchecked NoClassDefFoundError, so the static-field
     * initialization at the call site needs no checked handling.
     */
    static Class classForName(String s)
    {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
