package oracle.jbo.client.remote;

import java.util.ArrayList;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidObjAccessException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.RowSetHelper;
import oracle.jbo.common.remote.CompoundHandle;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * RowSet - Interface to perform all ops at domain level that operates on a
 * group of records or individual records..
 */
class RowSetImpl  extends RowSetHelper implements RowSet
{
  /**
   * Set by the constructor and cleared by remove(). After that, calls that go through it fail, and
   * finalize() no longer reports this object.
   */
  ApplicationModuleImpl am;     // the Application Module
  private ViewUsageImpl mVO;    // the viewobject
  private int mId;              // remote id of this object


  // we keep a reference to default iter object since generic operations
  // that operate on one row of the RowSetIterators also use this defaultIter
  private RowSetIteratorImpl defaultIter;
  /**
   * Cleared by init() and resetRowSet(); set only through setChanged().
   */
  private boolean hasChanged;

  /**
   * Holds the default iterator once it exists, plus iterators from createRowSetIterator and
   * findRowSetIterator. resetRowSet, clearClientCache and remove walk this list.
   */
  private ArrayList rowSetIterators =  new ArrayList();

  private boolean mIsDefaultRS = false;  // Is this the default RS for the VU?
  // Is this RS using IsForwardOnly mode?
  private boolean mIsForwardOnly = false;
  /**
   * Mirrored to the server only when the value changes.
   */
  private boolean mIsAssociationConsistent = false;
  // the estimated rowcount for the rowset; -1 while not yet fetched.

  private long mEstimatedRowCount = -1L;


  /**
   * Used for returning the RowCollection's RowSet
   */
  static RowSetImpl createDefaultRowSet(ApplicationModuleImpl am,
                                        ViewUsageImpl vu)
  {
    // The first handle entry carries the remote id, the name and the default flag of the row set.
    CompoundHandle h = am.getDefaultRowSet(vu);
    int hId = h.hObjArray[0].id;

    // Every defaultRS for a given VO is unique. We need to look up a matching
    // RS to check if we have already created an instance in the implv object.
    RowSetImpl defaultRS = (RowSetImpl)am.getObject(hId);

    // A registered instance is reused, so each remote id maps to a single client object. A new
    // instance registers itself in init().
    if (defaultRS != null)
    {
      Diagnostic.ASSERT(defaultRS.isDefaultRS(),
                        "Default RS " + defaultRS.getName() +
                        " with id " + defaultRS.getRemoteId() +
                        " not marked as default");

      return defaultRS;
    }

    return new RowSetImpl(am, vu, hId, h.hObjArray[0].name,
                          h.hObjArray[0].boolArray[0]);
  }

  /**
   * Constructor
   * @param vu
   */
  RowSetImpl(ApplicationModuleImpl am, ViewUsageImpl vu, int id,
             String name, boolean isDefaultRS)
  {
    this.am = am;
    this.mVO = vu;
    init(id, name, isDefaultRS);
  }

  /**
   * common initialization portion for createDefaultRowset and constructor
   */
  void init(int id, String name, boolean isDefaultRS)
  {
    hasChanged = false;
    mId = id;
    mIsDefaultRS = isDefaultRS;
    setName(name);

    // Registration comes after the fields are set, so a lookup through am.getObject never sees a
    // half-initialised row set.
    am.registerObject(id, this);
  }


  public void closeRowSet()
  {
    remove();
  }


  public void closeRowSetIterator()
  {
    if (defaultIter != null)
      defaultIter.closeRowSetIterator();
  }

  /**
   * just called by vu's executeQuery, no need to re-implement on this end.
   */
  void resetRowSet()
  {
    hasChanged = false;
    // iterate thru all the RowSetIterators and call their resets..
    for (int i = 0; i < rowSetIterators.size(); i++)
    {
      ((RowSetIteratorImpl)rowSetIterators.get(i)).resetIterator();
    }
  }

  /**
   * It will be called as the view object ( part of the db qualified name) is
   * prefixed with the id of database connection to get the complete
   * remote qualified name on domain
   */
  public int getRemoteId()
  {
    return mId;
  }

