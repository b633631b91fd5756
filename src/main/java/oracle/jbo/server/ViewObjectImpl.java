/*
 * Implements a view object: it builds a SQL query from definition parts plus instance where,
 * order-by, view criteria and view link clauses, and hands row navigation to a lazily created
 * default ViewRowSetImpl, so the object itself acts as a row set and iterator. Fetched rows live
 * in QueryCollection objects cached by RowFilter in mQCs, and collections changed in memory are
 * also tracked in mDirtyQCs. Once the first row set is added, the object registers as a
 * transaction, post and entity listener. Entity events then cascade reference updates, move rows
 * between collections when foreign keys change, and notify the row sets; transaction events clear
 * or refresh the caches. Prepared statements are pooled in in-use and freed lists, and the rest
 * covers key lookups through a finder view object, XML reading and writing, and transient-value
 * passivation.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.DMLException;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.InvalidDefNameException;
import oracle.jbo.InvalidObjAccessException;
import oracle.jbo.InvalidObjNameException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameClashException;
import oracle.jbo.NoDefException;
import oracle.jbo.ReadXMLException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowReadXMLException;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.ValidationException;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.common.RowSetIteratorHelper;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;
import oracle.jbo.domain.NullValue;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Besides listening to entity and transaction events, the object is its own RowSet and
 * RowSetIterator: getRowSet and getRowSetIterator return this, and the navigation methods forward
 * to the default row set.
 */
public class ViewObjectImpl extends ComponentObjectImpl implements ViewObject, EntityListener, TransactionListener,TransactionPostListener
{
  /**
   * Fetch modes accepted by setFetchMode; FETCH_DEFAULT is never stored, because it is turned into
   * FETCH_AS_NEEDED.
   */
  public static final byte FETCH_AS_NEEDED = 0;
  public static final byte FETCH_ALL = 1;
  public static final byte FETCH_DEFAULT = 2;

  protected ViewDefImpl mViewDef;
  /**
   * View links in which this object is source or destination, in the order added; addViewLink
   * skips duplicates, and remove refuses while any remain.
   */
  protected ArrayList mAssocRefs = new ArrayList(4);
  /**
   * Cached text of the view link join conditions built by getAssociationClause; null or empty
   * means rebuild, and adding or removing a link resets it to null.
   */
  protected String mAssocClause;
  /**
   * A non-empty value replaces the whole generated query in buildQuery; setWhereClause,
   * setOrderByClause and applyViewCriteria clear it so the generated form takes over again.
   */
  protected String mUserDefinedQuery;
  protected String mOrderBy;
  protected String mWhere;
  protected ViewRowSetImpl mViewRowSet;
  /**
   * Null until initViewAttributeDefImpls fills it from the definition. After that, addAttrDef and
   * removeAttrDef grow or shrink it one entry at a time, and each entry's index is kept equal to
   * its array position.
   */
  protected ViewAttributeDefImpl[] mAttrDefs = null;
  protected ViewAttributeDefImpl[] mKeyAttrRefs = null;      // key attributes
  /**
   * One array per extended view definition, aligned position by position with mAttrDefs and filled
   * on demand by getViewAttrDefsForExtendedVO.
   */
  protected HashMap mAttrDefsForExtendedVOs = null;  //cached references to extended VO view attribute defimpls
  protected boolean mAutoPostChanges = false;
  /**
   * Set to false on the finder view object that retrieveByKey creates.
   */
  boolean bPassivate = true;
  /**
   * -1 is the lowest value setMaxFetchSize accepts; setDef copies the value from the definition.
   */
  int mMaxFetchSize = -1;

  /**
   * mSrcAttributes and mSrcViewLinks are parallel lists. Entry k of the second is the view link
   * that added entry k of the first, or null when an entity association added it, so both lists
   * must always change at the same index.
   */
  private ArrayList mSrcAttributes = null;
  private ArrayList mSrcViewLinks = null;
  private ArrayList mDstAttributes = null;
  /**
   * Count of attributes added by addDynamicAttribute, and the array position of the first of them,
   * which stays -1 until one is added.
   */
  private int mDynAttrCount = 0;
  private int mDynAttrOffset = -1;
  /**
   * Query collections keyed by their RowFilter; a collection with no filter is stored under a
   * RowFilterKey built from this object alone.
   */
  private WeakHashtable mQCs = new WeakHashtable(4);    // cached query collections
  private ViewCriteria mCriteria = null;
  /**
   * Set by the query-changing setters; getPreparedStatement checks it to decide whether pooled
   * statements are stale.
   */
  private boolean mQueryChanged = false;
  /**
   * Row sets are held weakly, so elements can read as null once collected; every loop over this
   * list checks for null.
   */
  private WeakVector mRowSets = new WeakVector(4);
  /**
   * Suffix counter for generated row set names such as Name_0 and Name_1; it only grows.
   */
  private int mRowSetId = 0;
  private byte mFetchMode = FETCH_AS_NEEDED;
  private short mFetchSize = 1;
  /**
   * The table is allocated only if mUsePersColl was false at construction; the handle methods
   * check the flag again on each call and otherwise go to the default row set.
   */
  private int mRowHandleCtr = 1; // row handle counter
  private WeakHashtable mRowHandleTable = null;   // used only when mUsePersColl is false
  /**
   * Creation time in milliseconds, returned by getSignature.
   */
  private long mSignature = 0;
  private HashMap mProxyClassNames = new HashMap(3);
  private HashMap mRowProxyClassNames = new HashMap(3);
  /**
   * Pool of reusable prepared statements: getPreparedStatement moves one from mFreedStmts to
   * mInUseStmts, freeStatement moves it back, and closeStatements empties both.
   */
  private ArrayList mInUseStmts = new ArrayList(); // in use
  private ArrayList mFreedStmts = new ArrayList(); // freed
  /**
   * True between beforeRollback and afterRollback; sourceChanged ignores every entity event while
   * it is set.
   */
  private boolean mPrepareRollback = false;
  private boolean mListenToEntityEvents = true;
  /**
   * Built from the EVENT_PROPAGATION_* bits through propagateEvent; this class only sets bits and
   * never clears them.
   */
  private int mEventPropagation = 0;  // bitmask of propagation reasons
  /**
   * Filled by the notifyRow* methods the first time a collection changes. getCachedQueryCollection
   * falls back to it when mQCs has no entry, and afterPost and clearCache empty it.
   */
  private HashMap mDirtyQCs = new HashMap(4);  // query collections not in sync with the database, keyed by row filter
  /**
   * -1 means the style comes from the view definition; see getBindingStyle.
   */
  private int mBindingStyle = -1;
  private AssociationDefImpl mAssocAccDef = null;
  /**
   * Built once by getFKeyMap from mDstAttributes, then reused.
   */
  private int[] mFKeyMap = null;  // cached
  /**
   * Row set of the finder view object used by retrieveByKey; each later lookup replaces it.
   */
  private ViewRowSetImpl mByKeyFinderRS = null;

  /**
   * Read by the constructors and by the row-handle methods; a constructor allocates
   * mRowHandleTable only when this flag is false at that moment.
   */
  public static boolean mUsePersColl = true;  // use Persistent Collections or not
  // Defaults
  public static int mDefaultMaxRowsPerNode = 70; // default max number of rows per node in a persistent collection
  public static int mDefaultMaxActiveNodes  = 10; // default max number of active nodes in a persistent collection
  // Minimum values
  public static final int MIN_ROWS_PER_NODE = 5; // minimum number of rows per node in a persistent collection
  public static final int MIN_ACTIVE_NODES = 2; // minimum number of active nodes in a persistent collection
  /**
   * Bits for mEventPropagation: update events reach the row sets only when
   * EVENT_PROPAGATION_UPDATE is set.
   */
  static int EVENT_PROPAGATION_UPDATE = (1<<0);
  static int EVENT_PROPAGATION_REMOVE = (1<<1);

  /**
   * Element names used by passivateTransients: one TRANSIENT_DATA_ROWTAG element per row, whose
   * first child is a TRANSIENT_DATA_ROWKEYTAG element holding the key string, which
   * activateTransients reads back.
   */
  protected static final String TRANSIENT_DATA_ROWTAG = "Tr";
  protected static final String TRANSIENT_DATA_ROWKEYTAG = "Ke";

  /**
   * The definition isn't set here; it arrives later through setDef, which also copies its fetch
   * settings.
   */
  public ViewObjectImpl()
  {
    mSignature = System.currentTimeMillis();
    if (! mUsePersColl)
      mRowHandleTable = new WeakHashtable(10);
  }

  /**
   * Only the name is set here; mViewDef is assigned through setDef.
   */
  public ViewObjectImpl(String defName, ViewDefImpl viewDef)
  {
    mSignature = System.currentTimeMillis();
    if (!mUsePersColl)
      mRowHandleTable = new WeakHashtable(10);

    setName(defName);
  }


  /**
   * Instance properties win over the definition's. A key missing from the instance map, or mapped
   * to null there, falls back to getViewDef().getProperty.
   */
  public Object getProperty(String key)
  {
    Object value = null;

    if (mProperties != null)
      value = mProperties.get(key);

    if (value == null)
      value = getViewDef().getProperty(key);

    return value;
  }

  /**
   * Merges the definition's map with this instance's, with instance entries taking precedence:
   * definition {A=1, B=2} and instance {B=3} give {A=1, B=3}. The definition map is cloned before
   * the merge, so it is never modified. When either side is null, the other map is returned as
   * obtained.
   */
  public HashMap getPropertiesMap()
  {
    HashMap vap = super.getPropertiesMap();
    HashMap vdp = getViewDef().getPropertiesMap();
    HashMap merged = null;
    if (vdp != null)
       merged = (HashMap)vdp.clone();
    if (vap == null)
    {
       return merged;
    }
    else if (merged == null)
    {
       return vap;
    }
    else
    {
       Iterator it = vap.keySet().iterator();
       while(it.hasNext())
       {
         Object key = it.next();
         //vap overrides the same property in vdp
         merged.put(key, vap.get(key));
       }
    }
    return merged;
  }

  /**
   * Gets the ApplicationModule of this ViewObject.
   */
  public final ApplicationModule getApplicationModule()
  {
    // Null when the parent is some other container rather than an ApplicationModuleImpl.
    NamedObjectImpl container = getParent();

    if (container instanceof ApplicationModuleImpl)
    {
      return (ApplicationModuleImpl)container;
    }
    return null;
  }

  /**
   * Gets the name of the ViewObject definition if the ViewObject's definition
   * is not null; gets the last part of the ViewDefImpl class name otherwise.
   */
  public String getDefName()
  {
    try
    {
      ViewDefImpl viewdef = (ViewDefImpl)getDef();

      return (viewdef == null ?
            JboNameUtil.getLastPartOfName(
              Class.forName("oracle.jbo.server.ViewDefImpl").getName()) :
            viewdef.getName());
    }
    catch (Throwable tw)
    {
      // Any failure, including a ClassNotFoundException from Class.forName, leaves unchanged
      // through rethrow.
      throw rethrow(tw);
    }
  }

