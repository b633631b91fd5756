/*
 * Mirrors a server-side view row-set iterator to a remote peer through piggyback entries. The
 * object registers itself as a listener on the delegate iterator. Unless suppression is on, each
 * listener callback turns the event into row, event or navigation entries and hands them to the
 * PiggybackManager. In the other direction, readPiggyback applies incoming row entries to the
 * delegate (insert, delete, handle removal or attribute update) and reports each failure as an
 * exception entry. initRowSetIterator must run before any other method, because the manager,
 * marshaller and delegate are all set there.
 */
package oracle.jbo.server.remote;

import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetListener;
import oracle.jbo.ScrollEvent;
import oracle.jbo.UpdateEvent;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PiggybackEntry;
import oracle.jbo.common.PiggybackEventEntry;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackNavigEntry;
import oracle.jbo.common.PiggybackRowEntry;
import oracle.jbo.common.PiggybackViewEntry;
import oracle.jbo.domain.LobInterface;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetIteratorImpl;

// Server side of a ViewRowSetIterator.
// Listens to the delegate iterator and records its changes
// as piggyback entries, and applies piggyback entries sent back to it.
public final class RuntimeViewRowSetIteratorInfo implements RowSetListener
{
  /**
   * When true, the next navigated callback first resends the whole current range;
   * processRangeRefresh sets it back to false.
   */
  private boolean mRefreshCache; 
  /**
   * While true, every listener callback returns at once and records nothing.
   */
  private boolean mSuppressPiggyback; 
  /**
   * Taken from the manager in initRowSetIterator and passed to each PiggybackRowEntry; insertRow
   * also casts it to ObjectMarshallerImpl to look up other iterators by id.
   */
  private ObjectMarshaller mMarshaller = null;
  private PiggybackManager mMgr;
  private ViewRowSetIteratorImpl rv; // The delegate
  /**
   * Stays -1 until setIteratorId is called; every entry built here is stamped with it.
   */
  private int  mRSIId = -1;      // iterator id
  /**
   * Incremented at the end of each processRangeRefresh so that refreshCache can tell whether
   * another refresh ran while it was reading the range.
   */
  private int mRefreshCounter; 
  /**
   * Pre-incremented before use, so the first entry gets 1; each range refresh or scroll consumes
   * two ids, one for the opening entry and one for the closing entry.
   */
  private int mPBSeqId;

  /**
   * Leaves mMgr, mMarshaller and rv null, so addEntry or any delegate call would throw
   * NullPointerException until initRowSetIterator has run.
   */
  RuntimeViewRowSetIteratorInfo() 
  { 
    mMgr = null;
    mRefreshCache=false; 
    mSuppressPiggyback=false; 
    mRefreshCounter=0;
    mPBSeqId=0;
  }
    
  RuntimeViewRowSetIteratorInfo(PiggybackManager pgMgr,
                                RowSetIterator rsi, 
                                int [] refreshAttrIndices)
  {
      mRefreshCache=false; 
      mSuppressPiggyback=false; 
      mRefreshCounter=0;
      mPBSeqId=0;
      initRowSetIterator(pgMgr, rsi);
  }

  RuntimeViewRowSetIteratorInfo(PiggybackManager pgMgr,
                                       RowSetIterator rsi) 
  { 
      mRefreshCache=false; 
      mSuppressPiggyback=false; 
      mRefreshCounter=0;
      mPBSeqId=0;
      initRowSetIterator(pgMgr, rsi);
  }

  private void initRowSetIterator(PiggybackManager pgMgr,
                                RowSetIterator rsi)
  {
    // The manager must be set first, because the marshaller is read from it on the next line.
    mMgr = pgMgr;
    mMarshaller = mMgr.getMarshaller();
    rv = ViewObjectImpl.getImplObject(rsi);
    // add self as listener
    rv.addListener(this);
  }

  public void setRefreshCache(boolean v) { mRefreshCache = v; } 
  public void setSuppressPiggyback(boolean v) { mSuppressPiggyback = v; } 

  public void setIteratorId(int id) { mRSIId = id; }
  public void addEntry(PiggybackEntry entry) { mMgr.addEntry(entry); }