  /**
   * Used internally to get the default RowSet iterator implementation.
   */
  public RowSetIteratorImpl getDefaultRowSetIteratorImpl()
  {
    // Created lazily and added to the iterator list once. removeRowSetIterator clears it, so the
    // next call creates a fresh one.
    if (defaultIter == null)
    {
      defaultIter = RowSetIteratorImpl.createDefaultRowSetIterator(this);
      rowSetIterators.add(defaultIter);
    }
    return defaultIter;
  }

  boolean isDefaultRS() { return mIsDefaultRS; }

  /**
   * The default row set hands out the view object's row set rather than this internal object.
   */
  public RowSet getRowSet()
  {
    // if we are the default use VO's RS
    return (mIsDefaultRS) ? mVO.getRowSet() : this;
  }

  public RowSetIterator getRowSetIterator()
  {
    // if we are the default use VO's RSI
    return (mIsDefaultRS) ? mVO.getRowSetIterator() : this;
  }

  boolean hasChanged()
  {
    return hasChanged;
  }
  void setChanged(boolean t)
  {
    hasChanged = t;
  }

  /**
   * add a RowListener (at the default row set iterator level)
   * @param l - Listener
   */
  public void addListener(Object l)
  {
    getDefaultRowSetIteratorImpl().addListener(l);
  }

  /**
   * Remove  RowListener
   * @param l - Listener
   */
  public void removeListener(Object l)
  {
    // Does not create the default iterator just to remove a listener. No listener can have been
    // added without it existing.
    if (defaultIter != null)
      getDefaultRowSetIteratorImpl().removeListener(l);
  }


  /**
   * Get Properties for the view object associated with rows in the iterator.
   * @return - Properties
   */
  public Hashtable getProperties()
  {
    return mVO.getProperties();
  }
  /**
   * Set the rowSetIterator as the master
   */
  public boolean setMasterRowSetIterator(RowSetIterator mi)
  {
    return am.setMasterRowSetIterator(mId,
                            ViewUsageImpl.getImplObject(mi).getRemoteId(),
                                      false);
  }

  /**
   * Remove the rowSetIterator as a master
   */
  public boolean removeMasterRowSetIterator(RowSetIterator mi)
  {
    return am.removeMasterRowSetIterator(mId,
                                         ViewUsageImpl.getImplObject(mi).getRemoteId(), false);
  }

  /**
   * Provides array of rowSetIterators which are masters of this
   * rowSetIterator.
   */
  public RowSetIterator[] getMasterRowSetIterators()
  {
    RowSetIterator[] result;
    result = am.getMasterRowSetIterators(mId);
    RowSetIterator[] ret = null;
    if (result != null)
    {
      ret = new RowSetIterator[result.length];
      for (int i = 0; i < result.length; i++)
      {
        // Maps the iterator implementations returned by the server call to the objects clients
        // should see.
        ret[i] = ((RowSetIteratorImpl)result[i]).getRowSetIterator();
      }
    }
    return ret;
  }
  /**
   * @return ApplicationModule
   */
  public ApplicationModule getApplicationModule()
  {
    return am;
  }
  /**
   * Sets range start and returns the new range starting location
   * @param rangeStart indicates the new range start position
   * @return new rangestart
   */
  public int setRangeStart( int rangeStart)
    {
      return getDefaultRowSetIteratorImpl().setRangeStart(rangeStart);
    }

  /**
   * Gets range start.
   * @return rangestart location
   */
  public int getRangeStart()
    {
      return getDefaultRowSetIteratorImpl().getRangeStart();
    }

  /**
   * Sets range size and returns the new range size
   * @param rangeSize indicates the new range size
   * @return new rangesize
   */
  public int setRangeSize( int rangeSize)
    {
      return getDefaultRowSetIteratorImpl().setRangeSize(rangeSize);
    }

  /**
   * Gets range size.
   * @return rangesize
   */
  public int getRangeSize()
    {
      return getDefaultRowSetIteratorImpl().getRangeSize();
    }

