package oracle.jbo.client.remote;

import java.util.ArrayList;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeleteEvent;
import oracle.jbo.InsertEvent;
import oracle.jbo.InvalidObjAccessException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NavigationEvent;
import oracle.jbo.RangeRefreshEvent;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.RowSetListener;
import oracle.jbo.ScrollEvent;
import oracle.jbo.StructureDef;
import oracle.jbo.UpdateEvent;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.ObjectMarshaller;
import oracle.jbo.common.PropertiesHelper;
import oracle.jbo.common.RowSetIteratorHelper;
import oracle.jbo.common.StructureDefHelper;
import oracle.jbo.common.remote.rAttributeDescription;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ViewUsageImpl extends PropertiesHelper implements ViewObject, RowSetListener
{
  /**
   * Remote handle passed as the first argument of nearly every application module call; remove
   * sets it to -1.
   */
  protected int                    mId;
  protected String                 mName;
  protected String                 mFullName;
  protected String                 mDefName;
  protected String                 mDefFullName;
  /**
   * Owning application module; remove sets it to null, and several methods check for that and
   * throw InvalidObjAccessException instead of calling through it.
   */
  protected ApplicationModuleImpl  mAM = null;
  /**
   * Structure definition loaded from the server by the first getStructDef call and cached here;
   * clearClientSide drops it.
   */
  protected StructureDefHelper     mStruct;
  /**
   * Criteria last passed to applyViewCriteria, kept so syncCriteria can send it again.
   */
  protected ViewCriteria           mCriteria;
  /**
   * Default row set behind this object's own RowSet methods; built lazily by getDefaultRowSetImpl
   * and also held in mRowSets.
   */
  protected RowSet                 mDefaultRowSet;
  /**
   * Every row set this object created, found or defaulted; resetViewObject, clearClientCache and
   * clearClientSide walk this list.
   */
  protected ArrayList          mRowSets = new ArrayList();
  protected boolean                mIsReadOnly;

  // ViewLinks that use this ViewObject
  protected ArrayList          mViewLinks = new ArrayList(2);

  /**
   * Name of the RowImpl subclass used for row objects; null selects plain RowImpl.
   */
  protected String                 mRowProxyClassName = null;

  /**
   * Criteria start empty; init sets the remaining fields and registers the object under id.
   */
  ViewUsageImpl(ApplicationModuleImpl am, int id, String name,
                String fullName, String defName, String defFullName, boolean isReadOnly)
  {
    mCriteria = null;
    init(am, id, name, fullName, defName, defFullName, isReadOnly);
  }

  String getRowProxyClassName()
  {
    return mRowProxyClassName;
  }

  void setRowProxyClassName(String proxyClassName)
  {
    mRowProxyClassName = proxyClassName;
  }

  /**
   * Loads the named class and calls its no-argument constructor on every call, with no caching of
   * the Class; a missing class, an inaccessible constructor or a class that is not a RowImpl all
   * land in the catch, are logged with the view object name and rethrown as JboException. Either
   * way the new row is then bound to its range index, data, iterator and key.
   */
  RowImpl createRowProxy(int rowIndex, Object[] data, RowSetIteratorImpl rsi,
                         Object rowKey)
  {
    RowImpl ret;
    if (mRowProxyClassName == null)
    {
      ret = new RowImpl();
    }
    else
    {
      try
      {
        Class cl = Class.forName(mRowProxyClassName);
        ret = (RowImpl)cl.newInstance();
      }
      catch (Exception ex)
      {
        Diagnostic.println("Unable to create row of class=" +
                           mRowProxyClassName + " voName=" + getName() +
                           " Reason=" + ex.getMessage());
        throw new JboException(ex);
      }
    }
    ret.initialize(rowIndex, data, rsi, rowKey);
    return ret;
  }


  /**
   * Leaves every field at its default, so a subclass must call init before the object is used.
   */
  protected ViewUsageImpl()
  {

  }

  /**
   * Registration comes last, so the object is already carrying its id, names and read-only flag
   * when the application module records it.
   */
  protected void init(ApplicationModuleImpl am, int id, String name,
                      String fullName, String defName, String defFullName,
                      boolean isReadOnly)
  {
    mAM = am;
    mId = id;
    mName = name;
    mFullName = fullName;
    mDefName = defName;
    mDefFullName = defFullName;
    mIsReadOnly = isReadOnly;
    mAM.registerObject(id, this);
  }

  public String getName()
  {
    return mName;
  }

  public String getFullName()
  {
    return mFullName;
  }

  public String getDefName()
  {
    return mDefName;
  }

  public String getDefFullName()
  {
    return mDefFullName;
  }

  /**
   * Server-side removal happens only while still attached, and mAM and mId are cleared before
   * clearClientSide runs, so clearClientSide skips its own unregister step; a second call only
   * re-clears empty client state.
   */
  public void remove()
  {
    if (mAM != null)
    {
      mAM.removeAndUnregisterObject(mId);
      mAM = null;
      mId = -1;
    }
    clearClientSide();
  }

  protected int getRemoteId()
  {
    return mId;
  }

  // VO interface
  public StructureDef getStructDef()
  {
    // The first call costs one round trip for the attribute descriptions; later calls return the
    // cached helper until clearClientSide resets it.
    if (mStruct == null)
    {
      rAttributeDescription[] attrs = mAM.getQueryInfo(mId);
      mStruct = new StructureDefImpl(mAM, mId, attrs);
      attrs = null;
    }
    return mStruct;
  }

  public AttributeDef[] getAttributeDefs()
  {
    return getStructDef().getAttributeDefs();
  }

  public int getAttributeCount()
  {
    return getStructDef().getAttributeCount();
  }

  public AttributeDef findAttributeDef(String name)
  {
    return getStructDef().findAttributeDef(name);
  }

  public AttributeDef getAttributeDef(int index)
  {
    return getStructDef().getAttributeDef(index);
  }

  /**
   * Keeps attributes whose isPrimaryKey is true, in attribute order; for example attributes
   * Id(pk), Name, DeptId(pk) give Id then DeptId. The result is an empty array when no attribute
   * is a key.
   */
  public AttributeDef[] getKeyAttributeDefs()
  {
    AttributeDef[] keys = getStructDef().getAttributeDefs();
    ArrayList keysList = new ArrayList(1);
    for (int j = 0; j < keys.length; j++)
    {
      if (keys[j].isPrimaryKey()) keysList.add(keys[j]);
    }
    return (AttributeDef[])keysList.toArray(new AttributeDef[keysList.size()]);
  }

  /**
   * The server returns attribute indices, and each one is turned into its AttributeDef through the
   * cached structure, so the result has one entry per returned index.
   */
  public AttributeDef[] getAttrDefsForEntityAttr(String entityName, String attrName)
  {
    int [] i = getAttrIndicesForEntityAttr(entityName, attrName);
    AttributeDef [] a = new AttributeDef[i.length];
    for (int j=0; j < i.length; j++)
    {
      a[j] = getAttributeDef(i[j]);
    }
    return a;
  }

  public int [] getAttrIndicesForEntityAttr(String entityName, String attrName)
  {
    return mAM.getAttrIndicesForEntityAttr(mId, entityName, attrName);
  }

  // Selection
  public void setWhereClause(String where)
  {
    mAM.setWhereClause(mId, where, true);
  }

  public String getWhereClause()
  {
    return mAM.getWhereClause(mId);
  }

  /**
   * The where clause itself is stored per view object on the server, but its bind parameters are
   * held by the default row set, which this call creates if it is missing.
   */
  public void setWhereClauseParams(Object[] params)
  {
    getDefaultRowSetImpl().setWhereClauseParams(params);
  }

  public void setWhereClauseParam(int index, Object value)
  {
    getDefaultRowSetImpl().setWhereClauseParam(index, value);
  }

  public Object[] getWhereClauseParams()
  {
    return getDefaultRowSetImpl().getWhereClauseParams();
  }

  public void setOrderByClause(String orderBy)
  {
    mAM.setOrderByClause(mId, orderBy, true);
  }

  public String getOrderByClause()
  {
    return mAM.getOrderByClause(mId);
  }

  public String getQuery()
  {
    return mAM.getQuery(mId);
  }

  /**
   * Each call replaces the inherited local table with a fresh copy fetched from the server.
   */
  public Hashtable getProperties()
  {
    mProperties = mAM.getPropertiesForVO(mId);
    return mProperties;
  }

  /**
   * Updates the local table first, then sends the same pair to the server.
   */
  public void setProperty(String key, Object val)
  {
    super.setProperty(key, val);
    mAM.setPropertyForVO(mId, key, val);
  }

  /**
   * If properties were never fetched, the value is read from the local table without a round trip;
   * otherwise only this key is fetched again and written into the cached table.
   */
  public Object refreshProperty(String key)
  {
    if (mProperties == null)
    {
      return getProperty(key);
    }
    else
    {
      Object v = mAM.refreshPropertyForVO(mId, key);
      mProperties.put(key, v);
      return v;
    }
  }

  public boolean isExecuted()
  {
    return getDefaultRowSetImpl().isExecuted();
  }

  /**
   * Every client row set is reset before the default one runs the query, so no row set keeps rows
   * from the previous execution.
   */
  public void executeQuery()
  {
    resetViewObject();
    getDefaultRowSetImpl().executeQuery();
  }

  /**
   * getViewLinks is called first so that mViewLinks contains every link the server reports; the
   * names come from that merged list, which can also hold links added earlier.
   */
  public String[] getViewLinkNames()
  {
    getViewLinks();
    String[] names = new String[mViewLinks.size()];
    for (int i = 0; i < mViewLinks.size(); i++)
    {
      names[i] = ((ViewLinkImpl)mViewLinks.get(i)).getName();
    }
    return names;
  }


  void resetViewObject()
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      RowSetImpl rs = (RowSetImpl)mRowSets.get(i);
      rs.resetRowSet();
    }
  }

  /**
   * Client row caches are cleared before the server cache, so every row is fetched again
   * afterwards.
   */
  public void clearCache()
  {
    clearClientCache();
    mAM.clearVOCache(mId);
  }

  void clearClientCache()
  {
    for (int i = 0; i < mRowSets.size(); i++)
    {
      RowSetImpl rs = (RowSetImpl)mRowSets.get(i);
      rs.clearClientCache();
    }
  }

  /**
   * View links and row sets are removed before the lists are emptied, and the id is unregistered
   * only while the object is still attached with a valid id. The default row set, criteria and
   * structure are dropped so the next use rebuilds them.
   */
  void clearClientSide()
  {
    for (int i = 0; i < mViewLinks.size(); i++)
    {
      ViewLinkImpl vl = (ViewLinkImpl)mViewLinks.get(i);
      vl.remove();
    }
    for (int i = 0; i < mRowSets.size(); i++)
    {
      RowSetImpl rsi = (RowSetImpl)mRowSets.get(i);
      rsi.remove();
    }
    mViewLinks.clear();
    mRowSets.clear();
    if (mAM != null && mId != -1)
    {
      mAM.unregisterObject(mId, this);
    }
    mDefaultRowSet = null;
    mCriteria = null;
    mStruct = null;
  }


  /***************************************************************************/
  /***************************************************************************/
  // DefaultRowSet API - calls to DefaultRowSet are delegated to the server
  /***************************************************************************/
  /***************************************************************************/


  private RowSetImpl getDefaultRowSetImpl()
  {
    if (mDefaultRowSet == null)
    {
      mDefaultRowSet = RowSetImpl.createDefaultRowSet(mAM, this);
      mRowSets.add(mDefaultRowSet);
    }
    return (RowSetImpl)mDefaultRowSet;
  }

  /**
   * The view object serves as its own row set and iterator; the methods below forward to the
   * default row set, creating it if needed.
   */
  public RowSet getRowSet()
  {
    return this;
  }

  public RowSetIterator getRowSetIterator()
  {
    return this;
  }

  public Row next()
  {
    return getDefaultRowSetImpl().next();
  }

  public Row previous()
  {
    return getDefaultRowSetImpl().previous();
  }

  public Row first()
  {
    return getDefaultRowSetImpl().first();
  }

  public Row last()
  {
    return getDefaultRowSetImpl().last();
  }

  public void reset()
  {
    getDefaultRowSetImpl().reset();
  }

  public boolean hasNext()
  {
    return getDefaultRowSetImpl().hasNext();
  }

  public boolean hasPrevious()
  {
    return getDefaultRowSetImpl().hasPrevious();
  }

  public boolean isRangeAtBottom()
  {
    return getDefaultRowSetImpl().isRangeAtBottom();
  }

  public boolean isRangeAtTop()
  {
    return getDefaultRowSetImpl().isRangeAtTop();
  }

  public int getFetchedRowCount()
  {
    return getDefaultRowSetImpl().getFetchedRowCount();
  }

  public int getRowCount()
  {
    return getDefaultRowSetImpl().getRowCount();
  }

  public long getEstimatedRowCount()
  {
    return getDefaultRowSetImpl().getEstimatedRowCount();
  }

  public int setRangeSize(int size)
  {
    return getDefaultRowSetImpl().setRangeSize(size);
  }

  public int getRangeSize()
  {
    return getDefaultRowSetImpl().getRangeSize();
  }

  public int getRangeStart()
  {
    return getDefaultRowSetImpl().getRangeStart();
  }

  public int setRangeStart(int start)
  {
    return getDefaultRowSetImpl().setRangeStart(start);
  }

  public int scrollRange(int increment)
  {
    return getDefaultRowSetImpl().scrollRange(increment);
  }

  public int scrollRangeTo(Row row, int offset)
  {
    return getDefaultRowSetImpl().scrollRangeTo(row, offset);
  }

  public Row getRow(Key key)
  {
    return getDefaultRowSetImpl().getRow(key);
  }

  public Row getRowAtRangeIndex(int index)
  {
    return getDefaultRowSetImpl().getRowAtRangeIndex(index);
  }

  public Row getCurrentRow()
  {
    return getDefaultRowSetImpl().getCurrentRow();
  }

  public int getCurrentRowIndex()
  {
    return getDefaultRowSetImpl().getCurrentRowIndex();
  }

  public int getCurrentRowSlot()
  {
    return getDefaultRowSetImpl().getCurrentRowSlot();
  }

  public boolean setCurrentRow(Row row)
  {
    return getDefaultRowSetImpl().setCurrentRow(row);
  }

  public boolean setCurrentRowAtRangeIndex(int rangeIndex)
  {
    return getDefaultRowSetImpl().setCurrentRowAtRangeIndex(rangeIndex);
  }

  public Row createRow()
  {
    return getDefaultRowSetImpl().createRow();
  }

  public void insertRow(Row newRow)
  {
    getDefaultRowSetImpl().insertRow(newRow);
  }

  public void insertRowAtRangeIndex(int rangeIndex, Row newRow)
  {
    getDefaultRowSetImpl().insertRowAtRangeIndex(rangeIndex, newRow);
  }

  public void removeCurrentRow()
  {
    getDefaultRowSetImpl().removeCurrentRow();
  }

  public int getRangeIndexOf(Row row)
  {
    return getDefaultRowSetImpl().getRangeIndexOf(row);
  }

  /**
   * Always throws, naming this view object in the message, so row validation cannot be switched
   * through this client object.
   */
  public void setRowValidation(boolean flag)
  {
    Object parms[] = { getName() };
    throw new InvalidOperException(CSMessageBundle.class, "25007", parms);
  }

  public void setMaxFetchSize(int maxfetch)
  {
    mAM.setMaxFetchSize(mId, maxfetch);
  }

  public int getMaxFetchSize()
  {
    return mAM.getMaxFetchSize(mId);
  }

  public Enumeration enumerateRowsInRange()
  {
    return getDefaultRowSetImpl().enumerateRowsInRange();
  }

  public Row[] getAllRowsInRange()
  {
    return getDefaultRowSetImpl().getAllRowsInRange();
  }

  public ViewObject getViewObject()
  {
    return this;
  }

  public boolean setMasterRowSetIterator(RowSetIterator master)
  {
    return getDefaultRowSetImpl().setMasterRowSetIterator(master);
  }

  public boolean removeMasterRowSetIterator(RowSetIterator master)
  {
    return getDefaultRowSetImpl().removeMasterRowSetIterator(master);
  }

  public RowSetIterator[] getMasterRowSetIterators()
  {
    return getDefaultRowSetImpl().getMasterRowSetIterators();
  }

  // ROW INTERFACE STUFF

  public AttributeDef addDynamicAttribute(String name)
  {
    // The server adds the attribute and returns its index, and -1 makes this return null;
    // otherwise the local structure records the attribute at that same index, so client and server
    // indexing stay aligned.
    AttributeDef ad = null;
    StructureDefHelper sd = (StructureDefHelper)getStructDef();
    int id = mAM.addDynamicAttribute(mId, name, false);
    if (id != -1)
    {
      ad = sd.addDynamicAttribute(name, id);
      if (ad == null)
      {
        ad = null;
      }
    }
    sd = null;
    return ad;
  }

  public ApplicationModule getApplicationModule()
  {
    return mAM;
  }

  // ROW LISTENER IMPLEMENTATION

  public void addListener(Object listener)
  {
    // Forces creation of the default row set and attaches the listener to its default iterator.
    getDefaultRowSetImpl().getDefaultRowSetIteratorImpl().addListener(listener);
  }

  /**
   * Acts only when a default row set exists, so removing a listener never creates one.
   */
  public void removeListener(Object listener)
  {
    if (mDefaultRowSet != null)
    {
      getDefaultRowSetImpl().removeListener(listener);
    }
  }

  /**
   * Each listener event is passed on unchanged to the default row set, which is cast to
   * RowSetListener.
   */
  public void rangeRefreshed(RangeRefreshEvent event)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rangeRefreshed(event);
  }

  public void rangeScrolled(ScrollEvent event)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rangeScrolled(event);
  }

  public void rowInserted(InsertEvent event)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rowInserted(event);
  }

  public void rowDeleted(DeleteEvent event)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rowDeleted(event);
  }

  public void rowUpdated(UpdateEvent event)
  {
    ((RowSetListener)getDefaultRowSetImpl()).rowUpdated(event);
  }

  public void navigated(NavigationEvent event)
  {
    ((RowSetListener)getDefaultRowSetImpl()).navigated(event);
  }

  /***************************************************************************/
  /***************************************************************************/
  /* Additional ViewObject methods not implemented by DefaultRowSet          */
  /***************************************************************************/
  /***************************************************************************/

  public RowSet createRowSet(String rowSetName)
  {
    // The new row set is tracked in mRowSets so resets, cache clears and teardown also reach it.
    RowSet rs = mAM.createRowSet(this, rowSetName, false);
    mRowSets.add(rs);
    return rs;
  }

  /**
   * Acts only on an existing default row set and never creates one; closeRowSetIterator below
   * follows the same rule.
   */
  public void closeRowSet()
  {
    if (mDefaultRowSet != null)
    {
      mDefaultRowSet.closeRowSet();
    }
  }

  public void closeRowSetIterator()
  {
    if (mDefaultRowSet != null)
    {
      mDefaultRowSet.closeRowSetIterator();
    }
  }

  /**
   * Row sets not in the list are ignored.
   */
  void removeRowSet(RowSet rs)
  {
    if (mRowSets.contains(rs))
    {
      // Remove the row set.  If the removed row set is the default
      // row set then set the default row set to null. The next call
      // to getDefaultRowSetImpl() will create a new default
      // row set and add it to the list of row sets.
      if (mDefaultRowSet == rs) mDefaultRowSet = null;
      mRowSets.remove(rs);
    }
  }

  /**
   * The list comes from the server rather than from mRowSets; a null server answer yields null,
   * and otherwise each entry is replaced by what its getRowSet returns.
   */
  public RowSet[] getRowSets()
  {
    RowSet[] ret = null;
    if (mAM == null) throw new InvalidObjAccessException(111, getName());
    RowSet[] rowSets = mAM.getRowSets(mId);

    if (rowSets != null)
    {
      ret = new RowSet[rowSets.length];
      for (int i = 0; i < rowSets.length; i++)
      {
        ret[i] = rowSets[i].getRowSet();
      }
    }
    return ret;
  }

  /**
   * The found row set is appended to mRowSets on every call, with no check for one already listed.
   */
  public RowSet findRowSet(String rowSetName)
  {
    RowSet rs = mAM.findRowSet(this, rowSetName, false);
    mRowSets.add(rs);
    return rs.getRowSet();
  }

  public RowSetIterator createRowSetIterator(String rangeIteratorName)
  {
    return getDefaultRowSetImpl().createRowSetIterator(rangeIteratorName);
  }

  public RowSetIterator[] getRowSetIterators()
  {
    return getDefaultRowSetImpl().getRowSetIterators();
  }

  public RowSetIterator findRowSetIterator(String rangeIteratorName)
  {
    return getDefaultRowSetImpl().findRowSetIterator(rangeIteratorName);
  }

  public int getRowCountInRange()
  {
    return getDefaultRowSetImpl().getRowCountInRange();
  }

  public boolean isReadOnly()
  {
    return mIsReadOnly;
  }

  /**
   * The contains check prevents the same link from being listed twice when getViewLinks runs
   * repeatedly.
   */
  protected void addViewLink(ViewLink vl)
  {
    if (!mViewLinks.contains(vl))
    {
      mViewLinks.add(vl);
    }
  }

  protected void removeViewLink(ViewLinkImpl vl)
  {
    mViewLinks.remove(vl);
  }


  /**
   * The server's links are merged into mViewLinks, but the server's array is returned as is,
   * without any links that were added only locally.
   */
  protected ViewLink[] getViewLinks()
  {
    if (mAM == null) throw new InvalidObjAccessException(111, getName());
    ViewLink[] viewLinks = mAM.getViewLinks(mId);
    for (int i = 0; i < viewLinks.length; i++)
    {
      addViewLink(viewLinks[i]);
    }
    return viewLinks;
  }

  public RowSet[] getDetailRowSets()
  {
    if (mAM == null) throw new InvalidObjAccessException(111, getName());
    return getDefaultRowSetImpl().getDetailRowSets();
  }

  public RowSet createDetailRowSet(String viewLinkName, String rowSetName)
  {
    return getDefaultRowSetImpl().createDetailRowSet(viewLinkName, rowSetName);
  }

  /*****************************************************************************/

  public ViewCriteria createViewCriteria()
  {
    return new ViewCriteria(this);
  }

  /**
   * Sends the stored criteria to the server again; does nothing when none were applied.
   */
  void syncCriteria()
  {
    if (mCriteria != null)
      applyViewCriteria(mCriteria);
  }

  /**
   * Throws before storing anything once detached; otherwise the criteria are kept locally even
   * when null, then sent to the server.
   */
  public void applyViewCriteria(ViewCriteria vc)
  {
    if (mAM == null) throw new InvalidObjAccessException(111, getName());
    mCriteria = vc;
    mAM.applyViewCriteria(mId, mCriteria, false);
  }

  public ViewCriteria getViewCriteria()
  {
    return mCriteria;
  }

  /**
   * Key values are matched against the key attributes in the order getKeyAttributeDefs returns
   * them.
   */
  public Key createKey(AttributeList attrlist)
  {
    return RowSetIteratorHelper.createKey(attrlist, getKeyAttributeDefs());
  }

  public Row[] findByKey(Key key, int maxrows)
  {
    return getDefaultRowSetImpl().findByKey(key, maxrows);
  }

  public Row[] findByEntity(int entityIndex, int maxrows)
  {
    return getDefaultRowSetImpl().findByEntity(entityIndex, maxrows);
  }

  protected byte[] getPiggyback()
  {
    return mAM.getPiggyback();
  }

  protected void processPiggyback(byte[] bytes)
  {
    mAM.processPiggyback(bytes);
  }


  public boolean isForwardOnly()
  {
    return getDefaultRowSetImpl().isForwardOnly();
  }

  public void setForwardOnly(boolean flag)
  {
    getDefaultRowSetImpl().setForwardOnly(flag);
  }

  public boolean isAssociationConsistent()
  {
    return getDefaultRowSetImpl().isAssociationConsistent();
  }

  public void setAssociationConsistent(boolean flag)
  {
    getDefaultRowSetImpl().setAssociationConsistent(flag);
  }


  /**
   * With a cached structure, the accessor is appended at index getAttributeCount(), right after
   * the existing attributes. Without one, the structure is loaded from the server and the accessor
   * is looked up by name, giving null if absent.
   */
  public AttributeDef addViewLinkAccessor(String viewLinkName)
  {
    AttributeDef accessor = null;
    if (mStruct != null)
    {
      accessor = ((StructureDefHelper)getStructDef()).addViewLinkAccessor(viewLinkName, getAttributeCount());
    }
    else
    {
      accessor = getStructDef().findAttributeDef(viewLinkName);
    }
    return accessor;
  }

  /**
   * The server is told about finalization only while the object is still attached; after remove,
   * mAM is null and only the log line is written.
   */
  protected void finalize()
  {
    Diagnostic.println("--## finlCLI ViewUsageImpl id="+mId+
                       ", name="+getName()+", obj="+this);
    if (mAM != null)
    {
      mAM.objectFinalized(mId);
    }
  }

  /**
   * vl must be a ViewLinkImpl so its remote id can be sent; a negative index from the server
   * yields null.
   */
  public AttributeDef findViewLinkAccessor(ViewLink vl)
  {
    int idx = mAM.findViewLinkAccessor(mId, ((ViewLinkImpl)vl).getRemoteId());
    return idx < 0 ? null : getAttributeDef(idx);
  }


  protected ObjectMarshaller getObjectMarshaller()
  {
    return mAM.getObjectMarshaller();
  }


  public Node writeXML(int levels, long flags)
  {
    return getDefaultRowSetImpl().writeXML(levels, flags);
  }

  public void readXML(Element node,
                      int loadMode)
  {
    getDefaultRowSetImpl().readXML(node, loadMode);
  }

  /**
   * Both stylesheet variants hand this view object to the XML helper instead of going to the
   * default row set directly.
   */
  public Node writeXML(int levels, long flags, XSLStylesheet sheet)
  {
    return JboXMLUtil.writeAndProcessXML(this, levels, flags, sheet);
  }

  public void readXML(Element node,
                      int            loadMode,
                      XSLStylesheet  sheet)
  {
    JboXMLUtil.processAndReadXML(this, node, loadMode, sheet);
  }

  /* Get the client-side row set iterator implementation behind obj */

  public static RowSetIteratorImpl getImplObject(Object obj)
  {
    RowSetIteratorImpl rsi;
    if (obj instanceof ViewUsageImpl)
    {
      rsi = ((ViewUsageImpl)obj).getDefaultRowSetImpl().getDefaultRowSetIteratorImpl();
    }
    else if (obj instanceof RowSetImpl)
      rsi = ((RowSetImpl)obj).getDefaultRowSetIteratorImpl();
    else
      rsi = (RowSetIteratorImpl)obj;
    return rsi;
  }
}