  /**
   * Returns true when there are no entries or when every entry was applied; a failure marks the
   * result false but the loop carries on with the next entry. The cast to PiggybackRowEntry sits
   * outside the try, so a non-row entry throws instead of being recorded.
   */
  public boolean readPiggyback(PiggybackViewEntry vpgBack)
  {
    boolean didAll=true;
    PiggybackEntry [] entries;

    entries = vpgBack.getEntries();
    if (entries == null) return didAll;

    for (int i=0; i<entries.length; i++) 
    {
      PiggybackRowEntry re = (PiggybackRowEntry)entries[i];
      try
      {
        switch ( re.getType() ) 
        {
          case 1: // insert
                if(!insertRow(re)) didAll = false;
                break;
          case 10: // delete
                rv.removeRowAtRangeIndex(re.getIndex());
                break;
          case 99: // drop the row handle
                rv.removeRowHandle(re.getHandle());
                break;
          default:
                // Any type not matched above is treated as an attribute update of the row at that
                // range index.
                if (!updateRow(rv.getRowAtRangeIndex(re.getIndex()), re))
                  didAll=false;
                break;
        }
      } 
      catch (Exception e) 
      {
        didAll=false;
        // A failed delete leaves the row in place; if it is still found at that index, it is
        // resent as well as the exception, which uses attribute index 0.
        if(re.getType() == 10)
        {
          // Send the row back so the client can restore it
          Row row = rv.getRowAtRangeIndex(re.getIndex());
          if (row != null)
          this.addEntry(
            new PiggybackRowEntry( mMarshaller,
                                   12,
                                   mRSIId,re.getIndex(), row,
                                   ((ViewRowImpl)row).getHandle(),
                                   null ));
        }
        addException(re.getIndex(), 0, e);
      }
    }

    return didAll;
  }