  /**
   * Provide the index of the row in the rowset.   This value can be used to
   * setCurrentRowAtRangeIndex()
   * @param row
   * @return index
   */
  public int getRangeIndexOf( Row row)
    {
      return getDefaultRowSetIteratorImpl().getRangeIndexOf(row);
    }

  /**
   * scrolls the rowset ahead or behind by the number of rows indicated ( if
   * negative, it scrolls behind )
   *
   * @param rows
   * @return number of rows scrolled.
   */
  public int scrollRange( int rows)
    {
      return getDefaultRowSetIteratorImpl().scrollRange(rows);
    }

  /**
   * scroll the rowset until the row provided becomes available structured
   * at the rangeIndex
   * @param row
   * @return rangeIndex - the index where we have scrolled.
   */
  public int scrollRangeTo( Row row, int rangeIndex)
    {
      return getDefaultRowSetIteratorImpl().scrollRangeTo(row, rangeIndex);
    }

  /**
   * return an array of rows
   * @return array of rows in the range.
   */
  public Row[] getAllRowsInRange()
    {
      return getDefaultRowSetIteratorImpl().getAllRowsInRange();
    }
  public Enumeration enumerateRowsInRange()
    {
      return getDefaultRowSetIteratorImpl().enumerateRowsInRange();
    }

  /**
   * Simple next operation - call only after a hasNext returns true.
   * @return row
   */
  public Row next()
    {
      return getDefaultRowSetIteratorImpl().next();
    }

  /**
   * Simple previous operation - call only after a hasPrevious returns true.
   * @return row
   */
  public Row previous()
    {
      return getDefaultRowSetIteratorImpl().previous();
    }

  /**
   * Is there a next row available?
   * @return true or false
   */
  public boolean hasNext()
    {
      return getDefaultRowSetIteratorImpl().hasNext();
    }

  /**
   * Is there a previous row available?
   * @return true or false
   */
  public boolean hasPrevious()
    {
      return getDefaultRowSetIteratorImpl().hasPrevious();
    }


  /**
   * Get total number of rows in the rowset
   */
  public int getRowCount()
    {
      return getDefaultRowSetIteratorImpl().getRowCount();
    }

  public int getFetchedRowCount()
    {
      return getDefaultRowSetIteratorImpl().getFetchedRowCount();
    }

  /**
   * Am I at the bottom?
   * @return
   */
  public boolean isRangeAtBottom()
    {
      return getDefaultRowSetIteratorImpl().isRangeAtBottom();
    }

  /**
   * Am I at the top?
   * @return
   */
  public boolean isRangeAtTop()
    {
      return getDefaultRowSetIteratorImpl().isRangeAtTop();
    }

  /**
   * inserts a row as the first row
   * @param row
   */
  public void insertRow(Row row)
    {
      getDefaultRowSetIteratorImpl().insertRow(row);
    }

  /**
   * inserts a row before the row positioned at rangeIndex of the rowset.
   * @param rangeIndex - row before which the row should be inserted
   * @param row - row to insert
   */
  public void insertRowAtRangeIndex(int rangeIndex,Row row)
    {
      getDefaultRowSetIteratorImpl().insertRowAtRangeIndex(rangeIndex, row);
    }

  /**
   * Remove the row positioned at the current index
   */
  public void removeCurrentRow()
    {
      getDefaultRowSetIteratorImpl().removeCurrentRow();
    }

  /**
   * Get the first row in the database resource.
   *
   * @return row if available or null if none available
   */
  public Row first()
    {
      return getDefaultRowSetIteratorImpl().first();
    }

  /**
   * Get the last row in the database resource.
   *
   * @return row if available or null if none available
   */
  public Row last()
    {
      return getDefaultRowSetIteratorImpl().last();
    }

  public Row getCurrentRow()
    {
      return getDefaultRowSetIteratorImpl().getCurrentRow();
    }

  public int getCurrentRowIndex()
    {
      return getDefaultRowSetIteratorImpl().getCurrentRowIndex();
    }

  /**
   * Get the current slot of the current row.
   */
  public int getCurrentRowSlot()
    {
      return getDefaultRowSetIteratorImpl().getCurrentRowSlot();
    }

