/*
 * Backs a view row set with a lazily filled list of view rows. executeQuery prepares and runs the
 * view object's query. fetch and get then call populateRow, which first hands out rows built for
 * unposted entities that match the row filter and then turns result-set rows into view rows on
 * demand. Each fetched row goes into storage and into a ViewRowCache that maps entities back to
 * view rows; afterRemove, findByKey and findUnpostedRows read that cache. Storage is either a
 * plain ArrayList or a persistent collection, chosen by the static ViewObjectImpl.mUsePersColl
 * switch, and every path that reads or changes rows branches on it. closeCollection and
 * resetRowCount return the collection to a state where it can be executed again.
 */
package oracle.jbo.server;

import java.util.AbstractList;
import java.util.ArrayList;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.Key;
import oracle.jbo.ReadOnlyViewObjectException;
import oracle.jbo.Row;
import oracle.jbo.SQLStmtException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.domain.NullValue;
import oracle.jbo.pcoll.PCollListener;
import oracle.jbo.pcoll.PCollManager;
import oracle.jbo.pcoll.PCollPersistable;
import oracle.jbo.pcoll.PCollection;

/**
 * Extends AbstractList, so the List operations work over rows fetched so far and pull more rows
 * when an index is not yet loaded. As a PCollListener it is told when persisted row storage is
 * activated again.
 */
public class QueryCollection extends AbstractList implements PCollListener
{
  /**
   * Holds fetched and inserted rows when persistent collections are off; stays null when they are
   * on.
   */
  private ArrayList mRowImpls = null;
  /**
   * Queue of rows built for unposted entities, handed out ahead of result-set rows. Null means not
   * computed yet; an empty list means there are none.
   */
  private ArrayList mUnpostedRows = null;
  /**
   * Persistent counterpart of mRowImpls, holding ViewRowStorage elements; created only when
   * mUsePersColl is on.
   */
  private PCollection mPCollRows = null;
  /**
   * Created lazily by createRowWithEntities to hold rows that have been created but not yet
   * inserted through add.
   */
  private PCollection mPCollNewRows = null;
  
  /**
   * List-mode counterpart of mPCollNewRows, also created lazily.
   */
  private ArrayList mNewRowImpls = null;

  /**
   * Set once the result set is exhausted, or at execution when the max fetch size is zero;
   * populateRow stops reading when it is set.
   */
  private boolean mFetchComplete = false;
  
  private PreparedStatement mStatement = null;
  private ResultSet mResultSet;
  private boolean mExecuted = false;
  private MapInfo[] mMap;
  /**
   * -1 means the column list has not been built; getAttributeCount reports 0 until it is.
   */
  private int mColumnCount = -1;

  /**
   * -1 means the query hit count has not been asked for yet; getEstimatedRowCount caches it here.
   */
  private long mEstimatedRowCount = -1;
  /**
   * Net count of rows inserted, handed out from the unposted queue or removed since the last
   * reset; it is added to the estimated row count.
   */
  private long mChangedRowCount = 0;
  private ViewRowCache mViewRowCache;
  private ViewObjectImpl mVO;
  private RowFilter mRowFilter;
  /**
   * Counted only in forward-only mode, where storage keeps a single row, so it stands in for the
   * number of rows read.
   */
  private int mRowsFetched = 0;
  private boolean mIsForwardOnly = false;
  private String mName = null;
  private boolean mIsDirty = false;
  
   /** Inconsistent with view links */
  private static final byte VIEW_LINK_INCONSISTENT = 0;
  
  /** Consistent with view links */
  private static final byte VIEW_LINK_CONSISTENT = 1;
  
  /* 
   * mViewLinkMode is VIEW_LINK_INCONSISTENT or VIEW_LINK_CONSISTENT once initialized
   */
  private byte mViewLinkMode = -1;
  /**
   * Stamp taken from getNewQueryTS after each successful execution; -1 until the first one.
   */
  private int mQueryTS = -1;

  private Object mUserData = null;
  
  /** maximum number of rows to keep in a PCollNode of newly added rows */
  private static int NEWROW_MAX_ROWS_PER_NODE         = 10;

  /** maximum number of active nodes */
  private static int NEWROW_MAX_ACTIVE_NODES          = 2;

  /**
   * Takes the view object and name from the row set. Only this constructor copies the forward-only
   * flag; the view-object constructor leaves it false.
   */
  QueryCollection(ViewRowSetImpl rs)
  {
    initQC(rs.getViewObjectImpl(), rs.getName());
    mIsForwardOnly = rs.isForwardOnly();
  }

  QueryCollection(ViewObjectImpl vo)
  {
    initQC(vo, vo.getName());
  }

  /**
   * Starts view-link inconsistent, so findUnpostedRows returns nothing until
   * setAssociationConsistent(true) is called. In persistent mode, node sizes come from the view
   * definition.
   */
  private void initQC(ViewObjectImpl vo, String name)
  {
    mVO = vo;
    mName = name;
    mViewLinkMode = VIEW_LINK_INCONSISTENT;

    if (!ViewObjectImpl.mUsePersColl)
      mRowImpls = new ArrayList();
    else
    { 
      int maxRowsPerNode = getViewObjectImpl().getViewDef().getMaxRowsPerNode();
      int maxActiveNodes = getViewObjectImpl().getViewDef().getMaxActiveNodes();
      mPCollRows = getPCollManager().createCollection(mName, maxRowsPerNode, maxActiveNodes);
      mPCollRows.setCommitThreshhold(50);
      // Id access is what lets getRowStorageFromId find storage with elementWithId.
      mPCollRows.enableIdAccess();
      // Registering this object as listener is what makes afterActivateElement run for rows read
      // back from persistent storage.
      mPCollRows.setListener(this);
    }
  }
  
