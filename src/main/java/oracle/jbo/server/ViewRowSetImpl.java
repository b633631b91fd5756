package oracle.jbo.server;

import java.util.ArrayList;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboEvent;
import oracle.jbo.Key;
import oracle.jbo.NameClashException;
import oracle.jbo.NavigationEvent;
import oracle.jbo.NoObjException;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowEvent;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.SQLStmtException;
import oracle.jbo.UpdateEvent;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.NullValue;

/**
 * A row set of a view object. It owns its iterators, its master iterators and the query collection
 * holding its rows. The default iterator is created on demand and serves all navigation methods of
 * this class. Forward-only mode allows one iterator and rejects row creation, insertion and
 * removal.
 */
public class ViewRowSetImpl extends RowSetImpl implements RowSet {
    // RowSetIterators open on this RowSet
    protected ArrayList mViews;

    // Backpointer to associated ViewObjectImpl
    protected ViewObjectImpl mQRef;

    // Used to generated unique names for RowSetIterators
    private int mRowSetIteratorId = 0;

    // Default ViewRowSetIterator associated with this ViewRowSet
    protected ViewRowSetIteratorImpl mDefaultView;

    // Master ViewRowSetIterators
    protected ArrayList mMasterViews;

    // Parameter list
    protected ArrayList mUserParams = new ArrayList();

    // Bind variable values associated with the Detail RowSet
    protected Object[] mParamValues = null;

    // The query collection associated with the ViewRowSet
    QueryCollection mQC = null;

    // Flag indicating whether the RowSet has been executed
    private boolean mExecuted = false;

    // Flag indicating that the RowSet has been notified of a change to its data
    private boolean mNotifiedRefresh = false;

    // Flag indicating whether we are the default RowSet for the ViewObject
    private boolean mIsDefaultRS = false;

    // Flag indicating whether the ViewRowSet is forward-only
    private boolean mIsForwardOnly = false;

    // View Link mode
    private byte mViewLinkMode;

    // Flag indicating whether the RowSet should execute master rowsets when
    // storage has to be initialized
    private boolean mExecuteMaster = false;

    public static final byte VIEWLINK_MODE_UNINITIALIZED = -1;

    public static final byte VIEWLINK_MODE_INCONSISTENT = 0;

    public static final byte VIEWLINK_MODE_CONSISTENT = 1;

    public static byte mDefaultViewLinkMode = -1;

    public ViewRowSetImpl(ViewObjectImpl rs, 
                          String name, 
                          ViewRowSetIteratorImpl masterRowSetIterator) {
        this(rs, name, masterRowSetIterator, false);
    }

    ViewRowSetImpl(ViewObjectImpl rs, 
                   String name, 
                   ViewRowSetIteratorImpl masterRowSetIterator, 
                   boolean defaultRS) {
        super();
        setDefaultRS(defaultRS);
        mViewLinkMode = getDefaultViewLinkMode();
        mQRef = rs;
        mViews = new ArrayList();
        mMasterViews = new ArrayList();
        mDefaultView = null;
        if (name == null) {
            name = mQRef.getRowSetName(null, defaultRS);
        }
        setName(name);
        // Masters are attached before the row set registers itself with the view object.
        initMasterViews(masterRowSetIterator);
        mQRef.addRowSet(this);
    }

    static byte getDefaultViewLinkMode() {
        // Resolved once and kept in a static field shared by all row sets. An unset or
        // unrecognized property value yields the inconsistent mode, and the choice is logged.
        if (mDefaultViewLinkMode == -1) {
            String defaultString = 
                PropertyMetadata.ENV_VIEWLINK_MODE.getProperty();
            String envValue = "???";
            if (defaultString == null || 
                defaultString.equals(PropertyConstants.ENV_VIEWLINK_INCONSISTENT)) {
                mDefaultViewLinkMode = VIEWLINK_MODE_INCONSISTENT;
                envValue = "false"; //Format the output for better readability
            } else if (defaultString.equals(PropertyConstants.ENV_VIEWLINK_CONSISTENT)) {
                mDefaultViewLinkMode = VIEWLINK_MODE_CONSISTENT;
                envValue = "true"; //Format the output for better readability
            } else {
                Diagnostic.println(PropertyConstants.ENV_VIEWLINK_MODE +
                                   " env value [" + defaultString + 
                                   "] not recognized");
                envValue = defaultString + envValue; //Format the output for better readability
                mDefaultViewLinkMode = VIEWLINK_MODE_INCONSISTENT;
            }
            Diagnostic.println("ViewRowSetImpl's " + PropertyConstants.ENV_VIEWLINK_MODE + 
                               " = " + envValue + 
                               " (" + mDefaultViewLinkMode + ")");
        }
        return mDefaultViewLinkMode;
    }

    public boolean isDefaultRS() {
        return mIsDefaultRS;
    }

    void setDefaultRS(boolean defaultRS) {
        this.mIsDefaultRS = defaultRS;
    }

    void setParamValues(Object[] paramValues) {
        mParamValues = paramValues;
    }

    /**
     * @return Constructed instance of a RowFilter
     */
    RowFilter getRowFilter() {
        Object[] bindValues = getParameters(true);
        return getViewObjectImpl().buildRowFilter(bindValues);
    }

    synchronized boolean initQueryCollection(boolean inRangeOnly, 
                                             RowFilter rf) {
        // Returns true only when a new collection was built here, which tells callers to add it to
        // the cache.
        boolean newQC = false;
        if (getViewObjectImpl().getMaxFetchSize() == 0) {
            // Force database fetch if zero-fetch-size
            inRangeOnly = false;
        }
        // Post changes if there are any uncommited changes and AutoPostChanges = true
        if (mQC != null && isDirty() && mQRef.isAutoPostChanges()) {
            ((ApplicationModuleImpl)mQRef.
             getApplicationModule()).getDBTransaction().postChanges();
        }
        // Order matters here. The dirty check above reads mQC, so changes are posted while mQC
        // still refers to the old collection, and only then is it detached.
        QueryCollection tempQC = mQC;
        mQC = null;
        // Pull an entry from the cache if we can
        if (!inRangeOnly && !mQRef.isQueryChanged()) {
            mQC = mQRef.getCachedQueryCollection(rf);
        }

        // The old QueryCollection is no longer needed when we get a new one from cache
        if ((tempQC != null) && (tempQC != mQC)) {
            mQRef.clearQueryCollectionCache(tempQC, inRangeOnly);
        }
        if (mQC == null) {
            mQC = new QueryCollection(this);
            // A new collection inherits this row set's view link mode; later mode changes reach it
            // through setAssociationConsistent.
            mQC.setAssociationConsistent(isAssociationConsistent());
            mQC.setRowFilter(rf);
            newQC = true;
        }
        return newQC;
    }

    /**
     * Closes this RowSet together with all of its RowSetIterators and
     * detaches it from its masters.
     */
    protected void close() {
        // Close order: iterators are closed and forgotten first, then this row set is unregistered
        // from its masters, its collection is dropped from the cache, and finally it leaves the
        // view object. mQRef is null afterwards, so the row set cannot be used again.
        mIsForwardOnly = false;
        // Close all the views
        for (int i = 0; i < mViews.size(); i++) {
            // Each iterator is also removed as a listener of the default iterator before it is
            // closed.
            removeListener(mViews.get(i));
            ((ViewRowSetIteratorImpl)mViews.get(i)).close();
        }
        mViews.clear();
        mDefaultView = null;
        for (int i = 0; i < mMasterViews.size(); i++) {
            ((ViewRowSetIteratorImpl)mMasterViews.get(i)).removeDetailViewRowSet(getRowSet());
        }
        mMasterViews.clear();
        if (mQC != null) {
            QueryCollection tempQC = mQC;
            mQC = null;
            mQRef.clearQueryCollectionCache(tempQC, false);
        }
        mQRef.removeRowSet(this);
        mQRef = null;
    }

