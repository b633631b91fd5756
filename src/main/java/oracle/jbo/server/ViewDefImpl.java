/*
 * Holds the metadata of one view definition: its entity usages, view attributes, view link
 * accessors, SQL clauses and fetch settings. It is read from an XML element and used at run time
 * to build query text and rows. loadFromXML first fills temporary name-keyed tables and follows
 * any base definition recursively into the same instance. fixVTables then merges entity usages by
 * name and places attributes at their indexes, and resolveAttrs builds the
 * entity-to-view-attribute index maps, the primary key list and the read-only flag. View link
 * accessors and entity associations stay pending until first needed, and are resolved by
 * processViewLinkAccessors and processEntityAssociations. getQuery assembles the SELECT text from
 * the clause fields and caches it, and createMap works out where each attribute value lives in a
 * row.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.AttributeDef;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.InvalidAttrKindException;
import oracle.jbo.JboException;
import oracle.jbo.PersistenceException;
import oracle.jbo.ReadOnlyViewObjectException;
import oracle.jbo.RowCreateException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

import org.w3c.dom.NodeList;

//  ---    A class to represent a particular View Definition
//
public class ViewDefImpl extends RowDef
{
  /**
   * Fetch mode codes. FETCH_UNINITIALIZED only marks the shared default as not yet read from the
   * environment, and setFetchMode stores FETCH_DEFAULT as FETCH_AS_NEEDED.
   */
  static final byte FETCH_UNINITIALIZED = -1;
  static final byte FETCH_AS_NEEDED = 0;
  static final byte FETCH_ALL = 1;
  static final byte FETCH_DEFAULT = 2;
  static final String XML_FETCH_AS_NEEDED = "FETCH_AS_NEEDED";
  static final String XML_FETCH_ALL = "FETCH_ALL";
  static final String XML_FETCH_DEFAULT = "FETCH_DEFAULT";
  static final int MAX_FETCH_UNLIMITED = -1;
  static final int MAX_FETCH_DEFAULT = -2;
  static final short DEFAULT_FETCH_SIZE = 1;
  static final String XML_MAX_FETCH_UNLIMITED = "MAX_FETCH_UNLIMITED";
  static final String XML_MAX_FETCH_DEFAULT = "MAX_FETCH_DEFAULT";
  /**
   * Maps the FetchMode text from XML to its Byte code. A name not in the table gives null, and
   * unboxing that null inside loadFromXML surfaces as PersistenceException 26005.
   */
  static final HashMap XML_FETCH_MODE_TABLE = new HashMap(5);
  static final HashMap XML_MAX_FETCH_SIZE_TABLE;
  //
  ArrayList mEOInfoRefs = new ArrayList(8);
  /**
   * Becomes true in setEntityReferences when any usage has discriminator columns, and is never
   * reset there. When true, createInstanceFromResultSet passes the open result set into row init.
   */
  private boolean mEOHasDiscrColumns = false;
  // maps entity to int[] which are the index values of the view attributes in the array
  // which have those entity attributes
  HashMap mEDefToVOAttrsMap = new HashMap(8);
  // maps the entity attribute to the view attributes
  HashMap mEAttrToVOAttrsMap = new HashMap(20);
  // names of the key attributes read from the definition file
  ArrayList mKeyAttrs = null;
  //
  ArrayList mAttrRefs = new ArrayList(20);
  /**
   * Maps an accessor name to its TempViewLinkAccr until it is resolved, then to the
   * ViewLinkDefImpl. findViewLinkDefImpl and findAttributeDef tell the two states apart by type.
   */
  HashMap mViewLinkAccessors = new HashMap(4);
  /**
   * Accessor names in definition order. processViewLinkAccessors drains it from the front and then
   * sets it to null, so code reading it afterwards must allow for null.
   */
  ArrayList mViewLinkAccessorList = new ArrayList(4);
  /**
   * Extra condition text, ANDed after the association joins when buildDefaultWhere builds the
   * default where clause.
   */
  String mGenCond;
  EntityAssociationReference[] mEOAssocRefs = null;
  String mEOAssocCond;
  /**
   * Cached query text. It is either read from the SQLQuery element in full-SQL mode or built once
   * by getQuery, and once set getQuery never rebuilds it.
   */
  String mQueryStr = null;
  boolean mFullSql = false;
  String mUserDefinedQueryStr = null;
  Class mRowClass;
  Class mComponentClass;

  /**
   * Entity attribute definitions marked as primary key, collected by resolveAttrs in attribute
   * order.
   */
  ArrayList mPrimaryKeys = new ArrayList(4);
  //
  MapInfo[] mMapInfo = null;
  /**
   * Number of row slots for attributes not stored in an entity, set by createMap alongside
   * mMapInfo.
   */
  int mCalcAttrCount = 0;
  //
  String mSelect;
  String mFrom;
  String mWhere;
  String mOrderBy;
  /**
   * Lazily built "Usage.Attribute" names that appear as bind-variable conditions in the
   * association SQL.
   */
  ArrayList mAssocBindVars = null;
  //
  boolean mFetchAhead = true;

  // If ViewObject has any callbacks
  private boolean mCallOut = true;
  
  // If ViewObject updatable
  private boolean mReadOnly = true;
  private boolean mDefaultVO = false;
  /**
   * Set once processViewLinkAccessors has run, so accessor resolution happens at most once per
   * instance.
   */
  private boolean mViewLinksResolved = false;

  /**
   * Association data read with an entity usage. It is kept until processEntityAssociations can
   * look up both the association and the source usage by name.
   */
  class TempEntityAssoc
  {
    EntityReference mDstERef;
    String mSrcERefName;
    String mAssocName;
    String mAssocEndName;
  }
  /**
   * Pending association entries. This stays null until loadEntityReference meets the first usage
   * that has an Association value.
   */
  private ArrayList mTempEntityAssocs = null;
  //
  private HashMap mTempEOInfoRefsVTable = new HashMap(8);
  private HashMap mTempAttrRefsVTable = new HashMap(20);
  /**
   * Next index for a view attribute name not seen before. Names repeated across base and derived
   * elements keep their first index.
   */
  private int mTempAttrIndex = 0;
  /**
   * Order index given to each new usage name, later used by fixVTables as the array position.
   */
  private short mRefIndex = 0;

  /**
   * Shared by all instances and read from the environment on the first construction only.
   */
  private static byte mDefaultFetchMode = FETCH_UNINITIALIZED;

  byte mFetchMode;
  short mFetchSize = DEFAULT_FETCH_SIZE;
  /**
   * Starts at MAX_FETCH_UNLIMITED (-1); setMaxFetchSize accepts only values of -1 and above.
   */
  int mMaxFetchSize = -1;
  /**
   * A negative value in either field means the getter returns the ViewObjectImpl default.
   */
  private int mMaxRowsPerNode = -1;
  private int mMaxActiveNodes = -1;

  static
  {
    // Fills both XML lookup tables once, when the class loads.
    XML_FETCH_MODE_TABLE.put(XML_FETCH_AS_NEEDED, new Byte(FETCH_AS_NEEDED));
    XML_FETCH_MODE_TABLE.put(XML_FETCH_ALL, new Byte(FETCH_ALL));
    XML_FETCH_MODE_TABLE.put(XML_FETCH_DEFAULT, new Byte(FETCH_DEFAULT));

    XML_MAX_FETCH_SIZE_TABLE = new HashMap(5);
    XML_MAX_FETCH_SIZE_TABLE.put(XML_MAX_FETCH_UNLIMITED,
                                 new Integer(MAX_FETCH_UNLIMITED));
    XML_MAX_FETCH_SIZE_TABLE.put(XML_MAX_FETCH_DEFAULT,
                                 new Integer(MAX_FETCH_DEFAULT));
  }

  //
  class TempViewLinkAccr
  {
    /**
     * Accessor as read from XML. mType is the class name later used for the accessor's data type
     * and, if needed, for building its association end.
     */
    String mName;
    String mViewLinkName;
    boolean mReversed;
    String mType;
  }

  //
  ViewDefImpl()
  {
    try
    {
      // Only the first instance reads the fetch mode property. An absent or unrecognized value
      // falls back to FETCH_AS_NEEDED, and an unrecognized one is also logged.
      if (mDefaultFetchMode == FETCH_UNINITIALIZED)
      {
        String mode = PropertyMetadata.ENV_FETCH_MODE.getProperty();
        if (mode == null)
          mDefaultFetchMode = FETCH_AS_NEEDED;
        else
        {
          // Upper-casing lets a value such as "fetch_all" match the constant.
          mode = mode.toUpperCase();
          if (mode.equals(PropertyConstants.ENV_FETCH_AS_NEEDED))
            mDefaultFetchMode = FETCH_AS_NEEDED;
          else if (mode.equals(PropertyConstants.ENV_FETCH_ALL))
            mDefaultFetchMode = FETCH_ALL;
          else if (mode.equals(PropertyConstants.ENV_FETCH_DEFAULT))
            mDefaultFetchMode = FETCH_DEFAULT;
          else
          {
            Diagnostic.println("Fetch mode environment value [" + mode + 
                               "] is not recognized");
            mDefaultFetchMode = FETCH_AS_NEEDED;
          }
        }
        Diagnostic.println("ViewObjectImpl's default fetch mode = " + 
                           mDefaultFetchMode);
      }
      // Each instance starts from the shared default; a FetchMode element in XML can change it
      // later.
      mFetchMode = mDefaultFetchMode;
      // Default row class, replaced by setRowClass when the XML names a RowClass.
      mRowClass = Class.forName("oracle.jbo.server.ViewRowImpl");
			setAliasName(""); // all views may have an alias
	  }
    catch (Throwable t)
    {
      // Rethrows any failure unchanged, including checked ones, without declaring it.
      throw sneakyThrow(t);
    }
  }

  /**
   * Load the ViewDefImpl with the specified name 
   * from the repository - metadata doesn't include
   * Base View Definitions.
   */
  static ViewDefImpl findDefObjectNoSub(String name) {
    try {
      // Differs from findDefObject only in the final false argument. loadFromXML uses it to attach
      // a base definition.
      return (ViewDefImpl) MetaObjectManager.findMetaObject(
        name, 11, Class.forName("oracle.jbo.server.ViewDefImpl"), false);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Load the ViewDefImpl with the specified name
   * from the repository.
   */
  static ViewDefImpl findDefObject(String name)
  {
    try {
      return (ViewDefImpl)
        MetaObjectManager.findMetaObject(name, 11,
                                         Class.forName("oracle.jbo.server.ViewDefImpl"), true);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // run-time methods
  protected AttributeDefImpl[] getAttributeDefImpls()
  {
    // forces the resolution of the view link accessor attributes
    processViewLinkAccessors();
    // Resolves pending accessors first, so accessor attributes are already appended to mAttrRefs
    // when the array is copied.
    return (ViewAttributeDefImpl[])mAttrRefs.toArray(new ViewAttributeDefImpl[mAttrRefs.size()]);
  }
  
  /**
   * Search view object attribute definitions for specified name. View object attributes 
   * are cached for speed, do not force resolution of potentially expensive view link accessors,
   * but make sure to clean up extraneous view link mappings which are resolved.  
   * Returns the AttributeDefImpl if found and null if not found.
   */
  AttributeDef findAttributeDef(String attrName)
  {
    // Names are compared by reference below, so a match needs getName to return this same interned
    // instance.
    attrName = attrName.intern();
    for (int i = 0; i < mAttrRefs.size(); i++)
    {
      if (((ViewAttributeDefImpl)mAttrRefs.get(i)).getName()==attrName)
        return (AttributeDef)mAttrRefs.get(i);
    }
    // When the name is not a plain attribute, this only tidies the accessor list and always
    // returns null. An accessor that is already resolved, found past the front slot, is dropped so
    // it is not resolved a second time.
    Object vlo = mViewLinkAccessors.get(attrName);
    if (vlo != null && !(vlo instanceof TempViewLinkAccr))
    {
      // An accessor still pending stays in the ordered list, so a later
      // processViewLinkAccessors turns it into an attribute. The front entry may be in resolution.
      int index = (mViewLinkAccessorList != null) ? mViewLinkAccessorList.indexOf(attrName) : -1;
      if (index > 0)
      {
        // clean up mViewLinkAccessorList by removing extraneous mapping
        this.mViewLinkAccessorList.remove(index);
      }
    }
    return null;
  }

  /**
   * Copies the array into the existing list, then rebuilds the maps and flags through
   * resolveAttrs.
   */
  void setViewAttributeDefImpls(ViewAttributeDefImpl[] a)
  {
    mAttrRefs.clear();
    for (int i = 0; i < a.length; i++)
      mAttrRefs.add(a[i]);
    resolveAttrs();
  }

  void setViewAttributeDefImpls(ArrayList a)
  {
    // Takes the caller's list itself rather than a copy, then runs resolveAttrs.
    mAttrRefs = a;
    resolveAttrs();
  }

  EntityReference[] getEntityReferences()
  {
    // Returns null rather than an empty array when the view has no entity usages.
    if (mEOInfoRefs.size()==0) return null;
    return (EntityReference[])mEOInfoRefs.
      toArray(new EntityReference[mEOInfoRefs.size()]);
  }

  EntityReference getEntityReference(String refName)
  {
    for (int i = 0; i < mEOInfoRefs.size(); i++)
    {
      EntityReference er = (EntityReference)mEOInfoRefs.get(i);
      // Matching ignores case, and the first usage in order wins.
      if (er.getName().equalsIgnoreCase(refName))
      {
        return er;
      }
    }
    return null;
  }
  
  EntityReference getEntityReference(int index)
  {
    if (index < 0 || index >= mEOInfoRefs.size()) 
    {
     return null; 
    }
    return (EntityReference)mEOInfoRefs.get(index);
  }
  
  void setEntityReferences(EntityReference[] eors)   
  {
    // Replaces the usages, sets this definition as each one's parent, and only ever raises the
    // discriminator flag.
    mEOInfoRefs.clear(); 
    for (int refIdx = 0; refIdx < eors.length; refIdx++) 
    { 
      mEOInfoRefs.add(eors[refIdx]); 
      eors[refIdx].setParent(this);
      if (eors[refIdx].hasDiscrColumns())
        mEOHasDiscrColumns = true;       
    }
  }

  EntityAssociationReference[] getEntityAssociationReferences()
  {
    return mEOAssocRefs;
  }

  void setEntityAssociationReferences(EntityAssociationReference[] a)
  {
    mEOAssocRefs = a;
  }

  String getCondition()
  {
    return mGenCond;
  }

  void setCondition(String cond)
  {
    mGenCond = cond;
  }

  void addCondition(String cond)
  {
    if (mGenCond != null)
    {
      // Joins with a single space, so the new condition must bring its own connector, such as AND.
      mGenCond += ' ' + cond;
    }
    else
    {
      mGenCond = cond;
    }
  }
  
  String getUserDefinedQuery() 
  {
    return mUserDefinedQueryStr;
  }

  /**
   * bindNum is the number of bind variables already used, and the returned StmtWithBindVars
   * carries the updated count. A non-empty user query wins; otherwise the query is built once and
   * cached. After caching, the cached text is returned with bindNum unchanged. Example: select
   * "E.ID", from "EMP E", empty where and no associations gives "SELECT E.ID FROM EMP E".
   */
  StmtWithBindVars getQuery(int bindNum)
  {
    if (mUserDefinedQueryStr != null && mUserDefinedQueryStr.length() > 0)
    {
      return new StmtWithBindVars(mUserDefinedQueryStr, bindNum);
    }
    else if (!isFullSql() && mQueryStr == null)
    {
      StringBuffer qry = new StringBuffer(100);
      // built in sql mode
      qry.append("SELECT ");
      // 1. List of attributes
      String tmpStr = getSelectClause();
      if (tmpStr != null && tmpStr.length() > 0) {
        qry.append(tmpStr);
      }
      qry.append(" FROM ");
      // 2. List of Entities
      tmpStr = getFromClause();
      if (tmpStr != null && tmpStr.length() > 0) {
        qry.append(tmpStr);
      }
      // 3. where clause, built by default if none was given
      StmtWithBindVars clause = getWhereClause(bindNum);
      // Building the default where may number association bind variables, which advances the
      // count.
      bindNum = clause.mNoBindVars;
      tmpStr = clause.mStmt;
      if (tmpStr.length() > 0)
        qry.append(" WHERE ").append(mWhere);
      if (mOrderBy != null && mOrderBy.length() > 0)
        qry.append(" ORDER BY ").append(mOrderBy);
      mQueryStr = qry.toString();
      
    }
    return new StmtWithBindVars(mQueryStr, bindNum);
  }

  //
  void setQuery(String query)
  {
    mUserDefinedQueryStr = query;
  }

  /**
   * Compares by identity, not equals, so only the same usage object matches.
   */
  int getEntityIndex(EntityReference er)
  {
    for (int i = 0; i < mEOInfoRefs.size(); i++)
    {
      if ((EntityReference)mEOInfoRefs.get(i) == er)
      {
        return i;
      }
    }
    return -1;
  }

  int getEntityDefCount()
  {
    return mEOInfoRefs.size();
  }

  EntityDefImpl getEntityDef(int i)
  {
    // No bounds check here, unlike getEntityReference(int); the index must be in range.
    return ((EntityReference)mEOInfoRefs.get(i)).getEntityDef();
  }

  EntityDefImpl[] getEntityDefs()
  {
    int numEOs = getEntityDefCount();
    if (numEOs == 0) return null;
    EntityDefImpl[] result = new EntityDefImpl[numEOs];
    for (int i = 0; i < numEOs; i++)
    {
      result[i] = getEntityDef(i);
    }
    return result;
  }

  //
  EntityDefImpl getEntityDef(String eoName)
  {
    EntityDefImpl eo;
    for (int i = 0, numEOs = getEntityDefCount(); i < numEOs; i++)
    {
      eo = getEntityDef(i);
      // The entity's full name is compared ignoring case, and the first match wins.
      if (eo.getFullName().equalsIgnoreCase(eoName))
      {
        return eo;
      }
    }
    return null;
  }

  //
  MapInfo[] getMapInfo()
  {
    // The map is built lazily on the first call to either getter, and both share one createMap
    // run.
    if (mMapInfo == null) createMap();
    return mMapInfo;
  }

  int getCalculatedAttributeCount()
  {
    if (mMapInfo == null) createMap();
    return mCalcAttrCount;
  }

  //
  AttributeDefImpl[] getPrimaryKeys()
  {
    return (AttributeDefImpl[])mPrimaryKeys.
      toArray(new AttributeDefImpl[mPrimaryKeys.size()]);
  }

  int getAttributeCount()
  {
    // Counts view link accessor attributes as well, because they are resolved and appended first.
    processViewLinkAccessors();
    return mAttrRefs.size();
  }

  void setRowClass(Class newRowClass)
  {
    mRowClass = newRowClass;
  }

  public Class getRowClass()
  {
    return mRowClass;
  }

  ViewRowImpl newInstance(int[] eDefIndexs, EntityImpl[] ents,
                          ViewObjectImpl vo, ViewRowSetImpl rs)
  {
    try
    {
      // Rows cannot be created on a read-only view object.
      if (vo.isReadOnly())
        throw new ReadOnlyViewObjectException(vo.getName());
      // The blank row is created first; the loop then decides, for each entity slot, whether to
      // drop it, keep the passed entity, or initialize defaults.
      ViewRowImpl r =
          createBlankInstance(eDefIndexs, ents, vo, rs.getQueryCollection(), null);
      // initialize defaults only for entities that are newly created
      for (int i = 0; i < r.getEntityCount(); i++)
      {
        boolean doEntity = true;
        // Entity slot 0 is always kept. Any other slot whose usage does not take part in inserts
        // is cleared.
        if (i > 0 && !getEntityReference(i).isInsertParticipant())
        {
          // non-updatable entity
          r.updateReference(null, i);
        }
        else
        {
          // check to see if new or existing entity
          if (eDefIndexs != null)
          {

            // eDefIndexs[k] gives the entity slot of ents[k]; without it, ents is read by slot
            // position. Example: eDefIndexs {1} with ents {e} keeps e in slot 1, while slot 0 gets
            // initDefaults.
            for (int k = 0; k < eDefIndexs.length; k++)
              if (eDefIndexs[k] == i && ents[k] != null)
              {
                doEntity = false;
                break;
              }
          }
          else if (ents != null && ents.length > i && ents[i] != null)
            doEntity = false;

          if (doEntity)
          {
            r.getEntity(i).initDefaults();
          }
        }
      }
      return r;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }


  ViewRowImpl createInstanceFromResultSet(oracle.jbo.server.
                                          ViewObjectImpl vo,
                                          QueryCollection qc,
                                          java.sql.ResultSet rs)
  {
    // The result set is passed to init only when discriminator columns exist.
    ViewRowImpl r = createBlankInstance(null, null, vo, qc, 
                                        mEOHasDiscrColumns ? rs : null);
    if (r != null)
    {
      r.populate(rs);
      try
      {
        // If a member entity is dead, the whole row is discarded and null is returned, so callers
        // must handle null.
        r.entityCacheAdd(); // put row's members into cache
      }
      catch (DeadEntityAccessException dex)
      {
        // these are not in cache so the whole row becomes void
        return null;
      }
    }
    return r;
  }

  ViewRowImpl createBlankInstance(int[] eDefIndexs, EntityImpl[] ents,
                                  oracle.jbo.server.ViewObjectImpl vo,
                                  QueryCollection qc, java.sql.ResultSet alreadyOpenRS)
  {
    ViewRowImpl r;
    try
    {
      // pass in entities to use their existing values
      r = ((ViewRowImpl)getRowClass().newInstance()).init(eDefIndexs, ents, qc, alreadyOpenRS);
      if (r != null)
      {
        r.setViewDef(this);
      }
      return r;
    }
    catch (InstantiationException ie)
    {
      throw new RowCreateException(false, vo.getName(), ie);
    }
    catch (IllegalAccessException iae)
    {
      throw new RowCreateException(false, vo.getName(), iae);
    }
  }

  void setComponentClass(Class customClass)
  {
    mComponentClass = customClass;
  }

  Class getComponentClass()
  {
    try
    {
      // Falls back to ViewObjectImpl when no component class was set.
      return mComponentClass != null ? mComponentClass : 
          Class.forName("oracle.jbo.server.ViewObjectImpl");
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  boolean hasCondition()
  {
    // True whenever an association array is set, even an empty one, or when a non-empty general
    // condition exists.
    return mEOAssocRefs != null ||
      (mGenCond != null && mGenCond.length() > 0);
  }

  //
  String getFullAttributeDefImplName(int i)
  {
    return getFullAttributeDefImplName((ViewAttributeDefImpl)mAttrRefs.get(i));
  }

  //
  String getFullAttributeDefImplName(ViewAttributeDefImpl va)
  {
    // Gives "Usage.Attribute" using the entity attribute's own name, not the view attribute's
    // name.
    return (va.getEntityReference().getName() + "." + va.getAttributeDefImpl().getName());
  }

  //--------------------------------------------------------------------------
  // SQL Set/Get methods
  //

  void setSelectClause(String clause)
  {
    mSelect = clause;
  }

  String getSelectClause()
  {
    return mSelect;
  }
  //

  void setFromClause(String clause)
  {
    mFrom = clause;
  }


  String getFromClause()
  {
    return mFrom;
  }

  //
  void setWhereClause(String clause)
  {
    mWhere = clause;
  }

  /**
   * An explicit where clause is kept as is. An empty one is built by default and stored in mWhere,
   * so later calls reuse it and leave bindNum unchanged.
   */
  StmtWithBindVars getWhereClause(int bindNum)
  {
    // buildDefaultWhere() builds the associations and entity def conditions.
    if (mWhere == null || mWhere.length() == 0)
      bindNum = buildDefaultWhere(bindNum);
    return new StmtWithBindVars(mWhere, bindNum);
  }

  //
  void setOrderByClause(String clause)
  {
    mOrderBy = clause;
  }

  //
  String getOrderByClause()
  {
    return mOrderBy;
  }

  //--------------------------------------------------------------------------
  // private executable methods
  //

  private void createMap()
  {
    // Gives each view attribute a MapInfo of (slot, entity index). Entity-backed attributes use
    // their entity attribute index within usage eIdx; every other attribute gets the next
    // calculated slot, counting cai from 0. Example: attributes [usage 0 attr 3, calc, calc] give
    // (3,0), (0,-1), (1,-1) and mCalcAttrCount 2.
    try
    {
      MapInfo[] mi = new MapInfo[mAttrRefs.size()];
      ViewAttributeDefImpl va;
      AttributeDefImpl ad;
      int j = 0, cai = 0;

      for (int i = 0; i < mAttrRefs.size(); i++)
      {
        int eIdx = -1;
        va = (ViewAttributeDefImpl)mAttrRefs.get(i);
        ad = va.getAttributeDefImpl();

        // An attribute with no underlying definition is stored in a calculated slot.
        if (ad == null)
          j = cai++;
          
        // attribute kinds 1, 2 and 6 are calculated in the row
        else if (ad.getAttributeKind() == 1 ||
                 ad.getAttributeKind() == 2 ||
                 ad.getAttributeKind() == 6)
          j = cai++;

        else if (ad.getAttributeKind() == 0)
        {
          // The usage is found by identity in mEOInfoRefs, and its position becomes the entity
          // index.
          int k = 0;
          for (; k < mEOInfoRefs.size(); k++)
          {
            if ((EntityReference)mEOInfoRefs.get(k) == va.getEntityReference())
              break;
          }
          eIdx = k;
          j = va.getAttributeDefImpl().getIndex();
        }
        else if (ad.getAttributeKind() == 3)
        {
          // Kind 3 uses an entity slot only when its usage belongs to this view; otherwise it gets
          // a calculated slot.
          int k = 0;
          for (; k < mEOInfoRefs.size(); k++)
          {
            if ((EntityReference)mEOInfoRefs.get(k) == va.getEntityReference())
              break;
          }
          if (k < mEOInfoRefs.size())
          {
            eIdx = k;
            j = va.getAttributeDefImpl().getIndex();
          }
          else
            j = cai++;
        }
        else
        {
          // Any attribute kind not handled above stops the map from being built.
          throw new InvalidAttrKindException(va.getName());
        }
        mi[i] = new MapInfo(j, eIdx); // eIdx is index of entity for entity attributes
      }
      mCalcAttrCount = cai;
      mMapInfo = mi;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Writes one "A.x = B.y" term for each attribute pair of every association, then one term for
   * each association bind variable, all joined with AND. It returns the advanced bind count.
   * Example: join E.DeptId = D.Id plus bind variable E.Loc, binding style 1, bindNum 0 gives
   * "E.DeptId = D.Id AND E.Loc = :1" and returns 1.
   */
  private int entityAssociationsToSQL(int bindNum)
  {
    if (mEOAssocRefs != null)
    {
      EntityAssociation ea;
      StringBuffer buf = new StringBuffer();
      AttributeDefImpl[] list1, list2;
      String n1, n2;
      int conds = 0;
      for (int i = 0; i < mEOAssocRefs.length; i++)
      {
        ea = mEOAssocRefs[i].getEntityAssociation();
        n1 = mEOAssocRefs[i].getEntityReference().getName() + '.';
        n2 = mEOAssocRefs[i].getOtherEntityReference().getName() + '.';
        list1 = ea.getAttributeDefImpls();
        list2 = ea.getOtherAttributeDefImpls();
        // Pairs are matched by position, so the other end's list must be at least as long as this
        // end's list.
        for (int k = 0; k < list1.length; k++)
        {
          if (conds++ > 0)
            buf.append(" AND ");
          buf.append(n1).append(list1[k].getName()).append(" = ").append(n2).
            append(list2[k].getName());
        }
      }
      // add association-bound variables.
      if (mAssocBindVars == null) initAssociationBindVariables();
      for (int i = 0; i < mAssocBindVars.size(); i++)
      {
        if (conds++ > 0)
          buf.append(" AND ");
        // binding style 1 uses numbered bind variables
        if (getBindingStyle() == 1)
        {
          buf.append(mAssocBindVars.get(i)).append(" = :").append(++bindNum);
        }
        else
        {
          // Any other binding style uses positional markers and does not advance bindNum.
          buf.append(mAssocBindVars.get(i)).append(" = ?");
        }
      }

      mEOAssocCond = buf.toString();
    }
    else {
      // No associations leaves an empty condition, which buildDefaultWhere reads as "nothing to
      // add".
      mEOAssocCond = "";
    }
    return bindNum;
  }

  /**
   * Skips kinds 3, 2 and 6. Kind 0 columns are qualified by the usage name and kind 1 columns are
   * written plain. The view attribute name is added as a column alias when it differs from the
   * column name, e.g. "E.EMP_ID EmpId".
   */
  private void buildDefaultSelect()
  {
    ViewAttributeDefImpl va;
    byte kind;
    int lastIndex = 0;
    StringBuffer buf = new StringBuffer(100);

    for (int i = 0; i < mAttrRefs.size(); i++)
    {
      va = (ViewAttributeDefImpl)mAttrRefs.get(i);
      kind = va.getAttributeDefImpl().getAttributeKind();
      if (kind != 3 &&
          kind != 2 &&
          kind != 6)
      {
        if (lastIndex++ > 0)
        {
          buf.append(", ");
        }
        if (kind == 0)
        {
          // column qualified by the entity usage name
          buf.append(va.getEntityReference().getName() + "." +
                     va.getAttributeDefImpl().getColumnName());
        }
        else if (kind == 1)
        {
          buf.append(va.getAttributeDefImpl().getColumnName());
        }
        if (!va.getName().equals(va.getAttributeDefImpl().getColumnName()))
          buf.append(" " + va.getName());
      }
    }

    mSelect = buf.toString();
  }

  /**
   * Lists each usage's entity source followed by its usage name, comma-separated, e.g. "EMP E,
   * DEPT D", or an empty string when there are no usages.
   */
  private void buildDefaultFrom()
  {
    StringBuffer sb = new StringBuffer(100);

    if (mEOInfoRefs.size()==0)
    {
      mFrom = "";
      return;
    }
    EntityReference er;
    for (int i = 0, j = 0; i < mEOInfoRefs.size(); i++)
    {
      if (j++ > 0)
      {
        sb.append(", ");
      }
      er = (EntityReference)mEOInfoRefs.get(i);
      sb.append(er.getEntityDef().getSource()).
        append(" ").
        append(er.getName());
    }
    mFrom = sb.toString();
  }

  // Set  mWhere
  // called only if no Where Clause exists

  int buildDefaultWhere(int bindNum)
  {
    // Association SQL is generated only while mEOAssocCond is empty, so the bind count advances
    // only on the first build. The result has the form " ( assoc AND cond )", and mWhere becomes
    // "" when both parts are empty, which makes getQuery leave out WHERE.
    StringBuffer result = new StringBuffer(100);

    if (mEOAssocCond == null || mEOAssocCond.length() == 0)
      bindNum = entityAssociationsToSQL(bindNum);
    boolean aa = false;
    if (mEOAssocCond.length() > 0 || (mGenCond != null && mGenCond.length() > 0))
    {
      result.append(" (");
      if (mEOAssocCond.length() > 0)
      {
        result.append(mEOAssocCond);
        aa = true;
      }
      if (mGenCond != null && mGenCond.length() > 0)
      {
        if (aa)
          result.append(" AND ");
        result.append(mGenCond);
      }
      result.append(" )");
    }
    mWhere = result.toString();
    return bindNum;
  }

  /**
   * Order follows the association array: this end's variables, then the other end's, for each
   * association.
   */
  String[] getAssociationBindVariables()
  {
    if (mAssocBindVars == null) initAssociationBindVariables();
    return (String[])mAssocBindVars.toArray(new String[mAssocBindVars.size()]);
  }

  /**
   * Always creates the list, so it ends up empty rather than null when there are no association
   * references.
   */
  private void initAssociationBindVariables()
  {
    mAssocBindVars = new ArrayList(5);
    EntityAssociation ea;
    EntityReference er1, er2;
    if (mEOAssocRefs != null)
    {
      for (int i = 0; i < mEOAssocRefs.length; i++)
      {
	ea = mEOAssocRefs[i].getEntityAssociation();
	er1 = mEOAssocRefs[i].getEntityReference();
	er2 = mEOAssocRefs[i].getOtherEntityReference();
	addToAssocBindVars(er1, ea.getBindVariables());
	addToAssocBindVars(er2, ea.getOtherBindVariables());
      }
    }
  }

  private void addToAssocBindVars(EntityReference er, AttributeDefImpl[] list)
  {
    // An end without bind variables adds nothing.
    if (list == null) return;
    String n1 = er.getName() + '.';
    for (int k = 0; k < list.length; k++)
      mAssocBindVars.add(n1 + list[k].getName());
  }

  //
  void setFetchMode(byte mode)
  {
    // Only the three known codes are accepted. FETCH_DEFAULT is stored as FETCH_AS_NEEDED, and any
    // other value throws IllegalArgumentException.
    switch (mode)
    {
    case FETCH_AS_NEEDED:
    case FETCH_ALL:
      mFetchMode = mode;
      break;
    case FETCH_DEFAULT:
      mFetchMode = FETCH_AS_NEEDED;
      break;
    default:
      throw new IllegalArgumentException();
    }
  }

  //
  byte getFetchMode()
  {
    return mFetchMode;
  }

  //
  void setFetchSize(short fSize)
  {
    // The fetch size must be positive; zero and negative values are rejected.
    if (fSize <= 0)
      throw new IllegalArgumentException();
    mFetchSize = fSize;
  }

  //
  short getFetchSize()
  {
    return mFetchSize;
  }

  //
  void setMaxFetchSize(int size)
  {
    // Values below MAX_FETCH_UNLIMITED (-1) are rejected.
    if (size < MAX_FETCH_UNLIMITED)
      throw new IllegalArgumentException();
    mMaxFetchSize = size;
  }

  void setMaxRowsPerNode(int v)
  {
    mMaxRowsPerNode = v;
  }

  /**
   * Negative means use the ViewObjectImpl default. Values 0 to 4 are raised to 5, e.g. 3 gives 5.
   */
  int getMaxRowsPerNode()
  {
    if (mMaxRowsPerNode < 0)  // default
      return ViewObjectImpl.mDefaultMaxRowsPerNode;
    if (mMaxRowsPerNode < 5)  // min is 5
      return 5;
    return mMaxRowsPerNode;
  }

  void setMaxActiveNodes(int v)
  {
    mMaxActiveNodes = v;
  }

  /**
   * Negative means use the ViewObjectImpl default. Values 0 and 1 are raised to 2.
   */
  int getMaxActiveNodes()
  {
    if (mMaxActiveNodes < 0)  // default
      return ViewObjectImpl.mDefaultMaxActiveNodes;
    if (mMaxActiveNodes < 2)  // min is 2
      return 2;
    return mMaxActiveNodes;
  }
  
  void setCallOut(boolean flag)
  {
    mCallOut = flag; 
  }

  boolean getCallOut()
  {
    return mCallOut;
  }
  
  boolean hasPrimaryEntity() 
  {
    return (mEOInfoRefs.size() > 0) ? true : false;
  }

  /**
   * Chooses the definition class from DefClass. The class must load and must extend ViewDefImpl,
   * otherwise CustomClassNotFoundException is thrown, and a failed instantiation becomes
   * PersistenceException 26000. The instance is then populated, fixVTables runs because it needs
   * the filled temporary tables and clears them, and finally the loadCustomDef hook runs.
   */
  static ViewDefImpl loadFromXML(JboElementImpl jtxn)
  {
    try
    {
      Class cls = null;
      ViewDefImpl vo;
      String clsStr = jtxn.readString("DefClass");
      if (clsStr != null)
      {
	// a custom definition class was given
	try
	{
	  cls = JBOClass.forName(clsStr);
	}
	catch (ClassNotFoundException cnfe)
	{
	  throw new CustomClassNotFoundException(clsStr, cnfe);
	}
	if (!Class.forName("oracle.jbo.server.ViewDefImpl").isAssignableFrom(cls))
	{
	  // this class doesn't extend from ViewDefImpl
	  CustomClassNotFoundException cnfe 
	    = new CustomClassNotFoundException(Class.forName("oracle.jbo.CSMessageBundle"),
					       "26023", 
					       new Object[]{clsStr, Class.forName("oracle.jbo.server.ViewDefImpl").getName()});
	  throw cnfe;
	}
	try
	{ 
	  vo = (ViewDefImpl)cls.newInstance();
	}
	catch(Exception e)
	{
	  PersistenceException pe = new PersistenceException("26000", null);
	  pe.addToDetails(e);
	  throw pe;
	}
      }
      else
      {
	vo = new ViewDefImpl();
      }
      vo = loadFromXML(jtxn, vo);
      vo.fixVTables();
      // do any generated file work that requires reading from persistence metadata (i.e. entity Defs)
      vo.loadCustomDef(jtxn);
      return vo;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  /**
   * Initializes the accessors of each view attribute for the row class.
   */ 
  void resolveReferences()
  {
    Class dataClass = mRowClass;
    for (int i = 0; i < mAttrRefs.size(); i++)
    {
      ViewAttributeDefImpl va = (ViewAttributeDefImpl)mAttrRefs.get(i);
      va.initAccessors(dataClass);
    }
  }
  
  /**
   * Reads this element's entity usages first, then loads any base element recursively into the
   * same instance. After that it reads this element's scalar settings, which overwrite the base's
   * values because they come later. This element's attributes, key and accessors are also read
   * after the base's, so a repeated attribute name replaces the base entry at the same index.
   */
  static ViewDefImpl loadFromXML(JboElementImpl jtxn, 
                                 ViewDefImpl vo)
  {
    try
    {
      try
      {
	vo.mFullSql = jtxn.readBoolean("CustomQuery");
	// First, load all the components and put them in temp vectors
	String refName;
	ArrayList eUsageNodes = jtxn.getChildrenList(JTXMLTags.ENTITY_USAGE);
	int numChildren = (eUsageNodes==null)?0:eUsageNodes.size();
	EntityReference[] eUsages = new EntityReference[numChildren];
	
	JboElementImpl child;
	EntityReference ehr;

	for (int i = 0; i < numChildren; i++)
	{
	  child = (JboElementImpl)eUsageNodes.get(i);
	  ehr = vo.loadEntityReference(child);
	  // A usage whose entity definition cannot be found ends the load; the plain Exception is
	  // wrapped below as PersistenceException 26000.
	  if (ehr == null)
	  {
	    throw new Exception();
	  }
	  else
	  {
	    refName = child.readString("Name");
	    // The first usage registered under a name wins. Derived usages are read before the base is
	    // loaded, so a base usage with the same name is ignored.
	    if (vo.mTempEOInfoRefsVTable.get(refName) == null)
	    {
	      // make sure another referenced attribute had not put this in
	      // the temporary vectors table
	      vo.mTempEOInfoRefsVTable.put(refName, ehr);
	      // Order indexes 0, 1, 2 follow first appearance; fixVTables uses them as array
	      // positions.
	      ehr.setOrderIndex(vo.mRefIndex++);
	    }
	  }
	}
	
	String base = jtxn.readString("Extends");
	if (base != null && base.length() > 0)
	{
	  JboElementImpl temp 
	    = MetaObjectManager.loadBaseElement(base);
	  vo = loadFromXML(temp, vo);
	  vo.setBaseDefObject(findDefObjectNoSub(base));
	}
	
	String val = jtxn.readString("Name");
	if (val != null)
	{
	  vo.setName(val);
	}
	val = jtxn.readString("BindingStyle");
	// Only the JTXMLTags.BINDING_STYLE_ORACLE value selects style 1, the numbered bind markers in
	// entityAssociationsToSQL. Any other value, or none, gives 0.
	boolean q = val != null && val.equals(JTXMLTags.BINDING_STYLE_ORACLE);
	vo.setBindingStyle(q == true ? 1 : 0);
	
	val = jtxn.readString("MaxRowsPerNode");
	// A non-numeric value throws NumberFormatException, which is wrapped as PersistenceException
	// 26000.
	if (val != null)
	  vo.setMaxRowsPerNode(new Integer(val));

	val = jtxn.readString("MaxActiveNodes");
	if (val != null)
	  vo.setMaxActiveNodes(new Integer(val));
	
	if (vo.mFullSql)
	{
	  // likely this SQL is in the element children and not the tag itself
	  NodeList children = jtxn.getChildNodes();
	  // The text of the last SQLQuery child's last node is used, and a later SQLQuery replaces an
	  // earlier one.
	  for (int c = 0; c < children.getLength(); c++)
	  {
	    if (children.item(c).getNodeName().equals("SQLQuery"))
	      vo.mQueryStr = children.item(c).getLastChild().getNodeValue();
	  }
	  // remove leading newlines from the query text

	  if (vo.mQueryStr != null) 
	  {
	    // Strips only leading CR and LF characters, e.g. "\n\r  SELECT" becomes "  SELECT".
	    int len = vo.mQueryStr.length();
	    int leadingnl = 0; // remove them
	    while (leadingnl < len)
	    {
	      char c = vo.mQueryStr.charAt(leadingnl);
	      if (c != '\n' && c != '\r')
		break; // leave leading tabs and spaces
	      leadingnl++;
	    }
	    if (leadingnl > 0)
	      vo.mQueryStr = vo.mQueryStr.substring(leadingnl);
	  }
	}
	else 
	{
	  // In built-SQL mode the XML clause pieces replace the fields only when present.
	  val = jtxn.readString("SelectList");
	  if (val != null)
	  {
	    vo.mSelect = val;
	  }
	  
	  val = jtxn.readString("FromList");
	  if (val != null)
	  {
	    vo.mFrom = val;
	  }
	  
	  val = jtxn.readString("Where");
	  if (val != null)
	  {
	    vo.mWhere = val;
	  }
	}
	val = jtxn.readString("OrderBy");
	if (val != null)
	{
	  vo.mOrderBy = val;
	}
	
	vo.loadProperties(jtxn);

	// For componentClass and rowClass properties, if no values found, it is okay
	// because component class and row class will be initialized with default values
	String compClassStr;
	compClassStr = jtxn.readString("ComponentClass");

	try
	{
	  if (compClassStr != null)
	  {
	    vo.setComponentClass(JBOClass.forName(compClassStr));
	  }

	  // compClassStr is reused here, so a class load failure reports the name that was being
	  // loaded.
	  compClassStr = jtxn.readString("RowClass");
	  if (compClassStr != null)
	  {
	    vo.setRowClass(JBOClass.forName(compClassStr));
	  }
	}
	catch (ClassNotFoundException cnfe)
	{
	  throw new CustomClassNotFoundException(compClassStr, cnfe);
	}

	String fMode; 
	if ((fMode = jtxn.readString("FetchMode")) != null)
	{
	  try
	  {
	    // An unknown name gives null, and the resulting failure is reported as
	    // PersistenceException 26005.
	    vo.setFetchMode(((Byte)XML_FETCH_MODE_TABLE.get(fMode)).byteValue());
	  }
	  catch(Exception e)
	  {
	    throw new PersistenceException("26005", null);
	  }
	}
	
	if ((fMode = jtxn.readString("FetchSize")) != null) 
	{
	  try
	  {
	    // Unparsable text and non-positive values both become PersistenceException 26006.
	    vo.setFetchSize(Short.parseShort(fMode));
	  }
	  catch(Exception e)
	  {
	    throw new PersistenceException("26006", null);
	  }
	}

	if ((fMode = jtxn.readString("MaxFetchSize")) != null)
	{
	  try
	  {
	    // The symbolic names are tried first; any other text is parsed as a number, and failures
	    // become 26007.
	    Integer fMode2 = (Integer)XML_MAX_FETCH_SIZE_TABLE.get(fMode);
	    if (fMode2 == null)   // Directly read from the number 
	    {
	      vo.setMaxFetchSize(Integer.parseInt(fMode));
	    }
	    else 
	    {
	      vo.setMaxFetchSize(fMode2.intValue());
	    }
	  }
	  catch(Exception e)
	  {
	    throw new PersistenceException("26007", null);
	  }
	}
	
	// Attribute loading needs the usages already collected in mTempEOInfoRefsVTable.
	vo.loadEntityAttributeReferences(jtxn);
	vo.loadKey(jtxn);
	vo.loadViewLinkAccessors(jtxn);      
	return vo;
      } 
      catch (JboException e)
      {
	throw e; 
      }
      catch (Exception e)
      {
	PersistenceException pe = new PersistenceException("26000", null);
	pe.addToDetails(e);
	throw pe;
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * fixes the view attribute references, so that the attributes which are on 
   * an EntityReference use the one of the same name in mEOInfoRefs vector. This
   * collapses any EntityReferences which have the same values to a single reference
   * in a ViewDefImpl
   */
  private void fixVTables()
  {
    // Rebuilds the usage array in order-index order from the name table. It then places every
    // attribute at its own index, recreating it on the registered usage of the same name when its
    // current usage object differs.
    if (mTempEOInfoRefsVTable.size() > 0)
    {
      // if any entities were specified
      EntityReference[] onLoadRefs = new EntityReference[mTempEOInfoRefsVTable.size()];
      int index = 0;
      EntityReference tref;
      for (Iterator vals = mTempEOInfoRefsVTable.keySet().iterator(); vals.hasNext(); )
      {
        tref = (EntityReference)mTempEOInfoRefsVTable.get(vals.next());
        // Order indexes are 0 to n-1 and unique, because each is given once per new name, so every
        // array slot is filled.
        onLoadRefs[tref.getOrderIndex()] = tref;
      }
      setEntityReferences(onLoadRefs);
    }
    //
    // Place each view attribute at its index, switching it to the
    // collapsed entity reference where needed.
    mAttrRefs.clear();
    // The list is sized to the attribute count so that set by index below has a slot for every
    // attribute.
    JboEnvUtil.setSizeInArrayList(mAttrRefs, mTempAttrRefsVTable.size());
    ViewAttributeDefImpl ava;
    EntityReference er;
    EntityReference tempVal;
    for (Iterator vals = mTempAttrRefsVTable.keySet().iterator(); vals.hasNext(); )
    {
      ava = (ViewAttributeDefImpl)mTempAttrRefsVTable.get(vals.next());
      er = ava.getEntityReference();
      if (er != null)
      {
        // get the right entity reference
        tempVal = (EntityReference)mTempEOInfoRefsVTable.get(er.getName());
        if (!er.equals(tempVal))
        {
          // if the attribute was previously connected to a different 
          // entity reference then reattach it to the correct one
          ava = tempVal.createViewAttribute(ava.getName(), ava.getAliasName(), ava.getAttributeDefImpl(),
                                            ava.getIndex(), ava.getAttrLoad(), ava.getJavaType(), ava.isDiscrColumn(),
                                            ava.getDefaultValue(), this, true);
        }
      }
      // just add the attribute to the table
      mAttrRefs.set(ava.getIndex(), ava); 
    }
    resolveAttrs();    // configures mapping information
    // The temporary tables are released; the XML load methods that use them cannot run on this
    // instance afterwards.
    mTempEOInfoRefsVTable = null;
    mTempAttrRefsVTable = null;
  }

  /**
   * For each ViewAttribute element, reuses the index of an earlier attribute with the same name,
   * otherwise takes the next one. An EntityUsage value makes it entity-backed, and a missing
   * EntityAttrName or an unknown entity attribute raises 26010. A usage name not found among the
   * loaded usages skips the element. Without EntityUsage the element is loaded as a user-defined
   * attribute.
   */
  private void loadEntityAttributeReferences(JboElementImpl vodom)
    throws Exception
  {
    ArrayList childNodeList = vodom.getChildrenList(JTXMLTags.VIEW_ATTR);

    String refName, aliasName;
    int index;
    AttributeDefImpl ava;
    ViewAttributeDefImpl va;
    ViewAttributeDefImpl vatemp;
    EntityReference ref;
    boolean discr;
    String eAttr;
    JboElementImpl dom;

    byte attrLoad;
    int currentAlreadyKnown = 0;
    for (int i = 0; i < childNodeList.size(); i++)
    {
      dom = (JboElementImpl)childNodeList.get(i);
      aliasName = dom.readString("Name");
      vatemp = (ViewAttributeDefImpl)mTempAttrRefsVTable.get(aliasName);
      if (vatemp != null)
        index = vatemp.getIndex(); // reuse the index
      else // make up a new one
        index = mTempAttrIndex++;
      
      refName = dom.readString("EntityUsage");
      attrLoad = AttributeDefImpl.convertAttrLoadStringToEnum(dom.readString("AttrLoad"));
      if (refName != null)
      {
        eAttr = dom.readString("EntityAttrName");
        if (eAttr == null || eAttr.length() == 0)
          throw new PersistenceException("26010",
                                         new String[]{getName()});
        ref = (EntityReference)mTempEOInfoRefsVTable.get(refName);
        if (ref != null)
        {
          ava = ref.getEntityDef().getAttributeDefImpl(eAttr);
          if (ava == null)
            throw new PersistenceException("26010",
                                           new String[]{getName()});
          aliasName = dom.readString("AliasName");
          discr = dom.readBoolean("DiscrColumn");
          String defaultValue = dom.readString("DefaultValue");
          // An empty default value is stored as null.
          if (defaultValue != null && defaultValue.length() == 0) defaultValue = null;
          va = ref.createViewAttribute(dom.readString("Name"),
                                       aliasName, ava, index, attrLoad,
                                       ava.getJavaType(), discr, defaultValue, this, true);
          va.loadProperties(dom);

          // the view attribute can't be more updateable than the entity attribute
          va.mUpdateable =
              AttributeDefImpl.convertUpdateableStringToFlag(dom.readString("IsUpdateable"));
          if (va.mUpdateable > ava.getUpdateableFlag())
            va.mUpdateable = ava.getUpdateableFlag();

          // Persistent with entity kind 0 keeps kind 0, other persistent attributes get kind 1,
          // and non-persistent ones get kind 5.
          va.mKind =
              dom.readBoolean("IsPersistent") ?
              (ava.mKind == 0) ? ava.mKind :
          (byte)1 : 
          (byte)5;

          va.mQueriable = dom.readBoolean("IsQueriable");
          // Keyed by name, so a later element with the same name replaces the earlier entry.
          mTempAttrRefsVTable.put(va.getName(), va);
        }
      }
      else
      {

        va = new ViewAttributeDefImpl();
        va.loadUserDefinedAttr(dom, this, index);
        // The alias is read only in full-SQL mode.
        if (mFullSql)
          va.mAlias = dom.readString("AliasName");
        mTempAttrRefsVTable.put(va.getName(), va);
      }
    }
  }


  //
  private EntityReference loadEntityReference(JboElementImpl jtxn)
    throws Exception
  {
    // Returns null when the entity definition is not found. Association details are only recorded
    // here and are resolved by processEntityAssociations.
    String refEoName = jtxn.readString("Entity");
    String refName = jtxn.readString("Name");
    boolean onlyRefer = jtxn.readBoolean("Reference"); // Reference
    EntityDefImpl eod = EntityDefImpl.findDefObject(refEoName);
    if (eod == null)
    {
      return null;
    }

    EntityReference elr =
        (EntityReference)ComponentObjectImpl.createRef(refName, eod);
    elr.setReference(onlyRefer);
    
    String assocName = jtxn.readString("Association");

    // associations are resolved later, when first needed
    if (assocName != null && assocName.length() > 0)
    {
      TempEntityAssoc t = this.new TempEntityAssoc();
      t.mAssocName = assocName;
      t.mAssocEndName = jtxn.readString("AssociationEnd");
      t.mSrcERefName = jtxn.readString("SourceUsage");
      t.mDstERef = elr;
      if (mTempEntityAssocs == null)
        mTempEntityAssocs = new ArrayList(5);
      mTempEntityAssocs.add(t);
    }

    return elr;
  }

  //
  boolean isReadOnly()
  {
    return mReadOnly;
  }
  
  boolean isDefaultVO()
  {
    return mDefaultVO;
  }
  
  void setDefaultVO(boolean flag)
  {
    mDefaultVO = flag;
  }
  
  /**
   * Builds lists of view attributes for each entity definition and each entity attribute, then
   * turns each list into an int[] of view attribute indexes. It also collects primary keys and
   * discriminator columns, verifies the usages and sets mReadOnly.
   */
  private void resolveAttrs()
  {
    // builds the entity to view attribute maps, collects primary keys
    // and discriminator columns and determines whether the view is read-only
    ViewAttributeDefImpl va;
    EntityReference er;
    EntityDefImpl ed;
    AttributeDefImpl ad;
    boolean isUpdateable = false;
    // maps attrdef.name to a list of view attrs
    ArrayList cachedAttrs;
    ArrayList discrColumns = new ArrayList(2);
    for (int i = 0; i < mAttrRefs.size(); i++)
    {
      va = (ViewAttributeDefImpl)mAttrRefs.get(i);
      if (va.isDiscrColumn())
        discrColumns.add(va); 
      er = va.getEntityReference();
      if (er != null)
      { 
        ed = er.getEntityDef();
        ad = va.getAttributeDefImpl();
        if (ed != null)
        {
          if ((cachedAttrs = (ArrayList)mEDefToVOAttrsMap.get(ed)) == null)
          {
            cachedAttrs = new ArrayList(1);
            mEDefToVOAttrsMap.put(ed, cachedAttrs);
          }
          // build map of entity objs to view attrs
          if (!cachedAttrs.contains(va))
            cachedAttrs.add(va);
          if ((cachedAttrs = (ArrayList)mEAttrToVOAttrsMap.get(ad)) == null)
          {
            cachedAttrs = new ArrayList(1);
            mEAttrToVOAttrsMap.put(ad, cachedAttrs);
          }
          // build map of entity attrs to view attrs
          if (!cachedAttrs.contains(va))
            cachedAttrs.add(va);
        }
      }
      ad = va.getAttributeDefImpl();
      if (ad != null)
      {
        if (ad.isPrimaryKey())
        {
          mPrimaryKeys.add(ad);
        }
      }
      else
       isUpdateable |= (va.mKind == 1 ||
                       va.mKind == 3) && 
                       va.mUpdateable != 0;
    }
    referantEntities();
    if (isUpdateable)
    {
      mReadOnly = false;
    }
    else
    {
      // With no such attribute, the view is read-only unless it has a key and at least one usage
      // that is not read-only.
      if (mPrimaryKeys.size() == 0) // no key for updating
        mReadOnly = true;
      else
      {
        // at least one key... 
        for (int i = 0; i < mEOInfoRefs.size(); i++)
          if (!((EntityReference)mEOInfoRefs.get(i)).isReadOnly())
          mReadOnly = false; // any updateable entity will do...
      }
    }
    // replace vector with array
    //
    Object eKey;
    // Values are replaced for keys that already exist, which is not a structural change, so
    // iterating the key set stays valid.
    for (Iterator vals = mEDefToVOAttrsMap.keySet().iterator(); vals.hasNext(); )
    {
      eKey = vals.next();
      cachedAttrs = (ArrayList)mEDefToVOAttrsMap.get(eKey);
      if (cachedAttrs != null && cachedAttrs.size()>0)
      {
        int[] eAttrs = new int[cachedAttrs.size()];
        for (int i = 0; i < cachedAttrs.size(); i++)
          eAttrs[i] = ((ViewAttributeDefImpl)cachedAttrs.get(i)).getIndex();
        mEDefToVOAttrsMap.put(eKey, eAttrs);
      }
    }
    for (Iterator vals = mEAttrToVOAttrsMap.keySet().iterator(); vals.hasNext(); )
    {
      eKey = vals.next();
      cachedAttrs = (ArrayList)mEAttrToVOAttrsMap.get(eKey);
      if (cachedAttrs != null && cachedAttrs.size()>0)
      {
        int[] vAttrs = new int[cachedAttrs.size()];
        for (int i = 0; i < cachedAttrs.size(); i++)
          vAttrs[i] = ((ViewAttributeDefImpl)cachedAttrs.get(i)).getIndex();
        mEAttrToVOAttrsMap.put(eKey, vAttrs);
      }
    }
    // key attributes given by name mark the matching view attributes
    if (mKeyAttrs!= null && mKeyAttrs.size()>0 && mKeyAttrs.get(0) instanceof String)
    {
      for (int i = 0; i < mAttrRefs.size(); i++)
      {
        ad = (AttributeDefImpl)mAttrRefs.get(i);
        ad.mPrimaryKey = mKeyAttrs.contains(ad.getName());
      }
      mKeyAttrs = null;
    }
    if (discrColumns.size() > 0)
      setDiscrColumns((AttributeDefImpl[])discrColumns.toArray(new AttributeDefImpl[discrColumns.size()]));
  }

  private void referantEntities()
  {
    // Lets each usage check its reference setting once the attribute maps are built.
    for (int i = 0; i < mEOInfoRefs.size(); i++)
      ((EntityReference)mEOInfoRefs.get(i)).verifyReference();
  }

  //
  private void loadKey(JboElementImpl jtxn)
  {
    // Keys are appended to any already loaded, so keys from the base and derived elements combine.
    ArrayList ks = jtxn.readStringArrayList(JTXMLTags.KEY_ATTRIBUTES);
    // list of strings
    if (mKeyAttrs == null && ks.size() > 0)
      mKeyAttrs = new ArrayList(ks.size());
    for (int i = 0; i < ks.size(); i++)
    {
      mKeyAttrs.add(ks.get(i));
    }
  }

  //
  private void loadViewLinkAccessors(JboElementImpl vodom)
  {
    // Accessors are only recorded here and become attributes in processViewLinkAccessors.
    ArrayList childNodeList = vodom.getChildrenList(JTXMLTags.VIEW_LINK_ACCESSOR);
    TempViewLinkAccr tva;

    //
    JboElementImpl dom;

    for (int i = 0; i < childNodeList.size(); i++)
    {
      dom = (JboElementImpl)childNodeList.get(i);
      tva = this.new TempViewLinkAccr();
      tva.mName = dom.readString("Name");
      tva.mViewLinkName = dom.readString(JTXMLTags.VIEW_LINK);
      tva.mReversed = dom.readBoolean("Reversed");
      tva.mType = dom.readString("Type");
      mViewLinkAccessors.put(tva.mName, tva);
      mViewLinkAccessorList.add(tva.mName); // keeping this list allows resolution in order later
    }
  }
  
  /**
   * Looks up the view link and records it in the map, so the name no longer maps to a pending
   * entry. It picks the ends from the reversed flag and uses the link's accessor on end1, or
   * builds one from mType. It returns null when the link has no attributes on end1; otherwise it
   * appends a new attribute at index mAttrRefs.size().
   */
  private AttributeDef resolveViewLinkAccessorAttribute(TempViewLinkAccr tva)
  {
    try 
    {
      ViewLinkDefImpl vldi;
      String end1, end2;
      vldi = ViewLinkDefImpl.findDefObject(tva.mViewLinkName);
      // set to result
      mViewLinkAccessors.put(tva.mName, vldi);
      boolean rev = tva.mReversed;
      // Not reversed means accessing from source to destination; reversed swaps the ends.
      if (rev == false)
      {
        end1 = vldi.getSourceName();
        end2 = vldi.getDestinationName();
      }
      else
      {
        end1 = vldi.getDestinationName();
        end2 = vldi.getSourceName();
      }
      AssociationDefImpl accessor = vldi.findEndAccessorByName(end1);
      if (accessor == null)
      {
        // built dynamically from the XML information
        AssociationDefImpl endAccr;
        Class type1 = null;
        try
        {
          type1 = JBOClass.forName(tva.mType);
        }
        catch (ClassNotFoundException cnfe)
        {
          throw new CustomClassNotFoundException(tva.mType, cnfe);
        }
        try
        {
          endAccr = new AssociationDefImpl(tva.mName, this, type1);
          EntityAssociation vldiAssoc = vldi.getEntityAssociation();
          // The link's entity association is preferred, and the link itself is used when it has
          // none.
          if (vldiAssoc != null)
            endAccr.setAssociation(vldiAssoc);
          else
            endAccr.setAssociation(vldi);
          endAccr.setEndName(end1);
          endAccr.setOtherEndName(end2);
          accessor = endAccr;
        }
        catch (JboException e)
        {
          throw e; 
        }
        catch (Exception e)
        {
          PersistenceException pe = new PersistenceException("26000", null);
          pe.addToDetails(e);
          throw pe;
        }
      }
      AttributeDefImpl[] dva = vldi.getAttributeDefImplsByEndName(end1);
      if (dva == null || dva.length == 0)
        return null;

      ViewAttributeDefImpl sclas = 
          new ViewAttributeDefImpl(tva.mName, null, accessor, mAttrRefs.size(), 
                               accessor.getAttrLoad(), JBOClass.findDataClass(tva.mType),
                               false, null, this, null);
      if (sclas != null)
      {
        sclas.setReverseAccessor(rev);
        mAttrRefs.add(sclas);
      }
      return sclas;
    }
    catch (Throwable t)   
    {
      throw sneakyThrow(t);
    }
  }
  
  private EntityReference findEntityReferenceFromAttrName(String name)
  {
    // Names are compared by reference, and the parent of the first matching attribute is returned.
    name = name.intern(); // use ==
    for (int j = 0; j < mAttrRefs.size(); j++)
    {
      if (((ViewAttributeDefImpl)mAttrRefs.get(j)).getName() == name)
      {
        return (EntityReference)((ViewAttributeDefImpl)mAttrRefs.get(j)).getParent();
      }
    }
    return null; 
  }

  private synchronized void processViewLinkAccessors()
  {
    if (mViewLinksResolved) return;
    // The flag is set before the loop, so a call made again during resolution returns at once
    // instead of recursing.
    mViewLinksResolved = true;
    while (mViewLinkAccessorList.size()>0)
    {
      String name = (String)mViewLinkAccessorList.get(0);
      Object o = mViewLinkAccessors.get(name);
      // Entries already resolved elsewhere are just removed from the list.
      if (o instanceof TempViewLinkAccr)
      {
        resolveViewLinkAccessorAttribute((TempViewLinkAccr)o);
      }
      mViewLinkAccessorList.remove(0);
    }
    mViewLinkAccessorList = null;
  }
  
  private synchronized void processEntityAssociations()
  {
    if (mTempEntityAssocs==null) return;
    for (int i=0; i < mTempEntityAssocs.size(); i++)
    {
      TempEntityAssoc tea = (TempEntityAssoc)mTempEntityAssocs.get(i);
      // The source usage is matched by the last part of its name, and entries whose usage or
      // association is missing are skipped.
      EntityReference srcEr = getEntityReference(JboNameUtil.getLastPartOfName(tea.mSrcERefName));
      EntityAssociation ea = EntityAssociation.findEntityAssociation(tea.mAssocName);
      if (srcEr != null && ea != null)
      {
        String endName = JboNameUtil.getLastPartOfName(tea.mAssocEndName);
        AssociationDefImpl end = ea.findEndAccessorByName(endName);
        EntityAssociationReference ear = 
          new EntityAssociationReference(ea, srcEr, tea.mDstERef, end.getName(), endName);
        srcEr.addEntityAssociationReference(ear);
        tea.mDstERef.addEntityAssociationReference(ear);
      }
    }
    // The list is cleared even when entries were skipped, so they are not tried again.
    mTempEntityAssocs.clear();
    mTempEntityAssocs = null; // garbage collect
  }
  
  ArrayList findEntityAssociationReferences(ViewAttributeDefImpl va)
  {
    processEntityAssociations(); // make sure associations have been loaded
    EntityReference er = va.getEntityReference();
    // Returns null for attributes without an entity usage.
    return (er != null) ? er.findEntityAssociationReferences(va) : null;
  }

  boolean isFullSql()
  {
    return mFullSql;
  }

  void setFullSql(boolean b)
  {
    mFullSql = b;
  }

  private boolean isForeignKey(AttributeDefImpl a, AttributeDefImpl[] vl)
  {
    for (int i = 0; i < vl.length; i++)
    {
      // Membership is by identity, not equals.
      if (vl[i] == a) return true;
    }
    return false;
  }
  
  void setDefForComponent(oracle.jbo.server.ComponentObjectImpl vo)
  {
  }
  
  void unsetDefForComponent(oracle.jbo.server.ComponentObjectImpl vo) {

    // Only dynamic definitions are removed from their package.
    if (isDynamic()) {
      getPackageDef().removeChild(this, JTXMLTags.VIEW_OBJECT);
    }
  }

  ViewLinkDefImpl findViewLinkDefImpl(ViewAttributeDefImpl vadi)
  {
    // Returns null for unknown names and for accessors not yet resolved, because those still map
    // to a pending entry.
    return (ViewLinkDefImpl)mViewLinkAccessors.get(vadi.getName());
  }
    
  int[] viewAttrsForEntityDef(EntityDefImpl eDef)
  {
    // Both lookups return view attribute indexes, or null when the entity or attribute has none.
    return (int[])mEDefToVOAttrsMap.get(eDef);
  }
  
  int[] viewAttrsForEntityAttr(AttributeDefImpl entDefAttr)
  {
    return (int[])mEAttrToVOAttrsMap.get(entDefAttr);
  }
  
  boolean isFetchAhead()
  {
    return mFetchAhead;
  }
  
  void setFetchAhead(boolean ahead)
  {
    mFetchAhead = ahead;
  }

  protected void loadCustomDef(JboElementImpl jtxn) throws PersistenceException
  {
    // Hook for generated classes to do further initialization
    // from the definition element after it has been loaded.
  }
  
  boolean hasQuery()
  {
    // True when any of the cached query, the select list or the user query is non-empty.
    return (mQueryStr != null && mQueryStr.length() > 0) ||
           (mSelect != null && mSelect.length() > 0) ||
           (mUserDefinedQueryStr != null && mUserDefinedQueryStr.length() > 0);
  }
  
  String getXMLRowElementTag()
  {
    String path;
    // The property wins when set, otherwise the name plus "Row" is used, e.g. "EmpView" gives
    // "EmpViewRow".
    if ((path = (String)getProperty("XML_ROW_ELEMENT")) != null)
    {
      return path;
    }      
    return getName() + "Row";
  }
  
  String getXMLElementTag()
  {
    String path;
    if ((path = (String)getProperty("XML_ELEMENT")) != null)
    {
      return path;
    }
    return getName(); 
  }

  // rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
  {
    // T is erased at run time, so this cast never fails and any Throwable, checked or not, is
    // rethrown as is. The RuntimeException return type lets callers write "throw sneakyThrow(t)"
    // so the compiler sees the path end.
    throw (T) t;
  }
}