  Object getUserData()
  {
    return mUserData;
  }
  
  void setUserData(Object userdata)
  {
    mUserData = userdata;
  }
  
  boolean isAssociationConsistent() 
  {
    return (mViewLinkMode == VIEW_LINK_CONSISTENT);
  } 
 
  /**
   * Switching this on makes later findUnpostedRows calls look in the entity cache for unposted
   * matching rows.
   */
  void setAssociationConsistent(boolean consistency) 
  {
    byte oldMode = mViewLinkMode;
    mViewLinkMode = consistency ?VIEW_LINK_CONSISTENT : VIEW_LINK_INCONSISTENT;
  }    
  
  public void beforePassivateElement(PCollPersistable element)
  {
  }
  
  /**
   * Storage that was passivated and then activated again is put back into the view row cache, so
   * entity lookups through getRows and getIndexes find the row again.
   */
  public void afterActivateElement(PCollPersistable element)
  {
    if(element instanceof ViewRowStorage)
    {     
      mViewRowCache.addWithCheck((ViewRowStorage)element, true);
    }
  }
  
  public long getNextObjId()
  {
    return getPCollManager().getNextObjId();
  }   
  
  PCollManager getPCollManager()
  {
    return getViewObjectImpl().getDBTransactionImpl().getPCollManager();
  }
  
  /**
   * Returns two numbers: active and maximum leaf nodes in persistent mode, or the row count and -1
   * in list mode.
   */
  int[] getCollMgmtInfo()
  {
    if(ViewObjectImpl.mUsePersColl)
    {
      return new int[]{mPCollRows.getNumActiveLeafNodes(), mPCollRows.getMaxActiveLeafNodes()};
    }
    else
    {
      return new int[] {mRowImpls.size(), -1 }; 
    }  
  }   

  /**
   * Empties storage and resets every counter and flag so the next executeQuery runs the query
   * again. The result set is closed with close errors ignored, and the statement goes back to the
   * view object. mUnpostedRows is nulled so it is rebuilt, and mViewRowCache is nulled, after
   * which getRows returns null.
   */
  void closeCollection()
  {
    emptyCollection();
    mColumnCount = -1;
    mRowsFetched = 0;
    mFetchComplete = false;
    if (mResultSet != null)
    {
      try
      {
        mResultSet.close();
      }
      catch (SQLException se)
      {
      }
    }
    mResultSet = null;
    mExecuted = false;
    mUnpostedRows = null;
    mMap = null;
    mViewRowCache = null;
    mEstimatedRowCount = -1;
    mChangedRowCount = 0;
    mIsDirty = false;
    if (mVO != null)
      mVO.freeStatement(mStatement);
    mStatement = null;
  }

  final ViewObjectImpl getViewObjectImpl()
  {
    return mVO;
  }

  final SQLBuilder getSQLBuilder()
  {
    if (getViewObjectImpl() != null)
      return getViewObjectImpl().getSQLBuilder();
    else
      return null;
  }

  private static int mQueryTSCounter = 0;

  /**
   * Static and synchronized, so every collection shares one counter and each execution gets a
   * different, increasing stamp.
   */
  static synchronized int getNewQueryTS()
  {
    return mQueryTSCounter++ ;
  }

  int getQueryTS()
  {
    return mQueryTS;
  }