    public void closeRowSet() {
        close();
    }

    public void closeRowSetIterator() {
        if (mDefaultView != null) {
            mDefaultView.closeRowSetIterator();
        }
    }

    void setExecuteMaster(boolean fExecuteMaster) {
        mExecuteMaster = fExecuteMaster;
    }

    // Internal api to retrieve the query timestamp stored in the query collection.
    int getQueryTS() {
        // -1 signals that no collection exists yet.
        if (getQueryCollection() == null)
            return -1;
        return getQueryCollection().getQueryTS();
    }

    /**
     * Executes the database query
     * @param inRangeOnly retrieve only the number of rows for each range.
     * @param fExecuteMaster also clear the refresh notification state
     */
    public synchronized void execute(boolean inRangeOnly, 
                                     boolean fExecuteMaster) {

        // Kept set for the whole execution so that getMasterKeyValues, reached through
        // getRowFilter and getParametersAsStorageTypes, executes any master that has no current
        // row yet. It is cleared again on both the success and the failure path.
        mExecuteMaster = true;
        RowFilter rf = getRowFilter();
        boolean newQC = initQueryCollection(inRangeOnly, rf);
        ensureStorage();
        try {
            mQRef.executeQueryForCollection(mQC, 
                                            getParametersAsStorageTypes(), 
                                            mUserParams.size());
        } catch (SQLStmtException sqe) {
            // null out querycollection
            mQC = null;
            // Marked executed even though the query failed, so getRowCount will not retry on its
            // own. With mQC null it reports 0 until the row set is executed again.
            mExecuted = true;
            mExecuteMaster = false;
            throw sqe;
        }
        // Clear this flag since we have just reexecuted the query.
        if (fExecuteMaster || mQRef.isQueryChanged()) {
            mNotifiedRefresh = false;
            mQRef.setQueryChanged(false);
        }

        mExecuted = true;
        mExecuteMaster = false;
        // Put the new QueryCollection into the cache
        if (newQC && !mIsForwardOnly) {
            mQRef.updateQueryCollectionCache(mQC, rf);
        }

        // The first pass, which refreshes iterators with events, runs only for range-only
        // executions. execute(false, false) triggers just the range refresh.
        notifyRefresh(inRangeOnly, true);
    }

    public void executeQuery() {
        execute(true, true);
    }

    /**
     * Creates a new RowSetIterator
     * @param rowSetIteratorName Name of the new RowSetIterator
     */
    public RowSetIterator createRowSetIterator(String rowSetIteratorName) {
        return createViewRowSetIterator(rowSetIteratorName, false);
    }

    ViewRowSetIteratorImpl createNewRowSetIterator(String rowSetIteratorName, 
                                                   boolean isDefault) {
        return new ViewRowSetIteratorImpl(this, rowSetIteratorName, isDefault);
    }