  /**
   * Get the row.
   * @param k - key of the row.
   * @return row
   */
  public Row getRow(Key k)
    {
      return getDefaultRowSetIteratorImpl().getRow(k);
    }

  /**
   * Get the row.
   * @param rangeIndex - index of the row relative to range start.
   * @return row
   */
  public Row getRowAtRangeIndex(int rangeIndex)
    {
      return getDefaultRowSetIteratorImpl().getRowAtRangeIndex(rangeIndex);
    }

  /**
   * Row validation cannot be changed on this row set; always throws
   * InvalidOperException.
   * @param rowValidation ignored
   */
  public void setRowValidation(boolean rowValidation)
    {
        // Always throws, whatever the argument.
        throw new InvalidOperException(CSMessageBundle.class,
                                       "25007",
                                       new Object[]{ getName() });
    }

  /**
   * set the current row
   * @param row
   */
  public boolean setCurrentRow(Row row)
    {
      return getDefaultRowSetIteratorImpl().setCurrentRow(row);
    }

  /**
   * Set the current row
   * @param rangeIndex - 0 for the top row in the range.
   * @return true if has the current row else returns false
   */
  public boolean setCurrentRowAtRangeIndex(int rangeIndex)
    {
      return getDefaultRowSetIteratorImpl().setCurrentRowAtRangeIndex(rangeIndex);
    }

  /**
   * Create Row
   * @return row
   */
  public Row createRow()
    {
      return getDefaultRowSetIteratorImpl().createRow();
    }

  /**
   * Get the view object of the RowSet
   */
  public ViewObject getViewObject()
    {
      return mVO;
    }

  /**
   * Returns a new RowSetIterator
   */
  public RowSetIterator createRowSetIterator(String name)
    {
      // In forward-only mode a second iterator is refused. The default iterator alone already
      // counts as one.
      if (mIsForwardOnly && rowSetIterators.size() > 0)
        throw new InvalidOperException(CSMessageBundle.class,
                                       "25011",
                                       new Object[]{ getName() });

      RowSetIterator mi = am.createRowSetIterator(this, name, false);
      rowSetIterators.add(mi);
      return mi;
    }

  /**
   * Returns RowSetIterators of the RowSet
   */
  public RowSetIterator[] getRowSetIterators()
  {
    // am is null after remove(). This reports access to a closed row set instead of failing with a
    // NullPointerException.
    if (am == null)
    {
      throw new InvalidObjAccessException(112,
                                          getName());
    }
    RowSetIterator[] result = am.getRowSetIterators(mId);
    RowSetIterator[] ret = null;

    // A null result from the application module is passed through as null.
    if (result != null)
    {
      ret = new RowSetIterator[result.length];
      for (int i = 0; i < result.length; i++)
      {
        // the defaultRSI is only useful at the VO level.
        ret[i] = (((RowSetIteratorImpl)result[i]).isDefaultRSI() ?
                  result[i].getRowSet() : result[i]);
      }
    }
    return ret;
  }

  /**
   * Finds a row set iterator with the name specified
   */
  public RowSetIterator findRowSetIterator(String name)
  {
    // The returned iterator joins the list so reset and remove reach it. The default iterator is
    // returned as its row set.
    RowSetIterator mi = am.findRowSetIterator(this, name, false);
    if (!rowSetIterators.contains(mi))
      rowSetIterators.add(mi);
    return (((RowSetIteratorImpl)mi).isDefaultRSI()?
            mi.getRowSet() : mi);
  }

  void removeRowSetIterator(RowSetIterator mi)
  {
    // Iterators not in the list are ignored.
    if (rowSetIterators.contains(mi))
    {
      // Dropping the default reference lets getDefaultRowSetIteratorImpl build a new one.
      if (mi == this.defaultIter)
        defaultIter = null;
      rowSetIterators.remove(mi);
    }
  }

  /**
   * Get the number of rows in the range
   * @return Rowcount
   */
  public int getRowCountInRange()
    {
      return getDefaultRowSetIteratorImpl().getRowCountInRange();
    }

