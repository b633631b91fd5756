/*
 * Keeps a client-side copy of one range of a row set whose state lives behind rowSet.am, and
 * exposes the RowSetIterator API over it. dataRows holds the rows of the current range, whose
 * first slot sits at absolute index mFirstRowIndex. cursor is an absolute index, and
 * currentRowSlot places the iterator on, before, after or beside a row. Navigation and range calls
 * either resolve locally or go to rowSet.am. Incoming row, navigation and event entries reach
 * updateRow, updatePos and updateEvent, which patch the cache, while getChanges collects local
 * edits to send back. Calls that return rows raise needToReturnRows so that updateRow's type-2
 * case collects those rows into mRowsGotten.
 */
package oracle.jbo.client.remote;

import java.util.ArrayList;
import java.util.Iterator;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.InvalidOperException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.Key;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetListener;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackNavigEntry;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.common.RowSetIteratorHelper;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.remote.CompoundHandle;

/**
 * Besides iterating, the class is a RowSetListener of itself: init adds it as a listener, so
 * navigated() updates mCurrentRow from navigation events delivered to listeners.
 */
class RowSetIteratorImpl extends RowSetIteratorHelper
  implements RowSetIterator, RowSetListener
{
  /**
   * Set to null by remove(), after which no method that reaches rowSet or rowSet.am can run.
   */
  RowSetImpl rowSet;

  /**
   * Remote id sent with every rowSet.am call and used as the key under which init registers this
   * object.
   */
  int viewId;
  private boolean mIsDefaultRSI;

  /**
   * When true, dataRows is taken as the exact range, so getRowCountInRange returns its size and
   * the accessors skip their refreshing syncIterator call. Within this class it becomes true in
   * updateEvent's type-1 handling and false in resetIterator, reset and setRangeSize.
   */
  private boolean cacheInSync;
  
  /**
   * Index 0 holds the row at absolute position mFirstRowIndex. Slots may be null after a backward
   * scroll in updateEvent, and getChanges skips them.
   */
  private ArrayList dataRows = new ArrayList();

  /**
   * Maps a row handle to its RowImpl so that updateRow reuses proxies instead of creating
   * duplicates, and so getRangeIndexOf can find the cached instance.
   */
  private WeakHashtable mRowHandles = new WeakHashtable(10);
   
  /**
   * -1 means no range start is known yet. mFirstRowIndex is the same value clamped to 0, which
   * makes it usable in index arithmetic.
   */
  private int mFirstRow = -1;
  private int mFirstRowIndex;
  /**
   * Range start recorded just before updateEvent applies a scroll; the scroll-notification case
   * compares it with the new start.
   */
  private int mPrevFirstRowIndex = -1;
  /**
   * -1 means an unbounded range, so every index counts as inside it.
   */
  private int viewSize;
  private boolean hasChanged;

  /**
   * Absolute index of the current row, or -1 when the iterator is not on a row.
   */
  private int cursor;
  /**
   * Cached server answer for hasNext: -1 means not yet asked and 1 means more rows. updatePos and
   * resetCrack set it back to -1.
   */
  private int hasNext;
  private int hasPrevious;

  /**
   * 2 is the starting value. next() advances from 0 or 2, previous() steps back from 0 or 3,
   * hasNext() treats 2 as "start at range index 0" and 3 as "nothing after", and a deletion at the
   * cursor sets 1.
   */
  private int currentRowSlot = 2;
  /**
   * Raised around calls whose rows come back as updateRow type-2 entries; while it is set, those
   * rows are collected into mRowsGotten.
   */
  private boolean needToReturnRows;
  private ArrayList mRowsGotten;
  private Row mRowBeingInserted = null;
  /**
   * Range index reported by getChanges for mRowBeingInserted when that row is not found in
   * dataRows. insertRow stores -1 here.
   */
  private int mInsertRowAtRangeIndex = -1;

  // Use the following synchronization fields to decide whether we should process the piggy back RowEntry or not
  private boolean mSkipPiggyback = false;
  // sequence number for RangeRefreshed event, 0 means no refresh has been done yet
  private int mRangeRefreshedSeqId = 0;
  // sequence number for RangeScrolled event, 0 means not scrolling has been ever done
  private int mRangeScrolledSeqId = 0;

  static final String MTH_insertRowAtRangeIndex = "ViewRowSetIteratorImpl.insertRowAtRangeIndex";

  /**
   * The handle's first object carries, in order, the remote id, the name, the range start
   * (intArray[0]), the range size (intArray[1]) and the default flag. An iterator already
   * registered under that id is returned instead of a second one being created.
   */
  static RowSetIteratorImpl createDefaultRowSetIterator(RowSetImpl crs)
  {
    CompoundHandle h = crs.am.getDefaultRowSetIterator(crs);
    int viewId = h.hObjArray[0].id;

    RowSetIteratorImpl rsi = (RowSetIteratorImpl)crs.am.getObject(viewId);
    if (rsi != null)
    {
      // an iterator with this id is already registered; reuse it.
      Diagnostic.ASSERT(rsi.isDefaultRSI(), "Default RSI "+
        rsi.getName()+" with id "+rsi.getRemoteId()+" not marked as default");

      return rsi;
    }

    return new RowSetIteratorImpl(crs, viewId, h.hObjArray[0].name, 
                                   h.hObjArray[0].intArray[0], 
                                   h.hObjArray[0].intArray[1], 
                                   h.hObjArray[0].boolArray[0]);
  }

  /**
   * rowSet must be assigned before init, because init registers through rowSet.am.
   */
  RowSetIteratorImpl(RowSetImpl rowSet, int viewId, String name, 
                             int rangeStart, int rangeSize, boolean isDefaultRSI)
  {
    this.rowSet = rowSet;
    init(viewId, name, rangeStart, rangeSize, isDefaultRSI);
  }

  /**
   * resetIterator runs first because its resetCrack turns a positive mFirstRow into 0; the range
   * start is applied afterwards. For example, rangeStart 20 gives mFirstRow 20 and mFirstRowIndex
   * 20, while rangeStart -1 gives mFirstRow -1 and mFirstRowIndex 0.
   */
  private final void init(int viewId, String name, int rangeStart, int rangeSize, 
                          boolean isDefaultRSI)
  {
    resetIterator();

    setName(name);
    this.viewId = viewId;

    mFirstRow = rangeStart;
    
    if (mFirstRow < 0)
    {
      mFirstRowIndex = 0;
    }
    else
    {
      mFirstRowIndex = mFirstRow;
    }
    this.viewSize = rangeSize;
    mIsDefaultRSI = isDefaultRSI;

    addListener(this);
    rowSet.am.registerObject(this.viewId, this);
  }
  
  /**
   * Drops cached rows and position and marks the cache stale, but leaves the handle map alone.
   * clearClientCache also clears the handle map.
   */
  final void resetIterator() 
  {
    dataRows.clear();
    resetCrack();
    setCacheInSync(false);
    hasChanged = false;
  }

  /**
   * Moves the position before the first row. A positive mFirstRow drops to 0, but -1 stays -1, so
   * an unknown range start remains unknown.
   */
  private final void resetCrack()
  {
    cursor = -1;
    hasNext = -1;
    hasPrevious = -1;
    mCurrentRow = null;
    currentRowSlot = 2;
    if ( mFirstRow > 0 )
    {
      mFirstRow = 0 ;
    }
    mFirstRowIndex = 0;
  }  

  /**
   * Delegates to remove(), which leaves rowSet null; the iterator cannot be used afterwards.
   */
  public void closeRowSetIterator()
  {
    remove();
  }

  public RowSet getRowSet()
  {
    return rowSet.getRowSet();
  }

  boolean isDefaultRSI()
  {
    return mIsDefaultRSI;
  }

  /**
   * A default iterator answers with its row set's iterator object rather than itself.
   */
  public RowSetIterator getRowSetIterator()
  {
    return (mIsDefaultRSI ? rowSet.getRowSetIterator() : this);
  }

  /**
   * Moves to range index toIndex. A cached row whose post state is 0 is resolved locally: the
   * cursor, slot and current row are set and a navigation event fires without a server call.
   * Otherwise rowSet.am.syncIterator is called, asking for rows only when the cache is stale. When
   * showCurrentRow is set and no current row is known, the server's result is reduced by
   * mFirstRowIndex for the cache lookup. The local path returns the range index it was given, and
   * the server path returns the server's value.
   */
  private final int syncIterator(int toIndex, int scrollMode, boolean showCurrentRow)
  {
    RowImpl rowWeHave = get(toIndex);

    if (rowWeHave != null && rowWeHave._getPostState() == 0)
    {      
      // we have a new row that hasn't been posted yet 
      // therefore, the VC has not been updated with this row.
      Row oldRow = mCurrentRow;
      cursor = mFirstRowIndex + toIndex;
      mCurrentRow = rowWeHave;

      currentRowSlot = 0;
      notifyNavigationEvent((RowImpl)oldRow, (RowImpl)mCurrentRow);
    }
    else
    {     
      boolean fetchRows = !cacheInSync;
      toIndex = rowSet.am.syncIterator(viewId, toIndex, scrollMode, fetchRows, true);
      if (showCurrentRow && mCurrentRow == null)
      {
        mCurrentRow = get(toIndex - mFirstRowIndex);
      }
    }

    return toIndex;
  }

  /**
   * In slot 1 the cursor is not advanced. After updateRow deletes the row at the cursor, the
   * following row has shifted into that index. From slot 2 with cursor -1 and range start 0, the
   * cursor becomes 0 and range index 0 is requested.
   */
  public Row next()
  {
    if ((currentRowSlot == 0) || (currentRowSlot == 2))
    {
      cursor++;
    }
    syncIterator(cursor - mFirstRowIndex, 2, true);
    return mCurrentRow;
  }

  public Row previous()
  {
    if (rowSet.isForwardOnly())
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    // Only from slot 0 or slot 3 does the cursor step back before syncing.
    if ((currentRowSlot == 0) 
          || (currentRowSlot == 3))
    {
      cursor--;
    }

    syncIterator(cursor - mFirstRowIndex, 1, true);
    return mCurrentRow;
  }

  public Row first()
  {
    // The cursor is reset before the forward-only check, so it changes even when the check throws.
    // Forward-only sets may return to the first row only while the range starts at 0.
    cursor = 0;
    if (rowSet.isForwardOnly() && mFirstRowIndex > 0)
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }
    syncIterator(cursor - mFirstRowIndex, 0, true);
    return mCurrentRow;
  }

  public Row last()
  {
    // In slot 0 or 2 the cursor is placed on the last range index first. With range start 10 and 5
    // rows, current is 4, the cursor becomes 14 and range index 4 is requested. The cursor then
    // takes syncIterator's return value.
    int current = getRowCountInRange() - 1;

    if ((currentRowSlot == 0) || (currentRowSlot == 2))
    {
      cursor = mFirstRowIndex + current;
    }

    cursor = syncIterator(cursor - mFirstRowIndex, 3, true);

    return mCurrentRow;
  }

  public void reset()
  {
    // The server is synced with mode 20 and no current-row lookup, then local position and cache
    // state are cleared.
    syncIterator(-1, 20, false);
    resetCrack();
    setCacheInSync(false);
  }
  
  public boolean hasNext()
  {
    int index;
    // Computes the range index of the next candidate row. In slot 0, with cursor 12 and range
    // start 10, the index is 3; in slot 1 it is 2, because the row now at the cursor has not been
    // visited.
    if (currentRowSlot == 2)
    {
      index = 0;
    }
    else if (currentRowSlot == 3)
    {
      return false;
    }
    else
    {
      index = (cursor - mFirstRowIndex) + 1;
      if (currentRowSlot == 1)
      {
        index--;
      }
    }

    // A cached row at that index answers locally without a server call.
    if (index < dataRows.size())
    {
      return true;
    }


    // rows.size are not to be trusted unless there is no further
    // data in the DB
    if (getRangeSize() == -1 && cacheInSync)
    {
      return false;
    }

    // ask the server only once until the flag is reset
    if (hasNext < 0)
    {
      // The answer is kept in hasNext, so repeated calls at the same position cost one server
      // call.
      hasNext = rowSet.am.hasMore(viewId, true, true);
    }

    return hasNext == 1;
  }

  public boolean hasPrevious()
  {
    if (rowSet.isForwardOnly())
    {
      return false;
    }

    // At or before index 0 only slot 3 (after the end) has a previous row, and only if the range
    // holds rows. Any positive cursor answers true without checking.
    if (cursor <= 0)
    {
      if (currentRowSlot == 3)
      {
        return dataRows.size() > 0;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return true;
    }
  } 

  public boolean isRangeAtBottom()
  {
    return rowSet.am.isRangeAt(viewId, true, false);
  }

  public boolean isRangeAtTop()
  {
    return rowSet.am.isRangeAt(viewId, false, false);
  }

  public int getFetchedRowCount()
  {
    return rowSet.am.getFetchedRowCount(viewId);
  }

  public int getRowCount()
  {
    return rowSet.am.getRowCount(viewId);
  }

  void setRangeSizeInternal(int rangeSize)
  {
    // Changes only the local size; setRangeSize also informs the server.
    viewSize = rangeSize;
  }

  public int setRangeSize(int rangeSize)
  {
    // Forward-only row sets accept range sizes up to 1.
    if (rowSet.isForwardOnly() && rangeSize > 1)
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    // Unchanged sizes make no server call and keep the cache valid.
    if (rangeSize != viewSize)
    {
      setRangeSizeInternal(rangeSize);
      rowSet.am.setViewRowSetIteratorSize(viewId, viewSize, false);
      setCacheInSync(false);
    }
  
    return viewSize;
  }

  public int getRangeSize()
  {  
    return viewSize;
  }

  public int getRowCountInRange()
  {  
    // A stale cache defers to the server count, which can differ from dataRows.size().
    if (cacheInSync)
    {
      return dataRows.size();
    }
    return rowSet.am.getRowCountInRange(viewId, true);
  }

  public int getRangeStart()
  {
    return mFirstRow;
  }

  /**
   * Turns an absolute start into an offset from the current range start. At range start 10, a
   * request for 25 scrolls by 15. The cache is refreshed first so that mFirstRowIndex is current,
   * and mFirstRow is returned as it stands after the scroll call.
   */
  public int setRangeStart(int rangeStart)
  {
    // This method is equivalent to a scroll range, but can ill afford 
    // to loose internal cursor information 
    if (!cacheInSync)
    {
      syncIterator(-1, 50, false);
    }

    scrollRange(rangeStart - mFirstRowIndex);
    return mFirstRow;
  }

  public int scrollRange(int offset)
  {
    if (rowSet.isForwardOnly() && offset < 0)
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    // Passes -1 in the position where scrollRangeTo passes a row handle.
    return rowSet.am.scroll(viewId, offset, -1, true); // do scroll and piggyback 
  }

  public int scrollRangeTo(Row r, int extent)
  {
    if (rowSet.isForwardOnly())
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    // The row handle must be an Integer.
    int id = ((Integer)((RowImpl)r).getHandle()).intValue();
    return rowSet.am.scroll(viewId, extent, id, true);
  }

  /**
   * Linear scan over the cached range that ignores rows without a cached key. The current row is
   * checked last because it may lie outside the range.
   */
  private final RowImpl findRowInCache(Key key)
  {
    for (Iterator it = dataRows.iterator(); it.hasNext();)
    {
      Row r = (Row)it.next();
      Key k = ((RowImpl)r).getCachedKey();
      if ((k != null) && k.equals(key))
      {
        return (RowImpl)r;
      }
    }

    // the current row may not be in the range, so check it as well
    if ((mCurrentRow != null) &&
        (((RowImpl)mCurrentRow).getCachedKey() != null) &&
        (((RowImpl)mCurrentRow).getCachedKey().equals(key)))
    {
      return (RowImpl)mCurrentRow;
    }

    return null;
  }

  public Row getRow(Key key)
  {
    // first check that row already exists, instead of calling server
    RowImpl rowInCache = findRowInCache(key);

    // On a cache miss the row comes back through mRowsGotten while needToReturnRows is set. Only
    // the first collected row is used, and the list is cleared only when a row was found.
    if (rowInCache == null)
    {
      if (mRowsGotten == null)
      {
        mRowsGotten = new ArrayList();
      }

      // can only be one row, so can assign it.
      needToReturnRows = true;
      rowSet.am.getRow(viewId, key);
      needToReturnRows = false;

      rowInCache = (!mRowsGotten.isEmpty() ? (RowImpl)mRowsGotten.get(0) : null);

      if (rowInCache != null)
      {
        // the row gets its own Key instead of sharing the caller's
        rowInCache.setCachedKey(new Key(key.getKeyValues(), 0L, 
                                        rowInCache.getHandle()));
        mRowsGotten.clear();
      }
    }

    return rowInCache;
  }

  /**
   * The index is relative to the range start. Out-of-bounds indexes return null instead of
   * throwing.
   */
  public Row getRowAtRangeIndex(int index)
  {
    // assuming you won't call this on rows you haven't loaded
    if (!cacheInSync)
    {
      syncIterator(-1, 50, false);
    }

    return get(index);
  }

  public Row getCurrentRow()
  {
    if (!cacheInSync)
    {
      // Syncs with mode 6 rather than the mode 50 used by the other accessors.
      syncIterator(-1, 6, false);
    }
    return mCurrentRow;
  }

  public int getCurrentRowIndex()
  {
    // assuming you won't call this on rows you haven't loaded
    if (!cacheInSync)
    {
      syncIterator(-1, 50, false);
    }

    // Returns the absolute cursor, not a range index, and -1 when no row is current.
    return cursor;
  }

  public int getCurrentRowSlot()
  {
    if (!cacheInSync)
    {
      syncIterator(-1, 50, false);
    }

    return currentRowSlot;
  }

  public void setRowValidation(boolean value)
  {
    rowSet.am.setRowValidation(viewId, value);
  }

  public boolean setCurrentRow(Row r)
  {
    // Rows owned by another iterator are rejected without any change.
    if (!((RowImpl)r).belongsTo(this))
    {
      return false;
    }

    Integer rid = (Integer)((RowImpl)r).getHandle();
    // Matching handles mean the same row, so nothing is sent to the server.
    if (mCurrentRow != null && (rid.equals(((RowImpl)mCurrentRow).getHandle())))
    {
      // current row does not change
      return true;
    } 

    // A cached row is selected by its range index through the bounds-checked path.
    int index = dataRows.indexOf(r);
    if (index >= 0)
    {
      return setCurrentRowAtRangeIndex(index);
    }

    //walk over to this row, as well as set RS current row.
    try
    {
      // For a row outside the cache, the row handle value is passed to syncIterator in place of a
      // range index, with mode 5. A RowNotFoundException from that call becomes a false result.
      index = syncIterator(rid.intValue(), 5, false);
    }
    catch (RowNotFoundException ex)
    {
      return false;
    }
    
    if (index < 0)
    {
      return false;
    }

    mCurrentRow = r;
    return true;
  }

  public boolean setCurrentRowAtRangeIndex(int rangeIndex)
  {
    // With viewSize 10, index 10 is rejected. With an unbounded range only negative indexes are
    // rejected.
    if (rangeIndex < 0 || (viewSize != -1 && rangeIndex >= viewSize))
    {
      return false;
    }

    int index = syncIterator(rangeIndex, 4, true);
    return (index < 0 ? false : true);
  }

  /**
   * The server creates the row, which arrives through mRowsGotten. It is registered in the handle
   * map but not placed in dataRows; insertRow does that.
   */
  public Row createRow()
  {
    if (rowSet.isForwardOnly())
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    if (mRowsGotten == null)
    {
      mRowsGotten = new ArrayList();
    }

    needToReturnRows = true;

    rowSet.am.createRow(viewId);

    needToReturnRows = false;

    Row r = null;
    if (!mRowsGotten.isEmpty())
    {
      r = (Row)mRowsGotten.get(0);
      getRowHandles().put(((RowImpl)r).getHandle(), r);
      // can only be one row, so can assign it.
      mRowsGotten.clear();
    }

    return r;
  }

  /**
   * The row is registered here only if its _add succeeds and it then reports this iterator as its
   * owner. rowSet.am.sync() runs in either case.
   */
  private final void _add(int index, RowImpl r)
  {
    if (r._add(this))
    {  
      if (r.getRowSetIterator() == this)
      {
        getRowHandles().put(r.getHandle(), r);
      }
    }

    // sync up with the AM
    rowSet.am.sync();
  }

  public void insertRow(Row r)
  {
    if (rowSet.isForwardOnly())
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    // A row still pending from an earlier insert gets a rowSet.am.sync() before mRowBeingInserted
    // is overwritten.
    if (mRowBeingInserted != null)
    {
      rowSet.am.sync();
    }

    int index = this.cursor;
    this.mRowBeingInserted = r;
    this.mInsertRowAtRangeIndex = -1;

    _add(this.cursor, (RowImpl)r);
  }

  public void insertRowAtRangeIndex(int rangeIndex, Row r)
  {
    if (rowSet.isForwardOnly())
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    // Only negative indexes are rejected here; indexes past the range end are passed on.
    if (rangeIndex < 0)
    {
      throw new InvalidParamException(MTH_insertRowAtRangeIndex, "rangeIndex", 
                                      new Integer(rangeIndex),
                                      "index outside range");
    }

    if (this.mRowBeingInserted != null)
    {
      rowSet.am.sync();
    }

    this.mRowBeingInserted = r;
    this.mInsertRowAtRangeIndex = rangeIndex;

    _add(rangeIndex+mFirstRowIndex, (RowImpl)r);
  }

  /**
   * A row with post state 0 is dropped from both the server and the cache, and the delete event
   * gets the count taken before removal and the size after it. Any other row is marked through
   * _remove(), and a sync follows only when that returns true.
   */
  private final Object remove(int index)
  {
    RowImpl r = (RowImpl)dataRows.get(index);

    if (r._getPostState() == 0)
    {
      int cnt = getRowCountInRange();
      rowSet.am.rowOperation(10, viewId, r);
      dataRows.remove(index);
      notifyRowDeleted(r, index, cnt, dataRows.size());
    }
    else
    {
      if (r._remove())
      {
        rowSet.am.sync();
      }
    }

    return r;
  }

  public void removeCurrentRow()
  {
    if (rowSet.isForwardOnly())
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    //mark cursor row for delete
    int index = cursor - mFirstRowIndex;

    if (mCurrentRow == null || index < 0)
    {
      throw new RowNotFoundException(this);
    }

    remove(index);
  }
  
  public int getRangeIndexOf(Row r)
  {
    if (r == null)
    {
      return -1;
    }

    // The handle map gives the cached instance that indexOf must find. Rows never registered
    // return -1.
    Row def = (Row)getRowHandles().get(((RowImpl)r).getHandle());

    if (def == null)
    {
      return -1;
    }

    return dataRows.indexOf(def);
  }

  public synchronized Enumeration enumerateRowsInRange()
  {
    if (!cacheInSync)
    {
      syncIterator(-1, 50, false);
    }

    // The rows are copied when the enumeration is created, so later changes to the range do not
    // affect an enumeration already handed out.
    return new Enumeration()
    {
      int count = 0;

      Row[] rows = getAllRowsInRange();

      public boolean hasMoreElements()
      {
        return count < rows.length;
      }

      public Object nextElement()
      {
        // Locks the iterator, the same monitor enumerateRowsInRange holds, so reading the copy
        // does not overlap it.
        synchronized (RowSetIteratorImpl.this)
        {
          if (count >= rows.length)
          {
            throw new NoSuchElementException("Row enumeration");
          }
          return rows[count++];
        }
      }
    };
  }

  RowImpl createRowProxy(int rowState, Object[] dataRow, RowSetIteratorImpl exposedRowSetIteratorImpl, Object handle)
  {
    return ((ViewUsageImpl)rowSet.getViewObject()).createRowProxy(rowState, dataRow, exposedRowSetIteratorImpl, handle);
  }

  /**
   * Bounds-checked access that returns null instead of throwing.
   */
  private final RowImpl get(int index)
  {
    if (index >= 0 && index < dataRows.size())
    {
      return (RowImpl)dataRows.get(index);
    }

    return null;
  }

  public Row[] getAllRowsInRange()
  {
    if (!cacheInSync)
    {
      syncIterator(-1, 50, false);
    }

    // Sized by getRowCountInRange, which can differ from the cache when it is stale. With a count
    // of 5 and 3 cached rows, toArray leaves entries 3 and 4 null; with more cached rows than the
    // count, the copy stops at the count.
    Row[] destArr = new Row[getRowCountInRange()];

    if (dataRows.size() > destArr.length)
    {
      for (int i = 0; i < destArr.length; i++)
      {
        destArr[i] = (Row)dataRows.get(i);
      }
      return destArr;
    }

    destArr = (Row[])dataRows.toArray(destArr);
    return destArr;
  }

  final Row[] getRows(int offset, int length)
  {
    // assuming you won't call this on rows you haven't loaded
    if (!cacheInSync)
    {
      syncIterator(-1, 50, false);
    }

    Row[] destArr = null;

    // Clamps the request to the range. With 10 rows, offset 8 and length 5 give length 2; offset
    // 12 gives a negative length, which becomes 0.
    if ((length + offset) > getRowCountInRange())
    {
      length = getRowCountInRange() - offset;
      if (length < 0) 
        length = 0;
    }

    destArr = new Row[length];

    // Only a request for the whole range uses toArray; any other window is copied row by row.
    if (offset != 0 || length != getRowCountInRange())
    {
      for (int i = 0; i < length; i++)
      {
        destArr[i] = (Row)dataRows.get(i + offset);
      }
      return destArr;
    }

    destArr = (Row[])dataRows.toArray(destArr);
    return destArr;
  }
  
  final void validateRow(Row row)
  {
    // Validate, revert and lock are each sent as a rowSet.am.rowOperation with a fixed code (11,
    // 12, 13) for this iterator's id.
    rowSet.am.rowOperation(11, viewId, row);
  }

  final void revertRow(Row row)
  {
    rowSet.am.rowOperation(12, viewId, row);
  }

  final void lockRow(Row row)
  {
    rowSet.am.rowOperation(13, viewId, row);
  }

  final void removeRow(Row row)
  {
    if (rowSet.isForwardOnly())
    {
      throw new InvalidOperException(CSMessageBundle.class, "25011",
                                     new Object[] { rowSet.getName() });
    }

    // A cached row is removed through remove(index), which also updates the cache. Uncached rows,
    // or an index that fails, go straight to the server with operation 10.
    int index = getRangeIndexOf(row);

    try
    {
      if (index >= 0)
      {
        remove(index);
        return;
      }
    }
    catch (ArrayIndexOutOfBoundsException ae)
    {
      // defer to sending message to AM in such cases.
    }

    rowSet.am.rowOperation(10, viewId, row);
  }

  public RowSet[] getDetailRowSets()
  {
    RowSet[] vcrs = null;
    // Each returned set is swapped for its getRowSet() result; a null array from the server yields
    // null.
    RowSet[] impls = rowSet.am.getDetailRowSets(viewId);
    if (impls != null)
    {
      vcrs = new RowSet[impls.length];
      for (int i = 0; i < impls.length; i++)
      {
        vcrs[i] = impls[i].getRowSet();
      }
    }
    return vcrs;
  }

  public RowSet createDetailRowSet(String rsetName, String accessorName)
  {
    RowSetImpl vo = (RowSetImpl)rowSet.am.createDetailRowSet(rsetName, accessorName, viewId);
    return vo.getRowSet();
  }

  public void rangeRefreshed(RangeRefreshEvent e)
  {
    // does nothing now. Dont remove the function as it will break the API
  }

  public void rangeScrolled(ScrollEvent e)
  {
  }

  public void rowDeleted(DeleteEvent e)
  {
  }

  public void rowInserted(InsertEvent e)
  {
  }

  public void rowUpdated(UpdateEvent e)
  {
  }

  public void navigated(NavigationEvent e)
  {
    // Keeps mCurrentRow in step with navigation events this iterator receives as its own listener.
    mCurrentRow = e.getRow();
  }

  private RowSetIterator getExposedObject()
  {
    // Events for a default iterator name the row set as their source, so listeners see the public
    // object rather than this proxy.
    return (mIsDefaultRSI ? (RowSetIterator)getRowSet() : (RowSetIterator)this);
  }
  
  final void notifyRangeRefreshed(int startIndex)
  {
    // Listeners receive a copy of the cached range taken when the event is built.
    Row[] rows = (Row[])dataRows.toArray(new Row[dataRows.size()]);
    fireRangeRefreshed(new RangeRefreshEvent(getExposedObject(), startIndex, rows.length, rows));
  }

  final void notifyIteratorReset()
  {
    fireRangeRefreshed(new RangeRefreshEvent(getExposedObject()));
  }

  final void notifyRangeScrolled(int oldStart)
  {
    fireRangeScrolled(new ScrollEvent(getExposedObject(), oldStart));
  }

  final void notifyNavigationEvent(RowImpl oldRow, RowImpl newRow)
  {
    fireNavigationEvent(new NavigationEvent(getExposedObject(), oldRow, newRow));
  }

  final void notifyRowInserted(RowImpl r, int index, int dsSize)
  {
    // set first row to 0 so that getFirstIndexInRange() returns 0
    if ( mFirstRow < 0 )
    {
      mFirstRow = 0;
      mFirstRowIndex = 0;
    }
    fireRowInserted(new InsertEvent(getExposedObject(), r, index, dsSize, dataRows.size()));
  }

  final void notifyRowDeleted(RowImpl r, int index, int dsSize, int cnt)
  {
    fireRowDeleted(new DeleteEvent(getExposedObject(), r, index, dsSize, cnt));
  }

  final void notifyRowUpdated(RowImpl r, int index, int[] aix)
  {
    fireRowUpdated(new UpdateEvent(getExposedObject(), r, index, aix));
  }

  final int getRemoteId()
  {
    return viewId;
  }

  final boolean hasChanged()
  {
    // Reports changes in either this iterator or its row set.
    return hasChanged || rowSet.hasChanged();
  }

  final void setChanged(boolean changed)
  {
    hasChanged = changed;
  }

  final void setCacheInSync(boolean b)
  {
    cacheInSync = b;
  }

  /**
   * Applies one incoming row entry. Types 0, 4, 3 and 5 fall through into the shared type-6 block;
   * message only labels the case. Because message is already set for 0, 4 and 3, the
   * mSkipPiggyback check affects only direct type-5 entries.
   */
  final void updateRow(PiggybackRowEntry rowEntry)
  {
    String message = null;

    int type = rowEntry.getType();
    int index = rowEntry.getIndex();
    int prevRows = dataRows.size() ;

    switch(type)
    {
    case 0 : // row updated
        message = "Updating" ; // just for debugging msgs.
        // don't break

    case 4 :
            message = message == null ? "Updating Current" : message ;
    case 3 :
            message = message == null ? "Updating Current at Range Index" : message ;
    case 5 : // get fresh data from server
            if (message == null)
            {
              if (mSkipPiggyback) {
                  return ;
              }
              message = "Refreshed" ;
            }
    case 6 : // scrolled
        {
          String scrolled ;
          scrolled = message == null ? "Scrolled" : message;
          RowImpl oldRow = null;
          // An existing proxy is updated in place. A missing one is created and registered so
          // later entries for the handle reuse it.
          RowImpl r = (RowImpl)getRowHandles().get(rowEntry.getHandle()); 
          if (r ==  null)
          {
            // row exists in AM, but not in client..happens a lot
            r = createRowProxy(1, rowEntry.getDataRow(), this, rowEntry.getHandle());
            getRowHandles().put(r.getHandle(), r);
          }
          else
          {
            r.update(rowEntry.getDataRow(), rowEntry.getIndexes());
          }

          // Types 4 and 3 also move the current row. Type 3 carries a range index, which is first
          // made absolute. With range start 10 and viewSize 5, index 2 becomes cursor 12 and slot
          // 2 again; index 17 for type 4 lies outside, so the index becomes -1 and no slot is
          // written.
          if (type == 4 || type == 3)
          {
            mCurrentRow = r;
            if (type == 3)
            {
              index = index + mFirstRowIndex;
            }

            cursor = index;
            if (viewSize >= 0)
            {
              if (index >= mFirstRowIndex && index < ( mFirstRowIndex + viewSize))
              {
                index = index - mFirstRowIndex ;
              }
              else
              {
                index = -1;
              }
            }
          }

          // Types 0, 5 and 6 use the entry index directly as a range index, and out-of-range
          // indexes update only the proxy.
          if (index >= 0 && index < dataRows.size())
          {
            dataRows.set(index, r);
          }

          // Only the plain update type fires an update event.
          if ( type == 0 ) 
          {
            notifyRowUpdated(r, index,  rowEntry.getIndexes() ) ;
          }

          break ;
        }
      case 1 : // row added
          {
            RowImpl r = (RowImpl)getRowHandles().get(rowEntry.getHandle()); 
            if (r == null)
            {
              // row exists in AM, but not in client..happens a lot
              r = createRowProxy(1, rowEntry.getDataRow(), this, rowEntry.getHandle());
            }

            // Computed before the counters shift. With range start 10 and cursor 12, an insert at
            // 11 gives range index 1 and cursor 13; an insert at 5 gives cursor 13 and range start
            // 11, and the row is not cached because its range index is -5.
            int realIndex = index - mFirstRowIndex;

            if (index <= cursor)
            {
              cursor++;
            }
            if ( mFirstRow >= 0 && index < mFirstRow)
            {
              mFirstRow++;
            }
            if ( mFirstRowIndex >= 0 && index < mFirstRowIndex)
            {
              mFirstRowIndex++;
            }
            r.update(rowEntry.getDataRow(), rowEntry.getIndexes());

            if ((viewSize == -1) || (realIndex >= 0 && realIndex < viewSize))
            {
              dataRows.add(realIndex, r);
              getRowHandles().put(r.getHandle(), r);
              // Inserting into a full bounded range pushes its last row out so the list keeps
              // viewSize entries.
              if (viewSize != -1 && dataRows.size() > viewSize)
              {
                JboEnvUtil.setSizeInArrayList(dataRows, viewSize);
              }
            }

            if (mIsDefaultRSI)
            {
              rowSet.adjustEstimatedRowCount(1);
            }
            notifyRowInserted(r, index, prevRows);
            break;
          }
    case 2 : // row returned to the caller
          {
            RowImpl r = (RowImpl)getRowHandles().get(rowEntry.getHandle());
            if (r != null)
            { // row exists in client 
              r.update(rowEntry.getDataRow(), rowEntry.getIndexes());
            }
            else
            {
              r = createRowProxy(1, rowEntry.getDataRow(), this, rowEntry.getHandle());
            }

            // Returned rows are kept only while a caller waits for them, or when this iterator is
            // rowSet.am.getTheOtherRowSetIteratorImpl(). In the latter case they also join the
            // cached range and the handle map.
            if (needToReturnRows || rowSet.am.getTheOtherRowSetIteratorImpl() == this)
            {
              if (mRowsGotten == null)
              {
                mRowsGotten = new ArrayList();
              }
              mRowsGotten.add(r);
              if (rowSet.am.getTheOtherRowSetIteratorImpl() == this)
              {
                dataRows.add(r);
                getRowHandles().put(r.getHandle(), r);
              }
            }
            break;
          }
    case 10 : // row deleted
          {

            RowImpl r = null;
            boolean ensureSync = false;

            // A row is removed from the cache only when its range index lies inside both the range
            // and the list.
            int realIndex = index - mFirstRowIndex;
            if (((viewSize == -1) || (realIndex >= 0 && realIndex < viewSize)) &&
                realIndex >= 0 && realIndex < dataRows.size())
            {
              r = (RowImpl)dataRows.get(realIndex);
              dataRows.remove(realIndex);
              ensureSync = true;
            }

            // Deleting the current row leaves the cursor on that index in slot 1, so next() reads
            // the row that shifted into it. A deletion before the cursor moves the cursor back by
            // one.
            if (cursor == index)
            {
              currentRowSlot = 1;
              mCurrentRow = null;
            }
            else if (cursor > index)
            {
              cursor--;
            }

            if (mFirstRow >= 0 && index < mFirstRow)
            {
              mFirstRow--;
            }

            if (mFirstRowIndex >= 0 && index < mFirstRowIndex)
            {
              mFirstRowIndex--;
            }

            // Taken before any replacement row is appended, so the delete event reports the size
            // just after removal.
            int pstDataRows = dataRows.size();
            RowImpl vcRow = null;

            // Data in a delete entry describes a row to bring into the range. It is appended only
            // if a cached row was actually removed, keeping a bounded range full. For example,
            // deleting absolute 12 from range 10–14 removes slot 2 and appends the row now at 14.
            if (rowEntry.getDataRow() != null)
            {
              vcRow = (RowImpl)getRowHandles().get(rowEntry.getHandle());
              if (vcRow == null)
              {
                vcRow = createRowProxy(1, rowEntry.getDataRow(), 
                                       this, rowEntry.getHandle());
                getRowHandles().put(vcRow.getHandle(), vcRow);
              }
              vcRow.update(rowEntry.getDataRow(), rowEntry.getIndexes());
            }

            if (ensureSync && vcRow != null)
            {
              // the row that moved into the range is appended at its end
              dataRows.add(vcRow);
            }

            if (mIsDefaultRSI)
            {
              rowSet.adjustEstimatedRowCount(-1);
            }
            notifyRowDeleted(r, index, prevRows, pstDataRows);
            break;
          }
    case 12 : // row replaced at index
          {
            // Always builds a fresh, unregistered proxy and writes it at the given range index
            // without a bounds check.
            RowImpl r = createRowProxy(1, rowEntry.getDataRow(), this, rowEntry.getHandle());
            dataRows.set(index, r);
            break;
          }
    default :
          Diagnostic.ASSERT(false, "Unknown PiggbackRowEntry type: " + type);
          break;
    }
  }

  /**
   * The entry's row index is range-relative. A non-negative index selects a cached row, makes the
   * cursor absolute and clears the cached hasNext answer.
   */
  final void updatePos(PiggybackNavigEntry e)
  {
    RowImpl oldRow = (RowImpl)mCurrentRow;
    currentRowSlot = e.getCurrentRowSlot();

    if (e.getRowIndex() >= 0)
    {
      int rowIndex = e.getRowIndex();
      cursor = mFirstRowIndex + rowIndex;
      mCurrentRow = (RowImpl)dataRows.get(rowIndex);

      hasNext = -1;
      hasPrevious = -1;
    }
    else
    {
      // we can put an exception here
      cursor = -1;
      // With no row index, slot 0 keeps the current row, which then lies outside the range; any
      // other slot clears it. A navigation event fires in every case, even when the row is
      // unchanged.
      if (currentRowSlot != 0)
      {
        mCurrentRow = null;
      }
      else
      {
       hasNext = -1;
       hasPrevious = -1;
      }
    }

    notifyNavigationEvent(oldRow, (RowImpl)mCurrentRow);
  }

  final void updateEvent(PiggybackEventEntry eventEntry)
  {
    int type = eventEntry.getType();
    int vcRowCnt = eventEntry.getRowCountInRange();
    int rangeStart = eventEntry.getRangeStart();
    int rangeStartBefore = eventEntry.getRangeStartBefore();
    
    switch(type)
    {
    case 0 : // before range refresh
          {
            // Make sure to update the size. The value set here is used even beyond range refresh
            // If some one scroll range which does not require fetch, 
            // we still need to resize the data according to the
            // scroll mode
            if (eventEntry.getSeqId() < mRangeRefreshedSeqId) {
              // current seq id is older than last refreshed seq id, skip process the piggyback
              mSkipPiggyback = true ;
            }
            else {
              JboEnvUtil.setSizeInArrayList(dataRows, vcRowCnt);
            }
            // In any case reset mRangeRefreshedSeqId
            mRangeRefreshedSeqId = eventEntry.getSeqId() ;
            break ;
          }
    case 1 : // after range refresh
          {
            // A skipped refresh leaves the cache untouched but still tells listeners on an initial
            // refresh, using the current range start.
            if (mSkipPiggyback) {
                mSkipPiggyback = false ; // reset the flag
                if ( eventEntry.getInitFlag())
                {
                    notifyRangeRefreshed( mFirstRowIndex ) ;
                }
                break ;
            }
            mSkipPiggyback = false ; // reset the flag
            // if reset flag is true, reset iterator and notify all iterators
            if (eventEntry.getResetFlag() )
            {
              // A reset empties the handle map and the cache and sets the range start back to
              // unknown before listeners are told.
              clearClientCache();
              notifyIteratorReset();
            }
            else
            {
              setCacheInSync(true);
              if (eventEntry.getInitFlag())
              {
                // resetCrack must run before the new start is set, because it zeroes a positive
                // mFirstRow.
                resetCrack();
                mFirstRow = rangeStart;
                mFirstRowIndex = ( mFirstRow < 0 ) ? 0 : mFirstRow;

                if (mIsDefaultRSI)
                {
                  rowSet.resetEstimatedRowCount();
                }
                notifyRangeRefreshed(rangeStart); // Use the actual rangeStart and not mFirstRow
              }
              else
              {
                // update range start
                // need to do range start, otherwise, 
                // the first point at which we get a piggy backed row, 
                // range start has not been set and we throw invalid scroll start index
                if ( mFirstRow < 0 )
                {
                    mFirstRow = rangeStart;
                    mFirstRowIndex = ( mFirstRow < 0 ) ? 0 : mFirstRow;
                }
              }
            }
            break ;
          }
    case 2 : // range scrolled
          {
            // Applies a scroll to the cached list. From start 10 to 13 with 5 rows, 3 rows are
            // dropped from the front; to 8, two null slots are added at the front. A move larger
            // than the row count clears the list, and the list is then sized to the row count.
            mPrevFirstRowIndex = mFirstRowIndex;
            int diff = rangeStart - mPrevFirstRowIndex ;

            if ( diff != 0 ) //we need to update only if the index has changed
            {
                mFirstRowIndex += diff ;
                mFirstRow = mFirstRowIndex;
            }
          
            if( diff > 0 )
            {
              if( diff <= vcRowCnt )
              {
                for (int i = 0; i < diff; i++) 
                {
                  if (dataRows.size() == 0) break;
                  RowImpl r = (RowImpl)dataRows.get(0);
                  dataRows.remove(0);
                }
              } 
              else
              {
                dataRows.clear();
              }
            } 
            else
            {
              int tmpDiff = -diff ;
              if( tmpDiff <= vcRowCnt ) 
              {
                for (int i = 0; i < tmpDiff; i++)
                {
                  dataRows.add(0, null);
                }
              } 
              else
              {
                dataRows.clear();
              }
            }
            JboEnvUtil.setSizeInArrayList(dataRows, vcRowCnt);
            break;
          }
      case 3 : // range scroll notification
          {
            // notify the listeners of the scroll, then catch up with the
            // server if this notification is older than the last one seen

            // do the scroll
            notifyRangeScrolled(rangeStartBefore);
            
            // compare with latest sequence id
            if (eventEntry.getSeqId() < mRangeScrolledSeqId && mPrevFirstRowIndex != mFirstRowIndex) {
              // older scroll information has been received; resync the server
              // iterator with the current range start.
              rowSet.am.syncIterator(getRemoteId(), mFirstRowIndex, 70, false, true);
            }

            mRangeScrolledSeqId = eventEntry.getSeqId();

            break;
          }
    default :
          Diagnostic.ASSERT(false, "Unknown PiggbackEventEntry type: " + type);
          break;
    }
  }

  /**
   * Builds the entries sent for local edits. The loop runs one step past the list so that a
   * pending inserted row not found in dataRows is reported with mInsertRowAtRangeIndex. Null slots
   * are skipped.
   */
  final PiggybackRowEntry[] getChanges()
  {
    // loop through all my dataRows
    RowImpl r = null;
    boolean accountedInsert = false;
    ArrayList rows = new ArrayList();

    int sz = dataRows.size();

    for (int i = 0; i <= sz; i++)
    {
      r = null;
      int index = i;

      if (i < sz)
      {
        r = (RowImpl)dataRows.get(i);
        if (r == mRowBeingInserted)
        {
          accountedInsert = true;
        }
      }
      else if (!accountedInsert) // did not find the row, account for it here
      {
        r = (RowImpl)mRowBeingInserted;
        index = mInsertRowAtRangeIndex;
      }

      try
      {
        if (r != null)
        {
          int rowState = r._getPostState();
          PiggybackRowEntry piggyBackRow = null;

          int vrow_index = ((RowSetIteratorImpl)r.getRowSetIterator()).getRemoteId();

          // Post state 3 sends a type-10 entry without values, the type updateRow handles as a
          // deletion. States 1 and 5 send nothing. State 0 sends type 1 (added) and any other
          // state sends type 0 (updated), both carrying the changed attributes.
          if (rowState == 3)
          {
            piggyBackRow = new PiggybackRowEntry(null, 
                                                 10,
                                                 viewId, i, null, null, r.getHandle(), vrow_index);
          }
          else if (rowState == 1 || rowState == 5)
          {
            // nothing to send to server
          }
          else
          {
            int type;
            if (rowState == 0)
            {
              type = 1;
            }
            else
            {
              type = 0;
            }

            // The arrays are sized by the changed count and filled by scanning every attribute
            // index. If getAttribute fails, the value stays null but its index is still sent.
            int cnt = r.getAttributeChangedCount();
            Object[] vals = new Object[cnt];
            int[] ixs = new int[cnt];
            int temp = 0;
            for (int ii = 0; ii < rowSet.getViewObject().getAttributeCount(); ii++)
            {
              if (r.hasChanged(ii))
              { //we need to send some value
                try
                {
                  vals[temp] = r.getAttribute(ii);
                }
                catch (Exception eAcc)
                {
                  eAcc.printStackTrace();
                }
                ixs[temp] = ii;
                temp++;
              }
            }

            piggyBackRow = new PiggybackRowEntry(null, type, viewId, index, vals, ixs, r.getHandle(), vrow_index);
          }

          if (piggyBackRow != null)
          {
            rows.add(piggyBackRow);
          }
        } // non-null
      }
      finally
      {
        // The pending insert is cleared once visited, even if building its entry throws, so it is
        // reported at most once.
        if (r == mRowBeingInserted)
        {
          mRowBeingInserted = null;
          mInsertRowAtRangeIndex = -1;
        }
      }
    } // end all rows

    return (PiggybackRowEntry[])rows.toArray(new PiggybackRowEntry[rows.size()]);
  }

  final PiggybackViewEntry getPiggybackViewEntry()
  {
    PiggybackRowEntry[] rows = getChanges();

    // No navigation entry is ever attached. Each call drains the pending insert through
    // getChanges.
    PiggybackNavigEntry viewNavig = null;

    return new PiggybackViewEntry(viewId, rows, viewNavig);
  }

  public Hashtable getProperties()
  {
    return rowSet.getProperties();
  }

  public Key createKey(AttributeList kv)
  {
    return rowSet.createKey(kv);
  }

  public Row[] findByKey(Key key, int maxRows)
  {
    if (mRowsGotten == null)
    {
      mRowsGotten = new ArrayList();
    }

    needToReturnRows = true;
    Row[] prGottenRows = rowSet.am.findByKey(viewId, key, maxRows);
    needToReturnRows = false;

    Row[] gottenRows = getRowsGotten();

    // Rows returned directly come first, then the rows collected through mRowsGotten, which
    // getRowsGotten empties. For example, 2 direct and 1 collected give 3 rows.
    Row[] rows = new Row[gottenRows.length+prGottenRows.length];
    System.arraycopy(prGottenRows,0, rows, 0, prGottenRows.length);
    System.arraycopy(gottenRows,0, rows, prGottenRows.length, gottenRows.length);

    return rows;
  }

  public Row[] findByEntity(int entityIndex, int maxRows)
  {
    if (mRowsGotten == null)
    {
      mRowsGotten = new ArrayList();
    }

    needToReturnRows = true;
    Row[] prGottenRows = rowSet.am.findByEntity(viewId, entityIndex, maxRows);
    needToReturnRows = false;

    Row[] gottenRows = getRowsGotten();

    Row[] rows = new Row[gottenRows.length+prGottenRows.length];
    System.arraycopy(prGottenRows,0, rows, 0, prGottenRows.length);
    System.arraycopy(gottenRows,0, rows, prGottenRows.length, gottenRows.length);

    return rows;
  }

  void clearClientCache()
  {
    getRowHandles().clear();
    resetIterator();
    // Set after resetIterator, because resetCrack alone leaves -1 only for a start that was
    // already unknown.
    mFirstRow = -1;
  }

  void remove()
  {
    clearClientCache();
    rowSet.removeRowSetIterator(this);
    rowSet.am.objectFinalized(viewId);
    rowSet.am.unregisterObject(viewId, this);
    // Cleared last, because every earlier step reaches through rowSet.
    rowSet=null;

  }

  WeakHashtable getRowHandles()
  {
    return mRowHandles;
  }

  public Row[] getRowsGotten()
  {
    if (mRowsGotten == null)
    {
      return new Row[0];
    }

    // Hands back the collected rows and empties the list, so each row is returned once.
    Row[] rows = (Row[])(mRowsGotten.toArray(new Row[mRowsGotten.size()]));
    mRowsGotten.clear();
    return rows;
  }

  protected void finalize()
  {
    Diagnostic.println("--## finlCLI RowSetIteratorImpl id="+viewId+", name="+getName()+", obj="+this);
    // Guarded because remove() leaves rowSet null.
    if (rowSet != null && rowSet.am != null)
    {
      rowSet.am.objectFinalized(viewId);
    }
  }
}
