package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.InvalidOperException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.JboEvent;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.RowSetIteratorHelper;

/**
 * ***************************************************************
 *
 * RowSetIteratorImpl class implements the RowSetIterator interface. ***************************************************************
 */
public class ViewRowSetIteratorImpl
  extends RowSetIteratorHelper implements RowSetIterator {
  protected ViewRowSetImpl mViewRowSet;
  protected int mViewSize = 1;
  private boolean mIsDefaultRSI = false;

  /**
   * ***********************************************************************
   *
   * ViewRowSetIteratorImpl constructor. ***********************************************************************
   */
  public ViewRowSetIteratorImpl(ViewRowSetImpl pViewRowSet) {
    initViewRowSetIteratorImpl(pViewRowSet);
  }

  public ViewRowSetIteratorImpl(ViewRowSetImpl pViewRowSet, String pName,
                                boolean pIsDefaultRSI) {
    // Name and default flag are set before init, which registers this iterator with the row set.
    mIsDefaultRSI = pIsDefaultRSI;
    setName(pName);
    initViewRowSetIteratorImpl(pViewRowSet);
  }

  private void initViewRowSetIteratorImpl(ViewRowSetImpl pViewRowSet) {
    mViewRowSet = pViewRowSet;
    mDetailRowSets = new ArrayList();
    mRefresh = true; // initial fetch is needed
    mCurrentRowSlot = 2; // current row is always a new row/
    // this allows newly entered rows to
    // align at the top of a range even if
    // top of range is scrolled down
    mTopRowIndex = -1; // so RSI will know it needs fetching the first time
    mCurrentRow = null;
    mCurrentRowIndex = -1;
    mPreviousCurrentRow = null;
    mPreviousCurrentRowIndex = -1; // notify the RSM that an iterator is
    // active (called once only)
    mViewRowSet.addViewRowSetIteratorImpl(this);
  }

  public ViewObject getViewObject() {
    return (ViewObject)mViewRowSet.getViewObjectImpl();
  }

  public ViewRowSetImpl getRowSetImpl() {
    return mViewRowSet;
  }

  public RowSet getRowSet() {
    return mViewRowSet.getRowSet();
  }

  public boolean isDefaultRSI() {
    return mIsDefaultRSI;
  }

  public RowSetIterator getRowSetIterator() {

    // A default iterator stands for its row set, so callers get the row set's top iterator.
    if(mIsDefaultRSI) {
      return mViewRowSet.getRowSetIterator(); // get top RSI
    }
    else {
      return this;
    }
  }

  void close() {
    if(mViewRowSet != null) {
      if(mDetailRowSets != null) {
        // Walking backwards keeps the loop correct if closing a detail removes it from
        // mDetailRowSets.
        for(int i = mDetailRowSets.size() - 1; i >= 0; i--) {
          RowSet vrs = (RowSet)mDetailRowSets.get(i);
          if(vrs instanceof ViewObjectImpl) {
            vrs = ((ViewObjectImpl)vrs).getDefaultRowSet();
          }
          ((ViewRowSetImpl)vrs).close(); // it will close form here
        }
      }
      mViewRowSet.removeViewRowSetIteratorImpl(this);
      // mViewRowSet is cleared first, so refresh only resets state and ensureRefreshed does
      // nothing. A second close sees null and returns.
      mViewRowSet = null;
      refresh(true, false);
      if(listeners != null) {
        listeners.clear();
        listeners = null;
      }
    }
  }

  public void closeRowSetIterator() {
    close();
  }

  public int setRangeSize(int pViewSize) {
    if(mViewRowSet.isForwardOnly() && pViewSize > 1) {
      throw new oracle.jbo.InvalidOperException(CSMessageBundle.class,
                                                "25011",
                                                new Object[] { mViewRowSet.getName() });
    }
    
    if (pViewSize != mViewSize) {
      int oldViewSize = mViewSize; 
      mViewSize = pViewSize;
      // While the top is still -1, nothing has been fetched, so only the size is stored and the
      // next fetch uses it.
      if(mTopRowIndex != -1) {
        if(mViewSize == (-1)) {
          mTopRowIndex = 0;
        }
        mSize = 0;
        ensureRefreshed();
        // If top of range was scrolled down then moving view size back up
        // will cause it to fall off the end.
        // Automatically move the top of range up if we're setting a bigger
        // range size and there are enough rows available from within the table
        // to fill our view.
        if ((mViewSize !=(-1))&&(mTopRowIndex > 0) && (pViewSize > oldViewSize) && (mSize < pViewSize)) {
          mTopRowIndex -= pViewSize - mSize;
          if(mTopRowIndex < 0) {
            mTopRowIndex = 0;
          }
          mSize = 0;
          ensureRefreshed(); 
        }

      }
    }
    return mViewSize;
  }

  public int getRangeSize() {
    return mViewSize;
  }

  public int getFetchedRowCount() {
    QueryCollection qc = getQueryCollection();
    int qcSize = 0;
    // With no query collection the count is 0.
    if(qc != null) {
      qcSize = qc.getFetchedRowCount();
    }
    return qcSize;
  }

  public int getRowCount() {
    return getRowSetImpl().getRowCount();
  }

  public int getRowCountInRange() {
    ensureRefreshed();
    return mSize;
  }

  public Row getRowAtRangeIndex(int pRowIndex) {
    ensureRefreshed();
    Row r = null;
    // Indexes at or past the filled part of the range return null.
    if(pRowIndex < mSize) {
      int index = pRowIndex + mTopRowIndex;
      r = getRowInternal(index);
    }
    return r;
  }

  public Row getRow(Key pKey) {
    return getRowSetImpl().getRow(pKey);
  }

  /**
   * ********************************************************************************
   *
   * getRowFromHandle - return a Row with a given handle. ********************************************************************************
   */
  public Row getRowFromHandle(Object pRowHandle) {
    return getRowSetImpl().getRowFromHandle(pRowHandle);
  }

  /**
   * ********************************************************************************
   *
   * removeRowHandle - A convenience method that will call the RowSets removeRowHandle method. ********************************************************************************
   */
  public void removeRowHandle(Object pRowHandle) {
    getRowSetImpl().removeRowHandle(pRowHandle);
  }

  public Key createKey(AttributeList pAttributes) {
    return getRowSetImpl().createKey(pAttributes);
  }

  public Row[] findByKey(Key key, int maxRows) {
    return getRowSetImpl().findByKey(key, maxRows);
  }

  public synchronized Row getCurrentRow() {
    return mCurrentRow;
  }

  Row getTheRow(Row row) {
    return row;
  }

  public int getCurrentRowSlot() {
    return mCurrentRowSlot;
  }

  public void setRowValidation(boolean pRowValidation) {
    // The row set's default iterator does not accept this setting.
    if(mViewRowSet.getDefaultRowSetIterator() == this) {
      // Disuse defaultRSI always.
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25007",
                                     new Object[] { getName() });
    }
    mRowValidation = pRowValidation;
  }

  /**
   * ************************************************************************
   *
   * setCurrentRow. Makes the given row current. Validate row if last
   * position != new row index
   * ************************************************************************
   */
  public boolean setCurrentRow(Row pRow) {
    if(pRow == mCurrentRow) {
      return true;
    }
    // A row that is not in the query collection gives -1. No validation then runs, and
    // internalSetCurrentRow returns false with nothing changed.
    int rowIndex = getRowSetImpl().getQueryCollection().indexOf(pRow);
    if(rowIndex >= 0) {
      validateCurrentRow(rowIndex);
    }
    return internalSetCurrentRow(rowIndex, true);
  }

  /**
   * ************************************************************************
   *
   * setCurrentRowAtRangeIndex. Given a valid current row at set view type
   * slot, move to given index. Validate row if last position != pRowIndex
   * ************************************************************************
   */
  public boolean setCurrentRowAtRangeIndex(int pRangeIndex) {
    // Out-of-range indexes return false instead of throwing; a range size of -1 allows any
    // non-negative index.
    if((pRangeIndex < 0) || ((mViewSize != (-1)) && (pRangeIndex >= mViewSize))) {
      return false;
    }
    ensureRefreshed(); // Ensure we're fetched
    // Before the first fetch the top is -1, so the range index is used as the row index.
    int rowIndex =
      (mTopRowIndex < 0) ? pRangeIndex : (pRangeIndex + mTopRowIndex);
    // Make sure it's not a no-op
    if((rowIndex == mCurrentRowIndex) && (mCurrentRowSlot != 1)) {
      return true;
    }
    if(rowIndex >= 0) {
      // Validate old row
      validateCurrentRow(rowIndex);
    }
    return internalSetCurrentRow(rowIndex, true);
  }

  QueryCollection getQueryCollection() {
    return mViewRowSet.getQueryCollection();
  }

  /**
   * ********************************************************************************
   *
   * getCurrentRowIndex To upper levels, current row index equals index in
   * QueryCollection. ********************************************************************************
   */
  public int getCurrentRowIndex() {
    return mCurrentRowIndex;
  }

  public int getRangeIndexOf(Row pRow) {
    if(pRow != null) {
      for(int i = 0; i < mSize; i++) {
        if(pRow.equals(getRowSetImpl().getRow(mTopRowIndex + i))) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * ************************************************************************
   *
   * scrollRange Scrolls the range by given amount, may move down and up.
   * ************************************************************************
   */

  public int scrollRange(int pNumRows) {
    if(pNumRows == 0) {
      return 0;
    }
    if(mViewRowSet.isForwardOnly() && pNumRows < 0) {
      throw new oracle.jbo.InvalidOperException(CSMessageBundle.class,
                                                "25011",
                                                new Object[] { mViewRowSet.getName() });
    }

    int oldTopRowIndex = mTopRowIndex;
    // Check for valid range size
    if((mViewSize ==(-1)) || ((mSize == 0) && (pNumRows > 0))||
       mViewRowSet.getQueryCollection().isFetchComplete() &&
               mSize >= getFetchedRowCount()) {
      return 0;
    }
    // Scrolling up
    int newPixies = 0; // number of rows actually scrolled
    if(pNumRows < 0) {
      if(mTopRowIndex == 0) {
        return 0; // already at top
      }
      else {
        // Scrolling up past row 0 is clipped, so the returned count can be smaller in magnitude
        // than asked.
        if(mTopRowIndex + pNumRows < 0) {
          newPixies = -mTopRowIndex;
          mTopRowIndex = 0;
        }
        else {
          mTopRowIndex = mTopRowIndex + pNumRows; // scroll up
          newPixies = pNumRows;
        }
      }
    }
    else {
      // if we have new rows in the table we need to reflect those.
      // Looking for index of last row in range
      int i = mTopRowIndex + mSize + pNumRows - 1;
      int max = mTopRowIndex + mSize - 1;
      while(true) {
        if(getRowSetImpl().getRow(i) == null) {
          if(--i <= max) {
            break;
          }
        }
        else {
          newPixies++;
          if(newPixies == pNumRows) {
            break;
          }
          if(--i <= max) {
            break;
          }
        }
      }
      if(newPixies > 0) {
        mTopRowIndex += newPixies; // scroll
      }
    }
    // A scroll event is sent only when the top actually moved; mSize is not recomputed here.
    if(newPixies != 0) {
      notifyRangeScrolled(oldTopRowIndex);
    }
    return newPixies;
  }

  /**
   * ************************************************************************
   *
   * scrollRangeTo Scrolls the range so that the specified row appears at the
   * given range index.
   *
   * @param pRow the row that will appear at the given range index
   * @param pTargetRangeIndex the range index where row should appear
   * ************************************************************************
   */
  public int scrollRangeTo(Row pRow, int pTargetRangeIndex) {
    if(mViewSize == -1) {
      return 0; // no scrolling when the range holds all rows
    }
    if(pTargetRangeIndex < 0) {
       throw new InvalidParamException("ViewRowSetIteratorImpl.scrollRangeTo",
                                      "rangeIndex",new Integer(pTargetRangeIndex),
                                      "index invalid");
    }
    if(pTargetRangeIndex >= mViewSize) {
      throw new InvalidParamException("ViewRowSetIteratorImpl.scrollRangeTo",
                                      "rangeIndex",new Integer(pTargetRangeIndex),
                                      "index outside range");
    }
    if(mViewRowSet.isForwardOnly()) {
      throw new oracle.jbo.InvalidOperException(CSMessageBundle.class,
                                                "25011",
                                                new Object[] { mViewRowSet.getName() });
    }
    int oldTopRowIndex = mTopRowIndex;

    // The difference between where pRow needs to be and where pRow
    // is will be the number of rows we need to scroll...
    QueryCollection qc = getQueryCollection();
    int qcIndex = qc.indexOf(pRow);
    // A row that is not in the query collection is rejected before any scrolling.
    if (qcIndex < 0) {
        throw new InvalidParamException("ViewRowSetIteratorImpl.scrollRangeTo",
                                      "row",pRow.getClass().getName(),
                                      "not in the row set");
    }
    // Example: the row sits at index 30, the top is 20 and the target is 2, so the range scrolls
    // by 8 and the top becomes 28.
    return scrollRange((qcIndex - mTopRowIndex) - pTargetRangeIndex);
  }

  public void reset() {
    reset(true);
  }

  private void reset(boolean pCurrentRows) {
    if(mTopRowIndex > 0) {
      scrollRange(-mTopRowIndex);
    }
    if(pCurrentRows) {
      mCurrentRow = null;
      mCurrentRowIndex = -1;
      mCurrentRowSlot = 2;
    }
    // An empty range goes back to the never-fetched top of -1, so the next fetch starts from row
    // 0.
    mTopRowIndex = (mSize == 0) ? -1 : 0;
    mPreviousCurrentRow = null;
    mPreviousCurrentRowIndex = -1;
  }

  public Row first() {
    
    if(mViewRowSet.isForwardOnly() && mTopRowIndex > 0) {
      throw new oracle.jbo.InvalidOperException(CSMessageBundle.class,
                                                "25011",
                                                new Object[] { mViewRowSet.getName() });
    }
    try {
      // reset(false) keeps the current row, so the move below can report it as the previous row in
      // the navigation event.
      if(mTopRowIndex > 0) {
        reset(false);
      } // else no big deal
      ensureRefreshed();
      // Before the first fetch, next() moves onto row 0. On an empty row set the top stays -1 and
      // the current row stays null.
      if(mTopRowIndex < 0) {
        next(); // if empty then top will be (-1) and current will be null
      }
      internalSetCurrentRow(0, false);
    } catch(JboException jbe) {
      throw jbe;
    } catch(Exception e) {
      throw new JboException(e);
    }
    return getCurrentRow();
  }

  public Row last() {
    try {
      ensureRefreshed();
      int rowCount = getRowSetImpl().getRowCount();
      if(rowCount == 0) {
        internalSetCurrentRow(-1, false);
      }
      else {
        int newIndex = rowCount - 1;
        validateCurrentRow(newIndex);
        if(mViewSize != (-1)) {
          if(rowCount > mViewSize) {
            // Example: 100 rows, range size 10, top 0. The range scrolls by 90 so that rows 90 to
            // 99 are shown and the last row is inside it.
            scrollRange(rowCount - mViewSize - mTopRowIndex);
          }
          else {
            if(mSize == 0) {
              scrollRange(-mViewSize);
            }
          }
        }
        internalSetCurrentRow(newIndex, false);
      }
    } catch(JboException jbe) {
      throw jbe;
    } catch(Exception e) {
      throw new JboException(e);
    }
    return getCurrentRow();
  }

  public Row next() {
    try {
      // slot 3: current position is after the last row
      if(mCurrentRowSlot == 3) {
        return null;
      }
      ensureRefreshed();
      int newIndex = nextIndex(); // Get the next index
      // The old slot decides below whether moving past the end must fire its own navigation event.
      int oldSlot = mCurrentRowSlot;
      validateCurrentRow(newIndex);
      // if move current row off the bottom of the range then scroll down
      // by one.
      if((mViewSize > 0) && (mCurrentRowSlot != 1) && (mCurrentRowIndex >= 0)) {
        if(mCurrentRowIndex == mTopRowIndex + mViewSize - 1) {
          scrollRange(1);
        }
        else if((mCurrentRowIndex < mTopRowIndex) ||
                (mCurrentRowIndex >= mTopRowIndex + mViewSize)) {
          // A current row outside the range re-centres it. Example: range 10, top 0, current 25
          // scrolls by 21, so the new current row 26 lands at range index 5.
          scrollRange(mCurrentRowIndex + 1 - mTopRowIndex - mViewSize / 2);
        }
      }
      if(getRowInternal(newIndex) == null) {
        // touched null, next call will return null too.
        mCurrentRowSlot = 3;
      }
      internalSetCurrentRow(newIndex, false);
      // internalSetCurrentRow fires only when the current row object changes. Moving from
      // before-first or from a removed row (both null) to past-the-end is reported here instead.
      if(mCurrentRowSlot == 3 && oldSlot != 3 && oldSlot != 0) {
        // it is Navigation Event
        fireNavigationEvent(new NavigationEvent(getExposedObject(),
                                                mPreviousCurrentRow,
                                                mCurrentRow));
      }
      return getCurrentRow();
    } catch(JboException jbe) {
      throw jbe;
    } catch(Exception e) {
      throw new JboException(e);
    }
  }

  public Row previous() {
    if(mViewRowSet.isForwardOnly()) {
      throw new oracle.jbo.InvalidOperException(CSMessageBundle.class,
                                                "25011",
                                                new Object[] { mViewRowSet.getName() });
    }
    try {
      ensureRefreshed();
      int oldSlot = mCurrentRowSlot;
      int newIndex;
      // slot 2: current position is before the first row
      if((mCurrentRowSlot != 2) && (mSize != 0) &&
         ((mCurrentRowIndex != mTopRowIndex) || (mTopRowIndex != 0))) {
        newIndex = previousIndex();
        validateCurrentRow(newIndex);
      }
      else {
        newIndex = -1;
        // Validation runs only when leaving a row or a removed-row position, not when already
        // before the first row.
        if(mCurrentRowSlot != 2) {
           // it could be the case that there are no rows in QC
          validateCurrentRow(newIndex);
        }

        mCurrentRowSlot = 2;
      }
      // if move current row off the top of the range then scroll up
      // by one.
      if((mViewSize > 0) && (mCurrentRowSlot != 1) &&
         (mCurrentRowIndex > 0)) {
        if((mCurrentRowIndex == mTopRowIndex) && (mTopRowIndex > 0)) {
          scrollRange(-1);
        }
        else if((mCurrentRowIndex < mTopRowIndex) ||
                (mCurrentRowIndex >= mTopRowIndex + mViewSize)) {
          scrollRange(mCurrentRowIndex - 1 - mTopRowIndex - mViewSize / 2);
        }
      }
      internalSetCurrentRow(newIndex, false);
       // touched header, next call will return null too.
      if(mCurrentRowSlot == 2 && oldSlot != 2 && oldSlot != 0) {
        // it is Navigation Event
        fireNavigationEvent(new NavigationEvent(getExposedObject(),
                                                mPreviousCurrentRow,
                                                mCurrentRow));
      }
      return getCurrentRow();
    } catch(JboException jbe) {
      throw jbe;
    } catch(Exception e) {
      throw new JboException(e);
    }
  }

  public boolean hasNext() {
    ensureRefreshed();
    // There is no next row before the first fetch of an empty set, or after passing the last row.
    if((mTopRowIndex ==(-1)) || (mCurrentRowSlot == 3)) {
      return false;
    }
    else {
      return(getRowInternal(nextIndex()) != null);
    }
  }

  public boolean hasPrevious() {
    ViewObject vo = getViewObject();

    if(vo.isForwardOnly()) {
      return false;
    }
    try {
      ensureRefreshed();
      if(mCurrentRowSlot == 2) {
        return false;
      }
      else {
        return(getRowInternal(previousIndex()) != null);
      }
    } catch(JboException jbe) {
      // Any framework error while fetching is reported as having no previous row.
      return false;
    }
  }

  public boolean isRangeAtBottom() {
    ensureRefreshed();
    int start = (mTopRowIndex <0 ) ? 0 :mTopRowIndex;
    if(mViewRowSet.getQueryCollection().isFetchComplete() &&
               start + mSize >= getFetchedRowCount()) {
      return true;
    }
    return false;
  }

  public boolean isRangeAtTop() {
    return (mTopRowIndex<=0) ? true :false;
  }

  public int nextIndex() {
    int nextIndex;
    // Managed row/row slot state correctly.
    if(mCurrentRowSlot == 3) {
      nextIndex = -1;
    }
    else if(mCurrentRowSlot == 2) {
      nextIndex = 0;
    }
    else if(mCurrentRowSlot == 1) {
      // current row was removed, the next row took its index
      nextIndex = mCurrentRowIndex;
    }
    else {
        nextIndex = mCurrentRowIndex + 1;
    }
    return nextIndex;
  }

  public int previousIndex() {
    int previousIndex;
    if(mCurrentRowSlot == 2) {
      previousIndex = -1;
    }
    else if(mCurrentRowSlot == 3) {
      // From past-the-end, stepping back lands on the last fetched row.
      previousIndex = getFetchedRowCount() - 1;
    }
    else {
        previousIndex = mCurrentRowIndex - 1;
    }
    return previousIndex;
  }

  public Row[] getAllRowsInRange() {
    ensureRefreshed();
    ArrayList rows = new ArrayList();
    QueryCollection qc = getQueryCollection();
    if(qc != null) {
      int j = 0;
      while(rows.size() < mSize) {
        rows.add((Row)qc.get(mTopRowIndex + j++));
      }
    }
    return (Row[])rows.toArray(new Row[rows.size()]);
  }

  public synchronized Enumeration enumerateRowsInRange() {
    return
        new Enumeration() {
      int count = 0;
      // The rows are captured once when the enumeration is created; later range changes are not
      // seen.
      Row[] rows = getAllRowsInRange();

      public boolean hasMoreElements() {
        return(count < rows.length);
      }

      public Object nextElement() {

        synchronized(ViewRowSetIteratorImpl.this) {
          if(count < rows.length) {
            return rows[count++];
          }
          else {
            throw new NoSuchElementException("Row enumeration");
          }
        }
      }
    } ;
  }

  public Row createRow() {
    return mViewRowSet.createRow();
  }

  public void insertRow(Row pRow) {
    int index = mCurrentRowIndex;
    // Past the last row, the new row goes right after the end of the range.
    if((index < 0) && (mCurrentRowSlot == 3)) {
      // insert after current row so use next - last row
      ensureRefreshed();
      index = mTopRowIndex + mSize;
    }
       // Before the first row, or with no position, the new row goes at row 0.
       if(index < 0) {
      index = 0;
    }
    mViewRowSet.insertRowAt(index, pRow); // May or may not go at top
    internalSetCurrentRow(index, false);
  }

  public void insertRowAtRangeIndex(int pIndex, Row pRow) {
    // An index equal to the range size is allowed; it appends right after the last range slot.
    if((pIndex < 0) || ((mViewSize >0) && (pIndex > mViewSize))) {
      throw new InvalidParamException("ViewRowSetIteratorImpl.insertRowAtRangeIndex",
                                      "rangeIndex",new Integer(pIndex),
                                      "index outside range");
    }
    ensureRefreshed();
    if(pIndex > mSize) {
      throw new InvalidParamException("ViewRowSetIteratorImpl.insertRowAtRangeIndex",
                                      "rangeIndex",new Integer(pIndex),
                                      "index beyond end of row set");
    }
    // Can only insert at top/middle if view size does not contain all rows
    // (May or may not go at top)
    int qcIndex = (mTopRowIndex <= 0) ? pIndex : mTopRowIndex + pIndex;
    mViewRowSet.insertRowAt(qcIndex, (ViewRowImpl)pRow);
  }

  public void removeCurrentRow() {
    if(mCurrentRow == null) {
      throw new RowNotFoundException(this);
    }
    mViewRowSet.removeRowAt(mCurrentRowIndex);
  }

  public void removeRowAtRangeIndex(int rangeIdx) {
    mViewRowSet.removeRowAt(rangeIdx + mTopRowIndex);
  }

  /**
   * createDetailRowSet
   *
   * Create an independent view RowSet as a detail (child) RowSet of this
   * RowSet. It also creates and binds its default iterator. The detail RowSet
   * has a parent to this RowSet.
   *
   * @param name            the name of the Detail Row Set to create
   * @param viewLinkName    the name of the view link to be followed
   * @return                the indendent detail Row Set
   */
  public synchronized RowSet createDetailRowSet(String name,
                                                String viewLinkName) {
    ViewLinkDefImpl vlDef = ViewLinkDefImpl.findDefObject(viewLinkName);
    // Returns null for an unknown view link, or for a link whose source is not this iterator's
    // view definition.
    if((vlDef == null) ||
       (vlDef.getSourceOwner() != ((ViewObjectImpl)getRowSetImpl().getViewObject()).getViewDef())) {
      return null;
    }
    ViewObjectImpl detailVo =
      findDetailViewObject((ViewDefImpl)vlDef.getDestinationOwner(), vlDef);
    ViewRowSetImpl detailRowSet = new ViewRowSetImpl(detailVo, name, this);
    // Creating the default iterator now binds the new detail row set before it is returned.
    detailRowSet.getDefaultRowSetIterator();
    return detailRowSet;
  }

  // Detail row sets are used to propagate events to the details
  protected synchronized void addDetailViewRowSet(RowSet pRowSet) {
    ((ViewObjectImpl)getViewObject()).propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_UPDATE);
    mDetailRowSets.add(pRowSet);
  }

  protected synchronized void removeDetailViewRowSet(RowSet pRowSet) {
    mDetailRowSets.remove(pRowSet);
  }

  public synchronized RowSet[] getDetailRowSets() {
    if(mViewRowSet.getDefaultRowSetIterator() == this) {
      // Activate all detail rowsets for this defaultRowSetIterator
      ViewLink[] vlArray = ((ViewObjectImpl)getViewObject()).getViewLinks();
      for(int i = 0; i < vlArray.length; i++) {
        if(vlArray[i].getSource() == getViewObject()) {
          // mDetailRowSet list will be populated after next call...
          ((ViewObjectImpl)vlArray[i].getDestination()).getDefaultRowSet();
        }
      }
    }
    return
        (RowSet[])mDetailRowSets.toArray(new RowSet[mDetailRowSets.size()]);
  }

  /**
   * A get method that will return the Row index of the top row in the ROWSET
   * relative to the beginning of the ROWSET. For example, given a table of 48
   * rows in a fetch of 25. Executing setRangeStart(25) and then calling
   * getRangeStart() should return 25.
   *
   * @see setRangeStart()
   */
  public int getRangeStart() {
    return mTopRowIndex;
  }

  /**
   * setRangeStart sets the desired Row index that will be at the top of the
   * rangeSize that the framework returns. The rowset will be scrolled to this
   * position. This function is used by Range iterators. For example, given a
   * table of 48 rows in a fetch of 25. Executing setRangeStart(25) and then
   * getRangeStart() should return 25.
   *
   * @param rangeStart the desired Row index of the first row to return
   * @return mTopRowIndex the actual Row offset that will be returned
   *
   * @see getRangeStart()
   */
  public int setRangeStart(int rangeStart) {
    ensureRefreshed();
    // The absolute start becomes a relative scroll from the current top, counting a top of -1 as
    // 0. Example: top 10, setRangeStart(25) scrolls by 15; fewer rows may be available.
    scrollRange(rangeStart - ((mTopRowIndex < 0) ? 0 : mTopRowIndex)); 
    return mTopRowIndex;
  }

  // Internal Implementation

  // Executes the row set if needed and fills the range; fires a range
  // refreshed event if a refresh was pending
  private void ensureRefreshed() {
    // Read before anything else, so the range refreshed event is fired only for the refresh that
    // was pending on entry.
    boolean wasRefresh = mRefresh;
    if(mViewRowSet == null) {
      return;
    }
    // A row set that has not run yet is executed first. If it had no refresh notice pending, the
    // method returns at once, so no fetch happens and mRefresh is left as it was.
    if(!mViewRowSet.isExecuted()) {
      boolean notifiedRefresh = mViewRowSet.isNotifiedRefresh();
      mViewRowSet.execute(false, false);
      if(!notifiedRefresh) {
        return;
      }
    }
    // With no refresh pending and a range that holds rows or a position, fetching continues from
    // the end of the current range. Otherwise doFetch(-1) recounts the range from its top.
    if(!mRefresh && ((mSize != 0) || (mCurrentRowSlot != 2))) {
      doFetch(mTopRowIndex + mSize);
    }
    else {
      doFetch(-1);
    }
    mRefresh = false;
    if(wasRefresh) {
      notifyRangeRefreshed();
    }
  }

  private ViewObjectImpl findDetailViewObject(ViewDefImpl pDetailViewDef,
                                              ViewLinkDefImpl pVLDef) {
    ViewObjectImpl vo = (ViewObjectImpl)getViewObject();
    ViewLink[] vlArray = vo.getViewLinks();
    for(int i = 0; i < vlArray.length; i++) {
      if(vlArray[i].getSource() == getViewObject()) {
        // Verify that this view link def is the same that created the row set
        ViewLinkImpl vli = (ViewLinkImpl)vlArray[i];
        if(vli.getViewLinkDef() == pVLDef) {
          return(ViewObjectImpl)vlArray[i].getDestination();
        }
      }
    }
    return null;
  }

  private void ensureInRange(int pIndex) {
    if(pIndex >= mSize) {
      throw new InvalidParamException("ViewRowSetIteratorImpl.ensureInRange",
                                      "rangeIndex",new Integer(pIndex),
                                      "index outside range");
    }
  }

  /**
   * ********************************************************************************
   *
   * doFetch ensures that we have the maximum number of rows for our range in
   * the QC
   *
   * @param startingQCIndex is the index into QC at which to begin fetching, -1
   * means start at mtopRowIndex
   *
   * ********************************************************************************
   */
  private void doFetch(int startingQCIndex) {
    // if maxed out then return
    if((mViewSize != -1) && (mSize >= mViewSize)) {
      return;
    }
    int j;
    if(startingQCIndex == -1) {
      // Starting over: the count is reset and the walk begins at the range top, or at row 0 before
      // the first fetch.
      mSize = 0;
      j = (mTopRowIndex == -1) ? 0 : mTopRowIndex;
    }
    else {
      j = startingQCIndex;
    }
    while (true) {
      // Counts consecutive rows from j until a missing row or a full range. With range size 10,
      // top 20 and 4 rows held, doFetch(24) looks at rows 24 onward until mSize reaches 10.
      if(getRowSetImpl().getRow(j++) != null) {
        mSize++;
        if((mViewSize != -1) && (mSize >= mViewSize)) {
          break;
        }
      }
      else {
        break;
      }
    }

    // The first fetch that finds any row sets the top to 0. An empty row set keeps the top at -1,
    // the never-fetched marker.
    if((startingQCIndex == -1) && (mTopRowIndex == -1) && (mSize > 0)) {
      mTopRowIndex = 0;
    }
  } // when done this will either have a numRows or be maxed based on viewSize

  private void associatedDataChanged() {
    /*****************************
     *
     * if we ever start caching these,
     * then we had better deal with them here
     *
     ***************************/
    ViewAttributeDefImpl[] ads =
      ((ViewObjectImpl)getViewObject()).getViewAttributeDefImpls();
    for(int i = 0; i < ads.length; i++) {
      AttributeDefImpl ad = ads[i].getAttributeDefImpl();
      if((ad != null) && (ad.getAttributeKind() != 2)) {
        if(ad.getAttributeKind() == 6) {
        }
      }
    }
  }

  protected void refresh(boolean pResetBuffer, boolean pRefreshImmediately) {
    if(pResetBuffer) {
      mRefresh = true;
      mSize = 0;
      mTopRowIndex = -1;
      mCurrentRow = null;
      mCurrentRowIndex = -1;
      mPreviousCurrentRow = null;
      mPreviousCurrentRowIndex = -1;
      mCurrentRowSlot = 2;
      // current row is always a new row. this allows newly entered rows to
      // align at the top of a range even if top of range is scrolled down
      mRowEvents.clear(); // clear the row events
    }
    if(pRefreshImmediately) {
      ensureRefreshed();
    }
  }

  private RowSetIterator getExposedObject() {
    // Events from a default iterator use the row set as their source.
    if(mIsDefaultRSI) {
      return getRowSet();
    }
    else {
      return this;
    }
  }

  private void notifyRangeRefreshed() {
    Row[] outgoingRows = getAllRowsInRange();
    fireRangeRefreshed(new RangeRefreshEvent(getExposedObject(), mTopRowIndex,
                                             mSize, outgoingRows));
  }

  void notifyIteratorReset() {
    fireRangeRefreshed(new RangeRefreshEvent(getExposedObject()));
  }

  private void notifyRangeScrolled(int pOldTopRowIndex) {
    ScrollEvent se =
      new ScrollEvent(getExposedObject(), pOldTopRowIndex); fireRangeScrolled(se);
  }

  void notifyRowInserted(Row row, int index, boolean adjustIndexes) {
    Row rowIncoming = getTheRow(row);
    // A call without index adjustment delivers the insert event queued by an earlier adjusting
    // call for the same row.
    if(!adjustIndexes) {
      deliverRowInsertedEvent(rowIncoming);
      return;
    }
    // Managed current row index
    if(index <= mCurrentRowIndex) {
      mCurrentRowIndex++;
    }
    // Managed previous current row index
    if(index <= mPreviousCurrentRowIndex) {
      mPreviousCurrentRowIndex++;
    }
    if(mTopRowIndex < 0) {
      mTopRowIndex = 0;
    }
    if(index < mTopRowIndex) {
      mTopRowIndex++;
    }
    int oldSize = mSize;
    if((index >= mTopRowIndex) &&
       ((mViewSize ==(-1)) || (index < (mTopRowIndex + mViewSize)))) {
      // The range grows only while it is not full; a full range keeps its size and the last row
      // drops out of it.
      if((mViewSize ==(-1)) || (mSize < mViewSize)) {
        mSize++;
      }
    }
    addRowEvent(rowIncoming,
                new InsertEvent(getExposedObject(), rowIncoming, index,
                                oldSize, mSize));
  }

  private void deliverRowInsertedEvent(Row row) {
    InsertEvent e = (InsertEvent)getRowEvent(row, InsertEvent.class);
    if(e == null) {
      return;
    }
    fireRowInserted(e);
  }

  void notifyRowDeleted(Row row, int index, boolean adjustIndexes) {
    Row rowIncoming = getTheRow(row);

    if(!adjustIndexes) {
      deliverRowDeletedEvent(rowIncoming);
      // Only for a bounded range scrolled down: if the slot after the range is empty once the row
      // is gone, scroll up one to keep the range filled.
      if(((mViewSize ==(-1)) || ((index >= mTopRowIndex) &&
                         (index <= (mTopRowIndex + mViewSize)))) &&
         (mViewSize !=(-1))&& (mTopRowIndex > 0)) {
        int last =
          (mSize ==
           mViewSize) ? (mTopRowIndex + mSize - 1) : (mTopRowIndex + mSize);
        if(getRowSetImpl().getRow(last) == null) {
          scrollRange(-1);
        }
      }
      return;
    }
    if(row == mCurrentRow) {
      // Slot 1 makes next() return the row that now takes the deleted row's index.
      mCurrentRowSlot = 1; // move back one
      mCurrentRow = null;
    }
    // else some other row was deleted. Do not change current row index
    // Managed current row index
    if(index < mCurrentRowIndex) {
      mCurrentRowIndex--;
    }
    // Managed previous current row index
    if(index < mPreviousCurrentRowIndex) {
      mPreviousCurrentRowIndex--;
    }
    // if range does not start from 0, if deleted before start of range
    // we need to shift the start of range
    if((mTopRowIndex > 0) && (index < mTopRowIndex)) {
      mTopRowIndex--;
    }

    // Managed size, if row is deleted from inside of range
    int oldSize = mSize;
    if((index >= mTopRowIndex) && (index < mTopRowIndex + mSize)) {
      mSize--;
    }
    addRowEvent(rowIncoming,
                new DeleteEvent(getExposedObject(), rowIncoming, index,
                                oldSize, mSize));
  }

  private void deliverRowDeletedEvent(Row row) {
    DeleteEvent e = (DeleteEvent)getRowEvent(row, DeleteEvent.class);
    if(e == null) {
      return;
    }
    fireRowDeleted(e);
  }

  void notifyRowUpdated(Row[] rows, int[] events) {
    for(int i = 0; i < rows.length; i++) {
      int index = getRangeIndexOf(rows[i]);
      // The current row is reported even when it lies outside the range, with range index -1.
      if((index !=(-1)) || (rows[i] == mCurrentRow)) {
        UpdateEvent e =
          new UpdateEvent(getExposedObject(), getTheRow(rows[i]), index,
                          events);
        fireRowUpdated(e);
      }
    }
  }

  ViewLinkDefImpl findViewLinkDef(ViewObject sourceViewObj,
                                  ViewObject destinationViewObj) {
    ViewObjectImpl vo = (ViewObjectImpl)getViewObject();
    ViewLink[] vlArray = vo.getViewLinks();
    for(int i = 0; i < vlArray.length; i++) {
      if((vlArray[i].getSource() == sourceViewObj) &&
         (vlArray[i].getDestination() == destinationViewObj)) {
        return((ViewLinkImpl)vlArray[i]).getViewLinkDef();
      }
    }
    return null;
  }

  private void validateCurrentRow(int pNewRowIndex) {
    // Validate the current row only when moving away from it
    if((mCurrentRow != null) && (mCurrentRowIndex != pNewRowIndex) && mRowValidation) {
        mCurrentRow.validate();
    }
  }

  // Sets the current row to the new value and fires a navigation event
  private boolean internalSetCurrentRow(int pRowIndex, boolean returnSuccess) {

    Row row = (pRowIndex < 0) ? null : getRowInternal(pRowIndex);
    // An index with no row either fails without change (returnSuccess true) or clears the current
    // row to null at index -1.
    if(row == null) {
      pRowIndex = -1;
      if(returnSuccess) {
        return false;
      }
    }
    if(mCurrentRow != row) {
      mPreviousCurrentRow = mCurrentRow;
      mPreviousCurrentRowIndex = mCurrentRowIndex; mCurrentRow = row; mCurrentRowIndex = pRowIndex;
      if(row != null) {
        // A null row keeps the current slot, so before-first, past-the-end and removed-row
        // positions survive.
        mCurrentRowSlot = 0; // if row not found let current slot remain
      }
      associatedDataChanged();
      fireNavigationEvent(new NavigationEvent(getExposedObject(),
                                              getTheRow(mPreviousCurrentRow),
                                              getCurrentRow()));
    }
    return true;
  }

  private Row getRowInternal(int pRowIndex) {
    return getRowSetImpl().getRow(pRowIndex);
  }

  public Hashtable getProperties() {
    return getViewObject().getProperties();
  }

  public void addListener(Object pListener) {
    ViewObject vo = getViewObject();
    ((ViewObjectImpl)vo).propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_UPDATE);
    super.addListener(pListener);
  }

  /*
   * Propagates an update event to the view object if there are listeners.
   * Returns true if the propagation was refreshed.
   */
  boolean refreshEventPropagation() {
    ArrayList listenerList = getListenersList();

    if(listenerList != null && !listenerList.isEmpty() == true) {
      ((ViewObjectImpl)getViewObject()).propagateEvent(ViewObjectImpl.EVENT_PROPAGATION_UPDATE);
      return true;
    }
    else {
      return false;
    }
  }

  /*
   * PURPOSE: refreshes the detail rowsets that have not been requeried
   * since their state was captured.
   */
  void notifyDetailRowSets(JboEvent event, DetailQueryTS[] init) {
    // Nothing to do when no detail row sets were ever registered, or all have been removed.
    if(mDetailRowSets == null || mDetailRowSets.size() == 0) {
      return;
    }

    for(int i = 0; i < mDetailRowSets.size(); i++) {
      RowSet rwSet = (RowSet)mDetailRowSets.get(i);

      if(rwSet instanceof ViewObjectImpl) {
        rwSet = ((ViewObjectImpl)rwSet).getDefaultRowSet();
      }
      // A detail row set with no entry in the captured stamps, for example one registered while
      // the event was firing, is always refreshed.
      boolean shouldRefresh = true;
      for(int k = 0; k < init.length; k++) {
        if(init[k].mRS == rwSet) {
          // Check that the old TS for this RS matches the current TS
          // if it has changed then it was already refreshed and need not
          // refresh again
          shouldRefresh =
                  init[k].mQueryTS == ((ViewRowSetImpl)rwSet).getQueryTS();
          break;
        }
      }

      if(shouldRefresh) {
        ((ViewRowSetImpl)rwSet).refreshRowSet(event);
      }
    }
  }

  // Capture the state of our detail RowSets. If they refresh, then
  // we will need to send them an event so that their constraints
  // can be checked.
  DetailQueryTS[] getDetailQueryTSs() {
    // Returns null only when the detail list is absent, which does not happen after construction;
    // an empty list gives an empty array.
    if(mDetailRowSets == null) {
      return null;
    }
    DetailQueryTS[] currentRSs = new DetailQueryTS[mDetailRowSets.size()];
    for(int i = 0; i < currentRSs.length; i++) {
      RowSet rwSet = (RowSet)mDetailRowSets.get(i);
      if(rwSet instanceof ViewObjectImpl) {
        rwSet = ((ViewObjectImpl)rwSet).getDefaultRowSet();
      }
      DetailQueryTS rs = new DetailQueryTS();
      rs.mRS = (ViewRowSetImpl)rwSet;
      rs.mQueryTS = ((ViewRowSetImpl)rwSet).getQueryTS();
      currentRSs[i] = rs;
    }
    return currentRSs;
  }

  public void fireRangeRefreshed(RangeRefreshEvent event) {
    // The detail query stamps are taken before listeners run. A detail row set that one of those
    // listeners re-queries gets a new stamp, so notifyDetailRowSets skips it instead of refreshing
    // it twice.
    DetailQueryTS[] detailRowSetInitTSing = getDetailQueryTSs();
    super.fireRangeRefreshed(event);
    notifyDetailRowSets(event, detailRowSetInitTSing);
      }

  public void fireNavigationEvent(NavigationEvent event) {
    DetailQueryTS[] detailRowSetInitTSing = getDetailQueryTSs();
    super.fireNavigationEvent(event);
    notifyDetailRowSets(event, detailRowSetInitTSing);
  }

  public void fireRowDeleted(DeleteEvent event) {
    DetailQueryTS[] detailRowSetInitTSing = getDetailQueryTSs();
    super.fireRowDeleted(event);
    notifyDetailRowSets(event, detailRowSetInitTSing);
  }

  public void fireRowUpdated(UpdateEvent event) {
    DetailQueryTS[] detailRowSetInitTSing = getDetailQueryTSs();
    super.fireRowUpdated(event);
    notifyDetailRowSets(event, detailRowSetInitTSing);
  }

  private boolean mRefresh;

  private ArrayList mDetailRowSets; // For ViewObjectImpl, detail view
    // row sets are registered here

  int mTopRowIndex;                     // calculated on first fetch
  int mSize = 0;                        // default size 0
  private int mCurrentRowIndex;         // set to -1 until first fetched
  private Row mPreviousCurrentRow;
  private int mPreviousCurrentRowIndex;
  private boolean mRowValidation = true;
  private int mBeyondAbsIndex = -1;
  // 0: on a row, 1: current row removed, 2: before first row, 3: after last row
  private int mCurrentRowSlot = 2;
  private HashMap mRowEvents = new HashMap(4);
  // the key into this hashmap is the row wrapper
  // and the value is a list of events related to
  // that wrapper

  static final String MTH_scrollRangeTo = "ViewRowSetIteratorImpl.scrollRangeTo";

  static final String MTH_insertRowAtRangeIndex = "ViewRowSetIteratorImpl.insertRowAtRangeIndex";

  static final String MTH_ensureInRange = "ViewRowSetIteratorImpl.ensureInRange";

  private Object getRowEvent(Row row, Class eventClass) {
    Object ret = null;
    ArrayList v = (ArrayList)mRowEvents.get(row);
    if(v == null) {
      return null;
    }
    int i = 0;
    while(i < v.size()) {
      if(eventClass.isInstance(v.get(i))) {
        // Removes only the first queued event of the requested class, so repeated events for one
        // row are delivered in order.
        ret = v.get(i); v.remove(i);
        break;
      }
      i++;
    }
    // An empty list is dropped so the map does not keep rows that have no pending events.
    if(v.size() == 0) {
      mRowEvents.remove(row);
    }
    return ret;
  }

  private void addRowEvent(Row row, Object e) {
    ArrayList v = (ArrayList)mRowEvents.get(row);
    if(v == null) {
      v = new ArrayList();
      mRowEvents.put(row, v);
    }
    v.add(e);
  }
  
  // Will find first RSI for this entity row
  public static RowSetIterator findRSIForEntity(RowSetIterator[] pRSIs, Row pRow) {
      EntityDefImpl eDef = ((EntityImpl)pRow).getEntityDef();
      for (int i = 0; i < pRSIs.length; i++) {
          // Returns the first iterator whose view object's first entity definition matches the
          // row's entity. pRow must be an EntityImpl.
          if (((ViewObjectImpl)((ViewRowSetIteratorImpl)pRSIs[i]).getViewObject()).getEntityDef(0) == eDef) {
              return pRSIs[i];
          }
      }
      return null;
  }

    public Row[] findByEntity(int pTransEntityHandle, int pMaxRows) {
        ApplicationModuleImpl rootApp = (ApplicationModuleImpl)getViewObject().getApplicationModule();
        EntityImpl ent = rootApp.getEntityRowFromHandle(pTransEntityHandle);
        EntityDefImpl eDef = ent.getEntityDef();
        ViewObjectImpl thisVO = (ViewObjectImpl)getViewObject();
        // Only entities of this view object's first entity definition can be looked up.
        if (thisVO.getEntityDef(0) != eDef) {
            throw new InvalidOperException(CSMessageBundle.class, "25012",
                                           new Object[] { thisVO.getName(), eDef.getName() });
        }
        Key vrowKey = ent.getKey();
        return findByKey(vrowKey, pMaxRows);
    }

  /**
   * Pairs a detail row set with its query stamp, taken before an event is fired.
   */
  static private class DetailQueryTS {
    ViewRowSetImpl mRS;
    long mQueryTS; // rowset queryTS
  }
}