  /**
   * reset the cache usually encountered because database changed under you
   */
  public void reset()
    {
      getDefaultRowSetIteratorImpl().reset();
    }

  /**
   * resets the estimated rowcount to invalid state.
   */
  void resetEstimatedRowCount()
  {
    mEstimatedRowCount = -1L;
  }

  /**
   * adjust the estimated rowcount by adding the given value. The result
   * never drops below 0.
   * @param val
   */
  void adjustEstimatedRowCount(int val)
  {
    // Only a fetched count is adjusted, and it is clamped at 0. For example, 3 adjusted by -5
    // gives 0, and -1 adjusted by 2 stays -1.
    if (mEstimatedRowCount >= 0)
    {
      // adust only if the rowCount is initialized.
      mEstimatedRowCount += val;
      // if we have -ve value, then value is initialized to 0!!
      if (mEstimatedRowCount < 0)
        mEstimatedRowCount = 0;
    }
  }

  /**
   * returns the estimatedrowcount...
   */
  public long getEstimatedRowCount()
  {
    // Fetched from the server once, then cached until resetEstimatedRowCount(). If the server
    // returns -1, it is asked again on the next call.
    if (mEstimatedRowCount == -1)
    {
      mEstimatedRowCount = am.getEstimatedRowCount(mId);
    }
    return mEstimatedRowCount;
  }

  /**
   * Get Detail RowSets for the current row in the default iterator
   */
  public RowSet[] getDetailRowSets()
  {
    return getDefaultRowSetIteratorImpl().getDetailRowSets();
  }

  /**
   * Create a detail rowset for the default iterator
   * @param viewLinkName - The name of the ViewLink.
   * @param attribute - The accessor attribute to the ViewLink.
   * @return  - A new RowSet
   */
  public RowSet createDetailRowSet(String viewLinkName,String attribute)
  {
    // pass the name of the current row in the default RowSet iterator
    // automatically..
    return getDefaultRowSetIteratorImpl().createDetailRowSet(viewLinkName,
        attribute);
  }

  /**
   * Set the where clause Parameters for the Query
   * @param conditions - Array of Objects to be used as Where Clause Params
   */
  public void setWhereClauseParams(Object[] conditions)
  {
    am.setWhereClauseParams(mId, conditions, true);
  }

 /**
 * Sets a single where clause param.
 * @param index of the param
 * @param param Object
 */
  public void setWhereClauseParam(int index, Object param)
  {
    am.setWhereClauseParam(mId, index, param, true);
  }
  /**
   * get the where clause Parameters for the Query
   */
  public Object[] getWhereClauseParams()
  {
    return am.getWhereClauseParams(mId);
  }

  /**
   * Is RSet already executed. What this means is that the server know about
   * this RowSet
   * An upcall is needed since the RowSet can be closed from the server
   * end side depending on isForwardOnly mode.
   * @return
   */
  public boolean isExecuted()
  {
    return am.isExecuted(mId);
  }

  /**
   * execute the query.
   */
  public void executeQuery()
  {
    // copy criteria from vo to rowset.
    mVO.syncCriteria();
    // Runs after syncCriteria so the query uses the view object's current criteria.
    am.executeQuery(mId, true);
  }

  /**
   * finds rows by the key provided
   * @param k - the key to search for
   * @param maxRows - max rows to return
   * @return array of interested rows, null if none interested.
   */
  public Row[] findByKey(Key k,int maxRows)
  {
    return getDefaultRowSetIteratorImpl().findByKey(k,maxRows);
  }

  /**
   * Creates the Key
   * @param al is the AttributeList of the Attribute from which the key is to
   * be created.
   * @return  key
   */
  public Key createKey(AttributeList al)
  {
    return mVO.createKey(al);
  }

  /**
   * finds rows associated with the entity
   * @param entityIndex - the index onto the entity to search for
   * @param maxRows - max rows to return
   * @return array of interested rows, null if none interested.
   */
  public Row[] findByEntity(int entityIndex, int maxRows)
  {
    return getDefaultRowSetIteratorImpl().findByEntity(entityIndex,maxRows);
  }