  /**
   * Does nothing more once executed. When the view has no query, or its max fetch size is zero, it
   * is marked executed without a statement; with zero, only unposted rows are ever returned.
   * Otherwise it reuses or creates a prepared statement, sets prefetch and max rows, binds params
   * and runs it. Any SQLException frees the statement and is rethrown as SQLStmtException carrying
   * the query text.
   */
  void executeQuery(Object[] params, int queryMode)
  {
    boolean reusePreparedStatement = false;
    // fetch unposted rows into mUnpostedRows
    if (mUnpostedRows == null)
    {
      mUnpostedRows = findUnpostedRows();
    }

    if (mExecuted)
      return;
    ViewObjectImpl vo = getViewObjectImpl();
    if (vo == null)
      throw new InvalidOperException(CSMessageBundle.class, "25015", null);

    mStatement = null;
    mResultSet = null;
    
    int maxFetchSize = vo.getMaxFetchSize();
    // Early exit: mExecuted is set so later calls return at once, and populateRow can still serve
    // the unposted queue.
    if (!vo.hasQuery() || maxFetchSize == 0)
    {
      mExecuted = true;
      if (maxFetchSize == 0)
        mFetchComplete = true;
      return;
    }

    try
    {
      mStatement = vo.getPreparedStatement();
      if (mStatement == null)
      {
        mStatement = vo.createPreparedStatement(1, queryMode);
        Diagnostic.println("QueryCollection: Created new QUERY statement");
      }
      else
      {
        // A reused statement still carries earlier bind values, so they are cleared before new
        // ones are bound.
        mStatement.clearParameters();
        reusePreparedStatement = true;
        Diagnostic.println("QueryCollection: Reusing prepared QUERY statement");
      }
      getSQLBuilder().doStatementSetRowPrefetch(mStatement, vo.getFetchSize());

      // A negative max fetch size leaves the row limit unset; for example, 100 makes the driver
      // return at most 100 rows.
      if (maxFetchSize >= 0)
      {
        mStatement.setMaxRows(maxFetchSize);
      }

      ViewRowSetImpl.bindParameters(params, mStatement);
      // Column defines are set only for views whose definition has a primary entity.
      if (vo.getViewDef().hasPrimaryEntity())
      {
        ViewAttributeDefImpl[] aattrs = vo.getViewAttributeDefImpls();
        if (aattrs != null)
          getSQLBuilder().doPreparedStatementDefines(mStatement, aattrs);
      }
    }
    catch (SQLException sqle)
    {
      // The statement is handed back before throwing so the view object does not keep a
      // half-prepared one.
      mVO.freeStatement(mStatement);
      mStatement = null;
      Diagnostic.println("QueryCollection.executeQuery failed...");
      Diagnostic.printStackTrace(sqle);
      throw new SQLStmtException(CSMessageBundle.class,
                                 "27122",
                                 vo.buildQuery(queryMode),
                                 sqle);
    }

    try
    {
      mResultSet = mStatement.executeQuery();
      mExecuted = true;
      // Stamped only after executeQuery succeeds, so a failed run keeps the previous stamp.
      mQueryTS = getNewQueryTS();

      // Result-set metadata builds the column list only on the first execution; later ones keep
      // mColumnCount.
      if (mColumnCount < 0)
        createColumnList(mResultSet.getMetaData());

      // With fetch-ahead the cursor is moved onto the first row now, and populateRow advances it
      // after reading each row. mFetchComplete is therefore set as soon as the last row is read.
      if (mVO.getViewDef().isFetchAhead())
        hasNext();
      // Fetch mode 1 reads every row at once; otherwise the parameters are cleared because the
      // result set is already open.
      if (vo.getFetchMode() == 1)
        fetch(-1); // fetch all rows
      else if (mStatement != null)
      {
        // Clear the bound parameters after execution.
        mStatement.clearParameters();
      }
    }
    catch (SQLException sqle)
    {
      // Cleanup errors are swallowed so the original SQLException is the one reported.
      try
      {
        if (mResultSet != null)
        {
          mResultSet.close();
          mResultSet = null;
        }
        if (mStatement != null)
        {
          mVO.freeStatement(mStatement);
          mStatement = null;
        }
      }
      catch (SQLException e) // ignore
      {
      }
      Diagnostic.println("QueryCollection.executeQuery failed...");
      Diagnostic.printStackTrace(sqle);
      throw new SQLStmtException(CSMessageBundle.class,
                                 "27122",
                                 vo.buildQuery(queryMode),
                                 sqle);
    }
  }

  int getAttributeCount()
  {
    if (mColumnCount < 0)
      return 0;
    else
      return mColumnCount;
  }

  int getCalculatedAttributeCount()
  {
    return getViewObjectImpl().getCalculatedAttributeCount();
  }

  /**
   * Builds the map from the view definition when no result set has built it, so findUnpostedRows
   * can use it before execution.
   */
  private MapInfo[] getMapInfo()
  {
    if (mColumnCount < 0)
      createColumnList();
    return mMap;
  }

  /**
   * Gives the new row set this collection's filter param values, so it matches the same rows, and
   * binds it to this collection.
   */
  ViewRowSetImpl createViewRowSet()
  {
    ViewRowSetImpl rs = getViewObjectImpl().createViewRowSet(null, false);
    rs.setRangeSize(-1);
    RowFilter param = getRowFilter();
    if (param != null)
    {
      rs.setParamValues(param.getParamValues());
    }
    rs.setQueryCollection(this);
    return rs;
  }

  /**
   * Pairs the filter's init values with the view-link destination attributes by position. For
   * example, values {10} with destination attribute DeptId give DeptId=10. Returns null without a
   * filter and an empty list when either side is missing; al needs at least values.length entries.
   */
  AttributeList getRowInitValues()
  {
    ArrayList al = getViewObjectImpl().getViewLinkDestinationAttributes();
    RowFilter rf = getRowFilter();
    if (rf == null)
      return null;
    Object[] values = rf.getRowInitValues();
    AttributeListImpl initValues;

    if (values == null || al == null)
    {
      initValues = new AttributeListImpl(0);
    }
    else
    {
      initValues = new AttributeListImpl(values.length);
      for (int i = 0; i < values.length; i++)
      {
        String name = ((AttributeDefImpl)al.get(i)).getName();
        initValues.setAttribute(name, values[i]);
      }
    }
    return initValues;
  }