  public Row getRowFromHandle(Object rh)
  {
    try
    {
      // A null lookup becomes RowNotFoundException, and rethrow lets any throwable pass out
      // unchanged without a throws clause.
      Row row = rv.getRowFromHandle(rh);
      if(row == null)
      {
        throw new RowNotFoundException(this.rv, rh);
      }
      return row;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  private boolean insertRow(PiggybackRowEntry re) 
  {
    try
    {
      boolean didAll=true;
      // The row being inserted belongs to the iterator named by getRowRSIId, which may not be this
      // one, so that iterator is fetched from the marshaller and the row is resolved by handle
      // there.
      RuntimeViewRowSetIteratorInfo rsi = (RuntimeViewRowSetIteratorInfo)
          ((ObjectMarshallerImpl) mMarshaller).
          getObject( re.getRowRSIId(), 
                      Class.forName("oracle.jbo.server.remote.RuntimeViewRowSetIteratorInfo") );
      Row row = rsi.getRowFromHandle(re.getHandle());
      // Apply the attribute values with association consistency switched off,
      // then restore the previous setting.
      boolean wasSavedAsConsistent = rv.getRowSet().isAssociationConsistent();
      try {
          rv.getRowSet().setAssociationConsistent(false);
          if(!updateRow(row, re)) didAll = false;
      }
      finally {
          rv.getRowSet().setAssociationConsistent(wasSavedAsConsistent);
      }
      int index = re.getIndex();
      // A non-negative index inserts at that range slot (for example, 2 gives
      // insertRowAtRangeIndex(2, row)); a negative one such as -1 uses the delegate's own
      // insertRow placement.
      if(index >= 0)
      {
        rv.insertRowAtRangeIndex(index, row);
      }
      else
      {
        rv.insertRow(row);
      }    

      return didAll;
    }
    catch (Throwable t)
    {
      // Failures escape to readPiggyback's catch, which records the exception and marks the batch
      // as incomplete.
      throw rethrow(t);
    }
  }    

  private boolean updateRow(Row row, PiggybackRowEntry re) 
  {
    boolean didAll=true;
    Object[] cr;
    int  [] changedrowCol;
    int i, col;

    // getIndexes and getDataRow are parallel arrays: indexes {3, 5} with data {"a", 7} set
    // attribute 3 to "a" and attribute 5 to 7.
    changedrowCol = re.getIndexes();
    if (changedrowCol == null) return didAll;
    cr = re.getDataRow();
    for (col=0; col<changedrowCol.length; col++) 
    {
      try 
      {
        // A new LOB value is first given the row's current LOB through syncLobChanges, and only
        // then replaces it.
        if(cr[col] instanceof LobInterface)
        {
          LobInterface oldLobVal = (LobInterface)row.getAttribute(changedrowCol[col]);
          LobInterface newLobVal = (LobInterface)cr[col];
          newLobVal.syncLobChanges(oldLobVal);
        }
        row.setAttribute(changedrowCol[col], cr[col]);
      } 
      catch (Exception e) 
      {
        // Each failing attribute adds a row entry carrying the full changed-index list plus an
        // exception entry at that attribute; the remaining attributes are still applied.
        didAll=false;
        this.addEntry( 
          new PiggybackRowEntry( mMarshaller,
                                 2,
                                 mRSIId,re.getIndex(), row,
                                 ((ViewRowImpl)row).getHandle(),
                                 changedrowCol ));
        addException(re.getIndex(), changedrowCol[col], e);
      }
    }

    return didAll;
  }

  public RowSetIterator getRowSetIterator()
  {
    return rv;
  }

  public void addException(int rangeIndex, int attrIndex, Exception e)
  {
     PiggybackExceptionEntry ee;
     ee = new PiggybackExceptionEntry(mRSIId, rangeIndex, attrIndex, e);
     // Besides queuing the entry, the stack trace is printed to standard error.
     e.printStackTrace();
     this.addEntry(ee);
  }

  public void addException(Exception e)
  {
     PiggybackExceptionEntry ee;
     // This variant carries no iterator, range or attribute location.
     ee = new PiggybackExceptionEntry(e);
     e.printStackTrace();
     this.addEntry(ee);
  }

  // Resend all rows in the current range
  public void refreshCache()
  {
    Row[] rs;
    int rangeStart;
    int rowCountInRange;

    // If reading the range below triggers a refresh that runs processRangeRefresh, the counter
    // moves and this resend is skipped, so the same range is not sent twice.
    int localRefreshCounter = mRefreshCounter;
    rangeStart = rv.getRangeStart();
    rowCountInRange = rv.getRowCountInRange();
    rs = rv.getAllRowsInRange();
    if (localRefreshCounter == mRefreshCounter) // Ensure nothing else refreshed
      processRangeRefresh(rangeStart, rowCountInRange, rs, false, false);
  }

  public void rangeRefreshed(RangeRefreshEvent e) 
  {
    if(mSuppressPiggyback) return;

    Diagnostic.println(e.toString());

    processRangeRefresh(
       e.getRangeStart(), e.getRowCountInRange(), e.getAllRowsInRange(), 
       true, e.getResetIter());

    //re-add the current row, since the client has the list of rows reset 
    processCurrentRow(false);
  }

  int processCurrentRow(boolean navigation)
  {
    // Returns the absolute current-row index, or -1 when there is no current row, in which case
    // nothing is added. With navigation true, the entry index is range-relative: a current index
    // of 12 with a range start of 10 is sent as 2, and otherwise as 12.
    int currIndex = -1;

    // Retrieve the current row and find the new current index
    Row cr = rv.getCurrentRow();

    int rType = navigation ? 3 : 4;

    if(cr != null)
    {
      currIndex = rv.getCurrentRowIndex();
      int entryIndex = currIndex;

      if(navigation)
      {
        // Subtract the range offset off this index if the row is being
        // added due to Navigation
        entryIndex = entryIndex - rv.getRangeStart();
      }

      this.addEntry( 
          new PiggybackRowEntry( mMarshaller, 
                                 rType,
                                 mRSIId,
                                 entryIndex, 
                                 cr, 
                                 ((ViewRowImpl)cr).getHandle(), 
                                 null ));          
    }

    return currIndex;
  }

  void processRangeRefresh(
    int rangeStart, int rowCountInRange, Row[] rs, boolean isEvent, 
    boolean isReset)
  {
    // The rows are bracketed by two event entries (first argument 0, then 1) with consecutive
    // sequence ids; both are sent even when the range is empty.
    this.addEntry(
      new PiggybackEventEntry(0,
        mRSIId, rowCountInRange, -1, rangeStart,
        ++mPBSeqId, isEvent, isReset ));
    // With a zero count the array is never read, so it may be null.
    if (rowCountInRange == 0) 
    {
      // No rows to send.
    } 
    else 
    {
      // Each row's index is its position in the array, and null slots are skipped without shifting
      // the later indexes.
      for (int i=0; i<rs.length; i++) 
      {
        Row row = rs[i];
        if(row != null)
        {
          this.addEntry( 
                new PiggybackRowEntry( mMarshaller, 5,
                                       mRSIId, i, row, ((ViewRowImpl)row).getHandle(), null ));
          
        }
      }
    }          
    this.addEntry(
      new PiggybackEventEntry(1,
            mRSIId, rowCountInRange, -1, rangeStart,
            ++mPBSeqId, isEvent, isReset ));
    
    mRefreshCache=false;
    mRefreshCounter++;
  }

  public void rangeScrolled(ScrollEvent e) 
  {
    if(mSuppressPiggyback) return;

    Diagnostic.println(e.toString());

    // Changes to the view range
    PiggybackEventEntry ee;
    Row row;

    int rsiid = mRSIId;
    // Only rows that are newly visible are sent, with bracketing entries before and after them.
    // For example, a first new index of 8 and a new-row count of 2 send the rows at range indexes
    // 8 and 9.
    int count = e.getRowCountInRange();
    int currRangeStart = e.getRangeStart();
    int oldRangeStart = e.getRangeStartBefore();
    int numNewRows =  e.getNewRowCountInRange();
    int newRowIndex = e.getFirstNewRowRangeIndex();

    ee = new PiggybackEventEntry(2,
                                 rsiid, count, oldRangeStart, currRangeStart,
                                 ++mPBSeqId, false, false);
    this.addEntry(ee);

    // add new rows and their RangeIndexes
    for (int i=0; i< numNewRows; i++) 
    {
      // Rows are read from the event's source iterator, not from rv.
      row = ((RowSetIterator) e.getSource()).getRowAtRangeIndex(newRowIndex);
      
      if (row != null) 
      {
        this.addEntry( 
            new PiggybackRowEntry( mMarshaller,
                                   6,
                                   rsiid, newRowIndex, row, 
                                   ((ViewRowImpl)row).getHandle(), 
                                   null ));
      }
      newRowIndex++;
    }
    // end range
    ee = new PiggybackEventEntry(3,
                                 rsiid, count, oldRangeStart, currRangeStart,
                                 ++mPBSeqId, false, false);
    this.addEntry(ee);
    return;
  }

  public void rowUpdated(UpdateEvent e) 
  {
    if(mSuppressPiggyback) return;

    Diagnostic.println(e.toString());
    // Add a PiggybackEntry representing this change to the state manager
    this.addEntry(
       new PiggybackRowEntry( mMarshaller,
                              0,
                              mRSIId, e.getRowIndex(), e.getRow(),
                              ((ViewRowImpl)e.getRow()).getHandle(),
                              e.getChangedAttrIndices() ));
  }

  public void navigated(NavigationEvent e) 
  {
      if(mSuppressPiggyback) return;
      {
          Diagnostic.println(e.toString());
          // A pending full refresh is queued before the navigation entry, so that entry follows
          // the resent range.
          if(mRefreshCache)
          {
            refreshCache();
          }

        RowSetIterator rsi = (RowSetIterator)e.getSource();
        int rindex = rsi.getRangeIndexOf(e.getRow());        
        int currentIndex = rsi.getCurrentRowSlot();               
        // Carries the event row's range index and the current row slot, with no row data.
        this.addEntry( new PiggybackNavigEntry(mRSIId, rindex, currentIndex) );
      }
  }

  public void rowDeleted(DeleteEvent e) 
  {
    if(mSuppressPiggyback) return;

    Diagnostic.println("Delete "+e.toString());

    // Add a PiggybackEntry
    RowSetIterator source = (RowSetIterator)e.getSource();

    int rsiid = mRSIId;
    int count = e.getRowCountInRange();
    Row row = null;
    Object rh = null;
    ViewRowSetIteratorImpl vrsi =ViewObjectImpl.getImplObject(source);
    // Get the row that follows the range from the row set directly
    {
      // don't addException if this row is not found, we could be deleting the last
      // row in the rowset 
      
      row = vrsi.getRowSetImpl().getRow(vrsi.getRangeStart() + count);
      if(row != null) 
        rh = ((ViewRowImpl)row).getHandle();
    }
    this.addEntry( new PiggybackRowEntry(mMarshaller,
                                         10,
                                         mRSIId, e.getRowIndex(), row, rh, null ));
  }

  public void rowInserted(InsertEvent e) 
  {
    if(mSuppressPiggyback) return;

    Diagnostic.println("Insert " + e.toString());
    // Add a PiggybackEntry representing this change to the state manager
    this.addEntry(
       new PiggybackRowEntry( mMarshaller, 
                              1,
                              mRSIId, e.getRowIndex(), e.getRow(), 
                              ((ViewRowImpl)e.getRow()).getHandle(), null ));
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Inference makes T unchecked at the call site, so no throws clause is needed; the
    // RuntimeException return type only lets callers write "throw rethrow(t)", and the method
    // never returns normally.
    throw (T) thrown;
  }
}