  /**
   * Query the ForwardOnly mode.
   * @return
   */
  public boolean isForwardOnly()
  {
    return mIsForwardOnly;
  }

  /**
   * set the ForwardOnly mode.
   * @param flag
   */
  public void setForwardOnly(boolean flag)
  {
    // Does nothing when the mode is unchanged. Only the default iterator may exist while
    // switching; with more than one iterator this throws 25011.
    if (mIsForwardOnly != flag)
    {
      if (rowSetIterators.size() > 1)
        throw new InvalidOperException(CSMessageBundle.class,
                                    "25011",
                                       new Object[]{ getName() });

      mIsForwardOnly = flag;
    // force the rangeSize to be 1, any larger values is not allowed
    if (mIsForwardOnly)
    {
      // force the range size of the default rowset iterator to be 1.
      if (getRangeSize() != 1)
      {
        // Range size is forced to 1 through the internal setter, and the cache is marked out of
        // sync so rows are fetched again.
        getDefaultRowSetIteratorImpl().setRangeSizeInternal(1);
        getDefaultRowSetIteratorImpl().setCacheInSync(false);
      }
    }
    // The server is told in both directions, after the local state is updated.
    am.setForwardOnly(mId, mIsForwardOnly);
    }
  }

  /**
   * Query the AssociationConsistent mode.
   * @return
   */
  public boolean isAssociationConsistent()
  {
    return mIsAssociationConsistent;
  }

  /**
   * set the AssociationConsistent mode.
   * @param flag
   */
  public void setAssociationConsistent(boolean flag)
  {
    if (mIsAssociationConsistent != flag)
    {
      mIsAssociationConsistent = flag;
      am.setAssociationConsistent(mId, mIsAssociationConsistent);
    }
  }
  void clearClientCache()
  {
    for (int i = 0; i < rowSetIterators.size(); i++)
    {
      ((RowSetIteratorImpl)rowSetIterators.get(i)).clearClientCache();
    }
  }

  /**
   * Removes all iterators of this row set and unregisters it; called from
   * closeRowSet.
   */
  void remove()
  {
    // Iterators are removed and the list cleared before the row set leaves the view object and the
    // application module.
    for (int i = 0; i < rowSetIterators.size(); i++)
    {
      ((RowSetIteratorImpl)rowSetIterators.get(i)).remove();
    }
    rowSetIterators.clear();

    mVO.removeRowSet(this);
    am.objectFinalized(mId);
    // unregister does clear the RowSet from ApplicationModuleImpl list.
    am.unregisterObject(mId, this);

    // am is nulled last because every step above uses it. finalize() then skips objectFinalized,
    // so the server is not notified twice.
    am = null;
  }

  protected void finalize()
  {
    Diagnostic.println("--## finlCLI RowSetImpl id=" +
                       mId + ", name=" + getName() + ", obj=" + this);
    // Only a row set that was never removed reports its finalization.
    if (am != null)
      am.objectFinalized(mId);
  }
  
  public Node writeXML(int saveType, long flag) 
  {
    // Both XML calls go through the application module by remote id, so they fail once the row set
    // is removed.
    return am.writeRowSetXML( mId, saveType, flag );
  }
  
  public void readXML(Element pXMLElem, int saveType) 
  {
    am.readRowSetXML(mId, pXMLElem, saveType);
  }
  
	/**
	 * Saves the RowSet to a XML representation
	 * @param saveType        the SaveType
	 * @param flags
	 * @param xsl    use the  xslt to transform
	 * @return  XMLNode conatining the XML representation
	 */
	public Node writeXML( int saveType, long flags, XSLStylesheet xsl )
	{
      // Wraps the two-argument writeXML/readXML of this row set with an XSLT step.
      return JboXMLUtil.writeAndProcessXML(this, saveType, flags, xsl);
	}
  
	/**
	 * Restore the RowSet state from XML representation
	 * @param node   XML representation
	 * @param saveType        the SaveType
	 * @param xsl    use the  xslt to transform
	 */
	public void readXML( Element node, int saveType, XSLStylesheet xsl )
	{
      JboXMLUtil.processAndReadXML(this,node, saveType, xsl);
  }

}