  /**
   * Throws for a read-only view object. The new row is parked in the new-row holder, not in the
   * main storage; add later takes it out of the holder when the row is inserted.
   */
  RowImpl createRowWithEntities(int[] attr, EntityImpl[] entities, ViewRowSetImpl rowset,
                                AttributeList initialValues)
  {
    if (mVO.isReadOnly())
      throw new ReadOnlyViewObjectException(mVO.getName());

    ViewRowImpl returnRow;

    if (entities == null || entities.length == 0)
      returnRow = getViewObjectImpl().createInstance(rowset, initialValues);
    else
      returnRow = getViewObjectImpl().createInstanceWithEntities(attr, entities, rowset, initialValues);

    if(ViewObjectImpl.mUsePersColl)
    {
      if (mPCollNewRows == null)
      { 
        mPCollNewRows = 
          getPCollManager().createCollection
                      (mName, NEWROW_MAX_ROWS_PER_NODE, NEWROW_MAX_ACTIVE_NODES);
        mPCollNewRows.setCommitThreshhold(50);
        mPCollNewRows.enableIdAccess();
        mPCollNewRows.setListener(this);
      }  
      mPCollNewRows.addElement(returnRow.getRowStorage());
    }  
    else
    {    
      if (mNewRowImpls == null)
      {
        mNewRowImpls = new ArrayList(2);
      }
      mNewRowImpls.add(returnRow);
    }  
    return returnRow;
  }

  /**
   * Parses a decimal integer handle: "12" gives 12, while "x" gives null instead of throwing.
   */
  Object convertStringToHandle(String handle)
  {
    try
    {
      return Integer.valueOf(handle);
    }
    catch (NumberFormatException ne)
    {
      return null;
    }
  }

  /**
   * Counts only rows fetched so far, not the full result; getRowCount forces a full fetch first.
   */
  public int size()
  {
    return getFetchedRowCount();
  }

  /**
   * fetch loads rows up to index. A negative index or one past the end returns null, unlike
   * remove, which throws. In forward-only mode slot 0 holds the latest row and is returned
   * whatever the index.
   */
  public Object get(int index)
  {
    if (index < 0 || !(fetch(index)))
      return null;

    if (!ViewObjectImpl.mUsePersColl)
    {  
      return mIsForwardOnly
             ? mRowImpls.get(0) // forward-only iterator is always at 0th location
             : mRowImpls.get(index);
    }
    else
    {  
      ViewRowStorage vrs = 
      mIsForwardOnly
             ? (ViewRowStorage)mPCollRows.elementAt(0) // forward-only iterator is always at 0th location
             : (ViewRowStorage)mPCollRows.elementAt(index);
      return vrs.getRowImpl();
    }         
  }
  
  /**
   * Looks in the main persistent collection first, then in the new-row collection.
   */
  public ViewRowStorage getRowStorageFromId(long id)
  {
    ViewRowStorage element = (ViewRowStorage)mPCollRows.elementWithId(id);
    if(element == null && mPCollNewRows != null)
    {
      element = (ViewRowStorage)mPCollNewRows.elementWithId(id);
    }
    return element;
  } 

  /**
   * Implemented as remove then add at the same index, returning the removed row.
   */
  public Object set(int index, Object obj)
  {
    Object oldoutRow = remove(index);
    add(index, obj);
    return oldoutRow;
  }

  /**
   * A negative index appends. The row is bound to this collection. Rows with post state 0 go into
   * the entity cache and leave the new-row holder, so they are tracked in one place only. Each
   * insert raises the changed count and reports the real position to the view object, turning -1
   * into the last index.
   */
  public void add(int index, Object obj)
  {
    boolean atEnd;
    ViewRowImpl row = (ViewRowImpl)obj;
    row.initQueryCollection(this);
    row.setQueryCollection(this);
    if (index < 0)
    {
      atEnd = true;
    }
    else
    {
      atEnd = false;
      // Example: with 5 rows fetched and index 8, fetch(8) reads forward. If the data ends at 7
      // rows it fails and 8 != 7, so this throws; if it ends at exactly 8 rows, index equals size
      // and the row is appended.
      if (index > getFetchedRowCount())
      {
        if (!fetch(index) && index != size())
          throw new ArrayIndexOutOfBoundsException();
      }
    }

    if (row.getPostState() == 0)
      row.entityCacheAdd();

    if(ViewObjectImpl.mUsePersColl)
    {
      if (mPCollNewRows != null && row.getPostState() == 0)
      { 
        long idx = mPCollNewRows.indexOf(row.getRowStorage());
        if(idx >= 0)
        {
          mPCollNewRows.removeElementAt(idx);      
        }  
      }  
    }
    else
    {    
      if (mNewRowImpls != null && row.getPostState() == 0)
      {
        int idx = mNewRowImpls.indexOf(row);
        if (idx >= 0)
          mNewRowImpls.remove(idx);
      }
    }  
        
    if (atEnd)
    {
      if(!ViewObjectImpl.mUsePersColl)
        mRowImpls.add(row);
      else
        mPCollRows.addElement(row.getRowStorage());
      mViewRowCache.add(row);
    }
    else
    {
      if(!ViewObjectImpl.mUsePersColl)
        mRowImpls.add(index, row);
      else
        mPCollRows.insertElementAt(row.getRowStorage(),index);
      mViewRowCache.add(row);
    }
    changedRowCount(1);
    getViewObjectImpl().notifyRowInserted(this, row, (index == -1 ? (getFetchedRowCount() - 1) : index)); 
  }