  /**
   * With no definition, the fully qualified class name of ViewDefImpl is returned instead.
   */
  public String getDefFullName()
  {
    try
    {
      ViewDefImpl def = (ViewDefImpl)getDef();
      return (def == null ?
            Class.forName("oracle.jbo.server.ViewDefImpl").getName() :
            def.getFullName());
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  protected ViewDefImpl getViewDef()
  {
    return mViewDef;
  }

  DefObject getDef()
  {
    return getViewDef();
  }

  /**
   * Switching definitions tears down everything built for the old one. Passing the definition
   * already set returns at once, so repeated calls don't close row sets.
   */
  void setDef(DefObject def)
  {
    if (mViewDef == def)
      return;

    super.setDef(def);
    // mViewDef still holds the old definition at this point, so resetState unregisters this object
    // from the entity caches of the old definition's entities.
    if (mViewDef != def) resetState();
    // Clearing the definition also drops view links, attribute arrays, link attribute lists, the
    // collection cache and the criteria.
    if (def == null) {
       mAssocRefs.clear();
       mAttrDefs = null;
       mSrcAttributes = null;
       mSrcViewLinks = null;
       mDstAttributes = null;
       mQCs = new WeakHashtable(4);
       mCriteria = null;
    }
    if (mViewDef != null)
    {
      mViewDef = (ViewDefImpl) def;
    }
    else
    {
      mViewDef = (ViewDefImpl) def;
    }
    // Fetch mode, fetch size and maximum fetch size are reset to the new definition's values,
    // which discards any instance settings.
    if (def != null) {
      mFetchMode = mViewDef.mFetchMode;
      mFetchSize = mViewDef.mFetchSize;
      mMaxFetchSize=mViewDef.mMaxFetchSize;
    }
  }

  /**
   * Closes all row sets and statements and stops listening to the transaction.
   */
  void resetState()
  {
    // When row sets exist, each one is closed, and the default row set is detached so the next
    // getDefaultRowSet builds a fresh one. Then the dirty map, the row set list, the collection
    // cache and the statements are cleared, in that order.
    if (mRowSets.size() > 0)
    {
      for (int i=0; i<mRowSets.size(); i++)
      {
        ViewRowSetImpl vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
        if (vrs != null)
          vrs.close();
      }
      if (mViewRowSet != null)
      {
        mViewRowSet.setDefaultRS(false);
        mViewRowSet = null;
      }
      mDirtyQCs.clear();
      mRowSets.removeAllElements();
      clearQueryCollectionCache();
      closeStatements();
    }

    // Listener removal runs whenever a definition is set and no row sets remain, including when
    // none ever existed; addRowSet registers the listeners again for the next first row set.
    if (mViewDef != null && mRowSets.size() == 0)
    {
      DBTransaction tc = getDBTransaction();
      if (!(tc instanceof NullDBTransactionImpl))
      {
        tc.removeTransactionListener(this);
        tc.removeTransactionPostListener(this);
        removeEntityListeners();
      }
    }
  }

  /**
   * Returns the internal array itself, so writing into it changes this object's attribute list,
   * and later additions are seen only by calling again.
   */
  public ViewAttributeDefImpl[] getViewAttributeDefImpls()
  {
    initViewAttributeDefImpls();
    return mAttrDefs;
  }

  /**
   * Retrieves an array of cached ViewAttributeDefImpls that correspond to the list of attributes exposed by the
   * specified extended VO definitions. The list returned by getViewAttributeDefImpls reflects the list of attributes
   * exposed by the base view definition. As a result, view attr index has the same meaning across all related
   * extended vo definitions.
   */
  ViewAttributeDefImpl[] getViewAttrDefsForExtendedVO(ViewDefImpl vdef) {

    // A null or base definition needs no mapping. Otherwise the base array is built first, because
    // its length fixes the length of the result.
    if ((vdef == null) || (vdef == getViewDef())) {
       return getViewAttributeDefImpls();
    }
    //ensure base list is initialized
    initViewAttributeDefImpls();
    ViewAttributeDefImpl[] defs = null;
    // On first use the map is created empty, so the lookup is skipped.
    if (mAttrDefsForExtendedVOs == null) {
       mAttrDefsForExtendedVOs = new HashMap(2);
    }
    else {
      defs = (ViewAttributeDefImpl[])mAttrDefsForExtendedVOs.get(vdef);
    }
    // Positions below the base definition's attribute count are looked up by name in the extended
    // definition. Positions past it, which hold dynamic attributes and view link accessors added
    // to this object, keep this object's own entries. Example: 5 base attributes plus 1 dynamic
    // attribute give defs[0..4] from vdef and defs[5] from this object.
    if (defs == null) {
      defs = new ViewAttributeDefImpl[mAttrDefs.length];
      int baseCount = getViewDef().getAttributeCount();
      for (int i=0; i < defs.length; i++) {
          ViewAttributeDefImpl vattr;
          if (i < baseCount) {
            vattr = (ViewAttributeDefImpl)vdef.findAttributeDef(mAttrDefs[i].getName());
          }
          else {
            vattr = (ViewAttributeDefImpl)getAttributeDef(i);
          }
          defs[i] = vattr;
      }
      // Cached per definition object, so later calls return the same array.
      mAttrDefsForExtendedVOs.put(vdef, defs);
      return defs;
    }
    return defs;
  }

  public ViewLink[] getViewLinks()
  {
    // Copies into a new array, so changing the result leaves mAssocRefs untouched.
    return (ViewLink[])mAssocRefs.toArray(new ViewLink[mAssocRefs.size()]);
  }

    /**
   * Gets the names of the view links for the view object.
   */
  public String[] getViewLinkNames() {
     ViewLink[] links = getViewLinks();
     String[] names = new String[links.length];
     for (int i=0; i<links.length; i++) {
       names[i] = links[i].getName();
     }
     return names;
  }

  /**
   * bRef chooses the direction. When false, this association end's attributes become source
   * attributes and the other end's become destination attributes; when true, the two swap. Only
   * view attributes whose underlying entity attribute is the very same object are taken, and every
   * source entry is paired with a null link.
   */
  void addEntityAssocAttrs(AssociationDefImpl assocDef, boolean bRef)
  {
    ViewAttributeDefImpl[] vAttributes = getViewAttributeDefImpls();
    AttributeDefImpl[] attrs = null;
    attrs = (bRef == false) ? assocDef.getAttributeDefImpls() :
              assocDef.getOtherAttributeDefImpls();

    if (attrs != null)
    {
      // Nested loop: an entity attribute shown by several view attributes adds each of them.
      for (int i=0; i<attrs.length; i++)
        for (int j=0; j<vAttributes.length; j++)
          if (vAttributes[j].getAttributeDefImpl() == attrs[i])
          {
            if (mSrcAttributes == null)
            {
              mSrcAttributes = new ArrayList(3);
              mSrcViewLinks = new ArrayList(3);
            }
            mSrcAttributes.add(vAttributes[j]);
            mSrcViewLinks.add(null);
          }
    }

    attrs = (bRef == true) ? assocDef.getAttributeDefImpls() :
                             assocDef.getOtherAttributeDefImpls();

    if (attrs != null)
    {
      for (int i=0; i<attrs.length; i++)
        for (int j=0; j<vAttributes.length; j++)
          if (vAttributes[j].getAttributeDefImpl() == attrs[i])
          {
            if (mDstAttributes == null)
              mDstAttributes = new ArrayList(3);

            mDstAttributes.add(vAttributes[j]);
          }
    }
  }

  /**
   * Works like addEntityAssocAttrs, except that the link definition's attributes are stored
   * directly, with no matching against view attributes, and each source entry is paired with
   * view_link. select swaps the two ends in the same way bRef does there.
   */
  void addViewLinkAttrs(ViewLinkImpl view_link, ViewLinkDefImpl viewLinkDef, boolean select)
  {
    AttributeDefImpl[] attrs = null;

    attrs = (select == false) ? viewLinkDef.getAttributeDefImpls() : viewLinkDef.getOtherAttributeDefImpls();

    if (attrs != null)
    {
      for (int i=0; i<attrs.length; i++)
      {
        if (mSrcAttributes == null)
        {
          mSrcAttributes = new ArrayList(3);
          mSrcViewLinks = new ArrayList(3);
        }
        mSrcAttributes.add(attrs[i]);
        mSrcViewLinks.add(view_link);
      }
    }

    attrs = (select == true) ? viewLinkDef.getAttributeDefImpls() : viewLinkDef.getOtherAttributeDefImpls();

    if (attrs != null)
    {
      for (int i=0; i<attrs.length; i++)
      {
        if (mDstAttributes == null)
          mDstAttributes = new ArrayList(3);

        mDstAttributes.add(attrs[i]);
      }
    }
  }

  /**
   * Only links that have this object as destination change the query. Their join attributes are
   * recorded, row sets are reset and refreshed through setQueryChanged, and the cached join clause
   * is dropped.
   */
  void addViewLink(ViewLinkImpl view_link, boolean bConnect)
  {
    if (!mAssocRefs.contains(view_link))
    {
      mAssocRefs.add(view_link);
      if (view_link.getDestination() == this)
      {
        ViewObjectImpl src_view = (ViewObjectImpl)view_link.getSource();

        addViewLinkAttrs(view_link, view_link.getViewLinkDef(), bConnect);
        setQueryChanged(true);
        mAssocClause = null;

        // If the default row set already exists, the source's default iterator becomes its master
        // iterator.
        if (src_view != null && mViewRowSet != null)
          mViewRowSet.setMasterRSI(src_view.getDefaultRowSet().getDefaultRowSetIterator(),
                            false);
      }
    }
  }

  void removeViewLink(ViewLinkImpl view_link, boolean bConnect)
  {
    // Attribute lists and query state change only when this object is the destination and bConnect
    // is set; the accessor and link removal further down apply in more cases.
    if (view_link.getDestination() == this && bConnect)
    {
      AttributeDefImpl[] attrs = view_link.getViewLinkDef().getAttributeDefImpls();

      if (attrs != null)
      {
        for (int i=0; i<attrs.length; i++)
          if (mSrcAttributes != null && mSrcAttributes.contains(attrs[i]))
          {
            // The entry is found by index so that the same position can be removed from both
            // parallel lists, which keeps mSrcViewLinks aligned with mSrcAttributes.
            int k = mSrcAttributes.indexOf(attrs[i]);

            if (k>=0)
            {
              mSrcAttributes.remove(k);
              mSrcViewLinks.remove(k);
            }
          }
      }

      attrs = view_link.getViewLinkDef().getOtherAttributeDefImpls();
      if (attrs != null)
      {
        for (int i=0; i<attrs.length; i++)
          if (mDstAttributes != null && mDstAttributes.contains(attrs[i]))
          {
            mDstAttributes.remove(attrs[i]);
          }
      }
      setQueryChanged(true);
      mAssocClause = null;

      // Each live row set drops the master iterators that belonged to the link being removed.
      for (int i=0; i<mRowSets.size(); i++)
      {
        ViewRowSetImpl vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
        if (vrs != null)
          vrs.removeUnusedMasterRowSetIterators(view_link);
      }
    }

    // remove the source accessor attribute if this view object owns it
    if (bConnect)
    {
      // The accessor is dropped only when this object created it; removeAttrDef then shifts the
      // indices of later attributes down by one.
      ViewAttributeDefImpl vAttrRef = (ViewAttributeDefImpl)view_link.getSourceAccessor();

      if (vAttrRef != null && vAttrRef.getParent() == this)
        removeAttrDef(vAttrRef);
    }

    if (mAssocRefs != null)
      mAssocRefs.remove(view_link);
  }

  public boolean isReadOnly()
  {
    // Any dynamic attribute makes the object writable, even over a read-only definition.
    return mViewDef.isReadOnly() && getDynamicAttributeCount() == 0;
  }

  /**
   * Returns the default row set's collection; the call creates the default row set if needed.
   */
  public QueryCollection getQueryCollection()
  {
    return getDefaultRowSet().getQueryCollection();
  }

  public ViewRowSetImpl getDefaultRowSet()
  {
    // Created on first use and named after this object. If that name is taken, getRowSetName
    // generates another one because the default flag is passed.
    if (mViewRowSet == null)
    {
      mViewRowSet = createViewRowSet(getName(), true);
    }

    return mViewRowSet;
  }

  public String getWhereClause()
  {
    return mWhere;
  }

  /**
   * The new text is appended after a single space, with no AND added: "A = 1" then "AND B = 2"
   * gives "A = 1 AND B = 2", so the caller supplies the connective. Blank input is ignored.
   */
  public void addWhereClause(String whereClause)
  {
    if (whereClause == null || whereClause.trim().length() == 0)
      return;
    if (mWhere != null)
      setWhereClause(mWhere + " " + whereClause);
    else
      setWhereClause(whereClause);
  }

  public void setWhereClause(String whereClause)
  {
    // Going from blank to blank is no change. A null argument always counts as a change, while a
    // non-null one must differ from the current text.
    if ((mWhere == null || mWhere.trim().length() == 0) &&
        (whereClause == null || whereClause.trim().length() == 0))
      return;
    if (whereClause == null || !whereClause.equals(mWhere))
    {
      // Only the flag is set, through setQueryAsChanged; unlike setQueryChanged, no row set is
      // reset or refreshed here.
      mWhere = whereClause;
      mUserDefinedQuery = null;
      setQueryAsChanged(true);
    }
  }

  public String getOrderByClause()
  {
    return mOrderBy;
  }

  /**
   * Clauses are joined with a comma: "NAME" then "SAL DESC" gives "NAME, SAL DESC". Blank input is
   * ignored.
   */
  public void addOrderByClause(String orderByClause)
  {
    if (orderByClause == null || orderByClause.trim().length() == 0)
      return;
    if (mOrderBy != null)
      setOrderByClause(mOrderBy + ", " + orderByClause);
    else
      setOrderByClause(orderByClause);
  }

  public void setOrderByClause(String orderByClause)
  {
    if ((mOrderBy == null || mOrderBy.trim().length() == 0) &&
        (orderByClause == null || orderByClause.trim().length() == 0))
      return;
    // Blank text is stored as null, so buildQuery falls back to the definition's order-by instead
    // of seeing an empty instance clause.
    if (orderByClause != null && orderByClause.trim().length() == 0)
        orderByClause = null;
    if (orderByClause == null || !orderByClause.equals(mOrderBy))
    {
      mOrderBy = orderByClause;
      mUserDefinedQuery = null;
      setQueryAsChanged(true);
    }
  }

  public Object[] getWhereClauseParams()
  {
    return getDefaultRowSet().getWhereClauseParams();
  }
  public boolean isExecuted(){
    return getDefaultRowSet().isExecuted();
    }

  public void setWhereClauseParams(Object[] paramValues)
  {
    getDefaultRowSet().setWhereClauseParams(paramValues);
  }

  public void setWhereClauseParam(int paramIndex, Object paramValue)
  {
    getDefaultRowSet().setWhereClauseParam(paramIndex, paramValue);
  }

  String getFullAttributeDefImplName(int index)
  {
    return getViewDef() == null ? null :
           getViewDef().getFullAttributeDefImplName(index);
  }

  String getFullAttributeDefImplName(ViewAttributeDefImpl attr)
  {
    return getViewDef() == null ? null :
           getViewDef().getFullAttributeDefImplName(attr);
  }

  public DBTransaction getDBTransaction()
  {
    // Resolved through the root application module on every call, not cached.
    return getRootApplicationModule().getDBTransaction();
  }

  DBTransactionImpl getDBTransactionImpl()
  {
    return getRootApplicationModule().getDBTransactionImpl();
  }

  SQLBuilder getSQLBuilder()
  {
    return getDBTransactionImpl().getSQLBuilder();
  }

  /**
   * An instance query set through setQuery wins over the definition's; an empty string counts as
   * unset.
   */
  public String getUserDefinedQuery()
  {
    if (mUserDefinedQuery != null && mUserDefinedQuery.length() > 0)
      return mUserDefinedQuery;

    ViewDefImpl def = getViewDef();

    if (def != null)
      return def.getUserDefinedQuery();

    return null;
  }

  public String getQuery()
  {
    // Bind numbering for the generated clauses starts after the default row set's where-clause
    // parameters: with 2 parameters, buildQuery receives 2 as its starting bind number.
    return buildQuery(getDefaultRowSet().getWhereClauseParams().length);
  }

  /**
   * Gets the querry string for this view object.
   * @param firstClauseNum starting bind variable number for the query.
   * @return the query string.
   */
  String buildQuery(int firstClauseNum)
  {
    String query;
    // A non-empty instance query is returned verbatim; none of the where, criteria, link or
    // order-by clauses are appended to it.
    if (mUserDefinedQuery != null && mUserDefinedQuery.length() > 0)
      return mUserDefinedQuery;

    StringBuffer buf = new StringBuffer(100);
    ViewDefImpl def = getViewDef();
    String selectClause = def.getSelectClause();
    String fromClause = def.getFromClause();
    boolean isWhereAppended;
    boolean isOrderByAppended;

    //check if the query and FromClause are found
    // i.e. user has given the complete query.
    StmtWithBindVars sStmt = null;

    // The query takes one of three shapes. A full SQL definition is wrapped as SELECT * FROM
    // (query) so the added clauses filter its result; a definition with select and from clauses is
    // assembled directly; anything else uses the definition's generated statement.
    if (def.isFullSql())
    {
      buf.append("SELECT * FROM (");
      sStmt = def.getQuery(firstClauseNum);
      buf.append(sStmt.mStmt).append(") ");
      // mNoBindVars replaces firstClauseNum, so the where-clause binds continue numbering from the
      // value the statement returns; the select/from branch keeps the original number.
      firstClauseNum = sStmt.mNoBindVars;
    }
    // User has given just the SelectClause&FromClause...
    else if (selectClause != null && selectClause.length() != 0 && fromClause != null && fromClause.length() != 0)
    {
      buf.append("SELECT ");
      buf.append(selectClause);
      buf.append(" FROM ");
      buf.append(fromClause);
    }

    else
    {
      sStmt = def.getQuery(firstClauseNum);
      buf.append(sStmt.mStmt);
      firstClauseNum = sStmt.mNoBindVars;
    }

    // Where parts are appended before the order-by, as SQL requires.
    isWhereAppended = (buildWhereClause(buf, firstClauseNum));
    //the definition's order by is used only when the user has not set one
    String orderByClause = getOrderByClause() == null ? def.getOrderByClause() : null;
    isOrderByAppended = (buildOrderByClause(buf, orderByClause));

    //If where clause and order by clause are not present then return the query
    if (def.isFullSql() && !isWhereAppended && !isOrderByAppended)
      query = sStmt.mStmt;
    else
      query = buf.toString();

    Diagnostic.println((query));
    return query;
  }

  /**
  * Gets the number of rows in the given rowset of this view object by
  * executing a count query over the view object's query.
  *
  * @param vrowset The rowset used by user to set the condition or
  * user may use the defaultrowset.
  * @return The number of rows counted by the query
  */
  public long getQueryHitCount(ViewRowSetImpl vrowset) {
    try {
      StringBuffer estCountQuery = null;
      long estimatedRowCount = 0;
      PreparedStatement pstmt = null;
      estCountQuery = new StringBuffer(100);
      ViewDefImpl def = getViewDef();
      // Bind numbering starts after the row set's own where-clause parameters, as in getQuery.
      int noOfBindDefs = vrowset.getWhereClauseParams().length;
      int startNumber = noOfBindDefs;

      // The same three query shapes as in buildQuery are wrapped in SELECT count(1) FROM (...)
      // ESTCOUNT, without any order-by, so the database counts the rows that the where clauses let
      // through.
      estCountQuery.append("SELECT count(1)")
                   .append(" FROM (");

      String selectClause = def.getSelectClause();
      String fromClause = def.getFromClause();

      if (def.isFullSql()) {
        estCountQuery.append("SELECT * FROM (");
        StmtWithBindVars stmt = def.getQuery(startNumber);
        estCountQuery.append(stmt.mStmt).append(") ");
        buildWhereClause(estCountQuery, stmt.mNoBindVars);
      }
      // User has given just the SelectClause & FromClause...
      else if (selectClause != null && selectClause.length() != 0 &&
          fromClause != null && fromClause.length() != 0) {
        estCountQuery.append("SELECT ").append(selectClause).append(" FROM ").
            append(fromClause);
        buildWhereClause(estCountQuery, startNumber);
      }
      else {
        StmtWithBindVars stmt;
        stmt = def.getQuery(startNumber);
        estCountQuery.append(stmt.mStmt);

        // the where clause is appended after the statement's bind variables
        startNumber = stmt.mNoBindVars;
        buildWhereClause(estCountQuery, startNumber);
      }
      estCountQuery.append(") ESTCOUNT");
      try {
        Diagnostic.println("ViewObject: " + mName + " Estimated Row Count Query Statement:");
        Diagnostic.println("\"" + estCountQuery.toString() + "\"");

        // The statement is created for this one query and closed in the finally block; it is never
        // pooled.
        pstmt = getDBTransaction().createPreparedStatement(estCountQuery.
            toString(), 1);
        setBindingStyle(pstmt);

        // The single count column is declared as BIGINT before execution so it can be read with
        // getLong.
        getSQLBuilder().doPreparedStatementDefineColumnType(pstmt, 1,
            java.sql.Types.BIGINT);
        //setting the where clause parameters

        Object[] parameters = vrowset.getParametersAsStorageTypes();
        ViewRowSetImpl.bindParameters(parameters, pstmt);

        ResultSet rs = pstmt.executeQuery();
        rs.next();
        estimatedRowCount = rs.getLong(1);

      }
      catch (SQLException sqle) {
        Diagnostic.println("ViewObjectImpl.getQueryHitCount failed...");
        Diagnostic.printStackTrace(sqle);

        Class msgClass = Class.forName("oracle.jbo.CSMessageBundle");
        throw new DMLException(msgClass, "26044",
                               new Object[] {getName(),estCountQuery.toString()}, sqle);

      }
      finally {
        if (pstmt != null) {
          try {
            pstmt.close();
          }
          catch (SQLException s) {
          }
        }
      }

      Diagnostic.println("ViewObject: " + this.getName() +
                         " Estimated Row Count: " + estimatedRowCount);

      return estimatedRowCount;
    }
    catch (Throwable tw) {
      throw rethrow(tw);
    }
  }

  /**
   * Sets the querry string for this view object in the StringBuffer.
   * @param buf the StringBuffer instance that holds the query string.
   * @param firstClauseNum the start value of the bind variable number in the query.
   * @return boolean indicating if WHERE clause attribute has been appended or not.
   */
  protected boolean buildWhereClause(StringBuffer buf, int firstClauseNum)
  {
    StmtWithBindVars sStmt;
    boolean isAttributeAppended = false;
    // The definition's where clause comes first and is not parenthesized. The instance where
    // clause and the view criteria are each wrapped in parentheses, so an OR inside them stays
    // under the AND. Example: definition "X = 1" and instance "A = 2 OR B = 3" give " WHERE X = 1
    // AND (A = 2 OR B = 3)".
    sStmt = mViewDef.getWhereClause(firstClauseNum);
    String whereClause = sStmt.mStmt;
    int lastClauseNum = sStmt.mNoBindVars;

    if (whereClause != null && whereClause.length() > 0)
    {
      buf.append((isAttributeAppended) ? " AND " : " WHERE ");
      buf.append(whereClause);
      isAttributeAppended = true;
    }

    whereClause = getWhereClause();
    if (whereClause != null && whereClause.length() > 0)
    {
      buf.append((isAttributeAppended) ? " AND (" : " WHERE (");
      buf.append(whereClause).append(")");
      isAttributeAppended = true;
    }

    whereClause = getViewCriteriaClause();
    if (whereClause != null && whereClause.length() > 0)
    {
      buf.append((isAttributeAppended) ? " AND (" : " WHERE (");
      buf.append(whereClause).append(")");
      isAttributeAppended = true;
    }

    // View link join conditions are numbered from lastClauseNum, the point where the definition's
    // where clause stopped.
    whereClause = getAssociationClause(lastClauseNum);
    if (whereClause != null && whereClause.length() > 0)
    {
      buf.append((isAttributeAppended) ? " AND " : " WHERE ");
      buf.append(whereClause);
      isAttributeAppended = true;
    }

    return isAttributeAppended;
  }

  /**
   * Sets the ORDER BY clause for this view object in the StringBuffer.
   * @param buf the StringBuffer instance that holds the query string.
   * @param orderByClause order by clause to be appended to query
   * @return boolean indicating if ORDER BY clause attribute has been appended or not.
   */
  protected boolean buildOrderByClause(StringBuffer buf, String orderByClause)
  {
    boolean isAttributeAppended = false;

    // The passed clause comes first and the instance clause follows after a comma: "A" and "B"
    // give " ORDER BY A, B". buildQuery passes the definition's clause only when the instance has
    // none, so in that path only one of the two appears.
    if (orderByClause != null && orderByClause.length() > 0)
    {
      buf.append(" ORDER BY ").append(orderByClause);
      isAttributeAppended = true;
    }

    orderByClause = getOrderByClause();
    if (orderByClause != null && orderByClause.length() > 0)
    {
      buf.append((isAttributeAppended) ? ", " : " ORDER BY ");
      buf.append(orderByClause);
      isAttributeAppended = true;
    }

    return isAttributeAppended;
  }

  public void setQuery(String query)
  {
    try
    {
      // The query of a view link destination can't be replaced,
      // as the join criteria between the two ViewObjects depends on it.
      for (int i=0; i<mAssocRefs.size(); i++)
        if (((ViewLinkImpl)mAssocRefs.get(i)).getDestination() == this)
        {
          throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), "26016",
                                         new Object[] {getName()});
        }
      // setQueryAsChanged only sets the flag; row sets are not refreshed here.
      this.mUserDefinedQuery = query;
      setQueryAsChanged(true);
      EntityReference[] refs = getViewDef().getEntityReferences();
      // With no entity references, the attribute list is replaced by an empty, non-null array.
      // initViewAttributeDefImpls then leaves it alone, because it only fills a null array.
      if (refs == null) {
        mAttrDefs = new ViewAttributeDefImpl[0];  //reset the list
      }
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  public Object[] getParametersAsStorageTypes()
  {
    return getDefaultRowSet().getParametersAsStorageTypes();
  }

  //==================================================================
  // Row Creation
  //==================================================================

  public Class getRowClass()
  {
    try
    {
      ViewDefImpl def = getViewDef();

      if (def == null)
        return Class.forName("oracle.jbo.server.ViewRowImpl");
      return def.getRowClass();
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  /**
   * Foreign key values from the row set's master are set before create applies initVals.
   */
  public ViewRowImpl createInstance(ViewRowSetImpl rs, AttributeList initVals)
  {
    ViewRowImpl aRow = getViewDef().newInstance(null, null, this, rs);

    rs.initForeignKeyValues(aRow);
    aRow.create(initVals);

    return aRow;
  }

  /**
   * Same as createInstance, but the row is built over the given entities at the given view
   * attribute indices.
   */
  ViewRowImpl createInstanceWithEntities(int[] viewAttrIndices, EntityImpl[] entities,
                                         ViewRowSetImpl rs, AttributeList initVals)
  {
    ViewRowImpl aRow = getViewDef().newInstance(viewAttrIndices, entities, this, rs);

    rs.initForeignKeyValues(aRow);
    aRow.create(initVals);

    return aRow;
  }

  public ViewRowImpl createInstanceFromResultSet(QueryCollection qc, ResultSet resultSet)
  {
    return createRowFromResultSet(qc, resultSet);
  }

  protected ViewRowImpl createNewRowForCollection(Object collection)
  {
    return getViewDef().createBlankInstance(null, null, this, (QueryCollection)collection, null);
  }

  protected void populateAttributeForRow(ViewRowImpl row, int attrIndex, Object attrVal)
  {
    row.populateAttribute(attrIndex, attrVal);
  }

  /**
   * Returns null when the definition has no discriminator columns, which tells
   * createRowFromResultSet to use the base definition.
   */
  Object[] buildDiscrVals(ResultSet resultSet)
  {
    // Build the discrvalues to search
    AttributeDefImpl[] discrCols = getViewDef().getDiscrColumns();

    if (discrCols == null)
      return null;

    Object[] discrVals = new Object[discrCols.length];
    DBTransactionImpl tc = getDBTransactionImpl();

    for (int i=0; i<discrCols.length; i++)
    {
      ViewAttributeDefImpl vDefRef = (ViewAttributeDefImpl)discrCols[i];
      // JDBC columns are 1-based, so the attribute at index 0 is read from column 1.
      discrVals[i] = vDefRef.loadFromResultSet(resultSet, vDefRef.getIndex()+1, tc);
    }

    return discrVals;
  }

  /*
   * Create a ViewRowImpl that is an instance of a polymorphic ViewObject's subtype.
   * @param collection The QueryCollection currently being used by the RowSet.
   * @param resultSet The ResultSet currently being used by the RowSet
   */
  protected ViewRowImpl createRowFromResultSet(Object collection, ResultSet resultSet)
  {
    // A null result set gives no row.
    if (resultSet == null)
      return null;

    Object[] discrVals = buildDiscrVals(resultSet);
    ViewDefImpl subType = getViewDef();

    if (discrVals != null)
    {
      // The subtype whose discriminator values match builds the row; with no match, the base
      // definition builds it.
      ViewDefImpl ret = (ViewDefImpl)subType.findDefForDiscrValues(discrVals, true);

      if (ret != null)
        subType = ret;
    }

    return subType.createInstanceFromResultSet(this, (QueryCollection)collection, resultSet);
  }

  int getEntityDefCount()
  {
    return getViewDef() == null ? 0 : getViewDef().getEntityDefCount();
  }

  EntityDefImpl getEntityDef(int i)
  {
    return getViewDef() == null ? null : getViewDef().getEntityDef(i);
  }


  protected EntityDefImpl[] getEntityDefs()
  {
    return getViewDef() == null ? null : getViewDef().getEntityDefs();
  }

  /**
   * Returns the indices of the lock participant entity references.
   */
  int[] getLockParticipants()
  {
    // Participants are counted first, then the array is filled from its end, so the indices come
    // out in descending order: participants at references 0 and 2 give [2, 0].
    int j=0;
    EntityReference[] refs = getViewDef().getEntityReferences();
    for (int i = 0; i < refs.length; i++)
    {
      if (refs[i].isLockParticipant())
        j++;
    }
    int[] lockRefIndexes = new int[j];
    for (int i = 0; i < refs.length && j > 0; i++)
    {
      if (refs[i].isLockParticipant())
      {
        j--;
        lockRefIndexes[j] = i;
      }
    }
    return lockRefIndexes;
  }

  /**
   * Returns the indices of the delete participant entity references.
   */
  int[] getDeleteParticipants()
  {
    int j = 0;
    EntityReference[] refs = getViewDef().getEntityReferences();
    // With no references j stays 0. Because the fill loop tests j > 0 before i < refs.length, refs
    // is never read and an empty array is returned.
    if (refs != null) {
      for (int i = 0; i < refs.length; i++) {
        if (refs[i].isDeleteParticipant())
          j++;
      }
    }
    int[] lockRefIndexes = new int[j];
    for (int i = 0; j > 0 && i < refs.length; i++) {
      if (refs[i].isDeleteParticipant()) {
        j--;
        lockRefIndexes[j] = i;
      }
    }
    return lockRefIndexes;
  }

  /**
   * Returns the indices of the insert participant entity references.
   */
  int[] getInsertParticipants()
  {
    // Uses the same count-then-fill-from-the-end order as getLockParticipants, so the indices are
    // descending.
    int j=0;
    EntityReference[] refs = getViewDef().getEntityReferences();
    for (int i = 0; i < refs.length; i++)
    {
      if (refs[i].isInsertParticipant())
        j++;
    }
    int[] lockRefIndexes = new int[j];
    for (int i = 0; i < refs.length && j > 0; i++)
    {
      if (refs[i].isInsertParticipant())
      {
        j--;
        lockRefIndexes[j] = i;
      }
    }
    return lockRefIndexes;
  }

  private void addAttrDef(ViewAttributeDefImpl newAttr)
  {
    // Copies into an array one entry longer and puts the new entry last; the caller must give that
    // entry index nLen so positions and indices agree.
    int nLen = mAttrDefs.length;
    ViewAttributeDefImpl[] attrDefs = new ViewAttributeDefImpl[nLen+1];
    System.arraycopy(mAttrDefs, 0, attrDefs, 0, nLen);
    mAttrDefs = attrDefs;
    mAttrDefs[nLen] = newAttr;
  }

  private void removeAttrDef(AttributeDef attr)
  {
    // Later entries move down one position and their mIndex drops by one to match: removing
    // position 2 of 5 turns indices 3 and 4 into 2 and 3. An attribute not in the array leaves the
    // array unchanged.
    for (int i=0; i<mAttrDefs.length; i++)
    {
      if (attr == mAttrDefs[i])
      {
        ViewAttributeDefImpl[] attrDefs = new ViewAttributeDefImpl[mAttrDefs.length-1];
        int k = 0;
        for (int j=0; j<mAttrDefs.length; j++)
        {
          if (j != i)
          {
            if (j>i)
              mAttrDefs[j].mIndex -= 1;

            attrDefs[k++] = mAttrDefs[j];
          }
        }
        mAttrDefs = attrDefs;
        break;
      }
    }
  }

  public AttributeDef[] getAttributeDefs()
  {
    initViewAttributeDefImpls();
    return mAttrDefs;
  }

  public AttributeDef[] getKeyAttributeDefs()
  {
    initViewAttributeDefImpls();
    // Returns the primary key attributes found by initViewAttributeDefImpls, or the set chosen
    // through setKeyAttributeDefs.
    return (AttributeDef[])mKeyAttrRefs;
  }

  /**
   * Shortcut method for looking up an attribute def by Entity Object def name
   * and Entity attribute def name.  Returns array of attr defs.
   */
  public AttributeDef[] getAttrDefsForEntityAttr(String entityDefName, String attrName) {
    // Returns one attribute for each view attribute mapped to the entity attribute, which may be
    // an empty array.
    int[] attrIndices = getAttrIndicesForEntityAttr(entityDefName, attrName);
    AttributeDef[] vattrs = new AttributeDef[attrIndices.length];
    for (int i=0; i<vattrs.length; i++) {
      vattrs[i] = getAttributeDef(attrIndices[i]);
    }
    return vattrs;
  }

  /**
   * Shortcut method for looking up an attribute index by Entity Object def name
   * and Entity attribute def name. Returns array of attr indexes.
   */
  public int[] getAttrIndicesForEntityAttr(String entityDefName, String attrName) {
    EntityDefImpl edef = EntityDefImpl.findDefObject(entityDefName);
    AttributeDefImpl eattr = edef.getAttributeDefImpl(attrName);
    int[] vattrIndices = getViewDef().viewAttrsForEntityAttr(eattr);
    // A missing index list for the entity attribute becomes an empty array, so the result is never
    // null.
    if (vattrIndices == null) {
      vattrIndices = new int[0];
    }
    return vattrIndices;
  }

  public int getCalculatedAttributeCount() {
	return getViewDef().getCalculatedAttributeCount();
  }

  public   AttributeDefImpl[] getPrimaryKeys()
  {
    // mKeyAttrRefs is used once initViewAttributeDefImpls or setKeyAttributeDefs has filled it;
    // before that, the definition's keys are returned.
    return getViewDef() == null ? null :
             (mKeyAttrRefs == null ? getViewDef().getPrimaryKeys() : mKeyAttrRefs);
  }

  MapInfo[] getMapInfo()
  {
    return getViewDef() == null ? null : getViewDef().getMapInfo();
  }

  String getAssociationClause(int lastClauseNum)
  {
    String stmt;

    if (mAssocRefs == null)
      mAssocClause = "";

    // A cached non-empty clause is returned for any lastClauseNum until addViewLink or
    // removeViewLink sets mAssocClause back to null. An empty result is rebuilt on every call.
    if (mAssocClause != null && mAssocClause.length() > 0)
      return mAssocClause;

    StringBuffer buf = new StringBuffer();

    for (int i=0; i<mAssocRefs.size(); i++)
    {
      ViewLinkImpl aLink = (ViewLinkImpl)mAssocRefs.get(i);

      // Only links where this object is the destination contribute a condition.
      if (aLink.getDestination() != this)
        continue;

      StmtWithBindVars sStmt = aLink.getViewLinkDef().getAssociationClause(lastClauseNum, false);
      stmt = sStmt.mStmt;
      // Each link's binds continue from where the previous link's binds stopped, and the
      // conditions are joined with AND.
      lastClauseNum =  sStmt.mNoBindVars;
      if (stmt != null)
      {
        if (buf.length() > 0)
          buf.append(" AND ");

        buf.append(stmt);
      }
    }

    mAssocClause = buf.toString();

    return mAssocClause;
  }

  public void executeQuery()
  {
    getDefaultRowSet().executeQuery();
  }

  /**
   * Overridable hooks through which row sets drive a collection; the default versions treat the
   * collection as a QueryCollection and forward the call.
   */
  protected void executeQueryForCollection(Object collection, Object[] whereParams, int rsType)
  {
    ((QueryCollection)collection).executeQuery(whereParams, rsType);
  }

  protected boolean hasNextForCollection(Object collection)
  {
    return ((QueryCollection)collection).hasNextInResultSet();
  }

  protected void setFetchCompleteForCollection(Object collection, boolean value)
  {
    ((QueryCollection)collection).setFetchComplete(value);
  }

  protected Object getUserDataForCollection(Object collection)
  {
    return ((QueryCollection)collection).getUserData();
  }

  protected void setUserDataForCollection(Object collection, Object aStruct)
  {
    ((QueryCollection)collection).setUserData(aStruct);
  }

  public int getAttributeCount()
  {
    initViewAttributeDefImpls();
    // With no definition, mAttrDefs stays null, which counts as zero attributes.
    if (mAttrDefs == null)
      return 0;
    return mAttrDefs.length;
  }

  public AttributeDef findAttributeDef(String attrName)
  {
    try
    {
      // A miss throws NoDefException instead of returning null; addDynamicAttribute relies on that
      // exception to detect a free name.
      if (attrName == null)
        throw new InvalidDefNameException(131, attrName);
  
      initViewAttributeDefImpls();
  
      // attribute names are interned, so they are compared by identity
      attrName = attrName.intern();
  
      if (mAttrDefs != null)
      {
        for (int i = 0; i< mAttrDefs.length; i++)
        {
          if (mAttrDefs[i].getName() == attrName)
          {
            return mAttrDefs[i];
          }
        }
      }
      throw new NoDefException(131, attrName);
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  public AttributeDef getAttributeDef(int index)
  {
    initViewAttributeDefImpls();
    // Out-of-range indices give null rather than an exception.
    return (index >= 0 && mAttrDefs != null && index < mAttrDefs.length) ? mAttrDefs[index] : null;
  }      

  int getDynamicAttributeCount()
  {
    return mDynAttrCount;
  }

  int getDynamicAttributeOffset()
  {
    return mDynAttrOffset;
  }

  public AttributeDef addDynamicAttribute(String attrName)
  {
    try
    {
      // An empty name is turned into null before the checks.
      if (attrName != null && attrName.length() == 0)
        attrName = null;

      initViewAttributeDefImpls();
      if (mAttrDefs == null)
        return null;

      try
      {
        // Ensure it isn't a duplicate
        findAttributeDef(attrName);
        throw new NameClashException(131, attrName);
      }
      catch(NoDefException nsd)
      {
        // So far so good
      }
  
      if (!JboNameUtil.isNameValid(attrName))
        throw new InvalidDefNameException(131, attrName);
           
      // The new attribute gets the next free index, which is the array length, and attribute kind
      // 4, which isDynamicAttribute checks for.
      ViewAttributeDefImpl vaRef = new ViewAttributeDefImpl(attrName, null, null, mAttrDefs.length,
                                                            (byte)4,false,null,null, null, null,this);
      vaRef.mUpdateable=2;
      addAttrDef(vaRef);
      // Only the first dynamic attribute sets the offset. With 6 attributes, the first one added
      // goes to index 6 and sets the offset to 6; a second goes to 7, leaves the offset at 6 and
      // brings the count to 2.
      if (mDynAttrOffset == -1)
        mDynAttrOffset = mAttrDefs.length-1;

      mDynAttrCount++;
      return vaRef;
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

	/**
	 * Compares interned names by identity like findAttributeDef, but returns the position, and
	 * throws NoDefException on a miss.
	 */
	public int getAttributeIndexOf(String attrName)
	{
		try
    {
      if (mAttrDefs == null)
       initViewAttributeDefImpls();

			// attribute names are interned, so they are compared by identity
			attrName = attrName.intern();
			if (mAttrDefs != null)
			 	for (int i = 0; i< mAttrDefs.length; i++)
			 		if (mAttrDefs[i].mName == attrName)
			 			return i;

			throw new NoDefException(131, attrName);
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  boolean isSourceAttribute(int[] attrIndices)
  {
    if (attrIndices == null || attrIndices.length == 0 || mSrcAttributes == null)
      return false;

    // True as soon as any given index belongs to a view link or association source attribute.
    for (int j=0; j<attrIndices.length; j++)
    {
      for (int i = 0; i<mSrcAttributes.size(); i++)
        if (((ViewAttributeDefImpl)mSrcAttributes.get(i)).getIndex() == attrIndices[j])
          return true;
    }

    return false;
  }

  // find a ViewLink containing the entity reference as the
  // source or destination entity
  ViewLinkImpl findViewLink(EntityReference entDef, EntityAssociation entAssoc)
  {
    // A link matches when its association is entAssoc and entDef is at either end of it.
    for (int i=0; i<mAssocRefs.size(); i++)
    {
      ViewLinkDefImpl viewLinkRefImpl = ((ViewLinkImpl)mAssocRefs.get(i)).getViewLinkDef();

      if (viewLinkRefImpl.getEntityAssociation() == entAssoc &&
          (viewLinkRefImpl.getEntityAssociationReference().getEntityReference() == entDef ||
           viewLinkRefImpl.getEntityAssociationReference().getOtherEntityReference() == entDef))
        return (ViewLinkImpl)mAssocRefs.get(i);
    }

    return null;
  }

  // find a ViewLink that holds an attribute def which is
  // a source or destination row accessor to this view object ..
  ViewLinkImpl findViewLink(ViewAttributeDefImpl attrRef)
  {
    // Only attributes whose definition is an association backed by a view link definition can lead
    // to a link; all others give null.
    if (attrRef.getAttributeDefImpl() == null)
      return null;

    ViewLinkDefImpl viewLinkRef = null;
    Association assocRef = ((AssociationDefImpl)attrRef.getAttributeDefImpl()).getAssociation();

    if (assocRef instanceof ViewLinkDefImpl)
      viewLinkRef = (ViewLinkDefImpl)assocRef;

    return viewLinkRef == null ? null : findViewLink(viewLinkRef);
  }

  // find a ViewLink based on the ViewLinkDefImpl;
  // returns null if the ViewObject doesn't have a View Link based on this def
  ViewLinkImpl findViewLink(ViewLinkDefImpl viewLinkDef)
  {
    for (int i=0; i<mAssocRefs.size(); i++)
    {
      if (( ((ViewLinkImpl)mAssocRefs.get(i))).getViewLinkDef() == viewLinkDef)
        return (ViewLinkImpl)mAssocRefs.get(i);
    }

    return null;
  }

  public boolean isDynamicAttribute(int index)
  {
    initViewAttributeDefImpls();
    // Kind 4 is the kind addDynamicAttribute gives its attributes; an index outside the array
    // throws.
    if (mAttrDefs == null ||
        mAttrDefs[index].getAttributeKind() != 4)
      return false;

    return true;
  }

  public boolean isDynamicAttribute(String attrName)
  {
    return isDynamicAttribute(getAttributeIndexOf(attrName));
  }

  public void validate()
  {
    try
    {
      QueryCollection qc = getQueryCollection();
      ArrayList exps = new ArrayList(5);

      // Walks from the last row down, so removing the row at i leaves the positions of rows not
      // yet visited unchanged. Rows in post state 2 are validated, and rows in post state 3 are
      // removed from the default row set.
      for (int i = qc.size()-1; i>=0; i--)
      {
        try
        {
          ViewRowImpl row = (ViewRowImpl)qc.get(i);

          switch (row.getPostState())
          {
            case 2:  row.validate(); break;
            case 3: mViewRowSet.removeRowAt(i);
          }
        }
        catch (JboException ex)
        {
          // Each row's JboException is collected so every row gets checked, and all of them are
          // then raised together in one ValidationException; any other error stops the loop.
          exps.add(ex);
        }
      }

      if (exps.size() > 0)
        ValidationException.raise(Class.forName("oracle.jbo.CSMessageBundle"), "27003", new Object[] {getName()}, exps);
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  void saveBuffer()
  {
    try
    {
      QueryCollection qc = getQueryCollection();
      ArrayList exps = new ArrayList();

      // Same walk as validate: the last row comes first, so removals don't shift rows still to be
      // visited, and failures are gathered and raised together.
      for (int i = qc.size()-1; i>=0; i--)
      {
        try
        {
          ViewRowImpl row = (ViewRowImpl)qc.get(i);

          switch (row.getPostState())
          {
            case 2:  row.saveBuffer(); break;
            case 3: mViewRowSet.removeRowAt(i);
          }
        }
        catch (JboException jbo)
        {
          exps.add(jbo);
        }
      }

      if (exps.size() > 0)
        ValidationException.raise(Class.forName("oracle.jbo.CSMessageBundle"), "27003", new Object[] {getName()}, exps);
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  public boolean isAutoPostChanges()
  {
    return mAutoPostChanges;
  }

  public void setAutoPostChanges(boolean bVal)
  {
    mAutoPostChanges = bVal;
  }

  void updateQueryCollectionCache(QueryCollection qc, RowFilter rowFilter)
  {
    // The collection is stored under its filter, or under a RowFilterKey for this object when the
    // filter is null, while the collection itself keeps the given, possibly null, filter.
    RowFilter cacheKey = rowFilter == null ? new RowFilterKey(this) : rowFilter;

    // Get the old QC out if necessary ...
    QueryCollection oldQC = getCachedQueryCollection(cacheKey);

    mQCs.put(cacheKey, qc);

    qc.setRowFilter(rowFilter);

    // A different collection already stored under that key is closed, and every live row set still
    // using it is switched to the new one.
    if (oldQC != null && oldQC != qc)
    {
      oldQC.closeCollection();
      // for all active Rowiterators set the qc to new one
      for (int i=0; i<mRowSets.size(); i++)
      {
        ViewRowSetImpl vri = (ViewRowSetImpl)mRowSets.elementAt(i);
        if (vri != null && vri.getQueryCollection() == oldQC)
          vri.notifyQueryCollectionChanged(qc);
      }
    }
  }

  ViewRowSetImpl findRowSetForQueryCollection(QueryCollection qc, boolean skipEORI)
  {
    for (int i=0; i<mRowSets.size(); i++)
    {
      ViewRowSetImpl vri = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vri != null && vri.getQueryCollection() == qc)
      {
        // With skipEORI, EntityRowSetImpl instances are passed over and the first other row set is
        // returned.
        if (skipEORI && !(vri instanceof EntityRowSetImpl))
          return vri;
        else if (!skipEORI)
          return vri;
      }
    }
    return null;
  }

  QueryCollection getCachedQueryCollection(RowFilter rowFilter)
  {
    // Clean collections are looked up first, then the collections marked dirty by row changes.
    rowFilter = rowFilter == null ? new RowFilterKey(this) : rowFilter;
    QueryCollection qc = (QueryCollection)mQCs.get(rowFilter);
    if (qc == null)
      qc = (QueryCollection)mDirtyQCs.get(rowFilter);
    return qc;
  }

  protected RowFilter buildRowFilter(Object[] paramValues)
  {
    return new RowFilterKey(this, paramValues);
  }

  protected Enumeration getRowFilters()
  {
    // Enumeration of mQCs and mDirtyQCs
    Hashtable allFilters = new Hashtable(4);
    // Keys present in both maps appear only once, because they are collected as Hashtable keys.
    Enumeration cachedQCs = mQCs.keys();
    while (cachedQCs.hasMoreElements())
    {
      Object filter = cachedQCs.nextElement();
      allFilters.put(filter, filter);
    }

    Iterator dirtyQCs = mDirtyQCs.keySet().iterator();
    while (dirtyQCs.hasNext())
    {
      Object dirtyFilter = dirtyQCs.next();
      allFilters.put(dirtyFilter, dirtyFilter);
    }
    
    return allFilters.keys();

  }

  /**
   * Returns true if a QueryCollection exists for the specified RowFilter
   */
  protected boolean isCollectionPresent(RowFilter rowFilter)
  {
    return getCachedQueryCollection(rowFilter) != null;
  }

  protected RowFilter[] getQualifyingRowFilters(Object[] paramValues)
  {
    // Returns either the one filter built from paramValues, when a collection for it exists, or
    // null; it never builds a collection.
    RowFilter retKey = buildRowFilter(paramValues);
    return isCollectionPresent(retKey) ? new RowFilter[] {retKey} : null;
  }

  /**
   * Builds a new QueryCollection based on the paramValues.
   * Returns the RowFilter associated with this QueryCollection.
   */
  protected RowFilter buildNewCollection(Object[] paramValues)
  {
    // Creates the collection and its column list, then caches it, which replaces and closes any
    // collection already stored under an equal filter.
    QueryCollection newQC = new QueryCollection(this);
    newQC.createColumnList();
    RowFilter rFilter = buildRowFilter(paramValues);
    updateQueryCollectionCache(newQC, rFilter);
    return rFilter;
  }

  protected RowFilter[] buildQualifyingRowFilters(Object[] paramValues)
  {
    RowFilter aFilter = buildNewCollection(paramValues);
    return (aFilter == null ? null : new RowFilter[] {aFilter});
  }

  /**
   * Closes all cached QueryCollection objects and clears the cache.
   */
  void clearQueryCollectionCache()
  {
    QueryCollection qc = null;
    Diagnostic.println("Clear QueryCollection in cache...");
    Enumeration qcs = mQCs.elements();
    while (qcs.hasMoreElements())
    {
      qc = (QueryCollection)qcs.nextElement();
      qc.closeCollection();
    }
    // mDirtyQCs is left as is; clearCache empties it separately.
    mQCs.clear();
  }

  RowFilter getQCRowFilter(QueryCollection qc)
  {
    RowFilter rowfilter = qc.getRowFilter();    
    if(rowfilter == null)     
      rowfilter = new RowFilterKey(this);
    return rowfilter;
  }

  /**
   * Clears a query collection from the cache
   * only if the query collection is not being used
   */
  boolean clearQueryCollectionCache(QueryCollection qc, boolean force)
  {
    // A collection still used by any row set is never closed, even with force; force only lifts
    // the dirty check.
    ViewRowSetImpl activeRS = findRowSetForQueryCollection(qc, false);
    if (activeRS != null)
      return false; // we can't get rid of the QueryCollection
                    // as it is being used by a ViewRowSetIterator

    if (!force && qc.isDirty())
      return false;

    RowFilter rowfilter = getQCRowFilter(qc);

    qc.closeCollection();
    // The collection is removed from mQCs only; an entry in mDirtyQCs stays until afterPost or
    // clearCache empties that map.
    mQCs.remove(rowfilter);

    return true;
  }

  /**
   * Closes all the QueryCollection objects that are not being used, keeps
   * only the minimum number of QueryCollection objects needed for all
   * active rowsets ...
   * @param activeRowSet is the RowSet that is about to get released, which
   * may need to be voted off the remaining active rowsets ...
   */
  void clearQueryCollectionCache(ViewRowSetImpl activeRowSet)
  {
    // Collections used by any row set other than activeRowSet are kept, and so are dirty ones; the
    // rest are closed and evicted.
    ArrayList activeQCs = new ArrayList(5);
    // here we'll need to rebuild a smaller list of QueryCollection
    // objects being used by currently active Row Sets ...

    for (int i=0; i<mRowSets.size(); i++)
    {
      ViewRowSetImpl vri = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vri != null && vri != activeRowSet)
        activeQCs.add(vri.getQueryCollection());
    }

    QueryCollection qc = null;
    Enumeration qcs = mQCs.elements();
    Diagnostic.println("Clear QueryCollection in cache...");
    while (qcs.hasMoreElements())
    {
      qc = (QueryCollection)qcs.nextElement();
      if (activeQCs.contains(qc) || qc.isDirty())
        continue;

      RowFilter rowfilter = getQCRowFilter(qc);
      qc.closeCollection();
      mQCs.remove(rowfilter);
    }
  }

  public byte getFetchMode() { return mFetchMode; }

  protected void setFetchMode(byte fetchMode) {
    // FETCH_DEFAULT becomes FETCH_AS_NEEDED, and any value other than the three modes throws
    // IllegalArgumentException.
    switch (fetchMode) {
      case FETCH_AS_NEEDED :
      case FETCH_ALL : {
        mFetchMode = fetchMode;
        break;
      }
      case FETCH_DEFAULT : {
        mFetchMode = FETCH_AS_NEEDED;
        break;
      }
      default : throw new IllegalArgumentException();
    }
  }

  /**
   * Returns the binding style for this view object. Default binding style
   * for the view def is the default style for this view object.
   */
  public int getBindingStyle() {
    // -1 means no instance style was set.
    if (mBindingStyle == -1) {
      return getViewDef().getBindingStyle();
    }
    else {
      return mBindingStyle;
    }
  }

  /**
   * Sets the binding style to a specific type.
   */
  public void setBindingStyle(int bindingStyle) {
    mBindingStyle = bindingStyle;
  }

  AssociationDefImpl getAssocAccessorDef() {
    return mAssocAccDef;
  }

  void setAssocAccessorDef(AssociationDefImpl accDef) {
    mAssocAccDef = accDef;
  }

  public short getFetchSize() { return mFetchSize; }

  public int getMaxFetchSize() { return mMaxFetchSize; }

  public void setFetchSize(short fetchSize) {
    // A fetch size below 1 throws IllegalArgumentException.
    if (fetchSize < 1) throw new IllegalArgumentException();
    mFetchSize = fetchSize;
  }

  public void setMaxFetchSize(int maxFetchSize) {
    // -1 is allowed here; anything lower throws.
    if (maxFetchSize < -1) throw new IllegalArgumentException();
    mMaxFetchSize = maxFetchSize;
  }

  public ViewCriteria createViewCriteria()
  {
    return new ViewCriteria(this);
  }

  public void applyViewCriteria(ViewCriteria criteria)
  {
    // A null criteria removes the criteria clause from the next query built. The instance query is
    // dropped and the change flag is set, without refreshing row sets.
    mCriteria = criteria;
    mUserDefinedQuery = null;
    setQueryAsChanged(true);
  }

  public ViewCriteria getViewCriteria()
  {
    return mCriteria;
  }

  public String getViewCriteriaClause()
  {
    if (mAttrDefs == null)
      initViewAttributeDefImpls();

    // Returns null when there are no attributes or no criteria, and an empty string for criteria
    // with no rows; buildWhereClause skips both.
    if (mAttrDefs == null || mCriteria == null)
      return null;

    StringBuffer aBuff = new StringBuffer(100);
    boolean first = false;
    boolean second = false;

    // Each criteria row becomes a parenthesized group of conditions joined by AND, and the groups
    // are joined by OR. The stored value is appended after the column name as is, so it carries
    // its own operator: a row with A "= 1" and B "> 2" and a row with C "< 3" give " ( (A = 1)
    // AND (B > 2) )  OR ( (C < 3) ) ".
    for (int i=0; i<mCriteria.size(); i++)
    {
      ViewCriteriaRow vcr = (ViewCriteriaRow)mCriteria.elementAt(i);

      aBuff.append(second ? " OR (" : " (");

      for (int j=0; j<mAttrDefs.length; j++)
        if (vcr.getAttribute(j) != null)
        {
          String attrColumnName = mAttrDefs[j].getColumnNameForQuery();
          Object attrValueStr = vcr.getAttribute(j);

          // When the row asks for upper-cased columns, character columns are wrapped in
          // UPPER(...); the value text is left as the row holds it.
          if (vcr.isUpperColumns() && getSQLBuilder().isCharType(mAttrDefs[j].getSQLType()))
            attrColumnName = "UPPER("+attrColumnName+")";

          aBuff.append(first == false ? " (" : " AND (").append(attrColumnName).append(" ").
              append(attrValueStr).append(") ");

          if (first == false)
            first = true;
        }

      aBuff.append(") ");
      second = true;
      first = false;
    }

    return aBuff.toString();
  }

  private void initViewAttributeDefImpls()
  {
    if (mViewDef == null || mAttrDefs != null)
      return;

    // An empty array is set before the row set is built, so any call back into this method during
    // that step sees a non-null array and returns at once.
    mAttrDefs = new ViewAttributeDefImpl[0];
    AttributeDefImpl[] attrDefs = mViewDef.getAttributeDefImpls();
    // A definition with no attributes yet has them created through ViewUsageHelper with the
    // default row set, and the definition is then read again.
    if (attrDefs.length == 0) {
      ViewUsageHelper.createViewAttributeDefImpls(getDefaultRowSet());
      attrDefs = mViewDef.getAttributeDefImpls();
    }

    ArrayList aKeyList = new ArrayList(4);
    mAttrDefs = new ViewAttributeDefImpl[attrDefs.length];
    for (int i=0; i<attrDefs.length; i++)
    {
      mAttrDefs[i] = (ViewAttributeDefImpl)attrDefs[i];

      // The key attributes are the definition's primary key attributes, in attribute order.
      if (attrDefs[i].isPrimaryKey())
        aKeyList.add(attrDefs[i]);
    }

    mKeyAttrRefs = (ViewAttributeDefImpl[])aKeyList.toArray(new ViewAttributeDefImpl[aKeyList.size()]);
  }

  public void setKeyAttributeDefs(int[] keyAttrDefs)
  {
    int[] indices = keyAttrDefs;
    int n = indices.length;
    int m = getKeyAttributeDefs().length;
    ViewAttributeDefImpl[] attrDefs = new ViewAttributeDefImpl[n];
    getDefaultRowSet();

    // Make sure that all the entity key attributes are set
    for (int j=0, i=0; i<m; i++)
    {
      // Walks the current key attributes and the new indices in step, so a current key counts as
      // kept only if the new indices list it in the same order. A dropped key that is a primary
      // key of a delete-participant entity throws JboException. Example: current keys at 0 and 3
      // with new indices [3] first compare 0 with 3, so key 0 is checked as dropped.
      if (j<n && mKeyAttrRefs[i].getIndex() == indices[j])
        j++;
      else
      {
        EntityReference entDefRef = mKeyAttrRefs[i].getEntityReference();
        if (entDefRef != null && entDefRef.isDeleteParticipant() && mKeyAttrRefs[i].mAttrDesc.mPrimaryKey)
          throw new JboException("Required attribute '"+mKeyAttrRefs[i].getName()+"' as a key constituent");
      }
    }

    for (int i=0; i<n; i++)
      attrDefs[i] = mAttrDefs[indices[i]];

    // resetState closes every row set, including the default one obtained above, before the new
    // key attributes are stored.
    resetState();
    mKeyAttrRefs = attrDefs;
  }

  //================================================================
  // ViewRowSet to ViewObject forwarding methods
  //================================================================

  public RowSet getRowSet()
  {
    // The forwarding methods below let this object serve as its own row set: navigation calls go
    // to the default row set, which is created on first use.
    return this;
  }

  public RowSetIterator getRowSetIterator()
  {
    return this;
  }

  public Row next()
  {
    return getDefaultRowSet().next();
  }

  public Row previous()
  {
    return getDefaultRowSet().previous();
  }

  public Row first()
  {
    return getDefaultRowSet().first();
  }

  public Row last()
  {
    return getDefaultRowSet().last();
  }

  public void reset()
  {
    getDefaultRowSet().reset();
  }

  public boolean hasNext()
  {
    return getDefaultRowSet().hasNext();
  }

  public boolean hasPrevious()
  {
    return getDefaultRowSet().hasPrevious();
  }

  public boolean isRangeAtBottom()
  {
    return getDefaultRowSet().isRangeAtBottom();
  }

  public boolean isRangeAtTop()
  {
    return getDefaultRowSet().isRangeAtTop();
  }

  public int getFetchedRowCount()
  {
    return getDefaultRowSet().getFetchedRowCount();
  }

  /**
  * See description in ViewObject
  * @see oracle.jbo.ViewObject
  */
  public int getRowCount()
  {
    return getDefaultRowSet().getRowCount();
  }

  /**
  * Gets the estimated number of rows in the default rowset of this view object.
  *
  * @return An estimated count of the number of rows in the rowset.
  */
  public long getEstimatedRowCount(){
    return getDefaultRowSet().getEstimatedRowCount();
  }
  public int setRangeSize(int rangeSize)
  {
    return getDefaultRowSet().setRangeSize(rangeSize);
  }

  public int getRangeSize()
  {
    return getDefaultRowSet().getRangeSize();
  }

  public int getRangeStart()
  {
    return getDefaultRowSet().getRangeStart();
  }

  public int setRangeStart(int rangeStart)
  {
    return getDefaultRowSet().setRangeStart(rangeStart);
  }

  public int scrollRange(int rowOffset)
  {
    return getDefaultRowSet().scrollRange(rowOffset);
  }

  public int scrollRangeTo(Row pivotRow, int alignment)
  {
    return getDefaultRowSet().scrollRangeTo(pivotRow, alignment);
  }

  public Row getRow(Key rowKey)
  {
    return getDefaultRowSet().getRow(rowKey);
  }

  public Row getRowAtRangeIndex(int rangeIndex)
  {
    return getDefaultRowSet().getRowAtRangeIndex(rangeIndex);
  }

  public Row getRowFromHandle(Object pk)
  {
    // With persistent collections off, handles live in this object's table; otherwise the default
    // row set resolves them.
    if (! mUsePersColl)
       return (Row) mRowHandleTable.get(pk);
    return getDefaultRowSet().getRowFromHandle(pk);
  }

  public void removeRowHandle(Object pk)
  {
    if (! mUsePersColl)
      mRowHandleTable.remove(pk);
    else
      getDefaultRowSet().removeRowHandle(pk);
  }

  public Row getCurrentRow()
  {
      return getDefaultRowSet().getCurrentRow();
  }

  public int getCurrentRowIndex()
  {
    return getDefaultRowSet().getCurrentRowIndex();
  }

  public int getCurrentRowSlot()
  {
    return getDefaultRowSet().getCurrentRowSlot();
  }

  public void setRowValidation(boolean val)
  {
    // Always throws InvalidOperException; the first catch passes runtime exceptions through
    // unchanged.
    try { throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"),
                                         "25007", new Object[] {getName()}); }
    catch (RuntimeException tw) { throw tw; }
    catch (Throwable tw) { throw rethrow(tw); }
  }

  public boolean setCurrentRow(Row aRow)
  {
    return getDefaultRowSet().setCurrentRow(aRow);
  }

  public boolean setCurrentRowAtRangeIndex(int rangeIndex)
  {
    return getDefaultRowSet().setCurrentRowAtRangeIndex(rangeIndex);
  }

  public Row createRow()
  {
    return getDefaultRowSet().createRow();
  }

  public void insertRow(Row aRow)
  {
    getDefaultRowSet().insertRow(aRow);
  }

  public void insertRowAtRangeIndex(int rangeIndex, Row aRow)
  {
    getDefaultRowSet().insertRowAtRangeIndex(rangeIndex, aRow);
  }

  public void removeCurrentRow()
  {
    getDefaultRowSet().removeCurrentRow();
  }

  public int getRangeIndexOf(Row aRow)
  {
    return getDefaultRowSet().getRangeIndexOf(aRow);
  }

  public Enumeration enumerateRowsInRange()
  {
    return getDefaultRowSet().enumerateRowsInRange();
  }

  /**
   * Gets an array of all the rows in the range of the default rowset.
   */
  public Row[] getAllRowsInRange()
  {
    return getDefaultRowSet().getAllRowsInRange();
  }

  public ViewObject getViewObject()
  {
    return this;
  }

  //================================================================
  // ViewRowSet to QueryCollection forwarding methods
  //================================================================

  public boolean setMasterRowSetIterator(RowSetIterator vi)
  {
    return getDefaultRowSet().setMasterRowSetIterator(vi);
  }

  public boolean removeMasterRowSetIterator(RowSetIterator vi)
  {
    return getDefaultRowSet().removeMasterRowSetIterator(vi);
  }

  public RowSetIterator[] getMasterRowSetIterators()
  {
    return getDefaultRowSet().getMasterRowSetIterators();
  }

  public RowSet[] getDetailRowSets()
  {
    try
    {
      if (getDef() == null)
        throw new InvalidObjAccessException(111, getName());

      return getDefaultRowSet().getDetailRowSets();
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  public RowSet createDetailRowSet(String accessorName, String rowSetName)
  {
    return getDefaultRowSet().createDetailRowSet(accessorName, rowSetName);
  }

  public void addListener(Object listener)
  {
    getDefaultRowSet().getDefaultRowSetIterator().addListener(listener);
  }

  public void removeListener(Object listener)
  {
    // Doesn't create the default row set just to remove a listener from it.
    if (mViewRowSet != null)
      getDefaultRowSet().removeListener(listener);
  }

  public RowSet createRowSet(String rowsetName)
  {
    // Passing false means a name already in use throws NameClashException, while a null or empty
    // name is generated.
    return createViewRowSet(rowsetName, false); // pass through
  }

  public RowSetIterator createRowSetIterator(String rsiName)
  {
    return getDefaultRowSet().createRowSetIterator(rsiName);
  }

  public RowSetIterator[] getRowSetIterators() {
    return getDefaultRowSet().getRowSetIterators();
  }

  public RowSetIterator findRowSetIterator(String rsiName) {
    return getDefaultRowSet().findRowSetIterator(rsiName);
  }

  public int getRowCountInRange() {
    return getDefaultRowSet().getRowCountInRange();
  }
  
  /**
   * finds rows in the default rowset iterator for the view object by the given key. 
   */
  public Row[] findByKey(Key key, int maxRows)
  {
    return getDefaultRowSet().findByKey(key, maxRows);
  }

  public Key createKey(AttributeList attrs)
  {
    return RowSetIteratorHelper.createKey(attrs,
                                          getKeyAttributeDefs());
  }

  public Row[] findByEntity(int index, int maxRows)
  {
    return getDefaultRowSet().findByEntity(index, maxRows);
  }

  protected void setQueryChanged(boolean aval)
  {
    // Setting true also resets the executed state of every live row set and refreshes it;
    // setQueryAsChanged only sets the flag.
    mQueryChanged= aval;
    if (aval) {
      for (int i=0; i<mRowSets.size(); i++)
      {
        ViewRowSetImpl vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
        if (vrs != null)
        {
           vrs.resetExecuted();
           vrs.refresh(true,false);
        }
      }
    }
  }

  void setQueryAsChanged(boolean aval)
  {
      mQueryChanged= aval;
  }

  protected boolean isQueryChanged()
  {
    return mQueryChanged;
  }

  boolean isRowSetDirty()
  {
    for (int i=0; i<mRowSets.size(); i++)
    {
      ViewRowSetImpl vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null && vrs.isDirty())
        return true;
    }
    return false;
  }

  protected void notifyRowInserted(ViewRowSetImpl vrs, Row aRow, int insIndex)
  {
    vrs.notifyRowInserted(aRow, insIndex, false);
  }
  
  /**
   * The collection is marked dirty under its filter key the first time it changes; containsValue
   * scans the map's values to find out.
   */
  void notifyRowInserted(QueryCollection qc,
                         Row aRow, int qcInsIndex)
  {
    // mark as dirty ...
    if (!mDirtyQCs.containsValue(qc))
      mDirtyQCs.put(getQCRowFilter(qc), qc);

    ViewRowSetImpl vrs = null;

    ArrayList activeIters = new ArrayList(4);

    // Every row set over the collection is first notified with force set, then each one gets the
    // overridable notifyRowInserted hook, so each row set receives two notifications.
    for (int i=0; i<mRowSets.size(); i++)
    {
      vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null && vrs.getQueryCollection() == qc) {
        vrs.notifyRowInserted(aRow, qcInsIndex, true);  // force notification
        activeIters.add(vrs);
      }
    }

    for (int j=0; j<activeIters.size(); j++)
    {
      // notify all the vorowsets attached to this QC
      vrs = (ViewRowSetImpl)activeIters.get(j);
      notifyRowInserted(vrs, aRow, qcInsIndex);
    }
  }

  protected void notifyRowDeleted(ViewRowSetImpl vrs, Row aRow, int index)
  {
    vrs.notifyRowDeleted(aRow, index, false);
  }

  /**
   * Same dirty marking and two-pass notification as notifyRowInserted, for a deleted row.
   */
  void notifyRowDeleted(QueryCollection qc, Row aRow, int qcIndex)
  {
    if (!mDirtyQCs.containsValue(qc))
      mDirtyQCs.put(getQCRowFilter(qc), qc);

    ViewRowSetImpl vrs = null;

    ArrayList activeIters = new ArrayList(4);

    for (int i=0; i<mRowSets.size(); i++)
    {
      vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null && vrs.getQueryCollection() == qc) {
        vrs.notifyRowDeleted(aRow, qcIndex, true); // force notification
        activeIters.add(vrs);
      }
    }

    for (int j=0; j<activeIters.size(); j++)
    {
      // notify all the vorowsets attached to this QC
      vrs = (ViewRowSetImpl)activeIters.get(j);
      notifyRowDeleted(vrs, aRow, qcIndex);
    }
  }

  void notifyRowUpdated(QueryCollection qc, Row aRow, EntityImpl anEntity)
  {
    if (!mDirtyQCs.containsValue(qc))
      mDirtyQCs.put(getQCRowFilter(qc), qc);

    // Only view attributes based on the entity's definition are reported; with none, the
    // collection is marked dirty and no row set is notified.
    int[] attrIndices = getViewDef().viewAttrsForEntityDef(anEntity.getEntityDef());
    if (attrIndices != null && attrIndices.length > 0)
      notifyRowUpdated(qc, aRow, attrIndices);
  }

  void notifyRowUpdated(QueryCollection qc, Row aRow, int[] attrIndices)
  {
    if (!mDirtyQCs.containsValue(qc))
      mDirtyQCs.put(getQCRowFilter(qc), qc);

    ViewRowSetImpl vrs = null;
    ArrayList activeIters = new ArrayList(4);

    for (int i=0; i<mRowSets.size(); i++)
    {
      vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null && vrs.mQC == qc)
        activeIters.add(vrs);
    }

    Row[] nRows = null;
    // A plain row is sent as is to every row set over the collection. For an entity, each row set
    // is asked for its own rows built on that entity, and row sets with none are skipped.
    boolean isNotEntity = !(aRow instanceof EntityImpl);

    if (isNotEntity)
    {
      nRows = new Row[1];
      nRows[0] = aRow;
    }
    for (int j=0; j<activeIters.size(); j++)
    {
      // notify all the vorowsets attached to this QC
      vrs = (ViewRowSetImpl)activeIters.get(j);
      if (!isNotEntity)
      {
        nRows = vrs.getRows((EntityImpl)aRow);

        // skip row sets that have no rows for this entity
        if (nRows == null || nRows.length == 0)
          continue;
      }
      notifyRowUpdated(vrs, nRows, attrIndices);
    }
  }

  protected void notifyRowUpdated(ViewRowSetImpl vrs, Row[] nRows, int[] affectedIndices)
  {
    vrs.notifyRowUpdated(nRows, affectedIndices);
  }

  void notifyColumnChanged(QueryCollection qc, Row aRow, int attrIndex)
  {
    notifyRowUpdated(qc, aRow, new int[] {attrIndex});
  }

  public RowSet[] getRowSets()
  {
    ArrayList rowSets = new ArrayList();

    for (int i=0; i<mRowSets.size(); i++)
    {
      ViewRowSetImpl vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      // Collected weak entries are skipped, and each result is the row set's getRowSet view.
      if (vrs != null)
        rowSets.add(vrs.getRowSet());
    }

    return (RowSet[])rowSets.toArray(new RowSet[rowSets.size()]);
  }

  public RowSet findRowSet(String name)
  {
    try
    {
      // The name is validated before the lookup.
      if (!JboNameUtil.isNameValid(name))
        throw new InvalidObjNameException(112, name);

      return getRowSetImpl(name).getRowSet();
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  ViewRowSetImpl getRowSetImpl(String name)
  {
    for (int i=0; i<mRowSets.size(); i++)
    {
      ViewRowSetImpl vrs = ((ViewRowSetImpl)mRowSets.elementAt(i));
      if (vrs != null && (vrs.getName().equals(name)))
        return vrs;
    }

    return null;
  }

  public ViewRowSetImpl getRowSetImpl(String rowSetName, Object paramKey)
  {
    return getRowSetImpl(rowSetName);
  }

  // Returns a free row set name; a missing name is generated and retried until unique
  String getRowSetName(String vrName, boolean bDefault)
  {
    try
    {
      // A null or empty name is generated as <name>_<counter> and retried until it is free. A
      // taken explicit name throws NameClashException unless bDefault is set, in which case
      // generation takes over: a default row set for Emp when Emp exists becomes Emp_0, or Emp_1
      // if that is also taken.
      boolean bGenerate = (vrName == null || vrName.equals(""));

      do
      {
        if (bGenerate)
          vrName = getName() + "_" + (mRowSetId++);
        else if (!JboNameUtil.isNameValid(vrName))
          throw new InvalidObjNameException(112, vrName);

        if (getRowSetImpl(vrName) == null)
          return vrName;
        bGenerate = bGenerate || bDefault;
      }
      while (bGenerate);
      throw new NameClashException(112, vrName);
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  ViewRowSetImpl createViewRowSet(String vrName, boolean bDefault)
  {
    return new ViewRowSetImpl(this,
                              getRowSetName(vrName, bDefault),
                              null,
                              bDefault);
  }

  void addRowSet(ViewRowSetImpl vrs)
  {
    // The first row set registers this object with the transaction and the entity caches;
    // resetState removes those registrations once no row sets remain.
    if (mRowSets.size() == 0)
    {
      DBTransaction dbt = getDBTransaction();
      dbt.addTransactionListener(this);
      dbt.addTransactionPostListener(this);
      addEntityListeners();
    }
    mRowSets.addElement(vrs);
    refreshEventPropagation();  // adjust the propagation flags
  }

  void removeRowSet(ViewRowSetImpl vrs)
  {
    // Removing the default row set detaches it, so the next getDefaultRowSet creates a new one.
    // Listeners stay registered here even when the list becomes empty.
    if (vrs == mViewRowSet)
    {
      vrs.setDefaultRS(false);
      mViewRowSet = null;
    }
    mRowSets.removeElement(vrs);
  }

  ArrayList getViewLinkSourceAttributes()
  {
    return mSrcAttributes;
  }

  ArrayList getViewLinksForSourceAttributes()
  {
    return mSrcViewLinks;
  }

  ArrayList getViewLinkDestinationAttributes()
  {
    return mDstAttributes;
  }

  int[] getFKeyMap()
  {
    // Cached list of the destination attributes' view attribute indices: destination attributes at
    // indices 4 and 7 give [4, 7]. Returns null when there are none.
    if (mFKeyMap == null)
    {
      if (mDstAttributes == null || mDstAttributes.size() == 0)
        return null;

      int size = mDstAttributes.size();
      mFKeyMap = new int[size];

      for (int i = 0; i < size; i++)
        mFKeyMap[i] = ((ViewAttributeDefImpl)mDstAttributes.get(i)).getIndex();
    }

    return mFKeyMap;
  }

  protected  boolean isForeignKey(ViewAttributeDefImpl vAttr)
  {
    // Membership is checked with the list's equals, so only attributes recorded as link
    // destinations count.
    return mDstAttributes == null ? false : mDstAttributes.contains(vAttr);
  }

  long getSignature()
  {
     return mSignature;
  }


  Object nextRowHandle() {
    if (!mUsePersColl)  {
      // Issues the next number only when persistent collections are off; otherwise returns null.
      return new Integer(mRowHandleCtr++);
    }
    return null;
  }

  Object createRowHandle(Row row)
  {
    if (!mUsePersColl) {
      // The row is stored under the current counter value, which also becomes its persistent id,
      // and the counter then advances: with the counter at 5, the key and the id are 5 and the
      // counter becomes 6.
      Integer k = new Integer(mRowHandleCtr);
      mRowHandleTable.put(k, row);
      ((ViewRowImpl)row).setPersistentId(mRowHandleCtr++);
      return k;
    }
    return null;
  }

  public String getProxyClassName() {
    // Proxy class names are kept per deploy platform of the module's session; a null platform
    // gives null.
    return getProxyClassName(((SessionImpl)getApplicationModule().getSession()).getDeployPlatform());
  }

  protected String getProxyClassName(String deployPlatform) {
    if(deployPlatform != null) return (String)mProxyClassNames.get(deployPlatform);
    else return null;
  }
  protected void setProxyClassName(String deployPlatform,String proxyClassName) {
    mProxyClassNames.put(deployPlatform,proxyClassName);
  }
 
  public String getRowProxyClassName() {
    return getRowProxyClassName(((SessionImpl)getApplicationModule().getSession()).getDeployPlatform());
  }
  String getRowProxyClassName(String deployPlatform) {
    if(deployPlatform != null) return (String)mRowProxyClassNames.get(deployPlatform);
    else return null;
  }
  void setRowProxyClassName(String deployPlatform,String rowProxyClassName) {
    mRowProxyClassNames.put(deployPlatform,rowProxyClassName);
  }
 
  /**
   * Removes this View Object and releases all the resources associated
   * with this View Object. A View Object that still has view links
   * can't be removed.
   */
  public void remove()
  {
    try
    {
      // The finder view object is removed before the link check, so it is gone even when the check
      // then throws.
      if (mByKeyFinderRS != null)
        mByKeyFinderRS.getViewObject().remove();

      // A view object still joined by a view link can't be removed; the exception names the first
      // link.
      if (mAssocRefs.size() != 0)
      {
        String name = ((ViewLinkImpl)mAssocRefs.get(0)).getName();
        throw new InvalidOperException(Class.forName("oracle.jbo.CSMessageBundle"), "25008",
                                       new Object[] {getName(), name});
      }
      super.remove();
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  public void closeRowSet() {
    if(mViewRowSet != null)
      mViewRowSet.closeRowSet();
  }
  public void closeRowSetIterator() {
    if(mViewRowSet != null)
      mViewRowSet.closeRowSetIterator();
  }

  public void setForwardOnly(boolean bVal)    {
     getDefaultRowSet().setForwardOnly(bVal);
  }

  public boolean isForwardOnly()    {
    return getDefaultRowSet().isForwardOnly();
  }

  public void setAssociationConsistent(boolean bVal)
  {
    getDefaultRowSet().setAssociationConsistent(bVal);
  }

  public boolean isAssociationConsistent()
  {
    return getDefaultRowSet().isAssociationConsistent();
  }

  PreparedStatement getPreparedStatement()
  {
    // With a changed query, the pooled statements hold old SQL: statementChanged retires them and
    // null is returned.
    if (isQueryChanged())
    {
      statementChanged();
      return null;
    }

    // Otherwise the oldest freed statement is reused and moved to the in-use list; with none free,
    // null is returned.
    PreparedStatement pstmt = (mFreedStmts.size() > 0 ? (PreparedStatement)mFreedStmts.get(0) : null);

    if (pstmt != null)
    {
      mInUseStmts.add(pstmt);
      mFreedStmts.remove(0);
    }

    return pstmt;
  }

  PreparedStatement createPreparedStatement(int prefetchSize, int noBindVars)
  {
    PreparedStatement pstmt = null;
    // The query is built with noBindVars as its starting bind number, and the statement is tracked
    // as in use only when one was created.
    pstmt = getDBTransactionImpl().createReUsePreparedStatement(buildQuery(noBindVars),
                                                                prefetchSize);
    if(pstmt!=null) {
      // Depends on the connection object. Should be called after the pstmt is created
      getSQLBuilder().doStatementSetBindingStyle(pstmt,getBindingStyle());
    
      mInUseStmts.add(pstmt);
    }

    return pstmt;
  }

  void setBindingStyle(Statement pstmt) {
    getSQLBuilder().doStatementSetBindingStyle(pstmt,getBindingStyle());
  }
  
  synchronized void freeStatement(PreparedStatement pstmt)
  {
    if (pstmt == null)
      return;

    DBTransactionImpl tc = getDBTransactionImpl();

    // A tracked reusable statement goes back to the freed pool; a single-use or untracked one is
    // closed, and close errors are ignored.
    if(mInUseStmts.contains(pstmt) && !tc.isSingleUseStatement(pstmt)) {
      mInUseStmts.remove(pstmt);
      mFreedStmts.add(pstmt);
    }
    else {
      // single-use or unknown statements are closed here
      Diagnostic.println("ViewObject close single-use prepared statements");
      mInUseStmts.remove(pstmt);
      try{
        tc.closeStatement(pstmt, true);
      }catch(Exception e) {  }
    }
  }
  void closeStatements()
  {
    Diagnostic.println("ViewObject close prepared statements...");

    DBTransactionImpl tc = getDBTransactionImpl();
    // Closes the in-use statements one by one from the head, removing each even when closing
    // fails, then closes the freed pool.
    while (mInUseStmts.size() > 0)
    {
      try {
        tc.closeStatement((PreparedStatement)mInUseStmts.get(0), true);
      }catch (Exception e) {
      }
      mInUseStmts.remove(0);
    }
    closeFreedStatements();
  }

  void closeFreedStatements()
  {
    if (mFreedStmts.size() == 0)
      return;

    DBTransactionImpl tc = getDBTransactionImpl();
    while (mFreedStmts.size() > 0)
    {
      try {
        tc.closeStatement((PreparedStatement)mFreedStmts.get(0), true);
      } catch (Exception e) {
      }
      mFreedStmts.remove(0);
    }
  }

  private void statementChanged()
  {
    DBTransactionImpl dbt = getDBTransactionImpl();

    if (dbt == null)
      return;

    // in-use reusable statements are handed back to the transaction as single-use
    for (int i=0; i<mInUseStmts.size(); i++)
    {
      PreparedStatement pstmt = (PreparedStatement)mInUseStmts.get(i);
      if (! dbt.isSingleUseStatement(pstmt)) {
        dbt.removeStatement(pstmt,false);
        dbt.addStatement(pstmt,true);
      }
    }
    // Freed statements are closed outright, so the pool is empty after a query change.
    closeFreedStatements();
  }


  public void showCursorUsage(Writer writer)
  {
    // The PrintWriter flushes on each println.
    PrintWriter out = new PrintWriter(writer, true);

    out.println("ViewObject "+getName());
    out.println("\tNumber of prepared statements in-use: "+mInUseStmts.size());
    out.println("\tNumber of prepared statements freed: "+mFreedStmts.size());
  }

  /**
   * Empty hooks for subclasses: sourceChanged calls beforeEntityRemove for before-remove events,
   * and afterEntityRemove after pruning a removed entity from the collections.
   */
  protected void beforeEntityRemove(Entity entity)
  {
  }

  protected void afterEntityRemove(Entity entity)
  {
  }

  /**
   * this method does the cascade down update
   */
  void afterRowUpdate(EntityImpl entity, ArrayList references, int nAffectedCols,
                      int[] allAffectedCols, EntityEvent e,boolean recreate)
  {
    // No affected view attributes means there is nothing to propagate.
    if (nAffectedCols == 0)
      return;

    Enumeration qcs = mQCs.elements();
    HashMap hm = null;
    // For an entity in post state 0, which sourceChanged treats as new, the affected indices of
    // each collection are kept so the second pass can add rows for that entity.
    if (entity.getPostState() == 0)
    {
      int cap = mQCs.size();
      if (cap <=0)
        cap = 1;
      hm = new HashMap(cap);
    }
    int[] allAffectedColsCopy = null;

    while (qcs.hasMoreElements())
    {
      QueryCollection qc = (QueryCollection)qcs.nextElement();
      // allAffectedCols is shared by all collections. updateReferenceEntities writes from position
      // nAffectedCols onward each time, so every collection starts from the same base, and its own
      // count j ends the copy.
      int j = nAffectedCols;

      // Clone the ArrayList, because the calls to updateReference will alter the
      // references ArrayList ...
      ArrayList nRefs = (ArrayList)references.clone();
      if (nRefs.size()>0)
        j = updateReferenceEntities(qc, entity, j, allAffectedCols, nRefs, qc.getRows(entity));

      // The first j indices are copied, since the shared array is overwritten for the next
      // collection while the copy goes into hm and the notification.
      allAffectedColsCopy = new int[j];
      System.arraycopy(allAffectedCols, 0, allAffectedColsCopy, 0, j);
      boolean bMoved = false;
      // First take care of the Move operation ...
      if (recreate)
        bMoved = moveRows(qc, entity, allAffectedColsCopy, e);

      // Notify the row sets only if update propagation is requested
      if (!bMoved && (mEventPropagation & EVENT_PROPAGATION_UPDATE) != 0)
        notifyRowUpdated(qc, entity, allAffectedColsCopy);
      if (hm != null)
        hm.put(qc, allAffectedColsCopy);
    }

    if (entity.getPostState() == 0)
    {
      qcs = mQCs.elements();
      while (qcs.hasMoreElements())
      {
        QueryCollection qc = (QueryCollection)qcs.nextElement();
        // Only association-consistent collections receive a row for the new entity.
        if (qc.isAssociationConsistent())
          createNewRowInQC(qc, entity, (int[])hm.get(qc), e);
      }
    }
  }

  //==================================================================
  // EntityListener Interface Methods
  //==================================================================

  public void sourceChanged(EntityEvent e)
  {
    // Events between beforeRollback and afterRollback are ignored.
    if(mPrepareRollback)return;

    EntityImpl src = e.getEntity();
    int actionType = e.getEventType();
    byte postState = src.getPostState();

    // event types: 0 update, 1 remove, 2 before remove, 3 key change
    if (actionType == 1 && (postState == 3 || postState == 4))
    {
      // A remove event for an entity in post state 3 or 4 takes its rows out of every cached
      // collection before afterEntityRemove runs.
      Enumeration cachedQCs = mQCs.elements();

      // Prune all query collections, where this entity belongs to ..
      while (cachedQCs.hasMoreElements())
      {
        QueryCollection qc = (QueryCollection)cachedQCs.nextElement();
        qc.afterRemove(src);
      }

      afterEntityRemove(src);
    }
    else if (actionType == 0 &&
             (postState == 2 ||
              postState == 1 ||
              postState == 0 ))  {

      // For an update, each changed entity column is mapped to the view attributes based on it;
      // the event's old values are indexed in step with the changed columns.
      int[] affectedCols = e.getChangedColumns();
      int nAffectedCols = 0;
      Object aVal = null;
      boolean bForeignKeyChanged = false;
      int[] allAffectedCols = new int[getAttributeCount()];
      ArrayList references = new ArrayList(4);

      // Find out all references affected in this call ...
      for (int i=0; i<affectedCols.length; i++)
      {
        EntityDefImpl def = src.getEntityDef();
        AttributeDefImpl attr = def.getAttributeDefImpl(affectedCols[i]);

        // view attributes based on the changed entity attribute
        int[] attrIndices = getViewDef().viewAttrsForEntityAttr(attr);

        if (attrIndices == null)
          continue;

        Object[] oldVals = e.getOldValues();
        for (int k=0; k<attrIndices.length; k++)
        {
          ViewAttributeDefImpl vAttr = (ViewAttributeDefImpl)getAttributeDef(attrIndices[k]);
          boolean changeDetected = false;
          aVal = src.getAttribute(affectedCols[i]);

          // Null-aware comparison: null to "X" or "X" to null counts as a change, and null to null
          // does not.
          if (oldVals[i] != null && aVal != null)
            changeDetected = !(aVal.equals(oldVals[i]));
          else if (oldVals[i] != null || aVal != null)
            changeDetected = true;

          if (changeDetected)
          {
            if (isForeignKey(vAttr))
            {
              Diagnostic.println("Foreign key '" + vAttr.mName + "' value changed");
              bForeignKeyChanged = true;
            }
            associatedReferenceEntities(vAttr, references);
          }
          // Every view attribute mapped to a changed column is listed as affected, whether or not
          // its value really changed; only the changed ones can flag a foreign key or add
          // references.
          allAffectedCols[nAffectedCols++] = attrIndices[k];
        }
      }

      // Nothing further to do when no update propagation is requested,
      // no reference or foreign key changed and the entity isn't new
      if ((mEventPropagation & EVENT_PROPAGATION_UPDATE) == 0 && !(references.size() > 0) && !bForeignKeyChanged &&
          (src.getPostState() != 0))
        return;

      // A foreign key change is passed as recreate, which lets afterRowUpdate move rows between
      // collections.
      afterRowUpdate(src, references, nAffectedCols,
                     allAffectedCols, e, bForeignKeyChanged);
    }
    else if (actionType == 2)     {
      beforeEntityRemove(src);
    }
    else if (actionType == 3 && mUsePersColl) {
      // With persistent collections, a key change records the new key in the storage of every row
      // built on the entity, in every cached collection.
      Enumeration enumQCs = mQCs.elements();
      Key newKey = e.getNewKey();
      while (enumQCs.hasMoreElements())
      {
        // Here we use the getRows() (array) because there could be more than one ViewRowImpl
        // pointing to the same entity if there is an One-To-Many view link
        Row[] rows = ((QueryCollection)enumQCs.nextElement()).getRows(src);
        if (rows != null)
          for (int i=0; i<rows.length; i++)
            ((ViewRowImpl)rows[i]).getRowStorage().setChangedPK(src,newKey);
      }
    }
  }

  /**
   * Refreshes the row sets after a commit if the application module
   * requeries on commit.
   */
  public void afterCommit(TransactionEvent te) {
    // The parent is cast to ApplicationModuleImpl, and row sets are refreshed only if its
    // definition asks for requery on commit.
    ApplicationModuleImpl am = (ApplicationModuleImpl)getParent();
  Diagnostic.println(mName + " notify COMMIT ... ");
    if ((((ApplicationModuleDefImpl)am.getDef()).isRequeryOnCommit()))
      refreshTransaction();
  }

  /**
   * Clears the query collection cache and refreshes the row sets.
   */
  public void clearCache() {
	 	Diagnostic.println("Clearing VO cache for "+mName);
  		// Collections are closed and dirty ones dropped before the row sets are refreshed.
  		clearQueryCollectionCache();
      mDirtyQCs.clear();
  		refreshTransaction();
  }

  public void afterRollback(TransactionEvent te)
  {
  Diagnostic.println(mName + " notify ROLLBACK ... ");
    // The flag is cleared first, so entity events are handled again once the caches are cleared.
    mPrepareRollback = false;
    clearCache();
  }

  public void afterRemove(TransactionEvent te)  {}

  public void beforeCommit(TransactionEvent te)  {}

  public void beforeRollback(TransactionEvent te)
  {
    // From here until afterRollback, sourceChanged ignores entity events.
    mPrepareRollback = true;
  }

  public boolean isTransientTransactionListener()
  {
    return false;
  }

  public void postChanges(TransactionEvent te)  {}

  void afterPost(TransactionEvent te)
  {
    QueryCollection qc = null;
    Enumeration qcs = mQCs.elements();

    while (qcs.hasMoreElements())
    {
      qc = (QueryCollection)qcs.nextElement();

      // Each cached collection's row count is reset, then the collection is closed and evicted
      // unless a row set uses it or it is dirty; the dirty map is emptied afterwards.
      qc.resetRowCount();
      clearQueryCollectionCache(qc, false);
    }
    mDirtyQCs.clear();
  }

  void resetIterators(QueryCollection qc)
  {
    for (int i=0; i<mRowSets.size(); i++)
    {
      ViewRowSetImpl vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null && (qc == vrs.getQueryCollection()))
        vrs.resetIterators();
    }
  }

  public int getTransPostHandle()
  {
    return -1;
  }

  public void setTransPostHandle(int handle)  {}

  void beforePost(TransactionEvent te)  {}

  public boolean isTransientTransactionPostListener()  {
    return false;
  }

  /**
   * Refreshes all row sets from the transaction and notifies them.
   */
  private void refreshTransaction() {
    ViewRowSetImpl vrs = null;
    // Every row set is refreshed before any is notified, so no notification goes out while another
    // row set still holds its pre-refresh state.
    for (int i=0; i<mRowSets.size(); i++)
    {
      vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null)
        vrs.refreshTransaction();
    }
    for (int i=0; i<mRowSets.size(); i++)
    {
      vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null)
        vrs.notifyRefresh(true, false);
    }
  }

  public void setListenToEntityEvents(boolean bVal)
  {
    // An unchanged setting does nothing. Enabling adds entity listeners now only if row sets
    // exist; otherwise addRowSet adds them along with the first row set.
    if (mListenToEntityEvents == bVal)
      return;

    mListenToEntityEvents = bVal;

    // Normally the listeneres are added only when the
    // very first rowset is added to the list. But in
    // cases where the user explicitly calls setListenToEntityEvents
    // later, then we should add the listeners or remove them
    if (bVal)
    {
      if (mRowSets.size() > 0)
        addEntityListeners();
    }
    else
      removeEntityListeners();
  }

  void addEntityListeners()
  {
    // Registers with the entity cache of each entity definition used, and is skipped when
    // listening is off or there is no real transaction.
    if (!mListenToEntityEvents)
      return;

    DBTransaction tc = getDBTransaction();

    if (tc == null || tc instanceof NullDBTransactionImpl)
      return;
    EntityDefImpl[] entDefs = getEntityDefs();

    if (entDefs == null)
      return;

    for (int i=0; i<entDefs.length; i++)
      ((DBTransactionImpl)tc).findEntityCache(entDefs[i]).addEntityListener(this);
  }

  void removeEntityListeners()
  {
    // Unlike addEntityListeners, this doesn't check mListenToEntityEvents, so it always
    // unregisters; a missing cache is skipped.
    DBTransaction tc = getDBTransaction();

    if (tc == null || tc instanceof NullDBTransactionImpl)
      return;
    EntityDefImpl[] entDefs = getEntityDefs();

    if (entDefs == null)
      return;

    for (int i=0; i<entDefs.length; i++)
    {
      EntityCache ds = ((DBTransactionImpl)tc).findEntityCache(entDefs[i]);

      if (ds != null)
        ds.removeEntityListener(this);
    }
  }

  void propagateEvent(int mask)
  {
    // Bits accumulate across calls.
    mEventPropagation |= mask;
  }

  // asks each row set to refresh its event propagation; stops at the first one that returns true
  boolean refreshEventPropagation()
  {
    // Called by addRowSet after each row set is added.
    for (int i=0; i<mRowSets.size(); i++)
    {
      ViewRowSetImpl vrs = (ViewRowSetImpl)mRowSets.elementAt(i);
      if (vrs != null && vrs.refreshEventPropagation())
      {
        return true;
      }
    }
    return false;
  }

  // Adds the entity association references whose join key includes the
  // passed in attribute and whose other end is a reference.
  void associatedReferenceEntities(ViewAttributeDefImpl vAttr, ArrayList references)
  {
    ArrayList verArr = getViewDef().findEntityAssociationReferences(vAttr);

    // Adds only references whose other end is a reference entity, each one only once.
    if (verArr != null && verArr.size() > 0)
    {
      Diagnostic.println("Join key '" + vAttr.mName + "' value changed");

      for (int i=0; i<verArr.size(); i++)
      {
        EntityAssociationReference eAssocRef = (EntityAssociationReference)verArr.get(i);
        if (eAssocRef.getOtherEntityReference().isReference() &&
            !references.contains(eAssocRef))
          references.add(eAssocRef);
      }
    }
  }

  // Updates the referenced entities of the rows for the changed join keys and
  // appends the indices of the affected view attributes; returns the new count.
  int updateReferenceEntities(QueryCollection qc,
                              EntityImpl anEntity,
                              int startIndex,
                              int[] attrIndices,
                              ArrayList references,
                              Row[] startRows)
  {
    try
    {
      int jj, k;
      // jj is the next free slot in attrIndices: referenced-entity attributes are appended there,
      // and jj is returned as the new count. Null startRows returns startIndex and leaves the
      // queue unchanged.
      jj = k = startIndex;
      if (startRows == null)
        return k;

      // references is consumed as a queue from its head. Changed attributes of a new referenced
      // entity can add more references at the tail, so the update cascades along chains of
      // references.
      while (references.size() > 0)
      {
        EntityAssociationReference eAssocRef = (EntityAssociationReference)references.get(0);

        // The referenced entity is at the other end of the association
        EntityReference eRef = eAssocRef.getOtherEntityReference();
        int refIndex = getViewDef().getEntityIndex(eRef);
        EntityImpl oldRef = ((ViewRowImpl)startRows[0]).getEntity(refIndex);

        // The key is read from the first row's entity at this end of the association.
        Key key = getForeignKeys((EntityImpl)((ViewRowImpl)startRows[0]).
                               getEntity(eAssocRef.getEntityReference()),
                             eAssocRef);

        // EntityAssocRefs where one end doesn't have all the attributes
        // present in the join-key will need to be skipped.
        if (key == null)
        {
          references.remove(0);
          continue;
        }
        
        EntityImpl newRef = null;

        // For a to-many association, the accessor yields a row iterator;
        // its first row is taken as the referenced entity
        if (eAssocRef.getEntityAssociation().findEndByName(eAssocRef.
            getOtherEndName()).isPrimaryKeys()) {
          // When the other end is its primary key, the referenced entity is looked up by key, but
          // only for a non-null key; a null key leaves newRef null.
          if (!key.isNull()) {
            newRef = eRef.getEntityDef().findByPrimaryKey(getDBTransactionImpl(), key);
          }
        }
        else
        {
          // Take the first row as the determinant
          Row d_Row = ((ViewRowImpl)startRows[0]).getEntity(eAssocRef.getEntityReference());

          // Otherwise the accessor of the first row's entity yields either an entity or a row
          // iterator, and for an iterator its first row is used.
          Object d_RowIterator = eAssocRef.getAccessor().get(d_Row);
          if (d_RowIterator instanceof EntityImpl)
            newRef = (EntityImpl)d_RowIterator;
          else if (d_RowIterator instanceof RowIterator)
            newRef = (EntityImpl)(((RowIterator)d_RowIterator).first());
        }

        // A missing reference is handled in this branch; a found one in post state 3 or 4 throws
        // DeadEntityAccessException.
        if (newRef == null)
        {
          // For a new entity, initialize the referenced entity from the key and cache it
          if (anEntity != null && anEntity.getPostState() == 0 &&
              eRef.isInsertParticipant()
          && !key.isNull())
          {
            // For a new insert-participant entity with a non-null key, the row's own referenced
            // entity is filled from the key and added to its cache, and its changed attributes are
            // appended to attrIndices.
            newRef = (EntityImpl)((ViewRowImpl)startRows[0]).getEntity(eRef);

            initReferenceEntity(newRef, key, eAssocRef);
            newRef.getEntityCache().add(newRef);
            ViewAttributeDefImpl[] vAttrs = eRef.getViewAttributeDefImpls();
            for (int i=0; i<vAttrs.length; i++)
              if (newRef.isAttributeChanged(vAttrs[i].
                                            getAttributeDefImpl().getIndex()))
                attrIndices[jj++] = vAttrs[i].getIndex();
          }
          else
          {
            Diagnostic.println("Referenced row not found in VO: " + getName() +
                         ", EO base: " + eRef.getName() + ", key: " + key);
          }
        }
        else if (newRef.getPostState() == 3)
          throw new DeadEntityAccessException(newRef.getEntityDef().getName(),
                                              newRef.getPrimaryKey());
        else if (newRef.getPostState() == 4)
          throw new DeadEntityAccessException(newRef.getEntityDef().getName(),
                                             newRef.getPrimaryKey());

        // Point the rows to the new reference
        if (qc != null)
        {
          // With a collection, all rows are repointed through it; without one, only the first row
          // is updated directly.
          for (int i=0; i<startRows.length; i++)
            qc.updateReference((ViewRowImpl)startRows[i], newRef, refIndex);
        }
        else {
           ((ViewRowImpl)startRows[0]).updateReference(newRef, refIndex);
        }

        references.remove(0);

        // Only attributes whose values differ between the old and the new
        // reference are regarded as changed
        if (oldRef != newRef)
        {
          // A changed reference marks the referenced entity's view attributes: all of them when
          // either side is null, otherwise only those whose values differ. Each marked attribute's
          // own references are queued as well.
          ViewAttributeDefImpl[] vAttrs = eRef.getViewAttributeDefImpls();

          for (int i=0; i<vAttrs.length; i++)
          {
            int staticIndex = vAttrs[i].getAttributeDefImpl().getIndex();

            if (oldRef == null || newRef == null)
            {
              attrIndices[jj++] = vAttrs[i].getIndex();
              associatedReferenceEntities(vAttrs[i],references);
            }
            else
            {
              Object oldVal = oldRef.getAttribute(staticIndex);
              Object newVal = newRef.getAttribute(staticIndex);

              boolean changeDetected;
              if (oldVal != null && newVal != null)
                changeDetected = !newVal.equals(oldVal);
              else if (oldVal == null && newVal == null)
                changeDetected = false;
              else
                changeDetected = true;

              if (changeDetected)
              {
                attrIndices[jj++] = vAttrs[i].getIndex();
                associatedReferenceEntities(vAttrs[i],references);
              }
            }
          }
        }
      }
      return jj;
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  Key getForeignKeys(EntityImpl master, EntityAssociationReference aw)
  {
    AttributeDefImpl[] keyAttrs =
      aw.getEntityAssociation().getAttributeDefImplsByEndName(aw.getEndName());

    if (keyAttrs != null)
    {
      Object[] vals = new Object[keyAttrs.length];

      for (int i=0; i<keyAttrs.length; i++)
      {
        vals[i] = master.getAttributeInternal(keyAttrs[i].getIndex());

        // A null value that was never changed makes the key incomplete, and null is returned so
        // the caller drops the reference; a null set explicitly stays in the key. Key attributes
        // (A, B) with A = 10 and an untouched null B give null; with B set to null they give
        // Key(10, null).
        if (vals[i] == null &&
           !master.isAttributeChanged(keyAttrs[i].getIndex()))
          return null;
      }

      return new Key(vals);
    }
    return null;
  }

  // Adds a new row for the entity to the query collection, unless the
  // collection already has rows for it
  private boolean createRowWithEntity(int entityDefIdx, EntityImpl anEntity,
                                   QueryCollection qc)
  {
    boolean bCreated = false;

    // An entity not in its cache, a negative definition index, or existing rows for the entity all
    // leave the collection unchanged and return false.
    if (!anEntity.isInCache())
      return bCreated;

    int[] attrIndices = {entityDefIdx};

    if (entityDefIdx >= 0)
    {
      Row[] rows = qc.getRows(anEntity);
      if (rows == null || rows.length == 0)
      {
        // The row is created through a row set of the collection,
        // creating one if the collection has none
        ViewRowSetImpl rs = findRowSetForQueryCollection(qc, false);
        if (rs == null)
          rs = qc.createViewRowSet();

        // The row is built over the entity at index entityDefIdx with the collection's initial row
        // values, then added to the collection.
        ViewRowImpl srcRow = (ViewRowImpl)
                    rs.createRowWithEntities(attrIndices,
                                             new EntityImpl[] { anEntity },
                                             qc.getRowInitValues());
        qc.add(-1, srcRow);
        bCreated = true;
      }
    }
    return bCreated;
  }

  private int bldKeysForMovingRows(QueryCollection qc, EntityImpl anEntity,
                                    int[] updatedAttrIndices,
                                    EntityEvent eEvent,
                                    Object[] newFilterKey,
                                    Object[] oldFilterKey)
  {
    RowFilter rFilter = qc.getRowFilter();
    int[] fKeyMap = getFKeyMap();
    // Both keys start as copies of the filter's current parameter values, and foreign key
    // positions are overwritten below.
    Object[] filterKeyVals = rFilter.getParamValues();
    int desIndex = -1;
    System.arraycopy(filterKeyVals, 0, newFilterKey, 0, filterKeyVals.length);
    if (oldFilterKey != null)
      System.arraycopy(filterKeyVals, 0, oldFilterKey, 0, filterKeyVals.length);

    // For all the foreign keys in the ViewObject, determine if any of them
    // are linked to the attributes being changed. If so, then the QC(rowFilter)
    // holding the old values needs to be updated ...
    Object[] allVals = eEvent.getOldValues();
    int[] allCols = eEvent.getChangedColumns();
    getMapInfo();

    // For each foreign key position, the new value is the entity's current attribute. The old
    // value is the event's old value when that column changed, and the current value otherwise.
    // Example: filter [10] with the entity attribute now 20 and old value 10 gives new [20] and
    // old [10]. Negative map entries are skipped.
    for (int i=0; i<fKeyMap.length; i++)
    {
      if (fKeyMap[i] < 0)
        continue;
      int idx = getMapInfo()[fKeyMap[i]].getIndex();

      newFilterKey[i] = anEntity.getAttribute(idx);
      if (oldFilterKey != null)
      {
        oldFilterKey[i] = newFilterKey[i];
        for (int j=0; j<allCols.length; j++)
          if (allCols[j] == idx)
          {
            oldFilterKey[i] = allVals[j];
            break;
          }
      }
      // The first foreign key mapped to the entity's own definition gives the returned definition
      // index, which stays -1 if none does.
      if (desIndex < 0)
      {
        int eDefIdx = getMapInfo()[fKeyMap[i]].getSourceIndex();
        if (eDefIdx >= 0 && getEntityDef(eDefIdx) ==
            anEntity.getEntityDef())
          desIndex = eDefIdx;
      }
    }
    return desIndex;
  }


  // Adds a row for the entity to the query collection if the entity's
  // new foreign key values qualify its row filter; without a filter or
  // foreign keys, a row is added for the matching entity definition.
  private void createNewRowInQC(QueryCollection qc, EntityImpl anEntity,
                                int[] updatedAttrIndices,
                                EntityEvent eEvent)
  {
    RowFilter rFilter = qc.getRowFilter();
    if (rFilter == null || getFKeyMap() == null)
    {
      int eListLen = getEntityDefCount();
      for (int j=0; j<eListLen; j++)
      {
        if (getEntityDef(j) == anEntity.getEntityDef())
        {
          createRowWithEntity(j, anEntity, qc);
          break;
        }
      }
      return;
    }

    // at this point we know some foreign keys are involved
    // where we could compute the newFilterKey relationships
    Object[] newFilterKey = new Object[rFilter.getParamLength()];

    // A new entity has no previous membership, so only the new key is built and the old-key array
    // is null.
    int desIndex = bldKeysForMovingRows(qc, anEntity, updatedAttrIndices, eEvent,
                                        newFilterKey, null);

    if (rFilter.paramQualifies(newFilterKey))
    {
      createRowWithEntity(desIndex, anEntity, qc);
    }
  }

  // Moves the entity's rows between query collections when its foreign
  // key values change: out of this collection if the old values qualified
  // it, into it if the new values do. Returns false if the collection has
  // no row filter or the view object no foreign keys.
  private boolean moveRows(QueryCollection qc, EntityImpl anEntity,
                           int[] updatedAttrIndices,
                           EntityEvent eEvent)
  {
    RowFilter rFilter = qc.getRowFilter();
    if (rFilter == null || getFKeyMap() == null)
      return false;

    Object[] newFilterKey = new Object[rFilter.getParamLength()];
    Object[] oldFilterKey = new Object[rFilter.getParamLength()];

    bldKeysForMovingRows(qc, anEntity, updatedAttrIndices, eEvent,
                         newFilterKey, oldFilterKey);

    QueryCollection potentialQc = null;
    Row[] rows = null;
    RowFilter[] rowSets = null;

    // If the old key qualified this collection, the rows leave it: collections for the new key are
    // found or built, the rows are removed from here and added to each of them. No rows means
    // nothing to move.
    if (rFilter.paramQualifies(oldFilterKey)) // Move -rows from- this Qc
    {
      Diagnostic.println(this.mName+ ": Move rows from this QC");
      rowSets = getQualifyingRowFilters(newFilterKey);
      if (rowSets == null) rowSets = buildQualifyingRowFilters(newFilterKey);
      rows = qc.getRows(anEntity);
      if (rows == null)
        return true;

      qc.afterRemove(anEntity);

      for (int i=0; i<rows.length; i++)
      {
        for (int idx=0; rowSets != null && idx < rowSets.length; idx++)
        {
          potentialQc = getCachedQueryCollection(rowSets[idx]);

          if (potentialQc != null)
            potentialQc.add(-1, rows[i]);
        }
      }
      return true;
    }
    else if (rFilter.paramQualifies(newFilterKey)) // Move -rows into- this Qc
    {
      // If only the new key qualifies, rows are pulled in from existing collections for the old
      // key; no collection is built for the old key.
      Diagnostic.println(this.mName+ ": Move rows into this QC");
      rowSets = getQualifyingRowFilters(oldFilterKey);
      if (rowSets != null)
        for (int idx=0; idx < rowSets.length; idx++)
        {
          potentialQc = getCachedQueryCollection(rowSets[idx]);

          if (potentialQc != null)
          {
            rows = potentialQc.getRows(anEntity);
            if (rows == null)
              continue;
            potentialQc.afterRemove(anEntity);

            for (int i=0; i<rows.length; i++)
              qc.add(-1, rows[i]);
          }
        }
      return true;
    }

    // Every path past the filter check returns true, which makes afterRowUpdate skip its update
    // notification.
    return true;
  }

  /**
   * Adds the row to every collection that qualifies for childKeys, building one if none exists;
   * existing collections are first searched for the row's key.
   */
  void moveRow(ViewRowImpl row, Object[] childKeys)  {
    //get Qualifying list of RowFilter
    RowFilter[] rowFilters = getQualifyingRowFilters(childKeys);
    QueryCollection newQc=null;
    //Collections built here are new, so the row can't be in them yet.
    boolean bNewFilters = false;

    if (rowFilters==null) {
      rowFilters = buildQualifyingRowFilters(childKeys);
      bNewFilters=true;
    }

    if (rowFilters != null)
    {
      for (int i=0; i<rowFilters.length;i++) {
          newQc=getCachedQueryCollection(rowFilters[i]);
          if (newQc!=null) {
              boolean needToAdd=true;
              //If the row already exists in an existing QC, don't add it again!
              if (!bNewFilters && newQc.findByKey(row.getKey(),1).size() > 0) {
                needToAdd=false;
              }
              //If the row needs to be added to this table, do it now.
              if (needToAdd){
                newQc.add(-1,row);
              }
          }
      }
    }
  }

  /**
  * Initialize the reference entity, this method will initialize
  * some fields of newRef. Which will be used by RowsetIterator.
  */
  private void initReferenceEntity(EntityImpl newRef, Key holdKey,
                                   EntityAssociationReference aFKeyRef)
  {
    AttributeDefImpl[] assocAttrs =
            aFKeyRef.getAccessor().getOtherAttributeDefImpls();

    Object[] vals = holdKey.getKeyValues();
    // Key value i goes into the i-th attribute of the accessor's other end and is marked changed,
    // so the key must hold at least as many values as there are such attributes.
    for (int i=assocAttrs.length-1; i>=0; i--)
      newRef.populateAttributeAsChanged(assocAttrs[i].getIndex(),vals[i]);
  }

  void createViewLinkAccessor(String accessorName, String assocVOName, ViewLink viewLink,
                              ViewObject endVO, ViewObject otherEndVO)
  {
    try
    {
      initViewAttributeDefImpls();
      if (mAttrDefs == null)
        return;

      ViewLinkImpl link = (ViewLinkImpl)viewLink;
      ViewLinkDefImpl viewLinkDef = link.getViewLinkDef();
      // The accessor is typed as RowIterator, with its two ends named after the two view objects'
      // definitions.
      AssociationDefImpl accDef = new AssociationDefImpl(accessorName, null,
                                                         Class.forName("oracle.jbo.RowIterator"));
      accDef.setAssociation(viewLinkDef);
      accDef.setEndName(((ViewObjectImpl)endVO).getViewDef().getName());
      accDef.setOtherEndName(((ViewObjectImpl)otherEndVO).getViewDef().getName());
      accDef.setAssociationVOName(assocVOName);
      // Its index is endVO's attribute count, which matches the position addAttrDef gives it when
      // endVO is this object.
      ViewAttributeDefImpl accAttr = new ViewAttributeDefImpl(accessorName, null, accDef, endVO.getAttributeCount(),
                                                              accDef.getAttributeKind(), false,
                                                              null, null, null, null, this);
      // Registered as the link's source accessor, which removeViewLink later drops if this object
      // is its parent.
      link.setSourceAccessor(accAttr);
      addAttrDef(accAttr);
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  public AttributeDef findViewLinkAccessor(ViewLink viewLink)
  {
    initViewAttributeDefImpls();
    if (mAttrDefs == null)
      return null;

    ViewLinkImpl link = (ViewLinkImpl)viewLink;
    ViewLinkDefImpl viewLinkDef = link.getViewLinkDef();
    Diagnostic.ASSERT(viewLinkDef != null,
                      "View link definition is null for view link: " + link.mName);

    for (int i=0; i<mAttrDefs.length; i++)
    {
      ViewAttributeDefImpl vAttr = mAttrDefs[i];
      // Returns the first attribute tied to the link's definition, provided this object is either
      // end of the link.
      if (vAttr.findViewLinkDefImpl() == viewLinkDef &&
          (link.getSource() == this || link.getDestination() == this))
        return vAttr;
    }
    return null;
  }

  boolean hasQuery()
  {
    return mViewDef.hasQuery() ||
           (mUserDefinedQuery != null && mUserDefinedQuery.length() > 0);
  }

  public ViewRowSetImpl getByKeyFinderRS()
  {
    return mByKeyFinderRS;
  }

  // Finds rows by key through a separate finder view object that queries
  // the key values together with this view object's clauses
  Row[] retrieveByKey(ViewRowSetImpl rs, Key key, int maxRows)
  {
    ViewObject finderVO;
    // The finder is a second view object over the same definition, named after it with _findByKey;
    // it is created on the first call and excluded from passivation.
    if (mByKeyFinderRS == null)
    {
      String voName = JboNameUtil.getInstNameFromDefName(getViewDef().getName()) + "_findByKey";
      finderVO = (ViewObjectImpl)((ApplicationModuleImpl)getApplicationModule()).createViewObject(voName, getViewDef());
      ((ViewObjectImpl)finderVO).bPassivate = false;
    }
    else
      finderVO = mByKeyFinderRS.getViewObject();

    EntityReference[] refs = getViewDef().getEntityReferences();
    String whereClause = getWhereClause();
    StringBuffer buf = new StringBuffer(100);
    int bindingStyle = getBindingStyle();
    rs.setExecuteMaster(true);
    Object[] params = rs.getParameters(false);
    boolean bAppended = false;

    // The finder's where clause combines this object's instance where clause, view criteria and
    // view link conditions with the key conditions; the definition's own query parts come with the
    // shared definition.
    if (whereClause != null && whereClause.length() > 0)
    {
      buf.append(whereClause);
      bAppended = true;
    }

    String vcClause = getViewCriteriaClause();
    if (vcClause != null && vcClause.length() > 0)
    {
      buf.append(bAppended ? " AND " : "").append(vcClause);
      bAppended = true;
    }

    // Link conditions are numbered from the row set's where-clause parameter count.
    String assocClause = getAssociationClause(rs.getWhereClauseParams().length);
    if (assocClause != null && assocClause.length() > 0)
    {
      buf.append(bAppended ? " AND " : "").append(assocClause);
      bAppended = true;
    }

    Object[] keyValues = key.getKeyValues();
    AttributeDefImpl[] keyAttrs = (AttributeDefImpl[])getKeyAttributeDefs();
    ArrayList keyParams = new ArrayList(keyValues.length);
    int bindNum = params != null ? params.length : 0;

    // A null key value adds no condition, a NullValue adds IS NULL, and any other value is bound.
    // With binding style 1, binds are numbered after the row set's parameters; otherwise ? is
    // used. Example: two parameters and key values (10, NullValue) on columns ID and CODE give
    // "ID" = :3 AND "CODE" IS NULL, with 10 bound third.
    for (int i=0; i<keyValues.length; i++)
    {
      if (keyValues[i] == null)
        continue;

      ViewAttributeDefImpl keyAttr = (ViewAttributeDefImpl)keyAttrs[i];
      String colName = keyAttr.getColumnNameForQuery();

      // plain column names are quoted, unless they are aliases of a full SQL query
      if (colName.indexOf('.') <= 0 &&
          (!mViewDef.isFullSql() || !colName.equals(keyAttr.getAliasName())))
        buf.append(bAppended ? " AND " : "").append("\"").append(colName).append("\"");
      else
        buf.append(bAppended ? " AND " : "").append(colName);
      bAppended = true;

      if (keyValues[i] instanceof NullValue)
        buf.append(" IS NULL");
      else
      {
        if (bindingStyle == 1)
          buf.append(" = :" + (++bindNum));
        else
          buf.append(" = ?");
        keyParams.add(keyValues[i]);
      }
    }

    finderVO.setWhereClause(buf.toString());
    // Later calls open a fresh row set on the finder and close the previous one.
    if (mByKeyFinderRS == null)
      mByKeyFinderRS = ((ViewObjectImpl)finderVO).getDefaultRowSet();
    else
    {
      ViewRowSetImpl oldRS = mByKeyFinderRS;
      mByKeyFinderRS = (ViewRowSetImpl)finderVO.createRowSet(null);
      oldRS.close();
    }

    mByKeyFinderRS.setWhereClauseParams(null);
    // Parameters are set in order, the row set's parameters first and then the key values,
    // matching the bind numbering above.
    if (params != null || keyParams.size() > 0)
    {
      int p = 0;
      for (int i=0; params != null && i<params.length; i++)
        mByKeyFinderRS.setWhereClauseParam(p++, params[i]);
      for (int i=0; i<keyParams.size(); i++)
        mByKeyFinderRS.setWhereClauseParam(p++, keyParams.get(i));
    }
    finderVO.setOrderByClause(getOrderByClause());
    // maxRows caps the range, and the rows in range are fetched before the key search.
    mByKeyFinderRS.setRangeSize(maxRows);
    mByKeyFinderRS.executeQuery();
    mByKeyFinderRS.getAllRowsInRange();
    // With entity references, the fetched rows are searched by key; without them, every row in
    // range is returned.
    return refs != null ? mByKeyFinderRS.findByKey(key, maxRows) : mByKeyFinderRS.getAllRowsInRange();
  }

  public static ViewRowSetIteratorImpl getImplObject(Object obj)
  {
    ViewRowSetIteratorImpl rsi;
    // A view object or row set gives its default iterator; anything else must already be a
    // ViewRowSetIteratorImpl, or the cast throws ClassCastException.
    if (obj instanceof ViewObjectImpl)
      rsi = ((ViewObjectImpl)obj).getDefaultRowSet().getDefaultRowSetIterator();
    else if (obj instanceof ViewRowSetImpl)
      rsi = ((ViewRowSetImpl)obj).getDefaultRowSetIterator();
    else
      rsi = (ViewRowSetIteratorImpl)obj;
    return rsi;
  }

  /**
   * Fill a RowSet with Rows from an XML document.
   * @param element The context element in the XML document to pull changed Row
   * state from.
   * @param options Options to control Row behavior while reading from XML.
   * @param xss The style sheet to use when transforming the XML document.
   * @see oracle.jbo.common.XMLInterface
   */
  public final void readXML(Element element, int options, XSLStylesheet xss)
  {
    JboXMLUtil.processAndReadXML(this, element, options, xss);
  }

  /**
   * Fill a RowSet with Rows from an XML document.
   * @param element The context element in the XML document to pull changed Row
   * state from.
   * @param options Options to control Row behavior while reading from XML.
   * @see oracle.jbo.common.XMLInterface
   */
  public final void readXML(Element element, int options)
  {
    ViewRowSetImpl aRowSet = getDefaultRowSet();
    // The default row set is executed first if needed, so the XML rows are matched against queried
    // rows.
    if (! aRowSet.isExecuted())
      aRowSet.executeQuery();
    updateRowSetFromXML(element, options, aRowSet);

  }

  /**
  * Persist the current state (state of Rows) as an XML Document. Ability to
  * transform this document using an XSLT Stylesheet is offered here.
  * @param extent The level of detail in the XML Document.
  * @param options Options to control the XML Document.
  * @param xss The style sheet with required transformations
  * @return The Element Node that could be transferred across layers, by 
  * appending it to another Document. 
  * @see oracle.jbo.common.XMLInterface
  */
  public Node writeXML(int extent, long options, XSLStylesheet xss)
  {
    return JboXMLUtil.writeAndProcessXML(this, extent, options, xss);
  }

  /**
  * Persist the current state (state of Rows) as an XML Document.
  * @param extent The level of detail in the XML Document.
  * @param options Options to control the XML Document.
  * @return The root element, detached from its document
  * @see oracle.jbo.common.XMLInterface
  */
  public  final Node writeXML(int extent, long options)
  {
    // If the default rowset hasn't been executed, a separate rowset is
    // executed and holds its rows while they are written out
    XMLDocument xd = new XMLDocument();
    ViewRowSetImpl xmlRowSet = getDefaultRowSet(); // Ref to ViewRowSet used for OutPut
    ViewRowSetImpl tmpRowSet=null;

    if (!xmlRowSet.isExecuted())
    {
      // Rows already in the unexecuted default collection are copied out, a temporary row set runs
      // the query, and the copied rows are inserted into it so they appear in the output.
      tmpRowSet = createViewRowSet(null, false);
      QueryCollection qc = xmlRowSet.mQC;
      ArrayList rows = new ArrayList(5);
      if (qc!=null && qc.getRowCount() > 0)
      {
        for (int i=0; i < qc.getRowCount(); i++)
          rows.add(qc.get(i));
      }
      tmpRowSet.executeQuery();
      for (int i=0; i<rows.size(); i++)
        tmpRowSet.insertRow((Row)rows.get(i));
      tmpRowSet.setForwardOnly(true);
      xmlRowSet = tmpRowSet;
    }
    Node rootElement = xd.createElement(getXMLElementTag());
    xd.appendChild(rootElement);
    appendXMLElementNodes(xmlRowSet, xd, rootElement, extent, options);
    Node n = xd.getDocumentElement();
    n.getParentNode().removeChild(n);
    if (tmpRowSet!=null)
      tmpRowSet.close();
    return n;
  }

  /**
   * Create a XML Definition for a RowSet of this view object.
   *
   * @param extent The number of levels for sub-objects that need to have
   * their Definitions also created.
   * @return XML definition that can be appended to
   * <code><!ELEMENT...></code>
   */
  public final String createXMLDefinition (int extent)
  {
    StringWriter stringWriter = new StringWriter();
    PrintWriter out = new PrintWriter(stringWriter);
    RowSet caw = createRowSet(null);
    // Produces a line of the form <!ELEMENT tag (definition+)>, with the definition taken from a
    // newly created row set.
    out.println("<!ELEMENT " + this.getXMLElementTag() + " (" + printXMLDefinition((RowSetImpl)caw, new Hashtable(mAttrDefs.length+2),out, extent) + "+)>");
    stringWriter.flush();
    return stringWriter.toString();
  }

  /**
  * Prints the XML definition of the given rowset.
  */
  protected String printXMLDefinition(RowSetImpl rs, Hashtable mapOfEntitiesPrinted, PrintWriter out, int extent)
  {
    return rs.printXMLDefinition(mapOfEntitiesPrinted, out, extent);
  }

  /**
  * Appends the XML element nodes of the given rowset to the node. Subclasses
  * can override this to create their own XML Nodes.
  */
  protected void appendXMLElementNodes(RowSetImpl crs,
    Document d, Node n, int extent, long options)
  {
    crs.getXMLElementNode(d, n, extent, options);
  }

  /**
   * Get the XML Element Tag for a View Object from the XML_ELEMENT property
   * or else from the ViewDefImpl. Can be overriden for additional flexibility.
   */
  protected String getXMLElementTag()
  {
    // getProperty already falls back to the definition's properties before this code falls back to
    // the definition's tag.
    String retXMLElement = (String)getProperty("XML_ELEMENT");
    return (retXMLElement != null) ? retXMLElement :
                                     mViewDef.getXMLElementTag();
  }

  /**
   * Updates the rows of the row set from the child elements of the given
   * element. Each child element is matched to a row by its key values,
   * taken from the "-Old" key elements if present.
   * @param element The element whose child elements hold the rows.
   * @param options Options for reading from an XML Document.
   * @param list The row set in which the rows are looked up.
   */
  protected void updateRowSetFromXML (Element element,
                                      int options,
                                      RowSetImpl list)
  {
    try
    {
      AttributeDefImpl[] attrDefs = (AttributeDefImpl[])getKeyAttributeDefs();
      // A blank row is created and removed only to read the default key values, which fill any key
      // parts an element leaves out.
      Row holderRow = list.createRow();
      Object[] exOrigKeyValues = holderRow.getKey().getKeyValues();
      holderRow.remove();

      Element nextRowSetRow = (Element)JboXMLUtil.getFirstChildByType(element, Node.ELEMENT_NODE);
      ArrayList partialResults = new ArrayList(1);
      AttributeDefImpl[] attrDefClone = new AttributeDefImpl[attrDefs.length];
      System.arraycopy(attrDefs, 0, attrDefClone, 0, attrDefClone.length);
      ViewAttributeDefImpl[] vDefs = getViewAttributeDefImpls();
      Object[] keyValClone = new Object[exOrigKeyValues.length];

      while (nextRowSetRow != null)
      {
        Key nextKey;
        boolean bPrintOldVals = false;

        // Copy the values into the result as the defaults
        System.arraycopy(exOrigKeyValues, 0,
                         keyValClone, 0, exOrigKeyValues.length);

        // This loop takes care of the composite key values as well ...
        for (int i=0; i< attrDefClone.length; i++)
        {
          // For each key attribute, a "-Old" element takes precedence over the plain element, and
          // finding one sets bPrintOldVals for the whole row.
          NodeList l = ((XMLElement)nextRowSetRow).
                         getChildrenByTagName((attrDefClone[i].getXMLElementTag()) + "-Old");

          if (l.getLength() == 0)
            l = ((XMLElement)nextRowSetRow).
                  getChildrenByTagName(attrDefClone[i].getXMLElementTag());
          else
            bPrintOldVals=true;

          if (l.getLength() > 0)
            keyValClone[i] =
              attrDefClone[i].getXMLContentValue((Element)l.item(0));
        }

        nextKey = new Key(keyValClone);

        // Up to two rows are fetched, so a key that matches more than one row is reported with
        // TooManyObjectsException instead of updating an arbitrary row.
        Row[] rowNodes = list.findByKey(nextKey,2);
        if (rowNodes != null && rowNodes.length>1)
        {
          ArrayList oobValues = new ArrayList(1);
          oobValues.add(new TooManyObjectsException(nextKey));
          partialResults.add(
            new RowReadXMLException(nextKey,
                                    nextRowSetRow.getTagName(),
                                    oobValues));
        }
        else
        {
          // One match updates that row, and no match passes null to updateRowFromXML. A returned
          // error gets the row key and is collected.
          Object rowReadXMLException = ViewRowImpl.updateRowFromXML(list, options, nextRowSetRow, vDefs, bPrintOldVals,(ViewRowImpl)((rowNodes != null && rowNodes.length>0)? rowNodes[0]:null),true);
          if (rowReadXMLException != null)
          {
            ((RowReadXMLException)rowReadXMLException).setRowKey(new Key(nextKey.getKeyValues()));
            partialResults.add(rowReadXMLException);
          }
        }

        nextRowSetRow = (Element)JboXMLUtil.getNextSiblingByType(nextRowSetRow, Node.ELEMENT_NODE);
      }
      // All elements are processed first, then every collected error is raised together in one
      // ReadXMLException.
      if (partialResults.size() > 0)
          throw new ReadXMLException(element.getTagName(), partialResults);
    }
    catch (Throwable tw)
    {
      throw rethrow(tw);
    }
  }

  protected void passivateState(ViewRowImpl vri, 
                     Document d, Element n)  {}

  protected void passivateTransients(ViewRowImpl vri,AttributeDefImpl[] attrDefs,
                             Document d, Element n) {
    RowSetIterator localMasterRSI = null;
    ViewRowImpl vr = null;
    // Without a given row, all rows are written through a new iterator with row validation off;
    // with one, only that row is written.
    if (vri==null) {
      localMasterRSI= createRowSetIterator(null);
      localMasterRSI.setRowValidation(false);
      vr = localMasterRSI.hasNext()?(ViewRowImpl)localMasterRSI.next():null;
     } else {
       vr=vri;
     }

     if (vr!=null) {
       do {
         Element NamedObject, key;
         NamedObject = d.createElement(ViewObjectImpl.TRANSIENT_DATA_ROWTAG);
         key = d.createElement(ViewObjectImpl.TRANSIENT_DATA_ROWKEYTAG);
         key.appendChild(d.createTextNode(
              vr.getKey().toStringFormat(false)));
         NamedObject.appendChild(key);

         for (int j=0; j<attrDefs.length; j++)
         {
           Element e = vr.renderAttributeInXMLElement(d,
                                                      attrDefs[j], false);
           if (e != null) NamedObject.appendChild(e);
         }

         // only rows with transient values besides the key are written
         if (!NamedObject.getFirstChild().equals(NamedObject.getLastChild()))
           n.appendChild(NamedObject);

         // Stops after the single given row, or when the iterator runs out.
         if (localMasterRSI==null || !localMasterRSI.hasNext())
             break;

         vr = (ViewRowImpl)localMasterRSI.next();
       } while (vr!=null);
    }

  }

   protected void activateState(ViewRowImpl vri, Element n)  {}

   protected void activateTransients(AttributeDefImpl[] attrDefs,Element n) {
     try {
       NodeList rows = n.getElementsByTagName(TRANSIENT_DATA_ROWTAG);
       for (int i=0; i<rows.getLength(); i++)
       {
         ViewRowImpl vr = null;
         Row[] sResults = null;
         Node exElement = rows.item(i);

         // The key string is read from the text of the row element's first child, which is the key
         // element written by passivateTransients.
         sResults =  findByKey(new Key(exElement.getFirstChild().getFirstChild().getNodeValue(), getKeyAttributeDefs()),1);
         // A row found by key in the default row set is updated; otherwise a new row is created,
         // filled and inserted.
         vr = (ViewRowImpl)(((sResults!=null && sResults.length>=1)?sResults[0]:createRow()));
         if (vr != null) {
           for (int j=0; j<attrDefs.length; j++)
           {
             vr.readAttributeFromXMLElement(exElement, attrDefs[j]);
           }
         }

         if (sResults==null || sResults.length<1)
           insertRow(vr);
       }
     } catch(Exception e) {
        // Any exception is printed and stops the remaining rows; nothing is rethrown.
        Diagnostic.printStackTrace(e);
     }

   }

  /**
   * Prints the row filters of the cached query collections.
   */
  public void dumpQCs()
	{
    // Prints to standard output, one line per cached collection showing its row filter.
    System.out.println("!!! ViewObject " + getName());
    Enumeration qcs = mQCs.elements();

    while (qcs.hasMoreElements())
    {
      QueryCollection qc = (QueryCollection)qcs.nextElement();
      RowFilter rowFilter = qc.getRowFilter();
      System.out.println("%%%%%%% qc.rowFilter " + rowFilter);
    }
  }

  // Rethrows the throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable tw) throws T
  {
    // T is inferred as RuntimeException at each call site and erasure makes the cast a no-op, so
    // checked exceptions also leave unwrapped. The method never returns; its return type only lets
    // callers write throw rethrow(tw).
    throw (T)tw;
  }

}