    ViewRowSetIteratorImpl createViewRowSetIterator(String rowSetIteratorName, 
                                                    boolean isDefault) {
        try {
            // A forward-only row set allows only one iterator.
            if (mIsForwardOnly && mViews.size() > 0) {
                throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                               "25011", 
                                               new Object[] { getName() });
            }

            boolean generateUniqueName = 
                (rowSetIteratorName == null || 
                 rowSetIteratorName.equals("")) ? true : false;
            // With a generated name the counter advances on each pass until no iterator has that
            // name, e.g. "Dept_Iterator0", then "Dept_Iterator1". A non-default request whose
            // explicit name is taken leaves the loop and ends in NameClashException.
            do {
                if (generateUniqueName) {
                    rowSetIteratorName = 
                            getName() + "_Iterator" + mRowSetIteratorId++;
                } else if (!JboNameUtil.isNameValid(rowSetIteratorName)) {
                    throw new InvalidObjNameException(113, 
                                                      rowSetIteratorName);
                }
                if (findRowSetIterator(rowSetIteratorName) == null) {
                    return createNewRowSetIterator(rowSetIteratorName, isDefault);
                }
                generateUniqueName = generateUniqueName || isDefault;
            } while (generateUniqueName);

            throw new NameClashException(113, 
                                         rowSetIteratorName);

        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Returns all the RowSetIterators defined on this ViewRowSet
     * @return Array of all the RowSetIterators instances
     */
    public RowSetIterator[] getRowSetIterators() {
        RowSetIterator[] rv = new RowSetIterator[mViews.size()];
        return (RowSetIterator[])mViews.toArray(rv);
    }

    /**
     * Finds the RowSetIterator that matches the name
     * @return null if no RowSetIterator is found
     */
    public RowSetIterator findRowSetIterator(String rowSetIteratorName) {
        try {
            if (!JboNameUtil.isNameValid(rowSetIteratorName))
                throw new InvalidObjNameException(113, 
                                                  rowSetIteratorName);
            for (int i = 0; i < mViews.size(); i++) {
                ViewRowSetIteratorImpl r = 
                    (ViewRowSetIteratorImpl)mViews.get(i);
                if (r.getName().equals(rowSetIteratorName)) {
                    return r.getRowSetIterator();
                }
            }
            return null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Returns true if this RowSet is already executed
     * @return true if executed
     */
    public boolean isExecuted() {
        return mExecuted;
    }

    void resetExecuted() {
        mExecuted = false;
        mNotifiedRefresh = false;
    }

    /**
     * Retrieves the query collection associated with this RowSet
     * @return the QueryCollection object. Can be null if the RowSet is not executed yet
     */
    public final QueryCollection getQueryCollection() {
        return mQC;
    }

    void setQueryCollection(QueryCollection queryColl) {
        mQC = queryColl;
    }

    /**
     * Gets the default RowSetIterator associated with this RowSet
     * @return the default RowSetIterator instance associated with this RowSet
     */
    public ViewRowSetIteratorImpl getDefaultRowSetIterator() {
        if (mDefaultView == null) {
            mDefaultView = createViewRowSetIterator(getName(), true);
        }
        return mDefaultView;
    }

    /**
     * Returns the ViewObjectImpl instance associated with this RowSet
     * @return the ViewObjectImpl instance associated with this RowSet
     */
    ViewObjectImpl getViewObjectImpl() {
        return mQRef;
    }

    void addViewRowSetIteratorImpl(ViewRowSetIteratorImpl view) {
        if (!mViews.contains(view)) {
            mViews.add(view);

            // set a default name
            if (view.getName() == null) {
                // The default name uses the list size after adding, e.g. the third iterator of
                // "Emp" gets "Emp_Iterator3".
                Integer v = new Integer(mViews.size());
                view.setName(getName() + "_Iterator" + v.toString());
            }
        }
    }

    /**
     * Adds a new event listener on the default RowSetIterator
     * @param listener The listener.
     */
    public void addListener(Object listener) {
        getDefaultRowSetIterator().addListener(listener);
    }

    /**
     * Removes a listener
     */
    public void removeListener(Object listener) {
        // Checked first so that removing a listener never creates the default iterator.
        if (mDefaultView != null) {
            getDefaultRowSetIterator().removeListener(listener);
        }
    }

    void removeViewRowSetIteratorImpl(ViewRowSetIteratorImpl view) {
        if (mViews.contains(view)) {
            if (mDefaultView == view) {
                mDefaultView = null;
            }
            mViews.remove(view);
            removeListener(view);
        }
    }

    public ArrayList getMasterViewRowSetIteratorsList() {
        return mMasterViews;
    }

    /**
     * Retrieves all the master RowSetIterators for this RowSet
     */
    public Vector getMasterViewRowSetIterators() {
        return JboEnvUtil.convertArrayListToVector(mMasterViews);
    }

    private ViewRowSetIteratorImpl findMasterViewRowSetIteratorImpl(int index, 
                                                                    ViewDefImpl masterVod) {
        try {
            // The index selects the view link for that source attribute, and its source view
            // object identifies the master. NoObjException is thrown when no registered master
            // iterator belongs to that view object.
            ViewLinkImpl vl = (ViewLinkImpl)mQRef.getViewLinksForSourceAttributes().get(index);
            for (int i = 0; i < mMasterViews.size(); i++) {
                ViewRowSetIteratorImpl m = 
                    (ViewRowSetIteratorImpl)mMasterViews.get(i);
                if (m.getRowSet().getViewObject() == vl.getSource()) {
                    return m;
                }
            }
            throw new NoObjException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                     "25037", 
                                     new Object[] { getName(), vl.getName(), 
                                                    vl.getSource().getName() });
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Sets the master RowSetIterator for this view
     * @param masterRowSetIterator Master RowSetIterator instance
     * @return false if the master is incompatible with this view, true otherwise
     */
    public boolean setMasterRowSetIterator(RowSetIterator masterRowSetIterator) {
        return setMasterRSI(masterRowSetIterator, true);
    }

    boolean setMasterRSI(RowSetIterator masterRowSetIterator, 
                         boolean refreshIterators) {
        ViewRowSetIteratorImpl masterRSI = 
            ViewObjectImpl.getImplObject(masterRowSetIterator);
        // Returns false, leaving the masters untouched, when no link is found.
        ViewLink vl = findViewLinkForMasterViewRowSet(masterRSI);
        if (vl == null) {
            return false;
        }
        // At most one master iterator per master view object is kept. Without refreshIterators an
        // existing one stays and the new iterator is ignored, yet true is still returned.
        if (!mMasterViews.contains(masterRSI)) {
            // Check whether an iterator of the same master view object is already registered;
            // if so it is replaced (only when refreshIterators is set)
            int indexNum = 0;
            boolean isSameMasterView = false;
            for (; indexNum < mMasterViews.size(); indexNum++) {
                RowSetIterator rsi = (RowSetIterator)mMasterViews.get(indexNum);
                isSameMasterView = 
                        ((rsi.getRowSet()).getViewObject() == (masterRSI.getRowSet()).getViewObject());
                if (isSameMasterView) {
                    break;
                }
            }
            if (isSameMasterView) {
                // Remove the existing master
                if (refreshIterators) {
                    ((ViewRowSetIteratorImpl)mMasterViews.get(indexNum)).removeDetailViewRowSet(this.getRowSet());
                    mMasterViews.set(indexNum, masterRSI);
                    masterRSI.addDetailViewRowSet(this.getRowSet());
                }
            } else {
                mMasterViews.add(masterRSI);
                masterRSI.addDetailViewRowSet(this.getRowSet());
            }
            // Refresh when an existing master iterator was replaced
            if (isSameMasterView && 
                refreshIterators) {
                notifyRefresh(true, true);
            }
        }
        return true;
    }

    /**
     * Removes the master RowSetIterator for this view
     */
    public boolean removeMasterRowSetIterator(RowSetIterator master) {
        ViewRowSetIteratorImpl masterRSI = 
            ViewObjectImpl.getImplObject(master);
        if (mMasterViews.contains(masterRSI)) {
            masterRSI.removeDetailViewRowSet(this.getRowSet());
            mMasterViews.remove(masterRSI);
        }
        return true;
    }

    /**
     * A master is kept while some view link other than vl still has its view object as source.
     * Masters used only by vl are dropped and unregistered as details.
     */
    void removeUnusedMasterRowSetIterators(ViewLink vl) {
        ViewLink[] viewLinksArrayList = getViewObjectImpl().getViewLinks();
        for (int i = 0; i < mMasterViews.size(); ) {
            ViewRowSetIteratorImpl masterRSImpl = 
                (ViewRowSetIteratorImpl)mMasterViews.get(i);
            int j = 0;
            for (; j < viewLinksArrayList.length; j++) {
                if (viewLinksArrayList[j] != vl && 
                    masterRSImpl.getRowSet().getViewObject() == 
                    viewLinksArrayList[j].getSource()) {
                    break;
                }
            }
            // No other view link uses this master, remove it
            if (j >= viewLinksArrayList.length) {
                mMasterViews.remove(i);
                masterRSImpl.removeDetailViewRowSet(getRowSet());
            } else {
                // Only advance when nothing was removed at this position
                i++;
            }
        } // end for
    }

    void refresh(boolean handleEvents, boolean clearDetails) {
        getDefaultRowSetIterator().refresh(handleEvents, clearDetails);
    }

    void notifyRowDeleted(Row r, int rangeIndex, boolean isDefaultRS) {
        for (int i = 0; i < mViews.size(); i++) {
            ViewRowSetIteratorImpl view = 
                (ViewRowSetIteratorImpl)mViews.get(i);
            view.notifyRowDeleted(r, rangeIndex, isDefaultRS);
        }
    }

    void notifyRowInserted(Row r, int rangeIndex, boolean isDefaultRS) {
        for (int i = 0; i < mViews.size(); i++) {
            ViewRowSetIteratorImpl view = 
                (ViewRowSetIteratorImpl)mViews.get(i);
            view.notifyRowInserted(r, rangeIndex, isDefaultRS);
        }
    }

    void notifyRowUpdated(Row[] r, int[] attrIndices) {
        for (int i = 0; i < mViews.size(); i++) {
            ViewRowSetIteratorImpl view = 
                (ViewRowSetIteratorImpl)mViews.get(i);
            view.notifyRowUpdated(r, attrIndices);
        }
    }

    void notifyQueryCollectionChanged(QueryCollection newQc) {
        // The flag is cleared so that the refresh below is delivered for the new collection.
        mQC = newQc;
        mNotifiedRefresh = false;
        notifyRefresh(true, true);
    }

    /**
     * Returns true if there are any uncommited changes for this view
     * @return true if there are any uncommited changes for this view
     */
    public boolean isDirty() {
        return mQC.isDirty();
    }

    /*
     * Returns whether the iterators have already been notified of a refresh.
     * A changed query invalidates the notification.
     */
    protected boolean isNotifiedRefresh() {
        // A changed query invalidates any earlier notification, and this check clears the flag as
        // a side effect.
        if (mQRef.isQueryChanged()) {
            mNotifiedRefresh = false;
        }
        return mNotifiedRefresh;
    }

    /**
     * makeRowCopy
     * Returns a new ViewRowImpl in this RowSet that carries the entities of "row".
     * If "row" belongs to another view object, only the entities matching this
     * view object's EntityDefs are taken over.
     * @param row
     */
    public ViewRowImpl makeRowCopy(ViewRowImpl row) {
        try {
            ViewObject voImpl = row.getViewObject();
            EntityImpl[] rentities = row.getEntities();
            ViewRowImpl vrImpl;

            // Rows from another view object, or from none, are rebuilt from matching entities.
            // Each of this view object's entity slots is filled at most once, by the first source
            // entity whose def matches. Throws when no entity matches at all.
            if (voImpl == null || voImpl != this.getViewObject()) {
                int vrEntityCount = getViewObjectImpl().getEntityDefCount();
                EntityImpl[] entities = new EntityImpl[vrEntityCount];

                boolean foundMatch = false;
                for (int i = 0; rentities != null && i < rentities.length; i++) {
                    for (int j = 0; rentities[i] != null && j < vrEntityCount; 
                         j++) {
                        if (entities[j] == null && 
                            rentities[i].getEntityDef() == 
                            getViewObjectImpl().getEntityDef(j)) {
                            entities[j] = rentities[i];
                            foundMatch = true;
                            break;
                        }
                    }
                    // Null out the entry in the source row's entity array
                    rentities[i] = null;
                }
                if (!foundMatch) {
                    throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                                   "26020", 
                                                   null);
                }
                vrImpl = (ViewRowImpl)createRowWithEntities(null, entities, 
                                                            getRowInitValues());
            } else {
                vrImpl = (ViewRowImpl)createRowWithEntities(null, rentities, 
                                                            getRowInitValues());
            }
            // Given the same view definition, also copy across the calculated attribute values
            if (voImpl != null && getViewObjectImpl() != null && 
                ((ViewObjectImpl)voImpl).getViewDef() == 
                getViewObjectImpl().getViewDef()) {
                Object[] calcValues = row.getCalcAttrs();
                if ((calcValues != null) && (calcValues.length > 0)) {
                    // A fresh array is used so the copy and the source row do not share calculated
                    // values.
                    Object[] targetCalcValues = new Object[calcValues.length];
                    System.arraycopy(calcValues, 0, targetCalcValues, 0, 
                                     calcValues.length);
                    vrImpl.setCalcAttrs(targetCalcValues);
                }
            }
            return vrImpl;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public void insertRowAt(int index, Row row) {
        try {
            if (mIsForwardOnly) {
                throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                               "25011", 
                                               new Object[] { getName() });
            }
            // Ensure the storage structures are present so we can create row.
            ensureStorage();
            // Rows from another query collection are copied into this one
            if (((ViewRowImpl)row).getQueryCollection() != mQC) {
                row = makeRowCopy((ViewRowImpl)row);
            }
            // Only an index beyond the fetched rows of an unexecuted row set forces execution;
            // otherwise the row goes straight into the current collection.
            if (index > mQC.getFetchedRowCount() && !isExecuted()) {
                execute(false, false); /* fully executed now, retrieve rows in cache and not just in range */
            }
            mQC.add(index, row);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Binds all the values specified to a JDBC statement.
     * @param paramValues
     * @param stmnt
     * @throws SQLException
     */
    static void bindParameters(Object[] paramValues, 
                               PreparedStatement stmnt) throws SQLException {
        // JDBC parameter indices are 1-based, hence i + 1. A null array binds nothing.
        if (paramValues != null) {
            for (int i = 0; i < paramValues.length; i++) {
                // NullValue carries its own SQL type. A plain Java null carries none, so a fixed
                // type is used for it below.
                if (paramValues[i] instanceof NullValue) {
                    NullValue nv = (NullValue)paramValues[i];
                    Diagnostic.println("Binding null of type " + 
                                       nv.getSQLTypeId() + " for " + (i + 1));
                    stmnt.setNull(i + 1, nv.getSQLTypeId());
                } else if (paramValues[i] != null) {
                    Diagnostic.println("Binding param " + (i + 1) + ": " + 
                                       paramValues[i]);
                    stmnt.setObject(i + 1, paramValues[i]);
                } else {
                    Diagnostic.println("Binding null for " + (i + 1));
                    stmnt.setNull(i + 1, java.sql.Types.VARCHAR);
                }
            }
        }
    }

    public void removeRowAt(int index) {
        try {
            if (mIsForwardOnly) {
                throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                               "25011", 
                                               new Object[] { getName() });
            }
            mQC.remove(index);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }


    Row createRowWithEntities(int[] refKey, EntityImpl[] entities, 
                              AttributeList initVals) {
        try {
            if (mIsForwardOnly) {
                throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                               "25011", 
                                               new Object[] { getName() });
            }
            // Make sure all the necessary data structures are around so 
            // query collection can create storage structures
            ensureStorage();
            return mQC.createRowWithEntities(refKey, entities, this, initVals);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public Row createRow() {
        try {
            if (mIsForwardOnly) {
                throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                               "25011", 
                                               new Object[] { getName() });
            }
            // Make sure all the necessary data structures are around so query collection can create storage structures
            ensureStorage();
            return createRowWithEntities(null, null, getRowInitValues());
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Retreives the total number of rows fetched
     * @return total number of rows fetched
     */
    public int getRowCount() {
        // A never-executed row set runs a full execution first.
        if (!isExecuted()) {
            execute(false, false);
        }
        return (mQC == null) ? 0 : mQC.getRowCount();
    }

    /**
     * Returns the estimated row count as computed by the query collection
     */
    public synchronized long getEstimatedRowCount() {
        if (mQC == null) {
            // resolve all bind variables
            RowFilter rf = getRowFilter();
            // When no collection exists yet, one is built and cached without executing the query.
            initQueryCollection(false, rf);
            if (!mIsForwardOnly) {
                mQRef.updateQueryCollectionCache(mQC, rf);
            }
        }
        return mQC.getEstimatedRowCount(this);
    }

    private void initMasterViews(RowSetIterator masterRowSetIterator) {
        // Without an explicit master, each view link whose destination is this view object
        // attaches the default iterator of the source's default row set. A failure is printed and
        // that link skipped.
        if (masterRowSetIterator != null) {
            setMasterRowSetIterator(masterRowSetIterator);
        } else {
            ViewLink[] l = mQRef.getViewLinks();
            for (int i = 0; i < l.length; i++) {
                if (l[i].getDestination() == mQRef) {
                    try {
                        setMasterRowSetIterator(((ViewObjectImpl)l[i].getSource()).getDefaultRowSet().getDefaultRowSetIterator());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * notifyRefresh
     * This method is called to notify all the views that data has been
     * fetched into the underlying query collection
     */
    void notifyRefresh(boolean notifyViews, boolean refreshRanges) {
        // Notifications are one-shot: once mNotifiedRefresh is set, further calls do nothing. The
        // flag is cleared again by resetExecuted, notifyQueryCollectionChanged, execute, or
        // isNotifiedRefresh on a changed query.
        if (mNotifiedRefresh) {
            return;
        }
        mNotifiedRefresh = true;
        if (notifyViews) {
            // Every iterator gets the event pass before any iterator's ranges are refreshed.
            for (int i = 0; i < mViews.size(); i++) {
                ((ViewRowSetIteratorImpl)mViews.get(i)).refresh(true, false);
            }
        }
        if (refreshRanges) {
            for (int i = 0; i < mViews.size(); i++) {
                ((ViewRowSetIteratorImpl)mViews.get(i)).refresh(false, true);
            }
        }
    }

    /*
     * METHODS THAT ACT LIKE ROWSETITERATOR
     */

    /**
     * Returns the master RowSetIterators of this RowSet
     * @return the master RowSetIterators of this RowSet
     */
    public RowSetIterator[] getMasterRowSetIterators() {
        ArrayList vec = getMasterViewRowSetIteratorsList();
        RowSetIterator[] master = new RowSetIterator[vec.size()];
        for (int i = 0; i < master.length; i++) {
            ViewRowSetIteratorImpl virsi = (ViewRowSetIteratorImpl)vec.get(i);
            master[i] = virsi.getRowSetIterator();
        }
        return master;
    }

    /**
     * Returns the ApplicationModule associated with the RowSetIterator
     * @return ApplicationModule associated with the RowSetIterator
     */
    public ApplicationModule getApplicationModule() {
        return getViewObjectImpl().getApplicationModule();
    }

    /**
     * Returns the ViewObject associated with the RowSetIterator
     * @return ViewObject associated with the RowSetIterator
     */
    public ViewObject getViewObject() {
        return getViewObjectImpl();
    }

    /**
     * Returns the RowSet associated with the RowSetIterator
     * @return RowSet associated with the RowSetIterator
     */
    public RowSet getRowSet() {
        // The default row set is represented to callers by its view object, which is returned in
        // its place.
        if (mIsDefaultRS) {
            return getViewObjectImpl().getRowSet();
        }
        return this;
    }

    public RowSetIterator getRowSetIterator() {
        if (mIsDefaultRS) {
            return getViewObjectImpl().getRowSetIterator();
        }
        return this;
    }

    public int setRangeSize(int rangeSize) {
        return getDefaultRowSetIterator().setRangeSize(rangeSize);
    }

    public int getRangeSize() {
        return getDefaultRowSetIterator().getRangeSize();
    }

    public int getRangeStart() {
        return getDefaultRowSetIterator().getRangeStart();
    }

    public int setRangeStart(int rangeStart) {
        return getDefaultRowSetIterator().setRangeStart(rangeStart);
    }

    public int scrollRange(int distance) {
        return getDefaultRowSetIterator().scrollRange(distance);
    }

    public int scrollRangeTo(Row row, int pad) {
        return getDefaultRowSetIterator().scrollRangeTo(row, pad);
    }

    public Row[] getAllRowsInRange() {
        return getDefaultRowSetIterator().getAllRowsInRange();
    }

    public synchronized Enumeration enumerateRowsInRange() {
        return getDefaultRowSetIterator().enumerateRowsInRange();
    }

    public int getFetchedRowCount() {
        return getDefaultRowSetIterator().getFetchedRowCount();
    }

    public boolean isRangeAtBottom() {
        return getDefaultRowSetIterator().isRangeAtBottom();

    }

    public boolean isRangeAtTop() {
        return getDefaultRowSetIterator().isRangeAtTop();
    }

    public void insertRow(Row rowToInsert) {
        getDefaultRowSetIterator().insertRow(rowToInsert);
    }

    public void insertRowAtRangeIndex(int offset, Row row) {
        getDefaultRowSetIterator().insertRowAtRangeIndex(offset, row);
    }

    public Row getRowFromHandle(Object handle) {
        if (mIsForwardOnly) {
            // For forward only RSs, just check if the first row in
            // the collection matches the handle
            Row r = getRow(0);
            // With mUsePersColl the handle is an Integer persistent id; otherwise it is compared
            // with the row's handle by equals.
            if (!ViewObjectImpl.mUsePersColl) {
                if (r != null && ((ViewRowImpl)r).getHandle().equals(handle)) {
                    return r;
                }
            } else {
                if (r != null && 
                    (int)((ViewRowImpl)r).getRowStorage().getPersistentId() == 
                    ((Integer)handle).intValue()) {
                    return r;
                }
            }
        } else if (!ViewObjectImpl.mUsePersColl) {
            Row r = mQRef.getRowFromHandle(handle);
            // A row found through the view object counts only when it belongs to this row set's
            // collection.
            if (r != null && ((ViewRowImpl)r).getQueryCollection() == 
                getQueryCollection()) {
                return r;
            }
        } else {
            ViewRowStorage rowStorage = 
                getQueryCollection().getRowStorageFromId(((Integer)handle).intValue());
            if (rowStorage != null)
                return (Row)rowStorage.getRowImpl();
        }
        return null;
    }

    public void removeRowHandle(Object handle) {
        if (!ViewObjectImpl.mUsePersColl && !mIsForwardOnly) {
            mQRef.removeRowHandle(handle);
        }
    }

    public Row getRow(Key key) {
        Object h = key.getRowHandle();
        // The handle is used only when the key was made for this view object's signature.
        // Otherwise, or when the handle finds nothing, the fully executed collection is scanned
        // from index 0 until getRow returns null, comparing keys.
        if (h != null && mQRef.getSignature() == key.getSignature()) {
            Row r = getRowFromHandle(h);
            if (r != null) {
                return r;
            }
        }
        if (!isExecuted()) {
            execute(false, false); /* fully executed now, retrieve rows in cache and not just in range */
        }
        Row r;
        int i = 0;
        while ((r = getRow(i)) != null) {
            if (r.getKey().equals(key)) {
                return r;
            }
            i++;
        }
        return null;
    }

    public int getRangeIndexOf(Row rowToSearch) {
        return getDefaultRowSetIterator().getRangeIndexOf(rowToSearch);
    }

    public void removeCurrentRow() {
        getDefaultRowSetIterator().removeCurrentRow();
    }

    public void setRowValidation(boolean fValidationOn) {
        try {
            // Always throws; row validation cannot be set on this row set.
            throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                           "25007", 
                                           new Object[] { getName() });
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public boolean setCurrentRow(Row rowToSet) {
        return getDefaultRowSetIterator().setCurrentRow(rowToSet);
    }

    public boolean setCurrentRowAtRangeIndex(int rangeIndex) {
        return getDefaultRowSetIterator().setCurrentRowAtRangeIndex(rangeIndex);
    }

    public Row getCurrentRow() {
        return getDefaultRowSetIterator().getCurrentRow();
    }

    public int getCurrentRowIndex() {
        return getDefaultRowSetIterator().getCurrentRowIndex();
    }

    public int getCurrentRowSlot() {
        return getDefaultRowSetIterator().getCurrentRowSlot();
    }

    public boolean hasNext() {
        return getDefaultRowSetIterator().hasNext();
    }

    public boolean hasPrevious() {
        return getDefaultRowSetIterator().hasPrevious();
    }

    public Row first() {
        return getDefaultRowSetIterator().first();
    }

    public Row last() {
        return getDefaultRowSetIterator().last();
    }

    public Row next() {
        return getDefaultRowSetIterator().next();
    }

    public Row previous() {
        return getDefaultRowSetIterator().previous();
    }

    public void reset() {
        getDefaultRowSetIterator().reset();
    }

    public RowSet[] getDetailRowSets() {
        return getDefaultRowSetIterator().getDetailRowSets();
    }

    public RowSet createDetailRowSet(String viewLink, String detailIteratorName) {
        return getDefaultRowSetIterator().createDetailRowSet(viewLink, 
                                                             detailIteratorName);
    }

    public void setForwardOnly(boolean forwardOnly) {
        try {
            if (mIsForwardOnly != forwardOnly) {
                // The switch is refused when more than one iterator is open, matching the
                // single-iterator rule of createViewRowSetIterator.
                if (mViews.size() > 1) {
                    throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), 
                                                   "25011", 
                                                   new Object[] { getName() });
                }
                if (forwardOnly) {
                    // Forward-only rows are served through a range of a single row.
                    setRangeSize(1);
                }
                mIsForwardOnly = forwardOnly;
                // resetExecuted also clears mNotifiedRefresh, which lets the following
                // notifyRefresh reach the iterators.
                resetExecuted();
                notifyRefresh(true, false);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public boolean isForwardOnly() {
        return mIsForwardOnly;
    }

    public void setAssociationConsistent(boolean consistent) {
        mViewLinkMode = 
                consistent ? VIEWLINK_MODE_CONSISTENT : VIEWLINK_MODE_INCONSISTENT;
        if (getQueryCollection() != null) {
            getQueryCollection().setAssociationConsistent(consistent);
        }
    }

    public boolean isAssociationConsistent() {
        return (mViewLinkMode == VIEWLINK_MODE_CONSISTENT);
    }

    void refreshTransaction() {
        resetExecuted();
        // The collection is dropped without touching the view object's cache.
        mQC = null;
    }

    void resetIterators() {
        for (int i = 0; i < mViews.size(); i++) {
            ViewRowSetIteratorImpl view = 
                (ViewRowSetIteratorImpl)mViews.get(i);
            view.refresh(true, false);
            view.notifyIteratorReset();
        }
    }

    public int getRowCountInRange() {
        return getDefaultRowSetIterator().getRowCountInRange();
    }

    public void setWhereClauseParams(Object[] params) {
        mUserParams.clear();
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                mUserParams.add(params[i]);
            }
        }
    }

    public void setWhereClauseParam(int idx, Object param) {
        // Setting an index past the end first grows the list to idx + 1 entries.
        if (idx >= mUserParams.size()) {
            JboEnvUtil.setSizeInArrayList(mUserParams, idx + 1);
        }
        mUserParams.set(idx, param);
    }

    public Object[] getWhereClauseParams() {
        return mUserParams.toArray();
    }

    public Object[] getParametersAsStorageTypes() {
        // getParameters builds a new array on each call, so replacing domain values in place
        // leaves the stored parameters unchanged. NullValue entries are kept so bindParameters can
        // bind a typed null.
        Object[] params = getParameters(true);
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (params[i] != null && !(params[i] instanceof NullValue) && 
                    params[i] instanceof DomainInterface)
                    params[i] = ((DomainInterface)params[i]).getData();
            }
            return params;
        }
        return params;
    }

    public Row getRow(int index) {
        return (Row)getQueryCollection().get(index);
    }

    public Row getRowAtRangeIndex(int index) {
        return getDefaultRowSetIterator().getRowAtRangeIndex(index);
    }

    /**
     * dumpViewRowCache
     * This method extracts the internal QC that powers the given
     * RowSetIterator and outputs its layout to the Writer.
     * @param r
     * @param w
     */
    public static void dumpViewRowCache(RowSetIterator r, Writer w) {
        ViewRowSetImpl vrs = null;
        // Accepts an iterator, a row set or a view object; any other argument writes nothing.
        if (r instanceof ViewRowSetIteratorImpl) {
            ViewRowSetIteratorImpl vrsi = (ViewRowSetIteratorImpl)r;
            vrs = vrsi.getRowSetImpl();
        } else if (r instanceof ViewRowSetImpl) {
            vrs = (ViewRowSetImpl)r;
        } else if (r instanceof ViewObjectImpl) {
            ViewObjectImpl vo = (ViewObjectImpl)r;
            vrs = vo.getDefaultRowSet();
        }
        if (vrs != null) {
            vrs.getQueryCollection().dumpViewRowCache(w);
        }
    }

    protected Row[] getRows(EntityImpl eri) {
        return getQueryCollection().getRows(eri);
    }

    /**
     * maxRows - controls max number of rows to return, -1 for all if found
     */
    public Row[] findByKey(Key key, int maxRows) {
        ArrayList target = new ArrayList();
        // A limit of 0 returns an empty array at once; -1 means no limit.
        if (maxRows == 0) {
            return new Row[0];
        }
        Object h = key.getRowHandle();
        if (key.isNull()) {
            // For null keys only the row handle is used
            if (h != null && mQRef.getSignature() == key.getSignature()) {
                Row r = getRowFromHandle(h);
                if (r != null) {
                    target.add(r);
                }
            }
        } else {
            // Search in the existing collection of rows first and then in the database
            ensureStorage();
            target = getQueryCollection().findByKey(key, maxRows);
            int found = target.size();
            // The database is queried only while the limit is not reached and the collection has
            // not fetched all rows; after a complete fetch the cached result is final.
            if ((maxRows == -1 || found < maxRows) && 
                (mQC == null || // simply not fully read
                !mQC.isFetchComplete())) {
                Row[] dbRows = getViewObjectImpl().retrieveByKey(this, key, 
                                                                 maxRows);
                int dbFound = dbRows.length;
                // The database result alone is returned when it fills the limit or nothing was
                // cached. When the database finds nothing, the cached rows are returned.
                if (dbFound == maxRows || found == 0) {
                    return dbRows;
                }
                // Merge cached rows that the database result doesn't contain
                ArrayList addToFoundList = new ArrayList();
                if (dbFound > 0 && (maxRows == -1 || dbFound < maxRows)) {
                    int postState;
                    ViewRowImpl vri = null;
                    for (int j = 0; j < found; j++) {
                        vri = (ViewRowImpl)target.get(j);
                        postState = vri.getPostState();
                        // A cached row is appended when its post state is 0, or when it is 2 and
                        // no database row has its key; the limit still caps the total. Example:
                        // maxRows 5, three cached rows and two database rows, with two cached rows
                        // qualifying, give the two database rows followed by those two cached
                        // rows.
                        if (postState == 0 || 
                            (postState == 2 && 
                             !isAlreadyFound(dbRows, vri))) {
                            addToFoundList.add(vri);
                            dbFound++;
                        }
                        if (maxRows != -1 && dbFound >= maxRows) {
                            break;
                        }
                    }
                    Row[] newFound = new Row[dbFound];
                    System.arraycopy(dbRows, 0, newFound, 0, dbRows.length);
                    int storeFound = addToFoundList.size();
                    if (storeFound > 0) {
                        Row[] tempList = new Row[storeFound];
                        tempList = 
                                (Row[])addToFoundList.toArray(tempList);
                        System.arraycopy(tempList, 0, newFound, dbRows.length, 
                                         storeFound);
                    }
                    return newFound;
                }
            }
        }
        return (Row[])target.toArray(new Row[target.size()]);
    }

    public Key createKey(AttributeList keyAttributes) {
        return mQRef.createKey(keyAttributes);
    }

    /**
     * maxRows - controls max number of rows to return, -1 for all if found
     */
    public Row[] findByEntity(int entityInstanceIndex, int maxRows) {
        return getDefaultRowSetIterator().findByEntity(entityInstanceIndex, 
                                                       maxRows);
    }

    /*
     * Finds ViewLink for a given master RowSet
     */
    private ViewLink findViewLinkForMasterViewRowSet(RowSetIterator master) {
        // The first link of the master's own view object whose source is that view object is
        // taken; the link's destination is not compared with this view object. Returns null when
        // no such link exists.
        ViewObject vo = master.getRowSet().getViewObject();
        ViewLink[] viewLinkDefArrayList = 
            ((ViewObjectImpl)vo).getViewLinks();
        for (int i = 0; i < viewLinkDefArrayList.length; i++) {
            if (viewLinkDefArrayList[i].getSource() == vo) {
                return viewLinkDefArrayList[i];
            }
        }
        return null;
    }

    /**
     * Fetches parameters for the query. Both the user set values and the master keys are returned.
     * @param includeMasterKeys passed on to the master key lookup to convert the values for binding
     * @return null if there are no parameters
     */
    public Object[] getParameters(boolean includeMasterKeys) {
        // User parameters come first and master key values after them, matching their bind
        // positions. For example, two where-clause params u0, u1 and one master key m0 give [u0,
        // u1, m0]. Values from setParamValues replace the master key lookup entirely. Returns null
        // when both lists are empty.
        ArrayList bParams;
        if (mParamValues != null) {
            bParams = new ArrayList();
            for (int i = 0; i < mParamValues.length; i++) {
                bParams.add(mParamValues[i]);
            }
        } else {
            /*
             *  If this is a nested RowSet then:
             *  get key values from current row of master
             */
            bParams = getMasterKeyValues(includeMasterKeys);
        }
        /*
         * If there are no parameters, return null
         */
        if (bParams.size() == 0 && mUserParams.size() == 0)
            return null;

        /*
         * Merge user and internal parameters into one array
         */
        Object[] params = new Object[bParams.size() + mUserParams.size()];
        int n = 0;
        for (int i = 0; i < mUserParams.size(); i++) {
            params[n++] = mUserParams.get(i);
        }
        for (int i = 0; i < bParams.size(); i++) {
            params[n++] = bParams.get(i);
        }
        return params;
    }

    ArrayList getMasterKeyValues(boolean convertFromDomainForBinds) {
        // Form the parameter list in order to bind values
        // make a list of the all the attributes that are in the view link (source)
        // now fill this array with the respective values from master row
        ArrayList masterAttrs = new ArrayList();
        // Entry i of the source attributes, of the destination attributes and of the view links
        // for source attributes belong together. The result holds one value per source attribute,
        // in that order.
        if (mMasterViews.size() > 0) {
            ArrayList sourceAttrs = mQRef.getViewLinkSourceAttributes();
            ArrayList destAttrs = mQRef.getViewLinkDestinationAttributes();

            if (sourceAttrs != null) {
                // Loop through all the source attributes
                for (int i = 0; i < sourceAttrs.size(); i++) {
                    Object paramValue = null;
                    ViewAttributeDefImpl vadi = 
                        (ViewAttributeDefImpl)sourceAttrs.get(i);
                    // Find the master RowSetIterator for the source
                    ViewRowSetIteratorImpl rsi = 
                        findMasterViewRowSetIteratorImpl(i, vadi.getViewDef());
                    // Get current row of master RowSetIterator
                    Row r = rsi.getCurrentRow();
                    // Execute the master if it has no current row yet
                    if (r == null && mExecuteMaster && 
                        !rsi.getRowSetImpl().isExecuted()) {
                        // Only while execute runs does a master without a current row get executed
                        // and positioned on its first row; otherwise the value stays null.
                        rsi.getRowSetImpl().execute(false, false);
                        r = rsi.first();
                    }
                    // An index of -1 means the source attribute is not part of the master view, so
                    // it is read from the master row's entity. A RuntimeException there leaves the
                    // value null.
                    if (vadi.getIndex() == -1 && r != null) {
                        // The source attribute is not part of the master view; read it from its entity
                        Diagnostic.println("ViewRowSetImpl: WARNING - Foreign key \"" + 
                                           vadi.getName() + 
                                           "\" not found on ViewObject \"" + 
                                           rsi.getRowSetImpl().getViewObjectImpl().getName()+"\"");
                        try {
                            EntityImpl eri = vadi.getEntityInstance(r);
                            paramValue = vadi.getAttributeDefImpl().get(eri);
                        } catch (RuntimeException ej) {
                            //ignored
                        }
                    } else {
                        paramValue = (r == null ? null : vadi.get(r));
                    }
                    // Conversion uses the matching destination attribute, not the source one; null
                    // values are converted only when convertFromDomainForBinds is set.
                    if (paramValue != null || 
                        convertFromDomainForBinds) { // call convertToJava to extract underlying object type
                        vadi = 
(ViewAttributeDefImpl)destAttrs.get(i);
                        paramValue = vadi.convertToJava(paramValue);
                    }
                    masterAttrs.add(paramValue);
                }
            }
        }
        return masterAttrs;
    }

    /**
     * Used to initialize foreign key values in a new row so that those
     * are accessible for client processing.
     */
    AttributeList initForeignKeyValues(Row newRow) {
        ArrayList rsDestAttrs = 
            mQRef.getViewLinkDestinationAttributes();
        // Without a collection or view link destination attributes, an empty list is returned and
        // newRow is not touched.
        if (mQC == null || 
            (rsDestAttrs == null || rsDestAttrs.size() == 0)) {
            return new AttributeListImpl();
        }
        AttributeList initAttrs = getRowInitValues();
        if (initAttrs != null) {
            int attrCount = initAttrs.getAttributeCount();
            ArrayList rentities = new ArrayList(4);
            // Only the first attrCount slots are filled; they hold the view attribute indices
            // passed to updateReferenceEntities.
            int[] rkey = new int[mQRef.getAttributeCount()];
            // Init value i belongs to destination attribute i. Each is written as a changed value:
            // into the entity that holds the attribute when there is one, else into the view row
            // itself.
            for (int i = 0; i < attrCount; i++) {
                Object attrValue = initAttrs.getAttribute(i);
                ViewAttributeDefImpl vadi = 
                    (ViewAttributeDefImpl)rsDestAttrs.get(i);
                EntityImpl stDefEntity = null;
                if ((stDefEntity = 
                     vadi.getEntityInstance(newRow)) != null) {
                    stDefEntity.populateAttributeAsChanged(vadi.mAttrDesc.mIndex, 
                                                           vadi.convertToJava(attrValue));
                } else {
                    ((ViewRowImpl)newRow).populateAttributeAsChanged(vadi.mIndex, 
                                                                     vadi.convertToJava(attrValue));

                }
                mQRef.associatedReferenceEntities((ViewAttributeDefImpl)rsDestAttrs.get(i), 
                                                  rentities);
                rkey[i] = ((ViewAttributeDefImpl)rsDestAttrs.get(i)).getIndex();
            }
            // A missing referenced row is ignored, so newRow keeps the foreign key values written
            // above.
            try {
                mQRef.updateReferenceEntities(null, null, attrCount, rkey, 
                                              rentities, new Row[] { newRow });
            } catch (RowNotFoundException rnfException) {
                // ignored
            }
        }
        return initAttrs;
    }

    /**
     * Returns the initial attribute values for a new row: taken from the row filter
     * for view link accessor rows, otherwise from the current rows of the masters.
     */
    AttributeList getRowInitValues() {
        AttributeList initAttrs = null;
        if (getViewObjectImpl().getAssocAccessorDef() != null) {
            // Create the attribute list using the row filter and corresponding dest attr names.
            ArrayList rsDestAttrs = mQRef.getViewLinkDestinationAttributes();
            // Stays null when there is no row filter, no bind values or no destination attributes.
            initAttrs = null;
            RowFilter rf = getQueryCollection().getRowFilter();
            if ((rf != null)) {
                Object[] bindVars = rf.getRowInitValues();
                if ((bindVars != null) && (rsDestAttrs != null)) {
                    int masterLinkBindCount = rsDestAttrs.size();
                    int bindvarCount = bindVars.length;
                    // The accessor path reads the trailing bind values of the row filter, one per
                    // destination attribute. For example, three bind values and two destination
                    // attributes use bindVars[1] and bindVars[2].
                    int targetAt = bindvarCount - masterLinkBindCount;
                    initAttrs = new AttributeListImpl(masterLinkBindCount);
                    AttributeDefImpl ai;
                    for (int i = 0; i < masterLinkBindCount; i++, targetAt++) {
                        ai = (AttributeDefImpl)rsDestAttrs.get(i);
                        initAttrs.setAttribute(ai.getName(), bindVars[targetAt]);
                    }
                }
            }
            return initAttrs;
        } else {
            // Values are keyed by destination attribute names, and a master without a current row
            // yields null. Unlike getMasterKeyValues, no master is executed here.
            initAttrs = new AttributeListImpl();
            // Form the parameter list in order to bind values
            // make a list of the all the attributes that are in the view link (source)
            // now fill this array with the respective values from master row
            if (mMasterViews.size() > 0) {
                /*
                 * Get attributes:
                 * sourceAttrs contains a list of attributes from the master that belong in the view link
                 * destAttrs   contains a list of attributes from the detail that belong in the view link
                 */
                ArrayList sourceAttrs = mQRef.getViewLinkSourceAttributes();
                ArrayList destAttrs = 
                    mQRef.getViewLinkDestinationAttributes();

                if (sourceAttrs != null) {
                    // Loop through all the source attributes
                    for (int i = 0; i < sourceAttrs.size(); i++) {
                        Object paramValue = null;
                        ViewAttributeDefImpl vadi = 
                            (ViewAttributeDefImpl)sourceAttrs.get(i);
                        // Find the master RowSetIterator for the source
                        ViewRowSetIteratorImpl rsi = 
                            findMasterViewRowSetIteratorImpl(i, vadi.getViewDef());
                        // Get current row of master RowSetIterator
                        Row r = rsi.getCurrentRow();
                        if (vadi.getIndex() == -1 && r != null) {
                            // The source attribute is not part of the master view; read it from its entity
                            Diagnostic.println("ViewRowSetImpl: WARNING - Foreign key \"" + 
                                               vadi.getName() + 
                                               "\" not found on ViewObject \"" + 
                                               rsi.getRowSetImpl().getViewObjectImpl().getName()+"\"");
                            try {
                                EntityImpl eri = vadi.getEntityInstance(r);
                                paramValue = vadi.getAttributeDefImpl().get(eri);
                            } catch (RuntimeException ej) {
                                //ignored
                            }
                        } else {
                            paramValue = (r == null ? null : vadi.get(r));
                        }
                        vadi = 
(ViewAttributeDefImpl)destAttrs.get(i);
                        initAttrs.setAttribute(vadi.getName(), paramValue);
                    }
                }
            }
            return initAttrs;
        }
    }

    /**
     * Initializes data structures used for future manipulation and storage of row data
     */
    void ensureStorage() {
        getViewObjectImpl().getAttributeCount(); // make sure all the type holders have been primed
        // On first need the collection is created and cached without running the query; the column
        // list is built on every call.
        if (mQC == null) {
            RowFilter rf = getRowFilter();
            initQueryCollection(false, rf);
            if (!mIsForwardOnly) {
                mQRef.updateQueryCollectionCache(mQC, rf);
            }
        }
        // Create a ViewRowStorage column list.
        mQC.createColumnList();
    }

    public Hashtable getProperties() {
        return getViewObjectImpl().getProperties();
    }

    boolean refreshEventPropagation() {
        getViewObjectImpl().propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_REMOVE);
        // Stops at the first iterator that reports propagation; null entries are skipped.
        for (int i = 0; i < mViews.size(); i++) {
            ViewRowSetIteratorImpl view = 
                (ViewRowSetIteratorImpl)mViews.get(i);
            if (view == null) {
                continue;
            }
            if (view.refreshEventPropagation()) {
                return true;
            }
        }
        return false;
    }

    void refreshRowSet(JboEvent jevent) {
        boolean toRefresh = false;
        if (jevent instanceof RangeRefreshEvent) {
            if (isExecuted()) { // only execute if the RS has been executed before.
                // always clear cache item
                mQRef.clearQueryCollectionCache(this);
                mQC = null;
                toRefresh = true;
                // the master has no current row
                if (((RowSetIterator)jevent.getSource()).getCurrentRow() == 
                    null) {
                    // Re-initialize the query collection without executing it.
                    initQueryCollection(false, getRowFilter());
                    // The iterators are reset while the executed state is left as it was, so they
                    // show the re-initialized, unexecuted collection.
                    resetIterators();
                    return;
                }
            }
        } else if (jevent instanceof UpdateEvent) {
            UpdateEvent e = (UpdateEvent)jevent;
            // if the row changed is the current row and the attr changed is a source attr, refresh
            if (e.getRow() == 
                ViewObjectImpl.getImplObject(jevent.getSource()).getCurrentRow()) {
                if (mQRef.isSourceAttribute(((UpdateEvent)jevent).getChangedAttrIndices())) {
                    toRefresh = true;
                }
            }
        } else if (jevent instanceof NavigationEvent) {
            toRefresh = true; // on navigation, requery the detail rowsets
        } else if (jevent instanceof DeleteEvent) {
            // if the row deleted was the current row, refresh
            if (((RowEvent)jevent).getRowIndex() == 
                ViewObjectImpl.getImplObject(jevent.getSource()).getCurrentRowIndex()) {
                toRefresh = true;
            }
        }
        if (!toRefresh) {
            return;
        }
        // resetExecuted clears mNotifiedRefresh so the notification below is delivered, and marks
        // the row set for re-execution.
        resetExecuted();
        notifyRefresh(true, true /* refreshRanges */);
    }

    /**
     * Helper method to search for a row in an array to satisfy a key.
     */
    private boolean isAlreadyFound(Row[] originals, ViewRowImpl scanRow) {
        Key keyToMatch = scanRow.getKey();
        for (int i = 0; i < originals.length; i++) {
            // Keys have overridden equals methods
            if (originals[i].getKey().equals(keyToMatch)) {
                return true;
            }
        }
        return false;
    }

    public void printActiveObjsTab(PrintWriter writer) {
        getQueryCollection().printActiveObjsTab(writer);
    }

    public void printRUChain(PrintWriter writer) {
        getQueryCollection().printRUChain(writer);
    }

    public void printColl(PrintWriter writer, int showData) {
        getQueryCollection().printColl(writer, showData);
    }

    public int[] getCollMgmtInfo() {
        // null when no collection exists yet.
        if (mQC != null) {
            return mQC.getCollMgmtInfo();
        } else {
            return null;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally. The unchecked cast is erased, so the original throwable, checked
        // or not, propagates unwrapped. The RuntimeException return type only lets callers write
        // "throw rethrowUnchecked(t)", so the compiler treats the branch as ending there.
        throw (T) thrown;
    }
}