  /**
   * Fetches up to index and throws when the row does not exist. It does not take the row out of
   * storage itself; it calls row.remove() and returns the row.
   */
  public Object remove(int index)
  {
    if (index < 0 || !(fetch(index)))
      throw new ArrayIndexOutOfBoundsException();
    ViewRowImpl row;
    if(!ViewObjectImpl.mUsePersColl)
      row = (ViewRowImpl)mRowImpls.get(index);
    else
    {
      ViewRowStorage store = (ViewRowStorage)mPCollRows.elementAt(index);
      row = store.getRowImpl();
    }  
    row.remove();
    return row;
  }

  int getFetchedRowCount()
  {
    if(!ViewObjectImpl.mUsePersColl)
    {
      return mIsForwardOnly ? mRowsFetched : mRowImpls.size();
    }
    else
    { 
      return mIsForwardOnly ? mRowsFetched : (int)mPCollRows.size();
    }  
  }

  /**
   * Reads one more row and appends it. Forward-only mode is rejected because this appends instead
   * of overwriting slot 0.
   */
  boolean hasMoreRow()
  {
    if(mIsForwardOnly)
    {
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25011",
                                     new Object[]{getName()});
    }

    ViewRowImpl row = populateRow();
    boolean moreExist = row != null;
    if (moreExist)
    {
      if (!ViewObjectImpl.mUsePersColl)
        mRowImpls.add(row);
      else
        mPCollRows.addElement(row.getRowStorage());
      mViewRowCache.add(row);
    }
    return moreExist;
  }

  /**
   * fetch(-1) reads until the result set is exhausted, so size then covers every row.
   */
  int getRowCount()
  {
    if (!mFetchComplete)
      fetch(-1);
    return size();
  }

  boolean isFetchComplete()
  {
    return mFetchComplete;
  }

  protected int[] getIndexes(EntityImpl entity)
  {
    return mViewRowCache.getViewRowIndexes(entity);
  }

  /**
   * Returns an empty list when the collection is not view-link consistent, has no filter or FK
   * map, or any FK slot is unmapped. Otherwise it maps the FK attributes to entity attribute
   * indexes and asks the first entity definition's cache for unposted entities matching the
   * filter. It builds a view row for each entity not already in this collection's cache.
   */
  ArrayList findUnpostedRows()
  {
    int i;
    ArrayList rows = new ArrayList();
    if(!isAssociationConsistent()) return rows; // return empty arraylist  as this collection is not kept ref-consistent

    RowFilter rf = getRowFilter();
    int[] fkeyMap = getViewObjectImpl().getFKeyMap();
    if (rf == null || fkeyMap == null)
      return rows;

    EntityCache cache = ((DBTransactionImpl)getViewObjectImpl().getDBTransaction())
                        .findEntityCache(getViewObjectImpl().getViewDef().getEntityDef(0));

    // check all projected driving key attributes
    int[] keys = new int[fkeyMap.length];
    // Every FK slot must map. For example, fkeyMap {2,-1} returns an empty list at the second
    // slot, whereas getFilterParamValues skips -1 slots.
    for (i = 0; i < fkeyMap.length; i++)
    {
      int n = fkeyMap[i];
      if (n < 0)
        return rows;
      keys[i] = getMapInfo()[n].getIndex();
      if (keys[i] < 0) // not found
        return rows;
    }

    ArrayList entities = cache.findUnpostedRows(keys, rf);
    ViewRowSetImpl rs = getViewObjectImpl().findRowSetForQueryCollection(this, false);
    if (rs == null)
      rs = createViewRowSet();
    for (i = 0; i < entities.size(); i++)
    {
      EntityImpl e = (EntityImpl)entities.get(i);
      // Entities that already have a view row here are skipped, so they are not wrapped twice.
      Row[] vra = getRows(e);
      if (vra == null || vra.length == 0)
        rows.add(rs.createRowWithEntities(null,
                                          new EntityImpl[] { e },
                                          getRowInitValues()));
    }

    return rows;
  }

  /**
   * fetch rows. This routine always fetch in the forward direction.
   */
  boolean fetch(int index)
  {
    while (index >= getFetchedRowCount() || (index < 0 && !mFetchComplete))
    {
      ViewRowImpl row;
      row = populateRow();

      if (row != null)
      {
        if (!mIsForwardOnly)
        {
          if(!ViewObjectImpl.mUsePersColl)
            mRowImpls.add(row);
          else
            mPCollRows.addElement(row.getRowStorage());
          mViewRowCache.add(row);
        }
        else
        {
          if(!ViewObjectImpl.mUsePersColl)
          {  
            if (mRowImpls.size() == 0)
              mRowImpls.add(row);
            else
              mRowImpls.set(0, row);
          }  
          else
          {
            if(mPCollRows.size() == 0)
              mPCollRows.addElement(row.getRowStorage());
            else
              mPCollRows.setElementAt(row.getRowStorage(),0);
          }
          // Forward-only rows are not added to the view row cache, so entity lookups never find
          // them.
          mRowsFetched++;
        }
      }
      else
      {
        // Data ran out: this is success only for a fetch-all call.
        return (index < 0); // OK when fetching all rows
      }
    }
    return true;
  }

  /**
   * Populates the next row: unposted rows first, then rows from the result set.
   * Returns null when no more rows are available.
   */
  private ViewRowImpl populateRow()
  {
    // set when a fetched row is moved to another collection; the changed row
    // count is then decremented
    boolean subtractFlag = false;

    // hand out unposted rows first
    if (mUnpostedRows != null && mUnpostedRows.size() > 0)
    {
      // With two rows queued, the first two calls return them in order, and each raises the
      // changed count.
      ViewRowImpl row = (ViewRowImpl)mUnpostedRows.get(0);
      mUnpostedRows.remove(0);
      mChangedRowCount++;
      return row;
    }

    ViewRowImpl row;
    for (;;)
    {
      if (!mExecuted || mFetchComplete)
      {
        row = null;
        break;
      }

      // Without fetch-ahead the cursor is advanced here, before reading; with it, the cursor was
      // already advanced after the previous row.
      if (!mVO.getViewDef().isFetchAhead() && !hasNext())
      {
        row = null;
        break;
      }
      int rowPos = 0;
      if(!ViewObjectImpl.mUsePersColl)
        rowPos = mRowImpls.size();
      else
        rowPos = (int)mPCollRows.size();
      row = getViewObjectImpl().createInstanceFromResultSet(this, mResultSet);
      if (mVO.getViewDef().isFetchAhead())
        hasNext();
      // A null row while data remains loops again. A row whose FK attribute changed is checked
      // against the filter with its current values; if it no longer qualifies it is handed to
      // moveRow and the loop reads on.
      if (row != null || mFetchComplete)
      {
        if (row == null || mVO.getFKeyMap() == null || !isForeignKeyChanged(row))
        {
          break; // skips the row count decrement below
        }
        else
        {
          Object[] values = getFilterParamValues(row);
          if (!mRowFilter.paramQualifies(values))
          {
            mVO.moveRow(row, values);
            subtractFlag = true;
          }
          else
          {
            break; // skips the row count decrement below
          }
        }
      }
    }

    if (subtractFlag)
      changedRowCount(-1);
    return row;
  }

  /**
   * Takes the column count from the result set; a metadata failure is rethrown as DMLException
   * naming the view object.
   */
  private void createColumnList(ResultSetMetaData rsmd)
  {
    try
    {
      mColumnCount = rsmd.getColumnCount();
      Diagnostic.println("Column count: " + mColumnCount);
      createMap();
    }
    catch (SQLException sqle)
    {
      Diagnostic.println("QueryCollection.createColumnList failed...");
      Diagnostic.printStackTrace(sqle);
      throw new DMLException(CSMessageBundle.class, "26070",
                             new Object[]{getViewObjectImpl().getName()}, sqle);
    }
  }

  /**
   * Uses the view definition's attribute count when no result set has set it; does nothing once
   * built.
   */
  void createColumnList()
  {
    if (mColumnCount >= 0)
      return;

    // create count/map only when you need to
    mColumnCount = mVO.getViewDef().getAttributeCount();
    Diagnostic.println("Column count: " + mColumnCount);
    createMap();
  }

  boolean isExecuted()
  {
    return mExecuted;
  }

  // Estimated row count: query hit count plus changed and unposted rows.
  synchronized long getEstimatedRowCount(ViewRowSetImpl rowset)
  {
    if (mEstimatedRowCount == -1)
      mEstimatedRowCount = getViewObjectImpl().getQueryHitCount(rowset);

    if (mUnpostedRows == null)
      mUnpostedRows = findUnpostedRows();
    long unposted = mUnpostedRows.size();

    return mEstimatedRowCount + mChangedRowCount + unposted;
  }

  /**
   * Clears both the main storage and the holder of created but not yet inserted rows.
   */
  private void emptyCollection()
  {
    if(!ViewObjectImpl.mUsePersColl)
    {
      mRowImpls.clear();
      if(mNewRowImpls != null)
        mNewRowImpls.clear();
    }
    else
    {
      mPCollRows.removeAllElements();
      if(mPCollNewRows != null)
        mPCollNewRows.removeAllElements();
    }
  }

  /**
   * Storage is cleared only when not executed. List mode first releases the handles of rows with a
   * nonzero persistent id, a fresh cache replaces the old one, and iterators reset only if rows
   * existed. The counters and dirty flag reset in every case.
   */
  void resetRowCount()
  {
    if (!isExecuted())
    {
      int len;
      if(!ViewObjectImpl.mUsePersColl)
        len = mRowImpls.size();
      else
        len = (int)mPCollRows.size();
      
      if(!ViewObjectImpl.mUsePersColl)
      {
        for (int i = 0; i < len; i++)
        {
          ViewRowImpl row = (ViewRowImpl)mRowImpls.get(i);
          int persistentId = (int)row.mPersistentId;
          if (persistentId != 0)
            mVO.removeRowHandle(new Integer(persistentId));
        }
      }
      
      emptyCollection();
      
      mViewRowCache = new ViewRowCache(this);
      if (len > 0)
        mVO.resetIterators(this);
    }
    mEstimatedRowCount = -1;
    mChangedRowCount = 0;
    mIsDirty = false;
  }

  /**
   * Without map info from the view object, builds one MapInfo per column from its position and -1.
   * A fresh ViewRowCache replaces the old one, dropping the previous entity-to-row links.
   */
  private void createMap()
  {
    mMap = mVO.getMapInfo();

    if (mMap == null)
    {
      // no entity definition case
      int columnCount = getAttributeCount();
      mMap = new MapInfo[columnCount];
      for (int i = 0; i < columnCount; i++)
        mMap[i] = new MapInfo(i, -1);
    }

    mViewRowCache = new ViewRowCache(this);

    int entityCount;
    if ((entityCount = mVO.getEntityDefCount()) == 0)
    {
      return;
    }
  }

  void dumpViewRowCache(Writer w)
  {
    mViewRowCache.dump(w);
  }

  /**
   * Null gives -1; persistent mode casts the storage position to int.
   */
  public int indexOf(Object obj)
  {
    if (obj == null)
      return -1;
    if(!ViewObjectImpl.mUsePersColl)
      return mRowImpls.indexOf(obj);
    else
    {
      ViewRowImpl row = (ViewRowImpl)obj;
      ViewRowStorage vrs = row.getRowStorage();
      long locator = mPCollRows.indexOf(vrs);
      return (int)locator;
    }  
  }

  /**
   * Removes the rows that reference the removed entity, or drops the
   * entity reference from them.
   */
  protected void afterRemove(EntityImpl entity)
  {
    Row[] row = getRows(entity);
    if (row == null)
      return;
    for (int k = 0; k < row.length; k++)
    {
      ViewRowImpl viewRow = (ViewRowImpl)row[k];
      int rowIndex = indexOf(viewRow);
      if (rowIndex != -1)
      {
        Diagnostic.println("QueryCollection: " + "afterRemove(" + rowIndex + ")");
        if (mViewRowCache.remove(viewRow, entity))
          removeRow(viewRow, rowIndex, false);
        else
          removeReference(viewRow, entity);
      }
      else
      {
        removeReference(viewRow, entity);
      }
    }
  }

  /**
   * isRegular also drops the row from the cache; afterRemove passes false because the cache
   * removal already happened. The row is detached only if it still points at this collection.
   */
  void removeRow(ViewRowImpl row, int rowIndex, boolean isRegular)
  {
    if (isRegular)
      mViewRowCache.removeReference(row);

    if(!ViewObjectImpl.mUsePersColl)
      mRowImpls.remove(rowIndex);
    else
      mPCollRows.removeElementAt(rowIndex);
    changedRowCount(-1);
    getViewObjectImpl().notifyRowDeleted(this, row, rowIndex);
    if (row != null && row.getQueryCollection() == this)
      row.setQueryCollection(null);
  }

  /**
   * Returns null when the cache is gone or the entity is unknown. Copying into an array lets
   * afterRemove change the cache while it loops.
   */
  protected Row[] getRows(EntityImpl entity)
  {
    Row[] viewRows = null;
    if (mViewRowCache != null)
    {
      ArrayList rows = mViewRowCache.getRows(entity);
      if (rows != null)
      {
        viewRows = (Row[])rows.toArray(new Row[rows.size()]);
      }
    }

    return viewRows;
  }

  protected void removeReference(ViewRowImpl row, EntityImpl entity)
  {
    row.removeReference(entity);
    mViewRowCache.removeReference(row, entity);
    mVO.notifyRowUpdated(this, row, entity);
  }

  /**
   * The old entity is read before the row changes, so the cache can relink the row from the old
   * entity to the new one.
   */
  protected void updateReference(ViewRowImpl row, EntityImpl entity, int eix)
  {
    EntityImpl old = row.getEntity(eix);
    row.updateReference(entity, eix);
    mViewRowCache.updateReference(row, entity, old);
  }

  boolean isDirty()
  {
    return mIsDirty;
  }

  void setRowFilter(RowFilter rf)
  {
    mRowFilter = rf;
  }

  RowFilter getRowFilter()
  {
    return mRowFilter;
  }

  private boolean hasNext()
  {
    return getViewObjectImpl().hasNextForCollection(this);
  }

  void setFetchComplete(boolean fc)
  {
    mFetchComplete = fc;
  }

  /**
   * Advances the cursor. At the end it marks fetch complete, closes the result set and frees the
   * statement. An SQLException also closes both, but sets fetch complete only when a statement
   * existed. Other exceptions are only logged, and the method returns false.
   */
  boolean hasNextInResultSet()
  {
    try
    {
      if (mResultSet != null && mResultSet.next())
        return true;
      setFetchComplete(true);
      if (mResultSet != null)
      {
        mResultSet.close();
        mResultSet = null;
      }
      if (mStatement != null)
      {
        mVO.freeStatement(mStatement);
        mStatement = null;
      }
    }
    catch (SQLException ex)
    {
      if (mResultSet != null)
      {
        try
        {
          mResultSet.close();
        }
        catch (SQLException e)
        {
        }
        mResultSet = null;
      }
      if (mStatement != null)
      {
        mVO.freeStatement(mStatement);
        setFetchComplete(true);
        mStatement = null;
      }
      Diagnostic.printStackTrace(ex);
    }
    catch (Exception ex)
    {
      Diagnostic.printStackTrace(ex);
    }
    return false;
  }

  boolean isForwardOnly()
  {
    return mIsForwardOnly;
  }

  String getName()
  {
    return mName;
  }

  /**
   * The key is ignored; every key gives the collection name.
   */
  public String getName(Object key)
  {
    return getName();
  }
  
  /**
   * Any change marks the collection dirty: one add and one remove net 0 but leave it dirty.
   */
  void changedRowCount(int delta)
  {
    mIsDirty = true;
    mChangedRowCount += delta;
  }

  void setDirty(boolean flag)
  {
    mIsDirty = flag;
  }

  /**
   * Copies the row filter's param values, replacing the foreign key ones
   * with the row's values.
   */
  private Object[] getFilterParamValues(ViewRowImpl row)
  {
    Object[] values = mRowFilter.getParamValues();
    Object[] values2 = new Object[values.length];
    System.arraycopy(values, 0, values2, 0, values.length);
    int[] projection = getViewObjectImpl().getFKeyMap();
    for (int i=0; i < projection.length; i++)
    {
      if (projection[i] != -1)
      {
        values2[i] = row.getAttributeInternal(projection[i]);
      }
    }
    return values2;
  }

  /**
   * Returns true if attribute of entity instances in row that corresponds to mRowFilter are updated
   * once it qualified for being added to this QueryCollection
   */
  boolean isForeignKeyChanged(ViewRowImpl row)
  {
    ViewAttributeDefImpl[] attrs = mVO.getViewAttributeDefImpls();
    int[] projection = getViewObjectImpl().getFKeyMap();
    for (int i=0; i < projection.length; i++)
    {
      int attrIdx = projection[i];
      if (attrIdx != -1)
      {
        ViewAttributeDefImpl primarySourceAttr = attrs[attrIdx];
        EntityReference er = primarySourceAttr.getEntityReference();
        if (er != null)
        {
          EntityImpl primarySourceEntity = (EntityImpl)row.getEntity(er);
          if (primarySourceEntity.isAttributeChanged(
                primarySourceAttr.getAttributeDefImpl().getIndex()))
            return true;
        }
      }
    }
    return false; // default
  }

  /**
   * A maxrows of 0 returns nothing and -1 means no limit. Uses the first entity reference whose
   * key part finds an entity, takes the cached rows that reference it, and checks only the later
   * references. A null key part matches anything; a row missing that entity matches only when
   * every key value is NullValue.
   */
  ArrayList findByKey(Key rowkey, int maxrows)
  {
    ViewDefImpl vdImpl = mVO.getViewDef();
    EntityReference[] eref = vdImpl.getEntityReferences();
    ArrayList result = new ArrayList();
    if (eref == null || maxrows == 0)
      return result;

    int i = 0;
    EntityImpl entity = null;
    for (i = 0; i < eref.length; i++)
    {
      Key key = ViewRowImpl.getEntityKeyFromViewRowKey(rowkey, i, mVO);
      entity = (key == null) ? null :
               eref[i].getEntityDef().findByPrimaryKey(mVO.getDBTransactionImpl(), key);
      if (entity != null)
        break;
    }

    if (entity == null)
    {
      return result; // not found
    }

    Row[] rows = getRows(entity);
    if (rows == null || rows.length <= 0)
    {
      return result; // not found
    }

    boolean foundOne;
    for (int k = 0; k < rows.length; k++)
    {
      foundOne = true;
      ViewRowImpl vRow = (ViewRowImpl)rows[k];
      // compare the remaining entity references after the one found above
      for (int j = i + 1; j < eref.length; j++)
      {
        Key entKey = ViewRowImpl.getEntityKeyFromViewRowKey(rowkey, j, mVO);
        Row viewEnt = vRow.getEntity(j);
        Key ent2Key = (viewEnt != null) ? viewEnt.getKey() : null;
 
        if (entKey != null)
        {
          if (ent2Key == null)
          {   
            Object[] keyVals = entKey.getKeyValues();
            int s = 0;
            // Keys {NullValue,NullValue} leave s at 2, so the row still matches; {NullValue,5}
            // stops at 1, which is a mismatch.
            for (s = 0; s <  keyVals.length && (keyVals[s] instanceof NullValue); s ++);
            if (s < keyVals.length)
            {
              foundOne = false;
              break;
            }
          }
          else if (!entKey.equals(ent2Key))
          {
            foundOne = false;
            break;
          }
        }
      }
      if (foundOne)
        result.add(vRow);
      if (maxrows != -1 && result.size() == maxrows)
        break;
    }

    return result;
  }
  
  /**
   * The print helpers write output only in persistent mode; in list mode they do nothing.
   */
  public void printActiveObjsTab(PrintWriter out)
  { 
    if(ViewObjectImpl.mUsePersColl)
      mPCollRows.printActiveObjsTab(out);
  }

  public void printRUChain(PrintWriter out)
  { 
    if(ViewObjectImpl.mUsePersColl)
      mPCollRows.printRUChain(out);
  }
  
  public void printColl(PrintWriter out, int verbosity)
  { 
    if(ViewObjectImpl.mUsePersColl)
      mPCollRows.printColl(out, verbosity);
  }
  
  /**
   * Closing on finalization returns the result set and statement if the collection is dropped
   * while still open.
   */
  protected void finalize()
  {
    RowFilter rf = getRowFilter();
    Diagnostic.println("##### QueryCollection.finl " + (rf == null ? "no RowFilter" : rf.toString()));
    closeCollection();
  }

  /**
   * The hash uses only the name, which both constructors set, so collections with the same name
   * share a hash code.
   */
  public int hashCode() {
    return mName.hashCode();
  }

}
